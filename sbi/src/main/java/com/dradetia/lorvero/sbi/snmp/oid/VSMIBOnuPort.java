/*
 * Builds, once at class initialization, the full dotted SNMP object identifier strings used to
 * reach ONU port information tables, port configuration groups, port statistics and a port summary
 * view. One root string is extended by private branch prefixes, and public leaf constants append
 * one more sub-identifier each by plain string concatenation. Java runs these static initializers
 * top to bottom, so every prefix must be declared above the constants that use it; using a prefix
 * by simple name before its declaration is rejected as an illegal forward reference. The class has
 * no methods and no instance state; callers only read the public strings.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * Because the private prefixes are not declared final, none of the public fields is a compile-time
 * constant. Other classes therefore read these strings at run time, after this class initializes,
 * instead of copying the text into their own class files. Reassigning a private prefix after
 * initialization would not change any public OID that was already built from it.
 */
public class VSMIBOnuPort {

    ////Port的相关oid---Info,Configure,Global Info
    private static String portOid = ".1.3.6.1.4.1.37950.1.1.5.12.5";

    /**
     * Information branch, sub-identifier .1 under the root. Every Get-style table below hangs from
     * it. It expands to ".1.3.6.1.4.1.37950.1.1.5.12.5.1", and each later level adds one more
     * ".n".
     */
    private static String onuPortInfo = portOid + ".1";                   //info相关
    /**
     * Scalar group whose first three leaves are named PonNo, OnuNo and PortNo, with the action
     * leaf at .4 beside them.
     */
    private static String onuPortInfoCfg = onuPortInfo + ".1";            //info配置
    /**
     * Display scalars for a single port, numbered .1 to .10 in the display constants further down.
     */
    private static String onuPortInfoDisplay = onuPortInfo + ".2";        //info查询
    /**
     * Per-attribute port tables take .3 through .13 of the information branch. For each of them
     * the code below appends ".1" to form the row entry and then a column number.
     */
    private static String onuPortAdminTable = onuPortInfo + ".3";         //端口使能表格
    private static String onuPortAutoNegTable = onuPortInfo + ".4";       //端口自协商表格
    private static String onuPortFcTable = onuPortInfo + ".5";            //端口流量控制表格
    private static String portLoopdetectTable = onuPortInfo + ".6";       //环路检测表格
    private static String onuPortUpstreamLimitTable = onuPortInfo + ".7"; //上行限速表格
    private static String onuPortDownstreamLimitTable = onuPortInfo + ".8";//下行限速表格
    private static String onuPortLinkstateTable = onuPortInfo + ".9";     //端口linkstate开启关闭表格
    private static String onuVlanPortTable = onuPortInfo + ".10";         //端口VLAN模式表格
    private static String onuPortStatEnTable = onuPortInfo + ".11";       //端口统计使能、周期表格
    private static String onuPortStatTable = onuPortInfo + ".12";         //端口统计相关
    private static String onuPortBasicTable = onuPortInfo + ".13";         //端口基本参数汇总信息

    /**
     * Configuration branch, sub-identifier .2 under the root, holding the Set-style groups and
     * several tables that list configured items.
     */
    private static String onuPortCfg = portOid + ".2";                    //配置相关表格
    private static String onuPortAdminCfg = onuPortCfg + ".1";            //端口使能Set
    private static String onuPortAutoNegCfg = onuPortCfg + ".2";          //端口自协商Set
    private static String onuPortAutoNegRstCfg = onuPortCfg + ".3";       //端口自协商重启
    private static String onuPortFcCfg = onuPortCfg + ".4";               //端口流量控制使能Set
    private static String portLoopdetectCfg = onuPortCfg + ".5";          //端口环路检测Set
    private static String portDisLoopCfg = onuPortCfg + ".6";             //端口防环路Set
    /**
     * The configuration sub-identifiers jump from .6 to .8, so no constant in this class resolves
     * to the configuration branch plus ".7".
     */
    private static String onuPortUpstreamLimit = onuPortCfg + ".8";       //上行限速
    private static String onuPortDownstreamLimit = onuPortCfg + ".9";     //下行限速
    /**
     * VLAN parent with seven children of its own, .1 to .7, declared further down: mode, PVID,
     * translation, translation table, trunk, trunk table and aggregation.
     */
    private static String onuPortVlan = onuPortCfg + ".10";               //端口VLAN相关表格
    private static String onuPortClassifyCfg = onuPortCfg + ".11";        //流分类Set
    private static String onuPortClassifyDel = onuPortCfg + ".12";        //流分类删除Set
    private static String onuPortClassifyTable = onuPortCfg + ".13";      //流分类表格
    /**
     * IGMP/multicast parent with six children, .1 to .6: VLAN add, added-VLAN table, max-group
     * set, tag strip, tag-strip table and max-group table.
     */
    private static String onuPortIgmpCfg = onuPortCfg + ".14";            //端口IGMP相关Set
    private static String onuPortStatOnOff = onuPortCfg + ".15";          //端口统计开启/关闭
    private static String onuPortStat = onuPortCfg + ".16";               //端口统计相关Set


    /**
     * Third branch under the root, carrying only the three summary scalars declared near the end.
     */
    private static String onuPortGlobalView = portOid + ".3";             //Port的汇总信息Oid

