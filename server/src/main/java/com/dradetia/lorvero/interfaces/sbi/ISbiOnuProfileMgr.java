package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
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

import java.util.List;
import java.util.Map;

/** 
 * Onu profile相关设备API  配置接口
 */
@Facade(serviceBean = "sbiOnuProfileApiImplAop", serviceName = "sbiOnuProfileApi", module = "sbi")
public interface ISbiOnuProfileMgr {
	/**
	 * Gpon DBA Profile 配置
	 * @param eqNaming
	 * @param dbaProfileList
	 */
	public void setDbaProfile(EqNaming eqNaming, List<DbaProfile> dbaProfileList);

	/**
	 * Gpon Service Profile 配置
	 * @param eqNaming
	 * @param srvProfileList
	 */
	public List<SrvProfile> setSrvProfile(EqNaming eqNaming, List<SrvProfile> srvProfileList);

	/**
	 * Gpon edit Profile 配置
	 * @param eqNaming
	 * @param profileEdit
	 */
	public void setProfileEdit(EqNaming eqNaming, ProfileEdit profileEdit);

	/**
	 * Gpon profile Voip 配置
	 * @param eqNaming
	 * @param voipProfileList
	 */
	public List<VoipProfile> setVoipProfile(EqNaming eqNaming, List<VoipProfile> voipProfileList);

	/**
	 * Gpon profile 私有配置
	 * @param eqNaming
	 * @param onuPrivateWifiSwichInfo
	 */
	public void setOnuPrivateWifiSwichInfo(EqNaming eqNaming, OnuPrivateWifiSwichInfo onuPrivateWifiSwichInfo);

	/**
	 * Gpon profile 全局私有配置
	 * @param eqNaming
	 * @param onuPrivateGlobalInfo
	 */
	public void setOnuPrivateGlobalInfo(EqNaming eqNaming, OnuPrivateGlobalInfo onuPrivateGlobalInfo);

	/**
	 * Gpon profile SSID 配置
	 * @param eqNaming
	 * @param onuPrivateWifiSsidInfoList
	 */
	public void setOnuPrivateWifiSsidInfo(EqNaming eqNaming, List<OnuPrivateWifiSsidInfo> onuPrivateWifiSsidInfoList);

	/**
	 * Gpon profile WAN 配置
	 * @param eqNaming
	 * @param onuPrivateWanConnInfoList
	 */
	public void setOnuPrivateWanConnInfo(EqNaming eqNaming, List<OnuPrivateWanConnInfo> onuPrivateWanConnInfoList);

	/**
	 * Gpon profile 告警配置
	 * @param eqNaming
	 * @param alarmProfileList
	 * @return
	 */
	public List<AlarmProfile> setAlarmProfileInfo(EqNaming eqNaming, List<AlarmProfile> alarmProfileList);

	/**
	 * Gpon Profile 绑定配置
	 * @param eqNaming
	 * @param profileBindingList
	 */
	public void setProfileBinding(EqNaming eqNaming, List<ProfileManualBinding> profileBindingList);

	/**
	 * Gpon Profile 自动绑定配置
	 * @param eqNaming
	 * @param onuAutoBindSetting
	 */
	public void setProfileAutoBind(EqNaming eqNaming, ProfileAutoBinding onuAutoBindSetting);

	/***************************** view ********************************/
	/**
	 * 获取DBA Profile list
	 * @param eqNaming
	 * @return DBA profile 列表
	 */
	public List<DbaProfile> getDbaProfile(EqNaming eqNaming);

	/**
	 * Gpon Service Profile 查询
	 * @param eqNaming
	 * @param srvProfile
	 * @return
	 */
	public SrvProfile getSrvProfileByProfileId(EqNaming eqNaming, SrvProfile srvProfile);

	/**
	 * 获取 GPON私有配置Global
	 * @param eqNaming
	 * @param profileId
	 * @return
	 */
	public OnuPrivateGlobalInfo getOnuPrivateGlobalInfo(EqNaming eqNaming, int profileId);

	/**
	 * 获取 GPON私有配置--General
	 * @param eqNaming
	 * @param profileId
	 * @return
	 */
	public OnuPrivateWifiSwichInfo getOnuPrivateWifiSwichInfo(EqNaming eqNaming, int profileId);

	/**
	 * 获取 GPON私有配置--SSID
	 * @param eqNaming
	 * @param profileId
	 * @return
	 */
	public List<OnuPrivateWifiSsidInfo> getOnuPrivateWifiSsidInfo(EqNaming eqNaming, int profileId);

