/*
 * Applies a list of ONU ACL rules to an OLT and reconciles the stored rules with it. The list is
 * sent to the device only when it comes from the client. New rules are then saved, changed ones
 * updated, and stored rules missing from the list deleted. Rules are kept in the database in a
 * string form and converted to list form when read through getOnuAclRules.
 */
package com.dradetia.lorvero.cm.service.impl;

import com.dradetia.lorvero.cm.service.AclService;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAclRule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class AclServiceImpl implements AclService {

	private BaseDao<OnuAclRule> onuAclRuleDao;
	private SbiCmMgr sbiCmMgr;

	public void setOnuAclRuleDao(BaseDao<OnuAclRule> onuAclRuleDao) {
		this.onuAclRuleDao = onuAclRuleDao;
	}

	public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
		this.sbiCmMgr = sbiCmMgr;
	}

	@Override
	public List<Long> configOnuAclRules(EqNaming olt, boolean fromClient, List<OnuAclRule> rules) {
		List<Long> result = new ArrayList<Long>();
		if (fromClient) {
			sbiCmMgr.configOnuAclRules(olt, rules);
		}
		List<OnuAclRule> rulesInDb = getOnuAclRules(olt);
		if (CollectionUtils.isEmpty(rules)) {
			// 新发下来的rule为空，即清空当前的rule
			if (CollectionUtils.isNotEmpty(rulesInDb)) {
				onuAclRuleDao.deleteAllEntities(rulesInDb);
			}
		} else {
			Map<Long, OnuAclRule> ruleMap = new HashMap<Long, OnuAclRule>();
			for (OnuAclRule rule : rulesInDb) {
				ruleMap.put(rule.getId(), rule);
			}
			for (OnuAclRule ruleInClient : rules) {
				ruleInClient.changeRule2String();
				// A non-positive ID marks a rule not yet stored. Its ID is read back after
				// saveEntity, so the save must assign it.
				if (ruleInClient.getId() <= 0) {
					// 直接保存ruleInClient
					onuAclRuleDao.saveEntity(ruleInClient);
					result.add(ruleInClient.getId());
				} else {
					OnuAclRule tmpRule = ruleMap.get(ruleInClient.getId());
					// An ID unknown for this OLT is also saved as a new rule.
					if (tmpRule == null) {
						onuAclRuleDao.saveEntity(ruleInClient);
						result.add(ruleInClient.getId());
					} else {
						// ID相同，说明可能需要更新
						boolean diff = false;
						// 比较二者的规则和Action是否需要更新
						if (tmpRule.getAction() != ruleInClient.getAction()) {
							diff = true;
							tmpRule.setAction(ruleInClient.getAction());
						}
						if (!StringUtils.equals(tmpRule.getRuleInDb(), ruleInClient.getRuleInDb())) {
							diff = true;
							tmpRule.setRuleInDb(ruleInClient.getRuleInDb());
							tmpRule.changeRule2List();
						}
						if (diff) {
							onuAclRuleDao.updateEntity(tmpRule);
						}						
						// The ID is recorded whether or not anything changed, so the deletion pass
						// below keeps this rule.
						result.add(tmpRule.getId());
					}
				}
			}
			// For example, stored IDs 1, 2 and 3 plus client rules with ID 2 and one new rule give
			// result [2, newId], so rules 1 and 3 are deleted.
			for(OnuAclRule rule : rulesInDb) {
				if (!result.contains(rule.getId())) {
					onuAclRuleDao.deleteEntity(rule);
				}
			}
		}
		return result;
	}

	@Override
	public List<OnuAclRule> getOnuAclRules(EqNaming olt) {
		List<OnuAclRule> rules = onuAclRuleDao.getDistinctEntitiesByPropNames(
				new String[] { "deviceName" }, new Object[] { olt });
		for (OnuAclRule rule : rules) {
			rule.changeRule2List();
		}
		return rules;
	}
}
