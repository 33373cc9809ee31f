/*
 * Holds SNMP object identifiers for routing configuration and status as dotted strings, each built
 * by appending arcs to one of five private base prefixes. The bases cover static IPv4/IPv6 routes,
 * loopback, RIP, OSPF, and access lists, prefix lists, route maps and route tables. Most groups
 * ending in Cfg are sets of scalar columns that carry an Action column, and Table/Entry groups
 * follow the SNMP table.entry.column layout read by walking. Each constant is concatenated from
 * fields declared above it, so declaration order fixes every value during class initialization.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * Has no instance state and no methods; callers read the static fields directly, and each value is
 * fixed once the class is initialized.
 */
public class VSMIBOltRoute {
    /**
     * Base for static routes. It is private and not final, so it and every string built from it is
     * computed at class initialization rather than being a compile-time constant copied into other
     * classes.
     */
    private static String routeOid = ".1.3.6.1.4.1.37950.1.1.5.10.11";
    /**
     * Scalar group whose columns are staticRouteIp through staticRouteAction further down. For
     * example, staticRouteAction becomes ".1.3.6.1.4.1.37950.1.1.5.10.11.1.4".
     */
    private static String staticRouteCfg = routeOid + ".1";
    /**
     * Table read back by walking. Its entry is staticRouteTable + ".1", and its columns add one
     * more arc after that.
     */
    private static String staticRouteTable = routeOid + ".2";
    /**
     * IPv6 counterpart of staticRouteCfg, built under the same base. Its gateway column is ".3"
     * and its action column is ".4".
     */
    private static String staticIPv6RouteCfg = routeOid + ".3";
    private static String staticIPv6RouteTable = routeOid + ".4";

    /**
     * Base for the loopback group. Like the other bases it starts with a dot, and every constant
     * derived from it keeps that leading dot.
     */
    private static String loopBack = ".1.3.6.1.4.1.37950.1.1.5.10.15";

    /**
     * Base for RIP. Because rIp is non-final, the public final constants below are assigned at run
     * time even though they never change afterwards.
     */
    private static String rIp = ".1.3.6.1.4.1.37950.1.1.5.10.16";
    public static final String ripGlobalCfg = rIp + ".1";
    public static final String ripVlanTable = rIp + ".2";
    public static final String ripTable = rIp + ".3";
    public static final String ripPeerTable = rIp + ".4";

    /**
     * Base for OSPF. Its four children split global settings (.1), areas (.2), interfaces (.3) and
     * read-only information tables (.4).
     */
    private static String ospf = ".1.3.6.1.4.1.37950.1.1.5.10.17";
    public static final String ospfGlobal = ospf + ".1";
    public static final String ospfArea = ospf + ".2";
    public static final String ospfInterface = ospf + ".3";
    public static final String ospfInfo = ospf + ".4";

    /**
     * Base for filter lists and route maps. The IPv4 and IPv6 route tables (.7 and .8) also hang
     * here, not under routeOid.
     */
    private static String routelist = ".1.3.6.1.4.1.37950.1.1.5.10.18";
    public static final String accessListCfg = routelist + ".1";
    public static final String accessListTable = routelist + ".2";
    public static final String prefixListCfg = routelist + ".3";
    public static final String prefixListTable = routelist + ".4";
    public static final String routeMapCfg = routelist + ".5";
    public static final String routeMapTable = routelist + ".6";
    /**
     * The generic route table sits under routelist. It is separate from the RIP route table
     * ripTable.
     */
    public static final String routeTable = routelist + ".7";
    public static final String routeIPv6Table = routelist + ".8";

    //************************** routemap/accesslist *********************************/
    public static final String accessListMode = accessListCfg + ".1";
    /**
     * Access-list scalar columns, .1 through .10, all under accessListCfg. Arc .1 is
     * accessListMode, which has no counterpart in the table entry below.
     */
    public static final String accessListId = accessListCfg + ".2";
    public static final String accessListFilterAction = accessListCfg + ".3";
    public static final String accessListSrcType = accessListCfg + ".4";
    public static final String srcIpAddress = accessListCfg + ".5";
    public static final String srcSubnetMask = accessListCfg + ".6";
    public static final String accessListDestType = accessListCfg + ".7";
    public static final String destIpAddress = accessListCfg + ".8";
    public static final String destSubnetMask = accessListCfg + ".9";
    /**
     * Last column of the access-list Cfg group, following the source and destination address and
     * mask columns.
     */
    public static final String accessListAction = accessListCfg + ".10";

