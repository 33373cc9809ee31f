/*
 * Exposes the manager interface for the photon amplifier and other-device operations by passing
 * every call through to one southbound object. That object comes from VSSbiFactory when each
 * instance is constructed and is shared by all of the instance's methods. Each method calls the
 * same-named method on it with the network-element name. A get method returns the delegate's
 * result as is, and a set method pushes the given data down. No state is kept here and no call
 * order is imposed.
 */
package com.dradetia.lorvero.sbi.mgr.photon;

import com.dradetia.lorvero.framework.bo.cm.photon.edfa.EdfaDetailedInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.PowerSupplyInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.edfa.SnmpAgentTableInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.globalAgentInfo;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.CommDeviceInfos;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.photon.edfa.ISbiPhotonEdfaMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.photon.IPhotonEdfaSbi;

import java.util.List;

public class SbiPhotonEdfaMgrImpl implements ISbiPhotonEdfaMgr{

	/**
	 * The getOtherDeviceSbi factory result is stored once per instance when the field initializer
	 * runs. Every method uses this one reference. It is package-visible and not final, so code in
	 * the same package could replace it after construction.
	 */
	IPhotonEdfaSbi otherDeviceSbi = VSSbiFactory.getOtherDeviceSbi();
	
	public EdfaDetailedInfo getEdfaDetaileInfo(EqNaming oltNe) {
		return otherDeviceSbi.getEdfaDetaileInfo(oltNe);
	}

	public void setSnmpAgentInfo(EqNaming oltNe, SnmpAgentInfo info) {
		otherDeviceSbi.setSnmpAgentInfo(oltNe, info);
	}

	public SnmpAgentInfo getSnmpAgentInfo(EqNaming oltNe) {
		return otherDeviceSbi.getSnmpAgentInfo(oltNe);
	}

	public List<SnmpAgentTableInfo> getSnmpAgentTableInfo(EqNaming oltNe) {
		return otherDeviceSbi.getSnmpAgentTableInfo(oltNe);
	}

	public void setSnmpAgentTableInfos(EqNaming oltNe,List<SnmpAgentTableInfo> infos) {
		otherDeviceSbi.setSnmpAgentTableInfos(oltNe,infos);
	}

	public List<PowerSupplyInfo> getPowerSupplyInfos(EqNaming oltNe,boolean isRealTime) {
		return otherDeviceSbi.getPowerSupplyInfos(oltNe);
	}
	
	/**
	 * The caller's modifyInfo goes to the delegate together with the node name, and whatever
	 * object the delegate returns goes back unchanged. This wrapper neither merges nor copies the
	 * two.
	 */
	public globalAgentInfo getGlobalAgentInfo(EqNaming oltNe,globalAgentInfo modifyInfo) {
		return otherDeviceSbi.getGlobalAgentInfo(oltNe,modifyInfo);
	}

	/**
	 * No result comes back from a set call here. Any failure surfaces only through whatever the
	 * delegate throws.
	 */
	public void setGlobalAgentInfos(EqNaming oltNe, globalAgentInfo info) {
		otherDeviceSbi.setGlobalAgentInfos(oltNe, info);
	}

	@Override
	public List<CommDeviceInfos> getPhoTonDeviceResults(EqNaming ne) {
		return otherDeviceSbi.getPhoTonDeviceResults(ne);
	}

}
