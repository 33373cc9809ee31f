/*
 * Collects SNMP object identifiers as plain string constants, with no methods and no mutable
 * state, so any class can read them without creating an instance. The members form families that
 * are used together. A table entry is walked. Each reply OID, with its column prefix removed,
 * gives a row index that is then appended to sibling columns of the same table. Count objects
 * (IndexNum) pair with data, get and delete columns of a profile table by fixed arc offsets.
 * Declaration order often differs from column order, and several OIDs are declared under two
 * names.
 */
package com.dradetia.lorvero.framework.model.sbi;

/**
 * Holds SNMP object identifiers as dotted strings with a leading dot. They sit under four
 * enterprise arcs (5875, 29992, 3320 and 37737) and a few standard subtrees. Three shapes appear.
 * Scalar instances end in .0 and can be read with a GET as they stand. Table entry OIDs are walked
 * to get every column of every row. Column OIDs take a row index on the end, e.g. pontFanStatus +
 * ".2" for a fan row with a single integer index of 2. All fields are compile-time String
 * constants, which Java inlines into the classes that read them, so a changed value reaches those
 * classes only when they are recompiled.
 */
public class PonOltMIBDefinition implements MIBDefinition {
	 /**
	  * Shares its prefix with every .5875 constant here, but not with the .29992, .3320 or .37737
	  * ones. A bare string prefix test against it would also accept an arc such as .58751, so such
	  * a test needs a trailing dot appended first.
	  */
	 public static final String enterprises = ".1.3.6.1.4.1.5875";
	 /**
	  * Carries no instance suffix. device_type_1600c, in contrast, already has .0 appended and can
	  * be sent in a GET as it stands.
	  */
	 public static final String device_type = ".1.3.6.1.4.1.5875.89.1.11";
	 /**
	  * sysDescr, sysName and sysLocation are scalars of the standard mib-2 system group. They end
	  * in the .0 instance and do not depend on any enterprise arc.
	  */
	 public static final String sysDescr = ".1.3.6.1.2.1.1.1.0";
     /**
      * Object .5 of the same system group as sysDescr (.1) and sysLocation (.6). A GETNEXT walk of
      * .1.3.6.1.2.1.1 returns them in numeric arc order, so sysName always comes after sysDescr
      * and before sysLocation.
      */
     public static final String sysName = ".1.3.6.1.2.1.1.5.0";
     /**
      * Object .6 with the .0 instance, so it can go in the same GET request as sysDescr and
      * sysName without any index handling.
      */
     public static final String sysLocation = ".1.3.6.1.2.1.1.6.0";
     /**
      * A text keyword, not an OID, unlike the constants around it; it does not form a valid
      * request name where an OID string is expected.
      */
     public static final String device_type_1600I_keyword = "1600I";
     /**
      * Equals pontDeviceModel with the .0 instance appended. The two are separate literals, so
      * moving the model column means editing both.
      */
     public static final String device_type_1600c	= ".1.3.6.1.4.1.29992.1.1.1.1.1.0";
     /**
      * The four device_type_1600c_keyword constants form one set of plain text values to look for
      * in a string the device returns. Like the 1600I keyword they are not OIDs, so none of them
      * may be placed in a variable binding as a request name.
      */
     public static final String device_type_1600c_keyword1 = "PT2500";
     /**
      * Mixed case as written. A case-sensitive test such as String.equals or String.contains finds
      * no match against the same letters in another case.
      */
     public static final String device_type_1600c_keyword2 = "Vista1600C";
     /**
      * Contains two consecutive spaces; a device string with a single space at that point differs
      * from it character for character.
      */
     public static final String device_type_1600c_keyword3 = "Onevo  OT3000";
     /**
      * "1600C" is a substring of keyword2, "Vista1600C", so a contains test with this keyword
      * alone already matches any text that keyword2 would match.
      */
     public static final String device_type_1600c_keyword4 = "1600C";
     /**
      * From here the vista1600c_* columns repeat OIDs that are also declared under pont* names
      * further down. This one equals pontMCBIndex, ponindex equals pontPONIndex and sniindex
      * equals pontSNIIndex. They are independent literals, so editing one name leaves its twin
      * unchanged.
      */
     public static final String vista1600c_slotindex	= ".1.3.6.1.4.1.29992.1.1.1.5.1.1";
     /**
      * Column .1 of the PON table .1.1.1.7.1. A walk returns one binding per PON row. The arcs
      * after .7.1.1 on each reply OID are the row index to append to the other vista1600c PON
      * columns, e.g. reply .7.1.1.3 gives index 3 and admin status .7.1.10.3.
      */
     public static final String vista1600c_ponindex	= ".1.3.6.1.4.1.29992.1.1.1.7.1.1";
     /**
      * Same OID as pontMCBSerialNum. hw_ver equals pontMCBHwVersion, and sw_ver equals
      * pontMCBApplicationSwVersion, which is column 12; column 11 is pontMCBFirmwareVersion.
      */
     public static final String vista1600c_slot_mcb_sn	= ".1.3.6.1.4.1.29992.1.1.1.5.1.8";
     /**
      * Column .9 of the MCB table .1.1.1.5.1. It takes the same slot row index that a walk of
      * vista1600c_slotindex returns, so for slot row 2 the instance is .5.1.9.2.
      */
     public static final String vista1600c_slot_hw_ver 	= ".1.3.6.1.4.1.29992.1.1.1.5.1.9";
     /**
      * For a slot row index of 3 the full instance is .5.1.12.3. A request on the bare column
      * without an index names no instance, so a GET of it as written reads no row.
      */
     public static final String vista1600c_slot_sw_ver  	= ".1.3.6.1.4.1.29992.1.1.1.5.1.12";
     /**
      * Column .1 of the SNI table .1.1.1.6.1. The index values a walk returns here address the
      * three vista1600c_sniPort columns declared further down.
      */
     public static final String vista1600c_sniindex	= ".1.3.6.1.4.1.29992.1.1.1.6.1.1";
     /**
      * These three match pontPONPortAdminStatus, pontPONFwVer (.13) and pontPONHwVer (.12). The
      * firmware line is declared before the hardware line although its column number is higher.
      */
     public static final String vista1600c_ponPortAdminstatus = ".1.3.6.1.4.1.29992.1.1.1.7.1.10";
     /**
      * For PON row index 2 the firmware instance is .7.1.13.2. It shares that index with the admin
      * status and hardware constants next to it.
      */
     public static final String vista1600c_ponFirmwareVersion =	".1.3.6.1.4.1.29992.1.1.1.7.1.13";
     /**
      * Column .12 comes before the firmware column .13 in a lexicographic walk. A walk that starts
      * at the hardware column returns every hardware row before it reaches any firmware row.
      */
     public static final String vista1600c_ponHardwareVersion	= ".1.3.6.1.4.1.29992.1.1.1.7.1.12";
     
     /**
      * These three match pontSNILinkStatus, pontSNIAdminSpdDxMode and pontSNIFlowCtrlEnable. The
      * speed name here reads the admin speed and duplex column .7, not the oper column .8.
      */
     public static final String vista1600c_sniPortLinkStatus	= ".1.3.6.1.4.1.29992.1.1.1.6.1.4";
     /**
      * Column .7, the admin setting. The oper column .8 exists only as pontSNIOperSpdDxMode; no
      * vista1600c name points at it.
      */
     public static final String vista1600c_sniPortAdminSpeed =	".1.3.6.1.4.1.29992.1.1.1.6.1.7";
     /**
      * Column .9, the last of the three SNI twins. All three take the same SNI row index, so one
      * GET can carry all three with the same suffix appended.
      */
     public static final String vista1600c_sniPortFlowCtrl	= ".1.3.6.1.4.1.29992.1.1.1.6.1.9";

     /**
      * These four match pontONUIndex, pontONUType (.3), pontONUOperStatus (.8) and
      * pontONUMacAddress (.18).
      */
     public static final String vista1600c_onuIndex	= ".1.3.6.1.4.1.29992.1.1.1.8.1.1";
     /**
      * Column .18 is declared before onuType (.3) and onuOperStatus (.8), so declaration order
      * here does not match column order.
      */
     public static final String vista1600c_onuMacAddr =	".1.3.6.1.4.1.29992.1.1.1.8.1.18";
     /**
      * If the ONU row index is the single integer 5, the type instance is .8.1.3.5. The other
      * vista1600c ONU columns use the same suffix.
      */
     public static final String vista1600c_onuType	= ".1.3.6.1.4.1.29992.1.1.1.8.1.3";
     /**
      * Column .8 leaves .7 of the ONU table unnamed. Neither this block nor the pontONU block
      * below declares any constant for column .7.
      */
     public static final String vista1600c_onuOperStatus =	".1.3.6.1.4.1.29992.1.1.1.8.1.8";

     /**
      * These six match pontUNIIndex through pontUNIFlowCtrlEnable. uniNegAbility is column .7, the
      * advertised ability, not .8, the local ability.
      */
     public static final String vista1600c_uniPortIndex	= ".1.3.6.1.4.1.29992.1.1.1.10.1.1";
     /**
      * Column .4 of the UNI table .1.1.1.10.1. Rows come from the index column on the line above,
      * as with the other vista1600c tables.
      */
     public static final String vista1600c_uniLinkStatus =	".1.3.6.1.4.1.29992.1.1.1.10.1.4";
     /**
      * Column .5 is the admin speed and duplex setting, the same OID as pontUNIAdminSpdDxMode. The
      * oper value is the next column.
      */
     public static final String vista1600c_uniAdminSpeed	= ".1.3.6.1.4.1.29992.1.1.1.10.1.5";
     /**
      * Column .6, equal to pontUNIOperSpdDxMode. Comparing it with column .5 on the same row shows
      * whether the port runs at its configured mode.
      */
     public static final String vista1600c_uniOperSpeed = 	".1.3.6.1.4.1.29992.1.1.1.10.1.6";
     public static final String vista1600c_uniNegAbility	= ".1.3.6.1.4.1.29992.1.1.1.10.1.7";
     /**
      * Column .10 skips .8 (local ability) and .9 (autonegotiation restart), which have pont names
      * only.
      */
     public static final String vista1600c_uniFlowCtrl = 	".1.3.6.1.4.1.29992.1.1.1.10.1.10";


     /**
      * These two sit under the enterprise arc, not the standard system group, despite the sys
      * prefix; the standard system uptime is a different object. Neither ends in .0.
      */
     public static final String sysTemperature = ".1.3.6.1.4.1.5875.89.1.3.5.10";
     /**
      * Object .4 of the .89.1.3.5 group, which also holds ftthGSWCONUAutoUpgradeLog (.5),
      * ftthSlotWorkingStat (.7), sysTemperature (.10), ftthGSWCDeviceCapability (.11) and the ONU
      * authentication list table (.13.1).
      */
     public static final String sysUptime = ".1.3.6.1.4.1.5875.89.1.3.5.4";

     /**
      * Lives under the .88 branch of the enterprise arc, while most .5875 constants here are under
      * .89.
      */
     public static final String sysCurrentTime = ".1.3.6.1.4.1.5875.88.2.1.2";
     /**
      * Object .35 of the .89.1.3.2 group. Its neighbours include onuAuthAutoEnable (.34),
      * ftthGSWCOnuAcl (.36) and onuAuthStrategy (.38).
      */
     public static final String trapServer = ".1.3.6.1.4.1.5875.89.1.3.2.35";
     /**
      * Object .17 of the .89.1.3.2 group. lineIdentifier is the next object, .18.
      */
     public static final String manageVlan = ".1.3.6.1.4.1.5875.89.1.3.2.17";


     /**
      * The realtime, 15-minute and 24-hour statistics entries are tables .2, .3 and .4 of the same
      * .7 group. Each _switch constant is its entry plus column .2, e.g. .7.3.1 + .2 = .7.3.1.2.
      * pontPMStatsRealtimeStatsClear is the realtime entry plus .2 in the same way.
      */
     public static final String vista1600c_realtime_pm_entry = ".1.3.6.1.4.1.29992.1.1.7.2.1";
     /**
      * A walk of this entry returns every column of every 15-minute row, including the values of
      * the _switch column on the next line.
      */
     public static final String vista1600c_m15_pm_entry	= ".1.3.6.1.4.1.29992.1.1.7.3.1";
     /**
      * A reply OID belongs to this column only if it starts with this string plus a dot. Without
      * the dot, a prefix test would also accept column .20 (.7.3.1.20) and higher.
      */
     public static final String vista1600c_m15_pm_entry_switch	= ".1.3.6.1.4.1.29992.1.1.7.3.1.2";
     /**
      * Differs from the 15-minute entry only in the table arc, .4 against .3, so each statistics
      * period needs its own walk.
      */
     public static final String vista1600c_h24_pm_entry =	".1.3.6.1.4.1.29992.1.1.7.4.1";
     public static final String vista1600c_h24_pm_entry_switch =	".1.3.6.1.4.1.29992.1.1.7.4.1.2";


