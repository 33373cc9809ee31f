/*
 * Pairs one PacketMatchRule with a numeric row index so the rule can be shown and found as one row
 * of a rule table; the display text is rebuilt from the rule on each read rather than taken from
 * the stored ruleString.
 */
package com.dradetia.lorvero.cm.ias;

import com.dradetia.lorvero.framework.bo.cm.ias.PacketMatchRule;
import com.dradetia.lorvero.framework.client.ClientContext;

public class RuleDefine {
	/**
	 * 规则列表索引，用于唯一标识表格中的一行
	 */
	private long defineIndex;
	/**
	 * 界面展示规则内容,非持久化属性
	 */
	private String ruleString;
	/**
	 * 匹配规则
	 */
	private PacketMatchRule packetMatchRule;
	/**
	 * Builds "<type label> <operator label> <value>" from localized keys; for example, type 4 with
	 * operator 0 looks up "PacketMatchRule.ruleType.4" and "PacketMatchRule.operator.0". A rule
	 * must be set first, or the call throws NullPointerException.
	 */
	public String getRuleString() {
		StringBuffer buffer = new StringBuffer();
		int ruleType = packetMatchRule.getRuleType();
		int operator = packetMatchRule.getOperator();
		String ruleValue = packetMatchRule.getRuleValue();
		String typeStr = ClientContext.getString("PacketMatchRule.ruleType." + ruleType);
		String operatorStr = ClientContext.getString("PacketMatchRule.operator." + operator);
		buffer.append(typeStr).append(" ").append(operatorStr).append(" ").append(ruleValue);
		return buffer.toString();
	}

	public void setRuleString(String ruleString) {
		this.ruleString = ruleString;
	}

	public PacketMatchRule getPacketMatchRule() {
		return packetMatchRule;
	}

	public void setPacketMatchRule(PacketMatchRule packetMatchRule) {
		this.packetMatchRule = packetMatchRule;
	}
	/**
	 * The view uses this value as the unique key for updating and deleting table rows.
	 */
	public long getDefineIndex() {
		return defineIndex;
	}
	public void setDefineIndex(long defineIndex) {
		this.defineIndex = defineIndex;
	}

}