    /** Port的配置使用Oid */
    /*Port Information*/
    //端口信息Get
    public static final String infoPonNo = onuPortInfoCfg + '.' + "1";        //PonNo
    /**
     * Worked value: infoPonNo is the root + ".1" + ".1" + '.' + "1", which gives
     * ".1.3.6.1.4.1.37950.1.1.5.12.5.1.1.1". The char '.' joins as text because the left operand
     * is already a String.
     */
    public static final String infoOnuNo = onuPortInfoCfg + '.' + "2";        //OnuNo
    public static final String infoPortNo = onuPortInfoCfg + '.' + "3";        //PortNo
    //动作操作归零(清空)的配置项
    public static final String infoAction = onuPortInfoCfg + '.' + "4";       //动作复位归零位
    //端口信息Display
    public static final String displayPortNo = onuPortInfoDisplay + '.' + "1"; //Port No
    /**
     * Display leaves .2 to .10 pair two bandwidth profiles. The guaranteed (policy) profile is
     * state, CIR, CBS, EBS at .4 to .7. The peak (rate limit) profile is state, CIR, PIR at .8 to
     * .10.
     */
    public static final String linkState = onuPortInfoDisplay + '.' + "2";    //Link状态
    public static final String flowControl = onuPortInfoDisplay + '.' + "3";  //流量控制状态
    public static final String policyState = onuPortInfoDisplay + '.' + "4";  //端口保证带宽使能状态
    public static final String policyCir = onuPortInfoDisplay + '.' + "5";    //端口保证带宽(单位8K)
    public static final String policyCbs = onuPortInfoDisplay + '.' + "6";    //端口保证带宽CBS(byte)
    public static final String policyEbs = onuPortInfoDisplay + '.' + "7";    //端口保证带宽EBS(byte)
    public static final String rateLimitState = onuPortInfoDisplay + '.' + "8";//端口峰值带宽使能状态
    public static final String rateLimitCir = onuPortInfoDisplay + '.' + "9"; //端口峰值带宽CIR(单位8K)
    public static final String rateLimitPir = onuPortInfoDisplay + '.' + "10";//端口峰值带宽PIR(单位8K)

    //端口AdminTable
    public static final String onuPortAdminEntry = onuPortAdminTable + '.' + "1";
    /**
     * Each table follows SNMP table layout, table + ".1" (entry) + column. By SNMP convention, one
     * cell is read by adding a row instance suffix after the column OID; these constants stop at
     * the column.
     */
    public static final String onuPortAdminPonIndex = onuPortAdminEntry + '.' + "1";  //PonNo
    public static final String onuPortAdminOnuIndex = onuPortAdminEntry + '.' + "2";  //OnuNoEntry
    public static final String onuPortAdminPortIndex = onuPortAdminEntry + '.' + "3"; //PortNoEntry
    /**
     * The admin, auto-negotiation, flow-control, loop-detect and link-state tables share one
     * column layout: three columns named Pon/Onu/Port index at .1 to .3 and the single status
     * value at .4.
     */
    public static final String onuPortAdminVal = onuPortAdminEntry + '.' + "4";  //Admin Status值

    //端口AutoNegTable
    public static final String onuPortAutoNegEntry = onuPortAutoNegTable + '.' + "1";
    public static final String onuPortAutoNegPonIndex = onuPortAutoNegEntry + '.' + "1";  //PonNo
    public static final String onuPortAutoNegOnuIndex = onuPortAutoNegEntry + '.' + "2";  //OnuNoEntry
    public static final String onuPortAutoNegPortIndex = onuPortAutoNegEntry + '.' + "3"; //PortNoEntry
    /**
     * Same shape as the admin table, with only the parent table changed to information .4.
     */
    public static final String onuPortAutoNegVal = onuPortAutoNegEntry + '.' + "4";  //AutoNeg Status值

    //端口FlowControlTable
    public static final String onuPortFcEntry = onuPortFcTable + '.' + "1";
    public static final String onuPortFcPonIndex = onuPortFcEntry + '.' + "1";       //PonNo
    public static final String onuPortFcOnuIndex = onuPortFcEntry + '.' + "2";       //OnuNoEntry
    public static final String onuPortFcPortIndex = onuPortFcEntry + '.' + "3";      //PortNoEntry
    /**
     * Example: onuPortFcVal resolves to the root + ".1.5.1.4", meaning information branch, table
     * 5, entry 1, column 4.
     */
    public static final String onuPortFcVal = onuPortFcEntry + '.' + "4";            //FlowControl Status值

    //端口环路检测Display
    public static final String portLoopdetectEntry = portLoopdetectTable + '.' + "1";
    public static final String portLoopdetectPonIndex = portLoopdetectEntry + '.' + "1";          //PonNo
    public static final String portLoopdetectOnuIndex = portLoopdetectEntry + '.' + "2";             //OnuNo
    public static final String portLoopdetectPortIndex = portLoopdetectEntry + '.' + "3";          //PortNo
    /**
     * Loop-detect table is information .6. Its value column sits at .4, like the other
     * single-value tables.
     */
    public static final String portLoopdetectVal = portLoopdetectEntry + '.' + "4";                //状态值

    //端口上行限速参数查询
    public static final String onuPortUpstreamLimitEntry = onuPortUpstreamLimitTable + '.' + "1";
    public static final String onuPortUpstreamLimitPonIndex = onuPortUpstreamLimitEntry + '.' + "1";  //PonNo
    public static final String onuPortUpstreamLimitOnuIndex = onuPortUpstreamLimitEntry + '.' + "2";  //OnuNo
    public static final String onuPortUpstreamLimitPortIndex = onuPortUpstreamLimitEntry + '.' + "3"; //PortNo
    /**
     * The upstream table has three rate columns (CIR, CBS, EBS at .4 to .6), while the downstream
     * table below has two (CIR, PIR at .4 to .5). The matching configuration groups keep the same
     * counts.
     */
    public static final String onuPortUpstreamLimitCir = onuPortUpstreamLimitEntry + '.' + "4"; //CIR
    public static final String onuPortUpstreamLimitCbs = onuPortUpstreamLimitEntry + '.' + "5"; //CBS
    public static final String onuPortUpstreamLimitEbs = onuPortUpstreamLimitEntry + '.' + "6"; //EBS

