/*
 * Shows and collects an AlarmAutoDisposeRule: a dispose-description field plus an
 * AlarmRuleConfigPanel listing the rule's naming and probable-cause cells. update loads a matching
 * rule into the widgets, and collectData stores the widget contents into the inherited rule and
 * returns it alone in a list. The widgets are created in createRulePropertyPanel and stay null
 * until that method has run.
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
 * 告警自动清除视图
 * 
 */
public class AlarmAutoClearRuleView extends AlarmRulePropertyView {

	private static final long serialVersionUID = -8783616023997318380L;
	private AlarmRuleConfigPanel alarmRuleConfigPanel;
	private JTextField disposeDescField;
	
	@Override
	protected JPanel createRulePropertyPanel() {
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
	public List<Bo> collectData() {
		List<Bo> list;
		super.collectData();
		// The base collectData runs first, so the cells and description set here overwrite
		// whatever it stored in these fields. The rule must be an AlarmAutoDisposeRule, or the
		// cast throws.
		rule.setRuleCells(alarmRuleConfigPanel.getEqNamingAndProbableCauses());
		((AlarmAutoDisposeRule)rule).setDisposeDesc(disposeDescField.getText());
		list = new ArrayList<Bo>();
		list.add(rule);
		return list;
	}

	@Override
	public void update(Observable o, Object arg) {
		super.update(o, arg);
		// A null observable, or an argument that is not an AlarmAutoDisposeRule, gets only the
		// base update and leaves these widgets as they were.
		if (o != null && arg instanceof AlarmAutoDisposeRule) {
			// This local shadows the inherited rule field, so reading the argument does not change
			// the rule that collectData later writes to.
			AlarmAutoDisposeRule rule = (AlarmAutoDisposeRule) arg;
			alarmRuleConfigPanel.setEqNamingAndProbableCauses(rule.getRuleCells());
			disposeDescField.setText(rule.getDisposeDesc());
		}
	}
}
