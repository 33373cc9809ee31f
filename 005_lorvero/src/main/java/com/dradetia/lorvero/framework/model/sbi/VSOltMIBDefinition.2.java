package com.dradetia.lorvero.framework.model.sbi;

/**
 * SNMP OID strings for the device's management tree, all under the private enterprises arc
 * .1.3.6.1.4.1. Every value is a compile-time constant, so classes that read them get the text
 * copied in at build time and must be recompiled after any change here.
 */
public class VSOltMIBDefinition {
	/**
	 * These scalars sit under .10.10.1.4 and reuse the final numbers of the portBaseAcl columns
	 * with the same names under .10.10.2.4.1. For example, DstIpMask is .14 in both. Keep the two
	 * lists in step when adding a field.
	 */
	public static final String portBaseDstIpMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.14";
	public static final String portBaseProtocol = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.15";
	public static final String portBaseProtocolMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.16";
	public static final String portBaseTosDscp = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.17";
	public static final String portBaseTosDscpMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.18";
	public static final String portBaseSrcPort = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.19";
	public static final String portBaseSrcPortMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.20";
	public static final String portBaseDstPort = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.21";
	public static final String portBaseDstPortMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.22";
	public static final String portBaseAction = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.23";
	/**
	 * portBase成员声明区
	 */
	public static final String portBaseAclEntry = ".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1";
	/**
	 * Columns are plain string concatenation onto the entry OID. For example, portBaseAclSrcIp
	 * becomes ".1.3.6.1.4.1.37950.1.1.5.10.10.2.4.1.11". By SNMP table convention a single row is
	 * then addressed by appending its index. Entry OIDs keep the leading dot and no trailing dot
	 * so the joined text stays a valid OID.
	 */
	public static final String portBaseAclIndex = portBaseAclEntry + ".1";
	public static final String portBaseAclFltMode = portBaseAclEntry + ".2";
	public static final String portBaseAclSrcMac = portBaseAclEntry + ".3";
	public static final String portBaseAclSrcMacMask = portBaseAclEntry + ".4";
	public static final String portBaseAclDstMac = portBaseAclEntry + ".5";
	public static final String portBaseAclDstMacMask = portBaseAclEntry + ".6";
	public static final String portBaseAclVlan = portBaseAclEntry + ".7";
	public static final String portBaseAclVlanMask = portBaseAclEntry + ".8";
	public static final String portBaseAclCos = portBaseAclEntry + ".9";
	public static final String portBaseAclEthernetType = portBaseAclEntry
			+ ".10";

	public static final String portBaseAclSrcIp = portBaseAclEntry + ".11";
	public static final String portBaseAclSrcIpMask = portBaseAclEntry + ".12";
	public static final String portBaseAclDstIp = portBaseAclEntry + ".13";
	public static final String portBaseAclDstIpMask = portBaseAclEntry + ".14";
	public static final String portBaseAclProtocol = portBaseAclEntry + ".15";
	public static final String portBaseAclProtocolMask = portBaseAclEntry
			+ ".16";
	public static final String portBaseAclTosDscp = portBaseAclEntry + ".17";
	public static final String portBaseAclTosDscpMask = portBaseAclEntry + ".18";
	public static final String portBaseAclSrcPort = portBaseAclEntry + ".19";
	public static final String portBaseAclSrcPortMask = portBaseAclEntry + ".20";
	public static final String portBaseAclDstPort = portBaseAclEntry + ".21";
	public static final String portBaseAclDstPortMask = portBaseAclEntry + ".22";
	/**
	 * qosBase成员声明区
	 */
	public static final String qosBaseAclId = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.1";
	public static final String qosBaseOutPacketPri = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.2";
	public static final String qosBaseHwTransQueue = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.3";
	public static final String qosBaseRulePri = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.4";
	public static final String qosBaseSrcMac = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.5";
	public static final String qosBaseSrcMacMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.6";
	public static final String qosBaseDstMac = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.7";
	public static final String qosBaseDstMacMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.8";
	public static final String qosBaseVlan = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.9";
	public static final String qosBaseVlanMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.10";
	public static final String qosBaseCos = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.11";
	public static final String qosEthernetType = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.12";
	public static final String qosBaseSrcIp = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.13";
	public static final String qosBaseSrcIpMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.14";
	public static final String qosBaseDstIp = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.15";
	public static final String qosBaseDstIpMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.16";
	public static final String qosBaseProtocol = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.17";
	public static final String qosBaseProtocolMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.18";
	public static final String qosBaseTosDscp = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.19";
	public static final String qosBaseTosDscpMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.20";
	public static final String qosBaseSrcPort = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.21";
	public static final String qosBaseSrcPortMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.22";
	public static final String qosBaseDstPort = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.23";
	public static final String qosBaseDstPortMask = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.24";
	public static final String qosBaseAction = ".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.25";

