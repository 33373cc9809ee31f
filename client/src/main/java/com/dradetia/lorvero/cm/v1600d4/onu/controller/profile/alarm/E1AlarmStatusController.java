/*
 * Ties E1AlarmStatusView to AlarmProfileModel through AbstractTabController's type parameters;
 * several alarm tab controllers in this package share that same model class.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.alarm;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.alarm.AlarmProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.alarm.E1AlarmStatusView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing E1AlarmStatusView with AlarmProfileModel.
 */
public class E1AlarmStatusController extends AbstractTabController<Bo, E1AlarmStatusView, AlarmProfileModel> {

	/**
	 * Both class objects go straight to the superclass constructor, and a DradetiaException raised
	 * there propagates to the caller unhandled.
	 */
	public E1AlarmStatusController(Class<E1AlarmStatusView> viewClass, Class<AlarmProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
