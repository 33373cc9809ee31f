package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpProxyConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Ipv6VlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LookBackInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.SLAACInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * VLAN管理接口
 *
 */
public interface IVSOltVlanSbi
{
	/**
	 * 设置VLAN配置
	 * @param vcList
	 * @param eqNaming
	 */
	public void setVlanConfig(EqNaming eqNaming,List<VlanConfig> vcList);
	
	/**
	 * 获取VLAN配置信息
	 * @param eqNaming
	 * @return
	 */
	public List<VlanConfig> getVlanConfig(EqNaming eqNaming);
	
	/**
	 * 设置VLAN IP配置
	 * @param vicList
	 * @param eqNaming
	 */
	public void setVlanIpConfig(EqNaming eqNaming,List<VlanIpConfig> vicList);
	
	
	/**
	 * 获取VLAN IP配置
	 * @param eqNaming
	 * @return
	 */
	public List<VlanIpConfig> getVlanIpConfig(EqNaming eqNaming);
	
	/**
	 * QinQ模式
	 * @param eqNaming
	 * @param enable
	 */
	public void vlanQinqEn(EqNaming eqNaming, Enable enable);
	
	/**
	 * 设置VlanQinQ
	 * @param eqNaming
	 * @param vqList
	 */
	public void setVlanQinQ(EqNaming eqNaming, List<VlanQinQ> vqList);
	
	/**
	 * 获取VlanQinQ
	 * @param eqNaming
	 */
	public List<VlanQinQ> getVlanQinQ(EqNaming eqNaming);
	
	/**
	 * 批量设置VLAN
	 * @param vlanids
	 * @param vlannames
	 * @param num
	 * @param eqNaming
	 */
	public void setVlan(
			String[] vlanids,
			String[] vlannames,
			int num,
			EqNaming eqNaming);
	
	/** 
	 * 批量获取VLAN
	 * @param eqNaming
	 * @return
	 */
	public List<VlanConfigInfo> getVlan(EqNaming eqNaming);
	
	/**
	 * 获取Vlan地址解析配置
	 * @param eqNaming
	 */
	public List<ArpProxyConfigInfo> getArpProxyConfigInfo(EqNaming eqNaming);
	
	/**
	 * 设置arp配置
	 * @param eqNaming
	 * @param arpProxyConfigInfoList
	 */
	public void setArpProxyConfigInfo(EqNaming eqNaming, List<ArpProxyConfigInfo> arpProxyConfigInfoList);
	
	/**
	 * 获取Vlan四层信息
	 * @param eqNaming
	 */
	public List<LookBackInfo> getLookBackInfo(EqNaming eqNaming);
	
	/**
	 * 配置四层
	 * @param eqNaming
	 * @param info
	 */
	public LookBackInfo setLookBackInfo(EqNaming eqNaming,LookBackInfo info);
	
	/**
	 * 更新端口开启SLAAC回环
	 * @param eqNaming
	 * @param vicList
	 */
	public void setIPV6_SLAACInfos(EqNaming eqNaming, List<SLAACInfo> vicList);
	
	
	/**
	 * Ipv6地址回环检测
	 * @param eqNaming
	 * @param slaacInfo
	 */
	public List<SLAACInfo> getIPV6_SLAACInfos(EqNaming eqNaming, SLAACInfo slaacInfo);
	
	/**
	 * 设置Ipv6 VLAN信息
	 * @param eqNaming
	 * @param ipv6VlanList
	 */
	public void setIpv6VlanInfo(EqNaming eqNaming, List<Ipv6VlanInfo> ipv6VlanList);
	
	/**
	 * 获取Ipv6 VLAN信息
	 * @param eqNaming
	 */
	public List<Ipv6VlanInfo> getIpv6VlanInfo(EqNaming eqNaming);
}
