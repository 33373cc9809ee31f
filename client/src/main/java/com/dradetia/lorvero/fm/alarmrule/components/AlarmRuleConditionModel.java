/*
 * Client model for the condition component; init ignores its parameters and builds no state.
 */
package com.dradetia.lorvero.fm.alarmrule.components;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class AlarmRuleConditionModel extends AbstractClientModel<Bo> {

  @Override
  public void init(Object... parameter) {

  }

}
