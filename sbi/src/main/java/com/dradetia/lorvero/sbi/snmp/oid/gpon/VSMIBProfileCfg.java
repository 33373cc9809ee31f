/*
 * Holds the SNMP object identifier strings used to address GPON profile settings. Each one is
 * built by string concatenation from one private root, so every identifier in the class shares
 * that prefix. The root gains one arc per section. Some sections add a subgroup arc, and each
 * setting adds a final column arc. Java evaluates these static initializers once, in declaration
 * order, so every base field must be declared above the fields that extend it; a forward reference
 * would read null and produce text such as "null.1".
 */
package com.dradetia.lorvero.sbi.snmp.oid.gpon;

/**
 * Pure constant holder: it declares no constructor, method or instance field, so callers read its
 * fields statically, for example VSMIBProfileCfg.dbaPName.
 */
public class VSMIBProfileCfg {
    /**
     * Root that every other identifier extends. It is private, so callers reach it only through
     * derived fields. Because concatenation happens during class initialization, reassigning this
     * field afterwards would not change any string already built from it.
     */
    private static String ProFileOid = ".1.3.6.1.4.1.37950.1.1.6.2.1";
    //ONU TEMPLATE

    public static String OnuProfileCfg = ProFileOid + ".1";
    /**
     * Each ONU setting appends one arc to OnuProfileCfg. This one resolves to
     * ".1.3.6.1.4.1.37950.1.1.6.2.1.1.1": the root, then ".1" for the section, then ".1" for the
     * column.
     */
    public static String onuPName = OnuProfileCfg + ".1";
    public static String onuPDesc = OnuProfileCfg + ".2";
    public static String onuPMaxTcont = OnuProfileCfg + ".3";
    public static String onuPMaxGemport = OnuProfileCfg + ".4";
    public static String onuPMaxEth = OnuProfileCfg + ".5";
    public static String onuPMaxPots = OnuProfileCfg + ".6";
    public static String onuPMaxIphost = OnuProfileCfg + ".7";
    public static String onuPMaxIpv6host = OnuProfileCfg + ".8";
    public static String onuPMaxVeip = OnuProfileCfg + ".9";
    public static String onuPSrvAbility = OnuProfileCfg + ".10";
    public static String onuPSrvAbilityN1 = OnuProfileCfg + ".11";
    public static String onuPSrvAbility1M = OnuProfileCfg + ".12";
    public static String onuPSrvAbility1P = OnuProfileCfg + ".13";
    public static String onuPWMVNOmci = OnuProfileCfg + ".14";
    public static String onuPOmciSMode = OnuProfileCfg + ".15";
    public static String onuPDMrange = OnuProfileCfg + ".16";
    /**
     * Action column numbered .17, after the sixteen setting columns. Most groups in this class
     * likewise end with their action column; the exceptions are marked where they occur.
     */
    public static String onuPAction = OnuProfileCfg + ".17";

    //DBA TEMPLATE

    public static String DbaProfileCfg = ProFileOid + ".2";
    /**
     * DBA columns sit under section arc ".2", so dbaPName resolves to
     * ".1.3.6.1.4.1.37950.1.1.6.2.1.2.1" and dbaPAction ends in ".2.8".
     */
    public static String dbaPName = DbaProfileCfg + ".1";
    public static String dbaPType = DbaProfileCfg + ".2";
    public static String dbaPFixed = DbaProfileCfg + ".3";
    public static String dbaPAssured = DbaProfileCfg + ".4";
    public static String dbaPMaximum = DbaProfileCfg + ".5";
    public static String dbaPPriority = DbaProfileCfg + ".6";
    public static String dbaPWeight = DbaProfileCfg + ".7";
    public static String dbaPAction = DbaProfileCfg + ".8";

    //TRAFFIC TEMPLATE

