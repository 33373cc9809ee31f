/*
 * Embeddable value whose three fields are boxed and so may be null; the no-arg constructor leaves
 * all three null. It has no id, so equality covers exactly these three fields, and two rules with
 * the same type, operator and value are equal.
 */
package com.dradetia.lorvero.framework.bo.cm.ias;

import com.dradetia.lorvero.framework.bo.Bo;

import javax.persistence.Embeddable;

/**
 * A packet match rule of an ACL or VLAN rule: a field (rule type), an operator and a value. The
 * codes are shown through the keys PacketMatchRule.ruleType.N and PacketMatchRule.operator.N.
 * A QinQ profile stores its rules as rows of these three columns (qinqprofile_rules).
 */
@Embeddable
public class PacketMatchRule extends Bo {

	private static final long serialVersionUID = 6962738297591809126L;

	private Integer ruleType;

	private Integer operator;

	private String ruleValue;

	public PacketMatchRule() {
	}

	/**
	 * The parameter order is type, value, operator, which differs from the field order, so
	 * positional calls must follow it.
	 */
	public PacketMatchRule(int ruleType, String ruleValue, int operator) {
		this.ruleType = ruleType;
		this.ruleValue = ruleValue;
		this.operator = operator;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	public Integer getOperator() {
		return operator;
	}

	public void setOperator(Integer operator) {
		this.operator = operator;
	}

	public String getRuleValue() {
		return ruleValue;
	}

	public void setRuleValue(String ruleValue) {
		this.ruleValue = ruleValue;
	}

}
