package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OnuProfileAddCommitModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OnuProfileAddCommitView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
* @Description ONU模板新增
 */
public class OnuProfileAddCommitController extends AbstractTabController<Bo, OnuProfileAddCommitView,
		OnuProfileAddCommitModel> {

	/**
	 * Typed on base Bo with OnuProfileAddCommitView and OnuProfileAddCommitModel. The class
	 * arguments must match and go unchanged to the superclass. Declares DradetiaException.
	 */
	public OnuProfileAddCommitController(Class<OnuProfileAddCommitView> viewClass, Class<OnuProfileAddCommitModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass );
	}

}
