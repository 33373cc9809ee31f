package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmE1Type;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmOnuTempType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmOnuType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonBiasType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonPowerType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonStatType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonTempType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPonVccType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPortStatType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AlarmPortStatusType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.AlarmProfile;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.E1AlarmStatusList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuConfigList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.OnuTempList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonBiasAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonPoweralarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonStatAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonTempAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PonVccAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortAlarmStatusList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PortStatAlarmList;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.PotsAlarmStatusList;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads one alarm profile of an OLT over SNMP and fills the caller's AlarmProfile. Each table is
 * fetched only when the profile's matching edit flag is set.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {
    @Override
    public AlarmProfile getAlarmProfileInfo(EqNaming oltNe, AlarmProfile info) {
        final SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        final String prefix = ".";
        // Each column OID gets "." plus the profile number appended, so profile 5 turns a column
        // into "<column>.5" and only that profile's rows are walked.
        String profileId = prefix + info.getAlarmProfileNo();

        info.setNe(oltNe);
        info.setAlarmProfileNo(info.getAlarmProfileNo());



        if (info.isEditOnuConfig()) {
            String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.4.1.1.1" + profileId, ".1.3.6.1.4.1.37950.1.1.5.12.9.4.1.1.2" + profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.1.1.3" + profileId};
            // Columns are read in parallel: row j of every column is taken to be the same table
            // row. A column shorter than column[0] makes the loop throw
            // ArrayIndexOutOfBoundsException.
            SnmpVarBind[][] column = operator.getColumns(oid);
            SnmpVarBind[] snmpVarBind = column[0];
            List<OnuConfigList> lists = new ArrayList<>();
            // The row count comes from the first column only. An empty first column yields an
            // empty list, not null.
            for (int j = 0; j < snmpVarBind.length; j++) {
                SnmpVarBind id = column[0][j];
                SnmpVarBind type = column[1][j];
                SnmpVarBind enable = column[2][j];

                OnuConfigList onuConfig = new OnuConfigList();
                onuConfig.setNe(oltNe);
                onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
                onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
                onuConfig.setAlarmOnuType( AlarmOnuType.getAlarmOnuType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
                onuConfig.setAlarmOnuEn(    Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                lists.add(onuConfig);
            }
            info.setOnuConfigList(lists);
        }

        // ONU temperature and ONU VCC thresholds live in one table, so either flag triggers the
        // same fetch.
        if (info.isEditOnuTemp()||info.isEditOnuVccLow()) {
            String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.4.2.1.1"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.2.1.2"+profileId,
                    ".1.3.6.1.4.1.37950.1.1.5.12.9.4.2.1.3"+profileId ,".1.3.6.1.4.1.37950.1.1.5.12.9.4.2.1.4"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.2.1.5"+profileId};
            SnmpVarBind[][] column = operator.getColumns(oid);
            SnmpVarBind[] snmpVarBind = column[0];
            List<OnuTempList> lists = new ArrayList<>();
            for (int j = 0; j < snmpVarBind.length; j++) {
                SnmpVarBind id = column[0][j];
                SnmpVarBind type = column[1][j];
                SnmpVarBind enable = column[2][j];
                SnmpVarBind alarms = column[3][j];
                SnmpVarBind clears = column[4][j];

                OnuTempList onuConfig = new OnuTempList();
                onuConfig.setNe(oltNe);
                onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
                onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
                // types above 2 carry the ONU VCC thresholds, kept on the profile itself
                if (SnmpContentUtil.snmpVar2Int(type.getVariable())>2) {
                    // The profile holds a single VCC setting, so when several rows have type above
                    // 2, the last one read wins.
                    info.setOnuVccAlarmEn( Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                    info.setOnuVccAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
                    info.setOnuVccClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
                } else {
                    onuConfig.setOnuTempAlarmType( AlarmOnuTempType.getAlarmOnuTempType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
                    onuConfig.setOnuTempAlarmEn(    Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                    onuConfig.setOnuTempAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
                    onuConfig.setOnuTempClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
                }
                // A row is listed only when both its temperature type and its enable are non-null.
                // The VCC branch never sets either, so VCC rows are not added here.
                if (null!=onuConfig.getOnuTempAlarmEn()&&null!=onuConfig.getOnuTempAlarmType())
                lists.add(onuConfig);
            }
            info.setOnuTempLists(lists);
        }
        // One table holds the PON VCC, bias, power and temperature thresholds. The type code picks
        // the family, so one fetch serves all four flags.
        if (info.isEditPonVcc()||info.isEditPonBias()||info.isEditPonPower()||info.isEditPonTemp()) {
            String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.4.3.1.1"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.3.1.2"+profileId,
                    ".1.3.6.1.4.1.37950.1.1.5.12.9.4.3.1.3"+profileId ,".1.3.6.1.4.1.37950.1.1.5.12.9.4.3.1.4"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.3.1.5"+profileId};
            SnmpVarBind[][] column = operator.getColumns(oid);
            SnmpVarBind[] snmpVarBind = column[0];
            List<PonVccAlarmList> lists = new ArrayList<>();
            List<PonBiasAlarmList> biaslists = new ArrayList<>();
            List<PonPoweralarmList> powerlists = new ArrayList<>();
            List<PonTempAlarmList> templists = new ArrayList<>();
            // Every row is checked against all four families, but the code sets are disjoint, so a
            // row lands in at most one list. Codes matching no set, and families whose flag is
            // off, are skipped.
            for (int j = 0; j < snmpVarBind.length; j++) {
                SnmpVarBind id = column[0][j];
                SnmpVarBind type = column[1][j];
                SnmpVarBind enable = column[2][j];
                SnmpVarBind alarms = column[3][j];
                SnmpVarBind clears = column[4][j];

                // Codes form two blocks of ten, 1 to 10 and 11 to 20, with the same layout. The
                // second block maps onto enum values 3 and up, or 5 and up for power.
                int num = SnmpContentUtil.snmpVar2Int(type.getVariable());
                if (info.isEditPonVcc() && (num==7||num==8||num==17||num==18)) {
                    PonVccAlarmList onuConfig = new PonVccAlarmList();
                    onuConfig.setNe(oltNe);
                    onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
                    onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));

                    // The VCC mapping is 7→1, 8→2, 17→3 and 18→4.
                    if (num<=8) {
                        onuConfig.setPonVccAlarmType( AlarmPonVccType.getAlarmPonVccType(num-6));
                    } else {
                        onuConfig.setPonVccAlarmType( AlarmPonVccType.getAlarmPonVccType(num-14));
                    }

                    onuConfig.setPonVccAlarmTypeEn(    Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                    onuConfig.setPonVccAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
                    onuConfig.setPonVccClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
                    lists.add(onuConfig);
                    // The list is assigned to the profile inside the loop. A family with no
                    // matching row therefore leaves the profile's previous list in place.
                    info.setPonVccAlarmLists(lists);
                }
                if (info.isEditPonBias() && (num==5||num==6||num==15||num==16)) {
                    PonBiasAlarmList onuConfig = new PonBiasAlarmList();
                    onuConfig.setNe(oltNe);
                    onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
                    onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
                    // The bias mapping is 5→1, 6→2, 15→3 and 16→4.
                    if (num<=6) {
                        onuConfig.setPonBiasAlarmType( AlarmPonBiasType.getAlarmPonBiasType(num-4));
                    } else {
                        onuConfig.setPonBiasAlarmType( AlarmPonBiasType.getAlarmPonBiasType(num-12));
                    }

                    onuConfig.setPonBiasAlarmTypeEn(    Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                    onuConfig.setPonBiasAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
                    onuConfig.setPonBiasClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
                    biaslists.add(onuConfig);
                    info.setPonBiasAlarmLists(biaslists);
                }

                // Any code up to 4 counts as power, including 0 or a negative value, and is passed
                // through unchanged.
                if (info.isEditPonPower() && (num<=4||(num>=11&&num<=14))) {
                    PonPoweralarmList onuConfig = new PonPoweralarmList();
                    onuConfig.setNe(oltNe);
                    onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
                    onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
                    if (num<=4) {
                        onuConfig.setPonPowerAlarmType( AlarmPonPowerType.getAlarmPonPowerType(num));
                    } else {
                        // Codes 11 to 14 map to power types 5 to 8, for example 11 - 6 = 5.
                        onuConfig.setPonPowerAlarmType( AlarmPonPowerType.getAlarmPonPowerType(num-6));
                    }

                    onuConfig.setPonPowerAlarmTypeEn(    Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                    onuConfig.setPonPowerAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
                    onuConfig.setPonPowerClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
                    powerlists.add(onuConfig);
                    info.setPonPoweralarmLists(powerlists);
                }
                if (info.isEditPonTemp() && (num==9||num==10||num==19||num==20)) {
                    PonTempAlarmList onuConfig = new PonTempAlarmList();
                    onuConfig.setNe(oltNe);
                    onuConfig.setAlarmProfileNo(info.getAlarmProfileNo());
                    onuConfig.setId(SnmpContentUtil.snmpVar2Long(id.getVariable()));
                    // The temperature mapping is 9→1, 10→2, 19→3 and 20→4.
                    if (num<=10) {
                        onuConfig.setPonTempAlarmType( AlarmPonTempType.getAlarmPonTempType(num-8));
                    } else {
                        onuConfig.setPonTempAlarmType( AlarmPonTempType.getAlarmPonTempType(num-16));
                    }

                    onuConfig.setPonTempAlarmTypeEn(    Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                    onuConfig.setPonTempAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
                    onuConfig.setPonTempClearThld(SnmpContentUtil.snmpVar2Int(clears.getVariable()));
                    templists.add(onuConfig);
                    info.setPonTempAlarmLists(templists);
                }
            }
        }




        if (info.isEditPonStat()) {
            // Column 1 is not fetched here, so column[0] holds the alarm type rather than an id.
            String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.4.4.1.2"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.4.1.3"+profileId , ".1.3.6.1.4.1.37950.1.1.5.12.9.4.4.1.4"+profileId};
            SnmpVarBind[][] column = operator.getColumns(oid);
            SnmpVarBind[] snmpVarBind = column[0];
            List<PonStatAlarmList> lists = new ArrayList<>();
            for (int j = 0; j < snmpVarBind.length; j++) {
                SnmpVarBind type = column[0][j];
                SnmpVarBind enable = column[1][j];
                SnmpVarBind alarms = column[2][j];

                PonStatAlarmList alarmList = new PonStatAlarmList();
                alarmList.setNe(oltNe);
                alarmList.setAlarmProfileNo(info.getAlarmProfileNo());
                alarmList.setPonStatAlarmType(AlarmPonStatType.getAlarmPonStatType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
                alarmList.setPonStatAlarmTypeEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                alarmList.setPonStatAlarmThld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
                lists.add(alarmList);
            }
            info.setPonStatAlarmLists(lists);
        }
        if (info.isEditPortStatus()) {
            // Reading starts at column 2, and that first column is taken as the ETH port number.
            String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.4.5.1.2"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.5.1.3"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.5.1.4"+profileId};
            SnmpVarBind[][] column = operator.getColumns(oid);
            SnmpVarBind[] snmpVarBind = column[0];
            List<PortAlarmStatusList> lists = new ArrayList<>();
            for (int j = 0; j < snmpVarBind.length; j++) {
                SnmpVarBind id = column[0][j];
                SnmpVarBind type = column[1][j];
                SnmpVarBind enable = column[2][j];
                PortAlarmStatusList alarmList = new PortAlarmStatusList();
                alarmList.setNe(oltNe);
                alarmList.setAlarmProfileNo(info.getAlarmProfileNo());
                alarmList.setPortAlarmEthNo(SnmpContentUtil.snmpVar2Int(id.getVariable()));
                alarmList.setPortAlarmStatusType(AlarmPortStatusType.getAlarmPortStatusType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
                alarmList.setPortAlarmStatusEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                lists.add(alarmList);

            }
            info.setPortAlarmStatusLists(lists);

        }

        if (info.isEditPortStat()) {
            // Column 2 is read as the ETH port number, followed by the type, the enable and the
            // threshold.
            String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.4.6.1.2"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.6.1.3"+profileId,
                    ".1.3.6.1.4.1.37950.1.1.5.12.9.4.6.1.4"+profileId ,".1.3.6.1.4.1.37950.1.1.5.12.9.4.6.1.5"+profileId};
            SnmpVarBind[][] column = operator.getColumns(oid);
            SnmpVarBind[] snmpVarBind = column[0];
            List<PortStatAlarmList> lists = new ArrayList<>();
            for (int j = 0; j < snmpVarBind.length; j++) {
                SnmpVarBind id = column[0][j];
                SnmpVarBind type = column[1][j];
                SnmpVarBind enable = column[2][j];
                SnmpVarBind alarms = column[3][j];

                PortStatAlarmList alarmList = new PortStatAlarmList();
                alarmList.setNe(oltNe);
                alarmList.setAlarmProfileNo(info.getAlarmProfileNo());
                alarmList.setPortStatAlarmEthNo(SnmpContentUtil.snmpVar2Int(id.getVariable()));
                alarmList.setPortStatAlarmType( AlarmPortStatType.getAlarmPortStatType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
                alarmList.setPortStatAlarmTypeEn(    Enable.getEnable(SnmpContentUtil.snmpVar2Int(enable.getVariable())));
                alarmList.setPortStatAlarmTld(SnmpContentUtil.snmpVar2Int(alarms.getVariable()));
                lists.add(alarmList);
            }
            info.setPortStatAlarmLists(lists);
        }

        if (info.isEditPosStatus()) {
            // Column 2 holds the POTS port number and column 3 holds the port-fail enable.
            String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.4.7.1.1"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.7.1.2"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.7.1.3"+profileId};
            SnmpVarBind[][] column = operator.getColumns(oid);
            SnmpVarBind[] snmpVarBind = column[0];
            List<PotsAlarmStatusList> lists = new ArrayList<>();
            for (int j = 0; j < snmpVarBind.length; j++) {
                SnmpVarBind id = column[0][j];
                SnmpVarBind no = column[1][j];
                SnmpVarBind potsEn = column[2][j];

                PotsAlarmStatusList alarmList = new PotsAlarmStatusList();
                alarmList.setNe(oltNe);
                alarmList.setAlarmProfileNo(info.getAlarmProfileNo());
               // The POTS number is taken from the second fetched column, not the first.
               alarmList.setPotsAlarmPotsNo(SnmpContentUtil.snmpVar2Int(no.getVariable()));
                alarmList.setPotsPortFailAlarmEn( Enable.getEnable(SnmpContentUtil.snmpVar2Int(potsEn.getVariable())));
                lists.add(alarmList);
            }
            info.setPotsAlarmStatusLists(lists);
        }

        if (info.isEditE1Status()) {
            // The four columns are read as the id, the E1 number, the alarm type and the enable.
            String[] oid = {".1.3.6.1.4.1.37950.1.1.5.12.9.4.8.1.1"+profileId,".1.3.6.1.4.1.37950.1.1.5.12.9.4.8.1.2"+profileId,
                    ".1.3.6.1.4.1.37950.1.1.5.12.9.4.8.1.3"+profileId ,".1.3.6.1.4.1.37950.1.1.5.12.9.4.8.1.4"+profileId};
            SnmpVarBind[][] column = operator.getColumns(oid);
            SnmpVarBind[] snmpVarBind = column[0];
            List<E1AlarmStatusList> lists = new ArrayList<>();
            for (int j = 0; j < snmpVarBind.length; j++) {
                SnmpVarBind id = column[0][j];
                SnmpVarBind no = column[1][j];
                SnmpVarBind e1type = column[2][j];
                SnmpVarBind e1enables = column[3][j];
                E1AlarmStatusList alarmList = new E1AlarmStatusList();
                alarmList.setNe(oltNe);
                alarmList.setAlarmProfileNo(info.getAlarmProfileNo());
                alarmList.setAlarmProfileNo(SnmpContentUtil.snmpVar2Int(id.getVariable()));
                alarmList.setE1AlarmE1No(SnmpContentUtil.snmpVar2Int(no.getVariable()));
                alarmList.setE1AlarmType (AlarmE1Type.getAlarmE1Type(SnmpContentUtil.snmpVar2Int(e1type.getVariable())));
                alarmList.setE1AlarmTypeEn(  Enable.getEnable(SnmpContentUtil.snmpVar2Int(e1enables.getVariable())));
                lists.add(alarmList);
            }
            info.setE1AlarmStatusLists(lists);
        }




        // Lists for flags that were not set are left untouched, so a caller should read only the
        // sections it requested.
        return info;
    }


}
