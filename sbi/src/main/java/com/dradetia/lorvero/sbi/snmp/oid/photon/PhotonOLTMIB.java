/*
 * Defines, as public static final String constants, the SNMP object identifiers used to read and
 * write an EPON OLT's management tree and to recognise its trap objects. Most constants are built
 * by appending ".n" to a parent constant, so each table entry and its numbered columns hang off
 * one of two roots: eponTree for management objects and eponAlarmTree for notification objects.
 * The MAC, VLAN and statistics sections spell out the full OID instead. Every value is a constant
 * expression, so javac inlines it into each class that reads it, and a changed value only reaches
 * classes recompiled against this one. There is no state and no call order.
 */
package com.dradetia.lorvero.sbi.snmp.oid.photon;

/**
 * Holds only static constants. The implicit public constructor allows instances, but an instance
 * carries no data of its own.
 */
public class PhotonOLTMIB {

    /**
     * Root of the notification branch, which sits beside eponTree rather than under it. For
     * example, eponAlarmNotification resolves to .1.3.6.1.4.1.12170.2.2.11.1.1.1.
     */
    public static final String eponAlarmTree = ".1.3.6.1.4.1.12170.2.2.11";
    /**
     * Root of every derived management OID in this class, such as systemObjects =
     * .1.3.6.1.4.1.12170.2.3.1. The sections written out in full share this prefix but do not
     * follow a change to it.
     */
    public static final String eponTree = ".1.3.6.1.4.1.12170.2.3";
    /**
     * Unlike every other constant here, this one ends in a dot and does not start with the
     * enterprise prefix. No other constant in this class is built from it.
     */
    public static final String fixedOid = ".1.0.";

    //全局树
    public static final String systemObjects = eponTree + ".1";
    /**
     * Parent of the SNI attribute, trunk, mirror and storm-suppression tables. The MAC table OIDs
     * further down also lie under this prefix (.2.4...) but are written out in full.
     */
    public static final String sniObjects = eponTree + ".2";
    /**
     * Parent of the PON port information table (.3.1.1) and the PON storm-suppression table
     * (.3.3.1).
     */
    public static final String ponPortObjects = eponTree + ".3";
    /**
     * Parent of the ONU information, capability, SLA, optical-property and authentication
     * subtrees, numbered .1 to .5 beneath it.
     */
    public static final String onuObjects = eponTree + ".4";
    /**
     * No constant in this class is derived from uniObjects, igmpManagementObjects,
     * qosManagementObjects, stpManagementObjects, eponLinkedEoCManagementObjects or
     * aclManagementObjects.
     */
    public static final String uniObjects = eponTree + ".5";
    public static final String igmpManagementObjects = eponTree + ".6";
    /**
     * The VLAN constants below sit under this prefix (.7.2 and .7.3) but are written out in full
     * rather than derived from it.
     */
    public static final String vlanManagementObjects = eponTree + ".7";
    public static final String qosManagementObjects = eponTree + ".8";
    public static final String stpManagementObjects = eponTree + ".9";
    /**
     * curStatsEntry is written out in full, but it equals this value plus ".1.1".
     */
    public static final String performanceStatisticObjects = eponTree + ".10";
    public static final String eponLinkedEoCManagementObjects = eponTree + ".11";
    /**
     * Numbering jumps from .11 to .100, so the sibling branches are not contiguous.
     */
    public static final String aclManagementObjects = eponTree + ".100";

    //全局属性树
    public static final String systemGlobalObjects = systemObjects + ".1";
    /**
     * This group has no index column, unlike the tables that follow. Worked value: systemTime =
     * .1.3.6.1.4.1.12170.2.3.1.1.1, and systemSave ends in .1.16.
     */
    public static final String systemTime = systemGlobalObjects + ".1";
    public static final String inbandIpAddress = systemGlobalObjects + ".2";
    public static final String inbandIpSubnetMask = systemGlobalObjects + ".3";
    public static final String inbandIpGateway = systemGlobalObjects + ".4";
    public static final String inbandVlanId = systemGlobalObjects + ".5";
    public static final String inbandMacAddress = systemGlobalObjects + ".6";
    public static final String outbandIpAddress = systemGlobalObjects + ".7";
    public static final String outbandIpSubnetMask = systemGlobalObjects + ".8";
    public static final String outbandIpGateway = systemGlobalObjects + ".9";
    public static final String outbandMacAddress = systemGlobalObjects + ".10";
    public static final String systemOUI = systemGlobalObjects + ".11";
    public static final String vendorName = systemGlobalObjects + ".12";
    public static final String cpuUsage = systemGlobalObjects + ".13";
    public static final String memoryUsage = systemGlobalObjects + ".14";
    public static final String systemReboot = systemGlobalObjects + ".15";
    public static final String systemSave = systemGlobalObjects + ".16";

