/*
 * Builds the SNMP object identifier strings for the ONU subtree as dotted strings, each beginning
 * with a dot. Three private roots are written out in full. Every other string is formed by
 * appending ".n" arcs to a root or to an earlier derived string, giving group, table, entry and
 * column levels. All fields are static and are evaluated once, top to bottom, when the class is
 * first initialized. Nothing in the class changes them afterwards. getOnuCap1Oids is the only
 * method: it gathers the capability table 1 columns into an array so a caller can fetch a whole
 * row at once.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

/**
 * Holds the OID strings for the ONU subtree. Almost every value here is built by appending one or
 * more ".n" arcs to a parent string, so editing any parent moves every OID derived from it.
 */
public class VSMIBOnuGlobal {
    /**
     * Root for everything in this class except the onuAuthOid and onuPriPortOid subtrees, which
     * are written out in full. These private roots are not final, so the public constants copy
     * their values once, at class initialization. Reassigning a root later would leave those
     * constants unchanged.
     */
    private static  String globalOid = ".1.3.6.1.4.1.37950.1.1.5.12.2";

    /**
     * Arc .1 under globalOid resolves to ".1.3.6.1.4.1.37950.1.1.5.12.2.1". It is the parent of
     * twelve tables, from onuCtcInfoTable (.1) through onuSlaTable (.12).
     */
    private static  String onuInfo = globalOid + ".1";

    /**
     * Arc .2. Every constant from tftpDownloadFile through upgradeOnuStatusProcess descends from
     * this value, so changing it moves the whole upgrade subtree together.
     */
    private static  String onuUpgrade = globalOid + ".2";

    private static  String onuManagementIp = globalOid + ".3";

    private static  String onuSnmpCfg = globalOid + ".4";

    private static  String onuMultiLlid = globalOid + ".5";

    private static  String onuMainPonCfg = globalOid + ".6";

    private static  String onuFecCfg = globalOid + ".7";

    private static  String onuHoldoverCfg = globalOid + ".8";

    private static  String onuSlaCfg = globalOid + ".9";

    private static  String onuIgmpCfg = globalOid + ".10";

    private static  String onuReset = globalOid + ".11";

    private static  String onuPowerSavingCfg = globalOid + ".12";

    private static  String onuPowerSavParameter = globalOid + ".13";

    private static  String onuPonProtectCfg = globalOid + ".14";

    private static  String onuPonPowerOnOff = globalOid + ".15";

    private static  String onuMacAgingTime = globalOid + ".16";

    private static  String onuInfoTable = globalOid + ".17";

    private static  String powerSavingTable = globalOid + ".18";

    /**
     * This is the highest arc taken directly under globalOid. Arcs .1 to .19 are each used exactly
     * once, with no gaps.
     */
    private static  String onuSleepControlTable = globalOid + ".19";

    /**
     * Separate root at arc .1, a sibling of globalOid (.12.2) rather than a child of it. Changing
     * globalOid does not move onuMacTable.
     */
    private static  String onuAuthOid = ".1.3.6.1.4.1.37950.1.1.5.12.1";
    /**
     * Resolves to ".1.3.6.1.4.1.37950.1.1.5.12.1.26".
     */
    private static  String onuMacTable= onuAuthOid + ".26";

    /**
     * Another sibling root at arc .4. priPortMacTable resolves to
     * ".1.3.6.1.4.1.37950.1.1.5.12.4.2.6".
     */
    private static  String onuPriPortOid = ".1.3.6.1.4.1.37950.1.1.5.12.4";
    private static  String priPortMacTable= onuPriPortOid + ".2.6";

    /**
     * These public constants are built from non-final fields, so they are not compile-time
     * constants. They are computed at class initialization in textual order, and a parent must be
     * declared above any constant built from it. Each table follows the same layout: entry = table
     * + ".1", and each column = entry + ".n". Example: onuCtcInfoPonIndex resolves to
     * ".1.3.6.1.4.1.37950.1.1.5.12.2.1.1.1.1".
     */
    public static final String onuCtcInfoTable = onuInfo + ".1";

