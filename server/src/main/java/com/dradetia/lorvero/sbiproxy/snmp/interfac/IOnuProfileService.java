/*
 * Declares reads and writes of ONU profiles and their bindings on a device named by EqNaming, in
 * two families. One family covers DBA, service, VoIP, alarm and private Wi-Fi, WAN and global
 * profiles. The GPON-prefixed family covers ONU, DBA, traffic, line, service, alarm, private and
 * IP-host profiles. Most writes take a whole list and return nothing, and most reads take a
 * boolean flag. The bind lookups take candidate profile lists and return lists of strings.
 */
package com.dradetia.lorvero.sbiproxy.snmp.interfac;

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
 * ONU模板
 */
public interface IOnuProfileService {
    /**
     * This is the only setter here that returns a value, an int, while every other setter is void.
     */
    int setProfileEdit(EqNaming eqNaming, ProfileEdit profileEdit);

    void setDbaProfile(EqNaming eqNaming, List<DbaProfile> dbaProfiles);

    /**
     * Writes a list of SrvProfile, while the single-profile read below takes a SrvProfile and a
     * flag.
     */
    void setSrvProfile(EqNaming eqNaming, List<SrvProfile> onuPrivateWifiSsidInfo);

    /**
     * The Wi-Fi switch and global setters take one object each, but the SSID and WAN setters that
     * follow take lists. This matches the return types of their getters further down.
     */
    void setOnuPrivateWifiSwichInfo(EqNaming eqNaming, OnuPrivateWifiSwichInfo onuPrivateWifiSwichInfo);

    void setOnuPrivateGlobalInfo(EqNaming eqNaming, OnuPrivateGlobalInfo onuPrivateGlobalInfo);

    void setOnuPrivateWifiSsidInfo(EqNaming eqNaming, List<OnuPrivateWifiSsidInfo> onuPrivateWifiSsidInfo);

    void setOnuPrivateWanConnInfo(EqNaming eqNaming, List<OnuPrivateWanConnInfo> onuPrivateWanConnInfo);

    void setVoipProfile(EqNaming eqNaming, List<VoipProfile> onuPrivateWanConnInfo);

    void setAlarmProfileInfo(EqNaming eqNaming, List<AlarmProfile> alarmProfiles);

    void setProfileBinding(EqNaming eqNaming,List<ProfileBind> profileBinds);

    /**
     * Takes a single ProfileAutoBinding, but getProfileAutoBind returns a list of them.
     */
    void setProfileAutoBind(EqNaming eqNaming,ProfileAutoBinding profileAutoBinding);


    /**
     * 获取DBA模板
     */
    List<DbaProfile> getDbaProfile(EqNaming eqNaming, boolean dataFromBean);

    /**
     * 根据模板ID获取SrvProfile
     */
    SrvProfile getSrvProfileByProfileId(EqNaming eqNaming, SrvProfile srvProfile, boolean dataFromBean);

    /**
     * These four private-data reads are all keyed by a service profile id. They pair with the four
     * setters above, which carry no id argument.
     */
    OnuPrivateGlobalInfo getOnuPrivateGlobalInfo(EqNaming eqNaming, int srvProfileId, boolean dataFromBean);

    OnuPrivateWifiSwichInfo getOnuPrivateWifiSwichInfo(EqNaming eqNaming, int srvProfileId, boolean dataFromBean);

    List<OnuPrivateWifiSsidInfo> getOnuPrivateWifiSsidInfo(EqNaming eqNaming, int srvProfileId, boolean dataFromBean);

    List<OnuPrivateWanConnInfo> getOnuPrivateWanConnInfo(EqNaming eqNaming, int srvProfileId, boolean dataFromBean);

    /**
     * Takes a VoipProfile as input and returns the same type. The alarm read below follows the
     * same pattern.
     */
    VoipProfile getVoipProfileByProfileId(EqNaming eqNaming, VoipProfile voipProfile, boolean b);

    AlarmProfile getAlarmProfileInfo(EqNaming eqNaming, AlarmProfile alarmProfile, boolean b);

    /**
     * Unlike the other binding read, this one is narrowed by a profileId as well as the flag.
     */
    List<ProfileBind> getProfileBinding(EqNaming eqNaming, boolean dataFromBean,int profileId);

    List<ProfileAutoBinding> getProfileAutoBind(EqNaming eqNaming, boolean dataFromBean);

    /**
     * The OnuProfileType argument chooses which kind of profile edit entries come back, and the
     * result pairs with the int-returning setProfileEdit.
     */
    List<ProfileEdit> getProfileEdit(EqNaming eqNaming, OnuProfileType onuProfileType, boolean dataFromBean);

    /**
     * Looks up a SrvProfile from a DBA id alone, with no boolean flag.
     */
    SrvProfile getSrvProfileFromDBA(EqNaming eqNaming,int dbaId);


    //获取ONU模板
    List<OnuProfileCfgInfo> getGponOnuProfile(EqNaming eqNaming);


    //设置ONU模板
    void setGponOnuProfile(EqNaming eqNaming, List<OnuProfileCfgInfo> onuProfileInfos);


    //获取ONU DBA模板
    List<OnuDbaProfileCfgInfo> getGponOnuDbaProfile(EqNaming eqNaming);


    //设置ONU DBA模板
    void setGponOnuDbaProfile(EqNaming eqNaming, List<OnuDbaProfileCfgInfo> onuProfileInfos);


