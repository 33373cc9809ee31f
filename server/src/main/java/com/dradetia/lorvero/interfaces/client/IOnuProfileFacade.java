package com.dradetia.lorvero.interfaces.client;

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
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;
import java.util.Map;

/**
 * ONU配置相关的接口类
 */
@Facade(serviceBean = "onuProfileFacade", serviceName = "onuProfileFacade")
public interface IOnuProfileFacade {

    // ========== 1.A 轮询配置 ==========
    /**
     * 设置轮询配置
     */
    int setProfileEdit(EqNaming eqNaming, ProfileEdit obj);

    /**
     * 设置dbaProfile
     */
    void setDbaProfile(EqNaming eqNaming, List<DbaProfile> list);

    /**
     * 设置Srv profile
     */
    void setSrvProfile(EqNaming eqNaming, List<SrvProfile> list);

    /**
     * 设置onu pri Wifiswitch
     */
    void setOnuPrivateWifiSwichInfo(EqNaming eqNaming, OnuPrivateWifiSwichInfo obj);

    /**
     * 设置onu pri Global
     */
    void setOnuPrivateGlobalInfo(EqNaming eqNaming, OnuPrivateGlobalInfo obj);

    /**
     * 设置onu pri Wifi ssid
     */
    void setOnuPrivateWifiSsidInfo(EqNaming eqNaming, List<OnuPrivateWifiSsidInfo> list);

    /**
     * 设置onu pri wan connect
     */
    void setOnuPrivateWanConnInfo(EqNaming eqNaming, List<OnuPrivateWanConnInfo> list);

    /**
     * 设置voip profile
     */
    void setVoipProfile(EqNaming eqNaming, List<VoipProfile> list);

    /**
     * 设置alarm profile
     */
    void setAlarmProfileInfo(EqNaming eqNaming, List<AlarmProfile> list);

    /**
     * 设置profile binding
     */
    void setProfileBinding(EqNaming eqNaming, List<ProfileBind> list);

    /**
     * 设置profile auto binding
     */
    void setProfileAutoBind(EqNaming eqNaming, ProfileAutoBinding obj);
    // ========== 1.A 轮询配置 ==========

    // ========== 1.B 设备轮询配置 ==========
    /**
     * 获取dbaProfile
     */
    List<DbaProfile> getDbaProfile(EqNaming eqNaming, boolean isDb);

    /**
     * 获取srv profile
     */
    SrvProfile getSrvProfileByProfileId(EqNaming eqNaming, SrvProfile obj, boolean isDb);

    /**
     * 获取onu pri Global
     */
    OnuPrivateGlobalInfo getOnuPrivateGlobalInfo(EqNaming eqNaming, int onuId, boolean isDb);

    /**
     * 获取Onu pri Wifi switch
     */
    OnuPrivateWifiSwichInfo getOnuPrivateWifiSwichInfo(EqNaming eqNaming, int onuId, boolean isDb);

    /**
     * 获取onu pri wifi ssid
     */
    List<OnuPrivateWifiSsidInfo> getOnuPrivateWifiSsidInfo(EqNaming eqNaming, int onuId, boolean isDb);

    /**
     * 获取onu pri wan connect
     */
    List<OnuPrivateWanConnInfo> getOnuPrivateWanConnInfo(EqNaming eqNaming, int onuId, boolean isDb);

    /**
     * 获取voip profile
     */
    VoipProfile getVoipProfileByProfileId(EqNaming eqNaming, VoipProfile obj, boolean isDb);

    /**
     * 获取alarm profile
     */
    AlarmProfile getAlarmProfileInfo(EqNaming eqNaming, AlarmProfile obj, boolean isDb);

    /**
     * 获取profile binding
     */
    List<ProfileBind> getProfileBinding(EqNaming eqNaming, boolean isDb, int ponId);

    /**
     * 获取profile auto binding
     */
    List<ProfileAutoBinding> getProfileAutoBind(EqNaming eqNaming, boolean isDb);

    /**
     * 获取轮询配置
     */
    List<ProfileEdit> getProfileEdit(EqNaming eqNaming, OnuProfileType type, boolean isDb);

    /**
     * 通过Dba获展srv profile
     */
    SrvProfile getSrvProfileFromDBA(EqNaming eqNaming, int profileId);
    // ========== 1.B 设备轮询配置 ==========

    // ========== 2.A 规格获取 ==========
    /**
     * gpon的onu规格获取
     */
    List<OnuProfileCfgInfo> getGponOnuProfile(EqNaming eqNaming);

    /**
     * gpon的onu规格设置
     */
    void setGponOnuProfile(EqNaming eqNaming, List<OnuProfileCfgInfo> list);

    /**
     * gpon的onu DBA规格获取
     */
    List<OnuDbaProfileCfgInfo> getGponOnuDbaProfile(EqNaming eqNaming);

    /**
     * gpon的onu DBA规格设置
     */
    void setGponOnuDbaProfile(EqNaming eqNaming, List<OnuDbaProfileCfgInfo> list);

