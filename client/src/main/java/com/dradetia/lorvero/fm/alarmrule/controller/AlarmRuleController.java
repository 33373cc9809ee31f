/*
 * Binds the alarm-rule navigation view and model classes to the generic navigation controller,
 * with Bo as the business-object type, and adds no behaviour of its own.
 */
package com.dradetia.lorvero.fm.alarmrule.controller;

import com.dradetia.lorvero.fm.alarmrule.model.AlarmRuleModel;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRuleView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractNavigationController;

public class AlarmRuleController extends
		AbstractNavigationController<Bo, AlarmRuleView, AlarmRuleModel> {

	public AlarmRuleController(Class<AlarmRuleView> viewClass, Class<AlarmRuleModel> modelClass) {
		super(viewClass, modelClass);
	}
}
