/*
 * Builds dotted SNMP object-identifier strings for editing ONU profiles and binding them, all
 * hanging under one root held in profilecfgOid. The root is split into seven branch prefixes
 * (profileEdit, dbaProfileEdit, srvProfileEdit, voipProfileEdit, alarmProfileEdit,
 * profileManualBind, profileAutoBind). Every other field is one of these prefixes plus a further
 * dotted suffix. A few fields go through an intermediate prefix, such as onuDhcpServer,
 * onuPriUsername, onuPriFirewall or onuPriAcl. Values are computed once, in declaration order,
 * when the class initialises. There are no methods and no instance state, so callers only read the
 * static strings.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

/**
* ONU profile config
*/
public class VSMIBOnuProfileCfg {
    /**
     * Root arc for every OID in this class, which starts with a dot. Each suffix appended below
     * also begins with a dot, so concatenation yields one separator between arcs. For example,
     * profileEdit becomes ".1.3.6.1.4.1.37950.1.1.5.12.8.1". Because this field is not final,
     * nothing derived from it is a compile-time constant. So the values are fixed when the class
     * initialises rather than being inlined into callers.
     */
    private static String profilecfgOid = ".1.3.6.1.4.1.37950.1.1.5.12.8";

    //profile
    //配置profile
    public static String profileEdit = profilecfgOid + ".1";
    /**
     * The DBA, service, VoIP and alarm branches take arcs .2 to .5 of the root. Their leaves are
     * declared in branch order further down, except for VoIP sub-arcs .8 and .9, which come after
     * the binding leaves.
     */
    public static String dbaProfileEdit = profilecfgOid + ".2";
    public static String srvProfileEdit = profilecfgOid + ".3";
    public static String voipProfileEdit = profilecfgOid + ".4";
    public static String alarmProfileEdit = profilecfgOid + ".5";
    /**
     * The leaves of the two binding branches, .6 and .7, are declared after the alarm leaves. They
     * compile and initialise correctly because these prefixes appear earlier in the file.
     */
    public static String profileManualBind = profilecfgOid + ".6"; //手动profile绑定
    public static String profileAutoBind = profilecfgOid + ".7"; //自动profile绑定

    /**
     * Generic editing leaves under arc .1: a type, an id and an action. Example: profileTpye is
     * root + ".1" + ".1", giving ".1.3.6.1.4.1.37950.1.1.5.12.8.1.1".
     */
    public static final String profileTpye = profileEdit + ".1";
    public static final String profileId = profileEdit + ".2";
    public static final String profileAction = profileEdit + ".3";

    /**
     * DBA branch: the create number sits directly at .1. Upstream and downstream parameters each
     * get their own sub-arc (.2 and .3), and each sub-arc ends in its own action leaf.
     */
    public static final String dbaProfileCreateNo = dbaProfileEdit + ".1";
    /**
     * Upstream group .2 has four values, fir, cir, pir and weight, with dbaAction at .2.5. For
     * example, dbaPir = dbaProfileEdit + ".2.3", that is root + ".2.2.3".
     */
    public static final String dbaFir = dbaProfileEdit + ".2.1";
    public static final String dbaCir = dbaProfileEdit + ".2.2";
    public static final String dbaPir = dbaProfileEdit + ".2.3";
    public static final String dbaWeight = dbaProfileEdit + ".2.4";
    public static final String dbaAction = dbaProfileEdit + ".2.5";
    /**
     * Downstream group .3 has only pir and weight before its action at .3.3, one value fewer than
     * the upstream group.
     */
    public static final String dnstreamPir = dbaProfileEdit + ".3.1";
    public static final String dnstreamWeight = dbaProfileEdit + ".3.2";
    public static final String dnstreamAction = dbaProfileEdit + ".3.3";

    /**
     * Service branch (.3): the create number is at .1. Most sub-arcs after it hold one or more
     * value leaves followed by a leaf whose name ends in Action. The sub-arc number, not the field
     * name, is what separates one group from another.
     */
    public static final String srvProfileCreateNo = srvProfileEdit + ".1";
    /**
     * Sub-arcs .2 through .8 share one shape: a single value at .x.1 and its action leaf at .x.2.
     */
    public static final String lanCount = srvProfileEdit + ".2.1"; //lan口数量
    public static final String lanCountAction = srvProfileEdit + ".2.2"; 
    public static final String ctcFastLeave = srvProfileEdit + ".3.1"; //是否快速离开
    public static final String ctcFastLeaveAction = srvProfileEdit + ".3.2";
    public static final String ctcFecMode = srvProfileEdit + ".4.1"; //前向纠错模式
    public static final String ctcFecModeAction = srvProfileEdit + ".4.2";
    public static final String ctcMcMode = srvProfileEdit + ".5.1"; //组播模式
    public static final String ctcMcModeAction = srvProfileEdit + ".5.2";
    public static final String ctcMultiLlid = srvProfileEdit + ".6.1"; //多LLID使能
    public static final String ctcMultiLlidAction = srvProfileEdit + ".6.2";
    public static final String ctcActivePon = srvProfileEdit + ".7.1"; //activate pon
    public static final String ctcActivePonAction = srvProfileEdit + ".7.2";
    public static final String ctcHoldover = srvProfileEdit + ".8.1"; //hold over
    public static final String ctcHoldovPONerAction = srvProfileEdit + ".8.2";
    /**
     * Sub-arc .9 groups six value leaves, address through priority, and closes with onuMgmtAction
     * at .9.7.
     */
    public static final String onuMgmtIpAddr = srvProfileEdit + ".9.1"; //onu通信管理ip
    public static final String onuMgmtIpMask = srvProfileEdit + ".9.2"; 
    public static final String onuMgmtIpGw = srvProfileEdit + ".9.3"; 
    public static final String onuMgmtCvlan = srvProfileEdit + ".9.4"; 
    public static final String onuMgmtSvlan = srvProfileEdit + ".9.5"; 
    public static final String onuMgmtPri = srvProfileEdit + ".9.6"; 
    public static final String onuMgmtAction = srvProfileEdit + ".9.7";
    
