/*
 * Turns one selected alarm into a new, enabled alarm shield rule and creates it on the server. The
 * alarm comes from the alarm display table when it is the instance provider, and otherwise from
 * the first selected object. The rule holds one rule cell that carries the alarm's probable cause,
 * and it is named after the localized probable cause plus the current time. Both
 * bussinessAllowabled overloads enable the action only for a single selection. Server errors are
 * shown in a dialog whose parent is the table's window or the main frame.
 */
package com.dradetia.lorvero.fm.query.alarm.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.components.AlarmDisplayTable;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmRuleCell;
import com.dradetia.lorvero.framework.bo.fm.AlarmShieldRule;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.ProbableCause;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.DateUtil;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

public class AddToShieldAlarmRuleAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -9017831072851761590L;

	/**
	 * This is assigned only when the action runs with a table as instance provider, and it is then
	 * used to find the error dialog's parent window.
	 */
	private AlarmDisplayTable alarmTable;

	public AddToShieldAlarmRuleAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Alarm selectedAlarm = getSelectedAlarmAndSetAlarmTable();
		// A null alarm means there was no table and the first selected object was not an Alarm, so
		// nothing is created.
		if (selectedAlarm == null)
			return;

		Window window;
		// Without a table there is no component to search for an ancestor window, so the main
		// frame is used instead.
		if (alarmTable != null)
			window = SwingUtilities.getWindowAncestor(alarmTable);
		else
			window = ClientContext.getMainFrame();
		AlarmShieldRule shieldRule = createAlarmShieldRule(selectedAlarm);

		FmClientModule fmClientModule = ClientContext.getModuleManager().getModule(FmClientModule.class);
		try {
			// The rule is sent as a one-element Rule array, on the thread that invoked the action.
			fmClientModule.getFmFacade().createRules(new Rule[] { shieldRule });
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(window, ex);
		}
	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		AlarmDisplayTable alarmDisplayTable = (AlarmDisplayTable) instanceProvider;
		// The action is enabled only when exactly one row is selected; zero rows or several rows
		// disable it.
		if (alarmDisplayTable.getSelectedRowCount() == 1)
			return true;
		return false;
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		if (selectedObjects == null)
			return false;
		if (selectedObjects.length == 1)
			return true;
		return false;
	}

	private Alarm getSelectedAlarmAndSetAlarmTable() {
		// The table takes precedence over selectedObjects, and only the first selected row's alarm
		// is used.
		if (instanceProvider != null) {
			alarmTable = (AlarmDisplayTable) instanceProvider;
			return alarmTable.getSelectRowDatas().get(0);
		} else if (selectedObjects[0] instanceof Alarm) {
			return (Alarm) selectedObjects[0];
		} else {
			return null;
		}
	}

	private AlarmShieldRule createAlarmShieldRule(Alarm selectedAlarm) {
		AlarmShieldRule shieldRule = new AlarmShieldRule();
		shieldRule.setEnable(true);
		String ruleName = generateRuleName(selectedAlarm);
		shieldRule.setName(ruleName);
		shieldRule.setRuleType(RuleType.AlarmShieldRule);

		// 生成规则细则，假设告警抑制细则只有一条
		List<AlarmRuleCell> ruleCells = new ArrayList<AlarmRuleCell>();
		// The single cell is given only the alarm's probable cause; no other alarm field is copied
		// into the rule.
		AlarmRuleCell ruleItem = new AlarmRuleCell();
		ruleCells.add(ruleItem);

		ruleItem.setProbableCause(selectedAlarm.getProbableCause());
		shieldRule.setRuleCells(ruleCells);

		return shieldRule;
	}

	/**
	 * 生成规则名称，产生规则唯一标识。<br>
	 * 
	 * 规则名称由可能原因+当前时间组成
	 */
	private String generateRuleName(Alarm selectedAlarm) {
		// The resource key is built from the ProbableCause class's simple name, a dot and the
		// alarm's probable cause, for example ProbableCause.<cause>. The localized text is then
		// joined to the date string with a hyphen.
		String dateSuffix = DateUtil.getLongCurrentDate();
		String i18nProbCause = ClientContext.getString(
				ProbableCause.class.getSimpleName() + "." + selectedAlarm.getProbableCause());
		return i18nProbCause + "-" + dateSuffix;
	}

}
