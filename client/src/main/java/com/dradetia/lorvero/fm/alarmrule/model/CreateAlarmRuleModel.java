/*
 * Model for the create-rule view; init ignores its arguments, so the model loads no state.
 */
package com.dradetia.lorvero.fm.alarmrule.model;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class CreateAlarmRuleModel extends AbstractClientModel<Bo> {

	@Override
	public void init(Object... objs) {
		
	}
}
