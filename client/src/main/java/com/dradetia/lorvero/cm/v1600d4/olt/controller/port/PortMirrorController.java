package com.dradetia.lorvero.cm.v1600d4.olt.controller.port;

import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PortMirrorModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PortMirrorView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
* @Description 端口镜像配置加载控制器
 */
public class PortMirrorController extends AbstractTabController<PortMirrorInfo, PortMirrorView,
		PortMirrorModel> {

	/**
	 * The first type argument is PortMirrorInfo. Both class arguments go unchanged to the
	 * superclass, and callers must handle DradetiaException.
	 */
	public PortMirrorController(Class<PortMirrorView> viewClass, Class<PortMirrorModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass );
	}

}