    public static final String onuCtcInfoEntry = onuCtcInfoTable + ".1";

    public static final String onuCtcInfoPonIndex = onuCtcInfoEntry + ".1";

    public static final String onuCtcInfoOnuIndex = onuCtcInfoEntry + ".2";

    public static final String ctcOamVersion = onuCtcInfoEntry + ".3";

    public static final String ctcOamOUI = onuCtcInfoEntry + ".4";

    /**
     * Second table under onuInfo. Tracing onuSoftwareVer: globalOid, then ".1" (onuInfo), ".2"
     * (table), ".1" (entry) and ".7" (column), giving ".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.7".
     */
    public static final String onuSnInfoTable = onuInfo + ".2";

    public static final String onuSnInfoEntry = onuSnInfoTable + ".1";

    public static final String onuSnInfoPonIndex = onuSnInfoEntry + ".1";

    public static final String onuSnInfoOnuIndex = onuSnInfoEntry + ".2";

    public static final String onuVendorId = onuSnInfoEntry + ".3";

    public static final String onuModel = onuSnInfoEntry + ".4";

    public static final String onuId = onuSnInfoEntry + ".5";

    public static final String onuHardwareVer = onuSnInfoEntry + ".6";

    public static final String onuSoftwareVer = onuSnInfoEntry + ".7";

    /**
     * Third table under onuInfo, with a single data column. fwVersion resolves to
     * ".1.3.6.1.4.1.37950.1.1.5.12.2.1.3.1.3".
     */
    public static final String fwVersionInfoTable = onuInfo + ".3";

    public static final String fwVersionInfoEntry = fwVersionInfoTable + ".1";

    public static final String fwVersionInfoPonIndex = fwVersionInfoEntry + ".1";

    public static final String fwVersionInfoOnuIndex = fwVersionInfoEntry + ".2";

    public static final String fwVersion = fwVersionInfoEntry + ".3";

    /**
     * Fourth table under onuInfo, with five columns. Its last column, date, resolves to
     * ".1.3.6.1.4.1.37950.1.1.5.12.2.1.4.1.5".
     */
    public static final String chipIdInfoTable = onuInfo + ".4";

    public static final String chipIdInfoEntry = chipIdInfoTable + ".1";

    public static final String chipIdInfoPonIndex = chipIdInfoEntry + ".1";

    public static final String chipIdInfoOnuIndex = chipIdInfoEntry + ".2";

    public static final String verderId = chipIdInfoEntry + ".3";

    public static final String chipModel = chipIdInfoEntry + ".4";

    public static final String date = chipIdInfoEntry + ".5";

    /**
     * The fourteen column constants from cap1InfoPonIndex to batteryBackup are exactly what
     * getOnuCap1Oids returns. A column added here is not fetched through that method unless it is
     * also added to the array literal there.
     */
    public static final String cap1InfoTable = onuInfo + ".5";

    public static final String cap1InfoEntry = cap1InfoTable + ".1";

    public static final String cap1InfoPonIndex = cap1InfoEntry + ".1";

    public static final String cap1InfoOnuIndex = cap1InfoEntry + ".2";

    public static final String serviceSupported = cap1InfoEntry + ".3";

    public static final String numGEPorts = cap1InfoEntry + ".4";

    public static final String geBitMap = cap1InfoEntry + ".5";

    public static final String numFEPorts = cap1InfoEntry + ".6";

    public static final String feBitMap = cap1InfoEntry + ".7";

    public static final String numPOTSPorts = cap1InfoEntry + ".8";

    public static final String numE1Ports = cap1InfoEntry + ".9";

    public static final String numUSQueues = cap1InfoEntry + ".10";

    public static final String maxQueueUSPort = cap1InfoEntry + ".11";

    public static final String numDSQueues = cap1InfoEntry + ".12";

    public static final String maxQueueDSPort = cap1InfoEntry + ".13";

    public static final String batteryBackup = cap1InfoEntry + ".14";

