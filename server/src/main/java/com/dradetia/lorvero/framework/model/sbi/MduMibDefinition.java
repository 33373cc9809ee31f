/*
 * Names, as Java string constants, the SNMP object identifiers found under the enterprise arc
 * .1.3.6.1.4.1.37737.1.1.5. They are grouped by sub-arc: ...5.10 holds the port, VLAN, MAC, QoS,
 * IGMP, system, PON, trap, RSTP and ACL objects; ...5.1 holds the iad-prefixed WAN, SIP, port,
 * voice and related objects; and ...5.2, ...5.3 and ...5.4 hold alarm, update and trap-type
 * objects. There is no state and there are no methods: a caller takes a constant as the OID of a
 * request, or compares it with an OID in a response or trap. Fields of an interface are implicitly
 * public, static and final, so they are read as MduMibDefinition.name or inherited by an
 * implementing class. Because each value is a compile-time String constant, Java copies it into
 * every class that refers to it, so those classes must be recompiled after an OID here changes.
 */
package com.dradetia.lorvero.framework.model.sbi;

/**
 * Every value is written out in full rather than built from a shared base string, so moving the
 * whole tree means editing each line. Each string begins with a dot, so code comparing these with
 * OIDs written without a leading dot has to normalise one side first. These name objects, not
 * instances: under SNMP a scalar instance is the OID followed by .0, and a table cell is the
 * column OID followed by the row index.
 */
