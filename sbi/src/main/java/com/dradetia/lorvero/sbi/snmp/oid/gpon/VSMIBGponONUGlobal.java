/*
 * Builds the dotted SNMP object identifier strings for a GPON ONU management subtree, each by
 * joining a parent string, a dot and a decimal arc. One private root is split into four branches,
 * each branch into tables or groups, and those into leaf objects, so every public string is a
 * concatenation chain that leads back to the root. The class has no methods and no instance state:
 * every public static field is shared by all code that loads the class and is computed once,
 * during class initialization. Static initializers run in declaration order, so a field must be
 * declared below the field it extends, and a field that names a later field fails to compile.
 */
package com.dradetia.lorvero.sbi.snmp.oid.gpon;

/**
 * Only static fields are declared and there is no constructor, so Java supplies a public
 * no-argument one, and an instance holds nothing. None of the fields is final, so none is a
 * compile-time constant and none can serve as a switch case label. Each derived string is built
 * once from its parent's value at that moment, so assigning a new value to a parent after class
 * loading leaves every string already derived from it unchanged.
 */
public class VSMIBGponONUGlobal {
    /**
     * Root of every string below, kept with a leading dot so that each derived value is a full
     * dotted path in the same form. For example, gOnuAuthList becomes
     * .1.3.6.1.4.1.37950.1.1.6.1.1. Because this is private, only this class reads it. Editing
     * this literal moves the whole tree at once, since all other fields are built from it during
     * initialization.
     */
    private static String gOnuBaseOid = ".1.3.6.1.4.1.37950.1.1.6.1";

    /**
     * The four top-level branches, arcs .1 to .4 under the root; every later field descends from
     * one of them. A field's OID is fixed only by the suffix it appends to its parent, so renaming
     * a field or reordering lines does not change any OID, as long as each parent stays declared
     * above its children.
     */
    public static String gOnuAuthList = gOnuBaseOid+".1";
    public static String gOnuAutoFind = gOnuBaseOid+".2";
    public static String gOnuAutoLearn = gOnuBaseOid+".3";
    public static String gOnuUpgrade = gOnuBaseOid+".4";

    /**
     * Children of gOnuAuthList, arcs .1 to .8 and then .10 and .11; no arc .9 is defined here. Arc
     * numbers therefore cannot be found by counting fields and must be read from each suffix.
     */
    public static String gOnuStaInfoTable = gOnuAuthList +".1";
    public static String gOnuAuthInfoTable = gOnuAuthList +".2";
    public static String gOnuOpticalInfoTable = gOnuAuthList +".3";
    public static String gOnuDetailInfoTable = gOnuAuthList +".4";
    public static String gOnuOp = gOnuAuthList +".5";
    public static String gOnuManualAdd = gOnuAuthList +".6";
    public static String gOnuCfg = gOnuAuthList +".7";
    public static String gOnuSrvInfo = gOnuAuthList +".8";
    public static String gOnuAuthModify = gOnuAuthList +".10";
    public static String gOnuCapabilityTable = gOnuAuthList +".11";

    /**
     * Arc .12 of gOnuAuthList, declared on its own; it follows the same table, entry, column
     * pattern as the other tables, with its entry and columns below.
     */
    public static String gOnuRttTable = gOnuAuthList +".12";

    /**
     * The auto-find branch has two tables (.1, .2) and a confirm group (.3), whose leaves are
     * added directly later on without an entry arc.
     */
    public static String gOnuAutoFindBaseTable = gOnuAutoFind +".1";
    public static String gOnuAutoFindDetailTable = gOnuAutoFind +".2";
    public static String gOnuAutoFindOnuConfirm = gOnuAutoFind +".3";

    /**
     * The auto-learn branch mixes a table (.1), a leaf group (.2) and a second table (.3); only
     * the tables gain a .1 entry arc below.
     */
    public static String gOnuAutoLearnTable = gOnuAutoLearn +".1";
    public static String gOnuAutoBind = gOnuAutoLearn +".2";
    public static String gOnuAutoBindTable = gOnuAutoLearn +".3";

    /**
     * Upgrade branch: leaf groups at .1, .3 and .5 and tables at .2, .4, .6 and .7, so odd and
     * even arcs alternate between groups and tables except at .7.
     */
    public static String gOnuUpTftpLoadFile = gOnuUpgrade +".1";
    public static String gOnuUpOnuImgTable = gOnuUpgrade +".2";
    public static String gOnuUpManu = gOnuUpgrade +".3";
    public static String gOnuUpManuInfoTable = gOnuUpgrade +".4";
    public static String gOnuUpAuto = gOnuUpgrade +".5";
    public static String gOnuUpAutoInfoTable = gOnuUpgrade +".6";
    public static String gOnuUpStatusTable = gOnuUpgrade +".7";

    /**
     * Table, entry, column layout: a row entry is the table OID plus .1, and each column is the
     * entry plus its column number. Traced: gOnuStaInfoTable is ...6.1.1.1, gOnuStaInfoEntry is
     * ...6.1.1.1.1, and gOnuStaInfoPonInx is .1.3.6.1.4.1.37950.1.1.6.1.1.1.1.1. In SNMP a column
     * names no single value until a row index is appended, and none of these strings carries one.
     */
    public static String gOnuStaInfoEntry = gOnuStaInfoTable + ".1";
    public static String gOnuStaInfoPonInx = gOnuStaInfoEntry + ".1";
    public static String gOnuStaInfoOnuInx = gOnuStaInfoEntry + ".2";
    public static String gOnuStaInfoAdminSta = gOnuStaInfoEntry + ".3";
    public static String gOnuStaInfoOmccSta = gOnuStaInfoEntry + ".4";
    public static String gOnuStaInfoPhaseSta = gOnuStaInfoEntry + ".5";

