/*
 * Holds SNMP object identifiers as dotted strings for DHCP server, relay and snooping, DHCPv6
 * server and relay, and IP source guard and source binding objects. Most values are built by
 * appending ".n" arcs to a parent string, so each field depends on the fields above it. Java runs
 * these static initializers top to bottom when the class first loads. Each group takes one of two
 * shapes: a run of scalar objects under one parent, or a table whose entry node is table + ".1"
 * with one arc per column. Private fields serve only as intermediate parents, and callers read the
 * public ones.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * Has only static fields and no methods or constructors of its own, so callers use the fields
 * through the class name.
 */
public class VSMIBOltDhcp {

	/**
	 * First root; the DHCPv4 server scalars, lease table, relay and snooping groups all derive
	 * from it and share this prefix.
	 */
	private static String DHCPOid = ".1.3.6.1.4.1.37950.1.1.5.10.7";
	/**
	 * Second root, used only through dhcpServer_V3500 and so only by the pool, reserved-address,
	 * exclude-address, interface-enable and binding-table groups.
	 */
	private static String DHCPOid_V3500 = ".1.3.6.1.4.1.37950.1.1.5.10.22";
	 
	/**
	 * Every parent must be declared above its children, because a simple-name forward reference in
	 * a static initializer does not compile.
	 */
	private static String dhcpServer_V3500 = DHCPOid_V3500 + ".1";
	private static String dhcpServer = DHCPOid + ".1";

	/**
	 * Arc .14 comes right after the thirteen dhcpServer scalars .1 to .13 declared further down.
	 */
	private static String dhcpLeaseTable = dhcpServer + ".14";

	private static String dhcpRelay = DHCPOid + ".2";
	private static String relayServerConfig = dhcpRelay + ".1";
	private static String relayServerTable = dhcpRelay + ".2";

	/**
	 * Snooping subtree with children .1 to .7: control, VLAN, option 82, port table, error
	 * recovery, recovery interval and binding.
	 */
	private static String dhcpSnooping = DHCPOid + ".3";
	private static String dhcpSNControl = dhcpSnooping + ".1";
	private static String dhcpSNVlan = dhcpSnooping + ".2";
	private static String dhcpSNOption82 = dhcpSnooping + ".3";
	private static String dhcpSNPortCfgTable = dhcpSnooping + ".4";
	private static String dhcpSNErrorRecovery = dhcpSnooping + ".5";
	private static String dhcpSNErrorRecoveryInterval = dhcpSnooping + ".6";
	/**
	 * Parent of the binding scalars (.1), binding table (.2) and delete time (.3); the public
	 * snBind and snBinding fields spell out its full value as literals instead of building on it.
	 */
	private static String dhcpSNBinding = dhcpSnooping + ".7";
	private static String snBindingConfig = dhcpSNBinding + ".1";
	private static String snBindingTable = dhcpSNBinding + ".2";
	private static String snBindingDeleteTime = dhcpSNBinding + ".3";
	
	
	/**
	 * Scalar groups take arcs .1 to .4 under the second server node and their tables take .5 to
	 * .9. This gives pool .1 with table .5, reserved .2 with .6, exclude .3 with .7,
	 * interface-enable .4 with .8, and the binding table .9 on its own.
	 */
	private static String dhcpPool = dhcpServer_V3500 + ".1";	
	private static String dhcpPoolTable = dhcpServer_V3500 + ".5";
	private static String dhcpPoolReservedAddr = dhcpServer_V3500 + ".2";
	private static String dhcpPoolReservedAddrTable = dhcpServer_V3500 + ".6";	
	private static String dhcpPoolExcludeAddr = dhcpServer_V3500 + ".3";
	private static String dhcpPoolExcludeAddrTable = dhcpServer_V3500 + ".7";	
	private static String dhcpPoolInterfaceEnable = dhcpServer_V3500 + ".4";
	private static String dhcpPoolInterfaceEnableTable = dhcpServer_V3500 + ".8";
	private static String dhcpBindingTable = dhcpServer_V3500 + ".9";
	
	
	


