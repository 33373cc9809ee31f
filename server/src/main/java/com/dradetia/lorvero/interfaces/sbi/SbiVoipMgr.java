/*
 * Declares the southbound VoIP operations for equipment named by an EqNaming, which every method
 * takes as its first argument. Most settings come as get/config pairs over one data type: the
 * getter returns what the setter accepts, so a caller can read a value, edit it and write it back.
 * Table operations further down read by lists of OnuParam indexes and write through maps keyed by
 * OnuParam. The int that startPingTest returns has the same type as the testId that
 * getPingTestResult takes, so a test is started before its result is read.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.onu.FaxModemConf;
import com.dradetia.lorvero.framework.bo.cm.onu.H248ProtocolConfig;
import com.dradetia.lorvero.framework.bo.cm.onu.H248UserTidConf;
import com.dradetia.lorvero.framework.bo.cm.onu.MGCRegServerStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.NgnUserPortStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDigitalmapStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuFecCapability;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuIadDhcpIP;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuMgConfigurationReport;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnPortStatistic;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnResourceState;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnRtpResource;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnStatistic;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnUserPortStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPingTestResult;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortCapability;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPotsInline;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPotsOutline;
import com.dradetia.lorvero.framework.bo.cm.onu.SipProtocolConfig;
import com.dradetia.lorvero.framework.bo.cm.onu.SipUserConf;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceBasicInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceIPStatus;
import com.dradetia.lorvero.framework.bo.cm.voip.DigitMap;
import com.dradetia.lorvero.framework.bo.cm.voip.IadMd5;
import com.dradetia.lorvero.framework.bo.cm.voip.IadProfile;
import com.dradetia.lorvero.framework.bo.cm.voip.IadProfileBind;
import com.dradetia.lorvero.framework.bo.cm.voip.LineFormat;
import com.dradetia.lorvero.framework.bo.cm.voip.LineIdentifier;
import com.dradetia.lorvero.framework.bo.cm.voip.NgnDhcp;
import com.dradetia.lorvero.framework.bo.cm.voip.NgnInterface;
import com.dradetia.lorvero.framework.bo.cm.voip.NgnKeepAlive;
import com.dradetia.lorvero.framework.bo.cm.voip.NgnPPPoE;
import com.dradetia.lorvero.framework.bo.cm.voip.NgnUserData;
import com.dradetia.lorvero.framework.bo.cm.voip.NtpProperty;
import com.dradetia.lorvero.framework.bo.cm.voip.OnuPotsConfigure;
import com.dradetia.lorvero.framework.bo.cm.voip.OnuVoiceBasicConfigure;
import com.dradetia.lorvero.framework.bo.cm.voip.UniVoipService;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.OnuCatvConfigure;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;
import java.util.Map;

/**
 * The annotation holds three plain strings: service name, service bean and module. The compiler
 * does not check them against any bean, so a mistyped value compiles without error.
 */
@Facade(serviceName = "sbiVoipApi", serviceBean = "sbiVoipApiImplAop", module = "sbi")
public interface SbiVoipMgr {
    /**
     * Returns the NGN interface entries of the named equipment as a list. Its element type is what
     * configNgnInterfaces accepts, so a list read here can be changed and passed straight back.
     */
    List<NgnInterface> getNgnInterfaces(EqNaming namingVO);

    /**
     * Writes a whole list in one call and returns nothing. No checked exception is declared, so a
     * failed write can only surface as an unchecked exception.
     */
    void configNgnInterfaces(EqNaming namingVO, List<NgnInterface> params);

    /**
     * Reads the PPPoE entries in the same list form that configNgnPPPoEs takes.
     */
    List<NgnPPPoE> getNgnPPPoEs(EqNaming namingVO);

    /**
     * Has the same list-in, nothing-out shape as configNgnInterfaces. The signature does not say
     * what an empty or null list means, so callers should not count on either clearing entries.
     */
    void configNgnPPPoEs(EqNaming namingVO, List<NgnPPPoE> params);

    /**
     * Reads NGN user data entries for the equipment. The setter below takes the same type.
     */
    List<NgnUserData> getNgnUserDatas(EqNaming namingVO);

    void configNgnUserDatas(EqNaming namingVO, List<NgnUserData> params);

    /**
     * Reads the keep-alive entries. The list read here can be edited and written back through
     * configNgnKeepAlives.
     */
    List<NgnKeepAlive> getNgnKeepAlives(EqNaming namingVO);

    void configNgnKeepAlives(EqNaming namingVO, List<NgnKeepAlive> params);

