/*
 * Holds the SNMP object identifiers for an OLT's access-control lists as dotted strings, built by
 * string concatenation as a tree under one private-enterprise root. Private base strings mark the
 * branches: scalar configuration groups under ".1", tables under ".2", the ACL-to-port binding
 * table under ".3", and the IPv6 counterparts of these three under ".4", ".5" and ".6". Each
 * public constant appends one arc to its parent, so changing a base string moves every OID built
 * on it. Every value begins with a dot because every one descends from aclOid.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * Only static fields, so all OIDs are computed once, when the class is initialized; nothing
 * depends on instance state.
 */
public class VSMIBOltAcl {
    // Private enterprise OIDs.
    private static String aclOid = ".1.3.6.1.4.1.37950.1.1.5.10.10";

    /**
     * Scalar configuration branch: each of its five sub-branches holds the fields that describe a
     * single rule of one ACL kind, ending in an Action object. Example: stdIPFilterCfg resolves to
     * aclOid + ".1.1".
     */
    private static String aclCfg = aclOid + ".1";
    private static String stdIPFilterCfg = aclCfg + ".1";
    private static String extIPFilterCfg = aclCfg + ".2";
    private static String macFilterCfg = aclCfg + ".3";
    private static String portBaseAclCfg = aclCfg + ".4";
    private static String qosBaseAclCfg = aclCfg + ".5";

    /**
     * Table branch: its five tables share the sub-numbers of the configuration branch, so ".2.N"
     * lists the rules that ".1.N" describes. Example: macFilterTable is aclOid + ".2.3", matching
     * macFilterCfg at aclOid + ".1.3".
     */
    private static String aclTable = aclOid + ".2";
    private static String stdIpFilterTable = aclTable + ".1";  // Standard IP filter table.
    private static String extIPFilterTable = aclTable + ".2";	// Extended IP filter table.
    private static String macFilterTable = aclTable + ".3";	// Link-layer filter table.
    private static String portBaseAclTable = aclTable + ".4";	// Port-based acl table.
    private static String qosBaseAclTable = aclTable + ".5";	// QoS-based acl table.

    /**
     * Binding table that ties ACL indexes to port lists; its columns are defined at the
     * aclEffectEntry constants.
     */
    private static String aclEffectTable = aclOid + ".3";	// ACL effect table.

    /**
     * The IPv6 branches repeat the IPv4 layout (configuration, table, binding) under three further
     * arcs of aclOid. Their sub-branch constants are declared public further down, unlike the
     * private IPv4 bases above.
     */
    private static String ipv6aclCfg = aclOid + ".4";
    private static String ipv6aclTable = aclOid + ".5";
    private static String ipv6aclEffectTable = aclOid + ".6";

    // Mibs of standard IP filter.
    public static final String stdIpFilterId = stdIPFilterCfg + ".1";
    /**
     * Columns of a standard IP rule use consecutive arcs from ".1"; the Action object at ".5" is
     * the last. For example, stdIpFilterSrcIp resolves to aclOid + ".1.1.2".
     */
    public static final String stdIpFilterSrcIp = stdIPFilterCfg + ".2";
    public static final String stdIpFilterSrcMask = stdIPFilterCfg + ".3";
    public static final String stdIpFilterMode = stdIPFilterCfg + ".4";
    public static final String stdIpFilterAction = stdIPFilterCfg + ".5";

    /**
     * Entry node of the standard IP filter table. Under SMIv2 table conventions, the entry sits at
     * ".1" below the table, and each column sits one arc below the entry.
     */
    public static final String stdIpEntity = stdIpFilterTable + ".1";
    /**
     * Column OIDs here follow the configuration numbering, without the Action object. Worked
     * example: stdIpFltSrcIp = aclOid + ".2" + ".1" + ".1" + ".2", giving aclOid + ".2.1.1.2".
     * Under SNMP addressing, a column names a value only after a row index is appended.
     */
    public static final String stdIpFltId = stdIpEntity + ".1";
    public static final String stdIpFltSrcIp = stdIpEntity + ".2";
    public static final String stdIpFltSrcMask = stdIpEntity + ".3";
    public static final String stdIpFltMode = stdIpEntity + ".4";

