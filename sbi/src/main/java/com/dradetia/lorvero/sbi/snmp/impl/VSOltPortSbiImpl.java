/*
 * Reads and writes an OLT's uplink (SNI) port, PON port, mirroring, port aggregation, LACP-style
 * port, optical and traffic settings over SNMP, turning table rows into framework info objects and
 * back. Every public method first gets a SnmpOperator for the network element from SbiBeanFactory.
 * It then either walks a table or column set, or issues per-instance sets whose OID is the column
 * OID, then ".", then the row index. Most column and table OIDs come from the inherited
 * VSMIBOltPort class, and a few methods use literal OIDs. Several readers walk two tables in turn
 * and merge them through a HashMap keyed by port index, so the first table decides which ports can
 * appear. The methods keep no state of their own between calls.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.DuplexMode;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MirrorType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DynamicLACPInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LinkPortFlowInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortChannelGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.UplinkCrcThresholdInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.PonAlarmCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.alarm.enums.PonOpticalType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortChannelBalance;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortSpeedType;
import com.dradetia.lorvero.framework.bo.eqm.enums.SNIAdminMediumType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.VSMIBUtil;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltPortSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOltPort;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * Uses the inherited column and table OID strings unqualified (upLinkPortIndex, ponPortConfigEntry
 * and so on), along with OID list builders such as getUpLinkPortOids(), and implements the
 * IVSOltPortSbi operations. The class declares no fields, so one instance serves any network
 * element passed in.
 */
