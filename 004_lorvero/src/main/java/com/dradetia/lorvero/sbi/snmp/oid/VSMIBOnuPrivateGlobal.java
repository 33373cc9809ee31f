/*
 * Defines the SNMP object identifiers that address private per-ONU settings and status, as dotted
 * strings made by appending sub-identifiers to the shared prefix priOid. Two branches hang off
 * that prefix. The configuration branch (.1) has nodes whose variables are mostly a PON index, an
 * ONU index, the attribute values and a trailing action sub-id. The information branch (.2) has
 * tables whose entry (.1) carries the same attributes as numbered columns. Every constant is built
 * from a parent declared above it, so the order of declarations is required for the class to
 * compile.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * 文件描述：private ONU 的全局配置和全局信息 OID
 */
public class VSMIBOnuPrivateGlobal {

	/**
	 * priOid: private ONU MIB Variable OID
	 */
	public static String priOid = ".1.3.6.1.4.1.37950.1.1.5.12.3";

	/*----------------------------------------------------------------------------------*/
	/************************** private ONU MIB Variable **************************/
	/* private Global Configuration */
	public static String onuPriGlobalCfg = priOid + ".1";
	/**
	 * Each of sub-ids .1 to .21 under onuPriGlobalCfg names one configuration node, and the
	 * attribute constants further down append their own sub-id to these; for example
	 * onuPriIgmpAdmin is priOid + ".1" + ".1". Java rejects a static initializer that reads a
	 * field by simple name before that field's declaration, so a parent must stay above its
	 * children. Because priOid and these node fields are not final, nothing derived from them is a
	 * compile-time constant: each value is computed once at class initialization and cannot be
	 * used as a switch case label.
	 */
	public static String onuPriIgmpAdmin = onuPriGlobalCfg + ".1";
	/**
	 * A node field that is later reassigned changes alone; final constants already derived from it
	 * keep the prefix it had during class initialization.
	 */
	public static String onuPriCatvEnable = onuPriGlobalCfg + ".2";
	public static String onuPriCtcoamSkip = onuPriGlobalCfg + ".3";
	public static String onuPriWifiSwitch = onuPriGlobalCfg + ".4";
	public static String onuPriWifiSsid = onuPriGlobalCfg + ".5";
	public static String onuPriWanConn = onuPriGlobalCfg + ".6";
	public static String onuPriPortIsolate = onuPriGlobalCfg + ".7";
	/**
	 * Sub-ids .8 to .10 are command nodes with no table in the information branch. For this reason
	 * the information sub-ids run three lower from the VoIP timer node onward: onuPriVoipTimer
	 * (.11) pairs with priVoipTimerTable (.8), and onuPriDhcpServer (.12) pairs with
	 * priDhcpServerTable (.9).
	 */
	public static String onuPriFactoryReset = onuPriGlobalCfg + ".8";
	public static String onuPriMacClean = onuPriGlobalCfg + ".9";
	public static String onuPriSaveConfig = onuPriGlobalCfg + ".10";
	/**
	 * The offset of three between configuration and information sub-ids holds from here through
	 * onuPriSipParam (.17 against .14).
	 */
	public static String onuPriVoipTimer = onuPriGlobalCfg + ".11";
	public static String onuPriDhcpServer = onuPriGlobalCfg + ".12";
	public static String onuPriDhcpOption82 = onuPriGlobalCfg + ".13";
	public static String onuPriPPPoE = onuPriGlobalCfg + ".14";
	public static String onuPriDhcpV6 = onuPriGlobalCfg + ".15";
	public static String onuPriVoipParam = onuPriGlobalCfg + ".16";
	public static String onuPriSipParam = onuPriGlobalCfg + ".17";
	/**
	 * onuPriSecurity groups the user name, firewall, ACL and ACL commit sub-nodes declared further
	 * down, and it maps to three information tables (.15 to .17). After it the gap narrows from
	 * three to one: .19 pairs with .18, .20 with .19 and .21 with .20.
	 */
	public static String onuPriSecurity = onuPriGlobalCfg + ".18";
	public static String onuPriDhcpv6Server = onuPriGlobalCfg + ".19";
	/**
	 * onuPriWifiSwitch1 (.20) is a second Wi-Fi node beside onuPriWifiSwitch (.4). Its attribute
	 * constants near the end of the class use the same sub-ids .1 to .8, so the two sets differ
	 * only in this node number.
	 */
	public static String onuPriWifiSwitch1 = onuPriGlobalCfg + ".20";

	/**
	 * onuPriWanConnV6 has its add, delete, configure and commit children at .1, .2, .3 and .4, the
	 * same layout as onuPriWanConn. Only the .3 child gets its own field (priV6WanConnCfg); the
	 * others are appended below as two-level suffixes.
	 */
	public static String onuPriWanConnV6 = onuPriGlobalCfg + ".21";

	/* private Global Information */
	public static String onuPriGlobalInfo = priOid + ".2";

	/**
	 * Each information table puts its entry at .1 and its columns one level further down. Column n
	 * of priIgmpAdminTable is therefore priIgmpAdminTable + ".1." + n. Some groups below spell
	 * this inline as ".1.n", others through an explicit Entry field; both give strings of the same
	 * shape.
	 */
	public static String priIgmpAdminTable = onuPriGlobalInfo + ".1";
	public static String priCatvStatusTable = onuPriGlobalInfo + ".2";
	public static String priCtcoamSkipTable = onuPriGlobalInfo + ".3";
	/**
	 * priWifiSwichTable (.4) and priWifiSwitchTable (.19) differ by one letter but address
	 * different tables. Their column constants further down have near-identical names too, so
	 * check which root a constant is built on.
	 */
	public static String priWifiSwichTable = onuPriGlobalInfo + ".4";
	public static String priWifiSsidTable = onuPriGlobalInfo + ".5";
	public static String priWanConnTable = onuPriGlobalInfo + ".6";
	public static String priPortIsolateTable = onuPriGlobalInfo + ".7";
	public static String priVoipTimerTable = onuPriGlobalInfo + ".8";
	public static String priDhcpServerTable = onuPriGlobalInfo + ".9";
	public static String priDhcpOption82Table = onuPriGlobalInfo + ".10";
	public static String priPPPoETable = onuPriGlobalInfo + ".11";
	public static String priDhcpV6Table = onuPriGlobalInfo + ".12";
	public static String priVoipParamTable = onuPriGlobalInfo + ".13";
	public static String priSipParamTable = onuPriGlobalInfo + ".14";
	/**
	 * priUsernameTable, priFirewallTable and priAclTable (.15 to .17) all correspond to the single
	 * configuration node onuPriSecurity (.18).
	 */
	public static String priUsernameTable = onuPriGlobalInfo + ".15";
	public static String priFirewallTable = onuPriGlobalInfo + ".16";
	public static String priAclTable = onuPriGlobalInfo + ".17";
	public static String priDhcpv6ServerTable = onuPriGlobalInfo + ".18";
	/**
	 * This is the table paired with onuPriWifiSwitch1 (.20), not with onuPriWifiSwitch; see
	 * priWifiSwichTable above for the other one.
	 */
	public static String priWifiSwitchTable = onuPriGlobalInfo + ".19";
	public static String priWanConnV6Table = onuPriGlobalInfo + ".20";

