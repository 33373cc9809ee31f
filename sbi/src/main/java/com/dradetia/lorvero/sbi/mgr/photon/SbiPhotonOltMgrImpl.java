/*
 * Exposes the OLT management interface by forwarding each operation to one southbound object. That
 * object is obtained from VSSbiFactory when an instance is built. The operations cover port state,
 * aging time, the MAC table, port settings, mirroring, storm control, isolation, trunks,
 * bandwidth, optical power, VLANs, saving the configuration, restarting the device and resetting
 * port statistics. Every method calls the same-named method on that object with the same
 * arguments. Reads return the delegate's value untouched, and writes return nothing. The class
 * holds no state beyond that reference and applies no validation, caching or ordering of its own.
 */
package com.dradetia.lorvero.sbi.mgr.photon;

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
import com.dradetia.lorvero.framework.bo.eqm.v1600d4.V1600D4Card;
import com.dradetia.lorvero.interfaces.sbi.photon.olt.ISbiPhotonOltMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.photon.IPhotonOltSbi;

import java.util.List;

public class SbiPhotonOltMgrImpl implements ISbiPhotonOltMgr{
	
	/**
	 * Assigned from the getPhotonOltSbi factory when each instance is created, then shared by all
	 * methods. It is package-visible and not final, so any code in this package may swap it.
	 */
	IPhotonOltSbi photonOltSbi=VSSbiFactory.getPhotonOltSbi();

	/**
	 * The caller supplies a Port, and the method returns the Port the delegate hands back. Whether
	 * that is the same object updated in place is decided by the delegate, not here.
	 */
	public Port getPortLinkState(EqNaming ne, Port port)  {

		return photonOltSbi.getPortLinkState(ne,port);
	}

	public void setPortAdminStatus(EqNaming oltNe, Port port) {
		photonOltSbi.setPortAdminStatus(oltNe, port);
	}

	@Override
	public void updateCard2Device(EqNaming oltNe, V1600D4Card v1600d4Card) {
		photonOltSbi.updateCard2Device(oltNe,v1600d4Card);
	}

	public OltAgingTimeInformation getAgingTime(EqNaming oltNe) {
	 return photonOltSbi.getAgingTime(oltNe);
	}

	public void setAgingTime(EqNaming oltNe, OltAgingTimeInformation agingTime) {
		photonOltSbi.setAgingTime(oltNe, agingTime);
	}

	public List<OltMacTableInformation> getMacTable(EqNaming oltNe) {
		return photonOltSbi.getMacTable(oltNe);
	}

	public List<OltPortSettingInformation> getPortSetting(EqNaming oltNe) {
		return photonOltSbi.getPortSetting(oltNe);
	}

	public void setPortSetting(EqNaming oltNe,
			List<OltPortSettingInformation> modifyInfos) {
		photonOltSbi.setPortSetting(oltNe, modifyInfos);
	}

	public List<PhotonPortMirrorInfo> getSniMirror(EqNaming naming) {
		return photonOltSbi.getSniMirror(naming);
	}

	public List<PhotonPortStormInfo> getPonStorm(EqNaming naming) {
		return photonOltSbi.getPonStorm(naming);
	}

	public List<PhotonPortStormInfo> getPortStormInfos(EqNaming naming) {
		return photonOltSbi.getPortStormInfos(naming);
	}

	/**
	 * The isRealTime flag is forwarded unchanged, so the choice between live and stored data is
	 * made below this layer.
	 */
	public List<PortIsolation> getPortIsolationList(EqNaming ne,boolean isRealTime) {
		return photonOltSbi.getPortIsolationList(ne, isRealTime);
	}

	public void setPortIsolaInfos(EqNaming ne,List<PortIsolation> modifyDatas) {
		photonOltSbi.setPortIsolaInfos(ne, modifyDatas);
	}

	public List<TrunkInformation> getTrunkStaticInfos(EqNaming oltNe) {
		return photonOltSbi.getTrunkStaticInfos(oltNe);
	}

	public void setTrunkStaticInfos(EqNaming oltNe, List<TrunkInformation> infos) {
		photonOltSbi.setTrunkStaticInfos(oltNe,infos);
	}

	public void setPortSrormInfos(EqNaming oltNe, List<PhotonPortStormInfo> infos) {
		photonOltSbi.setPortSrormInfos(oltNe, infos);
	}

	public List<PonBandwidthInfo> getPonBandwidthInfos(EqNaming oltNe) {
		return photonOltSbi.getPonBandwidthInfos(oltNe);
	}

	public List<PonPortTransceiver> getPonPowerInfos(EqNaming oltNe) {
		return photonOltSbi.getPonPowerInfos(oltNe);
	}

	public List<VlanConfigInfo> getVlan(EqNaming oltNe) {
		return photonOltSbi.getVlan(oltNe);
	}

	/**
	 * The two string arrays and the int go down exactly as given. No length or content checks
	 * happen here, so mismatched arrays reach the delegate as they are.
	 */
	public void setVlan(EqNaming oltNe, String[] vlans,String[] portValue,int VlanPortValue) {
		photonOltSbi.setVlan(oltNe,vlans,portValue,VlanPortValue);
	}

	public void setSniMirrorInfos(EqNaming oltNe, List<PhotonPortMirrorInfo> infos) {
		photonOltSbi.setSniMirrorInfos(oltNe, infos);
	}

	public void setVlanPortInfo(EqNaming oltNe, List<VlanPortInfo> infos) {
		photonOltSbi.setVlanPortInfo(oltNe, infos);
	}

	public List<VlanPortInfo> getVlanPortInfo(EqNaming oltNe) {
		return photonOltSbi.getVlanPortInfo(oltNe);
	}

	/**
	 * Saving the configuration and restarting the device are separate calls with no ordering
	 * enforced in this class. A caller that wants changes kept across a restart has to sequence
	 * these calls itself.
	 */
	public void saveSysConfig(EqNaming eqNaming) {
		photonOltSbi.saveSysConfig(eqNaming);
	}

	public void deviceRestart(EqNaming eqNaming) {
		photonOltSbi.deviceRestart(eqNaming);
	}

	@Override
	public void setPortStatisticReset(EqNaming eqNaming) {
		photonOltSbi.setPortStatisticReset(eqNaming);
	}
}
