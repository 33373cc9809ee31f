package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileIgmpModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileIgmpView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
* @Description ONU模板Igmp配置-加载控制器
 */
public class OnuProfileIgmpController extends AbstractTabController<Bo, OnuProfileIgmpView,
		OnuProfileIgmpModel> {

	/**
	 * Typed on base Bo. Both classes go unchanged to the superclass and must match the IGMP view
	 * and model types. Declares DradetiaException.
	 */
	public OnuProfileIgmpController( Class<OnuProfileIgmpView> viewClass, Class<OnuProfileIgmpModel> modelClass )
			throws DradetiaException {
		super( viewClass, modelClass );

	}

}