    /**
     * The entry sits three levels below systemObjects. Its last column, oltDeviceNumOfPonPort,
     * resolves to .1.3.6.1.4.1.12170.2.3.1.2.1.1.10.
     */
    public static final String oltPropertyEntry = systemObjects + ".2.1.1";
    public static final String oltDeviceIndex = oltPropertyEntry + ".1";
    public static final String oltName = oltPropertyEntry + ".2";
    public static final String oltType = oltPropertyEntry + ".3";
    public static final String oltAdminStatus = oltPropertyEntry + ".4";
    public static final String oltDeviceUpTime = oltPropertyEntry + ".5";
    public static final String oltDeviceNumOfTotalServiceSlot = oltPropertyEntry + ".6";
    public static final String oltDeviceNumOfTotalPowerSlot = oltPropertyEntry + ".7";
    public static final String oltDeviceNumOfTotalFanSlot = oltPropertyEntry + ".8";
    public static final String oltDeviceStyle = oltPropertyEntry + ".9";
    public static final String oltDeviceNumOfPonPort = oltPropertyEntry + ".10";
    /**
     * Board rows carry two leading index columns, bDeviceIndex (.1) and bCardIndex (.2). The
     * remaining columns run without gaps up to bTempThreshold at .17, so boardEntry resolves to
     * .1.3.6.1.4.1.12170.2.3.1.3.1.1.
     */
    public static final String boardEntry = systemObjects + ".3.1.1";
    public static final String bDeviceIndex = boardEntry + ".1";
    public static final String bCardIndex = boardEntry + ".2";
    public static final String bType = boardEntry + ".3";
    public static final String bAttribute = boardEntry + ".4";
    public static final String bOperationStatus = boardEntry + ".5";
    public static final String bAdminStatus = boardEntry + ".6";
    public static final String bHardwareVersion = boardEntry + ".7";
    public static final String bFirmwareVersion = boardEntry + ".8";
    public static final String bSoftwareVersion = boardEntry + ".9";
    public static final String bUpTime = boardEntry + ".10";
    public static final String bAlarmStatus = boardEntry + ".11";
    public static final String bSerialNumber = boardEntry + ".12";
    public static final String bAction = boardEntry + ".13";
    public static final String bName = boardEntry + ".14";
    public static final String bPresenceStatus = boardEntry + ".15";
    public static final String bTemperature = boardEntry + ".16";
    public static final String bTempThreshold = boardEntry + ".17";

    // SNI层管理树
    public static final String sniAttributeEntry = sniObjects + ".1.1";
    /**
     * The entry resolves to .1.3.6.1.4.1.12170.2.3.2.1.1. Device, card and port index occupy
     * columns .1 to .3, the same layout used by the PON, storm, VLAN and statistics tables.
     */
    public static final String sniAttributeDeviceIndex = sniAttributeEntry + ".1";
    public static final String sniAttributeCardIndex = sniAttributeEntry + ".2";
    public static final String sniAttributePortIndex = sniAttributeEntry + ".3";
    public static final String sniPortName = sniAttributeEntry + ".4";
    public static final String sniAdminStatus = sniAttributeEntry + ".5";
    public static final String sniOperationStatus = sniAttributeEntry + ".6";
    public static final String sniMediaType = sniAttributeEntry + ".7";
    public static final String sniAutoNegotiationStatus = sniAttributeEntry + ".8";
    public static final String sniAutoNegotiationMode = sniAttributeEntry + ".9";
    /**
     * Column numbers jump from .9 to .14. No constant exists for .10 to .13, so a column number
     * cannot be inferred by counting declarations.
     */
    public static final String sniIsolationEnable = sniAttributeEntry + ".14";
    public static final String sniFlowControlEnable = sniAttributeEntry + ".15";
    public static final String sniDescription = sniAttributeEntry + ".16";
    public static final String sniIngressRateLimit = sniAttributeEntry + ".17";
    public static final String sniEgressRateLimit = sniAttributeEntry + ".18";

    // Trunk层管理
    public static final String sniTrunkManagement = sniObjects + ".2";
    /**
     * Trunk data is split between two tables. The configuration table is at .2.2.1.1, with its own
     * index column sniTrunkGroupConfigIndex. The status table is at .2.2.2.1 and is keyed by the
     * separate sniTrunkGroupIndex column.
     */
    public static final String sniTrunkGroupConfigEntry = sniTrunkManagement + ".1.1";
    public static final String sniTrunkGroupConfigIndex = sniTrunkGroupConfigEntry + ".1";
    public static final String sniTrunkGroupConfigName = sniTrunkGroupConfigEntry + ".2";
    public static final String sniTrunkGroupConfigMember = sniTrunkGroupConfigEntry + ".3";
    public static final String sniTrunkGroupConfigPolicy = sniTrunkGroupConfigEntry + ".4";
    public static final String sniTrunkGroupConfigRowstatus = sniTrunkGroupConfigEntry + ".5";
    /**
     * Operation status (.2) and admin status (.4) are separate columns in this entry, with actual
     * speed between them.
     */
    public static final String sniTrunkGroupEntry = sniTrunkManagement + ".2.1";
    public static final String sniTrunkGroupIndex = sniTrunkGroupEntry + ".1";
    public static final String sniTrunkGroupOperationStatus = sniTrunkGroupEntry + ".2";
    public static final String sniTrunkGroupActualSpeed = sniTrunkGroupEntry + ".3";
    public static final String sniTrunkGroupAdminStatus = sniTrunkGroupEntry + ".4";