	/*----------------------------------------------------------------------------------*/
	/*************************** private ONU MIB Variable ***************************/
	public static final String onuPriVoipPon = onuPriVoipTimer + ".1";
	/**
	 * Sub-ids .1 to .7 of the VoIP timer node match columns .1 to .7 of priVoipTimerEntry one for
	 * one, so each attribute has the same trailing number on both sides. For example,
	 * onuPriVoipOnu is priOid + .1.11.2 and PriVoipOnu is priOid + .2.8.1.2.
	 */
	public static final String onuPriVoipOnu = onuPriVoipTimer + ".2";
	public static final String onuPriVoipWaitTime = onuPriVoipTimer + ".3";
	public static final String onuPriVoipStartTimer = onuPriVoipTimer + ".4";
	public static final String onuPriVoipLongTimer = onuPriVoipTimer + ".5";
	public static final String onuPriVoipShortTimer = onuPriVoipTimer + ".6";
	public static final String onuPriVoipDigitmapNotify = onuPriVoipTimer
			+ ".7";
	/**
	 * The action takes the sub-id one past the last attribute, here .8, and has no column in the
	 * timer table.
	 */
	public static final String onuPriVoipAction = onuPriVoipTimer + ".8";

	/**
	 * Configuration sub-ids .1 to .13 match columns .1 to .13 of priDhcpServerEntry. .14 is the
	 * action, which has no column.
	 */
	public static final String onuPriDhcpServerPon = onuPriDhcpServer + ".1";
	public static final String onuPriDhcpServerOnu = onuPriDhcpServer + ".2";
	public static final String onuPriDhcpLanIp = onuPriDhcpServer + ".3";
	public static final String onuPriDhcpLanMask = onuPriDhcpServer + ".4";
	public static final String onuPriDhcpEnable = onuPriDhcpServer + ".5";
	public static final String onuPriDhcpLease = onuPriDhcpServer + ".6";
	public static final String onuPriDhcpBeginIp = onuPriDhcpServer + ".7";
	public static final String onuPriDhcpEndIp = onuPriDhcpServer + ".8";
	public static final String onuPriDhcpPoolType = onuPriDhcpServer + ".9";
	public static final String onuPriDhcpMasterDns = onuPriDhcpServer + ".10";
	public static final String onuPriDhcpSlaveDns = onuPriDhcpServer + ".11";
	public static final String onuPriDhcpGateway = onuPriDhcpServer + ".12";
	public static final String onuPriDhcpRelayIp = onuPriDhcpServer + ".13";

	/**
	 * onuPriDhcpAction resolves to priOid + .1.12.14.
	 */
	public static final String onuPriDhcpAction = onuPriDhcpServer + ".14";

	/**
	 * The column fields after this entry begin with a capital P and otherwise match the
	 * configuration fields above, which begin with onuPri. PriDhcpLanIp resolves to priOid +
	 * .2.9.1.3, while onuPriDhcpLanIp resolves to priOid + .1.12.3, so the two sets are easy to
	 * swap by mistake.
	 */
	public static final String priDhcpServerEntry = priDhcpServerTable + ".1";
	public static final String PriDhcpServerPon = priDhcpServerEntry + ".1";
	public static final String PriDhcpServerOnu = priDhcpServerEntry + ".2";
	public static final String PriDhcpLanIp = priDhcpServerEntry + ".3";
	public static final String PriDhcpLanMask = priDhcpServerEntry + ".4";
	public static final String PriDhcpEnable = priDhcpServerEntry + ".5";
	public static final String PriDhcpLease = priDhcpServerEntry + ".6";
	public static final String PriDhcpBeginIp = priDhcpServerEntry + ".7";
	public static final String PriDhcpEndIp = priDhcpServerEntry + ".8";
	public static final String PriDhcpPoolType = priDhcpServerEntry + ".9";
	public static final String PriDhcpMasterDns = priDhcpServerEntry + ".10";
	public static final String PriDhcpSlaveDns = priDhcpServerEntry + ".11";
	public static final String PriDhcpGateway = priDhcpServerEntry + ".12";
	/**
	 * PriDhcpRelayIp (.13) is the last column; the table ends before the action sub-id that the
	 * configuration node has.
	 */
	public static final String PriDhcpRelayIp = priDhcpServerEntry + ".13";


	/**
	 * priVoipTimerEntry resolves to priOid + .2.8.1, and its seven columns stop where the
	 * configuration node puts its action.
	 */
	public static final String priVoipTimerEntry = priVoipTimerTable + ".1";
	public static final String PriVoipPon = priVoipTimerEntry + ".1";
	public static final String PriVoipOnu = priVoipTimerEntry + ".2";
	public static final String PriVoipWaitTime = priVoipTimerEntry + ".3";
	public static final String PriVoipStartTimer = priVoipTimerEntry + ".4";
	public static final String PriVoipLongTimer = priVoipTimerEntry + ".5";
	public static final String PriVoipShortTimer = priVoipTimerEntry + ".6";
	public static final String PriVoipDigitmapNotify = priVoipTimerEntry + ".7";


	/**
	 * The IGMP, CATV and CTC OAM skip nodes share one layout: .1 is the PON index, .2 the ONU
	 * index, .3 the enable value and .4 the action. Their status tables further down repeat .1 to
	 * .3 as columns .1.1 to .1.3.
	 */
	public static final String priigmpPon = onuPriIgmpAdmin + ".1";
	public static final String priigmpONU = onuPriIgmpAdmin + ".2";
	public static final String priigmpEnable = onuPriIgmpAdmin + ".3";

	/**
	 * priigmpAction resolves to priOid + .1.1.4.
	 */
	public static final String priigmpAction = onuPriIgmpAdmin + ".4";

	public static final String pricatvPon = onuPriCatvEnable + ".1";
	public static final String pricatvONU = onuPriCatvEnable + ".2";
	public static final String pricatvEnable = onuPriCatvEnable + ".3";

	/**
	 * pricatvAction resolves to priOid + .1.2.4, following the same layout as the IGMP node.
	 */
	public static final String pricatvAction = onuPriCatvEnable + ".4";

	public static final String prictcoamPon = onuPriCtcoamSkip + ".1";
	public static final String prictcoamONU = onuPriCtcoamSkip + ".2";
	public static final String prictcoamEnable = onuPriCtcoamSkip + ".3";

	/**
	 * prictcoamAction resolves to priOid + .1.3.4.
	 */
	public static final String prictcoamAction = onuPriCtcoamSkip + ".4";

	/**
	 * The Wi-Fi node takes PON and ONU at .1 and .2, radio settings at .3 to .7 and the action at
	 * .8. Columns .1.1 to .1.7 of priWifiSwichTable carry the same attributes in the same order.
	 */
	public static final String priWifiSwitchPon = onuPriWifiSwitch + ".1";
	public static final String priWifiSwitchOnu = onuPriWifiSwitch + ".2";
	public static final String priWifiApModule = onuPriWifiSwitch + ".3";
	public static final String priWifiContry = onuPriWifiSwitch + ".4";
	public static final String priWifiChannel = onuPriWifiSwitch + ".5";
	public static final String priWifiStandard = onuPriWifiSwitch + ".6";
	public static final String priWifiPower = onuPriWifiSwitch + ".7";

	/**
	 * priWifiSwitchAction resolves to priOid + .1.4.8.
	 */
	public static final String priWifiSwitchAction = onuPriWifiSwitch + ".8";