    /**
     * Returns a new array on each call, so a caller changing it does not affect later calls. The
     * array order matches the column arcs: index 0 is column .1 (cap1InfoPonIndex) and index 13 is
     * column .14 (batteryBackup). Adding a column here shifts nothing only if it is appended at
     * the end.
     */
    public static String[] getOnuCap1Oids() {
        // Calling this static method from outside first triggers class initialization, so every
        // constant it reads has already been built by the time the array is filled.
        String[] oids = { cap1InfoPonIndex, cap1InfoOnuIndex, serviceSupported, numGEPorts, geBitMap, numFEPorts,
                feBitMap, numPOTSPorts, numE1Ports, numUSQueues, maxQueueUSPort, numDSQueues, maxQueueDSPort,
                batteryBackup };

        return oids;
    }

    /**
     * Capability tables 2 and 3 use the same entry/column layout as table 1, but no array helper
     * is provided for them.
     */
    public static final String cap2InfoTable = onuInfo + ".6";

    public static final String cap2InfoEntry = cap2InfoTable + ".1";

    public static final String cap2InfoPonIndex = cap2InfoEntry + ".1";

    public static final String cap2InfoOnuIndex = cap2InfoEntry + ".2";

    public static final String onuType = cap2InfoEntry + ".3";

    public static final String multiLLID = cap2InfoEntry + ".4";

    public static final String protectionType = cap2InfoEntry + ".5";

    public static final String numPONIf = cap2InfoEntry + ".6";

    public static final String numSlot = cap2InfoEntry + ".7";

    public static final String numInterfaceType = cap2InfoEntry + ".8";

    public static final String interfaceTypePorts = cap2InfoEntry + ".9";

    /**
     * batBackup is column .10 of capability table 2 and is a different OID from batteryBackup,
     * which is column .14 of table 1. The two names must not be swapped.
     */
    public static final String batBackup = cap2InfoEntry + ".10";

    /**
     * Capability table 3 has only two data columns. powerControl resolves to
     * ".1.3.6.1.4.1.37950.1.1.5.12.2.1.7.1.4".
     */
    public static final String cap3InfoTable = onuInfo + ".7";

    public static final String cap3InfoEntry = cap3InfoTable + ".1";

    public static final String cap3InfoPonIndex = cap3InfoEntry + ".1";

    public static final String cap3InfoOnuIndex = cap3InfoEntry + ".2";

    public static final String ipv6Support = cap3InfoEntry + ".3";

    public static final String powerControl = cap3InfoEntry + ".4";

    /**
     * The five data columns are temperature (.3) through rxPower (.7). For example, rxPower
     * resolves to ".1.3.6.1.4.1.37950.1.1.5.12.2.1.8.1.7".
     */
    public static final String opmDiagInfoTable = onuInfo + ".8";

    public static final String opmDiagInfoEntry = opmDiagInfoTable + ".1";

    public static final String opmDiagInfoPonIndex = opmDiagInfoEntry + ".1";

    public static final String opmDiagInfoOnuIndex = opmDiagInfoEntry + ".2";

    public static final String temperature = opmDiagInfoEntry + ".3";

    public static final String supplyVoltage = opmDiagInfoEntry + ".4";

    public static final String txBias = opmDiagInfoEntry + ".5";

    public static final String txPower = opmDiagInfoEntry + ".6";

    public static final String rxPower = opmDiagInfoEntry + ".7";

    /**
     * fecMode here is column .4 of a table under onuInfo. It is a different OID from onuFecEn,
     * which is arc .3 of the separate onuFecCfg group at globalOid ".7".
     */
    public static final String fecAbilityTable = onuInfo + ".9";

    public static final String fecAbilityEntry = fecAbilityTable + ".1";

    public static final String fecAbilityPonIndex = fecAbilityEntry + ".1";

    public static final String fecAbilityOnuIndex = fecAbilityEntry + ".2";

    public static final String fecability = fecAbilityEntry + ".3";

    public static final String fecMode = fecAbilityEntry + ".4";

    public static final String powerSavingCapTable = onuInfo + ".10";