    // Mibs of extended IP filter.
    public static final String extIpFilterId = extIPFilterCfg + ".1";
    /**
     * The extended IP rule adds a protocol at ".2", a source and destination port (".5", ".8") and
     * DSCP (".9"), so the address and mask arcs are shifted compared with the standard filter.
     */
    public static final String extIpFilterProtocol = extIPFilterCfg + ".2";
    public static final String extIpFilterSrcIp = extIPFilterCfg + ".3";
    public static final String extIpFilterSrcMask = extIPFilterCfg + ".4";
    public static final String extIpFilterSrcPort = extIPFilterCfg + ".5";
    public static final String extIpFilterDstIp = extIPFilterCfg + ".6";
    public static final String extIpFilterDstMask = extIPFilterCfg + ".7";
    public static final String extIpFilterDstPort = extIPFilterCfg + ".8";
    public static final String extIpFilterDscp = extIPFilterCfg + ".9";
    public static final String extIpFilterMode = extIPFilterCfg + ".10";
    /**
     * Action is arc ".11", one past Mode, and has no counterpart among the extended table columns
     * below.
     */
    public static final String extIpFilterAction = extIPFilterCfg + ".11";

    /**
     * Entry node of the extended IP table at aclOid + ".2.2.1"; its columns ".1" to ".10" match
     * extIpFilterId through extIpFilterMode arc for arc.
     */
    public static final String extIpFilterEntry = extIPFilterTable + ".1";
    public static final String extIpFltId = extIpFilterEntry + ".1";
    public static final String extIpFltProtocol = extIpFilterEntry + ".2";
    public static final String extIpFltSrcIp = extIpFilterEntry + ".3";
    public static final String extIpFltSrcMask = extIpFilterEntry + ".4";
    public static final String extIpFltSrcPort = extIpFilterEntry + ".5";
    public static final String extIpFltDstIp = extIpFilterEntry + ".6";
    public static final String extIpFltDstMask = extIpFilterEntry + ".7";
    public static final String extIpFltDstPort = extIpFilterEntry + ".8";
    public static final String extIpFltDscp = extIpFilterEntry + ".9";
    /**
     * Mode is the last column of this table; a rule's action is reachable only through the scalar
     * extIpFilterAction.
     */
    public static final String extIpFltMode = extIpFilterEntry + ".10";

    // Mibs of MAC filter.
    public static final String macFilterId = macFilterCfg + ".1";
    /**
     * The link-layer rule is matched on MAC addresses with masks, a VLAN, CoS and an Ethernet type
     * with mask, then a mode. Example: macFilterVlanId resolves to aclOid + ".1.3.6".
     */
    public static final String macFilterSrcMac = macFilterCfg + ".2";
    public static final String macFilterSrcMacMask = macFilterCfg + ".3";
    public static final String macFilterDstMac = macFilterCfg + ".4";
    public static final String macFilterDstMacMask = macFilterCfg + ".5";
    public static final String macFilterVlanId = macFilterCfg + ".6";
    public static final String macFilterCos = macFilterCfg + ".7";
    public static final String macFilterEthType = macFilterCfg + ".8";
    public static final String macFilterEthTypeMask = macFilterCfg + ".9";
    public static final String macFilterMode = macFilterCfg + ".10";
    /**
     * Arc ".11" again carries the action, after ten matching fields, the same position as in the
     * extended IP rule.
     */
    public static final String macFilterAction = macFilterCfg + ".11";

    /**
     * Entry of the link-layer table at aclOid + ".2.3.1"; columns ".1" to ".10" follow the same
     * order as macFilterId through macFilterMode.
     */
    public static final String macFilterEntry = macFilterTable + ".1";
    public static final String macFltId = macFilterEntry + ".1";
    public static final String macFltSrcMac = macFilterEntry + ".2";
    public static final String macFltSrcMacMask = macFilterEntry + ".3";
    public static final String macFltDstMac = macFilterEntry + ".4";
    public static final String macFltDstMacMask = macFilterEntry + ".5";
    public static final String macFltVlanId = macFilterEntry + ".6";
    public static final String macFltCos = macFilterEntry + ".7";
    public static final String macFltEthType = macFilterEntry + ".8";
    public static final String macFltEthTypeMask = macFilterEntry + ".9";
    public static final String macFltMode = macFilterEntry + ".10";