	/**
	 * 无线局域网SSID配置参数
	 */
	public static final String priSsidPon = onuPriWifiSsid + ".1";
	/**
	 * proSsidOnu sits at sub-id .2, the position the other nodes give their Onu field. Sub-ids .1
	 * to .21 of the SSID node match columns .1.1 to .1.21 of priWifiSsidTable, and .22 is the
	 * action.
	 */
	public static final String proSsidOnu = onuPriWifiSsid + ".2";
	public static final String priSsidId = onuPriWifiSsid + ".3";
	public static final String priSsidName = onuPriWifiSsid + ".4";
	public static final String priSsidEnable = onuPriWifiSsid + ".5";
	public static final String priSsidHide = onuPriWifiSsid + ".6";
	public static final String priSsidAuthMode = onuPriWifiSsid + ".7";
	public static final String priSsidEncrypTpye = onuPriWifiSsid + ".8";
	public static final String priSsidPresharedKey = onuPriWifiSsid + ".9";
	public static final String priSsidPrekeyInterval = onuPriWifiSsid + ".10";
	/**
	 * The RADIUS server address takes three sub-ids: address type (.11), address (.12) and prefix
	 * length (.13). The port (.14) and key (.15) follow.
	 */
	public static final String priSsidRadiusSeripType = onuPriWifiSsid + ".11";
	public static final String priSsidRadiusSerip = onuPriWifiSsid + ".12";
	public static final String priSsidRadiusServipPrefixLen = onuPriWifiSsid
			+ ".13";
	public static final String priSsidRadiusPort = onuPriWifiSsid + ".14";
	public static final String priSsidRadiusKey = onuPriWifiSsid + ".15";
	public static final String priSsidWepEncrytionLevel = onuPriWifiSsid + ".16";
	/**
	 * The WEP key index (.17) comes directly before the four WEP key slots at consecutive sub-ids
	 * .18 to .21.
	 */
	public static final String priSsidWepKeyIndex = onuPriWifiSsid + ".17";
	public static final String priSsidWepKey1 = onuPriWifiSsid + ".18";
	public static final String priSsidWepKey2 = onuPriWifiSsid + ".19";
	public static final String priSsidWepKey3 = onuPriWifiSsid + ".20";
	public static final String priSsidWepKey4 = onuPriWifiSsid + ".21";

	/**
	 * priSsidAction resolves to priOid + .1.5.22.
	 */
	public static final String priSsidAction = onuPriWifiSsid + ".22";

	/**
	 * 新建WAN连接
	 */
	public static final String priWanConnAdd = onuPriWanConn + ".1"; 
	/**
	 * Adding a connection (.6.1) takes a connection type but no index. Deleting (.6.2) and
	 * configuring (.6.3) each select a connection by an index at sub-id .3, the same number that
	 * priWanConnIndex has as a column in the WAN connection table.
	 */
	public static final String priWanAddPon = priWanConnAdd + ".1";
	public static final String priWanAddOnu = priWanConnAdd + ".2";
	public static final String priConnType = priWanConnAdd + ".3"; 
	/**
	 * priConnAddAction resolves to priOid + .1.6.1.4.
	 */
	public static final String priConnAddAction = priWanConnAdd + ".4";

	/**
	 * 连接删除
	 */
	public static final String priWanConnDelete = onuPriWanConn + ".2";
	public static final String priWanDeletePon = priWanConnDelete + ".1";
	public static final String priWanDeleteOnu = priWanConnDelete + ".2";
	/**
	 * priConnIndexD is the delete-side index and resolves to priOid + .1.6.2.3.
	 */
	public static final String priConnIndexD = priWanConnDelete + ".3";
	public static final String priConnDeleteAction = priWanConnDelete + ".4";

	/**
	 * 连接配置
	 */
	public static final String priWanConnCfg = onuPriWanConn + ".3";
	/**
	 * Sub-ids .1 to .30 of the WAN configuration node match columns .1.1 to .1.30 of
	 * priWanConnTable one for one. For example, priConnVlanId (.8) and priWanConnVlanId (.1.8)
	 * name the same attribute.
	 */
	public static final String priConnPon = priWanConnCfg + ".1";
	public static final String priConnOnu = priWanConnCfg + ".2";
	public static final String priConnIndex = priWanConnCfg + ".3";
	public static final String priConnBindLan = priWanConnCfg + ".4";
	public static final String priConnBindSsid = priWanConnCfg + ".5";
	/**
	 * priWanMode (.6) and priConnModeCfg (.11) are separate attributes at separate sub-ids, as are
	 * priConnType in the add node and priConnTypeCfg (.7) here.
	 */
	public static final String priWanMode = priWanConnCfg + ".6";
	public static final String priConnTypeCfg = priWanConnCfg + ".7";
	public static final String priConnVlanId = priWanConnCfg + ".8"; 
	public static final String priConnCos = priWanConnCfg + ".9"; 
	public static final String priConnNatEnable = priWanConnCfg + ".10";
	public static final String priConnModeCfg = priWanConnCfg + ".11";
	public static final String priConnIpAddress = priWanConnCfg + ".12"; // IP地址
	public static final String priConnIpMask = priWanConnCfg + ".13"; // 子网掩码
	public static final String priConnGateway = priWanConnCfg + ".14"; // 缺省网关
	public static final String priConnMasterDns = priWanConnCfg + ".15"; // DNS服务器IP地址(主)
	public static final String priConnSlaveDns = priWanConnCfg + ".16"; // DNS服务器IP地址(备)
	public static final String priConnPppoeProxy = priWanConnCfg + ".17"; // PPPoE代理
	public static final String priConnPppoeUsername = priWanConnCfg + ".18"; // PPPoE用户名
	public static final String priConnPppoePassword = priWanConnCfg + ".19"; // PPPoE密码

	/**
	 * PPPoE settings run from .17 to .21, so the proxy, user name, password, service name and mode
	 * are contiguous.
	 */
	public static final String priConnPppoeSerName = priWanConnCfg + ".20";
	public static final String priConnPppoeMode = priWanConnCfg + ".21";
	public static final String priConnQosEnable = priWanConnCfg + ".22"; 
	public static final String priConnVlanMode = priWanConnCfg + ".23"; 
	public static final String priConnTranslationEnable = priWanConnCfg
			+ ".24"; 

	/**
	 * VLAN translation (.24 to .26) and QinQ with its service VLAN (.27 to .30) close the
	 * attribute range before the action.
	 */
	public static final String priConnTranslationVlan = priWanConnCfg + ".25";
	public static final String priConnTranslationCos = priWanConnCfg + ".26";
	public static final String priConnQinqEnable = priWanConnCfg + ".27";
	public static final String priConnQinqTpid = priWanConnCfg + ".28";
	public static final String priConnWanSvlan = priWanConnCfg + ".29";
	public static final String priConnSvlanCos = priWanConnCfg + ".30";

	/**
	 * priConnCfgAction is .31, so priConnRouteMtu, declared next, sits after the action at .32. In
	 * the table, columns .1.31 and .1.32 hold the connection name and status, and the MTU is
	 * column .1.34, so this attribute does not share its number across the two sides.
	 */
	public static final String priConnCfgAction = priWanConnCfg + ".31";

	/**
	 * 路由器WAN连接最大传输单元
	 */
	public static final String priConnRouteMtu = priWanConnCfg + ".32"; // 路由器WAN连接最大传输单元