     /**
      * The pont* block pairs entries with columns. Each *Entry OID ends in .1, and each column is
      * that entry plus one more arc, e.g. pontFanEntry .4.1 and pontFanStatus .4.1.2. Walking an
      * entry returns every column of every row, more data than walking a single column.
      */
     public static final String pontDeviceModel	=
     ".1.3.6.1.4.1.29992.1.1.1.1.1";
     /**
      * Each member of the .1.1.1.1 device group is written here without an instance suffix.
      * device_type_1600c shows pontDeviceModel with .0 added, and a GET of this one in the same
      * form needs .2.0.
      */
     public static final String pontDeviceSn	=
     ".1.3.6.1.4.1.29992.1.1.1.1.2";
     /**
      * Object .3 of the device group. Its neighbours .4, .15 and .19 are declared far below, under
      * the restart and backup heading.
      */
     public static final String pontDeviceName	=
     ".1.3.6.1.4.1.29992.1.1.1.1.3";
     /**
      * Object .5. Object .4 of this group is pontDeviceRestart, further down, so reading this
      * group in declaration order skips it.
      */
     public static final String pontSysTime	=
     ".1.3.6.1.4.1.29992.1.1.1.1.5";
     /**
      * The in-band management objects run .6 to .11 and the out-of-band ones .12 to .14. The two
      * ranges sit next to each other in one walk of .1.1.1.1.
      */
     public static final String pontSysAgentInBandEnable	=
     ".1.3.6.1.4.1.29992.1.1.1.1.6";
     public static final String pontSysAgentInBandIpAddress		=
     ".1.3.6.1.4.1.29992.1.1.1.1.7";
     public static final String pontSysAgentInBandIpIpMask	=
     ".1.3.6.1.4.1.29992.1.1.1.1.8";
     public static final String pontSysAgentInBandMac	=
     ".1.3.6.1.4.1.29992.1.1.1.1.9";
     /**
      * Object .10, the in-band VLAN. manageVlan (.89.1.3.2.17) is a separate object under the
      * .5875 arc, and nothing here links the two.
      */
     public static final String pontSysAgentInBandVlan	=
     ".1.3.6.1.4.1.29992.1.1.1.1.10";
     public static final String pontSysAgentInBandMaxBw	=
     ".1.3.6.1.4.1.29992.1.1.1.1.11";
     /**
      * Out-of-band address, mask and gateway are .12, .13 and .14. Each needs the same instance
      * handling as the other members of the group.
      */
     public static final String pontSysAgentOutBandIpAddress		=
     ".1.3.6.1.4.1.29992.1.1.1.1.12";
     public static final String pontSysAgentOutBandIpMask		=
     ".1.3.6.1.4.1.29992.1.1.1.1.13";
     public static final String pontSysAgentOutbandGateway		=
     ".1.3.6.1.4.1.29992.1.1.1.1.14";
     /**
      * Object .16. Object .15 is pontSysConfigSaveAll, declared under the restart and backup
      * heading further down.
      */
     public static final String pontGuiDebug	=
     ".1.3.6.1.4.1.29992.1.1.1.1.16";
     public static final String pontFtpd		=
     ".1.3.6.1.4.1.29992.1.1.1.1.17";
     /**
      * Object .18 is the last device-group member in this run. Object .19, pontConfigBackup, is
      * declared later.
      */
     public static final String pontDynamicallySwitchPon	=
     ".1.3.6.1.4.1.29992.1.1.1.1.18";
     /**
      * Config index, action and status are columns .1 to .3 of table .1.1.1.2.1.
      */
     public static final String pontSysConfigIndex		=
     ".1.3.6.1.4.1.29992.1.1.1.2.1.1";
     /**
      * Column .2 of the config table .1.1.1.2.1. A SET on it needs the row index from
      * pontSysConfigIndex appended, like any table column.
      */
     public static final String pontSysConfigAction		=
     ".1.3.6.1.4.1.29992.1.1.1.2.1.2";
     public static final String pontSysConfigStatus		=
     ".1.3.6.1.4.1.29992.1.1.1.2.1.3";
     /**
      * The fan table is .1.1.1.4.1 and the power table .1.1.1.3.1. Fan is declared first although
      * its table arc is higher.
      */
     public static final String pontFanEntry	=
     ".1.3.6.1.4.1.29992.1.1.1.4.1";
     public static final String pontFanIndex	=
     ".1.3.6.1.4.1.29992.1.1.1.4.1.1";
     /**
      * For fan row 2 the instance is .4.1.2.2. For fan row 1 it is .4.1.2.1.
      */
     public static final String pontFanStatus	=
     ".1.3.6.1.4.1.29992.1.1.1.4.1.2";
     public static final String pontFanSpeed	=
     ".1.3.6.1.4.1.29992.1.1.1.4.1.3";
     /**
      * Column .4. Row indexes come from a walk of pontFanIndex (.4.1.1) or of the whole entry.
      */
     public static final String pontFanTemperature	=
     ".1.3.6.1.4.1.29992.1.1.1.4.1.4";
     /**
      * Column .5, the last fan column here. pontPowerHandwareSn is column .5 of the power table,
      * so the two OIDs differ only in the table arc, .4 against .3.
      */
     public static final String pontFanHandwareSn	=
     ".1.3.6.1.4.1.29992.1.1.1.4.1.5";
     /**
      * A walk of this entry returns the five power columns .1 to .5 declared below, with a row
      * index on each reply.
      */
     public static final String pontPowerEntry	=
     ".1.3.6.1.4.1.29992.1.1.1.3.1";
     public static final String pontPowerIndex	=
     ".1.3.6.1.4.1.29992.1.1.1.3.1.1";
     public static final String pontPowerStatus	=
     ".1.3.6.1.4.1.29992.1.1.1.3.1.2";
     public static final String pontPowerTemperature		=
     ".1.3.6.1.4.1.29992.1.1.1.3.1.3";
     /**
      * Column .4, between temperature (.3) and the serial column (.5).
      */
     public static final String pontPowerFuseStatus		=
     ".1.3.6.1.4.1.29992.1.1.1.3.1.4";
     public static final String pontPowerHandwareSn	=
     ".1.3.6.1.4.1.29992.1.1.1.3.1.5";
     /**
      * Every column from .1 to .11 of this SNI entry has a name below, with no gaps.
      */
     public static final String pontSNIEntry	=
     ".1.3.6.1.4.1.29992.1.1.1.6.1";
     public static final String pontSNIIndex	=
     ".1.3.6.1.4.1.29992.1.1.1.6.1.1";
     public static final String pontSNIName		=
     ".1.3.6.1.4.1.29992.1.1.1.6.1.2";
     public static final String pontSNIEnable		=
     ".1.3.6.1.4.1.29992.1.1.1.6.1.3";
     /**
      * Column .4, the same OID as vista1600c_sniPortLinkStatus.
      */
     public static final String pontSNILinkStatus	=
     ".1.3.6.1.4.1.29992.1.1.1.6.1.4";
     public static final String pontSNIAdminMediumType		=
     ".1.3.6.1.4.1.29992.1.1.1.6.1.5";
     public static final String pontSNIOperMediumType	=
     ".1.3.6.1.4.1.29992.1.1.1.6.1.6";
     /**
      * Admin speed and duplex is .7 and the oper value .8. Reading both for one row index shows
      * the configured and the actual mode side by side.
      */
     public static final String pontSNIAdminSpdDxMode	=
     ".1.3.6.1.4.1.29992.1.1.1.6.1.7";
     public static final String pontSNIOperSpdDxMode	=
     ".1.3.6.1.4.1.29992.1.1.1.6.1.8";
     public static final String pontSNIFlowCtrlEnable	=
     ".1.3.6.1.4.1.29992.1.1.1.6.1.9";
     public static final String pontSNILoopback	=
     ".1.3.6.1.4.1.29992.1.1.1.6.1.10";
     public static final String pontSNILongFramePass	=
     ".1.3.6.1.4.1.29992.1.1.1.6.1.11";
     /**
      * The MCB columns named below are .1, .4, .7 to .21, .24 and .25. Columns .2, .3, .5, .6, .22
      * and .23 have no constant here, though a walk of the entry still returns whatever the agent
      * holds there.
      */
     public static final String pontMCBEntry	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1";
     public static final String pontMCBIndex	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.1";
     public static final String pontMCBUpTime	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.4";
     public static final String pontMCBManufactureDate	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.7";
     public static final String pontMCBSerialNum	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.8";
     public static final String pontMCBHwVersion	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.9";
     public static final String pontMCBBootSwVersion	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.10";
     public static final String pontMCBFirmwareVersion	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.11";
     public static final String pontMCBApplicationSwVersion	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.12";
     public static final String pontMCBAlarmStatus	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.13";
     public static final String pontMCBTemperature	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.14";
     /**
      * Flash total (.15) and residual (.16) are adjacent columns of one row. Both can go in a
      * single GET with the same MCB row index appended to each.
      */
     public static final String pontMCBFlashTotalOctets		=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.15";
     /**
      * Column .16. With a row index of 1 the instance is .5.1.16.1.
      */
     public static final String pontMCBFlashResidualOctets		=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.16";
     public static final String pontMCBRamTotalOctets	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.17";
     public static final String pontMCBRamResidualOctets		=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.18";
     /**
      * CPU use ratio is .19 and memory use ratio .20, adjacent columns on the same MCB row.
      */
     public static final String pontMCBCPUUseRatio	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.19";
     public static final String pontMCBMemoryUseRatio	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.20";
     public static final String pontMCBMemorySize	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.21";
     /**
      * Column .24 follows memory size .21 after an unnamed gap of two columns.
      */
     public static final String pontMCBBootSource	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.24";
     public static final String pontMCBBootType	=
     ".1.3.6.1.4.1.29992.1.1.1.5.1.25";
     /**
      * Sits under .1.1.1.11, the same branch as pontCfgFileRestore (.11.11), not inside the MCB
      * table.
      */
     public static final String pontSwitchVersion	=
     ".1.3.6.1.4.1.29992.1.1.1.11.3";
     /**
      * Every column from .1 to .36 of the PON entry has a name below, with no gaps.
      */
     public static final String pontPONEntry	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1";
     public static final String pontPONIndex	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.1";
     public static final String pontPONName		=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.2";
     /**
      * Column .3 of the PON table despite the OLC prefix. The OLC columns .3 to .6 all sit inside
      * the PON row.
      */
     public static final String pontOLCSlotNum	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.3";
     public static final String pontOLCType	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.4";
     public static final String pontOLCManufactureDate	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.5";
     public static final String pontOLCSerialNum	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.6";
     public static final String pontPONOpticVendorName		=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.7";
     public static final String pontPONOpticalTransmitPower		=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.8";
     public static final String pontPONOpticalReceiveSensitivity		=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.9";
     /**
      * Admin status is .10 and oper status .11. Both take the same PON row index.
      */
     public static final String pontPONPortAdminStatus		=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.10";
     public static final String pontPONPortOperStatus		=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.11";
     public static final String pontPONHwVer	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.12";
     public static final String pontPONFwVer	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.13";
     public static final String pontPONDBAVer	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.14";
     public static final String pontPONDBAMode	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.15";
     public static final String pontPONDBAGrantCycle		=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.16";
     public static final String pontPONDBADiscoveryPeriod		=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.17";
     public static final String pontPONDBADiscoveryWindow		=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.18";
     public static final String pontPONEncryptMode	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.19";
     public static final String pontPONEncryptKeyExchangeTime	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.20";
     public static final String pontPONMaxDistance	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.21";
     public static final String pontPONMaxLlidEntries		=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.22";
     public static final String pontPONMaxONUNum	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.23";
     public static final String pontPONAuthONUEnable	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.24";
     public static final String pontPONRegAuthONUListId		=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.25";
     public static final String pontPONPortLoopbackCommand	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.26";
     public static final String pontPONLoopbackTimeout		=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.27";
     public static final String pontPONLongFramePass	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.28";
     /**
      * Restore, backup and clear-provision are columns .29 to .31. A SET acts on one PON row only
      * when that row's index is appended.
      */
     public static final String pontPONRestore	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.29";
     public static final String pontPONBackup	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.30";
     public static final String pontPONClearProvision	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.31";
     public static final String pontPONBootVer	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.32";
     public static final String pontPONPersVer	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.33";
     public static final String pontPONAppVer	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.34";
     public static final String pontPONSavedLoadInfo		=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.35";
     public static final String pontPONLoadInfo	=
     ".1.3.6.1.4.1.29992.1.1.1.7.1.36";
     /**
      * This entry name starts with "pon", while its columns start with "pont". A search by the
      * pont prefix finds the columns but not the entry.
      */
     public static final String ponOpticalModuleEntry	=
     ".1.3.6.1.4.1.29992.1.1.1.14.1";
     public static final String pontOpticalModuleIndex	=
     ".1.3.6.1.4.1.29992.1.1.1.14.1.1";
     public static final String pontOpticalModuleManufacturer		=
     ".1.3.6.1.4.1.29992.1.1.1.14.1.2";
     public static final String pontOpticalModuleModel	=
     ".1.3.6.1.4.1.29992.1.1.1.14.1.3";
     /**
      * Receive power is .4 and transmit power .5 of the optical module table .1.1.1.14.1.
      */
     public static final String pontOpticalModuleRxPower		=
     ".1.3.6.1.4.1.29992.1.1.1.14.1.4";
     public static final String pontOpticalModuleTxPower		=
     ".1.3.6.1.4.1.29992.1.1.1.14.1.5";
     public static final String pontOpticalModuleVoltage		=
     ".1.3.6.1.4.1.29992.1.1.1.14.1.6";
     public static final String pontOpticalModuleTemperature		=
     ".1.3.6.1.4.1.29992.1.1.1.14.1.7";
     /**
      * The ONU entry's named columns run .1 to .57 with only .7 missing. The entry is the widest
      * table in this file.
      */
     public static final String pontONUEntry	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1";
     public static final String pontONUIndex	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.1";
     public static final String pontONUName		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.2";
     public static final String pontONUType		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.3";
     public static final String pontONUManufactureDate	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.4";
     public static final String pontONUSerialNum	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.5";
     public static final String pontONUUpTime	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.6";
     public static final String pontONUOperStatus	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.8";
     public static final String pontONUChipsetId	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.9";
     public static final String pontONUHwVersion	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.10";
     public static final String pontONUBootSwVersion	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.11";
     public static final String pontONUFirmwareSwVersion		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.12";
     public static final String pontONUApplicationSwVersion		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.13";
     /**
      * Command is column .14 and command status .15 of the same row, so a status read for a
      * command uses the row index the command was sent to.
      */
     public static final String pontONUCommand	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.14";
     public static final String pontONUCommandStatus	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.15";
     public static final String pontONUBootType	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.16";
     public static final String pontONUPersonalityVersion		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.17";
     public static final String pontONUMacAddress	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.18";
     public static final String pontONULlid		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.19";
     public static final String pontONUDistance	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.20";
     /**
      * Columns .21 to .23 of the ONU table, despite the longer OLT prefix on their names.
      */
     public static final String pontOLTPONPortONUInfoLoopbackConfig		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.21";
     public static final String pontOLTPONPortONUInfoRangingProvState		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.22";
     public static final String pontOLTPONPortONUInfoRangingOperState		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.23";
     public static final String pontONUFECCapability		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.24";
     public static final String pontONUFECEnable	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.25";
     public static final String pontONUEncryptMode	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.26";
     public static final String pontONUEncryptKeyExchangeTime		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.27";
     public static final String pontONULoopbackEnable	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.28";
     public static final String pontONUDeregisterEnable		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.29";
     public static final String pontONUMacLimit	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.30";
     public static final String pontONURestore	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.31";
     /**
      * Columns .32 to .38 of the ONU row. The ONU optical transmit power is column .53, far from
      * receive power at .34.
      */
     public static final String pontONUOpticalModuleManufacturer		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.32";
     public static final String pontONUOpticalModuleModel	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.33";
     public static final String pontONUOpticalModuleRxPower		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.34";
     public static final String pontONUOpticalModuleVoltage		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.35";
     public static final String pontONUOpticalModuleTemperature		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.36";
     public static final String pontONUOpticalModuleLightForeverMonitorStatus		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.37";
     public static final String pontONUOpticalModuleBurstMonitorStatus		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.38";
     public static final String pontONUTemperature	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.39";
     public static final String pontONUInputVoltage	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.40";
     public static final String pontONU12Voltage	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.41";
     public static final String pontONU21Voltage	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.42";
     public static final String pontONUOpticalModuleLightForeverStatus		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.43";
     public static final String pontONUTime		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.44";
     /**
      * GE port count and bitmap are .45 and .46, FE count and bitmap .47 and .48, all on the same
      * ONU row.
      */
     public static final String pontONUCapabilityGEPortNumber	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.45";
     public static final String pontONUCapabilityGEPortBitmap	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.46";
     public static final String pontONUCapabilityFEPortNumber	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.47";
     public static final String pontONUCapabilityFEPortBitmap	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.48";
     public static final String pontONUCapabilityUpstreamQueueNumber		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.49";
     public static final String pontONUCapabilityUpstreamMaxQueuePrePort		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.50";
     public static final String pontONUCapabilityDownstreamQueueNumber		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.51";
     public static final String pontONUCapabilityDownstreamMaxQueuePrePort		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.52";
     /**
      * Column .53 completes the optical module values begun at .32.
      */
     public static final String pontONUOpticalModuleTxPower		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.53";
     public static final String pontONUTypeName		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.54";
     public static final String pontONUSavedLoadInfo		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.55";
     public static final String pontONULoadInfo	=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.56";
     public static final String pontONUOpticalModuleBiasCurrent		=
     ".1.3.6.1.4.1.29992.1.1.1.8.1.57";
     /**
      * The bind, authentication-provisioning and authentication-block tables are .12.1, .9.2.1 and
      * .9.3.1. pontONUAuthenStrategy at .9.1 is a single object beside them with no .0 appended.
      */
     public static final String pontONUBindEntry	=
     ".1.3.6.1.4.1.29992.1.1.1.12.1";
     /**
      * Column .1 of the bind table .1.1.1.12.1, whose MAC and row status are .2 and .3.
      */
     public static final String pontONUBindIndex	=
     ".1.3.6.1.4.1.29992.1.1.1.12.1.1";
     public static final String pontONUBindMac	=
     ".1.3.6.1.4.1.29992.1.1.1.12.1.2";
     /**
      * Row status column .3 of the bind table. A SET creating or deleting a bind row addresses it
      * with the same index as the MAC column.
      */
     public static final String pontONUBindRowStatus		=
     ".1.3.6.1.4.1.29992.1.1.1.12.1.3";
     public static final String pontONUAuthenStrategy	=
     ".1.3.6.1.4.1.29992.1.1.1.9.1";
     /**
      * The provisioning entry is .9.2.1, with index, MAC, config and row status at .1 to .4.
      */
     public static final String pontONUAuthenProvEntry	=
     ".1.3.6.1.4.1.29992.1.1.1.9.2.1";
     public static final String pontONUAuthenProvIndex	=
     ".1.3.6.1.4.1.29992.1.1.1.9.2.1.1";
     public static final String pontONUAuthenProvMacAddress		=
     ".1.3.6.1.4.1.29992.1.1.1.9.2.1.2";
     public static final String pontONUAuthenProvConfig	=
     ".1.3.6.1.4.1.29992.1.1.1.9.2.1.3";
     /**
      * Column .4. It shares its row index with the MAC and config columns on the same provisioning
      * row.
      */
     public static final String pontONUAuthenProvRowStatus		=
     ".1.3.6.1.4.1.29992.1.1.1.9.2.1.4";
     /**
      * The block entry .9.3.1 has sequence number, PON id and MAC at .1 to .3, and no row status
      * column here.
      */
     public static final String pontONUAuthenBlockEntry		=
     ".1.3.6.1.4.1.29992.1.1.1.9.3.1";
     public static final String pontONUAuthenBlockSeqNum		=
     ".1.3.6.1.4.1.29992.1.1.1.9.3.1.1";
     public static final String pontONUAuthenBlockPONId	=
     ".1.3.6.1.4.1.29992.1.1.1.9.3.1.2";
     public static final String pontONUAuthenBlockMacAddress		=
     ".1.3.6.1.4.1.29992.1.1.1.9.3.1.3";
     /**
      * Every column from .1 to .12 of the UNI entry has a name below, with no gaps.
      */
     public static final String pontUNIEntry	=
     ".1.3.6.1.4.1.29992.1.1.1.10.1";
     public static final String pontUNIIndex	=
     ".1.3.6.1.4.1.29992.1.1.1.10.1.1";
     public static final String pontUNIName		=
     ".1.3.6.1.4.1.29992.1.1.1.10.1.2";
     public static final String pontUNIEnable	=
     ".1.3.6.1.4.1.29992.1.1.1.10.1.3";
     public static final String pontUNILinkStatus	=
     ".1.3.6.1.4.1.29992.1.1.1.10.1.4";
     public static final String pontUNIAdminSpdDxMode	=
     ".1.3.6.1.4.1.29992.1.1.1.10.1.5";
     public static final String pontUNIOperSpdDxMode	=
     ".1.3.6.1.4.1.29992.1.1.1.10.1.6";
     /**
      * Advertised ability is .7 and local ability .8. vista1600c_uniNegAbility reads the
      * advertised one.
      */
     public static final String pontUNIAutoNegAdvertisedTechAbility		=
     ".1.3.6.1.4.1.29992.1.1.1.10.1.7";
     public static final String pontUNIAutoNegLocalTechAbility	=
     ".1.3.6.1.4.1.29992.1.1.1.10.1.8";
     public static final String pontUNIAutoNegRestart	=
     ".1.3.6.1.4.1.29992.1.1.1.10.1.9";
     public static final String pontUNIFlowCtrlEnable	=
     ".1.3.6.1.4.1.29992.1.1.1.10.1.10";
     public static final String pontUNIMacLimit	=
     ".1.3.6.1.4.1.29992.1.1.1.10.1.11";
     public static final String pontUNILoopbackCommand	=
     ".1.3.6.1.4.1.29992.1.1.1.10.1.12";
     /**
      * The SLA entry sits under .1.1.5, not .1.1.1 like the device tables. Every column from .1 to
      * .17 has a name below.
      */
     public static final String pontSLAEntry	=
     ".1.3.6.1.4.1.29992.1.1.5.4.1";
     public static final String pontSLAIndex	=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.1";
     public static final String pontSLADirection	=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.2";
     public static final String pontSLAMinGuaranteedBW	=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.3";
     public static final String pontSLAMinBurstSize		=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.4";
     public static final String pontSLAMinSchedulerLevel		=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.5";
     public static final String pontSLAMinWeight	=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.6";
     public static final String pontSLAMaxAllowedBW	=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.7";
     public static final String pontSLAMaxBurstSize		=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.8";
     public static final String pontSLAMaxSchedulerLevel		=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.9";
     public static final String pontSLAMaxWeight	=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.10";
     public static final String pontSLADBATokens	=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.11";
     public static final String pontSLADBAForceReport		=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.12";
     public static final String pontSLADBAPollingLevel		=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.13";
     public static final String pontSLADynamicGrantingWeight		=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.14";
     public static final String pontSLATDMRate		=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.15";
     public static final String pontSLATDMGrantLength	=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.16";
     /**
      * Column .17, the last SLA column here.
      */
     public static final String pontSLASetAll	=
     ".1.3.6.1.4.1.29992.1.1.5.4.1.17";
     /**
      * The policing and shaping entries end in .5.5.1.1 and .5.5.2.1, one arc deeper than most
      * entries here. Their columns are still the entry plus one arc, e.g. .5.5.1.1.5 for CIR.
      */
     public static final String pontTrafficPoclingEntry	=
     ".1.3.6.1.4.1.29992.1.1.5.5.1.1";
     /**
      * The first four policing columns are spelled Pocling and the CIR, CBS, EBS and SetAll
      * columns Policing, so a text search by one spelling finds only part of the table.
      */
     public static final String pontTrafficPoclingIndex	=
     ".1.3.6.1.4.1.29992.1.1.5.5.1.1.1";
     public static final String pontTrafficPoclingState		=
     ".1.3.6.1.4.1.29992.1.1.5.5.1.1.2";
     public static final String pontTrafficPoclingType	=
     ".1.3.6.1.4.1.29992.1.1.5.5.1.1.3";
     public static final String pontTrafficPoclingUnit	=
     ".1.3.6.1.4.1.29992.1.1.5.5.1.1.4";
     public static final String pontTrafficPolicingCIR	=
     ".1.3.6.1.4.1.29992.1.1.5.5.1.1.5";
     public static final String pontTrafficPolicingCBS	=
     ".1.3.6.1.4.1.29992.1.1.5.5.1.1.6";
     public static final String pontTrafficPolicingEBS	=
     ".1.3.6.1.4.1.29992.1.1.5.5.1.1.7";
     public static final String pontTrafficPolicingSetAll		=
     ".1.3.6.1.4.1.29992.1.1.5.5.1.1.8";
     /**
      * The shaping entry .5.5.2.1 has columns .1 to .7, ending with SetAll at .7.
      */
     public static final String pontTrafficShapingEntry	=
     ".1.3.6.1.4.1.29992.1.1.5.5.2.1";
     public static final String pontTrafficShapingIndex	=
     ".1.3.6.1.4.1.29992.1.1.5.5.2.1.1";
     public static final String pontTrafficShapingType	=
     ".1.3.6.1.4.1.29992.1.1.5.5.2.1.2";
     public static final String pontTrafficShapingUnit	=
     ".1.3.6.1.4.1.29992.1.1.5.5.2.1.3";
     public static final String pontTrafficShapingBitmap	=
     ".1.3.6.1.4.1.29992.1.1.5.5.2.1.4";
     public static final String pontTrafficShapingMaxRate	=
     ".1.3.6.1.4.1.29992.1.1.5.5.2.1.5";
     public static final String pontTrafficShapingBurstSize		=
     ".1.3.6.1.4.1.29992.1.1.5.5.2.1.6";
     public static final String pontTrafficShapingSetAll	=
     ".1.3.6.1.4.1.29992.1.1.5.5.2.1.7";
     /**
      * Rate limit is the third sibling under .5.5, at .5.5.3.1, with index .1 and value .2.
      */
     public static final String pontRateLimtEntry	=
     ".1.3.6.1.4.1.29992.1.1.5.5.3.1";
     public static final String pontRateLimtIndex	=
     ".1.3.6.1.4.1.29992.1.1.5.5.3.1.1";
     public static final String pontRateLimtValue	=
     ".1.3.6.1.4.1.29992.1.1.5.5.3.1.2";
     /**
      * The switch IPMC, entity, domain, ONU and ONU-UNI tables are .2, .3, .4, .7 and .11 under
      * .4. Domain column numbers here jump from .5 to .7, from .8 to .10 and from .11 to .24.
      */
     public static final String pontSwitchIPMCEntry	=
     ".1.3.6.1.4.1.29992.1.1.4.2.1";
     /**
      * Column .1 of the switch IPMC entry .4.2.1. Mode to flooding are .2 to .6.
      */
     public static final String pontSwitchIPMCIndex	=
     ".1.3.6.1.4.1.29992.1.1.4.2.1.1";
     public static final String pontSwitchIPMCMode	=
     ".1.3.6.1.4.1.29992.1.1.4.2.1.2";
     public static final String pontSwitchIPMCState	=
     ".1.3.6.1.4.1.29992.1.1.4.2.1.3";
     public static final String pontSwitchIPMCQuerier	=
     ".1.3.6.1.4.1.29992.1.1.4.2.1.4";
     public static final String pontSwitchIPMCRouterPort		=
     ".1.3.6.1.4.1.29992.1.1.4.2.1.5";
     public static final String pontSwitchIPMCFlooding	=
     ".1.3.6.1.4.1.29992.1.1.4.2.1.6";
     /**
      * Entity entry .4.3.1 holds mode, domain list, max group and global bandwidth at .2 to .5.
      */
     public static final String pontIPMCEntityEntry	=
     ".1.3.6.1.4.1.29992.1.1.4.3.1";
     public static final String pontIPMCEntityIndex	=
     ".1.3.6.1.4.1.29992.1.1.4.3.1.1";
     public static final String pontIPMCEntityMode	=
     ".1.3.6.1.4.1.29992.1.1.4.3.1.2";
     public static final String pontIPMCEntityDomainList		=
     ".1.3.6.1.4.1.29992.1.1.4.3.1.3";
     public static final String pontIPMCEntityMaxGroup	=
     ".1.3.6.1.4.1.29992.1.1.4.3.1.4";
     public static final String pontIPMCEntityGlobalBW	=
     ".1.3.6.1.4.1.29992.1.1.4.3.1.5";
     public static final String pontIPMCDomainEntry	=
     ".1.3.6.1.4.1.29992.1.1.4.4.1";
     public static final String pontIPMCDomainId	=
     ".1.3.6.1.4.1.29992.1.1.4.4.1.1";
     public static final String pontIPMCDomainNote	=
     ".1.3.6.1.4.1.29992.1.1.4.4.1.2";
     public static final String pontIPMCDomainMcastVID	=
     ".1.3.6.1.4.1.29992.1.1.4.4.1.3";
     public static final String pontIPMCDomainDiscardUnknownMAC		=
     ".1.3.6.1.4.1.29992.1.1.4.4.1.4";
     public static final String pontIPMCDomainEntityByteMap	=
     ".1.3.6.1.4.1.29992.1.1.4.4.1.5";
     public static final String pontIPMCProxyMinGuaranteedBW	=
     ".1.3.6.1.4.1.29992.1.1.4.4.1.7";
     public static final String pontIPMCProxyMaxAllowBW	=
     ".1.3.6.1.4.1.29992.1.1.4.4.1.8";
     public static final String pontIPMCProxyMaxGroups	=
     ".1.3.6.1.4.1.29992.1.1.4.4.1.10";
     public static final String pontIPMCProxyMinRsvdGroups		=
     ".1.3.6.1.4.1.29992.1.1.4.4.1.11";
     public static final String pontIPMCProxySrcAddress	=
     ".1.3.6.1.4.1.29992.1.1.4.4.1.24";
     /**
      * Column .25, row status, one past the proxy source address at .24. A SET on a domain row
      * addresses both with the same domain id index.
      */
     public static final String pontIPMCDomainRowStatus	=
     ".1.3.6.1.4.1.29992.1.1.4.4.1.25";
     /**
      * The ONU IPMC entry .4.7.1 has admin state to last-member query count at .2 to .5.
      */
     public static final String pontIPMCOnuEntry	=
     ".1.3.6.1.4.1.29992.1.1.4.7.1";
     public static final String pontIPMCOnuIndex	=
     ".1.3.6.1.4.1.29992.1.1.4.7.1.1";
     public static final String pontIPMCOnuAdminState	=
     ".1.3.6.1.4.1.29992.1.1.4.7.1.2";
     public static final String pontIPMCOnuGroupMax	=
     ".1.3.6.1.4.1.29992.1.1.4.7.1.3";
     public static final String pontIPMCOnuSnoopingRobustCnt		=
     ".1.3.6.1.4.1.29992.1.1.4.7.1.4";
     public static final String pontIPMCOnuSnoopingLMQueryCnt		=
     ".1.3.6.1.4.1.29992.1.1.4.7.1.5";
     /**
      * The ONU-UNI entry names only columns .1, .3, .4, .5, .9 and .10. Columns .2 and .6 to .8
      * have no constant here.
      */
     public static final String pontIPMCOnuUniEntry	=
     ".1.3.6.1.4.1.29992.1.1.4.11.1";
     public static final String pontIPMCOnuUniIndex	=
     ".1.3.6.1.4.1.29992.1.1.4.11.1.1";
     public static final String pontIPMCOnuUniMcastVIDList		=
     ".1.3.6.1.4.1.29992.1.1.4.11.1.3";
     public static final String pontIPMCOnuUniMcastVIDListDel	=
     ".1.3.6.1.4.1.29992.1.1.4.11.1.4";
     public static final String pontIPMCOnuUniVlanTagStrip		=
     ".1.3.6.1.4.1.29992.1.1.4.11.1.5";
     public static final String pontIPMCOnuUniUserLog	=
     ".1.3.6.1.4.1.29992.1.1.4.11.1.9";
     public static final String pontIPMCOnuUniChannelMax		=
     ".1.3.6.1.4.1.29992.1.1.4.11.1.10";
     /**
      * The RSTP domain and port entries end in .1.1 and .2.1 under .2.3, so pontRSTPDomainEntry is
      * .2.3.1.1 and its columns add one more arc.
      */
     public static final String pontRSTPDomainEntry	=
     ".1.3.6.1.4.1.29992.1.1.2.3.1.1";
     /**
      * Column .1 of .2.3.1.1. Name, version and mode are .2, .3 and .5. Max age and forward delay
      * are .15 and .17.
      */
     public static final String pontRSTPDomainIndex	=
     ".1.3.6.1.4.1.29992.1.1.2.3.1.1.1";
     public static final String pontRSTPDomainName		=
     ".1.3.6.1.4.1.29992.1.1.2.3.1.1.2";
     public static final String pontRSTPDomainVersion	=
     ".1.3.6.1.4.1.29992.1.1.2.3.1.1.3";
     public static final String pontRSTPDomainMode		=
     ".1.3.6.1.4.1.29992.1.1.2.3.1.1.5";
     public static final String pontRSTPDomainBridgeMaxAge		=
     ".1.3.6.1.4.1.29992.1.1.2.3.1.1.15";
     public static final String pontRSTPDomainBridgeForwardDelay		=
     ".1.3.6.1.4.1.29992.1.1.2.3.1.1.17";
     /**
      * The port entry .2.3.2.1 is one table arc past the domain entry. Its named columns run from
      * .1 to .17 with gaps.
      */
     public static final String pontRSTPPortEntry	=
     ".1.3.6.1.4.1.29992.1.1.2.3.2.1";
     public static final String pontRSTPPortIndex	=
     ".1.3.6.1.4.1.29992.1.1.2.3.2.1.1";
     public static final String pontRSTPPortVlanId	=
     ".1.3.6.1.4.1.29992.1.1.2.3.2.1.2";
     public static final String pontRSTPPortEnable	=
     ".1.3.6.1.4.1.29992.1.1.2.3.2.1.3";
     public static final String pontRSTPPortPriority	=
     ".1.3.6.1.4.1.29992.1.1.2.3.2.1.4";
     public static final String pontRSTPPortState	=
     ".1.3.6.1.4.1.29992.1.1.2.3.2.1.5";
     public static final String pontRSTPPortDesignatedCost		=
     ".1.3.6.1.4.1.29992.1.1.2.3.2.1.8";
     public static final String pontRSTPPortProtocolMigration		=
     ".1.3.6.1.4.1.29992.1.1.2.3.2.1.12";
     public static final String pontRSTPPortAdminEdgePort		=
     ".1.3.6.1.4.1.29992.1.1.2.3.2.1.13";
     public static final String pontRSTPPortAdminPointToPoint		=
     ".1.3.6.1.4.1.29992.1.1.2.3.2.1.15";
     public static final String pontRSTPPortAdminPathCost		=
     ".1.3.6.1.4.1.29992.1.1.2.3.2.1.17";
     /**
      * The LACP entry .2.5.3.1 holds mode, key and role at .2 to .4.
      */
     public static final String pontAggregationLACPEntry		=
     ".1.3.6.1.4.1.29992.1.1.2.5.3.1";
     public static final String pontAggregationLACPIndex	=
     ".1.3.6.1.4.1.29992.1.1.2.5.3.1.1";
     public static final String pontAggregationLACPMode	=
     ".1.3.6.1.4.1.29992.1.1.2.5.3.1.2";
     public static final String pontAggregationLACPKey	=
     ".1.3.6.1.4.1.29992.1.1.2.5.3.1.3";
     public static final String pontAggregationLACPRole	=
     ".1.3.6.1.4.1.29992.1.1.2.5.3.1.4";
     /**
      * Restart, save-all and backup are objects .4, .15 and .19 in the same .1.1.1.1 group as
      * pontDeviceModel. The software upgrade columns and pontResetOperation live under .9 instead.
      */
     public static final String pontDeviceRestart	=
     ".1.3.6.1.4.1.29992.1.1.1.1.4";
     /**
      * Object .15 of the device group, declared here beside restart (.4) and backup (.19).
      */
     public static final String pontSysConfigSaveAll		=
     ".1.3.6.1.4.1.29992.1.1.1.1.15";
     public static final String pontConfigBackup		=
     ".1.3.6.1.4.1.29992.1.1.1.1.19";
     /**
      * Column .2 of table .1.1.9.3.1. Like any column, it addresses a single row only once an
      * index is appended.
      */
     public static final String pontResetOperation	=
     ".1.3.6.1.4.1.29992.1.1.9.3.1.2";
     /**
      * Object .11 under .1.1.1.11, next to pontSwitchVersion (.3).
      */
     public static final String pontCfgFileRestore		=
     ".1.3.6.1.4.1.29992.1.1.1.11.11";
     /**
      * The upgrade table .1.1.9.2.1 holds index, type, file name, action and status at .1 to .5.
      * Its sibling .9.1 holds the FTP transfer objects declared near the end of the file.
      */
     public static final String pontSWugdIndex	=
     ".1.3.6.1.4.1.29992.1.1.9.2.1.1";
     public static final String pontSWugdType	=
     ".1.3.6.1.4.1.29992.1.1.9.2.1.2";
     public static final String pontSWugdFileName	=
     ".1.3.6.1.4.1.29992.1.1.9.2.1.3";
     public static final String pontSWugdAction		=
     ".1.3.6.1.4.1.29992.1.1.9.2.1.4";
     public static final String pontSWugdStatus	=
     ".1.3.6.1.4.1.29992.1.1.9.2.1.5";
     /**
      * Object .11 of the .89.1.3.5 group. Batch configure capability on the next line is .15 of
      * the same group.
      */
     public static final String ftthGSWCDeviceCapability = ".1.3.6.1.4.1.5875.89.1.3.5.11";
     public static final String ftthGSWCBatchConfigureCapability = ".1.3.6.1.4.1.5875.89.1.3.5.15";
     /**
      * slotNo, slotExpectedType and slotInstallType are columns .1, .3 and .4 of slotEntry.
      * slotVersion is under .89.1.3.1, outside that table, so walking slotEntry does not return
      * it.
      */
     public static final String slotEntry = ".1.3.6.1.4.1.5875.88.2.1.8.1";
     /**
      * Column .1 of slotEntry. Expected and installed types are .3 and .4, so column .2 is unnamed
      * here.
      */
     public static final String slotNo = ".1.3.6.1.4.1.5875.88.2.1.8.1.1";
     public static final String slotExpectedType = ".1.3.6.1.4.1.5875.88.2.1.8.1.3";
     public static final String slotInstallType = ".1.3.6.1.4.1.5875.88.2.1.8.1.4";
     public static final String slotVersion = ".1.3.6.1.4.1.5875.89.1.3.1.1";

