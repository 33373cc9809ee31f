/*
 * Declares a tab controller over Bo objects, with all of its behaviour inherited from
 * AbstractTabController; the class contributes only the entity, view and model type arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.alarm;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.alarm.OltOnuAlarmProfileTabPageModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.alarm.OltOnuAlarmProfileTabPageView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OltOnuAlarmProfileTabPageView with OltOnuAlarmProfileTabPageModel.
 */
public class OltOnuAlarmProfileTabPageController extends AbstractTabController<Bo, OltOnuAlarmProfileTabPageView, OltOnuAlarmProfileTabPageModel> {

	/**
	 * Forwards both classes unchanged. Any DradetiaException raised by the base constructor
	 * propagates to the caller, since it is not caught here.
	 */
	public OltOnuAlarmProfileTabPageController(Class<OltOnuAlarmProfileTabPageView> viewClass, Class<OltOnuAlarmProfileTabPageModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
