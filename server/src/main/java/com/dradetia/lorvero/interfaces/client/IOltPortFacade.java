/*
 * Declares port operations on an OLT network element addressed by EqNaming, covering uplink ports,
 * PON ports, transceivers and optical power, port mirroring, static and dynamic LACP aggregation,
 * PON alarm settings and traffic statistics. Getters return lists and take a realTime flag, except
 * getPortDynamicInfos, which takes only the EqNaming. Setters take a list and return nothing.
 * Several types are shared across calls: SniPortInfo passes through seven methods and
 * PonPortConfig through five. PonPortTransceiver is returned both by the transceiver query and by
 * the optical power query.
 */
package com.dradetia.lorvero.interfaces.client;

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

/**
 * Carries the Facade annotation with bean and service name oltPortFacade. setPortMirrorInfo is the
 * only setter with an extra boolean, named delete, beside its list. Uplink ports have overlapping
 * entry points that all exchange SniPortInfo: four getters (list, status, info and
 * getSniPortInfoListByNe) and three setters (setUplinkPortInfo, setSniPortInfoListByNe and
 * setUplinkPortFeInfo). getUplinkPortStatus, getPonPortStatus, getPonPortTransceiverInfoListByNe,
 * getPonAlarmCfgInfo, getPortTrafficStatistics and getPortOpticalInfos are read-only in this
 * interface.
 */
@Facade(serviceBean = "oltPortFacade", serviceName = "oltPortFacade")
public interface IOltPortFacade {

    /* ****************************************************************
     * 获取上联口列表;
     * ****************************************************************
     */
    List<SniPortInfo> getUpLinkPortList(EqNaming eqNaming, boolean realTime) ;

    /*
     * ****************************************************************
     * 获取上联口状态;
     * ****************************************************************
     */
    List<SniPortInfo> getUplinkPortStatus(EqNaming eqNaming, boolean realTime) ;

    /*
     * ****************************************************************
     * 获取上联口信息*
     * ****************************************************************
     */
    List<SniPortInfo> getUplinkPortInfos(EqNaming eqNaming, boolean realTime) ;

    /*
     * ****************************************************************
     * 获取上联口CRC告警阈值;
     * ****************************************************************
     */
    List<UplinkCrcThresholdInfo> getUplinkCrcThresholdInfo(EqNaming eqNaming, boolean realTime) ;

    /*
     * ****************************************************************
     * 设置上联口信息*
     * ****************************************************************
     */
    void setUplinkPortInfo(EqNaming eqNaming, List<SniPortInfo> sniPortInfoList) ;

    /*
     * ****************************************************************
     * 设置上联口CRC告警阈值;
     * ****************************************************************
     */
    void setUplinkCrcThresholdInfo(EqNaming eqNaming, List<UplinkCrcThresholdInfo> uplinkCrcThresholdInfoList) ;

    /*
     * ****************************************************************
     * 获取PON口配置信息
     * ****************************************************************
     */
    List<PonPortConfig> getPonPortInfo(EqNaming eqNaming, boolean realTime) ;

    /*
     * ****************************************************************
     * 获取PON口状态信息
     * ****************************************************************
     */
    List<PonPortConfig> getPonPortStatus(EqNaming eqNaming, boolean realTime) ;

    /*
     * 设置PON口配置信息
     */
    void setPonPortInfo(EqNaming eqNaming, List<PonPortConfig> ponPortConfigList) ;

    /*
     * 获取PON配置信息
     */
    List<PonConfigInfo> getPonConfigInfo(EqNaming eqNaming, boolean realTime) ;

    /*
     * ******************************************************************************************************
     * 设置PON配置信息
     * ******************************************************************************************************
     */
    void setPonConfigInfo(EqNaming eqNaming, List<PonConfigInfo> ponConfigInfoList) ;

    /*****************************************************
     * 获取端口镜像配置信息
     *****************************************************/
    List<PortMirrorInfo> getPortMirrorInfo(EqNaming eqNaming, boolean realTime) ;

    /*****************************************************
     * 设置端口镜像配置
     *****************************************************/
    void setPortMirrorInfo(EqNaming eqNaming, List<PortMirrorInfo> portMirrorInfoList, boolean delete) ;

    /*
     * 获取端口聚合配置信息
     */
    List<PortChannelGroupInfo> getPortChannelGroup(EqNaming eqNaming, boolean realTime) ;

    /*
     * 设置端口聚合配置
     */
    void setPortChannelGroup(EqNaming eqNaming, List<PortChannelGroupInfo> portChannelGroupInfoList) ;

    /*****************************************************
     * 按照网元获取PON口配置信息列表
     *****************************************************/
    List<PonPortConfig> getPonPortConfigInfoListByNe(EqNaming eqNaming, boolean realTime) ;

    /*****************************************************
     * 按照网元获取上联口列表
     *****************************************************/
    List<SniPortInfo> getSniPortInfoListByNe(EqNaming eqNaming, boolean realTime) ;

    /*****************************************************
     * 设置上联口媒质及工作模式
     *****************************************************/
    void setSniPortInfoListByNe(EqNaming eqNaming, List<SniPortInfo> sniPortInfoList) ;

    /*****************************************************
     * 批量设置上联口媒质及工作模式
     *****************************************************/
    void setUplinkPortFeInfo(EqNaming eqNaming, List<SniPortInfo> uplinkPortFeInfoList) ;

    /*****************************************************
     * 批量设置PON口配置信息
     *****************************************************/
    void setPonPortConfigInfoListByNe(EqNaming eqNaming, List<PonPortConfig> ponPortConfigList) ;

    /*****************************************************
     * 收发模块配置信息查询
     *****************************************************/
    List<PonPortTransceiver> getPonPortTransceiverInfoListByNe(EqNaming eqNaming, boolean realTime) ;

    /*****************************************************
     * 获取PON口告警配置信息
     *****************************************************/
    List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming eqNaming, boolean realTime) ;

    /*****************************************************
     * 获取端口流量统计
     *****************************************************/
    List<LinkPortFlowInfo> getPortTrafficStatistics(EqNaming eqNaming, boolean realTime) ;

    /*****************************************************
     * 获取动态LACP聚合配置
     *****************************************************/
    List<DynamicLACPInfo> getPortDynamicInfos(EqNaming eqNamingnew) ;

    /*
     * 设置动态LACP聚合配置
     */
    void setPortDynamicInfos(EqNaming eqNamingnew, List<DynamicLACPInfo> list) ;

    /*****************************************************
     * 获取光功率
     *****************************************************/
    List<PonPortTransceiver> getPortOpticalInfos(EqNaming eqNaming, boolean realTime) ;

}