    //端口下行限速参数查询
    public static final String onuPortDownstreamLimitEntry = onuPortDownstreamLimitTable + '.' + "1";
    public static final String onuPortDownstreamLimitPonIndex = onuPortDownstreamLimitEntry + '.' + "1";  //PonNo
    public static final String onuPortDownstreamLimitOnuIndex = onuPortDownstreamLimitEntry + '.' + "2";  //OnuNo
    public static final String onuPortDownstreamLimitPortIndex = onuPortDownstreamLimitEntry + '.' + "3"; //PortNo
    public static final String onuPortDownstreamLimitCir = onuPortDownstreamLimitEntry + '.' + "4"; //CIR
    /**
     * The downstream table ends at column .5, one column shorter than the upstream table.
     */
    public static final String onuPortDownstreamLimitPir = onuPortDownstreamLimitEntry + '.' + "5"; //PIR

    //端口linkstate开启关闭参数查询
    public static final String onuPortLinkstateEntry = onuPortLinkstateTable + '.' + "1";
    public static final String onuPortLinkstatePonIndex = onuPortLinkstateEntry + '.' + "1";           //PonNo
    public static final String onuPortLinkstateOnuIndex = onuPortLinkstateEntry + '.' + "2";           //OnuNo
    public static final String onuPortLinkstatePortIndex = onuPortLinkstateEntry + '.' + "3";          //PortNo
    /**
     * Link-state table is information .9 and uses the same three-index, value-at-.4 layout.
     */
    public static final String onuPortLinkstateVal = onuPortLinkstateEntry + '.' + "4";                //状态值

    //端口VLAN模式参数查询
    public static final String onuVlanPortEntry = onuVlanPortTable + '.' + "1";
    public static final String onuVlanPonIndex = onuVlanPortEntry + '.' + "1";          //PonNo
    public static final String onuVlanOnuIndex = onuVlanPortEntry + '.' + "2";             //OnuNo
    public static final String onuVlanPortIndex = onuVlanPortEntry + '.' + "3";          //PortNo
    /**
     * The VLAN port table carries three value columns after the indexes: mode .4, PVID .5 and VLAN
     * .6.
     */
    public static final String onuVlanPortMode = onuVlanPortEntry + '.' + "4";        //Port Vlan模式
    public static final String onuVlanPortPvid = onuVlanPortEntry + '.' + "5";        //Port Pvid
    public static final String onuVlanPortVlan = onuVlanPortEntry + '.' + "6";        //Port Vlan

    //端口统计使能、周期参数查询
    public static final String onuPortStatEnEntry = onuPortStatEnTable + '.' + "1";
    public static final String onuPortStatEnPonIndex = onuPortStatEnEntry + '.' + "1";       //PonNo
    public static final String onuPortStatEnOnuIndex = onuPortStatEnEntry + '.' + "2";          //OnuNo
    public static final String onuPortStatEnPortIndex = onuPortStatEnEntry + '.' + "3";       //PortNo
    /**
     * The statistics-enable table is information .11. Its columns .4 and .5 hold enable and
     * period, which correspond to monitorStatus and statisticCycle at .4 and .5 in the statistics
     * on/off Set group.
     */
    public static final String onuPortStatEn = onuPortStatEnEntry + '.' + "4";        //统计使能
    public static final String onuPortStatEnPeriod = onuPortStatEnEntry + '.' + "5";  //统计周期

    /*Port配置*/
    //端口目前绑定ONU的PonNo
    public static final String portAdminPonNo = onuPortAdminCfg + '.' + "1";        //PonNo
    /**
     * The Set groups for admin, auto-negotiation, auto-negotiation restart, flow control, loop
     * detect and loop disable all put leaves named PonNo, OnuNo and PortNo at .1 to .3 and the
     * setting at .4, so one port's selector and value sit side by side under one group.
     */
    public static final String portAdminOnuNo = onuPortAdminCfg + '.' + "2";        //OnuNo
    public static final String portAdminPortNo = onuPortAdminCfg + '.' + "3";       //PortNo
    /**
     * The admin setting leaf is the configuration .1 group plus ".4", the same position that
     * onuPortAdminVal uses inside its table entry.
     */
    public static final String portAdmin = onuPortAdminCfg + '.' + "4";

    public static final String autoNegPonNo = onuPortAutoNegCfg + '.' + "1";        //PonNo
    public static final String autoNegOnuNo = onuPortAutoNegCfg + '.' + "2";        //OnuNo
    public static final String autoNegPortNo = onuPortAutoNegCfg + '.' + "3";       //PortNo
    public static final String portAutoNeg = onuPortAutoNegCfg + '.' + "4";

    public static final String autoNegRstPonNo = onuPortAutoNegRstCfg + '.' + "1";   //PonNo
    public static final String autoNegRstOnuNo = onuPortAutoNegRstCfg + '.' + "2";   //OnuNo
    public static final String autoNegRstPortNo = onuPortAutoNegRstCfg + '.' + "3";  //PortNo
    /**
     * The restart group is configuration .3. It has the same selector-plus-value layout, with no
     * action leaf.
     */
    public static final String portAutoNegRestart = onuPortAutoNegRstCfg + '.' + "4";

    public static final String fcPonNo = onuPortFcCfg + '.' + "1";        //PonNo
    public static final String fcOnuNo = onuPortFcCfg + '.' + "2";        //OnuNo
    public static final String fcPortNo = onuPortFcCfg + '.' + "3";       //PortNo
    public static final String portFlowControl = onuPortFcCfg + '.' + "4";

    public static final String loopPonNo = portLoopdetectCfg + '.' + "1";        //PonNo
    public static final String loopOnuNo = portLoopdetectCfg + '.' + "2";        //OnuNo
    public static final String loopPortNo = portLoopdetectCfg + '.' + "3";       //PortNo
    /**
     * portLoopdetect is configuration .5 + ".4". The separate loop-disable group that follows is
     * configuration .6.
     */
    public static final String portLoopdetect = portLoopdetectCfg + '.' + "4";

