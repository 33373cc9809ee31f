package com.dradetia.lorvero.cm.v1600d4.olt.controller.port;

import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PonConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PonDownConfigView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonConfigInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
* @Description Pon口配置加载控制器
 */
public class PonConfigController extends AbstractTabController<PonConfigInfo, PonDownConfigView,
		PonConfigModel> {

	/**
	 * The view is PonDownConfigView, not a view named after this controller. Both classes go to
	 * the superclass unchanged, and callers must handle DradetiaException.
	 */
	public PonConfigController(Class<PonDownConfigView> viewClass, Class<PonConfigModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass );
	}


}
