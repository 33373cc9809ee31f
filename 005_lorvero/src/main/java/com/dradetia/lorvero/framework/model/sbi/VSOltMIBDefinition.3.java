package com.dradetia.lorvero.framework.model.sbi;

// SNMP OID string constants for the WAN connection, port isolation, IGMP, CATV, CTC OAM, Wi-Fi, SSID,
// CPU and memory, ONU authentication, and POTS parameter groups.
public class VSOltMIBDefinition {
	/**
	 * Each field is a static final String set from literals or from other such fields, so each is
	 * a compile-time constant that Java copies into every class that reads it. After changing a
	 * value, recompile those classes too, not just this one. No OID here carries a row index.
	 */
	public static final String priWanConnPppoeSerName = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.20";
	//            Display: The name of certain service, the max length is 120 bytes
	//            Value size range: 0 .. 120
	public static final String priWanConnPppoeMode = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.21";
	//            Display: Options as follows: Auto or Manual
	//            value: {auto,
	//            manual}
	//            defval: auto
	public static final String priWanConnQosEnable = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.22";
	//            Display: This item is not available in the url: szse/WAN_Dml.asp
	//            value: {enable, disable}
	//            defval: disable
	public static final String priWanConnVlanMode = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.23";
	//            Display: WAN: Tag;  Display: Transparent: Transparent
	//            value: {tag, trans}
	//            defval: trans
	public static final String priWanConnTranslationEnable = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.24";
	//            Display: This item can be set only for VLAN mode is selected as TAG.
	//            value: {enable, disable}
	//            defval: disable
	public static final String priWanConnTranslationVlan = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.25";
	//            Display: Range 0 to 4094. Description is not available in url: wan_dml.asp
	//            Value size range: 0 .. 65535
	public static final String priWanConnTranslationCos = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.26";
	//            Display: This item can be set only for Translation enable is
	//            selected as "Enable".
	public static final String priWanConnQinqEnable = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.27";
	//            Display: This item can be set only for VLAN mode is selected as TAG.
	//            value: {enable, disable}
	public static final String priWanConnQinqTpid = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.28";
	//            Display: If QinQ is enabled this item, specify the TPID of Wan.
	//            Range 0 to 4094. Description is not available in url: wan_dml.asp
	//            Value size range: 0 .. 65535
	public static final String priWanConnWanSvlan = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.29";
	//            Display: If QinQ is enabled, specify the SVLAN of Wan.
	//            Range 0 to 4094. Description is not available in url: wan_dml.asp
	//            Value size range: 0 .. 65535
	public static final String priWanConnSvlanCos = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.6.1.30";
	//            Display: If QinQ is enabled, specify the SVLAN of Wan.
	//            Range 0 to 7.
	public static final String priPortIsolatePonS = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.7.1.1";
	//            Display: PON Port
	//            Value size range: 0 .. 65535
	public static final String priPortIsolateOnuS = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.7.1.2";
	//            Display: ONU ID
	//            Value size range: 0 .. 65535
	public static final String priPortIsolateS = ".1.3.6.1.4.1.37950.1.1.5.12.3.2.7.1.3";
	//            Display: Port ID list, seperated by comma
	//            Value size range: 0 .. 256
	public static final String ConnTypeS = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.1.1";
	//            Display: Please select one PON port you want to configure
	//            Value size range: 0 .. 8
	public static final String ConnAddAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.1.2";
	//            Display: If checked, means you want to add packet connection.
	//            Action: add
	public static final String ConnIndexD = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.2.1";
	//            Display: Please check the checkboxes which you want to delete.
	//            Value size range: 0 .. 8
	public static final String ConnDeleteAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.2.2";
	//            Display: If checked, means you want to delete this packet
	//            connection.
	//            Action: delete
	public static final String ConnIndex = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.1";
	//            Display: The name of the Connection
	//            Value size range: 0 .. 8
	public static final String ConnBindLan = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.2";
	//            Display: If checked, indicates this connection can be bound on
	//            LAN.
	//            Action: manual
	//            Value size range: 0 .. 4
	public static final String ConnBindSsid = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.3";
	//            Display: If checked, indicates this connection can be bound on
	//            SSID.
	//            Action: manual
	//            Value size range: 0 .. 4
	public static final String ConnModeS = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.4";
	//            Display: One ONU can be set a Max of 8 sets.
	//            value: { auto, manual }
	//            defval: auto
	public static final String ConnTypeCfg = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.5";
	//            Display: Connection can be configured as routing or as Bridge.
	//            value: { route, bridge }
	public static final String ConnVlanId = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.6";
	//            Display: Range 0 to 4094
	//            Value size range: 0 .. 4094
	public static final String ConnCos = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.7";
	//            Display: Range 0 to 7
	//            Value size range: 0 .. 7
	public static final String ConnNatEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.8";
	//            Display: Any packet based on this WAN will flow through a NAT
	//            (Network Address Translation) function.
	//            value: { enable, disable }
	//            defval: disable
	public static final String ConnModeCfg = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.9";
	//            Display: Please specify the acquisition IP mode for this WAN
	//            connection.
	//            value: { OMCI, DHCP, StaticIP, PPPOE }
	//            defval: OMCI
	public static final String ConnIpAddress = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.10";
	//            Display: The internal port IP address.
	//            Value size range: 0 .. 32
	public static final String ConnIpMask = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.11";
	//            Display: The internal port net mask.
	//            Value size range: 0 .. 32
	public static final String ConnGateway = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.12";
	//            Display: The internal port gateway.
	//            Value size range: 0 .. 32
	public static final String ConnMasterDns = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.13";
	//            Display: DNS is short for Domain Name Service. It is used for
	//            network tracing purpose.
	//            Value size range: 0 .. 32
	public static final String ConnSlaveDns = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.14";
	//            Display: DNS is short for Domain Name Service. It is used for
	//            network tracing purpose.
	//            Value size range: 0 .. 32
	public static final String ConnPppoeProxy = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.15";
	//            Display: In PPPoE proxy mode, ONU supports several accounts
	//            value: { enable, disable }
	//            defval: disable
	public static final String ConnPppoeUsername = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.16";
	//            Display: In PPPoE proxy mode, ONU supports several accounts
	//            Value size range: 0 .. 120
	public static final String ConnPppoePassword = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.17";
	//            Display: In PPPoE proxy mode, ONU supports several accounts
	//            Value size range: 0 .. 32
	public static final String ConnPppoeSerName = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.18";
	//            Display: The name of certain service, the max length is 120 bytes
	//            Value size range: 0 .. 120
	public static final String ConnPppoeModeS = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.19";
	//            Display: Options as follows: Auto or Manual
	//            value: { auto, manual }
	//            defval: auto
	public static final String ConnQosEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.20";
	//            Display: This item is not available in the url: szse/WAN_Dml.asp
	//            value: { enable, disable }
	//            defval: disable
	public static final String ConnVlanModeS = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.21";
	//            Display: WAN: Tag;  Display: Transparent: Transparent
	//            value: { tag, trans }
	//            defval: trans
	public static final String ConnTranslationEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.22";
	//            Display: This item can be set only for VLAN mode is selected as TAG.
	//            value: { enable, disable }
	public static final String ConnTranslationVlan = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.23";
	//            Display: Range 0 to 4094. Description is not available in url: wan_dml.asp
	//            Value size range: 0 .. 32
	public static final String ConnTranslationCos = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.24";
	//            Display: This item can be set only for Translation enable is selected as "Enable".
	public static final String ConnQinqEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.25";
	//            Display: This item can be set only for VLAN mode is selected as TAG.
	//            value: { enable, disable }
	public static final String ConnQinqTpid = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.26";
	//            Display: If QinQ is enabled this item, specify the TPID of Wan.
	//            Range 0 to 4094. Description is not available in url: wan_dml.asp
	//            Value size range: 0 .. 32
	public static final String ConnWanSvlan = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.27";
	//            Display: If QinQ is enabled, specify the SVLAN of Wan.
	//            Range 0 to 4094. Description is not available in url: wan_dml.asp
	//            Value size range: 0 .. 32
	public static final String ConnSvlanCos = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.28";
	//            Display: If QinQ is enabled, specify the SVLAN of Wan.
	//            Range 0 to 7
	public static final String ConnCfgAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.3.29";
	//            Display: You can choose whether to proceed.
	//            Action: apply
	//            value: { apply, modify, delete, cancel, query }
	public static final String ConnCommitAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.36.4.1";
	//            Action: commit
	public static final String srvId = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.1";
	/**
	 * In the 12.9.2.39.1 table srvId is column 1, and wanConnIndex through wanConnSvlanCos are
	 * columns 2 to 29. They follow the order of the Conn* settings under 12.8.3.36.3, each one
	 * column higher. For example, ConnIndex is .36.3.1 and wanConnIndex is .39.1.2, and
	 * ConnSvlanCos is .36.3.28 and wanConnSvlanCos is .39.1.29. Keep that one-column shift when
	 * adding or moving a column, so each read value lines up with its setting.
	 */
	public static final String wanConnIndex = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.2";
	public static final String wanConnBindLan = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.3";
	public static final String wanConnBindSsid = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.4";
	public static final String WanConnMode = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.5";
	public static final String wanConnTypeCfg = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.6";
	public static final String wanConnVlanId = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.7";
	public static final String wanConnCos = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.8";
	public static final String wanConnNatEnable = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.9";
	public static final String wanConnModeCfg = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.10";
	public static final String wanConnIpAddress = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.11";
	public static final String wanConnIpMask = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.12";
	public static final String wanConnGateway = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.13";
	public static final String wanConnMasterDns = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.14";
	public static final String wanConnSlaveDns = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.15";
	public static final String wanConnPppoeProxy = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.16";
	public static final String wanConnPppoeUsername = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.17";
	public static final String wanConnPppoePassword = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.18";
	public static final String wanConnPppoeSerName = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.19";
	public static final String wanConnPppoeModeS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.20";
	public static final String wanConnQosEnable = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.21";
	public static final String wanConnVlanModeS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.22";
	public static final String wanConnTranslationEnable = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.23";
	public static final String wanConnTranslationVlan = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.24";
	public static final String wanConnTranslationCos = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.25";
	public static final String wanConnQinqEnable = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.26";
	public static final String wanConnQinqTpid = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.27";
	public static final String wanConnWanSvlan = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.28";
	public static final String wanConnSvlanCos = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.39.1.29";
	//            Display: If QinQ is enabled, specify the SVLAN of Wan.

