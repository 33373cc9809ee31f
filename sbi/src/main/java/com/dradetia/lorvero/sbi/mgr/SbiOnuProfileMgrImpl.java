/*
 * Implements the ONU profile manager as a router over four delegates obtained from VSSbiFactory
 * when the object is built. Writes for non-GPON profiles go to the config delegate and their reads
 * to the show delegate; GPON writes go to the GPON config delegate and GPON reads to the GPON show
 * delegate. No method validates, converts, caches or catches anything, so every argument reaches a
 * delegate as given and every return value, null or exception comes back unchanged. The four
 * delegate references are the only state, and no method depends on another having been called
 * first.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuDbaProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileMBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.ProfileManualBindCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.TrafficProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.alarmProfile.GponAPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgIpHostInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPGemportInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPMulVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPNameInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPServicePortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.lineProfile.GponLPTcontInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.priProfile.GponPriProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPMulVlanStrip;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.serviceProfile.GponSPPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileAutoBinding;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileManualBinding;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuProfileMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuProfileCfgSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuProfileShowSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.gpon.IVSGponOnuProfileCfgSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.gpon.IVSGponOnuProfileShowSbi;

import java.util.List;
import java.util.Map;

/**
 * <p>Title: SbiOnuProfileMgrImpl</p>
 * <p>Description: ONU profile配置信息管理管理</p>
 */

public class SbiOnuProfileMgrImpl implements ISbiOnuProfileMgr {
	/**
	 * Write path for the non-GPON profiles: edits, DBA, service, VoIP and alarm profiles, manual
	 * and automatic bindings, and the private global, Wi-Fi and WAN entries.
	 */
	private IVSOnuProfileCfgSbi onuProfileCfg = VSSbiFactory.getOnuProfileCfgSbi();
	/**
	 * Read path paired with onuProfileCfg; every read routed here has a matching set routed to
	 * onuProfileCfg for the same kind of data.
	 */
	private IVSOnuProfileShowSbi onuProfileShow = VSSbiFactory.getOnuProfileShowSbi();
	/**
	 * Write path for GPON profiles, line-profile and service-profile parts, GPON alarm profiles,
	 * private profiles and IP host entries.
	 */
	private IVSGponOnuProfileCfgSbi gponOnuProfileCfg = VSSbiFactory.getGponOnuProfileCfgSbi();
	/**
	 * Read path paired with gponOnuProfileCfg; getGponLSAProfile, getGponLineNameProfileList and
	 * getGponSPList are the only GPON reads in this class without a matching set.
	 */
	private IVSGponOnuProfileShowSbi gponOnuProfileShow = VSSbiFactory.getGponOnuProfileShowSbi();
	
	@Override
	public void setProfileEdit(EqNaming oltNe, ProfileEdit profileEdit) {
		// Sends a single ProfileEdit, while the matching getProfileEdit takes an OnuProfileType
		// and returns a list.
		onuProfileCfg.setProfileEdit(oltNe, profileEdit);
	}
	
	@Override
	public void setDbaProfile(EqNaming ne, List<DbaProfile> infos) {
		// The whole DBA list goes to the delegate in one call; an empty or null list is forwarded
		// as is, and any per-entry handling belongs to the delegate.
		onuProfileCfg.setDbaProfile(ne, infos);
	}
	
	@Override
	public List<SrvProfile> setSrvProfile(EqNaming oltNe, List<SrvProfile> infos) {
		// Unlike setDbaProfile, this returns a list produced by the delegate, passed back
		// untouched; setVoipProfile and setAlarmProfileInfo have the same shape.
		return onuProfileCfg.setSrvProfile(oltNe, infos);
	}
	
	@Override
	public void setOnuPrivateWifiSwichInfo(EqNaming oltNe, OnuPrivateWifiSwichInfo info) {
		// Setters for the private switch and global info take one object each, while the SSID and
		// WAN setters take lists; every matching read is keyed by a service-profile id int instead
		// of an info object.
		onuProfileCfg.setOnuPrivateWifiSwichInfo(oltNe, info);
	}
	