	/**
	 * Resolves to DHCPOid_V3500 + ".1" + ".1" + ".1", that is
	 * .1.3.6.1.4.1.37950.1.1.5.10.22.1.1.1. Its parents are not final, so this field and every
	 * other derived one is set during class initialization and is not a compile-time constant. It
	 * therefore cannot be used as a switch case label.
	 */
	public static final String dhcpPoolName = dhcpPool + ".1";
	
	public static final String dhcpPoolLeasetime = dhcpPool + ".2";
	
	public static final String dhcpPoolGw = dhcpPool + ".3";
	
	public static final String dhcpPoolDNS1 = dhcpPool + ".4";
	
	public static final String dhcpPoolDNS2 = dhcpPool + ".5";
	
	public static final String  dhcpPoolDNS3 = dhcpPool + ".6";
	
	public static final String dhcpPoolWins = dhcpPool + ".7";
	
	public static final String dhcpPoolNetwork = dhcpPool + ".8";
	
	public static final String dhcpPoolNetworkSubnet = dhcpPool + ".9";
	
	/**
	 * Last of the ten pool scalars; the reserved, exclude and interface groups below also end with
	 * an Action member.
	 */
	public static final String dhcpPoolAction = dhcpPool + ".10";
	
	/**
	 * Entry node of the pool table; each column is entry + ".n". A row's value lives at the column
	 * OID plus the row's instance suffix, which these constants do not include.
	 */
	public static final String dhcpPoolEntry = dhcpPoolTable + ".1";
	
	public static final String poolName = dhcpPoolEntry + ".1";
	
	public static final String poolLeaseTime = dhcpPoolEntry + ".2";
	
	/**
	 * Table columns are numbered independently of the pool scalars. Start and end addresses sit at
	 * .3 and .4 here with no scalar counterpart, while the scalar network and subnet are at .8 and
	 * .9.
	 */
	public static final String poolStartIP = dhcpPoolEntry + ".3";
	
	public static final String poolEndIP = dhcpPoolEntry + ".4";
	
	public static final String poolSubnet = dhcpPoolEntry + ".5";
	
	public static final String poolGateway = dhcpPoolEntry + ".6";
	
	public static final String poolDNS1 = dhcpPoolEntry + ".7";
	
	public static final String poolDNS2 = dhcpPoolEntry + ".8";
	
	public static final String poolDNS3 = dhcpPoolEntry + ".9";
	
	public static final String poolWins = dhcpPoolEntry + ".10";
	
	/**
	 * Reserved-address scalar group: pool name .1, address .2, client MAC .3, action .4.
	 */
	public static final String dhcpPoolReservedPoolname = dhcpPoolReservedAddr + ".1";

	public static final String dhcpPoolReservedAdd = dhcpPoolReservedAddr + ".2";
	public static final String dhcpPoolClientMac = dhcpPoolReservedAddr + ".3";
	public static final String dhcpPoolReservedAction = dhcpPoolReservedAddr + ".4";
	
	public static final String dhcpPoolReservedAddrEntry = dhcpPoolReservedAddrTable + ".1";
	
	/**
	 * This table puts its index in column .1, ahead of the pool name. The exclude table puts the
	 * pool name first and the index at .2.
	 */
	public static final String reservedIndex = dhcpPoolReservedAddrEntry + ".1";																		

	public static final String reservedPoolName = dhcpPoolReservedAddrEntry + ".2";
	public static final String reservedAddress = dhcpPoolReservedAddrEntry + ".3";
	
	public static final String clientMacAddr = dhcpPoolReservedAddrEntry + ".4";
	
	public static final String dhcpPoolExcludePoolname = dhcpPoolExcludeAddr + ".1";
	/**
	 * Exclude scalars give a range as a low address at .2 and a high address at .3.
	 */
	public static final String dhcpPoolExcludeLowAddr = dhcpPoolExcludeAddr + ".2";
	public static final String dhcpPoolExcludeHighAddr = dhcpPoolExcludeAddr + ".3";
	public static final String dhcpPoolExcludeAction = dhcpPoolExcludeAddr + ".4";

	public static final String dhcpPoolExcludeAddrEntry = dhcpPoolExcludeAddrTable + ".1";