    public static String trafficProfileOid = ProFileOid + ".3";
    /**
     * Traffic section at root plus ".3". Its five data columns come before the action column, so
     * trafficPAction resolves to the root plus ".3.6".
     */
    public static String trafficPName = trafficProfileOid + ".1";
    public static String trafficPSir = trafficProfileOid + ".2";
    public static String trafficPPir = trafficProfileOid + ".3";
    public static String trafficPCbs = trafficProfileOid + ".4";
    public static String trafficPPbs = trafficProfileOid + ".5";
    public static String trafficPAction = trafficProfileOid + ".6";

    //LINE TEMPLATE

    private static String lineProfileOid = ProFileOid + ".4";
    /**
     * The line section root is private, unlike most section roots here, so outside code addresses
     * it only through these fields. Name and name action sit directly under it at ".4.1" and
     * ".4.2", and the subgroups below start at ".4.3".
     */
    public static String linePName = lineProfileOid + ".1";
    public static String linePNameAction = lineProfileOid + ".2";

    /**
     * The T-CONT subgroup nests one level deeper: its columns append to linePTcont, so
     * linePTcontId resolves to the root plus ".4.3.1".
     */
    public static String linePTcont = lineProfileOid + ".3";
    public static String linePTcontId = linePTcont + ".1";
    public static String linePTcontName = linePTcont + ".2";
    public static String linePTcontDbaName = linePTcont + ".3";
    /**
     * Callers must reference this field by its exact name, inePTcontAction. It resolves to the
     * root plus ".4.3.4".
     */
    public static String inePTcontAction = linePTcont + ".4";

    /**
     * Gemport subgroup at the root plus ".4.4". Every subgroup string starts with the line section
     * string (root plus ".4"), so a textual prefix test on the section matches all of its
     * subgroups.
     */
    public static String linePGemport = lineProfileOid + ".4";
    public static String linePGemId = linePGemport + ".1";
    public static String linePGemTcontId = linePGemport + ".2";
    public static String linePGemName = linePGemport + ".3";
    public static String linePGemCos = linePGemport + ".4";
    public static String linePGemUpTraffic = linePGemport + ".5";
    public static String linePGemDnTraffic = linePGemport + ".6";
    public static String linePGemUpQMap = linePGemport + ".7";
    public static String linePGemDnQMap = linePGemport + ".8";
    public static String linePGemState = linePGemport + ".9";
    /**
     * These are plain strings, so linePGemId (ending ".4.4.1") is a textual prefix of this value
     * (ending ".4.4.10"). A startsWith test alone cannot tell them apart; a following dot or end
     * of string is needed to separate the two.
     */
    public static String linePGemAction = linePGemport + ".10";

    /**
     * Service subgroup of the line section at the root plus ".4.5". Its action column resolves to
     * the root plus ".4.5.9".
     */
    public static String linePSrv = lineProfileOid + ".5";
    public static String linePSrvName = linePSrv + ".1";
    public static String linePSrvGemId = linePSrv + ".2";
    public static String linePSrvVlanMode = linePSrv + ".3";
    public static String linePSrvVlanList = linePSrv + ".4";
    public static String linePSrvCosList = linePSrv + ".5";
    public static String linePSrvPortType = linePSrv + ".6";
    public static String linePSrvEthuni = linePSrv + ".7";
    public static String linePSrvIphost = linePSrv + ".8";
    public static String linePSrvAction = linePSrv + ".9";

