/*
 * Collects the SNMP object identifiers for VLAN, VLAN IP, QinQ, ARP proxy, loopback and IPv6 SLAAC
 * settings as public string constants. Private base strings hold branch prefixes. Each public
 * constant is built by appending dotted suffixes to one of those bases when the class initializes.
 * Scalar groups append a column number directly to a branch. Table groups first append .1 for the
 * entry and then the column number. Public constants are final and there are no methods, so
 * callers only read the finished strings.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * Every member is static, so callers reach the constants through the class name and never need an
 * instance.
 */
public class VSMIBOltVlan {
	/**
	 * Base of every VLAN OID below; the leading dot marks an absolute OID. Statics initialize in
	 * textual order, so each base must stay above the constants built from it.
	 */
	private static String vlanOid = ".1.3.6.1.4.1.37950.1.1.5.10.2";
	
	/**
	 * This is a sibling branch (.10.15) of vlanOid (.10.2), so it is spelled out in full rather
	 * than derived from vlanOid.
	 */
	private static String LoopbackOid = ".1.3.6.1.4.1.37950.1.1.5.10.15";
    
    /**
     * These bases are not final, so the public constants built from them are not compile-time
     * constants. They are read at run time rather than copied into calling classes.
     */
    private static String vlancfg = vlanOid + ".1";
    /**
     * Table bases such as this one gain an entry level before their columns. For example,
     * vlanCfgStartVid becomes vlanOid + ".2" + ".1" + ".3", ending in .10.2.2.1.3.
     */
    private static String vlanCfgTable = vlanOid + ".2";
    private static String vlanIPCfg = vlanOid + ".3";
    private static String vlanIPTable = vlanOid + ".4";
    private static String vlanQinq = vlanOid + ".5";
    /**
     * QinQ nests one level deeper than the other groups. Under vlanQinq, .1 is the enable scalar
     * vlanQinqEn, .2 holds the settings scalars and .3 holds the table.
     */
    private static String vlanQinqSetting = vlanQinq + ".2";
    private static String vlanQinqTable = vlanQinq + ".3";
    private static String vlanTable = vlanOid + ".6";
    /**
     * The IPv6 static-address bases (.7 and .8) are declared here but only used by the last two
     * groups in the class.
     */
    private static String vlanIPv6Cfg = vlanOid + ".7";
	private static String vlanIPv6Table = vlanOid + ".8";
	private static String ipv6SlaacCfg = vlanOid + ".9";
	private static String ipv6SlaacTable = vlanOid + ".10";
    // vlan配置
    public static final String vlanCfgItem = vlancfg + ".1";
    public static final String serviceName = vlancfg + ".2";
    public static final String startVid = vlancfg + ".3";
    public static final String endVid = vlancfg + ".4";
    public static final String upLinkPortNo = vlancfg + ".5";
    public static final String vlanTag = vlancfg + ".6";
    public static final String vlanAction = vlancfg + ".7";

    // vlan配置表
    public static final String vlanCfgEntry = vlanCfgTable + ".1";
    /**
     * The table columns repeat the scalar suffixes .1 to .6 one level deeper, so vlanConfigItem
     * ends in .10.2.2.1.1. The table has no counterpart to vlanAction (.7).
     */
    public static final String vlanConfigItem = vlanCfgEntry + ".1";
    public static final String vlanCfgServiceName = vlanCfgEntry + ".2";
    public static final String vlanCfgStartVid = vlanCfgEntry + ".3";
    public static final String vlanCfgEndVid = vlanCfgEntry + ".4";
    public static final String vlanCfgUplinkPortNo = vlanCfgEntry + ".5";
    public static final String vlanCfgTagMode = vlanCfgEntry + ".6";

    // vlan接口IP配置
    public static final String vlanId = vlanIPCfg + ".1";
    public static final String vlanIP = vlanIPCfg + ".2";
    public static final String vlanIPMask = vlanIPCfg + ".3";
    public static final String vlanIPAction = vlanIPCfg + ".4";

    // vlan接口IP表
    public static final String vlanIPEntry = vlanIPTable + ".1";
    /**
     * The entry sits at vlanIPTable + ".1", so vlanIdIndex ends in .10.2.4.1.1 and the address
     * columns follow at .2 and .3.
     */
    public static final String vlanIdIndex = vlanIPEntry + ".1";
    public static final String vlanIPAddr = vlanIPEntry + ".2";
    public static final String vlanIPMaskAddr = vlanIPEntry + ".3";

