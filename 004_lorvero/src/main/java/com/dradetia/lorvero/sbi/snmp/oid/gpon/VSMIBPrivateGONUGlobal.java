/*
 * Builds the dotted OID strings for a vendor-private GPON ONU MIB rooted at
 * .1.3.6.1.4.1.37950.1.1.6.1, so that SNMP get, set and walk code can name ONU configuration and
 * status objects. Apart from the root literal, every constant is an earlier field plus a dotted
 * suffix, so each branch is spelled once and its children inherit it. The .6 subtree holds the
 * configuration groups, most of which carry PON and ONU index nodes and end in an action node. The
 * .8 subtree holds the read-back tables, whose columns sit under entry node .1. Static
 * initializers run top to bottom, and Java rejects a simple-name reference to a static field
 * declared further down, so a base must always come before the fields built from it.
 */
package com.dradetia.lorvero.sbi.snmp.oid.gpon;

/*********************************************************************
 * GPON ONU 私有MIB库对应的 OID 信息
 *
 * 起始节点 1.3.6.1.4.1.37950.1.1.6.1
 *    .6  ONU定制配置：WAN、DHCP、Wifi、语音等统一配置
 *    .8  ONU定制配置信息表
*********************************************************************/
public class VSMIBPrivateGONUGlobal {
	
	/****ONU定制配置****************************************************************/
	private static String v1600gOnu = ".1.3.6.1.4.1.37950.1.1.6.1";
	/**
	 * Since the root begins with a dot, every OID in this class begins with one too: this field is
	 * ".1.3.6.1.4.1.37950.1.1.6.1.6". This field and the group bases below it are static but not
	 * final. The final constants read them once, during class initialization, and keep the string
	 * they saw then. If a base is reassigned at run time, the derived OIDs do not change.
	 */
	public static String  gOnuPriCfg = v1600gOnu + ".6";					//起始oid
		//业务相关配置
		public static String onuPriWanConn = gOnuPriCfg + ".1";				//wanConn配置(不包含ipv6相关配置)
		public static String onuPriDhcpServer = gOnuPriCfg + ".2";			//dhcpServer相关配置
		public static String onuPriWifiSwitch = gOnuPriCfg + ".3";			//wifiSwitch开关 
		public static String onuPriWifiSsid = gOnuPriCfg + ".4";			//wifiSsid
		public static String onuPriVoipTimer = gOnuPriCfg + ".5";			//IAD操作
		/**
		 * Of the three SIP bases, this one is public. sipDigitCfg and sipUserParam are private, so
		 * outside code reaches those two branches only through the final constants built from
		 * them, such as digitPonNo and sipUserPonNo.
		 */
		public static String sipParamCfg = gOnuPriCfg + ".6";				//SIP参数配置
		private static String sipDigitCfg = gOnuPriCfg + ".7"; 		 		//SIP数字映射配置
		private static String sipUserParam = gOnuPriCfg + ".8"; 	 		//SIP用户参数配置
		/**
		 * From .9 to .14, each configuration group number equals the number of the table that
		 * reports the same data under .8. For example, POTS is .6.9 for configuration and .8.9 for
		 * its table.
		 */
		public static String gOnuPriPotsParam = gOnuPriCfg + ".9";			//Pots参数配置
		public static String gOnuPriLanBindMode = gOnuPriCfg + ".10";		//LAN绑定模式配置
		public static String gOnuPriMiscCtrlOp = gOnuPriCfg + ".11";		//混杂配置MiscCtrOp
		public static String gOnuPriSpeedLimit = gOnuPriCfg + ".12";		//速度限制 上行、下行
		public static String gOnuPriMacTableCfg = gOnuPriCfg + ".13";		//Mac表配置
		public static String gOnuPriMacAddrClean = gOnuPriCfg + ".14";	//MAC地址 清除
		
		//ipv6的配置
		public static String gOnuPriWanConnV6 = gOnuPriCfg + ".16";			//上网连接配置ipv6
		/**
		 * The IPv6 configuration groups are .16 and .17 here, but their tables are .19 and .21
		 * under .8. The group number therefore cannot be reused to find the table.
		 */
		public static String gOnuPriDhcpServerV6 = gOnuPriCfg + ".17";		//dhcpserver配置ipv6

	//配置信息表
	public static String  gOnuPriCfgInfo = v1600gOnu + ".8";				//起始oid
		//业务相关配置表
		public static String priDhcpServerTable = gOnuPriCfgInfo + ".2";	//LAN口DHCP服务器
		/**
		 * Table numbers do not follow configuration numbers for the first services. Configuration
		 * has WAN at .1 and DHCP at .2, while the tables have DHCP at .2 and WAN at .3. Each table
		 * therefore has its own base field instead of an offset from its configuration group.
		 */
		public static String priWanConnTable = gOnuPriCfgInfo + ".3";		//WAN连接配置
		/**
		 * Wi-Fi switch is .3 and SSID is .4 under the configuration subtree, but here they are .4
		 * and .5. This one-step shift is another reason to look up each table by its field name.
		 */
		public static String priWifiSwichTable = gOnuPriCfgInfo + ".4";		//wifi开关配置表
		public static String priWifiSsidTable = gOnuPriCfgInfo + ".5";		//WifiSsid配置表
		public static String sipParamTable = gOnuPriCfgInfo + ".6";			//SIP参数表
		public static String priSipDigitMapTable = gOnuPriCfgInfo + ".7";	//SIP数字映射表
		public static String sipUserParamTable = gOnuPriCfgInfo + ".8";		//SIP用户参数表
		public static String priPotsParameterTable = gOnuPriCfgInfo + ".9";	//Pots参数表
		//配置绑定信息表****
		public static String priLanBindModeTable = gOnuPriCfgInfo + ".10";	//LAN绑定模式表
		public static String priMiscCtrlOpTable = gOnuPriCfgInfo + ".11";	//混杂配置
		public static String priSpeedLimitTable = gOnuPriCfgInfo + ".12";		//速度限制配置
		public static String priMacTableTable = gOnuPriCfgInfo + ".13";		//MAC表配置
		/**
		 * This table is .19 and the IPv6 DHCP table is .21, while their configuration groups are
		 * .16 and .17. The IPv6 constants further down read each base by name, so a number changed
		 * here moves all of its columns with it.
		 */
		public static String priWanConnV6Table = gOnuPriCfgInfo + ".19";	//ipv6 WAN连接表
		public static String priDhcpServerV6Table = gOnuPriCfgInfo + ".21";	//ipv6dhcp配置表



/*==========================================================================================================*/
	
	/******2 ONU定制配置*********************************************************************************************/
	
	/*****wan*****************************************************************************************/
	//wan添加
	public static final String priWanConnAdd = onuPriWanConn + ".1";		//WAN连接添加
	/**
	 * The add, delete and commit groups share one shape: PON index at .1, ONU index at .2, and the
	 * action last. In the add group the third node is the connection type, and the action is .4.
	 */
	public static final String priWanAddPon = priWanConnAdd + ".1";			//Pon 端口索引
	public static final String priWanAddOnu = priWanConnAdd + ".2";			//onu 端口索引
	public static final String priConnType = priWanConnAdd + ".3";			//连接类型
	/**
	 * The action node is root + ".6.1.1.4". It sits beside the PON, ONU and type nodes in the same
	 * add group.
	 */
	public static final String priConnAddAction = priWanConnAdd + ".4";		//支持的action
	
