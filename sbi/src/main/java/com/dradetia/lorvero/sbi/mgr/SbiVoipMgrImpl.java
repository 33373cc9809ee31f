/*
 * Serves as the southbound VoIP management entry point by passing every call to a VoipMgrAdaptor
 * that SbiBeanFactory returns for the equipment naming given as the first argument. Each method
 * does the same two steps. It looks up the adaptor with that naming, then calls the matching
 * adaptor method with the same naming and the other arguments unchanged, returning the adaptor's
 * result where there is one. The class has no fields, so calls share no state here and can run in
 * any order, except that a ping test result is read with the task id that starting the test
 * returned. No validation, conversion or error handling happens here, and exceptions from the
 * factory or adaptor reach the caller unchanged.
 */
package com.dradetia.lorvero.sbi.mgr;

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
import com.dradetia.lorvero.interfaces.sbi.SbiVoipMgr;
import com.dradetia.lorvero.sbi.adaptor.VoipMgrAdaptor;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;

import java.util.List;
import java.util.Map;

/**
 * No adaptor is stored, so every call does a fresh factory lookup. Whether repeated lookups return
 * a shared adaptor instance is up to SbiBeanFactory, not this class.
 */
public class SbiVoipMgrImpl implements SbiVoipMgr
{
    /** {@inheritDoc} */
    
    @Override
    public void configIadMd5s(EqNaming ne, List<IadMd5> datas)
    {
        // The one naming both picks the adaptor and is passed on as the target of the operation.
        // Within a call, the adaptor and the element it acts on therefore always come from the
        // same naming.
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        // The list goes to the adaptor exactly as received. A null or empty list is not rejected
        // here, and duplicate entries are not removed.
        adapator.configIadMd5s(ne, datas);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public void configIadProfileBinds(EqNaming ne, List<IadProfileBind> datas)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        // configIadProfileBinds and getIadProfileBinds reach the adaptor for the same naming. A
        // read after a write targets the same element, but whether it shows the written values
        // depends on the adaptor.
        adapator.configIadProfileBinds(ne, datas);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public void configNgnDhcps(EqNaming ne, List<NgnDhcp> datas)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        adapator.configNgnDhcps(ne, datas);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public void configNgnInterfaces(EqNaming ne, List<NgnInterface> interfaces)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        adapator.configNgnInterfaces(ne, interfaces);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public void configNgnKeepAlives(EqNaming ne, List<NgnKeepAlive> alives)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        adapator.configNgnKeepAlives(ne, alives);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public void configNgnPPPoEs(EqNaming ne, List<NgnPPPoE> pppoes)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        adapator.configNgnPPPoEs(ne, pppoes);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public void configNgnUserDatas(EqNaming ne, List<NgnUserData> datas)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        adapator.configNgnUserDatas(ne, datas);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public List<IadMd5> getIadMd5s(EqNaming ne)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        // The adaptor's list is returned without copying or null checks. A caller gets exactly
        // what the adaptor built, including a null or an empty list.
        return adapator.getIadMd5s(ne);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public List<IadProfileBind> getIadProfileBinds(EqNaming ne)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        return adapator.getIadProfileBinds(ne);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public List<NgnDhcp> getNgnDhcps(EqNaming ne)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        return adapator.getNgnDhcps(ne);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public List<NgnInterface> getNgnInterfaces(EqNaming ne)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        return adapator.getNgnInterfaces(ne);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public List<NgnKeepAlive> getNgnKeepAlives(EqNaming ne)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        return adapator.getNgnKeepAlives(ne);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public List<NgnPPPoE> getNgnPPPoEs(EqNaming ne)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        return adapator.getNgnPPPoEs(ne);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public List<NgnUserData> getNgnUserDatas(EqNaming ne)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        return adapator.getNgnUserDatas(ne);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public void configIadProfiles(EqNaming ne, List<IadProfile> profiles)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        // IAD profiles and IAD profile bindings are written through separate calls. This class
        // enforces no order between them, so the caller must send them in whatever order the
        // device needs.
        adapator.configIadProfiles(ne, profiles);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public List<IadProfile> getIadProfiles(EqNaming ne)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        return adapator.getIadProfiles(ne);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public void configUniVoipService(EqNaming ne, OnuParam param, List<UniVoipService> services)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        // The single OnuParam and the service list travel together in one adaptor call, so every
        // service in the list is applied in the context of that one ONU.
        adapator.configUniVoipService(ne, param, services);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public List<UniVoipService> getUniVoipServices(EqNaming ne, OnuParam... onuParams)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        // Varargs forwarding means a call with no OnuParam passes an empty array, not null. Only
        // an explicit null array reaches the adaptor as null.
        return adapator.getUniVoipServices(ne, onuParams);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public NtpProperty getNtpProperty(EqNaming ne)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        // NTP, line identifier, digit map and line format are each read and written as one object
        // per naming, not as lists. A get returns that single object or whatever the adaptor gives
        // back.
        return adapator.getNtpProperty(ne);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public LineIdentifier getLineIdentifier(EqNaming ne)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        return adapator.getLineIdentifier(ne);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public void configLineIdentifier(EqNaming ne, LineIdentifier line)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        adapator.configLineIdentifier(ne, line);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public void configNtpProperty(EqNaming ne, NtpProperty ntp)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        adapator.configNtpProperty(ne, ntp);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public DigitMap getDigitMap(EqNaming ne)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        return adapator.getDigitMap(ne);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public void configDigitMap(EqNaming ne, DigitMap digitMap)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        adapator.configDigitMap(ne, digitMap);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public LineFormat getLineFormat(EqNaming ne)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        return adapator.getLineFormat(ne);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public void configLineFormat(EqNaming ne, LineFormat format)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        adapator.configLineFormat(ne, format);
    }
    
