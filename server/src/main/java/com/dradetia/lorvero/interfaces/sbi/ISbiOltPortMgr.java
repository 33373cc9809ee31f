/*
 * Declares the port operations for one device, each keyed by an EqNaming: uplink ports, PON ports,
 * mirroring, channel groups, LACP, transceivers and traffic counters. Several types are reached
 * through more than one method. SniPortInfo is returned by five getters, counting both
 * getSniPortInfoListByNe overloads, and accepted by three setters. PonPortConfig is returned by
 * four getters and accepted by two setters. Because the types match, a list read through any of
 * these can be passed to any setter for that type. Transceiver, optical, alarm-config and traffic
 * reads have no setter.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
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

@Facade(serviceBean = "sbiOltPortApiImplAop",serviceName = "sbiOltPortApi",module = "sbi")
public interface ISbiOltPortMgr {

    public List<SniPortInfo> getUpLinkPortList(EqNaming naming);

    /**
     * Returns the same SniPortInfo type as getUpLinkPortList and getUplinkPortInfos, so, as far as
     * types go, the result of any of them can be handed to setUplinkPortInfo.
     */
    public List<SniPortInfo> getUplinkPortStatus(EqNaming naming);

    public List<SniPortInfo> getUplinkPortInfos(EqNaming naming);

    public List<UplinkCrcThresholdInfo> getUplinkCrcThresholdInfo(EqNaming naming);

    public void setUplinkPortInfo(EqNaming naming, List<SniPortInfo> infos);

    public void setUplinkCrcThresholdInfo(EqNaming naming,List<UplinkCrcThresholdInfo> infos);

    public List<PonPortConfig> getPonPortInfo(EqNaming naming);

    /**
     * Shares PonPortConfig with getPonPortInfo; no setter here takes a separate status type.
     */
    public List<PonPortConfig> getPonPortStatus(EqNaming naming);

    public void setPonPortInfo(EqNaming naming,List<PonPortConfig> infos);

    public List<PonConfigInfo> getPonConfigInfo(EqNaming naming);

    public void setPonConfigInfo(EqNaming naming,List<PonConfigInfo> infos);

    public List<PortMirrorInfo> getPortMirrorInfo(EqNaming naming);

    public void setPortMirrorInfo(EqNaming naming, List<PortMirrorInfo> infos);

    public List<PortChannelGroupInfo> getPortChannelGroup(EqNaming naming);

    public void setPortChannelGroup(EqNaming naming,List<PortChannelGroupInfo> infos);

    /**
     * 按网元获取PON 口配置
     * @param naming
     * @return
     */
    public List<PonPortConfig> getPonPortConfigInfoListByNe(EqNaming naming);

    /**
     * 按网元获取uplink口配置
     * @param naming
     * @return
     */
    public List<SniPortInfo> getSniPortInfoListByNe(EqNaming naming);

    /**
     * 按网元设置SNI口配置
     * @param naming
     * @param infos
     */
    public void setSniPortInfoListByNe(EqNaming naming, List<SniPortInfo> infos);

    /**
     * Overloads the one-argument getPonPortConfigInfoListByNe with a boolean flag; Java picks this
     * form only when both arguments are passed.
     */
    public List<PonPortConfig> getPonPortConfigInfoListByNe(EqNaming naming, boolean flag);

    /**
     * Follows the same overload pattern as the PON variant above, adding a boolean flag to
     * getSniPortInfoListByNe.
     */
    public List<SniPortInfo> getSniPortInfoListByNe(EqNaming naming, boolean flag);

    /**
     * Is a third setter for SniPortInfo lists, beside setUplinkPortInfo and
     * setSniPortInfoListByNe.
     */
    public void setUplinkPortFeInfo(EqNaming naming, List<SniPortInfo> infos);

    public void setPonPortConfigInfoListByNe(EqNaming naming,List<PonPortConfig> infos);

    /**
     * Returns the same PonPortTransceiver type as getPortOpticalInfos, and neither of them has a
     * setter.
     */
    public List<PonPortTransceiver> getPonPortTransceiverInfoListByNe(EqNaming naming);

    public List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming naming);

    /**
     * The boolean basic is the only argument besides the device, and the returned LinkPortFlowInfo
     * entries cannot be written back through this interface.
     */
    public  List<LinkPortFlowInfo> getPortTrafficStatistics(EqNaming naming, boolean basic);

    public List<DynamicLACPInfo> getPortDynamicInfos(EqNaming naming);

    public void setPortDynamicInfos(EqNaming naming,List<DynamicLACPInfo> infos);

    public List<PonPortTransceiver> getPortOpticalInfos(EqNaming naming);


}