	public static final String qosBaseAclEntry = ".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1";
	public static final String qosBaseAclIndex = qosBaseAclEntry + ".1";
	public static final String qosBaseAclOutPacketPri = qosBaseAclEntry + ".2";
	public static final String qosBaseAclHwTransQueue = qosBaseAclEntry + ".3";
	public static final String qosBaseAclRulePri = qosBaseAclEntry + ".4";
	public static final String qosBaseAclSrcMac = qosBaseAclEntry + ".5";
	public static final String qosBaseAclSrcMacMask = qosBaseAclEntry + ".6";
	public static final String qosBaseAclDstMac = qosBaseAclEntry + ".7";
	public static final String qosBaseAclDstMacMask = qosBaseAclEntry + ".8";
	public static final String qosBaseAclVlan = qosBaseAclEntry + ".9";
	public static final String qosBaseAclVlanMask = qosBaseAclEntry + ".10";
	public static final String qosBaseAclCos = qosBaseAclEntry + ".11";
	public static final String qosBaseAclEthernetType = qosBaseAclEntry + ".12"; // 12

	public static final String qosBaseAclSrcIp = qosBaseAclEntry + ".13";
	public static final String qosBaseAclSrcIpMask = qosBaseAclEntry + ".14";
	public static final String qosBaseAclDstIp = qosBaseAclEntry + ".15";
	public static final String qosBaseAclDstIpMask = qosBaseAclEntry + ".16";
	public static final String qosBaseAclProtocol = qosBaseAclEntry + ".17";
	public static final String qosBaseAclProtocolMask = qosBaseAclEntry + ".18";
	public static final String qosBaseAclTosDscp = qosBaseAclEntry + ".19";
	public static final String qosBaseAclTosDscpMask = qosBaseAclEntry + ".20";
	public static final String qosBaseAclSrcPort = qosBaseAclEntry + ".21";
	public static final String qosBaseAclSrcPortMask = qosBaseAclEntry + ".22";
	public static final String qosBaseAclDstPort = qosBaseAclEntry + ".23";
	public static final String qosBaseAclDstPortMask = qosBaseAclEntry + ".24";

	/**
	 * aclEffect成员声明区
	 */
	public static final String aclEffectEntry = ".1.3.6.1.4.1.37950.1.1.5.10.10.3.1";
	/**
	 * Each row of this table pairs an ACL index (.1) with a port list (.2).
	 */
	public static final String aclIndex = aclEffectEntry + ".1";
	public static final String aclPortList = aclEffectEntry + ".2";
	/**
	 * systemCfg成员声明区
	 */
	public static final String qosQueueScheduler = ".1.3.6.1.4.1.37950.1.1.5.10.4.1";

	/**
	 * The wrr and spWrr tables share one layout: column .1 is the queue and column .2 its weight.
	 * They differ only in the branch, .4.2.1 versus .4.3.1.
	 */
	public static final String wrrEntry = ".1.3.6.1.4.1.37950.1.1.5.10.4.2.1";
	public static final String wrrQueue = wrrEntry + ".1";
	public static final String wrrWeight = wrrEntry + ".2";

	public static final String spWrrEntry = ".1.3.6.1.4.1.37950.1.1.5.10.4.3.1";
	public static final String spWrrQueue = spWrrEntry + ".1";
	public static final String spWrrWeight = spWrrEntry + ".2";
	/**
	 * 二层学习 macAddrConfig成员声明区
	 */
	public static final String agingTime = ".1.3.6.1.4.1.37950.1.1.5.10.3.1";

	public static final String macAddrEntry = ".1.3.6.1.4.1.37950.1.1.5.10.3.2.1";
	public static final String macAddrIndex = macAddrEntry + ".1";
	public static final String macVlanId = macAddrEntry + ".2";
	public static final String macAddr = macAddrEntry + ".3";
	public static final String macType = macAddrEntry + ".4";
	public static final String macPortId = macAddrEntry + ".5";

	/**
	 * macLimit成员声明区
	 */
	public static final String portMacAddrLimitEntry = ".1.3.6.1.4.1.37950.1.1.5.10.3.3.1";
	public static final String portMacLimitIdx = portMacAddrLimitEntry + ".1";
	public static final String portMacAddrLimit = portMacAddrLimitEntry + ".2";

