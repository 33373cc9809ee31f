/*
 * Exposes VoIP and related ONU configuration to clients by handing each call to the injected
 * VoipService. The methods fall into a few groups: reads that take a naming and a fromDevice flag,
 * writes that take a naming and a list, status queries that take a request object or list of the
 * type they return, and calls on OnuParam or NTP settings. Apart from three list setters that do
 * not pass on their naming argument, every argument is forwarded unchanged and every result is
 * returned as received. No call catches exceptions or keeps state beyond the service reference.
 */
package com.dradetia.lorvero.cm.facade;

import com.dradetia.lorvero.cm.service.VoipService;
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
import com.dradetia.lorvero.interfaces.client.cm.VoipFacade;

import java.util.List;

public class VoipFacadeImpl implements VoipFacade {
	/**
	 * Set only through setVoipService, and every method dereferences it, so it must be injected
	 * before use or calls fail with NullPointerException.
	 */
	private VoipService voipService;

	/**
	 * A later call redirects every following facade call to the new service.
	 */
	public void setVoipService(VoipService voipService) {
		this.voipService = voipService;
	}

	@Override
	public List<IadMd5> getIadMd5s(EqNaming ne, boolean fromDevice) {
		// fromDevice is passed through untouched; this class never chooses between sources itself.
		return voipService.getIadMd5s(ne, fromDevice);
	}

	@Override
	public List<IadProfileBind> getIadProfileBinds(EqNaming ne,
			boolean fromDevice) {
		return voipService.getIadProfileBinds(ne, fromDevice);
	}

	@Override
	public List<NgnDhcp> getNgnDhcps(EqNaming ne, boolean fromDevice) {
		return voipService.getNgnDhcps(ne, fromDevice);
	}

	@Override
	public List<NgnInterface> getNgnInterfaces(EqNaming ne, boolean fromDevice) {
		return voipService.getNgnInterfaces(ne, fromDevice);
	}

	@Override
	public List<NgnKeepAlive> getNgnKeepAlives(EqNaming ne, boolean fromDevice) {
		return voipService.getNgnKeepAlives(ne, fromDevice);
	}

	@Override
	public List<NgnPPPoE> getNgnPPPoEs(EqNaming ne, boolean fromDevice) {
		return voipService.getNgnPPPoEs(ne, fromDevice);
	}

	@Override
	public List<NgnUserData> getNgnUserDatas(EqNaming ne, boolean fromDevice) {
		return voipService.getNgnUserDatas(ne, fromDevice);
	}

	@Override
	public List<IadProfile> getIadProfiles(EqNaming ne, boolean fromDevice) {
		return voipService.getIadProfiles(ne, fromDevice);
	}

	@Override
	public void setIadMd5s(EqNaming ne, List<IadMd5> datas) {
		// The list is passed as the same reference, so any change the service makes to its
		// elements is visible to the caller.
		voipService.setIadMd5s(ne, datas);
	}

	@Override
	public void setIadProfileBinds(EqNaming ne, List<IadProfileBind> datas) {
		voipService.setIadProfileBinds(ne, datas);
	}

	@Override
	public void setNgnDhcps(EqNaming ne, List<NgnDhcp> datas) {
		voipService.setNgnDhcps(ne, datas);
	}

	@Override
	public void setNgnInterfaces(EqNaming ne, List<NgnInterface> interfaces) {
		voipService.setNgnInterfaces(ne, interfaces);
	}

	@Override
	public void setNgnKeepAlives(EqNaming ne, List<NgnKeepAlive> alives) {
		voipService.setNgnKeepAlives(ne, alives);
	}

	@Override
	public void setNgnPPPoEs(EqNaming ne, List<NgnPPPoE> pppoes) {
		voipService.setNgnPPPoEs(ne, pppoes);
	}

	@Override
	public void setNgnUserDatas(EqNaming ne, List<NgnUserData> datas) {
		voipService.setNgnUserDatas(ne, datas);
	}

	@Override
	public void setIadProfiles(EqNaming ne, List<IadProfile> datas) {
		voipService.setIadProfiles(ne, datas);
	}

	@Override
	public List<UniVoipService> getUniVoipServices(EqNaming target) {
		// Unlike the reads above, this one takes no fromDevice flag.
		return voipService.getUniVoipServices(target);
	}
	
	@Override
	public void setUniVoipService(EqNaming onuNaming,
			List<UniVoipService> services) {
		voipService.setUniVoipService(onuNaming, services);
	}

	@Override
	public NtpProperty getNtpProperty(EqNaming ne, boolean fromDevice) {
		// This get/set pair and the three after it deal in a single object rather than a list,
		// with the same naming passed to both halves.
		return voipService.getNtpProperty(ne, fromDevice);
	}

	@Override
	public void setNtpProperty(EqNaming ne, NtpProperty ntp) {
		voipService.setNtpProperty(ne, ntp);
	}

