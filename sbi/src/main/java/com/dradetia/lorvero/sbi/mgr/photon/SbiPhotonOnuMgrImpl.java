/*
 * Exposes the ONU management interface by handing each call to one southbound object taken from
 * VSSbiFactory when an instance is built. The operations cover ONU versions, the authentication
 * policy and modes, legal and auto-found ONUs, Ethernet port configuration, PON power and
 * information, port isolation, SLA, details, capability, ONU actions and IP settings. Every method
 * calls the same-named method on the delegate with its arguments untouched and returns its result,
 * if any, as is. Nothing is cached or checked here.
 */
package com.dradetia.lorvero.sbi.mgr.photon;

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
import com.dradetia.lorvero.interfaces.sbi.photon.onu.ISbiPhotonOnuMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.photon.IPhotonOnuSbi;

import java.util.List;

public class SbiPhotonOnuMgrImpl implements ISbiPhotonOnuMgr {

	/**
	 * Set from getPhotonOnuSbi once per instance at construction and used by every method. It is
	 * package-visible and not final, so it can be replaced from within the package.
	 */
	IPhotonOnuSbi photonOnuSbi=VSSbiFactory.getPhotonOnuSbi();

	public List<PhotonONUVersion> getPhotonOnuVersion(EqNaming naming) {
		return photonOnuSbi.getPhotonOnuVersion(naming);
	}

	public void setOnuAuthPolicy(EqNaming naming, int authPolicy) {
		photonOnuSbi.setOnuAuthPolicy(naming, authPolicy);
	}

	public List<PhotonONUInfo> getLegalOnu(EqNaming naming) {
		return photonOnuSbi.getLegalOnu(naming);
	}

	/**
	 * The oid string reaches the delegate verbatim. This layer neither parses nor validates it.
	 */
	public PhotonONUEthPortConfigInfo getEthPortConfig(EqNaming naming, String oid) {
		return photonOnuSbi.getEthPortConfig(naming, oid);
	}

	public List<PonPowerList> getPonPowerList(EqNaming pon) {
		return photonOnuSbi.getPonPowerList(pon);
	}

	/**
	 * The isRealTime flag passes straight through. Whether data is read live is decided by the
	 * delegate.
	 */
	public List<OnuNoAuthInfo> getOnuAutoFindInfos(EqNaming ne,
			boolean isRealTime) {
		return photonOnuSbi.getOnuAutoFindInfos(ne, isRealTime);
	}

	public List<PonInformation> getPonInformation(EqNaming pon) {
		return photonOnuSbi.getPonInformation(pon);
	}

	/**
	 * Unlike the OLT manager's version of this call, this one takes no isRealTime flag, so only
	 * the element name reaches the delegate.
	 */
	@Override
	public List<PortIsolation> getPortIsolationList(EqNaming ne) {
		return photonOnuSbi.getPortIsolationList(ne);
	}

	@Override
	public void setPortIsolaInfos(EqNaming ne, List<PortIsolation> modifyDatas) {
		photonOnuSbi.setPortIsolaInfos(ne, modifyDatas);
	}

	@Override
	public List<PhotonONUSLA> getOnuSla(EqNaming naming,int deviceIndex) {
		return photonOnuSbi.getOnuSla(naming,deviceIndex);
	}

	@Override
	public List<PhotonONUInfo> getOnuDetail(EqNaming naming,int deviceIndex) {
		return photonOnuSbi.getOnuDetail(naming,deviceIndex);
	}

	@Override
	public OnuCapabilityInformation getCapabilityInformation(EqNaming oltNe,int deviceIndex) {
		return photonOnuSbi.getCapabilityInformation(oltNe,deviceIndex);
	}

	@Override
	public void setOnuAction(EqNaming oltNe, PhotonONUInfo info) {
		photonOnuSbi.setOnuAction(oltNe, info);
	}

	@Override
	public void setOnuSlaInfo(EqNaming oltNe, PhotonONUSLA info) {
		photonOnuSbi.setOnuSlaInfo(oltNe, info);
	}

	@Override
	public void setOnuIpInfo(EqNaming oltNe, PhotonONUInfo info) {
		photonOnuSbi.setOnuIpInfo(oltNe, info);
	}

	@Override
	public PhotonONUInfo getOnuIpInfo(EqNaming oltNe, int deviceIndex) {
		return photonOnuSbi.getOnuIpInfo(oltNe, deviceIndex);
	}

	@Override
	public void setEthPortConfig(EqNaming oltNe, PhotonONUEthPortConfigInfo info) {
		photonOnuSbi.setEthPortConfig(oltNe, info);
	}

	/**
	 * The whole list goes down in one call. Any per-entry handling or partial failure is left to
	 * the delegate.
	 */
	@Override
	public void setOnuAuthModeInfo(EqNaming oltNe,
			List<PhotonOnuAuthModeInfo> infos) {
		photonOnuSbi.setOnuAuthModeInfo(oltNe, infos);
	}

	@Override
	public List<PhotonOnuAuthModeInfo> getOnuAuthModeInfos(EqNaming oltNe) {
		return photonOnuSbi.getOnuAuthModeInfos(oltNe);
	}
}
