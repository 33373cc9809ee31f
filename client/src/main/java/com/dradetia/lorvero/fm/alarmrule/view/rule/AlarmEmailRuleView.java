/*
 * Edits an AlarmMailRule: a wrapping text area holds the mail address text, and an
 * AlarmRuleConfigPanel holds the rule's naming and probable-cause cells. update fills both widgets
 * from an incoming AlarmMailRule. collectData copies them into the inherited rule and returns it
 * as a single-element list. createRulePropertyPanel must build the widgets before either method is
 * called.
 */
package com.dradetia.lorvero.fm.alarmrule.view.rule;

import com.dradetia.lorvero.fm.alarmrule.components.AlarmRuleConfigPanel;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRulePropertyView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.fm.AlarmMailRule;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * 电子邮件规则视图（邮箱地址）
 *
 */
public class AlarmEmailRuleView extends AlarmRulePropertyView 
{
	private static final long serialVersionUID = -7894707532217494899L;
	private AlarmRuleConfigPanel alarmRuleConfigPanel;
	private JTextArea mailField;
	
	@Override
	protected JPanel createRulePropertyPanel() 
	{
		// The second array adds a taller row 2 for the scrolled address area; the config panel
		// moves to row 4.
		double[][] ds = { { 15, 100, -1, 10 }, { 10, 22, 45,10, -1, 10 } };
		JPanel infoPanel = DradetiaSwingFactory.getPanel(DradetiaSwingFactory.getTableLayout(ds));
		mailField = DradetiaSwingFactory.getTextArea("AlarmRule.mailaddr");
		mailField.setLineWrap(true);
		infoPanel.add(DradetiaSwingFactory.getLabel("AlarmRule.mailaddr"), "1,1,2,c");
		infoPanel.add(DradetiaSwingFactory.getScrollPane(mailField), "1,2,2,f");
		
		alarmRuleConfigPanel = new AlarmRuleConfigPanel();
		infoPanel.add(alarmRuleConfigPanel, "1,4,2,f");
		
		return infoPanel;
	}

	@Override
	public List<Bo> collectData() {
		super.collectData();
		// This comes after the base collectData so the panel's cells and the address text are the
		// final values. It requires the inherited rule to be an AlarmMailRule.
		rule.setRuleCells(alarmRuleConfigPanel.getEqNamingAndProbableCauses());
		((AlarmMailRule)rule).setMailAddr(mailField.getText());
		List<Bo> list = new ArrayList<Bo>();
		list.add(rule);
		return list;
	}

	@Override
	public void update(Observable o, Object arg) {
		super.update(o, arg);
		// Only an AlarmMailRule argument from a non-null observable repopulates the address text
		// and the cell panel.
		if (o != null && arg instanceof AlarmMailRule) {
			AlarmMailRule rule = (AlarmMailRule) arg;
			alarmRuleConfigPanel.setEqNamingAndProbableCauses(rule.getRuleCells());
			mailField.setText(rule.getMailAddr());
		}
	}
}
