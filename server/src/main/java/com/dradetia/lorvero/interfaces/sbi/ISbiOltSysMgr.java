/*
 * Declares system-level operations on one device. These cover reads and writes of fan, aux, RTC,
 * community, trap server, time, DNS, login access and IPv6 data, plus actions such as upgrade,
 * config file transfer, save, restore and restart. Every method except getDeviceType takes an
 * EqNaming first. getDeviceType instead takes a user name, a timeout, an IP string and a port, so
 * it does not need an EqNaming.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AuxInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.CommunityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DNSParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.FanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.TimeParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.system.loginAccessInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

@Facade(serviceBean = "sbiOltSysApiImplAop", serviceName = "sbiOltSysApi", module = "sbi")
public interface ISbiOltSysMgr {

    public DeviceType getDeviceType(String userName, int timeout, String ipString, int port);

    public void uploadDownloadCfgFile(EqNaming naming, ConfigFileDownloadUpload info);

    public List<FanInfo> getFanInfo(EqNaming naming);

    public void setFanInfo(EqNaming naming,List<FanInfo> infos);

    public List<AuxInfo> getAuxInfo(EqNaming naming);

    public void setAuxInfo(EqNaming naming,List<AuxInfo> infos);

    /**
     * Upgrade, restore, restart and save return no value, so a caller learns the outcome only by
     * the call returning or throwing.
     */
    public void systemUpgrade(EqNaming naming, SystemUpgradeInfo systemUpgradeInfo);

    public void setRtcInfo(EqNaming naming, List<RtcInfo> infos);

    public List<RtcInfo> getRtcInfo(EqNaming naming);

    public List<CommunityInfo> getCommunityInfo(EqNaming naming);
    public void setCommunityInfo(EqNaming naming,List<CommunityInfo> infos);

    /**
     * configTrapServers below writes the same TrapServerInfo list type that this method returns.
     */
    public List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming naming);

    public void configTrapServers(EqNaming naming, List<TrapServerInfo> infos);

    /**
     * Takes an int slotId beside the device and is the only method here with a slot argument.
     */
    public void setUplinkPortStatisticReset(EqNaming naming, int slotId);

    public void restoreSystemConfiguration(EqNaming naming);

    public void deviceRestart(EqNaming naming);

    public void saveSystemConfiguration(EqNaming naming);

    public TimeParamInfo getTimeParamInfo(EqNaming naming);

    public void setTimeParamInfo(EqNaming naming, TimeParamInfo infos);

    public void setDNSParamInfo(EqNaming naming, DNSParamInfo infos);

    public DNSParamInfo getDNSParamInfo(EqNaming naming);

    /**
     * Returns bare Integer values rather than an info type.
     */
    public List<Integer> getIsRouteByNe(EqNaming naming);

    public void setLoginAccessInfo(EqNaming naming, List<loginAccessInfo> infos);

    public List<loginAccessInfo> getLoginAccessInfo(EqNaming naming);

    /**
     * Takes an IPV6GlobalConfigInfos argument and returns the same type, as getMLDGlobalConfigInfo
     * does in the IGMP interface.
     */
    public IPV6GlobalConfigInfos getSysIpv6Infos(EqNaming naming, IPV6GlobalConfigInfos infos);

    public void setSysIpv6Info(EqNaming naming, IPV6GlobalConfigInfos infos);

}