	//删除
	public static final String priWanConnDelete = onuPriWanConn + ".2";			//WAN连接删除
	/**
	 * Delete is group .2 under WAN. It uses the same PON and ONU positions as add, which makes the
	 * two groups easy to drive with the same index handling.
	 */
	public static final String priWanDeletePon = priWanConnDelete + ".1";		//Pon 端口索引
	public static final String priWanDeleteOnu = priWanConnDelete + ".2";		//onu 端口索引
	/**
	 * Here, where add has the connection type, delete has the index of an existing connection. For
	 * example, priConnIndexD is root + ".6.1.2.3".
	 */
	public static final String priConnIndexD = priWanConnDelete + ".3";			//该连接所在的索引
	public static final String priConnDeleteAction = priWanConnDelete + ".4";	//支持的action
	
	//连接配置
	public static final String priWanConnCfg = onuPriWanConn + ".3";		//WAN连接配置
	/**
	 * The configuration group is WAN child .3, so its fields are root + ".6.1.3.n". For example,
	 * this field is root + ".6.1.3.1", and priConnIpAddress is root + ".6.1.3.10".
	 */
	public static final String priConnPon = priWanConnCfg + ".1";				//Pon 端口索引
	public static final String priConnOnu = priWanConnCfg + ".2";				//onu 端口索引
	public static final String priConnIndex = priWanConnCfg + ".3";				//该连接所在的索引
	public static final String priConnBindLan = priWanConnCfg + ".4";			//LAN绑定
	public static final String priConnBindSsid = priWanConnCfg + ".5";			//SSID绑定
	public static final String priWanMode = priWanConnCfg + ".6";				//wan模式
	public static final String priConnTypeCfg = priWanConnCfg + ".7";			//Wan连接的选择类型
	public static final String priConnNatEnable = priWanConnCfg + ".8";			//Nat使能
	public static final String priConnModeCfg = priWanConnCfg + ".9";			//ip模式选择
	public static final String priConnIpAddress = priWanConnCfg + ".10";		//ip地址
	public static final String priConnIpMask = priWanConnCfg + ".11";			//子网掩码
	public static final String priConnGateway = priWanConnCfg + ".12";			//网关
	public static final String priConnMasterDns = priWanConnCfg + ".13";		//主DNS
	public static final String priConnSlaveDns = priWanConnCfg + ".14";			//从DNS
	public static final String priConnPppoeProxy = priWanConnCfg + ".15";		//PPPoE代理打开
	public static final String priConnPppoeUsername = priWanConnCfg + ".16";	//PPPoE用户名
	public static final String priConnPppoePassword = priWanConnCfg + ".17";	//PPPoE密码
	public static final String priConnPppoeSerName = priWanConnCfg + ".18";		//PPPoE服务器名
	public static final String priConnPppoeMode = priWanConnCfg + ".19";		//预定PPPoE模式
	/**
	 * Nodes .1 through .20 cover identity, binding, addressing, DNS, PPPoE and QoS. The VLAN nodes
	 * continue the same numbering at .21.
	 */
	public static final String priConnQosEnable = priWanConnCfg + ".20";		//Qos使能
	//VLAN配置
	public static final String priConnVlanMode = priWanConnCfg + ".21";			//VLAN透传模式
	public static final String priConnVlanId = priWanConnCfg + ".22";			//VLAN id
	public static final String priConnCos = priWanConnCfg + ".23";				//CoS
	//操作 动作
	public static final String priConnCfgAction = priWanConnCfg + ".24";		//操作
	
	/**
	 * MTU is .25, which is higher than the action node at .24 even though it is declared after it.
	 * Node order in the MIB follows the suffix numbers, not the order of the fields in this file.
	 */
	public static final String priConnMTU = priWanConnCfg + ".25";		//MTU
	
	//提交
	public static final String priWanConnCommit = onuPriWanConn + ".4";		//WAN连接提交
	/**
	 * Commit is WAN child .4. Unlike add and delete, it has no third data field, so its action
	 * node is .3: root + ".6.1.4.3".
	 */
	public static final String priConnCommitPon = priWanConnCommit + ".1";		//Pon 端口索引
	public static final String priConnCommitOnu = priWanConnCommit + ".2";		//onu 端口索引
	public static final String priConnCommitAction = priWanConnCommit + ".3";	//支持的action
	
	/*****wan table*****/

	//wan信息表
	
	public static final String priWanConnPon = priWanConnTable + ".1.1";			//Pon 端口索引
	/**
	 * Each WAN table column is built as table + ".1.n": entry .1, then column n. For example, this
	 * field is root + ".8.3.1.2". A walk on one column OID returns one cell per ONU WAN row.
	 */
	public static final String priWanConnOnu = priWanConnTable + ".1.2";			//onu 端口索引
	public static final String priWanConnIndex = priWanConnTable + ".1.3";		//该连接所在的索引
	public static final String priWanConnBindLan = priWanConnTable + ".1.4";		//LAN绑定
	public static final String priWanConnBindSsid = priWanConnTable + ".1.5";		//SSID绑定
	public static final String priWanModeS = priWanConnTable + ".1.6";			//wan模式
	public static final String priWanConnTypeCfg = priWanConnTable + ".1.7";		//Wan连接的选择类型
	/**
	 * Columns .1 to .7 have the same numbers as configuration nodes .1 to .7. From .8 the numbers
	 * diverge: the table has VLAN id at .8, CoS at .9 and NAT at .10, while the configuration
	 * group has NAT at .8, VLAN id at .22 and CoS at .23. Match fields by name, not by number.
	 */
	public static final String priWanConnVlanId = priWanConnTable + ".1.8";		//vlanid
	public static final String priWanConnCos = priWanConnTable + ".1.9";		//cos
	public static final String priWanConnNatEnable = priWanConnTable + ".1.10";		//natEnable使能
	public static final String priWanConnModeCfg = priWanConnTable + ".1.11";		//ip模式
	public static final String priWanConnIpAddress = priWanConnTable + ".1.12";	//接口ip地址
	public static final String priWanConnIpMask = priWanConnTable + ".1.13";		//接口ip地址掩码
	public static final String priWanConnGateway = priWanConnTable + ".1.14";		//接口网关
	public static final String priWanConnMasterDns = priWanConnTable + ".1.15";	//主dnsIP
	public static final String priWanConnSlaveDns = priWanConnTable + ".1.16";		//从dnsIP
	public static final String priWanConnPppoeProxy = priWanConnTable + ".1.17";	//PPPoE代理打开
	public static final String priWanConnPppoeUsername = priWanConnTable + ".1.18";//PPPoE用户名
	public static final String priWanConnPppoePassword = priWanConnTable + ".1.19";//PPPoE密码
	public static final String priWanConnPppoeSerName = priWanConnTable + ".1.20";	//PPPoE服务器名
	public static final String priWanConnPppoeMode = priWanConnTable + ".1.21";	//预定PPPoE模式
	public static final String priWanConnQosEnable = priWanConnTable + ".1.22";	//Qos使能
	/**
	 * The VLAN mode column is .23, but the matching configuration node is .21. The same number in
	 * each subtree stands for a different field.
	 */
	public static final String priWanConnVlanMode = priWanConnTable + ".1.23";  	//Vlan模式
	/**
	 * Columns .24 to .30 report VLAN translation, QinQ and SVLAN values. The IPv4 configuration
	 * group above defines no nodes for these, while the IPv6 group defines them at .39 to .45.
	 */
	public static final String priWanConnTranslationEnable = priWanConnTable + ".1.24";  //Vlan_translation_enable
	public static final String priWanConnTranslationVlan = priWanConnTable + ".1.25";  //Vlan_translation_vlan
	public static final String priWanConnTranslationCos = priWanConnTable + ".1.26";  //Vlan_translation_cos
	public static final String priWanConnQinqEnable = priWanConnTable + ".1.27";  //Qinq_enable
	public static final String priWanConnQinqTpid = priWanConnTable + ".1.28";  //Qinq_tpid
	public static final String priWanConnWanSvlan = priWanConnTable + ".1.29";  //SVLAN
	public static final String priWanConnSvlanCos = priWanConnTable + ".1.30";  //SVLAN cos
	/**
	 * The connection name (.31) and status (.32) exist only as table columns. In this class they
	 * are read back and never paired with a configuration node.
	 */
	public static final String priWanConnName = priWanConnTable + ".1.31";  //连接名字
	public static final String priWanConnStatus = priWanConnTable + ".1.32";  //连接状态
	
