package com.dradetia.lorvero.sbiproxy.snmp.interfac.photon;

import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltAgingTimeInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltMacTableInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltPortSettingInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortStormInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PonBandwidthInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PortIsolation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.TrunkInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.VlanPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * Photon OLT设备接口
 */
public interface IPhotonOltService {
    //查询端口状态
    Port getPortLinkState(EqNaming eqNaming, Port port);

    /**
     * 设置端口状态
     */
    void setPortAdminStatus(EqNaming eqNaming, Port port);

    /**
     * SNI端口镜像
     */
    List<PhotonPortMirrorInfo> getSniMirror(EqNaming eqNaming, boolean refreshFlag);

    /**
     * PON端口风暴抑制功能
     */
    List<PhotonPortStormInfo> getPonStorm(EqNaming eqNaming, boolean refreshFlag);

    /**
     * 端口风暴抑制功能
     */
    List<PhotonPortStormInfo> getPortStormInfos(EqNaming eqNaming, boolean refreshFlag);

    /**
     * 获取端口隔离信息
     */
    List<PortIsolation> getPortIsolationList(EqNaming eqNaming, boolean refreshFlag);

    /**
     * 端口隔离功能设置
     */
    void setPortIsolaInfos(EqNaming eqNaming, List<PortIsolation> portPortIsolationList);

    /**
     * 获取老化时间
     */
    OltAgingTimeInformation getAgingTime(EqNaming eqNaming, boolean flag);

    /**
     * 设置老化时间
     */
    void setAgingTime(EqNaming eqNaming, OltAgingTimeInformation oltAgingTimeInformation);

    /**
     * 获取MAC地址表
     */
    List<OltMacTableInformation> getMacTable(EqNaming eqNaming, Boolean refreshFlag);
    /**
    * 获取端口配置
    */
    List<OltPortSettingInformation> getPortSetting(EqNaming eqNaming, Boolean refreshFlag);

    /**
     * 设置端口配置
     */
    void setPortSetting(EqNaming eqNaming, List<OltPortSettingInformation> portSettings);
    /**
     * 获取静态trunk链路聚合信息
     */
     List<TrunkInformation> getTrunkStaticInfos(EqNaming eqNaming);

    /**
     * 设置静态trunk链路聚合信息
     */
    void setTrunkStaticInfos(EqNaming eqNaming, List<TrunkInformation> trunkInformations);

    /**
     * 设置端口风暴抑制
     */
    void setPortSrormInfos(EqNaming eqNaming, List<PhotonPortStormInfo> list);

    /**
     * 获取PON端口带宽信息
     */
    List<PonBandwidthInfo> getPonBandwidthInfos(EqNaming eqNaming, boolean refresh);

    //pon发射功率和收光功率  get  -- list
    List<PonPortTransceiver> getPonPowerInfos(EqNaming eqNaming, boolean refresh);

    //获取vlan表
    List<VlanConfigInfo> getVlan(EqNaming eqNaming,boolean refresh);
    //vlan信息设置--单个/批量
    void setVlan(EqNaming eqNaming, String[] vlanIds, String[] vlanNames, int vlanMapType);
    /**
     * 设置SNI端口镜像
     */
    void setSniMirrorInfos(EqNaming eqNaming, List<PhotonPortMirrorInfo> mirrorInfos);

    /**
     * 设置vlan端口信息
     */
    void setVlanPortInfo(EqNaming eqNaming, List<VlanPortInfo> vlanPortInfos);

    //获取vlan端口信息
    List<VlanPortInfo> getVlanPortInfo(EqNaming eqNaming);

     /**
     * 保存配置
     */
    void saveSysConfig(EqNaming eqNaming);

    /**
     * 设备重启
     */
    void deviceRestart(EqNaming eqNaming);

    /**
     *  端口清除统计
     */
    void setPortStatisticReset(EqNaming eqNaming);
}
