/*
 * Carries a batch of rule changes of one rule type, and says whether they were added, deleted or
 * updated.
 */
package com.dradetia.lorvero.framework.message;

import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;

import java.util.List;

/** 
 * 规则变更消息
 */
public class RuleMessage extends BaseMessage {
	private static final long serialVersionUID = -7009779496577018257L;
	/**
	 * The three values allowed in messageType; the constructor does not check them.
	 */
	public static final int ADD_RULE_MESSAGE = 1;
	public static final int DEL_RULE_MESSAGE = 2;
	public static final int UPDATE_RULE_MESSAGE = 3;
	
	private RuleType ruleType;
	private List<Rule> rules;
	private int messageType;
	
	public RuleMessage(RuleType ruleType, List<Rule> rules, int messageType) {
		this.ruleType = ruleType;
		this.rules = rules;
		this.messageType = messageType;
	}

	public int getMessageType() {
		return messageType;
	}

	public RuleType getRuleType() {
		return ruleType;
	}

	public List<Rule> getRules() {
		return rules;
	}
	
	
}