    public static final String powerSavingCapEntry = powerSavingCapTable + ".1";

    public static final String powerSavingCapPonIndex = powerSavingCapEntry + ".1";

    public static final String powerSavingCapOnuIndex = powerSavingCapEntry + ".2";

    /**
     * Java names are case sensitive, so sleepmode (powerSavingCapEntry column .3) and sleepMode
     * (onuPowerSavParameter arc .6) are two distinct constants with different OIDs. earlywakeup
     * and earlyWakeupEn differ in the same way.
     */
    public static final String sleepmode = powerSavingCapEntry + ".3";

    public static final String earlywakeup = powerSavingCapEntry + ".4";

    /**
     * A per-ONU table of SNMP settings under onuInfo (.11). The onuSnmp* constants further down
     * are a separate group under onuSnmpCfg (.4) with different column numbers.
     */
    public static final String onuSnmpTable = onuInfo + ".11";

    /**
     * Resolves to globalOid + ".1.11.1", with nine columns. CommunityName is column .7, for
     * example.
     */
    public static final String onuSnmpEntry = onuSnmpTable + ".1";

    public static final String SnmpPonNo = onuSnmpEntry + ".1";

    public static final String SnmpOnuNo = onuSnmpEntry + ".2";

    public static final String snmpVer = onuSnmpEntry + ".3";

    public static final String SnmpTrapHostIp = onuSnmpEntry + ".4";

    public static final String SnmpTrapUdpPort = onuSnmpEntry + ".5";

    public static final String SnmpPort = onuSnmpEntry + ".6";

    public static final String CommunityName = onuSnmpEntry + ".7";

    public static final String RoCommunityName = onuSnmpEntry + ".8";

    public static final String RwCommunityName = onuSnmpEntry + ".9";

    /**
     * The last table under onuInfo. Its columns .8 to .13 follow a different order from the
     * onuSlaCfg scalars further down. Here .13 is the WRR weight string, while in the scalar group
     * the weight list is .10 and best effort is .13, so arcs cannot be copied between the two
     * groups.
     */
    public static final String onuSlaTable = onuInfo + ".12";

    public static final String onuSlaEntry = onuSlaTable + ".1";

    public static final String slaPonNo = onuSlaEntry + ".1";

    public static final String slaOnuNo = onuSlaEntry + ".2";

    public static final String slaOperActive = onuSlaEntry + ".3";

    public static final String slaScheduleScheme = onuSlaEntry + ".4";

    public static final String slaHPriorityBoundary = onuSlaEntry + ".5";

    public static final String slaCycleLen = onuSlaEntry + ".6";

    public static final String slaNumService = onuSlaEntry + ".7";

    public static final String slaQueIdStr = onuSlaEntry + ".8";

    public static final String slaFixPacketSizeStr = onuSlaEntry + ".9";

    public static final String slaFixBandwidthStr = onuSlaEntry + ".10";

    public static final String slaGuarantBwStr = onuSlaEntry + ".11";

    public static final String slaBestEffortBWStr = onuSlaEntry + ".12";

    public static final String slaWrrWeightStr = onuSlaEntry + ".13";

    /**
     * The upgrade subtree mixes scalar groups (.1 to .5 and .7) and tables (.6 and .8). Example:
     * filename resolves to globalOid + ".2.1.1".
     */
    public static final String tftpDownloadFile = onuUpgrade + ".1";

    public static final String filename = tftpDownloadFile + ".1";

    public static final String tftpServer = tftpDownloadFile + ".2";

    public static final String tftpAction = tftpDownloadFile + ".3";

    /**
     * Arc .2 of the upgrade subtree. filenameSet and loadAction resolve to globalOid + ".2.2.1"
     * and ".2.2.2".
     */
    public static final String upgradeLoadOnuImg = onuUpgrade + ".2";

    public static final String filenameSet = upgradeLoadOnuImg + ".1";

    public static final String loadAction = upgradeLoadOnuImg + ".2";

    public static final String ctcUpgradeCfg = onuUpgrade + ".3";

