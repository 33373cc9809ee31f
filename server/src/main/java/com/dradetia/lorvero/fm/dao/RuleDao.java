/*
 * Declares rule lookups by RuleType, by type alone or together with a rule name, and a deletion
 * keyed by an EqNaming source, over BaseDao<Rule>.
 */
package com.dradetia.lorvero.fm.dao;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface RuleDao extends BaseDao<Rule> {
	public List<Rule> getRules(RuleType ruleType);
	
	public Rule getRule(RuleType ruleType,String ruleName);
	
	public void deleteAlarmRuleCells(EqNaming source);
}
