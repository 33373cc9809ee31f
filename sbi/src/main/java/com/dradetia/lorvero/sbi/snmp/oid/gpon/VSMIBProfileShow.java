/*
 * Builds the dotted SNMP object identifiers for a set of read-side profile tables by string
 * concatenation from one private root: ONU, DBA, traffic, line, service, alarm and profile-binding
 * tables, plus a group of private settings such as WAN, Wi-Fi, DHCP, SIP, POTS and MAC limits.
 * Every field is a static string computed once, in declaration order, when the class is first
 * initialized, so each constant can only build on constants declared above it. The layout follows
 * the SNMP SMI table convention: a table node, an entry at table.1 and a column at entry.N. A
 * row's instance index still has to be appended to a column OID before it names one value.
 */
package com.dradetia.lorvero.sbi.snmp.oid.gpon;

/**
 * Holds only static fields and declares no methods, so its members are read directly through the
 * class name and no instance is needed.
 */
public class VSMIBProfileShow {

	/**
	 * Root of every identifier in this class. Its leading dot is copied into every derived
	 * constant; for example, onuPIdShow becomes .1.3.6.1.4.1.37950.1.1.6.2.2.1.1.1. Because the
	 * derived strings are built from its value during class initialization, they hold copies and
	 * do not track this field afterwards.
	 */
	private static String ProFileShowOid = ".1.3.6.1.4.1.37950.1.1.6.2.2";

	// Onu模板
	public static String OnuPTable = ProFileShowOid + ".1";

	/**
	 * Entry node one arc below the ONU profile table. The columns that follow append their column
	 * number to it, so onuPDMRangeShow is OnuPTable + .1.16.
	 */
	public static String OnuPEntry = OnuPTable + ".1";

	/**
	 * Column 1 of the ONU profile entry. Like every column constant here, it names the whole
	 * column, so one row is addressed as this OID plus that row's index.
	 */
	public static String onuPIdShow = OnuPEntry + ".1";

	public static String onuPNameShow = OnuPEntry + ".2";

	public static String onuPDescShow = OnuPEntry + ".3";

	public static String onuPMaxTcontShow = OnuPEntry + ".4";

	public static String onuPMaxGemportShow = OnuPEntry + ".5";

	public static String onuPMaxEthShow = OnuPEntry + ".6";

	public static String onuPMaxPotsShow = OnuPEntry + ".7";

	public static String onuPMaxIphostShow = OnuPEntry + ".8";

	public static String onuPMaxIpv6hostShow = OnuPEntry + ".9";

	public static String onuPMaxVeipShow = OnuPEntry + ".10";

	public static String onuPSrvN1Show = OnuPEntry + ".11";

	public static String onuPSrv1MShow = OnuPEntry + ".12";

	public static String onuPSrv1PShow = OnuPEntry + ".13";

	public static String onuPWMNOmciShow = OnuPEntry + ".14";

	public static String onuPOmciSendModeShow = OnuPEntry + ".15";

	/**
	 * Last ONU profile column; the columns run from .1 to .16 with no gaps.
	 */
	public static String onuPDMRangeShow = OnuPEntry + ".16";

	// Dba 模板
	public static String DbaPTable = ProFileShowOid + ".2";

	/**
	 * DBA profile entry under root arc .2. Its six columns .1 to .6 follow, so dbaPMaximumShow
	 * works out to ProFileShowOid + .2.1.6.
	 */
	public static String DbaPEntry = DbaPTable + ".1";

	public static String dbaPIdShow = DbaPEntry + ".1";

	public static String dbaPNameShow = DbaPEntry + ".2";

	public static String dbaPTypeShow = DbaPEntry + ".3";

	public static String dbaPFixedShow = DbaPEntry + ".4";

	public static String dbaPAssuredShow = DbaPEntry + ".5";

	public static String dbaPMaximumShow = DbaPEntry + ".6";

	// 流量模板
	public static String TrafficPTable = ProFileShowOid + ".3";

	/**
	 * Traffic profile entry under root arc .3. Columns .1 and .2 hold the id and name, and columns
	 * .3 to .6 are the Sir, Pir, Cbs and Pbs fields.
	 */
	public static String TrafficPEntry = TrafficPTable + ".1";

	public static String trafficPidShow = TrafficPEntry + ".1";

	public static String trafficPNameShow = TrafficPEntry + ".2";

	public static String trafficPSirShow = TrafficPEntry + ".3";

