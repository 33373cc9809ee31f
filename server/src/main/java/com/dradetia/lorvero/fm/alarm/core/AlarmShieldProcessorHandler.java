/*
 * Drops alarms matched by an AlarmShieldRule: for a match, process logs the probable cause and
 * returns false, and otherwise it returns true. The rule manager is started before the base
 * handler starts and closed before it closes.
 */
package com.dradetia.lorvero.fm.alarm.core;

import com.dradetia.lorvero.fm.FmContext;
import com.dradetia.lorvero.fm.rule.RuleManager;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;

public class AlarmShieldProcessorHandler extends AbstractAlarmProcessorHandler {

	private final RuleManager<CurrentAlarm> ruleManager = new RuleManager<CurrentAlarm>(
			RuleType.AlarmShieldRule);

	public void start() {
		ruleManager.start();
		super.start();
	}

	public void close() {
		ruleManager.close();
		super.close();
	}

	/**
	 * 根据告警屏蔽规则进行告警过滤
	 */
	@Override
	protected boolean process(CurrentAlarm currentAlarm) {
		if (isFiltered(currentAlarm)) {
			FmContext.getLogger().info(
					"Current Alarm " + currentAlarm.getProbableCause()
							+ " is Filtered");
			return false;
		}
		return true;
	}

	private boolean isFiltered(CurrentAlarm currentAlarm) {
		return ruleManager.match(currentAlarm);
	}

}