    // 端口镜像管理
    public static final String sniMirrorTable = sniObjects + ".3";
    /**
     * Derived as table plus ".1", so the entry is .1.3.6.1.4.1.12170.2.3.2.3.1. The SNI attribute
     * entry, by contrast, is built in one step from sniObjects + ".1.1".
     */
    public static final String sniMirrorEntry = sniMirrorTable + ".1";
    public static final String sniMirrorGroupIndex = sniMirrorEntry + ".1";
    public static final String sniMirrorGroupName = sniMirrorEntry + ".2";
    /**
     * The destination list and the two source lists (in and out) are separate columns, .3 to .5.
     * The row status column follows them at .6.
     */
    public static final String sniMirrorGroupDstPortList = sniMirrorEntry + ".3";
    public static final String sniMirrorGroupSrcInPortList = sniMirrorEntry + ".4";
    public static final String sniMirrorGroupSrcOutPortList = sniMirrorEntry + ".5";
    public static final String sniMirrorGroupRowstatus = sniMirrorEntry + ".6";

    // SNI广播风暴抑制管理

    /**
     * .1.3.6.1.4.1.12170.2.3.2.5表
     */
    public static final String sniBroadcastStormSuppressionTable = sniObjects + ".5";
    /**
     * 表项
     */
    public static final String sniBroadcastStormSuppressionEntry = sniBroadcastStormSuppressionTable + ".1";
    /**
     * .1.3.6.1.4.1.12170.2.3.2.5.1.1
     */
    public static final String sniDeviceIndex = sniBroadcastStormSuppressionEntry + ".1";
    /**
     * .1.3.6.1.4.1.12170.2.3.2.5.1.2
     */
    public static final String sniCardIndex = sniBroadcastStormSuppressionEntry + ".2";
    /**
     * .1.3.6.1.4.1.12170.2.3.2.5.1.3
     */
    public static final String sniPortIndex = sniBroadcastStormSuppressionEntry + ".3";
    /**
     * .1.3.6.1.4.1.12170.2.3.2.5.1.4
     */
    public static final String sniUnicastStormEnable = sniBroadcastStormSuppressionEntry + ".4";
    /**
     * .1.3.6.1.4.1.12170.2.3.2.5.1.5
     */
    public static final String sniUnicastStormInPacketRate = sniBroadcastStormSuppressionEntry + ".5";
    /**
     * .1.3.6.1.4.1.12170.2.3.2.5.1.6
     */
    public static final String sniUnicastStormOutPacketRate = sniBroadcastStormSuppressionEntry + ".6";
    /**
     * .1.3.6.1.4.1.12170.2.3.2.5.1.7
     */
    public static final String sniMulticastStormEnable = sniBroadcastStormSuppressionEntry + ".7";
    /**
     * .1.3.6.1.4.1.12170.2.3.2.5.1.8
     */
    public static final String sniMulticastStormInPacketRate = sniBroadcastStormSuppressionEntry + ".8";
    /**
     * .1.3.6.1.4.1.12170.2.3.2.5.1.9
     */
    public static final String sniMulticastStormOutPacketRate = sniBroadcastStormSuppressionEntry + ".9";
    /**
     * .1.3.6.1.4.1.12170.2.3.2.5.1.10
     */
    public static final String sniBroadcastStormEnable = sniBroadcastStormSuppressionEntry + ".10";
    /**
     * .1.3.6.1.4.1.12170.2.3.2.5.1.11
     */
    public static final String sniBroadcastStormInPacketRate = sniBroadcastStormSuppressionEntry + ".11";
    /**
     * .1.3.6.1.4.1.12170.2.3.2.5.1.12
     */
    public static final String sniBroadcastStormOutPacketRate = sniBroadcastStormSuppressionEntry + ".12";
    /**
     * PON层
     */
    public static final String ponPortInfoEntry = ponPortObjects + ".1.1";
    /**
     * The entry resolves to .1.3.6.1.4.1.12170.2.3.3.1.1. Its first three columns are the device,
     * card and port indices.
     */
    public static final String ponDeviceIndex = ponPortInfoEntry + ".1";
    public static final String ponCardIndex = ponPortInfoEntry + ".2";
    public static final String ponPortIndex = ponPortInfoEntry + ".3";
    public static final String ponPortType = ponPortInfoEntry + ".4";
    public static final String ponOperationStatus = ponPortInfoEntry + ".5";
    public static final String ponPortAdminStatus = ponPortInfoEntry + ".6";
    public static final String ponPortMaxOnuNumSupport = ponPortInfoEntry + ".7";
    public static final String ponPortUpOnuNum = ponPortInfoEntry + ".8";
    public static final String ponPortEncryptMode = ponPortInfoEntry + ".9";
    public static final String ponPortEncryptKeyExchangeTime = ponPortInfoEntry + ".10";
    public static final String ponPortIsolationEnable = ponPortInfoEntry + ".11";
    /**
     * Downstream bandwidth uses columns .12 to .14 and upstream uses .18 to .20, with other
     * columns in between. The matching max/in-use/remain triples are therefore not adjacent.
     */
    public static final String maxDsBandwidth = ponPortInfoEntry + ".12";
    public static final String actualDsBandwidthInUse = ponPortInfoEntry + ".13";
    public static final String remainDsBandwidth = ponPortInfoEntry + ".14";
    public static final String perfStats15minuteEnable = ponPortInfoEntry + ".15";
    public static final String perfStats24hourEnable = ponPortInfoEntry + ".16";
    public static final String ponPortMacAddrLearnMaxNum = ponPortInfoEntry + ".17";
    public static final String maxUsBandwidth = ponPortInfoEntry + ".18";
    public static final String actualUsBandwidthInUse = ponPortInfoEntry + ".19";
    public static final String remainUsBandwidth = ponPortInfoEntry + ".20";
    public static final String ponPortEncryptStatus = ponPortInfoEntry + ".21";
    public static final String ponPortName = ponPortInfoEntry + ".22";
    /**
     * The five diagnosis readings occupy the consecutive columns .23 to .27 of the same PON port
     * row.
     */
    public static final String ponDiagnosisTXPower = ponPortInfoEntry + ".23";
    public static final String ponDiagnosisRXPower = ponPortInfoEntry + ".24";
    public static final String ponDiagnosisTemp = ponPortInfoEntry + ".25";
    public static final String ponDiagnosisVcc = ponPortInfoEntry + ".26";
    public static final String ponDiagnosisBias = ponPortInfoEntry + ".27";
    public static final String ponPortOnuAutoauth = ponPortInfoEntry + ".28";
    public static final String ponPortOnuAutomode = ponPortInfoEntry + ".29";
    // PON端口广播风暴抑制管理
    public static final String ponBroadcastStormSuppressionTable = ponPortObjects + ".3";
    /**
     * The columns .1 to .12 repeat the numbering of the SNI storm-suppression entry (sniObjects
     * .5.1). Only the parent differs: broadcastStormEnable is .1.3.6.1.4.1.12170.2.3.3.3.1.10,
     * while sniBroadcastStormEnable is .1.3.6.1.4.1.12170.2.3.2.5.1.10.
     */
    public static final String ponBroadcastStormSuppressionEntry = ponBroadcastStormSuppressionTable + ".1";
    public static final String bsDeviceIndex = ponBroadcastStormSuppressionEntry + ".1";
    public static final String bsCardIndex = ponBroadcastStormSuppressionEntry + ".2";
    public static final String bsPortIndex = ponBroadcastStormSuppressionEntry + ".3";
    /**
     * Each traffic kind takes three consecutive columns in the order enable, in-rate, out-rate:
     * unicast .4 to .6, multicast .7 to .9, broadcast .10 to .12.
     */
    public static final String unicastStormEnable = ponBroadcastStormSuppressionEntry + ".4";
    public static final String unicastStormInPacketRate = ponBroadcastStormSuppressionEntry + ".5";
    public static final String unicastStormOutPacketRate = ponBroadcastStormSuppressionEntry + ".6";
    public static final String multicastStormEnable = ponBroadcastStormSuppressionEntry + ".7";
    public static final String multicastStormInPacketRate = ponBroadcastStormSuppressionEntry + ".8";
    public static final String multicastStormOutPacketRate = ponBroadcastStormSuppressionEntry + ".9";
    public static final String broadcastStormEnable = ponBroadcastStormSuppressionEntry + ".10";
    public static final String broadcastStormInPacketRate = ponBroadcastStormSuppressionEntry + ".11";
    public static final String broadcastStormOutPacketRate = ponBroadcastStormSuppressionEntry + ".12";