	/**
	 * 启用或取消WAN连接配置
	 */
	public static final String priWanConnCommit = onuPriWanConn + ".4";
	/**
	 * The commit node (.6.4) carries PON, ONU and the action at .3. Unlike delete and configure,
	 * it has no connection index.
	 */
	public static final String priConnCommitPon = priWanConnCommit + ".1";
	public static final String priConnCommitOnu = priWanConnCommit + ".2";
	public static final String priConnCommitAction = priWanConnCommit + ".3";

	/**
	 * 端口隔离配置
	 */
	public static final String priPortIsolatePon = onuPriPortIsolate + ".1";
	/**
	 * Port isolation uses .1 for PON, .2 for ONU, .3 for the isolation value and .4 for the
	 * action. priPortIsolateTable repeats .1 to .3 as columns .1.1 to .1.3.
	 */
	public static final String priPortIsolateOnu = onuPriPortIsolate + ".2";
	public static final String priPortIsolate = onuPriPortIsolate + ".3";

	public static final String priPortIsolateAction = onuPriPortIsolate + ".4";

	/**
	 * The factory reset, MAC clean and save config nodes take PON and ONU at .1 and .2 and stop at
	 * a third sub-id. They have no separate action variable and no information table.
	 */
	public static final String priFactoryResetPon = onuPriFactoryReset + ".1";
	public static final String priFactoryResetOnu = onuPriFactoryReset + ".2";

	public static final String priFactoryReset = onuPriFactoryReset + ".3";

	public static final String priMacCleanPon = onuPriMacClean + ".1";
	public static final String priMacCleanOnu = onuPriMacClean + ".2";

	/**
	 * priMacClean resolves to priOid + .1.9.3.
	 */
	public static final String priMacClean = onuPriMacClean + ".3";

	public static final String priSaveConfigPon = onuPriSaveConfig + ".1";
	public static final String priSaveConfigOnu = onuPriSaveConfig + ".2";

	/**
	 * priSaveConfig resolves to priOid + .1.10.3.
	 */
	public static final String priSaveConfig = onuPriSaveConfig + ".3";

	/**
	 * 组播功能
	 */
	public static final String priigmpPonS = priIgmpAdminTable + ".1.1";
	/**
	 * The status tables build their columns as table + ".1.n" directly instead of through an entry
	 * field. priigmpEnableS resolves to priOid + .2.1.1.3, which matches priigmpEnable at priOid +
	 * .1.1.3.
	 */
	public static final String priigmpONUS = priIgmpAdminTable + ".1.2";
	public static final String priigmpEnableS = priIgmpAdminTable + ".1.3";

	/**
	 * CATV 状态信息
	 */
	public static final String pricatvPonS = priCatvStatusTable + ".1.1";
	/**
	 * pricatvEnableS resolves to priOid + .2.2.1.3.
	 */
	public static final String pricatvONUS = priCatvStatusTable + ".1.2";
	public static final String pricatvEnableS = priCatvStatusTable + ".1.3";

	/**
	 * CTC OAM skip 状态信息
	 */
	public static final String prictcoamPonS = priCtcoamSkipTable + ".1.1";
	/**
	 * prictcoamEnableS resolves to priOid + .2.3.1.3.
	 */
	public static final String prictcoamONUS = priCtcoamSkipTable + ".1.2";
	public static final String prictcoamEnableS = priCtcoamSkipTable + ".1.3";

	/**
	 * Wi-Fi天线的配置信息
	 */
	public static final String priWifiSwichPonS = priWifiSwichTable + ".1.1";
	/**
	 * These are columns of priWifiSwichTable (.2.4). priWifiSwichCountry and priWifiSwitchPower
	 * lack the S suffix of their neighbours. priWifiSwitchPower is built on this table, not on
	 * priWifiSwitchTable, whose power column is priWifiSwitchPower1.
	 */
	public static final String priWifiSwichOnuS = priWifiSwichTable + ".1.2";
	public static final String priWifiSwichAPModuleS = priWifiSwichTable
			+ ".1.3";
	public static final String priWifiSwichCountry = priWifiSwichTable + ".1.4";
	public static final String priWifiSwichChannelS = priWifiSwichTable
			+ ".1.5";
	public static final String priWifiSwichStandardS = priWifiSwichTable
			+ ".1.6";
	public static final String priWifiSwitchPower = priWifiSwichTable + ".1.7";

	/**
	 * ONU的WIFI局域网SSID参数
	 */
	public static final String priWifiSsidPonS = priWifiSsidTable + ".1.1";
	/**
	 * Columns .1.1 to .1.21 line up with the SSID configuration sub-ids .1 to .21; for example,
	 * priWifiSsidNameS (.1.4) matches priSsidName (.4).
	 */
	public static final String priWifiSsidOnu = priWifiSsidTable + ".1.2";
	public static final String priWifiSsidIdS = priWifiSsidTable + ".1.3";
	public static final String priWifiSsidNameS = priWifiSsidTable + ".1.4";
	public static final String priWifiSsidEnableS = priWifiSsidTable + ".1.5";
	public static final String priWifiSsidHideS = priWifiSsidTable + ".1.6";
	public static final String priWifiSsidAuthMode = priWifiSsidTable + ".1.7";
	public static final String priWifiSsidEncryTpeS = priWifiSsidTable + ".1.8";
	public static final String priSsidPreshareKeyS = priWifiSsidTable + ".1.9";
	public static final String priSsidWpaRekeyIntervalS = priWifiSsidTable
			+ ".1.10";
	public static final String priSsidRadiusServIpTypeS = priWifiSsidTable
			+ ".1.11";
	public static final String priSsidRadiusServIp = priWifiSsidTable + ".1.12";
	public static final String priSsidRadiusServIpPrefixLenS = priWifiSsidTable
			+ ".1.13";
	public static final String priSsidRadiusPortS = priWifiSsidTable + ".1.14";
	public static final String priSsidRadiusKeyS = priWifiSsidTable + ".1.15";
	public static final String priSsidWepEncryptionLevelS = priWifiSsidTable
			+ ".1.16";
	public static final String priSsidWepKeyIndexS = priWifiSsidTable + ".1.17";
	public static final String priSsidWepKey1S = priWifiSsidTable + ".1.18";
	public static final String priSsidWepKey2S = priWifiSsidTable + ".1.19";
	public static final String priSsidWepKey3S = priWifiSsidTable + ".1.20";
	public static final String priSsidWepKey4S = priWifiSsidTable + ".1.21";

	/**
	 * WAN连接表
	 */
	public static final String priWanConnPon = priWanConnTable + ".1.1";
	/**
	 * Columns .1.1 to .1.30 mirror the WAN configuration sub-ids .1 to .30. priWanConnIndex (.1.3)
	 * is the value that delete and configure expect at their own sub-id .3.
	 */
	public static final String priWanConnOnu = priWanConnTable + ".1.2";
	public static final String priWanConnIndex = priWanConnTable + ".1.3";
	public static final String priWanConnBindLan = priWanConnTable + ".1.4";
	public static final String priWanConnBindSsid = priWanConnTable + ".1.5";
	public static final String priWanModeS = priWanConnTable + ".1.6";
	public static final String priWanConnTypeCfg = priWanConnTable + ".1.7";
	public static final String priWanConnVlanId = priWanConnTable + ".1.8";
	public static final String priWanConnCos = priWanConnTable + ".1.9";
	public static final String priWanConnNatEnable = priWanConnTable + ".1.10";
	public static final String priWanConnModeCfg = priWanConnTable + ".1.11";
	public static final String priWanConnIpAddress = priWanConnTable + ".1.12";
	public static final String priWanConnIpMask = priWanConnTable + ".1.13";
	public static final String priWanConnGateway = priWanConnTable + ".1.14";
	public static final String priWanConnMasterDns = priWanConnTable + ".1.15";
	public static final String priWanConnSlaveDns = priWanConnTable + ".1.16";