	public static String trafficPPirShow = TrafficPEntry + ".4";

	public static String trafficPCbsShow = TrafficPEntry + ".5";

	public static String trafficPPbsShow = TrafficPEntry + ".6";

	// LinePShow 模板查询
	public static String LinePShow = ProFileShowOid + ".4";

	/**
	 * LinePShow, at root arc .4, is a group node rather than a single table, unlike the ONU, DBA
	 * and traffic sections. It holds six tables numbered .1 to .6, each with its own entry at .1
	 * and its own column 1 ending in PId or Pid.
	 */
	public static String linePNameTable = LinePShow + ".1";

	public static String linePNameEntry = linePNameTable + ".1";

	/**
	 * Column 1 of line table .1, giving ProFileShowOid + .4.1.1.1.
	 */
	public static String linePNamePId = linePNameEntry + ".1";

	public static String linePNameTableName = linePNameEntry + ".2";

	/**
	 * Second line table, at LinePShow + .2, with four T-CONT columns .1 to .4 under its entry.
	 */
	public static String linePTcontTable = LinePShow + ".2";

	public static String linePTcontEntry = linePTcontTable + ".1";

	public static String linePTcontPId = linePTcontEntry + ".1";

	public static String linePTcontTId = linePTcontEntry + ".2";

	public static String linePTcontTName = linePTcontEntry + ".3";

	public static String linePTcontTDbaName = linePTcontEntry + ".4";

	/**
	 * Third line table, at LinePShow + .3, with ten GEM columns. For example, linePGemGUpTraffic
	 * is ProFileShowOid + .4.3.1.6.
	 */
	public static String linePGemTable = LinePShow + ".3";

	public static String linePGemEntry = linePGemTable + ".1";

	public static String linePGemPId = linePGemEntry + ".1";

	public static String linePGemGId = linePGemEntry + ".2";

	public static String linePGemGName = linePGemEntry + ".3";

	public static String linePGemGTcontId = linePGemEntry + ".4";

	public static String linePGemGCos = linePGemEntry + ".5";

	public static String linePGemGUpTraffic = linePGemEntry + ".6";

	public static String linePGemGDnTraffic = linePGemEntry + ".7";

	public static String linePGemGUpQId = linePGemEntry + ".8";

	public static String linePGemGDnQId = linePGemEntry + ".9";

	public static String linePGemGState = linePGemEntry + ".10";

	/**
	 * Fourth line table, at LinePShow + .4, with nine service columns .1 to .9.
	 */
	public static String linePSrvTable = LinePShow + ".4";

	public static String linePSrvEntry = linePSrvTable + ".1";

	public static String linePSrvPId = linePSrvEntry + ".1";

	public static String linePSrvSName = linePSrvEntry + ".2";

	public static String linePSrvSGemId = linePSrvEntry + ".3";

	public static String linePSrvSVlanMode = linePSrvEntry + ".4";

	public static String linePSrvSVlanList = linePSrvEntry + ".5";

	public static String linePSrvSCosList = linePSrvEntry + ".6";

	public static String linePSrvSPortType = linePSrvEntry + ".7";

	public static String linePSrvSEthuni = linePSrvEntry + ".8";

	public static String linePSrvSIphost = linePSrvEntry + ".9";

	/**
	 * Fifth line table, at LinePShow + .5, and the widest of the line group with sixteen columns.
	 * Its last column, linePSrvPortSPDesc, ends in .4.5.1.16.
	 */
	public static String linePSrvPortTable = LinePShow + ".5";

	public static String linePSrvPortEntry = linePSrvPortTable + ".1";

	public static String linePSrvPortPId = linePSrvPortEntry + ".1";

	public static String linePSrvPortSPId = linePSrvPortEntry + ".2";

	public static String linePSrvPortSPGemId = linePSrvPortEntry + ".3";

	public static String linePSrvPortSPBVid = linePSrvPortEntry + ".4";

	public static String linePSrvPortSPEVid = linePSrvPortEntry + ".5";

	public static String linePSrvPortSPOVid = linePSrvPortEntry + ".6";

	public static String linePSrvPortSPIVid = linePSrvPortEntry + ".7";

	public static String linePSrvPortSPUPri = linePSrvPortEntry + ".8";

	public static String linePSrvPortSPEType = linePSrvPortEntry + ".9";

	public static String linePSrvPortSPVid = linePSrvPortEntry + ".10";