	/**
	 * 获取 GPON私有配置--WAN
	 * @param eqNaming
	 * @param profileId
	 * @return
	 */
	public List<OnuPrivateWanConnInfo> getOnuPrivateWanConnInfo(EqNaming eqNaming, int profileId);

	/**
	 * Gpon Voip Profile 查询
	 * @param eqNaming
	 * @param voipProfile
	 * @return
	 */
	public VoipProfile getVoipProfileByProfileId(EqNaming eqNaming, VoipProfile voipProfile);

	/**
	 * Gpon alarmProfile 查询
	 * @param eqNaming
	 * @param alarmProfile
	 * @return
	 */
	public AlarmProfile getAlarmProfileInfo(EqNaming eqNaming, AlarmProfile alarmProfile);

	/**
	 * 获取Gpon Profile对应绑定的设备列表
	 * @param eqNaming
	 * @param profile_id
	 * @return profile 绑定列表
	 */
	public List<ProfileManualBinding> getProfileBinding(EqNaming eqNaming, int profile_id);

	/**
	 * 获取所有Gpon Profile 自动绑定配置
	 * @param eqNaming
	 * @return
	 */
	public List<ProfileAutoBinding> getProfileAutoBind(EqNaming eqNaming);

	/**
	 * 获取Gpon Profile编辑信息
	 * @param eqNaming
	 * @param onuProfileType
	 * @return profile 编辑信息列表
	 */
	public List<ProfileEdit> getProfileEdit(EqNaming eqNaming, OnuProfileType onuProfileType);

	/**
	 * 获取gpon onu profile 配置 信息
	 * @param eqNaming
	 * @return
	 */
	public List<OnuProfileCfgInfo> getGponOnuProfile(EqNaming eqNaming);

	/**
	 * 设置gpon onu profile 配置 信息
	 * @param eqNaming
	 * @param onuProfileCfgList
	 */
	public void setGponOnuProfile(EqNaming eqNaming, List<OnuProfileCfgInfo> onuProfileCfgList);

	/**
	 * 获取gpon onu dba profile 配置 信息
	 * @param eqNaming
	 * @return
	 */
	public List<OnuDbaProfileCfgInfo> getGponOnuDbaProfile(EqNaming eqNaming);

	/**
	 * 设置gpon onu dba profile 配置 信息
	 * @param eqNaming
	 * @param onuDbaProfileCfgList
	 */
	public void setGponOnuDbaProfile(EqNaming eqNaming, List<OnuDbaProfileCfgInfo> onuDbaProfileCfgList);

	/**
	 * 获取gpon traffic profile 配置 信息
	 * @param eqNaming
	 * @return
	 */
	public List<TrafficProfileCfgInfo> getGponTrafficProfile(EqNaming eqNaming);

	/**
	 * 设置gpon traffic profile 配置 信息
	 * @param eqNaming
	 * @param trafficProfileCfgList
	 */
	public void setGponTrafficProfile(EqNaming eqNaming, List<TrafficProfileCfgInfo> trafficProfileCfgList);

	/**
	 * 获取gpon profile manual bind 配置 信息
	 * @param eqNaming
	 * @param onuType
	 * @return
	 */
	public List<ProfileManualBindCfgInfo> getGponProfileMBind(EqNaming eqNaming, int onuType);

	/**
	 * 设置gpon profile manual bind 配置 信息
	 * @param eqNaming
	 * @param profileMBindCfgList
	 */
	public void setGponProfileMBind(EqNaming eqNaming, List<ProfileManualBindCfgInfo> profileMBindCfgList);

	/**
	 * 获取gpon 行规模板信息
	 * @param eqNaming
	 * @return
	 */
	public Map<String, List<ProfileMBind>> getGponLSAProfile(EqNaming eqNaming);

	/**
	 * 获取Gpon line Profile name
	 * @param eqNaming
	 * @return
	 */
	public List<GponLPNameInfo> getGponLineNameProfileList(EqNaming eqNaming, boolean isSync);

	/**
	 * 设置gpon line profile Tcont
	 * @param eqNaming
	 * @param gponLPTconts
	 */
	public void setGponLPTcont(EqNaming eqNaming, List<GponLPTcontInfo> gponLPTconts);

	/**
	 * 获取Gpon line Profile tcont
	 * @param eqNaming
	 * @return
	 */
	public List<GponLPTcontInfo> getGponLPTcont(EqNaming eqNaming, boolean isSync);

