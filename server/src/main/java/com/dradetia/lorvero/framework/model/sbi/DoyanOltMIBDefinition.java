/*
 * Supplies the SNMP object identifiers used to read and set values on an OLT and the ONUs behind
 * it, grouped by function: system, slots, ONU authentication and firmware, maintenance, ports,
 * RSTP, thresholds, IGMP, QoS, QinQ, service profiles, voice, diagnostics and COM ports. The class
 * holds no state and no methods; callers read a constant and, for table columns, add a column or
 * row index before issuing a get or set. Most values are full literal strings, and a few are built
 * by joining an entry OID with a column number. Every field is a compile-time String constant, so
 * Java inlines the text into the classes that use it, and those classes must be recompiled after
 * any value changes here.
 */
package com.dradetia.lorvero.framework.model.sbi;

/**
 * Only public static final String fields are declared, so nothing here is created or changed at
 * run time.
 */
public class DoyanOltMIBDefinition {
	/**
	 * The prefix 1.3.6.1.4.1 is the standard SMI arc for private enterprises, and 37737 is the
	 * enterprise number below it. The other constants repeat this text as literals instead of
	 * building on this field, so editing it moves no other value.
	 */
	public static final String enterprises = ".1.3.6.1.4.1.37737";
	/*****
	 * Standard OLT System MIB
	 *******/
	/* Global */
	public static final String device_type = ".1.3.6.1.4.1.37737.89.1.11";
	/**
	 * Leaf 10 of the .89.1.3.5 branch. Its siblings here include uptime (.4), the auto-upgrade log
	 * (.5), slot work state (.7), device capability (.11), the ONU list entry (.13.1) and
	 * batch-configure capability (.15).
	 */
	public static final String sysTemperature = ".1.3.6.1.4.1.37737.89.1.3.5.10";
	public static final String sysUptime = ".1.3.6.1.4.1.37737.89.1.3.5.4";
	/**
	 * Lies under the .88 arc, not .89, as do the slot table and ipdslamResetBackupUnitObject.
	 */
	public static final String sysCurrentTime = ".1.3.6.1.4.1.37737.88.2.1.2";
	/**
	 * Leaf 35 of the .89.1.3.2 branch, which holds most switch-card settings in this class, from
	 * .1 (ftthGSWCServiceVlanSystemSide) to .72 (ftth_set_migrate_of_onu). Its leaf 39 is a table,
	 * and the profile, whitelist and server constants below are columns of its entry .39.1.
	 */
	public static final String trapServer = ".1.3.6.1.4.1.37737.89.1.3.2.35";
	public static final String manageVlan = ".1.3.6.1.4.1.37737.89.1.3.2.17";// 网管VLAN
	public static final String ftthGSWCDeviceCapability = ".1.3.6.1.4.1.37737.89.1.3.5.11";// 设备能力集
	public static final String ftthGSWCBatchConfigureCapability = ".1.3.6.1.4.1.37737.89.1.3.5.15";
	/* Plug In Card */
	public static final String slotEntry = ".1.3.6.1.4.1.37737.88.2.1.8.1";
	/**
	 * Joining slotEntry with ".1" gives ".1.3.6.1.4.1.37737.88.2.1.8.1.1", which is column 1 of
	 * the slot table. The expected and installed types are columns 3 and 4, and column 2 has no
	 * constant.
	 */
	public static final String slotNo = slotEntry + ".1";
	public static final String slotExpectedType = slotEntry + ".3";
	public static final String slotInstallType = slotEntry + ".4";
	/**
	 * Sits on the .89.1.3.1 branch, so it is not a column of slotEntry.
	 */
	public static final String slotVersion = ".1.3.6.1.4.1.37737.89.1.3.1.1";// 槽位版本号信息
	/* Onu */
	public static final String onuAuthAction = ".1.3.6.1.4.1.37737.89.1.7.3.1.2";// ONU认证
	/**
	 * Lies in the .89.1.7.2 table, while onuAuthAction lies in .89.1.7.3. The two actions
	 * therefore go to different objects, not to one object with two values.
	 */
	public static final String onuUnAuthAction = ".1.3.6.1.4.1.37737.89.1.7.2.1.1";
	public static final String onuBlackList = ".1.3.6.1.4.1.37737.89.1.3.5.13.1.3";// ONU黑名单
	public static final String onuAuthList = ".1.3.6.1.4.1.37737.89.1.3.5.13.1.4";
	public static final String onuUnAuthList = ".1.3.6.1.4.1.37737.89.1.3.5.13.1.5";
	public static final String onuAuthAutoEnable = ".1.3.6.1.4.1.37737.89.1.3.2.34";
	public static final String onuAuthStrategy = ".1.3.6.1.4.1.37737.89.1.3.2.38";
	/**
	 * Column 3 of the .89.1.3.2.39.1 entry, with its delete counterpart at column 5. The LOID pair
	 * uses columns 2 and 4.
	 */
	public static final String onuWhitelistMac = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.3";
	public static final String onuWhiteListLoid = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.2";
	public static final String onuWhitelistMacDelete = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.5";
	public static final String onuWhiteListLoidDelete = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.4";
	public static final String onuMacLoid = ".1.3.6.1.4.1.37737.89.1.3.2.40";// 特殊终端白名单“地址”
	public static final String onuMacReplace = ".1.3.6.1.4.1.37737.89.1.3.2.30";// 终端更换
	public static final String packageIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.41";
	/**
	 * Column 2 of the .89.1.3.5.13.1 entry. Columns 3, 4 and 5 of the same entry are the black,
	 * authorized and unauthorized lists above, so one row index reaches all four.
	 */
	public static final String onuAuthMacLoid = ".1.3.6.1.4.1.37737.89.1.3.5.13.1.2";
	/**
	 * Equals ftthEC2ConfigTable plus ".1.3", written out in full. Other columns of the same entry
	 * are spread through the class: bandwidth (.1.1), statistics (.1.4), ponIsolate (.1.5),
	 * protect switch (.1.6) and the hand-in-hand group (.1.13 to .1.15).
	 */
	public static final String ftthEC2PONEnable = ".1.3.6.1.4.1.37737.89.1.5.3.1.3";// ONU端口使能
	public static final String ftthECXProtectSwitch = ".1.3.6.1.4.1.37737.89.1.5.3.1.6";// ONU保护通道开关
	/* ONU Firmware Version Information */
	public static final String ftthEC2PON1FirmwareVerInfo = ".1.3.6.1.4.1.37737.89.1.5.1.1.1.3";
	/**
	 * The four firmware-version constants are columns 3 to 6 of the .89.1.5.1.1.1 entry, so PON n
	 * maps to column n + 2. For example, PON 3 maps to ".…5.1.1.1.5".
	 */
	public static final String ftthEC2PON2FirmwareVerInfo = ".1.3.6.1.4.1.37737.89.1.5.1.1.1.4";
	public static final String ftthEC2PON3FirmwareVerInfo = ".1.3.6.1.4.1.37737.89.1.5.1.1.1.5";
	public static final String ftthEC2PON4FirmwareVerInfo = ".1.3.6.1.4.1.37737.89.1.5.1.1.1.6";
	/**
	 * Leaf 8 of the .89.1.5.6 branch. Its siblings are ONU power (.3), the optical module (.6),
	 * OLT PON optical power (.9) and the BCMP switches (.11, .12).
	 */
	public static final String ftthPonInformation = ".1.3.6.1.4.1.37737.89.1.5.6.8";// PON盒端口信息
	/**
	 * The uplink-card configuration branch .89.1.2.2 holds trunk (.1), this port config (.3), RSTP
	 * (.4), performance statistics (.6), performance threshold (.7), port RSTP (.8) and link
	 * backup (.9).
	 */
	public static final String ftthUplinkCardUplinkPortConfig = ".1.3.6.1.4.1.37737.89.1.2.2.3";// 端口配置
	/**
	 * Read from the .89.1.2.1 branch rather than the .89.1.2.2 configuration branch above.
	 */
	public static final String ftthUplinkCardLinkStatus = ".1.3.6.1.4.1.37737.89.1.2.1.1.2";
	public static final String ftthUplinkCardPerfStatEnable = ".1.3.6.1.4.1.37737.89.1.2.2.6";
	public static final String ftthEC2PONStatisticEnable = ".1.3.6.1.4.1.37737.89.1.5.3.1.4";// 端口统计
	/* ONU Reboot And Parameters Maintenance */
	public static final String ftthMiniUnitStatisticReset = ".1.3.6.1.4.1.37737.89.1.8.2.1.4";// ONU端口统计复位
	/**
	 * Column 1 of the .89.1.9.3.1 entry, which it shares with ftth1UUnitProtectSwitch at column 3.
	 */
	public static final String ftth1UUnitReboot = ".1.3.6.1.4.1.37737.89.1.9.3.1.1";// ONU重启
	/**
	 * The .89.1.3.3 branch supplies leaves 1 to 6, 11, 13, 14 and 15 to this class, listed under
	 * several different headings.
	 */
	public static final String ftthGSWCFTPDownloadFile = ".1.3.6.1.4.1.37737.89.1.3.3.1";// 命令下载
	public static final String ftthGSWCFTPUploadFile = ".1.3.6.1.4.1.37737.89.1.3.3.2";// FTP上传
	public static final String ftthGSWDCurConfOfFlash = ".1.3.6.1.4.1.37737.89.1.3.3.3";// Flash配置
	public static final String ftthRebootSlot = ".1.3.6.1.4.1.37737.89.1.3.3.4";// 槽位重启
	public static final String ftthUplinkCardGUP7Reboot = ".1.3.6.1.4.1.37737.89.1.2.3.1";
	public static final String ftthGSWCSwitch = ".1.3.6.1.4.1.37737.89.1.3.3.5";// 主控板切换
	public static final String ftthGSWCBatchONUUpgrade = ".1.3.6.1.4.1.37737.89.1.3.3.6";// ONU批量升级
	public static final String ftthGSWCExportLog = ".1.3.6.1.4.1.37737.89.1.3.3.13";// 设备日志
	public static final String ftthGSWCONUAutoUpgrade = ".1.3.6.1.4.1.37737.89.1.3.2.14";// ONU自动升级
	/**
	 * Read from the .89.1.3.5 branch, while the switch it reports on, ftthGSWCONUAutoUpgrade, is
	 * under .89.1.3.2.
	 */
	public static final String ftthGSWCONUAutoUpgradeLog = ".1.3.6.1.4.1.37737.89.1.3.5.5";
	/**
	 * Column 3 of the .89.1.3.4.1 entry, whose column 2 is ftthGSWCMacAddrInfo.
	 */
	public static final String ftthGSWCBatchONUUpgradeState = ".1.3.6.1.4.1.37737.89.1.3.4.1.3";// ONU批量升级任务
	/* ONU Switch Information */
	public static final String onuLinkStatus = ".1.3.6.1.4.1.37737.89.1.9.1.1.1";
	/**
	 * Column 3 of the .89.1.8.5.1 entry. The class also uses its columns 1 (statistics), 2 (FE
	 * threshold), 4 (DBA), 6 (MAC limit), 7, 8, 9 (optical detect) and 11 (active switch); columns
	 * 5 and 10 have no constant.
	 */
	public static final String onuFec = ".1.3.6.1.4.1.37737.89.1.8.5.1.3";// 上行FEC模式
	public static final String onuEncryption = ".1.3.6.1.4.1.37737.89.1.8.5.1.7";// 数据加密
	public static final String onuIsolate = ".1.3.6.1.4.1.37737.89.1.8.5.1.8";// 端口隔离
	/**
	 * Column 2 of the .89.1.8.4.2.1 entry, which ftthMiniFecCapability occupies at column 1.
	 */
	public static final String onuRtt = ".1.3.6.1.4.1.37737.89.1.8.4.2.1.2";
	public static final String ftthMiniPerfStatEnable = ".1.3.6.1.4.1.37737.89.1.8.5.1.1";// 端口统计
	/**
	 * Holds the same OID as ftthOnuOptialModuleState, so both names reach one object.
	 */
	public static final String onuOpticalModule = ".1.3.6.1.4.1.37737.89.1.5.6.6";
	/**
	 * ftthOnuOtherInfo is this same text with a trailing dot added.
	 */
	public static final String onuAdditionalInfo = ".1.3.6.1.4.1.37737.89.1.9.1.1.4";
	/**
	 * Holds the same OID as ftthOnuPower.
	 */
	public static final String ftthOnuPowerManagement = ".1.3.6.1.4.1.37737.89.1.5.6.3";
	/* Configuration ONU Setting */
	public static final String ftthMiniForceReregister = ".1.3.6.1.4.1.37737.89.1.8.2.1.5";// 重新注册ONU

