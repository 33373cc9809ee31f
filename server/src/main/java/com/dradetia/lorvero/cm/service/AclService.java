package com.dradetia.lorvero.cm.service;

import com.dradetia.lorvero.framework.bo.cm.onu.OnuAclRule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * ONU acl相关配置接口。
 * 
 * 
 */
public interface AclService {

	/**
	 * 获取ONU acl规则信息。
	 * 
	 * @param onu
	 * 
	 * @return 成功：规则列表；失败：null异常时：抛ConfigServiceException
	 */
	public List<OnuAclRule> getOnuAclRules(EqNaming onu);
	
	/**
	 * 配置ONU acl规则。<br>
	 * 对于ONU上已存在的规则，如果rule为null、或rule.mask为0，则从ONU上删除对应规则。
	 * 
	 * @param onu 
	 * @param enable	是否下发配置到设备
	 * @param aclRules	acl规则
	 * 
	 * @return 成功：规则在数据库表里的id的列表；失败：null异常时：抛ConfigServiceException
	 */
	public List<Long> configOnuAclRules(EqNaming onu, boolean enable,
			List<OnuAclRule> aclRules);
}