	@Override
	public LineIdentifier getLineIdentifier(EqNaming ne, boolean fromDevice) {
		return voipService.getLineIdentifier(ne, fromDevice);
	}

	@Override
	public void setLineIdentifier(EqNaming ne, LineIdentifier line) {
		voipService.setLineIdentifier(ne, line);
	}

	@Override
	public DigitMap getDigitMap(EqNaming ne, boolean fromDevice) {
		return voipService.getDigitMap(ne, fromDevice);
	}

	@Override
	public void setDigitMap(EqNaming ne, DigitMap digitMap) {
		voipService.setDigitMap(ne, digitMap);
	}

	@Override
	public LineFormat getLineFormat(EqNaming ne, boolean fromDevice) {
		return voipService.getLineFormat(ne, fromDevice);
	}

	@Override
	public void setLineFormat(EqNaming ne, LineFormat format) {
		voipService.setLineFormat(ne, format);
	}

	/**
	 * The argument serves as the query, and the result is whatever the service returns for it.
	 */
	@Override
	public OnuNgnPortStatistic getOnuNgnPortStatistic(OnuNgnPortStatistic onuNgnPortStatistic) {
		return voipService.getOnuNgnPortStatistic(onuNgnPortStatistic);
	}

	@Override
	public OnuNgnResourceState getOnuNgnResourceState(OnuNgnResourceState onuNgnResourceState) {
		return voipService.getOnuNgnResourceState(onuNgnResourceState);
	}

	@Override
	public OnuNgnRtpResource getOnuNgnRtpResource(OnuNgnRtpResource onuNgnRtpResource) {
		return voipService.getOnuNgnRtpResource(onuNgnRtpResource);
	}

	@Override
	public OnuNgnStatistic getOnuNgnStatistic(OnuNgnStatistic onuNgnStatistic) {
		return voipService.getOnuNgnStatistic(onuNgnStatistic);
	}

	@Override
	public OnuPotsInline getOnuPotsInline(OnuPotsInline onuPotsInline) {
		return voipService.getOnuPotsInline(onuPotsInline);
	}

	@Override
	public OnuPotsOutline getOnuPotsOutline(OnuPotsOutline onuPotsOutline) {
		return voipService.getOnuPotsOutline(onuPotsOutline);
	}

	@Override
	public OnuFecCapability getOnuFecCapability(OnuFecCapability onuFecCapability) {
		return voipService.getOnuFecCapability(onuFecCapability);
	}

	@Override
	public OnuPortCapability getOnuPortCapability(OnuPortCapability onuPortCapability, boolean isAdvising) {
		// isAdvising is forwarded unchanged alongside the query object.
		return voipService.getOnuPortCapability(onuPortCapability,isAdvising);
	}

	@Override
	public void setOnuVoiceBasicConfigures(EqNaming ne, List<OnuVoiceBasicConfigure> onuVoiceBasicConfigures) {
		// ne is not used here; only the list is forwarded.
		voipService.setOnuVoiceBasicConfigures( onuVoiceBasicConfigures);
	}

	@Override
	public List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfigures(EqNaming oltNaming,List<EqNaming> onus, boolean fromDevice) {
		// This overload also forwards the chosen ONU namings; an OLT-only variant appears further
		// down.
		return voipService.getOnuVoiceBasicConfigures(oltNaming,onus, fromDevice);
	}

	@Override
	public List<OnuPotsConfigure> getOnuPotsConfigures(EqNaming oltNaming,
			List<EqNaming> onus, boolean fromDevice) {
		// Same split as the voice basic reads: this overload narrows the read to the listed ONUs,
		// while the next one passes only the OLT naming.
		return voipService.getOnuPotsConfigures(oltNaming,onus, fromDevice);
	}

	@Override
	public List<OnuPotsConfigure> getOnuPotsConfigures(EqNaming oltNaming,boolean fromDevice) {
		return voipService.getOnuPotsConfigures(oltNaming,fromDevice);
	}

	@Override
	public void setOnuPotsConfigures(EqNaming ne,
			List<OnuPotsConfigure> onuPotsConfigures) {
		// As with the voice basic settings, ne is not forwarded; only the list is.
		voipService.setOnuPotsConfigures(onuPotsConfigures);
	}
	
	@Override
	public List<String> getNgnInterfaceServiceName(EqNaming ne) {
		// Takes no fromDevice flag, and the returned names come straight from the service.
		return voipService.getNgnInterfaceServiceName(ne);
	}

	@Override
	public List<OnuMgConfigurationReport> getOnuMgConfigurationReports(OnuParam onuParam) {
		// OnuParam is the only input for this call and the next two, and it is passed on
		// unchanged.
		return voipService.getOnuMgConfigurationReports(onuParam);
	}


	@Override
	public List<OnuNgnUserPortStatus> getOnuNgnUserPortStatus(OnuParam onuParam) {
		return voipService.getOnuNgnUserPortStatus(onuParam);
	}