	public static String linePSrvPortSPCos = linePSrvPortEntry + ".11";

	public static String linePSrvPortSPSVid = linePSrvPortEntry + ".12";

	public static String linePSrvPortSPSCos = linePSrvPortEntry + ".13";

	public static String linePSrvPortSPMode = linePSrvPortEntry + ".14";

	public static String linePSrvPortSPState = linePSrvPortEntry + ".15";

	public static String linePSrvPortSPDesc = linePSrvPortEntry + ".16";

	/**
	 * Sixth and last line table, at LinePShow + .6, with only two columns: the profile id and a
	 * VLAN list.
	 */
	public static String linePMVlanTable = LinePShow + ".6";

	public static String linePMVlanEntry = linePMVlanTable + ".1";

	public static String linePMVlanPid = linePMVlanEntry + ".1";

	public static String linePMVVlanList = linePMVlanEntry + ".2";

	// 业务模板
	public static String SrvPShow = ProFileShowOid + ".5";

	/**
	 * Service profiles use the same grouped layout as line profiles. SrvPShow, at root arc .5,
	 * holds name table .1, port VLAN table .2 and strip table .3 here. Its table .4 has its entry
	 * declared further down as srvPIphostEntry.
	 */
	public static String srvPNameTable = SrvPShow + ".1";

	public static String srvPNameEntry = srvPNameTable + ".1";

	public static String srvPNamePId = srvPNameEntry + ".1";

	public static String srvPNameTableName = srvPNameEntry + ".2";

	/**
	 * Port VLAN table .2 of the service group, with twelve columns .1 to .12. For example,
	 * srvPPortVlanTslSPri is ProFileShowOid + .5.2.1.12.
	 */
	public static String srvPPortVlanTable = SrvPShow + ".2";

	public static String srvPPortVlanEntry = srvPPortVlanTable + ".1";

	public static String srvPPortVlanPId = srvPPortVlanEntry + ".1";

	public static String srvPPortVlanPortName = srvPPortVlanEntry + ".2";

	public static String srvPPortVlanPortMode = srvPPortVlanEntry + ".3";

	public static String srvPPortVlanVlanTbl = srvPPortVlanEntry + ".4";

	public static String srvPPortVlanVlanList = srvPPortVlanEntry + ".5";

	public static String srvPPortVlanTagPri = srvPPortVlanEntry + ".6";

	public static String srvPPortVlanDVid = srvPPortVlanEntry + ".7";

	public static String srvPPortVlanDPri = srvPPortVlanEntry + ".8";

	public static String srvPPortVlanTslCVid = srvPPortVlanEntry + ".9";

	public static String srvPPortVlanTslCPri = srvPPortVlanEntry + ".10";

	public static String srvPPortVlanTslSVid = srvPPortVlanEntry + ".11";

	public static String srvPPortVlanTslSPri = srvPPortVlanEntry + ".12";

	/**
	 * Strip table .3 of the service group, with two columns under its entry.
	 */
	public static String srvPMVlanStripTable = SrvPShow + ".3";

	public static String srvPMVlanStripEntry = srvPMVlanStripTable + ".1";

	public static String srvPMVlanStripPId = srvPMVlanStripEntry + ".1";

	public static String srvPMVStripPortId = srvPMVlanStripEntry + ".2";

	// 告警模板
	public static String AlarmPTable = ProFileShowOid + ".6";

	/**
	 * Alarm profile entry under root arc .6, with columns .1 to .6.
	 */
	public static String AlarmPEntry = AlarmPTable + ".1";

	public static String alarmPIdShow = AlarmPEntry + ".1";

	public static String alarmPNameShow = AlarmPEntry + ".2";

	public static String alarmPStateShow = AlarmPEntry + ".3";

	public static String alarmPRxShow = AlarmPEntry + ".4";

	public static String alarmPTxShow = AlarmPEntry + ".5";

	public static String alarmPSfSdShow = AlarmPEntry + ".6";

	// profile bind table
	public static String ProfileBindTable = ProFileShowOid + ".7";

	/**
	 * Profile bind entry at root .7.1. Columns .1 and .2 come first, followed by five columns .3
	 * to .7 whose names end in OPN, LPN, SPN, APN and PPN.
	 */
	public static String ProfileBindEntry = ProfileBindTable + ".1";

	public static String profileBindShowPon = ProfileBindEntry + ".1";

	public static String profileBindShowOnu = ProfileBindEntry + ".2";