	/******SIP**************************************************************************************************************/
	
	//SIP参数配置
	public static final String sipParamPonNo = sipParamCfg + ".1";					//PON配置
	/**
	 * SIP parameter configuration is group .6.6, so each field is root + ".6.6.n". For example,
	 * the proxy server IP is root + ".6.6.3", and its port is root + ".6.6.4".
	 */
	public static final String sipParamOnuNo = sipParamCfg + ".2";					//onu配置
	public static final String sipParamSipProxyServIp = sipParamCfg + ".3";			//sip服务IP地址
	public static final String sipParamSipProxyServPortNo = sipParamCfg + ".4";		//sip 服务端口号
	public static final String sipParamBackupSipProxyServIp = sipParamCfg + ".5";	//备份sip服务IP地址
	public static final String sipParamBackupSipProxyServPortNo = sipParamCfg + ".6";//备份sip服务端口号
	public static final String sipParamSipRegServIp = sipParamCfg + ".7";			//注册服务IP
	public static final String sipParamSipRegServPortNo = sipParamCfg + ".8";		//注册服务端口
	public static final String sipParamBackupSipRegServIp = sipParamCfg + ".9";		//备份服务注册IP
	public static final String sipParamBackupSipRegServPortNo = sipParamCfg + ".10";//备份服务注册端口
	/**
	 * Nodes .3 to .12 form primary-and-backup pairs of IP and port for the proxy and registration
	 * servers. They are followed by a single outbound server pair. Each IP node is odd-numbered
	 * and its port is the next even number.
	 */
	public static final String sipParamOutBoundServIp = sipParamCfg + ".11";		//出站服务IP
	public static final String sipParamOutBoundServPortNo = sipParamCfg + ".12";	//出站服务端口号
	public static final String sipParamMGPortNo = sipParamCfg + ".13";				//media gateway 端口号
	public static final String sipParamRegInterval = sipParamCfg + ".14";			//注册间隔
	/**
	 * The action node is .15 and comes after the media gateway port (.13) and the registration
	 * interval (.14).
	 */
	public static final String sipParamAction = sipParamCfg + ".15";				//支持的操作
	
	
	//数字映射SIP
	public static final String digitPonNo = sipDigitCfg + ".1";
	/**
	 * Built on the private sipDigitCfg base (root + ".6.7"): PON .1, ONU .2, block number .3,
	 * action .4. For example, digitOnuNo is root + ".6.7.2".
	 */
	public static final String digitOnuNo = sipDigitCfg + ".2";
	public static final String digBlockNum = sipDigitCfg + ".3";
	public static final String sipDigitAction = sipDigitCfg + ".4";

	//sip数字映射表
	public static final String priSipDigitMapEntry = priSipDigitMapTable + ".1";
	/**
	 * The digit-map table's entry node is declared as a field, unlike the WAN table, which inlines
	 * ".1". Both forms produce the same OIDs. Columns .1 to .3 use the same numbers as the digit
	 * configuration nodes .1 to .3.
	 */
	public static final String sipDigitMapPon = priSipDigitMapEntry + ".1";
	public static final String sipDigitMapOnu = priSipDigitMapEntry + ".2";
	public static final String sipDigitMapBlock = priSipDigitMapEntry + ".3";
	
	
	//Sip User
	public static final String sipUserPonNo = sipUserParam + ".1";
	/**
	 * SIP user configuration (root + ".6.8") adds the POTS port at .3, after PON and ONU. The
	 * account active flag is at .4, the account at .5, the name at .6 and the password at .7, and
	 * the action is .8.
	 */
	public static final String sipUserOnuNo = sipUserParam + ".2";
	public static final String sipUserPotsNo = sipUserParam + ".3";
	public static final String sipUserAccountActive = sipUserParam + ".4";
	public static final String sipUserAccount = sipUserParam + ".5";
	public static final String sipUserName = sipUserParam + ".6";
	public static final String sipUserPw = sipUserParam + ".7";
	public static final String sipUserAction = sipUserParam + ".8";
	
	
	/******Port PT******************************************************************************************************************/
	
	public static final String priPotsParameterPon = gOnuPriPotsParam + ".1";						//Pon 端口索引
	/**
	 * POTS configuration is root + ".6.9". Nodes .1 to .3 select the PON, ONU and POTS port. Nodes
	 * .4 to .8 hold line type, echo cancel, input gain, output gain and DTMF mode, and the action
	 * is .9.
	 */
	public static final String priPotsParameterOnuNo = gOnuPriPotsParam + ".2";						//onu 端口索引
	public static final String priPotsParameterPotsNo = gOnuPriPotsParam + ".3";									//Pots 端口号
	public static final String priPotsParameterVar = gOnuPriPotsParam + ".4";						//线型
	public static final String priPotsParameterEchoCancle = gOnuPriPotsParam + ".5";		//回音消除
	public static final String priPotsPtInutGain = gOnuPriPotsParam + ".6";							//输入增益
	public static final String priPotsPtOutputGain = gOnuPriPotsParam + ".7";			//输出增益
	public static final String priPotsPtDtmfMode = gOnuPriPotsParam + ".8";							//dtmf模式
	/**
	 * The action is the last node, .9. Every node number from .1 to .8 reappears with the same
	 * meaning as a column in the POTS table below.
	 */
	public static final String priPotsPtAction  = gOnuPriPotsParam + ".9";								//Pots 配置的支持操作
	
	
	
	
	//电话表
	public static final String priPotsParameterEntry = priPotsParameterTable + ".1";
	/**
	 * Each column is entry + ".n", and the entry is the table plus ".1". For example, this field
	 * is root + ".8.9.1.1", and priPotsPtDtmfModeS is root + ".8.9.1.8".
	 */
	public static final String priPortPtPonS = priPotsParameterEntry + ".1";
	public static final String priPortPtOnuS = priPotsParameterEntry + ".2";
	public static final String priPortPtPotsNoS = priPotsParameterEntry + ".3";
	public static final String priPortPtVarS = priPotsParameterEntry + ".4";
	public static final String priPortPtEchoCancleS = priPotsParameterEntry + ".5";
	public static final String priPotsPtInputGainS = priPotsParameterEntry + ".6";
	public static final String priPotsPtOutputGainS = priPotsParameterEntry + ".7";
	public static final String priPotsPtDtmfModeS = priPotsParameterEntry + ".8";
	
	/*****bindmode******************************************************************************************************************/

	public static final String bindModePon = gOnuPriLanBindMode + ".1";
	/**
	 * After PON (.1), ONU (.2), port id (.3) and mode (.4), the LAN and WAN nodes alternate. LAN k
	 * is at 2k+3 and WAN k at 2k+4, so LAN1 is .5, WAN1 is .6, LAN4 is .11 and WAN4 is .12. The
	 * action follows at .13.
	 */
	public static final String bindModeOnu = gOnuPriLanBindMode + ".2";
	public static final String bindModePortId = gOnuPriLanBindMode + ".3";
	public static final String bindMode = gOnuPriLanBindMode + ".4";
	public static final String bindModeLan1 = gOnuPriLanBindMode + ".5";
	public static final String bindModeWan1 = gOnuPriLanBindMode + ".6";
	public static final String bindModeLan2 = gOnuPriLanBindMode + ".7";
	public static final String bindModeWan2 = gOnuPriLanBindMode + ".8";
	public static final String bindModeLan3 = gOnuPriLanBindMode + ".9";
	public static final String bindModeWan3 = gOnuPriLanBindMode + ".10";
	public static final String bindModeLan4 = gOnuPriLanBindMode + ".11";
	public static final String bindModeWan4 = gOnuPriLanBindMode + ".12";
	/**
	 * The bind-mode action is .13, one past the last pair. Adding another LAN/WAN pair would have
	 * to use .13 and .14 and move the action.
	 */
	public static final String bindModeAction = gOnuPriLanBindMode + ".13";
	
