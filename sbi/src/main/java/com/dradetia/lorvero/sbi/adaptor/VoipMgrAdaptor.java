/*
 * Declares the southbound calls for voice and related ONU services on a network element, and every
 * method takes that element's EqNaming first to name the device it acts on. Many reads have a
 * matching write of the same type, so a value read by a get method can be changed and passed back
 * to the paired config or set method. Bulk writes take a list, or a map keyed by OnuParam so each
 * ONU carries its own settings, while most of the later reads take an instance of the returned
 * type as their query. The interface holds no state of its own, and a ping test is started by one
 * call and read back by another that takes an int record number.
 */
package com.dradetia.lorvero.sbi.adaptor;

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
 * Voip管理适配器
 */
public interface VoipMgrAdaptor {
	/**
	 * 获取NGN接口
	 * 
	 * @param neNaming
	 * @return
	 */
	List<NgnInterface> getNgnInterfaces(EqNaming neNaming);
	
	/**
	 * 配置NGN接口
	 * @param neNaming
	 * @param ngnInterfaces
	 */
	void configNgnInterfaces(EqNaming neNaming, List<NgnInterface> ngnInterfaces);
	
	/**
	 * 获取NGN PPPoE
	 * 
	 * @param neNaming
	 * @return
	 */
	List<NgnPPPoE> getNgnPPPoEs(EqNaming neNaming);
	
	/**
	 * 配置NGN PPPoE
	 * @param neNaming
	 * @param pppoes
	 */
	void configNgnPPPoEs(EqNaming neNaming, List<NgnPPPoE> pppoes);
	
	/**
	 * 获取NGN 业务数据信息
	 * 
	 * @param neNaming
	 * @return
	 */
	List<NgnUserData> getNgnUserDatas(EqNaming neNaming);
	
	/**
	 * 配置NGN 业务数据信息
	 * @param neNaming
	 * @param userDatas
	 */
	void configNgnUserDatas(EqNaming neNaming, List<NgnUserData> userDatas);
	
	/**
	 * 获取NGN Keep-alive 信息
	 * 
	 * @param neNaming
	 * @return
	 */
	List<NgnKeepAlive> getNgnKeepAlives(EqNaming neNaming);
	
	/**
	 * 配置NGN Keep-alive 信息
	 * @param neNaming
	 * @param keepAlives
	 */
	void configNgnKeepAlives(EqNaming neNaming, List<NgnKeepAlive> keepAlives);
	
	/**
	 * 获取NGN DHCP信息
	 * 
	 * @param neNaming
	 * @return
	 */
	List<NgnDhcp> getNgnDhcps(EqNaming neNaming);
	
	/**
	 * 配置NGN DHCP信息
	 * @param neNaming
	 * @param dhcps
	 */
	void configNgnDhcps(EqNaming neNaming, List<NgnDhcp> dhcps);

	/**
	 * 获取NGN MGC信息
	 * 
	 * @param neNaming
	 * @return
	 */
	List<IadProfileBind> getIadProfileBinds(EqNaming neNaming);
	
	/**
	 * 配置NGN MGC信息
	 * @param neNaming
	 * @param binds
	 */
	void configIadProfileBinds(EqNaming neNaming, List<IadProfileBind> binds);

	/**
	 * 获取MD5全局信息
	 * 
	 * @param neNaming
	 * @return
	 */
	List<IadMd5> getIadMd5s(EqNaming neNaming);
	
	/**
	 * 配置MD5全局信息
	 * @param neNaming
	 * @param md5s
	 */
	void configIadMd5s(EqNaming neNaming, List<IadMd5> md5s);

	/**
	 * 获取IAD大类型模板信息
	 * 
	 * @param neNaming
	 * @return
	 */
	List<IadProfile> getIadProfiles(EqNaming neNaming);
	
	/**
	 * 配置IAD大类型模板
	 * @param neNaming
	 * @param profiles
	 */
	void configIadProfiles(EqNaming neNaming, List<IadProfile> profiles);

	/**
	 * 获取ONUID对应的UNI侧VOIP故障配置
	 * 
	 * @param neNaming
	 * @param onus
	 * @return
	 */
	List<UniVoipService> getUniVoipServices(EqNaming neNaming,
			OnuParam... onus);

	/**
	 * 配置ONUID对应的UNI侧VOIP故障配置
	 * 
	 * @param neNaming
	 * @param onuId
	 * @param uniVoipServices
	 */
	void configUniVoipService(EqNaming neNaming, OnuParam onuId,
			List<UniVoipService> uniVoipServices);

	/** 获取NTP属性 */
	NtpProperty getNtpProperty(EqNaming neNaming);

	/** 配置NTP属性 */
	void configNtpProperty(EqNaming neNaming, NtpProperty ntpProperty);

	/** 获取用户码标识模板 */
	LineIdentifier getLineIdentifier(EqNaming neNaming);

	/** 配置用户码标识模板 */
	void configLineIdentifier(EqNaming neNaming, LineIdentifier lineIdentifier);

	/** 获取拨号规则 */
	DigitMap getDigitMap(EqNaming neNaming);

	/** 配置拨号规则 */
	void configDigitMap(EqNaming neNaming, DigitMap digitMap);

	/** 获取用户码 */
	LineFormat getLineFormat(EqNaming neNaming);

	/** 配置用户码 */
	void configLineFormat(EqNaming neNaming, LineFormat lineFormat);

