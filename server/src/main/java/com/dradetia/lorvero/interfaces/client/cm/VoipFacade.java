/*
 * Declares the server-side contract for reading and writing voice-over-IP settings and status of
 * ONU equipment, addressed either by an EqNaming or by a parameter object. Most configuration
 * groups come as a get/set pair: the getter takes the naming and a needgetFromOnu flag, and the
 * setter takes the same naming with a list or single item of the type the getter returns. Status
 * and capability queries instead take an instance of their own result type and return that type.
 * Some getters have an overload that also accepts a list of namings for reading several devices in
 * one call.
 */
package com.dradetia.lorvero.interfaces.client.cm;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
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

import java.util.List;

/**
 * Within this interface, read methods of the NGN and IAD groups set needLog to false, while each
 * matching setter keeps the annotation's default.
 */
@Facade(serviceBean = "voipFacade",serviceName = "VoipFacade")
public interface VoipFacade {
    
    /**
     * The needgetFromOnu flag recurs on every configuration getter in this interface; the setter
     * below takes the list type this getter returns.
     */
    @FacadeMethod(needLog = false)
    public List<NgnInterface> getNgnInterfaces(EqNaming naming,boolean needgetFromOnu);

    @FacadeMethod
    public void setNgnInterfaces(EqNaming naming, List<NgnInterface> items);

    @FacadeMethod(needLog = false)
    public List<NgnPPPoE> getNgnPPPoEs(EqNaming naming,boolean needgetFromOnu);

	@FacadeMethod
    public void setNgnPPPoEs(EqNaming naming, List<NgnPPPoE> items);

	@FacadeMethod(needLog = false)
    public List<NgnUserData> getNgnUserDatas(EqNaming naming,boolean needgetFromOnu);

    @FacadeMethod
    public void setNgnUserDatas(EqNaming naming, List<NgnUserData> items);

    @FacadeMethod(needLog = false)
    public List<NgnKeepAlive> getNgnKeepAlives(EqNaming naming,boolean needgetFromOnu);

    @FacadeMethod
    public void setNgnKeepAlives(EqNaming naming, List<NgnKeepAlive> items);

    @FacadeMethod(needLog = false)
    public List<NgnDhcp> getNgnDhcps(EqNaming naming,boolean needgetFromOnu);

    @FacadeMethod
    public void setNgnDhcps(EqNaming naming, List<NgnDhcp> items);

    @FacadeMethod(needLog = false)
    public List<IadProfileBind> getIadProfileBinds(EqNaming naming,boolean needgetFromOnu);

    @FacadeMethod
    public void setIadProfileBinds(EqNaming naming, List<IadProfileBind> items);

    @FacadeMethod(needLog = false)
    public List<IadMd5> getIadMd5s(EqNaming naming,boolean needgetFromOnu);

    @FacadeMethod
    public void setIadMd5s(EqNaming naming, List<IadMd5> items);

    @FacadeMethod(needLog = false)
    public List<IadProfile> getIadProfiles(EqNaming naming,boolean needgetFromOnu);

    @FacadeMethod
    public void setIadProfiles(EqNaming naming, List<IadProfile> items);

    /**
     * Unlike the pairs above, the UniVoipService methods take no needgetFromOnu flag and carry no
     * FacadeMethod annotation; the setter name is singular although it takes a list.
     */
    public List<UniVoipService> getUniVoipServices(EqNaming naming);

    public void setUniVoipService(EqNaming naming, List<UniVoipService> items);

    /**
     * NTP, line identifier, digit map and line format each read and write one object per naming
     * rather than a list, and none of their methods is annotated.
     */
    public NtpProperty getNtpProperty(EqNaming naming,boolean needgetFromOnu);
    
    public void setNtpProperty(EqNaming naming, NtpProperty item);

    public LineIdentifier getLineIdentifier(EqNaming naming,boolean needgetFromOnu);
    
    public void setLineIdentifier(EqNaming naming, LineIdentifier item);

    public DigitMap getDigitMap(EqNaming naming,boolean needgetFromOnu);
    
    public void setDigitMap(EqNaming naming, DigitMap item);

    public LineFormat getLineFormat(EqNaming naming,boolean needgetFromOnu);
    
    public void setLineFormat(EqNaming naming, LineFormat item);

    /**
     * The queries from here take an instance of the type they return instead of an EqNaming.
     */
    @FacadeMethod
    public OnuPotsOutline getOnuPotsOutline(OnuPotsOutline param);

    @FacadeMethod
    public OnuPotsInline getOnuPotsInline(OnuPotsInline param);

    @FacadeMethod
    public OnuNgnPortStatistic getOnuNgnPortStatistic(OnuNgnPortStatistic param);

    @FacadeMethod
    public OnuNgnResourceState getOnuNgnResourceState(OnuNgnResourceState param);