    /**
     * Sub-arc .10 holds a host, two ports and three community-name leaves, with the action at
     * .10.7. For example, ctcSnmpPort = srvProfileEdit + ".10.3".
     */
    public static final String ctcSnmpHost = srvProfileEdit + ".10.1"; //onu snmp 管理服务器ip
    public static final String ctcSnmpTrapPort = srvProfileEdit + ".10.2"; 
    public static final String ctcSnmpPort = srvProfileEdit + ".10.3"; 
    public static final String ctcCommunityName = srvProfileEdit + ".10.4"; 
    public static final String ctcRoCommunityName = srvProfileEdit + ".10.5"; 
    public static final String ctcRwCommunityName = srvProfileEdit + ".10.6"; 
    public static final String ctcSnmpAction = srvProfileEdit + ".10.7";

    /**
     * Sub-arc .11 has six values, ending with ctcBesteffortBandwith at .11.6, before ctcSlaAction
     * at .11.7.
     */
    public static final String ctcSlaEn = srvProfileEdit + ".11.1"; //ctc sla en
    public static final String ctcSlaMode = srvProfileEdit + ".11.2"; 
    public static final String ctcQueueId = srvProfileEdit + ".11.3"; 
    public static final String ctcQueweight = srvProfileEdit + ".11.4"; 
    public static final String ctcGuaranteedBandwidth = srvProfileEdit + ".11.5"; 
    public static final String ctcBesteffortBandwith = srvProfileEdit + ".11.6"; 
    public static final String ctcSlaAction = srvProfileEdit + ".11.7";

    /**
     * From .12 through .20, each group opens with a leaf named with EthNo at .x.1, then its
     * values, then an action leaf.
     */
    public static final String pauseEthNo = srvProfileEdit + ".12.1"; //pause
    public static final String ctcPauseEn = srvProfileEdit + ".12.2"; 
    public static final String ctcPauseAction = srvProfileEdit + ".12.3";

    public static final String loopEthNo = srvProfileEdit + ".13.1"; //loopdetect
    public static final String ctcLoopdetectEn = srvProfileEdit + ".13.2"; 
    public static final String ctcLoopdetectAction = srvProfileEdit + ".13.3";

    public static final String tagstripEthNo = srvProfileEdit + ".14.1"; //tagstrip
    public static final String ctcTagstripEn = srvProfileEdit + ".14.2"; 
    public static final String tagstripAction = srvProfileEdit + ".14.3";

    /**
     * The translation string is at .15.2, and its action jumps to .15.10. No field in this class
     * uses .15.3 to .15.9.
     */
    public static final String mcVlanTransEthNo = srvProfileEdit + ".15.1"; //组播vlan转化 vid1-vid2
    public static final String ctcMcTransVlanStr = srvProfileEdit + ".15.2"; 
    public static final String ctcMcTransAction = srvProfileEdit + ".15.10";

    public static final String adminEthNo = srvProfileEdit + ".16.1"; //口管理状态
    public static final String ctcPortAdmin = srvProfileEdit + ".16.2"; 
    public static final String ctcPortAdminAction = srvProfileEdit + ".16.3";

    public static final String autoNegEthNo = srvProfileEdit + ".17.1"; //auto-negotiation
    public static final String ctcAutoNeg = srvProfileEdit + ".17.2"; 
    public static final String ctcAutoNegAction = srvProfileEdit + ".17.3";

    public static final String grpEthNo = srvProfileEdit + ".18.1"; //限制GRP&MAC限制
    public static final String ctcMcMaxGrp = srvProfileEdit + ".18.2"; 
    public static final String mcMaxGrpAction = srvProfileEdit + ".18.3";

    /**
     * Upstream limiting has three values (cir, cbs, ebs) before its action at .19.5. Downstream at
     * .20 has two values and its action at .20.4.
     */
    public static final String upLimitEthNo = srvProfileEdit + ".19.1"; //流量上行管制
    public static final String ctcUpLimitCir = srvProfileEdit + ".19.2"; 
    public static final String ctcUpLimitCbs = srvProfileEdit + ".19.3"; 
    public static final String ctcUpLimitEbs = srvProfileEdit + ".19.4"; 
    public static final String ctcUpLimitAction = srvProfileEdit + ".19.5";

    public static final String downLimitEthNo = srvProfileEdit + ".20.1";  //流量下行管制
    public static final String ctcDownLimitCir = srvProfileEdit + ".20.2"; 
    public static final String ctcDownLimitPir = srvProfileEdit + ".20.3"; 
    public static final String ctcDownLimitAction = srvProfileEdit + ".20.4";

    /**
     * VLAN settings nest one level deeper, under .21.1 to .21.5, so these OIDs carry an extra arc.
     * For example, ctcVlanMode = srvProfileEdit + ".21.1.2".
     */
    public static final String vlanModeEthNo = srvProfileEdit + ".21.1.1"; //vlan模式
    public static final String ctcVlanMode = srvProfileEdit + ".21.1.2"; 
    public static final String vlanModeAction = srvProfileEdit + ".21.1.3";