    public static final String upgradePonNo = ctcUpgradeCfg + ".1";

    public static final String upgradeOnuNo = ctcUpgradeCfg + ".2";

    public static final String ctcUpgrade = ctcUpgradeCfg + ".3";

    public static final String upgradeOnuImage = onuUpgrade + ".4";

    public static final String upgradeImage = upgradeOnuImage + ".1";

    public static final String upgradeIp = upgradeOnuImage + ".2";

    public static final String upgradeImageAction = upgradeOnuImage + ".3";

    public static final String upgradeOnuSelect = onuUpgrade + ".5";

    public static final String upgradePon = upgradeOnuSelect + ".1";

    public static final String upgradeOnu = upgradeOnuSelect + ".2";

    public static final String upgradeSelectAction = upgradeOnuSelect + ".3";

    /**
     * Table at arc .6 with two columns. upgradeOnuPonS resolves to globalOid + ".2.6.1.1", which
     * is table, implied entry ".1", then column ".1".
     */
    public static final String upgradeOnuSelectTable = onuUpgrade + ".6";

    /**
     * The entry arc ".1" is written inline here and in the status table below instead of through a
     * separate entry constant. These columns must stay in step with that implied entry.
     */
    public static final String upgradeOnuPonS = upgradeOnuSelectTable + ".1.1";

    public static final String upgradeOnuSelectS = upgradeOnuSelectTable + ".1.2";

    public static final String upgreadOnuAction = onuUpgrade + ".7";

    public static final String upgreadAction = upgreadOnuAction + ".1";

    public static final String upgreadOverAction = upgreadOnuAction + ".2";

    public static final String upgradeOnuStatusTable = onuUpgrade + ".8";

    /**
     * In this status table, column .1 is an index and the PON column sits at .2. In the select
     * table above, the PON column is .1, so the same column number means different things in the
     * two tables. upgradeOnuStatusProcess resolves to globalOid + ".2.8.1.5".
     */
    public static final String upgradeOnuStatusIndex = upgradeOnuStatusTable + ".1.1";

    public static final String upgreadeStatusPonS = upgradeOnuStatusTable + ".1.2";

    public static final String upgradeOnuLlid = upgradeOnuStatusTable + ".1.3";

    public static final String upgradeOnuStatusS = upgradeOnuStatusTable + ".1.4";

    public static final String upgradeOnuStatusProcess = upgradeOnuStatusTable + ".1.5";

    /**
     * Scalar group directly under onuManagementIp: arcs .1 to .9, with the table at arc .10.
     */
    public static final String mgmtIpPonNo = onuManagementIp + ".1";

    public static final String mgmtIpOnuNo = onuManagementIp + ".2";

    public static final String mgmtIp = onuManagementIp + ".3";

    public static final String mgmtIpMask = onuManagementIp + ".4";

    public static final String mgmtIpGw = onuManagementIp + ".5";

    public static final String mgmtIpCVlan = onuManagementIp + ".6";

    public static final String mgmtIpSVlan = onuManagementIp + ".7";

    public static final String mgmtIpPri = onuManagementIp + ".8";

    /**
     * Arc .9 is the last scalar in this group. The table at arc .10 has no column matching it.
     */
    public static final String mgmtIPAction = onuManagementIp + ".9";

    /**
     * The columns below spell out ".10.1.n" from onuManagementIp instead of appending to this
     * entry constant. If the entry arc changes, each column string must be edited as well.
     * Example: IP resolves to globalOid + ".3.10.1.3".
     */
    public static final String onuManagementIpEntry = onuManagementIp + ".10.1";

    public static final String IPPonNo = onuManagementIp + ".10.1.1";

    public static final String IPOnuNo = onuManagementIp + ".10.1.2";

    public static final String IP = onuManagementIp + ".10.1.3";

    public static final String IPMask = onuManagementIp + ".10.1.4";

    public static final String IpGw = onuManagementIp + ".10.1.5";

    public static final String IPCvlan = onuManagementIp + ".10.1.6";

