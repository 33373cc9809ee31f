/*
 * Declares the reads and writes of an ONU's private global settings, each aimed at the device
 * named by an EqNaming. It covers VoIP timers, WAN connections, port-selected global data, Wi-Fi
 * switch and SSID data, DHCP service and security. Each getter has a setter that takes its
 * returned type back, so an object can be read, edited and written. The reset, MAC-clean and save
 * calls are commands with no result.
 */
package com.dradetia.lorvero.sbiproxy.snmp.interfac;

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
 * Onu私有数据
 */
public interface IOnuPrivateGlobalService {

    /**
     * 获取Onu VoIP定时器数据
     *
     * @param eqNaming 命名
     * @param isUpdate 是否更新
     * @return VoIP定时器pojo
     */
    OnuPriVoIPTimerInfo getOnuPriVoIPInfo(EqNaming eqNaming,boolean isUpdate);

    /**
     * Takes the same OnuPriVoIPTimerInfo type that getOnuPriVoIPInfo returns.
     */
    void setOnuVoIPGlobalInfo(EqNaming eqNaming, OnuPriVoIPTimerInfo onuPriVoIPTimerInfo);


    void setOnuPriWanConnInfo(EqNaming eqNaming, List<OnuPriWanConnInfo> list);


    List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming eqNaming, boolean isUpdate);

    /**
     * The getter needs a port id, but the setter below takes none, so on a write the port can only
     * be known from the OnuPriGlobalInfo passed in.
     */
    OnuPriGlobalInfo getOnuPRIGlobalInfo(EqNaming eqNaming, boolean isUpdate, int portID);

    void setOnuPRIGlobalInfo(EqNaming eqNaming, OnuPriGlobalInfo onuPriGlobalInfo);


    OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming eqNaming, boolean isUpdate);

    void setOnuPriWifiSwichInfo(EqNaming eqNaming, OnuPriWifiSwichInfo onuPriWifiSwichInfo);

    OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming eqNaming, boolean isUpdate, int WifiId);

    void setOnuPriWifiSSIDInfo(EqNaming eqNaming, OnuPriWifiSsidInfo onuPriWifiSsidInfo);

    /**
     * All three commands share the EqNaming, EpId and portID address and return void, so a caller
     * gets no result value back from them.
     */
    void setSaveOnuConfig(EqNaming eqNaming, int EpId, int portID);

    void setMacClean(EqNaming eqNaming, int EpId, int portID);

    void setOnuFactoryReset(EqNaming eqNaming, int EpId, int portID);

    void setOnuPriDHCPServiceInfo(EqNaming eqNaming, OnuPriDHCPServiceInfo onuPriDHCPServiceInfo);

    OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming eqNaming, boolean isUpdate);



    /**
     * Unlike the other reads, this one takes an OnuSecurityInfo argument in place of a boolean
     * flag and returns that same type.
     */
    OnuSecurityInfo getOnuSecurityInfo(EqNaming eqNaming, OnuSecurityInfo onuSecurityInfo);

    void setOnuSecurityInfo(EqNaming eqNaming, OnuSecurityInfo onuSecurityInfo);
}