    /**
     * Port subgroup at the root plus ".4.6" with fifteen columns, including a begin and end VLAN
     * id pair at ".13" and ".14".
     */
    public static String linePSrvPort = lineProfileOid + ".6";
    public static String linePSrvPortMode = linePSrvPort + ".1";
    public static String linePSrvPortId = linePSrvPort + ".2";
    public static String linePSrvPortGemId = linePSrvPort + ".3";
    public static String linePSrvPortUserVlan = linePSrvPort + ".4";
    public static String linePSrvPortTslVlan = linePSrvPort + ".5";
    public static String linePSrvPortTslCos = linePSrvPort + ".6";
    public static String linePSrvPortTslSvlan = linePSrvPort + ".7";
    public static String linePSrvPortTslScos = linePSrvPort + ".8";
    public static String linePSrvPortDesc = linePSrvPort + ".9";
    public static String linePSrvPortEtype = linePSrvPort + ".10";
    public static String linePSrvPortUserEtype = linePSrvPort + ".11";
    public static String linePSrvPortUserPri = linePSrvPort + ".12";
    public static String linePSrvPortBeginVid = linePSrvPort + ".13";
    public static String linePSrvPortEndVid = linePSrvPort + ".14";
    /**
     * linePSrvPortMode (ending ".4.6.1") is a textual prefix of this column and of columns ".10"
     * through ".14", the same overlap described for the gemport columns.
     */
    public static String linePSrvPortAction = linePSrvPort + ".15";

    /**
     * Last line subgroup, at the root plus ".4.7", holding a list column and its action column.
     */
    public static String linePMVlan = lineProfileOid + ".7";
    public static String linePMVlanList = linePMVlan + ".1";
    public static String linePMVlanListAction = linePMVlan + ".2";

    //SRV TEMPLATE

    public static String SrvProfileOid = ProFileOid + ".5";

    /**
     * Service section at the root plus ".5". This name column resolves to the root plus ".5.1".
     */
    public static String srvPName = SrvProfileOid + ".1";

    /**
     * Name action at ".5.2" comes before the subgroups, so it is not the last column under this
     * section.
     */
    public static String srvPNameAction = SrvProfileOid + ".2";


    /**
     * Port VLAN subgroup at the root plus ".5.3". Its thirteen columns hold the default and
     * translated VLAN and priority values, with the action column at ".13".
     */
    public static String srvPPortVlan = SrvProfileOid + ".3";
    public static String srvPPortVlanType = srvPPortVlan + ".1";
    public static String srvPPortVlanPort = srvPPortVlan + ".2";
    public static String srvPPortVlanPortId = srvPPortVlan + ".3";
    public static String srvPPortVlanVlan = srvPPortVlan + ".4";
    public static String srvPPortVlanVlanList = srvPPortVlan + ".5";
    public static String srvPPortVlanTPri = srvPPortVlan + ".6";
    public static String srvPPortVlanDefVid = srvPPortVlan + ".7";
    public static String srvPPortVlanDefpri = srvPPortVlan + ".8";
    public static String srvPPortVlanTransCVid = srvPPortVlan + ".9";
    public static String srvPPortVlanTransCPri = srvPPortVlan + ".10";
    public static String srvPPortVlanTransSVid = srvPPortVlan + ".11";
    public static String srvPPortVlanTransSPri = srvPPortVlan + ".12";
    public static String srvPPortVlanAction = srvPPortVlan + ".13";

    /**
     * Strip subgroup at the root plus ".5.4", holding a port id and its action.
     */
    public static String srvPMVlanStrip = SrvProfileOid + ".4";

    public static String srvPMVlanStripPortId = srvPMVlanStrip + ".1";

    public static String srvPMVlanStripAction = srvPMVlanStrip + ".2";


    /**
     * Appending ".5" to SrvProfileOid gives the root plus ".5.5". The repeated digit comes from
     * the section and the subgroup both being numbered five; it is a different node from
     * SrvProfileOid. For example, srvPIphostAction resolves to the root plus ".5.5.9".
     */
    public static String srvPIphost = SrvProfileOid + ".5";

    public static String srvPIphostId = srvPIphost + ".1";

    public static String srvPIphostDesc = srvPIphost + ".2";

    public static String srvPIphostMode = srvPIphost + ".3";

    public static String srvPIphostIpaddr = srvPIphost + ".4";

    public static String srvPIphostMask = srvPIphost + ".5";