     //authenication

     public static final String onuAuthAction = ".1.3.6.1.4.1.5875.89.1.7.3.1.2";
     /**
      * Sits in table .7.2.1 under .89.1.7, beside the QinQ service table .7.5.1 and the user table
      * .7.1.1.
      */
     public static final String onuUnAuthAction = ".1.3.6.1.4.1.5875.89.1.7.2.1.1";
     /**
      * onuAuthMacLoid, onuBlackList, onuAuthList and onuUnAuthList are columns .2 to .5 of one
      * table, .3.5.13.1. onuAuthMacLoid is declared last but is the lowest column.
      */
     public static final String onuBlackList = ".1.3.6.1.4.1.5875.89.1.3.5.13.1.3";
     /**
      * Column .4 of table .3.5.13.1. The black list is .3 and the unauthenticated list .5.
      */
     public static final String onuAuthList = ".1.3.6.1.4.1.5875.89.1.3.5.13.1.4";
     public static final String onuUnAuthList = ".1.3.6.1.4.1.5875.89.1.3.5.13.1.5";
     /**
      * Objects .34 and .38 of the .89.1.3.2 group, with the trap server at .35 between them.
      */
     public static final String onuAuthAutoEnable = ".1.3.6.1.4.1.5875.89.1.3.2.34";
     public static final String onuAuthStrategy = ".1.3.6.1.4.1.5875.89.1.3.2.38";
     /**
      * The whitelist columns .2 to .5 belong to table .3.2.39.1. That table's columns .6 to .41
      * are the profile and configure objects under the qos heading, so a walk of .3.2.39.1 returns
      * all of them together. The loid pair is .2 and .4 and the mac pair .3 and .5, so each delete
      * column is its set column plus 2.
      */
     public static final String onuWhitelistMac = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.3";
     public static final String onuWhiteListLoid = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.2";
     public static final String onuWhitelistMacDelete = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.5";
     public static final String onuWhiteListLoidDelete = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.4";
     /**
      * Objects .40, .30 and .41 of the .89.1.3.2 group. packageIndexNum (.41) is one arc past .40
      * but, like the IndexNum objects of the profile families, is a separate object rather than a
      * table column.
      */
     public static final String onuMacLoid = ".1.3.6.1.4.1.5875.89.1.3.2.40";
     public static final String onuMacReplace = ".1.3.6.1.4.1.5875.89.1.3.2.30";
     public static final String packageIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.41";
     /**
      * Column .2, declared after the list columns .3 to .5 of the same table.
      */
     public static final String onuAuthMacLoid = ".1.3.6.1.4.1.5875.89.1.3.5.13.1.2";