public class VSOltPortSbiImpl extends VSMIBOltPort implements IVSOltPortSbi {
    /**
     * 查询olt-uplinkport信息
     *
     * @param ne
     * @return
     */
    @Override
    public List<SniPortInfo> getUpLinkPortList(EqNaming ne) {
        // Each row of the uplink port config table becomes one SniPortInfo in this list, so the
        // result has one entry per row and is empty when the device returns no rows.
        List<SniPortInfo> infos = new ArrayList<>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // VSMIBUtil.getAllTableValues returns one map per table row, keyed by column OID and
        // holding the columns listed by getUpLinkPortOids(); map.get with a column constant below
        // picks that column's value out of the row.
        List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, uplinkPortConfigEntry, getUpLinkPortOids());
        for (Map<String, SnmpVar> map : list) {
            SniPortInfo info = new SniPortInfo();
            info.setNe(ne);
            // Integer columns are converted with SnmpContentUtil.snmpVar2Int; coded settings such
            // as type, admin status, speed and duplex are then mapped to enums by each enum's
            // lookup method, while priority, rates, storm control values and PVID are stored as
            // raw integers.
            int index = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortIndex));
            info.setUpLinkPortIndex(index);
            String desc = SnmpContentUtil.snmpVar2Str(map.get(upLinkPortDescr));
            info.setUpLinkPortDescr(desc);
            int type = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortType));
            info.setUpLinkPortType(SNIAdminMediumType.getSNIAdminMediumType(type));
            int status = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortAdminStatus));
            info.setUpLinkPortAdminStatus(Enable.getEnable(status));
            int auto_nego = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortAutoNegotiation));
            info.setUpLinkPortAutoNegotiation(Enable.getEnable(auto_nego));
            int speed = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortSpeed));
            info.setUpLinkPortSpeed(PortSpeed.getPortSpeed(speed));
            int duplex = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortDuplex));
            info.setUpLinkPortDuplex(DuplexMode.getDeplexMode(duplex));
            int fc = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortFlowControl));
            info.setUpLinkPortFlowControl(Enable.getEnable(fc));
            int maclearn = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortMacLearnEn));
            info.setUpLinkPortMacLearnEn(Enable.getEnable(maclearn));
            int prien = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortPriEn));
            info.setUpLinkPortPriEn(Enable.getEnable(prien));
            int privalue = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortPriValue));
            info.setUpLinkPortPriValue(privalue);
            int ingressRate = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortIngressRate));
            info.setUpLinkPortIngressRate(ingressRate);
            int egressRate = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortEgressRate));
            info.setUpLinkPortEgressRate(egressRate);
            int bcstrom = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortBCStromCtrl));
            info.setUpLinkPortBCStromCtrl(bcstrom);
            int mcstrom = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortMCStromCtrl));
            info.setUpLinkPortMCStromCtrl(mcstrom);
            int ucstrom = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortUCStromCtrl));
            info.setUpLinkPortUCStromCtrl(ucstrom);
            int isolate = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortIsolate));
            info.setUpLinkPortIsolate(Enable.getEnable(isolate));
            int pvid = SnmpContentUtil.snmpVar2Int(map.get(upLinkPortPvid));
            info.setUpLinkPortPvid(pvid);
            infos.add(info);
        }
        return infos;
    }

    @Override
    public void setUplinkPortInfo(EqNaming oltName, List<SniPortInfo> upLinkPorts) {
        // Writes each port's settings one OID at a time, each addressed as the column OID followed
        // by "." and the port index; for example, index 3 gives upLinkPortSpeed + ".3".
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
        for (SniPortInfo ulkport : upLinkPorts) {
            String index = "." + ulkport.getUpLinkPortIndex();
            // A disabled port gets only its admin status written before the loop moves on, so its
            // other fields are never read and may be left unset by the caller.
            if (ulkport.getUpLinkPortAdminStatus() == Enable.Disable) {
                operator.setSingleValue(upLinkPortAdminStatus + index, new SnmpInt(ulkport.getUpLinkPortAdminStatus().getValue()));
                continue;
            }
            // For an enabled port the admin status goes first and eleven further values follow.
            // Every enum field used here (auto-negotiation, speed, duplex, flow control, isolate)
            // must be non-null, because getValue() is called on each.
            operator.setSingleValue(upLinkPortAdminStatus + index, new SnmpInt(ulkport.getUpLinkPortAdminStatus().getValue()));
            operator.setSingleValue(upLinkPortAutoNegotiation + index, new SnmpInt(ulkport.getUpLinkPortAutoNegotiation().getValue()));
            operator.setSingleValue(upLinkPortSpeed + index, new SnmpInt(ulkport.getUpLinkPortSpeed().getValue()));
            operator.setSingleValue(upLinkPortDuplex + index, new SnmpInt(ulkport.getUpLinkPortDuplex().getValue()));
            operator.setSingleValue(upLinkPortFlowControl + index, new SnmpInt(ulkport.getUpLinkPortFlowControl().getValue()));
            operator.setSingleValue(upLinkPortIngressRate + index, new SnmpInt(ulkport.getUpLinkPortIngressRate()));
            operator.setSingleValue(upLinkPortEgressRate + index, new SnmpInt(ulkport.getUpLinkPortEgressRate()));
            operator.setSingleValue(upLinkPortBCStromCtrl + index, new SnmpInt(ulkport.getUpLinkPortBCStromCtrl()));
            operator.setSingleValue(upLinkPortMCStromCtrl + index, new SnmpInt(ulkport.getUpLinkPortMCStromCtrl()));
            operator.setSingleValue(upLinkPortUCStromCtrl + index, new SnmpInt(ulkport.getUpLinkPortUCStromCtrl()));
            operator.setSingleValue(upLinkPortIsolate + index, new SnmpInt(ulkport.getUpLinkPortIsolate().getValue()));
            operator.setSingleValue(upLinkPortPvid + index, new SnmpInt(ulkport.getUpLinkPortPvid()));
        }
    }

    /**
     * 查询olt-uplinkport状态信息
     *
     * @param ne
     * @return
     */
    @Override
    public List<SniPortInfo> getUplinkPortStatus(EqNaming ne) {
        // Walks the uplink link table and fills only the index and link state of each SniPortInfo;
        // all other fields stay at their defaults. The configuration fields come from
        // getUpLinkPortList or getSniPortInfoListByNe.
        List<SniPortInfo> infos = new ArrayList<>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, uplinkPortLinkEntry, getUpLinkStatusOids());
        for (Map<String, SnmpVar> map : list) {
            SniPortInfo info = new SniPortInfo();
            info.setNe(ne);
            int index = SnmpContentUtil.snmpVar2Int(map.get(portNumIndex));
            info.setUpLinkPortIndex(index);
            // The raw link number is mapped through PortLinkState.getPortLinkState here, whereas
            // getLinkPortFlow turns the same column into the text "Down" for 0 and "Up" for
            // anything else.
            int status = SnmpContentUtil.snmpVar2Int(map.get(portLinkStatus));
            info.setPortLinkStatus(PortLinkState.getPortLinkState(status));
            infos.add(info);
        }
        return infos;
    }


    /**
     * 查询uplinkcrc门限值
     *
     * @param ne
     * @return
     */
    @Override
    public List<UplinkCrcThresholdInfo> getUplinkCrcThresholdInfo(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<UplinkCrcThresholdInfo> infos = new ArrayList<>();
        // Each row of the threshold table yields the port index from the porIndex column and its
        // CRC threshold as a plain integer, one UplinkCrcThresholdInfo per row.
        List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, uplinkPortPerfThresholdEntry, getUpLinkThresholdOids());
        for (Map<String, SnmpVar> map : list) {
            UplinkCrcThresholdInfo info = new UplinkCrcThresholdInfo();
            info.setNe(ne);
            int index = SnmpContentUtil.snmpVar2Int(map.get(porIndex));
            info.setPortIndex(index);
            int shold = SnmpContentUtil.snmpVar2Int(map.get(crcThreshold));
            info.setCrcThreshold(shold);
            infos.add(info);
        }
        return infos;
    }

    @Override
    public void setUplinkCrcThresholdInfo(EqNaming ne, List<UplinkCrcThresholdInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for (UplinkCrcThresholdInfo info : infos) {
            // One set per entry, addressed by crcThreshold plus "." plus the port index. For
            // example, port 2 with threshold 100 sets crcThreshold.2 to 100. An empty list sends
            // nothing.
            operator.setSingleValue(crcThreshold + "." + info.getPortIndex(), new SnmpInt(info.getCrcThreshold()));
        }
    }

    /**
     * P系列端口查询
     *
     * @param ne
     * @return
     */
    @Override
    public List<PonPortConfig> getPonPortInfo(EqNaming ne) {
        List<PonPortConfig> infos = new ArrayList<>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // Applies the same row-to-object mapping as getUpLinkPortList to the PON port config
        // table, using the columns from getPonPortOids().
        List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, ponPortConfigEntry, getPonPortOids());
        for (Map<String, SnmpVar> map : list) {
            PonPortConfig info = new PonPortConfig();
            info.setNe(ne);
            int index = SnmpContentUtil.snmpVar2Int(map.get(ponPortIndex));
            info.setPonPortIndex(index);
            String desc = SnmpContentUtil.snmpVar2Str(map.get(ponPortDescr));
            info.setPonPortDescr(desc);
            // The admin status comes from the ponStauts column. getPonConfigInfo reads that same
            // OID from the PON config table, and setPonConfigInfo writes it.
            int status = SnmpContentUtil.snmpVar2Int(map.get(ponStauts));
            info.setPonPortAdminStatus(Enable.getEnable(status));
            int fc = SnmpContentUtil.snmpVar2Int(map.get(ponPortFlowControl));
            info.setPonPortFlowControl(Enable.getEnable(fc));
            int ingressRate = SnmpContentUtil.snmpVar2Int(map.get(ponPortIngressRate));
            info.setPonPortIngressRate(ingressRate);
            int egressRate = SnmpContentUtil.snmpVar2Int(map.get(ponPortEgressRate));
            info.setPonPortEgressRate(egressRate);
            int bcstrom = SnmpContentUtil.snmpVar2Int(map.get(ponPortBCStormCtrl));
            info.setPonPortBCStormCtrl(bcstrom);
            int mcstrom = SnmpContentUtil.snmpVar2Int(map.get(ponPortMCStromCtrl));
            info.setPonPortMCStromCtrl(mcstrom);
            int ucstrom = SnmpContentUtil.snmpVar2Int(map.get(ponPortUCStromCtrl));
            info.setPonPortUCStromCtrl(ucstrom);
            int isolate = SnmpContentUtil.snmpVar2Int(map.get(ponPortIsolate));
            info.setPonPortIsolate(Enable.getEnable(isolate));
            int pvidValue = SnmpContentUtil.snmpVar2Int(map.get(ponPortPriValue));
            info.setPonPortPriValue(pvidValue);
            int pvid = SnmpContentUtil.snmpVar2Int(map.get(ponPortPvid));
            info.setPonPortPvid(pvid);
            infos.add(info);
        }
        return infos;
    }

    /**
     * P系列端口设置
     *
     * @param ne
     * @param infos
     */
    @Override
    public void setPonPortInfo(EqNaming ne, List<PonPortConfig> infos) {
        // A null or empty list returns before any operator is looked up, since
        // CollectionUtils.isEmpty treats both the same.
        if (CollectionUtils.isEmpty(infos)) {
            return;
        }
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for (PonPortConfig info : infos) {
            String index = "." + info.getPonPortIndex();
            // The admin status is written before the disabled check. Disabling a port therefore
            // sends just this one value and leaves the port's other settings on the device
            // untouched.
            operator.setSingleValue(ponStauts + index, new SnmpInt(info.getPonPortAdminStatus().getValue()));
            if (info.getPonPortAdminStatus() == Enable.Disable) {
                continue;
            }
            // For an enabled port the index column itself is written too, then the description as
            // an SnmpString, then the numeric and enum settings. The value written matches the
            // instance suffix, so index 5 sets ponPortIndex.5 to 5.
            operator.setSingleValue(ponPortIndex + index, new SnmpInt(info.getPonPortIndex()));
            operator.setSingleValue(ponPortDescr + index, new SnmpString(info.getPonPortDescr()));
            operator.setSingleValue(ponPortFlowControl + index, new SnmpInt(info.getPonPortFlowControl().getValue()));
            operator.setSingleValue(ponPortIngressRate + index, new SnmpInt(info.getPonPortIngressRate()));
            operator.setSingleValue(ponPortEgressRate + index, new SnmpInt(info.getPonPortEgressRate()));
            operator.setSingleValue(ponPortBCStormCtrl + index, new SnmpInt(info.getPonPortBCStormCtrl()));
            operator.setSingleValue(ponPortMCStromCtrl + index, new SnmpInt(info.getPonPortMCStromCtrl()));
            operator.setSingleValue(ponPortUCStromCtrl + index, new SnmpInt(info.getPonPortUCStromCtrl()));
            operator.setSingleValue(ponPortPriValue + index, new SnmpInt(info.getPonPortPriValue()));
            operator.setSingleValue(ponPortPvid + index, new SnmpInt(info.getPonPortPvid()));
            // The isolate enum, like the flow control enum above, must be non-null for an enabled
            // port, because getValue() is called on it.
            operator.setSingleValue(ponPortIsolate + index, new SnmpInt(info.getPonPortIsolate().getValue()));
        }
    }

    /**
     * P系列端口状态查询
     *
     * @param ne
     * @return
     */
    @Override
    public List<PonPortConfig> getPonPortStatus(EqNaming ne) {
        List<PonPortConfig> infos = new ArrayList<>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // The PON counterpart of getUplinkPortStatus: each PON link table row gives a
        // PonPortConfig carrying only its index and its link state mapped through PortLinkState.
        List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, ponPortLinkEntry, getPonPortStatusOids());
        for (Map<String, SnmpVar> map : list) {
            PonPortConfig info = new PonPortConfig();
            info.setNe(ne);
            int index = SnmpContentUtil.snmpVar2Int(map.get(ponPortLinkIndex));
            info.setPonPortIndex(index);
            int status = SnmpContentUtil.snmpVar2Int(map.get(ponPortLinkStatus));
            info.setPortPonStatus(PortLinkState.getPortLinkState(status));
            infos.add(info);
        }
        return infos;
    }

    // PONConfig_查询Pon口链路状态及使能状态
    @Override
    public List<PonConfigInfo> getPonConfigInfo(EqNaming ne) {
        // Builds one PonConfigInfo per PON port from two walks. The link table supplies the index
        // and an up/down text, then the PON config table adds the admin status to the entry with
        // the matching index.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<PonConfigInfo> infos = new ArrayList<>();
        HashMap<Integer, PonConfigInfo> infoMap = new HashMap<Integer, PonConfigInfo>();
        // operator.getAllTableValues returns rows of variable bindings. The checks on the array
        // length and the first row's length make an empty table skip the whole pass.
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(ponPortLinkEntry);
        String oid;
        int portIndex;
        //begin 查询 pon 口是否 up 、down
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {   //行遍历
                PonConfigInfo info = new PonConfigInfo();
                info.setNe(ne);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {     //列遍历
                        // Each binding is routed by its full instance OID. Appending "." to the
                        // column OID stops a column x.1 from also matching x.10 or x.11, since
                        // "x.10.3" does not start with "x.1.".
                        oid = svb.getObjectID().toString();
                        //本节点设备 oid=对应oid
                        if (oid.startsWith(ponPortLinkIndex + ".")) {
                            portIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonIndex(portIndex);
                            continue;
                        }
                        if (oid.startsWith(ponPortLinkStatus + ".")) {
                            int link = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            String linkStates = "";
                            // A link value of 0 becomes "Down", and any other value, including
                            // values above 1, becomes "Up".
                            if (link == 0) {
                                linkStates = "Down";
                            } else {
                                linkStates = "Up";
                            }
                            info.setPonLinkStatus(linkStates);
                            continue;
                        }
                    } //pdu 列遍历结束
                }
                // The row is stored under the index it carried. A later row with the same index
                // replaces the earlier entry.
                infoMap.put(info.getPonIndex(), info);
            }
        } //行遍历结束 end 查询pon 口是否 up 、down

        //查询pon 使能状态
        allTableValues = operator.getAllTableValues(ponConfigEntry);
        // The second walk creates no objects. It looks up the entry made in the first walk using
        // the row's index column, so ports missing from the link table are not returned. Within a
        // row the index column must come before the status column, because info starts out as
        // null.
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {   //行遍历
                PonConfigInfo info = null;
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {     //列遍历
                        oid = svb.getObjectID().toString();
                        //本节点设备 oid=对应oid
                        if (oid.startsWith(ponIndex + ".")) {
                            portIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info = infoMap.get(portIndex);
                            continue;
                        }
                        if (oid.startsWith(ponStauts + ".")) {
                            int status = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonStatus(Enable.getEnable(status));
                            continue;
                        }
                    } //pdu 列遍历结束
                }
            }
        }
        //end 查询pon 口使能状态

        for (Integer index : infoMap.keySet()) {
            // Entries are copied out in HashMap iteration order, which need not match the device's
            // row order.
            PonConfigInfo info = infoMap.get(index);
            infos.add(info);
        }
        return infos;
    }

    /**
     * P系列端口配置
     *
     * @param ne
     * @param infos
     */
    // PONConfig_配置Pon口使能状态
    @Override
    public void setPonConfigInfo(EqNaming ne, List<PonConfigInfo> infos) {
        // Writes only the admin status of each listed PON port at ponStauts plus "." plus the
        // index. For example, index 2 with status value 1 sets ponStauts.2 to 1. getPonStatus()
        // must be non-null for every entry.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for (PonConfigInfo info : infos) {
            String updateOid = "." + info.getPonIndex();
            operator.setSingleValue(ponStauts + updateOid, new SnmpInt(info.getPonStatus().getValue()));
        }

    }

    /**
     * 端口镜像绑定 查询，即SPAN
     *
     * @param oltNe
     * @return
     */
    @Override
    public List<PortMirrorInfo> getPortMirrorInfo(EqNaming oltNe) {
        // Fetches five mirror columns in one getColumns call. The outer index of the result
        // follows the order of the OID array, so column[2] holds destination ports because
        // portMirrorDstPort is third.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PortMirrorInfo> infoList = new ArrayList<>();
        String[] oid = new String[]{portMirrorIndex, portMirrorsession, portMirrorDstPort, portMirrorSrcPort, portMirrorType};
        SnmpVarBind[][] column = operator.getColumns(oid);
        SnmpVarBind[] snmpVarBind = column[0];
        // Row j is assembled from position j of every column. All five columns must therefore have
        // at least as many entries as the index column, whose length sets the loop count.
        for (int j = 0; j < snmpVarBind.length; j++) {
            SnmpVarBind id = column[0][j];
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
            // The source port is stored both as an integer and as its decimal text. The text form
            // is what setPortMirrorInfo splits on commas, so a read entry can be written back
            // unchanged.
            info.setMirrorSrcPort(srvPort + "");
            info.setMirrorType(MirrorType.getMirrorType(SnmpContentUtil.snmpVar2Int(type.getVariable())));
            infoList.add(info);
        }
        return infoList;
    }

    /**
     * 端口镜像绑定 创建 ，即SPAN
     *
     * @param ne
     * @param infos
     */
    @Override
    public void setPortMirrorInfo(EqNaming ne, List<PortMirrorInfo> infos) {
        // Each mirror entry may name several source ports in one comma-separated string. Each port
        // is applied as its own round of five scalar writes at instance .0.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        try {
            for (PortMirrorInfo info : infos) {
                // split(",") keeps any spaces around the parts, and Integer.parseInt throws
                // NumberFormatException for a part such as " 5". The text must hold bare integers
                // like "3,5", which gives two rounds and ten sets.
                String srcPorts[] = info.getMirrorSrcPort().split(",");
                for (int i = 0; i < srcPorts.length; i++) {
                    // In every round, session, destination, source and type are written before
                    // mirrorAction, which always comes last. getMirrorType() and getAction() must
                    // be non-null.
                    operator.setSingleValue(mirrorsession + ".0", new SnmpInt(info.getMirrorSession()));
                    operator.setSingleValue(mirrorDstPort + ".0", new SnmpInt(info.getMirrorDstPort()));
                    operator.setSingleValue(mirrorSrcPort + ".0", new SnmpInt(Integer.parseInt(srcPorts[i])));
                    operator.setSingleValue(mirrorType + ".0", new SnmpInt(info.getMirrorType().getValue()));
                    operator.setSingleValue(mirrorAction + ".0", new SnmpInt(info.getAction().getValue()));
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 端口聚合查询
     *
     * @param ne
     * @return
     */
    @Override
    public List<PortChannelGroupInfo> getPortChannelGroup(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<PortChannelGroupInfo> infos = new ArrayList<>();
        // Each row gives a group id, a load balance mode mapped through PortChannelBalance, and
        // four member port indexes copied as read.
        List<Map<String, SnmpVar>> list = VSMIBUtil.getAllTableValues(operator, portChannelGroupEntry, getPortChannelOids());
        // A null result from VSMIBUtil.getAllTableValues yields an empty list rather than null.
        if (list == null) {
            return infos;
        }
        for (Map<String, SnmpVar> map : list) {
            PortChannelGroupInfo info = new PortChannelGroupInfo();
            info.setNe(ne);
            int index = SnmpContentUtil.snmpVar2Int(map.get(portChannelGroupId));
            info.setPortChannelGroupIndex(index);
            int balance = SnmpContentUtil.snmpVar2Int(map.get(portChannelGroupLoadBalance));
            info.setPortChannelLoadBalance(PortChannelBalance.getPortChannelBalance(balance));
            int portid1 = SnmpContentUtil.snmpVar2Int(map.get(portChannelGroupPortIdx1));
            info.setPortChannelPortId1(portid1);
            int portid2 = SnmpContentUtil.snmpVar2Int(map.get(portChannelGroupPortIdx2));
            info.setPortChannelPortId2(portid2);
            int portid3 = SnmpContentUtil.snmpVar2Int(map.get(portChannelGroupPortIdx3));
            info.setPortChannelPortId3(portid3);
            int portid4 = SnmpContentUtil.snmpVar2Int(map.get(portChannelGroupPortIdx4));
            info.setPortChannelPortId4(portid4);
            infos.add(info);
        }
        return infos;
    }

    @Override
    public void setPortChannelGroup(EqNaming ne, List<PortChannelGroupInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        SnmpVar varBinds[];
        for (PortChannelGroupInfo info : infos) {
            // The seven values are positional. They pair with the OIDs returned by
            // getPortChannelCfgOids(), so their order (group id, balance, four ports, action) must
            // match that list. Each group goes out in one setValues call, and the balance and
            // action enums must be non-null.
            varBinds = new SnmpVar[]{
                    new SnmpInt(info.getPortChannelGroupIndex()),
                    new SnmpInt(info.getPortChannelLoadBalance().getValue()),
                    new SnmpInt(info.getPortChannelPortId1()),
                    new SnmpInt(info.getPortChannelPortId2()),
                    new SnmpInt(info.getPortChannelPortId3()),
                    new SnmpInt(info.getPortChannelPortId4()),
                    new SnmpInt(info.getPortChannelAction().getValue())
            };
            operator.setValues(getPortChannelCfgOids(), varBinds);
        }
    }

    @Override
    public List<PonPortConfig> getPonPortConfigInfoListByNe(EqNaming ne) {
        // Merges two tables into one PonPortConfig per port. The PON config table supplies index,
        // admin status, max RTT, P2P enable and encryption time, and the PON port config table
        // supplies the per-port traffic settings.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<PonPortConfig> infos = new ArrayList<PonPortConfig>();
        HashMap<Integer, PonPortConfig> infoMap = new HashMap<Integer, PonPortConfig>();
        // First pass: a new PonPortConfig is created for every row and stored under the value of
        // its ponIndex column.
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(ponConfigEntry);
        String oid;
        int portNumIndex;
        //begin 获取index和变量状态
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {   //行遍历
                PonPortConfig info = new PonPortConfig();
                info.setNe(ne);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {     //列遍历
                        oid = svb.getObjectID().toString();
                        //本节点设备 oid=对应oid
                        if (oid.startsWith(ponIndex + ".")) {
                            portNumIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortIndex(portNumIndex);
                            continue;
                        }
                        if (oid.startsWith(ponStauts + ".")) {
                            int status = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortAdminStatus(Enable.getEnable(status));
                            continue;
                        }
                        if (oid.startsWith(ponMaxRtt + ".")) {
                            int ponMaxRtt = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonMaxRtt(ponMaxRtt);
                            continue;
                        }
                        if (oid.startsWith(ponP2pEnable + ".")) {
                            int ponP2pEnable = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonOnuP2P(Enable.getEnable(ponP2pEnable));
                            continue;
                        }
                        if (oid.startsWith(ponEncrytionTime + ".")) {
                            int ponTime = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonEncrytionTime(ponTime);
                            continue;
                        }
                    } //pdu 列遍历结束
                }
                // The map key is ponIndex, but the second pass joins on the ponPortIndex column.
                // Both tables must number ports the same way for their values to land on one
                // object.
                infoMap.put(info.getPonPortIndex(), info);
            }
        } //行遍历结束 end 获取index和变量状态

        //begin 获取index和变量状态
        allTableValues = operator.getAllTableValues(ponPortConfigEntry);
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {   //行遍历
                // Second pass: rows only update the objects from the first pass. The ponPortIndex
                // column must come first in a row, because info starts out as null.
                PonPortConfig info = null;
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {     //列遍历
                        oid = svb.getObjectID().toString();
                        //本节点设备 oid=对应oid
                        if (oid.startsWith(ponPortIndex + ".")) {
                            portNumIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info = infoMap.get(portNumIndex);
                            // The description is built as "PON" plus the index (for example
                            // "PON3") rather than read from the device. The device's free text
                            // goes to ponPortDescr2 further down.
                            info.setPonPortDescr("PON" + portNumIndex);
                            continue;
                        }
                        if (oid.startsWith(ponPortFlowControl + ".")) {
                            int flowControl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortFlowControl(Enable.getEnable(flowControl));
                            continue;
                        }
                        if (oid.startsWith(ponPortIngressRate + ".")) {
                            int ponPortIngressRate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortIngressRate(ponPortIngressRate);
                            continue;
                        }
                        if (oid.startsWith(ponPortEgressRate + ".")) {
                            int ponPortEgressRate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortEgressRate(ponPortEgressRate);
                            continue;
                        }
                        if (oid.startsWith(ponPortBCStormCtrl + ".")) {
                            int ponPortBCStormCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortBCStormCtrl(ponPortBCStormCtrl);
                            continue;
                        }
                        if (oid.startsWith(ponPortMCStromCtrl + ".")) {
                            int ponPortMCStromCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortMCStromCtrl(ponPortMCStromCtrl);
                            continue;
                        }
                        if (oid.startsWith(ponPortUCStromCtrl + ".")) {
                            int ponPortUCStromCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortUCStromCtrl(ponPortUCStromCtrl);
                            continue;
                        }
                        if (oid.startsWith(ponPortPriValue + ".")) {
                            int priValue = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortPriValue(priValue);
                            continue;
                        }
                        if (oid.startsWith(ponPortPvid + ".")) {
                            int loidpwd = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortPvid(loidpwd);
                            continue;
                        }
                        if (oid.startsWith(ponPortIsolate + ".")) {
                            int Isolate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortIsolate(Enable.getEnable(Isolate));
                            continue;
                        }
                        if (oid.startsWith(ponPortJumboFrameEn + ".")) {
                            int jumboFrameEn = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortJumboFrameEn(Enable.getEnable(jumboFrameEn));
                            continue;
                        }
                        // This last test has no continue; as the final branch in the loop it needs
                        // none.
                        if (oid.startsWith(ponPortDescr2 + ".")) {
                            String ponPortDescr2 = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setPonPortDescr2(ponPortDescr2);
                        }
                    } //pdu 列遍历结束
                }
            }
        }
        //end 获取index和变量状态

        for (Integer index : infoMap.keySet()) {
            infos.add(infoMap.get(index));
        }
        return infos;
    }

    @Override
    /**
     * sni端口信息查询
     */
    public List<SniPortInfo> getSniPortInfoListByNe(EqNaming ne) {
        // Builds one SniPortInfo per uplink port. It walks the uplink link table for index and
        // link state, then the uplink config table for each configurable field, joining the two by
        // port index through infoMap.
        HashMap<Integer, SniPortInfo> infoMap = new HashMap<Integer, SniPortInfo>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(uplinkPortLinkEntry);
        String oid;
        //begin 获取index和变量状态
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {   //行遍历
                SniPortInfo info = new SniPortInfo();
                info.setNe(ne);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {     //列遍历
                        oid = svb.getObjectID().toString();
                        //本节点设备 oid=对应oid
                        if (oid.startsWith(VSOltPortSbiImpl.portNumIndex + ".")) {
                            int portNumIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortIndex(portNumIndex);
                            continue;
                        }
                        if (oid.startsWith(VSOltPortSbiImpl.portLinkStatus + ".")) {
                            int portLinkStatus = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortLinkStatus(PortLinkState.getPortLinkState(portLinkStatus));
                            continue;
                        }
                    } //pdu 列遍历结束
                }
                // Stored under the port index; a repeated index replaces the earlier object.
                infoMap.put(info.getUpLinkPortIndex(), info);
            }
        } //行遍历结束 end 获取index和变量状态

        //begin 获取index和变量状态
        allTableValues = operator.getAllTableValues(uplinkPortConfigEntry);
        // Config pass: rows only update objects from the link pass. The index column must come
        // first in each row, and a port missing from the link table is not returned.
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {   //行遍历
                SniPortInfo info = null;
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {     //列遍历
                        // Locals below reuse the names of column constants, for example
                        // upLinkPortType. Each such local lives only inside its if block, so the
                        // next condition still sees the inherited OID string.
                        oid = svb.getObjectID().toString();
                        //本节点设备 oid=对应oid
                        if (oid.startsWith(upLinkPortIndex + ".")) {
                            int portNumIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info = infoMap.get(portNumIndex);
                            // "GE" plus the index (for example "GE1") is used as the description;
                            // the device's free text is kept in upLinkPortDescr2.
                            info.setUpLinkPortDescr("GE" + portNumIndex);
                            continue;
                        }
                        if (oid.startsWith(upLinkPortType + ".")) {
                            int upLinkPortType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortType(SNIAdminMediumType.getSNIAdminMediumType(upLinkPortType));
                            continue;
                        }
                        if (oid.startsWith(upLinkPortAdminStatus + ".")) {
                            int upLinkPortAdminStatus = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortAdminStatus(Enable.getEnable(upLinkPortAdminStatus));
                            continue;
                        }
                        if (oid.startsWith(upLinkPortAutoNegotiation + ".")) {
                            int upLinkPortAutoNegotiation = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortAutoNegotiation(Enable.getEnable(upLinkPortAutoNegotiation));
                            continue;
                        }
                        if (oid.startsWith(upLinkPortSpeed + ".")) {
                            int upLinkPortSpeed = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            // The configured speed is mapped through PortSpeed, while the hardware
                            // speed column further down is mapped through PortSpeedType.getName
                            // into a separate field.
                            PortSpeed ps = PortSpeed.getPortSpeed(upLinkPortSpeed);
                            info.setUpLinkPortSpeed(ps);
                            continue;
                        }
                        if (oid.startsWith(upLinkPortDuplex + ".")) {
                            int upLinkPortDuplex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortDuplex(DuplexMode.getDeplexMode(upLinkPortDuplex));
                            continue;
                        }
                        if (oid.startsWith(upLinkPortFlowControl + ".")) {
                            int upLinkPortFlowControl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortFlowControl(Enable.getEnable(upLinkPortFlowControl));
                            continue;
                        }
                        if (oid.startsWith(upLinkPortMacLearnEn + ".")) {
                            int upLinkPortMacLearnEn = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortMacLearnEn(Enable.getEnable(upLinkPortMacLearnEn));
                            continue;
                        }
                        if (oid.startsWith(upLinkPortPriEn + ".")) {
                            int upLinkPortPriEn = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortPriEn(Enable.getEnable(upLinkPortPriEn));
                            continue;
                        }
                        if (oid.startsWith(upLinkPortPriValue + ".")) {
                            int upLinkPortPriValue = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortPriValue(upLinkPortPriValue);
                            continue;
                        }
                        if (oid.startsWith(upLinkPortIngressRate + ".")) {
                            int upLinkPortIngressRate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortIngressRate(upLinkPortIngressRate);
                            continue;
                        }
                        if (oid.startsWith(upLinkPortEgressRate + ".")) {
                            int upLinkPortEgressRate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortEgressRate(upLinkPortEgressRate);
                            continue;
                        }
                        if (oid.startsWith(upLinkPortBCStromCtrl + ".")) {
                            int upLinkPortBCStromCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortBCStromCtrl(upLinkPortBCStromCtrl);
                            continue;
                        }
                        if (oid.startsWith(upLinkPortMCStromCtrl + ".")) {
                            int upLinkPortMCStromCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortMCStromCtrl(upLinkPortMCStromCtrl);
                            continue;
                        }
                        if (oid.startsWith(upLinkPortUCStromCtrl + ".")) {
                            int upLinkPortUCStromCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortUCStromCtrl(upLinkPortUCStromCtrl);
                            continue;
                        }
                        if (oid.startsWith(upLinkPortIsolate + ".")) {
                            int upLinkPortIsolate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortIsolate(Enable.getEnable(upLinkPortIsolate));
                            continue;
                        }
                        if (oid.startsWith(upLinkPortPvid + ".")) {
                            int upLinkPortPvid = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortPvid(upLinkPortPvid);
                            continue;
                        }
                        if (oid.startsWith(uplinkPortJumboFrameEn + ".")) {
                            int upLinkPortIsolate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortJumboFrame(Enable.getEnable(upLinkPortIsolate));
                            continue;
                        }
                        if (oid.startsWith(upLinkPortDescr2 + ".")) {
                            String upLinkPortPvid = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setUpLinkPortDescr2(upLinkPortPvid);
                            continue;
                        }
                        if (oid.startsWith(uplinkPortHardwareSpeed + ".")) {
                            int speedType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortSpeedType(PortSpeedType.getName(speedType));
                            continue;
                        }

                    } //pdu 列遍历结束
                }
            }
        } //行遍历结束 end 获取index和变量状态

        // The result follows HashMap iteration order, not the table's row order.
        List<SniPortInfo> infoList = new ArrayList<>();
        for (Integer index : infoMap.keySet()) {
            infoList.add(infoMap.get(index));
        }
        return infoList;
    }

    @Override
    public void setSniPortInfoListByNe(EqNaming ne, List<SniPortInfo> infos) {
        if (CollectionUtils.isEmpty(infos)) {
            return;
        }
        // Disabled ports get a single admin-status set, as in setUplinkPortInfo. Enabled ports
        // have their values batched into one setValuesWithCompair call per port.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for (SniPortInfo info : infos) {
            String index = "." + info.getUpLinkPortIndex();
            String oids[];
            SnmpVar[] vars;
            if (info.getUpLinkPortAdminStatus() == Enable.Disable) {
                operator.setSingleValue(upLinkPortAdminStatus + index, new SnmpInt(info.getUpLinkPortAdminStatus().getValue()));
                continue;
            }
            // Two parallel arrays of 17 slots keep each OID paired with its value by position. A
            // group of slots is filled only when its guard holds, and the compaction loop below
            // drops the unfilled slots.
            oids = new String[17];
            vars = new SnmpVar[17];

            oids[0] = upLinkPortIndex + index;
            vars[0] = new SnmpInt(info.getUpLinkPortIndex());

            oids[1] = upLinkPortAdminStatus + index;
            vars[1] = new SnmpInt(info.getUpLinkPortAdminStatus().getValue());

            oids[2] = upLinkPortPriEn + index;
            // Priority enable and MAC learning are always sent as 1, whatever the info object
            // holds for them.
            vars[2] = new SnmpInt(1);

            oids[4] = upLinkPortMacLearnEn + index;
            vars[4] = new SnmpInt(1);

            oids[5] = upLinkPortPriValue + index;
            vars[5] = new SnmpInt(info.getUpLinkPortPriValue());

            // The speed group (auto-negotiation, speed and duplex, in slots 6 to 8) is included
            // only when a speed is set. All three enum fields are then dereferenced and must be
            // non-null.
            if ((info.getUpLinkPortSpeed() != null) && !info.getUpLinkPortSpeed().equals("")) {
                oids[6] = upLinkPortAutoNegotiation + index;
                vars[6] = new SnmpInt(info.getUpLinkPortAutoNegotiation().getValue());

                oids[7] = upLinkPortSpeed + index;
                vars[7] = new SnmpInt(info.getUpLinkPortSpeed().getValue());

                oids[8] = upLinkPortDuplex + index;
                vars[8] = new SnmpInt(info.getUpLinkPortDuplex().getValue());
            }

            // The flow control group (slots 9 to 16) is included only when flow control is set.
            // For example, with a speed set and flow control null, slots 0, 1, 2, 4, 5, 6, 7 and 8
            // are sent, eight pairs in all.
            if (info.getUpLinkPortFlowControl() != null && !info.getUpLinkPortFlowControl().equals("")) {
                oids[9] = upLinkPortFlowControl + index;
                vars[9] = new SnmpInt(info.getUpLinkPortFlowControl().getValue());

                oids[10] = upLinkPortIngressRate + index;
                vars[10] = new SnmpInt(info.getUpLinkPortIngressRate());

                oids[11] = upLinkPortBCStromCtrl + index;
                vars[11] = new SnmpInt(info.getUpLinkPortBCStromCtrl());

                oids[12] = upLinkPortMCStromCtrl + index;
                vars[12] = new SnmpInt(info.getUpLinkPortMCStromCtrl());

                oids[13] = upLinkPortUCStromCtrl + index;
                vars[13] = new SnmpInt(info.getUpLinkPortUCStromCtrl());

                oids[14] = upLinkPortIsolate + index;
                vars[14] = new SnmpInt(info.getUpLinkPortIsolate().getValue());

                oids[15] = upLinkPortPvid + index;
                vars[15] = new SnmpInt(info.getUpLinkPortPvid());

                oids[16] = upLinkPortEgressRate + index;
                vars[16] = new SnmpInt(info.getUpLinkPortEgressRate());
            }
            // A slot whose value is missing stays empty and is left out.
            List<String> setOids = new ArrayList<String>();
            List<SnmpVar> setVars = new ArrayList<SnmpVar>();
            // Compaction keeps OIDs and values aligned, because both lists are appended for the
            // same i.
            for (int i = 0; i < oids.length; i++) {
                if (oids[i] != null) {
                    setOids.add(oids[i]);
                    setVars.add(vars[i]);
                }
            }
            operator.setValuesWithCompair(setOids.toArray(new String[0]), setVars.toArray(new SnmpVar[0]), true);
        }
    }

    @Override
    public void setUplinkPortFeInfo(EqNaming oltName, List<SniPortInfo> upLinkPorts) {
        // Per-item variant of setUplinkPortInfo. It also covers the second description and the
        // jumbo frame setting, and it sends duplex and speed only when auto-negotiation is off.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
        for (SniPortInfo ulkport : upLinkPorts) {
            String index = "." + ulkport.getUpLinkPortIndex();

            // The second description is written only when non-null and non-empty, and before the
            // admin-status check, so a disabled port can still get a new description.
            String descr2 = ulkport.getUpLinkPortDescr2();
            if (descr2 != null && !descr2.isEmpty()) {
                operator.setSingleValue(upLinkPortDescr2 + index, new SnmpString(descr2));
            }

            operator.setSingleValue(upLinkPortAdminStatus + index, new SnmpInt(ulkport.getUpLinkPortAdminStatus().getValue()));
            if (ulkport.getUpLinkPortAdminStatus() == Enable.Disable) {
                continue;
            }

            //逐项设置 先设置自协商 再设置双工和速率
            int auto = ulkport.getUpLinkPortAutoNegotiation().getValue();
            operator.setSingleValue(upLinkPortAutoNegotiation + index, new SnmpInt(auto));
            // With a raw auto-negotiation value of 0, duplex and then speed are written. With any
            // other value they are neither read nor sent, so those fields may be null in that
            // case.
            if (auto == 0) {    //手动才需要配置双工和速率
                operator.setSingleValue(upLinkPortDuplex + index, new SnmpInt(ulkport.getUpLinkPortDuplex().getValue()));
                operator.setSingleValue(upLinkPortSpeed + index, new SnmpInt(ulkport.getUpLinkPortSpeed().getValue()));
            }

            operator.setSingleValue(upLinkPortFlowControl + index, new SnmpInt(ulkport.getUpLinkPortFlowControl().getValue()));
            operator.setSingleValue(upLinkPortIngressRate + index, new SnmpInt(ulkport.getUpLinkPortIngressRate()));
            operator.setSingleValue(upLinkPortEgressRate + index, new SnmpInt(ulkport.getUpLinkPortEgressRate()));
            operator.setSingleValue(upLinkPortPvid + index, new SnmpInt(ulkport.getUpLinkPortPvid()));
            operator.setSingleValue(upLinkPortIsolate + index, new SnmpInt(ulkport.getUpLinkPortIsolate().getValue()));
            operator.setSingleValue(upLinkPortBCStromCtrl + index, new SnmpInt(ulkport.getUpLinkPortBCStromCtrl()));
            operator.setSingleValue(upLinkPortMCStromCtrl + index, new SnmpInt(ulkport.getUpLinkPortMCStromCtrl()));
            operator.setSingleValue(upLinkPortUCStromCtrl + index, new SnmpInt(ulkport.getUpLinkPortUCStromCtrl()));
            // The jumbo frame enum must be non-null for an enabled port, because getValue() is
            // called on it.
            operator.setSingleValue(uplinkPortJumboFrameEn + index, new SnmpInt(ulkport.getUpLinkPortJumboFrame().getValue()));
        }
    }

    @Override
    public void setPonPortConfigInfoListByNe(EqNaming ne, List<PonPortConfig> infos) {
        // For every entry, writes the PON port's index, admin status and optional second
        // description. For enabled ports only, it then writes the traffic settings, the
        // config-table index, encryption time, max RTT and P2P enable.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for (PonPortConfig info : infos) {
            String index = "." + info.getPonPortIndex();
            operator.setSingleValue(ponPortIndex + index, new SnmpInt(info.getPonPortIndex()));
            operator.setSingleValue(ponStauts + index, new SnmpInt(info.getPonPortAdminStatus().getValue()));

            String descr2 = info.getPonPortDescr2();
            // The second description is sent before the disabled check, so it is updated for
            // disabled ports too, and only when non-null and non-empty.
            if (descr2 != null && !descr2.isEmpty()) {
                operator.setSingleValue(ponPortDescr2 + index, new SnmpString(descr2));
            }

            if (info.getPonPortAdminStatus() == Enable.Disable) {
                continue;
            }
            operator.setSingleValue(ponPortDescr + index, new SnmpString(info.getPonPortDescr()));
            operator.setSingleValue(ponPortFlowControl + index, new SnmpInt(info.getPonPortFlowControl().getValue()));
            operator.setSingleValue(ponPortIngressRate + index, new SnmpInt(info.getPonPortIngressRate()));
            operator.setSingleValue(ponPortEgressRate + index, new SnmpInt(info.getPonPortEgressRate()));
            operator.setSingleValue(ponPortBCStormCtrl + index, new SnmpInt(info.getPonPortBCStormCtrl()));
            operator.setSingleValue(ponPortMCStromCtrl + index, new SnmpInt(info.getPonPortMCStromCtrl()));
            operator.setSingleValue(ponPortUCStromCtrl + index, new SnmpInt(info.getPonPortUCStromCtrl()));
            operator.setSingleValue(ponPortPriValue + index, new SnmpInt(info.getPonPortPriValue()));
            operator.setSingleValue(ponPortPvid + index, new SnmpInt(info.getPonPortPvid()));
            operator.setSingleValue(ponPortIsolate + index, new SnmpInt(info.getPonPortIsolate().getValue()));
            operator.setSingleValue(ponPortJumboFrameEn + index, new SnmpInt(info.getPonPortJumboFrameEn().getValue()));

            // ponIndex is the index column of the PON config table and is written with the same
            // port number as ponPortIndex above. getPonPortConfigInfoListByNe joins the two tables
            // on these two columns.
            operator.setSingleValue(ponIndex + index, new SnmpInt(info.getPonPortIndex()));

            //加密密钥时间和最大RTT只在取值范围内才下发
            int encrytionTime = info.getPonEncrytionTime();
            int maxRtt = info.getPonMaxRtt();
            // Encryption time is sent when it is 0 or between 774 and 786426 inclusive, so 0 and
            // 774 are sent and 500 is skipped. Max RTT is sent only between 2000 and 32000, so
            // 1999 is skipped and the device keeps its current value.
            if (encrytionTime == 0 || (encrytionTime >= 774 && encrytionTime <= 786426)) {
                operator.setSingleValue(ponEncrytionTime + index, new SnmpInt(encrytionTime));
            }
            if (maxRtt >= 2000 && maxRtt <= 32000) {
                operator.setSingleValue(ponMaxRtt + index, new SnmpInt(maxRtt));
            }
            // getPonOnuP2P() must be non-null for an enabled port, because getValue() is called on
            // it.
            operator.setSingleValue(ponP2pEnable + index, new SnmpInt(info.getPonOnuP2P().getValue()));

        }
    }

    /**
     * 查询pon口传输信息包括温度、电压、偏移电流功率等
     */
    @Override
    public List<PonPortTransceiver> getPonPortTransceiverInfoListByNe(EqNaming ne) {
        // Walks a transceiver table addressed by the literal mtkOID instead of an inherited
        // constant. Columns are matched by sub-identifiers .1 to .5, which feed index,
        // temperature, voltage, bias current and transmit power.
        List<PonPortTransceiver> infos = new ArrayList<>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        String mtkOID=".1.3.6.1.4.1.37950.1.1.5.10.13.1.1";
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(mtkOID);
        String oid;
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {   //行遍历
                PonPortTransceiver info = new PonPortTransceiver();
                info.setNe(ne);
                // Each row's object is added to the result before its columns are read. A row
                // therefore stays in the list even when reading its columns stops early.
                infos.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {     //列遍历
                        oid = svb.getObjectID().toString();
                        //本节点设备 oid=对应oid
                        if (oid.startsWith(mtkOID+".1.")) {
                            int ponPortIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setTransceiverPonIndex(ponPortIndex);
                            continue;
                        }
                        if (oid.startsWith(mtkOID+".2.")) {
                            String ponPortDescr = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            // When the temperature text equals "0.0 .C" exactly, break ends the
                            // column loop for this row. The object keeps only the columns that
                            // came before it, and voltage, bias and power stay unset.
                            if(ponPortDescr.equals("0.0 .C")){
                                break;
                            }
                            info.setTempperature(ponPortDescr);
                            continue;
                        }
                        if (oid.startsWith(mtkOID+".3.")) {
                            String voltage = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setVoltage(voltage);
                            continue;
                        }
                        if (oid.startsWith(mtkOID+".4.")) {
                            String biasCurrent = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setBiasCurrent(biasCurrent);
                            continue;
                        }
                        if (oid.startsWith(mtkOID+".5.")) {
                            String transmitPower = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setTransmitPower(transmitPower);
                            continue;
                        }
                    } //pdu 列遍历结束
                }
            }
        }
        return infos;
    }

    /**
     * 光信号告警配置信息 获取 门限 及阀值
     */
    @Override
    public List<PonAlarmCfgInfo> getPonAlarmCfgInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PonAlarmCfgInfo> infoList = new ArrayList<>();
        String[] oids = new String[]{
                ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.1",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.2",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.3",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.4",
                ".1.3.6.1.4.1.37950.1.1.5.10.13.3.3.1.5"
        };
        // Reads five alarm-configuration columns by literal OID in one getColumns call. Entry j of
        // each column describes the same row, and the first column's length sets the row count.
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

            info.setPonNo(SnmpContentUtil.snmpVar2Int(ponAlarmPonIndexSvb.getVariable()));
            // The optical type is mapped through PonOpticalType and the alarm status through
            // Enable, both from their integer values.
            info.setPonOpticalType(PonOpticalType.getPonOpticalType(SnmpContentUtil.snmpVar2Int(ponAlarmTypeSvb.getVariable())));
            info.setPonOpticalAlarmEn(Enable.getEnable(SnmpContentUtil.snmpVar2Int(ponOpticalAlarmStatusSvb.getVariable())));

            String alarmThld = SnmpContentUtil.snmpVar2Str(ponOpticalAlarmThldValSvb.getVariable());
            String clearThld = SnmpContentUtil.snmpVar2Str(ponOpticalClearThldValSvb.getVariable());


            // Thresholds arrive as text. The literal "NULL" becomes 0; any other text must be a
            // decimal integer, or Integer.parseInt throws NumberFormatException. For example,
            // "-30" gives -30.
            info.setPonOpticalAlarmThld(Integer.parseInt(alarmThld.equals("NULL") ? "0" : alarmThld));
            info.setPonOpticalClearThld(Integer.parseInt(clearThld.equals("NULL") ? "0" : clearThld));
        }

        return infoList;
    }

    @Override
    public List<LinkPortFlowInfo> getLinkPortFlow(EqNaming ne) {
        // Combines the uplink link table (index, up/down text, speed-and-duplex text) with the
        // uplink performance table (packet, multicast, broadcast, error, collision and byte
        // counters) into one LinkPortFlowInfo per port.
        List<LinkPortFlowInfo> infos = new ArrayList<>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        HashMap<Integer, LinkPortFlowInfo> infoMap = new HashMap<Integer, LinkPortFlowInfo>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(uplinkPortLinkEntry);
        String oid;
        int portIndex;
        //begin 查询uplink 口是否 up 、down 及Speed、Duplex
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {   //行遍历
                LinkPortFlowInfo info = new LinkPortFlowInfo();
                info.setNe(ne);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {     //列遍历
                        oid = svb.getObjectID().toString();
                        //本节点设备 oid=对应oid
                        if (oid.startsWith(portNumIndex + ".")) {
                            portIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortIndex(portIndex);
                            continue;
                        }
                        if (oid.startsWith(portLinkStatus + ".")) {
                            int link = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            String linkStates = "";
                            // A link value of 0 gives "Down" and any other value gives "Up", the
                            // same rule getPonConfigInfo uses.
                            if (link == 0) {
                                linkStates = "Down";
                            } else {
                                linkStates = "Up";
                            }
                            info.setPortLinkStatus(linkStates);
                            continue;
                        }
                        if(oid.startsWith(uplinkPortLinkSpeed+".")){
                            // The speed-and-duplex column is kept as the device's text rather than
                            // mapped to an enum.
                            String PortSpeedS = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setUpLinkPortSpeedAndDuplex(PortSpeedS);
                        }
                    } //pdu 列遍历结束
                }
                // Stored under the port index, which the performance pass uses to find this object
                // again.
                infoMap.put(info.getUpLinkPortIndex(), info);
            }
        } //行遍历结束 end 查询uplink 口是否 up 、down 及Speed、Duplex

        //查询uplink口流量
        allTableValues = operator.getAllTableValues(uplinkportperformancedataEntry);
        // Second pass: rows join on upLinkPIndex and only update objects from the link pass. The
        // index column must come first in each row, because info starts out as null.
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {   //行遍历
                LinkPortFlowInfo info = null;
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {     //列遍历
                        oid = svb.getObjectID().toString();
                        //本节点设备 oid=对应oid
                        if (oid.startsWith(upLinkPIndex + ".")) {
                            portIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info = infoMap.get(portIndex);
                            info.setUpLinkPortDescr("GE" + portIndex);
                            continue;
                        }
                        if (oid.startsWith(upLinkPortDownPackets + ".")) {
                            // Counters are read with snmpVar2IntStr and kept as text. The device's
                            // Down counts (packets, multicast, broadcast, bytes) go to the Rx
                            // fields and the Up counts to the Tx fields.
                            info.setUpLinkPortRxPackets(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(upLinkPortDownMulicastPkts + ".")) {
                            info.setUpLinkPortRxMulticast(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(upLinkPortDownBrocastPkts + ".")) {
                            info.setUpLinkPortRxBroadcast(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(upLinkPortUpMulicastPkts + ".")) {
                            info.setUpLinkPortTxMulticast(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(upLinkPortUpBrocastPkts + ".")) {
                            info.setUpLinkPortTxBroadcast(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(upLinkPortUpPackets + ".")) {
                            info.setUpLinkPortTxPackets(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(upLinkPortCrcError + ".")) {
                            info.setUpLinkPortErrors(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(upLinkPortCollision + ".")) {
                            info.setUpLinkPortCollisions(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(uplinkPortDownBytes + ".")) {
                            String rxBytes = SnmpContentUtil.snmpVar2IntStr(svb.getVariable());
                            info.setRxBytes(rxBytes);
                            continue;
                        }
                        if (oid.startsWith(uplinkPortUpBytes + ".")) {
                            String txBytes = SnmpContentUtil.snmpVar2IntStr(svb.getVariable());
                            info.setTxBytes(txBytes);
                            continue;
                        }
                    } //pdu 列遍历结束
                }
            }
        }
        // Every port from the link table is returned in HashMap order, including ports that had no
        // row in the performance table.
        for (Integer index : infoMap.keySet()) {
            infos.add(infoMap.get(index));
        }
        return infos;
    }

    // 查询OLT PON口流量
    @Override
    public List<LinkPortFlowInfo> getPONPortFlow(EqNaming ne) {
        // The PON counterpart of getLinkPortFlow, reusing LinkPortFlowInfo and its uplink-named
        // fields for PON ports.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<LinkPortFlowInfo> infoList = new ArrayList<LinkPortFlowInfo>();
        HashMap<Integer, LinkPortFlowInfo> infoMap = new HashMap<Integer, LinkPortFlowInfo>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(ponPortLinkEntry);
        String oid;
        int portIndex;
        //begin 查询 pon 口是否 up 、down
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {   //行遍历
                LinkPortFlowInfo info = new LinkPortFlowInfo();
                info.setNe(ne);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {     //列遍历
                        oid = svb.getObjectID().toString();
                        //本节点设备 oid=对应oid
                        if (oid.startsWith(ponPortLinkIndex + ".")) {
                            portIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setUpLinkPortIndex(portIndex);
                            continue;
                        }
                        if (oid.startsWith(ponPortLinkStatus + ".")) {
                            int link = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            String linkStates = "";
                            if (link == 0) {
                                linkStates = "Down";
                            } else {
                                linkStates = "Up";
                            }
                            info.setPortLinkStatus(linkStates);
                            continue;
                        }
                        if(oid.startsWith(ponPortLinkSpeed+".")){
                            String PortSpeedS = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setUpLinkPortSpeedAndDuplex(PortSpeedS);
                        }
                    } //pdu 列遍历结束
                }
                // Stored under the PON port index read from the link table.
                infoMap.put(info.getUpLinkPortIndex(), info);
            }
        } //行遍历结束 end 查询pon 口是否 up 、down

        //查询pon口流量
        allTableValues = operator.getAllTableValues(ponPortPerformanceDataEntry);
        // Second pass: rows join on ponPIndex, set the "PON" plus index description, and fill
        // counters. The index column must come first in each row.
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {   //行遍历
                LinkPortFlowInfo info = null;
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {     //列遍历
                        oid = svb.getObjectID().toString();
                        //本节点设备 oid=对应oid
                        if (oid.startsWith(ponPIndex + ".")) {
                            portIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info = infoMap.get(portIndex);
                            info.setUpLinkPortDescr("PON" + portIndex);
                            continue;
                        }
                        // ponPortTotalFrames and the Up multicast and broadcast counts fill the Rx
                        // fields, and the Down frame counts fill the Tx fields. Down bytes go to
                        // rxBytes and up bytes to txBytes.
                        if (oid.startsWith(ponPortTotalFrames + ".")) {
                            info.setUpLinkPortRxPackets(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(ponPortUpMulticastFrames + ".")) {
                            info.setUpLinkPortRxMulticast(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(ponPortUpBroadcastFrames + ".")) {
                            info.setUpLinkPortRxBroadcast(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(ponPortDownTotalFrames + ".")) {
                            info.setUpLinkPortTxPackets(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(ponPortDownMulticastFrames + ".")) {
                            info.setUpLinkPortTxMulticast(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(ponPortDownBroadcastFrames + ".")) {
                            info.setUpLinkPortTxBroadcast(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(ponPortDownCrc32Errors + ".")) {
                            info.setUpLinkPortErrors(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(ponPortDownCollisions + ".")) {
                            info.setUpLinkPortCollisions(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(ponPortDownBytes + ".")) {
                            info.setRxBytes(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                        if (oid.startsWith(ponPortUpBytes + ".")) {
                            info.setTxBytes(SnmpContentUtil.snmpVar2IntStr(svb.getVariable()));
                            continue;
                        }
                    } //pdu 列遍历结束
                }
            }
        }

        for (Integer index : infoMap.keySet()) {
            LinkPortFlowInfo info = infoMap.get(index);
            // Only ports whose description was set, meaning those found in the performance table,
            // are returned. Ports seen only in the link table are left out.
            if (info.getUpLinkPortDescr() != null) {
                infoList.add(info);
            }
        }
        // When exactly one port remains, its "PONn" description is replaced by plain "PON". With
        // two or more, each keeps "PON" plus its index.
        if(infoList.size() == 1){
            infoList.get(0).setUpLinkPortDescr("PON");
        }
        return infoList;
    }

    /**
     * 查询olt口lapc建立详情
     * @param oltNe
     * @return
     */
    @Override
    public List<DynamicLACPInfo> getPortDynamicInfos(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<DynamicLACPInfo> infos = new ArrayList<>();
        String[] oids = new String[]{
                ".1.2.840.10006.300.43.1.2.1.1.14",
                ".1.2.840.10006.300.43.1.2.1.1.15",
                ".1.2.840.10006.300.43.1.2.1.1.5",
                ".1.2.840.10006.300.43.1.2.1.1.21",
                ".1.2.840.10006.300.43.1.2.1.1.9",
                ".1.2.840.10006.300.43.1.2.1.1.19",
                ".1.2.840.10006.300.43.1.2.1.1.11",
                ".1.2.840.10006.300.43.1.2.1.1.17",
                ".1.2.840.10006.300.43.1.2.1.1.23",
                ".1.2.840.10006.300.43.1.2.1.1.2"
        };
        // Reads ten literal columns in one getColumns call. column[k] follows position k of the
        // oids array, so no1 to no10 follow the array order, and the first column's length sets
        // the row count.
        SnmpVarBind[][] column = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBind = column[0];
        for (int j = 0; j < snmpVarBind.length; j++) {
            SnmpVarBind no1 = column[0][j];
            SnmpVarBind no2 = column[1][j];
            SnmpVarBind no3 = column[2][j];
            SnmpVarBind no4 = column[3][j];
            SnmpVarBind no5 = column[4][j];
            SnmpVarBind no6 = column[5][j];
            SnmpVarBind no7 = column[6][j];
            SnmpVarBind no8 = column[7][j];
            SnmpVarBind no9 = column[8][j];
            SnmpVarBind no10 = column[9][j];
            DynamicLACPInfo info = new DynamicLACPInfo();
            info.setActorPortID(SnmpContentUtil.snmpVar2Int(no1.getVariable()));
            info.setActorPortPriority(SnmpContentUtil.snmpVar2IntStr(no2.getVariable()));
            info.setActorOperKey(SnmpContentUtil.snmpVar2Int(no3.getVariable()));
            // The actor port index is filled from the same first column as the actor port id.
            info.setActorPortIndex(SnmpContentUtil.snmpVar2Int(no1.getVariable()));
            // State text "0" maps to Enable.getEnable(0), and any other text maps to
            // Enable.getEnable(1).
            String aPortState = SnmpContentUtil.snmpVar2IntStr(no4.getVariable());
            if(aPortState.equals("0")){
                info.setActorPortStatus(Enable.getEnable(0));
            }else{
                info.setActorPortStatus(Enable.getEnable(1));
            }
            info.setPartnerSystemID(SnmpContentUtil.Snmpvar2Mac(no5.getVariable()));
            info.setPartnerPortPriority(SnmpContentUtil.snmpVar2IntStr(no6.getVariable()));
            info.setPartnerOperKey(SnmpContentUtil.snmpVar2Int(no7.getVariable()));
            info.setPartnerPortIndex(SnmpContentUtil.snmpVar2Int(no8.getVariable()));
            // The partner state sets both partnerPortStatus and portState, using the same 0 versus
            // non-0 rule.
            String portState = SnmpContentUtil.snmpVar2IntStr(no9.getVariable());
            if(portState.equals("0")){
                info.setPartnerPortStatus(Enable.getEnable(0));
                info.setPortState(Enable.getEnable(0));
            }else{
                info.setPartnerPortStatus(Enable.getEnable(1));
                info.setPortState(Enable.getEnable(1));
            }
            // sysPriority comes from the tenth column. portPriority and key read the second and
            // third columns again as integers; those columns were already stored as the actor
            // priority text and the actor oper key.
            info.setSysPriority(SnmpContentUtil.snmpVar2Int(no10.getVariable()));
            info.setPortPriority(SnmpContentUtil.snmpVar2Int(no2.getVariable()));
            info.setKey(SnmpContentUtil.snmpVar2Int(no3.getVariable()));
            infos.add(info);
        }
        return infos;
    }

    /**
     * 设置olt口lapc建立参数
     * @param oltNe
     * @param infos
     */
    @Override
    public void setPortDynamicInfos(EqNaming oltNe, List<DynamicLACPInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for(DynamicLACPInfo info:infos){
            int action = info.getAction();
            // Action 1 writes the system priority to one fixed instance ending in .1. Action 2
            // writes the port priority and key at instances suffixed with the actor port id. Any
            // other action sends nothing for that entry.
            if(action == 1){
                operator.setSingleValue(".1.2.840.10006.300.43.1.2.1.1.2.1", new SnmpInt(info.getSysPriority()));
            }else if(action ==2){
                int portIndex = info.getActorPortID();
                // For example, actor port id 4 with priority 128 and key 10 sets the .15.4
                // instance to 128 and the .5.4 instance to 10. These are the columns
                // getPortDynamicInfos reads as actor priority and actor key.
                operator.setSingleValue(".1.2.840.10006.300.43.1.2.1.1.15."+portIndex, new SnmpInt(info.getPortPriority()));
                operator.setSingleValue(".1.2.840.10006.300.43.1.2.1.1.5."+portIndex, new SnmpInt(info.getKey()));
            }
        }
    }

    /**
     * 获取查询olt光模块信息
     * @param oltNe
     * @return
     */
    @Override
    public List<PonPortTransceiver> getPortOpticalInfos(EqNaming oltNe) {
        List<PonPortTransceiver> infos = new ArrayList<>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        // Same row walk as getPonPortTransceiverInfoListByNe, but over the uplink optical table,
        // matching inherited transceiver column constants and reusing PonPortTransceiver for the
        // results.
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(uplinkPortOpticalTransEntry);
        String oid;
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {   //行遍历
                PonPortTransceiver info = new PonPortTransceiver();
                info.setNe(oltNe);
                // Each object is added before its columns are read, so every row appears in the
                // result even if its reading stops early.
                infos.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {     //列遍历
                        oid = svb.getObjectID().toString();
                        //本节点设备 oid=对应oid
                        if (oid.startsWith(transceiverPortIndex+".")) {
                            int ponPortIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setTransceiverPonIndex(ponPortIndex);
                            continue;
                        }
                        if (oid.startsWith(transceiverTempperature+".")) {
                            String ponPortDescr = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            // The text compared here is "0.000 .C", with three decimals, not the
                            // "0.0 .C" used for PON modules. A match ends reading the row in the
                            // same way.
                            if(ponPortDescr.equals("0.000 .C")){
                                break;
                            }
                            info.setTempperature(ponPortDescr);
                            continue;
                        }
                        if (oid.startsWith(transceiverVoltage+".")) {
                            String voltage = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setVoltage(voltage);
                            continue;
                        }
                        if (oid.startsWith(transceiverBiasCurrent+".")) {
                            String biasCurrent = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setBiasCurrent(biasCurrent);
                            continue;
                        }
                        if (oid.startsWith(transceiverTransmitPower+".")) {
                            String transmitPower = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setTransmitPower(transmitPower);
                            continue;
                        }
                    } //pdu 列遍历结束
                }
            }
        }
        return infos;
    }
}