	public static String profileBindShowOPN = ProfileBindEntry + ".3";

	public static String profileBindShowLPN = ProfileBindEntry + ".4";

	public static String profileBindShowSPN = ProfileBindEntry + ".5";

	public static String profileBindShowAPN = ProfileBindEntry + ".6";

	public static String profileBindShowPPN = ProfileBindEntry + ".7";

	/**
	 * Entry of service table .4, built directly as SrvPShow + .4.1 with no separate table
	 * constant. It lands at root .5.4.1, beside the other service tables, even though it is
	 * declared after the bind table; for example, srvPIphostTGateway is ProFileShowOid + .5.4.1.7.
	 */
	public static String srvPIphostEntry = SrvPShow + ".4.1";

	public static String srvPIphostPId = srvPIphostEntry + ".1";

	public static String srvPIphostTId = srvPIphostEntry + ".2";

	public static String srvPIphostTDesc = srvPIphostEntry + ".3";

	public static String srvPIphostTMode = srvPIphostEntry + ".4";

	public static String srvPIphostTIpaddr = srvPIphostEntry + ".5";

	public static String srvPIphostTMask = srvPIphostEntry + ".6";

	public static String srvPIphostTGateway = srvPIphostEntry + ".7";

	public static String srvPIphostTPriDns = srvPIphostEntry + ".8";

	public static String srvPIphostTSecDns = srvPIphostEntry + ".9";

	/**
	 * Group node at root arc .8 for the private-settings tables below. Each sub-table is written
	 * as v1600gPriPShow + .N.1, which points straight at its entry. The sub-tables are not
	 * declared in numeric order: the sequence is .1, .2, .4, .5, .3, then .6 through .12.
	 */
	public static String v1600gPriPShow = ProFileShowOid + ".8";

	/**
	 * Entry of sub-table .1, which joins the table arc and entry arc in one literal; its two
	 * columns follow.
	 */
	public static String priPNameEntry = v1600gPriPShow + ".1.1";

	public static String priPNamePId = priPNameEntry + ".1";

	public static String priPNameTableName = priPNameEntry + ".2";

	/**
	 * Despite the Table suffix, this value already includes the entry arc (.2.1), so its columns
	 * sit directly under it; priWanConnVlanId, for example, is ProFileShowOid + .8.2.1.7. From
	 * this constant on, every field is declared final.
	 */
	public static final String priWanConnTable = v1600gPriPShow + ".2.1";

	/**
	 * WAN columns run from .1 to .29 with no gaps, ending with priWanConnSvlanCos at .8.2.1.29.
	 */
	public static final String priPWanConnPId = priWanConnTable + ".1";

	public static final String priWanConnIndex = priWanConnTable + ".2";

	public static final String priWanConnBindLan = priWanConnTable + ".3";

	public static final String priWanConnBindSsid = priWanConnTable + ".4";

	public static final String priWanModeS = priWanConnTable + ".5";

	public static final String priWanConnTypeCfg = priWanConnTable + ".6";

	public static final String priWanConnVlanId = priWanConnTable + ".7";

	public static final String priWanConnCos = priWanConnTable + ".8";

	public static final String priWanConnNatEnable = priWanConnTable + ".9";

	public static final String priWanConnModeCfg = priWanConnTable + ".10";

	public static final String priWanConnIpAddress = priWanConnTable + ".11";

	public static final String priWanConnIpMask = priWanConnTable + ".12";

	public static final String priWanConnGateway = priWanConnTable + ".13";

	public static final String priWanConnMasterDns = priWanConnTable + ".14";

	public static final String priWanConnSlaveDns = priWanConnTable + ".15";

	public static final String priWanConnPppoeProxy = priWanConnTable + ".16";

	public static final String priWanConnPppoeUsername = priWanConnTable + ".17";

	public static final String priWanConnPppoePassword = priWanConnTable + ".18";

	public static final String priWanConnPppoeSerName = priWanConnTable + ".19";

	public static final String priWanConnPppoeMode = priWanConnTable + ".20";

	public static final String priWanConnQosEnable = priWanConnTable + ".21";

	public static final String priWanConnVlanMode = priWanConnTable + ".22";

	public static final String priWanConnTranslationEnable = priWanConnTable + ".23";

	public static final String priWanConnTranslationVlan = priWanConnTable + ".24";

	public static final String priWanConnTranslationCos = priWanConnTable + ".25";

