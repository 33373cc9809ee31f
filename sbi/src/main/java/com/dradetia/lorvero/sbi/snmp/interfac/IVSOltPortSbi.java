package com.dradetia.lorvero.sbi.snmp.interfac;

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
 * 端口配置和管理接口
 *
 */
public interface IVSOltPortSbi 
{
	/**
	 * 获取上联口配置信息
	 * @param eqNaming
	 * @return
	 */
	public List<SniPortInfo> getUpLinkPortList(EqNaming eqNaming);
	
	/**
	 * 获取上联口状态
	 * @param eqNaming
	 * @return
	 */
	public List<SniPortInfo> getUplinkPortStatus(EqNaming eqNaming);
	
	/**
	 * 获取上联口crc阈值信息
	 * @param eqNaming
	 * @return
	 */
	public List<UplinkCrcThresholdInfo> getUplinkCrcThresholdInfo(EqNaming eqNaming);
	
	/**
	 * 设置上联口端口信息
	 * @param eqNaming
	 * @param sniPortinfoList
	 */
	public void setUplinkPortInfo(EqNaming eqNaming, List<SniPortInfo> sniPortinfoList);
	
	/**
	 * 设置上联口crc阈值信息
	 * @param eqNaming
	 * @param thresholdInfoList
	 */
	public void setUplinkCrcThresholdInfo(EqNaming eqNaming, List<UplinkCrcThresholdInfo> thresholdInfoList);
	
	
	/*PON板卡*/
	/**
	 * 获取PON口信息
	 * @param eqNaming
	 * @return
	 */
	public List<PonPortConfig> getPonPortInfo(EqNaming eqNaming);
	
	/**
	 * 获取PON口状态信息
	 * @param eqNaming
	 * @return
	 */
	public List<PonPortConfig> getPonPortStatus(EqNaming eqNaming);
	
	/**
	 * 修改PON口相关信息
	 * @param eqNaming
	 * @param ponPortInfoList
	 */
	public void setPonPortInfo(EqNaming eqNaming,List<PonPortConfig> ponPortInfoList);
	
	
	/**
	 * 获取PON配置信息
	 * @param eqNaming
	 * @return
	 */
	public List<PonConfigInfo> getPonConfigInfo(EqNaming eqNaming);
	
	/**
	 * 修改PON配置信息
	 * @param eqNaming
	 * @param ponConfigInfoList
	 */
	public void setPonConfigInfo(EqNaming eqNaming,List<PonConfigInfo> ponConfigInfoList);
	
	
	/**
	 * 获取端口镜像信息
	 * @param eqNaming
	 * @return
	 */
	public List<PortMirrorInfo> getPortMirrorInfo(EqNaming eqNaming);
	
	/**
	 * 修改端口镜像信息
	 * @param eqNaming
	 * @param portMirrorInfoList
	 */
	public void setPortMirrorInfo(EqNaming eqNaming,List<PortMirrorInfo> portMirrorInfoList);
	
	
	/**
	 * 获取链路聚合组配置信息
	 * @param eqNaming
	 * @return
	 */
	public List<PortChannelGroupInfo> getPortChannelGroup(EqNaming eqNaming);
	
	/**
	 * 修改链路聚合组配置信息
	 * @param eqNaming
	 * @param portChannelGroupInfoList
	 */
	public void setPortChannelGroup(EqNaming eqNaming,List<PortChannelGroupInfo> portChannelGroupInfoList);
	
	/*
	 * 获取PON口配置信息
	 */
	public List<PonPortConfig> getPonPortConfigInfoListByNe(EqNaming olt);
	
	
	/*
	 * 设置PON口配置信息
	 */
	public void setPonPortConfigInfoListByNe(EqNaming olt,List<PonPortConfig> portConfigInfoList);
	
	/*
	 * 获取端口信息
	 */
	public List<SniPortInfo> getSniPortInfoListByNe(EqNaming olt);
	
	
	/*
	 * 设置上联口信息
	 */
	public void setSniPortInfoListByNe(EqNaming olt,List<SniPortInfo> sniPortInfoList);
	
	/*
	 * 设置上联口port fec
	 */
	public void setUplinkPortFeInfo(EqNaming olt,List<SniPortInfo> sniPortInfoList);
	
	/**
	 * 获取主控卡PON光口传输信息
	 */
	public List<PonPortTransceiver> getPonPortTransceiverInfoListByNe(EqNaming olt);
	
	
	/*
	 * 获取Pon端口告警配置
	 */
	public List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming eqNaming);
	
	/*
	 * 获取PON端口速率
	 */
	public List<LinkPortFlowInfo> getPONPortFlow(EqNaming olt);
	
	/*
	 * 获取链路端口流量
	 */
	public List<LinkPortFlowInfo> getLinkPortFlow(EqNaming olt);
	
	/*
	 * 获取物理端口链路动态配置信息
	 */
	public List<DynamicLACPInfo> getPortDynamicInfos(EqNaming eqNaming);
	
	
	
	/*
	 * 更新物理端口链路动态配置信息
	 */
	public void setPortDynamicInfos(EqNaming eqNaming,List<DynamicLACPInfo> dviList);
	
	
	/**
	 * 获取主控卡光口传输信息
	 */
	public List<PonPortTransceiver> getPortOpticalInfos(EqNaming olt);
	
	
	
	
}