    public static final String disLoopPonNo = portDisLoopCfg + '.' + "1";        //PonNo
    public static final String disLoopOnuNo = portDisLoopCfg + '.' + "2";        //OnuNo
    public static final String disLoopPortNo = portDisLoopCfg + '.' + "3";       //PortNo
    public static final String portDisableLoopEn = portDisLoopCfg + '.' + "4";

    public static final String upLimitPonNo = onuPortUpstreamLimit + '.' + "1";        //PonNo
    public static final String upLimitOnuNo = onuPortUpstreamLimit + '.' + "2";        //OnuNo
    public static final String upLimitPortNo = onuPortUpstreamLimit + '.' + "3";       //PortNo
    /**
     * The upstream Set group mirrors the upstream table's six columns in the same order and adds
     * an action leaf at .7.
     */
    public static final String upLimitCir = onuPortUpstreamLimit + '.' + "4";       //cir Xkbps
    public static final String upLimitCbs = onuPortUpstreamLimit + '.' + "5";       //cbs
    public static final String upLimitEbs = onuPortUpstreamLimit + '.' + "6";       //ebs
    /**
     * Action leaf sits right after the last rate parameter; in the downstream group it is .6
     * because that group has one rate leaf fewer.
     */
    public static final String upLimitAction = onuPortUpstreamLimit + '.' + "7";

    public static final String downLimitPonNo = onuPortDownstreamLimit + '.' + "1";        //PonNo
    public static final String downLimitOnuNo = onuPortDownstreamLimit + '.' + "2";        //OnuNo
    public static final String downLimitPortNo = onuPortDownstreamLimit + '.' + "3";       //PortNo
    public static final String downLimitCir = onuPortDownstreamLimit + '.' + "4";       //cir Xkbps
    public static final String downLimitPir = onuPortDownstreamLimit + '.' + "5";       //pir Xkbps
    /**
     * Downstream action at .6, after CIR .4 and PIR .5.
     */
    public static final String downLimitAction = onuPortDownstreamLimit + '.' + "6";

    //ONU端口VLAN配置
    public static final String onuPortVlanMode = onuPortVlan + '.' + "1";              //VLAN模式
    public static final String vlanModePonNo = onuPortVlanMode + '.' + "1";            //PonNo
    public static final String vlanModeOnuNo = onuPortVlanMode + '.' + "2";            //OnuNo
    public static final String vlanModePortNo = onuPortVlanMode + '.' + "3";           //PortNo
    /**
     * VLAN mode group is VLAN .1. The mode value sits at .4 after the three selectors.
     */
    public static final String vlanMode = onuPortVlanMode + '.' + "4";

    public static final String onuPortVlanPvid = onuPortVlan + '.' + "2";              //PVID配置
    public static final String portPvidPonNo = onuPortVlanPvid + '.' + "1";            //PonNo
    public static final String portPvidOnuNo = onuPortVlanPvid + '.' + "2";            //OnuNo
    public static final String portPvidPortNo = onuPortVlanPvid + '.' + "3";           //PortNo
    /**
     * The PVID group carries two values, PVID .4 and priority .5, followed by the action at .6.
     */
    public static final String portPvidValue = onuPortVlanPvid + '.' + "4";
    public static final String portPriValue = onuPortVlanPvid + '.' + "5";
    public static final String pvidAction = onuPortVlanPvid + '.' + "6";

    public static final String onuPortVlanTranslate = onuPortVlan + '.' + "3";         //VLAN翻译配置
    public static final String translatePonNo = onuPortVlanTranslate + '.' + "1";      //PonNo
    public static final String translateOnuNo = onuPortVlanTranslate + '.' + "2";      //OnuNo
    public static final String translatePortNo = onuPortVlanTranslate + '.' + "3";     //PortNo
    /**
     * Translation maps the old VLAN at .4 to the new VLAN at .5, and the action is at .6.
     */
    public static final String translateOldVlan = onuPortVlanTranslate + '.' + "4";
    public static final String translateNewVlan = onuPortVlanTranslate + '.' + "5";
    public static final String translateAction = onuPortVlanTranslate + '.' + "6";

    public static final String onuPortVlanTransTable = onuPortVlan + '.' + "4";       //翻译VLAN表格
    /**
     * Table columns here add "1.1" to the table in one literal, so the entry ".1" is folded into
     * the string instead of having its own constant. Example: vlanTransItem is the VLAN .4 table +
     * ".1.1". Unlike the per-port tables, column .1 is an item column and the Pon/Onu/Port columns
     * shift to .2 to .4.
     */
    public static final String vlanTransItem = onuPortVlanTransTable + '.' + "1.1";         //项目
    public static final String vlanTransPonNo = onuPortVlanTransTable + '.' + "1.2";        //PonNo
    public static final String vlanTransOnuNo = onuPortVlanTransTable + '.' + "1.3";        //OnuNo
    public static final String vlanTransPortNo = onuPortVlanTransTable + '.' + "1.4";       //PortNo
    public static final String vlanTransOldVlan = onuPortVlanTransTable + '.' + "1.5";
    /**
     * The new-VLAN column ends the translation table at column .6, with no action column.
     */
    public static final String vlanTransNewVlan = onuPortVlanTransTable + '.' + "1.6";

    public static final String onuPortVlanTrunk = onuPortVlan + '.' + "5";       //VLAN trunk配置
    public static final String trunkPonNo = onuPortVlanTrunk + '.' + "1";      //PonNo
    public static final String trunkOnuNo = onuPortVlanTrunk + '.' + "2";      //OnuNo
    public static final String trunkPortNo = onuPortVlanTrunk + '.' + "3";     //PortNo
    /**
     * The trunk group takes one VLAN ID at .4 and its action at .5.
     */
    public static final String trunkPortVid = onuPortVlanTrunk + '.' + "4";
    public static final String trunkPortVidAction = onuPortVlanTrunk + '.' + "5";