    /**
     * Same entry pattern as the status table, with five columns; the first two columns repeat the
     * PON and ONU index pair that opens most tables here.
     */
    public static String gOnuAuthInfoEntry = gOnuAuthInfoTable + ".1";
    public static String gOnuAuthInfoPonInx = gOnuAuthInfoEntry + ".1";
    public static String gOnuAuthInfoOnuInx = gOnuAuthInfoEntry + ".2";
    public static String gOnuAuthInfoOnuPName = gOnuAuthInfoEntry + ".3";
    public static String gOnuAuthInfoAuthMode = gOnuAuthInfoEntry + ".4";
    public static String gOnuAuthInfoAuthInfo = gOnuAuthInfoEntry + ".5";

    /**
     * Entry .1 under gOnuRttTable, which is arc .12 of gOnuAuthList, giving ...6.1.1.12.1, with
     * three columns.
     */
    public static String gOnuRttEntry = gOnuRttTable + ".1";
    public static String gOnuRttPon = gOnuRttEntry + ".1";
    public static String gOnuRttOnu = gOnuRttEntry + ".2";
    public static String gOnuRttDistance = gOnuRttEntry + ".3";

    /**
     * Optical entry with seven columns; .1 and .2 are the same index pair and .3 to .7 follow it
     * in order with no gaps.
     */
    public static String gOnuOpticalInfoEntry = gOnuOpticalInfoTable + ".1";
    public static String gOnuOpticalInfoPonInx = gOnuOpticalInfoEntry + ".1";
    public static String gOnuOpticalInfoOnuInx = gOnuOpticalInfoEntry + ".2";
    public static String gOnuOpticalInfoTemp = gOnuOpticalInfoEntry + ".3";
    public static String gOnuOpticalInfoVolt = gOnuOpticalInfoEntry + ".4";
    public static String gOnuOpticalInfoBias = gOnuOpticalInfoEntry + ".5";
    public static String gOnuOpticalInfoTxPwr = gOnuOpticalInfoEntry + ".6";
    public static String gOnuOpticalInfoRxPwr = gOnuOpticalInfoEntry + ".7";

    /**
     * Detail entry has 26 columns, .1 to .26, each exactly one above the previous line, so a
     * column's number can be read from its position in this block.
     */
    public static String gOnuDetailInfoEntry = gOnuDetailInfoTable + ".1";
    public static String gOnuDetailInfoPonInx = gOnuDetailInfoEntry + ".1";
    public static String gOnuDetailInfoOnuInx = gOnuDetailInfoEntry + ".2";
    public static String gOnuDetailInfoVendorId = gOnuDetailInfoEntry + ".3";
    public static String gOnuDetailInfoVersion = gOnuDetailInfoEntry + ".4";
    public static String gOnuDetailInfoSn = gOnuDetailInfoEntry + ".5";
    public static String gOnuDetailInfoAdminSta = gOnuDetailInfoEntry + ".6";
    public static String gOnuDetailInfoBatMonitor = gOnuDetailInfoEntry + ".7";
    public static String gOnuDetailInfoSecMode = gOnuDetailInfoEntry + ".8";
    public static String gOnuDetailInfoProductCode = gOnuDetailInfoEntry + ".9";
    public static String gOnuDetailInfoTotalPriQ = gOnuDetailInfoEntry + ".10";
    public static String gOnuDetailInfoTotalTraQ = gOnuDetailInfoEntry + ".11";
    public static String gOnuDetailInfoTraMngOpt = gOnuDetailInfoEntry + ".12";
    public static String gOnuDetailInfoOpSta = gOnuDetailInfoEntry + ".13";
    public static String gOnuDetailInfoEquipmentId = gOnuDetailInfoEntry + ".14";
    public static String gOnuDetailInfoOmccVer = gOnuDetailInfoEntry + ".15";
    public static String gOnuDetailInfoSecCap = gOnuDetailInfoEntry + ".16";
    public static String gOnuDetailInfoModel = gOnuDetailInfoEntry + ".17";
    public static String gOnuDetailInfoSurTime = gOnuDetailInfoEntry + ".18";
    public static String gOnuDetailInfoTotalGem = gOnuDetailInfoEntry + ".19";
    public static String gOnuDetailInfoSysUpTime = gOnuDetailInfoEntry + ".20";
    public static String gOnuDetailInfoRegionCode = gOnuDetailInfoEntry + ".21";
    public static String gOnuDetailInfoProductSn = gOnuDetailInfoEntry + ".22";
    public static String gOnuDetailInfoChipInfo = gOnuDetailInfoEntry + ".23";
    public static String gOnuDetailInfoOnuDesc = gOnuDetailInfoEntry + ".24";
    public static String gOnuDetailInfoMainVer = gOnuDetailInfoEntry + ".25";
    public static String gOnuDetailInfoStandbyVer = gOnuDetailInfoEntry + ".26";

    /**
     * gOnuOp has no table or entry layer, and its three leaves attach straight to the group arc.
     * For example, gOnuOpAction is .1.3.6.1.4.1.37950.1.1.6.1.1.5.3, one arc shorter than a table
     * column such as gOnuStaInfoPonInx.
     */
    public static String gOnuOpPonInx = gOnuOp + ".1";
    public static String gOnuOpOnuInx = gOnuOp + ".2";
    public static String gOnuOpAction = gOnuOp + ".3";

