/*
 * Opens the create-rule dialog from a popup menu on the navigator, using the RuleType node the
 * menu was opened on. All existing rules of that type are fetched from the FM facade and passed to
 * the create controller's model as a list of Bo, and the type is passed to its view. Apart from
 * taking the node from the menu instead of the current tab, this matches the table's create
 * action.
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
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import calralia.Node;

public class OpenCreateRuleAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -7691749311254522119L;

	public OpenCreateRuleAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		FmClientModule module = ClientContext.getModuleManager().getModule(FmClientModule.class);
		AlarmRuleController controller = module.getController(AlarmRuleModel.class, AlarmRuleView.class, AlarmRuleController.class);
		AlarmRuleModel model = controller.getClientModel();
		AlarmRuleView view = controller.getClientView();
		// Only the first selected object is read. The popup must carry at least one object, and
		// that object must be a Node. Any further selections are ignored.
		Node node = (Node) selectedObjects[0];
		if (node.getBusinessObject() instanceof RuleType) {
			RuleType type = (RuleType) node.getBusinessObject();
			List<Rule> ruleList = module.getFmFacade().getRules(type);
			// Each Rule is copied into a List<Bo>, the element type setModel receives.
			List<Bo> bolist = new ArrayList<Bo>();
			for (Rule rule : ruleList) {
				bolist.add(rule);
			}
			CreateAlarmRuleController ruleController = module.getAlarmRuleModule().getCreateAlarmRuleController();
			// The dialog is opened before its model and rule type are set. When the node is not a
			// RuleType, no dialog is opened at all.
			ClientContext.getWindowManager().openAsDialog(ruleController);
			ruleController.getClientModel().setModel(bolist);
			ruleController.getClientView().setRuleType(type);
		}

	}

}