	/* FEPort's index of ONU Port */
	public static final String uniIno = ".1.3.6.1.4.1.37737.89.1.8.4.1.1.4";// 交换机的索引号

	/* PON Port Configuration */
	public static final String ftthEC2ConfigTable = ".1.3.6.1.4.1.37737.89.1.5.3";
	// The end of ftthEC2ConfigTable is .1.3.6.1.4.1.37737.89.1.5.3 .1.3 代表端口使能,为1表示端口使能
	// '.1.2'表示上下行速率，'32''35'都表示100M上下行，'34'表示1000M下行100M上行。'3'表示10G上下行
	// '.1.6'表示保护通道
	// '.1.4'表示端口统计
	/* Uplink Port Configuration */
	public static final String uplinkLinkBackup = ".1.3.6.1.4.1.37737.89.1.2.2.9";
	public static final String uplinkTrunk = ".1.3.6.1.4.1.37737.89.1.2.2.1";
	/**
	 * Though listed with the uplink settings, this is column 5 of the ftthEC2ConfigTable entry
	 * (".…89.1.5.3.1.5").
	 */
	public static final String ponIsolate = ".1.3.6.1.4.1.37737.89.1.5.3.1.5";
	/**
	 * Sibling of the RSTP bridge entry (.2.2.4.2.1) and the RSTP port entry (.2.2.4.3.1) under
	 * .89.1.2.2.4.
	 */
	public static final String uplinkRstp = ".1.3.6.1.4.1.37737.89.1.2.2.4.1";
	/**
	 * The fourteen bridge columns below are this entry plus ".1" to ".14", in declaration order.
	 */
	public static final String ftthUplinkCardRstpBridgeInfoEntry = ".1.3.6.1.4.1.37737.89.1.2.2.4.2.1";
	/**
	 * Because both operands are constants, the result is also a compile-time constant:
	 * ".1.3.6.1.4.1.37737.89.1.2.2.4.2.1.1".
	 */
	public static final String ftthRstpBridgeNo = ftthUplinkCardRstpBridgeInfoEntry + ".1";
	public static final String ftthRstpBridgeName = ftthUplinkCardRstpBridgeInfoEntry + ".2";
	public static final String ftthRstpBridgeMaxAge = ftthUplinkCardRstpBridgeInfoEntry + ".3";
	public static final String ftthRstpBridgePriority = ftthUplinkCardRstpBridgeInfoEntry + ".4";
	public static final String ftthRstpBridgeMacAddress = ftthUplinkCardRstpBridgeInfoEntry + ".5";
	public static final String ftthRstpBridgeHelloTime = ftthUplinkCardRstpBridgeInfoEntry + ".6";
	public static final String ftthRstpForwardDelay = ftthUplinkCardRstpBridgeInfoEntry + ".7";
	public static final String ftthRstpForceVersion = ftthUplinkCardRstpBridgeInfoEntry + ".8";
	public static final String ftthRstpRootBridgePriority = ftthUplinkCardRstpBridgeInfoEntry + ".9";
	/**
	 * Column 10, so the resolved OID is ".1.3.6.1.4.1.37737.89.1.2.2.4.2.1.10".
	 */
	public static final String ftthRstpRootBridgeMacAddress = ftthUplinkCardRstpBridgeInfoEntry + ".10";
	public static final String ftthRstpBridgeRootPort = ftthUplinkCardRstpBridgeInfoEntry + ".11";
	public static final String ftthRstpRootBridgeMaxAge = ftthUplinkCardRstpBridgeInfoEntry + ".12";
	public static final String ftthRstpRootBridgeHelloTime = ftthUplinkCardRstpBridgeInfoEntry + ".13";
	public static final String ftthRstpRootBridgeForwardDelay = ftthUplinkCardRstpBridgeInfoEntry + ".14";
	/**
	 * The twelve port columns below are this entry plus ".1" to ".12", in declaration order.
	 */
	public static final String ftthUplinkCardRstpPortInfoEntry = ".1.3.6.1.4.1.37737.89.1.2.2.4.3.1";
	public static final String ftthRstpUplinkPortNo = ftthUplinkCardRstpPortInfoEntry + ".1";
	public static final String ftthRstpPortPriority = ftthUplinkCardRstpPortInfoEntry + ".2";
	public static final String ftthRstpPortRole = ftthUplinkCardRstpPortInfoEntry + ".3";
	public static final String ftthRstpPortState = ftthUplinkCardRstpPortInfoEntry + ".4";
	public static final String ftthRstpPortPathCost = ftthUplinkCardRstpPortInfoEntry + ".5";
	public static final String ftthRstpPortDesignatedRootPriority = ftthUplinkCardRstpPortInfoEntry + ".6";
	public static final String ftthRstpPortDesignatedRootMacAddress = ftthUplinkCardRstpPortInfoEntry + ".7";
	public static final String ftthRstpPortDesignatedCost = ftthUplinkCardRstpPortInfoEntry + ".8";
	public static final String ftthRstpPortDesignatedPortNo = ftthUplinkCardRstpPortInfoEntry + ".9";
	public static final String ftthRstpDesignatedPortPriority = ftthUplinkCardRstpPortInfoEntry + ".10";
	public static final String ftthRstpPortDesignatedBridgePriority = ftthUplinkCardRstpPortInfoEntry + ".11";
	public static final String ftthRstpPortDesignatedBridgeMacAddress = ftthUplinkCardRstpPortInfoEntry + ".12";

