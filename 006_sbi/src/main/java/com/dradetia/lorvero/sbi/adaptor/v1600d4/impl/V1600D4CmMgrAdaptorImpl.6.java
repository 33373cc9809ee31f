package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclPortBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclQosBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacAgingTime;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosSpWeight;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.QosWeight_v1600d4;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.QosPriorityMode;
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
 * SNMP adaptor for one device family. Each method gets an operator for the given network element
 * and reads or writes the ACL, QoS scheduling and MAC aging objects by numeric OID.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

    @Override
    public void setAclPortBaseFilterCfg(EqNaming ne, List<AclPortBaseFilterCfg> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // Every list entry is written under this same ".0" instance suffix. Entries are sent one
        // after another in list order, so the fields of entry n+1 go to the same instances as
        // those of entry n. An empty list sends nothing.
        String index = ".0";
        for (AclPortBaseFilterCfg info : infos) {
            // table index
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.1" + index,
                    new SnmpInt(info.getPortBaseAclId()), new int[]{1, 1});
            // Filter mode and action have no unset marker. They are written for every entry, so
            // their getters must not return null.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.2" + index,
                    new SnmpInt(info.getPortBaseFltMode().getValue()), new int[]{1});
            // optional fields are only written when they differ from their "unset" value
            if (info.getPortBaseSrcMac() != null && !info.getPortBaseSrcMac().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.3" + index,
                        new SnmpString(info.getPortBaseSrcMac()), new int[]{1});
            }
            if (info.getPortBaseSrcMacMask() != null && !info.getPortBaseSrcMacMask().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.4" + index,
                        new SnmpString(info.getPortBaseSrcMacMask()), new int[]{1});
            }
            if (info.getPortBaseDstMac() != null && !info.getPortBaseDstMac().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.5" + index,
                        new SnmpString(info.getPortBaseDstMac()), new int[]{1});
            }
            if (info.getPortBaseDstMacMask() != null && !info.getPortBaseDstMacMask().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.6" + index,
                        new SnmpString(info.getPortBaseDstMacMask()), new int[]{1});
            }
            // In this filter, 0 marks VLAN, VLAN mask and the masks below as unset, so a 0 in
            // those fields is never sent.
            if (info.getPortBaseVlan() != 0) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.7" + index,
                        new SnmpInt(info.getPortBaseVlan()), new int[]{1});
            }
            if (info.getPortBaseVlanMask() != 0) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.8" + index,
                        new SnmpInt(info.getPortBaseVlanMask()), new int[]{1});
            }
            // In this filter, -1 marks CoS, protocol, ToS/DSCP and destination port as unset. A
            // value of 0 in those fields is written.
            if (info.getPortBaseCos() != -1) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.9" + index,
                        new SnmpInt(info.getPortBaseCos()), new int[]{1});
            }
            if (info.getPortBaseEthernetType() != null && !info.getPortBaseEthernetType().equals("0000")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.10" + index,
                        new SnmpString(info.getPortBaseEthernetType()), new int[]{1});
            }
            if (info.getPortBaseSrcIp() != null && !info.getPortBaseSrcIp().equals("0.0.0.0")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.11" + index,
                        new SnmpIpAddress(info.getPortBaseSrcIp()), new int[]{1});
            }
            if (info.getPortBaseSrcIpMask() != null && !info.getPortBaseSrcIpMask().equals("0.0.0.0")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.12" + index,
                        new SnmpIpAddress(info.getPortBaseSrcIpMask()), new int[]{1, 1});
            }
            if (info.getPortBaseDstIp() != null && !info.getPortBaseDstIp().equals("0.0.0.0")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.13" + index,
                        new SnmpIpAddress(info.getPortBaseDstIp()), new int[]{1});
            }
            if (info.getPortBaseDstIpMask() != null && !info.getPortBaseDstIpMask().equals("0.0.0.0")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.14" + index,
                        new SnmpIpAddress(info.getPortBaseDstIpMask()), new int[]{1});
            }
            if (info.getPortBaseProtocol() != -1) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.15" + index,
                        new SnmpInt(info.getPortBaseProtocol()), new int[]{1});
            }
            if (info.getPortBaseProtocolMask() != 0) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.16" + index,
                        new SnmpInt(info.getPortBaseProtocolMask()), new int[]{1});
            }
            if (info.getPortBaseTosDscp() != -1) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.17" + index,
                        new SnmpInt(info.getPortBaseTosDscp()), new int[]{1});
            }
            if (info.getPortBaseTosDscpMask() != 0) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.18" + index,
                        new SnmpInt(info.getPortBaseTosDscpMask()), new int[]{1});
            }
            // Source port uses 0 as its unset marker, so port 0 is never written here. Destination
            // port uses -1 instead.
            if (info.getPortBaseSrcPort() != 0) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.19" + index,
                        new SnmpInt(info.getPortBaseSrcPort()), new int[]{1});
            }
            // Port masks are written whenever they are non-null, including an empty string.
            if (info.getPortBaseSrcPortMask() != null) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.20" + index,
                        new SnmpString(info.getPortBaseSrcPortMask()), new int[]{1});
            }
            if (info.getPortBaseDstPort() != -1) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.21" + index,
                        new SnmpInt(info.getPortBaseDstPort()), new int[]{1});
            }
            if (info.getPortBaseDstPortMask() != null) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.22" + index,
                        new SnmpString(info.getPortBaseDstPortMask()), new int[]{1});
            }
            // The action is sent unconditionally and after all match fields of the entry.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.4.23" + index,
                    new SnmpInt(info.getPortBaseAction().getValue()), new int[]{1});
        }
    }

    @Override
    public void setAclQosBaseFilterCfg(EqNaming ne, List<AclQosBaseFilterCfg> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        String index = ".0";
        for (AclQosBaseFilterCfg info : infos) {
            // table index
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.1" + index, new SnmpInt(info.getQosBaseAclId()),
                    new int[]{1, 1});

            // optional fields are only written when they lie in their valid range
            if (info.getQosBaseOutPacketPri() > 0 && info.getQosBaseOutPacketPri() <= 8) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.2" + index,
                        new SnmpInt(info.getQosBaseOutPacketPri()), new int[]{1});
            }
            if (info.getQosBaseHwTransQueue() > 0 && info.getQosBaseHwTransQueue() <= 7) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.3" + index,
                        new SnmpInt(info.getQosBaseHwTransQueue()), new int[]{1});
            }
            if (info.getQosBaseRulePri() >= 1 && info.getQosBaseRulePri() <= 12) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.4" + index,
                        new SnmpInt(info.getQosBaseRulePri()), new int[]{1});
            }

            if (info.getQosBaseSrcMac() != null && !info.getQosBaseSrcMac().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.5" + index,
                        new SnmpString(info.getQosBaseSrcMac()), new int[]{1});
            }
            if (info.getQosBaseSrcMacMask() != null && !info.getQosBaseSrcMacMask().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.6" + index,
                        new SnmpString(info.getQosBaseSrcMacMask()), new int[]{1});
            }
            if (info.getQosBaseDstMac() != null && !info.getQosBaseDstMac().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.7" + index,
                        new SnmpString(info.getQosBaseDstMac()), new int[]{1});
            }
            if (info.getQosBaseDstMacMask() != null && !info.getQosBaseDstMacMask().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.8" + index,
                        new SnmpString(info.getQosBaseDstMacMask()), new int[]{1});
            }
            // VLAN is accepted in 1..4094 and its mask in 1..4095. A value of 0 means unset.
            if (info.getQosBaseVlan() > 0 && info.getQosBaseVlan() <= 4094) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.9" + index,
                        new SnmpInt(info.getQosBaseVlan()), new int[]{1});
            }
            if (info.getQosBaseVlanMask() > 0 && info.getQosBaseVlanMask() <= 4095) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.10" + index,
                        new SnmpInt(info.getQosBaseVlanMask()), new int[]{1});
            }
            // For CoS, protocol, ToS/DSCP and the ports, the lower bound is 0, so 0 is a real
            // value and gets written. Only negative values count as unset. The protocol and ToS
            // masks start at 1.
            if (info.getQosBaseCos() > -1 && info.getQosBaseCos() <= 7) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.11" + index,
                        new SnmpInt(info.getQosBaseCos()), new int[]{1});
            }
            // Here the Ethernet type is written whenever it is non-null. The port-based filter
            // instead also skips "0000".
            if (info.getQosEthernetType() != null) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.12" + index,
                        new SnmpString(info.getQosEthernetType()), new int[]{1});
            }
            if (!info.getQosBaseSrcIp().isEmpty() && !info.getQosBaseSrcIp().equals("0.0.0.0")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.13" + index,
                        new SnmpIpAddress(info.getQosBaseSrcIp()), new int[]{1});
            }
            if (!info.getQosBaseSrcIpMask().isEmpty() && !info.getQosBaseSrcIpMask().equals("0.0.0.0")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.14" + index,
                        new SnmpIpAddress(info.getQosBaseSrcIpMask()), new int[]{1, 1});
            }
            if (!info.getQosBaseDstIp().isEmpty() && !info.getQosBaseDstIp().equals("0.0.0.0")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.15" + index,
                        new SnmpIpAddress(info.getQosBaseDstIp()), new int[]{1});
            }
            if (!info.getQosBaseDstIpMask().isEmpty() && !info.getQosBaseDstIpMask().equals("0.0.0.0")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.16" + index,
                        new SnmpIpAddress(info.getQosBaseDstIpMask()), new int[]{1});
            }
            if (info.getQosBaseProtocol() > -1 && info.getQosBaseProtocol() <= 255) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.17" + index,
                        new SnmpInt(info.getQosBaseProtocol()), new int[]{1});
            }
            if (info.getQosBaseProtocolMask() > 0 && info.getQosBaseProtocolMask() <= 255) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.18" + index,
                        new SnmpInt(info.getQosBaseProtocolMask()), new int[]{1});
            }
            if (info.getQosBaseTosDscp() > -1 && info.getQosBaseTosDscp() <= 255) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.19" + index,
                        new SnmpInt(info.getQosBaseTosDscp()), new int[]{1});
            }
            if (info.getQosBaseTosDscpMask() > 0 && info.getQosBaseTosDscpMask() <= 255) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.20" + index,
                        new SnmpInt(info.getQosBaseTosDscpMask()), new int[]{1});
            }
            if (info.getQosBaseSrcPort() > -1 && info.getQosBaseSrcPort() <= 65535) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.21" + index,
                        new SnmpInt(info.getQosBaseSrcPort()), new int[]{1});
            }
            if (info.getQosBaseSrcPortMask() != null) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.22" + index,
                        new SnmpString(info.getQosBaseSrcPortMask()), new int[]{1});
            }
            if (info.getQosBaseDstPort() > -1 && info.getQosBaseDstPort() <= 65535) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.23" + index,
                        new SnmpInt(info.getQosBaseDstPort()), new int[]{1});
            }
            if (info.getQosBaseDstPortMask() != null) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.24" + index,
                        new SnmpString(info.getQosBaseDstPortMask()), new int[]{1});
            }
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.5.25" + index,
                    new SnmpInt(info.getQosBaseAction().getValue()), new int[]{1});
        }
    }

    @Override
    public void setAclStdIPFilterCfg(EqNaming ne, List<AclStdIPFilterCfg> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        String index = ".0";
        for (AclStdIPFilterCfg info : infos) {
            // All five columns of the standard IP filter are written on every entry, with no unset
            // markers and no range checks.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.1.1" + index,
                    new SnmpInt(info.getStdIpFilterId()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.1.2" + index,
                    new SnmpIpAddress(info.getStdIpFilterSrcIp()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.1.3" + index,
                    new SnmpIpAddress(info.getStdIpFilterSrcMask()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.1.4" + index,
                    new SnmpInt(info.getStdIpFilterMode().getValue()), new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.1.5" + index,
                    new SnmpInt(info.getStdIpFilterAction().getValue()), new int[]{1});
        }
    }

    @Override
    public QosPriorityMode getQosPriorityMode(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // This is a scalar object, hence the ".0" instance. The integer is mapped straight to a
        // QosPriorityMode.
        SnmpVarBind qosQueueSchedulerSv = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.4.1.0");

        int qosQueueScheduler = SnmpContentUtil.snmpVar2Int(qosQueueSchedulerSv.getVariable());
        return QosPriorityMode.getQosPriorityMode(qosQueueScheduler);
    }

    @Override
    public List<QosSpWeight> getQosSpWeight(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<QosSpWeight> infoList = new ArrayList<QosSpWeight>();

        // The two columns are walked separately and paired by position. This needs both walks to
        // return rows in the same order, and the weight walk to be at least as long as the queue
        // walk.
        SnmpVarBind[] queueValues = operator.getTableColumnValues(".1.3.6.1.4.1.37950.1.1.5.10.4.3.1.1");
        SnmpVarBind[] weightValues = operator.getTableColumnValues(".1.3.6.1.4.1.37950.1.1.5.10.4.3.1.2");

        // If the walk comes back empty, the result is an empty list and not null.
        if (queueValues.length > 0) {
            for (int i = 0; i < queueValues.length; i++) {
                QosSpWeight info = new QosSpWeight();
                // The object is added to the list first and filled in afterwards. The list holds
                // the same instance, so the later setters still apply to it.
                info.setNe(ne);
                infoList.add(info);
                int spWrrQueueIndex = SnmpContentUtil.snmpVar2Int(queueValues[i].getVariable());
                info.setSpWrrQueueIndex(spWrrQueueIndex);
                int spWrrWeight = SnmpContentUtil.snmpVar2Int(weightValues[i].getVariable());
                info.setSpWrrWeight(spWrrWeight);
            }
        }

        return infoList;
    }

    @Override
    public List<QosWeight_v1600d4> getQosWeight(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<QosWeight_v1600d4> infoList = new ArrayList<QosWeight_v1600d4>();

        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.4.2.1");
        // Only the first row is checked for content. If that row is empty, the whole result is an
        // empty list, even when later rows hold values.
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {
                QosWeight_v1600d4 info = new QosWeight_v1600d4();
                info.setNe(ne);
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        // The trailing dot keeps column 1 from matching column 10 or higher. For
                        // example, ".…4.2.1.1." does not match ".…4.2.1.10.3". Other columns are
                        // ignored. A row with neither column still adds an object with default
                        // fields.
                        if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.4.2.1.1.")) {
                            int wrrQueueIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setWrrQueueIndex(wrrQueueIndex);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.4.2.1.2.")) {
                            int wrrWeight = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setWrrWeight(wrrWeight);
                        }
                    }
                }
            }
        }

        return infoList;
    }

    @Override
    public void setQosPriorityMode(EqNaming ne, QosPriorityMode info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // This writes the same scalar that getQosPriorityMode reads, using the enum's integer
        // value.
        operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.4.1.0", new SnmpInt(info.getValue()));
    }

    @Override
    public void setQosSpWeight(EqNaming ne, List<QosSpWeight> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

        for (QosSpWeight info : infos) {
            try {
                // The queue index is used as the instance, so queue 3 writes ".…4.3.1.2.3". A
                // failure is logged and the loop moves on, so the other queues are still written.
                // The caller gets no exception and cannot tell that only some values were applied.
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.4.3.1.2." + info.getSpWrrQueueIndex(),
                        new SnmpInt(info.getSpWrrWeight()));
            } catch (Exception e) {
                SbiContext.getLogger().error("[error] setQosSpWeight ", e);
            }
        }
    }

    @Override
    public void setQosWeight(EqNaming ne, List<QosWeight_v1600d4> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for (QosWeight_v1600d4 info : infos) {
            try {
                // The queue index is the instance here too. A failure on one entry is logged and
                // skipped, which can leave only some weights applied, with no error passed to the
                // caller.
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.4.2.1.2." + info.getWrrQueueIndex(),
                        new SnmpInt(info.getWrrWeight()));
            } catch (Exception e) {
                SbiContext.getLogger().error("[error] setQosWeight ", e);
            }
        }
    }

    @Override
    public MacAgingTime getAgingTime(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        MacAgingTime info = new MacAgingTime();
        info.setNe(ne);
        // This scalar is read at ".0". The integer is stored exactly as returned, with no unit
        // conversion.
        SnmpVarBind agingTimerSv = operator.getSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.3.1.0");
        int agingTime = SnmpContentUtil.snmpVar2Int(agingTimerSv.getVariable());
        info.setAgingTime(agingTime);
        return info;
    }
}
