/*
 * Drives the status bar alarm flash board and alarm sounds from alarm count change messages,
 * acting only on messages for the current client session. start registers the counter with the
 * message dispatcher and close removes it. Each accepted message goes to both handlers. A count
 * that carries no severity controls blinking, while a count with a severity controls that
 * severity's sound.
 */
package com.dradetia.lorvero.fm.alarm.count;

import com.dradetia.lorvero.fm.sound.SoundFactory;
import com.dradetia.lorvero.framework.bo.fm.SessionAlarmSeverityCount;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.toolbar.BasicAlarmBoard;
import com.dradetia.lorvero.framework.message.SessionAlarmSeverityCountChangedMessage;
import com.dradetia.lorvero.framework.message.receive.MessageListener;

public class SessionAlarmSeverityCounter implements MessageListener<SessionAlarmSeverityCountChangedMessage> {

	public void start() {
		ClientContext.getMessageDispatcher().addMessageListener(SessionAlarmSeverityCountChangedMessage.class, this);
	}

	public void close() {
		ClientContext.getMessageDispatcher().removeMessageListener(this);
	}

	@Override
	public void onMessage(SessionAlarmSeverityCountChangedMessage alarmCountChangedMessage) {
		// Counts for other sessions are dropped. equals is called on the message's session id, so
		// that id must not be null.
		if (!alarmCountChangedMessage.getSessionAlarmSeverityCount().getSessionId().equals(ClientContext.getClientSession().getSessionId())) {
			return;
		}
		// Both handlers get every message, but each returns early for the other severity case, so
		// only one of them acts.
		controlBlink(alarmCountChangedMessage);
		controlSound(alarmCountChangedMessage);
	}

	private void controlBlink(SessionAlarmSeverityCountChangedMessage alarmCountChangedMessage) {
		if (alarmCountChangedMessage.getSessionAlarmSeverityCount().getAlarmSeverity() != null) {
			return;
		}
		// This looks up the "alarmflash" status entry and casts its component. Any component that
		// is not a BasicAlarmBoard throws ClassCastException.
		BasicAlarmBoard alarmFlashBoard = (BasicAlarmBoard) ClientContext.getStatusBarManager().getStatusBarView().getStatus("alarmflash").getComponent();
		// An increase always starts blinking. Otherwise blinking stops only when the count reaches
		// exactly 0, which also stops all sound. A decrease to 2, for example, changes nothing.
		if (alarmCountChangedMessage.getMessageType() == SessionAlarmSeverityCountChangedMessage.ALARM_COUNT_INCREACE) {
			alarmFlashBoard.blink();
		} else if (alarmCountChangedMessage.getSessionAlarmSeverityCount().getCount() == 0L) {
			alarmFlashBoard.stopBlink();
			SoundFactory.getInstance().stopSound();
		}
	}

	private void controlSound(SessionAlarmSeverityCountChangedMessage alarmCountChangedMessage) {
		if (alarmCountChangedMessage.getSessionAlarmSeverityCount().getAlarmSeverity() == null) {
			return;
		}
		SessionAlarmSeverityCount sessionAlarmSeverityCount = alarmCountChangedMessage.getSessionAlarmSeverityCount();
		if (alarmCountChangedMessage.getMessageType() == SessionAlarmSeverityCountChangedMessage.ALARM_COUNT_INCREACE) {
			// An increase starts the sound for that severity. Only a drop to 0 stops it, and only
			// for that same severity.
			SoundFactory.getInstance().startSound(sessionAlarmSeverityCount.getAlarmSeverity());
		} else if (alarmCountChangedMessage.getSessionAlarmSeverityCount().getCount() == 0L) {
			SoundFactory.getInstance().stopSound(sessionAlarmSeverityCount.getAlarmSeverity());
		}
	}

}
