/*
 * Maps the device's uplink trunk table between a packed SNMP octet string and Trunk objects, and
 * reads per-port RSTP rows into UpLinkPortRstpInfo beans. Each public method resolves the SNMP
 * operator and ManagedElement for the given element, then looks up its object id by a MIB key
 * name. Reading and writing trunks share one port numbering: ports 1 to 5 belong to slot 6, and
 * slot-9 ports are carried as 5 plus their port number.
 */
package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.rstp.UpLinkPortRstpInfo;
import com.dradetia.lorvero.framework.bo.cm.rstp.enums.PortRole;
import com.dradetia.lorvero.framework.bo.cm.rstp.enums.PortState;
import com.dradetia.lorvero.framework.bo.cm.trunk.Trunk;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

/**
 * <p/>
 * Vista1600F 配置管理适配器（上联Trunk与RSTP端口信息）
 *
 */
public class Vista1600FSnmpCmMgrAdaptor extends SnmpCmMgrAdaptor implements
        CmMgrAdaptor {

    /**
     * Decodes the uplinkTrunk string: a 4-byte prefix, a 2-byte trunk count, then per trunk an
     * index byte, a master port byte, a member count byte and one byte per member. For example,
     * after the prefix, the bytes 00 01 03 07 02 02 06 give one trunk, index 3, host slot 9 port
     * 2, and members slot 6 port 2 and slot 9 port 1.
     */
    @Override
    public List<Trunk> getTrunks(EqNaming ne, EqNaming... upSlots) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        List<Trunk> trunks = new ArrayList<Trunk>();
        byte[] bytes = operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "uplinkTrunk")).getVariable().toBytes();
        int slotPortNum = 5;//Vista1600F上联槽的最大端口个数。
        int presize = 4;//前4个字节为前缀，不需要处理
        // The count is read from the two bytes that follow the prefix, so trunk records start at
        // offset 6.
        int size = ByteUtil.getIntByBytes(bytes, presize, 2);
        int currentIndex = presize + 2;
        for(int i = 0; i < size; i++) {
            int trunkIndex = ByteUtil.getIntByBytes(bytes, currentIndex, 1);
            int masterNo = bytes[currentIndex + 1];
            int memberSize = bytes[currentIndex + 2];
            List<EqNaming> memberPorts = new ArrayList<EqNaming>();
            for(int j = 0; j < memberSize; j++) {
                int memberPort = bytes[currentIndex + 3  +j];
                // Device port numbers above 5 map to slot 9, shifted down by 5. Numbers 5 and
                // below stay on slot 6 unchanged.
                if(memberPort > slotPortNum) {
                    memberPorts.add(EqNamingFactory.createPortNaming(ne, 9, memberPort - slotPortNum));
                } else {
                    memberPorts.add(EqNamingFactory.createPortNaming(ne, 6, memberPort));
                }
            }
            Trunk trunk = new Trunk();
            trunk.setNeId(ne.getInstance().longValue());
            trunk.setTrunkIndex(trunkIndex);
            if(masterNo > slotPortNum) {
                trunk.setHostPort(EqNamingFactory.createPortNaming(ne, 9, masterNo - slotPortNum));
            } else {
                trunk.setHostPort(EqNamingFactory.createPortNaming(ne, 6, masterNo));
            }
            trunk.setMemberPorts(memberPorts);
            trunks.add(trunk);
            // Each record is variable length, so the cursor skips the three header bytes plus one
            // byte per member to reach the next trunk.
            currentIndex += (3 + memberSize);
        }
        return trunks;
    }

    /**
     * Builds the same per-trunk record layout as getTrunks reads, in list order, and writes it
     * back in a single SNMP set. An empty list writes only the two-byte zero count.
     */
    @Override
    public void configTrunks(EqNaming ne, List<Trunk> trunks) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        List<Byte> byteList = new ArrayList<Byte>();
        int slotPortNum = 5;//Vista16-F上联槽的最大端口数;
        //先放前2个字节的Trunk数
        int size = trunks.size();
        // The trunk count goes first as two bytes, so the device knows how many records follow.
        ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(size, 2));
        for(int i = 0; i < size; i++) {
            Trunk trunk = trunks.get(i);
            int trunkIndex = trunk.getTrunkIndex();
            //接着放第一个主端口号
            int masterNo = EqNamingFactory.getPortNoByNaming(trunk.getHostPort());
            int slotNo = EqNamingFactory.getSlotNoByNaming(trunk.getHostPort());
            // Slot-9 ports are shifted up by 5 to give the device's flat port number. For example,
            // slot 9 port 2 is sent as 7, and slot 6 ports are sent as they are.
            if(slotNo == 9) {//注意：上联槽的端口计算方法：5 + upno
                masterNo += slotPortNum;
            }
            List<EqNaming> memberPorts = trunk.getMemberPorts();
            int memberSize = memberPorts.size();
            // The index, master and member count are each cast to a single byte, so only their low
            // 8 bits are kept. For example, 300 would be sent as 44.
            ByteUtil.addAll(byteList, new byte[]{(byte)trunkIndex});
            ByteUtil.addAll(byteList, new byte[]{(byte)masterNo});
            ByteUtil.addAll(byteList, new byte[]{(byte)memberSize});
            for(EqNaming portNaming : memberPorts) {
                int portNo = EqNamingFactory.getPortNoByNaming(portNaming);
                int slot = EqNamingFactory.getSlotNoByNaming(portNaming);
                if(slot == 9) {//注意：上联槽的端口计算方法：5 + upno
                    portNo += slotPortNum;
                }
                ByteUtil.addAll(byteList, new byte[]{(byte)portNo});
            }
        }
        // The boxed byte list is unboxed into a primitive array because SnmpString is built from a
        // byte array.
        byte[] bytes = ArrayUtils.toPrimitive(byteList.toArray(new Byte[0]));
        operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "uplinkTrunk"), new SnmpString(bytes));
    }

    /**
     * Walks the RSTP port table without bulk requests and returns one bean per row, in table
     * order. The columns are read by fixed position, 0 to 11, so each row must carry them in that
     * order.
     */
    @Override
    public List<UpLinkPortRstpInfo> getUpLinkPortRstpInfos(EqNaming olt) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        ManagedElement me = SbiContext.managedElements.get(olt);
        SnmpVarBind[][] snmpVarBinds = operator
                .getAllTableValues_NotBulk(SbiUtils.getMeMibOid(me,
                        "ftthUplinkCardRstpPortInfoEntry"));
        List<UpLinkPortRstpInfo> upLinkPortRstpInfos = new ArrayList<>();
        // Each bean is added to the list before its fields are filled. If any column fails to
        // parse, Integer.parseInt throws and the whole call ends, so no partial list is returned.
        for (int i = 0; i < snmpVarBinds.length; i++) {
            UpLinkPortRstpInfo upLinkPortRstpInfo = new UpLinkPortRstpInfo();
            upLinkPortRstpInfos.add(upLinkPortRstpInfo);
            SnmpVarBind[] values = snmpVarBinds[i];
            int uplinkPort = Integer.parseInt(values[0].getVariable()
                    .toString());
            int slotNo = 0;
            // This applies the same numbering as the trunk string. For example, port 7 becomes
            // slot 9 port 2, and port 3 stays slot 6 port 3.
            if (uplinkPort <= 5) {
                slotNo = 6;
            } else if (uplinkPort > 5) {
                uplinkPort -= 5;
                slotNo = 9;
            }
            EqNaming upLinkPort = EqNamingFactory.createPortNaming(olt,
                    slotNo, uplinkPort);
            int portPriority = Integer.parseInt(values[1].getVariable()
                    .toString());
            // Role and state arrive as integer codes and are turned into enum constants through
            // SysUtils.getEnumByInt.
            PortRole portRole = SysUtils.getEnumByInt(PortRole.class,
                    Integer.parseInt(values[2].getVariable().toString()));
            PortState portState = SysUtils.getEnumByInt(PortState.class,
                    Integer.parseInt(values[3].getVariable().toString()));
            int portPathCost = Integer.parseInt(values[4].getVariable()
                    .toString());
            int designatedRootPriority = Integer.parseInt(values[5].getVariable()
                    .toString());
            // Both MAC columns, 6 and 11, are taken as raw octets rather than as text and passed
            // to the byte-to-MAC helper.
            String designatedRootMACAddress = ByteUtil.from6BytesToMac(values[6]
                    .getVariable().toBytes());
            int designatedCost = Integer.parseInt(values[7].getVariable()
                    .toString());
            int designtedPortNo = Integer.parseInt(values[8].getVariable()
                    .toString());
            int designtedPortPriority = Integer.parseInt(values[9].getVariable()
                    .toString());
            int designatedBridgePriority = Integer.parseInt(values[10].getVariable().toString());
            String designatedBridgeMACAddress = ByteUtil.from6BytesToMac(values[11]
                    .getVariable().toBytes());
            upLinkPortRstpInfo.setUpLinkPortNaming(upLinkPort);
            upLinkPortRstpInfo.setPortPriority(portPriority);
            upLinkPortRstpInfo.setPortRole(portRole);
            upLinkPortRstpInfo.setPortState(portState);
            upLinkPortRstpInfo.setPortPathCost(portPathCost);
            upLinkPortRstpInfo.setDesignatedBridgePriority(designatedBridgePriority);
            upLinkPortRstpInfo.setDesignatedRootPriority(designatedRootPriority);
            upLinkPortRstpInfo.setDesignatedBridgeMACAddress(designatedBridgeMACAddress);
            upLinkPortRstpInfo.setDesignatedCost(designatedCost);
            upLinkPortRstpInfo.setDesignatedRootMACAddress(designatedRootMACAddress);
            upLinkPortRstpInfo.setDesigntedPortNo(designtedPortNo);
            upLinkPortRstpInfo.setDesignatedRootPriority(designatedRootPriority);
            upLinkPortRstpInfo.setDesigntedPortPriority(designtedPortPriority);
        }
        return upLinkPortRstpInfos;
    }


}