    /**
     * The pvid group has two values, pvid and tpid, so its action sits at .21.2.4 rather than
     * .21.2.3.
     */
    public static final String pvidEthNo = srvProfileEdit + ".21.2.1"; //vlan-pvid
    public static final String ctcPvidVal = srvProfileEdit + ".21.2.2"; 
    public static final String ctcTpidVal = srvProfileEdit + ".21.2.3"; 
    public static final String ctcPvidAction = srvProfileEdit + ".21.2.4";

    /**
     * The translation group places its action at .21.3.8. No field here takes .21.3.3 to .21.3.7.
     */
    public static final String vlanTransEthNo = srvProfileEdit + ".21.3.1"; //vlan转换
    public static final String ctcTransVlanStr = srvProfileEdit + ".21.3.2"; 
    public static final String ctcTransAction = srvProfileEdit + ".21.3.8";

    public static final String trunkEthNo = srvProfileEdit + ".21.4.1"; //trunk 操作
    public static final String ctcTrunkVid = srvProfileEdit + ".21.4.2"; 
    public static final String ctcTrunkVidAction = srvProfileEdit + ".21.4.3";

    /**
     * Aggregation group: the new VLAN is at .21.5.2, then the VLAN string at .21.5.10 and the
     * action at .21.5.11. Arcs .21.5.3 to .21.5.9 carry no field here.
     */
    public static final String aggEthNo = srvProfileEdit + ".21.5.1"; //agg
    public static final String ctcAggNewVlan = srvProfileEdit + ".21.5.2"; 
    public static final String ctcAggVlanStr = srvProfileEdit + ".21.5.10"; 
    public static final String ctcAggAction = srvProfileEdit + ".21.5.11";

    /**
     * The multicast VLAN group starts at .22.2, not .22.1: its EthNo leaf is .22.2, the value
     * .22.3 and the action .22.4.
     */
    public static final String mcVlanEthNo = srvProfileEdit + ".22.2"; //组播vlan
    public static final String ctcMcVlanValue = srvProfileEdit + ".22.3"; 
    public static final String ctcMcValnAction = srvProfileEdit + ".22.4";

    /**
     * Classification rules nest under .23.1. After the EthNo, precedence and priority leaves,
     * match fields come in eleven pairs. In each pair an EqualSel leaf at an even arc is followed
     * by its value at the next odd arc, from .23.1.4/.5 up to .23.1.24/.25.
     */
    public static final String cfyEthNo = srvProfileEdit + ".23.1.1"; //classification
    public static final String ctcPrecedence = srvProfileEdit + ".23.1.2"; 
    public static final String ctcPri = srvProfileEdit + ".23.1.3"; 
    public static final String ctcDstMacEqualSel = srvProfileEdit + ".23.1.4"; 
    public static final String ctcDstMacValue = srvProfileEdit + ".23.1.5"; 
    public static final String ctcSrcMacEqualSel = srvProfileEdit + ".23.1.6"; 
    public static final String ctcSrcMacValue = srvProfileEdit + ".23.1.7"; 
    public static final String ctcVlanEqualSel = srvProfileEdit + ".23.1.8"; 
    public static final String ctcVlanValue = srvProfileEdit + ".23.1.9"; 
    public static final String ctcCosEqualSel = srvProfileEdit + ".23.1.10"; 
    public static final String ctcCosValue = srvProfileEdit + ".23.1.11"; 
    public static final String ctcEthTypeEqualSel = srvProfileEdit + ".23.1.12";
    public static final String ctcEthTypeValue = srvProfileEdit + ".23.1.13"; 
    public static final String ctcSrcIpEqualSel = srvProfileEdit + ".23.1.14"; 
    public static final String ctcSrcIpValue = srvProfileEdit + ".23.1.15"; 
    public static final String ctcDestIpEqualSel = srvProfileEdit + ".23.1.16"; 
    public static final String ctcDestIpValue = srvProfileEdit + ".23.1.17"; 
    public static final String ctcProEqualSel = srvProfileEdit + ".23.1.18"; 
    public static final String ctcProValue = srvProfileEdit + ".23.1.19"; 
    public static final String ctcTosDscpEuqalSel = srvProfileEdit + ".23.1.20"; 
    public static final String ctcTosDscpValue = srvProfileEdit + ".23.1.21";
    public static final String ctcSrcPortEqualSel = srvProfileEdit + ".23.1.22"; 
    public static final String ctcSrcPortValue = srvProfileEdit + ".23.1.23"; 
    public static final String ctcDestPortEqualSel = srvProfileEdit + ".23.1.24"; 
    public static final String ctcDestPortValue = srvProfileEdit + ".23.1.25"; 
    /**
     * ctcCfyAction is not the highest arc in this group, because ctcQueue follows it at .23.1.27.
     */
    public static final String ctcCfyAction = srvProfileEdit + ".23.1.26"; 
    public static final String ctcQueue = srvProfileEdit + ".23.1.27";

    /**
     * Deleting a rule uses the sibling subtree .23.2, with three leaves: EthNo, precedence and
     * action.
     */
    public static final String cfyDelEthNo = srvProfileEdit + ".23.2.1"; //删除相应优先级的classification
    public static final String ctcDelPrecedence = srvProfileEdit + ".23.2.2"; 
    public static final String ctcCfyDelAction = srvProfileEdit + ".23.2.3";

    /**
     * Sub-arc .24 is a single ageing-time value followed by its action at .24.2.
     */
    public static final String ctcAgetime = srvProfileEdit + ".24.1"; //mac地址老化时间
    public static final String agetimeAction = srvProfileEdit + ".24.2";