    public static final String IPSvlan = onuManagementIp + ".10.1.7";

    /**
     * The table has eight columns, and columns .1 to .8 use the same numbers as the scalar arcs
     * mgmtIpPonNo through mgmtIpPri. A scalar constant and a table column with the same trailing
     * number therefore still differ by the inserted ".10.1".
     */
    public static final String IPPri = onuManagementIp + ".10.1.8";

    /**
     * Arcs .1 to .9 of onuSnmpCfg. They differ from the onuSnmpEntry columns above, where PON and
     * ONU numbers are .1 and .2 and trap host is .4, so constants from the two groups are not
     * interchangeable.
     */
    public static final String onuSnmpPonNo = onuSnmpCfg + ".1";

    public static final String onuSnmpOnuNo = onuSnmpCfg + ".2";

    public static final String onuSnmpTrapHostIp = onuSnmpCfg + ".3";

    public static final String onuSnmpTrapUdpPort = onuSnmpCfg + ".4";

    public static final String onuSnmpPort = onuSnmpCfg + ".5";

    public static final String onuCommunityName = onuSnmpCfg + ".6";

    public static final String onuRoCommunityName = onuSnmpCfg + ".7";

    public static final String onuRwCommunityName = onuSnmpCfg + ".8";

    public static final String onuCommunityAction = onuSnmpCfg + ".9";

    /**
     * Three scalars under onuMultiLlid (arc .5). llidNo resolves to globalOid + ".5.3".
     */
    public static final String llidPonNo = onuMultiLlid + ".1";

    public static final String llidOnuNo = onuMultiLlid + ".2";

    public static final String llidNo = onuMultiLlid + ".3";

    /**
     * These two carry no group prefix in their names, unlike the PonNo and OnuNo constants of
     * other groups. They resolve to globalOid + ".6.1" and ".6.2", and onuMainPonNo resolves to
     * ".6.3".
     */
    public static final String ponNumber = onuMainPonCfg + ".1";

    public static final String onuNumber = onuMainPonCfg + ".2";

    public static final String onuMainPonNo = onuMainPonCfg + ".3";

    /**
     * onuFecEn resolves to globalOid + ".7.3".
     */
    public static final String onuFecPonNo = onuFecCfg + ".1";

    public static final String onuFecOnuNo = onuFecCfg + ".2";

    public static final String onuFecEn = onuFecCfg + ".3";

    /**
     * holdover resolves to globalOid + ".8.3". It shares the same three-arc shape as the FEC and
     * MAC aging groups.
     */
    public static final String holdoverPonNo = onuHoldoverCfg + ".1";

    public static final String holdoverOnuNo = onuHoldoverCfg + ".2";

    public static final String holdover = onuHoldoverCfg + ".3";

    /**
     * Scalar SLA group at globalOid ".9", holding arcs .1 to .13 plus an action arc.
     */
    public static final String onuSlaPonNo = onuSlaCfg + ".1";

    public static final String onuSlaOnuNo = onuSlaCfg + ".2";

    public static final String onuSlaEn = onuSlaCfg + ".3";

    public static final String onuSlaMode = onuSlaCfg + ".4";

    public static final String highPriBoundary = onuSlaCfg + ".5";

    public static final String cycleLength = onuSlaCfg + ".6";

    public static final String numServices = onuSlaCfg + ".7";

    public static final String queueIdListStr = onuSlaCfg + ".8";

    public static final String fixPacketSizeListStr = onuSlaCfg + ".9";

    public static final String queweightListStr = onuSlaCfg + ".10";

    public static final String fixBandwidthListStr = onuSlaCfg + ".11";

    public static final String guaranteedBandwidthListStr = onuSlaCfg + ".12";

    public static final String besteffortBandwithListStr = onuSlaCfg + ".13";

    /**
     * slaAction sits at arc .56, not at .14 after the last list string. No constant in this class
     * uses arcs .14 to .55 of this group. It resolves to ".1.3.6.1.4.1.37950.1.1.5.12.2.9.56".
     */
    public static final String slaAction = onuSlaCfg + ".56";