    /**
     * From here on, many queries take a request object of the same type as the result, used as a
     * template. The object is forwarded as given, and the returned object may or may not be that
     * same instance.
     */
    @Override
    public OnuNgnPortStatistic getOnuNgnPortStatistic(EqNaming olt, OnuNgnPortStatistic onuNgnPortStatistic)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(olt);
        return adapator.getOnuNgnPortStatistic(olt, onuNgnPortStatistic);
    }
    
    @Override
    public OnuNgnResourceState getOnuNgnResourceState(EqNaming olt, OnuNgnResourceState onuNgnResourceState)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(olt);
        // The parameter is named olt, but dispatch is the same as for ne elsewhere: the naming
        // alone selects the adaptor.
        return adapator.getOnuNgnResourceState(olt, onuNgnResourceState);
    }
    
    @Override
    public OnuNgnRtpResource getOnuNgnRtpResource(EqNaming olt, OnuNgnRtpResource onuNgnRtpResource)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(olt);
        return adapator.getOnuNgnRtpResource(olt, onuNgnRtpResource);
    }
    
    @Override
    public OnuNgnStatistic getOnuNgnStatistic(EqNaming olt, OnuNgnStatistic onuNgnStatistic)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(olt);
        return adapator.getOnuNgnStatistic(olt, onuNgnStatistic);
    }
    
    @Override
    public OnuPotsInline getOnuPotsInline(EqNaming olt, OnuPotsInline onuPotsInline)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(olt);
        return adapator.getOnuPotsInline(olt, onuPotsInline);
    }
    
    @Override
    public OnuPotsOutline getOnuPotsOutline(EqNaming olt, OnuPotsOutline onuPotsOutline)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(olt);
        return adapator.getOnuPotsOutline(olt, onuPotsOutline);
    }
    
    @Override
    public OnuFecCapability getOnuFecCapability(EqNaming olt, OnuFecCapability onuFecCapability)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(olt);
        return adapator.getOnuFecCapability(olt, onuFecCapability);
    }
    
    @Override
    public OnuPortCapability getOnuPortCapability(EqNaming olt, OnuPortCapability onuPortCapability, boolean isAdvising)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(olt);
        // isAdvising is passed on as given. Its effect on the returned capability is decided by
        // the adaptor.
        return adapator.getOnuPortCapability(olt, onuPortCapability, isAdvising);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfigures(EqNaming ne, List<OnuParam> onuParams)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        // One naming plus a list of OnuParam lets a single call cover several ONUs under the same
        // element. The order and size of the result compared to the input list are set by the
        // adaptor.
        return adapator.getOnuVoiceBasicConfigures(ne, onuParams);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public void setOnuVoiceBasicConfigures(EqNaming ne, Map<OnuParam, OnuVoiceBasicConfigure> onuVoiceBasicConfigures)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        // The interface method is named set, but it forwards to the adaptor's
        // configOnuVoiceBasicConfigures. A search for the set name will not find the adaptor side.
        // Map keys allow at most one configuration per OnuParam, judged by OnuParam's equals and
        // hashCode.
        adapator.configOnuVoiceBasicConfigures(ne, onuVoiceBasicConfigures);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public List<OnuPotsConfigure> getOnuPotsConfigures(EqNaming ne, List<OnuParam> onuParams)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        return adapator.getOnuPotsConfigures(ne, onuParams);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public void setOnuPotsConfigures(EqNaming ne, Map<OnuParam, List<OnuPotsConfigure>> onuPotsConfigures)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        // Each ONU key here maps to a list of POTS configurations rather than a single object.
        // Here the adaptor method keeps the set name.
        adapator.setOnuPotsConfigures(ne, onuPotsConfigures);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public List<OnuMgConfigurationReport> getOnuMgConfigurationReports(EqNaming ne, OnuParam onuParam)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        // One OnuParam goes in and a list of reports comes back. An ONU with no reports yields
        // whatever empty or null value the adaptor returns.
        return adapator.getOnuMgConfigurationReports(ne, onuParam);
    }
    
    /** {@inheritDoc} */
    
    @Override
    public List<OnuNgnUserPortStatus> getOnuNgnUserPortStatus(EqNaming ne, List<OnuNgnUserPortStatus> onuNgnUserPortStatusList)
    {
        VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
        // The status list is both the request and the basis of the result. Entries are not matched
        // or merged here, so any pairing between input and output happens in the adaptor.
        return adapator.getOnuNgnUserPortStatus(ne, onuNgnUserPortStatusList);
    }

	@Override
	public OnuPingTestResult getPingTestResult(EqNaming ne, OnuParam onuParam, int taskId) {
		 VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
		 // Nothing in this class links a started test to its result. If startPingTest returned 7,
		 // the caller must keep 7 and pass it here as taskId. Using a different naming than the
		 // start call may reach a different adaptor.
		 return adapator.getPingTestResult(ne, onuParam, taskId);
	}


	@Override
	public int startPingTest(EqNaming ne, OnuParam onuParam) {
		 VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
		 // The task id comes back as a primitive int, so it can never be null. Any failure to
		 // start must show up as an exception or as a value the adaptor chooses.
		 return adapator.startPingTest(ne, onuParam);
	}

	/** {@inheritDoc} */
	@Override
	public OnuIadDhcpIP getOnuIadDhcpIP(EqNaming ne, OnuIadDhcpIP onuIadDhcpIP) {
		VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
		return adapator.getOnuIadDhcpIP(ne, onuIadDhcpIP);
	}

	@Override
	public MGCRegServerStatus getMgcRegServerStatus(EqNaming ne, MGCRegServerStatus regServer) {
		VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
		return adapator.getMgcRegServerStatus(ne, regServer);
	}

	@Override
	public List<OnuCatvConfigure> getOnuCatvConfigures(EqNaming olt, List<OnuParam> onuParams) {
		VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(olt);
		// CATV configuration is fetched through the same VoIP adaptor lookup as the voice calls,
		// so it follows the same naming-based dispatch.
		return adapator.getOnuCatvConfigures(olt,onuParams);
	}

	@Override
	public void setOnuCatvConfigures(EqNaming source,
			Map<OnuParam, OnuCatvConfigure> map) {
		VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(source);
		// The map carries at most one CATV configuration per OnuParam. The naming here, called
		// source, still only picks the adaptor and names the target.
		adapator.setOnuCatvConfigures(source,map);
	}

	/** {@inheritDoc}*/
	@Override
	public SipUserConf getSipUserConf(EqNaming ne, SipUserConf sipUserConf) {
		VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
		// SIP user configuration uses the template pattern: the passed object is the query, and
		// the adaptor's return value is the answer.
		return adapator.getSipUserConf(ne, sipUserConf);
	}

	@Override
	public H248UserTidConf getH248UserTidConf(EqNaming ne, H248UserTidConf h248UserTidConf) {
		VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
		// The H.248 user termination query follows the same forward-and-return pattern, with no
		// inspection of the request object here.
		return adapator.getH248UserTidConf(ne, h248UserTidConf);
	}

	@Override
	public FaxModemConf getFaxModemConf(EqNaming ne, FaxModemConf faxModemConf) {
		VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
		// Fax and modem settings are read through the same naming lookup. A null request object is
		// forwarded to the adaptor as null.
		return adapator.getFaxModemConf(ne, faxModemConf);
	}

	@Override
	public NgnUserPortStatus getNgnUserPortStatus(EqNaming ne, NgnUserPortStatus ngnUserPortStatus) {
		VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
		return adapator.getNgnUserPortStatus(ne, ngnUserPortStatus);
	}

	@Override
	public H248ProtocolConfig getH248ProtocolConfig(EqNaming ne,
			H248ProtocolConfig h248ProtocolConfig) {
		VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
		// The H.248 protocol query is handed back exactly as the adaptor built it.
		return adapator.getH248ProtocolConfig(ne, h248ProtocolConfig);
	}

	@Override
	public VoiceIPStatus getVoiceIPStatus(EqNaming ne, VoiceIPStatus voiceIPStatus) {
		VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
		// The voice IP status object is used as the query and returned from the adaptor, with no
		// caching in this class.
		return adapator.getVoiceIPStatus(ne, voiceIPStatus);
	}

	@Override
	public VoiceBasicInfo getVoiceBasicInfo(EqNaming ne, VoiceBasicInfo voiceBasicInfo) {
		VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
		return adapator.getVoiceBasicInfo(ne, voiceBasicInfo);
	}

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.interfaces.sbi.SbiVoipMgr#getSipProtocolConfig(com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming, com.dradetia.lorvero.framework.bo.cm.onu.SipProtocolConfig)
	 */
	@Override
	public SipProtocolConfig getSipProtocolConfig(EqNaming ne, SipProtocolConfig sipProtocolConfig) {

		VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(ne);
		// SIP protocol configuration is resolved the same way: pick the adaptor by naming, then
		// hand over the request object.
		return adapator.getSipProtocolConfig(ne,sipProtocolConfig);
	}


	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public OnuDigitalmapStatus getOnuDigitalmapStatus(EqNaming oltNaming,
			OnuDigitalmapStatus onuDigitalmapStatus) {
		VoipMgrAdaptor adapator = SbiBeanFactory.getVoipMgrAdaptor(oltNaming);
		// The digit map status query ends the file with the same dispatch, keyed on the naming
		// named oltNaming.
		return adapator.getOnuDigitalmapStatus(oltNaming, onuDigitalmapStatus);
	}
}