    /**
     * Sub-arc .25 has two trigger values, optical and mpcp, before ctcPonProtectAction at .25.3.
     */
    public static final String ctcLosOptical = srvProfileEdit + ".25.1"; //los光功率触发
    public static final String ctcLosMpcp = srvProfileEdit + ".25.2"; //los mpcp触发
    public static final String ctcPonProtectAction = srvProfileEdit + ".25.3";

    /**
     * Sub-arc .26 has two values before onuPowerSaveAction at .26.3. The neighbouring .27 has four
     * values before onuPwSavAction at .27.5.
     */
    public static final String ctcEarlyWakeupEn = srvProfileEdit + ".26.1"; //procpm early wakeup
    public static final String ctcSleepDurationMax = srvProfileEdit + ".26.2"; 
    public static final String onuPowerSaveAction = srvProfileEdit + ".26.3";

    public static final String ctcSleepDuration = srvProfileEdit + ".27.1"; //procpm
    public static final String ctcWakeDuration = srvProfileEdit + ".27.2"; 
    public static final String ctcSleepFlag = srvProfileEdit + ".27.3"; 
    public static final String ctcSleepMode = srvProfileEdit + ".27.4"; 
    public static final String onuPwSavAction = srvProfileEdit + ".27.5";

    /**
     * Sub-arcs .28 and .29 open with an EthNo leaf, like .12 to .20. Sub-arc .30 holds only an
     * EthNo and its action.
     */
    public static final String disLoopEthNo = srvProfileEdit + ".28.1"; //disable-loop-down
    public static final String disableLoopEn = srvProfileEdit + ".28.2"; 
    public static final String diaableLoopAction = srvProfileEdit + ".28.3";

    public static final String portStatEthNo = srvProfileEdit + ".29.1"; //port统计
    public static final String ctcMonitorStatus = srvProfileEdit + ".29.2"; 
    public static final String ctcStatCycle = srvProfileEdit + ".29.3"; 
    public static final String portStatAction = srvProfileEdit + ".29.4";

    public static final String ctcClearEthNo = srvProfileEdit + ".30.1"; //清除计数
    public static final String ctcClearAction = srvProfileEdit + ".30.2";

    /**
     * Sub-arcs .31, .32 and .33 each hold one enable leaf and its action at .x.2.
     */
    public static final String igmpEnable = srvProfileEdit + ".31.1"; //igmp过滤模式
    public static final String igmpAction = srvProfileEdit + ".31.2";

    public static final String  catvEnable = srvProfileEdit + ".32.1"; //catv
    public static final String catvAction = srvProfileEdit + ".32.2";

    public static final String ctcoamEnable = srvProfileEdit + ".33.1";           //OAM
    public static final String ctcoamAction = srvProfileEdit + ".33.2";


    /**
     * Sub-arc .39 is declared ahead of .34 to .38. Declaration order does not affect the resulting
     * strings, since each depends only on srvProfileEdit and its own suffix.
     */
    public static final String portIsolateEnable = srvProfileEdit + ".39.1";      
    public static final String portIsolateAction = srvProfileEdit + ".39.2";

    /**
     * Wireless settings under .34 have five values, with WifiSwitchAction at .34.6.
     */
    public static final String WifiApModule = srvProfileEdit + ".34.1";         //wifi设置
    public static final String WifiContry = srvProfileEdit + ".34.2"; 
    public static final String WifiChannel = srvProfileEdit + ".34.3"; 
    public static final String WifiStandardS = srvProfileEdit + ".34.4"; 
    public static final String WifiPower = srvProfileEdit + ".34.5"; 
    public static final String WifiSwitchAction = srvProfileEdit + ".34.6"; 

    /**
     * Sub-arc .35 carries 19 value leaves, with SsidAction at .35.20. The four WEP key leaves take
     * consecutive arcs .35.16 to .35.19.
     */
    public static final String SsidId = srvProfileEdit + ".35.1";         //SSID设置
    public static final String SsidName = srvProfileEdit + ".35.2";
    public static final String SsidEnable = srvProfileEdit + ".35.3";
    public static final String SsidHide = srvProfileEdit + ".35.4";
    public static final String SsidAuthModeS = srvProfileEdit + ".35.5";
    public static final String SsidEncrypTpye = srvProfileEdit + ".35.6";
    public static final String SsidPresharedKey = srvProfileEdit + ".35.7";
    public static final String SsidPrekeyInterval = srvProfileEdit + ".35.8";
    public static final String SsidRadiusSeripType = srvProfileEdit + ".35.9";
    public static final String SsidRadiusSerip = srvProfileEdit + ".35.10";
    public static final String SsidRadiusServipPrefixLen = srvProfileEdit + ".35.11";
    public static final String SsidRadiusPort = srvProfileEdit + ".35.12";
    public static final String SsidRadiusKey = srvProfileEdit + ".35.13";
    public static final String SsidWepEncrytionLevel = srvProfileEdit + ".35.14";
    public static final String SsidWepKeyIndex = srvProfileEdit + ".35.15";
    public static final String SsidWepKey1 = srvProfileEdit + ".35.16";
    public static final String SsidWepKey2 = srvProfileEdit + ".35.17";
    public static final String SsidWepKey3 = srvProfileEdit + ".35.18";
    public static final String SsidWepKey4 = srvProfileEdit + ".35.19";
    public static final String SsidAction = srvProfileEdit + ".35.20";


