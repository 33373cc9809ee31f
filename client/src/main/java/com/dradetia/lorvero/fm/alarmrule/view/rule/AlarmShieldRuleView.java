/*
 * Edits an AlarmShieldRule whose only rule-specific content is the set of naming and
 * probable-cause cells in a single AlarmRuleConfigPanel. update loads those cells from an incoming
 * AlarmShieldRule, and collectData writes them into the inherited rule and returns it as a
 * one-item list. The panel exists only after createRulePropertyPanel has run.
 */
package com.dradetia.lorvero.fm.alarmrule.view.rule;

import com.dradetia.lorvero.fm.alarmrule.components.AlarmRuleConfigPanel;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRulePropertyView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.AlarmShieldRule;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JPanel;

/**
 * 告警屏蔽规则
 * 
 *
 */
public class AlarmShieldRuleView extends AlarmRulePropertyView {

	private static final long serialVersionUID = -280395140037214726L;
	private AlarmRuleConfigPanel alarmRuleConfigPanel;
	
	@Override
	protected JPanel createRulePropertyPanel() {
		double[][] ds = { { 15, -1, 10 }, { 10, -1, 10 } };
		JPanel infoPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(ds));
		
		alarmRuleConfigPanel = new AlarmRuleConfigPanel();
		infoPanel.add(alarmRuleConfigPanel, "1,1,f,f");
		
		return infoPanel;
	}

	@Override
	public void update(Observable o, Object arg) {
		super.update(o, arg);
		// Arguments other than an AlarmShieldRule, or a null observable, stop after the base
		// update and leave the panel untouched.
		if (o != null && arg instanceof AlarmShieldRule) {
			AlarmShieldRule rule = (AlarmShieldRule) arg;
			alarmRuleConfigPanel.setEqNamingAndProbableCauses(rule.getRuleCells());
		}
	}

	@Override
	public List<Bo> collectData() {
		super.collectData();
		// Set after the base collectData, so these cells replace any cells the base step stored.
		// No cast is needed because setRuleCells is called on the inherited rule directly.
		rule.setRuleCells(alarmRuleConfigPanel.getEqNamingAndProbableCauses());
		List<Bo> list = new ArrayList<Bo>();
		list.add(rule);
		return list;
	}
}
