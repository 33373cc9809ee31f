/*
 * Forwards ONU operations to one injected IPhotonOnuService: version, detail, SLA, IP, capability,
 * Ethernet port, authentication policy and mode, auto-found ONUs, PON power and port isolation.
 * Each method is a direct call whose return value and exceptions come straight from the service.
 * Some calls add a deviceIndex to the EqNaming, and most list getters take a fromDevice flag. The
 * setter must run before any other method.
 */
package com.dradetia.lorvero.facade.photon.onu;

import com.dradetia.lorvero.framework.bo.cm.onu.PonInformation;
import com.dradetia.lorvero.framework.bo.cm.onu.PonPowerList;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PortIsolation;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuCapabilityInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUEthPortConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUSLA;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonONUVersion;
import com.dradetia.lorvero.framework.bo.cm.photon.onu.PhotonOnuAuthModeInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.photon.onu.IPhotonOnuFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.photon.IPhotonOnuService;

import java.util.List;

public class PhotonOnuFacadeImpl implements IPhotonOnuFacade {
	
	/**
	 * Each method reads this field without a null check, so calls made before injection throw
	 * NullPointerException.
	 */
	private IPhotonOnuService iPhotonOnuService;
	
	public void setiPhotonOnuService(IPhotonOnuService iPhotonOnuService) {
		this.iPhotonOnuService = iPhotonOnuService;
	}

	@Override
	public List<PhotonONUVersion> getPhotonOnuVersion(EqNaming naming, boolean fromDevice) {
		return iPhotonOnuService.getPhotonOnuVersion(naming, fromDevice);
	}
	
	@Override
	public void setOnuAuthPolicy(EqNaming naming, int policy){
		// The int policy is passed unchanged, and its meaning is defined by the service, not here.
		iPhotonOnuService.setOnuAuthPolicy(naming, policy);
		
	}

	@Override
	public List<PhotonONUInfo> getLegalOnu(EqNaming naming, boolean fromDevice) {
		return iPhotonOnuService.getLegalOnu(naming, fromDevice);
	}

	@Override
	public PhotonONUEthPortConfigInfo getEthPortConfig(EqNaming naming, String oid) {
		// The oid string is forwarded verbatim alongside the naming, and nothing here parses or
		// validates it.
		return iPhotonOnuService.getEthPortConfig(naming, oid);
	}

	@Override
	public List<PonPowerList> getPonPowerList(EqNaming ne,boolean fromDevice) {
		return iPhotonOnuService.getPonPowerList(ne,fromDevice);
	}

	@Override
	public List<OnuNoAuthInfo> getOnuAutoFindInfos(EqNaming oltNe,	boolean fromDevice) {
		return iPhotonOnuService.getOnuAutoFindInfos(oltNe, fromDevice);
	}

	@Override
	public List<PonInformation> getPonInformation(EqNaming ne,	boolean fromDevice) {
		return iPhotonOnuService.getPonInformation(ne, fromDevice);
	}

	@Override
	public List<PortIsolation> getPortIsolationList(EqNaming ne, boolean fromDevice) {
		// Port isolation has the same signature as in the OLT facade, but it goes to the ONU
		// service, so the two are handled by different services.
		return iPhotonOnuService.getPortIsolationList(ne, fromDevice);
	}

	@Override
	public void setPortIsolaInfos(EqNaming ne,List<PortIsolation> modifyDatas) {
		iPhotonOnuService.setPortIsolaInfos(ne, modifyDatas);
	}

	@Override
	public List<PhotonONUSLA> getOnuSla(EqNaming naming, boolean fromDevice,int deviceIndex) {
		return iPhotonOnuService.getOnuSla(naming, fromDevice, deviceIndex);
	}

	@Override
	public List<PhotonONUInfo> getOnuDetail(EqNaming naming,	boolean fromDevice, int deviceIndex) {
		return iPhotonOnuService.getOnuDetail(naming, fromDevice, deviceIndex);
	}

	@Override
	public OnuCapabilityInformation getCapabilityInformation(EqNaming oltNe, int deviceIndex) {
		return iPhotonOnuService.getCapabilityInformation(oltNe, deviceIndex);
	}

	@Override
	public void setOnuAction(EqNaming oltNe, PhotonONUInfo info) {
		// The info object is forwarded whole, so the service decides which of its fields matter.
		iPhotonOnuService.setOnuAction(oltNe, info);
	}

	@Override
	public void setOnuSlaInfo(EqNaming oltNe, PhotonONUSLA info) {
		iPhotonOnuService.setOnuSlaInfo(oltNe, info);
		
	}

	@Override
	public void setOnuIpInfo(EqNaming oltNe, PhotonONUInfo info) {
		iPhotonOnuService.setOnuIpInfo(oltNe, info);
		
	}

	@Override
	public PhotonONUInfo getOnuIpInfo(EqNaming oltNe, int deviceIndex) {
		// This returns a single PhotonONUInfo for one deviceIndex, rather than a list as
		// getOnuDetail does.
		return iPhotonOnuService.getOnuIpInfo(oltNe, deviceIndex);
	}

	@Override
	public void setEthPortConfig(EqNaming oltNe,PhotonONUEthPortConfigInfo info) {
		iPhotonOnuService.setEthPortConfig(oltNe, info);
	}

	@Override
	public void setOnuAuthModeInfo(EqNaming oltNe,List<PhotonOnuAuthModeInfo> infos) {
		// The list of mode entries is sent in one call, and an empty list is passed on as is.
		iPhotonOnuService.setOnuAuthModeInfo(oltNe, infos);
	}

	@Override
	public List<PhotonOnuAuthModeInfo> getOnuAuthModeInfos(EqNaming oltNe,boolean fromDevice) {
		return iPhotonOnuService.getOnuAuthModeInfos(oltNe);
	}
}
