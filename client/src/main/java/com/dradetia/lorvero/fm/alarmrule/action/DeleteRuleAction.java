/*
 * Deletes the rules selected in a rule table. After the user confirms, and when a RuleType node is
 * selected in the current tab, a SwingWorker fetches that type's rules from the FM facade. It
 * keeps those whose name and type match a selected row and deletes them in a single facade call.
 * done() then removes each selected row's node from the view and navigates to the type's root
 * node, or shows the background exception in an error dialog. bussinessAllowabled allows the
 * action for any non-empty selection.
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
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.Node;

public class DeleteRuleAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = 5380928960545054768L;
	
	public DeleteRuleAction(boolean isMultiple, String actionId) {
		super(isMultiple, actionId);
		putValue(NAME, "AlarmRule.delete");
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		final FmClientModule module = ClientContext.getModuleManager().getModule(FmClientModule.class);
		AlarmRuleController controller = module.getController(AlarmRuleModel.class, AlarmRuleView.class, AlarmRuleController.class);
		// The confirm dialog comes before the selection and node checks, so those checks can still
		// end the action silently after the user answers Yes.
		if (DialogUtils.showDeleteConfirmDialog(controller.getClientView().getWindow()) != JOptionPane.YES_OPTION) {
			return;
		}
		DradetiaTTable<Rule> dradetiaTTable =(DradetiaTTable<Rule>) instanceProvider;
		final List<Rule> selectRules = dradetiaTTable.getSelectRowDatas();
		if (CollectionUtils.isEmpty(selectRules)) {
			return;
		}
	
		// With no selected node, or a node that is not a RuleType, the action returns without
		// deleting anything.
		Node node = controller.getClientView().getCurrentTabController().getSelectNode();
		if(node == null){
			return;
		}
		if(!(node.getBusinessObject() instanceof RuleType)){
			return ;
		}
		final RuleType ruleType = (RuleType)node.getBusinessObject();
		
		final AlarmRuleController controller2 = controller;
		new SwingWorker<Object, Void>() {
			
			@Override
			protected Object doInBackground() throws Exception {
				List<Rule> updateRules = new ArrayList<Rule>();
				
				// Only the server copies that match a selected row are deleted. A match needs both
				// name and rule type to agree: selected "A" of type T matches server rule "A" of
				// type T and nothing else.
				List<Rule> rules = module.getFmFacade().getRules(ruleType);
				for(Rule rule : rules) {
					for (Rule tmprule : selectRules) {
						if (rule.getName().equals(tmprule.getName())
								&& rule.getRuleType() == tmprule.getRuleType()) {
							rule.setEnable(true);
							updateRules.add(rule);
						}
					}
				}
				// With no matches, no delete call is made, but done() still removes the nodes of
				// the selected rows.
				if(CollectionUtils.isNotEmpty(updateRules)) {
					module.getFmFacade().deleteRules(updateRules.toArray(new Rule[]{}));
				}
				return null;
			}
			
			@Override
			protected void done() {
				try {
					// get() rethrows a background failure wrapped in an ExecutionException. In
					// that case no node is removed and the error dialog is shown instead.
					this.get();
					// Nodes are removed for every selected row, keyed by
					// AlarmRuleUtils.getRuleNodeKey, including rows that matched no server rule.
					for (Rule delrule:selectRules) {
						controller2.getClientView().removeNodeById(AlarmRuleUtils.getRuleNodeKey(delrule));
					}
					// After the removals, the view moves to the type's root node rather than
					// staying on a removed node.
					controller2.getClientView().navigationByNodeId(AlarmRuleUtils.getRootRuleNodeKey(ruleType));
					
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(controller2.getClientView().getWindow(), ex);
				}
			}
		}.execute();
	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		DradetiaTTable<Rule> dradetiaTTable =(DradetiaTTable<Rule>) instanceProvider;
		List<Rule> selectRowDatas = dradetiaTTable.getSelectRowDatas();
		// Any non-empty selection enables delete, whatever the enable state of the selected rules.
		if(CollectionUtils.isEmpty(selectRowDatas)){
			return false;
		}
		return true;
	}
}
