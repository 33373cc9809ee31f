package com.dradetia.lorvero.sbi.adaptor.v1600d4.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortTransceiver;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortLinkState;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.VSOltMIBDefinition;
import com.dradetia.lorvero.sbi.adaptor.v1600d4.V1600D4CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * SNMP-backed configuration of trap servers, PON ports, PON settings and
 * PON port transceivers on a V1600D4 device.
 */
public class V1600D4CmMgrAdaptorImpl extends VSOltMIBDefinition implements V1600D4CmMgrAdaptor {

    @Override

    public void configTrapServers(EqNaming neid, TrapServerInfo... trapServerInfo) {
        
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        int size = trapServerInfo.length;
        for(int i = 0; i < size; i++) {
            TrapServerInfo temp = trapServerInfo[i];
            // Every entry writes the same five scalar objects (suffix .0), so entries are applied
            // one after another in array order. Within each pass the fifth write, the constant 1,
            // always comes last. An empty array writes nothing, but the SNMP operator is still
            // looked up.
            operator.setSingleValueWithNoErrorCheck(".1.3.6.1.4.1.37950.1.1.5.10.12.7.3.1.0", new SnmpIpAddress(temp.getIpAddress()), 1);
            operator.setSingleValueWithNoErrorCheck(".1.3.6.1.4.1.37950.1.1.5.10.12.7.3.2.0", new SnmpInt(temp.getServerPort()), 1);
            operator.setSingleValueWithNoErrorCheck(".1.3.6.1.4.1.37950.1.1.5.10.12.7.3.3.0", new SnmpString(temp.getTrapCommunity()), 1);
            operator.setSingleValueWithNoErrorCheck(".1.3.6.1.4.1.37950.1.1.5.10.12.7.3.4.0", new SnmpInt(temp.getTrapVersion().getValue()), 1);
            operator.setSingleValueWithNoErrorCheck(".1.3.6.1.4.1.37950.1.1.5.10.12.7.3.5.0", new SnmpInt(1), 1);
        }
    }

