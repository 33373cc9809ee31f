/*
 * Thin controller over the condition view and model; it forwards tree setup and the config panel
 * straight to the view set up by the base class.
 */
package com.dradetia.lorvero.fm.alarmrule.components;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class AlarmRuleConditionController extends AbstractClientController<Bo, AlarmRuleConditionView, AlarmRuleConditionModel> {

  public AlarmRuleConditionController(Class<AlarmRuleConditionView> viewClass, Class<AlarmRuleConditionModel> modelClass, Object[] viewParams) {
    super(viewClass, modelClass, viewParams);
  }

  public void initEqmData() {
    // Asks the view to fill its tree data.
    clientView.initTreeData();
  }

  public void setAlarmRuleConfigPanel(AlarmRuleConfigPanel alarmRuleConfigPanel) {
    clientView.setAlarmRuleConfigPanel(alarmRuleConfigPanel);
  }
  
}
