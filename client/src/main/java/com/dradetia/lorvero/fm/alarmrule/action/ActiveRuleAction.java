/*
 * Enables the rules selected in a rule table. The rule type comes from the navigator node selected
 * in the alarm rule view's current tab. A SwingWorker then fetches that type's rules from the FM
 * facade, flags each one that matches a selected row as enabled, and sends them back in one update
 * call. done() runs on the event thread and either reloads the rule list for the type or shows the
 * background exception. bussinessAllowabled offers the action only when at least one selected rule
 * is disabled.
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
 * 激活规则
 * 
 */
public class ActiveRuleAction extends DradetiaAbstractAction {
	
	private static final long serialVersionUID = -7697846408097938497L;

	public ActiveRuleAction(boolean isMultiple, String actionId) {
		super(isMultiple, actionId);
		putValue(NAME, "AlarmRule.active");
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		// The action is bound only to a rule table, so the provider is cast to DradetiaTTable<Rule>;
		// any other provider throws ClassCastException.
		DradetiaTTable<Rule> dradetiaTTable =(DradetiaTTable<Rule>) instanceProvider;
		// A null or empty selection ends the action before the module or controller is looked up.
		final List<Rule> selectRules = dradetiaTTable.getSelectRowDatas();
		if (CollectionUtils.isEmpty(selectRules)) {
			return;
		}
		FmClientModule fmModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
		AlarmRuleController alarmRuleController = fmModule.getController(AlarmRuleModel.class,AlarmRuleView.class,AlarmRuleController.class);
		// The rule type is read from the navigator node, not from the selected rows. With no node
		// selected, or a node whose business object is not a RuleType, the action returns without
		// a message.
		Node node = alarmRuleController.getClientView().getCurrentTabController().getSelectNode();
		if(node == null){
			return;
		}
		if(!(node.getBusinessObject() instanceof RuleType)){
			return ;
		}
		final RuleType ruleType = (RuleType)node.getBusinessObject();
		
		// These final copies are what the anonymous SwingWorker captures, and they are shared by
		// doInBackground and done.
		final FmClientModule module = fmModule;
		final AlarmRuleController controller = alarmRuleController;
		new SwingWorker<Object, Void>() {
			
			@Override
			protected Object doInBackground() throws Exception {
				List<Rule> updateRules = new ArrayList<Rule>();
				
				// The rules fetched from the server are edited instead of the table rows. A server
				// rule matches a selected row when both its name and its rule type agree: selected
				// "A" of type T matches only server rule "A" of type T. The nested loops compare
				// every server rule with every selected row.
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
				// When nothing matched, no update call is made, and done() still reloads the list.
				if(CollectionUtils.isNotEmpty(updateRules)) {
					module.getFmFacade().updateRules(updateRules.toArray(new Rule[]{}));
				}
				return null;
			}
			
			@Override
			protected void done() {
				try {
					// get() rethrows any exception from doInBackground wrapped in an
					// ExecutionException. A failed fetch or update therefore reaches the error
					// dialog instead of the reload.
					this.get();
					module.getAlarmRuleModule().getAlarmRuleListController().initData(ruleType);
					
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), ex);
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
		// The loop stops at the first disabled rule. A selection of [enabled, disabled] gives
		// true, and [enabled, enabled] gives false.
		Boolean anyDisabled = false;
		for (Rule rule : selectRowDatas) {
			if (!rule.getEnable()) {
				anyDisabled = true;// 当前选中的规则有非激活状态
				break;
			}
		}
		return anyDisabled;
	}

}
