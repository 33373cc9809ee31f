/*
 * Reads and writes an OLT's access-control configuration over SNMP. It covers IPv4 standard,
 * extended, MAC, port-based and QoS-based filter rules, their IPv6 counterparts, and the binding
 * of ACLs to port lists. Every method first fetches the SnmpOperator for the given network element
 * from SbiBeanFactory, and every OID string it uses is a constant inherited from VSMIBOltAcl. Rule
 * setters push entries one at a time into the scalar '.0' instances with setSingleValue and write
 * the action value last for each entry, while the binding setters write the port-list column at
 * the ACL's own index. Getters either walk whole table rows and match each varbind by OID prefix,
 * or read parallel columns aligned by position, and build one bean per row tagged with the
 * element. Several setters then pause the calling thread for 2000 or 2500 ms before returning.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.StdIpFilterMode;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclMacFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclPortBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclQosBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclPortBaseCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltAclSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOltAcl;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own and keeps no state between calls. Each method looks up its
 * operator from the element it is given, so one instance can serve any number of elements. Column
 * and table OID strings such as stdIpFilterId or macFilterEntry are inherited from VSMIBOltAcl and
 * are referred to either bare or qualified with this class name.
 */
public class VSOltAclSbiImpl extends VSMIBOltAcl implements IVSOltAclSbi {

