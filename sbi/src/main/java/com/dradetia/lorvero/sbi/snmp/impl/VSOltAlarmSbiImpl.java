/*
 * Reads and writes an OLT's alarm output settings over SNMP, through the SnmpOperator that
 * SbiBeanFactory returns for a network element. The three get methods fetch several table columns
 * in one getColumns call. They walk those columns in parallel by row position and turn each row
 * into a bean tied to the element. The set methods work the other way: for each bean they write
 * scalar .0 instances one SET at a time and finish with an action object set to 1. The two private
 * helpers hold that write sequence for the plain and the threshold alarm controls. The OID strings
 * are fields inherited from VSMIBOltAlarm.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.AlarmControlThIdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmControlType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmCtrlThIdType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.AlarmOutputType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.PonOpticalType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltAlarmSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOltAlarm;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

public class VSOltAlarmSbiImpl extends VSMIBOltAlarm implements IVSOltAlarmSbi {

    /**
     * 根据网元查询获取alarmControlInfo(告警控制配置信息)
     *
     * @param oltNe
     * @return alarmControlInfo(告警控制配置信息)
     */
    @Override
    public List<AlarmControlInfo> getAlarmControlInfo(EqNaming oltNe) {

        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<AlarmControlInfo> infoList = new ArrayList();
        String[] oids = new String[]{
                alarmControlId, alarmControlTypeS, alarmPrintStatus, alarmRecordStatus, alarmTrapStatus, alarmRemoteStatus
        };
        // The code treats columns[k] as the column for oids[k], and position j as the same table
        // row in every column. Column 0 sets the row count, so every other column must have at
        // least as many entries.
        SnmpVarBind[][] columns = operator.getColumns(oids);

        SnmpVarBind[] snmpVarBinds = columns[0];

        // i numbers the returned beans 1, 2, 3 and advances only for kept rows. If the second of
        // three rows is dropped, the kept rows get indexes 1 and 2, whatever the agent's
        // alarmControlId column holds.
        int i = 1;
        // An empty first column gives an empty list.
        for (int j = 0; j < snmpVarBinds.length; j++) {

            SnmpVarBind alarmControlIdSvb = columns[0][j];
            SnmpVarBind alarmControlTypeSvb = columns[1][j];
            AlarmControlType alarmType = AlarmControlType.getAlarmControlType(SnmpContentUtil.snmpVar2Str(alarmControlTypeSvb.getVariable()));
            // A row whose type text maps to no AlarmControlType (a null lookup) produces no bean
            // and leaves i unchanged.
            if (alarmType != null && !alarmType.equals("")) {
                SnmpVarBind alarmPrintStatusSvb = columns[2][j];
                SnmpVarBind alarmRecordStatusSvb = columns[3][j];
                SnmpVarBind alarmTrapStatusSvb = columns[4][j];
                SnmpVarBind alarmRemoteStatusSvb = columns[5][j];
                AlarmControlInfo info = new AlarmControlInfo();
                info.setNe(oltNe);
                info.setAlarmIndex(i++);
                info.setAlarmType(alarmType);
                // Each status column is read as an int and mapped through Enable.getEnable. The
                // four flags stay separate values so that the set path can compare them.
                info.setAlarmPrintStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alarmPrintStatusSvb.getVariable())));
                info.setAlarmRecordStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alarmRecordStatusSvb.getVariable())));
                info.setAlarmTrapStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alarmTrapStatusSvb.getVariable())));
                info.setAlarmRemoteStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alarmRemoteStatusSvb.getVariable())));
                infoList.add(info);
            }
        }
        return infoList;
    }

    @Override
    public void setAlarmControlInfo(EqNaming oltNe, List<AlarmControlInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        //逐条遍历告警
        for (AlarmControlInfo info : infos) {
            // controlType is resent with every write for this bean. A bean with a null alarm type
            // throws here before anything is written for it.
            int controlType = info.getAlarmType().getValue();
            // Enable values are compared by identity. When all four flags are equal, for example
            // all Enable, one write with AlarmOutputType.All covers every output and the edit
            // flags are not consulted.
            if (info.getAlarmPrintStatus() == info.getAlarmRecordStatus() && info.getAlarmTrapStatus() == info.getAlarmRemoteStatus() && info.getAlarmPrintStatus() == info.getAlarmTrapStatus()) {
                //表示这是全选问题
                int outPutType = AlarmOutputType.All.getValue();
                int controlEnable = info.getAlarmPrintStatus().getValue();
                setAlarmControlInfoSBI(operator, controlType, outPutType, controlEnable);
            } else {
                //非全选的问题
                if (info.isEditPrint()) {
                    //打印状态发生改变
                    int outPutType = AlarmOutputType.Print.getValue();
                    // With mixed flags, only outputs whose edit flag is set are written, each as
                    // its own SET sequence. For example, print Disable and the rest Enable, with
                    // only isEditPrint true, gives one Print write carrying the Disable value. A
                    // bean with mixed flags and no edit flag set causes no writes.
                    int controlEnable = info.getAlarmPrintStatus().getValue();
                    setAlarmControlInfoSBI(operator, controlType, outPutType, controlEnable);

                }
                if (info.isEditRecord()) {
                    //记录状态发生改变
                    int outPutType = AlarmOutputType.Record.getValue();
                    int controlEnable = info.getAlarmRecordStatus().getValue();
                    setAlarmControlInfoSBI(operator, controlType, outPutType, controlEnable);

                }
                if (info.isEditRemote()) {
                    //远程上传状态发生改变
                    int outPutType = AlarmOutputType.Remote.getValue();
                    int controlEnable = info.getAlarmRemoteStatus().getValue();
                    setAlarmControlInfoSBI(operator, controlType, outPutType, controlEnable);
                }
                if (info.isEditTrap()) {
                    //发送到网管发生改变
                    int outPutType = AlarmOutputType.Trap.getValue();
                    int controlEnable = info.getAlarmTrapStatus().getValue();
                    setAlarmControlInfoSBI(operator, controlType, outPutType, controlEnable);

                }
            }
        }
    }

    /**
     * 获得指定网元的alarmCtrlThIdInfo
     *
     * @param oltNe
     * @return alarmCtrlThIdInfo
     */
    @Override
    public List<AlarmControlThIdInfo> getAlarmCtrlThidInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<AlarmControlThIdInfo> infoList = new ArrayList();
        String[] oids = new String[]{
                alarmCtrlThldId, alarmCtrlThldType, alarmPrintThldStatus, alarmRecordThldStatus, alarmTrapThldStatus, alarmRemoteThldStatus, alarmCtrlThldAlarm, alarmCtrlThldClear
        };
        // Eight columns are read in one call. The length of column 0 gives the row count, and
        // every other column is indexed by the same j.
        SnmpVarBind[][] columns = operator.getColumns(oids);

        SnmpVarBind[] snmpVarBinds = columns[0];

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
            // Unlike getAlarmControlInfo, every row yields a bean, and its index comes from the
            // agent's alarmCtrlThldId column rather than a local counter. The bean is added before
            // its fields are filled. If a conversion throws, the exception leaves the method and
            // no list is returned.
            infoList.add(info);
            info.setAlarmThidIndex(SnmpContentUtil.snmpVar2Int(alarmCtrlThldIdSvb.getVariable()));
            info.setAlarmThidType(AlarmCtrlThIdType.getAlarmCtrlThIdType(SnmpContentUtil.snmpVar2Int(alarmCtrlThldTypeSvb.getVariable())));
            info.setAlarmPrintThidStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alarmPrintThldStatusSvb.getVariable())));
            info.setAlarmRecordThidStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alarmRecordThldStatusSvb.getVariable())));
            info.setAlarmTrapThidStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alarmTrapThldStatusSvb.getVariable())));
            info.setAlarmRemoteThidStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(alarmRemoteThldStatusSvb.getVariable())));
            String alarmThid = SnmpContentUtil.snmpVar2Str(alarmCtrlThldAlarmSvb.getVariable());
            String clearThid = SnmpContentUtil.snmpVar2Str(alarmCtrlThldClearSvb.getVariable());
            // The agent's literal text NULL becomes an empty string, and any other text is kept as
            // is. setAlarmCtrlThidInfoSBI later sends these strings back unchanged.
            info.setAlarmThidAlarm(alarmThid.equals("NULL") ? "" : alarmThid);
            info.setAlarmThidClear(clearThid.equals("NULL") ? "" : clearThid);
        }
        return infoList;
    }

    @Override
    public void setAlarmCtrlThidInfo(EqNaming oltNe, List<AlarmControlThIdInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (AlarmControlThIdInfo info : infos) {
            // Together, the three comparisons mean all four threshold flags are equal. In that
            // case a single All write covers them. Otherwise each output whose edit flag is set
            // gets its own write, in the order Print, Record, Remote, Trap.
            if (info.getAlarmPrintThidStatus() == info.getAlarmRecordThidStatus() && info.getAlarmRemoteThidStatus() == info.getAlarmTrapThidStatus() && info.getAlarmPrintThidStatus() == info.getAlarmRemoteThidStatus()) {
                //全选问题
                int outPutType = AlarmOutputType.All.getValue();
                int controlEnable = info.getAlarmPrintThidStatus().getValue();
                // Every write, including the per-output ones, resends the bean's threshold type
                // and both threshold strings along with the output type and enable value.
                setAlarmCtrlThidInfoSBI(operator, info, outPutType, controlEnable);
            } else {
                //非全选问题
                if (info.isEditPrint()) {
                    //打印发生了改变
                    int outPutType = AlarmOutputType.Print.getValue();
                    int controlEnable = info.getAlarmPrintThidStatus().getValue();
                    setAlarmCtrlThidInfoSBI(operator, info, outPutType, controlEnable);
                }
                if (info.isEditRecord()) {
                    //记录发生了改变
                    int outPutType = AlarmOutputType.Record.getValue();
                    int controlEnable = info.getAlarmRecordThidStatus().getValue();
                    setAlarmCtrlThidInfoSBI(operator, info, outPutType, controlEnable);
                }
                if (info.isEditRemote()) {
                    //远程上传发生了改变
                    int outPutType = AlarmOutputType.Remote.getValue();
                    int controlEnable = info.getAlarmRemoteThidStatus().getValue();
                    setAlarmCtrlThidInfoSBI(operator, info, outPutType, controlEnable);
                }
                if (info.isEditTrap()) {
                    //发送到网管发生了改变
                    int outPutType = AlarmOutputType.Trap.getValue();
                    int controlEnable = info.getAlarmTrapThidStatus().getValue();
                    setAlarmCtrlThidInfoSBI(operator, info, outPutType, controlEnable);
                }
            }
        }
    }

    /**
     * 用于配置单条的告警-----------------------------------
     * @param operator
     * @param controlType
     * @param outPutType
     * @param controlEnable
     */
    private void setAlarmControlInfoSBI(SnmpOperator operator, int controlType, int outPutType, int controlEnable) {
        // The .0 suffix addresses scalar instances. Each call is four separate SETs in a fixed
        // order, not one request: type, output type, enable, and then the action object set to 1.
        String index = ".0";
        operator.setSingleValue(this.alarmControlType + index, new SnmpInt(controlType), new int[]{1});
        operator.setSingleValue(this.alarmOutputType + index, new SnmpInt(outPutType), new int[]{1});
        operator.setSingleValue(this.alarmControlEnable + index, new SnmpInt(controlEnable), new int[]{1});
        operator.setSingleValue(this.alarmControlAction + index, new SnmpInt(1), new int[]{1});
    }

    /**
     * 用于配置单条的alarmCtrlThIdInfo  有阈值的告警输出控制 ---------------------------------
     * @param operator
     * @param info
     * @param outPutType
     * @param controlEnable
     */
    private void setAlarmCtrlThidInfoSBI(SnmpOperator operator, AlarmControlThIdInfo info, int outPutType, int controlEnable) {
        // This follows the same pattern as setAlarmControlInfoSBI, with two extra string objects.
        // Threshold type, output type and enable go as integers, the alarm and clear thresholds go
        // as OCTET STRING text, and action 1 is written last.
        String index = ".0";
        operator.setSingleValue(this.alarmControlThldType + index, new SnmpInt(info.getAlarmThidType().getValue()), new int[]{1});
        operator.setSingleValue(this.alarmOutputThldType + index, new SnmpInt(outPutType), new int[]{1});
        operator.setSingleValue(this.alarmControlThldEnable + index, new SnmpInt(controlEnable), new int[]{1});
        operator.setSingleValue(this.alarmControlThldAlarm + index, new SnmpString(info.getAlarmThidAlarm()), new int[]{1});
        operator.setSingleValue(this.alarmControlThldClear + index, new SnmpString(info.getAlarmThidClear()), new int[]{1});
        operator.setSingleValue(this.alarmControlThldAction + index, new SnmpInt(1), new int[]{1});
    }

    //关于PON光口的---------------------------------------------------------------

    /**
     * 查询listInfo
     *
     * @param oltNe
     * @param ponNo
     * @return
     */
    @Override
    public List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming oltNe, int ponNo) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PonAlarmCfgInfo> infoList = new ArrayList();
        // Every column OID gets the .ponNo suffix; for example, ponNo 3 appends .3 to each of the
        // five columns passed to getColumns.
        String ponOid = "." + ponNo;
        String[] oids = new String[]{ponAlarmPonIndex + ponOid, ponAlarmType + ponOid, ponOpticalAlarmStatus + ponOid, ponOpticalAlarmThldVal + ponOid, ponOpticalClearThldVal + ponOid};
        SnmpVarBind[][] columns = operator.getColumns(oids);

        SnmpVarBind[] snmpVarBinds = columns[0];

        for (int j = 0; j < snmpVarBinds.length; j++) {
            SnmpVarBind ponAlarmPonIndexSvb = columns[0][j];
            SnmpVarBind ponAlarmTypeSvb = columns[1][j];
            SnmpVarBind ponOpticalAlarmStatusSvb = columns[2][j];
            SnmpVarBind ponOpticalAlarmThldValSvb = columns[3][j];
            SnmpVarBind ponOpticalClearThldValSvb = columns[4][j];
            PonAlarmCfgInfo info = new PonAlarmCfgInfo();
            info.setNe(oltNe);
            infoList.add(info);
            // The PON number stored in each bean is read from the ponAlarmPonIndex column, not
            // copied from the ponNo argument.
            info.setPonNo(SnmpContentUtil.snmpVar2Int(ponAlarmPonIndexSvb.getVariable()));
            info.setPonOpticalType(PonOpticalType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(ponAlarmTypeSvb.getVariable())));
            info.setPonOpticalAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ponOpticalAlarmStatusSvb.getVariable())));

            String alarmThld = SnmpContentUtil.snmpVar2Str(ponOpticalAlarmThldValSvb.getVariable());
            String clearThld = SnmpContentUtil.snmpVar2Str(ponOpticalClearThldValSvb.getVariable());
            // Threshold text is reduced to an integer string. NULL, 0.000000 and 0 all become 0.
            // Otherwise text longer than seven characters loses its last seven, so -28.000000 (10
            // characters) becomes -28.
            if (alarmThld.equals("NULL") || alarmThld.equals("0.000000") || alarmThld.equals("0")) {
                alarmThld = "0";
            } else {
                if (alarmThld.length() > 7) {
                    alarmThld = alarmThld.substring(0, alarmThld.length() - 7);
                }
            }
            // The clear threshold follows the same rule, so -30.000000 becomes -30.
            if (clearThld.equals("NULL") || clearThld.equals("0.000000") || clearThld.equals("0")) {
                clearThld = "0";
            } else {
                if (clearThld.length() > 7) {
                    clearThld = clearThld.substring(0, clearThld.length() - 7);
                }
            }

            // Text of seven characters or fewer is kept whole and must already be a plain integer,
            // or Integer.parseInt throws NumberFormatException. For example, -28.50 (6 characters)
            // throws.
            info.setPonOpticalAlarmThld(Integer.parseInt(alarmThld));
            info.setPonOpticalClearThld(Integer.parseInt(clearThld));
        }
        return infoList;
    }

    @Override
    public void setPonAlarmCfgInfo(EqNaming oltNe, List<PonAlarmCfgInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (PonAlarmCfgInfo info : infos) {
            String index = ".0";
            // A Disable bean writes one group of objects: PON number, optical type, the disable
            // value, then disable action 1. Any other value writes a second group that also
            // carries both thresholds. A disable therefore never writes thresholds.
            if (info.getPonOpticalAlarmEn() == Enable.Disable) {
                operator.setSingleValue(this.ponAlarmPonNo + index, new SnmpInt(info.getPonNo()), new int[]{1});
                operator.setSingleValue(this.ponOpticalType + index, new SnmpInt(info.getPonOpticalType().getValue()), new int[]{1});
                operator.setSingleValue(this.ponOpticalAlarmDis + index, new SnmpInt(Enable.Disable.getValue()), new int[]{1});
                operator.setSingleValue(this.ponOpticalDisAction + index, new SnmpInt(1), new int[]{1});
            } else {
                operator.setSingleValue(this.ponOpticalAlarmPonNo + index, new SnmpInt(info.getPonNo()), new int[]{1});
                operator.setSingleValue(this.ponOpticalAlarmType + index, new SnmpInt(info.getPonOpticalType().getValue()), new int[]{1});
                operator.setSingleValue(this.ponOpticalAlarmEn + index, new SnmpInt(info.getPonOpticalAlarmEn().getValue()), new int[]{1});
                // Thresholds are sent as decimal text, so the int -28 goes out as the string -28.
                operator.setSingleValue(this.ponOpticalAlarmThld + index, new SnmpString(info.getPonOpticalAlarmThld() + ""), new int[]{1});
                operator.setSingleValue(this.ponOpticalClearThld + index, new SnmpString(info.getPonOpticalClearThld() + ""), new int[]{1});
                // The enable action 1 is written last, after PON number, type, enable and both
                // thresholds.
                operator.setSingleValue(this.ponOpticalAlarmEnAction + index, new SnmpInt(1), new int[]{1});
            }
        }
    }
}