    /**
     * Manual-add leaves .1 to .8 hang directly on gOnuManualAdd, the same flat group shape as
     * gOnuOp.
     */
    public static String gOnuAddPonInx = gOnuManualAdd + ".1";
    public static String gOnuAddOnuInx = gOnuManualAdd + ".2";
    public static String gOnuAddAuthMode = gOnuManualAdd + ".3";
    public static String gOnuAddOnuProfile = gOnuManualAdd + ".4";
    public static String gOnuAddSn = gOnuManualAdd + ".5";
    public static String gOnuAddLoid = gOnuManualAdd + ".6";
    public static String gOnuAddPw = gOnuManualAdd + ".7";
    public static String gOnuAddAction = gOnuManualAdd + ".8";

    /**
     * Each gOnuCfg sub-group, .1 to .9, appends its leaf numbers directly with no entry arc,
     * unlike the gOnuSrvInfo groups further down, which go through an explicit .1 entry arc. For
     * example, gOnuCfgTcontId is gOnuCfg + ".1.3".
     */
    public static String gOnuCfgTcont = gOnuCfg + ".1";
    public static String gOnuCfgTcontPonInx = gOnuCfgTcont + ".1";
    public static String gOnuCfgTcontOnuInx = gOnuCfgTcont + ".2";
    public static String gOnuCfgTcontId = gOnuCfgTcont + ".3";
    public static String gOnuCfgTcontName = gOnuCfgTcont + ".4";
    public static String gOnuCfgTcontDba = gOnuCfgTcont + ".5";
    public static String gOnuCfgTcontAction = gOnuCfgTcont + ".6";

    /**
     * GEM config group at gOnuCfg .2 with twelve leaves, .1 to .12, contiguous.
     */
    public static String gOnuCfgGem = gOnuCfg + ".2";
    public static String gOnuCfgGemPonInx = gOnuCfgGem + ".1";
    public static String gOnuCfgGemOnuInx = gOnuCfgGem + ".2";
    public static String gOnuCfgGemId = gOnuCfgGem + ".3";
    public static String gOnuCfgGemTcont = gOnuCfgGem + ".4";
    public static String gOnuCfgGemName = gOnuCfgGem + ".5";
    public static String gOnuCfgGemCos = gOnuCfgGem + ".6";
    public static String gOnuCfgGemUpTra = gOnuCfgGem + ".7";
    public static String gOnuCfgGemDnTra = gOnuCfgGem + ".8";
    public static String gOnuCfgGemUpQueId = gOnuCfgGem + ".9";
    public static String gOnuCfgGemDnQueId = gOnuCfgGem + ".10";
    public static String gOnuCfgGemSta = gOnuCfgGem + ".11";
    public static String gOnuCfgGemAction = gOnuCfgGem + ".12";

    /**
     * Service config group at gOnuCfg .3; leaves .1 to .10 are contiguous.
     */
    public static String gOnuCfgSrv =gOnuCfg +".3";
    public static String gOnuCfgSrvPonInx = gOnuCfgSrv +".1";
    public static String gOnuCfgSrvOnuInx = gOnuCfgSrv +".2";
    public static String gOnuCfgSrvName = gOnuCfgSrv +".3";
    public static String gOnuCfgSrvMode = gOnuCfgSrv +".4";
    public static String gOnuCfgSrvGemId = gOnuCfgSrv +".5";
    public static String gOnuCfgSrvVlanList = gOnuCfgSrv +".6";
    public static String gOnuCfgSrvCosList = gOnuCfgSrv +".7";
    public static String gOnuCfgSrvPortType = gOnuCfgSrv +".8";
    public static String gOnuCfgSrvPortNum = gOnuCfgSrv +".9";
    public static String gOnuCfgSrvAction = gOnuCfgSrv +".10";

    /**
     * Service-port config group at gOnuCfg .4 with seventeen contiguous leaves.
     */
    public static String gOnuCfgSrvPort =gOnuCfg +".4";
    public static String gOnuCfgSrvPortPonInx = gOnuCfgSrvPort +".1";
    public static String gOnuCfgSrvPortOnuInx = gOnuCfgSrvPort +".2";
    public static String gOnuCfgSrvPortId = gOnuCfgSrvPort +".3";
    public static String gOnuCfgSrvPortGemId = gOnuCfgSrvPort +".4";
    public static String gOnuCfgSrvPortSetMode = gOnuCfgSrvPort +".5";
    public static String gOnuCfgSrvPortDesc = gOnuCfgSrvPort +".6";
    public static String gOnuCfgSrvPortUserVlan = gOnuCfgSrvPort +".7";
    public static String gOnuCfgSrvPortBVid = gOnuCfgSrvPort +".8";
    public static String gOnuCfgSrvPortEVid = gOnuCfgSrvPort +".9";
    public static String gOnuCfgSrvPortUPri = gOnuCfgSrvPort +".10";
    public static String gOnuCfgSrvPortEtype = gOnuCfgSrvPort +".11";
    public static String gOnuCfgSrvPortUserEtype = gOnuCfgSrvPort +".12";
    public static String gOnuCfgSrvPortVid = gOnuCfgSrvPort +".13";
    public static String gOnuCfgSrvPortCos = gOnuCfgSrvPort +".14";
    public static String gOnuCfgSrvPortSVid = gOnuCfgSrvPort +".15";
    public static String gOnuCfgSrvPortSCos = gOnuCfgSrvPort +".16";
    public static String gOnuCfgSrvPortAction = gOnuCfgSrvPort +".17";