    /**
     * Connection branch .36 splits into four sub-branches. These are .36.1 for add (type plus
     * action), .36.2 for delete (index plus action), .36.3 for full configuration and .36.4 for
     * commit.
     */
    public static final String ConnTypeS = srvProfileEdit + ".36.1.1";            //数据业务配置
    public static final String ConnAddAction = srvProfileEdit + ".36.1.2";
    public static final String ConnIndexD = srvProfileEdit + ".36.2.1";
    public static final String ConnDeleteAction = srvProfileEdit + ".36.2.2";
    /**
     * The .36.3 sub-branch holds 28 value leaves, from ConnIndex at .36.3.1 to ConnSvlanCos at
     * .36.3.28, then ConnCfgAction at .36.3.29.
     */
    public static final String ConnIndex = srvProfileEdit + ".36.3.1";
    public static final String ConnBindLan = srvProfileEdit + ".36.3.2";
    public static final String ConnBindSsid = srvProfileEdit + ".36.3.3";
    public static final String ConnModeS = srvProfileEdit + ".36.3.4";
    public static final String ConnTypeCfg = srvProfileEdit + ".36.3.5";
    public static final String ConnVlanId = srvProfileEdit + ".36.3.6";
    public static final String ConnCos = srvProfileEdit + ".36.3.7";
    public static final String ConnNatEnable = srvProfileEdit + ".36.3.8";
    public static final String ConnModeCfg = srvProfileEdit + ".36.3.9";
    public static final String ConnIpAddress = srvProfileEdit + ".36.3.10";
    public static final String ConnIpMask = srvProfileEdit + ".36.3.11";
    public static final String ConnGateway = srvProfileEdit + ".36.3.12";
    public static final String ConnMasterDns = srvProfileEdit + ".36.3.13";
    public static final String ConnSlaveDns = srvProfileEdit + ".36.3.14";
    public static final String ConnPppoeProxy = srvProfileEdit + ".36.3.15";
    public static final String ConnPppoeUsername = srvProfileEdit + ".36.3.16";
    public static final String ConnPppoePassword = srvProfileEdit + ".36.3.17";
    public static final String ConnPppoeSerName = srvProfileEdit + ".36.3.18";
    public static final String ConnPppoeModeS = srvProfileEdit + ".36.3.19";
    public static final String ConnQosEnable = srvProfileEdit + ".36.3.20";
    public static final String ConnVlanModeS = srvProfileEdit + ".36.3.21";
    public static final String ConnTranslationEnable = srvProfileEdit + ".36.3.22";
    public static final String ConnTranslationVlan = srvProfileEdit + ".36.3.23";
    public static final String ConnTranslationCos = srvProfileEdit + ".36.3.24";
    public static final String ConnQinqEnable = srvProfileEdit + ".36.3.25";
    public static final String ConnQinqTpid = srvProfileEdit + ".36.3.26";
    public static final String ConnWanSvlan = srvProfileEdit + ".36.3.27";
    public static final String ConnSvlanCos = srvProfileEdit + ".36.3.28";
    public static final String ConnCfgAction = srvProfileEdit + ".36.3.29";
    /**
     * The commit sub-branch has no value leaf; its only field is this action at .36.4.1.
     */
    public static final String ConnCommitAction = srvProfileEdit + ".36.4.1";

    /**
     * Sub-arcs .37 and .38 follow the EthNo-first layout. Sub-arc .37 has one limit value, and .38
     * has three suppression values before its action at .38.5.
     */
    public static final String macLimitEthNo          =  srvProfileEdit +  ".37.1";           //最大MAC地址学习
    public static final String macLimit              =  srvProfileEdit +  ".37.2";
    public static final String macLimitAction        =  srvProfileEdit +  ".37.3";

    public static final String pkgSuppressEthNo       =  srvProfileEdit +  ".38.1";            //包抑制
    public static final String pkgBroadcast          =  srvProfileEdit +  ".38.2";
    public static final String pkgMulticast          =  srvProfileEdit +  ".38.3";
    public static final String pkgUnknown            =  srvProfileEdit +  ".38.4";
    public static final String pkgSuppressAction   =  srvProfileEdit +  ".38.5";

    
    /**
     * Sub-arc .40 is an EthNo, a mode value and an action.
     */
    public static final String modeControlEthNo =  srvProfileEdit +  ".40.1"; //模式控制配置
    public static final String modeControl =  srvProfileEdit +  ".40.2";
    public static final String modeControlAction =  srvProfileEdit +  ".40.3";
    
    /**
     * onuDhcpServer is a prefix for the twelve fields below, not a leaf of its own. It must stay
     * declared above them, because Java rejects a static initialiser that reads, by simple name, a
     * static field declared later. Example: DhcpAction = srvProfileEdit + ".41" + ".12".
     */
    public static final String onuDhcpServer = 				   srvProfileEdit +  ".41";    //ONU DHCP SERVER
    public static final String DhcpLanIp       = 	             onuDhcpServer +  ".1";
    public static final String DhcpLanMask     = 	             onuDhcpServer +  ".2";
    public static final String DhcpEnable      = 	             onuDhcpServer +  ".3";
    public static final String DhcpLease       = 	             onuDhcpServer +  ".4";
    public static final String DhcpBeginIp     = 	             onuDhcpServer +  ".5";
    public static final String DhcpEndIp       = 	             onuDhcpServer +  ".6";
    public static final String DhcpPoolType    = 	             onuDhcpServer +  ".7";
    public static final String DhcpMasterDns   = 	             onuDhcpServer +  ".8";
    public static final String DhcpSlaveDns    = 	             onuDhcpServer +  ".9";
    public static final String DhcpGateway     = 	             onuDhcpServer +  ".10";
    public static final String DhcpRelayIp     = 	             onuDhcpServer +  ".11";
    public static final String DhcpAction      = 	             onuDhcpServer +  ".12";
    