	public static final String excludePoolName = dhcpPoolExcludeAddrEntry + ".1";
	
	public static final String excludeIndex = dhcpPoolExcludeAddrEntry + ".2";
	public static final String excludeLowAddress = dhcpPoolExcludeAddrEntry + ".3";	
	public static final String excludeHighAddress = dhcpPoolExcludeAddrEntry + ".4";
	
	
	/**
	 * Interface-enable scalars: VLAN .1, pool name .2, enable .3.
	 */
	public static final String dhcpPoolVlan = dhcpPoolInterfaceEnable + ".1";
	
	public static final String dhcpServerPoolname = dhcpPoolInterfaceEnable + ".2";
	
	public static final String dhcpPoolEnable = dhcpPoolInterfaceEnable + ".3";

	public static final String dhcpPoolInterfaceEnableEntry = dhcpPoolInterfaceEnableTable + ".1";
	/**
	 * The matching table has only two columns, VLAN and pool name, and no enable column.
	 */
	public static final String dhcpPoolInterfaceVlan = dhcpPoolInterfaceEnableEntry + ".1";
	
	public static final String enabledPoolName = dhcpPoolInterfaceEnableEntry + ".2";



	/**
	 * The binding table has no scalar group of its own; its entry carries six columns, from index
	 * .1 to host name .6.
	 */
	public static final String dhcpBindingEntry = dhcpBindingTable + ".1";

	public static final String dhcpBindingIndex = dhcpBindingEntry + ".1";
	
	public static final String dhcpBindingClientMac = dhcpBindingEntry + ".2";
	
	public static final String dhcpBindingAddr = dhcpBindingEntry + ".3";
	
	public static final String dhcpBindingLeaseTime = dhcpBindingEntry + ".4";
	
	public static final String dhcpBindingType = dhcpBindingEntry + ".5";
	
	public static final String dhcpBindingHostName = dhcpBindingEntry + ".6";
	
	/**
	 * The first root's server scalars run from .1 to .13; dhcpLeaseTable takes .14 immediately
	 * after them.
	 */
	public static final String dhcpCurrentState = dhcpServer + ".1";
	
	public static final String dhcpStartIP = dhcpServer + ".2";

	public static final String dhcpEndIP = dhcpServer + ".3";

	public static final String dhcpSubNetMask = dhcpServer + ".4"; 

	public static final String dhcpGateWay = dhcpServer + ".5";
	
	public static final String dhcpDNS1 = dhcpServer + ".6";
	
	public static final String dhcpDNS2 = dhcpServer + ".7";

	public static final String dhcpDNS3 = dhcpServer + ".8";

	public static final String dhcpWins = dhcpServer + ".9";

	public static final String dhcpLeaseTime = dhcpServer + ".10";
	
	public static final String dhcpInterfaceVlan = dhcpServer + ".11";
	
	public static final String dhcpControl = dhcpServer + ".12";

	public static final String dhcpCommit = dhcpServer + ".13";
	


	/**
	 * Lease table entry with four columns: index, IP, MAC address and lease time.
	 */
	public static final String dhcpLeaseEntry = dhcpLeaseTable + ".1";
	public static final String dhcpLeaseIndex = dhcpLeaseEntry + ".1";

	public static final String dhcpLeaseIP = dhcpLeaseEntry + ".2";

	public static final String dhcpLeaseMACAddr = dhcpLeaseEntry + ".3";
	
	public static final String dhcpLeaseTimeValue = dhcpLeaseEntry + ".4";
	

	
	/**
	 * Relay scalars: VLAN .1, server IP .2, action .3. The relay table below keys by VLAN and
	 * holds an address-list column.
	 */
	public static final String relayVlan = relayServerConfig + ".1";
	
	public static final String relayServerIP = relayServerConfig + ".2";
	
	public static final String relayServerAction = relayServerConfig + ".3";

	public static final String relayServerEntry = relayServerTable + ".1";

	public static final String relayServerVlan = relayServerEntry + ".1";
	
	public static final String relayServerIPAddrList = relayServerEntry + ".2";