    /**
     * From .3 on, the children of gOnuCfgSrvPortVlan drop "Srv" from their names yet are still
     * built on gOnuCfgSrvPortVlan, so the prefix, not the name, fixes the OID, which falls in the
     * range gOnuCfg .5.3 to .5.14.
     */
    public static String gOnuCfgSrvPortVlan = gOnuCfg +".5";
    public static String gOnuCfgSrvPortVlanPonInx = gOnuCfgSrvPortVlan +".1";
    public static String gOnuCfgSrvPortVlanOnuInx = gOnuCfgSrvPortVlan +".2";
    public static String gOnuCfgPortVlanPortType = gOnuCfgSrvPortVlan +".3";
    public static String gOnuCfgPortVlanPortId = gOnuCfgSrvPortVlan +".4";
    public static String gOnuCfgPortVlanVlanSetType = gOnuCfgSrvPortVlan +".5";
    public static String gOnuCfgPortVlanVlanList = gOnuCfgSrvPortVlan +".6";
    public static String gOnuCfgPortVlanTPri = gOnuCfgSrvPortVlan +".7";
    public static String gOnuCfgPortVlanDefVlan = gOnuCfgSrvPortVlan +".8";
    public static String gOnuCfgPortVlanDefPri = gOnuCfgSrvPortVlan +".9";
    public static String gOnuCfgPortVlanCVlan = gOnuCfgSrvPortVlan +".10";
    public static String gOnuCfgPortVlanCPri = gOnuCfgSrvPortVlan +".11";
    public static String gOnuCfgPortVlanSVlan = gOnuCfgSrvPortVlan +".12";
    public static String gOnuCfgPortVlanSPri = gOnuCfgSrvPortVlan +".13";
    public static String gOnuCfgPortVlanAction = gOnuCfgSrvPortVlan +".14";

    /**
     * Multicast VLAN config group at gOnuCfg .6, with four leaves.
     */
    public static String gOnuCfgMVlan = gOnuCfg +".6";
    public static String gOnuCfgMVlanPonInx = gOnuCfgMVlan +".1";
    public static String gOnuCfgMVlanOnuInx = gOnuCfgMVlan +".2";
    public static String gOnuCfgMVlanList = gOnuCfgMVlan +".3";
    public static String gOnuCfgMVlanAction = gOnuCfgMVlan +".4";

    /**
     * Strip group at gOnuCfg .7 with six leaves; its arc is the one below gOnuCfgPort (.8), which
     * is declared much later.
     */
    public static String gOnuCfgMVlanStrip = gOnuCfg +".7";
    public static String gOnuCfgMVlanStripPonInx = gOnuCfgMVlanStrip +".1";
    public static String gOnuCfgMVlanStripOnuInx = gOnuCfgMVlanStrip +".2";
    public static String gOnuCfgMVlanStripPortType = gOnuCfgMVlanStrip +".3";
    public static String gOnuCfgMVlanStripPortId = gOnuCfgMVlanStrip +".4";
    public static String gOnuCfgMVlanStripTransList = gOnuCfgMVlanStrip +".5";
    public static String gOnuCfgMVlanStripAction = gOnuCfgMVlanStrip +".6";

    /**
     * Each gOnuSrvInfo entry is written as a literal two-arc suffix, table number then .1, with no
     * field for the table itself except the iphost table at .17. Traced: gOnuSrvInfo is
     * .1.3.6.1.4.1.37950.1.1.6.1.1.8, so this entry is ...1.8.1.1. The table arcs used in this
     * class are the odd numbers .1 to .19.
     */
    public static String gOnuSrvInfoTcontEntry = gOnuSrvInfo+".1.1";
    public static String gOnuSrvInfoTcontPonInx = gOnuSrvInfoTcontEntry+".1";
    public static String gOnuSrvInfoTcontOnuInx = gOnuSrvInfoTcontEntry+".2";
    public static String gOnuSrvInfoTcontId = gOnuSrvInfoTcontEntry+".3";
    public static String gOnuSrvInfoTcontName = gOnuSrvInfoTcontEntry+".4";
    public static String gOnuSrvInfoTcontDbaName = gOnuSrvInfoTcontEntry+".5";

    /**
     * GEM info entry at gOnuSrvInfo .3.1, eleven columns contiguous from .1.
     */
    public static String gOnuSrvInfoGemEntry = gOnuSrvInfo+".3.1";
    public static String gOnuSrvInfoGemPonInx = gOnuSrvInfoGemEntry+".1";
    public static String gOnuSrvInfoGemOnuInx = gOnuSrvInfoGemEntry+".2";
    public static String gOnuSrvInfoGemId = gOnuSrvInfoGemEntry+".3";
    public static String gOnuSrvInfoGemName = gOnuSrvInfoGemEntry+".4";
    public static String gOnuSrvInfoGemTcontId = gOnuSrvInfoGemEntry+".5";
    public static String gOnuSrvInfoGemCos = gOnuSrvInfoGemEntry+".6";
    public static String gOnuSrvInfoGemUpTraffic = gOnuSrvInfoGemEntry+".7";
    public static String gOnuSrvInfoGemDnTraffic = gOnuSrvInfoGemEntry+".8";
    public static String gOnuSrvInfoGemUpQId = gOnuSrvInfoGemEntry+".9";
    public static String gOnuSrvInfoGemDnQId = gOnuSrvInfoGemEntry+".10";
    public static String gOnuSrvInfoGemState = gOnuSrvInfoGemEntry+".11";


