/*
 * Builds and drives a Swing form for filtering alarms by severity, state, type, probable cause,
 * acknowledging and clearing operator, and create, acknowledge and clear time ranges.
 * setAlarmQueryCondition copies a condition object into the widgets, and getAlarmQueryCondition
 * writes the widgets back into that same object. Type check boxes also feed the embedded
 * probable-cause panel, so checking a type adds its causes there. The constructor must build the
 * widgets before initAction runs, because the listeners are attached to the type check boxes that
 * the build step creates. setCurrentAlarmQuery switches between querying the checked states and
 * querying only acknowledged-and-cleared alarms.
 */
package com.dradetia.lorvero.fm.query.alarm.components;

import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmDisposeType;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmSeverity;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.sm.User;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.calendar.JCalendar;
import com.dradetia.lorvero.framework.client.component.calendar.StartAndEndTimeValidator;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

@SuppressWarnings("unchecked")
public class AlarmQueryConditionPanel extends JPanel {

	private static final long serialVersionUID = -4931197489217728144L;
	/**
	 * Created eagerly so that constructAlarmProbableCausePanel can embed it and the type listeners
	 * can update it.
	 */
	private AlarmProbableCauseSelectPanel alarmProbableCausePanel = new AlarmProbableCauseSelectPanel();
	/**
	 * Filled once by the construct methods, one box per offered enum value, with no boxes for the
	 * values those methods drop.
	 */
	private JCheckBox[] alarmSeverityCheckBoxs, alarmStateCheckBoxs;
	/**
	 * Both combos share one item layout set by setOperators: index 0 is the blank entry, index 1
	 * is the system entry, and later indexes are user names.
	 */
	private JComboBox clearOperatorComboBox, ackOperatorComboBox;
	private JCheckBox[] alarmTypeCheckBoxs;

	private JCalendar alarmCreateStartTime, alarmCreateEndTime, alarmAckStartTime, alarmAckEndTime, alarmClearStartTime,
			alarmClearEndTime;

	/**
	 * Holds the condition last passed in, or the one created lazily by the getter; the getter
	 * mutates and returns this same instance rather than a copy.
	 */
	private AlarmQueryCondition alarmQueryCondition;

	// 是否切换到当前告警查询 true:是 false:否，默认为true
	private boolean enableQueryCurrentAlarm = true;

	public AlarmQueryConditionPanel() {
		// Must run before initAction, because alarmTypeCheckBoxs is only assigned while the
		// probable-cause section is being built.
		contructUi();
		initAction();
	}

	/**
	 * Resets every widget to its empty state: no operator selected, all boxes unchecked, no
	 * probable causes and no dates; the stored condition object is left unchanged.
	 */
	public void clearData() {
		this.clearSelectedOperators();
		this.clearSelectedAlarmSeverities();
		this.clearSelectedAlarmStates();
		this.clearSelectedAlarmTypes();
		this.clearSelectedProbableCauses();
		this.alarmAckStartTime.clearTime();
		this.alarmAckStartTime.clearTime();
		this.alarmAckEndTime.clearTime();

		this.alarmClearStartTime.clearTime();
		this.alarmClearEndTime.clearTime();

		this.alarmCreateStartTime.clearTime();
		this.alarmCreateEndTime.clearTime();
	}

	/**
	 * Stores the flag and enables or disables the state check boxes to match, so the disabled
	 * boxes show that checked states no longer take effect.
	 */
	public void setCurrentAlarmQuery(boolean enable) {
		this.enableQueryCurrentAlarm = enable;
		setCurrentAlarmQueryState(enableQueryCurrentAlarm);
	}