	@Override
	public void startPingTest(OnuParam onuParam) {
		// Returns nothing, so the only failure signal is an exception from the service.
		voipService.startPingTest(onuParam);
	}

	@Override
	public OnuIadDhcpIP getOnuIadDhcpIP(
			OnuIadDhcpIP onuIadDhcpIP) {
		return voipService.getOnuIadDhcpIP(onuIadDhcpIP);
	}

	@Override
	public MGCRegServerStatus getMgcRegServerStatus(
			MGCRegServerStatus mgcRegServerStatus) {
		// Follows the same query-object pattern as the status reads above.
		return voipService.getMgcRegServerStatus(mgcRegServerStatus);
	}

	@Override
	public List<OnuCatvConfigure> getOnuCatvConfigures(EqNaming oltNaming,List<EqNaming> onus, boolean fromDevice) {
		// Mirrors the voice basic and POTS reads, with an OLT-only overload further down.
		return voipService.getOnuCatvConfigures(oltNaming,onus, fromDevice);
	}

	@Override
	public void setOnuCatvConfigures(EqNaming ne,List<OnuCatvConfigure> onuCatvConfigures) {
		// ne is not forwarded here either; only the list reaches the service.
		voipService.setOnuCatvConfigures(onuCatvConfigures);
	}

	@Override
	public List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfigures(
			EqNaming oltNaming, boolean fromDevice) {
		return voipService.getOnuVoiceBasicConfigures(oltNaming, fromDevice);
	}

	@Override
	public List<OnuCatvConfigure> getOnuCatvConfigures(EqNaming oltNaming, boolean fromDevice) {
		return voipService.getOnuCatvConfigures(oltNaming, fromDevice);
	}

    @Override
    public VoiceBasicInfo getVoiceBasicInfo(
            VoiceBasicInfo voiceBasicInfo) {
        return voipService.getVoiceBasicInfo(voiceBasicInfo);
    }

    @Override
    public VoiceIPStatus getVoiceIPStatus(VoiceIPStatus voiceIPStatus) {
        return voipService.getVoiceIPStatus(voiceIPStatus);
    }

    @Override
    public List<NgnUserPortStatus> getNgnUserPortStatus(
            List<NgnUserPortStatus> ngnUserPortStatus) {
        // The request list goes to the service as one list, and its returned list is passed back
        // without copying.
        return voipService.getNgnUserPortStatus(ngnUserPortStatus);
    }

    @Override
    public SipProtocolConfig getSipProtocolConfig(
            SipProtocolConfig sipProtocolConfig) {
        return voipService.getSipProtocolConfig(sipProtocolConfig);
    }

    @Override
    public H248ProtocolConfig getH248ProtocolConfig(
            H248ProtocolConfig h248ProtocolConfig) {
        return voipService.getH248ProtocolConfig(h248ProtocolConfig);
    }

    @Override
    public List<FaxModemConf> getFaxModemConf(List<FaxModemConf> faxModemConf) {
        return voipService.getFaxModemConf(faxModemConf);
    }

    @Override
    public List<H248UserTidConf> getH248UserTidConf(
            List<H248UserTidConf> h248UserTidConf) {
        return voipService.getH248UserTidConf(h248UserTidConf);
    }

    @Override
    public List<SipUserConf> getSipUserConf(List<SipUserConf> sipUserConf) {
        return voipService.getSipUserConf(sipUserConf);
    }

    @Override
    public void addBatchOnuVoiceBasicConfig(EqNaming olt,
            List<EqNaming> selectedFe,
            OnuVoiceBasicConfigure onuVoiceBasicConfigure) {
        // Forwards the OLT, the selected namings and one shared configure object; this class makes
        // no per-ONU copies.
        voipService.addBatchOnuVoiceBasicConfig(olt, selectedFe, onuVoiceBasicConfigure);
    }

    @Override
    public OnuDigitalmapStatus getOnuDigitalmapStatus(
            OnuDigitalmapStatus onuDigitalmapStatus) {
        return voipService.getOnuDigitalmapStatus(onuDigitalmapStatus);
    }

    @Override
    public boolean setVoiceOnuNtp(VoiceOnuNtp ntp) {
        // Returns the service's boolean outcome unchanged, unlike most setters here, which return
        // nothing.
        return voipService.setVoiceOnuNtp(ntp);
    }

    @Override
    public VoiceOnuNtp getVoiceOnuNtp(VoiceIPStatus ipstatus) {
        // Takes a VoiceIPStatus as its query yet returns a VoiceOnuNtp, the type that
        // setVoiceOnuNtp accepts.
        return voipService.getVoiceOnuNtp(ipstatus);
    }

    @Override
    public String getGlobalNtpIp() {
        // Takes no naming, unlike the other reads here, so the value depends on the service alone.
        return voipService.getGlobalNtpIp();
    }

    @Override
    public void setGlobalNtpIp(String ntpIp) {
        // Also takes no naming, and the string is forwarded without any check in this class.
        voipService.setGlobalNtpIp(ntpIp);
    }

}