	/* Miscellaneous */
	/* CPU Threshold */
	public static final String ftthGSWCSlotsCpuThresh = ".1.3.6.1.4.1.37737.89.1.3.2.33";// cpu負載門限值設置
	/* Ethernet Port Performance Threshold */
	public static final String ftthMiniFEPortPerfThreshold = ".1.3.6.1.4.1.37737.89.1.8.5.1.2";
	/* ONU Optical Signal Performance Threshold Configuration */
	public static final String ftthGSWDONUOpticalModuleParametersAlarmThreshold = ".1.3.6.1.4.1.37737.89.1.20.2.26";// 设置ONU光模块参数告警阀值
	/* Uplink Port Optical Signal Parameters Configuration */
	public static final String ftthUplinkPortPerfThreshold = ".1.3.6.1.4.1.37737.89.1.2.2.7";// PON口光模块参数告警Profile
	/* ONU Optical Signal Performance Alarm Threshold Template */
	public static final String ftthThresholdProfileIndexNum = ".1.3.6.1.4.1.37737.89.1.16.3";// ONU光模块参数告警阀值Profile个数
	/**
	 * Column 2 of the .89.1.16.4.1 profile entry. Index is column 1, get is column 3 and delete is
	 * column 4, and the profile count is the scalar .89.1.16.3 just before the table.
	 */
	public static final String ftthThresholdProfileData = ".1.3.6.1.4.1.37737.89.1.16.4.1.2";
	public static final String ftthThresholdProfileGet = ".1.3.6.1.4.1.37737.89.1.16.4.1.3";
	public static final String ftthThresholdProfileDel = ".1.3.6.1.4.1.37737.89.1.16.4.1.4";
	public static final String ftthThresholdProfileIndex = ".1.3.6.1.4.1.37737.89.1.16.4.1.1";
	/**
	 * Column 1 of the binding entry .89.1.16.6.1, with bind at column 2 and bind query at column
	 * 3. The binding count is the scalar .89.1.16.5.
	 */
	public static final String ftthThresholdProfileBindIndex = ".1.3.6.1.4.1.37737.89.1.16.6.1.1";
	public static final String ftthThresholdProfileBindIndexNum = ".1.3.6.1.4.1.37737.89.1.16.5";// ONU光模块参数告警阀值Profile绑定个数
	public static final String ftthThresholdProfileBind = ".1.3.6.1.4.1.37737.89.1.16.6.1.2";// ONU下载光模块参数告警阀值Profile
	public static final String ftthThresholdProfileBindGet = ".1.3.6.1.4.1.37737.89.1.16.6.1.3";// ONU光模块参数告警阀值Profile查询
	/* IGMP CONFIGURATION */
	public static final String igmpPreview = ".1.3.6.1.4.1.37737.89.1.14.1.3";
	/**
	 * Column 2 of the table right after the igmpPackageIndex scalar (.14.4.7 then .14.4.8.1.2).
	 * The same pairing of scalar N with table N+1, column 2, recurs for port config
	 * (.14.4.1/.14.4.2), group (.14.4.9/.14.4.10), the port and group statistics, and fast-leave
	 * (.14.1.18/.14.1.19).
	 */
	public static final String igmpAuthProfile = ".1.3.6.1.4.1.37737.89.1.14.4.8.1.2";// 与ONU无关
	/**
	 * Holds the same OID as ftthIGMPLogTimeParameter.
	 */
	public static final String igmpLog = ".1.3.6.1.4.1.37737.89.1.14.1.5";
	/**
	 * Holds the same OID as ftthIGMPLogUpload.
	 */
	public static final String igmpLogFtp = ".1.3.6.1.4.1.37737.89.1.14.2.4";
	public static final String igmpVlan = ".1.3.6.1.4.1.37737.89.1.14.1.6";
	public static final String igmpUplinkBandWidth = ".1.3.6.1.4.1.37737.89.1.14.1.7";
	public static final String igmpProxyIp = ".1.3.6.1.4.1.37737.89.1.14.1.8";
	public static final String igmpMode = ".1.3.6.1.4.1.37737.89.1.14.1.14";
	public static final String igmpPackageIndex = ".1.3.6.1.4.1.37737.89.1.14.4.7";
	public static final String igmpFeConfig = ".1.3.6.1.4.1.37737.89.1.14.4.2.1.2";
	public static final String igmpPackageIndex_portConfig = ".1.3.6.1.4.1.37737.89.1.14.4.1";
	public static final String igmpGroup = ".1.3.6.1.4.1.37737.89.1.14.4.10.1.2";
	public static final String igmpPackageIndex_group = ".1.3.6.1.4.1.37737.89.1.14.4.9";
	public static final String igmpPrejoin = ".1.3.6.1.4.1.37737.89.1.14.1.4";
	/**
	 * The .89.1.14.2 leaves used here are force leave (.1), flush (.2), clear record (.3) and log
	 * upload (.4).
	 */
	public static final String ftthIGMPClearRecord = ".1.3.6.1.4.1.37737.89.1.14.2.3";
	public static final String ftthIGMPFlush = ".1.3.6.1.4.1.37737.89.1.14.2.2";
	public static final String ftthIGMPForceLeave = ".1.3.6.1.4.1.37737.89.1.14.2.1";
	public static final String ftthIGMPPortStatIndexNum = ".1.3.6.1.4.1.37737.89.1.14.4.5";
	public static final String ftthIGMPPortStatData = ".1.3.6.1.4.1.37737.89.1.14.4.6.1.2";
	public static final String ftthIGMPGroupStatIndexNum = ".1.3.6.1.4.1.37737.89.1.14.4.3";
	public static final String ftthIGMPGroupStatData = "1.3.6.1.4.1.37737.89.1.14.4.4.1.2";
	public static final String ftthIGMPLogInfo = ".1.3.6.1.4.1.37737.89.1.14.3.4";
	public static final String ftthIGMPCurrentGroupInfo = ".1.3.6.1.4.1.37737.89.1.14.3.1";
	public static final String ftthIGMPOnePortOnlineGroup = ".1.3.6.1.4.1.37737.89.1.14.3.2";
	public static final String ftthIGMPCascadePortOnlineGroup = ".1.3.6.1.4.1.37737.89.1.14.3.7";
	/**
	 * Columns 1 and 2 of the .89.1.14.1.13.1 entry are the slot and ONU numbers.
	 */
	public static final String ftthIGMPOnuSlotNo = ".1.3.6.1.4.1.37737.89.1.14.1.13.1.1";
	public static final String ftthIGMPOnuNo = ".1.3.6.1.4.1.37737.89.1.14.1.13.1.2";
	/**
	 * Sits in the .89.1.14.3 branch with current groups (.1), one-port online groups (.2), log
	 * info (.4) and cascade online groups (.7).
	 */
	public static final String ftthIGMPOnuFastLeaveCapability = ".1.3.6.1.4.1.37737.89.1.14.3.9.1.1";
	public static final String igmpCascadePorts = ".1.3.6.1.4.1.37737.89.1.14.1.9";
	/**
	 * Holds the same OID as ftthIGMPCascadePortOnlineGroup.
	 */
	public static final String igmpCascadePortInfo = ".1.3.6.1.4.1.37737.89.1.14.3.7";
	public static final String igmpOnuFastleave = ".1.3.6.1.4.1.37737.89.1.14.1.19.1.2";
	// IGMP Fast-Leave
	public static final String igmpPackageIndex_onuFastleave = ".1.3.6.1.4.1.37737.89.1.14.1.18";
	public static final String ftthIGMPLogAutoUpload = ".1.3.6.1.4.1.37737.89.1.14.1.16";// （0代表停⽌自动
	// 上传，1表示周期上传，2表示实时上传）
	public static final String ftthIGMPLogTimeParameter = ".1.3.6.1.4.1.37737.89.1.14.1.5";// 配置自动upload日志的时间参数（1-30,单位：分钟）
	public static final String ftthIGMPLogUpload = ".1.3.6.1.4.1.37737.89.1.14.2.4";// 上传IGMP
	/* QoS CONFIGURATION */
	public static final String ftthGSWCConfigQoSProfile = ".1.3.6.1.4.1.37737.89.1.3.2.3";
	/**
	 * Config, delete, slot attach and port attach for QoS profiles are consecutive leaves 3 to 6
	 * of .89.1.3.2.
	 */
	public static final String ftthGSWCDeleteQoSProfile = ".1.3.6.1.4.1.37737.89.1.3.2.4";
	public static final String ftthGSWCSlotAttachQoSProfile = ".1.3.6.1.4.1.37737.89.1.3.2.5";
	public static final String ftthGSWCPortAttachQoSProfile = ".1.3.6.1.4.1.37737.89.1.3.2.6";
	public static final String ftthGSWCOnuAcl = ".1.3.6.1.4.1.37737.89.1.3.2.36";
	public static final String ftthGSWCPriorityMode = ".1.3.6.1.4.1.37737.89.1.3.2.7";// Cos-->Pri映射方式
	public static final String ftthGSWCPacketRateControlTable = ".1.3.6.1.4.1.37737.89.1.3.2.9.1";// ONU的数据包速率控制
	/**
	 * Column constants of the rate-control entry. For example, ftthGSWCPacketSpeed resolves to
	 * ".1.3.6.1.4.1.37737.89.1.3.2.9.1.3".
	 */
	public static final String ftthGSWCPacketType = ftthGSWCPacketRateControlTable + ".1";
	public static final String ftthGSWCPacketRateControlDisable = ftthGSWCPacketRateControlTable + ".2";
	public static final String ftthGSWCPacketSpeed = ftthGSWCPacketRateControlTable + ".3";
	public static final String ftth1UonuBandwidth = ".1.3.6.1.4.1.37737.89.1.9.2.18";// ONU带宽配置
	public static final String ftthEC2BandwidthConfigData = ".1.3.6.1.4.1.37737.89.1.5.3.1.1";
	/**
	 * ftth1UrstpEnable further down is column 2 of this entry, written as a full literal.
	 */
	public static final String ftth1UConfigEntry = ".1.3.6.1.4.1.37737.89.1.9.2.1.1";// 是否优先带宽
	/* DBA Manager */
	public static final String ftthGSWCWeight = ".1.3.6.1.4.1.37737.89.1.3.2.69";// PON权重
	/* MAC Address Manager */
	public static final String ftthGSWCMacAddrInfo = ".1.3.6.1.4.1.37737.89.1.3.4.1.2";// 上下行物理端口，端口MAC地址信息查询
	/**
	 * Column 3 of the .89.1.9.4.1.1 entry.
	 */
	public static final String ftth1UonuPortMacAddr = ".1.3.6.1.4.1.37737.89.1.9.4.1.1.3";
	public static final String ftthMiniPortMacLimit = ".1.3.6.1.4.1.37737.89.1.8.5.1.6";// 端口MAC地址学习限制
	/* FDB Aging Time */
	public static final String ftthGSWCFdbAgingTime = ".1.3.6.1.4.1.37737.89.1.3.2.8";// MAC地址老化时间设置
	/** QinQ CONFIGURATION */
	public static final String ftthGSWCQinQProfileBind = ".1.3.6.1.4.1.37737.89.1.3.6.2.1.3";// QinQ绑定
	public static final String ftthGSWCQinQProfileBindPkgNum = ".1.3.6.1.4.1.37737.89.1.3.2.66";// 业务VLAN QinQ Profile最大个数
	/**
	 * Columns 42 and 43 of the .89.1.3.2.39.1 entry hold set and get, and the maximum count is the
	 * scalar .89.1.3.2.66.
	 */
	public static final String ftthGSWCQinQProfileBindSet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.42";// 下载某个“业务VLAN QinQ”Profile到以太网全业务交换板
	public static final String ftthGSWCQinQProfileBindGet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.43";// 以太网全业务交换板下载的“业务VLAN QinQ"Profile列表
	/* E1Lite机箱用于LA配置 */
	public static final String ftthGSWCMduIPConfSet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.44";// 为某个IP Profile“服务器MAC地址”
	/**
	 * Column 45, the read partner of column 44 above. The maximum count is scalar .89.1.3.2.67.
	 */
	public static final String ftthGSWCMduIPConfGet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.45";// 为某个IP Profile“服务器MAC地址”
	public static final String ftthGSWCMduIPConfPkgNum = ".1.3.6.1.4.1.37737.89.1.3.2.67";// 以太网全业务交换板LA业务最大个数
	public static final String ftthGSWCMduSNMPVlanConf = ".1.3.6.1.4.1.37737.89.1.3.2.68";// 以太网全业务交换板SNMP服务VLAN设置
	public static final String ftthGSWCPonVlanConf = ".1.3.6.1.4.1.37737.89.1.3.2.70";
	public static final String ftthGSWCQinQProfileIndexNum = ".1.3.6.1.4.1.37737.89.1.3.6.1";
	/**
	 * Column 2 of the .89.1.3.6.2.1 entry, which ftthGSWCQinQProfileBind shares at column 3. The
	 * count scalar .89.1.3.6.1 sits just before the table.
	 */
	public static final String ftthGSWCQinQProfileData = ".1.3.6.1.4.1.37737.89.1.3.6.2.1.2";
	public static final String ftthGSWCQinQProfileDelete = ".1.3.6.1.4.1.37737.89.1.3.3.11";
	public static final String ftthGSWCServiceVlanSystemSide = ".1.3.6.1.4.1.37737.89.1.3.2.1";
	public static final String ftthUserQinQFeService = ".1.3.6.1.4.1.37737.89.1.7.5.1.2";// QinQ盒下每个用户下业务数量
	public static final String ftthUserQinQFeServiceCtc = ".1.3.6.1.4.1.37737.89.1.7.5.1.3";// QinQ盒下每个用户端口下电信业务数量
	/* Service Profile */
	public static final String ftthGSWCBandwidthProfileGet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.31";// 带宽规则Profile查询
	public static final String ftthGSWCBandwidthProDelIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.57";
	public static final String ftthGSWCBandwidthProfileDel = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.20";// 带宽规则Profile删除
	public static final String ftthGSWCBandwidthProIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.49";// 带宽规则Profile个数信息
	public static final String ftthGSWCBandwidthProfile = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.12";// 带宽规则Profile配置 --------------
	public static final String ftthGSWCServiceModelProfileGet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.32";// 业务模式Profile查询
	public static final String ftthGSWCServModelProDelIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.58";
	public static final String ftthGSWCServiceModelProfileDel = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.21";// 业务模式Profile删除
	public static final String ftthGSWCServModelProIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.50";// 业务模式Profile个数信息
	public static final String ftthGSWCServiceModelProfile = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.13";// 业务模式Profile
	public static final String ftthGSWCStreamRuleProfileGet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.33";// 流量规则Profile查询
	public static final String ftthGSWCStreamRuleProDelIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.60";
	public static final String ftthGSWCStreamRuleProfileDel = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.23";// 流量规则Profile删除
	public static final String ftthGSWCStreamRuleProIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.52";// 流量规则Profile个数信息
	public static final String ftthGSWCStreamRuleProfile = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.15";// 流量规则Profile配置
	public static final String ftthGSWCVoicePortAdvancedProfileGet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.34";// 话音端口高级Profile查询
	public static final String ftthGSWCVoicePortAdvProDelIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.61";
	public static final String ftthGSWCVoicePortAdvancedProfileDel = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.24";// 话音端口高级Profile删除
	public static final String ftthGSWCVoiPortAdvProIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.53";// 话音端口高级Profile个数信息
	public static final String ftthGSWCVoicePortAdvancedProfile = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.16";// 话音端口高级Profile配置
	public static final String ftthGSWCPortLimitProfileGet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.29";// 端口控制Profile查询
	public static final String ftthGSWCPortLimProDelIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.55";// 端口控制Profile删除
	public static final String ftthGSWCPortLimitProfileDel = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.18";
	public static final String ftthGSWCPortLimProIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.47";
	public static final String ftthGSWCPortLimitProfile = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.10";
	public static final String ftthGSWCPortAttributeProfileGet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.30";// 端口属性Profile查看
	public static final String ftthGSWCPortAttrProDelIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.56";
	public static final String ftthGSWCPortAttributeProfileDel = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.19";
	public static final String ftthGSWCPortAttrProIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.48";
	public static final String ftthGSWCPortAttributeProfile = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.11";// 端口属性Profile
	/**
	 * For the four families declared from here on, the get column is the config column plus 19 and
	 * the index scalar is config plus 37. For ONU port: config 6, get 25, index .43.
	 */
	public static final String ftthGSWCONUPortConfigureGet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.25";// ONU模式业务配置Profile查询
	public static final String ftthGSWCONUPortConfigureIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.43";
	public static final String ftthGSWCONUPortConfigure = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.6";// ONU模式业务配置Profile
	public static final String ftthGSWCDataServiceConfigureGet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.26";// 数据业务配置Profile查询
	public static final String ftthGSWCDataServConfIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.44";
	public static final String ftthGSWCDataServiceConfigure = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.7";// 数据业务配置Profile
	/**
	 * Columns 40 and 41 of the .89.1.3.2.39.1 entry hold CATV config and get.
	 */
	public static final String ftthGSWCCatvConfigure = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.40";// CATV配置Profile
	public static final String ftthGSWCCatvConfigureGet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.41";
	public static final String ftthGSWCCatvNum = ".1.3.6.1.4.1.5875.89.1.3.2.65";// CATV配置Profile个数
	/**
	 * Leaf 7 of the .89.1.4.2 branch, which also carries keepalive (.8), IAD profile (.10), NTP
	 * (.11) and digit map (.12).
	 */
	public static final String ngnInterface = ".1.3.6.1.4.1.37737.89.1.4.2.7";// PPPoE业务参数和接口配置参数
	public static final String ngnPPPoE = ".1.3.6.1.4.1.37737.89.1.4.5.2.1.2";// PPPoE业务参数---第四路
	/**
	 * Scalar .4.5.1 sits just before the table whose column 2 is ngnPPPoE. User data (.3/.4), IAD
	 * bind (.9/.10), DHCP (.11/.12) and MD5 (.13/.14) follow the same pairing.
	 */
	public static final String ngnPPPoEIndexNum = ".1.3.6.1.4.1.37737.89.1.4.5.1";
	public static final String ngnUserData = ".1.3.6.1.4.1.37737.89.1.4.5.4.1.2";// 接口配置参数---第五路
	public static final String ngnUserDataIndexNum = ".1.3.6.1.4.1.37737.89.1.4.5.3";
	public static final String ngnKeepAlive = ".1.3.6.1.4.1.37737.89.1.4.2.8";// RTP心跳模板
	public static final String ngnDhcp = ".1.3.6.1.4.1.37737.89.1.4.5.12.1.2";// ONU模式的PPPoE-----第二路
	public static final String ngnDhcpIndexNum = ".1.3.6.1.4.1.37737.89.1.4.5.11";
	public static final String iadProfile = ".1.3.6.1.4.1.37737.89.1.4.2.10";// IAD接口参数
	public static final String iadProfileBind = ".1.3.6.1.4.1.37737.89.1.4.5.10.1.2";// 绑定
	public static final String iadProfileBindIndexNum = ".1.3.6.1.4.1.37737.89.1.4.5.9";
	public static final String iadMd5 = ".1.3.6.1.4.1.37737.89.1.4.5.14.1.2";// 绑定
	public static final String iadMd5IndexNum = ".1.3.6.1.4.1.37737.89.1.4.5.13";
	public static final String uniVoipService = ".1.3.6.1.4.1.37737.89.1.7.1.1.13";// VOIP服务
	public static final String ntpProperty = ".1.3.6.1.4.1.37737.89.1.4.2.11";// NTP
	public static final String lineIdentifier = ".1.3.6.1.4.1.37737.89.1.3.2.18";// 线路标识
	public static final String lineFormat = ".1.3.6.1.4.1.37737.89.1.20.2.36";// 线路标识的格式
	public static final String digitMap = ".1.3.6.1.4.1.37737.89.1.4.2.12";
	/**
	 * Column 6 of the .89.1.7.1.1 entry, which uniVoipService uses at column 13.
	 */
	public static final String ftthUserUserCATVConfig = ".1.3.6.1.4.1.37737.89.1.7.1.1.6";
	public static final String ftthGSWCVoiceBasicConfigureGet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.27";
	public static final String ftthGSWCVoiBasicConfIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.45";// 下载语音基本配置Profile
	public static final String ftthGSWCVoiceBasicConfigure = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.8";// 语音基本配置Profile
	public static final String ftthGSWCVoicePortConfigureGet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.28";// 话音端口配置Profile查询
	public static final String ftthGSWCVoicPortConfIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.46";
	public static final String ftthGSWCVoicePortConfigure = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.9";
	public static final String ftthGSWCAcl = ".1.3.6.1.4.1.37737.89.1.3.2.13";// ACL规则模板
	/* Diagnosis */
	public static final String ftth1UPotsInLineTest = ".1.3.6.1.4.1.37737.89.1.9.4.2.1.3";// ONU语音测试phone1
	public static final String ftth1UPotsOutLineTest = ".1.3.6.1.4.1.37737.89.1.9.4.2.1.2";