    @Override
    public List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming neid) {

        List<TrapServerInfo> trapServerList = new ArrayList<TrapServerInfo>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1");
        // An empty table, or a first row with no columns, gives an empty list rather than an
        // error.
        if(allTableValues.length > 0 && allTableValues[0].length > 0) {
            for(SnmpVarBind[] row: allTableValues) {
                TrapServerInfo info = new TrapServerInfo();
                info.setDeviceName(neid);
                // The entry is added before its columns are parsed. A row whose OIDs match no
                // known column still yields an entry carrying only the device name.
                trapServerList.add(info);
                if(row.length > 0) {
                    for(SnmpVarBind svb: row) {
                        String oid = svb.getObjectID().toString();
                        // Columns are told apart by OID prefix. The trailing dot keeps column 1
                        // from also matching columns 10 to 19 in tables that have them.
                        if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.1.")) {
                            int trapIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setTrapIndex(String.valueOf(trapIndex));
                        } else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.2.")) {
                            String ipAddress = SnmpContentUtil.snmpVar2IpAddress(svb.getVariable());
                            info.setIpAddress(ipAddress);
                        } else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.3.")) {
                            int serverPort = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setServerPort(serverPort);
                        } else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.4.")) {
                            String trapCommunity = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setTrapCommunity(trapCommunity);
                        } else if(oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.12.7.4.1.5.")) {
                            int trapVersion = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            // Only the V1 value maps to V1. Any other value the device reports is
                            // treated as V2C.
                            if(trapVersion == SnmpVersion.V1.getValue())
                                info.setTrapVersion(SnmpVersion.V1);
                            else
                                info.setTrapVersion(SnmpVersion.V2C);
                        }
                    }
                }
            }
        }
        return trapServerList;
    }

    @Override
    public List<PonPortConfig> getPonPortConfigInfoListByNe(EqNaming ne) {
        // Rows are keyed by PON port index. A later row with the same index replaces the earlier
        // one. The returned list follows the map's key iteration, not the order in which the
        // device sent the rows.
        HashMap<Integer,PonPortConfig> infoMap = new HashMap<Integer,PonPortConfig>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // Each row of this table carries one PON port's configuration, with columns 1 to 12 read
        // below.
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1");
        if(allTableValues.length > 0 && allTableValues[0].length > 0) {
            for(SnmpVarBind[] row: allTableValues) {
                PonPortConfig info = new PonPortConfig();
                info.setNe(ne);               
                if(row.length > 0) {
                    for(SnmpVarBind svb: row) {
                        String oid = svb.getObjectID().toString();
                        
                        // The trailing dot matters here because columns 1 and 10 to 12 share a
                        // leading digit. Without it, ".1.1.1" would also match ".1.1.10",
                        // ".1.1.11" and ".1.1.12".
                        if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.1.") ) {
                            int ponPortIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortIndex(ponPortIndex);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.2.") ) {
                            String ponPortDescr = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setPonPortDescr(ponPortDescr);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.3.") ) {
                            int ponPortAdminStatus = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            // The admin status, flow control and isolate integers are turned into
                            // Enable values through Enable.getEnable.
                            info.setPonPortAdminStatus(Enable.getEnable(ponPortAdminStatus));
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.4.") ) {
                            int ponPortFlowControl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortFlowControl(Enable.getEnable(ponPortFlowControl));
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.5.") ) {
                            int ponPortIngressRate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortIngressRate(ponPortIngressRate);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.6.") ) {
                            int ponPortEgressRate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortEgressRate(ponPortEgressRate);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.7.") ) {
                            int ponPortBCStormCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortBCStormCtrl(ponPortBCStormCtrl);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.8.") ) {
                            int ponPortBCStormCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortMCStromCtrl(ponPortBCStormCtrl);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.9.") ) {
                            int ponPortUCStromCtrl = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortUCStromCtrl(ponPortUCStromCtrl);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.10.") ) {
                            int ponPortPriValue = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortPriValue(ponPortPriValue);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.11.") ) {
                            int ponPortPvid = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortPvid(ponPortPvid);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.12.") ) {
                            int ponPortIsolate = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setPonPortIsolate(Enable.getEnable(ponPortIsolate));
                        }
                    }
                }
                infoMap.put(info.getPonPortIndex(), info);
            }
        }
        //PonPortLink
        allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.1.2.3.1");
        // The link table is read second and only adds link status to ports already collected from
        // the config table.
        if(allTableValues.length > 0 && allTableValues[0].length > 0) {
            for(SnmpVarBind[] row: allTableValues) {
                PonPortConfig info = null;                
                if(row.length > 0) {
                    for(SnmpVarBind svb: row) {
                        String oid = svb.getObjectID().toString();
                        
                        // The link-status branch uses the info found here, so in each row the
                        // index column must come before the status column. The index must also
                        // match a port already read from the config table.
                        if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.3.1.1.") ) {
                            int portNumIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable()); 
                            info = infoMap.get(portNumIndex);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.1.2.3.1.2.") ) {
                            int portLinkStatus = SnmpContentUtil.snmpVar2Int(svb.getVariable()); 
                            info.setPortPonStatus(PortLinkState.getPortLinkState(portLinkStatus));
                        }
                    }
                }
                // This puts the same object back under its own index. Status is set on that object
                // in place, so this changes nothing in the map except when the index differs.
                infoMap.put(info.getPonPortIndex(), info);
            }
        }
        // The result holds one entry per distinct port index.
        List<PonPortConfig> trapServerList = new ArrayList<PonPortConfig>();
        for(Integer index : infoMap.keySet()){
            trapServerList.add(infoMap.get(index));
        }
        return trapServerList;
    }

    @Override
    public void setPonPortConfigInfoListByNe(EqNaming ne, List<PonPortConfig> infos) {
        // A null or empty list returns before any SNMP operator is obtained, so nothing is sent.
        if(CollectionUtils.isEmpty(infos)) {
            return;
        }
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        String index = null;
        for(PonPortConfig info: infos) {
            // The row is addressed by appending the port index to each column OID. For example,
            // port 3 with admin status gives ".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.3.3".
            index = "." + info.getPonPortIndex();
            // A disabled port gets only its admin status written and then moves on. Its other
            // fields stay as they are on the device, and its flow control and isolate values are
            // never read.
            if (info.getPonPortAdminStatus() == Enable.Disable) {
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.3" + index, new SnmpInt(info.getPonPortAdminStatus().getValue()), new int[]{1});
                continue;
            }else{
                // For enabled ports, admin status is written first, then columns 1, 2 and 4 to 12
                // in order. Flow control and isolate must be non-null here because their getValue
                // is called.
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.3" + index, new SnmpInt(info.getPonPortAdminStatus().getValue()), new int[]{1});
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.1" + index, new SnmpInt(info.getPonPortIndex()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.2" + index, new SnmpString(info.getPonPortDescr()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.4" + index, new SnmpInt(info.getPonPortFlowControl().getValue()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.5" + index, new SnmpInt(info.getPonPortIngressRate()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.6" + index, new SnmpInt(info.getPonPortEgressRate()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.7" + index, new SnmpInt(info.getPonPortBCStormCtrl()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.8" + index, new SnmpInt(info.getPonPortMCStromCtrl()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.9" + index, new SnmpInt(info.getPonPortUCStromCtrl()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.10" + index, new SnmpInt(info.getPonPortPriValue()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.11" + index, new SnmpInt(info.getPonPortPvid()), new int[]{1} );
                operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.1.1.12" + index, new SnmpInt(info.getPonPortIsolate().getValue()), new int[]{1} );
            }
        }
    }

    @Override
    public void setPonConfigInfo(EqNaming oltNe, List<PonConfigInfo> info) {
        // The list must not be null. An empty list sends no writes.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        for(PonConfigInfo infoS : info){
            // Each PON's row is addressed by appending its index, e.g. PON 2 gives the suffix ".2"
            // on each column OID.
            String updateOid = "." + infoS.getPonIndex();
            // Status and P2P enable must be non-null because their getValue is called. Encryption
            // time and max RTT are sent as plain integers.
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.2" + updateOid, new SnmpInt(infoS.getPonStatus().getValue()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.3" + updateOid, new SnmpInt(infoS.getPonEncrytionTime()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.4" + updateOid, new SnmpInt(infoS.getPonMaxRtt()));
            operator.setSingleValue(".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.5" + updateOid, new SnmpInt(infoS.getPonP2pEnable().getValue()));
        }
    }

    @Override
    public List<PonConfigInfo> getPonConfigInfo(EqNaming oltNe) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
        List<PonConfigInfo> info = new ArrayList<>();
        String[] oid = new String[] {".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.1", ".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.2", 
                ".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.3", ".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.4", ".1.3.6.1.4.1.37950.1.1.5.10.1.2.4.1.5"};
        // All five columns are fetched in one call and paired by position. Row j of each column is
        // taken to belong to the same PON, so every column needs at least as many entries as the
        // index column.
        SnmpVarBind[][] column = operator.getColumns(oid);
        // The number of PONs comes from the index column alone.
        SnmpVarBind[] snmpVarBind = column[0];
        for (int j = 0;j < snmpVarBind.length; j++) {
            SnmpVarBind index = column[0][j];
            SnmpVarBind status = column[1][j];
            SnmpVarBind encrytionTime = column[2][j];
            SnmpVarBind maxRtt = column[3][j];
            SnmpVarBind p2pEnable = column[4][j];
            PonConfigInfo newinfo = new PonConfigInfo();
            newinfo.setNe(oltNe);
            newinfo.setPonIndex(SnmpContentUtil.snmpVar2Int(index.getVariable()));
            newinfo.setPonStatus(Enable.getEnable(SnmpContentUtil.snmpVar2Int(status.getVariable())));
            newinfo.setPonEncrytionTime(SnmpContentUtil.snmpVar2Int(encrytionTime.getVariable()));
            newinfo.setPonMaxRtt(SnmpContentUtil.snmpVar2Int(maxRtt.getVariable()));
            newinfo.setPonP2pEnable(Enable.getEnable(SnmpContentUtil.snmpVar2Int(p2pEnable.getVariable())));
            info.add(newinfo);
        }
        return info;
    }

    @Override
    public List<PonPortTransceiver> getPonPortTransceiverInfoListByNe(EqNaming ne) {
        List<PonPortTransceiver> infos = new ArrayList<PonPortTransceiver>();
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        // Unlike the port tables, transceiver readings are kept as strings exactly as the device
        // reports them. No numeric conversion or unit scaling is done.
        SnmpVarBind[][] allTableValues = operator.getAllTableValues(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1");
        if(allTableValues.length > 0 && allTableValues[0].length > 0) {
            for(SnmpVarBind[] row: allTableValues) {
                PonPortTransceiver info = new PonPortTransceiver();
                info.setNe(ne);
                // As with trap servers, each row is added first, so a row with no known columns
                // still gives an entry holding only the NE.
                infos.add(info);
                if(row.length > 0) {
                    for(SnmpVarBind svb: row) {
                        String oid = svb.getObjectID().toString();                        
                        if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.1.") ) {                            
                            int ponPortIndex = SnmpContentUtil.snmpVar2Int(svb.getVariable());
                            info.setTransceiverPonIndex(ponPortIndex);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.2.") ) {
                            String ponPortDescr = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            // Column 2 is stored as the temperature even though the local variable
                            // carries another name.
                            info.setTempperature(ponPortDescr);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.3.") ) {
                            String voltage = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setVoltage(voltage);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.4.") ) {
                            String biasCurrent = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setBiasCurrent(biasCurrent);
                        } else if( oid.startsWith(".1.3.6.1.4.1.37950.1.1.5.10.13.1.1.5.") ) {
                            String transmitPower = SnmpContentUtil.snmpVar2Str(svb.getVariable());
                            info.setTransmitPower(transmitPower);
                        }
                    }
                }
            }
        }
        return infos;
    }


}
