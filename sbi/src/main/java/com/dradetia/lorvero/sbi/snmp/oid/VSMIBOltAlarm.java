/*
 * Builds the dotted OID strings for the OLT alarm subtree by string concatenation: a private root,
 * public group and table nodes under it, and final leaf OIDs made by appending one or two arcs to
 * those nodes. The root equals the value of VSMIB.V_SOLUTION_DEVICE_V1600D_SWITCH_ALARM but is
 * written out in full, so changing one does not change the other. All values are fixed when the
 * class initializes, and each field reads only fields declared above it.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

public class VSMIBOltAlarm {

    /**
     * Every other OID here descends from this string. The fields built on it are computed once at
     * class initialization, so reassigning it afterwards would leave them unchanged.
     */
    private static String alarmOid = ".1.3.6.1.4.1.37950.1.1.5.10.13";

    public static String ponTransceiverTable = alarmOid + ".1";

    public static String alarmMsg = alarmOid + ".2";

    public static String ponOpticalAlarmControl = alarmOid + ".3";

    public static String ponOpticalAlarmDisCfg = ponOpticalAlarmControl + ".1";

    public static String ponOpticalAlarmEnCfg = ponOpticalAlarmControl + ".2";

    public static String ponOpticalAlarmTable = ponOpticalAlarmControl + ".3";

    public static String alarmCtrl = alarmOid + ".4";

    public static String alarmControlCfg = alarmCtrl + ".1";

    public static String alarmControlTable = alarmCtrl + ".2";

    public static String alarmControlThldCfg = alarmCtrl + ".3";

    public static String alarmControlThldTable = alarmCtrl + ".4";

    public static String alarmOID = alarmOid + ".5";

    public static String alarmTrap = alarmOid + ".6";

    /**
     * Table columns add two arcs, '.1' and then the column number. For example, this one is
     * alarmOid + '.4' + '.4' + '.1.1', which gives .1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.1.
     */
    public static final String alarmCtrlThldId = alarmControlThldTable + ".1.1";

    public static final String alarmCtrlThldType = alarmControlThldTable + ".1.2";

    public static final String alarmPrintThldStatus = alarmControlThldTable + ".1.3";

    public static final String alarmRecordThldStatus = alarmControlThldTable + ".1.4";

    public static final String alarmTrapThldStatus = alarmControlThldTable + ".1.5";

    public static final String alarmRemoteThldStatus = alarmControlThldTable + ".1.6";

    public static final String alarmCtrlThldAlarm = alarmControlThldTable + ".1.7";

    public static final String alarmCtrlThldClear = alarmControlThldTable + ".1.8";

    public static final String alarmControlId = alarmControlTable + ".1.1";

    public static final String alarmControlTypeS = alarmControlTable + ".1.2";

    public static final String alarmPrintStatus = alarmControlTable + ".1.3";

    public static final String alarmRecordStatus = alarmControlTable + ".1.4";

    public static final String alarmTrapStatus = alarmControlTable + ".1.5";

    public static final String alarmRemoteStatus = alarmControlTable + ".1.6";

    /**
     * Scalars under a configuration group add a single arc, so alarmControlType is alarmOid + '.4'
     * + '.1' + '.1', which gives .1.3.6.1.4.1.37950.1.1.5.10.13.4.1.1.
     */
    public static final String alarmControlType = alarmControlCfg + ".1";

    public static final String alarmOutputType = alarmControlCfg + ".2";

    public static final String alarmControlEnable = alarmControlCfg + ".3";

    public static final String alarmControlAction = alarmControlCfg + ".4";

    public static final String alarmControlThldType = alarmControlThldCfg + ".1";

    public static final String alarmOutputThldType = alarmControlThldCfg + ".2";

    public static final String alarmControlThldEnable = alarmControlThldCfg + ".3";

    public static final String alarmControlThldAlarm = alarmControlThldCfg + ".4";

    public static final String alarmControlThldClear = alarmControlThldCfg + ".5";

    public static final String alarmControlThldAction = alarmControlThldCfg + ".6";

    /**
     * Columns of ponOpticalAlarmTable, which sits at alarmOid + '.3' + '.3'.
     */
    public static final String ponAlarmPonIndex = ponOpticalAlarmTable + ".1.1";

    public static final String ponAlarmType = ponOpticalAlarmTable + ".1.2";

    public static final String ponOpticalAlarmStatus = ponOpticalAlarmTable + ".1.3";

    public static final String ponOpticalAlarmThldVal = ponOpticalAlarmTable + ".1.4";

    public static final String ponOpticalClearThldVal = ponOpticalAlarmTable + ".1.5";

    /**
     * Scalars of ponOpticalAlarmDisCfg at alarmOid + '.3.1'. The group under ponOpticalAlarmEnCfg
     * at '.3.2' repeats the port number, type and enable leaves, then adds two threshold leaves
     * before its action at '.6'.
     */
    public static final String ponAlarmPonNo = ponOpticalAlarmDisCfg + ".1";

    public static final String ponOpticalType = ponOpticalAlarmDisCfg + ".2";

    public static final String ponOpticalAlarmDis = ponOpticalAlarmDisCfg + ".3";

    public static final String ponOpticalDisAction = ponOpticalAlarmDisCfg + ".4";

    public static final String ponOpticalAlarmPonNo = ponOpticalAlarmEnCfg + ".1";

    public static final String ponOpticalAlarmType = ponOpticalAlarmEnCfg + ".2";

    public static final String ponOpticalAlarmEn = ponOpticalAlarmEnCfg + ".3";

    public static final String ponOpticalAlarmThld = ponOpticalAlarmEnCfg + ".4";

    public static final String ponOpticalClearThld = ponOpticalAlarmEnCfg + ".5";

    public static final String ponOpticalAlarmEnAction = ponOpticalAlarmEnCfg + ".6";
}