    /**
     * Service info entry at gOnuSrvInfo .5.1, eight columns.
     */
    public static String gOnuSrvInfoSrvEntry = gOnuSrvInfo+".5.1";
    public static String gOnuSrvInfoSrvPonInx = gOnuSrvInfoSrvEntry+".1";
    public static String gOnuSrvInfoSrvOnuInx = gOnuSrvInfoSrvEntry+".2";
    public static String gOnuSrvInfoSrvName = gOnuSrvInfoSrvEntry+".3";
    public static String gOnuSrvInfoSrvGemId = gOnuSrvInfoSrvEntry+".4";
    public static String gOnuSrvInfoSrvVlanMode = gOnuSrvInfoSrvEntry+".5";
    public static String gOnuSrvInfoSrvVlanList = gOnuSrvInfoSrvEntry+".6";
    public static String gOnuSrvInfoSrvCosList = gOnuSrvInfoSrvEntry+".7";
    /**
     * A column (.8) of the service entry at .5.1; it is unrelated to gOnuSrvInfoSrvPortEntry
     * declared next, which is a separate table at .7.1 despite the similar name.
     */
    public static String gOnuSrvInfoSrvPort = gOnuSrvInfoSrvEntry+".8";


    /**
     * Service-port info entry at .7.1; its columns are numbered independently of gOnuCfgSrvPort,
     * so matching names do not share column numbers, for example BVid is .7 here but .8 there.
     */
    public static String gOnuSrvInfoSrvPortEntry = gOnuSrvInfo+".7.1";
    public static String gOnuSrvInfoSrvPortPonInx = gOnuSrvInfoSrvPortEntry+".1";
    public static String gOnuSrvInfoSrvPortOnuInx = gOnuSrvInfoSrvPortEntry+".2";
    public static String gOnuSrvInfoSrvPortId = gOnuSrvInfoSrvPortEntry+".3";
    public static String gOnuSrvInfoSrvPortGemId = gOnuSrvInfoSrvPortEntry+".4";
    public static String gOnuSrvInfoSrvPortSetMode = gOnuSrvInfoSrvPortEntry+".5";
    public static String gOnuSrvInfoSrvPortDesc = gOnuSrvInfoSrvPortEntry+".6";
    public static String gOnuSrvInfoSrvPortBVid = gOnuSrvInfoSrvPortEntry+".7";
    public static String gOnuSrvInfoSrvPortEVid = gOnuSrvInfoSrvPortEntry+".8";
    public static String gOnuSrvInfoSrvPortUserInnerVlan = gOnuSrvInfoSrvPortEntry+".9";
    public static String gOnuSrvInfoSrvPortUserOuterVlan = gOnuSrvInfoSrvPortEntry+".10";
    public static String gOnuSrvInfoSrvPortUPri = gOnuSrvInfoSrvPortEntry+".11";
    public static String gOnuSrvInfoSrvPortEType = gOnuSrvInfoSrvPortEntry+".12";
    public static String gOnuSrvInfoSrvPortState = gOnuSrvInfoSrvPortEntry+".13";
    public static String gOnuSrvInfoSrvPortVid = gOnuSrvInfoSrvPortEntry+".14";
    public static String gOnuSrvInfoSrvPortCos = gOnuSrvInfoSrvPortEntry+".15";
    public static String gOnuSrvInfoSrvPortSVid = gOnuSrvInfoSrvPortEntry+".16";
    public static String gOnuSrvInfoSrvPortSCos = gOnuSrvInfoSrvPortEntry+".17";


    /**
     * Port VLAN info entry at gOnuSrvInfo .9.1, twelve columns.
     */
    public static String gOnuSrvInfoPortVlanEntry = gOnuSrvInfo+".9.1";
    public static String gOnuSrvInfoPortVlanPonInx = gOnuSrvInfoPortVlanEntry+".1";
    public static String gOnuSrvInfoPortVlanOnuInx = gOnuSrvInfoPortVlanEntry+".2";
    public static String gOnuSrvInfoPortVlanName = gOnuSrvInfoPortVlanEntry+".3";
    public static String gOnuSrvInfoPortVlanMode = gOnuSrvInfoPortVlanEntry+".4";
    public static String gOnuSrvInfoPortVlanTPri = gOnuSrvInfoPortVlanEntry+".5";
    public static String gOnuSrvInfoPortVlanList = gOnuSrvInfoPortVlanEntry+".6";
    public static String gOnuSrvInfoPortVlanVid = gOnuSrvInfoPortVlanEntry+".7";
    public static String gOnuSrvInfoPortVlanPri = gOnuSrvInfoPortVlanEntry+".8";
    public static String gOnuSrvInfoPortVlanTslCVid = gOnuSrvInfoPortVlanEntry+".9";
    public static String gOnuSrvInfoPortVlanTslCPri = gOnuSrvInfoPortVlanEntry+".10";
    public static String gOnuSrvInfoPortVlanTslSVid = gOnuSrvInfoPortVlanEntry+".11";
    public static String gOnuSrvInfoPortVlanTslSPri = gOnuSrvInfoPortVlanEntry+".12";

    /**
     * Multicast VLAN info (.11.1) and strip info (.13.1) entries, each keeping the index pair as
     * columns .1 and .2.
     */
    public static String gOnuSrvInfoMVlanEntry = gOnuSrvInfo+".11.1";
    public static String gOnuSrvInfoMVlanPonInx = gOnuSrvInfoMVlanEntry+".1";
    public static String gOnuSrvInfoMVlanOnuInx = gOnuSrvInfoMVlanEntry+".2";
    public static String gOnuSrvInfoMVlanList = gOnuSrvInfoMVlanEntry+".3";