    // QinQ配置使能
    public static final String vlanQinqEn = vlanQinq + ".1";
    // QinQ配置
    public static final String qinqPortId = vlanQinqSetting + ".1";
    /**
     * The settings columns end in .10.2.5.2.N, for example qinqCVlanId at .10.2.5.2.2.
     */
    public static final String qinqCVlanId = vlanQinqSetting + ".2";
    public static final String qinqSVlanId = vlanQinqSetting + ".3";
    public static final String qinqModeSelect = vlanQinqSetting + ".4";
    public static final String qinqAction = vlanQinqSetting + ".5";

    // QinQ配置表
    public static final String vlanQinqEntry = vlanQinqTable + ".1";
    /**
     * Entry columns end in .10.2.5.3.1.N, so qinqIndex is .10.2.5.3.1.1.
     */
    public static final String qinqIndex = vlanQinqEntry + ".1";
    public static final String qinqPortIndex = vlanQinqEntry + ".2";
    public static final String qinqCVlanIndex = vlanQinqEntry + ".3";
    public static final String qinqSVlanIndex = vlanQinqEntry + ".4";
    public static final String qinqMode = vlanQinqEntry + ".5";

    /**
     * These reuse vlanQinqSetting and vlanQinqEntry with their own column numbers, e.g.
     * qinqActionCfg ends in .10.2.5.2.7.
     */
    public static final String qinqCCosCfg = vlanQinqSetting + ".3";
    public static final String qinqSVlanCfg = vlanQinqSetting + ".4";
    public static final String qinqSCosCfg = vlanQinqSetting + ".5";
    public static final String qinqModeCfg = vlanQinqSetting + ".6";
    public static final String qinqActionCfg = vlanQinqSetting + ".7";

    public static final String qinqCVlanCos = vlanQinqEntry + ".4";
    public static final String qinqSVlan = vlanQinqEntry + ".5";
    public static final String qinqSVlanCos = vlanQinqEntry + ".6";
    public static final String qinqModes = vlanQinqEntry + ".7";

    /**
     * vlanDescr is column .6 of this entry, ending in .10.2.6.1.6.
     */
    public static final String newVlanEntry = vlanTable + ".1";
    /**
     * Columns .1 to .5 of the VLAN table entry, so newVlanId ends in .10.2.6.1.1 and
     * newVlanRowStatus ends in .10.2.6.1.5.
     */
    public static final String newVlanId = newVlanEntry +".1";
    public static final String newVlanName = newVlanEntry +".2";
    public static final String newVlanTagPort = newVlanEntry +".3";
    public static final String newVlanUntagPort = newVlanEntry +".4";
    public static final String newVlanRowStatus = newVlanEntry +".5";
    
    public static final String vlanDescr = newVlanEntry +".6";

    /**
     * These are written out in full. They sit under .1.1.5.10.6, a sibling of vlanOid, not under
     * vlanTable.
     */
    public static final String arpProxyEntry = ".1.3.6.1.4.1.37950.1.1.5.10.6.2.1";
    /**
     * These repeat arpProxyEntry's digits as literals rather than appending to it, so changing
     * arpProxyEntry would not move them.
     */
    public static final String arpProxyVlanId = ".1.3.6.1.4.1.37950.1.1.5.10.6.2.1.1";
    public static final String arpProxyState = ".1.3.6.1.4.1.37950.1.1.5.10.6.2.1.2";
    /**
     * These two sit under .10.6.1, the scalar branch beside the .10.6.2 table that holds
     * arpProxyEntry.
     */
    public static final String arpProxyVlan = ".1.3.6.1.4.1.37950.1.1.5.10.6.1.1";
    public static final String arpProxyConfig = ".1.3.6.1.4.1.37950.1.1.5.10.6.1.2";
    
    /**
     * Under LoopbackOid (.10.15), .1 holds the enable scalar, .2.N the global settings and .3.1.N
     * the table columns.
     */
    public static final String loopbackEn = LoopbackOid + ".1";
    /**
     * The global loopback settings are scalars .2.1 to .2.3, so agingTime ends in .10.15.2.2.
     */
    public static final String loopbackmode = LoopbackOid + ".2.1";
    public static final String agingTime = LoopbackOid + ".2.2";
    public static final String range = LoopbackOid + ".2.3";
    
    /**
     * Table columns one to four of the .3.1 entry. For example, srcInterface ends in .10.15.3.1.4.
     */
    public static final String interfaceS = LoopbackOid + ".3.1.1";
    public static final String modeS = LoopbackOid + ".3.1.2";
    public static final String timeS = LoopbackOid + ".3.1.3";
    public static final String srcInterface = LoopbackOid + ".3.1.4";
    
