/*
 * Reads and writes one network element's DHCP server, DHCP snooping, relay, IP source guard and
 * DHCPv6 settings over SNMP, turning varbinds into info objects and info objects back into SET
 * requests. Every method first asks SbiBeanFactory for the SnmpOperator of the given element and
 * sends all its requests through it. Readers use one of three shapes: separate scalar GETs at
 * instance .0, a whole-table walk whose varbinds are sorted by OID prefix, or a getColumns call
 * whose parallel column arrays are matched up by position. Writers hold no state between calls;
 * within a call they stage the field scalars first and write the action or commit scalar last.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpGauge;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpBindingTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpExcludeAddrInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpInterFaceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpIpSourceBindInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpIpSourceGuardInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpLeaseTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpPoolInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpReservedAddrInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNPortCfgTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpSNVlan;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.DhcpServerConfInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6BindTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6RelayInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6ServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Dhcpv6ServerPoolInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RelayServerTableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SnBindingConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.AddDeleteAction;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ArpType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.DHCPGuardType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SnBindingType;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.SnPortType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DhcpEnable;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnOption82Strategy;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltDhcpSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOltDhcp;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits the OID string constants from VSMIBOltDhcp, so bare names such as dhcpStartIP or
 * relayServerEntry in the methods below are those inherited fields. Several methods declare locals
 * with the same names, which hide the constants for the rest of that block.
 */
public class VSOltDhcpSbiImpl extends VSMIBOltDhcp implements IVSOltDhcpSbi {
    /**
     * Reads the global DHCP server settings with twelve separate single-value GETs, each at
     * instance .0. The results go into one DhcpServerConfInfo, which is returned inside a
     * one-element list.
     */
    @Override
    public List<DhcpServerConfInfo> getDhcpServerConfInfo(EqNaming ne) {
        // The operator is bound to this element, and every GET below goes through it in the order
        // written.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        SnmpVarBind dhcpCurrentStateSvb =  operator.getSingleValue(dhcpCurrentState + ".0");
        SnmpVarBind dhcpStartIPSvb =  operator.getSingleValue(dhcpStartIP + ".0");
        SnmpVarBind dhcpEndIPSvb =  operator.getSingleValue(dhcpEndIP + ".0");
        SnmpVarBind rdhcpSubNetMaskSvb =  operator.getSingleValue(dhcpSubNetMask + ".0");
        SnmpVarBind dhcpGateWaySvb =  operator.getSingleValue(dhcpGateWay + ".0");
        SnmpVarBind dhcpDNS1Svb =  operator.getSingleValue(dhcpDNS1 + ".0");
        SnmpVarBind dhcpDNS2Svb =  operator.getSingleValue(dhcpDNS2 + ".0");
        SnmpVarBind dhcpDNS3Svb =  operator.getSingleValue(dhcpDNS3 + ".0");
        SnmpVarBind dhcpWinsSvb =  operator.getSingleValue(dhcpWins + ".0");
        SnmpVarBind dhcpLeaseTimeSvb =  operator.getSingleValue(dhcpLeaseTime + ".0");
        SnmpVarBind dhcpInterfaceVlanSvb =  operator.getSingleValue(dhcpInterfaceVlan + ".0");
        SnmpVarBind dhcpControlSvb =  operator.getSingleValue(dhcpControl + ".0");

        List<DhcpServerConfInfo> infos = new ArrayList<>();
        DhcpServerConfInfo info = new DhcpServerConfInfo();
        // The object is added to the list before it is filled; the list holds the same reference,
        // so the setters that follow still show up in the returned result.
        infos.add(info);
        info.setNe(ne);
        // The raw integer is mapped through DhcpEnable.getEnable; dhcpControl at the end of the
        // method uses the same mapping.
        info.setDhcpCurrentState(DhcpEnable.getEnable(SnmpContentUtil.snmpVar2Int(dhcpCurrentStateSvb.getVariable())));
        String startIP = SnmpContentUtil.snmpVar2IpAddress(dhcpStartIPSvb.getVariable());
        String endIP = SnmpContentUtil.snmpVar2IpAddress(dhcpEndIPSvb.getVariable());
        String NetMaskIP = SnmpContentUtil.snmpVar2IpAddress(rdhcpSubNetMaskSvb.getVariable());

        String gateWay = SnmpContentUtil.snmpVar2IpAddress(dhcpGateWaySvb.getVariable());
        String dns1 = SnmpContentUtil.snmpVar2IpAddress(dhcpDNS1Svb.getVariable());
        String dns2 = SnmpContentUtil.snmpVar2IpAddress(dhcpDNS2Svb.getVariable());
        String dns3 = SnmpContentUtil.snmpVar2IpAddress(dhcpDNS3Svb.getVariable());
        String wins = SnmpContentUtil.snmpVar2IpAddress(dhcpWinsSvb.getVariable());
        if (startIP != null && !startIP.equals("0.0.0.0")){
           info.setDhcpStartIP(startIP);
        }
        if (endIP != null && !endIP.equals("0.0.0.0")){
            info.setDhcpEndIP(endIP);
        }
        if (NetMaskIP != null && !NetMaskIP.equals("0.0.0.0")){
            info.setDhcpSubNetMask(NetMaskIP);
        }
        if (gateWay != null && !gateWay.equals("0.0.0.0")){
            info.setDhcpGateWay(gateWay);
        }
        if (dns1 != null && !dns1.equals("0.0.0.0")){
            info.setDhcpDNS1(dns1);
        }
        if (dns2 != null && !dns2.equals("0.0.0.0")){
            info.setDhcpDNS2(dns2);
        }
        if (dns3 != null && !dns3.equals("0.0.0.0")){
            info.setDhcpDNS3(dns3);
        }
        if (wins != null && !wins.equals("0.0.0.0")){
            info.setDhcpWins(wins);
        }
        // Lease time and interface VLAN have no zero filter, so a 0 from the device is stored as
        // 0.
        info.setDhcpLeaseTime(SnmpContentUtil.snmpVar2Int(dhcpLeaseTimeSvb.getVariable()));
        info.setDhcpInterfaceVlan(SnmpContentUtil.snmpVar2Int(dhcpInterfaceVlanSvb.getVariable()));
        info.setDhcpControl(DhcpEnable.getEnable(SnmpContentUtil.snmpVar2Int(dhcpControlSvb.getVariable())));
        return infos;
    }

    /**
     * Writes the server settings as scalar SETs at .0. Control and interface VLAN go first, then
     * whichever address fields are filled in, then lease time, and finally the commit value.
     */
    @Override
    public void setDhcpServerConfInfo(EqNaming ne, DhcpServerConfInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // Control and interface VLAN are sent on every call, so the info must carry a non-null
        // DhcpControl, or getValue fails before anything else is written.
        operator.setSingleValue( dhcpControl + ".0" , new SnmpInt(info.getDhcpControl().getValue()));
        operator.setSingleValue( dhcpInterfaceVlan + ".0" , new SnmpInt(info.getDhcpInterfaceVlan()));
        String startIP=info.getDhcpStartIP();
        String endIP=info.getDhcpEndIP();
        String maskIP=info.getDhcpSubNetMask();
        String gateWayIP=info.getDhcpGateWay();
        String dns1IP=info.getDhcpDNS1();
        String dns2IP=info.getDhcpDNS2();
        String dns3IP=info.getDhcpDNS3();
        String winsIP=info.getDhcpWins();
        if (startIP != null && !startIP.equals("")){
            operator.setSingleValue( dhcpStartIP + ".0" , new SnmpIpAddress(startIP));
        }
        if (endIP != null && !endIP.equals("")){
            operator.setSingleValue( dhcpEndIP + ".0" , new SnmpIpAddress(endIP));
        }
        if (maskIP != null && !maskIP.equals("")){
            operator.setSingleValue( dhcpSubNetMask + ".0" , new SnmpIpAddress(maskIP));
        }
        if (gateWayIP != null && !gateWayIP.equals("")){
            operator.setSingleValue( dhcpGateWay + ".0" , new SnmpIpAddress(gateWayIP));
        }
        if (dns1IP != null && !dns1IP.equals("")){
            operator.setSingleValue( dhcpDNS1 + ".0" , new SnmpIpAddress(dns1IP));
        }
        if (dns2IP != null && !dns2IP.equals("")){
            operator.setSingleValue( dhcpDNS2  + ".0" , new SnmpIpAddress(dns2IP));
        }

        if (dns3IP != null && !dns3IP.equals("")){
            operator.setSingleValue( dhcpDNS3  + ".0" , new SnmpIpAddress(dns3IP));
        }
        if (winsIP != null && !winsIP.equals("")){
            operator.setSingleValue( dhcpWins  + ".0" , new SnmpIpAddress(winsIP));
        }
        // Lease time has no filter and is always sent as the int held by the info object.
        operator.setSingleValue(dhcpLeaseTime + ".0" , new SnmpInt(info.getDhcpLeaseTime()));
        // Commit is written after every field above. It also requires a non-null getDhcpCommit,
        // because its integer value is read with getValue.
        operator.setSingleValue( dhcpCommit  + ".0" , new SnmpInt(info.getDhcpCommit().getValue()));

    }