    @FacadeMethod
    public OnuNgnRtpResource getOnuNgnRtpResource(OnuNgnRtpResource param);

    @FacadeMethod
    public OnuNgnStatistic getOnuNgnStatistic(OnuNgnStatistic param);

    @FacadeMethod
    public OnuFecCapability getOnuFecCapability(OnuFecCapability param);

    /**
     * Among the take-and-return queries, this is the only one that also takes needgetFromOnu.
     */
    @FacadeMethod
    public OnuPortCapability getOnuPortCapability(OnuPortCapability param, boolean needgetFromOnu);

    /**
     * Takes one naming with a list of configurations, while the getters below also offer a form
     * with a current naming plus a list of namings.
     */
    @FacadeMethod
    public void setOnuVoiceBasicConfigures(EqNaming naming, List<OnuVoiceBasicConfigure> voiceconfigures);

    /**
     * Overload of the single-naming getter below, adding a list of namings alongside the current
     * one.
     */
    @FacadeMethod
	public List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfigures(EqNaming current, List<EqNaming> namings,boolean needgetFromOnu);

    @FacadeMethod
    public List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfigures(EqNaming naming,boolean needgetFromOnu);
          
    @FacadeMethod
    public List<OnuPotsConfigure> getOnuPotsConfigures(EqNaming naming, List<EqNaming> namings,boolean needgetFromOnu);

    @FacadeMethod
    public void setOnuPotsConfigures(EqNaming naming, List<OnuPotsConfigure> voippotsconfigures);
	
    /**
     * Returns plain strings rather than NgnInterface objects for the naming.
     */
    public List<String> getNgnInterfaceServiceName(EqNaming naming);
    
    /**
     * These queries are keyed by OnuParam rather than EqNaming; startPingTest below returns
     * nothing to its caller.
     */
    public List<OnuNgnUserPortStatus> getOnuNgnUserPortStatus(OnuParam param);
    
    public List<OnuMgConfigurationReport> getOnuMgConfigurationReports(OnuParam param);
    
    /**启动Ping测试**/
    public void startPingTest(OnuParam param);
    
    public OnuIadDhcpIP getOnuIadDhcpIP(OnuIadDhcpIP param);
    
    public MGCRegServerStatus getMgcRegServerStatus(MGCRegServerStatus param);
    
    /**
     * CATV configuration has the same two getter forms as voice basic and POTS, but only its
     * setter is annotated.
     */
    public List<OnuCatvConfigure> getOnuCatvConfigures(EqNaming naming, List<EqNaming> namings,boolean needgetFromOnu);

    public List<OnuCatvConfigure> getOnuCatvConfigures(EqNaming naming,boolean needgetFromOnu);
    
	@FacadeMethod
    public void setOnuCatvConfigures(EqNaming naming,List<OnuCatvConfigure> configures);

    public List<OnuPotsConfigure> getOnuPotsConfigures(EqNaming naming,boolean needgetFromOnu);
    
    public VoiceBasicInfo getVoiceBasicInfo(VoiceBasicInfo param);
    
    public VoiceIPStatus getVoiceIPStatus(VoiceIPStatus param);
    
    /**
     * Several queries here take a list of their result type and return a list of it.
     */
    public List<NgnUserPortStatus> getNgnUserPortStatus(List<NgnUserPortStatus> param);
    
    public SipProtocolConfig getSipProtocolConfig(SipProtocolConfig param);
  
    public H248ProtocolConfig getH248ProtocolConfig(H248ProtocolConfig param);
    
    public List<FaxModemConf> getFaxModemConf(List<FaxModemConf> param);
    
    public List<H248UserTidConf> getH248UserTidConf(List<H248UserTidConf> param);
    
    public List<SipUserConf> getSipUserConf(List<SipUserConf> param);
    
    /**
     * Takes one configuration with a list of namings, the reverse of setOnuVoiceBasicConfigures,
     * which takes one naming with a list of configurations.
     */
    @FacadeMethod
    public void addBatchOnuVoiceBasicConfig(EqNaming current,List<EqNaming> namings,OnuVoiceBasicConfigure config);
    
    public OnuDigitalmapStatus getOnuDigitalmapStatus(OnuDigitalmapStatus param);
    
    /**
     * The only setter in this interface that returns a boolean; its getter reads with a
     * VoiceIPStatus parameter rather than a VoiceOnuNtp.
     */
    public boolean setVoiceOnuNtp(VoiceOnuNtp ntp);
    
    public VoiceOnuNtp getVoiceOnuNtp(VoiceIPStatus param);
    
    /**
     * The global NTP address takes no naming or parameter object, unlike the per-naming NTP
     * methods above.
     */
    public String getGlobalNtpIp();
    
    public void setGlobalNtpIp(String ntpIp);
    
}