	// 以太网和话音统计信息查询,比较特殊，oid需要拼接"pon端口/onu编号/伪slot/pon端口/onu编号/real slot",
	// 例如，.1.3.6.1.4.1.37737.89.1.4.4.8.'1.1.1.1.1.1'
	// 以太网接口的端口应该是1到4，话音接口的端口应该是5和6
	public static final String ftthAC16NGNStatistic = ".1.3.6.1.4.1.37737.89.1.4.4.8";
	/**
	 * Sibling node .9 beside the Ethernet statistics node .8.
	 */
	public static final String ftthAC16NGNPotsStatistic = ".1.3.6.1.4.1.37737.89.1.4.4.9";
	// BVOIP资源状态
	public static final String ftthAC16NGNRTPResourceState = ".1.3.6.1.4.1.37737.89.1.4.4.11";
	// 用户电话状态
	public static final String ftthAC16NGNResourceState = ".1.3.6.1.4.1.37737.89.1.4.4.10";
	public static final String ftthAC16IADIPQuery = ".1.3.6.1.4.1.37737.89.1.4.4.7";
	public static final String ftthAC16MGCRegServerStatus = ".1.3.6.1.4.1.37737.89.1.4.4.5";// 注册Server状态
	// >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
	public static final String ftthMiniFecCapability = ".1.3.6.1.4.1.37737.89.1.8.4.2.1.1";// ONU端FEC能力,8 EPON(上下),72 GPON(上下)
	/**
	 * Column 5 of the .89.1.8.4.1.1 entry, the same OID as ftthOnuPortAutoNegAbility2. uniIno is
	 * column 4, and column 6 is the advertised ability.
	 */
	public static final String ftthPortAutoNegAbility = ".1.3.6.1.4.1.37737.89.1.8.4.1.1.5";// ONU模式各端口的属性
	public static final String ftthPortAdvertisedAutoNegAbility = ".1.3.6.1.4.1.37737.89.1.8.4.1.1.6";// ONU模式各端口是否允许被配使能
	/**
	 * Loopback and restart-autonegotiation are columns 2 and 3 of the .89.1.8.3.1 entry.
	 */
	public static final String ftthMiniPortLoopBack = ".1.3.6.1.4.1.37737.89.1.8.3.1.2";// ONU各个端口环回测试
	public static final String ftthMiniRestartAutonegotiation = ".1.3.6.1.4.1.37737.89.1.8.3.1.3";// ONU FE端口重新自协商
	/**
	 * Holds the same OID as ftthOnuDeviceInformation.
	 */
	public static final String ftth1UdeviceInformation = ".1.3.6.1.4.1.37737.89.1.9.4.7";// 获取ONU的厂商标识、设备类型、硬件版本号、软件版本号
	public static final String ftthEC2OnuData = ".1.3.6.1.4.1.37737.89.1.5.1.2.1.2";// ONU数据版本号
	/**
	 * The data-version constants occupy columns 2 to 5 of the .89.1.5.1.2.1 entry, so the suffix N
	 * maps to column N + 1.
	 */
	public static final String ftthEC2OnuData2 = ".1.3.6.1.4.1.37737.89.1.5.1.2.1.3";
	public static final String ftthEC2OnuData3 = ".1.3.6.1.4.1.37737.89.1.5.1.2.1.4";
	public static final String ftthEC2OnuData4 = ".1.3.6.1.4.1.37737.89.1.5.1.2.1.5";
	public static final String ftthMiniDbaParaConfig = ".1.3.6.1.4.1.37737.89.1.8.5.1.4";// 上行缓存，优先级调度算法，带宽保证方式，状态上报报告阀值，权重，最高带宽，固定带宽
	/**
	 * Ends in .0, the SNMP suffix for a scalar instance, which most values here do not carry.
	 */
	public static final String ftthMgReportConfig = ".1.3.6.1.4.1.37737.89.1.9.4.18.0";// ONU模式，MG上报端口状态
	public static final String ftthNGNUserPortStatus = ".1.3.6.1.4.1.37737.89.1.9.4.20";// ONU模式，查看用户端口的状态
	// >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
	public static final String ftthPingStart = ".1.3.6.1.4.1.37737.89.1.9.4.10";// ONU下的网络连通测试
	/**
	 * Leaf 11, next to the start leaf .89.1.9.4.10.
	 */
	public static final String ftthPingQuery = ".1.3.6.1.4.1.37737.89.1.9.4.11";// ONU下的网络连通测试结果查询
	// ><><><><><><><><><><><><><><><><><><><><><><><><><><><><><><><><><><><><><><
	public static final String ftthMiniOpticalDetectSwitch = ".1.3.6.1.4.1.37737.89.1.8.5.1.9";// 光检测开关
	/**
	 * This value and geponCOMPortConnectModeConfig sit under the .91 arc instead of .89.
	 */
	public static final String geponConnectServerConfig = ".1.3.6.1.4.1.37737.91.1.2.1.1.1.125";// 服务器设置
	public static final String geponConnectServerConfigDel = ".1.3.6.1.4.1.37737.91.1.2.1.1.1.126";// 服务器删除
	public static final String geponCOMPortConnectModeConfig = ".1.3.6.1.4.1.37737.91.1.6.1.1.1.59";// COM端口连接模式
	/**
	 * The COM-port constants follow one rule: scalar .89.1.8.6.N pairs with column
	 * .89.1.8.6.1.1.N. For example, the module config uses column 2 and index .2, and the public
	 * IP info uses column 12 and index .12.
	 */
	public static final String geponCOMPortModuleConfig = ".1.3.6.1.4.1.37737.89.1.8.6.1.1.2";// COM端口各个模块开关
	public static final String geponCOMPortModuleConfigGet = ".1.3.6.1.4.1.37737.89.1.8.6.1.1.7";
	public static final String geponCOMPortConfig = ".1.3.6.1.4.1.37737.89.1.8.6.1.1.3";// COM端口配置
	public static final String geponCOMPortConfigIndex = ".1.3.6.1.4.1.37737.89.1.8.6.3";// //COM端口各个模块个数
	public static final String geponCOMPortConfigGet = ".1.3.6.1.4.1.37737.89.1.8.6.1.1.8";// COM端口配置查询
	public static final String geponCOMPortConfigGetIndex = ".1.3.6.1.4.1.37737.89.1.8.6.8";
	// 查询ftthMiniDbaParaConfig,比较特殊，oid为 :".1.3.6.1.4.1.37737.89.1.8.5.1.4"
	public static final String geponCOMPortModuleConfigGetIndex = ".1.3.6.1.4.1.37737.89.1.8.6.7";
	public static final String geponCOMPortModuleConfigIndex = ".1.3.6.1.4.1.37737.89.1.8.6.2";
	public static final String ftthGSWCTotalAlarmNumThresh = ".1.3.6.1.4.1.37737.89.1.3.2.21";// /总ONU未处理告警数门限值 (Int32 RW)
	// >>>>>>>>>>>>>>>>>>>>>>>>>>>>>COMPort为MiNi设置常量
	public static final String ftthMiniCOMPortIpCfgGetIndexNum = ".1.3.6.1.4.1.37737.89.1.8.6.10";
	public static final String ftthMiniCOMPortIPCfgGet = ".1.3.6.1.4.1.37737.89.1.8.6.1.1.10";
	public static final String ftthMiniCOMPortIpCfgIndexNum = ".1.3.6.1.4.1.37737.89.1.8.6.5";
	public static final String ftthMiniCOMPortIPConfig = ".1.3.6.1.4.1.37737.89.1.8.6.1.1.5";

