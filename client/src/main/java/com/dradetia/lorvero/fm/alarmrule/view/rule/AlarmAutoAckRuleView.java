/*
 * Edits an AlarmAutoDisposeRule through a description field and an AlarmRuleConfigPanel that holds
 * the rule's naming and probable-cause cells. update copies an incoming rule into these widgets.
 * collectData writes them back into the inherited rule and returns that rule as a one-item list.
 * Both methods use widgets built in createRulePropertyPanel, so that method must run first.
 */
package com.dradetia.lorvero.fm.alarmrule.view.rule;

import com.dradetia.lorvero.fm.alarmrule.components.AlarmRuleConfigPanel;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRulePropertyView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.AlarmAutoDisposeRule;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * 告警自动确认视图
 * 
 */
public class AlarmAutoAckRuleView extends AlarmRulePropertyView {

	private static final long serialVersionUID = -8783616023997318380L;
	private AlarmRuleConfigPanel alarmRuleConfigPanel;
	private JTextField disposeDescField;

	@Override
	protected JPanel createRulePropertyPanel() {

		// The constraint strings below address cells of this grid: the label and the field share
		// row 1, and the config panel spans columns 1 to 2 in row 3.
		double[][] ds = { { 10, 100, -1, 10 }, { 10, 22, 10, -1, 10 } };
		JPanel infoPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(ds));
		disposeDescField = DradetiaSwingFactory.getStringField("AlarmRule.disposedesc");
		infoPanel.add(DradetiaSwingFactory.getLabel("AlarmRule.disposedesc"), "1,1,f,c");
		infoPanel.add(disposeDescField, "2,1,f,c");
		
		alarmRuleConfigPanel = new AlarmRuleConfigPanel(); 
		infoPanel.add(alarmRuleConfigPanel, "1,3,2,f"); 
		
		return infoPanel;
		
	}

	@Override
	public void update(Observable o, Object arg) {
		super.update(o, arg);
		// The widgets are refilled only for a non-null observable and an AlarmAutoDisposeRule
		// argument; any other argument leaves them unchanged.
		if (o != null && arg instanceof AlarmAutoDisposeRule) {
			AlarmAutoDisposeRule rule = (AlarmAutoDisposeRule) arg;
			alarmRuleConfigPanel.setEqNamingAndProbableCauses(rule.getRuleCells());
			disposeDescField.setText(rule.getDisposeDesc());
		}
	}

	@Override
	public List<Bo> collectData() {
		List<Bo> list;
		super.collectData();
		// This runs after the base collectData, so the widget values are the last ones written.
		// The cast below requires the inherited rule to be an AlarmAutoDisposeRule.
		rule.setRuleCells(alarmRuleConfigPanel.getEqNamingAndProbableCauses());
		((AlarmAutoDisposeRule)rule).setDisposeDesc(disposeDescField.getText());
		list = new ArrayList<Bo>();
		list.add(rule);
		return list;
	}
}
