/*
 * Declares the configuration calls for the OLT, grouped by feature: PON and uplink ports, ONU
 * authorisation lists, VLAN, ACL, QoS, MAC, RSTP, DHCP, profiles, upgrades, per-ONU settings,
 * alarms and IGMP. Most features come as a getter and setter over the same type, so a list read by
 * a getter can be handed straight to its setter. Whole-OLT getters take only the naming and mostly
 * return lists. Per-ONU getters add an OnuParam, sometimes with a port number, and return one
 * object. Setters mostly return nothing.
 */
package com.dradetia.lorvero.sbi.adaptor.v1600d4;

import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.ias.VlanConfOfPon;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclMacFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclPortBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclQosBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AuxInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.BlackList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.CommunityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpLeaseTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNPortCfgTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpServerConfInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.FanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMrouterPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpStaticGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpUserVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LoidList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacAgingTime;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuTypeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonBindUplinkInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortChannelGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosSpWeight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RelayServerTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpEnableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpRootBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SetOnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SnBindingConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.UplinkCrcThresholdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlThIdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmDisableCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmThresholdCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.E1AlarmStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.OtherAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmDisCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PortAlarmStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PortStatAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PotsAlarmStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ConfigFileRestore;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.QosPriorityMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248ParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248RtpTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248UserTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap1Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap2Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap3Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuGeneralCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuManagementIp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuOpmDiagInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPonPowerOnOff;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPonProtectInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortAdminCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpMaxVal;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanTransInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfoDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatClearInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanAgg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTranslate;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTrunk;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPowerSavingInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPriPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipFaxModemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSlaInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnmpInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuStormLimitInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipIadInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipPotsInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriPotsparameterInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.CtcUpgradeCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeOnuList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.TftpDownloadFile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.UpgradeLoadOnuImg;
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
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import java.util.List;

/**
 * Configuration of a V1600 OLT and its EPON ONUs over SNMP (implemented by V1600D4CmMgrAdaptorImpl,
 * bean "snmpCmMgr_v1600d4"). Every call takes the OLT's EqNaming to pick the target element.
 */
public interface V1600D4CmMgrAdaptor {

	/**
	 * Varargs, so one call can pass any number of trap servers, including none.
	 */
	void configTrapServers(EqNaming neid, TrapServerInfo... trapServerInfo);

