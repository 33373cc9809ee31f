/*
 * Chain handler that sends each alarm not yet acked and cleared to clients as a new-alarm message
 * through the message service. The message source is the name of the alarm source's network
 * element, and the alarm is always passed on.
 */
package com.dradetia.lorvero.fm.alarm.core;

import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.fm.utils.FmUtils;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.AlarmState;
import com.dradetia.lorvero.framework.message.AlarmMessage;
import com.dradetia.lorvero.framework.message.FmMessage;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.util.DateUtil;

/**
 * system will notify clients by <code>this processor</code>
 */
public class AlarmClientNotifyProcessorHandler extends AbstractAlarmProcessorHandler{

	private MessageService messageService;
	
	public void setMessageService(MessageService messageService) {
		this.messageService = messageService;
	}

	@Override
	protected boolean process(CurrentAlarm currentAlarm){
		//its not acked by subscriber,so we should notify them that this alarm ocurrs.
		if(currentAlarm.getAlarmState()!=AlarmState.ACKED_AND_CLEARED){
			// The alarm's current state fills both state arguments, and the message is tagged as a
			// new-alarm message.
			AlarmMessage alarmMessage=new AlarmMessage(currentAlarm,currentAlarm.getAlarmState(),currentAlarm.getAlarmState(),AlarmMessage.ALARM_NEW_MESSAGE);
			// The message wraps a one-element array and is keyed by the network element name, so a
			// null source or a null ne throws here before anything is sent.
			FmMessage<AlarmMessage> fmMessage=new FmMessage<AlarmMessage>(currentAlarm.getSource().getNe().getName(),AlarmMessage.class,new AlarmMessage[]{alarmMessage});
			FmContext.getLogger().info("send FmMessage to Client NeNaming="+fmMessage.getMessageSource()+",time="+DateUtil.getLongCurrentDate()+",class=AlarmClientNotifyProcessorHandler");
			FmUtils.getFmService().getAlarmEventTemplates();
			messageService.sendFmMessage(fmMessage);
		}
		return true;
	}
}