    // Mibs of port-based acl.
    public static final String portBaseAclId = portBaseAclCfg + ".1";
    /**
     * The port-based rule combines link-layer and IP matching in one 23-arc group: ".2" is the
     * filter mode, ".3" to ".10" are the layer-2 fields, and ".11" to ".22" hold IP addresses,
     * protocol, TOS/DSCP and ports, each followed by its mask.
     */
    public static final String portBaseFltMode = portBaseAclCfg + ".2";
    public static final String portBaseSrcMac = portBaseAclCfg + ".3";
    public static final String portBaseSrcMacMask = portBaseAclCfg + ".4";
    public static final String portBaseDstMac = portBaseAclCfg + ".5";
    public static final String portBaseDstMacMask = portBaseAclCfg + ".6";
    public static final String portBaseVlan = portBaseAclCfg + ".7";
    public static final String portBaseVlanMask = portBaseAclCfg + ".8";
    public static final String portBaseCos = portBaseAclCfg + ".9";
    public static final String portBaseEthernetType = portBaseAclCfg + ".10";
    public static final String portBaseSrcIp = portBaseAclCfg + ".11";
    public static final String portBaseSrcIpMask = portBaseAclCfg + ".12";
    public static final String portBaseDstIp = portBaseAclCfg + ".13";
    public static final String portBaseDstIpMask = portBaseAclCfg + ".14";
    public static final String portBaseProtocol = portBaseAclCfg + ".15";
    public static final String portBaseProtocolMask = portBaseAclCfg + ".16";
    public static final String portBaseTosDscp = portBaseAclCfg + ".17";
    public static final String portBaseTosDscpMask = portBaseAclCfg + ".18";
    public static final String portBaseSrcPort = portBaseAclCfg + ".19";
    public static final String portBaseSrcPortMask = portBaseAclCfg + ".20";
    public static final String portBaseDstPort = portBaseAclCfg + ".21";
    public static final String portBaseDstPortMask = portBaseAclCfg + ".22";
    /**
     * Action sits at ".23", after every matching field, and so lies past the last table column,
     * which is ".22".
     */
    public static final String portBaseAction = portBaseAclCfg + ".23";