     //srolled chasis

     public static final String ftthEC2PONEnable = ".1.3.6.1.4.1.5875.89.1.5.3.1.3";
     /**
      * Column .6 of the same .5.3.1 table. A walk of ftthEC2ConfigTable (.5.3) returns it with the
      * other four.
      */
     public static final String ftthECXProtectSwitch = ".1.3.6.1.4.1.5875.89.1.5.3.1.6";
     /**
      * PON n firmware is column n + 2 of .5.1.1.1, e.g. PON3 is column 5.
      */
     public static final String ftthEC2PON1FirmwareVerInfo = ".1.3.6.1.4.1.5875.89.1.5.1.1.1.3";
     /**
      * For example, PON2 firmware is column 2 + 2 = 4.
      */
     public static final String ftthEC2PON2FirmwareVerInfo = ".1.3.6.1.4.1.5875.89.1.5.1.1.1.4";
     public static final String ftthEC2PON3FirmwareVerInfo = ".1.3.6.1.4.1.5875.89.1.5.1.1.1.5";
     public static final String ftthEC2PON4FirmwareVerInfo = ".1.3.6.1.4.1.5875.89.1.5.1.1.1.6";

     /**
      * Object .8 of the .89.1.5.6 group, which also holds ftthOnuPower (.3) and
      * ftthOnuOptialModuleState (.6).
      */
     public static final String ftthPonInformation = ".1.3.6.1.4.1.5875.89.1.5.6.8";
     /**
      * The uplink card group .89.1.2.2 holds trunk .1, port config .3, RSTP .4, perf stat enable
      * .6, perf threshold .7, port RSTP .8 and dual protect .9.
      */
     public static final String ftthUplinkCardUplinkPortConfig =".1.3.6.1.4.1.5875.89.1.2.2.3";
     /**
      * Column .2 of table .89.1.2.1.1, outside the .2.2 configuration group.
      */
     public static final String ftthUplinkCardLinkStatus = ".1.3.6.1.4.1.5875.89.1.2.1.1.2";
     public static final String ftthUplinkCardPerfStatEnable = ".1.3.6.1.4.1.5875.89.1.2.2.6";
     public static final String ftthEC2PONStatisticEnable = ".1.3.6.1.4.1.5875.89.1.5.3.1.4";
     /**
      * Column .4 of table .8.2.1, next to ftthMiniForceReregister at .5.
      */
     public static final String ftthMiniUnitStatisticReset = ".1.3.6.1.4.1.5875.89.1.8.2.1.4";
     /**
      * Column .1 of table .89.1.9.3.1, whose column .3 is ftth1UUnitProtectSwitch.
      */
     public static final String ftth1UUnitReboot = ".1.3.6.1.4.1.5875.89.1.9.3.1.1";
     /**
      * The .89.1.3.3 group holds download .1, upload .2, current config .3, slot reboot .4, switch
      * .5, batch upgrade .6, QinQ delete .11, log export .13 and the config transfers .14 and .15.
      */
     public static final String ftthGSWCFTPDownloadFile = ".1.3.6.1.4.1.5875.89.1.3.3.1";
     public static final String ftthGSWCFTPUploadFile = ".1.3.6.1.4.1.5875.89.1.3.3.2";
     public static final String ftthGSWDCurConfOfFlash = ".1.3.6.1.4.1.5875.89.1.3.3.3";
     public static final String ftthRebootSlot = ".1.3.6.1.4.1.5875.89.1.3.3.4";
     public static final String ftthUplinkCardGUP7Reboot = ".1.3.6.1.4.1.5875.89.1.2.3.1";
     public static final String ftthGSWCSwitch = ".1.3.6.1.4.1.5875.89.1.3.3.5";
     public static final String ftthGSWCBatchONUUpgrade = ".1.3.6.1.4.1.5875.89.1.3.3.6";
     public static final String ftthGSWCExportLog = ".1.3.6.1.4.1.5875.89.1.3.3.13";
     /**
      * Object .14 of the .3.2 group. Its log is the separate object .3.5.5 on the next line.
      */
     public static final String ftthGSWCONUAutoUpgrade = ".1.3.6.1.4.1.5875.89.1.3.2.14";
     public static final String ftthGSWCONUAutoUpgradeLog = ".1.3.6.1.4.1.5875.89.1.3.5.5";
     /**
      * Column .3 of table .3.4.1, whose column .2 is ftthGSWCMacAddrInfo.
      */
     public static final String ftthGSWCBatchONUUpgradeState = ".1.3.6.1.4.1.5875.89.1.3.4.1.3";
     /**
      * Column .1 of table .89.1.9.1.1, whose column .4 is onuAdditionalInfo.
      */
     public static final String onuLinkStatus = ".1.3.6.1.4.1.5875.89.1.9.1.1.1";
     /**
      * These eight are columns of one table, .89.1.8.5.1, though they are spread over the file.
      * ftthMiniPerfStatEnable is .1, ftthMiniFEPortPerfThreshold .2, onuFec .3 and
      * ftthMiniDbaParaConfig .4. ftthMiniPortMacLimit is .6, onuEncryption .7, onuIsolate .8 and
      * ftthMiniOpticalDetectSwitch .9.
      */
     public static final String onuFec = ".1.3.6.1.4.1.5875.89.1.8.5.1.3";
     /**
      * Encryption is .7 and isolate .8 of table .8.5.1. Both take the same row index.
      */
     public static final String onuEncryption = ".1.3.6.1.4.1.5875.89.1.8.5.1.7";
     public static final String onuIsolate = ".1.3.6.1.4.1.5875.89.1.8.5.1.8";
     /**
      * onuRtt is column .2 and ftthMiniFecCapability column .1 of table .8.4.2.1.
      */
     public static final String onuRtt = ".1.3.6.1.4.1.5875.89.1.8.4.2.1.2";
     /**
      * Column .1 of table .8.5.1, the lowest of its eight named columns.
      */
     public static final String ftthMiniPerfStatEnable = ".1.3.6.1.4.1.5875.89.1.8.5.1.1";
     /**
      * Same OID as ftthOnuOptialModuleState. Likewise ftthOnuPowerManagement equals ftthOnuPower,
      * and ftth1UdeviceInformation equals ftthOnuDeviceInformation. Changing one name of a pair
      * leaves the other on the old value.
      */
     public static final String onuOpticalModule = ".1.3.6.1.4.1.5875.89.1.5.6.6";
     /**
      * Same column as ftthOnuOtherInfo, which is written with a trailing dot.
      */
     public static final String onuAdditionalInfo = ".1.3.6.1.4.1.5875.89.1.9.1.1.4";
     /**
      * Same object as ftthOnuPower and, like it, is one arc deep under .89.1.5.6.
      */
     public static final String ftthOnuPowerManagement = ".1.3.6.1.4.1.5875.89.1.5.6.3";
     /**
      * Column .5 of table .8.2.1, beside the statistic reset column .4.
      */
     public static final String ftthMiniForceReregister = ".1.3.6.1.4.1.5875.89.1.8.2.1.5";
     /**
      * Column .4 of table .8.4.1.1. Columns .5 and .6 of that table are the two autonegotiation
      * ability constants.
      */
     public static final String uniIno = ".1.3.6.1.4.1.5875.89.1.8.4.1.1.4";
     /**
      * The parent of entry .5.3.1. A walk of it returns every column of that entry, including
      * ftthEC2PONEnable, ponIsolate and ftthECXProtectSwitch.
      */
     public static final String ftthEC2ConfigTable = ".1.3.6.1.4.1.5875.89.1.5.3";
     /**
      * Same OID as ftthUplinkCardDualProtect.
      */
     public static final String uplinkLinkBackup = ".1.3.6.1.4.1.5875.89.1.2.2.9";
     /**
      * Object .1 of the uplink card .2.2 group, listed with dual protect at .9.
      */
     public static final String uplinkTrunk = ".1.3.6.1.4.1.5875.89.1.2.2.1";
     /**
      * Column .5 of .5.3.1, between statistic enable (.4) and protect switch (.6).
      */
     public static final String ponIsolate = ".1.3.6.1.4.1.5875.89.1.5.3.1.5";