	/**
	 * Snooping VLAN scalars under dhcpSNVlan: ID .1, action .2, list .3.
	 */
	public static final String dhcpSNVlanId = dhcpSNVlan + ".1";
	
	public static final String dhcpSNVlanAction = dhcpSNVlan + ".2";

	public static final String dhcpSNVlanList = dhcpSNVlan + ".3";

	/**
	 * Option 82 scalars: control .1, strategy .2.
	 */
	public static final String snOption82Control = dhcpSNOption82 + ".1";

	public static final String snOption82Strategy = dhcpSNOption82 + ".2";

	/**
	 * Snooping port configuration entry with five columns: index, type, circuit ID, remote ID and
	 * rate limit.
	 */
	public static final String dhcpSNPortCfgEntry = dhcpSNPortCfgTable + ".1";

	public static final String snPortIndex = dhcpSNPortCfgEntry + ".1";

	public static final String snPortType = dhcpSNPortCfgEntry + ".2";
	
	public static final String snPortUserCircuitID = dhcpSNPortCfgEntry + ".3";

	
	public static final String snPortUserRemoteID = dhcpSNPortCfgEntry + ".4";

	public static final String snPortRateLimit = dhcpSNPortCfgEntry + ".5";


	/**
	 * Written out in full, but its value equals snBindingConfig + ".1". As a final field set from
	 * a literal, it is a compile-time constant that the compiler inlines into classes reading it,
	 * and it would not follow a change to DHCPOid.
	 */
	public static final String snBindMAC = ".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.1"; 

	public static final String snBindVlan = ".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.2"; 

	public static final String snBindIP = ".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.3"; 

	public static final String snBindPortIndex = ".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.4";
	public static final String snBindLease = ".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.5";
	public static final String snBindAction = ".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.6";

	/**
	 * Equals snBindingTable + ".1". In its seven columns the MAC is at .2, while in the binding
	 * scalars above the MAC is at .1.
	 */
	public static final String snBindingEntry = ".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1";

	public static final String snBindingid = ".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.1";

	public static final String snBindingMAC = ".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.2";

	public static final String snBindingIP = ".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.3";

	public static final String snBindingLease = ".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.4";

	public static final String snBindingType = ".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.5";

	public static final String snBindingVlan = ".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.6";

	public static final String snBindingPortIndex = ".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.7";


	/**
	 * Public aliases with the same string values as four private snooping scalars, so those OIDs
	 * can be read while their parent fields stay private.
	 */
	public static final String dhcpSNControl_p = dhcpSNControl;

	public static final String dhcpSNErrorRecovery_p = dhcpSNErrorRecovery;

	public static final String dhcpSNErrorRecoveryInterval_p = dhcpSNErrorRecoveryInterval;

	public static final String snBindingDeleteTime_p = snBindingDeleteTime;


	/**
	 * DHCPv6 root, with server at .1 and relay at .2.
	 */
	private static String DHCPV6Oid = ".1.3.6.1.4.1.37950.1.1.5.10.19";
	private static String dhcpv6Server = DHCPV6Oid + ".1";
	private static String dhcpv6Relay = DHCPV6Oid + ".2";

	

	
	/**
	 * From here down the fields are public static but not final. The server subtree has pool
	 * scalars .1, pool table .2, interface scalars .3, interface table .4 and bindings table .5.
	 */
	public static String dhcpv6ServerPoolCfg = dhcpv6Server + ".1";
	public static String dhcpv6ServerPoolname = dhcpv6ServerPoolCfg + ".1";
	public static String dhcpv6ServerPoolStartIpv6 = dhcpv6ServerPoolCfg + ".2";
	public static String dhcpv6ServerPoolEndIPv6 = dhcpv6ServerPoolCfg + ".3";
	public static String dhcpv6ServerPoolPfxValidTime = dhcpv6ServerPoolCfg + ".4";
	public static String dhcpv6ServerPoolPfxPreferredTime = dhcpv6ServerPoolCfg + ".5";
	public static String dhcpv6ServerPoolDNS = dhcpv6ServerPoolCfg + ".6";
	public static String dhcpv6ServerPoolDomain = dhcpv6ServerPoolCfg + ".7";
	public static String dhcpv6ServerPoolAction = dhcpv6ServerPoolCfg + ".8";
	public static String dhcpv6ServerPoolRefreshTime = dhcpv6ServerPoolCfg + ".9";
	
