/*
 * Opens the alarm rule window as a frame and then loads its data. The FM module is looked up by
 * the key "fm" and cast to FmClientModule, while the other actions look it up by class. initData()
 * runs after openAsFrame, so the data loads into a window that is already open.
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
 * 
 * 打开报警规则列表
 * 
 */
public class OpenAlarmRuleViewAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -5127023575888268281L;
	
	public OpenAlarmRuleViewAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		FmClientModule fmClientModel = (FmClientModule) ClientContext.getModuleManager().getModule(
				"fm");
		AlarmRuleController alarmRuleController = fmClientModel.getController(AlarmRuleModel.class, AlarmRuleView.class,
				AlarmRuleController.class);
		ClientContext.getWindowManager().openAsFrame(alarmRuleController);
		alarmRuleController.initData();

	}
}