    public static String srvPIphostGateway = srvPIphost + ".6";

    public static String srvPIphostPriDns = srvPIphost + ".7";

    public static String srvPIphostSecDns = srvPIphost + ".8";

    public static String srvPIphostAction = srvPIphost + ".9";

    //ALARM TEMPLATE

    public static String alarmProfileOid = ProFileOid + ".6";
    /**
     * Alarm section at the root plus ".6". Receive and transmit thresholds come as low/high pairs
     * at ".3" through ".6", followed by ".7", ".8" and the action column at ".9".
     */
    public static String alarmPName = alarmProfileOid + ".1";
    public static String alarmPState = alarmProfileOid + ".2";
    public static String alarmPRxLow = alarmProfileOid + ".3";
    public static String alarmPRxHigh = alarmProfileOid + ".4";
    public static String alarmPTxLow = alarmProfileOid + ".5";
    public static String alarmPTxHigh = alarmProfileOid + ".6";
    public static String alarmPSF = alarmProfileOid + ".7";
    public static String alarmPSD = alarmProfileOid + ".8";
    public static String alarmPAction = alarmProfileOid + ".9";

    //MANUAL BIND TEMPLATE
    public static String profileManualBindOid = ProFileOid + ".7";
    /**
     * Manual bind section at the root plus ".7". It ties a PON and ONU, at ".1" and ".2", to the
     * line, service and alarm profile names.
     */
    public static String profileManualBindPon = profileManualBindOid + ".1";
    public static String profileManualBindOnu = profileManualBindOid + ".2";
    public static String profileManualBindLineName = profileManualBindOid + ".3";
    public static String profileManualBindSrvName = profileManualBindOid + ".4";
    public static String profileManualBindAlarmName = profileManualBindOid + ".5";
    public static String profileManualBindAction = profileManualBindOid + ".6";

    /**
     * Numbered ".7", after the ".6" action column, so in this group the action column is not the
     * highest-numbered column. Code that walks columns by number cannot treat action as the
     * group's end.
     */
    public static String profileManualBindPriName = profileManualBindOid + ".7";

    //PRI TEMPLTE
    public static String v1600gPriProfileCfg = ProFileOid + ".8";
    /**
     * Section at the root plus ".8"; priPName resolves to the root plus ".8.1". From here on every
     * field is final, so unlike the earlier fields these cannot be reassigned.
     */
    public static String priPName = v1600gPriProfileCfg + ".1";
    /**
     * Like the other name actions, it sits before this section's subgroups rather than at its end.
     */
    public static String priPNameAction = v1600gPriProfileCfg + ".2";

    //WAN CONNECTION
    public static final String priPWan = v1600gPriProfileCfg + ".3";

    //WAN CONNECTION ADD
    public static final String priWanConnAdd = priPWan + ".1";
    /**
     * WAN subgroups nest two levels below this section: priPWan adds ".3", and add, delete and
     * configure each add one more arc. So this profile ID column resolves to the root plus
     * ".8.3.1.1".
     */
    public static final String priPWanAddProfileID = priWanConnAdd + ".1";
    public static final String priConnType = priWanConnAdd + ".2";
    public static final String priConnAddAction = priWanConnAdd + ".3";

    //WAN CONNECTION DELETE
    public static final String priWanConnDelete = priPWan + ".2";
    /**
     * Delete group at the root plus ".8.3.2". Its index column priConnIndexD (".8.3.2.2") is
     * distinct from the configure group's priConnIndex (".8.3.3.2"), though both are second
     * columns.
     */
    public static final String priPWanDeleteProfileID = priWanConnDelete + ".1";
    public static final String priConnIndexD = priWanConnDelete + ".2";
    public static final String priConnDeleteAction = priWanConnDelete + ".3";