    //buff card uplink port
    public static final String uplinkRstp= ".1.3.6.1.4.1.5875.89.1.2.2.4.1";
    /**
     * The bridge info and port info entries are .4.2.1 and .4.3.1 under the uplink RSTP branch
     * .2.2.4. uplinkRstp above is .4.1, a sibling, not their parent.
     */
    public static final String ftthUplinkCardRstpBridgeInfoEntry= ".1.3.6.1.4.1.5875.89.1.2.2.4.2.1";
    /**
     * Bridge number is column .1 of the bridge info entry. Its value is the row index for columns
     * .2 to .14.
     */
    public static final String ftthRstpBridgeNo= ".1.3.6.1.4.1.5875.89.1.2.2.4.2.1.1";
    public static final String ftthRstpBridgeName= ".1.3.6.1.4.1.5875.89.1.2.2.4.2.1.2";
    /**
     * The bridge's own max age is .3 and the root bridge max age .12. Comparing the two on one row
     * shows whether they differ.
     */
    public static final String ftthRstpBridgeMaxAge= ".1.3.6.1.4.1.5875.89.1.2.2.4.2.1.3";
    public static final String ftthRstpBridgePriority= ".1.3.6.1.4.1.5875.89.1.2.2.4.2.1.4";
    public static final String ftthRstpBridgeMacAddress= ".1.3.6.1.4.1.5875.89.1.2.2.4.2.1.5";
    public static final String ftthRstpBridgeHelloTime= ".1.3.6.1.4.1.5875.89.1.2.2.4.2.1.6";
    public static final String ftthRstpForwardDelay= ".1.3.6.1.4.1.5875.89.1.2.2.4.2.1.7";
    public static final String ftthRstpForceVersion= ".1.3.6.1.4.1.5875.89.1.2.2.4.2.1.8";
    public static final String ftthRstpRootBridgePriority= ".1.3.6.1.4.1.5875.89.1.2.2.4.2.1.9";
    public static final String ftthRstpRootBridgeMacAddress= ".1.3.6.1.4.1.5875.89.1.2.2.4.2.1.10";
    public static final String ftthRstpBridgeRootPort= ".1.3.6.1.4.1.5875.89.1.2.2.4.2.1.11";
    public static final String ftthRstpRootBridgeMaxAge= ".1.3.6.1.4.1.5875.89.1.2.2.4.2.1.12";
    public static final String ftthRstpRootBridgeHelloTime= ".1.3.6.1.4.1.5875.89.1.2.2.4.2.1.13";
    public static final String ftthRstpRootBridgeForwardDelay= ".1.3.6.1.4.1.5875.89.1.2.2.4.2.1.14";
    /**
     * The port info entry .4.3.1 has its columns .1 to .12 declared below it with no gaps.
     */
    public static final String ftthUplinkCardRstpPortInfoEntry= ".1.3.6.1.4.1.5875.89.1.2.2.4.3.1";
    public static final String ftthRstpUplinkPortNo= ".1.3.6.1.4.1.5875.89.1.2.2.4.3.1.1";
    public static final String ftthRstpPortPriority= ".1.3.6.1.4.1.5875.89.1.2.2.4.3.1.2";
    public static final String ftthRstpPortRole= ".1.3.6.1.4.1.5875.89.1.2.2.4.3.1.3";
    public static final String ftthRstpPortState= ".1.3.6.1.4.1.5875.89.1.2.2.4.3.1.4";
    public static final String ftthRstpPortPathCost= ".1.3.6.1.4.1.5875.89.1.2.2.4.3.1.5";
    public static final String ftthRstpPortDesignatedRootPriority= ".1.3.6.1.4.1.5875.89.1.2.2.4.3.1.6";
    public static final String ftthRstpPortDesignatedRootMacAddress= ".1.3.6.1.4.1.5875.89.1.2.2.4.3.1.7";
    public static final String ftthRstpPortDesignatedCost= ".1.3.6.1.4.1.5875.89.1.2.2.4.3.1.8";
    public static final String ftthRstpPortDesignatedPortNo= ".1.3.6.1.4.1.5875.89.1.2.2.4.3.1.9";
    public static final String ftthRstpDesignatedPortPriority= ".1.3.6.1.4.1.5875.89.1.2.2.4.3.1.10";
    public static final String ftthRstpPortDesignatedBridgePriority= ".1.3.6.1.4.1.5875.89.1.2.2.4.3.1.11";
    public static final String ftthRstpPortDesignatedBridgeMacAddress= ".1.3.6.1.4.1.5875.89.1.2.2.4.3.1.12";

    /**
     * Object .33 of the .3.2 group, one of several threshold objects spread over different groups.
     */
    public static final String ftthGSWCSlotsCpuThresh = ".1.3.6.1.4.1.5875.89.1.3.2.33";
    /**
     * Column .2 of table .8.5.1, the same table as onuFec and onuIsolate.
     */
    public static final String ftthMiniFEPortPerfThreshold = ".1.3.6.1.4.1.5875.89.1.8.5.1.2";
    /**
     * Under .89.1.20, a different group from the other thresholds here, which are under .3.2,
     * .8.5, .2.2 and .16.
     */
    public static final String ftthGSWDONUOpticalModuleParametersAlarmThreshold = ".1.3.6.1.4.1.5875.89.1.20.2.26";
    /**
     * Object .7 of the uplink card group .2.2, beside the perf stat enable object .6.
     */
    public static final String ftthUplinkPortPerfThreshold = ".1.3.6.1.4.1.5875.89.1.2.2.7";
    /**
     * Profile count objects and their data tables pair by position. The IndexNum object at .16.N
     * is followed by a table at .16.(N+1) whose column .2 carries the data. For example, IndexNum
     * .16.3 goes with data .16.4.1.2, and BindIndexNum .16.5 with bind .16.6.1.2, whose get column
     * is .3.
     */
    public static final String ftthThresholdProfileIndexNum = ".1.3.6.1.4.1.5875.89.1.16.3";
    /**
     * Column .2 of the threshold profile table .16.4.1. Get is .3, delete .4 and index .1 of the
     * same table.
     */
    public static final String ftthThresholdProfileData = ".1.3.6.1.4.1.5875.89.1.16.4.1.2";
    public static final String ftthThresholdProfileGet = ".1.3.6.1.4.1.5875.89.1.16.4.1.3";
    public static final String ftthThresholdProfileDel = ".1.3.6.1.4.1.5875.89.1.16.4.1.4";
    /**
     * Column .1, declared after the data, get and delete columns it indexes.
     */
    public static final String ftthThresholdProfileIndex = ".1.3.6.1.4.1.5875.89.1.16.4.1.1";
    /**
     * Column .1 of the bind table .16.6.1. Its count object is .16.5, one arc below the table arc
     * .6.
     */
    public static final String ftthThresholdProfileBindIndex = ".1.3.6.1.4.1.5875.89.1.16.6.1.1";
    public static final String ftthThresholdProfileBindIndexNum = ".1.3.6.1.4.1.5875.89.1.16.5";
    public static final String ftthThresholdProfileBind = ".1.3.6.1.4.1.5875.89.1.16.6.1.2";
    public static final String ftthThresholdProfileBindGet = ".1.3.6.1.4.1.5875.89.1.16.6.1.3";



    /**
     * Object .7 of the .14.1 IGMP group, which also holds preview .3, prejoin .4, log .5, VLAN .6,
     * proxy IP .8 and mode .14.
     */
    public static final String igmpUplinkBandWidth = ".1.3.6.1.4.1.5875.89.1.14.1.7";



    //igmp
     public static final String igmpPreview = ".1.3.6.1.4.1.5875.89.1.14.1.3";
     /**
      * Column .2 of table .14.4.8.1, paired with the count object igmpPackageIndex at .14.4.7.
      * This is the same count-then-table layout as the threshold profiles.
      */
     public static final String igmpAuthProfile = ".1.3.6.1.4.1.5875.89.1.14.4.8.1.2";
     public static final String igmpLog = ".1.3.6.1.4.1.5875.89.1.14.1.5";
     public static final String igmpLogFtp = ".1.3.6.1.4.1.5875.89.1.14.2.4";
     public static final String igmpVlan = ".1.3.6.1.4.1.5875.89.1.14.1.6";
     public static final String igmpProxyIp = ".1.3.6.1.4.1.5875.89.1.14.1.8";
     /**
      * Object .14 of the .14.1 group, past the ONU table .14.1.13.
      */
     public static final String igmpMode = ".1.3.6.1.4.1.5875.89.1.14.1.14";
     //package
     public static final String igmpPackageIndex = ".1.3.6.1.4.1.5875.89.1.14.4.7";
     /**
      * Column .2 of table .14.4.2.1, paired with count .14.4.1 (igmpPackageIndex_portConfig).
      */
     public static final String igmpFeConfig = ".1.3.6.1.4.1.5875.89.1.14.4.2.1.2";
     public static final String igmpPackageIndex_portConfig = ".1.3.6.1.4.1.5875.89.1.14.4.1";
     /**
      * Column .2 of table .14.4.10.1, paired with count .14.4.9 (igmpPackageIndex_group).
      */
     public static final String igmpGroup = ".1.3.6.1.4.1.5875.89.1.14.4.10.1.2";
     public static final String igmpPackageIndex_group = ".1.3.6.1.4.1.5875.89.1.14.4.9";
     //preview
     public static final String igmpPrejoin = ".1.3.6.1.4.1.5875.89.1.14.1.4";

     //refresh
     public static final String ftthIGMPClearRecord = ".1.3.6.1.4.1.5875.89.1.14.2.3";
     public static final String ftthIGMPFlush = ".1.3.6.1.4.1.5875.89.1.14.2.2";
     public static final String ftthIGMPForceLeave = ".1.3.6.1.4.1.5875.89.1.14.2.1";
     /**
      * Count .14.4.5 pairs with data column .2 of table .14.4.6.1 on the next line.
      */
     public static final String ftthIGMPPortStatIndexNum = ".1.3.6.1.4.1.5875.89.1.14.4.5";
     public static final String ftthIGMPPortStatData = ".1.3.6.1.4.1.5875.89.1.14.4.6.1.2";
     /**
      * Count object .14.4.3, paired with column .2 of table .14.4.4.1.
      */
     public static final String ftthIGMPGroupStatIndexNum = ".1.3.6.1.4.1.5875.89.1.14.4.3";
     public static final String ftthIGMPGroupStatData = "1.3.6.1.4.1.5875.89.1.14.4.4.1.2";
     /**
      * The .14.3 group holds current group info .1, one-port online group .2, log info .4, cascade
      * group .7 and the fast-leave capability table .9.
      */
     public static final String ftthIGMPLogInfo = ".1.3.6.1.4.1.5875.89.1.14.3.4";
     public static final String ftthIGMPCurrentGroupInfo = ".1.3.6.1.4.1.5875.89.1.14.3.1";
     public static final String ftthIGMPOnePortOnlineGroup = ".1.3.6.1.4.1.5875.89.1.14.3.2";
     public static final String ftthIGMPCascadePortOnlineGroup = ".1.3.6.1.4.1.5875.89.1.14.3.7";

     /**
      * Columns .1 and .2 of table .14.1.13.1, the slot and ONU numbers.
      */
     public static final String ftthIGMPOnuSlotNo = ".1.3.6.1.4.1.5875.89.1.14.1.13.1.1";
     public static final String ftthIGMPOnuNo = ".1.3.6.1.4.1.5875.89.1.14.1.13.1.2";
     /**
      * Column .1 of table .14.3.9.1 under the .14.3 information group.
      */
     public static final String ftthIGMPOnuFastLeaveCapability =".1.3.6.1.4.1.5875.89.1.14.3.9.1.1" ;

     /**
      * Object .9 of the .14.1 group. igmpCascadePortInfo on the next line is under .14.3 instead.
      */
     public static final String igmpCascadePorts = ".1.3.6.1.4.1.5875.89.1.14.1.9";
     public static final String igmpCascadePortInfo = ".1.3.6.1.4.1.5875.89.1.14.3.7";



     /**
      * The count object .14.1.18 pairs with column .2 of the fast-leave table .14.1.19, in the
      * same count-then-table layout as the other IGMP package objects.
      */
     public static final String igmpOnuFastleave =".1.3.6.1.4.1.5875.89.1.14.1.19.1.2";
     public static final String igmpPackageIndex_onuFastleave = ".1.3.6.1.4.1.5875.89.1.14.1.18";
     /**
      * Object .16 of the .14.1 group, two arcs before the fast-leave count .18.
      */
     public static final String ftthIGMPLogAutoUpload = ".1.3.6.1.4.1.5875.89.1.14.1.16";
     /**
      * Same OID as igmpLog. Likewise ftthIGMPLogUpload below equals igmpLogFtp, and
      * ftthIGMPCascadePortOnlineGroup equals igmpCascadePortInfo. Each pair is two separate
      * literals.
      */
     public static final String ftthIGMPLogTimeParameter = ".1.3.6.1.4.1.5875.89.1.14.1.5";
     public static final String ftthIGMPLogUpload = ".1.3.6.1.4.1.5875.89.1.14.2.4";

   //qos
     public static final String ftthGSWCConfigQoSProfile = ".1.3.6.1.4.1.5875.89.1.3.2.3";
     public static final String ftthGSWCDeleteQoSProfile = ".1.3.6.1.4.1.5875.89.1.3.2.4";
     public static final String ftthGSWCSlotAttachQoSProfile = ".1.3.6.1.4.1.5875.89.1.3.2.5" ;
     public static final String ftthGSWCPortAttachQoSProfile= ".1.3.6.1.4.1.5875.89.1.3.2.6";
     /**
      * Object .36 of the .3.2 group, between the trap server .35 and .37, which this file does not
      * name.
      */
     public static final String ftthGSWCOnuAcl = ".1.3.6.1.4.1.5875.89.1.3.2.36";
     public static final String ftthGSWCPriorityMode= ".1.3.6.1.4.1.5875.89.1.3.2.7" ;
     /**
      * Ends in .9.1, the entry level despite the Table in its name. Packet type, disable and speed
      * are its columns .1 to .3.
      */
     public static final String ftthGSWCPacketRateControlTable=".1.3.6.1.4.1.5875.89.1.3.2.9.1" ;
     /**
      * Column .1 of the rate control entry on the previous line. Disable and speed follow as .2
      * and .3.
      */
     public static final String ftthGSWCPacketType = ".1.3.6.1.4.1.5875.89.1.3.2.9.1.1";
     public static final String ftthGSWCPacketRateControlDisable=".1.3.6.1.4.1.5875.89.1.3.2.9.1.2";
     public static final String ftthGSWCPacketSpeed=".1.3.6.1.4.1.5875.89.1.3.2.9.1.3";
     /**
      * Object .18 of the .9.2 group, whose entry .9.2.1.1 is ftth1UConfigEntry.
      */
     public static final String ftth1UonuBandwidth=".1.3.6.1.4.1.5875.89.1.9.2.18";
     /**
      * Column .1 of .5.3.1, the same table as ftthEC2PONEnable and ponIsolate.
      */
     public static final String ftthEC2BandwidthConfigData = ".1.3.6.1.4.1.5875.89.1.5.3.1.1";
     /**
      * Its column .2 is ftth1UrstpEnable. The RSTP info entries are .9.2.3.1 and .9.2.4.1 under
      * the same .9.2 group.
      */
     public static final String ftth1UConfigEntry=".1.3.6.1.4.1.5875.89.1.9.2.1.1";
     /**
      * Object .69 of the .5875 .3.2 group. Objects .66 to .68 and .70 of that path exist here only
      * under the .37737 arc.
      */
     public static final String ftthGSWCWeight = ".1.3.6.1.4.1.5875.89.1.3.2.69";

