/*
 * Edits an AlarmShortMessageRule: a wrapping text area holds the phone address text, and an
 * AlarmRuleConfigPanel holds the naming and probable-cause cells. update fills both widgets from
 * an incoming AlarmShortMessageRule. collectData writes them into the inherited rule and returns
 * it as a single-element list. createRulePropertyPanel creates these widgets and must run before
 * the other two methods.
 */
package com.dradetia.lorvero.fm.alarmrule.view.rule;

import com.dradetia.lorvero.fm.alarmrule.components.AlarmRuleConfigPanel;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRulePropertyView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.AlarmShortMessageRule;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * 短信警告规则视图（电话号码）
 *
 */
public class AlarmShortMessageRuleView extends AlarmRulePropertyView {

	private static final long serialVersionUID = -7894707532217494899L;
	private AlarmRuleConfigPanel alarmRuleConfigPanel;
	private JTextArea phoneField;

	@Override
	protected JPanel createRulePropertyPanel() {
		double[][] ds = { { 15, 100, -1, 10 }, { 10, 22, 45, 10, -1, 10 } };
		JPanel infoPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(ds));
		phoneField = DradetiaSwingFactory.getTextArea("AlarmRule.phoneaddr");
		// Line wrapping keeps long phone lists inside the scroll pane's width.
		phoneField.setLineWrap(true);
		infoPanel.add(DradetiaSwingFactory.getLabel("AlarmRule.phoneaddr"), "1,1,2,c");
		infoPanel.add(DradetiaSwingFactory.getScrollPane(phoneField), "1,2,2,f");
		
		alarmRuleConfigPanel = new AlarmRuleConfigPanel();
		infoPanel.add(alarmRuleConfigPanel, "1,4,2,f");
		
		return infoPanel;
	}

	@Override
	public List<Bo> collectData() {
		super.collectData();
		// This runs after the base collectData so these values are written last. The cast below
		// needs the inherited rule to be an AlarmShortMessageRule, or it throws
		// ClassCastException.
		rule.setRuleCells(alarmRuleConfigPanel.getEqNamingAndProbableCauses());
		((AlarmShortMessageRule)rule).setPhoneAddr(phoneField.getText());
		List<Bo> list = new ArrayList<Bo>();
		list.add(rule);
		return list;
	}

	@Override
	public void update(Observable o, Object arg) {
		super.update(o, arg);
		// The widgets are refilled only for a non-null observable with an AlarmShortMessageRule
		// argument; anything else keeps the current phone text and cells.
		if (o != null && arg instanceof AlarmShortMessageRule) 
		{
			AlarmShortMessageRule rule = (AlarmShortMessageRule) arg;
			alarmRuleConfigPanel.setEqNamingAndProbableCauses(rule.getRuleCells());
			phoneField.setText(rule.getPhoneAddr());
		}
	}
}
