/*
 * Reads and writes ARP table rows of a network element over SNMP, using the element's SnmpOperator
 * from SbiBeanFactory. getArpInfo fetches the whole table under one fixed table OID with
 * getAllTableValues. It fills one ArpInfo per row by matching each varbind's OID against a column
 * prefix. setArpInfo writes the MAC, IP and type columns for each bean, using its arpIndex as the
 * row instance.
 */
package com.dradetia.lorvero.sbi.snmp.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.enums.ArpType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltArpSbi;
import com.dradetia.lorvero.sbi.snmp.oid.VSMIBOltArp;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

public class VSOltArpSbiImpl  extends VSMIBOltArp implements IVSOltArpSbi {

    //通过网元获取到当前网元下面的ARP静态表
    @Override
    public List<ArpInfo> getArpInfo(EqNaming oltNe){
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<ArpInfo> infoList = new ArrayList();
        String arpOid = ".1.3.6.1.4.1.37950.1.1.5.10.11.6.1";
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(arpOid);
        // Nothing is returned when there are no rows or the first row is empty. Otherwise every
        // row gets a bean, and an empty row gives a bean with no fields set.
        if (allTableValues.length > 0 && allTableValues[0].length > 0) {
            for (SnmpVarBind[] row : allTableValues) {
                ArpInfo info = new ArpInfo();
                info.setNe(oltNe);
                infoList.add(info);
                if (row.length > 0) {
                    for (SnmpVarBind svb : row) {
                        String oid = svb.getObjectID().toString();
                        // The trailing dot in each prefix keeps column 1 from matching columns
                        // such as 10 or 11. Varbinds under any other column are ignored.
                        if (oid.startsWith(arpOid + ".1.")) {
                            int arpIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setArpIndex(arpIndex);
                        } else if (oid.startsWith(arpOid + ".2.")) {
                            String arpMacAddr = SnmpContentUtil.Snmpvar2Mac(svb.getVariable());
                            info.setArpmacAddr(arpMacAddr);
                        } else if (oid.startsWith(arpOid + ".3.")) {
                            String arpIPAddr = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            info.setArpIPAddr(arpIPAddr);
                        } else if (oid.startsWith(arpOid + ".4.")) {
                            int arpType = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setArpType(ArpType.getArpType(arpType));

                        }
                    }
                }
            }
        }
        return infoList;
    }


    //  设置是配置指定网元的ARP静态表
    @Override
    public void setArpInfo(EqNaming oltNe,List<ArpInfo> infos){
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for (ArpInfo info:infos){
            // arpIndex becomes the instance suffix for each column, so index 5 writes to each
            // column OID followed by .5. The index itself is not written, and each entry is three
            // separate SETs in the order MAC, IP, type.
            String index = "."+info.getArpIndex();
            // The MAC text held in info ("00-1E-58-00-00-51", ":" or no separator) is sent as its
            // six raw octets.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.2"+index,new SnmpString(ByteUtil.getBytesByMac(info.getArpmacAddr())),new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.3"+index,new SnmpIpAddress(info.getArpIPAddr()),new int[]{1});
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.11.6.1.4"+index,new SnmpInt(info.getArpType().getValue()),new int[]{1});
        }
    }

}