    // IPv6全局配置
 	// IPv6-SLAAC-Config
  	public static final String ipv6SlaacVlanId = ipv6SlaacCfg + ".1";
  	/**
  	 * Scalars .2 to .5 of ipv6SlaacCfg. The branch itself is vlanOid + ".9", so ipv6SlaacInt ends
  	 * in .10.2.9.3.
  	 */
  	public static final String ipv6SlaacSuppressRaEnable = ipv6SlaacCfg + ".2";
  	public static final String ipv6SlaacInt = ipv6SlaacCfg + ".3";
  	public static final String ipv6SlaacRALifetime = ipv6SlaacCfg + ".4";
  	public static final String ipv6SlaacReachabletime = ipv6SlaacCfg + ".5";
  	/**
  	 * Suffixes are not contiguous. The config scalars use .1 to .5, .10, .11 and .19 to .21, and
  	 * the prefix scalars below fill .12 to .15 of the same branch.
  	 */
  	public static final String ipv6SlaacManaCfgFlag = ipv6SlaacCfg + ".10";
  	public static final String ipv6SlaacOtherCfgFlag = ipv6SlaacCfg + ".11";
	public static final String ipv6SlaacRouterPrefer = ipv6SlaacCfg + ".19";
  	public static final String ipv6SlaacMTU = ipv6SlaacCfg + ".20";
  	public static final String ipv6SlaacAction = ipv6SlaacCfg + ".21";
 	
 	// IPv6-SLAAC-Prefix-Operate
 	public static final String ipv6SlaacAddrPrefix = ipv6SlaacCfg + ".12";
 	public static final String ipv6SlaacPrefixLength = ipv6SlaacCfg + ".13";
 	public static final String ipv6AddrPrefixValidLifeTime = ipv6SlaacCfg + ".14";
 	public static final String ipv6AddrPrefixPreferrefLifetime = ipv6SlaacCfg + ".15";
 	
 	// IPv6-SLAAC-Config about slaac-Entry
 	public static final String ipv6SlaacEntry = ipv6SlaacTable + ".1";
 	/**
 	 * The entry columns skip .2. ipv6SlaacVlanid differs from ipv6SlaacVlanId only in letter case,
 	 * yet it resolves to .10.2.10.1.1, not .10.2.9.1.
 	 */
 	public static final String ipv6SlaacVlanid = ipv6SlaacEntry + ".1";
 	public static final String ipv6SlaacSuppressRaStatus = ipv6SlaacEntry + ".3";
 	public static final String ipv6SlaacRaInterval = ipv6SlaacEntry + ".4";
 	public static final String ipv6SlaacRaLifetime = ipv6SlaacEntry + ".5";
 	public static final String ipv6SlaacReachableTime = ipv6SlaacEntry + ".6";
 	public static final String ipv6SlaacManaCfgFg = ipv6SlaacEntry + ".11";
 	public static final String ipv6SlaacOtherCfgFg = ipv6SlaacEntry + ".12";
	public static final String ipv6AddrPfxRouterPreference = ipv6SlaacEntry + ".19";
 	public static final String ipv6AddrPfxMtu = ipv6SlaacEntry + ".20";
 	// IPV6-SLAAC-prefix Table
 	public static final String ipv6SlaacPrefix = ipv6SlaacEntry + ".13";
 	public static final String ipv6AddrPfxAdvValidLifetime = ipv6SlaacEntry + ".14";
 	public static final String ipv6AddrPfxAdvPreferredLifetime = ipv6SlaacEntry + ".15";
 	
 	
 	// IPv6接口静态IPv6配置（Creat-IPv6 arg）
 	public static final String vlanid = vlanIPv6Cfg + ".1";
 	public static final String ipv6Addr = vlanIPv6Cfg + ".2";
 	public static final String ipv6AddrPlen = vlanIPv6Cfg + ".3";
 	public static final String ipv6Addrtype = vlanIPv6Cfg + ".4";
 	public static final String ipv6AddrAction = vlanIPv6Cfg + ".5";
 												
 	// IPv6接口静态IPv6表 (Check-IPv6 arg)
 	public static final String vlanIPv6Entry = vlanIPv6Table + ".1";
 	/**
 	 * Entry columns of vlanIPv6Table end in .10.2.8.1.N. For example, ipv6Vlanid is .10.2.8.1.1
 	 * and ipv6AddrPrefixDescr is .10.2.8.1.5.
 	 */
 	public static final String ipv6Vlanid = vlanIPv6Entry + ".1";
 	public static final String ipv6AddrIndex = vlanIPv6Entry + ".2";
 	public static final String ipv6Address = vlanIPv6Entry + ".3";
 	public static final String ipv6AddrPfxLen = vlanIPv6Entry + ".4";
	public static final String ipv6AddrPrefixDescr = vlanIPv6Entry + ".5";

 
 }