     /**
      * MAC address info and ftthGSWCBatchONUUpgradeState are columns .2 and .3 of the same table,
      * .3.4.1.
      */
     public static final String ftthGSWCMacAddrInfo = ".1.3.6.1.4.1.5875.89.1.3.4.1.2";
     /**
      * Column .3 of table .9.4.1.1, under the same .9.4 group as device information .9.4.7.
      */
     public static final String ftth1UonuPortMacAddr = ".1.3.6.1.4.1.5875.89.1.9.4.1.1.3";
     public static final String ftthMiniPortMacLimit = ".1.3.6.1.4.1.5875.89.1.8.5.1.6";
     /**
      * Object .8 of the .3.2 group, next to priority mode .7 and the rate control table .9.
      */
     public static final String ftthGSWCFdbAgingTime =	".1.3.6.1.4.1.5875.89.1.3.2.8";
     /**
      * The QinQ profile count is .3.6.1 and the profile table .3.6.2.1, with data in column .2 and
      * bind in column .3. ftthGSWCQinQProfileDelete is under .3.3 instead.
      */
     public static final String ftthGSWCQinQProfileBind = ".1.3.6.1.4.1.5875.89.1.3.6.2.1.3";
     /**
      * Count object .3.6.1. Data and bind are columns .2 and .3 of the next table, .3.6.2.1.
      */
     public static final String ftthGSWCQinQProfileIndexNum = ".1.3.6.1.4.1.5875.89.1.3.6.1";
     public static final String ftthGSWCQinQProfileData=".1.3.6.1.4.1.5875.89.1.3.6.2.1.2";
     /**
      * Object .11 of the .3.3 action group, beside the download and upload objects.
      */
     public static final String ftthGSWCQinQProfileDelete = ".1.3.6.1.4.1.5875.89.1.3.3.11";
     /**
      * These eight use enterprise arc .37737, not .5875 like the ftthGSWC constants around them,
      * although the arcs after it (.89.1.3.2.N and .89.1.3.2.39.1.N) follow the same layout. A
      * prefix test against enterprises does not match them. Their column numbers .42 to .45 carry
      * on from .41, the last .5875 column of that table here.
      */
     public static final String ftthGSWCQinQProfileBindPkgNum = ".1.3.6.1.4.1.37737.89.1.3.2.66";
     /**
      * Set column .42 and get column .43 go with count .66 on the line above. The MDU IP set .44
      * and get .45 go with count .67.
      */
     public static final String ftthGSWCQinQProfileBindSet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.42";
     public static final String ftthGSWCQinQProfileBindGet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.43";
     public static final String ftthGSWCMduIPConfSet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.44";
     public static final String ftthGSWCMduIPConfGet = ".1.3.6.1.4.1.37737.89.1.3.2.39.1.45";
     /**
      * Count .67 pairs with set .44 and get .45 declared above it.
      */
     public static final String ftthGSWCMduIPConfPkgNum = ".1.3.6.1.4.1.37737.89.1.3.2.67";
     /**
      * Objects .68 and .70 under .37737. Object .69 on this path exists here only as
      * ftthGSWCWeight under .5875.
      */
     public static final String ftthGSWCMduSNMPVlanConf = ".1.3.6.1.4.1.37737.89.1.3.2.68";
     public static final String ftthGSWCPonVlanConf = ".1.3.6.1.4.1.37737.89.1.3.2.70";
     /**
      * Object .1 of the .5875 .3.2 group, the lowest arc of that group used in this file.
      */
     public static final String ftthGSWCServiceVlanSystemSide = ".1.3.6.1.4.1.5875.89.1.3.2.1";
     /**
      * Columns .2 and .3 of table .89.1.7.5.1.
      */
     public static final String ftthUserQinQFeService = ".1.3.6.1.4.1.5875.89.1.7.5.1.2";
     public static final String ftthUserQinQFeServiceCtc = ".1.3.6.1.4.1.5875.89.1.7.5.1.3";

     /**
      * In each profile family here the Del column is the set column plus 8, and the DelIndexNum
      * object is the IndexNum object plus 8. For example, bandwidth has set .39.1.12, Del
      * .39.1.20, IndexNum .49 and DelIndexNum .57. The IndexNum object is the set column plus 37
      * (12 + 37 = 49). The Get column has no single offset: bandwidth 12 gives 31, but stream rule
      * 15 gives 33.
      */
     public static final String ftthGSWCBandwidthProfileGet = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.31";
     /**
      * The service model family uses set .13, delete .21, IndexNum .50, DelIndexNum .58 and get
      * .32, e.g. 13 + 8 = 21 and 50 + 8 = 58.
      */
     public static final String ftthGSWCBandwidthProDelIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.57";
     public static final String ftthGSWCBandwidthProfileDel = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.20";
     public static final String ftthGSWCBandwidthProIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.49";
     public static final String ftthGSWCBandwidthProfile = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.12";
     /**
      * In set order, get columns run .25 to .34 with set .14 absent. The get column is the set
      * column plus 19 for sets 6 to 13 and plus 18 for sets 15 and 16, e.g. 13 + 19 = 32 and 15 +
      * 18 = 33.
      */
     public static final String ftthGSWCServiceModelProfileGet = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.32";
     public static final String ftthGSWCServModelProDelIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.58";
     public static final String ftthGSWCServiceModelProfileDel = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.21";
     public static final String ftthGSWCServModelProIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.50";
     public static final String ftthGSWCServiceModelProfile = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.13";
     public static final String ftthGSWCStreamRuleProfileGet = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.33";
     /**
      * The stream rule family: set .15, delete .23, IndexNum .52, DelIndexNum .60 and get .33. Set
      * .14, delete .22, IndexNum .51 and DelIndexNum .59 have no constant here.
      */
     public static final String ftthGSWCStreamRuleProDelIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.60";
     public static final String ftthGSWCStreamRuleProfileDel = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.23";
     public static final String ftthGSWCStreamRuleProIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.52";
     public static final String ftthGSWCStreamRuleProfile = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.15";
     public static final String ftthGSWCVoicePortAdvancedProfileGet = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.34";
     /**
      * The voice port advanced family: set .16 + 8 = delete .24, IndexNum .53 + 8 = DelIndexNum
      * .61, and get .34.
      */
     public static final String ftthGSWCVoicePortAdvProDelIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.61";
     public static final String ftthGSWCVoicePortAdvancedProfileDel = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.24";
     public static final String ftthGSWCVoiPortAdvProIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.53";
     public static final String ftthGSWCVoicePortAdvancedProfile = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.16";
     public static final String ftthGSWCPortLimitProfileGet = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.29";
     /**
      * The port limit family: set .10, delete .18, IndexNum .47, DelIndexNum .55 and get .29, e.g.
      * 10 + 37 = 47.
      */
     public static final String ftthGSWCPortLimProDelIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.55";
     public static final String ftthGSWCPortLimitProfileDel = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.18";
     public static final String ftthGSWCPortLimProIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.47";
     public static final String ftthGSWCPortLimitProfile = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.10";
     public static final String ftthGSWCPortAttributeProfileGet = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.30";
     /**
      * The port attribute family: set .11, delete .19, IndexNum .48, DelIndexNum .56 and get .30.
      */
     public static final String ftthGSWCPortAttrProDelIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.56";
     public static final String ftthGSWCPortAttributeProfileDel = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.19";
     public static final String ftthGSWCPortAttrProIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.48";
     public static final String ftthGSWCPortAttributeProfile = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.11";
     /**
      * ONU port, data service, voice basic and voice port configure follow the same IndexNum rule:
      * the set column plus 37, e.g. 6 + 37 = 43, up to 9 + 37 = 46.
      */
     public static final String ftthGSWCONUPortConfigureGet = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.25";
     /**
      * IndexNum .43 and get .25. This family has no delete column or DelIndexNum here.
      */
     public static final String ftthGSWCONUPortConfigureIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.43";
     public static final String ftthGSWCONUPortConfigure = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.6";
     public static final String ftthGSWCDataServiceConfigureGet = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.26";
     /**
      * Set .7, get .26 and IndexNum .44, i.e. 7 + 37 = 44.
      */
     public static final String ftthGSWCDataServConfIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.44";
     public static final String ftthGSWCDataServiceConfigure=".1.3.6.1.4.1.5875.89.1.3.2.39.1.7";
     /**
      * CATV set and get are .39.1.40 and .41, with count .3.2.65. Smart grid uses set .37, del .38
      * and get .39, with counts .63 and .64.
      */
     public static final String ftthGSWCCatvConfigure=".1.3.6.1.4.1.5875.89.1.3.2.39.1.40";
     public static final String ftthGSWCCatvConfigureGet=".1.3.6.1.4.1.5875.89.1.3.2.39.1.41";
     /**
      * Count .65 breaks the plus-37 rule, since 40 + 37 = 77. Its pairing with set .40 and get .41
      * rests on these declarations alone.
      */
     public static final String ftthGSWCCatvNum=".1.3.6.1.4.1.5875.89.1.3.2.65";

     /**
      * The NGN .4.2 group holds interface .7, keep-alive .8, iad profile .10, NTP .11 and digit
      * map .12. Object .9 is unnamed here.
      */
     public static final String ngnInterface = ".1.3.6.1.4.1.5875.89.1.4.2.7";
     /**
      * NGN count objects under .4.5 pair with column .2 of the next table. PPPoE .5.1 goes with
      * .5.2.1.2, user data .5.3 with .5.4.1.2, iad bind .5.9 with .5.10.1.2, DHCP .5.11 with
      * .5.12.1.2, and MD5 .5.13 with .5.14.1.2.
      */
     public static final String ngnPPPoE = ".1.3.6.1.4.1.5875.89.1.4.5.2.1.2";
     /**
      * For PPPoE, count .5.1 pairs with data .5.2.1.2.
      */
     public static final String ngnPPPoEIndexNum = ".1.3.6.1.4.1.5875.89.1.4.5.1";
     public static final String ngnUserData = ".1.3.6.1.4.1.5875.89.1.4.5.4.1.2";
     /**
      * Count .5.3 pairs with data .5.4.1.2 on the line above.
      */
     public static final String ngnUserDataIndexNum = ".1.3.6.1.4.1.5875.89.1.4.5.3";
     public static final String ngnKeepAlive = ".1.3.6.1.4.1.5875.89.1.4.2.8";
     public static final String ngnDhcp = ".1.3.6.1.4.1.5875.89.1.4.5.12.1.2";
     /**
      * Count .5.11 pairs with the DHCP data column .5.12.1.2 on the line above.
      */
     public static final String ngnDhcpIndexNum = ".1.3.6.1.4.1.5875.89.1.4.5.11";
     public static final String iadProfile = ".1.3.6.1.4.1.5875.89.1.4.2.10";
     public static final String iadProfileBind = ".1.3.6.1.4.1.5875.89.1.4.5.10.1.2";
     /**
      * Count .5.9 pairs with bind column .5.10.1.2.
      */
     public static final String iadProfileBindIndexNum = ".1.3.6.1.4.1.5875.89.1.4.5.9";
     public static final String iadMd5 = ".1.3.6.1.4.1.5875.89.1.4.5.14.1.2";
     /**
      * Count .5.13 pairs with MD5 column .5.14.1.2. The NGN count objects here are the odd arcs
      * .1, .3, .9, .11 and .13 under .4.5.
      */
     public static final String iadMd5IndexNum = ".1.3.6.1.4.1.5875.89.1.4.5.13";
     /**
      * Column .13 of table .89.1.7.1.1, whose column .6 is ftthUserUserCATVConfig.
      */
     public static final String uniVoipService = ".1.3.6.1.4.1.5875.89.1.7.1.1.13";
     public static final String ntpProperty = ".1.3.6.1.4.1.5875.89.1.4.2.11";
     public static final String lineIdentifier = ".1.3.6.1.4.1.5875.89.1.3.2.18";
     /**
      * Object .36 of the .20.2 group, which also holds the ONU optical alarm threshold .26.
      */
     public static final String lineFormat = ".1.3.6.1.4.1.5875.89.1.20.2.36";
     public static final String digitMap = ".1.3.6.1.4.1.5875.89.1.4.2.12";
     public static final String ftthUserUserCATVConfig = ".1.3.6.1.4.1.5875.89.1.7.1.1.6";
     public static final String ftthGSWCVoiceBasicConfigureGet = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.27";
     /**
      * Voice basic uses set .8, get .27 and IndexNum .45 (8 + 37). Voice port uses set .9, get .28
      * and IndexNum .46.
      */
     public static final String ftthGSWCVoiBasicConfIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.45";
     public static final String ftthGSWCVoiceBasicConfigure = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.8";
     public static final String ftthGSWCVoicePortConfigureGet = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.28";
     public static final String ftthGSWCVoicPortConfIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.46";
     public static final String ftthGSWCVoicePortConfigure = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.9";
     /**
      * Object .13 of the .3.2 group, separate from ftthGSWCOnuAcl at .36.
      */
     public static final String ftthGSWCAcl = ".1.3.6.1.4.1.5875.89.1.3.2.13";

