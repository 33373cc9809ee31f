package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmThresholdCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.E1AlarmStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.OtherAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.CfgType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Alarm query methods that read alarm threshold, E1 alarm status and other alarm
 * configuration from an OLT over SNMP.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

    /**
     * Reads the threshold tables one after another and returns the rows of all of them in one
     * list, in table order. Each table is fetched with a single getColumns call. An exception from
     * that call is not caught here and ends the whole method. A failure inside a row affects only
     * that row.
     */
    @Override
    public List<AlarmThresholdCfgInfo> getAlarmThresholdCfgInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<AlarmThresholdCfgInfo> infoList = new ArrayList<>();
        // Each OID's position in this array fixes which columns[] index it lands in. The four
        // entries must keep the same order as the columns[0] to columns[3] reads below.
        String[] oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.4"
        };
        // The row count comes from the first column only. If another column comes back shorter,
        // the indexed read for that row throws and the catch skips the row.
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                // All four varbinds are read before the info object is built. An index failure
                // therefore drops the row entirely instead of leaving a half-built entry.
                SnmpVarBind onuTempAlarmTypeSvb = columns[0][j];
                SnmpVarBind onuTempClearAlarmEnSvb = columns[1][j];
                SnmpVarBind onuTempAlarmThldSvb = columns[2][j];
                SnmpVarBind onuTempClearThldSvb = columns[3][j];

                AlarmThresholdCfgInfo info = new AlarmThresholdCfgInfo();
                info.setNe(oltNe);
                info.setCfgType(CfgType.OnuTemp);
                // The entry is added before its values are set. A failed conversion below still
                // leaves it in the list, holding the NE, the config type and any fields set before
                // the failure.
                infoList.add(info);

                info.setAlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(onuTempAlarmTypeSvb.getVariable())));
                info.setAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuTempClearAlarmEnSvb.getVariable())));
                info.setThreshold(SnmpContentUtil.snmpVar2Int(onuTempAlarmThldSvb.getVariable()));
                info.setClearThreshold(SnmpContentUtil.snmpVar2Int(onuTempClearThldSvb.getVariable()));
            } catch (Exception e) {
                // Logging and continuing keeps one bad row from losing the rows after it.
                SbiContext.getLogger().error(" onuTempAlarmType ", e);
            }
        }
        // The first OID here ends in 4, so columns[0], which is read as the alarm type below,
        // comes from that column. The OIDs ending in 1 to 3 feed the enable flag, the threshold
        // and the clear threshold in that order.
        oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.4",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.3"
        };
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind onuVccAlarmTypeSvb = columns[0][j];
                SnmpVarBind onuVccAlarmEnSvb = columns[1][j];
                SnmpVarBind onuVccAlarmThldSvb = columns[2][j];
                SnmpVarBind onuVccClearThldSvb = columns[3][j];

                AlarmThresholdCfgInfo info = new AlarmThresholdCfgInfo();
                info.setNe(oltNe);
                info.setCfgType(CfgType.onuVcc);
                infoList.add(info);

                info.setAlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(onuVccAlarmTypeSvb.getVariable())));
                info.setAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuVccAlarmEnSvb.getVariable())));
                info.setThreshold(SnmpContentUtil.snmpVar2Int(onuVccAlarmThldSvb.getVariable()));
                info.setClearThreshold(SnmpContentUtil.snmpVar2Int(onuVccClearThldSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" onuTempAlarmType ", e);
            }
        }
        oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.4"
        };
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind ponVccAlarmTypeSvb = columns[0][j];
                SnmpVarBind ponVccAlarmTypeEnSvb = columns[1][j];
                SnmpVarBind ponVccAlarmThldSvb = columns[2][j];
                SnmpVarBind ponVccClearThldSvb = columns[3][j];

                AlarmThresholdCfgInfo info = new AlarmThresholdCfgInfo();
                info.setNe(oltNe);
                info.setCfgType(CfgType.ponVcc);
                infoList.add(info);

                info.setAlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(ponVccAlarmTypeSvb.getVariable())));
                info.setAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ponVccAlarmTypeEnSvb.getVariable())));
                info.setThreshold(SnmpContentUtil.snmpVar2Int(ponVccAlarmThldSvb.getVariable()));
                info.setClearThreshold(SnmpContentUtil.snmpVar2Int(ponVccClearThldSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" ponVccAlarmType ", e);
            }
        }
        oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.4"
        };
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind ponBiasAlarmTypeSvb = columns[0][j];
                SnmpVarBind ponBiasAlarmTypeEnSvb = columns[1][j];
                SnmpVarBind ponBiasAlarmThldSvb = columns[2][j];
                SnmpVarBind ponBiasClearThldSvb = columns[3][j];

                AlarmThresholdCfgInfo info = new AlarmThresholdCfgInfo();
                info.setNe(oltNe);
                info.setCfgType(CfgType.ponBias);
                infoList.add(info);

                info.setAlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(ponBiasAlarmTypeSvb.getVariable())));
                info.setAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ponBiasAlarmTypeEnSvb.getVariable())));
                info.setThreshold(SnmpContentUtil.snmpVar2Int(ponBiasAlarmThldSvb.getVariable()));
                info.setClearThreshold(SnmpContentUtil.snmpVar2Int(ponBiasClearThldSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" ponBiasAlarmType ", e);
            }
        }
        oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.4"
        };
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind ponTempAlarmTypeSvb = columns[0][j];
                SnmpVarBind ponTempAlarmTypeEnSvb = columns[1][j];
                SnmpVarBind ponTempAlarmThldSvb = columns[2][j];
                SnmpVarBind ponTempClearThldSvb = columns[3][j];

                AlarmThresholdCfgInfo info = new AlarmThresholdCfgInfo();
                info.setNe(oltNe);
                info.setCfgType(CfgType.ponTemp);
                infoList.add(info);

                info.setAlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(ponTempAlarmTypeSvb.getVariable())));
                info.setAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ponTempAlarmTypeEnSvb.getVariable())));
                info.setThreshold(SnmpContentUtil.snmpVar2Int(ponTempAlarmThldSvb.getVariable()));
                info.setClearThreshold(SnmpContentUtil.snmpVar2Int(ponTempClearThldSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" ponTempAlarmType ", e);
            }
        }
        oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.4"
        };
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind ponTempAlarmTypeSvb = columns[0][j];
                SnmpVarBind ponTempAlarmTypeEnSvb = columns[1][j];
                SnmpVarBind ponTempAlarmThldSvb = columns[2][j];
                SnmpVarBind ponTempClearThldSvb = columns[3][j];

                AlarmThresholdCfgInfo info = new AlarmThresholdCfgInfo();
                info.setNe(oltNe);
                info.setCfgType(CfgType.ponTemp);
                infoList.add(info);

                info.setAlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(ponTempAlarmTypeSvb.getVariable())));
                info.setAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ponTempAlarmTypeEnSvb.getVariable())));
                info.setThreshold(SnmpContentUtil.snmpVar2Int(ponTempAlarmThldSvb.getVariable()));
                info.setClearThreshold(SnmpContentUtil.snmpVar2Int(ponTempClearThldSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" ponTempAlarmType ", e);
            }
        }
        // This table has only three columns, so entries built from it never get a clear threshold
        // set.
        oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.3"
        };
        columns = operator.getColumns(oids);
        snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind ponStatAlarmTypeSvb = columns[0][j];
                SnmpVarBind ponStatAlarmTypeEnSvb = columns[1][j];
                SnmpVarBind ponStatAlarmThldSvb = columns[2][j];

                AlarmThresholdCfgInfo info = new AlarmThresholdCfgInfo();
                info.setNe(oltNe);
                info.setCfgType(CfgType.ponTemp);
                infoList.add(info);

                info.setAlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(ponStatAlarmTypeSvb.getVariable())));
                info.setAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ponStatAlarmTypeEnSvb.getVariable())));
                info.setThreshold(SnmpContentUtil.snmpVar2Int(ponStatAlarmThldSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" ponStatAlarmType ", e);
            }
        }

        // The list is never null. It is empty when every table returns no rows.
        return infoList;
    }

    /**
     * Returns one E1AlarmStatusInfo per row of a three-column table holding the E1 number, the
     * alarm type and the enable flag. The row count follows the first column. Row failures are
     * logged and the loop continues, the same way as in getAlarmThresholdCfgInfo.
     */
    @Override
    public List<E1AlarmStatusInfo> getE1AlarmStatusInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<E1AlarmStatusInfo> infoList = new ArrayList<>();
        String[] oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.3"
        };
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                // All three varbinds are read before the entry exists, so a short column drops the
                // row without adding anything.
                SnmpVarBind e1AlarmE1NoSvb = columns[0][j];
                SnmpVarBind e1AlarmTypeSvb = columns[1][j];
                SnmpVarBind e1AlarmTypeEnSvb = columns[2][j];

                E1AlarmStatusInfo info = new E1AlarmStatusInfo();
                info.setNe(oltNe);
                // Added before its fields are set, so a conversion failure leaves the entry in the
                // list with only the NE and any fields set before the error.
                infoList.add(info);

                info.setE1AlarmE1No(SnmpContentUtil.snmpVar2Int(e1AlarmE1NoSvb.getVariable()));
                // The alarm type goes through the same getPonOpticalType mapping as the threshold
                // tables.
                info.setE1AlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(e1AlarmTypeSvb.getVariable())));
                info.setE1AlarmTypeEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(e1AlarmTypeEnSvb.getVariable())));
            } catch (Exception e) {
                SbiContext.getLogger().error(" getE1AlarmStatusInfo ", e);
            }
        }
        return infoList;
    }

    /**
     * Reads twenty enable flags per row in one getColumns call and maps each row to one
     * OtherAlarmCfgInfo. An exception from getColumns itself is not caught and ends the method.
     */
    @Override
    public List<OtherAlarmCfgInfo> getOtherAlarmCfgInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<OtherAlarmCfgInfo> infoList = new ArrayList<>();
        // columns[k] holds the OID ending in k+1. For example, columns[13] comes from the one
        // ending in 14 and is read as the CPU usage flag. Adding, removing or reordering an entry
        // shifts every read below.
        String[] oids = new String[] {
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.1",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.2",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.3",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4",

                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.5",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.6",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.7",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.8",

                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.9",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.10",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.11",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.12",

                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.13",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.14",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.15",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.16",

                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.17",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.18",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.19",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.20"
        };
        // The row count follows the first column only. A shorter later column makes the read for
        // that row throw.
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                // All twenty varbinds are fetched before the info object exists. An index failure
                // therefore leaves nothing in the list for that row beyond the log line.
                SnmpVarBind coldStartAlarmSvb = columns[0][j];
                SnmpVarBind configHaveNotSavedAlarmSvb = columns[1][j];
                SnmpVarBind portUpdownAlarmSvb = columns[2][j];
                SnmpVarBind fanErrAlarmSvb = columns[3][j];

                SnmpVarBind losLinkAlarmSvb = columns[4][j];
                SnmpVarBind ilegalOnuRegisterAlarmSvb = columns[5][j];
                SnmpVarBind unauthOnuAlarmSvb = columns[6][j];
                SnmpVarBind upgradeFileDismatchAlarmSvb = columns[7][j];

                SnmpVarBind autoUpgradeOnuSuccessAlarmSvb = columns[8][j];
                SnmpVarBind autoUpgradeOnuFailureAlarmSvb = columns[9][j];
                SnmpVarBind onuRegisterFailedAlarmSvb = columns[10][j];
                SnmpVarBind oltRegisterFailedAlarmSvb = columns[11][j];

                SnmpVarBind onuAutoConfigFailedAlarmSvb = columns[12][j];
                SnmpVarBind cpuUsageOverThresholdAlarmSvb = columns[13][j];
                SnmpVarBind macConflictAlarmSvb = columns[14][j];
                SnmpVarBind onuRegisterAlarmSvb = columns[15][j];

                SnmpVarBind oltRegisterAlarmSvb = columns[16][j];
                SnmpVarBind oltResetAlarmSvb = columns[17][j];
                SnmpVarBind autoAuthSuccessAlarmSvb = columns[18][j];
                SnmpVarBind onuDeauthSuccessAlarmSvb = columns[19][j];

                OtherAlarmCfgInfo info = new OtherAlarmCfgInfo();
                info.setNe(oltNe);
                // The entry joins the list before any flag is converted. A failed conversion keeps
                // it with the flags set up to that point and the rest left at their initial
                // values.
                infoList.add(info);

                info.setColdStartAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(coldStartAlarmSvb.getVariable())));
                info.setConfigHaveNotSavedAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(configHaveNotSavedAlarmSvb.getVariable())));
                info.setPortUpdownAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(portUpdownAlarmSvb.getVariable())));
                info.setFanErrAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(fanErrAlarmSvb.getVariable())));

                info.setLosLinkAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(losLinkAlarmSvb.getVariable())));
                info.setIlegalOnuRegisterAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ilegalOnuRegisterAlarmSvb.getVariable())));
                info.setUnauthOnuAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(unauthOnuAlarmSvb.getVariable())));
                info.setUpgradeFileDismatchAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(upgradeFileDismatchAlarmSvb.getVariable())));

                info.setAutoUpgradeOnuSuccessAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(autoUpgradeOnuSuccessAlarmSvb.getVariable())));
                info.setAutoUpgradeOnuFailureAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(autoUpgradeOnuFailureAlarmSvb.getVariable())));
                info.setOnuRegisterFailedAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuRegisterFailedAlarmSvb.getVariable())));
                info.setOltRegisterFailedAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(oltRegisterFailedAlarmSvb.getVariable())));

                info.setOnuAutoConfigFailedAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuAutoConfigFailedAlarmSvb.getVariable())));
                info.setCpuUsageOverThresholdAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(cpuUsageOverThresholdAlarmSvb.getVariable())));
                info.setMacConflictAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(macConflictAlarmSvb.getVariable())));
                info.setOnuRegisterAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuRegisterAlarmSvb.getVariable())));

                info.setOltRegisterAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(oltRegisterAlarmSvb.getVariable())));
                info.setOltResetAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(oltResetAlarmSvb.getVariable())));
                info.setAutoAuthSuccessAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(autoAuthSuccessAlarmSvb.getVariable())));
                info.setOnuDeauthSuccessAlarm(Enable.getEnable(SnmpContentUtil.snmpVar2Int(onuDeauthSuccessAlarmSvb.getVariable())));
            } catch (Exception e) {
                // Logged per row, so one bad row does not stop the rows after it.
                SbiContext.getLogger().error(" getOtherAlarmCfgInfo ", e);
            }
        }
        // Never null. The list is empty when the table has no rows.
        return infoList;
    }
}