    //WAN CONNECTION CFG
    public static final String priWanConnCfg = priPWan + ".3";
    /**
     * Configure group at the root plus ".8.3.3". Like the add and delete groups, it starts with a
     * profile ID column at ".1", and its action column resolves to the root plus ".8.3.3.23".
     */
    public static final String priPWanCfgProfileID = priWanConnCfg + ".1";
    public static final String priConnIndex = priWanConnCfg + ".2";
    public static final String priConnBindLan = priWanConnCfg + ".3";
    public static final String priConnBindSsid = priWanConnCfg + ".4";
    public static final String priWanMode = priWanConnCfg + ".5";
    public static final String priConnTypeCfg = priWanConnCfg + ".6";
    public static final String priConnNatEnable = priWanConnCfg + ".7";
    public static final String priConnModeCfg = priWanConnCfg + ".8";
    public static final String priConnIpAddress = priWanConnCfg + ".9";
    public static final String priConnIpMask = priWanConnCfg + ".10";
    public static final String priConnGateway = priWanConnCfg + ".11";
    public static final String priConnMasterDns = priWanConnCfg + ".12";
    public static final String priConnSlaveDns = priWanConnCfg + ".13";
    public static final String priConnPppoeProxy = priWanConnCfg + ".14";
    public static final String priConnPppoeUsername = priWanConnCfg + ".15";
    public static final String priConnPppoePassword = priWanConnCfg + ".16";
    public static final String priConnPppoeSerName = priWanConnCfg + ".17";
    public static final String priConnPppoeMode = priWanConnCfg + ".18";
    public static final String priConnQosEnable = priWanConnCfg + ".19";
    public static final String priConnVlanMode = priWanConnCfg + ".20";
    public static final String priConnVlanId = priWanConnCfg + ".21";
    public static final String priConnCos = priWanConnCfg + ".22";
    public static final String priConnCfgAction = priWanConnCfg + ".23";

    //ONU PRIDHCP SERVER
    public static final String onuPriDhcpServer = v1600gPriProfileCfg + ".4";
    /**
     * DHCP server subgroup at the root plus ".8.4". Thirteen columns run from profile ID at ".1"
     * to action at ".13".
     */
    public static final String priPDhcpServerProfileID = onuPriDhcpServer + ".1";
    public static final String onuPriDhcpLanIp = onuPriDhcpServer + ".2";
    public static final String onuPriDhcpLanMask = onuPriDhcpServer + ".3";
    public static final String onuPriDhcpEnable = onuPriDhcpServer + ".4";
    public static final String onuPriDhcpLease = onuPriDhcpServer + ".5";
    public static final String onuPriDhcpBeginIp = onuPriDhcpServer + ".6";
    public static final String onuPriDhcpEndIp = onuPriDhcpServer + ".7";
    public static final String onuPriDhcpPoolType = onuPriDhcpServer + ".8";
    public static final String onuPriDhcpMasterDns = onuPriDhcpServer + ".9";
    public static final String onuPriDhcpSlaveDns = onuPriDhcpServer + ".10";
    public static final String onuPriDhcpGateway = onuPriDhcpServer + ".11";
    public static final String onuPriDhcpRelayIp = onuPriDhcpServer + ".12";
    public static final String onuPriDhcpAction = onuPriDhcpServer + ".13";

    //ONU PRIWIFISWITCH
    public static final String onuPriWifiSwitch = v1600gPriProfileCfg + ".5";
    /**
     * Wi-Fi switch subgroup at the root plus ".8.5", with eight columns ending in its action
     * column.
     */
    public static final String priPWifiSwitchProfileID = onuPriWifiSwitch + ".1";
    public static final String priWifiSwitchNo = onuPriWifiSwitch + ".2";
    public static final String priWifiApModule = onuPriWifiSwitch + ".3";
    public static final String priWifiContry = onuPriWifiSwitch + ".4";
    public static final String priWifiChannel = onuPriWifiSwitch + ".5";
    public static final String priWifiStandard = onuPriWifiSwitch + ".6";
    public static final String priWifiPower = onuPriWifiSwitch + ".7";
    public static final String priWifiSwitchAction = onuPriWifiSwitch + ".8";