    /**
     * gpon的Traffict规格获取
     */
    List<TrafficProfileCfgInfo> getGponTrafficProfile(EqNaming eqNaming);

    /**
     * gpon的Traffict规格设置
     */
    void setGponTrafficProfile(EqNaming eqNaming, List<TrafficProfileCfgInfo> list);

    /**
     * gpon的look profile手动binding获取
     */
    List<ProfileManualBindCfgInfo> getGponProfileMBind(EqNaming eqNaming, int poId);

    /**
     * gpon的look profile手动binding设置
     */
    void setGponProfileMBind(EqNaming eqNaming, List<ProfileManualBindCfgInfo> list);

    /**
     * gpon的look profile自动binding获取
     */
    Map<String, List<ProfileMBind>> getGponLSAProfile(EqNaming eqNaming);
    // ========== 2.A 规格获取 ==========

    // ========== 2.B 规格配置 ==========
    /**
     * gpon line name profile List get
     */
    List<GponLPNameInfo> getGponLineNameProfileList(EqNaming eqNaming, boolean isDb);

    /**
     * set gpon line profile Tcont
     */
    void setGponLPTcont(EqNaming eqNaming, List<GponLPTcontInfo> list);

    /**
     * get gpon line profile Tcont
     */
    List<GponLPTcontInfo> getGponLPTcont(EqNaming eqNaming, boolean isDb);

    /**
     * set gpon line profile gemport
     */
    void setGponLPGemport(EqNaming eqNaming, List<GponLPGemportInfo> list);

    /**
     * get gpon line profile gemport
     */
    List<GponLPGemportInfo> getGponLPGemportList(EqNaming eqNaming, boolean isDb);

    /**
     * set gpon line profile service
     */
    void setGponLPService(EqNaming eqNaming, List<GponLPServiceInfo> list);

    /**
     * get gpon line profile service
     */
    List<GponLPServiceInfo> getGponLPServiceList(EqNaming eqNaming, boolean isDb);

    /**
     * set gpon line profile service Port
     */
    void setGponLPServicePort(EqNaming eqNaming, List<GponLPServicePortInfo> list);

    /**
     * get gpon line profile service port
     */
    List<GponLPServicePortInfo> getGponLPServicePortList(EqNaming eqNaming, boolean isDb);

    /**
     * set gpon line profile MulVlan
     */
    void setGponLPMulVlan(EqNaming eqNaming, List<GponLPMulVlanInfo> list);

    /**
     * get gpon line profile MulVlan
     */
    List<GponLPMulVlanInfo> getGponLPMulVlanList(EqNaming eqNaming, boolean isDb);

    /**
     * get gpon ServicePortVlan
     */
    List<GponSPInfo> getGponSPPortVlanList(EqNaming eqNaming, boolean isDb);

    /**
     * set gpon service ServicePortVlan
     */
    void setGponSPPortVlan(EqNaming eqNaming, List<GponSPPortVlanInfo> list);

    /**
     * get gpon service ServicePortVlan
     */
    List<GponSPPortVlanInfo> getGponSPPortVlan(EqNaming eqNaming, boolean isDb);

    /**
     * set gpon service MultiVlanStrip
     */
    void setGponSPMulVlanStrip(EqNaming eqNaming, List<GponSPMulVlanStrip> list);

    /**
     * get gpon service MultiVlanStrip
     */
    List<GponSPMulVlanStrip> getGponSPMulVlanStrip(EqNaming eqNaming, boolean isDb);

    /**
     * set gpon alarmProfile info
     */
    void setGponAP(EqNaming eqNaming, List<GponAPInfo> list);

    /**
     * get gpon alarmProfile info
     */
    List<GponAPInfo> getGponAPList(EqNaming eqNaming, boolean isDb);

    /**
     * get gpon bind look profile info
     */
    List<String> getBindProfile(EqNaming eqNaming, List<OnuProfileCfgInfo> list);

    /**
     * get gpon bind dba profile info
     */
    List<String> getBindDbaProfile(EqNaming eqNaming, List<OnuDbaProfileCfgInfo> list);

    /**
     * get gpon bind traffic profile info
     */
    List<String> getBindTrafficProfile(EqNaming eqNaming, List<TrafficProfileCfgInfo> list);

    /**
     * get gpon ONU private profile
     */
    List<GponPriProfileInfo> getGponPriProfileInfo(EqNaming eqNaming, int ponId, int onuId, int onuType, boolean isDb);

    /**
     * set gpon ONU private profile
     */
    void setGponPriProfileInfo(EqNaming eqNaming, List<GponPriProfileInfo> list);
    // ========== 2.B 规格配置 ==========

    // ========== 3.A ipHost 配置 ==========
    /**
     * 设置ipHost的信息
     */
    void setGProfileIpHostInfo(EqNaming eqNaming, List<GOnuCfgIpHostInfo> list);

    /**
     * 获取ipHost的信息
     */
    List<GOnuCfgIpHostInfo> getGProfileIpHostInfo(EqNaming eqNaming, int onuId);
    // ========== 3.A ipHost 配置 ==========
}
