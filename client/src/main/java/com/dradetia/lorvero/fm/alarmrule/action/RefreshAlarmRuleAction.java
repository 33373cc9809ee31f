/*
 * Rebuilds the alarm rule navigator from scratch: the view's navigation is reset, the model's tab
 * map is emptied, and the model then refreshes the navigation. The steps run in that order on the
 * event thread.
 */
package com.dradetia.lorvero.fm.alarmrule.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.alarmrule.controller.AlarmRuleController;
import com.dradetia.lorvero.fm.alarmrule.model.AlarmRuleModel;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRuleView;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;

import java.awt.event.ActionEvent;

/**
 * 刷新报警规则导航
 * 
 */
public class RefreshAlarmRuleAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -295089647565659122L;

	public RefreshAlarmRuleAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		FmClientModule fmClientModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
		AlarmRuleController alarmRuleController = fmClientModule.getController(AlarmRuleModel.class, AlarmRuleView.class, AlarmRuleController.class);
		AlarmRuleModel model = alarmRuleController.getClientModel();
		AlarmRuleView view = alarmRuleController.getClientView();
		// The view is reset first, and the tab map is cleared before refreshNavigation. This way
		// the refresh runs against an empty map rather than entries left from the earlier
		// navigation.
		view.resetNavigation();
		model.getTabMap().clear();
		model.refreshNavigation();
	}
}