    // ONU层属性
    public static final String onuInfoTable = onuObjects + ".1";
    /**
     * The entry resolves to .1.3.6.1.4.1.12170.2.3.4.1.1. Unlike the port tables, it declares a
     * single device index column rather than device, card and port columns.
     */
    public static final String onuInfoEntry = onuInfoTable + ".1";
    public static final String onuDeviceIndex = onuInfoEntry + ".1";
    public static final String onuName = onuInfoEntry + ".2";
    public static final String onuType = onuInfoEntry + ".3";
    public static final String onuIpAddress = onuInfoEntry + ".4";
    public static final String onuIpSubnetMask = onuInfoEntry + ".5";
    public static final String onuIpGateway = onuInfoEntry + ".6";
    public static final String onuMacAddress = onuInfoEntry + ".7";
    public static final String onuOperationStatus = onuInfoEntry + ".8";
    public static final String onuAdminStatus = onuInfoEntry + ".9";
    public static final String onuChipVendor = onuInfoEntry + ".10";
    public static final String onuChipType = onuInfoEntry + ".11";
    public static final String onuChipVersion = onuInfoEntry + ".12";
    public static final String onuSoftwareVersion = onuInfoEntry + ".13";
    public static final String onuFirmwareVersion = onuInfoEntry + ".14";
    public static final String onuTestDistance = onuInfoEntry + ".15";
    public static final String onuLlidId = onuInfoEntry + ".16";
    public static final String resetONU = onuInfoEntry + ".17";
    public static final String onuTimeSinceLastRegister = onuInfoEntry + ".18";
    /**
     * The management VLAN, priority, trap host and both community columns run consecutively from
     * .19 to .24.
     */
    public static final String onuMgmtCvlan = onuInfoEntry + ".19";
    public static final String onuMgmtSvlan = onuInfoEntry + ".20";
    public static final String onuMgmtPriority = onuInfoEntry + ".21";
    public static final String onuMgmtSnmpTrapHost = onuInfoEntry + ".22";
    public static final String onuMgmtSnmpCommunityForRead = onuInfoEntry + ".23";
    public static final String onuMgmtSnmpCommunityForWrite = onuInfoEntry + ".24";
    public static final String onuModel = onuInfoEntry + ".25";
    public static final String onuAttributeType = onuInfoEntry + ".26";