    /**
     * Walks the whole lease table by its entry OID. getAllTableValues gives one varbind array per
     * row, and each row becomes one DhcpLeaseTableInfo whose fields are chosen by matching each
     * varbind's OID against the column prefixes.
     */
    @Override
    public List<DhcpLeaseTableInfo> getDhcpLeaseTableInfo(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<DhcpLeaseTableInfo> infoList = new ArrayList<>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(dhcpLeaseEntry);
        // An empty result, or a first row with no varbinds, returns an empty list without looking
        // at any later rows.
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {
                DhcpLeaseTableInfo info = new DhcpLeaseTableInfo();
                info.setNe(ne);
                // A row is added even when none of its varbinds match a known column, which gives
                // an object with only the element set.
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                    // Columns are told apart by prefix, and the appended dot stops a column ending
                    // in .1 from also matching a column ending in .10. For example, prefix X.1.
                    // matches X.1.5 but not X.10.5.
                    String oid=svb.getObjectID().toString();
                        if (oid.startsWith(dhcpLeaseIndex+".")) {
                           // This local hides the inherited OID constant of the same name only
                           // inside this branch, so the later else-if tests still see the
                           // constants.
                           int dhcpLeaseIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                           info.setDhcpLeaseIndex(dhcpLeaseIndex);
                        }else if (oid.startsWith(dhcpLeaseIP+".")) {
                            String dhcpLeaseIP=SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            info.setDhcpLeaseIP(dhcpLeaseIP);
                        }else if (oid.startsWith(dhcpLeaseMACAddr+".")) {
                            // The MAC in this table is converted with Snmpvar2Mac, while the other
                            // MAC readers in this class use snmpVar2Str.
                            String dhcpLeaseMACAddr=SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
                            info.setDhcpLeaseMACAddr(dhcpLeaseMACAddr);
                        }else if (oid.startsWith(dhcpLeaseTimeValue+".")) {
                            int dhcpLeaseTimeValue=SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setDhcpLeaseTimeValue(dhcpLeaseTimeValue);
                        }
                    }
                }
            }
        }
        return infoList;
    }

    /**
     * Fetches four reserved-address columns in one getColumns call and matches them by position:
     * row i takes element i of each column. The oids order, index then pool name then address then
     * MAC, fixes which columns[n] each field is read from.
     */
    @Override
    public List<DhcpReservedAddrInfo> getdhcpPoolReservedAddrInfo(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<DhcpReservedAddrInfo> infoList=new ArrayList<>();
        String[] oids={reservedIndex,reservedPoolName,reservedAddress,clientMacAddr};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        // The index column's length sets the row count, and the other three columns are read with
        // the same i; an empty index column gives an empty list.
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i=0;i<snmpVarBind.length;i++){
            // This local hides the inherited reservedIndex constant for the rest of the loop body;
            // the constant was already used to build oids above.
            SnmpVarBind reservedIndex = columns[0][i];
            SnmpVarBind dhcpPoolReservedPoolname = columns[1][i];
            SnmpVarBind dhcpPoolReservedAdd = columns[2][i];
            SnmpVarBind dhcpPoolClientMac = columns[3][i];
            DhcpReservedAddrInfo info=new DhcpReservedAddrInfo();
            info.setNe(ne);
            info.setDhcpReservedIndex(SnmpContentUtil.snmpVar2Int(reservedIndex.getVariable()));
            info.setDhcpReservedPoolName(SnmpContentUtil.snmpVar2Str(dhcpPoolReservedPoolname.getVariable()));
            info.setDhcpReservedAddr(SnmpContentUtil.snmpVar2IpAddress(dhcpPoolReservedAdd.getVariable()));
            info.setDhcpClientMac(SnmpContentUtil.snmpVar2Str(dhcpPoolClientMac.getVariable()));
            infoList.add(info);
        }
        return infoList;
    }

    /**
     * Reads six DHCP snooping scalars at .0 into one DhcpConfigInfo. Enable-style integers map
     * through DhcpEnable, and the option 82 strategy maps through SnOption82Strategy.getByValue.
     */
    @Override
    public DhcpConfigInfo getDhcpConfigInfo(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        SnmpVarBind dhcpSNControlSvb =  operator.getSingleValue(dhcpSNControl_p + ".0");
        SnmpVarBind snOption82ControlSvb =  operator.getSingleValue(snOption82Control + ".0");
        SnmpVarBind snOption82StrategySvb =  operator.getSingleValue(snOption82Strategy + ".0");
        SnmpVarBind dhcpSNErrorRecoverySvb =  operator.getSingleValue(dhcpSNErrorRecovery_p + ".0");
        SnmpVarBind dhcpSNErrorRecoveryIntervalSvb =  operator.getSingleValue(dhcpSNErrorRecoveryInterval_p + ".0");
        SnmpVarBind snBindingDeleteTimeSvb =  operator.getSingleValue(snBindingDeleteTime_p + ".0");


        DhcpConfigInfo info = new DhcpConfigInfo();
        info.setNe(ne);
        info.setDhcpSNControl(DhcpEnable.getEnable(SnmpContentUtil.snmpVar2Int(dhcpSNControlSvb.getVariable())));
        info.setSnOption82Control(DhcpEnable.getEnable(SnmpContentUtil.snmpVar2Int(snOption82ControlSvb.getVariable())));
        info.setSnOption82Strategy(SnOption82Strategy.getByValue(SnmpContentUtil.snmpVar2Int(snOption82StrategySvb.getVariable())));
        info.setDhcpSNErrorRecovery(DhcpEnable.getEnable(SnmpContentUtil.snmpVar2Int(dhcpSNErrorRecoverySvb.getVariable())));
        info.setDhcpSNErrorRecoveryInterval(SnmpContentUtil.snmpVar2Int(dhcpSNErrorRecoveryIntervalSvb.getVariable()));
        info.setSnBindingDeleteTime(SnmpContentUtil.snmpVar2Int(snBindingDeleteTimeSvb.getVariable()));
        return info;
    }

    /**
     * Always writes the snooping control value. The five dependent settings are written only when
     * control is ENABLE, so a disable request sends just the control scalar.
     */
    @Override
    public void setDhcpConfigInfo(EqNaming ne, DhcpConfigInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        DhcpEnable snControl = info.getDhcpSNControl();
        operator.setSingleValue( dhcpSNControl_p  + ".0" , new SnmpInt(snControl.getValue()));
        // This is an identity comparison against the ENABLE constant, so any other value, null
        // included, skips the dependent writes without error.
        if(snControl == DhcpEnable.ENABLE){
            // When enabling, all five getters must return values; the three enum-style fields are
            // unwrapped with getValue.
            operator.setSingleValue( snOption82Control  + ".0" , new SnmpInt(info.getSnOption82Control().getValue()));
            operator.setSingleValue( snOption82Strategy  + ".0" , new SnmpInt(info.getSnOption82Strategy().getValue()));
            operator.setSingleValue( dhcpSNErrorRecovery_p  + ".0" , new SnmpInt(info.getDhcpSNErrorRecovery().getValue()));
            operator.setSingleValue( dhcpSNErrorRecoveryInterval_p  + ".0" , new SnmpInt(info.getDhcpSNErrorRecoveryInterval()));
            operator.setSingleValue( snBindingDeleteTime_p  + ".0" , new SnmpInt(info.getSnBindingDeleteTime()));
        }
    }

    /**
     * Walks the relay server table row by row, in the same way as the lease reader, and keeps each
     * row's relay VLAN and its server address list string.
     */
    @Override
    public List<RelayServerTableInfo> getRelayServerTableInfo(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<RelayServerTableInfo> infoList=new ArrayList<>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(relayServerEntry);
        // An empty walk, or a first row with no varbinds, yields an empty list.
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {
                RelayServerTableInfo info=new RelayServerTableInfo();
                info.setNe(ne);
                infoList.add(info);
                if (row.length > 0){
                    for (SnmpVarBind svb : row) {
                    String oid=svb.getObjectID().toString();
                        if (oid.startsWith(relayServerVlan+".")) {
                            int relayServerVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setRelayServerVlan(relayServerVlan);
                        }else if (oid.startsWith(relayServerIPAddrList + ".")) {
                            // The address list is kept as one string, exactly as the device
                            // returns it; only the delete path of setRelayServerConfigInfo splits
                            // such a list, on semicolons.
                            String relayServerIPAddrList =SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setRelayServerIPAddrList(relayServerIPAddrList);
                        }
                    }
                }

            }
        }
        return infoList;
    }

    /**
     * Applies each relay entry as staged scalar writes: the relay VLAN and server IP first, then
     * the action scalar with 1 to create or 2 to delete, as the inline comment notes.
     */
    @Override
    public void setRelayServerConfigInfo(EqNaming ne, List<RelayServerTableInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for (RelayServerTableInfo info : infos){
            String iPList=info.getRelayServerIPAddrList();
            if(info.getRelayServerAction()==AddDeleteAction.Delete){  //delete action  /1=Create /2=Delete /
                if (iPList != null && !iPList.isEmpty()){
                    String[] ipNum=iPList.split(";");
                    for (int i=0;i<ipNum.length;i++) {
                        String ipName=ipNum[i];
                        operator.setSingleValue(relayVlan + ".0", new SnmpInt(info.getRelayServerVlan()));   //设备中继vlan
                        operator.setSingleValue(relayServerIP + ".0", new SnmpIpAddress(ipName));
                        operator.setSingleValue(relayServerAction + ".0", new SnmpInt(2));
                    }
                }
            }else {
                // A create sends the VLAN first, then the whole list string as one SnmpIpAddress
                // without splitting it. The create action is written even when no IP was set.
                operator.setSingleValue(relayVlan + ".0", new SnmpInt(info.getRelayServerVlan()));   //设备中继vlan
                if (iPList != null && !iPList.isEmpty()) {
                    operator.setSingleValue(relayServerIP + ".0", new SnmpIpAddress(iPList));  //设备中继服务器ip地址
                }
                operator.setSingleValue(relayServerAction + ".0", new SnmpInt(1));  //add action  /1=Create /2=Delete /
            }
        }

    }

    /**
     * Reads the snooping VLAN list as a single string scalar at .0; only the list field of the
     * result is filled.
     */
    @Override
    public DhcpSNVlan getDhcpSNVlan(EqNaming ne){
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        SnmpVarBind dhcpSNVlanListSvb =  operator.getSingleValue(dhcpSNVlanList + ".0");

        DhcpSNVlan info = new DhcpSNVlan();
        info.setNe(ne);
        info.setDhcpSNVlanList(SnmpContentUtil.snmpVar2Str(dhcpSNVlanListSvb.getVariable()));
        return info;
    }

    /**
     * Writes one VLAN id and then its action value, in that order; both getters must return
     * values, and the action is unwrapped with getValue.
     */
    @Override
    public void setDhcpSNVlan(EqNaming ne, DhcpSNVlan info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        operator.setSingleValue( dhcpSNVlanId  + ".0" , new SnmpInt(info.getDhcpSNVlanId()));
        operator.setSingleValue( dhcpSNVlanAction  + ".0" , new SnmpInt(info.getDhcpSNVlanAction().getValue()));
    }

    /**
     * Walks the snooping port configuration table and fills one DhcpSNPortCfgTableInfo per row
     * from five columns. The port type integer goes through SnPortType.getByValue; the circuit ID
     * and remote ID stay strings.
     */
    @Override
    public List<DhcpSNPortCfgTableInfo> getDhcpSNPortCfgTableInfo(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<DhcpSNPortCfgTableInfo> infoList=new ArrayList<>();
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(dhcpSNPortCfgEntry);
        // An empty walk, or a first row with no varbinds, returns an empty list.
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {
                DhcpSNPortCfgTableInfo info=new DhcpSNPortCfgTableInfo();
                info.setNe(ne);
                infoList.add(info);
                if (row.length > 0){
                    for (SnmpVarBind svb : row) {
                    String oid=svb.getObjectID().toString();
                        if (oid.startsWith(snPortIndex +".")) {   // /* 端口ID */
                            int snPortIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setSnPortIndex(snPortIndex);
                        }else if (oid.startsWith(snPortType +".")) {    // /* Pon端口上连网络端口 类型 */
                            int snPortType=SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setSnPortType(SnPortType.getByValue(snPortType));
                        }else if (oid.startsWith(snPortUserCircuitID+".")) {  //UserId1
                            String snPortUserCircuitID=SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setSnPortUserCircuitID(snPortUserCircuitID);
                        }else if (oid.startsWith(snPortUserRemoteID+".")) {    //UserId2
                            String snPortUserRemoteID=SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setSnPortUserRemoteID(snPortUserRemoteID);
                        }else if (oid.startsWith(snPortRateLimit +".")) {   //rateLimit
                            int snPortRateLimit=SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setSnPortRateLimit(snPortRateLimit);
                        }
                    }
                }
            }
        }
        return infoList;
    }

    /**
     * Writes four columns per port directly as table instances, suffixed with the port index
     * instead of .0, so no action scalar is involved. For port index 3, the type goes to
     * snPortType + ".3". The index column itself is never written, only used to address the row.
     */
    @Override
    public void setDhcpSNPortCfgTableInfo(EqNaming ne, List<DhcpSNPortCfgTableInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for (DhcpSNPortCfgTableInfo info : infos){
            // Port type must be non-null, since its integer value is sent; the two IDs are wrapped
            // as SnmpString and the rate limit as SnmpInt.
            operator.setSingleValue( snPortType  +  "." +info.getSnPortIndex() , new SnmpInt(info.getSnPortType().getValue()));
            operator.setSingleValue( snPortUserCircuitID   + "." +info.getSnPortIndex() , new SnmpString(info.getSnPortUserCircuitID()));
            operator.setSingleValue( snPortUserRemoteID   +  "." +info.getSnPortIndex() , new SnmpString(info.getSnPortUserRemoteID()));
            operator.setSingleValue( snPortRateLimit   +  "." +info.getSnPortIndex() , new SnmpInt(info.getSnPortRateLimit()));
        }
    }

    /**
     * Walks the snooping binding table through a literal entry OID instead of an inherited
     * constant. The literal column prefixes .1 to .7 under it fill the binding id, MAC, IP, lease,
     * type, VLAN and port index, in that order.
     */
    @Override
    public List<SnBindingConfig> getSnBindingConfig(EqNaming ne) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<SnBindingConfig> infoList = new ArrayList<SnBindingConfig>();
        // Each column prefix below is this literal followed by the column number and a dot, so a
        // change to the entry OID must be repeated in all seven branches.
        SnmpVarBind[][] snBindingTables = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1");
        // An empty walk, or a first row with no varbinds, gives an empty list; otherwise one
        // SnBindingConfig is added per row, even if no column matches.
        if(snBindingTables.length > 0 && snBindingTables[0].length > 0){
            for(SnmpVarBind[] row : snBindingTables){
                SnBindingConfig info = new SnBindingConfig();
                info.setNe(ne);
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.1.")) {
                            int snBindingid = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setSnBindingid(snBindingid);
                        }else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.2.")) {
                            String snBindingMAC = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setSnBindMAC(snBindingMAC);
                        }else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.3.")) {
                            String snBindingIP = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            info.setSnBindIP(snBindingIP);
                        }else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.4.")) {
                            int snBindingLease = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setSnBindLease(snBindingLease);
                        }else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.5.")) {
                            int snBindingType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            // The type integer is converted through
                            // SnBindingType.getSnBindingType; the other columns are stored as
                            // plain ints or strings.
                            info.setSnBindingType(SnBindingType.getSnBindingType(snBindingType));
                        }else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.6.")) {
                            int snBindingVlan = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setSnBindVlan(snBindingVlan);
                        }else if (oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.2.1.7.")) {
                            int snBindingPortIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setSnBindPortIndex(snBindingPortIndex);
                        }

                    }
                }
            }
        }
        return infoList;
    }

    /**
     * Writes each binding through literal .0 scalar OIDs. The MAC goes first; only for action 1
     * are VLAN, IP, port and lease sent; the action itself goes last. Any other action sends just
     * the MAC and the action.
     */
    @Override
    public void setSnBindingConfig(EqNaming ne, List<SnBindingConfig> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for(SnBindingConfig info : infos){
            String mac = info.getSnBindMAC();
            int vlan = info.getSnBindVlan();
            String ipstr = info.getSnBindIP();
            int port = info.getSnBindPortIndex();
            int lease = info.getSnBindLease();
            // getSnBindAction must be non-null; its integer value is tested against 1 and then
            // sent unchanged.
            int action = info.getSnBindAction().getValue();
            operator.setSingleValue( ".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.1.0", new SnmpString(mac));
            // Value 1 is the only action that carries the full field set; the IP string is wrapped
            // as SnmpIpAddress only inside this branch.
            if(action == 1) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.2.0", new SnmpInt(vlan));
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.3.0", new SnmpIpAddress(ipstr));
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.4.0", new SnmpInt(port));
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.5.0", new SnmpInt(lease));
            }
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.7.3.7.1.6.0", new SnmpInt(action));
        }
    }

    /**
     * Fetches seven DHCPv6 binding columns in one getColumns call and matches them by position
     * into Dhcpv6BindTableInfo objects. The two lifetime columns are read as longs; the address,
     * DUID, prefix and expiry time are kept as strings.
     */
    @Override
    public List<Dhcpv6BindTableInfo> getDhcpv6BindTableInfo(EqNaming ne) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<Dhcpv6BindTableInfo> infoList = new ArrayList<>();

        // Array order fixes the columns[n] positions read in the loop, with index 0 as the binding
        // index and index 6 as the lease expiry; reordering these entries means reordering the
        // reads.
        String[] oids = {VSMIBOltDhcp.dhcpv6ServerBindingsindex,    //绑定表的表项索引 不重复的
                VSMIBOltDhcp.dhcpv6ServerBindingsClientAddress,     //客户端IPv6地址
                VSMIBOltDhcp.dhcpv6ServerBindingsCLientDUID,        //客户端的DUID
                VSMIBOltDhcp.dhcpv6ServerBindingsClientPrefix,      //客户端IPv6的前缀
                VSMIBOltDhcp.dhcpv6ServerBindingsClientPfxValidTime,    //有效时间，即当前分配的地址和前缀的有效周期
                VSMIBOltDhcp.dhcpv6ServerBindingsClientPfxPreferrefTime,    //首选时间，即当前分配的地址和前缀的首选周期
                VSMIBOltDhcp.dhcpv6ServerBindingsLeaseExpireTime,   //租借的到期时间

        };
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        // The binding index column's length sets the row count, and each list entry is added
        // before its fields are set.
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind dhcpv6ServerBindingsindex =  columns[0][i];                 //绑定表的表项索引 不重复的
            SnmpVarBind dhcpv6ServerBindingsClientAddress = columns[1][i];          //客户端IPv6地址
            SnmpVarBind dhcpv6ServerBindingsCLientDUID = columns[2][i];             //客户端的DUID
            SnmpVarBind dhcpv6ServerBindingsClientPrefix = columns[3][i];           //客户端IPv6的前缀
            SnmpVarBind dhcpv6ServerBindingsClientPfxValidTime =  columns[4][i];    //有效时间，即当前分配的地址和前缀的有效周期
            SnmpVarBind dhcpv6ServerBindingsClientPfxPreferrefTime = columns[5][i]; //首选时间，即当前分配的地址和前缀的首选周期
            SnmpVarBind dhcpv6ServerBindingsLeaseExpireTime =  columns[6][i];       //租借的到期时间

            Dhcpv6BindTableInfo info = new Dhcpv6BindTableInfo();
            info.setNe(ne);
            infoList.add(info);
            info.setDhcpv6ServerBindingsindex(SnmpContentUtil.snmpVar2Int(dhcpv6ServerBindingsindex.getVariable()));
            info.setDhcpv6ServerBindingsClientAddress(SnmpContentUtil.snmpVar2Str(dhcpv6ServerBindingsClientAddress.getVariable()));
            info.setDhcpv6ServerBindingsCLientDUID(SnmpContentUtil.snmpVar2Str(dhcpv6ServerBindingsCLientDUID.getVariable()));
            info.setDhcpv6ServerBindingsClientPrefix(SnmpContentUtil.snmpVar2Str(dhcpv6ServerBindingsClientPrefix.getVariable()));
            info.setDhcpv6ServerBindingsClientPfxValidTime(SnmpContentUtil.snmpVar2Long(dhcpv6ServerBindingsClientPfxValidTime.getVariable()));
            info.setDhcpv6ServerBindingsClientPfxPreferrefTime(SnmpContentUtil.snmpVar2Long(dhcpv6ServerBindingsClientPfxPreferrefTime.getVariable()));
            info.setDhcpv6ServerBindingsLeaseExpireTime(SnmpContentUtil.snmpVar2Str(dhcpv6ServerBindingsLeaseExpireTime.getVariable()));
        }
        return infoList;
    }

    /**
     * Reads the DHCPv6 interface columns (VLAN, pool name, preference, allow-hint and
     * rapid-commit) by position into Dhcpv6ServerInfo objects, one for each element of the VLAN
     * column. Both flags are kept as plain ints.
     */
    @Override
    public List<Dhcpv6ServerInfo> getDhcpv6Info(EqNaming oltNe){
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<Dhcpv6ServerInfo> infoList = new ArrayList<>();

        String[] oids = {VSMIBOltDhcp.dhcpv6ServerBindingsClientInterfaceVlanId,    //接口VLAN ID
                VSMIBOltDhcp.dhcpv6ServerBindingsClientPoolName,     //地址池名称
                VSMIBOltDhcp.dhcpv6InterfacePreferenceValue,        //配置服务器优先级
                VSMIBOltDhcp.dhcpv6ServerAllowClientsHint,      //是否允许接受RA携带M标志进行无状态自动分配
                VSMIBOltDhcp.dhcpv6ServerRapidCommit,

        };
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind dhcpv6ServerBindingsClientInterfaceVlanId =  columns[0][i];                 //接口VLAN ID
            SnmpVarBind dhcpv6ServerBindingsClientPoolName = columns[1][i];          //地址池名
            SnmpVarBind dhcpv6InterfacePreferenceValue = columns[2][i];             //配置服务器优先级
            SnmpVarBind dhcpv6ServerAllowClientsHint = columns[3][i];           //服务器是否允许接受RA携带M标志进行无状态自动分配
            SnmpVarBind dhcpv6ServerRapidCommit =  columns[4][i];
            Dhcpv6ServerInfo info = new Dhcpv6ServerInfo();
            info.setNe(oltNe);
            infoList.add(info);
            info.setDhcpv6ServerBindingsClientInterfaceVlanid(SnmpContentUtil.snmpVar2Int(dhcpv6ServerBindingsClientInterfaceVlanId.getVariable()));
            info.setDhcpv6ServerBindingsClientInterfacePool(SnmpContentUtil.snmpVar2Str(dhcpv6ServerBindingsClientPoolName.getVariable()));
            info.setDhcpv6ServerPreferenceValue(SnmpContentUtil.snmpVar2Int(dhcpv6InterfacePreferenceValue.getVariable()));
            info.setDhcpv6ServerAllowClientshint(SnmpContentUtil.snmpVar2Int(dhcpv6ServerAllowClientsHint.getVariable()));
            info.setDhcpv6ServerRapidcommit(SnmpContentUtil.snmpVar2Int(dhcpv6ServerRapidCommit.getVariable()));
        }
        return infoList;
    }

    /**
     * Writes one DHCPv6 interface binding. The VLAN scalar is always written, the pool name only
     * when the requested action is 1, and the action scalar last. The call then blocks the current
     * thread for two seconds before returning.
     */
    @Override
    public void setDhcpv6Info(EqNaming oltNe,Dhcpv6ServerInfo info) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        int status = info.getDhcpv6ServerBindingsClientInterfaceAction();
        operator.setSingleValue( dhcpv6ServerBindingsClientInterfaceVlanid  + ".0" , new SnmpInt(info.getDhcpv6ServerBindingsClientInterfaceVlanid()));
        // The status sent is always 1 or 2: a requested action of 1 is kept, and any other value,
        // for example 0 or 3, is sent as 2.
        if(status == 1){
            operator.setSingleValue( dhcpv6ServerBindingsClientInterfacePool  + ".0" , new SnmpString(info.getDhcpv6ServerBindingsClientInterfacePool()));
            status = 1;
        }else{
            status = 2;
        }
        operator.setSingleValue( dhcpv6ServerBindingsClientInterfaceAction  + ".0" , new SnmpInt(status));
        // A 2000 ms pause after the last write; an interrupt is caught and printed, and the method
        // still returns normally.
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads nine DHCPv6 pool columns by position. Lifetimes and refresh time are kept as strings.
     * The DNS and domain columns hold several values joined by '|' with a trailing '|', as the
     * inline note says, and that final character is cut off.
     */
    @Override
    public List<Dhcpv6ServerPoolInfo> getDhcpv6ServerPoolInfo(EqNaming oltNe){
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<Dhcpv6ServerPoolInfo> infoList = new ArrayList<>();

        String[] oids = {VSMIBOltDhcp.dhcpv6ServerPoolIndex,    //地址池索引
                VSMIBOltDhcp.dhcpv6ServerPoolName,     //地址池IPv6前缀名称
                VSMIBOltDhcp.dhcpv6ServerPoolStartIPv6Addr,        //起始IPv6地址
                VSMIBOltDhcp.dhcpv6ServerPoolEndIPv6Addr,      //结束IPv6地址
                VSMIBOltDhcp.dhcpv6ServerPoolAddrValidLifetime,
                VSMIBOltDhcp.dhcpv6ServerPoolAddrPreferredLifetime,
                VSMIBOltDhcp.dhcpv6ServerPoolDNSServer,
                VSMIBOltDhcp.dhcpv6ServerPoolDomainName,
                VSMIBOltDhcp.dhcpv6ServerPoolInfRefresfTime,
        };
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind dhcpv6ServerPoolIndex =  columns[0][i];                 //地址池索引
            SnmpVarBind dhcpv6ServerPoolName = columns[1][i];          //地址池IPv6前缀名字
            SnmpVarBind dhcpv6ServerPoolStartIPv6Addr = columns[2][i];             //起始IPv6地址
            SnmpVarBind dhcpv6ServerPoolEndIPv6Addr = columns[3][i];           //结束IPv6地址
            SnmpVarBind dhcpv6ServerPoolAddrValidLifetime =  columns[4][i];
            SnmpVarBind dhcpv6ServerPoolAddrPreferredLifetime =  columns[5][i];
            SnmpVarBind dhcpv6ServerPoolDNSServer=  columns[6][i];
            SnmpVarBind dhcpv6ServerPoolDomainName= columns[7][i];
            SnmpVarBind dhcpv6ServerPoolRefresfTime =  columns[8][i];
            Dhcpv6ServerPoolInfo info = new Dhcpv6ServerPoolInfo();
            info.setNe(oltNe);
            infoList.add(info);
            info.setDhcpv6ServerPoolIndex(SnmpContentUtil.snmpVar2Int(dhcpv6ServerPoolIndex.getVariable()));
            info.setDhcpv6ServerPoolname(SnmpContentUtil.snmpVar2Str(dhcpv6ServerPoolName.getVariable()));
            info.setDhcpv6ServerPoolStartIpv6(SnmpContentUtil.snmpVar2Str(dhcpv6ServerPoolStartIPv6Addr.getVariable()));
            info.setDhcpv6ServerPoolEndIPv6(SnmpContentUtil.snmpVar2Str(dhcpv6ServerPoolEndIPv6Addr.getVariable()));
            info.setDhcpv6ServerPoolPfxValidTime(SnmpContentUtil.snmpVar2Str(dhcpv6ServerPoolAddrValidLifetime.getVariable()));
            info.setDhcpv6ServerPoolPfxPreferredTime(SnmpContentUtil.snmpVar2Str(dhcpv6ServerPoolAddrPreferredLifetime.getVariable()));
            String dns = SnmpContentUtil.snmpVar2Str(dhcpv6ServerPoolDNSServer.getVariable());//多个DNS以"|"分隔 去掉末尾的"|"
            // A non-empty value always loses its last character, whatever it is:
            // "2001:db8::1|2001:db8::2|" becomes "2001:db8::1|2001:db8::2". An empty string is
            // stored unchanged, which also avoids calling substring(0, -1).
            if(dns.equals("")){
                info.setDhcpv6ServerPoolDNS(dns);
            }else{
                info.setDhcpv6ServerPoolDNS(dns.substring(0,dns.length()-1));
            }
            String domainName = SnmpContentUtil.snmpVar2Str(dhcpv6ServerPoolDomainName.getVariable());
            // Domains get the same trim; for example "a.example|b.example|" becomes
            // "a.example|b.example".
            if(domainName.equals("")){
                info.setDhcpv6ServerPoolDomain(domainName);
            }else{
                info.setDhcpv6ServerPoolDomain(domainName.substring(0,domainName.length()-1));
            }
            info.setDhcpv6ServerPoolInfRefresfTime(SnmpContentUtil.snmpVar2Str(dhcpv6ServerPoolRefresfTime.getVariable()));
        }
        return infoList;
    }

    /**
     * Applies each pool entry in list order: action 1 builds the pool from the info object, and
     * any other action deletes it by name. A single two-second pause follows the whole list.
     */
    @Override
    public void setDhcpv6ServerPoolInfo(EqNaming oltNe,List<Dhcpv6ServerPoolInfo> list){
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);

        for(Dhcpv6ServerPoolInfo info : list){
            // For a create, the pool name is staged first. When the info already carries an index,
            // the same name-then-2 pair the delete branch uses is written before the new fields
            // are sent.
            if(info.getDhcpv6ServerPoolAction().getValue() == 1){   //create
                operator.setSingleValue( dhcpv6ServerPoolname + ".0" , new SnmpString(info.getDhcpv6ServerPoolname()));
                if(info.getDhcpv6ServerPoolIndex() != null){
                    operator.setSingleValue( dhcpv6ServerPoolAction + ".0" , new SnmpInt(2));
                }
                // The range, both lifetimes and the refresh time are sent as SnmpString, the same
                // form the reader keeps them in.
                operator.setSingleValue( dhcpv6ServerPoolStartIpv6 + ".0" , new SnmpString(info.getDhcpv6ServerPoolStartIpv6()));
                operator.setSingleValue( dhcpv6ServerPoolEndIPv6 + ".0" , new SnmpString(info.getDhcpv6ServerPoolEndIPv6()));
                operator.setSingleValue( dhcpv6ServerPoolPfxValidTime + ".0" , new SnmpString(info.getDhcpv6ServerPoolPfxValidTime()));
                operator.setSingleValue( dhcpv6ServerPoolPfxPreferredTime + ".0" , new SnmpString(info.getDhcpv6ServerPoolPfxPreferredTime()));
                operator.setSingleValue( dhcpv6ServerPoolRefreshTime + ".0" , new SnmpString(info.getDhcpv6ServerPoolInfRefresfTime()));

                String dns = info.getDhcpv6ServerPoolDNS();
                // DNS servers and domains are each split into a fixed array of three slots. A
                // string containing '|' fills slots from 0 in order; a string without one goes
                // into slot 0. For "a|b", slots 0 and 1 are filled and slot 2 stays null.
                String[] dnsArr=new String[3];
                if(dns != null){
                    if(dns.contains("|")){
                        // split takes a regular expression, so the pipe must be escaped; an
                        // unescaped "|" matches the empty string and would split between every
                        // character.
                        String[] arr=dns.split("\\|");
                        for(int i=0;i<arr.length;i++){
                            dnsArr[i] = arr[i];
                        }
                    }else{
                        dnsArr[0] = dns;
                    }
                }
                String domain = info.getDhcpv6ServerPoolDomain();
                String[] domainArr=new String[3];
                if(domain != null){
                    if(domain.contains("|")){
                        String[] arr=domain.split("\\|");
                        for(int i=0;i<arr.length;i++){
                            domainArr[i] = arr[i];
                        }
                    }else{
                        domainArr[0] = domain;
                    }
                }
                //需要循环dns 和domain 个数保持一致，dns和domain 表示一组，dns对应另一个dns
                for(int i=0;i<3;i++) {
                    if (dnsArr[i] != null || domainArr[i] != null){
                        if(dnsArr[i] != null){
                            operator.setSingleValue( dhcpv6ServerPoolDNS + ".0" , new SnmpString(dnsArr[i]));
                        }
                        if(domainArr[i] != null){
                            operator.setSingleValue( dhcpv6ServerPoolDomain + ".0" , new SnmpString(domainArr[i]));
                        }
                        operator.setSingleValue( dhcpv6ServerPoolAction + ".0", new SnmpInt(1));
                    }
                }
            }else{ //delete
                // A delete needs only the pool name followed by action 2.
                operator.setSingleValue( dhcpv6ServerPoolname + ".0" , new SnmpString(info.getDhcpv6ServerPoolname()));
                operator.setSingleValue( dhcpv6ServerPoolAction + ".0" , new SnmpInt(2));
            }
        }
        // The pause runs once after all entries, not once per entry; an interrupt ends it early
        // without failing the call.
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads the relay VLAN and server address columns and flattens them. A row whose address
     * string contains '|' becomes one Dhcpv6RelayInfo per address, each repeating the row's VLAN.
     * For VLAN 20 with "2001:db8::1|2001:db8::2", two entries on VLAN 20 are added. A row with one
     * address, or with an empty string, gives a single entry.
     */
    @Override
    public List<Dhcpv6RelayInfo> getDhcpv6Relay(EqNaming oltNe){
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<Dhcpv6RelayInfo> infoList = new ArrayList<>();

        String[] oids = {VSMIBOltDhcp.dhcpv6RelayServerVlanID,    //中继VLAN ID
                VSMIBOltDhcp.dhcpv6RelayServerAddress,     //中继服务器IPv6地址,多个地址以"|"分隔.
        };
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind dhcpv6RelayServerVlanID =  columns[0][i];                 //中继VLAN ID
            SnmpVarBind dhcpv6RelayServerAddress = columns[1][i];          //中继服务器IPv6地址,多个地址以"|"分隔.
            String serverAddr=SnmpContentUtil.snmpVar2Str(dhcpv6RelayServerAddress.getVariable());
            if(serverAddr.contains("|")){
                // The pipe is escaped because split is regex-based. No trailing '|' is trimmed
                // here, but String.split with no limit drops trailing empty strings, so "a|b|"
                // still yields two addresses.
                String[] serverAddrArray=serverAddr.split("\\|");
                for(int len=0;len<serverAddrArray.length;len++){
                    Dhcpv6RelayInfo info = new Dhcpv6RelayInfo();
                    info.setNe(oltNe);
                    infoList.add(info);
                    info.setDhcpv6RelayServerAddr(serverAddrArray[len]);
                    info.setDhcpv6RelayServerVlanId(SnmpContentUtil.snmpVar2Int(dhcpv6RelayServerVlanID.getVariable()));
                }
            }else{
                Dhcpv6RelayInfo info = new Dhcpv6RelayInfo();
                info.setNe(oltNe);
                infoList.add(info);
                info.setDhcpv6RelayServerAddr(serverAddr);
                info.setDhcpv6RelayServerVlanId(SnmpContentUtil.snmpVar2Int(dhcpv6RelayServerVlanID.getVariable()));
            }
        }
        return infoList;
    }

    /**
     * Sends one VLAN, address and action triple per entry, with the action last. Each entry's
     * address string is sent as is, and the action must be non-null, since its value is unwrapped.
     */
    @Override
    public void setDhcpv6Relay(EqNaming oltNe,List<Dhcpv6RelayInfo> list){
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for(Dhcpv6RelayInfo info : list){
            operator.setSingleValue( dhcpv6RelayServerVlanId + ".0" , new SnmpInt(info.getDhcpv6RelayServerVlanId()));
            operator.setSingleValue( dhcpv6RelayServerAddr + ".0" , new SnmpString(info.getDhcpv6RelayServerAddr()));
            operator.setSingleValue( dhcpv6RelayServerAction + ".0" , new SnmpInt(info.getDhcpv6RelayServerAction().getValue()));
        }
    }

    /**
     * Reads ten IPv4 pool columns by position into DhcpPoolInfo objects. The start IP column fills
     * the pool's net field, the end IP column fills the end IP field, and every address column is
     * converted with snmpVar2IpAddress.
     */
    @Override
    public List<DhcpPoolInfo> getDhcpPoolInfo(EqNaming ne) {
        SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<DhcpPoolInfo>  infoList= new ArrayList<>();
        // The order here fixes columns[0] through columns[9]; the pool name column comes first and
        // its length sets the row count.
        String[] oids={poolName,poolLeaseTime,poolStartIP,poolEndIP,poolSubnet,poolGateway,poolDNS1,poolDNS2,poolDNS3,poolWins};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i=0;i<snmpVarBind.length;i++){
            // These locals hide the inherited column OID constants of the same names, which were
            // already used to build oids above, so the order of those two steps matters.
            SnmpVarBind poolName = columns[0][i];
            SnmpVarBind poolLeaseTime = columns[1][i];
            SnmpVarBind poolStartIP = columns[2][i];
            SnmpVarBind poolEndIP = columns[3][i];
            SnmpVarBind poolSubnet = columns[4][i];
            SnmpVarBind poolGateway = columns[5][i];
            SnmpVarBind poolDNS1 = columns[6][i];
            SnmpVarBind poolDNS2 = columns[7][i];
            SnmpVarBind poolDNS3 = columns[8][i];
            SnmpVarBind poolWins = columns[9][i];
            DhcpPoolInfo  info=new DhcpPoolInfo();
            info.setNe(ne);
            info.setDhcpPoolName(SnmpContentUtil.snmpVar2Str(poolName.getVariable()));
            info.setDhcpPoolLeaseTime(SnmpContentUtil.snmpVar2Int(poolLeaseTime.getVariable()));
            info.setDhcpPoolNet(SnmpContentUtil.snmpVar2IpAddress(poolStartIP.getVariable()));
            info.setDhcpPoolEndIP(SnmpContentUtil.snmpVar2IpAddress(poolEndIP.getVariable()));
            info.setDhcpPoolSubNet(SnmpContentUtil.snmpVar2IpAddress(poolSubnet.getVariable()));
            info.setDhcpPoolGw(SnmpContentUtil.snmpVar2IpAddress(poolGateway.getVariable()));
            info.setDhcpDNS1(SnmpContentUtil.snmpVar2IpAddress(poolDNS1.getVariable()));
            info.setDhcpDNS2(SnmpContentUtil.snmpVar2IpAddress(poolDNS2.getVariable()));
            info.setDhcpDNS3(SnmpContentUtil.snmpVar2IpAddress(poolDNS3.getVariable()));
            info.setDhcpPoolWins(SnmpContentUtil.snmpVar2IpAddress(poolWins.getVariable()));
            infoList.add(info);

        }
        return infoList ;
    }

    /**
     * Stages every pool field at .0 and writes the pool action last. Lease time goes as an
     * SnmpGauge rather than an SnmpInt. The five address fields plus network and subnet are sent
     * on every call, with no empty check like the one in setDhcpServerConfInfo.
     */
    @Override
    public void setDhcpPoolInfo(EqNaming ne, DhcpPoolInfo info) {
        SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(ne);
        operator.setSingleValue(dhcpPoolName+".0",new SnmpString(info.getDhcpPoolName()));
        operator.setSingleValue(dhcpPoolLeasetime+".0",new SnmpGauge(info.getDhcpPoolLeaseTime()));
        operator.setSingleValue(dhcpPoolGw+".0",new SnmpIpAddress(info.getDhcpPoolGw()));
        operator.setSingleValue(dhcpPoolDNS1+".0",new SnmpIpAddress(info.getDhcpDNS1()));
        operator.setSingleValue(dhcpPoolDNS2+".0",new SnmpIpAddress(info.getDhcpDNS2()));
        operator.setSingleValue(dhcpPoolDNS3+".0",new SnmpIpAddress(info.getDhcpDNS3()));
        operator.setSingleValue(dhcpPoolWins+".0",new SnmpIpAddress(info.getDhcpPoolWins()));
        operator.setSingleValue(dhcpPoolNetwork+".0",new SnmpIpAddress(info.getDhcpPoolNet()));
        operator.setSingleValue(dhcpPoolNetworkSubnet +".0",new SnmpIpAddress(info.getDhcpPoolSubNet()));
        operator.setSingleValue(dhcpPoolAction+".0",new SnmpInt(info.getPoolAction()));

    }

   /**
    * Stages the pool name, reserved address and client MAC, then the reserved action. As the
    * inline note says, the reserved index is not sent, so only these three fields accompany the
    * action.
    */
   @Override
   public void setDhcpPoolReservedAddr(EqNaming ne, DhcpReservedAddrInfo info) {
        SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(ne);
        operator.setSingleValue(dhcpPoolReservedPoolname+".0",new SnmpString(info.getDhcpReservedPoolName()));       //reserved index 不下发
        operator.setSingleValue(dhcpPoolReservedAdd+".0",new SnmpIpAddress(info.getDhcpReservedAddr()));
        operator.setSingleValue(dhcpPoolClientMac+".0",new SnmpString(info.getDhcpClientMac()));
        operator.setSingleValue(dhcpPoolReservedAction+".0",new SnmpInt(info.getDhcpReservedAction()));
    }

    /**
     * Reads six DHCP binding columns by position. The binding type integer becomes a label: 1
     * gives "Automatic", 2 gives "Manual", and any other value, for example 0 or 3, gives "Ping".
     */
    @Override
    public List<DhcpBindingTableInfo> getDhcpBindingTable(EqNaming ne){
        SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<DhcpBindingTableInfo>  infoList= new ArrayList<>();
        String[] oids={dhcpBindingIndex, dhcpBindingClientMac,dhcpBindingAddr,dhcpBindingLeaseTime,dhcpBindingType,dhcpBindingHostName};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        // The binding index column's length sets the row count; each entry is added after all its
        // fields are set.
        for (int i=0;i<snmpVarBind.length;i++){
            SnmpVarBind index = columns[0][i];
            SnmpVarBind macAddress = columns[1][i];
            SnmpVarBind ipAdderss = columns[2][i];
            SnmpVarBind Lease = columns[3][i];
            SnmpVarBind type = columns[4][i];
            SnmpVarBind hostName = columns[5][i];
            DhcpBindingTableInfo  info=new DhcpBindingTableInfo();
            info.setNe(ne);
            info.setDhcpBindingIndex(SnmpContentUtil.snmpVar2Int(index.getVariable()));
            info.setDhcpBindingClientMac(SnmpContentUtil.snmpVar2Str(macAddress.getVariable()));
            info.setDhcpBindingAddr(SnmpContentUtil.snmpVar2IpAddress(ipAdderss.getVariable()));
            info.setDhcpBindingLeaseTime(SnmpContentUtil.snmpVar2Int(Lease.getVariable()));
            if(SnmpContentUtil.snmpVar2Int(type.getVariable())== 1){
                info.setDhcpBindingType("Automatic");
            }else if(SnmpContentUtil.snmpVar2Int(type.getVariable())==2){
                info.setDhcpBindingType("Manual");
            }else{
                info.setDhcpBindingType("Ping");
            }
            info.setDhcpBindHostName(SnmpContentUtil.snmpVar2Str(hostName.getVariable()));
            infoList.add(info);

        }
        return infoList ;
    }
    /**
     * Pairs the interface VLAN column with the enabled pool name column by position, producing one
     * DhcpInterFaceInfo for each element of the VLAN column.
     */
    @Override
    public List<DhcpInterFaceInfo> getDhcpInterFaceInfo(EqNaming ne) {
        SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<DhcpInterFaceInfo> infoList=new ArrayList<>();
        String[] oids={dhcpPoolInterfaceVlan,enabledPoolName};
        SnmpVarBind[][] columns = operator.getColumns(oids);

        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i=0;i<snmpVarBind.length;i++){
            SnmpVarBind dhcpPoolVlanId = columns[0][i];
            SnmpVarBind  enabledPoolName=columns[1][i];
            DhcpInterFaceInfo info=new DhcpInterFaceInfo();
            info.setNe(ne);
            info.setDhcpPoolVlan(SnmpContentUtil.snmpVar2Int(dhcpPoolVlanId.getVariable()));
            info.setDhcpServerPoolName(SnmpContentUtil.snmpVar2Str(enabledPoolName.getVariable()));
            infoList.add(info);
        }
        return infoList;
    }

    /**
     * Writes the VLAN as an SnmpGauge, then the pool name, then the enable value last.
     */
    @Override
    public void setDhcpInterFaceInfo(EqNaming ne, DhcpInterFaceInfo info) {
        SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(ne);
        operator.setSingleValue(dhcpPoolVlan +".0",new SnmpGauge(info.getDhcpPoolVlan()));
        operator.setSingleValue(dhcpServerPoolname +".0",new SnmpString(info.getDhcpServerPoolName()));
        operator.setSingleValue(dhcpPoolEnable +".0",new SnmpInt(info.getDhcpPoolEnable()));
    }
    /**
     * Reads excluded address ranges as four columns. The pool name is first in oids, so columns[0]
     * is the name column, not the index, and its length sets the row count.
     */
    @Override
    public List<DhcpExcludeAddrInfo> getDhcpExcludeAddr(EqNaming ne) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<DhcpExcludeAddrInfo> infoList=new ArrayList<DhcpExcludeAddrInfo>();
        String[] oids={excludePoolName,excludeIndex,excludeLowAddress,excludeHighAddress};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind dhcpExcludeName =  columns[0][i];
            SnmpVarBind dhcpExcludeIndex = columns[1][i];
            SnmpVarBind dhcpExcludeLowAddr = columns[2][i];
            SnmpVarBind dhcpExcludeHighAddr = columns[3][i];
            DhcpExcludeAddrInfo info=new DhcpExcludeAddrInfo();
            info.setNe(ne);
            info.setDhcpExcludePoolName(SnmpContentUtil.snmpVar2Str(dhcpExcludeName.getVariable()));
            info.setDhcpExcludeIndex(SnmpContentUtil.snmpVar2Int(dhcpExcludeIndex.getVariable()));
            info.setDhcpPoolExcludeLowAddr(SnmpContentUtil.snmpVar2IpAddress(dhcpExcludeLowAddr.getVariable()));
            info.setDhcpPoolExcludeHighAddr(SnmpContentUtil.snmpVar2IpAddress(dhcpExcludeHighAddr.getVariable()));
            infoList.add(info);
        }
        return infoList;
     }

    /**
     * Stages the pool name and the low and high ends of the range, then writes the exclude action.
     */
    @Override
    public void setDhcpExcludeAddr(EqNaming ne, DhcpExcludeAddrInfo info) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(ne);
        operator.setSingleValue(dhcpPoolExcludePoolname+".0",new SnmpString(info.getDhcpExcludePoolName()));
        operator.setSingleValue(dhcpPoolExcludeLowAddr+".0",new SnmpIpAddress(info.getDhcpPoolExcludeLowAddr()));
        operator.setSingleValue(dhcpPoolExcludeHighAddr+".0",new SnmpIpAddress(info.getDhcpPoolExcludeHighAddr()));
        operator.setSingleValue(dhcpPoolExcludeAction+".0",new SnmpInt(info.getDhcpPoolExcludeAction()));
    }

    /**
     * Uses the same four columns, the same order and the same field mapping as
     * getdhcpPoolReservedAddrInfo, so both build matching contents from the same device state.
     */
    @Override
    public List<DhcpReservedAddrInfo> getDhcpReservedAddr(EqNaming ne){
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<DhcpReservedAddrInfo> infoList=new ArrayList<DhcpReservedAddrInfo>();
        String[] oids={reservedIndex,reservedPoolName,reservedAddress,clientMacAddr};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind dhcpReservedIndex =  columns[0][i];
            SnmpVarBind dhcpReservedPoolName = columns[1][i];
            SnmpVarBind dhcpReservedAddress = columns[2][i];
            SnmpVarBind dhcpReservedMacAddr = columns[3][i];
            DhcpReservedAddrInfo info=new DhcpReservedAddrInfo();
            info.setNe(ne);
            info.setDhcpReservedIndex(SnmpContentUtil.snmpVar2Int(dhcpReservedIndex.getVariable()));
            info.setDhcpReservedPoolName(SnmpContentUtil.snmpVar2Str(dhcpReservedPoolName.getVariable()));
            info.setDhcpReservedAddr(SnmpContentUtil.snmpVar2IpAddress(dhcpReservedAddress.getVariable()));
            info.setDhcpClientMac(SnmpContentUtil.snmpVar2Str(dhcpReservedMacAddr.getVariable()));
            infoList.add(info);
        }
        return infoList;
    }

    /**
     * Reads six IP source guard columns by position. Only the filter type is decoded, through
     * DHCPGuardType; interface, mode, IP, MAC and VLAN stay as strings.
     */
    @Override
    public List<DhcpIpSourceGuardInfo> getDhcpIpSourceGuardInfo(EqNaming ne) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<DhcpIpSourceGuardInfo> infos = new ArrayList<>();
        String[] oids ={ipSourceGuardInterface,ipSourceGuardFilterType,ipSourceGuardFilterMode,ipSourceGuardIPAddr,ipSourceGuardMacAddr,ipSourceGuardVlanId};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind guardInterface =  columns[0][i];
            SnmpVarBind guardType =  columns[1][i];
            SnmpVarBind guardMode =  columns[2][i];
            SnmpVarBind guardIPAddr =  columns[3][i];
            SnmpVarBind guardMacAddr =  columns[4][i];
            SnmpVarBind guardVlanId =  columns[5][i];
            DhcpIpSourceGuardInfo info=new DhcpIpSourceGuardInfo();
            info.setNe(ne);
            info.setGuardInterface(SnmpContentUtil.snmpVar2Str(guardInterface.getVariable()));
            info.setGuardType(DHCPGuardType.getDHCPGuardType(SnmpContentUtil.snmpVar2Int(guardType.getVariable())));
            info.setGuardMode(SnmpContentUtil.snmpVar2Str(guardMode.getVariable()));
            info.setGuardIPAddr(SnmpContentUtil.snmpVar2Str(guardIPAddr.getVariable()));
            info.setGuardMacAddr(SnmpContentUtil.snmpVar2Str(guardMacAddr.getVariable()));
            info.setGuardVlanId(SnmpContentUtil.snmpVar2Str(guardVlanId.getVariable()));
            infos.add(info);
        }
        return infos;
    }

    /**
     * Writes the port index, then the guard type value to the action scalar. The interface string
     * is parsed with Integer.parseInt, so a non-numeric value such as "ge1" throws
     * NumberFormatException before anything is sent.
     */
    @Override
    public void setDhcpIpSourceGuardInfo(EqNaming ne, DhcpIpSourceGuardInfo addInfo) {
        SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(ne);
        operator.setSingleValue(sourceGuardPortindex+ ".0",new SnmpInt(Integer.parseInt(addInfo.getGuardInterface())));
        operator.setSingleValue(ipSourceGuardAction+ ".0",new SnmpInt(addInfo.getGuardType().getValue()));
    }

    /**
     * Reads five source binding columns by position, with the MAC column first, so its length sets
     * the row count.
     */
    @Override
    public List<DhcpIpSourceBindInfo> getDhcpIpSourceBindInfo(EqNaming ne) {
        SnmpOperator operator =SbiBeanFactory.getSnmpOperatorByNe(ne);
        List<DhcpIpSourceBindInfo> infos = new ArrayList<>();
        String[] oids ={ipSourceBindMacAddress,ipSourceBindIPAddress,ipSourceBindtype,ipSourceBindVlanId,ipSourceBindInterface};
        SnmpVarBind[][] columns = operator.getColumns(oids);
        SnmpVarBind[] snmpVarBind = columns[0];
        for (int i = 0; i < snmpVarBind.length; i++) {
            SnmpVarBind bindMacAddr =  columns[0][i];
            SnmpVarBind bindIPAddr =  columns[1][i];
            SnmpVarBind bindtype =  columns[2][i];
            SnmpVarBind bindVlanid =  columns[3][i];
            SnmpVarBind bindPortindex =  columns[4][i];
            DhcpIpSourceBindInfo info=new DhcpIpSourceBindInfo();
            info.setNe(ne);
            // The device value is shifted down by one before the lookup: a bind type of 1 looks up
            // ArpType 0, and 2 looks up 1.
            info.setBindtype(ArpType.getArpType(SnmpContentUtil.snmpVar2Int(bindtype.getVariable())-1));
            info.setBindIPAddr(SnmpContentUtil.snmpVar2Str(bindIPAddr.getVariable()));
            info.setBindMacAddr(SnmpContentUtil.snmpVar2Str(bindMacAddr.getVariable()));
            // The VLAN is read as a string and parsed to an int, so an empty or non-numeric value
            // throws NumberFormatException and aborts the whole read, with no partial list
            // returned.
            info.setBindVlanid(Integer.parseInt(SnmpContentUtil.snmpVar2Str(bindVlanid.getVariable())));
            info.setBindPortindex(SnmpContentUtil.snmpVar2Str(bindPortindex.getVariable()));
            infos.add(info);
        }
        return infos;
    }

    /**
     * For each binding, stages the IP and MAC as strings and the VLAN and port as integers, then
     * writes the action last. The port comes from getBindPortInt, and the action must be non-null,
     * since its value is unwrapped.
     */
    @Override
    public void setDhcpIpSourceBindInfo(EqNaming ne, List<DhcpIpSourceBindInfo> infos) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        for(DhcpIpSourceBindInfo info : infos){
            operator.setSingleValue(bindIPAddr + ".0", new SnmpString(info.getBindIPAddr()));
            operator.setSingleValue(bindMacAddr  + ".0", new SnmpString(info.getBindMacAddr()));
            operator.setSingleValue(bindVlanid  + ".0", new SnmpInt(info.getBindVlanid()));
            operator.setSingleValue(bindInterfacePortindex  + ".0", new SnmpInt(info.getBindPortInt()));
            operator.setSingleValue(bindAction  + ".0", new SnmpInt(info.getAction().getValue()));
        }
    }
}