    /**
     * Takes an OnuPotsOutline as the query and returns the same type; the interface does not say
     * whether the result is the argument filled in or a new object, so callers should use the
     * returned value.
     */
    OnuPotsOutline getOnuPotsOutline(EqNaming neNaming,OnuPotsOutline onuPotsOutline);

    /**
     * Same query-in, result-out shape as the outline read, here for the inline side of the POTS
     * port.
     */
    OnuPotsInline getOnuPotsInline(EqNaming neNaming,OnuPotsInline onuPotsInline);

    /**
     * One call returns one statistic object; there is no list form, so reading several ports means
     * one call per port.
     */
    OnuNgnPortStatistic getOnuNgnPortStatistic(EqNaming neNaming,OnuNgnPortStatistic onuNgnPortStatistic);

    OnuNgnResourceState getOnuNgnResourceState(EqNaming neNaming,OnuNgnResourceState onuNgnResourceState);

    OnuNgnRtpResource getOnuNgnRtpResource(EqNaming neNaming,OnuNgnRtpResource onuNgnRtpResource);

    OnuNgnStatistic getOnuNgnStatistic(EqNaming neNaming,OnuNgnStatistic onuNgnStatistic);
    
    /**
     * The parameter is named onuNgnStatistic but its type is OnuFecCapability, the same type as
     * the result.
     */
    OnuFecCapability getOnuFecCapability(EqNaming neNaming,OnuFecCapability onuNgnStatistic);

    /**
     * The olt flag travels with the query object; what it selects is left to the implementation.
     */
    OnuPortCapability getOnuPortCapability(EqNaming neNaming,OnuPortCapability onuPortCapability,boolean olt);

    /**
     * Reads basic voice settings for the ONUs in the list and returns a flat list, and the
     * interface promises neither the order nor one entry per ONU, so callers match results by
     * their contents.
     */
    List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfigures(EqNaming neNaming,List<OnuParam> onuVoiceBasicConfigureList);
    
    /**
     * Writes one OnuVoiceBasicConfigure per ONU; as Map keys, each OnuParam appears at most once
     * by its equals and hashCode, so two settings for the same ONU cannot go in one call.
     */
    void configOnuVoiceBasicConfigures(EqNaming neNaming, Map<OnuParam, OnuVoiceBasicConfigure> onuVoiceBasicConfigureList);

    List<OnuPotsConfigure> getOnuPotsConfigures(EqNaming neNaming,List<OnuParam> posList);

    /**
     * Unlike the voice basic write, each ONU maps to a list, so one ONU can carry several POTS
     * port entries in a single call.
     */
    void setOnuPotsConfigures(EqNaming neNaming,Map<OnuParam, List<OnuPotsConfigure>> posList);

    /**
     * Takes status objects as queries and returns status objects of the same type, in a list.
     */
    List<OnuNgnUserPortStatus> getOnuNgnUserPortStatus(EqNaming neNaming, List<OnuNgnUserPortStatus> onuNgnUserPortStatusList);

    /**
     * One ONU in, a list of MG configuration reports out; an empty list and a null are both
     * possible under this signature.
     */
    List<OnuMgConfigurationReport> getOnuMgConfigurationReports(EqNaming neNaming,OnuParam onuParam);

    /**
     * Starts a ping test for one ONU and returns an int.
     */
    int startPingTest(EqNaming neNaming,OnuParam onuParam);

    /**
     * Reads a test outcome for the given NE and ONU by an int record number, the same type
     * startPingTest returns.
     */
    OnuPingTestResult getPingTestResult(EqNaming neNaming,OnuParam onuParam,int TestRecordNo );

    OnuIadDhcpIP getOnuIadDhcpIP(EqNaming neNaming,OnuIadDhcpIP onuIadDhcpIP);

    MGCRegServerStatus getMgcRegServerStatus(EqNaming neNaming,MGCRegServerStatus mgcRegServerStatus);

    List<OnuCatvConfigure> getOnuCatvConfigures(EqNaming neNaming,List<OnuParam> onuParamList);

    /**
     * Writes CATV settings with at most one OnuCatvConfigure per ONU key, the same map shape as
     * the voice basic write.
     */
    void setOnuCatvConfigures(EqNaming neNaming,Map<OnuParam, OnuCatvConfigure>  onuCatvConfigureList);

    /**
     * From here to the end, each read passes an object of the returned type as the query and gets
     * one object back, with no batch form.
     */
    SipUserConf getSipUserConf(EqNaming neNaming, SipUserConf sipUserConf);

    H248UserTidConf getH248UserTidConf(EqNaming neNaming, H248UserTidConf h248UserTidConf);

    FaxModemConf getFaxModemConf(EqNaming neNaming, FaxModemConf faxModemConf);

    NgnUserPortStatus getNgnUserPortStatus(EqNaming neNaming, NgnUserPortStatus ngnUserPortStatus);

    H248ProtocolConfig getH248ProtocolConfig(EqNaming neNaming, H248ProtocolConfig h248ProtocolConfig);

    VoiceIPStatus getVoiceIPStatus(EqNaming neNaming, VoiceIPStatus voiceIPStatus);

    VoiceBasicInfo getVoiceBasicInfo(EqNaming neNaming, VoiceBasicInfo voiceBasicInfo);

    SipProtocolConfig getSipProtocolConfig(EqNaming neNaming, SipProtocolConfig sipProtocolConfig);

    /**
     * Reads the digit-map status for one query object; the digit map itself is read and written by
     * getDigitMap and configDigitMap.
     */
    OnuDigitalmapStatus getOnuDigitalmapStatus(EqNaming neNaming, OnuDigitalmapStatus onuDigitalmapStatus);
}