    public static final String onuPortVlanTrunkTable = onuPortVlan + '.' + "6";       //trunk VLAN 表格
    public static final String vlanTrunkItem = onuPortVlanTrunkTable + '.' + "1.1";
    /**
     * The trunk table uses the same item-first layout as the translation table: item .1,
     * Pon/Onu/Port .2 to .4, VID .5.
     */
    public static final String vlanTrunkPonNo = onuPortVlanTrunkTable + '.' + "1.2";
    public static final String vlanTrunkOnuNo = onuPortVlanTrunkTable + '.' + "1.3";
    public static final String vlanTrunkPortNo = onuPortVlanTrunkTable + '.' + "1.4";
    public static final String vlanTrunkVid = onuPortVlanTrunkTable + '.' + "1.5";

    public static final String onuPortVlanAgg = onuPortVlan + '.' + "7";        //端口VLAN聚合
    public static final String onuVlanAggPonNo = onuPortVlanAgg + '.' + "1";       //PonNo
    public static final String onuVlanAggOnuNo = onuPortVlanAgg + '.' + "2";       //OnuNo
    public static final String onuVlanAggPortNo = onuPortVlanAgg + '.' + "3";      //PortNo
    /**
     * Aggregation has one target VLAN at .4 and eight source VLANs. onuAggOldVlanN resolves to
     * sub-identifier 4+N, so N=1 gives .5 and N=8 gives .12. The action comes after them at .13.
     */
    public static final String onuAggNewVlan = onuPortVlanAgg + '.' + "4";
    public static final String onuAggOldVlan1 = onuPortVlanAgg + '.' + "5";
    public static final String onuAggOldVlan2 = onuPortVlanAgg + '.' + "6";
    public static final String onuAggOldVlan3 = onuPortVlanAgg + '.' + "7";
    public static final String onuAggOldVlan4 = onuPortVlanAgg + '.' + "8";
    public static final String onuAggOldVlan5 = onuPortVlanAgg + '.' + "9";
    public static final String onuAggOldVlan6 = onuPortVlanAgg + '.' + "10";
    public static final String onuAggOldVlan7 = onuPortVlanAgg + '.' + "11";
    public static final String onuAggOldVlan8 = onuPortVlanAgg + '.' + "12";
    public static final String onuAggAction = onuPortVlanAgg + '.' + "13";

    //类型分类配置
    public static final String classPonNo = onuPortClassifyCfg + '.' + "1";                  //PonNo
    public static final String classOnuNo = onuPortClassifyCfg + '.' + "2";                  //OnuNo
    public static final String classPortNo = onuPortClassifyCfg + '.' + "3";                 //PortNo
    /**
     * After the three selectors come precedence .4 and priority .5. From .6 to .27 each match
     * field takes two consecutive leaves, its equal-relation selector on the even number and its
     * value on the next odd number. Example: VLAN uses .10 and .11.
     */
    public static final String classPrecedence = onuPortClassifyCfg + '.' + "4";
    public static final String classPri = onuPortClassifyCfg + '.' + "5";
    public static final String dstMacEqualSel = onuPortClassifyCfg + '.' + "6";              //目的MAC-等于关系选择
    public static final String dstMacValue = onuPortClassifyCfg + '.' + "7";                 //目的MAC地址值(16进制字符)
    public static final String srcMacEqualSel = onuPortClassifyCfg + '.' + "8";              //源MAC-等于关系选择
    public static final String srcMacValue = onuPortClassifyCfg + '.' + "9";                 //源MAC地址值(16进制字符)
    public static final String vlanEqualSel = onuPortClassifyCfg + '.' + "10";               //VLAN-等于关系选择
    public static final String vlanValue = onuPortClassifyCfg + '.' + "11";                  //VLAN值
    public static final String cosEqualSel = onuPortClassifyCfg + '.' + "12";                //CoS-等于关系选择
    public static final String cosValue = onuPortClassifyCfg + '.' + "13";                   //Cos值
    public static final String ethTypeEqualSel = onuPortClassifyCfg + '.' + "14";            //EthType-等于关系选择
    public static final String ethTypeValue = onuPortClassifyCfg + '.' + "15";               //EthType值(16进制字符)
    public static final String srcIpEqualSel = onuPortClassifyCfg + '.' + "16";              //源IP-等于关系选择
    /**
     * The source IP pair is .16 and .17, and the destination IP pair is .18 and .19.
     */
    public static final String srcIpValue = onuPortClassifyCfg + '.' + "17";
    public static final String destIpEqualSel = onuPortClassifyCfg + '.' + "18";             //目的IP-等于关系选择
    public static final String destIpValue = onuPortClassifyCfg + '.' + "19";
    public static final String protocolEqualSel = onuPortClassifyCfg + '.' + "20";           //协议-等于关系选择
    public static final String protocolValue = onuPortClassifyCfg + '.' + "21";              //协议值
    public static final String tosDscpEuqalSel = onuPortClassifyCfg + '.' + "22";            //TOS/DSCP-等于关系选择
    public static final String tosDscpValue = onuPortClassifyCfg + '.' + "23";               //TOS/DSCP值
    /**
     * The L4 port pairs close the match list: source .24/.25 and destination .26/.27.
     */
    public static final String srcPortEqualSel = onuPortClassifyCfg + '.' + "24";
    public static final String srcPortValue = onuPortClassifyCfg + '.' + "25";
    public static final String destPortEqualSel = onuPortClassifyCfg + '.' + "26";
    public static final String destPortValue = onuPortClassifyCfg + '.' + "27";
    /**
     * The action leaf at .28 precedes the queue at .29 in this Set group.
     */
    public static final String classAction = onuPortClassifyCfg + '.' + "28";
    public static final String classQueue = onuPortClassifyCfg + '.' + "29";