    /**
     * VoIP branch (.4): the create number is at .1 and the pots-count group at .2. A global
     * address and VLAN group at .3 has eleven values, with ctcVoipGlobalAction at .3.12.
     */
    public static final String voipProfileCreateNo = voipProfileEdit + ".1";
    public static final String potsCount = voipProfileEdit + ".2.1";
    public static final String potsCountAction = voipProfileEdit + ".2.2";
    public static final String ctcIpMode = voipProfileEdit + ".3.1";
    public static final String ctcStaticIpAddr = voipProfileEdit + ".3.2";
    public static final String ctcStaticIpMask = voipProfileEdit + ".3.3";
    public static final String ctcStaticIpGw = voipProfileEdit + ".3.4";
    public static final String ctcPppoeMode = voipProfileEdit + ".3.5";
    public static final String ctcPppoeUsr = voipProfileEdit + ".3.6";
    public static final String ctcPppoePw = voipProfileEdit + ".3.7";
    public static final String voipVlanMode = voipProfileEdit + ".3.8";
    public static final String voipCvlan = voipProfileEdit + ".3.9";
    public static final String voipSvlan = voipProfileEdit + ".3.10";
    public static final String voipPri = voipProfileEdit + ".3.11";
    public static final String ctcVoipGlobalAction = voipProfileEdit + ".3.12";

    /**
     * Sub-arc .4 nests three groups. Group .4.1 has ten values and its action at .4.1.11. Group
     * .4.2 has six values and its action at .4.2.7. Group .4.3 holds a pots number, a tid and an
     * action.
     */
    public static final String ctcMgPort = voipProfileEdit + ".4.1.1";
    public static final String ctcMgcIp = voipProfileEdit + ".4.1.2";
    public static final String ctcMgComPort = voipProfileEdit + ".4.1.3";
    public static final String ctcBakMgcIp = voipProfileEdit + ".4.1.4";
    public static final String ctcBakMgcPort = voipProfileEdit + ".4.1.5";
    public static final String ctcRegMode = voipProfileEdit + ".4.1.6";
    public static final String ctcMID = voipProfileEdit + ".4.1.7";
    public static final String ctcHeartbeatMode = voipProfileEdit + ".4.1.8";
    public static final String ctcHeartbeatCycle = voipProfileEdit + ".4.1.9";
    public static final String ctcHeartbeatCount = voipProfileEdit + ".4.1.10";
    public static final String ctcH248ProParamAction = voipProfileEdit + ".4.1.11";
    public static final String ctcRtpTidNumber = voipProfileEdit + ".4.2.1";
    public static final String ctcRtpTidPrefix = voipProfileEdit + ".4.2.2";
    public static final String ctcDigitBegin0 = voipProfileEdit + ".4.2.3";
    public static final String ctcDigitBegin1 = voipProfileEdit + ".4.2.4";
    public static final String ctcRtpTidMode = voipProfileEdit + ".4.2.5";
    public static final String ctcDigitLength = voipProfileEdit + ".4.2.6";
    public static final String ctcRtpTidAction = voipProfileEdit + ".4.2.7";
    public static final String ctcUserTidPotsNo = voipProfileEdit + ".4.3.1";
    public static final String ctcUserTid = voipProfileEdit + ".4.3.2";
    public static final String ctcUserTidAction = voipProfileEdit + ".4.3.3";

    /**
     * Sub-arc .5 repeats the nested layout. Group .5.1 has fifteen values and its action at
     * .5.1.16. Group .5.2 has four values and its action at .5.2.5. Group .5.3 has three values
     * and its action at .5.3.4.
     */
    public static final String ctcMgPortVal = voipProfileEdit + ".5.1.1";
    public static final String ctcProxySrvIp = voipProfileEdit + ".5.1.2";
    public static final String ctcProxySrvPort = voipProfileEdit + ".5.1.3";
    public static final String ctcBakProxySrvIp = voipProfileEdit + ".5.1.4";
    public static final String ctcBakProxySrvPort = voipProfileEdit + ".5.1.5";
    public static final String ctcRegSrvIp = voipProfileEdit + ".5.1.6";
    public static final String ctcRegSrvPort = voipProfileEdit + ".5.1.7";
    public static final String ctcBakRegSrvIp = voipProfileEdit + ".5.1.8";
    public static final String ctcBakRegSrvPort = voipProfileEdit + ".5.1.9";
    public static final String ctcOutBoundServIp = voipProfileEdit + ".5.1.10";
    public static final String ctcOutBoundServPort = voipProfileEdit + ".5.1.11";
    public static final String ctcRegInterVal = voipProfileEdit + ".5.1.12";
    public static final String ctcHbeartEn = voipProfileEdit + ".5.1.13";
    public static final String ctcHbeatCycle = voipProfileEdit + ".5.1.14";
    public static final String ctcHbeatCount = voipProfileEdit + ".5.1.15";
    public static final String ctcRegSrvAction = voipProfileEdit + ".5.1.16";
    public static final String ctcUserPotsNo = voipProfileEdit + ".5.2.1";
    public static final String ctcUserAccount = voipProfileEdit + ".5.2.2";
    public static final String ctcUserName = voipProfileEdit + ".5.2.3";
    public static final String ctcUserPw = voipProfileEdit + ".5.2.4";
    public static final String ctcUserAction = voipProfileEdit + ".5.2.5";
    public static final String ctcDigitNum = voipProfileEdit + ".5.3.1";
    public static final String ctcDigitNumBlock = voipProfileEdit + ".5.3.2";
    public static final String ctcDigitMap = voipProfileEdit + ".5.3.3";
    public static final String ctcDigitMapAction = voipProfileEdit + ".5.3.4";
    /**
     * Sub-arcs .6 and .7 are flat: each has two values and an action at .x.3.
     */
    public static final String ctcT38En = voipProfileEdit + ".6.1";
    public static final String ctcControl = voipProfileEdit + ".6.2";
    public static final String ctcFaxModemAction = voipProfileEdit + ".6.3";
    public static final String ctcPotsNo = voipProfileEdit + ".7.1";
    public static final String ctcPotsEnable = voipProfileEdit + ".7.2";
    public static final String ctcPotsMgAction = voipProfileEdit + ".7.3";

