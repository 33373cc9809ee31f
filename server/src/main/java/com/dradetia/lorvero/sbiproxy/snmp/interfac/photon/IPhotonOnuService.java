package com.dradetia.lorvero.sbiproxy.snmp.interfac.photon;

import com.dradetia.lorvero.framework.bo.cm.onu.PonInformation;
import com.dradetia.lorvero.framework.bo.cm.onu.PonPowerList;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PortIsolation;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuCapabilityInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUEthPortConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUSLA;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUVersion;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonOnuAuthModeInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * Photon ONU相关接口
 */
public interface IPhotonOnuService {
    /**
     * 查询ONU版本信息
     */

    List<PhotonONUVersion> getPhotonOnuVersion(EqNaming eqNaming, boolean refreshFlag);

    /**
     * 设置ONU认证策略
     */
    void setOnuAuthPolicy(EqNaming eqNaming, int onuAutoAuthFlag);

    /**
     * 获取合法ONU
     * 查询已认证的 onu
     */
    List<PhotonONUInfo> getLegalOnu(EqNaming eqNaming, boolean refreshFlag);

    /**
     * 获取ONU以太网端口配置
     */
    PhotonONUEthPortConfigInfo getEthPortConfig(EqNaming eqNaming, String ifname);


    /**
     * 获取PON功率列表
     */
    List<PonPowerList> getPonPowerList(EqNaming eqNaming, boolean refreshFlag);

    /**
     * 获取自动发现的未认证ONU列表
     */
    List<OnuNoAuthInfo> getOnuAutoFindInfos(EqNaming eqNaming, boolean refreshFlag);

    /**
     * 获取PON信息
     */
    List<PonInformation> getPonInformation(EqNaming eqNaming, boolean refreshFlag);

    /**
     * 获取端口隔离信息
     */
    List<PortIsolation> getPortIsolationList(EqNaming eqNaming, boolean refreshFlag);

    /**
     * 端口隔离功能设置
     */
    void setPortIsolaInfos(EqNaming eqNaming, List<PortIsolation> portPortIsolationList);

    /**
     * 获取ONU的SLA配置
     */
    List<PhotonONUSLA> getOnuSla(EqNaming eqNaming, boolean refreshFlag, int onuId);

    /**
     * 获取ONU详细信息
     */
    List<PhotonONUInfo> getOnuDetail(EqNaming eqNaming, boolean refreshFlag, int onuId);

    /**
     * 获取ONU能力信息
     */
    OnuCapabilityInformation getCapabilityInformation(EqNaming eqNaming, int onuId);

    //执行ONU操作
    void setOnuAction(EqNaming eqNaming, PhotonONUInfo photonONUInfo);

    //set onu SLA info
    void setOnuSlaInfo(EqNaming eqNaming, PhotonONUSLA photonONUSla);

    //set onu IPinfo
    void setOnuIpInfo(EqNaming eqNaming, PhotonONUInfo photonONUInfo);

    /*
     获取onu ipinfo*/
    PhotonONUInfo getOnuIpInfo(EqNaming eqNaming, int onuId);

    //设置ONU以太网端口配置
    void setEthPortConfig(EqNaming eqNaming, PhotonONUEthPortConfigInfo photonONUEthPortConfigInfo);

    /**
     * 获取ONU认证模式信息
     */
    List<PhotonOnuAuthModeInfo> getOnuAuthModeInfos(EqNaming eqNaming);

    //设置onu认证模式
    void setOnuAuthModeInfo(EqNaming eqNaming, List<PhotonOnuAuthModeInfo> onuAuthModeInfos);
}