	/**
	 * The table entry is root + ".8.10.1". Columns .1 to .12 have the same numbers and meanings as
	 * configuration nodes .1 to .12, so only the action has no column.
	 */
	public static final String priLanBindModeEntry = priLanBindModeTable + ".1";   
	public static final String bindModePons = priLanBindModeEntry + ".1";
	public static final String bindModeOnus = priLanBindModeEntry + ".2";
	public static final String bindModePortIds = priLanBindModeEntry + ".3";
	public static final String bindModes = priLanBindModeEntry + ".4";
	public static final String bindModeLan1s = priLanBindModeEntry + ".5";
	public static final String bindModeWan1s = priLanBindModeEntry + ".6";
	public static final String bindModeLan2s = priLanBindModeEntry + ".7";
	public static final String bindModeWan2s = priLanBindModeEntry + ".8";
	public static final String bindModeLan3s = priLanBindModeEntry + ".9";
	public static final String bindModeWan3s = priLanBindModeEntry + ".10";
	public static final String bindModeLan4s = priLanBindModeEntry + ".11";
	public static final String bindModeWan4s = priLanBindModeEntry + ".12";	
	
	
	/*****bindmode end**********************************************************************************************************************/
	
	/******杂控表**************************************************************************************************************************/
	//端口杂控
	public static final String miscPon = gOnuPriMiscCtrlOp + ".1";
	/**
	 * Miscellaneous control is root + ".6.11". Besides PON and ONU, it holds save (.3) and restore
	 * (.4) nodes, then four enable switches for CATV, IGMP, STP and port isolation at .5 to .8.
	 * The group's nodes end at .8.
	 */
	public static final String miscOnu = gOnuPriMiscCtrlOp + ".2";
	public static final String miscSaveCfg = gOnuPriMiscCtrlOp + ".3";
	public static final String miscRestoreCfg = gOnuPriMiscCtrlOp + ".4";
	public static final String miscCatvEnable = gOnuPriMiscCtrlOp + ".5";
	public static final String miscIgmpEnable = gOnuPriMiscCtrlOp + ".6";
	public static final String miscStpEnable = gOnuPriMiscCtrlOp + ".7";
	public static final String miscPortIsoEnable = gOnuPriMiscCtrlOp + ".8";
	
	
	public static final String priMiscCtrlOpEntry = priMiscCtrlOpTable + ".1";
	/**
	 * The table has no save or restore columns, so the enable columns sit two lower than their
	 * configuration nodes. For example, CATV is .5 under configuration but column .3 here, and
	 * port isolation is .8 but column .6.
	 */
	public static final String miscPons = priMiscCtrlOpEntry + ".1";
	public static final String miscOnus = priMiscCtrlOpEntry + ".2";
	public static final String miscCatvEnables = priMiscCtrlOpEntry + ".3";
	public static final String miscIgmpEnables = priMiscCtrlOpEntry + ".4";
	public static final String miscStpEnables = priMiscCtrlOpEntry + ".5";
	public static final String miscPortIsoEnables = priMiscCtrlOpEntry + ".6";
	
	
	
	//带宽限速
	public static final String SpeedLimitPon = gOnuPriSpeedLimit + ".1";
	/**
	 * Speed limit configuration is root + ".6.12": PON .1, ONU .2, upstream .3, downstream .4 and
	 * action .5. The table entry below uses the same numbers .1 to .4.
	 */
	public static final String SpeedLimitOnu = gOnuPriSpeedLimit + ".2";
	public static final String SpeedLimitUp = gOnuPriSpeedLimit + ".3";
	public static final String SpeedLimitDown = gOnuPriSpeedLimit + ".4";
	public static final String SpeedLimitAction = gOnuPriSpeedLimit + ".5";
	
	public static final String priSpeedLimitEntry = priSpeedLimitTable + ".1";
	/**
	 * For example, this field is root + ".8.12.1.1", and SpeedLimitDowns is root + ".8.12.1.4".
	 * The column numbers equal the configuration node numbers.
	 */
	public static final String SpeedLimitPons = priSpeedLimitEntry + ".1";
	public static final String SpeedLimitOnus = priSpeedLimitEntry + ".2";
	public static final String SpeedLimitUps = priSpeedLimitEntry + ".3";
	public static final String SpeedLimitDowns = priSpeedLimitEntry + ".4";
	
	
	
	//Mac表配置
	public static final String MacTablePon = gOnuPriMacTableCfg + ".1";
	/**
	 * MAC table configuration is root + ".6.13". It holds the aging time at .3, then the PON-side
	 * and LAN-side MAC limits at .4 and .5, and the action at .6. The table below repeats .1 to .5
	 * with the same meanings.
	 */
	public static final String MacTableOnu = gOnuPriMacTableCfg + ".2";
	public static final String MacTableAgingTime = gOnuPriMacTableCfg + ".3";
	public static final String ponMacLimit = gOnuPriMacTableCfg + ".4";
	public static final String lanMacLimit = gOnuPriMacTableCfg + ".5";
	public static final String MacTableAction = gOnuPriMacTableCfg + ".6";
	
	public static final String priMacTableEntry = priMacTableTable + ".1";
	public static final String MacTablePons = priMacTableEntry + ".1";
	public static final String MacTableOnus = priMacTableEntry + ".2";
	public static final String MacTableAgingTimes = priMacTableEntry + ".3";
	public static final String ponMacLimits = priMacTableEntry + ".4";
	public static final String lanMacLimits = priMacTableEntry + ".5";

	//MAC地址 清除
	public static final String MacAddrCleanPon = gOnuPriMacAddrClean + ".1";
	/**
	 * MAC address clear is root + ".6.14" and has only PON, ONU and an action at .3. This class
	 * defines no table to read it back.
	 */
	public static final String MacAddrCleanOnu = gOnuPriMacAddrClean + ".2";
	public static final String MacAddrCleanAction = gOnuPriMacAddrClean + ".3";
	