	/**
	 * 风暴抑制 stormCtr成员声明区
	 */
	public static final String stormCtrPid = ".1.3.6.1.4.1.37950.1.1.5.10.8.1";
	/**
	 * The storm control fields form one scalar group from .8.1 to .8.8. Each traffic kind has an
	 * enable flag in .2 to .4 and a matching speed in .5 to .7, in the same order.
	 */
	public static final String broadcastStormCtrEn = ".1.3.6.1.4.1.37950.1.1.5.10.8.2";
	public static final String multicastStormCtrEn = ".1.3.6.1.4.1.37950.1.1.5.10.8.3";
	public static final String unknownStormCtrEn = ".1.3.6.1.4.1.37950.1.1.5.10.8.4";
	public static final String broadcastSpeed = ".1.3.6.1.4.1.37950.1.1.5.10.8.5";
	public static final String multicastSpeed = ".1.3.6.1.4.1.37950.1.1.5.10.8.6";
	public static final String unknownSpeed = ".1.3.6.1.4.1.37950.1.1.5.10.8.7";
	public static final String stormCtrAction = ".1.3.6.1.4.1.37950.1.1.5.10.8.8";

	/**
	 * IGMP成员声明区
	 */
	public static final String igmpSnoopingEn = ".1.3.6.1.4.1.37950.1.1.5.10.5.1";
	/**
	 * These are grouped scalars with children directly under .5.2, not a table, so there is no
	 * entry level. The mrouter table follows separately at .5.3.1.
	 */
	public static final String igmpMrouterPortCfg = ".1.3.6.1.4.1.37950.1.1.5.10.5.2";
	public static final String mrouterPort = igmpMrouterPortCfg + ".1";
	public static final String mrouterVlan = igmpMrouterPortCfg + ".2";
	public static final String mrouterAction = igmpMrouterPortCfg + ".3";

	/**
	 * The table columns follow the igmpMrouterPortCfg fields in the same order but shifted by one,
	 * since .1 is taken by the item index. The static group and user VLAN tables below repeat this
	 * layout against their Cfg groups.
	 */
	public static final String igmpMrouterPortEntry = ".1.3.6.1.4.1.37950.1.1.5.10.5.3.1";
	public static final String igmpMrouterItem = igmpMrouterPortEntry + ".1";
	public static final String igmpMrouterPort = igmpMrouterPortEntry + ".2";
	public static final String igmpMrouterVlan = igmpMrouterPortEntry + ".3";

	public static final String igmpPortTable = ".1.3.6.1.4.1.37950.1.1.5.10.5.4";
	/**
	 * Unlike the other groups, igmpPortTable names the table rather than its entry, so each column
	 * adds ".1" for the entry level first. For example, groupCount is
	 * ".1.3.6.1.4.1.37950.1.1.5.10.5.4.1.2".
	 */
	public static final String igmpPortIndex = igmpPortTable + ".1.1";
	public static final String groupCount = igmpPortTable + ".1.2";
	public static final String tagstrip = igmpPortTable + ".1.3";
	public static final String fastLeave = igmpPortTable + ".1.4";

	public static final String userVlanConfig = ".1.3.6.1.4.1.37950.1.1.5.10.5.5";
	public static final String userPort = userVlanConfig + ".1";
	public static final String userVlanId = userVlanConfig + ".2";
	public static final String groupVlanId = userVlanConfig + ".3";
	public static final String userAction = userVlanConfig + ".4";

	/**
	 * Same shift as the mrouter table: .1 is the row index, then port, user VLAN and group VLAN,
	 * in the order of userVlanConfig.
	 */
	public static final String userVlanEntry = ".1.3.6.1.4.1.37950.1.1.5.10.5.6.1";

	public static final String userVlanIndex = userVlanEntry + ".1";
	public static final String userVlanPortIndex = userVlanEntry + ".2";
	public static final String userVlanIdIndex = userVlanEntry + ".3";
	public static final String groupVlanIdIndex = userVlanEntry + ".4";

	public static final String igmpStaticGroupCfg = ".1.3.6.1.4.1.37950.1.1.5.10.5.7";
	public static final String staticGroupPort = igmpStaticGroupCfg + ".1";
	public static final String staticGroupIp = igmpStaticGroupCfg + ".2";
	public static final String staticGroupVlan = igmpStaticGroupCfg + ".3";
	public static final String staticGroupAction = igmpStaticGroupCfg + ".4";

