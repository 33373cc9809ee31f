/*
 * Exposes the ONU profile operations of the client interface by forwarding each call, with its
 * arguments unchanged, to one injected profile service. No method adds validation, caching,
 * conversion or exception handling, so return values, null results and thrown exceptions all come
 * straight from the service. The only state is the service reference, which setIonuProfileService
 * must set before any other call, since every forwarding method dereferences it and would
 * otherwise throw NullPointerException. Getters that take a fromDevice flag never read it here, so
 * its meaning lies wholly with the service.
 */
package com.dradetia.lorvero.facade;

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
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.IOnuProfileFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuProfileService;

import java.util.List;
import java.util.Map;

public class OnuProfileFacadeImpl implements IOnuProfileFacade
{
	/**
	 * Single collaborator shared by every method; nothing in this class checks it for null before
	 * use.
	 */
	private IOnuProfileService ionuProfileService;

	/**
	 * Setter-style injection point and the only place the field is assigned; no constructor sets
	 * it, so it must run during wiring, and calling it again redirects all later calls to the new
	 * service.
	 */
	public void setIonuProfileService(IOnuProfileService ionuProfileService)
	{
		this.ionuProfileService = ionuProfileService;
	}
	
	@Override
	public int setProfileEdit(EqNaming oltNe, ProfileEdit profileEdit) 
	{
		return ionuProfileService.setProfileEdit(oltNe, profileEdit);
		
	}

	@Override
	public void setDbaProfile(EqNaming ne, List<DbaProfile> infos)
	{
		// The list reference is handed over as received; an empty or null list reaches the service
		// with no check here.
		ionuProfileService.setDbaProfile(ne, infos);		
	}

	@Override
	public void setSrvProfile(EqNaming oltNe, List<SrvProfile> infos)
	{
		ionuProfileService.setSrvProfile(oltNe,infos);
		
	}
	@Override
	public void setOnuPrivateWifiSwichInfo(EqNaming oltNe, OnuPrivateWifiSwichInfo info) 
	{
		ionuProfileService.setOnuPrivateWifiSwichInfo(oltNe, info);
		
	}
	/**
	 * Unlike the SSID and WAN-connection setters below, which take lists, this one passes a single
	 * global-info object.
	 */
	@Override
	public void setOnuPrivateGlobalInfo(EqNaming oltNe, OnuPrivateGlobalInfo info) 
	{
		ionuProfileService.setOnuPrivateGlobalInfo(oltNe,info);
	}
	@Override
	public void setOnuPrivateWifiSsidInfo(EqNaming oltNe, List<OnuPrivateWifiSsidInfo> info)
	{
		ionuProfileService.setOnuPrivateWifiSsidInfo(oltNe,info);
		
	}
	@Override
	public void setOnuPrivateWanConnInfo(EqNaming oltNe, List<OnuPrivateWanConnInfo> info)
	{
		ionuProfileService.setOnuPrivateWanConnInfo(oltNe,info);
	}
	@Override
	public void setVoipProfile(EqNaming oltNe, List<VoipProfile> infos) 
	{

		ionuProfileService.setVoipProfile(oltNe,infos);
		
	}

	@Override
	public void setAlarmProfileInfo(EqNaming oltNe, List<AlarmProfile> infos)
	{
		ionuProfileService.setAlarmProfileInfo(oltNe,infos);		
	}

	@Override
	public void setProfileBinding(EqNaming ne, List<ProfileBind> info) 
	{
		ionuProfileService.setProfileBinding(ne, info);
	}

	/**
	 * Writes a single ProfileAutoBinding, while getProfileAutoBind returns a list, so a
	 * read-modify-write cycle has to pick one element from that list.
	 */
	@Override
	public void setProfileAutoBind(EqNaming oltNe, ProfileAutoBinding info)
	{
		ionuProfileService.setProfileAutoBind(oltNe,info);
	}

	@Override
	public List<DbaProfile> getDbaProfile(EqNaming ne, boolean fromDevice)
	{
		return ionuProfileService.getDbaProfile(ne,fromDevice);
	}

	@Override
	public SrvProfile getSrvProfileByProfileId(EqNaming oltNe, SrvProfile srvProfile,boolean fromDevice)
	{
		return ionuProfileService.getSrvProfileByProfileId(oltNe,srvProfile,fromDevice);
	}
	@Override
	public OnuPrivateGlobalInfo getOnuPrivateGlobalInfo(EqNaming oltNe, int srvId,boolean fromDevice)
	{
		return ionuProfileService.getOnuPrivateGlobalInfo(oltNe,srvId,fromDevice);
	}

