package com.dradetia.lorvero.cm.v1600d4.olt.controller.port;

import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PonPortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PonPortView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortConfig;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
* @Description 端口配置加载控制器
 */
public class PonPortController extends AbstractTabController<PonPortConfig, PonPortView,
		PonPortModel> {

	/**
	 * The first type argument is PonPortConfig. viewClass and modelClass must match the generic
	 * arguments and go unchanged to the superclass. Declares DradetiaException.
	 */
	public PonPortController(Class<PonPortView> viewClass, Class<PonPortModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass );
	}

}
