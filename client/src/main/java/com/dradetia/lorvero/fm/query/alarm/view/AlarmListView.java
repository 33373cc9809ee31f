/*
 * A window that wraps an alarm list panel and keeps it current. initData replaces the listed
 * alarms. update routes notifications: alarm messages become row updates or removals, and an
 * ODEvent for equipment whose device name passes isNe removes alarms by that source. Any other
 * non-null value is taken as a new alarm list. alarmListPanel is created in constructUi, so every
 * delegating method needs that call first.
 */
package com.dradetia.lorvero.fm.query.alarm.view;

import com.dradetia.lorvero.fm.query.alarm.components.AlarmListPanel;
import com.dradetia.lorvero.framework.bo.eqm.EqBo;
import com.dradetia.lorvero.framework.bo.event.ODEvent;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;
import com.dradetia.lorvero.framework.client.util.DradetiaSwingFactory;
import com.dradetia.lorvero.framework.message.AlarmMessage;
import com.dradetia.lorvero.framework.message.FmMessage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class AlarmListView extends AbstractClientView<Alarm> {
	private static final long serialVersionUID = 1075609826776241900L;
	
	private AlarmListPanel alarmListPanel;

	@Override
	public void addListener(Object controller) {

	}

	public void setAlarmQueryCondition(AlarmQueryCondition alarmQueryCondition) {
		alarmListPanel.setCurrentAlarmQueryCondition(alarmQueryCondition);
	}

	public List<Alarm> getSelectedAlarms() {
		return alarmListPanel.getSelectedAlarms();
	}
	
	public void setRemainNumber(int remainNumber) {
		alarmListPanel.getTableNavigator().setRemainNumber(remainNumber);
	}

	public void dispose() {
		super.dispose();
	}

	@Override
	public List<Alarm> collectData() {
		return alarmListPanel.getAllAlarms();
	}

	@Override
	public void constructUi() {
		JPanel mainPanel = DradetiaSwingFactory.getPanel();
		mainPanel.setLayout(DradetiaSwingFactory.getBorderLayout());

		// 告警浏览面板
		alarmListPanel = new AlarmListPanel(true);

		mainPanel.add(alarmListPanel, BorderLayout.CENTER);
		setLayout(DradetiaSwingFactory.getBorderLayout());
		add(mainPanel);
		setPreferredSize(new Dimension(900, 600));
	}

	@Override
	public JButton getDefaultButton() {
		return null;
	}

	@Override
	public JComponent getDefaultFoucs() {
		return null;
	}

	@Override
	public String getHelpId() {
		return "ALARM_QUERY_RESULT";
	}

	@Override
	public String getTitle() {
		return "alarm.query.result";
	}

	@Override
	public void initData(List<Alarm> alarmList) {
		// Clearing first makes this a replacement of the list rather than an addition to it.
		alarmListPanel.clearAlarms();
		alarmListPanel.setAlarmList(alarmList);
	}

	@Override
	public void update(final Observable o, final Object obj) {
		// Null is dropped before the type checks, since it would otherwise fall through to the
		// list branch.
		if (obj == null) {
			return;
		}
		//告警消息
		if (obj instanceof FmMessage) {
			// The table is changed through invokeLater on the Swing event dispatch thread, so this
			// call returns before any row changes.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					FmMessage fmMessage = (FmMessage) obj;
					// Only messages carrying AlarmMessage objects are handled, which is what lets
					// each element be cast below.
					if (fmMessage.getObjectClass() != AlarmMessage.class) {
						return;
					}
					// Each alarm is handled on its own; a message type other than 0, 1 or 2 leaves
					// the table unchanged.
					for (Object object : fmMessage.getObjects()) {
						AlarmMessage alarmMessage = (AlarmMessage) object;
						Alarm alarm = alarmMessage.getAlarm();
						// message types: 0 and 1 update the alarm, 2 removes it
						if (alarm.getAlarmState() == AlarmState.ACKED_AND_CLEARED
								&& alarmMessage.getMessageType() == 2) {
							alarmListPanel.deleteAlarms(Arrays.asList(alarm));
						} else if (alarmMessage.getMessageType() == 0
								|| alarmMessage.getMessageType() == 1) {
							alarmListPanel.updateAlarm(Arrays.asList(alarm));
						} else if (alarmMessage.getMessageType() == 2) {
							alarmListPanel.deleteAlarms(Arrays.asList(alarm));
						}
					}
				}
			});
		} else if (obj instanceof ODEvent) {
			final ODEvent odEvent = (ODEvent) obj;
			// These checks run on the calling thread, and only equipment objects whose device name
			// passes isNe lead to a removal.
			if (!(odEvent.getBo() instanceof EqBo)) {
				return;
			}
			EqBo eq = (EqBo) odEvent.getBo();
			if (!eq.getDeviceName().isNe()) {
				return;
			}
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					alarmListPanel.getAlarmDisplayTable().deleteAlarmBySource(odEvent.getBo().getDeviceName());
				}
			});
			
		} else {
			// Any other value is treated as a full alarm list and replaces the contents through
			// initData; unlike the branches above, this runs on the calling thread.
			List<Alarm> alarms = (List<Alarm>) obj;
			initData(alarms);
		}
	}
	
	public AlarmListPanel getAlarmListPanel() {
		return alarmListPanel;
	}
}
