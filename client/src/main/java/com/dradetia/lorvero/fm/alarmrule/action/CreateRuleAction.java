/*
 * Opens the create-rule dialog for the rule type under the navigator node selected in the alarm
 * rule view's current tab. Every existing rule of that type is fetched from the FM facade and
 * passed to the create controller's model as a list of Bo, and the type is passed to its view.
 * When the selected node's business object is not a RuleType, nothing happens.
 */
package com.dradetia.lorvero.fm.alarmrule.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.alarmrule.controller.AlarmRuleController;
import com.dradetia.lorvero.fm.alarmrule.controller.CreateAlarmRuleController;
import com.dradetia.lorvero.fm.alarmrule.model.AlarmRuleModel;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRuleView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import calralia.Node;

public class CreateRuleAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -4649133423214235362L;

	public CreateRuleAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		FmClientModule module = ClientContext.getModuleManager().getModule(FmClientModule.class);
		AlarmRuleController controller = module.getController(AlarmRuleModel.class, AlarmRuleView.class, AlarmRuleController.class);
		AlarmRuleView view = controller.getClientView();
		AbstractTabController currentTabController = view.getCurrentTabController();
		// The node is used without a null check, so a node must be selected in the current tab
		// when this action fires.
		Node node = currentTabController.getSelectNode();
		if (node.getBusinessObject() instanceof RuleType) {
			RuleType type = (RuleType) node.getBusinessObject();
			// This fetch runs on the event thread, so the UI waits for the facade call.
			List<Rule> ruleList = module.getFmFacade().getRules(type);
			// Each Rule is copied into a List<Bo>, the element type that setModel receives here.
			List<Bo> bolist = new ArrayList<Bo>();
			for (Rule rule : ruleList) {
				bolist.add(rule);
			}
			CreateAlarmRuleController ruleController = module.getAlarmRuleModule().getCreateAlarmRuleController();
			// The dialog is opened first, and its model and rule type are set afterwards on the
			// same controller instance returned by the module.
			ClientContext.getWindowManager().openAsDialog(ruleController);
			ruleController.getClientModel().setModel(bolist);
			ruleController.getClientView().setRuleType(type);
		}

	}

}
