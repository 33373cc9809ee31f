package com.dradetia.lorvero.interfaces.client.photon.olt;

import com.dradetia.lorvero.framework.annotation.Facade;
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

@Facade(serviceBean = "photonOltFacade", serviceName = "photonOltFacade")
public interface IPhotonOltFacade {
    /**
     * 根据Port获取port的linkstate信息
     *
     * @param port
     * @return
     */
    public Port getPortLinkState(EqNaming naming, Port port);

    /**
     * 设置Port的admin status信息
     *
     * @param naming
     * @param port
     */
    public void setPortAdminStatus(EqNaming naming, Port port);

    /**
     * 扫描锁定设备的Aging Time属性信息
     *
     * @param naming
     * @return
     */
    public OltAgingTimeInformation getAgingTime(EqNaming naming, boolean refresh);

    /**
     * 设置设备的Aging Time属性
     *
     * @param naming
     * @param inf
     */
    public void setAgingTime(EqNaming naming, OltAgingTimeInformation inf);

    /**
     * 获取AEMA Olt的Mac地址表
     *
     * @param naming
     * @param refresh
     * @return
     */
    public List<OltMacTableInformation> getMacTable(EqNaming naming, Boolean refresh);

    /**
     * 获取端口设置信息
     *
     * @param naming
     * @param refresh
     * @return
     */
    public List<OltPortSettingInformation> getPortSetting(EqNaming naming, Boolean refresh);

    /**
     * 设置端口设置信息
     *
     * @param naming
     * @param portSetInfo
     */
    public void setPortSetting(EqNaming naming, List<OltPortSettingInformation> portSetInfo);

    /**
     * 获取AEMA Olt的端口镜像信息
     *
     * @param naming
     * @return
     */
    public List<PhotonPortMirrorInfo> getSniMirror(EqNaming naming, boolean fromBd);


    /**
     * 获取photon olt的风暴抑制信息
     *
     * @param naming
     * @return
     */
    public List<PhotonPortStormInfo> getPonStorm(EqNaming naming, boolean fromBd);

    /**
     * 获取设备中端口的风暴抑制功能的设置信息
     *
     * @param naming
     * @param refresh
     * @return
     */
    public List<PhotonPortStormInfo> getPortStormInfos(EqNaming naming, boolean refresh);

    /**
     * 获取AEMA Olt的端口隔离信息
     *
     * @param naming
     * @return
     */
    public List<PortIsolation> getPortIsolationList(EqNaming naming, boolean fromBd);

    /**
     * 对设备的端口隔离的信息进行设置
     *
     * @param naming
     * @param portIsolaInfo
     */
    public void setPortIsolaInfos(EqNaming naming, List<PortIsolation> portIsolaInfo);

    /**
     * 获取Trunk信息
     *
     * @param naming
     * @return
     */
    public List<TrunkInformation> getTrunkStaticInfos(EqNaming naming);

    /**
     * 设置Trunk组信息
     *
     * @param naming
     * @param trunkStaticInfos
     */
    public void setTrunkStaticInfos(EqNaming naming, List<TrunkInformation> trunkStaticInfos);

    /**
     * 设置端口的风暴抑制信息
     */
    public void setPortSrormInfos(EqNaming naming, List<PhotonPortStormInfo> list);


    /**
     * @param naming
     * @return 获取OLT的PON崩带宽使用率信息
     */
    public List<PonBandwidthInfo> getPonBandwidthInfos(EqNaming naming, boolean fromBD);

    /**
     * 获取oLT的pon口发送和接收功率信息
     *
     * @param naming
     * @return
     */
    public List<PonPortTransceiver> getPonPowerInfos(EqNaming naming, boolean fromBD);


    /**
     * 获取Vlan配置信息
     *
     * @param naming
     * @return
     */
    public List<VlanConfigInfo> getVlan(EqNaming naming, boolean rebind);

    /**
     * 设置photonVlan配置
     *
     * @param naming
     */
    public void setVlan(EqNaming naming, String[] portName, String[] uplinkPorts, int slanType);


    /**
     * 设备端口镜像信息的设置
     *
     * @param naming
     */
    public void setSniMirrorInfos(EqNaming naming, List<PhotonPortMirrorInfo> list);


    /**
     * vlan端口信息设置下发
     */
    public void setVlanPortInfo(EqNaming naming, List<VlanPortInfo> list);

    /**
     * OLT 获取vlan端口信息
     */
    public List<VlanPortInfo> getVlanPortInfo(EqNaming naming);

    /**
     * 保存OLT系统配置
     */
    public void saveSysConfig(EqNaming eqNaming);

    /**
     * 设置OLT 设备重启
     */
    public void deviceRestart(EqNaming eqNaming);


    /**
     * 设置OLT 端口统计重置
     */
    public void setPortStatisticReset(EqNaming eqNaming);
}