	/**
	 * Despite its name this already ends in the entry level ".1", so columns append only their own
	 * number.
	 */
	public static final String igmpStaticGroupTable = ".1.3.6.1.4.1.37950.1.1.5.10.5.8.1";
	public static final String igmpStaticItem = igmpStaticGroupTable + ".1";
	public static final String igmpStaticPort = igmpStaticGroupTable + ".2";
	public static final String igmpStaticGroupIp = igmpStaticGroupTable + ".3";
	public static final String igmpStaticGroupVlan = igmpStaticGroupTable
			+ ".4";

	public static final String igmplastmemberCfg = ".1.3.6.1.4.1.37950.1.1.5.10.5.9";
	public static final String querycount = igmplastmemberCfg + ".1";
	public static final String queryinterval = igmplastmemberCfg + ".2";
	public static final String queryresponse = igmplastmemberCfg + ".3";

	public static final String igmpGeneralCfg = ".1.3.6.1.4.1.37950.1.1.5.10.5.10";
	public static final String queryPacket = igmpGeneralCfg + ".1";
	public static final String queryTime = igmpGeneralCfg + ".2";

	public static final String igmpSourceIpCfg = ".1.3.6.1.4.1.37950.1.1.5.10.5.11";
	public static final String sourceip = igmpSourceIpCfg + ".1";

	public static final String igmpGroupMemberEntry = ".1.3.6.1.4.1.37950.1.1.5.10.5.12.1";
	public static final String igmpGroupMemberItem = igmpGroupMemberEntry
			+ ".1";
	public static final String igmpGroupMemberGVlan = igmpGroupMemberEntry
			+ ".2";
	public static final String igmpGroupMemberIp = igmpGroupMemberEntry + ".3";
	public static final String igmpGroupMemberPort = igmpGroupMemberEntry
			+ ".4";
	public static final String igmpGroupMembeType = igmpGroupMemberEntry + ".5";
	public static final String igmpGroupMemberUserVlan = igmpGroupMemberEntry
			+ ".6";

	/**
	 * RSTP成员声明区
	 */
	public static final String rstpEn = ".1.3.6.1.4.1.37950.1.1.5.10.9.1";
	/**
	 * The port table at .9.3.1 is declared before the bridge scalars at .9.2, so source order here
	 * does not follow OID order.
	 */
	public static final String rstpPortCfgEntry = ".1.3.6.1.4.1.37950.1.1.5.10.9.3.1";
	public static final String rstpPortId = rstpPortCfgEntry + ".1";
	public static final String rstpPortAdminStatus = rstpPortCfgEntry + ".2";
	public static final String rstpPortPrioritySet = rstpPortCfgEntry + ".3";
	public static final String rstpPortCostSet = rstpPortCfgEntry + ".4";
	public static final String rstpPortOperEdgeSet = rstpPortCfgEntry + ".5";
	public static final String rstpPortP2PSet = rstpPortCfgEntry + ".6";

	public static final String maxAge = ".1.3.6.1.4.1.37950.1.1.5.10.9.2.1";
	public static final String bridgePriority = ".1.3.6.1.4.1.37950.1.1.5.10.9.2.2";
	public static final String bridgeMac = ".1.3.6.1.4.1.37950.1.1.5.10.9.2.3";
	public static final String helloTime = ".1.3.6.1.4.1.37950.1.1.5.10.9.2.4";
	public static final String forwardDelay = ".1.3.6.1.4.1.37950.1.1.5.10.9.2.5";

	/**
	 * dhcp成员声明区
	 */
	public static final String dhcpCurrentState = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.1";// dhcp
	public static final String dhcpStartIP = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.2";
	public static final String dhcpEndIP = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.3";
	public static final String dhcpSubNetMask = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.4";
	public static final String dhcpGateWay = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.5";
	public static final String dhcpDNS1 = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.6";
	public static final String dhcpDNS2 = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.7";
	public static final String dhcpDNS3 = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.8";
	public static final String dhcpWins = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.9";
	public static final String dhcpLeaseTime = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.10";
	public static final String dhcpInterfaceVlan = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.11";
	public static final String dhcpControl = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.12";
	public static final String dhcpCommit = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.13";

	/**
	 * The lease table sits inside the same .7.1 group as the DHCP scalars, at position .14 with
	 * entry level .1. A walk of .7.1 therefore returns both the scalars and the lease rows.
	 */
	public static final String dhcpLeaseEntry = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.14.1";
	/**
	 * These two are written out in full instead of being built from dhcpLeaseEntry. Editing
	 * dhcpLeaseEntry therefore does not move them; they must be changed by hand to stay its
	 * columns .1 and .2.
	 */
	public static final String dhcpLeaseIndex = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.14.1.1";
	public static final String dhcpLeaseIP = ".1.3.6.1.4.1.37950.1.1.5.10.7.1.14.1.2";

}