	@Override
	public OnuPrivateWifiSwichInfo getOnuPrivateWifiSwichInfo(EqNaming oltNe, int srvId,boolean fromDevice) 
	{
		return ionuProfileService.getOnuPrivateWifiSwichInfo(oltNe,srvId,fromDevice);
	}
	@Override
	public List<OnuPrivateWifiSsidInfo> getOnuPrivateWifiSsidInfo(EqNaming oltNe, int srvId,boolean fromDevice)
	{
		return ionuProfileService.getOnuPrivateWifiSsidInfo(oltNe,srvId,fromDevice);
	}
	@Override
	public List<OnuPrivateWanConnInfo> getOnuPrivateWanConnInfo(EqNaming oltNe, int srvSId,boolean fromDevice)
	{
		return ionuProfileService.getOnuPrivateWanConnInfo(oltNe,srvSId,fromDevice);
	}
	@Override
	public VoipProfile getVoipProfileByProfileId(EqNaming oltNe, VoipProfile voipProfile,boolean fromDevice) 
	{
		return ionuProfileService.getVoipProfileByProfileId(oltNe,voipProfile,fromDevice);
	}

	@Override
	public AlarmProfile getAlarmProfileInfo(EqNaming oltNe, AlarmProfile info,boolean fromDevice)
	{
		return ionuProfileService.getAlarmProfileInfo(oltNe,info,fromDevice);
	}

	@Override
	public List<ProfileBind> getProfileBinding(EqNaming ne, boolean fromDevice, int ponNo) 
	{
		return ionuProfileService.getProfileBinding(ne,fromDevice,ponNo);
	}

	@Override
	public List<ProfileAutoBinding> getProfileAutoBind(EqNaming oltNe,boolean fromDevice)
	{
		return ionuProfileService.getProfileAutoBind(oltNe,fromDevice);
	}

	@Override
	public List<ProfileEdit> getProfileEdit(EqNaming oltNe, OnuProfileType profileType,boolean fromDevice)
	{
		return ionuProfileService.getProfileEdit(oltNe, profileType,fromDevice);
	}

	@Override
	public SrvProfile getSrvProfileFromDBA(EqNaming oltNe, int profileNo) {
		return ionuProfileService.getSrvProfileFromDBA(oltNe,profileNo);
	}
	@Override
	public List<OnuProfileCfgInfo> getGponOnuProfile(EqNaming oltNe) {
		return ionuProfileService.getGponOnuProfile(oltNe);
	}

	@Override
	public void setGponOnuProfile(EqNaming oltNe,
			List<OnuProfileCfgInfo> addInfo) {
		ionuProfileService.setGponOnuProfile(oltNe,addInfo);
	}

	@Override
	public List<OnuDbaProfileCfgInfo> getGponOnuDbaProfile(EqNaming oltNe) {
		return ionuProfileService.getGponOnuDbaProfile(oltNe);
	}

	@Override
	public void setGponOnuDbaProfile(EqNaming oltNe,
			List<OnuDbaProfileCfgInfo> info) {
		ionuProfileService.setGponOnuDbaProfile(oltNe,info);
	}

	@Override
	public List<TrafficProfileCfgInfo> getGponTrafficProfile(EqNaming oltNe) {
		return ionuProfileService.getGponTrafficProfile(oltNe);
	}

	@Override
	public void setGponTrafficProfile(EqNaming oltNe,
			List<TrafficProfileCfgInfo> info) {
		ionuProfileService.setGponTrafficProfile(oltNe,info);
	}

	@Override
	public List<String> getBindProfile(EqNaming oltNe,
			List<OnuProfileCfgInfo> deleteDatas) {
		return ionuProfileService.getBindProfile(oltNe,deleteDatas);
	}

	@Override
	public List<ProfileManualBindCfgInfo> getGponProfileMBind(EqNaming oltNe,
			int ponNo) {
		return ionuProfileService.getGponProfileMBind(oltNe, ponNo);
	}

	@Override
	public void setGponProfileMBind(EqNaming oltNe,
			List<ProfileManualBindCfgInfo> collectData) {
		ionuProfileService.setGponProfileMBind(oltNe, collectData);
		
	}

	@Override
	public Map<String, List<ProfileMBind>> getGponLSAProfile(EqNaming oltNe) {
		return ionuProfileService.getGponLSAProfile(oltNe);
	}

	@Override
	public List<GponLPNameInfo> getGponLineNameProfileList(EqNaming oltNe,boolean fromDevice) {
		return ionuProfileService.getGponLineNameProfileList(oltNe, fromDevice);
	}

	@Override
	public void setGponLPTcont(EqNaming oltNe,
			List<GponLPTcontInfo> collectData) {
		ionuProfileService.setGponLPTcont(oltNe, collectData);
	}

	@Override
	public List<GponLPTcontInfo> getGponLPTcont(EqNaming oltNe,boolean fromDevice)
	{
		return ionuProfileService.getGponLPTcont(oltNe,fromDevice);
	}