	public static final String priWanConnPppoeProxy = priWanConnTable + ".1.17";

	public static final String priWanConnPppoeUsername = priWanConnTable
			+ ".1.18";
	public static final String priWanConnPppoePassword = priWanConnTable
			+ ".1.19";
	public static final String priWanConnPppoeSerName = priWanConnTable + ".1.20";
	public static final String priWanConnPppoeMode = priWanConnTable + ".1.21";
	public static final String priWanConnQosEnable = priWanConnTable + ".1.22";
	public static final String priWanConnVlanMode = priWanConnTable + ".1.23";
	public static final String priWanConnTranslationEnable = priWanConnTable
			+ ".1.24";

	public static final String priWanConnTranslationVlan = priWanConnTable
			+ ".1.25";
	public static final String priWanConnTranslationCos = priWanConnTable
			+ ".1.26";
	public static final String priWanConnQinqEnable = priWanConnTable + ".1.27";
	public static final String priWanConnQinqTpid = priWanConnTable + ".1.28";
	public static final String priWanConnWanSvlan = priWanConnTable + ".1.29";
	public static final String priWanConnSvlanCos = priWanConnTable + ".1.30";
	/**
	 * The connection name (.1.31) and status (.1.32) have no configuration counterpart; on the
	 * configuration node, sub-id .31 is the action instead.
	 */
	public static final String priWanConnName = priWanConnTable + ".1.31";
	public static final String priWanConnStatus = priWanConnTable + ".1.32";

	/**
	 * WAN连接路由器最大传输单元
	 */
	public static final String priWanConnRouteMtuS = priWanConnTable + ".1.34";

	/**
	 * 端口隔离表
	 */
	public static final String priPortIsolatePonS = priPortIsolateTable
			+ ".1.1";
	/**
	 * priPortIsolateS (.1.3) matches priPortIsolate (.3) on the configuration node.
	 */
	public static final String priPortIsolateOnuS = priPortIsolateTable
			+ ".1.2";
	public static final String priPortIsolateS = priPortIsolateTable + ".1.3";

	/**
	 * 用户安全参数PON ID
	 */
	public static final String priPonID = onuPriSecurity + ".1";

	/**
	 * 用户安全参数ONU ID
	 */
	public static final String priOnuID = onuPriSecurity + ".2";

	/**
	 * 用户安全参数用户名配置
	 */
	public static final String onuPriUsername = onuPriSecurity + ".3";

	/**
	 * The user name sub-node takes no PON or ONU index of its own; the only PON and ONU fields in
	 * the security subtree are priPonID and priOnuID at .18.1 and .18.2. In the table, the same
	 * attributes sit two columns higher, after PON and ONU: priAdminName (.2) matches
	 * priUsernameAdminName (.4).
	 */
	public static final String priAdminCtl = onuPriUsername + ".1";
	public static final String priAdminName = onuPriUsername + ".2";
	public static final String priAdminPwd = onuPriUsername + ".3";
	public static final String priUserCtl = onuPriUsername + ".4";
	public static final String priUserName = onuPriUsername + ".5";
	public static final String priUserPwd = onuPriUsername + ".6";

	/**
	 * priUsernameAction resolves to priOid + .1.18.3.7.
	 */
	public static final String priUsernameAction = onuPriUsername + ".7";

	/**
	 * The firewall sub-node has one attribute, priFirewall at priOid + .1.18.4.1, which
	 * corresponds to column .3 of priFirewallEntry (priFirewallLevel).
	 */
	public static final String onuPriFirewall = onuPriSecurity + ".4";
	public static final String priFirewall = onuPriFirewall + ".1";

	public static final String onuPriAcl = onuPriSecurity + ".5";
	/**
	 * ACL sub-ids .1 to .9 map to table columns .3 to .11, two higher because of the PON and ONU
	 * columns. priAclIPv6Pfx (.10) has no column in the ACL table, and priAclPortID (.11) matches
	 * priAclPort at column .12.
	 */
	public static final String priAclProtocol = onuPriAcl + ".1";
	public static final String priAclCtl = onuPriAcl + ".2";
	public static final String priAclLanCtl = onuPriAcl + ".3";
	public static final String priAclWanCtl = onuPriAcl + ".4";
	public static final String priAclIPv4Ctl = onuPriAcl + ".5";
	public static final String priAclIPv4Addr = onuPriAcl + ".6";
	public static final String priAclIPv4Mask = onuPriAcl + ".7";
	public static final String priAclIPv6Ctl = onuPriAcl + ".8";
	public static final String priAclIPv6Addr = onuPriAcl + ".9";
	public static final String priAclIPv6Pfx = onuPriAcl + ".10";
	public static final String priAclPortID = onuPriAcl + ".11";

	/**
	 * priAclAction (.12) is the action inside the ACL node; committing the ACL uses the separate
	 * node onuPriAclCommit.
	 */
	public static final String priAclAction = onuPriAcl + ".12";

	public static final String onuPriAclCommit = onuPriSecurity + ".6";
	/**
	 * priAclCommit resolves to priOid + .1.18.6.1.
	 */
	public static final String priAclCommit = onuPriAclCommit + ".1";

	/**
	 * 路由器管理用户名设置表
	 */
	public static final String priUsernameEntry = priUsernameTable + ".1";
	/**
	 * usernamePon and usernameOnu occupy columns .1 and .2, which shifts every user name attribute
	 * two places past its configuration sub-id.
	 */
	public static final String usernamePon = priUsernameEntry + ".1";
	public static final String usernameOnu = priUsernameEntry + ".2";
	public static final String priUsernameAdminCtl = priUsernameEntry + ".3";
	public static final String priUsernameAdminName = priUsernameEntry + ".4";
	public static final String priUsernameAdminPwd = priUsernameEntry + ".5";
	public static final String priUsernameUserCtl = priUsernameEntry + ".6";
	public static final String priUsernameUserName = priUsernameEntry + ".7";
	public static final String priUsernameUserPwd = priUsernameEntry + ".8";

	/**
	 * 路由器防火墙安全级别设置
	 */
	// 路由器防火墙安全级别设置
	public static final String priFirewallEntry = priFirewallTable + ".1";
	// 路由器防火墙安全级别设置 PON Index
	public static final String priFirewallPon = priFirewallEntry + ".1";
	// 路由器防火墙安全级别设置 ONU Index
	public static final String priFirewallOnu = priFirewallEntry + ".2";
	// 路由器防火墙安全级别设置 防火墙安全级别
	public static final String priFirewallLevel = priFirewallEntry + ".3";

	/**
	 * 路由器流量控制名单表
	 */
	public static final String priAclEntry = priAclTable + ".1";
	/**
	 * priAclProtocolType (.3) through priAclIPv6Address (.11) follow the ACL configuration order
	 * offset by two; see the ACL configuration fields above for the one gap.
	 */
	public static final String priAclPon = priAclEntry + ".1";
	public static final String priAclOnu = priAclEntry + ".2";
	public static final String priAclProtocolType = priAclEntry + ".3";
	public static final String priAclControl = priAclEntry + ".4";
	public static final String priAclLanControl = priAclEntry + ".5";
	public static final String priAclWanControl = priAclEntry + ".6";
	public static final String priAclIpv4Control = priAclEntry + ".7";
	public static final String priAclIPv4Address = priAclEntry + ".8";
	public static final String priAclIPv4MaskAddr = priAclEntry + ".9";
	public static final String priAclIpv6Control = priAclEntry + ".10";
	public static final String priAclIPv6Address = priAclEntry + ".11";
	public static final String priAclPort = priAclEntry + ".12";

