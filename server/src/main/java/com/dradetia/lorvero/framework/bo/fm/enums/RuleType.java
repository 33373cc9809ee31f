/*
 * Names the five rule kinds; Rule.getRule builds a subclass for each.
 */
package com.dradetia.lorvero.framework.bo.fm.enums;

/**
 * 告警规则枚举类
 * 
 */
public enum RuleType {
	AlarmShieldRule,AlarmAutoAckRule,AlarmAutoClearRule,EmailSendRule,ShortMessageSendRule;
}
