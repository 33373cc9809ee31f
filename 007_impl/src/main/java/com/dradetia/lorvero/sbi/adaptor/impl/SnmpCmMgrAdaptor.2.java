package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.bo.cm.PonProperty;
import com.dradetia.lorvero.framework.bo.cm.RstpProperty;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAdditionalInfo;
import com.dradetia.lorvero.framework.bo.cm.trunk.Trunk;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeFileName;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeLog;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuAutoUpgradeTask;
import com.dradetia.lorvero.framework.bo.cm.upgrade.OnuUpgradeState;
import com.dradetia.lorvero.framework.bo.cm.upgrade.UpgradeEventCode;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;
import com.dradetia.lorvero.sbi.util.SnmpOidUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang.ArrayUtils;

/**
 * 基于SNMP的CM管理功能处理器
 */
public class SnmpCmMgrAdaptor implements
        CmMgrAdaptor {

    private OamProcessor oamProcessor = new OamProcessor();

    public List<OnuAdditionalInfo> getOnuAdditionalInfos(EqNaming ne,
            List<OnuParam> onuInUses) {
        SnmpOperator op = SbiBeanFactory.getSnmpOperatorByNe(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();
        ManagedElement  me = SbiContext.managedElements.get(ne);
        List<OnuAdditionalInfo> vos = new ArrayList<OnuAdditionalInfo>();
        for (OnuParam use : onuInUses) {
            // forward indexes
            int slotNo = EqNamingFactory.getSlotNoByNaming(use.getOltPonPort());
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int authNo = use.getAuthNo();
            // read oid
            SnmpVarBind vb = op.getSingleValue(SbiUtils.getMeMibOid(
                    me, "onuAdditionalInfo")
                    + SnmpOidUtil.getIndexes(slotNo, authNo));
            byte[] bytes = vb.getVariable().toBytes();
            // real bytes
            bytes = ByteUtil.getSubBytes(bytes, 4, bytes.length - 4);
            // process
            String fireware = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, 2, 20));
            String vendor1 = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, 22, 2));
            String chipid = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, 24, 2));
            String version = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, 26, 1));
            String date = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, 27, 3));
            String vendor2 = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, 30, 4));
            String model = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, 34, 4));
            String mac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(bytes, 38, 6));
            String hardware = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, 44, 8));
            String software = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, 52, 16));
            // Offset 68 (63+5) is the byte right after the software field, which ends at 67. All
            // later fields keep the same "+5" form, so they sit at 69 to 93. The record must
            // therefore hold at least 94 bytes after the prefix.
            byte baseCap = bytes[63 + 5];
            Enable geSupport = ByteUtil.isSet(baseCap, 1) ? Enable.ENABLE
                    : Enable.DISABLE;
            Enable feSupport = ByteUtil.isSet(baseCap, 2) ? Enable.ENABLE
                    : Enable.DISABLE;
            Enable voipSupport = ByteUtil.isSet(baseCap, 3) ? Enable.ENABLE
                    : Enable.DISABLE;
            Enable tdmSupport = ByteUtil.isSet(baseCap, 4) ? Enable.ENABLE
                    : Enable.DISABLE;
            // The GE count comes straight from its own byte. It is not counted from the port
            // bitmap that follows.
            int geNum = ByteUtil.getIntByBytes(bytes, 64 + 5, 1);
            byte[] geBytes = ByteUtil.getSubBytes(bytes, 65 + 5, 8);
            String gePorts = parsePortBytes("GE", geBytes);
            int feNum = ByteUtil.getIntByBytes(bytes, 73 + 5, 1);
            byte[] feBytes = ByteUtil.getSubBytes(bytes, 74 + 5, 8);
            String fePorts = parsePortBytes("FE", feBytes);
            int potsNum = ByteUtil.getIntByBytes(bytes, 82 + 5, 1);
            int e1Num = ByteUtil.getIntByBytes(bytes, 83 + 5, 1);
            int upNum = ByteUtil.getIntByBytes(bytes, 84 + 5, 1);
            int maxUpNum = ByteUtil.getIntByBytes(bytes, 85 + 5, 1);
            int downNum = ByteUtil.getIntByBytes(bytes, 86 + 5, 1);
            int maxDownNum = ByteUtil.getIntByBytes(bytes, 87 + 5, 1);
            // This is a signed byte. Only exactly 0x01 counts as a backup battery; any other
            // value, including 0xFF, gives DISABLE.
            int battery = bytes[88 + 5];
            Enable batterySupport = battery == 0x01 ? Enable.ENABLE
                    : Enable.DISABLE;

            OnuAdditionalInfo vo = new OnuAdditionalInfo();
            vo.setSlotNaming(use.getOltPonPort().getParent());
            vo.setAuthNo(authNo);
            vo.setFireware(fireware);
            vo.setVendor1(vendor1);
            vo.setChipId(chipid);
            vo.setVersion(version);
            vo.setDate(date);
            vo.setVendor2(vendor2);
            vo.setModel(model);
            vo.setMac(mac);
            vo.setHardwareVersion(hardware);
            vo.setSoftwareVersion(software);
            vo.setGeSupport(geSupport);
            vo.setFeSupport(feSupport);
            vo.setVoipSupport(voipSupport);
            vo.setTdmSupport(tdmSupport);
            vo.setGePorts(gePorts);
            vo.setFePorts(fePorts);
            vo.setGeNum(geNum);
            vo.setFeNum(feNum);
            vo.setPotsNum(potsNum);
            vo.setE1Num(e1Num);
            vo.setUpstreamNum(upNum);
            vo.setMaxUpstreamNum(maxUpNum);
            vo.setDownstreamNum(downNum);
            vo.setMaxDownstreamNum(maxDownNum);
            vo.setBackBattery(batterySupport);

            vos.add(vo);
        }
        return vos;
    }

    
    public List<OnuAutoUpgradeLog> getAllOnuAutoUpgradeLog(EqNaming neName) {
    	SnmpOperator op = SbiBeanFactory.getSnmpOperatorByNe(neName);
    	ManagedElement me = SbiContext.managedElements.get(neName);
    	//ONU自动升级日志，这里只读取一次
    	SnmpVarBind val = op.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCONUAutoUpgradeLog") + ".0");
    	byte[] bytes1 = val.getVariable().toBytes();
    	//获取到的数据是压缩后的，需要进行解压，解析里面的内容
    	byte[] bytes = SbiUtils.getUnCompressBytes(bytes1);
    	// The first 32 bytes of the decompressed block are a header. The 4-byte record count sits
    	// at 32 to 35, and the records start at 36.
    	int logNumber = ByteUtil.getIntByBytes(bytes,32,4);
    	
    	if(logNumber==0)
    	{
    		// With no records this returns null, not an empty list, so callers must check for
    		// null.
    		return null;
    	}
    	List<OnuAutoUpgradeLog> result = new ArrayList<OnuAutoUpgradeLog>();
    	for(int i =0 ;i<logNumber;i++)
    	{
    		OnuAutoUpgradeLog logItem = new OnuAutoUpgradeLog();
    		result.add(logItem);
    		
    		// Each record takes 60 bytes. Only its first 28 are read: slot 2, time 20, auth 2,
    		// event 2, file name 2. For example, record 2 starts at 36+120=156, and its time field
    		// is 158 to 177.
    		int slotNo = ByteUtil.getIntByBytes(bytes,36+60*i,2);
    		logItem.setSlotNo(slotNo) ;
    		
    		byte[] timeB = ByteUtil.getSubBytes(bytes,36+60*i+2,20);
    		// This decodes with the platform default charset. Any padding in the 20 bytes is kept
    		// in the string.
    		String time = new String(timeB);
    		logItem.setUpgradeTime(time);
    		
    		byte[] authBytes = ByteUtil.getSubBytes(bytes, 36+60*i+2+20, 2);
    		int onuAuthNo = ByteUtil.getIntByBytes(authBytes, 0, 2);
    		logItem.setOnuAuthNo(onuAuthNo);
    		
    		byte[] eventBytes = ByteUtil.getSubBytes(bytes, 36+60*i+2+20+2, 2);
    		int eventCode = ByteUtil.getIntByBytes(eventBytes, 0, 2);
    		logItem.setEventCode(UpgradeEventCode.getUpgradeEventCodeByValue(eventCode));
    		
    		byte[] fileNameBytes = ByteUtil.getSubBytes(bytes, 36+60*i+2+20+2+2, 2);
    		int fileNameCode = ByteUtil.getIntByBytes(fileNameBytes, 0, 2);
    		logItem.setFileName(OnuAutoUpgradeFileName.getOnuAutoUpgradeFileNameByValue(fileNameCode));
    	}
    	
    	return result;
    }
    
    
     
    public Map<Integer, OnuUpgradeState> getOnuUpgradeState(EqNaming neName,int slotNo)
    {
    	SnmpOperator op = SbiBeanFactory.getSnmpOperatorByNe(neName);
    	ManagedElement me = SbiContext.managedElements.get(neName);
    	DeviceType type = SbiContext.managedElements.get(neName).getNeType();
    	// The OID index uses the device's own slot numbering, so the slot is converted before the
    	// request is built.
    	slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
    	SnmpVarBind val = op.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCBatchONUUpgradeState")+"."+slotNo);
    	byte[] bs1 = val.getVariable().toBytes();
    	
    	byte[] bytes = SbiUtils.getUnCompressBytes(bs1);
    	
    	Map<Integer, OnuUpgradeState> result = new HashMap<Integer, OnuUpgradeState>();
    	
    	// Byte 0 is skipped. The 2-byte count sits at 1 to 2, followed by one 2-byte pair per ONU.
    	// For example, pair 4 uses bytes 11 and 12.
    	int itemNumber = ByteUtil.getIntByBytes(bytes, 1, 2);
    	for(int i =0 ;i<itemNumber;i++)
    	{
    		int authNo = ByteUtil.getIntByBytes(bytes, 3+2*i,1);
    		int stateNo = ByteUtil.getIntByBytes(bytes, 3+2*i+1, 1);
    		OnuUpgradeState state = OnuUpgradeState.getOnuUpgradeStateByValue(stateNo);
    		// If an auth number repeats, the later pair overwrites the earlier state in the map.
    		result.put(authNo, state);
    	}
    	return result;
    }
    
    
	public List<OnuAutoUpgradeTask> getOnuAutoUpgradeTask(EqNaming neName)
    {
    	// Auto-upgrade tasks are read through the OAM processor, not parsed here.
    	return oamProcessor.getOnuAutoUpgradeTask(neName);
    }

	/**
	 * 获取全局关联保护组,这里面会有多个关联保护组
	 */
	public List<LinkBackup> getLinkBackups(EqNaming ne, EqNaming... upSlot) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		List<LinkBackup> backups = new ArrayList<LinkBackup>();
		// Only the first slot is used. Calling with no slot throws ArrayIndexOutOfBoundsException.
		EqNaming uplinkSlot = upSlot[0];
		byte[] bytes = operator.getSingleValue_NoIndex(
				SbiUtils.getMeMibOid(me, "uplinkLinkBackup"))
				.getVariable().toBytes();
		int presize = 4;
		// After the 4-byte prefix comes a 2-byte group count. Then come 4-byte entries from offset
		// 6: group 2 bytes, master port 1, slave port 1. For example, entry 1 is at 10 to 13.
		int size = ByteUtil.getIntByBytes(bytes, presize, 2);
		for (int i = 0; i < size; i++) {  
			int groupNo = ByteUtil.getIntByBytes(bytes, presize + 2 + i * 4, 2);
			// The raw byte is signed, so port numbers above 127 come out negative.
			int masterNo = bytes[presize + 4 + i * 4];
			int slaveNo = bytes[presize + 5 + i * 4];
			LinkBackup backup = new LinkBackup();
			backup.setNeId(ne.getInstance());
			backup.setGroupId(groupNo);
			backup.setHostPort(EqNamingFactory.createPortNaming(uplinkSlot,
					masterNo));
			backup.setAttachPort(EqNamingFactory.createPortNaming(uplinkSlot,
					slaveNo));
			backups.add(backup);
		}
		return backups;
	}



	public void configLinkBackups(EqNaming ne, List<LinkBackup> backups) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		int size = backups.size();
		// The written value has no 4-byte prefix. The count is at 0 and the entries start at 2,
		// each with the same 4-byte layout as the read. An empty list writes only a zero count.
		byte[] bytes = new byte[2 + 4 * size];
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(size, 2));
		for (int i = 0; i < size; i++) {
			LinkBackup backup = backups.get(i);
			int groupNo = backup.getGroupId();
			int masterNo = EqNamingFactory.getPortNoByNaming(backup
					.getHostPort());
			int slaveNo = EqNamingFactory
					.getPortNoByNaming(backup.getAttachPort());
			ByteUtil.copyBytes(bytes, 2 + i * 4, ByteUtil.getBytesByInt(groupNo, 2));
			// Port numbers are cast to byte, so only their low 8 bits are sent.
			bytes[4 + i * 4] = (byte) masterNo;
			bytes[5 + i * 4] = (byte) slaveNo;
		}
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me,
				"uplinkLinkBackup"), new SnmpString(bytes));
	}



	public List<Trunk> getTrunks(EqNaming ne, EqNaming... upSlots) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		List<Trunk> trunks = new ArrayList<Trunk>();
		EqNaming uplinkSlot = upSlots[0];
		byte[] bytes = operator.getSingleValue_NoIndex(
				SbiUtils.getMeMibOid(me, "uplinkTrunk")).getVariable()
				.toBytes();
		int presize = 4;
		int size = ByteUtil.getIntByBytes(bytes, presize, 2);
		// Trunk entries vary in length: index, master port, member count, then one byte per
		// member. The cursor moves by 3 plus the member count. For example, 2 members means the
		// next entry starts 5 bytes later.
		int currentIndex = presize + 2;
		for (int i = 0; i < size; i++) {
			int trunkIndex = ByteUtil.getIntByBytes(bytes, currentIndex, 1);
			int masterNo = bytes[currentIndex + 1];
			int memberSize = bytes[currentIndex + 2];
			List<EqNaming> memberPorts = new ArrayList<EqNaming>();
			for (int j = 0; j < memberSize; j++) {
				int memberPort = bytes[currentIndex + 3 + j];
				memberPorts.add(EqNamingFactory.createPortNaming(uplinkSlot,
						memberPort));
			}
			Trunk trunk = new Trunk();
			trunk.setNeId(ne.getInstance());
			trunk.setTrunkIndex(trunkIndex);
			trunk.setHostPort(EqNamingFactory.createPortNaming(uplinkSlot,
					masterNo));
			trunk.setMemberPorts(memberPorts);
			trunks.add(trunk);
			currentIndex += (3 + memberSize);
		}
		return trunks;
	}



	public void configTrunks(EqNaming ne, List<Trunk> trunks) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		List<Byte> byteList = new ArrayList<Byte>();
		int size = trunks.size();
		// This builds the same entry layout as getTrunks parses, but without the 4-byte prefix.
		// Every field, the count aside, is cut to one byte.
		ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(size, 2));
		for (int i = 0; i < size; i++) {
			Trunk trunk = trunks.get(i);
			int trunkIndex = trunk.getTrunkIndex();
			int masterNo = EqNamingFactory.getPortNoByNaming(trunk
					.getHostPort());
			List<EqNaming> memberPorts = trunk.getMemberPorts();
			int memberSize = memberPorts.size();
			ByteUtil.addAll(byteList, new byte[] { (byte) trunkIndex });
			ByteUtil.addAll(byteList, new byte[] { (byte) masterNo });
			ByteUtil.addAll(byteList, new byte[] { (byte) memberSize });
			for (EqNaming portNaming : memberPorts) {
				int portNo = EqNamingFactory.getPortNoByNaming(portNaming);
				ByteUtil.addAll(byteList, new byte[] { (byte) portNo });
			}
		}
		byte[] bytes = ArrayUtils.toPrimitive(byteList.toArray(new Byte[0]));
		operator.setSingleValue_NoIndex(
				SbiUtils.getMeMibOid(me, "uplinkTrunk"), new SnmpString(bytes));
	}



	public List<PonProperty> getPonPropertys(EqNaming ne,
			List<EqNaming> ponSlotNamings) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		List<PonProperty> propertyList = new ArrayList<PonProperty>();
		for (EqNaming slotNaming : ponSlotNamings) {
			int slotNo = EqNamingFactory.getSlotNoByNaming(slotNaming);
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			byte[] bytes = operator.getSingleValue(
					SbiUtils.getMeMibOid(me, "ponIsolate") + "." + slotNo)
					.getVariable().toBytes();
			int presize = 4;
			Enable enable = SysUtils.getEnumByInt(Enable.class,
					bytes[presize + 1]);
			PonProperty property = new PonProperty();
			property.setNeId(ne.getInstance());
			// The target keeps the management-side slot naming. Only the OID index uses the
			// converted number.
			property.setTarget(slotNaming);
			property.setIsolateAdminState(enable);
			propertyList.add(property);
		}
		return propertyList;
	}



	public void configPonPropertys(EqNaming ne, List<PonProperty> propertys) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		for (PonProperty property : propertys) {
			EqNaming slotNaming = property.getTarget();
			Enable enable = property.getIsolateAdminState();
			byte[] bytes = new byte[2];
			int slotNo = EqNamingFactory.getSlotNoByNaming(slotNaming);
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			// The converted slot number goes both into the OID index and into the first payload
			// byte.
			bytes[0] = (byte) (slotNo);
			bytes[1] = (byte) (enable.getValue());
			// Each property is set separately. If a later set throws, the earlier ones stay
			// applied.
			operator.setSingleValue(
					SbiUtils.getMeMibOid(me, "ponIsolate") + "." + slotNo,
					new SnmpString(bytes));
		}
	}



	public RstpProperty getRstpProperty(EqNaming ne) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		int enableInt = SnmpContentUtil.snmpVar2Int(operator
				.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "uplinkRstp"))
				.getVariable());
		// The device stores 2 minus the Enable value, and the same formula maps it back. For
		// example, device 1 gives value 1, and device 2 gives value 0.
		Enable enable = SysUtils.getEnumByInt(Enable.class, 2 - enableInt);
		RstpProperty property = new RstpProperty();
		property.setNeNaming(ne);
		property.setRstpEnable(enable);
		return property;
	}



	public void configRstpProperty(EqNaming ne, RstpProperty property) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		int enableInt = property.getRstpEnable().getValue();
		// This is the inverse of the mapping in getRstpProperty, so a read after a write returns
		// the same Enable.
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "uplinkRstp"),
				new SnmpInt(2 - enableInt));
	}

}
