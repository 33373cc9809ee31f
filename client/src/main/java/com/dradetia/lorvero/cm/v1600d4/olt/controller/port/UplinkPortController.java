package com.dradetia.lorvero.cm.v1600d4.olt.controller.port;

import com.dradetia.lorvero.cm.v1600d4.olt.model.port.UplinkPortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.UplinkPortView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 上联端口配置加载控制器
 * 
 * @Title UplinkPortController.java
 */
public class UplinkPortController extends AbstractTabController<SniPortInfo, UplinkPortView, UplinkPortModel> {

	/**
	 * The first type argument is SniPortInfo. viewClass and modelClass must match the generic
	 * arguments, and callers must handle DradetiaException.
	 */
	public UplinkPortController(Class<UplinkPortView> viewClass, Class<UplinkPortModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass );
	}

}