    /**
     * Entry node of the access-list table. Its column numbers are shifted by one against the Cfg
     * group: listId is ".2.1.1" while accessListId is ".1.2", because the table has no mode
     * column.
     */
    public static final String accessListEntry = accessListTable + ".1";
    public static final String listId = accessListEntry + ".1";
    public static final String listFilterAction = accessListEntry + ".2";
    public static final String listSrcType = accessListEntry + ".3";
    public static final String listSrcIpAddress = accessListEntry + ".4";
    public static final String listSrcSubnetMask = accessListEntry + ".5";
    public static final String listDestType = accessListEntry + ".6";
    public static final String listDestIpAddress = accessListEntry + ".7";
    public static final String listDestSubnetMask = accessListEntry + ".8";

    /**
     * Prefix-list scalar columns. Ip (.5) and Mask (.6) are separate here, followed by the ge/le
     * bounds and an action column at .9.
     */
    public static final String prefixList = prefixListCfg + ".1";
    public static final String prefixListseq = prefixListCfg + ".2";
    public static final String prefixListFilterAction = prefixListCfg + ".3";
    public static final String prefixListType = prefixListCfg + ".4";
    public static final String prefixListIp = prefixListCfg + ".5";
    public static final String prefixListMask = prefixListCfg + ".6";
    public static final String prefixListGe = prefixListCfg + ".7";
    public static final String prefixListLe = prefixListCfg + ".8";
    public static final String prefixListAction = prefixListCfg + ".9";
    /**
     * Prefix-list table entry. It exposes a single listNetwork column at .5 where the Cfg group
     * has separate Ip and Mask columns, so ge and le move to .6 and .7.
     */
    public static final String prefixListEntry = prefixListTable + ".1";
    public static final String listName = prefixListEntry + ".1";
    public static final String listSequence = prefixListEntry + ".2";
    public static final String preListFilterAction = prefixListEntry + ".3";
    public static final String preListType = prefixListEntry + ".4";
    public static final String listNetwork = prefixListEntry + ".5";
    public static final String listGe = prefixListEntry + ".6";
    public static final String listLe = prefixListEntry + ".7";

    /**
     * Route-map scalar columns .1 to .14: the map name, filter and sequence, several match fields,
     * then the metric and tag set fields and the action column at .14.
     */
    public static final String routeMap = routeMapCfg + ".1";
    public static final String filterType = routeMapCfg + ".2";
    public static final String routeMapSequence = routeMapCfg + ".3";
    public static final String routeMapType = routeMapCfg + ".4";
    public static final String addressAccessList = routeMapCfg + ".5";
    public static final String addressPrefixList = routeMapCfg + ".6";
    public static final String nexthopAccessList = routeMapCfg + ".7";
    public static final String nexthopPrefixList = routeMapCfg + ".8";
    public static final String routeMapInterface = routeMapCfg + ".9";
    public static final String matchTag = routeMapCfg + ".10";
    public static final String routeMapMetric = routeMapCfg + ".11";
    public static final String routeMapMetricType = routeMapCfg + ".12";
    public static final String setTag = routeMapCfg + ".13";
    public static final String routeMapAction = routeMapCfg + ".14";

    /**
     * Route-map table entry. It has only four columns, and clauses (.4) stands in for the many
     * match and set columns of the Cfg group.
     */
    public static final String routeMapEntry = routeMapTable + ".1";
    public static final String routeMapName = routeMapEntry + ".1";
    public static final String mapFilterType = routeMapEntry + ".2";
    public static final String mapSequence = routeMapEntry + ".3";
    public static final String clauses = routeMapEntry + ".4";

//    .1.3.6.1.4.1.37950.1.1.5.10.11