	/******ipv6 wan B*********************************************************************************************/
	//IPV6 wan连接配置
	public static final String priV6WanConnCfg = gOnuPriWanConnV6 + ".3";					//业务配置
	/**
	 * IPv6 WAN configuration reuses the IPv4 WAN layout: child .3 of its group holds the settings.
	 * For example, this field is root + ".6.16.3.1", and priV6ConnIpProtocol is root +
	 * ".6.16.3.10".
	 */
	public static final String priV6ConnPon = priV6WanConnCfg + ".1";				//Pon 端口索引
	public static final String priV6ConnOnu = priV6WanConnCfg + ".2";				//onu 端口索引
	public static final String priV6ConnIndex = priV6WanConnCfg + ".3";				//该连接所在的索引
	public static final String priV6ConnBindLan = priV6WanConnCfg + ".4";			//LAN绑定
	public static final String priV6ConnBindSsid = priV6WanConnCfg + ".5";			//SSID绑定
	public static final String priV6WanMode = priV6WanConnCfg + ".6";				//wan模式
	public static final String priV6ConnType = priV6WanConnCfg + ".7";			//Wan版连接的选择类型
	public static final String priV6ConnVlanId = priV6WanConnCfg + ".8";			//VLAN id
	public static final String priV6ConnVlanCos = priV6WanConnCfg + ".9";				//VLAN cos
	public static final String priV6ConnIpProtocol = priV6WanConnCfg + ".10";		//IPv6的连接协议
	/**
	 * Nodes .11 to .18 hold the IPv4 side of this connection: mode, address, mask, gateway, a DNS
	 * enable with two servers, and NAT. These sit inside the IPv6 group, so one set call can carry
	 * both address families.
	 */
	public static final String priV6wanConnMode = priV6WanConnCfg + ".11";		//IPV4连接模式
	public static final String priV6ConnIpAddressIpv4 = priV6WanConnCfg + ".12";	//IpV4连接的接口IP地址
	public static final String priV6ConnIpNetMaskIpv4 = priV6WanConnCfg + ".13";	//IPV4子网掩码
	public static final String priV6ConnGatewayIpv4 = priV6WanConnCfg + ".14";		//V4连接的接口网关
	public static final String priV6ConnDnsEnableIpv4 = priV6WanConnCfg + ".15";	//v4dns打开
	public static final String priV6ConnMasterDnsIpv4 = priV6WanConnCfg + ".16";	//主dnsIP
	public static final String priV6ConnSlaveDnsIpv4 = priV6WanConnCfg + ".17";		//从dnsIP
	public static final String priV6ConnNatEnable = priV6WanConnCfg + ".18";		//natEnable使能
	/**
	 * The IPv6 side starts at .19 with the address and prefix length, then the gateway, a DNS
	 * enable with two servers, and the stateless autoconfiguration switch at .25.
	 */
	public static final String priV6ConnAddressIpv6 = priV6WanConnCfg + ".19";	//接口ip地址
	public static final String priV6ConnPrefixLenIpv6 = priV6WanConnCfg + ".20";		//接口prefix长度
	public static final String priV6ConnGatewayIpv6 = priV6WanConnCfg + ".21";		//接口网关	
	public static final String priV6ConnDnsEnableIpv6 = priV6WanConnCfg + ".22";	//v6dns打开
	public static final String priV6ConnMsaterDnsIpv6 = priV6WanConnCfg + ".23";	//主dnsIP	
	public static final String priV6ConnSlaveDnsIpv6 = priV6WanConnCfg + ".24";		//从dnsIP	
	public static final String priV6ConnSlaac = priV6WanConnCfg + ".25";			//v6状态自动配置使能
	public static final String priV6ConnPppoeProxy = priV6WanConnCfg + ".26";			//PPPoE代理打开
	public static final String priV6ConnPppoeUsername = priV6WanConnCfg + ".27";	//PPPoE用户名
	public static final String priV6ConnPppoePassword = priV6WanConnCfg + ".28";		//PPPoE密码
	public static final String priV6ConnPppoeSerName = priV6WanConnCfg + ".29";		//PPPoE服务器名
	public static final String priV6ConnPppoeMode = priV6WanConnCfg + ".30";			//预定PPPoE模式
	
	/**
	 * Nodes .31 and .32 hold the DHCPv6 client address and prefix. Nodes .33 to .36 hold the
	 * DS-Lite enable, AFTR mode, address type and address.
	 */
	public static final String priV6ConnDhcpv6ClientAddress = priV6WanConnCfg + ".31";//v6客户端ip地址
	public static final String priV6ConnDhcpv6ClientPrefix = priV6WanConnCfg + ".32";		//DHCPv6客户端prefix	
	public static final String priV6ConnDsLiteEnable = priV6WanConnCfg + ".33";	//dslite使能
	public static final String priV6ConnDsLiteAftrMode = priV6WanConnCfg + ".34";		//dslite aftr模式
	public static final String priV6ConnDsLiteAddressType = priV6WanConnCfg + ".35";		//dslite 地址类型
	public static final String priV6ConnDsLiteAddress = priV6WanConnCfg + ".36";		//	dslited Ipv6地址/域名
	public static final String priv6ConnQosEnable = priV6WanConnCfg + ".37";			//Qos使能
	//VLAN配置
	public static final String priV6ConnVlanMode = priV6WanConnCfg + ".38";			//VLAN透传模式
	/**
	 * The VLAN translation, QinQ and SVLAN nodes run from .39 to .45, with the MTU at .46. The
	 * action comes last at .47, so every IPv6 configuration node below the action has a table
	 * column with the same number.
	 */
	public static final String priV6ConnTranslationEnable = priV6WanConnCfg + ".39";  //VLAN_转换_使能
	public static final String priV6ConnTranslationVlan = priV6WanConnCfg + ".40";  //VLAN_转换_vlan
	public static final String priV6ConnTranslationCos = priV6WanConnCfg + ".41";  	//VLAN_转换_cos
	public static final String priV6ConnQinqEnable = priV6WanConnCfg + ".42";  	//Qinq_使能
	public static final String priV6ConnQinqTpid = priV6WanConnCfg + ".43";  	//Qinq_tpid
	public static final String priV6ConnSvlanId = priV6WanConnCfg + ".44";  	//SVLAN	id
	public static final String priV6ConnSvlanCos = priV6WanConnCfg + ".45";  		//SVlAN_cos
	public static final String priV6ConnRouteMtu = priV6WanConnCfg + ".46";  		//MTU
	
	//操作 动作
	public static final String priV6ConnCfgAction = priV6WanConnCfg + ".47";		//操作
	
	
	/*****wan添加删除连接**********************************************************************************************************************/
	public static final String priV6WanAddPon = gOnuPriWanConnV6 + ".1.1";			//Pon 端口索引
	/**
	 * The add, delete and commit nodes inline their group and field as ".g.n" instead of going
	 * through intermediate base fields. The result matches the IPv4 shape: add is .1, delete is .2
	 * and commit is .4. For example, priV6ConnAddAction is root + ".6.16.1.4".
	 */
	public static final String priV6WanAddOnu = gOnuPriWanConnV6 + ".1.2";			//onu 端口索引
	public static final String priV6WanAddConnType = gOnuPriWanConnV6 + ".1.3";		//连接类型
	public static final String priV6ConnAddAction = gOnuPriWanConnV6 + ".1.4";		//action 增加
	public static final String priV6WanDeletePon = gOnuPriWanConnV6 + ".2.1";		//Pon 端口索引
	public static final String priV6WanDeleteOnu = gOnuPriWanConnV6 + ".2.2";		//onu 端口索引
	
	/**
	 * Delete takes the connection index at .2.3 and its action at .2.4, which is the same order as
	 * IPv4 delete.
	 */
	public static final String priV6ConnIndexD = gOnuPriWanConnV6 + ".2.3";				//索引
	public static final String priV6ConnDeleteAction = gOnuPriWanConnV6 + ".2.4";			//删除action
	/**
	 * Commit has no data field, so its action is .4.3, just as IPv4 commit ends at .3.
	 */
	public static final String priV6ConnCommitPon = gOnuPriWanConnV6 + ".4.1";				//Pon 端口索引
	public static final String priV6ConnCommitOnu = gOnuPriWanConnV6 + ".4.2";				//onu 端口索引
	public static final String priV6ConnCommitAction = gOnuPriWanConnV6 + ".4.3";			//提交action
	
	
	/************ipv6 wan table********************************************************************************************************************/
	public static final String priV6ConnPonS = priWanConnV6Table + ".1.1";			//Pon 端口索引
	/**
	 * Table columns .1.1 to .1.46 carry the same numbers as configuration nodes .3.1 to .3.46. For
	 * example, the IPv6 prefix length is root + ".6.16.3.20" to set and root + ".8.19.1.20" to
	 * read.
	 */
	public static final String priV6ConnOnuS = priWanConnV6Table + ".1.2";			//onu 端口索引
	public static final String priV6ConnIndexS = priWanConnV6Table + ".1.3";		//该连接所在的索引
	public static final String priV6ConnBindLanS = priWanConnV6Table + ".1.4";		//LAN绑定
	public static final String priV6ConnBindSsidS = priWanConnV6Table + ".1.5";		//SSID绑定
	