    public static String gOnuSrvInfoMVlanStripEntry = gOnuSrvInfo+".13.1";
    public static String gOnuSrvInfoMVlanStripPonInx = gOnuSrvInfoMVlanStripEntry+".1";
    public static String gOnuSrvInfoMVlanStripOnuInx = gOnuSrvInfoMVlanStripEntry+".2";
    public static String gOnuSrvInfoMVlanStripPortName = gOnuSrvInfoMVlanStripEntry+".3";
    public static String gOnuSrvInfoMVlanStripTransList = gOnuSrvInfoMVlanStripEntry+".4";

    /**
     * Leaves .1 to .5 directly under gOnuAuthModify, arc .10 of gOnuAuthList, with no entry arc.
     */
    public static String gOnuAuthPonInx = gOnuAuthModify + ".1";
    public static String gOnuAuthOnuInx = gOnuAuthModify + ".2";
    public static String gOnuAuthMode = gOnuAuthModify + ".3";
    public static String gOnuAuthInfo = gOnuAuthModify + ".4";
    public static String gOnuAuthAction = gOnuAuthModify + ".5";

    /**
     * Capability entry with 27 columns, .1 to .27, contiguous; its index columns are named Pon and
     * Onu, not PonInx and OnuInx.
     */
    public static String gOnuCapabilityEntry = gOnuCapabilityTable +".1";
    public static String gOnuCapabilityPon = gOnuCapabilityEntry + ".1";
    public static String gOnuCapabilityOnu = gOnuCapabilityEntry + ".2";
    public static String gOnuCapabilityTcontNum = gOnuCapabilityEntry + ".3";
    public static String gOnuCapabilityGemNum = gOnuCapabilityEntry + ".4";
    public static String gOnuCapabilityTpqNum = gOnuCapabilityEntry + ".5";
    public static String gOnuCapabilityUpqNum = gOnuCapabilityEntry + ".6";
    public static String gOnuCapabilityDpqNum = gOnuCapabilityEntry + ".7";
    public static String gOnuCapabilityTraNum = gOnuCapabilityEntry + ".8";
    public static String gOnuCapabilityOption = gOnuCapabilityEntry + ".9";
    public static String gOnuCapabilityTUniNum = gOnuCapabilityEntry + ".10";
    public static String gOnuCapabilityEUniNum = gOnuCapabilityEntry + ".11";
    public static String gOnuCapability10GENum = gOnuCapabilityEntry + ".12";
    public static String gOnuCapabilityGENum = gOnuCapabilityEntry + ".13";
    public static String gOnuCapabilityFENum = gOnuCapabilityEntry + ".14";
    public static String gOnuCapabilityCESNum = gOnuCapabilityEntry + ".15";
    public static String gOnuCapabilityPOTSNum = gOnuCapabilityEntry + ".16";
    public static String gOnuCapabilityVideoNum = gOnuCapabilityEntry + ".17";
    public static String gOnuCapabilityWifiNum = gOnuCapabilityEntry + ".18";
    public static String gOnuCapabilityXDSLNum = gOnuCapabilityEntry + ".19";
    public static String gOnuCapabilityIPHostNum = gOnuCapabilityEntry + ".20";
    public static String gOnuCapabilityIPv6HostNum = gOnuCapabilityEntry + ".21";
    public static String gOnuCapabilityVeipNum = gOnuCapabilityEntry + ".22";
    public static String gOnuCapabilityOpId = gOnuCapabilityEntry + ".23";
    public static String gOnuCapabilityCtcVer = gOnuCapabilityEntry + ".24";
    public static String gOnuCapabilityCucVer = gOnuCapabilityEntry + ".25";
    public static String gOnuCapabilityOnuType = gOnuCapabilityEntry + ".26";
    public static String gOnuCapabilityTxControl = gOnuCapabilityEntry + ".27";

    /**
     * Auto-find base entry under gOnuAutoFindBaseTable, so gOnuAutoFindBaseSn resolves to
     * ...6.1.2.1.1.3.
     */
    public static String gOnuAutoFindBaseEntry = gOnuAutoFindBaseTable +".1";
    public static String gOnuAutoFindBasePonInx = gOnuAutoFindBaseEntry + ".1";
    public static String gOnuAutoFindBaseOnuInx = gOnuAutoFindBaseEntry + ".2";
    public static String gOnuAutoFindBaseSn = gOnuAutoFindBaseEntry + ".3";
    public static String gOnuAutoFindBaseState = gOnuAutoFindBaseEntry + ".4";


    /**
     * Auto-find detail entry, eight contiguous columns under table .2 of the auto-find branch.
     */
    public static String gOnuAutoFindDetailEntry = gOnuAutoFindDetailTable +".1";
    public static String gOnuAutoFindDetailPonInx = gOnuAutoFindDetailEntry + ".1";
    public static String gOnuAutoFindDetailOnuInx = gOnuAutoFindDetailEntry + ".2";
    public static String gOnuAutoFindDetailSn = gOnuAutoFindDetailEntry + ".3";
    public static String gOnuAutoFindDetailHpw = gOnuAutoFindDetailEntry + ".4";
    public static String gOnuAutoFindDetailLoid = gOnuAutoFindDetailEntry + ".5";
    public static String gOnuAutoFindDetailPw = gOnuAutoFindDetailEntry + ".6";
    public static String gOnuAutoFindDetailModel = gOnuAutoFindDetailEntry + ".7";
    public static String gOnuAutoFindDetailVersion = gOnuAutoFindDetailEntry + ".8";