    // ONU能力表
    public static final String onuCapabilityTable = onuObjects + ".3";
    /**
     * The entry resolves to .1.3.6.1.4.1.12170.2.3.4.3.1. onuAttributeEntry below produces exactly
     * the same string.
     */
    public static final String onuCapabilityEntry = onuCapabilityTable + ".1";
    public static final String deviceIndex = onuCapabilityEntry + ".1";
    public static final String gePortNum = onuCapabilityEntry + ".2";
    /**
     * Each port count is followed by its bitmap column: GE at .2/.3 and FE at .4/.5.
     */
    public static final String gePortBitmap = onuCapabilityEntry + ".3";
    public static final String fePortNum = onuCapabilityEntry + ".4";
    public static final String fePortBitmap = onuCapabilityEntry + ".5";
    public static final String queueNumUplink = onuCapabilityEntry + ".6";
    public static final String maxQueueNumUplink = onuCapabilityEntry + ".7";
    public static final String queueNumDownlink = onuCapabilityEntry + ".8";
    public static final String maxQueueNumDownlink = onuCapabilityEntry + ".9";
    public static final String fecEnable = onuCapabilityEntry + ".10";
    public static final String encryptMode = onuCapabilityEntry + ".11";
    public static final String encryptKeyExchangeTime = onuCapabilityEntry + ".12";

    // ONU SLA表
    public static final String slaTable = onuObjects + ".4";
    /**
     * Downstream fixed, peak and committed bandwidth are .2 to .4, and the upstream trio is .5 to
     * .7. Only the upstream side has a priority column (.8).
     */
    public static final String slaEntry = slaTable + ".1";
    public static final String slaIndex = slaEntry + ".1";
    public static final String slaDsFixedBW = slaEntry + ".2";
    public static final String slaDsPeakBW = slaEntry + ".3";
    public static final String slaDsCommittedBW = slaEntry + ".4";
    public static final String slaUsFixedBW = slaEntry + ".5";
    public static final String slaUsPeakBW = slaEntry + ".6";
    public static final String slaUsCommittedBW = slaEntry + ".7";
    public static final String slaUsPriority = slaEntry + ".8";