    public static final String staticRouteEntry = staticRouteTable + ".1";
    /**
     * Static IPv4 route table columns. Column .1 (staticRouteItem) comes before the address, mask
     * and gateway columns at .2 to .4.
     */
    public static final String staticRouteItem = staticRouteEntry + ".1";
    public static final String staticRouteIpAddr = staticRouteEntry + ".2";
    public static final String staticRouteMask = staticRouteEntry + ".3";
    public static final String staticRouteGw = staticRouteEntry + ".4";

    /**
     * Static IPv4 route scalars, written together with staticRouteAction. The IP, mask and gateway
     * columns map to arcs .1, .2 and .3.
     */
    public static final String staticRouteIp = staticRouteCfg + ".1";
    public static final String staticRouteIpMask = staticRouteCfg + ".2";
    public static final String staticRouteIpGw = staticRouteCfg + ".3";
    public static final String staticRouteAction = staticRouteCfg + ".4";

    /**
     * IPv6 static route scalars. The prefix length has its own column (.2) instead of a mask.
     */
    public static final String ipv6RouteDestAddr = staticIPv6RouteCfg + ".1";
    public static final String ipv6RouteDestAddrPLen = staticIPv6RouteCfg + ".2";
    public static final String ipv6RouteGwAddr = staticIPv6RouteCfg + ".3";
    public static final String ipv6RouteAction = staticIPv6RouteCfg + ".4";

    /**
     * IPv6 static route table entry. It has three columns: an item, a destination and a gateway,
     * with no separate prefix-length column.
     */
    public static final String staticIPv6RouteEntry = staticIPv6RouteTable + ".1";
    public static final String ipv6RouteItem = staticIPv6RouteEntry + ".1";
    public static final String ipv6RouteDestin = staticIPv6RouteEntry + ".2";
    public static final String ipv6RouteGw = staticIPv6RouteEntry + ".3";

//    .1.3.6.1.4.1.37950.1.1.5.10.15
    public static final String loopbackEn = loopBack + ".1";

    /**
     * loopbackCfg is itself arc .2 of the loopback base and holds mode and time. The enable flag
     * loopbackEn sits directly at .1 with no Cfg parent.
     */
    public static final String loopbackCfg = loopBack + ".2";
    public static final String loopbackMode = loopbackCfg + ".1";
    public static final String loopbackTime = loopbackCfg + ".2";

    /**
     * Loopback table entry columns. interfaceS, modeS, timeS and srcInterface are .1 to .4 under
     * loopbackEntry.
     */
    public static final String loopbackTable = loopBack + ".3";
    public static final String loopbackEntry = loopbackTable + ".1";
    public static final String interfaceS = loopbackEntry + ".1";
    public static final String modeS = loopbackEntry + ".2";
    public static final String timeS = loopbackEntry + ".3";
    public static final String srcInterface = loopbackEntry + ".4";

//    .1.3.6.1.4.1.37950.1.1.5.10.16
    public static final String ripRouteEn = ripGlobalCfg + ".1";

    /**
     * The RIP timers and defaults (.2 to .7) are single scalars directly under ripGlobalCfg, each
     * with its own arc.
     */
    public static final String updateTimer = ripGlobalCfg + ".2";

    public static final String timeoutTimer = ripGlobalCfg + ".3";

    public static final String garbageTimer = ripGlobalCfg + ".4";

    public static final String defMetric = ripGlobalCfg + ".5";

    public static final String distance = ripGlobalCfg + ".6";

    public static final String version = ripGlobalCfg + ".7";

    /**
     * Nested one level deeper than the timers: rIp .1, then .8, then the column. keyAction (.4) is
     * the action column for this group.
     */
    public static final String keyChainCfg = ripGlobalCfg + ".8";
    public static final String keyName = keyChainCfg + ".1";
    public static final String keyId = keyChainCfg + ".2";
    public static final String keyString = keyChainCfg + ".3";
    public static final String keyAction = keyChainCfg + ".4";

    /**
     * Key-chain table entry. Its three columns match keyName, keyId and keyString by position but
     * sit under ripGlobalCfg .9.
     */
    public static final String keyChainTable = ripGlobalCfg + ".9";
    public static final String keyChainEntry = keyChainTable + ".1";
    public static final String keyChainName = keyChainEntry + ".1";
    public static final String keyChainId = keyChainEntry + ".2";
    public static final String keyChainString = keyChainEntry + ".3";