    /**
     * Reads the NGN DHCP entries. The returned element type matches what configNgnDhcps accepts.
     */
    List<NgnDhcp> getNgnDhcps(EqNaming namingVO);

    void configNgnDhcps(EqNaming namingVO, List<NgnDhcp> params);

    /**
     * Reads the IAD profile bindings. The setter below writes them back as a full list.
     */
    List<IadProfileBind> getIadProfileBinds(EqNaming namingVO);

    void configIadProfileBinds(EqNaming namingVO, List<IadProfileBind> params);

    /**
     * Reads IadMd5 entries as a list. Their fields are defined by the IadMd5 type, not here.
     */
    List<IadMd5> getIadMd5s(EqNaming namingVO);

    void configIadMd5s(EqNaming namingVO, List<IadMd5> params);

    /**
     * Reads IAD profiles. The bindings read by getIadProfileBinds are a separate list with their
     * own setter, so each must be written through its own config method.
     */
    List<IadProfile> getIadProfiles(EqNaming namingVO);

    void configIadProfiles(EqNaming namingVO, List<IadProfile> params);

    /**
     * OnuParam is a varargs parameter, so a call with only the naming passes an empty array, not
     * null. An explicit null argument, however, arrives as a null array.
     */
    List<UniVoipService> getUniVoipServices(EqNaming namingVO, OnuParam... params);

    /**
     * Unlike the getter, this write targets a single OnuParam and gives it a list of services.
     * Writing to several ports takes one call per OnuParam.
     */
    void configUniVoipService(EqNaming namingVO, OnuParam param, List<UniVoipService> voipServices);

    /**
     * From here on each setting is a single object rather than a list. The getter returns one
     * NtpProperty and the setter takes one back.
     */
    NtpProperty getNtpProperty(EqNaming namingVO);

    void configNtpProperty(EqNaming namingVO, NtpProperty param);

    /**
     * Returns one LineIdentifier for the equipment. configLineIdentifier accepts the same type for
     * a read-modify-write cycle.
     */
    LineIdentifier getLineIdentifier(EqNaming namingVO);

    void configLineIdentifier(EqNaming namingVO, LineIdentifier param);

    /**
     * Returns one DigitMap. configDigitMap writes it back.
     */
    DigitMap getDigitMap(EqNaming namingVO);

    void configDigitMap(EqNaming namingVO, DigitMap param);

    /**
     * Returns one LineFormat, the same type configLineFormat accepts.
     */
    LineFormat getLineFormat(EqNaming namingVO);

    void configLineFormat(EqNaming namingVO, LineFormat param);

    /**
     * Takes and returns an OnuPotsOutline. The signature leaves open whether the result is the
     * argument filled in or a new object, so callers should use the returned value.
     */
    OnuPotsOutline getOnuPotsOutline(EqNaming namingVO,OnuPotsOutline params);

    /**
     * Uses the same type in and out as getOnuPotsOutline, and no setter for it is declared here.
     */
    OnuPotsInline getOnuPotsInline(EqNaming namingVO,OnuPotsInline params);

    /**
     * Each of the statistic and resource reads from here to getOnuPortCapability takes an object
     * of the type it returns. None of them has a matching setter in this interface.
     */
    OnuNgnPortStatistic getOnuNgnPortStatistic(EqNaming namingVO,OnuNgnPortStatistic params);

    OnuNgnResourceState getOnuNgnResourceState(EqNaming namingVO,OnuNgnResourceState params);

    OnuNgnRtpResource getOnuNgnRtpResource(EqNaming namingVO,OnuNgnRtpResource params);

    OnuNgnStatistic getOnuNgnStatistic(EqNaming namingVO,OnuNgnStatistic params);

    /**
     * Reads FEC capability in the same shape, taking an OnuFecCapability and returning one.
     */
    OnuFecCapability getOnuFecCapability(EqNaming namingVO,OnuFecCapability params);

    /**
     * This is the only read that also takes a boolean, isqueryAll, next to the object of the
     * returned type. Callers must supply it on every call.
     */
    OnuPortCapability getOnuPortCapability(EqNaming namingVO,OnuPortCapability params,boolean isqueryAll);

    /**
     * 获取ONU下行话音基本业务表
     * @param namingVO
     * @param indexes 索引(id)
     * @return
     */
    List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfigures(EqNaming namingVO, List<OnuParam> indexes);

    /**
     * 配置ONU下行话音基本业务表
     * @param namingVO
     * @param params
     */
    void setOnuVoiceBasicConfigures(EqNaming namingVO, Map<OnuParam, OnuVoiceBasicConfigure> params);

