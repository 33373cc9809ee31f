/*
 * Forwards each EDFA query and update, keyed by an EqNaming, to the one IPhotonEdfaService held in
 * a field, and returns its result as is. The service must be injected through the setter before
 * any call. The class keeps no other state, adds no checks and catches nothing, so exceptions and
 * null results from the service reach the caller unchanged. The fromdev and fromDevice flags are
 * handed straight through, so any choice between device and stored data is made by the service.
 */
package com.dradetia.lorvero.facade.photon.edfa;

import com.dradetia.lorvero.framework.bo.cm.photon.edfa.EdfaDetailedInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.PowerSupplyInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentTableInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.photon.edfa.IPhotonEdfaFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.photon.IPhotonEdfaService;

import java.util.List;

public class PhotonEdfaFacadeImpl implements IPhotonEdfaFacade {
	
	/**
	 * This is the only collaborator and stays null until the setter runs, so any facade call made
	 * before then throws NullPointerException.
	 */
	private IPhotonEdfaService iOtherDeviceService;
	
	public void setiOtherDeviceService(IPhotonEdfaService iOtherDeviceService) {
		this.iOtherDeviceService = iOtherDeviceService;
	}

	
	@Override
	public EdfaDetailedInfo getEdfaDetaileInfo(EqNaming oltNe, boolean fromdev) {
		return iOtherDeviceService.getEdfaDetaileInfo(oltNe, fromdev);
	}
	
	@Override
	public void setSnmpAgentInfo(EqNaming oltNe, SnmpAgentInfo info) {
		iOtherDeviceService.setSnmpAgentInfo(oltNe, info);		
	}
	
	@Override
	public SnmpAgentInfo getSnmpAgentInfo(EqNaming oltNe, boolean fromdev) {
		return iOtherDeviceService.getSnmpAgentInfo(oltNe, fromdev);
	}
	
	@Override
	public List<SnmpAgentTableInfo> getSnmpAgentTableInfo(EqNaming oltNe,
			boolean fromdev) {
		return iOtherDeviceService.getSnmpAgentTableInfo(oltNe, fromdev);
	}
	
	@Override
	public void setSnmpAgentTableInfos(EqNaming oltNe,
			List<SnmpAgentTableInfo> infos) {
		iOtherDeviceService.setSnmpAgentTableInfos(oltNe, infos);
		
	}
	
	@Override
	public List<PowerSupplyInfo> getPowerSupplyInfos(EqNaming oltNe, boolean fromDevice) {
		return iOtherDeviceService.getPowerSupplyInfos(oltNe, fromDevice);
	}
	
	@Override
	public globalAgentInfo getGlobalAgentInfo(EqNaming oltNe, globalAgentInfo info) {
		// The info argument is forwarded without being read, so only the service interprets its
		// contents and decides what object comes back.
		return iOtherDeviceService.getGlobalAgentInfo(oltNe, info);
	}
	
	@Override
	public void setGlobalAgentInfos(EqNaming oltNe, globalAgentInfo info) {
		iOtherDeviceService.setGlobalAgentInfos(oltNe, info);
	}
	
}