	public static final String priV6WanModeS = priWanConnV6Table + ".1.6";			//wan模式
	public static final String priV6ConnTypeS = priWanConnV6Table + ".1.7";			//Wan版连接的选择类型
	
	public static final String priV6ConnVlanIdS = priWanConnV6Table + ".1.8";				//VLAN id
	
	public static final String priV6ConnVlanCosS = priWanConnV6Table + ".1.9";		//VLAN cos
	public static final String priV6ConnIpProtocolS = priWanConnV6Table + ".1.10";		//IPv6的连接协议
	public static final String priV6wanConnModeS = priWanConnV6Table + ".1.11";		//IPV4连接模式
	public static final String priV6ConnIpAddressIpv4S = priWanConnV6Table + ".1.12";	//IpV4连接的接口IP地址
	public static final String priV6ConnIpNetMaskIpv4S = priWanConnV6Table + ".1.13";	//IPV4子网掩码
	public static final String priV6ConnGatewayIpv4S = priWanConnV6Table + ".1.14";		//V4连接的接口网关
	public static final String priV6ConnDnsEnableIpv4S = priWanConnV6Table + ".1.15";	//v4dns打开
	public static final String priV6ConnMasterDnsIpv4S = priWanConnV6Table + ".1.16";	//主dnsIP
	public static final String priV6ConnSlaveDnsIpv4S = priWanConnV6Table + ".1.17";	//从dnsIP
	public static final String priV6ConnNatEnableS = priWanConnV6Table + ".1.18";		//natEnable使能
	public static final String priV6ConnAddressIpv6S = priWanConnV6Table + ".1.19";//接口ip地址
	public static final String priV6ConnPrefixLenIpv6S = priWanConnV6Table + ".1.20";		//接口prefix长度
	public static final String priV6ConnGatewayIpv6S = priWanConnV6Table + ".1.21";		//接口网关
	public static final String priV6ConnDnsEnableIpv6S = priWanConnV6Table + ".1.22";		//v6dns打开
	public static final String priV6ConnMsaterDnsIpv6S = priWanConnV6Table + ".1.23";		//主dnsIP
	public static final String priV6ConnSlaveDnsIpv6S = priWanConnV6Table + ".1.24";		//从dnsIP
	public static final String priV6ConnSlaacS = priWanConnV6Table + ".1.25";			//v6状态自动使能
	public static final String priV6ConnPppoeProxyS = priWanConnV6Table + ".1.26";			//PPPoE代理打开
	public static final String priV6ConnPppoeUsernameS = priWanConnV6Table + ".1.27";	//PPPoE用户名
	public static final String priV6ConnPppoePasswordS = priWanConnV6Table + ".1.28";		//PPPoE密码
	public static final String priV6ConnPppoeSerNameS = priWanConnV6Table + ".1.29";		//PPPoE服务器名
	public static final String priV6ConnPppoeModeS = priWanConnV6Table + ".1.30";			//预定PPPoE模式
	
	public static final String priV6ConnDhcpv6ClientAddressS = priWanConnV6Table + ".1.31";//v6客户端ip地址
	public static final String priV6ConnDhcpv6ClientPrefixS = priWanConnV6Table + ".1.32";		//DHCPv6客户端prefix	
	public static final String priV6ConnDsLiteEnableS = priWanConnV6Table + ".1.33";	//dslite使能
	public static final String priV6ConnDsLiteAftrModeS = priWanConnV6Table + ".1.34";		//dslite aftr模式
	public static final String priV6ConnDsLiteAddressTypeS = priWanConnV6Table + ".1.35";		//dslite 地址类型
	public static final String priV6ConnDsLiteAddressS = priWanConnV6Table + ".1.36";		//	dslited Ipv6地址/域名
	
	public static final String priv6ConnQosEnableS = priWanConnV6Table + ".1.37";			//Qos使能
	//VLAN配置
	public static final String priV6ConnVlanModeS = priWanConnV6Table + ".1.38";			//VLAN透传模式
	public static final String priV6ConnTranslationEnableS = priWanConnV6Table + ".1.39";  //VLAN_转换_使能
	public static final String priV6ConnTranslationVlanS = priWanConnV6Table + ".1.40";  //VLAN_转换_vlan
	public static final String priV6ConnTranslationCosS = priWanConnV6Table + ".1.41";  	//VLAN_转换_cos
	public static final String priV6ConnQinqEnableS = priWanConnV6Table + ".1.42";  	//Qinq_使能
	public static final String priV6ConnQinqTpidS = priWanConnV6Table + ".1.43";  	//Qinq_tpid
	public static final String priV6ConnSvlanIdS = priWanConnV6Table + ".1.44";  	//SVLAN	id
	public static final String priV6ConnSvlanCosS = priWanConnV6Table + ".1.45";  		//SVlAN_cos
	public static final String priV6ConnRouteMtuS = priWanConnV6Table + ".1.46";  		//MTU
	
	/**
	 * Past .46 the numbering splits. Column .47 is the connection name, while configuration node
	 * .47 is the action. The status (.48) and MAC address (.49) exist only as columns.
	 */
	public static final String priv6ConnNameS = priWanConnV6Table + ".1.47";		//name
	public static final String priV6ConnStatusS = priWanConnV6Table + ".1.48";		//status
	public static final String priV6ConnMacAddrS = priWanConnV6Table + ".1.49";		//macAddr
	
	/******ipv6 wan E*********************************************************************************************/
	
