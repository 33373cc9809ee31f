package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * 
 * 
 * vsolution OID define
 * 
 */
public class VSMIB {

    /**
     * Description:vsolution
     */
    public static final String V_SOLUTION = ".1.3.6.1.4.1.37950";

    /**
     * Node:1 Description:olt
     */
    public static final String V_SOLUTION_DEVICE = V_SOLUTION + ".1.1";

    /**
     * Node:5 Description:V1600D OID
     */
    public static final String V_SOLUTION_DEVICE_V1600D = V_SOLUTION_DEVICE + ".5";

    /**
     * vsol-OLT (1 3 6 1 4 1 37950 1 1 5)Node:10 Description:switch_olt
     * Description:switch_olt
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH = V_SOLUTION_DEVICE_V1600D
            + ".10";

    /**
     * vsol-ONU (1 3 6 1 4 1 37950 1 1 5)Node:12 Description:onu
     */
    public static final String V_SOLUTION_DEVICE_V1600D_ONU = V_SOLUTION_DEVICE_V1600D
            + ".12";

    /**
     * vsol-Switch Port (1 3 6 1 4 1 37950 1 1 5 10)Node:1 Description:OLT
     * Port
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_PORT = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".1";

    /**
     * vsol-Switch Vlan (1 3 6 1 4 1 37950 1 1 5
     * 10)Node:2Description:vlan
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_VLAN = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".2";

    /**
     * vsol-Switch Mac (1 3 6 1 4 1 37950 1 1 5 10)Node:3 Description:mac
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_MAC = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".3";

    /**
     * vsol-Switch QOS (1 3 6 1 4 1 37950 1 1 5 10)Node:4 Description:hardware
     * qos
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_QOS = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".4";

    /**
     * vsol-Switch IGMP (1 3 6 1 4 1 37950 1 1 5
     * 10)Node:5Description:vlan_multicast
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_IGMP = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".5";

    /**
     * vsol-Switch ARP (1 3 6 1 4 1 37950 1 1 5
     * 10)Node:6Description:arp_proxy
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_ARP = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".6";

    /**
     * vsol-Switch DHCP (1 3 6 1 4 1 37950 1 1 5
     * 10)Node:7Description:dhcp_relay
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_DHCP = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".7";
    /**
     * vsol-Switch STORM (1 3 6 1 4 1 37950 1 1 5
     * 10)Node:8Description:port_storm_cfg
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_STORM = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".8";

    /**
     * vsol-Switch RSTP (1 3 6 1 4 1 37950 1 1 5 10)Node:9 Description:rstp
     * configuration
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_RSTP = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".9";

    /**
     * vsol-Switch ACL (1 3 6 1 4 1 37950 1 1 5
     * 10)Node:10Description:acl
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_ACL = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".10";

    /**
     * vsol-Switch STATICROUTE (1 3 6 1 4 1 37950 1 1 5
     * 10)Node:11Description:staticroute
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_STATICROUTE = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".11";

    /**
     * vsol-Switch SYSTEM (1 3 6 1 4 1 37950 1 1 5
     * 10)Node:12Description:vsincc_system
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_SYSTEM = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".12";

    /**
     * vsol-Switch ALARM (1 3 6 1 4 1 37950 1 1 5 10)Node:13 Description:alarm
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_ALARM = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".13";

    /**
     * vsol-Switch OLTTYPE (1 3 6 1 4 1 37950 1 1 5
     * 10)Node:14Description:oltType
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_OLTTYPE = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".14";

    /**
     * .1.3.6.1.4.1 is the SNMP private enterprises arc. All these are static final String constant
     * expressions, so Java inlines their values into callers, and classes using them must be
     * recompiled when a value changes. Nodes .15 to .20 continue the switch subtree after OLTTYPE
     * (.14). This one resolves to .1.3.6.1.4.1.37950.1.1.5.10.15.
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_Loopback = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".15";

    /**
     * Resolves to .1.3.6.1.4.1.37950.1.1.5.10.16.
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_RIP = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".16";

    /**
     * Resolves to .1.3.6.1.4.1.37950.1.1.5.10.17.
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_OSPF = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".17";

    /**
     * Resolves to .1.3.6.1.4.1.37950.1.1.5.10.18, a separate node from STATICROUTE at .11.
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_ROUTE = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".18";

    /**
     * Resolves to .1.3.6.1.4.1.37950.1.1.5.10.19, beside the DHCP node at .7.
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_DHCPV6 = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".19";

    /**
     * Resolves to .1.3.6.1.4.1.37950.1.1.5.10.20, the last consecutive switch node defined from
     * the base constant.
     */
    public static final String V_SOLUTION_DEVICE_V1600D_SWITCH_IPV6MLD = V_SOLUTION_DEVICE_V1600D_SWITCH
            + ".20";