	public static final String ftthMiniCOMPortVlanCfgGetIndexNum = ".1.3.6.1.4.1.37737.89.1.8.6.11";
	public static final String ftthMiniCOMPortVlanCfgGet = ".1.3.6.1.4.1.37737.89.1.8.6.1.1.11";
	public static final String ftthMiniCOMPortVlanCfgIndexNum = ".1.3.6.1.4.1.37737.89.1.8.6.6";
	public static final String ftthMiniCOMPortVlanConfig = ".1.3.6.1.4.1.37737.89.1.8.6.1.1.6";

	// >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>
	public static final String geponONUPublicIPInfoGet = ".1.3.6.1.4.1.37737.89.1.8.6.1.1.12";
	public static final String geponONUPublicIPInfoGetIndex = ".1.3.6.1.4.1.37737.89.1.8.6.12";

	public static final String ftthGSWCSmartGridServerConfigGet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.39";
	public static final String ftthGSWCSmartGridServerConfigIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.63";
	public static final String ftthGSWCSmartGridServerConfig = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.37";
	public static final String ftthGSWCSmartGridServerConfigDel = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.38";
	public static final String ftthGSWCSmartGridServerConfigDelIndexNum = ".1.3.6.1.4.1.37737.89.1.3.2.64";

	// >>>>>>>>>>>>>>>>>>>>MiNi COMPort 配置端口连接属性
	public static final String ftthMiniCOMPortConnectModeCfgIndexNum = ".1.3.6.1.4.1.37737.89.1.8.6.4";
	public static final String ftthMiniCOMPortConnectModeConfig = ".1.3.6.1.4.1.37737.89.1.8.6.1.1.4";
	public static final String ftthMiniCOMPortConnectModeCfgGetIndexNum = ".1.3.6.1.4.1.37737.89.1.8.6.9";
	public static final String ftthMiniCOMPortConnectModeCfgGet = ".1.3.6.1.4.1.37737.89.1.8.6.1.1.9";

