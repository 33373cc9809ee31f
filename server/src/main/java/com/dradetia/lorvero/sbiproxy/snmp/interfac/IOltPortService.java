package com.dradetia.lorvero.sbiproxy.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.DynamicLACPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LinkPortFlowInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortChannelGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.UplinkCrcThresholdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * 
 * IOltPortService
 * 
 * 功能描述 ：OLT端口处理接口
 */
public interface IOltPortService{
	/**
	 * getUpLinkPortList<br>
	 * 
	 * 功能 ：获取上联端口列表
	 * 
	 * @param naming
	 * @param refresh
	 */
	List<SniPortInfo> getUpLinkPortList(EqNaming naming, boolean refresh);

	/**
	 * getUplinkPortStatus<br>
	 * 
	 * 功能 ：获取上联端口状态信息
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<SniPortInfo> getUplinkPortStatus(EqNaming naming, boolean refresh);

	/**
	 * getUplinkPortInfos<br>
	 * 
	 * 功能 ：获取上联端口配置信息
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<SniPortInfo> getUplinkPortInfos(EqNaming naming, boolean refresh);

	/**
	 * getUplinkCrcThresholdInfo<br>
	 * 
	 * 功能 ：获取上联端口CRC上报阈值信息
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<UplinkCrcThresholdInfo> getUplinkCrcThresholdInfo(EqNaming naming, boolean refresh);

	/**
	 * setUplinkPortInfo<br>
	 * 
	 * 功能 ：上联端口信息配置
	 * 
	 * @param naming
	 * @param sniPortInfos
	 */
	void setUplinkPortInfo(EqNaming naming, List<SniPortInfo> sniPortInfos);

	/**
	 * setUplinkCrcThresholdInfo<br>
	 * 
	 * 功能 ：上联端口CRC告警阈值配置
	 * 
	 * @param naming
	 * @param uplinkCrcThresholdInfos
	 */
	void setUplinkCrcThresholdInfo(EqNaming naming,
			List<UplinkCrcThresholdInfo> uplinkCrcThresholdInfos);

	/**
	 * getPonPortInfo<br>
	 * 
	 * 功能 ：获取PON端口信息
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<PonPortConfig> getPonPortInfo(EqNaming naming, boolean refresh);

	/**
	 * getPonPortStatus<br>
	 * 
	 * 功能 ：获取PON端口状态信息
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<PonPortConfig> getPonPortStatus(EqNaming naming, boolean refresh);

	/**
	 * setPonPortInfo<br>
	 * 
	 * 功能 ：设置PON端口信息
	 * 
	 * @param naming
	 * @param ponPortConfigs
	 */
	void setPonPortInfo(EqNaming naming, List<PonPortConfig> ponPortConfigs);

	/**
	 * getPonConfigInfo<br>
	 * 
	 * 功能 ：获取PON端口工作属性
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<PonConfigInfo> getPonConfigInfo(EqNaming naming, boolean refresh);

	/**
	 * setPonConfigInfo<br>
	 * 
	 * 功能 ：设置 PON端口工作属性
	 * 
	 * @param naming
	 * @param configInfos
	 */
	void setPonConfigInfo(EqNaming naming, List<PonConfigInfo> configInfos);

	/**
	 * getPortMirrorInfo<br>
	 * 
	 * 功能 ：获取端口镜像配置
	 * 
	 * @param naming
	 * @param runtime
	 * @return
	 */
	List<PortMirrorInfo> getPortMirrorInfo(EqNaming naming, boolean runtime);

	/**
	 * setPortMirrorInfo<br>
	 * 
	 * 功能 ：设置端口镜像配置
	 * 
	 * @param naming
	 * @param portMirrorInfos
	 * @param insert
	 */
	void setPortMirrorInfo(EqNaming naming, List<PortMirrorInfo> portMirrorInfos, boolean insert);

	/**
	 * @Title: getPortChannelGroup 获取端口汇聚
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<PortChannelGroupInfo> getPortChannelGroup(EqNaming naming, boolean refresh);

	/**
	 * @Title: setPortChannelGroup 设置端口聚合
	 * @param naming
	 * @param portChannelGroupInfos
	 */
	void setPortChannelGroup(EqNaming naming,
			List<PortChannelGroupInfo> portChannelGroupInfos);

	/**
	 * getPonPortConfigInfoListByNe<br>
	 * 
	 * 功能 ：获取PON端口配置信息
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<PonPortConfig> getPonPortConfigInfoListByNe(EqNaming naming, boolean refresh);

	/**
	 * getSniPortInfoListByNe<br>
	 * 
	 * 功能 ：获取Sni端口信息
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<SniPortInfo> getSniPortInfoListByNe(EqNaming naming, boolean refresh);

	/**
	 * setSniPortInfoListByNe<br>
	 * 
	 * 功能 ：设置上联端口配置信息
	 * 
	 * @param naming
	 * @param sniPortInfos
	 */
	void setSniPortInfoListByNe(EqNaming naming, List<SniPortInfo> sniPortInfos);

	/**
	 * getPonPortTransceiverInfoListByNe<br>
	 * 
	 * 功能 ：获取PON端口光模块信息
	 * 
	 * @param naming
	 * @param refresh
	 * @return
	 */
	List<PonPortTransceiver> getPonPortTransceiverInfoListByNe(EqNaming naming, boolean refresh);

	/**
	 * setUplinkPortFeInfo<br>
	 * 
	 * 功能 ：设置Sni端口配置
	 * 
	 * @param naming
	 * @param sniPortInfos
	 */
	void setUplinkPortFeInfo(EqNaming naming, List<SniPortInfo> sniPortInfos);

	/**
	 * setPonPortConfigInfoListByNe<br>
	 * 
	 * 功能 ：设置PON端口配置
	 * 
	 * @param naming
	 * @param ponPortConfigs
	 */
	void setPonPortConfigInfoListByNe(EqNaming naming, List<PonPortConfig> ponPortConfigs);
  
	
	/**
	 * 获取PonPort告警配置信息
	 * 
	 * @param naming
	 * @param runtime
	 * @return
	 */
	List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming naming, boolean runtime);
	
	/**
	 * getPortTrafficStatistics<br>
	 * 
	 * 功能 ：获取端口流量统计
	 * 
	 * @param naming
	 * @param runtime
	 * @return
	 */
	List<LinkPortFlowInfo> getPortTrafficStatistics(EqNaming naming, boolean runtime);
	
	/**
	 * getPortDynamicInfos<br>
	 * 
	 * 功能 ：获取动态LACP
	 * 
	 * @param naming
	 * @return
	 */
	List<DynamicLACPInfo> getPortDynamicInfos(EqNaming naming);

	/**
	 * setPortDynamicInfos<br>
	 * 
	 * 功能 ：设置动态LACP
	 * 
	 * @param naming
	 * @param dynamicLACPInfos
	 */
	void setPortDynamicInfos(EqNaming naming, List<DynamicLACPInfo> dynamicLACPInfos);
	
	/**
	 * @Title: getPortOpticalInfos 端口光接收功率信息
	 * @param naming
	 * @param runtime
	 * @return List<PonPortTransceiver>
	 */
	List<PonPortTransceiver> getPortOpticalInfos(EqNaming naming,boolean runtime);
	
}