	@Override
	public void setOnuPrivateGlobalInfo(EqNaming oltNe, OnuPrivateGlobalInfo info) {
		onuProfileCfg.setOnuPrivateGlobalInfo(oltNe, info);
	}
	
	@Override
	public void setOnuPrivateWifiSsidInfo(EqNaming oltNe, List<OnuPrivateWifiSsidInfo> info) {
		onuProfileCfg.setOnuPrivateWifiSsidInfo(oltNe, info);
	}
	
	@Override
	public void setOnuPrivateWanConnInfo(EqNaming oltNe, List<OnuPrivateWanConnInfo> info) {
		onuProfileCfg.setOnuPrivateWanConnInfo(oltNe, info);
	}
	
	@Override
	public List<VoipProfile> setVoipProfile(EqNaming oltNe, List<VoipProfile> infos) {
		return onuProfileCfg.setVoipProfile(oltNe, infos);
	}
	
	@Override
	public List<AlarmProfile> setAlarmProfileInfo(EqNaming oltNe, List<AlarmProfile> infos) {
		return onuProfileCfg.setAlarmProfileInfo(oltNe, infos);
	}
	
	@Override
	public void setProfileBinding(EqNaming ne, List<ProfileManualBinding> infos) {
		// Manual bindings are written as one list for the OLT, but getProfileBinding reads them
		// back with a ponNo argument.
		onuProfileCfg.setProfileBinding(ne, infos);
	}
	
	@Override
	public void setProfileAutoBind(EqNaming oltNe, ProfileAutoBinding info) {
		// Auto-binding is written one entry at a time, yet getProfileAutoBind returns a list.
		onuProfileCfg.setProfileAutoBind(oltNe, info);
	}
	
	@Override
	public List<DbaProfile> getDbaProfile(EqNaming ne) {
		return onuProfileShow.getDbaProfile(ne);
	}
	
	@Override
	public SrvProfile getSrvProfileByProfileId(EqNaming oltNe, SrvProfile srvProfile) {
		// The SrvProfile argument is the lookup input; whatever object the delegate returns is
		// passed back without a null check. The VoIP and alarm reads below work the same way.
		return onuProfileShow.getSrvProfileByProfileId(oltNe, srvProfile);
	}
	
	@Override
	public OnuPrivateGlobalInfo getOnuPrivateGlobalInfo(EqNaming oltNe, int srvId) {
		return onuProfileShow.getOnuPrivateGlobalInfo(oltNe, srvId);
	}
	
	@Override
	public OnuPrivateWifiSwichInfo getOnuPrivateWifiSwichInfo(EqNaming oltNe, int srvId) {
		return onuProfileShow.getOnuPrivateWifiSwichInfo(oltNe, srvId);
	}
	
	@Override
	public List<OnuPrivateWifiSsidInfo> getOnuPrivateWifiSsidInfo(EqNaming oltNe, int srvId) {
		return onuProfileShow.getOnuPrivateWifiSsidInfo(oltNe, srvId);
	}
	
	@Override
	public List<OnuPrivateWanConnInfo> getOnuPrivateWanConnInfo(EqNaming oltNe, int srvSId) {
		return onuProfileShow.getOnuPrivateWanConnInfo(oltNe, srvSId);
	}
	
	@Override
	public VoipProfile getVoipProfileByProfileId(EqNaming oltNe, VoipProfile voipProfile) {
		return onuProfileShow.getVoipProfileByProfileId(oltNe, voipProfile);
	}
	
	@Override
	public AlarmProfile getAlarmProfileInfo(EqNaming oltNe, AlarmProfile info) {
		return onuProfileShow.getAlarmProfileInfo(oltNe, info);
	}
	
	@Override
	public List<ProfileManualBinding> getProfileBinding(EqNaming ne, int ponNo) {
		// ponNo is forwarded without a range check.
		return onuProfileShow.getProfileBinding(ne, ponNo);
	}
	
	@Override
	public List<ProfileAutoBinding> getProfileAutoBind(EqNaming oltNe) {
		return onuProfileShow.getProfileAutoBind(oltNe);
	}
	
