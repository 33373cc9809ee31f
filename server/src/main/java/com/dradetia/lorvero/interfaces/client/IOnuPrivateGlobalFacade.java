package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriVoIPTimerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuSecurityInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * Facade for private ONU settings such as VoIP, WAN, Wi-Fi, DHCP service and firewall on the
 * device named by the EqNaming argument; both annotation values are the literal
 * onuPriGlobalFacade. Getters here take forceRefresh, documented as true to refresh and false not
 * to, rather than the lockOrUnlock flag of the other ONU facades. A boolean copied over from a
 * call on those facades therefore means something different here. getOnuPRIGlobalInfo places onuId
 * after the flag. setSaveOnuConfig, setMacClean and setOnuFactoryReset take slot and pon but no
 * ONU id. getOnuSecurityInfo takes an OnuSecurityInfo as input and also returns that type; it is
 * documented as a batch read.
 */
@Facade(serviceBean = "onuPriGlobalFacade", serviceName = "onuPriGlobalFacade")
public interface IOnuPrivateGlobalFacade {

    /**
     * 获取ONU_VoIP全局信息
     *
     * @param en
     * @param forceRefresh true:刷新,false:不刷新
     * @return
     */
    OnuPriVoIPTimerInfo getOnuPriVoIPInfo(EqNaming en, boolean forceRefresh);

    /**
     * 设置VoIP全局信息
     *
     * @param en
     * @param setVoIPTimerInfo
     */
    void setOnuVoIPGlobalInfo(EqNaming en, OnuPriVoIPTimerInfo setVoIPTimerInfo);

    /**
     * 设置ONU的WAN信息
     *
     * @param en
     * @param onuPrivateWanConnInfos
     */
    void setOnuPriWanConnInfo(EqNaming en, List<OnuPriWanConnInfo> onuPrivateWanConnInfos);

    /**
     * 获取ONU的WAN信息
     *
     * @param en
     * @param forceRefresh true:刷新,false:不刷新
     * @return
     */
    List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming en, boolean forceRefresh);

    /**
     * 获取ONU私有全局信息
     *
     * @param en
     * @param forceRefresh true:刷新,false:不刷新
     * @param onuId
     * @return
     */
    OnuPriGlobalInfo getOnuPRIGlobalInfo(EqNaming en, boolean forceRefresh, int onuId);

    /**
     * 设置PRI全局信息
     *
     * @param en
     * @param setOnuPriGlobalInfo
     */
    void setOnuPRIGlobalInfo(EqNaming en, OnuPriGlobalInfo setOnuPriGlobalInfo);

    /**
     * 获取ONU私有无线开关信息
     *
     * @param en
     * @param forceRefresh
     * @return
     */
    OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming en, boolean forceRefresh);

    /**
     * 设置ONU私有无线开关信息
     *
     * @param en
     * @param setOnuPriWifiSwichInfo
     */
    void setOnuPriWifiSwichInfo(EqNaming en, OnuPriWifiSwichInfo setOnuPriWifiSwichInfo);

    /**
     * 获取ONU私有无线SSID信息
     *
     * @param en
     * @param forceRefresh;
     * @param portId
     * @return
     */
    OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming en, boolean forceRefresh, int portId);

    /**
     * 设置ONU私有无线SSID信息
     *
     * @param en
     * @param setOnuPriWifiSsidInfo
     */
    void setOnuPriWifiSSIDInfo(EqNaming en, OnuPriWifiSsidInfo setOnuPriWifiSsidInfo);

    /**
     * 保存ONU配置
     *
     * @param en
     * @param slot
     * @param pon
     */
    void setSaveOnuConfig(EqNaming en, int slot, int pon);

    /**
     * 清除mac地址
     *
     * @param en
     * @param slot
     * @param pon
     */
    void setMacClean(EqNaming en, int slot, int pon);

    /**
     * 恢复ONU出厂设置
     *
     * @param en
     * @param slot
     * @param pon
     */
    void setOnuFactoryReset(EqNaming en, int slot, int pon);

    /**
     * 获取onu私有DHCP服务配置信息
     *
     * @param en
     * @param forceRefresh true:刷新,false:不刷新
     * @return
     */
    OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming en, boolean forceRefresh);

    /**
     * 设置onu私有DHCP服务配置信息
     *
     * @param en
     * @param setOnuPriDhcpServiceInfo
     */
    void setOnuPriDHCPServiceInfo(EqNaming en, OnuPriDHCPServiceInfo setOnuPriDhcpServiceInfo);

    /**
     * 批量获取onu私有防火墙信息
     *
     * @param en
     * @param OnuPriSecirityInfos
     * @return
     */
    OnuSecurityInfo getOnuSecurityInfo(EqNaming en, OnuSecurityInfo OnuPriSecirityInfos);

    /**
     * 批量设置ONu私有防火墙信息
     *
     * @param en
     * @param OnuPriSecirityInfos
     */
    void setOnuSecurityInfo(EqNaming en, OnuSecurityInfo OnuPriSecirityInfos);
}
