/*
 * Declares system-level operations on an OLT network element. These include device type detection
 * by IP address and port, configuration file transfer and system upgrade, and fan, AUX port, RTC,
 * time, DNS, SNMP community, login access and IPv6 settings. They also include trap server
 * management and actions such as saving or restoring configuration, restarting the device and
 * resetting uplink statistics. Apart from getDeviceType and addTrapServer, every method is
 * addressed by an EqNaming. systemUpgrade takes a DeviceType, the same type getDeviceType returns.
 * Trap servers are added one at a time, each returning a long, but are deleted as a list together
 * with an EqNaming.
 */
package com.dradetia.lorvero.interfaces.client;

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

/**
 * Carries the Facade annotation with bean and service name oltSystemFacade. getIsRouteByNe returns
 * a list of Integer rather than a dedicated type. getSysIpv6Infos, like the MLD getter of the IGMP
 * facade, takes an IPV6GlobalConfigInfos argument instead of a realTime flag and returns the same
 * type.
 */
@Facade(serviceBean = "oltSystemFacade", serviceName = "oltSystemFacade")
public interface IOltSystemFacade {

    /*
     * 	@param ip ip
    * 	@param port port
    * 	@param userAuthenticationKey 触发认证的key
     */
    DeviceType getDeviceType(String ip, int port, String userAuthenticationKey) ;

    /**
     * Takes one ConfigFileDownloadUpload for both transfer directions named by the method and
     * returns a String, as systemUpgrade also does; the content of either String is not specified
     * here.
     */
    String uploadDownloadCfgFile(final EqNaming eqNaming, final ConfigFileDownloadUpload fileImport) ;

    // 获取风扇当前状态列表
    List<FanInfo> getFanInfo(final EqNaming eqNaming, boolean realTime) ;

    // 设置风扇配置
    void setFanInfo(final EqNaming eqNaming, List<FanInfo> fanInfoList) ;

    // 获得AUX口配置
    List<AuxInfo> getAuxInfo(final EqNaming eqNaming, boolean realTime) ;

    // 配置AUX口
    void setAuxInfo(final EqNaming eqNaming, List<AuxInfo> list) ;

    /*
     * 系统升级
    *
     */
    String systemUpgrade(final EqNaming eqNaming, final SystemUpgradeInfo systemUpgradeInfo, final DeviceType deviceType) ;

    /**
     * 设置RTC配置
     **/
    void setRtcInfo(EqNaming eqNaming, List<RtcInfo> rtcInfoList) ;

    /**
     * 获取RTC配置
     **/
    List<RtcInfo> getRtcInfo(EqNaming eqNaming, boolean realTime) ;

    // 获得SNMP团体
    List<CommunityInfo> getCommunityInfo(final EqNaming eqNaming, boolean realTime) ;

    // 设置SNMP团体
    void setCommunityInfo(final EqNaming eqNaming, List<CommunityInfo> list) ;

    // 按照NE获取TrapServer
    List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming eqNaming) ;

    // 增加trapServer，成功后返回服务端分配的id；
    long addTrapServer(TrapServerInfo trapServerInfo) ;

    /*
     * 删除trapServer
     */
    void deleteTrapServer(EqNaming eqNaming, List<TrapServerInfo> elementList) ;

    /*
     * 添加网元服务器
     */
    void addEmsToTrapServer(EqNaming eqNamning) ;

    /*********************************************************
     * 根据sniId和网元id复位统计信息
     *********************************************************/
    void setUplinkPortStatisticReset(EqNaming eqNaming, int sniId) ;

    // 还原系统配置
    void restoreSystemConfiguration(EqNaming eqNaming) ;

    /*****************************************************
     * 设备重启
     *****************************************************/
    void deviceRestart(EqNaming eqNaming) ;

    /*****************************************************
     * 保存系统配置
     *****************************************************/
    void saveSystemConfiguration(EqNaming eqNaming) ;

    /*****************************************************
     * 获取设备时间配置
     *****************************************************/
    TimeParamInfo getTimeParamInfo(EqNaming eqNaming, boolean realTime) ;

    /*****************************************************
     * 根据参数修改时间信息
     *****************************************************/
    void setTimeParamInfo(EqNaming eqNaming, TimeParamInfo timeParamInfo) ;

    // 配置dns参数
    void setDNSParamInfo(EqNaming eqNaming, DNSParamInfo dNSParamInfo) ;

    // 获取dns参数
    DNSParamInfo getDNSParamInfo(EqNaming eqNaming, boolean realTime) ;

    /*****************************************************
     * 获取路由模式
     *****************************************************/
    List<Integer> getIsRouteByNe(EqNaming eqNaming) ;

    /*****************************************************
     * 配置登录接入信息
     *****************************************************/
    void setLoginAccessInfo(EqNaming eqNaming, List<loginAccessInfo> list) ;

    /*****************************************************
     * 获取登录接入配置信息
     *****************************************************/
    List<loginAccessInfo> getLoginAccessInfo(EqNaming eqNaming, boolean realTime) ;
    // 获取IPV6
    IPV6GlobalConfigInfos getSysIpv6Infos(EqNaming eqNaming, IPV6GlobalConfigInfos iPV6GlobalConfigInfos) ;
    // 设置IPV6
    void setSysIpv6Info(EqNaming eqNaming, IPV6GlobalConfigInfos iPV6GlobalConfigInfos) ;

}
