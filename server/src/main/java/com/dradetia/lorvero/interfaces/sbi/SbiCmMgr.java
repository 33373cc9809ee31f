package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.BatchConfigureCapability;
import com.dradetia.lorvero.framework.bo.cm.DeviceCapability;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.bo.cm.OnuCatvService;
import com.dradetia.lorvero.framework.bo.cm.PonConfigTransferInfo;
import com.dradetia.lorvero.framework.bo.cm.PonProperty;
import com.dradetia.lorvero.framework.bo.cm.PonUplinkBind;
import com.dradetia.lorvero.framework.bo.cm.PortRstp;
import com.dradetia.lorvero.framework.bo.cm.RstpProperty;
import com.dradetia.lorvero.framework.bo.cm.SlotWorkStateInfo;
import com.dradetia.lorvero.framework.bo.cm.SnmpBandInfo;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.ems.accessacl.EmsAccessAcl;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandGroup;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandSwitchControl;
import com.dradetia.lorvero.framework.bo.cm.ias.VlanConfOfPon;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduIPConf;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduSnmpVlanConf;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAclRule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAdditionalInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuBattery;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDbaParam;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDeviceInformation;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortAutonegotiate;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortLoopBack;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuVersionInformation;
import com.dradetia.lorvero.framework.bo.cm.profile.BaseProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.BatchConfigItem;
import com.dradetia.lorvero.framework.bo.cm.rstp.OnuRstpPort;
import com.dradetia.lorvero.framework.bo.cm.rstp.RstpBridge;
import com.dradetia.lorvero.framework.bo.cm.rstp.UpLinkPortRstpInfo;
import com.dradetia.lorvero.framework.bo.cm.trunk.Trunk;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeLog;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeTask;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuUpgradeState;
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
import com.dradetia.lorvero.framework.bo.eqm.enums.DataType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;
import com.dradetia.lorvero.framework.model.OidValueObject;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;

import java.util.List;
import java.util.Map;

/**
 * 配置管理
 */
@Facade(serviceBean = "sbiCmApiImplAop", serviceName = "sbiCmApi", module = "sbi")
public interface SbiCmMgr {

    /**
     * 配置Trap服务器
     *
     * @param trapServerInfos trap服务信息
     */
    void configTrapServers(final EqNaming neName, final TrapServerInfo... trapServerInfos);