    /**
     * Alarm numbering starts at .2: alarmProfileNo is alarmProfileEdit + ".2". By contrast, the
     * DBA, service and VoIP create-number leaves sit at .1 of their branches.
     */
    public static final String alarmProfileNo = alarmProfileEdit + ".2";
    /**
     * Sub-arcs .3 to .10 are flat groups. Each ends in an action leaf at .x.3, .x.4 or .x.5,
     * depending on how many values come first.
     */
    public static final String alarmOnuTpye = alarmProfileEdit + ".3.1";
    public static final String alarmOnuEn = alarmProfileEdit + ".3.2";
    public static final String alarmOnuAction = alarmProfileEdit + ".3.3";
    public static final String onuTempAlarmType = alarmProfileEdit + ".4.1";
    public static final String onuTempClearAlarmEn = alarmProfileEdit + ".4.2";
    public static final String onuTempAlarmThld = alarmProfileEdit + ".4.3";
    public static final String onuTempClearThld = alarmProfileEdit + ".4.4";
    public static final String onuTempAlarmAction = alarmProfileEdit + ".4.5";
    /**
     * Sub-arc .5 has enable, alarm threshold and clear threshold, with no type leaf. So its action
     * sits at .5.4, while .6 to .9, which do have a type leaf, put theirs at .x.5.
     */
    public static final String onuVccAlarmEn = alarmProfileEdit + ".5.1";
    public static final String onuVccAlarmThld = alarmProfileEdit + ".5.2";
    public static final String onuVccClearThld = alarmProfileEdit + ".5.3";
    public static final String onuVccAlarmAction = alarmProfileEdit + ".5.4";
    public static final String ponVccAlarmType = alarmProfileEdit + ".6.1";
    public static final String ponVccAlarmTypeEn = alarmProfileEdit + ".6.2";
    public static final String ponVccAlarmThld = alarmProfileEdit + ".6.3";
    public static final String ponVccClearThld = alarmProfileEdit + ".6.4";
    public static final String ponVccAlarmAction = alarmProfileEdit + ".6.5";
    public static final String ponBiasAlarmType = alarmProfileEdit + ".7.1";
    public static final String ponBiasAlarmTypeEn = alarmProfileEdit + ".7.2";
    public static final String ponBiasAlarmThld = alarmProfileEdit + ".7.3";
    public static final String ponBiasClearThld = alarmProfileEdit + ".7.4";
    public static final String ponBiasAlarmAction = alarmProfileEdit + ".7.5";
    public static final String ponPowerAlarmType = alarmProfileEdit + ".8.1";
    public static final String ponPowerAlarmTypeEn = alarmProfileEdit + ".8.2";
    public static final String ponPowerAlarmThld = alarmProfileEdit + ".8.3";
    public static final String ponPowerClearThld = alarmProfileEdit + ".8.4";
    public static final String ponPowerAlarmAction = alarmProfileEdit + ".8.5";
    public static final String ponTempAlarmType = alarmProfileEdit + ".9.1";
    public static final String ponTempAlarmTypeEn = alarmProfileEdit + ".9.2";
    public static final String ponTempAlarmThld = alarmProfileEdit + ".9.3";
    public static final String ponTempClearThld = alarmProfileEdit + ".9.4";
    public static final String ponTempAlarmAction = alarmProfileEdit + ".9.5";
    /**
     * Sub-arc .10 has a type, an enable and an alarm threshold but no clear threshold, so its
     * action is at .10.4.
     */
    public static final String ponStatAlarmType = alarmProfileEdit + ".10.1";
    public static final String ponStatAlarmTypeEn = alarmProfileEdit + ".10.2";
    public static final String ponStatAlarmThld = alarmProfileEdit + ".10.3";
    public static final String ponStatAlarmAction = alarmProfileEdit + ".10.4";
    /**
     * Sub-arcs .11 to .14 open with a port, pots or E1 number leaf at .x.1, before the values and
     * the action.
     */
    public static final String portAlarmEthNo = alarmProfileEdit + ".11.1";
    public static final String portAlarmStatusType = alarmProfileEdit + ".11.2";
    public static final String portAlarmStatusEn = alarmProfileEdit + ".11.3";
    public static final String portAlarmStatusAction = alarmProfileEdit + ".11.4";
    public static final String portStatAlarmEthNo = alarmProfileEdit + ".12.1";
    public static final String portStatAlarmType = alarmProfileEdit + ".12.2";
    public static final String portStatAlarmTypeEn = alarmProfileEdit + ".12.3";
    public static final String portStatAlarmTld = alarmProfileEdit + ".12.4";
    public static final String portStatusAlarmAction = alarmProfileEdit + ".12.5";
    public static final String potsAlarmPotsNo = alarmProfileEdit + ".13.1";
    public static final String potsPortFailAlarmEn = alarmProfileEdit + ".13.2";
    public static final String potsAlarmStatusAction = alarmProfileEdit + ".13.3";
    public static final String e1AlarmE1No = alarmProfileEdit + ".14.1";
    public static final String e1AlarmType = alarmProfileEdit + ".14.2";
    public static final String e1AlarmTypeEn = alarmProfileEdit + ".14.3";
    public static final String e1AlarmStatusAction = alarmProfileEdit + ".14.4";