	/**
	 * IPv6网络连接配置信息
	 */
	public static final String priV6ConnPonS = priWanConnV6Table + ".1.1";
	/**
	 * Columns .1.1 to .1.46 match sub-ids .1 to .46 of priV6WanConnCfg one for one, so
	 * priV6ConnVlanIdS (.1.8) and priV6ConnVlanId (.8) name the same attribute. Past that range
	 * the two sides diverge: on the configuration node .47 is the action, while in the table .1.47
	 * is the name, .1.48 the status and .1.49 the MAC address.
	 */
	public static final String priV6ConnOnuS = priWanConnV6Table + ".1.2";
	public static final String priV6ConnIndexS = priWanConnV6Table + ".1.3";
	public static final String priV6ConnBindLanS = priWanConnV6Table + ".1.4";
	public static final String priV6ConnBindSsidS = priWanConnV6Table + ".1.5";
	public static final String priV6WanModeS = priWanConnV6Table + ".1.6";
	public static final String priV6ConnTypeS = priWanConnV6Table + ".1.7";
	public static final String priV6ConnVlanIdS = priWanConnV6Table + ".1.8";
	public static final String priV6ConnVlanCosS = priWanConnV6Table + ".1.9";
	/**
	 * priV6ConnIpProtocolS (.1.10) comes before the groups of IPv4-only, IPv6-only and PPPoE
	 * columns that follow.
	 */
	public static final String priV6ConnIpProtocolS = priWanConnV6Table
			+ ".1.10";

	// IPv4、IPv6协议包括PPPoE模式
	public static final String priV6wanConnModeS = priWanConnV6Table + ".1.11";

	/**
	 * IPv6网络连接配置信息 IPv4协议包括除了PPPoE的其他模式
	 */
	// 连接的IP地址
	public static final String priV6ConnIpAddressIpv4S = priWanConnV6Table
			+ ".1.12";
	/**
	 * IPv4 addressing fills columns .1.12 to .1.17, with the NAT flag at .1.18 closing the IPv4
	 * group.
	 */
	public static final String priV6ConnIpNetMaskIpv4S = priWanConnV6Table
			+ ".1.13";
	public static final String priV6ConnGatewayIpv4S = priWanConnV6Table
			+ ".1.14";
	public static final String priV6ConnDnsEnableIpv4S = priWanConnV6Table
			+ ".1.15";
	public static final String priV6ConnMasterDnsIpv4S = priWanConnV6Table
			+ ".1.16";
	public static final String priV6ConnSlaveDnsIpv4S = priWanConnV6Table
			+ ".1.17";
	// 是否开启NAT
	public static final String priV6ConnNatEnableS = priWanConnV6Table + ".1.18";

	/**
	 * IPv6网络连接配置信息 IPv6协议包括除了PPPoE的其他模式
	 */
	public static final String priV6ConnAddressIpv6S = priWanConnV6Table
			+ ".1.19";
	/**
	 * IPv6 addressing fills columns .1.19 to .1.24, with SLAAC at .1.25.
	 */
	public static final String priV6ConnPrefixLenIpv6S = priWanConnV6Table
			+ ".1.20";
	public static final String priV6ConnGatewayIpv6S = priWanConnV6Table
			+ ".1.21";
	public static final String priV6ConnDnsEnableIpv6S = priWanConnV6Table
			+ ".1.22";
	public static final String priV6ConnMsaterDnsIpv6S = priWanConnV6Table
			+ ".1.23";
	public static final String priV6ConnSlaveDnsIpv6S = priWanConnV6Table
			+ ".1.24";
	public static final String priV6ConnSlaacS = priWanConnV6Table + ".1.25";

	/**
	 * IPv6网络连接配置信息 PPPoE模式
	 */
	// pppoe代理使能
	public static final String priV6ConnPppoeProxyS = priWanConnV6Table
			+ ".1.26";
	// 用户名
	public static final String priV6ConnPppoeUsernameS = priWanConnV6Table
			+ ".1.27";
	// 密码
	public static final String priV6ConnPppoePasswordS = priWanConnV6Table
			+ ".1.28";
	// 服务器名
	public static final String priV6ConnPppoeSerNameS = priWanConnV6Table
			+ ".1.29";
	/**
	 * The PPPoE mode (.1.30) ends the PPPoE group, and the DHCPv6 client address and prefix follow
	 * at .1.31 and .1.32.
	 */
	public static final String priV6ConnPppoeModeS = priWanConnV6Table + ".1.30";
	public static final String priV6ConnDhcpv6ClientAddressS = priWanConnV6Table
			+ ".1.31";
	public static final String priV6ConnDhcpv6ClientPrefixS = priWanConnV6Table
			+ ".1.32";
	// 使能dslite
	public static final String priV6ConnDsLiteEnableS = priWanConnV6Table
			+ ".1.33";
	/**
	 * DS-Lite takes four consecutive columns: enable (.1.33), AFTR mode (.1.34), AFTR address type
	 * (.1.35) and AFTR address (.1.36).
	 */
	public static final String priV6ConnDsLiteAftrModeS = priWanConnV6Table
			+ ".1.34";
	public static final String priV6ConnDsLiteAddressTypeS = priWanConnV6Table
			+ ".1.35";
	public static final String priV6ConnDsLiteAddressS = priWanConnV6Table
			+ ".1.36";
	/**
	 * priv6ConnQosEnableS starts with a lowercase v, unlike its neighbours; the configuration-side
	 * priv6ConnQosEnable and the table's priv6ConnNameS are spelled the same way.
	 */
	public static final String priv6ConnQosEnableS = priWanConnV6Table + ".1.37";
	public static final String priV6ConnVlanModeS = priWanConnV6Table + ".1.38";
	public static final String priV6ConnTranslationEnableS = priWanConnV6Table
			+ ".1.39";
	public static final String priV6ConnTranslationVlanS = priWanConnV6Table
			+ ".1.40";
	public static final String priV6ConnTranslationCosS = priWanConnV6Table
			+ ".1.41";
	/**
	 * The QinQ enable and TPID (.1.42, .1.43) come before the service VLAN ID and priority
	 * columns.
	 */
	public static final String priV6ConnQinqEnableS = priWanConnV6Table + ".1.42";
	public static final String priV6ConnQinqTpidS = priWanConnV6Table + ".1.43";
	// svlan ID
	public static final String priV6ConnSvlanIdS = priWanConnV6Table + ".1.44";
	// svlan优先级
	public static final String priV6ConnSvlanCosS = priWanConnV6Table + ".1.45";
	// 最大传输单元
	public static final String priV6ConnRouteMtuS = priWanConnV6Table + ".1.46";
	// 连接的名称
	public static final String priv6ConnNameS = priWanConnV6Table + ".1.47";
	// 状态
	public static final String priV6ConnStatusS = priWanConnV6Table + ".1.48";
	// mac地址
	public static final String priV6ConnMacAddrS = priWanConnV6Table + ".1.49";
	