    //ONU SSID
    public static final String onuPriWifiSsid = v1600gPriProfileCfg + ".6";
    /**
     * SSID subgroup at the root plus ".8.6". Its twenty-one columns cover authentication, RADIUS
     * and four WEP key slots at ".17" through ".20", before the action column at ".21".
     */
    public static final String priPSsidProfileID = onuPriWifiSsid + ".1";
    public static final String priSsidId = onuPriWifiSsid + ".2";
    public static final String priSsidName = onuPriWifiSsid + ".3";
    public static final String priSsidEnable = onuPriWifiSsid + ".4";
    public static final String priSsidHide = onuPriWifiSsid + ".5";
    public static final String priSsidAuthMode = onuPriWifiSsid + ".6";
    public static final String priSsidEncrypTpye = onuPriWifiSsid + ".7";
    public static final String priSsidPresharedKey = onuPriWifiSsid + ".8";
    public static final String priSsidPrekeyInterval = onuPriWifiSsid + ".9";
    public static final String priSsidRadiusSeripType = onuPriWifiSsid + ".10";
    public static final String priSsidRadiusSerip = onuPriWifiSsid + ".11";
    public static final String priSsidRadiusServipPrefixLen = onuPriWifiSsid + ".12";
    public static final String priSsidRadiusPort = onuPriWifiSsid + ".13";
    public static final String priSsidRadiusKey = onuPriWifiSsid + ".14";
    public static final String priSsidWepEncrytionLevel = onuPriWifiSsid + ".15";
    public static final String priSsidWepKeyIndex = onuPriWifiSsid + ".16";
    public static final String priSsidWepKey1 = onuPriWifiSsid + ".17";
    public static final String priSsidWepKey2 = onuPriWifiSsid + ".18";
    public static final String priSsidWepKey3 = onuPriWifiSsid + ".19";
    public static final String priSsidWepKey4 = onuPriWifiSsid + ".20";
    public static final String priSsidAction = onuPriWifiSsid + ".21";

    //SIP PARAMETER
    public static final String sipParamCfg = v1600gPriProfileCfg + ".7";
    /**
     * SIP parameter subgroup at the root plus ".8.7". Primary and backup proxy, registrar and
     * outbound servers each take an IP column followed by a port column.
     */
    public static final String priPSipParamProfileID = sipParamCfg + ".1";
    public static final String sipParamSipProxyServIp = sipParamCfg + ".2";
    public static final String sipParamSipProxyServPortNo = sipParamCfg + ".3";
    public static final String sipParamBackupSipProxyServIp = sipParamCfg + ".4";
    public static final String sipParamBackupSipProxyServPortNo = sipParamCfg + ".5";
    public static final String sipParamSipRegServIp = sipParamCfg + ".6";
    public static final String sipParamSipRegServPortNo = sipParamCfg + ".7";
    public static final String sipParamBackupSipRegServIp = sipParamCfg + ".8";
    public static final String sipParamBackupSipRegServPortNo = sipParamCfg + ".9";
    public static final String sipParamOutBoundServIp = sipParamCfg + ".10";
    public static final String sipParamOutBoundServPortNo = sipParamCfg + ".11";
    public static final String sipParamMGPortNo = sipParamCfg + ".12";
    public static final String sipParamRegInterval = sipParamCfg + ".13";
    public static final String sipParamAction = sipParamCfg + ".14";

    //SIP DIGITMAP CFG
    public static final String sipDigitCfg = v1600gPriProfileCfg + ".8";
    /**
     * Digit map subgroup at the root plus ".8.8", holding profile ID, block number and action.
     */
    public static final String priPSipDigitMapProfileID = sipDigitCfg + ".1";
    public static final String digBlockNum = sipDigitCfg + ".2";
    public static final String sipDigitAction = sipDigitCfg + ".3";