    /**
     * Manual binding (.6): type, PON and ONU leaves come first, then the profile id at .4 and the
     * action at .5.
     */
    public static final String profileBindTpye   = profileManualBind + ".1";
    public static final String profileBindPon   = profileManualBind + ".2";
    public static final String profileBindOnu   = profileManualBind + ".3";
        
    public static final String profileBindId    =   profileManualBind+ ".4";
    public static final String profileBindAction =   profileManualBind + ".5";

    /**
     * Auto binding (.7) has one leaf per profile kind (DBA, service, VoIP, alarm) at .1 to .4, an
     * ONU type at .5 and the action at .6.
     */
    public static final String profileAutoBindDba    =  profileAutoBind + ".1";
    public static final String profileAutoBindSrv    =  profileAutoBind + ".2";
    public static final String profileAutoBindVoip    =  profileAutoBind + ".3";
    public static final String profileAutoBindAlarm    =  profileAutoBind +  ".4";
    public static final String profileOnuType    =   profileAutoBind +".5";
    public static final String profileAutoBindAction = profileAutoBind + ".6";

    /**
     * VoIP sub-arc .9 is declared after the binding leaves. Its place in the file does not change
     * the OIDs, since each depends only on voipProfileEdit, which initialises earlier. It has six
     * values and the action at .9.7.
     */
    public static final String priPotsPtNo 			= voipProfileEdit+ ".9.1";
    public static final String priVad  				= voipProfileEdit +".9.2";
    public static final String priEchoCancel   		= voipProfileEdit +".9.3";
    public static final String priInputGain  		= voipProfileEdit +".9.4";
    public static final String priOutputGain  		= voipProfileEdit +".9.5";
    public static final String priDtmfMode  		= voipProfileEdit +".9.6";
    public static final String priPotsParameterAction = voipProfileEdit +".9.7";
	
    
    /**
     * VoIP sub-arc .8 has five timer values and voipTimerAction at .8.6.
     */
    public static final String maxWaitTime  		= voipProfileEdit +".8.1";
    public static final String startTimer  			= voipProfileEdit +".8.2";
    public static final String longTimer  			= voipProfileEdit +".8.3";
    public static final String shortTimer  			= voipProfileEdit +".8.4";
    public static final String digitmapNotify  		= voipProfileEdit +".8.5";
    public static final String voipTimerAction 		= voipProfileEdit +".8.6";
    
    /**
     * Sub-arc .45 of the service branch has four intermediate prefixes, .45.1 to .45.4.
     * onuPriUsername is both a field in its own right and the base of the seven leaves under it.
     * For example, priAdminCtl = srvProfileEdit + ".45.1" + ".1".
     */
    public static final String onuPriUsername 		= srvProfileEdit + ".45.1";
    public static final String priAdminCtl			= onuPriUsername + ".1";   //root权限配置
    public static final String priAdminName			= onuPriUsername + ".2"; 
    public static final String priAdminPwd			= onuPriUsername + ".3"; 
    public static final String priUserCtl			= onuPriUsername + ".4";   //普通用户权限配置
    public static final String priUserName			= onuPriUsername + ".5";
    public static final String priUserPwd			= onuPriUsername + ".6";
    public static final String priUsernameAction	= onuPriUsername + ".7";
    
    /**
     * onuPriFirewall has a single child leaf, priFirewall, at .45.2.1.
     */
    public static final String onuPriFirewall 		= srvProfileEdit + ".45.2"; 
    public static final String priFirewall			= onuPriFirewall + ".1";   //防火墙开关
    
    /**
     * No child leaf is built under onuAclCommit in this class; its value ends at .45.3.
     */
    public static final String onuAclCommit 		= srvProfileEdit + ".45.3"; 
    
    /**
     * The ACL group has eleven values, from protocol to port id, then priAclAction at .45.4.12.
     * IPv4 filtering takes .5 to .7 (control, address, mask), and IPv6 takes .8 to .10 (control,
     * address, prefix).
     */
    public static final String onuPriAcl 			= srvProfileEdit + ".45.4"; 
    public static final String priAclProtocol		= onuPriAcl + ".1";
    public static final String priAclCtl			= onuPriAcl + ".2";  //自行配置控制方式
    public static final String priAclLanCtl			= onuPriAcl + ".3";  //lan口ACL操作
    public static final String priAclWanCtl			= onuPriAcl + ".4";  //wan口ACL操作
    public static final String priAclIPv4Ctl		= onuPriAcl + ".5";  //IPv4源ip地址过滤
    public static final String priAclIPv4Addr		= onuPriAcl + ".6";  
    public static final String priAclIPv4Mask		= onuPriAcl + ".7";   
    public static final String priAclIPv6Ctl		= onuPriAcl + ".8";  //IPv6源ip地址过滤
    public static final String priAclIPv6Addr		= onuPriAcl + ".9";  
    public static final String priAclIPv6Pfx		= onuPriAcl + ".10";
    public static final String priAclPortID			= onuPriAcl + ".11";
    public static final String priAclAction			= onuPriAcl + ".12";

}
