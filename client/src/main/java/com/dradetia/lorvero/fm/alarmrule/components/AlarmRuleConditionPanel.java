/*
 * Builds the alarm-rule condition form: a row of severity check boxes that leaves out CLEARED and
 * INDETERMINATE, a row of alarm-type check boxes, and an embedded view with an equipment tree and
 * a probable-cause tree. Ticking a box passes the current selection to one of two filters
 * registered on the probable-cause tree, which hide causes whose template severity or type is not
 * selected. An empty selection hides nothing. Selection getters and setters map boxes to enum
 * values by comparing box text with strings from ClientContext. The constructor must build the
 * view, then the check boxes in initGui, and only then attach listeners in initAction.
 */
package com.dradetia.lorvero.fm.alarmrule.components;

import com.dradetia.lorvero.fm.components.ProbableCauseFilter;
import com.dradetia.lorvero.fm.components.ProbableCausesTree;
import com.dradetia.lorvero.fm.vo.ProbableCauseElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;

public class AlarmRuleConditionPanel extends JPanel {

	private static final long serialVersionUID = -2175163477194982261L;
	/**
	 * The array set here is replaced in contructAlarmSeverityPanel by one sized to the severities
	 * left after the two removals.
	 */
	private JCheckBox[] alarmSeverityCheckBoxs = new JCheckBox[AlarmSeverity.values().length-2]; // 排除未指定/清除
	private JCheckBox[] alarmTypeCheckBoxs = new JCheckBox[AlarmType.values().length];
	/**
	 * Set in the constructor before initGui runs, because initGui places this view and registers
	 * filters on its tree.
	 */
	private EquipmentAndAlarmProbableCausesView equipmentAndProbableCauseView = null;

	private ProbableCauseFilterByAlarmSeverity probableCauseFilterByAlarmSeverity = new ProbableCauseFilterByAlarmSeverity();
	private ProbableCauseFilterByAlarmType probableCauseFilterByAlarmType = new ProbableCauseFilterByAlarmType();

	public AlarmRuleConditionPanel(AlarmRuleConfigPanel alarmRuleConfigPanel) {
		equipmentAndProbableCauseView = new EquipmentAndAlarmProbableCausesView(
				alarmRuleConfigPanel);
		initGui();
		initAction();
	}

	public EquipmentAndAlarmProbableCausesView getEquipmentAndProbableCauseView() {
		return equipmentAndProbableCauseView;
	}

	private void initGui() {
		this.setLayout(DradetiaSwingFactory.getBorderLayout());
		JPanel conditionPanel = DradetiaSwingFactory.getPanel();
		this.add(conditionPanel, BorderLayout.CENTER);

		// Per the row notes, row 1 (40 high) takes the severity boxes, row 3 (50) the alarm types
		// and row 4 the equipment and cause view; rows 0, 2 and 5 are spacing. All three go in
		// column 1.
		double[][] ds = { { 0.0, -1.0, 10.0 },
				{ 5.0,// 空白
						40.0,// 告警
						10.0,
						50.0,// 告警类型
						-1.0,// 网元
						10.0 // 尾部空白
				} };
		conditionPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		conditionPanel.add(contructAlarmSeverityPanel(), "1,1,f,f");
		conditionPanel.add(contructAlarmTypePanel(), "1,3,f,f");
		conditionPanel.add(createEquipmentAndAlarmProbableCausesPanel(),
				"1,4,f,f");

		// These calls come after the ones made inside createEquipmentAndAlarmProbableCausesPanel,
		// so each filter object reaches addProbableCauseFilter twice; how repeats are handled is
		// up to the tree.
		equipmentAndProbableCauseView.getProbableCausesTree().addProbableCauseFilter(probableCauseFilterByAlarmSeverity);
		equipmentAndProbableCauseView.getProbableCausesTree().addProbableCauseFilter(probableCauseFilterByAlarmType);
	}

