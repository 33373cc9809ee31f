/*
 * Opens one selected rule for editing by moving the alarm rule view's navigation to that rule's
 * node, keyed by AlarmRuleUtils.getRuleNodeKey. bussinessAllowabled enables the action only when
 * exactly one row is selected, and actionPerformed reads the first selected row.
 */
package com.dradetia.lorvero.fm.alarmrule.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.alarmrule.controller.AlarmRuleController;
import com.dradetia.lorvero.fm.alarmrule.model.AlarmRuleModel;
import com.dradetia.lorvero.fm.alarmrule.utils.AlarmRuleUtils;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRuleView;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;

import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 修改报警规则
 * 
 */
public class ModifyRuleAction extends DradetiaAbstractAction {
	
	private static final long serialVersionUID = 7846604101914178231L;

	public ModifyRuleAction(boolean isMultiple, String actionId) {
		super(isMultiple, actionId);
		putValue(NAME, "AlarmRule.modify");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		FmClientModule module = ClientContext.getModuleManager().getModule(FmClientModule.class);
		DradetiaTTable<Rule> dradetiaTTable =(DradetiaTTable<Rule>) instanceProvider;
		List<Rule> selectRowDatas = dradetiaTTable.getSelectRowDatas();
		// A null or empty selection returns before any navigation.
		if (CollectionUtils.isEmpty(selectRowDatas)) {
			return;
		}
		// While the one-row gate holds, this is the only selected row. If the action runs with
		// several rows selected, every row after the first is ignored.
		Rule rule = selectRowDatas.get(0);
		AlarmRuleController controller = module.getController(AlarmRuleModel.class, AlarmRuleView.class, AlarmRuleController.class);
		controller.getClientView().navigationByNodeId(AlarmRuleUtils.getRuleNodeKey(rule));
	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		DradetiaTTable<Rule> dradetiaTTable =(DradetiaTTable<Rule>) instanceProvider;
		List<Rule> selectRowDatas = dradetiaTTable.getSelectRowDatas();
		if(CollectionUtils.isEmpty(selectRowDatas)){
			return false;
		}
		// The action is enabled only for a single row: 0 rows gives false, 1 row gives true, 2
		// rows gives false.
		if(selectRowDatas.size()==1){
			return true;
		}
		return false;
	}

}
