/*
 * Builds tree node keys: a rule leaf's key is its type name, a colon and its name, and a root's
 * key is the RuleType object itself.
 */
package com.dradetia.lorvero.fm.alarmrule.utils;

import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;

public class AlarmRuleUtils {
	
	/**根据规则信息生成树节点的key*/
	public static String getRuleNodeKey(Rule rule){
		return rule.getRuleType().name() + ":" + rule.getName();
	}
	
	/**根据规则类型和名称生成树节点的key*/
	public static String getRuleNodeKey(RuleType ruleType, String ruleName){
		return ruleType.name() + ":" + ruleName;
	}
	
	/**获取根节点的key*/
	public static Object getRootRuleNodeKey(RuleType rt){
		return rt;
	}
}