    /**
     * Offset-list scalars. The action column is .5, after the id, type, metric and VLAN interface
     * number columns.
     */
    public static final String offsetListCfg = ripGlobalCfg + ".10";
    public static final String offsetListId = offsetListCfg + ".1";
    public static final String offsetType = offsetListCfg + ".2";
    public static final String metricVal = offsetListCfg + ".3";
    public static final String vlanIfNum = offsetListCfg + ".4";
    public static final String offsetListAction = offsetListCfg + ".5";

    /**
     * Offset-list table entry. Its column names carry a trailing "s" (offsetIds, offsetTypes,
     * metricVals, vlanIfNums) so they differ from the Cfg fields at the same positions.
     */
    public static final String offsetTable = ripGlobalCfg + ".11";
    public static final String offsetEntry = offsetTable + ".1";
    public static final String offsetIds = offsetEntry + ".1";
    public static final String offsetTypes = offsetEntry + ".2";
    public static final String metricVals = offsetEntry + ".3";
    public static final String vlanIfNums = offsetEntry + ".4";

    /**
     * RIP redistribution scalars: the source (.1), the metric (.2) and the action (.3).
     */
    public static final String ripRedistribute = ripGlobalCfg + ".12";
    public static final String ripRedis = ripRedistribute + ".1";
    public static final String ripRedisMetric = ripRedistribute + ".2";
    public static final String ripRedisAction = ripRedistribute + ".3";

    /**
     * RIP redistribution table entry with two columns, type (.1) and metric (.2). The field name
     * ripRedisMetirc is spelled as it stands.
     */
    public static final String ripRedistributeTable = ripGlobalCfg + ".13";
    public static final String ripRedistributeEntry = ripRedistributeTable + ".1";
    public static final String ripRedisType = ripRedistributeEntry + ".1";
    public static final String ripRedisMetirc = ripRedistributeEntry + ".2";

    /**
     * Two arcs are appended at once, giving ripGlobalCfg .14.1. No constant names the .14 node by
     * itself.
     */
    public static final String ripDefRedis = ripGlobalCfg + ".14.1";

    /**
     * Per-VLAN RIP table entry. Its columns .1 to .7 cover the address, authentication type,
     * string and key chain, send and receive versions, and status.
     */
    public static final String ripVlanEntry = ripVlanTable + ".1";
    public static final String ripVlanAddress = ripVlanEntry + ".1";
    public static final String ripAuthType = ripVlanEntry + ".2";
    public static final String ripAuthStr = ripVlanEntry + ".3";
    public static final String authKeyChain = ripVlanEntry + ".4";
    public static final String sendVer = ripVlanEntry + ".5";
    public static final String recvVer = ripVlanEntry + ".6";
    public static final String ripVlanstatus = ripVlanEntry + ".7";

    //config rip if
    public static final String configAuthType = "1.3.6.1.4.1.37950.1.1.5.10.16.2.1" + ".2";
    /**
     * Like configAuthType above, these literals spell out the ripVlanEntry path without the
     * leading dot. configAuthStr therefore ends in the same arcs as ripAuthStr, but the two
     * strings differ in their first character.
     */
    public static final String configAuthStr = "1.3.6.1.4.1.37950.1.1.5.10.16.2.1" + ".3";
    public static final String configAuthChain = "1.3.6.1.4.1.37950.1.1.5.10.16.2.1" + ".4";
    public static final String configSend = "1.3.6.1.4.1.37950.1.1.5.10.16.2.1" + ".5";
    public static final String configRecv = "1.3.6.1.4.1.37950.1.1.5.10.16.2.1" + ".6";
    public static final String configStatus = "1.3.6.1.4.1.37950.1.1.5.10.16.2.1" + ".7";
    /**
     * RIP route table entry under ripTable (rIp .3). Its columns run from the network type (.1) to
     * time (.7).
     */
    public static final String ripEntry = ripTable + ".1";
    public static final String ripNetworkType = ripEntry + ".1";
    public static final String ripNetwork = ripEntry + ".2";
    public static final String ripNextHop = ripEntry + ".3";
    public static final String ripMetric = ripEntry + ".4";
    public static final String ripFrom = ripEntry + ".5";
    public static final String ripTag = ripEntry + ".6";
    public static final String ripTime = ripEntry + ".7";

