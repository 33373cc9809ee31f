/*
 * Declares the operations callers use to read and write NGN, IAD, SIP, H.248, POTS, CATV and NTP
 * settings and status on equipment, with no implementation of its own. Most configuration kinds
 * come as a pair: a getter that takes an EqNaming plus a boolean flag, and a setter that takes the
 * same EqNaming and a list or single value. A caller can therefore read values, edit them and pass
 * them back. Status and capability queries instead take an instance of the type they return, and
 * that instance is their only argument. Because the interface extends BaseService, implementations
 * also carry whatever BaseService declares.
 */
package com.dradetia.lorvero.cm.service;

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
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortCapability;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPotsInline;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPotsOutline;
import com.dradetia.lorvero.framework.bo.cm.onu.SipProtocolConfig;
import com.dradetia.lorvero.framework.bo.cm.onu.SipUserConf;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceBasicInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceIPStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceOnuNtp;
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
import com.dradetia.lorvero.framework.service.BaseService;

import java.util.List;

public interface VoipService extends BaseService {

    /**
     * The meaning of the boolean is left to implementations. The same flag recurs on most getters
     * below under the names isSync and forSync.
     */
    List<NgnInterface> getNgnInterfaces(EqNaming eqNaming, boolean isSync);
    /**
     * Takes a list for the same EqNaming the getter is keyed by, so a list read from
     * getNgnInterfaces can be edited and handed back here.
     */
    void setNgnInterfaces(EqNaming eqNaming, List<NgnInterface> interfaces);


    List<NgnPPPoE> getNgnPPPoEs(EqNaming eqNaming, boolean isSync);

    void setNgnPPPoEs(EqNaming eqNaming, List<NgnPPPoE> ppPoEs);

    List<NgnUserData> getNgnUserDatas(EqNaming eqNaming, boolean isSync);

    void setNgnUserDatas(EqNaming eqNaming, List<NgnUserData> userDatas);

    List<NgnKeepAlive> getNgnKeepAlives(EqNaming eqNaming, boolean isSync);

    void setNgnKeepAlives(EqNaming eqNaming, List<NgnKeepAlive> keepAlives);


    List<NgnDhcp> getNgnDhcps(EqNaming eqNaming, boolean isSync);

    void setNgnDhcps(EqNaming eqNaming, List<NgnDhcp> ngnDhcps);

    List<IadProfileBind> getIadProfileBinds(EqNaming eqNaming, boolean isSync);

    void setIadProfileBinds(EqNaming eqNaming, List<IadProfileBind> iadProfileBinds);

    List<IadMd5> getIadMd5s(EqNaming eqNaming, boolean isSync);

    void setIadMd5s(EqNaming eqNaming, List<IadMd5> iadMd5s);

    List<IadProfile> getIadProfiles(EqNaming eqNaming, boolean isSync);

    void setIadProfiles(EqNaming eqNaming, List<IadProfile> iadProfiles);

    /**
     * Unlike its neighbours, this getter takes no boolean flag. Its setter below is named in the
     * singular but still accepts a list.
     */
    List<UniVoipService> getUniVoipServices(EqNaming eqNaming);
    
    void setUniVoipService(EqNaming eqNaming, List<UniVoipService> uniVoipServices);

    NtpProperty getNtpProperty(EqNaming eqNaming, boolean isSync);

    void setNtpProperty(EqNaming eqNaming, NtpProperty ntpProperty);

    LineIdentifier getLineIdentifier(EqNaming eqNaming, boolean isSync);

    void setLineIdentifier(EqNaming eqNaming, LineIdentifier lineIdentifier);

    DigitMap getDigitMap(EqNaming eqNaming, boolean isSync);

    void setDigitMap(EqNaming eqNaming, DigitMap digitMap);

    LineFormat getLineFormat(EqNaming eqNaming, boolean isSync);

    void setLineFormat(EqNaming eqNaming, LineFormat lineFormat);

    /**
     * From here the queries take an instance of their own return type as the sole argument.
     * Whatever identifies the target must be set on that object before the call. Whether the same
     * instance comes back is up to the implementation.
     */
    OnuPotsOutline getOnuPotsOutline(OnuPotsOutline onuPotsOutline);

    OnuPotsInline getOnuPotsInline(OnuPotsInline onuPotsInline);

    OnuNgnPortStatistic getOnuNgnPortStatistic(OnuNgnPortStatistic onuNgnPortStatistic);

    OnuNgnResourceState getOnuNgnResourceState(OnuNgnResourceState onuNgnResourceState);

    OnuNgnRtpResource getOnuNgnRtpResource(OnuNgnRtpResource onuNgnRtpResource);

    OnuNgnStatistic getOnuNgnStatistic(OnuNgnStatistic onuNgnStatistic);

    OnuFecCapability getOnuFecCapability(OnuFecCapability onuFecCapability);

