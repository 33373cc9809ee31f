/*
 * Maps configuration reads and writes for a network element onto SNMP gets and sets, mostly by
 * packing and unpacking fixed-layout byte blobs carried in SnmpString values. Each method looks up
 * the ManagedElement in SbiContext.managedElements and an SnmpOperator from SbiBeanFactory for the
 * same naming, then builds the OID from a symbolic name with SbiUtils.getMeMibOid plus an index
 * suffix. Slot numbers go out through DeviceUtil.convertSlotNo2Ne and come back through
 * convertSlotNo2Ems, so callers always work in EMS numbering. Many replies pass through
 * SbiUtils.getUnCompressBytes before parsing, and several read layouts sit 4 bytes later than the
 * matching write layout. Profile, batch ONU configuration and OAM work is handed to the two
 * processor fields, which are the only state the adaptor holds.
 */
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
import com.adventnet.snmp.snmp2.SnmpInt;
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
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;
import com.dradetia.lorvero.sbi.util.SnmpOidUtil;
import org.apache.commons.lang.ArrayUtils;
import com.dradetia.lorvero.framework.bo.cm.OnuCatvService;
import com.dradetia.lorvero.framework.bo.cm.ems.accessacl.EmsAccessAcl;
import com.dradetia.lorvero.framework.bo.cm.ems.accessacl.enums.EmsAccessAction;
import com.dradetia.lorvero.framework.bo.cm.ias.PacketMatchRule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAclRule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDeviceInformation;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortAutonegotiate;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortLoopBack;
import com.dradetia.lorvero.framework.bo.cm.profile.BaseProfile;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.SubNetMask;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDbaParam;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuVersionInformation;
import com.dradetia.lorvero.framework.bo.cm.profile.BatchConfigItem;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataPortConfigVo;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataServiceConfigVo;
import com.dradetia.lorvero.framework.bo.cm.rstp.RstpBridge;
import com.dradetia.lorvero.framework.bo.cm.rstp.enums.RstpForceVersion;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import org.apache.commons.collections.CollectionUtils;
import com.dradetia.lorvero.framework.bo.cm.rstp.UpLinkPortRstpInfo;
import com.dradetia.lorvero.framework.bo.cm.rstp.enums.PortRole;
import com.dradetia.lorvero.framework.bo.cm.rstp.enums.PortState;
import com.dradetia.lorvero.sbi.model.SnmpOidAndVarPair;
import com.dradetia.lorvero.framework.bo.cm.PortRstp;
import com.dradetia.lorvero.framework.bo.cm.SlotWorkStateInfo;
import com.dradetia.lorvero.framework.bo.cm.rstp.OnuRstpPort;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.bo.cm.PonConfigTransferInfo;
import com.dradetia.lorvero.framework.bo.cm.PonUplinkBind;
import com.dradetia.lorvero.framework.bo.cm.enums.RowStatus;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandGroup;
import com.dradetia.lorvero.framework.bo.cm.enums.PonList41600F;
import com.dradetia.lorvero.framework.bo.cm.enums.mdu.MduIPConfigMode;
import com.dradetia.lorvero.framework.bo.cm.handinhand.HandinHandSwitchControl;
import com.dradetia.lorvero.framework.bo.cm.ias.VlanConfOfPon;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduIPConf;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduSnmpVlanConf;
import com.dradetia.lorvero.framework.bo.cm.mdu.TagFlag;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.ConnectionState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PonVlanMode;
import com.dradetia.lorvero.sbi.common.SbiConst;

/**
 * Implements CmMgrAdaptor over SNMP; apart from the two processors below it keeps no state of its
 * own, so one instance can serve any element whose naming is present in
 * SbiContext.managedElements.
 */
public class SnmpCmMgrAdaptor implements CmMgrAdaptor{

	/**
	 * Created with the adaptor and used for OAM batch operations and for reading ONU auto-upgrade
	 * tasks; nothing else in this class touches it.
	 */
	private OamProcessor oamProcessor = new OamProcessor();
	
