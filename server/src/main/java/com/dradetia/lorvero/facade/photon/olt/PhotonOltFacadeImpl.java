/*
 * Forwards OLT port, storm, mirror, isolation, trunk, aging-time, MAC table, VLAN, bandwidth and
 * transceiver operations, plus save, restart and counter-reset commands, to a single injected
 * IPhotonOltService. Every method is a one-line call that passes its arguments in the same order,
 * so this class adds no validation, caching, conversion or error handling of its own. Getters
 * taking fromDevice forward that flag unchanged, while getTrunkStaticInfos and getVlanPortInfo
 * take no such flag. The service field must be set through the setter before the first call.
 */
package com.dradetia.lorvero.facade.photon.olt;

import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltAgingTimeInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltMacTableInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.OltPortSettingInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PhotonPortStormInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PonBandwidthInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.PortIsolation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.TrunkInformation;
import com.dradetia.lorvero.framework.bo.cm.photon.olt.VlanPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.photon.olt.IPhotonOltFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.photon.IPhotonOltService;

import java.util.List;

public class PhotonOltFacadeImpl implements IPhotonOltFacade {
	
	/**
	 * Every method reads this field without a null check, so it must be set before use or a
	 * NullPointerException results.
	 */
	private IPhotonOltService iPhotonOltService;
	
	public void setiPhotonOltService(IPhotonOltService iPhotonOltService) {
		this.iPhotonOltService = iPhotonOltService;
	}

	@Override
	public Port getPortLinkState(EqNaming ne, Port port) {
		// The Port passed in is forwarded together with the element naming, and the returned Port
		// is whatever the service produces.
		return iPhotonOltService.getPortLinkState(ne,port);
	}

	@Override
	public void setPortAdminStatus(EqNaming oltNe, Port port) {
		iPhotonOltService.setPortAdminStatus(oltNe, port);
		
	}

	@Override
	public List<PhotonPortMirrorInfo> getSniMirror(EqNaming naming, boolean fromDevice) {
		return iPhotonOltService.getSniMirror(naming, fromDevice);
	}

	@Override
	public List<PhotonPortStormInfo> getPonStorm(EqNaming naming, boolean fromDevice) {
		return iPhotonOltService.getPonStorm(naming, fromDevice);
	}

	@Override
	public List<PhotonPortStormInfo> getPortStormInfos(EqNaming naming,boolean fromDevice) {
		return iPhotonOltService.getPortStormInfos(naming, fromDevice);
	}

	@Override
	public List<PortIsolation> getPortIsolationList(EqNaming ne,boolean fromDevice) {
		return iPhotonOltService.getPortIsolationList(ne,fromDevice);
	}

	@Override
	public void setPortIsolaInfos(EqNaming ne,List<PortIsolation> modifyDatas) {
		iPhotonOltService.setPortIsolaInfos(ne,modifyDatas);
	}

	@Override
	public OltAgingTimeInformation getAgingTime(EqNaming oltNe, boolean fromDevice) {
		return iPhotonOltService.getAgingTime(oltNe,fromDevice);
	}

	@Override
	public void setAgingTime(EqNaming oltNe, OltAgingTimeInformation agingTime) {
		iPhotonOltService.setAgingTime(oltNe, agingTime);
		
	}

	@Override
	public List<OltMacTableInformation> getMacTable(EqNaming oltNe,
			Boolean fromDevice) {
		// Here fromDevice is a boxed Boolean, unlike most other getters, and the same reference is
		// handed to the service.
		return iPhotonOltService.getMacTable(oltNe, fromDevice);
	}

	@Override
	public List<OltPortSettingInformation> getPortSetting(EqNaming oltNe,
			Boolean fromDevice) {
		return iPhotonOltService.getPortSetting(oltNe, fromDevice);
	}

	@Override
	public void setPortSetting(EqNaming oltNe,
			List<OltPortSettingInformation> modifyInfos) {
		// The modifyInfos list is forwarded as given, so an empty or null list reaches the service
		// unchanged.
		iPhotonOltService.setPortSetting(oltNe, modifyInfos);
		
	}

	@Override
	public List<TrunkInformation> getTrunkStaticInfos(EqNaming oltNe) {
		return iPhotonOltService.getTrunkStaticInfos(oltNe);
	}

	@Override
	public void setTrunkStaticInfos(EqNaming oltNe, List<TrunkInformation> infos) {
		iPhotonOltService.setTrunkStaticInfos(oltNe, infos);
	}

	@Override
	public void setPortSrormInfos(EqNaming oltNe,
			List<PhotonPortStormInfo> infos) {
		iPhotonOltService.setPortSrormInfos(oltNe, infos);
		
	}

	@Override
	public List<PonBandwidthInfo> getPonBandwidthInfos(EqNaming oltNe, boolean fromDevice){
		return iPhotonOltService.getPonBandwidthInfos(oltNe, fromDevice);
	}

	@Override
	public List<PonPortTransceiver> getPonPowerInfos(EqNaming oltNe,	boolean fromDevice) {
		return iPhotonOltService.getPonPowerInfos(oltNe, fromDevice);
	}

	@Override
	public List<VlanConfigInfo> getVlan(EqNaming oltNe, boolean fromDevice) {
		return iPhotonOltService.getVlan(oltNe, fromDevice);
	}

	@Override
	public void setVlan(EqNaming oltNe, String[] vlans, String[] portValue, int action) {
		// The vlans and portValue arrays and the action code go to the service as is, and this
		// class neither checks that the arrays match in length nor interprets action.
		iPhotonOltService.setVlan(oltNe, vlans, portValue, action);
		
	}

	@Override
	public void setSniMirrorInfos(EqNaming oltNe,
			List<PhotonPortMirrorInfo> infos) {
		iPhotonOltService.setSniMirrorInfos(oltNe, infos);
	}

	@Override
	public void setVlanPortInfo(EqNaming oltNe, List<VlanPortInfo> infos) {
		iPhotonOltService.setVlanPortInfo(oltNe, infos);
		
	}

	@Override
	public List<VlanPortInfo> getVlanPortInfo(EqNaming oltNe) {
		return iPhotonOltService.getVlanPortInfo(oltNe);
	}

	@Override
	public void saveSysConfig(EqNaming eqNaming) {
		// This device-level command carries no payload beyond the element naming, and any failure
		// surfaces as an exception from the service because nothing is caught here.
		iPhotonOltService.saveSysConfig(eqNaming);
		
	}

	@Override
	public void deviceRestart(EqNaming eqNaming) {
		// The call is forwarded immediately with no confirmation step, so any confirmation a
		// caller needs must happen before this call.
		iPhotonOltService.deviceRestart(eqNaming);
		
	}

	@Override
	public void setPortStatisticReset(EqNaming eqNaming) {
		iPhotonOltService.setPortStatisticReset(eqNaming);
		
	}
	
}
