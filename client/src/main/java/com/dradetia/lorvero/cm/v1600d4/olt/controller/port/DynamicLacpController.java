package com.dradetia.lorvero.cm.v1600d4.olt.controller.port;

import com.dradetia.lorvero.cm.v1600d4.olt.model.port.DynamicLacpModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.DynamicLacpView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
* @Description Trunk配置控制器
*/
public class DynamicLacpController extends AbstractTabController<Bo, DynamicLacpView, DynamicLacpModel> {
	/**
	 * Typed on base Bo rather than a specific v1600d4 bo. The class arguments go to the superclass
	 * unchanged, and callers must handle DradetiaException.
	 */
	public DynamicLacpController(Class<DynamicLacpView> viewClass, Class<DynamicLacpModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
	
}