	/**
	 * IPV6模式的WAN连接配置
	 */
	public static final String priV6WanConnCfg = onuPriWanConnV6 + ".3";
	// pon ID
	public static final String priV6ConnPon = priV6WanConnCfg + ".1";
	// onu ID
	public static final String priV6ConnOnu = priV6WanConnCfg + ".2";
	// 索引
	public static final String priV6ConnIndex = priV6WanConnCfg + ".3";
	// 绑定lan
	public static final String priV6ConnBindLan = priV6WanConnCfg + ".4";
	// SSID
	public static final String priV6ConnBindSsid = priV6WanConnCfg + ".5";
	// 接入模式
	public static final String priV6WanMode = priV6WanConnCfg + ".6";
	// WAN 类型
	public static final String priV6ConnType = priV6WanConnCfg + ".7";
	// 连接的vlan id
	public static final String priV6ConnVlanId = priV6WanConnCfg + ".8";
	// 连接的vlan 优先级
	public static final String priV6ConnVlanCos = priV6WanConnCfg + ".9";
	// 连接的ip协议
	public static final String priV6ConnIpProtocol = priV6WanConnCfg + ".10";

	// IPv4、IPv6协议包括PPPoE模式
	public static final String priV6wanConnMode = priV6WanConnCfg + ".11";

	/**
	 * IPv6网络连接配置信息 IPv4协议包括除了PPPoE的其他模式
	 */
	// 连接的IP地址
	public static final String priV6ConnIpAddressIpv4 = priV6WanConnCfg + ".12";
	/**
	 * The IPv4 group repeats the table numbering: .12 to .17, then NAT at .18.
	 */
	public static final String priV6ConnIpNetMaskIpv4 = priV6WanConnCfg + ".13";
	public static final String priV6ConnGatewayIpv4 = priV6WanConnCfg + ".14";
	public static final String priV6ConnDnsEnableIpv4 = priV6WanConnCfg + ".15";
	public static final String priV6ConnMasterDnsIpv4 = priV6WanConnCfg + ".16";
	public static final String priV6ConnSlaveDnsIpv4 = priV6WanConnCfg + ".17";
	// 是否开启NAT
	public static final String priV6ConnNatEnable = priV6WanConnCfg + ".18";

	/**
	 * IPv6网络连接配置信息 IPv6协议包括除了PPPoE的其他模式
	 */
	public static final String priV6ConnAddressIpv6 = priV6WanConnCfg + ".19";
	/**
	 * The IPv6 group uses .19 to .24 and SLAAC .25, the same numbers as the table columns.
	 */
	public static final String priV6ConnPrefixLenIpv6 = priV6WanConnCfg + ".20";
	public static final String priV6ConnGatewayIpv6 = priV6WanConnCfg + ".21";
	public static final String priV6ConnDnsEnableIpv6 = priV6WanConnCfg + ".22";
	public static final String priV6ConnMsaterDnsIpv6 = priV6WanConnCfg + ".23";
	public static final String priV6ConnSlaveDnsIpv6 = priV6WanConnCfg + ".24";
	public static final String priV6ConnSlaac = priV6WanConnCfg + ".25";

	/**
	 * IPv6网络连接配置信息 PPPoE模式
	 */
	// pppoe代理使能
	public static final String priV6ConnPppoeProxy = priV6WanConnCfg + ".26";
	// 用户名
	public static final String priV6ConnPppoeUsername = priV6WanConnCfg + ".27";
	// 密码
	public static final String priV6ConnPppoePassword = priV6WanConnCfg + ".28";
	// 服务器名
	public static final String priV6ConnPppoeSerName = priV6WanConnCfg + ".29";
	// PPPoE连接模式
	public static final String priV6ConnPppoeMode = priV6WanConnCfg + ".30";

	/**
	 * The DHCPv6 client address and prefix use .31 and .32, directly after the PPPoE mode at .30.
	 */
	public static final String priV6ConnDhcpv6ClientAddress = priV6WanConnCfg
			+ ".31";
	public static final String priV6ConnDhcpv6ClientPrefix = priV6WanConnCfg
			+ ".32";

	// 使能dslite
	public static final String priV6ConnDsLiteEnable = priV6WanConnCfg + ".33";
	// DS-Lite AFTR模式
	public static final String priV6ConnDsLiteAftrMode = priV6WanConnCfg + ".34";
	// DS-Lite AFTR地址类型
	public static final String priV6ConnDsLiteAddressType = priV6WanConnCfg
			+ ".35";
	// DS-Lite AFTR地址
	public static final String priV6ConnDsLiteAddress = priV6WanConnCfg + ".36";
	// QoS使能
	public static final String priv6ConnQosEnable = priV6WanConnCfg + ".37";
	// vlan模式
	public static final String priV6ConnVlanMode = priV6WanConnCfg + ".38";
	// 使能vlan转换
	public static final String priV6ConnTranslationEnable = priV6WanConnCfg
			+ ".39";
	// vlan ID转换
	public static final String priV6ConnTranslationVlan = priV6WanConnCfg
			+ ".40";
	// vlan优先级转换
	public static final String priV6ConnTranslationCos = priV6WanConnCfg + ".41";
	// qinq使能
	public static final String priV6ConnQinqEnable = priV6WanConnCfg + ".42";
	// qinq Tpid
	public static final String priV6ConnQinqTpid = priV6WanConnCfg + ".43";
	// svlan ID
	public static final String priV6ConnSvlanId = priV6WanConnCfg + ".44";
	// svlan优先级
	public static final String priV6ConnSvlanCos = priV6WanConnCfg + ".45";
	// 最大传输单元
	public static final String priV6ConnRouteMtu = priV6WanConnCfg + ".46";

	// 当用此节点时去设置提交action
	public static final String priV6ConnCfgAction = priV6WanConnCfg + ".47";

	/**
	 * IPv6新WAN模式添加
	 */
	public static final String priV6WanAddPon = onuPriWanConnV6 + ".1.1";
	/**
	 * The IPv6 add, delete and commit children are written as two-level suffixes on
	 * onuPriWanConnV6. For example, priV6WanAddPon is priOid + .1.21.1.1.
	 */
	public static final String priV6WanAddOnu = onuPriWanConnV6 + ".1.2";
	public static final String priV6WanAddConnType = onuPriWanConnV6 + ".1.3";

	/**
	 * priV6ConnAddAction resolves to priOid + .1.21.1.4, which mirrors priConnAddAction at priOid
	 * + .1.6.1.4.
	 */
	public static final String priV6ConnAddAction = onuPriWanConnV6 + ".1.4";

	/**
	 * IPv6删除WAN连接
	 */
	public static final String priV6WanDeletePon = onuPriWanConnV6 + ".2.1";
	public static final String priV6WanDeleteOnu = onuPriWanConnV6 + ".2.2";
	/**
	 * As on the IPv4 side, delete selects a connection by an index at sub-id .3.
	 */
	public static final String priV6ConnIndexD = onuPriWanConnV6 + ".2.3";

	public static final String priV6ConnDeleteAction = onuPriWanConnV6
			+ ".2.4";

	/**
	 * IPv6使WAN连接配置生效
	 */
	public static final String priV6ConnCommitPon = onuPriWanConnV6 + ".4.1";
	/**
	 * The IPv6 commit node carries no connection index, like the IPv4 one; priV6ConnCommitAction
	 * resolves to priOid + .1.21.4.3.
	 */
	public static final String priV6ConnCommitOnu = onuPriWanConnV6 + ".4.2";
	public static final String priV6ConnCommitAction = onuPriWanConnV6 + ".4.3";

