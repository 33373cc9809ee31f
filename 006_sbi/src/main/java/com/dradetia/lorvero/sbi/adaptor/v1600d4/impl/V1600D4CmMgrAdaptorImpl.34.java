package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlThIdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmCtrlThIdType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmOutputType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.Action;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgrade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeOnuList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeStatus;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PriGlobal.OnuPrivateWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiAddress;
import com.dradetia.lorvero.framework.bo.eqm.enums.WifiStandard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adaptor that reads and writes configuration on the network element over SNMP. Each call obtains
 * its operator from SbiBeanFactory for the given element. Table reads fetch whole columns with
 * getColumns, and writes go to scalar objects ending in ".0".
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {
    @Override
    public List<AlarmControlThIdInfo> getAlarmCtrlThidInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<AlarmControlThIdInfo> infoList = new ArrayList<>();
        String[] oids = new String[]{
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.1",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.2",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.3",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.4",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.5",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.6",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.7",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.4.4.1.8"
        };
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        // The row count comes from column 0 only, and the other seven columns are indexed with the
        // same j. Every column must therefore return at least as many rows as column 0. An empty
        // table gives an empty list.
        for (int j = 0; j < snmpVarBinds.length; j++) {
            SnmpVarBind alarmCtrlThldIdSvb = columns[0][j];
            SnmpVarBind alarmCtrlThldTypeSvb = columns[1][j];
            SnmpVarBind alarmPrintThldStatusSvb = columns[2][j];
            SnmpVarBind alarmRecordThldStatusSvb = columns[3][j];
            SnmpVarBind alarmTrapThldStatusSvb = columns[4][j];
            SnmpVarBind alarmRemoteThldStatusSvb = columns[5][j];
            SnmpVarBind alarmCtrlThldAlarmSvb = columns[6][j];
            SnmpVarBind alarmCtrlThldClearSvb = columns[7][j];
            AlarmControlThIdInfo info = new AlarmControlThIdInfo();
            info.setNe(oltNe);
            // The item is added before its fields are filled in. If a conversion below throws, the
            // exception leaves the method and the list is never returned.
            infoList.add(info);
            info.setAlarmThidIndex(SnmpContentUtil.snmpVar2Int(alarmCtrlThldIdSvb.getVariable()));
            info.setAlarmThidType(AlarmCtrlThIdType.getAlarmCtrlThIdType(SnmpContentUtil.snmpVar2Int(alarmCtrlThldTypeSvb.getVariable())));
            info.setAlarmPrintThidStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alarmPrintThldStatusSvb.getVariable())));
            info.setAlarmRecordThidStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alarmRecordThldStatusSvb.getVariable())));
            info.setAlarmTrapThidStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alarmTrapThldStatusSvb.getVariable())));
            info.setAlarmRemoteThidStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alarmRemoteThldStatusSvb.getVariable())));
            String alarmThid = SnmpContentUtil.snmpVar2Str(alarmCtrlThldAlarmSvb.getVariable());
            String clearThid = SnmpContentUtil.snmpVar2Str(alarmCtrlThldClearSvb.getVariable());
            // the device reports an empty threshold as "NULL"
            info.setAlarmThidAlarm(alarmThid.equals("NULL") ? "" : alarmThid);
            info.setAlarmThidClear(clearThid.equals("NULL") ? "" : clearThid);
        }
        return infoList;
    }

    @Override
    public void setAlarmCtrlThidInfo(EqNaming oltNe, List<AlarmControlThIdInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (AlarmControlThIdInfo info : infos) {
            // When print, record, remote and trap all hold the same status, one write with output
            // type All covers every channel, and the edit flags are not consulted. Otherwise each
            // channel whose edit flag is set gets its own full write sequence. One item can
            // therefore cost up to four sequences of six sets each.
            if (info.getAlarmPrintThidStatus() == info.getAlarmRecordThidStatus()
                    && info.getAlarmRemoteThidStatus() == info.getAlarmTrapThidStatus()
                    && info.getAlarmPrintThidStatus() == info.getAlarmRemoteThidStatus()) {
                // The status is taken from print, which equals the other three here.
                int outPutType = AlarmOutputType.All.getValue();
                int controlEnable = info.getAlarmPrintThidStatus().getValue();
                setAlarmCtrlThidInfoSBI(operator, info, outPutType, controlEnable);
            } else {
                // Channels whose edit flag is clear are not written, even if their status differs
                // from the device.
                if (info.isEditPrint()) {
                    int outPutType = AlarmOutputType.Print.getValue();
                    int controlEnable = info.getAlarmPrintThidStatus().getValue();
                    setAlarmCtrlThidInfoSBI(operator, info, outPutType, controlEnable);
                }
                if (info.isEditRecord()) {
                    int outPutType = AlarmOutputType.Record.getValue();
                    int controlEnable = info.getAlarmRecordThidStatus().getValue();
                    setAlarmCtrlThidInfoSBI(operator, info, outPutType, controlEnable);
                }
                if (info.isEditRemote()) {
                    int outPutType = AlarmOutputType.Remote.getValue();
                    int controlEnable = info.getAlarmRemoteThidStatus().getValue();
                    setAlarmCtrlThidInfoSBI(operator, info, outPutType, controlEnable);
                }
                if (info.isEditTrap()) {
                    int outPutType = AlarmOutputType.Trap.getValue();
                    int controlEnable = info.getAlarmTrapThidStatus().getValue();
                    setAlarmCtrlThidInfoSBI(operator, info, outPutType, controlEnable);
                }
            }
        }
    }
    /**
     * 批量设置操作-分支
     * 单个设置操作
     * 设置操作
     */
    private void setAlarmCtrlThidInfoSBI(SnmpOperator operator, AlarmControlThIdInfo info, int outPutType, int controlEnable) {
        // Every field goes to the same scalar instance, so each call overwrites the values staged
        // by the previous one. Keep the six sets in this order. The fixed value 1 in the sixth
        // object is always written after the five values it goes with.
        String index = ".0";
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.3.1" + index, new SnmpInt(info.getAlarmThidType().getValue()), new int[]{1});
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.3.2" + index, new SnmpInt(outPutType), new int[]{1});
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.3.3" + index, new SnmpInt(controlEnable), new int[]{1});
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.3.4" + index, new SnmpString(info.getAlarmThidAlarm()), new int[]{1});
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.3.5" + index, new SnmpString(info.getAlarmThidClear()), new int[]{1});
        // Always 1, written last in the sequence.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.13.4.3.6" + index, new SnmpInt(1), new int[]{1});
    }

    @Override
    public void onuBatchUpgradeImage(EqNaming ne, OnuBatchUpgrade info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // Same pattern as the alarm sequence: the image name and server IP are set first, and the
        // fixed value 1 is written last.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.2.4.1.0", new SnmpString(info.getImageName()), new int[]{1});
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.2.4.2.0", new SnmpIpAddress(info.getServerIp()), new int[]{1});
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.2.4.3.0", new SnmpInt(1), new int[]{1});
    }

    @Override
    public void onuBatchUpgradeSelect(EqNaming ne, List<OnuBatchUpgradeOnuList> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // Each entry is written as port, selection string, then action, into the same scalars. One
        // entry's triple must finish before the next begins. An empty list sends nothing.
        for (OnuBatchUpgradeOnuList selectOnu : infos) {
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.2.5.1.0", new SnmpInt(selectOnu.getPonPort()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.2.5.2.0", new SnmpString(selectOnu.getSelectOnus()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.2.5.3.0", new SnmpInt(selectOnu.getSelectAction().getValue()), new int[]{1});
        }
    }

    @Override
    public List<OnuBatchUpgradeOnuList> getOnuBatchUpgradeSelect(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<OnuBatchUpgradeOnuList> infos = new ArrayList<>();
        String[] oids = new String[]{
                ".1.3.6.1.4.1.37950.1.1.5.12.2.2.6.1.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.2.2.6.1.2"
        };
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        // Rows come from column 0, and column 1 is indexed by the same j. It must have at least as
        // many rows.
        for (int j = 0; j < snmpVarBinds.length; j++) {
            SnmpVarBind ponSvb = columns[0][j];
            SnmpVarBind selectOnuSvb = columns[1][j];
            String selectOnu = SnmpContentUtil.snmpVar2Str(selectOnuSvb.getVariable());
            // Rows whose selection reads "NULL" are dropped. The result can hold fewer items than
            // the table has rows, and only ports with a selection appear.
            if (!selectOnu.equals("NULL")) {
                OnuBatchUpgradeOnuList info = new OnuBatchUpgradeOnuList();
                infos.add(info);
                info.setNe(ne);
                info.setPonPort(SnmpContentUtil.snmpVar2Int(ponSvb.getVariable()));
                info.setSelectOnus(selectOnu);
            }
        }
        return infos;
    }

    @Override
    public void onuBatchUpgradeAction(EqNaming ne, int action) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // The action code is sent as given, with no mapping or range check here.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.2.2.7.1.0", new SnmpInt(action), new int[]{1});
    }

    @Override
    public List<OnuBatchUpgradeStatus> getOnuBatchUpgradeStatus(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<OnuBatchUpgradeStatus> infos = new ArrayList<>();
        String[] oids = new String[]{
                ".1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.1",
                ".1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.3",
                ".1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.4",
                ".1.3.6.1.4.1.37950.1.1.5.12.2.2.8.1.5"
        };
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        // Column 0 sets the row count, and all five columns must be at least that long. Status and
        // progress are kept as raw strings with no "NULL" handling, unlike the other tables.
        for (int j = 0; j < snmpVarBinds.length; j++) {
            SnmpVarBind indexSvb = columns[0][j];
            SnmpVarBind ponSvb = columns[1][j];
            SnmpVarBind llidSvb = columns[2][j];
            SnmpVarBind statusSvb = columns[3][j];
            SnmpVarBind processSvb = columns[4][j];
            OnuBatchUpgradeStatus info = new OnuBatchUpgradeStatus();
            infos.add(info);
            info.setStatusIndex(SnmpContentUtil.snmpVar2Int(indexSvb.getVariable()));
            info.setPonPort(SnmpContentUtil.snmpVar2Int(ponSvb.getVariable()));
            info.setOnuLLid(SnmpContentUtil.snmpVar2Int(llidSvb.getVariable()));
            info.setOnuStatus(SnmpContentUtil.snmpVar2Str(statusSvb.getVariable()));
            info.setOnuStatusProcess(SnmpContentUtil.snmpVar2Str(processSvb.getVariable()));
        }
        return infos;
    }

    @Override
    public OnuSipDigitCfg setOnuSipDigitCfg(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Reads the five scalar objects and returns them. No value is written to the device.
        SnmpVarBind ponNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.1.0");
        SnmpVarBind onuNo = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.2.0");
        SnmpVarBind lockNum = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.3.0");
        SnmpVarBind mapId = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.4.0");
        SnmpVarBind map = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.6.4.5.5.0");
        OnuSipDigitCfg info = new OnuSipDigitCfg();
        info.setNe(oltNe);
        info.setOnuNo(SnmpContentUtil.snmpVar2Int(onuNo.getVariable()));
        info.setPonNo(SnmpContentUtil.snmpVar2Int(ponNo.getVariable()));
        info.setDigBlockNum(SnmpContentUtil.snmpVar2Int(lockNum.getVariable()));
        info.setDigitMap(SnmpContentUtil.snmpVar2Str(map.getVariable()));
        info.setDigMapId(SnmpContentUtil.snmpVar2Int(mapId.getVariable()));
        return info;
    }

    @Override
    public OnuPrivateGlobalInfo getOnuPrivateGlobalInfo(EqNaming oltNe, int srvId) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // srvId is appended as the row index in each table, so all reads address the same service
        // row. The returned srvId comes from the igmp table's id column, not from the argument.
        SnmpVarBind igmpId = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.34.1.1." + srvId);
        SnmpVarBind igmpEnable = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.34.1.2." + srvId);
        operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.35.1.1." + srvId);
        SnmpVarBind catvEnable = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.35.1.2." + srvId);
        operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.36.1.1." + srvId);
        SnmpVarBind ctcOamEnable = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.36.1.2." + srvId);
        operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.42.1.1." + srvId);
        SnmpVarBind ioslaIeEnable = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.42.1.2." + srvId);
        OnuPrivateGlobalInfo info = new OnuPrivateGlobalInfo();
        info.setNe(oltNe);
        info.setSrvId(SnmpContentUtil.snmpVar2Int(igmpId.getVariable()));
        info.setIgmpEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(igmpEnable.getVariable())));
        info.setCatvEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(catvEnable.getVariable())));
        info.setCtcOAMEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ctcOamEnable.getVariable())));
        info.setPortIsolateEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ioslaIeEnable.getVariable())));
        return info;
    }

    @Override
    public void setOnuPrivateGlobalInfo(EqNaming oltNe, OnuPrivateGlobalInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Only sections whose action is ADD are written. Any other action leaves that section
        // untouched. Within a section the enable value is set before the action value.
        if (info.getIgmpAction() == Action.ADD) {
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.31.1.0",
                    new SnmpInt(info.getIgmpEnable().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.31.2.0",
                    new SnmpInt(info.getIgmpAction().getValue()));
        }
        if (info.getCatvAction() == Action.ADD) {
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.32.1.0",
                    new SnmpInt(info.getCatvEnable().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.32.2.0",
                    new SnmpInt(info.getCatvAction().getValue()));
        }
        if (info.getCtcOAMAction() == Action.ADD) {
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.33.1.0",
                    new SnmpInt(info.getCtcOAMEnable().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.33.2.0",
                    new SnmpInt(info.getCtcOAMAction().getValue()));
        }
        // The isolate section uses object 39, not 34, which the wifi setter uses.
        if (info.getIsolateAction() == Action.ADD) {
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.39.1.0",
                    new SnmpInt(info.getPortIsolateEnable().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.39.2.0",
                    new SnmpInt(info.getIsolateAction().getValue()));
        }
    }

    @Override
    public OnuPrivateWifiSwichInfo getOnuPrivateWifiSwichInfo(EqNaming oltNe, int srvId) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        SnmpVarBind id = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.1." + srvId);
        SnmpVarBind module = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.2." + srvId);
        SnmpVarBind country = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.3." + srvId);
        SnmpVarBind channel = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.4." + srvId);
        SnmpVarBind standard = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.5." + srvId);
        SnmpVarBind power = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.9.2.37.1.6." + srvId);

        OnuPrivateWifiSwichInfo info = new OnuPrivateWifiSwichInfo();
        info.setNe(oltNe);
        info.setSrvId(SnmpContentUtil.snmpVar2Int(id.getVariable()));
        // Country and standard are mapped through their enums' getEnable. Channel and power stay
        // plain integers.
        info.setApModuleS(Enable.getEnable(SnmpContentUtil.snmpVar2Int(module.getVariable())));
        info.setPriWifiContry(WifiAddress.getEnable(SnmpContentUtil.snmpVar2Int(country.getVariable())));
        info.setPriWifiChannel(SnmpContentUtil.snmpVar2Int(channel.getVariable()));
        info.setPriWifiStandard(WifiStandard.getEnable(SnmpContentUtil.snmpVar2Int(standard.getVariable())));
        info.setPriWifiPower(SnmpContentUtil.snmpVar2Int(power.getVariable()));
        return info;
    }

    @Override
    public void setOnuPrivateWifiSwichInfo(EqNaming oltNe, OnuPrivateWifiSwichInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // The service id is written first and the action last. Keep that order so the action
        // follows the id and the five wifi values it goes with.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.1.0", new SnmpInt(info.getSrvId()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.1.0", new SnmpInt(info.getApModuleS().getValue()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.2.0", new SnmpInt(info.getPriWifiContry().getValue()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.3.0", new SnmpInt(info.getPriWifiChannel()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.4.0", new SnmpInt(info.getPriWifiStandard().getValue()));
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.5.0", new SnmpInt(info.getPriWifiPower()));
        // The action is read from the info object, so it must be set before this call.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.3.34.6.0", new SnmpInt(info.getAction().getValue()));
    }

}