	List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming neid);

	List<PonPortConfig> getPonPortConfigInfoListByNe(EqNaming ne);

	void setPonPortConfigInfoListByNe(EqNaming ne, List<PonPortConfig> infos);

	void setPonConfigInfo(EqNaming oltNe, List<PonConfigInfo> info);

	List<PonConfigInfo> getPonConfigInfo(EqNaming oltNe);

	List<PonPortTransceiver> getPonPortTransceiverInfoListByNe(EqNaming ne);

	List<SniPortInfo> getSniPortInfoListByNe(EqNaming ne);

	void setSniPortInfoListByNe(EqNaming ne, List<SniPortInfo> infos);

	List<OnuInfo> getOnuInfoListByNe(EqNaming ne);

	/**
	 * Overloaded: this form sets the mode for one PON index with an OnuAuthMode value, while the
	 * other form takes a list of SetOnuAuthMode paired with getOnuAuthMode.
	 */
	void setOnuAuthMode(EqNaming ne,int ponIndex, OnuAuthMode onuAuthMod);

	void setOnuWhiteList(EqNaming ne, List<WhiteList> whiteList);

	List<WhiteList> getOnuWhiteList(EqNaming ne);

	List<BlackList> getOnuBlackList(EqNaming ne);

	void setOnuBlackList(EqNaming ne, List<BlackList> blackList);

	List<LoidList> getLOIDList(EqNaming ne);

	void setLOIDList(EqNaming ne, List<LoidList> loidList);

	/**
	 * Takes an array of Onu objects, whereas setAuthOnus names a single ONU by its PON and ONU
	 * numbers.
	 */
	void unAuthOnus(EqNaming neid, Onu[] onus);

	void setAuthOnus(EqNaming oltNe,int pon,int onu);

	List<OnuTypeInfo> getOnuTypeInfo(EqNaming ne);

	void setOnuTypeInfo(EqNaming ne, List<OnuTypeInfo> onuTypeInfo);

	List<OnuAuthInfo> getOnuAuthInfo(EqNaming ne);

	List<VlanConfig> getVlanConfig(EqNaming ne);

	List<VlanIpConfig> getVlanIpConfig(EqNaming ne);

	List<StaticRoute> getStaticRoute(EqNaming ne);

	List<VlanQinQ> getVlanQinQ(EqNaming ne);

	void setVlanConfig(EqNaming ne, List<VlanConfig> vlanConfig);

	void setVlanIpConfig(EqNaming ne, List<VlanIpConfig> vlanIpConfig);

	void setStaticRoute(EqNaming ne, List<StaticRoute> Staticroute);

	void setVlanQinQ(EqNaming ne, List<VlanQinQ> vlanQinQ);

	void vlanQinqEn(EqNaming ne, Enable enable);

	List<AclEffect> getAclEffect(EqNaming ne);

	List<AclExtIPFilterCfg> getAclExtIPFilterCfg(EqNaming ne);

	List<AclMacFilterCfg> getAclMacFilterCfg(EqNaming ne);

	List<AclPortBaseFilterCfg> getAclPortBaseFilterCfg(EqNaming ne);

	List<AclQosBaseFilterCfg> getAclQosBaseFilterCfg(EqNaming ne);

	List<AclStdIPFilterCfg> getAclStdIPFilterCfg(EqNaming ne);

	void setAclEffect(EqNaming ne, List<AclEffect> infos);

	void setAclExtIPFilterCfg(EqNaming ne, List<AclExtIPFilterCfg> infos);

	void setAclMacFilterCfg(EqNaming ne, List<AclMacFilterCfg> infos);

	void setAclPortBaseFilterCfg(EqNaming ne, List<AclPortBaseFilterCfg> infos);

	void setAclQosBaseFilterCfg(EqNaming ne, List<AclQosBaseFilterCfg> infos);

	void setAclStdIPFilterCfg(EqNaming ne, List<AclStdIPFilterCfg> infos);

	/**
	 * QoS priority mode, MAC aging time, storm control and the RSTP enable and bridge settings are
	 * single objects, not lists.
	 */
	QosPriorityMode getQosPriorityMode(EqNaming ne);

	List<QosSpWeight> getQosSpWeight(EqNaming ne);

	List<QosWeight_v1600d4> getQosWeight(EqNaming ne);

	void setQosPriorityMode(EqNaming ne, QosPriorityMode info);

	void setQosSpWeight(EqNaming ne, List<QosSpWeight> infos);

	void setQosWeight(EqNaming ne, List<QosWeight_v1600d4> infos);

	MacAgingTime getAgingTime(EqNaming ne);

	List<MacLearningInfo> getMacLearningInfos(EqNaming ne);

	List<PortMacLearningLimit> getPortMacLearningLimit(EqNaming ne);

	void setAgingTime(EqNaming ne, MacAgingTime info);

	void setPortMacLearningLimit(EqNaming ne, List<PortMacLearningLimit> infos);

	StormControlCfg getStormControlCfg(EqNaming ne);

	void setStormControlCfg(EqNaming ne, StormControlCfg info);

	RstpEnableInfo getRstpEnableInfo(EqNaming ne);

	List<RstpPortInfo> getRstpPortInfo(EqNaming ne);

	void setRstpEnableInfo(EqNaming ne, RstpEnableInfo info);

	void setRstpPortInfo(EqNaming ne, List<RstpPortInfo> infos);

	void setRstpBridgeInfo(EqNaming ne, RstpBridgeInfo info);

	RstpBridgeInfo getRstpBridgeInfo(EqNaming ne);

	List<RstpPortStatusInfo> getRstpPortStatusInfo(EqNaming ne);

	/**
	 * The DHCP server getter returns a list, while its setter takes one DhcpServerConfInfo.
	 */
	List<DhcpServerConfInfo> getDhcpServerConfInfo(EqNaming eqNaming);

	void setDhcpServerConfInfo(EqNaming eqNaming, DhcpServerConfInfo info);

	List<DhcpLeaseTableInfo> getDhcpLeaseTableInfo(EqNaming eqNaming);

	DhcpConfigInfo getDhcpConfigInfo(EqNaming eqNaming);

	void setDhcpConfigInfo(EqNaming eqNaming, DhcpConfigInfo info);

	List<RelayServerTableInfo> getRelayServerTableInfo(EqNaming eqNaming);

	void setRelayServerConfigInfo(EqNaming eqNaming, List<RelayServerTableInfo> infos);

	DhcpSNVlan getDhcpSNVlan(EqNaming eqNaming);

	void setDhcpSNVlan(EqNaming eqNaming, DhcpSNVlan info);

	List<DhcpSNPortCfgTableInfo> getDhcpSNPortCfgTableInfo(EqNaming eqNaming);

	void setDhcpSNPortCfgTableInfo(EqNaming eqNaming, List<DhcpSNPortCfgTableInfo> infos);

	List<SnBindingConfig> getSnBindingConfig(EqNaming ne);

	void setSnBindingConfig(EqNaming ne,List<SnBindingConfig> infos);

	RstpRootBridgeInfo getRstpRootBridgeInfo(EqNaming ne);

	List<PonBindUplinkInfo> getPonBindUplinkInfo(EqNaming ne);

	List<UplinkCrcThresholdInfo> getUplinkCrcThresholdInfo(EqNaming ne);

	void setPonBindUplinkInfo(EqNaming ne,List<PonBindUplinkInfo> infos);

	void setUplinkCrcThresholdInfo(EqNaming ne,List<UplinkCrcThresholdInfo> infos);

	/**
	 * Takes only the naming and carries no data, like the restart, restore and save calls further
	 * down.
	 */
	void setUplinkPortStatisticReset(EqNaming ne);

	List<DbaProfile> getDbaProfile(EqNaming ne);

	void setDbaProfile(EqNaming ne,List<DbaProfile> infos);

	/**
	 * Adds or deletes the DBA profile with the given number, apart from setDbaProfile, which
	 * writes a list of profiles.
	 */
	void setDbaProfileAction(EqNaming ne,int dbaProfileNo, AddDeleteAction action);

	List<ProfileManualBinding> getProfileBinding(EqNaming ne);

	void setProfileBinding(EqNaming ne,List<ProfileManualBinding> infos);

	/**
	 * The restore choice comes as a ConfigFileRestore value.
	 */
	void restoreSaveCfgFiel(EqNaming ne,ConfigFileRestore info);

	/**
	 * The upgrade and file-transfer calls each take one info object for the OLT and return
	 * nothing.
	 */
	void systemUpgrade(EqNaming ne, SystemUpgradeInfo info);

	void uploadDownloadCfgFile(EqNaming ne, ConfigFileDownloadUpload info);

	void ctcUpgradeCfg(EqNaming ne, CtcUpgradeCfg info);

	void tftpDownloadFile(EqNaming ne, TftpDownloadFile info);

	void upgradeLoadOnuImg(EqNaming ne, UpgradeLoadOnuImg info);

	/**
	 * The ONU is named by its PON and ONU numbers rather than an OnuParam, as in resetOnu,
	 * setOnuFactoryReset, setMacClean and setSaveOnuConfig.
	 */
	void resetOnu(EqNaming ne, int ponNo, int onuNo);

	List<OnuPortAdminCfg> getOnuPortAdminCfg(EqNaming oltNe);

	/**
	 * The getter selects the ONU through OnuParam, while the matching setter takes only the info
	 * object.
	 */
	OnuManagementIp getOnuManagementIp(EqNaming oltNe,OnuParam onuParam);

	void setOnuManagementIp(EqNaming oltNe, OnuManagementIp onuManagementIp);

	List<OnuPonPowerOnOff> getOnuPonPowerOnOff(EqNaming oltNe);

	List<OnuPowerSavingInfo> getOnuPowerSavingInfo(EqNaming oltNe);

	OnuSnmpInfo getOnuSnmpInfo(EqNaming oltNe, OnuParam onuParam);

	void setOnuPonPowerOnOff(EqNaming oltNe, List<OnuPonPowerOnOff> infos);

	void setOnuPonProtectInfo(EqNaming oltNe, OnuPonProtectInfo info);

	void setOnuPowerSavingInfo(EqNaming oltNe, List<OnuPowerSavingInfo> infos);

	void setOnuSnmpInfo(EqNaming oltNe, OnuSnmpInfo info);

	List<OnuSlaInfo> getOnuSlaInfo(EqNaming oltNe);

	void setOnuSlaInfo(EqNaming oltNe, List<OnuSlaInfo> infos);

	OnuVoipInfo getOnuVoipInfo(EqNaming oltNe, OnuParam onuParam);

	void setOnuVoipInfo(EqNaming oltNe, OnuVoipInfo info);

	H248ParamInfo getH248ParamInfo(EqNaming oltNe, OnuParam onuParam);

	/**
	 * Read as one object per ONU but written as a list.
	 */
	void setH248ParamInfo(EqNaming oltNe, List<H248ParamInfo> infos);

	List<H248RtpTidInfo> getH248RtpTidInfo(EqNaming oltNe, OnuParam onuParam);

	/**
	 * The port number comes before the OnuParam, as in the other per-port getters.
	 */
	List<H248UserTidInfo> getH248UserTidInfo(EqNaming oltNe, int portNo, OnuParam onuParam);

	void setH248UserTidInfo(EqNaming oltNe, List<H248UserTidInfo> infos);

	OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming oltNe, OnuParam onuParam);

	List<OnuSipInfo> getOnuSipInfo(EqNaming oltNe, OnuParam onuParam);

	OnuSipUserParamInfo getOnuSipUserParamInfo(EqNaming oltNe, int portNo, OnuParam onuParam);

	void setH248RtpTidInfo(EqNaming oltNe, List<H248RtpTidInfo> infos);

	void setOnuSipFaxModemInfo(EqNaming oltNe, OnuSipFaxModemInfo info);

	void setOnuSipInfo(EqNaming oltNe, List<OnuSipInfo> infos);

	void setOnuSipUserParamInfo(EqNaming oltNe, OnuSipUserParamInfo info);

	List<OnuPortInfo> getOnuPortBiz(EqNaming oltNe, OnuParam onuParam);

	OnuPortInfo getOnuPortBizInfo(EqNaming oltNe, int port, OnuParam onuParam);

	void setOnuPortClassifyInfo(EqNaming oltNe, List<OnuPortClassifyInfo> infos);

	OnuPortVlanInfo getOnuPortVlanInfo(EqNaming oltNe, int portNo, OnuParam onuParam);

	void setOnuPortVlanMode(EqNaming oltNe, OnuPortVlanInfo info);

	List<OnuPortVlanTranslate> getOnuPortVlanTranslate(EqNaming oltNe);

	List<OnuPortVlanTrunk> getOnuPortVlanTrunk(EqNaming oltNe);

	void setOnuPortVlanTranslate(EqNaming oltNe, List<OnuPortVlanTranslate> infos);

	void setOnuPortVlanTrunk(EqNaming oltNe, List<OnuPortVlanTrunk> infos);

	void setOnuPortVlanAgg(EqNaming oltNe, List<OnuPortVlanAgg> infos);

	void setOnuPortIgmpTrasInfos(EqNaming oltNe, OnuPortIgmpVlanTransInfo info);

	/**
	 * Takes an int array of port indexes instead of an OnuParam, like getOnuVlanPort.
	 */
	List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos(EqNaming oltNe, int[] portindex);

	List<OnuPortIgmpVlanInfo> getOnuPortIgmpVlanInfo(EqNaming oltNe, int onuPortNo,OnuParam onuParam);

	List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpVlanTransInfo(EqNaming oltNe);

	void setOnuPortIgmpVlanInfo(EqNaming oltNe,List<OnuPortIgmpVlanInfo> infos);

	void setOnuPortIgmpVlanTransInfo(EqNaming oltNe,List<OnuPortIgmpVlanTransInfo> infos);

	List<OnuPortStatCfgInfo> getOnuPortStatCfgInfo(EqNaming oltNe);

	void setOnuPortStatCfgInfo(EqNaming oltNe,List<OnuPortStatCfgInfo> infos);

	List<OnuPortStatDisplay> getOnuPortStatDisplay(EqNaming oltNe);

	void setOnuPortStatClearInfo(EqNaming oltNe, List<OnuPortStatClearInfo> infos);

	/**
	 * The alarm getters take only the naming and return lists, each paired with a setter over the
	 * same type.
	 */
	List<AlarmDisableCfgInfo> getAlarmDisableCfgInfo(EqNaming oltNe);

	List<AlarmThresholdCfgInfo> getAlarmThresholdCfgInfo(EqNaming oltNe);

	List<E1AlarmStatusInfo> getE1AlarmStatusInfo(EqNaming oltNe);

	List<OtherAlarmCfgInfo> getOtherAlarmCfgInfo(EqNaming oltNe);

	List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming oltNe);

	List<PortAlarmStatusInfo> getPortAlarmStatusInfo(EqNaming oltNe);

	List<PortStatAlarmCfgInfo> getPortStatAlarmCfgInfo(EqNaming oltNe);

	List<PotsAlarmStatusInfo> getPotsAlarmStatusInfo(EqNaming oltNe);

	void setAlarmDisableCfgInfo(EqNaming oltNe, List<AlarmDisableCfgInfo> infos);

	/**
	 * Takes a list of AlarmProfileCfgInfo, a type separate from AlarmProfile used by the alarm
	 * profile calls below.
	 */
	void setAlarmProfileCfgInfo(EqNaming oltNe, List<AlarmProfileCfgInfo> infos);

	void setAlarmThresholdCfgInfo(EqNaming oltNe, List<AlarmThresholdCfgInfo> infos);

	void setE1AlarmStatusInfo(EqNaming ne, List<E1AlarmStatusInfo> e1AlarmStatusInfoList);

	void setOtherAlarmCfgInfo(EqNaming ne, List<OtherAlarmCfgInfo> otherAlarmCfgInfoList);

	void setPonAlarmCfgInfo(EqNaming ne, List<PonAlarmCfgInfo> ponAlarmCfgInfoList);

	void setPortAlarmStatusInfo(EqNaming ne, List<PortAlarmStatusInfo> portAlarmStatusInfoList);

	void setPortStatAlarmCfgInfo(EqNaming ne, List<PortStatAlarmCfgInfo> portStatAlarmCfgInfoList);

	void setPotsAlarmStatusInfo(EqNaming ne, List<PotsAlarmStatusInfo> potsAlarmStatusInfoList);

	List<PonAlarmDisCfgInfo> getPonAlarmDisCfgInfo(EqNaming ne);

	void setPonAlarmDisCfgInfo(EqNaming iEqNamingOfOnt, List<PonAlarmDisCfgInfo> iPonAlarmDisCfgInfo);

	void createSrvProfile(EqNaming iEqNamingOfOnt, List<SrvProfile> iSrvProfile);

	void createVoipProfile(EqNaming iEqNamingOfOnt, List<VoipProfile> iVoipProfile);

	/**
	 * The lookup takes a whole SrvProfile rather than a bare id and returns one SrvProfile.
	 * getVoipProfileByProfileId works the same way.
	 */
	SrvProfile getSrvProfileByProfileId(EqNaming oltNe, SrvProfile srvProfile);

	VoipProfile getVoipProfileByProfileId(EqNaming oltNe, VoipProfile voipProfile);

	/**
	 * Unlike most setters, this one returns a list of the profile type it was given, as do
	 * setVoipProfile and setAlarmProfileInfo.
	 */
	List<SrvProfile> setSrvProfile(EqNaming oltNe, List<SrvProfile> infos);

	List<VoipProfile> setVoipProfile(EqNaming oltNe, List<VoipProfile> infos);

	List<ArpInfo> getArpInfo(EqNaming oltNe);

	List<AuxInfo> getAuxInfo(EqNaming oltNe);

	List<CommunityInfo> getCommunityInfo(EqNaming oltNe);

	List<FanInfo> getFanInfo(EqNaming oltNe);

	void setArpInfo(EqNaming oltNe, List<ArpInfo> infos);

	void setAuxInfo(EqNaming oltNe, List<AuxInfo> infos);

	void setRtcInfo(EqNaming oltNe, List<RtcInfo> infos);

	List<RtcInfo> getRtcInfo(EqNaming ne);

	void setCommunityInfo(EqNaming oltNe, List<CommunityInfo> infos);

	void setFanInfo(EqNaming oltNe, List<FanInfo> infos);

	/**
	 * Takes the card list along with the naming and returns the uplink ports as SniPortInfo.
	 */
	List<SniPortInfo> getAllUplinkPortsByNeD4(EqNaming neid, List<Card> cardList);

	void setUplinkPortFeInfo(EqNaming oltName, List<SniPortInfo> upLinkPorts);

	List<VlanConfOfPon> getPonVlanConf(EqNaming ne);

	void setPonVlanConf(EqNaming ne, List<VlanConfOfPon> data);

	List<SetOnuAuthMode> getOnuAuthMode(EqNaming ne);

	void setOnuAuthMode(EqNaming ne, List<SetOnuAuthMode> model);

	/**
	 * Takes an Onu and returns an Onu. getOnuBaseInfo does the same for a list.
	 */
	Onu getOnuConstantInfo(EqNaming ne, Onu onu);

	List<Onu> getOnuBaseInfo(EqNaming neid, List<Onu> onus);

	List<OnuPortVlanTrunk> getOnuVlanPort(EqNaming neid,int[] portindex);

	void setOnuPortTranslate(EqNaming ne, List<OnuPortVlanTranslate> infos);

	OnuCtcInfo getOnuCtcInfo(EqNaming oltNe, OnuParam onuParam);

	OnuSnInfo getOnuSnInfo(EqNaming oltNe, OnuParam onuParam);

	OnuCap1Info getOnuCap1Info(EqNaming oltNe, OnuParam onuParam);

	OnuCap2Info getOnuCap2Info(EqNaming oltNe, OnuParam onuParam);

	OnuCap3Info getOnuCap3Info(EqNaming oltNe, OnuParam onuParam);

	OnuOpmDiagInfo getOnuOpmDiagInfo(EqNaming oltNe, OnuParam onuParam);

	void setOnuClassifyInfo(EqNaming oltNe, List<OnuPortClassifyInfo> Classifyinfo);

	/**
	 * Overloaded: this form names an ONU by PON and ONU numbers, the next adds a port number.
	 */
	void setOnuPortGlobalView(EqNaming oltNe, int ponNum, int onuNum);

	void setOnuPortGlobalView(EqNaming oltNe, int ponNum, int onuNum, int portNum);

	OnuGeneralCfg getOnuGeneralInfo(EqNaming oltNe, OnuParam onuParam);

	void setOnuGeneralInfo(EqNaming oltNe, OnuGeneralCfg info);

	OnuPonProtectInfo getOnuPonProtectInfo(EqNaming oltNe, OnuParam onuParam);

	IgmpConfig getIgmpConfig(EqNaming oltNe);

	void setIgmpConfig(EqNaming oltNe, IgmpConfig info);

	List<IgmpMrouterPortInfo> getIgmpMrouterPortInfo(EqNaming oltNe);

	void setIgmpMrouterPortInfo(EqNaming oltNe, List<IgmpMrouterPortInfo> infos);

	List<IgmpPortInfo> getIgmpPortInfo(EqNaming oltNe);

	void setIgmpPortInfo(EqNaming oltNe, List<IgmpPortInfo> infos);

	List<IgmpUserVlanInfo> getIgmpUserVlanInfo(EqNaming oltNe);

	void setIgmpUserVlanInfo(EqNaming oltNe, List<IgmpUserVlanInfo> infos);

	List<IgmpStaticGroupInfo> getIgmpStaticGroupInfo(EqNaming oltNe);

	void setIgmpStaticGroupInfo(EqNaming ne, List<IgmpStaticGroupInfo> infos);

	void setOnuPortPVID(EqNaming oltNe, OnuPortVlanInfo info);

	void deviceRestart(EqNaming oltNe);

	void restoreSystemConfiguration(EqNaming oltNe);

	void saveSystemConfiguration(EqNaming oltNe);

	void setOnuPortIgmpMax(EqNaming oltNe, OnuPortIgmpMaxVal info);

	OnuPortIgmpMaxVal getOnuPortIgmpMax(EqNaming oltNe, int portNo, OnuParam onuParam);

	/**
	 * The only call that takes the naming last. The VLAN id comes first, then the port values as
	 * strings and the action as an int.
	 */
	void setVlan(int vlanid, String[] portValue, int action, EqNaming oltNe);

	List<VlanConfigInfo> getVlan(EqNaming oltNe);

	/**
	 * Overloaded: this form names the ONU by an Onu object, the next by PON and ONU numbers.
	 */
	void deRegisterOnu(EqNaming oltNe, Onu onu);

	void deRegisterOnu(EqNaming oltNe, int ponNo, int onu);

	OnuStormLimitInfo getOnuStreamLimitInfo(EqNaming oltNe, OnuParam onuParam);

	void setOnuStreamLimitInfo(EqNaming oltNe, OnuStormLimitInfo info);

	/**
	 * The IAD re-register, de-register and reset calls each take the OnuParam and no data.
	 */
	void setOnuVoipIadReregister(EqNaming oltNe, OnuParam onuParam);

	void setOnuVoipIadDeregister(EqNaming oltNe, OnuParam onuParam);

	void setOnuVoipIadReset(EqNaming oltNe, OnuParam onuParam);

	OnuVoipPotsInfo getOnuVoipPotsInfo(EqNaming oltNe,int portNo, OnuParam onuParam);

	void setOnuVoipPotsInfo(EqNaming oltNe, OnuVoipPotsInfo info);

	OnuVoipIadInfo getOnuVoipIadInfo(EqNaming oltNe, OnuParam onuParam);

	void setOnuSipDigitCfg(EqNaming oltNe, OnuSipDigitCfg info);

	/**
	 * Returns the editable profiles of the given OnuProfileType.
	 */
	List<ProfileEdit> getProfileEdit(EqNaming oltNe,OnuProfileType profileType);

	void setProfileEdit(EqNaming oltNe, ProfileEdit profileEdit);

	void setProfileAutoBind(EqNaming oltNe, ProfileAutoBinding info);

	List<ProfileAutoBinding> getProfileAutoBind(EqNaming oltNe);

	AlarmProfile getAlarmProfileInfo(EqNaming oltNe, AlarmProfile info);

	List<AlarmProfile> setAlarmProfileInfo(EqNaming oltNe, List<AlarmProfile> infos);

	List<PortChannelGroupInfo> getPortChannelGroup(EqNaming oltNe);

	void setPortChannelGroup(EqNaming oltNe, List<PortChannelGroupInfo> infos);

	List<PortMirrorInfo> getPortMirrorInfo(EqNaming oltNe);

	void setPortMirrorInfo(EqNaming oltNe, List<PortMirrorInfo> MirrorInfo);

	OnuPriPortInfo getOnuPriPortInfo(EqNaming oltNe, int port, OnuParam onuParam);

	OnuPriGlobalInfo getOnuPRIGlobalInfo(EqNaming oltNe, OnuParam onuParam);

	/**
	 * Overloaded on the argument type: this form takes an OnuPriGlobalInfo, the next an
	 * OnuPriWifiSwichInfo.
	 */
	void setOnuPRIGlobalInfo(EqNaming oltNe, OnuPriGlobalInfo info);

	OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming oltNe, OnuParam onuParam);

	void setOnuPRIGlobalInfo(EqNaming oltNe, OnuPriWifiSwichInfo info);

	List<OnuPriWifiSsidInfo> getOnuPriWifiSSIDInfo(EqNaming oltNe, OnuParam onuParam);

	void setOnuPriWanConnInfo(EqNaming oltNe, List<OnuPriWanConnInfo> info);

	void setOnuPriPortMacLimit(EqNaming oltNe, OnuPriPortInfo info);

	void setOnuPriPortPkgSuppress(EqNaming oltNe, OnuPriPortInfo info);

	void setOnuPriPortModeControl(EqNaming oltNe, OnuPriPortInfo info);

	void setOnuFactoryReset(EqNaming oltNe, int ponNo, int onuNo);

	void setMacClean(EqNaming oltNe, int ponNo, int onuNo);

	void setSaveOnuConfig(EqNaming oltNe, int ponNo, int onuNo);

	List<AlarmControlInfo> getAlarmControlInfo(EqNaming oltNe);

	void setAlarmControlInfo(EqNaming oltNe, List<AlarmControlInfo> infos);

	List<AlarmControlThIdInfo> getAlarmCtrlThidInfo(EqNaming oltNe);

	void setAlarmCtrlThidInfo(EqNaming oltNe, List<AlarmControlThIdInfo> infos);

	void onuBatchUpgradeImage(EqNaming ne, OnuBatchUpgrade info);

	void onuBatchUpgradeSelect(EqNaming ne, List<OnuBatchUpgradeOnuList> infos);

	List<OnuBatchUpgradeOnuList> getOnuBatchUpgradeSelect(EqNaming ne);

	/**
	 * The batch upgrade action is passed as a plain int.
	 */
	void onuBatchUpgradeAction(EqNaming ne, int action);

	List<OnuBatchUpgradeStatus> getOnuBatchUpgradeStatus(EqNaming ne);

	OnuSipDigitCfg getOnuSipDigitCfg(EqNaming oltNe);

	/**
	 * The private-profile calls take an int service id instead of an OnuParam.
	 */
	OnuPrivateGlobalInfo getOnuPrivateGlobalInfo(EqNaming oltNe, int srvId);

	void setOnuPrivateGlobalInfo(EqNaming oltNe, OnuPrivateGlobalInfo info);

	OnuPrivateWifiSwichInfo getOnuPrivateWifiSwichInfo(EqNaming oltNe, int srvId);

	void setOnuPrivateWifiSwichInfo(EqNaming oltNe, OnuPrivateWifiSwichInfo info);

	void setOnuPrivateWifiSsidInfo(EqNaming oltNe, List<OnuPrivateWifiSsidInfo> info);

	List<OnuPrivateWifiSsidInfo> getOnuPrivateWifiSsidInfo(EqNaming oltNe, int srvId);

	void setOnuPrivateWanConnInfo(EqNaming oltNe, List<OnuPrivateWanConnInfo> info);

	List<OnuPrivateWanConnInfo> getOnuPrivateWanConnInfo(EqNaming oltNe,int srvSId);

	List<OnuNoAuthInfo> getOnuNoAuthList(EqNaming oltNe);

	List<IgmpGroupInfo> getIgmpGroupInfoList(EqNaming oltNe);

	/**
	 * Takes a list of OnuAuthInfo and returns a list of the same type.
	 */
	List<OnuAuthInfo> getOnuAuthInfoManageIp(EqNaming ne, List<OnuAuthInfo> infos);

	/**
	 * Overloads getOnuAuthInfo with PON and ONU numbers and returns one entry, where the
	 * naming-only form returns a list.
	 */
	OnuAuthInfo getOnuAuthInfo(EqNaming ne, int ponNo, int onuNo);

	List<OnuAuthInfo> getnewVersionOnuAuthInfo(EqNaming ne);

	OnuPriPotsparameterInfo getOnuPriPotsInfo(EqNaming oltNe, OnuParam onuParam);

	void setOnuPriPotsInfo(EqNaming oltNe, OnuPriPotsparameterInfo info);

	List<OnuPortInfoDisplay> getOnuPortInfoDisplay(EqNaming oltNe);

	List<OnuPortClassifyInfo> getOnuPortClassifyInfo(EqNaming oltNe, int onuPortNo, OnuParam onuParam);

	/**
	 * Eight setters take the same OnuPortInfo type, and the signatures alone do not show which of
	 * its values each one applies.
	 */
	void setOnuPortAdmin(EqNaming oltNe, OnuPortInfo info);

	void setOnuPortAutoNeg(EqNaming oltNe, OnuPortInfo info);

	void setOnuPortAutoNegRst(EqNaming oltNe, OnuPortInfo info);

	void setOnuPortFc(EqNaming oltNe, OnuPortInfo info);

	void setOnuPortLoopDetect(EqNaming oltNe, OnuPortInfo info);

	void setOnuPortDisLoop(EqNaming oltNe, OnuPortInfo info);

	void setOnuPortUpLimit(EqNaming oltNe, OnuPortInfo info);

	void setOnuPortDnLimit(EqNaming oltNe, OnuPortInfo info);

	List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming oltNe, OnuParam onuParam);

	void setOnuPriWifiSwichInfo(EqNaming oltNe, List<OnuPriWifiSsidInfo> infos);
}