    // ONU认证管理
    public static final String onuAuthenticationManagement = onuObjects + ".5";
    /**
     * The policy sits directly under the authentication subtree at .5.1, outside any entry. The
     * pre-config table (.5.2.1) and the block table (.5.3.1) are its siblings.
     */
    public static final String onuAuthenticationPolicy = onuAuthenticationManagement + ".1";
    /**
     * Declared among the authentication constants, but it hangs off onuObjects + ".2.1", not off
     * onuAuthenticationManagement. It resolves to .1.3.6.1.4.1.12170.2.3.4.2.1.
     */
    public static final String onuPonPropertyEntry = onuObjects + ".2.1";
    public static final String onuPonDeviceIndex = onuPonPropertyEntry + ".1";
    public static final String onuPonCardIndex = onuPonPropertyEntry + ".2";
    public static final String onuPonPortIndex = onuPonPropertyEntry + ".3";
    public static final String onuReceivedOpticalPower = onuPonPropertyEntry + ".4";
    public static final String onuTramsmittedOpticalPower = onuPonPropertyEntry + ".5";
    public static final String onuBiasCurrent = onuPonPropertyEntry + ".6";
    public static final String onuWorkingVoltage = onuPonPropertyEntry + ".7";
    public static final String onuWorkingTemperature = onuPonPropertyEntry + ".8";
    /**
     * Pre-config rows pair an ONU id with a MAC address and an action, plus a row status at .4.
     */
    public static final String onuAuthenticationPreConfigEntry = onuAuthenticationManagement + ".2.1";
    public static final String onuAuthenOnuId = onuAuthenticationPreConfigEntry + ".1";
    public static final String onuAuthenMacAddress = onuAuthenticationPreConfigEntry + ".2";
    public static final String onuAuthenAction = onuAuthenticationPreConfigEntry + ".3";
    public static final String onuAuthenRowStatus = onuAuthenticationPreConfigEntry + ".4";
    /**
     * Block rows pair an ONU id and a MAC address with authenTime at .3.
     */
    public static final String onuAuthenticationBlockEntry = onuAuthenticationManagement + ".3.1";
    public static final String onuAuthenBlockOnuId = onuAuthenticationBlockEntry + ".1";
    public static final String onuAuthenBlockMacAddress = onuAuthenticationBlockEntry + ".2";
    public static final String authenTime = onuAuthenticationBlockEntry + ".3";
    /**
     * Built as onuObjects + ".3.1", which is the same string as onuCapabilityEntry. Each onu*
     * column here therefore equals the same-numbered column above. For example, onuFecEnable and
     * fecEnable are both .1.3.6.1.4.1.12170.2.3.4.3.1.10.
     */
    public static final String onuAttributeEntry = onuObjects + ".3.1";
    public static final String onuCapabilityIndex = onuAttributeEntry + ".1";
    /**
     * Column .3 is skipped after .2, and .5 after .4. Those two numbers are covered only by
     * gePortBitmap and fePortBitmap above.
     */
    public static final String onuGePortNum = onuAttributeEntry + ".2";
    public static final String onuFePortNum = onuAttributeEntry + ".4";
    public static final String onuQueueNumUplink = onuAttributeEntry + ".6";
    public static final String onuMaxQueueNumUplink = onuAttributeEntry + ".7";
    public static final String onuQueueNumDownlink = onuAttributeEntry + ".8";
    public static final String onuMaxQueueNumDownlink = onuAttributeEntry + ".9";
    public static final String onuFecEnable = onuAttributeEntry + ".10";
    public static final String onuEncryptMode = onuAttributeEntry + ".11";
    public static final String onuEncryptKeyExchangeTime = onuAttributeEntry + ".12";


    // MAC子表
    /**
     * .1.3.6.1.4.1.12170.2.3.2.4.1.1
     */
    public static final String oltMacAttributeEntry = ".1.3.6.1.4.1.12170.2.3.2.4.1.1";

    /**
     * .1.3.6.1.4.1.12170.2.3.2.4.1.1.2
     */
    public static final String oltMacAgingTime = ".1.3.6.1.4.1.12170.2.3.2.4.1.1.2";

    /**
     * .1.3.6.1.4.1.12170.2.3.2.4.2.1
     */
    public static final String oltMacTableAttribute = ".1.3.6.1.4.1.12170.2.3.2.4.2.1";
    /**
     * .1.3.6.1.4.1.12170.2.3.2.4.2.1.2
     */
    public static final String oltMacVlanId = ".1.3.6.1.4.1.12170.2.3.2.4.2.1.2";
    /**
     * .1.3.6.1.4.1.12170.2.3.2.4.2.1.1
     */
    public static final String oltMacAddress = ".1.3.6.1.4.1.12170.2.3.2.4.2.1.1";
    /**
     * .1.3.6.1.4.1.12170.2.3.2.4.2.1.3
     */
    public static final String oltMacType = ".1.3.6.1.4.1.12170.2.3.2.4.2.1.3";
    /**
     * .1.3.6.1.4.1.12170.2.3.2.4.2.1.4
     */
    public static final String oltMacPortId = ".1.3.6.1.4.1.12170.2.3.2.4.2.1.4";

    // 其他


    /**
     * mib-2.system.sysUpTime
     */
    public static final String sysUpTime = ".1.3.6.1.2.1.1.3";

    /**
     * The group resolves to .1.3.6.1.4.1.12170.2.2.11.1. The alarm and event notifications sit
     * beneath it at .1.1 and .1.2.
     */
    public static final String eponTrapObjectGroup = eponAlarmTree + ".1";
    public static final String eponAlarmNotification = eponTrapObjectGroup + ".1.1";
    public static final String eponEventNotification = eponTrapObjectGroup + ".1.2";
    /**
     * Written as eponAlarmTree + ".1.2", which equals eponTrapObjectGroup + ".2". Its seven
     * children, from instance to sequence number, are numbered .1 to .7.
     */
    public static final String eponTrapObjects = eponAlarmTree + ".1.2";
    public static final String eponTrapInstance = eponTrapObjects + ".1";
    public static final String eponTrapCorrelationId = eponTrapObjects + ".2";
    public static final String eponTrapAdditionalText = eponTrapObjects + ".3";
    public static final String eponTrapCode = eponTrapObjects + ".4";
    public static final String eponTrapSeverity = eponTrapObjects + ".5";
    public static final String eponTrapOccurTime = eponTrapObjects + ".6";
    public static final String eponTrapSequenceNumber = eponTrapObjects + ".7";

