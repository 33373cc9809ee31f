/*
 * Declares the ONU operations offered by the photonOnuFacade service, with no state of its own.
 * Every method names its target device by an EqNaming. Many reads also take a boolean flag, and
 * some take an int onuId to pick one ONU. Several reads and writes come in pairs that share one
 * type, so a value read can be edited and passed back: port isolation, ONU IP info, Ethernet port
 * config and auth mode info.
 */
package com.dradetia.lorvero.interfaces.client.photon.onu;

import com.dradetia.lorvero.framework.annotation.Facade;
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
 * The Facade annotation gives photonOnuFacade as both the bean name and the service name.
 */
@Facade(serviceBean = "photonOnuFacade", serviceName = "photonOnuFacade")
public interface IPhotonOnuFacade {
    /**
     * 获取Photon ONU 的版本信息
     * 返回PhotonONUVersion的列表
     *
     * @param naming
     * @param isFromOlt
     * @return
     */
    public List<PhotonONUVersion> getPhotonOnuVersion(EqNaming naming, boolean isFromOlt);

    /**
     * 设置ONU授权策略
     *
     * @param naming
     * @param model
     */
    public void setOnuAuthPolicy(EqNaming naming, int model);

    /**
     * @param naming
     * @param isFromOlt
     * @return
     */
    public List<PhotonONUInfo> getLegalOnu(EqNaming naming, boolean isFromOlt);


    /**
     * 获取ONU以太网端口配置
     *
     * @param naming
     * @param portName
     * @return
     */
    public PhotonONUEthPortConfigInfo getEthPortConfig(EqNaming naming, String portName);

    /**
     * 功率列表
     *
     * @param naming 获取PON口的功率列表信息
     * @param fromOlt
     * @return
     */
    public List<PonPowerList> getPonPowerList(EqNaming naming, boolean fromOlt);


    //射波Olt PON口信息
    public List<PonInformation> getPonInformation(EqNaming naming, boolean fromOlt);


    /**
     * Same name and return type as getPortIsolationList on the OLT facade, which also uses the
     * PortIsolation type from the OLT package.
     */
    public List<PortIsolation> getPortIsolationList(EqNaming naming, boolean from);

    /**
     * Takes the same PortIsolation list type that getPortIsolationList returns.
     */
    public void setPortIsolaInfos(EqNaming naming, List<PortIsolation> portIsolaInfo);

    /**
     * 获取射波ONU的带宽分配信息
     *
     * @param naming
     * @param fromOlt
     * @param onuId
     * @return
     */
    public List<PhotonONUSLA> getOnuSla(EqNaming naming, boolean fromOlt, int onuId);

    /**
     * 获取ONU详细信息
     */
    public List<PhotonONUInfo> getOnuDetail(EqNaming eqNaming, boolean fromOlt, int onuId);

    /**
     * 获取ONU的能力描述信息
     */
    public OnuCapabilityInformation getCapabilityInformation(EqNaming eqNaming, int onuId);

    /**
     * 获取未授权onu信息
     */
    public List<OnuNoAuthInfo> getOnuAutoFindInfos(EqNaming naming, boolean bdFlag);

    /**
     * Takes a whole PhotonONUInfo, the type also returned by getLegalOnu, getOnuDetail and
     * getOnuIpInfo.
     */
    public void setOnuAction(EqNaming naming, PhotonONUInfo photonONUInfo);

    /**
     * OLT OnuSLA配置
     */
    public void setOnuSlaInfo(EqNaming naming, PhotonONUSLA photonONUSLA);
    /**
     * Write side of getOnuIpInfo; it takes a full PhotonONUInfo rather than an onuId.
     */
    public void setOnuIpInfo(EqNaming naming, PhotonONUInfo photonONUInfo);
    /**
     * Returns one PhotonONUInfo, while getOnuDetail returns a list for an onuId.
     */
    public PhotonONUInfo getOnuIpInfo(EqNaming naming, int onuId);
    /**
     * Unlike getEthPortConfig, it takes no portName parameter, only the config object.
     */
    public void setEthPortConfig(EqNaming naming, PhotonONUEthPortConfigInfo configInfo);
    /**
     * 设置Onu授权模式信息
     */
    public void setOnuAuthModeInfo(EqNaming naming, List<PhotonOnuAuthModeInfo> objs);


    /**
     * 获取Onu授权模式信息
     */
    public List<PhotonOnuAuthModeInfo> getOnuAuthModeInfos(EqNaming naming, boolean refreshThis);


}