    //获取ONU 流模板
    List<TrafficProfileCfgInfo> getGponTrafficProfile(EqNaming eqNaming);


    //设置ONU 流模板
    void setGponTrafficProfile(EqNaming eqNaming, List<TrafficProfileCfgInfo> trafficProfileCfgInfoList);

    //获取ONU 手动绑定模板
    List<ProfileManualBindCfgInfo> getGponProfileMBind(EqNaming eqNaming,int onuID);


    //设置ONU 手动绑定
    void setGponProfileMBind(EqNaming eqNaming, List<ProfileManualBindCfgInfo> profileBind);

    /**
     * Returns a map from a String key to lists of ProfileMBind. Like the ONU, DBA, traffic and
     * manual-bind reads above, it takes no boolean flag, unlike the line- and service-profile
     * reads that follow.
     */
    Map<String, List<ProfileMBind>> getGponLSAProfile(EqNaming eqNaming);

    /**
     * The line-profile name list has a read but no matching setter here.
     */
    List<GponLPNameInfo> getGponLineNameProfileList(EqNaming eqNaming,boolean dataFromBean);

    /**
     * Each line-profile part (T-CONT, GEM port, service, service port, multicast VLAN) is a setter
     * taking a list, paired with a flagged getter that returns the same list type.
     */
    void setGponLPTcont(EqNaming eqNaming, List<GponLPTcontInfo> gponLPTcontInfos);

    List<GponLPTcontInfo> getGponLPTcont(EqNaming eqNaming,boolean dataFromBean);

    void setGponLPGemport(EqNaming eqNaming, List<GponLPGemportInfo> gponLPGemportInfos);

    List<GponLPGemportInfo> getGponLPGemportList(EqNaming eqNaming,boolean dataFromBean);


    void setGponLPService(EqNaming eqNaming, List<GponLPServiceInfo> gponLPServiceInfos);
    List<GponLPServiceInfo> getGponLPServiceList(EqNaming eqNaming,boolean dataFromBean);


    void setGponLPServicePort(EqNaming eqNaming, List<GponLPServicePortInfo> gponLPServicePortInfos);
    List<GponLPServicePortInfo> getGponLPServicePortList(EqNaming eqNaming,boolean dataFromBean);


    void setGponLPMulVlan(EqNaming eqNaming, List<GponLPMulVlanInfo> gponLPMulVlanInfos);
    List<GponLPMulVlanInfo> getGponLPMulVlanList(EqNaming eqNaming,boolean dataFromBean);


    /**
     * The service-profile list is read-only here. Its port-VLAN and multicast-VLAN-strip parts
     * below each have a list setter.
     */
    List<GponSPInfo> getGponSPList(EqNaming eqNaming, boolean dataFromBean);

    void setGponSPPortVlan(EqNaming eqNaming, List<GponSPPortVlanInfo> gponSPPortVlanInfos);
    List<GponSPPortVlanInfo> getGponSPPortVlanList(EqNaming eqNaming,boolean dataFromBean);


    void setGponSPMulVlanStrip(EqNaming eqNaming, List<GponSPMulVlanStrip> gponSPMulVlanStrips);
    List<GponSPMulVlanStrip> getGponSPMulVlanStripList(EqNaming eqNaming, boolean dataFromBean);


    /**
     * The GPON alarm profile follows the same pattern as the list setters above, with a flagged
     * getter.
     */
    void setGponAP(EqNaming eqNaming, List<GponAPInfo> gponAPInfos);
    List<GponAPInfo> getGponAPList(EqNaming eqNaming,boolean dataFromBean);


    /**
     * @param eqNaming eqNaming
     * @param onuProfileCfgInfoList onuProfileCfgInfoList
     * @description 获取绑定该ID的ONU模板
     * @return List
     */
    List<String> getBindProfile(EqNaming eqNaming, List<OnuProfileCfgInfo> onuProfileCfgInfoList);

    /**
     * @param eqNaming eqNaming
     * @param onuDbaProfileCfgInfos onuDbaProfileCfgInfos
     * @description 获取绑定该ID的ONU DBA模板
     * @return List
     */
    List<String> getBindDbaProfile(EqNaming eqNaming, List<OnuDbaProfileCfgInfo> onuDbaProfileCfgInfos);

    /**
     * @param eqNaming eqNaming
     * @param trafficProfileCfgInfoList trafficProfileCfgInfoList
     * @description 获取绑定该ID的ONU 流模板
     * @return List
     */
    List<String> getBindTrafficProfile(EqNaming eqNaming, List<TrafficProfileCfgInfo> trafficProfileCfgInfoList);

    /**
     * Three int ids plus a flag narrow the result, and the return is still a list that the setter
     * below accepts back.
     */
    List<GponPriProfileInfo> getGponPriProfileInfo(EqNaming eqNaming, int profileID, int srvId, int ethId, boolean dataFromBean);

    void setGponPriProfileInfo(EqNaming eqNaming, List<GponPriProfileInfo> gponPriProfileInfos);

    /**
     * 设置/获取ONU模板的IP Host配置
     */
    void setGProfileIpHostInfo(EqNaming eqNaming, List<GOnuCfgIpHostInfo> gOnuCfgIpHostInfoList);
    /**
     * The read is keyed by one profile id and takes no boolean flag.
     */
    List<GOnuCfgIpHostInfo> getGProfileIpHostInfo(EqNaming eqNaming, int gprofileID);
}
