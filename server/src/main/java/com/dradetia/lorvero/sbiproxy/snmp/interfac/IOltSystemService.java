/*
 * Declares device-wide system operations, most of them keyed by an EqNaming. These cover fans, aux
 * data, clocks, communities, trap servers, time, DNS, login access and IPv6 settings, plus actions
 * such as upgrade, restart, save and restore. Most reads pair with a setter of the same record
 * type and take a boolean flag. Some reads take no flag or take a template object instead.
 */
package com.dradetia.lorvero.sbiproxy.snmp.interfac;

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

public interface IOltSystemService {

    /**
     * The only method here without an EqNaming: the caller passes the address, SNMP version, write
     * community and port directly, and gets back a DeviceType.
     */
    DeviceType getDeviceType(String neIP, int snmpVersion, String snmpWriteCommunity, int snmpPort);

    /**
     * 设备下载配置文件
     *
     * @param eqNaming
     * @param configFile
     * @return
     */
    String uploadDownloadCfgFile(EqNaming eqNaming, ConfigFileDownloadUpload configFile);


    /**
     * The list returned here has the element type that setFanInfo takes, so entries can be edited
     * and sent back.
     */
    List<FanInfo> getFanInfo(EqNaming eqNaming, boolean accurate);

    /**
     * 设置序号设置风扇信息
     *
     * @param eqNaming
     * @param fanInfoList
     */
    public void setFanInfo(EqNaming eqNaming, List<FanInfo> fanInfoList);

    /**
     * 获取辅助信息
     *
     * @param eqNaming
     * @param accurate
     * @return
     */
    List<AuxInfo> getAuxInfo(EqNaming eqNaming, boolean accurate);


    /**
     * 设置辅助信息
     *
     * @param eqNaming
     * @param auxInfoList
     */
    public void setAuxInfo(EqNaming eqNaming, List<AuxInfo> auxInfoList);

    /**
     * 软件升级
     *
     * @param softwareUpgrade
     */
    String systemUpgrade(EqNaming eqNaming, SystemUpgradeInfo softwareUpgrade, DeviceType deviceType);

    /**
     * Pairs with getRtcInfo below; both work on List<RtcInfo> for the same naming.
     */
    public void setRtcInfo(EqNaming naming, List<RtcInfo> rtcInfoList);

    public List<RtcInfo> getRtcInfo(EqNaming naming, boolean accurate);

    public List<CommunityInfo> getCommunityInfo(EqNaming eqNaming, boolean accurate);

    /**
     * Takes the List<CommunityInfo> element type that getCommunityInfo returns.
     */
    void setCommunityInfo(EqNaming naming, List<CommunityInfo> communityInfoList);

    /**
     * Unlike the other reads in this interface, it takes no boolean flag.
     */
    List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming naming);

    /**
     * 添加TrapServer
     *
     * @param trapServerInfo
     */
    long addTrapServer(TrapServerInfo trapServerInfo);


    /**
     * 删除TrapServer
     *
     * @param eqNaming
     * @param trapServerInfo
     */
    void deleteTrapServer(EqNaming eqNaming, List<TrapServerInfo> trapServerInfo);

    /**
     * Takes only the naming, while addTrapServer takes a full TrapServerInfo and no naming.
     */
    void addEmsToTrapServer(EqNaming eqNaming);

    /**
     * 设置上行接口统计重置
     * @param naming
     * @param portId
     */
    void setUplinkPortStatisticReset(EqNaming naming,int portId);

    /**
     * Restore, restart and save take only the naming and return nothing, so a caller gets no
     * result value back from them.
     */
    void restoreSystemConfiguration(EqNaming naming);

    /**
     * 设备重启
     *
     * @param naming
     */
    void deviceRestart(EqNaming naming);

    void saveSystemConfiguration(EqNaming naming);


    /**
     * Returns the same TimeParamInfo type that setTimeParamInfo takes.
     */
    TimeParamInfo getTimeParamInfo(EqNaming eqNaming, boolean accurate);

    /**
     * 设置时间
     *
     * @param eqNaming
     * @param timeParamInfo
     */
    void setTimeParamInfo(EqNaming eqNaming, TimeParamInfo timeParamInfo);

    /**
     * Takes the same DNSParamInfo type that getDNSParamInfo returns.
     */
    void setDNSParamInfo(EqNaming eqNaming, DNSParamInfo dnsParamInfo);

    DNSParamInfo getDNSParamInfo(EqNaming eqNaming, boolean accurate);

    /**
     * Returns plain integers and takes no flag.
     */
    List<Integer> getIsRouteByNe(EqNaming eqNaming);

    /**
     * Uses the lowercase-named loginAccessInfo type as it stands; getLoginAccessInfo returns a
     * list of the same type.
     */
    void setLoginAccessInfo(EqNaming eqNaming, List<loginAccessInfo> info);

    List<loginAccessInfo> getLoginAccessInfo(EqNaming eqNaming, boolean accurate);

    /**
     * Takes an IPV6GlobalConfigInfos as input in place of a boolean flag, and returns the same
     * type.
     */
    IPV6GlobalConfigInfos getSysIpv6Infos(EqNaming eqNaming, IPV6GlobalConfigInfos disInfos);

    void setSysIpv6Info(EqNaming eqNaming, IPV6GlobalConfigInfos disInfos);
}