	public static String dhcpv6ServerPoolTable = dhcpv6Server + ".2";
	
	public static String dhcpv6ServerPoolEntry = dhcpv6ServerPoolTable + ".1";
	
	/**
	 * In the pool table the index is column .1 and the name is .2; the scalar group above starts
	 * with the name.
	 */
	public static String dhcpv6ServerPoolIndex= dhcpv6ServerPoolEntry + ".1";
	public static String dhcpv6ServerPoolName= dhcpv6ServerPoolEntry + ".2";
	
	public static String dhcpv6ServerPoolStartIPv6Addr = dhcpv6ServerPoolEntry + ".3";
	public static String dhcpv6ServerPoolEndIPv6Addr = dhcpv6ServerPoolEntry + ".4";
		
	public static String dhcpv6ServerPoolAddrValidLifetime = dhcpv6ServerPoolEntry + ".5";
	public static String dhcpv6ServerPoolAddrPreferredLifetime = dhcpv6ServerPoolEntry + ".6";
		
	public static String dhcpv6ServerPoolDNSServer = dhcpv6ServerPoolEntry + ".7";
	
	public static String dhcpv6ServerPoolDomainName = dhcpv6ServerPoolEntry + ".8";
	public static String dhcpv6ServerPoolInfRefresfTime = dhcpv6ServerPoolEntry + ".9";

	public static String dhcpv6ServerInterface = dhcpv6Server + ".3";
	/**
	 * Differs from dhcpv6ServerBindingsClientInterfaceVlanId only in the case of one letter. This
	 * one is scalar .3.1, while the other is table column .4.1.1.
	 */
	public static String dhcpv6ServerBindingsClientInterfaceVlanid = dhcpv6ServerInterface + ".1";
	
	public static String dhcpv6ServerBindingsClientInterfacePool = dhcpv6ServerInterface + ".2";
	public static String  dhcpv6ServerPreferenceValue = dhcpv6ServerInterface + ".3";
	public static String  dhcpv6ServerAllowClientshint = dhcpv6ServerInterface + ".4";
	public static String dhcpv6ServerRapidcommit = dhcpv6ServerInterface + ".5";
	public static String dhcpv6ServerBindingsClientInterfaceAction = dhcpv6ServerInterface + ".6";
	public static String dhcpv6ServerInterfaceTable = dhcpv6Server + ".4";
	public static String dhcpv6ServerInterfaceEntry = dhcpv6ServerInterfaceTable + ".1";
	public static String dhcpv6ServerBindingsClientInterfaceVlanId = dhcpv6ServerInterfaceEntry + ".1";
	
	public static String dhcpv6ServerBindingsClientPoolName = dhcpv6ServerInterfaceEntry + ".2";
	public static String dhcpv6InterfacePreferenceValue = dhcpv6ServerInterfaceEntry + ".3";
	public static String dhcpv6ServerAllowClientsHint = dhcpv6ServerInterfaceEntry + ".4";
	public static String dhcpv6ServerRapidCommit = dhcpv6ServerInterfaceEntry + ".5";
	
	/**
	 * Bindings table entry with seven columns, from index .1 to lease expire time .7.
	 */
	public static String dhcpv6ServerBindingsTable = dhcpv6Server + ".5";
	public static String dhcpv6ServerBindingsEntry = dhcpv6ServerBindingsTable + ".1";
	public static String dhcpv6ServerBindingsindex = dhcpv6ServerBindingsEntry + ".1";
	public static String dhcpv6ServerBindingsClientAddress = dhcpv6ServerBindingsEntry + ".2";
	public static String dhcpv6ServerBindingsCLientDUID = dhcpv6ServerBindingsEntry + ".3";
	public static String dhcpv6ServerBindingsClientPrefix = dhcpv6ServerBindingsEntry + ".4";
	public static String dhcpv6ServerBindingsClientPfxValidTime = dhcpv6ServerBindingsEntry + ".5";
	public static String dhcpv6ServerBindingsClientPfxPreferrefTime = dhcpv6ServerBindingsEntry + ".6";
		