	public static final String igmpEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.31.1"; // igmp enable
	/**
	 * Each feature switch under 12.8.3 is a pair: .1 holds the enable value and .2 the action that
	 * applies it. So igmp uses .31.1 and .31.2, catv .32, ctc-oam .33 and port isolation .39. Keep
	 * the enable and the action of one feature under the same branch number.
	 */
	public static final String igmpAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.31.2";     // config igmp

	public static final String catvEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.32.1"; // catv enable
	public static final String catvAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.32.2"; // config catv

	public static final String ctcoamEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.33.1"; // ctc-oam enable
	public static final String ctcoamAction
			= ".1.3.6.1.4.1.37950.1.1.5.12.8.3.33.2";     // config ctc-oam

	/**
	 * Port isolation takes branch 39 because 34, 35 and 36 under 12.8.3 are already the Wi-Fi,
	 * SSID and connection settings.
	 */
	public static final String portIsolateEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.39.1"; // Port Isolation enable
	public static final String portIsolateAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.39.2";     // config port isolation

	/**
	 * The 12.9.2 tables mirror the 12.8.3 settings three branch numbers higher: igmp 31 to 34,
	 * catv 32 to 35, ctc-oam 33 to 36, Wi-Fi 34 to 37, SSID 35 to 38, connections 36 to 39 and
	 * port isolation 39 to 42. In the igmp, catv, ctc-oam and port isolation tables, column 1 is
	 * the row key and column 2 the enable state.
	 */
	public static final String igmpIndexS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.34.1.1";
	public static final String igmpEnableS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.34.1.2";