    /**
     * Entry of the port-based table at aclOid + ".2.4.1"; each column uses the same arc as the
     * scalar whose name drops "Acl", for example portBaseAclSrcIp ".11" matches portBaseSrcIp
     * ".11".
     */
    public static final String portBaseAclEntry = portBaseAclTable + ".1";
    /**
     * The first column is named Index here, while its scalar counterpart at the same arc is
     * portBaseAclId.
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
    public static final String portBaseAclEthernetType = portBaseAclEntry + ".10";
    public static final String portBaseAclSrcIp = portBaseAclEntry + ".11";
    public static final String portBaseAclSrcIpMask = portBaseAclEntry + ".12";
    public static final String portBaseAclDstIp = portBaseAclEntry + ".13";
    public static final String portBaseAclDstIpMask = portBaseAclEntry + ".14";
    public static final String portBaseAclProtocol = portBaseAclEntry + ".15";
    public static final String portBaseAclProtocolMask = portBaseAclEntry + ".16";
    public static final String portBaseAclTosDscp = portBaseAclEntry + ".17";
    public static final String portBaseAclTosDscpMask = portBaseAclEntry + ".18";
    public static final String portBaseAclSrcPort = portBaseAclEntry + ".19";
    public static final String portBaseAclSrcPortMask = portBaseAclEntry + ".20";
    public static final String portBaseAclDstPort = portBaseAclEntry + ".21";
    public static final String portBaseAclDstPortMask = portBaseAclEntry + ".22";

    // Mibs of QoS-based acl.
    public static final String qosBaseAclId = qosBaseAclCfg + ".1";
    /**
     * The QoS rule puts three extra fields (outgoing packet priority, hardware queue and rule
     * priority) at ".2" to ".4". This moves every matching field two arcs above its port-based
     * equivalent; for example, the source MAC is ".5" here and ".3" there.
     */
    public static final String qosBaseOutPacketPri = qosBaseAclCfg + ".2";
    public static final String qosBaseHwTransQueue = qosBaseAclCfg + ".3";
    public static final String qosBaseRulePri = qosBaseAclCfg + ".4";
    public static final String qosBaseSrcMac = qosBaseAclCfg + ".5";
    public static final String qosBaseSrcMacMask = qosBaseAclCfg + ".6";
    public static final String qosBaseDstMac = qosBaseAclCfg + ".7";
    public static final String qosBaseDstMacMask = qosBaseAclCfg + ".8";
    public static final String qosBaseVlan = qosBaseAclCfg + ".9";
    public static final String qosBaseVlanMask = qosBaseAclCfg + ".10";
    public static final String qosBaseCos = qosBaseAclCfg + ".11";
    public static final String qosEthernetType = qosBaseAclCfg + ".12";
    public static final String qosBaseSrcIp = qosBaseAclCfg + ".13";
    public static final String qosBaseSrcIpMask = qosBaseAclCfg + ".14";
    public static final String qosBaseDstIp = qosBaseAclCfg + ".15";
    public static final String qosBaseDstIpMask = qosBaseAclCfg + ".16";
    public static final String qosBaseProtocol = qosBaseAclCfg + ".17";
    public static final String qosBaseProtocolMask = qosBaseAclCfg + ".18";
    public static final String qosBaseTosDscp = qosBaseAclCfg + ".19";
    public static final String qosBaseTosDscpMask = qosBaseAclCfg + ".20";
    public static final String qosBaseSrcPort = qosBaseAclCfg + ".21";
    public static final String qosBaseSrcPortMask = qosBaseAclCfg + ".22";
    public static final String qosBaseDstPort = qosBaseAclCfg + ".23";
    public static final String qosBaseDstPortMask = qosBaseAclCfg + ".24";
    /**
     * The action is ".25", one past the last matching field at ".24", the same pattern as the
     * other rule groups.
     */
    public static final String qosBaseAction = qosBaseAclCfg + ".25";

    /**
     * Entry of the QoS table at aclOid + ".2.5.1". Worked example: qosBaseAclDstPortMask = aclOid
     * + ".2.5.1.24", matching qosBaseDstPortMask at aclOid + ".1.5.24".
     */
    public static final String qosBaseAclEntry = qosBaseAclTable + ".1";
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
    public static final String qosBaseAclEthernetType = qosBaseAclEntry + ".12";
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
     * Binding entry at aclOid + ".3.1" with two columns: an ACL index and the port list it applies
     * to.
     */
    public static final String aclEffectEntry = aclEffectTable + ".1";
    public static final String aclIndex = aclEffectEntry + ".1";
    /**
     * Port list column, aclOid + ".3.1.2"; the values it holds are defined by the device, not by
     * these constants.
     */
    public static final String aclPortList = aclEffectEntry + ".2";

    // Mibs of standard IPv6 filter configuration.
    public static final String stdIPv6FilterCfg = ipv6aclCfg + ".1";
    /**
     * In the standard IPv6 rule, an address and a prefix length replace the IPv4 address and mask,
     * keeping the same four-field-plus-action shape. For example, stdIpv6FilterAction resolves to
     * aclOid + ".4.1.5".
     */
    public static final String stdIpv6FilterId = stdIPv6FilterCfg + ".1";
    public static final String stdIpv6FilterSrcIpv6 = stdIPv6FilterCfg + ".2";
    public static final String stdIpv6FilterSrcPrefixlen = stdIPv6FilterCfg + ".3";
    public static final String stdIpv6FilterMode = stdIPv6FilterCfg + ".4";
    public static final String stdIpv6FilterAction = stdIPv6FilterCfg + ".5";

