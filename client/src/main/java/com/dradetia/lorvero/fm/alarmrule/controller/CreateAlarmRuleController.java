/*
 * Connects CreateAlarmRuleView and CreateAlarmRuleModel through AbstractClientController rather
 * than a navigation or tab base, passing both classes unchanged to the superclass.
 */
package com.dradetia.lorvero.fm.alarmrule.controller;

import com.dradetia.lorvero.fm.alarmrule.model.CreateAlarmRuleModel;
import com.dradetia.lorvero.fm.alarmrule.view.CreateAlarmRuleView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class CreateAlarmRuleController extends
		AbstractClientController<Bo, CreateAlarmRuleView, CreateAlarmRuleModel> {

	public CreateAlarmRuleController(Class<CreateAlarmRuleView> viewClass, Class<CreateAlarmRuleModel> modelClass) {
		super(viewClass, modelClass);
	}
}
