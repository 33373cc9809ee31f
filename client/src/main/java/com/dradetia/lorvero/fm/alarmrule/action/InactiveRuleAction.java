/*
 * Disables the rules selected in a rule table. The rule type comes from the navigator node
 * selected in the alarm rule view's current tab. A SwingWorker fetches that type's rules from the
 * FM facade, marks each one matching a selected row as disabled, and sends them in one update
 * call. done() reloads the rule list for the type, or shows the background exception in an error
 * dialog. bussinessAllowabled offers the action only while at least one selected rule is enabled.
 */
package com.dradetia.lorvero.fm.alarmrule.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.alarmrule.controller.AlarmRuleController;
import com.dradetia.lorvero.fm.alarmrule.model.AlarmRuleModel;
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

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

import calralia.Node;

/**
 * 使规则失效
 *
 */
public class InactiveRuleAction extends DradetiaAbstractAction {
	
	private static final long serialVersionUID = 3159703837292174787L;

	public InactiveRuleAction(boolean isMultiple, String actionId) {
		super(isMultiple, actionId);
		putValue(NAME, "AlarmRule.deactive");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The provider is cast to DradetiaTTable<Rule>; this action is bound only to a rule table.
		DradetiaTTable<Rule> dradetiaTTable =(DradetiaTTable<Rule>) instanceProvider;
		final List<Rule> selectRules = dradetiaTTable.getSelectRowDatas();
		// A null or empty selection returns before the module is looked up.
		if (CollectionUtils.isEmpty(selectRules)) {
			return;
		}
		final FmClientModule module = ClientContext.getModuleManager().getModule(FmClientModule.class);
		AlarmRuleController controller = module.getController(AlarmRuleModel.class,AlarmRuleView.class,AlarmRuleController.class);
		// With no selected node, or a node whose business object is not a RuleType, the action
		// ends without a message.
		Node node = controller.getClientView().getCurrentTabController().getSelectNode();
		if(node == null){
			return;
		}
		if(!(node.getBusinessObject() instanceof RuleType)){
			return ;
		}
		final RuleType ruleType = (RuleType)node.getBusinessObject();
		// The final copy lets the anonymous SwingWorker reach the controller in done() for the
		// error dialog's parent window.
		final AlarmRuleController controller2 = controller;
		
		new SwingWorker<Object, Void>() {
			
			@Override
			protected Object doInBackground() throws Exception {
				List<Rule> updateRules = new ArrayList<Rule>();
				
				// The server copies are changed, not the table rows. A server rule matches a
				// selected row when its name and rule type both agree: selected "B" of type T
				// matches only server rule "B" of type T.
				List<Rule> rules = module.getFmFacade().getRules(ruleType);
				for(Rule rule : rules) {
					for (Rule tmprule : selectRules) {
						if (rule.getName().equals(tmprule.getName())
								&& rule.getRuleType() == tmprule.getRuleType()) {
							rule.setEnable(false);
							updateRules.add(rule);
						}
					}
				}
				// When nothing matched, no update call is made, and the list is still reloaded in
				// done().
				if(CollectionUtils.isNotEmpty(updateRules)) {
					module.getFmFacade().updateRules(updateRules.toArray(new Rule[]{}));
				}
				return null;
			}
			
			@Override
			protected void done() {
				try {
					// get() rethrows any exception from doInBackground wrapped in an
					// ExecutionException. A failed fetch or update then skips the reload and goes
					// to the dialog.
					this.get();
					module.getAlarmRuleModule().getAlarmRuleListController().initData(ruleType);
					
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
		if (CollectionUtils.isEmpty(selectRowDatas)) {
			return false;// 当前没有选中的记录
		}
		// The loop stops at the first enabled rule. [disabled, enabled] gives true, and an
		// all-disabled selection gives false. A mixed selection therefore enables both this action
		// and activation.
		Boolean anyEnabled = false;
		for (Rule rule : selectRowDatas) {
			if (rule.getEnable()) {
				anyEnabled = true;// 当前选中的规则存在激活状态
				break;
			}
		}
		return anyEnabled;
	}
}