	public static final String catvIndexS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.35.1.1";
	public static final String catvEnableS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.35.1.2";

	public static final String ctcoamIndexS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.36.1.1";
	public static final String ctcoamEnableS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.36.1.2";

	/**
	 * This table's column 1 is a service id, as in the connection, SSID and Wi-Fi tables, rather
	 * than the index column used by igmp, catv and ctc-oam.
	 */
	public static final String portIsolateSrvId = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.42.1.1";
	public static final String portIsolateEnableS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.42.1.2";

	// ----------------Wi-Fi and SSID
	public static final String WifiApModule = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.1";
	//            Display: WIFI module
	//            value: { enable, disable }
	public static final String WifiContry = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.2";
	//            Display: The area where the device is placed. Different area has
	//            different authorized  channel and power
	//            enumeration: { CHina : CHina
	//            , USA : USA
	//            , European: European
	//            , Japan: Japan
	//            , Korea: Korea
	//            , Spain: Spain
	//            , Netherlands: Netherlands
	//            , Portugal: Poruguase
	//            , Canada: Canada
	//            , Israel: Isrial
	//            , Mexico: Mexico
	//            , Thailand: Thailand
	//            , Venezuela: Venezuela
	//            , Taiwan: Taiwan
	//            , Columbia: Columbia
	//            , Peru: Peru
	//            , Ecuador: Ecuador
	//            , UK: UK
	//            , France: France
	//            , Greece: Greece
	//            , HongKong: HongKong
	//            , Singapore: Singapore
	//            , Russia: Russia
	//            , Africa: Africa
	//            , Malasiya: Malasiya
	//            , China-slave: China-slave
	//            }
	public static final String WifiChannel = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.3";
	//            Display: The working channel which used for wireless transmission.
	//            Different countries have different supported channel settings.
	//            value: { auto, channel-1-2412MHz,  channel-2-2417MHz, channel-3-2422MHz,
	//            channel-4-2427MHz, channel-5-2432MHz, channel-6-2437MHz, channel-7-2442MHz, channel-8-2447MHz,
	//            channel-9-2452MHz, channel-10-2457MHz, channel-11-2462MHz, channel-12-2467MHz, channel-13-2472MHz, channel-14-2484MHz}
	public static final String WifiStandardS = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.4";
	//            Display: The different modes of standard (regular) of WIFI.
	//            IEEE 802.11b/g has two modes: b only mode, b and g mixed mode. It
	//            cannot be set more than 54 Mbps which is the speed standard for g.
	//            IEEE 802.11n has four modes: b/g/n mixed mode, b only mode, g only
	//            mode, n only mode. If the mode is n only, the default speed is
	//            130Mbps. It will vary with different wave channel width and single
	//            or double antenna.
	//            value: { n, b, g, mix }
	public static final String WifiPower = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.5";
	//            Display: The power of the wave emitted by WIFI. The larger the
	//            power is, the farther the wave can be emitted.  For certain area,
	//            the power has certain limit value.
	//            value: { local100, ddp30, ddp50, ddp70, max100 }
	public static final String WifiSwitchAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.6";
	//            value: { apply, modify, delete, cancel, query }
	public static final String SsidId = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.1";
	//            Display: SSID ID
	//            value: { 1,  2, 3, 4 }
	public static final String SsidName = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.2";
	//            Display: SSID is the network name of SSID. User can see it when
	//            accessing to Wi-Fi.
	//            Value size range: 0 .. 32
	public static final String SsidEnable = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.3";
	//            value: { enable, disable }
	//            defval: disable
	public static final String SsidHide = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.4";
	//            Display: Disable SSID broadcast means that the SSID is hidden. The
	//            SSID cannot be searched directly.
	//            value: { Enable, Disable }
	public static final String SsidAuthModeS = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.5";
	//            Display: The current authentication mode of Wi-Fi. There are
	//            multiple modes for authentication. They are WPA2-PSK, WPA-PSK
	//            Blend, WPA2-PSK and WPAPSK encryption, no encryption with strong
	//            passcode, 802.1X, etc.
	//            value: { No_encryption_with_strong_passcode
	//            , wep_autoswitch_by_sharing_network
	//            , wep_neither_side_switch_by_sharing_network
	//            , WPA_PSK
	//            , WPA2_PSK
	//            , WPA_PSK_and_WPA2_PSK_mix
	//            , WPA_Enterprise , WPA2_Enterprise
	//            , WPA_Enterprise_mix_and_WPA2_Enterprise_mix
	//            ,}
	public static final String SsidEncrypTpye = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.6";
	//            Display: Encrypt based on authentication mode.
	public static final String SsidPresharedKey = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.7";
	//            Display: Wep or WPA password, check the description to get the
	//            setting method.
	//            Value size range: 8 .. 32
	public static final String SsidPrekeyInterval = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.8";
	//            Display: WPA rekey has several passwords. The frequency of each
	//            password replay is based on the rekey interval which is based on
	//            sending time of the packets from authentication server.
	//            Value size range: 0 .. 32
	public static final String SsidRadiusSeripType = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.9";
	//            Display: The IP address of RADIUS server. Here, IPV4 and IPV6 are
	//            supported. Standard IPv4 address format must be used for IPV4.
	//            value: { ipv4, ipv6 }
	//            defval: ipv4
	public static final String SsidRadiusSerip = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.10";
	//            Display: The IP address of RADIUS server. Here, IPV4 and IPV6 are
	//            supported. Standard IPv4 address format must be used for IPV4.
	//            Value size range: 0 .. 32
	public static final String SsidRadiusServipPrefixLen = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.11";
	//            Display: The prefix length of RADIUS server IP address.
	//            Range: From 0 to 128
	//            Value size range: 0 .. 32
	public static final String SsidRadiusPort = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.12";
	//            Display: The port of RADIUS server.
	//            Value size range: 0 .. 32
	public static final String SsidRadiusKey = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.13";
	//            Display: RADIUS key is the password for user authentication.
	//            Value size range: 0 .. 32
	public static final String SsidWepEncrytionLevel = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.14";
	//            Display: Wi-Fi WEP encryption level
	//            value: { disable, 64bit, 128bit }
	public static final String SsidWepKeyIndex = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.15";
	//            Display: Option 1 to 4 represent the running key at present. The
	//            key settings are hexadecimal numbers with a length of 10 or 26.
	public static final String SsidWepKey1 = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.16";
	//            Display: For WEP-64 bits, the length should be exactly 10
	//            hex-numbers;  For WEP-128 bits, the length should be exactly 26
	//            hex-numbers
	//            Value size range: 0 .. 32
	public static final String SsidWepKey2 = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.17";
	//            Display: For WEP-64 bits, the length should be exactly 10
	//            hex-numbers;  For WEP-128 bits, the length should be exactly 26
	//            hex-numbers
	//            Value size range: 0 .. 32
	public static final String SsidWepKey3 = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.18";
	//            Display: For WEP-64 bits, the length should be exactly 10
	//            hex-numbers;  For WEP-128 bits, the length should be exactly 26
	//            hex-numbers
	//            Value size range: 0 .. 32
	public static final String SsidWepKey4 = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.19";
	//            Display: For WEP-64 bits, the length should be exactly 10
	//            hex-numbers;  For WEP-128 bits, the length should be exactly 26
	//            hex-numbers
	//            Value size range: 0 .. 32
	public static final String SsidAction = ".1.3.6.1.4.1.37950.1.1.5.12.8.3.35.20";
	//            value : { apply, modily, delete, cancel }
	public static final String SrvIdS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.1";
	/**
	 * The SSID table 12.9.2.38.1 has SrvIdS as column 1. Columns 2 to 20 follow the SSID settings
	 * 12.8.3.35.1 to .19, one higher: SsidId .35.1 matches WifiSsidIdS .38.1.2, and SsidWepKey4
	 * .35.19 matches SsidWepKey4S .38.1.20. SsidAction .35.20 has no matching column.
	 */
	public static final String WifiSsidIdS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.2";
	public static final String WifiSsidNameS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.3";
	public static final String WifiSsidEnableS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.4";
	public static final String WifiSsidHideS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.5";
	public static final String WifiSsidAuthMode = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.6";
	public static final String WifiSsidEncryTpeS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.7";
	public static final String SsidPreshareKeyS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.8";
	public static final String SsidWpaRekeyIntervalS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.9";
	public static final String SsidRadiusServIpTypeS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.10";
	public static final String SsidRadiusServIp = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.11";
	public static final String SsidRadiusServIpPrefixLenS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.12";
	public static final String SsidRadiusPortS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.13";
	public static final String SsidRadiusKeyS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.14";
	public static final String SsidLevelS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.15";
	public static final String SsidWepKeyIndexS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.16";
	public static final String SsidWepKey1S = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.17";
	public static final String SsidWepKey2S = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.18";
	public static final String SsidWepKey3S = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.19";
	public static final String SsidWepKey4S = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.38.1.20";
	public static final String wifiSwichSrvId = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.1";
	public static final String WifiSwichAPModuleS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.2";
	public static final String WifiSwichCountry = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.3";
	public static final String WifiSwichChannelS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.4";
	public static final String WifiSwichStandardS = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.5";
	public static final String WifiSwitchPower = ".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.6";