    // Mibs of extended IPv6 filter configuration.
    public static final String extIPv6FilterCfg = ipv6aclCfg + ".2";
    /**
     * The extended IPv6 rule keeps the arc positions of the extended IPv4 rule, ".1" to ".11", so
     * code that builds one can build the other by swapping the base and the address fields.
     */
    public static final String extIpv6FilterId = extIPv6FilterCfg + ".1";
    public static final String extIpv6FilterProtocol = extIPv6FilterCfg + ".2";
    public static final String extIpv6FilterSrcIpv6 = extIPv6FilterCfg + ".3";
    public static final String extIpv6FilterSrcPrefixlen = extIPv6FilterCfg + ".4";
    public static final String extIpv6FilterSrcPort = extIPv6FilterCfg + ".5";
    public static final String extIpv6FilterDstIpv6 = extIPv6FilterCfg + ".6";
    public static final String extIpv6FilterDstPrefixlen = extIPv6FilterCfg + ".7";
    public static final String extIpv6FilterDstPort = extIPv6FilterCfg + ".8";
    public static final String extIpv6FilterDscp = extIPv6FilterCfg + ".9";
    public static final String extIpv6FilterMode = extIPv6FilterCfg + ".10";
    public static final String extIpv6FilterAction = extIPv6FilterCfg + ".11";

    // Mibs of portbased IPv6 acl configuration.
    public static final String portBasev6AclCfg = ipv6aclCfg + ".3";
    /**
     * The port-based IPv6 rule uses the same 23 arcs as the IPv4 port-based rule, with IPv6
     * addresses at ".11" and ".13" and their prefix lengths at ".12" and ".14" in place of IPv4
     * masks.
     */
    public static final String portBasev6AclId = portBasev6AclCfg + ".1";
    public static final String portBasev6FltMode = portBasev6AclCfg + ".2";
    public static final String portBasev6SrcMac = portBasev6AclCfg + ".3";
    public static final String portBasev6SrcMacMask = portBasev6AclCfg + ".4";
    public static final String portBasev6DstMac = portBasev6AclCfg + ".5";
    public static final String portBasev6DstMacMask = portBasev6AclCfg + ".6";
    public static final String portBasev6Vlan = portBasev6AclCfg + ".7";
    public static final String portBasev6VlanMask = portBasev6AclCfg + ".8";
    public static final String portBasev6Cos = portBasev6AclCfg + ".9";
    public static final String portBasev6EthernetType = portBasev6AclCfg + ".10";
    public static final String portBasev6SrcIpv6 = portBasev6AclCfg + ".11";
    public static final String portBasev6SrcPrefixlen = portBasev6AclCfg + ".12";
    public static final String portBasev6DstIpv6 = portBasev6AclCfg + ".13";
    public static final String portBasev6DstPrefixlen = portBasev6AclCfg + ".14";
    public static final String portBasev6Protocol = portBasev6AclCfg + ".15";
    public static final String portBasev6ProtocolMask = portBasev6AclCfg + ".16";
    public static final String portBasev6TosDscp = portBasev6AclCfg + ".17";
    public static final String portBasev6TosDscpMask = portBasev6AclCfg + ".18";
    public static final String portBasev6SrcPort = portBasev6AclCfg + ".19";
    public static final String portBasev6SrcPortMask = portBasev6AclCfg + ".20";
    public static final String portBasev6DstPort = portBasev6AclCfg + ".21";
    public static final String portBasev6DstPortMask = portBasev6AclCfg + ".22";
    /**
     * As in the IPv4 group, the action at ".23" has no matching column in the port-based IPv6
     * table.
     */
    public static final String portBasev6Action = portBasev6AclCfg + ".23";

    // Mibs of standard IPv6 ACL.
    public static final String stdIpv6FilterTable = ipv6aclTable + ".1";
    /**
     * The standard IPv6 table is at aclOid + ".5.1", and its entry is ".1" below that. Its columns
     * ".1" to ".4" match stdIpv6FilterId through stdIpv6FilterMode, with no action column.
     */
    public static final String stdIpv6FilterEntry = stdIpv6FilterTable + ".1";
    public static final String stdIpv6FltId = stdIpv6FilterEntry + ".1";
    public static final String stdIpv6FltSrcIpv6 = stdIpv6FilterEntry + ".2";
    public static final String stdIpv6FltSrcPrefixlen = stdIpv6FilterEntry + ".3";
    public static final String stdIpv6FltMode = stdIpv6FilterEntry + ".4";

