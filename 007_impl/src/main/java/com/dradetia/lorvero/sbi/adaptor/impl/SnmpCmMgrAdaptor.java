package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.BatchConfigureCapability;
import com.dradetia.lorvero.framework.bo.cm.DeviceCapability;
import com.dradetia.lorvero.framework.bo.cm.SnmpBandInfo;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.cm.enums.OnuOpticalType;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuBattery;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.SnmpVersion;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.oam.enums.OamOperationType;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.CmMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnmpCmMgrAdaptor implements CmMgrAdaptor{

	private OamProcessor oamProcessor = new OamProcessor();
	
	private ProfileProcessor profileProcessor = new ProfileProcessor();
	
	
	@Override
	public void configTrapServers(EqNaming neid, TrapServerInfo... trapServerInfo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		ManagedElement me = SbiContext.managedElements.get(neid);
		int size = trapServerInfo.length;
		// Each server takes a 50-byte record after a 34-byte header, so two servers need 134
		// bytes. The first 32 header bytes stay zero, and an empty argument list sends only the
		// header with a count of 0.
		byte[] bytes = new byte[34+50*size];
		ByteUtil.copyBytes(bytes, 32, ByteUtil.getBytesByInt(size, 2));
		for(int i=0;i<size;i++){
			TrapServerInfo temp = trapServerInfo[i];
			byte[] ipBytes = IpUtils.getBytesByIp(temp.getIpAddress());
			byte[] portBytes = ByteUtil.getBytesByInt(temp.getServerPort(), 4);
			byte[] communityBytes = ByteUtil.getBytesByString(temp.getTrapCommunity(),32);
			int snmpVersionInt = temp.getTrapVersion().getValue();
			byte[] versionBytes = ByteUtil.getBytesByInt(snmpVersionInt,2);
			// Record layout: IP (4 bytes), port (4), community padded to 32, then version (2). The
			// last 8 bytes of each 50-byte record stay zero.
			ByteUtil.copyBytes(bytes, 34+50*i, ipBytes);
			ByteUtil.copyBytes(bytes, 38+50*i, portBytes);
			ByteUtil.copyBytes(bytes, 42+50*i, communityBytes);
			ByteUtil.copyBytes(bytes, 74+50*i, versionBytes);
		}
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "trapServer")+".0",new SnmpString(bytes));
	}


	@Override
	public List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming neid) {
		List<TrapServerInfo> trapServerList = new ArrayList<TrapServerInfo>();
		ManagedElement me = SbiContext.managedElements.get(neid);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		byte[] trapServerBytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "trapServer")+".0").getVariable().toBytes();
		// In the response, the count is at byte 36 and records start at 38, using the same 50-byte
		// stride.
		int reservedNo = 36;
		int num = ByteUtil.getIntByBytes(trapServerBytes, reservedNo, 2);
		for(int i=0;i<num;i++){
			TrapServerInfo info = new TrapServerInfo();
			String ip = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(trapServerBytes, 38+i*50, 4));
			int trapPort = ByteUtil.getIntByBytes(trapServerBytes, 42+i*50, 4);
			String community = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(trapServerBytes, 46+i*50, 32));
			int versionInt = ByteUtil.getIntByBytes(trapServerBytes, 78+i*50, 2);
			info.setDeviceName(neid);
			info.setIpAddress(ip);
			info.setServerPort(trapPort);
			info.setTrapCommunity(community);
			info.setTrapVersion(SysUtils.getEnumByInt(SnmpVersion.class, versionInt));
			trapServerList.add(info);
		}
		return trapServerList;
	}


	@Override
	public void configSnmpBandInfo(EqNaming neid, SnmpBandInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		ManagedElement me = SbiContext.managedElements.get(neid);
		// Layout: VLAN at 0, IP at 2, mask at 6, gateway at 10, MAC at 14, port text at 20, tag
		// flag at 60. Bytes 24 to 59 stay zero.
		byte[] bytes = new byte[61];
		int slotNo = EqNamingFactory.getSlotNoByNaming(info.getPortNaming());
		int portNo = EqNamingFactory.getPortNoByNaming(info.getPortNaming());
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(info.getSnmpInBandVlan(), 2));
		ByteUtil.copyBytes(bytes, 2, IpUtils.getBytesByIp(info.getSnmpIpAddress()));
		ByteUtil.copyBytes(bytes, 6, ByteUtil.getBytesByInt(IpUtils.getInByMask(info.getSnmpSubnetMask()), 4));
		ByteUtil.copyBytes(bytes, 10, IpUtils.getBytesByIp(info.getSnmpGateway()));
		ByteUtil.copyBytes(bytes, 14, ByteUtil.getBytesByMac(info.getSnmpMacAddress()));
		// The port is written as ASCII text "slot:port": 48 is '0' and 58 is ':'. Slot 12, port 3
		// gives "12:3". Only slots 0 to 99 and ports 0 to 9 produce digit characters.
		bytes[20] = (byte) ((48) + ((slotNo / 10))) ;
		bytes[21] = (byte) ((48) + ((slotNo % 10))) ;
		bytes[22] = (byte) ((58)) ;
		bytes[23] = (byte) ((48) + ((portNo))) ;
		bytes[60] = (byte)(info.isTag()? 1:0);
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "manageVlan"),new SnmpString(bytes));
	}


	@Override
	public List<SnmpBandInfo> getSnmpBandInfoListByNe(EqNaming neid) {
		List<SnmpBandInfo> infoList = new ArrayList<SnmpBandInfo>();
		ManagedElement me = SbiContext.managedElements.get(neid);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		// The response is offset from the set layout: VLAN at 4, IP at 6, mask at 10, gateway at
		// 14, MAC at 18, and a 40-byte port list at 24.
		byte[] manageVlanBytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "manageVlan")+".0").getVariable().toBytes();
		int vlan = ByteUtil.getIntByBytes(manageVlanBytes, 4, 2);
		String ip = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(manageVlanBytes, 6, 4));
		int maskInt = ByteUtil.getIntByBytes(manageVlanBytes, 10, 4);
		String mask = IpUtils.getMaskByInt(maskInt);
		String gateway = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(manageVlanBytes, 14, 4));
		String mac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(manageVlanBytes, 18, 6));
		String ports = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(manageVlanBytes, 24, 40));
		// "29:10" must be rewritten first. Otherwise the "29:1" rule would match its prefix and
		// turn it into "6:10". The patterns contain no regex metacharacters, so replaceAll matches
		// them literally.
		String portList = ports.replaceAll("29:10", "9:5");
		portList = portList.replaceAll("29:1", "6:1");
		portList = portList.replaceAll("29:2", "6:2");
		portList = portList.replaceAll("29:3", "6:3");
		portList = portList.replaceAll("29:4", "6:4");
		portList = portList.replaceAll("29:5", "6:5");
		portList = portList.replaceAll("29:6", "9:1");
		portList = portList.replaceAll("29:7", "9:2");
		portList = portList.replaceAll("29:8", "9:3");
		portList = portList.replaceAll("29:9", "9:4");
		boolean isTag = ByteUtil.getIntByBytes(manageVlanBytes, 64, 1)==1;
		
		// The second port list starts after the first list and its tag byte (65 = 24 + 40 + 1).
		// Its tag byte is at 105.
		String ports2 = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(manageVlanBytes, 65, 40));
		String portList2 = ports2.replaceAll("29:10", "9:5");
		portList2 = portList2.replaceAll("29:1", "6:1");
		portList2 = portList2.replaceAll("29:2", "6:2");
		portList2 = portList2.replaceAll("29:3", "6:3");
		portList2 = portList2.replaceAll("29:4", "6:4");
		portList2 = portList2.replaceAll("29:5", "6:5");
		portList2 = portList2.replaceAll("29:6", "9:1");
		portList2 = portList2.replaceAll("29:7", "9:2");
		portList2 = portList2.replaceAll("29:8", "9:3");
		portList2 = portList2.replaceAll("29:9", "9:4");
		boolean isTag2 = ByteUtil.getIntByBytes(manageVlanBytes, 64+41, 1)==1;		
		
		
		
		// The whole object is decoded into one entry, so the list always has exactly one element.
		SnmpBandInfo info = new SnmpBandInfo();
		info.setDeviceName(neid);
		info.setSnmpInBandVlan(vlan);
		info.setSnmpIpAddress(ip);
		info.setSnmpSubnetMask(mask);
		info.setSnmpGateway(gateway);
		info.setSnmpMacAddress(mac);
		info.setPortList(portList);
		info.setTag(isTag);
		info.setPortList2(portList2);
		info.setTag2(isTag2);
		infoList.add(info);
		return infoList;
	}


	@Override
	public void doOamBatchOperation(
			EqNaming neName, OamOperationType opType,
			List<? extends Object> paramList) {
		oamProcessor.doOamBatchOperation(neName, opType, paramList);
	}


	@Override
	public DeviceCapability getDeviceCapability(EqNaming oltName) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltName);
		ManagedElement me = SbiContext.managedElements.get(oltName);
		SnmpVarBind val = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCDeviceCapability")+".0");
		if (val == null) {
			return null;
		}
		byte[] bs = val.getVariable().toBytes();
		DeviceCapability devCap = new DeviceCapability();
		int bufSize = ByteUtil.getIntByBytes(bs, 0, 4);
		devCap.setBufferCapabilityThreshold(bufSize);
		// Byte 7 is a flag field: bit 0 marks ONU SN support, and bit 1 marks SNMP transfer
		// support.
		if ((bs[7] & 0x01) == 0x01) {
			devCap.setOnuSupportSn(true);
		}
		if ((bs[7] & 0x02) == 0x02) {
			devCap.setOnuSupportSnmpTransfer(true);
		}
		// The capability code count is at byte 128, followed by 2-byte codes. A count of 3 reads
		// codes at 130, 132 and 134.
		int capSize = ByteUtil.getIntByBytes(bs, 128, 2);
		Map<Integer,Boolean> capability = new HashMap<Integer,Boolean>();
		devCap.setCapablity(capability);
		int code;
		for (int i = 0; i < capSize; i++) {
			code = ByteUtil.getIntByBytes(bs, 130 + i * 2, 2);
			capability.put(code, true);
		}
		return devCap;
	}


	@Override
	public List<BatchConfigureCapability> getBatchConfigureCapability(
			EqNaming oltNaming) {
		List<BatchConfigureCapability> result = new ArrayList<BatchConfigureCapability>();
		ManagedElement me = SbiContext.managedElements.get(oltNaming);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNaming);
		SnmpVarBind val = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCBatchConfigureCapability")+".0");
		// A missing value gives an empty list, but a short or undecompressable body below gives
		// null.
		if (val == null) {
			return result;
		}
		byte[] rawBs = val.getVariable().toBytes();
		byte[] bs = SbiUtils.getUnCompressBytes(rawBs);
		
		if (bs == null || bs.length < 54) { // header size : 54
			return null;
		}
		int cursor = 54;
		int cmdId;
		int item;
		// The body has four command blocks. Each holds cmdId (2 bytes), an entry count (2), then
		// 34 bytes per entry. A block with 2 entries spans 4 + 2*34 = 72 bytes.
		for (int i = 0; i < 4; i++) {
			cmdId = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			item = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			if (item > 0) {
				BatchConfigureCapability cap = new BatchConfigureCapability();
				// A 0xffff cmdId is left out of the result, but its entries are still walked so
				// the cursor lands on the next block.
				if (cmdId != 0xffff) {
					result.add(cap);
				}
				cap.setCmdId(cmdId);
				List<Integer> templates = new ArrayList<Integer>();
				cap.setSupportedTemplateTypes(templates);
				for (int j = 0; j < item; j++) {
					int templateType = ByteUtil.getIntByBytes(bs, cursor, 2);
					cursor += 2 + 32; // template type and the 32-byte field after it
					// 0xffff template types are skipped, though their bytes are still consumed.
					if (templateType != 0xffff) {
						templates.add(templateType);
					}
				}
			}
		}
		return result;
	}


	@Override
	public List<OnuBattery> getOnuBatteries(EqNaming eponCardNaming) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eponCardNaming.getNe());
		ManagedElement me = SbiContext.managedElements.get(eponCardNaming.getNe());
		DeviceType type = SbiContext.managedElements.get(eponCardNaming.getNe()).getNeType();
		List<OnuBattery> result = new ArrayList<OnuBattery>();
		int slotNo = eponCardNaming.getInstance();
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		// Request: 2-byte device slot number followed by two 0xff bytes.
		byte[] bs = new byte[4];
		// 后两个字节不用
		bs[2] = (byte)0xff;
		bs[3] = (byte)0xff;
		byte[] request = bs;
		byte[] slotNoBs = ByteUtil.getBytesByLong(slotNo, 2);
		ByteUtil.copyBytes(request, 0, slotNoBs);
		SnmpVarBind[] var = operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthOnuPowerManagement")+".0", new SnmpString(request));
		if (var == null || var.length == 0) {
			return result;
		}
		SnmpVarBind val = var[0];
		byte[] rawBs = val.getVariable().toBytes();
		byte[] bs1 = SbiUtils.getUnCompressBytes(rawBs);
		
		// The 8 bytes cover the 4-byte header plus the 4-byte record count.
		if (bs1 == null || bs1.length < 8) { // header size : 4
			return result;
		}
		int item;
		int cursor = 4; // 跳过前4位
		item = ByteUtil.getIntByBytes(bs1, cursor, 4);
		cursor += 4;
		
		if (item <= 0) {
			return result;
		}
		int authNo;
		int backupBattery;
		int powerSupply;
		int backupBatteryState;
		// Each record is 6 bytes: authNo (2), backup battery (1), power supply (1), battery state
		// (1), reserved (1).
		for (int i = 0; i < item; i++) {
			OnuBattery battery = new OnuBattery();
			result.add(battery);
			// authNo
			authNo = ByteUtil.getIntByBytes(bs1, cursor, 2);
			cursor += 2;
			battery.setAuthNo(authNo);
			// backupBattery
			backupBattery = ByteUtil.getIntByBytes(bs1, cursor, 1);
			cursor += 1;
			battery.setBackupBattery(backupBattery);
			// powerSupply
			powerSupply = ByteUtil.getIntByBytes(bs1, cursor, 1);
			cursor += 1;
			battery.setPowerSupplyMode(powerSupply);
			// backupBatteryState
			backupBatteryState = ByteUtil.getIntByBytes(bs1, cursor, 1);
			cursor += 1;
			battery.setBackupBatteryState(backupBatteryState);
			// 保留字段
			cursor += 1;
		}
		return result;
	}


	@Override
	public List<OnuOpticalModuleInfo> getOnuOpticalModuleInfos(EqNaming ne,
			EqNaming slotNaming) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		ManagedElement me = SbiContext.managedElements.get(ne);
		List<OnuOpticalModuleInfo> infos = new ArrayList<OnuOpticalModuleInfo>();
		int slotNo = EqNamingFactory.getSlotNoByNaming(slotNaming);
		// The caller's slot number is kept so results report it. The converted number is used only
		// in the request.
		int clientSlotNo = slotNo;
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		
		// The request carries the device slot number as a single byte.
		SnmpVarBind[] vars = operator.setSingleValue(SbiUtils.getMeMibOid(me, "onuOpticalModule")+".0", new SnmpString(new byte[]{(byte)slotNo}));
		byte[] opticalBytes = vars[0].getVariable().toBytes();
		opticalBytes = SbiUtils.getUnCompressBytes(opticalBytes);
		// Byte 0 is skipped. The count is 2 bytes at offset 1, and 35-byte records begin at 3.
		// Only the first 15 bytes of each record are read.
		int size = ByteUtil.getIntByBytes(opticalBytes, 1, 2);
		for(int i=0;i<size;i++){
			int authNo = ByteUtil.getIntByBytes(opticalBytes, 3+i*35, 1);
			// Port and type are raw Java bytes, so values above 127 come out negative.
			int onuPortNo = opticalBytes[4+i*35];
			int typeInt = opticalBytes[5+i*35];
			// Temperature, voltage and power values are hundredths (raw 2534 gives 25.34), while
			// bias is tenths (raw 125 gives 12.5).
			double temperature = ByteUtil.getIntByBytes2WithMinus(ByteUtil.getSubBytes(opticalBytes, 6+i*35, 2))/100.0;
			double voltage = ByteUtil.getIntByBytes2WithMinus(ByteUtil.getSubBytes(opticalBytes, 8+i*35, 2))/100.0;
			double bias = ByteUtil.getIntByBytes2WithMinus(ByteUtil.getSubBytes(opticalBytes, 10+i*35, 2))/10.0;
			double txpower = ByteUtil.getIntByBytes2WithMinus(ByteUtil.getSubBytes(opticalBytes, 12+i*35, 2))/100.0;
			double rxpower = ByteUtil.getIntByBytes2WithMinus(ByteUtil.getSubBytes(opticalBytes, 14+i*35, 2))/100.0;
			double oltrxpower = ByteUtil.getIntByBytes2WithMinus(ByteUtil.getSubBytes(opticalBytes, 16+i*35, 2))/100.0;
			OnuOpticalModuleInfo info = new OnuOpticalModuleInfo();
			info.setSlotNaming(slotNaming);
			info.setAuthNo(authNo);
			info.setOnuPonPort(onuPortNo);
			info.setType(SysUtils.getEnumByInt(OnuOpticalType.class, typeInt));
			info.setCurrentTemperature(temperature);
			info.setCurrentVoltage(voltage);
			info.setCurrentBias(bias);
			info.setCurrentTxpower(txpower);
			info.setCurrentRxpower(rxpower);
			info.setOltRxpower(oltrxpower);
			info.setSlotNo(clientSlotNo);
			info.setOltIp(me.getLoginParams().getIpAddress());
			infos.add(info);
		}
		
		return infos;
	}
	
}