	/**
	 * 设置gpon line profile gemport 配置信息
	 * @param eqNaming
	 * @param gponLPGemports
	 */
	public void setGponLPGemport(EqNaming eqNaming, List<GponLPGemportInfo> gponLPGemports);

	/**
	 * 获取Gpon line Profile gemport
	 * @param eqNaming
	 * @return
	 */
	public List<GponLPGemportInfo> getGponLPGemportList(EqNaming eqNaming, boolean isSync);

	/**
	 * 设置gpon line Profile service配置信息
	 * @param eqNaming
	 * @param gponLPServices
	 */
	public void setGponLPService(EqNaming eqNaming, List<GponLPServiceInfo> gponLPServices);

	/**
	 * 获取gpon line profile service
	 * @param eqNaming
	 * @return
	 */
	public List<GponLPServiceInfo> getGponLPServiceList(EqNaming eqNaming, boolean isSync);

	/**
	 * 设置gpon line Profile service port配置信息
	 * @param eqNaming
	 * @param gponLPServicePorts
	 */
	public void setGponLPServicePort(EqNaming eqNaming, List<GponLPServicePortInfo> gponLPServicePorts);

	/**
	 * 获取gpon line profile service port
	 * @param eqNaming
	 * @return
	 */
	public List<GponLPServicePortInfo> getGponLPServicePortList(EqNaming eqNaming, boolean isSync);

	/**
	 * 设置gpon line Profile multi vlan配置信息
	 * @param eqNaming
	 * @param gponLPMulVlanInfos
	 */
	public void setGponLPMulVlan(EqNaming eqNaming, List<GponLPMulVlanInfo> gponLPMulVlanInfos);

	/**
	 * 获取Gpon line Profile multi vlan
	 * @param eqNaming
	 * @return
	 */
	public List<GponLPMulVlanInfo> getGponLPMulVlanList(EqNaming eqNaming, boolean isSync);

	/**
	 * 获取gpon service profile list信息
	 * @param eqNaming
	 * @return
	 */
	public List<GponSPInfo> getGponSPList(EqNaming eqNaming, boolean isSync);

	/**
	 * 设置 GPON Profile service profile port vlan配置
	 * @param eqNaming
	 */
	public void setGponSPPortVlan(EqNaming eqNaming, List<GponSPPortVlanInfo> gponSPPortVlans);

	/**
	 * 获取GPON Profile service profile port vlan
	 * @param eqNaming
	 */
	public List<GponSPPortVlanInfo> getGponSPPortVlanList(EqNaming eqNaming, boolean isSync);

	/**
	 * 设置 GPON Profile service profile multi vlan strip配置
	 * @param eqNaming
	 */
	public void setGponSPMulVlanStrip(EqNaming eqNaming, List<GponSPMulVlanStrip> gponSPMulVlanStrips);

	/**
	 * 获取GPON Profile service profile multi vlan
	 * @param eqNaming
	 */
	public List<GponSPMulVlanStrip> getGponSPMulVlanStripList(EqNaming eqNaming, boolean isSync);

	/**
	 * 设置 GPON Profile alarm profile 配置信息
	 * @param eqNaming
	 */
	public void setGponAP(EqNaming eqNaming, List<GponAPInfo> gponAPInfos);

	/**
	 * 获取GPON Profile alarm profile
	 * @param eqNaming
	 */
	public List<GponAPInfo> getGponAPList(EqNaming eqNaming, boolean isSync);

	/**
	 * 获取gpon Pri Profile Info
	 * @param eqNaming
	 * @param snpSlot
	 * @param snpPort
	 * @param onuId
	 * @return
	 */
	public List<GponPriProfileInfo> getGponPriProfileInfo(EqNaming eqNaming, int snpSlot, int snpPort, int onuId);

	/**
	 * 设置gpon Pri Profile Info
	 * @param eqNaming
	 * @param gponPriProfileInfoList
	 */
	public void setGponPriProfileInfo(EqNaming eqNaming, List<GponPriProfileInfo> gponPriProfileInfoList);

	/**
	 * 设置gpon profile IP host 配置信息
	 * @param eqNaming
	 * @param gonuCfgIpHostInfoList
	 */
	public void setGProfileIpHostInfo(EqNaming eqNaming, List<GOnuCfgIpHostInfo> gonuCfgIpHostInfoList);

	/**
	 * 获取gpon profile IP host 配置信息
	 * @param eqNaming
	 * @param profileId
	 * @return
	 */
	public List<GOnuCfgIpHostInfo> getGProfileIpHostInfo(EqNaming eqNaming, int profileId);

}
