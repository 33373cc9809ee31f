package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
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
 * Every method takes the network element's EqNaming first. Every read takes a refresh flag, and
 * every write takes a whole list rather than one entry. IPv4 and IPv6 methods pair up for standard
 * IP, extended IP, port-based filters and ACL effect, while MAC and QoS filters exist only for
 * IPv4. setAclEffect also takes a refresh flag and setIPv6AclEffect does not, so the two cannot
 * share one call path unchanged. The IPv6 port filter methods are named PortBaseFilterCfg but
 * carry IPv6AclPortBaseCfg objects. Keep names and types exactly as they stand when implementing
 * or calling them.
 */
@Facade(serviceBean="oltAclFacade", serviceName="oltAclFacade")
public interface IOltAclFacade {
	
	/**
	 * 本函数用于修改Gpon CPU Port标准IP过滤配置信息
	 * 
	 * @param naming
	 * @param stdIPFilterCfg
	 */
	public void setAclStdIPFilterCfg(EqNaming naming, List<AclStdIPFilterCfg> stdIPFilterCfg);
	
	/**
	 * 本函数用于获取Gpon CPU Port标准IP过滤配置信息
	 * 
	 * @param naming
	 * @return
	 */
	public List<AclStdIPFilterCfg> getAclStdIPFilterCfg(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于修改GponCPU Port 扩展IP过滤配置信息
	 * 
	 * @param naming
	 * @param extIPFilterCfg
	 */
	public void setAclExtIPFilterCfg(EqNaming naming, List<AclExtIPFilterCfg> extIPFilterCfg);
	
	
	/**
	 * 本函数用于获取GponCPU Port 扩展IP过滤配置信息
	 * 
	 * @param naming
	 * @param refresh
	 */
	public List<AclExtIPFilterCfg> getAclExtIPFilterCfg(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于修改Gpon CPU Port 基于MAC过滤配置信息
	 * 
	 * @param naming
	 * @param macFilterCfg
	 */
	public void setAclMacFilterCfg(EqNaming naming, List<AclMacFilterCfg> macFilterCfg);
	
	/**
	 * 本函数用于获取Gpon CPU Port 基于MAC过滤配置信息
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	public List<AclMacFilterCfg> getAclMacFilterCfg(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于修改Gpon CPU Port 基于端口过滤配置信息
	 * 
	 * @param naming
	 * @param portBaseFilterCfg
	 */
	public void setAclPortBaseFilterCfg(EqNaming naming, List<AclPortBaseFilterCfg> portBaseFilterCfg);
	
	/**
	 * 本函数用于获取Gpon CPU Port基于端口过滤配置信息
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	public  List<AclPortBaseFilterCfg> getAclPortBaseFilterCfg(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于修改Gpon CPU Port基于QOS过滤配置信息
	 * 
	 * @param naming
	 * @param qosBaseFilterCfg
	 */
	public void setAclQosBaseFilterCfg(EqNaming naming, List<AclQosBaseFilterCfg> qosBaseFilterCfg);
	
	/**
	 * 本函数用于获取Gpon CPU Port基于QOS过滤配置信息
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	public List<AclQosBaseFilterCfg> getAclQosBaseFilterCfg(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于修改Gpon ACL使能信息
	 * 
	 * @param naming
	 * @param aclEffect
	 * @param refresh
	 */
	public void setAclEffect(EqNaming naming, List<AclEffect> aclEffect, boolean refresh);
	
	/**
	 * 本函数用于获取Gpon ACL使能信息
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	public List<AclEffect> getAclEffect(EqNaming naming, boolean refresh);
	
	//IPv6
	/**
	 * 本函数用于获取IPv6标准IP过滤配置信息
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	public List<IPv6AclStdIPFilterCfg> getIPv6AclStdIPFilterCfg(EqNaming naming, boolean refresh);
	/**
	 * 本函数用于设置IPv6标准IP过滤配置信息
	 * 
	 * @param naming
	 * @param cfg
	 */
	public void setIPv6AclStdIPFilterCfg(EqNaming naming, List<IPv6AclStdIPFilterCfg> cfg);

	/**
	 * 本函数用于获取IPv6扩展IP过滤配置信息
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	public List<IPv6AclExtIPFilterCfg> getIPv6AclExtIPFilterCfg(EqNaming naming, boolean refresh);

	/**
	 * 本函数用于设置IPv6扩展IP过滤配置信息
	 * 
	 * @param naming
	 * @param cfg
	 */
	public void setIPv6AclExtIPFilterCfg(EqNaming naming, List<IPv6AclExtIPFilterCfg> cfg);
	
	/**
	 * 本函数用于获取基于端口过滤配置信息
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	public List<IPv6AclPortBaseCfg> getIPv6AclPortBaseFilterCfg(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于设置基于端口过滤配置信息
	 * 
	 * @param naming
	 * @param cfg
	 */
	public void setIPv6AclPortBaseFilterCfg(EqNaming naming, List<IPv6AclPortBaseCfg> cfg);
	
	/**
	 * 本函数用于获取IPv6 ACL生效信息
	 * 
	 * @param naming
	 * @return
	 */
	public List<IPv6AclEffect> getIPv6AclEffect(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于设置IPv6 ACL生效信息
	 * 
	 * @param naming
	 * @param cfg
	 */
	public void setIPv6AclEffect(EqNaming naming, List<IPv6AclEffect> cfg);
}