    /**
     * 获取已配置的Trap服务器
     *
     * @param neName NE命名
     * @return List trap服务器信息
     */
    List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming neName);

    /**
     * 配置snmp带宽
     *
     * @param neName NE命名
     * @param bandInfo Snmp带宽信息
     */
    void configSnmpBandInfo(EqNaming neName, SnmpBandInfo bandInfo);

    /**
     * 获取snmp带宽
     *
     * @param neName NE命名
     * @return List snmp带宽信息
     */
    List<SnmpBandInfo> getSnmpBandInfoListByNe(EqNaming neName);

    /**
     * 清除当前告警
     *
     * @param neName NE命名
     * @param alarm 当前告警
     */
    void clearCurrentAlarm(EqNaming neName, CurrentAlarm alarm);

    /**
     * 拉取指定NE的Alarm
     *
     * @param neName NE命名
     * @return List 告警列表
     */
    List<AlarmEvent> getAlarmListByNe(EqNaming neName);

    /**
     * OAM实现批量操作
     * 
     * @param neName NE命名
     * @param operationType 操作类型
     * @param params 相关参数
     */
    void doOamBatchOperation(EqNaming neName, OamOperationType operationType, List<?> params);

    /**
     * 获取网元端能力
     * 
     * @param neName NE命名
     * @return 能力
     */
    DeviceCapability getDeviceCapability(EqNaming neName);

    /**
     * 获取网元设备的批量配置能力
     * 
     * @param neName NE命名
     * @return List 批量配置能力
     */
    List<BatchConfigureCapability> getBatchConfigureCapability(EqNaming neName);

    /**
     * ONU获取所有ONU电池信息
     * 
     * @param deviceName NE命名
     * @return List ONU电池信息
     */
    List<OnuBattery> getOnuBatteries(EqNaming deviceName);

    /**
     * 获取网元指定属性的值
     * 
     * @param neName 网元命名
     * @param propertyName 属性名称
     * @param dataType 数据类型
     * @return object 属性值
     */
    Object getSingleProperty(EqNaming neName, String propertyName, DataType dataType);

    /**
     * 获取网元指定属性的值, 失败抛出异常
     * 
     * @param neName 网元命名
     * @param propertyName 属性名称
     * @param dataType 数据类型
     * @return object 属性值
     */
    Object getSinglePropertyFailedReturnException(EqNaming neName, String propertyName, DataType dataType);

    /**
     * 设置网元的OID value值
     * 
     * @param neName 网元命名
     * @param pdu Pdu
     */
    void configOidValues(final EqNaming neName, final OidValueObject... pdu);

    /**
     * 获取ONU的光模块配置信息
     * 
     * @param neName 网元命名
     * @param onuName Onu命名
     * @return List 光模块信息
     */
    List<OnuOpticalModuleInfo> getOnuOpticalModuleInfos(EqNaming neName, EqNaming onuName);

    /**
     * 获取ONU批量指定属性的值
     * 
     * @param neName 网元命名
     * @param onuParams Onu列表
     * @return List ONU信息
     */
    List<OnuAdditionalInfo> getOnuAdditionalInfos(EqNaming neName, List<OnuParam> onuParams);

    /**
     * 获取OLT设备的所有升级记录
     * 
     * @param neName 网元命名
     * @return List 自动升级日志
     */
    List<OnuAutoUpgradeLog> getAllOnuAutoUpgradeLog(EqNaming neName);

    /**
     * 获取ONU的升级状态
     * 
     * @param neName 网元命名
     * @param upgradeId 自动升级ID
     * @return Map 自动升级任务状态映射
     */
    Map<Integer, OnuUpgradeState> getOnuUpgradeState(EqNaming neName, int upgradeId);

    /**
     * 获取ONU自动升级任务
     * 
     * @param neName 网元命名
     * @return List 自动升级任务
     */
    List<OnuAutoUpgradeTask> getOnuAutoUpgradeTask(EqNaming neName);

    /**
     * 获取备份链路
     *
     * @param neName NE命名
     * @param ponList pon口列表
     * @return List 链路备份
     */
    List<LinkBackup> getLinkBackups(EqNaming neName, EqNaming... ponList);

    /**
     * 设置备份链路
     *
     * @param neName NE命名
     * @param linkBackupList 链路备份列表
     */
    void configLinkBackups(EqNaming neName, List<LinkBackup> linkBackupList);

    /**
     * 获取Link Aggregation
     *
     * @param neName NE命名
     * @param uplinks Uplink
     * @return List Trunk
     */
    List<Trunk> getTrunks(EqNaming neName, EqNaming... uplinks);

    /**
     * 设置Link Aggregation
     *
     * @param neName NE命名
     * @param trunkList Trunk列表
     */
    void configTrunks(EqNaming neName, List<Trunk> trunkList);

    /**
     * 获取pon的dba与fec
     *
     * @param neName NE命名
     * @param ponList Pon列表
     * @return List Pon属性列表
     */
    List<PonProperty> getPonPropertys(EqNaming neName, List<EqNaming> ponList);

    /**
     * 设置pon属性
     *
     * @param neName NE命名
     * @param ponPropertyList Pon属性列表
     */
    void configPonPropertys(EqNaming neName, List<PonProperty> ponPropertyList);

    /**
     * 根据设备获取RStp基本配置
     * 
     * @param neName NE命名
     * @return RstpProperty
     */
    RstpProperty getRstpProperty(EqNaming neName);

    /**
     * 设置Rstp基本信息
     * 
     * @param neName NE命名
     * @param rstpProperty Rstp属性
     */
    void configRstpProperty(EqNaming neName, RstpProperty rstpProperty);

    /**
     * 获取ONU ACL规则
     * 
     * @param neName NE命名
     * @return List ONU ACL规则
     */
    List<OnuAclRule> getOnuAclRules(EqNaming neName);

    /**
     * 配置ONU ACL规则
     *
     * @param neName NE命名
     * @param onuAclRules ONU ACL规则
     */
    void configOnuAclRules(final EqNaming neName, List<OnuAclRule> onuAclRules);

    /**
     * 获取配置文件信息
     * 
     * @param neName NE命名
     * @param configFileType 配置文件类型
     * @return List Profile
     */
    List<? extends BaseProfile> getProfiles(EqNaming neName, String configFileType);

    /**
     * 删除模板数据
     * 
     * @param neName NE命名
     * @param profileType 模板类型
     * @param profileIds ID列表
     */
    void deleteProfiles(EqNaming neName, String profileType, List<Integer> profileIds);

    /**
     * 方法修改Profile
     *
     * @param profiles 配置文件信息
     */
    List<Integer> configProfiles(EqNaming neName, String profileType, List<BaseProfile> profiles);

    /**
     * 获取通过EMS接入的ACL访问权限
     * 
     * @param deviceName NE命名
     * @return List ACL
     */
    List<EmsAccessAcl> getEmsAccessAcls(EqNaming deviceName);

    /**
     * 设置ACL访问权限
     * 
     * @param deviceName NE命名
     * @param accessAcls ACL
     */
    void setEmsAccessAcls(EqNaming deviceName, List<EmsAccessAcl> accessAcls);

    /**
     * 获取ONU CATV状态
     * 
     * @param deviceName 设备名称
     * @param onuParams Onu
     * @return List Onu CATV服务
     */
    List<OnuCatvService> getOnuCatvStates(EqNaming deviceName, OnuParam... onuParams);

    /**
     * 设置ONU的FE口CATV状态
     * 
     * @param deviceName 网元Id或名称
     * @param onuCatvServices ONU CATV服务
     */
    void setOnuCatvStates(EqNaming deviceName, List<OnuCatvService> onuCatvServices);

    /**
     * 设置ONU的FE口环回测试开关
     * 
     * @param deviceName 网元名称
     * @param portLoopBack ONU端口
     */
    void configOnuFeLookBack(EqNaming deviceName, OnuPortLoopBack portLoopBack);

    /**
     * 设置ONU端口自协商
     *
     * @param deviceName 网元名称
     * @param portLoopBack ONU端口自协商
     */
    void configOnuFeAutonegotiate(EqNaming deviceName, OnuPortAutonegotiate portLoopBack);

    /**
     * 获取ONU设备信息
     * 
     * @param deviceName 网元名称
     * @param onuParams ONU列表
     * @return List ONU设备信息
     */
    List<OnuDeviceInformation> getOnuDeviceInformation(EqNaming deviceName, BatchOnuParam onuParams);

    /**
     * 获取ONU版本信息
     * 
     * @param deviceName 网元名称
     * @param param 命名
     * @param deviceInfo ONU列表
     * @return List Onu版本信息
     */
    List<OnuVersionInformation> getOnuVersionInformations(EqNaming deviceName, EqNaming param, BatchOnuParam deviceInfo);

    /**
     * 获取DBA参数
     * 
     * @param deviceName 网元名称
     * @param onuParam Onu基本参数
     * @return List DBA参数
     */
    List<OnuDbaParam> getOnuDbaParams(EqNaming deviceName, OnuParam onuParam);

    /**
     * 设置DBA参数
     * 
     * @param deviceName 网元名称
     * @param onuParam Onu基本参数
     * @param dbaParamList DBA参数
     */
    void configOnuDbaParam(EqNaming deviceName, OnuParam onuParam, List<OnuDbaParam> dbaParamList);

    /**
     * 获取配置文件
     *
     * @param neName 网元命名
     * @param configFileType 配置文件类型
     * @param params 配置文件参数
     * @return List Onu Batch Config
     */
    List<BatchConfigItem> getOnuBatchConfigs(EqNaming neName, String configFileType, Object... params);

    /**
     * 根据配置文件类型获取模板ID与名称
     * 
     * @param neName 网元名称
     * @param configFileType 配置文件类型
     * @return Map 模板ID与名称
     */
    Map<Integer, String> getProfileIdAndName(EqNaming neName, String configFileType);

    /**
     * 批量配置OnuBatch Config
     * 
     * @param deviceName 网元名称
     * @param onuBatchConfigs Onu Batch Config
     */
    void batchConfigOnu(EqNaming deviceName, List<BatchConfigItem> onuBatchConfigs);

    /**
     * OLT仅获取网桥配置
     *
     * @param neName 网元命名
     * @return List 网桥
     */
    List<RstpBridge> getRstpBridges(EqNaming neName);

    /**
     * 配置Rstp网桥
     * 
     * @param neName 网元命名
     * @param rstpBridgeList 网桥列表
     */
    void setRstpBridges(EqNaming neName, List<RstpBridge> rstpBridgeList);

    /**
     * OLT获取RSTP上行端口配置
     *
     * @param neName 网元命名
     * @return List Rstp信息
     */
    List<UpLinkPortRstpInfo> getUpLinkPortRstpInfos(EqNaming neName);

    /**
     * 设置RSTP上行端口配置
     *
     * @param neName 网元命名
     * @param rstpPortList 上行端口信息列表
     */
    void setUpLinkPortRstpInfos(EqNaming neName, List<UpLinkPortRstpInfo> rstpPortList);

    /**
     * 获取ONU的RSTP启用状态
     *
     * @param neName 网元命名
     * @param onu Onu
     * @return boolean
     */
    boolean getOnuRstpState(EqNaming neName, OnuParam onu);

    /**
     * 设置ONU的RSTP启用状态
     *
     * @param neName 网元命名
     * @param onu Onu
     * @param enable 是/否
     */
    void configOnuRstpState(EqNaming neName, OnuParam onu, boolean enable);

    /**
     * 获取网桥信息
     *
     * @param neName 网元命名
     * @param onu Onu
     * @return List 网桥
     */
    List<RstpBridge> getOnuRstpBridges(EqNaming neName, OnuParam onu);

    /**
     * 获取端口Stp信息
     *
     * @param neName 网元命名
     * @param onu Onu
     * @param portIds 端口Id
     * @return List 端口Stp信息
     */
    List<OnuRstpPort> getOnuRstpPortInfos(EqNaming neName, OnuParam onu, int... portIds);

    /**
     * OLT端获取RSTP端口配置
     *
     * @param neName 网元命名
     * @return List 端口Stp信息
     */
    List<PortRstp> getPortRstps(EqNaming neName);

    /**
     * 设置端口的RSTP状态
     *
     * @param neName 网元命名
     * @param portRstpList 端口RSTP
     */
    void setPortRstps(EqNaming neName, List<PortRstp> portRstpList);

    /**
     * 获取槽位工作状态信息
     * 
     * @param neName 网元命名
     * @return List 槽位工作状态信息
     */
    List<SlotWorkStateInfo> getSlotWorkStateInfos(EqNaming neName);

    /**
     * 告警数据拉取
     *
     * @param neName 网元命名
     * @param counter 计数器
     * @return List Alarm
     */
    List<AlarmEvent> syncAlarmEvents(EqNaming neName, int counter);

    /**
     * PON口配置强制传输
     *
     * @param neName NE命名
     * @param forcePonTransfer PON口配置信息强制传输
     */
    void forcePonConfigTransfer(EqNaming neName, List<PonConfigTransferInfo> forcePonTransfer);

    /**
     * PON口配置传输
     *
     * @param neName NE命名
     * @param ponTransferList PON口配置传输列表
     */
    void ponConfigTransfer(EqNaming neName, List<PonConfigTransferInfo> ponTransferList);

    /**
     * 获取PON口配置传输信息
     *
     * @param neName NE命名
     * @return List PON口配置传输
     */
    List<PonConfigTransferInfo> getPonConfigTransfer(EqNaming neName);

    /**
     * 获取强制PON口配置传输信息
     *
     * @param neName NE命名
     * @return List PON口配置传输
     */
    List<PonConfigTransferInfo> getForcePonConfigTransfer(EqNaming neName);

    /**
     * 获取PON口绑定Stack
     *
     * @param neName NE命名
     * @return List PON绑定堆栈
     */
    List<PonUplinkBind> getPonUplinkBinds(EqNaming neName);

    /**
     * 配置PON口绑定Stack
     *
     * @param neName NE命名
     * @param ponBindList PON口绑定列表
     * @return List Pon绑定上行链路
     */
    List<PonUplinkBind> configPonUplinkBinds(EqNaming neName, List<PonUplinkBind> ponBindList);

    /**
     * 获取ONU版本信息
     *
     * @param neName 网元命名
     * @param onuId Onu Id
     * @return String Onu版本
     */
    String getSwVersionOfOnu(EqNaming neName, int onuId);

    /**
     * 获取系统温度信息
     *
     * @param neName 网元命名
     * @return String 系统温度
     */
    String getSystemperature(EqNaming neName);

    /**
     * 获取系统运行时间
     *
     * @param neName 网元命名
     * @return 系统运行时间
     */
    String getSysUpTime(EqNaming neName);

    /**
     * 获取系统当前时间
     *
     * @param neName 网元命名
     * @return 系统当前时间
     */
    String getSysCurrentTime(EqNaming neName);

    /**
     * 获取单板手拉手信息
     *
     * @param neName 网元命名
     * @return List 手拉手组
     */
    List<HandinHandGroup> getHandinHandGroup(EqNaming neName);

    /**
     * 设置单板手拉手信息
     *
     * @param neName 网元命名
     * @param handinHandGroupList 手拉手组列表
     */
    void setHandinHandGroup(EqNaming neName, List<HandinHandGroup> handinHandGroupList);

    /**
     * 获取单板主备信息
     *
     * @param neName 网元命名
     * @return List 手拉手主备控制
     */
    List<HandinHandSwitchControl> getHandinHandSwitchControl(EqNaming neName);

    /**
     * 设置单板主备信息
     *
     * @param neName 网元命名
     * @param handinHandSwitchControlList 手拉手主备控制列表
     */
    void setHandinHandSwitchControl(EqNaming neName, List<HandinHandSwitchControl> handinHandSwitchControlList);

    /**
     * 删除单板手拉手信息
     *
     * @param neName 网元命名
     * @param handinHandGroupList 手拉手组列表
     */
    void deleteHandinHandGroup(EqNaming neName, List<HandinHandGroup> handinHandGroupList);

    /**
     * 删除主备信息
     *
     * @param neName 网元命名
     * @param deleteHandinHandSwitchControlList 待删除的手拉手主备控制列表
     */
    void deleteHandinHandSwitchControl(EqNaming neName, List<HandinHandSwitchControl> deleteHandinHandSwitchControlList);

    /**
     * 写MDU Ip配置接口
     *
     * @param neName NE命名
     * @param mduIPConf Mdu Ip配置
     */
    void setMduIPConf(EqNaming neName, Map<OnuParam, MduIPConf> mduIPConf);

    /**
     * 读MDU Ip配置接口
     *
     * @param neName NE命名
     * @param onuParamList onu参数列表
     * @return List Mdu Ip配置
     */
    List<MduIPConf> getMduIPConf(EqNaming neName, List<OnuParam> onuParamList);

    /**
     * 设置mdu snmp vlan配置
     *
     * @param neName NE命名
     * @param snmpVlanConfList Snmp上的Vlan配置列表
     */
    void setMduSnmpVlanConf(EqNaming neName, List<MduSnmpVlanConf> snmpVlanConfList);

    /**
     * 获取mdu snmp vlan配置
     *
     * @param neName NE命名
     * @return List Snmp上的Vlan配置
     */
    List<MduSnmpVlanConf> getMduSnmpVlanConf(EqNaming neName);

    /**
     * 获取PON vlan配置
     *
     * @param stackName NE命名
     * @return List Pon上的Vlan配置
     */
    List<VlanConfOfPon> getPonVlanConf(EqNaming stackName);

    /**
     * 设置pon口的Vlan配置
     *
     * @param stackName NE命名
     * @param vlanConfList Pon上的Vlan配置列表
     */
    void setPonVlanConf(EqNaming stackName, List<VlanConfOfPon> vlanConfList);

    /**
     * 获取RTT值
     *
     * @param stackName NE命名
     * @param onuList Onu列表
     * @return List Onu
     */
    List<Onu> getOnusRttValue(EqNaming stackName, List<Onu> onuList);

    /**
     * 查询PON口配置信息
     * 
     * @param neName 网元命名
     * @return List PON口配置
     */
    List<PonPortConfig> getPonPortConfigInfoListByNe(EqNaming neName);

    /**
     * 批量设置PON口配置信息
     * 
     * @param neName 网元命名
     * @param ponPortConfigInfoList PON口配置
     */
    void setPonPortConfigInfoListByNe(EqNaming neName, List<PonPortConfig> ponPortConfigInfoList);

    /**
     * 查询Pon口的光模块信息
     * 
     * @param neName 网元命名
     * @return List Pon口设备信息
     */
    List<PonPortTransceiver> getPonPortTransceiverInfoListByNe(EqNaming neName);

    /**
     * 查询上行口配置信息
     * 
     * @param neName 网元命名
     * @return List sni端口配置信息
     */
    List<SniPortInfo> getSniPortInfoListByNe(EqNaming neName);

    /**
     * 配置上行口信息
     * 
     * @param neName 网元命名
     * @param sniPortInfoList 上行配置信息
     */
    void setSniPortInfoListByNe(EqNaming neName, List<SniPortInfo> sniPortInfoList);

    /**
     * 查询ONT基本信息
     * 
     * @param neName 网元名称或命名
     * @return List ONU信息
     */
    List<OnuInfo> getOnuInfoListByNe(EqNaming neName);

    /**
     * 配置ONU注册模式
     * 
     * @param neName 网元命名
     * @param slotId 槽ID
     * @param onuAuthMode ONU认证模式
     */
    void setOnuAuthMode(EqNaming neName, int slotId, OnuAuthMode onuAuthMode);

    /**
     * 配置白名单
     * 
     * @param neName 网元命名
     * @param whiteList 注册白名单
     */
    void setOnuWhiteList(EqNaming neName, List<WhiteList> whiteList);

    /**
     * 查询白名单注册
     * 
     * @param neName 网元命名
     * @return List ONU白名单
     */
    List<WhiteList> getOnuWhiteList(EqNaming neName);

    /**
     * 查询黑名单注册
     * 
     * @param neName 网元命名
     * @return List 黑名单
     */
    List<BlackList> getOnuBlackList(EqNaming neName);

    /**
     * 配置黑名单注册
     * 
     * @param neName 网元命名
     * 
     * @param loidList 黑名单
     */
    void setOnuBlackList(EqNaming neName, List<BlackList> loidList);

    /**
     * 配置LOID注册
     * 
     * @param neName 网元命名
     * @param loidList LOID注册
     */
    void setLOIDList(EqNaming neName, List<LoidList> loidList);

    /**
     * 查询LOID注册白名单
     * 
     * @param neName 网元命名
     * @return List LOID注册白名单
     */
    List<LoidList> getLOIDList(EqNaming neName);

    /**
     * 设置ONU类型
     * 
     * @param neName 网元命名
     * @param onuTypeInfoList ONU类型
     */
    void setOnuTypeInfo(EqNaming neName, List<OnuTypeInfo> onuTypeInfoList);

    /**
     * 查询ONU类型
     * 
     * @param neName 网元命名
     * @return List ONU类型
     */
    List<OnuTypeInfo> getOnuTypeInfo(EqNaming neName);

    /**
     * 查询ONU认证信息
     * 
     * @param neName 网元命名
     * @return List ONU认证信息
     */
    List<OnuAuthInfo> getOnuAuthInfo(EqNaming neName);

    /**
     * 批量配置VLAN
     * 
     * @param neName 网元命名
     * @param vlanConfigList VLAN配置信息
     */
    void setVlanConfig(EqNaming neName, List<VlanConfig> vlanConfigList);

    /**
     * 查询VLAN配置
     * 
     * @param neName 网元命名
     * @return List VLAN配置信息
     */
    List<VlanConfig> getVlanConfig(EqNaming neName);

    /**
     * 批量配置VLAN间互连
     * 
     * @param neName 网元命名
     * @param vlanIpConfigList VLAN间互连
     */
    void setVlanIpConfig(EqNaming neName, List<VlanIpConfig> vlanIpConfigList);

    /**
     * 查询VLAN间互连
     * 
     * @param neName 网元命名
     * @return List VLAN IP信息
     */
    List<VlanIpConfig> getVlanIpConfig(EqNaming neName);

    /**
     * 开启/关闭VLAN QinQ
     * 
     * @param neName 网元命名
     * @param enable VLAN QINQ使能状态
     */
    void vlanQinqEn(EqNaming neName, Enable enable);

    /**
     * 配置VLAN QINQ
     * 
     * @param neName 网元命名
     * @param vlanQinQList VLAN QINQ
     */
    void setVlanQinQ(EqNaming neName, List<VlanQinQ> vlanQinQList);

    /**
     * 查询VLAN QINQ
     * 
     * @param neName 网元命名
     * @return List VLAN QINQ
     */
    List<VlanQinQ> getVlanQinQ(EqNaming neName);

    /**
     * 配置标准IP-ACL规则
     * 
     * @param neName 网元命名
     * @param aclStdIPFilterCfgList ACL规则
     */
    void setAclStdIPFilterCfg(EqNaming neName, List<AclStdIPFilterCfg> aclStdIPFilterCfgList);

    /**
     * 查询标准IP-ACL规则
     * 
     * @param neName 网元命名
     * @return List ACL规则
     */
    List<AclStdIPFilterCfg> getAclStdIPFilterCfg(EqNaming neName);

    /**
     * 配置扩展IP-ACL规则
     * 
     * @param neName 网元命名
     * @param aclExtIPFilterCfgList ACL规则
     */
    void setAclExtIPFilterCfg(EqNaming neName, List<AclExtIPFilterCfg> aclExtIPFilterCfgList);

    /**
     * 查询扩展IP-ACL规则
     * 
     * @param neName 网元命名
     * @return List ACL规则
     */
    List<AclExtIPFilterCfg> getAclExtIPFilterCfg(EqNaming neName);

    /**
     * 配置MAC-ACL规则
     * 
     * @param neName 网元命名
     * @param aclMacFilterCfgList ACL规则
     */
    void setAclMacFilterCfg(EqNaming neName, List<AclMacFilterCfg> aclMacFilterCfgList);

    /**
     * 查询MAC-ACL规则
     * 
     * @param neName 网元命名
     * @return List ACL规则
     */
    List<AclMacFilterCfg> getAclMacFilterCfg(EqNaming neName);

    /**
     * 配置端口ACL规则
     * 
     * @param neName 网元命名
     * @param aclPortBaseFilterCfgList ACL规则
     */
    void setAclPortBaseFilterCfg(EqNaming neName, List<AclPortBaseFilterCfg> aclPortBaseFilterCfgList);

    /**
     * 查询端口ACL规则
     * 
     * @param neName 网元命名
     * @return List ACL规则
     */
    List<AclPortBaseFilterCfg> getAclPortBaseFilterCfg(EqNaming neName);

    /**
     * 配置QOS_ACL规则
     * 
     * @param neName 网元命名
     * @param aclQosBaseFilterCfgList ACL规则
     */
    void setAclQosBaseFilterCfg(EqNaming neName, List<AclQosBaseFilterCfg> aclQosBaseFilterCfgList);

    /**
     * 查询QOS_ACL规则
     * 
     * @param neName 网元命名
     * @return List ACL规则
     */
    List<AclQosBaseFilterCfg> getAclQosBaseFilterCfg(EqNaming neName);

    /**
     * 配置ACL使能
     * 
     * @param neName 网元命名
     * @param aclEffectList ACL使能
     */
    void setAclEffect(EqNaming neName, List<AclEffect> aclEffectList);

    /**
     * 查询ACL使能状态
     * 
     * @param neName 网元命名
     * @return List ACL状态
     */
    List<AclEffect> getAclEffect(EqNaming neName);

    /**
     * 设置QOS方式
     * 
     * @param neName 网元命名
     * @param qosPriorityMode QOS优先级模式
     */
    void setQosPriorityMode(EqNaming neName, QosPriorityMode qosPriorityMode);

    /**
     * 查询QOS优先级方式
     * 
     * @param neName 网元命名
     * @return QOS优先级方式
     */
    QosPriorityMode getQosPriorityMode(EqNaming neName);

    /**
     * 配置WRR队列权重
     * 
     * @param neName 网元命名
     * @param qosWeight 队列权重
     */
    void setQosWeight(EqNaming neName, List<QosWeight_v1600d4> qosWeight);

    /**
     * 查询WRR队列权重
     * 
     * @param neName 网元命名
     * @return List 队列权重
     */
    List<QosWeight_v1600d4> getQosWeight(EqNaming neName);

    /**
     * 设置队列SP权重
     * 
     * @param neName 网元命名
     * @param qosSpWeight 队列SP权重
     */
    void setQosSpWeight(EqNaming neName, List<QosSpWeight> qosSpWeight);

    /**
     * 查询队列SP权重
     * 
     * @param neName 网元命名
     * @return List 队列SP权重
     */
    List<QosSpWeight> getQosSpWeight(EqNaming neName);

    /**
     * 查询MAC老化时间
     * 
     * @param neName 网元命名
     * @return MAC地址老化时间
     */
    MacAgingTime getAgingTime(EqNaming neName);

    /**
     * 设置MAC老化时间
     * 
     * @param neName 网元命名
     * @param macAgingTime MAC地址老化时间
     */
    void setAgingTime(EqNaming neName, MacAgingTime macAgingTime);

    /**
     * 获取MAC地址
     * 
     * @param neName 网元命名
     * @return MAC地址信息
     */
    List<MacLearningInfo> getMacLearningInfos(EqNaming neName);

    /**
     * 查询端口MAC学习数限制
     * 
     * @param neName 网元命名
     * @return List 端口MAC地址学习数
     */
    List<PortMacLearningLimit> getPortMacLearningLimit(EqNaming neName);

    /**
     * 配置端口MAC学习数限制
     *
     * @param neName 网元命名
     * @param portMacLearningLimitList 端口MAC地址学习数
     */
    void setPortMacLearningLimit(EqNaming neName, List<PortMacLearningLimit> portMacLearningLimitList);

    /**
     * 查询端口风暴抑制配置
     * 
     * @param neName 网元命名
     * @return StormControlCfg 端口风暴抑制配置
     */
    StormControlCfg getStormControlCfg(EqNaming neName);

    /**
     * 端口风暴抑制配置
     * 
     * @param neName 网元命名
     * @param stormControlCfg 端口风暴抑制配置
     */
    void setStormControlCfg(EqNaming neName, StormControlCfg stormControlCfg);

    /**
     * 获取Rstp状态
     * 
     * @param neName 网元命名
     * @return RstpEnableInfo Rstp启用信息
     */
    RstpEnableInfo getRstpEnableInfo(EqNaming neName);

    /**
     * 设置Rstp状态
     * 
     * @param neName 网元命名
     * @param rstpEnableInfo Rstp启用信息
     */
    void setRstpEnableInfo(EqNaming neName, RstpEnableInfo rstpEnableInfo);

    /**
     * 配置端口的RSTP的信息
     *
     * @param neName 网元命名
     * @param rstpProtInfoList 端口Rstp状态
     */
    void setRstpPortInfo(EqNaming neName, List<RstpPortInfo> rstpProtInfoList);

    /**
     * 查询端口Rstp信息
     * 
     * @param neName 网元命名
     * @return List 端口Rstp信息
     */
    List<RstpPortInfo> getRstpPortInfo(EqNaming neName);

    /**
     * 设置RStp网桥
     * 
     * @param neName 网元命名
     * @param rstpBridgeInfo Rstp网桥
     */
    void setRstpBridgeInfo(EqNaming neName, RstpBridgeInfo rstpBridgeInfo);

    /**
     * 查询Rstp网桥信息
     * 
     * @param neName 网元命名
     * @return Rstp网桥
     */
    RstpBridgeInfo getRstpBridgeInfo(EqNaming neName);

    /**
     * 查询Rstp根网桥信息
     * 
     * @param neName 网元命名
     * @return Rstp根网桥
     */
    RstpRootBridgeInfo getRstpRootBridgeInfo(EqNaming neName);

    /**
     * 查询Rstp端口状态信息
     * 
     * @param neName 网元命名
     * @return List Rstp端口状态信息
     */
    List<RstpPortStatusInfo> getRstpPortStatusInfo(EqNaming neName);

    /**
     * 查询PON口绑定上行口信息
     * 
     * @param neName 网元命名
     * @return List PON口绑定上行口信息
     */
    List<PonBindUplinkInfo> getPonBindUplinkInfo(EqNaming neName);

    /**
     * 设置PON口绑定上行口信息
     * 
     * @param neName 网元命名
     * @param ponBindUplinkInfoList PON口绑定上行口信息
     */
    void setPonBindUplinkInfo(EqNaming neName, List<PonBindUplinkInfo> ponBindUplinkInfoList);

    /**
     * 清除stack口流量统计信息
     * 
     * @param neName 网元命名
     */
    void setUplinkPortStatisticReset(EqNaming neName);

    /**
     * 查询OLT上行接口CRC误码告警阈值
     * 
     * @param neName 网元命名
     * @return List 上行接口CRC误码告警
     */
    List<UplinkCrcThresholdInfo> getUplinkCrcThresholdInfo(EqNaming neName);

    /**
     * 配置OLT上行接口CRC误码告警阈值
     * 
     * @param neName 网元命名
     * @param uplinkCrcThresholdInfo 上行接口CRC误码告警
     */
    void setUplinkCrcThresholdInfo(EqNaming neName, List<UplinkCrcThresholdInfo> uplinkCrcThresholdInfo);

    /**
     * 添加/删除DBA模板
     * 
     * @param neName 网元命名
     * @param profileId 模板ID
     * @param addDeleteConfig 操作
     */
    void setDbaProfileAction(EqNaming neName, int profileId, AddDeleteAction addDeleteConfig);

    /**
     * 查询DBA模板信息
     * 
     * @param neName 网元命名
     * @return List DBA模板信息
     */
    List<DbaProfile> getDbaProfile(EqNaming neName);

    /**
     * 配置DBA模板信息
     *
     * @param neName 网元命名
     * @param dbaProfileInfoList DBA模板信息列表
     */
    void setDbaProfile(EqNaming neName, List<DbaProfile> dbaProfileInfoList);

    /**
     * 获取手动绑定信息
     * 
     * @param neName 网元命名
     * @return List 手动绑定信息
     */
    List<ProfileManualBinding> getProfileBinding(EqNaming neName);

    /**
     * 配置手动绑定信息
     *
     * @param neName 网元命名
     * @param profileManualBindingList 模板手动绑定列表
     */
    void setProfileBinding(EqNaming neName, List<ProfileManualBinding> profileManualBindingList);

    /**
     * 恢复/保存配置文件
     * 
     * @param neName 网元命名
     * @param configFileRestore 配置文件恢复
     */
    void restoreSaveCfgFiel(EqNaming neName, ConfigFileRestore configFileRestore);

    /**
     * 上传/下载配置文件
     * 
     * @param neName 网元命名
     * @param configFileDownloadUpload CFG文件下载上传
     */
    void uploadDownloadCfgFile(EqNaming neName, ConfigFileDownloadUpload configFileDownloadUpload);

    /**
     * OLT升级
     * 
     * @param neName 网元命名
     * @param systemUpgradeInfo 系统升级
     */
    void systemUpgrade(EqNaming neName, SystemUpgradeInfo systemUpgradeInfo);

    /**
     * 下载升级文件
     * 
     * @param neName 网元命名
     * @param tftpDownloadFile 升级文件
     */
    void tftpDownloadFile(EqNaming neName, TftpDownloadFile tftpDownloadFile);

    /**
     * 升级镜像
     * 
     * @param neName 网元命名
     * @param upgradeLoadOnuImg 镜像升级
     */
    void upgradeLoadOnuImg(EqNaming neName, UpgradeLoadOnuImg upgradeLoadOnuImg);

    /**
     * 配置CTC升级文件信息
     * 
     * @param neName 网元命名
     * @param ctcUpgradeCfg CTC升级配置
     */
    void ctcUpgradeCfg(EqNaming neName, CtcUpgradeCfg ctcUpgradeCfg);

    /**
     * 重启ONU
     * 
     * @param neName 网元命名
     * @param slotId 槽ID
     * @param onuId ONU Id
     */
    void resetOnu(EqNaming neName, int slotId, int onuId);

    /**
     * 查询ONU的CTC版本信息
     * 
     * @param neName 网元命名
     * @param onuParam Onu基本参数
     * @return OnuCTC信息
     */
    OnuCtcInfo getOnuCtcInfo(EqNaming neName, OnuParam onuParam);

    /**
     * 查询ONU端口管理配置
     * 
     * @param neName 网元命名
     * @return List Onu端口管理配置
     */
    List<OnuPortAdminCfg> getOnuPortAdminCfg(EqNaming neName);

    /**
     * 查询ONU管理IP信息
     * 
     * @param neName 网元命名
     * @param onuParam Onu基本参数
     * @return OnuManagementIp
     */
    OnuManagementIp getOnuManagementIp(EqNaming neName, OnuParam onuParam);

    /**
     * 设置ONU管理IP
     * 
     * @param neName 网元命名
     * @param onuManagementIp ONU管理Ip
     */
    void setOnuManagementIp(EqNaming neName, OnuManagementIp onuManagementIp);

    /**
     * 查询ONU-SNMP信息
     * 
     * @param neName 网元命名
     * @param onuParam Onu基本参数
     * @return Onu-SNMP
     */
    OnuSnmpInfo getOnuSnmpInfo(EqNaming neName, OnuParam onuParam);

    /**
     * 设置ONU-SNMP配置信息
     * 
     * @param neName 网元命名
     * @param onuSnmpInfo Onu-SNMP
     */
    void setOnuSnmpInfo(EqNaming neName, OnuSnmpInfo onuSnmpInfo);

    /**
     * 查询ONU PON口开关
     * 
     * @param neName 网元命名
     * @return List ONU PON口控制配置
     */
    List<OnuPonPowerOnOff> getOnuPonPowerOnOff(EqNaming neName);

    /**
     * 设置ONU-PON口开关信息
     * 
     * @param neName 网元命名
     * @param onuPonPowerOnOffList ONU PON口控制
     */
    void setOnuPonPowerOnOff(EqNaming neName, List<OnuPonPowerOnOff> onuPonPowerOnOffList);

    /**
     * 查询ONU节电配置
     * 
     * @param neName 网元命名
     * @return 获取ONU节能
     */
    List<OnuPowerSavingInfo> getOnuPowerSavingInfo(EqNaming neName);

    /**
     * 设置ONU节能配置
     *
     * @param neName 网元命名
     * @param onuPowerSavingInfoList 设置ONU节电信息列表
     */
    void setOnuPowerSavingInfo(EqNaming neName, List<OnuPowerSavingInfo> onuPowerSavingInfoList);

    /**
     * 查询ONUSLA配置
     * 
     * @param neName 网元命名
     * @return Onu SLA配置
     */
    List<OnuSlaInfo> getOnuSlaInfo(EqNaming neName);

    /**
     * 设置ONU-SLA信息
     * 
     * @param neName 网元命名
     * @param onuSlaInfoList ONU-SLA信息
     */
    void setOnuSlaInfo(EqNaming neName, List<OnuSlaInfo> onuSlaInfoList);

    /**
     * 查询ONU-VOIP信息
     * 
     * @param deviceName 网元命名
     * @param onuParam Onu基本参数
     * @return VOIP信息
     */
    OnuVoipInfo getOnuVoipInfo(EqNaming deviceName, OnuParam onuParam);

    /**
     * 设置VOIP信息
     * 
     * @param deviceName 网元命名
     * @param onuVoipInfo Voip信息
     */
    void setOnuVoipInfo(EqNaming deviceName, OnuVoipInfo onuVoipInfo);

    /**
     * 查询H.248参数
     * 
     * @param neName 网元命名
     * @param onuParam Onu基本参数
     * @return H248参数
     */
    H248ParamInfo getH248ParamInfo(EqNaming neName, OnuParam onuParam);

    /**
     * 设置H.248参数
     * 
     * @param neName 网元命名
     * @param h248ParamInfoList H248参数列表
     */
    void setH248ParamInfo(EqNaming neName, List<H248ParamInfo> h248ParamInfoList);

    /**
     * 查询虚端口信息
     * 
     * @param neName 网元命名
     * @param onuParam Onu基本参数
     * @return H248 RTP tid
     */
    List<H248RtpTidInfo> getH248RtpTidInfo(EqNaming neName, OnuParam onuParam);

    /**
     * 设置虚端口信息
     * 
     * @param neName 网元命名
     * @param h248RtpTidInfoList H248RTP tid信息
     */
    void setH248RtpTidInfo(EqNaming neName, List<H248RtpTidInfo> h248RtpTidInfoList);

    /**
     * 查询终端序号
     * 
     * @param neName 网元命名
     * @param slotId 槽Id
     * @param onuParam Onu基本参数
     * @return H248UserTidInfo
     */
    List<H248UserTidInfo> getH248UserTidInfo(EqNaming neName, int slotId, OnuParam onuParam);

    /**
     * 设置终端序号
     * 
     * @param neName 网元命名
     * @param h248UserTidInfoList H248UserTidInfo信息
     */
    void setH248UserTidInfo(EqNaming neName, List<H248UserTidInfo> h248UserTidInfoList);

    /**
     * 查询传真、MODEM参数
     * 
     * @param neName 网元命名
     * @param onuParam Onu基本参数
     * @return Sip传真Modem信息
     */
    OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming neName, OnuParam onuParam);

    /**
     * 配置传真Modem参数
     * 
     * @param neName 网元命名
     * @param onuSipFaxModemInfo Sip传真Modem信息
     */
    void setOnuSipFaxModemInfo(EqNaming neName, OnuSipFaxModemInfo onuSipFaxModemInfo);

    /**
     * 获取SIP用户信息
     * 
     * @param neName 网元命名
     * @param onuParam Onu基本参数
     * @return List Sip信息
     */
    List<OnuSipInfo> getOnuSipInfo(EqNaming neName, OnuParam onuParam);

    /**
     * 配置SIP用户信息
     * 
     * @param neName 网元命名
     * @param onuSipInfoList Onu Sip信息
     */
    void setOnuSipInfo(EqNaming neName, List<OnuSipInfo> onuSipInfoList);

    /**
     * 获取SIP用户参数
     * 
     * @param neName 网元命名
     * @param slotId 槽ID
     * @param onuParam Onu基本参数
     * @return Sip用户参数
     */
    OnuSipUserParamInfo getOnuSipUserParamInfo(EqNaming neName, int slotId, OnuParam onuParam);

    /**
     * 设置SIP用户参数
     * 
     * @param neName 网元命名
     * @param onuSipUserParamInfo Onu Sip用户参数
     */
    void setOnuSipUserParamInfo(EqNaming neName, OnuSipUserParamInfo onuSipUserParamInfo);

    /**
     * 获取ONU端口信息概览(ONU)
     * 
     * @param neName 网元命名
     * @param slotId 槽ID
     * @param onuParam Onu基本参数
     * @return OnuPortInfo
     */
    OnuPortInfo getOnuPortInfo(EqNaming neName, int slotId, OnuParam onuParam);

    /**
     * 获取ONU端口信息概览(OLT)
     * 
     * @param neName 网元命名
     * @return Onu端口信息显示
     */
    List<OnuPortInfoDisplay> getOnuPortInfoDisplay(EqNaming neName);

    /**
     * ONU端口属性面板
     * 
     * @param neName 网元命名
     * @param slotId 槽ID
     * @param onuParam Onu基本参数
     * @return List ONU端口属性面板
     */
    List<OnuPortClassifyInfo> getOnuPortClassifyInfo(EqNaming neName, int slotId, OnuParam onuParam);

    /**
     * 配置ONU端口分类
     * 
     * @param neName 网元命名
     * @param onuPortClassifyInfoList Onu端口分类
     */
    void setOnuPortClassifyInfo(EqNaming neName, List<OnuPortClassifyInfo> onuPortClassifyInfoList);

    /**
     * ONU端口Vlan
     * 
     * @param neName 网元命名
     * @param slotId 槽ID
     * @param onuParam Onu基本参数
     * @return OnuPortVlanInfo
     */
    OnuPortVlanInfo getOnuPortVlanInfo(EqNaming neName, int slotId, OnuParam onuParam);

    /**
     * 配置ONU端口VLAN
     * 
     * @param neName 网元命名
     * @param onuPortVlanInfo Onu端口Vlan
     */
    void setOnuPortVlanMode(EqNaming neName, OnuPortVlanInfo onuPortVlanInfo);

    /**
     * 查询ONU端口VLAN转换
     * 
     * @param neName 网元命名
     * @return List Onu端口Vlan
     */
    List<OnuPortVlanTranslate> getOnuPortVlanTranslate(EqNaming neName);

    /**
     * 配置ONU端口VLAN Translate
     * 
     * @param neName 网元命名
     * @param onuPortVlanTranslateList Onu端口Vlan translate信息
     */
    void setOnuPortVlanTranslate(EqNaming neName, List<OnuPortVlanTranslate> onuPortVlanTranslateList);

    /**
     * 查询ONU端口Trunk
     * 
     * @param neName 网元命名
     * @return List Onu端口Vlan Trunk
     */
    List<OnuPortVlanTrunk> getOnuPortVlanTrunk(EqNaming neName);

    /**
     * 配置ONU端口VLAN Trunk
     * 
     * @param neName 网元命名
     * @param onuPortVlanTrunkList Onu端口Vlan Trunk
     */
    void setOnuPortVlanTrunk(EqNaming neName, List<OnuPortVlanTrunk> onuPortVlanTrunkList);

    /**
     * 查询ONU端口-VLAN-组播VLAN
     * 
     * @param neName 网元命名
     * @param slotId 槽ID
     * @param onuParam Onu基本参数
     * @return List Onu端口Vlan Igmp信息
     */
    List<OnuPortIgmpVlanInfo> getOnuPortIgmpVlanInfo(EqNaming neName, int slotId, OnuParam onuParam);

    /**
     * 配置ONU端口-VLAN-组播VLAN
     * 
     * @param neName 网元命名
     * @param onuPortIgmpVlanInfoList Onu端口Vlan Igmp信息
     */
    void setOnuPortIgmpVlanInfo(EqNaming neName, List<OnuPortIgmpVlanInfo> onuPortIgmpVlanInfoList);

    /**
     * 查询ONU端口-VLAN-组播VLAN转换
     * 
     * @param neName 网元命名
     * @return List Onu端口Vlan Igmp translate信息
     */
    List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpVlanTransInfo(EqNaming neName);

    /**
     * 配置ONU端口-VLAN-组播VLAN转换
     * 
     * @param neName 网元命名
     * @param onuPortIgmpVlanTransInfoList Onu端口Vlan Igmp translate信息
     */
    void setOnuPortIgmpVlanTransInfo(EqNaming neName, List<OnuPortIgmpVlanTransInfo> onuPortIgmpVlanTransInfoList);

    /**
     * 查询ONU端口统计配置
     * 
     * @param neName 网元命名
     * @return List Onu端口统计信息
     */
    List<OnuPortStatCfgInfo> getOnuPortStatCfgInfo(EqNaming neName);

    /**
     * 配置ONU端口统计配置
     * 
     * @param neName 网元命名
     * @param onuPortStatCfgInfoList Onu端口统计信息
     */
    void setOnuPortStatCfgInfo(EqNaming neName, List<OnuPortStatCfgInfo> onuPortStatCfgInfoList);

    /**
     * 查询ONU端口统计数据显示
     * 
     * @param neName 网元命名
     * @return List Onu端口统计显示
     */
    List<OnuPortStatDisplay> getOnuPortStatDisplay(EqNaming neName);

    /**
     * 清除ONU端口统计数据
     * 
     * @param neName 网元命名
     * @param onuPortStatClearInfoList Onu 端口数据统计
     */
    void setOnuPortStatClearInfo(EqNaming neName, List<OnuPortStatClearInfo> onuPortStatClearInfoList);

    /**
     * 查询告警忽略配置
     * 
     * @param neName 网元命名
     * @return List AlarmDisableCfgInfo
     */
    List<AlarmDisableCfgInfo> getAlarmDisableCfgInfo(EqNaming neName);

    /**
     * 配置告警忽略PON口信息
     * 
     * @param neName 网元命名
     * @param alarmDisableCfgInfos AlarmDisableCfgInfo
     */
    void setAlarmDisableCfgInfo(EqNaming neName, List<AlarmDisableCfgInfo> alarmDisableCfgInfos);

    /**
     * 配置告警忽略(OLT)
     * 
     * @param neName 网元命名
     * @param alarmProfileCfgInfos AlarmProfile配置
     */
    void setAlarmProfileCfgInfo(EqNaming neName, List<AlarmProfileCfgInfo> alarmProfileCfgInfos);

    /**
     * 设置告警阈值
     * 
     * @param neName 网元命名
     * @param alarmThresholdCfgInfos AlarmThreshold配置
     */
    void setAlarmThresholdCfgInfo(EqNaming neName, List<AlarmThresholdCfgInfo> alarmThresholdCfgInfos);

    /**
     * 查询E1告警状态
     * 
     * @param neName 网元命名
     * @return List E1状态信息
     */
    List<E1AlarmStatusInfo> getE1AlarmStatusInfo(EqNaming neName);

    /**
     * 配置E1告警
     * 
     * @param neName 网元命名
     * @param e1AlarmStatusInfoList E1状态信息
     */
    void setE1AlarmStatusInfo(EqNaming neName, List<E1AlarmStatusInfo> e1AlarmStatusInfoList);

    /**
     * 查询其他告警忽略
     * 
     * @param neName 网元命名
     * @return List 其他告警配置
     */
    List<OtherAlarmCfgInfo> getOtherAlarmCfgInfo(EqNaming neName);

    /**
     * 配置其他告警配置
     * 
     * @param neName 网元命名
     * @param otherAlarmCfgInfos 其他告警配置
     */
    void setOtherAlarmCfgInfo(EqNaming neName, List<OtherAlarmCfgInfo> otherAlarmCfgInfos);

    /**
     * 查询pon口忽略告警状态
     * 
     * @param neName 网元命名
     * @return List Pon口忽略告警信息
     */
    List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming neName);

    /**
     * 配置pon口忽略告警信息
     * 
     * @param neName 网元命名
     * @param ponAlarmCfgInfos Pon口忽略告警信息
     */
    void setPonAlarmCfgInfo(EqNaming neName, List<PonAlarmCfgInfo> ponAlarmCfgInfos);

    /**
     * 查询以太网端口状态
     * 
     * @param neName 网元命名
     * @return List 以太网端口状态
     */
    List<PortAlarmStatusInfo> getPortAlarmStatusInfo(EqNaming neName);

    /**
     * 配置以太网端口状态
     * 
     * @param neName 网元命名
     * @param portAlarmStatusInfos 以太网端口状态
     */
    void setPortAlarmStatusInfo(EqNaming neName, List<PortAlarmStatusInfo> portAlarmStatusInfos);

    /**
     * 查询以太网端口忽略配置
     * 
     * @param neName 网元命名
     * @return List 以太网端口忽略配置
     */
    List<PortStatAlarmCfgInfo> getPortStatAlarmCfgInfo(EqNaming neName);

    /**
     * 配置以太网端口忽略配置
     * 
     * @param neName 网元命名
     * @param portStatAlarmCfgInfos 以太网端口忽略配置
     */
    void setPortStatAlarmCfgInfo(EqNaming neName, List<PortStatAlarmCfgInfo> portStatAlarmCfgInfos);

    /**
     * 查询语音通道状态
     * 
     * @param neName 网元命名
     * @return List 语音通道状态
     */
    List<PotsAlarmStatusInfo> getPotsAlarmStatusInfo(EqNaming neName);

    /**
     * 配置语音通道状态
     * 
     * @param neName 网元命名
     * @param potsAlarmStatusInfos 语音通道状态
     */
    void setPotsAlarmStatusInfo(EqNaming neName, List<PotsAlarmStatusInfo> potsAlarmStatusInfos);

    /**
     * 查询Pon口忽略告警配置
     * 
     * @param neName 网元命名
     * @return List Pon口忽略告警配置
     */
    List<PonAlarmDisCfgInfo> getPonAlarmDisCfgInfo(EqNaming neName);

    /**
     * 配置pon口忽略告警配置
     * 
     * @param neName 网元命名
     * @param ponAlarmDisCfgInfos Pon口忽略告警配置
     */
    void setPonAlarmDisCfgInfo(EqNaming neName, List<PonAlarmDisCfgInfo> ponAlarmDisCfgInfos);

    /**
     * 添加业务模板
     * 
     * @param neName 网元命名
     * @param srvProfileList 业务模板数据信息
     */
    void createSrvProfile(EqNaming neName, List<SrvProfile> srvProfileList);

    /**
     * 修改业务模板信息
     * 
     * @param neName 网元命名
     * @param setSrvProfile 业务模板数据信息
     * @return List 业务模板列表
     */
    List<SrvProfile> setSrvProfile(EqNaming neName, List<SrvProfile> setSrvProfile);

    /**
     * 添加语音模板
     * 
     * @param neName 网元命名
     * @param voipProfileInfos voip配置信息
     */
    void createVoipProfile(EqNaming neName, List<VoipProfile> voipProfileInfos);

    /**
     * 修改语音模板
     * 
     * @param neName 网元命名
     * @param voipProfileList 语音配置信息
     * @return List 语音模板列表
     */
    List<VoipProfile> setVoipProfile(EqNaming neName, List<VoipProfile> voipProfileList);

    /**
     * 查询语音模板
     * 
     * @param neName 网元命名
     * @param voipProfile VoIP Config
     * @return VoIP模板数据
     */
    VoipProfile getVoipProfileByProfileId(EqNaming neName, VoipProfile voipProfile);

    /**
     * 查询ARP信息
     * 
     * @param neName 网元命名
     * @return List Arp信息
     */
    List<ArpInfo> getArpInfo(EqNaming neName);

    /**
     * 设置ARP信息
     * 
     * @param neName 网元命名
     * @param arpInfoList ARP信息
     */
    void setArpInfo(EqNaming neName, List<ArpInfo> arpInfoList);

    /**
     * 查询辅助测试
     * 
     * @param neName 网元命名
     * @return List 辅助测试
     */
    List<AuxInfo> getAuxInfo(EqNaming neName);

    /**
     * 设置辅助测试
     * 
     * @param neName 网元命名
     * @param auxInfoList 辅助测试列表
     */
    void setAuxInfo(EqNaming neName, List<AuxInfo> auxInfoList);

    /**
     * 查询社区字符串
     * 
     * @param neName 网元命名
     * @return List 社区字符串
     */
    List<CommunityInfo> getCommunityInfo(EqNaming neName);

    /**
     * 设置社区字符串
     * 
     * @param neName 网元命名
     * @param communityInfoList 社区字符串列表
     */
    void setCommunityInfo(EqNaming neName, List<CommunityInfo> communityInfoList);

    /**
     * 设置风扇速度
     * 
     * @param neName 网元命名
     * @param fanInfoList 风扇数据
     */
    void setFanInfo(EqNaming neName, List<FanInfo> fanInfoList);

    /**
     * 查询风扇速度
     * 
     * @param neName 网元命名
     * @return List 风扇信息
     */
    List<FanInfo> getFanInfo(EqNaming neName);

    /**
     * 设置上行口配置数据
     * 
     * @param neName 网元命名
     * @param sniPortInfoList Sni口相关信息
     */
    void setUplinkPortFeInfo(EqNaming neName, List<SniPortInfo> sniPortInfoList);

    /**
     * 查询当前网元下所有的上行口数据
     * 
     * @param neName 网元命名
     * @param slotCardList 槽板卡列表
     * @return List SNI相关信息
     */
    List<SniPortInfo> getAllUplinkPortsByNeD4(EqNaming neName, List<Card> slotCardList);

    /**
     * 查询 ONU基本信息
     * 
     * @param neName 网元命名
     * @param slotIdList Onu列表
     * @return List Onu基本参数
     */
    List<Onu> getOnuBaseInfo(EqNaming neName, List<Onu> slotIdList);

    /**
     * 查询ONU注册模式
     * 
     * @param neName 网元命名
     * @return List ONU验证模式
     */
    List<SetOnuAuthMode> getOnuAuthMode(EqNaming neName);

    /**
     * 设置ONU PON口注册模式
     * 
     * @param neName 网元命名
     * @param setOnuAuthModeList ONU验证模式
     */
    void setOnuAuthMode(EqNaming neName, List<SetOnuAuthMode> setOnuAuthModeList);

    /**
     * 去授权ONU
     * 
     * @param neName 网元命名
     * @param onu 待去授权的ONU
     */
    void unAuhOnus_v1600d4(EqNaming neName, Onu... onu);

    /**
     * 查询指定PON下所有VLAN
     * 
     * @param neName 网元命名
     * @param ponSlotIds 槽Id
     * @return List ONU端口Vlan Trunk
     */
    List<OnuPortVlanTrunk> getOnuVlanPort(EqNaming neName, int[] ponSlotIds);

    /**
     * 配置ONU端口-VLAN-聚合
     * 
     * @param neName 网元命名
     * @param onuPortVlanAggList ONU VLAN聚合列表
     */
    void setOnuPortVlanAgg(EqNaming neName, List<OnuPortVlanAgg> onuPortVlanAggList);

    /**
     * 查询ONUSN信息
     * 
     * @param neName 网元命名
     * @param onuParam Onu基本参数
     * @return OnuSN信息
     */
    OnuSnInfo getOnuSnInfo(EqNaming neName, OnuParam onuParam);

    /**
     * 查询ONU能力1 （ENET）
     * 
     * @param deviceName 设备名称
     * @param onuParam Onu基本参数
     * @return OnuCap1 (ENET)
     */
    OnuCap1Info getOnuCap1Info(EqNaming deviceName, OnuParam onuParam);

    /**
     * 查询ONU能力2 （PON）
     * 
     * @param neName 网元命名
     * @param onuParam Onu基本参数
     * @return OnuCap2 (PON）
     */
    OnuCap2Info getOnuCap2Info(EqNaming neName, OnuParam onuParam);

    /**
     * 查询ONU能力3 （GE）
     * 
     * @param neName 网元命名
     * @param onuParam Onu基本参数
     * @return OnuCap3 (GE）
     */
    OnuCap3Info getOnuCap3Info(EqNaming neName, OnuParam onuParam);

    /**
     * 查询ONU光小模块诊断信息
     * 
     * @param neName 网元命名
     * @param onuParam Onu基本参数
     * @return Onu小模块诊断
     */
    OnuOpmDiagInfo getOnuOpmDiagInfo(EqNaming neName, OnuParam onuParam);

    /**
     * 查询ONU组播转换信息
     * 
     * @param neName 网元命名
     * @param ponSlotId 槽ID
     * @return List ONU PORT VLAN IGMP Tran
     */
    List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos(EqNaming neName, int[] ponSlotId);

    /**
     * 配置ONU 组播转换
     * 
     * @param neName 网元命名
     * @param onuPortIgmpVlanTransInfo IGMP VLAN转换信息
     */
    void setOnuPortIgmpTrasInfos(EqNaming neName, OnuPortIgmpVlanTransInfo onuPortIgmpVlanTransInfo);

    /**
     * 查询Onu通用配置
     * 
     * @param neName 网元命名
     * @param onuParam Onu基本参数
     * @return 通用配置信息
     */
    OnuGeneralCfg getOnuGeneralInfo(EqNaming neName, OnuParam onuParam);

    /**
     * 设置ONU通用配置
     * 
     * @param neName 网元命名
     * @param onuGeneralCfg 通用配置信息
     */
    void setOnuGeneralInfo(EqNaming neName, OnuGeneralCfg onuGeneralCfg);

    /**
     * 获取ONU PON保护信息
     * 
     * @param neName 网元命名
     * @param onuParam Onu基本参数
     * @return Onu Pon保护信息
     */
    OnuPonProtectInfo getOnuPonProtectInfo(EqNaming neName, OnuParam onuParam);

    /**
     * 设置ONU PON保护信息
     * 
     * @param neName 网元命名
     * @param onuPonProtectInfo Onu Pon保护信息
     */
    void setOnuPonProtectInfo(EqNaming neName, OnuPonProtectInfo onuPonProtectInfo);

    /**
     * 查询工作模式（IGMP或MLD）
     * 
     * @param neName 网元命名
     * @return IgmpConfig
     */
    IgmpConfig getIgmpConfig(EqNaming neName);

    /**
     * 配置工作模式（IGMP或MLD）
     * 
     * @param neName 网元命名
     * @param igmpConfig IgmpConfig 信息
     */
    void setIgmpConfig(EqNaming neName, IgmpConfig igmpConfig);

    /**
     * 查询静态组播组信息
     * 
     * @param neName 网元命名
     * @return List IgmpStatic 组信息
     */
    List<IgmpStaticGroupInfo> getIgmpStaticGroupInfo(EqNaming neName);

    /**
     * 配置静态组播组信息
     * 
     * @param neName 网元命名
     * @param igmpStaticGroupInfoList igmpStatic 组信息
     */
    void setIgmpStaticGroupInfo(EqNaming neName, List<IgmpStaticGroupInfo> igmpStaticGroupInfoList);

    /**
     * 查询组播端口信息
     * 
     * @param neName 网元命名
     * @return List IgmpMrouter 端口信息
     */
    List<IgmpMrouterPortInfo> getIgmpMrouterPortInfo(EqNaming neName);

    /**
     * 配置组播端口信息
     * 
     * @param neName 网元命名
     * @param igmpMrouterPortInfoList IgmpMrouter 端口信息
     */
    void setIgmpMrouterPortInfo(EqNaming neName, List<IgmpMrouterPortInfo> igmpMrouterPortInfoList);

    /**
     * 查询端口组播信息
     * 
     * @param neName 网元命名
     * @return List IGMP端口信息
     */
    List<IgmpPortInfo> getIgmpPortInfo(EqNaming neName);

    /**
     * 配置端口组播信息
     * 
     * @param neName 网元命名
     * @param igmpPortInfoList IGMP端口信息
     */
    void setIgmpPortInfo(EqNaming neName, List<IgmpPortInfo> igmpPortInfoList);

    /**
     * 查询组播用户VLAN信息
     * 
     * @param neName 网元命名
     * @return List IGMP用户VLAN信息
     */
    List<IgmpUserVlanInfo> getIgmpUserVlanInfo(EqNaming neName);

    /**
     * 配置组播用户VLAN信息
     * 
     * @param neName 网元命名
     * @param igmpUserVlanInfoList IGMP用户VLAN信息
     */
    void setIgmpUserVlanInfo(EqNaming neName, List<IgmpUserVlanInfo> igmpUserVlanInfoList);

    /**
     * 查询ONU端口-端口使能,环回探测,流控,自协商重启, 管理开关, 下行限速, 上行限速
     * 
     * @param neName 网元名称
     * @param onuParam Onu基本参数
     * @return List ONU端口配置文件
     */
    List<OnuPortInfo> getOnuPortBiz(EqNaming neName, OnuParam onuParam);

    /**
     * 设置ONU端口 禁用环回
     * 
     * @param deviceName 设备名称
     * @param onuPortConf Onu端口配置
     */
    void setOnuPortDisLoop(EqNaming deviceName, OnuPortInfo onuPortConf);

    /**
     * 设置ONU端口 环回探测
     * 
     * @param deviceName 设备名称
     * @param onuPortConf Onu端口配置
     */
    void setOnuPortLoopDetect(EqNaming deviceName, OnuPortInfo onuPortConf);

    /**
     * 设置ONU端口流控
     * 
     * @param deviceName 设备名称
     * @param onuPortConf Onu端口配置
     */
    void setOnuPortFc(EqNaming deviceName, OnuPortInfo onuPortConf);

    /**
     * 设置ONU端口重置自协商
     * 
     * @param deviceName 设备名称
     * @param onuPortConf Onu端口配置
     */
    void setOnuPortAutoNegRst(EqNaming deviceName, OnuPortInfo onuPortConf);

    /**
     * 配置ONU端口管理开关
     * 
     * @param deviceName 设备名称
     * @param onuPortConf Onu端口配置
     */
    void setOnuPortAdmin(EqNaming deviceName, OnuPortInfo onuPortConf);

    /**
     * 设置ONU端口下行速率限制
     * 
     * @param deviceName 设备名称
     * @param onuPortConf Onu端口配置
     */
    void setOnuPortDnLimit(EqNaming deviceName, OnuPortInfo onuPortConf);

    /**
     * 设置端口上行速度限制
     * 
     * @param deviceName 设备名称
     * @param onuPortConf Onu端口配置
     */
    void setOnuPortUpLimit(EqNaming deviceName, OnuPortInfo onuPortConf);

    /**
     * 设置ONU端口自协商
     * 
     * @param deviceName 设备名称
     * @param onuPortConf Onu端口配置
     */
    void setOnuPortAutoNeg(EqNaming deviceName, OnuPortInfo onuPortConf);

    /**
     * 设置ONU-以太网端口启用
     * 
     * @param deviceName 设备名称
     * @param slotId 槽ID
     * @param onuId ONU Id
     */
    void setOnuPortGlobalView(EqNaming deviceName, int slotId, int onuId);

    /**
     * 设置ONU-以太网端口禁用
     * 
     * @param deviceName 设备名字
     * @param slotId 槽位ID
     * @param onuId ONU Id
     * @param portId PortId
     */
    void setOnuPortGlobalView(EqNaming deviceName, int slotId, int onuId, int portId);

    /**
     * 重启设备
     * 
     * @param deviceName 网元命名
     */
    void deviceRestart(EqNaming deviceName);

    /**
     * 设置ONU VLAN - PVID
     * 
     * @param deviceName 网元命名
     * @param onuPortInfo 端口数据
     */
    void setOnuPortPVID(EqNaming deviceName, OnuPortVlanInfo onuPortInfo);

    /**
     * 恢复系统配置
     * 
     * @param deviceName 网元命名
     */
    void restoreSystemConfiguration(EqNaming deviceName);

    /**
     * 保存系统配置
     * 
     * @param deviceName 网元命名
     */
    void saveSystemConfiguration(EqNaming deviceName);

    /**
     * 配置VLAN端口
     * 
     * @param vid Vlan
     * @param portIds 端口Id
     * @param action 操作
     * @param deviceName 网元命名
     */
    void setVlan(int vid, String[] portIds, int action, EqNaming deviceName);

    /**
     * 获取VLAN配置
     * 
     * @param deviceName NE命名
     * @return List Vlan
     */
    List<VlanConfigInfo> getVlan(EqNaming deviceName);

    /**
     * 配置ONU端口最大组播数
     * 
     * @param deviceName 网元命名
     * @param onuPortIgmpMaxValue Onu最大组播端口
     */
    void setOnuPortIgmpMax(EqNaming deviceName, OnuPortIgmpMaxVal onuPortIgmpMaxValue);

    /**
     * 获取ONU端口最大组播数
     * 
     * @param deviceName 网元命名
     * @param slotID 槽Id
     * @param onuParam Onu基本参数
     * @return Onu端口最大组播数
     */
    OnuPortIgmpMaxVal getOnuPortIgmpMax(EqNaming deviceName, int slotID, OnuParam onuParam);

    /**
     * ONU删除配置
     * 
     * @param deviceName 网元命名
     * @param onuSlotId ont槽Id
     * @param onuId ONU Id
     */
    void deRegisterOnu(EqNaming deviceName, int onuSlotId, int onuId);

    /**
     * 获取ONU流量限制
     * 
     * @param deviceName 网元命名
     * @param onuParam Onu基本参数
     * @return Onu流量限制信息
     */
    OnuStormLimitInfo getOnuStreamLimitInfo(EqNaming deviceName, OnuParam onuParam);

    /**
     * 设置ONU流量限制
     * 
     * @param deviceName 网元命名
     * @param onuStormLimitInfo ONU流量限制
     */
    void setOnuStreamLimitInfo(EqNaming deviceName, OnuStormLimitInfo onuStormLimitInfo);

    /**
     * IAD重新注册
     * 
     * @param deviceName 网元命名
     * @param onuParam Onu基本参数
     */
    void setOnuVoipIadReregister(EqNaming deviceName, OnuParam onuParam);

    /**
     * IAD注销
     * 
     * @param deviceName 网元命名
     * @param onuParam Onu基本参数
     */
    void setOnuVoipIadDeregister(EqNaming deviceName, OnuParam onuParam);

    /**
     * Iad复位
     * 
     * @param deviceName 网元命名
     * @param onuParam Onu基本参数
     */
    void setOnuVoipIadReset(EqNaming deviceName, OnuParam onuParam);

    /**
     * 查询ONU VOIP-POTS */
    OnuVoipPotsInfo getOnuVoipPotsInfo(EqNaming deviceName, int slotId, OnuParam onuParam);

    /**
     * ONU VOIP-POTS 设置
     */
    void setOnuVoipPotsInfo(EqNaming deviceName, OnuVoipPotsInfo onuVoipPotsInfo);

    /**
     * Voip Iad数据查询
     * 
     * @param deviceName 网元命名
     * @param onuParam Onu基本参数
     * @return Onu Voip Iad数据
     */
    OnuVoipIadInfo getOnuVoipIadInfo(EqNaming deviceName, OnuParam onuParam);

    /**
     * 设置ONU－SIP POTS数字地图
     * 
     * @param deviceName 网元命名
     * @param onuSipDigitCfgList Onu Sip数字配置
     */
    void setOnuSipDigitCfg(EqNaming deviceName, OnuSipDigitCfg onuSipDigitCfgList);

    /**
     * 查询模板数据
     * 
     * @param deviceName 网元命名
     * @param onuProfileType Onu模板类型
     * @return profile
     */
    List<ProfileEdit> getProfileEdit(EqNaming deviceName, OnuProfileType onuProfileType);

    /**
     * 根据模板ID查询服务模板数据
     * 
     * @param deviceName 网元命名
     * @param srvProfileEdit Profile EDIT
     * @return 服务模板数据
     */
    SrvProfile getSrvProfileByProfileId(EqNaming deviceName, SrvProfile srvProfileEdit);

    /**
     * 修改模板
     *
     * @param deviceName 网元命名
     * @param profileEdit 模板编辑信息
     */
    void setProfileEdit(EqNaming deviceName, ProfileEdit profileEdit);

    /**
     * 设置模板自动绑定
     * 
     * @param deviceName 网元命名
     * @param profileAutoBindingList Profile自动绑定
     */
    void setProfileAutoBind(EqNaming deviceName, ProfileAutoBinding profileAutoBindingList);

    /**
     * 查询模板自动绑定
     * 
     * @param deviceName 网元命名
     * @return List 模板自动绑定
     */
    List<ProfileAutoBinding> getProfileAutoBind(EqNaming deviceName);

    /**
     * 查询告警阈值
     * 
     * @param deviceName 网元命名
     * @return List 告警阈值
     */
    List<AlarmThresholdCfgInfo> getAlarmThresholdCfgInfo(EqNaming deviceName);

    /**
     * 配置告警阈值
     * 
     * @param deviceName 网元命名
     * @param alarmProfileInfoList 告警阈值模板
     */
    List<AlarmProfile> setAlarmProfileInfo(EqNaming deviceName, List<AlarmProfile> alarmProfileInfoList);

    /**
     * 告警模板模板ID获取
     * 
     * @param deviceName 网元命名
     * @param alarmProfile 模板
     * @return 模板
     */
    AlarmProfile getAlarmProfileInfo(EqNaming deviceName, AlarmProfile alarmProfile);

    /**
     * 查询端口链路聚合组
     * 
     * @param deviceName 网元命名
     * @return List 端口链路聚合组
     */
    List<PortChannelGroupInfo> getPortChannelGroup(EqNaming deviceName);

    /**
     * 配置端口链路聚合组
     * 
     * @param deviceName 网元命名
     * @param PortChannelGroupInfoList 端口链路聚合组
     */
    void setPortChannelGroup(EqNaming deviceName, List<PortChannelGroupInfo> PortChannelGroupInfoList);

    /**
     * 查询PON口-端口镜像
     * 
     * @param deviceName 网元命名
     * @return List Pon口镜像
     */
    List<PortMirrorInfo> getPortMirrorInfo(EqNaming deviceName);

    /**
     * 配置端口镜像
     * 
     * @param deviceName 网元命名
     * @param PortMirrorInfoList Pon口镜像
     */
    void setPortMirrorInfo(EqNaming deviceName, List<PortMirrorInfo> PortMirrorInfoList);

    /**
     * 查询静态路由
     * 
     * @param deviceName 网元命名
     * @return List 静态路由
     */
    List<StaticRoute> getStaticRoute(EqNaming deviceName);

    /**
     * 配置静态路由
     *
     * @param deviceName 网元命名
     * @param staticRouteList 静态路由
     */
    void setStaticRoute(EqNaming deviceName, List<StaticRoute> staticRouteList);

    /**
     * 查询DHCP
     * 
     * @param deviceName 网元命名
     * @return List DHCP Server配置 信息
     */
    List<DhcpServerConfInfo> getDhcpServerConfInfo(EqNaming deviceName);

    /**
     * ONU端口配置
     * 
     * @param deviceName 网元命名
     * @param slotId 槽ID
     * @param onuParam Onu基本参数
     * @return ONU端口
     */
    OnuPriPortInfo getOnuPriPortInfo(EqNaming deviceName, int slotId, OnuParam onuParam);

    /**
     * ONU PRI Global 配置
     * 
     * @param deviceName 网元命名
     * @param onuParam Onu基本参数
     * @return ONU PRI Global
     */
    OnuPriGlobalInfo getOnuPRIGlobalInfo(EqNaming deviceName, OnuParam onuParam);

    /**
     * 设置ONU PRI-GLOBAL
     * 
     * @param deviceName 网元命名
     * @param onuPriGlobalInfo Onu private Global
     */
    void setOnuPRIGlobalInfo(EqNaming deviceName, OnuPriGlobalInfo onuPriGlobalInfo);

    /**
     * ONU PRI-VAPConfig 获取
     * 
     * @param deviceName 网元命名
     * @param onuParam Onu基本参数
     * @return ONU Pri Wifi 开关
     */
    OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming deviceName, OnuParam onuParam);

    /**
     * 设置ONU-PRI-VAPConfig
     * 
     * @param deviceName 网元命名
     * @param onuPriWifiSwitch Onu wifi开关
     */
    void setOnuPriWifiSwichInfo(EqNaming deviceName, OnuPriWifiSwichInfo onuPriWifiSwitch);

    /**
     * ONU PRI-SSIDConfig 获取
     * 
     * @param deviceName 网元命名
     * @param onuParam Onu Basic Info
     * @return Onu Pri Wifi ssid
     */
    List<OnuPriWifiSsidInfo> getOnuPriWifiSSIDInfo(EqNaming deviceName, OnuParam onuParam);

    /**
     * ONU PRI-SSIDConfig 配置
     * 
     * @param deviceName 网元命名
     * @param setOnuPriWifiSwitch Onu wifi SSID信息
     */
    void setOnuPriWifiSwichInfo(EqNaming deviceName, List<OnuPriWifiSsidInfo> setOnuPriWifiSwitch);

    /**
     * 配置DHCP
     * 
     * @param deviceName 网元命名
     * @param dhcpServerConfInfo DHCP Server配置
     */
    void setDhcpServerConfInfo(EqNaming deviceName, DhcpServerConfInfo dhcpServerConfInfo);

    /**
     * 查询DHCP租用表
     * 
     * @param deviceName 网元命名
     * @return List DHCP租用表
     */
    List<DhcpLeaseTableInfo> getDhcpLeaseTableInfo(EqNaming deviceName);

    /**
     * 查询DHCP配置
     * 
     * @param deviceName 网元命名
     * @return DHCP配置
     */
    DhcpConfigInfo getDhcpConfigInfo(EqNaming deviceName);

    /**
     * 配置DHCP
     * 
     * @param deviceName 网元命名
     * @param dhcpConfigInfo Dhcp配置
     */
    void setDhcpConfigInfo(EqNaming deviceName, DhcpConfigInfo dhcpConfigInfo);

    /**
     * 查询DHCP 服务表
     * 
     * @param deviceName 网元命名
     * @return List DHCP Relay Server配置
     */
    List<RelayServerTableInfo> getRelayServerTableInfo(EqNaming deviceName);

    /**
     * 配置DHCP服务表
     * 
     * @param deviceName 网元命名
     * @param relayServerTableInfo Relay Server表
     */
    void setRelayServerConfigInfo(EqNaming deviceName, List<RelayServerTableInfo> relayServerTableInfo);

    /**
     * 查询DHCP - SNVLAN
     * 
     * @param deviceName 网元命名
     * @return DHCP Option82 VLAN配置
     */
    DhcpSNVlan getDhcpSNVlan(EqNaming deviceName);

    /**
     * 设置 VLAN DHCP option82
     * 
     * @param deviceName 网元命名
     * @param dhcpSNVlan Option82 VLAN
     */
    void setDhcpSNVlan(EqNaming deviceName, DhcpSNVlan dhcpSNVlan);

    /**
     * 查询DHCP SN端口配置
     * 
     * @param deviceName 网元命名
     * @return List DHCP SN端口配置
     */
    List<DhcpSNPortCfgTableInfo> getDhcpSNPortCfgTableInfo(EqNaming deviceName);

    /**
     * 设置DHCP SN端口配置
     *
     * @param deviceName 网元命名
     * @param dhcpSNPortCfgTableInfoList DHCP SN端口表信息列表
     */
    void setDhcpSNPortCfgTableInfo(EqNaming deviceName, List<DhcpSNPortCfgTableInfo> dhcpSNPortCfgTableInfoList);

    /**
     * 查询设备SN
     * 
     * @param deviceName 网元命名
     * @return List SN绑定配置
     */
    List<SnBindingConfig> getSnBindingConfig(EqNaming deviceName);

    /**
     * 配置设备SN
     * 
     * @param deviceName 网元命名
     * @param snBindingConfigList SN绑定配置表
     */
    void setSnBindingConfig(EqNaming deviceName, List<SnBindingConfig> snBindingConfigList);

    /**
     * 配置RTC
     * 
     * @param deviceName 网元命名
     * @param rtcInfoList RTC配置
     */
    void setRtcInfo(EqNaming deviceName, List<RtcInfo> rtcInfoList);

    /**
     * 查询RTC
     * 
     * @param deviceName 网元命名
     * @return List RTC配置
     */
    List<RtcInfo> getRtcInfo(EqNaming deviceName);

    /**
     * 设置ONU端口的MAC Limitation
     * 
     * @param deviceName 网元命名
     * @param onuPriPortInfo ONU上的端口私有信息
     */
    void setOnuPriPortMacLimit(EqNaming deviceName, OnuPriPortInfo onuPriPortInfo);

    /**
     * ONU PRI-PORT-PKGsuppress配置
     * 
     * @param deviceName 网元命名
     * @param onuPriPortInfo ONU上的端口私有信息
     */
    void setOnuPriPortPkgSuppress(EqNaming deviceName, OnuPriPortInfo onuPriPortInfo);

    /**
     * ONU PRI-PORT-ModeControl配置
     * 
     * @param deviceName 网元命名
     * @param onuPriPortInfo ONU上的端口私有信息
     */
    void setOnuPriPortModeControl(EqNaming deviceName, OnuPriPortInfo onuPriPortInfo);

    /**
     * ONU PRI-WANconfig信息
     * 
     * @param deviceName 网元命名
     * @param onuParam Onu基本参数
     * @return ONU Pri Wan连接信息
     */
    List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming deviceName, OnuParam onuParam);

    /**
     * ONU PRI-WANconfig配置信息
     * 
     * @param deviceName 网元命名
     * @param onuPriWanConnInfoList ONU Pri Wan连接信息
     */
    void setOnuPriWanConnInfo(EqNaming deviceName, List<OnuPriWanConnInfo> onuPriWanConnInfoList);

    /**
     * 设置ONU 恢复出厂设置
     * 
     * @param deviceName 网元命名
     * @param slotId 槽Id
     * @param onuId ONU Id
     */
    void setOnuFactoryReset(EqNaming deviceName, int slotId, int onuId);

    /**
     * 清除ONU Mac表
     * 
     * @param deviceName 网元命名
     * @param slotId 槽ID
     * @param onuId ONT ID
     */
    void setMacClean(EqNaming deviceName, int slotId, int onuId);

    /**
     * 保存ONU配置
     * 
     * @param deviceName 网元命名
     * @param slotId 槽位ID
     * @param onuId ONU ID
     */
    void setSaveOnuConfig(EqNaming deviceName, int slotId, int onuId);

    /**
     * 查询告警控制信息
     * 
     * @param deviceName 网元命名
     * @return List 告警控制表
     */
    List<AlarmControlInfo> getAlarmControlInfo(EqNaming deviceName);

    /**
     * 配置告警控制信息
     * 
     * @param deviceName 网元命名
     * @param alarmControlInfoList 告警控制
     */
    void setAlarmControlInfo(EqNaming deviceName, List<AlarmControlInfo> alarmControlInfoList);

    /**
     * 查询ONU告警阈值(OLT)
     * 
     * @param deviceName 网元命名
     * @return ONU 告警列表
     */
    List<AlarmControlThIdInfo> getAlarmCtrlThidInfo(EqNaming deviceName);

    /**
     * 设置ONU告警阈值
     * 
     * @param deviceName 网元命名
     * @param alarmControlThIdlist 告警控制设备信息
     */
    void setAlarmCtrlThidInfo(EqNaming deviceName, List<AlarmControlThIdInfo> alarmControlThIdlist);

    /**
     * ONU BATCH UPGRADE
     *
     * @param deviceName 网元命名
     * @param onuBatchUpgrade onu批量镜像升级
     */
    void onuBatchUpgradeImage(EqNaming deviceName, OnuBatchUpgrade onuBatchUpgrade);

    /**
     * 选择批量升级的ONU
     *
     * @param deviceName 网元命名
     * @param onuBatchUpgradeOnuLists ONU选择列表
     */
    void onuBatchUpgradeSelect(EqNaming deviceName, List<OnuBatchUpgradeOnuList> onuBatchUpgradeOnuLists);

    /**
     * 查询批量升级已选择的ONU
     * 
     * @param deviceName 网元命名
     * @return List ONU选择列表
     */
    List<OnuBatchUpgradeOnuList> getOnuBatchUpgradeSelect(EqNaming deviceName);

    /**
     * 执行ONU批量升级操作
     *
     * @param deviceName 网元命名
     * @param action 升级步骤
     */
    void onuBatchUpgradeAction(EqNaming deviceName, int action);

    /**
     * 查询ONU批量升级状态
     * 
     * @param deviceName 网元命名
     * @return List ONU批量升级状态
     */
    List<OnuBatchUpgradeStatus> getOnuBatchUpgradeStatus(EqNaming deviceName);

    /**
     * 注册ONU
     * 
     * @param neName 网元命名
     * @param slotId 槽ID
     * @param onuId ONU ID
     */
    void setAuthOnus(EqNaming neName, int slotId, int onuId);

    /**
     * 注销ONU
     * 
     * @param neName 网元命名
     * @param onu ONU信息
     */
    void deRegisterOnu(EqNaming neName, Onu onu);

    /**
     * ONU SIP DIGIT CFG 获取
     * 
     * @param deviceName 网元命名
     * @return OnuSipDigitCfg
     */
    OnuSipDigitCfg getOnuSipDigitCfg(EqNaming deviceName);

    /**
     * 查询未认证ONU
     * 
     * @param deviceName 网元命名
     * @return List ONU未验证信息
     */
    List<OnuNoAuthInfo> getOnuNoAuthList(EqNaming deviceName);

    /**
     * 查询组播信息表
     * 
     * @param neName 网元命名
     * @return List 组播组
     */
    List<IgmpGroupInfo> getIgmpGroupInfoList(EqNaming neName);

    /**
     * 获取private Global配置信息
     * 
     * @param deviceName 网元命名
     * @param onuId ONU Id
     * @return 私有全局配置
     */
    OnuPrivateGlobalInfo getOnuPrivateGlobalInfo(EqNaming deviceName, int onuId);

    /**
     * 配置private Global
     * 
     * @param deviceName 网元命名
     * @param onuPrivateGlobalInfo 私有全局配置
     */
    void setOnuPrivateGlobalInfo(EqNaming deviceName, OnuPrivateGlobalInfo onuPrivateGlobalInfo);

    /**
     * ONU WIFI 开关
     * 
     * @param deviceName 网元命名
     * @param onuId ONU Id
     * @return OnuPrivateWifiSwichInfo
     */
    OnuPrivateWifiSwichInfo getOnuPrivateWifiSwichInfo(EqNaming deviceName, int onuId);

    /**
     * 配置ONU 开通wifi SSID 信息
     * 
     * @param deviceName 网元命名
     * @param onuPrivateWifiSsidInfo Private Wifi SSID信息
     */
    void setOnuPrivateWifiSsidInfo(EqNaming deviceName, List<OnuPrivateWifiSsidInfo> onuPrivateWifiSsidInfo);

    /**
     * ONU开通 wifi SSID 信息
     * 
     * @param deviceName 网元命名
     * @param onuId ONU Id
     * @return List OnuPrivateWifiSsid
     */
    List<OnuPrivateWifiSsidInfo> getOnuPrivateWifiSsidInfo(EqNaming deviceName, int onuId);

    /**
     * 配置ONU-开通WAN连接
     * 
     * @param deviceName 网元命名
     * @param onuPrivateWanConnInfoL OnuPrivateWanConn
     */
    void setOnuPrivateWanConnInfo(EqNaming deviceName, List<OnuPrivateWanConnInfo> onuPrivateWanConnInfoL);

    /**
     * ONU-开通WAN连接
     * 
     * @param deviceName 网元命名
     * @param onuId ONU Id
     * @return List OnuPrivateWanConn
     */
    List<OnuPrivateWanConnInfo> getOnuPrivateWanConnInfo(EqNaming deviceName, int onuId);

    /**
     * 设置ONU私有WIFI开关
     * 
     * @param deviceName 网元命名
     * @param onuPriWifiSwichInfo ONU端wifi开关属性
     */
    void setOnuPrivateWifiSwichInfo(EqNaming deviceName, OnuPrivateWifiSwichInfo onuPriWifiSwichInfo);

    /**
     * 查询PON Config 相关信息
     *
     * @param deviceName 网元命名
     * @return List PonConfig
     */
    List<PonConfigInfo> getPonConfigInfo(EqNaming deviceName);

    /**
     * 设置PON相关信息
     * 
     * @param deviceName 网元命名
     * @param onuPenConfigInfoList (PonConfigInfo) Pon Port 配置信息列表
     */
    void setPonConfigInfo(EqNaming deviceName, List<PonConfigInfo> onuPenConfigInfoList);

    /**
     * 获取ONU基本信息
     * 
     * @param deviceName 网元命名
     * @param onu ONU
     * @return Onu常数信息
     */
    Onu getOnuConstantInfo(EqNaming deviceName, Onu onu);

    /**
     * 查询ONU信息
     * 
     * @param deviceName 网元命名
     * @param onuAuthInfoList ONU认证信息列表
     * @return 获取ONU认证信息管理IP
     */
    List<OnuAuthInfo> getOnuAuthInfoManageIp(EqNaming deviceName, List<OnuAuthInfo> onuAuthInfoList);

    /**
     * 根据槽和ONU ID查询ONU信息
     * 
     * @param deviceName 网元命名
     * @param slot 槽ID
     * @param onuId ONU ID
     * @return ONU认证信息
     */
    OnuAuthInfo getOnuAuthInfo(EqNaming deviceName, int slot, int onuId);

    /**
     * 查询新版本的ONU授权信息
     * 
     * @param deviceName 网元命名
     * @return ONU认证信息
     */
    List<OnuAuthInfo> getnewVersionOnuAuthInfo(EqNaming deviceName);

    /**
     * 查询ONU POTS参数
     * 
     * @param deviceName 网元命名
     * @param onuParam Onu基本参数
     * @return ONU POTS参数
     */
    OnuPriPotsparameterInfo getOnuPriPotsInfo(EqNaming deviceName, OnuParam onuParam);

    /**
     * 设置ONU POTS参数
     * 
     * @param deviceName 网元命名
     * @param onuPriPotsInfo ONU POTS参数
     */
    void setOnuPriPotsInfo(EqNaming deviceName, OnuPriPotsparameterInfo onuPriPotsInfo);

}