    //SIP USER PARAMETER
    public static final String sipUserParam = v1600gPriProfileCfg + ".9";
    /**
     * SIP user subgroup at the root plus ".8.9", keyed by profile ID and POTS number at ".1" and
     * ".2".
     */
    public static final String priPsipUserProfileID = sipUserParam + ".1";
    public static final String sipUserPotsNo = sipUserParam + ".2";
    public static final String sipUserAccountActive = sipUserParam + ".3";
    public static final String sipUserAccount = sipUserParam + ".4";
    public static final String sipUserName = sipUserParam + ".5";
    public static final String sipUserPw = sipUserParam + ".6";
    public static final String sipUserAction = sipUserParam + ".7";

    //POTS PARAMETER CFG
    public static final String gOnuPriPotsParam = v1600gPriProfileCfg + ".10";
    /**
     * POTS subgroup at the root plus ".8.10". As text, this begins with priPName's string (the
     * root plus ".8.1"), so matching by string prefix alone would confuse the two.
     */
    public static final String priPPotsParameterPrpfileID = gOnuPriPotsParam + ".1";
    public static final String priPotsParameterPotsNo = gOnuPriPotsParam + ".2";
    public static final String priPotsParameterVar = gOnuPriPotsParam + ".3";
    public static final String priPotsParameterEchoCancle = gOnuPriPotsParam + ".4";
    public static final String priPotsPtInutGain = gOnuPriPotsParam + ".5";
    public static final String priPotsPtOutputGain = gOnuPriPotsParam + ".6";
    public static final String priPotsPtDtmfMode = gOnuPriPotsParam + ".7";
    public static final String priPotsPtAction = gOnuPriPotsParam + ".8";

    //PRI MISC CONTROL
    public static final String gOnuPriMiscCtrlOp = v1600gPriProfileCfg + ".11";
    /**
     * Subgroup at the root plus ".8.11" holding a profile ID and four enable columns. Unlike its
     * neighbours, it defines no action column.
     */
    public static final String priPMiscCtrlOpProfileID = gOnuPriMiscCtrlOp + ".1";
    public static final String miscCatvEnable = gOnuPriMiscCtrlOp + ".2";
    public static final String miscIgmpEnable = gOnuPriMiscCtrlOp + ".3";
    public static final String miscStpEnable = gOnuPriMiscCtrlOp + ".4";
    public static final String miscPortIsoEnable = gOnuPriMiscCtrlOp + ".5";

    //PRI SPEED LIMIT CFG
    public static final String gOnuPriSpeedLimit = v1600gPriProfileCfg + ".12";
    /**
     * Speed limit subgroup at the root plus ".8.12", with up and down columns before its action
     * column at ".4".
     */
    public static final String priPSpeedLimitProfileID = gOnuPriSpeedLimit + ".1";
    public static final String SpeedLimitUp = gOnuPriSpeedLimit + ".2";
    public static final String SpeedLimitDown = gOnuPriSpeedLimit + ".3";
    public static final String SpeedLimitAction = gOnuPriSpeedLimit + ".4";

    //PRI MACTABLE CFG
    public static final String gOnuPriMacTableCfg = v1600gPriProfileCfg + ".13";
    /**
     * MAC table subgroup at the root plus ".8.13", the highest subgroup arc used under this
     * section.
     */
    public static final String priPMacTableProfileID = gOnuPriMacTableCfg + ".1";
    public static final String MacTableAgingTime = gOnuPriMacTableCfg + ".2";
    public static final String ponMacLimit = gOnuPriMacTableCfg + ".3";
    public static final String lanMacLimit = gOnuPriMacTableCfg + ".4";
    /**
     * Last identifier in the class; it resolves to the root plus ".8.13.5".
     */
    public static final String MacTableAction = gOnuPriMacTableCfg + ".5";
}
