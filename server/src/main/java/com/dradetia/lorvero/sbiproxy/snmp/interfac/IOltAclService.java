package com.dradetia.lorvero.sbiproxy.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclMacFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclPortBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclQosBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclPortBaseCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * ACL tables for one EqNaming, each kind exposed as a get/set pair. Getters take a boolean refresh
 * whose effect is left to the implementing class. Setters take the whole list for that table kind.
 * IPv4 covers standard IP, extended IP, MAC, port-based and QoS-based filters plus the effect
 * table. IPv6 covers only standard IP, extended IP, port-based and the effect table, so there is
 * no IPv6 MAC or QoS filter call. The IPv4 effect getter and setter both take multiRule. The IPv6
 * effect setter takes no such flag even though its getter does, so a caller cannot pass that
 * choice when writing IPv6 effects. The IPv6 port-based calls keep the FilterCfg name, but their
 * element type is IPv6AclPortBaseCfg.
 */
public interface IOltAclService{

	/**
	 * getAclStdIPFilterCfg<br>
	 * 
	 * 功能 ：acl标准 IP过滤 获取
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<AclStdIPFilterCfg> getAclStdIPFilterCfg(EqNaming naming, boolean refresh);
	
	/**
	 * setAclStdIPFilterCfg<br>
	 * 
	 * 功能 ：acl标准 IP过滤 配置
	 * 
	 * @param naming
	 * @param aclStdIPFilterCfgs
	 */
	void setAclStdIPFilterCfg(EqNaming naming, List<AclStdIPFilterCfg> aclStdIPFilterCfgs);
	
	/**
	 * @Title: getAclExtIPFilterCfg 扩展IP过滤 获取
	 * @param naming
	 * @param refresh
	 */
	List<AclExtIPFilterCfg> getAclExtIPFilterCfg(EqNaming naming, boolean refresh);

	/**
	 * @Title: setAclExtIPFilterCfg 扩展IP过滤 配置
	 * @param naming
	 * @param aclExtIPFilterCfgs
	 */
	void setAclExtIPFilterCfg(EqNaming naming, List<AclExtIPFilterCfg> aclExtIPFilterCfgs);

	/**
	 * @Title: getAclMacFilterCfg mac地址过滤 获取
	 * @param naming
	 * @param refresh
	 */
	List<AclMacFilterCfg> getAclMacFilterCfg(EqNaming naming, boolean refresh);

	/**
	 * @Title: setAclMacFilterCfg mac地址过滤 配置
	 * @param naming
	 * @param aclMacFilterCfgs
	 */
	void setAclMacFilterCfg(EqNaming naming, List<AclMacFilterCfg> aclMacFilterCfgs);

	/**
	 * @Title: getAclPortBaseFilterCfg 基于端口过滤获取
	 * @param naming
	 * @param refresh
	 */
	List<AclPortBaseFilterCfg> getAclPortBaseFilterCfg(EqNaming naming, boolean refresh);

	/**
	 * @Title: setAclPortBaseFilterCfg 基于端口过滤配置
	 * @param naming
	 * @param aclPortBaseFilterCfgs
	 */
	void setAclPortBaseFilterCfg(EqNaming naming, List<AclPortBaseFilterCfg> aclPortBaseFilterCfgs);

	/**
	 * @Title: getAclQosBaseFilterCfg 基于QoS过滤 获取
	 * @param naming
	 * @param refresh
	 */
	List<AclQosBaseFilterCfg> getAclQosBaseFilterCfg(EqNaming naming, boolean refresh);

	/**
	 * @Title: setAclQosBaseFilterCfg 基于QoS过滤 配置
	 * @param naming
	 * @param aclQosBaseFilterCfgs
	 */
	void setAclQosBaseFilterCfg(EqNaming naming, List<AclQosBaseFilterCfg> aclQosBaseFilterCfgs);

	/**
	 * @Title: getAclEffect 获取ACL规则生效端口表
	 * @param naming
	 * @param multiRule
	 * @return
	 */
	List<AclEffect> getAclEffect(EqNaming naming, boolean multiRule);

	/**
	 * @Title: setAclEffect 设置ACL规则生效端口表
	 * @param naming
	 * @param aclEffects
	 * @param multiRule
	 */
	void setAclEffect(EqNaming naming, List<AclEffect> aclEffects, boolean multiRule);

	/**
	 * @param refresh 
	 * @param naming 
	 * @Title: getIPv6AclStdIPFilterCfg IPV6标准IP过滤获取
	 * @return List<IPv6AclStdIPFilterCfg>
	 */
	List<IPv6AclStdIPFilterCfg> getIPv6AclStdIPFilterCfg(EqNaming naming, boolean refresh);
	
	/**
	 * @Title: setIPv6AclStdIPFilterCfg IPV6标准IP过滤配置
	 * @param naming
	 * @param iPv6AclStdIPFilterCfgs
	 */
	void setIPv6AclStdIPFilterCfg(EqNaming naming, List<IPv6AclStdIPFilterCfg> iPv6AclStdIPFilterCfgs);

	/**
	 * @Title: getIPv6AclExtIPFilterCfg IPV6扩展IP过滤获取
	 * @param naming
	 * @param refresh
	 */
	List<IPv6AclExtIPFilterCfg> getIPv6AclExtIPFilterCfg(EqNaming naming, boolean refresh);
	
	/**
	 * @Title: setIPv6AclExtIPFilterCfg IPV6扩展IP过滤配置
	 * @param naming
	 * @param iPv6AclExtIPFilterCfgs
	 */
	void setIPv6AclExtIPFilterCfg(EqNaming naming, List<IPv6AclExtIPFilterCfg> iPv6AclExtIPFilterCfgs);

	/**
	 * @Title: getIPv6AclPortBaseFilterCfg IPV6基于端口过滤获取
	 * @param naming
	 * @param refresh
	 */
	List<IPv6AclPortBaseCfg> getIPv6AclPortBaseFilterCfg(EqNaming naming, boolean refresh);
	
	/**
	 * @Title: setIPv6AclPortBaseFilterCfg IPV6基于端口过滤配置
	 * @param naming
	 * @param iPv6AclPortBaseCfgs
	 */
	void setIPv6AclPortBaseFilterCfg(EqNaming naming, List<IPv6AclPortBaseCfg> iPv6AclPortBaseCfgs);

	/**
	 * @Title: getIPv6AclEffect 获取IPv6 ACL规则生效端口表
	 * @param naming
	 * @param multiRule
	 * @return
	 */
	List<IPv6AclEffect> getIPv6AclEffect(EqNaming naming, boolean multiRule);
	
	/**
	 * @Title: setIPv6AclEffect 设置IPv6 ACL规则生效端口表
	 * @param naming
	 * @param iPv6AclEffects
	 */
	void setIPv6AclEffect(EqNaming naming, List<IPv6AclEffect> iPv6AclEffects);

}