    /**
     * This capability query also takes the boolean flag, unlike the other query-object methods
     * around it.
     */
    OnuPortCapability getOnuPortCapability(OnuPortCapability onuPortCapability, boolean isSync);

    /**
     * Takes only a list and no EqNaming, so the target has to come from the list elements or from
     * state held by the implementation. The POTS and CATV setters below follow the same shape.
     */
    void setOnuVoiceBasicConfigures(List<OnuVoiceBasicConfigure> onuVoiceBasicConfigureList);

    List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfigures(EqNaming onuNaming, boolean forSync);

    void setOnuPotsConfigures(List<OnuPotsConfigure> onuPotsConfigureList);

    List<OnuPotsConfigure> getOnuPotsConfigures(EqNaming onuNaming, boolean forSync);

    /**
     * Overload of the getter above with an extra list of EqNaming values named supportOnuNamings.
     * The same three-argument form exists for the voice basic and CATV configures.
     */
    List<OnuPotsConfigure> getOnuPotsConfigures(EqNaming onuNaming, List<EqNaming> supportOnuNamings, boolean forSync);

    List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfigures(EqNaming onuNaming, List<EqNaming> supportOnuNamings, boolean forSync);

    /**
     * Returns plain strings rather than NgnInterface objects for the given EqNaming.
     */
    List<String> getNgnInterfaceServiceName(EqNaming eqNaming);

    /**
     * This group is keyed by an OnuParam instead of an EqNaming.
     */
    List<OnuNgnUserPortStatus> getOnuNgnUserPortStatus(OnuParam onuParam);

    List<OnuMgConfigurationReport> getOnuMgConfigurationReports(OnuParam onuParam);

    /**
     * Returns nothing, so the caller gets no result value from this call and must read any outcome
     * through another method.
     */
    void startPingTest(OnuParam onuParam);

    OnuIadDhcpIP getOnuIadDhcpIP(OnuIadDhcpIP onuIadDhcpIP);

    MGCRegServerStatus getMgcRegServerStatus(MGCRegServerStatus mgcRegServerStatus);
    
    List<OnuCatvConfigure> getOnuCatvConfigures(EqNaming onuNaming, boolean forSync);
    
    void setOnuCatvConfigures(List<OnuCatvConfigure> onuCatvConfigureList);
    
    List<OnuCatvConfigure> getOnuCatvConfigures(EqNaming onuNaming, List<EqNaming> supportOnuNamings, boolean forSync);

    /**
     * 增加语音基本业务
     * @param onuNaming
     * @param supportOnuNamings
     * @param configure
     */
    void addBatchOnuVoiceBasicConfig(EqNaming onuNaming, List<EqNaming> supportOnuNamings, OnuVoiceBasicConfigure configure);

    /**
     * These list-in, list-out queries mirror the single-object queries above: the argument list is
     * the only input the caller supplies.
     */
    List<SipUserConf> getSipUserConf(List<SipUserConf> sipUserConf);

    List<H248UserTidConf> getH248UserTidConf(List<H248UserTidConf> h248UserTidConf);

    List<FaxModemConf> getFaxModemConf(List<FaxModemConf> faxModemConf);

    H248ProtocolConfig getH248ProtocolConfig(H248ProtocolConfig h248ProtocolConfig);

    List<NgnUserPortStatus> getNgnUserPortStatus(List<NgnUserPortStatus> ngnUserPortStatus);

    VoiceIPStatus getVoiceIPStatus(VoiceIPStatus voiceIPStatus);

    VoiceBasicInfo getVoiceBasicInfo(VoiceBasicInfo voiceBasicInfo);

    SipProtocolConfig getSipProtocolConfig(SipProtocolConfig sipProtocolConfig);

    OnuDigitalmapStatus getOnuDigitalmapStatus(OnuDigitalmapStatus onuDigitalmapStatus);

    /**
     * Returns a boolean, unlike the void setters elsewhere in the interface, so the caller can
     * test the outcome directly.
     */
    boolean setVoiceOnuNtp(VoiceOnuNtp voiceOnuNtp);

    /**
     * 获取Onu的NTP属性
     * @param voiceIpStatus
     * @return
     */
    VoiceOnuNtp getVoiceOnuNtp(VoiceIPStatus voiceIpStatus);
    
    
	/**
	 * 获取全局NTP IP 地址
	 * @return
	 */
	String getGlobalNtpIp();
	
	/**
	 * 设置全局NTP IP 地址
	 * @param ip
	 */
	void setGlobalNtpIp(String ip);

	/**
	 * Takes only an EqNaming, with neither the boolean flag nor the supportOnuNamings list of the
	 * other getOnuPotsConfigures overloads.
	 */
	List<OnuPotsConfigure> getOnuPotsConfiguresByOnu(EqNaming onuNaming);
}
