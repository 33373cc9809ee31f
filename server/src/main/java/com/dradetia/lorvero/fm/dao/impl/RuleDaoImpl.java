/*
 * Stores alarm rules through the inherited Hibernate template and looks them up by rule type, or
 * by type plus name. It also removes every rule cell whose source is a given equipment naming, or
 * whose source name starts with that naming's name, and then saves only the rules it changed.
 */
package com.dradetia.lorvero.fm.dao.impl;

import com.dradetia.lorvero.fm.dao.RuleDao;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.fm.AlarmRuleCell;
import com.dradetia.lorvero.framework.bo.fm.Rule;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.jdbc.core.JdbcTemplate;

public class RuleDaoImpl extends BaseDaoSupport<Rule> implements RuleDao{
	
	private JdbcTemplate jdbcTemplate;
	
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	@Override
	protected Class<?> getEntityClass(){
		return Rule.class;
	}

	@Override
	public List<Rule> getRules(RuleType ruleType){
		// The enum constant's name is written straight into the HQL, so this matches rows whose
		// ruleType column holds that exact name.
		return this.getHibernateTemplate().find("from "+Rule.class.getSimpleName()+" rule where rule.ruleType ='"+ruleType.name()+"'");
	}

	@Override
	public Rule getRule(RuleType ruleType, String name) {
		// The type is inlined by its enum name, while the rule name is bound as the single
		// positional parameter.
		String queryString = "from "+Rule.class.getSimpleName()+" r where r.ruleType='"+ruleType.name()+"' and r.name=?";
		List list = this.getHibernateTemplate().find(queryString, name);
		// Only the first match is returned, and any further rules with the same type and name are
		// ignored; null means no match.
		if(CollectionUtils.isNotEmpty(list)){
			return (Rule) list.get(0);
		}
		return null;
	}

	@Override
	public void deleteAlarmRuleCells(EqNaming eqNaming) {
		if(eqNaming == null){
			return;
		}
		// Loads every rule of every type and scans each one's cells in memory, so the cost grows
		// with the whole rule table.
		List<Rule> ruleList = this.getAllEntities();
		// 放入需要修改的AlarmRule
		List<Rule> modify = new ArrayList<Rule>();
		for(Rule rule : ruleList){
			List<AlarmRuleCell> ruleCells = rule.getRuleCells();
			if(CollectionUtils.isEmpty(ruleCells))continue;
			boolean changed = false;
			// An explicit Iterator is used so cells can be removed while walking the list;
			// removing inside a for-each loop would throw ConcurrentModificationException.
			Iterator<AlarmRuleCell> iter = ruleCells.iterator();
			while(iter.hasNext()){
				AlarmRuleCell ruleCell = iter.next();
				EqNaming source = ruleCell.getSource();
				if(source == null){
					continue;
				}
				// 删除该对象本身及其下所有子对象的告警规则
				if(eqNaming.equals(source) || source.getName().startsWith(eqNaming.getName())){
					iter.remove();
					changed = true;
				}
			}
			// Only rules that lost at least one cell are collected, so the save touches just
			// those.
			if(changed){
				modify.add(rule);
			}
		}
		// A single batch save runs after the scan, and nothing is written when no cell matched.
		if(CollectionUtils.isNotEmpty(modify)){
			this.saveOrUpdateAllEntities(modify);
		}
	}
}