    /**
     * The IGMP settings use two nested groups under onuIgmpCfg: .1.n for mode and .2.n for fast
     * leave.
     */
    public static final String igmpModePonNo = onuIgmpCfg + ".1.1";

    public static final String igmpModeOnuNo = onuIgmpCfg + ".1.2";

    public static final String onuIgmpMode = onuIgmpCfg + ".1.3";

    public static final String igmpFastPonNo = onuIgmpCfg + ".2.1";

    public static final String igmpFastOnuNo = onuIgmpCfg + ".2.2";

    public static final String onuIgmpFastLeave = onuIgmpCfg + ".2.3";

    /**
     * Three arcs under onuReset. onuResetAction resolves to globalOid + ".11.3".
     */
    public static final String onuResetPonNo = onuReset + ".1";

    public static final String onuResetOnuNo = onuReset + ".2";

    public static final String onuResetAction = onuReset + ".3";

    /**
     * Group at globalOid ".12", with two settings at .3 and .4 and an action arc at .5.
     */
    public static final String onuPowerSavPonNo = onuPowerSavingCfg + ".1";

    public static final String onuPowerSavOnuNo = onuPowerSavingCfg + ".2";

    public static final String earlyWakeupEn = onuPowerSavingCfg + ".3";

    public static final String sleepDurationMax = onuPowerSavingCfg + ".4";

    public static final String powerSavAction = onuPowerSavingCfg + ".5";

    /**
     * Group at globalOid ".13" with seven arcs. The action arc .7 follows the four sleep and wake
     * settings at .3 to .6.
     */
    public static final String onuPwSavPonNo = onuPowerSavParameter + ".1";

    public static final String onuPwSavOnuNo = onuPowerSavParameter + ".2";

    public static final String sleepDuration = onuPowerSavParameter + ".3";

    public static final String wakeDuration = onuPowerSavParameter + ".4";

    public static final String sleepFlag = onuPowerSavParameter + ".5";

    public static final String sleepMode = onuPowerSavParameter + ".6";

    public static final String onuPwSaveAction = onuPowerSavParameter + ".7";

    /**
     * This group mixes scalars (.1 to .5) and a table at .6 under the same parent. Unlike the
     * management IP table, the table columns are built through an entry constant.
     */
    public static final String ponProtectPonNo = onuPonProtectCfg + ".1";

    public static final String ponProtectOnuNo = onuPonProtectCfg + ".2";

    public static final String losOptical = onuPonProtectCfg + ".3";

    public static final String losMpcp = onuPonProtectCfg + ".4";

    public static final String ponProtectAction = onuPonProtectCfg + ".5";

    public static final String onuPonProtectTable = onuPonProtectCfg + ".6";

    public static final String onuPonProtectEntry = onuPonProtectTable + ".1";

    /**
     * Table columns .1 to .4 use the same numbers as the scalar arcs ponProtectPonNo through
     * losMpcp. The table has nothing matching ponProtectAction at .5. protectLostMpcp resolves to
     * globalOid + ".14.6.1.4".
     */
    public static final String protectPonNo = onuPonProtectEntry + ".1";

    public static final String protectPonOnuNo = onuPonProtectEntry + ".2";

    public static final String protectLostOptical = onuPonProtectEntry + ".3";

    public static final String protectLostMpcp = onuPonProtectEntry + ".4";

    /**
     * This group holds two action-named arcs: laserAction at .3 and onOffAction at .6, with ponMac
     * and transmitter between them.
     */
    public static final String onOffPonNo = onuPonPowerOnOff + ".1";

    public static final String onOffOnuNo = onuPonPowerOnOff + ".2";

    public static final String laserAction = onuPonPowerOnOff + ".3";

    public static final String ponMac = onuPonPowerOnOff + ".4";

    public static final String transmitter = onuPonPowerOnOff + ".5";

    public static final String onOffAction = onuPonPowerOnOff + ".6";

