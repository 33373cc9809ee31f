/*
 * Holds OID strings for ARP proxy configuration and for an ARP entry table. The two group nodes
 * stay private, so callers see only the entry and leaf OIDs.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

public class VSMIBOltArp {

    private static String arpOid = ".1.3.6.1.4.1.37950.1.1.5.10.6";

    private static String arpProxyCfg = arpOid + ".1";

    private static String arpProxyTable = arpOid + ".2";

    public static final String arpProxyEntry = arpProxyTable + ".1";

    public static final String arpProxyVlanId = arpProxyEntry + ".1";

    public static final String arpProxyState = arpProxyEntry + ".2";

    public static final String arpProxyVlan = arpProxyCfg + ".1";

    public static final String arpProxyConfig = arpProxyCfg + ".2";

    /**
     * Written out in full rather than built on arpOid, because it lies in the .10.11 subtree, the
     * one VSMIB names V_SOLUTION_DEVICE_V1600D_SWITCH_STATICROUTE.
     */
    public static final String aarpEntry = ".1.3.6.1.4.1.37950.1.1.5.10.11.6.1";

    public static final String arpIndex = aarpEntry + ".1";

    public static final String arpmacAddr = aarpEntry + ".2";

    public static final String arpIPAddr = aarpEntry + ".3";

    public static final String arpType = aarpEntry + ".4";
}