    /**
     * Inside line test is column .3 and outside line test column .2 of table .9.4.2.1, declared in
     * reverse column order.
     */
    public static final String ftth1UPotsInLineTest=".1.3.6.1.4.1.5875.89.1.9.4.2.1.3";
    public static final String ftth1UPotsOutLineTest=".1.3.6.1.4.1.5875.89.1.9.4.2.1.2";
    /**
     * The AC16 objects sit under .89.1.4.4 at .5, .7, .8, .9, .10 and .11. Their declaration order
     * differs from arc order.
     */
    public static final String ftthAC16NGNStatistic=".1.3.6.1.4.1.5875.89.1.4.4.8";
    public static final String ftthAC16NGNPotsStatistic=".1.3.6.1.4.1.5875.89.1.4.4.9";
    public static final String ftthAC16NGNRTPResourceState=".1.3.6.1.4.1.5875.89.1.4.4.11";
    public static final String ftthAC16NGNResourceState=".1.3.6.1.4.1.5875.89.1.4.4.10";
    public static final String ftthAC16IADIPQuery=".1.3.6.1.4.1.5875.89.1.4.4.7";
    public static final String ftthAC16MGCRegServerStatus=".1.3.6.1.4.1.5875.89.1.4.4.5";
    /**
     * The same column as ftthOnuFecCapacity without that constant's trailing dot, so an index is
     * appended here with a separating dot.
     */
    public static final String ftthMiniFecCapability=".1.3.6.1.4.1.5875.89.1.8.4.2.1.1";
    /**
     * Column .5 of table .8.4.1.1, equal to ftthOnuPortAutoNegAbility2. The advertised ability on
     * the next line is .6.
     */
    public static final String ftthPortAutoNegAbility = ".1.3.6.1.4.1.5875.89.1.8.4.1.1.5";
    public static final String ftthPortAdvertisedAutoNegAbility = ".1.3.6.1.4.1.5875.89.1.8.4.1.1.6";
    /**
     * Loopback is column .2 and autonegotiation restart .3 of table .8.3.1.
     */
    public static final String ftthMiniPortLoopBack = ".1.3.6.1.4.1.5875.89.1.8.3.1.2";
    public static final String ftthMiniRestartAutonegotiation = ".1.3.6.1.4.1.5875.89.1.8.3.1.3";
    public static final String ftth1UdeviceInformation = ".1.3.6.1.4.1.5875.89.1.9.4.7";
    /**
     * Columns .2 and .3 of table .5.1.2.1. The suffix 2 on the second name matches neither column
     * number.
     */
    public static final String ftthEC2OnuData = ".1.3.6.1.4.1.5875.89.1.5.1.2.1.2";
    public static final String ftthEC2OnuData2 = ".1.3.6.1.4.1.5875.89.1.5.1.2.1.3";
    /**
     * Column .4 of table .8.5.1, between the FEC column .3 and the gap at .5.
     */
    public static final String ftthMiniDbaParaConfig = ".1.3.6.1.4.1.5875.89.1.8.5.1.4";
    /**
     * Ends in .0. Besides ftthPmRealTimeDatas, this is the only .5875 constant here with that
     * suffix.
     */
    public static final String ftthMgReportConfig = ".1.3.6.1.4.1.5875.89.1.9.4.18.0";
    public static final String ftthNGNUserPortStatus = ".1.3.6.1.4.1.5875.89.1.9.4.20";
    /**
     * Ping start .10 and query .11 are adjacent objects of the .9.4 group.
     */
    public static final String ftthPingStart = ".1.3.6.1.4.1.5875.89.1.9.4.10";
    public static final String ftthPingQuery = ".1.3.6.1.4.1.5875.89.1.9.4.11";
    /**
     * Column .9 of table .8.5.1, the highest of its named columns.
     */
    public static final String ftthMiniOpticalDetectSwitch = ".1.3.6.1.4.1.5875.89.1.8.5.1.9";
    /**
     * These two sit under .5875.91, and geponCOMPortConnectModeConfig under .91.1.6. That places
     * them apart from the other COM-port objects, which are under .89.1.8.6.
     */
    public static final String geponConnectServerConfig = ".1.3.6.1.4.1.5875.91.1.2.1.1.1.125";
    /**
     * Delete .126 is the set object .125 plus one.
     */
    public static final String geponConnectServerConfigDel = ".1.3.6.1.4.1.5875.91.1.2.1.1.1.126";
    public static final String geponCOMPortConnectModeConfig = ".1.3.6.1.4.1.5875.91.1.6.1.1.1.59";
    /**
     * Each COM-port index object .8.6.K pairs with column K of the COM-port table .8.6.1.1. For
     * example, geponCOMPortConfigIndex .8.6.3 goes with geponCOMPortConfig .8.6.1.1.3, and
     * ftthMiniCOMPortVlanCfgGetIndexNum .8.6.11 with ftthMiniCOMPortVlanCfgGet .8.6.1.1.11. Set
     * columns run 2 to 6 and get columns 7 to 12.
     */
    public static final String geponCOMPortModuleConfig = ".1.3.6.1.4.1.5875.89.1.8.6.1.1.2";
    /**
     * Module config set .2 pairs with get .7. In this table each get column is its set column plus
     * 5: config 3 to 8, connect mode 4 to 9, IP 5 to 10, VLAN 6 to 11.
     */
    public static final String geponCOMPortModuleConfigGet = ".1.3.6.1.4.1.5875.89.1.8.6.1.1.7";
    public static final String geponCOMPortConfig = ".1.3.6.1.4.1.5875.89.1.8.6.1.1.3";
    public static final String geponCOMPortConfigIndex = ".1.3.6.1.4.1.5875.89.1.8.6.3";
    public static final String geponCOMPortConfigGet = ".1.3.6.1.4.1.5875.89.1.8.6.1.1.8";
    public static final String geponCOMPortConfigGetIndex = ".1.3.6.1.4.1.5875.89.1.8.6.8";
    /**
     * Index .8.6.7 goes with module config get column .7. Index .8.6.2 on the next line goes with
     * set column .2.
     */
    public static final String geponCOMPortModuleConfigGetIndex = ".1.3.6.1.4.1.5875.89.1.8.6.7";
    public static final String geponCOMPortModuleConfigIndex = ".1.3.6.1.4.1.5875.89.1.8.6.2";
    /**
     * Object .21 of the .3.2 group, another threshold outside the .16 profile tables.
     */
    public static final String ftthGSWCTotalAlarmNumThresh = ".1.3.6.1.4.1.5875.89.1.3.2.21";
    public static final String ftthMiniCOMPortIpCfgGetIndexNum = ".1.3.6.1.4.1.5875.89.1.8.6.10";
    public static final String ftthMiniCOMPortIPCfgGet = ".1.3.6.1.4.1.5875.89.1.8.6.1.1.10";
    /**
     * Index .8.6.5 pairs with IP set column .5. Index .8.6.10 pairs with get column .10.
     */
    public static final String ftthMiniCOMPortIpCfgIndexNum = ".1.3.6.1.4.1.5875.89.1.8.6.5";
    public static final String ftthMiniCOMPortIPConfig= ".1.3.6.1.4.1.5875.89.1.8.6.1.1.5";
    public static final String ftthMiniCOMPortVlanCfgGetIndexNum = ".1.3.6.1.4.1.5875.89.1.8.6.11";
    public static final String ftthMiniCOMPortVlanCfgGet = ".1.3.6.1.4.1.5875.89.1.8.6.1.1.11";
    /**
     * Index .8.6.6 pairs with VLAN set column .6. Index .8.6.11 pairs with get column .11.
     */
    public static final String ftthMiniCOMPortVlanCfgIndexNum = ".1.3.6.1.4.1.5875.89.1.8.6.6";
    public static final String ftthMiniCOMPortVlanConfig = ".1.3.6.1.4.1.5875.89.1.8.6.1.1.6";
    /**
     * Get column .12 with index .8.6.12. It has no set column, since set columns stop at .6.
     */
    public static final String geponONUPublicIPInfoGet = ".1.3.6.1.4.1.5875.89.1.8.6.1.1.12";
    public static final String geponONUPublicIPInfoGetIndex = ".1.3.6.1.4.1.5875.89.1.8.6.12";
    public static final String ftthGSWCSmartGridServerConfigGet = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.39";
    /**
     * Count .63 goes with set .37. 37 + 37 = 74, so the profile families' plus-37 rule does not
     * hold here.
     */
    public static final String ftthGSWCSmartGridServerConfigIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.63";
    public static final String ftthGSWCSmartGridServerConfig = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.37";
    /**
     * Delete .38 is set .37 plus one, not plus 8 as in the profile families. DelIndexNum .64 is
     * the count .63 plus one.
     */
    public static final String ftthGSWCSmartGridServerConfigDel = ".1.3.6.1.4.1.5875.89.1.3.2.39.1.38";
    public static final String ftthGSWCSmartGridServerConfigDelIndexNum = ".1.3.6.1.4.1.5875.89.1.3.2.64";
    /**
     * Index .8.6.4 pairs with connect mode set column .4. Index .8.6.9 pairs with get column .9.
     */
    public static final String ftthMiniCOMPortConnectModeCfgIndexNum = ".1.3.6.1.4.1.5875.89.1.8.6.4";
    public static final String ftthMiniCOMPortConnectModeConfig = ".1.3.6.1.4.1.5875.89.1.8.6.1.1.4";
    public static final String ftthMiniCOMPortConnectModeCfgGetIndexNum = ".1.3.6.1.4.1.5875.89.1.8.6.9";
    public static final String ftthMiniCOMPortConnectModeCfgGet = ".1.3.6.1.4.1.5875.89.1.8.6.1.1.9";
    /**
     * 1U RSTP enable is column .2 of ftth1UConfigEntry (.9.2.1.1). The bridge and port info
     * entries are .9.2.3.1 and .9.2.4.1.
     */
    public static final String ftth1UrstpEnable = ".1.3.6.1.4.1.5875.89.1.9.2.1.1.2";
    public static final String ftth1URstpBridgeInfoEntry = ".1.3.6.1.4.1.5875.89.1.9.2.3.1";
    public static final String ftth1URstpPortInfoEntry = ".1.3.6.1.4.1.5875.89.1.9.2.4.1";
    /**
     * Object .8 of the uplink card group .2.2. It is separate from uplinkRstp at .2.2.4.1.
     */
    public static final String ftthUplinkPortRstp = ".1.3.6.1.4.1.5875.89.1.2.2.8";
    /**
     * Same OID as ftthSlotWorkingStat.
     */
    public static final String ftthGSWCSlotsWorkState = ".1.3.6.1.4.1.5875.89.1.3.5.7";
    /**
     * Column .3 of table .89.1.18.2.1, the only constant here under .89.1.18.
     */
    public static final String ftthAlarmPollData = ".1.3.6.1.4.1.5875.89.1.18.2.1.3";
    /**
     * Column .3 of table .9.3.1, whose column .1 is ftth1UUnitReboot.
     */
    public static final String ftth1UUnitProtectSwitch = ".1.3.6.1.4.1.5875.89.1.9.3.1.3";
    /**
     * Transfer .14 and forced transfer .15 are adjacent objects in the .3.3 action group.
     */
    public static final String ftthGSWCPonConfigTransfer = ".1.3.6.1.4.1.5875.89.1.3.3.14";
    public static final String ftthGSWCPonConfigForcTrans = ".1.3.6.1.4.1.5875.89.1.3.3.15";
    /**
     * Under the .88.2.1 branch with sysCurrentTime (.2) and slotEntry (.8.1).
     */
    public static final String ipdslamResetBackupUnitObject = ".1.3.6.1.4.1.5875.88.2.1.24";
    public static final String ftthUplinkCardDualProtect = ".1.3.6.1.4.1.5875.89.1.2.2.9";
    public static final String ftthSlotWorkingStat = ".1.3.6.1.4.1.5875.89.1.3.5.7";

    public static final String ftthOnuOptialModuleState = ".1.3.6.1.4.1.5875.89.1.5.6.6";
    /**
     * Same column as onuAdditionalInfo but ends in a dot, so an index is appended with no
     * separator; adding "." + index here would give two dots in a row. ftthOnuFecCapacity below
     * has the same trailing dot and names the same column as ftthMiniFecCapability.
     */
    public static final String ftthOnuOtherInfo = ".1.3.6.1.4.1.5875.89.1.9.1.1.4.";
    public static final String ftthOnuFecCapacity = ".1.3.6.1.4.1.5875.89.1.8.4.2.1.1.";
    /**
     * The suffixes run opposite to the column numbers. Ability1 is column .6, equal to
     * ftthPortAdvertisedAutoNegAbility, and ability2 is column .5, equal to
     * ftthPortAutoNegAbility.
     */
    public static final String ftthOnuPortAutoNegAbility1 = ".1.3.6.1.4.1.5875.89.1.8.4.1.1.6";
    public static final String ftthOnuPortAutoNegAbility2 =".1.3.6.1.4.1.5875.89.1.8.4.1.1.5";
    public static final String ftthOnuDeviceInformation =".1.3.6.1.4.1.5875.89.1.9.4.7";
    public static final String ftthOnuPower = ".1.3.6.1.4.1.5875.89.1.5.6.3";
    
    //PM
    public static final String ftthPmRealTimeDatas = ".1.3.6.1.4.1.5875.89.1.13.0";

