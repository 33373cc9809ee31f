/*
 * Deletes the rules picked through a popup menu on the navigator. After the user confirms, each
 * selected node whose business object is a Rule is deleted through the FM facade, one call per
 * rule. Its node is then removed from the view, and the view navigates to the root node of that
 * rule's type. Nodes holding anything else are skipped. All of this runs on the event thread.
 */
package com.dradetia.lorvero.fm.alarmrule.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.alarmrule.controller.AlarmRuleController;
import com.dradetia.lorvero.fm.alarmrule.model.AlarmRuleModel;
import com.dradetia.lorvero.fm.alarmrule.utils.AlarmRuleUtils;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRuleView;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import calralia.Node;

public class DeleteAlarmRuleAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 6583336105887797509L;

	public DeleteAlarmRuleAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		FmClientModule module = ClientContext.getModuleManager().getModule(FmClientModule.class);
		AlarmRuleController controller = module.getController(AlarmRuleModel.class, AlarmRuleView.class, AlarmRuleController.class);

		// Any answer other than Yes, including closing the dialog, cancels before anything is
		// deleted.
		if (DialogUtils.showDeleteConfirmDialog(controller.getClientView().getWindow()) != JOptionPane.YES_OPTION) {
			return;
		}
		AlarmRuleModel model = controller.getClientModel();
		AlarmRuleView view = controller.getClientView();
		FmFacade facade = module.getFmFacade();

		// This is overwritten with each Rule node's type, so navigation always targets the root of
		// the rule just deleted.
		RuleType type = null;
		for (Object obj : selectedObjects) {
			// Every entry of selectedObjects is cast to Node, so an entry of another class throws
			// ClassCastException.
			Node node = (Node) obj;
			if (node.getBusinessObject() instanceof Rule) {
				Rule rule = (Rule) node.getBusinessObject();
				type = rule.getRuleType();
				// Each rule is deleted in its own call. If a later call throws, the deletions and
				// node removals already made stay in place, and the exception leaves the loop.
				facade.deleteRules(new Rule[] { rule });
				controller.getClientView().removeNodeById(AlarmRuleUtils.getRuleNodeKey(rule));
				controller.getClientView().navigationByNodeId(AlarmRuleUtils.getRootRuleNodeKey(type));
			}
		}
	}

}
