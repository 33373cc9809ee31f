package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclMacFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclQosBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads ACL tables from one network element over SNMP and writes ACL settings back to it. All
 * objects sit under the enterprise subtree .1.3.6.1.4.1.37950.1.1.5.10.10. Reads walk whole
 * tables, and writes go one object at a time.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {


    /**
     * Returns one AclQosBaseFilterCfg per table row, each tagged with ne. An empty table gives an
     * empty list, and the returned list is never null.
     */
    @Override
    public List<AclQosBaseFilterCfg> getAclQosBaseFilterCfg(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<AclQosBaseFilterCfg> infoList = new ArrayList<AclQosBaseFilterCfg>();
        SnmpVarBind[][] allTableValues = operator
                .getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1");
        // Only the first row is checked for content, and if it is empty the whole result is empty.
        // A later empty row still produces a bean that carries only ne.
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {
                AclQosBaseFilterCfg info = new AclQosBaseFilterCfg();
                info.setNe(ne);
                // The bean is added before its columns are parsed, so any column missing from the
                // row leaves that field at the bean's default.
                infoList.add(info);
                if (row.length > 0) {
                    // Columns are matched by OID prefix, so their order within a row does not
                    // matter. Unrecognised columns are ignored, and a repeated column overwrites
                    // the earlier value.
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        // Each prefix ends in a dot so that one column number cannot match another
                        // that starts with the same digits. For example, the column-10 value
                        // "...2.5.1.10.3" starts with "...2.5.1.1" but not with "...2.5.1.1.", so
                        // it is not taken as column 1.
                        if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.1.")) {
                            int qosBaseAclIndex = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseAclId(qosBaseAclIndex);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.2.")) {
                            int qosBaseAclOutPacketPri = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseOutPacketPri(qosBaseAclOutPacketPri);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.3.")) {
                            int qosBaseAclHwTransQueue = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseHwTransQueue(qosBaseAclHwTransQueue);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.4.")) {
                            int qosBaseAclRulePri = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseRulePri(qosBaseAclRulePri);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.5.")) {
                            String qosBaseAclSrcMac = SnmpContentUtil.Snmpvar2Mac(svb
                                    .getVariable());
                            info.setQosBaseSrcMac(qosBaseAclSrcMac);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.6.")) {
                            String qosBaseAclSrcMacMask = SnmpContentUtil.Snmpvar2Mac(svb
                                    .getVariable());
                            info.setQosBaseSrcMacMask(qosBaseAclSrcMacMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.7.")) {
                            String qosBaseAclDstMac = SnmpContentUtil.Snmpvar2Mac(svb
                                    .getVariable());
                            info.setQosBaseDstMac(qosBaseAclDstMac);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.8.")) {
                            String qosBaseAclDstMacMask = SnmpContentUtil.Snmpvar2Mac(svb
                                    .getVariable());
                            info.setQosBaseDstMacMask(qosBaseAclDstMacMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.9.")) {
                            int qosBaseAclVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseVlan(qosBaseAclVlan);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.10.")) {
                            int qosBaseAclVlanMask = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseVlanMask(qosBaseAclVlanMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.11.")) {
                            int qosBaseAclCos = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseCos(qosBaseAclCos);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.12.")) {
                            // Ethernet type and both port masks are read as strings, while the
                            // ports themselves are read as integers.
                            String qosBaseAclEthernetType = SnmpContentUtil.snmpVar2Str(svb
                                    .getVariable());
                            info.setQosEthernetType(qosBaseAclEthernetType);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.13.")) {
                            String qosBaseAclSrcIp = SnmpContentUtil.snmpVar2IpAddress(svb
                                    .getVariable());
                            info.setQosBaseSrcIp(qosBaseAclSrcIp);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.14.")) {
                            String qosBaseAclSrcIpMask = SnmpContentUtil
                                    .snmpVar2IpAddress(svb.getVariable());
                            info.setQosBaseSrcIpMask(qosBaseAclSrcIpMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.15.")) {
                            String qosBaseAclDstIp = SnmpContentUtil.snmpVar2IpAddress(svb
                                    .getVariable());
                            info.setQosBaseDstIp(qosBaseAclDstIp);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.16.")) {
                            String qosBaseAclDstIpMask = SnmpContentUtil
                                    .snmpVar2IpAddress(svb.getVariable());
                            info.setQosBaseDstIpMask(qosBaseAclDstIpMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.17.")) {
                            int qosBaseAclProtocol = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseProtocol(qosBaseAclProtocol);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.18.")) {
                            int qosBaseAclProtocolMask = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseProtocolMask(qosBaseAclProtocolMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.19.")) {
                            int qosBaseAclTosDscp = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseTosDscp(qosBaseAclTosDscp);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.20.")) {
                            int qosBaseAclTosDscpMask = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseTosDscpMask(qosBaseAclTosDscpMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.21.")) {
                            int qosBaseAclSrcPort = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseSrcPort(qosBaseAclSrcPort);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.22.")) {
                            String qosBaseAclSrcPortMask = SnmpContentUtil.snmpVar2Str(svb
                                    .getVariable());
                            info.setQosBaseSrcPortMask(qosBaseAclSrcPortMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.23.")) {
                            int qosBaseAclDstPort = SnmpContentUtil.snmpVar2Int(svb
                                    .getVariable());
                            info.setQosBaseDstPort(qosBaseAclDstPort);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.5.1.24.")) {
                            String qosBaseAclDstPortMask = SnmpContentUtil.snmpVar2Str(svb
                                    .getVariable());
                            info.setQosBaseDstPortMask(qosBaseAclDstPortMask);
                        }
                    }
                }
            }
        }
        return infoList;
    }

    /**
     * Follows the same row-to-bean rules as the QoS table: one bean per row, columns matched by
     * dotted prefix, and an empty first row gives an empty list.
     */
    @Override
    public List<AclStdIPFilterCfg> getAclStdIPFilterCfg(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<AclStdIPFilterCfg> infoList = new ArrayList<AclStdIPFilterCfg>();
        SnmpVarBind[][] allTableValues = operator
                .getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.10.2.1.1");
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {
                AclStdIPFilterCfg info = new AclStdIPFilterCfg();
                info.setNe(ne);
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.1.1.1.")) {
                            int stdIpFltId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setStdIpFilterId(stdIpFltId);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.1.1.2.")) {
                            String stdIpFltSrcIp = SnmpContentUtil.snmpVar2IpAddress(svb
                                    .getVariable());
                            info.setStdIpFilterSrcIp(stdIpFltSrcIp);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.1.1.3.")) {
                            String stdIpFltSrcMask = SnmpContentUtil.snmpVar2IpAddress(svb
                                    .getVariable());
                            info.setStdIpFilterSrcMask(stdIpFltSrcMask);
                        } else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.10.2.1.1.4.")) {
                            int stdIpFltMode = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            // The raw integer is converted through StdIpFilterMode.getMode rather
                            // than stored as it is.
                            info.setStdIpFilterMode(StdIpFilterMode.getMode(stdIpFltMode));
                        }
                    }
                }
            }
        }
        return infoList;

    }

    /**
     * For each entry, column 2 of the row indexed by getAclIndex() gets the port string when
     * binding and the fixed string "00000000" when unbinding. An empty list sends nothing.
     */
    @Override
    public void setAclEffect(EqNaming ne, List<AclEffect> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for (AclEffect info : infos) {
            if (info.isBinding()) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.3.1.2."
                        + info.getAclIndex(), new SnmpString(info.getAclPort()));
            } else {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.3.1.2."
                        + info.getAclIndex(), new SnmpString("00000000"));
            }

        }
    }

    /**
     * Writes all eleven scalar objects (instance .0) for every entry, in order from id to action.
     * Every entry targets the same scalars, so entries are sent one after another rather than to
     * separate rows.
     */
    @Override
    public void setAclExtIPFilterCfg(EqNaming ne, List<AclExtIPFilterCfg> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for (AclExtIPFilterCfg info : infos) {
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.1.0", new SnmpInt(info
                    .getExtIpFilterId()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.2.0", new SnmpInt(info
                    .getExtIpFilterProtocol()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.3.0", new SnmpIpAddress(
                    info.getExtIpFilterSrcIp()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.4.0", new SnmpIpAddress(
                    info.getExtIpFilterSrcMask()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.5.0", new SnmpInt(info
                    .getExtIpFilterSrcPort()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.6.0", new SnmpIpAddress(
                    info.getExtIpFilterDstIp()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.7.0", new SnmpIpAddress(
                    info.getExtIpFilterDstMask()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.8.0", new SnmpInt(info
                    .getExtIpFilterDstPort()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.9.0", new SnmpInt(info
                    .getExtIpFilterDscp()));
            // getExtIpFilterMode() and getExtIpFilterAction() must be non-null. A null here throws
            // after the earlier fields of the same entry have already been written.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.10.0", new SnmpInt(info
                    .getExtIpFilterMode().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.2.11.0", new SnmpInt(info
                    .getExtIpFilterAction().getValue()));
        }
    }

    /**
     * Unlike the extended IP filter, optional fields are sent only when set. Id and mode are
     * always sent first and the action last.
     */
    @Override
    public void setAclMacFilterCfg(EqNaming ne, List<AclMacFilterCfg> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // ".0" is the SNMP scalar instance suffix, so every entry writes to the same objects
        // rather than to a row of its own.
        String index = ".0";
        for (AclMacFilterCfg info : infos) {
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.1" + index, new SnmpInt(
                    info.getMacFilterId()), new int[]{1, 1});
            // getMacFilterMode() here and getMacFilterAction() below must be non-null, or a
            // NullPointerException stops the entry part way through.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.10" + index, new SnmpInt(
                    info.getMacFilterMode().getValue()), new int[]{1});
            // 源MAC
            if (info.getMacFilterSrcMac() != null
                    && !info.getMacFilterSrcMac().equals("00-00-00-00-00-00")) {
                // A null value or "00-00-00-00-00-00" counts as unset and is not sent. The other
                // MAC and mask fields below follow the same rule.
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.2" + index,
                        new SnmpString(info.getMacFilterSrcMac()), new int[]{1});
            }
            // 源MAC子网掩码
            if (info.getMacFilterSrcMacMask() != null
                    && !info.getMacFilterSrcMacMask().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.3" + index,
                        new SnmpString(info.getMacFilterSrcMacMask()), new int[]{1});
            }
            // 目的MAC
            if (info.getMacFilterDstMac() != null
                    && !info.getMacFilterDstMac().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.4" + index,
                        new SnmpString(info.getMacFilterDstMac()), new int[]{1});
            }
            // 目的MAC子网掩码
            if (info.getMacFilterDstMacMask() != null
                    && !info.getMacFilterDstMacMask().equals("00-00-00-00-00-00")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.5" + index,
                        new SnmpString(info.getMacFilterDstMacMask()), new int[]{1});
            }
            // Vlan
            if (info.getMacFilterVlanId() != 0) {
                // A VLAN id of 0 counts as unset and is not sent.
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.6" + index, new SnmpInt(
                        info.getMacFilterVlanId()), new int[]{1});
            }
            // 802.1Q优先级
            if (info.getMacFilterVlanId() != -1) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.7" + index, new SnmpInt(
                        info.getMacFilterCos()), new int[]{1});
            }
            // A null value or "0000" counts as unset for both the Ethernet type and its mask.
            if (info.getMacFilterEthType() != null && !info.getMacFilterEthType().equals("0000")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.8" + index,
                        new SnmpString(info.getMacFilterEthType()), new int[]{1});
            }
            if (info.getMacFilterEthTypeMask() != null
                    && !info.getMacFilterEthTypeMask().equals("0000")) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.9" + index,
                        new SnmpString(info.getMacFilterEthTypeMask()), new int[]{1});
            }
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.10.1.3.11" + index, new SnmpInt(
                    info.getMacFilterAction().getValue()), new int[]{1});
        }
    }
}
