package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.DuplexMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.BlackList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LoidList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.WhiteList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.eqm.enums.SNIAdminMediumType;
import com.dradetia.lorvero.framework.exception.SbiException;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.QinqMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuTypeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Exchange;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.LineStatus;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclMacFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclPortBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclQosBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacAgingTime;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosSpWeight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.QosPriorityMode;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MduMacType;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.RstpPortStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpEnableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RstpPortRole;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpLeaseTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNPortCfgTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpServerConfInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RelayServerTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SnPortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DhcpEnable;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnOption82Strategy;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonBindUplinkInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpRootBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SnBindingConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.UplinkCrcThresholdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ConfigFileRestore;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuProfileType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SnBindingType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DbaProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileManualBinding;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ConfigFileDownloadUpload;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepFlag;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSleepMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuTransmitter;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuManagementIp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPonPowerOnOff;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortAdminCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPowerSavingInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.CtcUpgradeCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.TftpDownloadFile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.UpgradeLoadOnuImg;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSlaMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PPPOEMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.VoipVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPonProtectInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSlaInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnmpInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipInfo;
import com.dradetia.lorvero.framework.bo.cm.enums.SipEnable;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.H248IpRegHearBeatMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.H248ParamRegMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuSipFaxModemControl;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248ParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248RtpTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.H248UserTidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipFaxModemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.adventnet.snmp.snmp2.SnmpGauge;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfoDisplay;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortClassifyAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortVlanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanAgg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTranslate;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTrunk;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.TagStripMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuPortStatQueryMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanTransInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatCfgInfo;
import com.dradetia.lorvero.sbi.util.SnmpOidUtil;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmDisableCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatClearInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmThresholdCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.E1AlarmStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.OtherAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.CfgType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PortAlarmStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PortStatAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PotsAlarmStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmProfileCfgType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.PonOpticalType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmDisCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.VoipProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.EqualType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuIgmpMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriModeControl;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.DownLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuCtcPauseInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuDisableLoopConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortAutoNegConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortMaxIgmpGrp;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuPortPhyAdmin;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortStatList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortMacLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortModeControlList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriPortPkgSuppressList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvLoopDetect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvOnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortIGMPVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortStreamPolicy;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvPortUpLimitList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvTagstrip;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvVlantransList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PriPotsMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPrivatePotsProfileInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PotsManageList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SipUserParamList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.CommitRemoveAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ProfileAction;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.AccessRight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AuxInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.CommunityInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddCommitAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ArpType;
import com.dradetia.lorvero.framework.bo.cm.ias.VlanConfOfPon;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.FanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SetOnuAuthMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.FanMode;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.SbiUtils;
import java.util.Map;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap1Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap2Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap3Info;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCtcInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuOpmDiagInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuGeneralCfg;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.QosTag;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMrouterPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpStaticGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpUserVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpMaxVal;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipIadSupport;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsCodecMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsServState;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.OnuVoipPotsStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuStormLimitInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipIadInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuVoipPotsInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileAutoBinding;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmE1Type;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmOnuTempType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmOnuType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonBiasType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonPowerType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonStatType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonTempType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonVccType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPortStatType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPortStatusType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.E1AlarmStatusList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuConfigList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuTempList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonBiasAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonPoweralarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonStatAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonTempAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonVccAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortAlarmStatusList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortStatAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PotsAlarmStatusList;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MirrorType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortChannelGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortChannelBalance;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPriPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.ServIpTypeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidAuthMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidEncryTpeS;
import com.dradetia.lorvero.framework.bo.eqm.enums.SsidWepEncryptionLevelS;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiAddress;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiStandard;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmControlType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmOutputType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlThIdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmCtrlThIdType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeOnuList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuNoAuthInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.IgmpGroupType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnPppoeMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnType;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnVlanMode;
import com.dradetia.lorvero.framework.bo.eqm.enums.WanMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.RegisterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriPotsparameterInfo;

/**
 * SNMP-backed configuration of trap servers, PON ports, PON settings and
 * PON port transceivers on a V1600D4 device.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

    @Override

    public void configTrapServers(EqNaming neid, TrapServerInfo... trapServerInfo) {
        
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        int size = trapServerInfo.length;
        for(int i = 0; i < size; i++) {
            TrapServerInfo temp = trapServerInfo[i];
            // Every entry writes the same five scalar objects (suffix .0), so entries are applied
            // one after another in array order. Within each pass the fifth write, the constant 1,
            // always comes last. An empty array writes nothing, but the SNMP operator is still
            // looked up.
            operator.setSingleValueWithNoErrorCheck(".1.3.6.1.4.1.37950.1.1.5.10.12.7.3.1.0", new SnmpIpAddress(temp.getIpAddress()), 1);
            operator.setSingleValueWithNoErrorCheck(".1.3.6.1.4.1.37950.1.1.5.10.12.7.3.2.0", new SnmpInt(temp.getServerPort()), 1);
            operator.setSingleValueWithNoErrorCheck(".1.3.6.1.4.1.37950.1.1.5.10.12.7.3.3.0", new SnmpString(temp.getTrapCommunity()), 1);
            operator.setSingleValueWithNoErrorCheck(".1.3.6.1.4.1.37950.1.1.5.10.12.7.3.4.0", new SnmpInt(temp.getTrapVersion().getValue()), 1);
            operator.setSingleValueWithNoErrorCheck(".1.3.6.1.4.1.37950.1.1.5.10.12.7.3.5.0", new SnmpInt(1), 1);
        }
    }

    @Override
    public List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming neid) {

        List<TrapServerInfo> trapServerList = new ArrayList<TrapServerInfo>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1");
        // An empty table, or a first row with no columns, gives an empty list rather than an
        // error.
        if(allTableValues.length > 0 && allTableValues[0].length > 0) {
            for(SnmpVarBind[] row: allTableValues) {
                TrapServerInfo info = new TrapServerInfo();
                info.setDeviceName(neid);
                // The entry is added before its columns are parsed. A row whose OIDs match no
                // known column still yields an entry carrying only the device name.
                trapServerList.add(info);
                if(row.length > 0) {
                    for(SnmpVarBind svb: row) {
                        String oid = svb.getObjectID().toString();
                        // Columns are told apart by OID prefix. The trailing dot keeps column 1
                        // from also matching columns 10 to 19 in tables that have them.
                        if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.1.")) {
                            int trapIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setTrapIndex(String.valueOf(trapIndex));
                        } else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.2.")) {
                            String ipAddress = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            info.setIpAddress(ipAddress);
                        } else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.3.")) {
                            int serverPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setServerPort(serverPort);
                        } else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.4.")) {
                            String trapCommunity = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setTrapCommunity(trapCommunity);
                        } else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.5.")) {
                            int trapVersion = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            // Only the V1 value maps to V1. Any other value the device reports is
                            // treated as V2C.
                            if(trapVersion == SnmpVersion.V1.getValue())
                                info.setTrapVersion(SnmpVersion.V1);
                            else
                                info.setTrapVersion(SnmpVersion.V2C);
                        }
                    }
                }
            }
        }
        return trapServerList;
    }

    @Override
    public List<PonPortConfig> getPonPortConfigInfoListByNe(EqNaming ne) {
        // Rows are keyed by PON port index. A later row with the same index replaces the earlier
        // one. The returned list follows the map's key iteration, not the order in which the
        // device sent the rows.
        HashMap<Integer,PonPortConfig> infoMap = new HashMap<Integer,PonPortConfig>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // Each row of this table carries one PON port's configuration, with columns 1 to 12 read
        // below.
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1");
        if(allTableValues.length > 0 && allTableValues[0].length > 0) {
            for(SnmpVarBind[] row: allTableValues) {
                PonPortConfig info = new PonPortConfig();
                info.setNe(ne);               
                if(row.length > 0) {
                    for(SnmpVarBind svb: row) {
                        String oid = svb.getObjectID().toString();
                        
                        // The trailing dot matters here because columns 1 and 10 to 12 share a
                        // leading digit. Without it, ".1.1.1" would also match ".1.1.10",
                        // ".1.1.11" and ".1.1.12".
                        if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.1.") ) {
                            int ponPortIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortIndex(ponPortIndex);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.2.") ) {
                            String ponPortDescr = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setPonPortDescr(ponPortDescr);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.3.") ) {
                            int ponPortAdminStatus = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            // The admin status, flow control and isolate integers are turned into
                            // Enable values through Enable.getEnable.
                            info.setPonPortAdminStatus(Enable.getEnable(ponPortAdminStatus));
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.4.") ) {
                            int ponPortFlowControl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortFlowControl(Enable.getEnable(ponPortFlowControl));
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.5.") ) {
                            int ponPortIngressRate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortIngressRate(ponPortIngressRate);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.6.") ) {
                            int ponPortEgressRate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortEgressRate(ponPortEgressRate);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.7.") ) {
                            int ponPortBCStormCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortBCStormCtrl(ponPortBCStormCtrl);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.8.") ) {
                            int ponPortBCStormCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortMCStromCtrl(ponPortBCStormCtrl);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.9.") ) {
                            int ponPortUCStromCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortUCStromCtrl(ponPortUCStromCtrl);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.10.") ) {
                            int ponPortPriValue = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortPriValue(ponPortPriValue);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.11.") ) {
                            int ponPortPvid = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortPvid(ponPortPvid);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.12.") ) {
                            int ponPortIsolate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortIsolate(Enable.getEnable(ponPortIsolate));
                        }
                    }
                }
                infoMap.put(info.getPonPortIndex(), info);
            }
        }
        //PonPortLink
        allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.1.2.3.1");
        // The link table is read second and only adds link status to ports already collected from
        // the config table.
        if(allTableValues.length > 0 && allTableValues[0].length > 0) {
            for(SnmpVarBind[] row: allTableValues) {
                PonPortConfig info = null;                
                if(row.length > 0) {
                    for(SnmpVarBind svb: row) {
                        String oid = svb.getObjectID().toString();
                        
                        // The link-status branch uses the info found here, so in each row the
                        // index column must come before the status column. The index must also
                        // match a port already read from the config table.
                        if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.3.1.1.") ) {
                            int portNumIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable()); 
                            info = infoMap.get(portNumIndex);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.3.1.2.") ) {
                            int portLinkStatus = SnmpContentUtil.snmpVar2Int(svb.getVariable()); 
                            info.setPortPonStatus(PortLinkState.getPortLinkState(portLinkStatus));
                        }
                    }
                }
                // This puts the same object back under its own index. Status is set on that object
                // in place, so this changes nothing in the map except when the index differs.
                infoMap.put(info.getPonPortIndex(), info);
            }
        }
        // The result holds one entry per distinct port index.
        List<PonPortConfig> trapServerList = new ArrayList<PonPortConfig>();
        for(Integer index : infoMap.keySet()){
            trapServerList.add(infoMap.get(index));
        }
        return trapServerList;
    }

    @Override
    public void setPonPortConfigInfoListByNe(EqNaming ne, List<PonPortConfig> infos) {
        // A null or empty list returns before any SNMP operator is obtained, so nothing is sent.
        if(CollectionUtils.isEmpty(infos)) {
            return;
        }
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        String index = null;
        for(PonPortConfig info: infos) {
            // The row is addressed by appending the port index to each column OID. For example,
            // port 3 with admin status gives ".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.3.3".
            index = "." + info.getPonPortIndex();
            // A disabled port gets only its admin status written and then moves on. Its other
            // fields stay as they are on the device, and its flow control and isolate values are
            // never read.
            if (info.getPonPortAdminStatus() == Enable.Disable) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.3" + index, new SnmpInt(info.getPonPortAdminStatus().getValue()), new int[]{1});
                continue;
            }else{
                // For enabled ports, admin status is written first, then columns 1, 2 and 4 to 12
                // in order. Flow control and isolate must be non-null here because their getValue
                // is called.
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.3" + index, new SnmpInt(info.getPonPortAdminStatus().getValue()), new int[]{1});
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.1" + index, new SnmpInt(info.getPonPortIndex()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.2" + index, new SnmpString(info.getPonPortDescr()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.4" + index, new SnmpInt(info.getPonPortFlowControl().getValue()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.5" + index, new SnmpInt(info.getPonPortIngressRate()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.6" + index, new SnmpInt(info.getPonPortEgressRate()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.7" + index, new SnmpInt(info.getPonPortBCStormCtrl()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.8" + index, new SnmpInt(info.getPonPortMCStromCtrl()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.9" + index, new SnmpInt(info.getPonPortUCStromCtrl()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.10" + index, new SnmpInt(info.getPonPortPriValue()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.11" + index, new SnmpInt(info.getPonPortPvid()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.12" + index, new SnmpInt(info.getPonPortIsolate().getValue()), new int[]{1} );
            }
        }
    }

    @Override
    public void setPonConfigInfo(EqNaming oltNe, List<PonConfigInfo> info) {
        // The list must not be null. An empty list sends no writes.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for(PonConfigInfo infoS : info){
            // Each PON's row is addressed by appending its index, e.g. PON 2 gives the suffix ".2"
            // on each column OID.
            String updateOid = "." + infoS.getPonIndex();
            // Status and P2P enable must be non-null because their getValue is called. Encryption
            // time and max RTT are sent as plain integers.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.2" + updateOid, new SnmpInt(infoS.getPonStatus().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.3" + updateOid, new SnmpInt(infoS.getPonEncrytionTime()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.4" + updateOid, new SnmpInt(infoS.getPonMaxRtt()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.5" + updateOid, new SnmpInt(infoS.getPonP2pEnable().getValue()));
        }
    }

    @Override
    public List<PonConfigInfo> getPonConfigInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PonConfigInfo> info = new ArrayList<>();
        String[] oid = new String[] {".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.1", ".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.2", 
                ".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.3", ".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.4", ".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.5"};
        // All five columns are fetched in one call and paired by position. Row j of each column is
        // taken to belong to the same PON, so every column needs at least as many entries as the
        // index column.
        SnmpVarBind[][] column = operator.getColumns(oid);
        // The number of PONs comes from the index column alone.
        SnmpVarBind[] snmpVarBind = column[0];
        for (int j = 0;j < snmpVarBind.length; j++) {
            SnmpVarBind index = column[0][j];
            SnmpVarBind status = column[1][j];
            SnmpVarBind encrytionTime = column[2][j];
            SnmpVarBind maxRtt = column[3][j];
            SnmpVarBind p2pEnable = column[4][j];
            PonConfigInfo newinfo = new PonConfigInfo();
            newinfo.setNe(oltNe);
            newinfo.setPonIndex(SnmpContentUtil.snmpVar2Int(index.getVariable()));
            newinfo.setPonStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(status.getVariable())));
            newinfo.setPonEncrytionTime(SnmpContentUtil.snmpVar2Int(encrytionTime.getVariable()));
            newinfo.setPonMaxRtt(SnmpContentUtil.snmpVar2Int(maxRtt.getVariable()));
            newinfo.setPonP2pEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(p2pEnable.getVariable())));
            info.add(newinfo);
        }
        return info;
    }

    @Override
    public List<PonPortTransceiver> getPonPortTransceiverInfoListByNe(EqNaming ne) {
        List<PonPortTransceiver> infos = new ArrayList<PonPortTransceiver>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // Unlike the port tables, transceiver readings are kept as strings exactly as the device
        // reports them. No numeric conversion or unit scaling is done.
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1");
        if(allTableValues.length > 0 && allTableValues[0].length > 0) {
            for(SnmpVarBind[] row: allTableValues) {
                PonPortTransceiver info = new PonPortTransceiver();
                info.setNe(ne);
                // As with trap servers, each row is added first, so a row with no known columns
                // still gives an entry holding only the NE.
                infos.add(info);
                if(row.length > 0) {
                    for(SnmpVarBind svb: row) {
                        String oid = svb.getObjectID().toString();                        
                        if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.1.") ) {                            
                            int ponPortIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setTransceiverPonIndex(ponPortIndex);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.2.") ) {
                            String ponPortDescr = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            // Column 2 is stored as the temperature even though the local variable
                            // carries another name.
                            info.setTempperature(ponPortDescr);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.3.") ) {
                            String voltage = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setVoltage(voltage);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.4.") ) {
                            String biasCurrent = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setBiasCurrent(biasCurrent);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.5.") ) {
                            String transmitPower = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setTransmitPower(transmitPower);
                        }
                    }
                }
            }
        }
        return infos;
    }
	
	@Override
	public List<SniPortInfo> getSniPortInfoListByNe(EqNaming ne) {
		HashMap<Integer, SniPortInfo> infoMap = new HashMap<Integer, SniPortInfo>();
		// Get the SNMP operator
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.1.1.3.1");
		// An empty walk, or one whose first row holds no varbinds, skips the whole table and
		// leaves the map empty.
		if(allTableValues.length > 0 && allTableValues[0].length > 0) {
			for(SnmpVarBind[] row : allTableValues) {
				SniPortInfo info = new SniPortInfo();
				info.setNe(ne);
				if(row.length > 0) {
					for(SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.3.1.1.")){
							int portNumIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortIndex(portNumIndex);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.3.1.2.")){
							int portLinkStatus = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortLinkStatus(PortLinkState.getPortLinkState(portLinkStatus));
						} 
					}
				} 
				// Entries are keyed by port index, so a repeated index in the status table keeps
				// only the last row read.
				infoMap.put(info.getUpLinkPortIndex(), info);
			}
		}
		// This second walk only fills in entries built from the status table above, so that walk
		// must run first; ports appear in the result only if the status table lists them.
		allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0) {
			for(SnmpVarBind[] row : allTableValues) {
				SniPortInfo info = null;
				if(row.length > 0) {
					for(SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// The trailing dot keeps column 1 from also matching columns 10 to 18,
						// e.g. ".1.1.1.1.1." is not a prefix of ".1.1.1.1.10.5".
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.1.")){
							int portNumIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							// The index column must come before the other columns in each row,
							// because every later column writes into the entry found here; a port
							// number absent from the status table gives no entry to write into.
							info = infoMap.get(portNumIndex);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.2.")) {
							String upLinkPortDescr = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setUpLinkPortDescr(upLinkPortDescr);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.3.")) {
							int upLinkPortType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortType(SNIAdminMediumType.getSNIAdminMediumType(upLinkPortType));
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.4.")) {
							int upLinkPortAdminStatus = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortAdminStatus(Enable.getEnable(upLinkPortAdminStatus));
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.5.")) {
							int upLinkPortAutoNegotiation = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortAutoNegotiation(Enable.getEnable(upLinkPortAutoNegotiation));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.6.")) {
							int upLinkPortSpeed = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							PortSpeed ps= PortSpeed.getPortSpeed(upLinkPortSpeed);
							info.setUpLinkPortSpeed(ps);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.7.")) {
							int upLinkPortDuplex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortDuplex(DuplexMode.getDeplexMode(upLinkPortDuplex));
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.8.")) {
							int upLinkPortFlowControl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortFlowControl(Enable.getEnable(upLinkPortFlowControl));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.9.")) {
							int upLinkPortMacLearnEn = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortMacLearnEn(Enable.getEnable(upLinkPortMacLearnEn));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.10.")) {
							int upLinkPortPriEn = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortPriEn(Enable.getEnable(upLinkPortPriEn));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.11.")) {
							int upLinkPortPriValue = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortPriValue(upLinkPortPriValue);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.12.")) {
							int upLinkPortIngressRate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortIngressRate(upLinkPortIngressRate);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.13.")) {
							int upLinkPortEgressRate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortEgressRate(upLinkPortEgressRate);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.14.")) {
							int upLinkPortBCStromCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortBCStromCtrl(upLinkPortBCStromCtrl);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.15.")) {
							int upLinkPortMCStromCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortMCStromCtrl(upLinkPortMCStromCtrl);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.16.")) {
							int upLinkPortUCStromCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortUCStromCtrl(upLinkPortUCStromCtrl);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.17.")) {
							int upLinkPortIsolate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortIsolate(Enable.getEnable(upLinkPortIsolate));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.18.")) {
							int upLinkPortPvid = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortPvid(upLinkPortPvid);
						}
					}
				} 
			}
		}
		List<SniPortInfo> infoList = new ArrayList<SniPortInfo> ();
		// The result follows HashMap key order, not the device's row order.
		for(Integer index : infoMap.keySet()) {
			infoList.add(infoMap.get(index));
		}
		return infoList;
	}

	@Override
	public void setSniPortInfoListByNe(EqNaming ne, List<SniPortInfo> infos) {
		// 传入的端口信息为空
		if(CollectionUtils.isEmpty(infos)) {
			return;
		}
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(SniPortInfo info : infos) {
			// The port index becomes the OID instance suffix, e.g. port 3 gives ".3", so the admin
			// status OID ends in "...1.1.1.1.4.3".
			String index = "." + info.getUpLinkPortIndex();
			// A disabled port gets only its admin status written; the rest of its settings are
			// left as they are on the device.
			if(info.getUpLinkPortAdminStatus() == Enable.Disable) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.4" + index, new SnmpInt(info.getUpLinkPortAdminStatus().getValue()),new int[]{1});
			} else {
				String[] oids = new String[17];
				SnmpVar[] vars = new SnmpVar[17];
				oids[0] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.1" + index;
				vars[0] = new SnmpInt(info.getUpLinkPortIndex());
				oids[1] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.4" + index;
				vars[1] = new SnmpInt(info.getUpLinkPortAdminStatus().getValue());
				oids[2] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.10" + index;
				vars[2] = new SnmpInt(1);
				oids[4] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.9" + index;
				vars[4] = new SnmpInt(1);
				oids[5] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.11" + index;
				vars[5] = new SnmpInt(info.getUpLinkPortPriValue());
				if(info.getUpLinkPortSpeed()!= null && !info.getUpLinkPortSpeed().equals("")){
					oids[6] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.5" + index;
					vars[6] = new SnmpInt(info.getUpLinkPortAutoNegotiation().getValue());
					oids[7] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.6" + index;
					vars[7] = new SnmpInt(info.getUpLinkPortSpeed().getValue());
					oids[8] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.7" + index;
					vars[8] = new SnmpInt(info.getUpLinkPortDuplex().getValue());
				}
				if(info.getUpLinkPortFlowControl()!= null && !info.getUpLinkPortFlowControl().equals("")){
					oids[9] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.8" + index;
					vars[9] = new SnmpInt(info.getUpLinkPortFlowControl().getValue());
					oids[10] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.12" + index;
					vars[10] = new SnmpInt(info.getUpLinkPortIngressRate());
					oids[11] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.14" + index;
					vars[11] = new SnmpInt(info.getUpLinkPortBCStromCtrl());
					oids[12] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.15" + index;
					vars[12] = new SnmpInt(info.getUpLinkPortMCStromCtrl());
					oids[13] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.16" + index;
					vars[13] = new SnmpInt(info.getUpLinkPortUCStromCtrl());
					oids[14] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.17" + index;
					vars[14] = new SnmpInt(info.getUpLinkPortIsolate().getValue());
					oids[15] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.18" + index;
					vars[15] = new SnmpInt(info.getUpLinkPortPvid());
					oids[16] = ".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.13" + index;
					vars[16] = new SnmpInt(info.getUpLinkPortEgressRate());
				}
				// All OIDs gathered for this port go to the device in one call.
				// A slot whose value is missing stays empty and is left out.
				List<String> setOids = new ArrayList<String>();
				List<SnmpVar> setVars = new ArrayList<SnmpVar>();
				for (int i = 0; i < oids.length; i++) {
					if (oids[i] != null) {
						setOids.add(oids[i]);
						setVars.add(vars[i]);
					}
				}
				operator.setValuesWithCompair(setOids.toArray(new String[0]), setVars.toArray(new SnmpVar[0]), true);
				// Pauses 200 ms after each enabled port's write before the next port is handled.
				try {
					Thread.sleep(200);
				}catch(Exception e){
					// An interrupted pause is reported as SbiException 1001 instead of being
					// passed on.
					throw new SbiException(SbiException.SBI_INTERNAL_ERROR, new String[]{"Set Uplink info fail"});
				}
			}
		}
		
	}

	@Override
	public List<OnuInfo> getOnuInfoListByNe(EqNaming ne) {
		List<OnuInfo> infoList = new ArrayList<OnuInfo> ();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.9.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0) {
			for(SnmpVarBind[] row : allTableValues) {
				OnuInfo info = new OnuInfo();
				info.setNe(ne);
				// The entry is added before its row is checked, so an empty row still yields an
				// OnuInfo that holds only the NE.
				infoList.add(info);
				if(row.length > 0) {
					// Get the ONU index
					int onuIndex = SnmpContentUtil.snmpVar2Int(row[0].getVariable());
					// The stored index is one more than the device value, e.g. a device index of 0
					// is stored as 1.
					info.setOnuIndex(onuIndex + 1);
					// Get the PON ID
					int ponId = SnmpContentUtil.snmpVar2Int(row[1].getVariable());
					info.setPonId(ponId);
					// Get the LLID
					int llid = SnmpContentUtil.snmpVar2Int(row[2].getVariable());
					info.setLlid(llid);
					// Get the ONU status
					String status = SnmpContentUtil.snmpVar2Str(row[3].getVariable());
					info.setStatus(status);
					// Get the ONU MAC address 
					String macAddress = SnmpContentUtil.Snmpvar2Mac(row[4].getVariable());
					info.setMacAddress(macAddress);
				} 
			}
		}
		return infoList;
	}
	
	@Override
	public void setOnuAuthMode(EqNaming ne,int ponIndex, OnuAuthMode onuAuthMod) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// The PON index column is written before the auth mode column, and each write is its own
		// request.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.1.1.1." + ponIndex, new SnmpInt(ponIndex));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.12.1.9." + ponIndex, new SnmpInt(onuAuthMod.getValue()));
		
	}
	
	@Override
	public void setOnuWhiteList(EqNaming ne, List<WhiteList> whiteList) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(WhiteList info : whiteList) {
			int ponIndex = info.getWhiteMacPonNo();
			
			// Each entry writes the same three scalar objects in the order PON number, MAC,
			// action, so entries are applied one after another; a null list throws
			// NullPointerException in the loop.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.2.1.0", new SnmpInt(ponIndex));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.2.2.0", new SnmpString(info.getMacAddress()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.2.3.0", new SnmpInt(info.getWhiteMacAction().getValue()));
		}
	}
	
	@Override
	public List<WhiteList> getOnuWhiteList(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		List<WhiteList> infoList = new ArrayList<WhiteList> ();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.3.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0) {
			for(SnmpVarBind[] row : allTableValues) {
				WhiteList info = new WhiteList();
				info.setNe(ne);
				// The entry is added before its columns are read, so a row with no varbinds still
				// produces an entry that holds only the NE.
				infoList.add(info);
				if(row.length > 0) {
					for(SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// Columns are matched by OID prefix, not by position, so their order
						// within the row does not matter; column 2 is the PON number and column 3
						// is the MAC.
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.3.1.1.")) {
							int whiteMacIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setWhiteMacIndex(whiteMacIndex);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.3.1.3.")) {
							String macAddress = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setMacAddress(macAddress);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.3.1.2.")) {
							int ponNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setWhiteMacPonNo(ponNo);
						}
					}
				} 
			}
		}
		return infoList;
	}

	@Override
	public List<BlackList> getOnuBlackList(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		List<BlackList> infoList = new ArrayList<BlackList> ();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.5.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0) {
			for(SnmpVarBind[] row : allTableValues) {
				BlackList info = new BlackList();
				info.setNe(ne);
				infoList.add(info);
				if(row.length > 0) {
					for(SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// Column 1 is the list index, column 2 the PON number and column 3 the
						// MAC, matched by prefix as in the white list.
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.5.1.1.")) {
							int whiteMacIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setBlackMacIndex(whiteMacIndex);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.5.1.3.")) {
							String macAddress = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setMacAddress(macAddress);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.5.1.2.")) {
							int blackMacPon = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setBlackMacPonNo(blackMacPon);
						}
					}
				} 
			}
		}
		return infoList;
	}
	
	
	@Override
	public void setOnuBlackList(EqNaming ne, List<BlackList> blackList) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(BlackList info : blackList) {
			int ponIndex = info.getBlackMacPonNo();
			
			// As with the white list, the PON number, MAC and action are written in that order and
			// the scalars are rewritten for every entry.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.4.1.0", new SnmpInt(ponIndex));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.4.2.0", new SnmpString(info.getMacAddress()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.4.3.0", new SnmpInt(info.getBlackMacAction().getValue()));
		}
	}
	

	@Override
	public List<LoidList> getLOIDList(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		List<LoidList> infoList = new ArrayList<LoidList> ();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.7.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0) {
			for(SnmpVarBind[] row : allTableValues) {
				LoidList info = new LoidList();
				info.setNe(ne);
				infoList.add(info);
				if(row.length > 0) {
					for(SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// Columns are matched by prefix: 1 is the LOID index, 2 the PON number, 3
						// the LOID value and 4 the password.
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.7.1.1.")) {
							int loidIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setLoidIndex(loidIndex);
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.7.1.3.")) {
							String loidValue = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setLoidValue(loidValue);
							
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.7.1.2.")) {
							int loidponno = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setLoidPonNo(loidponno);
							
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.7.1.4.")) {
							String loidpwValue = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setLoidPwd(loidpwValue);
							
						}
					}
				} 
			}
		}
		return infoList;
	}

	@Override
	public void setLOIDList(EqNaming ne, List<LoidList> loidList) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (LoidList info : loidList) {
			int ponIndex = info.getLoidPonNo();
			// The PON number, LOID and password are written before the action value, one SET each,
			// so the action is applied after the fields it refers to. A null LOID action throws a
			// NullPointerException after the first three fields have already been sent.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.6.1.0", new SnmpInt(ponIndex));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.6.2.0", new SnmpString(info.getLoidValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.6.3.0", new SnmpString(info.getLoidPwd()));			
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.6.4.0", new SnmpInt(info.getLoidAction().getValue()));
		}
	}

	@Override
	public void unAuthOnus(EqNaming neid, Onu[] onus) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		for(Onu onu : onus){
			int onuIndex = onu.getAuthNo();
			// The PON number comes from the ONU's uplink port naming, and the ONU index comes from
			// its auth number.
			int ponIndex = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
			// The PON index is written before the ONU index, each with the extra argument {1}.
			// setAuthOnus writes the same two objects in the same order.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.8.1.0", new SnmpInt(ponIndex),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.8.2.0", new SnmpInt(onuIndex), new int[]{1});				
		}
	}
	
	@Override
	public void setAuthOnus(EqNaming oltNe,int pon,int onu){
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The PON is written before the ONU, matching the order used in unAuthOnus.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.8.1.0", new SnmpInt(pon),new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.8.2.0", new SnmpInt(onu), new int[]{1});	
	}

	@Override
	public List<OnuTypeInfo> getOnuTypeInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<OnuTypeInfo> infoList = new ArrayList<OnuTypeInfo>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.11.1");
		// Only the first row is checked for content. An empty walk returns an empty list. The bean
		// is added before it is filled, so a row with no matching columns still gives an entry
		// with default fields.
		if(allTableValues.length > 0 && allTableValues[0].length > 0){
			for(SnmpVarBind[] row : allTableValues){
				OnuTypeInfo info = new OnuTypeInfo();
				info.setNe(ne);
				infoList.add(info);
				if(row.length > 0){
					for(SnmpVarBind svb : row){
						String oid = svb.getObjectID().toString();
						// Each prefix ends with a dot, so column 1 does not also match column 10
						// or later (".1." versus ".10."). Columns with no branch are ignored.
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.11.1.1.")){
							int onuTypeIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setOnuTypeIndex(onuTypeIndex);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.11.1.2.")){
							String onuVerdorID = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setOnuVerdorId(onuVerdorID);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.11.1.3.")){
							String onuModelID = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setOnuModelId(onuModelID);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.11.1.4.")){
							int onuTpyeLanPortVal = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setOnuTpyeLanPortNo(onuTpyeLanPortVal);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.11.1.5.")){
							String onuTypeVal = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setOnuTypeValue(onuTypeVal);
						}                                     
						
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public void setOnuTypeInfo(EqNaming ne, List<OnuTypeInfo> onuTypeInfo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (OnuTypeInfo info : onuTypeInfo) {
			
			// The vendor, model, LAN port count and type value are written first, and the action
			// value is written last. A null action throws a NullPointerException after four fields
			// have already been sent.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.10.1.0",new SnmpString(info.getOnuVerdorId()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.10.2.0",new SnmpString(info.getOnuModelId()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.10.3.0",new SnmpInt(info.getOnuTpyeLanPortNo()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.10.4.0",new SnmpString(info.getOnuTypeValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.10.5.0",new SnmpInt(info.getOnuTypeAction().getValue()));
		}

	}

	@Override
	public List<OnuAuthInfo> getOnuAuthInfo(EqNaming ne) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<OnuAuthInfo> infoList = new ArrayList<OnuAuthInfo>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.12.1");
		// Entries are created even for rows with no varbinds, so the list size matches the row
		// count.
		if(allTableValues.length > 0 && allTableValues[0].length > 0){
			for(SnmpVarBind[] row : allTableValues){
				OnuAuthInfo info = new OnuAuthInfo();
				info.setNe(ne);
				infoList.add(info);
				if(row.length > 0){
					// Columns are read by position, not by OID, so row[0]..row[13] must follow the
					// table's column order. A row shorter than the highest index it reaches ends
					// the read with an ArrayIndexOutOfBoundsException.
					int authInfoIndex=SnmpContentUtil.snmpVar2Int(row[0].getVariable());
					info.setAuthInfoIndex(authInfoIndex);
					int authInfoPonNo=SnmpContentUtil.snmpVar2Int(row[1].getVariable());
					info.setAuthInfoPonNo(authInfoPonNo);
					int authInfoOnuNo=SnmpContentUtil.snmpVar2Int(row[2].getVariable());
					info.setAuthInfoOnuNo(authInfoOnuNo);
					int authInfoLlid=SnmpContentUtil.snmpVar2Int(row[3].getVariable());
					info.setAuthInfoLlid(authInfoLlid);
					int lineStatus=SnmpContentUtil.snmpVar2Int(row[4].getVariable());
					info.setLineStatus(LineStatus.getLineStatus(lineStatus));
					String onuMacAddr=SnmpContentUtil.snmpVar2Str(row[5].getVariable());
					info.setOnuMacAddr(onuMacAddr);
					String onuType=SnmpContentUtil.snmpVar2Str(row[6].getVariable());
					onuType=DeviceUtil.getOnuType(onuType);
					info.setOnuType(onuType);
					int exchange=SnmpContentUtil.snmpVar2Int(row[7].getVariable());
					info.setExchange(Exchange.getExchange(exchange));
					int authMode=SnmpContentUtil.snmpVar2Int(row[8].getVariable());
					info.setAuthMode(OnuAuthMode.getOnuAuthMode(authMode));
					String authinfodesc=SnmpContentUtil.snmpVar2Str(row[9].getVariable());
					// The device reports an empty text field as the literal string "NULL". It is
					// stored as "" so callers see no value.
					if(authinfodesc.equals("NULL"))
						authinfodesc="";
					info.setAuthInfoDescription(authinfodesc);
					String authinfoloid=SnmpContentUtil.Snmpvar2MacLike(row[10].getVariable());
					if(authinfoloid.equals("NULL"))
						authinfoloid="";
					info.setauthInfoLoid(authinfoloid);
					String authinfoloidpwd=SnmpContentUtil.snmpVar2Str(row[11].getVariable());
					if(authinfoloidpwd.equals("NULL"))
						authinfoloidpwd="";
					info.setauthInfoLoidPwd(authinfoloidpwd);
					int authinfoRtt=SnmpContentUtil.snmpVar2Int(row[12].getVariable());
					// The raw RTT is scaled by 1.6 and truncated toward zero. For example, 100
					// becomes 160 and 7 becomes 11 (from 11.2).
					info.setAuthInfoRtt((int) (authinfoRtt*1.6));
					// Column 13 is read only when column 6 maps to "UNKNOWN". It gives a second
					// source for the ONU type.
					if(info.getOnuType().equals("UNKNOWN"))
					{
						onuType=SnmpContentUtil.snmpVar2Str(row[13].getVariable());
						onuType=DeviceUtil.getOnuType(onuType);
						info.setOnuType(onuType);
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public List<VlanConfig> getVlanConfig(EqNaming ne) {
		SnmpOperator operator =  SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<VlanConfig> infoList = new ArrayList<VlanConfig>();
		// Columns are matched by OID prefix, so their order inside a row does not matter here.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.2.2.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0){
			for(SnmpVarBind[] row : allTableValues){
				VlanConfig info = new VlanConfig();
				info.setNe(ne);
				infoList.add(info);
				if(row.length > 0){
					for(SnmpVarBind svb : row){
						String oid = svb.getObjectID().toString();
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.2.1.1.")){
							int vlanConfigItem=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setVlanCfgItem(vlanConfigItem);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.2.1.2.")){
							String vlanCfgServiceName=SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setServiceName(vlanCfgServiceName);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.2.1.3.")){
							int startVid=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setStartVid(startVid);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.2.1.4.")){
							int endVid=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setEndVid(endVid);;
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.2.1.5.")){
							int upLinkPortNo=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUpLinkPortNo(upLinkPortNo);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.2.1.6.")){
							int tagMode=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setVlanTag(TagMode.getTagMode(tagMode));
						}
						
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public List<VlanIpConfig> getVlanIpConfig(EqNaming ne) {
		// The map merges two tables by VLAN id before the list is built.
		HashMap<Integer,VlanIpConfig> infoMap = new HashMap<Integer, VlanIpConfig>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<VlanIpConfig> infoList = new ArrayList<VlanIpConfig>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.2.4.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0){
			for(SnmpVarBind[] row : allTableValues){
				VlanIpConfig info = new VlanIpConfig();
				info.setNe(ne);
				if(row.length > 0){
					for(SnmpVarBind svb : row){
						String oid = svb.getObjectID().toString();
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.4.1.1.")){
							int vlanId=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setVlanId(vlanId);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.4.1.2.")){
							String vlanIP=SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setVlanIP(vlanIP);;
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.4.1.3.")){
							String vlanIPMask=SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setVlanIPMask(vlanIPMask);
						}
						
					}
				}
				// The map is keyed by VLAN id, so a later row with the same id replaces an earlier
				// one.
				infoMap.put(info.getVlanId(), info);
			}
		}
		// The second table adds the enable state to VLANs already found in the first table. Inside
		// a row, column 1 (the VLAN id) must come before column 2, because the lookup result is
		// held in info.
		SnmpVarBind[][] arpValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.6.2.1");
		if(arpValues.length > 0 && arpValues[0].length > 0){
			for(SnmpVarBind[] row : arpValues){
				VlanIpConfig info = null;
				if(row.length > 0){
					for(SnmpVarBind svb : row){
						String oid = svb.getObjectID().toString();
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.6.2.1.1.")){
							int vlanId=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info = infoMap.get(vlanId);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.6.2.1.2.")){
							if(info != null){
								int vlanEnable=SnmpContentUtil.snmpVar2Int(svb.getVariable());
								info.setVlanEnable(Enable.getEnable(vlanEnable));
							}else{
								// The VLAN id is not in the first table, so the rest of this row
								// is skipped and no entry is created for it.
								break;
							}
						}	
					}
				}
			}
		}
		
		// The result follows HashMap iteration order, not the order the device returned the rows
		// in.
		for(Integer index : infoMap.keySet()){
			infoList.add(infoMap.get(index));
		}
		return infoList;
	}

	@Override
	public List<StaticRoute> getStaticRoute(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<StaticRoute> infoList = new ArrayList<StaticRoute>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.11.2.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0){
			for(SnmpVarBind[] row : allTableValues){
				StaticRoute info = new StaticRoute();
				info.setNe(ne);
				infoList.add(info);
				if(row.length > 0){
					for(SnmpVarBind svb : row){
						String oid = svb.getObjectID().toString();
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.2.1.1.")){
							int stitem=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setStaticRouteItem(stitem);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.2.1.2.")){
							String stip=SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setStaticRouteIp(stip);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.2.1.3.")){
							String stmask=SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setStaticRouteIpMask(stmask);;
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.2.1.4.")){
							String stgw=SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setStaticRouteIpGw(stgw);
						}						
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public List<VlanQinQ> getVlanQinQ(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<VlanQinQ> infoList = new ArrayList<VlanQinQ>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.2.5.3.1");
		if(allTableValues.length > 0 && allTableValues[0].length > 0){
			for(SnmpVarBind[] row : allTableValues){
				VlanQinQ info = new VlanQinQ();
				info.setNe(ne);
				infoList.add(info);
				if(row.length > 0){
					for(SnmpVarBind svb : row){
						String oid = svb.getObjectID().toString();
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.5.3.1.1.")){
							int qinqIndex=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setQinqIndex(qinqIndex);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.5.3.1.2.")){
							int qinqPortId=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setQinqPortId(qinqPortId);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.5.3.1.3.")){
							int qinqCVlanId=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setQinqCVlanId(qinqCVlanId);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.5.3.1.4.")){
							int qinqSVlanId=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setQinqSVlanId(qinqSVlanId);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.5.3.1.5.")){
							int qinqMode=SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setQinqModeSelect(QinqMode.getQinqMode(qinqMode));
						}
						
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public void setVlanConfig(EqNaming ne, List<VlanConfig> vlanConfig) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (VlanConfig info : vlanConfig) {
			
			// Seven scalar fields are set in column order, with the action last. A null tag mode
			// or action throws a NullPointerException partway through, after earlier fields of
			// that entry have been sent.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.1.1.0",new SnmpInt(info.getVlanCfgItem()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.1.2.0",new SnmpString(info.getServiceName()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.1.3.0",new SnmpInt(info.getStartVid()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.1.4.0",new SnmpInt(info.getEndVid()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.1.5.0",new SnmpInt(info.getUpLinkPortNo()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.1.6.0",new SnmpInt(info.getVlanTag().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.1.7.0",new SnmpInt(info.getVlanAction().getValue()));
		}

	}

	@Override
	public void setVlanIpConfig(EqNaming ne, List<VlanIpConfig> vlanIpConfig) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(VlanIpConfig info : vlanIpConfig){
			if (info.getVlanIPAction() != null) {
				// Each field is sent as its own setSingleValue call, with the VLAN ID first and
				// the add/delete flag last. Nothing here groups the calls, so a failure partway
				// leaves the earlier objects already written.
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.3.1.0", new SnmpInt(info.getVlanId()));//VLANIP地址VLAN ID
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.3.2.0", new SnmpIpAddress(info.getVlanIP()));//VLANIP地址VLAN IP地址
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.3.3.0", new SnmpIpAddress(info.getVlanIPMask()));//VLANIP地址VLAN IP地址掩码
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.3.4.0", new SnmpInt(info.getVlanIPAction().getValue()));//VLANIP地址增删标志

			}
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.6.1.1.0", new SnmpInt(info.getVlanId()));//VLAN虚端口VLAN ID
			// getVlanEnable() must not return null here, or the loop stops with a
			// NullPointerException after this entry's earlier sets have gone out.
			int enable = info.getVlanEnable().getValue();
			// A value of 0 is sent as 2, and any other value goes out unchanged. For example, 0
			// becomes 2 and 1 stays 1.
			if(enable == 0){
				enable = 2;
			}

			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.6.1.2.0", new SnmpInt(enable));//VLAN虚端口虚端口状态
		}

	}

	@Override
	public void setStaticRoute(EqNaming ne, List<StaticRoute> Staticroute) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(StaticRoute info : Staticroute){

			// Each route is four separate sets, with the action flag last. getStaticRouteAction()
			// must be non-null, or the first three values are written and the flag is not.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.1.1.0", new SnmpIpAddress(info.getStaticRouteIp()));//静态路由目的IP地址
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.1.2.0", new SnmpIpAddress(info.getStaticRouteIpMask()));//静态路由目的IP地址掩码
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.1.3.0", new SnmpIpAddress(info.getStaticRouteIpGw()));//静态路由下一跳的IP地址
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.1.4.0", new SnmpInt(info.getStaticRouteAction().getValue()));//静态路由增删标志

		}
	}

	@Override
	public void setVlanQinQ(EqNaming ne, List<VlanQinQ> vlanQinQ) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(VlanQinQ info : vlanQinQ){

			// Each entry is five separate sets, port ID first and row status last. The mode and
			// action must be non-null, or the set stops partway through the entry.
			operator.setSingleValue( ".1.3.6.1.4.1.37950.1.1.5.10.2.5.2.1.0", new SnmpInt(info.getQinqPortId()));//VLAN  QinQ配置端口ID
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.5.2.2.0", new SnmpInt(info.getQinqCVlanId()));//VLAN QinQ配置内层Vlan ID
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.5.2.3.0", new SnmpInt(info.getQinqSVlanId()));//VLAN QinQ配置外层Vlan ID
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.5.2.4.0", new SnmpInt(info.getQinqModeSelect().getValue()));//VLAN QinQ配置模式选择
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.5.2.5.0", new SnmpInt(info.getQinqAction().getValue()));//VLAN QinQ表项行状态

		}

	}

	@Override
	public void vlanQinqEn(EqNaming ne, Enable enable) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		// The Enable value is written as it is, without the 0 to 2 mapping that setVlanIpConfig
		// applies to the virtual port state.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.5.1.0", new SnmpInt(enable.getValue()));//VLAN QinQ使能控制

	}

	@Override
	public List<AclEffect> getAclEffect(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<AclEffect> infoList = new ArrayList<AclEffect>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.10.3.1");
		// An empty walk, or an empty first row, gives an empty list. Past that check, an empty
		// later row still adds a bean with only ne set.
		if (allTableValues.length > 0 && allTableValues[0].length >0) {
			for (SnmpVarBind[] row : allTableValues) {
				AclEffect info = new AclEffect();
				info.setNe(ne);
				// The bean is added before its fields are filled, so a row with no matching
				// columns still shows up as an entry.
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.3.1.1.")) {
							int aclIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setAclIndex(aclIndex);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.3.1.2.")) {
							String aclPortList = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							// The port is left unset when the conversion gives null. The other
							// readers store whatever the conversion returns.
							if(aclPortList != null){
								info.setPort(aclPortList);
							}
						}
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public List<AclExtIPFilterCfg> getAclExtIPFilterCfg(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<AclExtIPFilterCfg> infoList = new ArrayList<AclExtIPFilterCfg>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1");
		if (allTableValues.length > 0 && allTableValues[0].length >0) {
			for (SnmpVarBind[] row : allTableValues) {
				AclExtIPFilterCfg info = new AclExtIPFilterCfg();
				info.setNe(ne);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// The trailing dot keeps columns apart. The column 1 prefix ends in
						// ".1.1." and so does not match a column 10 OID, which has ".1.10." at
						// that point. Columns not listed here are ignored.
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.1.")) {
							int extIpFltId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setExtIpFilterId(extIpFltId);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.2.")){
							int extIpFltProtocol = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setExtIpFilterProtocol(extIpFltProtocol);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.3.")){
							String extIpFltSrcIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setExtIpFilterSrcIp(extIpFltSrcIp);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.4.")){
							String extIpFltSrcMask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setExtIpFilterSrcMask(extIpFltSrcMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.5.")){
							int extIpFltSrcPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setExtIpFilterSrcPort(extIpFltSrcPort);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.6.")){
							String extIpFltDstIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setExtIpFilterDstIp(extIpFltDstIp);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.7.")){
							String extIpFltDstMask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setExtIpFilterDstMask(extIpFltDstMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.8.")){
							int extIpFltDstPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setExtIpFilterDstPort(extIpFltDstPort);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.9.")){
							int extIpFltDscp = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setExtIpFilterDscp(extIpFltDscp);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.2.1.10.")){
							int extIpFltMode = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							// The raw integer is stored through StdIpFilterMode.getMode, not as a
							// number. The MAC and port-based mode columns use the same mapping.
							info.setExtIpFilterMode(StdIpFilterMode.getMode(extIpFltMode));
						}
					}
				}
			}
		}
		return infoList;
	}

	@Override
	public List<AclMacFilterCfg> getAclMacFilterCfg(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<AclMacFilterCfg> infoList = new ArrayList<AclMacFilterCfg>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1");
		if (allTableValues.length > 0 && allTableValues[0].length >0) {
			for (SnmpVarBind[] row : allTableValues) {
				AclMacFilterCfg info = new AclMacFilterCfg();
				info.setNe(ne);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.1.")) {
							int macFltId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMacFilterId(macFltId);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.2.")){
							String macFltSrcMac = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setMacFilterSrcMac(macFltSrcMac);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.3.")){
							String macFltSrcMacMask = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setMacFilterSrcMacMask(macFltSrcMacMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.4.")){
							String macFltDstMac = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setMacFilterDstMac(macFltDstMac);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.5.")){
							String macFltDstMacMask = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setMacFilterDstMacMask(macFltDstMacMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.6.")){
							int macFltVlanId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMacFilterVlanId(macFltVlanId);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.7.")){
							int macFltCos = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMacFilterCos(macFltCos);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.8.")){
							// The EtherType and its mask are read as strings, not integers.
							String macFltEthType = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setMacFilterEthType(macFltEthType);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.9.")){
							String macFltEthTypeMask = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setMacFilterEthTypeMask(macFltEthTypeMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.3.1.10.")){
							int macFltMode = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMacFilterMode(StdIpFilterMode.getMode(macFltMode));
						}

					}
				}
			}
		}
		return infoList;
	}

	@Override
	public List<AclPortBaseFilterCfg> getAclPortBaseFilterCfg(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<AclPortBaseFilterCfg> infoList = new ArrayList<AclPortBaseFilterCfg>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1");
		if (allTableValues.length > 0 && allTableValues[0].length >0) {
			for (SnmpVarBind[] row : allTableValues) {
				AclPortBaseFilterCfg info = new AclPortBaseFilterCfg();
				info.setNe(ne);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.1.")) {
							int portBaseAclIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseAclId(portBaseAclIndex);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.2.")){
							int portBaseAclFltMode = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseFltMode(StdIpFilterMode.getMode(portBaseAclFltMode));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.3.")){
							String portBaseAclSrcMac = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setPortBaseSrcMac(portBaseAclSrcMac);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.4.")){
							String portBaseAclSrcMacMask = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setPortBaseSrcMacMask(portBaseAclSrcMacMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.5.")){
							String portBaseAclDstMac = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setPortBaseDstMac(portBaseAclDstMac);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.6.")){
							String portBaseAclDstMacMask = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setPortBaseDstMacMask(portBaseAclDstMacMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.7.")){
							int portBaseAclVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseVlan(portBaseAclVlan);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.8.")){
							int portBaseAclVlanMask = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseVlanMask(portBaseAclVlanMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.9.")){
							int portBaseAclCos = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseCos(portBaseAclCos);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.10.")){
							String portBaseAclEthernetType = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setPortBaseEthernetType(portBaseAclEthernetType);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.11.")){
							String portBaseAclSrcIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setPortBaseSrcIp(portBaseAclSrcIp);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.12.")){
							String portBaseAclSrcIpMask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setPortBaseSrcIpMask(portBaseAclSrcIpMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.13.")){
							String portBaseAclDstIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setPortBaseDstIp(portBaseAclDstIp);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.14.")){
							String portBaseAclDstIpMask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setPortBaseDstIpMask(portBaseAclDstIpMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.15.")){
							int portBaseAclProtocol = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseProtocol(portBaseAclProtocol);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.16.")){
							int portBaseAclProtocolMask = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseProtocolMask(portBaseAclProtocolMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.17.")){
							int portBaseAclTosDscp = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseTosDscp(portBaseAclTosDscp);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.18.")){
							int portBaseAclTosDscpMask = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseTosDscpMask(portBaseAclTosDscpMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.19.")){
							int portBaseAclSrcPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseSrcPort(portBaseAclSrcPort);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.20.")){
							// The source and destination port masks are read as strings, while the
							// ports themselves are read as integers.
							String portBaseAclSrcPortMask = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setPortBaseSrcPortMask(portBaseAclSrcPortMask);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.21.")){
							int portBaseAclDstPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortBaseDstPort(portBaseAclDstPort);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.22.")){
							String portBaseAclDstPortMask = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setPortBaseDstPortMask(portBaseAclDstPortMask);
						}
					}
				}
			}
		}
		return infoList;
	}


    /**
     * Returns one AclQosBaseFilterCfg per table row, each tagged with ne. An empty table gives an
     * empty list, and the returned list is never null.
     */
    @Override
    public List<AclQosBaseFilterCfg> getAclQosBaseFilterCfg(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<AclQosBaseFilterCfg> infoList = new ArrayList<AclQosBaseFilterCfg>();
        SnmpVarBind[][] allTableValues = operator
                .getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1");
        // Only the first row is checked for content, and if it is empty the whole result is empty.
        // A later empty row still produces a bean that carries only ne.
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {
                AclQosBaseFilterCfg info = new AclQosBaseFilterCfg();
                info.setNe(ne);
                // The bean is added before its columns are parsed, so any column missing from the
                // row leaves that field at the bean's default.
                infoList.add(info);
                if (row.length > 0) {
                    // Columns are matched by OID prefix, so their order within a row does not
                    // matter. Unrecognised columns are ignored, and a repeated column overwrites
                    // the earlier value.
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        // Each prefix ends in a dot so that one column number cannot match another
                        // that starts with the same digits. For example, the column-10 value
                        // "...2.5.1.10.3" starts with "...2.5.1.1" but not with "...2.5.1.1.", so
                        // it is not taken as column 1.
                        if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.1.")) {
                            int qosBaseAclIndex = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseAclId(qosBaseAclIndex);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.2.")) {
                            int qosBaseAclOutPacketPri = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseOutPacketPri(qosBaseAclOutPacketPri);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.3.")) {
                            int qosBaseAclHwTransQueue = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseHwTransQueue(qosBaseAclHwTransQueue);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.4.")) {
                            int qosBaseAclRulePri = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseRulePri(qosBaseAclRulePri);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.5.")) {
                            String qosBaseAclSrcMac = SnmpContentUtil.Snmpvar2Mac(svb
                                    .getVariable());
                            info.setQosBaseSrcMac(qosBaseAclSrcMac);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.6.")) {
                            String qosBaseAclSrcMacMask = SnmpContentUtil.Snmpvar2Mac(svb
                                    .getVariable());
                            info.setQosBaseSrcMacMask(qosBaseAclSrcMacMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.7.")) {
                            String qosBaseAclDstMac = SnmpContentUtil.Snmpvar2Mac(svb
                                    .getVariable());
                            info.setQosBaseDstMac(qosBaseAclDstMac);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.8.")) {
                            String qosBaseAclDstMacMask = SnmpContentUtil.Snmpvar2Mac(svb
                                    .getVariable());
                            info.setQosBaseDstMacMask(qosBaseAclDstMacMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.9.")) {
                            int qosBaseAclVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseVlan(qosBaseAclVlan);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.10.")) {
                            int qosBaseAclVlanMask = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseVlanMask(qosBaseAclVlanMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.11.")) {
                            int qosBaseAclCos = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseCos(qosBaseAclCos);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.12.")) {
                            // Ethernet type and both port masks are read as strings, while the
                            // ports themselves are read as integers.
                            String qosBaseAclEthernetType = SnmpContentUtil.snmpVar2Str(svb
                                    .getVariable());
                            info.setQosEthernetType(qosBaseAclEthernetType);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.13.")) {
                            String qosBaseAclSrcIp = SnmpContentUtil.snmpVar2IpAddress(svb
                                    .getVariable());
                            info.setQosBaseSrcIp(qosBaseAclSrcIp);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.14.")) {
                            String qosBaseAclSrcIpMask = SnmpContentUtil
                                    .snmpVar2IpAddress(svb.getVariable());
                            info.setQosBaseSrcIpMask(qosBaseAclSrcIpMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.15.")) {
                            String qosBaseAclDstIp = SnmpContentUtil.snmpVar2IpAddress(svb
                                    .getVariable());
                            info.setQosBaseDstIp(qosBaseAclDstIp);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.16.")) {
                            String qosBaseAclDstIpMask = SnmpContentUtil
                                    .snmpVar2IpAddress(svb.getVariable());
                            info.setQosBaseDstIpMask(qosBaseAclDstIpMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.17.")) {
                            int qosBaseAclProtocol = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseProtocol(qosBaseAclProtocol);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.18.")) {
                            int qosBaseAclProtocolMask = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseProtocolMask(qosBaseAclProtocolMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.19.")) {
                            int qosBaseAclTosDscp = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseTosDscp(qosBaseAclTosDscp);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.20.")) {
                            int qosBaseAclTosDscpMask = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseTosDscpMask(qosBaseAclTosDscpMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.21.")) {
                            int qosBaseAclSrcPort = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseSrcPort(qosBaseAclSrcPort);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.22.")) {
                            String qosBaseAclSrcPortMask = SnmpContentUtil.snmpVar2Str(svb
                                    .getVariable());
                            info.setQosBaseSrcPortMask(qosBaseAclSrcPortMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.23.")) {
                            int qosBaseAclDstPort = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseDstPort(qosBaseAclDstPort);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.24.")) {
                            String qosBaseAclDstPortMask = SnmpContentUtil.snmpVar2Str(svb
                                    .getVariable());
                            info.setQosBaseDstPortMask(qosBaseAclDstPortMask);
                        }
                    }
                }
            }
        }
        return infoList;
    }

    /**
     * Follows the same row-to-bean rules as the QoS table: one bean per row, columns matched by
     * dotted prefix, and an empty first row gives an empty list.
     */
    @Override
    public List<AclStdIPFilterCfg> getAclStdIPFilterCfg(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<AclStdIPFilterCfg> infoList = new ArrayList<AclStdIPFilterCfg>();
        SnmpVarBind[][] allTableValues = operator
                .getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.10.2.1.1");
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {
                AclStdIPFilterCfg info = new AclStdIPFilterCfg();
                info.setNe(ne);
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.1.1.1.")) {
                            int stdIpFltId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setStdIpFilterId(stdIpFltId);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.1.1.2.")) {
                            String stdIpFltSrcIp = SnmpContentUtil.snmpVar2IpAddress(svb
                                    .getVariable());
                            info.setStdIpFilterSrcIp(stdIpFltSrcIp);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.1.1.3.")) {
                            String stdIpFltSrcMask = SnmpContentUtil.snmpVar2IpAddress(svb
                                    .getVariable());
                            info.setStdIpFilterSrcMask(stdIpFltSrcMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.1.1.4.")) {
                            int stdIpFltMode = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            // The raw integer is converted through StdIpFilterMode.getMode rather
                            // than stored as it is.
                            info.setStdIpFilterMode(StdIpFilterMode.getMode(stdIpFltMode));
                        }
                    }
                }
            }
        }
        return infoList;

    }

    /**
     * For each entry, column 2 of the row indexed by getAclIndex() gets the port string when
     * binding and the fixed string "00000000" when unbinding. An empty list sends nothing.
     */
    @Override
    public void setAclEffect(EqNaming ne, List<AclEffect> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for (AclEffect info : infos) {
            if (info.isBinding()) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.3.1.2."
                        + info.getAclIndex(), new SnmpString(info.getAclPort()));
            } else {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.3.1.2."
                        + info.getAclIndex(), new SnmpString("00000000"));
            }

        }
    }

    /**
     * Writes all eleven scalar objects (instance .0) for every entry, in order from id to action.
     * Every entry targets the same scalars, so entries are sent one after another rather than to
     * separate rows.
     */
    @Override
    public void setAclExtIPFilterCfg(EqNaming ne, List<AclExtIPFilterCfg> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for (AclExtIPFilterCfg info : infos) {
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.1.0", new SnmpInt(info
                    .getExtIpFilterId()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.2.0", new SnmpInt(info
                    .getExtIpFilterProtocol()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.3.0", new SnmpIpAddress(
                    info.getExtIpFilterSrcIp()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.4.0", new SnmpIpAddress(
                    info.getExtIpFilterSrcMask()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.5.0", new SnmpInt(info
                    .getExtIpFilterSrcPort()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.6.0", new SnmpIpAddress(
                    info.getExtIpFilterDstIp()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.7.0", new SnmpIpAddress(
                    info.getExtIpFilterDstMask()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.8.0", new SnmpInt(info
                    .getExtIpFilterDstPort()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.9.0", new SnmpInt(info
                    .getExtIpFilterDscp()));
            // getExtIpFilterMode() and getExtIpFilterAction() must be non-null. A null here throws
            // after the earlier fields of the same entry have already been written.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.10.0", new SnmpInt(info
                    .getExtIpFilterMode().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.11.0", new SnmpInt(info
                    .getExtIpFilterAction().getValue()));
        }
    }

    /**
     * Unlike the extended IP filter, optional fields are sent only when set. Id and mode are
     * always sent first and the action last.
     */
    @Override
    public void setAclMacFilterCfg(EqNaming ne, List<AclMacFilterCfg> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // ".0" is the SNMP scalar instance suffix, so every entry writes to the same objects
        // rather than to a row of its own.
        String index = ".0";
        for (AclMacFilterCfg info : infos) {
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.1" + index, new SnmpInt(
                    info.getMacFilterId()), new int[]{1, 1});
            // getMacFilterMode() here and getMacFilterAction() below must be non-null, or a
            // NullPointerException stops the entry part way through.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.10" + index, new SnmpInt(
                    info.getMacFilterMode().getValue()), new int[]{1});
            // 源MAC
            if (info.getMacFilterSrcMac() != null
                    && !info.getMacFilterSrcMac().equals("00-00-00-00-00-00")) {
                // A null value or "00-00-00-00-00-00" counts as unset and is not sent. The other
                // MAC and mask fields below follow the same rule.
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.2" + index,
                        new SnmpString(info.getMacFilterSrcMac()), new int[]{1});
            }
            // 源MAC子网掩码
            if (info.getMacFilterSrcMacMask() != null
                    && !info.getMacFilterSrcMacMask().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.3" + index,
                        new SnmpString(info.getMacFilterSrcMacMask()), new int[]{1});
            }
            // 目的MAC
            if (info.getMacFilterDstMac() != null
                    && !info.getMacFilterDstMac().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.4" + index,
                        new SnmpString(info.getMacFilterDstMac()), new int[]{1});
            }
            // 目的MAC子网掩码
            if (info.getMacFilterDstMacMask() != null
                    && !info.getMacFilterDstMacMask().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.5" + index,
                        new SnmpString(info.getMacFilterDstMacMask()), new int[]{1});
            }
            // Vlan
            if (info.getMacFilterVlanId() != 0) {
                // A VLAN id of 0 counts as unset and is not sent.
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.6" + index, new SnmpInt(
                        info.getMacFilterVlanId()), new int[]{1});
            }
            // 802.1Q优先级
            if (info.getMacFilterCos() != -1) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.7" + index, new SnmpInt(
                        info.getMacFilterCos()), new int[]{1});
            }
            // A null value or "0000" counts as unset for both the Ethernet type and its mask.
            if (info.getMacFilterEthType() != null && !info.getMacFilterEthType().equals("0000")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.8" + index,
                        new SnmpString(info.getMacFilterEthType()), new int[]{1});
            }
            if (info.getMacFilterEthTypeMask() != null
                    && !info.getMacFilterEthTypeMask().equals("0000")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.9" + index,
                        new SnmpString(info.getMacFilterEthTypeMask()), new int[]{1});
            }
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.11" + index, new SnmpInt(
                    info.getMacFilterAction().getValue()), new int[]{1});
        }
    }

    @Override
    public void setAclPortBaseFilterCfg(EqNaming ne, List<AclPortBaseFilterCfg> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // Every list entry is written under this same ".0" instance suffix. Entries are sent one
        // after another in list order, so the fields of entry n+1 go to the same instances as
        // those of entry n. An empty list sends nothing.
        String index = ".0";
        for (AclPortBaseFilterCfg info : infos) {
            // table index
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.1" + index,
                    new SnmpInt(info.getPortBaseAclId()), new int[]{1, 1});
            // Filter mode and action have no unset marker. They are written for every entry, so
            // their getters must not return null.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.2" + index,
                    new SnmpInt(info.getPortBaseFltMode().getValue()), new int[]{1});
            // optional fields are only written when they differ from their "unset" value
            if (info.getPortBaseSrcMac() != null && !info.getPortBaseSrcMac().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.3" + index,
                        new SnmpString(info.getPortBaseSrcMac()), new int[]{1});
            }
            if (info.getPortBaseSrcMacMask() != null && !info.getPortBaseSrcMacMask().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.4" + index,
                        new SnmpString(info.getPortBaseSrcMacMask()), new int[]{1});
            }
            if (info.getPortBaseDstMac() != null && !info.getPortBaseDstMac().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.5" + index,
                        new SnmpString(info.getPortBaseDstMac()), new int[]{1});
            }
            if (info.getPortBaseDstMacMask() != null && !info.getPortBaseDstMacMask().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.6" + index,
                        new SnmpString(info.getPortBaseDstMacMask()), new int[]{1});
            }
            // In this filter, 0 marks VLAN, VLAN mask and the masks below as unset, so a 0 in
            // those fields is never sent.
            if (info.getPortBaseVlan() != 0) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.7" + index,
                        new SnmpInt(info.getPortBaseVlan()), new int[]{1});
            }
            if (info.getPortBaseVlanMask() != 0) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.8" + index,
                        new SnmpInt(info.getPortBaseVlanMask()), new int[]{1});
            }
            // In this filter, -1 marks CoS, protocol, ToS/DSCP and destination port as unset. A
            // value of 0 in those fields is written.
            if (info.getPortBaseCos() != -1) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.9" + index,
                        new SnmpInt(info.getPortBaseCos()), new int[]{1});
            }
            if (info.getPortBaseEthernetType() != null && !info.getPortBaseEthernetType().equals("0000")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.10" + index,
                        new SnmpString(info.getPortBaseEthernetType()), new int[]{1});
            }
            if (info.getPortBaseSrcIp() != null && !info.getPortBaseSrcIp().equals("0.0.0.0")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.11" + index,
                        new SnmpIpAddress(info.getPortBaseSrcIp()), new int[]{1});
            }
            if (info.getPortBaseSrcIpMask() != null && !info.getPortBaseSrcIpMask().equals("0.0.0.0")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.12" + index,
                        new SnmpIpAddress(info.getPortBaseSrcIpMask()), new int[]{1, 1});
            }
            if (info.getPortBaseDstIp() != null && !info.getPortBaseDstIp().equals("0.0.0.0")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.13" + index,
                        new SnmpIpAddress(info.getPortBaseDstIp()), new int[]{1});
            }
            if (info.getPortBaseDstIpMask() != null && !info.getPortBaseDstIpMask().equals("0.0.0.0")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.14" + index,
                        new SnmpIpAddress(info.getPortBaseDstIpMask()), new int[]{1});
            }
            if (info.getPortBaseProtocol() != -1) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.15" + index,
                        new SnmpInt(info.getPortBaseProtocol()), new int[]{1});
            }
            if (info.getPortBaseProtocolMask() != 0) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.16" + index,
                        new SnmpInt(info.getPortBaseProtocolMask()), new int[]{1});
            }
            if (info.getPortBaseTosDscp() != -1) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.17" + index,
                        new SnmpInt(info.getPortBaseTosDscp()), new int[]{1});
            }
            if (info.getPortBaseTosDscpMask() != 0) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.18" + index,
                        new SnmpInt(info.getPortBaseTosDscpMask()), new int[]{1});
            }
            // Source port uses 0 as its unset marker, so port 0 is never written here. Destination
            // port uses -1 instead.
            if (info.getPortBaseSrcPort() != 0) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.19" + index,
                        new SnmpInt(info.getPortBaseSrcPort()), new int[]{1});
            }
            // Port masks are written whenever they are non-null, including an empty string.
            if (info.getPortBaseSrcPortMask() != null) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.20" + index,
                        new SnmpString(info.getPortBaseSrcPortMask()), new int[]{1});
            }
            if (info.getPortBaseDstPort() != -1) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.21" + index,
                        new SnmpInt(info.getPortBaseDstPort()), new int[]{1});
            }
            if (info.getPortBaseDstPortMask() != null) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.22" + index,
                        new SnmpString(info.getPortBaseDstPortMask()), new int[]{1});
            }
            // The action is sent unconditionally and after all match fields of the entry.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.23" + index,
                    new SnmpInt(info.getPortBaseAction().getValue()), new int[]{1});
        }
    }

    @Override
    public void setAclQosBaseFilterCfg(EqNaming ne, List<AclQosBaseFilterCfg> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        String index = ".0";
        for (AclQosBaseFilterCfg info : infos) {
            // table index
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.1" + index, new SnmpInt(info.getQosBaseAclId()),
                    new int[]{1, 1});

            // optional fields are only written when they lie in their valid range
            if (info.getQosBaseOutPacketPri() > 0 && info.getQosBaseOutPacketPri() <= 8) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.2" + index,
                        new SnmpInt(info.getQosBaseOutPacketPri()), new int[]{1});
            }
            if (info.getQosBaseHwTransQueue() > 0 && info.getQosBaseHwTransQueue() <= 7) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.3" + index,
                        new SnmpInt(info.getQosBaseHwTransQueue()), new int[]{1});
            }
            if (info.getQosBaseRulePri() >= 1 && info.getQosBaseRulePri() <= 12) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.4" + index,
                        new SnmpInt(info.getQosBaseRulePri()), new int[]{1});
            }

            if (info.getQosBaseSrcMac() != null && !info.getQosBaseSrcMac().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.5" + index,
                        new SnmpString(info.getQosBaseSrcMac()), new int[]{1});
            }
            if (info.getQosBaseSrcMacMask() != null && !info.getQosBaseSrcMacMask().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.6" + index,
                        new SnmpString(info.getQosBaseSrcMacMask()), new int[]{1});
            }
            if (info.getQosBaseDstMac() != null && !info.getQosBaseDstMac().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.7" + index,
                        new SnmpString(info.getQosBaseDstMac()), new int[]{1});
            }
            if (info.getQosBaseDstMacMask() != null && !info.getQosBaseDstMacMask().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.8" + index,
                        new SnmpString(info.getQosBaseDstMacMask()), new int[]{1});
            }
            // VLAN is accepted in 1..4094 and its mask in 1..4095. A value of 0 means unset.
            if (info.getQosBaseVlan() > 0 && info.getQosBaseVlan() <= 4094) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.9" + index,
                        new SnmpInt(info.getQosBaseVlan()), new int[]{1});
            }
            if (info.getQosBaseVlanMask() > 0 && info.getQosBaseVlanMask() <= 4095) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.10" + index,
                        new SnmpInt(info.getQosBaseVlanMask()), new int[]{1});
            }
            // For CoS, protocol, ToS/DSCP and the ports, the lower bound is 0, so 0 is a real
            // value and gets written. Only negative values count as unset. The protocol and ToS
            // masks start at 1.
            if (info.getQosBaseCos() > -1 && info.getQosBaseCos() <= 7) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.11" + index,
                        new SnmpInt(info.getQosBaseCos()), new int[]{1});
            }
            // Here the Ethernet type is written whenever it is non-null. The port-based filter
            // instead also skips "0000".
            if (info.getQosEthernetType() != null) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.12" + index,
                        new SnmpString(info.getQosEthernetType()), new int[]{1});
            }
            if (!info.getQosBaseSrcIp().isEmpty() && !info.getQosBaseSrcIp().equals("0.0.0.0")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.13" + index,
                        new SnmpIpAddress(info.getQosBaseSrcIp()), new int[]{1});
            }
            if (!info.getQosBaseSrcIpMask().isEmpty() && !info.getQosBaseSrcIpMask().equals("0.0.0.0")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.14" + index,
                        new SnmpIpAddress(info.getQosBaseSrcIpMask()), new int[]{1, 1});
            }
            if (!info.getQosBaseDstIp().isEmpty() && !info.getQosBaseDstIp().equals("0.0.0.0")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.15" + index,
                        new SnmpIpAddress(info.getQosBaseDstIp()), new int[]{1});
            }
            if (!info.getQosBaseDstIpMask().isEmpty() && !info.getQosBaseDstIpMask().equals("0.0.0.0")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.16" + index,
                        new SnmpIpAddress(info.getQosBaseDstIpMask()), new int[]{1});
            }
            if (info.getQosBaseProtocol() > -1 && info.getQosBaseProtocol() <= 255) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.17" + index,
                        new SnmpInt(info.getQosBaseProtocol()), new int[]{1});
            }
            if (info.getQosBaseProtocolMask() > 0 && info.getQosBaseProtocolMask() <= 255) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.18" + index,
                        new SnmpInt(info.getQosBaseProtocolMask()), new int[]{1});
            }
            if (info.getQosBaseTosDscp() > -1 && info.getQosBaseTosDscp() <= 255) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.19" + index,
                        new SnmpInt(info.getQosBaseTosDscp()), new int[]{1});
            }
            if (info.getQosBaseTosDscpMask() > 0 && info.getQosBaseTosDscpMask() <= 255) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.20" + index,
                        new SnmpInt(info.getQosBaseTosDscpMask()), new int[]{1});
            }
            if (info.getQosBaseSrcPort() > -1 && info.getQosBaseSrcPort() <= 65535) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.21" + index,
                        new SnmpInt(info.getQosBaseSrcPort()), new int[]{1});
            }
            if (info.getQosBaseSrcPortMask() != null) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.22" + index,
                        new SnmpString(info.getQosBaseSrcPortMask()), new int[]{1});
            }
            if (info.getQosBaseDstPort() > -1 && info.getQosBaseDstPort() <= 65535) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.23" + index,
                        new SnmpInt(info.getQosBaseDstPort()), new int[]{1});
            }
            if (info.getQosBaseDstPortMask() != null) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.24" + index,
                        new SnmpString(info.getQosBaseDstPortMask()), new int[]{1});
            }
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.25" + index,
                    new SnmpInt(info.getQosBaseAction().getValue()), new int[]{1});
        }
    }

    @Override
    public void setAclStdIPFilterCfg(EqNaming ne, List<AclStdIPFilterCfg> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        String index = ".0";
        for (AclStdIPFilterCfg info : infos) {
            // All five columns of the standard IP filter are written on every entry, with no unset
            // markers and no range checks.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.1.1" + index,
                    new SnmpInt(info.getStdIpFilterId()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.1.2" + index,
                    new SnmpIpAddress(info.getStdIpFilterSrcIp()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.1.3" + index,
                    new SnmpIpAddress(info.getStdIpFilterSrcMask()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.1.4" + index,
                    new SnmpInt(info.getStdIpFilterMode().getValue()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.1.5" + index,
                    new SnmpInt(info.getStdIpFilterAction().getValue()), new int[]{1});
        }
    }

    @Override
    public QosPriorityMode getQosPriorityMode(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // This is a scalar object, hence the ".0" instance. The integer is mapped straight to a
        // QosPriorityMode.
        SnmpVarBind qosQueueSchedulerSv = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.4.1.0");

        int qosQueueScheduler = SnmpContentUtil.snmpVar2Int(qosQueueSchedulerSv.getVariable());
        return QosPriorityMode.getQosPriorityMode(qosQueueScheduler);
    }

    @Override
    public List<QosSpWeight> getQosSpWeight(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<QosSpWeight> infoList = new ArrayList<QosSpWeight>();

        // The two columns are walked separately and paired by position. This needs both walks to
        // return rows in the same order, and the weight walk to be at least as long as the queue
        // walk.
        SnmpVarBind[] queueValues = operator.getTableColumnValues(".1.3.6.1.4.1.37950.1.1.5.10.4.3.1.1");
        SnmpVarBind[] weightValues = operator.getTableColumnValues(".1.3.6.1.4.1.37950.1.1.5.10.4.3.1.2");

        // If the walk comes back empty, the result is an empty list and not null.
        if (queueValues.length > 0) {
            for (int i = 0; i < queueValues.length; i++) {
                QosSpWeight info = new QosSpWeight();
                // The object is added to the list first and filled in afterwards. The list holds
                // the same instance, so the later setters still apply to it.
                info.setNe(ne);
                infoList.add(info);
                int spWrrQueueIndex = SnmpContentUtil.snmpVar2Int(queueValues[i].getVariable());
                info.setSpWrrQueueIndex(spWrrQueueIndex);
                int spWrrWeight = SnmpContentUtil.snmpVar2Int(weightValues[i].getVariable());
                info.setSpWrrWeight(spWrrWeight);
            }
        }

        return infoList;
    }

    @Override
    public List<QosWeight_v1600d4> getQosWeight(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<QosWeight_v1600d4> infoList = new ArrayList<QosWeight_v1600d4>();

        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.4.2.1");
        // Only the first row is checked for content. If that row is empty, the whole result is an
        // empty list, even when later rows hold values.
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {
                QosWeight_v1600d4 info = new QosWeight_v1600d4();
                info.setNe(ne);
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        // The trailing dot keeps column 1 from matching column 10 or higher. For
                        // example, ".…4.2.1.1." does not match ".…4.2.1.10.3". Other columns are
                        // ignored. A row with neither column still adds an object with default
                        // fields.
                        if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.4.2.1.1.")) {
                            int wrrQueueIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setWrrQueueIndex(wrrQueueIndex);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.4.2.1.2.")) {
                            int wrrWeight = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setWrrWeight(wrrWeight);
                        }
                    }
                }
            }
        }

        return infoList;
    }

    @Override
    public void setQosPriorityMode(EqNaming ne, QosPriorityMode info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // This writes the same scalar that getQosPriorityMode reads, using the enum's integer
        // value.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.4.1.0", new SnmpInt(info.getValue()));
    }

    @Override
    public void setQosSpWeight(EqNaming ne, List<QosSpWeight> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

        for (QosSpWeight info : infos) {
            try {
                // The queue index is used as the instance, so queue 3 writes ".…4.3.1.2.3". A
                // failure is logged and the loop moves on, so the other queues are still written.
                // The caller gets no exception and cannot tell that only some values were applied.
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.4.3.1.2." + info.getSpWrrQueueIndex(),
                        new SnmpInt(info.getSpWrrWeight()));
            } catch (Exception e) {
                SbiContext.getLogger().error("[error] setQosSpWeight ", e);
            }
        }
    }

    @Override
    public void setQosWeight(EqNaming ne, List<QosWeight_v1600d4> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for (QosWeight_v1600d4 info : infos) {
            try {
                // The queue index is the instance here too. A failure on one entry is logged and
                // skipped, which can leave only some weights applied, with no error passed to the
                // caller.
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.4.2.1.2." + info.getWrrQueueIndex(),
                        new SnmpInt(info.getWrrWeight()));
            } catch (Exception e) {
                SbiContext.getLogger().error("[error] setQosWeight ", e);
            }
        }
    }

    @Override
    public MacAgingTime getAgingTime(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        MacAgingTime info = new MacAgingTime();
        info.setNe(ne);
        // This scalar is read at ".0". The integer is stored exactly as returned, with no unit
        // conversion.
        SnmpVarBind agingTimerSv = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.3.1.0");
        int agingTime = SnmpContentUtil.snmpVar2Int(agingTimerSv.getVariable());
        info.setAgingTime(agingTime);
        return info;
    }

	@Override
	public List<MacLearningInfo> getMacLearningInfos(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<MacLearningInfo> infoList = new ArrayList<>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.3.2.1");
        // If the walk returns no rows, or the first row is empty, the result is an empty list
        // rather than an exception.
        if(allTableValues.length > 0 && allTableValues[0].length > 0){
        	for(SnmpVarBind[] row : allTableValues){
        		MacLearningInfo info = new MacLearningInfo();
        		info.setNe(ne);
        		// The bean is added before the row is checked. An empty row therefore still yields
        		// an entry carrying only the NE, and the list length always equals the row count.
        		infoList.add(info);
        		if(row.length <= 0){
        			continue;
        		}
        		for(SnmpVarBind svb : row){
        			String oid = svb.getObjectID().toString();
        			if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.3.2.1.1.")){
        				int macAddrIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setMacAddrIndex(macAddrIndex);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.3.2.1.2.")){
        				int macVlanId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setMacVlanId(macVlanId);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.3.2.1.3.")){
        				String macAddr = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
        				info.setMacAddr(macAddr);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.3.2.1.4.")){
        				int macType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setMacType(MduMacType.getMduMacType(macType));
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.3.2.1.5.")){
        				String macPortId = SnmpContentUtil.snmpVar2Str(svb.getVariable());
        				info.setMacPortId(macPortId);
        			}
        		}
        	}
        }
		return infoList;
	}
	
	@Override
	public List<PortMacLearningLimit> getPortMacLearningLimit(EqNaming ne){
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<PortMacLearningLimit> infoList = new ArrayList<>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.3.3.1");
        if(allTableValues.length > 0 && allTableValues[0].length > 0){
        	for(SnmpVarBind[] row : allTableValues){
        		PortMacLearningLimit info = new PortMacLearningLimit();
        		info.setNe(ne);
        		infoList.add(info);
        		if(row.length <= 0){
        			continue;
        		}
        		for(SnmpVarBind svb : row){
        			String oid = svb.getObjectID().toString();
        			if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.3.3.1.1.")){
        				int portMacLimitIdx = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setPortId(portMacLimitIdx);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.3.3.1.2.")){
        				int portMacAddrLimit = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setPortMacAddrLimit(portMacAddrLimit);
        			}
        		}
        	}
        }
		return infoList;
	}

	@Override
	public void setAgingTime(EqNaming ne, MacAgingTime info) {
		// The aging time goes to a single scalar, with no per-port instance.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.3.1.0", new SnmpInt(info.getAgingTime()));
	}
	
	@Override
	public void setPortMacLearningLimit(EqNaming ne, List<PortMacLearningLimit> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// A null list throws before the loop, outside the per-port catch.
		for(PortMacLearningLimit info : infos){
			// Each port is written on its own. A failing write is logged and the loop moves on, so
			// a partial update can happen without the caller seeing an error.
			try {
				// The instance suffix is the port id. For example, port 5 writes
				// ".1.3.6.1.4.1.37950.1.1.5.10.3.3.1.2.5".
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.3.3.1.2."+info.getPortId(), new SnmpInt(info.getPortMacAddrLimit()));
			} catch (Exception e) {
				SbiContext.getLogger().error("[error] setPortMacLearningLimit ", e);
			}
		}
	}

	@Override
	public StormControlCfg getStormControlCfg(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Each scalar is fetched with its own get, so the values are not read as one snapshot.
		SnmpVarBind stormCtr = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.1.0");
		SnmpVarBind broadcastEn = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.2.0");
		SnmpVarBind multicastEn = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.3.0");
		SnmpVarBind unknownEn = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.4.0");
		SnmpVarBind broadcastSpeedSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.5.0");
		SnmpVarBind multicastSpeedSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.6.0");
		SnmpVarBind unknownSpeedSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.7.0");
		StormControlCfg info = new StormControlCfg();
		info.setNe(ne);
		info.setStormCtrPid(SnmpContentUtil.snmpVar2Int(stormCtr.getVariable()));
		info.setBroadcastStormCtrEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(broadcastEn.getVariable())));
		info.setMulticastStormCtrEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(multicastEn.getVariable())));
		info.setUnknownStormCtrEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(unknownEn.getVariable())));
		info.setBroadcastSpeed(SnmpContentUtil.snmpVar2Int(broadcastSpeedSvb.getVariable()));
		info.setMulticastSpeed(SnmpContentUtil.snmpVar2Int(multicastSpeedSvb.getVariable()));
		info.setUnknownSpeed(SnmpContentUtil.snmpVar2Int(unknownSpeedSvb.getVariable()));
		// When no id is set, the storm control pid scalar, read as a long, is reused as the id.
		if(info.getId() == null){
			info.setId(SnmpContentUtil.snmpVar2Long(stormCtr.getVariable()));
		}
		return info;
	}

	@Override
	public void setStormControlCfg(EqNaming ne, StormControlCfg info) {
		// A null info writes nothing.
		if(null != info){
			SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
			// These are seven separate sets in this order. A failure partway leaves the earlier
			// scalars already changed on the device.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.1.0", new SnmpInt(info.getStormCtrPid()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.2.0", new SnmpInt(info.getBroadcastStormCtrEn().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.3.0", new SnmpInt(info.getMulticastStormCtrEn().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.4.0", new SnmpInt(info.getUnknownStormCtrEn().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.5.0", new SnmpInt(info.getBroadcastSpeed()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.6.0", new SnmpInt(info.getMulticastSpeed()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.8.7.0", new SnmpInt(info.getUnknownSpeed()));
		}
	}

	@Override
	public RstpEnableInfo getRstpEnableInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind rstpEnSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.1.0");
		RstpEnableInfo info  = new RstpEnableInfo();
		info.setNe(ne);
		info.setRstpEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(rstpEnSvb.getVariable())));
		return info;
	}
	
	@Override
	public List<RstpPortInfo> getRstpPortInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<RstpPortInfo> infoList = new ArrayList<>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1");
        if(allTableValues.length > 0 && allTableValues[0].length > 0){
        	// The row counter starts at 1, so the first row maps to port 1.
        	int i = 1;
        	for(SnmpVarBind[] row : allTableValues){
        		int j = i++;
        		RstpPortInfo info = new RstpPortInfo();
        		// The port name comes from the row's position, not from the index column. The
        		// first row becomes port 1 on slot 0, so this relies on the agent returning rows
        		// in port order.
        		EqNaming portName = EqNamingFactory.createPortNaming(ne, 0, j);
        		info.setNe(portName);
        		infoList.add(info);
        		if(row.length <= 0){
        			continue;
        		}
        		for(SnmpVarBind svb : row){
        			String oid = svb.getObjectID().toString();
        			if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.1.")){
        				int rstpPortId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortId(rstpPortId);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.2.")){
        				int rstpPortAdminStatus = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortAdminStatus(Enable.getEnable(rstpPortAdminStatus));
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.3.")){
        				int rstpPortPrioritySet = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortPrioritySet(rstpPortPrioritySet);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.4.")){
        				int rstpPortCostSet = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortCostSet(rstpPortCostSet);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.5.")){
        				int rstpPortOperEdgeSet = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortOperEdgeSet(Enable.getEnable(rstpPortOperEdgeSet));
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.6.")){
        				int rstpPortP2PSet = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortP2PSet(Enable.getEnable(rstpPortP2PSet));
        			}
        		}
        	}
        }
		return infoList;
	}
	
	@Override
	public void setRstpEnableInfo(EqNaming ne, RstpEnableInfo info) {
		// A null info writes nothing.
		if(null != info){
			SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.1.0", new SnmpInt(info.getRstpEn().getValue()));
		}
	}

	@Override
	public void setRstpPortInfo(EqNaming ne, List<RstpPortInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(RstpPortInfo info : infos){
			// Nothing catches here, so an exception on any write ends the loop. Earlier ports, and
			// earlier columns of this port, stay changed.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.2."+info.getRstpPortId(), new SnmpInt(info.getRstpPortAdminStatus().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.3."+info.getRstpPortId(), new SnmpInt(info.getRstpPortPrioritySet()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.5."+info.getRstpPortId(), new SnmpInt(info.getRstpPortOperEdgeSet().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.3.1.6."+info.getRstpPortId(), new SnmpInt(info.getRstpPortP2PSet().getValue()));
		}
	}

	@Override
	public void setRstpBridgeInfo(EqNaming ne, RstpBridgeInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// This writes the same RSTP enable scalar as setRstpEnableInfo, before the timing values.
		// A null info throws here instead of being skipped. The bridge MAC (.9.2.3.0) is read by
		// getRstpBridgeInfo but is not written.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.1.0", new SnmpInt(info.getRstpEn().getValue()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.1.0", new SnmpInt(info.getMaxAge()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.2.0", new SnmpInt(info.getBridgePriority()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.4.0", new SnmpInt(info.getHelloTime()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.5.0", new SnmpInt(info.getForwardDelay()));
	}

	@Override
	public RstpBridgeInfo getRstpBridgeInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind rstp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.1.0");
		SnmpVarBind maxAgeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.1.0");
		SnmpVarBind bridgePrioritySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.2.0");
		SnmpVarBind bridgeMacSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.3.0");
		SnmpVarBind helloTimeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.4.0");
		SnmpVarBind forwardDelaySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.2.5.0");
		RstpBridgeInfo info = new RstpBridgeInfo();
		info.setNe(ne);
		info.setRstpEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(rstp.getVariable())));
		info.setMaxAge(SnmpContentUtil.snmpVar2Int(maxAgeSvb.getVariable()));
		info.setBridgePriority(SnmpContentUtil.snmpVar2Int(bridgePrioritySvb.getVariable()));
		info.setBridgeMac(SnmpContentUtil.Snmpvar2Mac(bridgeMacSvb.getVariable()));
		info.setHelloTime(SnmpContentUtil.snmpVar2Int(helloTimeSvb.getVariable()));
		info.setForwardDelay(SnmpContentUtil.snmpVar2Int(forwardDelaySvb.getVariable()));
		return info;
	}

	@Override
	public List<RstpPortStatusInfo> getRstpPortStatusInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<RstpPortStatusInfo> infoList = new ArrayList<>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.9.4.2.1");
        if(allTableValues.length > 0 && allTableValues[0].length > 0){
        	// The row counter starts at 1, so the first row maps to port 1.
        	int i = 1;
        	for(SnmpVarBind[] row : allTableValues){
        		int j = i++;
        		RstpPortStatusInfo info = new RstpPortStatusInfo();
        		// Naming follows row position here as in getRstpPortInfo. The device's own port
        		// index is stored separately, from column 1.
        		EqNaming portName = EqNamingFactory.createPortNaming(ne, 0, j);
        		info.setNe(portName);
        		infoList.add(info);
        		if(row.length <= 0){
        			continue;
        		}
        		for(SnmpVarBind svb : row){
        			String oid = svb.getObjectID().toString();
        			if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.4.2.1.1.")){
        				int rstpPortId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortIndex(rstpPortId);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.4.2.1.2.")){
        				int rstpPortRole = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortRole(RstpPortRole.getRstpPortRole(rstpPortRole));
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.4.2.1.3.")){
        				int rstpPortStatus = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortStatus(RstpPortStatus.getRstpPortStatus(rstpPortStatus));
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.4.2.1.4.")){
        				int rstpPortCost = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortCost(rstpPortCost);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.4.2.1.5.")){
        				int rstpPortPriority = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortPriority(rstpPortPriority);
        			}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.9.4.2.1.6.")){
        				int rstpPortP2P = SnmpContentUtil.snmpVar2Int(svb.getVariable());
        				info.setRstpPortP2P(rstpPortP2P);
        			}
        		}
        	}
        }
		return infoList;
	}

	/** {@inheritDoc} */
	@Override
	public List<DhcpServerConfInfo> getDhcpServerConfInfo(EqNaming eqNaming) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		SnmpVarBind dhcpCurrentStateSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.1.0");
		SnmpVarBind dhcpStartIPSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.2.0");
		SnmpVarBind dhcpEndIPSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.3.0");
		SnmpVarBind rdhcpSubNetMaskSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.4.0");
		SnmpVarBind dhcpGateWaySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.5.0");
		SnmpVarBind dhcpDNS1Svb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.6.0");
		SnmpVarBind dhcpDNS2Svb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.7.0");
		SnmpVarBind dhcpDNS3Svb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.8.0");
		SnmpVarBind dhcpWinsSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.9.0");
		SnmpVarBind dhcpLeaseTimeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.10.0");
		SnmpVarBind dhcpInterfaceVlanSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.11.0");
		SnmpVarBind dhcpControlSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.12.0");

		// Always returns a list holding exactly one record, built from the server scalars.
		List<DhcpServerConfInfo> infos = new ArrayList<DhcpServerConfInfo>();
		DhcpServerConfInfo info = new DhcpServerConfInfo();
		infos.add(info);

		info.setNe(eqNaming);
		info.setDhcpCurrentState(DhcpEnable.getEnable(SnmpContentUtil.snmpVar2Int(dhcpCurrentStateSvb.getVariable())));
		info.setDhcpStartIP(SnmpContentUtil.snmpVar2IpAddress(dhcpStartIPSvb.getVariable()));
		info.setDhcpEndIP(SnmpContentUtil.snmpVar2IpAddress(dhcpEndIPSvb.getVariable()));
		info.setDhcpSubNetMask(SnmpContentUtil.snmpVar2IpAddress(rdhcpSubNetMaskSvb.getVariable()));
		info.setDhcpGateWay(SnmpContentUtil.snmpVar2IpAddress(dhcpGateWaySvb.getVariable()));
		info.setDhcpDNS1(SnmpContentUtil.snmpVar2IpAddress(dhcpDNS1Svb.getVariable()));
		info.setDhcpDNS2(SnmpContentUtil.snmpVar2IpAddress(dhcpDNS2Svb.getVariable()));
		info.setDhcpDNS3(SnmpContentUtil.snmpVar2IpAddress(dhcpDNS3Svb.getVariable()));
		info.setDhcpWins(SnmpContentUtil.snmpVar2IpAddress(dhcpWinsSvb.getVariable()));
		info.setDhcpLeaseTime(SnmpContentUtil.snmpVar2Int(dhcpLeaseTimeSvb.getVariable()));
		info.setDhcpInterfaceVlan(SnmpContentUtil.snmpVar2Int(dhcpInterfaceVlanSvb.getVariable()));
		info.setDhcpControl(DhcpEnable.getEnable(SnmpContentUtil.snmpVar2Int(dhcpControlSvb.getVariable())));

		return infos;
	}

	/** {@inheritDoc} */
	@Override
	public void setDhcpServerConfInfo(EqNaming eqNaming, DhcpServerConfInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);

		// Writing starts at column 2. The current state (column 1) is read by the getter but never
		// sent. Commit (column 13) is written but not read back.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.2.0", new SnmpIpAddress(info.getDhcpStartIP()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.3.0", new SnmpIpAddress(info.getDhcpEndIP()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.4.0", new SnmpIpAddress(info.getDhcpSubNetMask()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.5.0", new SnmpIpAddress(info.getDhcpGateWay()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.6.0", new SnmpIpAddress(info.getDhcpDNS1()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.7.0", new SnmpIpAddress(info.getDhcpDNS2()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.8.0", new SnmpIpAddress(info.getDhcpDNS3()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.9.0", new SnmpIpAddress(info.getDhcpWins()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.10.0", new SnmpInt(info.getDhcpLeaseTime()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.11.0", new SnmpInt(info.getDhcpInterfaceVlan()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.12.0", new SnmpInt(info.getDhcpControl().getValue()), new int[] { 1 });
		// The commit value is sent last, after every field it covers; moving it up would send it
		// before the remaining fields reach the device. getDhcpCommit() must not be null.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.1.13.0", new SnmpInt(info.getDhcpCommit().getValue()), new int[] { 1 });
	}

	/** {@inheritDoc} */
	@Override
	public List<DhcpLeaseTableInfo> getDhcpLeaseTableInfo(EqNaming eqNaming) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		List<DhcpLeaseTableInfo> infoList = new ArrayList<DhcpLeaseTableInfo>();
		// Walks the lease table. Each row is filled column by column from the OID prefix of each
		// varbind.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.7.1.14.1");
		// An empty walk, or one whose first row is empty, returns an empty list. Otherwise every
		// inner array becomes one record, even if it is empty. An empty row leaves only the NE set
		// on that record.
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				DhcpLeaseTableInfo info = new DhcpLeaseTableInfo();
				info.setNe(eqNaming);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// Each prefix ends in a dot so column 1 does not also match columns 10 and
						// up. A value under ".14.1.10.7" fails the ".14.1.1." test. Columns not
						// listed here are ignored.
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.1.14.1.1.")) {
							int dhcpLeaseIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setDhcpLeaseIndex(dhcpLeaseIndex);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.1.14.1.2.")) {
							String dhcpLeaseIP = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setDhcpLeaseIP(dhcpLeaseIP);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.1.14.1.3.")) {
							String dhcpLeaseMACAddr = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
							info.setDhcpLeaseMACAddr(dhcpLeaseMACAddr);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.1.14.1.4.")) {
							int dhcpLeaseTimeValue = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setDhcpLeaseTimeValue(dhcpLeaseTimeValue);
						}
					}
				}
			}
		}
		return infoList;
	}

	/** {@inheritDoc} */
	@Override
	public DhcpConfigInfo getDhcpConfigInfo(EqNaming eqNaming) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		// Snooping scalars only. The VLAN list (".3.2") and the port table (".3.4") are handled by
		// their own methods.
		SnmpVarBind dhcpSNControlSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.1.0");
		SnmpVarBind snOption82ControlSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.3.1.0");
		SnmpVarBind snOption82StrategySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.3.2.0");
		SnmpVarBind dhcpSNErrorRecoverySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.5.0");
		SnmpVarBind dhcpSNErrorRecoveryIntervalSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.6.0");
		SnmpVarBind snBindingDeleteTimeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.3.0");

		DhcpConfigInfo info = new DhcpConfigInfo();
		info.setNe(eqNaming);

		info.setDhcpSNControl(DhcpEnable.getEnable(SnmpContentUtil.snmpVar2Int(dhcpSNControlSvb.getVariable())));
		info.setSnOption82Control(DhcpEnable.getEnable(SnmpContentUtil.snmpVar2Int(snOption82ControlSvb.getVariable())));
		// The option 82 strategy is kept as the enum SnOption82Strategy.getByValue returns for the
		// raw integer. The control flags use DhcpEnable instead.
		info.setSnOption82Strategy(SnOption82Strategy.getByValue(SnmpContentUtil.snmpVar2Int(snOption82StrategySvb.getVariable())));
		info.setDhcpSNErrorRecovery(DhcpEnable.getEnable(SnmpContentUtil.snmpVar2Int(dhcpSNErrorRecoverySvb.getVariable())));

		info.setDhcpSNErrorRecoveryInterval(SnmpContentUtil.snmpVar2Int(dhcpSNErrorRecoveryIntervalSvb.getVariable()));
		info.setSnBindingDeleteTime(SnmpContentUtil.snmpVar2Int(snBindingDeleteTimeSvb.getVariable()));

		return info;
	}

	/** {@inheritDoc} */
	@Override
	public void setDhcpConfigInfo(EqNaming eqNaming, DhcpConfigInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		// Every enum field of info must be non-null, since getValue() is called on each before
		// sending.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.1.0", new SnmpInt(info.getDhcpSNControl().getValue()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.3.1.0", new SnmpInt(info.getSnOption82Control().getValue()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.3.2.0", new SnmpInt(info.getSnOption82Strategy().getValue()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.5.0", new SnmpInt(info.getDhcpSNErrorRecovery().getValue()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.6.0", new SnmpInt(info.getDhcpSNErrorRecoveryInterval()), new int[] { 1 });
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.3.0", new SnmpInt(info.getSnBindingDeleteTime()), new int[] { 1 });
	}

	/** {@inheritDoc} */
	@Override
	public List<RelayServerTableInfo> getRelayServerTableInfo(EqNaming eqNaming) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		List<RelayServerTableInfo> infoList = new ArrayList<RelayServerTableInfo>();
		// Relay table rows carry the VLAN and the address list as a string. Columns beyond 2 are
		// ignored.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.7.2.2.1");
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				RelayServerTableInfo info = new RelayServerTableInfo();
				info.setNe(eqNaming);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.2.2.1.1.")) {
							int relayServerVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRelayServerVlan(relayServerVlan);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.2.2.1.2.")) {
							String relayServerIPAddrList = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setRelayServerIPAddrList(relayServerIPAddrList);
						}
					}
				}
			}
		}
		return infoList;
	}

	/** {@inheritDoc} */
	@Override
	public void setRelayServerConfigInfo(EqNaming eqNaming, List<RelayServerTableInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		for (RelayServerTableInfo info : infos) {
			// All entries go to the same three ".0" scalars, so they are applied one at a time in
			// list order. Within an entry the VLAN and address list go out before the action
			// value.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.2.1.1.0", new SnmpInt(info.getRelayServerVlan()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.2.1.2.0", new SnmpIpAddress(info.getRelayServerIPAddrList()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.2.1.3.0", new SnmpInt(info.getRelayServerAction().getValue()));
		}
	}

	/** {@inheritDoc} */
	@Override
	public DhcpSNVlan getDhcpSNVlan(EqNaming eqNaming) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		SnmpVarBind dhcpSNVlanListSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.2.3.0");

		DhcpSNVlan info = new DhcpSNVlan();
		info.setNe(eqNaming);
		info.setDhcpSNVlanList(SnmpContentUtil.snmpVar2Str(dhcpSNVlanListSvb.getVariable()));
		return info;
	}

	/** {@inheritDoc} */
	@Override
	public void setDhcpSNVlan(EqNaming eqNaming, DhcpSNVlan info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		// The read side returns the whole VLAN list from ".3.2.3.0". The write side sends one VLAN
		// id and then an action for it, in that order. getDhcpSNVlanAction() must not be null.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.2.1.0", new SnmpInt(info.getDhcpSNVlanId()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.2.2.0", new SnmpInt(info.getDhcpSNVlanAction().getValue()));
	}

	/** {@inheritDoc} */
	@Override
	public List<DhcpSNPortCfgTableInfo> getDhcpSNPortCfgTableInfo(EqNaming eqNaming) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		List<DhcpSNPortCfgTableInfo> infoList = new ArrayList<DhcpSNPortCfgTableInfo>();
		// Port table rows carry index, port type, circuit id, remote id and rate limit, matched by
		// column prefix.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1");
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				DhcpSNPortCfgTableInfo info = new DhcpSNPortCfgTableInfo();
				info.setNe(eqNaming);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.1.")) {
							int snPortIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnPortIndex(snPortIndex);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.2.")) {
							int snPortType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							// The port type is stored as the enum SnPortType.getByValue gives for
							// the raw integer.
							info.setSnPortType(SnPortType.getByValue(snPortType));
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.3.")) {
							String snPortUserCircuitID = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setSnPortUserCircuitID(snPortUserCircuitID);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.4.")) {
							String snPortUserRemoteID = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setSnPortUserRemoteID(snPortUserRemoteID);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.5.")) {
							int snPortRateLimit = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnPortRateLimit(snPortRateLimit);
						}
					}
				}
			}
		}
		return infoList;
	}

	/** {@inheritDoc} */
	@Override
	public void setDhcpSNPortCfgTableInfo(EqNaming eqNaming, List<DhcpSNPortCfgTableInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eqNaming);
		// The loop reads the index from each entry to build the OIDs. Every entry needs a non-null
		// port type, since getValue() is called on it.
		for (DhcpSNPortCfgTableInfo info : infos) {
			// Each column is addressed by appending the port index as the instance suffix, e.g.
			// index 3 gives ".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.2.3". The index column itself
			// (.1) is never written; it only selects the row. An empty list sends nothing.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.2." + info.getSnPortIndex(), new SnmpInt(info.getSnPortType().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.3." + info.getSnPortIndex(), new SnmpString(info.getSnPortUserCircuitID()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.4." + info.getSnPortIndex(), new SnmpString(info.getSnPortUserRemoteID()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.4.1.5." + info.getSnPortIndex(), new SnmpInt(info.getSnPortRateLimit()));
		}
	}

	@Override
	public List<SnBindingConfig> getSnBindingConfig(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<SnBindingConfig> infoList = new ArrayList<SnBindingConfig>();		
		// Each element of allTableValues becomes one entry, whatever it holds; an empty table, or
		// one whose first row is empty, gives an empty list.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1");
		if(allTableValues.length>0&&allTableValues[0].length>0){
			for(SnmpVarBind[] rowValues : allTableValues){
				SnBindingConfig info = new SnBindingConfig();
				info.setNe(ne);
				infoList.add(info);
				if(rowValues.length>0){
					for(SnmpVarBind svb:rowValues){
						String oid = svb.getObjectID().toString();
						// The prefix keeps the trailing dot so column 1 is not confused with
						// columns 10 and up. Values from unknown columns are dropped, and a row
						// with no matching values still yields an entry with only ne set.
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.1.")){
							int snBindingid = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnBindingid(snBindingid);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.2.")){
							String snBindingMAC = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setSnBindMAC(snBindingMAC);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.3.")){
							String snBindingIP = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setSnBindIP(snBindingIP);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.4.")){
							int snBindingLease = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnBindLease(snBindingLease);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.5.")){
							int snBindingType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnBindingType(SnBindingType.getSnBindingType(snBindingType));
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.6.")){
							int snBindingVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnBindVlan(snBindingVlan);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.7.")){
							int snBindingPortIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setSnBindPortIndex(snBindingPortIndex);
						}
					}
				}
			}
		}
		return infoList;
	}
	@Override
	public void setSnBindingConfig(EqNaming ne,List<SnBindingConfig> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// These are scalar .0 objects shared by all entries, so entries are written one at a time.
		// Each entry's values replace the previous entry's, and the action is always the last
		// write for an entry.
		for(SnBindingConfig info:infos){
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.1.0", new SnmpString(info.getSnBindMAC()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.3.0", new SnmpString(info.getSnBindIP()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.5.0", new SnmpInt(info.getSnBindLease()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.2.0", new SnmpInt(info.getSnBindVlan()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.4.0", new SnmpInt(info.getSnBindPortIndex()));
			// getSnBindAction must not be null for any entry.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.6.0", new SnmpInt(info.getSnBindAction().getValue()));
		}
	}
	@Override
	public RstpRootBridgeInfo getRstpRootBridgeInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Seven separate reads; a value can change between them, so the result need not be one
		// consistent snapshot.
		SnmpVarBind pathCostToRootBridgeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.4.1.1.0");
		SnmpVarBind rootPortSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.4.1.2.0");
		SnmpVarBind rootBridgePrioritySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.4.1.3.0");
		SnmpVarBind rootBridgeMacSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.4.1.4.0");
		SnmpVarBind rootBridgeHelloTimeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.4.1.5.0");
		SnmpVarBind rootBridgeMaxAgeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.4.1.6.0");
		SnmpVarBind rootBridgeForwardDelaySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.9.4.1.7.0");
		
		RstpRootBridgeInfo info = new RstpRootBridgeInfo();
		
		info.setNe(ne);
		info.setPathCostToRootBridge(SnmpContentUtil.snmpVar2Int(pathCostToRootBridgeSvb.getVariable()));
		info.setRootPort(SnmpContentUtil.snmpVar2Int(rootPortSvb.getVariable()));
		info.setRootBridgePriority(SnmpContentUtil.snmpVar2Int(rootBridgePrioritySvb.getVariable()));
		// The root bridge MAC is converted with Snmpvar2Mac, not snmpVar2Str like the other string
		// values in this class.
		info.setRootBridgeMac(SnmpContentUtil.Snmpvar2Mac(rootBridgeMacSvb.getVariable()));
		info.setRootBridgeHelloTime(SnmpContentUtil.snmpVar2Int(rootBridgeHelloTimeSvb.getVariable()));
		info.setRootBridgeMaxAge(SnmpContentUtil.snmpVar2Int(rootBridgeMaxAgeSvb.getVariable()));
		info.setRootBridgeForwardDelay(SnmpContentUtil.snmpVar2Int(rootBridgeForwardDelaySvb.getVariable()));
		return info;
	}	
	@Override
	public List<PonBindUplinkInfo> getPonBindUplinkInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<PonBindUplinkInfo> infoList = new ArrayList<PonBindUplinkInfo>();
		String[] oids = new String[4];
		oids[0] = ".1.3.6.1.4.1.37950.1.1.5.10.1.3.1";
		oids[1] = ".1.3.6.1.4.1.37950.1.1.5.10.1.3.2";
		oids[2] = ".1.3.6.1.4.1.37950.1.1.5.10.1.3.3";
		oids[3] = ".1.3.6.1.4.1.37950.1.1.5.10.1.3.4";
		
		// Rows are matched across columns by position j, and column 0 sets the row count. A column
		// shorter than column 0 throws ArrayIndexOutOfBoundsException.
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		for(int j=0;j<snmpVarBinds.length;j++){
			SnmpVarBind portBindingItemSvb = columns[0][j];
			SnmpVarBind bindingGroupNoSvb = columns[1][j];
			SnmpVarBind uplinkPortNoSvb = columns[2][j];
			SnmpVarBind ponPortNoSvb = columns[3][j];
			PonBindUplinkInfo info = new PonBindUplinkInfo();
			info.setNe(ne);
			infoList.add(info);
			info.setPortBindingItem(SnmpContentUtil.snmpVar2Int(portBindingItemSvb.getVariable()));
			info.setBindingGroupNo(SnmpContentUtil.snmpVar2Int(bindingGroupNoSvb.getVariable()));
			info.setUplinkPortNo(SnmpContentUtil.snmpVar2Int(uplinkPortNoSvb.getVariable()));
			info.setPonPortNo(SnmpContentUtil.snmpVar2Int(ponPortNoSvb.getVariable()));
		}
		return infoList;
	}
	@Override
	public List<UplinkCrcThresholdInfo> getUplinkCrcThresholdInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<UplinkCrcThresholdInfo> infoList = new ArrayList<UplinkCrcThresholdInfo>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.1.1.4.1");
		if(allTableValues.length>0&&allTableValues[0].length>0){
			for(SnmpVarBind[] rowValues : allTableValues){
				UplinkCrcThresholdInfo info = new UplinkCrcThresholdInfo();
				info.setNe(ne);
				infoList.add(info);
				if(rowValues.length>0){
					for(SnmpVarBind svb:rowValues){
						String oid = svb.getObjectID().toString();
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.4.1.1.")){
							int porIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPortIndex(porIndex);
						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.1.4.1.2.")){
							int crcThreshold = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setCrcThreshold(crcThreshold);
						}
					}
				}
			}
		}
		return infoList;
	}
	@Override
	public void setPonBindUplinkInfo(EqNaming ne,List<PonBindUplinkInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(PonBindUplinkInfo info:infos){
			// The row index is portBindingItem, which is also written into column 1. For example,
			// portBindingItem 3 and uplinkPortNo 7 write 7 to ...10.1.3.3.3.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.1."+info.getPortBindingItem(), new SnmpInt(info.getPortBindingItem()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.2."+info.getPortBindingItem(), new SnmpInt(info.getBindingGroupNo()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.3."+info.getPortBindingItem(), new SnmpInt(info.getUplinkPortNo()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.4."+info.getPortBindingItem(), new SnmpInt(info.getPonPortNo()));
		}
	}
	@Override
	public void setUplinkCrcThresholdInfo(EqNaming ne,List<UplinkCrcThresholdInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(UplinkCrcThresholdInfo info:infos){
			// Only the threshold column is written; portIndex selects the row and is never written
			// itself.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.4.1.2."+info.getPortIndex(), new SnmpInt(info.getCrcThreshold()));
		}
	}
	
	@Override
	public void setUplinkPortStatisticReset(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.5.0", new SnmpInt(1), new int[]{1});
	}

	@Override
	public  List<DbaProfile> getDbaProfile(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<DbaProfile> infoList = new ArrayList<DbaProfile>();
		// Maps the profile number, as a decimal string, to its entry so the downstream table can
		// be merged into it. A repeated number keeps both entries in the list, but only the later
		// one receives downstream values.
		HashMap<String, DbaProfile> map = new HashMap<String, DbaProfile>();
		String[] oids = new String[5];
		oids[0] = ".1.3.6.1.4.1.37950.1.1.5.12.9.1.1.1.1";
		oids[1] = ".1.3.6.1.4.1.37950.1.1.5.12.9.1.1.1.2";
		oids[2] = ".1.3.6.1.4.1.37950.1.1.5.12.9.1.1.1.3";	
		oids[3] = ".1.3.6.1.4.1.37950.1.1.5.12.9.1.1.1.4";
		oids[4] = ".1.3.6.1.4.1.37950.1.1.5.12.9.1.1.1.5";
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		for(int j=0;j<snmpVarBinds.length;j++){
			SnmpVarBind dbaProfileNoSvb = columns[0][j];
			SnmpVarBind dbaFirSvb = columns[1][j];
			SnmpVarBind dbaCirSvb = columns[2][j];
			SnmpVarBind dbaPirSvb = columns[3][j];
			SnmpVarBind dbaWeightSvb = columns[4][j];
			
			DbaProfile info = new DbaProfile();
			info.setNe(ne);
			infoList.add(info);
			info.setDbaProfileNo(SnmpContentUtil.snmpVar2Int(dbaProfileNoSvb.getVariable()));
			info.setUpStreamFir(SnmpContentUtil.snmpVar2Int(dbaFirSvb.getVariable()));
			info.setUpStreamCir(SnmpContentUtil.snmpVar2Int(dbaCirSvb.getVariable()));
			info.setUpStreamPir(SnmpContentUtil.snmpVar2Int(dbaPirSvb.getVariable()));
			info.setUpStreamWeight(SnmpContentUtil.snmpVar2Int(dbaWeightSvb.getVariable()));			
			// The key is built with int + "", so profile 5 is stored as "5" and matches the last
			// OID component "5" read below.
			map.put(info.getDbaProfileNo()+"", info);
		}
		oids = new String[2];
		oids[0] = ".1.3.6.1.4.1.37950.1.1.5.12.9.1.2.1.2";
		oids[1] = ".1.3.6.1.4.1.37950.1.1.5.12.9.1.2.1.3";		
		columns = operator.getColumns(oids);
		snmpVarBinds = columns[0];
		for(int j=0;j<snmpVarBinds.length;j++){
			SnmpVarBind dbaDnPirSvb = columns[0][j];
			SnmpVarBind dbaDnWeightSvb = columns[1][j];
			// the last OID component is the DBA profile number
			String[] oidSplit = dbaDnPirSvb.getObjectID().toString().split("[.]");
			// A non-numeric last component makes Integer.parseInt throw.
			String key = oidSplit[oidSplit.length-1].trim();
			DbaProfile info = map.get(key);
			// A downstream row with no upstream row still produces an entry, with only the profile
			// number and the downstream values set.
			if(info==null){
				info = new DbaProfile();
				info.setNe(ne);
				info.setDbaProfileNo(Integer.parseInt(key));
				infoList.add(info);
			}
			info.setDnStreamPir(SnmpContentUtil.snmpVar2Int(dbaDnPirSvb.getVariable()));
			info.setDnStreamWeight(SnmpContentUtil.snmpVar2Int(dbaDnWeightSvb.getVariable()));
		}
		return infoList;
	}
	@Override
	public void setDbaProfile(EqNaming ne,List<DbaProfile> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(DbaProfile info:infos){
			int index = info.getDbaProfileNo();
			// A Delete in either direction removes the whole profile through setProfileEdit
			// (action 2), and the loop skips every field write for that entry.
			if(info.getUpStreamAction()==AddDeleteAction.Delete||info.getDnStreamAction()==AddDeleteAction.Delete){
				ProfileEdit profileEdit = new ProfileEdit();
				profileEdit.setNe(ne);
				profileEdit.setProfileType(OnuProfileType.dba);
				profileEdit.setProfileId(index);
				profileEdit.setProfileAction(2);
				setProfileEdit(ne, profileEdit);
				continue;
			}
			// The profile number is written first and the upstream and downstream groups after it.
			// All of these are scalar .0 objects, so each entry is written completely before the
			// next one starts.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.1.0", new SnmpInt(index), new int[] { 1 });

			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.2.1.0", new SnmpInt(info.getUpStreamFir()), new int[] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.2.2.0", new SnmpInt(info.getUpStreamCir()), new int[] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.2.3.0", new SnmpInt(info.getUpStreamPir()), new int[] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.2.4.0", new SnmpInt(info.getUpStreamWeight()), new int[] { 1 });
			// getUpStreamAction and getDnStreamAction must not be null here; both are dereferenced
			// for every entry that is not deleted.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.2.5.0", new SnmpInt(info.getUpStreamAction().getValue()), new int[] { 1 });

			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.3.1.0", new SnmpInt(info.getDnStreamPir()), new int[] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.3.2.0", new SnmpInt(info.getDnStreamWeight()), new int[] { 1 });	
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.2.3.3.0", new SnmpInt(info.getDnStreamAction().getValue()), new int[] { 1 });
		}
	}
	@Override
	public void setDbaProfileAction(EqNaming ne,int dbaProfileNo, AddDeleteAction action) {
		SbiBeanFactory.getSnmpOperatorByNe(ne);
	}
	@Override
	public List<ProfileManualBinding> getProfileBinding(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<ProfileManualBinding> infoList = new ArrayList<ProfileManualBinding>();
		String[] oids = new String[4];
		oids[0] = ".1.3.6.1.4.1.37950.1.1.5.12.9.5.1.1.1";
		oids[1] = ".1.3.6.1.4.1.37950.1.1.5.12.9.4.5.1.2";
		oids[2] = ".1.3.6.1.4.1.37950.1.1.5.12.9.5.1.1.3";
		oids[3] = ".1.3.6.1.4.1.37950.1.1.5.12.9.5.1.1.4";
		SnmpVarBind[][] columns = operator.getColumns(oids);
		// Rows come from column index 3 alone, so the row count and the values are both taken from
		// that column.
		SnmpVarBind[] snmpVarBinds = columns[3];
		for(int j=0;j<snmpVarBinds.length;j++){
			SnmpVarBind bindNoSvb = snmpVarBinds[j];
			// the index is pon.onu.profileType
			String[] oidSplit = bindNoSvb.getObjectID().toString().split("[.]");	
			String profileType = oidSplit[oidSplit.length-1].trim();
			String onuNo = oidSplit[oidSplit.length-2].trim();
			String ponNo = oidSplit[oidSplit.length-3].trim();
			ProfileManualBinding info = new ProfileManualBinding();	
			info.setNe(ne);
			infoList.add(info);
			// A non-numeric index component makes Integer.parseInt throw.
			info.setProfileBindPonNo(Integer.parseInt(ponNo));
			info.setProfileBindOnuNo(Integer.parseInt(onuNo));
			info.setProfileBindType(OnuProfileType.getOnuProfileType(Integer.parseInt(profileType)));
			info.setProfileBindNo(SnmpContentUtil.snmpVar2Int(bindNoSvb.getVariable()));
		}		
		return infoList;
	}
	

	@Override
	public void setProfileBinding(EqNaming ne,List<ProfileManualBinding> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for(ProfileManualBinding info:infos){
			String[] oids = new String[5];
			oids[0] = ".1.3.6.1.4.1.37950.1.1.5.12.8.6.1.0";
			oids[1] = ".1.3.6.1.4.1.37950.1.1.5.12.8.6.2.0";
			oids[2] = ".1.3.6.1.4.1.37950.1.1.5.12.8.6.3.0";
			oids[3] = ".1.3.6.1.4.1.37950.1.1.5.12.8.6.4.0";
			oids[4] = ".1.3.6.1.4.1.37950.1.1.5.12.8.6.5.0";
			// The values follow the order of oids: profile type, pon, onu, profile number, then
			// action. All five are passed in one setValues call for each binding.
			SnmpVar[] vars = new SnmpVar[5];
			vars[0] = new SnmpInt(info.getProfileBindType().getValue());					
			vars[1] = new SnmpInt(info.getProfileBindPonNo());
			vars[2] = new SnmpInt(info.getProfileBindOnuNo());
			vars[3] = new SnmpInt(info.getProfileBindNo());
			vars[4] = new SnmpInt(info.getProfileBindAction());	
			operator.setValues(oids, vars, new int[] { 1 });			
		}		
	}	
	@Override
	public void restoreSaveCfgFiel(EqNaming ne,ConfigFileRestore info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Writing 1 to the matching object triggers the operation; any other value of info writes
		// nothing.
		if(info==ConfigFileRestore.restore){
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.8.1.0", new SnmpInt(1), new int[] { 1 });
		}else if(info==ConfigFileRestore.save){
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.8.2.0", new SnmpInt(1), new int[] { 1 });
		}
	}

	/**
	 * Server and file name are written before the commit value, so the commit is the last of three
	 * separate sets.
	 */
	@Override
	public void systemUpgrade(EqNaming ne, SystemUpgradeInfo info) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		String tftpServer=".1.3.6.1.4.1.37950.1.1.5.10.12.9.1.0";
		operator.setSingleValue(tftpServer, new SnmpIpAddress(info.getTftpServerIP()), new int[]{1});
		String filename=".1.3.6.1.4.1.37950.1.1.5.10.12.9.3.0";
		operator.setSingleValue(filename, new SnmpString(info.getFileName()), new int[]{1});
		String commitUpgrade=".1.3.6.1.4.1.37950.1.1.5.10.12.9.4.0";
		operator.setSingleValue(commitUpgrade, new SnmpInt(info.getUpgradeCommit()), new int[]{1});

	}
	/**
	 * The file name and TFTP server are set first; the action from getCfgFileAction() is written
	 * last.
	 */
	@Override
	public void uploadDownloadCfgFile(EqNaming ne, ConfigFileDownloadUpload info) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		String filename=".1.3.6.1.4.1.37950.1.1.5.10.12.8.3.1.0";
		operator.setSingleValue(filename, new SnmpString(info.getCfgFileName()), new int[]{1});
		String tftpServer=".1.3.6.1.4.1.37950.1.1.5.10.12.8.3.2.0";
		operator.setSingleValue(tftpServer, new SnmpIpAddress(info.getTftpServerIPAddr()), new int[]{1});
		String commitUpgrade=".1.3.6.1.4.1.37950.1.1.5.10.12.8.3.3.0";
		operator.setSingleValue(commitUpgrade, new SnmpInt(info.getCfgFileAction().getValue()), new int[]{1});

	}

	/**
	 * The target PON and ONU numbers are written before the upgrade action that follows them.
	 */
	@Override
	public void ctcUpgradeCfg(EqNaming ne, CtcUpgradeCfg info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		String ponNo=".1.3.6.1.4.1.37950.1.1.5.12.2.2.3.1.0";
		operator.setSingleValue(ponNo, new SnmpInt(info.getUpgradePonNo()), new int[]{1});

		String onuNo=".1.3.6.1.4.1.37950.1.1.5.12.2.2.3.2.0";
		operator.setSingleValue(onuNo, new SnmpInt(info.getUpgradeOnuNo()), new int[]{1});
		String ctcUpgrade=".1.3.6.1.4.1.37950.1.1.5.12.2.2.3.3.0";
		operator.setSingleValue(ctcUpgrade, new SnmpInt(info.getCtcUpgrade().getValue()), new int[]{1});
	}

	/**
	 * Unlike systemUpgrade, the TFTP server goes out as an SnmpString, not an SnmpIpAddress, so
	 * getTftpServer() is sent as text.
	 */
	@Override
	public void tftpDownloadFile(EqNaming ne, TftpDownloadFile info) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		String filename=".1.3.6.1.4.1.37950.1.1.5.12.2.2.1.1.0";
		operator.setSingleValue(filename, new SnmpString(info.getFilename()), new int[]{1});

		String tftpServer=".1.3.6.1.4.1.37950.1.1.5.12.2.2.1.2.0";
		operator.setSingleValue(tftpServer, new SnmpString(info.getTftpServer()), new int[]{1});

		String tftpAction=".1.3.6.1.4.1.37950.1.1.5.12.2.2.1.3.0";
		operator.setSingleValue(tftpAction, new SnmpInt(info.getTftpAction()), new int[]{1});
	}

	@Override
	public void upgradeLoadOnuImg(EqNaming ne, UpgradeLoadOnuImg info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		String filename=".1.3.6.1.4.1.37950.1.1.5.12.2.2.2.1.0";
		operator.setSingleValue(filename, new SnmpString(info.getFilenameSet()), new int[]{1});

		String loadAction=".1.3.6.1.4.1.37950.1.1.5.12.2.2.2.2.0";
		operator.setSingleValue(loadAction, new SnmpInt(info.getLoadAction()), new int[]{1});
	}

	/**
	 * Only two sets are made: the PON number first, then the ONU number.
	 */
	@Override
	public void resetOnu(EqNaming ne, int ponNo, int onuNo) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		String ponNoOID=".1.3.6.1.4.1.37950.1.1.5.12.1.15.1.0";
		operator.setSingleValue(ponNoOID, new SnmpInt(ponNo), new int[]{1});
		String onuNoOID=".1.3.6.1.4.1.37950.1.1.5.12.1.15.2.0";
		operator.setSingleValue(onuNoOID, new SnmpInt(onuNo), new int[]{1});
	}

    /**
     * Builds one entry per row of the first column, with each value converted from SNMP.
     */
    @Override
	public List<OnuPortAdminCfg> getOnuPortAdminCfg(EqNaming oltNe){
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuPortAdminCfg> infoList=new ArrayList<>();
		String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.5.2.1.1",".1.3.6.1.4.1.37950.1.1.5.12.5.2.1.2",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.1.3",".1.3.6.1.4.1.37950.1.1.5.12.5.2.1.4"};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds=columns[0];
		// A shorter trailing column throws out of bounds before the entry exists, so that row is
		// logged and skipped. A conversion failure comes after add(), leaving a partly filled
		// entry in the list.
		for (int j = 0; j < snmpVarBinds.length; j++) {
			try {
				SnmpVarBind portAdminPonNoSvb=columns[0][j];
				SnmpVarBind portAdminOnuNoSvb=columns[1][j];
				SnmpVarBind portAdminPortNoSvb=columns[2][j];
				SnmpVarBind portAdminSvb=columns[3][j];

				OnuPortAdminCfg info=new OnuPortAdminCfg();
				info.setNe(oltNe);
				infoList.add(info);

				info.setPortAdminPonNo(SnmpContentUtil.snmpVar2Int(portAdminPonNoSvb.getVariable()));
				info.setPortAdminOnuNo(SnmpContentUtil.snmpVar2Int(portAdminOnuNoSvb.getVariable()));
				info.setPortAdminPortNo(SnmpContentUtil.snmpVar2Int(portAdminPortNoSvb.getVariable()));
				info.setPortAdmin(Enable.getEnable(SnmpContentUtil.snmpVar2Int(portAdminSvb.getVariable())));
			} catch (Exception e) {
				SbiContext.getLogger().error("getOnuPortAdminCfg",e);
			}
		}
		return infoList;
	}

	@Override
	public OnuManagementIp getOnuManagementIp(EqNaming oltNe,OnuParam onuParam){
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		// Row index suffix, e.g. PON 2 and auth number 5 give ".2.5". getAuthNo() serves as the
		// ONU part of the index.
		String ipOid = "."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo();
		SnmpVarBind mgmtIpPonNoSvb= operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.1"+ipOid);
		SnmpVarBind mgmtIpOnuNoSvb= operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.2"+ipOid);
		SnmpVarBind mgmtIpSvb= operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.3"+ipOid);
		SnmpVarBind mgmtIpMaskSvb=operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.4"+ipOid);
		SnmpVarBind mgmtIpGwSvb=operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.5"+ipOid);
		SnmpVarBind mgmtIpCVlanSvb=operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.6"+ipOid);
		SnmpVarBind mgmtIpSVlanSvb=operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.7"+ipOid);
		SnmpVarBind mgmtIpPriSvb=operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.8"+ipOid);

		OnuManagementIp info=new OnuManagementIp();
		info.setNe(onuParam.getDeviceName());
		info.setMgmtIpPonNo(SnmpContentUtil.snmpVar2Int(mgmtIpPonNoSvb.getVariable()));
		info.setMgmtIpOnuNo(SnmpContentUtil.snmpVar2Int(mgmtIpOnuNoSvb.getVariable()));
		info.setMgmtIp(SnmpContentUtil.snmpVar2IpAddress(mgmtIpSvb.getVariable()));
		info.setMgmtIpMask(SnmpContentUtil.snmpVar2IpAddress(mgmtIpMaskSvb.getVariable()));
		info.setMgmtIpGw(SnmpContentUtil.snmpVar2IpAddress(mgmtIpGwSvb.getVariable()));
		info.setMgmtIpCVlan(SnmpContentUtil.snmpVar2Int(mgmtIpCVlanSvb.getVariable()));
		info.setMgmtIpSVlan(SnmpContentUtil.snmpVar2Int(mgmtIpSVlanSvb.getVariable()));
		info.setMgmtIpPri(SnmpContentUtil.snmpVar2Int(mgmtIpPriSvb.getVariable()));

		return info;
	}

	@Override
	public void setOnuManagementIp(EqNaming oltNe, OnuManagementIp onuManagementIp) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		// These sets pass no third argument, unlike the other setters here.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.1.0",new SnmpInt(onuManagementIp.getMgmtIpPonNo()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.2.0",new SnmpInt(onuManagementIp.getMgmtIpOnuNo()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.3.0",new SnmpIpAddress(onuManagementIp.getMgmtIp()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.5.0",new SnmpIpAddress(onuManagementIp.getMgmtIpGw()));

		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.4.0",new SnmpIpAddress(onuManagementIp.getMgmtIpMask()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.7.0",new SnmpInt(onuManagementIp.getMgmtIpSVlan()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.6.0",new SnmpInt(onuManagementIp.getMgmtIpCVlan()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.8.0",new SnmpInt(onuManagementIp.getMgmtIpPri()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.9.0",new SnmpInt(onuManagementIp.getMgmtIPAction().getValue()));
	}

	@Override
	public List<OnuPonPowerOnOff> getOnuPonPowerOnOff(EqNaming oltNe) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuPonPowerOnOff> infoList=new ArrayList<>();
		String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.2.15.1",".1.3.6.1.4.1.37950.1.1.5.12.2.15.2",
				".1.3.6.1.4.1.37950.1.1.5.12.2.15.3",".1.3.6.1.4.1.37950.1.1.5.12.2.15.4",
				".1.3.6.1.4.1.37950.1.1.5.12.2.15.5"};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds=columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {

			try {
				SnmpVarBind onOffPonNoSvb=columns[0][j];
				SnmpVarBind onOffOnuNoSvb=columns[1][j];
				SnmpVarBind laserActionSvb=columns[2][j];
				SnmpVarBind ponMacSvb=columns[3][j];
				SnmpVarBind transmitterSvb=columns[4][j];

				OnuPonPowerOnOff info=new OnuPonPowerOnOff();
				info.setNe(oltNe);
				infoList.add(info);

				info.setPonNo(SnmpContentUtil.snmpVar2Int(onOffPonNoSvb.getVariable()));
				info.setOnuNo(SnmpContentUtil.snmpVar2Int(onOffOnuNoSvb.getVariable()));
				info.setLaserAction(SnmpContentUtil.snmpVar2Int(laserActionSvb.getVariable()));
				info.setPonMac(SnmpContentUtil.Snmpvar2Mac(ponMacSvb.getVariable()));
				info.setTransmitter(OnuTransmitter.getOnuTransmitter(SnmpContentUtil.snmpVar2Int(transmitterSvb.getVariable())));
			} catch (Exception e) {
				SbiContext.getLogger().error("getOnuPonPowerOnOff",e);
			}
		}

		return infoList;
	}

	@Override
	public List<OnuPowerSavingInfo> getOnuPowerSavingInfo(EqNaming oltNe) {

		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		// keyed by "ponNo.onuNo" so the later tables can fill in the same entries
		HashMap<String,OnuPowerSavingInfo> map = new HashMap<>();

		List<OnuPowerSavingInfo> infoList=new ArrayList<>();
		String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.2.12.1",".1.3.6.1.4.1.37950.1.1.5.12.2.12.2",
				".1.3.6.1.4.1.37950.1.1.5.12.2.12.3",".1.3.6.1.4.1.37950.1.1.5.12.2.12.4"};
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds=columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {

			try {
				SnmpVarBind onuPowerSavPonNoSvb=columns[0][j];
				SnmpVarBind onuPowerSavOnuNoSvb=columns[1][j];
				SnmpVarBind earlyWakeupEnSvb=columns[2][j];
				SnmpVarBind sleepDurationMaxSvb=columns[3][j];

				OnuPowerSavingInfo info=new OnuPowerSavingInfo();
				info.setNe(oltNe);
				infoList.add(info);

				info.setPonNo(SnmpContentUtil.snmpVar2Int(onuPowerSavPonNoSvb.getVariable()));
				info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuPowerSavOnuNoSvb.getVariable()));
				info.setEarlyWakeupEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(earlyWakeupEnSvb.getVariable())));
				info.setSleepDurationMax(SnmpContentUtil.snmpVar2Int(sleepDurationMaxSvb.getVariable()));
				// The key is stored only after every conversion succeeds. A row that failed is
				// still in infoList but gets no data from the later tables. For a duplicate key,
				// both entries stay in the list, but only the last one receives later data.
				map.put(info.getPonNo()+"."+info.getOnuNo(),info);
			} catch (Exception e) {
				SbiContext.getLogger().error("getOnuPowerSavingInfo",e);
			}
		}
		oids = new String[]{".1.3.6.1.4.1.37950.1.1.5.12.2.13.1",".1.3.6.1.4.1.37950.1.1.5.12.2.13.2",
				".1.3.6.1.4.1.37950.1.1.5.12.2.13.3",".1.3.6.1.4.1.37950.1.1.5.12.2.13.4",
				".1.3.6.1.4.1.37950.1.1.5.12.2.13.5",".1.3.6.1.4.1.37950.1.1.5.12.2.13.6"};
		columns = operator.getColumns(oids);
		snmpVarBinds=columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {

			try {
				SnmpVarBind onuPwSavPonNoSvb=columns[0][j];
				SnmpVarBind onuPwSavOnuNoSvb=columns[1][j];
				SnmpVarBind sleepDurationSvb=columns[2][j];
				SnmpVarBind wakeDurationSvb=columns[3][j];
				SnmpVarBind sleepFlagSvb=columns[4][j];
				SnmpVarBind sleepModeSvb=columns[5][j];

				int ponNo = SnmpContentUtil.snmpVar2Int(onuPwSavPonNoSvb.getVariable());
				int onuNo = SnmpContentUtil.snmpVar2Int(onuPwSavOnuNoSvb.getVariable());
				// Rows with no match from the first table are dropped silently.
				OnuPowerSavingInfo info = map.get(ponNo + "." + onuNo);
				if(null != info){
					info.setSleepDuration(SnmpContentUtil.snmpVar2Int(sleepDurationSvb.getVariable()));
					info.setWakeDuration(SnmpContentUtil.snmpVar2Int(wakeDurationSvb.getVariable()));
					info.setSleepFlag(OnuSleepFlag.getOnuSleepFlag(SnmpContentUtil.snmpVar2Int(sleepFlagSvb.getVariable())));
					info.setSleepMode(OnuSleepMode.getOnuSleepMode(SnmpContentUtil.snmpVar2Int(sleepModeSvb.getVariable())));
				}
			} catch (Exception e) {
				SbiContext.getLogger().error("getOnuPowerSavingInfo",e);
			}
		}


		oids = new String[]{".1.3.6.1.4.1.37950.1.1.5.12.2.1.10.1.1",".1.3.6.1.4.1.37950.1.1.5.12.2.1.10.1.2",
				".1.3.6.1.4.1.37950.1.1.5.12.2.1.10.1.3",".1.3.6.1.4.1.37950.1.1.5.12.2.1.10.1.4"};
		columns = operator.getColumns(oids);
		snmpVarBinds=columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			try {
				SnmpVarBind powerSavingCapPonIndexSvb=columns[0][j];
				SnmpVarBind powerSavingCapOnuIndexSvb=columns[1][j];
				SnmpVarBind sleepmodeSvb=columns[2][j];
				SnmpVarBind earlywakeupSvb=columns[3][j];

				// Same key format as above, e.g. PON 1 and ONU 3 give "1.3". A mismatch here would
				// leave these fields unset.
				int ponNo = SnmpContentUtil.snmpVar2Int(powerSavingCapPonIndexSvb.getVariable());
				int onuNo = SnmpContentUtil.snmpVar2Int(powerSavingCapOnuIndexSvb.getVariable());
				OnuPowerSavingInfo info = map.get(ponNo + "." + onuNo);
				if(null != info){
					// This table is read as strings into setSleepmode/setEarlywakeup. These are
					// separate from the enum-typed setSleepMode and setEarlyWakeupEn.
					info.setSleepmode(SnmpContentUtil.snmpVar2Str(sleepmodeSvb.getVariable()));
					info.setEarlywakeup(SnmpContentUtil.snmpVar2Str(earlywakeupSvb.getVariable()));
				}
			} catch (Exception e) {
				SbiContext.getLogger().error("getOnuPowerSavingInfo",e);
			}
		}


		return infoList;
	}

    @Override
    public OnuSnmpInfo getOnuSnmpInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        OnuSnmpInfo onuSnmpInfo = new OnuSnmpInfo();
        // Row index is ".<pon>.<auth>". For example, PON 3 and auth number 12 give the suffix
        // ".3.12".
        String indexNo = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
        // One get per column, so each call makes eight round trips to the OLT for a single ONU
        // row.
        SnmpVarBind ponNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.11.1.1" + indexNo);
        SnmpVarBind onuNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.11.1.2" + indexNo);
        SnmpVarBind varSnmpTrapHostIp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.11.1.4" + indexNo);
        SnmpVarBind varSnmpTrapUdpPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.11.1.5" + indexNo);
        SnmpVarBind varSnmpPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.11.1.6" + indexNo);
        SnmpVarBind varCommunityName = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.11.1.7" + indexNo);
        SnmpVarBind varRoCommunityName = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.11.1.8" + indexNo);
        SnmpVarBind varRwCommunityName = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.11.1.9" + indexNo);
        onuSnmpInfo.setNe(onuParam.getDeviceName());
        onuSnmpInfo.setOnuSnmpPonNo(SnmpContentUtil.snmpVar2Int(ponNo.getVariable()));
        onuSnmpInfo.setOnuSnmpOnuNo(SnmpContentUtil.snmpVar2Int(onuNo.getVariable()));
        onuSnmpInfo.setOnuSnmpTrapHostIp(SnmpContentUtil.snmpVar2Str(varSnmpTrapHostIp.getVariable()));
        onuSnmpInfo.setOnuSnmpTrapUdpPort(SnmpContentUtil.snmpVar2Int(varSnmpTrapUdpPort.getVariable()));
        onuSnmpInfo.setOnuSnmpPort(SnmpContentUtil.snmpVar2Int(varSnmpPort.getVariable()));
        onuSnmpInfo.setOnuCommunityName(SnmpContentUtil.snmpVar2Str(varCommunityName.getVariable()));
        onuSnmpInfo.setOnuRoCommunityName(SnmpContentUtil.snmpVar2Str(varRoCommunityName.getVariable()));
        onuSnmpInfo.setOnuRwCommunityName(SnmpContentUtil.snmpVar2Str(varRwCommunityName.getVariable()));
        return onuSnmpInfo;
    }

    @Override
    public void setOnuPonPowerOnOff(EqNaming oltNe, List<OnuPonPowerOnOff> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Each entry has its own try, so a failing ONU is logged and the remaining ones are still
        // sent. An empty list sends nothing.
        for (OnuPonPowerOnOff info : infos) {
            try {
                String index = "." + info.getPonNo() + "." + info.getOnuNo();
                // The four columns go out in one set call. The vars array below must match this
                // array position by position.
                String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.2.15.3" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.15.4" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.15.5" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.15.6" + index};
                SnmpVar[] vars = {new SnmpInt(info.getLaserAction()), new SnmpString(info.getPonMac()), new SnmpInt(info.getTransmitter().getValue()), new SnmpInt(info.getOnOffAction())};
                operator.setValues(oids, vars, new int[]{1});
            } catch (Exception e) {
                SbiContext.getLogger().error("[error] setOnuPonPowerOnOff ", e);
            }
        }
    }

    @Override
    public void setOnuPonProtectInfo(EqNaming oltNe, OnuPonProtectInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        try {
            // These are scalar objects ending in .0, not table rows. The target ONU is given by
            // the PON and ONU numbers written first, and the action value goes last, after the
            // settings it applies.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.14.1.0", new SnmpInt(info.getPonNo()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.14.2.0", new SnmpInt(info.getOnuNo()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.14.3.0", new SnmpInt(info.getLosOptical()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.14.4.0", new SnmpInt(info.getLosMpcp()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.14.5.0", new SnmpInt(info.getPonProtectAction()), new int[]{1});
            // The protection group is written first and the holdover group only after this
            // one-second pause. Keep that order. An interrupt during the sleep lands in the catch
            // below, so the holdover writes are then skipped.
            Thread.sleep(1000);
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.8.1.0", new SnmpInt(info.getPonNo()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.8.2.0", new SnmpInt(info.getOnuNo()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.8.3.0", new SnmpInt(info.getHoldover()), new int[]{1});
        } catch (Exception e) {
            SbiContext.getLogger().error("[error] setOnuPonProtectInfo ", e);
        }
    }

    @Override
    public void setOnuPowerSavingInfo(EqNaming oltNe, List<OnuPowerSavingInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Each entry has its own try, so one failing ONU does not stop the others.
        for (OnuPowerSavingInfo info : infos) {
            try {
                String index = "." + info.getPonNo() + "." + info.getOnuNo();
                // The eight OIDs span two subtrees (12.x and 13.x) but go out in one set call. The
                // vars array must keep the same length and order as oids.
                String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.2.12.3" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.12.4" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.12.5" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.13.3" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.13.4" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.13.5" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.13.6" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.13.7" + index};
                SnmpVar[] vars = {new SnmpInt(info.getEarlyWakeupEn().getValue()), new SnmpInt(info.getSleepDurationMax()), new SnmpInt(info.getPowerSavAction()), new SnmpInt(info.getSleepDuration()), new SnmpInt(info.getWakeDuration()), new SnmpInt(info.getSleepFlag().getValue()), new SnmpInt(info.getSleepMode().getValue()), new SnmpInt(info.getOnuPwSaveAction())};
                operator.setValues(oids, vars, new int[]{1});
            } catch (Exception e) {
                SbiContext.getLogger().error("[error] setOnuPowerSavingInfo ", e);
            }
        }
    }

    @Override
    public void setOnuSnmpInfo(EqNaming oltNe, OnuSnmpInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // This method has no catch, so the first failed write propagates and leaves the later
        // fields unwritten. The action value is written last.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.1.0", new SnmpInt(info.getOnuSnmpPonNo()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.2.0", new SnmpInt(info.getOnuSnmpOnuNo()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.3.0", new SnmpIpAddress(info.getOnuSnmpTrapHostIp()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.4.0", new SnmpInt(info.getOnuSnmpTrapUdpPort()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.5.0", new SnmpInt(info.getOnuSnmpPort()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.6.0", new SnmpString(info.getOnuCommunityName()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.7.0", new SnmpString(info.getOnuRoCommunityName()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.8.0", new SnmpString(info.getOnuRwCommunityName()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.4.9.0", new SnmpInt(info.getOnuCommunityAction().getValue()));
    }

    @Override
    public List<OnuSlaInfo> getOnuSlaInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OnuSlaInfo> infoList = new ArrayList<OnuSlaInfo>();
        String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.2.9.1", ".1.3.6.1.4.1.37950.1.1.5.12.2.9.2", ".1.3.6.1.4.1.37950.1.1.5.12.2.9.3", ".1.3.6.1.4.1.37950.1.1.5.12.2.9.4"};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        // The four columns are read as parallel arrays, and the row count comes from the PON
        // column alone. If another column is shorter, that row throws and is handled by the catch.
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind OnuSlaPonNoSvb = columns[0][j];
                SnmpVarBind OnuSlaOnuNoSvb = columns[1][j];
                SnmpVarBind OnuSlaEnSvb = columns[2][j];
                SnmpVarBind OnuSlaModeSvb = columns[3][j];

                OnuSlaInfo info = new OnuSlaInfo();
                info.setNe(oltNe);
                // The entry joins the list before its fields are filled. A row whose conversion
                // throws stays in the result with ne set and only the fields set before the
                // failure.
                infoList.add(info);
                info.setPonNo(SnmpContentUtil.snmpVar2Int(OnuSlaPonNoSvb.getVariable()));
                info.setOnuNo(SnmpContentUtil.snmpVar2Int(OnuSlaOnuNoSvb.getVariable()));
                info.setOnuSlaEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(OnuSlaEnSvb.getVariable())));
                info.setOnuSlaMode(OnuSlaMode.getOnuSlaMode(SnmpContentUtil.snmpVar2Int(OnuSlaModeSvb.getVariable())));
            } catch (Exception e) {
                SbiContext.getLogger().error("getOnuSlaInfo", e);
            }
        }
        return infoList;
    }

    @Override
    public void setOnuSlaInfo(EqNaming oltNe, List<OnuSlaInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // This loop has no catch, so an exception on one entry stops the remaining entries from
        // being sent.
        for (OnuSlaInfo info : infos) {
            String index = "." + info.getPonNo() + "." + info.getOnuNo();
            String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.2.9.3" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.9.4" + index, ".1.3.6.1.4.1.37950.1.1.5.12.2.9.56" + index};
            SnmpVar[] vars = {new SnmpInt(info.getOnuSlaEn().getValue()), new SnmpInt(info.getOnuSlaMode().getValue()), new SnmpInt(info.getSlaAction())};
            operator.setValues(oids, vars, new int[]{1});
        }
    }

    @Override
    public OnuVoipInfo getOnuVoipInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // The index is built as ".<pon>.<auth>", the same as in getOnuSnmpInfo.
        String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
        OnuVoipInfo info = new OnuVoipInfo();
        info.setNe(oltNe);

        // Thirteen separate gets, one per column of the same row.
        SnmpVarBind ponNoSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.1" + index);
        SnmpVarBind onuNoSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.2" + index);
        SnmpVarBind ipModeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.3" + index);
        SnmpVarBind ipAddrSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.4" + index);
        SnmpVarBind ipMaskSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.5" + index);
        SnmpVarBind ipGatewaySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.6" + index);
        SnmpVarBind ipPPPoEModeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.7" + index);
        SnmpVarBind ipPPPoEUsernameSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.8" + index);
        SnmpVarBind ipPPPoEPasswdSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.9" + index);
        SnmpVarBind ipTagFlagSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.10" + index);
        SnmpVarBind ipCVlanSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.11" + index);
        SnmpVarBind ipSVlanSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.12" + index);
        SnmpVarBind ipPrioritySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.1.1.13" + index);

        info.setPonNo(SnmpContentUtil.snmpVar2Int(ponNoSvb.getVariable()));
        info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuNoSvb.getVariable()));
        info.setOnuVoipMode(OnuVoipMode.getOnuVoipMode(SnmpContentUtil.snmpVar2Int(ipModeSvb.getVariable())));
        info.setStaticIpAddr(SnmpContentUtil.snmpVar2IpAddress(ipAddrSvb.getVariable()));
        info.setStaticIpMask(SnmpContentUtil.snmpVar2IpAddress(ipMaskSvb.getVariable()));
        info.setStaticIpGw(SnmpContentUtil.snmpVar2IpAddress(ipGatewaySvb.getVariable()));
        info.setPppoeMode(PPPOEMode.getPPPOEMode(SnmpContentUtil.snmpVar2Int(ipPPPoEModeSvb.getVariable())));
        info.setPppoeUsr(SnmpContentUtil.snmpVar2Str(ipPPPoEUsernameSvb.getVariable()));
        info.setPppoePw(SnmpContentUtil.snmpVar2Str(ipPPPoEPasswdSvb.getVariable()));
        // The raw tag flag is shifted up by one before the enum lookup. For example, a device
        // value of 0 is looked up as mode 1, and 1 as mode 2.
        info.setVoipTagFlag(VoipVlanMode.getVoipVlanMode(SnmpContentUtil.snmpVar2Int(ipTagFlagSvb.getVariable()) + 1));
        info.setVoipCVlan(SnmpContentUtil.snmpVar2Int(ipCVlanSvb.getVariable()));
        info.setVoipSVlan(SnmpContentUtil.snmpVar2Int(ipSVlanSvb.getVariable()));
        info.setVoipPriority(SnmpContentUtil.snmpVar2Int(ipPrioritySvb.getVariable()));

        return info;
    }

    @Override
    public void setOnuVoipInfo(EqNaming oltNe, OnuVoipInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Same scalar pattern as the protection writes: select the ONU first, then the mode, then
        // the mode's group, with the action value written last.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.1.0", new SnmpInt(info.getPonNo()), new int[]{1});
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.2.0", new SnmpInt(info.getOnuNo()), new int[]{1});
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.3.0", new SnmpInt(info.getOnuVoipMode().getValue()), new int[]{1});

        // Only Static and Pppoe write an address group. Any other mode goes straight to the VLAN
        // fields, which are always written. A null mode fails at the write above, before any group
        // is sent.
        if (info.getOnuVoipMode() == OnuVoipMode.Static) {
            String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.4.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.5.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.6.0"};
            SnmpVar[] vars = {new SnmpIpAddress(info.getStaticIpAddr()), new SnmpIpAddress(info.getStaticIpMask()), new SnmpIpAddress(info.getStaticIpGw())};
            operator.setValues(oids, vars, new int[]{1});
        } else if (info.getOnuVoipMode() == OnuVoipMode.Pppoe) {
            String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.7.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.8.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.9.0"};
            SnmpVar[] vars = {new SnmpInt(info.getPppoeMode().getValue()), new SnmpString(info.getPppoeUsr()), new SnmpString(info.getPppoePw())};
            operator.setValues(oids, vars, new int[]{1});
        }
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.10.0", new SnmpInt(info.getVoipTagFlag().getValue()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.11.0", new SnmpInt(info.getVoipCVlan()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.12.0", new SnmpInt(info.getVoipSVlan()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.13.0", new SnmpInt(info.getVoipPriority()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.2.1.14.0", new SnmpInt(info.getStaticIpAction()));
    }

	@Override
	public H248ParamInfo getH248ParamInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// SNMP的操作本质为表Cell的OID和值的顺序问题
		String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
		String[] oids = new String[] { ".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.1" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.2" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.3" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.4" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.5" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.6" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.7" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.8" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.9" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.10" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.11" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.12" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.2.1.13" + index, };
		// columns[k] answers oids[k], so the indices 0 to 12 below must follow the order of this
		// array.
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		H248ParamInfo info = new H248ParamInfo();
		info.setNe(onuParam.getDeviceName());
		// A single info object is reused, so each row overwrites the previous one and the last row
		// read wins. The loop length comes from column 0. A shorter column throws
		// ArrayIndexOutOfBoundsException, which is caught and logged for that row.
		for (int j = 0; j < snmpVarBinds.length; j++) {
			try {
				SnmpVarBind ponNoSvb = columns[0][j];
				SnmpVarBind onuNoSvb = columns[1][j];
				SnmpVarBind tmgPortNoSvb = columns[2][j];
				SnmpVarBind tmgCipSvb = columns[3][j];
				SnmpVarBind tmgcComPortNoSvb = columns[4][j];
				SnmpVarBind tbackupMgCipSvb = columns[5][j];
				SnmpVarBind tbackupMgcComPortNoSvb = columns[6][j];
				SnmpVarBind tactiveMgcSvb = columns[7][j];
				SnmpVarBind tregModeSvb = columns[8][j];
				SnmpVarBind tmidSvb = columns[9][j];
				SnmpVarBind thbModeSvb = columns[10][j];

				SnmpVarBind thbCycleSvb = columns[11][j];
				SnmpVarBind thbCountSvb = columns[12][j];

				info.setPonNo(SnmpContentUtil.snmpVar2Int(ponNoSvb.getVariable()));
				info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuNoSvb.getVariable()));
				info.setMgPort(SnmpContentUtil.snmpVar2Int(tmgPortNoSvb.getVariable()));
				info.setMgcIp(SnmpContentUtil.snmpVar2Str(tmgCipSvb.getVariable()));
				info.setMgcPort(SnmpContentUtil.snmpVar2Int(tmgcComPortNoSvb.getVariable()));
				info.setBakMgcIp(SnmpContentUtil.snmpVar2Str(tbackupMgCipSvb.getVariable()));
				info.setBakMgcPort(SnmpContentUtil.snmpVar2Int(tbackupMgcComPortNoSvb.getVariable()));

				info.setH248ParamRegMode(
						H248ParamRegMode.getH248ParamRegMode(SnmpContentUtil.snmpVar2Int(tregModeSvb.getVariable())));
				info.setH248ParamMID(SnmpContentUtil.snmpVar2Str(tmidSvb.getVariable()));
				info.setHeartbeatMode(H248IpRegHearBeatMode
						.getH248IpRegHearBeatMode(SnmpContentUtil.snmpVar2Int(thbModeSvb.getVariable())));
				info.setHeartbeatCycle(SnmpContentUtil.snmpVar2Int(thbCycleSvb.getVariable()));
				info.setHeartbeatCount(SnmpContentUtil.snmpVar2Int(thbCountSvb.getVariable()));
			} catch (Exception e) {
				SbiContext.getLogger().error("getH248IpRegInfo - H.248注册方式为IP", e);
			}
		}
		return info;
	}

	@Override
	public void setH248ParamInfo(EqNaming oltNe, List<H248ParamInfo> infos) {
		// Each info is written in its own request, so one failure does not stop the rest of the
		// list.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (H248ParamInfo info : infos) {
			try {
				// Thirteen scalar objects are written together in one request. The last one
				// carries the action value, and vars must stay in the same order as these OIDs.
				String[] oids = new String[] {
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.1.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.2.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.3.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.4.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.5.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.6.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.7.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.8.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.9.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.10.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.11.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.12.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.1.5.13.0" };
				// A null IP, MID, register mode or heartbeat mode throws here. The catch logs it,
				// and the loop moves on to the next info without sending anything for this one.
				SnmpVar[] vars = new SnmpVar[] { new SnmpInt(info.getPonNo()), new SnmpInt(info.getOnuNo()),
						new SnmpInt(info.getMgPort()), new SnmpIpAddress(info.getMgcIp()),
						new SnmpInt(info.getMgcPort()), new SnmpIpAddress(info.getBakMgcIp()),
						new SnmpInt(info.getBakMgcPort()), new SnmpInt(info.getH248ParamRegMode().getValue()),
						new SnmpString(info.getH248ParamMID()), new SnmpInt(info.getHeartbeatMode().getValue()),
						new SnmpInt(info.getHeartbeatCycle()), new SnmpInt(info.getHeartbeatCount()),
						new SnmpInt(info.getH248ParamAction()) };
				operator.setValues(oids, vars, new int[] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error("[error] setH248IpRegInfo ", e);
			}
		}
	}

	@Override
	public List<H248RtpTidInfo> getH248RtpTidInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// SNMP的操作本质为表Cell的OID和值的顺序问题
		String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
		List<H248RtpTidInfo> infoList = new ArrayList<>();
		String[] oids = new String[] {
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.4.1.1" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.4.1.2" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.4.1.3" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.4.1.4" + index };
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			try {
				SnmpVarBind rtpTidPonNoSvb = columns[0][j];
				SnmpVarBind rtpTidOnuNoSvb = columns[1][j];
				SnmpVarBind rtpTidNumberSvb = columns[2][j];
				SnmpVarBind rtpTidFirstNameSvb = columns[3][j];
				H248RtpTidInfo info = new H248RtpTidInfo();
				info.setNe(onuParam.getDeviceName());
				// The object is added before its fields are set. A row that throws part-way
				// therefore still appears in the result, partly filled.
				infoList.add(info);
				info.setPonNo(SnmpContentUtil.snmpVar2Int(rtpTidPonNoSvb.getVariable()));
				info.setOnuNo(SnmpContentUtil.snmpVar2Int(rtpTidOnuNoSvb.getVariable()));
				info.setH248RTPTIDNumber(SnmpContentUtil.snmpVar2Int(rtpTidNumberSvb.getVariable()));
				info.setH248RTPTIDFirstName(SnmpContentUtil.snmpVar2Str(rtpTidFirstNameSvb.getVariable()));
			} catch (Exception e) {
				SbiContext.getLogger().error("getH248RtpTidInfo", e);
			}
		}
		return infoList;
	}

	@Override
	public List<H248UserTidInfo> getH248UserTidInfo(EqNaming oltNe, int portNo, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// SNMP的操作本质为表Cell的OID和值的顺序问题
		String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo() + "." + portNo;
		// Entries are named after the port rather than the ONU device.
		EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, portNo);
		List<H248UserTidInfo> infoList = new ArrayList<>();
		String[] oids = new String[] { ".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.3.1.1" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.3.1.2" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.3.1.3" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.6.1.3.3.1.4" + index };
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			try {
				SnmpVarBind userTidPonNoSvb = columns[0][j];
				SnmpVarBind userTidOnuNoSvb = columns[1][j];
				SnmpVarBind userTidPotsNoSvb = columns[2][j];
				SnmpVarBind userTidSvb = columns[3][j];
				H248UserTidInfo info = new H248UserTidInfo();
				info.setNe(portName);
				// As with the RTP TIDs, the object is listed before it is filled, so a failing row
				// stays in the result partly set.
				infoList.add(info);
				info.setPonNo(SnmpContentUtil.snmpVar2Int(userTidPonNoSvb.getVariable()));
				info.setOnuNo(SnmpContentUtil.snmpVar2Int(userTidOnuNoSvb.getVariable()));
				info.setUserTidPotsNo(SnmpContentUtil.snmpVar2Int(userTidPotsNoSvb.getVariable()));
				info.setUserTid(SnmpContentUtil.snmpVar2Str(userTidSvb.getVariable()));
			} catch (Exception e) {
				SbiContext.getLogger().error("getH248UserTidInfo", e);
			}
		}
		return infoList;
	}

	@Override
	public void setH248UserTidInfo(EqNaming oltNe, List<H248UserTidInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (H248UserTidInfo info : infos) {
			try {
				// Five scalar objects are written per info, with the action value last. Their
				// order must match vars.
				String[] oids = new String[] { ".1.3.6.1.4.1.37950.1.1.5.12.6.3.2.1.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.2.2.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.2.3.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.2.4.0",
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.2.5.0", };
				SnmpVar[] vars = new SnmpVar[] { new SnmpInt(info.getPonNo()), new SnmpInt(info.getOnuNo()),
						new SnmpInt(info.getUserTidPotsNo()), new SnmpString(info.getUserTid()),
						new SnmpInt(info.getUserTidAction()) };
				operator.setValues(oids, vars, new int[] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error("[error] setH248UserTidInfo ", e);
			}
		}
	}

	@Override
	public OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// SNMP的操作本质为表Cell的OID和值的顺序问题
		String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
		OnuSipFaxModemInfo info = new OnuSipFaxModemInfo();
		// Both values are read before any field is set. If either read fails, an empty info
		// without device, PON or ONU number is returned.
		try {
			SnmpVarBind t38EnSvb = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.3.1.3" + index);
			SnmpVarBind controlSvb = operator.getSingleValue(
					".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.3.1.4" + index);
			info.setNe(onuParam.getDeviceName());
			// PON and ONU numbers are taken from the request rather than from the device reply.
			info.setPonNo(onuParam.getPonPortNo());
			info.setOnuNo(onuParam.getAuthNo());
			info.setT38En(Enable.getEnable(SnmpContentUtil.snmpVar2Int(t38EnSvb.getVariable())));
			info.setControl(OnuSipFaxModemControl.getOnuSipFaxModemControl((SnmpContentUtil.snmpVar2Int(controlSvb.getVariable()))));
		} catch (Exception e) {
			SbiContext.getLogger().error("getOnuSipFaxModemInfo", e);
		}
		return info;
	}

	@Override
	public List<OnuSipInfo> getOnuSipInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// SNMP的操作本质为表Cell的OID和值的顺序问题
		String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
		List<OnuSipInfo> infoList = new ArrayList<OnuSipInfo>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1");
		// An empty table, or one whose first row is empty, returns an empty list.
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			// The whole SIP table is walked and filtered per row, not fetched by index. Rows that
			// belong to other ONUs are dropped by the two checks below.
			for (SnmpVarBind[] row : allTableValues) {
				OnuSipInfo info = new OnuSipInfo();
				info.setNe(onuParam.getDeviceName());
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						int ponNo;
						int onuNo;
						String oid = svb.getObjectID().toString();
						/* 按特征解析 oid 获取相应的属性，并赋值 */
						/* PonNo或OnuNo与所查ONU不符时，停止解析该行 */
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.1.")) {
							// Column 1 holds the PON number. A mismatch breaks out of this row, so
							// the row is never added to the list.
							if ((ponNo = SnmpContentUtil.snmpVar2Int(svb.getVariable())) != onuParam.getPonPortNo()) {
								break;
							} else {
								info.setPonNo(ponNo);
							}
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.2.")) {
							// The row is added to the list only here, once both PON and ONU
							// numbers match. Later columns still fill the same object because it
							// is already referenced from the list.
							if ((onuNo = SnmpContentUtil.snmpVar2Int(svb.getVariable())) != onuParam.getAuthNo().intValue()) {
								break;
							} else {
								info.setOnuNo(onuNo);
								infoList.add(info);
							}
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.3.")) {
							int mgPortNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMgPortNo(mgPortNo);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.4.")) {
							String proxyServIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setProxyServIp(proxyServIp);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.5.")) {
							int PorxyServPortNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setProxyServPortNo(PorxyServPortNo);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.6.")) {
							String backupProxyServIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setBakProxyServIp(backupProxyServIp);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.7.")) {
							int backupPorxyServPortNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setBakProxyServPortNo(backupPorxyServPortNo);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.8.")) {
							// 第8列不解析
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.9.")) {
							String regServIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setRegServIp(regServIp);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.10.")) {
							int regServPortNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRegServPortNo(regServPortNo);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.11.")) {
							String bakRegServIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setBakRegServIp(bakRegServIp);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.12.")) {
							int backupRegServPortNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setBakRegServPortNo(backupRegServPortNo);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.13.")) {
							String outBoundServIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
							info.setOutBoundServIp(outBoundServIp);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.14.")) {
							int outBoundServPortNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setOutBoundServPortNo(outBoundServPortNo);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.15.")) {
							int regInterval = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setRegInterVal(regInterval);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.16.")) {
							// Column 16 is read as the heartbeat enable flag through SipEnable.
							int bakRegServIp = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setHbeartEn(SipEnable.getSipEnable(bakRegServIp));
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.17.")) {
							int heartbeatCycle = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setHbeatCycle(heartbeatCycle);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.1.1.18.")) {
							int heartbeatCount = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setHbeatCount(heartbeatCount);
						}
					}
				}
			}
		}
		return infoList;
	}

	
	/**
	 * 单个SIP业务用户信息
	 */
	@Override
	public OnuSipUserParamInfo getOnuSipUserParamInfo(EqNaming oltNe,
			int portNo, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Table instance suffix of PON port, auth number and ONU port, e.g. PON 2, auth 5, port 3
		// gives ".2.5.3", appended to each column OID below.
		String index = "." + onuParam.getPonPortNo() + "."+ onuParam.getAuthNo() + "." + portNo;
		OnuSipUserParamInfo info = new OnuSipUserParamInfo();
		// Any failure is only logged, and the caller gets back whatever fields were set before it,
		// so a returned object may be partly filled.
		try {
			SnmpVarBind sipUserPonNoSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.2.1.1" + index);
			SnmpVarBind sipUserOnuNoSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.2.1.2" + index);
			SnmpVarBind sipUserPotsNoSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.2.1.3" + index);
			SnmpVarBind sipUserAccountSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.2.1.4" + index);
			SnmpVarBind sipUserNameSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.2.1.5" + index);
			SnmpVarBind sipUserPwSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.4.2.1.6" + index);

			// The port name is built from the portNo argument, not from the POTS number read back
			// from the device.
			EqNaming portNaming = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, portNo);
			info.setNe(portNaming);
			info.setPonNo(SnmpContentUtil.snmpVar2Int(sipUserPonNoSvb.getVariable()));
			info.setOnuNo(SnmpContentUtil.snmpVar2Int(sipUserOnuNoSvb.getVariable()));
			info.setOnuPotsNo(SnmpContentUtil.snmpVar2Int(sipUserPotsNoSvb.getVariable()));
			info.setSipUserAccount(SnmpContentUtil.snmpVar2Str(sipUserAccountSvb.getVariable()));
			info.setSipUserName(SnmpContentUtil.snmpVar2Str(sipUserNameSvb.getVariable()));
			info.setSipUserPw(SnmpContentUtil.snmpVar2Str(sipUserPwSvb.getVariable()));
		} catch (Exception e) {
			SbiContext.getLogger().error("getOnuSipUserParamInfo",e);
		}
		return info;
	}

	/**
	 * 设置H248 RTP Tid信息
	 */
	@Override
	public void setH248RtpTidInfo(EqNaming oltNe, List<H248RtpTidInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// 循环ONU
		for (H248RtpTidInfo info : infos) {
			// Each entry has its own try, so one failing entry is logged and the loop goes on with
			// the next; the caller is not told which entries failed.
			try {
				String[] oids = {
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.1.0",// 1
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.2.0",// 2
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.3.0",// 3
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.4.0",// 4
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.5.0",// 5
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.6.0",// 6
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.7.0",// 7
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.8.0",// 8
						".1.3.6.1.4.1.37950.1.1.5.12.6.3.4.9.0" // 9
				};
				// Values must stay in the same order as the OIDs above: element i is written to
				// oids[i], nine on each side.
				SnmpVar[] vars = {
				new SnmpInt(info.getPonNo()),
						new SnmpInt(info.getOnuNo()),
						new SnmpInt(info.getRtpTidNumber()),
						new SnmpString(info.getRtpTidPrefix()),
						new SnmpGauge(info.getDigitBegin0()),
						new SnmpGauge(info.getDigitBegin1()),
						new SnmpInt(info.getRtpTidMode().getValue()),
						new SnmpInt(info.getDigitLength()), // 长度
						new SnmpInt(info.getRtpTidAction())
				};
				operator.setValues(oids, vars, new int[]{1});
			} catch (Exception e) {
				SbiContext.getLogger().error("[error] setH248RtpTidInfo ", e);
			}
		}
	}

	/**
	 * 设置onu传真信息
	 */
	@Override
	public void setOnuSipFaxModemInfo(EqNaming oltNe, OnuSipFaxModemInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		try {
			String[] oids = {
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.3.1.0",// 1
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.3.2.0",// 2
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.3.3.0",// 3
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.3.4.0",// 4
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.3.5.0"// 5
			};
			// The fifth value is always 1 and is not taken from info.
			SnmpVar[] vars = {
			new SnmpInt(info.getPonNo()),
					new SnmpInt(info.getOnuNo()),
					new SnmpInt(info.getT38En().getValue()),
					new SnmpInt(info.getControl().getValue()),
					new SnmpInt(1)
			};
			operator.setValues(oids, vars, new int[]{1});
		} catch (Exception e) {
			SbiContext.getLogger().error("[error] setOnuSipFaxModemInfo ", e);
		}
	}

	/**
	 * 设置单个ONU的SIP参数
	 */
	@Override
	public void setOnuSipInfo(EqNaming oltNe, List<OnuSipInfo> infos) {
		// Unlike the other setters there is no catch here, so an exception from any write ends the
		// loop and reaches the caller, leaving later entries unwritten.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		// 循环ONU
		for (OnuSipInfo info : infos) {
			// Each field is its own write to a scalar (".0") object shared by all entries, so a
			// later write in this loop overwrites what an earlier entry put there.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.1.0", new SnmpInt(info.getPonNo()), new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.2.0", new SnmpInt(info.getOnuNo()), new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.3.0", new SnmpInt(info.getMgPortNo()), new int[]{1});
			// 设置Ip的结果
			if (info.getProxyServIp() != null && !info.getProxyServIp().equals("0.0.0.0")) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.4.0", new SnmpIpAddress(info.getProxyServIp()), new int[]{1});
			}
			if (info.getProxyServPortNo() > 0) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.5.0", new SnmpInt(info.getProxyServPortNo()), new int[]{1});
			}

			if (info.getBakProxyServIp() != null && !info.getBakProxyServIp().equals("0.0.0.0")) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.6.0", new SnmpIpAddress(info.getBakProxyServIp()), new int[]{1});
			}

			if (info.getBakProxyServPortNo() > 0) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.7.0", new SnmpInt(info.getBakProxyServPortNo()),
						new int[]{1});
			}
			if (info.getRegServIp() != null && !info.getRegServIp().equals("0.0.0.0")) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.8.0", new SnmpIpAddress(info.getRegServIp()), new int[]{1});
			}

			if (info.getRegServPortNo() > 0) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.9.0", new SnmpInt(info.getRegServPortNo()), new int[]{1});
			}

			if (info.getBakRegServIp() != null && !info.getBakRegServIp().equals("0.0.0.0")) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.10.0", new SnmpIpAddress(info.getBakRegServIp()), new int[]{1});
			}

			if (info.getBakRegServPortNo() > 0) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.11.0", new SnmpInt(info.getBakRegServPortNo()), new int[]{1});
			}

			if (info.getOutBoundServIp() != null && !info.getOutBoundServIp().equals("0.0.0.0")) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.12.0", new SnmpIpAddress(info.getOutBoundServIp()), new int[]{1});
			}
			if (info.getOutBoundServPortNo() > 0) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.13.0", new SnmpInt(info.getOutBoundServPortNo()),
						new int[]{1});
			}
			// 注册间隔
			if (info.getRegInterVal() > 0) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.14.0", new SnmpInt(info.getRegInterVal()), new int[]{1});
			}
			// 心跳使能
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.15.0", new SnmpInt(info.getHbeartEn().getValue()), new int[]{1});

			// 周期和计数 各自大于零才设置
			{
				int hbCycle = info.getHbeatCycle();
				// Same as hbCycle > 0: zero or negative leaves the stored value as it is.
				if (hbCycle >= 1) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.16.0", new SnmpInt(hbCycle), new int[]{1});
				}
				int hbCount = info.getHbeatCount();
				if (hbCount >= 1) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.17.0", new SnmpInt(hbCount), new int[]{1});
				}
			}
			// 设置网关行为action
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.1.5.18.0", new SnmpInt(info.getSipParamAction().getValue()), new int[]{1});
		}// end for
	}

	/**
	 * 设置单个SIP用户参数
	 */
	@Override
	public void setOnuSipUserParamInfo(EqNaming oltNe, OnuSipUserParamInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		try {
			String[] oids = {
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.2.1.0", // 1
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.2.2.0", // 2
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.2.3.0",// 3
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.2.4.0",// 4
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.2.5.0",// 5
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.2.6.0",// 6
					".1.3.6.1.4.1.37950.1.1.5.12.6.4.2.7.0"// 7
			};
			// Values must stay in the same order as the OIDs above, seven on each side.
			SnmpVar[] vars = {
			new SnmpInt(info.getPonNo()),// 1
					new SnmpInt(info.getOnuNo()),// 2
					new SnmpInt(info.getOnuPotsNo()),
					new SnmpString(info.getSipUserAccount()),
					new SnmpString(info.getSipUserName()),
					new SnmpString(info.getSipUserPw()),
					new SnmpInt(info.getAction())// 7
			};
			operator.setValues(oids, vars, new int[]{1});
		} catch (Exception e) {
			SbiContext.getLogger().error("[error] setOnuSipUserParamInfo ", e);
		}
	}

	
	// ONU 端口管理
	@Override
	public List<OnuPortInfo> getOnuPortBiz(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		HashMap<String, OnuPortInfo> map = new HashMap<String, OnuPortInfo>();
		// The suffix holds only PON port and auth number, e.g. ".2.5", with no port number, unlike
		// getOnuPortBizInfo.
		String index = "." + onuParam.getPonPortNo() + "."+ onuParam.getAuthNo();
		List<OnuPortInfo> infoList = new ArrayList<OnuPortInfo>();
		String[] oids = {
				".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.1" + index, ".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.2" + index,
				".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.3" + index, ".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.4" + index };
		// columns
		SnmpVarBind[][] columns = operator.getColumns(oids);
		// The row count comes from the first column only; element j of every column is taken to
		// belong to the same port.
		SnmpVarBind[] snmpVarBinds = columns[0];
		// 循环每个端口
		for (int j = 0; j < snmpVarBinds.length; j++) {
			// A row whose other columns are shorter throws inside this try, so it is logged and
			// skipped before it reaches the list.
			try {
				SnmpVarBind onuPortAdminPonIndexSvb = columns[0][j];
				SnmpVarBind onuPortAdminOnuIndexSvb = columns[1][j];
				SnmpVarBind onuPortAdminPortIndexSvb = columns[2][j];
				SnmpVarBind onuPortAdminValSvb = columns[3][j];
				// The port name uses the port number read back from the device, not one passed in.
				EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 
						1,
						SnmpContentUtil.snmpVar2Int(onuPortAdminPortIndexSvb.getVariable()));
				OnuPortInfo info = new OnuPortInfo();
				info.setOnuPortName(portName);
				// The entry is added before its fields are set, so if a later conversion fails, a
				// partly filled entry stays in the returned list.
				infoList.add(info);
				info.setPonNo(SnmpContentUtil.snmpVar2Int(onuPortAdminPonIndexSvb.getVariable()));
				info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuPortAdminOnuIndexSvb.getVariable()));
				info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(onuPortAdminPortIndexSvb.getVariable()));
				info.setOnuPortAdminVal(SnmpContentUtil.snmpVar2Int(onuPortAdminValSvb.getVariable()));
				// 存入单个
				map.put(info.getPonNo() + "." + info.getOnuNo() + "." + info.getOnuPortNo(), info);
			} catch (Exception e) {
				SbiContext.getLogger().error(" getOnuPortInfo ", e);
			}
		}
		return infoList;
	}

	@Override
	public OnuPortInfo getOnuPortBizInfo(EqNaming oltNe, int port, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Suffix of PON port, auth number and port, e.g. ".2.5.3"; the same suffix indexes every
		// table read below.
		String index = "." + onuParam.getPonPortNo() + "."
				+ onuParam.getAuthNo() + "." + port;
		SnmpVarBind onuPortAdminPonIndexSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.1"
				+ index);
		SnmpVarBind onuPortAdminOnuIndexSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.2"
				+ index);
		SnmpVarBind onuPortAdminPortIndexSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.3"
				+ index);
		SnmpVarBind onuPortAdminValSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.3.1.4"
				+ index);
		// The port name comes from the port index read back, not from the port argument.
		EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 
				1,
				SnmpContentUtil.snmpVar2Int(onuPortAdminPortIndexSvb.getVariable()));
		OnuPortInfo info = new OnuPortInfo();
		info.setOnuPortName(portName);
		info.setPonNo(SnmpContentUtil.snmpVar2Int(onuPortAdminPonIndexSvb.getVariable()));
		info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuPortAdminOnuIndexSvb.getVariable()));
		info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(onuPortAdminPortIndexSvb.getVariable()));
		info.setOnuPortAdminVal(SnmpContentUtil.snmpVar2Int(onuPortAdminValSvb.getVariable()));
		// Auto-negotiation, flow control, loop detection and link state each come from column 4 of
		// their own table, using the same index.
		SnmpVarBind onuPortAutoNegValSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.4.1.4"
				+ index);
		info.setOnuPortAutoNegVal(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuPortAutoNegValSvb.getVariable())));
		SnmpVarBind onuPortFcValSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.5.1.4"
				+ index);
		info.setOnuPortFcVal(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuPortFcValSvb.getVariable())));
		SnmpVarBind portLoopdetectValSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.6.1.4"
				+ index);
		info.setPortLoopdetectVal(Enable.getEnable(SnmpContentUtil.snmpVar2Int(portLoopdetectValSvb.getVariable())));
		// Upstream limit reads columns 4, 5 and 6 of one table; downstream below reads only
		// columns 4 and 5.
		SnmpVarBind onuPortUpstreamLimitCirSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.7.1.4"
				+ index);
		SnmpVarBind onuPortUpstreamLimitCbsSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.7.1.5"
				+ index);
		SnmpVarBind onuPortUpstreamLimitEbsSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.7.1.6"
				+ index);
		info.setOnuPortUpstreamLimitCir(SnmpContentUtil.snmpVar2Int(onuPortUpstreamLimitCirSvb.getVariable()));
		info.setOnuPortUpstreamLimitCbs(SnmpContentUtil.snmpVar2Int(onuPortUpstreamLimitCbsSvb.getVariable()));
		info.setOnuPortUpstreamLimitEbs(SnmpContentUtil.snmpVar2Int(onuPortUpstreamLimitEbsSvb.getVariable()));
		SnmpVarBind onuPortDownstreamLimitCirSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.8.1.4"
				+ index);
		SnmpVarBind onuPortDownstreamLimitPirSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.8.1.5"
				+ index);
		info.setOnuPortDownstreamLimitCir(SnmpContentUtil.snmpVar2Int(onuPortDownstreamLimitCirSvb.getVariable()));
		info.setOnuPortDownstreamLimitPir(SnmpContentUtil.snmpVar2Int(onuPortDownstreamLimitPirSvb.getVariable()));
		SnmpVarBind onuPortLinkstateValSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.9.1.4"
				+ index);
		info.setOnuPortLinkstateVal(PortLinkState.getPortLinkState(SnmpContentUtil.snmpVar2Int(onuPortLinkstateValSvb.getVariable())));

		return info;
	}
	
	
	@Override
	public void setOnuPortClassifyInfo(EqNaming oltNe, List<OnuPortClassifyInfo> infos) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = null;
		SnmpVar[] vars = null;
		
		
		// Each entry goes out as its own SNMP set, and an empty list sends nothing. An exception
		// from any entry stops the loop, leaving earlier entries already applied.
		for (OnuPortClassifyInfo info : infos) {
			
			// This is called before each write because the OIDs below end in .0 and carry no port
			// index.
			this.setOnuPortGlobalView(oltNe, info.getPonNo(), info.getOnuNo(), info.getOnuPortNo());
			
			String index = "."+info.getPonNo()+"."+info.getOnuNo()+"."+info.getOnuPortNo();
			
			OnuPortClassifyAction action = info.getAction();
			
			// Any action other than Add takes the delete branch.
			if(action == OnuPortClassifyAction.Add){	
				// The oids here and the vars below pair by position. Entry .29 comes before .28,
				// so the class queue goes to .29 and the action to .28. Reordering either array
				// shifts every value after it.
				oids = new String[]{
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.4.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.5.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.6.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.7.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.8.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.9.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.10.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.11.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.12.0",	
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.13.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.14.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.15.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.16.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.17.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.18.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.19.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.20.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.21.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.22.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.23.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.24.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.25.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.26.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.27.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.29.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.28.0"
				};
				
				vars = new SnmpVar[]{					
						new SnmpInt(info.getClassPrecedence()),
						new SnmpInt(info.getClassPri()),
						new SnmpInt(info.getDstMacEqualSel().getValue()),
						new SnmpString(info.getDstMacValue()),
						new SnmpInt(info.getSrcMacEqualSel().getValue()),
						new SnmpString(info.getSrcMacValue()),
						new SnmpInt(info.getVlanEqualSel().getValue()),
						new SnmpInt(info.getVlanValue()),
						new SnmpInt(info.getCosEqualSel().getValue()),
						new SnmpInt(info.getCosValue()),
						new SnmpInt(info.getEthTypeEqualSel().getValue()),
						new SnmpString(info.getEthTypeValue()),
						new SnmpInt(info.getSrcIpEqualSel().getValue()),
						new SnmpIpAddress(info.getSrcIpValue()),
						new SnmpInt(info.getDestIpEqualSel().getValue()),
						new SnmpIpAddress(info.getDestIpValue()),
						new SnmpInt(info.getProtocolEqualSel().getValue()),
						new SnmpInt(info.getProtocolValue()),
						new SnmpInt(info.getTosDscpEuqalSel().getValue()),
						new SnmpInt(info.getTosDscpValue()),
						new SnmpInt(info.getSrcPortEqualSel().getValue()),
						new SnmpInt(info.getSrcPortValue()),
						new SnmpInt(info.getDestPortEqualSel().getValue()),
						new SnmpInt(info.getDestPortValue()),
						new SnmpInt(info.getClassQueue()),
						new SnmpInt(info.getAction().getValue())
				};					
			}else{
				
				oids = new String[]{
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.12.4.0",
						".1.3.6.1.4.1.37950.1.1.5.12.5.2.12.5.0"
					};
				// A delete sends only the precedence and a constant 1.
				vars = new SnmpVar[]{
					new SnmpInt(info.getClassDelPrecedence()),
					new SnmpInt(1)
				};
				
			}		
			operator.setValues(oids, vars, new int[]{1});
		}
	}

	@Override
	public OnuPortVlanInfo getOnuPortVlanInfo(EqNaming oltNe, int portNo, OnuParam onuParam) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		// The row index is PON port, then auth number, then port, e.g. ".3.12.2" for PON 3, auth
		// 12, port 2.
		String index = "."+ onuParam.getPonPortNo() +"." + onuParam.getAuthNo() +"."+portNo;
		
		// Six separate single-value gets, one request per column of the same row.
		SnmpVarBind onuVlanPonIndexSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.10.1.1" + index);
		SnmpVarBind onuVlanOnuIndexSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.10.1.2" + index);
		SnmpVarBind onuVlanPortIndexSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.10.1.3" + index);
		SnmpVarBind onuVlanPortModeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.10.1.4" + index);
		SnmpVarBind onuVlanPortPvidSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.10.1.5" + index);
		SnmpVarBind onuVlanPortVlanSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.10.1.6" + index);
				
		
		EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, portNo);
		
		OnuPortVlanInfo info = new OnuPortVlanInfo();
		info.setOnuPortName(portName);
		info.setPonNo(SnmpContentUtil.snmpVar2Int(onuVlanPonIndexSvb.getVariable()));
		info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuVlanOnuIndexSvb.getVariable()));
		info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(onuVlanPortIndexSvb.getVariable()));
		// The device reports the mode zero-based; the enum values start at 1.
		info.setVlanMode(OnuPortVlanMode.getOnuPortVlanMode(SnmpContentUtil.snmpVar2Int(onuVlanPortModeSvb.getVariable())+1));
		info.setPortPvidValue(SnmpContentUtil.snmpVar2Int(onuVlanPortPvidSvb.getVariable()));
		info.setOnuVlanPortVlan(SnmpContentUtil.snmpVar2Str(onuVlanPortVlanSvb.getVariable()));		
		return info;
	}

	

	@Override
	public void setOnuPortVlanMode(EqNaming oltNe, OnuPortVlanInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		int ponNo = info.getPonNo();
		int onuNo = info.getOnuNo();
		int onuPortNo = info.getOnuPortNo();
		// This is the enum value as is, with no offset applied.
		int mode = info.getVlanMode().getValue();
		
		// These are four separate scalar sets, and the mode is written last, after the three index
		// fields.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.1.1.0", new SnmpInt(ponNo), new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.1.2.0", new SnmpInt(onuNo), new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.1.3.0", new SnmpInt(onuPortNo), new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.1.4.0", new SnmpInt(mode), new int[]{1});
		
	}

	
	

	@Override
	public List<OnuPortVlanTranslate> getOnuPortVlanTranslate(EqNaming oltNe) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		List<OnuPortVlanTranslate> infoList = new ArrayList<OnuPortVlanTranslate>();
		
		String[] oids = {
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.4.1.1",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.4.1.2",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.4.1.3",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.4.1.4",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.4.1.5",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.4.1.6",
				};
		// The columns are walked in parallel, so row j of every column must describe the same
		// entry.
		SnmpVarBind[][] columns = operator.getColumns(oids);
		
		// Column 0 sets the row count. A shorter column throws on its missing rows, and that is
		// caught below.
		for (int j = 0,l=columns[0].length; j < l; j++) {
	 		try {
	 			SnmpVarBind vlanTransItemSvb = columns[0][j];
				SnmpVarBind vlanTransPonNoSvb = columns[1][j];
				SnmpVarBind vlanTransOnuNoSvb = columns[2][j];
				SnmpVarBind vlanTransPortNoSvb = columns[3][j];
				SnmpVarBind vlanTransOldVlanSvb = columns[4][j];
				SnmpVarBind vlanTransNewVlanSvb = columns[5][j];
								
				OnuPortVlanTranslate info = new OnuPortVlanTranslate();
				info.setNe(oltNe);
				// The entry is added before its fields are filled. If conversion throws, it stays
				// in the list with only the fields set so far.
				infoList.add(info);
				
				// Column 0 holds the item number, so the PON, ONU and port come from columns 1 to
				// 3.
				info.setPonNo(SnmpContentUtil.snmpVar2Int(vlanTransPonNoSvb.getVariable()));
				info.setOnuNo(SnmpContentUtil.snmpVar2Int(vlanTransOnuNoSvb.getVariable()));
				info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(vlanTransPortNoSvb.getVariable()));
				info.setVlanTransItem(SnmpContentUtil.snmpVar2Int(vlanTransItemSvb.getVariable()));
				info.setTranslateOldVlan(SnmpContentUtil.snmpVar2Int(vlanTransOldVlanSvb.getVariable()));
				info.setTranslateNewVlan(SnmpContentUtil.snmpVar2Int(vlanTransNewVlanSvb.getVariable()));
			} catch (Exception e) {
				SbiContext.getLogger().error(" OnuPortVlanTranslate ", e); 
			}
		}
		
		return infoList;
	}

	@Override
	public List<OnuPortVlanTrunk> getOnuPortVlanTrunk(EqNaming oltNe) {
	SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		List<OnuPortVlanTrunk> infoList = new ArrayList<OnuPortVlanTrunk>();
		
		String[] oids = {
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.6.1.1",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.6.1.2",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.6.1.3",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.6.1.4",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.6.1.5"
				};
		// As in the translate read, the rows must line up across all five columns, with column 0
		// setting the count.
		SnmpVarBind[][] columns = operator.getColumns(oids);
		
		for (int j = 0,l=columns[0].length; j < l; j++) {
	 		try {
	 			SnmpVarBind vlanTrunkItemSvb = columns[0][j];
				SnmpVarBind vlanTrunkPonNoSvb = columns[1][j];
				SnmpVarBind vlanTrunkOnuNoSvb = columns[2][j];
				SnmpVarBind vlanTrunkPortNoSvb = columns[3][j];
				SnmpVarBind vlanTrunkVidSvb = columns[4][j];
				
								
				OnuPortVlanTrunk info = new OnuPortVlanTrunk();
				info.setNe(oltNe);
				// Added before its fields are filled, so a failed row stays in the list partly
				// set.
				infoList.add(info);
				
				info.setPonNo(SnmpContentUtil.snmpVar2Int(vlanTrunkPonNoSvb.getVariable()));
				info.setOnuNo(SnmpContentUtil.snmpVar2Int(vlanTrunkOnuNoSvb.getVariable()));
				info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(vlanTrunkPortNoSvb.getVariable()));
				info.setVlanTrunkItem(SnmpContentUtil.snmpVar2Int(vlanTrunkItemSvb.getVariable()));
				info.setTrunkPortVid(SnmpContentUtil.snmpVar2Int(vlanTrunkVidSvb.getVariable()));
				
			} catch (Exception e) {
				SbiContext.getLogger().error(" getOnuPortVlanTrunk ", e); 
			}
		}
		
		return infoList;
	}

	

	@Override
	public void setOnuPortVlanTranslate(EqNaming oltNe,
	 List<OnuPortVlanTranslate> infos) {
	 
	 SnmpOperator operator = 
	 SbiBeanFactory.getSnmpOperatorByNe(oltNe);
	 
	 // An error in one entry is logged and the loop goes on to the next.
	 for(OnuPortVlanTranslate info : infos){
	 
	 try{
		 String index = "."+info.getPonNo()+"."+info.getOnuNo()+"."+info.getOnuPortNo();
		 // Unlike the scalar writes elsewhere, these columns are addressed by the port index
		 // directly.
		 String[] oids = {
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.4"+index,
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.5"+index,
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.6"+index,
		 };
		 SnmpVar[] vars = new SnmpVar[]{
				new SnmpInt(info.getTranslateOldVlan()),
				new SnmpInt(info.getTranslateNewVlan()),
				new SnmpInt(info.getTranslateAction().getValue())
				};
		 
		 operator.setValues(oids, vars, new int[]{1});			
	 }catch (Exception e) {
	 SbiContext.getLogger().error("[error] setOnuPortVlanTranslate ", e); 
	 
	 }
	 
	 }
	
	}
	
	


@Override
public void setOnuPortVlanTrunk(EqNaming oltNe,
 List<OnuPortVlanTrunk> infos) {
 
 SnmpOperator operator = 
 SbiBeanFactory.getSnmpOperatorByNe(oltNe);
 
 // Each entry sends five separate scalar sets, with the action last after the index and VID. These
 // sets are not wrapped in a try, so an exception stops the remaining entries.
 for(OnuPortVlanTrunk info : infos){
	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.5.1.0", 
			 new SnmpInt(info.getPonNo()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.5.2.0",
			 new SnmpInt(info.getOnuNo()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.5.3.0", 
			 new SnmpInt(info.getOnuPortNo()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.5.4.0",
			 new SnmpInt(info.getTrunkPortVid()));
 				
	  operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.5.5.0",
			 new SnmpInt(info.getTrunkPortVidAction().getValue()));				
 
	 // A one-second pause follows every entry, so n entries take at least n seconds.
	 try {
		 Thread.sleep(1000);
	} catch (InterruptedException e) {
		e.printStackTrace();
	}
 
 }


 }

@Override
public void setOnuPortVlanAgg(EqNaming oltNe,
 List<OnuPortVlanAgg> infos) {
 SnmpOperator operator = 
 SbiBeanFactory.getSnmpOperatorByNe(oltNe);
 // Each entry sends thirteen separate scalar sets: the index fields, the new VLAN, old VLANs 1 to
 // 8, and the action last. An exception stops the remaining entries.
 for(OnuPortVlanAgg info : infos){
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.1.0", 
			 new SnmpInt(info.getPonNo()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.2.0",
			 new SnmpInt(info.getOnuNo()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.3.0",
			 new SnmpInt(info.getOnuPortNo()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.4.0",
			 new SnmpInt(info.getOnuAggNewVlan()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.5.0",
			 new SnmpInt(info.getOnuAggOldVlan1()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.6.0",
			 new SnmpInt(info.getOnuAggOldVlan2()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.7.0",
			 new SnmpInt(info.getOnuAggOldVlan3()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.8.0",
			 new SnmpInt(info.getOnuAggOldVlan4()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.9.0",
			 new SnmpInt(info.getOnuAggOldVlan5()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.10.0",
			 new SnmpInt(info.getOnuAggOldVlan6()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.11.0",
			 new SnmpInt(info.getOnuAggOldVlan7()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.12.0",
			 new SnmpInt(info.getOnuAggOldVlan8()));
	 operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.7.13.0",
			 new SnmpInt(info.getAggAction().getValue()));
 
	 // There is a one-second pause per entry. An interrupt is printed and swallowed, and the loop
	 // goes on.
	 try {
		 Thread.sleep(1000);
	} catch (InterruptedException e) {
		e.printStackTrace();
	}
 }
}


    @Override
    public void setOnuPortIgmpTrasInfos(EqNaming oltNe, OnuPortIgmpVlanTransInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Each value goes out in its own set call, in this order: PON, ONU and ETH port first,
        // then the eight group/new VLAN pairs, and the strip mode last. All targets are scalar
        // ".0" instances, so the port being configured is carried in values, not in the OID index.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.1.0", new SnmpInt(info.getPonNo()));          //PON口
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.2.0", new SnmpInt(info.getOnuNo()));          //ONU
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.3.0", new SnmpInt(info.getOnuPortNo()));      //ETH口
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.4.0", new SnmpInt(info.getGroupVlan0()));     //vlan转换组播vlan0
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.5.0", new SnmpInt(info.getUserVlan0()));      //新vlan0
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.6.0", new SnmpInt(info.getGroupVlan1()));     //vlan转换组播vlan1
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.7.0", new SnmpInt(info.getUserVlan1()));      //新vlan1
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.8.0", new SnmpInt(info.getGroupVlan2()));     //vlan转换组播vlan2
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.9.0", new SnmpInt(info.getUserVlan2()));      //新vlan2
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.10.0", new SnmpInt(info.getGroupVlan3()));    //vlan转换组播vlan3
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.11.0", new SnmpInt(info.getUserVlan3()));     //新vlan3
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.12.0", new SnmpInt(info.getGroupVlan4()));    //vlan转换组播vlan4
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.13.0", new SnmpInt(info.getUserVlan4()));     //新vlan4
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.14.0", new SnmpInt(info.getGroupVlan5()));    //vlan转换组播vlan5
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.15.0", new SnmpInt(info.getUserVlan5()));     //新vlan5
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.16.0", new SnmpInt(info.getGroupVlan6()));    //vlan转换组播vlan6
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.17.0", new SnmpInt(info.getUserVlan6()));     //新vlan6
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.18.0", new SnmpInt(info.getGroupVlan7()));    //vlan转换组播vlan7
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.19.0", new SnmpInt(info.getUserVlan7()));     //新vlan7
        // The strip mode must be non-null, since its numeric value is read here.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.4.20.0",
                new SnmpInt(info.getStripMode().getValue()));                                                      //模式
    }

    @Override
    public List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos(EqNaming oltNe, int[] portindex) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OnuPortIgmpVlanTransInfo> infoList = new ArrayList<OnuPortIgmpVlanTransInfo>();
        OnuPortIgmpVlanTransInfo tempVlanInfo = new OnuPortIgmpVlanTransInfo();
        int ponno = portindex[0];
        int onuno = portindex[1];
        int portno = portindex[2];
        String portIndex = SnmpOidUtil.getIndexes(new int[] {ponno,onuno,portno});
        SnmpVarBind vlanMode = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.5.1.4" + portIndex);
        int mode = SnmpContentUtil.snmpVar2Int(vlanMode.getVariable());
        SnmpVarBind vlanTransStr =operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.5.1.5" + portIndex);
        String vlantrans = SnmpContentUtil.snmpVar2Str(vlanTransStr.getVariable());
        tempVlanInfo.setPonNo(ponno);
        tempVlanInfo.setOnuNo(onuno);
        tempVlanInfo.setOnuPortNo(portno);
        // Only 0, 1 and 2 are mapped; any other mode leaves the strip mode as a new info object
        // has it, while the translation string is still copied.
        if(0 == mode){
            tempVlanInfo.setStripMode(TagStripMode.no_tagstrip);
        }else if(1 == mode){
            tempVlanInfo.setStripMode(TagStripMode.tagstrip);
        }else if(2 == mode){
            tempVlanInfo.setStripMode(TagStripMode.vlanTrans);
        }
        tempVlanInfo.setVlanTrans(vlantrans);
        infoList.add(tempVlanInfo);
        return infoList;
    }
    /**
     * 根据ONU终端查看组播VLAN
     * @param oltNe
     */
    @Override
    public List<OnuPortIgmpVlanInfo> getOnuPortIgmpVlanInfo(EqNaming oltNe, int onuPortNo,OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OnuPortIgmpVlanInfo> infoList = new ArrayList<OnuPortIgmpVlanInfo>();
        SnmpVarBind[][] columns = null;

        // walk这些column孩子集
        String[] oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.2.1.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.2.1.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.2.1.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.2.1.4",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.2.1.5"
        };

        SnmpVarBind[] snmpVarBinds;
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        // Rows are matched across the walked columns by position j, and column 0 sets the row
        // count. A row whose read or conversion throws is logged and the loop goes on with the
        // next row.
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind mVlanItemSvb= columns[0][j];
                SnmpVarBind mVlanPonNoSvb= columns[1][j];
                SnmpVarBind mVlanOnuNoSvb= columns[2][j];
                SnmpVarBind mVlanPortNoSvb= columns[3][j];
                SnmpVarBind mVlanValSvb= columns[4][j];
                OnuPortIgmpVlanInfo info = new OnuPortIgmpVlanInfo();
                // Every row gets the same naming, built from the caller's device name and
                // onuPortNo, whatever port the row itself reports.
                EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, onuPortNo);
                info.setNe(portName);
                // The entry is added before its fields are filled, so a conversion that throws
                // after this point leaves a partly filled entry in the list.
                infoList.add(info);
                info.setPonNo(SnmpContentUtil.snmpVar2Int(mVlanPonNoSvb.getVariable()));
                info.setOnuNo(SnmpContentUtil.snmpVar2Int(mVlanOnuNoSvb.getVariable()));
                info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(mVlanPortNoSvb.getVariable()));
                info.setMVlanItem(SnmpContentUtil.snmpVar2Int(mVlanItemSvb.getVariable()));
                info.setMcVlanVal(SnmpContentUtil.snmpVar2Int(mVlanValSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" getOnuPortIgmpVlanInfo ",e);
            }
        }

        List<OnuPortIgmpVlanInfo> list = new ArrayList<>();
        // The whole table is walked and then filtered here, keeping only rows for this ONU's PON
        // port, auth number and the given port. getAuthNo() must be non-null for any row to be
        // compared.
        for (OnuPortIgmpVlanInfo vlanInfo : infoList) {
            if (vlanInfo.getPonNo() == onuParam.getPonPortNo()
                    && vlanInfo.getOnuNo() == onuParam.getAuthNo().intValue()
                    && vlanInfo.getOnuPortNo() == onuPortNo) {
                list.add(vlanInfo);
            }
        }
        return list;
    }

    /**
     * 查询某个OLT端口下的数据组播VLAN转换列表
     * @param oltNe
     * @return
     */
    @Override
    public List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpVlanTransInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OnuPortIgmpVlanTransInfo> infoList = new ArrayList<OnuPortIgmpVlanTransInfo>();
        SnmpVarBind[][] columns = null;

        // walk这些column孩子集
        String[] oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.6.1.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.6.1.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.6.1.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.6.1.4",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.6.1.5",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.6.1.6"
        };

        SnmpVarBind[] snmpVarBinds;
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        // Rows are matched across columns by position, with column 0 setting the count. Only the
        // PON, ONU and port numbers are copied into each entry.
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind mVlanTransPonNoSvb= columns[0][j];
                SnmpVarBind mVlanTransOnuNoSvb= columns[1][j];
                SnmpVarBind mVlanTransPortNoSvb= columns[2][j];
                SnmpVarBind mVlanTransItemSvb= columns[3][j];
                SnmpVarBind mVlanTransOldVlanSvb= columns[4][j];
                SnmpVarBind mVlanTransNewVlanSvb= columns[5][j];

                OnuPortIgmpVlanTransInfo info = new OnuPortIgmpVlanTransInfo();
                info.setNe(oltNe);
                infoList.add(info);

                info.setPonNo(SnmpContentUtil.snmpVar2Int(mVlanTransPonNoSvb.getVariable()));
                info.setOnuNo(SnmpContentUtil.snmpVar2Int(mVlanTransOnuNoSvb.getVariable()));
                info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(mVlanTransPortNoSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" getOnuPortIgmpVlanTransInfo ",e);
            }
        }

        return infoList;
    }


    @Override
    public void setOnuPortIgmpVlanInfo(EqNaming oltNe,List<OnuPortIgmpVlanInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        /*
         * 这里列表中的所有vlan配置应该都是同一个ONU口的配置，所以只取第一个值
         */
        int ponNo = infos.get(0).getPonNo();
        int onuNo = infos.get(0).getOnuNo();
        int onuPortNo = infos.get(0).getOnuPortNo();

        for (OnuPortIgmpVlanInfo info : infos) {
            String[] oids = new String[] {
                    ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.1.1.0",
                    ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.1.2.0",
                    ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.1.3.0",
                    ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.1.4.0",
                    ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.1.5.0",
            };
            // Values pair with the OIDs above by position: three port indexes, the multicast VLAN,
            // then the action.
            SnmpVar[] vars = new SnmpVar[] {
                    new SnmpInt(ponNo),
                    new SnmpInt(onuNo),
                    new SnmpInt(onuPortNo),
                    new SnmpInt(info.getMcVlanVal()),
                    new SnmpInt(info.getMcVlanAction().getValue())
            };

            operator.setValues(oids, vars, new int[] {1});
            // 这里暂停了200毫秒进行下一个操作
            try {
                // Entries are sent one at a time with a 200 ms pause after each. An interrupt is
                // only printed, and the loop goes on with the next entry.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

    }


    @Override
    public void setOnuPortIgmpVlanTransInfo(EqNaming oltNe,List<OnuPortIgmpVlanTransInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (OnuPortIgmpVlanTransInfo info : infos) {

            try {
                // The index is appended to each column OID, e.g. PON 1, ONU 3, port 2 gives
                // ".1.3.2". A failing entry is logged and the remaining entries are still
                // processed.
                String index = "."+info.getPonNo()+"."+info.getOnuNo()+"."+info.getOnuPortNo();
                String[] oids = new String[] {
                        ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.5.4" + index,
                        ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.5.5" + index,
                        ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.5.6" + index, };

                SnmpVar[] vars = new SnmpVar[] {};
                operator.setValues(oids, vars, new int[] {1});
            } catch (Exception e) {
                SbiContext.getLogger().error("[error] setOnuPortIgmpVlanTransInfo ", e);
            }
        }
    }

    /**
     * 查询ONU端口流量统计配置
     * @param oltNe
     * @return
     */
    @Override
    public List<OnuPortStatCfgInfo> getOnuPortStatCfgInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Rows from the first table are keyed as "pon.onu.port", e.g. "1.3.2", so that the query
        // mode from the second table can be attached to them. If two rows share a key, both stay
        // in the list but only the later one is in the map.
        HashMap<String, OnuPortStatCfgInfo> map = new HashMap<>();
        List<OnuPortStatCfgInfo> infoList = new ArrayList<OnuPortStatCfgInfo>();
        SnmpVarBind[][] columns = null;

        String[] oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.4",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.5",
        };


        SnmpVarBind[] snmpVarBinds;
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {

            try {
                SnmpVarBind statOnOffPonNoSvb= columns[0][j];
                SnmpVarBind statOnOffOnuNoSvb= columns[1][j];
                SnmpVarBind statOnOffEthNoSvb= columns[2][j];
                SnmpVarBind monitorStatusSvb= columns[3][j];
                SnmpVarBind statisticCycleSvb= columns[4][j];

                OnuPortStatCfgInfo info = new OnuPortStatCfgInfo();
                info.setNe(oltNe);
                // The entry joins the list before it is keyed. If a conversion fails in between,
                // the entry stays in the list without a query mode.
                infoList.add(info);

                info.setPonNo(SnmpContentUtil.snmpVar2Int(statOnOffPonNoSvb.getVariable()));
                info.setOnuNo(SnmpContentUtil.snmpVar2Int(statOnOffOnuNoSvb.getVariable()));
                info.setOnuPortNo(SnmpContentUtil.snmpVar2Int(statOnOffEthNoSvb.getVariable()));
                info.setMonitorStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(monitorStatusSvb.getVariable())));
                info.setStatisticCycle(SnmpContentUtil.snmpVar2Int(statisticCycleSvb.getVariable()));

                map.put(info.getPonNo() + "."  + info.getOnuNo() + "."  + info.getOnuPortNo(), info);
            } catch (Exception e) {
                SbiContext.getLogger().error(" getOnuPortStatCfgInfo ",e);
            }

        }

        // 按端口索引补充查询模式
        oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.2.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.2.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.2.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.2.4"
        };

        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        // Query-mode rows with no matching first-table row are ignored, and first-table entries
        // with no query-mode row keep an unset query mode.
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind queryPonNoSvb= columns[0][j];
                SnmpVarBind queryOnuNoSvb= columns[1][j];
                SnmpVarBind queryPortNoSvb= columns[2][j];
                SnmpVarBind queryModeSvb= columns[3][j];

                int ponNo = SnmpContentUtil.snmpVar2Int(queryPonNoSvb.getVariable());
                int onuNo = SnmpContentUtil.snmpVar2Int(queryOnuNoSvb.getVariable());
                int onuPortNo = SnmpContentUtil.snmpVar2Int(queryPortNoSvb.getVariable());

                OnuPortStatCfgInfo info = map.get(ponNo + "." + onuNo + "." + onuPortNo);
                if (null != info) {
                    info.setQueryMode(OnuPortStatQueryMode.getOnuPortStatQueryMode(SnmpContentUtil.snmpVar2Int(queryModeSvb.getVariable())));
                }
            } catch (Exception e) {
                SbiContext.getLogger().error(" getOnuPortStatCfgInfo ",e);
            }
        }

        return infoList;
    }

    @Override
    public void setOnuPortStatCfgInfo(EqNaming oltNe,List<OnuPortStatCfgInfo> infos) {

        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (OnuPortStatCfgInfo info : infos) {
            try {
                // Same ".pon.onu.port" index as the reads, e.g. ".1.3.2". One set call writes
                // three statistic columns and two query columns across both tables, with values
                // paired to OIDs by position.
                String index = "."+info.getPonNo()+"."+info.getOnuNo()+"."+info.getOnuPortNo();
                String[] oids = new String[] {
                        ".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.4" + index,
                        ".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.5" + index,
                        ".1.3.6.1.4.1.37950.1.1.5.12.5.2.15.6" + index,

                        ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.2.4" + index,
                        ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.2.5" + index,
                };

                // The monitor status and query mode must be non-null. If reading either throws,
                // the exception is logged and the entry is skipped; later entries are still sent.
                SnmpVar[] vars = new SnmpVar[] {
                        new SnmpInt(info.getMonitorStatus().getValue()),
                        new SnmpInt(info.getStatisticCycle()),
                        new SnmpInt(info.getStatOnOffAction()),
                        new SnmpInt(info.getQueryMode().getValue()),
                        new SnmpInt(info.getQueryAction()),
                };

                operator.setValues(oids, vars, new int[] {1});
            }catch (Exception e) {
                SbiContext.getLogger().error("[error] setOnuPortStatCfgInfo ",e);
            }
        }
    }

	@Override
	public List<OnuPortStatDisplay> getOnuPortStatDisplay(EqNaming oltNe) {
		SnmpOperator SnmpOperator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuPortStatDisplay> infoList = new ArrayList<OnuPortStatDisplay>();
		// columns of the ONU port statistics table, in the order read below
		String[] oids = {
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.1",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.2",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.3",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.4",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.5",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.6",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.7",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.8",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.9",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.10",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.11",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.12",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.13",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.14",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.15",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.16",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.17",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.18",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.19",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.20",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.21",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.22",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.23",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.24",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.25",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.26",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.27",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.28",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.29",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.30",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.31",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.32",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.33",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.34",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.35",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.36",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.37",
		".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.3.38"
		};
		
		// The outer array is read as one column per entry of oids, in the same order. Columns[k]
		// holds oids[k], so reordering or inserting an OID shifts every setter below.
		SnmpVarBind[][] columns = SnmpOperator.getColumns(oids);
		// The first column decides the row count. Every other column is assumed to have at least
		// as many entries.
		SnmpVarBind[] snmpVarBinds = columns[0];
	
		for (int j = 0; j < snmpVarBinds.length; j++) {
			try {	
				// Same element as snmpVarBinds[j]. A shorter column makes one of these reads throw
				// before the row object exists, so that row is skipped entirely.
				SnmpVarBind statDisplayPortNoSvb	=columns[0][j];
				SnmpVarBind dnDropEventsSvb			=columns[1][j];
				SnmpVarBind upDropEventsSvb			=columns[2][j];
				SnmpVarBind dnOctetsSvb				=columns[3][j];
				SnmpVarBind upOctetsSvb				=columns[4][j];
				SnmpVarBind dnFramesSvb				=columns[5][j];
				SnmpVarBind upFramesSvb				=columns[6][j];
				SnmpVarBind dnBcFramesSvb			=columns[7][j];
				SnmpVarBind upBcFramesSvb			=columns[8][j];
				SnmpVarBind dnMcFramesSvb			=columns[9][j];
				SnmpVarBind upMcFramesSvb			=columns[10][j];
				SnmpVarBind dnCrcErrFramesSvb		=columns[11][j];
				SnmpVarBind upCrcErrFramesSvb		=columns[12][j];
				SnmpVarBind dnUndersizeFramesSvb	=columns[13][j];
				SnmpVarBind upUndersizeFramesSvb	=columns[14][j];
				SnmpVarBind dnOversizeFramesSvb		=columns[15][j];
				SnmpVarBind upOversizeFramesSvb		=columns[16][j];
				SnmpVarBind dnFragmentsSvb			=columns[17][j];
				SnmpVarBind upFragmentsSvb			=columns[18][j];
				SnmpVarBind dnJabbersSvb			=columns[19][j];
				SnmpVarBind upJabbersSvb			=columns[20][j];	
				SnmpVarBind dn64OctetsFramesSvb		=columns[21][j];
				SnmpVarBind dn65to127OctetsFramesSvb	=columns[22][j];
				SnmpVarBind dn128to255OctetsFramesSvb	=columns[23][j];
				SnmpVarBind dn256to511OctetsFramesSvb	=columns[24][j];
				SnmpVarBind dn512to1023OctetsFramesSvb	=columns[25][j];
				SnmpVarBind dn1024to1518OctetsFramesSvb	=columns[26][j];
				SnmpVarBind up64OctetsFramesSvb			=columns[27][j];
				SnmpVarBind up65to127OctetsFramesSvb	=columns[28][j];
				SnmpVarBind up128to255OctetsFramesSvb	=columns[29][j];
				SnmpVarBind up256to511OctetsFramesSvb	=columns[30][j];
				SnmpVarBind up512to1023OctetsFramesSvb	=columns[31][j];
				SnmpVarBind up1024to1518OctetsFramesSvb	=columns[32][j];
				SnmpVarBind dnDiscardFramesSvb			=columns[33][j];        
				SnmpVarBind upDiscardFramesSvb			=columns[34][j];        
				SnmpVarBind dnErrFramesSvb				=columns[35][j];        
				SnmpVarBind upErrFramesSvb				=columns[36][j];        
				SnmpVarBind statusChangeTimesSvb		=columns[37][j];
				
				OnuPortStatDisplay info =new OnuPortStatDisplay();
				info.setNe(oltNe);	
				// The row is added before any field is filled. If a conversion below throws, the
				// row stays in the list with only the fields set so far.
				infoList.add(info);
				info.setStatDisplayPortNo			(SnmpContentUtil.snmpVar2Int(statDisplayPortNoSvb.getVariable()));
				info.setDnDropEvents				(SnmpContentUtil.snmpVar2Int(dnDropEventsSvb.getVariable()));
				info.setUpDropEvents				(SnmpContentUtil.snmpVar2Int(upDropEventsSvb.getVariable()));
				info.setDnOctets					(SnmpContentUtil.snmpVar2Int(dnOctetsSvb.getVariable()));
				info.setUpOctets					(SnmpContentUtil.snmpVar2Int(upOctetsSvb.getVariable()));
				info.setDnFrames					(SnmpContentUtil.snmpVar2Int(dnFramesSvb.getVariable()));
				info.setUpFrames					(SnmpContentUtil.snmpVar2Int(upFramesSvb.getVariable()));	
                info.setDnBcFrames					(SnmpContentUtil.snmpVar2Int(dnBcFramesSvb.getVariable()));        
                info.setUpBcFrames					(SnmpContentUtil.snmpVar2Int(upBcFramesSvb.getVariable()));        
                info.setDnMcFrames					(SnmpContentUtil.snmpVar2Int(dnMcFramesSvb.getVariable()));        
                info.setUpMcFrames					(SnmpContentUtil.snmpVar2Int(upMcFramesSvb.getVariable()));        
                info.setDnCrcErrFrames				(SnmpContentUtil.snmpVar2Int(dnCrcErrFramesSvb.getVariable()));        
                info.setUpCrcErrFrames				(SnmpContentUtil.snmpVar2Int(upCrcErrFramesSvb.getVariable()));        
                info.setDnUndersizeFrames			(SnmpContentUtil.snmpVar2Int(dnUndersizeFramesSvb.getVariable()));        
                info.setUpUndersizeFrames			(SnmpContentUtil.snmpVar2Int(upUndersizeFramesSvb.getVariable()));        
                info.setDnOversizeFrames			(SnmpContentUtil.snmpVar2Int(dnOversizeFramesSvb.getVariable()));        
                info.setUpOversizeFrames			(SnmpContentUtil.snmpVar2Int(upOversizeFramesSvb.getVariable()));        
                info.setDnFragments					(SnmpContentUtil.snmpVar2Int(dnFragmentsSvb.getVariable()));        
                info.setUpFragments					(SnmpContentUtil.snmpVar2Int(upFragmentsSvb.getVariable()));        
                info.setDnJabbers					(SnmpContentUtil.snmpVar2Int(dnJabbersSvb.getVariable()));        
                info.setUpJabbers					(SnmpContentUtil.snmpVar2Int(upJabbersSvb.getVariable()));        
                info.setDn64OctetsFrames			(SnmpContentUtil.snmpVar2Int(dn64OctetsFramesSvb.getVariable()));        
                info.setDn65to127OctetsFrames		(SnmpContentUtil.snmpVar2Int(dn65to127OctetsFramesSvb.getVariable()));        
                info.setDn128to255OctetsFrames		(SnmpContentUtil.snmpVar2Int(dn128to255OctetsFramesSvb.getVariable()));
                info.setDn256to511OctetsFrames		(SnmpContentUtil.snmpVar2Int(dn256to511OctetsFramesSvb.getVariable()));        
                info.setDn512to1023OctetsFrames		(SnmpContentUtil.snmpVar2Int(dn512to1023OctetsFramesSvb.getVariable()));
                info.setDn1024to1518OctetsFrames	(SnmpContentUtil.snmpVar2Int(dn1024to1518OctetsFramesSvb.getVariable()));        
                info.setUp64OctetsFrames			(SnmpContentUtil.snmpVar2Int(up64OctetsFramesSvb.getVariable()));
                info.setUp65to127OctetsFrames		(SnmpContentUtil.snmpVar2Int(up65to127OctetsFramesSvb.getVariable()));
                info.setUp128to255OctetsFrames		(SnmpContentUtil.snmpVar2Int(up128to255OctetsFramesSvb.getVariable()));
                info.setUp256to511OctetsFrames		(SnmpContentUtil.snmpVar2Int(up256to511OctetsFramesSvb.getVariable()));
                info.setUp512to1023OctetsFrames		(SnmpContentUtil.snmpVar2Int(up512to1023OctetsFramesSvb.getVariable()));
                info.setUp1024to1518OctetsFrames	(SnmpContentUtil.snmpVar2Int(up1024to1518OctetsFramesSvb.getVariable()));
                info.setDnDiscardFrames				(SnmpContentUtil.snmpVar2Int(dnDiscardFramesSvb.getVariable()));        
                info.setUpDiscardFrames				(SnmpContentUtil.snmpVar2Int(upDiscardFramesSvb.getVariable()));        
                info.setDnErrFrames					(SnmpContentUtil.snmpVar2Int(dnErrFramesSvb.getVariable()));        
                info.setUpErrFrames					(SnmpContentUtil.snmpVar2Int(upErrFramesSvb.getVariable()));
                info.setStatusChangeTimes			(SnmpContentUtil.snmpVar2Int(statusChangeTimesSvb.getVariable()));
			} catch (Exception e) {
				// A failure affects only row j. It is logged, and the loop goes on with the next
				// row.
				SbiContext.getLogger().error(" getOnuPortStatDisplay " , e);
			}
		}
		// Never null. This is an empty list when the first column has no entries.
		return infoList;
	}

	/**
	 * Each entry is written as its own SNMP set. A failure on one is logged and does not stop the
	 * rest. The loop runs outside the try, so a null list throws to the caller.
	 */
	@Override
	public void setOnuPortStatClearInfo(EqNaming oltNe,	List<OnuPortStatClearInfo> infos) {
		SnmpOperator SnmpOperator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (OnuPortStatClearInfo info : infos) {
			try {
				// row index: .ponNo.onuNo.onuPortNo
				String index ="."+info.getPonNo()+"."+info.getOnuNo()+"."+info.getOnuPortNo();
				String[] oids = { ".1.3.6.1.4.1.37950.1.1.5.12.5.2.16.1.4" + index };
				// The clear action value is sent as an SNMP integer, matching the SnmpInt type.
				// The format array must have one entry per OID, like vars.
				SnmpVar[] vars = { new SnmpInt(info.getClrStatAction())}; 
				int[] format = { 1 };
				SnmpOperator.setValues(oids, vars, format);
			} catch (Exception e) {
				SbiContext.getLogger().error("[error] setOnuPortStatClearInfo ", e);
			}
		}
	}

	@Override
	public List<AlarmDisableCfgInfo> getAlarmDisableCfgInfo(EqNaming oltNe) {
		return null;
	}

    /**
     * Reads the threshold tables one after another and returns the rows of all of them in one
     * list, in table order. Each table is fetched with a single getColumns call. An exception from
     * that call is not caught here and ends the whole method. A failure inside a row affects only
     * that row.
     */
    @Override
    public List<AlarmThresholdCfgInfo> getAlarmThresholdCfgInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<AlarmThresholdCfgInfo> infoList = new ArrayList<>();
        // Each OID's position in this array fixes which columns[] index it lands in. The four
        // entries must keep the same order as the columns[0] to columns[3] reads below.
        String[] oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.4"
        };
        // The row count comes from the first column only. If another column comes back shorter,
        // the indexed read for that row throws and the catch skips the row.
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                // All four varbinds are read before the info object is built. An index failure
                // therefore drops the row entirely instead of leaving a half-built entry.
                SnmpVarBind onuTempAlarmTypeSvb = columns[0][j];
                SnmpVarBind onuTempClearAlarmEnSvb = columns[1][j];
                SnmpVarBind onuTempAlarmThldSvb = columns[2][j];
                SnmpVarBind onuTempClearThldSvb = columns[3][j];

                AlarmThresholdCfgInfo info = new AlarmThresholdCfgInfo();
                info.setNe(oltNe);
                info.setCfgType(CfgType.OnuTemp);
                // The entry is added before its values are set. A failed conversion below still
                // leaves it in the list, holding the NE, the config type and any fields set before
                // the failure.
                infoList.add(info);

                info.setAlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(onuTempAlarmTypeSvb.getVariable())));
                info.setAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuTempClearAlarmEnSvb.getVariable())));
                info.setThreshold(SnmpContentUtil.snmpVar2Int(onuTempAlarmThldSvb.getVariable()));
                info.setClearThreshold(SnmpContentUtil.snmpVar2Int(onuTempClearThldSvb.getVariable()));
            } catch (Exception e) {
                // Logging and continuing keeps one bad row from losing the rows after it.
                SbiContext.getLogger().error(" onuTempAlarmType ", e);
            }
        }
        // The first OID here ends in 4, so columns[0], which is read as the alarm type below,
        // comes from that column. The OIDs ending in 1 to 3 feed the enable flag, the threshold
        // and the clear threshold in that order.
        oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.4",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.3"
        };
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind onuVccAlarmTypeSvb = columns[0][j];
                SnmpVarBind onuVccAlarmEnSvb = columns[1][j];
                SnmpVarBind onuVccAlarmThldSvb = columns[2][j];
                SnmpVarBind onuVccClearThldSvb = columns[3][j];

                AlarmThresholdCfgInfo info = new AlarmThresholdCfgInfo();
                info.setNe(oltNe);
                info.setCfgType(CfgType.onuVcc);
                infoList.add(info);

                info.setAlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(onuVccAlarmTypeSvb.getVariable())));
                info.setAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuVccAlarmEnSvb.getVariable())));
                info.setThreshold(SnmpContentUtil.snmpVar2Int(onuVccAlarmThldSvb.getVariable()));
                info.setClearThreshold(SnmpContentUtil.snmpVar2Int(onuVccClearThldSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" onuTempAlarmType ", e);
            }
        }
        oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.4"
        };
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind ponVccAlarmTypeSvb = columns[0][j];
                SnmpVarBind ponVccAlarmTypeEnSvb = columns[1][j];
                SnmpVarBind ponVccAlarmThldSvb = columns[2][j];
                SnmpVarBind ponVccClearThldSvb = columns[3][j];

                AlarmThresholdCfgInfo info = new AlarmThresholdCfgInfo();
                info.setNe(oltNe);
                info.setCfgType(CfgType.ponVcc);
                infoList.add(info);

                info.setAlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(ponVccAlarmTypeSvb.getVariable())));
                info.setAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ponVccAlarmTypeEnSvb.getVariable())));
                info.setThreshold(SnmpContentUtil.snmpVar2Int(ponVccAlarmThldSvb.getVariable()));
                info.setClearThreshold(SnmpContentUtil.snmpVar2Int(ponVccClearThldSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" ponVccAlarmType ", e);
            }
        }
        oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.4"
        };
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind ponBiasAlarmTypeSvb = columns[0][j];
                SnmpVarBind ponBiasAlarmTypeEnSvb = columns[1][j];
                SnmpVarBind ponBiasAlarmThldSvb = columns[2][j];
                SnmpVarBind ponBiasClearThldSvb = columns[3][j];

                AlarmThresholdCfgInfo info = new AlarmThresholdCfgInfo();
                info.setNe(oltNe);
                info.setCfgType(CfgType.ponBias);
                infoList.add(info);

                info.setAlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(ponBiasAlarmTypeSvb.getVariable())));
                info.setAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ponBiasAlarmTypeEnSvb.getVariable())));
                info.setThreshold(SnmpContentUtil.snmpVar2Int(ponBiasAlarmThldSvb.getVariable()));
                info.setClearThreshold(SnmpContentUtil.snmpVar2Int(ponBiasClearThldSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" ponBiasAlarmType ", e);
            }
        }
        oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.4"
        };
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind ponTempAlarmTypeSvb = columns[0][j];
                SnmpVarBind ponTempAlarmTypeEnSvb = columns[1][j];
                SnmpVarBind ponTempAlarmThldSvb = columns[2][j];
                SnmpVarBind ponTempClearThldSvb = columns[3][j];

                AlarmThresholdCfgInfo info = new AlarmThresholdCfgInfo();
                info.setNe(oltNe);
                info.setCfgType(CfgType.ponTemp);
                infoList.add(info);

                info.setAlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(ponTempAlarmTypeSvb.getVariable())));
                info.setAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ponTempAlarmTypeEnSvb.getVariable())));
                info.setThreshold(SnmpContentUtil.snmpVar2Int(ponTempAlarmThldSvb.getVariable()));
                info.setClearThreshold(SnmpContentUtil.snmpVar2Int(ponTempClearThldSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" ponTempAlarmType ", e);
            }
        }
        oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.4"
        };
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind ponTempAlarmTypeSvb = columns[0][j];
                SnmpVarBind ponTempAlarmTypeEnSvb = columns[1][j];
                SnmpVarBind ponTempAlarmThldSvb = columns[2][j];
                SnmpVarBind ponTempClearThldSvb = columns[3][j];

                AlarmThresholdCfgInfo info = new AlarmThresholdCfgInfo();
                info.setNe(oltNe);
                info.setCfgType(CfgType.ponTemp);
                infoList.add(info);

                info.setAlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(ponTempAlarmTypeSvb.getVariable())));
                info.setAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ponTempAlarmTypeEnSvb.getVariable())));
                info.setThreshold(SnmpContentUtil.snmpVar2Int(ponTempAlarmThldSvb.getVariable()));
                info.setClearThreshold(SnmpContentUtil.snmpVar2Int(ponTempClearThldSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" ponTempAlarmType ", e);
            }
        }
        // This table has only three columns, so entries built from it never get a clear threshold
        // set.
        oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.3"
        };
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind ponStatAlarmTypeSvb = columns[0][j];
                SnmpVarBind ponStatAlarmTypeEnSvb = columns[1][j];
                SnmpVarBind ponStatAlarmThldSvb = columns[2][j];

                AlarmThresholdCfgInfo info = new AlarmThresholdCfgInfo();
                info.setNe(oltNe);
                info.setCfgType(CfgType.ponTemp);
                infoList.add(info);

                info.setAlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(ponStatAlarmTypeSvb.getVariable())));
                info.setAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ponStatAlarmTypeEnSvb.getVariable())));
                info.setThreshold(SnmpContentUtil.snmpVar2Int(ponStatAlarmThldSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" ponStatAlarmType ", e);
            }
        }

        // The list is never null. It is empty when every table returns no rows.
        return infoList;
    }

    /**
     * Returns one E1AlarmStatusInfo per row of a three-column table holding the E1 number, the
     * alarm type and the enable flag. The row count follows the first column. Row failures are
     * logged and the loop continues, the same way as in getAlarmThresholdCfgInfo.
     */
    @Override
    public List<E1AlarmStatusInfo> getE1AlarmStatusInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<E1AlarmStatusInfo> infoList = new ArrayList<>();
        String[] oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.3"
        };
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                // All three varbinds are read before the entry exists, so a short column drops the
                // row without adding anything.
                SnmpVarBind e1AlarmE1NoSvb = columns[0][j];
                SnmpVarBind e1AlarmTypeSvb = columns[1][j];
                SnmpVarBind e1AlarmTypeEnSvb = columns[2][j];

                E1AlarmStatusInfo info = new E1AlarmStatusInfo();
                info.setNe(oltNe);
                // Added before its fields are set, so a conversion failure leaves the entry in the
                // list with only the NE and any fields set before the error.
                infoList.add(info);

                info.setE1AlarmE1No(SnmpContentUtil.snmpVar2Int(e1AlarmE1NoSvb.getVariable()));
                // The alarm type goes through the same getPonOpticalType mapping as the threshold
                // tables.
                info.setE1AlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(e1AlarmTypeSvb.getVariable())));
                info.setE1AlarmTypeEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(e1AlarmTypeEnSvb.getVariable())));
            } catch (Exception e) {
                SbiContext.getLogger().error(" getE1AlarmStatusInfo ", e);
            }
        }
        return infoList;
    }

    /**
     * Reads twenty enable flags per row in one getColumns call and maps each row to one
     * OtherAlarmCfgInfo. An exception from getColumns itself is not caught and ends the method.
     */
    @Override
    public List<OtherAlarmCfgInfo> getOtherAlarmCfgInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OtherAlarmCfgInfo> infoList = new ArrayList<>();
        // columns[k] holds the OID ending in k+1. For example, columns[13] comes from the one
        // ending in 14 and is read as the CPU usage flag. Adding, removing or reordering an entry
        // shifts every read below.
        String[] oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.1",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.2",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.3",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4",

                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.5",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.6",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.7",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.8",

                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.9",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.10",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.11",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.12",

                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.13",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.14",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.15",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.16",

                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.17",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.18",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.19",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.20"
        };
        // The row count follows the first column only. A shorter later column makes the read for
        // that row throw.
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                // All twenty varbinds are fetched before the info object exists. An index failure
                // therefore leaves nothing in the list for that row beyond the log line.
                SnmpVarBind coldStartAlarmSvb = columns[0][j];
                SnmpVarBind configHaveNotSavedAlarmSvb = columns[1][j];
                SnmpVarBind portUpdownAlarmSvb = columns[2][j];
                SnmpVarBind fanErrAlarmSvb = columns[3][j];

                SnmpVarBind losLinkAlarmSvb = columns[4][j];
                SnmpVarBind ilegalOnuRegisterAlarmSvb = columns[5][j];
                SnmpVarBind unauthOnuAlarmSvb = columns[6][j];
                SnmpVarBind upgradeFileDismatchAlarmSvb = columns[7][j];

                SnmpVarBind autoUpgradeOnuSuccessAlarmSvb = columns[8][j];
                SnmpVarBind autoUpgradeOnuFailureAlarmSvb = columns[9][j];
                SnmpVarBind onuRegisterFailedAlarmSvb = columns[10][j];
                SnmpVarBind oltRegisterFailedAlarmSvb = columns[11][j];

                SnmpVarBind onuAutoConfigFailedAlarmSvb = columns[12][j];
                SnmpVarBind cpuUsageOverThresholdAlarmSvb = columns[13][j];
                SnmpVarBind macConflictAlarmSvb = columns[14][j];
                SnmpVarBind onuRegisterAlarmSvb = columns[15][j];

                SnmpVarBind oltRegisterAlarmSvb = columns[16][j];
                SnmpVarBind oltResetAlarmSvb = columns[17][j];
                SnmpVarBind autoAuthSuccessAlarmSvb = columns[18][j];
                SnmpVarBind onuDeauthSuccessAlarmSvb = columns[19][j];

                OtherAlarmCfgInfo info = new OtherAlarmCfgInfo();
                info.setNe(oltNe);
                // The entry joins the list before any flag is converted. A failed conversion keeps
                // it with the flags set up to that point and the rest left at their initial
                // values.
                infoList.add(info);

                info.setColdStartAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(coldStartAlarmSvb.getVariable())));
                info.setConfigHaveNotSavedAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(configHaveNotSavedAlarmSvb.getVariable())));
                info.setPortUpdownAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(portUpdownAlarmSvb.getVariable())));
                info.setFanErrAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(fanErrAlarmSvb.getVariable())));

                info.setLosLinkAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(losLinkAlarmSvb.getVariable())));
                info.setIlegalOnuRegisterAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ilegalOnuRegisterAlarmSvb.getVariable())));
                info.setUnauthOnuAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(unauthOnuAlarmSvb.getVariable())));
                info.setUpgradeFileDismatchAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(upgradeFileDismatchAlarmSvb.getVariable())));

                info.setAutoUpgradeOnuSuccessAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(autoUpgradeOnuSuccessAlarmSvb.getVariable())));
                info.setAutoUpgradeOnuFailureAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(autoUpgradeOnuFailureAlarmSvb.getVariable())));
                info.setOnuRegisterFailedAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuRegisterFailedAlarmSvb.getVariable())));
                info.setOltRegisterFailedAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(oltRegisterFailedAlarmSvb.getVariable())));

                info.setOnuAutoConfigFailedAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuAutoConfigFailedAlarmSvb.getVariable())));
                info.setCpuUsageOverThresholdAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(cpuUsageOverThresholdAlarmSvb.getVariable())));
                info.setMacConflictAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(macConflictAlarmSvb.getVariable())));
                info.setOnuRegisterAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuRegisterAlarmSvb.getVariable())));

                info.setOltRegisterAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(oltRegisterAlarmSvb.getVariable())));
                info.setOltResetAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(oltResetAlarmSvb.getVariable())));
                info.setAutoAuthSuccessAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(autoAuthSuccessAlarmSvb.getVariable())));
                info.setOnuDeauthSuccessAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuDeauthSuccessAlarmSvb.getVariable())));
            } catch (Exception e) {
                // Logged per row, so one bad row does not stop the rows after it.
                SbiContext.getLogger().error(" getOtherAlarmCfgInfo ", e);
            }
        }
        // Never null. The list is empty when the table has no rows.
        return infoList;
    }

    /**
     * Reads the PON optical alarm table column by column and builds one PonAlarmCfgInfo per row.
     * Returns an empty list when the table has no rows.
     */
    @Override
    public List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming oltNe) {
        // The operator is resolved from the network element, so all reads in this call go to that
        // element.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PonAlarmCfgInfo> infoList = new ArrayList<>();
        String[] oids = {".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.1", ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.2",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.3", ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.4",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.5"};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        // The row count comes from the first column only. Every other column is read at the same
        // index j, so rows are matched by position and each column must hold at least as many
        // entries as the first.
        SnmpVarBind[] snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            SnmpVarBind ponAlarmPonIndexSvb = columns[0][j];
            SnmpVarBind ponAlarmTypeSvb = columns[1][j];
            SnmpVarBind ponOpticalAlarmStatusSvb = columns[2][j];
            SnmpVarBind ponOpticalAlarmThldValSvb = columns[3][j];
            SnmpVarBind ponOpticalClearThldValSvb = columns[4][j];
            PonAlarmCfgInfo info = new PonAlarmCfgInfo();
            info.setNe(oltNe);
            // The object is added to the list before its fields are filled. If a later line
            // throws, the whole call fails here rather than leaving a partial entry.
            infoList.add(info);
            info.setPonNo(SnmpContentUtil.snmpVar2Int(ponAlarmPonIndexSvb.getVariable()));
            info.setPonOpticalType(PonOpticalType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(ponAlarmTypeSvb.getVariable())));
            info.setPonOpticalAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ponOpticalAlarmStatusSvb.getVariable())));
            String alarmThld = SnmpContentUtil.snmpVar2Str(ponOpticalAlarmThldValSvb.getVariable());
            String clearThld = SnmpContentUtil.snmpVar2Str(ponOpticalClearThldValSvb.getVariable());
            // The device reports an unset threshold as the text "NULL", which is stored as 0. Any
            // other non-numeric text makes parseInt throw, and since this method has no per-row
            // catch, one bad row fails the whole call.
            info.setPonOpticalAlarmThld(Integer.parseInt(alarmThld.equals("NULL") ? "0" : alarmThld));
            info.setPonOpticalClearThld(Integer.parseInt(clearThld.equals("NULL") ? "0" : clearThld));
        }
        return infoList;
    }

    @Override
    public List<PortAlarmStatusInfo> getPortAlarmStatusInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PortAlarmStatusInfo> infoList = new ArrayList<>();
        String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.1", ".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.3"};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind portAlarmEthNoSvb = columns[0][j];
                SnmpVarBind portAlarmStatusTypeSvb = columns[1][j];
                SnmpVarBind portAlarmStatusEnSvb = columns[2][j];
                PortAlarmStatusInfo info = new PortAlarmStatusInfo();
                info.setNe(oltNe);
                // The entry is added before conversion, so a row that throws part way stays in the
                // result with only the fields set before the failure. The loop then goes on to the
                // next row.
                infoList.add(info);
                info.setPortAlarmEthNo(SnmpContentUtil.snmpVar2Int(portAlarmEthNoSvb.getVariable()));
                info.setPortAlarmStatusType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(portAlarmStatusTypeSvb.getVariable())));
                info.setPortAlarmStatusEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(portAlarmStatusEnSvb.getVariable())));
            } catch (Exception e) {
                SbiContext.getLogger().error(" getPortAlarmStatusInfo ", e);
            }
        }
        return infoList;
    }

    @Override
    public List<PortStatAlarmCfgInfo> getPortStatAlarmCfgInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PortStatAlarmCfgInfo> infoList = new ArrayList<>();
        String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.1", ".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.3", ".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.4"};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind portStatAlarmEthNoSvb = columns[0][j];
                SnmpVarBind portStatAlarmTypeSvb = columns[1][j];
                SnmpVarBind portStatAlarmTypeEnSvb = columns[2][j];
                SnmpVarBind portStatAlarmTldSvb = columns[3][j];
                PortStatAlarmCfgInfo info = new PortStatAlarmCfgInfo();
                info.setNe(oltNe);
                infoList.add(info);
                info.setPortStatAlarmEthNo(SnmpContentUtil.snmpVar2Int(portStatAlarmEthNoSvb.getVariable()));
                info.setPortStatAlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(portStatAlarmTypeSvb.getVariable())));
                info.setPortStatAlarmTypeEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(portStatAlarmTypeEnSvb.getVariable())));
                info.setPortStatAlarmTld(SnmpContentUtil.snmpVar2Int(portStatAlarmTldSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" getPortStatAlarmCfgInfo ", e);
            }
        }
        return infoList;
    }

    @Override
    public List<PotsAlarmStatusInfo> getPotsAlarmStatusInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PotsAlarmStatusInfo> infoList = new ArrayList<>();
        String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.8.5.13.1", ".1.3.6.1.4.1.37950.1.1.5.12.8.5.13.2"};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind potsAlarmPotsNoSvb = columns[0][j];
                SnmpVarBind potsPortFailAlarmEnSvb = columns[1][j];
                PotsAlarmStatusInfo info = new PotsAlarmStatusInfo();
                info.setNe(oltNe);
                infoList.add(info);
                info.setPotsAlarmPotsNo(SnmpContentUtil.snmpVar2Int(potsAlarmPotsNoSvb.getVariable()));
                info.setPotsPortFailAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(potsPortFailAlarmEnSvb.getVariable())));
            } catch (Exception e) {
                SbiContext.getLogger().error(" PotsAlarmStatusInfo ", e);
            }
        }
        return infoList;
    }

    @Override
    public void setAlarmDisableCfgInfo(EqNaming oltNe, List<AlarmDisableCfgInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // An empty list sends nothing. A null list throws before any try block and reaches the
        // caller.
        for (AlarmDisableCfgInfo info : infos) {
            // One try covers every write for this info. A failure skips the remaining writes for
            // that info, but writes already sent stay applied on the device, and the loop
            // continues with the next info.
            try {
                // Enable is written under the ...2.3 subtree and any other value, null included,
                // writes Disable under the ...2.2 subtree. Each flag therefore always produces
                // exactly one write.
                if (Enable.Enable == info.getEquipmentAlarmDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.3.10.", new SnmpInt(Enable.Enable.getValue()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.10.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Enable == info.getPowerAlarmDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.3.20.", new SnmpInt(Enable.Enable.getValue()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.20.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Enable == info.getBatteryMissDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.3.30.", new SnmpInt(Enable.Enable.getValue()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.30.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Enable == info.getBatteryFailDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.3.40.", new SnmpInt(Enable.Enable.getValue()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.40.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Enable == info.getPhysicalIntrusionDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.3.50.", new SnmpInt(Enable.Enable.getValue()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.60.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Enable == info.getSelfTestFailDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.3.60.", new SnmpInt(Enable.Enable.getValue()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.70.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Enable == info.getIadConFailDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.3.70.", new SnmpInt(Enable.Enable.getValue()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.100.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Enable == info.getPonIfSwitchDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.3.80.", new SnmpInt(Enable.Enable.getValue()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.110.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                // These four flags are written only when they are Disable. Enable or null sends
                // nothing, so the device keeps its current value.
                if (Enable.Disable == info.getSleepStatusUpdateDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.120.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Disable == info.getOnuTempHighAlarmDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.80.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Disable == info.getOnuTempLowAlarmDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.90.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Disable == info.getBatteryVoltLowDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.50.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
            } catch (Exception e) {
                SbiContext.getLogger().error(" setAlarmDisableCfgInfo ", e);
            }
        }
    }

    @Override
    public void setAlarmProfileCfgInfo(EqNaming oltNe, List<AlarmProfileCfgInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (AlarmProfileCfgInfo info : infos) {
            try {
                AlarmProfileCfgType cfgType = info.getCfgType();
                // Only the create type uses the first OID. Every other value, null included, sends
                // the item number to the second OID.
                if (cfgType == AlarmProfileCfgType.create) {
                    operator.setSingleValue("1.3.6.1.4.1.37950.1.1.5.12.8.4.1.1.0", new SnmpInt(info.getItemNo()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.2.0", new SnmpInt(info.getItemNo()), new int[]{1});
                }
            } catch (Exception e) {
                SbiContext.getLogger().error(" setAlarmProfileCfgInfo ", e);
            }
        }
    }

    @Override
    public void setAlarmThresholdCfgInfo(EqNaming oltNe, List<AlarmThresholdCfgInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (AlarmThresholdCfgInfo info : infos) {
            try {
                CfgType cfgType = info.getCfgType();
                // A cfgType that matches none of the branches, null included, writes nothing and
                // raises no error.
                if (cfgType == CfgType.OnuTemp) {
                    // A null alarm type or enable throws here. The exception is caught below, so
                    // the remaining writes for this info are skipped.
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.1.0", new SnmpInt(info.getAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.2.0", new SnmpInt(info.getAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.3.0", new SnmpInt(info.getThreshold()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.4.0", new SnmpInt(info.getClearThreshold()), new int[]{1});
                } else if (cfgType == CfgType.onuVcc) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.4.0", new SnmpInt(info.getAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.1.0", new SnmpInt(info.getAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.2.0", new SnmpInt(info.getThreshold()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.3.0", new SnmpInt(info.getClearThreshold()), new int[]{1});
                } else if (cfgType == CfgType.ponVcc) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.1.0", new SnmpInt(info.getAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.2.0", new SnmpInt(info.getAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.3.0", new SnmpInt(info.getThreshold()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.4.0", new SnmpInt(info.getClearThreshold()), new int[]{1});
                } else if (cfgType == CfgType.ponBias) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.1.0", new SnmpInt(info.getAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.2.0", new SnmpInt(info.getAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.3.0", new SnmpInt(info.getThreshold()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.4.0", new SnmpInt(info.getClearThreshold()), new int[]{1});
                } else if (cfgType == CfgType.ponPower) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.1.0", new SnmpInt(info.getAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.2.0", new SnmpInt(info.getAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.3.0", new SnmpInt(info.getThreshold()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.4.0", new SnmpInt(info.getClearThreshold()), new int[]{1});
                } else if (cfgType == CfgType.ponTemp) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.1.0", new SnmpInt(info.getAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.2.0", new SnmpInt(info.getAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.3.0", new SnmpInt(info.getThreshold()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.4.0", new SnmpInt(info.getClearThreshold()), new int[]{1});
                } else if (cfgType == CfgType.ponStat) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.1.0", new SnmpInt(info.getAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.2.0", new SnmpInt(info.getAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.3.0", new SnmpInt(info.getThreshold()), new int[]{1});
                }
            } catch (Exception e) {
                SbiContext.getLogger().error(" setAlarmThresholdCfgInfo ", e);
            }
        }
    }

	@Override
	public void setE1AlarmStatusInfo(EqNaming ne, List<E1AlarmStatusInfo> e1AlarmStatusInfoList) {
		SnmpOperator snmpOp = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// Each entry has its own try block. A failure is logged and the loop moves to the next
		// entry, keeping the sets already sent for the failed one.
		for (E1AlarmStatusInfo e1AlarmStatusInfo : e1AlarmStatusInfoList) {
			try {
				// The E1 number forms the instance suffix and is also written as the first column.
				// For example, E1 number 3 addresses ".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.1.3".
				String index = "." + e1AlarmStatusInfo.getE1AlarmE1No();
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.1" + index,
						new SnmpInt(e1AlarmStatusInfo.getE1AlarmE1No()), new int[] { 1 });
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.2" + index,
						new SnmpInt(e1AlarmStatusInfo.getE1AlarmType().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.3" + index,
						new SnmpInt(e1AlarmStatusInfo.getE1AlarmTypeEn().getValue()), new int[] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error(" setE1AlarmStatusInfo ", e);
			}
		}
	}

	/** ONU另告警，Olt交换机相关的告警设置 * */
	@Override
	public void setOtherAlarmCfgInfo(EqNaming ne, List<OtherAlarmCfgInfo> otherAlarmCfgInfoList) {
		SnmpOperator snmpOp = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (OtherAlarmCfgInfo otherAlarmCfgInfo : otherAlarmCfgInfoList) {
			// A failed set skips the rest of this entry, but sets already sent for it stay
			// applied. The loop then continues with the next entry.
			try {
				// The ".0" instance makes these scalar objects. Every entry in the list writes the
				// same twenty instances, so the values of the last entry are the ones left on the
				// device.
				String index = ".0";
				// Sub-identifiers 1 to 20 follow the getter order below. Adding an alarm means
				// taking the next free sub-identifier and keeping this order.
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.1" + index,
						new SnmpInt(otherAlarmCfgInfo.getColdStartAlarm().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.2" + index,
						new SnmpInt(otherAlarmCfgInfo.getConfigHaveNotSavedAlarm().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.3" + index,
						new SnmpInt(otherAlarmCfgInfo.getPortUpdownAlarm().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.4" + index,
						new SnmpInt(otherAlarmCfgInfo.getFanErrAlarm().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.5" + index,
						new SnmpInt(otherAlarmCfgInfo.getLosLinkAlarm().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.6" + index,
						new SnmpInt(otherAlarmCfgInfo.getIlegalOnuRegisterAlarm().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.7" + index,
						new SnmpInt(otherAlarmCfgInfo.getUnauthOnuAlarm().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.8"
						+ index, new SnmpInt(otherAlarmCfgInfo.getUpgradeFileDismatchAlarm().getValue()),
						new int[] { 1 });
				// ONU软件版本批量升级相关告警
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.9"
						+ index, new SnmpInt(otherAlarmCfgInfo.getAutoUpgradeOnuSuccessAlarm().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.10"
						+ index, new SnmpInt(otherAlarmCfgInfo.getAutoUpgradeOnuFailureAlarm().getValue()),
						new int[] { 1 });
				// ONU/OLT注册相关告警
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.11"
						+ index, new SnmpInt(otherAlarmCfgInfo.getOnuRegisterFailedAlarm().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.12"
						+ index, new SnmpInt(otherAlarmCfgInfo.getOltRegisterFailedAlarm().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.13" + index,
						new SnmpInt(otherAlarmCfgInfo.getOnuAutoConfigFailedAlarm().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.14" + index,
						new SnmpInt(otherAlarmCfgInfo.getCpuUsageOverThresholdAlarm().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.15" + index,
						new SnmpInt(otherAlarmCfgInfo.getMacConflictAlarm().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.16" + index,
						new SnmpInt(otherAlarmCfgInfo.getOnuRegisterAlarm().getValue()), new int[] { 1 });
				// OLT注册相关告警
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.17" + index,
						new SnmpInt(otherAlarmCfgInfo.getOltRegisterAlarm().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.18" + index,
						new SnmpInt(otherAlarmCfgInfo.getOltResetAlarm().getValue()), new int[] { 1 });
				// ONU/MAC自动认证相关告警
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.19" + index,
						new SnmpInt(otherAlarmCfgInfo.getAutoAuthSuccessAlarm().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.4.20" + index,
						new SnmpInt(otherAlarmCfgInfo.getOnuDeauthSuccessAlarm().getValue()),
						new int[] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error(" setE1AlarmStatusInfo ", e);
			}
		}
	}

	/**
	 * There is no try block around these sets.
	 */
	@Override
	public void setPonAlarmCfgInfo(EqNaming ne, List<PonAlarmCfgInfo> ponAlarmCfgInfoList) {
		SnmpOperator snmpOp = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (PonAlarmCfgInfo ponAlarmCfgInfo : ponAlarmCfgInfoList) {
			// The instance is always ".0", so the PON number travels as a column value rather than
			// in the index. A later entry overwrites an earlier one's instances.
			String index = ".0";
			// A disabled optical alarm writes only the .3.1 group, using a fixed Disable value.
			// Any other value writes the threshold group .3.2, which also carries the thresholds.
			if (ponAlarmCfgInfo.getPonOpticalAlarmEn() == Enable.Disable) {
				// PON光模块告警使能
				snmpOp
						.setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.10.13.3.1.1" + index,
								new SnmpInt(ponAlarmCfgInfo.getPonNo()), new int[] { 1 });
				snmpOp
						.setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.10.13.3.1.2" + index,
								new SnmpInt(ponAlarmCfgInfo.getPonOpticalType().getValue()),
								new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.3.1.3" + index,
						new SnmpInt(Enable.Disable.getValue()), new int[] { 1 });
				// Column 4 is written last, after the PON number, type and enable value are
				// already set.
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.3.1.4" + index,
						new SnmpInt(1), new int[] { 1 });
			} else {
				// PON光模块阈值设置
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.3.2.1" + index,
						new SnmpInt(ponAlarmCfgInfo.getPonNo()), new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.3.2.2" + index,
						new SnmpInt(ponAlarmCfgInfo.getPonOpticalType().getValue()), new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.3.2.3"
								+ index, new SnmpInt(ponAlarmCfgInfo.getPonOpticalAlarmEn().getValue()),
						new int[] { 1 });
				// Both thresholds are sent as strings built by concatenation, so they go out in
				// their Java string form rather than as integers.
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.3.2.4"
								+ index, new SnmpString(ponAlarmCfgInfo.getPonOpticalAlarmThld() + ""),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.3.2.5"
								+ index, new SnmpString(ponAlarmCfgInfo.getPonOpticalClearThld() + ""),
						new int[] { 1 });
				// Column 6 is written last, after the five value columns of the threshold group.
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.10.13.3.2.6" + index,
						new SnmpInt(1), new int[] { 1 });
			}
		}
	}

	@Override
	public void setPortAlarmStatusInfo(EqNaming ne, List<PortAlarmStatusInfo> portAlarmStatusInfoList) {
		SnmpOperator snmpOp = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (PortAlarmStatusInfo portAlarmStatusInfo : portAlarmStatusInfoList) {
			try {
				// The Ethernet port number is both the instance suffix and the value of column 1.
				// Port 2 gives the suffix ".2".
				String index = "." + portAlarmStatusInfo.getPortAlarmEthNo();
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.1" + index,
						new SnmpInt(portAlarmStatusInfo.getPortAlarmEthNo()), new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.2" + index,
						new SnmpInt(portAlarmStatusInfo.getPortAlarmStatusType().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.3" + index,
						new SnmpInt(portAlarmStatusInfo.getPortAlarmStatusEn().getValue()),
						new int[] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error(" setPortAlarmStatusInfo ", e);
			}
		}
	}

	@Override
	public void setPortStatAlarmCfgInfo(EqNaming ne, List<PortStatAlarmCfgInfo> portStatAlarmCfgInfoList) {
		SnmpOperator snmpOp = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (PortStatAlarmCfgInfo portStatAlarmCfgInfo : portStatAlarmCfgInfoList) {
			try {
				// As above, the Ethernet port number indexes the row and fills column 1.
				String index = "." + portStatAlarmCfgInfo.getPortStatAlarmEthNo();
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.1"
								+ index, new SnmpInt(portStatAlarmCfgInfo.getPortStatAlarmEthNo()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.2"
								+ index, new SnmpInt(portStatAlarmCfgInfo.getPortStatAlarmType().getValue()),
						new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.3"
								+ index, new SnmpInt(portStatAlarmCfgInfo.getPortStatAlarmTypeEn()
								.getValue()), new int[] { 1 });
				// Unlike the PON thresholds, this threshold is sent as an SnmpInt.
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.4"
								+ index, new SnmpInt(portStatAlarmCfgInfo.getPortStatAlarmTld()),
						new int[] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error(" setPortStatAlarmCfgInfo ", e);
			}
		}
	}

	@Override
	public void setPotsAlarmStatusInfo(EqNaming ne, List<PotsAlarmStatusInfo> potsAlarmStatusInfoList) {
		SnmpOperator snmpOp = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (PotsAlarmStatusInfo potsAlarmStatusInfo : potsAlarmStatusInfoList) {
			try {
				// The POTS number indexes the row and fills column 1. Only the port-fail enable
				// value follows it.
				String index = "." + potsAlarmStatusInfo.getPotsAlarmPotsNo();
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.13.1" + index,
						new SnmpInt(potsAlarmStatusInfo.getPotsAlarmPotsNo()), new int[] { 1 });
				snmpOp.setSingleValue(
						".1.3.6.1.4.1.37950.1.1.5.12.8.5.13.2"
								+ index, new SnmpInt(potsAlarmStatusInfo.getPotsPortFailAlarmEn()
								.getValue()), new int[] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error(" setPortStatAlarmCfgInfo ", e);
			}
		}
	}

	@Override
	public List<PonAlarmDisCfgInfo> getPonAlarmDisCfgInfo(EqNaming ne) {
		SnmpOperator snmpOp = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// The list is filled in the order rows arrive from getColumns.
		List<PonAlarmDisCfgInfo> infoList = new ArrayList<PonAlarmDisCfgInfo>();
		// The order of these twenty OIDs sets the row of snmpVbs each one lands in, which lines
		// 270 to 289 depend on. Reordering or inserting an OID would shift every field after it.
		String[] oids = new String[] { ".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.1",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.2",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.3",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.4",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.5",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.6",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.7",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.8",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.9",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.10",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.11",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.12",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.13",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.14",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.15",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.16",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.17",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.18",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.19",
				".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.20" };
		SnmpVarBind[][] snmpVbs = snmpOp.getColumns(oids);
		// The row count comes from the first column only. Every other column is read at the same
		// position j, so rows are matched by position, not by their index suffix. If the device
		// returns an empty first column, the result is an empty list.
		for (int j = 0; j < snmpVbs[0].length; j++) {
			try {
				// If a column has fewer rows than the first, an array index error is thrown here,
				// before the info object exists. It is logged and that row is left out of the
				// result.
				SnmpVarBind rxPowerHighAlarmDisSvb = snmpVbs[0][j];
				SnmpVarBind rxPowerLowAlarmDisSvb = snmpVbs[1][j];
				SnmpVarBind txPowerHighAlarmDisSvb = snmpVbs[2][j];
				SnmpVarBind txPowerlowAlarmDisSvb = snmpVbs[3][j];
				SnmpVarBind txBiasHighAlarmDisSvb = snmpVbs[4][j];
				SnmpVarBind txBiasLowAlarmDisSvb = snmpVbs[5][j];
				SnmpVarBind vccHighAlarmDisSvb = snmpVbs[6][j];
				SnmpVarBind vccLowAlarmDisSvb = snmpVbs[7][j];
				SnmpVarBind tempHighAlarmDisSvb = snmpVbs[8][j];
				SnmpVarBind tempLowAlarmDisSvb = snmpVbs[9][j];
				SnmpVarBind rxPowerHighWarnDisSvb = snmpVbs[10][j];
				SnmpVarBind rxPowerLowWarnDisSvb = snmpVbs[11][j];
				SnmpVarBind txPowerHighWarnDisSvb = snmpVbs[12][j];
				SnmpVarBind txPowerLowWarnDisSvb = snmpVbs[13][j];
				SnmpVarBind txBiasHighWarnDisSvb = snmpVbs[14][j];
				SnmpVarBind txBiasLowWarnDisSvb = snmpVbs[15][j];
				SnmpVarBind vccHighWarnDisSvb = snmpVbs[16][j];
				SnmpVarBind vccLowWarnDisSvb = snmpVbs[17][j];
				SnmpVarBind tempHighWarnDisSvb = snmpVbs[18][j];
				SnmpVarBind tempLowWarnDisSvb = snmpVbs[19][j];
				PonAlarmDisCfgInfo info = new PonAlarmDisCfgInfo();
				info.setNe(ne);
				infoList.add(info);
				// Each column value is read as an int and mapped through Enable.getEnable. The
				// same conversion applies to all twenty fields below.
				info.setRxPowerHighAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(rxPowerHighAlarmDisSvb.getVariable())));
				info.setRxPowerLowAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(rxPowerLowAlarmDisSvb.getVariable())));
				info.setTxPowerHighAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(txPowerHighAlarmDisSvb.getVariable())));
				info.setTxPowerlowAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(txPowerlowAlarmDisSvb.getVariable())));
				info.setTxBiasHighAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(txBiasHighAlarmDisSvb.getVariable())));
				info.setTxBiasLowAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(txBiasLowAlarmDisSvb.getVariable())));
				info.setVccHighAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(vccHighAlarmDisSvb.getVariable())));
				info.setVccLowAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(vccLowAlarmDisSvb.getVariable())));
				info.setTempHighAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(tempHighAlarmDisSvb.getVariable())));
				info.setTempLowAlarmDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(tempLowAlarmDisSvb.getVariable())));
				info.setRxPowerHighWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(rxPowerHighWarnDisSvb.getVariable())));
				info.setRxPowerLowWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(rxPowerLowWarnDisSvb.getVariable())));
				info.setTxPowerHighWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(txPowerHighWarnDisSvb.getVariable())));
				info.setTxPowerLowWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(txPowerLowWarnDisSvb.getVariable())));
				info.setTxBiasHighWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(txBiasHighWarnDisSvb.getVariable())));
				info.setTxBiasLowWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(txBiasLowWarnDisSvb.getVariable())));
				info.setVccHighWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(vccHighWarnDisSvb.getVariable())));
				info.setVccLowWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(vccLowWarnDisSvb.getVariable())));
				info.setTempHighWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(tempHighWarnDisSvb.getVariable())));
				info.setTempLowWarnDis(Enable.getEnable(SnmpContentUtil.snmpVar2Int(tempLowWarnDisSvb.getVariable())));
			} catch (Exception e) {
				SbiContext.getLogger().error(" getPonAlarmDisCfgInfo ", e);
			}
		}
		return infoList;
	}

	//设置PON口告警门限管理
	@Override
	public void setPonAlarmDisCfgInfo(EqNaming iEqNamingOfOnt, List<PonAlarmDisCfgInfo> iPonAlarmDisCfgInfo) {
		// One operator is looked up per call and reused for every entry and every set.
		SnmpOperator vSnmpOperator = SbiBeanFactory.getSnmpOperatorByNe(iEqNamingOfOnt);
		// Every OID below ends in .0 and none depends on the entry, so each entry writes the same
		// twenty scalar objects. With several entries, only the last one to get through stays on
		// the device. An empty list sends nothing.
		for( PonAlarmDisCfgInfo vPonAlarmDisCfg : iPonAlarmDisCfgInfo )
		{
			// The sets are separate, so they are not applied as one. If one throws, the sets
			// before it stay applied and the rest of this entry is skipped. The exception is
			// logged and the loop goes on to the next entry.
			try {
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.1.0" ,
								new SnmpInt(vPonAlarmDisCfg.getRxPowerHighAlarmDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.2.0" ,
								new SnmpInt(vPonAlarmDisCfg.getRxPowerLowAlarmDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.3.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTxPowerHighAlarmDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.4.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTxPowerlowAlarmDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.5.0" ,
								new SnmpInt(vPonAlarmDisCfg.getVccHighAlarmDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.6.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTxBiasLowAlarmDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.7.0" ,
								new SnmpInt(vPonAlarmDisCfg.getVccHighAlarmDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.8.0" ,
								new SnmpInt(vPonAlarmDisCfg.getVccLowAlarmDis().getValue()),
								new int[] { 1 });
				
				
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.9.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTempHighAlarmDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.10.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTempLowAlarmDis().getValue()),
								new int[] { 1 });
				
				
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.11.0" ,
								new SnmpInt(vPonAlarmDisCfg.getRxPowerHighWarnDis().getValue()),
								new int[] { 1 });
				
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.12.0" ,
								new SnmpInt(vPonAlarmDisCfg.getRxPowerLowWarnDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.13.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTxPowerHighWarnDis().getValue()),
								new int[] { 1 });
				
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.14.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTxPowerLowWarnDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.15.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTxBiasHighWarnDis().getValue()),
								new int[] { 1 });
				
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.16.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTxBiasLowWarnDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.17.0" ,
								new SnmpInt(vPonAlarmDisCfg.getVccHighWarnDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.18.0" ,
								new SnmpInt(vPonAlarmDisCfg.getVccLowWarnDis().getValue()),
								new int[] { 1 });
				
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.19.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTempHighWarnDis().getValue()),
								new int[] { 1 });
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.6.20.0" ,
								new SnmpInt(vPonAlarmDisCfg.getTempLowWarnDis().getValue()),
								new int[] { 1 });
				
				
			} catch (Exception e) {
				SbiContext.getLogger().error(" setPonAlarmDisCfgInfo " ,e );	
			}
		}
		
	}
	
	@Override
	public void createSrvProfile(EqNaming iEqNamingOfOnt, List<SrvProfile> iSrvProfile) {
		SnmpOperator vSnmpOperator = SbiBeanFactory.getSnmpOperatorByNe(iEqNamingOfOnt);
		for( SrvProfile vSrvProfile : iSrvProfile )
		{
			// A failed profile is only logged, and the remaining profiles are still tried. The
			// caller gets no sign of which ones were created.
			try {
				// The profile number is both the last OID arc and the value written. For example,
				// profile 5 writes 5 to .1.3.6.1.4.1.37950.1.1.5.12.8.3.1.5.
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.3.1." + vSrvProfile.getSrvProfileNo() ,
								new SnmpInt(vSrvProfile.getSrvProfileNo()),
								new int[] { 1 });
				
			} catch (Exception e) {
				SbiContext.getLogger().error(" createSrvProfile " ,e );	
			}
		}
	}

	@Override
	public void createVoipProfile(EqNaming iEqNamingOfOnt, List<VoipProfile> iVoipProfile) {
		SnmpOperator vSnmpOperator = SbiBeanFactory.getSnmpOperatorByNe(iEqNamingOfOnt);
		for( VoipProfile vVoipProfile : iVoipProfile )
		{
			// As with service profiles, a failure is only logged and the loop goes on with the
			// next profile.
			try {
				// This follows the service-profile pattern under the 8.4.1 branch. For example,
				// VoIP profile 3 writes 3 to .1.3.6.1.4.1.37950.1.1.5.12.8.4.1.3.
				vSnmpOperator
			    .setSingleValue(
								".1.3.6.1.4.1.37950.1.1.5.12.8.4.1." + vVoipProfile.getVoipProfileNo() ,
								new SnmpInt(vVoipProfile.getVoipProfileNo()),
								new int[] { 1 });
				
			} catch (Exception e) {
				SbiContext.getLogger().error(" createVoipProfile " ,e );	
			}
		}
	}

	@Override
	public SrvProfile getSrvProfileByProfileId(EqNaming oltNe,
			SrvProfile srvProfile) {
		// All reads in this call go through the one operator for this element.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// profileId is appended to every OID below. For profile 5, the LAN count OID ends in
		// ".9.2.1.1.2.5".
		int profileId = srvProfile.getSrvProfileNo();
		// The profile and every row built below carry the element they were read from.
		srvProfile.setNe(oltNe);
		// 获取端口支撑类型数量
		SnmpVarBind lanCountSvb = operator
				.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.1.1.2." + profileId);
		// The LAN count is read whatever the edit flags say, so every call makes at least one SNMP
		// request.
		srvProfile.setLanCount(SnmpContentUtil.snmpVar2Int(lanCountSvb
				.getVariable()));
		// 获取Ctc快速离开使能
		if (srvProfile.isEditCtcFastLeave()) {
			SnmpVarBind ctcFastLeaveSvb = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.2.1.2."
							+ profileId);
			srvProfile.setCtcFastLeave(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(ctcFastLeaveSvb.getVariable())));
		}
		// 获取Ctc组播模式
		if (srvProfile.isEditCtcMc()) {
			SnmpVarBind ctcMcMode = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.4.1.2." + profileId);
			srvProfile.setCtcMcMode(OnuIgmpMode.getOnuIgmpMode(SnmpContentUtil
					.snmpVar2Int(ctcMcMode.getVariable())));
		}
		// 获取Ctc FEC使能
		if (srvProfile.isEditCtcFec()) {
			SnmpVarBind ctcFecModeSvb = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.3.1.2." + profileId);
			srvProfile.setCtcFecMode(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(ctcFecModeSvb.getVariable())));
		}
		// 获取Ctc激活Pon口
		if (srvProfile.isEditCtcActivePon()) {
			SnmpVarBind activePon = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.6.1.2." + profileId);
			srvProfile.setCtcActivePon(SnmpContentUtil.snmpVar2Int(activePon
					.getVariable()));
		}
		// The holdover value is stored as a raw integer, with no enum mapping.
		if (srvProfile.isEditCtcHoldover()) {
			SnmpVarBind activePon = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.7.1.2." + profileId);
			srvProfile.setCtcHoldover(SnmpContentUtil.snmpVar2Int(activePon
					.getVariable()));
		}
		// 获取onu的管理Ip地址
		if (srvProfile.isEditOnuMgmtIp()) {
			SnmpVarBind IpAddr = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.8.1.2." + profileId);
			srvProfile.setOnuMgmtIpAddr(SnmpContentUtil
					.snmpVar2IpAddress(IpAddr.getVariable()));
			SnmpVarBind IpMask = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.8.1.3." + profileId);
			srvProfile.setOnuMgmtIpMask(SnmpContentUtil
					.snmpVar2IpAddress(IpMask.getVariable()));
			SnmpVarBind IpGw = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.8.1.4." + profileId);
			srvProfile.setOnuMgmtIpGw(SnmpContentUtil
					.snmpVar2IpAddress(IpGw.getVariable()));
			SnmpVarBind Cvlan = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.8.1.5." + profileId);
			srvProfile.setOnuMgmtCvlan(SnmpContentUtil.snmpVar2Int(Cvlan
					.getVariable()));
			SnmpVarBind Svlan = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.8.1.6." + profileId);
			srvProfile.setOnuMgmtSvlan(SnmpContentUtil.snmpVar2Int(Svlan
					.getVariable()));
			SnmpVarBind activePon = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.8.1.7." + profileId);
			srvProfile.setOnuMgmtPri(SnmpContentUtil.snmpVar2Int(activePon
					.getVariable()));
		}
		// 获取Ctc回环检测使能
		if (srvProfile.isEditCtcLoopdetect()) {
			// Column order is port (.2), enable (.3), then .1. Only the first two are read into
			// each row.
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.12.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.12.1.3." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.12.1.1." + profileId };
			// getColumns returns one array per OID, in the order the OIDs are listed. Rows are
			// paired by position across the arrays, not by index value.
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<SrvLoopDetect> lists = new ArrayList<SrvLoopDetect>();
			// The row count comes from the first column only. If another column comes back
			// shorter, indexing it by j throws ArrayIndexOutOfBoundsException. If the first column
			// is empty, the list is empty and still replaces the previous one on the profile.
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind loopEthNoSvb = columns[0][j];
				SnmpVarBind ctcLoopdetectEnSvb = columns[1][j];
				SrvLoopDetect loopDetect = new SrvLoopDetect();
				loopDetect.setNe(oltNe);
				loopDetect.setSrvProfileNo(profileId);
				loopDetect.setLoopEthNo(SnmpContentUtil.snmpVar2Int(loopEthNoSvb
						.getVariable()));
				loopDetect.setCtcLoopdetectEn(Enable.getEnable(SnmpContentUtil
						.snmpVar2Int(ctcLoopdetectEnSvb.getVariable())));
				lists.add(loopDetect);
			}
			srvProfile.setLoopDetectList(lists);
		}
		// 获取Ctc vlan Tag 剥离及使能
		if (srvProfile.isEditCtcTagstrip()) {
			// Column order is port (.2), enable (.3), then id (.1). The loop reads them as
			// column[0], column[1] and column[2].
			String[] oid = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.13.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.13.1.3." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.13.1.1." + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<SrvTagstrip> lists = new ArrayList<SrvTagstrip>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind loopEthNoSvb = column[0][j];
				SnmpVarBind ctcLoopdetectEnSvb = column[1][j];
				SnmpVarBind id = column[2][j];
				SrvTagstrip tagstrip = new SrvTagstrip();
				tagstrip.setNe(oltNe);
				tagstrip.setSrvProfileNo(profileId);
				tagstrip.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				tagstrip.setTagstripEthNo(SnmpContentUtil.snmpVar2Int(loopEthNoSvb
						.getVariable()));
				tagstrip.setCtcTagstripEn(Enable.getEnable(SnmpContentUtil
						.snmpVar2Int(ctcLoopdetectEnSvb.getVariable())));
				lists.add(tagstrip);
			}
			srvProfile.setTagstrip(lists);
		}
		// 获取Ctc组播VLAN翻译
		if (srvProfile.isEditCtcMcTransVlan()) {
			// Column order is port (.2), translated VLAN string (.3), then id (.1).
			String[] oid = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.14.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.14.1.3." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.14.1.1." + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<SrvVlantransList> lists = new ArrayList<SrvVlantransList>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind loopEthNoSvb = column[0][j];
				SnmpVarBind ctcLoopdetectEnSvb = column[1][j];
				SnmpVarBind id = column[2][j];
				SrvVlantransList vlanlist = new SrvVlantransList();
				vlanlist.setNe(oltNe);
				vlanlist.setSrvProfileNo(profileId);
				vlanlist.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				vlanlist.setMcVlanTransEthNo(SnmpContentUtil
						.snmpVar2Int(loopEthNoSvb.getVariable()));
				vlanlist.setCtcMcTransVlanStr(SnmpContentUtil
						.snmpVar2Str(ctcLoopdetectEnSvb.getVariable()));
				lists.add(vlanlist);
			}
			srvProfile.setVlanTranslist(lists);
		}
		// 按端口获取Ctc端口上行限速配置
		if (srvProfile.isEditCtcUpLimit()) {
			// Column order is port (.2), CIR (.3), id (.1), CBS (.4), EBS (.5). The id sits at
			// position 2, not at the start.
			String[] oid = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.18.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.18.1.3." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.18.1.1." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.18.1.4." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.18.1.5." + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<SrvPortUpLimitList> lists = new ArrayList<SrvPortUpLimitList>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind IndexS = column[0][j];
				SnmpVarBind CirS = column[1][j];
				SnmpVarBind id = column[2][j];
				SnmpVarBind Cbs = column[3][j];
				SnmpVarBind Ebs = column[4][j];
				SrvPortUpLimitList vlanlist = new SrvPortUpLimitList();
				vlanlist.setNe(oltNe);
				vlanlist.setSrvProfileNo(profileId);
				vlanlist.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				vlanlist.setUpLimitEthNo(SnmpContentUtil
						.snmpVar2Int(IndexS.getVariable()));
				vlanlist.setCtcUpLimitCir(SnmpContentUtil
						.snmpVar2Int(CirS.getVariable()));
				vlanlist.setCtcUpLimitCbs(SnmpContentUtil
						.snmpVar2Int(Cbs.getVariable()));
				vlanlist.setCtcUpLimitEbs(SnmpContentUtil
						.snmpVar2Int(Ebs.getVariable()));
				lists.add(vlanlist);
			}
			srvProfile.setUpLimitList(lists);
		}
		// 按端口获取Ctc端口下行限速配置
		if (srvProfile.isEditCtcDownLimit()) {
			// Here the order is port (.2), id (.1), CIR (.3), PIR (.4). The id is at position 1,
			// unlike the up-limit table.
			String[] oid = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.19.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.19.1.1." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.19.1.3." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.19.1.4." + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<DownLimitList> lists = new ArrayList<DownLimitList>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind IndexS = column[0][j];
				SnmpVarBind id = column[1][j];
				SnmpVarBind Cir = column[2][j];
				SnmpVarBind Pir = column[3][j];
				DownLimitList vlanlist = new DownLimitList();
				vlanlist.setNe(oltNe);
				vlanlist.setSrvProfileNo(profileId);
				vlanlist.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				vlanlist.setDownLimitEthNo(SnmpContentUtil
						.snmpVar2Int(IndexS.getVariable()));
				vlanlist.setCtcDownLimitCir(SnmpContentUtil.snmpVar2Int(Cir
						.getVariable()));
				vlanlist.setCtcDownLimitPir(SnmpContentUtil.snmpVar2Int(Pir
						.getVariable()));
				lists.add(vlanlist);
			}
			srvProfile.setDownLimitlist(lists);
		}
		// 获取Ctc端口组播VLAN
		if (srvProfile.isEditctcMcVlan()) {
			// Column order is port (.2), id (.1), then the multicast VLAN string (.3).
			String[] oid = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.25.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.25.1.1." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.25.1.3." + profileId };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<SrvPortIGMPVlan> lists = new ArrayList<SrvPortIGMPVlan>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				SnmpVarBind IndexS = column[0][j];
				SnmpVarBind id = column[1][j];
				SnmpVarBind VlanStrS = column[2][j];
				SrvPortIGMPVlan vlanlist = new SrvPortIGMPVlan();
				vlanlist.setNe(oltNe);
				vlanlist.setSrvProfileNo(profileId);
				vlanlist.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				vlanlist.setMcVlanEthNo(SnmpContentUtil
						.snmpVar2Int(IndexS.getVariable()));
				vlanlist.setCtcMcVlanValue(SnmpContentUtil.snmpVar2Str(VlanStrS
						.getVariable()));
				lists.add(vlanlist);
			}
			srvProfile.setVlanIGMPList(lists);
		}
		// 获取Ctc按照优先级流分类
		if (srvProfile.isEditCtcPrecedence()) {
			// The 27 OIDs are listed in sub-id order, so column[k] holds sub-id k+1. For example,
			// column[0] is the id (.1), column[1] is the port (.2), column[25] is the destination
			// port value (.26) and column[26] is the queue (.27). Adding or removing an entry
			// shifts every later index in the loop below.
			String[] oid = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.1." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.3." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.4." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.5." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.6." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.7." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.8." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.9." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.10." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.11." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.12." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.13." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.14." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.15." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.16." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.17." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.18." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.19." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.20." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.21." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.22." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.23." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.24." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.25." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.26." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.26.1.27." + profileId, };
			SnmpVarBind[][] column = operator.getColumns(oid);
			SnmpVarBind[] snmpVarBind = column[0];
			List<SrvPortStreamPolicy> lists = new ArrayList<SrvPortStreamPolicy>();
			for (int j = 0; j < snmpVarBind.length; j++) {
				// Each match field comes as an EqualType selector column followed by its value
				// column. Some values are decoded as ints and some as strings, so a changed column
				// type must be matched here.
				SnmpVarBind id = column[0][j];
				SnmpVarBind IndexS = column[1][j];
				SnmpVarBind Precedence = column[2][j];
				SnmpVarBind Pri = column[3][j];
				SnmpVarBind DstMacEqual = column[4][j];
				SnmpVarBind DstMacValue = column[5][j];
				SnmpVarBind SrcMacEqual = column[6][j];
				SnmpVarBind SrcMacValue = column[7][j];
				SnmpVarBind VlanEqual = column[8][j];
				SnmpVarBind VlanValue = column[9][j];
				SnmpVarBind CosEqual = column[10][j];
				SnmpVarBind CosValue = column[11][j];
				SnmpVarBind EthTypeEqual = column[12][j];
				SnmpVarBind EthTypeValue = column[13][j];
				SnmpVarBind SrcIpEqual = column[14][j];
				SnmpVarBind SrcIpValue = column[15][j];
				SnmpVarBind DestIpEqual = column[16][j];
				SnmpVarBind DestIpValue = column[17][j];
				SnmpVarBind ProEqual = column[18][j];
				SnmpVarBind ProValue = column[19][j];
				SnmpVarBind TosDscpEuqal = column[20][j];
				SnmpVarBind TosDscpValue = column[21][j];
				SnmpVarBind SrcPortEqual = column[22][j];
				SnmpVarBind SrcPortValue = column[23][j];
				SnmpVarBind DestPortEqual = column[24][j];
				SnmpVarBind DestPortValue = column[25][j];
				SnmpVarBind QueueS = column[26][j];
				SrvPortStreamPolicy vlanlist = new SrvPortStreamPolicy();
				vlanlist.setNe(oltNe);
				vlanlist.setSrvProfileNo(profileId);
				vlanlist.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
				vlanlist.setCfyEthNo(SnmpContentUtil.snmpVar2Int(IndexS
						.getVariable()));
				vlanlist.setCtcPrecedence(SnmpContentUtil.snmpVar2Int(Precedence
						.getVariable()));
				vlanlist.setCtcPri(SnmpContentUtil.snmpVar2Int(Pri.getVariable()));
				vlanlist.setCtcQueue(SnmpContentUtil.snmpVar2Int(QueueS
						.getVariable()));
				vlanlist.setCtcDstMacEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(DstMacEqual
								.getVariable())));
				vlanlist.setCtcDstMacValue(SnmpContentUtil.snmpVar2Str(DstMacValue
						.getVariable()));
				vlanlist.setCtcSrcMacEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(SrcMacEqual
								.getVariable())));
				vlanlist.setCtcSrcMacValue(SnmpContentUtil.snmpVar2Str(SrcMacValue
						.getVariable()));
				vlanlist.setCtcVlanEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(VlanEqual
								.getVariable())));
				vlanlist.setCtcVlanValue(SnmpContentUtil.snmpVar2Int(VlanValue
						.getVariable()));
				vlanlist.setCtcCosEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(CosEqual
								.getVariable())));
				vlanlist.setCtcCosValue(SnmpContentUtil.snmpVar2Int(CosValue
						.getVariable()));
				vlanlist.setCtcEthTypeEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(EthTypeEqual
								.getVariable())));
				vlanlist.setCtcEthTypeValue(SnmpContentUtil
						.snmpVar2Str(EthTypeValue.getVariable()));
				vlanlist.setCtcSrcIpEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(SrcIpEqual
								.getVariable())));
				vlanlist.setCtcSrcIpValue(SnmpContentUtil.snmpVar2Str(SrcIpValue
						.getVariable()));
				vlanlist.setCtcDestIpEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(DestIpEqual
								.getVariable())));
				vlanlist.setCtcDestIpValue(SnmpContentUtil
						.snmpVar2Str(DestIpValue.getVariable()));
				vlanlist.setCtcProEqualSel(EqualType.getEqualType(SnmpContentUtil
						.snmpVar2Int(ProEqual.getVariable())));
				vlanlist.setCtcProValue(SnmpContentUtil.snmpVar2Int(ProValue
						.getVariable()));
				vlanlist.setCtcTosDscpEuqalSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(TosDscpEuqal
								.getVariable())));
				vlanlist.setCtcTosDscpValue(SnmpContentUtil
						.snmpVar2Int(TosDscpValue.getVariable()));
				vlanlist.setCtcSrcPortEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(SrcPortEqual
								.getVariable())));
				vlanlist.setCtcSrcPortValue(SnmpContentUtil
						.snmpVar2Int(SrcPortValue.getVariable()));
				vlanlist.setCtcDestPortEqualSel(EqualType
						.getEqualType(SnmpContentUtil.snmpVar2Int(DestPortEqual
								.getVariable())));
				vlanlist.setCtcDestPortValue(SnmpContentUtil
						.snmpVar2Int(DestPortValue.getVariable()));
				lists.add(vlanlist);
			}
			srvProfile.setClassifyList(lists);
		}
		// 获取Ctc多LLID配置
		if (srvProfile.isEditCtcMultiLlid()) {
			// The multi-LLID setting comes from table 5 and is kept as a raw integer.
			SnmpVarBind llid = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.5.1.2." + profileId);
			srvProfile.setCtcMultiLlid(SnmpContentUtil.snmpVar2Int(llid
					.getVariable()));
		}
		// 获取Ctc端口流控使能配置
		if (srvProfile.isEditCtcPause()) {
			// Each two-column table from here on lists the port first (.2) and the setting second
			// (.3), so column[0] is the port and column[1] is the value.
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.11.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.11.1.3." + profileId, };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuCtcPauseInfo> lists = new ArrayList<OnuCtcPauseInfo>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcEnSvb = columns[1][j];
				OnuCtcPauseInfo newinfo = new OnuCtcPauseInfo();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable()));
				newinfo.setCtcPauseEn(Enable.getEnable(SnmpContentUtil
						.snmpVar2Int(ctcEnSvb.getVariable())));
				lists.add(newinfo);
			}
			srvProfile.setCtcPauseInfoList(lists);
		}
		// 获取ctc端口sla使能配置
		if (srvProfile.isEditCtcSla()) {
			SnmpVarBind onuSlaEnable = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.10.1.2." + profileId);
			srvProfile.setCtcSlaEn(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(onuSlaEnable.getVariable())));
		}
		// 获取ctc snmp配置
		if (srvProfile.isEditCtcSnmp()) {
			// The SNMP section makes six separate reads from table 9, columns .2 to .7. The host
			// is decoded as an IP address, the two ports as integers and the three community names
			// as strings.
			SnmpVarBind snmphost = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.9.1.2."
					+ profileId);
			srvProfile.setCtcSnmpHost(SnmpContentUtil.snmpVar2IpAddress(snmphost
					.getVariable()));
			SnmpVarBind snmptrapport = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.9.1.3." + profileId);
			srvProfile.setCtcSnmpTrapPort(SnmpContentUtil
					.snmpVar2Int(snmptrapport.getVariable()));
			SnmpVarBind snmpport = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.9.1.4."
					+ profileId);
			srvProfile.setCtcSnmpPort(SnmpContentUtil.snmpVar2Int(snmpport
					.getVariable()));
			SnmpVarBind CommunityName = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.9.1.5." + profileId);
			srvProfile.setCtcCommunityName(SnmpContentUtil.snmpVar2Str(CommunityName
					.getVariable()));
			SnmpVarBind roCommunityName = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.9.1.6." + profileId);
			srvProfile.setCtcRoCommunityName(SnmpContentUtil
					.snmpVar2Str(roCommunityName.getVariable()));
			SnmpVarBind rwCommunityName = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.9.1.7." + profileId);
			srvProfile.setCtcRwCommunityName(SnmpContentUtil
					.snmpVar2Str(rwCommunityName.getVariable()));
		}
		// ctc端口管理使能列表
		if (srvProfile.isEditCtcPortAdmin()) {
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.15.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.15.1.3." + profileId, };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuPortPhyAdmin> lists = new ArrayList<OnuPortPhyAdmin>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcEnSvb = columns[1][j];
				OnuPortPhyAdmin newinfo = new OnuPortPhyAdmin();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setAdminEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable()));
				newinfo.setCtcPortAdmin(Enable.getEnable(SnmpContentUtil
						.snmpVar2Int(ctcEnSvb.getVariable())));
				lists.add(newinfo);
			}
			srvProfile.setOnuPortPhyAdminList(lists);
		}
		// ctc端口自协商列表
		if (srvProfile.isEditCtcAutoNeg()) {
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.16.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.16.1.3." + profileId, };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuPortAutoNegConfig> lists = new ArrayList<OnuPortAutoNegConfig>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcEnSvb = columns[1][j];
				OnuPortAutoNegConfig newinfo = new OnuPortAutoNegConfig();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setAutoNegEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable()));
				newinfo.setCtcAutoNeg(Enable.getEnable(SnmpContentUtil
						.snmpVar2Int(ctcEnSvb.getVariable())));
				lists.add(newinfo);
			}
			srvProfile.setOnuPortAutoNegConfigList(lists);
		}
		// 获取ctc 每个端口的最大组播组数
		if (srvProfile.isEditCtcMcMaxGrp()) {
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.17.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.17.1.3." + profileId, };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuPortMaxIgmpGrp> lists = new ArrayList<OnuPortMaxIgmpGrp>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcEnSvb = columns[1][j];
				OnuPortMaxIgmpGrp newinfo = new OnuPortMaxIgmpGrp();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setGrpEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable()));
				newinfo.setCtcMcMaxGrp(SnmpContentUtil.snmpVar2Int(ctcEnSvb
						.getVariable()));
				lists.add(newinfo);
			}
			srvProfile.setOnuPortMaxIgmpGrpList(lists);

		}
		// 获取ctc 端口VLAN 模式
		if (srvProfile.isEditCtcVlanMode()) {
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.20.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.20.1.3." + profileId, };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<SrvOnuPortVlanInfo> lists = new ArrayList<SrvOnuPortVlanInfo>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SrvOnuPortVlanInfo newinfo = new SrvOnuPortVlanInfo();
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcVlanModeSvb = columns[1][j];
				// ethNo is decoded before the mode lookups because it forms the last part of every
				// per-port OID in this row.
				int ethNo = SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable());
				// The raw mode integer is mapped through OnuPortVlanMode. Its numeric value drives
				// the switch below.
				OnuPortVlanMode vlanMode = OnuPortVlanMode
						.getOnuPortVlanMode(SnmpContentUtil
								.snmpVar2Int(ctcVlanModeSvb.getVariable()));
				// PVID and TPID are read only for ports whose mode is not Transparent. Transparent
				// ports keep whatever vlanPvidS and vlanTpidS the new object starts with.
				if (!vlanMode.equals(OnuPortVlanMode.Transparent)) {
					// 获取VLAN PVID和Tpid
					SnmpVarBind vlanPvids = operator
							.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.21.1.3."
									+ profileId
									+ "." + ethNo);
					SnmpVarBind vlanTpids = operator
							.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.21.1.4."
									+ profileId
									+ "." + ethNo);
					int vPvids = SnmpContentUtil.snmpVar2Int(vlanPvids
							.getVariable());
					// A negative PVID is shown as an empty string rather than a number.
					if (vPvids < 0) {
						newinfo.setVlanPvidS("");
					} else {
						newinfo.setVlanPvidS(String.valueOf(vPvids));
					}
					newinfo.setVlanTpidS(SnmpContentUtil
							.snmpVar2Str(vlanTpids.getVariable()));
				}
				SnmpVarBind vlanModeStr = null;
				// Only mode values 3, 4 and 5 have an extra per-port table. Each is indexed by
				// profileId then ethNo, like the PVID table. Any other value leaves modeValueStr
				// unset on the row.
				switch (vlanMode.getValue()) {
				// Mode 3 takes its mode value string straight from table 22, column 3.
				case 3:
					vlanModeStr = operator
							.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.22.1.3."
									+ profileId
									+ "." + ethNo);
					newinfo.setModeValueStr(SnmpContentUtil
							.snmpVar2Str(vlanModeStr.getVariable()));
					break;
				// Mode 4 reads two columns of table 24: column 3 holds the new VLAN as an integer
				// and column 4 holds the old VLAN list as a string. They are joined as "new-old".
				case 4:
					SnmpVarBind aggNewVlan = operator
							.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.24.1.3."
									+ profileId
									+ "." + ethNo);
					SnmpVarBind aggOldVlan = operator
							.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.24.1.4."
									+ profileId
									+ "." + ethNo);
					int aggNV = SnmpContentUtil.snmpVar2Int(aggNewVlan
							.getVariable());
					String aggOV = SnmpContentUtil.snmpVar2Str(aggOldVlan
							.getVariable());
					StringBuilder modeValueBuilder = new StringBuilder();
					// VLAN IDs are 12-bit, so only 0 to 4095 count as a real aggregation VLAN;
					// anything else, including a negative value, becomes an empty mode string. For
					// example, aggNV 100 with aggOV "200,300" gives "100-200,300".
					if (!(aggNV >= 4096 || aggNV < 0)) {
						modeValueBuilder.append(aggNV);
						modeValueBuilder.append("-");
						modeValueBuilder.append(aggOV);
						newinfo.setModeValueStr(modeValueBuilder.toString());
					} else {
						newinfo.setModeValueStr("");
					}
					break;
				// Mode 5 takes its mode value string straight from table 23, column 3.
				case 5:
					vlanModeStr = operator
							.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.23.1.3."
									+ profileId
									+ "." + ethNo);
					newinfo.setModeValueStr(SnmpContentUtil
							.snmpVar2Str(vlanModeStr.getVariable()));
					break;
				default:
					break;

				}
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setEthNo(ethNo);
				newinfo.setVlanMode(vlanMode);
				lists.add(newinfo);
			}
			srvProfile.setPortVlanList(lists);
		}
		// 获取ctcmac老化时间
		if (srvProfile.isEditCtcAgetime()) {
			SnmpVarBind onuMacAgetime = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.27.1.2."
							+ profileId);
			srvProfile.setCtcAgetime(SnmpContentUtil.snmpVar2Int(onuMacAgetime
					.getVariable()));
		}
		// 获取ctc los optical/mpcp配置
		if (srvProfile.isEditCtcLosMpCp()) {
			// Both LOS values are read before either is stored and are kept as raw integers.
			SnmpVarBind LosOp = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.28.1.2."
							+ profileId);
			SnmpVarBind LosMpcp = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.28.1.3."
							+ profileId);
			srvProfile.setCtcLosOptical(SnmpContentUtil.snmpVar2Int(LosOp.getVariable()));
			srvProfile.setCtcLosMpcp(SnmpContentUtil.snmpVar2Int(LosMpcp.getVariable()));
		}
		// 获取ctc提前唤醒使能/最大睡眠周期
		if (srvProfile.isEditCtcPowerSave()) {
			// Early wake-up is mapped to Enable; the maximum sleep duration stays a raw integer.
			SnmpVarBind earlyWakeUp = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.29.1.2."
							+ profileId);
			SnmpVarBind sleepDM = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.29.1.3."
							+ profileId);
			srvProfile.setCtcEarlyWakeupEn(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(earlyWakeUp.getVariable())));
			srvProfile.setCtcSleepDurationMax(SnmpContentUtil
					.snmpVar2Int(sleepDM.getVariable()));
		}
		// 获取ctc睡眠时间/唤醒时间/睡眠标志/睡眠模式
		if (srvProfile.isEditCtcPowerSaveParam()) {
			// All four power-save values are fetched first. Flag and mode go through their enums;
			// the two durations stay raw integers.
			SnmpVarBind sleepd = operator
							.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.30.1.2."
									+ profileId);
			SnmpVarBind waked = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.30.1.3."
							+ profileId);
			SnmpVarBind sleepf = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.30.1.4."
							+ profileId);
			SnmpVarBind sleepm = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.30.1.5."
							+ profileId);
			srvProfile.setCtcSleepDuration(SnmpContentUtil.snmpVar2Int(sleepd.getVariable()));
			srvProfile.setCtcWakeDuration(SnmpContentUtil.snmpVar2Int(waked.getVariable()));
			srvProfile.setCtcSleepFlag(OnuSleepFlag.getOnuSleepFlag(SnmpContentUtil
					.snmpVar2Int(sleepf.getVariable())));
			srvProfile.setCtcSleepMode(OnuSleepMode.getOnuSleepMode(SnmpContentUtil
					.snmpVar2Int(sleepm.getVariable())));
		}
		// ctc端口统计
		if (srvProfile.isEditCtcMonitor()) {
			// Columns are requested in sub-id order .1 to .4. Sub-id .1 is stored as the row id,
			// .2 as the port, .3 as the monitor status and .4 as the statistics cycle.
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.32.1.1." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.32.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.32.1.3." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.32.1.4." + profileId,};
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<PortStatList> lists = new ArrayList<PortStatList>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind profileNo=columns[0][j];
				SnmpVarBind index=columns[1][j];
				SnmpVarBind eable=columns[2][j];
				SnmpVarBind count=columns[3][j];
				PortStatList newinfo = new PortStatList();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setId(SnmpContentUtil.snmpVar2Long(profileNo.getVariable()));
				newinfo.setPortStatEthNo(SnmpContentUtil.snmpVar2Int(index.getVariable()));
				newinfo.setCtcMonitorStatus(Enable.getEnable(SnmpContentUtil
						.snmpVar2Int(eable.getVariable())));
				newinfo.setCtcStatCycle(SnmpContentUtil.snmpVar2Int(count.getVariable()));
				lists.add(newinfo);
				
			}
			srvProfile.setListPortStat(lists);
		}
		// 获取disableloop
		if (srvProfile.isEditDisableLoopEn()) {
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.31.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.31.1.3." + profileId, };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuDisableLoopConfigInfo> lists = new ArrayList<OnuDisableLoopConfigInfo>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind ctcEnSvb = columns[1][j];
				OnuDisableLoopConfigInfo newinfo = new OnuDisableLoopConfigInfo();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setDisLoopEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable()));
				newinfo.setDisableLoopEn(Enable.getEnable(SnmpContentUtil
						.snmpVar2Int(ctcEnSvb.getVariable())));
				lists.add(newinfo);
			}
			srvProfile.setOnuDisableLoopConfigInfoList(lists);
		}
		// ctc端口统计清除
		if (srvProfile.isEditCtcClear()) {
			// A single value from table 33, stored as the port number to clear.
			SnmpVarBind PortStatClear = operator
					.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.33.1.2." + profileId);
			srvProfile.setCtcClearEthNo(SnmpContentUtil
					.snmpVar2Int(PortStatClear.getVariable()));
		}
		//私有端口mac限制配置
		if (srvProfile.isEditPriMacLimit()) {
			// The MAC limit is stored per port as a raw integer.
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.40.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.40.1.3." + profileId, };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<PriPortMacLimitList> lists = new ArrayList<PriPortMacLimitList>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind macLimitSvb = columns[1][j];
				PriPortMacLimitList newinfo = new PriPortMacLimitList();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setMacLimitEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable()));
				newinfo.setMacLimit(SnmpContentUtil.snmpVar2Int(macLimitSvb
						.getVariable()));
				lists.add(newinfo);
			}
			srvProfile.setPriPortMacLimitLists(lists);
		}
		// 私有抑制配置
		if(srvProfile.isEditPriPkgSuppress()){
			// Column order is port (.2), then broadcast (.3), multicast (.4) and unknown (.5)
			// suppression values.
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.41.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.41.1.3." + profileId, 
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.41.1.4." + profileId, 
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.41.1.5." + profileId,};
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<PriPortPkgSuppressList> lists = new ArrayList<PriPortPkgSuppressList>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind broadcastSvb = columns[1][j];
				SnmpVarBind multicastSvb = columns[2][j];
				SnmpVarBind unkownsSvb = columns[3][j];
				PriPortPkgSuppressList newinfo = new PriPortPkgSuppressList();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setPkgSuppressEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable()));
				newinfo.setPkgBroadcast(SnmpContentUtil.snmpVar2Int(broadcastSvb
						.getVariable()));
				newinfo.setPkgMulticast(SnmpContentUtil.snmpVar2Int(multicastSvb
						.getVariable()));
				newinfo.setPkgUnknow(SnmpContentUtil.snmpVar2Int(unkownsSvb
						.getVariable()));
				lists.add(newinfo);
			}
			srvProfile.setPriPortPkgSuppressLists(lists);
			
		}
		//私有模式控制配置
		if(srvProfile.isEditPriModeControl()){
			// The mode value is mapped through PriModeControl for each port.
			String[] oids = new String[] {
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.43.1.2." + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.2.43.1.3." + profileId, };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<PriPortModeControlList> lists = new ArrayList<PriPortModeControlList>();
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind EthNoSvb = columns[0][j];
				SnmpVarBind modeSvb = columns[1][j];
				PriPortModeControlList newinfo = new PriPortModeControlList();
				newinfo.setNe(oltNe);
				newinfo.setSrvProfileNo(profileId);
				newinfo.setModeControlEthNo(SnmpContentUtil.snmpVar2Int(EthNoSvb
						.getVariable()));
				newinfo.setModeControl(PriModeControl.getPriModeControl(SnmpContentUtil.snmpVar2Int(modeSvb
						.getVariable())));
				lists.add(newinfo);
			}
			srvProfile.setPriPortModeControlLists(lists);
			
		}
		// The same object that came in is returned, now holding the values read for every flagged
		// section.
		return srvProfile;
	}

	/**
	 * Fills the given profile in place and returns that same object. The pots count is always
	 * read. Each group below is read only when its edit flag is set, and fields of groups that are
	 * not selected keep whatever the caller put there.
	 */
	@Override
	public VoipProfile getVoipProfileByProfileId(EqNaming oltNe, VoipProfile voipProfile) {
		// Obtain access to the device
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// profile编号
		String profileId = "." + voipProfile.getVoipProfileNo();

		// Attach the network element to the profile
		voipProfile.setNe(oltNe);

		// VOIP端口总数量
		SnmpVarBind potsCountSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.1.1.2" + profileId);
		// Read unconditionally, unlike every group below.
		voipProfile.setPotsCount(SnmpContentUtil.snmpVar2Int(potsCountSvb.getVariable()));

		// Global IP, PPPoE and VLAN settings
		if (voipProfile.isEditGlobalConfig()) {
			// Columns .2 to .12 of this table are fetched one by one, each for the profile's own
			// instance.
			SnmpVarBind ctcStaticIpMode = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.2" + profileId);
			SnmpVarBind ctcStaticIpAddrSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.3" + profileId);
			SnmpVarBind ctcStaticIpMaskSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.4" + profileId);
			SnmpVarBind ctcStaticIpGwSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.5" + profileId);
			SnmpVarBind ctcPppoeMode = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.6" + profileId);
			SnmpVarBind ctcStaticPppoeUsr = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.7" + profileId);
			SnmpVarBind ctcStaticPppoePw = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.8" + profileId);
			SnmpVarBind ctcStaticVlanMode = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.9" + profileId);
			SnmpVarBind ctcStaticCvlan = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.10" + profileId);
			SnmpVarBind ctcStaticSvlan = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.11" + profileId);
			SnmpVarBind ctcStaticpir = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.2.1.12" + profileId);

			voipProfile.setCtcIpMode(
					OnuVoipMode.getOnuVoipMode(SnmpContentUtil.snmpVar2Int(ctcStaticIpMode.getVariable())));
			voipProfile.setCtcStaticIpAddr(SnmpContentUtil.snmpVar2IpAddress(ctcStaticIpAddrSvb.getVariable()));
			voipProfile.setCtcStaticIpMask(SnmpContentUtil.snmpVar2IpAddress(ctcStaticIpMaskSvb.getVariable()));
			voipProfile.setCtcStaticIpGW(SnmpContentUtil.snmpVar2IpAddress(ctcStaticIpGwSvb.getVariable()));
			voipProfile.setCtcPppoeMode(PPPOEMode.getPPPOEMode(SnmpContentUtil.snmpVar2Int(ctcPppoeMode.getVariable())));
			voipProfile.setCtcPppoeUsr(SnmpContentUtil.snmpVar2Str(ctcStaticPppoeUsr.getVariable()));
			voipProfile.setCtcPppoePw(SnmpContentUtil.snmpVar2Str(ctcStaticPppoePw.getVariable()));
			voipProfile.setVoipVlanMode(
					VoipVlanMode.getVoipVlanMode(SnmpContentUtil.snmpVar2Int(ctcStaticVlanMode.getVariable())));
			voipProfile.setVoipCvlan(SnmpContentUtil.snmpVar2Int(ctcStaticCvlan.getVariable()));
			voipProfile.setVoipSvlan(SnmpContentUtil.snmpVar2Int(ctcStaticSvlan.getVariable()));
			voipProfile.setVoipPri(SnmpContentUtil.snmpVar2Int(ctcStaticpir.getVariable()));

		}

		// FAX/MODEM
		if (voipProfile.isEditFaxModem()) {
			SnmpVarBind ctcT38 = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.9.1.2" + profileId);
			SnmpVarBind ctcControl = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.9.1.3" + profileId);
			voipProfile.setCtcT38En(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ctcT38.getVariable())));
			voipProfile.setCtcControl(
					OnuSipFaxModemControl.getOnuSipFaxModemControl(SnmpContentUtil.snmpVar2Int(ctcControl.getVariable())));
		}

		// potsManage
		if (voipProfile.isEditPotsManage()) {
			// The profile index is appended to each column OID, so the walk covers rows under this
			// profile.
			String[] oids = { ".1.3.6.1.4.1.37950.1.1.5.12.9.3.10.1.2" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.10.1.3" + profileId };
			// columns[i] holds the values of oids[i]. The indexes used below must therefore follow
			// the order of the array above.
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<PotsManageList> lists = new ArrayList<PotsManageList>();
			// The row count comes from the first column only. Every other column must have
			// returned at least as many entries, or the indexed read below fails. Entry j of each
			// column is taken to belong to the same table row.
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind PotsManagNo = columns[0][j];
				SnmpVarBind PotsManage = columns[1][j];
				PotsManageList newinfo = new PotsManageList();
				// Each row copies the network element and profile number so it can be handled
				// apart from the profile.
				newinfo.setNe(oltNe);// ne
				newinfo.setVoipProfileNo(voipProfile.getVoipProfileNo());// id
				newinfo.setCtcPotsNo(SnmpContentUtil.snmpVar2Int(PotsManagNo.getVariable()));
				newinfo.setCtcPotsEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(PotsManage.getVariable())));
				lists.add(newinfo);
			}
			// The list is replaced, not merged. A table with no rows leaves an empty list.
			voipProfile.setPotsManageLists(lists);
		}

		// 语音语音侦测，静音抑制
		if (voipProfile.isEditPotsVAD()) {
			// This walk starts at column .1, so the first value of each row is the parameter
			// entry's own id.
			String[] oids = { ".1.3.6.1.4.1.37950.1.1.5.12.9.3.12.1.1" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.12.1.2" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.12.1.3" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.12.1.4" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.12.1.5" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.12.1.6" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.12.1.7" + profileId };
			// Seven columns are read back in the order listed: id, pots number, VAD, echo cancel,
			// input gain, output gain, DTMF mode.
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<OnuPrivatePotsProfileInfo> lists = new ArrayList<OnuPrivatePotsProfileInfo>();
			// Same rule as the pots manage loop: the first column sets the row count, and the
			// other six must be at least as long.
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind id = columns[0][j];
				SnmpVarBind PotsNo = columns[1][j];
				SnmpVarBind VAd = columns[2][j];
				SnmpVarBind EchoCancel = columns[3][j];
				SnmpVarBind InputGain = columns[4][j];
				SnmpVarBind OutputGain = columns[5][j];
				SnmpVarBind DtmfMode = columns[6][j];
				OnuPrivatePotsProfileInfo newinfo = new OnuPrivatePotsProfileInfo();
				newinfo.setNe(oltNe);// ne
				newinfo.setVoipProfileNo(voipProfile.getVoipProfileNo());// id
				newinfo.setParamterID(SnmpContentUtil.snmpVar2Int(id.getVariable()));
				newinfo.setPriPots(SnmpContentUtil.snmpVar2Int(PotsNo.getVariable()));
				newinfo.setVar(Enable.getEnable(SnmpContentUtil.snmpVar2Int(VAd.getVariable())));
				newinfo.setEchoCancle(Enable.getEnable(SnmpContentUtil.snmpVar2Int(EchoCancel.getVariable())));
				newinfo.setPtInutGain(SnmpContentUtil.snmpVar2Int(InputGain.getVariable()));
				newinfo.setPtOutputGain(SnmpContentUtil.snmpVar2Int(OutputGain.getVariable()));
				newinfo.setPtDtmfMode(PriPotsMode.getEnumName(SnmpContentUtil.snmpVar2Int(DtmfMode.getVariable())));
				lists.add(newinfo);
			}
			// Replaces any list the caller set. An empty table gives an empty list.
			voipProfile.setPotsparameterList(lists);
		}

		// sipTimer配置
		if (voipProfile.isEditVoipTimer()) {
			SnmpVarBind id = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.11.1.1" + profileId);
			SnmpVarBind wait = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.11.1.2" + profileId);
			SnmpVarBind start = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.11.1.3" + profileId);
			SnmpVarBind longtimer = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.11.1.4" + profileId);
			SnmpVarBind shorttimer = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.11.1.5" + profileId);
			SnmpVarBind digit = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.11.1.6" + profileId);
			voipProfile.setWaitTime(SnmpContentUtil.snmpVar2Int(wait.getVariable()));
			// The timer entry's id is read as a long, while the timer values are read as ints.
			voipProfile.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
			voipProfile.setStartTime(SnmpContentUtil.snmpVar2Int(start.getVariable()));
			voipProfile.setLongTime(SnmpContentUtil.snmpVar2Int(longtimer.getVariable()));
			voipProfile.setShortTime(SnmpContentUtil.snmpVar2Int(shorttimer.getVariable()));
			voipProfile.setDigitmapNotify(Enable.getEnable(SnmpContentUtil.snmpVar2Int(digit.getVariable())));
		}

		// service配置
		if (voipProfile.isEditCtcSipParam()) {
			// The OIDs are requested out of numeric order. Only the pairing of each OID with its
			// setter below matters.
			SnmpVarBind ctcMgPortVal = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.2" + profileId);
			SnmpVarBind ctcOutBoundServIp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.11" + profileId);
			SnmpVarBind ctcOutBoundServPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.12" + profileId);
			SnmpVarBind ctcProxySrvIp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.3" + profileId);
			SnmpVarBind ctcProxySrvPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.4" + profileId);
			SnmpVarBind ctcBakProxySrvIp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.5" + profileId);
			SnmpVarBind ctcBakProxySrvPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.6" + profileId);
			SnmpVarBind ctcRegSrvIp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.7" + profileId);
			SnmpVarBind ctcRegSrvPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.8" + profileId);
			SnmpVarBind ctcBakRegSrvIp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.9" + profileId);
			SnmpVarBind ctcBakRegSrvPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.10" + profileId);
			SnmpVarBind ctcRegInterVal = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.13" + profileId);
			SnmpVarBind ctcHbeartEn = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.14" + profileId);
			SnmpVarBind ctcHbeatCycle = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.15" + profileId);
			SnmpVarBind ctcHbeatCount = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.6.1.16" + profileId);

			voipProfile.setCtcMgPortVal(SnmpContentUtil.snmpVar2Int(ctcMgPortVal.getVariable()));
			voipProfile.setCtcOutBoundServIp(SnmpContentUtil.snmpVar2IpAddress(ctcOutBoundServIp.getVariable()));
			voipProfile.setCtcOutBoundServPort(SnmpContentUtil.snmpVar2Int(ctcOutBoundServPort.getVariable()));
			voipProfile.setCtcProxySrvIp(SnmpContentUtil.snmpVar2IpAddress(ctcProxySrvIp.getVariable()));
			voipProfile.setCtcProxySrvPort(SnmpContentUtil.snmpVar2Int(ctcProxySrvPort.getVariable()));
			voipProfile.setCtcBakProxySrvIp(SnmpContentUtil.snmpVar2IpAddress(ctcBakProxySrvIp.getVariable()));
			voipProfile.setCtcBakProxySrvPort(SnmpContentUtil.snmpVar2Int(ctcBakProxySrvPort.getVariable()));
			voipProfile.setCtcRegSrvIp(SnmpContentUtil.snmpVar2Str(ctcRegSrvIp.getVariable()));
			voipProfile.setCtcRegSrvPort(SnmpContentUtil.snmpVar2Int(ctcRegSrvPort.getVariable()));
			voipProfile.setCtcBakRegSrvIp(SnmpContentUtil.snmpVar2IpAddress(ctcBakRegSrvIp.getVariable()));
			voipProfile.setCtcBakRegSrvPort(SnmpContentUtil.snmpVar2Int(ctcBakRegSrvPort.getVariable()));
			voipProfile.setCtcRegInterVal(SnmpContentUtil.snmpVar2Int(ctcRegInterVal.getVariable()));
			voipProfile.setCtcHbeartEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ctcHbeartEn.getVariable())));
			voipProfile.setCtcHbeatCycle(SnmpContentUtil.snmpVar2Int(ctcHbeatCycle.getVariable()));
			voipProfile.setCtcHbeatCount(SnmpContentUtil.snmpVar2Int(ctcHbeatCount.getVariable()));
		}
		// serviceUser配置
		if (voipProfile.isEditCtcSipUserParam()) {
			// Four columns give one SIP user row each: pots number, account, user name, password.
			String[] oids = { ".1.3.6.1.4.1.37950.1.1.5.12.9.3.7.1.2" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.7.1.3" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.7.1.4" + profileId,
					".1.3.6.1.4.1.37950.1.1.5.12.9.3.7.1.5" + profileId };
			SnmpVarBind[][] columns = operator.getColumns(oids);
			SnmpVarBind[] snmpVarBinds = columns[0];
			List<SipUserParamList> lists = new ArrayList<SipUserParamList>();
			// The row count again follows the first column, so the other three columns must be at
			// least as long.
			for (int j = 0; j < snmpVarBinds.length; j++) {
				SnmpVarBind UserPotsNo = columns[0][j];
				SnmpVarBind UserAccount = columns[1][j];
				SnmpVarBind UserName = columns[2][j];
				SnmpVarBind UserPw = columns[3][j];
				SipUserParamList newinfo = new SipUserParamList();
				newinfo.setNe(oltNe);// ne
				newinfo.setVoipProfileNo(voipProfile.getVoipProfileNo());// id
				newinfo.setCtcUserPotsNo(SnmpContentUtil.snmpVar2Int(UserPotsNo.getVariable()));
				newinfo.setCtcUserAccount(SnmpContentUtil.snmpVar2Str(UserAccount.getVariable()));
				newinfo.setCtcUserName(SnmpContentUtil.snmpVar2Str(UserName.getVariable()));
				newinfo.setCtcUserPw(SnmpContentUtil.snmpVar2Str(UserPw.getVariable()));
				lists.add(newinfo);
			}
			// Replaces any user list already on the profile.
			voipProfile.setUserParamLists(lists);
		}
		// dialPlan配置
		if (voipProfile.isEditCtcSipDigit()) {
			// The three dial plan values are single instances under the profile index, not table
			// walks.
			SnmpVarBind ctcDigitNum = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.8.1.2" + profileId);
			SnmpVarBind ctcDigitNumBlocks = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.8.1.3" + profileId);
			SnmpVarBind ctcDigitmap = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.3.8.1.4" + profileId);
			voipProfile.setCtcDigitNum(SnmpContentUtil.snmpVar2Int(ctcDigitNum.getVariable()));
			voipProfile.setCtcDigitNumBlock(SnmpContentUtil.snmpVar2Int(ctcDigitNumBlocks.getVariable()));
			voipProfile.setCtcDigitMap(SnmpContentUtil.snmpVar2Str(ctcDigitmap.getVariable()));
		}
		return voipProfile;
	}

	/*
	 * Writes each service profile to the OLT over SNMP: for every edit flag
	 * that is set the matching MIB values are sent, and the stored fields are
	 * cleared when the matching action is a removal.
	 */
	@Override
	public List<SrvProfile> setSrvProfile(EqNaming oltNe, List<SrvProfile> infos) {
		// One operator serves every profile in the list, and it is looked up even when the list is
		// empty. A null list throws NullPointerException at the loop below.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (SrvProfile info : infos) {
			// The suffix is the same for every profile, so the OIDs never say which profile a
			// value belongs to. Only the profile number written next carries that, so keep that
			// write first in the loop body.
			String index = "." + "0";
			// Index
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.1" + index,
					new SnmpInt(info.getSrvProfileNo()), new int[]{1});
			// Edit flags are independent, so any combination may be set, and groups are always
			// sent in this fixed order. In each scalar group the values are written first and the
			// action value last. On a removal the local fields are reset afterwards. The reset
			// must stay after the writes, because several getters are dereferenced with getValue()
			// and would throw once set to null.
			if (info.isEditLan()) {
				// Lan count
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.2.1" + index,
						new SnmpInt(info.getLanCount()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.2.2" + index,
						new SnmpInt(info.getLanCountAction().getValue()), new int[]{1});

				// After a removal, the object in the returned list shows the cleared state, for
				// example a LAN count of 0, not the value that was just sent.
				if (info.getLanCountAction() == ProfileAction.Remove) {
					info.setLanCount(0);
				}

			}
			if (info.isEditCtcFastLeave()) {
				// CTC 快速离开
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.3.1" + index,
						new SnmpInt(info.getCtcFastLeave().getValue()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.3.2" + index,
						new SnmpInt(info.getCtcFastLeaveAction().getValue()), new int[]{1});
				if (info.getCtcFastLeaveAction() == ProfileAction.Remove) {
					info.setCtcFastLeave(null);
				}
			}
			if (info.isEditCtcFec()) {
				// CTC FEC
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.4.1" + index,
						new SnmpInt(info.getCtcFecMode().getValue()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.4.2" + index,
						new SnmpInt(info.getCtcFecModeAction().getValue()));
				if (info.getCtcFecModeAction() == ProfileAction.Remove) {
					info.setCtcFecMode(null);
				}
			}
			if (info.isEditCtcMc()) {
				// CTC 组播模式
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.5.1" + index,
						new SnmpInt(info.getCtcMcMode().getValue()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.5.2" + index,
						new SnmpInt(info.getCtcMcModeAction().getValue()), new int[]{1});
				if (info.getCtcMcModeAction() == ProfileAction.Remove) {
					info.setCtcMcMode(null);
				}
			}
			if (info.isEditCtcMultiLlid()) {
				// CTC Multi LLID
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.6.1" + index,
						new SnmpInt(info.getCtcMultiLlid()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.6.2" + index,
						new SnmpInt(info.getCtcMultiLlidAction().getValue()), new int[]{1});
				if (info.getCtcMultiLlidAction() == ProfileAction.Remove) {
					info.setCtcMultiLlid(0);
				}
			}

			if (info.isEditCtcActivePon()) {
				// CTC 有效 PON
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.7.1" + index,
						new SnmpInt(info.getCtcActivePon()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.7.2" + index,
						new SnmpInt(info.getCtcActivePonAction().getValue()), new int[]{1});
				if (info.getCtcActivePonAction() == ProfileAction.Remove) {
					info.setCtcActivePon(0);
				}
			}

			if (info.isEditCtcHoldover()) {
				// CTC Holdover
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.8.1" + index,
						new SnmpInt(info.getCtcHoldover()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.8.2" + index,
						new SnmpInt(info.getCtcHoldoverAction().getValue()), new int[]{1});
				if (info.getCtcHoldoverAction() == ProfileAction.Remove) {
					info.setCtcHoldover(0);
				}
			}
			// All six management values are sent on every edit, whatever the action. On a removal,
			// all six are then reset together.
			if (info.isEditOnuMgmtIp()) {
				// ONU Management IP 地址
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.9.1" + index,
						new SnmpIpAddress(info.getOnuMgmtIpAddr()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.9.2" + index,
						new SnmpIpAddress(info.getOnuMgmtIpMask()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.9.3" + index,
						new SnmpIpAddress(info.getOnuMgmtIpGw()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.9.4" + index,
						new SnmpInt(info.getOnuMgmtCvlan()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.9.5" + index,
						new SnmpInt(info.getOnuMgmtSvlan()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.9.6" + index,
						new SnmpInt(info.getOnuMgmtPri()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.9.7" + index,
						new SnmpInt(info.getOnuMgmtAction().getValue()), new int[]{1});
				if (info.getOnuMgmtAction() == ProfileAction.Remove) {
					info.setOnuMgmtIpAddr(null);
					info.setOnuMgmtIpMask(null);
					info.setOnuMgmtIpGw(null);
					info.setOnuMgmtCvlan(0);
					info.setOnuMgmtSvlan(0);
					info.setOnuMgmtPri(0);
				}
			}
			// As with the management group, host, ports and the three community names are all
			// written before the action. On a removal they are all reset after it.
			if (info.isEditCtcSnmp()) {
				// CTC SNMP
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.10.1" + index,
						new SnmpIpAddress(info.getCtcSnmpHost()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.10.2" + index,
						new SnmpInt(info.getCtcSnmpTrapPort()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.10.3" + index,
						new SnmpInt(info.getCtcSnmpPort()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.10.4" + index,
						new SnmpString(info.getCtcCommunityName()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.10.5" + index,
						new SnmpString(info.getCtcRoCommunityName()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.10.6" + index,
						new SnmpString(info.getCtcRwCommunityName()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.10.7" + index,
						new SnmpInt(info.getCtcSnmpAction().getValue()), new int[]{1});
				if (info.getCtcSnmpAction() == ProfileAction.Remove) {
					info.setCtcSnmpHost(null);
					info.setCtcSnmpTrapPort(0);
					info.setCtcSnmpPort(0);
					info.setCtcCommunityName(null);
					info.setCtcRoCommunityName(null);
					info.setCtcRwCommunityName(null);
				}
			}
			if (info.isEditCtcSla()) {

				// CTC SLA
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.11.1" + index,
						new SnmpInt(info.getCtcSlaEn().getValue()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.11.2" + index,
						new SnmpInt(info.getCtcSlaMode().getValue()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.11.3" + index,
						new SnmpInt(info.getCtcQueueId()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.11.4" + index,
						new SnmpInt(info.getCtcQueweight()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.11.5" + index,
						new SnmpInt(info.getCtcGuaranteedBandwidth()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.11.6" + index,
						new SnmpInt(info.getCtcBesteffortBandwith()), new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.11.7" + index,
						new SnmpInt(info.getCtcSlaAction().getValue()), new int[]{1});
				if (info.getCtcSlaAction() == ProfileAction.Remove) {
					info.setCtcSlaMode(null);
					info.setCtcSlaEn(null);
					info.setCtcQueueId(0);
					info.setCtcQueweight(0);
					info.setCtcGuaranteedBandwidth(0);
					info.setCtcBesteffortBandwith(0);
				}
			}
			if (info.isEditCtcPause()) {

				// CTC PAUSE

				List<OnuCtcPauseInfo> ctcPauseList = info.getCtcPauseInfoList();

				// Pattern for the per-port lists below: each entry writes its port number, then
				// its values, then its own action, so entries are sent one after another to the
				// same ".0" OIDs. An empty list sends nothing for the group, and a null list
				// throws. Unlike the scalar groups, no local fields are reset on a removal.
				for (OnuCtcPauseInfo item : ctcPauseList) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.12.1" + index,
							new SnmpInt(item.getEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.12.2" + index,
							new SnmpInt(item.getCtcPauseEn().getValue()), new int[]{1});

					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.12.3" + index,
							new SnmpInt(item.getCtcPauseAction().getValue()), new int[]{1});

				}

			}
			if (info.isEditCtcLoopdetect()) {
				// CTC Loopdetect
				List<SrvLoopDetect> listLoop = info.getLoopDetectList();
				for (SrvLoopDetect loop : listLoop) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.13.1" + index,
							new SnmpInt(loop.getLoopEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.13.2" + index,
							new SnmpInt(loop.getCtcLoopdetectEn().getValue()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.13.3" + index,
							new SnmpInt(loop.getCtcLoopdetectAction().getValue()), new int[]{1});
				}
			}
			if (info.isEditCtcTagstrip()) {
				// CTC Tagstrip
				List<SrvTagstrip> tagstrip = info.getTagstrip();
				for (SrvTagstrip tagInfo : tagstrip) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.14.1" + index,
							new SnmpInt(tagInfo.getTagstripEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.14.2" + index,
							new SnmpInt(tagInfo.getCtcTagstripEn().getValue()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.14.3" + index,
							new SnmpInt(tagInfo.getTagstripAction().getValue()), new int[]{1});
				}
			}

			if (info.isEditCtcMcTransVlan()) {
				// CTC Multicast Transparent VLAN
				List<SrvVlantransList> vlanList = info.getVlanTranslist();
				for (SrvVlantransList vlan : vlanList) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.15.1" + index,
							new SnmpInt(vlan.getMcVlanTransEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.15.2" + index,
							new SnmpString(vlan.getCtcMcTransVlanStr()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.15.10" + index,
							new SnmpInt(vlan.getCtcMcTransAction().getValue()), new int[]{1});
				}
			}

			if( info.isEditCtcPortAdmin() ) {
				//CTC port admin
				List<OnuPortPhyAdmin> setList = info.getOnuPortPhyAdminList();
				for (OnuPortPhyAdmin item : setList) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.16.1" + index,
							new SnmpInt(item.getAdminEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.16.2" + index,
							new SnmpInt(item.getCtcPortAdmin().getValue()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.16.3" + index,
							new SnmpInt(item.getCtcPortAdminAction().getValue()), new int[]{1});

				}

			}

			if( info.isEditCtcAutoNeg() ) {
				//CTC port auto negotiation
				List<OnuPortAutoNegConfig> setList = info.getOnuPortAutoNegConfigList();
				for (OnuPortAutoNegConfig item : setList) {

					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.17.1" + index,
							new SnmpInt(item.getAutoNegEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.17.2" + index,
							new SnmpInt(item.getCtcAutoNeg().getValue()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.17.3" + index,
							new SnmpInt(item.getCtcAutoNegAction().getValue()), new int[]{1});

				}

			}
			//CTC MulticastMaxGrp
			if( info.isEditCtcMcMaxGrp() ) {
				List<OnuPortMaxIgmpGrp> setList = info.getOnuPortMaxIgmpGrpList();
				for (OnuPortMaxIgmpGrp item : setList) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.18.1" + index,
							new SnmpInt(item.getGrpEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.18.2" + index,
							new SnmpInt(item.getCtcMcMaxGrp()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.18.3" + index,
							new SnmpInt(item.getMcMaxGrpAction().getValue()), new int[]{1});

				}
			}

			//CTC端口上行限制
			if( info.isEditCtcUpLimit() ) {
				List<SrvPortUpLimitList> UpLimitList = info.getUpLimitList();
				for (SrvPortUpLimitList up : UpLimitList) {

					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.19.1" + index,
							new SnmpInt(up.getUpLimitEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.19.2" + index,
							new SnmpInt(up.getCtcUpLimitCir()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.19.3" + index,
							new SnmpInt(up.getCtcUpLimitCbs()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.19.4" + index,
							new SnmpInt(up.getCtcUpLimitEbs()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.19.5" + index,
							new SnmpInt(up.getCtcUpLimitAction().getValue()), new int[]{1});
				}
			}

			//CTC端口下行限制

			if( info.isEditCtcDownLimit() ) {
				List<DownLimitList> downLimitList = info.getDownLimitlist();
				for (DownLimitList down : downLimitList) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.20.1" + index,
							new SnmpInt(down.getDownLimitEthNo()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.20.2" + index,
							new SnmpInt(down.getCtcDownLimitCir()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.20.3" + index,
							new SnmpInt(down.getCtcDownLimitPir()), new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.20.4" + index,
							new SnmpInt(down.getCtcDownLimitAction().getValue()), new int[]{1});

				}
			}

			if(info.isEditCtcVlanMode()) {
				List<SrvOnuPortVlanInfo> setList = info.getPortVlanList();
				// The port VLAN list is shared by the mode, PVID, translation, trunk and
				// aggregation groups. Each group filters it by mode value and sends only its own
				// columns, in this order.
				for (SrvOnuPortVlanInfo item : setList)
				{
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.1.1" + index,
							new SnmpInt(item.getEthNo()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.1.2" + index,
							new SnmpInt(item.getVlanMode().getValue()),new int[]{1});
					// The action comes from the profile, not the entry, so the same action is sent
					// for every port in the list. The four VLAN groups below do the same with
					// their own profile-level actions.
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.1.3" + index,
							new SnmpInt(info.getCtcVlanModeAction().getValue()),new int[]{1});

				}
			}
			if(info.isEditCtcPvid()) {
				List<SrvOnuPortVlanInfo> setList = info.getPortVlanList();
				for (SrvOnuPortVlanInfo item : setList)
				{
					// mode 1 carries no PVID
					if(item.getVlanMode().getValue() == 1) {


					}else {
						// Mode value 1 sends nothing here. Entries with an empty or missing PVID
						// or TPID are also skipped without any write, so not even their port
						// number is sent. Integer.valueOf throws NumberFormatException on a
						// non-numeric PVID, which ends the whole call with the earlier writes
						// already applied.
						String pvidStr = item.getVlanPvidS();
						String tpidStr = item.getVlanTpidS();
						if(pvidStr == null || "".equals(pvidStr) || tpidStr == null || "".equals(tpidStr)) {
							continue;

						}
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.2.1" + index,
								new SnmpInt(item.getEthNo()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.2.2" + index,
								new SnmpInt(Integer.valueOf(pvidStr)),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.2.3" + index,
								new SnmpString(tpidStr),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.2.4" + index,
								new SnmpInt(info.getCtcPvidAction().getValue()),new int[]{1});
					}
				}
			}
			if(info.isEditCtcTransVlan()) {
				List<SrvOnuPortVlanInfo> setList = info.getPortVlanList();
				for (SrvOnuPortVlanInfo item : setList)
				{
					// Only entries with VLAN mode value 3 are sent here. An empty or missing mode
					// string skips the port without any write.
					if(item.getVlanMode().getValue() == 3 ) {
						String modeStr = item.getModeValueStr();
						if(modeStr==null || "".equals(modeStr)) {
							continue;
						}
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.3.1" + index,
								new SnmpInt(item.getEthNo()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.3.2" + index,
								new SnmpString(modeStr),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.3.8" + index,
								new SnmpInt(info.getCtcTransAction().getValue()),new int[]{1});
					}else {
						continue;
					}
				}
			}
			if(info.isEditCtcTrunkVlan()) {
				List<SrvOnuPortVlanInfo> setList = info.getPortVlanList();
				for (SrvOnuPortVlanInfo item : setList)
				{
					// Only entries with VLAN mode value 5 are sent here. An empty or missing
					// string skips the port without any write.
					if(item.getVlanMode().getValue() == 5 ) {
						String trunkVid = item.getModeValueStr();
						if(trunkVid==null || "".equals(trunkVid)) {
							continue;
						}
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.4.1" + index,
								new SnmpInt(item.getEthNo()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.4.2" + index,
								new SnmpString(trunkVid),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.4.3" + index,
								new SnmpInt(info.getCtcTrunkVidAction().getValue()),new int[]{1});
					}else {
						continue;
					}
				}
			}

			if(info.isEditCtcAggVlan()) {
				List<SrvOnuPortVlanInfo> setList = info.getPortVlanList();
				for (SrvOnuPortVlanInfo item : setList)
				{
					// Only entries with VLAN mode value 4 are sent here. An empty or missing
					// string skips the port without any write.
					if(item.getVlanMode().getValue() == 4 ) {
						String aggStr = item.getModeValueStr();
						if(aggStr==null || "".equals(aggStr)) {continue;}
						// value is "<new>-<old>"
						String aggNew = aggStr.split("-")[0];
						// The string is split on "-": "100-200" sends 100 as an integer and "200"
						// as a string. Parts after the second are ignored. A value without "-"
						// throws ArrayIndexOutOfBoundsException here, before any write for this
						// port. A non-numeric first part throws NumberFormatException on the write
						// below.
						String aggOld = aggStr.split("-")[1];
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.5.1" + index,
								new SnmpInt(item.getEthNo()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.5.2" + index,
								new SnmpInt(Integer.valueOf(aggNew)),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.5.10" + index,
								new SnmpString(aggOld),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.21.5.11" + index,
								new SnmpInt(info.getCtcAggAction().getValue()),new int[]{1});
					}else {
						continue;
					}
				}
			}
			if(info.isEditctcMcVlan()) {
				List<SrvPortIGMPVlan> listIGMPVlan = info.getVlanIGMPList();
				for (SrvPortIGMPVlan vlanIGMP : listIGMPVlan) {

					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.22.2" + index,
							new SnmpInt(vlanIGMP.getMcVlanEthNo()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.22.3" + index,
							new SnmpString(vlanIGMP.getCtcMcVlanValue()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.22.4" + index,
							new SnmpInt(vlanIGMP.getCtcMcValnAction().getValue()),new int[]{1});
				}

			}

			if(info.isEditCtcPrecedence()) {
				List<SrvPortStreamPolicy> listClassify = info.getClassifyList();
				for (SrvPortStreamPolicy classify : listClassify) {
					// Only a delete-action value of 3 writes the full rule under .23.1. Any other
					// value writes just the port number and precedence under .23.2, followed by a
					// fixed 1.
					if(classify.getCtcCfyDelAction().getValue() == 3) {
						//set value
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.1" + index,
								new SnmpInt(classify.getCfyEthNo()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.2" + index,
								new SnmpInt(classify.getCtcPrecedence()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.3" + index,
								new SnmpInt(classify.getCtcPri()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.27" + index,
								new SnmpInt(classify.getCtcQueue()),new int[]{1});
						// Each match field sends its selector and value only when its flag is set.
						// Unflagged fields are not written in this call, and any number of flags
						// may be set together.
						if(classify.isDstMac()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.4" + index,
									new SnmpInt(classify.getCtcDstMacEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.5" + index,
									new SnmpString(classify.getCtcDstMacValue()),new int[]{1});

                         }
						if(classify.isSrcMac()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.6" + index,
									new SnmpInt(classify.getCtcSrcMacEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.7" + index,
									new SnmpString(classify.getCtcSrcMacValue()),new int[]{1});

						}
						if(classify.isVlan()) {

							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.8" + index,
									new SnmpInt(classify.getCtcVlanEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.9" + index,
									new SnmpInt(classify.getCtcVlanValue()),new int[]{1});
						}
						if(classify.isCos()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.10" + index,
									new SnmpInt(classify.getCtcCosEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.11" + index,
									new SnmpInt(classify.getCtcCosValue()),new int[]{1});
						}
						if(classify.isEthType()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.12" + index,
									new SnmpInt(classify.getCtcEthTypeEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.13" + index,
									new SnmpString(classify.getCtcEthTypeValue()),new int[]{1});
						}
						if(classify.isSrcIp()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.14" + index,
									new SnmpInt(classify.getCtcSrcIpEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.15" + index,
									new SnmpIpAddress(classify.getCtcSrcIpValue()),new int[]{1});
						}

						if(classify.isDestIp()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.16" + index,
									new SnmpInt(classify.getCtcDestIpEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.17" + index,
									new SnmpIpAddress(classify.getCtcDestIpValue()),new int[]{1});
						}
						if(classify.isPro()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.18" + index,
									new SnmpInt(classify.getCtcProEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.19" + index,
									new SnmpInt(classify.getCtcProValue()),new int[]{1});
						}
						if(classify.isTosDscp()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.20" + index,
									new SnmpInt(classify.getCtcTosDscpEuqalSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.21" + index,
									new SnmpInt(classify.getCtcTosDscpValue()),new int[]{1});
						}
						if(classify.isSrcPort()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.22" + index,
									new SnmpInt(classify.getCtcSrcPortEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.23" + index,
									new SnmpInt(classify.getCtcSrcPortValue()),new int[]{1});
						}

						if(classify.isDestPort()) {
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.24" + index,
									new SnmpInt(classify.getCtcDestPortEqualSel().getValue()),new int[]{1});
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.25" + index,
									new SnmpInt(classify.getCtcDestPortValue()),new int[]{1});
						}
						// Written after all the selected match fields, always with the value 1.
						// Keep it last when adding match fields.
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.1.26" + index,
								new SnmpInt(1),new int[]{1});
					}else {

						// Only the port number and precedence are sent on this branch. No match
						// fields and no other values from the entry are written.
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.2.1" + index,
								new SnmpInt(classify.getCfyEthNo()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.2.2" + index,
							new SnmpInt(classify.getCtcPrecedence()),new int[]{1});
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.23.2.3" + index,
								new SnmpInt(1),new int[]{1});
					}

				}
			}

			if(info.isEditCtcAgetime()) {

				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.24.1" + index,
						new SnmpInt(info.getCtcAgetime()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.24.2" + index,
						new SnmpInt(info.getCtcAgeAction().getValue()),new int[]{1});
				// This group and the two power-save groups compare against
				// CommitRemoveAction.REMOVE rather than ProfileAction.Remove, so their actions
				// come from a different enum.
				if(info.getCtcAgeAction() == CommitRemoveAction.REMOVE) {
					info.setCtcAgetime(0);
				}

			}
			if(info.isEditCtcLosMpCp()) {

				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.25.1" + index,
						new SnmpInt(info.getCtcLosOptical()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.25.2" + index,
						new SnmpInt(info.getCtcLosMpcp()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.25.3" + index,
						new SnmpInt(info.getCtcLosMpCpAction().getValue()),new int[]{1});

				// Both loss values are reset together on a removal, even though they are sent as
				// separate OIDs.
				if(info.getCtcLosMpCpAction() == CommitRemoveAction.REMOVE) {
					info.setCtcLosOptical(0);
					info.setCtcLosMpcp(0);
				}

			}
			if(info.isEditCtcPowerSave()) {

				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.26.1" + index,
						new SnmpInt(info.getCtcEarlyWakeupEn().getValue()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.26.2" + index,
						new SnmpInt(info.getCtcSleepDurationMax()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.26.3" + index,
						new SnmpInt(info.getOnuPowerSaveAction().getValue()),new int[]{1});

				// The early-wakeup enable is set to null here. A later edit of this group must set
				// it again before sending, or getValue() throws.
				if(info.getOnuPowerSaveAction() == CommitRemoveAction.REMOVE) {
					info.setCtcEarlyWakeupEn(null);
					info.setCtcSleepDurationMax(0);
				}

			}
			if(info.isEditCtcPowerSaveParam()) {

				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.27.1" + index,
						new SnmpInt(info.getCtcSleepDuration()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.27.2" + index,
						new SnmpInt(info.getCtcWakeDuration()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.27.3" + index,
						new SnmpInt(info.getCtcSleepFlag().getValue()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.27.4" + index,
						new SnmpInt(info.getCtcSleepMode().getValue()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.27.5" + index,
						new SnmpInt(info.getOnuPwSavAction().getValue()),new int[]{1});

				// Sleep flag and sleep mode are set to null here. The same applies as for early
				// wakeup: they must be set again before a later edit of this group.
				if(info.getOnuPwSavAction() == CommitRemoveAction.REMOVE) {
					info.setCtcSleepDuration(0);
					info.setCtcWakeDuration(0);
					info.setCtcSleepFlag(null);
					info.setCtcSleepMode(null);
				}

			}

			if( info.isEditDisableLoopEn() ) {
				List<OnuDisableLoopConfigInfo> disableLoopConfig = info.getOnuDisableLoopConfigInfoList();
				for(OnuDisableLoopConfigInfo item : disableLoopConfig) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.28.1" + index,
							new SnmpInt(item.getDisLoopEthNo()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.28.2" + index,
							new SnmpInt(item.getDisableLoopEn().getValue()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.28.3" + index,
							new SnmpInt(item.getDisLoopAction().getValue()),new int[]{1});
				}
			}

			if( info.isEditCtcMonitor() ) {
				List<PortStatList> listPortStat = info.getListPortStat();
				for(PortStatList stat : listPortStat) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.29.1" + index,
							new SnmpInt(stat.getPortStatEthNo()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.29.2" + index,
							new SnmpInt(stat.getCtcMonitorStatus().getValue()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.29.3" + index,
							new SnmpInt(stat.getCtcStatCycle()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.29.4" + index,
							new SnmpInt(stat.getPortStatAction().getValue()),new int[]{1});
				}
			}
			// This group sends a single port number from the profile itself rather than a list of
			// entries, so only one port can be given per profile.
			if( info.isEditCtcClear() ) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.30.1" + index,
						new SnmpInt(info.getCtcClearEthNo()),new int[]{1});
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.30.2" + index,
						new SnmpInt(info.getCtcClearAction().getValue()),new int[]{1});
				if( info.getCtcClearAction() == ProfileAction.Remove ) {
					info.setCtcClearEthNo(0);
				}
			}

			if( info.isEditPriMacLimit() ) {
				List<PriPortMacLimitList> macLimitLists = info.getPriPortMacLimitLists();
				for(PriPortMacLimitList entity : macLimitLists) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.37.1" + index,
							new SnmpInt(entity.getMacLimitEthNo()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.37.2" + index,
							new SnmpInt(entity.getMacLimit()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.37.3" + index,
							new SnmpInt(entity.getMacLimitAction().getValue()),new int[]{1});
				}
			}

			if( info.isEditPriPkgSuppress() ) {
				List<PriPortPkgSuppressList> pkgSuppressLists = info.getPriPortPkgSuppressLists();
				for(PriPortPkgSuppressList entity : pkgSuppressLists) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.38.1" + index,
							new SnmpInt(entity.getPkgSuppressEthNo()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.38.2" + index,
							new SnmpInt(entity.getPkgBroadcast()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.38.3" + index,
							new SnmpInt(entity.getPkgMulticast()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.38.4" + index,
							new SnmpInt(entity.getPkgUnknow()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.38.5" + index,
							new SnmpInt(entity.getPkgSuppressAction().getValue()),new int[]{1});
				}
			}

			if( info.isEditPriModeControl() ) {
				List<PriPortModeControlList> modeControlLists = info.getPriPortModeControlLists();
				for(PriPortModeControlList entity : modeControlLists) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.40.1" + index,
							new SnmpInt(entity.getModeControlEthNo()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.40.2" + index,
							new SnmpInt(entity.getModeControl().getValue()),new int[]{1});
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.40.3" + index,
							new SnmpInt(entity.getModeControlAction().getValue()),new int[]{1});
				}
			}
		}
		// Returns the same list it was given, with removed groups reset in place. No new objects
		// are created.
		return infos;
	}

    /**
     * Sends each profile's edited groups to the device as individual scalar sets, gated by the
     * isEdit flags. It returns the same list it was given, with fields cleared where the action
     * sent implies removal.
     */
    @Override
    public List<VoipProfile> setVoipProfile(EqNaming oltNe, List<VoipProfile> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (VoipProfile info : infos) {
            // Every OID in this loop gets the scalar instance suffix ".0". All profiles and list
            // entries write the same instances, one set at a time, in the order written here.
            String index = ".0";

            String oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.1" + index;
            // The profile number goes first, before any field group of this entry. This set alone
            // passes {3} as its last argument, where the others pass {1} or nothing.
            operator.setSingleValue(oid, new SnmpInt(info.getVoipProfileNo()), new int[]{3});

            if (info.isEditPots()) {
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.1" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getPotsCount()), new int[]{1});
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getPotsCountAction().getValue()), new int[]{1});
                // The local copy is updated to match a remove, so the returned list shows zero
                // POTS after this edit.
                if (info.getPotsCountAction() == CommitRemoveAction.REMOVE) {
                    info.setPotsCount(0);
                }
            }
            if (info.isEditGlobalConfig()) {

                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.1" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcIpMode().getValue()), new int[]{1});

                // 0: static address, 2: PPPoE
                if (info.getCtcIpMode().getValue() == 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.2" + index;
                    operator.setSingleValue(oid, new SnmpIpAddress(info.getCtcStaticIpAddr()), new int[]{1});

                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.3" + index;
                    operator.setSingleValue(oid, new SnmpIpAddress(info.getCtcStaticIpMask()), new int[]{1});

                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.4" + index;
                    operator.setSingleValue(oid, new SnmpIpAddress(info.getCtcStaticIpGW()), new int[]{1});

                } else if (info.getCtcIpMode().getValue() == 2) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.5" + index;
                    // The device value is the enum value plus one, so an enum value of 0 is sent
                    // as 1. Keep this offset if the enum changes.
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcPppoeMode().getValue() + 1), new int[]{1});

                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.6" + index;
                    operator.setSingleValue(oid, new SnmpString(info.getCtcPppoeUsr()), new int[]{1});

                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.7" + index;
                    operator.setSingleValue(oid, new SnmpString(info.getCtcPppoePw()), new int[]{1});
                }

                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.8" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getVoipVlanMode().getValue()), new int[]{1});

                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.9" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getVoipCvlan()), new int[]{1});

                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.10" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getVoipSvlan()), new int[]{1});

                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.11" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getVoipPri()), new int[]{1});

                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.3.12" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcGlobalAction().getValue()), new int[]{1});

                // After a Remove is sent, the local fields are blanked so the returned object
                // shows the global config as cleared. The enum fields become null and the numeric
                // fields become 0.
                if (info.getCtcGlobalAction() == ProfileAction.Remove) {
                    info.setCtcStaticIpAddr(null);
                    info.setCtcStaticIpMask(null);
                    info.setCtcStaticIpGW(null);
                    info.setCtcPppoeMode(null);
                    info.setCtcPppoeUsr(null);
                    info.setCtcPppoePw(null);
                    info.setVoipVlanMode(null);
                    info.setVoipCvlan(0);
                    info.setVoipSvlan(0);
                    info.setVoipPri(0);
                }
            }
            if (info.isEditFaxModem()) {
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.6.1" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcT38En().getValue()), new int[]{1});
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.6.2" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcControl().getValue()), new int[]{1});
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.6.3" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcFaxModemAction().getValue()), new int[]{1});
            }
            if (info.isEditPotsManage()) {
                List<PotsManageList> potsManageList = info.getPotsManageLists();
                // Each entry writes the same three scalar instances, so entries go out one after
                // another, with the action value closing each entry.
                for (PotsManageList pots : potsManageList) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.7.1" + index;
                    operator.setSingleValue(oid, new SnmpInt(pots.getCtcPotsNo()), new int[]{1});
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.7.2" + index;
                    operator.setSingleValue(oid, new SnmpInt(pots.getCtcPotsEnable().getValue()), new int[]{1});
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.7.3" + index;
                    operator.setSingleValue(oid, new SnmpInt(pots.getCtcPotsMgAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPotsVAD()) {
                List<OnuPrivatePotsProfileInfo> potsManageList = info.getPotsparameterList();
                // A null parameter list sends nothing for this group. The POTS manage and SIP user
                // lists above have no such null check.
                if (potsManageList != null) {
                    for (OnuPrivatePotsProfileInfo pots : potsManageList) {
                        oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.9.1" + index;
                        operator.setSingleValue(oid, new SnmpInt(pots.getPriPots()), new int[]{1});
                        oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.9.2" + index;
                        operator.setSingleValue(oid, new SnmpInt(pots.getVar().getValue()), new int[]{1});
                        oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.9.3" + index;
                        operator.setSingleValue(oid, new SnmpInt(pots.getEchoCancle().getValue()), new int[]{1});
                        oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.9.4" + index;
                        operator.setSingleValue(oid, new SnmpInt(pots.getPtInutGain()), new int[]{1});
                        oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.9.5" + index;
                        operator.setSingleValue(oid, new SnmpInt(pots.getPtOutputGain()), new int[]{1});
                        oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.9.6" + index;
                        operator.setSingleValue(oid, new SnmpInt(pots.getPtDtmfMode().getValue()), new int[]{1});
                        oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.9.7" + index;
                        operator.setSingleValue(oid, new SnmpInt(pots.getAction()), new int[]{1});
                    }
                }
            }
            if (info.isEditVoipTimer()) {
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.8.1" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getWaitTime()), new int[]{1});
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.8.2" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getStartTime()), new int[]{1});
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.8.3" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getLongTime()), new int[]{1});
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.8.4" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getShortTime()), new int[]{1});
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.8.5" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getDigitmapNotify().getValue()), new int[]{1});
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.8.6" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getActionVoip()), new int[]{1});
                // Action value 2 clears the timer fields locally and sets digit-map notify to
                // Disable. Any other action leaves them as sent.
                if (info.getActionVoip() == 2) {
                    info.setWaitTime(0);
                    info.setStartTime(0);
                    info.setLongTime(0);
                    info.setShortTime(0);
                    info.setDigitmapNotify(Enable.Disable);
                }
            }
            if (info.isEditCtcSipParam()) {
                if (info.getCtcMgPortVal() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.1" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcMgPortVal()), new int[]{1});
                }
                if (!info.getCtcOutBoundServIp().equals("0.0.0.0")) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.10" + index;
                    operator.setSingleValue(oid, new SnmpIpAddress(info.getCtcOutBoundServIp()), new int[]{1});
                }
                if (info.getCtcOutBoundServPort() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.11" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcOutBoundServPort()), new int[]{1});
                }
                if (!info.getCtcProxySrvIp().equals("0.0.0.0")) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.2" + index;
                    operator.setSingleValue(oid, new SnmpIpAddress(info.getCtcProxySrvIp()), new int[]{1});
                }
                if (info.getCtcProxySrvPort() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.3" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcProxySrvPort()), new int[]{1});
                }
                if (!info.getCtcBakProxySrvIp().equals("0.0.0.0")) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.4" + index;
                    operator.setSingleValue(oid, new SnmpIpAddress(info.getCtcBakProxySrvIp()), new int[]{1});
                }
                if (info.getCtcBakProxySrvPort() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.5" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcBakProxySrvPort()), new int[]{1});
                }
                if (!info.getCtcRegSrvIp().equals("0.0.0.0")) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.6" + index;
                    operator.setSingleValue(oid, new SnmpIpAddress(info.getCtcRegSrvIp()), new int[]{1});
                }
                if (info.getCtcRegSrvPort() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.7" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcRegSrvPort()), new int[]{1});
                }
                if (!info.getCtcBakRegSrvIp().equals("0.0.0.0")) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.8" + index;
                    operator.setSingleValue(oid, new SnmpIpAddress(info.getCtcBakRegSrvIp()), new int[]{1});
                }
                if (info.getCtcBakRegSrvPort() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.9" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcBakRegSrvPort()), new int[]{1});
                }
                if (info.getCtcRegInterVal() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.12" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcRegInterVal()), new int[]{1});
                }
                if (info.getCtcHbeartEn() != null) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.13" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcHbeartEn().getValue()), new int[]{1});
                }
                if (info.getCtcHbeatCycle() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.14" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcHbeatCycle()), new int[]{1});
                }
                if (info.getCtcHbeatCount() != 0) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.15" + index;
                    operator.setSingleValue(oid, new SnmpInt(info.getCtcHbeatCount()), new int[]{1});
                }

                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.1.16" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcRegSrvAction().getValue()), new int[]{1});
                // On Remove, every SIP server field is reset locally: addresses and the heartbeat
                // flag to null, ports and counters to 0.
                if (info.getCtcRegSrvAction() == ProfileAction.Remove) {

                    info.setCtcMgPortVal(0);
                    info.setCtcOutBoundServIp(null);
                    info.setCtcOutBoundServPort(0);
                    info.setCtcProxySrvIp(null);
                    info.setCtcProxySrvPort(0);
                    info.setCtcBakProxySrvIp(null);
                    info.setCtcBakProxySrvPort(0);
                    info.setCtcRegSrvIp(null);
                    info.setCtcRegSrvPort(0);
                    info.setCtcBakRegSrvIp(null);
                    info.setCtcBakRegSrvPort(0);
                    info.setCtcRegInterVal(0);
                    info.setCtcHbeartEn(null);
                    info.setCtcHbeatCycle(0);
                    info.setCtcHbeatCount(0);
                }
            }
            if (info.isEditCtcSipUserParam()) {
                List<SipUserParamList> userParamList = info.getUserParamLists();
                for (SipUserParamList list : userParamList) {
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.2.1" + index;
                    operator.setSingleValue(oid, new SnmpInt(list.getCtcUserPotsNo()));
                    // The user name (.3) is sent before the account (.2), so the send order
                    // differs from the OID numbering. Keep it when editing. These sets use the
                    // overload without the int array argument.
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.2.3" + index;
                    operator.setSingleValue(oid, new SnmpString(list.getCtcUserName()));
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.2.2" + index;
                    operator.setSingleValue(oid, new SnmpString(list.getCtcUserAccount()));
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.2.4" + index;
                    operator.setSingleValue(oid, new SnmpString(list.getCtcUserPw()));
                    oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.2.5" + index;
                    operator.setSingleValue(oid, new SnmpInt(list.getCtcUserAction().getValue()));
                }
            }
            if (info.isEditCtcSipDigit()) {
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.3.1" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcDigitNum()));
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.3.2" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcDigitNumBlock()));
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.3.3" + index;
                operator.setSingleValue(oid, new SnmpString(info.getCtcDigitMap()));
                oid = ".1.3.6.1.4.1.37950.1.1.5.12.8.4.5.3.4" + index;
                operator.setSingleValue(oid, new SnmpInt(info.getCtcDigitMapAction().getValue()));
                // The digit fields are cleared on COMMIT, not on a remove action as in the other
                // groups. The returned object then shows them as empty after commit.
                if (info.getCtcDigitMapAction() == AddCommitAction.COMMIT) {
                    info.setCtcDigitNumBlock(0);
                    info.setCtcDigitNum(0);
                    info.setCtcDigitMap(null);
                }
            }
        }
        return infos;
    }

    /**
     * Walks the ARP table and builds one ArpInfo per row, matching each varbind to a field by its
     * column OID prefix.
     */
    @Override
    public List<ArpInfo> getArpInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<ArpInfo> infoList = new ArrayList();
        SnmpVarBind[][] allTableValues = operator
                .getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1");

        // An empty walk, or one whose first row is empty, yields an empty list.
        if ((allTableValues.length > 0) && (allTableValues[0].length > 0)) {
            for (SnmpVarBind[] row : allTableValues) {
                // One ArpInfo per table row. It is added to the list before its fields are filled,
                // so a row with no varbinds still yields an entry with only the NE set.
                ArpInfo info = new ArpInfo();
                info.setNe(oltNe);
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        // The trailing dot in each prefix keeps column 1 from also matching
                        // columns 10 and up, so each varbind lands in exactly one field. Columns
                        // not listed here are ignored.
                        if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.1.")) {
                            int arpIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setArpIndex(arpIndex);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.2.")) {
                            String arpMacAddr = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
                            info.setArpmacAddr(arpMacAddr);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.3.")) {
                            String arpIPAddr = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            info.setArpIPAddr(arpIPAddr);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.4.")) {
                            int arpType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setArpType(ArpType.getArpType(arpType));
                        }
                    }
                }
            }
        }
        return infoList;
    }

    /**
     * Reads the address and mask columns side by side. Row j of the mask column is paired with row
     * j of the address column.
     */
    @Override
    public List<AuxInfo> getAuxInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<AuxInfo> infoList = new ArrayList();
        String oids[] = new String[]{
                ".1.3.6.1.4.1.37950.1.1.5.10.12.10.1",
                ".1.3.6.1.4.1.37950.1.1.5.10.12.10.2"
        };

        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        // The first column sets the row count. A shorter mask column throws at that row; the
        // exception is caught and logged, and no entry is added for it.
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind auxIPSvb = columns[0][j];
                SnmpVarBind auxIPMaskSvb = columns[1][j];
                AuxInfo info = new AuxInfo();
                info.setNe(oltNe);
                // The entry is added before conversion, so if a conversion throws, a partly filled
                // entry stays in the result.
                infoList.add(info);
                info.setAuxIP(SnmpContentUtil.snmpVar2IpAddress(auxIPSvb.getVariable()));
                info.setAuxIPMask(SnmpContentUtil.snmpVar2IpAddress(auxIPMaskSvb.getVariable()));
            } catch (Exception e) {
                // A failure skips or truncates only this row. The loop goes on with the next one.
                SbiContext.getLogger().error(" getAuxInfo ", e);
            }

        }
        return infoList;
    }

    /**
     * Walks the community table. It uses the same row and prefix rules as the ARP read: an empty
     * walk gives an empty list, every row gives an entry, and unknown columns are ignored.
     */
    @Override
    public List<CommunityInfo> getCommunityInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<CommunityInfo> infoList = new ArrayList();
        SnmpVarBind[][] allTableValues = operator
                .getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.11.7.2.1");
        if ((allTableValues.length > 0) && (allTableValues[0].length > 0)) {
            for (SnmpVarBind[] row : allTableValues) {
                CommunityInfo info = new CommunityInfo();
                info.setNe(oltNe);
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        // The trailing dot keeps column 1 from matching column 10 and up.
                        if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.7.2.1.1.")) {
                            int communityIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setCommunityIndex(communityIndex);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.7.2.1.2.")) {
                            String communityName = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setCommunityName(communityName);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.11.7.2.1.3.")) {
                            int accessRight = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setAccessRight(AccessRight.getAccessRight(accessRight));
                        }
                    }
                }
            }
        }
        return infoList;
    }

	@Override
	public List<FanInfo> getFanInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		SnmpVarBind fanmodeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.11.1.0");
		SnmpVarBind opentempSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.11.2.0");
		FanInfo info = new FanInfo();
		// Always returns exactly one entry, built from the two scalar values read above.
		List<FanInfo> infos = new ArrayList<FanInfo>();
		infos.add(info);
		info.setNe(oltNe);
		
		info.setFanMode(FanMode.getFanMode(SnmpContentUtil.snmpVar2Int(fanmodeSvb.getVariable())));
		info.setFanOpenTemperature(SnmpContentUtil.snmpVar2Int(opentempSvb.getVariable()));
		return infos;
	}
	
	@Override
	public void setArpInfo(EqNaming oltNe, List<ArpInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Each entry is written independently. If one column write fails, the earlier columns of
		// that entry remain on the device and the next entry is still tried.
		for(ArpInfo info : infos) {
			String index = "."+info.getArpIndex();
			try {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.2" + index, new SnmpString(ByteUtil.getBytesByMac(info.getArpmacAddr())),new int [] { 1 });
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.3" + index, new SnmpIpAddress(info.getArpIPAddr()),new int [] { 1 });
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.4" + index, new SnmpInt(info.getArpType().getValue()),new int [] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error(" setArpInfo ", e);
			}
		}
	}

	@Override
	public void setAuxInfo(EqNaming oltNe, List<AuxInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		for(AuxInfo info : infos) {
			// The index is fixed at ".0", so every entry writes the same scalars and the last
			// entry in the list wins.
			String index = ".0";
			try {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.10.1" + index, new SnmpIpAddress(info.getAuxIP()),new int [] { 1 });
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.10.2" + index, new SnmpIpAddress(info.getAuxIPMask()),new int [] { 1 });
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.10.3" + index, new SnmpInt(info.getAuxIPAction().getValue()),new int [] { 1 });
				
			} catch (Exception e) {
				SbiContext.getLogger().error(" setAuxInfo ", e);
			}
		}
	}

	@Override
	public void setRtcInfo(EqNaming oltNe, List<RtcInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		// Only the first entry is applied. An empty list throws here, before the try, so the
		// exception reaches the caller.
		RtcInfo info = infos.get(0);
		String index = ".0";
		try {
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.1" + index, new SnmpInt(info.getYear()),new int [] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.2" + index, new SnmpInt(info.getMonth()),new int [] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.3" + index, new SnmpInt(info.getDay()),new int [] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.4" + index, new SnmpInt(info.getHour()),new int [] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.5" + index, new SnmpInt(info.getMinute()),new int [] { 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.6" + index, new SnmpInt(info.getSecond()),new int [] { 1 });
			// The action is written last, after all six time fields are set.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.7" + index, new SnmpInt(info.getRtcAction().getValue()),new int [] { 1 });
			
		} catch (Exception e) {
			SbiContext.getLogger().error(" setRtcInfo ", e);
		}

	}

	@Override
	public List<RtcInfo> getRtcInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind yearSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.1.0");
		SnmpVarBind monthSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.2.0");
		SnmpVarBind daySvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.3.0");
		SnmpVarBind hourSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.4.0");
		SnmpVarBind minuteSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.5.0");
		SnmpVarBind secondSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.12.6.0");
		// The RTC action is not read back; only the six date and time fields are filled.
		RtcInfo info = new RtcInfo();
		List<RtcInfo> infos = new ArrayList<RtcInfo>();
		infos.add(info);
		info.setNe(ne);
		info.setYear(SnmpContentUtil.snmpVar2Int(yearSvb.getVariable()));
		info.setMonth(SnmpContentUtil.snmpVar2Int(monthSvb.getVariable()));
		info.setDay(SnmpContentUtil.snmpVar2Int(daySvb.getVariable()));
		info.setHour(SnmpContentUtil.snmpVar2Int(hourSvb.getVariable()));
		info.setMinute(SnmpContentUtil.snmpVar2Int(minuteSvb.getVariable()));
		info.setSecond(SnmpContentUtil.snmpVar2Int(secondSvb.getVariable()));
		return infos;
	}
	
	@Override
	public void setCommunityInfo(EqNaming oltNe, List<CommunityInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(CommunityInfo info : infos) {
			// Fixed ".0" index: with several entries, only the last one's values remain on the
			// device.
			String index = ".0";
			try {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.7.1.1" + index, new SnmpString(info.getCommunityName()),new int [] { 1 });
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.7.1.2" + index, new SnmpInt(info.getAccessRight().getValue()),new int [] { 1 });
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.7.1.3" + index, new SnmpInt(info.getAction().getValue()),new int [] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error(" setCommunityInfo ", e);
			}
		}
	}

	@Override
	public void setFanInfo(EqNaming oltNe, List<FanInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(FanInfo info : infos) {
			// Fixed ".0" index: the last entry in the list determines the fan mode and temperature
			// left on the device.
			String index = ".0";
			try {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.11.1" + index, new SnmpInt(info.getFanMode().getValue()),new int [] { 1 });
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.11.2" + index, new SnmpInt(info.getFanOpenTemperature()),new int [] { 1 });
			} catch (Exception e) {
				SbiContext.getLogger().error(" setFanInfo ", e);
			}
		}
	}

	@Override
	public List<SniPortInfo> getAllUplinkPortsByNeD4(EqNaming neid, List<Card> cardList) {
		List<SniPortInfo> result = new ArrayList<SniPortInfo>();
		ManagedElement me = SbiContext.managedElements.get(neid);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);

		Map<String, SniPortInfo> namePortMap = new HashMap<String, SniPortInfo>();
		int slotNo = 1;
		int upLinkPortNumber = 8;
		for (int portNo = 1; portNo <= upLinkPortNumber; portNo++) {
			SniPortInfo upLinkPort = new SniPortInfo();
			
			EqNaming portName = EqNamingFactory.createPortNaming(neid, slotNo, portNo + 4);
			upLinkPort.setNe(portName);
			upLinkPort.setUpLinkPortType(SNIAdminMediumType.Auto);
			result.add(upLinkPort);
			// Keyed by slot and 1-based uplink number (e.g. "1-3"), not by the port name, so the
			// parsing loop can find each port by its byte-block position.
			namePortMap.put(slotNo + "-" + portNo, upLinkPort);
		}
		try {
			// each uplink port takes 10 bytes in the config entry, starting at offset 7
			byte[] bytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "uplinkPortConfigEntry") + ".0").getVariable().toBytes();
			// Row i of this column is taken as the link state of uplink i+1, so the table rows
			// must come back in port order.
			SnmpVarBind ftthUplinkCardLinkStatus[] =operator.getTableColumnValues_NotBulk(SbiUtils.getMeMibOid(me, "portLinkStatus"));
			for (int i = 0; i < upLinkPortNumber; i ++) {
				SniPortInfo upLinkPort = namePortMap.get(slotNo + "-" + (i + 1));
				int portType = ByteUtil.getIntByBytes(bytes,7+i*10,1);
				upLinkPort.setUpLinkPortType(SysUtils.getEnumByInt(SNIAdminMediumType.class, portType));
				int adminState = ByteUtil.getIntByBytes(bytes,8+i*10,1);
				upLinkPort.setPortLinkStatus(SysUtils.getEnumByInt(PortLinkState.class, adminState));
				int autoNeg = ByteUtil.getIntByBytes(bytes,9+i*10,1);
				upLinkPort.setUpLinkPortAutoNegotiation(SysUtils.getEnumByInt(Enable.class, autoNeg));
				int speed = ByteUtil.getIntByBytes(bytes,10+i*10,1);
				upLinkPort.setUpLinkPortSpeed(SysUtils.getEnumByInt(PortSpeed.class, speed));
				int duplex = ByteUtil.getIntByBytes(bytes,11+i*10,1);
				upLinkPort.setUpLinkPortDuplex(SysUtils.getEnumByInt(DuplexMode.class, duplex));
				int flowControlState = ByteUtil.getIntByBytes(bytes,12+i*10,1);
				upLinkPort.setUpLinkPortFlowControl(SysUtils.getEnumByInt(Enable.class, flowControlState));
				
				int macLearn = ByteUtil.getIntByBytes(bytes,13+i*10,1);
				upLinkPort.setUpLinkPortMacLearnEn(SysUtils.getEnumByInt(Enable.class, macLearn));
				int priorityState = ByteUtil.getIntByBytes(bytes,14+i*10,1);
				upLinkPort.setUpLinkPortPriEn(SysUtils.getEnumByInt(Enable.class, priorityState));
				int priority = ByteUtil.getIntByBytes(bytes,15+i*10,1);
				upLinkPort.setUpLinkPortPriValue(priority);
				
				// Set after the admin-state byte, so the live link status from the table replaces
				// the value written from offset 8.
				int linkState = SnmpContentUtil.snmpVar2Int((ftthUplinkCardLinkStatus)[i].getVariable());
				upLinkPort.setPortLinkStatus(SysUtils.getEnumByInt(PortLinkState.class, linkState));
				
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	@Override
	public void setUplinkPortFeInfo(EqNaming oltName, List<SniPortInfo> upLinkPorts) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		for (SniPortInfo ulkport : upLinkPorts) {

			String index = "." + ulkport.getUpLinkPortIndex();

			// A disabled port gets only its admin status written. Speed, duplex, rates and the
			// other settings are left untouched on the device.
			if (ulkport.getUpLinkPortAdminStatus() == Enable.Disable) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.4" + index, new SnmpInt(ulkport.getUpLinkPortAdminStatus().getValue()),
						new int[] { 1 });
				continue;
			}

			// Admin status is written before the other fields of an enabled port.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.4" + index, new SnmpInt(ulkport.getUpLinkPortAdminStatus().getValue()), new int[]{ 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.5" + index, new SnmpInt(ulkport.getUpLinkPortAutoNegotiation().getValue()), new int[]{ 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.6" + index, new SnmpInt(ulkport.getUpLinkPortSpeed().getValue()), new int[]{ 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.7" + index, new SnmpInt(ulkport.getUpLinkPortDuplex().getValue()), new int[]{ 1 });

			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.8" + index, new SnmpInt(ulkport.getUpLinkPortFlowControl().getValue()), new int[]{ 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.12" + index, new SnmpInt(ulkport.getUpLinkPortIngressRate()), new int[]{ 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.13" + index, new SnmpInt(ulkport.getUpLinkPortEgressRate()), new int[]{ 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.18" + index, new SnmpInt(ulkport.getUpLinkPortPvid()), new int[]{ 1 });
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.17" + index, new SnmpInt(ulkport.getUpLinkPortIsolate().getValue()), new int[]{ 1 });
			// broadcast, multicast and unicast storm control
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.14" + index, new SnmpInt(ulkport.getUpLinkPortBCStromCtrl()), new int[]{ 1 });
			
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.15" + index, new SnmpInt(ulkport.getUpLinkPortMCStromCtrl()), new int[]{ 1 });
			
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.16" + index, new SnmpInt(ulkport.getUpLinkPortUCStromCtrl()), new int[]{ 1 });
		}
	}

	@Override
	public List<VlanConfOfPon> getPonVlanConf(EqNaming ne) {
		return null;
	}

	@Override
	public void setPonVlanConf(EqNaming ne, List<VlanConfOfPon> data) {
		
	}
	
	@Override
	public List<SetOnuAuthMode> getOnuAuthMode(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<SetOnuAuthMode> infoList = new ArrayList<SetOnuAuthMode>();
		SnmpVarBind[][] allTableValues =  operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.1.1");
		// An empty table returns an empty list, never null.
		if(allTableValues.length > 0 && allTableValues[0].length > 0) {
			
			for(SnmpVarBind []row:allTableValues) {
				// Every row yields an entry, even one with no cells, so such entries carry only
				// the element.
				SetOnuAuthMode info = new SetOnuAuthMode();
				info.setNe(ne);
				infoList.add(info);
				if(row.length > 0) {
					for(SnmpVarBind svb:row) {
						String oid = svb.getObjectID().toString();
						// Column 1 supplies the PON number and column 2 the authentication mode.
						// Cells from any other column are ignored.
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.1.1.1.")) {
							int whiteMacIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setAuthPonNo(whiteMacIndex);
							
						} else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.1.1.2.")) {
							int authMode = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setAuthMode(OnuAuthMode.getOnuAuthMode(authMode));
						}
					}
				}
			}
		}
		return infoList; 
	}
	
	@Override
	public void setOnuAuthMode(EqNaming ne, List<SetOnuAuthMode> model) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		// A failure on one entry is logged and the loop moves on. Columns already written for that
		// entry stay set.
		for(SetOnuAuthMode info : model) {
			try {
				String index = "."+info.getAuthPonNo();
				// The PON number is both the row index and the value of the first column.
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.1.1.1" + index, new SnmpInt(info.getAuthPonNo()),new int [] { 1 });
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.1.1.2" + index, new SnmpInt(info.getAuthMode().getValue()),new int [] { 1 });
				
			} catch (Exception e) {
				SbiContext.getLogger().error(" setPortAlarmStatusInfo ", e);
			}
		}
	}

	@Override
	public Onu getOnuConstantInfo(EqNaming ne, Onu onu) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// The index is the uplink port instance followed by the authentication number, e.g. ".2.5"
		// for port 2 and authentication number 5.
		String onuIndex = "." + onu.getUpLinkPort().getInstance().intValue() + "." + onu.getAuthNo();		
		SnmpVarBind varVendorId = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.3" + onuIndex);
		SnmpVarBind varModel = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.4" + onuIndex);
		onu.getOnuGeneralInfo().setOnuVendorId(SnmpContentUtil.snmpVar2Str(varVendorId.getVariable()));
		onu.getOnuGeneralInfo().setOnuModel(SnmpContentUtil.snmpVar2Str(varModel.getVariable()));		
		return onu;
	}

	@Override
	public List<Onu> getOnuBaseInfo(EqNaming neid, List<Onu> onus) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		DeviceType type = SbiContext.managedElements.get(neid).getNeType();
		for (Onu onu:onus) {
			int slotNo = onu.getUpLinkPort().getInstance().intValue();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			int authNo = onu.getAuthNo();
			String onuIndex = SnmpOidUtil.getIndexes(new int [] {slotNo,authNo});
			
			// The slot is first converted for the device type, unlike getOnuConstantInfo, which
			// uses the port instance as is.
			SnmpVarBind rttval = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.17.1.3" + onuIndex);
			int onurttvalue = SnmpContentUtil.snmpVar2Int(rttval.getVariable());
			// distance derived from the round-trip time value
			onu.setAuthDistance((int)(onurttvalue * 1.6));
			SnmpVarBind varVendorId = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.3" + onuIndex);
			SnmpVarBind varModel = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.4" + onuIndex);
			onu.getOnuGeneralInfo().setOnuVendorId(SnmpContentUtil.snmpVar2Str(varVendorId.getVariable()));
			onu.getOnuGeneralInfo().setOnuModel(SnmpContentUtil.snmpVar2Str(varModel.getVariable()));
		}
		
		return onus;
	}

	@Override
	public List<OnuPortVlanTrunk> getOnuVlanPort(EqNaming neid,int[] portindex) {
		ManagedElement entity=SbiContext.managedElements.get(neid);
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(neid);
		SbiContext.managedElements.get(neid).getNeType();
		// portindex must hold at least three elements, PON, ONU and port, or this throws
		// ArrayIndexOutOfBoundsException.
		int ponno = portindex[0];
		int onuno = portindex[1];
		int portno = portindex[2];
		String[] value = new String[2];
		// The same index suffix is appended to both columns, so the mode and the VLAN string are
		// read from the same row.
		String portIndex = SnmpOidUtil.getIndexes(new int[]{ponno,onuno,portno});
		SnmpVarBind onuvlanmode = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.10.1.4"+portIndex);
		int onuportvlanmode = SnmpContentUtil.snmpVar2Int(onuvlanmode.getVariable());
		value[0] = String.valueOf(onuportvlanmode);
		SnmpVarBind onuvlanportvlan = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.1.10.1.6"+portIndex);
		value[1] = SnmpContentUtil.snmpVar2Str(onuvlanportvlan.getVariable());
		List<OnuPortVlanTrunk> onutrunkList = new ArrayList<OnuPortVlanTrunk>();
		int onuvlanportvlanvid=0;
		int onuVlanMode=0;
		int onuvlanport = 0;
		String strvalue ,vlanstr="vlan";
		int onuportindex [] = new int[3];
		// Parsing always succeeds here, because value[0] was produced by String.valueOf of an int.
		onuVlanMode = Integer.parseInt(value[0]);
		// mode 4: the port VLAN value is a space-separated list of "vlan<vid>" entries
		if(onuVlanMode==4){
			strvalue=value[1];
			String[] strarry = strvalue.split(" ");
			// Trunk items are numbered from 1 in the order their tokens appear in the value.
			int vlanTrunkItem = 1;
			for (String strvalue2:strarry) {
				OnuPortVlanTrunk trunk=new OnuPortVlanTrunk();
				trunk.setNe(neid);
				trunk.setPonNo(portindex[0]);
				trunk.setOnuNo(portindex[1]);
				trunk.setOnuPortNo(portindex[2]);
				// Strips the leading "vlan" by its length (4) and parses the rest, so "vlan100"
				// gives 100. A token that is too short, such as the empty token left by two spaces
				// in a row, throws StringIndexOutOfBoundsException. A tail that is not a number
				// throws NumberFormatException.
				onuvlanportvlanvid=Integer.parseInt(strvalue2.substring(vlanstr.length(), strvalue2.length()));
				trunk.setTrunkPortVid(onuvlanportvlanvid);
				trunk.setVlanTrunkItem(vlanTrunkItem);
				vlanTrunkItem++;
				onutrunkList.add(trunk);
			}
		}
		// Any mode other than 4 returns an empty list, never null.
		return onutrunkList;
	}

	@Override
	public void setOnuPortTranslate(EqNaming ne, List<OnuPortVlanTranslate> infos) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(ne);
		// An empty list writes nothing, and a null list throws NullPointerException.
		for (OnuPortVlanTranslate info : infos) {
			// The six scalar instances are written in a fixed order: PON, ONU, port, old VLAN, new
			// VLAN, then the action. Keep the action last so each entry's five parameters are in
			// place before its action is written.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.1.0", new SnmpInt(info.getPonNo()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.2.0", new SnmpInt(info.getOnuNo()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.3.0", new SnmpInt(info.getOnuPortNo()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.4.0", new SnmpInt(info.getTranslateOldVlan()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.5.0", new SnmpInt(info.getTranslateNewVlan()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.3.6.0", new SnmpInt(info.getTranslateAction().getValue()));
			// Pauses one second after each entry, so n entries take at least n seconds. If
			// interrupted, the stack trace is printed and the loop goes on to the next entry, and
			// the thread's interrupt flag stays cleared.
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public OnuCtcInfo getOnuCtcInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Rows are keyed by PON port and authorization number. For example, PON 2 and auth 5 give
		// ".2.5", which is appended to each column OID.
		String index = "."+onuParam.getPonPortNo() + "." +onuParam.getAuthNo();
		// Each column is read by its own call, so the fields are not one snapshot of the row.
		SnmpVarBind ctcPonNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.1.1.1" + index);
		SnmpVarBind ctOnuNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.1.1.2" + index);
		SnmpVarBind ctcOamVer = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.1.1.3" + index);
		SnmpVarBind ctcOamOui = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.1.1.4" + index);
		OnuCtcInfo ctcInfo = new OnuCtcInfo();
		// The NE on the result is the ONU's device name from onuParam, not oltNe.
		ctcInfo.setNe (onuParam.getDeviceName());
		// The PON and ONU indexes stored here are the ones the agent returns, not the ones taken
		// from onuParam.
		ctcInfo.setOnuCtcInfoPonIndex (SnmpContentUtil.snmpVar2Int(ctcPonNo.getVariable()));
		ctcInfo.setOnuCtcInfoOnuIndex (SnmpContentUtil.snmpVar2Int(ctOnuNo.getVariable()));
		ctcInfo.setCtcOamVersion(SnmpContentUtil.snmpVar2Str(ctcOamVer.getVariable()));
		ctcInfo.setCtcOamOUI (SnmpContentUtil.snmpVar2Str(ctcOamOui.getVariable()));
		return ctcInfo;
	}

	@Override
	public OnuSnInfo getOnuSnInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "."+onuParam.getPonPortNo() + "." +onuParam.getAuthNo();
		SnmpVarBind varPonNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.1"+ index);
		SnmpVarBind varOnuNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.2"+ index);
		SnmpVarBind varVendorId = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.3"+ index);
		SnmpVarBind varModel = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.4"+ index);
		SnmpVarBind varId = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.5"+ index);
		SnmpVarBind varHardwareVer = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.6"+ index);
		SnmpVarBind varSoftwareVer = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.7"+ index);
		// These columns come from other tables than the ones above but use the same PON and auth
		// index.
		SnmpVarBind varFwVer = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.3.1.3"+ index);
		SnmpVarBind varVerderId = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.4.1.3"+ index);
		SnmpVarBind varChipModel = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.4.1.4"+ index);
		SnmpVarBind varDate = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.4.1.5"+ index);
		SnmpVarBind varFecability = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.9.1.3"+ index);
		SnmpVarBind varFecMode = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.9.1.4"+ index);
		
        OnuSnInfo onuSnInfo = new OnuSnInfo();
        onuSnInfo.setNe(onuParam.getDeviceName());
        onuSnInfo.setPonNo(SnmpContentUtil.snmpVar2Int(varPonNo.getVariable()));
        onuSnInfo.setOnuNo(SnmpContentUtil.snmpVar2Int(varOnuNo.getVariable()));
        onuSnInfo.setOnuVendorId(SnmpContentUtil.snmpVar2Str(varVendorId.getVariable()));
        onuSnInfo.setOnuModel(SnmpContentUtil.snmpVar2Str(varModel.getVariable()));
        onuSnInfo.setOnuId(SnmpContentUtil.snmpVar2Str(varId.getVariable()));
        onuSnInfo.setOnuHardwareVer(SnmpContentUtil.snmpVar2Str(varHardwareVer.getVariable()));
        onuSnInfo.setOnuSoftwareVer(SnmpContentUtil.snmpVar2Str(varSoftwareVer.getVariable()));
        onuSnInfo.setFwVersion(SnmpContentUtil.snmpVar2Str(varFwVer.getVariable()));
        onuSnInfo.setChipVerderId(SnmpContentUtil.snmpVar2Str(varVerderId.getVariable()));
        onuSnInfo.setChipModel(SnmpContentUtil.snmpVar2Str(varChipModel.getVariable()));
        onuSnInfo.setChipDate(SnmpContentUtil.snmpVar2Str(varDate.getVariable()));
        onuSnInfo.setFecability(SnmpContentUtil.snmpVar2Str(varFecability.getVariable()));
        onuSnInfo.setState(SnmpContentUtil.snmpVar2Int(varFecMode.getVariable()));
		
		return onuSnInfo;
	}

	@Override
	public OnuCap1Info getOnuCap1Info(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "."+onuParam.getPonPortNo() + "." +onuParam.getAuthNo();
		SnmpVarBind varPonNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.1"+ index);
		SnmpVarBind varOnuNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.2"+ index);
		SnmpVarBind varServiceSupport = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.3"+ index);
		SnmpVarBind varNumGePort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.4"+ index);
		SnmpVarBind varGeBitMap = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.5"+ index);
		SnmpVarBind varNumFePort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.6"+ index);
		SnmpVarBind varFeBitMap = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.7"+ index);
		SnmpVarBind varNumPostSprot = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.8"+ index);
		SnmpVarBind varNumE1Port = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.9"+ index);
		SnmpVarBind varNumUsQueue = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.10"+ index);
		SnmpVarBind varMaxQueueUsPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.11"+ index);
		SnmpVarBind varNumDsQueue = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.12"+ index);
		SnmpVarBind varMaxQueueDsPort = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.13"+ index);
		SnmpVarBind varBatteryBackUp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.5.1.14"+ index);
		
		// Counts and queue sizes are stored as ints. Supported services and the GE and FE bitmaps
		// stay as strings as read.
		OnuCap1Info cap1Info = new OnuCap1Info();
		cap1Info.setNe(onuParam.getDeviceName());
		cap1Info.setCap1InfoPonIndex(SnmpContentUtil.snmpVar2Int(varPonNo.getVariable()));
		cap1Info.setCap1InfoOnuIndex(SnmpContentUtil.snmpVar2Int(varOnuNo.getVariable()));
		cap1Info.setServiceSupported(SnmpContentUtil.snmpVar2Str(varServiceSupport.getVariable()));
		cap1Info.setNumGEPorts(SnmpContentUtil.snmpVar2Int(varNumGePort.getVariable()));
		cap1Info.setGeBitMap(SnmpContentUtil.snmpVar2Str(varGeBitMap.getVariable()));
		cap1Info.setNumFEPorts(SnmpContentUtil.snmpVar2Int(varNumFePort.getVariable()));
		cap1Info.setFeBitMap(SnmpContentUtil.snmpVar2Str(varFeBitMap.getVariable()));
		cap1Info.setNumPOTSPorts(SnmpContentUtil.snmpVar2Int(varNumPostSprot.getVariable()));
		cap1Info.setNumE1Ports(SnmpContentUtil.snmpVar2Int(varNumE1Port.getVariable()));
		cap1Info.setNumUSQueues(SnmpContentUtil.snmpVar2Int(varNumUsQueue.getVariable()));
		cap1Info.setMaxQueueUSPort(SnmpContentUtil.snmpVar2Int(varMaxQueueUsPort.getVariable()));
		cap1Info.setNumDSQueues(SnmpContentUtil.snmpVar2Int(varNumDsQueue.getVariable()));
		cap1Info.setMaxQueueDSPort(SnmpContentUtil.snmpVar2Int(varMaxQueueDsPort.getVariable()));
		cap1Info.setBatteryBackup(SnmpContentUtil.snmpVar2Int(varBatteryBackUp.getVariable()));
		return cap1Info;
	}

	@Override
	public OnuCap2Info getOnuCap2Info(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "."+onuParam.getPonPortNo() + "." +onuParam.getAuthNo();
		SnmpVarBind varPonNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.1"+ index);
		SnmpVarBind varOnuNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.2"+ index);
		SnmpVarBind varOnuType = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.3"+ index);
		SnmpVarBind varMultilLid = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.4"+ index);
		SnmpVarBind varProtectType = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.5"+ index);
		SnmpVarBind varNumPonIf = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.6"+ index);
		SnmpVarBind varNumSlot = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.7"+ index);
		SnmpVarBind varNumInterType = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.8"+ index);
		SnmpVarBind varInterTypePorts = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.9"+ index);
		SnmpVarBind varBatBackup = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.6.1.10"+ index);
		
		// ONU type, multi-LLID, protection type, interface ports and battery backup stay as
		// strings, while the counts are converted to ints.
		OnuCap2Info cap2Info = new OnuCap2Info();
		cap2Info.setNe(onuParam.getDeviceName());
		cap2Info.setCap2InfoPonIndex(SnmpContentUtil.snmpVar2Int(varPonNo.getVariable()));
		cap2Info.setCap2InfoOnuIndex(SnmpContentUtil.snmpVar2Int(varOnuNo.getVariable()));
		cap2Info.setOnuType(SnmpContentUtil.snmpVar2Str(varOnuType.getVariable()));
		cap2Info.setMultiLLID(SnmpContentUtil.snmpVar2Str(varMultilLid.getVariable()));
		cap2Info.setProtectionType(SnmpContentUtil.snmpVar2Str(varProtectType.getVariable()));
		cap2Info.setNumPONIf(SnmpContentUtil.snmpVar2Int(varNumPonIf.getVariable()));
		cap2Info.setNumSlot(SnmpContentUtil.snmpVar2Int(varNumSlot.getVariable()));
		cap2Info.setNumInterfaceType(SnmpContentUtil.snmpVar2Int(varNumInterType.getVariable()));
		cap2Info.setInterfaceTypePorts(SnmpContentUtil.snmpVar2Str(varInterTypePorts.getVariable()));
		cap2Info.setBatBackup(SnmpContentUtil.snmpVar2Str(varBatBackup.getVariable()));
		
		return cap2Info;
	}

	@Override
	public OnuCap3Info getOnuCap3Info(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "."+onuParam.getPonPortNo() + "." +onuParam.getAuthNo();
		SnmpVarBind varPonNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.7.1.1"+ index);
		SnmpVarBind varOnuNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.7.1.2"+ index);
		SnmpVarBind varIp6Support = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.7.1.3"+ index);
		SnmpVarBind varPowerControl = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.7.1.4"+ index);
		
		// IPv6 support and power control are stored as raw ints.
		OnuCap3Info cap3Info = new OnuCap3Info();
		cap3Info.setNe(onuParam.getDeviceName());
		cap3Info.setCap3InfoPonIndex(SnmpContentUtil.snmpVar2Int(varPonNo.getVariable()));
		cap3Info.setCap3InfoOnuIndex(SnmpContentUtil.snmpVar2Int(varOnuNo.getVariable()));
		cap3Info.setIpv6Support(SnmpContentUtil.snmpVar2Int(varIp6Support.getVariable()));
		cap3Info.setPowerControl(SnmpContentUtil.snmpVar2Int(varPowerControl.getVariable()));
		
		return cap3Info;
	}

	@Override
	public OnuOpmDiagInfo getOnuOpmDiagInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String index = "."+onuParam.getPonPortNo() + "." +onuParam.getAuthNo();
		SnmpVarBind varPonNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.8.1.1"+ index);
		SnmpVarBind varOnuNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.8.1.2"+ index);
		SnmpVarBind varTemp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.8.1.3"+ index);
		SnmpVarBind varSuppluVol = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.8.1.4"+ index);
		SnmpVarBind varTxbias = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.8.1.5"+ index);
		SnmpVarBind varTxpower = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.8.1.6"+ index);
		SnmpVarBind varRxpower = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.1.8.1.7"+ index);
		
		// Temperature, voltage, bias and optical powers are kept as the strings read, with no unit
		// conversion here.
		OnuOpmDiagInfo onuOpmDiagInfo = new OnuOpmDiagInfo();
		onuOpmDiagInfo.setNe(onuParam.getDeviceName());
		onuOpmDiagInfo.setOpmDiagInfoPonIndex(SnmpContentUtil.snmpVar2Int(varPonNo.getVariable()));
		onuOpmDiagInfo.setOpmDiagInfoOnuIndex(SnmpContentUtil.snmpVar2Int(varOnuNo.getVariable()));
		onuOpmDiagInfo.setTemperature(SnmpContentUtil.snmpVar2Str(varTemp.getVariable()));
		onuOpmDiagInfo.setSupplyVoltage(SnmpContentUtil.snmpVar2Str(varSuppluVol.getVariable()));
		onuOpmDiagInfo.setTxBias(SnmpContentUtil.snmpVar2Str(varTxbias.getVariable()));
		onuOpmDiagInfo.setTxPower(SnmpContentUtil.snmpVar2Str(varTxpower.getVariable()));
		onuOpmDiagInfo.setRxPower(SnmpContentUtil.snmpVar2Str(varRxpower.getVariable()));
		return onuOpmDiagInfo;
	}

	@Override
	public void setOnuClassifyInfo(EqNaming oltNe, List<OnuPortClassifyInfo> Classifyinfo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Each entry is handled on its own. An empty list writes nothing. The port view is
		// switched for every entry, even when the action is neither Add nor Delete, or is null;
		// those entries get nothing further.
		for(OnuPortClassifyInfo info:Classifyinfo){
			OnuPortClassifyAction action = info.getAction();
			//切换组网视图
			setOnuPortGlobalView(oltNe, info.getPonNo(), info.getOnuNo(), info.getOnuPortNo());
			// Add stages every field in the .11 group and applies nothing until the trigger write
			// to .11.28 at the end. Write the PON, ONU, port, precedence, priority and queue
			// first, then clear the match selectors, then write the chosen conditions, then
			// trigger.
			if(action == OnuPortClassifyAction.Add){
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.1.0", new SnmpInt(info.getPonNo()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.2.0", new SnmpInt(info.getOnuNo()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.3.0", new SnmpInt(info.getOnuPortNo()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.4.0", new SnmpInt(info.getClassPrecedence()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.5.0", new SnmpInt(info.getClassPri()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.29.0", new SnmpInt(info.getClassQueue()));
				//清除设备上已有的匹配条件选择
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.6.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.6.0", new SnmpInt(0));
				}
				// The selectors sit at the even OIDs .11.6 through .11.26. Each is read and zeroed
				// only when non-zero, so no condition left on the device from an earlier add leaks
				// into this rule.
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.8.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.8.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.10.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.10.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.12.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.12.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.14.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.14.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.16.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.16.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.18.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.18.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.20.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.20.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.22.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.22.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.24.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.24.0", new SnmpInt(0));
				}
				if (SnmpContentUtil.snmpVar2Int((operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.26.0").getVariable())) != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.26.0", new SnmpInt(0));
				}
				// A condition is written only when both its selector and its value are present;
				// otherwise it stays cleared. Each selector goes to an even OID and its value to
				// the next odd OID, for example .11.6 with .11.7.
				if(info.getDstMacValue() != null && info.getDstMacEqualSel() != null){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.6.0", new SnmpInt(info.getDstMacEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.7.0",new SnmpString(info.getDstMacValue()));
				}
				if(info.getSrcMacValue() != null && info.getSrcMacEqualSel() != null){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.8.0", new SnmpInt(info.getSrcMacEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.9.0",new SnmpString(info.getSrcMacValue()));
				}
				// A numeric value of 0 counts as absent, here and for CoS, protocol, TOS/DSCP and
				// the ports, so a rule cannot match a value of 0.
				if(info.getVlanEqualSel() != null && info.getVlanValue() != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.10.0",new SnmpInt(info.getVlanEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.11.0", new SnmpInt(info.getVlanValue()));
				}
				if(info.getCosEqualSel() != null && info.getCosValue() != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.12.0",new SnmpInt(info.getCosEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.13.0", new SnmpInt(info.getCosValue()));
				}
				if(info.getEthTypeEqualSel() != null && info.getEthTypeValue() != null){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.14.0",new SnmpInt(info.getEthTypeEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.15.0", new SnmpString(info.getEthTypeValue()));
				}
				if(info.getSrcIpEqualSel() != null && info.getSrcIpValue() != null){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.16.0",new SnmpInt(info.getSrcIpEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.17.0", new SnmpIpAddress(info.getSrcIpValue()));
				}
				if(info.getDestIpEqualSel() != null && info.getDestIpValue() != null){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.18.0",new SnmpInt(info.getDestIpEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.19.0", new SnmpIpAddress(info.getDestIpValue()));
				}
				if(info.getProtocolEqualSel() != null && info.getProtocolValue() != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.20.0",new SnmpInt(info.getProtocolEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.21.0", new SnmpInt(info.getProtocolValue()));
				}
				if(info.getTosDscpEuqalSel() != null & info.getTosDscpValue() != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.22.0",new SnmpInt(info.getTosDscpEuqalSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.23.0", new SnmpInt(info.getTosDscpValue()));
				}
				if(info.getSrcPortEqualSel() != null && info.getSrcPortValue() != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.24.0",new SnmpInt(info.getSrcPortEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.25.0", new SnmpInt(info.getSrcPortValue()));
				}
				if(info.getDestPortEqualSel() != null && info.getDestPortValue() != 0){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.26.0",new SnmpInt(info.getDestPortEqualSel().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.27.0", new SnmpInt(info.getDestPortValue()));
				}
				// This write applies the staged rule. It must stay last, because every field
				// written after it would belong to the next staged rule.
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.11.28.0", new SnmpInt(1));
			} else if(OnuPortClassifyAction.Delete == action) {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.12.1.0", new SnmpInt(info.getPonNo()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.12.2.0", new SnmpInt(info.getOnuNo()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.12.3.0", new SnmpInt(info.getOnuPortNo()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.12.4.0", new SnmpInt(info.getClassPrecedence()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.12.5.0", new SnmpInt(1));
			}
		}
	}

	@Override
	public void setOnuPortGlobalView(EqNaming oltNe, int ponNum, int onuNum) {
		// Negative numbers return without any write. setOnuClassifyInfo ignores this outcome and
		// still sends its Add or Delete fields.
		if(ponNum < 0 || onuNum < 0 )
			return;
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.3.1.0", new SnmpInt(ponNum),new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.3.2.0", new SnmpInt(onuNum),new int[]{1});
	}
	
	@Override
	public void setOnuPortGlobalView(EqNaming oltNe, int ponNum, int onuNum, int portNum) {
		// The same check applies to the port: any negative number skips all three writes.
		if(ponNum < 0 || onuNum < 0 || portNum < 0)
			return;
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.3.1.0", new SnmpInt(ponNum),new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.3.2.0", new SnmpInt(onuNum),new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.3.3.0", new SnmpInt(portNum),new int[]{1});
	}

	@Override
	public OnuGeneralCfg getOnuGeneralInfo(EqNaming oltNe, OnuParam onuParam) {
		SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		return new OnuGeneralCfg();
	}

	@Override
	public void setOnuGeneralInfo(EqNaming oltNe, OnuGeneralCfg info) {
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		int ponNo = info.getPonNo();
		int onuNo = info.getOnuNo();
		// Any exception is logged and swallowed, so the caller never learns of a failure. Groups
		// written before the failure stay applied on the device, and later groups are skipped.
		try{
			//LLID
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.5.1.0", new SnmpInt(ponNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.5.2.0", new SnmpInt(onuNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.5.3.0", new SnmpInt(info.getLlidNo()),new int[]{1});
			//ONU主控PON口
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.6.1.0", new SnmpInt(ponNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.6.2.0", new SnmpInt(onuNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.6.3.0", new SnmpInt(info.getOnuMainPonNo()),new int[]{1});
			//ONUFEC使能
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.7.1.0", new SnmpInt(ponNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.7.2.0", new SnmpInt(onuNo),new int[]{1});
			// A null FEC, IGMP mode or fast-leave enum fails here. The exception lands in the
			// catch below, and every group after it is skipped.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.7.3.0", new SnmpInt((info.getOnuFecEn().getValue())),new int[]{1});
			//ONUIGMP模式
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.10.1.1.0", new SnmpInt(ponNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.10.1.2.0", new SnmpInt(onuNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.10.1.3.0", new SnmpInt(info.getOnuIgmpMode().getValue()),new int[]{1});
			//ONUIGMP快速离开
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.10.2.1.0", new SnmpInt(ponNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.10.2.2.0", new SnmpInt(onuNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.10.2.3.0", new SnmpInt(info.getOnuIgmpFastLeave().getValue()),new int[]{1});
			//ONUMAC地址老化时间
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.16.1.0", new SnmpInt(ponNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.16.2.0", new SnmpInt(onuNo),new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.16.3.0", new SnmpInt(info.getMacAgetime()),new int[]{1});
		}catch (Exception e) {
			 SbiContext.getLogger().error("[error] setOnuGeneralInfo ", e);
		}
		
	}
	
	@Override
	public OnuPonProtectInfo getOnuPonProtectInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The table index is the PON then the auth number. For example, PON 3 and auth 12 give
		// ".3.12", so the optical LOS read is .14.6.1.3.3.12.
		String index = "."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo();
		SnmpVarBind losOptical = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.14.6.1.3"+index);
		SnmpVarBind losMpcp = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.14.6.1.4"+index);
		OnuPonProtectInfo info = new OnuPonProtectInfo();
		// The NE name comes from the ONU parameter's device name, not from the oltNe argument.
		info.setNe(onuParam.getDeviceName());
		info.setPonNo(onuParam.getPonPortNo());
		info.setOnuNo(onuParam.getAuthNo());
		info.setLosOptical(SnmpContentUtil.snmpVar2Int(losOptical.getVariable()));
		info.setLosMpcp(SnmpContentUtil.snmpVar2Int(losMpcp.getVariable()));
		//获取holdover时间
		SnmpVarBind holdOver = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.17.1.4"+index);
		info.setHoldover(SnmpContentUtil.snmpVar2Int(holdOver.getVariable()));
		
		return info;
	}
	
	@Override
	public IgmpConfig getIgmpConfig(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Each value is a separate scalar get on the .10.5 subtree, not one multi-varbind request.
		SnmpVarBind igmpSnoopingEnSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.1.0");
		SnmpVarBind querycountSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.9.1.0");
		SnmpVarBind queryintervalSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.9.2.0");
		SnmpVarBind queryresponseSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.9.3.0");
		SnmpVarBind queryPacketSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.10.1.0");
		SnmpVarBind queryTimeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.10.2.0");
		SnmpVarBind sourceipSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.11.1.0");
		IgmpConfig info = new IgmpConfig();
		info.setNe(oltNe);
		// The snooping and query-packet states are stored as Enable values mapped from their
		// integer form. The other counters and times are kept as raw integers.
		info.setIgmpSnoopingEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(igmpSnoopingEnSvb.getVariable())));
		info.setIgmpQueryCount(SnmpContentUtil.snmpVar2Int(querycountSvb.getVariable()));
		info.setIgmpQueryInterVal(SnmpContentUtil.snmpVar2Int(queryintervalSvb.getVariable()));
		info.setIgmpQueryResponse(SnmpContentUtil.snmpVar2Int(queryresponseSvb.getVariable()));
		info.setIgmpQueryPacket(Enable.getEnable(SnmpContentUtil.snmpVar2Int(queryPacketSvb.getVariable())));
		info.setIgmpQueryTime(SnmpContentUtil.snmpVar2Int(queryTimeSvb.getVariable()));
		// The source IP is read back as a string, not as an address type.
		info.setIgmpSourceip(SnmpContentUtil.snmpVar2Str(sourceipSvb.getVariable()));
		return info;
	}

	@Override
	public void setIgmpConfig(EqNaming oltNe, IgmpConfig info) {
		// A null config is ignored and nothing is written.
		if (null != info) {
			SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

			// Each scalar is written as its own SET, so a failure partway leaves the earlier
			// values applied.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.1.0", new SnmpInt(info.getIgmpSnoopingEn()
					.getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.9.1.0", new SnmpInt(info.getIgmpQueryCount()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.9.2.0", new SnmpInt(info.getIgmpQueryInterVal()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.9.3.0", new SnmpInt(info.getIgmpQueryResponse()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.10.1.0", new SnmpInt(info.getIgmpQueryPacket()
					.getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.10.2.0", new SnmpInt(info.getIgmpQueryTime()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.11.1.0", new SnmpString(info.getIgmpSourceip()));

		}
	}

	@Override
	public List<IgmpMrouterPortInfo> getIgmpMrouterPortInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<IgmpMrouterPortInfo> infoList = new ArrayList<IgmpMrouterPortInfo>();

		SnmpVarBind[][] allTableValues = operator
				.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.5.3.1");
		// An empty first row is treated as an empty table, so the result is then empty even if
		// later rows hold data.
		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				// Each row yields exactly one entry, even an empty row, which carries only the
				// network element.
				IgmpMrouterPortInfo info = new IgmpMrouterPortInfo();
				info.setNe(oltNe);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						// Matching uses the column prefix with a trailing dot so column 1 cannot
						// also match columns 10 and up. Varbinds from columns not listed are
						// ignored.
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.3.1.1.")) {
							int igmpMrouterItem = SnmpContentUtil.snmpVar2Int(svb.getVariable());						
							info.setIgmpMrouterIndex(igmpMrouterItem);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.3.1.2.")) {
							int igmpMrouterPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());

							info.setMrouterPort(igmpMrouterPort);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.3.1.3.")) {
							int igmpMrouterVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setMrouterVlan(igmpMrouterVlan);
						}

					}
				}
			}
		}

		return infoList;
	}

	@Override
	public void setIgmpMrouterPortInfo(EqNaming oltNe, List<IgmpMrouterPortInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Each entry is written as separate scalar SETs, port and VLAN first and the action value
		// last. Entries are written one after another, so the same scalars are overwritten for
		// each entry.
		for (IgmpMrouterPortInfo info : infos) {
			
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.2.1.0", new SnmpInt(info.getMrouterPort()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.2.2.0", new SnmpInt(info.getMrouterVlan()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.2.3.0", new SnmpInt(info.getMrouterAction().getValue()));
			
		}
	}
	
	

	@Override
	public List<IgmpPortInfo> getIgmpPortInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		List<IgmpPortInfo> infoList = new ArrayList<IgmpPortInfo>();

		String[] oids = new String[] { ".1.3.6.1.4.1.37950.1.1.5.10.5.4.1.1",
				".1.3.6.1.4.1.37950.1.1.5.10.5.4.1.2",
				".1.3.6.1.4.1.37950.1.1.5.10.5.4.1.3",
				".1.3.6.1.4.1.37950.1.1.5.10.5.4.1.4" };
		// The four columns are walked separately and joined by position j. A row is only
		// consistent if every column returns the same entries in the same order.
		SnmpVarBind[][] columns = operator.getColumns(oids);

		// Column 0 sets the row count. If another column is shorter, that row throws, is logged
		// and left out, because nothing is added before all four varbinds are read.
		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {

			try {
				SnmpVarBind igmpPortIndexSvb = columns[0][j];
				SnmpVarBind groupCountSvb = columns[1][j];
				SnmpVarBind tagstripSvb = columns[2][j];
				SnmpVarBind fastLeaveSvb = columns[3][j];
				

				IgmpPortInfo info = new IgmpPortInfo();
				info.setNe(oltNe);
				// The entry is added before its fields are converted. A conversion failure below
				// leaves a partly filled entry in the result.
				infoList.add(info);
				info.setIgmpPortIndex(SnmpContentUtil.snmpVar2Int(igmpPortIndexSvb.getVariable()));
				info.setGroupCount(SnmpContentUtil.snmpVar2Int(groupCountSvb.getVariable()));
				info.setTagstrip(QosTag.getQosTag(SnmpContentUtil.snmpVar2Int(tagstripSvb.getVariable())));
				info.setFastLeave(Enable.getEnable(SnmpContentUtil.snmpVar2Int(fastLeaveSvb.getVariable())));

			} catch (Exception e) {
				SbiContext.getLogger().error("getPonBindUplinkInfo", e);
			}
		}

		return infoList;
	}

	@Override
	public void setIgmpPortInfo(EqNaming oltNe, List<IgmpPortInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (IgmpPortInfo info :infos) {
			// Rows are addressed by the port index taken from the entry, e.g. port 3 gives suffix
			// ".3". The index column itself is never written.
			String index = "."+info.getIgmpPortIndex();
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.4.1.2" + index, new SnmpInt(
					info.getGroupCount()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.4.1.3" + index, new SnmpInt(
					info.getTagstrip().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.4.1.4" + index, new SnmpInt(
					info.getFastLeave().getValue()));
		}
	}

	@Override
	public List<IgmpUserVlanInfo> getIgmpUserVlanInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<IgmpUserVlanInfo> infoList = new ArrayList<IgmpUserVlanInfo>();

		SnmpVarBind[][] allTableValues = operator
				.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.5.6.1");

		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				IgmpUserVlanInfo info = new IgmpUserVlanInfo();
				info.setNe(oltNe);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.6.1.1.")) {
							int userVlanIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUserVlanIndex(userVlanIndex);

						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.6.1.2.")) {
							int userVlanPortIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());

							info.setUserPortId(userVlanPortIndex);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.6.1.3.")) {
							int userVlanIdIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setUserVlanId(userVlanIdIndex);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.6.1.4.")) {
							int groupVlanIdIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setGroupVlanId(groupVlanIdIndex);
						} 

					}
				}
			}
		}

		return infoList;
	}

	@Override
	public void setIgmpUserVlanInfo(EqNaming oltNe, List<IgmpUserVlanInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		// Same pattern as the router-port setter: three parameter scalars, then the action value,
		// repeated per entry.
		for (IgmpUserVlanInfo info : infos) {
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.5.1.0", new SnmpInt(info.getUserPortId()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.5.2.0", new SnmpInt(info.getUserVlanId()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.5.3.0", new SnmpInt(info.getGroupVlanId()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.5.4.0", new SnmpInt(info.getUserAction().getValue()));
			
		}
	}

	@Override
	public List<IgmpStaticGroupInfo> getIgmpStaticGroupInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<IgmpStaticGroupInfo> infoList = new ArrayList<IgmpStaticGroupInfo>();
		SnmpVarBind[][] allTableValues = operator
				.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.5.8.1");

		if (allTableValues.length > 0 && allTableValues[0].length > 0) {
			for (SnmpVarBind[] row : allTableValues) {
				IgmpStaticGroupInfo info = new IgmpStaticGroupInfo();
				info.setNe(oltNe);
				infoList.add(info);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.8.1.1.")) {
							int igmpStaticItem = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setIgmpStaticItem(igmpStaticItem);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.8.1.2.")) {
							int staticGroupPortId = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setStaticGroupPortId(staticGroupPortId);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.8.1.3.")) {
							String igmpStaticGroupIp = SnmpContentUtil.snmpVar2IpAddress(svb
									.getVariable());
							info.setStaticGroupIp(igmpStaticGroupIp);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.8.1.4.")) {
							int igmpStaticGroupVlan = SnmpContentUtil.snmpVar2Int(svb
									.getVariable());
							info.setStaticGroupVlan(igmpStaticGroupVlan);
						} 

					}
				}
			}
		}

		return infoList;
	}

	@Override
	public void setIgmpStaticGroupInfo(EqNaming ne, List<IgmpStaticGroupInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		for (IgmpStaticGroupInfo info : infos) {
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.7.1.0", new SnmpInt(info
					.getStaticGroupPortId()));
			// The group address is sent as an SNMP IpAddress, so getStaticGroupIp() must be a
			// dotted IPv4 string.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.7.2.0", new SnmpIpAddress(info
					.getStaticGroupIp()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.7.3.0", new SnmpInt(info
					.getStaticGroupVlan()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.5.7.4.0", new SnmpInt(info
					.getStaticGroupAction().getValue()));
		}
	}

	@Override
	public void setOnuPortPVID(EqNaming oltNe, OnuPortVlanInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = new String[] { ".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.2.1.0",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.2.2.0",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.2.3.0",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.2.4.0", 
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.2.5.0",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.10.2.6.0" };
		// Values are matched to the OIDs above by position, so both arrays must keep the same
		// order and length.
		SnmpVar[] vars = new SnmpVar[] {
				new SnmpInt(info.getPonNo()),
				new SnmpInt(info.getOnuNo()), 
				new SnmpInt(info.getOnuPortNo()),
				new SnmpInt(info.getPortPvidValue()), 
				new SnmpInt(info.getPortPriValue()),
				new SnmpInt(info.getPvidAction()) };

		// All six scalars go in a single setValues call rather than six separate SETs.
		operator.setValues(oids, vars,new int[]{1});
	}

	@Override
	public void deviceRestart(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Writing 1 to this scalar is the whole request; nothing is read back.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.1.0", new SnmpInt(1));
	}

	@Override
	public void restoreSystemConfiguration(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.8.1.0", new SnmpInt(1));
	}

	@Override
	public void saveSystemConfiguration(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.12.8.2.0", new SnmpInt(1));
	}

	@Override
	public void setOnuPortIgmpMax(EqNaming oltNe, OnuPortIgmpMaxVal info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		int ponNo = info.getPonNo();
		int onuNo = info.getOnuNo();
		int onuPortNo = info.getOnuPortNo();

		String[] oids = new String[] { ".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.3.1.0",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.3.2.0",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.3.3.0",
				".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.3.4.0" };
		// Values line up with the four OIDs by position: PON, ONU, ONU port, then the maximum
		// group value.
		SnmpVar[] vars = new SnmpVar[] { new SnmpInt(ponNo),
				new SnmpInt(onuNo), new SnmpInt(onuPortNo),
				new SnmpInt(info.getMaxgrpVal()) };
		operator.setValues(oids, vars, new int[]{1});

	}

	@Override
	public OnuPortIgmpMaxVal getOnuPortIgmpMax(EqNaming oltNe, int portNo, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		int ponNo = onuParam.getPonPortNo();
		int onuNo = onuParam.getAuthNo();

		// The row index is PON, ONU and port joined by dots, e.g. PON 2, ONU 5, port 1 gives
		// ".2.5.1". The ONU number is the authorization number.
		String index = "." + ponNo + "." + onuNo + "." + portNo;

		SnmpVarBind mcMaxGrpValSvb = operator
				.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.5.2.14.6.1.4" + index);

		OnuPortIgmpMaxVal info = new OnuPortIgmpMaxVal();
		EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, portNo);
		info.setNe(portName);
		info.setPonNo(ponNo);
		info.setOnuNo(onuNo);
		info.setOnuPortNo(portNo);
		info.setMaxgrpVal(SnmpContentUtil.snmpVar2Int(mcMaxGrpValSvb.getVariable()));

		return info;
	}

	@Override
	public void setVlan(int vlanid, String[] portValue, int action, EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		if (action == 4) {
			try {
				// The VLAN id is the row index, e.g. VLAN 100 gives suffix ".100". Action 4 is
				// written before the port lists, and if that write fails the port writes are
				// skipped.
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1.5." + vlanid, new SnmpInt(4));
				// portValue must have at least two elements: index 0 goes to the tagged column and
				// index 1 to the untagged column. A null element leaves that column unchanged.
				if (portValue[0] != null) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1.3." + vlanid,
							new SnmpString(portValue[0]));
				}
				if (portValue[1] != null) {
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1.4." + vlanid,
							new SnmpString(portValue[1]));
				}
			} catch (Exception e) {
				SbiContext.getLogger().error("[error] setOnuPortPVID ", e);
			}

		} else if (action == 6) {
			try {
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1.5." + vlanid, new SnmpInt(6));
			} catch (Exception e) {
				SbiContext.getLogger().error("[error] setOnuPortPVID ", e);
			}
		}

	}

	@Override
	public List<VlanConfigInfo> getVlan(EqNaming oltNe) {
		List<VlanConfigInfo> infoList = new ArrayList<VlanConfigInfo>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		SnmpVarBind[][] allTableValues = null;
		// A failed walk is logged and the method returns an empty list instead of throwing.
		try {
			allTableValues = operator
					.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1");
		} catch (Exception e) {
			SbiContext.getLogger().error("[error] getVlan ", e);
		}
		if (allTableValues != null && allTableValues.length > 0 && allTableValues[0].length > 0) {

			for (SnmpVarBind[] row : allTableValues) {
				VlanConfigInfo info = new VlanConfigInfo();
				infoList.add(info);
				info.setNe(oltNe);
				if (row.length > 0) {
					for (SnmpVarBind svb : row) {
						String oid = svb.getObjectID().toString();
						if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1.1.")) {
							int vlanId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setVlanId(vlanId);

						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1.2.")) {
							String vlanName = SnmpContentUtil.snmpVar2Str(svb.getVariable());

							info.setVlanName(vlanName);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1.3.")) {
							String vlanTagPort = SnmpContentUtil.snmpVar2Str(svb.getVariable());

							info.setVlanTagPort(vlanTagPort);
						} else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.2.6.1.4.")) {
							String vlanUnTagPort = SnmpContentUtil.snmpVar2Str(svb
									.getVariable());
							info.setVlanUnTagPort(vlanUnTagPort);
						} 

					}
				}
			}
		}

		return infoList;
	}

	@Override
	public void	 deRegisterOnu(EqNaming oltNe, Onu onu) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The ONU is identified by its authorization number and the PON by the port number parsed
		// from its uplink port naming. The PON scalar is written before the ONU scalar.
		int		onuIndex = onu.getAuthNo();
		int		ponIndex = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());

		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.14.1.0", new SnmpInt(ponIndex), new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.14.2.0", new SnmpInt(onuIndex), new int[]{1});

	}
	@Override
	public void deRegisterOnu(EqNaming oltNe, int ponNo, int onu) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
    	// PON and ONU go out as two separate calls, PON first. If the second call throws, the
    	// first value has already been written.
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.14.1.0", new SnmpInt(ponNo), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.14.2.0", new SnmpInt(onu), new int[]{1});
	}

	@Override
	public OnuStormLimitInfo getOnuStreamLimitInfo(EqNaming oltNe, OnuParam onuParam) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		// The row index is PON then auth number, e.g. PON 2, auth 5 gives ".2.5".
		String index = "."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo();

		SnmpVarBind pon = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.22.1.1" + index);
		SnmpVarBind onu = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.22.1.2" + index);
		SnmpVarBind upFirSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.22.1.3" + index);
		SnmpVarBind upCirSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.22.1.4" + index);
		SnmpVarBind upPirSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.22.1.5" + index);
		SnmpVarBind upWeightSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.22.1.6" + index);

		// The downstream values come from a separate table under the same index, using its columns
		// 3 and 4.
		SnmpVarBind dnPirSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.24.1.3" + index);
		SnmpVarBind dnWeightSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.24.1.4" + index);

		OnuStormLimitInfo info = new OnuStormLimitInfo();
		info.setNe(oltNe);
		// PON and ONU numbers are taken from the device reply, not copied from onuParam.
		info.setPonNo(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
		info.setOnuNo(SnmpContentUtil.snmpVar2Int(onu.getVariable()));
		info.setOnuUpstreamFir(SnmpContentUtil.snmpVar2Int(upFirSvb.getVariable()));
		info.setOnuUpstreamCir(SnmpContentUtil.snmpVar2Int(upCirSvb.getVariable()));
		info.setOnuUpstreamPir(SnmpContentUtil.snmpVar2Int(upPirSvb.getVariable()));
		info.setOnuUpstreamWeight(SnmpContentUtil.snmpVar2Int(upWeightSvb.getVariable()));

		info.setOnuDownsteamPir(SnmpContentUtil.snmpVar2Int(dnPirSvb.getVariable()));
		info.setOnuDownsteamWeight(SnmpContentUtil.snmpVar2Int(dnWeightSvb.getVariable()));

		return info;
	}

	@Override
	public void setOnuStreamLimitInfo(EqNaming oltNe, OnuStormLimitInfo info) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

		// 上行
		if(info.getUpstreamAction() == 1){
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.21.3.0", new SnmpInt(info.getOnuUpstreamFir()), new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.21.4.0", new SnmpInt(info.getOnuUpstreamCir()), new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.21.5.0", new SnmpInt(info.getOnuUpstreamPir()), new int[]{1});
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.21.6.0", new SnmpInt(info.getOnuUpstreamWeight()), new int[]{1});
		}
		// PON, ONU and action are always written, even when the action is not 1. The rate values
		// above are sent only when the action is 1, and the action is the last value written in
		// this group.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.21.1.0", new SnmpInt(info.getPonNo()), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.21.2.0", new SnmpInt(info.getOnuNo()), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.21.7.0", new SnmpInt(info.getUpstreamAction()), new int[]{1});
		
    	// 下行
    	if(info.getDownstreamAction() == 1){
    		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.23.3.0", new SnmpInt(info.getOnuDownsteamPir()), new int[]{1});
    		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.23.4.0", new SnmpInt(info.getOnuDownsteamWeight()), new int[]{1});
    	}
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.23.1.0", new SnmpInt(info.getPonNo()), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.23.2.0", new SnmpInt(info.getOnuNo()), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.23.5.0", new SnmpInt(info.getDownstreamAction()), new int[]{1});
	}

	@Override
	public void setOnuVoipIadReregister(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        try{
        	String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.1.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.2.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.3.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.4.0"};
        	// The third value selects the operation: 1 here, 2 for deregister, 3 for reset; the
        	// fourth is always 1. All four values go out in one setValues call on the same four
        	// OIDs.
        	SnmpVar[] vars = {new SnmpInt(onuParam.getPonPortNo()), new SnmpInt(onuParam.getAuthNo()), new SnmpInt(1), new SnmpInt(1)};
        	operator.setValues(oids, vars, new int[]{1});
        }catch (Exception e) {
        	SbiContext.getLogger().error("[error] setOnuVoipIadReregister ", e);
        }
	}
	
	@Override
	public void setOnuVoipIadDeregister(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        try{
        	String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.1.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.2.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.3.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.4.0"};
        	SnmpVar[] vars = {new SnmpInt(onuParam.getPonPortNo()), new SnmpInt(onuParam.getAuthNo()), new SnmpInt(2), new SnmpInt(1)};
        	operator.setValues(oids, vars, new int[]{1});
        }catch (Exception e) {
        	SbiContext.getLogger().error("[error] setOnuVoipIadDeregister ", e);
        }

	}
	
	@Override
	public void setOnuVoipIadReset(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		try{
        	String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.1.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.2.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.3.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.4.4.4.0"};
        	SnmpVar[] vars = {new SnmpInt(onuParam.getPonPortNo()), new SnmpInt(onuParam.getAuthNo()), new SnmpInt(3), new SnmpInt(1)};
        	operator.setValues(oids, vars, new int[]{1});
        }catch (Exception e) {
        	SbiContext.getLogger().error("[error] setOnuVoipIadReset ", e);
        }

	}
	
	@Override
	public OnuVoipPotsInfo getOnuVoipPotsInfo(EqNaming oltNe,int portNo, OnuParam onuParam) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		int ponNo = onuParam.getPonPortNo();
		int onuNo = onuParam.getAuthNo();
		
		// The row index adds the port number as a third part, e.g. PON 1, ONU 3, port 2 gives
		// ".1.3.2".
		String index = "."+ponNo+"."+onuNo+"."+portNo;
		
		SnmpVarBind voipPortManageSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.2.1.4" + index);
		// The manage flag comes from one table; status, service state and codec come from another
		// under the same index.
		SnmpVarBind portStatusSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.4.1.4" + index);
		SnmpVarBind servStateSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.4.1.5" + index);
		SnmpVarBind codecModeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.4.1.6" + index);
		
		OnuVoipPotsInfo info = new OnuVoipPotsInfo();
		
		EqNaming portNaming = EqNamingFactory.createPortNaming(onuParam.getDeviceName(), 1, portNo);
		
		info.setNe(portNaming);
		// PON and ONU are copied from onuParam rather than read back from the device.
		info.setPonNo(ponNo);
		info.setOnuNo(onuNo);
		info.setOnuVoipPot(portNo);
		
		info.setVoipPortManage(Enable.getEnable(SnmpContentUtil.snmpVar2Int(voipPortManageSvb.getVariable())));
		info.setPortStatus(OnuVoipPotsStatus.getOnuVoipPotsStatus(SnmpContentUtil.snmpVar2Int(portStatusSvb.getVariable())));
		info.setServState(OnuVoipPotsServState.getOnuVoipPotsServState(SnmpContentUtil.snmpVar2Int(servStateSvb.getVariable())));
		info.setCodecMode(OnuVoipPotsCodecMode.getOnuVoipPotsCodecMode(SnmpContentUtil.snmpVar2Int(codecModeSvb.getVariable())));
		
		return info;
	}
	
	@Override
	public void setOnuVoipPotsInfo(EqNaming oltNe, OnuVoipPotsInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		try{
			String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.6.2.2.1.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.2.2.2.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.2.2.3.0", ".1.3.6.1.4.1.37950.1.1.5.12.6.2.2.4.0"};
			// Only the manage flag is changed; port status, service state and codec mode in info
			// are not written. A null getVoipPortManage() throws inside the try and is only
			// logged.
			SnmpVar[] vars = {new SnmpInt(info.getPonNo()), new SnmpInt(info.getOnuNo()), new SnmpInt(info.getOnuVoipPot()), new SnmpInt(info.getVoipPortManage().getValue())};
			operator.setValues(oids, vars, new int[]{1});
		}catch (Exception e) {
			SbiContext.getLogger().error("[error] setOnuVoipPotsInfo ", e);
		}
		
	}
	
	@Override
	public OnuVoipIadInfo getOnuVoipIadInfo(EqNaming oltNe, OnuParam onuParam) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		int ponNo = onuParam.getPonPortNo();
		int onuNo = onuParam.getAuthNo();
		
		// IAD rows are indexed per ONU only, without a port part, e.g. ".2.5".
		String index = "."+ponNo+"."+onuNo;
		
		SnmpVarBind macAddreSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.3.1.3" + index);
		SnmpVarBind protocolSupportSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.3.1.4" + index);
		SnmpVarBind softVersionSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.3.1.5" + index);
		SnmpVarBind softTimeSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.3.1.6" + index);
		SnmpVarBind userCountSvb = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.1.2.3.1.7" + index);
		
		OnuVoipIadInfo info = new OnuVoipIadInfo();
		info.setNe(onuParam.getDeviceName());
		info.setPonNo(ponNo);
		info.setOnuNo(onuNo);
		
		info.setMacAddr(SnmpContentUtil.snmpVar2Str(macAddreSvb.getVariable()));
		info.setProtocolSupport(OnuVoipIadSupport.getOnuVoipIadSupport(SnmpContentUtil.snmpVar2Int(protocolSupportSvb.getVariable())));
		info.setSoftVersion(SnmpContentUtil.snmpVar2Str(softVersionSvb.getVariable()));
		info.setSoftTime(SnmpContentUtil.snmpVar2Str(softTimeSvb.getVariable()));
		info.setUserCount(SnmpContentUtil.snmpVar2Int(userCountSvb.getVariable()));
		
		return info;
	}
	
	@Override
	public void setOnuSipDigitCfg(EqNaming oltNe, OnuSipDigitCfg info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.1.0", new SnmpInt(info.getPonNo()), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.2.0", new SnmpInt(info.getOnuNo()), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.3.0", new SnmpInt(info.getDigBlockNum()), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.4.0", new SnmpInt(info.getDigMapId()), new int[]{1});
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.5.0", new SnmpString(info.getDigitMap()), new int[]{1});		
    	// Six separate writes with the action value last, so the digit settings are already
    	// written when the action goes out. No catch here, so a failure propagates after the
    	// earlier values are set.
    	operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.6.0", new SnmpInt(info.getSipDigitAction()), new int[]{1});		
	}

	@Override
	public List<ProfileEdit> getProfileEdit(EqNaming oltNe,OnuProfileType profileType){
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.9.7.1.1.1", ".1.3.6.1.4.1.37950.1.1.5.12.9.7.1.1.2", ".1.3.6.1.4.1.37950.1.1.5.12.9.7.1.1.3"};
		
		SnmpVarBind[][] columns = operator.getColumns(oids);
		
		// Rows are paired by position across columns. The loop is bounded by the type column, so
		// the id column must be at least as long. Column 0 is fetched but not read.
		SnmpVarBind[] typeVarBinds = columns[1];
		SnmpVarBind[] idVarBinds = columns[2];
		
		List<ProfileEdit> list = new ArrayList<ProfileEdit>();
		
		for (int j = 0; j < typeVarBinds.length; j++) {
			SnmpVarBind typeVar = typeVarBinds[j];
			SnmpVarBind profileIdVar = idVarBinds[j];
			
			ProfileEdit info = new ProfileEdit();
			info.setNe(oltNe);
			info.setProfileType(OnuProfileType.getOnuProfileType(SnmpContentUtil.snmpVar2Int(typeVar.getVariable())));
			info.setProfileId(SnmpContentUtil.snmpVar2Int(profileIdVar.getVariable()));
			// The display name is built from the id, e.g. id 3 gives "Template:3".
			info.setProfileName("Template:" + SnmpContentUtil.snmpVar2Int(profileIdVar.getVariable()));
			
			list.add(info);
		}
		
		List<ProfileEdit> typeList = new ArrayList<ProfileEdit>();
		// The whole table is read and then filtered. An empty table, or no row of the requested
		// type, returns an empty list.
		for (ProfileEdit info : list) {
			if(info.getProfileType() == profileType){
				typeList.add(info);
			}
		}
		
		return typeList;
	}
	
	@Override
	public void setProfileEdit(EqNaming oltNe, ProfileEdit profileEdit) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.8.1.1.0", ".1.3.6.1.4.1.37950.1.1.5.12.8.1.2.0", ".1.3.6.1.4.1.37950.1.1.5.12.8.1.3.0"};
		// getProfileType() must be non-null; the three values are sent together in one setValues
		// call.
		SnmpVar[] vars = {new SnmpInt(profileEdit.getProfileType().getValue()), new SnmpInt(profileEdit.getProfileId()), new SnmpInt(profileEdit.getProfileAction())};
		operator.setValues(oids, vars, new int[]{1});
	}
	
	@Override
	public void setProfileAutoBind(EqNaming oltNe, ProfileAutoBinding info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.8.7.1.0", ".1.3.6.1.4.1.37950.1.1.5.12.8.7.2.0", ".1.3.6.1.4.1.37950.1.1.5.12.8.7.3.0", ".1.3.6.1.4.1.37950.1.1.5.12.8.7.4.0", ".1.3.6.1.4.1.37950.1.1.5.12.8.7.5.0", ".1.3.6.1.4.1.37950.1.1.5.12.8.7.6.0"};
		// The ONU type is sent as a string and the rest as integers, in the same order as the OIDs
		// above. getAutoBindAction() must be non-null.
		SnmpVar[] vars = {new SnmpInt(info.getDbaProfileNo()), new SnmpInt(info.getSrvProfileNo()), new SnmpInt(info.getVoipProfileNo()), new SnmpInt(info.getAlarmProfileNo()), new SnmpString(info.getOnuType()), new SnmpInt(info.getAutoBindAction().getValue())};
		operator.setValues(oids, vars, new int[]{1});
	}

	@Override
	public List<ProfileAutoBinding> getProfileAutoBind(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		
		String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.9.6.1.1.1", ".1.3.6.1.4.1.37950.1.1.5.12.9.6.1.1.2", ".1.3.6.1.4.1.37950.1.1.5.12.9.6.1.1.3", ".1.3.6.1.4.1.37950.1.1.5.12.9.6.1.1.4", ".1.3.6.1.4.1.37950.1.1.5.12.9.6.1.1.5", ".1.3.6.1.4.1.37950.1.1.5.12.9.6.1.1.6"};
		
		SnmpVarBind[][] columns = operator.getColumns(oids);
		
		// Columns 1 to 5 are paired by row position, bounded by the dba column. The binding action
		// is not read back, so it stays unset on each returned object.
		SnmpVarBind[] dbaVarBinds = columns[1];
		SnmpVarBind[] srvVarBinds = columns[2];
		SnmpVarBind[] voipVarBinds = columns[3];
		SnmpVarBind[] alarmVarBinds = columns[4];
		SnmpVarBind[] onuTypeVarBinds = columns[5];
		
		List<ProfileAutoBinding> infos = new ArrayList<ProfileAutoBinding>();
		
		for (int j = 0; j < dbaVarBinds.length; j++) {
			SnmpVarBind dbaVar = dbaVarBinds[j];
			SnmpVarBind srvVar = srvVarBinds[j];
			SnmpVarBind voipVar = voipVarBinds[j];
			SnmpVarBind alarmVar = alarmVarBinds[j];
			SnmpVarBind onuTypeVar = onuTypeVarBinds[j];	
			
			ProfileAutoBinding info = new ProfileAutoBinding();
			info.setNe(oltNe);
			info.setDbaProfileNo(SnmpContentUtil.snmpVar2Int(dbaVar.getVariable()));
			info.setSrvProfileNo(SnmpContentUtil.snmpVar2Int(srvVar.getVariable()));
			info.setVoipProfileNo(SnmpContentUtil.snmpVar2Int(voipVar.getVariable()));
			info.setAlarmProfileNo(SnmpContentUtil.snmpVar2Int(alarmVar.getVariable()));
			info.setOnuType(SnmpContentUtil.snmpVar2Str(onuTypeVar.getVariable()));
			
			infos.add(info);
		}
		
		return infos;
	}
    @Override
    public AlarmProfile getAlarmProfileInfo(EqNaming oltNe, AlarmProfile info) {
        final SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        final String prefix = ".";
        // Each column OID gets "." plus the profile number appended, so profile 5 turns a column
        // into "<column>.5" and only that profile's rows are walked.
        String profileId = prefix + info.getAlarmProfileNo();

        info.setNe(oltNe);
        info.setAlarmProfileNo(info.getAlarmProfileNo());



        if (info.isEditOnuConfig()) {
            String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.4.1.1.1" + profileId, ".1.3.6.1.4.1.37950.1.1.5.12.9.4.1.1.2" + profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.1.1.3" + profileId};
            // Columns are read in parallel: row j of every column is taken to be the same table
            // row. A column shorter than column[0] makes the loop throw
            // ArrayIndexOutOfBoundsException.
            SnmpVarBind[][] column = operator.getColumns(oid);
            SnmpVarBind[] snmpVarBind = column[0];
            List<OnuConfigList> lists = new ArrayList<>();
            // The row count comes from the first column only. An empty first column yields an
            // empty list, not null.
            for (int j = 0; j < snmpVarBind.length; j++) {
                SnmpVarBind id = column[0][j];
                SnmpVarBind type = column[1][j];
                SnmpVarBind enable = column[2][j];

                OnuConfigList onuConfig = new OnuConfigList();
                onuConfig.setNe(oltNe);
                onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
                onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
                onuConfig.setAlarmOnuType( AlarmOnuType.getAlarmOnuType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
                onuConfig.setAlarmOnuEn(    Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                lists.add(onuConfig);
            }
            info.setOnuConfigList(lists);
        }

        // ONU temperature and ONU VCC thresholds live in one table, so either flag triggers the
        // same fetch.
        if (info.isEditOnuTemp()||info.isEditOnuVccLow()) {
            String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.4.2.1.1"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.2.1.2"+profileId,
                    ".1.3.6.1.4.1.37950.1.1.5.12.9.4.2.1.3"+profileId ,".1.3.6.1.4.1.37950.1.1.5.12.9.4.2.1.4"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.2.1.5"+profileId};
            SnmpVarBind[][] column = operator.getColumns(oid);
            SnmpVarBind[] snmpVarBind = column[0];
            List<OnuTempList> lists = new ArrayList<>();
            for (int j = 0; j < snmpVarBind.length; j++) {
                SnmpVarBind id = column[0][j];
                SnmpVarBind type = column[1][j];
                SnmpVarBind enable = column[2][j];
                SnmpVarBind alarms = column[3][j];
                SnmpVarBind clears = column[4][j];

                OnuTempList onuConfig = new OnuTempList();
                onuConfig.setNe(oltNe);
                onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
                onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
                // types above 2 carry the ONU VCC thresholds, kept on the profile itself
                if (SnmpContentUtil.snmpVar2Int(type.getVariable())>2) {
                    // The profile holds a single VCC setting, so when several rows have type above
                    // 2, the last one read wins.
                    info.setOnuVccAlarmEn( Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                    info.setOnuVccAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
                    info.setOnuVccClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
                } else {
                    onuConfig.setOnuTempAlarmType( AlarmOnuTempType.getAlarmOnuTempType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
                    onuConfig.setOnuTempAlarmEn(    Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                    onuConfig.setOnuTempAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
                    onuConfig.setOnuTempClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
                }
                // A row is listed only when both its temperature type and its enable are non-null.
                // The VCC branch never sets either, so VCC rows are not added here.
                if (null!=onuConfig.getOnuTempAlarmEn()&&null!=onuConfig.getOnuTempAlarmType())
                lists.add(onuConfig);
            }
            info.setOnuTempLists(lists);
        }
        // One table holds the PON VCC, bias, power and temperature thresholds. The type code picks
        // the family, so one fetch serves all four flags.
        if (info.isEditPonVcc()||info.isEditPonBias()||info.isEditPonPower()||info.isEditPonTemp()) {
            String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.4.3.1.1"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.3.1.2"+profileId,
                    ".1.3.6.1.4.1.37950.1.1.5.12.9.4.3.1.3"+profileId ,".1.3.6.1.4.1.37950.1.1.5.12.9.4.3.1.4"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.3.1.5"+profileId};
            SnmpVarBind[][] column = operator.getColumns(oid);
            SnmpVarBind[] snmpVarBind = column[0];
            List<PonVccAlarmList> lists = new ArrayList<>();
            List<PonBiasAlarmList> biaslists = new ArrayList<>();
            List<PonPoweralarmList> powerlists = new ArrayList<>();
            List<PonTempAlarmList> templists = new ArrayList<>();
            // Every row is checked against all four families, but the code sets are disjoint, so a
            // row lands in at most one list. Codes matching no set, and families whose flag is
            // off, are skipped.
            for (int j = 0; j < snmpVarBind.length; j++) {
                SnmpVarBind id = column[0][j];
                SnmpVarBind type = column[1][j];
                SnmpVarBind enable = column[2][j];
                SnmpVarBind alarms = column[3][j];
                SnmpVarBind clears = column[4][j];

                // Codes form two blocks of ten, 1 to 10 and 11 to 20, with the same layout. The
                // second block maps onto enum values 3 and up, or 5 and up for power.
                int num = SnmpContentUtil.snmpVar2Int(type.getVariable());
                if (info.isEditPonVcc() && (num==7||num==8||num==17||num==18)) {
                    PonVccAlarmList onuConfig = new PonVccAlarmList();
                    onuConfig.setNe(oltNe);
                    onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
                    onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));

                    // The VCC mapping is 7→1, 8→2, 17→3 and 18→4.
                    if (num<=8) {
                        onuConfig.setPonVccAlarmType( AlarmPonVccType.getAlarmPonVccType(num-6));
                    } else {
                        onuConfig.setPonVccAlarmType( AlarmPonVccType.getAlarmPonVccType(num-14));
                    }

                    onuConfig.setPonVccAlarmTypeEn(    Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                    onuConfig.setPonVccAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
                    onuConfig.setPonVccClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
                    lists.add(onuConfig);
                    // The list is assigned to the profile inside the loop. A family with no
                    // matching row therefore leaves the profile's previous list in place.
                    info.setPonVccAlarmLists(lists);
                }
                if (info.isEditPonBias() && (num==5||num==6||num==15||num==16)) {
                    PonBiasAlarmList onuConfig = new PonBiasAlarmList();
                    onuConfig.setNe(oltNe);
                    onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
                    onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
                    // The bias mapping is 5→1, 6→2, 15→3 and 16→4.
                    if (num<=6) {
                        onuConfig.setPonBiasAlarmType( AlarmPonBiasType.getAlarmPonBiasType(num-4));
                    } else {
                        onuConfig.setPonBiasAlarmType( AlarmPonBiasType.getAlarmPonBiasType(num-12));
                    }

                    onuConfig.setPonBiasAlarmTypeEn(    Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                    onuConfig.setPonBiasAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
                    onuConfig.setPonBiasClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
                    biaslists.add(onuConfig);
                    info.setPonBiasAlarmLists(biaslists);
                }

                // Any code up to 4 counts as power, including 0 or a negative value, and is passed
                // through unchanged.
                if (info.isEditPonPower() && (num<=4||(num>=11&&num<=14))) {
                    PonPoweralarmList onuConfig = new PonPoweralarmList();
                    onuConfig.setNe(oltNe);
                    onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
                    onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
                    if (num<=4) {
                        onuConfig.setPonPowerAlarmType( AlarmPonPowerType.getAlarmPonPowerType(num));
                    } else {
                        // Codes 11 to 14 map to power types 5 to 8, for example 11 - 6 = 5.
                        onuConfig.setPonPowerAlarmType( AlarmPonPowerType.getAlarmPonPowerType(num-6));
                    }

                    onuConfig.setPonPowerAlarmTypeEn(    Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                    onuConfig.setPonPowerAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
                    onuConfig.setPonPowerClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
                    powerlists.add(onuConfig);
                    info.setPonPoweralarmLists(powerlists);
                }
                if (info.isEditPonTemp() && (num==9||num==10||num==19||num==20)) {
                    PonTempAlarmList onuConfig = new PonTempAlarmList();
                    onuConfig.setNe(oltNe);
                    onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
                    onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
                    // The temperature mapping is 9→1, 10→2, 19→3 and 20→4.
                    if (num<=10) {
                        onuConfig.setPonTempAlarmType( AlarmPonTempType.getAlarmPonTempType(num-8));
                    } else {
                        onuConfig.setPonTempAlarmType( AlarmPonTempType.getAlarmPonTempType(num-16));
                    }

                    onuConfig.setPonTempAlarmTypeEn(    Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                    onuConfig.setPonTempAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
                    onuConfig.setPonTempClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
                    templists.add(onuConfig);
                    info.setPonTempAlarmLists(templists);
                }
            }
        }




        if (info.isEditPonStat()) {
            // Column 1 is not fetched here, so column[0] holds the alarm type rather than an id.
            String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.4.4.1.2"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.4.1.3"+profileId , ".1.3.6.1.4.1.37950.1.1.5.12.9.4.4.1.4"+profileId};
            SnmpVarBind[][] column = operator.getColumns(oid);
            SnmpVarBind[] snmpVarBind = column[0];
            List<PonStatAlarmList> lists = new ArrayList<>();
            for (int j = 0; j < snmpVarBind.length; j++) {
                SnmpVarBind type = column[0][j];
                SnmpVarBind enable = column[1][j];
                SnmpVarBind alarms = column[2][j];

                PonStatAlarmList alarmList = new PonStatAlarmList();
                alarmList.setNe(oltNe);
                alarmList.setAlarmProfileNo(info.getAlarmProfileNo());
                alarmList.setPonStatAlarmType(AlarmPonStatType.getAlarmPonStatType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
                alarmList.setPonStatAlarmTypeEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                alarmList.setPonStatAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
                lists.add(alarmList);
            }
            info.setPonStatAlarmLists(lists);
        }
        if (info.isEditPortStatus()) {
            // Reading starts at column 2, and that first column is taken as the ETH port number.
            String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.4.5.1.2"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.5.1.3"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.5.1.4"+profileId};
            SnmpVarBind[][] column = operator.getColumns(oid);
            SnmpVarBind[] snmpVarBind = column[0];
            List<PortAlarmStatusList> lists = new ArrayList<>();
            for (int j = 0; j < snmpVarBind.length; j++) {
                SnmpVarBind id = column[0][j];
                SnmpVarBind type = column[1][j];
                SnmpVarBind enable = column[2][j];
                PortAlarmStatusList alarmList = new PortAlarmStatusList();
                alarmList.setNe(oltNe);
                alarmList.setAlarmProfileNo(info.getAlarmProfileNo());
                alarmList.setPortAlarmEthNo(SnmpContentUtil.snmpVar2Int(id.getVariable()));
                alarmList.setPortAlarmStatusType(AlarmPortStatusType.getAlarmPortStatusType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
                alarmList.setPortAlarmStatusEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                lists.add(alarmList);

            }
            info.setPortAlarmStatusLists(lists);

        }

        if (info.isEditPortStat()) {
            // Column 2 is read as the ETH port number, followed by the type, the enable and the
            // threshold.
            String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.4.6.1.2"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.6.1.3"+profileId,
                    ".1.3.6.1.4.1.37950.1.1.5.12.9.4.6.1.4"+profileId ,".1.3.6.1.4.1.37950.1.1.5.12.9.4.6.1.5"+profileId};
            SnmpVarBind[][] column = operator.getColumns(oid);
            SnmpVarBind[] snmpVarBind = column[0];
            List<PortStatAlarmList> lists = new ArrayList<>();
            for (int j = 0; j < snmpVarBind.length; j++) {
                SnmpVarBind id = column[0][j];
                SnmpVarBind type = column[1][j];
                SnmpVarBind enable = column[2][j];
                SnmpVarBind alarms = column[3][j];

                PortStatAlarmList alarmList = new PortStatAlarmList();
                alarmList.setNe(oltNe);
                alarmList.setAlarmProfileNo(info.getAlarmProfileNo());
                alarmList.setPortStatAlarmEthNo(SnmpContentUtil.snmpVar2Int(id.getVariable()));
                alarmList.setPortStatAlarmType( AlarmPortStatType.getAlarmPortStatType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
                alarmList.setPortStatAlarmTypeEn(    Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                alarmList.setPortStatAlarmTld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
                lists.add(alarmList);
            }
            info.setPortStatAlarmLists(lists);
        }

        if (info.isEditPosStatus()) {
            // Column 2 holds the POTS port number and column 3 holds the port-fail enable.
            String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.4.7.1.1"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.7.1.2"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.7.1.3"+profileId};
            SnmpVarBind[][] column = operator.getColumns(oid);
            SnmpVarBind[] snmpVarBind = column[0];
            List<PotsAlarmStatusList> lists = new ArrayList<>();
            for (int j = 0; j < snmpVarBind.length; j++) {
                SnmpVarBind id = column[0][j];
                SnmpVarBind no = column[1][j];
                SnmpVarBind potsEn = column[2][j];

                PotsAlarmStatusList alarmList = new PotsAlarmStatusList();
                alarmList.setNe(oltNe);
                alarmList.setAlarmProfileNo(info.getAlarmProfileNo());
               // The POTS number is taken from the second fetched column, not the first.
               alarmList.setPotsAlarmPotsNo(SnmpContentUtil.snmpVar2Int(no.getVariable()));
                alarmList.setPotsPortFailAlarmEn( Enable.getEnable(SnmpContentUtil.snmpVar2Int(potsEn.getVariable())));
                lists.add(alarmList);
            }
            info.setPotsAlarmStatusLists(lists);
        }

        if (info.isEditE1Status()) {
            // The four columns are read as the id, the E1 number, the alarm type and the enable.
            String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.4.8.1.1"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.8.1.2"+profileId,
                    ".1.3.6.1.4.1.37950.1.1.5.12.9.4.8.1.3"+profileId ,".1.3.6.1.4.1.37950.1.1.5.12.9.4.8.1.4"+profileId};
            SnmpVarBind[][] column = operator.getColumns(oid);
            SnmpVarBind[] snmpVarBind = column[0];
            List<E1AlarmStatusList> lists = new ArrayList<>();
            for (int j = 0; j < snmpVarBind.length; j++) {
                SnmpVarBind id = column[0][j];
                SnmpVarBind no = column[1][j];
                SnmpVarBind e1type = column[2][j];
                SnmpVarBind e1enables = column[3][j];
                E1AlarmStatusList alarmList = new E1AlarmStatusList();
                alarmList.setNe(oltNe);
                alarmList.setAlarmProfileNo(info.getAlarmProfileNo());
                alarmList.setE1AlarmE1No(SnmpContentUtil.snmpVar2Int(no.getVariable()));
                alarmList.setE1AlarmType (AlarmE1Type.getAlarmE1Type(SnmpContentUtil.snmpVar2Int(e1type.getVariable())));
                alarmList.setE1AlarmTypeEn(  Enable.getEnable(SnmpContentUtil.snmpVar2Int(e1enables.getVariable())));
                lists.add(alarmList);
            }
            info.setE1AlarmStatusLists(lists);
        }




        // Lists for flags that were not set are left untouched, so a caller should read only the
        // sections it requested.
        return info;
    }

    @Override
    public List<AlarmProfile> setAlarmProfileInfo(EqNaming oltNe, List<AlarmProfile> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Every alarm-profile write uses the scalar instance suffix ".0", so each list entry goes
        // to the same OIDs as the one before it. Entries are sent one after another rather than as
        // separate table rows. For example, the profile number goes to
        // ".1.3.6.1.4.1.37950.1.1.5.12.8.5.2.0".
        String index = ".0";
        for (AlarmProfile info : infos) {
            // The profile number is written once per profile, before any group. Every group write
            // in this iteration follows it on the same operator.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.2" + index, new SnmpInt(info.getAlarmProfileNo()), new int[]{1});
            // Each group is written only when its edit flag is set. Groups whose flag is clear
            // keep whatever the device already holds.
            if (info.isEditOnuConfig()) {
                List<OnuConfigList> list = info.getOnuConfigList();
                // An empty list sends nothing for this group. A null list, or a null enum in any
                // entry, throws NullPointerException partway through the profile, after earlier
                // writes have already been sent.
                for (OnuConfigList onuList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.3.1" + index, new SnmpInt(onuList.getAlarmOnuType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.3.2" + index, new SnmpInt(onuList.getAlarmOnuEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.3.3" + index, new SnmpInt(onuList.getAlarmOnuAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditOnuTemp()) {
                List<OnuTempList> list = info.getOnuTempLists();
                for (OnuTempList onuList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.2" + index, new SnmpInt(onuList.getOnuTempAlarmEn().getValue()), new int[]{1});
                    // The writes follow this order, not the sub-OID numbering: the enable flag
                    // (.4.2) is sent before the alarm type (.4.1). In every group the action value
                    // is written last, after the fields that go with it.
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.1" + index, new SnmpInt(onuList.getOnuTempAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.3" + index, new SnmpInt(onuList.getOnuTempAlarmThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.4" + index, new SnmpInt(onuList.getOnuTempClearThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.5" + index, new SnmpInt(onuList.getOnuTempAlarmAction().getValue()), new int[]{1});
                }
            }
            // ONU Vcc is the only group taken straight from the profile rather than from a list,
            // so it writes exactly one set of values per profile.
            if (info.isEditOnuVccLow()) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.1" + index, new SnmpInt(info.getOnuVccAlarmEn().getValue()), new int[]{1});
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.2" + index, new SnmpInt(info.getOnuVccAlarmThld()), new int[]{1});
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.3" + index, new SnmpInt(info.getOnuVccClearThld()), new int[]{1});
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.4" + index, new SnmpInt(info.getOnuVccAlarmAction().getValue()), new int[]{1});
                // After a Delete, the local enable flag is set to null and both thresholds to 0,
                // so the returned object matches the deleted entry. Only the ONU Vcc group resets
                // its fields this way.
                if (info.getOnuVccAlarmAction() == AddDeleteAction.Delete) {
                    info.setOnuVccAlarmEn(null);
                    info.setOnuVccAlarmThld(0);
                    info.setOnuVccClearThld(0);
                }
            }
            if (info.isEditPonVcc()) {
                List<PonVccAlarmList> list = info.getPonVccAlarmLists();
                for (PonVccAlarmList ponList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.1" + index, new SnmpInt(ponList.getPonVccAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.2" + index, new SnmpInt(ponList.getPonVccAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.3" + index, new SnmpInt(ponList.getPonVccAlarmThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.4" + index, new SnmpInt(ponList.getPonVccClearThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.5" + index, new SnmpInt(ponList.getPonVccAlarmAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPonBias()) {
                List<PonBiasAlarmList> list = info.getPonBiasAlarmLists();
                for (PonBiasAlarmList ponList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.1" + index, new SnmpInt(ponList.getPonBiasAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.2" + index, new SnmpInt(ponList.getPonBiasAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.3" + index, new SnmpInt(ponList.getPonBiasAlarmThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.4" + index, new SnmpInt(ponList.getPonBiasClearThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.5" + index, new SnmpInt(ponList.getPonBiasAlarmAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPonPower()) {
                List<PonPoweralarmList> list = info.getPonPoweralarmLists();
                for (PonPoweralarmList ponList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.1" + index, new SnmpInt(ponList.getPonPowerAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.2" + index, new SnmpInt(ponList.getPonPowerAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.3" + index, new SnmpInt(ponList.getPonPowerAlarmThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.4" + index, new SnmpInt(ponList.getPonPowerClearThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.5" + index, new SnmpInt(ponList.getPonPowerAlarmAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPonTemp()) {
                List<PonTempAlarmList> list = info.getPonTempAlarmLists();
                for (PonTempAlarmList ponList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.1" + index, new SnmpInt(ponList.getPonTempAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.2" + index, new SnmpInt(ponList.getPonTempAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.3" + index, new SnmpInt(ponList.getPonTempAlarmThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.4" + index, new SnmpInt(ponList.getPonTempClearThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.5" + index, new SnmpInt(ponList.getPonTempAlarmAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPonStat()) {
                List<PonStatAlarmList> list = info.getPonStatAlarmLists();
                for (PonStatAlarmList ponList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.1" + index, new SnmpInt(ponList.getPonStatAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.2" + index, new SnmpInt(ponList.getPonStatAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.3" + index, new SnmpInt(ponList.getPonStatAlarmThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.4" + index, new SnmpInt(ponList.getPonStatAlarmAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPortStatus()) {
                List<PortAlarmStatusList> list = info.getPortAlarmStatusLists();
                for (PortAlarmStatusList ponList : list) {
                    // Here the type (.11.2) and enable flag (.11.3) go before the Ethernet port
                    // number (.11.1), and the action (.11.4) comes last.
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.2" + index, new SnmpInt(ponList.getPortAlarmStatusType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.3" + index, new SnmpInt(ponList.getPortAlarmStatusEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.1" + index, new SnmpInt(ponList.getPortAlarmEthNo()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.4" + index, new SnmpInt(ponList.getPortAlarmStatusAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPortStat()) {
                List<PortStatAlarmList> list = info.getPortStatAlarmLists();
                for (PortStatAlarmList ponList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.1" + index, new SnmpInt(ponList.getPortStatAlarmEthNo()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.2" + index, new SnmpInt(ponList.getPortStatAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.3" + index, new SnmpInt(ponList.getPortStatAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.4" + index, new SnmpInt(ponList.getPortStatAlarmTld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.5" + index, new SnmpInt(ponList.getPortStatAlarmAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPosStatus()) {
                List<PotsAlarmStatusList> list = info.getPotsAlarmStatusLists();
                for (PotsAlarmStatusList ponList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.13.1" + index, new SnmpInt(ponList.getPotsAlarmPotsNo()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.13.2" + index, new SnmpInt(ponList.getPotsPortFailAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.13.3" + index, new SnmpInt(ponList.getPotsAlarmStatusAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditE1Status()) {
                List<E1AlarmStatusList> list = info.getE1AlarmStatusLists();
                for (E1AlarmStatusList ponList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.1" + index, new SnmpInt(ponList.getE1AlarmE1No()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.2" + index, new SnmpInt(ponList.getE1AlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.3" + index, new SnmpInt(ponList.getE1AlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.4" + index, new SnmpInt(ponList.getE1AlarmStatusAction().getValue()), new int[]{1});
                }
            }
        }
        // The same list that was passed in is returned, including the Vcc fields reset above.
        return infos;
    }

    @Override
    public List<PortChannelGroupInfo> getPortChannelGroup(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PortChannelGroupInfo> infoList = new ArrayList<PortChannelGroupInfo>();
        // The group list is read from the table at ".7.2.1", while setPortChannelGroup writes the
        // scalars under ".7.1".
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.1.7.2.1") ;
        // Only the first row is checked for emptiness. An empty table gives an empty list.
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {
                // Each inner array becomes one group. The group is added to the list before it is
                // filled, so a row that lacks some columns still appears with those fields left at
                // their defaults.
                PortChannelGroupInfo info = new PortChannelGroupInfo();
                info.setNe(oltNe);
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        // Each prefix ends with a dot so that a column matches exactly. Column
                        // ".1." would otherwise also match columns ".10." to ".19.". Columns other
                        // than 1 to 6 are ignored.
                        if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.7.2.1.1.")) {
                            int portChannelGroupId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortChannelGroupIndex(portChannelGroupId);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.7.2.1.2.")) {
                            int portChannelGroupLoadBalance = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortChannelLoadBalance(PortChannelBalance.getPortChannelBalance(portChannelGroupLoadBalance));
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.7.2.1.3.")) {
                            int portChannelGroupPortIdx1 = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortChannelPortId1(portChannelGroupPortIdx1);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.7.2.1.4.")) {
                            int portChannelGroupPortIdx2 = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortChannelPortId2(portChannelGroupPortIdx2);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.7.2.1.5.")) {
                            int portChannelGroupPortIdx3 = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortChannelPortId3(portChannelGroupPortIdx3);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.7.2.1.6.")) {
                            int portChannelGroupPortIdx4 = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortChannelPortId4(portChannelGroupPortIdx4);
                        }
                    }
                }
            }
        }
        return infoList;
    }

    @Override
    public void setPortChannelGroup(EqNaming oltNe, List<PortChannelGroupInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // These seven scalar OIDs pair by position with the seven values built below: index, load
        // balance, ports 1 to 4, then the action. Both arrays must keep the same order and length.
        String oids[] = new String[]{".1.3.6.1.4.1.37950.1.1.5.10.1.7.1.1.0", ".1.3.6.1.4.1.37950.1.1.5.10.1.7.1.2.0", ".1.3.6.1.4.1.37950.1.1.5.10.1.7.1.3.0", ".1.3.6.1.4.1.37950.1.1.5.10.1.7.1.4.0", ".1.3.6.1.4.1.37950.1.1.5.10.1.7.1.5.0", ".1.3.6.1.4.1.37950.1.1.5.10.1.7.1.6.0", ".1.3.6.1.4.1.37950.1.1.5.10.1.7.1.7.0"};

        for (PortChannelGroupInfo info : infos) {
            // A null load balance or action throws NullPointerException before anything is sent
            // for this group.
            SnmpVar vars[] = new SnmpVar[]{new SnmpInt(info.getPortChannelGroupIndex()), new SnmpInt(info.getPortChannelLoadBalance().getValue()),
                    new SnmpInt(info.getPortChannelPortId1()), new SnmpInt(info.getPortChannelPortId2()),
                    new SnmpInt(info.getPortChannelPortId3()), new SnmpInt(info.getPortChannelPortId4()),
                    new SnmpInt(info.getPortChannelAction().getValue())};
            // All seven values for one group go out in a single setValues call, one call per group
            // in list order.
            operator.setValues(oids, vars, new int[]{1});
        }
    }

    @Override
    public List<PortMirrorInfo> getPortMirrorInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PortMirrorInfo> infoList = new ArrayList<PortMirrorInfo>();
        String[] oid = new String[]{
                ".1.3.6.1.4.1.37950.1.1.5.10.1.4.1.1",
                ".1.3.6.1.4.1.37950.1.1.5.10.1.4.1.2",
                ".1.3.6.1.4.1.37950.1.1.5.10.1.4.1.3",
                ".1.3.6.1.4.1.37950.1.1.5.10.1.4.1.4",
                ".1.3.6.1.4.1.37950.1.1.5.10.1.4.1.5"
        };
        SnmpVarBind[][] column = operator.getColumns(oid);
        // getColumns is read column-major, as [column][row], so row j is put together from the
        // j-th entry of each of the five columns. Only column[0] sets the row count. A shorter
        // later column throws ArrayIndexOutOfBoundsException, and an empty first column returns an
        // empty list.
        for (int j = 0; j < column[0].length; j++) {
            SnmpVarBind id = column[0][j];
            // Column positions follow the oid array above: 1 is the index, 2 the session, 3 the
            // destination and 4 the source. The destination column comes before the source column.
            SnmpVarBind session = column[1][j];
            SnmpVarBind dst = column[2][j];
            SnmpVarBind src = column[3][j];
            SnmpVarBind type = column[4][j];
            PortMirrorInfo info = new PortMirrorInfo();
            info.setNe(oltNe);
            info.setMirrorindex(SnmpContentUtil.snmpVar2Int(id.getVariable()));
            info.setMirrorDstPort(SnmpContentUtil.snmpVar2Int(dst.getVariable()));
            int srvSession = SnmpContentUtil.snmpVar2Int(session.getVariable());
            int srvPort = SnmpContentUtil.snmpVar2Int(src.getVariable());
            info.setMirrorSession(srvSession);
            info.setSrcPort(srvPort);
            // The source port is kept both as an int and as its decimal string, so 3 becomes "3".
            info.setMirrorSrcPort(srvPort+"");
            info.setMirrorType(com.dradetia.lorvero.framework.bo.cm.enums.mdu.MirrorType.getMirrorType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
            infoList.add(info);
        }
        return infoList;
    }
    @Override
    public void setPortMirrorInfo(EqNaming oltNe, List<PortMirrorInfo> MirrorInfo) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Each entry's fields are sent as separate writes, so a failure partway leaves the earlier
        // writes applied on the device.
        for(PortMirrorInfo info : MirrorInfo){
            // one mirror entry is written for each comma-separated source port
            String[] srcPort=info.getMirrorSrcPort().split(",");
            // With "1,2,3" this loop runs three times, re-sending the same session, destination,
            // type and action with a different source each pass. Trailing commas are dropped by
            // split. An empty string or spaces make parseInt throw.
            for(int i=0;i<srcPort.length;i++){
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.1.0",new SnmpInt(info.getMirrorSession()));
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.2.0",new SnmpInt(info.getMirrorDstPort()));
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.3.0",new SnmpInt(Integer.parseInt(srcPort[i])));
                int n=info.getMirrorType().getValue();
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.4.0",new SnmpInt(n));
                // The action is written last in each group, after the fields it applies to. Keep
                // it after them when adding fields.
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.3.5.0",new SnmpInt(info.getAction().getValue()));
            }
        }
    }

    @Override
    public OnuPriPortInfo getOnuPriPortInfo(EqNaming oltNe, int port, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Table index is ".pon.auth.port". For example, PON 2, auth 5, port 3 gives ".2.5.3".
        String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo() + "." + port;
        // Each read is a separate SNMP request, so this method makes seven round trips.
        SnmpVarBind macLimit          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.1.1.4" + index); //pri mac limit
        SnmpVarBind pkgSuppressBroadcast = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.2.1.4" + index); //pri pkg broadcast
        SnmpVarBind pkgSuppressMulticast = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.2.1.5" + index); //pri pkg multicast
        SnmpVarBind pkgSuppressUnkown    = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.2.1.6" + index); //pri pkg unknown
        SnmpVarBind modeControl          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.3.1.4" + index); //pri port model control
        SnmpVarBind modeStatus           = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.4.1.4" + index); //pri port model status
        SnmpVarBind macLimitEthNo        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.1.1.3" + index);
        OnuPriPortInfo info = new OnuPriPortInfo();
        EqNaming portNaming=EqNamingFactory.createPortNaming(onuParam.getOnuNaming().getNe(),1,port);
        info.setNe(portNaming);
        info.setPonNo(onuParam.getPonPortNo());
        info.setOnuNo(onuParam.getAuthNo());
        // The port number is taken from the device's own column, not from the port argument used
        // to build the index.
        info.setPortNo(SnmpContentUtil.snmpVar2Int(macLimitEthNo.getVariable()));
        info.setPriMacLimit(SnmpContentUtil.snmpVar2Int(macLimit.getVariable()));
        info.setPriPkgBroadcast(SnmpContentUtil.snmpVar2Int(pkgSuppressBroadcast.getVariable()));
        info.setPriPkgMulticast(SnmpContentUtil.snmpVar2Int(pkgSuppressMulticast.getVariable()));
        info.setPriPkgUnknown(SnmpContentUtil.snmpVar2Int(pkgSuppressUnkown.getVariable()));
        // Control and status are both decoded with the PriModeControl enum.
        info.setPriModeControl(PriModeControl.getPriModeControl(SnmpContentUtil.snmpVar2Int(modeControl.getVariable())));
        info.setPriPortModeStatus(PriModeControl.getPriModeControl(SnmpContentUtil.snmpVar2Int(modeStatus.getVariable())));

        return info;
    }

    @Override
    public OnuPriGlobalInfo getOnuPRIGlobalInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        OnuPriGlobalInfo info = new OnuPriGlobalInfo();
        // Here the NE is the OLT naming; the WiFi readers set the ONU device name instead.
        info.setNe(oltNe);

        // Index is ".pon.auth", with no port part, because these are per-ONU values.
        String oid = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();

        SnmpVarBind pon          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.3.1.1" + oid);
        SnmpVarBind onus          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.3.1.2" + oid);
        SnmpVarBind igmpEnable          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.1.1.3" + oid);
        SnmpVarBind catvEnable          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.2.1.3" + oid);
        SnmpVarBind ctcoamEnable          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.3.1.3" + oid);
        SnmpVarBind isolateEnable          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.7.1.3" + oid);

        info.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
        info.setPriONU(SnmpContentUtil.snmpVar2Int(onus.getVariable()));
        int igmp=SnmpContentUtil.snmpVar2Int(igmpEnable.getVariable());
        int catv=SnmpContentUtil.snmpVar2Int(catvEnable.getVariable());
        int ctcoam=SnmpContentUtil.snmpVar2Int(ctcoamEnable.getVariable());
        int isolate=SnmpContentUtil.snmpVar2Int(isolateEnable.getVariable());
        // A value of -1 is stored as null rather than passed to Enable.getEnable.
        // setOnuPRIGlobalInfo skips a group whose enable is null, so such a value is not written
        // back.
        if(isolate==-1){
            info.setPortIsolateEnable(null);
        }else{
            info.setPortIsolateEnable(Enable.getEnable(isolate));
        }
        if(igmp==-1){
            info.setIgmpEnable(null);
        }else{
            info.setIgmpEnable(Enable.getEnable(igmp));
        }
        if(catv==-1){
            info.setCatvEnable(null);
        }else{
            info.setCatvEnable(Enable.getEnable(catv));
        }
        if(ctcoam==-1){
            info.setCtcOAMEnable(null);
        }else{
            info.setCtcOAMEnable(Enable.getEnable(ctcoam));
        }

        return  info;
    }

    @Override
    public void setOnuPRIGlobalInfo(EqNaming oltNe, OnuPriGlobalInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // A group is written only when its action is ADD and its enable value is set. Any other
        // action, or a null enable, skips the group without error. The four groups are
        // independent, so one can be sent while the others are skipped.
        if(info.getIgmpAction()==Action.ADD &&info.getIgmpEnable()!=null){
            // PON and ONU numbers are re-sent with every group because each group has its own
            // scalar objects.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.1.1.0",new SnmpInt(info.getPriPON()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.1.2.0",new SnmpInt(info.getPriONU()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.1.3.0",new SnmpInt(info.getIgmpEnable().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.1.4.0",new SnmpInt(info.getIgmpAction().getValue()));
        }

        if(info.getCatvAction()==Action.ADD &&info.getCatvEnable()!=null){
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.2.1.0",new SnmpInt(info.getPriPON()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.2.2.0",new SnmpInt(info.getPriONU()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.2.3.0",new SnmpInt(info.getCatvEnable().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.2.4.0",new SnmpInt(info.getCatvAction().getValue()));
        }

        if(info.getCtcOAMAction()==Action.ADD&&info.getCtcOAMEnable()!=null){
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.3.1.0",new SnmpInt(info.getPriPON()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.3.2.0",new SnmpInt(info.getPriONU()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.3.3.0",new SnmpInt(info.getCtcOAMEnable().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.3.4.0",new SnmpInt(info.getCtcOAMAction().getValue()));
        }
        if(info.getIsolateAction()==Action.ADD&&info.getPortIsolateEnable()!=null){
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.7.1.0",new SnmpInt(info.getPriPON()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.7.2.0",new SnmpInt(info.getPriONU()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.7.3.0",new SnmpInt(info.getPortIsolateEnable().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.7.4.0",new SnmpInt(info.getIsolateAction().getValue()));
        }
    }

    @Override
    public OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming oltNe, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        OnuPriWifiSwichInfo info = new OnuPriWifiSwichInfo();
        info.setNe(onuParam.getDeviceName());

        String oid = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo();
        // Reads come from the ".3.2.4" table; the matching writes go to the ".3.1.4" scalars in
        // the overload below.
        SnmpVarBind pon  = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.4.1.1" + oid);
        SnmpVarBind onu  = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.4.1.2" + oid);
        SnmpVarBind APModuleS  = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.4.1.3" + oid);
        SnmpVarBind Country  = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.4.1.4" + oid);
        SnmpVarBind ChannelS  = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.4.1.5" + oid);
        SnmpVarBind StandardS  = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.4.1.6" + oid);
        SnmpVarBind Power  = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.4.1.7" + oid);
        info.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
        info.setPriONU(SnmpContentUtil.snmpVar2Int(onu.getVariable()));
        info.setApModuleS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(APModuleS.getVariable())));
        info.setPriWifiContry(WifiAddress.getEnable(SnmpContentUtil.snmpVar2Int(Country.getVariable())));
        info.setPriWifiStandard(WifiStandard.getEnable(SnmpContentUtil.snmpVar2Int(StandardS.getVariable())));
        info.setPriWifiChannel(SnmpContentUtil.snmpVar2Int(ChannelS.getVariable()));
        info.setPriWifiPower(SnmpContentUtil.snmpVar2Int(Power.getVariable()));

        return info;
    }

    @Override
    public void setOnuPRIGlobalInfo(EqNaming oltNe, OnuPriWifiSwichInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.4.1.0",new SnmpInt(info.getPriPON()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.4.2.0",new SnmpInt(info.getPriONU()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.4.3.0",new SnmpInt(info.getApModuleS().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.4.4.0",new SnmpInt(info.getPriWifiContry().getValue()));
            // Channel and power are sent as raw ints; the other fields in this group go through
            // their enum's getValue.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.4.5.0",new SnmpInt(info.getPriWifiChannel()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.4.6.0",new SnmpInt(info.getPriWifiStandard().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.4.7.0",new SnmpInt(info.getPriWifiPower()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.4.8.0",new SnmpInt(info.getAction().getValue()));
    }

    @Override
    public List<OnuPriWifiSsidInfo> getOnuPriWifiSSIDInfo(EqNaming oltNe, OnuParam onuParam) {

        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OnuPriWifiSsidInfo> infos=new ArrayList<OnuPriWifiSsidInfo>();
        // Always queries SSID numbers 1 to 4 and returns exactly four entries, whatever the device
        // has configured. The index is ".pon.auth.ssid", for example ".2.5.1" to ".2.5.4".
        for(int i=1;i<5;i++){
            String index = "." + onuParam.getPonPortNo() + "." + onuParam.getAuthNo() + "." + i;
            OnuPriWifiSsidInfo info = new OnuPriWifiSsidInfo();
            info.setNe(onuParam.getDeviceName());

            // Twenty-one separate reads per SSID, so 84 requests for one call.
            SnmpVarBind ponS          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.1" + index);
            SnmpVarBind onuS          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.2" + index);
            SnmpVarBind idS          = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.3" + index);
            SnmpVarBind nameS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.4" + index);
            SnmpVarBind enableS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.5" + index);
            SnmpVarBind hideS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.6" + index);
            SnmpVarBind authModeS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.7" + index);
            SnmpVarBind encryTpeS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.8" + index);
            SnmpVarBind preshareKeyS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.9" + index);
            SnmpVarBind wpaRekeyIntervalS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.10" + index);
            SnmpVarBind radiusServIpTypeS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.11" + index);
            SnmpVarBind radiusServIp        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.12" + index);
            SnmpVarBind radiusServIpPrefixLenS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.13" + index);
            SnmpVarBind radiusPortS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.14" + index);
            SnmpVarBind radiusKeyS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.15" + index);
            SnmpVarBind wepEncryptionLevelS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.16" + index);
            SnmpVarBind wepKeyIndexS        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.17" + index);
            SnmpVarBind wepKey1S        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.18" + index);
            SnmpVarBind wepKey2S        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.19" + index);
            SnmpVarBind wepKey3S        = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.20" + index);
            SnmpVarBind wepKey4S         = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.2.5.1.21" + index);

            // The same SSID id column fills both the long id and the int SSID id.
            info.setId(SnmpContentUtil.snmpVar2Long(idS.getVariable()));
            info.setPriWifiSsidIdS(SnmpContentUtil.snmpVar2Int(idS.getVariable()));

            info.setPriPON(SnmpContentUtil.snmpVar2Int(ponS.getVariable()));
            info.setPriONU(SnmpContentUtil.snmpVar2Int(onuS.getVariable()));
            // Name, keys and server address are read as strings; the other columns are read as
            // ints.
            info.setPriWifiSsidNameS(SnmpContentUtil.snmpVar2Str(nameS.getVariable()));
            info.setPriWifiSsidEnableS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(enableS.getVariable())));
            info.setPriWifiSsidHideS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(hideS.getVariable())));
            info.setPriWifiSsidAuthMode(SsidAuthMode.getEnumName(SnmpContentUtil.snmpVar2Int(authModeS.getVariable())));
            info.setPriWifiSsidEncryTpeS(SsidEncryTpeS.getEnumName(SnmpContentUtil.snmpVar2Int(encryTpeS.getVariable())));
            info.setPriSsidPreshareKeyS(SnmpContentUtil.snmpVar2Str(preshareKeyS.getVariable()));
            info.setPriSsidWpaRekeyIntervalS(SnmpContentUtil.snmpVar2Int(wpaRekeyIntervalS.getVariable()));
            // The RADIUS server IP type is decoded with ServIpTypeS; the address itself comes from
            // a separate column.
            info.setPriSsidRadiusServIpTypeS(ServIpTypeS.getEnumName(SnmpContentUtil.snmpVar2Int(radiusServIpTypeS.getVariable())));
            info.setPriSsidRadiusServIp(SnmpContentUtil.snmpVar2Str(radiusServIpTypeS.getVariable()));
            info.setPriSsidRadiusServIp(SnmpContentUtil.snmpVar2Str(radiusServIp.getVariable()));
            info.setPriSsidRadiusServIpPrefixLenS(SnmpContentUtil.snmpVar2Int(radiusServIpPrefixLenS.getVariable()));
            info.setPriSsidRadiusPortS(SnmpContentUtil.snmpVar2Int(radiusPortS.getVariable()));
            info.setPriSsidRadiusKeyS(SnmpContentUtil.snmpVar2Str(radiusKeyS.getVariable()));
            info.setPriSsidWepEncryptionLevelS(SsidWepEncryptionLevelS.getEnumName(SnmpContentUtil.snmpVar2Int(wepEncryptionLevelS.getVariable())));
            info.setPriSsidWepKeyIndexS(SnmpContentUtil.snmpVar2Int(wepKeyIndexS.getVariable()));
            info.setPriSsidWepKey1S(SnmpContentUtil.snmpVar2Str(wepKey1S.getVariable()));
            info.setPriSsidWepKey2S(SnmpContentUtil.snmpVar2Str(wepKey2S.getVariable()));
            info.setPriSsidWepKey3S(SnmpContentUtil.snmpVar2Str(wepKey3S.getVariable()));
            info.setPriSsidWepKey4S(SnmpContentUtil.snmpVar2Str(wepKey4S.getVariable()));
            infos.add(info);
        }
        return infos;
    }

	/**
	 * Each entry is handled on its own, in list order, as a series of single-value sets. An empty
	 * list sends nothing.
	 */
	@Override
	public void setOnuPriWanConnInfo(EqNaming oltNe, List<OnuPriWanConnInfo> info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(OnuPriWanConnInfo infos: info){
			if(infos.getAction() == Action.ADD){	
				if(infos.getId() == null){
					addPriConnType(oltNe, info);
				}
				// PON, ONU and connection index go first because the later writes in this group
				// refer to the connection they select.
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.1.0", new SnmpInt(infos.getPriPON()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.2.0", new SnmpInt(infos.getPriONU()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.3.0", new SnmpInt(infos.getPriConnIndex()));
				// -1 marks a value that was not configured
				int connType = -1;
				int connMode = -1;
				int connVlan = -1;
				if(infos.getPriConnTypeCfg() != null){
					connType = infos.getPriConnTypeCfg().getValue();
				}
				if(infos.getPriConnModeCfg() != null){
					connMode = infos.getPriConnModeCfg().getValue();
				}
				if(infos.getPriConnVlanMode() != null){
					connVlan = infos.getPriConnVlanMode().getValue();
				}
				// Without a connection type, binding, WAN mode and VLAN settings are all skipped
				// and only the action is written.
				if(connType != -1){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.4.0", new SnmpInt(infos.getPriConnBindLan()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.5.0", new SnmpInt(infos.getPriConnBindSsid()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.6.0", new SnmpInt(infos.getPriWanMode().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.7.0", new SnmpInt(connType));		
					// NAT and addressing mode apply only to connection type 1. Mode 1 sends static
					// addresses and mode 2 sends PPPoE settings. A null field is not sent, so its
					// value on the device is left as it was.
					if(connType == 1){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.10.0", new SnmpInt(infos.getPriConnNatEnable().getValue()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.11.0", new SnmpInt(infos.getPriConnModeCfg().getValue()));
						if(connMode == 1){
							if(infos.getPriConnIpAddress() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.12.0", new SnmpIpAddress(infos.getPriConnIpAddress()));
							}
							if(infos.getPriConnIpMask() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.13.0", new SnmpIpAddress(infos.getPriConnIpMask()));
							}
							if(infos.getPriConnGateway() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.14.0", new SnmpIpAddress(infos.getPriConnGateway()));
							}
							if(infos.getPriConnMasterDns() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.15.0", new SnmpIpAddress(infos.getPriConnMasterDns()));
							}
							if(infos.getPriConnSlaveDns() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.16.0", new SnmpIpAddress(infos.getPriConnSlaveDns()));
							}
						}else if(connMode == 2){
							if(infos.getPriConnPppoeProxy() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.17.0", new SnmpInt(infos.getPriConnPppoeProxy().getValue()));
							}
							if(infos.getPriConnPppoeUsername() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.18.0", new SnmpString(infos.getPriConnPppoeUsername()));
							}
							if(infos.getPriConnPppoePassword() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.19.0", new SnmpString(infos.getPriConnPppoePassword()));
							}
							if(infos.getPriConnPppoeSerName() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.20.0", new SnmpString(infos.getPriConnPppoeSerName()));
							}
							if(infos.getPriConnPppoeMode() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.21.0", new SnmpInt(infos.getPriConnPppoeMode().getValue()));
							}
						}
					}
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.23.0", new SnmpInt(connVlan));
					// A VLAN mode of 0 stops here; any other value goes on to the QinQ, VLAN and
					// CoS fields.
					if(connVlan != 0){
						if(infos.getPriConnQinqEnable() != null){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.27.0", new SnmpInt(infos.getPriConnQinqEnable().getValue()));
						}
						// Zero or negative numbers count as unset and are not sent, so these
						// fields cannot be set to 0 from here.
						if(infos.getPriConnQinqTpid() > 0){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.28.0", new SnmpInt(infos.getPriConnQinqTpid()));
						}
						if(infos.getPriConnWanSvlan() > 0){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.29.0", new SnmpInt(infos.getPriConnWanSvlan()));
						}
						if(infos.getPriConnSvlanCos() > 0){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.30.0", new SnmpInt(infos.getPriConnSvlanCos()));
						}
						
						if(infos.getPriConnQosEnable() != null){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.22.0", new SnmpInt(infos.getPriConnQosEnable().getValue()));
						}
						if(infos.getPriConnVlanId() > 0){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.8.0", new SnmpInt(infos.getPriConnVlanId()));
						}
						if(infos.getPriConnCos() > 0){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.9.0", new SnmpInt(infos.getPriConnCos()));
						}
						// Translation fields apply only in VLAN mode 2.
						if(connVlan == 2){
							if(infos.getPriConnTranslationEnable() != null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.24.0", new SnmpInt(infos.getPriConnTranslationEnable().getValue()));
							}
							if(infos.getPriConnTranslationVlan() > 0){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.25.0", new SnmpInt(infos.getPriConnTranslationVlan()));
							}
							if(infos.getPriConnTranslationCos() > 0){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.26.0", new SnmpInt(infos.getPriConnTranslationCos()));
							}
						}
					}
				}
				// The action value is written after every field of the connection, so the device
				// sees the complete entry before the action is requested.
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.3.31.0", new SnmpInt(infos.getAction().getValue()));
			}else if(infos.getAction() == Action.DELETE){
				// Deletion uses its own group: the same three index values, then 1 to trigger the
				// removal.
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.2.1.0", new SnmpInt(infos.getPriPON()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.2.2.0", new SnmpInt(infos.getPriONU()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.2.3.0", new SnmpInt(infos.getPriConnIndex()));
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.2.4.0", new SnmpInt(1));
			}
			// applies the pending connection change on the ONU
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.4.1.0", new SnmpInt(infos.getPriPON()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.4.2.0", new SnmpInt(infos.getPriONU()));
			// This apply step runs for every entry. An action that is neither ADD nor DELETE sends
			// only these three writes.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.4.3.0", new SnmpInt(infos.getAction().getValue()));
		}
	}

	@Override
	public void setOnuPriPortMacLimit(EqNaming oltNe, OnuPriPortInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = new String[]{
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.1.1.0",
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.1.2.0",
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.1.3.0",
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.1.4.0",
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.1.5.0"
				};
		SnmpVar[] vars = new SnmpVar[]{
				new SnmpInt(info.getPonNo()),
				new SnmpInt(info.getOnuNo()),
				new SnmpInt(info.getPortNo()),
				new SnmpInt(info.getPriMacLimit()),
				new SnmpInt(info.getPriPortAction().getValue())
				};
		// The oids and vars arrays pair up by position, so both must keep the same order and
		// length.
		operator.setValues(oids, vars, new int[]{1});
	}

	@Override
	public void setOnuPriPortPkgSuppress(EqNaming oltNe, OnuPriPortInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.2.1.0", new SnmpInt(info.getPonNo()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.2.2.0", new SnmpInt(info.getOnuNo()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.2.3.0", new SnmpInt(info.getPortNo()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.2.4.0", new SnmpInt(info.getPriPkgBroadcast()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.2.5.0", new SnmpInt(info.getPriPkgMulticast()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.2.6.0", new SnmpInt(info.getPriPkgUnknown()));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.1.5.0", new SnmpInt(info.getPriPortAction().getValue()));
	}

	@Override
	public void setOnuPriPortModeControl(EqNaming oltNe, OnuPriPortInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		String[] oids = new String[]{
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.3.1.0",
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.3.2.0",
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.3.3.0",
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.3.4.0",
				".1.3.6.1.4.1.37950.1.1.5.12.4.1.3.5.0"
				};
		SnmpVar[] vars = new SnmpVar[]{
				new SnmpInt(info.getPonNo()),
				new SnmpInt(info.getOnuNo()),
				new SnmpInt(info.getPortNo()),
				new SnmpInt(info.getPriModeControl().getValue()),
				new SnmpInt(info.getPriPortAction().getValue())
				};
		// The oids and vars arrays pair up by position, so both must keep the same order and
		// length.
		operator.setValues(oids, vars, new int[]{1});
	}

	@Override
	public void setOnuFactoryReset(EqNaming oltNe, int ponNo, int onuNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The PON and ONU indexes are written before the trigger value 1, which acts on them.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.8.1.0", new SnmpInt(ponNo));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.8.2.0", new SnmpInt(onuNo));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.8.3.0", new SnmpInt(1));
	}

	@Override
	public void setMacClean(EqNaming oltNe, int ponNo, int onuNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The PON and ONU indexes are written before the trigger value 1, which acts on them.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.9.1.0", new SnmpInt(ponNo));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.9.2.0", new SnmpInt(onuNo));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.9.3.0", new SnmpInt(1));
	}

	@Override
	public void setSaveOnuConfig(EqNaming oltNe, int ponNo, int onuNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// The PON and ONU indexes are written before the trigger value 1, which acts on them.
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.10.1.0", new SnmpInt(ponNo));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.10.2.0", new SnmpInt(onuNo));
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.10.3.0", new SnmpInt(1));
	}

	@Override
	public List<AlarmControlInfo> getAlarmControlInfo(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<AlarmControlInfo> infoList = new ArrayList<AlarmControlInfo>();
		String[] oids = new String[]{
				".1.3.6.1.4.1.37950.1.1.5.10.13.4.2.1.1",
				".1.3.6.1.4.1.37950.1.1.5.10.13.4.2.1.2",
				".1.3.6.1.4.1.37950.1.1.5.10.13.4.2.1.3",
				".1.3.6.1.4.1.37950.1.1.5.10.13.4.2.1.4",
				".1.3.6.1.4.1.37950.1.1.5.10.13.4.2.1.5",
				".1.3.6.1.4.1.37950.1.1.5.10.13.4.2.1.6"
				};
		// The row count comes from the first column. The other five columns are read at the same
		// positions, so each must be at least as long as the first. An empty table yields an empty
		// list.
		SnmpVarBind[][] columns = operator.getColumns(oids);
		SnmpVarBind[] snmpVarBinds = columns[0];
		for (int j = 0; j < snmpVarBinds.length; j++) {
			SnmpVarBind alarmControlIdSvb = columns[0][j];
			SnmpVarBind alarmControlTypeSvb = columns[1][j];
			SnmpVarBind alarmPrintStatusSvb = columns[2][j];
			SnmpVarBind alarmRecordStatusSvb = columns[3][j];
			SnmpVarBind alarmTrapStatusSvb = columns[4][j];
			SnmpVarBind alarmRemoteStatusSvb = columns[5][j];
			AlarmControlInfo info = new AlarmControlInfo();
			info.setNe(oltNe);
			infoList.add(info);
			info.setAlarmIndex(SnmpContentUtil.snmpVar2Int(alarmControlIdSvb
					.getVariable()));
			// The type column is read as a string and mapped by AlarmControlType, while the four
			// status columns are read as integers.
			info.setAlarmType(AlarmControlType
					.getAlarmControlType(SnmpContentUtil
							.snmpVar2Str(alarmControlTypeSvb.getVariable())));
			info.setAlarmPrintStatus(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(alarmPrintStatusSvb.getVariable())));
			info.setAlarmRecordStatus(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(alarmRecordStatusSvb.getVariable())));
			info.setAlarmTrapStatus(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(alarmTrapStatusSvb.getVariable())));
			info.setAlarmRemoteStatus(Enable.getEnable(SnmpContentUtil
					.snmpVar2Int(alarmRemoteStatusSvb.getVariable())));
		}
		return infoList;
	}

	@Override
	public void setAlarmControlInfo(EqNaming oltNe, List<AlarmControlInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(AlarmControlInfo info: infos){
			int controlType = info.getAlarmType().getValue();
			// all four outputs share one status: set them in a single request
			if(info.getAlarmPrintStatus() == info.getAlarmRecordStatus()
					&& info.getAlarmTrapStatus() == info.getAlarmRemoteStatus()
					&& info.getAlarmPrintStatus() == info.getAlarmTrapStatus()){
				int outPutType = AlarmOutputType.All.getValue();
				int controlEnable = info.getAlarmPrintStatus().getValue();
				setAlarmControlInfoSBI(operator, controlType, outPutType, controlEnable);
			}else{
				// Otherwise only outputs flagged as edited are sent, each as its own request. An
				// entry with no edit flags sends nothing.
				if(info.isEditPrint()){
					int outPutType = AlarmOutputType.Print.getValue();
					int controlEnable = info.getAlarmPrintStatus().getValue();
					setAlarmControlInfoSBI(operator, controlType, outPutType, controlEnable);
				}
				if(info.isEditRecord()){
					int outPutType = AlarmOutputType.Record.getValue();
					int controlEnable = info.getAlarmRecordStatus().getValue();
					setAlarmControlInfoSBI(operator, controlType, outPutType, controlEnable);
				}
				if(info.isEditRemote()){
					int outPutType = AlarmOutputType.Remote.getValue();
					int controlEnable = info.getAlarmRemoteStatus().getValue();
					setAlarmControlInfoSBI(operator, controlType, outPutType, controlEnable);
				}
				if(info.isEditTrap()){
					int outPutType = AlarmOutputType.Trap.getValue();
					int controlEnable = info.getAlarmTrapStatus().getValue();
					setAlarmControlInfoSBI(operator, controlType, outPutType, controlEnable);
				}
			}
		}
	}

	/**
	 * Writes type, output and enable, then 1 as the final write so the device acts on the three
	 * values just set.
	 */
	private void setAlarmControlInfoSBI(SnmpOperator operator, int controlType,
			int outPutType, int controlEnable) {
		// All four objects are scalars, hence the ".0" instance suffix.
		String index  = ".0";
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.1.1"+index, new SnmpInt(controlType), new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.1.2"+index, new SnmpInt(outPutType), new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.1.3"+index, new SnmpInt(controlEnable), new int[]{1});
		operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.1.4"+index, new SnmpInt(1), new int[]{1});	
	}
    @Override
    public List<AlarmControlThIdInfo> getAlarmCtrlThidInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<AlarmControlThIdInfo> infoList = new ArrayList<>();
        String[] oids = new String[]{
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.1",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.2",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.3",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.4",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.5",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.6",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.7",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.8"
        };
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        // The row count comes from column 0 only, and the other seven columns are indexed with the
        // same j. Every column must therefore return at least as many rows as column 0. An empty
        // table gives an empty list.
        for (int j = 0; j < snmpVarBinds.length; j++) {
            SnmpVarBind alarmCtrlThldIdSvb = columns[0][j];
            SnmpVarBind alarmCtrlThldTypeSvb = columns[1][j];
            SnmpVarBind alarmPrintThldStatusSvb = columns[2][j];
            SnmpVarBind alarmRecordThldStatusSvb = columns[3][j];
            SnmpVarBind alarmTrapThldStatusSvb = columns[4][j];
            SnmpVarBind alarmRemoteThldStatusSvb = columns[5][j];
            SnmpVarBind alarmCtrlThldAlarmSvb = columns[6][j];
            SnmpVarBind alarmCtrlThldClearSvb = columns[7][j];
            AlarmControlThIdInfo info = new AlarmControlThIdInfo();
            info.setNe(oltNe);
            // The item is added before its fields are filled in. If a conversion below throws, the
            // exception leaves the method and the list is never returned.
            infoList.add(info);
            info.setAlarmThidIndex(SnmpContentUtil.snmpVar2Int(alarmCtrlThldIdSvb.getVariable()));
            info.setAlarmThidType(AlarmCtrlThIdType.getAlarmCtrlThIdType(SnmpContentUtil.snmpVar2Int(alarmCtrlThldTypeSvb.getVariable())));
            info.setAlarmPrintThidStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alarmPrintThldStatusSvb.getVariable())));
            info.setAlarmRecordThidStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alarmRecordThldStatusSvb.getVariable())));
            info.setAlarmTrapThidStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alarmTrapThldStatusSvb.getVariable())));
            info.setAlarmRemoteThidStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alarmRemoteThldStatusSvb.getVariable())));
            String alarmThid = SnmpContentUtil.snmpVar2Str(alarmCtrlThldAlarmSvb.getVariable());
            String clearThid = SnmpContentUtil.snmpVar2Str(alarmCtrlThldClearSvb.getVariable());
            // the device reports an empty threshold as "NULL"
            info.setAlarmThidAlarm(alarmThid.equals("NULL") ? "" : alarmThid);
            info.setAlarmThidClear(clearThid.equals("NULL") ? "" : clearThid);
        }
        return infoList;
    }

    @Override
    public void setAlarmCtrlThidInfo(EqNaming oltNe, List<AlarmControlThIdInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (AlarmControlThIdInfo info : infos) {
            // When print, record, remote and trap all hold the same status, one write with output
            // type All covers every channel, and the edit flags are not consulted. Otherwise each
            // channel whose edit flag is set gets its own full write sequence. One item can
            // therefore cost up to four sequences of six sets each.
            if (info.getAlarmPrintThidStatus() == info.getAlarmRecordThidStatus()
                    && info.getAlarmRemoteThidStatus() == info.getAlarmTrapThidStatus()
                    && info.getAlarmPrintThidStatus() == info.getAlarmRemoteThidStatus()) {
                // The status is taken from print, which equals the other three here.
                int outPutType = AlarmOutputType.All.getValue();
                int controlEnable = info.getAlarmPrintThidStatus().getValue();
                setAlarmCtrlThidInfoSBI(operator, info, outPutType, controlEnable);
            } else {
                // Channels whose edit flag is clear are not written, even if their status differs
                // from the device.
                if (info.isEditPrint()) {
                    int outPutType = AlarmOutputType.Print.getValue();
                    int controlEnable = info.getAlarmPrintThidStatus().getValue();
                    setAlarmCtrlThidInfoSBI(operator, info, outPutType, controlEnable);
                }
                if (info.isEditRecord()) {
                    int outPutType = AlarmOutputType.Record.getValue();
                    int controlEnable = info.getAlarmRecordThidStatus().getValue();
                    setAlarmCtrlThidInfoSBI(operator, info, outPutType, controlEnable);
                }
                if (info.isEditRemote()) {
                    int outPutType = AlarmOutputType.Remote.getValue();
                    int controlEnable = info.getAlarmRemoteThidStatus().getValue();
                    setAlarmCtrlThidInfoSBI(operator, info, outPutType, controlEnable);
                }
                if (info.isEditTrap()) {
                    int outPutType = AlarmOutputType.Trap.getValue();
                    int controlEnable = info.getAlarmTrapThidStatus().getValue();
                    setAlarmCtrlThidInfoSBI(operator, info, outPutType, controlEnable);
                }
            }
        }
    }
    /**
     * 批量设置操作-分支
     * 单个设置操作
     * 设置操作
     */
    private void setAlarmCtrlThidInfoSBI(SnmpOperator operator, AlarmControlThIdInfo info, int outPutType, int controlEnable) {
        // Every field goes to the same scalar instance, so each call overwrites the values staged
        // by the previous one. Keep the six sets in this order. The fixed value 1 in the sixth
        // object is always written after the five values it goes with.
        String index = ".0";
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.3.1" + index, new SnmpInt(info.getAlarmThidType().getValue()), new int[]{1});
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.3.2" + index, new SnmpInt(outPutType), new int[]{1});
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.3.3" + index, new SnmpInt(controlEnable), new int[]{1});
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.3.4" + index, new SnmpString(info.getAlarmThidAlarm()), new int[]{1});
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.3.5" + index, new SnmpString(info.getAlarmThidClear()), new int[]{1});
        // Always 1, written last in the sequence.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.3.6" + index, new SnmpInt(1), new int[]{1});
    }

    @Override
    public void onuBatchUpgradeImage(EqNaming ne, OnuBatchUpgrade info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // Same pattern as the alarm sequence: the image name and server IP are set first, and the
        // fixed value 1 is written last.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.2.4.1.0", new SnmpString(info.getImageName()), new int[]{1});
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.2.4.2.0", new SnmpIpAddress(info.getServerIp()), new int[]{1});
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.2.4.3.0", new SnmpInt(1), new int[]{1});
    }

    @Override
    public void onuBatchUpgradeSelect(EqNaming ne, List<OnuBatchUpgradeOnuList> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // Each entry is written as port, selection string, then action, into the same scalars. One
        // entry's triple must finish before the next begins. An empty list sends nothing.
        for (OnuBatchUpgradeOnuList selectOnu : infos) {
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.2.5.1.0", new SnmpInt(selectOnu.getPonPort()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.2.5.2.0", new SnmpString(selectOnu.getSelectOnus()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.2.5.3.0", new SnmpInt(selectOnu.getSelectAction().getValue()), new int[]{1});
        }
    }

    @Override
    public List<OnuBatchUpgradeOnuList> getOnuBatchUpgradeSelect(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<OnuBatchUpgradeOnuList> infos = new ArrayList<>();
        String[] oids = new String[]{
                ".1.3.6.1.4.1.37950.1.1.5.12.2.2.6.1.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.2.2.6.1.2"
        };
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        // Rows come from column 0, and column 1 is indexed by the same j. It must have at least as
        // many rows.
        for (int j = 0; j < snmpVarBinds.length; j++) {
            SnmpVarBind ponSvb = columns[0][j];
            SnmpVarBind selectOnuSvb = columns[1][j];
            String selectOnu = SnmpContentUtil.snmpVar2Str(selectOnuSvb.getVariable());
            // Rows whose selection reads "NULL" are dropped. The result can hold fewer items than
            // the table has rows, and only ports with a selection appear.
            if (!selectOnu.equals("NULL")) {
                OnuBatchUpgradeOnuList info = new OnuBatchUpgradeOnuList();
                infos.add(info);
                info.setNe(ne);
                info.setPonPort(SnmpContentUtil.snmpVar2Int(ponSvb.getVariable()));
                info.setSelectOnus(selectOnu);
            }
        }
        return infos;
    }

    @Override
    public void onuBatchUpgradeAction(EqNaming ne, int action) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // The action code is sent as given, with no mapping or range check here.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.2.7.1.0", new SnmpInt(action), new int[]{1});
    }

    @Override
    public List<OnuBatchUpgradeStatus> getOnuBatchUpgradeStatus(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<OnuBatchUpgradeStatus> infos = new ArrayList<>();
        String[] oids = new String[]{
                ".1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.4",
                ".1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.5"
        };
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        // Column 0 sets the row count, and all five columns must be at least that long. Status and
        // progress are kept as raw strings with no "NULL" handling, unlike the other tables.
        for (int j = 0; j < snmpVarBinds.length; j++) {
            SnmpVarBind indexSvb = columns[0][j];
            SnmpVarBind ponSvb = columns[1][j];
            SnmpVarBind llidSvb = columns[2][j];
            SnmpVarBind statusSvb = columns[3][j];
            SnmpVarBind processSvb = columns[4][j];
            OnuBatchUpgradeStatus info = new OnuBatchUpgradeStatus();
            infos.add(info);
            info.setStatusIndex(SnmpContentUtil.snmpVar2Int(indexSvb.getVariable()));
            info.setPonPort(SnmpContentUtil.snmpVar2Int(ponSvb.getVariable()));
            info.setOnuLLid(SnmpContentUtil.snmpVar2Int(llidSvb.getVariable()));
            info.setOnuStatus(SnmpContentUtil.snmpVar2Str(statusSvb.getVariable()));
            info.setOnuStatusProcess(SnmpContentUtil.snmpVar2Str(processSvb.getVariable()));
        }
        return infos;
    }

    @Override
    public OnuSipDigitCfg getOnuSipDigitCfg(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Reads the five scalar objects and returns them. No value is written to the device.
        SnmpVarBind ponNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.1.0");
        SnmpVarBind onuNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.2.0");
        SnmpVarBind lockNum = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.3.0");
        SnmpVarBind mapId = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.4.0");
        SnmpVarBind map = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.5.0");
        OnuSipDigitCfg info = new OnuSipDigitCfg();
        info.setNe(oltNe);
        info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuNo.getVariable()));
        info.setPonNo(SnmpContentUtil.snmpVar2Int(ponNo.getVariable()));
        info.setDigBlockNum(SnmpContentUtil.snmpVar2Int(lockNum.getVariable()));
        info.setDigitMap(SnmpContentUtil.snmpVar2Str(map.getVariable()));
        info.setDigMapId(SnmpContentUtil.snmpVar2Int(mapId.getVariable()));
        return info;
    }

    @Override
    public OnuPrivateGlobalInfo getOnuPrivateGlobalInfo(EqNaming oltNe, int srvId) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // srvId is appended as the row index in each table, so all reads address the same service
        // row. The returned srvId comes from the igmp table's id column, not from the argument.
        SnmpVarBind igmpId = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.34.1.1." + srvId);
        SnmpVarBind igmpEnable = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.34.1.2." + srvId);
        operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.35.1.1." + srvId);
        SnmpVarBind catvEnable = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.35.1.2." + srvId);
        operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.36.1.1." + srvId);
        SnmpVarBind ctcOamEnable = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.36.1.2." + srvId);
        operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.42.1.1." + srvId);
        SnmpVarBind ioslaIeEnable = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.42.1.2." + srvId);
        OnuPrivateGlobalInfo info = new OnuPrivateGlobalInfo();
        info.setNe(oltNe);
        info.setSrvId(SnmpContentUtil.snmpVar2Int(igmpId.getVariable()));
        info.setIgmpEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(igmpEnable.getVariable())));
        info.setCatvEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(catvEnable.getVariable())));
        info.setCtcOAMEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ctcOamEnable.getVariable())));
        info.setPortIsolateEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ioslaIeEnable.getVariable())));
        return info;
    }

    @Override
    public void setOnuPrivateGlobalInfo(EqNaming oltNe, OnuPrivateGlobalInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Only sections whose action is ADD are written. Any other action leaves that section
        // untouched. Within a section the enable value is set before the action value.
        if (info.getIgmpAction() == Action.ADD) {
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.31.1.0",
                    new SnmpInt(info.getIgmpEnable().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.31.2.0",
                    new SnmpInt(info.getIgmpAction().getValue()));
        }
        if (info.getCatvAction() == Action.ADD) {
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.32.1.0",
                    new SnmpInt(info.getCatvEnable().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.32.2.0",
                    new SnmpInt(info.getCatvAction().getValue()));
        }
        if (info.getCtcOAMAction() == Action.ADD) {
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.33.1.0",
                    new SnmpInt(info.getCtcOAMEnable().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.33.2.0",
                    new SnmpInt(info.getCtcOAMAction().getValue()));
        }
        // The isolate section uses object 39, not 34, which the wifi setter uses.
        if (info.getIsolateAction() == Action.ADD) {
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.39.1.0",
                    new SnmpInt(info.getPortIsolateEnable().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.39.2.0",
                    new SnmpInt(info.getIsolateAction().getValue()));
        }
    }

    @Override
    public OnuPrivateWifiSwichInfo getOnuPrivateWifiSwichInfo(EqNaming oltNe, int srvId) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        SnmpVarBind id = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.1." + srvId);
        SnmpVarBind module = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.2." + srvId);
        SnmpVarBind country = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.3." + srvId);
        SnmpVarBind channel = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.4." + srvId);
        SnmpVarBind standard = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.5." + srvId);
        SnmpVarBind power = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.6." + srvId);

        OnuPrivateWifiSwichInfo info = new OnuPrivateWifiSwichInfo();
        info.setNe(oltNe);
        info.setSrvId(SnmpContentUtil.snmpVar2Int(id.getVariable()));
        // Country and standard are mapped through their enums' getEnable. Channel and power stay
        // plain integers.
        info.setApModuleS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(module.getVariable())));
        info.setPriWifiContry(WifiAddress.getEnable(SnmpContentUtil.snmpVar2Int(country.getVariable())));
        info.setPriWifiChannel(SnmpContentUtil.snmpVar2Int(channel.getVariable()));
        info.setPriWifiStandard(WifiStandard.getEnable(SnmpContentUtil.snmpVar2Int(standard.getVariable())));
        info.setPriWifiPower(SnmpContentUtil.snmpVar2Int(power.getVariable()));
        return info;
    }

    @Override
    public void setOnuPrivateWifiSwichInfo(EqNaming oltNe, OnuPrivateWifiSwichInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // The service id is written first and the action last. Keep that order so the action
        // follows the id and the five wifi values it goes with.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.1.0", new SnmpInt(info.getSrvId()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.1.0", new SnmpInt(info.getApModuleS().getValue()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.2.0", new SnmpInt(info.getPriWifiContry().getValue()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.3.0", new SnmpInt(info.getPriWifiChannel()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.4.0", new SnmpInt(info.getPriWifiStandard().getValue()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.5.0", new SnmpInt(info.getPriWifiPower()));
        // The action is read from the info object, so it must be set before this call.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.6.0", new SnmpInt(info.getAction().getValue()));
    }

	/**
	 * Writes each entry as a service id, an SSID id, the fields, and then the action. Only enabled
	 * entries send the name and the security fields.
	 */
	@Override
	public void setOnuPrivateWifiSsidInfo(EqNaming oltNe, List<OnuPrivateWifiSsidInfo> info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(OnuPrivateWifiSsidInfo infos : info){
			// These two ids pick the target. Every later write for this entry goes to the same
			// shared scalars, so the ids must come first.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.1.0", new SnmpInt(infos.getSrvId()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.1.0", new SnmpInt(infos.getPriWifiSsidIdS()));
			// DELETE sends only the ids and the action. Any other action needs a non-null enable
			// value, or getValue throws.
			if(infos.getAction()!=Action.DELETE){
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.3.0", new SnmpInt(infos.getPriWifiSsidEnableS().getValue()));
				// A disabled SSID sends only its enable flag. The name, hide, auth, encryption and
				// key objects are left as the device has them.
				if(infos.getPriWifiSsidEnableS().getValue()==1){
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.2.0", new SnmpString(infos.getPriWifiSsidNameS()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.4.0", new SnmpInt(infos.getPriWifiSsidHideS().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.5.0", new SnmpInt(infos.getPriWifiSsidAuthMode().getValue()));
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.6.0", new SnmpInt(infos.getPriWifiSsidEncryTpeS().getValue()));
					// The pre-shared key, RADIUS and WEP groups are checked separately. One entry
					// can send any mix of them.
					if(infos.isPreshareKeyS()){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.7.0", new SnmpString(infos.getPriSsidPreshareKeyS()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.8.0", new SnmpInt(infos.getPriSsidWpaRekeyIntervalS()));
					}
					if(infos.isRadiusService()){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.9.0", new SnmpInt(infos.getPriSsidRadiusServIpTypeS().getValue()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.10.0", new SnmpString(infos.getPriSsidRadiusServIp()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.11.0", new SnmpInt(infos.getPriSsidRadiusServIpPrefixLenS()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.12.0", new SnmpInt(infos.getPriSsidRadiusPortS()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.13.0", new SnmpString(infos.getPriSsidRadiusKeyS()));
					}
					if(infos.isWepKey()){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.14.0", new SnmpInt(infos.getPriSsidWepEncryptionLevelS().getValue()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.15.0", new SnmpInt(infos.getPriSsidWepKeyIndexS()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.16.0", new SnmpString(infos.getPriSsidWepKey1S()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.17.0", new SnmpString(infos.getPriSsidWepKey2S()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.18.0", new SnmpString(infos.getPriSsidWepKey3S()));
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.19.0", new SnmpString(infos.getPriSsidWepKey4S()));
					}
				}
			}
			// The action goes last for every entry. Moving it earlier would send it before the
			// values it applies to.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.20.0", new SnmpInt(infos.getAction().getValue()));
		}
	}

	/**
	 * Reads every row of the 20 columns in one table walk. Column k of the array maps to sub-id
	 * k+1.
	 */
	@Override
	public List<OnuPrivateWifiSsidInfo> getOnuPrivateWifiSsidInfo(EqNaming oltNe, int srvId) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuPrivateWifiSsidInfo> info = new ArrayList<OnuPrivateWifiSsidInfo>();
		String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.1",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.2",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.3",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.4",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.5",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.6",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.7",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.8",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.9",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.10",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.11",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.12",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.13",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.14",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.15",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.16",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.17",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.18",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.19",
				".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.20"};
		// Row j of every column is treated as the same SSID row. This assumes each column returned
		// as many rows as column 0, in the same order.
		SnmpVarBind[][] column = operator.getColumns(oid);
		SnmpVarBind[] snmpVarBind = column[0];
		for(int j=0;j<snmpVarBind.length;j++){
			SnmpVarBind srvid = column[0][j];
			SnmpVarBind idS = column[1][j];
			SnmpVarBind nameS = column[2][j];
			SnmpVarBind enableS = column[3][j];
			SnmpVarBind hideS = column[4][j];
			SnmpVarBind authModeS = column[5][j];
			SnmpVarBind encryTpeS = column[6][j];
			SnmpVarBind preshareKeyS = column[7][j];
			SnmpVarBind wpaRekeyIntervalS = column[8][j];
			SnmpVarBind radiusServIpTypeS = column[9][j];
			SnmpVarBind radiusServIp = column[10][j];
			SnmpVarBind radiusServIpPrefixLenS = column[11][j];
			SnmpVarBind radiusPortS = column[12][j];
			SnmpVarBind radiusKeyS = column[13][j];
			SnmpVarBind wepLevelS = column[14][j];
			SnmpVarBind wepKeyIndexS = column[15][j];
			SnmpVarBind wepKey1S = column[16][j];
			SnmpVarBind wepKey2S = column[17][j];
			SnmpVarBind wepKey3S = column[18][j];
			SnmpVarBind wepKey4S = column[19][j];
			OnuPrivateWifiSsidInfo infos = new OnuPrivateWifiSsidInfo();
			infos.setNe(oltNe);
			infos.setSrvId(SnmpContentUtil.snmpVar2Int(srvid.getVariable()));
			infos.setPriWifiSsidIdS(SnmpContentUtil.snmpVar2Int(idS.getVariable()));
			infos.setPriWifiSsidNameS(SnmpContentUtil.snmpVar2Str(nameS.getVariable()));
			// The raw ints become enums through each enum's lookup. How an unknown code maps
			// depends on that lookup.
			infos.setPriWifiSsidEnableS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(enableS.getVariable())));
			infos.setPriWifiSsidHideS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(hideS.getVariable())));
			infos.setPriWifiSsidAuthMode(SsidAuthMode.getEnumName(SnmpContentUtil.snmpVar2Int(authModeS.getVariable())));
			infos.setPriWifiSsidEncryTpeS(SsidEncryTpeS.getEnumName(SnmpContentUtil.snmpVar2Int(encryTpeS.getVariable())));
			infos.setPriSsidPreshareKeyS(SnmpContentUtil.snmpVar2Str(preshareKeyS.getVariable()));
			infos.setPriSsidWpaRekeyIntervalS(SnmpContentUtil.snmpVar2Int(wpaRekeyIntervalS.getVariable()));
			infos.setPriSsidRadiusServIpTypeS(ServIpTypeS.getEnumName(SnmpContentUtil.snmpVar2Int(radiusServIpTypeS.getVariable())));
			infos.setPriSsidRadiusServIp(SnmpContentUtil.snmpVar2Str(radiusServIp.getVariable()));
			infos.setPriSsidRadiusServIpPrefixLenS(SnmpContentUtil.snmpVar2Int(radiusServIpPrefixLenS.getVariable()));
			infos.setPriSsidRadiusPortS(SnmpContentUtil.snmpVar2Int(radiusPortS.getVariable()));
			infos.setPriSsidRadiusKeyS(SnmpContentUtil.snmpVar2Str(radiusKeyS.getVariable()));
			infos.setPriSsidWepEncryptionLevelS(SsidWepEncryptionLevelS.getEnumName(SnmpContentUtil.snmpVar2Int(wepLevelS.getVariable())));
			infos.setPriSsidWepKeyIndexS(SnmpContentUtil.snmpVar2Int(wepKeyIndexS.getVariable()));
			infos.setPriSsidWepKey1S(SnmpContentUtil.snmpVar2Str(wepKey1S.getVariable()));
			infos.setPriSsidWepKey2S(SnmpContentUtil.snmpVar2Str(wepKey2S.getVariable()));
			infos.setPriSsidWepKey3S(SnmpContentUtil.snmpVar2Str(wepKey3S.getVariable()));
			infos.setPriSsidWepKey4S(SnmpContentUtil.snmpVar2Str(wepKey4S.getVariable()));
			info.add(infos);
		}
		return info;
	}

	/**
	 * Writes only the connection type (when set) and the action for every entry in the list it is
	 * given.
	 */
	/**
	 * Creates the WAN connection of each entry before it is configured: PON, ONU and connection
	 * type to the add objects, then the add action 1 (as VSOnuPriGlobalSbiImpl does).
	 */
	private void addPriConnType(EqNaming oltNe, List<OnuPriWanConnInfo> info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for (OnuPriWanConnInfo infos : info) {
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.1.1.0", new SnmpInt(infos.getPriPON()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.1.2.0", new SnmpInt(infos.getPriONU()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.1.3.0", new SnmpInt(infos.getPriConnTypeCfg().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.3.1.6.1.4.0", new SnmpInt(1));
		}
	}

	private void setConnType(EqNaming oltNe, List<OnuPrivateWanConnInfo> info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(OnuPrivateWanConnInfo infos : info){
//			priConnTypeCfg
			if(infos.getPriConnTypeCfg()!=null){
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.1.1.0", new SnmpInt(infos.getPriConnTypeCfg().getValue()));
			}
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.1.2.0", new SnmpInt(infos.getAction().getValue()));
		}
	}

	/**
	 * For each entry, ADD writes an index, then the fields its type and modes allow, then the
	 * action. DELETE writes its own index and a delete action of 1 under a separate subtree. Every
	 * entry, whatever its action, ends with an apply-config write of 1.
	 */
	@Override
	public void setOnuPrivateWanConnInfo(EqNaming oltNe, List<OnuPrivateWanConnInfo> info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		for(OnuPrivateWanConnInfo infos : info){
			if(infos.getAction()==Action.ADD){
				if(infos.getId()==null){
					// This passes the whole list, not just this entry. It runs once for each ADD
					// entry whose id is null.
					this.setConnType(oltNe, info);
				}
//			priConnIndexS
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.1.0", new SnmpInt(infos.getPriConnIndex()));
				// -1 marks "not given" for each of the three settings.
				int connType=-1;
				int connMode =-1;
				int connVlan =-1;
				if(infos.getPriConnTypeCfg()!=null){
					connType = infos.getPriConnTypeCfg().getValue();
				}
				if(infos.getPriConnModeCfg()!=null){
					connMode = infos.getPriConnModeCfg().getValue();
				}
				if(infos.getPriConnVlanMode()!=null){
					connVlan=infos.getPriConnVlanMode().getValue();
				}
				// Without a connection type, only the index, action and apply writes are sent. In
				// that case getPriWanMode need not be set. Otherwise it must be non-null.
				if(connType!=-1){
//			priConnBindLan
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.2.0", new SnmpInt(infos.getPriConnBindLan()));
//			priConnBindSsid
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.3.0", new SnmpInt(infos.getPriConnBindSsid()));
//			priConnWanMode
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.4.0", new SnmpInt(infos.getPriWanMode().getValue()));
//			priConnType
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.5.0", new SnmpInt(connType));
					// Type 1 also requires getPriConnModeCfg to be non-null, since its value is
					// read again here.
					if(connType==1){
//			priConnNatEnable
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.8.0", new SnmpInt(infos.getPriConnNatEnable().getValue()));
//			priConnMode
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.9.0", new SnmpInt(infos.getPriConnModeCfg().getValue()));
						// Mode 1 sends the address, mask, gateway and DNS objects, and mode 2
						// sends the PPPoE objects. Each is sent only when non-null, and other
						// modes send neither group.
						if(connMode==1){
//			priConnIpAddress
							if(infos.getPriConnIpAddress()!=null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.10.0", new SnmpIpAddress(infos.getPriConnIpAddress()));
							}
//			priConnIpMask
							if(infos.getPriConnIpMask()!=null){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.11.0", new SnmpIpAddress(infos.getPriConnIpMask()));
							}
//			priConnGateway
							if(infos.getPriConnGateway()!=null){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.12.0", new SnmpIpAddress(infos.getPriConnGateway()));
							}
//			priConnMasterDns
							if(infos.getPriConnMasterDns()!=null){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.13.0", new SnmpIpAddress(infos.getPriConnMasterDns()));
							}
//			priConnSlaveDns
							if(infos.getPriConnSlaveDns()!=null){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.14.0", new SnmpIpAddress(infos.getPriConnSlaveDns()));
							}
						}else if(connMode==2){
//			priConnPppoeProxy
							if(infos.getPriConnPppoeProxy()!=null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.15.0", new SnmpInt(infos.getPriConnPppoeProxy().getValue()));
							}
//			priConnPppoeUsername
							if(infos.getPriConnPppoeUsername()!=null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.16.0", new SnmpString(infos.getPriConnPppoeUsername()));
							}
//			priConnPppoePassword
							if(infos.getPriConnPppoePassword()!=null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.17.0", new SnmpString(infos.getPriConnPppoePassword()));
							}
//			priConnPppoeSerName
							if(infos.getPriConnPppoeSerName()!=null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.18.0", new SnmpString(infos.getPriConnPppoeSerName()));
							}
//			priConnPppoeMode
							if(infos.getPriConnPppoeMode()!=null){
								operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.19.0", new SnmpInt(infos.getPriConnPppoeMode().getValue()));
							}
						}
					}
//			priConnVlanMode
					operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.21.0", new SnmpInt(connVlan));
					// The VLAN mode was sent just before this, even when it is -1. This block also
					// runs for -1, not only for modes other than 0.
					if(connVlan!=0){
//			priConnQinqEnable
						if(infos.getPriConnQinqEnable()!=null){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.25.0", new SnmpInt(infos.getPriConnQinqEnable().getValue()));
						}
//			priConnQinqTpid
						if(infos.getPriConnQinqTpid()>0){
						// Numeric VLAN fields are sent only when greater than 0. A value of 0 or
						// below leaves the device value unchanged.
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.26.0", new SnmpInt(infos.getPriConnQinqTpid()));
						}
//			priConnWanSvlan
						if(infos.getPriConnWanSvlan()>0){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.27.0", new SnmpInt(infos.getPriConnWanSvlan()));
						}
//			priConnSvlanCos
						if(infos.getPriConnSvlanCos()>0){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.28.0", new SnmpInt(infos.getPriConnSvlanCos()));
						}
//			priConnQosEnable
						if(infos.getPriConnQosEnable()!=null){
						// QoS (sub-id 20) and VLAN id/CoS (sub-ids 6 and 7) are written after the
						// QinQ fields. Keep this order rather than sorting by sub-id.
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.20.0", new SnmpInt(infos.getPriConnQosEnable().getValue()));
						}
//			priConnVlanId
						if(infos.getPriConnVlanId()>0){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.6.0", new SnmpInt(infos.getPriConnVlanId()));
						}
//			priConnCos
						if(infos.getPriConnCos()>0){
						operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.7.0", new SnmpInt(infos.getPriConnCos()));
						}
						// Translation fields are sent only for VLAN mode 2.
						if(connVlan==2){
//			priConnTranslationEnable
							if(infos.getPriConnTranslationEnable()!=null){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.22.0", new SnmpInt(infos.getPriConnTranslationEnable().getValue()));
							}
//			priConnTranslationVlan
							if(infos.getPriConnTranslationVlan()>0){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.23.0", new SnmpInt(infos.getPriConnTranslationVlan()));
							}
//			priConnTranslationCos
							if(infos.getPriConnTranslationCos()>0){
							operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.24.0", new SnmpInt(infos.getPriConnTranslationCos()));
							}
						}
					}
				}
//			priConnAction
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.29.0", new SnmpInt(infos.getAction().getValue()));
			}else if(infos.getAction()==Action.DELETE){
//			priConnIndexS
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.2.1.0", new SnmpInt(infos.getPriConnIndex()));
//			priConnDeleteAction
				operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.2.2.0", new SnmpInt(1));
			}
//			ponCmMgr-applyConfig
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.4.1.0", new SnmpInt(1));
		}
	}

	@Override
	public List<OnuPrivateWanConnInfo> getOnuPrivateWanConnInfo(EqNaming oltNe,int srvSId) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuPrivateWanConnInfo> info = new ArrayList<OnuPrivateWanConnInfo>();
		// Holds 29 column OIDs, ending in .1 through .29. Their order fixes the column[k] index of
		// each field below, so inserting or reordering one shifts every later field.
		String oid[] = new String[29];
		oid[0]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.1";
		oid[1]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.2";
		oid[2]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.3";
		oid[3]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.4";
		oid[4]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.5";
		oid[5]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.6";
		oid[6]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.7";
		oid[7]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.8";
		oid[8]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.9";
		oid[9]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.10";
		oid[10]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.11";
		oid[11]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.12";
		oid[12]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.13";
		oid[13]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.14";
		oid[14]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.15";
		oid[15]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.16";
		oid[16]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.17";
		oid[17]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.18";
		oid[18]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.19";
		oid[19]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.20";
		oid[20]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.21";
		oid[21]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.22";
		oid[22]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.23";
		oid[23]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.24";
		oid[24]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.25";
		oid[25]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.26";
		oid[26]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.27";
		oid[27]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.28";
		oid[28]= ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.29";
		SnmpVarBind [][] column = operator.getColumns(oid);
		SnmpVarBind [] snmpVarBind = column[0];
		// The row count comes from column 0. Rows are matched by position j across all 29 columns,
		// so each column must return its rows in the same order and at least as many of them, or
		// indexing throws.
		for(int j=0;j<snmpVarBind.length;j++){
			SnmpVarBind sId = column[0][j];
			SnmpVarBind idS = column[1][j];
			SnmpVarBind lan = column[2][j];
			SnmpVarBind ssid = column[3][j];
			SnmpVarBind wanModeS = column[4][j];
			SnmpVarBind ConnTypeCfg = column[5][j];
			SnmpVarBind VlanId = column[6][j];
			SnmpVarBind ConnCos = column[7][j];
			SnmpVarBind NatEnable = column[8][j];
			SnmpVarBind ConnModeCfg = column[9][j];
			SnmpVarBind IpAddress = column[10][j];
			SnmpVarBind IpMask = column[11][j];
			SnmpVarBind Gateway = column[12][j];
			SnmpVarBind MasterDns = column[13][j];
			SnmpVarBind SlaveDns = column[14][j];
			SnmpVarBind PppoeProxy = column[15][j];
			SnmpVarBind PppoeUsername = column[16][j];
			SnmpVarBind PppoePassword = column[17][j];
			SnmpVarBind PppoeSerName = column[18][j];
			SnmpVarBind PppoeMode = column[19][j];
			SnmpVarBind QosEnable = column[20][j];
			SnmpVarBind VlanMode = column[21][j];
			SnmpVarBind TranslationEnable = column[22][j];
			SnmpVarBind TranslationVlan = column[23][j];
			SnmpVarBind TranslationCos = column[24][j];
			SnmpVarBind QinqEnable = column[25][j];
			SnmpVarBind QinqTpid = column[26][j];
			SnmpVarBind WanSvlan = column[27][j];
			SnmpVarBind SvlanCos = column[28][j];
			OnuPrivateWanConnInfo infos = new OnuPrivateWanConnInfo();
			infos.setNe(oltNe);
			// The service id is taken from the table row, not from the srvSId argument.
			infos.setSrvId(SnmpContentUtil.snmpVar2Int(sId.getVariable()));
			infos.setId(SnmpContentUtil.snmpVar2Long(idS.getVariable()));
			// Id and connection index both come from column 1, once parsed as long and once as
			// int.
			infos.setPriConnIndex(SnmpContentUtil.snmpVar2Int(idS.getVariable()));
			infos.setPriConnBindLan(SnmpContentUtil.snmpVar2Int(lan.getVariable()));
			infos.setPriConnBindSsid(SnmpContentUtil.snmpVar2Int(ssid.getVariable()));
			infos.setPriConnTypeCfg(ConnType.getEnable(SnmpContentUtil.snmpVar2Int(ConnTypeCfg.getVariable())));
			infos.setPriConnNatEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(NatEnable.getVariable())));
			infos.setPriWanMode(WanMode.getEnumName(SnmpContentUtil.snmpVar2Int(wanModeS.getVariable())));
			infos.setPriConnVlanId(SnmpContentUtil.snmpVar2Int(VlanId.getVariable()));
			infos.setPriConnCos(SnmpContentUtil.snmpVar2Int(ConnCos.getVariable()));
			infos.setPriConnModeCfg(ConnMode.getEnable(SnmpContentUtil.snmpVar2Int(ConnModeCfg.getVariable())));
			infos.setPriConnIpAddress(SnmpContentUtil.snmpVar2IpAddress(IpAddress.getVariable()));
			infos.setPriConnIpMask(SnmpContentUtil.snmpVar2IpAddress(IpMask.getVariable()));
			infos.setPriConnGateway(SnmpContentUtil.snmpVar2IpAddress(Gateway.getVariable()));
			infos.setPriConnMasterDns(SnmpContentUtil.snmpVar2Str(MasterDns.getVariable()));// ip 地址要转字符串
			infos.setPriConnSlaveDns(SnmpContentUtil.snmpVar2Str(SlaveDns.getVariable()));// ip 地址要转字符串
			infos.setPriConnPppoeProxy(Enable.getEnable(SnmpContentUtil.snmpVar2Int(PppoeProxy.getVariable())));
			infos.setPriConnPppoeUsername(SnmpContentUtil.snmpVar2Str(PppoeUsername.getVariable()));
			infos.setPriConnPppoePassword(SnmpContentUtil.snmpVar2Str(PppoePassword.getVariable()));
			infos.setPriConnPppoeSerName(SnmpContentUtil.snmpVar2Str(PppoeSerName.getVariable()));
			infos.setPriConnPppoeMode(ConnPppoeMode.getEnable(SnmpContentUtil.snmpVar2Int(PppoeMode.getVariable())));
			infos.setPriConnQosEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(QosEnable.getVariable())));
			infos.setPriConnVlanMode(ConnVlanMode.getEnable(SnmpContentUtil.snmpVar2Int(VlanMode.getVariable())));
			infos.setPriConnTranslationEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(TranslationEnable.getVariable())));
			infos.setPriConnTranslationVlan(SnmpContentUtil.snmpVar2Int(TranslationVlan.getVariable()));
			infos.setPriConnTranslationCos(SnmpContentUtil.snmpVar2Int(TranslationCos.getVariable()));
			infos.setPriConnQinqEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(QinqEnable.getVariable())));
			infos.setPriConnQinqTpid(SnmpContentUtil.snmpVar2Int(QinqTpid.getVariable()));
			infos.setPriConnWanSvlan(SnmpContentUtil.snmpVar2Int(WanSvlan.getVariable()));
			infos.setPriConnSvlanCos(SnmpContentUtil.snmpVar2Int(SvlanCos.getVariable()));
			info.add(infos);
		}
		return info;
	}


	@Override
	public List<OnuNoAuthInfo> getOnuNoAuthList(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<OnuNoAuthInfo> infoList= new ArrayList<OnuNoAuthInfo>();
		// Walks the whole table. Each row's varbinds are sorted into fields by their column
		// prefix, so the order of varbinds within a row does not matter.
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.13.1");
		// If the table is empty or its first row is empty, an empty list is returned. Any later
		// empty row still adds an OnuNoAuthInfo with all fields left at their defaults.
		if(allTableValues.length>0 && allTableValues[0].length>0){
			for(SnmpVarBind[] row:allTableValues){
				OnuNoAuthInfo info= new OnuNoAuthInfo();
				infoList.add(info);
				if(row.length>0){
					for(SnmpVarBind svb :row){
						String oid = svb.getObjectID().toString();
						// The trailing dot keeps column prefixes from matching longer column
						// numbers. Without it, ".13.1.1" would also match ".13.1.10.x".
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.1.")){
							int index = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setFindIndex(index);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.2.")){
							int ponNo = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setPonNo(ponNo);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.3.")){
							String mac = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setFindMac(mac);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.4.")){
							int timeOutLlid = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setFindTimeOut(timeOutLlid);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.5.")){
							String llid = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setFindLlid(llid);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.12.1.13.1.6.")){
							String pwd = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setFindPwd(pwd);

						}
					}
				}
			}
		}
		return infoList;
	}


	@Override
	public List<IgmpGroupInfo> getIgmpGroupInfoList(EqNaming oltNe) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		List<IgmpGroupInfo> infos = new ArrayList<IgmpGroupInfo>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.5.12.1");
		// Only the first row is checked for emptiness. Every row, even an empty one, still yields
		// an IgmpGroupInfo.
		if(allTableValues.length>0 && allTableValues[0].length>0){
			for(SnmpVarBind[] row:allTableValues){
				IgmpGroupInfo info = new IgmpGroupInfo();
				infos.add(info);
				if(row.length>0){
					for(SnmpVarBind svb :row){
						String oid = svb.getObjectID().toString();
						// As in getOnuNoAuthList, the trailing dot makes each prefix match exactly
						// one column. Varbinds from any other column are ignored.
						if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.12.1.1.")){
							int index = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setGroupIndex(index);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.12.1.2.")){
							int gVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setGroupGVlan(gVlan);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.12.1.3.")){
							String IP = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setGroupIP(IP);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.12.1.4.")){
							String port = SnmpContentUtil.snmpVar2Str(svb.getVariable());
							info.setGroupPort(port);

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.12.1.5.")){
							int type = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setGroupType(IgmpGroupType.getIgmpGroupType(type));

						}else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.5.12.1.6.")){
							int userVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
							info.setGroupUserVlan(userVlan);;

						}
					}
				}
			}
		}
		return infos;
	}

	@Override
	public List<OnuAuthInfo> getOnuAuthInfoManageIp(EqNaming ne, List<OnuAuthInfo> infos) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		for (OnuAuthInfo info : infos) {
			// The row index is ".pon.onu" appended to each column OID. For example, PON 2, ONU 5
			// gives ".2.5".
			String index = "."+info.getAuthInfoPonNo()+"."+info.getAuthInfoOnuNo();
			// ONUs marked busy or offline are skipped, so their manageIp stays as it came in.
			if(info.getExchange().equals("busy")||info.getLineStatus()==LineStatus.Offline){
				continue;
			}
			// when the auth entry can be read, ONUs that have not finished (finish == 0) are skipped
			try{
				// This read only serves as a probe of the auth entry. If it throws, the exception
				// is swallowed, the finish check is bypassed, and the manage IP is still read
				// below.
				operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.1" + index);
				if(info.getFinish()==0){
					continue;
				}
			} catch(Exception e){

			}
			SnmpVarBind manageIPVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.3.10.1.3" + index);
			info.setManageIp(SnmpContentUtil.snmpVar2IpAddress(manageIPVar.getVariable()));
		}
		// Returns the same list it was given, with manageIp filled in place on the entries that
		// were not skipped.
		return infos;
	}

	@Override
	public OnuAuthInfo getOnuAuthInfo(EqNaming ne, int ponNo, int onuNo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		OnuAuthInfo info = new OnuAuthInfo();
		info.setNe(ne);
		String index = "."+ponNo+"."+onuNo;
		// Every field is a separate GET on the same ".pon.onu" index, so one ONU costs fourteen
		// requests.
		SnmpVarBind ponNoVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.1" + index);
		SnmpVarBind onuNoVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.2" + index);
		SnmpVarBind llidVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.3" + index);
		SnmpVarBind lineStatusVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.4" + index);
		SnmpVarBind macVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.5" + index);
		SnmpVarBind typeVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.6" + index);
		SnmpVarBind exchangeVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.7" + index);
		SnmpVarBind modeVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.8" + index);
		SnmpVarBind descriptionVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.9" + index);
		SnmpVarBind loidVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.10" + index);
	    SnmpVarBind loidpwdVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.11" + index);
	    SnmpVarBind rttVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.12" + index);
	    SnmpVarBind type2Var = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.13" + index);
	    SnmpVarBind statusVar = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.14" + index);
		int authInfoPonNo = SnmpContentUtil.snmpVar2Int(ponNoVar.getVariable());
		info.setAuthInfoPonNo(authInfoPonNo);
		int authInfoOnuNo = SnmpContentUtil.snmpVar2Int(onuNoVar.getVariable());
		info.setAuthInfoOnuNo(authInfoOnuNo);

		int authInfoLlid = SnmpContentUtil.snmpVar2Int(llidVar.getVariable());
		info.setAuthInfoLlid(authInfoLlid);

		int lineStatus = SnmpContentUtil.snmpVar2Int(lineStatusVar.getVariable());
		info.setLineStatus(LineStatus.getLineStatus(lineStatus));

		String onuMacAddr = SnmpContentUtil.snmpVar2Str(macVar.getVariable());
		info.setOnuMacAddr(onuMacAddr);

		String onuType = SnmpContentUtil.snmpVar2Str(typeVar.getVariable());
		onuType = DeviceUtil.getOnuType(onuType);
		info.setOnuType(onuType);
		int exchange =SnmpContentUtil.snmpVar2Int(exchangeVar.getVariable());
		info.setExchange(Exchange.getExchange(exchange));
		int authMode =SnmpContentUtil.snmpVar2Int(modeVar.getVariable());
		info.setAuthMode(OnuAuthMode.getOnuAuthMode(authMode));
		String authinfodesc =SnmpContentUtil.snmpVar2Str(descriptionVar.getVariable());//描述信息
		// The device reports an empty description as the literal text "NULL", which is normalised
		// to an empty string. The LOID and LOID password below get the same treatment.
		if(authinfodesc.equals("NULL")){
			authinfodesc="";
		}
		info.setAuthInfoDescription(authinfodesc);
		// LOID is decoded with Snmpvar2MacLike, not with snmpVar2Str like the other text fields.
		String authinfoloid =SnmpContentUtil.Snmpvar2MacLike(loidVar.getVariable());//LOID信息
		if(authinfoloid.equals("NULL")){
			authinfoloid="";
		}
		info.setauthInfoLoid(authinfoloid);
		String authinfoloidpwd =SnmpContentUtil.snmpVar2Str(loidpwdVar.getVariable());//LOID密码信息
		if(authinfoloidpwd.equals("NULL")){
			authinfoloidpwd="";
		}
		info.setauthInfoLoidPwd(authinfoloidpwd);

		int authinfoRtt=SnmpContentUtil.snmpVar2Int(rttVar.getVariable());//RTT
		// The raw RTT is scaled by 1.6 and truncated toward zero by the int cast. For example, 10
		// becomes 16 and 7 becomes 11 (11.2 truncated).
		info.setAuthInfoRtt((int)(authinfoRtt*1.6));
		// Falls back to the second type column only when the first one maps to exactly "UNKNOWN";
		// otherwise the second value is read but not used.
		if(info.getOnuType().equals("UNKNOWN")){
			onuType = SnmpContentUtil.snmpVar2Str(type2Var.getVariable());
			onuType = DeviceUtil.getOnuType(onuType);
			info.setOnuType(onuType);
		}
		int status = SnmpContentUtil.snmpVar2Int(statusVar.getVariable());
		// The finish flag is read back by getOnuAuthInfoManageIp, where 0 makes it skip the manage
		// IP lookup when the auth entry is readable.
		info.setFinish(status);
		return info;
	}
	@Override
	public List<OnuAuthInfo> getnewVersionOnuAuthInfo(EqNaming ne)
	{
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		List<OnuAuthInfo> infoList = new ArrayList<OnuAuthInfo>();
		SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.12.1.25.1");
		// An empty table, or one whose first row is empty, returns an empty list; only the first
		// row's length is checked here.
		if(allTableValues.length > 0 && allTableValues[0].length > 0)
		{
			for( SnmpVarBind varstack[] : allTableValues )
			{
				OnuAuthInfo info = new OnuAuthInfo();
				info.setNe(ne);
				// The entry is added before any field is filled, so a row with no varbinds still
				// yields an entry holding only the ne.
				infoList.add(info);
				if(varstack.length > 0)
				{
					// the digit is pon no
					int authInfoPonNo = SnmpContentUtil.snmpVar2Int(varstack[0].getVariable());
					info.setAuthInfoPonNo(authInfoPonNo);
					// the digit is onu no
					int authInfoOnuNo = SnmpContentUtil.snmpVar2Int(varstack[1].getVariable());
					info.setAuthInfoOnuNo(authInfoOnuNo);
					// the digit is llid
					int authInfoLlid = SnmpContentUtil.snmpVar2Int(varstack[2].getVariable());
					info.setAuthInfoLlid(authInfoLlid);
					//Linestatus
					int lineStatus = SnmpContentUtil.snmpVar2Int(varstack[3].getVariable());
					info.setLineStatus(LineStatus.getLineStatus(lineStatus));
					// the digit is onu mac address
					String  onuMacAddr = SnmpContentUtil.snmpVar2Str(varstack[4].getVariable());
					info.setOnuMacAddr(onuMacAddr);
					// the digit is onu type
					String onuType = SnmpContentUtil.snmpVar2Str(varstack[5].getVariable());
					onuType = DeviceUtil.getOnuType(onuType);
					info.setOnuType(onuType);
					//the digit is Exchange.
					int exchange = SnmpContentUtil.snmpVar2Int(varstack[6].getVariable());
					info.setExchange(Exchange.getExchange(exchange));
					int authMode = SnmpContentUtil.snmpVar2Int(varstack[7].getVariable());
					info.setAuthMode(OnuAuthMode.getOnuAuthMode(authMode));
					String authinfodesc = SnmpContentUtil.snmpVar2Str(varstack[8].getVariable());
		            // The literal text "NULL" is stored as an empty string; description, LOID and
		            // LOID password all follow this rule.
		            if(authinfodesc.equals("NULL")) { authinfodesc = ""; }
		            info.setAuthInfoDescription(authinfodesc);			
					String authinfoloid = SnmpContentUtil.Snmpvar2MacLike(varstack[9].getVariable());
					if (authinfoloid.equals("NULL")) {
						authinfoloid = "";
					}
					info.setauthInfoLoid(authinfoloid);
					
					String authinfoloidpwd = SnmpContentUtil.snmpVar2Str(varstack[10].getVariable());
					if (authinfoloidpwd.equals("NULL")) {
						authinfoloidpwd = "";
					}
					info.setauthInfoLoidPwd(authinfoloidpwd);
					int authinfoRtt = SnmpContentUtil.snmpVar2Int(varstack[11].getVariable());
					// RTT is scaled by 1.6 and cast to int, which truncates: raw 25 gives 40, raw
					// 7 gives 11 (from 11.2).
					info.setAuthInfoRtt((int)(authinfoRtt * 1.6));
					// Column 12 is read only when the type mapped from column 5 comes out as
					// "UNKNOWN"; its mapped value then replaces it.
					if(info.getOnuType().equals("UNKNOWN")){
						onuType = SnmpContentUtil.snmpVar2Str(varstack[12].getVariable());
						onuType = DeviceUtil.getOnuType(onuType);
						info.setOnuType(onuType);
					}
					int status = SnmpContentUtil.snmpVar2Int(varstack[13].getVariable());
					info.setFinish(status);
				}
			}
		}
		return infoList;
	}

	@Override
	public OnuPriPotsparameterInfo getOnuPriPotsInfo(EqNaming oltNe, OnuParam onuParam) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Row index shared by every column OID: PON port 2 and auth no 15 give ".2.15".
		String index = "."+onuParam.getPonPortNo()+"."+onuParam.getAuthNo();
		
		SnmpVarBind pon = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.1"+index);
		SnmpVarBind onu = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.2"+index);
		SnmpVarBind pots = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.3"+index);
		
		SnmpVarBind vad = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.4"+index);
		
		SnmpVarBind inPutGain = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.6"+index);
		
		SnmpVarBind outPutGain = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.7"+index);
		SnmpVarBind mode = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.8"+index);
		SnmpVarBind cancle = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1.5"+index);
		
		// Register mode is read from the same group that the action-3 branch of setOnuPriPotsInfo
		// writes, not from the per-port table used above.
		SnmpVarBind register = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.4.0");
		
		OnuPriPotsparameterInfo info = new OnuPriPotsparameterInfo();
		info.setNe(oltNe);
		info.setPriPON(SnmpContentUtil.snmpVar2Int(pon.getVariable()));
		info.setPriONU(SnmpContentUtil.snmpVar2Int(onu.getVariable()));
		info.setPriPots(SnmpContentUtil.snmpVar2Int(pots.getVariable()));
		info.setVar(Enable.getEnable(SnmpContentUtil.snmpVar2Int(vad.getVariable())));
		info.setPtInutGain(SnmpContentUtil.snmpVar2Int(inPutGain.getVariable()));
		info.setPtOutputGain(SnmpContentUtil.snmpVar2Int(outPutGain.getVariable()));
		info.setPtDtmfMode(PriPotsMode.getEnumName(SnmpContentUtil.snmpVar2Int(mode.getVariable())));
		info.setEchoCancle(Enable.getEnable(SnmpContentUtil.snmpVar2Int(cancle.getVariable())));
		info.setRegisterModes(RegisterMode.getEnumName(SnmpContentUtil.snmpVar2Int(register.getVariable())));
		return info;
	}

	@Override
	public void setOnuPriPotsInfo(EqNaming oltNe, OnuPriPotsparameterInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// action 3 triggers a query on the device; any other action writes the configuration
		if(info.getAction() == 3){
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.1.0",new SnmpInt(info.getPriPON()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.2.0", new SnmpInt(info.getPriONU()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.3.0", new SnmpInt(info.getPriPots()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.4.0", new SnmpInt(info.getRegisterModes().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.5.0", new SnmpInt(1));
		}
		else{
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.1.0",new SnmpInt(info.getPriPON()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.2.0", new SnmpInt(info.getPriONU()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.3.0", new SnmpInt(info.getPriPots()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.4.0", new SnmpInt(info.getVar().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.5.0", new SnmpInt(info.getEchoCancle().getValue()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.6.0", new SnmpInt(info.getPtInutGain()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.7.0", new SnmpInt(info.getPtOutputGain()));
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.8.0", new SnmpInt(info.getPtDtmfMode().getValue()));
			// The action is written last, after every parameter in this group has been set.
			operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.9.0", new SnmpInt(info.getAction()));
		}
	}

    // The ONU port and ONU WAN/WiFi calls below are served by the same EPON ONU code that the
    // ISbiOnuPortMgr and ISbiOnuPrivateGlobalMgr facades use.
    @Override
    public List<OnuPortInfoDisplay> getOnuPortInfoDisplay(EqNaming oltNe) {
        return VSSbiFactory.getOnuPortSbi().getOnuPortInfoDisplay(oltNe);
    }

    @Override
    public List<OnuPortClassifyInfo> getOnuPortClassifyInfo(EqNaming oltNe, int onuPortNo, OnuParam onuParam) {
        return VSSbiFactory.getOnuPortSbi().getOnuPortClassifyInfo(oltNe, onuPortNo, onuParam);
    }

    @Override
    public void setOnuPortAdmin(EqNaming oltNe, OnuPortInfo info) {
        VSSbiFactory.getOnuPortSbi().setOnuPortAdmin(oltNe, info);
    }

    @Override
    public void setOnuPortAutoNeg(EqNaming oltNe, OnuPortInfo info) {
        VSSbiFactory.getOnuPortSbi().setOnuPortAutoNeg(oltNe, info);
    }

    @Override
    public void setOnuPortAutoNegRst(EqNaming oltNe, OnuPortInfo info) {
        VSSbiFactory.getOnuPortSbi().setOnuPortAutoNegRst(oltNe, info);
    }

    @Override
    public void setOnuPortFc(EqNaming oltNe, OnuPortInfo info) {
        VSSbiFactory.getOnuPortSbi().setOnuPortFc(oltNe, info);
    }

    @Override
    public void setOnuPortLoopDetect(EqNaming oltNe, OnuPortInfo info) {
        VSSbiFactory.getOnuPortSbi().setOnuPortLoopDetect(oltNe, info);
    }

    @Override
    public void setOnuPortDisLoop(EqNaming oltNe, OnuPortInfo info) {
        VSSbiFactory.getOnuPortSbi().setOnuPortDisLoop(oltNe, info);
    }

    @Override
    public void setOnuPortUpLimit(EqNaming oltNe, OnuPortInfo info) {
        VSSbiFactory.getOnuPortSbi().setOnuPortUpLimit(oltNe, info);
    }

    @Override
    public void setOnuPortDnLimit(EqNaming oltNe, OnuPortInfo info) {
        VSSbiFactory.getOnuPortSbi().setOnuPortDnLimit(oltNe, info);
    }

    @Override
    public List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming oltNe, OnuParam onuParam) {
        return VSSbiFactory.getOnuPriGlobalSbi().getOnuPriWanConnInfo(oltNe, onuParam);
    }

    @Override
    public void setOnuPriWifiSwichInfo(EqNaming oltNe, List<OnuPriWifiSsidInfo> infos) {
        for (OnuPriWifiSsidInfo info : infos) {
            VSSbiFactory.getOnuPriGlobalSbi().setOnuPriWifiSSIDInfo(oltNe, info);
        }
    }
}