	/**
	 * Column 2 of ftth1UConfigEntry.
	 */
	public static final String ftth1UrstpEnable = ".1.3.6.1.4.1.37737.89.1.9.2.1.1.2";// ONU枚用RSTP使能

	/**
	 * Declared as a bare entry OID, so a column number and row index go after it to address a
	 * value. The port entry on the next constant works the same way.
	 */
	public static final String ftth1URstpBridgeInfoEntry = ".1.3.6.1.4.1.37737.89.1.9.2.3.1";

	public static final String ftth1URstpPortInfoEntry = ".1.3.6.1.4.1.37737.89.1.9.2.4.1";

	/**
	 * Distinct from uplinkRstp (.2.2.4.1), although both concern uplink RSTP.
	 */
	public static final String ftthUplinkPortRstp = ".1.3.6.1.4.1.37737.89.1.2.2.8";// 上行端口的RSTP使能

	/**
	 * Holds the same OID as ftthSlotWorkingStat.
	 */
	public static final String ftthGSWCSlotsWorkState = ".1.3.6.1.4.1.37737.89.1.3.5.7";

	/**
	 * Column 3 of the .89.1.18.2.1 entry.
	 */
	public static final String ftthAlarmPollData = ".1.3.6.1.4.1.37737.89.1.18.2.1.3";// 告警轮询返回的报文