    public static final String classDelPonNo = onuPortClassifyDel + '.' + "1";    //Del PonNo
    public static final String classDelOnuNo = onuPortClassifyDel + '.' + "2";    //Del OnuNo
    public static final String classDelPortNo = onuPortClassifyDel + '.' + "3";   //Del PortNo
    /**
     * The delete group names a rule by the three selectors plus precedence at .4, then the action
     * at .5; it carries no match fields.
     */
    public static final String classDelPrecedence = onuPortClassifyDel + '.' + "4";
    public static final String classDelAction = onuPortClassifyDel + '.' + "5";

    public static final String onuPortClassifyEntry = onuPortClassifyTable + '.' + "1";//entry
    /**
     * Columns here run one higher than in the classification Set group because column .1 is an
     * item column. For example, precedence is .4 in the Set group but .5 here, and the destination
     * MAC selector moves from .6 to .7.
     */
    public static final String classifyItem = onuPortClassifyEntry + '.' + "1";
    public static final String classifyPonNo = onuPortClassifyEntry + '.' + "2";//ponNo
    public static final String classifyOnuNo = onuPortClassifyEntry + '.' + "3";
    public static final String classifyPortNo = onuPortClassifyEntry + '.' + "4";
    public static final String classifyPrecedence = onuPortClassifyEntry + '.' + "5";
    public static final String classifyPri = onuPortClassifyEntry + '.' + "6";
    public static final String dstMacEqual = onuPortClassifyEntry + '.' + "7";
    public static final String dstMacVal = onuPortClassifyEntry + '.' + "8";//MAC
    public static final String srcMacEqual = onuPortClassifyEntry + '.' + "9";
    public static final String srcMacVal = onuPortClassifyEntry + '.' + "10";
    public static final String vlanEqual = onuPortClassifyEntry + '.' + "11";
    public static final String vlanVal = onuPortClassifyEntry + '.' + "12";
    public static final String cosEqual = onuPortClassifyEntry + '.' + "13";
    public static final String cosVal = onuPortClassifyEntry + '.' + "14";
    public static final String ethTypeEqual = onuPortClassifyEntry + '.' + "15";
    public static final String ethTypeVal = onuPortClassifyEntry + '.' + "16";
    public static final String srcIpEqual = onuPortClassifyEntry + '.' + "17";
    public static final String srcIpVal = onuPortClassifyEntry + '.' + "18";
    public static final String destIpEqual = onuPortClassifyEntry + '.' + "19";
    public static final String destIpVal = onuPortClassifyEntry + '.' + "20";
    public static final String protocolEqual = onuPortClassifyEntry + '.' + "21";
    public static final String protocolVal = onuPortClassifyEntry + '.' + "22";
    public static final String tosDscpEuqal = onuPortClassifyEntry + '.' + "23";
    public static final String tosDscpVal = onuPortClassifyEntry + '.' + "24";
    public static final String srcPortEqual = onuPortClassifyEntry + '.' + "25";
    public static final String srcPortVal = onuPortClassifyEntry + '.' + "26";
    public static final String destPortEqual = onuPortClassifyEntry + '.' + "27";
    public static final String destPortVal = onuPortClassifyEntry + '.' + "28";
    /**
     * The table has no action column, so the queue lands on .29 again and lines up with classQueue
     * despite the one-place shift before it.
     */
    public static final String classifyQueue = onuPortClassifyEntry + '.' + "29";

    //组播配置项
    public static final String mcVlanCfg = onuPortIgmpCfg + '.' + "1";                            //可添加组播VLAN
    public static final String mcVlanPonNo = mcVlanCfg + '.' + "1";                   //PonNo
    public static final String mcVlanOnuNo = mcVlanCfg + '.' + "2";                   //OnuNo
    public static final String mcVlanPortNo = mcVlanCfg + '.' + "3";                  //PortNo
    /**
     * Multicast VLAN add is IGMP .1: selectors at .1 to .3, VLAN value at .4, action at .5.
     */
    public static final String mcVlanVal = mcVlanCfg + '.' + "4";                    //组播VLAN值
    public static final String mcVlanAction = mcVlanCfg + '.' + "5";

    public static final String mcVlanTable = onuPortIgmpCfg + '.' + "2";          //已添加组播VLAN
    /**
     * The added-multicast-VLAN table is IGMP .2 and uses the folded "1.n" entry form: item .1,
     * Pon/Onu/Port .2 to .4, VLAN .5.
     */
    public static final String mVlanItem = mcVlanTable + '.' + "1.1";
    public static final String mVlanPonNo = mcVlanTable + '.' + "1.2";                   //PonNo
    public static final String mVlanOnuNo = mcVlanTable + '.' + "1.3";                  //OnuNo
    public static final String mVlanPortNo = mcVlanTable + '.' + "1.4";                 //PortNo
    public static final String mVlanVal = mcVlanTable + '.' + "1.5";                   //已添加VLAN值

    public static final String mcMaxGroupCfg = onuPortIgmpCfg + '.' + "3";                            //组播最大允许组数量
    public static final String maxgrpPonNo = mcMaxGroupCfg + '.' + "1";                   //PonNo
    public static final String maxgrpOnuNo = mcMaxGroupCfg + '.' + "2";                   //OnuNo
    public static final String maxgrpPortNo = mcMaxGroupCfg + '.' + "3";                  //PortNo
    /**
     * The max-group Set group is IGMP .3, with the limit at .4 and no action leaf.
     */
    public static final String maxgrpVal = mcMaxGroupCfg + '.' + "4";                    //最大允许组数量

