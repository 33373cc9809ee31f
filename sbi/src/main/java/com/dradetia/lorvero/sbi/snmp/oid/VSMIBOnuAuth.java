/*
 * Builds SNMP object identifier strings for ONU authentication, traffic, statistics and
 * receive-power data by joining numeric suffixes onto one enterprise root. Private static fields
 * name each table or scalar group under the root. The public constants append member numbers to
 * those fields, and table columns go through an extra entry node ".1". Static fields initialize in
 * textual order, so each constant is built only from fields declared above it. Two instance
 * methods package the columns of the two auth info tables into arrays, the second adding a
 * caller-supplied instance suffix.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

@SuppressWarnings({"SpellCheckingInspection", "FieldCanBeLocal"})
public class VSMIBOnuAuth
{
  // Root of every group below; onuVendorId and onuModel are the only constants not built from it.
  // Changing this string moves all the other OIDs together.
  private static String authOid = ".1.3.6.1.4.1.37950.1.1.5.12.1";
  // Group numbers run .1 through .26 and then .28. For example, onuRecievePowerTable resolves to
  // ".1.3.6.1.4.1.37950.1.1.5.12.1.28".
  private static String authModeTable = authOid + ".1";
  private static String whiteMaclistCfg = authOid + ".2";
  private static String whiteMaclistTable = authOid + ".3";
  private static String blackMaclistCfg = authOid + ".4";
  private static String blackMaclistTable = authOid + ".5";
  private static String loidListCfg = authOid + ".6";
  private static String loidListTable = authOid + ".7";
  private static String noAuthOnu = authOid + ".8";
  private static String onuListTable = authOid + ".9";
  private static String onuTypeCfg = authOid + ".10";
  private static String onuTypeTable = authOid + ".11";
  private static String onuAuthInfoTable = authOid + ".12";
  private static String onuAutoFindTable = authOid + ".13";
  private static String deregisterOnu = authOid + ".14";
  private static String resetOnu = authOid + ".15";
  private static String onuDescription = authOid + ".16";
  private static String onuRttTable = authOid + ".17";
  private static String onuEncryption = authOid + ".18";
  private static String onuEncryptionTable = authOid + ".19";
  private static String onuStatisticsTable = authOid + ".20";
  private static String onuUpstream = authOid + ".21";
  private static String onuUpstreamTable = authOid + ".22";
  private static String onuDownsteam = authOid + ".23";
  private static String onuDownsteamTable = authOid + ".24";
  private static String onuAuthInfo2Table = authOid + ".25";
  private static String onuMacTable = authOid + ".26";
  private static String onuRecievePowerTable = authOid + ".28";
  // Table columns sit one level below an entry node. Here authModeEntry is "...12.1.1.1" and
  // onuAuthPonNo is "...12.1.1.1.1"; a GET on a column still needs a row instance suffix appended,
  // while a walk can use the column as it stands.
  public static final String authModeEntry = authModeTable + ".1";
  public static final String onuAuthPonNo = authModeEntry + ".1";
  public static final String onuAuthMode = authModeEntry + ".2";
  // Members of a "Cfg" group hang directly off the group node with no entry level. whiteMacPonNo
  // is root + ".2.1", whereas the table column whiteMaclistPonNo is root + ".3.1.2".
  public static final String whiteMacPonNo = whiteMaclistCfg + ".1";
  public static final String whiteMacValue = whiteMaclistCfg + ".2";
  public static final String whiteMacAction = whiteMaclistCfg + ".3";
  public static final String whiteMaclistEntry = whiteMaclistTable + ".1";
  public static final String whiteMacIndex = whiteMaclistEntry + ".1";
  public static final String whiteMaclistPonNo = whiteMaclistEntry + ".2";
  public static final String whiteMaclistValue = whiteMaclistEntry + ".3";
  public static final String blackMacPonNo = blackMaclistCfg + ".1";
  public static final String blackMacValue = blackMaclistCfg + ".2";
  public static final String blackMacAction = blackMaclistCfg + ".3";
  public static final String blackMaclistEntry = blackMaclistTable + ".1";
  public static final String blackMacIndex = blackMaclistEntry + ".1";
  // These lines are declared out of numeric order, which changes nothing, because both depend only
  // on blackMaclistEntry, declared above them.
  public static final String blackMaclistValue = blackMaclistEntry + ".3";
  public static final String blackMaclistPonNo = blackMaclistEntry + ".2";
  // loidPonNo (config group .6) and loidPonno (table .7 column) differ only in letter case, so
  // check which one a caller means.
  public static final String loidPonNo = loidListCfg + ".1";
  public static final String loid = loidListCfg + ".2";
  public static final String loidpw = loidListCfg + ".3";
  public static final String loidAction = loidListCfg + ".4";
  public static final String loidListEntry = loidListTable + ".1";
  public static final String loidIndex = loidListEntry + ".1";
  public static final String loidPonno = loidListEntry + ".2";
  public static final String loidValue = loidListEntry + ".3";
  public static final String loidpwValue = loidListEntry + ".4";
  // Scalar pair under group .8, with no entry node.
  public static final String ponNo = noAuthOnu + ".1";
  public static final String noAuthOnuId = noAuthOnu + ".2";
  public static final String onuListEntry = onuListTable + ".1";
  public static final String onuIndex = onuListEntry + ".1";
  public static final String ponId = onuListEntry + ".2";
  public static final String llid = onuListEntry + ".3";
  public static final String status = onuListEntry + ".4";
  public static final String macAddress = onuListEntry + ".5";
  // onuVerdorId here is config group .10 member .1, and onuVerdorID below is table .11 column .2;
  // the names differ only in the final letter's case, and the same holds for onuModelId and
  // onuModelID.
  public static final String onuVerdorId = onuTypeCfg + ".1";
  public static final String onuModelId = onuTypeCfg + ".2";
  public static final String onuTpyeLanPortNo = onuTypeCfg + ".3";
  public static final String onuTypeValue = onuTypeCfg + ".4";
  public static final String onuTypeAction = onuTypeCfg + ".5";
  public static final String onuTypeEntry = onuTypeTable + ".1";
  public static final String onuTypeIndex = onuTypeEntry + ".1";
  public static final String onuVerdorID = onuTypeEntry + ".2";
  public static final String onuModelID = onuTypeEntry + ".3";
  public static final String onuTpyeLanPortVal = onuTypeEntry + ".4";
  public static final String onuTypeVal = onuTypeEntry + ".5";
  // Columns .1 to .14 of the auth info table; getOnuAuthInfoOids returns all fourteen in this
  // order, starting with the index column.
  public static final String onuAuthInfoEntry = onuAuthInfoTable + ".1";
  public static final String authInfoIndex = onuAuthInfoEntry + ".1";
  public static final String authInfoPonNo = onuAuthInfoEntry + ".2";
  public static final String authInfoOnuNo = onuAuthInfoEntry + ".3";
  public static final String authInfoLlid = onuAuthInfoEntry + ".4";
  public static final String lineStatus = onuAuthInfoEntry + ".5";
  public static final String onuMacAddr = onuAuthInfoEntry + ".6";
  public static final String onutype = onuAuthInfoEntry + ".7";
  public static final String exchange = onuAuthInfoEntry + ".8";
  public static final String authMode = onuAuthInfoEntry + ".9";
  public static final String authInfoDescription = onuAuthInfoEntry + ".10";
  public static final String authInfoLoid = onuAuthInfoEntry + ".11";
  public static final String authInfoLoidPwd = onuAuthInfoEntry + ".12";
  public static final String onuAuthInfoRtt = onuAuthInfoEntry + ".13";
  public static final String onuType2 = onuAuthInfoEntry + ".14";
  public static final String onuAutoFindEntry = onuAutoFindTable + ".1";
  public static final String onuAutoFindIndex = onuAutoFindEntry + ".1";
  public static final String onuAutoFindPon = onuAutoFindEntry + ".2";
  public static final String onuAutoFindMac = onuAutoFindEntry + ".3";
  public static final String onuAutoFindTimeout = onuAutoFindEntry + ".4";
  public static final String onuAutoFindLoid = onuAutoFindEntry + ".5";
  public static final String onuAutoFindLoidPwd = onuAutoFindEntry + ".6";
  // The deregister and reset groups each take a PON index and an ONU index as sibling scalars .1
  // and .2.
  public static final String deregisterOnuPonIndex = deregisterOnu + ".1";
  public static final String deregisterOnuIndex = deregisterOnu + ".2";
  public static final String resetOnuPonIndex = resetOnu + ".1";
  public static final String resetOnuIndex = resetOnu + ".2";
  public static final String onuDescriptionPon = onuDescription + ".1";
  public static final String onuDescriptionOnu = onuDescription + ".2";
  public static final String onuDescriptionStr = onuDescription + ".3";
  public static final String onuDescriptionAction = onuDescription + ".4";
  public static final String onuRttEntry = onuRttTable + ".1";
  public static final String onuRttPon = onuRttEntry + ".1";
  public static final String onuRttOnu = onuRttEntry + ".2";
  public static final String onuRttValue = onuRttEntry + ".3";
  // Written as literals under "...5.12.2", the sibling of the root's "...5.12.1" subtree, so
  // editing authOid does not move these two.
  public static final String onuVendorId = ".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.3";
  public static final String onuModel = ".1.3.6.1.4.1.37950.1.1.5.12.2.1.2.1.4";
  // In the encryption, upstream and downstream groups, names without the trailing S are
  // config-group members. The S-suffixed names are the matching table columns under the entry
  // node.
  public static final String onuEncryptionPon = onuEncryption + ".1";
  public static final String onuEncryptionOnu = onuEncryption + ".2";
  public static final String onuEncryptionEnable = onuEncryption + ".3";
  public static final String onuEncryptionAction = onuEncryption + ".4";
  public static final String onuEncryptionEntry = onuEncryptionTable + ".1";
  public static final String onuEncryptionPonS = onuEncryptionEntry + ".1";
  public static final String onuEncryptionOnuS = onuEncryptionEntry + ".2";
  public static final String onuEncryptionEnableS = onuEncryptionEntry + ".3";
  // Columns .1 and .2 identify the PON and ONU, and columns .3 through .19 are the Rx and Tx
  // counters.
  public static final String onuStatisticsEntry = onuStatisticsTable + ".1";
  public static final String onuStatisticsPon = onuStatisticsEntry + ".1";
  public static final String onuStatisticsOnu = onuStatisticsEntry + ".2";
  public static final String statRxGoodOctets = onuStatisticsEntry + ".3";
  public static final String statRxUcastFrames = onuStatisticsEntry + ".4";
  public static final String statRxMcastFrames = onuStatisticsEntry + ".5";
  public static final String statRxBcastFrames = onuStatisticsEntry + ".6";
  public static final String statRxRegreqFrames = onuStatisticsEntry + ".7";
  public static final String statRxRegackFrames = onuStatisticsEntry + ".8";
  public static final String statRxReportFrames = onuStatisticsEntry + ".9";
  public static final String statTxGoodOctets = onuStatisticsEntry + ".10";
  public static final String statTxUcastFrames = onuStatisticsEntry + ".11";
  public static final String statTxMcastFrames = onuStatisticsEntry + ".12";
  public static final String statTxBcastFrames = onuStatisticsEntry + ".13";
  public static final String statTxGateFrames = onuStatisticsEntry + ".14";
  public static final String statTxRegFrames = onuStatisticsEntry + ".15";
  public static final String statTxOamFrames = onuStatisticsEntry + ".16";
  public static final String statRxGoodOpi = onuStatisticsEntry + ".17";
  public static final String statRxBadCrc32 = onuStatisticsEntry + ".18";
  public static final String statRxOamFrames = onuStatisticsEntry + ".19";
  public static final String onuUpstreamPon = onuUpstream + ".1";
  public static final String onuUpstreamOnu = onuUpstream + ".2";
  // Upstream config carries FIR, CIR, PIR and weight as members .3 to .6; the downstream group has
  // only PIR and weight, as .3 and .4.
  public static final String onuUpstreamFir = onuUpstream + ".3";
  public static final String onuUpstreamCir = onuUpstream + ".4";
  public static final String onuUpstreamPir = onuUpstream + ".5";
  public static final String onuUpstreamWeight = onuUpstream + ".6";
  public static final String onuUpstreamAction = onuUpstream + ".7";
  public static final String onuUpstreamEntry = onuUpstreamTable + ".1";
  public static final String onuUpstreamPonS = onuUpstreamEntry + ".1";
  public static final String onuUpstreamOnuS = onuUpstreamEntry + ".2";
  public static final String onuUpstreamFirS = onuUpstreamEntry + ".3";
  public static final String onuUpstreamCirS = onuUpstreamEntry + ".4";
  public static final String onuUpstreamPirS = onuUpstreamEntry + ".5";
  public static final String onuUpstreamWeightS = onuUpstreamEntry + ".6";
  public static final String onuDownsteamPon = onuDownsteam + ".1";
  public static final String onuDownsteamOnu = onuDownsteam + ".2";
  public static final String onuDownsteamPir = onuDownsteam + ".3";
  public static final String onuDownsteamWeight = onuDownsteam + ".4";
  public static final String onuDownsteamAction = onuDownsteam + ".5";
  public static final String onuDownsteamEntry = onuDownsteamTable + ".1";
  public static final String onuDownsteamPonS = onuDownsteamEntry + ".1";
  public static final String onuDownsteamOnuS = onuDownsteamEntry + ".2";
  public static final String onuDownsteamPirS = onuDownsteamEntry + ".3";
  public static final String onuDownsteamWeightS = onuDownsteamEntry + ".4";
  // This table has no index column, so PON number is column .1. Each shared column is therefore
  // one lower than its match in table .12 (lineStatus .5 versus lineStatus2 .4), and columns .14
  // to .16 exist only here.
  public static final String onuAuthInfo2Entry = onuAuthInfo2Table + ".1";
  public static final String authInfoPonNo2 = onuAuthInfo2Entry + ".1";
  public static final String authInfoOnuNo2 = onuAuthInfo2Entry + ".2";
  public static final String authInfoLlid2 = onuAuthInfo2Entry + ".3";
  public static final String lineStatus2 = onuAuthInfo2Entry + ".4";
  public static final String onuMacAddr2 = onuAuthInfo2Entry + ".5";
  public static final String onutype2 = onuAuthInfo2Entry + ".6";
  public static final String exchange2 = onuAuthInfo2Entry + ".7";
  public static final String authMode2 = onuAuthInfo2Entry + ".8";
  public static final String authInfoDescription2 = onuAuthInfo2Entry + ".9";
  public static final String authInfoLoid2 = onuAuthInfo2Entry + ".10";
  public static final String authInfoLoidPwd2 = onuAuthInfo2Entry + ".11";
  public static final String onuAuthInfoRtt2 = onuAuthInfo2Entry + ".12";
  public static final String onuType22 = onuAuthInfo2Entry + ".13";
  public static final String onuAuthInfoStatus2 = onuAuthInfo2Entry + ".14";
  public static final String onuAuthInfo2DeregReason = onuAuthInfo2Entry + ".15";
  public static final String onuAuthInfo2PriSupport = onuAuthInfo2Entry + ".16";

  // Builds a new fourteen-element array on each call, holding the bare column OIDs with no
  // instance suffix. The array suits a walk or table fetch over the auth info table. The fields
  // are static, but the method is an instance method, so callers need an object of this class.
  public String[] getOnuAuthInfoOids() {
    String[] oids = { authInfoIndex, authInfoPonNo, authInfoOnuNo, authInfoLlid, lineStatus, onuMacAddr, onutype, exchange, authMode, authInfoDescription, authInfoLoid, authInfoLoidPwd, onuAuthInfoRtt, onuType2 };
    return oids;
  }



  // Column OIDs of the auth info 2 table, each with the given suffix appended
  public String[] getOnuAuthInfo2Oids(String suffix) {
    // The suffix is concatenated with no separator, so callers must supply its leading dot. For
    // example, ".3" turns lineStatus2 into "...12.1.25.1.4.3". A null suffix becomes the text
    // "null" through string concatenation. The result holds sixteen OIDs in column order .1 to
    // .16.
    String[] oids = { authInfoPonNo2 + suffix, authInfoOnuNo2 + suffix, authInfoLlid2 + suffix, lineStatus2 + suffix, onuMacAddr2 + suffix, onutype2 + suffix, exchange2 + suffix, authMode2 + suffix, authInfoDescription2 + suffix, authInfoLoid2 + suffix, authInfoLoidPwd2 + suffix, onuAuthInfoRtt2 + suffix, onuType22 + suffix, onuAuthInfoStatus2 + suffix, onuAuthInfo2DeregReason + suffix, onuAuthInfo2PriSupport + suffix };
    return oids;
  }


  // Declared after the methods but still initialized in class static initialization, after
  // onuRecievePowerTable above. The entry's three columns give ONU id, MAC address and receive
  // power.
  public static final String onuRecievePowerEntry = onuRecievePowerTable + ".1";
  public static final String onuid = onuRecievePowerEntry + ".1";
  public static final String onuMACAddr = onuRecievePowerEntry + ".2";
  public static final String onuRecievepower = onuRecievePowerEntry + ".3";

}