    /**
     * RIP peer table entry under rIp .4. It has six columns: address, version, distance,
     * bad-packet and bad-route counts, and last update.
     */
    public static final String ripPeerEntry = ripPeerTable + ".1";
    public static final String ripPeerAddress = ripPeerEntry + ".1";
    public static final String ripPeerVersion = ripPeerEntry + ".2";
    public static final String ripPeerDistance = ripPeerEntry + ".3";
    public static final String ripPeerRcvBadPackets = ripPeerEntry + ".4";
    public static final String ripPeerRcvBadRoutes = ripPeerEntry + ".5";
    public static final String ripPeerLastUpdate = ripPeerEntry + ".6";

    /**
     * IPv4 route table entry under routelist .7. Its six columns line up one for one with the IPv6
     * entry below.
     */
    public static final String routeEntry = routeTable + ".1";
    public static final String routeType = routeEntry + ".1";
    public static final String routeNetwork = routeEntry + ".2";
    public static final String routeDistance = routeEntry + ".3";
    public static final String routeMetric = routeEntry + ".4";
    public static final String routeInterface = routeEntry + ".5";
    public static final String routeTime = routeEntry + ".6";

    /**
     * IPv6 route table entry under routelist .8. It uses the same column arcs (.1 to .6) as
     * routeEntry.
     */
    public static final String routeIPv6Entry = routeIPv6Table + ".1";
    public static final String routeIPv6Type = routeIPv6Entry + ".1";
    public static final String routeIPv6Network = routeIPv6Entry + ".2";
    public static final String routeIPv6Distance = routeIPv6Entry + ".3";
    public static final String routeIPv6Metric = routeIPv6Entry + ".4";
    public static final String routeIPv6Interface = routeIPv6Entry + ".5";
    public static final String routeIPv6Time = routeIPv6Entry + ".6";

//    .1.3.6.1.4.1.37950.1.1.5.10.17
    public static final String ospfRouteEn = ospfGlobal+ ".1";
    /**
     * OSPF router id scalar, next to the enable flag ospfRouteEn at .1. The expression ospfGlobal+
     * ".2" builds the same string whether or not it has spaces.
     */
    public static final String ospfGlobalRouterId = ospfGlobal+ ".2";

    /**
     * OSPF redistribution scalars. The source, metric, metric type and route map come first, then
     * the action at .5.
     */
    public static final String ospfRedistribute = ospfGlobal+ ".3";
    public static final String redistribute = ospfRedistribute+ ".1";
    public static final String redisMetric = ospfRedistribute+ ".2";
    public static final String redisMetricType = ospfRedistribute+ ".3";
    public static final String redisRouteMap = ospfRedistribute+ ".4";
    public static final String redisAction = ospfRedistribute+ ".5";

    /**
     * OSPF redistribution table entry. It has the same four columns as the scalar group, without
     * the action.
     */
    public static final String ospfRedistributeTable = ospfGlobal+ ".4";
    public static final String ospfRedistributeEntry = ospfRedistributeTable+ ".1";
    public static final String redistributeType = ospfRedistributeEntry+ ".1";
    public static final String redistributeMetric = ospfRedistributeEntry+ ".2";
    public static final String metricType = ospfRedistributeEntry+ ".3";
    public static final String redistributeRouteMap = ospfRedistributeEntry+ ".4";

    /**
     * Default-route redistribution scalars. The field named always is arc .2, between the enable
     * flag (.1) and the metric (.3).
     */
    public static final String ospfDefaultRedistribute = ospfGlobal+ ".5";
    public static final String ospfDefRedis = ospfDefaultRedistribute+ ".1";
    public static final String always = ospfDefaultRedistribute+ ".2";
    public static final String defRedisMetric = ospfDefaultRedistribute+ ".3";
    public static final String defRedisMetricType = ospfDefaultRedistribute+ ".4";
    public static final String defRedisAction = ospfDefaultRedistribute+ ".5";