public interface MduMibDefinition {
    /**
     * Entry of the port table; its fifteen column constants that follow end in .1 to .15. A walk
     * of this entry returns the whole table column by column: every ifIndex cell first, then every
     * ifDec cell, and so on, because SNMP orders OIDs lexicographically by sub-id.
     */
    public final String porttableEntry = ".1.3.6.1.4.1.37737.1.1.5.10.1.1.1";//PortTableEntry
    /**
     * Matching by plain string prefix is ambiguous here. This value is also a string prefix of
     * columns .10 to .15, so a received ".…1.1.1.10.3" passes startsWith(ifIndex) although it is
     * an ifBCtStromCtrl cell. Test against ifIndex + "." to keep the column boundary.
     */
    public final String ifIndex = ".1.3.6.1.4.1.37737.1.1.5.10.1.1.1.1";
    public final String ifDec = ".1.3.6.1.4.1.37737.1.1.5.10.1.1.1.2";
    public final String ifAdminStatus = ".1.3.6.1.4.1.37737.1.1.5.10.1.1.1.3";
    public final String ifDuplex = ".1.3.6.1.4.1.37737.1.1.5.10.1.1.1.4";
    public final String ifSpeed = ".1.3.6.1.4.1.37737.1.1.5.10.1.1.1.5";
    public final String ifIngressRate = ".1.3.6.1.4.1.37737.1.1.5.10.1.1.1.6";
    public final String ifEgressRate = ".1.3.6.1.4.1.37737.1.1.5.10.1.1.1.7";
    public final String ifFlowControl = ".1.3.6.1.4.1.37737.1.1.5.10.1.1.1.8";
    public final String ifIsolate = ".1.3.6.1.4.1.37737.1.1.5.10.1.1.1.9";
    public final String ifBCtStromCtrl = ".1.3.6.1.4.1.37737.1.1.5.10.1.1.1.10";
    public final String ifMCSTromCtrl = ".1.3.6.1.4.1.37737.1.1.5.10.1.1.1.11";
    public final String ifUCStromCtrl = ".1.3.6.1.4.1.37737.1.1.5.10.1.1.1.12";
    public final String ifLinkType = ".1.3.6.1.4.1.37737.1.1.5.10.1.1.1.13";
    public final String ifPvid = ".1.3.6.1.4.1.37737.1.1.5.10.1.1.1.14";
    public final String ifLinkStatus = ".1.3.6.1.4.1.37737.1.1.5.10.1.1.1.15";
    /**
     * Scalar at sub-arc 10.1.3, placed between the counters table at 10.1.2 and the mirror group
     * at 10.1.4. Addressing its instance takes the .0 suffix, not a row index.
     */
    public final String portCountersClear = ".1.3.6.1.4.1.37737.1.1.5.10.1.3";//portCountersClear
    public final String mirrorDstPort = ".1.3.6.1.4.1.37737.1.1.5.10.1.4.1";
    public final String mirrorSrcPort = ".1.3.6.1.4.1.37737.1.1.5.10.1.4.2";
    public final String mirrorType = ".1.3.6.1.4.1.37737.1.1.5.10.1.4.3";
    public final String mirrorAction = ".1.3.6.1.4.1.37737.1.1.5.10.1.4.4";
    /**
     * Entry of the VLAN table, with five columns at .1 to .5; vlanVid is column 1 and
     * vlanRowStatus column 5.
     */
    public final String vlanEntry = ".1.3.6.1.4.1.37737.1.1.5.10.2.1.1";//VlanEntry
    public final String vlanVid = ".1.3.6.1.4.1.37737.1.1.5.10.2.1.1.1";
    public final String vlanName = ".1.3.6.1.4.1.37737.1.1.5.10.2.1.1.2";
    public final String vlanTagPort = ".1.3.6.1.4.1.37737.1.1.5.10.2.1.1.3";
    public final String vlanUntagPort = ".1.3.6.1.4.1.37737.1.1.5.10.2.1.1.4";
    public final String vlanRowStatus = ".1.3.6.1.4.1.37737.1.1.5.10.2.1.1.5";
    /**
     * Entry of the MAC address table, with five columns; macAddrIndex is column 1 and macPortId
     * column 5.
     */
    public final String macAddrEntry = ".1.3.6.1.4.1.37737.1.1.5.10.3.1.1";//MacAddress
    public final String macAddrIndex = ".1.3.6.1.4.1.37737.1.1.5.10.3.1.1.1";
    public final String macVlanId = ".1.3.6.1.4.1.37737.1.1.5.10.3.1.1.2";
    public final String macAddr = ".1.3.6.1.4.1.37737.1.1.5.10.3.1.1.3";
    public final String macType = ".1.3.6.1.4.1.37737.1.1.5.10.3.1.1.4";
    public final String macPortId = ".1.3.6.1.4.1.37737.1.1.5.10.3.1.1.5";
    /**
     * The scheduler is a scalar at 10.4.1. Two tables follow with the same two-column layout,
     * queue at .1 and weight at .2, and they differ only in sub-arc: 4.2.1 for the wrr table and
     * 4.3.1 for the spWrr table.
     */
    public final String qosQueueScheduler = ".1.3.6.1.4.1.37737.1.1.5.10.4.1";
    public final String wrrEntry = ".1.3.6.1.4.1.37737.1.1.5.10.4.2.1";
    public final String wrrQueue = ".1.3.6.1.4.1.37737.1.1.5.10.4.2.1.1";
    public final String wrrWeight = ".1.3.6.1.4.1.37737.1.1.5.10.4.2.1.2";
    public final String spWrrEntry = ".1.3.6.1.4.1.37737.1.1.5.10.4.3.1";
    public final String spWrrQueue = ".1.3.6.1.4.1.37737.1.1.5.10.4.3.1.1";
    public final String spWrrWeight = ".1.3.6.1.4.1.37737.1.1.5.10.4.3.1.2";
    /**
     * Sub-arc 10.8.1 holds nine objects, .1 to .9, that identify the fields carried inside a trap.
     * A handler can find each field in a trap's variable list by comparing its OID with these.
     */
    public final String dataTrapOID = ".1.3.6.1.4.1.37737.1.1.5.10.8.1.1";//trap中opid节点
    public final String dataTrapType = ".1.3.6.1.4.1.37737.1.1.5.10.8.1.2";
    public final String dataMac = ".1.3.6.1.4.1.37737.1.1.5.10.8.1.3";//trap中Mac节点
    public final String dataTime = ".1.3.6.1.4.1.37737.1.1.5.10.8.1.4";//trap中时间节点
    public final String dateAlarmCause = ".1.3.6.1.4.1.37737.1.1.5.10.8.1.5";//Trap中告警原因节点
    public final String dataPort = ".1.3.6.1.4.1.37737.1.1.5.10.8.1.6";//trap中设备名节点（port）
    public final String dataValue = ".1.3.6.1.4.1.37737.1.1.5.10.8.1.7";
    public final String dataAlarmLevel = ".1.3.6.1.4.1.37737.1.1.5.10.8.1.8";//Trap中告警级别节点
    public final String dataSynOID = ".1.3.6.1.4.1.37737.1.1.5.10.8.1.9";//trap中sysnode节点
    /**
     * The four alarm identifiers sit under 10.8.2, a sibling of the 10.8.1 field objects, so no
     * alarm OID is a prefix of a field OID or the reverse.
     */
    public final String portUpdownAlarm = ".1.3.6.1.4.1.37737.1.1.5.10.8.2.1";
    public final String portLoopbackAlarm = ".1.3.6.1.4.1.37737.1.1.5.10.8.2.2";
    public final String ponRxOpticalPowerAlarm = ".1.3.6.1.4.1.37737.1.1.5.10.8.2.3";
    public final String ponTxOpticalPowerAlarm = ".1.3.6.1.4.1.37737.1.1.5.10.8.2.4";
    public final String ponRxOpticalPowerAlarmMax = ".1.3.6.1.4.1.37737.1.1.5.10.8.3.1";
    public final String ponRxOpticalPowerAlarmMin = ".1.3.6.1.4.1.37737.1.1.5.10.8.3.2";
    public final String ponTxOpticalPowerAlarmMax = ".1.3.6.1.4.1.37737.1.1.5.10.8.3.3";
    public final String ponTxOpticalPowerAlarmMin = ".1.3.6.1.4.1.37737.1.1.5.10.8.3.4";
    public final String userPort = ".1.3.6.1.4.1.37737.1.1.5.10.5.4.1";
    public final String userVlanId = ".1.3.6.1.4.1.37737.1.1.5.10.5.4.2";
    public final String userAction = ".1.3.6.1.4.1.37737.1.1.5.10.5.4.3";
    public final String userVlanEntry = ".1.3.6.1.4.1.37737.1.1.5.10.5.5.1";
    public final String userVlanIndex = ".1.3.6.1.4.1.37737.1.1.5.10.5.5.1.1";
    public final String userVlanPortIndex = ".1.3.6.1.4.1.37737.1.1.5.10.5.5.1.2";
    public final String userVlanIdIndex = ".1.3.6.1.4.1.37737.1.1.5.10.5.5.1.3";
    public final String igmpSnoopingEn = ".1.3.6.1.4.1.37737.1.1.5.10.5.1";
    public final String fastLeave = ".1.3.6.1.4.1.37737.1.1.5.10.5.2";
    public final String igmpQueryInterVal = ".1.3.6.1.4.1.37737.1.1.5.10.5.6";
    public final String igmpQueryResponse = ".1.3.6.1.4.1.37737.1.1.5.10.5.7";
    public final String igmpQueryCount = ".1.3.6.1.4.1.37737.1.1.5.10.5.8";
    /**
     * Per-port IGMP entry with three columns: igmpPortIndex .1, groupCount .2, tagstrip .3.
     */
    public final String igmpPortEntry = ".1.3.6.1.4.1.37737.1.1.5.10.5.3.1";
    public final String igmpPortIndex = ".1.3.6.1.4.1.37737.1.1.5.10.5.3.1.1";
    public final String groupCount = ".1.3.6.1.4.1.37737.1.1.5.10.5.3.1.2";
    public final String tagstrip = ".1.3.6.1.4.1.37737.1.1.5.10.5.3.1.3";
    public final String portIndex = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.1";
    public final String ifReceivePacket = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.2";
    public final String ifReceiveByte = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.3";
    public final String ifTransmitPacket = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.4";
    public final String ifTransmitByte = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.5";
    public final String ifCollision = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.6";
    public final String ifError = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.7";
    public final String ifReceiveNormalBytes = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.8";
    public final String ifTransmitNormalBytes = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.9";
    public final String ifReceiveErrBytes = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.10";
    public final String ifTransmitErrBytes = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.11";
    public final String ifReceiveUnicastPackets = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.12";
    public final String ifTransmitUnicastPackets = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.13";
    public final String ifReceiveMulticastPackets = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.14";
    public final String ifTransmitMulticastPackets = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.15";
    public final String ifReceiveBroadcastPackets = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.16";
    public final String ifTransmitBroadcastPackets = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.17";
    public final String ifReceivePausePackets = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.18";
    public final String ifTransmitPausePackets = ".1.3.6.1.4.1.37737.1.1.5.10.1.2.1.19";
    /**
     * System scalars under 10.6: restore, save and aging at .1 to .3, with restartSystem at .4
     * declared further down after the PON group.
     */
    public final String restoreConfiguration = ".1.3.6.1.4.1.37737.1.1.5.10.6.1";//恢复配置
    public final String saveConfiguration = ".1.3.6.1.4.1.37737.1.1.5.10.6.2";//存储配置
    public final String agingTimer = ".1.3.6.1.4.1.37737.1.1.5.10.6.3";//MAC老化时间
    /**
     * Five PON measurement scalars at 10.7.1 to 10.7.5, one instance each.
     */
    public final String ponTemperature = ".1.3.6.1.4.1.37737.1.1.5.10.7.1";
    public final String ponVoltage = ".1.3.6.1.4.1.37737.1.1.5.10.7.2";
    public final String ponCurrent = ".1.3.6.1.4.1.37737.1.1.5.10.7.3";
    public final String ponTxPower = ".1.3.6.1.4.1.37737.1.1.5.10.7.4";
    public final String ponRxPower = ".1.3.6.1.4.1.37737.1.1.5.10.7.5";
    public final String remoteControlOptions = ".1.3.6.1.4.1.37737.1.1.5.3.9.1";
    public final String restartSystem = ".1.3.6.1.4.1.37737.1.1.5.10.6.4";
    public final String communityNameSetting = ".1.3.6.1.4.1.37737.1.1.5.10.6.5.1";
    public final String accessRightSetting = ".1.3.6.1.4.1.37737.1.1.5.10.6.5.2";
    public final String communitycommit = ".1.3.6.1.4.1.37737.1.1.5.10.6.5.3";
    /**
     * Entry of the community table, with communityIndex .1, communityName .2 and accessRight .3.
     */
    public final String communityEntry = ".1.3.6.1.4.1.37737.1.1.5.10.6.6.1";
    public final String communityIndex = ".1.3.6.1.4.1.37737.1.1.5.10.6.6.1.1";
    public final String communityName = ".1.3.6.1.4.1.37737.1.1.5.10.6.6.1.2";
    public final String accessRight = ".1.3.6.1.4.1.37737.1.1.5.10.6.6.1.3";
    public final String trapHostIpSetting = ".1.3.6.1.4.1.37737.1.1.5.10.6.7.1";
    public final String trapUdpPortSetting = ".1.3.6.1.4.1.37737.1.1.5.10.6.7.2";
    public final String trapCommunityNameSetting = ".1.3.6.1.4.1.37737.1.1.5.10.6.7.3";
    public final String trapVersionSetting = ".1.3.6.1.4.1.37737.1.1.5.10.6.7.4";
    public final String trapAction = ".1.3.6.1.4.1.37737.1.1.5.10.6.7.5";
    /**
     * Trap host table entry; it has no action column, so the last column, trapVersion at .5, lines
     * up with trapAction's sub-id in the setting group, not with trapVersionSetting at .4.
     */
    public final String snmpv1v2TrapEntry = ".1.3.6.1.4.1.37737.1.1.5.10.6.8.1";
    public final String trapIndex = ".1.3.6.1.4.1.37737.1.1.5.10.6.8.1.1";
    public final String trapHostIp = ".1.3.6.1.4.1.37737.1.1.5.10.6.8.1.2";
    public final String trapUdpPort = ".1.3.6.1.4.1.37737.1.1.5.10.6.8.1.3";
    public final String trapCommunityName = ".1.3.6.1.4.1.37737.1.1.5.10.6.8.1.4";
    public final String trapVersion = ".1.3.6.1.4.1.37737.1.1.5.10.6.8.1.5";
    public final String sysHostName = ".1.3.6.1.4.1.37737.1.1.5.10.6.9.1";
    public final String sysContact = ".1.3.6.1.4.1.37737.1.1.5.10.6.9.2";
    public final String sysLocation = ".1.3.6.1.4.1.37737.1.1.5.10.6.9.3";
    public final String sysFirmVersion = ".1.3.6.1.4.1.37737.1.1.5.10.6.9.4";
    public final String sysHardVersion = ".1.3.6.1.4.1.37737.1.1.5.10.6.9.5";
    public final String mibSup = ".1.3.6.1.4.1.37737.1.1.5.10.6.9.6";
    public final String sysMac = ".1.3.6.1.4.1.37737.1.1.5.10.6.9.7";
    public final String sysRunningTime = ".1.3.6.1.4.1.37737.1.1.5.10.6.9.8";
    public final String tftpServerIP = ".1.3.6.1.4.1.37737.1.1.5.10.6.10.1";
    public final String systemFilename = ".1.3.6.1.4.1.37737.1.1.5.10.6.10.2";
    public final String upgradeAction = ".1.3.6.1.4.1.37737.1.1.5.10.6.10.3";
    /**
     * WAN group of seventeen scalars at 1.1.1 to 1.1.17 on the ...5.1 arc, ending with
     * iadWANEffect.
     */
    public final String iadWANMAC =".1.3.6.1.4.1.37737.1.1.5.1.1.1";
    public final String iadWANIPconfigMode =".1.3.6.1.4.1.37737.1.1.5.1.1.2";
    public final String iadWANIP =".1.3.6.1.4.1.37737.1.1.5.1.1.3";
    public final String iadWANMask =".1.3.6.1.4.1.37737.1.1.5.1.1.4";
    public final String iadWANGateWay =".1.3.6.1.4.1.37737.1.1.5.1.1.5";
    public final String iadWANPPPoEUserCode =".1.3.6.1.4.1.37737.1.1.5.1.1.6";
    public final String iadWANPPPoEUserPwd =".1.3.6.1.4.1.37737.1.1.5.1.1.7";
    public final String iadWANNTPEnable =".1.3.6.1.4.1.37737.1.1.5.1.1.8";
    public final String iadWANNTPAddress =".1.3.6.1.4.1.37737.1.1.5.1.1.9";
    public final String iadWANTimeZone =".1.3.6.1.4.1.37737.1.1.5.1.1.10";
    public final String iadWANDNSIP =".1.3.6.1.4.1.37737.1.1.5.1.1.11";
    public final String iadWANBkDNSIP =".1.3.6.1.4.1.37737.1.1.5.1.1.12";
    public final String iadWANDNSEnable =".1.3.6.1.4.1.37737.1.1.5.1.1.13";
    public final String iadWANDNSType =".1.3.6.1.4.1.37737.1.1.5.1.1.14";
    public final String iadWANDNSHeart =".1.3.6.1.4.1.37737.1.1.5.1.1.15";
    public final String iadWANPPPoEMTU =".1.3.6.1.4.1.37737.1.1.5.1.1.16";
    /**
     * Last object of the WAN group. The SIP, global and DMS groups each have a similarly named
     * object too (1.2.26, 1.6.14 and 1.7.9), though in the SIP group seventeen more objects follow
     * it.
     */
    public final String iadWANEffect =".1.3.6.1.4.1.37737.1.1.5.1.1.17";
    /**
     * SIP group of scalars at 1.2.1 to 1.2.43. Objects .31 to .43 are one enable flag followed by
     * four ID/COS/TPID triples.
     */
    public final String iadSipServerType =".1.3.6.1.4.1.37737.1.1.5.1.2.1";
    public final String iadSipProxyDnsName =".1.3.6.1.4.1.37737.1.1.5.1.2.2";
    public final String iadSipBkProxyDnsName =".1.3.6.1.4.1.37737.1.1.5.1.2.3";
    public final String iadSipRealm =".1.3.6.1.4.1.37737.1.1.5.1.2.4";
    public final String iadSipProxyIp =".1.3.6.1.4.1.37737.1.1.5.1.2.5";
    public final String iadSipProxyPort =".1.3.6.1.4.1.37737.1.1.5.1.2.6";
    public final String iadSipBkProxyIp =".1.3.6.1.4.1.37737.1.1.5.1.2.7";
    public final String iadSipBkProxyPort =".1.3.6.1.4.1.37737.1.1.5.1.2.8";
    public final String iadSipPort =".1.3.6.1.4.1.37737.1.1.5.1.2.9";
    public final String iadSipBkProxyEnable =".1.3.6.1.4.1.37737.1.1.5.1.2.10";
    public final String iadSipRegInterval =".1.3.6.1.4.1.37737.1.1.5.1.2.11";
    public final String iadSipNatProInterval =".1.3.6.1.4.1.37737.1.1.5.1.2.12";
    public final String iadSipHeartType =".1.3.6.1.4.1.37737.1.1.5.1.2.13";
    public final String iadSipHeartEnable =".1.3.6.1.4.1.37737.1.1.5.1.2.14";
    public final String iadSipHeartInterval =".1.3.6.1.4.1.37737.1.1.5.1.2.15";
    public final String iadSipHeartTimeout =".1.3.6.1.4.1.37737.1.1.5.1.2.16";
    public final String iadSipPrackEnable =".1.3.6.1.4.1.37737.1.1.5.1.2.17";
    public final String iadSipSessionEnable =".1.3.6.1.4.1.37737.1.1.5.1.2.18";
    public final String iadSipSessionCycle =".1.3.6.1.4.1.37737.1.1.5.1.2.19";
    public final String iadSipFormatEnable =".1.3.6.1.4.1.37737.1.1.5.1.2.20";
    public final String iadSipUriUserEnable =".1.3.6.1.4.1.37737.1.1.5.1.2.21";
    public final String iadSipGameWayName =".1.3.6.1.4.1.37737.1.1.5.1.2.22";
    public final String iadSipNatProbeEnable =".1.3.6.1.4.1.37737.1.1.5.1.2.23";
    public final String isdSipSrvEnable =".1.3.6.1.4.1.37737.1.1.5.1.2.24";
    public final String iadSipSrvDnsName =".1.3.6.1.4.1.37737.1.1.5.1.2.25";
    public final String iadSIPEffect =".1.3.6.1.4.1.37737.1.1.5.1.2.26";
    public final String iadSipRegister =".1.3.6.1.4.1.37737.1.1.5.1.2.27";
    public final String iadUserAgent =".1.3.6.1.4.1.37737.1.1.5.1.2.28";
    public final String iadRegisterSwitch =".1.3.6.1.4.1.37737.1.1.5.1.2.29";
    public final String iadProxySwitch =".1.3.6.1.4.1.37737.1.1.5.1.2.30";
    /**
     * The triples run in fixed order, with signalling C at .32 to .34, signalling S at .35 to .37,
     * RTP C at .38 to .40 and RTP S at .41 to .43, so in each triple ID, COS and TPID are
     * consecutive.
     */
    public final String iadSipVlanEnable =".1.3.6.1.4.1.37737.1.1.5.1.2.31";
    public final String iadSipSigCVlanID =".1.3.6.1.4.1.37737.1.1.5.1.2.32";
    public final String iadSipSigCVlanCOS =".1.3.6.1.4.1.37737.1.1.5.1.2.33";
    public final String iadSipSigCVlanTPID =".1.3.6.1.4.1.37737.1.1.5.1.2.34";
    public final String iadSipSigSVlanID =".1.3.6.1.4.1.37737.1.1.5.1.2.35";
    public final String iadSipSigSVlanCOS =".1.3.6.1.4.1.37737.1.1.5.1.2.36";
    public final String iadSipSigSVlanTPID =".1.3.6.1.4.1.37737.1.1.5.1.2.37";
    public final String iadSipRTPCVlanID =".1.3.6.1.4.1.37737.1.1.5.1.2.38";
    public final String iadSipRTPCVlanCOS =".1.3.6.1.4.1.37737.1.1.5.1.2.39";
    public final String iadSipRTPCVlanTPID =".1.3.6.1.4.1.37737.1.1.5.1.2.40";
    public final String iadSipRTPSVlanID =".1.3.6.1.4.1.37737.1.1.5.1.2.41";
    public final String iadSipRTPSVlanCOS =".1.3.6.1.4.1.37737.1.1.5.1.2.42";
    public final String iadSipRTPSVlanTPID =".1.3.6.1.4.1.37737.1.1.5.1.2.43";
    public final String iadBsnPortEntry =".1.3.6.1.4.1.37737.1.1.5.1.3.1.1";
    public final String iadBsnPortStatus =".1.3.6.1.4.1.37737.1.1.5.1.3.1.1.1";
    public final String iadBsnPortTelno =".1.3.6.1.4.1.37737.1.1.5.1.3.1.1.2";
    public final String iadBsnPortAuthName =".1.3.6.1.4.1.37737.1.1.5.1.3.1.1.3";
    public final String iadBsnPortPassword =".1.3.6.1.4.1.37737.1.1.5.1.3.1.1.4";
    public final String iadBsnPortIntelno =".1.3.6.1.4.1.37737.1.1.5.1.3.1.1.5";
    public final String iadBsnPortCaller =".1.3.6.1.4.1.37737.1.1.5.1.3.1.1.6";
    public final String iadBsnPortIndex =".1.3.6.1.4.1.37737.1.1.5.1.3.1.1.7";
    public final String iadBsnPortType =".1.3.6.1.4.1.37737.1.1.5.1.3.1.1.8";
    public final String iadBsnPortCurStatus =".1.3.6.1.4.1.37737.1.1.5.1.3.1.1.9";
    public final String iadBsnPortRegStatus =".1.3.6.1.4.1.37737.1.1.5.1.3.1.1.10";
    public final String iadVoiEntry =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1";
    public final String iadVoiEncodeType =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.1";
    public final String iadVoiDTMFGain =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.2";
    public final String iadVoiDTMFTranMode =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.3";
    public final String iadVoiFaxMode =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.4";
    public final String iadVoiFaxMaxRate =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.5";
    public final String iadVoiFaxErrCorrect =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.6";
    public final String iadVoiFaxLowRateRed =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.7";
    public final String iadVoiFaxHighRateRed =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.8";
    public final String iadVoiJitterLevel =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.9";
    public final String iadVoiStackPackage =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.10";
    public final String iadVoiSilenceSup =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.11";
    public final String iadVoiEchoSup =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.12";
    public final String iadVoiTransferLower =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.13";
    public final String iadVoiPickUpMinTime =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.14";
    public final String iadVoiTransferHigher =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.15";
    public final String iadVoiDSPInputGain =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.16";
    public final String iadVoiDSPOutputGain =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.17";
    public final String iadVoiPolReversal =".1.3.6.1.4.1.37737.1.1.5.1.4.1.1.18";
    /**
     * Nine scalars at 1.5.1 to 1.5.9; iadPSTNAutoEnable belongs to the same sub-arc as the iadFig
     * objects despite its different prefix.
     */
    public final String iadFigEnable =".1.3.6.1.4.1.37737.1.1.5.1.5.1";
    public final String iadFigRule =".1.3.6.1.4.1.37737.1.1.5.1.5.2";
    public final String iadFigAddress =".1.3.6.1.4.1.37737.1.1.5.1.5.3";
    public final String iadFigPort =".1.3.6.1.4.1.37737.1.1.5.1.5.4";
    public final String iadFigDelCodeLength =".1.3.6.1.4.1.37737.1.1.5.1.5.5";
    public final String iadFigAddCode =".1.3.6.1.4.1.37737.1.1.5.1.5.6";
    public final String iadFigAddtoCode =".1.3.6.1.4.1.37737.1.1.5.1.5.7";
    public final String iadFigSpeedDial =".1.3.6.1.4.1.37737.1.1.5.1.5.8";
    public final String iadPSTNAutoEnable =".1.3.6.1.4.1.37737.1.1.5.1.5.9";
    /**
     * Fourteen global scalars at 1.6.1 to 1.6.14; the RTP min and max pair are .1 and .2.
     */
    public final String iadGolRTPMin =".1.3.6.1.4.1.37737.1.1.5.1.6.1";
    public final String iadGolRTPMax =".1.3.6.1.4.1.37737.1.1.5.1.6.2";
    public final String iadGolRFC2833Type =".1.3.6.1.4.1.37737.1.1.5.1.6.3";
    public final String iadGolFeedMode =".1.3.6.1.4.1.37737.1.1.5.1.6.4";
    public final String iadGolRingingMode =".1.3.6.1.4.1.37737.1.1.5.1.6.5";
    public final String iadGolHookTimeout =".1.3.6.1.4.1.37737.1.1.5.1.6.6";
    public final String iadGolCallTimeout =".1.3.6.1.4.1.37737.1.1.5.1.6.7";
    public final String iadGolTelErrTimeout =".1.3.6.1.4.1.37737.1.1.5.1.6.8";
    public final String iadGolCallingTimeout =".1.3.6.1.4.1.37737.1.1.5.1.6.9";
    public final String iadGolBusyTimeout =".1.3.6.1.4.1.37737.1.1.5.1.6.10";
    public final String iadGolHangTimeout =".1.3.6.1.4.1.37737.1.1.5.1.6.11";
    public final String iadGolQueryWan =".1.3.6.1.4.1.37737.1.1.5.1.6.12";
    public final String iadGolQueryLan =".1.3.6.1.4.1.37737.1.1.5.1.6.13";
    public final String iadGolEffect =".1.3.6.1.4.1.37737.1.1.5.1.6.14";
    /**
     * Sys scalars at 1.8.1 to .6 are declared before the DMS group at 1.7, so file order doesn't
     * match OID order here either.
     */
    public final String iadSysrunTime =".1.3.6.1.4.1.37737.1.1.5.1.8.1";
    public final String iadSysTime =".1.3.6.1.4.1.37737.1.1.5.1.8.2";
    public final String iadSysVersion =".1.3.6.1.4.1.37737.1.1.5.1.8.3";
    public final String iadSysModel =".1.3.6.1.4.1.37737.1.1.5.1.8.4";
    public final String iadSysManufacturer =".1.3.6.1.4.1.37737.1.1.5.1.8.5";
    public final String iadSysPortNumTotal =".1.3.6.1.4.1.37737.1.1.5.1.8.6";
    /**
     * DMS group of nine scalars at 1.7.1 to 1.7.9, which also includes iadSnmpVersion at .8.
     */
    public final String iadDMSIP =".1.3.6.1.4.1.37737.1.1.5.1.7.1";
    public final String iadDMSBkIP =".1.3.6.1.4.1.37737.1.1.5.1.7.2";
    public final String iadDMSGetName =".1.3.6.1.4.1.37737.1.1.5.1.7.3";
    public final String iadDMSSetName =".1.3.6.1.4.1.37737.1.1.5.1.7.4";
    public final String iadDMSTrapName =".1.3.6.1.4.1.37737.1.1.5.1.7.5";
    public final String iadDMSTrapUDPPort =".1.3.6.1.4.1.37737.1.1.5.1.7.6";
    public final String iadDMSTrapHeart =".1.3.6.1.4.1.37737.1.1.5.1.7.7";
    public final String iadSnmpVersion =".1.3.6.1.4.1.37737.1.1.5.1.7.8";
    public final String iadDMSEffect =".1.3.6.1.4.1.37737.1.1.5.1.7.9";
    public final String iadBSNAdvConfigEntry =".1.3.6.1.4.1.37737.1.1.5.1.9.1.1";
    public final String iadBsnDisturb = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.1";
    public final String iadBsnCallwaiting = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.2";
    public final String iadBsnStaSub = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.3";
    public final String iadBsnSpecReplay = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.4";
    public final String iadBsnSpecReplayTel = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.5";
    public final String iadBsnRemote = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.6";
    public final String iadBsnCallSaveMode = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.7";
    public final String iadBsnUsedMode = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.8";
    public final String iadBsnHotLineTel = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.9";
    public final String iadBsnOutPreLimit = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.10";
    public final String iadBsnFXOSTime = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.11";
    public final String iadBsnFXOInterval = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.12";
    public final String iadBsnFXOCallMode = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.13";
    public final String iadCIDCheckType = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.14";
    public final String iadBsnCIDStartPrefix = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.15";
    public final String iadBsnCIDEndSuffix = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.16";
    /**
     * Forwarding settings come as enable/number pairs in adjacent columns: unconditional .17/.18,
     * busy .19/.20, and no-response .21/.22 with its time at .23.
     */
    public final String iadUnconditionTran = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.17";
    public final String iadUnconditionTranNum = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.18";
    public final String iadBusyTran = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.19";
    public final String iadBusyTranNum = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.20";
    public final String iadNoResponseTran = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.21";
    public final String iadNoResponseTranNum = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.22";
    public final String iadNoResponseTranTime = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.23";
    public final String iadHotLine = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.24";
    public final String iadHotLineTime = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.25";
    public final String iadCallerDisplay = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.26";
    public final String iadCallerLimit = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.27";
    public final String iadAbbreviatedDial = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.28";
    public final String iadCallTransfer = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.29";
    public final String iadThreeParty = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.30";
    public final String iadThreePartyMode = ".1.3.6.1.4.1.37737.1.1.5.1.9.1.1.31";
    /**
     * Eleven update scalars at 3.2.1 to 3.2.11; the operation object is .8, and the state,
     * progress and server port objects come after it.
     */
    public final String iadUpdateFilename = ".1.3.6.1.4.1.37737.1.1.5.3.2.1";
    public final String iadUpdateFiletype = ".1.3.6.1.4.1.37737.1.1.5.3.2.2";
    public final String iadUpdateServerIp = ".1.3.6.1.4.1.37737.1.1.5.3.2.3";
    public final String iadUpdateFtpUsername = ".1.3.6.1.4.1.37737.1.1.5.3.2.4";
    public final String iadUpdateFtpPassword = ".1.3.6.1.4.1.37737.1.1.5.3.2.5";
    public final String iadUpdateProtocol = ".1.3.6.1.4.1.37737.1.1.5.3.2.6";
    public final String iadFtpLoadMode = ".1.3.6.1.4.1.37737.1.1.5.3.2.7";
    public final String iadUpdateOperation = ".1.3.6.1.4.1.37737.1.1.5.3.2.8";
    public final String iadFtpLoadState = ".1.3.6.1.4.1.37737.1.1.5.3.2.9";
    public final String iadFtpLoadProRate = ".1.3.6.1.4.1.37737.1.1.5.3.2.10";
    public final String iadFtpServerPort = ".1.3.6.1.4.1.37737.1.1.5.3.2.11";
    /**
     * Alarm objects under 2.1 use sub-ids 1 to 5, 11, 13 (alarmSynOID, declared further down), 16
     * and 18, so they don't form a contiguous range that can be built from a counter.
     */
    public final String deviceID = ".1.3.6.1.4.1.37737.1.1.5.2.1.1";
    public final String alarmTime = ".1.3.6.1.4.1.37737.1.1.5.2.1.2";
    public final String alramObject = ".1.3.6.1.4.1.37737.1.1.5.2.1.3";
    public final String alarmStatus = ".1.3.6.1.4.1.37737.1.1.5.2.1.4";
    public final String alarmCause = ".1.3.6.1.4.1.37737.1.1.5.2.1.5";
    public final String port = ".1.3.6.1.4.1.37737.1.1.5.2.1.11";
    public final String portRegStatus = ".1.3.6.1.4.1.37737.1.1.5.2.1.16";
    public final String alarmLevel = ".1.3.6.1.4.1.37737.1.1.5.2.1.18";
    /**
     * Two objects under the ...5.4 arc at 4.1.1 and 4.1.2, apart from the 10.8 trap objects used
     * by the ...5.10 branch.
     */
    public final String iadTrapType = ".1.3.6.1.4.1.37737.1.1.5.4.1.1";
    public final String iadSnmpTrapOID = ".1.3.6.1.4.1.37737.1.1.5.4.1.2";
    public final String alarmSynOID = ".1.3.6.1.4.1.37737.1.1.5.2.1.13";
    /**
     * Scalar at 10.1.5 in the port branch, next to portCountersClear at 10.1.3 and the mirror
     * group at 10.1.4.
     */
    public final String portLookbackDetect = ".1.3.6.1.4.1.37737.1.1.5.10.1.5";
    public final String vlanQinqEn = ".1.3.6.1.4.1.37737.1.1.5.10.2.2.1";
    /**
     * Setting order is port, C VLAN, S VLAN, mode and action at .1 to .5. The table puts qinqIndex
     * at .1, so each field moves up by one; for example, qinqPortId is .1 but qinqPortIndex is
     * column .2.
     */
    public final String qinqPortId = ".1.3.6.1.4.1.37737.1.1.5.10.2.2.2.1";
    public final String qinqCVlanId = ".1.3.6.1.4.1.37737.1.1.5.10.2.2.2.2";
    public final String qinqSVlanId = ".1.3.6.1.4.1.37737.1.1.5.10.2.2.2.3";
    public final String qinqModeSelect = ".1.3.6.1.4.1.37737.1.1.5.10.2.2.2.4";
    public final String qinqAction = ".1.3.6.1.4.1.37737.1.1.5.10.2.2.2.5";
    /**
     * QinQ table entry with five columns, index through mode, and no action column.
     */
    public final String vlanQinqEntry = ".1.3.6.1.4.1.37737.1.1.5.10.2.2.3.1";
    public final String qinqIndex = ".1.3.6.1.4.1.37737.1.1.5.10.2.2.3.1.1";
    public final String qinqPortIndex = ".1.3.6.1.4.1.37737.1.1.5.10.2.2.3.1.2";
    public final String qinqCVlanIndex = ".1.3.6.1.4.1.37737.1.1.5.10.2.2.3.1.3";
    public final String qinqSVlanIndex = ".1.3.6.1.4.1.37737.1.1.5.10.2.2.3.1.4";
    public final String qinqMode = ".1.3.6.1.4.1.37737.1.1.5.10.2.2.3.1.5";
    /**
     * Entry of a two-column table at 3.2.1: limit index .1 and limit value .2.
     */
    public final String portMacAddrLimitEntry = ".1.3.6.1.4.1.37737.1.1.5.10.3.2.1";
    public final String portMacLimitIdx = ".1.3.6.1.4.1.37737.1.1.5.10.3.2.1.1";
    public final String portMacAddrLimit = ".1.3.6.1.4.1.37737.1.1.5.10.3.2.1.2";
    /**
     * Enable scalar at 9.1; the bridge settings at 9.2.1 to .4 follow.
     */
    public final String rstpEn = ".1.3.6.1.4.1.37737.1.1.5.10.9.1";
    public final String bridgePriority = ".1.3.6.1.4.1.37737.1.1.5.10.9.2.1";
    public final String helloTime = ".1.3.6.1.4.1.37737.1.1.5.10.9.2.2";
    public final String maxAge = ".1.3.6.1.4.1.37737.1.1.5.10.9.2.3";
    public final String forwardDelay = ".1.3.6.1.4.1.37737.1.1.5.10.9.2.4";
    /**
     * Entry of the per-port configuration table at 9.3.1, with six columns, port id through P2P.
     */
    public final String rstpPortCfgEntry = ".1.3.6.1.4.1.37737.1.1.5.10.9.3.1";
    public final String rstpPortId = ".1.3.6.1.4.1.37737.1.1.5.10.9.3.1.1";
    public final String rstpPortAdminStatus = ".1.3.6.1.4.1.37737.1.1.5.10.9.3.1.2";
    public final String rstpPortPrioritySet = ".1.3.6.1.4.1.37737.1.1.5.10.9.3.1.3";
    public final String rstpPortCostSet = ".1.3.6.1.4.1.37737.1.1.5.10.9.3.1.4";
    public final String rstpPortOperEdgeSet = ".1.3.6.1.4.1.37737.1.1.5.10.9.3.1.5";
    public final String rstpPortP2PSet = ".1.3.6.1.4.1.37737.1.1.5.10.9.3.1.6";
    public final String pathCostToRootBridge = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.1.1";
    public final String rootPort = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.1.2";
    public final String rootBridgePriority = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.1.3";
    public final String rootBridgeMac = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.1.4";
    public final String rootBridgeHelloTime = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.1.5";
    public final String rootBridgeMaxAge= ".1.3.6.1.4.1.37737.1.1.5.10.9.4.1.6";
    public final String rootBridgeForwardDelay = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.1.7";
    public final String localBridgePriority = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.2.1";
    public final String localBridgeMac = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.2.2";
    public final String localBridgeHelloTime = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.2.3";
    public final String localBridgeMaxAge = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.2.4";
    public final String localBridgeForwardDelay = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.2.5";
    public final String rstpPortStatusEntry = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.3.1";
    public final String rstpPortIndex = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.3.1.1";
    public final String rstpPortRole = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.3.1.2";
    public final String rstpPortStatus= ".1.3.6.1.4.1.37737.1.1.5.10.9.4.3.1.3";
    public final String rstpPortCost = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.3.1.4";
    public final String rstpPortPriority = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.3.1.5";
    public final String rstpPortP2P = ".1.3.6.1.4.1.37737.1.1.5.10.9.4.3.1.6";
    /**
     * ACL objects come in pairs of groups: setting scalars under 10.10.1.n and a table entry at
     * 10.10.2.n.1 for the same n. Here n is 1 for standard IP, 2 for extended IP, 3 for MAC, 4 for
     * port-based and 5 for QoS. In each pair the shared fields keep the same sub-id, and only the
     * setting group has an action object, which comes last.
     */
    public final String stdIpFilterId = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.1.1";
    public final String stdIpFilterSrcIp = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.1.2";
    public final String stdIpFilterSrcMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.1.3";
    public final String stdIpFilterMode = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.1.4";
    public final String stdIpFilterAction = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.1.5";
    /**
     * Standard IP filter table entry, with four columns matching the first four setting scalars:
     * id .1, source IP .2, mask .3, mode .4.
     */
    public final String stdIpFilterEntry = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.1.1";
    public final String stdIpFltId = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.1.1.1";
    public final String stdIpFltSrcIp = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.1.1.2";
    public final String stdIpFltSrcMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.1.1.3";
    public final String stdIpFltMode = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.1.1.4";
    /**
     * Extended IP setting scalars .1 to .11; the protocol is .2, so the source and destination
     * fields follow from .3.
     */
    public final String extIpFilterId = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.2.1";
    public final String extIpFilterProtocol = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.2.2";
    public final String extIpFilterSrcIp = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.2.3";
    public final String extIpFilterSrcMask= ".1.3.6.1.4.1.37737.1.1.5.10.10.1.2.4";
    public final String extIpFilterSrcPort =".1.3.6.1.4.1.37737.1.1.5.10.10.1.2.5";
    public final String extIpFilterDstIp = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.2.6";
    public final String extIpFilterDstMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.2.7";
    public final String extIpFilterDstPort = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.2.8";
    public final String extIpFilterDscp = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.2.9";
    public final String extIpFilterMode = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.2.10";
    public final String extIpFilterAction =".1.3.6.1.4.1.37737.1.1.5.10.10.1.2.11";
    /**
     * Extended IP table entry, with columns .1 to .10 carrying the same sub-ids as the setting
     * scalars .1 to .10.
     */
    public final String extIpFilterEntry = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.2.1";
    public final String extIpFltId = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.2.1.1";
    public final String extIpFltProtocol = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.2.1.2";
    public final String extIpFltSrcIp = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.2.1.3";
    public final String extIpFltSrcMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.2.1.4";
    public final String extIpFltSrcPort = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.2.1.5";
    public final String extIpFltDstIp = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.2.1.6";
    public final String extIpFltDstMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.2.1.7";
    public final String extIpFltDstPort = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.2.1.8";
    public final String extIpFltDscp = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.2.1.9";
    public final String extIpFltMode = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.2.1.10";
    /**
     * MAC filter setting scalars .1 to .12, with the action at .12.
     */
    public final String macFilterId = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.3.1";
    public final String macFilterSrcMac = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.3.2";
    public final String macFilterSrcMacMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.3.3";
    public final String macFilterDstMac = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.3.4";
    public final String macFilterDstMacMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.3.5";
    public final String macFilterVlanId = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.3.6";
    public final String macFilterCos = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.3.7";
    public final String macFilterEthType = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.3.8";
    public final String macFilterEthTypeTagMode = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.3.9";
    public final String macFilterIpSelect = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.3.10";
    public final String macFilterMode = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.3.11";
    public final String macFilterAction = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.3.12";
    /**
     * MAC filter table entry with eleven columns, the same sub-ids as setting scalars .1 to .11.
     */
    public final String macFilterEntry = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.3.1";
    public final String macFltId = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.3.1.1";
    public final String macFltSrcMac = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.3.1.2";
    public final String macFltSrcMacMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.3.1.3";
    public final String macFltDstMac = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.3.1.4";
    public final String macFltDstMacMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.3.1.5";
    public final String macFltVlanId = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.3.1.6";
    public final String macFltCos = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.3.1.7";
    public final String macFltEthType = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.3.1.8";
    public final String macFltEthTypeTagMode = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.3.1.9";
    public final String macFltIpSelect = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.3.1.10";
    public final String macFltMode = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.3.1.11";
    /**
     * Port-based ACL setting scalars .1 to .24: id, filter mode, then MAC, VLAN, COS, Ethernet
     * type and tag mode, IP, protocol, DSCP and port fields, each value followed by its mask, with
     * the action at .24.
     */
    public final String portBaseAclId = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.1";
    public final String portBaseFltMode = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.2";
    public final String portBaseSrcMac = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.3";
    public final String portBaseSrcMacMask= ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.4";
    public final String portBaseDstMac = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.5";
    public final String portBaseDstMacMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.6";
    public final String portBaseVlan = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.7";
    public final String portBaseVlanMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.8";
    public final String portBaseCos= ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.9";
    public final String portBaseEthernetType = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.10";
    public final String portBaseEthernetTypeTagMode = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.11";
    public final String portBaseSrcIp = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.12";
    public final String portBaseSrcIpMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.13";
    public final String portBaseDstIp = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.14";
    public final String portBaseDstIpMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.15";
    public final String portBaseProtocol = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.16";
    public final String portBaseProtocolMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.17";
    public final String portBaseTosDscp = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.18";
    public final String portBaseTosDscpMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.19";
    public final String portBaseSrcPort = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.20";
    public final String portBaseSrcPortMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.21";
    public final String portBaseDstPort= ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.22";
    public final String portBaseDstPortMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.23";
    public final String portBaseAction = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.4.24";
    /**
     * Port-based ACL table entry; columns .1 to .23 carry the same sub-ids as setting scalars .1
     * to .23.
     */
    public final String portBaseAclEntry = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1";
    public final String portBaseAclIndex = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.1";
    public final String portBaseAclFltMode = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.2";
    public final String portBaseAclSrcMac = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.3";
    public final String portBaseAclSrcMacMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.4";
    public final String portBaseAclDstMac = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.5";
    public final String portBaseAclDstMacMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.6";
    public final String portBaseAclVlan = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.7";
    public final String portBaseAclVlanMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.8";
    public final String portBaseAclCos = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.9";
    public final String portBaseAclEthernetType = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.10";
    public final String portBaseAclEthernetTypeTagMode = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.11";
    public final String portBaseAclSrcIp = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.12";
    public final String portBaseAclSrcIpMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.13";
    public final String portBaseAclDstIp = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.14";
    public final String portBaseAclDstIpMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.15";
    public final String portBaseAclProtocol = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.16";
    public final String portBaseAclProtocolMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.17";
    public final String portBaseAclTosDscp = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.18";
    public final String portBaseAclTosDscpMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.19";
    public final String portBaseAclSrcPort = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.20";
    public final String portBaseAclSrcPortMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.21";
    public final String portBaseAclDstPort = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.22";
    public final String portBaseAclDstPortMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.4.1.23";
    /**
     * QoS ACL numbering differs from the port-based group: three objects follow the id at .2 to
     * .4, and there is no tag-mode object. Same-named fields therefore get different sub-ids:
     * source MAC is .3 in the port-based group but .5 here, and source IP is .12 there but .13
     * here.
     */
    public final String qosBaseAclId = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.1";
    public final String qosBaseOutPacketPri = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.2";
    public final String qosBaseHwTransQueue = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.3";
    public final String qosBaseRulePri = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.4";
    public final String qosBaseSrcMac = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.5";
    public final String qosBaseSrcMacMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.6";
    public final String qosBaseDstMac = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.7";
    public final String qosBaseDstMacMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.8";
    public final String qosBaseVlan = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.9";
    public final String qosBaseVlanMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.10";
    public final String qosBaseCos = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.11";
    public final String qosEthernetType = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.12";
    public final String qosBaseSrcIp = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.13";
    public final String qosBaseSrcIpMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.14";
    public final String qosBaseDstIp = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.15";
    public final String qosBaseDstIpMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.16";
    public final String qosBaseProtocol = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.17";
    public final String qosBaseProtocolMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.18";
    public final String qosBaseTosDscp = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.19";
    public final String qosBaseTosDscpMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.20";
    public final String qosBaseSrcPort = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.21";
    public final String qosBaseSrcPortMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.22";
    public final String qosBaseDstPort = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.23";
    public final String qosBaseDstPortMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.24";
    public final String qosBaseAction = ".1.3.6.1.4.1.37737.1.1.5.10.10.1.5.25";
    /**
     * QoS ACL table entry with twenty-four columns, the same sub-ids as setting scalars .1 to .24.
     */
    public final String qosBaseAclEntry = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1";
    public final String qosBaseAclIndex = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.1";
    public final String qosBaseAclOutPacketPri = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.2";
    public final String qosBaseAclHwTransQueue = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.3";
    public final String qosBaseAclRulePri = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.4";
    public final String qosBaseAclSrcMac = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.5";
    public final String qosBaseAclSrcMacMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.6";
    public final String qosBaseAclDstMac = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.7";
    public final String qosBaseAclDstMacMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.8";
    public final String qosBaseAclVlan = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.9";
    public final String qosBaseAclVlanMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.10";
    public final String qosBaseAclCos = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.11";
    public final String qosBaseAclEthernetType = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.12";
    public final String qosBaseAclSrcIp = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.13";
    public final String qosBaseAclSrcIpMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.14";
    public final String qosBaseAclDstIp = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.15";
    public final String qosBaseAclDstIpMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.16";
    public final String qosBaseAclProtocol = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.17";
    public final String qosBaseAclProtocolMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.18";
    public final String qosBaseAclTosDscp = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.19";
    public final String qosBaseAclTosDscpMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.20";
    public final String qosBaseAclSrcPort = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.21";
    public final String qosBaseAclSrcPortMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.22";
    public final String qosBaseAclDstPort = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.23";
    public final String qosBaseAclDstPortMask = ".1.3.6.1.4.1.37737.1.1.5.10.10.2.5.1.24";
    public final String aclEffectEntry = ".1.3.6.1.4.1.37737.1.1.5.10.10.3.1";
    public final String aclIndex = ".1.3.6.1.4.1.37737.1.1.5.10.10.3.1.1";
    public final String aclPortList = ".1.3.6.1.4.1.37737.1.1.5.10.10.3.1.2";
}