	/******ipv6 dhcp Begin*****************************************************************************************/
	//dhcp_v6配置
	public static final String onuPriDhcpv6ServerPon = gOnuPriDhcpServerV6 + ".1";				//Pon 端口索引
	/**
	 * IPv6 DHCP configuration is root + ".6.17". Nodes .1 and .2 are the PON and ONU indexes.
	 * Nodes .3 to .15 cover the LAN prefix, the pool and relay, and nodes .16 to .20 cover router
	 * advertisement. The action is .21 and the valid node is .22.
	 */
	public static final String onuPriDhcpv6ServerOnu = gOnuPriDhcpServerV6 + ".2";				//onu 端口索引
	public static final String onuPriDhcpv6LanIp = gOnuPriDhcpServerV6 + ".3";					//lan的ip
	public static final String onuPriDhcpv6LanPrefixlen = gOnuPriDhcpServerV6 + ".4";				//prefix长度
	public static final String onuPriDhcpv6PrefixMode = gOnuPriDhcpServerV6 + ".5";				//prefix模式
	public static final String onuPriDhcpv6PrefixModeIp = gOnuPriDhcpServerV6 + ".6";		//prefix ip
	public static final String onuPriDhcpv6Enable = gOnuPriDhcpServerV6 + ".7";					//dhcp使能
	public static final String onuPriDhcpv6Preference = gOnuPriDhcpServerV6 + ".8";				//dhcp优先级
	public static final String onuPriDhcpv6BeginIp = gOnuPriDhcpServerV6 + ".9";				//开始的ip
	public static final String onuPriDhcpv6EndIp = gOnuPriDhcpServerV6 + ".10";					//结束的ip
	public static final String onuPriDhcpv6PoolType = gOnuPriDhcpServerV6 + ".11";				//ip池类型
	public static final String onuPriDhcpv6MasterDns = gOnuPriDhcpServerV6 + ".12";				//主dns
	public static final String onuPriDhcpv6SlaveDns = gOnuPriDhcpServerV6 + ".13";				//从dns
	public static final String onuPriDhcpv6Gateway = gOnuPriDhcpServerV6 + ".14";				//dhcp网关
	public static final String onuPriDhcpv6RelayIp = gOnuPriDhcpServerV6 + ".15";				//dhcp中转服务器ip
	/**
	 * The four router advertisement settings (.17 to .20) follow the RA switch at .16. The maximum
	 * and minimum interval nodes are adjacent, which keeps the pair together for one set.
	 */
	public static final String onuPriDhcpv6RA = gOnuPriDhcpServerV6 + ".16";					//是否作为RA服务器发送PrefixIP
	public static final String onuPriDhcpv6RAManage = gOnuPriDhcpServerV6 + ".17";				//管理IPv6地址信息配置
	public static final String onuPriDhcpv6RAOther = gOnuPriDhcpServerV6 + ".18";				//其它IPv6信息配置
	public static final String onuPriDhcpv6RAMaxInterval = gOnuPriDhcpServerV6 + ".19";			//RA发送时间间隔最大值
	public static final String onuPriDhcpv6RAMinInterval = gOnuPriDhcpServerV6 + ".20";			//RA发送RA时间间隔最小值
	public static final String onuPriDhcpv6Action = gOnuPriDhcpServerV6 + ".21";				//dhcp操作
	/**
	 * This valid node is .22 in configuration, but the table below puts its valid column at .21,
	 * because the table has no action column. The same final number therefore names different
	 * fields in the two subtrees.
	 */
	public static final String onuPriDhcpv6Valid = gOnuPriDhcpServerV6 + ".22";
	/***********ipv6 dhcp table**********************************************************************************/
	//ipv6_dhcp表
	public static final String priDhcpServerV6Entry = priDhcpServerV6Table + ".1";
	/**
	 * The entry is root + ".8.21.1". Columns .1 to .20 match configuration nodes .1 to .20, so the
	 * LAN IP is root + ".6.17.3" to set and root + ".8.21.1.3" to read.
	 */
	public static final String priDhcpv6ServerPon = priDhcpServerV6Entry + ".1";
	public static final String priDhcpv6ServerOnu = priDhcpServerV6Entry + ".2";
	public static final String priDhcpv6LanIp = priDhcpServerV6Entry + ".3";
	public static final String priDhcpv6LanPrefixlen = priDhcpServerV6Entry + ".4";
	public static final String priDhcpv6PrefixMode = priDhcpServerV6Entry + ".5";
	public static final String priDhcpv6PrefixModeIp = priDhcpServerV6Entry + ".6";
	public static final String priDhcpv6Enable = priDhcpServerV6Entry + ".7";
	public static final String priDhcpv6Preference = priDhcpServerV6Entry + ".8";
	public static final String priDhcpv6BeginIp = priDhcpServerV6Entry + ".9";
	public static final String priDhcpv6EndIp = priDhcpServerV6Entry + ".10";
	public static final String priDhcpv6PoolType = priDhcpServerV6Entry + ".11";
	public static final String priDhcpv6MasterDns = priDhcpServerV6Entry + ".12";
	public static final String priDhcpv6SlaveDns = priDhcpServerV6Entry + ".13";
	public static final String priDhcpv6Gateway = priDhcpServerV6Entry + ".14";
	public static final String priDhcpv6RelayIp = priDhcpServerV6Entry + ".15";
	public static final String priDhcpv6RA = priDhcpServerV6Entry + ".16";
	public static final String priDhcpv6RAManage = priDhcpServerV6Entry + ".17";
	public static final String priDhcpv6RAOther = priDhcpServerV6Entry + ".18";
	public static final String priDhcpv6RAMaxInterval = priDhcpServerV6Entry + ".19";
	public static final String priDhcpv6RAMinInterval = priDhcpServerV6Entry + ".20";
	/**
	 * The valid column is .21, directly after the last RA column. It corresponds to configuration
	 * node .22, not .21.
	 */
	public static final String priDhcpv6Valid = priDhcpServerV6Entry + ".21";
	
	
	/******ipv6  dhcp End**************************************************************************************************************************/
	
	/******dhcp表**********************************************************************************************************************/
	//dhcp服务器
	public static final String onuPriDhcpServerPon = onuPriDhcpServer + ".1";				//Pon 端口索引
	/**
	 * IPv4 DHCP server configuration is root + ".6.2". After PON and ONU come the LAN IP and mask,
	 * the enable, the lease, the pool bounds and type, two DNS servers, the gateway and the relay
	 * IP at .13, and then the action at .14.
	 */
	public static final String onuPriDhcpServerOnu = onuPriDhcpServer + ".2";				//onu 端口索引
	public static final String onuPriDhcpLanIp = onuPriDhcpServer + ".3";					//DHCP服务器所在lan的IP地址
	public static final String onuPriDhcpLanMask = onuPriDhcpServer + ".4";					//子网掩码
	public static final String onuPriDhcpEnable = onuPriDhcpServer + ".5";					//dhcp服务器是否有效
	public static final String onuPriDhcpLease = onuPriDhcpServer + ".6";					//DHCP的租期
	public static final String onuPriDhcpBeginIp = onuPriDhcpServer + ".7";					//dhcp的ip池开头
	public static final String onuPriDhcpEndIp = onuPriDhcpServer + ".8";					//dhcp的ip池结尾
	public static final String onuPriDhcpPoolType = onuPriDhcpServer + ".9";				//ip池类型
	public static final String onuPriDhcpMasterDns = onuPriDhcpServer + ".10";				//主dns
	public static final String onuPriDhcpSlaveDns = onuPriDhcpServer + ".11";				//从dns
	public static final String onuPriDhcpGateway = onuPriDhcpServer + ".12";				//DHCP网关
	public static final String onuPriDhcpRelayIp = onuPriDhcpServer + ".13";				//DHCP中继IP
	public static final String onuPriDhcpAction = onuPriDhcpServer + ".14";					//dhcp操作

	
	
	public static final String priDhcpServerEntry = priDhcpServerTable + ".1";
	/**
	 * The entry is root + ".8.2.1". Columns .1 to .13 have the same numbers as configuration nodes
	 * .1 to .13, so only the action lacks a column.
	 */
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
	public static final String PriDhcpRelayIp = priDhcpServerEntry + ".13";

	/******ssid Begin******************************************************************************************************************/
	//WifiSsid配置
	public static final String priSsidPon = onuPriWifiSsid + ".1";
	/**
	 * SSID configuration is root + ".6.4". PON .1, ONU .2 and SSID id .3 select the SSID, and the
	 * name, enable, hide, authentication and encryption follow. For example, the preshared key is
	 * root + ".6.4.9".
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
	 * The RADIUS server is described by address type (.11), address (.12), prefix length (.13),
	 * port (.14) and key (.15).
	 */
	public static final String priSsidRadiusSeripType = onuPriWifiSsid + ".11";
	public static final String priSsidRadiusSerip = onuPriWifiSsid + ".12";
	public static final String priSsidRadiusServipPrefixLen = onuPriWifiSsid + ".13";
	public static final String priSsidRadiusPort = onuPriWifiSsid + ".14"; 
	public static final String priSsidRadiusKey = onuPriWifiSsid + ".15";
	public static final String priSsidWepEncrytionLevel = onuPriWifiSsid + ".16";
	public static final String priSsidWepKeyIndex = onuPriWifiSsid + ".17";
	/**
	 * The four WEP keys take consecutive nodes .18 to .21, with the key index node at .17 just
	 * before them.
	 */
	public static final String priSsidWepKey1 = onuPriWifiSsid + ".18"; 
	public static final String priSsidWepKey2 = onuPriWifiSsid + ".19";
	public static final String priSsidWepKey3 = onuPriWifiSsid + ".20";
	public static final String priSsidWepKey4 = onuPriWifiSsid + ".21";
	
	/**
	 * The action is .22, one past the last WEP key. The table below stops at .21.
	 */
	public static final String priSsidAction = onuPriWifiSsid + ".22";
	