    /**
     * Confirm leaves .1 to .8 attach directly to gOnuAutoFindOnuConfirm, which has no entry arc.
     */
    public static String gOnuAutoFindOnuConfirmPonId = gOnuAutoFindOnuConfirm + ".1";
    public static String gOnuAutoFindOnuConfirmAuthMode = gOnuAutoFindOnuConfirm + ".2";
    public static String gOnuAutoFindOnuConfirmOnuProfile = gOnuAutoFindOnuConfirm + ".3";
    public static String gOnuAutoFindOnuConfirmLineProfile = gOnuAutoFindOnuConfirm + ".4";
    public static String gOnuAutoFindOnuConfirmSrvProfile = gOnuAutoFindOnuConfirm + ".5";
    public static String gOnuAutoFindOnuConfirmAlarmProfile = gOnuAutoFindOnuConfirm + ".6";
    public static String gOnuAutoFindOnuConfirmPriProfile = gOnuAutoFindOnuConfirm + ".7";
    public static String gOnuAutoFindOnuConfirmAction = gOnuAutoFindOnuConfirm + ".8";

    /**
     * Auto-learn entry with three columns under gOnuAutoLearnTable.
     */
    public static String gOnuAutoLearnEntry = gOnuAutoLearnTable + ".1";
    public static String gOnuAutoLearnPonInx = gOnuAutoLearnEntry + ".1";
    public static String gOnuAutoLearnSta = gOnuAutoLearnEntry + ".2";
    public static String gOnuAutoLearnDefaultProfile = gOnuAutoLearnEntry + ".3";


    /**
     * In this group Action is .6 and PriProfile is .7, so declaration order differs from arc
     * order. In the bind table entry below, the matching PriProfile column is .6, so the same name
     * maps to different arcs in the two places.
     */
    public static String gOnuAutoBindEquId = gOnuAutoBind + ".1";
    public static String gOnuAutoBindOnuProfile = gOnuAutoBind + ".2";
    public static String gOnuAutoBindLineProfile = gOnuAutoBind + ".3";
    public static String gOnuAutoBindSrvProfile = gOnuAutoBind + ".4";
    public static String gOnuAutoBindAlarmProfile = gOnuAutoBind + ".5";
    public static String gOnuAutoBindPriProfile = gOnuAutoBind + ".7";
    public static String gOnuAutoBindAction = gOnuAutoBind + ".6";

    /**
     * Bind table entry; its columns use a T infix in their names and run .1 to .6 without gaps.
     */
    public static String gOnuAutoBindEntry = gOnuAutoBindTable + ".1";
    public static String gOnuAutoBindTEquId = gOnuAutoBindEntry + ".1";
    public static String gOnuAutoBindTOnuProfile = gOnuAutoBindEntry + ".2";
    public static String gOnuAutoBindTLineProfile = gOnuAutoBindEntry + ".3";
    public static String gOnuAutoBindTSrvProfile = gOnuAutoBindEntry + ".4";
    public static String gOnuAutoBindTAlarmProfile = gOnuAutoBindEntry + ".5";
    public static String gOnuAutoBindTPriProfile = gOnuAutoBindEntry + ".6";

    /**
     * TFTP load leaves .1 to .3 directly under upgrade group .1.
     */
    public static String gOnuUpTftpLoadFileName = gOnuUpTftpLoadFile + ".1";
    public static String gOnuUpTftpLoadFileServer = gOnuUpTftpLoadFile + ".2";
    public static String gOnuUpTftpLoadFileAction = gOnuUpTftpLoadFile + ".3";

    /**
     * Image table entry, which has a single column.
     */
    public static String gOnuUpOnuImgEntry = gOnuUpOnuImgTable + ".1";
    public static String gOnuUpOnuImg = gOnuUpOnuImgEntry + ".1";

    /**
     * Manual-upgrade leaves .1 to .5 under gOnuUpManu, followed by its info table entry with the
     * first four of them mirrored as columns.
     */
    public static String gOnuUpManuImg = gOnuUpManu + ".1";
    public static String gOnuUpManuPonInx = gOnuUpManu + ".2";
    public static String gOnuUpManuOnuList = gOnuUpManu + ".3";
    public static String gOnuUpManuMode = gOnuUpManu + ".4";
    public static String gOnuUpManuAction = gOnuUpManu + ".5";

    public static String gOnuUpManuInfoEntry = gOnuUpManuInfoTable + ".1";
    public static String gOnuUpManuInfoImg = gOnuUpManuInfoEntry + ".1";
    public static String gOnuUpManuInfoPonInx = gOnuUpManuInfoEntry + ".2";
    public static String gOnuUpManuInfoOnuList = gOnuUpManuInfoEntry + ".3";
    public static String gOnuUpManuInfoMode = gOnuUpManuInfoEntry + ".4";

    /**
     * Auto-upgrade leaves .1 to .4, with the info entry below repeating the first three as
     * columns.
     */
    public static String gOnuUpAutoEquId = gOnuUpAuto + ".1";
    public static String gOnuUpAutoSwVer = gOnuUpAuto + ".2";
    public static String gOnuUpAutoOnuImg = gOnuUpAuto + ".3";
    public static String gOnuUpAutoAction = gOnuUpAuto + ".4";

    public static String gOnuUpAutoInfoEntry = gOnuUpAutoInfoTable + ".1";
    public static String gOnuUpAutoInfoEquId = gOnuUpAutoInfoEntry + ".1";
    public static String gOnuUpAutoInfoSwVer = gOnuUpAutoInfoEntry + ".2";
    public static String gOnuUpAutoInfoOnuImg = gOnuUpAutoInfoEntry + ".3";

