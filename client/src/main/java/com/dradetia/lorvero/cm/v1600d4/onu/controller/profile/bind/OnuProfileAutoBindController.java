/*
 * Specializes AbstractTabController with Bo, OnuProfileAutoBindView and OnuProfileAutoBindModel as
 * its type arguments. The class declares no fields or overrides, so every behavior of this tab
 * comes from that superclass.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.bind;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.bind.OnuProfileAutoBindModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind.OnuProfileAutoBindView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuProfileAutoBindController extends
		AbstractTabController<Bo, OnuProfileAutoBindView, OnuProfileAutoBindModel> {
	
	/**
	 * Passes both class objects straight to super, so any DradetiaException thrown there reaches
	 * whoever constructs this controller.
	 */
	public OnuProfileAutoBindController(Class<OnuProfileAutoBindView> viewClass, Class<OnuProfileAutoBindModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