	/**
	 * Clears the form first, so the severity and state setters, which only check boxes and never
	 * uncheck them, start from an empty selection; a null condition leaves the form blank.
	 */
	public void setAlarmQueryCondition(AlarmQueryCondition alarmQueryCondition) {
		this.clearData();
		this.alarmQueryCondition = alarmQueryCondition;
		if (this.alarmQueryCondition == null) {
			return;
		}
		this.setSelectedAlarmSeverities(alarmQueryCondition.getAlarmSeverities());
		this.setSelectedAlarmStates(alarmQueryCondition.getAlarmStates());
		this.setSelectedAlarmTypes(alarmQueryCondition.getAlarmTypes());
		this.setSelectedProbableCauses(alarmQueryCondition.getProbableCauses());
		// Only the first entry of each operator list is shown, because each combo holds a single
		// selection.
		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getAckWhos())) {
			this.setSelectedOperatorOfAckAlarm(alarmQueryCondition.getAckWhos().get(0));
		}
		if (CollectionUtils.isNotEmpty(alarmQueryCondition.getClearWhos())) {
			this.setSelectedOperatorOfClearAlarm(alarmQueryCondition.getClearWhos().get(0));
		}

		// Times are held as epoch milliseconds and converted to Date for the calendars; a null
		// bound clears the matching calendar.
		if (alarmQueryCondition.getAckStartTime() != null) {
			this.alarmAckStartTime.setDate(new Date(alarmQueryCondition.getAckStartTime()));
		} else {
			alarmAckStartTime.clearTime();
		}
		if (alarmQueryCondition.getAckEndTime() != null) {
			this.alarmAckEndTime.setDate(new Date(alarmQueryCondition.getAckEndTime()));
		} else {
			this.alarmAckEndTime.clearTime();
		}

		if (alarmQueryCondition.getClearStartTime() != null) {
			this.alarmClearStartTime.setDate(new Date(alarmQueryCondition.getClearStartTime()));
		} else {
			this.alarmClearStartTime.clearTime();
		}
		if (alarmQueryCondition.getClearEndTime() != null) {
			this.alarmClearEndTime.setDate(new Date(alarmQueryCondition.getClearEndTime()));
		} else {
			this.alarmClearEndTime.clearTime();
		}

		if (alarmQueryCondition.getCreateStartTime() != null) {
			this.alarmCreateStartTime.setDate(new Date(alarmQueryCondition.getCreateStartTime()));
		} else {
			this.alarmCreateStartTime.clearTime();
		}
		if (alarmQueryCondition.getCreateEndTime() != null) {
			this.alarmCreateEndTime.setDate(new Date(alarmQueryCondition.getCreateEndTime()));
		} else {
			this.alarmCreateEndTime.clearTime();
		}
	}

	/**
	 * Lazily creates a condition if none was set, then overwrites every field this panel controls,
	 * so values earlier passed in through setAlarmQueryCondition are replaced by the current
	 * widget state.
	 */
	public AlarmQueryCondition getAlarmQueryCondition() {
		if (this.alarmQueryCondition == null) {
			this.alarmQueryCondition = new AlarmQueryCondition();
		}
		// Always forced to false, whatever the incoming condition held.
		this.alarmQueryCondition.setContainChildren(false);

		// An empty calendar yields a null bound, which removes that side of the range instead of
		// keeping an old value.
		if (this.alarmAckStartTime.getDate() != null) {
			this.alarmQueryCondition.setAckStartTime(this.alarmAckStartTime.getDate().getTime());
		} else {
			this.alarmQueryCondition.setAckStartTime(null);
		}
		if (this.alarmAckEndTime.getDate() != null) {
			this.alarmQueryCondition.setAckEndTime(this.alarmAckEndTime.getDate().getTime());
		} else {
			this.alarmQueryCondition.setAckEndTime(null);
		}

		if (this.alarmClearStartTime.getDate() != null) {
			this.alarmQueryCondition.setClearStartTime(this.alarmClearStartTime.getDate().getTime());
		} else {
			this.alarmQueryCondition.setClearStartTime(null);
		}
		if (this.alarmClearEndTime.getDate() != null) {
			this.alarmQueryCondition.setClearEndTime(this.alarmClearEndTime.getDate().getTime());
		} else {
			this.alarmQueryCondition.setClearEndTime(null);
		}

		if (this.alarmCreateStartTime.getDate() != null) {
			this.alarmQueryCondition.setCreateStartTime(this.alarmCreateStartTime.getDate().getTime());
		} else {
			this.alarmQueryCondition.setCreateStartTime(null);
		}
		if (this.alarmCreateEndTime.getDate() != null) {
			this.alarmQueryCondition.setCreateEndTime(this.alarmCreateEndTime.getDate().getTime());
		} else {
			this.alarmQueryCondition.setCreateEndTime(null);
		}

		// Operator lists hold zero or one entry, as built by the operator getters.
		this.alarmQueryCondition.setAckWhos(getSelectedOperatorOfAckAlarm());
		this.alarmQueryCondition.setAlarmSeverities(getSelectedAlarmSeverities());
		this.alarmQueryCondition.setAlarmStates(getSelectedAlarmStates());
		this.alarmQueryCondition.setAlarmTypes(getSelectedAlarmTypes());
		this.alarmQueryCondition.setClearWhos(getSelectedOperatorOfClearAlarm());
		this.alarmQueryCondition.setProbableCauses(getSelectedProbableCauses());
		return alarmQueryCondition;
	}

	/**
	 * Rebuilds both combos in the fixed order blank, system, users, which the index arithmetic in
	 * the operator getters and setters depends on. Example: users a and b give items blank,
	 * system, a, b, so choosing b selects index 3. The previous selection is lost.
	 */
	public void setOperators(List<User> users) {
		this.clearOperatorComboBox.removeAllItems();
		this.ackOperatorComboBox.removeAllItems();

		this.clearOperatorComboBox.addItem("");
		this.ackOperatorComboBox.addItem("");

		clearOperatorComboBox.addItem(ClientContext.getString("alarm.system.ems"));
		ackOperatorComboBox.addItem(ClientContext.getString("alarm.system.ems"));
		for (User user : users) {
			clearOperatorComboBox.addItem(user.getUserName());
			ackOperatorComboBox.addItem(user.getUserName());
		}
	}

	/**
	 * Lays out a three-row grid of severity, state and operator on the left with the create,
	 * acknowledge and clear time ranges on the right, then places the type and probable-cause
	 * section below it.
	 */
	private void contructUi() {
		JPanel alarmQueryParamPanel = DradetiaSwingFactory.getPanel();
		alarmQueryParamPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

		this.setLayout(DradetiaSwingFactory.getBorderLayout());
		this.add(alarmQueryParamPanel, BorderLayout.CENTER);

		JPanel alarmQueryDetailPanel = DradetiaSwingFactory.getPanel();
		alarmQueryDetailPanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		alarmQueryParamPanel.add(alarmQueryDetailPanel, BorderLayout.CENTER);

		JPanel panel1 = DradetiaSwingFactory.getPanel();
		panel1.setLayout(DradetiaSwingFactory.getBorderLayout());

		JPanel panel2 = DradetiaSwingFactory.getPanel();
		// The first column is fixed at 340 for the zh and zh_CN locales only; every other locale,
		// zh_TW included, uses -1 for that column instead.
		double[][] ds = { { 340, 10, -1 }, { -1, -1, -1 } };
		if (!ClientContext.getLocale().equals(Locale.CHINESE) && !ClientContext.getLocale().equals(Locale.CHINA)) {
			ds = new double[][] { { -1, 10, -1 }, { -1, -1, -1 } };
		}
		panel2.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		panel1.add(panel2, BorderLayout.NORTH);

		panel2.add(constructAlarmSeverityPanel(), "0,0,f,c");

		alarmCreateStartTime = new JCalendar();
		alarmCreateEndTime = new JCalendar();
		panel2.add(getTimePanel("Alarm.createTime", getTimeContentPanel(alarmCreateStartTime, alarmCreateEndTime)),
				"2,0,f,c");
		// Each validator is tied to one start/end calendar pair; getWindow is called here before
		// the panel has a window ancestor, so getWindowAncestor returns null at this point.
		new StartAndEndTimeValidator(this.getWindow(), alarmCreateStartTime, alarmCreateEndTime);

		panel2.add(constructAlarmStatePanel(), "0,1,f,c");

		alarmAckStartTime = new JCalendar();
		alarmAckEndTime = new JCalendar();
		panel2.add(getTimePanel("Alarm.ackTime", getTimeContentPanel(alarmAckStartTime, alarmAckEndTime)), "2,1,f,c");
		new StartAndEndTimeValidator(this.getWindow(), alarmAckStartTime, alarmAckEndTime);

		panel2.add(constructOperatorPanel(), "0,2,f,c");
		alarmClearStartTime = new JCalendar();
		alarmClearEndTime = new JCalendar();
		panel2.add(getTimePanel("Alarm.clearTime", getTimeContentPanel(alarmClearStartTime, alarmClearEndTime)),
				"2,2,f,c");
		new StartAndEndTimeValidator(this.getWindow(), alarmClearStartTime, alarmClearEndTime);

		alarmQueryDetailPanel.add(panel1, BorderLayout.NORTH);
		alarmQueryDetailPanel.add(constructAlarmProbableCausePanel(), BorderLayout.CENTER);
	}

	/**
	 * Links each type check box to its enum value by comparing the box text with the localized
	 * string for the key AlarmType.<value>, then adds or removes that type on the probable-cause
	 * panel when the user toggles the box.
	 */
	private void initAction() {
		for (final JCheckBox alarmTypeCheckBox : alarmTypeCheckBoxs) {
			for (final AlarmType alarmType : AlarmType.values()) {
				if (alarmTypeCheckBox.getText().equals(ClientContext
						.getString(AlarmType.class.getSimpleName() + "." + alarmType.toString()))) {
					alarmTypeCheckBox.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							if (alarmTypeCheckBox.isSelected()) {
								alarmProbableCausePanel.addAlarmType(alarmType);
							} else {
								alarmProbableCausePanel.removeAlarmType(alarmType);
							}
						}
					});
				}
			}
		}
	}

	/**
	 * One box per AlarmType value, placed in row 1 starting at column 1; the column widths in ds
	 * are sized for this row of boxes, with wider columns outside zh and zh_CN.
	 */
	private JPanel constructAlarmTypePanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		panel.setLayout(DradetiaSwingFactory.getBorderLayout());

		JPanel alarmTypePanel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 12, 120, 120, 120, 120, 120, 120, 4 }, { 1, 22, 1 } };
		if (!ClientContext.getLocale().equals(Locale.CHINESE) && !ClientContext.getLocale().equals(Locale.CHINA)) {
			ds = new double[][] { { 12, 160, 130, 165, 135, 145, 120, 4 }, { 1, 22, 1 } };
		}
		alarmTypePanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		alarmTypeCheckBoxs = new JCheckBox[AlarmType.values().length];
		for (int i = 0; i < AlarmType.values().length; i++) {
			alarmTypeCheckBoxs[i] = DradetiaSwingFactory.getCheckBox();
			// The box text is set to the bare key, while the matching code elsewhere compares box
			// text with the localized string for that same key.
			alarmTypeCheckBoxs[i].setText(AlarmType.class.getSimpleName() + "." + AlarmType.values()[i]);
			alarmTypePanel.add(alarmTypeCheckBoxs[i], (i + 1) + ",1," + (i + 1) + ",1");
		}
		panel.add(alarmTypePanel, BorderLayout.CENTER);
		panel.add(DradetiaSwingFactory.getTitleSeparator("fm.alarm.type"), BorderLayout.NORTH);
		return panel;
	}

	/**
	 * CLEARED and INDETERMINATE get no check boxes, so they can only reach a query through a
	 * condition set from outside, and getSelectedAlarmSeverities never returns them.
	 */
	private JPanel constructAlarmSeverityPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		panel.setLayout(DradetiaSwingFactory.getBorderLayout());

		JPanel alarmSeverityPanel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 12, 82, 82, 82, 82, 4 }, { 1, 22 } };
		alarmSeverityPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));

		List<AlarmSeverity> alarmSeverities = new ArrayList<AlarmSeverity>(Arrays.asList(AlarmSeverity.values()));
		alarmSeverities.remove(AlarmSeverity.CLEARED);
		alarmSeverities.remove(AlarmSeverity.INDETERMINATE);
		alarmSeverityCheckBoxs = new JCheckBox[alarmSeverities.size()];
		for (int i = 0; i < alarmSeverities.size(); i++) {
			alarmSeverityCheckBoxs[i] = DradetiaSwingFactory.getCheckBox();
			alarmSeverityCheckBoxs[i].setText(AlarmSeverity.class.getSimpleName() + "." + alarmSeverities.get(i));
			alarmSeverityPanel.add(alarmSeverityCheckBoxs[i], (i + 1) + ",1," + (i + 1) + ",1");
		}
		panel.add(alarmSeverityPanel, BorderLayout.CENTER);
		panel.add(DradetiaSwingFactory.getTitleSeparator("alarm.severity"), BorderLayout.NORTH);
		return panel;
	}

	/**
	 * ACKED_AND_CLEARED gets no check box; it only enters a query through the
	 * enableQueryCurrentAlarm switch.
	 */
	private JPanel constructAlarmStatePanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		panel.setLayout(DradetiaSwingFactory.getBorderLayout());

		JPanel alarmStatePanel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 12, 120, 110, 110, 4 }, { 1, 22, 1 } };
		if (!ClientContext.getLocale().equals(Locale.CHINESE) && !ClientContext.getLocale().equals(Locale.CHINA)) {
			ds = new double[][] { { 12, 70, -1, -1, 1 }, { 1, 22, 1 } };
		}
		alarmStatePanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));

		List<AlarmState> alarmStates = new ArrayList<AlarmState>();
		alarmStates.addAll(Arrays.asList(AlarmState.values()));
		alarmStates.remove(AlarmState.ACKED_AND_CLEARED);

		alarmStateCheckBoxs = new JCheckBox[alarmStates.size()];
		for (int i = 0; i < alarmStates.size(); i++) {
			alarmStateCheckBoxs[i] = DradetiaSwingFactory.getCheckBox();
			alarmStateCheckBoxs[i].setText(AlarmState.class.getSimpleName() + "." + alarmStates.get(i));
			alarmStatePanel.add(alarmStateCheckBoxs[i], (i + 1) + ",1," + (i + 1) + ",1");
		}
		panel.add(alarmStatePanel, BorderLayout.CENTER);
		panel.add(DradetiaSwingFactory.getTitleSeparator("alarm.alarmstate"), BorderLayout.NORTH);
		return panel;
	}

	private JPanel constructAlarmProbableCausePanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		panel.setLayout(DradetiaSwingFactory.getBorderLayout());
		panel.add(alarmProbableCausePanel, BorderLayout.CENTER);
		// The type boxes go above the probable-cause panel that they control.
		panel.add(constructAlarmTypePanel(), BorderLayout.NORTH);
		return panel;
	}

	/**
	 * Places an acknowledge label and combo, then a clear label and combo, in one row; column
	 * widths change outside zh and zh_CN.
	 */
	private JPanel constructOperatorPanel() {
		JPanel panel = DradetiaSwingFactory.getPanel();
		panel.setLayout(DradetiaSwingFactory.getBorderLayout());

		JPanel operatorPanel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 15, 50, 110, 5, 50, 110 }, { 1, 22, 1 } };
		if (!ClientContext.getLocale().equals(Locale.CHINESE) && !ClientContext.getLocale().equals(Locale.CHINA)) {
			ds = new double[][] { { 15, 100, -1, 10, 90, -1 }, { 1, 22, 1 } };
		}
		operatorPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		JLabel ackWhoLabel = DradetiaSwingFactory.getLabel("alarm.operator.ack");
		operatorPanel.add(ackWhoLabel, "1,1,1,f");
		ackOperatorComboBox = DradetiaSwingFactory.getComboBox();
		operatorPanel.add(ackOperatorComboBox, "2,1,1,f");
		JLabel clearWhoLabel = DradetiaSwingFactory.getLabel("alarm.operator.clear");
		operatorPanel.add(clearWhoLabel, "4,1,4,f");
		clearOperatorComboBox = DradetiaSwingFactory.getComboBox();
		operatorPanel.add(clearOperatorComboBox, "5,1,5,f");

		panel.add(operatorPanel, BorderLayout.CENTER);
		panel.add(DradetiaSwingFactory.getTitleSeparator("alarm.operator"), BorderLayout.NORTH);
		return panel;
	}

	/**
	 * The title argument is a resource key and is resolved through ClientContext before the
	 * separator is built.
	 */
	private JPanel getTimePanel(String tile, JPanel contentPanel) {
		JPanel timePanel = DradetiaSwingFactory.getPanel();
		timePanel.setLayout(DradetiaSwingFactory.getBorderLayout());
		timePanel.add(DradetiaSwingFactory.getTitleSeparator(ClientContext.getString(tile)), BorderLayout.NORTH);
		timePanel.add(contentPanel, BorderLayout.CENTER);
		return timePanel;
	}

	/**
	 * Puts a start label and calendar, then an end label and calendar, on one row.
	 */
	private JPanel getTimeContentPanel(JCalendar starttimeCalendar, JCalendar endtimeCalender) {
		JPanel contentPanel = DradetiaSwingFactory.getPanel();
		double[][] ds = { { 15, 60, 0.5, 10, 60, 0.5, 10 }, { 4, 22, 4 } };
		contentPanel.setLayout(DradetiaSwingFactory.getTableLayout(ds));
		contentPanel.add(DradetiaSwingFactory.getLabel(ClientContext.getString("fm.alarm.statistic.starttime")),
				"1,1,f,c");
		contentPanel.add(starttimeCalendar, "2,1,f,c");

		contentPanel.add(DradetiaSwingFactory.getLabel(ClientContext.getString("fm.alarm.statistic.endtime")), "4,1,f,c");
		contentPanel.add(endtimeCalender, "5,1,f,c");
		return contentPanel;
	}

	/**
	 * Pushes the types into the probable-cause panel directly, because setSelected does not fire
	 * an ActionEvent, so the type listeners from initAction do not run for these programmatic
	 * changes. A null or empty list leaves every type box unchecked.
	 */
	private void setSelectedAlarmTypes(List<AlarmType> alarmTypes) {
		this.alarmProbableCausePanel.setAlarmTypes(alarmTypes);
		clearSelectedAlarmTypes();
		if (CollectionUtils.isEmpty(alarmTypes)) {
			return;
		}
		for (final JCheckBox alarmTypeCheckBox : alarmTypeCheckBoxs) {
			// A box is checked when its text equals the localized string of any listed type;
			// duplicate types just check it again.
			for (final AlarmType alarmType : alarmTypes) {
				if (alarmTypeCheckBox.getText().equals(ClientContext
						.getString(AlarmType.class.getSimpleName() + "." + alarmType.toString()))) {
					alarmTypeCheckBox.setSelected(true);
				}
			}
		}
	}

	private void clearSelectedAlarmTypes() {
		for (final JCheckBox alarmTypeCheckBox : alarmTypeCheckBoxs) {
			alarmTypeCheckBox.setSelected(false);
		}
	}

	/**
	 * Returns types in box order, and the break makes each checked box add at most one type.
	 */
	private List<AlarmType> getSelectedAlarmTypes() {
		List<AlarmType> alarmTypes = new ArrayList<AlarmType>();
		for (final JCheckBox alarmTypeCheckBox : alarmTypeCheckBoxs) {
			for (final AlarmType alarmType : AlarmType.values()) {
				if (alarmTypeCheckBox.isSelected() && alarmTypeCheckBox.getText().equals(ClientContext
						.getString(AlarmType.class.getSimpleName() + "." + alarmType.toString()))) {
					alarmTypes.add(alarmType);
					break;
				}
			}
		}
		return alarmTypes;
	}

	/**
	 * Does nothing for a null or empty list and never unchecks boxes, so callers clear the boxes
	 * first, as setAlarmQueryCondition does through clearData.
	 */
	private void setSelectedAlarmSeverities(List<AlarmSeverity> alarmSeverities) {
		if (CollectionUtils.isEmpty(alarmSeverities)) {
			return;
		}
		for (AlarmSeverity alarmSeverity : alarmSeverities) {
			for (JCheckBox alarmSeverityCheckBox : alarmSeverityCheckBoxs) {
				// A severity with no matching box, such as CLEARED, is skipped without error.
				if (alarmSeverityCheckBox.getText()
						.equals(ClientContext.getString(AlarmSeverity.class.getSimpleName() + "." + alarmSeverity))) {
					alarmSeverityCheckBox.setSelected(true);
					break;
				}
			}
		}
	}

	private void clearSelectedAlarmSeverities() {
		for (JCheckBox alarmSeverityCheckBox : alarmSeverityCheckBoxs) {
			alarmSeverityCheckBox.setSelected(false);
		}
	}

	/**
	 * Iterating enum values in the outer loop returns severities in declaration order, each at
	 * most once, whatever order the boxes have.
	 */
	private List<AlarmSeverity> getSelectedAlarmSeverities() {
		List<AlarmSeverity> alarmSeverities = new ArrayList<AlarmSeverity>();
		for (AlarmSeverity alarmSeverity : AlarmSeverity.values()) {
			for (JCheckBox alarmSeverityCheckBox : alarmSeverityCheckBoxs) {
				if (alarmSeverityCheckBox.isSelected()
						&& alarmSeverityCheckBox.getText()
								.equals(ClientContext
										.getString(AlarmSeverity.class.getSimpleName() + "." + alarmSeverity))) {
					alarmSeverities.add(alarmSeverity);
					break;
				}
			}
		}
		return alarmSeverities;
	}

	/**
	 * Same contract as setSelectedAlarmSeverities: it only checks boxes, it is a no-op on null or
	 * empty input, and it skips states that have no box.
	 */
	private void setSelectedAlarmStates(List<AlarmState> alarmStates) {
		if (CollectionUtils.isEmpty(alarmStates)) {
			return;
		}
		for (AlarmState alarmState : alarmStates) {
			for (JCheckBox alarmStateCheckBox : alarmStateCheckBoxs) {
				if (alarmStateCheckBox.getText()
						.equals(ClientContext.getString(AlarmState.class.getSimpleName() + "." + alarmState))) {
					alarmStateCheckBox.setSelected(true);
					break;
				}
			}
		}
	}

	private void clearSelectedAlarmStates() {
		for (JCheckBox alarmStateCheckBox : alarmStateCheckBoxs) {
			alarmStateCheckBox.setSelected(false);
		}
	}

	/**
	 * In history mode the check boxes are ignored. Otherwise the result holds checked states in
	 * enum declaration order, so ACKED_AND_CLEARED can only appear through the history branch.
	 */
	private List<AlarmState> getSelectedAlarmStates() {
		List<AlarmState> alarmStates = new ArrayList<AlarmState>();
		if (!enableQueryCurrentAlarm) {
			alarmStates.add(AlarmState.ACKED_AND_CLEARED);
			return alarmStates;
		}
		for (AlarmState alarmState : AlarmState.values()) {
			for (JCheckBox alarmStateCheckBox : alarmStateCheckBoxs) {
				if (alarmStateCheckBox.isSelected()
						&& alarmStateCheckBox.getText()
								.equals(ClientContext.getString(AlarmState.class.getSimpleName() + "." + alarmState))) {
					alarmStates.add(alarmState);
					break;
				}
			}
		}
		return alarmStates;
	}

	private void clearSelectedProbableCauses() {
		this.alarmProbableCausePanel.clearSelection();
	}

	/**
	 * Delegates to the embedded panel, which owns the probable-cause selection.
	 */
	private List<String> getSelectedProbableCauses() {
		return this.alarmProbableCausePanel.getSelectedProbableCauses();
	}

	private void setSelectedProbableCauses(List<String> probableCauses) {
		this.alarmProbableCausePanel.setSelectedProbableCauses(probableCauses);
	}

	/**
	 * Index -1 means nothing is selected, which the operator getters turn into an empty list, the
	 * same as the blank entry.
	 */
	private void clearSelectedOperators() {
		clearOperatorComboBox.setSelectedIndex(-1);
		ackOperatorComboBox.setSelectedIndex(-1);
	}

	/**
	 * A null or empty name selects the blank entry and the SYSTEM dispose-type name selects the
	 * system entry at index 1; any other value is matched as a user name through setSelectedItem.
	 */
	private void setSelectedOperatorOfAckAlarm(String whoAck) {
		if (StringUtils.isNotEmpty(whoAck)) {
			if (whoAck.equals(AlarmDisposeType.SYSTEM.name())) {
				ackOperatorComboBox.setSelectedIndex(1);
			} else {
				ackOperatorComboBox.setSelectedItem(whoAck);
			}
		} else {
			ackOperatorComboBox.setSelectedIndex(0);
		}
	}

	/**
	 * Mirrors setSelectedOperatorOfAckAlarm for the clear combo: blank for empty, index 1 for the
	 * SYSTEM name, otherwise selection by user name.
	 */
	private void setSelectedOperatorOfClearAlarm(String whoClear) {
		if (StringUtils.isNotEmpty(whoClear)) {
			if (whoClear.equals(AlarmDisposeType.SYSTEM.name())) {
				clearOperatorComboBox.setSelectedIndex(1);
			} else {
				clearOperatorComboBox.setSelectedItem(whoClear);
			}
		} else {
			clearOperatorComboBox.setSelectedIndex(0);
		}
	}

	/**
	 * Maps the selected index back to a query value: -1 or 0 gives an empty list, 1 gives the
	 * SYSTEM dispose-type name instead of the displayed text, and any higher index gives the user
	 * name shown.
	 */
	private List<String> getSelectedOperatorOfAckAlarm() {
		List<String> operators = new ArrayList<String>();
		if (ackOperatorComboBox.getSelectedIndex() == 1) {
			operators.add(AlarmDisposeType.SYSTEM.name());
		}
		if (ackOperatorComboBox.getSelectedIndex() > 1) {
			operators.add(ackOperatorComboBox.getSelectedItem().toString());
		}
		return operators;
	}

	/**
	 * Same mapping as getSelectedOperatorOfAckAlarm, applied to the clear combo.
	 */
	private List<String> getSelectedOperatorOfClearAlarm() {
		List<String> operators = new ArrayList<String>();
		if (clearOperatorComboBox.getSelectedIndex() == 1) {
			operators.add(AlarmDisposeType.SYSTEM.name());
		}
		if (clearOperatorComboBox.getSelectedIndex() > 1) {
			operators.add(clearOperatorComboBox.getSelectedItem().toString());
		}
		return operators;
	}

	/**
	 * Only enables or disables the boxes; their checked state is kept and becomes active again
	 * when current-alarm querying is switched back on.
	 */
	private void setCurrentAlarmQueryState(boolean enable) {
		for (JCheckBox checkBox : alarmStateCheckBoxs) {
			checkBox.setEnabled(enable);
		}
	}

	/**
	 * Returns null until this panel has been added to a window.
	 */
	public Window getWindow() {
		return SwingUtilities.getWindowAncestor(this);
	}
}