    // VLAN管理

    /**
     * vlanConfig
     */
    public static final String oltVlanConfigEntry = ".1.3.6.1.4.1.12170.2.3.7.2.1.1";
    /**
     * vlan table index.<br/>
     * .1.3.6.1.4.1.12170.2.3.7.2.1.1.1
     */
    public static final String oltVlanIndex = ".1.3.6.1.4.1.12170.2.3.7.2.1.1.1";
    /**
     * vlan table device index.<br/>
     * .1.3.6.1.4.1.12170.2.3.7.2.1.1.2
     */
    public static final String oltVlanDeviceIndex = ".1.3.6.1.4.1.12170.2.3.7.2.1.1.2";
    /**
     * vlan table attribute name.<br/>
     * .1.3.6.1.4.1.12170.2.3.7.2.1.1.3
     */
    public static final String oltVlanName = ".1.3.6.1.4.1.12170.2.3.7.2.1.1.3";
    /**
     * .1.3.6.1.4.1.12170.2.3.7.2.1.1.4
     */
    public static final String taggedPort = ".1.3.6.1.4.1.12170.2.3.7.2.1.1.4";
    /**
     * .1.3.6.1.4.1.12170.2.3.7.2.1.1.5
     */
    public static final String untaggedPort = ".1.3.6.1.4.1.12170.2.3.7.2.1.1.5";
    /**
     * .1.3.6.1.4.1.12170.2.3.7.2.1.1.6
     */
    public static final String oltVlanRowStatus = ".1.3.6.1.4.1.12170.2.3.7.2.1.1.6";

    /**
     * ONU Vlan配置表<br/>
     * .1.3.6.1.4.1.12170.2.3.7.2.2
     */
    public static final String onuVlanConfigTable = ".1.3.6.1.4.1.12170.2.3.7.2.2";

    /**
     * ONU vlan entry<br/>
     * .1.3.6.1.4.1.12170.2.3.7.2.2.1
     */
    public static final String onuVlanConfigEntry = onuVlanConfigTable + ".1";


    /**
     * ONU VLAN device index<br/>
     * .1.3.6.1.4.1.12170.2.3.7.2.2.1.1
     */
    public static final String onuVlanDeviceIndex = onuVlanConfigEntry + ".1";

    /**
     * ONU VLAN card index<br/>
     * .1.3.6.1.4.1.12170.2.3.7.2.2.1.2
     */
    public static final String onuVlanCardIndex = onuVlanConfigEntry + ".2";

    /**
     * ONU VLAN port index.<br/>
     * .1.3.6.1.4.1.12170.2.3.7.2.2.1.3
     */
    public static final String onuPortIndex = onuVlanConfigEntry + ".3";

    /**
     * ONU Vlan Mode
     * .1.3.6.1.4.1.12170.2.3.7.2.2.1.4
     */
    public static final String onuVlanMode = onuVlanConfigEntry + ".4";

    /**
     * server vlan<br/>
     * .1.3.6.1.4.1.12170.2.3.7.2.2.1.5
     */
    public static final String onuServerVlan = onuVlanConfigEntry + ".5";

    /**
     * user vlan<br/>
     * .1.3.6.1.4.1.12170.2.3.7.2.2.1.6
     */
    public static final String onuUserVlan = onuVlanConfigEntry + ".6";


    /**
     * Written out in full, but equal to vlanManagementObjects + ".3.1.1". Device, card and port
     * index columns come first, as in the VLAN and port tables above.
     */
    public static final String portVlanEntry = ".1.3.6.1.4.1.12170.2.3.7.3.1.1";

    /**
     * VLAN device index
     * .1.3.6.1.4.1.12170.2.3.7.3.1.1.1
     */
    public static final String pvlanDeviceIndex = portVlanEntry + ".1";

    /**
     * VLAN card index
     * .1.3.6.1.4.1.12170.2.3.7.3.1.1.2
     */
    public static final String pvlanCardIndex = portVlanEntry + ".2";

    /**
     * VLAN port index
     * .1.3.6.1.4.1.12170.2.3.7.3.1.1.3
     */
    public static final String pvlanPortIndex = portVlanEntry + ".3";

    /**
     * TPID
     * .1.3.6.1.4.1.12170.2.3.7.3.1.1.4
     */
    public static final String vlanTagTpid = portVlanEntry + ".4";

    /**
     * CFI
     * .1.3.6.1.4.1.12170.2.3.7.3.1.1.5
     */
    public static final String vlanTagCfi = portVlanEntry + ".5";

    /**
     * VLAN Priority(0~7)
     * .1.3.6.1.4.1.12170.2.3.7.3.1.1.6
     */
    public static final String vlanTagPriority = portVlanEntry + ".6";