	public static final String priWanConnQinqEnable = priWanConnTable + ".26";

	public static final String priWanConnQinqTpid = priWanConnTable + ".27";

	public static final String priWanConnWanSvlan = priWanConnTable + ".28";

	public static final String priWanConnSvlanCos = priWanConnTable + ".29";

	/**
	 * Sub-table .4, which like the WAN constant includes the entry arc despite its name. It has
	 * seven columns .1 to .7.
	 */
	public static final String priWifiSwichTable = v1600gPriPShow + ".4.1";

	public static final String priPWifiSwitchPId = priWifiSwichTable + ".1";

	public static final String priWifiSwichNoS = priWifiSwichTable + ".2";

	public static final String priWifiSwichAPModuleS = priWifiSwichTable + ".3";

	public static final String priWifiSwichCountry = priWifiSwichTable + ".4";

	public static final String priWifiSwichChannelS = priWifiSwichTable + ".5";

	public static final String priWifiSwichStandardS = priWifiSwichTable + ".6";

	public static final String priWifiSwitchPower = priWifiSwichTable + ".7";

	/**
	 * Sub-table .5, with twenty columns .1 to .20 under the same entry-level base.
	 */
	public static final String priWifiSsidTable = v1600gPriPShow + ".5.1";

	public static final String priPWifiSsidPId = priWifiSsidTable + ".1";

	public static final String priWifiSsidIdS = priWifiSsidTable + ".2";

	public static final String priWifiSsidNameS = priWifiSsidTable + ".3";

	public static final String priWifiSsidEnableS = priWifiSsidTable + ".4";

	public static final String priWifiSsidHideS = priWifiSsidTable + ".5";

	public static final String priWifiSsidAuthMode = priWifiSsidTable + ".6";

	public static final String priWifiSsidEncryTpeS = priWifiSsidTable + ".7";

	public static final String priSsidPreshareKeyS = priWifiSsidTable + ".8";

	public static final String priSsidWpaRekeyIntervalS = priWifiSsidTable + ".9";

	public static final String priSsidRadiusServIpTypeS = priWifiSsidTable + ".10";

	public static final String priSsidRadiusServIp = priWifiSsidTable + ".11";

	public static final String priSsidRadiusServIpPrefixLenS = priWifiSsidTable + ".12";

	public static final String priSsidRadiusPortS = priWifiSsidTable + ".13";

	public static final String priSsidRadiusKeyS = priWifiSsidTable + ".14";

	public static final String priSsidWepEncryptionLevelS = priWifiSsidTable + ".15";

	public static final String priSsidWepKeyIndexS = priWifiSsidTable + ".16";

	public static final String priSsidWepKey1S = priWifiSsidTable + ".17";

	public static final String priSsidWepKey2S = priWifiSsidTable + ".18";

	public static final String priSsidWepKey3S = priWifiSsidTable + ".19";

	public static final String priSsidWepKey4S = priWifiSsidTable + ".20";

	/**
	 * Sub-table .3, declared after .4 and .5, with twelve columns .1 to .12. For example,
	 * PriDhcpRelayIp is ProFileShowOid + .8.3.1.12.
	 */
	public static final String priDhcpServerEntry = v1600gPriPShow + ".3.1";

	public static final String priPDhcpServerPId = priDhcpServerEntry + ".1";

	public static final String PriDhcpLanIp = priDhcpServerEntry + ".2";

	public static final String PriDhcpLanMask = priDhcpServerEntry + ".3";

	public static final String PriDhcpEnable = priDhcpServerEntry + ".4";

	public static final String PriDhcpLease = priDhcpServerEntry + ".5";

	public static final String PriDhcpBeginIp = priDhcpServerEntry + ".6";

	public static final String PriDhcpEndIp = priDhcpServerEntry + ".7";

	public static final String PriDhcpPoolType = priDhcpServerEntry + ".8";

	public static final String PriDhcpMasterDns = priDhcpServerEntry + ".9";

	public static final String PriDhcpSlaveDns = priDhcpServerEntry + ".10";

	public static final String PriDhcpGateway = priDhcpServerEntry + ".11";

	public static final String PriDhcpRelayIp = priDhcpServerEntry + ".12";

	/**
	 * Sub-table .6, with thirteen columns .1 to .13.
	 */
	public static final String sipParamEntry = v1600gPriPShow + ".6.1";

	public static final String priPSipParamPId = sipParamEntry + ".1";