    /**
     * The area branch alternates scalar and table nodes: .1/.2 for networks, .3/.4 for area types,
     * and .5/.6 for summaries.
     */
    public static final String ospfRouteCfg = ospfArea + ".1";
    public static final String ospfRouteTable = ospfArea + ".2";
    public static final String ospfAreaTypeCfg = ospfArea + ".3";
    public static final String ospfAreaTypeTable = ospfArea + ".4";
    public static final String ospfSummaryCfg = ospfArea + ".5";
    public static final String ospfSummaryTable = ospfArea + ".6";

    /**
     * Network-to-area scalars, set together with routeAction at .3.
     */
    public static final String network = ospfRouteCfg+ ".1";
    public static final String area = ospfRouteCfg+ ".2";
    public static final String routeAction = ospfRouteCfg+ ".3";
    /**
     * Network table entry. Its column .1 is routerId, which is not present in the scalar group, so
     * network and area move to .2 and .3.
     */
    public static final String ospfRouteEntry = ospfRouteTable+ ".1";
    public static final String routerId = ospfRouteEntry+ ".1";
    public static final String ospfNetwork = ospfRouteEntry+ ".2";
    public static final String areaId = ospfRouteEntry+ ".3";

    /**
     * Area-type scalars. The area, type and no-summary flag are at .1 to .3, and the action is at
     * .4.
     */
    public static final String ospfAreaCfg = ospfAreaTypeCfg+ ".1";
    public static final String areaTypeCfg = ospfAreaTypeCfg+ ".2";
    public static final String noSummaryCfg = ospfAreaTypeCfg+ ".3";
    public static final String areaActionCfg = ospfAreaTypeCfg+ ".4";
    public static final String ospfAreaTypeEntry = ospfAreaTypeTable+ ".1";
    /**
     * Area-type table entry. The field named getArea is column .1, and areaType and noSummary
     * follow at .2 and .3.
     */
    public static final String getArea = ospfAreaTypeEntry+ ".1";
    public static final String areaType = ospfAreaTypeEntry+ ".2";
    public static final String noSummary = ospfAreaTypeEntry+ ".3";

    /**
     * Area summary scalars. The IP address and subnet mask are separate columns (.2 and .3), and
     * areaSummaryAction is at .4.
     */
    public static final String ospfSummaryArea = ospfSummaryCfg+ ".1";
    public static final String ipAddress = ospfSummaryCfg+ ".2";
    public static final String subnetMask = ospfSummaryCfg+ ".3";
    public static final String areaSummaryAction = ospfSummaryCfg+ ".4";

    /**
     * Summary table entry. The address and mask collapse into summaryNetwork (.2), followed by a
     * status column at .3.
     */
    public static final String ospfSummaryEntry = ospfSummaryTable+ ".1";
    public static final String summaryArea = ospfSummaryEntry+ ".1";
    public static final String summaryNetwork = ospfSummaryEntry+ ".2";
    public static final String ospfSummaryStatus = ospfSummaryEntry+ ".3";

    /**
     * The interface branch has only a table (ospfInterface .1) and no Cfg scalar group, so its
     * settings live as columns of ospfInterfaceEntry.
     */
    public static final String ospfInterfaceTable = ospfInterface+ ".1";
    public static final String ospfInterfaceEntry = ospfInterfaceTable+ ".1";
    public static final String ospfIfAddress = ospfInterfaceEntry+ ".1";
    public static final String cost = ospfInterfaceEntry+ ".2";
    public static final String interPri = ospfInterfaceEntry+ ".3";
    public static final String retransVal = ospfInterfaceEntry+ ".4";
    public static final String transDelay = ospfInterfaceEntry+ ".5";
    public static final String helloVal = ospfInterfaceEntry+ ".6";
    public static final String deadVal = ospfInterfaceEntry+ ".7";
    public static final String auth = ospfInterfaceEntry+ ".8";
    /**
     * key is column .10, directly after auth at .8. No field in this class uses column .9.
     */
    public static final String key = ospfInterfaceEntry+ ".10";
    public static final String authString = ospfInterfaceEntry+ ".11";