	@Override
	public List<ProfileEdit> getProfileEdit(EqNaming oltNe, OnuProfileType profileType) {
		return onuProfileShow.getProfileEdit(oltNe, profileType);
	}

	@Override
	public List<OnuProfileCfgInfo> getGponOnuProfile(EqNaming oltNe) {
		// Reads take only the OLT here and in the GPON DBA and traffic profile reads; the line and
		// service-profile reads below add a fromDevice flag.
		return gponOnuProfileShow.getGponOnuProfile(oltNe);
	}

	@Override
	public void setGponOnuProfile(EqNaming oltNe, List<OnuProfileCfgInfo> addInfo) {
		gponOnuProfileCfg.setGponOnuProfile(oltNe, addInfo);
	}

	@Override
	public List<OnuDbaProfileCfgInfo> getGponOnuDbaProfile(EqNaming oltNe) {
		return gponOnuProfileShow.getGponOnuDbaProfile(oltNe);
	}

	@Override
	public void setGponOnuDbaProfile(EqNaming oltNe, List<OnuDbaProfileCfgInfo> info) {
		gponOnuProfileCfg.setGponOnuDbaProfile(oltNe, info);
	}

	@Override
	public List<TrafficProfileCfgInfo> getGponTrafficProfile(EqNaming oltNe) {
		return gponOnuProfileShow.getGponTrafficProfile(oltNe);
	}

	@Override
	public void setGponTrafficProfile(EqNaming oltNe, List<TrafficProfileCfgInfo> info) {
		gponOnuProfileCfg.setGponTrafficProfile(oltNe, info);
	}

	@Override
	public List<ProfileManualBindCfgInfo> getGponProfileMBind(EqNaming oltNe, int ponNo) {
		// Read with a ponNo argument, while setGponProfileMBind writes a list that this class does
		// not split by PON.
		return gponOnuProfileShow.getGponProfileMBind(oltNe, ponNo);
	}

	@Override
	public void setGponProfileMBind(EqNaming oltNe, List<ProfileManualBindCfgInfo> collectData) {
		gponOnuProfileCfg.setGponProfileMBind(oltNe, collectData);
	}

	@Override
	public Map<String, List<ProfileMBind>> getGponLSAProfile(EqNaming oltNe) {
		// Returns the map of lists keyed by String exactly as the delegate builds it; this class
		// neither copies nor inspects it.
		return gponOnuProfileShow.getGponLSAProfile(oltNe);
	}

	@Override
	public List<GponLPNameInfo> getGponLineNameProfileList(EqNaming oltNe, boolean fromDevice) {
		// fromDevice is passed through untouched here and in every other GPON read that takes it;
		// this class keeps no data of its own to return in place of a delegate call.
		return gponOnuProfileShow.getGponLineNameProfileList(oltNe, fromDevice);
	}

	@Override
	public void setGponLPTcont(EqNaming oltNe, List<GponLPTcontInfo> collectData) {
		// Each line-profile setter from here to setGponLPMulVlan passes the caller's whole
		// collectData list in a single delegate call, with no splitting, filtering or empty-list
		// shortcut.
		gponOnuProfileCfg.setGponLPTcont(oltNe, collectData);
	}

	@Override
	public List<GponLPTcontInfo> getGponLPTcont(EqNaming oltNe, boolean fromDevice) {
		return gponOnuProfileShow.getGponLPTcont(oltNe, fromDevice);
	}

	@Override
	public void setGponLPGemport(EqNaming oltNe, List<GponLPGemportInfo> collectData) {
		gponOnuProfileCfg.setGponLPGemport(oltNe, collectData);
	}

	@Override
	public List<GponLPGemportInfo> getGponLPGemportList(EqNaming oltNe, boolean fromDevice) {
		return gponOnuProfileShow.getGponLPGemportList(oltNe, fromDevice);
	}

	@Override
	public void setGponLPService(EqNaming oltNe, List<GponLPServiceInfo> collectData) {
		gponOnuProfileCfg.setGponLPService(oltNe, collectData);
	}

	@Override
	public List<GponLPServiceInfo> getGponLPServiceList(EqNaming oltNe, boolean fromDevice) {
		return gponOnuProfileShow.getGponLPServiceList(oltNe, fromDevice);
	}