    /**
     * Writes each IPv4 standard filter entry through the scalar '.0' instances in a fixed order:
     * id, then source IP and mask when given, then mode, then action. Entries go out one after
     * another to the same instances, so a later entry's values replace an earlier one's at those
     * OIDs. After the loop the thread always sleeps 2000 ms, even when the list was empty and
     * nothing was written.
     */
    @Override
    public void setAclStdIPFilterCfg(EqNaming ne, List<AclStdIPFilterCfg> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // Every write in this method targets instance 0 of its column OID. The same suffix is
        // reused for every entry instead of a per-entry row index, which is why entries must be
        // sent one after another.
        String index = ".0";
        for (AclStdIPFilterCfg info : infos) {
            //过滤器ID
            operator.setSingleValue(stdIpFilterId + index, new SnmpInt(info.getStdIpFilterId()));
            //源IP地址
            if (!info.getStdIpFilterSrcIp().isEmpty()) {
                // The source IP and mask are sent as SnmpIpAddress values only when their strings
                // are non-empty, and each one is skipped on its own. isEmpty is called directly on
                // the getter's result, so these getters have to return non-null strings or the
                // loop stops with a NullPointerException.
                operator.setSingleValue(stdIpFilterSrcIp + index, new SnmpIpAddress(info.getStdIpFilterSrcIp()));
            }
            //掩码
            if (!info.getStdIpFilterSrcMask().isEmpty()) {
                operator.setSingleValue(stdIpFilterSrcMask + index, new SnmpIpAddress(info.getStdIpFilterSrcMask()));
            }
            //模式
            operator.setSingleValue(stdIpFilterMode + index, new SnmpInt(info.getStdIpFilterMode().getValue()));
            //动作
            operator.setSingleValue(stdIpFilterAction + index, new SnmpInt(info.getStdIpFilterAction().getValue()));
        }
        // The pause runs once per call, after all entries have been written, and adds a fixed 2000
        // ms to every call. An InterruptedException is printed to standard error and swallowed, so
        // the method then returns normally.
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole IPv4 standard filter table and turns each row into one AclStdIPFilterCfg
     * tagged with ne. Columns are told apart by OID prefix rather than by position. A row whose
     * varbinds arrive in any order, or with some columns absent, still fills the fields it has and
     * leaves the rest as the bean's constructor set them. No branch reads an action column, so the
     * returned beans carry no action taken from the device.
     */
    @Override
    public List<AclStdIPFilterCfg> getAclStdIPFilterCfg(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<AclStdIPFilterCfg> infoList = new ArrayList<>();
        // getAllTableValues is given the table entry OID and yields a two-dimensional array with
        // one inner array of varbinds per table row.
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(stdIpEntity);
        // An empty result, or one whose first row has no varbinds, returns an empty list. Only the
        // first row is tested, so a later empty row still produces a bean that has nothing but ne
        // set.
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            // Each row yields exactly one bean, even when none of its varbinds matches a known
            // column.
            for (SnmpVarBind[] row : allTableValues) {
                AclStdIPFilterCfg info = new AclStdIPFilterCfg();
                info.setNe(ne);
                // The bean is added to the list before its fields are filled. The list holds the
                // same reference, so the assignments made below still show up in the returned
                // list.
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        //过滤器ID
                        if (oid.startsWith(VSOltAclSbiImpl.stdIpFltId + ".")) {
                            // The id comes from the value of its own column, not from parsing the
                            // instance suffix of the OID.
                            int stdIpFltId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setStdIpFilterId(stdIpFltId);
                        }
                        //源IP地址
                        else if (oid.startsWith(VSOltAclSbiImpl.stdIpFltSrcIp + ".")) {
                            String stdIpFltSrcIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            if (!stdIpFltSrcIp.equals("0.0.0.0")) {
                                info.setStdIpFilterSrcIp(stdIpFltSrcIp);
                            }
                        }
                        //掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.stdIpFltSrcMask + ".")) {
                            String stdIpFltSrcMask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            if (!stdIpFltSrcMask.equals("0.0.0.0")) {
                                info.setStdIpFilterSrcMask(stdIpFltSrcMask);
                            }
                        }
                        //模式
                        else if (oid.startsWith(VSOltAclSbiImpl.stdIpFltMode + ".")) {
                            int stdIpFltMode = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            // The raw integer is turned into a StdIpFilterMode by getMode. The
                            // setter goes the other way, sending getValue of the same enum type.
                            info.setStdIpFilterMode(StdIpFilterMode.getMode(stdIpFltMode));
                        }
                    }
                }
            }
        }
        // The list keeps the row order in which getAllTableValues returned the rows.
        return infoList;
    }

    /**
     * Writes each IPv4 extended filter entry through the '.0' instances, with id first and action
     * last. Protocol, DSCP and mode are always sent, and addresses and masks only when non-empty.
     * Unlike the standard and MAC setters, it returns straight after the last write with no pause.
     */
    @Override
    public void setAclExtIPFilterCfg(EqNaming ne, List<AclExtIPFilterCfg> infos) {
        SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(ne);
        // Entries are handled in list order; an empty list makes no SNMP calls and returns at
        // once.
        for(AclExtIPFilterCfg info:infos) {
            //过滤器ID
            operator.setSingleValue(extIpFilterId + ".0", new SnmpInt(info.getExtIpFilterId()));
            //协议域
            operator.setSingleValue(extIpFilterProtocol + ".0", new SnmpInt(info.getExtIpFilterProtocol()));
            //源IP地址
            if (!info.getExtIpFilterSrcIp().isEmpty()) {
                // Source and destination addresses and their masks are sent as SnmpIpAddress, each
                // skipped independently on an empty string, so for example a source IP can be sent
                // without its mask. As in the standard setter, isEmpty is called without a null
                // test, so these four getters must return non-null strings.
                operator.setSingleValue(extIpFilterSrcIp + ".0", new SnmpIpAddress(info.getExtIpFilterSrcIp()));
            }
            //源IP地址掩码
            if (!info.getExtIpFilterSrcMask().isEmpty()) {
                operator.setSingleValue(extIpFilterSrcMask + ".0", new SnmpIpAddress(info.getExtIpFilterSrcMask()));
            }
            //目的IP地址
            if (!info.getExtIpFilterDstIp().isEmpty()) {
                operator.setSingleValue(extIpFilterDstIp + ".0", new SnmpIpAddress(info.getExtIpFilterDstIp()));
            }
            //目的IP地址掩码
            if (!info.getExtIpFilterDstMask().isEmpty()) {
                operator.setSingleValue(extIpFilterDstMask + ".0", new SnmpIpAddress(info.getExtIpFilterDstMask()));
            }
            //只有tcp（协议域值是6）和udp（协议域值是17）才设置源端口地址和目的端口地址
            if(info.getExtIpFilterProtocol()==6||info.getExtIpFilterProtocol()==17) {
                //目的端口地址
                operator.setSingleValue(extIpFilterDstPort + ".0", new SnmpInt(info.getExtIpFilterDstPort()));
                //源端口地址
                operator.setSingleValue(extIpFilterSrcPort + ".0", new SnmpInt(info.getExtIpFilterSrcPort()));
            }
            //DSCP
            operator.setSingleValue(extIpFilterDscp + ".0", new SnmpInt(info.getExtIpFilterDscp()));
            //模式
            operator.setSingleValue(extIpFilterMode + ".0", new SnmpInt(info.getExtIpFilterMode().getValue()));
            //动作
            operator.setSingleValue(extIpFilterAction + ".0", new SnmpInt(info.getExtIpFilterAction().getValue()));
        }
    }

    /**
     * Reads the IPv4 extended filter table row by row, like the standard reader, with added
     * branches for protocol, ports, destination address and mask, and DSCP. Protocol, ports and
     * DSCP are stored as read, zero included, while all-zero addresses and masks are dropped. Port
     * values are stored whatever the protocol is, because the protocol test the setter applies is
     * not repeated here.
     */
    @Override
    public List<AclExtIPFilterCfg> getAclExtIPFilterCfg(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<AclExtIPFilterCfg> infoList = new ArrayList<>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(extIpFilterEntry);
        // This is the same guard as the standard reader: an empty table or an empty first row
        // gives an empty list.
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {
                AclExtIPFilterCfg info = new AclExtIPFilterCfg();
                info.setNe(ne);
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        //过滤器ID
                        if (oid.startsWith(VSOltAclSbiImpl.extIpFltId + ".")) {
                            int extIpFltId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setExtIpFilterId(extIpFltId);
                        }
                        //协议协议域
                        else if (oid.startsWith(VSOltAclSbiImpl.extIpFltProtocol + ".")) {
                            int extIpFltProtocol = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setExtIpFilterProtocol(extIpFltProtocol);
                        } else if (oid.startsWith(VSOltAclSbiImpl.extIpFltSrcIp + ".")) {
                            //源IP地址
                            String extIpFltSrcIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            if (!extIpFltSrcIp.equals("0.0.0.0")) {
                                info.setExtIpFilterSrcIp(extIpFltSrcIp);
                            }
                        }
                        //源IP地址掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.extIpFltSrcMask + ".")) {
                            String extIpFltSrcMask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            if (!extIpFltSrcMask.equals("0.0.0.0")) {
                                info.setExtIpFilterSrcMask(extIpFltSrcMask);
                            }
                        }
                        //源端口地址
                        else if (oid.startsWith(VSOltAclSbiImpl.extIpFltSrcPort + ".")) {
                            // Port, protocol and DSCP integers are copied straight from
                            // snmpVar2Int with no range or zero filter.
                            int extIpFltSrcPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setExtIpFilterSrcPort(extIpFltSrcPort);
                        }
                        //目的IP地址
                        else if (oid.startsWith(VSOltAclSbiImpl.extIpFltDstIp + ".")) {
                            String extIpFltDstIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            if (!extIpFltDstIp.equals("0.0.0.0")) {
                                info.setExtIpFilterDstIp(extIpFltDstIp);
                            }
                        }
                        //目的IP地址掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.extIpFltDstMask + ".")) {
                            String extIpFltDstMask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            if (!extIpFltDstMask.equals("0.0.0.0")) {
                                info.setExtIpFilterDstMask(extIpFltDstMask);
                            }
                        }
                        //目的端口地址
                        else if (oid.startsWith(VSOltAclSbiImpl.extIpFltDstPort + ".")) {
                            int extIpFltDstPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setExtIpFilterDstPort(extIpFltDstPort);
                        }
                        //DSCP
                        else if (oid.startsWith(VSOltAclSbiImpl.extIpFltDscp + ".")) {
                            int extIpFltDscp = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setExtIpFilterDscp(extIpFltDscp);
                        }
                        //模式
                        else if (oid.startsWith(VSOltAclSbiImpl.extIpFltMode + ".")) {
                            int extIpFltMode = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            // The extended mode is decoded with StdIpFilterMode as well, so both
                            // IPv4 filter kinds share one mode mapping.
                            info.setExtIpFilterMode(StdIpFilterMode.getMode(extIpFltMode));
                        }
                    }
                }
            }
        }
        return infoList;
    }

    /**
     * Writes each MAC filter entry through the '.0' instances: id, mode, the optional MAC, VLAN,
     * CoS and Ethernet-type fields, then action. The string fields are tested for null as well as
     * for empty, so a bean may leave them null. After the loop the length of the pause is chosen
     * from the first entry's action. As a result an empty list writes nothing and then throws
     * IndexOutOfBoundsException at infos.get(0).
     */
    @Override
    public void setAclMacFilterCfg(EqNaming ne, List<AclMacFilterCfg> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        String index = ".0";
        // Each entry's values overwrite the previous entry's at the same '.0' instances, so the
        // order of the list is the order in which rules reach the device.
        for (AclMacFilterCfg info : infos) {
            //过滤器ID
            operator.setSingleValue(macFilterId + index, new SnmpInt(info.getMacFilterId()));
            //模式
            operator.setSingleValue(macFilterMode + index, new SnmpInt(info.getMacFilterMode().getValue()));
            //目的MAC
            if (info.getMacFilterDstMac() != null && !info.getMacFilterDstMac().isEmpty()) {
                // MAC addresses and masks are passed to SnmpString as the bean's text, unchanged,
                // rather than as an address type.
                operator.setSingleValue(macFilterDstMac + index, new SnmpString(info.getMacFilterDstMac()));
            }
            //目的MAC掩码
            if (info.getMacFilterDstMacMask() != null && !info.getMacFilterDstMacMask().isEmpty()) {
                operator.setSingleValue(macFilterDstMacMask + index, new SnmpString(info.getMacFilterDstMacMask()));
            }
            //源MAC
            if (info.getMacFilterSrcMac() != null && !info.getMacFilterSrcMac().isEmpty()) {
                operator.setSingleValue(macFilterSrcMac + index, new SnmpString(info.getMacFilterSrcMac()));
            }
            //源MAC掩码
            if (info.getMacFilterSrcMacMask() != null && !info.getMacFilterSrcMacMask().isEmpty()) {
                operator.setSingleValue(macFilterSrcMacMask + index, new SnmpString(info.getMacFilterSrcMacMask()));
            }
            //VLANID
            if (info.getMacFilterVlanId() != 0) {
                // A VLAN id of 0 is skipped; any other value, negatives included, is sent as is.
                operator.setSingleValue(macFilterVlanId + index, new SnmpInt(info.getMacFilterVlanId()));
            }
            //COS
            if (info.getMacFilterCos() != -1) {
                // CoS is skipped only at -1, so CoS 0 is written here even though VLAN 0 is not.
                operator.setSingleValue(macFilterCos + index, new SnmpInt(info.getMacFilterCos()));
            }
            //以太网类型
            if (info.getMacFilterEthType() != null && !info.getMacFilterEthType().isEmpty()) {
                // The Ethernet type and its mask are strings as well and are skipped on null or
                // empty.
                operator.setSingleValue(macFilterEthType + index, new SnmpString(info.getMacFilterEthType()));
            }
            //以太网类型掩码
            if (info.getMacFilterEthTypeMask() != null && !info.getMacFilterEthTypeMask().isEmpty()) {
                operator.setSingleValue(macFilterEthTypeMask + index, new SnmpString(info.getMacFilterEthTypeMask()));
            }
            //动作
            operator.setSingleValue(macFilterAction + index, new SnmpInt(info.getMacFilterAction().getValue()));
        }
        // Only the first entry's action chooses the pause: action value 1 waits 2000 ms and any
        // other value waits 2500 ms. For example, a list whose first entry has action 2, followed
        // by entries with action 1, still waits 2500 ms. Any exception from the sleep, an
        // interrupt included, is printed and swallowed.
        if (infos.get(0).getMacFilterAction().getValue() == 1) {
            try {
                Thread.sleep(2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Thread.sleep(2500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the MAC filter table row by row with the same prefix matching as the IP readers. MAC
     * values go through Snmpvar2Mac and are kept only when non-empty and not 00:00:00:00:00:00.
     * The Ethernet type and its mask go through snmpVar2Str and are dropped when they equal the
     * text 0000. VLAN and CoS are stored as read, so a VLAN column holding 0 comes back as 0.
     */
    @Override
    public List<AclMacFilterCfg> getAclMacFilterCfg(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<AclMacFilterCfg> infoList = new ArrayList<>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(macFilterEntry);
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {
                AclMacFilterCfg info = new AclMacFilterCfg();
                info.setNe(ne);
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        //过滤器ID
                        if (oid.startsWith(VSOltAclSbiImpl.macFltId + ".")) {
                            int macFltId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setMacFilterId(macFltId);
                        } else if (oid.startsWith(VSOltAclSbiImpl.macFltSrcMac + ".")) {
                            //源MAC
                            String macFltSrcMac = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
                            // An empty string and the all-zero colon form are both treated as no
                            // address and leave the field unset; any other text is stored as
                            // returned.
                            if (!macFltSrcMac.isEmpty() && !macFltSrcMac.equals("00:00:00:00:00:00")) {
                                info.setMacFilterSrcMac(macFltSrcMac);
                            }
                        }
                        //源MAC掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.macFltSrcMacMask + ".")) {
                            String macFltSrcMacMask = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
                            if (!macFltSrcMacMask.isEmpty() && !macFltSrcMacMask.equals("00:00:00:00:00:00")) {
                                info.setMacFilterSrcMacMask(macFltSrcMacMask);
                            }
                        }
                        //目的MAC
                        else if (oid.startsWith(VSOltAclSbiImpl.macFltDstMac + ".")) {
                            String macFltDstMac = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
                            if (!macFltDstMac.isEmpty() && !macFltDstMac.equals("00:00:00:00:00:00")) {
                                info.setMacFilterDstMac(macFltDstMac);
                            }
                        }
                        //目的MAC掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.macFltDstMacMask + ".")) {
                            String macFltDstMacMask = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
                            if (!macFltDstMacMask.isEmpty() && !macFltDstMacMask.equals("00:00:00:00:00:00")) {
                                info.setMacFilterDstMacMask(macFltDstMacMask);
                            }
                        }
                        //VLANID
                        else if (oid.startsWith(VSOltAclSbiImpl.macFltVlanId + ".")) {
                            int macFltVlanId = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setMacFilterVlanId(macFltVlanId);
                        }
                        //COS
                        else if (oid.startsWith(VSOltAclSbiImpl.macFltCos + ".")) {
                            int macFltCos = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setMacFilterCos(macFltCos);
                        }
                        //以太网类型
                        else if (oid.startsWith(VSOltAclSbiImpl.macFltEthType + ".")) {
                            String macFltEthType = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            // Only the exact text 0000 is dropped; the comparison is by string,
                            // not by numeric value.
                            if (!macFltEthType.equals("0000")) {
                                info.setMacFilterEthType(macFltEthType);
                            }
                        }
                        //以太网类型掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.macFltEthTypeMask + ".")) {
                            String macFltEthTypeMask = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            if (!macFltEthTypeMask.equals("0000")) {
                                info.setMacFilterEthTypeMask(macFltEthTypeMask);
                            }
                        }
                        //模式
                        else if (oid.startsWith(VSOltAclSbiImpl.macFltMode + ".")) {
                            int macFltMode = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            // Mode is decoded with StdIpFilterMode.getMode as in the IP readers.
                            // No action column is read, so the returned MAC beans carry no action
                            // from the device.
                            info.setMacFilterMode(StdIpFilterMode.getMode(macFltMode));
                        }
                    }
                }
            }
        }
        return infoList;
    }

    /**
     * Writes each port-based filter entry through the '.0' instances: id, mode, up to twenty
     * optional match fields, then action. Integer fields use -1 as the skip value, and string
     * fields are skipped on null or empty. The writes are followed by the same first-entry-driven
     * pause as the MAC setter.
     */
    @Override
    public void setAclPortBaseFilterCfg(EqNaming ne, List<AclPortBaseFilterCfg> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        String index = ".0";
        for (AclPortBaseFilterCfg info : infos) {
            //ID
            operator.setSingleValue(portBaseAclId + index, new SnmpInt(info.getPortBaseAclId()));
            //模式
            operator.setSingleValue(portBaseFltMode + index, new SnmpInt(info.getPortBaseFltMode().getValue()));
            //源MAC
            if (info.getPortBaseSrcMac() != null && !info.getPortBaseSrcMac().isEmpty()) {
                operator.setSingleValue(portBaseSrcMac + index, new SnmpString(info.getPortBaseSrcMac()));
            }
            //源MAC掩码
            if (info.getPortBaseSrcMacMask() != null && !info.getPortBaseSrcMacMask().isEmpty()) {
                operator.setSingleValue(portBaseSrcMacMask + index, new SnmpString(info.getPortBaseSrcMacMask()));
            }
            //目的MAC
            if (info.getPortBaseDstMac() != null && !info.getPortBaseDstMac().isEmpty()) {
                operator.setSingleValue(portBaseDstMac + index, new SnmpString(info.getPortBaseDstMac()));
            }
            //目的MAC掩码
            if (info.getPortBaseDstMacMask() != null && !info.getPortBaseDstMacMask().isEmpty()) {
                operator.setSingleValue(portBaseDstMacMask + index, new SnmpString(info.getPortBaseDstMacMask()));
            }
            //VLAN
            if (info.getPortBaseVlan() != -1) {
                // Here VLAN is skipped at -1, not at 0 as in the MAC setter, so VLAN 0 is written
                // for a port-based rule; the VLAN mask follows the same -1 rule.
                operator.setSingleValue(portBaseVlan + index, new SnmpInt(info.getPortBaseVlan()));
            }
            //VLAN掩码
            if (info.getPortBaseVlanMask() != -1) {
                operator.setSingleValue(portBaseVlanMask + index, new SnmpInt(info.getPortBaseVlanMask()));
            }
            //COS
            if (info.getPortBaseCos() != -1) {
                operator.setSingleValue(portBaseCos + index, new SnmpInt(info.getPortBaseCos()));
            }
            //以太网类型
            if (info.getPortBaseEthernetType() != null && !info.getPortBaseEthernetType().isEmpty()) {
                operator.setSingleValue(portBaseEthernetType + index, new SnmpString(info.getPortBaseEthernetType()));
            }
            //源IP地址
            if (info.getPortBaseSrcIp() != null && !info.getPortBaseSrcIp().isEmpty()) {
                // IP addresses and masks go out as SnmpIpAddress, while MAC values and the
                // Ethernet type go out as SnmpString.
                operator.setSingleValue(portBaseSrcIp + index, new SnmpIpAddress(info.getPortBaseSrcIp()));
            }
            //源IP地址掩码
            if (info.getPortBaseSrcIpMask() != null && !info.getPortBaseSrcIpMask().isEmpty()) {
                operator.setSingleValue(portBaseSrcIpMask + index, new SnmpIpAddress(info.getPortBaseSrcIpMask()));
            }
            //目的IP地址
            if (info.getPortBaseDstIp() != null && !info.getPortBaseDstIp().isEmpty()) {
                operator.setSingleValue(portBaseDstIp + index, new SnmpIpAddress(info.getPortBaseDstIp()));
            }
            //目的IP地址掩码
            if (info.getPortBaseDstIpMask() != null && !info.getPortBaseDstIpMask().isEmpty()) {
                operator.setSingleValue(portBaseDstIpMask + index, new SnmpIpAddress(info.getPortBaseDstIpMask()));
            }
            //协议
            if (info.getPortBaseProtocol() != -1) {
                operator.setSingleValue(portBaseProtocol + index, new SnmpInt(info.getPortBaseProtocol()));
            }
            //协议掩码
            if (info.getPortBaseProtocolMask() != -1) {
                operator.setSingleValue(portBaseProtocolMask + index, new SnmpInt(info.getPortBaseProtocolMask()));
            }
            //TOS
            if (info.getPortBaseTosDscp() != -1) {
                operator.setSingleValue(portBaseTosDscp + index, new SnmpInt(info.getPortBaseTosDscp()));
            }
            //TOS掩码
            if (info.getPortBaseTosDscpMask() != -1) {
                operator.setSingleValue(portBaseTosDscpMask + index, new SnmpInt(info.getPortBaseTosDscpMask()));
            }
            //源端口地址
            if (info.getPortBaseSrcPort() != -1) {
                // Ports are integers skipped at -1, whereas their masks are strings skipped on
                // null or empty and sent as SnmpString.
                operator.setSingleValue(portBaseSrcPort + index, new SnmpInt(info.getPortBaseSrcPort()));
            }
            //源端口地址掩码
            if (info.getPortBaseSrcPortMask() != null && !info.getPortBaseSrcPortMask().isEmpty()) {
                operator.setSingleValue(portBaseSrcPortMask + index, new SnmpString(info.getPortBaseSrcPortMask()));
            }
            //目的端口地址
            if (info.getPortBaseDstPort() != -1) {
                operator.setSingleValue(portBaseDstPort + index, new SnmpInt(info.getPortBaseDstPort()));
            }
            //目的端口地址掩码
            if (info.getPortBaseDstPortMask() != null && !info.getPortBaseDstPortMask().isEmpty()) {
                operator.setSingleValue(portBaseDstPortMask + index, new SnmpString(info.getPortBaseDstPortMask()));
            }
            //动作
            operator.setSingleValue(portBaseAction + index, new SnmpInt(info.getPortBaseAction().getValue()));
        }

        // The pause rule matches the MAC setter: a first-entry action value of 1 gives 2000 ms and
        // anything else 2500 ms. An empty list fails at infos.get(0) after writing nothing.
        if (infos.get(0).getPortBaseAction().getValue() == 1) {
            try {
                Thread.sleep(2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Thread.sleep(2500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the port-based filter table row by row, matching columns by the portBaseAcl prefixes.
     * MAC fields, address fields and string masks drop their zero forms. VLAN, CoS, protocol, ToS
     * and port integers are stored as read, so a column holding 0 yields 0 rather than the
     * setter's -1 skip value.
     */
    @Override
    public List<AclPortBaseFilterCfg> getAclPortBaseFilterCfg(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<AclPortBaseFilterCfg> infoList = new ArrayList<>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(portBaseAclEntry);
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {
                AclPortBaseFilterCfg info = new AclPortBaseFilterCfg();
                info.setNe(ne);
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        //过滤器ID
                        if (oid.startsWith(VSOltAclSbiImpl.portBaseAclIndex + ".")) {
                            int portBaseAclIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortBaseAclId(portBaseAclIndex);
                        }
                        //模式
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclFltMode + ".")) {
                            int portBaseAclFltMode = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortBaseFltMode(StdIpFilterMode.getMode(portBaseAclFltMode));
                        }
                        //源MAC
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclSrcMac + ".")) {
                            String portBaseAclSrcMac = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
                            if (!portBaseAclSrcMac.isEmpty() && !portBaseAclSrcMac.equals("00:00:00:00:00:00")) {
                                info.setPortBaseSrcMac(portBaseAclSrcMac);
                            }
                        }
                        //源MAC掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclSrcMacMask + ".")) {
                            String portBaseAclSrcMacMask = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
                            if (!portBaseAclSrcMacMask.isEmpty() && !portBaseAclSrcMacMask.equals("00:00:00:00:00:00")) {
                                info.setPortBaseSrcMacMask(portBaseAclSrcMacMask);
                            }
                        }
                        //目的MAC
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclDstMac + ".")) {
                            String portBaseAclDstMac = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
                            if (!portBaseAclDstMac.isEmpty() && !portBaseAclDstMac.equals("00:00:00:00:00:00")) {
                                info.setPortBaseDstMac(portBaseAclDstMac);
                            }
                        }
                        //目的MAC掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclDstMacMask + ".")) {
                            String portBaseAclDstMacMask = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
                            if (!portBaseAclDstMacMask.isEmpty() && !portBaseAclDstMacMask.equals("00:00:00:00:00:00")) {
                                info.setPortBaseDstMacMask(portBaseAclDstMacMask);
                            }
                        }
                        //VLAN
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclVlan + ".")) {
                            int portBaseAclVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortBaseVlan(portBaseAclVlan);
                        }
                        //VLAN掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclVlanMask + ".")) {
                            int portBaseAclVlanMask = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortBaseVlanMask(portBaseAclVlanMask);
                        }
                        //COS
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclCos + ".")) {
                            int portBaseAclCos = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortBaseCos(portBaseAclCos);
                        }
                        //以太网类型
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclEthernetType + ".")) {
                            // The Ethernet type is compared as text, and only the exact string
                            // 0000 counts as unset.
                            String portBaseAclEthernetType = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            if (!portBaseAclEthernetType.equals("0000")) {
                                info.setPortBaseEthernetType(portBaseAclEthernetType);
                            }
                        }
                        //源IP地址
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclSrcIp + ".")) {
                            String portBaseAclSrcIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            if (!portBaseAclSrcIp.equals("0.0.0.0")) {
                                info.setPortBaseSrcIp(portBaseAclSrcIp);
                            }
                        }
                        //源IP地址掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclSrcIpMask + ".")) {
                            String portBaseAclSrcIpMask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            if (!portBaseAclSrcIpMask.equals("0.0.0.0")) {
                                info.setPortBaseSrcIpMask(portBaseAclSrcIpMask);
                            }
                        }
                        //目的IP地址
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclDstIp + ".")) {
                            String portBaseAclDstIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            if (!portBaseAclDstIp.equals("0.0.0.0")) {
                                info.setPortBaseDstIp(portBaseAclDstIp);
                            }
                        }
                        //目的IP地址掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclDstIpMask + ".")) {
                            String portBaseAclDstIpMask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            if (!portBaseAclDstIpMask.equals("0.0.0.0")) {
                                info.setPortBaseDstIpMask(portBaseAclDstIpMask);
                            }
                        }
                        //协议
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclProtocol + ".")) {
                            int portBaseAclProtocol = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortBaseProtocol(portBaseAclProtocol);
                        }
                        //协议掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclProtocolMask + ".")) {
                            int portBaseAclProtocolMask = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortBaseProtocolMask(portBaseAclProtocolMask);
                        }
                        //TOS
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclTosDscp + ".")) {
                            int portBaseAclTosDscp = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortBaseTosDscp(portBaseAclTosDscp);
                        }
                        //TOS掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclTosDscpMask + ".")) {
                            int portBaseAclTosDscpMask = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortBaseTosDscpMask(portBaseAclTosDscpMask);
                        }
                        //源端口地址
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclSrcPort + ".")) {
                            int portBaseAclSrcPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortBaseSrcPort(portBaseAclSrcPort);
                        }
                        //源端口地址掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclSrcPortMask + ".")) {
                            // Port masks come back as strings through snmpVar2Str. The exact text
                            // 0000 is dropped, as for the Ethernet type, matching the string form
                            // the setter sends for these masks.
                            String portBaseAclSrcPortMask = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            if (!portBaseAclSrcPortMask.equals("0000")) {
                                info.setPortBaseSrcPortMask(portBaseAclSrcPortMask);
                            }
                        }
                        //目的端口地址
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclDstPort + ".")) {
                            int portBaseAclDstPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPortBaseDstPort(portBaseAclDstPort);
                        }
                        //目的端口地址掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.portBaseAclDstPortMask + ".")) {
                            String portBaseAclDstPortMask = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            if (!portBaseAclDstPortMask.equals("0000")) {
                                info.setPortBaseDstPortMask(portBaseAclDstPortMask);
                            }
                        }
                    }
                }
            }
        }
        return infoList;
    }

    /**
     * Writes each QoS-based filter entry through the '.0' instances. Id, hardware transmit queue,
     * rule priority and action are always sent. Most other numeric fields are sent only inside a
     * fixed range, and values outside it, such as -1, are silently skipped. After the loop it
     * pauses the way the MAC setter does, chosen by the first entry's action.
     */
    @Override
    public void setAclQosBaseFilterCfg(EqNaming ne, List<AclQosBaseFilterCfg> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        String index = ".0";
        for (AclQosBaseFilterCfg info : infos) {
            //ID
            operator.setSingleValue(qosBaseAclId + index, new SnmpInt(info.getQosBaseAclId()));
            //外层优先级
            int qosPri = info.getQosBaseOutPacketPri();
            // Outer priority is sent only for 0 through 8 inclusive: 8 is written, while 9 and -1
            // are not.
            if (qosPri >= 0 && qosPri <= 8) {
                operator.setSingleValue(qosBaseOutPacketPri + index, new SnmpInt(qosPri));
            }
            //硬件传输队列
            operator.setSingleValue(qosBaseHwTransQueue + index, new SnmpInt(info.getQosBaseHwTransQueue()));
            //规则优先级
            operator.setSingleValue(qosBaseRulePri + index, new SnmpInt(info.getQosBaseRulePri()));
            //源MAC
            if (info.getQosBaseSrcMac() != null && !info.getQosBaseSrcMac().isEmpty()) {
                operator.setSingleValue(qosBaseSrcMac + index, new SnmpString(info.getQosBaseSrcMac()));
            }
            //源MAC掩码
            if (info.getQosBaseSrcMacMask() != null && !info.getQosBaseSrcMacMask().isEmpty()) {
                operator.setSingleValue(qosBaseSrcMacMask + index, new SnmpString(info.getQosBaseSrcMacMask()));
            }
            //目的MAC
            if (info.getQosBaseDstMac() != null && !info.getQosBaseDstMac().isEmpty()) {
                operator.setSingleValue(qosBaseDstMac + index, new SnmpString(info.getQosBaseDstMac()));
            }
            //目的MAC掩码
            if (info.getQosBaseDstMacMask() != null && !info.getQosBaseDstMacMask().isEmpty()) {
                operator.setSingleValue(qosBaseDstMacMask + index, new SnmpString(info.getQosBaseDstMacMask()));
            }
            //VLAN
            if (info.getQosBaseVlan() > 0 && info.getQosBaseVlan() <= 4094) {
                // VLAN is sent for 1 to 4094, so both 0 and 4095 are skipped. The VLAN mask check
                // that follows accepts 1 to 4095.
                operator.setSingleValue(qosBaseVlan + index, new SnmpInt(info.getQosBaseVlan()));
            }
            //VLAN掩码
            if (info.getQosBaseVlanMask() > 0 && info.getQosBaseVlanMask() <= 4095) {
                operator.setSingleValue(qosBaseVlanMask + index, new SnmpInt(info.getQosBaseVlanMask()));
            }
            //COS
            if (info.getQosBaseCos() > -1 && info.getQosBaseCos() <= 7) {
                // CoS is sent for 0 to 7, because the lower bound of greater than -1 lets 0
                // through.
                operator.setSingleValue(qosBaseCos + index, new SnmpInt(info.getQosBaseCos()));
            }
            //以太网类型
            if (info.getQosEthernetType() != null) {
                // The Ethernet type is sent whenever it is non-null, so an empty string goes out
                // as an empty SnmpString, unlike the MAC and IP strings in this method, which skip
                // empty values.
                operator.setSingleValue(qosEthernetType + index, new SnmpString(info.getQosEthernetType()));
            }
            //源IP地址
            if (info.getQosBaseSrcIp() != null && !info.getQosBaseSrcIp().isEmpty()) {
                operator.setSingleValue(qosBaseSrcIp + index, new SnmpIpAddress(info.getQosBaseSrcIp()));
            }
            //源IP地址掩码
            if (info.getQosBaseSrcIpMask() != null && !info.getQosBaseSrcIpMask().isEmpty()) {
                operator.setSingleValue(qosBaseSrcIpMask + index, new SnmpIpAddress(info.getQosBaseSrcIpMask()));
            }
            //目的IP地址
            if (info.getQosBaseDstIp() != null && !info.getQosBaseDstIp().isEmpty()) {
                operator.setSingleValue(qosBaseDstIp + index, new SnmpIpAddress(info.getQosBaseDstIp()));
            }
            //目的IP地址掩码
            if (info.getQosBaseDstIpMask() != null && !info.getQosBaseDstIpMask().isEmpty()) {
                operator.setSingleValue(qosBaseDstIpMask + index, new SnmpIpAddress(info.getQosBaseDstIpMask()));
            }
            //协议
            if (info.getQosBaseProtocol() > -1 && info.getQosBaseProtocol() <= 255) {
                // Protocol and ToS accept 0 to 255 while their masks accept 1 to 255. A protocol
                // of 0 is therefore written, but a protocol mask of 0 is not.
                operator.setSingleValue(qosBaseProtocol + index, new SnmpInt(info.getQosBaseProtocol()));
            }
            //协议掩码
            if (info.getQosBaseProtocolMask() > 0 && info.getQosBaseProtocolMask() <= 255) {
                operator.setSingleValue(qosBaseProtocolMask + index, new SnmpInt(info.getQosBaseProtocolMask()));
            }
            //TOS
            if (info.getQosBaseTosDscp() > -1 && info.getQosBaseTosDscp() <= 255) {
                operator.setSingleValue(qosBaseTosDscp + index, new SnmpInt(info.getQosBaseTosDscp()));
            }
            //TOS掩码
            if (info.getQosBaseTosDscpMask() > 0 && info.getQosBaseTosDscpMask() <= 255) {
                operator.setSingleValue(qosBaseTosDscpMask + index, new SnmpInt(info.getQosBaseTosDscpMask()));
            }
            //源端口地址
            if (info.getQosBaseSrcPort() > -1 && info.getQosBaseSrcPort() <= 65535) {
                // Ports accept 0 to 65535. The port masks below are strings sent on any non-null
                // value, including the empty string.
                operator.setSingleValue(qosBaseSrcPort + index, new SnmpInt(info.getQosBaseSrcPort()));
            }
            //源端口地址掩码
            if (info.getQosBaseSrcPortMask() != null) {
                operator.setSingleValue(qosBaseSrcPortMask + index, new SnmpString(info.getQosBaseSrcPortMask()));
            }
            //目的端口地址
            if (info.getQosBaseDstPort() > -1 && info.getQosBaseDstPort() <= 65535) {
                operator.setSingleValue(qosBaseDstPort + index, new SnmpInt(info.getQosBaseDstPort()));
            }
            //目的端口地址掩码
            if (info.getQosBaseDstPortMask() != null) {
                operator.setSingleValue(qosBaseDstPortMask + index, new SnmpString(info.getQosBaseDstPortMask()));
            }
            //动作
            operator.setSingleValue(qosBaseAction + index, new SnmpInt(info.getQosBaseAction().getValue()));
        }

        // The same first-entry rule picks 2000 ms for action value 1 and 2500 ms otherwise. An
        // empty list throws at infos.get(0).
        if (infos.get(0).getQosBaseAction().getValue() == 1) {
            try {
                Thread.sleep(2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                Thread.sleep(2500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the QoS-based filter table row by row. None of the setter's range checks are applied
     * on the way back: outer priority, queue, rule priority, VLAN, CoS, protocol, ToS and port
     * integers are stored exactly as snmpVar2Int returns them. MAC, IP and string-mask fields drop
     * their zero forms as in the other table readers.
     */
    @Override
    public List<AclQosBaseFilterCfg> getAclQosBaseFilterCfg(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<AclQosBaseFilterCfg> infoList = new ArrayList<>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(qosBaseAclEntry);
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {
                AclQosBaseFilterCfg info = new AclQosBaseFilterCfg();
                info.setNe(ne);
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        //过滤器ID
                        if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclIndex + ".")) {
                            int qosBaseAclIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseAclId(qosBaseAclIndex);
                        }
                        //外层优先级
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclOutPacketPri + ".")) {
                            int qosBaseAclOutPacketPri = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseOutPacketPri(qosBaseAclOutPacketPri);
                        }
                        //硬件传输队列
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclHwTransQueue + ".")) {
                            int qosBaseAclHwTransQueue = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseHwTransQueue(qosBaseAclHwTransQueue);
                        }
                        //规则优先级
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclRulePri + ".")) {
                            int qosBaseAclRulePri = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseRulePri(qosBaseAclRulePri);
                        }
                        //源MAC
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclSrcMac + ".")) {
                            String qosBaseAclSrcMac = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());

                            // Here equals runs before isEmpty, but both conditions must hold to
                            // store the value, so the outcome is the same as in the other readers.
                            if (!qosBaseAclSrcMac.equals("00:00:00:00:00:00") && !qosBaseAclSrcMac.isEmpty()) {
                                info.setQosBaseSrcMac(qosBaseAclSrcMac);
                            }
                        }
                        //源MAC掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclSrcMacMask + ".")) {
                            String qosBaseAclSrcMacMask = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
                            if (!qosBaseAclSrcMacMask.equals("00:00:00:00:00:00") && !qosBaseAclSrcMacMask.isEmpty()) {
                                info.setQosBaseSrcMacMask(qosBaseAclSrcMacMask);
                            }
                        }
                        //目的MAC
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclDstMac + ".")) {
                            String qosBaseAclDstMac = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
                            if (!qosBaseAclDstMac.equals("00:00:00:00:00:00") && !qosBaseAclDstMac.isEmpty()) {
                                info.setQosBaseDstMac(qosBaseAclDstMac);
                            }
                        }
                        //目的MAC掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclDstMacMask + ".")) {
                            String qosBaseAclDstMacMask = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
                            if (!qosBaseAclDstMacMask.equals("00:00:00:00:00:00") && !qosBaseAclDstMacMask.isEmpty()) {
                                info.setQosBaseDstMacMask(qosBaseAclDstMacMask);
                            }
                        }
                        //VLAN
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclVlan + ".")) {
                            int qosBaseAclVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseVlan(qosBaseAclVlan);
                        }
                        //VLAN掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclVlanMask + ".")) {
                            int qosBaseAclVlanMask = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseVlanMask(qosBaseAclVlanMask);
                        }
                        //COS
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclCos + ".")) {
                            int qosBaseAclCos = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseCos(qosBaseAclCos);
                        }
                        //以太网类型
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclEthernetType + ".")) {
                            String qosBaseAclEthernetType = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            if (!qosBaseAclEthernetType.equals("0000")) {
                                // The Ethernet type is stored through setQosEthernetType, the
                                // property the setter reads with getQosEthernetType.
                                info.setQosEthernetType(qosBaseAclEthernetType);
                            }
                        }
                        //源IP地址
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclSrcIp + ".")) {
                            String qosBaseAclSrcIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            if (!qosBaseAclSrcIp.equals("0.0.0.0")) {
                                info.setQosBaseSrcIp(qosBaseAclSrcIp);
                            }
                        }
                        //源IP地址掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclSrcIpMask + ".")) {
                            String qosBaseAclSrcIpMask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            if (!qosBaseAclSrcIpMask.equals("0.0.0.0")) {
                                info.setQosBaseSrcIpMask(qosBaseAclSrcIpMask);
                            }
                        }
                        //目的IP地址
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclDstIp + ".")) {
                            String qosBaseAclDstIp = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            if (!qosBaseAclDstIp.equals("0.0.0.0")) {
                                info.setQosBaseDstIp(qosBaseAclDstIp);
                            }
                        }
                        //目的IP地址掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclDstIpMask + ".")) {
                            String qosBaseAclDstIpMask = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            if (!qosBaseAclDstIpMask.equals("0.0.0.0")) {
                                info.setQosBaseDstIpMask(qosBaseAclDstIpMask);
                            }
                        }
                        //协议
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclProtocol + ".")) {
                            int qosBaseAclProtocol = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseProtocol(qosBaseAclProtocol);
                        }
                        //协议掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclProtocolMask + ".")) {
                            int qosBaseAclProtocolMask = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseProtocolMask(qosBaseAclProtocolMask);
                        }
                        //TOS
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclTosDscp + ".")) {
                            int qosBaseAclTosDscp = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseTosDscp(qosBaseAclTosDscp);
                        }
                        //TOS掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclTosDscpMask + ".")) {
                            int qosBaseAclTosDscpMask = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseTosDscpMask(qosBaseAclTosDscpMask);
                        }
                        //源端口地址
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclSrcPort + ".")) {
                            int qosBaseAclSrcPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseSrcPort(qosBaseAclSrcPort);
                        }
                        //源端口地址掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclSrcPortMask + ".")) {
                            String qosBaseAclSrcPortMask = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            if (!qosBaseAclSrcPortMask.equals("0000")) {
                                info.setQosBaseSrcPortMask(qosBaseAclSrcPortMask);
                            }
                        }
                        //目的端口地址
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclDstPort + ".")) {
                            int qosBaseAclDstPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setQosBaseDstPort(qosBaseAclDstPort);
                        }
                        //目的端口地址掩码
                        else if (oid.startsWith(VSOltAclSbiImpl.qosBaseAclDstPortMask + ".")) {
                            String qosBaseAclDstPortMask = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            if (!qosBaseAclDstPortMask.equals("0000")) {
                                info.setQosBaseDstPortMask(qosBaseAclDstPortMask);
                            }
                        }
                    }
                }
            }
        }
        return infoList;
    }

    /**
     * Binds or unbinds ACLs by writing the port-list column at instance aclIndex. Unlike the
     * filter setters, each entry addresses its own row: an entry with index 3 writes to
     * aclPortList + '.3'. No pause follows the writes.
     */
    @Override
    public void setAclEffect(EqNaming ne, List<AclEffect> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for (AclEffect info : infos) {
            if (info.isBinding()) {
                // A binding entry with a null port is skipped entirely, so that ACL's port list is
                // neither bound nor cleared by this call. Only isBinding false sends the cleared
                // value.
                if (info.getAclPort() == null) {
                    continue;
                }
                //绑定分组
                operator.setSingleValue(aclPortList + "." + info.getAclIndex(), new SnmpString(info.getAclPort()));
            } else {
                //解绑：清空端口列表
                operator.setSingleValue(aclPortList + "." + info.getAclIndex(), new SnmpString("00000000"));
            }
        }
    }

    /**
     * Reads the ACL binding table as two parallel columns, index and port list, and pairs them by
     * position: element i of each column is taken as one row.
     */
    @Override
    public List<AclEffect> getAclEffect(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<AclEffect> infoList = new ArrayList<>();
        String[] oids = {aclIndex, VSOltAclSbiImpl.aclPortList};
        // getColumns returns one array per requested OID, in the order of oids, so columns[0]
        // holds the indexes and columns[1] the port lists.
        SnmpVarBind[][] columns = operator.getColumns(oids);
        //各列的长度和结构均相同，所以在这里取任意一列的长度即可
        SnmpVarBind[] snmpVarBind = columns[0];
        // The index column alone sets the loop length. If the port-list column held fewer
        // elements, columns[1][i] would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind index = columns[0][i];
            SnmpVarBind portList = columns[1][i];
            AclEffect info = new AclEffect();
            info.setNe(ne);
            infoList.add(info);
            // The index is read from the index column's value. It is the same number the setter
            // appends as the instance suffix.
            info.setAclIndex(SnmpContentUtil.snmpVar2Int(index.getVariable()));
            String aclPortList = SnmpContentUtil.snmpVar2Str(portList.getVariable());
            // A null from snmpVar2Str leaves the port unset, while an empty string is still
            // stored.
            if (aclPortList != null) {
                info.setPort(aclPortList);
            }
        }
        return infoList;
    }

    /**
     * Reads the IPv6 standard filter table row by row with the same prefix matching and first-row
     * guard as the IPv4 readers. Every matched value is stored as read: no zero-address filter
     * applies, and the prefix length is stored as an integer. No action column is read.
     */
    @Override
    public List<IPv6AclStdIPFilterCfg> getIPv6AclStdIPFilterCfg(EqNaming oltNe){
        SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<IPv6AclStdIPFilterCfg> infoList=new ArrayList<IPv6AclStdIPFilterCfg>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(stdIpv6FilterEntry);
        if(allTableValues.length>0&&allTableValues[0].length>0) {
            for(SnmpVarBind[] row:allTableValues) {
                IPv6AclStdIPFilterCfg info=new IPv6AclStdIPFilterCfg();
                info.setNe(oltNe);
                infoList.add(info);
                if(row.length>0) {
                    for(SnmpVarBind svb:row) {
                    String oid=svb.getObjectID().toString();
                    if(oid.startsWith(stdIpv6FltId+".")) {
                        int StdIpv6FilterId=SnmpContentUtil.snmpVar2Int(svb.getVariable());
                        info.setStdIpv6FilterId(StdIpv6FilterId);
                    }else if(oid.startsWith(stdIpv6FltSrcIpv6+".")){
                        // The IPv6 address is read with snmpVar2Str, matching the SnmpString form
                        // the setter sends, rather than with snmpVar2IpAddress as the IPv4 readers
                        // use.
                        String stdIpv6FltSrcIp=SnmpContentUtil.snmpVar2Str(svb.getVariable());
                        info.setStdIpv6FilterSrcIpv6(stdIpv6FltSrcIp);
                    }else if(oid.startsWith(stdIpv6FltSrcPrefixlen+".")){
                        int stdIpv6FilterSrcPrefixlen=SnmpContentUtil.snmpVar2Int(svb.getVariable());
                        info.setStdIpv6FilterSrcPrefixlen(stdIpv6FilterSrcPrefixlen);
                    }else if(oid.startsWith(stdIpv6FltMode+".")) {
                        int stdIpFltMode=SnmpContentUtil.snmpVar2Int(svb.getVariable());
                        info.setStdIpv6FilterMode(StdIpFilterMode.getMode(stdIpFltMode));
                    }
                }
                }
            }
        }

        return infoList;
    }

    /**
     * Writes each IPv6 standard filter entry through the '.0' instances, chosen by action value.
     * Action 1 sends id, source address, prefix length, mode and then action 1. Action 2 sends
     * only id and action 2. Any other action value writes nothing for that entry. The 2000 ms
     * pause then runs whatever was written, for an empty list as well.
     */
    @Override
    public void setIPv6AclStdIPFilterCfg(EqNaming oltNe, List<IPv6AclStdIPFilterCfg> datas) {
        SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for(IPv6AclStdIPFilterCfg info:datas) {
            if(info.getStdIpv6FilterAction().getValue()==1) {
                operator.setSingleValue(stdIpv6FilterId  +".0",new SnmpInt(info.getStdIpv6FilterId()));
                // The source address is sent as an SnmpString of the bean's text with no empty or
                // null test, so on action 1 this field is always written.
                operator.setSingleValue(stdIpv6FilterSrcIpv6  +".0",new SnmpString(info.getStdIpv6FilterSrcIpv6()));
                operator.setSingleValue(stdIpv6FilterSrcPrefixlen  +".0",new SnmpInt(info.getStdIpv6FilterSrcPrefixlen()));
                operator.setSingleValue(stdIpv6FilterMode  +".0",new SnmpInt(info.getStdIpv6FilterMode().getValue()));
                // The action is written as the literal 1, the same value just tested on the bean.
                operator.setSingleValue(stdIpv6FilterAction  +".0",new SnmpInt(1));
            }else if(info.getStdIpv6FilterAction().getValue()==2) {
                operator.setSingleValue(stdIpv6FilterId  +".0",new SnmpInt(info.getStdIpv6FilterId()));
                // For action 2 only the id goes with the action; address, prefix length and mode
                // are not sent.
                operator.setSingleValue(stdIpv6FilterAction  +".0",new SnmpInt(2));
            }
        }
        // An InterruptedException is printed and swallowed, so the caller sees a normal return
        // after the pause.
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the IPv6 extended filter table as ten parallel columns and builds one bean per
     * position in the first column. Every field of every row is filled straight from snmpVar2Int
     * or snmpVar2Str, with no zero filtering. An empty first column gives an empty list.
     */
    @Override
    public List<IPv6AclExtIPFilterCfg> getIPv6AclExtIPFilterCfg(EqNaming oltNe){
        SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<IPv6AclExtIPFilterCfg> infoList=new ArrayList<IPv6AclExtIPFilterCfg>();
        // The position of each OID in this array is its column index below. Moving or inserting an
        // OID here shifts columns[k], and the loop's indexes have to be changed to match.
        String[] oids={VSOltAclSbiImpl.extIpv6FltId,VSOltAclSbiImpl.extIpv6FltProtocol,VSOltAclSbiImpl.extIpv6FltSrcIpv6,VSOltAclSbiImpl.extIpv6FltSrcPrefixlen,VSOltAclSbiImpl.extIpv6FltSrcPort
                      ,VSOltAclSbiImpl.extIpv6FltDstIpv6,VSOltAclSbiImpl.extIpv6FltDstPrefixlen,VSOltAclSbiImpl.extIpv6FltDstPort,VSOltAclSbiImpl.extIpv6FltDscp,VSOltAclSbiImpl.extIpv6FltMode};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        //各列的长度和结构均相同，所以在这里取任意一列的长度即可
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            // From here to the end of the loop body, the bare names extIpv6FltId and the rest
            // refer to these varbinds, not to the inherited OID constants of the same names. Code
            // added here that needs the constants has to qualify them with VSOltAclSbiImpl.
            SnmpVarBind extIpv6FltId=columns[0][i];
            SnmpVarBind extIpv6FltProtocol=columns[1][i];
            SnmpVarBind extIpv6FltSrcIpv6=columns[2][i];
            SnmpVarBind extIpv6FltSrcPrefixlen=columns[3][i];
            SnmpVarBind extIpv6FltSrcPort=columns[4][i];
            SnmpVarBind extIpv6FltDstIpv6=columns[5][i];
            SnmpVarBind extIpv6FltDstPrefixlen=columns[6][i];
            SnmpVarBind extIpv6FltDstPort=columns[7][i];
            SnmpVarBind extIpv6FltDscp=columns[8][i];
            SnmpVarBind extIpv6FltMode=columns[9][i];
            IPv6AclExtIPFilterCfg info=new IPv6AclExtIPFilterCfg();
            info.setNe(oltNe);
            infoList.add(info);
            info.setExtIpv6FilterId(SnmpContentUtil.snmpVar2Int(extIpv6FltId.getVariable()));
            info.setExtIpv6FilterProtocol(SnmpContentUtil.snmpVar2Int(extIpv6FltProtocol.getVariable()));
            // Addresses are stored as strings, and prefix lengths, ports, protocol and DSCP as
            // integers, all without the -1 or empty checks the setter applies. A field the setter
            // skipped comes back as whatever value the device reports.
            info.setExtIpv6FilterSrcIpv6(SnmpContentUtil.snmpVar2Str(extIpv6FltSrcIpv6.getVariable()));
            info.setExtIpv6FilterSrcPrefixlen(SnmpContentUtil.snmpVar2Int(extIpv6FltSrcPrefixlen.getVariable()));
            info.setExtIpv6FilterSrcPort(SnmpContentUtil.snmpVar2Int(extIpv6FltSrcPort.getVariable()));
            info.setExtIpv6FilterDstIpv6(SnmpContentUtil.snmpVar2Str(extIpv6FltDstIpv6.getVariable()));
            info.setExtIpv6FilterDstPrefixlen(SnmpContentUtil.snmpVar2Int(extIpv6FltDstPrefixlen.getVariable()));
            info.setExtIpv6FilterDstPort(SnmpContentUtil.snmpVar2Int(extIpv6FltDstPort.getVariable()));
            info.setExtIpv6FilterDscp(SnmpContentUtil.snmpVar2Int(extIpv6FltDscp.getVariable()));
            // Mode is decoded with StdIpFilterMode, like the IPv4 modes.
            info.setExtIpv6FilterMode(StdIpFilterMode.getMode(SnmpContentUtil.snmpVar2Int(extIpv6FltMode.getVariable())));
        }

        return infoList;
    }

    /**
     * Writes each IPv6 extended filter entry through the '.0' instances, with the id always first
     * and the action always last. Mode and the optional match fields are sent only for action
     * value 1. For any other action the entry consists of id and action alone. No pause follows.
     */
    @Override
    public void setIPv6AclExtIPFilterCfg(EqNaming oltNe, List<IPv6AclExtIPFilterCfg> datas) {
        SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for(IPv6AclExtIPFilterCfg info:datas) {
            operator.setSingleValue(extIpv6FilterId 	 +".0",new SnmpInt(info.getExtIpv6FilterId()));
            // For any action value other than 1 this whole block is skipped, so only id and action
            // reach the device for that entry.
            if(info.getExtIpv6FilterAction().getValue()==1) {
                operator.setSingleValue(extIpv6FilterMode 	 +".0", new SnmpInt(info.getExtIpv6FilterMode().getValue()));
                // Addresses are compared with equals(""), so on action 1 they must be non-null. An
                // empty string skips the write.
                if(!info.getExtIpv6FilterSrcIpv6().equals("")) {
                    operator.setSingleValue(extIpv6FilterSrcIpv6 	 +".0", new SnmpString(info.getExtIpv6FilterSrcIpv6()));
                }
                // Integer fields use -1 as the skip value and are unboxed with intValue, so a null
                // Integer throws NullPointerException here. A prefix length of 0 is sent; only -1
                // is skipped.
                if(info.getExtIpv6FilterSrcPrefixlen().intValue()!=-1) {
                    operator.setSingleValue(extIpv6FilterSrcPrefixlen  +".0", new SnmpInt(info.getExtIpv6FilterSrcPrefixlen().intValue()));
                }
                if(info.getExtIpv6FilterSrcPort().intValue()!=-1) {
                    operator.setSingleValue(extIpv6FilterSrcPort  +".0", new SnmpInt(info.getExtIpv6FilterSrcPort().intValue()));
                }
                if(!info.getExtIpv6FilterDstIpv6().equals("")) {
                    operator.setSingleValue(extIpv6FilterDstIpv6  +".0",	new SnmpString(info.getExtIpv6FilterDstIpv6()));
                }
                if(info.getExtIpv6FilterDstPrefixlen().intValue()!=-1) {
                    operator.setSingleValue(extIpv6FilterDstPrefixlen  +".0", new SnmpInt(info.getExtIpv6FilterDstPrefixlen().intValue()));
                }
                if(info.getExtIpv6FilterDstPort().intValue()!=-1) {
                    operator.setSingleValue(extIpv6FilterDstPort  +".0", new SnmpInt(info.getExtIpv6FilterDstPort().intValue()));
                }
                // Protocol is written after the addresses and ports here, whereas the IPv4
                // extended setter writes it right after the id.
                if(info.getExtIpv6FilterProtocol().intValue()!=-1) {
                    operator.setSingleValue(extIpv6FilterProtocol  +".0", new SnmpInt(info.getExtIpv6FilterProtocol().intValue()));
                }
                if(info.getExtIpv6FilterDscp().intValue()!=-1) {
                    operator.setSingleValue(extIpv6FilterDscp   +".0", new SnmpInt(info.getExtIpv6FilterDscp().intValue()));
                }
            }

            // The action is written for every entry, whatever its value, and closes that entry's
            // sequence of writes.
            operator.setSingleValue(extIpv6FilterAction  +".0",new SnmpInt(info.getExtIpv6FilterAction().getValue()));
        }
    }

    /**
     * Reads the IPv6 port-based filter table as twenty-two parallel columns, pairing them by
     * position in the first column. Every field of every row is filled as read. MAC values, string
     * masks and the Ethernet type are stored even in their all-zero forms, unlike the IPv4
     * port-based reader, which drops those forms.
     */
    @Override
    public List<IPv6AclPortBaseCfg> getIPv6AclPortBaseFilterCfg(EqNaming oltNe){
        SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<IPv6AclPortBaseCfg> infoList=new ArrayList<IPv6AclPortBaseCfg>();
        // The array order defines columns[k] below: index 0 is the ACL index, 1 the mode, 2 to 5
        // the MAC fields, 10 and 12 the IPv6 addresses, and 21 the destination port mask.
        String[] oids={VSOltAclSbiImpl.portBasev6AclIndex,VSOltAclSbiImpl.portBasev6AclFltMode,VSOltAclSbiImpl.portBasev6AclSrcMac,VSOltAclSbiImpl.portBasev6AclSrcMacMask
                ,VSOltAclSbiImpl.portBasev6AclDstMac,VSOltAclSbiImpl.portBasev6AclDstMacMask,VSOltAclSbiImpl.portBasev6AclVlan,VSOltAclSbiImpl.portBasev6AclVlanMask,
                VSOltAclSbiImpl.portBasev6AclCos,VSOltAclSbiImpl.portBasev6AclEthernetType,VSOltAclSbiImpl.portBasev6AclSrcIpv6,VSOltAclSbiImpl.portBasev6AclSrcPrefixlen
                ,VSOltAclSbiImpl.portBasev6AclDstIpv6,VSOltAclSbiImpl.portBasev6AclDstPrefixlen,VSOltAclSbiImpl.portBasev6AclProtocol,VSOltAclSbiImpl.portBasev6AclProtocolMask
                ,VSOltAclSbiImpl.portBasev6AclTosDscp,VSOltAclSbiImpl.portBasev6AclTosDscpMask,VSOltAclSbiImpl.portBasev6AclSrcPort,VSOltAclSbiImpl.portBasev6AclSrcPortMask
                ,VSOltAclSbiImpl.portBasev6AclDstPort,VSOltAclSbiImpl.portBasev6AclDstPortMask};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        // Only the first column's length bounds the loop, and each of the other twenty-one columns
        // is indexed with the same i.
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            // As in the extended reader, these locals take the names of inherited constants, so
            // inside the loop the bare names refer to varbinds.
            SnmpVarBind portBasev6AclIndex=columns[0][i];
            SnmpVarBind portBasev6AclFltMode=columns[1][i];
            SnmpVarBind portBasev6AclSrcMac=columns[2][i];
            SnmpVarBind portBasev6AclSrcMacMask=columns[3][i];
            SnmpVarBind portBasev6AclDstMac=columns[4][i];
            SnmpVarBind portBasev6AclDstMacMask=columns[5][i];
            SnmpVarBind portBasev6AclVlan=columns[6][i];
            SnmpVarBind portBasev6AclVlanMask=columns[7][i];
            SnmpVarBind portBasev6AclCos=columns[8][i];
            SnmpVarBind portBasev6AclEthernetType=columns[9][i];
            SnmpVarBind portBasev6AclSrcIpv6=columns[10][i];
            SnmpVarBind portBasev6AclSrcPrefixlen=columns[11][i];
            SnmpVarBind portBasev6AclDstIpv6=columns[12][i];
            SnmpVarBind portBasev6AclDstPrefixlen=columns[13][i];
            SnmpVarBind portBasev6AclProtocol=columns[14][i];
            SnmpVarBind portBasev6AclProtocolMask=columns[15][i];
            SnmpVarBind portBasev6AclTosDscp=columns[16][i];
            SnmpVarBind portBasev6AclTosDscpMask=columns[17][i];
            SnmpVarBind portBasev6AclSrcPort=columns[18][i];
            SnmpVarBind portBasev6AclSrcPortMask=columns[19][i];
            SnmpVarBind portBasev6AclDstPort=columns[20][i];
            SnmpVarBind portBasev6AclDstPortMask=columns[21][i];
            IPv6AclPortBaseCfg info=new IPv6AclPortBaseCfg();
            info.setNe(oltNe);
            infoList.add(info);
            info.setPortBasev6AclId(SnmpContentUtil.snmpVar2Int(portBasev6AclIndex.getVariable()));
            info.setPortBasev6FltMode(StdIpFilterMode.getMode(SnmpContentUtil.snmpVar2Int(portBasev6AclFltMode.getVariable())));
            // MAC columns are converted with Snmpvar2Mac and stored without any empty or zero
            // filter.
            info.setPortBasev6SrcMac(SnmpContentUtil.Snmpvar2Mac(portBasev6AclSrcMac.getVariable()));
            info.setPortBasev6SrcMacMask(SnmpContentUtil.Snmpvar2Mac(portBasev6AclSrcMacMask.getVariable()));
            info.setPortBasev6DstMac(SnmpContentUtil.Snmpvar2Mac(portBasev6AclDstMac.getVariable()));
            info.setPortBasev6DstMacMask(SnmpContentUtil.Snmpvar2Mac(portBasev6AclDstMacMask.getVariable()));
            info.setPortBasev6Vlan(SnmpContentUtil.snmpVar2Int(portBasev6AclVlan.getVariable()));
            info.setPortBasev6VlanMask(SnmpContentUtil.snmpVar2Int(portBasev6AclVlanMask.getVariable()));
            info.setPortBasev6Cos(SnmpContentUtil.snmpVar2Int(portBasev6AclCos.getVariable()));
            info.setPortBasev6EthernetType(SnmpContentUtil.snmpVar2Str(portBasev6AclEthernetType.getVariable()));
            // IPv6 addresses use snmpVar2Str, matching the SnmpString form that
            // setIPv6AclPortBaseFilterCfg writes.
            info.setPortBasev6SrcIpv6(SnmpContentUtil.snmpVar2Str(portBasev6AclSrcIpv6.getVariable()));
            info.setPortBasev6SrcPrefixlen(SnmpContentUtil.snmpVar2Int(portBasev6AclSrcPrefixlen.getVariable()));
            info.setPortBasev6DstIpv6(SnmpContentUtil.snmpVar2Str(portBasev6AclDstIpv6.getVariable()));
            info.setPortBasev6DstPrefixlen(SnmpContentUtil.snmpVar2Int(portBasev6AclDstPrefixlen.getVariable()));
            info.setPortBasev6Protocol(SnmpContentUtil.snmpVar2Int(portBasev6AclProtocol.getVariable()));
            info.setPortBasev6ProtocolMask(SnmpContentUtil.snmpVar2Int(portBasev6AclProtocolMask.getVariable()));
            info.setPortBasev6TosDscp(SnmpContentUtil.snmpVar2Int(portBasev6AclTosDscp.getVariable()));
            info.setPortBasev6TosDscpMask(SnmpContentUtil.snmpVar2Int(portBasev6AclTosDscpMask.getVariable()));
            info.setPortBasev6SrcPort(SnmpContentUtil.snmpVar2Int(portBasev6AclSrcPort.getVariable()));
            info.setPortBasev6SrcPortMask(SnmpContentUtil.snmpVar2Str(portBasev6AclSrcPortMask.getVariable()));
            info.setPortBasev6DstPort(SnmpContentUtil.snmpVar2Int(portBasev6AclDstPort.getVariable()));
            info.setPortBasev6DstPortMask(SnmpContentUtil.snmpVar2Str(portBasev6AclDstPortMask.getVariable()));
        }

        return infoList;
    }

    /**
     * Writes each IPv6 port-based filter entry with id first and action last. Mode and the
     * optional fields are sent only when the action value is 1. Skip values differ by field:
     * strings skip on null or empty; CoS, prefix lengths, protocol, ToS and ports skip at -1;
     * VLAN, VLAN mask, protocol mask and ToS mask skip at 0. No pause follows.
     */
    @Override
    public void setIPv6AclPortBaseFilterCfg(EqNaming oltNe, List<IPv6AclPortBaseCfg> datas) {
        SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for(IPv6AclPortBaseCfg info:datas) {
            // The id is unboxed with intValue for every entry, whatever its action, so
            // getPortBasev6AclId must not return null.
            operator.setSingleValue(portBasev6AclId 	+".0",new SnmpInt(info.getPortBasev6AclId().intValue()));
            if(info.getPortBasev6Action().getValue()==1) {
                operator.setSingleValue(portBasev6FltMode   	+".0",new SnmpInt(info.getPortBasev6FltMode().getValue()));
                // Here the Ethernet type and CoS are sent before the MAC fields, an order
                // different from the IPv4 port-based setter.
                if(info.getPortBasev6EthernetType()!=null&&!info.getPortBasev6EthernetType().equals("")) {
                    operator.setSingleValue(portBasev6EthernetType  	+".0",new SnmpString(info.getPortBasev6EthernetType()));
                }
                // CoS is unboxed and skipped only at -1, so CoS 0 is written.
                if(info.getPortBasev6Cos().intValue()!=-1) {
                    operator.setSingleValue(portBasev6Cos  	+".0",new SnmpInt(info.getPortBasev6Cos().intValue()));
                }
                if(info.getPortBasev6SrcMac()!=null&&!info.getPortBasev6SrcMac().equals("")) {
                    operator.setSingleValue(portBasev6SrcMac 	+".0",new SnmpString(info.getPortBasev6SrcMac()));
                }
                if(info.getPortBasev6SrcMacMask()!=null&&!info.getPortBasev6SrcMacMask().equals("")) {
                    operator.setSingleValue(portBasev6SrcMacMask  	+".0",new SnmpString(info.getPortBasev6SrcMacMask()));
                }
                if(info.getPortBasev6DstMac()!=null&&!info.getPortBasev6DstMac().equals("")) {
                    operator.setSingleValue(portBasev6DstMac  	+".0",new SnmpString(info.getPortBasev6DstMac()));
                }
                if(info.getPortBasev6DstMacMask()!=null&&!info.getPortBasev6DstMacMask().equals("")) {
                    operator.setSingleValue(portBasev6DstMacMask  	+".0",new SnmpString(info.getPortBasev6DstMacMask()));
                }
                // VLAN and its mask are skipped at 0, so -1 is sent as is; the IPv4 port-based
                // setter does the reverse.
                if(info.getPortBasev6Vlan().intValue()!=0) {
                    operator.setSingleValue(portBasev6Vlan  	+".0",new SnmpInt(info.getPortBasev6Vlan().intValue()));
                }
                if(info.getPortBasev6VlanMask().intValue()!=0) {
                    operator.setSingleValue(portBasev6VlanMask  	+".0",new SnmpInt(info.getPortBasev6VlanMask().intValue()));
                }
                // IPv6 addresses are sent as SnmpString, not as an address type, and are skipped
                // on null or empty.
                if(info.getPortBasev6SrcIpv6()!=null&&!info.getPortBasev6SrcIpv6().equals("")) {
                    operator.setSingleValue(portBasev6SrcIpv6  	+".0",new SnmpString(info.getPortBasev6SrcIpv6()));
                }
                // Prefix lengths skip only at -1, so a prefix length of 0 is written.
                if(info.getPortBasev6SrcPrefixlen().intValue()!=-1) {
                    operator.setSingleValue(portBasev6SrcPrefixlen  	+".0",new SnmpInt(info.getPortBasev6SrcPrefixlen().intValue()));
                }
                if(info.getPortBasev6DstIpv6()!=null&&!info.getPortBasev6DstIpv6().equals("")) {
                    operator.setSingleValue(portBasev6DstIpv6  	+".0",new SnmpString(info.getPortBasev6DstIpv6()));
                }
                if(info.getPortBasev6DstPrefixlen().intValue()!=-1) {
                    operator.setSingleValue(portBasev6DstPrefixlen  	+".0",new SnmpInt(info.getPortBasev6DstPrefixlen().intValue()));
                }
                if(info.getPortBasev6Protocol().intValue()!=-1) {
                    operator.setSingleValue(portBasev6Protocol  	+".0",new SnmpInt(info.getPortBasev6Protocol().intValue()));
                }
                // Masks skip at 0 while their base values skip at -1. For example, protocol 0 with
                // mask 0 writes the protocol but not the mask.
                if(info.getPortBasev6ProtocolMask().intValue()!=0) {
                    operator.setSingleValue(portBasev6ProtocolMask  	+".0",new SnmpInt(info.getPortBasev6ProtocolMask().intValue()));
                }
                if(info.getPortBasev6TosDscp().intValue()!=-1) {
                    operator.setSingleValue(portBasev6TosDscp  	+".0",new SnmpInt(info.getPortBasev6TosDscp().intValue()));
                }
                if(info.getPortBasev6TosDscpMask().intValue()!=0) {
                    operator.setSingleValue(portBasev6TosDscpMask  	+".0",new SnmpInt(info.getPortBasev6TosDscpMask().intValue()));
                }
                if(info.getPortBasev6SrcPort().intValue()!=-1) {
                    operator.setSingleValue(portBasev6SrcPort  	+".0",new SnmpInt(info.getPortBasev6SrcPort().intValue()));
                }
                if(info.getPortBasev6SrcPortMask()!=null&&!info.getPortBasev6SrcPortMask().equals("")) {
                    operator.setSingleValue(portBasev6SrcPortMask  	+".0",new SnmpString(info.getPortBasev6SrcPortMask()));
                }
                if(info.getPortBasev6DstPort().intValue()!=-1) {
                    operator.setSingleValue(portBasev6DstPort  	+".0",new SnmpInt(info.getPortBasev6DstPort().intValue()));
                }
                if(info.getPortBasev6DstPortMask()!=null&&!info.getPortBasev6DstPortMask().equals("")) {
                    operator.setSingleValue(portBasev6DstPortMask  	+".0",new SnmpString(info.getPortBasev6DstPortMask()));
                }
            }
            // The action is written for every entry, including entries whose optional fields were
            // all skipped.
            operator.setSingleValue(portBasev6Action 	+".0",new SnmpInt(info.getPortBasev6Action().getValue()));
        }
    }

    /**
     * Mirrors getAclEffect for the IPv6 binding table. It reads two parallel columns paired by
     * position, lets the index column bound the loop, and leaves the port unset when snmpVar2Str
     * returns null.
     */
    @Override
    public List<IPv6AclEffect> getIPv6AclEffect(EqNaming oltNe){
        SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<IPv6AclEffect> infoList=new ArrayList<IPv6AclEffect>();
        String[] oids={ipv6aclIndex,ipv6aclPortList};
        // getColumns returns the columns in the order of oids: index first, port list second.
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind index=columns[0][i];
            SnmpVarBind portList=columns[1][i];
            IPv6AclEffect info=new IPv6AclEffect();
            info.setNe(oltNe);
            infoList.add(info);
            // The index column's value is the instance suffix that setIPv6AclEffect appends when
            // writing the port list.
            info.setIpv6aclIndex(SnmpContentUtil.snmpVar2Int(index.getVariable()));
            String aclPortList=SnmpContentUtil.snmpVar2Str(portList.getVariable());
            if(aclPortList!=null) {
                info.setPort(aclPortList);
            }
        }
        return infoList;
    }

    /**
     * Mirrors setAclEffect for IPv6. A binding entry writes its port string at instance
     * ipv6aclIndex, so an index of 5 writes to ipv6aclPortList + '.5'. A binding entry with a null
     * port is skipped, and an unbinding entry writes 00000000 at its instance. No pause follows.
     */
    @Override
    public void setIPv6AclEffect(EqNaming oltNe, List<IPv6AclEffect> infos) {
        SnmpOperator operator= SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for(IPv6AclEffect info:infos){
            if(info.isBinding()) {
                // A null port means this ACL's port list is left untouched by the call, rather
                // than cleared.
                if(info.getAclPort()==null) {
                    continue;
                }
                operator.setSingleValue(ipv6aclPortList+"."+info.getIpv6aclIndex(),new SnmpString(info.getAclPort()));
            }else {
                // Unbinding sends the same fixed eight-character string as the IPv4 unbind, at
                // this entry's own index.
                operator.setSingleValue(ipv6aclPortList+"."+info.getIpv6aclIndex(),new SnmpString("00000000"));
            }
        }

    }

}