    /**
     * 表8-29 ONU下行话音内部号码与码流配置表
     * @param namingVO
     * @param indexes
     * @return
     */
    List<OnuPotsConfigure> getOnuPotsConfigures(EqNaming namingVO, List<OnuParam> indexes);

    /**
     * 表8-29 ONU下行话音内部号码与码流配置设置
     * @param namingVO
     * @param params
     */
    void setOnuPotsConfigures(EqNaming namingVO, Map<OnuParam , List<OnuPotsConfigure>> params);

    /**
     * 表8-25 ONU下行话音业务WAN数据配置表
     * @param namingVO
     * @param params
     * @return List<OnuNgnUserPortStatus>
     */
    List<OnuNgnUserPortStatus> getOnuNgnUserPortStatus(EqNaming namingVO,List<OnuNgnUserPortStatus> params);

    /**
     * 表8-33 ONU下行IAD配置状态
     * @param namingVO
     * @param params
     * @return List<OnuMgConfigurationReport>
     */
    List<OnuMgConfigurationReport> getOnuMgConfigurationReports(EqNaming namingVO, OnuParam params);

    /**
     * 表8-34 ONU Ping测试任务
     * @param namingVO
     * @param params
     */
    int startPingTest(EqNaming namingVO, OnuParam params);

    /**
     * 表 8-35 ONU Ping测试结果
     * @param namingVO
     * @param params
     * @param testId
     * @return OnuPingTestResult
     */
    OnuPingTestResult getPingTestResult(EqNaming namingVO, OnuParam params, int testId);

    /**
     * 表8-36 ONU IAD静态IP地址配置
     * @param namingVO
     * @param params
     */
    OnuIadDhcpIP getOnuIadDhcpIP(EqNaming namingVO, OnuIadDhcpIP params);

    /**
     * 表8-37  MGC注册服务器状态
     * @param namingVO
     * @param params
     */
    MGCRegServerStatus getMgcRegServerStatus(EqNaming namingVO, MGCRegServerStatus params);

    /**
     * 表8-38   ONU下行有线电视配置
     * @param namingVO
     * @param params
     * @return
     */
    List<OnuCatvConfigure> getOnuCatvConfigures(EqNaming namingVO, List<OnuParam> params);

    /**
     * 表8-38   ONU下行有线电视配置
     * @param namingVO
     * @param params
     */
    void setOnuCatvConfigures(EqNaming namingVO, Map<OnuParam, OnuCatvConfigure> params);

    /**
     * 获取ONU SIP用户端口配置
     * @param namingVO
     * @param oids
     * @return
     */
    SipUserConf getSipUserConf(EqNaming namingVO, SipUserConf oids);

    /**
     * 获取 H248用户端口配置
     * @param namingVO
     * @param oids
     * @return
     */
    H248UserTidConf getH248UserTidConf(EqNaming namingVO, H248UserTidConf oids);

    /**
     * 获取ONU SIP用户端口SIP传真MODEM配置
     * @param namingVO
     * @param oids
     * @return
     */
    FaxModemConf getFaxModemConf(EqNaming namingVO, FaxModemConf oids);

    /**
     * 获取ONU NGN协议用户端口状态
     * @param namingVO
     * @param oids
     * @return
     */
    NgnUserPortStatus getNgnUserPortStatus(EqNaming namingVO, NgnUserPortStatus oids);

    /**
     * 获取ONU H248协议配置
     * @param namingVO
     * @param oids
     * @return
     */
    H248ProtocolConfig getH248ProtocolConfig(EqNaming namingVO, H248ProtocolConfig oids);

    /**
     * 获取ONU IP配置与状态信息
     * @param namingVO
     * @param oids
     * @return
     */
    VoiceIPStatus getVoiceIPStatus(EqNaming namingVO, VoiceIPStatus oids);

    /**
     * 获取ONU 语音基本信息
     * @param namingVO
     * @param oids
     * @return
     */
    VoiceBasicInfo getVoiceBasicInfo(EqNaming namingVO, VoiceBasicInfo oids);

    /**
     * 获取语音SIP协议配置 getSipProtocolConfig
     * @param namingVO
     * @param oids
     * @return
     */
    SipProtocolConfig getSipProtocolConfig(EqNaming namingVO, SipProtocolConfig oids);

    /**
     * 获取ONU 语音数图配置与状态
     * @param namingVO
     * @param oids
     * @return
     */
    OnuDigitalmapStatus getOnuDigitalmapStatus(EqNaming namingVO, OnuDigitalmapStatus oids);
}
