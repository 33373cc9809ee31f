/*
 * Declares a tab controller over Bo objects, with all of its behaviour inherited from
 * AbstractTabController; this class contributes only the three type arguments and a forwarding
 * constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.dba;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.dba.OnuProfileDbaBandwidthModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.dba.OnuProfileDbaBandwidthView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuProfileDbaBandwidthView with OnuProfileDbaBandwidthModel.
 */
public class OnuProfileDbaBandwidthController extends AbstractTabController<Bo, OnuProfileDbaBandwidthView, OnuProfileDbaBandwidthModel> {

	/**
	 * Forwards the view and model classes unchanged. A DradetiaException from the base constructor
	 * propagates, because nothing here catches it.
	 */
	public OnuProfileDbaBandwidthController(Class<OnuProfileDbaBandwidthView> viewClass, Class<OnuProfileDbaBandwidthModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
