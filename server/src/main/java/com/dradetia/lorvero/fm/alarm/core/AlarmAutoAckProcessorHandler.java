/*
 * Chain handler that acknowledges an alarm through the fm service when the alarm matches the
 * auto-ack rules, then lets the alarm continue down the chain whether or not it matched.
 */
package com.dradetia.lorvero.fm.alarm.core;

import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.fm.rule.RuleManager;
import com.dradetia.lorvero.fm.service.FmService;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;

public class AlarmAutoAckProcessorHandler extends AbstractAlarmProcessorHandler{
	
	private final RuleManager<CurrentAlarm> ruleManager=new RuleManager<CurrentAlarm>(RuleType.AlarmAutoAckRule);
	
	private FmService fmService;
	
	public void setFmService(FmService fmService) {
		this.fmService = fmService;
	}

	@Override
	public void start() {
		// The finally block makes later handlers start even if loading the rules throws.
		try{
			ruleManager.start();
		}finally{
			super.start();
		}
	}

	@Override
	public void close() {
		try{
			ruleManager.close();
		}finally{
			super.close();
		}
	}
	
	@Override
	protected boolean process(CurrentAlarm currentAlarm){
		boolean match=ruleManager.match(currentAlarm);
		if(match){
			fmService.ackCurrentAlarms("",currentAlarm);
			FmContext.getLogger().info("Current Alarm "+currentAlarm.getProbableCause()+" is auto Acked by System");
		}
		// This always returns true, so acknowledging never keeps an alarm from later handlers.
		return true;
	}
	
}