	public static final String ftth1UUnitProtectSwitch = ".1.3.6.1.4.1.37737.89.1.9.3.1.3";// 下级单元保护通道切换

	public static final String ftthGSWCPonConfigTransfer = ".1.3.6.1.4.1.37737.89.1.3.3.14";// PON配置传输

	// PON远程协助传输 1.设置上传FTPServer
	public static final String ftthGSWCPonConfigForcTrans = ".1.3.6.1.4.1.37737.89.1.3.3.15";

	/**
	 * Sits on the .88 arc with sysCurrentTime and the slot table.
	 */
	public static final String ipdslamResetBackupUnitObject = ".1.3.6.1.4.1.37737.88.2.1.24";// 重启备用单元

	/**
	 * Holds the same OID as uplinkLinkBackup.
	 */
	public static final String ftthUplinkCardDualProtect = ".1.3.6.1.4.1.37737.89.1.2.2.9";// 双归保护

	public static final String ftthSlotWorkingStat = ".1.3.6.1.4.1.37737.89.1.3.5.7";// 尝试获取槽位工作在主用还是备用

	public static final String ftthOnuOptialModuleState = ".1.3.6.1.4.1.37737.89.1.5.6.6";// 光功率的变化情况

	/**
	 * The trailing dot lets an index be appended directly. For example, ftthOnuOtherInfo + "1"
	 * equals onuAdditionalInfo + ".1".
	 */
	public static final String ftthOnuOtherInfo = ".1.3.6.1.4.1.37737.89.1.9.1.1.4.";// 软件版本 硬件版本
																														// MAC地址
																														// 厂商，机型