	public static String dhcpv6ServerBindingsLeaseExpireTime = dhcpv6ServerBindingsEntry + ".7";
	

	/**
	 * DHCPv6 relay scalars: VLAN .1, server address .2, action .3. The relay table keys by VLAN
	 * with the address at .2.
	 */
	public static String dhcpv6RelayCfg = dhcpv6Relay + ".1";
	public static String dhcpv6RelayServerVlanId = dhcpv6RelayCfg + ".1";
	public static String dhcpv6RelayServerAddr = dhcpv6RelayCfg + ".2";
	
	public static String dhcpv6RelayServerAction = dhcpv6RelayCfg + ".3";
	
	public static String dhcpv6RelayServerTable = dhcpv6Relay + ".2";
	
	public static String dhcpv6RelayServerEntry= dhcpv6RelayServerTable + ".1";;
	public static String dhcpv6RelayServerVlanID = dhcpv6RelayServerEntry + ".1";
	
	
	public static String dhcpv6RelayServerAddress = dhcpv6RelayServerEntry + ".2";
	
	/**
	 * The source guard and source bind groups use their own literal roots under
	 * .1.3.6.1.4.1.37950.1.1.5.10.10 rather than the DHCP roots. Their scalars sit at .7 and .9
	 * and their tables at .8 and .10.
	 */
	public static String ipSourceGuard =".1.3.6.1.4.1.37950.1.1.5.10.10.7" ;
	
	
	public static String sourceGuardPortindex =ipSourceGuard+".1";
	public static String  ipSourceGuardAction =ipSourceGuard+".2";
	
	/**
	 * Table entry columns: index, interface, filter type, filter mode, IP, MAC and VLAN.
	 */
	public static String  ipSourceGuardTable =".1.3.6.1.4.1.37950.1.1.5.10.10.8";
	
	public static String  ipSourceGuardEntry =ipSourceGuardTable+".1";
	public static String  ipSourceGuardindex =ipSourceGuardEntry+".1";
	
	public static String  ipSourceGuardInterface =ipSourceGuardEntry+".2";
	
	public static String  ipSourceGuardFilterType =ipSourceGuardEntry+".3";
	public static String  ipSourceGuardFilterMode =ipSourceGuardEntry+".4";
	public static String  ipSourceGuardIPAddr =ipSourceGuardEntry+".5";
	public static String  ipSourceGuardMacAddr =ipSourceGuardEntry+".6";
	public static String  ipSourceGuardVlanId =ipSourceGuardEntry+".7";
	
	
	/**
	 * Source bind scalars: IP .1, MAC .2, VLAN .3, port index .4, action .5.
	 */
	public static String    ipSourceBind =".1.3.6.1.4.1.37950.1.1.5.10.10.9";
	public static String    bindIPAddr =ipSourceBind+".1";
	public static String    bindMacAddr =ipSourceBind+".2";
	public static String    bindVlanid =ipSourceBind+".3";
	public static String    bindInterfacePortindex =ipSourceBind+".4";
	public static String    bindAction =ipSourceBind+".5";
	
	
	
	public static String    ipSourceBindTable =".1.3.6.1.4.1.37950.1.1.5.10.10.10";
	
	
	/**
	 * Table entry columns: index, MAC, IP, type, VLAN and interface. The IP and MAC order here is
	 * the reverse of the scalars above.
	 */
	public static String   ipSourceBindEntry= ipSourceBindTable+".1";
	public static String   ipSourceBindindex= ipSourceBindEntry+".1";
	public static String   ipSourceBindMacAddress= ipSourceBindEntry+".2";
	
	public static String   ipSourceBindIPAddress= ipSourceBindEntry+".3";
	public static String   ipSourceBindtype= ipSourceBindEntry+".4";
	public static String   ipSourceBindVlanId= ipSourceBindEntry+".5";
	public static String   ipSourceBindInterface= ipSourceBindEntry+".6";

}