    public static final String mcTagstrip = onuPortIgmpCfg + '.' + "4";                            //MC-VLAN Tag Strip
    public static final String mctagstripPonNo = mcTagstrip + '.' + "1";                   //PonNo
    public static final String mctagstripOnuNo = mcTagstrip + '.' + "2";                   //OnuNo
    public static final String mctagstripPortNo = mcTagstrip + '.' + "3";
    /**
     * Tag strip holds eight group/user VLAN pairs numbered 0 to 7. Pair k puts the group VLAN at
     * 4+2k and the user VLAN at 5+2k, so k=0 uses .4/.5 and k=7 uses .18/.19.
     */
    public static final String mctagstripGroupVlan0 = mcTagstrip + '.' + "4";
    public static final String mctagstripUserVlan0 = mcTagstrip + '.' + "5";
    public static final String mctagstripGroupVlan1 = mcTagstrip + '.' + "6";
    public static final String mctagstripUserVlan1 = mcTagstrip + '.' + "7";
    public static final String mctagstripGroupVlan2 = mcTagstrip + '.' + "8";
    public static final String mctagstripUserVlan2 = mcTagstrip + '.' + "9";
    public static final String mctagstripGroupVlan3 = mcTagstrip + '.' + "10";
    public static final String mctagstripUserVlan3 = mcTagstrip + '.' + "11";
    public static final String mctagstripGroupVlan4 = mcTagstrip + '.' + "12";
    public static final String mctagstripUserVlan4 = mcTagstrip + '.' + "13";
    public static final String mctagstripGroupVlan5 = mcTagstrip + '.' + "14";
    public static final String mctagstripUserVlan5 = mcTagstrip + '.' + "15";
    public static final String mctagstripGroupVlan6 = mcTagstrip + '.' + "16";
    public static final String mctagstripUserVlan6 = mcTagstrip + '.' + "17";
    public static final String mctagstripGroupVlan7 = mcTagstrip + '.' + "18";
    public static final String mctagstripUserVlan7 = mcTagstrip + '.' + "19";
    /**
     * The mode leaf follows the eighth pair at .20.
     */
    public static final String mctagstripMode = mcTagstrip + '.' + "20";

    public static final String mcVlanTagStripTable = onuPortIgmpCfg + '.' + "5";          //MC-VLAN Tag Strip 表格
    /**
     * Unlike the other folded tables, this table has no item column. Pon/Onu/Port take columns .1
     * to .3, followed by mode .4 and VLAN translation .5.
     */
    public static final String mVlanTagsPonNo = mcVlanTagStripTable + '.' + "1.1";
    public static final String mVlanTagsOnuNo = mcVlanTagStripTable + '.' + "1.2";
    public static final String mVlanTagsPortNo = mcVlanTagStripTable + '.' + "1.3";
    public static final String mVlanTagsMode = mcVlanTagStripTable + '.' + "1.4";
    public static final String mVlanTagsVlanTrans = mcVlanTagStripTable + '.' + "1.5";

    public static final String mcMaxGroupTable = onuPortIgmpCfg + '.' + "6";          //组播组私设限制表格
    /**
     * The max-group table is IGMP .6. Like the tag-strip table it starts at PonNo in column .1,
     * and the limit is in column .4.
     */
    public static final String mcMaxGrpPonNo = mcMaxGroupTable + '.' + "1.1";
    public static final String mcMaxGrpOnuNo = mcMaxGroupTable + '.' + "1.2";
    public static final String mcMaxGrpPortNo = mcMaxGroupTable + '.' + "1.3";
    public static final String mcMaxGrpVal = mcMaxGroupTable + '.' + "1.4";

    //端口统计开启/关闭设置
    public static final String statOnOffPonNo = onuPortStatOnOff + '.' + "1";           //Pon No
    public static final String statOnOffOnuNo = onuPortStatOnOff + '.' + "2";           //Onu No
    /**
     * Named EthNo, but it sits at .3, where the other Set groups place the leaf named PortNo.
     */
    public static final String statOnOffEthNo = onuPortStatOnOff + '.' + "3";           //Port No
    public static final String monitorStatus = onuPortStatOnOff + '.' + "4";                  //设置对应的端口的监控状态
    /**
     * monitorStatus .4 and statisticCycle .5 come before the action leaf at .6.
     */
    public static final String statisticCycle = onuPortStatOnOff + '.' + "5";           //设置端口统计采样时间
    public static final String statOnOffAction = onuPortStatOnOff + '.' + "6";

    /**
     * The statistics parent (configuration .16) holds three children: clear .1, query mode .2 and
     * display .3.
     */
    public static final String onuPortStatClr = onuPortStat + '.' + "1";                   //端口统计信息清零
    public static final String clrStatPonNo = onuPortStatClr + '.' + "1";      //Pon No
    public static final String clrStatOnuNo = onuPortStatClr + '.' + "2";      //Onu No
    public static final String clrStatPortNo = onuPortStatClr + '.' + "3";     //Port No
    public static final String clrStatAction = onuPortStatClr + '.' + "4";

    public static final String onuPortStatQueryMode = onuPortStat + '.' + "2";   //查询方式
    public static final String queryPonNo = onuPortStatQueryMode + '.' + "1";
    public static final String queryOnuNo = onuPortStatQueryMode + '.' + "2";
    public static final String queryPortNo = onuPortStatQueryMode + '.' + "3";
    /**
     * The query-mode value is .4 and its action .5, after the same three selectors.
     */
    public static final String queryMode = onuPortStatQueryMode + '.' + "4";
    public static final String queryAction = onuPortStatQueryMode + '.' + "5";