	public static final String ftthOnuFecCapacity = ".1.3.6.1.4.1.37737.89.1.8.4.2.1.1.";// 设置上联fec能力

	/**
	 * Holds the same OID as ftthPortAdvertisedAutoNegAbility, and the next constant matches
	 * ftthPortAutoNegAbility.
	 */
	public static final String ftthOnuPortAutoNegAbility1 = ".1.3.6.1.4.1.37737.89.1.8.4.1.1.6";// 设置以太网口的协商方式

	public static final String ftthOnuPortAutoNegAbility2 = ".1.3.6.1.4.1.37737.89.1.8.4.1.1.5";// 设置以太网口的协商方式

	public static final String ftthOnuDeviceInformation = ".1.3.6.1.4.1.37737.89.1.9.4.7";// 获取设备信息

	/**
	 * Holds the same OID as ftthOnuPowerManagement.
	 */
	public static final String ftthOnuPower = ".1.3.6.1.4.1.37737.89.1.5.6.3"; // 设置onu的开关电功能，工作状态（ 1（开电）or
																			// 0（关电））

	public static final String ftthPmRealTimeDatas = ".1.3.6.1.4.1.37737.89.1.13.0";

	/**
	 * The NGN read constants fill leaves 12 to 19 of .89.1.4.4, declared out of numeric order.
	 */
	public static final String ftthNGNGetSIPUserParamConfig = ".1.3.6.1.4.1.37737.89.1.4.4.19";// 读取SIP用户参数
	public static final String ftthNGNGetH248UserTIDConfig = ".1.3.6.1.4.1.37737.89.1.4.4.18";// 读取H248用户参数
	public static final String ftthNGNGetFaxModemConfig = ".1.3.6.1.4.1.37737.89.1.4.4.17";// 传真参数
	public static final String ftthNGNUserPortxxStatus = ".1.3.6.1.4.1.37737.89.1.4.4.14";// 用户端口状态
	public static final String ftthNGNGetH248ProtocolConfig = ".1.3.6.1.4.1.37737.89.1.4.4.16";// 读取H248协议参数
	public static final String ftthNGNVoiceIPStatus = ".1.3.6.1.4.1.37737.89.1.4.4.13";// 语音通信信息
	public static final String ftthNGNVoiceBasicInfo = ".1.3.6.1.4.1.37737.89.1.4.4.12";// 语音基本信息
	public static final String ftthNGNGetSIPProtocolConfig = ".1.3.6.1.4.1.37737.89.1.4.4.15";// 读取SIP协议参数

	/**
	 * Columns 13, 14 and 15 of the ftthEC2ConfigTable entry hold create, delete and the switch.
	 */
	public static final String ftthHandinHandGroup = ".1.3.6.1.4.1.37737.89.1.5.3.1.13";// 创建手拉手组SET （0100 0101）
	public static final String ftthdeleteHandinHandGroup = ".1.3.6.1.4.1.37737.89.1.5.3.1.14";// 删除手拉手组SET
	public static final String ftthHandinHandSwitchControl = ".1.3.6.1.4.1.37737.89.1.5.3.1.15";// 手拉手垭赓泄δ（0或1 1表示开启）

	public static final String ftthNGNOnuDigtalmap = "1.3.6.1.4.1.37737.89.1.4.4.21";

	/**
	 * Leaves 71 and 72 close the .89.1.3.2 range used in this class.
	 */
	public static final String ftth_get_original_location_of_mac = ".1.3.6.1.4.1.37737.89.1.3.2.71";// 获取MAC原始位置

	public static final String ftth_set_migrate_of_onu = ".1.3.6.1.4.1.37737.89.1.3.2.72";// 设置MAC/LOID迁移

	public static final String BCMP_enable = ".1.3.6.1.4.1.37737.89.1.5.6.11";
	public static final String BCMP_server = ".1.3.6.1.4.1.37737.89.1.5.6.12";
	/**
	 * The EMS and OLT BCMP values sit on the .102.29 arc, apart from the enable and server leaves
	 * on .89.1.5.6.
	 */
	public static final String EMS_BCMP_SERVER_IP = ".1.3.6.1.4.1.37737.102.29.1";
	public static final String EMS_BCMP_SERVER_PORT = ".1.3.6.1.4.1.37737.102.29.2";
	public static final String OLT_BCMP_SERVER_PORT = ".1.3.6.1.4.1.37737.102.29.3";

	/**
	 * Column 11 of the .89.1.8.5.1 entry.
	 */
	public static final String ftthMiniActiveSwitch = ".1.3.6.1.4.1.37737.89.1.8.5.1.11";// 主动检测开关
	/**
	 * Leaf 9 of the .89.1.5.6 branch.
	 */
	public static final String ftthOltPonOpticalPowerQuery = ".1.3.6.1.4.1.37737.89.1.5.6.9";// olt的端口的接收功率

}
