package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmDisableCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmThresholdCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PortAlarmStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PortStatAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PotsAlarmStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmProfileCfgType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.CfgType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.PonOpticalType;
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
 * Maps alarm configuration objects to and from SNMP tables and scalars on an OLT network element.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

    /**
     * Reads the PON optical alarm table column by column and builds one PonAlarmCfgInfo per row.
     * Returns an empty list when the table has no rows.
     */
    @Override
    public List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming oltNe) {
        // The operator is resolved from the network element, so all reads in this call go to that
        // element.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PonAlarmCfgInfo> infoList = new ArrayList<>();
        String[] oids = {".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.1", ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.2",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.3", ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.4",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.5"};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        // The row count comes from the first column only. Every other column is read at the same
        // index j, so rows are matched by position and each column must hold at least as many
        // entries as the first.
        SnmpVarBind[] snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            SnmpVarBind ponAlarmPonIndexSvb = columns[0][j];
            SnmpVarBind ponAlarmTypeSvb = columns[1][j];
            SnmpVarBind ponOpticalAlarmStatusSvb = columns[2][j];
            SnmpVarBind ponOpticalAlarmThldValSvb = columns[3][j];
            SnmpVarBind ponOpticalClearThldValSvb = columns[4][j];
            PonAlarmCfgInfo info = new PonAlarmCfgInfo();
            info.setNe(oltNe);
            // The object is added to the list before its fields are filled. If a later line
            // throws, the whole call fails here rather than leaving a partial entry.
            infoList.add(info);
            info.setPonNo(SnmpContentUtil.snmpVar2Int(ponAlarmPonIndexSvb.getVariable()));
            info.setPonOpticalType(PonOpticalType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(ponAlarmTypeSvb.getVariable())));
            info.setPonOpticalAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ponOpticalAlarmStatusSvb.getVariable())));
            String alarmThld = SnmpContentUtil.snmpVar2Str(ponOpticalAlarmThldValSvb.getVariable());
            String clearThld = SnmpContentUtil.snmpVar2Str(ponOpticalClearThldValSvb.getVariable());
            // The device reports an unset threshold as the text "NULL", which is stored as 0. Any
            // other non-numeric text makes parseInt throw, and since this method has no per-row
            // catch, one bad row fails the whole call.
            info.setPonOpticalAlarmThld(Integer.parseInt(alarmThld.equals("NULL") ? "0" : alarmThld));
            info.setPonOpticalClearThld(Integer.parseInt(clearThld.equals("NULL") ? "0" : clearThld));
        }
        return infoList;
    }

    @Override
    public List<PortAlarmStatusInfo> getPortAlarmStatusInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PortAlarmStatusInfo> infoList = new ArrayList<>();
        String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.1", ".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.3"};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind portAlarmEthNoSvb = columns[0][j];
                SnmpVarBind portAlarmStatusTypeSvb = columns[1][j];
                SnmpVarBind portAlarmStatusEnSvb = columns[2][j];
                PortAlarmStatusInfo info = new PortAlarmStatusInfo();
                info.setNe(oltNe);
                // The entry is added before conversion, so a row that throws part way stays in the
                // result with only the fields set before the failure. The loop then goes on to the
                // next row.
                infoList.add(info);
                info.setPortAlarmEthNo(SnmpContentUtil.snmpVar2Int(portAlarmEthNoSvb.getVariable()));
                info.setPortAlarmStatusType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(portAlarmStatusTypeSvb.getVariable())));
                info.setPortAlarmStatusEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(portAlarmStatusEnSvb.getVariable())));
            } catch (Exception e) {
                SbiContext.getLogger().error(" getPortAlarmStatusInfo ", e);
            }
        }
        return infoList;
    }

    @Override
    public List<PortStatAlarmCfgInfo> getPortStatAlarmCfgInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PortStatAlarmCfgInfo> infoList = new ArrayList<>();
        String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.1", ".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.2",
                ".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.3", ".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.4"};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind portStatAlarmEthNoSvb = columns[0][j];
                SnmpVarBind portStatAlarmTypeSvb = columns[1][j];
                SnmpVarBind portStatAlarmTypeEnSvb = columns[2][j];
                SnmpVarBind portStatAlarmTldSvb = columns[3][j];
                PortStatAlarmCfgInfo info = new PortStatAlarmCfgInfo();
                info.setNe(oltNe);
                infoList.add(info);
                info.setPortStatAlarmEthNo(SnmpContentUtil.snmpVar2Int(portStatAlarmEthNoSvb.getVariable()));
                info.setPortStatAlarmType(AlarmType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(portStatAlarmTypeSvb.getVariable())));
                info.setPortStatAlarmTypeEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(portStatAlarmTypeEnSvb.getVariable())));
                info.setPortStatAlarmTld(SnmpContentUtil.snmpVar2Int(portStatAlarmTldSvb.getVariable()));
            } catch (Exception e) {
                SbiContext.getLogger().error(" getPortStatAlarmCfgInfo ", e);
            }
        }
        return infoList;
    }

    @Override
    public List<PotsAlarmStatusInfo> getPotsAlarmStatusInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PotsAlarmStatusInfo> infoList = new ArrayList<>();
        String[] oids = {".1.3.6.1.4.1.37950.1.1.5.12.8.5.13.1", ".1.3.6.1.4.1.37950.1.1.5.12.8.5.13.2"};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBinds = columns[0];
        for (int j = 0; j < snmpVarBinds.length; j++) {
            try {
                SnmpVarBind potsAlarmPotsNoSvb = columns[0][j];
                SnmpVarBind potsPortFailAlarmEnSvb = columns[1][j];
                PotsAlarmStatusInfo info = new PotsAlarmStatusInfo();
                info.setNe(oltNe);
                infoList.add(info);
                info.setPotsAlarmPotsNo(SnmpContentUtil.snmpVar2Int(potsAlarmPotsNoSvb.getVariable()));
                info.setPotsPortFailAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(potsPortFailAlarmEnSvb.getVariable())));
            } catch (Exception e) {
                SbiContext.getLogger().error(" PotsAlarmStatusInfo ", e);
            }
        }
        return infoList;
    }

    @Override
    public void setAlarmDisableCfgInfo(EqNaming oltNe, List<AlarmDisableCfgInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // An empty list sends nothing. A null list throws before any try block and reaches the
        // caller.
        for (AlarmDisableCfgInfo info : infos) {
            // One try covers every write for this info. A failure skips the remaining writes for
            // that info, but writes already sent stay applied on the device, and the loop
            // continues with the next info.
            try {
                // Enable is written under the ...2.3 subtree and any other value, null included,
                // writes Disable under the ...2.2 subtree. Each flag therefore always produces
                // exactly one write.
                if (Enable.Enable == info.getEquipmentAlarmDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.3.10.", new SnmpInt(Enable.Enable.getValue()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.10.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Enable == info.getPowerAlarmDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.3.20.", new SnmpInt(Enable.Enable.getValue()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.20.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Enable == info.getBatteryMissDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.3.30.", new SnmpInt(Enable.Enable.getValue()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.30.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Enable == info.getBatteryFailDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.3.40.", new SnmpInt(Enable.Enable.getValue()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.40.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Enable == info.getPhysicalIntrusionDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.3.50.", new SnmpInt(Enable.Enable.getValue()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.60.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Enable == info.getSelfTestFailDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.3.60.", new SnmpInt(Enable.Enable.getValue()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.70.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Enable == info.getIadConFailDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.3.70.", new SnmpInt(Enable.Enable.getValue()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.100.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Enable == info.getPonIfSwitchDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.3.80.", new SnmpInt(Enable.Enable.getValue()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.110.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                // These four flags are written only when they are Disable. Enable or null sends
                // nothing, so the device keeps its current value.
                if (Enable.Disable == info.getSleepStatusUpdateDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.120.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Disable == info.getOnuTempHighAlarmDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.80.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Disable == info.getOnuTempLowAlarmDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.90.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
                if (Enable.Disable == info.getBatteryVoltLowDis()) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.4.2.2.50.", new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                }
            } catch (Exception e) {
                SbiContext.getLogger().error(" setAlarmDisableCfgInfo ", e);
            }
        }
    }

    @Override
    public void setAlarmProfileCfgInfo(EqNaming oltNe, List<AlarmProfileCfgInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (AlarmProfileCfgInfo info : infos) {
            try {
                AlarmProfileCfgType cfgType = info.getCfgType();
                // Only the create type uses the first OID. Every other value, null included, sends
                // the item number to the second OID.
                if (cfgType == AlarmProfileCfgType.create) {
                    operator.setSingleValue("1.3.6.1.4.1.37950.1.1.5.12.8.4.1.1.0", new SnmpInt(info.getItemNo()), new int[]{1});
                } else {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.2.0", new SnmpInt(info.getItemNo()), new int[]{1});
                }
            } catch (Exception e) {
                SbiContext.getLogger().error(" setAlarmProfileCfgInfo ", e);
            }
        }
    }

    @Override
    public void setAlarmThresholdCfgInfo(EqNaming oltNe, List<AlarmThresholdCfgInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (AlarmThresholdCfgInfo info : infos) {
            try {
                CfgType cfgType = info.getCfgType();
                // A cfgType that matches none of the branches, null included, writes nothing and
                // raises no error.
                if (cfgType == CfgType.OnuTemp) {
                    // A null alarm type or enable throws here. The exception is caught below, so
                    // the remaining writes for this info are skipped.
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.1.0", new SnmpInt(info.getAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.2.0", new SnmpInt(info.getAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.3.0", new SnmpInt(info.getThreshold()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.4.0", new SnmpInt(info.getClearThreshold()), new int[]{1});
                } else if (cfgType == CfgType.onuVcc) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.4.0", new SnmpInt(info.getAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.1.0", new SnmpInt(info.getAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.2.0", new SnmpInt(info.getThreshold()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.3.0", new SnmpInt(info.getClearThreshold()), new int[]{1});
                } else if (cfgType == CfgType.ponVcc) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.1.0", new SnmpInt(info.getAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.2.0", new SnmpInt(info.getAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.3.0", new SnmpInt(info.getThreshold()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.4.0", new SnmpInt(info.getClearThreshold()), new int[]{1});
                } else if (cfgType == CfgType.ponBias) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.1.0", new SnmpInt(info.getAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.2.0", new SnmpInt(info.getAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.3.0", new SnmpInt(info.getThreshold()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.4.0", new SnmpInt(info.getClearThreshold()), new int[]{1});
                } else if (cfgType == CfgType.ponPower) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.1.0", new SnmpInt(info.getAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.2.0", new SnmpInt(info.getAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.3.0", new SnmpInt(info.getThreshold()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.4.0", new SnmpInt(info.getClearThreshold()), new int[]{1});
                } else if (cfgType == CfgType.ponTemp) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.1.0", new SnmpInt(info.getAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.2.0", new SnmpInt(info.getAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.3.0", new SnmpInt(info.getThreshold()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.4.0", new SnmpInt(info.getClearThreshold()), new int[]{1});
                } else if (cfgType == CfgType.ponStat) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.1.0", new SnmpInt(info.getAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.2.0", new SnmpInt(info.getAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.3.0", new SnmpInt(info.getThreshold()), new int[]{1});
                }
            } catch (Exception e) {
                SbiContext.getLogger().error(" setAlarmThresholdCfgInfo ", e);
            }
        }
    }
}
