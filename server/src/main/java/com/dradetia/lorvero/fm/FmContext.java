/*
 * Static access point for the fm module: a logger named "fm" is obtained once when the class
 * loads, and the alarm processor and message service are looked up by bean name on every call.
 */
package com.dradetia.lorvero.fm;

import com.dradetia.lorvero.fm.alarm.core.AlarmProcessor;
import com.dradetia.lorvero.framework.launch.BizContext;
import com.dradetia.lorvero.framework.log.DradetiaLogFactory;
import com.dradetia.lorvero.framework.message.MessageService;

import org.slf4j.Logger;

public class FmContext {

	private static Logger logger;
	
	static {
		DradetiaLogFactory logFactory=BizContext.getLogFactory();
		logger=logFactory.getLogger("fm");
	}
	
	public static Logger getLogger() {
		return logger;
	}
	
	public static AlarmProcessor getAlarmProcessor(){
		return (AlarmProcessor)BizContext.getBean("alarmProcessor");
	}
	
	public static MessageService getMessageService(){
		return (MessageService)BizContext.getBean("messageService");
	}
}