	private void initAction() {
		// The arrays must already hold the boxes built by initGui; the entries of the field
		// initialisers are null.
		for (JCheckBox alarmSeverityCheckBox : alarmSeverityCheckBoxs) {
			alarmSeverityCheckBox.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The handler reads the whole current selection, not just the toggled box, so
					// the filter always sees the full set.
					List<AlarmSeverity> selectedAlarmSeverities = getSelectedAlarmSeverities();
					probableCauseFilterByAlarmSeverity
							.setAlarmSeverities(selectedAlarmSeverities);
				}
			});
		}
		for (JCheckBox alarmTypeCheckBox : alarmTypeCheckBoxs) {
			alarmTypeCheckBox.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					List<AlarmType> selectedAlarmTypes = getSelectedAlarmTypes();
					probableCauseFilterByAlarmType
							.setAlarmTypes(selectedAlarmTypes);
				}
			});
		}
	}

	private JPanel createEquipmentAndAlarmProbableCausesPanel() {
		equipmentAndProbableCauseView.getProbableCausesTree()
				.addProbableCauseFilter(probableCauseFilterByAlarmSeverity);
		equipmentAndProbableCauseView.getProbableCausesTree()
				.addProbableCauseFilter(probableCauseFilterByAlarmType);
		JPanel equipmentAndAlarmProbableCausesPanel = DradetiaSwingFactory
				.getPanel();

		// Column 0 is a 15-wide indent; the view fills column 1 of the single row.
		double[][] ds = { { 15.0, -1.0 }, { -1.0 } };
		equipmentAndAlarmProbableCausesPanel.setLayout(DradetiaSwingFactory
				.getTableLayout(ds));

		equipmentAndAlarmProbableCausesPanel.add(equipmentAndProbableCauseView,
				"1,0,f,f");

		return equipmentAndAlarmProbableCausesPanel;
	}

	private JPanel contructAlarmSeverityPanel() {
		JPanel alarmSeverityPanel = DradetiaSwingFactory.getPanel();
		// A 10-wide margin on each side with four sizing columns in between; the second row, 22
		// high, holds the boxes.
		double[][] ds = { {
				10.0,

				-1.0,
				-1.0,
				-1.0,
				-1.0,

				10.0 },
				{
				1.0,

				22.0
				} };
		alarmSeverityPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));

		List<AlarmSeverity> alarmSeverities = new ArrayList<AlarmSeverity>(
				Arrays.asList(AlarmSeverity.values()));

		// 刪除清除和未指定
		alarmSeverities.remove(AlarmSeverity.CLEARED);
		alarmSeverities.remove(AlarmSeverity.INDETERMINATE);

		alarmSeverityCheckBoxs = new JCheckBox[alarmSeverities.size()];
		for (int i = 0; i < alarmSeverities.size(); i++) {
			alarmSeverityCheckBoxs[i] = DradetiaSwingFactory.getCheckBox();

			alarmSeverityCheckBoxs[i].setText(new StringBuilder(AlarmSeverity.class.getSimpleName()).append(".").append(
					alarmSeverities.get(i)).toString());
			// Box i goes in column i + 1 of row 1; for i = 0 the constraint is "1,1,1,1".
			alarmSeverityPanel.add(alarmSeverityCheckBoxs[i], (i + 1) + ","
					+ 1 + "," + (i + 1) + "," + 1);
		}

		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		mainPanel.add(alarmSeverityPanel, BorderLayout.CENTER);
		mainPanel.add(
				DradetiaSwingFactory.getTitleSeparator("alarm.severity"), BorderLayout.NORTH);
		return mainPanel;
	}

	private JPanel contructAlarmTypePanel() {
		JPanel alarmTypePanel = DradetiaSwingFactory.getPanel();
		// Six fixed 110-wide columns after a 10-wide margin, one per alarm type at column i + 1.
		double[][] ds = { {
				10.0, 110
				, 110
				, 110
				, 110
				, 110
				, 110
				, 4.0 }, { 5.0, 22.0, 5.0 } };
		// 非中文环境下使用自适应列宽
		if(!ClientContext.getLocale().equals(Locale.CHINESE)
		    && !ClientContext.getLocale().equals(Locale.CHINA)){
		  ds  = new double[][] { {
        10.0, -1.0, -1.0, -1.0, -1.0, -1.0, -1.0, 1.0 }, { 2.0, 22.0, 10.0 } };
		}
		
		alarmTypePanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		alarmTypeCheckBoxs = new JCheckBox[AlarmType.values().length];
		for (int i = 0; i < AlarmType.values().length; i++) {
			alarmTypeCheckBoxs[i] = DradetiaSwingFactory.getCheckBox();
			alarmTypeCheckBoxs[i].setText(new StringBuilder(AlarmType.class.getSimpleName()).append(".").append(
					AlarmType.values()[i]).toString());
			alarmTypePanel.add(alarmTypeCheckBoxs[i], (i + 1) + "," + 1 + ","
					+ (i + 1) + "," + 1);
		}

		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		mainPanel.add(alarmTypePanel, BorderLayout.CENTER);
		mainPanel.add(
				DradetiaSwingFactory.getTitleSeparator("fm.alarm.type"), BorderLayout.NORTH);

		return mainPanel;
	}

	/**
	 * Resets the view and clears every box. Swing's setSelected fires no ActionEvent, so the two
	 * filters keep the selection they held before.
	 */
	public void initData() {
		equipmentAndProbableCauseView.initData();

		clearCheckBox(alarmSeverityCheckBoxs);
		clearCheckBox(alarmTypeCheckBoxs);

	}

	public List<AlarmSeverity> getSelectedAlarmSeverities() {
		List<AlarmSeverity> selectedAlarmSeverities = new ArrayList<AlarmSeverity>();
		for (JCheckBox alarmSeverityCheckBox : alarmSeverityCheckBoxs) {
			if (alarmSeverityCheckBox.isSelected()) {

				// The labelled break stops at the first severity whose string matches, so a box
				// adds at most one severity.
				search:
				for (AlarmSeverity alarmSeverity : AlarmSeverity.values()) {
					// The key is built from the ClientContext string for the class simple name, a
					// dot and the enum name, and ClientContext resolves it again before comparing
					// with the box text.
					String text = ClientContext.getString(new StringBuilder(ClientContext.getString(
							AlarmSeverity.class.getSimpleName())).append(".").append(alarmSeverity.name()).toString());
					if (ObjectUtils.equals(text, alarmSeverityCheckBox.getText())) {
						selectedAlarmSeverities.add(alarmSeverity);
						break search;
					}
				}
			}
		}
		return selectedAlarmSeverities;
	}

	private void clearCheckBox(JCheckBox[] checkBoxs) {

		for (JCheckBox checkBox : checkBoxs) {
			checkBox.setSelected(false);
		}
	}

	/**
	 * Only ticks boxes: a box already ticked, or one whose severity is absent from the list, keeps
	 * its state, unlike setSelectedAlarmTypes, which clears first. No ActionEvent fires, so the
	 * filter is not updated.
	 */
	public void setSelectedAlarmSeverities(
			List<AlarmSeverity> selectedAlarmSeverity) {
		for (JCheckBox alarmSeverityCheckBox : alarmSeverityCheckBoxs) {
			for (AlarmSeverity alarmSeverity : AlarmSeverity.values()) {
				String text = ClientContext.getString(new StringBuilder(ClientContext.getString(
						AlarmSeverity.class.getSimpleName())).append(".").append(alarmSeverity.name()).toString());

				if (!ObjectUtils.equals(text, alarmSeverityCheckBox.getText())) {
					continue;
				}

				// A box that matches stops the inner loop, whether or not it was ticked.
				if (selectedAlarmSeverity.contains(alarmSeverity) && !alarmSeverityCheckBox.isSelected()) {
					alarmSeverityCheckBox.setSelected(true);
				}
				break;
			}
		}
	}

	public List<AlarmType> getSelectedAlarmTypes() {
		List<AlarmType> alarmTypes = new ArrayList<AlarmType>();
		for (JCheckBox alarmTypeCheckBox : alarmTypeCheckBoxs) {
			if (alarmTypeCheckBox.isSelected()) {
				for (AlarmType alarmType : AlarmType.values()) {
					// Here the key uses the raw class simple name, not the ClientContext string
					// used for severities.
					String text = ClientContext.getString(new StringBuilder(AlarmType.class.getSimpleName()).append(
							".").append(alarmType.name()).toString());
					if (ObjectUtils.equals(text, alarmTypeCheckBox.getText())) {
						if (alarmTypeCheckBox.isSelected())
							alarmTypes.add(alarmType);
						break;
					}
				}
			}
		}
		return alarmTypes;
	}

	public void setSelectedAlarmTypes(List<AlarmType> alarmTypes) {
		for (JCheckBox alarmTypeCheckBox : alarmTypeCheckBoxs) {
			// Every box is cleared first, then ticked when its text matches the key of a type in the list.
			alarmTypeCheckBox.setSelected(false);
			for (AlarmType alarmType : AlarmType.values()) {
				String text = ClientContext.getString(new StringBuilder(AlarmType.class.getSimpleName()).append(".").append(
						alarmType.name()).toString());
				if (ObjectUtils.equals(text, alarmTypeCheckBox.getText())) {
					alarmTypeCheckBox.setSelected(alarmTypes.contains(alarmType));
					break;
				}
			}
		}
	}

	public List<EqNaming> getSelectedEqNamings() {
		// Equipment selection comes straight from the embedded view's equipment tree.
		return equipmentAndProbableCauseView.getEqmTree().getSelectedNodes();
	}

	public void setSelectedEqNamings(List<EqNaming> selectedEqNamings) {
		equipmentAndProbableCauseView.getEqmTree().setSelectNodes(
				selectedEqNamings);
	}

	public List<String> getSelectedProbableCauses() {
		return equipmentAndProbableCauseView.getProbableCausesTree()
				.getSelectedProbableCauses();
	}

	// 根據告警级别进行的过滤
	private class ProbableCauseFilterByAlarmSeverity implements
			ProbableCauseFilter {

		/**
		 * Null until a severity box first fires; isEmpty treats null as empty, so every cause
		 * shows.
		 */
		private List<AlarmSeverity> alarmSeverities;

		public void setAlarmSeverities(List<AlarmSeverity> alarmSeverities) {
			this.alarmSeverities = alarmSeverities;
			// The tree is told to reapply its filters at once, and the view also receives the
			// selected severities.
			equipmentAndProbableCauseView.getProbableCausesTree()
					.firedProbableCauseFiltersChanged();
			equipmentAndProbableCauseView
					.setSelectAlarmSeverity(alarmSeverities);
		}

		@Override
		public boolean filterProbableCause(
				ProbableCausesTree probableCausesTree,
				ProbableCauseElement probableCauseElement) {
			// Returning true hides a cause and false keeps it. With [CRITICAL] selected, a MAJOR
			// template is not in the list and is hidden.
			if (CollectionUtils.isEmpty(alarmSeverities)) // 为空则表示全部显示
				return false;

			// Assumes each element's user object is an AlarmEventTemplate.
			AlarmEventTemplate alarmEventTemplate = ((AlarmEventTemplate) probableCauseElement
					.getUserObject());

			if (alarmEventTemplate.getAlarmSeverity() == null) // 级别为空则被过滤
				return true;

			AlarmSeverity alarmSeverity = alarmEventTemplate.getAlarmSeverity();
			return !alarmSeverities.contains(alarmSeverity);// 不存在列表中被过滤
		}

	}

	// 根据告警类型进行的过滤
	private class ProbableCauseFilterByAlarmType implements
			ProbableCauseFilter {
		/**
		 * Null until a type box first fires; then handled as an empty list, so nothing is hidden.
		 */
		private List<AlarmType> alarmTypes;

		public void setAlarmTypes(List<AlarmType> alarmTypes) {
			this.alarmTypes = alarmTypes;
			equipmentAndProbableCauseView.getProbableCausesTree()
					.firedProbableCauseFiltersChanged();
		}

		@Override
		public boolean filterProbableCause(
				ProbableCausesTree probableCausesTree,
				ProbableCauseElement probableCauseElement) {
			if (CollectionUtils.isEmpty(alarmTypes)) {
				return false;
			}

			AlarmEventTemplate alarmEventTemplate = ((AlarmEventTemplate) probableCauseElement
					.getUserObject());
			AlarmType alarmType = alarmEventTemplate.getAlarmType();
			// A template whose type is null is hidden whenever any type is selected, because the
			// list holds only enum values taken from ticked boxes.
			return !alarmTypes.contains(alarmType);
		}
	}

	public void setAlarmRuleConfigPanel(AlarmRuleConfigPanel configPanel) {
		// Forwards the config panel to the embedded view when it exists.
		if (this.equipmentAndProbableCauseView != null)
			this.equipmentAndProbableCauseView
					.setAlarmRuleConfigPanel(configPanel);
	}
}
