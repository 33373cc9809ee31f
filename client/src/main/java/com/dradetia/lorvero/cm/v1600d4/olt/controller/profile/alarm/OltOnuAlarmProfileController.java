/*
 * Declares a tab controller over Bo objects, with all of its behaviour coming from
 * AbstractTabController; the class itself only fixes the three type arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm.OltOnuAlarmProfileModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm.OltOnuAlarmProfileView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OltOnuAlarmProfileView with OltOnuAlarmProfileModel.
 */
public class OltOnuAlarmProfileController extends AbstractTabController<Bo, OltOnuAlarmProfileView, OltOnuAlarmProfileModel> {

	/**
	 * Passes the view and model classes on unchanged. A DradetiaException from the base
	 * constructor reaches the caller, because nothing here catches it.
	 */
	public OltOnuAlarmProfileController(Class<OltOnuAlarmProfileView> viewClass, Class<OltOnuAlarmProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