	/**
	 * These columns belong to priWifiSwitchTable (.2.19), the table paired with onuPriWifiSwitch1.
	 * Their names differ from the priWifiSwichTable columns above by one letter, and the power
	 * column takes a trailing 1.
	 */
	public static final String priWifiSwitchPonS = priWifiSwitchTable + ".1.1";
	public static final String priWifiSwitchOnuS = priWifiSwitchTable + ".1.2";

	// AP模块
	public static final String priWifiSwitchAPModuleS = priWifiSwitchTable
			+ ".1.3";

	// 国家码
	public static final String priWifiSwitchCountry = priWifiSwitchTable
			+ ".1.4";

	// 信道
	public static final String priWifiSwitchChannelS = priWifiSwitchTable
			+ ".1.5";

	// 无线标准
	public static final String priWifiSwitchStandardS = priWifiSwitchTable
			+ ".1.6";

	// 发射功率
	public static final String priWifiSwitchPower1 = priWifiSwitchTable
			+ ".1.7";

	/**
	 * Wi-Fi天线配置(onuPriWifiSwitch1)
	 */

	public static final String priWifiSwitchPon1 = onuPriWifiSwitch1 + ".1";
	/**
	 * The onuPriWifiSwitch1 node repeats the layout of onuPriWifiSwitch, so every constant here
	 * carries a trailing 1 and differs in the node sub-id alone. For example, priWifiApModule1 is
	 * priOid + .1.20.3 and priWifiApModule is priOid + .1.4.3.
	 */
	public static final String priWifiSwitchOnu1 = onuPriWifiSwitch1 + ".2";

	public static final String priWifiApModule1 = onuPriWifiSwitch1 + ".3";
	public static final String priWifiContry1 = onuPriWifiSwitch1 + ".4";
	public static final String priWifiChannel1 = onuPriWifiSwitch1 + ".5";
	public static final String priWifiStandard1 = onuPriWifiSwitch1 + ".6";
	public static final String priWifiPower1 = onuPriWifiSwitch1 + ".7";
	/**
	 * priWifiSwitchAction1 is sub-id .8, one past the transmit power at .7.
	 */
	public static final String priWifiSwitchAction1 = onuPriWifiSwitch1
			+ ".8";


	/**
	 * private DHCPv6 Server Configuration
	 */
	public static final String onuPriDhcpv6ServerPon = onuPriDhcpv6Server + ".1";
	/**
	 * Configuration sub-ids .1 to .20 of the DHCPv6 server node match columns .1 to .20 of
	 * priDhcpv6ServerEntry.
	 */
	public static final String onuPriDhcpv6ServerOnu = onuPriDhcpv6Server + ".2";
	public static final String onuPriDhcpv6LanIp = onuPriDhcpv6Server + ".3";
	public static final String onuPriDhcpv6LanPrefixlen = onuPriDhcpv6Server
			+ ".4";
	public static final String onuPriDhcpv6PrefixMode = onuPriDhcpv6Server
			+ ".5";
	public static final String onuPriDhcpv6PrefixModeIp = onuPriDhcpv6Server
			+ ".6";
	public static final String onuPriDhcpv6Enable = onuPriDhcpv6Server + ".7";
	public static final String onuPriDhcpv6Preference = onuPriDhcpv6Server
			+ ".8";
	public static final String onuPriDhcpv6BeginIp = onuPriDhcpv6Server + ".9";
	public static final String onuPriDhcpv6EndIp = onuPriDhcpv6Server + ".10";
	public static final String onuPriDhcpv6PoolType = onuPriDhcpv6Server + ".11";
	public static final String onuPriDhcpv6MasterDns = onuPriDhcpv6Server + ".12";
	public static final String onuPriDhcpv6SlaveDns = onuPriDhcpv6Server + ".13";
	public static final String onuPriDhcpv6Gateway = onuPriDhcpv6Server + ".14";
	public static final String onuPriDhcpv6RelayIp = onuPriDhcpv6Server + ".15";
	/**
	 * The router advertisement settings span .16 to .20: the RA flag, the managed and other flags,
	 * and the maximum and minimum intervals.
	 */
	public static final String onuPriDhcpv6RA = onuPriDhcpv6Server + ".16";
	public static final String onuPriDhcpv6RAManage = onuPriDhcpv6Server + ".17";
	public static final String onuPriDhcpv6RAOther = onuPriDhcpv6Server + ".18";
	public static final String onuPriDhcpv6RAMaxInterval = onuPriDhcpv6Server
			+ ".19";
	public static final String onuPriDhcpv6RAMinInterval = onuPriDhcpv6Server
			+ ".20";

	/**
	 * onuPriDhcpv6Action takes .21, so onuPriDhcpv6Valid sits at .22. In the table, priDhcpv6Valid
	 * is column .21, so this attribute's number cannot be carried from one side to the other.
	 */
	public static final String onuPriDhcpv6Action = onuPriDhcpv6Server + ".21";
	public static final String onuPriDhcpv6Valid = onuPriDhcpv6Server + ".22";

	/**
	 * private DHCPv6 Server Configure Table
	 */
	public static final String priDhcpv6ServerEntry = priDhcpv6ServerTable
			+ ".1";
	/**
	 * priDhcpv6ServerEntry resolves to priOid + .2.18.1, and its columns follow the configuration
	 * order up to the RA intervals.
	 */
	public static final String priDhcpv6ServerPon = priDhcpv6ServerEntry + ".1";
	public static final String priDhcpv6ServerOnu = priDhcpv6ServerEntry + ".2";
	public static final String priDhcpv6LanIp = priDhcpv6ServerEntry + ".3";
	public static final String priDhcpv6LanPrefixlen = priDhcpv6ServerEntry
			+ ".4";
	public static final String priDhcpv6PrefixMode = priDhcpv6ServerEntry + ".5";
	public static final String priDhcpv6PrefixModeIp = priDhcpv6ServerEntry
			+ ".6";
	public static final String priDhcpv6Enable = priDhcpv6ServerEntry + ".7";
	public static final String priDhcpv6Preference = priDhcpv6ServerEntry + ".8";
	public static final String priDhcpv6BeginIp = priDhcpv6ServerEntry + ".9";
	public static final String priDhcpv6EndIp = priDhcpv6ServerEntry + ".10";
	public static final String priDhcpv6PoolType = priDhcpv6ServerEntry + ".11";
	public static final String priDhcpv6MasterDns = priDhcpv6ServerEntry + ".12";
	public static final String priDhcpv6SlaveDns = priDhcpv6ServerEntry + ".13";
	public static final String priDhcpv6Gateway = priDhcpv6ServerEntry + ".14";
	public static final String priDhcpv6RelayIp = priDhcpv6ServerEntry + ".15";
	public static final String priDhcpv6RA = priDhcpv6ServerEntry + ".16";
	public static final String priDhcpv6RAManage = priDhcpv6ServerEntry + ".17";
	public static final String priDhcpv6RAOther = priDhcpv6ServerEntry + ".18";
	public static final String priDhcpv6RAMaxInterval = priDhcpv6ServerEntry
			+ ".19";
	public static final String priDhcpv6RAMinInterval = priDhcpv6ServerEntry
			+ ".20";
	/**
	 * priDhcpv6Valid takes column .21, the number that the configuration node gives its action
	 * instead.
	 */
	public static final String priDhcpv6Valid = priDhcpv6ServerEntry + ".21";
}
