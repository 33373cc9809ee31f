/*
 * Builds SNMP object identifier strings for port management objects by string concatenation,
 * starting from one root and extending it into group, table, entry and column OIDs for uplink
 * ports, PON ports, mirroring, port-channel groups, counter clearing and transceiver readings. A
 * few transceiver, alarm and aggregation OIDs are written out in full instead of being derived
 * from that root. Every constant is computed once while the class initializes, in textual order,
 * so a parent string must stay declared above each string built from it or compilation fails with
 * an illegal forward reference. The static getters bundle selected columns of one table into an
 * array. One getter appends the scalar instance suffix .0 so its entries address single values
 * rather than whole columns.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

public class VSMIBOltPort {
	
    /**
     * Root of most constants below. Because it is static and non-final, its value is read only
     * during class initialization: reassigning it later leaves every derived string unchanged, and
     * the same holds for the other non-final group fields in this first block.
     */
    private static String portOid = ".1.3.6.1.4.1.37950.1.1.5.10.1";
    /**
     * Uplink branch at portOid plus .1, giving .1.3.6.1.4.1.37950.1.1.5.10.1.1. Its tables are
     * numbered .1 to .5 beneath it.
     */
    public static String uplinkport = portOid + ".1"; 
    public static String uplinkportcfgtable = uplinkport + ".1"; 
    public static String uplinkportperformancedatatable = uplinkport + ".2"; 
    public static String uplinkportlinktable = uplinkport + ".3";
    public static String uplinkportperfthresholdtable = uplinkport + ".4";

    /**
     * Fifth uplink table. Its entry and columns are declared at the very end of the class, after
     * the getters, yet they still initialize in textual order with the other static fields, so
     * they see this value.
     */
    public static String uplinkPortOpticalTransTable = uplinkport + ".5";
    
    /**
     * PON branch, a sibling of the uplink branch at portOid plus .2. It holds four tables numbered
     * .1 to .4.
     */
    public static String ponport = portOid + ".2"; 
    public static String ponPortConfigTable = ponport + ".1"; 
    public static String ponPortPerformanceDataTable = ponport + ".2"; 
    public static String ponPortLinkTable = ponport + ".3";
    public static String ponConfigTable = ponport + ".4";

    /**
     * portMirror at .3 holds the mirror scalars, while portMirrorTable at .4 is its sibling rather
     * than its child. The mirror entry is therefore portOid.4.1, not anything under portOid.3.
     */
    public static String portMirror = portOid + ".3";
    public static String portMirrorTable = portOid + ".4";
    /**
     * portCountersClear at .5 and portCountersClean at .8 are separate subtrees. Only
     * portCountersClean gets index and action children below.
     */
    public static String portCountersClear = portOid + ".5";

    public static String portLookbackDetect = portOid + ".6";

    /**
     * Port-channel branch with a scalar configuration group at .1 and a table at .2. The two are
     * kept apart because the group's members are addressed with .0 and the table's members need a
     * row index.
     */
    public static String portChannelGroup = portOid + ".7";
    public static String portChannelGroupCfg = portChannelGroup + ".1";
    public static String portChannelGroupTable = portChannelGroup + ".2";
    public static String portCountersClean = portOid + ".8";

    //uplinkportcfgtable
    public static final String uplinkPortConfigEntry = uplinkportcfgtable + ".1";
    /**
     * Columns of the uplink config entry carry no row index, so each names a whole column; a
     * single cell needs the port index appended. For example, upLinkPortSpeed is
     * .1.3.6.1.4.1.37950.1.1.5.10.1.1.1.1.6 before any instance.
     */
    public static final String upLinkPortIndex = uplinkPortConfigEntry + ".1";
    public static final String upLinkPortDescr = uplinkPortConfigEntry + ".2";
    public static final String upLinkPortType = uplinkPortConfigEntry + ".3";
    public static final String upLinkPortAdminStatus = uplinkPortConfigEntry + ".4";
    public static final String upLinkPortAutoNegotiation = uplinkPortConfigEntry + ".5";
    public static final String upLinkPortSpeed = uplinkPortConfigEntry + ".6";
    public static final String upLinkPortDuplex = uplinkPortConfigEntry + ".7";
    public static final String upLinkPortFlowControl = uplinkPortConfigEntry + ".8";
    public static final String upLinkPortMacLearnEn = uplinkPortConfigEntry + ".9";
    public static final String upLinkPortPriEn = uplinkPortConfigEntry + ".10";
    public static final String upLinkPortPriValue = uplinkPortConfigEntry + ".11";
    public static final String upLinkPortIngressRate = uplinkPortConfigEntry + ".12";
    public static final String upLinkPortEgressRate = uplinkPortConfigEntry + ".13";
    public static final String upLinkPortBCStromCtrl = uplinkPortConfigEntry + ".14";
    public static final String upLinkPortMCStromCtrl = uplinkPortConfigEntry + ".15";
    public static final String upLinkPortUCStromCtrl = uplinkPortConfigEntry + ".16";
    public static final String upLinkPortIsolate = uplinkPortConfigEntry + ".17";
    public static final String upLinkPortPvid = uplinkPortConfigEntry + ".18";

    /**
     * Columns .19 to .21 belong to the same entry but are left out of getUpLinkPortOids, which
     * stops at upLinkPortPvid (.18).
     */
    public static final String uplinkPortJumboFrameEn = uplinkPortConfigEntry + ".19";
    public static final String upLinkPortDescr2 = uplinkPortConfigEntry + ".20";
    public static final String uplinkPortHardwareSpeed = uplinkPortConfigEntry + ".21";
    
    //uplinkportperformancedatatable
    public static final String uplinkportperformancedataEntry = uplinkportperformancedatatable + ".1";
    /**
     * Performance columns run without gaps from .1 to .37, with the index first. Down counters
     * occupy .2 to .12 and up counters .13 to .23, each set in the same order of octets, speed,
     * band, proportion, packet kinds, errors and pause frames. No getter here returns any of these
     * columns.
     */
    public static final String upLinkPIndex = uplinkportperformancedataEntry + ".1"; 
    public static final String upLinkPortDownOctets = uplinkportperformancedataEntry + ".2";
    public static final String upLinkDownSpeed = uplinkportperformancedataEntry + ".3";
    public static final String upLinkPortDownMaxBand = uplinkportperformancedataEntry + ".4";
    public static final String upLinkPortDownProportion = uplinkportperformancedataEntry + ".5";
    public static final String upLinkPortDownUcastPkts = uplinkportperformancedataEntry + ".6";
    public static final String upLinkPortDownMulicastPkts = uplinkportperformancedataEntry + ".7";
    public static final String upLinkPortDownBrocastPkts = uplinkportperformancedataEntry + ".8";
    public static final String upLinkPortDownPackets = uplinkportperformancedataEntry + ".9";
    public static final String upLinkPortDownNormalOctets = uplinkportperformancedataEntry + ".10";
    public static final String upLinkPortDownErrOctets = uplinkportperformancedataEntry + ".11";
    public static final String upLinkPortDownPausePkts = uplinkportperformancedataEntry + ".12";
    public static final String upLinkPortUpOctets = uplinkportperformancedataEntry + ".13";
    public static final String upLinkPortUpSpeed = uplinkportperformancedataEntry + ".14";
    public static final String upLinkPortUpMaxBand = uplinkportperformancedataEntry + ".15";
    public static final String upLinkPortUpProportion = uplinkportperformancedataEntry + ".16";
    public static final String upLinkPortUpUcastPkts = uplinkportperformancedataEntry + ".17";
    public static final String upLinkPortUpMulicastPkts = uplinkportperformancedataEntry + ".18";
    public static final String upLinkPortUpBrocastPkts = uplinkportperformancedataEntry + ".19";
    public static final String upLinkPortUpPackets = uplinkportperformancedataEntry + ".20";
    public static final String upLinkPortUpNormalOctets = uplinkportperformancedataEntry + ".21";
    public static final String upLinkPortUpErrOctets = uplinkportperformancedataEntry + ".22";
    public static final String upLinkPortUpPausePkts = uplinkportperformancedataEntry + ".23";
    /**
     * Error and frame-size columns from .24 to .35 are not split by direction. The size buckets
     * end with a single bucket for frames of 1024 octets and over.
     */
    public static final String upLinkPortDroppedPkts = uplinkportperformancedataEntry + ".24";
    public static final String upLinkPortCrcError = uplinkportperformancedataEntry + ".25";
    public static final String upLinkPortJabber = uplinkportperformancedataEntry + ".26";
    public static final String upLinkPortOverSize = uplinkportperformancedataEntry + ".27";
    public static final String upLinkPortUnderSize = uplinkportperformancedataEntry + ".28";
    public static final String upLinkPortCollision = uplinkportperformancedataEntry + ".29";
    public static final String upLinkPort64OctetFrames = uplinkportperformancedataEntry + ".30";
    public static final String upLinkPort65To127OctetFrames = uplinkportperformancedataEntry + ".31";
    public static final String upLinkPort128To255OctetFrames = uplinkportperformancedataEntry + ".32";
    public static final String upLinkPort256To511OctetFrames = uplinkportperformancedataEntry + ".33";
    public static final String upLinkPort512To1023OctetFrames = uplinkportperformancedataEntry + ".34";
    public static final String upLinkPortOver1024OctetFrames = uplinkportperformancedataEntry + ".35";
    /**
     * Byte totals sit at .36 and .37, after the size buckets, with down before up.
     */
    public static final String uplinkPortDownBytes = uplinkportperformancedataEntry + ".36";
    public static final String uplinkPortUpBytes = uplinkportperformancedataEntry + ".37";

    //upLinkPortLinkTable
    public static final String uplinkPortLinkEntry = uplinkportlinktable + ".1";
    /**
     * Link table entry at uplinkport.3.1. getUpLinkStatusOids returns the index and status columns
     * but not the speed column .3.
     */
    public static final String portNumIndex = uplinkPortLinkEntry + ".1";
    public static final String portLinkStatus = uplinkPortLinkEntry + ".2";
    public static final String uplinkPortLinkSpeed = uplinkPortLinkEntry + ".3";
    
    //uplinkPortPerfThresholdTable
    public static final String uplinkPortPerfThresholdEntry = uplinkportperfthresholdtable + ".1";
    /**
     * Threshold entry at uplinkport.4.1. Its two columns are exactly those returned by
     * getUpLinkThresholdOids.
     */
    public static final String porIndex = uplinkPortPerfThresholdEntry + ".1"; 
    public static final String crcThreshold = uplinkPortPerfThresholdEntry + ".2"; 
    
    
    //ponportconfigtable
    public static final String ponPortConfigEntry = ponPortConfigTable + ".1";
    /**
     * PON config columns run from .1 to .14. getPonPortOids covers .1 to .12 in order, so array
     * position i holds column i+1.
     */
    public static final String ponPortIndex = ponPortConfigEntry + ".1";
    public static final String ponPortDescr = ponPortConfigEntry + ".2";
    public static final String ponPortAdminStatus = ponPortConfigEntry + ".3"; 
    public static final String ponPortFlowControl = ponPortConfigEntry + ".4"; 
    public static final String ponPortIngressRate = ponPortConfigEntry + ".5"; 
    public static final String ponPortEgressRate = ponPortConfigEntry + ".6"; 
    public static final String ponPortBCStormCtrl = ponPortConfigEntry + ".7"; 
    public static final String ponPortMCStromCtrl = ponPortConfigEntry + ".8"; 
    public static final String ponPortUCStromCtrl = ponPortConfigEntry + ".9"; 
    public static final String ponPortPriValue = ponPortConfigEntry + ".10"; 
    public static final String ponPortPvid = ponPortConfigEntry + ".11"; 
    public static final String ponPortIsolate = ponPortConfigEntry + ".12";
    
    /**
     * Columns .13 and .14 are not part of getPonPortOids.
     */
    public static final String ponPortJumboFrameEn = ponPortConfigEntry + ".13";
    public static final String ponPortDescr2 = ponPortConfigEntry + ".14";

    //ponPortPerformanceDataTable
    public static final String ponPortPerformanceDataEntry = ponPortPerformanceDataTable + ".1";
    /**
     * PON performance columns run without gaps from .1 to .45. Up counters take .2 to .22 and down
     * counters .23 to .43, with matching order inside each set.
     */
    public static final String ponPIndex = ponPortPerformanceDataEntry + ".1";
    public static final String ponPortUpOctets = ponPortPerformanceDataEntry + ".2";
    public static final String ponPortUpSpeed = ponPortPerformanceDataEntry + ".3";
    public static final String ponPortUpMaxBand = ponPortPerformanceDataEntry + ".4";
    public static final String ponPortUpProportion = ponPortPerformanceDataEntry + ".5";
    public static final String ponPortUpMPCP = ponPortPerformanceDataEntry + ".6";
    public static final String ponPortTotalFrames = ponPortPerformanceDataEntry + ".7";
    public static final String ponPortUpUnicastFrames = ponPortPerformanceDataEntry + ".8";
    public static final String ponPortUpBroadcastFrames = ponPortPerformanceDataEntry + ".9";
    public static final String ponPortUpMulticastFrames = ponPortPerformanceDataEntry + ".10";
    public static final String ponPortUpCrc32Errors = ponPortPerformanceDataEntry + ".11";
    public static final String ponPortUpUndersizeFrames = ponPortPerformanceDataEntry + ".12";
    public static final String ponPortUpOversizeFrames = ponPortPerformanceDataEntry + ".13";
    public static final String ponPortUpCollisions = ponPortPerformanceDataEntry + ".14";
    public static final String ponPortUpFramesDropped = ponPortPerformanceDataEntry + ".15";
    public static final String ponPortUp64OctetFrames = ponPortPerformanceDataEntry + ".16";
    public static final String ponPortUp65To127OctetFrames = ponPortPerformanceDataEntry + ".17";
    public static final String ponPortUp128To255OctetFrames = ponPortPerformanceDataEntry + ".18";
    public static final String ponPortUp256To511OctetFrames = ponPortPerformanceDataEntry + ".19";
    public static final String ponPortUp512To1023OctetFrames = ponPortPerformanceDataEntry + ".20";
    /**
     * Unlike the uplink table, PON size buckets split at 1518, with a separate bucket for 1519 and
     * over, so the PON sets have one more bucket than the uplink set.
     */
    public static final String ponPortUp1024To1518OctetFrames = ponPortPerformanceDataEntry + ".21";
    public static final String ponPortUpOver1519OctetFrames = ponPortPerformanceDataEntry + ".22";
    public static final String ponPortDownOctets = ponPortPerformanceDataEntry + ".23";
    public static final String ponPortDownSpeed = ponPortPerformanceDataEntry + ".24";
    public static final String ponPortDownMaxband = ponPortPerformanceDataEntry + ".25";
    public static final String ponPortDownproportion = ponPortPerformanceDataEntry + ".26";
    public static final String ponPortDownMPCP = ponPortPerformanceDataEntry + ".27";
    public static final String ponPortDownTotalFrames = ponPortPerformanceDataEntry + ".28";
    public static final String ponPortDownUnicastFrames = ponPortPerformanceDataEntry + ".29";
    public static final String ponPortDownBroadcastFrames = ponPortPerformanceDataEntry + ".30";
    public static final String ponPortDownMulticastFrames = ponPortPerformanceDataEntry + ".31";
    public static final String ponPortDownCrc32Errors = ponPortPerformanceDataEntry + ".32";
    public static final String ponPortDownUndersizeFrames = ponPortPerformanceDataEntry + ".33";
    public static final String ponPortDownOversizeFrames = ponPortPerformanceDataEntry + ".34";
    public static final String ponPortDownCollisions = ponPortPerformanceDataEntry + ".35";
    public static final String ponPortDownFramesDropped = ponPortPerformanceDataEntry + ".36";
    public static final String ponPortDown64OctetFrames = ponPortPerformanceDataEntry + ".37";
    public static final String ponPortDown65To127OctetFrames = ponPortPerformanceDataEntry + ".38";
    public static final String ponPortDown128To255OctetFrames = ponPortPerformanceDataEntry + ".39";
    public static final String ponPortDown256To511OctetFrames = ponPortPerformanceDataEntry + ".40";
    public static final String ponPortDown512To1023OctetFrames = ponPortPerformanceDataEntry + ".41";
    public static final String ponPortDown1024To1518OctetFrames = ponPortPerformanceDataEntry + ".42";
    public static final String ponPortDownOver1519OctetFrames = ponPortPerformanceDataEntry + ".43";
    /**
     * The byte totals put down before up at .44 and .45, the reverse of the up-then-down order
     * used for the other PON counters.
     */
    public static final String ponPortDownBytes = ponPortPerformanceDataEntry + ".44";
    public static final String ponPortUpBytes = ponPortPerformanceDataEntry + ".45";

    //ponPortLinkTable
    public static final String ponPortLinkEntry = ponPortLinkTable + ".1";
    /**
     * PON link entry at ponport.3.1. getPonPortStatusOids returns only the index and status,
     * leaving out speed.
     */
    public static final String ponPortLinkIndex = ponPortLinkEntry + ".1"; 
    public static final String ponPortLinkStatus = ponPortLinkEntry + ".2"; 
    public static final String ponPortLinkSpeed = ponPortLinkEntry + ".3";
    
    /**
     * Fourth PON table entry at ponport.4.1. getPonConfigOids returns all five of its columns, .1
     * through .5, in order.
     */
    public static final String ponConfigEntry = ponConfigTable + ".1";
    public static final String ponIndex = ponConfigEntry + ".1";
    public static final String ponStauts = ponConfigEntry + ".2";
    public static final String ponEncrytionTime = ponConfigEntry + ".3";
    public static final String ponMaxRtt = ponConfigEntry + ".4";
    public static final String ponP2pEnable = ponConfigEntry + ".5";
    
    /**
     * Mirror scalars .1 to .5 hang directly under portMirror with no entry level. mirrorAction has
     * no counterpart among the mirror table columns.
     */
    public static final String mirrorsession = portMirror + ".1";

    public static final String mirrorDstPort = portMirror +  ".2";

    public static final String mirrorSrcPort = portMirror +  ".3";

    public static final String mirrorType = portMirror +  ".4";
    
    public static final String mirrorAction = portMirror +  ".5";

    /**
     * Mirror table entry. Its columns shift by one against the scalars because the index takes .1:
     * the session is .2 here but .1 among the scalars.
     */
    public static final String portMirrorEntry = portMirrorTable + ".1";

    public static final String portMirrorIndex = portMirrorEntry + ".1";
    public static final String portMirrorsession = portMirrorEntry + ".2";
    public static final String portMirrorDstPort = portMirrorEntry + ".3";
    public static final String portMirrorSrcPort = portMirrorEntry + ".4";
    public static final String portMirrorType = portMirrorEntry + ".5";

    /**
     * Scalar configuration members .1 to .7 of the port-channel group. getPortChannelCfgOids
     * returns each one with .0 appended.
     */
    public static final String portChannelGroupIndex =
                                       portChannelGroupCfg + ".1";
    public static final String portChannelLoadBalance =
                                       portChannelGroupCfg + ".2";
    public static final String portChannelPortId1 =
                                       portChannelGroupCfg + ".3";
    public static final String portChannelPortId2 =
                                       portChannelGroupCfg + ".4";
    public static final String portChannelPortId3 =
                                       portChannelGroupCfg + ".5";
    public static final String portChannelPortId4 =
                                       portChannelGroupCfg + ".6";
    public static final String portChannelAction =
                                       portChannelGroupCfg + ".7";
    //portChannelGroupTable
    public static final String portChannelGroupEntry = portChannelGroupTable + ".1";
    /**
     * Port-channel table columns .1 to .6 match the configuration members, except that the table
     * has no action column. getPortChannelOids returns all six in order.
     */
    public static final String portChannelGroupId = portChannelGroupEntry + ".1";
    public static final String portChannelGroupLoadBalance = portChannelGroupEntry + ".2";
    public static final String portChannelGroupPortIdx1 = portChannelGroupEntry + ".3";
    public static final String portChannelGroupPortIdx2 = portChannelGroupEntry + ".4";
    public static final String portChannelGroupPortIdx3 = portChannelGroupEntry + ".5";
    public static final String portChannelGroupPortIdx4 = portChannelGroupEntry + ".6";
    
    /**
     * Counter-clean scalars under portCountersClean at .8. No getter returns them.
     */
    public static final String portCountersCleanIndex = portCountersClean + ".1";
    public static final String portCountersCleanAction = portCountersClean + ".2";

    /**
     * Written in full rather than built from portOid, so changing portOid does not move it. It
     * shares the root's prefix up to .10 and then branches at .13 instead of .1.
     */
    public static final String ponTransceiverEntry = ".1.3.6.1.4.1.37950.1.1.5.10.13.1.1";
    public static final String transceiverPonIndex = ponTransceiverEntry + ".1";
    /**
     * Transceiver columns .2 to .5 follow the index column .1 of the PON transceiver entry.
     */
    public static final String tempperature = ponTransceiverEntry + ".2";
    public static final String voltage = ponTransceiverEntry + ".3";
    public static final String biasCurrent = ponTransceiverEntry + ".4";
    public static final String transmitPower = ponTransceiverEntry + ".5";
    /**
     * PON alarm OIDs are full literals for columns .1 to .5 of a single entry under branch
     * .13.3.3.1. As literals, they track neither portOid nor ponTransceiverEntry.
     */
    public static final String ponAlarmPonIndex = ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.1";
    public static final String ponAlarmType = ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.2";
    public static final String ponOpticalAlarmStatus = ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.3";
    public static final String ponOpticalAlarmThldVal = ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.4";
    public static final String ponOpticalClearThldVal = ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.5";

    /**
     * Aggregation port table under its own root, outside the tree that portOid starts. Only its
     * entry and column strings are derived from it.
     */
    public static final String dot3adAggPortTable = ".1.2.840.10006.300.43.1.2.1";
    public static final String dot3adAggPortEntry = dot3adAggPortTable + ".1";
    /**
     * Columns are declared grouped by actor and by partner, not in numeric order. The actor uses
     * .2 to .5, .14, .15, .20 and .21; the partner uses .6 to .11, .16 to .19, .22 and .23;
     * columns .1, .12 and .13 are not declared.
     */
    public static final String actorSystemPriority = dot3adAggPortEntry + ".2";
    public static final String actorSystemID = dot3adAggPortEntry + ".3";
    public static final String actorAdminKey = dot3adAggPortEntry + ".4";
    public static final String actorOperKey = dot3adAggPortEntry + ".5";

    public static final String actorPort = dot3adAggPortEntry + ".14";
    public static final String actorPortPriority = dot3adAggPortEntry + ".15";

    public static final String actorAdminState = dot3adAggPortEntry + ".20";
    public static final String actorOperState = dot3adAggPortEntry + ".21";

    public static final String partnerAdminSystemPriority = dot3adAggPortEntry + ".6";
    public static final String partnerOperSystemPriority = dot3adAggPortEntry + ".7";
    public static final String partnerAdminSystemID = dot3adAggPortEntry + ".8";
    public static final String partnerOperSystemID = dot3adAggPortEntry + ".9";
    public static final String partnerAdminKey = dot3adAggPortEntry + ".10";
    public static final String partnerOperKey = dot3adAggPortEntry + ".11";

    public static final String partnerAdminPort = dot3adAggPortEntry + ".16";
    public static final String partnerOperPort = dot3adAggPortEntry + ".17";

    public static final String partnerAdminPortPriority = dot3adAggPortEntry + ".18";
    public static final String partnerOperPortPriority = dot3adAggPortEntry + ".19";

    public static final String partnerAdminState = dot3adAggPortEntry + ".22";
    public static final String partnerOperState = dot3adAggPortEntry + ".23";

    /**
     * Each call builds a new array, as Java array initializers allocate afresh, so a caller may
     * change the result without affecting later calls. Position i holds config column i+1, from .1
     * to .18. The trailing comma after upLinkPortPvid is legal and adds no element.
     */
    public static String[] getUpLinkPortOids() {
    	String[] oids = {
    			upLinkPortIndex,
    			upLinkPortDescr, 
    			upLinkPortType, 
    			upLinkPortAdminStatus,
    			upLinkPortAutoNegotiation,
    			upLinkPortSpeed,
    			upLinkPortDuplex,
    			upLinkPortFlowControl,
    			upLinkPortMacLearnEn,
    			upLinkPortPriEn,
    			upLinkPortPriValue,
    			upLinkPortIngressRate,
    			upLinkPortEgressRate,
    			upLinkPortBCStromCtrl,
    			upLinkPortMCStromCtrl,
    			upLinkPortUCStromCtrl,
    			upLinkPortIsolate,
    			upLinkPortPvid,
    		};
    	return oids;
    }
    
   
    
    
    
    /**
     * Returns the uplink link-table index and status columns. Speed (.3) is left out, so a
     * two-element result pairs position 0 with column .1 and position 1 with column .2.
     */
    public static String[] getUpLinkStatusOids() {
    	String[] oids = {
    			portNumIndex,
    			portLinkStatus
    		};
    	return oids;
    }
    
    /**
     * Returns the threshold entry's index and CRC threshold columns as column prefixes, with no
     * port instance appended.
     */
    public static String[] getUpLinkThresholdOids() {
    	String[] oids = {
    			porIndex,
    			crcThreshold
    		};
    	return oids;
    }
   
    /**
     * Returns twelve PON config columns, .1 through .12 in order. The later jumbo-frame and
     * second-description columns are not included.
     */
    public static String[] getPonPortOids() {
    	String[] oids = {
    			ponPortIndex,
    			ponPortDescr, 
    			ponPortAdminStatus,
    			ponPortFlowControl,
    			ponPortIngressRate,
    			ponPortEgressRate,
    			ponPortBCStormCtrl,
    			ponPortMCStromCtrl,
    			ponPortUCStromCtrl,
    			ponPortPriValue,
    			ponPortPvid, 
    			ponPortIsolate
    		};
    	return oids;
    }
    
    /**
     * Returns the PON link index and status columns, mirroring getUpLinkStatusOids. Speed is left
     * out.
     */
    public static String[] getPonPortStatusOids() {
    	String[] oids = {
    			ponPortLinkIndex,
    			ponPortLinkStatus
    		};
    	return oids;
    }
    
    /**
     * Returns all five columns of the fourth PON table, in column order starting with the index.
     */
    public static String[] getPonConfigOids() {
    	String[] oids = {
    			ponIndex,
    			ponStauts,
    			ponEncrytionTime,
    			ponMaxRtt,
    			ponP2pEnable
    		};
    	return oids;
    }
    
    /**
     * Returns the five mirror table columns, index first. The mirror scalars under portMirror,
     * including mirrorAction, are not included.
     */
    public static String[] getPortMirrorOids() {
    	String[] oids = {
    			portMirrorIndex,
    			portMirrorsession,
    			portMirrorDstPort,
    			portMirrorSrcPort,
    			portMirrorType
    		};
    	return oids;
    }
    
    /**
     * Returns the six port-channel table columns in order, .1 through .6. These are column
     * prefixes, so each still needs a row index to name one cell.
     */
    public static String[] getPortChannelOids() {
    	String[] oids = {
    			portChannelGroupId,
    			portChannelGroupLoadBalance,
    			portChannelGroupPortIdx1,
    			portChannelGroupPortIdx2,
    			portChannelGroupPortIdx3,
    			portChannelGroupPortIdx4
    		};
    	return oids;
    }
    
    /**
     * Appending .0 forms the SNMP instance of a scalar, so each element is a complete object
     * address. The other getters return column prefixes instead. All seven members .1 to .7 are
     * included, with the action last.
     */
    public static String[] getPortChannelCfgOids() {
    	String[] oids = {
    			portChannelGroupIndex + ".0",
    			portChannelLoadBalance + ".0",
    			portChannelPortId1 + ".0",
    			portChannelPortId2 + ".0",
    			portChannelPortId3 + ".0",
    			portChannelPortId4 + ".0",
    			portChannelAction + ".0"
    		};
    	return oids;
    }
    
    /**
     * Optical entry at uplinkport.5.1, which is portOid.1.5.1. Its five columns use the same
     * numbering, index then temperature, voltage, bias current and transmit power, as the PON
     * transceiver entry.
     */
    public static final String uplinkPortOpticalTransEntry = uplinkPortOpticalTransTable + ".1";
    public static final String transceiverPortIndex = uplinkPortOpticalTransEntry + ".1";
    public static final String transceiverTempperature = uplinkPortOpticalTransEntry + ".2";
    public static final String transceiverVoltage = uplinkPortOpticalTransEntry + ".3";
    public static final String transceiverBiasCurrent = uplinkPortOpticalTransEntry + ".4";
    public static final String transceiverTransmitPower = uplinkPortOpticalTransEntry + ".5";
}