	public static final String sipPTProxyServIp = sipParamEntry + ".2";

	public static final String sipPTPorxyServPortNo = sipParamEntry + ".3";

	public static final String sipPTBackupProxyServIp = sipParamEntry + ".4";

	public static final String sipPTBackupPorxyServPortNo = sipParamEntry + ".5";

	public static final String sipPTRegServIp = sipParamEntry + ".6";

	public static final String sipPTRegServPortNo = sipParamEntry + ".7";

	public static final String sipPTBackupRegServIp = sipParamEntry + ".8";

	public static final String sipPTBackupRegServPortNo = sipParamEntry + ".9";

	public static final String sipPTOutBoundServIp = sipParamEntry + ".10";

	public static final String sipPTOutBoundServPortNo = sipParamEntry + ".11";

	public static final String sipPTMGPortNo = sipParamEntry + ".12";

	public static final String sipPTRegInterval = sipParamEntry + ".13";

	/**
	 * Sub-table .7, with two columns: the profile id and the block.
	 */
	public static final String priSipDigitMapEntry = v1600gPriPShow + ".7.1";

	public static final String priPsipDigitMapPId = priSipDigitMapEntry + ".1";

	public static final String priPsipDigitMapBlock = priSipDigitMapEntry + ".2";

	/**
	 * Sub-table .8, with six columns .1 to .6.
	 */
	public static final String sipUserParamEntry = v1600gPriPShow + ".8.1";

	public static final String priPSipUserParamPId = sipUserParamEntry + ".1";

	public static final String sipUserParamPotsNo = sipUserParamEntry + ".2";

	public static final String sipUserParamUserAccount = sipUserParamEntry + ".3";

	public static final String sipUserParamUserName = sipUserParamEntry + ".4";

	public static final String sipUserParamUserPasswd = sipUserParamEntry + ".5";

	public static final String sipUserParamAccountActive = sipUserParamEntry + ".6";

	/**
	 * Sub-table .9, whose column constants are not numbered without gaps.
	 */
	public static final String priPotsParameterEntry = v1600gPriPShow + ".9.1";

	public static final String priPPotsParamPId = priPotsParameterEntry + ".1";

	public static final String priPortPtPotsNoS = priPotsParameterEntry + ".2";

	public static final String priPortPtVarS = priPotsParameterEntry + ".3";

	public static final String priPortPtEchoCancleS = priPotsParameterEntry + ".4";

	public static final String priPotsPtInputGainS = priPotsParameterEntry + ".5";

	public static final String priPotsPtOutputGainS = priPotsParameterEntry + ".6";

	/**
	 * Column .8 follows column .6 because no constant is declared for column .7. This makes it the
	 * only column in the group whose number differs from its position in declaration order.
	 */
	public static final String priPotsPtDtmfModeS = priPotsParameterEntry + ".8";

	/**
	 * Sub-table .10, with four switch columns .2 to .5 after the profile id.
	 */
	public static final String priMiscCtrlOpEntry = v1600gPriPShow + ".10.1";

	public static final String priPMiscCtrlOpPId = priMiscCtrlOpEntry + ".1";

	public static final String miscCatvEnables = priMiscCtrlOpEntry + ".2";

	public static final String miscIgmpEnables = priMiscCtrlOpEntry + ".3";

	public static final String miscStpEnables = priMiscCtrlOpEntry + ".4";

	public static final String miscPortIsoEnables = priMiscCtrlOpEntry + ".5";

	/**
	 * Sub-table .11, with two rate columns: up at .2 and down at .3.
	 */
	public static final String priSpeedLimitEntry = v1600gPriPShow + ".11.1";

	public static final String priPSpeedLimitPId = priSpeedLimitEntry + ".1";

	public static final String SpeedLimitUps = priSpeedLimitEntry + ".2";

	public static final String SpeedLimitDowns = priSpeedLimitEntry + ".3";

	/**
	 * Sub-table .12, the last in the group. Its final column, lanMacLimits, is ProFileShowOid +
	 * .8.12.1.4.
	 */
	public static final String priMacTableEntry = v1600gPriPShow + ".12.1";

	public static final String priPMacTablePId = priMacTableEntry + ".1";

	public static final String MacTableAgingTimes = priMacTableEntry + ".2";

	public static final String ponMacLimits = priMacTableEntry + ".3";

	public static final String lanMacLimits = priMacTableEntry + ".4";

}