    //vlan
    public static final String pontVLANVersionNumber = ".1.3.6.1.4.1.29992.1.1.3.1.1";
    /**
     * The VLAN globals .3.1.1 to .3.1.6 sit beside two tables: static VLAN .3.2.1, whose row
     * status is column .7, and VLAN port .3.3.1.
     */
    public static final String pontVLANMaxVID = ".1.3.6.1.4.1.29992.1.1.3.1.2";
    /**
     * Current VLANs .3 sits between max VID .2 and the list .4 of the VLAN global group.
     */
    public static final String pontVLANCurrentVLANs	= ".1.3.6.1.4.1.29992.1.1.3.1.3";
    public static final String pontVLANList = ".1.3.6.1.4.1.29992.1.1.3.1.4";
    public static final String pontVLANNextFreeVID	= ".1.3.6.1.4.1.29992.1.1.3.1.5";
    public static final String pontVLANPortListSpecs = ".1.3.6.1.4.1.29992.1.1.3.1.6";
    /**
     * A walk of this entry returns index, name, tag, untag and delete port lists, the VLAN flag
     * and row status at .1 to .7.
     */
    public static final String pontStaticVLANEntry = ".1.3.6.1.4.1.29992.1.1.3.2.1";
    public static final String pontVLANIndex= ".1.3.6.1.4.1.29992.1.1.3.2.1.1";
    public static final String pontVlanName = ".1.3.6.1.4.1.29992.1.1.3.2.1.2";
    public static final String pontVLANTagPortList = ".1.3.6.1.4.1.29992.1.1.3.2.1.3";
    public static final String pontVLANUntagPortList= ".1.3.6.1.4.1.29992.1.1.3.2.1.4";
    public static final String pontVLANDelPortList = ".1.3.6.1.4.1.29992.1.1.3.2.1.5";
    public static final String pontMVLANFlag = ".1.3.6.1.4.1.29992.1.1.3.2.1.6";
    /**
     * Row status .7. A SET on it addresses one VLAN by appending that row's index, the same index
     * used for the port list columns.
     */
    public static final String pontVLANRowStatus = ".1.3.6.1.4.1.29992.1.1.3.2.1.7";
    /**
     * The VLAN port entry .3.3.1 has columns .1 to .9, from index to the ONU work flag.
     */
    public static final String pontVLANPortEntry = ".1.3.6.1.4.1.29992.1.1.3.3.1";
    public static final String pontVLANPortIndex = ".1.3.6.1.4.1.29992.1.1.3.3.1.1";
    public static final String pontVLANPortPVID = ".1.3.6.1.4.1.29992.1.1.3.3.1.2";
    public static final String pontVLANPortTPID = ".1.3.6.1.4.1.29992.1.1.3.3.1.3";
    public static final String pontVLANPortPrio = ".1.3.6.1.4.1.29992.1.1.3.3.1.4";
    /**
     * Tag, untag and delete VID lists are columns .5 to .7 of the port row.
     */
    public static final String pontVLANPortTagVIDList	= ".1.3.6.1.4.1.29992.1.1.3.3.1.5";
    public static final String pontVLANPortUntagVIDList	= ".1.3.6.1.4.1.29992.1.1.3.3.1.6";
    public static final String pontVLANPortDelVIDList	= ".1.3.6.1.4.1.29992.1.1.3.3.1.7";
    public static final String pontVLANPortMode = ".1.3.6.1.4.1.29992.1.1.3.3.1.8";
    public static final String pontVLANPortOfONUWorkFlag = ".1.3.6.1.4.1.29992.1.1.3.3.1.9";
  //mirror
    public static final String pontMirrorPortEntry	= ".1.3.6.1.4.1.29992.1.1.2.4.2.1";
    /**
     * The mirror port entry .2.4.2.1 is declared before the group entry .2.4.1.1, though its table
     * arc is higher.
     */
    public static final String pontMirrorPortIndex	= ".1.3.6.1.4.1.29992.1.1.2.4.2.1.1";
    public static final String pontMirrorPortGroupIndex	= ".1.3.6.1.4.1.29992.1.1.2.4.2.1.2";
    public static final String pontMirrorPortMode = ".1.3.6.1.4.1.29992.1.1.2.4.2.1.3";
    /**
     * The group entry's named columns are .1, .3 and .8. Columns .2 and .4 to .7 have no constant
     * here.
     */
    public static final String pontMirrorGroupEntry	= ".1.3.6.1.4.1.29992.1.1.2.4.1.1";
    public static final String pontMirrorGroupIndex	= ".1.3.6.1.4.1.29992.1.1.2.4.1.1.1";
    public static final String pontMirrorGroupDstPort =	".1.3.6.1.4.1.29992.1.1.2.4.1.1.3";
    public static final String pontMirrorGroupRowStatus = ".1.3.6.1.4.1.29992.1.1.2.4.1.1.8";
    /**
     * The isolate entry .2.2.1 has index .1 and enable .2.
     */
    public static final String pontIsolateEntry	= ".1.3.6.1.4.1.29992.1.1.2.2.1";
    public static final String pontIsolateIndex	= ".1.3.6.1.4.1.29992.1.1.2.2.1.1";
    public static final String pontIsolateEnable = ".1.3.6.1.4.1.29992.1.1.2.2.1.2";
    /**
     * The MAC management entry .2.1.1.1 holds aging time, flush, learning mode and limit in
     * columns .2 to .5. The MAC address entry .2.1.2.1 has its columns .1 to .7 listed below it.
     */
    public static final String pontMACmgmtEntry	= ".1.3.6.1.4.1.29992.1.1.2.1.1.1";
    /**
     * Column .1 of the MAC management entry. Its value is the row index for aging time, flush,
     * learning mode and limit.
     */
    public static final String pontMACmgmtIndex	= ".1.3.6.1.4.1.29992.1.1.2.1.1.1.1";
    public static final String pontMACAddrTableAgingTime = ".1.3.6.1.4.1.29992.1.1.2.1.1.1.2";
    public static final String pontMACAddrTableFlush = ".1.3.6.1.4.1.29992.1.1.2.1.1.1.3";
    public static final String pontMACLearningMode = ".1.3.6.1.4.1.29992.1.1.2.1.1.1.4";
    public static final String pontMACLimit = ".1.3.6.1.4.1.29992.1.1.2.1.1.1.5";
    /**
     * The MAC address entry .2.1.2.1 is one table arc past the management entry .2.1.1.1.
     */
    public static final String pontMACAddressEntry = ".1.3.6.1.4.1.29992.1.1.2.1.2.1";
    public static final String pontMACAddressIndex = ".1.3.6.1.4.1.29992.1.1.2.1.2.1.1";
    public static final String pontMACAddressType = ".1.3.6.1.4.1.29992.1.1.2.1.2.1.2";
    public static final String pontMACAddressVLAN = ".1.3.6.1.4.1.29992.1.1.2.1.2.1.3";
    public static final String pontMACAddressPort = ".1.3.6.1.4.1.29992.1.1.2.1.2.1.4";
    public static final String pontMACAddressValue = ".1.3.6.1.4.1.29992.1.1.2.1.2.1.5";
    public static final String pontMACAddressLookupResult = ".1.3.6.1.4.1.29992.1.1.2.1.2.1.6";
    /**
     * Column .7. The lookup result is column .6 of the same row, so a lookup reads .6 with the
     * index used for .7.
     */
    public static final String pontMACAddressAddOrDelOrLookup = ".1.3.6.1.4.1.29992.1.1.2.1.2.1.7";
    //ACL
    public static final String pontACLRuleEntry = ".1.3.6.1.4.1.29992.1.1.6.2.1";
    /**
     * The rule entry names columns .1, .2, .3, .5, .6 and .7. Column .4 has no constant here.
     */
    public static final String pontACLRuleIndex =	".1.3.6.1.4.1.29992.1.1.6.2.1.1";
    public static final String pontACLRuleType = ".1.3.6.1.4.1.29992.1.1.6.2.1.2";
    public static final String pontACLRulePrecedence =	".1.3.6.1.4.1.29992.1.1.6.2.1.3";
    public static final String pontACLRuleBindCount	= ".1.3.6.1.4.1.29992.1.1.6.2.1.5";
    public static final String pontACLRulePortList = ".1.3.6.1.4.1.29992.1.1.6.2.1.6";
    public static final String pontACLRuleRowStatus = ".1.3.6.1.4.1.29992.1.1.6.2.1.7";
    public static final String pontACLRuleClauseEntry = ".1.3.6.1.4.1.29992.1.1.6.3.1";
    /**
     * The parent rule index is column .1 and the clause index .2. Start and end values follow at
     * .3 and .4.
     */
    public static final String pontACLRuleClauseACLRuleIndex = ".1.3.6.1.4.1.29992.1.1.6.3.1.1";
    public static final String pontACLRuleClauseIndex = ".1.3.6.1.4.1.29992.1.1.6.3.1.2";
    public static final String pontACLRuleClauseStartValue = ".1.3.6.1.4.1.29992.1.1.6.3.1.3";
    public static final String pontACLRuleClauseEndValue = ".1.3.6.1.4.1.29992.1.1.6.3.1.4";
    public static final String pontACLRuleClauseOperator = ".1.3.6.1.4.1.29992.1.1.6.3.1.5";
    public static final String pontACLRuleClauseLeftMask = ".1.3.6.1.4.1.29992.1.1.6.3.1.6";
    public static final String pontACLRuleClauseRigthMask = ".1.3.6.1.4.1.29992.1.1.6.3.1.7";
    /**
     * Row status .8, after the two masks .6 and .7.
     */
    public static final String pontACLRuleClauseRowStatus = ".1.3.6.1.4.1.29992.1.1.6.3.1.8";
    public static final String pontACLRuleActionEntry = ".1.3.6.1.4.1.29992.1.1.6.4.1";
    /**
     * Declared before pontACLRuleActionACLRuleIndex but is column .2. The parent rule index is
     * column .1, the same order as in the clause table.
     */
    public static final String pontACLRuleActionIndex =	".1.3.6.1.4.1.29992.1.1.6.4.1.2";
    public static final String pontACLRuleActionACLRuleIndex = ".1.3.6.1.4.1.29992.1.1.6.4.1.1";
    /**
     * Parameters 1 to 6 are columns .3 to .8, so parameter N is column N + 2, e.g. parameter 4 is
     * .6.
     */
    public static final String pontACLRuleActionParameter1 = ".1.3.6.1.4.1.29992.1.1.6.4.1.3";
    public static final String pontACLRuleActionParameter2 =	".1.3.6.1.4.1.29992.1.1.6.4.1.4";
    public static final String pontACLRuleActionParameter3 = ".1.3.6.1.4.1.29992.1.1.6.4.1.5";
    public static final String pontACLRuleActionParameter4	= ".1.3.6.1.4.1.29992.1.1.6.4.1.6";
    public static final String pontACLRuleActionParameter5	= ".1.3.6.1.4.1.29992.1.1.6.4.1.7";
    public static final String pontACLRuleActionParameter6	= ".1.3.6.1.4.1.29992.1.1.6.4.1.8";
    /**
     * Row status .9, one past parameter 6.
     */
    public static final String pontACLRuleActionRowStatus = ".1.3.6.1.4.1.29992.1.1.6.4.1.9";
    /**
     * The port bind entry .6.5.1 has index .1 and rule list .2.
     */
    public static final String pontACLPortBindEntry = ".1.3.6.1.4.1.29992.1.1.6.5.1";
    public static final String pontACLPortBindIndex	= ".1.3.6.1.4.1.29992.1.1.6.5.1.1";
    public static final String pontACLPortBindACLRuleList = ".1.3.6.1.4.1.29992.1.1.6.5.1.2";
    //snmp
    public static final String snmpTargetAddrRowStatus = ".1.3.6.1.6.3.12.1.2.1.9";
    /**
     * Columns of the standard SNMP target address table .1.3.6.1.6.3.12.1.2.1, outside every
     * enterprise arc: address .3, tag list .6, params .7 and row status .9. A row is named by
     * appending the same index to each column.
     */
    public static final String snmpTargetAddrTAddress	= ".1.3.6.1.6.3.12.1.2.1.3";
    public static final String snmpTargetAddrTagList	= ".1.3.6.1.6.3.12.1.2.1.6";
    public static final String snmpTargetAddrParams	= ".1.3.6.1.6.3.12.1.2.1.7";

    /**
     * PM threshold columns .1 to .5 of table .7.1.2.1.
     */
    public static final String pontPMThresholdIndex	= ".1.3.6.1.4.1.29992.1.1.7.1.2.1.1";
    /**
     * Entity index .2 sits between the threshold index .1 and the disable flag .3.
     */
    public static final String pontPMThresholdEntityIndex	= ".1.3.6.1.4.1.29992.1.1.7.1.2.1.2";
    public static final String pontPMThresholdDisable	= ".1.3.6.1.4.1.29992.1.1.7.1.2.1.3";
    /**
     * Upper .4 and lower .5 are adjacent columns of the threshold row and take the same row index.
     */
    public static final String pontPMThresholdUpper	= ".1.3.6.1.4.1.29992.1.1.7.1.2.1.4";
    public static final String pontPMThresholdLower	= ".1.3.6.1.4.1.29992.1.1.7.1.2.1.5";
    /**
     * Column .2 of the realtime entry .7.2.1, written as its own literal.
     */
    public static final String pontPMStatsRealtimeStatsClear	= ".1.3.6.1.4.1.29992.1.1.7.2.1.2";
    //alarm
    public static final String pontActiveAlarmEntry	= ".1.3.6.1.4.1.29992.1.1.8.1.3.1";
    /**
     * The active alarm entry names only columns .2, .4 and .5.
     */
    public static final String pontAlarmSourceId	= ".1.3.6.1.4.1.29992.1.1.8.1.3.1.2";
    public static final String pontAlarmCode	= ".1.3.6.1.4.1.29992.1.1.8.1.3.1.4";
    public static final String pontAlarmReportTime	= ".1.3.6.1.4.1.29992.1.1.8.1.3.1.5";
    //storm
    public static final String pontSwitchStormControlEntry = ".1.3.6.1.4.1.29992.1.1.2.6.1";
    /**
     * Mode and rate come in pairs: unicast .2 and .3, multicast .4 and .5, broadcast .6 and .7.
     */
    public static final String pontSwitchStormControlIndex = ".1.3.6.1.4.1.29992.1.1.2.6.1.1";
    public static final String pontUnicastMode = ".1.3.6.1.4.1.29992.1.1.2.6.1.2";
    public static final String pontUnicastPacketRate = ".1.3.6.1.4.1.29992.1.1.2.6.1.3";
    public static final String pontMulticastMode = ".1.3.6.1.4.1.29992.1.1.2.6.1.4";
    public static final String pontMulticastPacketRate = ".1.3.6.1.4.1.29992.1.1.2.6.1.5";
    public static final String pontBroadcastMode = ".1.3.6.1.4.1.29992.1.1.2.6.1.6";
    public static final String pontBroadcastPacketRate = ".1.3.6.1.4.1.29992.1.1.2.6.1.7";
    //backup
    public static final String pontFTPTransferServerIpAddr = ".1.3.6.1.4.1.29992.1.1.9.1.1";
    /**
     * Server address .1, user .2 and password .3 of group .1.1.9.1, beside the upgrade table
     * .9.2.1.
     */
    public static final String pontFTPTransferUserName = ".1.3.6.1.4.1.29992.1.1.9.1.2";
    public static final String pontFTPTransferUserPwd = ".1.3.6.1.4.1.29992.1.1.9.1.3";

     /**
      * The bdcard objects use enterprise arc .3320. Card columns are .1, .2 and .7 of .3.6.10.1,
      * and card interface columns .1 to .3 of .3.6.12.1.
      */
     public static final String bdcardIndex = ".1.3.6.1.4.1.3320.3.6.10.1.1";
     /**
      * Type .2 and slot number .7 of the card table. Columns .3 to .6 have no constant here.
      */
     public static final String bdcardType = ".1.3.6.1.4.1.3320.3.6.10.1.2";
     public static final String bdcardSlotNumber = ".1.3.6.1.4.1.3320.3.6.10.1.7";
     public static final String bdcardIfIndexEntry = ".1.3.6.1.4.1.3320.3.6.12.1";
     /**
      * Interface index .1, port number .2 and card index .3. The card index column links a row
      * here to a bdcardIndex value.
      */
     public static final String bdcardIfIndex = ".1.3.6.1.4.1.3320.3.6.12.1.1";
     public static final String bdcardIfPortNumber = ".1.3.6.1.4.1.3320.3.6.12.1.2";
     public static final String bdcardIfCardIndex = ".1.3.6.1.4.1.3320.3.6.12.1.3";
     /**
      * Column .7 of the standard interfaces table, adjacent to ifOperStatus at .8. An ifIndex
      * appended to each reads both states of one interface.
      */
     public static final String IfAdminStatus = ".1.3.6.1.2.1.2.2.1.7";


    /**
     * The llid table is .101.9.1.1, with columns .1 to .3.
     */
    public static final String llidIfIndex = ".1.3.6.1.4.1.3320.101.9.1.1.1";
    /**
     * The llid table takes the same row index for all three columns .1 to .3.
     */
    public static final String llidToEponPortDiid =".1.3.6.1.4.1.3320.101.9.1.1.2";
    public static final String llidsequenceNo = ".1.3.6.1.4.1.3320.101.9.1.1.3";


    /**
     * The ONU table is .101.10.1.1: hardware version .2, MAC .3, distance .27, reset .29 and
     * encryption .33.
     */
    public static final String vista1600ci_onu_mac = ".1.3.6.1.4.1.3320.101.10.1.1.3";
    /**
     * Encryption mode is column .33 of the ONU table .101.10.1.1, whose MAC is column .3.
     */
    public static final String onuEncryptionMode = ".1.3.6.1.4.1.3320.101.10.1.1.33";
    /**
     * Distance is column .27 of the same ONU row, two columns before reset at .29.
     */
    public static final String onuDistance = ".1.3.6.1.4.1.3320.101.10.1.1.27";
    /**
     * Hardware version is column .2, the lowest named column of that ONU table.
     */
    public static final String onuHardwareVersion = ".1.3.6.1.4.1.3320.101.10.1.1.2";
    /**
     * A standard interfaces table column under mib-2 (.1.3.6.1.2.1.2.2.1); append an ifIndex to
     * address one interface.
     */
    public static final String ifOperStatus = ".1.3.6.1.2.1.2.2.1.8";
    /**
     * The ONU interface table is .101.12.1.1, with columns .1, .2, .8 and .11.
     */
    public static final String onuLlidDiid = ".1.3.6.1.4.1.3320.101.12.1.1.1";
    /**
     * Sequence number .2 follows the llid column .1 in the ONU interface table .101.12.1.1.
     */
    public static final String onuIfSequenceNo = ".1.3.6.1.4.1.3320.101.12.1.1.2";
    /**
     * Flow control is column .11, past oper status .8.
     */
    public static final String onuUniIfFlowControlStatus = ".1.3.6.1.4.1.3320.101.12.1.1.11" ;


    /**
     * Column .29 of the ONU table .101.10.1.1. A SET resets one ONU only when that ONU's row index
     * is appended.
     */
    public static final String onuReset = ".1.3.6.1.4.1.3320.101.10.1.1.29";
    /**
     * Column .8 of the ONU interface table, distinct from the standard ifOperStatus column .8
     * under mib-2.
     */
    public static final String onuUniIfOperStatus = ".1.3.6.1.4.1.3320.101.12.1.1.8" ;



}