    /**
     * This is a literal, not built from V_SOLUTION_DEVICE_V1600D_SWITCH, though it equals that
     * constant plus ".22". Changing the base prefix will not move this OID. Node .21 has no
     * constant in this class.
     */
    public static final String V_SOLUTION_DEVICE_V3500_SWITCH_DHCP = ".1.3.6.1.4.1.37950.1.1.5.10.22";

    /**
     * vsol-ONU Auth (1 3 6 1 4 1 37950 1 1 5 12)Node:1 Description:Onu
     * register and authorization
     */
    public static final String V_SOLUTION_DEVICE_V1600D_ONU_AUTH = V_SOLUTION_DEVICE_V1600D_ONU
            + ".1";

    /**
     * vsol-ONU Global (1 3 6 1 4 1 37950 1 1 5 12)Node:2 Description:onu
     * global configue
     */
    public static final String V_SOLUTION_DEVICE_V1600D_ONU_GLOBAL = V_SOLUTION_DEVICE_V1600D_ONU
            + ".2";

    /**
     * vsol-ONU PRI Global (1 3 6 1 4 1 37950 1 1 5 12)Node:3 Description:provisioned
     * onu--gpon olt configuration
     */
    public static final String V_SOLUTION_DEVICE_V1600D_ONU_PRIGLOBAL = V_SOLUTION_DEVICE_V1600D_ONU
            + ".3";

    /**
     * vsol-ONU PRI Port (1 3 6 1 4 1 37950 1 1 5 12)Node:4 Description:provisioned
     * onu--pon port flow control and threshold configuration
     */
    public static final String V_SOLUTION_DEVICE_V1600D_ONU_PRIPORT = V_SOLUTION_DEVICE_V1600D_ONU
            + ".4";

    /**
     * vsol-ONU Port (1 3 6 1 4 1 37950 1 1 5 12)Node:5 Description:ONU ETH
     * Port configuration
     */
    public static final String V_SOLUTION_DEVICE_V1600D_ONU_PORT = V_SOLUTION_DEVICE_V1600D_ONU
            + ".5";

    /**
     * vsol-ONU VOIP (1 3 6 1 4 1 37950 1 1 5 12)Node:6 Description:voip
     */
    public static final String V_SOLUTION_DEVICE_V1600D_ONU_VOIP = V_SOLUTION_DEVICE_V1600D_ONU
            + ".6";

    /**
     * vsol-ONU Alarm (1 3 6 1 4 1 37950 1 1 5 12)Node:7 Description:Onu Alarm
     * Information
     */
    public static final String V_SOLUTION_DEVICE_V1600D_ONU_ALARM = V_SOLUTION_DEVICE_V1600D_ONU
            + ".7";

    /**
     * vsol-ONU PROFILECFG (1 3 6 1 4 1 37950 1 1 5 12)Node:8 Description:ONU
     * FLOW PROFILE configuration
     */
    public static final String V_SOLUTION_DEVICE_V1600D_ONU_PROFILECFG = V_SOLUTION_DEVICE_V1600D_ONU
            + ".8";

    /**
     * vsol-ONU PROFILESHOW (1 3 6 1 4 1 37950 1 1 5 12)Node:9 Description:ONU
     * FLOW PROFILE show this table is used for display the ponport status of
     * onu
     */
    public static final String V_SOLUTION_DEVICE_V1600D_ONU_PROFILESHOW = V_SOLUTION_DEVICE_V1600D_ONU
            + ".9";
}