    /**
     * macAgetime resolves to globalOid + ".16.3".
     */
    public static final String agingTimePonNo = onuMacAgingTime + ".1";

    public static final String agingTimeOnuNo = onuMacAgingTime + ".2";

    public static final String macAgetime = onuMacAgingTime + ".3";

    /**
     * onuInfoTable, powerSavingTable and onuSleepControlTable are the table forms at arcs .17 to
     * .19. The matching scalar groups are at .16, .12 and .13.
     */
    public static final String onuInfoEntry = onuInfoTable + ".1";

    /**
     * onuInfoMainPon resolves to globalOid + ".17.1.5". The three value columns here sit at .3 to
     * .5.
     */
    public static final String onuInfoPonNo = onuInfoEntry + ".1";

    public static final String onuInfoOnuNo = onuInfoEntry + ".2";

    public static final String onuInfoMacAgingTime = onuInfoEntry + ".3";

    public static final String onuInfoHoldOver = onuInfoEntry + ".4";

    public static final String onuInfoMainPon = onuInfoEntry + ".5";

    /**
     * Columns .3 and .4 use the same trailing arcs as earlyWakeupEn and sleepDurationMax in the
     * onuPowerSavingCfg scalar group. The table form has no action column.
     */
    public static final String powerSavingEntry = powerSavingTable + ".1";

    public static final String pSPonNo = powerSavingEntry + ".1";

    public static final String pSOnuNo = powerSavingEntry + ".2";

    public static final String pSEarlyWakeupEn = powerSavingEntry + ".3";

    public static final String pSSleepDurationMax = powerSavingEntry + ".4";

    /**
     * Columns .3 to .6 use the same trailing arcs as sleepDuration through sleepMode in the
     * onuPowerSavParameter group. There is no column .7 to match onuPwSaveAction.
     */
    public static final String onuSleepControlEntry = onuSleepControlTable + ".1";

    public static final String sleepCtlPonNo = onuSleepControlEntry + ".1";

    public static final String sleepCtlOnuNo = onuSleepControlEntry + ".2";

    public static final String scSleepDuration = onuSleepControlEntry + ".3";

    public static final String scWakeDuration = onuSleepControlEntry + ".4";

    public static final String scSleepFlag = onuSleepControlEntry + ".5";

    public static final String scSleepMode = onuSleepControlEntry + ".6";

    /**
     * Columns of the MAC table under onuAuthOid. Example: onuMacAddress resolves to
     * ".1.3.6.1.4.1.37950.1.1.5.12.1.26.1.5".
     */
    public static final String onuMacEntry = onuMacTable + ".1";

    public static final String onuMacPon = onuMacEntry + ".1";

    public static final String onuMacOnuId = onuMacEntry + ".2";

    public static final String onuMacNum = onuMacEntry + ".3";

    public static final String onuMacVlan = onuMacEntry + ".4";

    public static final String onuMacAddress = onuMacEntry + ".5";

    public static final String onuMacAge = onuMacEntry + ".6";

    /**
     * Columns of the port MAC table under onuPriPortOid. Example: priPortMacAddr resolves to
     * ".1.3.6.1.4.1.37950.1.1.5.12.4.2.6.1.7".
     */
    public static final String priPortMacEntry = priPortMacTable + ".1";

    /**
     * Eight columns, .1 to .8. Unlike onuMacEntry, where the VLAN is column .4 and the address is
     * column .5, here the address is .7 and the VLAN is .8. Column numbers are not interchangeable
     * between the two MAC tables.
     */
    public static final String priPortMacPonS = priPortMacEntry + ".1";

    public static final String priPortMacOnuS = priPortMacEntry +".2";

    public static final String priPortMacEthNoS= priPortMacEntry +".3";

    public static final String priPortMacIndex= priPortMacEntry +".4";

    public static final String learningMacNumber= priPortMacEntry +".5";

    public static final String reportMacNumber= priPortMacEntry +".6";

    public static final String priPortMacAddr= priPortMacEntry +".7";

    public static final String priPortMacVlan= priPortMacEntry +".8";
}
