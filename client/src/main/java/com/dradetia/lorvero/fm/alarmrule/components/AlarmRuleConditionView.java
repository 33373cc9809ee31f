/*
 * Dialog view that shows an AlarmRuleConditionPanel and offers only a cancel button. The panel is
 * built in setViewParams from the AlarmRuleConfigPanel passed as the first view parameter.
 * createContentPane, initTreeData, setAlarmRuleConfigPanel and dispose all use that panel, so
 * setViewParams has to run first.
 */
package com.dradetia.lorvero.fm.alarmrule.components;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.validate.AbstractValidateView;

import java.awt.Dimension;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;

public class AlarmRuleConditionView extends AbstractValidateView<Bo> {

	private static final long serialVersionUID = 4634025678446414518L;

	/**
	 * Stays null until setViewParams runs, and each method that uses it depends on that.
	 */
	private AlarmRuleConditionPanel panel = null;

	@Override
	protected void addButtonListener(Object controller) {

	}

	@Override
	protected JComponent createContentPane() {

		return panel;
	}

	@Override
	protected String getDescription() {

		return "AlarmRule.rulecell";
	}

	@Override
	public List<Bo> collectData() {

		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {

		return null;
	}

	@Override
	public String getHelpId() {

		return "";
	}

	@Override
	public String getTitle() {

		return "AlarmRule.rulecell";
	}

	@Override
	public void setViewParams(Object... viewParams) {
		// The first view parameter must be an AlarmRuleConfigPanel: any other type throws
		// ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException.
		AlarmRuleConfigPanel alarmRuleConfigPanel = (AlarmRuleConfigPanel) viewParams[0];
		panel = new AlarmRuleConditionPanel(alarmRuleConfigPanel);
		panel.initData();
	}

	@Override
	public Dimension getPreferredSize() {

		return new Dimension(800, 600);
	}

	@Override
	public JButton[] getButtons() {

		return new JButton[] { cancelButton };
	}

	@Override
	public JButton getDefaultButton() {

		return null;
	}

	public void initTreeData() {
		panel.initData();
	}

	public void setAlarmRuleConfigPanel(AlarmRuleConfigPanel configPanel) {
		panel.setAlarmRuleConfigPanel(configPanel);
	}

	@Override
	public void dispose() {
		// Clears the alarm severity selection held by the panel's equipment view before the window
		// is disposed.
		panel.getEquipmentAndProbableCauseView().getSelectAlarmSeverity().clear();
		super.dispose();
	}

}