	//WifiSsid
	public static final String priWifiSsidPonS = priWifiSsidTable + ".1.1";               
	/**
	 * Columns are table + ".1.n" with n from 1 to 21, the same as the SSID configuration nodes.
	 * For example, this field is root + ".8.5.1.2", and the fourth WEP key column is root +
	 * ".8.5.1.21".
	 */
	public static final String priWifiSsidOnu = priWifiSsidTable + ".1.2";              
	public static final String priWifiSsidIdS = priWifiSsidTable + ".1.3"; 
	public static final String priWifiSsidNameS = priWifiSsidTable + ".1.4";
	public static final String priWifiSsidEnableS = priWifiSsidTable + ".1.5";
	public static final String priWifiSsidHideS = priWifiSsidTable + ".1.6";
	public static final String priWifiSsidAuthMode = priWifiSsidTable + ".1.7";   
	public static final String priWifiSsidEncryTpeS = priWifiSsidTable + ".1.8"; 
	public static final String priSsidPreshareKeyS = priWifiSsidTable + ".1.9";
	public static final String priSsidWpaRekeyIntervalS = priWifiSsidTable + ".1.10";
	public static final String priSsidRadiusServIpTypeS = priWifiSsidTable + ".1.11";
	public static final String priSsidRadiusServIp = priWifiSsidTable + ".1.12";
	public static final String priSsidRadiusServIpPrefixLenS = priWifiSsidTable + ".1.13"; 
	public static final String priSsidRadiusPortS = priWifiSsidTable + ".1.14";
	public static final String priSsidRadiusKeyS = priWifiSsidTable + ".1.15";
	public static final String priSsidWepEncryptionLevelS = priWifiSsidTable + ".1.16";
	public static final String priSsidWepKeyIndexS = priWifiSsidTable + ".1.17";
	public static final String priSsidWepKey1S = priWifiSsidTable + ".1.18"; 
	public static final String priSsidWepKey2S = priWifiSsidTable + ".1.19";   
	public static final String priSsidWepKey3S = priWifiSsidTable + ".1.20";
	public static final String priSsidWepKey4S = priWifiSsidTable + ".1.21";
	
	/******ssid End*************************************************************************************************************************/

	
	/*****wifi switch**************************************************************************************************************************/
	//wifi开关
	public static final String priWifiSwitchPon = onuPriWifiSwitch + ".1";
	/**
	 * Wi-Fi switch configuration is root + ".6.3". After PON, ONU and switch number come the AP
	 * module, country, channel, standard and power at .4 to .8, and the action at .9.
	 */
	public static final String priWifiSwitchOnu = onuPriWifiSwitch + ".2";
	public static final String priWifiSwitchNo = onuPriWifiSwitch + ".3";
	public static final String priWifiApModule = onuPriWifiSwitch + ".4";
	public static final String priWifiContry = onuPriWifiSwitch + ".5";
	public static final String priWifiChannel = onuPriWifiSwitch + ".6";
	public static final String priWifiStandard = onuPriWifiSwitch + ".7";
	public static final String priWifiPower = onuPriWifiSwitch + ".8";
	
	public static final String priWifiSwitchAction = onuPriWifiSwitch + ".9";
	
	/**
	 * The trailing numbers give the column, and they equal the configuration node numbers .1 to
	 * .8. For example, the channel is root + ".6.3.6" to set and root + ".8.4.1.6" to read.
	 */
	public static final String priWifiSwichPonS = priWifiSwichTable + ".1.1";                 // 1
	public static final String priWifiSwichOnuS = priWifiSwichTable + ".1.2";                 // 2
	public static final String priWifiSwichNoS = priWifiSwichTable + ".1.3"; 					// 3
	public static final String priWifiSwichAPModuleS = priWifiSwichTable + ".1.4";				// 4
	public static final String priWifiSwichCountry = priWifiSwichTable + ".1.5";				// 5
	public static final String priWifiSwichChannelS = priWifiSwichTable + ".1.6";				// 6
	public static final String priWifiSwichStandardS = priWifiSwichTable + ".1.7";				// 7
	public static final String priWifiSwitchPower = priWifiSwichTable + ".1.8";				// 8
	
	
	/*****SIP * **************************************************************************************************************************/
	
	//IAD操作
	public static final String iadOperPonNo = onuPriVoipTimer + ".1";
	/**
	 * IAD operation is root + ".6.5". It has only the PON and ONU indexes and a single operation
	 * node at .3, and this class defines no table for it.
	 */
	public static final String iadOperOnuNo = onuPriVoipTimer + ".2";
	public static final String iadOperation = onuPriVoipTimer + ".3";
	
	//SIP参数表
	public static final String sipParamEntry = sipParamTable + ".1";
	/**
	 * Columns .1 to .6 match configuration nodes .1 to .6. The registration server IP is column .8
	 * but configuration node .7, and from there each column is one higher than its configuration
	 * node, ending with the registration interval at column .15 against node .14.
	 */
	public static final String sipPTPonNo = sipParamEntry + ".1";
	public static final String sipPTOnuNo = sipParamEntry + ".2";
	public static final String sipPTProxyServIp = sipParamEntry + ".3";
	public static final String sipPTPorxyServPortNo = sipParamEntry + ".4";
	public static final String sipPTBackupProxyServIp = sipParamEntry + ".5";
	public static final String sipPTBackupPorxyServPortNo = sipParamEntry + ".6";
	public static final String sipPTRegServIp = sipParamEntry + ".8";
	public static final String sipPTRegServPortNo = sipParamEntry + ".9";
	public static final String sipPTBackupRegServIp = sipParamEntry + ".10";
	public static final String sipPTBackupRegServPortNo = sipParamEntry + ".11";
	public static final String sipPTOutBoundServIp = sipParamEntry + ".12";
	public static final String sipPTOutBoundServPortNo = sipParamEntry + ".13";
	public static final String sipPTMGPortNo = sipParamEntry + ".14";
	public static final String sipPTRegInterval = sipParamEntry + ".15";
	
	//SIP用户参数表
	public static final String sipUserParamEntry = sipUserParamTable + ".1";
	/**
	 * Column order differs from SIP user configuration. Here the account is .4, the name .5, the
	 * password .6 and the active flag .7, while configuration has active at .4, the account at .5,
	 * the name at .6 and the password at .7.
	 */
	public static final String sipUserParamPonNo = sipUserParamEntry + ".1";
	public static final String sipUserParamOnuNo = sipUserParamEntry + ".2";
	public static final String sipUserParamPotsNo = sipUserParamEntry + ".3";
	public static final String sipUserParamUserAccount = sipUserParamEntry + ".4";
	public static final String sipUserParamUserName = sipUserParamEntry + ".5";
	public static final String sipUserParamUserPasswd = sipUserParamEntry + ".6";
	public static final String sipUserParamAccountActive = sipUserParamEntry + ".7";
	
	
	/*****SIP End * **************************************************************************************************************************/
	
	
	//Onu信息表
	public static final String priOnuInfoTable = gOnuPriCfgInfo + ".1";    //onu type
	/**
	 * The ONU information table is the first table under .8, giving entry root + ".8.1.1". Its
	 * columns are the PON index, ONU index, ONU type and support, so priOnuInfoType is root +
	 * ".8.1.1.3".
	 */
	public static final String priOnuInfoEntry = priOnuInfoTable + ".1";
	public static final String priOnuInfoPonIndx = priOnuInfoEntry + ".1";
	public static final String priOnuInfoOnuIndx = priOnuInfoEntry + ".2";
	public static final String priOnuInfoType = priOnuInfoEntry + ".3";
	public static final String priOnuInfoSupport = priOnuInfoEntry + ".4";
}