	@Override
	public void setGponLPServicePort(EqNaming oltNe, List<GponLPServicePortInfo> collectData) {
		gponOnuProfileCfg.setGponLPServicePort(oltNe, collectData);
	}

	@Override
	public List<GponLPServicePortInfo> getGponLPServicePortList(EqNaming oltNe, boolean fromDevice) {
		return gponOnuProfileShow.getGponLPServicePortList(oltNe, fromDevice);
	}

	@Override
	public void setGponLPMulVlan(EqNaming oltNe, List<GponLPMulVlanInfo> collectData) {
		gponOnuProfileCfg.setGponLPMulVlan(oltNe, collectData);
	}

	@Override
	public List<GponLPMulVlanInfo> getGponLPMulVlanList(EqNaming oltNe, boolean fromDevice) {
		return gponOnuProfileShow.getGponLPMulVlanList(oltNe, fromDevice);
	}

	@Override
	public List<GponSPInfo> getGponSPList(EqNaming oltNe, boolean fromDevice) {
		return gponOnuProfileShow.getGponSPList(oltNe, fromDevice);
	}

	@Override
	public void setGponSPPortVlan(EqNaming oltNe, List<GponSPPortVlanInfo> collectData) {
		// Service-profile parts are written and read as lists like the line-profile ones; there is
		// no setter for the service-profile list itself, only for its PortVlan and MulVlanStrip
		// parts.
		gponOnuProfileCfg.setGponSPPortVlan(oltNe, collectData);
	}

	@Override
	public List<GponSPPortVlanInfo> getGponSPPortVlanList(EqNaming oltNe, boolean fromDevice) {
		return gponOnuProfileShow.getGponSPPortVlanList(oltNe, fromDevice);
	}

	@Override
	public void setGponSPMulVlanStrip(EqNaming oltNe, List<GponSPMulVlanStrip> collectData) {
		gponOnuProfileCfg.setGponSPMulVlanStrip(oltNe, collectData);
	}

	@Override
	public List<GponSPMulVlanStrip> getGponSPMulVlanStripList(EqNaming oltNe,
			boolean fromDevice) {
		return gponOnuProfileShow.getGponSPMulVlanStripList(oltNe, fromDevice);
	}

	@Override
	public void setGponAP(EqNaming oltNe, List<GponAPInfo> collectData) {
		// GPON alarm profiles use GponAPInfo lists and return nothing, unlike the non-GPON
		// setAlarmProfileInfo, which goes to a different delegate and returns a list.
		gponOnuProfileCfg.setGponAP(oltNe, collectData);
	}

	@Override
	public List<GponAPInfo> getGponAPList(EqNaming oltNe, boolean fromDevice) {
		return gponOnuProfileShow.getGponAPList(oltNe, fromDevice);
	}

	@Override
	public List<GponPriProfileInfo> getGponPriProfileInfo(EqNaming oltNe, int action, int profileId, int selectIndex) {
		// action, profileId and selectIndex are passed as three raw ints with no validation; how
		// they combine to choose the returned rows is decided by the delegate.
		return gponOnuProfileShow.getGponPriProfileInfo(oltNe, action, profileId, selectIndex);
	}

	@Override
	public void setGponPriProfileInfo(EqNaming oltNe, List<GponPriProfileInfo> infoList) {
		// Writes a list in one call even though the read takes single int keys; the IP host
		// methods below pair in the same way.
		gponOnuProfileCfg.setGponPriProfileInfo(oltNe, infoList);
	}

	@Override
	public void setGProfileIpHostInfo(EqNaming oltNe, List<GOnuCfgIpHostInfo> newInfos) {
		gponOnuProfileCfg.setGProfileIpHostInfo(oltNe, newInfos);
	}

	@Override
	public List<GOnuCfgIpHostInfo> getGProfileIpHostInfo(EqNaming oltNe, int gponSPID) {
		// gponSPID is the only key this read takes and is forwarded without checks.
		return gponOnuProfileShow.getGProfileIpHostInfo(oltNe, gponSPID);
	}
}