	@Override
	public void setGponLPGemport(EqNaming oltNe,
			List<GponLPGemportInfo> collectData) {
		ionuProfileService.setGponLPGemport(oltNe, collectData);
	}

	@Override
	public List<GponLPGemportInfo> getGponLPGemportList(EqNaming oltNe,
			boolean fromDevice) {
		return  ionuProfileService.getGponLPGemportList(oltNe, fromDevice);
	}

	@Override
	public void setGponLPService(EqNaming oltNe,
			List<GponLPServiceInfo> collectData) {
		ionuProfileService.setGponLPService(oltNe, collectData);
	}

	@Override
	public List<GponLPServiceInfo> getGponLPServiceList(EqNaming oltNe,
			boolean fromDevice) {
		return ionuProfileService.getGponLPServiceList(oltNe, fromDevice);
	}

	@Override
	public void setGponLPServicePort(EqNaming oltNe,
			List<GponLPServicePortInfo> collectData) {
		ionuProfileService.setGponLPServicePort(oltNe, collectData);
	}

	@Override
	public List<GponLPServicePortInfo> getGponLPServicePortList(EqNaming oltNe,
			boolean fromDevice) {
		return ionuProfileService.getGponLPServicePortList(oltNe, fromDevice);
	}

	@Override
	public void setGponLPMulVlan(EqNaming oltNe,
			List<GponLPMulVlanInfo> collectData) {
		ionuProfileService.setGponLPMulVlan(oltNe, collectData);
	}

	@Override
	public List<GponLPMulVlanInfo> getGponLPMulVlanList(EqNaming oltNe,
			boolean fromDevice) {
		return ionuProfileService.getGponLPMulVlanList(oltNe, fromDevice);
	}

	@Override
	public List<GponSPInfo> getGponSPPortVlanList(EqNaming oltNe,
			boolean fromDevice) {
		return ionuProfileService.getGponSPList(oltNe, fromDevice);
	}

	@Override
	public void setGponSPPortVlan(EqNaming oltNe,
			List<GponSPPortVlanInfo> collectData) {
		ionuProfileService.setGponSPPortVlan(oltNe, collectData);
	}

	@Override
	public List<GponSPPortVlanInfo> getGponSPPortVlan(EqNaming oltNe,
			boolean fromDevice) {
		return ionuProfileService.getGponSPPortVlanList(oltNe, fromDevice);
	}

	@Override
	public void setGponSPMulVlanStrip(EqNaming oltNe,
			List<GponSPMulVlanStrip> collectData) {
		ionuProfileService.setGponSPMulVlanStrip(oltNe, collectData);
	}

	@Override
	public List<GponSPMulVlanStrip> getGponSPMulVlanStrip(EqNaming oltNe,
			boolean fromDevice) {
		return ionuProfileService.getGponSPMulVlanStripList(oltNe, fromDevice);
	}

	@Override
	public void setGponAP(EqNaming oltNe, List<GponAPInfo> collectData) {
		ionuProfileService.setGponAP(oltNe, collectData);
	}

	@Override
	public List<GponAPInfo> getGponAPList(EqNaming oltNe, boolean fromDevice) {
		return ionuProfileService.getGponAPList(oltNe, fromDevice);
	}

	@Override
	public List<String> getBindDbaProfile(EqNaming oltNe,
			List<OnuDbaProfileCfgInfo> deleteDatas) {
		return ionuProfileService.getBindDbaProfile(oltNe, deleteDatas);
	}

	@Override
	public List<String> getBindTrafficProfile(EqNaming oltNe,
			List<TrafficProfileCfgInfo> deleteDatas) {
		return ionuProfileService.getBindTrafficProfile(oltNe, deleteDatas);
	}

	@Override
	public List<GponPriProfileInfo> getGponPriProfileInfo(EqNaming Ne,
			int action, int profileId, int selectIndex, boolean fromDevice) {
		return ionuProfileService.getGponPriProfileInfo(Ne, action, profileId, selectIndex, fromDevice);
	}

	@Override
	public void setGponPriProfileInfo(EqNaming ne,
			List<GponPriProfileInfo> infoList) {
		ionuProfileService.setGponPriProfileInfo(ne, infoList);
	}

	@Override
	public void setGProfileIpHostInfo(EqNaming ne,
			List<GOnuCfgIpHostInfo> newInfos) {
	    ionuProfileService.setGProfileIpHostInfo(ne,newInfos);
		
	}

	@Override
	public List<GOnuCfgIpHostInfo> getGProfileIpHostInfo(EqNaming ne,	int gponSPID) {
	    return ionuProfileService.getGProfileIpHostInfo(ne,gponSPID);
	}

}
