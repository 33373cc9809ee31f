package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MirrorType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortChannelGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortChannelBalance;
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
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adaptor for V1600D4 configuration. Each method gets the SNMP operator for the given OLT element
 * and reads or writes the private OIDs under ".1.3.6.1.4.1.37950".
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor{

    @Override
    public List<AlarmProfile> setAlarmProfileInfo(EqNaming oltNe, List<AlarmProfile> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Every alarm-profile write uses the scalar instance suffix ".0", so each list entry goes
        // to the same OIDs as the one before it. Entries are sent one after another rather than as
        // separate table rows. For example, the profile number goes to
        // ".1.3.6.1.4.1.37950.1.1.5.12.8.5.2.0".
        String index = ".0";
        for (AlarmProfile info : infos) {
            // The profile number is written once per profile, before any group. Every group write
            // in this iteration follows it on the same operator.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.2" + index, new SnmpInt(info.getAlarmProfileNo()), new int[]{1});
            // Each group is written only when its edit flag is set. Groups whose flag is clear
            // keep whatever the device already holds.
            if (info.isEditOnuConfig()) {
                List<OnuConfigList> list = info.getOnuConfigList();
                // An empty list sends nothing for this group. A null list, or a null enum in any
                // entry, throws NullPointerException partway through the profile, after earlier
                // writes have already been sent.
                for (OnuConfigList onuList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.3.1" + index, new SnmpInt(onuList.getAlarmOnuType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.3.2" + index, new SnmpInt(onuList.getAlarmOnuEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.3.3" + index, new SnmpInt(onuList.getAlarmOnuAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditOnuTemp()) {
                List<OnuTempList> list = info.getOnuTempLists();
                for (OnuTempList onuList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.2" + index, new SnmpInt(onuList.getOnuTempAlarmEn().getValue()), new int[]{1});
                    // The writes follow this order, not the sub-OID numbering: the enable flag
                    // (.4.2) is sent before the alarm type (.4.1). In every group the action value
                    // is written last, after the fields that go with it.
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.1" + index, new SnmpInt(onuList.getOnuTempAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.3" + index, new SnmpInt(onuList.getOnuTempAlarmThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.4" + index, new SnmpInt(onuList.getOnuTempClearThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.4.5" + index, new SnmpInt(onuList.getOnuTempAlarmAction().getValue()), new int[]{1});
                }
            }
            // ONU Vcc is the only group taken straight from the profile rather than from a list,
            // so it writes exactly one set of values per profile.
            if (info.isEditOnuVccLow()) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.1" + index, new SnmpInt(info.getOnuVccAlarmEn().getValue()), new int[]{1});
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.2" + index, new SnmpInt(info.getOnuVccAlarmThld()), new int[]{1});
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.3" + index, new SnmpInt(info.getOnuVccClearThld()), new int[]{1});
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.5.4" + index, new SnmpInt(info.getOnuVccAlarmAction().getValue()), new int[]{1});
                // After a Delete, the local enable flag is set to null and both thresholds to 0,
                // so the returned object matches the deleted entry. Only the ONU Vcc group resets
                // its fields this way.
                if (info.getOnuVccAlarmAction() == AddDeleteAction.Delete) {
                    info.setOnuVccAlarmEn(null);
                    info.setOnuVccAlarmThld(0);
                    info.setOnuVccClearThld(0);
                }
            }
            if (info.isEditPonVcc()) {
                List<PonVccAlarmList> list = info.getPonVccAlarmLists();
                for (PonVccAlarmList ponList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.1" + index, new SnmpInt(ponList.getPonVccAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.2" + index, new SnmpInt(ponList.getPonVccAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.3" + index, new SnmpInt(ponList.getPonVccAlarmThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.4" + index, new SnmpInt(ponList.getPonVccClearThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.6.5" + index, new SnmpInt(ponList.getPonVccAlarmAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPonBias()) {
                List<PonBiasAlarmList> list = info.getPonBiasAlarmLists();
                for (PonBiasAlarmList ponList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.1" + index, new SnmpInt(ponList.getPonBiasAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.2" + index, new SnmpInt(ponList.getPonBiasAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.3" + index, new SnmpInt(ponList.getPonBiasAlarmThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.4" + index, new SnmpInt(ponList.getPonBiasClearThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.7.5" + index, new SnmpInt(ponList.getPonBiasAlarmAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPonPower()) {
                List<PonPoweralarmList> list = info.getPonPoweralarmLists();
                for (PonPoweralarmList ponList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.1" + index, new SnmpInt(ponList.getPonPowerAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.2" + index, new SnmpInt(ponList.getPonPowerAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.3" + index, new SnmpInt(ponList.getPonPowerAlarmThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.4" + index, new SnmpInt(ponList.getPonPowerClearThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.8.5" + index, new SnmpInt(ponList.getPonPowerAlarmAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPonTemp()) {
                List<PonTempAlarmList> list = info.getPonTempAlarmLists();
                for (PonTempAlarmList ponList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.1" + index, new SnmpInt(ponList.getPonTempAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.2" + index, new SnmpInt(ponList.getPonTempAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.3" + index, new SnmpInt(ponList.getPonTempAlarmThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.4" + index, new SnmpInt(ponList.getPonTempClearThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.9.5" + index, new SnmpInt(ponList.getPonTempAlarmAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPonStat()) {
                List<PonStatAlarmList> list = info.getPonStatAlarmLists();
                for (PonStatAlarmList ponList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.1" + index, new SnmpInt(ponList.getPonStatAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.2" + index, new SnmpInt(ponList.getPonStatAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.3" + index, new SnmpInt(ponList.getPonStatAlarmThld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.10.4" + index, new SnmpInt(ponList.getPonStatAlarmAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPortStatus()) {
                List<PortAlarmStatusList> list = info.getPortAlarmStatusLists();
                for (PortAlarmStatusList ponList : list) {
                    // Here the type (.11.2) and enable flag (.11.3) go before the Ethernet port
                    // number (.11.1), and the action (.11.4) comes last.
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.2" + index, new SnmpInt(ponList.getPortAlarmStatusType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.3" + index, new SnmpInt(ponList.getPortAlarmStatusEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.1" + index, new SnmpInt(ponList.getPortAlarmEthNo()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.11.4" + index, new SnmpInt(ponList.getPortAlarmStatusAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPortStat()) {
                List<PortStatAlarmList> list = info.getPortStatAlarmLists();
                for (PortStatAlarmList ponList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.1" + index, new SnmpInt(ponList.getPortStatAlarmEthNo()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.2" + index, new SnmpInt(ponList.getPortStatAlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.3" + index, new SnmpInt(ponList.getPortStatAlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.4" + index, new SnmpInt(ponList.getPortStatAlarmTld()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.12.5" + index, new SnmpInt(ponList.getPortStatAlarmAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditPosStatus()) {
                List<PotsAlarmStatusList> list = info.getPotsAlarmStatusLists();
                for (PotsAlarmStatusList ponList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.13.1" + index, new SnmpInt(ponList.getPotsAlarmPotsNo()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.13.2" + index, new SnmpInt(ponList.getPotsPortFailAlarmEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.13.3" + index, new SnmpInt(ponList.getPotsAlarmStatusAction().getValue()), new int[]{1});
                }
            }
            if (info.isEditE1Status()) {
                List<E1AlarmStatusList> list = info.getE1AlarmStatusLists();
                for (E1AlarmStatusList ponList : list) {
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.1" + index, new SnmpInt(ponList.getE1AlarmE1No()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.2" + index, new SnmpInt(ponList.getE1AlarmType().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.3" + index, new SnmpInt(ponList.getE1AlarmTypeEn().getValue()), new int[]{1});
                    operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.12.8.5.14.4" + index, new SnmpInt(ponList.getE1AlarmStatusAction().getValue()), new int[]{1});
                }
            }
        }
        // The same list that was passed in is returned, including the Vcc fields reset above.
        return infos;
    }

    @Override
    public List<PortChannelGroupInfo> getPortChannelGroup(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PortChannelGroupInfo> infoList = new ArrayList<PortChannelGroupInfo>();
        // The group list is read from the table at ".7.2.1", while setPortChannelGroup writes the
        // scalars under ".7.1".
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.1.7.2.1") ;
        // Only the first row is checked for emptiness. An empty table gives an empty list.
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {
                // Each inner array becomes one group. The group is added to the list before it is
                // filled, so a row that lacks some columns still appears with those fields left at
                // their defaults.
                PortChannelGroupInfo info = new PortChannelGroupInfo();
                info.setNe(oltNe);
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        // Each prefix ends with a dot so that a column matches exactly. Column
                        // ".1." would otherwise also match columns ".10." to ".19.". Columns other
                        // than 1 to 6 are ignored.
                        if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.7.2.1.1.")) {
                            int portChannelGroupId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortChannelGroupIndex(portChannelGroupId);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.7.2.1.2.")) {
                            int portChannelGroupLoadBalance = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortChannelLoadBalance(PortChannelBalance.getPortChannelBalance(portChannelGroupLoadBalance));
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.7.2.1.3.")) {
                            int portChannelGroupPortIdx1 = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortChannelPortId1(portChannelGroupPortIdx1);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.7.2.1.4.")) {
                            int portChannelGroupPortIdx2 = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortChannelPortId2(portChannelGroupPortIdx2);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.7.2.1.5.")) {
                            int portChannelGroupPortIdx3 = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortChannelPortId3(portChannelGroupPortIdx3);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.7.2.1.6.")) {
                            int portChannelGroupPortIdx4 = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortChannelPortId4(portChannelGroupPortIdx4);
                        }
                    }
                }
            }
        }
        return infoList;
    }

    @Override
    public void setPortChannelGroup(EqNaming oltNe, List<PortChannelGroupInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // These seven scalar OIDs pair by position with the seven values built below: index, load
        // balance, ports 1 to 4, then the action. Both arrays must keep the same order and length.
        String oids[] = new String[]{".1.3.6.1.4.1.37950.1.1.5.10.1.7.1.1.0", ".1.3.6.1.4.1.37950.1.1.5.10.1.7.1.2.0", ".1.3.6.1.4.1.37950.1.1.5.10.1.7.1.3.0", ".1.3.6.1.4.1.37950.1.1.5.10.1.7.1.4.0", ".1.3.6.1.4.1.37950.1.1.5.10.1.7.1.5.0", ".1.3.6.1.4.1.37950.1.1.5.10.1.7.1.6.0", ".1.3.6.1.4.1.37950.1.1.5.10.1.7.1.7.0"};

        for (PortChannelGroupInfo info : infos) {
            // A null load balance or action throws NullPointerException before anything is sent
            // for this group.
            SnmpVar vars[] = new SnmpVar[]{new SnmpInt(info.getPortChannelGroupIndex()), new SnmpInt(info.getPortChannelLoadBalance().getValue()),
                    new SnmpInt(info.getPortChannelPortId1()), new SnmpInt(info.getPortChannelPortId2()),
                    new SnmpInt(info.getPortChannelPortId3()), new SnmpInt(info.getPortChannelPortId4()),
                    new SnmpInt(info.getPortChannelAction().getValue())};
            // All seven values for one group go out in a single setValues call, one call per group
            // in list order.
            operator.setValues(oids, vars, new int[]{1});
        }
    }

    @Override
    public List<PortMirrorInfo> getPortMirrorInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PortMirrorInfo> infoList = new ArrayList<PortMirrorInfo>();
        String[] oid = new String[]{
                ".1.3.6.1.4.1.37950.1.1.5.10.1.4.1.1",
                ".1.3.6.1.4.1.37950.1.1.5.10.1.4.1.2",
                ".1.3.6.1.4.1.37950.1.1.5.10.1.4.1.3",
                ".1.3.6.1.4.1.37950.1.1.5.10.1.4.1.4",
                ".1.3.6.1.4.1.37950.1.1.5.10.1.4.1.5"
        };
        SnmpVarBind[][] column = operator.getColumns(oid);
        // getColumns is read column-major, as [column][row], so row j is put together from the
        // j-th entry of each of the five columns. Only column[0] sets the row count. A shorter
        // later column throws ArrayIndexOutOfBoundsException, and an empty first column returns an
        // empty list.
        for (int j = 0; j < column[0].length; j++) {
            SnmpVarBind id = column[0][j];
            // Column positions follow the oid array above: 1 is the index, 2 the session, 3 the
            // destination and 4 the source. The destination column comes before the source column.
            SnmpVarBind session = column[1][j];
            SnmpVarBind dst = column[2][j];
            SnmpVarBind src = column[3][j];
            SnmpVarBind type = column[4][j];
            PortMirrorInfo info = new PortMirrorInfo();
            info.setNe(oltNe);
            info.setMirrorindex(SnmpContentUtil.snmpVar2Int(id.getVariable()));
            info.setMirrorDstPort(SnmpContentUtil.snmpVar2Int(dst.getVariable()));
            int srvSession = SnmpContentUtil.snmpVar2Int(session.getVariable());
            int srvPort = SnmpContentUtil.snmpVar2Int(src.getVariable());
            info.setMirrorSession(srvSession);
            info.setSrcPort(srvPort);
            // The source port is kept both as an int and as its decimal string, so 3 becomes "3".
            info.setMirrorSrcPort(srvPort+"");
            info.setMirrorType(MirrorType.getMirrorType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
            infoList.add(info);
        }
        return infoList;
    }

}