    /**
     * The read-only information branch holds three tables: neighbors (.1), routing (.2) and the
     * link-state database (.3).
     */
    public static final String ospfNeighborTable = ospfInfo+ ".1";
    public static final String ospfRoutingTable = ospfInfo+ ".2";
    public static final String ospfDatabaseTable = ospfInfo+ ".3";

    /**
     * Neighbor table entry with nine columns. These run from neighborId (.1) through the rxmtl,
     * rqstl and dbsml fields at .7 to .9.
     */
    public static final String ospfNeighborEntry = ospfNeighborTable+ ".1";
    public static final String neighborId = ospfNeighborEntry+ ".1";
    public static final String priority = ospfNeighborEntry+ ".2";
    public static final String state = ospfNeighborEntry+ ".3";
    public static final String deadTime = ospfNeighborEntry+ ".4";
    public static final String address = ospfNeighborEntry+ ".5";
    public static final String interfaces = ospfNeighborEntry+ ".6";
    public static final String rxmtl = ospfNeighborEntry+ ".7";
    public static final String rqstl = ospfNeighborEntry+ ".8";
    public static final String dbsml = ospfNeighborEntry+ ".9";

    /**
     * The routing table node holds three subtables for network (.1), router (.2) and external (.3)
     * routes, each with an entry at .1.
     */
    public static final String ospfNetworkRoutingTable = ospfRoutingTable+ ".1";
    public static final String ospfNetworkRoutingEntry = ospfNetworkRoutingTable+ ".1";
    public static final String destinationType = ospfNetworkRoutingEntry+ ".1";
    public static final String routingNetwork = ospfNetworkRoutingEntry+ ".2";
    public static final String routingCost = ospfNetworkRoutingEntry+ ".3";
    public static final String routingArea = ospfNetworkRoutingEntry+ ".4";
    public static final String routingInterface = ospfNetworkRoutingEntry+ ".5";

    /**
     * Router routing entry. Its five columns mirror the network entry, with areaOrtype in the area
     * position (.4).
     */
    public static final String ospfRouterRoutingTable = ospfRoutingTable+ ".2";
    public static final String ospfRouterRoutingEntry = ospfRouterRoutingTable+ ".1";
    public static final String routerDesType = ospfRouterRoutingEntry+ ".1";
    public static final String routerNetwork = ospfRouterRoutingEntry+ ".2";
    public static final String routerCost = ospfRouterRoutingEntry+ ".3";
    public static final String areaOrtype = ospfRouterRoutingEntry+ ".4";
    public static final String routerInterface = ospfRouterRoutingEntry+ ".5";

    /**
     * External routing entry. costOrTypeTwoCost (.3) and externalTag (.4) replace the cost and
     * area columns of the other two subtables.
     */
    public static final String ospfExternalRoutingTable = ospfRoutingTable+ ".3";
    public static final String ospfExternalRoutingEntry = ospfExternalRoutingTable+ ".1";
    public static final String externalDesType = ospfExternalRoutingEntry+ ".1";
    public static final String externalNetwork = ospfExternalRoutingEntry+ ".2";
    public static final String costOrTypeTwoCost = ospfExternalRoutingEntry+ ".3";
    public static final String externalTag = ospfExternalRoutingEntry+ ".4";
    public static final String externalInterface = ospfExternalRoutingEntry+ ".5";

    /**
     * Link-state database entry with nine columns. These cover the area, type, link id and
     * advertising router, then age, sequence, checksum, link count and route.
     */
    public static final String ospfDatabaseEntry = ospfDatabaseTable+ ".1";
    public static final String lsaArea = ospfDatabaseEntry+ ".1";
    public static final String lsaType = ospfDatabaseEntry+ ".2";
    public static final String linkId = ospfDatabaseEntry+ ".3";
    public static final String advRouter = ospfDatabaseEntry+ ".4";
    public static final String age = ospfDatabaseEntry+ ".5";
    public static final String sequence = ospfDatabaseEntry+ ".6";
    public static final String ckSum = ospfDatabaseEntry+ ".7";
    public static final String linkCount = ospfDatabaseEntry+ ".8";
    /**
     * Last column of the database entry (.9). Walking ospfDatabaseEntry returns these columns in
     * arc order, with row indexes appended after each column arc.
     */
    public static final String route = ospfDatabaseEntry+ ".9";



}
