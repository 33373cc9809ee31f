package com.dradetia.lorvero.interfaces.sbi;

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
 * Southbound operations on the OLT access control lists of the device named by the EqNaming
 * argument. Each IPv4 and IPv6 list kind has a getter that takes only the device key and returns
 * the whole table, and a setter that takes a list of entries. The IPv4 setters are documented as
 * configuring or deleting entries. There is no separate delete method, so removal has to go
 * through the same setter, and what an element does is decided from that element. Rule effects,
 * AclEffect and IPv6AclEffect, are read and written separately from the filter rules themselves.
 * No method takes a port or rule id as an argument, so any such key travels inside the entries.
 * Setters return void and declare no checked exception, so a failed write can surface only as an
 * unchecked exception.
 */
@Facade(serviceBean = "sbiOltAclApiImplAop",serviceName = "sbiOltAclApi",module = "sbi")
public interface ISbiOltAclMgr 
{

    /**
     * 
     * 方法说明:配置或删除OLT标准IP访问控制列表
     * @param naming
     * @param aclStdIPFilterCfgInfo
     */
    public void setAclStdIPFilterCfg(EqNaming naming,List<AclStdIPFilterCfg> aclStdIPFilterCfgInfo);
    
    /**
     * 
     * 方法说明:查询OLT标准IP访问控制列表
     * @param naming
     * @return
     */
    public List<AclStdIPFilterCfg> getAclStdIPFilterCfg(EqNaming naming);
    
    
    
    /**
     * 
     * 方法说明:配置或删除OLT扩展IP访问控制列表
     * @param naming
     * @param aclExtIPFilterCfgInfo
     */
    public void setAclExtIPFilterCfg(EqNaming naming,List<AclExtIPFilterCfg> aclExtIPFilterCfgInfo);
    
    /**
     * 
     * 方法说明:查询OLT扩展IP访问控制列表
     * @param naming
     * @return
     */
    public List<AclExtIPFilterCfg> getAclExtIPFilterCfg(EqNaming naming);
    
    
    
    
    /**
     * 
     * 方法说明:配置或删除基于Mac地址的访问控制列表
     * @param naming
     * @param aclMacFilterCfgInfo
     */
    public void setAclMacFilterCfg(EqNaming naming,List<AclMacFilterCfg> aclMacFilterCfgInfo);
    
    /**
     * 
     * 方法说明:查询基于Mac地址的访问控制列表
     * @param naming
     * @return
     */
    public List<AclMacFilterCfg> getAclMacFilterCfg(EqNaming naming);
    
    
    /**
     * 
     * 方法说明:配置或删除基于Port的访问控制列表配置或删除
     * @param naming
     * @param acllPortBaseFilterCfgInfo
     */
    public void setAclPortBaseFilterCfg(EqNaming naming,List<AclPortBaseFilterCfg> acllPortBaseFilterCfgInfo);
    
    /**
     * 
     * 方法说明:查询基于Port的访问控制列表
     * @param naming
     * @return
     */
    public List<AclPortBaseFilterCfg> getAclPortBaseFilterCfg(EqNaming naming);
    
    /**
     * 
     * 方法说明:设置或删除Qos访问控制列表
     * @param naming
     * @param aclqosBaseFilterCfgInfo
     */
    public void setAclQosBaseFilterCfg(EqNaming naming,List<AclQosBaseFilterCfg> aclqosBaseFilterCfgInfo);
    
    /**
     * 
     * 方法说明:查询Qos访问控制列表
     * @param naming
     * @return
     */
    public List<AclQosBaseFilterCfg> getAclQosBaseFilterCfg(EqNaming naming);
    
    
    /**
     * 
     * 方法说明:配置IP访问列表ACL规则效果
     * @param naming
     * @param aclEffectInfo
     */
    public void setAclEffect(EqNaming naming,List<AclEffect> aclEffectInfo);
    
    
    /**
     * 
     * 方法说明:查询IP访问列表ACL规则效果
     * @param naming
     * @return
     */
    public List<AclEffect> getAclEffect(EqNaming naming);
    
    /**
     * 
     * 方法说明:查询IPv6访问控制列表
     * @param naming
     * @return
     */
    public  List<IPv6AclStdIPFilterCfg> getIPv6AclStdIPFilterCfg(EqNaming naming);
    
    /**
     * 
     * 方法说明:下置标准IPv6访问控制列表
     * @param naming
     * @param iPv6AclStdIPFilterCfg
     */
    public void setIPv6AclStdIPFilterCfg(EqNaming naming, List<IPv6AclStdIPFilterCfg> iPv6AclStdIPFilterCfg);
    
    
    /**
     * 
     * 方法说明:查询扩展IPv6访问控制列表
     * @param naming
     * @return
     */
    public List<IPv6AclExtIPFilterCfg> getIPv6AclExtIPFilterCfg(EqNaming naming);
    
    /**
     * 
     * 方法说明:下置扩展IPv6访问控制列表
     * @param naming
     * @param iPv6AclExtIPFilterCfgList
     */
    public void setIPv6AclExtIPFilterCfg(EqNaming naming,List<IPv6AclExtIPFilterCfg> iPv6AclExtIPFilterCfgList);
    
    
    

    /**
     * 
     * 方法说明:查询接口上IPv6 ACL配置
     * @param naming
     * @return
     */
    public List<IPv6AclPortBaseCfg> getIPv6AclPortBaseFilterCfg(EqNaming naming);
    
    /**
     * 
     * 方法说明:设置接口上IPv6 ACL配置参数
     * @param naming
     * @param iPv6AclPortBaseCfgList
     */
    public void setIPv6AclPortBaseFilterCfg(EqNaming naming,List<IPv6AclPortBaseCfg> iPv6AclPortBaseCfgList);
    
    
    /**
     * 
     * 方法说明:查询IPv6 ACL规则效果配置
     * @param naming
     * @return
     */
    public List<IPv6AclEffect> getIPv6AclEffect(EqNaming naming);
    
    
    /**
     * 
     * 方法说明:下置IPv6 ACL规则效果配置
     * @param naming
     * @param iPv6AclEffectList
     */
    public void setIPv6AclEffect(EqNaming naming,List<IPv6AclEffect> iPv6AclEffectList);
    

}