	//OLT CPU and Menory
	public static final String cpuLoad = ".1.3.6.1.4.1.37950.1.1.5.10.12.3";
	/**
	 * cpuLoad and memoryLoad are siblings .3 and .4 under 5.10.12, outside the 5.12 subtree that
	 * holds every other constant here.
	 */
	public static final String memoryLoad = ".1.3.6.1.4.1.37950.1.1.5.10.12.4";

	//onuAuthInfo2Entry, SNMP mib table entry index 25.
	public static final String onuAuthInfo2Entry = ".1.3.6.1.4.1.37950.1.1.5.12.1.25.1";

	/**
	 * Columns are built from onuAuthInfo2Entry, so this one reads
	 * ".1.3.6.1.4.1.37950.1.1.5.12.1.25.1.1". Changing the entry OID moves all fourteen columns
	 * together. Joining two constants with + still gives a compile-time constant.
	 */
	public static final String authInfoPonNo2 = onuAuthInfo2Entry + ".1"; //long PON board number.
	public static final String authInfoOnuNo2 = onuAuthInfo2Entry + ".2"; //long ONU logic ID.
	public static final String authInfoLlid2 = onuAuthInfo2Entry + ".3"; //binary string LLID number.
	public static final String lineStatus2 = onuAuthInfo2Entry + ".4"; //long ONU status, 0 is authed, 1 is unauthed according to current definition.
	public static final String onuMacAddr2 = onuAuthInfo2Entry + ".5"; //string ONU MAC address.
	public static final String onutype2 = onuAuthInfo2Entry + ".6"; //string ONU type.
	public static final String exchange2 = onuAuthInfo2Entry + ".7"; //long ONU exchange.
	public static final String authMode2 = onuAuthInfo2Entry + ".8"; //long Auth mode.
	public static final String onuAuthInfoDescription2 = onuAuthInfo2Entry + ".9"; //string ONU description information.
	public static final String onuAuthInfoLoid2 = onuAuthInfo2Entry + ".10"; //string ONU LOID account for ppp authentication.
	public static final String onuAuthInfoLoidPwd2 = onuAuthInfo2Entry + ".11"; //string ONU LOID authentication password.
	public static final String onuAuthInfoRtt2 = onuAuthInfo2Entry + ".12"; //string Round-Time Trip of ONU.
	/**
	 * onutype22 is column .13 and onutype2 is column .6. They are separate columns despite the
	 * similar names, so the two must not be swapped.
	 */
	public static final String onutype22 = onuAuthInfo2Entry + ".13";             //string onu type for different pon board.
	/**
	 * Column .14 reports online or offline, which is separate from the authed or unauthed value in
	 * lineStatus2 at column .4.
	 */
	public static final String onuAuthInfoStatus2 = onuAuthInfo2Entry + ".14";   //long the status of accessed ONU, online or offline

