/*
 * Applies alarm-severity messages to topology elements. The source name of each message is used as
 * the element ID in the shared TopoDataModel. A matching element that implements
 * AlarmSeverityChange receives the translated severity as either its native or its propagated
 * alarm.
 */
package com.dradetia.lorvero.topo.listener;

import com.dradetia.lorvero.framework.message.AlarmSeverityChangedMessage;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.topo.TopoUtils;
import com.dradetia.lorvero.topo.itf.AlarmSeverityChange;
import com.dradetia.lorvero.topo.model.TopoDataModel;

import calralia.Element;

public class AlarmSeverityChangeMessageListener implements
		MessageListener<AlarmSeverityChangedMessage> {

	private TopoDataModel model;

	public AlarmSeverityChangeMessageListener(TopoDataModel model) {
		this.model = model;
	}

	@Override
	public void onMessage(AlarmSeverityChangedMessage message) {

		// The alarm source name doubles as the element ID; unknown IDs, and elements that do not
		// implement AlarmSeverityChange, are ignored.
		String id = message.getAlarmSeverityCount().getSource().getName();
		Element element = model.getElementByID(id);
		if (element != null && element instanceof AlarmSeverityChange) {
			// SELF marks the element's own alarms; every other type is treated as propagated.
			if (message.getType() == AlarmSeverityChangedMessage.SELF) {
				((AlarmSeverityChange) element)
						.updateNativeAlarm(TopoUtils
								.translate2CalraliaAlarmSeverity(message
										.getAlarmSeverityCount()
										.getAlarmSeverity()));
			} else {
				((AlarmSeverityChange) element)
						.updatePropagateAlarm(TopoUtils
								.translate2CalraliaAlarmSeverity(message
										.getAlarmSeverityCount()
										.getAlarmSeverity()));
			}
		}
	}

}