    public static final String onuPortStatDisplay = onuPortStat + '.' + "3";     //端口统计信息显示
    /**
     * The display group has only a port number leaf at .1 and no Pon/Onu leaves. From .2 to .21
     * its counters alternate downstream/upstream in pairs.
     */
    public static final String statDisplayPortNo = onuPortStatDisplay + '.' + "1";  //Port No
    public static final String dnDropEvents = onuPortStatDisplay + '.' + "2";  //dn Drop Events
    public static final String upDropEvents = onuPortStatDisplay + '.' + "3";   //up Drop Events
    public static final String dnOctets = onuPortStatDisplay + '.' + "4";     //dn Octets
    public static final String upOctets = onuPortStatDisplay + '.' + "5";     //up Octets
    public static final String dnFrames = onuPortStatDisplay + '.' + "6";
    public static final String upFrames = onuPortStatDisplay + '.' + "7";
    public static final String dnBcFrames = onuPortStatDisplay + '.' + "8";
    public static final String upBcFrames = onuPortStatDisplay + '.' + "9";
    public static final String dnMcFrames = onuPortStatDisplay + '.' + "10";
    public static final String upMcFrames = onuPortStatDisplay + '.' + "11";
    public static final String dnCrcErrFrames = onuPortStatDisplay + '.' + "12";
    public static final String upCrcErrFrames = onuPortStatDisplay + '.' + "13";
    public static final String dnUndersizeFrames = onuPortStatDisplay + '.' + "14";
    public static final String upUndersizeFrames = onuPortStatDisplay + '.' + "15";
    public static final String dnOversizeFrames = onuPortStatDisplay + '.' + "16";
    public static final String upOversizeFrames = onuPortStatDisplay + '.' + "17";
    public static final String dnFragments = onuPortStatDisplay + '.' + "18";
    public static final String upFragments = onuPortStatDisplay + '.' + "19";
    public static final String dnJabbers = onuPortStatDisplay + '.' + "20";
    public static final String upJabbers = onuPortStatDisplay + '.' + "21";
    /**
     * Frame-size buckets take six downstream leaves .22 to .27 and then six upstream leaves .28 to
     * .33, in the same size order. Example: the 256–511 byte bucket is .25 downstream and .31
     * upstream, six apart.
     */
    public static final String dn64OctetsFrames = onuPortStatDisplay + '.' + "22";
    public static final String dn65to127OctetsFrames = onuPortStatDisplay + '.' + "23";
    public static final String dn128to255OctetsFrames = onuPortStatDisplay + '.' + "24";
    public static final String dn256to511OctetsFrames = onuPortStatDisplay + '.' + "25";
    public static final String dn512to1023OctetsFrames = onuPortStatDisplay + '.' + "26";
    public static final String dn1024to1518OctetsFrames = onuPortStatDisplay + '.' + "27";
    public static final String up64OctetsFrames = onuPortStatDisplay + '.' + "28";
    public static final String up65to127OctetsFrames = onuPortStatDisplay + '.' + "29";
    public static final String up128to255OctetsFrames = onuPortStatDisplay + '.' + "30";
    public static final String up256to511OctetsFrames = onuPortStatDisplay + '.' + "31";
    public static final String up512to1023OctetsFrames = onuPortStatDisplay + '.' + "32";
    public static final String up1024to1518OctetsFrames = onuPortStatDisplay + '.' + "33";
    /**
     * After the buckets, the paired down/up pattern resumes for discard (.34/.35) and error
     * (.36/.37) frames, and a single status-change count ends the group at .38.
     */
    public static final String dnDiscardFrames = onuPortStatDisplay + '.' + "34";   // dn Discard Frames
    public static final String upDiscardFrames = onuPortStatDisplay + '.' + "35";    // up Discard Frames
    public static final String dnErrFrames = onuPortStatDisplay + '.' + "36";     // dn Err Frames
    public static final String upErrFrames = onuPortStatDisplay + '.' + "37";
    public static final String statusChangeTimes = onuPortStatDisplay + '.' + "38";

    /**
     * The global-view scalars are direct children of root .3, with no table entry level.
     */
    public static final String globalViewPonNum = onuPortGlobalView + '.' + "1";
    public static final String globalViewOnuNum = onuPortGlobalView + '.' + "2";
    public static final String globalViewPortNum = onuPortGlobalView + '.' + "3";

    //端口基本参数汇总
    public static final String onuPortBasicEntry = onuPortBasicTable + '.' + "1";
    /**
     * The basic table gathers fields spread across the single-purpose tables into one row. Columns
     * .9 to .15 carry the same policy and rate fields as display leaves .4 to .10, shifted by
     * five. For example, policy CIR is display .5 and basic column .10.
     */
    public static final String onuPortBasicPon = onuPortBasicEntry + '.' + "1";           //Pon
    public static final String onuPortBasicOnu = onuPortBasicEntry + '.' + "2";           //Onu
    public static final String onuPortBasicPort = onuPortBasicEntry + '.' + "3";          //Port
    /**
     * Status columns .4 to .8 cover link, admin, auto-negotiation, flow control and loop,
     * following the three Pon/Onu/Port columns.
     */
    public static final String onuPortBasicLinkeStatus = onuPortBasicEntry + '.' + "4";   //LinkeStatus
    public static final String onuPortBasicAdminStatus = onuPortBasicEntry + '.' + "5";   //AdminStatus
    public static final String onuPortBasicAutoNgt = onuPortBasicEntry + '.' + "6";       //AutoNgt
    public static final String onuPortBasicFlowCtl = onuPortBasicEntry + '.' + "7";       //FlowCtl
    public static final String onuPortBasicLookback = onuPortBasicEntry + '.' + "8";      //Lookback
    public static final String onuPortBasicPolicyState = onuPortBasicEntry + '.' + "9";   //PolicyState
    public static final String onuPortBasicPolicyCir = onuPortBasicEntry + '.' + "10";    //PolicyCir
    public static final String onuPortBasicPolicyCbs = onuPortBasicEntry + '.' + "11";    //PolicyCbs
    public static final String onuPortBasicPolicyEbs = onuPortBasicEntry + '.' + "12";    //PolicyEbs
    public static final String onuPortBasicRateState = onuPortBasicEntry + '.' + "13";    //RateState
    public static final String onuPortBasicRateCir = onuPortBasicEntry + '.' + "14";      //RateCir
    public static final String onuPortBasicRatePir = onuPortBasicEntry + '.' + "15";      //RatePir

}