	//part config
	public static final String priPotsParameterPon = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.1"; //string PON board number.
	public static final String priPotsParameterOnu = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.2"; //string ONU logic ID.
	public static final String priPotsParameterPots = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.3"; //long The number of POTS interface
	public static final String priPotsParameterVar = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.4"; //int var.
	public static final String priPotsParameterEchoCancle = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.5";   //int The result of response.(0:only reply the pots Paameter,while no config; 1: the paramter pots have configed already)
	/**
	 * Input gain runs 0 to 14 dB and is never negative, while output gain runs -14 to 6 dB, so an
	 * output value must be held as a signed int. The set table's .6 and .7 use the same ranges.
	 */
	public static final String priPotsPtInutGain = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.6";  //int VSK Input Gain dB (0-14)
	public static final String priPotsPtOutputGain = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.7"; //int VSK Output Gain dB (-14-6)
	public static final String priPotsPtDtmfMode = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.8"; //int DTMF mode.
	/**
	 * Member .9 carries the operation (query, add or delete). The set table below has no such
	 * column and stops at .8.
	 */
	public static final String priPotsPtAction = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.4.9";    //int Query, Add, Delete.

	//set part config
	public static final String priPotsParameterEntry = ".1.3.6.1.4.1.37950.1.1.5.12.4.2.5.1"; //implied var
	public static final String priPortPtPonS = priPotsParameterEntry + ".1"; //int PON number（1-12);   Display: PON NO.
	public static final String priPortPtOnuS = priPotsParameterEntry + ".2";   //int ONU number （1-128); Display: ONU NO
	public static final String priPortPtPotsS = priPotsParameterEntry + ".3";  //int Max Pots is 2; Display: Port No
	public static final String priPortPtVarS = priPotsParameterEntry + ".4";  //int Var; Display:Var
	public static final String priPortPtEchoCancleS = priPotsParameterEntry + ".5"; //int Echo Cancle; Display: echo-cancle
	public static final String priPotsPtInputGainS = priPotsParameterEntry + ".6"; //int VSK Input Gain dB (0-14)
	public static final String priPotsPtOutputGainS = priPotsParameterEntry + ".7"; //int VSK Output Gain dB (-14-6)
	public static final String priPotsPtDtmfModeS = priPotsParameterEntry + ".8"; //Support auto, har, pos, eng.

	//set config for onu vsk part
	public static final String priPotsActionPon = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.1"; //string PON number（1-12);
	public static final String priPotsActionOnu = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.2";  //string ONU number （1-128)
	public static final String priPotsActionPotsNo = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.3"; //Pots number
	public static final String priPotsActionRegister = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.4"; //long register number
	public static final String priPotsActionAction = ".1.3.6.1.4.1.37950.1.1.5.12.4.1.5.5"; //long release

}
