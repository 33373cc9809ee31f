package com.dradetia.lorvero.sbi.adaptor.impl;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.FetchState;
import com.dradetia.lorvero.framework.bo.cm.enums.ProtocolSupportted;
import com.dradetia.lorvero.framework.bo.cm.enums.SipEnable;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDigitalmapStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.SipProtocolConfig;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceBasicInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceIPStatus;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.sbi.adaptor.VoipMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.DeviceUtil;

// Queries the device over SNMP for voice IP status, voice basic information, SIP protocol settings
// and the ONU digital map, and fills the given bean objects with the values read.
public class SnmpVoipMgrAdaptor implements VoipMgrAdaptor {
	/**
	 * Builds a 24-byte query keyed by slot, PON and ONU, sends it to the device, then decodes the
	 * reply into the bean passed in. The same object is returned.
	 */
	public VoiceIPStatus getVoiceIPStatus(EqNaming olt, VoiceIPStatus voiceIPStatus) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		int item = 1;
		// Only the slot number is converted to the device's own numbering for this device type.
		// PON and ONU numbers are sent as they are.
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, voiceIPStatus.getSlotNo());
		int ponNo = voiceIPStatus.getPonNo();
		int onuNo = voiceIPStatus.getOnuNo();

		// Request layout: item (4 bytes), slot (2), PON (2), ONU (2), then 14 zero bytes, 24 bytes
		// in all. The other two 24-byte queries in this class build the same layout.
		byte[] bytes = ByteUtil.getBytesByInt(item, 4);
		bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(slotNo, 2));
		bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(ponNo, 2));
		bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(onuNo, 2));
		bytes = ByteUtil.appendBytes(bytes, new byte[14]);

		// The query is written with a set, and the device's answer is read back from the first
		// returned binding.
		SnmpVarBind[] vars = operator.setSingleValue_NoIndex(".1.3.6.1.4.1.37737.89.1.4.4.13",
				new SnmpString(bytes), new int[] { 60 });

		byte[] bs = vars[0].getVariable().toBytes();

		// Reply fields are packed back to back from offset 28. The MAC takes 28..33, the mode is
		// 34..35, the fetch state is byte 36, and each address takes 4 bytes from 37. The last
		// read ends at 87 + 4 = 91, so the reply must hold at least 91 bytes.
		String iadMacAddr = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(bs, 28, 6));
		int mode = ByteUtil.getIntByBytes(bs, 34, 2);
		com.dradetia.lorvero.framework.bo.cm.enums.IPConfigMode ipConfigMode = com.dradetia.lorvero.framework.bo.cm.enums.IPConfigMode.getIPConfigMode(mode);
		FetchState isSuccess = FetchState.getFetchState(ByteUtil.getIntByBytes(bs, 36, 1));
		String signalIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 37, 4));
		String signalMask = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 41, 4));
		String signalGateway = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 45, 4));

		String rtpIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 49, 4));
		String rtpMask = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 53, 4));
		String rtpGw = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 57, 4));

		String mDns = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 61, 4));
		String sDns = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 65, 4));

		String dhcpIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 69, 4));
		// Both lease times are 7-byte fields (73..79 and 80..86), converted to text rather than
		// parsed as dates.
		String rentStartTime = ByteUtil.convertBytesValueToString(ByteUtil.getSubBytes(bs, 73, 7));

		String rentEndTime = ByteUtil.convertBytesValueToString(ByteUtil.getSubBytes(bs, 80, 7));

		String ppoeIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 87, 4));

		voiceIPStatus.setIadMacAddr(iadMacAddr);
		voiceIPStatus.setIpConfMode(ipConfigMode);
		voiceIPStatus.setIsSuccess(isSuccess);

		voiceIPStatus.setSignalIP(signalIP);
		voiceIPStatus.setSignalMask(signalMask);
		voiceIPStatus.setSignalGateway(signalGateway);

		voiceIPStatus.setRtpIP(rtpIP);
		voiceIPStatus.setRtpMask(rtpMask);
		voiceIPStatus.setRtpGateway(rtpGw);

		voiceIPStatus.setMDNS(mDns);
		voiceIPStatus.setSDNS(sDns);

		voiceIPStatus.setDhcpServer(dhcpIP);
		voiceIPStatus.setDhcpRentStart(rentStartTime);
		voiceIPStatus.setDhcpRentEnd(rentEndTime);

		voiceIPStatus.setPpoeAddr(ppoeIP);
		return voiceIPStatus;
	}

	/**
	 * Uses the same 24-byte request layout as getVoiceIPStatus, sent to the basic-info object.
	 */
	public VoiceBasicInfo getVoiceBasicInfo(EqNaming olt, VoiceBasicInfo voiceBasicInfo) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		int item = 1;
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, voiceBasicInfo.getSlotNo());
		int ponNo = voiceBasicInfo.getPonNo();
		int onuNo = voiceBasicInfo.getOnuNo();
		byte[] bytes = ByteUtil.getBytesByInt(item, 4);
		bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(slotNo, 2));
		bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(ponNo, 2));
		bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(onuNo, 2));
		bytes = ByteUtil.appendBytes(bytes, new byte[14]);
		
		SnmpVarBind[] vars = operator.setSingleValue_NoIndex(".1.3.6.1.4.1.37737.89.1.4.4.12", new SnmpString(bytes),
				new int[] { 60 });
		byte[] bs = vars[0].getVariable().toBytes();
		
		// Reply layout: MAC at 28 (6 bytes), protocol at 34 (1), a 32-byte version string at 35, a
		// 7-byte value at 67 and the POTS count at 74. The reply needs at least 75 bytes.
		String macAddr = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(bs, 28, 6));
		ProtocolSupportted cProtocol = ProtocolSupportted.getProtocolSupportted(ByteUtil.getIntByBytes(bs, 34, 1));
		String iadVersion = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 35, 32));
		String iadVersionTime = ByteUtil.convertBytesValueToString(ByteUtil.getSubBytes(bs, 67, 7));
		int potsNo = ByteUtil.getIntByBytes(bs, 74, 1);
		
		voiceBasicInfo.setMacAddr(macAddr);
		voiceBasicInfo.setCVoiceProtocol(cProtocol);
		voiceBasicInfo.setIadHwVersion(iadVersion);
		voiceBasicInfo.setIadSwVersion(iadVersionTime);
		voiceBasicInfo.setPotsTotal(potsNo);
		return voiceBasicInfo;
	}

	/**
	 * Uses the same 24-byte request layout, sent to the SIP configuration object.
	 */
	public SipProtocolConfig getSipProtocolConfig(EqNaming olt, SipProtocolConfig sipProtocolConfig) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		int item = 1;
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, sipProtocolConfig.getSlotNo());
		int ponNo = sipProtocolConfig.getPonNo();
		int onuNo = sipProtocolConfig.getOnuNo();
		byte[] bytes = ByteUtil.getBytesByInt(item, 4);
		bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(slotNo, 2));
		bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(ponNo, 2));
		bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(onuNo, 2));
		bytes = ByteUtil.appendBytes(bytes, new byte[14]);
		SnmpVarBind[] vars = operator.setSingleValue_NoIndex(".1.3.6.1.4.1.37737.89.1.4.4.15", new SnmpString(bytes),
				new int[] { 60 });

		byte[] bs = vars[0].getVariable().toBytes();
		
		// From offset 28, each port takes 2 bytes and each address 4 bytes, packed in the order
		// read. The last field ends at 71 + 2 = 73.
		int mgPort = ByteUtil.getIntByBytes(bs, 28, 2);
		String mSipIp = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 30, 4));
		int mSipPort = ByteUtil.getIntByBytes(bs, 34, 2);
		
		String sSipIp = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 36, 4));
		int sSipPort = ByteUtil.getIntByBytes(bs, 40, 2);
		
		String onuRegSipIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 42, 4));
		
		String mSipRegIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 46, 4));
		int mSipRegPort = ByteUtil.getIntByBytes(bs, 50, 2);
		
		String sSipRegIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 52, 4));
		int sSipRegPort = ByteUtil.getIntByBytes(bs, 56, 2);
		
		String outServerIp = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 58, 4));
		int outServerPort = ByteUtil.getIntByBytes(bs, 62, 2);
		
		// This field is 4 bytes wide, unlike the 2-byte ports around it.
		int refreshP = ByteUtil.getIntByBytes(bs, 64, 4);
		SipEnable sipEnable = SipEnable.getSipEnable(ByteUtil.getIntByBytes(bs, 68, 1));
		int hbPeroid = ByteUtil.getIntByBytes(bs, 69, 2);
		
		int hbTimes = ByteUtil.getIntByBytes(bs, 71, 2);
		
		sipProtocolConfig.setMgPort(mgPort);
		sipProtocolConfig.setMSipAddr(mSipIp);
		sipProtocolConfig.setMSipPort(mSipPort);
		
		sipProtocolConfig.setSSipAddr(sSipIp);
		sipProtocolConfig.setSSipPort(sSipPort);
		
		sipProtocolConfig.setOnuRegSipAddr(onuRegSipIP);
		
		sipProtocolConfig.setMSipRegAddr(mSipRegIP);
		sipProtocolConfig.setMSipRegPort(mSipRegPort);
		
		sipProtocolConfig.setSSipRegAddr(sSipRegIP);
		sipProtocolConfig.setSSipRegPort(sSipRegPort);
		
		sipProtocolConfig.setOutServerAddr(outServerIp);
		sipProtocolConfig.setOutServerPort(outServerPort);
		sipProtocolConfig.setHeartbeat(refreshP);
		sipProtocolConfig.setSiphbenable(sipEnable);
		sipProtocolConfig.setHbPeriod(hbPeroid);
		sipProtocolConfig.setHbTimes(hbTimes);
		
		return sipProtocolConfig;
	}

	/**
	 * Unlike the other queries, this request is only 2 bytes and carries no PON number.
	 */
	public OnuDigitalmapStatus getOnuDigitalmapStatus(EqNaming olt, OnuDigitalmapStatus onuDigitalmapStatus) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuDigitalmapStatus.getSlotNo());
		int onuNo = onuDigitalmapStatus.getOnuNo();
		// Slot and ONU are each written as a single byte, so both numbers need to fit in one byte.
		byte[] bytes = ByteUtil.getBytesByInt(slotNo, 1);
		bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(onuNo, 1));
		
		SnmpVarBind[] vars = operator.setSingleValue_NoIndex("1.3.6.1.4.1.37737.89.1.4.4.21", new SnmpString(bytes),
				new int[] { 60 });
		
		byte[] bs = vars[0].getVariable().toBytes();
		// The map text is a fixed 1024-byte block starting at offset 6, so the reply must hold at
		// least 1030 bytes.
		String digitalmap = ByteUtil.convertBytesValueToString(ByteUtil.getSubBytes(bs, 6, 1024));
		onuDigitalmapStatus.setDigitalmap(digitalmap);
		return onuDigitalmapStatus;
	}
}