	/**
	 * Receives the six profile types, the batch ONU data-port and data-service configuration, and
	 * the profile id/name lookup, each dispatched here by type string or item class together with
	 * the operator this class resolves.
	 */
	private ProfileProcessor profileProcessor = new ProfileProcessor();
	
	
	/**
	 * Replaces the whole trap server list with a single set: 32 zero bytes, a 2-byte count at
	 * offset 32, then one 50-byte record per server from offset 34. With two servers the buffer is
	 * 134 bytes and the second record starts at 84; an empty call writes 34 bytes with a count of
	 * 0.
	 */
	@Override
	public void configTrapServers(EqNaming neid, TrapServerInfo... trapServerInfo) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		ManagedElement me = SbiContext.managedElements.get(neid);
		int size = trapServerInfo.length;
		byte[] bytes = new byte[34+50*size];
		ByteUtil.copyBytes(bytes, 32, ByteUtil.getBytesByInt(size, 2));
		for(int i=0;i<size;i++){
			TrapServerInfo server = trapServerInfo[i];
			byte[] ipBytes = IpUtils.getBytesByIp(server.getIpAddress());
			byte[] portBytes = ByteUtil.getBytesByInt(server.getServerPort(), 4);
			byte[] communityBytes = ByteUtil.getBytesByString(server.getTrapCommunity(),32);
			int snmpVersionInt = server.getTrapVersion().getValue();
			byte[] versionBytes = ByteUtil.getBytesByInt(snmpVersionInt,2);
			// Inside each 50-byte record the IP takes bytes 0–3, the port 4–7, the community 8–39
			// as a fixed 32-byte field, and the version 40–41; the last 8 bytes are left zero.
			ByteUtil.copyBytes(bytes, 34+50*i, ipBytes);
			ByteUtil.copyBytes(bytes, 38+50*i, portBytes);
			ByteUtil.copyBytes(bytes, 42+50*i, communityBytes);
			ByteUtil.copyBytes(bytes, 74+50*i, versionBytes);
		}
		// The .0 suffix addresses the scalar instance, the same object getTrapServerInfoListByNe
		// reads.
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "trapServer")+".0",new SnmpString(bytes));
	}


	/**
	 * Reads the blob configTrapServers writes, but every offset here is 4 bytes later (count at 36
	 * instead of 32, first record at 38 instead of 34), so the value returned by the get carries 4
	 * extra leading bytes. Records keep the 50-byte stride and the same inner offsets.
	 */
	@Override
	public List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming neid) {
		List<TrapServerInfo> trapServerList = new ArrayList<TrapServerInfo>();
		ManagedElement me = SbiContext.managedElements.get(neid);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		byte[] trapServerBytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "trapServer")+".0").getVariable().toBytes();
		// A count of 0 leaves the loop unrun and returns an empty list.
		int reservedNo = 36;
		int num = ByteUtil.getIntByBytes(trapServerBytes, reservedNo, 2);
		for(int i=0;i<num;i++){
			TrapServerInfo info = new TrapServerInfo();
			String ip = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(trapServerBytes, 38+i*50, 4));
			int trapPort = ByteUtil.getIntByBytes(trapServerBytes, 42+i*50, 4);
			String community = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(trapServerBytes, 46+i*50, 32));
			// The 2-byte version is mapped through SysUtils.getEnumByInt onto SnmpVersion, and
			// neid is stamped on every entry as its device name.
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


	/**
	 * Writes a 61-byte in-band management blob: VLAN (2) at 0, IP at 2, the mask as a 4-byte
	 * integer at 6, gateway at 10, MAC at 14, a slot:port text at 20–23 and the tag flag at 60.
	 * Bytes 24–59 stay zero.
	 */
	@Override
	public void configSnmpBandInfo(EqNaming neid, SnmpBandInfo info) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		ManagedElement me = SbiContext.managedElements.get(neid);
		byte[] bytes = new byte[61];
		int slotNo = EqNamingFactory.getSlotNoByNaming(info.getPortNaming());
		int portNo = EqNamingFactory.getPortNoByNaming(info.getPortNaming());
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(info.getSnmpInBandVlan(), 2));
		ByteUtil.copyBytes(bytes, 2, IpUtils.getBytesByIp(info.getSnmpIpAddress()));
		ByteUtil.copyBytes(bytes, 6, ByteUtil.getBytesByInt(IpUtils.getInByMask(info.getSnmpSubnetMask()), 4));
		ByteUtil.copyBytes(bytes, 10, IpUtils.getBytesByIp(info.getSnmpGateway()));
		ByteUtil.copyBytes(bytes, 14, ByteUtil.getBytesByMac(info.getSnmpMacAddress()));
		// The port reference is ASCII text "SS:P", since 48 is the code of '0' and 58 of ':'. Slot
		// 6, port 3 becomes "06:3". The slot gets two digits and the port one, so the port stays a
		// single digit only for 0–9.
		bytes[20] = (byte) ((48) + ((slotNo / 10))) ;
		bytes[21] = (byte) ((48) + ((slotNo % 10))) ;
		bytes[22] = (byte) ((58)) ;
		bytes[23] = (byte) ((48) + ((portNo))) ;
		bytes[60] = (byte)(info.isTag()? 1:0);
		// Uses the NoIndex form with the bare OID, whereas getSnmpBandInfoListByNe appends .0
		// itself when reading.
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "manageVlan"),new SnmpString(bytes));
	}


	/**
	 * Parses the management VLAN blob into a single SnmpBandInfo. Fields sit 4 bytes after the
	 * write layout (VLAN at 4, IP at 6, mask integer at 10, gateway at 14, MAC at 18), and the
	 * reply also carries two 40-byte port-list texts, each followed by a tag byte.
	 */
	@Override
	public List<SnmpBandInfo> getSnmpBandInfoListByNe(EqNaming neid) {
		List<SnmpBandInfo> infoList = new ArrayList<SnmpBandInfo>();
		ManagedElement me = SbiContext.managedElements.get(neid);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);
		byte[] manageVlanBytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "manageVlan")+".0").getVariable().toBytes();
		int vlan = ByteUtil.getIntByBytes(manageVlanBytes, 4, 2);
		String ip = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(manageVlanBytes, 6, 4));
		int maskInt = ByteUtil.getIntByBytes(manageVlanBytes, 10, 4);
		String mask = IpUtils.getMaskByInt(maskInt);
		String gateway = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(manageVlanBytes, 14, 4));
		String mac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(manageVlanBytes, 18, 6));
		String ports = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(manageVlanBytes, 24, 40));
		// The renames run longest-first: "29:10" has to go before "29:1", otherwise "29:10" would
		// first turn into "6:10". With this order "29:7" becomes "9:2" and "29:10" becomes "9:5";
		// text that does not contain "29:" passes through unchanged.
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
		// The first tag flag is the byte at 64, right after the list at 24–63; only the exact
		// value 1 counts as tagged.
		boolean isTag = ByteUtil.getIntByBytes(manageVlanBytes, 64, 1)==1;
		
		// The second list fills bytes 65–104 and its tag flag is at 105 (64+41); it gets the same
		// longest-first renaming as the first list.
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
		// The returned list always holds exactly one entry.
		infoList.add(info);
		return infoList;
	}


	/**
	 * Passes straight through to the OamProcessor; no SNMP work happens in this class for batch
	 * OAM.
	 */
	@Override
	public void doOamBatchOperation(
			EqNaming neName, OamOperationType opType,
			List<? extends Object> paramList) {
		oamProcessor.doOamBatchOperation(neName, opType, paramList);
	}


	/**
	 * Returns null when the get yields no binding. Otherwise the buffer threshold comes from bytes
	 * 0–3, two feature flags from byte 7, and a list of supported capability codes from offset 128
	 * onwards.
	 */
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
		// Bit 0x01 of byte 7 marks serial-number support and bit 0x02 SNMP-transfer support; an
		// unset bit leaves the DeviceCapability default untouched.
		if ((bs[7] & 0x01) == 0x01) {
			devCap.setOnuSupportSn(true);
		}
		if ((bs[7] & 0x02) == 0x02) {
			devCap.setOnuSupportSnmpTransfer(true);
		}
		// Codes follow a 2-byte count at 128, 2 bytes each from 130: a count of 3 reads codes at
		// 130, 132 and 134. Each code present maps to true; codes not listed have no key at all.
		int capSize = ByteUtil.getIntByBytes(bs, 128, 2);
		Map<Integer,Boolean> capability = new HashMap<Integer,Boolean>();
		// The map is attached before it is filled, so the returned object sees every code put in
		// the loop.
		devCap.setCapablity(capability);
		int code;
		for (int i = 0; i < capSize; i++) {
			code = ByteUtil.getIntByBytes(bs, 130 + i * 2, 2);
			capability.put(code, true);
		}
		return devCap;
	}


	/**
	 * Decompresses the reply, skips a 54-byte header and reads exactly four command blocks: cmdId
	 * (2), item count (2), then item entries of 34 bytes each (a 2-byte template type and 32 more
	 * bytes).
	 */
	@Override
	public List<BatchConfigureCapability> getBatchConfigureCapability(
			EqNaming oltNaming) {
		List<BatchConfigureCapability> result = new ArrayList<BatchConfigureCapability>();
		ManagedElement me = SbiContext.managedElements.get(oltNaming);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNaming);
		SnmpVarBind val = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCBatchConfigureCapability")+".0");
		// No binding gives an empty list, but a decompressed reply shorter than the header gives
		// null, so callers see two different outcomes for missing data.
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
		// Blocks are back to back: if the first block has 2 items, its entries occupy 58–125 and
		// the second block starts at 126 (54 + 4 + 2*34).
		for (int i = 0; i < 4; i++) {
			cmdId = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			item = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			// A block with an item count of 0 adds nothing and has no entries to skip.
			if (item > 0) {
				BatchConfigureCapability cap = new BatchConfigureCapability();
				// A cmdId of 0xffff still has its entries walked so the cursor stays aligned for
				// the next block, but its capability object is not added to the result.
				if (cmdId != 0xffff) {
					result.add(cap);
				}
				cap.setCmdId(cmdId);
				List<Integer> templates = new ArrayList<Integer>();
				cap.setSupportedTemplateTypes(templates);
				for (int j = 0; j < item; j++) {
					int templateType = ByteUtil.getIntByBytes(bs, cursor, 2);
					cursor += 2 + 32; // template type and the 32-byte field after it
					// A template type of 0xffff is left out of the list while its 34 bytes are
					// still consumed.
					if (templateType != 0xffff) {
						templates.add(templateType);
					}
				}
			}
		}
		return result;
	}


	/**
	 * Queries battery state for every ONU on one card by SETting a 4-byte request (device slot
	 * number in bytes 0–1, then 0xff 0xff) and parsing the binding the set returns, not a separate
	 * get.
	 */
	@Override
	public List<OnuBattery> getOnuBatteries(EqNaming eponCardNaming) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(eponCardNaming.getNe());
		ManagedElement me = SbiContext.managedElements.get(eponCardNaming.getNe());
		DeviceType type = SbiContext.managedElements.get(eponCardNaming.getNe()).getNeType();
		List<OnuBattery> result = new ArrayList<OnuBattery>();
		int slotNo = eponCardNaming.getInstance();
		// The naming's instance is the EMS slot number; it is converted to the device's numbering
		// for this element type before being packed.
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		byte[] bs = new byte[4];
		// 后两个字节不用
		bs[2] = (byte)0xff;
		bs[3] = (byte)0xff;
		byte[] request = bs;
		// Two bytes are written over the zero leading bytes of the request, leaving the 0xff pair
		// at 2–3 in place.
		byte[] slotNoBs = ByteUtil.getBytesByLong(slotNo, 2);
		ByteUtil.copyBytes(request, 0, slotNoBs);
		SnmpVarBind[] var = operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthOnuPowerManagement")+".0", new SnmpString(request));
		// No response binding yields an empty list.
		if (var == null || var.length == 0) {
			return result;
		}
		SnmpVarBind val = var[0];
		byte[] rawBs = val.getVariable().toBytes();
		byte[] bs1 = SbiUtils.getUnCompressBytes(rawBs);
		
		// The check needs 8 bytes: the 4-byte lead-in plus the 4-byte record count read at offset
		// 4.
		if (bs1 == null || bs1.length < 8) { // header size : 4
			return result;
		}
		int item;
		int cursor = 4; // 跳过前4位
		item = ByteUtil.getIntByBytes(bs1, cursor, 4);
		cursor += 4;
		
		// A zero or negative count returns the empty list.
		if (item <= 0) {
			return result;
		}
		int authNo;
		int backupBattery;
		int powerSupply;
		int backupBatteryState;
		// Each record is 6 bytes: auth number (2), backup battery (1), power supply mode (1),
		// battery state (1) and one reserved byte. Three records span bytes 8–25.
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


	/**
	 * Reads optical module readings for every ONU on a slot. The request is one byte holding the
	 * device slot number; the decompressed reply has a 2-byte count at 1 and 35-byte records from
	 * offset 3.
	 */
	@Override
	public List<OnuOpticalModuleInfo> getOnuOpticalModuleInfos(EqNaming ne,
			EqNaming slotNaming) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		ManagedElement me = SbiContext.managedElements.get(ne);
		List<OnuOpticalModuleInfo> infos = new ArrayList<OnuOpticalModuleInfo>();
		int slotNo = EqNamingFactory.getSlotNoByNaming(slotNaming);
		// The EMS slot number is kept so the results carry the caller's numbering rather than the
		// device's.
		int clientSlotNo = slotNo;
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		
		// The data comes back in the binding returned by the set; the first binding is the one
		// parsed.
		SnmpVarBind[] vars = operator.setSingleValue(SbiUtils.getMeMibOid(me, "onuOpticalModule")+".0", new SnmpString(new byte[]{(byte)slotNo}));
		byte[] opticalBytes = vars[0].getVariable().toBytes();
		opticalBytes = SbiUtils.getUnCompressBytes(opticalBytes);
		int size = ByteUtil.getIntByBytes(opticalBytes, 1, 2);
		for(int i=0;i<size;i++){
			int authNo = ByteUtil.getIntByBytes(opticalBytes, 3+i*35, 1);
			// Within a record the auth number is at 0, the ONU port and the optical type are
			// single signed Java bytes at 1 and 2, and the six 2-byte readings fill 3–14; bytes
			// 15–34 are not read.
			int onuPortNo = opticalBytes[4+i*35];
			int typeInt = opticalBytes[5+i*35];
			// Readings are scaled: temperature, voltage and the three power values are divided by
			// 100, bias by 10. A raw temperature of 2550 becomes 25.5 and a raw bias of 125
			// becomes 12.5.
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
			// Every entry is tagged with the element's login IP address.
			info.setOltIp(me.getLoginParams().getIpAddress());
			infos.add(info);
		}
		
		return infos;
	}

    /**
     * Issues one get per ONU, indexed by device slot and auth number, and turns each reply into an
     * OnuAdditionalInfo; the output follows the order of onuInUses. An exception for any ONU
     * propagates and discards the entries gathered so far.
     */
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
            // The capability byte sits at payload offset 68; bits 1 to 4, as ByteUtil.isSet
            // numbers them, mark GE, FE, VoIP and TDM support.
            byte baseCap = bytes[63 + 5];
            Enable geSupport = ByteUtil.isSet(baseCap, 1) ? Enable.Enable
                    : Enable.Disable;
            Enable feSupport = ByteUtil.isSet(baseCap, 2) ? Enable.Enable
                    : Enable.Disable;
            Enable voipSupport = ByteUtil.isSet(baseCap, 3) ? Enable.Enable
                    : Enable.Disable;
            Enable tdmSupport = ByteUtil.isSet(baseCap, 4) ? Enable.Enable
                    : Enable.Disable;
            // The counts and port bitmaps follow: GE count at 69 with its 8-byte map at 70, FE
            // count at 78 with its map at 79, then POTS, E1, upstream, max upstream, downstream
            // and max downstream counts at 87–92.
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
            // Only the exact value 1 at payload offset 93 means a backup battery; any other value
            // maps to Disable.
            int battery = bytes[88 + 5];
            Enable batterySupport = battery == 0x01 ? Enable.Enable
                    : Enable.Disable;

            OnuAdditionalInfo vo = new OnuAdditionalInfo();
            // The slot naming stored is the parent of the PON port naming, in EMS terms, not the
            // converted device number used for the OID.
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

    
    /**
     * Reads the whole compressed log in one get and expands it into entries: a 4-byte count at 32
     * precedes 60-byte records starting at 36.
     */
    public List<OnuAutoUpgradeLog> getAllOnuAutoUpgradeLog(EqNaming neName) {
    	SnmpOperator op = SbiBeanFactory.getSnmpOperatorByNe(neName);
    	ManagedElement me = SbiContext.managedElements.get(neName);
    	//ONU自动升级日志，这里只读取一次
    	SnmpVarBind val = op.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCONUAutoUpgradeLog") + ".0");
    	byte[] bytes1 = val.getVariable().toBytes();
    	//获取到的数据是压缩后的，需要进行解压，解析里面的内容
    	byte[] bytes = SbiUtils.getUnCompressBytes(bytes1);
    	int logNumber = ByteUtil.getIntByBytes(bytes,32,4);
    	
    	// A zero count returns null rather than an empty list.
    	if(logNumber==0)
    	{
    		return null;
    	}
    	List<OnuAutoUpgradeLog> result = new ArrayList<OnuAutoUpgradeLog>();
    	for(int i =0 ;i<logNumber;i++)
    	{
    		OnuAutoUpgradeLog logItem = new OnuAutoUpgradeLog();
    		result.add(logItem);
    		
    		// Per record: slot (2) at 0, time text (20) at 2, auth number (2) at 22, event code
    		// (2) at 24 and file-name code (2) at 26; the remaining 32 bytes are not read. The
    		// record with index 2 starts at 156 (36 + 60*2).
    		int slotNo = ByteUtil.getIntByBytes(bytes,36+60*i,2);
    		logItem.setSlotNo(slotNo) ;
    		
    		byte[] timeB = ByteUtil.getSubBytes(bytes,36+60*i+2,20);
    		// The time bytes are decoded with the platform default charset and not trimmed, so any
    		// padding bytes stay in the string.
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
    
    
     
    /**
     * Maps auth number to upgrade state for one slot. The caller's slot is converted to device
     * numbering and used as the OID index; the decompressed reply holds a 2-byte count at 1 and
     * one 2-byte pair per ONU from offset 3.
     */
    public Map<Integer, OnuUpgradeState> getOnuUpgradeState(EqNaming neName,int slotNo)
    {
    	SnmpOperator op = SbiBeanFactory.getSnmpOperatorByNe(neName);
    	ManagedElement me = SbiContext.managedElements.get(neName);
    	DeviceType type = SbiContext.managedElements.get(neName).getNeType();
    	slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
    	SnmpVarBind val = op.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCBatchONUUpgradeState")+"."+slotNo);
    	byte[] bs1 = val.getVariable().toBytes();
    	
    	byte[] bytes = SbiUtils.getUnCompressBytes(bs1);
    	
    	Map<Integer, OnuUpgradeState> result = new HashMap<Integer, OnuUpgradeState>();
    	
    	int itemNumber = ByteUtil.getIntByBytes(bytes, 1, 2);
    	for(int i =0 ;i<itemNumber;i++)
    	{
    		// Each pair is auth number then state code, one byte each; pair i sits at 3+2i, so the
    		// third pair starts at 7. A repeated auth number keeps the last state read.
    		int authNo = ByteUtil.getIntByBytes(bytes, 3+2*i,1);
    		int stateNo = ByteUtil.getIntByBytes(bytes, 3+2*i+1, 1);
    		OnuUpgradeState state = OnuUpgradeState.getOnuUpgradeStateByValue(stateNo);
    		result.put(authNo, state);
    	}
    	return result;
    }
    
    
	/**
	 * Delegates to the OamProcessor, which owns the reading of auto-upgrade tasks.
	 */
	public List<OnuAutoUpgradeTask> getOnuAutoUpgradeTask(EqNaming neName)
    {
    	return oamProcessor.getOnuAutoUpgradeTask(neName);
    }

	/**
	 * 获取全局关联保护组,这里面会有多个关联保护组
	 */
	public List<LinkBackup> getLinkBackups(EqNaming ne, EqNaming... upSlot) {
		// Only the first upSlot naming is used, and every host and attach port is created under
		// it; calling with no upSlot throws ArrayIndexOutOfBoundsException. The reply has 4
		// leading bytes, a 2-byte count, then 4-byte records (group 2, master port 1, slave port
		// 1), so with a count of 2 the second record starts at offset 10.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		List<LinkBackup> backups = new ArrayList<LinkBackup>();
		EqNaming uplinkSlot = upSlot[0];
		byte[] bytes = operator.getSingleValue_NoIndex(
				SbiUtils.getMeMibOid(me, "uplinkLinkBackup"))
				.getVariable().toBytes();
		int presize = 4;
		int size = ByteUtil.getIntByBytes(bytes, presize, 2);
		for (int i = 0; i < size; i++) {  
			int groupNo = ByteUtil.getIntByBytes(bytes, presize + 2 + i * 4, 2);
			int masterNo = bytes[presize + 4 + i * 4];
			int slaveNo = bytes[presize + 5 + i * 4];
			LinkBackup backup = new LinkBackup();
			backup.setNeId(ne.getInstance().longValue());
			backup.setGroupId(groupNo);
			backup.setHostPort(EqNamingFactory.createPortNaming(uplinkSlot,
					masterNo));
			backup.setAttachPort(EqNamingFactory.createPortNaming(uplinkSlot,
					slaveNo));
			backups.add(backup);
		}
		return backups;
	}



	/**
	 * Writes the full set of groups in one blob: a 2-byte count, then 4 bytes per group (group 2,
	 * master port 1, slave port 1), without the 4 leading bytes the read sees. Port numbers come
	 * from the namings and are cut to one byte; the slot part of the namings is not written.
	 */
	public void configLinkBackups(EqNaming ne, List<LinkBackup> backups) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		int size = backups.size();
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
			bytes[4 + i * 4] = (byte) masterNo;
			bytes[5 + i * 4] = (byte) slaveNo;
		}
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me,
				"uplinkLinkBackup"), new SnmpString(bytes));
	}



	/**
	 * Reads variable-length trunk records after 4 leading bytes and a 2-byte count: index (1),
	 * master port (1), member count (1) and that many one-byte member ports. As in getLinkBackups,
	 * only upSlots[0] is used to build the port namings.
	 */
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
			trunk.setNeId(ne.getInstance().longValue());
			trunk.setTrunkIndex(trunkIndex);
			trunk.setHostPort(EqNamingFactory.createPortNaming(uplinkSlot,
					masterNo));
			trunk.setMemberPorts(memberPorts);
			trunks.add(trunk);
			// Advances by the real record size: a trunk with 3 members takes 6 bytes, so the next
			// record begins 6 bytes later.
			currentIndex += (3 + memberSize);
		}
		return trunks;
	}



	/**
	 * Builds the same record format as getTrunks reads, without the 4 leading bytes, growing a
	 * List<Byte> because records vary in length and unboxing it with ArrayUtils.toPrimitive.
	 * Member ports keep the order given.
	 */
	public void configTrunks(EqNaming ne, List<Trunk> trunks) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		List<Byte> byteList = new ArrayList<Byte>();
		int size = trunks.size();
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



	/**
	 * One get per requested slot, indexed by the device slot number. Only the byte at offset 5,
	 * after 4 leading bytes and the slot byte, is used and mapped onto Enable; results follow the
	 * input order.
	 */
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
			property.setNeId(ne.getInstance().longValue());
			property.setTarget(slotNaming);
			property.setIsolateAdminState(enable);
			propertyList.add(property);
		}
		return propertyList;
	}



	/**
	 * Writes a 2-byte value [device slot, enable value] per property, one set each, so a failure
	 * partway leaves the earlier slots already written.
	 */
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
			bytes[0] = (byte) (slotNo);
			bytes[1] = (byte) (enable.getValue());
			operator.setSingleValue(
					SbiUtils.getMeMibOid(me, "ponIsolate") + "." + slotNo,
					new SnmpString(bytes));
		}
	}



	/**
	 * The device value goes through 2 - value before the enum lookup, so a device 1 becomes enum
	 * value 1 and a device 2 becomes 0. configRstpProperty applies the same formula, which undoes
	 * itself.
	 */
	public RstpProperty getRstpProperty(EqNaming ne) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		int enableInt = SnmpContentUtil.snmpVar2Int(operator
				.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "uplinkRstp"))
				.getVariable());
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
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "uplinkRstp"),
				new SnmpInt(2 - enableInt));
	}

    /**
     * Parses the ACL blob: rule count (2) at 36, then per rule an action byte, an item-count byte
     * and 24-byte items (type 1, value 6, operator 1, 16 reserved). configOnuAclRules writes its
     * count at 32, so the read sits 4 bytes later.
     */
    public List<OnuAclRule> getOnuAclRules(EqNaming olt)
    {
        ManagedElement me = SbiContext.managedElements.get(olt);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        SnmpVarBind val = operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthGSWCOnuAcl"));
        byte[] bs = val.getVariable().toBytes();

        List<OnuAclRule> rules = new ArrayList<OnuAclRule>();
        // A null value and one shorter than 3 bytes both give an empty list.
        if (null == bs)
            return rules;
        if (bs.length < 3)
            return rules;

        int cursor = 36;
        int rulesLen = ByteUtil.getIntByBytes(bs, cursor, 2);
        cursor += 2;
        for (int i = 0; i < rulesLen; i++)
        {
            OnuAclRule rule = new OnuAclRule();
            rules.add(rule);
            rule.setDeviceName(olt);

            int action = ByteUtil.getIntByBytes(bs, cursor, 1);
            rule.setAction(action);
            cursor++;

            int itemLen = ByteUtil.getIntByBytes(bs, cursor, 1);
            cursor++;

            List<PacketMatchRule> ruleItems = new ArrayList<PacketMatchRule>();
            rule.setRules(ruleItems);

            // A rule with 2 items occupies 2 + 2*24 = 50 bytes before the next rule begins.
            for (int j = 0; j < itemLen; j++)
            {
                PacketMatchRule ruleItem = new PacketMatchRule();
                ruleItems.add(ruleItem);

                int type = ByteUtil.getIntByBytes(bs, cursor, 1);
                ruleItem.setRuleType(type);
                cursor++;

                byte[] fieldVal = ByteUtil.getSubBytes(bs, cursor, 6);
                // The 6-byte value is turned into text by SbiUtils.matchRuleByte2String according
                // to the item's type.
                String tmpVal = SbiUtils.matchRuleByte2String(type, fieldVal);
                ruleItem.setRuleValue(tmpVal);
                cursor += 6;

                int oper = ByteUtil.getIntByBytes(bs, cursor, 1);
                ruleItem.setOperator(oper);
                cursor++;

                // skip reserved bytes
                cursor += 16;
            }
        }

        return rules;
    }

    /**
     * Serialises the whole ACL list in one set: 32 zero bytes, a 2-byte rule count, then per rule
     * an action byte, an item-count byte and per item a type byte, the encoded value, an operator
     * byte and 16 zero bytes. The trailing 30 is passed through to setSingleValue_NoIndex.
     */
    public void configOnuAclRules(EqNaming olt, List<OnuAclRule> rules)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        ManagedElement me = SbiContext.managedElements.get(olt);
        List<Byte> bs = new ArrayList<Byte>();

        byte[] reserved = new byte[32];
        ByteUtil.addAll(bs, reserved);

        int ruleLen = rules.size();
        ByteUtil.addAll(bs, ByteUtil.getBytesByInt(ruleLen, 2));

        for (OnuAclRule rule : rules)
        {
            ByteUtil.addAll(bs, ByteUtil.getBytesByInt(rule.getAction(), 1));

            List<PacketMatchRule> ruleItems = rule.getRules();
            // A rule with null items is written with an item count of 0, keeping the following
            // rules at the positions the count implies.
            if (null == ruleItems)
            {
                ByteUtil.addAll(bs, ByteUtil.getBytesByInt(0, 1));
                continue;
            }

            ByteUtil.addAll(bs, ByteUtil.getBytesByInt(ruleItems.size(), 1));
            for (PacketMatchRule item : ruleItems)
            {
                ByteUtil.addAll(bs, ByteUtil.getBytesByInt(item.getRuleType(), 1));
                // The rule value is encoded back by type through SbiUtils, the counterpart of the
                // decode used in getOnuAclRules.
                byte[] ruleValueBs = SbiUtils.matchRuleString2Byte6(item.getRuleType(), item.getRuleValue());
                ByteUtil.addAll(bs, ruleValueBs);
                ByteUtil.addAll(bs, ByteUtil.getBytesByInt(item.getOperator(), 1));
                ByteUtil.addAll(bs, new byte[16]);
            }
        }

        byte[] dataBytes = ArrayUtils.toPrimitive(bs.toArray(new Byte[0]));
        operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthGSWCOnuAcl"), new SnmpString(dataBytes), 30);
    }

    /**
     * 增加或修改PON口配置属性集。
     * 
     * @param olt 网元名。
     * @param profiles 配置属性集列表。
     * */
    public List<Integer> configProfiles(EqNaming olt, String profileType, List<BaseProfile> profiles)
    {
        // Dispatches on the exact, case-sensitive profile type string to the matching
        // ProfileProcessor method together with the operator fetched here; any other string
        // returns null without touching the device.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        if ("BandwidthProfile".equals(profileType))
        {
            return profileProcessor.configBandWidthProfiles(olt, profileType, profiles, operator);
        }
        else if ("OnuDataPortAttributeProfile".equals(profileType))
        {
            return profileProcessor.configPortAttributeProfiles(olt, profileType, profiles, operator);
        }
        else if ("OnuPortSpeedLimitProfile".equals(profileType))
        {
            return profileProcessor.configPortLimitProfiles(olt, profileType, profiles, operator);
        }
        else if ("OnuPotsAdvancedConfigureProfile".equals(profileType))
        {
            return profileProcessor.configOnuPotsAdvancedConfigureProfiles(olt, profileType, profiles, operator);
        }
        else if ("ServiceModelProfile".equals(profileType))
        {
            return profileProcessor.configServiceModelProfiles(olt, profileType, profiles, operator);
        }
        else if ("StreamRuleProfile".equals(profileType))
        {
            return profileProcessor.configStreamRuleProfiles(olt, profileType, profiles, operator);
        }
        else
        {
            return null;
        }
    }

    /**
     * 删除PON口配置属性集。
     * 
     * @param olt 网元名。
     * @param profileIds 配置属性集id列表。
     * */
    public void deleteProfiles(EqNaming olt, String profileType, List<Integer> profileIds)
    {
        // Accepts the same six type names as configProfiles; an unknown type does nothing.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        if ("BandwidthProfile".equals(profileType))
        {
            profileProcessor.deleteBandWidthProfiles(olt, profileType, profileIds, operator);
        }
        else if ("OnuDataPortAttributeProfile".equals(profileType))
        {
            profileProcessor.deletePortAtributeProfiles(olt, profileType, profileIds, operator);
        }
        else if ("OnuPortSpeedLimitProfile".equals(profileType))
        {
            profileProcessor.deletePortLimitProfiles(olt, profileType, profileIds, operator);
        }
        else if ("OnuPotsAdvancedConfigureProfile".equals(profileType))
        {
            profileProcessor.deleteOnuPotsAdvancedConfigureProfiles(olt, profileType, profileIds, operator);
        }
        else if ("ServiceModelProfile".equals(profileType))
        {
            profileProcessor.deleteServiceModelProfiles(olt, profileType, profileIds, operator);
        }
        else if ("StreamRuleProfile".equals(profileType))
        {
            profileProcessor.deleteStreamRuleProfiles(olt, profileType, profileIds, operator);
        }

    }

    /**
     * 获取PON口配置属性集。
     * 
     * @param olt 网元名。
     * */
    public List<BaseProfile> getProfiles(EqNaming olt, String profileType)
    {
        // Mirrors configProfiles: an unknown type returns null rather than an empty list.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        if ("BandwidthProfile".equals(profileType))
        {
            return profileProcessor.getBandWidthProfiles(olt, profileType, operator);
        }
        else if ("OnuDataPortAttributeProfile".equals(profileType))
        {
            return profileProcessor.getPortAttributeProfiles(olt, profileType, operator);
        }
        else if ("OnuPortSpeedLimitProfile".equals(profileType))
        {
            return profileProcessor.getPortLimitProfiles(olt, profileType, operator);
        }
        else if ("OnuPotsAdvancedConfigureProfile".equals(profileType))
        {
            return profileProcessor.getOnuPotsAdvancedConfigureProfiles(olt, profileType, operator);
        }
        else if ("ServiceModelProfile".equals(profileType))
        {
            return profileProcessor.getServiceModelProfiles(olt, profileType, operator);
        }
        else if ("StreamRuleProfile".equals(profileType))
        {
            return profileProcessor.getStreamRuleProfiles(olt, profileType, operator);
        }
        else
        {
            return null;
        }
    }

    /**
     * Reads the EMS access list: a 2-byte count at 4, then 7-byte records (number 1, IP 4, mask
     * code 1, action code 1).
     */
    public List<EmsAccessAcl> getEmsAccessAcls(EqNaming ne)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        SnmpVarBind snmpVarBind = operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthGSWCAcl"));
        byte[] contents = snmpVarBind.getVariable().toBytes();
        int item = ByteUtil.getIntByBytes(contents, 4, 2);
        // The array is re-sliced after every record, so each record is read from offset 0; in the
        // original value the third record starts at 20 (6 + 2*7).
        contents = ByteUtil.getSubBytes(contents, 6, contents.length - 6);
        List<EmsAccessAcl> emsAccessAcls = new ArrayList<EmsAccessAcl>();
        for (int i = 0; i < item; i++)
        {
            EmsAccessAcl emsAccessAcl = new EmsAccessAcl();
            emsAccessAcl.setNe(ne);
            int no = ByteUtil.getIntByBytes(contents, 0, 1);
            emsAccessAcl.setNo(no);
            String ip = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contents, 1, 4));
            emsAccessAcl.setIp(ip);
            // Mask and action are single-byte codes looked up through SubNetMask and
            // EmsAccessAction.
            SubNetMask subNetMask = SubNetMask.getSubNetMask(ByteUtil.getIntByBytes(contents, 5, 1));
            emsAccessAcl.setNetmask(subNetMask);
            EmsAccessAction emsAccessAction = EmsAccessAction.getEmsAccessAction(ByteUtil.getIntByBytes(contents, 6, 1));
            emsAccessAcl.setAccessAction(emsAccessAction);
            emsAccessAcls.add(emsAccessAcl);
            contents = ByteUtil.getSubBytes(contents, 7, contents.length - 7);
        }
        return emsAccessAcls;
    }

    /**
     * Writes the list as a 2-byte count followed by the same 7-byte records, without the 4 leading
     * bytes seen by getEmsAccessAcls. The number and both codes are cut to one byte each.
     */
    public void setEmsAccessAcls(EqNaming ne, List<EmsAccessAcl> emsAccessAcls)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        byte[] contents = new byte[]
        {};
        byte[] numBytes = ByteUtil.getBytesByInt(emsAccessAcls.size(), 2);
        contents = ByteUtil.appendBytes(contents, numBytes);
        for (EmsAccessAcl emsAccessAcl : emsAccessAcls)
        {
            byte[] noBytes = ByteUtil.getBytesByInt(emsAccessAcl.getNo(), 1);
            contents = ByteUtil.appendBytes(contents, noBytes);
            byte[] ipBytes = ByteUtil.getBytesByIp(emsAccessAcl.getIp());
            contents = ByteUtil.appendBytes(contents, ipBytes);
            byte[] subnetMaskBytes = ByteUtil.getBytesByInt(emsAccessAcl.getNetmask().getValue(), 1);
            contents = ByteUtil.appendBytes(contents, subnetMaskBytes);
            byte[] accessActionBytes = ByteUtil.getBytesByInt(emsAccessAcl.getAccessAction().getValue(), 1);
            contents = ByteUtil.appendBytes(contents, accessActionBytes);
        }
        operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthGSWCAcl"), new SnmpString(contents));
    }

    /**
     * Reads CATV state per ONU, one get each, indexed by device slot and auth number. Any
     * exception for an ONU records it as Disable, so the output always has one entry per input in
     * the same order.
     */
    public List<OnuCatvService> getOnuCatvStates(EqNaming olt, OnuParam... onuParam)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        ManagedElement me = SbiContext.managedElements.get(olt);
        DeviceType type = (SbiContext.managedElements.get(olt)).getNeType();

        List<OnuCatvService> services = new ArrayList<OnuCatvService>();
        for (int i = 0; i < onuParam.length; i++)
        {
            OnuParam onu = onuParam[i];
            // The slot comes from the PON port's parent naming; the EMS value is kept for the
            // result and only the converted value goes into the OID.
            int slotNo = onu.getOltPonPort().getParent().getInstance().intValue();

            int slotNoNe = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int onuNo = onu.getAuthNo();
            try
            {
                SnmpVarBind var = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthUserUserCATVConfig") + "."
                        + slotNoNe + "." + onuNo);
                byte[] bs = var.getVariable().toBytes();
                // Byte 6 of the value holds the state, mapped onto Enable.
                Enable flag = SysUtils.getEnumByInt(Enable.class, bs[6]);

                OnuCatvService service = new OnuCatvService();
                service.setOltNaming(olt);
                service.setSlotNo(slotNo);
                service.setAuthNo(onuNo);
                service.setCatvState(flag);
                services.add(service);
            }
            catch (Exception e)
            {
                OnuCatvService service = new OnuCatvService();
                service.setOltNaming(olt);
                service.setSlotNo(slotNo);
                service.setAuthNo(onuNo);
                service.setCatvState(Enable.Disable);
                services.add(service);
            }
        }
        return services;
    }

    /**
     * Sends a 3-byte value [device slot, auth number, state] per service, one set each, under an
     * OID indexed by the same slot and auth number.
     */
    public void setOnuCatvStates(EqNaming olt, List<OnuCatvService> services)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        ManagedElement me = SbiContext.managedElements.get(olt);
        DeviceType type = (SbiContext.managedElements.get(olt)).getNeType();
        for (OnuCatvService service : services)
        {
            int slotNo = service.getSlotNo();
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
            int onuNo = service.getAuthNo();
            byte[] bs = new byte[]
            { (byte) slotNo, (byte) onuNo, (byte) service.getCatvState().getValue() };
            operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthUserUserCATVConfig") + "." + slotNo + "." + onuNo,
                    new SnmpString(bs));
        }
    }

    /**
     * Writing 0 to the per-port object, indexed slot.onu.port with the device slot number, is the
     * whole action; nothing is read back.
     */
    public void configOnuFeAutonegotiate(EqNaming olt, OnuPortAutonegotiate onuPortAutonegotiate)
    {
        ManagedElement me = SbiContext.managedElements.get(olt);
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        DeviceType type = (SbiContext.managedElements.get(olt)).getNeType();
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuPortAutonegotiate.getSlotNo());
        int onuNo = onuPortAutonegotiate.getOnuNo();
        int portNo = onuPortAutonegotiate.getPortNo();
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthMiniRestartAutonegotiation") + "." + slotNo + "." + onuNo
                + "." + portNo, new SnmpInt(0));
    }

    /**
     * Same shape as configOnuFeAutonegotiate, aimed at the loopback object.
     */
    public void configOnuFeLookBack(EqNaming olt, OnuPortLoopBack onuPortLoopBack)
    {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        ManagedElement me = SbiContext.managedElements.get(olt);
        DeviceType type = (SbiContext.managedElements.get(olt)).getNeType();
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuPortLoopBack.getSlotNo());
        int onuNo = onuPortLoopBack.getOnuNo();
        int portNo = onuPortLoopBack.getPortNo();
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthMiniPortLoopBack") + "." + slotNo + "." + onuNo + "."
                + portNo, new SnmpInt(0));
    }

    /**
     * 查询ONU设备信息。 支持一次查询多个ONU的设备信息。
     * 
     * @param ne 所在网元。
     * @param batchParam 查询参数列表，由一组ONU的参数构成。
     */
    @Override
    public List<OnuDeviceInformation> getOnuDeviceInformation(EqNaming ne, BatchOnuParam batchParam)
    {
        // Request blob: 32 zero bytes, a 4-byte ONU count, then 20 bytes per ONU (device slot 2,
        // PON port 2, auth number 2, 14 zero bytes). It is sent as a set, and the first returned
        // binding carries the compressed answer.
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = (SbiContext.managedElements.get(ne)).getNeType();
        byte[] paramBytes = new byte[32];
        int objectitem = batchParam.getOnuParams().size();
        paramBytes = ByteUtil.appendBytes(paramBytes, ByteUtil.getBytesByInt(objectitem, 4));
        List<OnuDeviceInformation> onuDeviceInformations = new ArrayList<OnuDeviceInformation>();
        for (OnuParam onuParam : batchParam.getOnuParams())
        {
            int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getSlotNo());
            byte[] slotNoBytes = ByteUtil.getBytesByInt(slotNo, 2);
            paramBytes = ByteUtil.appendBytes(paramBytes, slotNoBytes);
            int portNo = onuParam.getPonPortNo();
            byte[] portNoBytes = ByteUtil.getBytesByInt(portNo, 2);
            paramBytes = ByteUtil.appendBytes(paramBytes, portNoBytes);
            int onuNo = onuParam.getAuthNo();
            byte[] onuNoBytes = ByteUtil.getBytesByInt(onuNo, 2);
            paramBytes = ByteUtil.appendBytes(paramBytes, onuNoBytes);
            paramBytes = ByteUtil.appendBytes(paramBytes, new byte[14]);
        }
        SnmpVarBind[] snmpVarBind = operator.setSingleValue_NoIndex(
                SbiUtils.getMeMibOid(me, "ftth1UdeviceInformation"), new SnmpString(paramBytes));
        byte[] contentBytes = snmpVarBind[0].getVariable().toBytes();
        contentBytes = SbiUtils.getUnCompressBytes(contentBytes);

        // Reply: count (4) at 32, then 268-byte records from 36. Fields used: slot 0–1, PON port
        // 2–3, ONU 4–5, model 20–35, OUI 36–43, hardware 44–75, software 76–107 and serial
        // 108–139.
        int count = ByteUtil.getIntByBytes(contentBytes, 32, 4);
        contentBytes = ByteUtil.getSubBytes(contentBytes, 36, contentBytes.length - 36);
        for (int i = 0; i < count; i++)
        {
            int slotNo = ByteUtil.getIntByBytes(contentBytes, 0,2);
            // The slot is converted back to EMS numbering so the lookup in batchParam compares
            // like with like.
            slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
            int ponPortNo = ByteUtil.getIntByBytes(contentBytes, 2,2);
            int onuNo = ByteUtil.getIntByBytes(contentBytes, 4,2);
            String modelName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 20, 16));
            String manufacturerOUI = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 36, 8));
            String hardwareVersion = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 44, 32));
            String softwareVersion = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 76, 32));
            String serialNumber = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contentBytes, 108, 32));
            contentBytes = ByteUtil.getSubBytes(contentBytes, 268, contentBytes.length - 268);
            OnuParam onuParam = batchParam.getOnuParam(ne, slotNo, ponPortNo, onuNo);
            // Records with no matching request entry are skipped, so the result can be shorter
            // than the count.
            if (null != onuParam)
            {
                OnuDeviceInformation onuDeviceInformation = new OnuDeviceInformation();
                onuDeviceInformations.add(onuDeviceInformation);
                onuDeviceInformation.setOnuNaming(onuParam.getOnuNaming());
                onuDeviceInformation.setManufacturerOUI(manufacturerOUI);
                onuDeviceInformation.setModelName(modelName);
                onuDeviceInformation.setHardwareVersion(hardwareVersion);
                onuDeviceInformation.setSoftwareVersion(softwareVersion);
                onuDeviceInformation.setSerialNumber(serialNumber);
            }
        }
        return onuDeviceInformations;
    }


	/**
	 * Reads ONU version data for one slot in chunks: two objects when the element's version lacks
	 * 64-ONU PON support, four when it has it. Chunks are decompressed and joined before the
	 * private parser runs.
	 */
	@Override
	public List<OnuVersionInformation> getOnuVersionInformations(EqNaming ne,
			EqNaming slotNaming, BatchOnuParam batchOnuParam) {
		List<OnuVersionInformation> onuVersionInformations = new ArrayList<OnuVersionInformation>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();

		int slotNo = slotNaming.getInstance();
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);

		if (!DeviceModeUtils.isPonSupport64Onus(me.getNeVersion())) {
			String oidString = SbiUtils.getMeMibOid(me, "ftthEC2OnuData");
			SnmpVarBind snmpVarBind1 = operator.getSingleValueWithTimeOut(oidString + "." + slotNo, 0, 120);
			oidString = SbiUtils.getMeMibOid(me, "ftthEC2OnuData2");
			SnmpVarBind snmpVarBind2 = operator.getSingleValueWithTimeOut(oidString + "." + slotNo, 0, 120);


			byte[] bytes = snmpVarBind1.getVariable().toBytes();
			byte[] bytes2 = snmpVarBind2.getVariable().toBytes();
			// The second chunk is joined only when its raw value has at least 4 bytes; otherwise
			// only the first chunk is parsed.
			if (bytes2.length >= 4) {
				bytes = SbiUtils.getUnCompressBytes(bytes);
				bytes2 = SbiUtils.getUnCompressBytes(bytes2);
				bytes = ByteUtil.appendBytes(bytes, bytes2);
				onuVersionInformations
						.addAll(getOnuVersionInformations(slotNaming, batchOnuParam,
										bytes));
			} else {
				bytes = SbiUtils.getUnCompressBytes(bytes);
				// An empty decompressed first chunk gives an empty list.
				if (bytes.length > 0) {
					onuVersionInformations
							.addAll(getOnuVersionInformations(slotNaming, batchOnuParam,
											bytes));
				}
			}
			return onuVersionInformations;
		}

		String oidString = SbiUtils.getMeMibOid(me, "ftthEC2OnuData");
		SnmpVarBind snmpVarBind1 = operator.getSingleValueWithTimeOut(oidString + "." + slotNo, 0, 120);
		oidString = SbiUtils.getMeMibOid(me, "ftthEC2OnuData2");
		SnmpVarBind snmpVarBind2 = operator.getSingleValueWithTimeOut(oidString + "." + slotNo, 0, 120);
		oidString = SbiUtils.getMeMibOid(me, "ftthEC2OnuData3");
		SnmpVarBind snmpVarBind3 = operator.getSingleValueWithTimeOut(oidString + "." + slotNo, 0, 120);
		oidString = SbiUtils.getMeMibOid(me, "ftthEC2OnuData4");
		SnmpVarBind snmpVarBind4 = operator.getSingleValueWithTimeOut(oidString + "." + slotNo, 0, 120);


		byte[] bytes = snmpVarBind1.getVariable().toBytes();
		byte[] bytes2 = snmpVarBind2.getVariable().toBytes();
		byte[] bytes3 = snmpVarBind3.getVariable().toBytes();
		byte[] bytes4 = snmpVarBind4.getVariable().toBytes();
		// Tests from the last chunk backwards: the first one with at least 4 raw bytes decides how
		// many leading chunks are joined. If chunk 3 qualifies but chunk 4 does not, chunks 1–3
		// are joined and chunk 4 is dropped.
		if (bytes4.length >= 4) {
			bytes = SbiUtils.getUnCompressBytes(bytes);
			bytes2 = SbiUtils.getUnCompressBytes(bytes2);
			bytes3 = SbiUtils.getUnCompressBytes(bytes3);
			bytes4 = SbiUtils.getUnCompressBytes(bytes4);
			bytes = ByteUtil.appendBytes(bytes, bytes2);
			bytes = ByteUtil.appendBytes(bytes, bytes3);
			bytes = ByteUtil.appendBytes(bytes, bytes4);
			onuVersionInformations
					.addAll(getOnuVersionInformations(slotNaming, batchOnuParam,
									bytes));
		} else if (bytes3.length >= 4) {
			bytes = SbiUtils.getUnCompressBytes(bytes);
			bytes2 = SbiUtils.getUnCompressBytes(bytes2);
			bytes3 = SbiUtils.getUnCompressBytes(bytes3);
			bytes = ByteUtil.appendBytes(bytes, bytes2);
			bytes = ByteUtil.appendBytes(bytes, bytes3);
			onuVersionInformations
					.addAll(getOnuVersionInformations(slotNaming, batchOnuParam,
									bytes));
		} else if (bytes2.length >= 4) {
			bytes = SbiUtils.getUnCompressBytes(bytes);
			bytes2 = SbiUtils.getUnCompressBytes(bytes2);
			bytes = ByteUtil.appendBytes(bytes, bytes2);
			onuVersionInformations
					.addAll(getOnuVersionInformations(slotNaming, batchOnuParam,
									bytes));
		} else {
			bytes = SbiUtils.getUnCompressBytes(bytes);
			if (bytes.length > 0) {
				onuVersionInformations
						.addAll(getOnuVersionInformations(slotNaming, batchOnuParam,
										bytes));
			}
		}
		return onuVersionInformations;
	}


	/**
	 * Reads a 2-byte count at 1, then walks 99-byte records from 3: ONU number, configured and
	 * actual type codes (one byte each), then five 16-byte texts for CPU software, firmware, IAD
	 * software, hardware and IAD hardware. Bytes 83–98 of each record are not read.
	 */
	private List<OnuVersionInformation> getOnuVersionInformations(EqNaming slotNaming,
			BatchOnuParam batchOnuParam, byte[] bytes) {
		List<OnuVersionInformation> onuVersionInformations = new ArrayList<OnuVersionInformation>();

		int objectItem = ByteUtil.getIntByBytes(bytes, 1, 2);
		byte[] copyBytes = ByteUtil.getSubBytes(bytes, 3, bytes.length - 3);

		for (int i = 0; i < objectItem; i++) {
			int onuNo = ByteUtil.getIntByBytes(copyBytes, 0, 1);
			// Type codes are turned into DeviceType names through getDeviceTypeByCode and
			// toString.
			String configedType = DeviceType
					.getDeviceTypeByCode(ByteUtil.getIntByBytes(copyBytes, 1, 1))
					.toString();
			String actualType = DeviceType
					.getDeviceTypeByCode(ByteUtil.getIntByBytes(copyBytes, 2, 1))
					.toString();

			String cpuSoftwareVersion = ByteUtil.getStringByBytes(ByteUtil
					.getSubBytes(copyBytes, 3, 16));
			String firmwareVersion = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(
					copyBytes, 19, 16));
			String iadSoftwareVersion = ByteUtil.getStringByBytes(ByteUtil
					.getSubBytes(copyBytes, 35, 16));
			String hardwareVersion = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(
					copyBytes, 51, 16));
			String iadHardwareVersion = ByteUtil.getStringByBytes(ByteUtil
					.getSubBytes(copyBytes, 67, 16));

			// Moves past the full 99-byte record, including the 16 unread bytes after the last
			// text.
			copyBytes = ByteUtil.getSubBytes(copyBytes, 99, copyBytes.length - 99);

			// ONUs are matched by element, EMS slot instance and ONU number; records with no match
			// are dropped.
			OnuParam onuParam = batchOnuParam.getOnuParam(slotNaming.getNe(),
					slotNaming.getInstance(), onuNo);
			if (onuParam != null) {
				OnuVersionInformation onuVersionInformation = new OnuVersionInformation();
				onuVersionInformations.add(onuVersionInformation);

				onuVersionInformation.setActualType(actualType);
				onuVersionInformation.setConfigedType(configedType);
				onuVersionInformation.setCpuSoftwareVersion(cpuSoftwareVersion);
				onuVersionInformation.setFirmwareVersion(firmwareVersion);
				onuVersionInformation.setHardwareVersion(hardwareVersion);
				onuVersionInformation.setIadHardwareVersion(iadHardwareVersion);
				onuVersionInformation.setIadSoftareVersion(iadSoftwareVersion);

				onuVersionInformation.setOnuNaming(onuParam.getOnuNaming());
			}
		}
		return onuVersionInformations;
	}


	/**
	 * Turns a port bitmap into a comma-separated list such as "GE1,GE3". The last byte holds ports
	 * 1–8, the byte before it 9–16 and so on: with 8 bytes, bit 2 of byte index 6 gives port 10 (2
	 * + 1*8).
	 */
	private String parsePortBytes(String prefix, byte[] bytes) {
		List<String> list = new ArrayList<String>();
		for (int i = ( bytes.length - 1); i >= 0; --i) {
			for (int j = 1; j <= 8; j++) {
				if (ByteUtil.isSet(bytes[i], j)) {
					list.add(prefix + (j + (bytes.length - 1 - i) * 8));
				}
			}
		}

		return SysUtils.convertList2String(list, ",");
	}


	/**
	 * Writes all DBA entries for one ONU in a single set: slot (1), ONU (1), entry count (2), then
	 * 16 bytes per entry holding eight 2-byte queue thresholds in order 0–7. Two entries make a
	 * 36-byte value, and the OID is indexed by the same slot and ONU values packed into the blob.
	 */
	@Override
	public void configOnuDbaParam(EqNaming oltNaming, OnuParam onuParam,
			List<OnuDbaParam> onuDbaParams) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNaming);
		ManagedElement me = SbiContext.managedElements.get(oltNaming);
		DeviceType type = SbiContext.managedElements.get(oltNaming).getNeType();

		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getSlotNo());
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		int onuNo = onuParam.getAuthNo();

		int len = onuDbaParams.size();
		byte[] bytes = new byte[4 + 16 * len];
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(slotNo, 1));
		ByteUtil.copyBytes(bytes, 1, ByteUtil.getBytesByInt(onuNo, 1));
		ByteUtil.copyBytes(bytes, 2, ByteUtil.getBytesByInt(len, 2));
		int num = 4;
		for (OnuDbaParam onuDbaParam : onuDbaParams) {
			ByteUtil.copyBytes(bytes, num, ByteUtil
					.getBytesByInt(onuDbaParam.getQueueThreshold0(), 2));
			ByteUtil.copyBytes(bytes, num + 2, ByteUtil.getBytesByInt(onuDbaParam
					.getQueueThreshold1(), 2));
			ByteUtil.copyBytes(bytes, num + 4, ByteUtil.getBytesByInt(onuDbaParam
					.getQueueThreshold2(), 2));
			ByteUtil.copyBytes(bytes, num + 6, ByteUtil.getBytesByInt(onuDbaParam
					.getQueueThreshold3(), 2));
			ByteUtil.copyBytes(bytes, num + 8, ByteUtil.getBytesByInt(onuDbaParam
					.getQueueThreshold4(), 2));
			ByteUtil.copyBytes(bytes, num + 10, ByteUtil.getBytesByInt(onuDbaParam
					.getQueueThreshold5(), 2));
			ByteUtil.copyBytes(bytes, num + 12, ByteUtil.getBytesByInt(onuDbaParam
					.getQueueThreshold6(), 2));
			ByteUtil.copyBytes(bytes, num + 14, ByteUtil.getBytesByInt(onuDbaParam
					.getQueueThreshold7(), 2));
			num += 16;
		}

		String oidString = SbiUtils.getMeMibOid(me, "ftthMiniDbaParaConfig");
		oidString += "." + slotNo + "." + onuNo;
		operator.setSingleValue(oidString, new SnmpString(bytes));
	}


	/**
	 * Reads the layout configOnuDbaParam writes: count at 2, entries at 4 with a 16-byte stride. A
	 * missing binding returns an empty list, and every entry carries the ONU naming from onuParam.
	 */
	@Override
	public List<OnuDbaParam> getOnuDbaParams(EqNaming oltNaming, OnuParam onuParam) {
		ManagedElement me = SbiContext.managedElements.get(oltNaming);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNaming);
		DeviceType type = SbiContext.managedElements.get(oltNaming).getNeType();
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getSlotNo());
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		int onuNo = onuParam.getAuthNo();

		String oidString = SbiUtils.getMeMibOid(me, "ftthMiniDbaParaConfig");
		oidString += "." + slotNo + "." + onuNo;
		SnmpVarBind varBind = operator.getSingleValue(oidString);
		if (varBind == null) {
			return new ArrayList<OnuDbaParam>();
		}
		byte[] bytes = varBind.getVariable().toBytes();
		bytes = SbiUtils.getUnCompressBytes(bytes);
		int item = ByteUtil.getIntByBytes(bytes, 2, 2);
		int num = 4;
		List<OnuDbaParam> onuDbaParams = new ArrayList<OnuDbaParam>();
		for (int i = 0; i < item; i++) {
			OnuDbaParam onuDbaParam = new OnuDbaParam();
			onuDbaParam.setOnuNaming(onuParam.getOnuNaming());
			int q0 = ByteUtil.getIntByBytes(bytes, num, 2);
			onuDbaParam.setQueueThreshold0(q0);

			int q1 = ByteUtil.getIntByBytes(bytes, num + 2, 2);
			onuDbaParam.setQueueThreshold1(q1);

			int q2 = ByteUtil.getIntByBytes(bytes, num + 4, 2);
			onuDbaParam.setQueueThreshold2(q2);

			int q3 = ByteUtil.getIntByBytes(bytes, num + 6, 2);
			onuDbaParam.setQueueThreshold3(q3);

			int q4 = ByteUtil.getIntByBytes(bytes, num + 8, 2);
			onuDbaParam.setQueueThreshold4(q4);

			int q5 = ByteUtil.getIntByBytes(bytes, num + 10, 2);
			onuDbaParam.setQueueThreshold5(q5);

			int q6 = ByteUtil.getIntByBytes(bytes, num + 12, 2);
			onuDbaParam.setQueueThreshold6(q6);

			int q7 = ByteUtil.getIntByBytes(bytes, num + 14, 2);
			onuDbaParam.setQueueThreshold7(q7);
			onuDbaParams.add(onuDbaParam);
			num += 16;
		}

		return onuDbaParams;
	}


	/**
	 * Picks the processor method from the class of the first item and casts the whole list to that
	 * type, so the list must not mix item classes. Null or empty input returns at once; other item
	 * classes are ignored.
	 */
	@Override
	public void batchConfigOnu(EqNaming oltName, List<BatchConfigItem> configItems) {
		if (CollectionUtils.isEmpty(configItems))
			return;

		BatchConfigItem firstItem = configItems.get(0);
		if (firstItem instanceof OnuDataPortConfigVo) {
			profileProcessor.configOnuDataPortConfigure(oltName,
					(List<OnuDataPortConfigVo>) (List<?>) configItems);
		} else if (firstItem instanceof OnuDataServiceConfigVo) {
			profileProcessor.configOnuDataServiceConfigure(oltName,
					(List<OnuDataServiceConfigVo>) (List<?>) configItems);
		}
	}


	/**
	 * Compares configType with the simple class names of OnuDataPortConfigVo and
	 * OnuDataServiceConfigVo; any other value returns null.
	 */
	@Override
	public List<BatchConfigItem> getOnuBatchConfigs(EqNaming oltName,
			String configType, Object... objParams) {
		if (configType.equals(OnuDataPortConfigVo.class.getSimpleName())) {
			return (List<BatchConfigItem>) (List<?>) profileProcessor
					.getOnuDataPortConfigure(oltName, objParams);
		} else if (configType.equals(OnuDataServiceConfigVo.class.getSimpleName())) {
			return (List<BatchConfigItem>) (List<?>) profileProcessor
					.getOnuDataServiceConfigure(oltName, objParams);
		}
		return null;
	}


	/**
	 * Delegates to ProfileProcessor.
	 */
	@Override
	public Map<Integer, String> getProfileIdAndName(EqNaming oltName, String profileType) {
		return profileProcessor.getAllProfileIdAndName(oltName, profileType);
	}


	/**
	 * Walks the bridge table row by row without bulk requests; each row's columns are taken by
	 * position 0–13 (number, name, max age, priority, MAC, hello, forward delay, force version,
	 * root priority, root MAC, root port, root max age, root hello, root forward delay). Numbers
	 * are parsed from the text form, so a non-numeric cell throws NumberFormatException.
	 */
	@Override
	public List<RstpBridge> getRstpBridges(EqNaming olt) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = SbiContext.managedElements.get(olt);
		String oidString = SbiUtils.getMeMibOid(me,
				"ftthUplinkCardRstpBridgeInfoEntry");
		SnmpVarBind[][] snmpVarBinds = operator
				.getAllTableValues_NotBulk(oidString);

		List<RstpBridge> rstpBridges = new ArrayList<RstpBridge>();
		for (int i = 0; i < snmpVarBinds.length; i++) {
			RstpBridge rstpBridge = new RstpBridge();
			rstpBridge.setNe(olt);
			rstpBridges.add(rstpBridge);

			SnmpVarBind[] values = snmpVarBinds[i];
			int bridgeNo = Integer.parseInt(values[0].getVariable().toString());
			String bridgeName = values[1].getVariable().toString();
			int maxAge = Integer.parseInt(values[2].getVariable().toString());
			int priority = Integer.parseInt(values[3].getVariable().toString());
			String mac = ByteUtil.from6BytesToMac(values[4]
					.getVariable().toBytes());
			int helloTime = Integer.parseInt(values[5].getVariable().toString());
			int forwardDelay = Integer.parseInt(values[6].getVariable().toString());
			RstpForceVersion forceVersion = SysUtils.getEnumByInt(RstpForceVersion.class, Integer
					.parseInt(values[7].getVariable().toString()));
			int rootBridgePriority = Integer.parseInt(values[8].getVariable()
					.toString());
			String rootBridgeMac = ByteUtil
					.from6BytesToMac(values[9].getVariable()
							.toBytes());
			int rootPort = Integer.parseInt(values[10].getVariable().toString());
			int rootMaxAge = Integer.parseInt(values[11].getVariable().toString());
			int rootHelloTime = Integer.parseInt(values[12].getVariable().toString());
			int rootForwardDelay = Integer.parseInt(values[13].getVariable()
					.toString());

			rstpBridge.setNo(bridgeNo);
			rstpBridge.setForceVersion(forceVersion);
			rstpBridge.setForwardDelay(forwardDelay);
			rstpBridge.setHelloTime(helloTime);
			rstpBridge.setMac(mac);
			rstpBridge.setMaxAge(maxAge);
			rstpBridge.setName(bridgeName);
			rstpBridge.setPriority(priority);
			rstpBridge.setRootBridgeMac(rootBridgeMac);
			rstpBridge.setRootBridgePriority(rootBridgePriority);
			rstpBridge.setRootPort(rootPort);
			rstpBridge.setRootMaxAge(rootMaxAge);
			rstpBridge.setRootHelloTime(rootHelloTime);
			rstpBridge.setRootForwardDelay(rootForwardDelay);
		}
		return rstpBridges;
	}

	/**
	 * Queues thirteen OID/value pairs per bridge, each indexed by the bridge number, and sends all
	 * of them in one setValues call after the loop. MACs are sent as the string held in the bridge
	 * object.
	 */
	public void setRstpBridges(EqNaming ne, List<RstpBridge> rstpBridges)
	{
		SnmpOperator so = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		List<SnmpOidAndVarPair> ovps = new ArrayList<>();

		for (RstpBridge rb : rstpBridges)
		{
			SnmpOidAndVarPair ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpBridgeName") + "." + rb.getNo());
			ovp.setVar(new SnmpString(rb.getName()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpBridgeHelloTime") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getHelloTime()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpBridgeMacAddress") + "." + rb.getNo());
			ovp.setVar(new SnmpString(rb.getMac()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpBridgeMaxAge") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getMaxAge()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpBridgePriority") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getPriority()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpBridgeRootPort") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getRootPort()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpForceVersion") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getForceVersion().getValue()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpForwardDelay") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getForwardDelay()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpRootBridgeForwardDelay") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getRootForwardDelay()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpRootBridgeHelloTime") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getRootHelloTime()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpRootBridgeMacAddress") + "." + rb.getNo());
			ovp.setVar(new SnmpString(rb.getRootBridgeMac()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpRootBridgeMaxAge") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getRootMaxAge()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpRootBridgePriority") + "." + rb.getNo());
			ovp.setVar(new SnmpInt(rb.getRootBridgePriority()));
		}

		so.setValues(ovps);
	}

	/**
	 * Reads the uplink port RSTP table; rows with a port number up to 5 become ports on slot 6 and
	 * the rest are skipped. Columns 1–11 are priority, role, state, path cost, designated root
	 * priority and MAC, designated cost, designated port number and priority, designated bridge
	 * priority and MAC.
	 */
	public List<UpLinkPortRstpInfo> getUpLinkPortRstpInfos(EqNaming ne)
	{
		SnmpOperator so = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpVarBind[][] vbs = so.getAllTableValues_NotBulk(SbiUtils.getMeMibOid(me, "ftthUplinkCardRstpPortInfoEntry"));

		List<UpLinkPortRstpInfo> uplinks = new ArrayList<>();
		for (int i = 0; i < vbs.length; i++)
		{
			UpLinkPortRstpInfo uplink = new UpLinkPortRstpInfo();
			SnmpVarBind[] vbss = vbs[i];
			int uplinkPortNo = Integer.parseInt(vbss[0].getVariable().toString());
			int slotNo = 0;
			if (uplinkPortNo <= 5)
			{
				slotNo = 6;
			}
			else if (uplinkPortNo > 5)
			{
				continue;
			}
			EqNaming uplinkPort = EqNamingFactory.createPortNaming(ne, slotNo, uplinkPortNo);
			int portPriority = Integer.parseInt(vbss[1].getVariable().toString());
			PortRole role = SysUtils.getEnumByInt(PortRole.class, Integer.parseInt(vbss[2].getVariable().toString()));
			PortState portState = SysUtils.getEnumByInt(PortState.class, Integer.parseInt(vbss[3].getVariable().toString()));
			int portPathCost = Integer.parseInt(vbss[4].getVariable().toString());
			int designatedRootPriority = Integer.parseInt(vbss[5].getVariable().toString());
			String designatedRootMACAddress = ByteUtil.from6BytesToMac(vbss[6].getVariable().toBytes());
			int designatedCost = Integer.parseInt(vbss[7].getVariable().toString());
			int designtedPortNo = Integer.parseInt(vbss[8].getVariable().toString());
			int designtedPortPriority = Integer.parseInt(vbss[9].getVariable().toString());
			int designatedBridgePriority = Integer.parseInt(vbss[10].getVariable().toString());
			String designatedBridgeMACAddress = ByteUtil.from6BytesToMac(vbss[11].getVariable().toBytes());
			uplink.setUpLinkPortNaming(uplinkPort);
			uplink.setPortPriority(portPriority);
			uplink.setPortRole(role);
			uplink.setPortState(portState);
			uplink.setPortPathCost(portPathCost);
			uplink.setDesignatedBridgePriority(designatedBridgePriority);
			uplink.setDesignatedRootPriority(designatedRootPriority);
			uplink.setDesignatedBridgeMACAddress(designatedBridgeMACAddress);
			uplink.setDesignatedCost(designatedCost);
			uplink.setDesignatedRootMACAddress(designatedRootMACAddress);
			uplink.setDesigntedPortNo(designtedPortNo);
			uplink.setDesignatedRootPriority(designatedRootPriority);
			uplink.setDesigntedPortPriority(designtedPortPriority);

			uplinks.add(uplink);
		}

		return uplinks;
	}

	/**
	 * Writes 1 for enable and 0 for disable to the per-ONU object indexed by device slot and auth
	 * number; getOnuRstpState reads it back by comparing with "1".
	 */
	public void configOnuRstpState(EqNaming ne, OnuParam onu, boolean enable)
	{
		SnmpOperator so = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType neType = SbiContext.managedElements.get(ne).getNeType();

		int slotNo = DeviceUtil.convertSlotNo2Ne(neType, onu.getSlotNo());

		int bool = enable ? 1 : 0;

		so.setSingleValue(SbiUtils.getMeMibOid(me, "ftth1UrstpEnable") + "." + slotNo + "." + onu.getAuthNo(), new SnmpInt(bool));
	}

	/**
	 * Builds eleven OID/value pairs per uplink, indexed by a flat uplink number, and sends them
	 * all in one setValues call after the loop.
	 */
	public void setUpLinkPortRstpInfos(EqNaming ne, List<UpLinkPortRstpInfo> uplinks)
	{
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator so = SbiBeanFactory.getSnmpOperatorByNe(ne);

		List<SnmpOidAndVarPair> ovps = new ArrayList<>();
		DeviceType neType = SbiContext.managedElements.get(ne).getNeType();
		for (UpLinkPortRstpInfo uplink : uplinks)
		{
			int slotNo = uplink.getUpLinkPortNaming().getParent().getInstance();
			int uplinkNo = 0;
			// Slot 9 ports map to instance + 6 and slot 6 ports keep their instance, so port 2 on
			// slot 9 becomes index 8. Any other slot throws IllegalArgumentException before
			// anything is sent, since the pairs go out only after the loop.
			if (slotNo == 9)
			{
				uplinkNo = uplink.getUpLinkPortNaming().getInstance() + 6;
			}
			else if (slotNo == 6)
			{
				uplinkNo = uplink.getUpLinkPortNaming().getInstance();
			}
			else
			{
				throw new IllegalArgumentException();
			}

			slotNo = DeviceUtil.convertSlotNo2Ne(neType, slotNo);

			SnmpOidAndVarPair ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortPriority") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getPortPriority()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortRole") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getPortRole().getValue()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortState") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getPortState().getValue()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortPathCost") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getPortPathCost()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortDesignatedRootPriority") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getDesignatedRootPriority()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortDesignatedRootMacAddress") + "." + uplinkNo);
			ovp.setVar(new SnmpString(uplink.getDesignatedRootMACAddress()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortDesignatedCost") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getDesignatedCost()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortDesignatedPortNo") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getDesigntedPortNo()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpDesignatedPortPriority") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getDesigntedPortPriority()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortDesignatedBridgePriority") + "." + uplinkNo);
			ovp.setVar(new SnmpInt(uplink.getDesignatedBridgePriority()));

			ovp = new SnmpOidAndVarPair();
			ovps.add(ovp);
			ovp.setOid(SbiUtils.getMeMibOid(me, "ftthRstpPortDesignatedBridgeMacAddress") + "." + uplinkNo);
			ovp.setVar(new SnmpString(uplink.getDesignatedBridgeMACAddress()));
		}

		so.setValues(ovps);
	} 

	/**
	 * Reads the ONU's single bridge in one multi-OID get with index .slot.auth.1 and columns 4–16.
	 * The order of the OID array fixes the positions in vars that the setters below rely on; the
	 * bridge number is always 1 and the list holds one entry.
	 */
	public List<RstpBridge> getOnuRstpBridges(EqNaming oltNaming,OnuParam onu){
		List<RstpBridge> list=new ArrayList<RstpBridge>() ;

		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNaming) ;
		ManagedElement me=SbiContext.managedElements.get(oltNaming) ;

		DeviceType type=SbiContext.managedElements.get(oltNaming).getNeType() ;
		
		int slotNo=DeviceUtil.convertSlotNo2Ne(type,onu.getSlotNo()) ;
				slotNo=DeviceUtil.convertSlotNo2Ne(type, slotNo);
		
		String index=new StringBuilder(".").append(slotNo).append(".").append(onu.getAuthNo()).append(".1").toString() ;
		
		SnmpVarBind[] vars=operator.getMultiOidValues(new String[]{
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".4"+index,//---name
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".5"+index,//---maxage
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".6"+index,//---priority
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".7"+index,//---mac
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".8"+index,//---hellotime
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".9"+index,//---forwarddelay
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".10"+index,//---forceversion
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".11"+index,//---rootpriority
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".12"+index,//---rootmac
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".13"+index,//---rootport
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".14"+index,//---rootmaxage
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".15"+index,//---roothellotime
			SbiUtils.getMeMibOid(me, "ftth1URstpBridgeInfoEntry")+".16"+index//---rootforwarddelay
		}) ;

		RstpBridge bridge=new RstpBridge() ;
		bridge.setNo(1) ;
		bridge.setName(vars[0].getVariable().toString()) ;
		bridge.setMaxAge(SnmpContentUtil.snmpVar2Int(vars[1].getVariable())) ;
		bridge.setPriority(SnmpContentUtil.snmpVar2Int(vars[2].getVariable())) ;
		bridge.setMac(SnmpContentUtil.Snmpvar2Mac(vars[3].getVariable())) ;
		bridge.setHelloTime(SnmpContentUtil.snmpVar2Int(vars[4].getVariable())) ;
		bridge.setForwardDelay(SnmpContentUtil.snmpVar2Int(vars[5].getVariable())) ;
		RstpForceVersion forceVersion=SysUtils.getEnumByInt(RstpForceVersion.class,SnmpContentUtil.snmpVar2Int(vars[6].getVariable())) ;
		bridge.setForceVersion(forceVersion) ;
		bridge.setRootBridgePriority(SnmpContentUtil.snmpVar2Int(vars[7].getVariable())) ;
		bridge.setRootBridgeMac(SnmpContentUtil.Snmpvar2Mac(vars[8].getVariable())) ;
		bridge.setRootPort(SnmpContentUtil.snmpVar2Int(vars[9].getVariable())) ;
		bridge.setRootMaxAge(SnmpContentUtil.snmpVar2Int(vars[10].getVariable())) ;
		bridge.setRootHelloTime(SnmpContentUtil.snmpVar2Int(vars[11].getVariable())) ;
		bridge.setRootForwardDelay(SnmpContentUtil.snmpVar2Int(vars[12].getVariable())) ;

		list.add(bridge) ;
		return list ;
	}

	/**
	 * Makes one multi-OID get per requested port with index .slot.auth.port and columns 2–12;
	 * vars[0] to vars[10] follow that column order. An empty portNos returns an empty list.
	 */
	public List<OnuRstpPort> getOnuRstpPortInfos(EqNaming oltNaming,OnuParam onu,int... portNos){
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNaming) ;
		ManagedElement me=SbiContext.managedElements.get(oltNaming) ;

		DeviceType type=SbiContext.managedElements.get(oltNaming).getNeType() ;
		int slotNo=DeviceUtil.convertSlotNo2Ne(type,onu.getSlotNo()) ;
				slotNo=DeviceUtil.convertSlotNo2Ne(type, slotNo);

		List<OnuRstpPort> list=new ArrayList<OnuRstpPort>() ;
		for(int i=0;i<portNos.length;i++){
			int portNo=portNos[i] ;
			String index=new StringBuilder(".").append(slotNo).append(".").append(onu.getAuthNo()).append(".").append(portNo).toString();
			
			SnmpVarBind[] vars=operator.getMultiOidValues(new String[]{
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".2"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".3"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".4"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".5"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".6"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".7"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".8"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".9"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".10"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".11"+index,
				SbiUtils.getMeMibOid(me, "ftth1URstpPortInfoEntry")+".12"+index
			}) ;

			OnuRstpPort rstp=new OnuRstpPort() ;
			list.add(rstp) ;
			rstp.setPort(portNo) ;
			rstp.setPortPriority(SnmpContentUtil.snmpVar2Int(vars[0].getVariable())) ;
			rstp.setPortRole(SnmpContentUtil.snmpVar2Int(vars[1].getVariable())) ;
			rstp.setPortState(SnmpContentUtil.snmpVar2Int(vars[2].getVariable())) ;
			rstp.setPortPathCost(SnmpContentUtil.snmpVar2Int(vars[3].getVariable())) ;
			rstp.setDesignatedRootPriority(SnmpContentUtil.snmpVar2Int(vars[4].getVariable())) ;
			rstp.setDesignatedRootMac(SnmpContentUtil.Snmpvar2Mac(vars[5].getVariable())) ;
			rstp.setDesignatedCost(SnmpContentUtil.snmpVar2Int(vars[6].getVariable())) ;
			rstp.setDesigntedPortNo(SnmpContentUtil.snmpVar2Int(vars[7].getVariable())) ;
			rstp.setDesignatedRootPriority(SnmpContentUtil.snmpVar2Int(vars[8].getVariable())) ;
			rstp.setDesignatedBridgePriority(SnmpContentUtil.snmpVar2Int(vars[9].getVariable())) ;
			rstp.setDesignatedBridgeMac(SnmpContentUtil.Snmpvar2Mac(vars[10].getVariable())) ;
		}
		return list ;
	}

	/**
	 * Only the text "1" counts as enabled; any other value, including 0, returns false.
	 */
	public boolean getOnuRstpState(EqNaming oltNaming,OnuParam onu){
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(oltNaming) ;
		ManagedElement me=SbiContext.managedElements.get(oltNaming) ;

		DeviceType type=SbiContext.managedElements.get(oltNaming).getNeType() ;
		int slotNo=DeviceUtil.convertSlotNo2Ne(type,onu.getSlotNo()) ;
		SnmpVarBind var=operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftth1UrstpEnable")+"."+slotNo+"."+onu.getAuthNo()) ;
		String stateStr=var.getVariable().toString() ;
		return "1".equals(stateStr) ;
	}

	/**
	 * Decompressed blob: a 2-byte count, then 7-byte records (uplink port 1, priority 2, path cost
	 * 4).
	 */
	public List<PortRstp> getPortRstps(EqNaming olt){
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(olt) ;

		List<PortRstp> portRstps=new ArrayList<>() ;
		ManagedElement me=SbiContext.managedElements.get(olt) ;
		SnmpVarBind var=operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthUplinkPortRstp")) ;

		byte[] contentBytes=var.getVariable().toBytes() ;
		contentBytes=SbiUtils.getUnCompressBytes(contentBytes) ;

		int cursor=0 ;
		int item=ByteUtil.getIntByBytes(contentBytes, cursor, 2) ;
		cursor+=2 ;
		for(int i=0;i<item;i++){
			int uplinkPort=ByteUtil.getIntByBytes(contentBytes,cursor,1) ;
			cursor += 1 ;
			
			int slotNo=0 ;
			// Device ports up to 5 belong to slot 6; higher numbers belong to slot 9 after
			// subtracting 5, so device port 7 becomes slot 9 port 2.
			if(uplinkPort<=5){
				slotNo=6 ;
			}else{
				uplinkPort-=5 ;
				slotNo=9 ;
			}

			EqNaming upLinkPortNaming=EqNamingFactory.createPortNaming(olt,slotNo,uplinkPort) ;

			int portPriority=ByteUtil.getIntByBytes(contentBytes,cursor,2) ;
			cursor+=2 ;

			int portPathCost=ByteUtil.getIntByBytes(contentBytes,cursor,4) ;
			cursor+=4 ;

			PortRstp portRstp=new PortRstp() ;
			portRstps.add(portRstp) ;
			portRstp.setPortNaming(upLinkPortNaming) ;
			portRstp.setPortPathCost(portPathCost) ;
			portRstp.setRstpPortPriority(portPriority) ;
		}

		return portRstps ;
	}

	/**
	 * Inverse of getPortRstps: slot 9 ports get 5 added (slot 9 port 2 is sent as 7), and each
	 * record is written as port (1), priority (2), path cost (4) after a 2-byte count.
	 */
	public void setPortRstps(EqNaming olt,List<PortRstp> portRstps){
		SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(olt) ;
		ManagedElement me=SbiContext.managedElements.get(olt) ;

		byte[] paramBytes=new byte[0] ;
		byte[] itemBytes=ByteUtil.getBytesByInt(portRstps.size(),2);
		paramBytes=ByteUtil.appendBytes(paramBytes,itemBytes) ;

		for(PortRstp portRstp:portRstps){
			int upLinkPortNo=portRstp.getPortNaming().getInstance() ;
			int slotNo=portRstp.getPortNaming().getParent().getInstance() ;
			if(slotNo==9){
				upLinkPortNo+=5 ;
			}
			byte[] upLinkPortBytes=ByteUtil.getBytesByInt(upLinkPortNo,1) ;
			paramBytes=ByteUtil.appendBytes(paramBytes,upLinkPortBytes) ;

			byte[] portPriorityBytes=ByteUtil.getBytesByInt(portRstp.getRstpPortPriority(),2) ;
			paramBytes=ByteUtil.appendBytes(paramBytes,portPriorityBytes) ;

			byte[] portPathCastBytes=ByteUtil.getBytesByInt(portRstp.getPortPathCost(),4) ;
			paramBytes=ByteUtil.appendBytes(paramBytes,portPathCastBytes) ;
		}
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthUplinkPortRstp"),new SnmpString(paramBytes));		
	}

	/**
	 * Decompressed reply: a 2-byte count, then 79-byte records from offset 2. Each record gives
	 * the device slot byte at 0, CPU usage from the 6 bytes at 3 and memory usage from the 6 bytes
	 * at 9; the slot is converted to EMS numbering and named without a rack.
	 */
	public List<SlotWorkStateInfo> getSlotWorkStateInfos(EqNaming neNaming) {
		List<SlotWorkStateInfo> infos = new ArrayList<>() ;
		
		ManagedElement me = SbiContext.managedElements.get(neNaming) ;
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neNaming) ;
		
		DeviceType type = SbiContext.managedElements.get(neNaming).getNeType() ;
		
		byte[] bytes = operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthGSWCSlotsWorkState")).getVariable().toBytes() ;
		bytes=SbiUtils.getUnCompressBytes(bytes) ;
		
		int size=ByteUtil.getIntByBytes(bytes,0,2) ;
		int index=2 ;
		for(int i=0; i<size; i++){
			int slotNo = bytes[index] ;
			double cpu   = ByteUtil.getDoubleFrom6Bytes(ByteUtil.getSubBytes(bytes, index + 3, 6)) ;
			double memory= ByteUtil.getDoubleFrom6Bytes(ByteUtil.getSubBytes(bytes, index + 9, 6)) ;
			
			slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo) ;
			SlotWorkStateInfo info = new SlotWorkStateInfo() ;
			info.setSlotNaming(EqNamingFactory.createNoRackSlotNaming(neNaming, slotNo)) ;
			info.setCpuUsage(cpu) ;
			info.setMemoryUsage(memory) ;
			
			infos.add(info) ;
			
			// each slot record is 79 bytes long
			index += 79 ;
		}
		
		return infos ;
	}

	/**
	 * Pulls the alarm snapshot for one slot in up to 80 chunks, indexed 1 to 80 after the device
	 * slot number, stopping at the first empty chunk. The chunks are joined raw and parsed once,
	 * and every resulting event is flagged as synced.
	 */
	public List<AlarmEvent> syncAlarmEvents(EqNaming ne, int slotNo) {
		ManagedElement me = SbiContext.managedElements.get(ne) ;
		DeviceType type = SbiContext.managedElements.get(ne).getNeType() ;
		int slotNoInNe = DeviceUtil.convertSlotNo2Ne(type, slotNo) ;
		// A positive EMS slot number selects the ONU parser; 0 or below selects the card parser.
		boolean isOnuAlarm = (slotNo>0) ;

		List<AlarmEvent> alarmEvents= new ArrayList<>();
		SnmpVarBind value;
		byte[] contents = new byte[0];
		for(int i = 1; i <= 80; i++) {
			SnmpOperator operator=SbiBeanFactory.getSnmpOperatorByNe(ne) ;
			value = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthAlarmPollData")+"."+slotNoInNe+"."+i);
			
				if(ArrayUtils.isEmpty(value.getVariable().toBytes())){
					break ;
				}
				// Chunks are appended before decompression, so each parser decompresses the joined
				// bytes as one stream.
				contents = ByteUtil.appendBytes(contents, value.getVariable().toBytes());
			
		}
		
		if(!isOnuAlarm){
			alarmEvents.addAll(getAlarmEventsByBytes(contents, ne,slotNo)) ;
		}else{
			alarmEvents.addAll(getAlarmEventsByBytes_ONU(contents, ne,slotNo)) ;
		}


			for (AlarmEvent alarmEvent : alarmEvents) {
				alarmEvent.setSync(true);
			}
			
		return alarmEvents;
	}
	/**
	 * Returns null without querying the device.
	 */
	public List<AlarmEvent> syncAlarmEvents_vista1600c(EqNaming ne, int slotNo) {
		return null ;  
	}

	/**
	 * Decompresses and walks a nested blob: a 2-byte card count, then per card a header, its own
	 * alarms, and a list of ports each carrying its alarms. Fields that are read and discarded
	 * only keep the cursor aligned.
	 */
	public static List<AlarmEvent> getAlarmEventsByBytes(byte[] contents,EqNaming ne,int slotNo){

		DeviceType type = SbiContext.managedElements.get(ne).getNeType() ;
		List<AlarmEvent> alarmEvents= new ArrayList<>();
		contents = SbiUtils.getUnCompressBytes(contents);
		int cursor = 0;

		int cardCount = ByteUtil.getIntByBytes(contents, cursor, 2);
		cursor += 2;

		for (int j = 0; j < cardCount; j++) {

			// The card header is 11 bytes: type (2), one unused byte, card number (2), two unused
			// 2-byte fields and the alarm count (2).
			int cardType = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			ByteUtil.getIntByBytes(contents, cursor, 1);
			cursor += 1;
			int cardNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;

			// The remap below acts on the number already converted by convertSlotNo2Ems.
			cardNo = DeviceUtil.convertSlotNo2Ems(type, cardNo) ;
			/**
			 * 转换为EMS上的槽道号: 0x1D -> 6, 0x1E -> 9
			 */
			if(cardNo == 0x1D)
				cardNo = 6;
			else if(cardNo == 0x1E)
				cardNo = 9;

			ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;

			int cardAlarmCount = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			// 卡上的告警
			for (int k = 0; k < cardAlarmCount; k++) {
				// Each alarm is one unused byte, code (2), severity (1), detail length (2) and
				// that many detail bytes; a detail length of 5 makes the alarm 11 bytes long.
				ByteUtil.getIntByBytes(contents, cursor, 1);
				cursor += 1;
				int alarmCode = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;
				int alarmType = ByteUtil.getIntByBytes(contents, cursor, 1);
				cursor += 1;
				int alarmDetailLength = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;

				byte[] alarm_detail = null;
				alarm_detail = ByteUtil.getSubBytes(contents, cursor,alarmDetailLength);
				cursor += alarmDetailLength;

				AlarmEvent alarmEvent = new AlarmEvent();
				alarmEvent.setNe(ne);
				alarmEvent.setSlotNo(cardNo);
				alarmEvent.setAlarm_detail(alarm_detail);
				// The code is stored as decimal text padded to 8 digits, so 1234 becomes
				// "00001234".
				alarmEvent.setAlarmCode(appendZero(alarmCode + "", 8));
				alarmEvent.setObjType(cardType);
				alarmEvent.setAlarmType(alarmType);
				alarmEvents.add(alarmEvent);

			}// 卡上所有告警
			int alarmPortCount = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			// 端口告警
			for (int p = 0; p < alarmPortCount; p++) {
				// The port header is type (2), one unused byte, port number (2), one unused 2-byte
				// field and the alarm count (2).
				int portType = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;
				ByteUtil.getIntByBytes(contents, cursor, 1);
				cursor += 1;
				int portNo = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;
				ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;
				int portAlarmNum = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;
				for (int q = 0; q < portAlarmNum; q++) {
					ByteUtil.getIntByBytes(contents, cursor, 1);
					cursor += 1;
					int alarmCode = ByteUtil.getIntByBytes(contents, cursor, 2);
					cursor += 2;
					int alarmType = ByteUtil.getIntByBytes(contents, cursor, 1);
					cursor += 1;
					int alarmDetailLength = ByteUtil.getIntByBytes(contents, cursor, 2);
					cursor += 2;
					byte[] alarm_detail = ByteUtil.getSubBytes(contents, cursor,alarmDetailLength);
					cursor += alarmDetailLength;



					AlarmEvent alarmEvent = new AlarmEvent();
					alarmEvent.setNe(ne);
					alarmEvent.setSlotNo(cardNo);
					alarmEvent.setPortNo(portNo);
					// On card 6, port numbers above 5 are reported as slot 9 with 5 subtracted, so
					// port 8 becomes slot 9 port 3.
					if(cardNo == 0x6 && portNo > 5){
						alarmEvent.setSlotNo(0x9);
						alarmEvent.setPortNo(portNo - 5);
					}
					alarmEvent.setAlarm_detail(alarm_detail);
					alarmEvent.setAlarmCode(appendZero(alarmCode + "", 8));
					alarmEvent.setObjType(portType);
					alarmEvent.setAlarmType(alarmType);
					alarmEvents.add(alarmEvent);

				}
			}// 所有端口告警

		}// 所有卡的告警

		
		return alarmEvents ;

	}

	/**
	 * Same nesting and field sizes as getAlarmEventsByBytes, but each outer entry is an ONU. The
	 * slot is the caller's slotNo, and the PON port is derived from the ONU number through
	 * DeviceUtil.convertPonForEmsByAuthNo using the element's 64-ONU support.
	 */
	public static List<AlarmEvent> getAlarmEventsByBytes_ONU(byte[] contents, EqNaming ne,
			int slotNo) {

		List<AlarmEvent> alarmEvents = new ArrayList<AlarmEvent>();
		contents = SbiUtils.getUnCompressBytes(contents);
		ManagedElement me = SbiContext.managedElements.get(ne);

		int cursor = 0;

		int cardCount = ByteUtil.getIntByBytes(contents, cursor, 2);
		cursor += 2;
		for (int j = 0; j < cardCount; j++) {
			// ONU Type
			int onuType = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;

			cursor++;

			int onuNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			// 起始端口
			ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			// 结束端口
			ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;

			// 该ONU产生告警数
			int cardAlarmCount = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;

			for (int k = 0; k < cardAlarmCount; k++) {
				// 告警操作类型
				ByteUtil.getIntByBytes(contents, cursor, 1);
				cursor++;

				// 告警类型
				int alarmCode = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;

				// 告警紧急级别
				int alarmType = ByteUtil.getIntByBytes(contents, cursor, 1);
				cursor++;

				// 附加信息
				int alarmDetailLength = ByteUtil.getIntByBytes(contents, cursor,
						2);
				cursor += 2;
				byte[] alarm_detail = null;
				alarm_detail = ByteUtil.getSubBytes(contents, cursor,
						alarmDetailLength);
				cursor += alarmDetailLength;
				AlarmEvent alarmEvent = new AlarmEvent();
				alarmEvent.setNe(ne);
				// The PON port depends only on the ONU number, so every alarm of one ONU gets the
				// same port.
				int ponPortNo = DeviceUtil.convertPonForEmsByAuthNo(
						me.getNeType(), onuNo,
						DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
				alarmEvent.setPortNo(ponPortNo);
				alarmEvent.setOnuNo(onuNo);
				alarmEvent.setSlotNo(slotNo);
				alarmEvent.setAlarm_detail(alarm_detail);
				alarmEvent
						.setAlarmCode(appendZero(alarmCode + "", 8));
				alarmEvent.setObjType(onuType);
				alarmEvent.setAlarmType(alarmType);
				alarmEvents.add(alarmEvent);
			}

			// 可操作的对象(端口)数（不一定全为端口）
			int alarmPortCount = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;

			for (int p = 0; p < alarmPortCount; p++) {
				int portType = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;
				cursor++;
				int portNo = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;
				// The port number is decremented, so a device port 1 is stored as 0 in onuPortNo.
				portNo--;
				// 所在槽位
				ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;
				// 该端口产生告警数
				int portAlarmNum = ByteUtil.getIntByBytes(contents, cursor, 2);
				cursor += 2;

				for (int q = 0; q < portAlarmNum; q++) {
					ByteUtil.getIntByBytes(contents, cursor, 1);
					cursor++;

					// 告警类型
					int alarmCode = ByteUtil.getIntByBytes(contents, cursor, 2);
					cursor += 2;

					// 告警紧急级别
					int alarmType = ByteUtil.getIntByBytes(contents, cursor, 1);
					cursor++;

					// 附加信息
					int alarmDetailLength = ByteUtil.getIntByBytes(contents,
							cursor, 2);
					cursor += 2;
					byte[] alarm_detail = ByteUtil.getSubBytes(contents,
							cursor, alarmDetailLength);
					cursor += alarmDetailLength;

					AlarmEvent alarmEvent = new AlarmEvent();
					alarmEvent.setNe(ne);
					int ponPortNo = DeviceUtil
							.convertPonForEmsByAuthNo(
									me.getNeType(),
									onuNo,
									DeviceModeUtils.isPonSupport64Onus(me
											.getNeVersion()));
					alarmEvent.setPortNo(ponPortNo);
					alarmEvent.setOnuNo(onuNo);
					alarmEvent.setSlotNo(slotNo);
					alarmEvent.setOnuPortNo(portNo);
					alarmEvent.setAlarm_detail(alarm_detail);
					alarmEvent.setAlarmCode(appendZero(alarmCode + "", 8));
					alarmEvent.setObjType(portType);
					alarmEvent.setAlarmType(alarmType);
					alarmEvents.add(alarmEvent);
				}
			}
		}

		return alarmEvents;
	}

	/**
	 * Left-pads with zeros to the given length; a string already that long or longer comes back
	 * unchanged, so "123456789" stays 9 characters.
	 */
	private static String appendZero(String alarmCode, int length) {
		if (alarmCode.length() >= length) {
			return alarmCode;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < (length - alarmCode.length()); i++) {
			sb.append("0");
		}
		sb.append(alarmCode);

		return sb.toString();
	}

	
	/**
	 * Sends the transfer list as 32 zero bytes, a 4-byte count and 40-byte records: source slot
	 * (2, device numbering), source PON (2), destination slot (2, device numbering), destination
	 * PON (2) and 32 zero bytes. Two entries make a 116-byte value.
	 */
	public void ponConfigTransfer(EqNaming ne,
			List<PonConfigTransferInfo> ponConfigTransferInfos) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// PON 转换配置表
		byte[] params = new byte[32];

		byte[] itemBytes = ByteUtil.getBytesByInt(ponConfigTransferInfos.size(), 4);
		params = ByteUtil.appendBytes(params, itemBytes);

		for (PonConfigTransferInfo ponConfigTransferInfo : ponConfigTransferInfos) {
			// 源槽位
			byte[] srcSlotNoBytes = ByteUtil.getBytesByInt(DeviceUtil
					.convertSlotNo2Ne(type, ponConfigTransferInfo.getSrcSlotNo()), 2);
			params = ByteUtil.appendBytes(params, srcSlotNoBytes);
			// 源PON
			byte[] srcPonNoBytes = ByteUtil.getBytesByInt(ponConfigTransferInfo.getSrcPonNo(), 2);
			params = ByteUtil.appendBytes(params, srcPonNoBytes);
			// 目的槽位
			byte[] dstSlotNoBytes = ByteUtil.getBytesByInt(DeviceUtil
					.convertSlotNo2Ne(type, ponConfigTransferInfo.getDstSlotNo()), 2);
			params = ByteUtil.appendBytes(params, dstSlotNoBytes);
			// 目的PON号
			byte[] dstPonNoBytes = ByteUtil.getBytesByInt(ponConfigTransferInfo.getDstPonNo(), 2);
			params = ByteUtil.appendBytes(params, dstPonNoBytes);
			// 预留32字节
			params = ByteUtil.appendBytes(params, new byte[32]);
		}
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCPonConfigTransfer")+".0",
				new SnmpString(params));
	}

	 
	/**
	 * Builds exactly the blob ponConfigTransfer builds and writes it to the forced-transfer object
	 * instead.
	 */
	public void forcePonConfigTransfer(EqNaming ne,
			List<PonConfigTransferInfo> ponConfigTransferInfos) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] params = new byte[32];

		byte[] itemBytes = ByteUtil.getBytesByInt(ponConfigTransferInfos.size(), 4);
		params = ByteUtil.appendBytes(params, itemBytes);

		for (PonConfigTransferInfo ponConfigTransferInfo : ponConfigTransferInfos) {
			// 源槽位
			byte[] srcSlotNoBytes = ByteUtil.getBytesByInt(DeviceUtil
					.convertSlotNo2Ne(type, ponConfigTransferInfo.getSrcSlotNo()), 2);
			params = ByteUtil.appendBytes(params, srcSlotNoBytes);
			// 源PON
			byte[] srcPonNoBytes = ByteUtil.getBytesByInt(ponConfigTransferInfo.getSrcPonNo(), 2);
			params = ByteUtil.appendBytes(params, srcPonNoBytes);
			// 目的槽位
			byte[] dstSlotNoBytes = ByteUtil.getBytesByInt(DeviceUtil
					.convertSlotNo2Ne(type, ponConfigTransferInfo.getDstSlotNo()), 2);
			params = ByteUtil.appendBytes(params, dstSlotNoBytes);
			// 目的PON号
			byte[] dstPonNoBytes = ByteUtil.getBytesByInt(ponConfigTransferInfo.getDstPonNo(), 2);
			params = ByteUtil.appendBytes(params, dstPonNoBytes);
			// 预留32字节
			params = ByteUtil.appendBytes(params, new byte[32]);
		}
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCPonConfigForcTrans")+".0",
				new SnmpString(params));
	}

	 
	/**
	 * Parses the layout ponConfigTransfer writes, after decompression: count at 32, 40-byte
	 * records from 36, both slots converted back to EMS numbering.
	 */
	public List<PonConfigTransferInfo> getPonConfigTransfer(EqNaming ne) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind snmpVarBind = operator.getSingleValue_NoIndex(SbiUtils
				.getMeMibOid(me, "ftthGSWCPonConfigTransfer"));
		byte[] contents = snmpVarBind.getVariable().toBytes();
		contents = SbiUtils.getUnCompressBytes(contents);
		// 跳过预留的32个字节
		int cursor = 32;
		int item = ByteUtil.getIntByBytes(contents, cursor, 4);
		cursor += 4;
		List<PonConfigTransferInfo> ponConfigTransferInfos = new ArrayList<PonConfigTransferInfo>();
		for (int i = 0; i < item; i++) {
			PonConfigTransferInfo ponConfigTransferInfo = new PonConfigTransferInfo();
			ponConfigTransferInfos.add(ponConfigTransferInfo);
			ponConfigTransferInfo.setNe(ne);
			// 源槽位
			int srcSlotNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			srcSlotNo = DeviceUtil.convertSlotNo2Ems(type, srcSlotNo);
			// 源PON号
			int srcPonNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			// 目的槽位
			int dstSlotNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			dstSlotNo = DeviceUtil.convertSlotNo2Ems(type, dstSlotNo);
			// 目的PON号
			int dstPonNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			cursor += 32;
			ponConfigTransferInfo.setDstPonNo(dstPonNo);
			ponConfigTransferInfo.setDstSlotNo(dstSlotNo);
			ponConfigTransferInfo.setSrcPonNo(srcPonNo);
			ponConfigTransferInfo.setSrcSlotNo(srcSlotNo);
		}
		return ponConfigTransferInfos;
	}

	 
	/**
	 * Same parse as getPonConfigTransfer, applied to the forced-transfer object.
	 */
	public List<PonConfigTransferInfo> getForcePonConfigTransfer(EqNaming ne) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind snmpVarBind = operator.getSingleValue_NoIndex(SbiUtils
				.getMeMibOid(me, "ftthGSWCPonConfigForcTrans"));
		byte[] contents = snmpVarBind.getVariable().toBytes();
		contents = SbiUtils.getUnCompressBytes(contents);
		// 跳过预留的32个字节
		int cursor = 32;
		int item = ByteUtil.getIntByBytes(contents, cursor, 4);
		cursor += 4;
		List<PonConfigTransferInfo> ponConfigTransferInfos = new ArrayList<PonConfigTransferInfo>();
		for (int i = 0; i < item; i++) {
			PonConfigTransferInfo ponConfigTransferInfo = new PonConfigTransferInfo();
			ponConfigTransferInfos.add(ponConfigTransferInfo);
			ponConfigTransferInfo.setNe(ne);
			// 源槽位
			int srcSlotNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			srcSlotNo = DeviceUtil.convertSlotNo2Ems(type, srcSlotNo);
			// 源PON号
			int srcPonNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			// 目的槽位
			int dstSlotNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			dstSlotNo = DeviceUtil.convertSlotNo2Ems(type, dstSlotNo);
			// 目的PON号
			int dstPonNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			cursor += 32;
			ponConfigTransferInfo.setDstPonNo(dstPonNo);
			ponConfigTransferInfo.setDstSlotNo(dstSlotNo);
			ponConfigTransferInfo.setSrcPonNo(srcPonNo);
			ponConfigTransferInfo.setSrcSlotNo(srcSlotNo);
		}
		return ponConfigTransferInfos;
	}

	
	/**
	 * Writes all bindings in one value: a one-byte count, then 4 bytes per binding (group, uplink
	 * port, device PON slot, PON port). Each field is cast to a single byte, and the uplink slot
	 * is folded into the port number rather than written.
	 */
	public List<PonUplinkBind > configPonUplinkBinds(EqNaming ne,
			List<PonUplinkBind > binds) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		int size = binds.size();
		byte[] bytes = new byte[1 + 4 * size];

		// 组合配置数据（二进制），设置OLT上行口与PON口的绑定数据
		bytes[0] = (byte) size;
		int index = 1;
		for (int i = 0; i < size; i++) {
			PonUplinkBind  bind = binds.get(i);
			int groupNo = bind.getGroupNo();
			EqNaming uplinkNaming = bind.getUplinkNaming();
			EqNaming ponNaming = bind.getPonNaming();

			int uplinkSlotNo = EqNamingFactory.getSlotNoByNaming(uplinkNaming);
			int uplinkPortNo = EqNamingFactory.getPortNoByNaming(uplinkNaming);
			int ponSlotNo = EqNamingFactory.getSlotNoByNaming(ponNaming);
			int ponPortNo = EqNamingFactory.getPortNoByNaming(ponNaming);

			// 9号槽位的上行口序号在设备上偏移5
			if (uplinkSlotNo == 9) {
				uplinkPortNo += 5;
			}
			
			ponSlotNo = DeviceUtil.convertSlotNo2Ne(type, ponSlotNo);
			bytes[index] = (byte) groupNo;
			bytes[index + 1] = (byte) uplinkPortNo;
			bytes[index + 2] = (byte) ponSlotNo;
			bytes[index + 3] = (byte) ponPortNo;

			index += 4;
		}
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthUplinkCardDualProtect"),
				new SnmpString(bytes));

		//将真实设置的绑定关系上报给发起者
		return getPonUplinkBinds(ne);
	}

	
	/**
	 * Reverses configPonUplinkBinds after decompression: uplink numbers above 5 go to slot 9 minus
	 * 5 (7 becomes slot 9 port 2), the rest to slot 6, and PON slots go back to EMS numbering.
	 */
	public List<PonUplinkBind > getPonUplinkBinds(EqNaming ne) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		List<PonUplinkBind  > binds = new ArrayList<PonUplinkBind >();

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] bytes = operator.getSingleValue_NoIndex(
				SbiUtils.getMeMibOid(me, "ftthUplinkCardDualProtect")).getVariable().toBytes();
		bytes = SbiUtils.getUnCompressBytes(bytes);

		int size = ByteUtil.getIntByBytes(bytes, 0, 1);
		int index = 1;

		for (int i = 0; i < size; i++) {
			int groupNo = ByteUtil.getIntByBytes(bytes, index, 1);
			int uplinkNo = bytes[index + 1];
			int ponSlotNo = bytes[index + 2];
			int ponNo = bytes[index + 3];
			int uplinkSlotNo = 0x06;

			if (uplinkNo > 5) {
				uplinkSlotNo = 0x09;
				uplinkNo -= 5;
			}

			ponSlotNo = DeviceUtil.convertSlotNo2Ems(type, ponSlotNo);
			
			EqNaming uplinkNaming = EqNamingFactory.createPortNaming(ne, uplinkSlotNo,
					uplinkNo);
			EqNaming ponNaming = EqNamingFactory.createPortNaming(ne, ponSlotNo, ponNo);

			PonUplinkBind bind = new PonUplinkBind();
			bind.setNeNaming(ne);
			bind.setGroupNo(groupNo);
			bind.setUplinkNaming(uplinkNaming);
			bind.setPonNaming(ponNaming);

			binds.add(bind);

			index += 4;
		}
		return binds;
	}

	 
	/**
	 * Returns null without querying the device.
	 */
	public String getSwVersionOfOnu(EqNaming ne, int index) {
		return null;

	}
	
	
	/**
	 * Reads from a literal OID instead of a symbolic name. Decompressed layout: a 4-byte count,
	 * then 50-byte records of group id (2), local IP (4), local slot (2), local PON (2), peer IP
	 * (4), peer slot (2), peer PON (2) and 32 reserved bytes. Slots are converted to EMS numbering
	 * and every group is marked RowStatus.device.
	 */
	@Override
	public List<HandinHandGroup> getHandinHandGroup(EqNaming ne) {
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] bytes = operator.getSingleValue_NoIndex(".1.3.6.1.4.1.37737.89.1.5.3.1.13").getVariable()
				.toBytes();
		bytes = SbiUtils.getUnCompressBytes(bytes);

		int cursor = 0;
		int items = ByteUtil.getIntByBytes(bytes, cursor, 4);
		cursor += 4;

		List<HandinHandGroup> groups = new ArrayList<HandinHandGroup>();
		for (int i = 0; i < items; i++) {
			HandinHandGroup g = new HandinHandGroup();
			g.setNe(ne);

			int gID = ByteUtil.getIntByBytes(bytes, cursor, 2);
			g.setGroupID(gID);
			cursor += 2;

			String lIp = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(
					bytes, cursor, 4));
			g.setLocalIp(lIp);
			cursor += 4;

			int lSlotNo = ByteUtil.getIntByBytes(bytes, cursor, 2);
			g.setLocalSlotNo(DeviceUtil.convertSlotNo2Ems(type, lSlotNo));
			cursor += 2;

			int lPonNo = ByteUtil.getIntByBytes(bytes, cursor, 2);
			g.setLocalPonNo(lPonNo);
			cursor += 2;

			String pIp = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(
					bytes, cursor, 4));
			g.setPeerIp(pIp);
			cursor += 4;

			int pSlotNo = ByteUtil.getIntByBytes(bytes, cursor, 2);
			g.setPeerSlotNo(DeviceUtil.convertSlotNo2Ems(type, pSlotNo));
			cursor += 2;

			int pPonNo = ByteUtil.getIntByBytes(bytes, cursor, 2);
			g.setPeerPonNo(pPonNo);
			cursor += 2;

			g.setStatus(RowStatus.device);

			// 32个字节的保留字段
			cursor += 32;

			groups.add(g);
		}

		return groups;
	}

	/**
	 * Builds the same 50-byte records under a 4-byte count, with both slots converted to device
	 * numbering, and writes them to the literal OID getHandinHandGroup reads.
	 */
	@Override
	public void setHandinHandGroup(EqNaming olt, List<HandinHandGroup> gs) {
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		List<Byte> byteList = new ArrayList<Byte>();

		int bindsSize = gs.size();
		ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(bindsSize, 4));

		for (HandinHandGroup g : gs) {
			ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(g.getGroupID(), 2));
			ByteUtil.addAll(byteList, ByteUtil.getBytesByIp(g.getLocalIp()));
			ByteUtil.addAll(
					byteList,
					ByteUtil.getBytesByInt(
							DeviceUtil.convertSlotNo2Ne(type, g.getLocalSlotNo()),
							2));
			ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(g.getLocalPonNo(), 2));
			ByteUtil.addAll(byteList, ByteUtil.getBytesByIp(g.getPeerIp()));
			ByteUtil.addAll(
					byteList,
					ByteUtil.getBytesByInt(
							DeviceUtil.convertSlotNo2Ne(type, g.getPeerSlotNo()),
							2));
			ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(g.getPeerPonNo(), 2));
			// 保留字段
			ByteUtil.addAll(byteList, new byte[32]);
		}

		byte[] dataBytes = ArrayUtils.toPrimitive(byteList.toArray(new Byte[0]));
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		operator.setSingleValue(".1.3.6.1.4.1.37737.89.1.5.3.1.13", new SnmpString(dataBytes));
	}

	/**
	 * Decompressed layout: a 4-byte count, then 38-byte records of group id (2), slot (2,
	 * converted to EMS), ONU number (2) and 32 reserved bytes.
	 */
	@Override
	// .1.3.6.1.4.1.37737.89.1.5.3.1.15
	public List<HandinHandSwitchControl> getHandinHandSwitchControl(
			EqNaming ne) {
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] bytes = operator.getSingleValue_NoIndex(
				".1.3.6.1.4.1.37737.89.1.5.3.1.15").getVariable().toBytes();
		bytes = SbiUtils.getUnCompressBytes(bytes);		
		int cursor = 0;
		// 记录数，uInt32型
		int items = ByteUtil.getIntByBytes(bytes, cursor, 4);
		cursor += 4;
		
		List<HandinHandSwitchControl> groups = new ArrayList<>();
		
		for (int i = 0; i < items; i++) {
			HandinHandSwitchControl g = new HandinHandSwitchControl();
			g.setNe(ne);
			int gID = ByteUtil.getIntByBytes(bytes, cursor, 2);
			g.setGroupID(gID);
			cursor +=2;
			
			int slotNo = ByteUtil.getIntByBytes(bytes, cursor, 2);
			g.setSlotNo(DeviceUtil.convertSlotNo2Ems(type, slotNo));
			cursor +=2;
			
			int onuNo = ByteUtil.getIntByBytes(bytes, cursor, 2);
			g.setOnuNo(onuNo);
			cursor +=2;
			
			// 保留
			cursor +=32;
			groups.add(g);
		}
	
		return groups;
	}
	
	// .1.3.6.1.4.1.37737.89.1.5.3.1.15
	@Override
	public void setHandinHandSwitchControl(EqNaming ne,
			List<HandinHandSwitchControl> cs) {
		// Writes 38-byte records under a 4-byte count. When the ONU number is 65535 the slot field
		// is written as 65535 too instead of a converted slot; otherwise the slot goes to device
		// numbering.
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		List<Byte> byteList = new ArrayList<Byte>();
		
		int bindsSize = cs.size();
		ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(bindsSize, 4));
		
		for (HandinHandSwitchControl g : cs) {
			ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(g.getGroupID(), 2));
			
			if (g.getOnuNo() == 65535) {
				ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(65535, 2));
			} else {
				ByteUtil.addAll(byteList,
						ByteUtil.getBytesByInt(DeviceUtil.convertSlotNo2Ne(type, g.getSlotNo()), 2));
			}		
			
			ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(g.getOnuNo(), 2));			
			
			ByteUtil.addAll(byteList, new byte[32]);
		}
		// 转换为byte数组
		byte[] dataBytes = ArrayUtils.toPrimitive(byteList
				.toArray(new Byte[0]));
		// 获取通信对象
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(".1.3.6.1.4.1.37737.89.1.5.3.1.15", new SnmpString(dataBytes), new int[0]);

	}
	

	/**
	 * Sends only a 4-byte count and the 2-byte group ids, 4 + 2n bytes, to a literal OID different
	 * from the one setHandinHandGroup writes. The element lookup's result is not used.
	 */
	@Override
	public void deleteHandinHandGroup(EqNaming olt, List<HandinHandGroup> gs) {
		SbiContext.managedElements.get(olt)
				.getNeType();
		List<Byte> byteList = new ArrayList<Byte>();

		int bindsSize = gs.size();
		ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(bindsSize, 4));

		for (HandinHandGroup g : gs) {
			ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(g.getGroupID(), 2));
		}
		
		// 转换为byte数组
		byte[] dataBytes = ArrayUtils.toPrimitive(byteList
				.toArray(new Byte[0]));
		
		// 获取通信对象
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		operator.setSingleValue(".1.3.6.1.4.1.37737.89.1.5.3.1.14", new SnmpString(dataBytes), new int[0]);
	}

	

	/**
	 * Sends a 4-byte count and the 2-byte group ids to the same literal OID
	 * setHandinHandSwitchControl writes; only the shorter payload differs.
	 */
	@Override
	public void deleteHandinHandSwitchControl(EqNaming ne,
			List<HandinHandSwitchControl> cs) {
		SbiContext.managedElements.get(ne)
				.getNeType();
		List<Byte> byteList = new ArrayList<Byte>();

		int bindsSize = cs.size();
		ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(bindsSize, 4));

		for (HandinHandSwitchControl g : cs) {
			ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(g.getGroupID(), 2));
		}
		
		// 转换为byte数组
		byte[] dataBytes = ArrayUtils.toPrimitive(byteList
				.toArray(new Byte[0]));
		
		// 获取通信对象
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(".1.3.6.1.4.1.37737.89.1.5.3.1.15", new SnmpString(dataBytes), new int[0]);
	}

	/**
	 * Writes MDU IP settings in two sets, package count first, then the data blob at index .1.
	 * Blob: 32 zero bytes, a 4-byte count, then per ONU device slot (2), PON port (2, through
	 * convertPonToSbi), auth number (2), mode (1), IP, mask and gateway (4 each) and 32 zero
	 * bytes, with 32 more zero bytes at the end.
	 */
	@Override
	public void setMduIPConf(EqNaming ne, Map<OnuParam, MduIPConf> datas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);		
		DeviceType type = SbiContext.managedElements.get(ne)
				.getNeType();
		
		byte[] contentBytes = new byte[32];// 存放内容
		// 存放对象数
		int objectItem = datas.size();
		byte[] objectItemBytes = ByteUtil.getBytesByInt(objectItem, 4);
		contentBytes = ByteUtil.appendBytes(contentBytes, objectItemBytes);
		
		// Each record is 51 bytes, so two ONUs give 32 + 4 + 102 + 32 = 170 bytes; records follow
		// the map's iteration order.
		for (Map.Entry<OnuParam, MduIPConf> entry : datas.entrySet()) {
			OnuParam onuParam = entry.getKey();
			int slotNo = DeviceUtil.convertSlotNo2Ne(type,onuParam.getOltPonPort().getParent().getInstance().intValue());
			byte[] slotNoBytes = ByteUtil.getBytesByInt(slotNo, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, slotNoBytes);
			
			int ponPortNo = onuParam.getOltPonPort().getInstance().intValue();
			ponPortNo = DeviceUtil.convertPonToSbi(type, ponPortNo);
			byte[] ponPortNoBytes = ByteUtil.getBytesByInt(ponPortNo, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, ponPortNoBytes);
			
			int authNo = onuParam.getAuthNo();
			byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, authNoBytes);
			
			MduIPConf mduIP = entry.getValue();
			int ipmode = mduIP.getIpMode().getValue();
			byte [] modeByte = ByteUtil.getBytesByInt(ipmode, 1);
			contentBytes = ByteUtil.appendBytes(contentBytes, modeByte);
			
			String ip = mduIP.getPublicIP();
			byte[] customerBytes = ByteUtil.getBytesByIp(ip);
			contentBytes = ByteUtil.appendBytes(contentBytes, customerBytes);
			
			String mask = mduIP.getMask();
			byte[] venderNameBytes = ByteUtil.getBytesByIp(mask);
			contentBytes = ByteUtil.appendBytes(contentBytes, venderNameBytes);			
		
			String gateway = mduIP.getGateway();
			byte[] reversionLevelBytes = ByteUtil.getBytesByIp(gateway);
			contentBytes = ByteUtil
					.appendBytes(contentBytes, reversionLevelBytes);
			
			contentBytes = ByteUtil.appendBytes(contentBytes,
					new byte[32]);
			
		}
		contentBytes = ByteUtil.appendBytes(contentBytes,new byte[32]);

		int pktNum = 1;
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCMduIPConfPkgNum") + ".0",
				new SnmpInt(pktNum), new int[0]);
		// Compression is asked for only when the blob is longer than SbiConst.COMPRESS_LABEL.
		byte[] zipBs = SbiUtils.getCompressBytes(contentBytes, contentBytes.length>SbiConst.COMPRESS_LABEL);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCMduIPConfSet") + ".1",
				new SnmpString(zipBs), new int[0]);
	}

	/**
	 * Sends a request of 32 zero bytes, a 4-byte count and 6 bytes per ONU (device slot, PON port,
	 * auth number) through setUntilNull, then parses the reply: count at 32 and 51-byte records
	 * from 36. Only records that match a requested ONU are returned.
	 */
	@Override
	public List<MduIPConf> getMduIPConf(EqNaming ne, List<OnuParam> onus) {
		DeviceType type = SbiContext.managedElements.get(ne)
				.getNeType();	
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);		

		byte[] paramBytes = new byte[32]; // 存放参数字节数组
		byte[] itemSizeBytes = ByteUtil.getBytesByInt(onus.size(), 4);		
		paramBytes = ByteUtil.appendBytes(paramBytes, itemSizeBytes); // 填写onus个数      
		
		for(OnuParam onuParam : onus){	
			int slotNo = DeviceUtil.convertSlotNo2Ne(type,onuParam.getOltPonPort().getParent().getInstance().intValue());
			byte[] slotBytes = ByteUtil.getBytesByInt(slotNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, slotBytes);
			
			int ponPort = onuParam.getOltPonPort().getInstance().intValue();
			// A PON port of 65535 is sent as it is instead of being converted.
			ponPort = ponPort == 65535? ponPort : DeviceUtil.convertPonToSbi(type, ponPort);			
			byte[] ponPortBytes = ByteUtil.getBytesByInt(ponPort, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, ponPortBytes);
			
			int authNo = onuParam.getAuthNo();
			byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, authNoBytes);
		}		
		
		byte[] zipBs = SbiUtils.getCompressBytes(paramBytes, paramBytes.length>SbiConst.COMPRESS_LABEL);
		byte[] compressBytes = operator.setUntilNull(SbiUtils.getMeMibOid(me, "ftthGSWCMduIPConfGet"),new SnmpString(zipBs),60);
		byte[] decompressedBytes = SbiUtils.getUnCompressBytes(compressBytes);
		// The reply passes through getUnCompressBytes twice before parsing.
		byte[] contents = SbiUtils.getUnCompressBytes(decompressedBytes);
		
		int cursor = 32;		
		int objectItem = ByteUtil.getIntByBytes(contents, cursor, 4);
		cursor +=4;
		
		List<MduIPConf>  datas = new ArrayList<MduIPConf>();
		for (int i = 0; i < objectItem; i++) {
			// 命名
			int slotNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			
			int ponPort = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			
			int authNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			
			slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);	
			// The PON port read from the reply is replaced by one derived from the auth number,
			// and that derived port is what the match below compares.
			ponPort = DeviceUtil.convertPonForEmsByAuthNo(type, authNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
			
			EqNaming onuNaming = null;
			// When several requested ONUs match, the last one in the list wins.
			for (OnuParam onuParam : onus) {
				if(onuParam.getAuthNo().intValue() == authNo&&onuParam.getOltPonPort().getInstance().intValue() == ponPort&&onuParam.getOltPonPort().getParent().getInstance().intValue() == slotNo){
					onuNaming = onuParam.getOnuNaming();
				}				
			}
			
			MduIPConfigMode mode = MduIPConfigMode.getIPConfigMode(ByteUtil.getIntByBytes(contents, cursor, 1));
			cursor += 1;
			
			String ip = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contents, cursor, 4));
			cursor += 4;
			
			String mask = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contents, cursor, 4));
			cursor += 4;
			
			String gateway = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contents, cursor, 4));							
			cursor += 4;											
			
			cursor += 32;		
			
			if(onuNaming!=null){
				MduIPConf mduIPconf = new MduIPConf();
				datas.add(mduIPconf);
				mduIPconf.setDeviceName(onuNaming);
				mduIPconf.setIpMode(mode);
				mduIPconf.setPublicIP(ip);
				mduIPconf.setMask(mask);
				mduIPconf.setGateway(gateway);				
			}			
		}
		return datas;
	}

	/**
	 * Only data.get(0) is written, so an empty list throws IndexOutOfBoundsException and further
	 * entries are ignored. Layout: 32 zero bytes, flag (1), TPID (2), CoS (1), VLAN (2) and 32
	 * zero bytes, 70 bytes in all.
	 */
	@Override
	public void setMduSnmpVlanConf(EqNaming ne, List<MduSnmpVlanConf> data) {
		SbiContext.managedElements.get(ne)
				.getNeType();	
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		// 保留
		byte[] paramBytes = new byte[32];
		
		MduSnmpVlanConf conf = data.get(0);
		byte[] flag = ByteUtil.getBytesByInt(conf.getFlag().getValue(), 1);
		paramBytes = ByteUtil.appendBytes(paramBytes, flag);
		
		byte[] tpid = ByteUtil.getBytesByInt(conf.getTpid(), 2);
		paramBytes = ByteUtil.appendBytes(paramBytes, tpid);
		
		byte[] cos = ByteUtil.getBytesByInt(conf.getCos(), 1);
		paramBytes = ByteUtil.appendBytes(paramBytes, cos);
				
		byte[] vlan = ByteUtil.getBytesByInt(conf.getVlanid(), 2);
		paramBytes = ByteUtil.appendBytes(paramBytes, vlan);
		
		// 保留
		paramBytes = ByteUtil.appendBytes(paramBytes, new byte[32]);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCMduSNMPVlanConf") + ".0",
				new SnmpString(paramBytes), new int[0]);
	}

	/**
	 * Reads the fields from 36, 4 bytes past where setMduSnmpVlanConf places them; the list always
	 * holds one entry.
	 */
	@Override
	public List<MduSnmpVlanConf> getMduSnmpVlanConf(EqNaming ne) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] bytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCMduSNMPVlanConf") + ".0").getVariable().toBytes();		
		
		int cursor = 36; // 跳过前36字节
		List<MduSnmpVlanConf> vlanConfs = new ArrayList<>();
		MduSnmpVlanConf vlanConf = new MduSnmpVlanConf();
		vlanConf.setDeviceName(ne);
		vlanConf.setFlag(TagFlag.getTagFlag(ByteUtil.getIntByBytes(bytes, cursor, 1)));
		cursor += 1;
		vlanConf.setTpid(ByteUtil.getIntByBytes(bytes, cursor, 2));
		cursor += 2;
		vlanConf.setCos(ByteUtil.getIntByBytes(bytes, cursor, 1));
		cursor += 1;
		vlanConf.setVlanid(ByteUtil.getIntByBytes(bytes, cursor, 2));
		cursor += 2;
		vlanConfs.add(vlanConf);
		return vlanConfs;
	}

	/**
	 * Decompressed layout: mode (1), count (1), then 194-byte entries of PON list text (64), tag
	 * text (128) and untag VLAN (2). Every entry gets the shared mode.
	 */
	@Override
	public List<VlanConfOfPon> getPonVlanConf(EqNaming ne) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] bytes = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCPonVlanConf") + ".0").getVariable().toBytes();		
		bytes = SbiUtils.getUnCompressBytes(bytes);
		int cursor = 0; 				
		int modeValue = ByteUtil.getIntByBytes(bytes, cursor, 1);
		PonVlanMode mode = PonVlanMode.getPonVlanMode(modeValue);
		cursor += 1;
		
		int items = ByteUtil.getIntByBytes(bytes, cursor, 1);
		cursor += 1;		
		
		List<VlanConfOfPon> groups = new ArrayList<>();
		for (int i = 0; i < items; i++) {
			VlanConfOfPon vlan = new VlanConfOfPon();
			vlan.setDeviceName(ne);

			vlan.setMode(mode);
			
			String pon = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, cursor, 64));
			// The PON text has to parse as an integer code for PonList41600F; any other text
			// throws NumberFormatException.
			vlan.setPonListStr(PonList41600F.getPonList41600F(Integer.parseInt(pon)));
			
			cursor += 64;
			
			String tag = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, cursor, 128));			
			vlan.setTagStr(tag);
	
			cursor += 128;
			
			int untag = ByteUtil.getIntByBytes(bytes, cursor, 2);
			vlan.setUntag(untag);
			cursor += 2;
			
			groups.add(vlan);
		}
		
		return groups;
	}

	/**
	 * Writes mode, a one-byte count and 194-byte entries. The mode comes from the first entry, or
	 * PonVlanMode.all when the list is empty, in which case only 2 bytes are sent; the PON field
	 * carries the enum value as decimal text.
	 */
	@Override
	public void setPonVlanConf(EqNaming ne, List<VlanConfOfPon> data) {
		ManagedElement me = SbiContext.managedElements.get(ne);		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] paramBytes = new byte[0];		
		
		int item = data.size();
		if(item < 1){
			paramBytes = ByteUtil.appendBytes(paramBytes, ByteUtil.getBytesByInt(PonVlanMode.all.getValue(), 1));
		}else{
			paramBytes = ByteUtil.appendBytes(paramBytes, ByteUtil.getBytesByInt(data.get(0).getMode().getValue(), 1));
		}
		
		byte[] itemBytes = ByteUtil.getBytesByInt(item, 1);
		paramBytes = ByteUtil.appendBytes(paramBytes, itemBytes);
		
		for(VlanConfOfPon vlan : data){			
			byte[] ponStr = ByteUtil.getBytesByString(vlan.getPonListStr().getValue()+"", 64);
			paramBytes = ByteUtil.appendBytes(paramBytes, ponStr);
			byte[] tag = ByteUtil.getBytesByString(vlan.getTagStr(), 128);
			paramBytes = ByteUtil.appendBytes(paramBytes, tag);
			byte[] untag = ByteUtil.getBytesByInt(vlan.getUntag(), 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, untag);
		}						
	
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCPonVlanConf") + ".0",
				new SnmpString(paramBytes), new int[]{240});		
	}

	

	/**
	 * Updates and returns the same Onu objects: each gets its connection state from the link
	 * object, and only those whose link value is 1 get a second get, with the distance read from
	 * bytes 6–7 of the RTT value.
	 */
	@Override
	public List<Onu> getOnusRttValue(EqNaming neid,
			List<Onu> onus) {
		ManagedElement me = SbiContext.managedElements.get(neid);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(neid);						
		DeviceType type = SbiContext.managedElements.get(neid)
				.getNeType();		
		
		for (Onu onu : onus) {
			int slotNo = onu.getUpLinkPort().getParent().getInstance().intValue();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			int authNo = onu.getAuthNo();
			String onuIndex = SnmpOidUtil.getIndexes(new int[] {slotNo, authNo });

			SnmpVarBind linkVars = operator.getSingleValue(SbiUtils.getMeMibOid(me, "onuLinkStatus")
					+ onuIndex); // 用来检查线路是否是在线,不在线的话，不返回数值
			byte[] linkBytes = linkVars.getVariable().toBytes();						
			int onuLinkInt = ByteUtil.getIntByBytes(linkBytes, 0, 4);			
			onu.setConnectionState(SysUtils.getEnumByInt(ConnectionState.class, onuLinkInt));
	
			if(onuLinkInt==1){
				SnmpVarBind rttVars = operator.getSingleValue(SbiUtils.getMeMibOid(me, "onuRtt") 
						+ onuIndex); 
				byte[] rrBytes = rttVars.getVariable().toBytes();
				int onuRttInt = ByteUtil.getIntByBytes(rrBytes, 6, 2);
				onu.setAuthDistance(onuRttInt);
			}			
		}
		return onus;
	}
	
}