    /**
     * Upgrade status entry, seven columns; the spacing before "=" on the progress line has no
     * effect on the value.
     */
    public static String gOnuUpStatusEntry = gOnuUpStatusTable + ".1";
    public static String gOnuUpStatusPonInx = gOnuUpStatusEntry + ".1";
    public static String gOnuUpStatusOnuInx = gOnuUpStatusEntry + ".2";
    public static String gOnuUpStatusAction = gOnuUpStatusEntry + ".3";
    public static String gOnuUpStatusSta = gOnuUpStatusEntry + ".4";
    public static String gOnuUpStatusProgress= gOnuUpStatusEntry + ".5";
    public static String gOnuUpStatusFailreason = gOnuUpStatusEntry + ".6";
    public static String gOnuUpStatusCommitTime = gOnuUpStatusEntry + ".7";

    /**
     * gOnuCfg arc .8, declared after the upgrade block; its position in the file only matters in
     * that gOnuCfg must come earlier, which it does.
     */
    public static String gOnuCfgPort = gOnuCfg+".8";
    public static String gOnuCfgPortPonInx = gOnuCfgPort + ".1";
    public static String gOnuCfgPortOnuInx = gOnuCfgPort + ".2";
    public static String gOnuCfgPortId = gOnuCfgPort + ".3";
    public static String gOnuCfgPortEnable = gOnuCfgPort + ".4";
    public static String gOnuCfgPortLoopDetect = gOnuCfgPort + ".5";
    public static String gOnuCfgPortSpeed = gOnuCfgPort + ".6";
    public static String gOnuCfgPortAction = gOnuCfgPort + ".7";

    /**
     * Port info entry at gOnuSrvInfo .15.1, six columns.
     */
    public static String gOnuSrvInfoPortEntry =gOnuSrvInfo+".15.1";
    public static String gOnuSrvInfoPortPonInx = gOnuSrvInfoPortEntry+".1";
    public static String gOnuSrvInfoPortOnuInx = gOnuSrvInfoPortEntry+".2";
    public static String gOnuSrvInfoPortOnuPortId = gOnuSrvInfoPortEntry+".3";
    public static String gOnuSrvInfoPortState = gOnuSrvInfoPortEntry+".4";
    public static String gOnuSrvInfoPortLoopDetect = gOnuSrvInfoPortEntry+".5";
    public static String gOnuSrvInfoPortSpeed = gOnuSrvInfoPortEntry+".6";

    /**
     * Entry at gOnuSrvInfo .19.1, declared before the .17 table; both depend only on gOnuSrvInfo,
     * so their relative order is free.
     */
    public static String gOnuSrvInfoiphostMaxIdEntry = gOnuSrvInfo+".19.1";
    public static String gOnuSrvInfoiphostMaxIdPon = gOnuSrvInfoiphostMaxIdEntry+ ".1";
    public static String gOnuSrvInfoiphostMaxIdOnu = gOnuSrvInfoiphostMaxIdEntry+ ".2";
    public static String gOnuSrvInfoiphostMaxIdValue = gOnuSrvInfoiphostMaxIdEntry+ ".3";

    /**
     * The only gOnuSrvInfo table given its own field; its entry follows the table-plus-.1 rule, so
     * gOnuSrvInfoIphostEntry equals gOnuSrvInfo + ".17.1".
     */
    public static String gOnuSrvInfoIphostTable = gOnuSrvInfo + ".17" ;
    public static String gOnuSrvInfoIphostEntry = gOnuSrvInfoIphostTable + ".1";
    public static String gOnuSrvInfoIphostPonInx = gOnuSrvInfoIphostEntry + ".1";
    public static String gOnuSrvInfoIphostOnuInx = gOnuSrvInfoIphostEntry + ".2";
    public static String gOnuSrvInfoIphostId = gOnuSrvInfoIphostEntry + ".3";
    public static String gOnuSrvInfoIphostDesc = gOnuSrvInfoIphostEntry + ".4";
    public static String gOnuSrvInfoIphostIpMode = gOnuSrvInfoIphostEntry + ".5";
    public static String gOnuSrvInfoIphostIpAddr = gOnuSrvInfoIphostEntry + ".6";
    public static String gOnuSrvInfoIphostMask = gOnuSrvInfoIphostEntry + ".7";
    public static String gOnuSrvInfoIphostGateway = gOnuSrvInfoIphostEntry + ".8";
    public static String gOnuSrvInfoIphostdns1 = gOnuSrvInfoIphostEntry + ".9";
    public static String gOnuSrvInfoIphostdns2 = gOnuSrvInfoIphostEntry + ".10";

    /**
     * Iphost config group at gOnuCfg .9, eleven leaves attached directly with no entry arc.
     */
    public static String gOnuCfgIphost =gOnuCfg +".9";
    public static String gOnuCfgIphostPonInx = gOnuCfgIphost +".1";
    public static String gOnuCfgIphostOnuInx = gOnuCfgIphost +".2";
    public static String gOnuCfgIphostId = gOnuCfgIphost +".3";
    public static String gOnuCfgIphostDesc = gOnuCfgIphost +".4";
    public static String gOnuCfgIphostIpMode = gOnuCfgIphost +".5";
    public static String gOnuCfgIphostIpAddr = gOnuCfgIphost +".6";
    public static String gOnuCfgIphostMask = gOnuCfgIphost +".7";
    /**
     * These three have "Srv" in their names but are built on gOnuCfgIphost as arcs .8 to .10 of
     * the config group, and nothing under gOnuSrvInfo depends on them.
     */
    public static String gOnuSrvIphostGateway = gOnuCfgIphost +".8";
    public static String gOnuSrvIphostdns1 = gOnuCfgIphost +".9";
    public static String gOnuSrvIphostdns2 = gOnuCfgIphost +".10";
    public static String gOnuCfgIphostAction = gOnuCfgIphost +".11";

}