    /**
     * These three columns continue the same port VLAN entry after the tag priority column: PVID at
     * .7, mode at .8 and link type at .9.
     */
    public static final String vlanPVid = portVlanEntry + ".7";
    public static final String vlanMode = portVlanEntry + ".8";
    public static final String portLinkType = portVlanEntry + ".9";


    /**
     * Written out in full, but equal to performanceStatisticObjects + ".1.1". Its first three
     * columns are the device, card and port indices.
     */
    public static final String curStatsEntry = ".1.3.6.1.4.1.12170.2.3.10.1.1";
    public static final String curStatsDeviceIndex = curStatsEntry + ".1";
    public static final String curStatsCardIndex = curStatsEntry + ".2";
    public static final String curStatsPortIndex = curStatsEntry + ".3";
    /**
     * Receive counters occupy .4 to .25 and transmit counters .26 to .47. Each Out column is its
     * In counterpart plus 22: InOctets .4 pairs with OutOctets .26, and InCollision .25 pairs with
     * OutCollision .47.
     */
    public static final String curStatsInOctets = curStatsEntry + ".4";
    public static final String curStatsInPkts = curStatsEntry + ".5";
    public static final String curStatsInBroadcastPkts = curStatsEntry + ".6";
    public static final String curStatsInMulticastPkts = curStatsEntry + ".7";
    public static final String curStatsInPkts64Octets = curStatsEntry + ".8";
    public static final String curStatsInPkts65to127Octets = curStatsEntry + ".9";
    public static final String curStatsInPkts128to255Octets = curStatsEntry + ".10";
    public static final String curStatsInPkts256to511Octets = curStatsEntry + ".11";
    public static final String curStatsInPkts512to1023Octets = curStatsEntry + ".12";
    public static final String curStatsInPkts1024to1518Octets = curStatsEntry + ".13";
    public static final String curStatsInPkts1519to1522Octets = curStatsEntry + ".14";
    public static final String curStatsInUndersizePkts = curStatsEntry + ".15";
    public static final String curStatsInOversizePkts = curStatsEntry + ".16";
    public static final String curStatsInFragments = curStatsEntry + ".17";
    /**
     * MPCP and OAM traffic are each counted twice, once as frames and once as octets, in adjacent
     * columns (.18/.19 and .20/.21).
     */
    public static final String curStatsInMpcpFrames = curStatsEntry + ".18";
    public static final String curStatsInMpcpOctets = curStatsEntry + ".19";
    public static final String curStatsInOAMFrames = curStatsEntry + ".20";
    public static final String curStatsInOAMOctets = curStatsEntry + ".21";
    public static final String curStatsInCRCErrorPkts = curStatsEntry + ".22";
    public static final String curStatsInDropEvents = curStatsEntry + ".23";
    public static final String curStatsInJabbers = curStatsEntry + ".24";
    public static final String curStatsInCollision = curStatsEntry + ".25";
    public static final String curStatsOutOctets = curStatsEntry + ".26";
    public static final String curStatsOutPkts = curStatsEntry + ".27";
    public static final String curStatsOutBroadcastPkts = curStatsEntry + ".28";
    public static final String curStatsOutMulticastPkts = curStatsEntry + ".29";
    public static final String curStatsOutPkts64Octets = curStatsEntry + ".30";
    public static final String curStatsOutPkts65to127Octets = curStatsEntry + ".31";
    public static final String curStatsOutPkts128to255Octets = curStatsEntry + ".32";
    public static final String curStatsOutPkts256to511Octets = curStatsEntry + ".33";
    public static final String curStatsOutPkts512to1023Octets = curStatsEntry + ".34";
    public static final String curStatsOutPkts1024to1518Octets = curStatsEntry + ".35";
    /**
     * The counterpart of curStatsInPkts1519to1522Octets: 14 plus 22 gives column .36.
     */
    public static final String curStatsOutPkts1519o1522Octets = curStatsEntry + ".36";
    public static final String curStatsOutUndersizePkts = curStatsEntry + ".37";
    public static final String curStatsOutOversizePkts = curStatsEntry + ".38";
    public static final String curStatsOutFragments = curStatsEntry + ".39";
    public static final String curStatsOutMpcpFrames = curStatsEntry + ".40";
    public static final String curStatsOutMpcpOctets = curStatsEntry + ".41";
    public static final String curStatsOutOAMFrames = curStatsEntry + ".42";
    public static final String curStatsOutOAMOctets = curStatsEntry + ".43";
    public static final String curStatsOutCRCErrorPkts = curStatsEntry + ".44";
    public static final String curStatsOutDropEvents = curStatsEntry + ".45";
    public static final String curStatsOutJabbers = curStatsEntry + ".46";
    public static final String curStatsOutCollision = curStatsEntry + ".47";
    /**
     * Column .48 follows the last transmit counter and falls outside the In/Out pairing.
     */
    public static final String curStatsStatusAndAction = curStatsEntry + ".48";
}