    // Mibs of extended IPv6 ACL.
    public static final String extIpv6FilterTable = ipv6aclTable + ".2";
    /**
     * The extended IPv6 entry is at aclOid + ".5.2.1". Its ten columns match the first ten scalars
     * of extIPv6FilterCfg.
     */
    public static final String extIpv6FilterEntry = extIpv6FilterTable + ".1";
    public static final String extIpv6FltId = extIpv6FilterEntry + ".1";
    public static final String extIpv6FltProtocol = extIpv6FilterEntry + ".2";
    public static final String extIpv6FltSrcIpv6 = extIpv6FilterEntry + ".3";
    public static final String extIpv6FltSrcPrefixlen = extIpv6FilterEntry + ".4";
    public static final String extIpv6FltSrcPort = extIpv6FilterEntry + ".5";
    public static final String extIpv6FltDstIpv6 = extIpv6FilterEntry + ".6";
    public static final String extIpv6FltDstPrefixlen = extIpv6FilterEntry + ".7";
    public static final String extIpv6FltDstPort = extIpv6FilterEntry + ".8";
    public static final String extIpv6FltDscp = extIpv6FilterEntry + ".9";
    public static final String extIpv6FltMode = extIpv6FilterEntry + ".10";

    // Mibs of portbased IPv6 ACL.
    public static final String portBasev6AclTable = ipv6aclTable + ".3";
    /**
     * The port-based IPv6 entry is at aclOid + ".5.3.1". Worked example: portBasev6AclSrcIpv6 =
     * aclOid + ".5" + ".3" + ".1" + ".11", giving aclOid + ".5.3.1.11".
     */
    public static final String portBasev6AclEntry = portBasev6AclTable + ".1";
    public static final String portBasev6AclIndex = portBasev6AclEntry + ".1";
    public static final String portBasev6AclFltMode = portBasev6AclEntry + ".2";
    public static final String portBasev6AclSrcMac = portBasev6AclEntry + ".3";
    public static final String portBasev6AclSrcMacMask = portBasev6AclEntry + ".4";
    public static final String portBasev6AclDstMac = portBasev6AclEntry + ".5";
    public static final String portBasev6AclDstMacMask = portBasev6AclEntry + ".6";
    public static final String portBasev6AclVlan = portBasev6AclEntry + ".7";
    public static final String portBasev6AclVlanMask = portBasev6AclEntry + ".8";
    public static final String portBasev6AclCos = portBasev6AclEntry + ".9";
    public static final String portBasev6AclEthernetType = portBasev6AclEntry + ".10";
    public static final String portBasev6AclSrcIpv6 = portBasev6AclEntry + ".11";
    public static final String portBasev6AclSrcPrefixlen = portBasev6AclEntry + ".12";
    public static final String portBasev6AclDstIpv6 = portBasev6AclEntry + ".13";
    public static final String portBasev6AclDstPrefixlen = portBasev6AclEntry + ".14";
    public static final String portBasev6AclProtocol = portBasev6AclEntry + ".15";
    public static final String portBasev6AclProtocolMask = portBasev6AclEntry + ".16";
    public static final String portBasev6AclTosDscp = portBasev6AclEntry + ".17";
    public static final String portBasev6AclTosDscpMask = portBasev6AclEntry + ".18";
    public static final String portBasev6AclSrcPort = portBasev6AclEntry + ".19";
    public static final String portBasev6AclSrcPortMask = portBasev6AclEntry + ".20";
    public static final String portBasev6AclDstPort = portBasev6AclEntry + ".21";
    public static final String portBasev6AclDstPortMask = portBasev6AclEntry + ".22";

    /**
     * The IPv6 binding entry at aclOid + ".6.1" mirrors aclEffectEntry, with an ACL index at ".1"
     * and a port list at ".2".
     */
    public static final String ipv6aclEffectEntry = ipv6aclEffectTable + ".1";
    public static final String ipv6aclIndex = ipv6aclEffectEntry + ".1";
    /**
     * Worked example: ipv6aclPortList resolves to aclOid + ".6.1.2". Because the public IPv6
     * constants are not compile-time constants (their bases are non-final strings), callers read
     * them from this class at run time and do not inline them.
     */
    public static final String ipv6aclPortList = ipv6aclEffectEntry + ".2";
}
