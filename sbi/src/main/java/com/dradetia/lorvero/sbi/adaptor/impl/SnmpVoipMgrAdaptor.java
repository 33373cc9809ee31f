/*
 * Converts voice, CATV and ONU test data between the framework's management objects and the packed
 * byte records that the network element exchanges over SNMP. Most device-facing methods get an
 * SnmpOperator from SbiBeanFactory and the ManagedElement from SbiContext.managedElements for the
 * same EqNaming, look up OIDs by name with SbiUtils.getMeMibOid, and then either decode
 * fixed-offset fields with ByteUtil or build a buffer field by field and write it. Slot numbers
 * are converted between EMS and device numbering through DeviceUtil on every path that sends or
 * receives them. Bulk ONU queries and writes are grouped by device slot through getOnuParamBySlot
 * and sent as one request per slot. Many per-ONU queries write a request key with a set and parse
 * the answer from the varbinds that the set returns.
 */
package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.dradetia.lorvero.framework.bo.cm.voip.NgnDhcp;
import com.dradetia.lorvero.framework.bo.cm.voip.NgnInterface;
import com.dradetia.lorvero.framework.bo.cm.voip.NgnKeepAlive;
import com.dradetia.lorvero.framework.bo.cm.voip.NgnPPPoE;
import com.dradetia.lorvero.framework.bo.cm.voip.NgnUserData;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VoipProtocalType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.VoipMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import com.dradetia.lorvero.framework.bo.cm.voip.IadMd5;
import com.dradetia.lorvero.framework.bo.cm.voip.IadProfile;
import com.dradetia.lorvero.framework.bo.cm.voip.IadProfileBind;
import com.dradetia.lorvero.framework.bo.cm.voip.UniVoipService;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.CLILanguageType;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.CallerIDMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.DtmfMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.NotifyImmediately;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.OffHookWarning;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.RTPFixedLength;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.Rfc2833SNegtate;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.T38EventDetectMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VbdCodeMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VbdInterval;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VoipCodeMode;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.VoipFaxMode;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.sbi.common.SbiConst;
import com.dradetia.lorvero.sbi.util.SnmpOidUtil;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnPortStatistic;
import com.dradetia.lorvero.framework.bo.cm.voip.DigitMap;
import com.dradetia.lorvero.framework.bo.cm.voip.LineFormat;
import com.dradetia.lorvero.framework.bo.cm.voip.LineIdentifier;
import com.dradetia.lorvero.framework.bo.cm.voip.NtpProperty;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.IPDslamType;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.LineFormatType;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.NtpTimeZone;
import com.dradetia.lorvero.framework.bo.cm.enums.TestType;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuFecCapability;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnResourceState;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnResourceStateParam;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnRtpResource;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnStatistic;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPortCapability;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPotsInline;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPotsOutline;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuRtpResourceParam;
import com.dradetia.lorvero.framework.bo.cm.onu.UserStatus;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.SubNetMask;
import com.dradetia.lorvero.framework.bo.cm.voip.OnuVoiceBasicConfigure;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.IPConfigMode;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import com.dradetia.lorvero.framework.bo.cm.voip.OnuPotsConfigure;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuMgConfigurationReport;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnUserPortStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuPingTestResult;
import com.dradetia.lorvero.framework.bo.cm.onu.MGCRegServerStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuIadDhcpIP;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.MgcRegStatus;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.OnuCatvConfigure;
import com.dradetia.lorvero.framework.bo.eqm.enums.FlashCtrl;
import com.dradetia.lorvero.framework.bo.cm.enums.FaxMode;
import com.dradetia.lorvero.framework.bo.cm.enums.HeartbeatMode;
import com.dradetia.lorvero.framework.bo.cm.enums.NGNUserPortSatus;
import com.dradetia.lorvero.framework.bo.cm.enums.OnuRegMGC;
import com.dradetia.lorvero.framework.bo.cm.enums.OnuRegMode;
import com.dradetia.lorvero.framework.bo.cm.enums.VoiceMode;
import com.dradetia.lorvero.framework.bo.cm.onu.FaxModemConf;
import com.dradetia.lorvero.framework.bo.cm.onu.H248ProtocolConfig;
import com.dradetia.lorvero.framework.bo.cm.onu.H248UserTidConf;
import com.dradetia.lorvero.framework.bo.cm.onu.NgnUserPortStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.SipUserConf;
import com.dradetia.lorvero.framework.bo.cm.enums.FetchState;
import com.dradetia.lorvero.framework.bo.cm.enums.ProtocolSupportted;
import com.dradetia.lorvero.framework.bo.cm.enums.SipEnable;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuDigitalmapStatus;
import com.dradetia.lorvero.framework.bo.cm.onu.SipProtocolConfig;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceBasicInfo;
import com.dradetia.lorvero.framework.bo.cm.onu.VoiceIPStatus;

/**
 * Reads and writes the NGN voice settings (interfaces, PPPoE, user data,
 * keep-alives and DHCP) of a network element over SNMP.
 */
public class SnmpVoipMgrAdaptor implements VoipMgrAdaptor {

	/**
	 * Reads the whole NGN interface table as one non-indexed value and decodes it into one
	 * NgnInterface per record. After the 4-byte header and a 2-byte record count, records are a
	 * fixed 395 bytes each, so record i starts at 6 + 395 * i. For example, the second record
	 * starts at 401 and its service name occupies bytes 401 to 430. The value is parsed as
	 * received, with no decompression step.
	 */
	@Override
	public List<NgnInterface> getNgnInterfaces(EqNaming ne) {
		List<NgnInterface> nis = new ArrayList<NgnInterface>();
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// getSingleValue_NoIndex returns a varbind whose SnmpString payload is turned into raw
		// bytes; every offset below is counted from the start of that array.
		byte[] bytes = operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ngnInterface")).getVariable().toBytes();
		// the record count follows a 4-byte header
		int presize = 4;
		// The count is only 2 bytes wide, so at most 65535 records can be described, and the loop
		// trusts this count rather than the array length.
		int size = ByteUtil.getIntByBytes(bytes, presize, 2);
		int index = presize + 2;
		for (int i = 0; i < size; i++) {
			String serviceName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index, 30));
			// A single byte read straight from the array is widened with its sign in Java, so a
			// stored byte of 0x80 or higher becomes a negative int before getEnumByInt maps it.
			int protocalTypeInt = bytes[index + 30];
			// The three MGC server slots repeat a 68-byte pattern of a 64-byte address string
			// followed by a 4-byte port, starting at offsets 31, 99 and 167 within the record.
			String address1 = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 31, 64));
			int port1 = ByteUtil.getIntByBytes(bytes, index + 95, 4);
			String address2 = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 99, 64));
			int port2 = ByteUtil.getIntByBytes(bytes, index + 163, 4);
			String address3 = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 167, 64));
			int port3 = ByteUtil.getIntByBytes(bytes, index + 231, 4);
			int keepAlive = bytes[index + 235];
			// DNS servers are kept as 4 raw address bytes and rendered as dotted text by
			// IpUtils.numericToTextFormat, unlike the MGC and SIP addresses, which are text
			// fields.
			String dnsMaster = IpUtils.numericToTextFormat(ByteUtil.getSubBytes(bytes, index + 236, 4));
			String dnsSlave = IpUtils.numericToTextFormat(ByteUtil.getSubBytes(bytes, index + 240, 4));
			int dhcp = bytes[index + 244];
			String sipAddress = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 245, 64));
			int sipPort = ByteUtil.getIntByBytes(bytes, index + 309, 4);
			String sipProxyAddress = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 313, 64));
			int sipProxyPort = ByteUtil.getIntByBytes(bytes, index + 377, 4);
			// The SIP timeout and the two keep-alive values are 4-byte integers packed right after
			// the SIP proxy port, at offsets 381, 385 and 389.
			int sipTimeout = ByteUtil.getIntByBytes(bytes, index + 381, 4);
			int aliveInterval = ByteUtil.getIntByBytes(bytes, index + 385, 4);
			int aliveTime = ByteUtil.getIntByBytes(bytes, index + 389, 4);
			int profileId = ByteUtil.getIntByBytes(bytes, index + 393, 2);
			// The last field, the 2-byte profile id at offset 393, ends exactly at 395, which is
			// why the cursor advances by 395 with no padding.
			index += 395;

			NgnInterface ni = new NgnInterface();
			ni.setServiceName(serviceName);
			// SysUtils.getEnumByInt turns the raw protocol number into a VoipProtocalType; the
			// keep-alive and DHCP flags at 153 and 156 go through the same mapping into Enable.
			ni.setProtocalType(SysUtils.getEnumByInt(VoipProtocalType.class, protocalTypeInt));
			ni.setMgcAddress1(address1);
			ni.setMgcPort1(port1);
			ni.setMgcAddress2(address2);
			ni.setMgcPort2(port2);
			ni.setMgcAddress3(address3);
			ni.setMgcPort3(port3);
			ni.setKeepAlive(SysUtils.getEnumByInt(Enable.class, keepAlive));
			ni.setMasterDns(dnsMaster);
			ni.setSlaveDns(dnsSlave);
			ni.setDhcp(SysUtils.getEnumByInt(Enable.class, dhcp));
			ni.setSipAddress(sipAddress);
			ni.setSipPort(sipPort);
			ni.setSipProxyAddress(sipProxyAddress);
			ni.setSipProxyPort(sipProxyPort);
			ni.setSipTimeout(sipTimeout);
			ni.setAliveInterval(aliveInterval);
			ni.setAliveTimes(aliveTime);
			ni.setProfileID(profileId);
			ni.setNe(ne);
			nis.add(ni);
		}

		return nis;

	}

	/**
	 * Packs the given interfaces into a 2-byte count followed by 395-byte records using the same
	 * field offsets that getNgnInterfaces reads, then writes the buffer in one set. For three
	 * interfaces the buffer is 2 + 3 * 395 = 1187 bytes, with records at offsets 2, 397 and 792.
	 */
	@Override
	public void configNgnInterfaces(EqNaming ne, List<NgnInterface> nis) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		int size = nis.size();
		// The buffer is sized exactly from the list size, so every byte not written by a field
		// stays zero, and string fields shorter than their slot are padded by getBytesByString.
		byte[] bytes = new byte[2 + 395 * size];
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(size, 2));
		int index = 2;
		for (int i = 0; i < size; i++) {
			NgnInterface ni = nis.get(i);
			ByteUtil.copyBytes(bytes, index, ByteUtil.getBytesByString(ni.getServiceName(), 30));
			// Enum fields are written as getValue() cast to byte, keeping only the low 8 bits; a
			// null protocol, keep-alive or DHCP enum throws a NullPointerException here, so
			// callers must fill all of them.
			bytes[index + 30] = (byte) ni.getProtocalType().getValue();
			ByteUtil.copyBytes(bytes, index + 31, ByteUtil.getBytesByString(ni.getMgcAddress1(), 64));
			ByteUtil.copyBytes(bytes, index + 95, ByteUtil.getBytesByInt(ni.getMgcPort1(), 4));
			ByteUtil.copyBytes(bytes, index + 99, ByteUtil.getBytesByString(ni.getMgcAddress2(), 64));
			ByteUtil.copyBytes(bytes, index + 163, ByteUtil.getBytesByInt(ni.getMgcPort2(), 4));
			ByteUtil.copyBytes(bytes, index + 167, ByteUtil.getBytesByString(ni.getMgcAddress3(), 64));
			ByteUtil.copyBytes(bytes, index + 231, ByteUtil.getBytesByInt(ni.getMgcPort3(), 4));
			bytes[index + 235] = (byte) ni.getKeepAlive().getValue();
			// getBytesByIp converts a dotted address to its 4 bytes, which fill the DNS slots at
			// 236 and 240 in the same order getNgnInterfaces reads them back.
			ByteUtil.copyBytes(bytes, index + 236, ByteUtil.getBytesByIp(ni.getMasterDns()));
			ByteUtil.copyBytes(bytes, index + 240, ByteUtil.getBytesByIp(ni.getSlaveDns()));
			bytes[index + 244] = (byte) ni.getDhcp().getValue();
			ByteUtil.copyBytes(bytes, index + 245, ByteUtil.getBytesByString(ni.getSipAddress(), 64));
			ByteUtil.copyBytes(bytes, index + 309, ByteUtil.getBytesByInt(ni.getSipPort(), 4));
			ByteUtil.copyBytes(bytes, index + 313, ByteUtil.getBytesByString(ni.getSipProxyAddress(), 64));
			ByteUtil.copyBytes(bytes, index + 377, ByteUtil.getBytesByInt(ni.getSipProxyPort(), 4));
			ByteUtil.copyBytes(bytes, index + 381, ByteUtil.getBytesByInt(ni.getSipTimeout(), 4));
			ByteUtil.copyBytes(bytes, index + 385, ByteUtil.getBytesByInt(ni.getAliveInterval(), 4));
			ByteUtil.copyBytes(bytes, index + 389, ByteUtil.getBytesByInt(ni.getAliveTimes(), 4));
			ByteUtil.copyBytes(bytes, index + 393, ByteUtil.getBytesByInt(ni.getProfileID(), 2));
			index += 395;
		}
		// The whole table goes to the non-indexed ngnInterface object as one uncompressed
		// SnmpString, with no index-number step before it.
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ngnInterface"), new SnmpString(bytes));
	}

	/**
	 * Fetches the PPPoE table through a multi-package read, using the ngnPPPoEIndexNum object
	 * together with the ngnPPPoE data object. The payload is then passed through
	 * getUnCompressBytes twice. After a 2-byte count, records are 35 bytes long: slot,
	 * authorization number and enable flag take 1 byte each, followed by 16-byte username and
	 * password strings.
	 */
	@Override
	public List<NgnPPPoE> getNgnPPPoEs(EqNaming ne) {
		List<NgnPPPoE> ppoes = new ArrayList<NgnPPPoE>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		// The device type drives slot conversion; it comes from the same managed element already
		// fetched above, looked up again in the map.
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		byte[] compressBytes = operator.getMultiPackageBytes(SbiUtils.getMeMibOid(me, "ngnPPPoEIndexNum"), SbiUtils.getMeMibOid(me, "ngnPPPoE"), false);
		byte[] bytes = SbiUtils.getUnCompressBytes(compressBytes);
		// The second getUnCompressBytes call works on the output of the first, so the data is
		// decoded in two passes before the count is read.
		bytes = SbiUtils.getUnCompressBytes(bytes);
		int size = ByteUtil.getIntByBytes(bytes, 0, 2);
		int index = 2;
		for (int i = 0; i < size; i++) {
			int slotNo = ByteUtil.getIntByBytes(bytes, index, 1);
			// Slots arrive in device numbering as a single byte and are converted to EMS numbering
			// with convertSlotNo2Ems before they are stored on the NgnPPPoE.
			slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
			int authNo = ByteUtil.getIntByBytes(bytes, index + 1, 1);
			int enableInt = bytes[index + 2];
			String username = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 3, 16));
			String password = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 19, 16));
			// 35 = 1 + 1 + 1 + 16 + 16, so after record i the cursor sits at 2 + 35 * (i + 1).
			index += 35;
			NgnPPPoE ppoe = new NgnPPPoE();
			ppoe.setNe(ne);
			ppoe.setSlotNo(slotNo);
			ppoe.setAuthNo(authNo);
			ppoe.setPppoe(SysUtils.getEnumByInt(Enable.class, enableInt));
			ppoe.setUsername(username);
			ppoe.setPassword(password);
			ppoes.add(ppoe);
		}
		return ppoes;
	}

	/**
	 * Serializes the PPPoE list into a 2-byte count and 35-byte records, then writes it as row 1
	 * of the ngnPPPoE table. For two entries the buffer is 2 + 70 = 72 bytes, and the second
	 * record starts at offset 37.
	 */
	@Override
	public void configNgnPPPoEs(EqNaming ne, List<NgnPPPoE> nPPPoEs) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		int size = nPPPoEs.size();
		byte[] bytes = new byte[2 + size * 35];
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(size, 2));
		for (int i = 0; i < size; i++) {
			NgnPPPoE ppoe = nPPPoEs.get(i);
			// The record offset is computed from the loop counter rather than carried forward, so
			// every field offset below is relative to 2 + 35 * i.
			int index = 2 + i * 35;
			int slotNo = ppoe.getSlotNo();
			// EMS slot numbers are mapped back to device numbering before being squeezed into one
			// byte, so the converted slot and the authorization number must each fit in 8 bits.
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			bytes[index] = (byte) slotNo;
			bytes[index + 1] = (byte) ppoe.getAuthNo();
			// A null Enable in the PPPoE flag throws a NullPointerException here, as does a null
			// list entry on the line before.
			bytes[index + 2] = (byte) ppoe.getPppoe().getValue();
			ByteUtil.copyBytes(bytes, index + 3, ByteUtil.getBytesByString(ppoe.getUsername(), 16));
			ByteUtil.copyBytes(bytes, index + 19, ByteUtil.getBytesByString(ppoe.getPassword(), 16));
		}
		// The index-number object is set to 1 before the body is written to row .1, and the body
		// is sent uncompressed as a single SnmpString.
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ngnPPPoEIndexNum"), new SnmpInt(1));
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ngnPPPoE") + ".1", new SnmpString(bytes));
	}

	/**
	 * Reads the NGN user-data table by multi-package read and double decompression, exactly like
	 * getNgnPPPoEs, and then parses a 2-byte count followed by 166-byte records. A record holds a
	 * 30-byte service name, a 4-byte phone number, IP, mask and gateway (4 bytes each), a 64-byte
	 * postfix, a 4-byte port, a 20-byte SIP phone and 16-byte SIP username and password.
	 */
	@Override
	public List<NgnUserData> getNgnUserDatas(EqNaming ne) {
		List<NgnUserData> uds = new ArrayList<NgnUserData>();
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] compressBytes = operator.getMultiPackageBytes(SbiUtils.getMeMibOid(me, "ngnUserDataIndexNum"), SbiUtils.getMeMibOid(me, "ngnUserData"), false);
		byte[] bytes = SbiUtils.getUnCompressBytes(compressBytes);
		bytes = SbiUtils.getUnCompressBytes(bytes);
		int size = ByteUtil.getIntByBytes(bytes, 0, 2);
		int index = 2;
		for (int i = 0; i < size; i++) {
			String serviceName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index, 30));
			// The phone is stored as a 4-byte integer rather than text, so leading zeros cannot
			// survive the round trip.
			int phone = ByteUtil.getIntByBytes(bytes, index + 30, 4);
			String ip = IpUtils.numericToTextFormat(ByteUtil.getSubBytes(bytes, index + 34, 4));
			// The mask is stored as an integer and rendered by IpUtils.getMaskByInt, while the IP
			// and gateway beside it are 4 raw address bytes.
			String mask = IpUtils.getMaskByInt(ByteUtil.getIntByBytes(bytes, index + 38, 4));
			String gateway = IpUtils.numericToTextFormat(ByteUtil.getSubBytes(bytes, index + 42, 4));
			String postfix = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 46, 64));
			int port = ByteUtil.getIntByBytes(bytes, index + 110, 4);
			String siphone = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 114, 20));
			String username = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 134, 16));
			String password = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 150, 16));
			// The field widths sum to 30 + 4 + 12 + 64 + 4 + 20 + 16 + 16 = 166, so the cursor
			// moves to the next record with no gap.
			index += 166;
			NgnUserData ud = new NgnUserData();
			ud.setNe(ne);
			ud.setServiceName(serviceName);
			ud.setPhone(phone);
			ud.setIp(ip);
			ud.setMask(mask);
			ud.setGateway(gateway);
			ud.setPostfix(postfix);
			ud.setPortNo(port);
			ud.setSipPhone(siphone);
			ud.setSipUsername(username);
			ud.setSipPassword(password);
			uds.add(ud);
		}
		return uds;
	}

	/**
	 * Builds the user-data table as a 2-byte count and 166-byte records with the same offsets that
	 * getNgnUserDatas reads. The index-number object is set to 1 and the body is then written to
	 * row 1. For three users the buffer is 2 + 498 = 500 bytes.
	 */
	@Override
	public void configNgnUserDatas(EqNaming ne, List<NgnUserData> nUds) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		int size = nUds.size();
		byte[] bytes = new byte[2 + size * 166];
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(size, 2));
		for (int i = 0; i < size; i++) {
			NgnUserData ud = nUds.get(i);
			int index = 2 + i * 166;
			ByteUtil.copyBytes(bytes, index, ByteUtil.getBytesByString(ud.getServiceName(), 30));
			ByteUtil.copyBytes(bytes, index + 30, ByteUtil.getBytesByInt(ud.getPhone(), 4));
			ByteUtil.copyBytes(bytes, index + 34, ByteUtil.getBytesByIp(ud.getIp()));
			// The dotted mask text is converted into its integer form by IpUtils.getInByMask
			// before being written as 4 bytes, which is the inverse of the getMaskByInt step on
			// read.
			ByteUtil.copyBytes(bytes, index + 38, ByteUtil.getBytesByInt(IpUtils.getInByMask(ud.getMask()), 4));
			ByteUtil.copyBytes(bytes, index + 42, ByteUtil.getBytesByIp(ud.getGateway()));
			ByteUtil.copyBytes(bytes, index + 46, ByteUtil.getBytesByString(ud.getPostfix(), 64));
			ByteUtil.copyBytes(bytes, index + 110, ByteUtil.getBytesByInt(ud.getPortNo(), 4));
			// The SIP phone is a 20-byte text field, unlike the integer phone at offset 30, so it
			// can hold leading zeros and non-digit characters.
			ByteUtil.copyBytes(bytes, index + 114, ByteUtil.getBytesByString(ud.getSipPhone(), 20));
			ByteUtil.copyBytes(bytes, index + 134, ByteUtil.getBytesByString(ud.getSipUsername(), 16));
			ByteUtil.copyBytes(bytes, index + 150, ByteUtil.getBytesByString(ud.getSipPassword(), 16));
		}
		// The order matters: the index-number object is set first and the body second, as in the
		// other row-1 table writes here.
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ngnUserDataIndexNum"), new SnmpInt(1));
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ngnUserData") + ".1", new SnmpString(bytes));
	}

	/**
	 * Reads the keep-alive table from one non-indexed value. After the 4-byte header and a 2-byte
	 * count, each 38-byte record holds a 30-byte service name, a 4-byte interval and a 4-byte
	 * count.
	 */
	@Override
	public List<NgnKeepAlive> getNgnKeepAlives(EqNaming ne) {
		List<NgnKeepAlive> nkas = new ArrayList<NgnKeepAlive>();
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] bytes = operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ngnKeepAlive")).getVariable().toBytes();
		// the record count follows a 4-byte header
		int presize = 4;
		int size = ByteUtil.getIntByBytes(bytes, presize, 2);
		int index = presize + 2;
		for (int i = 0; i < size; i++) {
			String serviceName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index, 30));
			int interval = ByteUtil.getIntByBytes(bytes, index + 30, 4);
			int count = ByteUtil.getIntByBytes(bytes, index + 34, 4);
			// 30 + 4 + 4 = 38, so record i begins at 6 + 38 * i; for example, the third record
			// starts at 82.
			index += 38;
			NgnKeepAlive nka = new NgnKeepAlive();
			nka.setNe(ne);
			nka.setServiceName(serviceName);
			nka.setIntervals(interval);
			nka.setCounts(count);
			nkas.add(nka);
		}
		return nkas;
	}

	/**
	 * Packs the keep-alive list into a 2-byte count followed by 38-byte records and writes it
	 * directly to the non-indexed ngnKeepAlive object. Two entries give 2 + 76 = 78 bytes. No
	 * index-number object is set first.
	 */
	@Override
	public void configNgnKeepAlives(EqNaming ne, List<NgnKeepAlive> nkas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		int size = nkas.size();
		byte[] bytes = new byte[2 + 38 * size];
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(size, 2));
		for (int i = 0; i < size; i++) {
			NgnKeepAlive nka = nkas.get(i);
			int index = 2 + i * 38;
			ByteUtil.copyBytes(bytes, index, ByteUtil.getBytesByString(nka.getServiceName(), 30));
			ByteUtil.copyBytes(bytes, index + 30, ByteUtil.getBytesByInt(nka.getIntervals(), 4));
			ByteUtil.copyBytes(bytes, index + 34, ByteUtil.getBytesByInt(nka.getCounts(), 4));
		}
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ngnKeepAlive"), new SnmpString(bytes));
	}

	/**
	 * Reads the NGN DHCP table with getUntilNull and returns an empty list when nothing comes
	 * back. Otherwise the payload is decompressed twice and parsed as a 4-byte count followed by
	 * 38-byte records. Each record holds a 2-byte slot and a 2-byte authorization number, DHCP and
	 * option flags of 1 byte each, and a 32-byte option value.
	 */
	@Override
	public List<NgnDhcp> getNgnDhcps(EqNaming ne) {
		List<NgnDhcp> nDhcps = new ArrayList<NgnDhcp>();
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		byte[] compressBytes = operator.getUntilNull(SbiUtils.getMeMibOid(me, "ngnDhcp"));
		// ArrayUtils.isEmpty treats both null and a zero-length array as empty, so either result
		// ends the read before any decompression is attempted.
		if (ArrayUtils.isEmpty(compressBytes)) {
			return nDhcps;
		}
		byte[] bytes = SbiUtils.getUnCompressBytes(compressBytes);
		bytes = SbiUtils.getUnCompressBytes(bytes);
		// The count here is 4 bytes wide, unlike the 2-byte counts of the PPPoE and user-data
		// tables, so records start at offset 4.
		int size = ByteUtil.getIntByBytes(bytes, 0, 4);
		int index = 4;
		for (int i = 0; i < size; i++) {
			int slotNo = ByteUtil.getIntByBytes(bytes, index, 2);
			// The slot is 2 bytes wide in this table, unlike the 1-byte slot of the PPPoE records,
			// and it is still converted to EMS numbering.
			slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
			int authNo = ByteUtil.getIntByBytes(bytes, index + 2, 2);
			int dhcpInt = bytes[index + 4];
			int optionInt = bytes[index + 5];
			String optionValue = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 6, 32));
			index += 38;
			NgnDhcp nDhcp = new NgnDhcp();
			nDhcp.setNe(ne);
			nDhcp.setSlotNo(slotNo);
			nDhcp.setAuthNo(authNo);
			nDhcp.setDhcp(SysUtils.getEnumByInt(Enable.class, dhcpInt));
			nDhcp.setOptionEnable(SysUtils.getEnumByInt(Enable.class, optionInt));
			nDhcp.setOptionValue(optionValue);
			nDhcps.add(nDhcp);
		}
		return nDhcps;
	}

	/**
	 * Serializes DHCP entries into a 4-byte count and 38-byte records, converting slots to device
	 * numbering. The index-number object is then set to 1 and the body is written uncompressed to
	 * row 1. Two entries produce 4 + 76 = 80 bytes.
	 */
	@Override
	public void configNgnDhcps(EqNaming ne, List<NgnDhcp> nDhcps) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		int size = nDhcps.size();
		byte[] bytes = new byte[4 + size * 38];
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(size, 4));
		for (int i = 0; i < size; i++) {
			NgnDhcp nDhcp = nDhcps.get(i);
			int index = 4 + i * 38;
			int slotNo = nDhcp.getSlotNo();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			ByteUtil.copyBytes(bytes, index, ByteUtil.getBytesByInt(slotNo, 2));
			ByteUtil.copyBytes(bytes, index + 2, ByteUtil.getBytesByInt(nDhcp.getAuthNo(), 2));
			// The DHCP and option flags must both be non-null, because getValue() is called on
			// each without a check.
			bytes[index + 4] = (byte) nDhcp.getDhcp().getValue();
			bytes[index + 5] = (byte) nDhcp.getOptionEnable().getValue();
			ByteUtil.copyBytes(bytes, index + 6, ByteUtil.getBytesByString(nDhcp.getOptionValue(), 32));
		}
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ngnDhcpIndexNum"), new SnmpInt(1));
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ngnDhcp") + ".1", new SnmpString(bytes));
	}

	/**
	 * Reads the IAD profile bindings with getUntilNull, returning an empty list on no data. It
	 * then decompresses twice and walks a 4-byte count followed by 66-byte records. Only the first
	 * 34 bytes of each record are decoded: a 2-byte slot, a 2-byte authorization number and a
	 * 30-byte profile name.
	 */
	@Override
	public List<IadProfileBind> getIadProfileBinds(EqNaming ne) {
		List<IadProfileBind> datas = new ArrayList<>();
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		byte[] compressBytes = operator.getUntilNull(SbiUtils.getMeMibOid(me, "iadProfileBind"));
		if (ArrayUtils.isEmpty(compressBytes))
			return datas;
		byte[] bytes = SbiUtils.getUnCompressBytes(compressBytes);

		bytes = SbiUtils.getUnCompressBytes(bytes);
		int size = ByteUtil.getIntByBytes(bytes, 0, 4);
		int index = 4;
		for (int i = 0; i < size; i++) {
			int slotNo = ByteUtil.getIntByBytes(bytes, index, 2);
			slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
			int authNo = ByteUtil.getIntByBytes(bytes, index + 2, 2);
			String profileName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 4, 30));
			// The stride is 66 even though only 34 bytes are read, so bytes 34 to 65 of every
			// record are skipped; for example, the second record starts at 4 + 66 = 70.
			index += 66;

			IadProfileBind data = new IadProfileBind();
			data.setNe(ne);
			data.setSlotNo(slotNo);
			data.setAuthNo(authNo);
			data.setProfileName(profileName);
			datas.add(data);
		}
		return datas;
	}

	/**
	 * Builds 66-byte binding records after a 4-byte count, filling only the slot, authorization
	 * number and profile name, so bytes 34 to 65 of each record stay zero. The buffer is then
	 * handed to setMultiPackageBytes along with the index-number and data OIDs, instead of the
	 * single row-1 write used by the other tables.
	 */
	@Override
	public void configIadProfileBinds(EqNaming ne, List<IadProfileBind> datas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		int size = datas.size();
		byte[] bytes = new byte[4 + size * 66];
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(size, 4));

		for (int i = 0; i < size; i++) {
			IadProfileBind data = datas.get(i);
			int index = 4 + i * 66;
			int slotNo = data.getSlotNo();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			ByteUtil.copyBytes(bytes, index, ByteUtil.getBytesByInt(slotNo, 2));
			ByteUtil.copyBytes(bytes, index + 2, ByteUtil.getBytesByInt(data.getAuthNo(), 2));
			ByteUtil.copyBytes(bytes, index + 4, ByteUtil.getBytesByString(data.getProfileName(), 30));
		}
		operator.setMultiPackageBytes(bytes, SbiUtils.getMeMibOid(me, "iadProfileBindIndexNum"), SbiUtils.getMeMibOid(me, "iadProfileBind") , false);
	}

	/**
	 * Reads the IAD MD5 table with getUntilNull and returns an empty list when nothing is
	 * returned. The payload is decompressed twice and then parsed as a 4-byte count followed by
	 * 401-byte records.
	 */
	@Override
	public List<IadMd5> getIadMd5s(EqNaming ne) {
		List<IadMd5> datas = new ArrayList<>();
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] compressBytes = operator.getUntilNull(SbiUtils.getMeMibOid(me, "iadMd5"));
		if (ArrayUtils.isEmpty(compressBytes))
			return datas;
		byte[] bytes = SbiUtils.getUnCompressBytes(compressBytes);
		bytes = SbiUtils.getUnCompressBytes(bytes);
		int size = ByteUtil.getIntByBytes(bytes, 0, 4);

		int index = 4;
		for (int i = 0; i < size; i++) {
			// Record layout: a 64-byte domain name, a 1-byte state, a 32-byte MGID, a 32-byte key,
			// a 16-byte DHG value and a 256-byte DHP value, which sum to 401.
			String domainName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index, 64));
			int md5Int = bytes[index + 64];
			String mgid = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 65, 32));
			String key = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 97, 32));
			String dhg = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 129, 16));
			String dhp = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 145, 256));
			index += 401;
			IadMd5 data = new IadMd5();
			data.setNe(ne);
			data.setDomainName(domainName);
			data.setState(SysUtils.getEnumByInt(Enable.class, md5Int));
			data.setMgid(mgid);
			data.setMdKey(key);
			data.setDhgValue(dhg);
			data.setDhpValue(dhp);
			datas.add(data);
		}
		return datas;
	}

	/**
	 * Packs the MD5 entries into a 4-byte count followed by 401-byte records. Unlike the other
	 * table writes here, it compresses the buffer when it is longer than SbiConst.COMPRESS_LABEL.
	 * One entry gives 4 + 401 = 405 bytes, and compression applies only if 405 exceeds that
	 * constant.
	 */
	@Override
	public void configIadMd5s(EqNaming ne, List<IadMd5> datas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		int size = datas.size();
		byte[] bytes = new byte[4 + size * 401];
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(size, 4));

		for (int i = 0; i < size; i++) {
			IadMd5 data = datas.get(i);
			int index = 4 + i * 401;
			ByteUtil.copyBytes(bytes, index, ByteUtil.getBytesByString(data.getDomainName(), 64));
			bytes[index + 64] = (byte) data.getState().getValue();
			ByteUtil.copyBytes(bytes, index + 65, ByteUtil.getBytesByString(data.getMgid(), 32));
			ByteUtil.copyBytes(bytes, index + 97, ByteUtil.getBytesByString(data.getMdKey(), 32));
			ByteUtil.copyBytes(bytes, index + 129, ByteUtil.getBytesByString(data.getDhgValue(), 16));
			ByteUtil.copyBytes(bytes, index + 145, ByteUtil.getBytesByString(data.getDhpValue(), 256));
		}
		// The second argument to getCompressBytes is the size test, so short buffers are sent in
		// whatever form getCompressBytes returns when that flag is false.
		byte[] zipBs = SbiUtils.getCompressBytes(bytes, bytes.length > SbiConst.COMPRESS_LABEL);
		// The index-number object is set to 1 before the possibly compressed body is written to
		// row .1.
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "iadMd5IndexNum"), new SnmpInt(1));
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "iadMd5") + ".1", new SnmpString(zipBs));

	}

	/**
	 * Reads the VoIP service records of each requested ONU from a value indexed by device slot and
	 * authorization number. It returns one UniVoipService for every port the device reports and an
	 * unused placeholder for every other port number in the model's range. All ONUs go into one
	 * combined list, in the order of the onuParams array.
	 */
	@Override
	public List<UniVoipService> getUniVoipServices(EqNaming ne, OnuParam... onuParams) {
		List<UniVoipService> services = new ArrayList<>();
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();

		for (OnuParam param : onuParams) {
			// The slot comes from the parent of the ONU's OLT PON port naming and is converted to
			// device numbering, because it forms part of the OID index.
			int slotNo = param.getOltPonPort().getParent().getInstance().intValue();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			int authNo = param.getAuthNo();
			int voipPortNum = DeviceModeUtils.getVoipPortNum(param.getDeviveType());
			// The candidate port list is built by SysUtils.newArrayList from 1 and the model's
			// VoIP port count given by DeviceModeUtils.getVoipPortNum; each port the device
			// reports is removed from it below.
			List<Integer> voipPortList = SysUtils.newArrayList(1, voipPortNum, (Integer[]) null);
			byte[] tempBytes = operator
					.getSingleValue(SbiUtils.getMeMibOid(me, "uniVoipService") + SnmpOidUtil.getIndexes(slotNo, authNo))
					.getVariable().toBytes();
			// This value is decompressed only once, unlike the table reads above that decompress
			// twice.
			byte[] bytes = SbiUtils.getUnCompressBytes(tempBytes);

			// The count is the 2 bytes at offset 2; the first two bytes are not decoded on read,
			// although configUniVoipService writes slot and authorization number there.
			int size = ByteUtil.getIntByBytes(bytes, 2, 2);
			int index = 4;
			for (int j = 0; j < size; j++) {
				int uniNo = bytes[index];
				int phone = ByteUtil.getIntByBytes(bytes, index + 1, 4);
				int vlan = ByteUtil.getIntByBytes(bytes, index + 5, 2);
				int codeMode = bytes[index + 7];
				int faxMode = bytes[index + 8];
				int silence = bytes[index + 9];
				int echoCancel = bytes[index + 10];
				int inputGain = bytes[index + 11];
				int outputGain = bytes[index + 12];
				int dtmfMode = bytes[index + 13];
				int svlan = ByteUtil.getIntByBytes(bytes, index + 14, 2);
				int svlanEnable = bytes[index + 16];
				int profileBind = bytes[index + 17];
				int voipProfileBind = bytes[index + 18];
				// Records are 24 bytes but the last field ends at offset 19, so bytes 19 to 23 of
				// each record are skipped.
				index += 24;
				UniVoipService service = new UniVoipService();
				service.setNe(ne);
				// The stored slot is the EMS value from OnuParam, not the converted device slot
				// used in the OID index.
				service.setSlotNo(param.getSlotNo());
				service.setAuthNo(authNo);
				service.setUniNo(uniNo);
				service.setPhone(phone);
				service.setVlan(vlan);
				service.setCodeMode(SysUtils.getEnumByInt(VoipCodeMode.class, codeMode));
				service.setFaxMode(SysUtils.getEnumByInt(VoipFaxMode.class, faxMode));
				service.setSilence(SysUtils.getEnumByInt(Enable.class, silence));
				service.setEchoCancel(SysUtils.getEnumByInt(Enable.class, echoCancel));
				service.setInputGain(inputGain);
				service.setOutputGain(outputGain);
				service.setDtmfMode(SysUtils.getEnumByInt(DtmfMode.class, dtmfMode));
				service.setSvlan(svlan);
				service.setSvlanEnable(SysUtils.getEnumByInt(Enable.class, svlanEnable));
				service.setProfileBind(profileBind);
				service.setVoipProfileBind(voipProfileBind);

				service.setUsed(true);
				services.add(service);
				// Wrapping uniNo in an Integer selects List.remove(Object), which removes the
				// value rather than the element at that position; for a list [1, 2, 3, 4] and
				// uniNo 2 this leaves [1, 3, 4], not [1, 2, 4].
				voipPortList.remove(new Integer(uniNo));
			}
			// Ports the device did not report become entries with only ne, slot, authorization and
			// port number set and used = false. For example, a 4-port ONU reporting ports 1 and 3
			// yields used entries for 1 and 3 and placeholders for 2 and 4.
			for (int voipPortNo : voipPortList) {
				UniVoipService service = new UniVoipService();
				service.setNe(ne);
				service.setSlotNo(param.getSlotNo());
				service.setAuthNo(authNo);
				service.setUniNo(voipPortNo);
				service.setUsed(false);
				services.add(service);
			}
		}

		return services;
	}

	/**
	 * Writes the VoIP service list of one ONU to the uniVoipService row indexed by its device slot
	 * and authorization number. The buffer starts with 1-byte slot and authorization fields and a
	 * 2-byte count, followed by 24-byte records in the layout that getUniVoipServices reads. Two
	 * services give 4 + 48 = 52 bytes.
	 */
	@Override
	public void configUniVoipService(EqNaming ne, OnuParam param, List<UniVoipService> services) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		int slotNo = param.getOltPonPort().getParent().getInstance().intValue();
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		int authNo = param.getAuthNo();
		int size = services.size();
		byte[] bytes = new byte[4 + size * 24];
		// The header stores slot and authorization number as single bytes, while the OID index on
		// the final set uses the full int values.
		bytes[0] = (byte) slotNo;
		bytes[1] = (byte) authNo;
		ByteUtil.copyBytes(bytes, 2, ByteUtil.getBytesByInt(size, 2));
		int index = 4;
		for (int i = 0; i < size; i++) {
			UniVoipService service = services.get(i);
			bytes[index] = (byte) service.getUniNo();
			ByteUtil.copyBytes(bytes, index + 1, ByteUtil.getBytesByInt(service.getPhone(), 4));
			ByteUtil.copyBytes(bytes, index + 5, ByteUtil.getBytesByInt(service.getVlan(), 2));
			// The enum fields of every service (code mode, fax mode, silence, echo cancel, DTMF
			// mode and SVLAN enable) must be non-null, and gains are written as their low 8 bits.
			bytes[index + 7] = (byte) service.getCodeMode().getValue();
			bytes[index + 8] = (byte) service.getFaxMode().getValue();
			bytes[index + 9] = (byte) service.getSilence().getValue();
			bytes[index + 10] = (byte) service.getEchoCancel().getValue();
			bytes[index + 11] = (byte) service.getInputGain();
			bytes[index + 12] = (byte) service.getOutputGain();
			bytes[index + 13] = (byte) service.getDtmfMode().getValue();
			ByteUtil.copyBytes(bytes, index + 14, ByteUtil.getBytesByInt(service.getSvlan(), 2));
			bytes[index + 16] = (byte) service.getSvlanEnable().getValue();
			bytes[index + 17] = (byte) service.getProfileBind();
			bytes[index + 18] = (byte) service.getVoipProfileBind();
			// Offsets 19 to 23 of each record are never written, so they stay zero from the array
			// allocation.
			index += 24;
		}
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "uniVoipService") + SnmpOidUtil.getIndexes(slotNo, authNo),
				new SnmpString(bytes));
	}

	/**
	 * Reads the IAD profile table as one uncompressed non-indexed value. It parses a 4-byte count
	 * at offset 4 and then 96-byte records starting at offset 8. Fields run up to the 2-byte
	 * profile id at offset 79, so bytes 81 to 95 of each record are skipped. For example, the
	 * second profile starts at 8 + 96 = 104.
	 */
	@Override
	public List<IadProfile> getIadProfiles(EqNaming ne) {
		List<IadProfile> profiles = new ArrayList<>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);

		byte[] bytes = operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "iadProfile")).getVariable().toBytes();

		int size = ByteUtil.getIntByBytes(bytes, 4, 4);
		int index = 8;
		for (int i = 0; i < size; i++) {
			IadProfile profile = new IadProfile();

			String profileName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index, 30));

			String rtpFix = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 30, 12));

			int rtpBegin = ByteUtil.getIntByBytes(bytes, index + 42, 2);

			int rtpEnd = ByteUtil.getIntByBytes(bytes, index + 44, 2);

			int rtpStep = ByteUtil.getIntByBytes(bytes, index + 46, 2);

			// getIntByBytes with length 1 is used for the RTP fixed-length and digit-map bytes,
			// while the flag bytes below are taken by direct array access and so are
			// sign-extended.
			int rtpFixLength = ByteUtil.getIntByBytes(bytes, index + 48, 1);
			int digitmapBegin = ByteUtil.getIntByBytes(bytes, index + 49, 1);
			int digitmapShort = ByteUtil.getIntByBytes(bytes, index + 50, 1);
			int digitmapLong = ByteUtil.getIntByBytes(bytes, index + 51, 1);

			int notifyInt = bytes[index + 52];
			int vbdStateInt = bytes[index + 53];
			int vbdTx = bytes[index + 54];
			int vbdRx = bytes[index + 55];
			int vbdCode = bytes[index + 56];
			int offHookWarning = bytes[index + 57];
			int flashThreshold = ByteUtil.getIntByBytes(bytes, index + 58, 2);
			int rfc2833State = bytes[index + 60];
			int rfc2833Tp = bytes[index + 61];
			int rfc2198Tp = bytes[index + 62];
			int t38EventDetectMode = bytes[index + 63];
			int callIdMode = bytes[index + 64];

			// Six 2-byte timers follow back to back from offset 65 to 76: on-hook detect, dial
			// tone, no-answer tone, busy tone, ROH and retransmit.
			int onHookDetectTime = ByteUtil.getIntByBytes(bytes, index + 65, 2);
			int dailToneTimeout = ByteUtil.getIntByBytes(bytes, index + 67, 2);
			int noAnswerToneTimeout = ByteUtil.getIntByBytes(bytes, index + 69, 2);
			int busyToneTimeout = ByteUtil.getIntByBytes(bytes, index + 71, 2);
			int rohTimeout = ByteUtil.getIntByBytes(bytes, index + 73, 2);
			int retransmitTimeout = ByteUtil.getIntByBytes(bytes, index + 75, 2);

			int ecMode = bytes[index + 77];
			int cliLanguage = bytes[index + 78];

			int profileId = ByteUtil.getIntByBytes(bytes, index + 79, 2);

			index += 96;
			profile.setNe(ne);
			profile.setProfileName(profileName);
			profile.setRtpFix(rtpFix);
			profile.setRtpVariableBegin(rtpBegin);
			profile.setRtpVariableEnd(rtpEnd);
			profile.setRtpVariableStep(rtpStep);
			profile.setRtpFixLength(SysUtils.getEnumByInt(RTPFixedLength.class, rtpFixLength));
			profile.setDigitmapBegin(digitmapBegin);
			profile.setDigitmapLong(digitmapLong);
			profile.setDigitmapShort(digitmapShort);
			profile.setNotifyImmediately(SysUtils.getEnumByInt(NotifyImmediately.class, notifyInt));
			profile.setVbdState(SysUtils.getEnumByInt(Enable.class, vbdStateInt));
			profile.setVbdTxInterval(SysUtils.getEnumByInt(VbdInterval.class, vbdTx));
			profile.setVbdRxInterval(SysUtils.getEnumByInt(VbdInterval.class, vbdRx));
			profile.setVbdCode(SysUtils.getEnumByInt(VbdCodeMode.class, vbdCode));
			profile.setOffHookWarning(SysUtils.getEnumByInt(OffHookWarning.class, offHookWarning));
			profile.setFlashThreshold(flashThreshold);
			// The RFC 2198 payload type byte at offset 62 is stored through setRtc2198tp, and the
			// RFC 2833 byte at 61 through setRfc2833tp.
			profile.setRtc2198tp(rfc2198Tp);
			profile.setRfc2833tp(rfc2833Tp);
			profile.setRfc2833State(SysUtils.getEnumByInt(Rfc2833SNegtate.class, rfc2833State));
			profile.setT38Mode(SysUtils.getEnumByInt(T38EventDetectMode.class, t38EventDetectMode));
			profile.setCallerIdMode(SysUtils.getEnumByInt(CallerIDMode.class, callIdMode));
			profile.setOnhookDetectTime(onHookDetectTime);
			profile.setDailToneTimeout(dailToneTimeout);
			profile.setNoAnswerToneTimeout(noAnswerToneTimeout);
			profile.setBusyToneTimeout(busyToneTimeout);
			profile.setRohTimeout(rohTimeout);
			profile.setRetransmitTimeout(retransmitTimeout);
			profile.setEcMode(SysUtils.getEnumByInt(Enable.class, ecMode));
			profile.setCliLanguage(SysUtils.getEnumByInt(CLILanguageType.class, cliLanguage));
			profile.setProfileId(profileId);
			profiles.add(profile);
		}
		return profiles;
	}

	/**
	 * Packs the IAD profiles into a 4-byte count followed by 96-byte records, starting at offset 4
	 * rather than 8. The field offsets inside each record are the same ones getIadProfiles uses.
	 * The buffer is written uncompressed in one set, and bytes 81 to 95 of each record are left
	 * zero.
	 */
	@Override
	public void configIadProfiles(EqNaming ne, List<IadProfile> iadProfiles) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		int size = iadProfiles.size();
		byte[] buff = new byte[4+96*size];
		ByteUtil.copyBytes(buff, 0, ByteUtil.getBytesByInt(size, 4));
		int offset = 4;
		for(int i=0;i<size;i++){
			IadProfile iad = iadProfiles.get(i);
			ByteUtil.copyBytes(buff, offset, ByteUtil.getBytesByString(iad.getProfileName(), 30));
			ByteUtil.copyBytes(buff, offset+30, ByteUtil.getBytesByString(iad.getRtpFix(), 12));
			ByteUtil.copyBytes(buff, offset+42, ByteUtil.getBytesByInt(iad.getRtpVariableBegin(), 2));
			ByteUtil.copyBytes(buff, offset+44, ByteUtil.getBytesByInt(iad.getRtpVariableEnd(), 2));
			ByteUtil.copyBytes(buff, offset+46, ByteUtil.getBytesByInt(iad.getRtpVariableStep(), 2));
			// Every enum getter on the profile is dereferenced without a null check, so a profile
			// with any enum unset throws a NullPointerException before anything is sent.
			buff[offset+48] = (byte)iad.getRtpFixLength().getValue();
			buff[offset+49] = (byte)iad.getDigitmapBegin();
			buff[offset+50] = (byte)iad.getDigitmapShort();
			buff[offset+51] = (byte)iad.getDigitmapLong();
			buff[offset+52] = (byte)iad.getNotifyImmediately().getValue();
			buff[offset+53] = (byte)iad.getVbdState().getValue();
			buff[offset+54] = (byte)iad.getVbdTxInterval().getValue();
			buff[offset+55] = (byte)iad.getVbdRxInterval().getValue();
			buff[offset+56] = (byte)iad.getVbdCode().getValue();
			buff[offset+57] = (byte)iad.getOffHookWarning().getValue();
			ByteUtil.copyBytes(buff, offset+58, ByteUtil.getBytesByInt(iad.getFlashThreshold(), 2));
			buff[offset+60] = (byte)iad.getRfc2833State().getValue();
			buff[offset+61] = (byte)iad.getRfc2833tp();
			buff[offset+62] = (byte)iad.getRtc2198tp();
			buff[offset+63] = (byte)iad.getT38Mode().getValue();
			buff[offset+64] = (byte)iad.getCallerIdMode().getValue();
			ByteUtil.copyBytes(buff, offset+65, ByteUtil.getBytesByInt(iad.getOnhookDetectTime(), 2));
			ByteUtil.copyBytes(buff, offset+67, ByteUtil.getBytesByInt(iad.getDailToneTimeout(), 2));
			ByteUtil.copyBytes(buff, offset+69, ByteUtil.getBytesByInt(iad.getNoAnswerToneTimeout(), 2));
			ByteUtil.copyBytes(buff, offset+71, ByteUtil.getBytesByInt(iad.getBusyToneTimeout(), 2));
			ByteUtil.copyBytes(buff, offset+73, ByteUtil.getBytesByInt(iad.getRohTimeout(), 2));
			ByteUtil.copyBytes(buff, offset+75, ByteUtil.getBytesByInt(iad.getRetransmitTimeout(), 2));
			buff[offset+77] = (byte)iad.getEcMode().getValue();
			buff[offset+78] = (byte)iad.getCliLanguage().getValue();
			ByteUtil.copyBytes(buff, offset+79, ByteUtil.getBytesByInt(iad.getProfileId(), 2));
			offset += 96;
		}
		// The empty int array is passed as the extra argument of setSingleValue_NoIndex, the same
		// form the other single-value writes below use.
		opt.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "iadProfile"), new SnmpString(buff), new int[0]);
	}

	/**
	 * Reads the NTP settings from one non-indexed value after dropping its 4-byte header, so the
	 * offsets below are relative to the trimmed array. The three switches are stored on the device
	 * one higher than the Enable values and are shifted down by 1 before mapping.
	 */
	@Override
	public NtpProperty getNtpProperty(EqNaming ne) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		byte[] temp = opt.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ntpProperty")).getVariable().toBytes();
		// getSubBytes keeps everything after the first 4 bytes, so a response of 4 bytes or fewer
		// leaves no fields to read.
		temp = ByteUtil.getSubBytes(temp, 4, temp.length-4);
		int ntpSwitch = temp[0];
		String ntpServerIp = IpUtils.numericToTextFormat(ByteUtil.getSubBytes(temp, 1, 4));
		int ntpInterval = ByteUtil.getIntByBytes(temp, 5, 4);
		int timezone = temp[9];
		int authSwitch = temp[10];
		// The 4-byte authentication key id is read into a long, leaving room for values above the
		// int range.
		long authKeyId = ByteUtil.getLongByBytes(temp, 11, 4);
		String authKeyString = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(temp, 15, 32));
		int dstSwitch = temp[47];
		String profileName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(temp, 48, 20));
		NtpProperty ntp = new NtpProperty();
		ntp.setNe(ne);
		// Subtracting 1 maps the device encoding onto Enable values; for example, a stored byte of
		// 2 becomes 1 and a stored byte of 1 becomes 0.
		ntp.setNtpSwitch(SysUtils.getEnumByInt(Enable.class, ntpSwitch-1));
		ntp.setNtpServerIp(ntpServerIp);
		ntp.setNtpInterval(ntpInterval);
		ntp.setTimezone(SysUtils.getEnumByInt(NtpTimeZone.class, timezone));
		ntp.setAuthSwitch(SysUtils.getEnumByInt(Enable.class, authSwitch-1));
		ntp.setAuthKeyId(authKeyId);
		ntp.setAuthKeyString(authKeyString);
		ntp.setDstSwitch(SysUtils.getEnumByInt(Enable.class, dstSwitch-1));
		ntp.setProfileName(profileName);
		return ntp;
	}

	/**
	 * Builds the 68-byte NTP record with the same offsets getNtpProperty reads after its header:
	 * switch, server IP, interval, timezone, auth switch, key id, a 32-byte key string, DST switch
	 * and a 20-byte profile name ending at 68. Each switch is written as its Enable value plus 1;
	 * for example, value 0 goes on the wire as 1.
	 */
	@Override
	public void configNtpProperty(EqNaming ne, NtpProperty ntp) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		byte[] buff = new byte[68];
		buff[0] = (byte)(ntp.getNtpSwitch().getValue()+1);
		ByteUtil.copyBytes(buff, 1, ByteUtil.getBytesByIp(ntp.getNtpServerIp()));
		ByteUtil.copyBytes(buff, 5, ByteUtil.getBytesByInt(ntp.getNtpInterval(), 4));
		buff[9] = (byte)ntp.getTimezone().getValue();
		buff[10] = (byte)(ntp.getAuthSwitch().getValue()+1);
		// The key id is written as 4 bytes from a long, which matches the 4-byte long read in
		// getNtpProperty.
		ByteUtil.copyBytes(buff, 11, ByteUtil.getBytesByLong(ntp.getAuthKeyId(), 4));
		ByteUtil.copyBytes(buff, 15, ByteUtil.getBytesByString(ntp.getAuthKeyString(), 32));
		buff[47] = (byte)(ntp.getDstSwitch().getValue()+1);
		ByteUtil.copyBytes(buff, 48, ByteUtil.getBytesByString(ntp.getProfileName(), 20));
		opt.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ntpProperty"), new SnmpString(buff), new int[0]);
	}
	
	/**
	 * Reads the line identifier settings from one non-indexed value, decompressing it once. The
	 * first 32 bytes are not decoded; the two switches sit at offsets 32 and 33, a 50-byte access
	 * node name starts at 34, and 2-byte rack and frame numbers follow at 84 and 86.
	 */
	@Override
	public LineIdentifier getLineIdentifier(EqNaming ne) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		byte[] ctemp = (opt.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "lineIdentifier")).getVariable().toBytes());
		byte[] temp = SbiUtils.getUnCompressBytes(ctemp);
		int option82Switch = temp[32];
		int pppoeSwitch = temp[33];
		String accessNode = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(temp, 34, 50));
		int rackNo = ByteUtil.getIntByBytes(temp, 84, 2);
		int frameNo = ByteUtil.getIntByBytes(temp, 86, 2);
		LineIdentifier line = new LineIdentifier();
		line.setNe(ne);
		line.setOption82Switch(SysUtils.getEnumByInt(Enable.class, option82Switch));
		line.setPppoeSwitch(SysUtils.getEnumByInt(Enable.class, pppoeSwitch));
		line.setAccessNode(accessNode);
		line.setRackNo(rackNo);
		line.setFrameNo(frameNo);
		return line;
	}

	/**
	 * Builds a 152-byte line identifier buffer with the switches, access node, rack and frame at
	 * the same offsets getLineIdentifier reads. Bytes 0 to 31 and 88 to 151 are left zero, and the
	 * buffer is written without compression.
	 */
	@Override
	public void configLineIdentifier(EqNaming ne, LineIdentifier line) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		byte[] buff = new byte[152];
		buff[32] = (byte)line.getOption82Switch().getValue();
		buff[33] = (byte)line.getPppoeSwitch().getValue();
		ByteUtil.copyBytes(buff, 34, ByteUtil.getBytesByString(line.getAccessNode(), 50));
		ByteUtil.copyBytes(buff, 84, ByteUtil.getBytesByInt(line.getRackNo(), 2));
		ByteUtil.copyBytes(buff, 86, ByteUtil.getBytesByInt(line.getFrameNo(), 2));
		opt.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "lineIdentifier"), new SnmpString(buff), new int[0]);
	}

	/**
	 * Reads the digit map as a 1024-byte string at offset 4 and a 20-byte profile name at offset
	 * 1028, so the value must be at least 1048 bytes long.
	 */
	@Override
	public DigitMap getDigitMap(EqNaming ne) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		byte[] temp = (opt.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "digitMap")).getVariable().toBytes());
		String digitMap = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(temp, 4, 1024));
		String digitMapName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(temp, 1028, 20));
		DigitMap dm = new DigitMap();
		dm.setNe(ne);
		dm.setDigitMap(digitMap);
		dm.setProfileName(digitMapName);
		return dm;
	}

	/**
	 * Writes a 1044-byte buffer holding the 1024-byte digit map string at offset 0 and the 20-byte
	 * profile name at offset 1024, with no header or compression.
	 */
	@Override
	public void configDigitMap(EqNaming ne, DigitMap digitMap) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		byte[] buff = new byte[1044];
		ByteUtil.copyBytes(buff, 0, ByteUtil.getBytesByString(digitMap.getDigitMap(), 1024));
		ByteUtil.copyBytes(buff, 1024, ByteUtil.getBytesByString(digitMap.getProfileName(), 20));
		opt.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "digitMap"), new SnmpString(buff), new int[0]);
	}

	/**
	 * Reads the line format record after dropping the first 36 bytes. The remaining bytes hold the
	 * format type at 0, a 256-byte format string, the trust flag and a 1-character parameter for
	 * IP-DSLAM, and the same trio for VLAN, ending at offset 293.
	 */
	@Override
	public LineFormat getLineFormat(EqNaming ne) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		byte[] temp = (opt.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "lineFormat")).getVariable().toBytes());
		temp = ByteUtil.getSubBytes(temp, 36, temp.length - 36);
		int formatType = temp[0];
		String formatString = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(temp, 1, 256));
		int trustIPDslam = temp[257];
		// Each parameter is a 1-byte string that is later resolved with IPDslamType.valueOf, so it
		// must equal a constant name exactly.
		String ipDslamParam = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(temp, 258, 1));
		String ipDslamString = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(temp, 259, 16));
		int trustVlan = temp[275];
		String vlanParam = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(temp, 276, 1));
		String vlanString = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(temp, 277, 16));
		LineFormat format = new LineFormat();
		format.setNe(ne);
		format.setFormatType(SysUtils.getEnumByInt(LineFormatType.class, formatType));
		format.setFormatString(formatString);
		format.setTrustIPDslamEnable(SysUtils.getEnumByInt(Enable.class, trustIPDslam));
		try{
			// Enum.valueOf throws IllegalArgumentException when the name matches no constant. If
			// either lookup throws, ipDslamParam is set to IPDslamType.m and vlanParam keeps
			// whatever the new LineFormat held.
			format.setIpDslamParam(IPDslamType.valueOf(ipDslamParam));
			format.setVlanParam(IPDslamType.valueOf(vlanParam));
		}catch(Exception e){
			format.setIpDslamParam(IPDslamType.m);
		}
		format.setDslamString(ipDslamString);
		format.setTrustVlan(SysUtils.getEnumByInt(Enable.class, trustVlan));
		format.setVlanString(vlanString);
		return format;
	}

	/**
	 * Builds a 357-byte line format buffer whose bytes 0 to 31 stay zero, with the format type at
	 * 32, the format string at 33 to 288, the IP-DSLAM trust flag, parameter and 16-byte string at
	 * 289 to 306, and the VLAN trio at 307 to 324. It is written uncompressed in one set.
	 */
	@Override
	public void configLineFormat(EqNaming ne, LineFormat format) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		byte[] buff = new byte[357];
		buff[32] = (byte)format.getFormatType().getValue();
		ByteUtil.copyBytes(buff, 33, ByteUtil.getBytesByString(format.getFormatString(), 256));
		buff[289] = (byte)format.getTrustIPDslamEnable().getValue();
		// A parameter is written as the first byte of its enum constant name in the platform
		// default charset, which is the single character that getLineFormat later passes to
		// valueOf.
		buff[290] = format.getIpDslamParam().name().getBytes()[0];
		ByteUtil.copyBytes(buff, 291, ByteUtil.getBytesByString(format.getDslamString(), 16));
		buff[307] = (byte)format.getTrustVlan().getValue();
		buff[308] = format.getVlanParam().name().getBytes()[0];
		ByteUtil.copyBytes(buff, 309, ByteUtil.getBytesByString(format.getVlanString(), 16));
		opt.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "lineFormat"), new SnmpString(buff), new int[0]);
	}

	
	/**
	 * Queries RTP and call statistics for one POTS port. It writes a 3-byte key of device slot,
	 * ONU number and port number to the statistic object, then decodes the reply taken from the
	 * first returned varbind. The reply fields start at offset 4. The passed object is updated in
	 * place and returned.
	 */
	@Override
	public OnuNgnPortStatistic getOnuNgnPortStatistic(EqNaming olt,OnuNgnPortStatistic onuNgnPortStatistic) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = SbiContext.managedElements.get(olt);
		
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuNgnPortStatistic.getSlotNo());
		int onuNo = onuNgnPortStatistic.getOnuNo();
		int potsNo = onuNgnPortStatistic.getPotsNo();
		
		// Each key part is cast to one byte, so the converted slot, ONU and POTS numbers must each
		// fit in 8 bits.
		byte[] key = new byte[3];
		key[0] = (byte) slotNo;
		key[1] = (byte) onuNo;
		key[2] = (byte) potsNo;
		SnmpVarBind[] vbs = opt.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthAC16NGNPotsStatistic"),
				new SnmpString(key), new int[]{60});
		
		// vbs[0] is used directly, so the set must return at least one varbind.
		byte[] bs = vbs[0].getVariable().toBytes();
		
		//slot no
		int neSlotNo = ByteUtil.getIntByBytes(bs, 4, 1);
		// The slot in the reply is in device numbering and is converted back, so the returned
		// object carries the EMS slot whatever value it held on entry.
		slotNo = DeviceUtil.convertSlotNo2Ems(type, neSlotNo);
		onuNgnPortStatistic.setSlotNo(slotNo);
		
		//onu no
		onuNo = ByteUtil.getIntByBytes(bs, 5, 1);
		onuNgnPortStatistic.setOnuNo(onuNo);
		
		//port no
		potsNo = ByteUtil.getIntByBytes(bs, 6, 1);
		onuNgnPortStatistic.setPotsNo(potsNo);
		
		//receivedRTPPackets
		long rrp = ByteUtil.getLongByBytes(bs, 7, 4);
		onuNgnPortStatistic.setReceivedRTPPackets(rrp);
		
		//sendRTPPackets
		long srp = ByteUtil.getLongByBytes(bs, 11, 4);
		onuNgnPortStatistic.setSendRTPPackets(srp);
		
		//receivedRTPBytes
		long rrb = ByteUtil.getLongByBytes(bs, 15, 4);
		onuNgnPortStatistic.setReceivedRTPBytes(rrb);
		
		//sendRTPBytes
		long srb = ByteUtil.getLongByBytes(bs, 19, 4);
		onuNgnPortStatistic.setSendRTPBytes(srb);
		
		//rtpJitterBuffer
		long rjb = ByteUtil.getLongByBytes(bs, 23, 4);
		onuNgnPortStatistic.setRtpJitterBuffer(rjb);
		
		//latestCallBeginTime
		byte[] lcbtBytes = ByteUtil.getSubBytes(bs, 27, 32);		
		String lcbt = ByteUtil.getStringByBytes(lcbtBytes);
		onuNgnPortStatistic.setLatestCallBeginTime(lcbt);
		
		//latestCallEndTime
		byte[] lcetBytes = ByteUtil.getSubBytes(bs, 59, 32);
		String lcet = ByteUtil.getStringByBytes(lcetBytes);
		onuNgnPortStatistic.setLatestCallEndTime(lcet);
		
		//lastCallDuration
		long lcd = ByteUtil.getLongByBytes(bs, 91, 4);
		onuNgnPortStatistic.setLastCallDuration(lcd);
		
		//totalCallTimes
		long tct = ByteUtil.getLongByBytes(bs, 95, 4);
		onuNgnPortStatistic.setTotalCallTimes(tct);
		
		//totalCallDuration
		long tcd = ByteUtil.getLongByBytes(bs, 99, 4);
		onuNgnPortStatistic.setTotalCallDuration(tcd);
		
		//upstreamRates
		long upRates = ByteUtil.getLongByBytes(bs, 103, 4);
		onuNgnPortStatistic.setUpstreamRates(upRates);
		
		//downstreamRates
		long downRates = ByteUtil.getLongByBytes(bs, 107, 4);
		onuNgnPortStatistic.setDownstreamRates(downRates);
		
		//avgNetworkDelay
		long avgNetworkDelay = ByteUtil.getLongByBytes(bs, 111, 4);
		onuNgnPortStatistic.setAvgNetworkDelay(avgNetworkDelay);
		
		//packetLoss
		long packetLoss = ByteUtil.getLongByBytes(bs, 115, 4);
		onuNgnPortStatistic.setPacketLoss(packetLoss);
		
		
		return onuNgnPortStatistic;
	}

	/**
	 * ONU下VoIP资源状态。
	 */
	public OnuNgnResourceState getOnuNgnResourceState(EqNaming olt,
			OnuNgnResourceState onuNgnResourceState) {
		
		// Queries the VoIP resource state of one ONU. It sends a 4-byte key made of 2-byte device
		// slot and 2-byte ONU numbers and parses the answer from the first varbind of the set
		// response. The reply has a 2-byte slot at offset 4, a 2-byte ONU at 6 and a 1-byte entry
		// count at 8. Entries of 44 bytes follow from offset 9, each with a port, phone, status,
		// termination id, RTP name and RTP port.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = SbiContext.managedElements.get(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuNgnResourceState
				.getSlotNo());
		int onuNo = onuNgnResourceState.getOnuNo();

		byte[] snB = ByteUtil.getBytesByInt(slotNo, 2);
		byte[] oNo = ByteUtil.getBytesByInt(onuNo, 2);
		byte[] bytes = ByteUtil.appendBytes(snB, oNo);
		
		SnmpVarBind[] vars = operator.setSingleValue_NoIndex(
				SbiUtils.getMeMibOid(me, "ftthAC16NGNResourceState"),
				new SnmpString(bytes), new int[] { 60 });

		byte[] bs = vars[0].getVariable().toBytes();

		int sn = ByteUtil.getIntByBytes(bs, 4, 2);
		onuNgnResourceState.setSlotNo(DeviceUtil.convertSlotNo2Ems(type, sn));
		int on = ByteUtil.getIntByBytes(bs, 6, 2);
		onuNgnResourceState.setOnuNo(on);
		// The entry count is a single byte, so at most 255 entries can be decoded.
		int item = ByteUtil.getIntByBytes(bs, 8, 1);
		List<OnuNgnResourceStateParam> params = new ArrayList<OnuNgnResourceStateParam>();
		for (int i = 0; i < item; i++) {
			OnuNgnResourceStateParam param = new OnuNgnResourceStateParam();
			// Entry i starts at 9 + 44 * i; for example, the second entry's port number is at 53
			// and its RTP port at 51 + 44 = 95. The widths 1 + 4 + 1 + 20 + 16 + 2 sum to 44.
			int pno = ByteUtil.getIntByBytes(bs, 9 + 44 * i, 1);
			param.setPotsNo(pno);
			int tn = ByteUtil.getIntByBytes(bs, 10 + 44 * i, 4);
			param.setTelephoneNo(tn);
			int us = ByteUtil.getIntByBytes(bs, 14 + 44 * i, 1);
			// UserStatus.getUserStatus maps the 1-byte status code to the enum.
			param.setUserStatus(UserStatus.getUserStatus(us));
			byte[] tiBytes = ByteUtil.getSubBytes(bs, 15 + 44 * i, 20);
			String ti = ByteUtil.getStringByBytes(tiBytes);
			param.setTerminationId(ti);
			byte[] rnBytes = ByteUtil.getSubBytes(bs, 35 + 44 * i, 16);
			String rn = ByteUtil.getStringByBytes(rnBytes);
			param.setRtpName(rn);
			int rp = ByteUtil.getIntByBytes(bs, 51 + 44 * i, 2);
			param.setRtpPort(rp);
			params.add(param);
		}
		onuNgnResourceState.setResourceStateParams(params);
		return onuNgnResourceState;
	}

	/**
	 * ONU下RTP资源列表。
	 */
	public OnuNgnRtpResource getOnuNgnRtpResource(EqNaming olt,
			OnuNgnRtpResource onuNgnRtpResource) {
		
		// Lists the RTP resource names of one ONU with the same 4-byte slot and ONU request as
		// getOnuNgnResourceState, sent to a different OID. The reply holds a 4-byte count at
		// offset 8 and then 16-byte names from offset 12; for example, the third name occupies
		// bytes 44 to 59.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = SbiContext.managedElements.get(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuNgnRtpResource
				.getSlotNo());
		int onuNo = onuNgnRtpResource.getOnuNo();

		byte[] snB = ByteUtil.getBytesByInt(slotNo, 2);
		byte[] oNo = ByteUtil.getBytesByInt(onuNo, 2);
		byte[] bytes = ByteUtil.appendBytes(snB, oNo);
		
		SnmpVarBind[] vars = operator.setSingleValue_NoIndex(
				SbiUtils.getMeMibOid(me, "ftthAC16NGNRTPResourceState"),
				new SnmpString(bytes), new int[] { 60 });

		byte[] bs = vars[0].getVariable().toBytes();

		int sn = ByteUtil.getIntByBytes(bs, 4, 2);
		// The slot in the reply is converted back to EMS numbering before it is stored, replacing
		// the value the caller passed in.
		onuNgnRtpResource.setSlotNo(DeviceUtil.convertSlotNo2Ems(type, sn));
		int on = ByteUtil.getIntByBytes(bs, 6, 2);
		onuNgnRtpResource.setOnuNo(on);
		int item = ByteUtil.getIntByBytes(bs, 8, 4);
		List<OnuRtpResourceParam> params = new ArrayList<OnuRtpResourceParam>();
		for (int i = 0; i < item; i++) {
			byte[] rrnBytes = ByteUtil.getSubBytes(bs, 12 + 16 * i, 16);
			String rrn = ByteUtil.getStringByBytes(rrnBytes);
			OnuRtpResourceParam param = new OnuRtpResourceParam();
			param.setRtpResourceName(rrn);
			params.add(param);
		}
		onuNgnRtpResource.setRtpResourceList(params);
		return onuNgnRtpResource;
	}

	/**
	 * ONU下内嵌VoIP设备内嵌VoIP业务流量统计。
	 */
	public OnuNgnStatistic getOnuNgnStatistic(EqNaming olt,
			OnuNgnStatistic onuNgnStatistic) {
		
		// Queries signalling and RTP traffic counters for one ONU using a 2-byte key of
		// single-byte device slot and ONU number. From the reply it takes the ONU number at offset
		// 5 and sixteen 4-byte counters from offset 6 to offset 69.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = SbiContext.managedElements.get(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuNgnStatistic
				.getSlotNo());
		int onuNo = onuNgnStatistic.getOnuNo();
		
		byte[] bytes = new byte[2];
		bytes[0] = (byte) slotNo;
		bytes[1] = (byte) onuNo;
		
		SnmpVarBind[] vars = operator.setSingleValue_NoIndex(
				SbiUtils.getMeMibOid(me, "ftthAC16NGNStatistic"),
				new SnmpString(bytes), new int[] { 60 });

		byte[] bs = vars[0].getVariable().toBytes();

		// The slot is written back unchanged from the caller's EMS value rather than decoded from
		// the reply.
		onuNgnStatistic.setSlotNo(onuNgnStatistic.getSlotNo());
		int on = ByteUtil.getIntByBytes(bs, 5, 1);
		onuNgnStatistic.setOnuNo(on);
		// Counters follow each other every 4 bytes, so the n-th counter (starting from 0) is at 6
		// + 4 * n; for example, the packet-loss counter is the ninth, at 38.
		long rnqp = ByteUtil.getLongByBytes(bs, 6, 4);
		onuNgnStatistic.setReceivedNGNReqPackets(rnqp);
		long snqp = ByteUtil.getLongByBytes(bs, 10, 4);
		onuNgnStatistic.setSendNGNReqPackets(snqp);
		long rnrp = ByteUtil.getLongByBytes(bs, 14, 4);
		onuNgnStatistic.setReceivedNGNRespPackets(rnrp);
		long snrp = ByteUtil.getLongByBytes(bs, 18, 4);
		onuNgnStatistic.setSendNGNRespPackets(snrp);
		long rrp = ByteUtil.getLongByBytes(bs, 22, 4);
		onuNgnStatistic.setReceivedRTPPackets(rrp);
		long srp = ByteUtil.getLongByBytes(bs, 26, 4);
		onuNgnStatistic.setSendRTPPackets(srp);
		long rrb = ByteUtil.getLongByBytes(bs, 30, 4);
		onuNgnStatistic.setReceivedRTPBytes(rrb);
		long srb = ByteUtil.getLongByBytes(bs, 34, 4);
		onuNgnStatistic.setSendRTPBytes(srb);
		long pl = ByteUtil.getLongByBytes(bs, 38, 4);
		onuNgnStatistic.setPacketLoss(pl);
		long nad = ByteUtil.getLongByBytes(bs, 42, 4);
		onuNgnStatistic.setNetworkAvgDelay(nad);
		long rajb = ByteUtil.getLongByBytes(bs, 46, 4);
		onuNgnStatistic.setRtpAvgJitterBuffer(rajb);
		long bu = ByteUtil.getLongByBytes(bs, 50, 4);
		onuNgnStatistic.setBandwidthUsage(bu);
		long lsp = ByteUtil.getLongByBytes(bs, 54, 4);
		onuNgnStatistic.setLostSigPackets(lsp);
		long rp = ByteUtil.getLongByBytes(bs, 58, 4);
		onuNgnStatistic.setRetransmitPackets(rp);
		long wsp = ByteUtil.getLongByBytes(bs, 62, 4);
		onuNgnStatistic.setWrongSigPackets(wsp);
		long usp = ByteUtil.getLongByBytes(bs, 66, 4);
		onuNgnStatistic.setUnknownSigPackets(usp);
		return onuNgnStatistic;
	}

	/**
	 * 远端单个POTS端口线路内测试
	 */
	public OnuPotsInline getOnuPotsInline(EqNaming olt, OnuPotsInline onuPotsInline) {
		// Starts an in-line test on one POTS port. It writes a 4-byte key of slot, ONU, port and
		// test type to the in-line test object, indexed by the same slot, ONU and port, and
		// decodes the test result from the returned varbind. When the set returns null, the passed
		// object is returned unchanged.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = SbiContext.managedElements.get(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuPotsInline
				.getSlotNo());
		int onuNo = onuPotsInline.getOnuNo();
		int potsNo = onuPotsInline.getPotsNo();
		// The test type must be set on the passed object, because getValue() is called on it
		// without a null check.
		int tType = onuPotsInline.getTestType().getValue();

		byte[] bytes = new byte[4];
		bytes[0] = (byte) slotNo;
		bytes[1] = (byte) onuNo;
		bytes[2] = (byte) potsNo;
		bytes[3] = (byte) tType;

		// The index suffix uses the device slot, so the OID row and the first key byte agree.
		SnmpVarBind[] vars = operator.setSingleValue(SbiUtils.getMeMibOid(me,
				"ftth1UPotsInLineTest")
				+ "." + slotNo + "." + onuNo + "." + potsNo, new SnmpString(
				bytes), new int[0]);
		
		if (vars == null) {
			return onuPotsInline;
		}

		byte[] bs = vars[0].getVariable().toBytes();

		onuPotsInline.setSlotNo(onuPotsInline.getSlotNo());
		ByteUtil.getIntByBytes(bs, 5, 1);
		onuPotsInline.setOnuNo(onuNo);
		int pn = ByteUtil.getIntByBytes(bs, 6, 1);
		onuPotsInline.setPotsNo(pn);
		// Results start at offset 6 with the port; the test type, test state, a 32-byte refusal
		// reason and three state bytes at 41 to 43 follow.
		int testType = ByteUtil.getIntByBytes(bs, 7, 1);
		onuPotsInline.setTestType(TestType.getTestType(testType));
		int testState = ByteUtil.getIntByBytes(bs, 8, 1);
		onuPotsInline.setTestState(testState);
		byte[] reasonBytes = ByteUtil.getSubBytes(bs, 9, 32);
		String reason = ByteUtil.getStringByBytes(reasonBytes);
		onuPotsInline.setRefusedReason(reason);
		int sts = ByteUtil.getIntByBytes(bs, 41, 1);
		onuPotsInline.setSignalToneState(sts);
		int fvs = ByteUtil.getIntByBytes(bs, 42, 1);
		onuPotsInline.setFeederVoltageState(fvs);
		int lcs = ByteUtil.getIntByBytes(bs, 43, 1);
		onuPotsInline.setLoopcurrentState(lcs);
		// The measured values are 16-byte text fields from offset 44 to 123, and the ringing state
		// is a 2-byte number at 124, so the reply must be at least 126 bytes long.
		byte[] lcBytes = ByteUtil.getSubBytes(bs, 44, 16);
		String lc = ByteUtil.getStringByBytes(lcBytes);
		onuPotsInline.setLoopCurrent(lc);
		byte[] fvBytes = ByteUtil.getSubBytes(bs, 60, 16);
		String fv = ByteUtil.getStringByBytes(fvBytes);
		onuPotsInline.setFeederVoltage(fv);
		byte[] stvBytes = ByteUtil.getSubBytes(bs, 76, 16);
		String stv = ByteUtil.getStringByBytes(stvBytes);
		onuPotsInline.setSignalToneVolume(stv);
		byte[] stfBytes = ByteUtil.getSubBytes(bs, 92, 16);
		String stf = ByteUtil.getStringByBytes(stfBytes);
		onuPotsInline.setSignalToneFrequency(stf);
		byte[] rcvfBytes = ByteUtil.getSubBytes(bs, 108, 16);
		String rcv = ByteUtil.getStringByBytes(rcvfBytes);
		onuPotsInline.setRingingCurrentVoltage(rcv);
		int rcvs = ByteUtil.getIntByBytes(bs, 124, 2);
		onuPotsInline.setRingingCurrentVoltageState(rcvs);
		
		return onuPotsInline;
		
	}
	
	/**
	 * 远端单个POTS端口线路外测试。
	 */
	public OnuPotsOutline getOnuPotsOutline(EqNaming olt,
			OnuPotsOutline onuPotsOutline) {
		
		// Starts an out-of-line test on one POTS port with the same 4-byte key and index scheme as
		// getOnuPotsInline, on the out-of-line test OID, and returns the passed object unchanged
		// when the set yields null. The reply carries a port state byte at 41 and then fourteen
		// 16-byte text measurements from offset 42 to 265.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = SbiContext.managedElements.get(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuPotsOutline
				.getSlotNo());
		int onuNo = onuPotsOutline.getOnuNo();
		int potsNo = onuPotsOutline.getPotsNo();
		int tType = onuPotsOutline.getTestType().getValue();
		
		byte[] bytes = new byte[4];
		bytes[0] = (byte) slotNo;
		bytes[1] = (byte) onuNo;
		bytes[2] = (byte) potsNo;
		bytes[3] = (byte) tType;
		
		SnmpVarBind[] vars = operator.setSingleValue(SbiUtils.getMeMibOid(me,
				"ftth1UPotsOutLineTest")
				+ "." + slotNo + "." + onuNo + "." + potsNo, new SnmpString(
				bytes), new int[0]);

		if (vars == null) {
			return onuPotsOutline;
		}
		
		byte[] bs = vars[0].getVariable().toBytes();

		onuPotsOutline.setSlotNo(onuPotsOutline.getSlotNo());
		ByteUtil.getIntByBytes(bs, 5, 1);
		onuPotsOutline.setOnuNo(onuNo);
		int pn = ByteUtil.getIntByBytes(bs, 6, 1);
		onuPotsOutline.setPotsNo(pn);
		int testType = ByteUtil.getIntByBytes(bs, 7, 1);
		onuPotsOutline.setTestType(TestType.getTestType(testType));
		int testState = ByteUtil.getIntByBytes(bs, 8, 1);
		onuPotsOutline.setTestState(testState);
		byte[] reasonBytes = ByteUtil.getSubBytes(bs, 9, 32);
		String reason = ByteUtil.getStringByBytes(reasonBytes);
		onuPotsOutline.setRefusedReason(reason);
		int portState = ByteUtil.getIntByBytes(bs, 41, 1);
		onuPotsOutline.setPortState(portState);
		// The measurements are laid out every 16 bytes: A-ground, B-ground and A-B DC voltage,
		// then the three insulation resistances, the A-B polarity-reversal resistance, the three
		// capacitances, the three AC voltages and finally the A-B loop resistance at 250.
		byte[] agdvBytes = ByteUtil.getSubBytes(bs, 42, 16);
		String agdv = ByteUtil.getStringByBytes(agdvBytes);
		onuPotsOutline.setA2GroundDcVoltage(agdv);
		byte[] bgdvBytes = ByteUtil.getSubBytes(bs, 58, 16);
		String bgdv = ByteUtil.getStringByBytes(bgdvBytes);
		onuPotsOutline.setB2GroundDcVoltage(bgdv);
		byte[] abdvBytes = ByteUtil.getSubBytes(bs, 74, 16);
		String abdv = ByteUtil.getStringByBytes(abdvBytes);
		onuPotsOutline.setA2BDcVoltage(abdv);
		byte[] agirBytes = ByteUtil.getSubBytes(bs, 90, 16);
		String agir = ByteUtil.getStringByBytes(agirBytes);
		onuPotsOutline.setA2GroundInsulationResistance(agir);
		byte[] bgirBytes = ByteUtil.getSubBytes(bs, 106, 16);
		String bgir = ByteUtil.getStringByBytes(bgirBytes);
		onuPotsOutline.setB2GroundInsulationResistance(bgir);
		byte[] abirBytes = ByteUtil.getSubBytes(bs, 122, 16);
		String abir = ByteUtil.getStringByBytes(abirBytes);
		onuPotsOutline.setA2BInsulationResistance(abir);
		byte[] abprrBytes = ByteUtil.getSubBytes(bs, 138, 16);
		String abprr = ByteUtil.getStringByBytes(abprrBytes);
		onuPotsOutline.setA2BPolarityReversalResistance(abprr);
		byte[] agcBytes = ByteUtil.getSubBytes(bs, 154, 16);
		String agc = ByteUtil.getStringByBytes(agcBytes);
		onuPotsOutline.setA2GroundApacitance(agc);
		byte[] bgcBytes = ByteUtil.getSubBytes(bs, 170, 16);
		String bgc = ByteUtil.getStringByBytes(bgcBytes);
		onuPotsOutline.setB2GroundApacitance(bgc);
		byte[] abcBytes = ByteUtil.getSubBytes(bs, 186, 16);
		String abc = ByteUtil.getStringByBytes(abcBytes);
		onuPotsOutline.setA2BApacitance(abc);
		byte[] agavBytes = ByteUtil.getSubBytes(bs, 202, 16);
		String agav = ByteUtil.getStringByBytes(agavBytes);
		onuPotsOutline.setA2GroundAcVoltage(agav);
		byte[] bgavBytes = ByteUtil.getSubBytes(bs, 218, 16);
		String bgav = ByteUtil.getStringByBytes(bgavBytes);
		onuPotsOutline.setB2GroundAcVoltage(bgav);
		byte[] abavBytes = ByteUtil.getSubBytes(bs, 234, 16);
		String abav = ByteUtil.getStringByBytes(abavBytes);
		onuPotsOutline.setA2BAcVoltage(abav);
		byte[] ablrBytes = ByteUtil.getSubBytes(bs, 250, 16);
		String ablr = ByteUtil.getStringByBytes(ablrBytes);
		onuPotsOutline.setA2BLoopResistance(ablr);
		
		return onuPotsOutline;
	}

	
	/**
	 * ONU前向纠错能力。
	 */
	public OnuFecCapability getOnuFecCapability(EqNaming olt, OnuFecCapability onuFecCapability) {

		// Reads the FEC capability of one ONU with a plain GET on the capability OID indexed by
		// device slot and ONU number. The value is decompressed once and accepted only when it is
		// exactly 4 bytes long; otherwise the passed object is returned untouched. Ability is the
		// byte at offset 2 and state the byte at offset 3.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = SbiContext.managedElements.get(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		int slotNo = onuFecCapability.getSlotNo();
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		int onuNo = onuFecCapability.getOnuNo();
		
		SnmpVarBind varBind = operator.getSingleValue(SbiUtils.getMeMibOid(me,
				"ftthMiniFecCapability")
				+ "." + slotNo + "." + onuNo);
		
		if (varBind == null) {
			return onuFecCapability;
		}
		byte[] rawBytes = varBind.getVariable().toBytes();
		byte[] bs = SbiUtils.getUnCompressBytes(rawBytes);
		
		// Any other length, such as an error reply or an empty payload, leaves ability and state
		// as the caller set them.
		if (bs == null || bs.length != 4) {
			return onuFecCapability;
		}
		
		int ability = ByteUtil.getIntByBytes(bs, 2, 1);
		onuFecCapability.setAbility(ability);
		int state = ByteUtil.getIntByBytes(bs, 3, 1);
		onuFecCapability.setState(state);
		
		return onuFecCapability;
	}

	
	/**
	 * ONU用户侧自协商模式。
	 */
	public OnuPortCapability getOnuPortCapability(EqNaming olt,
			OnuPortCapability onuPortCapability, boolean isAdvising) {

		// Reads the auto-negotiation abilities of one ONU port with a GET on either the
		// advertised-ability OID or the local-ability OID, indexed by slot, ONU and port. The
		// decompressed value must be longer than 4 bytes; a 1-byte count sits at offset 3 and
		// ability codes follow from offset 4.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = SbiContext.managedElements.get(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		int slotNo = onuPortCapability.getSlotNo();
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		int onuNo = onuPortCapability.getOnuNo();
		int portNumber = onuPortCapability.getPortNo();
		
		String oid;
		// isAdvising picks the OID only; both variants are decoded with the same layout.
		if (isAdvising) {
			oid = SbiUtils.getMeMibOid(me, "ftthPortAdvertisedAutoNegAbility");
		} else {
			oid = SbiUtils.getMeMibOid(me, "ftthPortAutoNegAbility");
		}
		
		SnmpVarBind varBind = operator.getSingleValue(oid
				+ "." + slotNo + "." + onuNo + "." + portNumber);

		if (varBind == null) {
			return onuPortCapability;
		}
		
		byte[] rawBytes = varBind.getVariable().toBytes();
		byte[] bs = SbiUtils.getUnCompressBytes(rawBytes);
		
		if (bs == null || bs.length <= 4) {
			return onuPortCapability;
		}
		
		// For example, a count of 2 followed by bytes 5 and 20 produces the list [4, 16].
		int item = ByteUtil.getIntByBytes(bs, 3, 1);
		List<Integer> negList = new ArrayList<Integer>();
		for (int j = 0; j < item; j++) {
			// 设备返回值在1-16之间时存为该值减1，否则统一置为16
			int ability = ByteUtil.getIntByBytes(bs, 4 + j, 1);
			if (ability >= 1 && ability <= 16) {
				negList.add(ability -1);
			} else {
				negList.add(16);
			}
		}
		onuPortCapability.setAutoNegs(negList);
				
		return onuPortCapability;
	}
	
	
	/**
	 * Queries the basic voice configuration of the ONUs in one slot. The request is a 32-byte zero
	 * header, a 4-byte count and, per ONU, 2-byte slot, PON and authorization numbers plus 14 zero
	 * bytes, which is 20 bytes per ONU. Three ONUs give 32 + 4 + 60 = 96 bytes before optional
	 * compression. The reply is decompressed twice and walked as 209-byte records, each matched
	 * back to a requested ONU by slot, PON port and authorization number.
	 */
	private List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfiguresBySlot(EqNaming ne,int slot,List<OnuParam> onuParams) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		ManagedElement me = SbiContext.managedElements.get(ne);
	
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		
		//获取数据内容
		byte[] paramBytes = new byte[32];
		byte[] itemSizeBytes = ByteUtil.getBytesByInt(onuParams.size(), 4);
		paramBytes = ByteUtil.appendBytes(paramBytes, itemSizeBytes);
		for(OnuParam onuParam : onuParams){
			// Slots are converted to device numbering per ONU here rather than taken from the slot
			// argument, so every ONU passed in should share the slot that getOnuParamBySlot
			// grouped it under.
			int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getOltPonPort().getParent().getInstance());
			byte[] slotBytes = ByteUtil.getBytesByInt(slotNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, slotBytes);
			int ponPort = onuParam.getOltPonPort().getInstance();
			// A PON port of 0xFFFF is passed through as is, while any other value is converted
			// with convertPonToSbi.
			ponPort = (ponPort==0xFFFF)?0xFFFF:DeviceUtil.convertPonToSbi(type, ponPort);
			byte[] ponPortBytes = ByteUtil.getBytesByInt(ponPort, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, ponPortBytes);
			int authNo = onuParam.getAuthNo();
			byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, authNoBytes);
			paramBytes = ByteUtil.appendBytes(paramBytes, new byte[14]);
		}
		// The request is compressed only when it is longer than SbiConst.COMPRESS_LABEL.
		paramBytes = SbiUtils.getCompressBytes(paramBytes, paramBytes.length>SbiConst.COMPRESS_LABEL);
		// setUntilNull writes the request and returns the collected reply bytes, which are
		// decompressed in two passes.
		byte[] compressBytes = operator.setUntilNull(SbiUtils.getMeMibOid(me, "ftthGSWCVoiceBasicConfigureGet"), new SnmpString(paramBytes));
		byte[] bs1 = SbiUtils.getUnCompressBytes(compressBytes);
		byte[] contents = SbiUtils.getUnCompressBytes(bs1);
		int cursor = 32;
		int objectItem = ByteUtil.getIntByBytes(contents, cursor, 4);
		cursor += 4;
		List<OnuVoiceBasicConfigure> onuVoiceBasicConfigures = new ArrayList<OnuVoiceBasicConfigure>();
		for(int i=0;i<objectItem;i++){
			// The record's slot is converted to EMS numbering so that it can be compared with the
			// EMS-numbered slots of the OnuParam list.
			int slotNo = DeviceUtil.convertSlotNo2Ems(type, ByteUtil.getIntByBytes(contents, cursor, 2));cursor += 2;
			int ponPort = ByteUtil.getIntByBytes(contents, cursor, 2);cursor += 2;
			int authNo = ByteUtil.getIntByBytes(contents, cursor, 2); cursor += 2;
			// The PON value read from the wire is replaced by one computed from the authorization
			// number and by whether the NE version supports 64 ONUs per PON, and it is that
			// computed value that the matching loop compares.
			ponPort = DeviceUtil.convertPonForEmsByAuthNo(type, authNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
			EqNaming onuNaming = null;
			for(OnuParam onuParam : onuParams){
				// The loop has no break, so if several parameters match, the last one in the list
				// wins.
				if(onuParam.getAuthNo()==authNo && onuParam.getOltPonPort().getInstance()==ponPort && onuParam.getOltPonPort().getParent().getInstance()==slotNo){
					onuNaming = onuParam.getOnuNaming();
				}
			}
			// The cursor moves through every field even when no ONU matched, because records are
			// packed back to back and the next one starts right after this one's last byte.
			cursor += 14;
			int iadSoftswitchProfileID = ByteUtil.getIntByBytes(contents, cursor, 2);cursor += 2;
			IPConfigMode ipConfigMode = IPConfigMode.getIPConfigMode(ByteUtil.getIntByBytes(contents, cursor, 1));cursor += 1;
			String onuStaticPublicIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contents, cursor, 4));cursor += 4;
			// SubNetMask.getSubNetMask maps the 4-byte mask code to its enum, while the IP and
			// gateway around it are decoded as dotted addresses.
			SubNetMask staticPublicIPMask = SubNetMask.getSubNetMask(ByteUtil.getIntByBytes(contents, cursor, 4));cursor += 4;
			String onuStaticPublicIPGateway = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contents, cursor, 4));cursor += 4;
			String pppoEUserName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 16));cursor += 16;
			String pppoEUserPassword = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 16));cursor += 16;
			Enable dhcpOption60Enable = Enable.getEnable(ByteUtil.getIntByBytes(contents, cursor, 1));cursor += 1;
			String dhcpOption60Value = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 32));cursor += 32;
			// 32 bytes after the option 60 value are skipped; the write path in
			// configOnuVoiceBasicConfiguresBySlot fills the same gap with zeros.
			cursor += 32;
			int ngnUplinkPId = ByteUtil.getIntByBytes(contents, cursor, 2);cursor += 2;
			String ntpPName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 20));cursor += 20;
			String digitMapName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 20));cursor += 20;
			String signalServiceName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 30));cursor += 30;
			int signalVlan = ByteUtil.getIntByBytes(contents, cursor, 2);cursor += 2;
			Enable svlanSate = Enable.getEnable(ByteUtil.getIntByBytes(contents, cursor, 1));cursor += 1;
			int sVlan = ByteUtil.getIntByBytes(contents, cursor, 2);cursor += 2;
			// Records with no matching ONU are parsed only to advance the cursor and are not added
			// to the result.
			if(onuNaming!=null){
				OnuVoiceBasicConfigure onuVoiceBasicConfigure = new OnuVoiceBasicConfigure();
				onuVoiceBasicConfigures.add(onuVoiceBasicConfigure);
				onuVoiceBasicConfigure.setOnuNaming(onuNaming);
				onuVoiceBasicConfigure.setDhcpOption60Value(dhcpOption60Value);
				onuVoiceBasicConfigure.setDhcpOption60Enable(dhcpOption60Enable);
				onuVoiceBasicConfigure.setIadSoftswitchProfileID(iadSoftswitchProfileID);
				onuVoiceBasicConfigure.setIpConfigMode(ipConfigMode);
				onuVoiceBasicConfigure.setPppoEUserName(pppoEUserName);
				onuVoiceBasicConfigure.setPppoEUserPassword(pppoEUserPassword);
				onuVoiceBasicConfigure.setStaticPublicIP(onuStaticPublicIP);
				onuVoiceBasicConfigure.setStaticPublicIPGateway(onuStaticPublicIPGateway);
				onuVoiceBasicConfigure.setStaticPublicIPMask(staticPublicIPMask);
				onuVoiceBasicConfigure.setNgnUplinkProfileId(ngnUplinkPId);
				onuVoiceBasicConfigure.setNtpProfileName(ntpPName);
				onuVoiceBasicConfigure.setDigitMapProfileName(digitMapName);
				onuVoiceBasicConfigure.setSignallingServiceName(signalServiceName);
				onuVoiceBasicConfigure.setSignalVLANID(signalVlan);
				onuVoiceBasicConfigure.setSvlanState(svlanSate);
				onuVoiceBasicConfigure.setSvlanID(sVlan);
			}
		}
		return onuVoiceBasicConfigures;
	}
	
	/**
	 * Groups the ONUs by device slot and concatenates the per-slot results. The order across slots
	 * follows HashMap key iteration, which Java does not define, so callers must not rely on the
	 * ordering.
	 */
	public List<OnuVoiceBasicConfigure> getOnuVoiceBasicConfigures(EqNaming ne, List<OnuParam> onuParams) {
		List<OnuVoiceBasicConfigure> onuVoiceBasicConfigures = new ArrayList<OnuVoiceBasicConfigure>();
		Map<Integer,List<OnuParam>> onusBySlot = getOnuParamBySlot(ne, onuParams);
		for(Integer slot : onusBySlot.keySet()){
			List<OnuVoiceBasicConfigure> datas = getOnuVoiceBasicConfiguresBySlot(ne, slot, onusBySlot.get(slot));
			onuVoiceBasicConfigures.addAll(datas);
		}
		return onuVoiceBasicConfigures;
	}
	
	/**
	 * Writes the basic voice configuration of the ONUs in one slot. The body is a 32-byte zero
	 * header, a 4-byte count and one 209-byte record per ONU, matching the read layout: the
	 * 20-byte key, then IAD profile id, IP mode, static IP, mask, gateway, PPPoE credentials,
	 * option 60 flag and value, 32 zero bytes, uplink profile id, NTP and digit-map names,
	 * signalling name, VLAN and SVLAN state and id.
	 */
	private void configOnuVoiceBasicConfiguresBySlot(EqNaming ne,int slot,Map<OnuParam, OnuVoiceBasicConfigure> onuVoiceBasicConfigures) {
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		byte[] contentBytes = new byte[32];
		int objectItem = onuVoiceBasicConfigures.size();
		byte[] objectItemBytes = ByteUtil.getBytesByInt(objectItem, 4);
		contentBytes = ByteUtil.appendBytes(contentBytes, objectItemBytes);
		for(Map.Entry<OnuParam, OnuVoiceBasicConfigure> entry : onuVoiceBasicConfigures.entrySet()){
			OnuParam onuParam = entry.getKey();
			// The slot comes from the argument, already in device numbering as produced by
			// getOnuParamBySlot, so it is not converted again.
			byte[] slotNoBytes = ByteUtil.getBytesByInt(slot, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, slotNoBytes);
			int ponPortNo = onuParam.getOltPonPort().getInstance();
			ponPortNo = DeviceUtil.convertPonToSbi(type, ponPortNo);
			byte[] ponPortNoBytes = ByteUtil.getBytesByInt(ponPortNo, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, ponPortNoBytes);
			int authNo = onuParam.getAuthNo();
			byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, authNoBytes);
			contentBytes = ByteUtil.appendBytes(contentBytes, new byte[14]);
			OnuVoiceBasicConfigure onuVoiceBasicConfigure = entry.getValue();
			int iadProfileId = onuVoiceBasicConfigure.getIadSoftswitchProfileID();
			byte[] iadProfileIdBytes = ByteUtil.getBytesByInt(iadProfileId, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, iadProfileIdBytes);
			IPConfigMode ipConfigMode = onuVoiceBasicConfigure.getIpConfigMode();
			// The IP mode, the option 60 flag and the SVLAN state are dereferenced without null
			// checks, so each must be set on every configuration.
			byte[] ipConfigModeBytes = ByteUtil.getBytesByInt(ipConfigMode.getValue(), 1);
			contentBytes = ByteUtil.appendBytes(contentBytes, ipConfigModeBytes);
			String staticPublicIP = onuVoiceBasicConfigure.getStaticPublicIP();
			byte[] staticPublicIPBytes = ByteUtil.getBytesByIp(staticPublicIP);
			contentBytes = ByteUtil.appendBytes(contentBytes, staticPublicIPBytes);
			SubNetMask staticPublicSubNetMask = onuVoiceBasicConfigure.getStaticPublicIPMask();
			byte[] staticPublicSubNetMaskBytes;
			// A missing mask is encoded as a 4-byte zero rather than failing.
			if(staticPublicSubNetMask==null)
				staticPublicSubNetMaskBytes = ByteUtil.getBytesByInt(0, 4);
			else
				staticPublicSubNetMaskBytes = ByteUtil.getBytesByInt(staticPublicSubNetMask.getValue(), 4);
			contentBytes = ByteUtil.appendBytes(contentBytes, staticPublicSubNetMaskBytes);
			String staticPublicIPGateway = onuVoiceBasicConfigure.getStaticPublicIPGateway();
			byte[] staticPublicIPGatewayBytes = ByteUtil.getBytesByIp(staticPublicIPGateway);
			contentBytes = ByteUtil.appendBytes(contentBytes, staticPublicIPGatewayBytes);
			String pppoEUserName = onuVoiceBasicConfigure.getPppoEUserName();
			byte[] pppoEUserNameBytes = ByteUtil.getBytesByString(pppoEUserName, 16);
			contentBytes = ByteUtil.appendBytes(contentBytes, pppoEUserNameBytes);
			String pppoEUserPassord = onuVoiceBasicConfigure.getPppoEUserPassword();
			byte[] pppoEUserPassordBytes = ByteUtil.getBytesByString(pppoEUserPassord, 16);
			contentBytes = ByteUtil.appendBytes(contentBytes, pppoEUserPassordBytes);
			Enable dhcpOption60Enable = onuVoiceBasicConfigure.getDhcpOption60Enable();
			byte[] dhcpOption60EnableBytes = ByteUtil.getBytesByInt(dhcpOption60Enable.getValue(), 1);
			contentBytes = ByteUtil.appendBytes(contentBytes, dhcpOption60EnableBytes);
			String dhcpOption60Value = onuVoiceBasicConfigure.getDhcpOption60Value();
			byte[] dhcpOption60ValueBytes = ByteUtil.getBytesByString(dhcpOption60Value, 32);
			contentBytes = ByteUtil.appendBytes(contentBytes, dhcpOption60ValueBytes);
			// These 32 zero bytes occupy the gap that the read path skips after the option 60
			// value.
			contentBytes = ByteUtil.appendBytes(contentBytes,new byte[32]);
			int ngnUplinkPId = onuVoiceBasicConfigure.getNgnUplinkProfileId();
			byte[] ngnUplinkPIdBytes = ByteUtil.getBytesByInt(ngnUplinkPId, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, ngnUplinkPIdBytes);
			String ntpPName = onuVoiceBasicConfigure.getNtpProfileName();
			byte[] ntpPNameBytes = ByteUtil.getBytesByString(ntpPName, 20);
			contentBytes = ByteUtil.appendBytes(contentBytes, ntpPNameBytes);
			String digitMapName = onuVoiceBasicConfigure.getDigitMapProfileName();
			byte[] digitMapNameBytes = ByteUtil.getBytesByString(digitMapName, 20);
			contentBytes = ByteUtil.appendBytes(contentBytes, digitMapNameBytes);
			String signalServiceName = onuVoiceBasicConfigure.getSignallingServiceName();
			byte[] signalSNameBytes = ByteUtil.getBytesByString(signalServiceName, 30);
			contentBytes = ByteUtil.appendBytes(contentBytes, signalSNameBytes);
			int signalVlan = onuVoiceBasicConfigure.getSignalVLANID();
			byte[] signalVlanBytes = ByteUtil.getBytesByInt(signalVlan, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, signalVlanBytes);	
			int sVlanState = onuVoiceBasicConfigure.getSvlanState().getValue();
			byte[] sVlanStateBytes = ByteUtil.getBytesByInt(sVlanState, 1);
			contentBytes = ByteUtil.appendBytes(contentBytes, sVlanStateBytes);
			int sVlan = onuVoiceBasicConfigure.getSvlanID();
			byte[] sVlanBytes = ByteUtil.getBytesByInt(sVlan, 2);
			contentBytes = ByteUtil.appendBytes(contentBytes, sVlanBytes);
			
			
		}
		/**设置开始索引编号*/
		int pktNum = 1;
		// The index-number object gets 1 before the body is written to row .1, the same ordering
		// used by the table writes above.
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCVoiBasicConfIndexNum") + ".0", new SnmpInt(pktNum), new int[0]);
		
		// The body is compressed only when it is longer than SbiConst.COMPRESS_LABEL, then written
		// to row 1 of the basic configuration object.
		byte[] zipBs = SbiUtils.getCompressBytes(contentBytes,contentBytes.length>SbiConst.COMPRESS_LABEL);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCVoiceBasicConfigure") + ".1",new SnmpString(zipBs), new int[0]);
		
	}
	
	/**
	 * Splits the configuration map by device slot and issues one write per slot. Lookups into the
	 * original map reuse the same OnuParam keys, so they depend on the equals and hashCode of
	 * OnuParam.
	 */
	public void configOnuVoiceBasicConfigures(EqNaming ne,Map<OnuParam, OnuVoiceBasicConfigure> onuVoiceBasicConfigures) {
		Set<OnuParam> onuSet = onuVoiceBasicConfigures.keySet();
		// The key set is copied into a plain list because getOnuParamBySlot takes a List.
		Object[] oArray = onuSet.toArray();
		List<OnuParam> onus = new ArrayList<OnuParam>();
		for(Object o : oArray){
			onus.add((OnuParam)o);
		}
		Map<Integer,List<OnuParam>> onusBySlot = getOnuParamBySlot(ne, onus);
		for(Integer slot : onusBySlot.keySet()){
			int slotNo = slot;
			List<OnuParam> onuInSlot = onusBySlot.get(slot);
			Map<OnuParam, OnuVoiceBasicConfigure> configs = new HashMap<OnuParam, OnuVoiceBasicConfigure>();
			for(OnuParam onu : onuInSlot){
				configs.put(onu, onuVoiceBasicConfigures.get(onu));
			}
			configOnuVoiceBasicConfiguresBySlot(ne, slotNo, configs);
		}
	}
	
	/**
	 * Groups ONUs by the device slot of their PON port's parent. Slots are converted with
	 * convertSlotNo2Ne, except that 0xFFFF is kept as is. For example, two ONUs on EMS slot 3 and
	 * one on EMS slot 5 produce two keys with lists of 2 and 1 entries. Keys are device slot
	 * numbers, which the per-slot writers rely on.
	 */
	private Map<Integer,List<OnuParam>> getOnuParamBySlot(EqNaming ne,List<OnuParam> onuParams){
		Map<Integer,List<OnuParam>> onuBySlot = new HashMap<Integer, List<OnuParam>>();
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		for(OnuParam onuParam : onuParams){
			int slotNo = onuParam.getOltPonPort().getParent().getInstance();
			slotNo = (slotNo==0xFFFF)?slotNo:DeviceUtil.convertSlotNo2Ne(type, slotNo);
			Integer key = new Integer(slotNo);
			List<OnuParam> onus = null;
			// The first ONU of a slot creates its list; later ones append to it, keeping the input
			// order within each slot.
			if(onuBySlot.containsKey(key)){
				onus = onuBySlot.get(key);
			}else{
				onus = new ArrayList<OnuParam>();
				onuBySlot.put(key, onus);
			}
			onus.add(onuParam);
		}
		return onuBySlot;
	}

	/**
	 * 根据槽位号，从网元获取语音端口配置列表。
	 * 
	 * @param ne 网元命名实例
	 * @param slotNo 业务槽位号
	 * @param onuParams 需要查询语音端口配置的ONU列表
	 * @return 语音端口配置列表
	 */
	private List<OnuPotsConfigure> getOnuPotsConfiguresBySlot(EqNaming ne,int slotNo, List<OnuParam> onuParams) {
		// The request and reply layouts are given in the comments below. Each ONU entry in the
		// request is 20 bytes, and each reply record is 214 bytes. A reply record is turned into
		// an OnuPotsConfigure only when it matches a requested ONU by slot, computed PON port and
		// authorization number.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne)
				.getNeType();
		List<OnuPotsConfigure> onuPotsConfigures = new ArrayList<OnuPotsConfigure>();

		// ***********构建请求字符串***********
		// 序列头(16B) + 保留位(16B) + ONU数量(4B) + [槽位号(2B) + PON/ETH端口号(2B) + ONU认证号(2B) +
		// ONU端口号(2B) + 保留位(12B)] * n
		byte[] paramBytes = new byte[32];
		// ONU数量
		byte[] objectItemBytes = ByteUtil.getBytesByInt(onuParams.size(), 4);
		// The count is the number of ONUs, not ports; the per-ONU port field below is filled with
		// the same fixed value for every entry.
		paramBytes = ByteUtil.appendBytes(paramBytes, objectItemBytes);
		// 组装各ONU参数
		for (OnuParam onuParam : onuParams) {
			// 槽位号
			byte[] slotNoBytes = ByteUtil.getBytesByInt(slotNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, slotNoBytes);
			// PON/ETH端口号
			int portNo = onuParam.getOltPonPort().getInstance();
			//端口号为65535时不用进行转换
			portNo = portNo == 65535?portNo:DeviceUtil.convertPonToSbi(type,portNo);
			byte[] portNoBytes = ByteUtil.getBytesByInt(portNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, portNoBytes);
			// ONU认证号
			// ONU的授权号取自onuParam
			int authNo = onuParam.getAuthNo();
			byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, authNoBytes);
			// ONU端口号
			int onuPort = 0xFFFF;
			byte[] onuPortBytes = ByteUtil.getBytesByInt(onuPort, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, onuPortBytes);
			// 保留位
			paramBytes = ByteUtil.appendBytes(paramBytes, new byte[12]);
		}
		// 对请求字符串进行压缩
		paramBytes = SbiUtils.getCompressBytes(paramBytes,
				paramBytes.length > SbiConst.COMPRESS_LABEL);

		// ***********提交设置请求并解析返回信息***********
		byte[] contentBytes = operator.setUntilNull(SbiUtils.getMeMibOid(me,
				"ftthGSWCVoicePortConfigureGet"), new SnmpString(paramBytes));

		// ***********解析返回信息***********
		// 返回内容需解压两次
		contentBytes = SbiUtils.getUnCompressBytes(contentBytes);
		// The second pass decompresses the output of the first; the reply is not usable until both
		// have run.
		contentBytes = SbiUtils.getUnCompressBytes(contentBytes);
		// 序列头(16B) + 保留位(16B) + ONU数量(4B) + [槽位号(2B) + PON/ETH端口号(2B) + ONU认证号(2B) +
		// ONU端口号(2B) + 保留位(12B) + ONU_VOIP端口使能(1B) + Phone Number(4B) +
		// 信令Swc名(30B) + 信令locVLAN ID(2B) + SVlan使能位(1B) + SVlan ID(2B) +
		// VoipPortProfID(2B) + Domain Name(64B) + ONU/SC协议端口(4B) + UserName(UTF-8, 20B)
		// + Username(UTF-8, 16B) + Password(UTF-8, 16B) + 保留位(32B)] * n
		int cursor = 32;
		// ONU数量
		int objectItem = ByteUtil.getIntByBytes(contentBytes, cursor, 4);
		cursor += 4;
		// 循环获取各ONU的ServiceConf
		for (int i = 0; i < objectItem; i++) {
			// 槽位号
			int slot = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
			// The slot is converted to EMS numbering here because the matching loop compares it
			// with EMS-numbered OnuParam slots.
			slot = DeviceUtil.convertSlotNo2Ems(type, slot);
			cursor += 2;
			// PON/ETH端口号
			int ponPortNo = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
			cursor += 2;
			// ONU认证号
			int onuNo = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
			cursor += 2;
			// ONU端口号
			int onuPortNo = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
			cursor += 2;
			//按照授权号计算PON端口号
			ponPortNo=DeviceUtil.convertPonForEmsByAuthNo(type, onuNo, DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
			// 保留位
			cursor += 12;
			// ONU_VOIP端口使能
			Enable portEnable = Enable.getEnable(ByteUtil.getIntByBytes(
					contentBytes, cursor, 1));
			cursor++;
			// Phone Number
			int phoneNo = ByteUtil.getIntByBytes(contentBytes, cursor, 4);
			cursor += 4;
			// 信令Swc名
			String signallingServiceName = ByteUtil
					.getStringByBytes(ByteUtil.getSubBytes(contentBytes, cursor,
							30));
			cursor += 30;
			// 信令locVLAN ID
			int signalVLANID = ByteUtil
					.getIntByBytes(contentBytes, cursor, 2);
			cursor += 2;
			// SVlan使能位
			Enable svlanState = Enable
					.getEnable(ByteUtil.getIntByBytes(contentBytes, cursor, 1));
			cursor++;
			// SVlan ID
			int svlanID = ByteUtil.getIntByBytes(contentBytes, cursor, 2);
			cursor += 2;
			// VoipPortProfID
			int voicePortProfileID = ByteUtil.getIntByBytes(contentBytes,
					cursor, 2);
			cursor += 2;
			// Domain Name
			String endPointDomainName = ByteUtil
					.getStringByBytes(ByteUtil.getSubBytes(contentBytes, cursor,
							64));
			cursor += 64;
			// ONU/SC协议端口
			int onuProtocolPortNo = ByteUtil.getIntByBytes(contentBytes, cursor,
					4);
			cursor += 4;
			// UserName(UTF-8)
			String endPointUserName = ByteUtil
					.getStringByBytes(ByteUtil.getSubBytes(contentBytes, cursor,
							20));
			cursor += 20;
			// Username(UTF-8)
			String sipUserName = ByteUtil.getStringByBytes(ByteUtil
					.getSubBytes(contentBytes, cursor, 16));
			cursor += 16;
			// Password(UTF-8)
			String sipUserPassword = ByteUtil.getStringByBytes(ByteUtil
					.getSubBytes(contentBytes, cursor, 16));
			cursor += 16;
			// 保留位
			cursor += 32;

			EqNaming onuPortNaming = null;
			for (OnuParam onuParam : onuParams) {
				int cAuthNo = onuParam.getAuthNo();
				int cPonPortNo = onuParam.getOltPonPort().getInstance();
				int cSlotNo = onuParam.getOltPonPort().getParent().getInstance();
				// The first match ends the search, and the device port number is converted to EMS
				// numbering for that ONU's device type before building the port naming.
				if (cAuthNo == onuNo && ponPortNo == cPonPortNo
						&& cSlotNo == slot) {
					//此处需用port转换成ports口
					onuPortNo = DeviceUtil.convertVoipPort2Ems(onuParam.getDeviveType(), onuPortNo);
					// The port naming is built under the ONU naming with 1 as the middle argument
					// and the converted port number.
					onuPortNaming = EqNamingFactory.createPortNaming(
							onuParam.getOnuNaming(), 1, onuPortNo);
					break;
				}
			}
			// Reply records whose slot, PON port or authorization number match no requested ONU
			// are parsed only to advance the cursor and are left out of the result.
			if(onuPortNaming != null){
				OnuPotsConfigure onuPotsConfigure = new OnuPotsConfigure();
				onuPotsConfigures.add(onuPotsConfigure);
				// VoIP端口
				onuPotsConfigure.setOnuPortNaming(onuPortNaming);
				// Phone Number
				onuPotsConfigure.setPhoneNo(phoneNo);
				// 使能位
				onuPotsConfigure.setEnable(portEnable);
				// Domain Name
				onuPotsConfigure.setEndPointDomainName(endPointDomainName);
				// UserName(UTF-8)
				onuPotsConfigure.setEndPointUserName(endPointUserName);
				// ONU/SC协议端口
				onuPotsConfigure.setOnuProtocolPortNo(onuProtocolPortNo);
				// 信令Swc名
				onuPotsConfigure.setSignallingServiceName(signallingServiceName);
				// 信令locVLAN ID
				onuPotsConfigure.setSignalVLANID(signalVLANID);
				// Username(UTF-8)
				onuPotsConfigure.setSipUserName(sipUserName);
				// Password(UTF-8)
				onuPotsConfigure.setSipUserPassword(sipUserPassword);
				// SVlan ID
				onuPotsConfigure.setSvlanID(svlanID);
				// SVlan使能位
				onuPotsConfigure.setSvlanState(svlanState);
				// VoipPortProfID
				onuPotsConfigure.setVoicePortProfileID(voicePortProfileID);
			}
		}
		return onuPotsConfigures;
	}

	/**
	 * 根据槽位号，从网元获取语音端口配置列表。
	 * 
	 * @param ne 网元命名实例
	 * @param onuParams 需要查询语音端口配置的ONU列表
	 * @return 语音端口配置列表
	 */
	public List<OnuPotsConfigure> getOnuPotsConfigures(EqNaming ne,
			List<OnuParam> onuParams) {
		// Runs one port-configuration query per device slot and collects all results in one list;
		// the slot order follows HashMap iteration.
		List<OnuPotsConfigure> onuPotsConfigures = new ArrayList<OnuPotsConfigure>();
		// 根据槽位号进行归类
		Map<Integer, List<OnuParam>> onusBySlot = this.getOnuParamBySlot(ne,
				onuParams);
		for (Integer slot : onusBySlot.keySet()) {
			List<OnuPotsConfigure> datasBySlot = this
					.getOnuPotsConfiguresBySlot(ne, slot,
							onusBySlot.get(slot));
			onuPotsConfigures.addAll(datasBySlot);
		}

		return onuPotsConfigures;
	}

	/**
	 * 根据槽位号，向网元更新语音端口配置列表。
	 * 
	 * @param ne 网元命名实例
	 * @param slot 业务槽位号
	 * @param onuPotsConfigures 需要更新的语音端口配置列表
	 */
	private void setOnuPotsConfiguresBySlot(EqNaming ne,int slot,
			Map<OnuParam, List<OnuPotsConfigure>> onuPotsConfigures) {
		// Writes port configurations for the ONUs of one slot. Records are built first in
		// onuBytes, because the count that precedes them is only known after the loop. The count
		// is the total number of port configurations, not ONUs: two ONUs with 4 and 2 ports give 6
		// records and a body of 32 + 4 + 6 * 214 bytes before optional compression.
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		// ***********请求字符串解析***********
		// 序列头(16B) + 保留位(16B) + ONU数量(4B) + [槽位号(2B) + PON/ETH端口号(2B) + ONU认证号(2B) +
		// ONU端口号(2B) + 保留位(12B) + ONU_VOIP端口使能(1B) + 保留位(4B) +
		// 信令Swc名(30B) + 信令locVLAN ID(2B) + SVlan使能位(1B) + SVlan ID(2B) +
		// VoipPortProfID(2B) + Domain Name(64B) + ONU/SC协议端口(4B) + UserName(UTF-8, 20B)
		// + Username(UTF-8, 16B) + Password(UTF-8, 16B) + 保留位(32B)] * n
		byte[] contentBytes = new byte[32];
		int objectItem = 0;
		byte[] onuBytes = new byte[0];
		for (Map.Entry<OnuParam, List<OnuPotsConfigure>> entry : onuPotsConfigures
				.entrySet()) {
			OnuParam onuParam = entry.getKey();
			List<OnuPotsConfigure> values = entry.getValue();
			// A null list value for any ONU throws a NullPointerException here, so every key must
			// map to a list.
			for (OnuPotsConfigure onuPotsConfigure : values) {
				// 槽位号
				byte[] slotNoBytes = ByteUtil.getBytesByInt(slot, 2);
				onuBytes = ByteUtil.appendBytes(onuBytes, slotNoBytes);
				// PON/ETH端口号
				int ponPortNo = onuParam.getOltPonPort().getInstance();
				// Every record of the same ONU repeats the same slot, PON and authorization
				// prefix; only the port number and the settings differ.
				ponPortNo = DeviceUtil.convertPonToSbi(type, ponPortNo);
				byte[] ponPortNoBytes = ByteUtil.getBytesByInt(ponPortNo, 2);
				onuBytes = ByteUtil.appendBytes(onuBytes, ponPortNoBytes);
				// ONU认证号
				// ONU的授权号取自onuParam
				int authNo = onuParam.getAuthNo();
				byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
				onuBytes = ByteUtil.appendBytes(onuBytes, authNoBytes);
				// ONU端口号
				// 此处需进行ne转换
				int onuPort = EqNamingFactory
						.getPortNoByNaming(onuPotsConfigure.getOnuPortNaming());
				// The port number is read from the configuration's port naming and converted back
				// to device numbering for the ONU's device type, the reverse of
				// convertVoipPort2Ems on read.
				onuPort = DeviceUtil.convertVoipPort2Ne(onuParam.getDeviveType(), onuPort);
				byte[] onuPortBytes = ByteUtil.getBytesByInt(onuPort, 2);
				onuBytes = ByteUtil.appendBytes(onuBytes, onuPortBytes);
				// 保留位
				onuBytes = ByteUtil.appendBytes(onuBytes, new byte[12]);
				// ONU_VOIP端口使能
				byte[] portEnableBytes = ByteUtil.getBytesByInt(onuPotsConfigure
						.getEnable().getValue(), 1);
				onuBytes = ByteUtil.appendBytes(onuBytes, portEnableBytes);
				// 保留位
				onuBytes = ByteUtil.appendBytes(onuBytes, new byte[4]);
				// 信令Swc名
				byte[] signallingServiceNameBytes = ByteUtil
						.getBytesByString(onuPotsConfigure
								.getSignallingServiceName(), 30);
				onuBytes = ByteUtil.appendBytes(onuBytes,
						signallingServiceNameBytes);
				// 信令locVLAN ID
				byte[] signalVLANIDbytes = ByteUtil.getBytesByInt(
						onuPotsConfigure.getSignalVLANID(), 2);
				onuBytes = ByteUtil.appendBytes(onuBytes, signalVLANIDbytes);
				// SVlan使能位
				byte[] svlanStateBytes = ByteUtil.getBytesByInt(onuPotsConfigure
						.getSvlanState().getValue(), 1);
				onuBytes = ByteUtil.appendBytes(onuBytes, svlanStateBytes);
				// SVlan ID
				byte[] svlanIdBytes = ByteUtil.getBytesByInt(onuPotsConfigure
						.getSvlanID(), 2);
				onuBytes = ByteUtil.appendBytes(onuBytes, svlanIdBytes);
				// VoipPortProfID
				byte[] voicePortProfileIDBytes = ByteUtil.getBytesByInt(
						onuPotsConfigure.getVoicePortProfileID(), 2);
				onuBytes = ByteUtil.appendBytes(onuBytes,
						voicePortProfileIDBytes);
				// Domain Name
				byte[] endpointDomainNameBytes = ByteUtil.getBytesByString(
						onuPotsConfigure.getEndPointDomainName(), 64);
				onuBytes = ByteUtil.appendBytes(onuBytes,
						endpointDomainNameBytes);
				// ONU/SC协议端口
				byte[] onuProtocolPortNoBytes = ByteUtil.getBytesByInt(
						onuPotsConfigure.getOnuProtocolPortNo(), 4);
				onuBytes = ByteUtil.appendBytes(onuBytes,
						onuProtocolPortNoBytes);
				// UserName(UTF-8)
				byte[] endPointUserNameBytes = ByteUtil.getBytesByString(
						onuPotsConfigure.getEndPointUserName(), 20);
				onuBytes = ByteUtil.appendBytes(onuBytes, endPointUserNameBytes);
				// Username(UTF-8)
				byte[] sipUserNameBytes = ByteUtil.getBytesByString(
						onuPotsConfigure.getSipUserName(), 16);
				onuBytes = ByteUtil.appendBytes(onuBytes, sipUserNameBytes);
				// Password(UTF-8)
				byte[] sipUserPasswordBytes = ByteUtil.getBytesByString(
						onuPotsConfigure.getSipUserPassword(), 16);
				onuBytes = ByteUtil.appendBytes(onuBytes, sipUserPasswordBytes);
				// 保留位
				onuBytes = ByteUtil.appendBytes(onuBytes, new byte[32]);

				// 记录数量加一
				objectItem++;
			}
		}
		// ONU数量
		byte[] objectItemBytes = ByteUtil.getBytesByInt(objectItem, 4);
		contentBytes = ByteUtil.appendBytes(contentBytes, objectItemBytes);
		contentBytes = ByteUtil.appendBytes(contentBytes, onuBytes);

		// As in the other writes, the index-number object gets 1 before the compressed body is
		// written to row .1.
		Integer pktNum = 1;
		// 先设置所使用的写结构行序列头
		operator.setSingleValue(new StringBuilder(String.valueOf(SbiUtils.getMeMibOid(me,
				"ftthGSWCVoicPortConfIndexNum"))).append(".0").toString(),
				new SnmpInt(pktNum.intValue()), new int[0]);

		// 对contentBytes进行整体压缩
		byte[] zipBs = SbiUtils.getCompressBytes(contentBytes,
				contentBytes.length > SbiConst.COMPRESS_LABEL);
		operator
				.setSingleValue(new StringBuilder(String.valueOf(SbiUtils.getMeMibOid(me,
						"ftthGSWCVoicePortConfigure"))).append(".1")
						.toString(), new SnmpString(zipBs), new int[0]);
	}

	/**
	 * 根据槽位号，向网元更新语音端口配置列表。
	 * 
	 * @param ne 网元命名实例
	 * @param onuPotsConfigures 需要更新的语音端口配置列表
	 */
	public void setOnuPotsConfigures(EqNaming ne,
			Map<OnuParam, List<OnuPotsConfigure>> onuPotsConfigures) {
		// Splits the map by device slot and calls setOnuPotsConfiguresBySlot once per slot with a
		// sub-map built from the same OnuParam keys.
		Set<OnuParam> onuSet = onuPotsConfigures.keySet();
		Object[] oArray = onuSet.toArray();
		List<OnuParam> onus = new ArrayList<OnuParam>();
		for (Object o : oArray) {
			onus.add(((OnuParam) o));
		}
		Map<Integer, List<OnuParam>> onusBySlot = this.getOnuParamBySlot(ne,
				onus);
		for (Integer slot : onusBySlot.keySet()) {
			int slotNo = slot;
			List<OnuParam> onusInSlot = onusBySlot.get(slot);
			Map<OnuParam, List<OnuPotsConfigure>> configs = new HashMap<OnuParam, List<OnuPotsConfigure>>();
			for (OnuParam onu : onusInSlot) {
				configs.put(onu, onuPotsConfigures.get(onu));
			}
			this.setOnuPotsConfiguresBySlot(ne, slotNo, configs);
		}
	}

    /**
     * Requests the MG configuration report of one ONU with a 56-byte body: a 32-byte zero header,
     * a count of 1, then 2-byte slot, PON and authorization numbers plus 14 zero bytes. The PON
     * number is sent as given, without conversion. The reply is decompressed once and holds
     * 295-byte records, whose slot, PON and ONU fields are taken from onuParam rather than
     * decoded.
     */
    public List<OnuMgConfigurationReport> getOnuMgConfigurationReports(EqNaming ne, OnuParam onuParam) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getSlotNo());
        int onuNo = onuParam.getAuthNo();
        int ponPortNo = onuParam.getPonPortNo();
        List<Byte> bytes = new ArrayList<>();
        ByteUtil.addAll(bytes, new byte[32]);
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(1, 4));
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(slotNo, 2));
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(ponPortNo, 2));
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(onuNo, 2));
        ByteUtil.addAll(bytes, new byte[14]);
        // The List<Byte> is turned into a primitive array by ArrayUtils.toPrimitive because
        // SnmpString needs a byte array.
        byte[] bs = ArrayUtils.toPrimitive(bytes.toArray(new Byte[0]));

        SnmpVarBind[] singleValue = operator.setSingleValue(
                SbiUtils.getMeMibOid(me, "ftthMgReportConfig"),
                new SnmpString(bs), new int[0]);

        List<OnuMgConfigurationReport> list = new ArrayList<>();
        // A null set result and a zero record count both produce an empty list.
        if (singleValue != null) {
            SnmpVarBind snmpVarBind = singleValue[0];
            byte[] resultBytes = snmpVarBind.getVariable().toBytes();

            byte[] unBytes = SbiUtils.getUnCompressBytes(resultBytes);
            int cursor = 32;

            int objItem = ByteUtil.getIntByBytes(unBytes, cursor, 4);
            cursor += 4;
            if (objItem == 0) {
                return list;
            }


            for (int i = 0; i < objItem; i++) {
                OnuMgConfigurationReport report = new OnuMgConfigurationReport();
                // The 20-byte key of each record is skipped in four steps while the matching
                // fields are copied from onuParam.
                cursor += 2;
                report.setSlotNo(onuParam.getSlotNo());
                cursor += 2;
                report.setPonNo(onuParam.getPonPortNo());
                cursor += 2;
                report.setOnuNo(onuParam.getAuthNo());
                cursor += 14;

                int mgid = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setMgId(mgid);

                int protocolType = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setProtocolType(protocolType);


                // The endpoint id is a 64-byte text field; the six server addresses after it are 4
                // raw bytes each, rendered as dotted text.
                byte[] eidBs = ByteUtil.getSubBytes(unBytes, cursor, 64);
                cursor += 64;
                String eid = ByteUtil.getStringByBytes(eidBs);
                report.setEid(eid);

                byte[] firMgcIPBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String firMgcIP = IpUtils.numericToTextFormat(firMgcIPBs);
                report.setFirstMgcIp(firMgcIP);

                byte[] secMgcIPBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String secMgcIP = IpUtils.numericToTextFormat(secMgcIPBs);
                report.setSecondMgcIp(secMgcIP);

                byte[] firSipServerBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String firSipServer = IpUtils.numericToTextFormat(firSipServerBs);
                report.setFirstSipServer(firSipServer);

                byte[] secSipServerBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String secSipServer = IpUtils.numericToTextFormat(secSipServerBs);
                report.setSecondSipServer(secSipServer);

                byte[] firSipProxyServerBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String firSipProxyServer = IpUtils.numericToTextFormat(firSipProxyServerBs);
                report.setFirstSipProxyServer(firSipProxyServer);

                byte[] secSipProxyServerBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String secSipProxyServer = IpUtils.numericToTextFormat(secSipProxyServerBs);
                report.setSecondSipProxyServer(secSipProxyServer);

                // Twelve 2-byte VLAN values follow: TPID, id and CoS for the signalling SVLAN and
                // CVLAN, then the same three for the RTP SVLAN and CVLAN.
                int signalSvlanTpid = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setSignalSvlanTpid(signalSvlanTpid);

                int signalSvlanId = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setSignalSvlanId(signalSvlanId);

                int svlanCos = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setSvlanCos(svlanCos);

                int signalCvlanTpid = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setSignalCvlanTpid(signalCvlanTpid);

                int signalCvlanId = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setSignalCvlanId(signalCvlanId);

                int cvlanCos = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setCvlanCos(cvlanCos);

                int rtpSvlanTpid = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setRtpSvlanTpid(rtpSvlanTpid);

                int rtpSvlanId = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setRtpSvlanId(rtpSvlanId);

                int rtpSvlanCos = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setRtpSvlanCos(rtpSvlanCos);

                int rtpCvlanTpid = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setRtpCvlanTpid(rtpCvlanTpid);

                int rtpCvlanId = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setRtpCvlanId(rtpCvlanId);

                int rtpCvlanCos = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setRtpCvlanCos(rtpCvlanCos);

                int ipMode = ByteUtil.getIntByBytes(unBytes, cursor, 1);
                cursor += 1;
                report.setIpMode(ipMode);

                byte[] signalIPBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String signalIP = IpUtils.numericToTextFormat(signalIPBs);
                report.setSignalIp(signalIP);

                // 4 bytes are skipped between the signalling IP and the signalling gateway, and
                // again between the RTP IP and the RTP gateway.
                cursor += 4;
                byte[] signalGatewayBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String signalGateway = IpUtils.numericToTextFormat(signalGatewayBs);
                report.setSignalGateway(signalGateway);

                byte[] rtpIPBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String rtpIP = IpUtils.numericToTextFormat(rtpIPBs);
                report.setRtpIp(rtpIP);

                cursor += 4;
                byte[] rtpGatewayBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String rtpGateway = IpUtils.numericToTextFormat(rtpGatewayBs);
                report.setRtpGateway(rtpGateway);


                // The PPPoE name and password are 64-byte text fields here, wider than the 16-byte
                // PPPoE fields in the basic voice configuration.
                byte[] pppoeNameBs = ByteUtil.getSubBytes(unBytes, cursor, 64);
                cursor += 64;
                String pppoeName = ByteUtil.getStringByBytes(pppoeNameBs);
                report.setPppoeName(pppoeName);

                byte[] pppoePasswordBs = ByteUtil.getSubBytes(unBytes, cursor, 64);
                cursor += 64;
                String pppoePassword = ByteUtil.getStringByBytes(pppoePasswordBs);
                report.setPppoePassword(pppoePassword);

                int keepAlive = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setKeepAlive(keepAlive);

                int aliveInterval = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setAliveInterval(aliveInterval);

                int aliveTimes = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                report.setAliveTimes(aliveTimes);

                list.add(report);
            }
        }

        return list;
    }

    /**
     * Queries NGN user port status for a list of ports in one request. The body is a 32-byte zero
     * header, a 4-byte count and 8 bytes per port (2-byte slot, PON, ONU and port), followed by 12
     * zero bytes appended once after all keys. Two ports give 32 + 4 + 16 + 12 = 64 bytes. The
     * reply is decompressed once and decoded as 240-byte records.
     */
    public List<OnuNgnUserPortStatus> getOnuNgnUserPortStatus(
            EqNaming ne,
            List<OnuNgnUserPortStatus> onuNgnUserPortStatusList) {

        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();

        List<Byte> bytes = new ArrayList<>();
        ByteUtil.addAll(bytes, new byte[32]);
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(onuNgnUserPortStatusList.size(), 4));


        for (OnuNgnUserPortStatus onuNgnUserPortStatus : onuNgnUserPortStatusList) {

            int slotNo = onuNgnUserPortStatus.getSlotNo();
            // Slots are converted to device numbering per entry, while PON, ONU and port numbers
            // are sent as given.
            slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);

            // Slot No
            ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(slotNo, 2));
            // PON No
            ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(onuNgnUserPortStatus.getPonNo(), 2));
            // ONU No
            ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(onuNgnUserPortStatus.getOnuNo(), 2));
            // Port No.
            ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(onuNgnUserPortStatus.getPortNo(), 2));
        }

        ByteUtil.addAll(bytes, new byte[12]);

        byte[] bs = ArrayUtils.toPrimitive(bytes.toArray(new Byte[0]));

        SnmpVarBind[] singleValue = operator.setSingleValue_NoIndex(
                SbiUtils.getMeMibOid(me, "ftthNGNUserPortStatus"),
                new SnmpString(bs), new int[0]);

        List<OnuNgnUserPortStatus> list = new ArrayList<>();
        if (singleValue != null) {
            SnmpVarBind snmpVarBind = singleValue[0];
            byte[] resultBytes = snmpVarBind.getVariable().toBytes();

            byte[] unBytes = SbiUtils.getUnCompressBytes(resultBytes);
            int cursor = 32;

            int objItem = ByteUtil.getIntByBytes(unBytes, cursor, 4);
            cursor += 4;

            // A zero count returns an empty list, as does a null set result through the outer
            // check.
            if (objItem == 0) {
                return list;
            }

            for (int i = 0; i < objItem; i++) {
                OnuNgnUserPortStatus status = new OnuNgnUserPortStatus();

                int sn = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                // The reply's slot is converted back to EMS numbering; the PON, ONU and port
                // numbers are kept as received.
                status.setSlotNo(DeviceUtil.convertSlotNo2Ems(type, sn));

                int ponNo = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                status.setPonNo(ponNo);

                int authNo = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                status.setOnuNo(authNo);

                int portNo = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                status.setPortNo(portNo);

                // 12 bytes after each 8-byte key are skipped before the 2-byte port status.
                cursor += 12;
                int portStatus = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                status.setPortStatus(portStatus);

                byte[] terminationIdBs = ByteUtil.getSubBytes(unBytes, cursor, 20);
                cursor += 20;
                String terminationId = ByteUtil.getStringByBytes(terminationIdBs);
                status.setTerminationId(terminationId);

                byte[] rtpNameBs = ByteUtil.getSubBytes(unBytes, cursor, 16);
                cursor += 16;
                String rtpName = ByteUtil.getStringByBytes(rtpNameBs);
                status.setRtpName(rtpName);

                int rtpPort = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                status.setRtpPort(rtpPort);

                // Service state, codec mode and the two gains are 4-byte values, while echo cancel
                // and reversed polarity are 2 bytes.
                int iadPortServiceState = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                status.setIadPortServiceState(iadPortServiceState);

                int iadPortCodecMode = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                status.setIadPortCodecMode(iadPortCodecMode);

                int echoCancel = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                status.setEchoCancel(echoCancel);

                int reversedPolarity = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                status.setReversedPolarity(reversedPolarity);

                int rxGain = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                status.setRxGain(rxGain);

                int txGain = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                status.setTxGain(txGain);

                // The 32-byte number string is followed by 64-byte SIP username and password
                // fields, so each record ends at offset 240 relative to its start.
                byte[] pnBs = ByteUtil.getSubBytes(unBytes, cursor, 32);
                cursor += 32;
                String pn = ByteUtil.getStringByBytes(pnBs);
                status.setPN(pn);

                byte[] sipuserNameBs = ByteUtil.getSubBytes(unBytes, cursor, 64);
                cursor += 64;
                String sipuserName = ByteUtil.getStringByBytes(sipuserNameBs);
                status.setSipuserName(sipuserName);

                byte[] sipuserPwdBs = ByteUtil.getSubBytes(unBytes, cursor, 64);
                cursor += 64;
                String sipuserPwd = ByteUtil.getStringByBytes(sipuserPwdBs);
                status.setSipuserPwd(sipuserPwd);

                list.add(status);
            }
        }

        return list;
    }

    /**
     * Fetches the result of a ping task for one ONU. The request is the usual single-ONU key
     * followed by a 2-byte task id. It returns null when the set fails, the reply holds no
     * records, or the reply cannot be decoded into a result. Host addresses are attached only when
     * the reply lists at least one.
     */
    public OnuPingTestResult getPingTestResult(EqNaming ne, OnuParam onuParam, int taskId) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getSlotNo());
        int onuNo = onuParam.getAuthNo();
        int ponPortNo = onuParam.getPonPortNo();
        List<Byte> bytes = new ArrayList<>();
        ByteUtil.addAll(bytes, new byte[32]);
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(1, 4));
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(slotNo, 2));
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(ponPortNo, 2));
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(onuNo, 2));
        ByteUtil.addAll(bytes, new byte[14]);
        // The task id is appended after the 14 zero bytes, making the request 58 bytes long.
        ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(taskId, 2));
        byte[] bs = ArrayUtils.toPrimitive(bytes.toArray(new Byte[0]));

        SnmpVarBind[] singleValue = operator.setSingleValue_NoIndex(
                SbiUtils.getMeMibOid(me, "ftthPingQuery"),
                new SnmpString(bs), new int[0]);

        OnuPingTestResult onuPingTestResult = new OnuPingTestResult();
        if (singleValue != null) {
            SnmpVarBind snmpVarBind = singleValue[0];
            byte[] resultBytes = snmpVarBind.getVariable().toBytes();

            byte[] unBytes = SbiUtils.getUnCompressBytes(resultBytes);
            int cursor = 32;

            int objItem = ByteUtil.getIntByBytes(unBytes, cursor, 4);
            cursor += 4;

            if (objItem == 0) {
                return null;
            }

            // Only the first entry is read; the result describes a single ONU
            for (int i = 0; i < objItem; i++) {
                // The 20-byte key of the record is skipped while the slot, PON and ONU numbers are
                // copied from onuParam.
                cursor += 2;
                onuPingTestResult.setSlotNo(onuParam.getSlotNo());
                cursor += 2;
                onuPingTestResult.setPonNo(onuParam.getPonPortNo());
                cursor += 2;
                onuPingTestResult.setOnuNo(onuParam.getAuthNo());
                cursor += 14;

                // The task id and the statistics that follow are 4-byte values, except for the
                // 2-byte status; destination IP and DNS are 4 address bytes.
                int tId = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                onuPingTestResult.setTaskId(tId);

                int taskStatus = ByteUtil.getIntByBytes(unBytes, cursor, 2);
                cursor += 2;
                onuPingTestResult.setTaskStatus(taskStatus);

                byte[] destIpBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String destIp = IpUtils.numericToTextFormat(destIpBs);
                onuPingTestResult.setDestIp(destIp);

                byte[] destDnsBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                cursor += 4;
                String destDns = IpUtils.numericToTextFormat(destDnsBs);
                onuPingTestResult.setDestDns(destDns);

                int txPkts = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                onuPingTestResult.setTxPkts(txPkts);

                int rxPkts = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                onuPingTestResult.setRxPkts(rxPkts);

                int dropPkts = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                onuPingTestResult.setDropPkts(dropPkts);

                int maxDelayTime = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                onuPingTestResult.setMaxDelayTime(maxDelayTime);

                int minDelayTime = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                onuPingTestResult.setMinDelayTime(minDelayTime);

                int averageDelayTime = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                onuPingTestResult.setAverageDelayTime(averageDelayTime);

                int lost = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;
                onuPingTestResult.setLost(lost);

                // 32 bytes after the loss counter are skipped before the 4-byte host count.
                cursor += 32;
                int hostItem = ByteUtil.getIntByBytes(unBytes, cursor, 4);
                cursor += 4;

                // With no hosts, the result is returned with its host list left as the new
                // OnuPingTestResult created it.
                if (hostItem == 0) {
                    return onuPingTestResult;
                }

                List<String> hostIpList = new ArrayList<>();
                // Host addresses are 4 bytes each, so n hosts occupy 4 * n bytes after the count.
                for (int j = 0; j < hostItem; j++) {
                    byte[] hostIpBs = ByteUtil.getSubBytes(unBytes, cursor, 4);
                    cursor += 4;
                    String hostIp = IpUtils.numericToTextFormat(hostIpBs);
                    hostIpList.add(hostIp);
                }
                onuPingTestResult.setHostIps(hostIpList);

                return onuPingTestResult;
            }
        }

        return null;
    }

	/**
	 * 网络性能测试任务
	 */
	public int startPingTest(EqNaming ne, OnuParam onuParam) {
				// Starts a ping test on one ONU and returns the task id the device assigns, or -1
				// when no task was started. The request is the single-ONU key followed by the
				// 4-byte destination address.
				SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		ManagedElement me = SbiContext.managedElements.get(ne);

		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getSlotNo());
		int onuNo = onuParam.getAuthNo();
		int ponPortNo = onuParam.getPonPortNo();
		List<Byte> bytes = new ArrayList<>();
		ByteUtil.addAll(bytes, new byte[32]);
		//4 bytes Test Option;
		ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(1, 4));
		//2 bytes	Olt Frame/Slot
		ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(slotNo, 2));
		//2 bytes	Olt Pon
		ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(ponPortNo, 2));
		//2 bytes	Onu Id 
		ByteUtil.addAll(bytes, ByteUtil.getBytesByInt(onuNo, 2));
		//14 bytes	Test Status
		ByteUtil.addAll(bytes, new byte[14]);
		//4 bytes	IP Address 
		Object additionalInfo = onuParam.getAdditionalInfo("destIp");
		// The destination comes from the additional info entry named destIp; if that entry is
		// absent, calling toString on null throws a NullPointerException before anything is sent.
		ByteUtil.addAll(bytes, ByteUtil.getBytesByIp(additionalInfo.toString()));

		byte[] bs = ArrayUtils.toPrimitive(bytes.toArray(new Byte[0]));
		SnmpVarBind[] singleValue = operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthPingStart"),
				new SnmpString(bs), new int[0]);
		// -1 is returned when the set yields null, when the reply has no records, or when the
		// first record's status is not 1.
		if (singleValue != null) {
			SnmpVarBind snmpVarBind = singleValue[0];
			byte[] resultBytes = snmpVarBind.getVariable().toBytes();
			byte[] unBytes = SbiUtils.getUnCompressBytes(resultBytes);
			int cursor = 32;
					int objItem = ByteUtil.getIntByBytes(unBytes, cursor, 4);
					cursor += 4;
					if (objItem == 0) {
						return -1;
					}
					// only the first item decides the result
					for (int i = 0; i < objItem; i++) {
				//slot
				cursor += 2;
				//pon
				cursor += 2;
				//onu id
				cursor += 2;
				//14 bytes skipped
				cursor += 14;
				// Status 1 is the only value that makes the method read the 4-byte task id that
				// follows.
				int status = ByteUtil.getIntByBytes(unBytes, cursor, 2);
				cursor += 2;
				if (status == 1) {
					int tId = ByteUtil.getIntByBytes(unBytes, cursor, 4);
					cursor += 4;
					return tId;
				}
				return -1;
			}

		}
		return -1;
	}

	/**
	 * Queries the IP settings an ONU's IAD obtained by DHCP, using a 2-byte key of single-byte
	 * device slot and ONU number. The reply has the ONU number at offset 5, then the address,
	 * mask, gateway and two DNS servers as five 4-byte values from offset 6. The slot is kept from
	 * the caller.
	 */
	public OnuIadDhcpIP getOnuIadDhcpIP(EqNaming olt, OnuIadDhcpIP onuIadDhcpIP) {
				SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		ManagedElement me = SbiContext.managedElements.get(olt);
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuIadDhcpIP.getSlotNo());
		int onuNo = onuIadDhcpIP.getOnuNo();
		byte[] bytes = new byte[2];
		bytes[0] = (byte) slotNo;
		bytes[1] = (byte) onuNo;
		SnmpVarBind[] vars = operator.setSingleValue_NoIndex(
				SbiUtils.getMeMibOid(me, "ftthAC16IADIPQuery"), new SnmpString(bytes), new int[] { 60 });
		byte[] bs = vars[0].getVariable().toBytes();
		//slot no
		onuIadDhcpIP.setSlotNo(onuIadDhcpIP.getSlotNo());
		//onu no
		int on = ByteUtil.getIntByBytes(bs, 5, 1);
		onuIadDhcpIP.setOnuNo(on);
		//ip address
		int ip = ByteUtil.getIntByBytes(bs, 6, 4);
		// Each 4-byte value is read as an int, turned back into 4 bytes with getBytesFromInt, and
		// then formatted as a dotted address.
		onuIadDhcpIP.setIpAddress(ByteUtil.from4BytesToIpAddrss(ByteUtil.getBytesFromInt(ip)));
		//ip mask
		int mask = ByteUtil.getIntByBytes(bs, 10, 4);
		onuIadDhcpIP.setIpMask(ByteUtil.from4BytesToIpAddrss(ByteUtil.getBytesFromInt(mask)));
		//gateway
		int gateway = ByteUtil.getIntByBytes(bs, 14, 4);
		onuIadDhcpIP.setGateway(ByteUtil.from4BytesToIpAddrss(ByteUtil.getBytesFromInt(gateway)));
		//dns master
		int mDNS = ByteUtil.getIntByBytes(bs, 18, 4);
		onuIadDhcpIP.setMasterDNS(ByteUtil.from4BytesToIpAddrss(ByteUtil.getBytesFromInt(mDNS)));
		//dns slave
		int sDNS = ByteUtil.getIntByBytes(bs, 22, 4);
		onuIadDhcpIP.setSlaveDNS(ByteUtil.from4BytesToIpAddrss(ByteUtil.getBytesFromInt(sDNS)));
		return onuIadDhcpIP;
	}

	/**
	 * Queries the MGC registration state of one ONU with the same 2-byte key as getOnuIadDhcpIP.
	 * It takes the server address as a 64-byte string at offset 6 and the status as one byte at
	 * offset 70, which MgcRegStatus.getMgcRegSatus maps to the enum.
	 */
	public MGCRegServerStatus getMgcRegServerStatus(EqNaming olt, MGCRegServerStatus regServer) {
				SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		ManagedElement me = SbiContext.managedElements.get(olt);
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, regServer.getSlotNo());
		int onuNo = regServer.getOnuNo();
		byte[] bytes = new byte[2];
		bytes[0] = (byte) slotNo;
		bytes[1] = (byte) onuNo;
		SnmpVarBind[] vars = operator.setSingleValue_NoIndex(
				SbiUtils.getMeMibOid(me, "ftthAC16MGCRegServerStatus"), new SnmpString(bytes), new int[] { 60 });
		byte[] bs = vars[0].getVariable().toBytes();
		//slot no
		regServer.setSlotNo(regServer.getSlotNo());
		//onu no
		int on = ByteUtil.getIntByBytes(bs, 5, 1);
		regServer.setOnuNo(on);
		//mgc address
		String ip = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 6, 64));
		regServer.setRegServerAddr(ip);
		//mgc status
		int status = ByteUtil.getIntByBytes(bs, 70, 1);
		regServer.setRegStatus(MgcRegStatus.getMgcRegSatus(status));
		return regServer;
	}

	/**
	 * Queries CATV settings for the ONUs of one slot. The request is a 32-byte zero header, a
	 * 4-byte count and 6 bytes per ONU, with no padding, so three ONUs give 54 bytes before
	 * optional compression. The reply is read with setUntilNull and decoded as 213-byte records.
	 * Each record is kept only when it matches a requested ONU by slot, computed PON port and
	 * authorization number.
	 */
	private List<OnuCatvConfigure> getOnuCatvConfiguresBySlot(EqNaming ne, List<OnuParam> onuParams) {
				SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		byte[] paramBytes = new byte[32];
		byte[] itemSizeBytes = ByteUtil.getBytesByInt(onuParams.size(), 4);
		paramBytes = ByteUtil.appendBytes(paramBytes, itemSizeBytes);
		for (OnuParam onuParam : onuParams) {
			//slot no
			int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getOltPonPort().getParent().getInstance().intValue());
			byte[] slotBytes = ByteUtil.getBytesByInt(slotNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, slotBytes);
			//pon port
			int ponPort = onuParam.getOltPonPort().getInstance().intValue();
			// A PON of 65535 is passed through unchanged; any other value is converted to the
			// device numbering.
			ponPort = (ponPort == 65535) ? 65535 : DeviceUtil.convertPonToSbi(type, ponPort);
			byte[] ponPortBytes = ByteUtil.getBytesByInt(ponPort, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, ponPortBytes);
			//onu no
			int authNo = onuParam.getAuthNo();
			byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
			paramBytes = ByteUtil.appendBytes(paramBytes, authNoBytes);
		}

		byte[] zipBs = SbiUtils.getCompressBytes(paramBytes, paramBytes.length > SbiConst.COMPRESS_LABEL);
		// This setUntilNull call takes an extra argument of 60, which the voice queries above do
		// not pass.
		byte[] compressBytes = operator.setUntilNull(SbiUtils.getMeMibOid(me, "ftthGSWCCatvConfigureGet"),
				new SnmpString(zipBs), 60);

		List<OnuCatvConfigure> onuCatvConfigures = new ArrayList<>();
		byte[] bs = SbiUtils.getUnCompressBytes(compressBytes);
		// The length check runs on the once-decompressed bytes; anything shorter than 40 bytes is
		// treated as no data and yields an empty list before the second decompression.
		if (bs.length < 40) {
			return onuCatvConfigures;
		}

		byte[] contents = SbiUtils.getUnCompressBytes(bs);
		int cursor = 32;
		int objectItem = ByteUtil.getIntByBytes(contents, cursor, 4);
		cursor += 4;
		for (int i = 0; i < objectItem; i++) {
			//slotNo
			int slotNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			//ponPort
			int ponPort = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			int authNo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
			// As in the voice queries, the PON number is recomputed from the authorization number
			// and the NE version instead of taking the value at the preceding offset.
			ponPort = DeviceUtil.convertPonForEmsByAuthNo(type, authNo, (DeviceModeUtils.isPonSupport64Onus(me.getNeVersion())));
			EqNaming onuNaming = null;
			// Without a break, the last matching ONU parameter decides which naming the record
			// gets.
			for (OnuParam onuParam : onuParams) {
				if (onuParam.getAuthNo().intValue() == authNo && onuParam.getOltPonPort().getInstance().intValue() == ponPort
						&& onuParam.getOltPonPort().getParent().getInstance().intValue() == slotNo) {
					onuNaming = onuParam.getOnuNaming();
				}
			}
			//catv enable
			Enable catvEnable = Enable.getEnable(ByteUtil.getIntByBytes(contents, cursor, 1));
			cursor += 1;
			//customer number
			String customerNum = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 12));
			cursor += 12;
			//adc type
			cursor += 3;
			cursor += 3;
			//vendor name
			String vendorName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 16));
			cursor += 16;
			//vendor model 
			cursor += 1;
			//reversion level
			String reversionLevel = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 4));
			cursor += 4;
			// 2 bytes	Vendor-model-ID	-
			cursor += 2;
			//serial number
			String serialNum = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 16));
			cursor += 16;
			//manufacture date
			String manuDate = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 8));
			cursor += 8;
			//SubVendor
			cursor += 1;
			//subVendor number
			String vendorNum = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, cursor, 30));
			cursor += 30;
			//temp arm hi
			int tempArmHi = ByteUtil.getSignedIntByBytes(contents, cursor, 2);
			cursor += 2;
			//temp arm lo
			int tempArmLo = ByteUtil.getSignedIntByBytes(contents, cursor, 2);
			cursor += 2;
			//12 bytes	reserved
			cursor += 12;
			//vpdmod arm hi
			int vpdArmHi = ByteUtil.getSignedIntByBytes(contents, cursor, 2);
			cursor += 2;
			//vpdmod arm lo
			int vpdArmLo = ByteUtil.getSignedIntByBytes(contents, cursor, 2);
			cursor += 2;
			cursor += 2;
			cursor += 2;
			// The RF alarm limits and the two monitor values use unsigned reads, unlike the signed
			// temperature and VPD limits.
			int rfArmHi = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			int rfArmLo = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			cursor += 12;
			Enable rfCrtl = Enable.getEnable(ByteUtil.getIntByBytes(contents, cursor, 1));
			cursor += 1;
			// The RF offset is a single signed byte, giving a range of -128 to 127.
			int rfOffset = ByteUtil.getSignedIntByBytes(contents, cursor, 1);
			cursor += 1;
			cursor += 24;
			// Temperature
			int temp = ByteUtil.getSignedIntByBytes(contents, cursor, 2);
			cursor += 2;
			cursor += 2;
			int vpdMod = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			int rfMod = ByteUtil.getIntByBytes(contents, cursor, 2);
			cursor += 2;
			cursor += 2;
			Enable agcHold = Enable.getEnable(ByteUtil.getIntByBytes(contents, cursor, 1));
			cursor += 1;
			FlashCtrl fCrtl = FlashCtrl.getFlashCtrl(ByteUtil.getIntByBytes(contents, cursor, 1));
			cursor += 1;
			// 32 trailing bytes close each record, bringing it to 213 bytes so the next record
			// starts right after.
			cursor += 32;
			if (onuNaming != null) {
				OnuCatvConfigure onuCatvConfigure = new OnuCatvConfigure();
				onuCatvConfigures.add(onuCatvConfigure);
				onuCatvConfigure.setOnuNaming(onuNaming);
				onuCatvConfigure.setAgcHold(agcHold);
				onuCatvConfigure.setCatvEnable(catvEnable);
				onuCatvConfigure.setCustomerNum(customerNum);
				onuCatvConfigure.setFlashCtrl(fCrtl);
				onuCatvConfigure.setManuDate(manuDate);
				onuCatvConfigure.setReversionLevel(reversionLevel);
				onuCatvConfigure.setRfArmHi(rfArmHi);
				onuCatvConfigure.setRfArmLo(rfArmLo);
				onuCatvConfigure.setRfCtrl(rfCrtl);
				onuCatvConfigure.setRfMod(rfMod);
				onuCatvConfigure.setSerialNum(serialNum);
				onuCatvConfigure.setTemp(temp);
				onuCatvConfigure.setTempArmHi(tempArmHi);
				onuCatvConfigure.setTempArmLo(tempArmLo);
				onuCatvConfigure.setVendorName(vendorName);
				onuCatvConfigure.setVendorNum(vendorNum);
				onuCatvConfigure.setVpdMod(vpdMod);
				onuCatvConfigure.setVpdmodArmHi(vpdArmHi);
				onuCatvConfigure.setVpdmodArmLo(vpdArmLo);
				onuCatvConfigure.setRfOffset(rfOffset);
			}
		}
		return onuCatvConfigures;
	}

	/**
	 * Runs one CATV query per device slot and concatenates the results; the per-slot helper
	 * converts slots itself, so only the grouped lists are passed to it.
	 */
	public List<OnuCatvConfigure> getOnuCatvConfigures(EqNaming ne, List<OnuParam> onuParams) {
		List<OnuCatvConfigure> onuCatvConfigures = new ArrayList<>();
		Map<Integer, List<OnuParam>> onusBySlot = getOnuParamBySlot(ne, onuParams);
		for (Integer slot : onusBySlot.keySet()) {
			List<OnuParam> onuInSlot = onusBySlot.get(slot);
			List<OnuCatvConfigure> datas = getOnuCatvConfiguresBySlot(ne, onuInSlot);
			onuCatvConfigures.addAll(datas);
		}

		return onuCatvConfigures;
	}
    
    /**
     * Writes CATV settings for a group of ONUs. The body is a 32-byte zero header, a 4-byte count
     * and one 213-byte record per ONU in the read layout, with zeros in the gaps that
     * getOnuCatvConfiguresBySlot skips, and 32 extra zero bytes after the last record. The
     * index-number object gets 1 before the body, compressed when it is long enough, goes to row
     * .1.
     */
    private void setOnuCatvConfiguresBySlot(EqNaming ne, Map<OnuParam, OnuCatvConfigure> map) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
        ManagedElement me = SbiContext.managedElements.get(ne);
        DeviceType type = SbiContext.managedElements.get(ne).getNeType();
        
        byte[] contentBytes = new byte[32];
        int objectItem = map.size();
        byte[] objectItemBytes = ByteUtil.getBytesByInt(objectItem, 4);
        contentBytes = ByteUtil.appendBytes(contentBytes, objectItemBytes);
        //RECORD
        for (Map.Entry<OnuParam, OnuCatvConfigure> entry : map.entrySet()) {
            OnuParam onuParam = entry.getKey();
            // The slot is converted here from the OnuParam, so the map passed in must hold ONUs
            // that getOnuParamBySlot placed under one slot.
            int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuParam.getOltPonPort().getParent().getInstance().intValue());
            byte[] slotNoBytes = ByteUtil.getBytesByInt(slotNo, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, slotNoBytes);
            int ponPortNo = onuParam.getOltPonPort().getInstance().intValue();
            ponPortNo = DeviceUtil.convertPonToSbi(type, ponPortNo);
            byte[] ponPortNoBytes = ByteUtil.getBytesByInt(ponPortNo, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, ponPortNoBytes);
            int authNo = onuParam.getAuthNo();
            byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, authNoBytes);
            //CATV
            OnuCatvConfigure onuCatvConfigure = entry.getValue();
            // CATV enable, RF control and AGC hold are dereferenced without null checks, so each
            // must be set.
            int catvEnable = onuCatvConfigure.getCatvEnable().getValue();
            byte[] enableBytes = ByteUtil.getBytesByInt(catvEnable, 1);
            contentBytes = ByteUtil.appendBytes(contentBytes, enableBytes);
            
            String customer = onuCatvConfigure.getCustomerNum();
            byte[] customerBytes = ByteUtil.getBytesByString(customer, 12);
            contentBytes = ByteUtil.appendBytes(contentBytes, customerBytes);
            
            // These 6 zero bytes fill the two 3-byte fields that the read path skips before the
            // vendor name.
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[6]);
            String venderName = onuCatvConfigure.getVendorName();
            byte[] venderNameBytes = ByteUtil.getBytesByString(venderName, 16);
            contentBytes = ByteUtil.appendBytes(contentBytes, venderNameBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[1]);
            String reversionLevel = onuCatvConfigure.getReversionLevel();
            byte[] reversionLevelBytes = ByteUtil.getBytesByString(reversionLevel, 4);
            contentBytes = ByteUtil.appendBytes(contentBytes, reversionLevelBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[2]);
            String serial = onuCatvConfigure.getSerialNum();
            byte[] serialBytes = ByteUtil.getBytesByString(serial, 16);
            contentBytes = ByteUtil.appendBytes(contentBytes, serialBytes);
            
            String manuDate = onuCatvConfigure.getManuDate();
            byte[] manuDateBytes = ByteUtil.getBytesByString(manuDate, 8);
            contentBytes = ByteUtil.appendBytes(contentBytes, manuDateBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[1]);
            String venderNum = onuCatvConfigure.getVendorNum();
            byte[] venderNumBytes = ByteUtil.getBytesByString(venderNum, 30);
            contentBytes = ByteUtil.appendBytes(contentBytes, venderNumBytes);
            
            int tempAHi = onuCatvConfigure.getTempArmHi();
            byte[] tempAHiBytes = ByteUtil.getBytesByInt(tempAHi, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, tempAHiBytes);
            
            int tempALo = onuCatvConfigure.getTempArmLo();
            byte[] tempALoBytes = ByteUtil.getBytesByInt(tempALo, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, tempALoBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[12]);
            int vpdAHi = onuCatvConfigure.getVpdmodArmHi();
            byte[] vpdAHiBytes = ByteUtil.getBytesByInt(vpdAHi, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, vpdAHiBytes);
            
            int vpdALo = onuCatvConfigure.getVpdmodArmLo();
            byte[] vpdALoBytes = ByteUtil.getBytesByInt(vpdALo, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, vpdALoBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[4]);
            int rfAHi = onuCatvConfigure.getRfArmHi();
            byte[] rfAHiBytes = ByteUtil.getBytesByInt(rfAHi, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, rfAHiBytes);
            
            int rfALo = onuCatvConfigure.getRfArmLo();
            byte[] rfALoBytes = ByteUtil.getBytesByInt(rfALo, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, rfALoBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[12]);
            int rfCrtl = onuCatvConfigure.getRfCtrl().getValue();
            byte[] rfCrtlBytes = ByteUtil.getBytesByInt(rfCrtl, 1);
            contentBytes = ByteUtil.appendBytes(contentBytes, rfCrtlBytes);
            
            // The RF offset is written as one byte, and a negative offset keeps its low 8 bits,
            // which the signed 1-byte read turns back into the same value.
            int rfOffset = onuCatvConfigure.getRfOffset();
            byte[] rfOffsetBytes = ByteUtil.getBytesByInt(rfOffset, 1);
            contentBytes = ByteUtil.appendBytes(contentBytes, rfOffsetBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[24]);
            int temp = onuCatvConfigure.getTemp();
            byte[] tempBytes = ByteUtil.getBytesByInt(temp, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, tempBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[2]);
            int vpdMon = onuCatvConfigure.getVpdMod();
            byte[] vpdMonBytes = ByteUtil.getBytesByInt(vpdMon, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, vpdMonBytes);
            
            int rfMon = onuCatvConfigure.getRfMod();
            byte[] rfMonBytes = ByteUtil.getBytesByInt(rfMon, 2);
            contentBytes = ByteUtil.appendBytes(contentBytes, rfMonBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[2]);
            int agc = onuCatvConfigure.getAgcHold().getValue();
            byte[] agcBytes = ByteUtil.getBytesByInt(agc, 1);
            contentBytes = ByteUtil.appendBytes(contentBytes, agcBytes);
            
            // A missing FlashCtrl is written as 0 instead of failing.
            int flash = 0;
            if(onuCatvConfigure.getFlashCtrl() != null){
                flash = onuCatvConfigure.getFlashCtrl().getValue();
            }
            byte[] flashBytes = ByteUtil.getBytesByInt(flash, 1);
            contentBytes = ByteUtil.appendBytes(contentBytes, flashBytes);
            
            contentBytes = ByteUtil.appendBytes(contentBytes, new byte[32]);
        }
        // 32 zero bytes are appended once after all records, beyond the per-record trailing
        // fields.
        contentBytes = ByteUtil.appendBytes(contentBytes, new byte[32]);
        int pktNum = 1;
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCCatvNum") + ".0", new SnmpInt(pktNum), new int[0]);
        byte[] zipBs = SbiUtils.getCompressBytes(contentBytes, contentBytes.length > SbiConst.COMPRESS_LABEL);
        operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCCatvConfigure") + ".1", new SnmpString(zipBs), new int[0]);
    }
    
    /**
     * Splits the CATV map by device slot and writes each slot's ONUs in a separate call, looking
     * entries up with the same OnuParam keys.
     */
    public void setOnuCatvConfigures(EqNaming ne, Map<OnuParam, OnuCatvConfigure> map){
        Set<OnuParam> onus = map.keySet();
        List<OnuParam> onuList = new ArrayList<>();
        for(OnuParam onu:onus){
            onuList.add(onu);
        }
        Map<Integer, List<OnuParam>> onusBySlot = getOnuParamBySlot(ne, onuList);
        for(Integer slot:onusBySlot.keySet()){
            Map<OnuParam, OnuCatvConfigure> dataInslot = new HashMap<>();
            List<OnuParam> onuInSlot = onusBySlot.get(slot);
            for(OnuParam onu:onuInSlot){
                dataInslot.put(onu, map.get(onu));
            }
            setOnuCatvConfiguresBySlot(ne, dataInslot);
        }
    }
    
    /**
     * Queries the SIP user settings of one POTS port with a 24-byte request of count 1, 2-byte
     * device slot, PON, ONU and port numbers and 12 zero bytes, sent to a fixed OID. The reply
     * carries the phone as 16 bytes at offset 28, the username as 32 bytes at 44 and the password
     * as 16 bytes at 76.
     */
    public SipUserConf getSipUserConf(EqNaming olt, SipUserConf sipUserConf) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        DeviceType type = SbiContext.managedElements.get(olt).getNeType();
        int item = 1;
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, sipUserConf.getSlotNo());
        int ponNo = sipUserConf.getPonNo();
        int onuNo = sipUserConf.getOnuNo();
        int potsNo = sipUserConf.getPotsNo();
        // This request has no 32-byte header; the count is the first field, unlike the bulk
        // queries above.
        byte[] bytes = ByteUtil.getBytesByInt(item, 4);
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(slotNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(ponNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(onuNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(potsNo, 2));
        bytes = ByteUtil.appendBytes(bytes, new byte[12]);
        SnmpVarBind[] vars = operator.setSingleValue_NoIndex(".1.3.6.1.4.1.37737.89.1.4.4.19", new SnmpString(bytes), new int[]{60});
        byte[] bs = vars[0].getVariable().toBytes();
        String phone = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 28, 16));
        String userName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 44, 32));
        String userPwd = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 76, 16));
        sipUserConf.setUserPhone(phone);
        sipUserConf.setSipUserName(userName);
        sipUserConf.setSipUserPwd(userPwd);
        return sipUserConf;
    }
    
    /**
     * Queries the H.248 termination id of one POTS port with the same 24-byte request layout as
     * getSipUserConf, sent to another fixed OID, and reads a 32-byte string at offset 28.
     */
    public H248UserTidConf getH248UserTidConf(EqNaming olt, H248UserTidConf h248UserTidConf){
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        DeviceType type = SbiContext.managedElements.get(olt).getNeType();
        int item = 1;
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, h248UserTidConf.getSlotNo());
        int ponNo = h248UserTidConf.getPonNo();
        int onuNo = h248UserTidConf.getOnuNo();
        int potsNo = h248UserTidConf.getPotsNo();
        byte[] bytes = ByteUtil.getBytesByInt(item, 4);
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(slotNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(ponNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(onuNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(potsNo, 2));
        bytes = ByteUtil.appendBytes(bytes, new byte[12]);
        SnmpVarBind[] vars = operator.setSingleValue_NoIndex(".1.3.6.1.4.1.37737.89.1.4.4.18", new SnmpString(bytes), new int[]{60});
        byte[] bs = vars[0].getVariable().toBytes();
        String name = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 28, 32));
        h248UserTidConf.setUserTid(name);
        return h248UserTidConf;
    }
    
    /**
     * Queries the fax and modem modes of one POTS port with the shared 24-byte request. FaxMode
     * and VoiceMode are decoded from the 2-byte codes at offsets 28 and 30.
     */
    public FaxModemConf getFaxModemConf(EqNaming olt, FaxModemConf faxModemConf){
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        DeviceType type = SbiContext.managedElements.get(olt).getNeType();
        int item = 1;
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, faxModemConf.getSlotNo());
        int ponNo = faxModemConf.getPonNo();
        int onuNo = faxModemConf.getOnuNo();
        int potsNo = faxModemConf.getPotsNo();
        byte[] bytes = ByteUtil.getBytesByInt(item, 4);
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(slotNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(ponNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(onuNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(potsNo, 2));
        bytes = ByteUtil.appendBytes(bytes, new byte[12]);
        SnmpVarBind[] vars = operator.setSingleValue_NoIndex(".1.3.6.1.4.1.37737.89.1.4.4.17", new SnmpString(bytes), new int[]{60});
        byte[] bs = vars[0].getVariable().toBytes();
        FaxMode faxMode = FaxMode.getFaxMode(ByteUtil.getIntByBytes(bs, 28, 2));
        VoiceMode crtlMode = VoiceMode.getVoiceMode(ByteUtil.getIntByBytes(bs, 30, 2));
        faxModemConf.setFaxMode(faxMode);
        faxModemConf.setVoiceMode(crtlMode);
        return faxModemConf;
    }
    
    /**
     * Queries the NGN status of one POTS port with the shared 24-byte request. The reply has a
     * 2-byte status code at 28, a 20-byte endpoint id at 30, a 16-byte RTP resource name at 50 and
     * a 2-byte RTP port at 66.
     */
    public NgnUserPortStatus getNgnUserPortStatus(EqNaming olt, NgnUserPortStatus ngnUserPortStatus){
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        DeviceType type = SbiContext.managedElements.get(olt).getNeType();
        int item = 1;
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, ngnUserPortStatus.getSlotNo());
        int ponNo = ngnUserPortStatus.getPonNo();
        int onuNo = ngnUserPortStatus.getOnuNo();
        int potsNo = ngnUserPortStatus.getPotsNo();
        byte[] bytes = ByteUtil.getBytesByInt(item, 4);
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(slotNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(ponNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(onuNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(potsNo, 2));
        bytes = ByteUtil.appendBytes(bytes, new byte[12]);
        SnmpVarBind[] vars = operator.setSingleValue_NoIndex(".1.3.6.1.4.1.37737.89.1.4.4.14", new SnmpString(bytes), new int[]{60});
        byte[] bs = vars[0].getVariable().toBytes();
        NGNUserPortSatus status = NGNUserPortSatus.getNGNUserPortSatus(ByteUtil.getIntByBytes(bs, 28, 2));
        String endID = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 30, 20));
        String rtpRes = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 50, 16));
        int port = ByteUtil.getIntByBytes(bs, 66, 2);
        ngnUserPortStatus.setPortStatus(status);
        ngnUserPortStatus.setEndID(endID);
        ngnUserPortStatus.setRtpResourceName(rtpRes);
        ngnUserPortStatus.setRtpPort(port);
        return ngnUserPortStatus;
    }
    
    /**
     * Queries the H.248 protocol settings of one ONU. The request has no port field, so 14 zero
     * bytes follow the ONU number to keep it at 24 bytes. The reply holds the MG port, master and
     * standby softswitch addresses and ports, registration target and mode, a 64-byte MG id and
     * three 2-byte heartbeat values from 110 to 115.
     */
    public H248ProtocolConfig getH248ProtocolConfig(EqNaming olt, H248ProtocolConfig h248ProtocolConfig) {
        SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
        DeviceType type = SbiContext.managedElements.get(olt).getNeType();
        int item = 1;
        int slotNo = DeviceUtil.convertSlotNo2Ne(type, h248ProtocolConfig.getSlotNo());
        int ponNo = h248ProtocolConfig.getPonNo();
        int onuNo = h248ProtocolConfig.getOnuNo();
        byte[] bytes = ByteUtil.getBytesByInt(item, 4);
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(slotNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(ponNo, 2));
        bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(onuNo, 2));
        bytes = ByteUtil.appendBytes(bytes, new byte[14]);
        SnmpVarBind[] vars = operator.setSingleValue_NoIndex(".1.3.6.1.4.1.37737.89.1.4.4.16", new SnmpString(bytes), new int[]{60});
        byte[] bs = vars[0].getVariable().toBytes();
        int mgPort = ByteUtil.getIntByBytes(bs, 28, 2);
        // The switch addresses are 4 raw bytes rendered by from4BytesToIpAddrss, each followed by
        // a 2-byte port.
        String mSwitchIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 30, 4));
        int mSwitchPort = ByteUtil.getIntByBytes(bs, 34, 2);
        String sSwitchIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 36, 4));
        int sSwitchPort = ByteUtil.getIntByBytes(bs, 40, 2);
        int onuRegMgc = ByteUtil.getIntByBytes(bs, 42, 2);
        int regMode = ByteUtil.getIntByBytes(bs, 44, 2);
        String mgID = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 46, 64));
        int hbMode = ByteUtil.getIntByBytes(bs, 110, 2);
        int hbPeroid = ByteUtil.getIntByBytes(bs, 112, 2);
        int hbTimes = ByteUtil.getIntByBytes(bs, 114, 2);
        h248ProtocolConfig.setMgPort(mgPort);
        h248ProtocolConfig.setMSwitchIP(mSwitchIP);
        h248ProtocolConfig.setMSwitchPort(mSwitchPort);
        h248ProtocolConfig.setSSwitchIP(sSwitchIP);
        h248ProtocolConfig.setSSwitchPort(sSwitchPort);
        h248ProtocolConfig.setOnuRegMgc(OnuRegMGC.getOnuRegMGC(onuRegMgc));
        h248ProtocolConfig.setRegMode(OnuRegMode.getOnuRegMode(regMode));
        h248ProtocolConfig.setMgID(mgID);
        h248ProtocolConfig.setHbMode(HeartbeatMode.getHeartbeatMode(hbMode));
        h248ProtocolConfig.setHbPeroid(hbPeroid);
        h248ProtocolConfig.setHbTimes(hbTimes);
        return h248ProtocolConfig;
    }
	/**
	 * Queries the IP state of one ONU's voice interface with the 24-byte ONU-level request. The
	 * reply holds a 6-byte MAC, the IP mode, a fetch flag, three address triples for signalling,
	 * RTP and DNS, the DHCP server, 7-byte lease start and end values and the PPPoE address at 87.
	 */
	public VoiceIPStatus getVoiceIPStatus(EqNaming olt, VoiceIPStatus voiceIPStatus) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		int item = 1;
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, voiceIPStatus.getSlotNo());
		int ponNo = voiceIPStatus.getPonNo();
		int onuNo = voiceIPStatus.getOnuNo();

		byte[] bytes = ByteUtil.getBytesByInt(item, 4);
		bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(slotNo, 2));
		bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(ponNo, 2));
		bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(onuNo, 2));
		bytes = ByteUtil.appendBytes(bytes, new byte[14]);

		SnmpVarBind[] vars = operator.setSingleValue_NoIndex(".1.3.6.1.4.1.37737.89.1.4.4.13",
				new SnmpString(bytes), new int[] { 60 });

		byte[] bs = vars[0].getVariable().toBytes();

		String iadMacAddr = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(bs, 28, 6));
		int mode = ByteUtil.getIntByBytes(bs, 34, 2);
		// The fully qualified name selects the IPConfigMode in the cm.enums package, because the
		// simple name is already taken by the imported voip.enums IPConfigMode.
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
		// The lease times are 7-byte values turned into text by convertBytesValueToString rather
		// than parsed as dates.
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
	 * Queries the basic voice information of one ONU with the 24-byte ONU-level request. The reply
	 * holds a 6-byte MAC at 28, a 1-byte protocol code at 34, a 32-byte version string at 35, a
	 * 7-byte value at 67 and a 1-byte POTS count at 74.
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
		
		String macAddr = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(bs, 28, 6));
		ProtocolSupportted cProtocol = ProtocolSupportted.getProtocolSupportted(ByteUtil.getIntByBytes(bs, 34, 1));
		String iadVersion = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, 35, 32));
		String iadVersionTime = ByteUtil.convertBytesValueToString(ByteUtil.getSubBytes(bs, 67, 7));
		int potsNo = ByteUtil.getIntByBytes(bs, 74, 1);
		
		voiceBasicInfo.setMacAddr(macAddr);
		voiceBasicInfo.setCVoiceProtocol(cProtocol);
		// The 32-byte string at offset 35 is stored as the hardware version, and the 7-byte value
		// at 67 as the software version.
		voiceBasicInfo.setIadHwVersion(iadVersion);
		voiceBasicInfo.setIadSwVersion(iadVersionTime);
		voiceBasicInfo.setPotsTotal(potsNo);
		return voiceBasicInfo;
	}

	/**
	 * Queries the SIP protocol settings of one ONU with the 24-byte ONU-level request. The reply
	 * holds the MG port, then 4-byte addresses each with a 2-byte port for the master and standby
	 * servers, the registration address, the master and standby registrars and the outbound
	 * server. A 4-byte refresh period, a 1-byte heartbeat switch and two 2-byte heartbeat values
	 * end at offset 73.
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
		
		int mgPort = ByteUtil.getIntByBytes(bs, 28, 2);
		String mSipIp = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 30, 4));
		int mSipPort = ByteUtil.getIntByBytes(bs, 34, 2);
		
		String sSipIp = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 36, 4));
		int sSipPort = ByteUtil.getIntByBytes(bs, 40, 2);
		
		// The ONU registration address at 42 has no port after it, so the master registrar address
		// starts right after it at 46.
		String onuRegSipIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 42, 4));
		
		String mSipRegIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 46, 4));
		int mSipRegPort = ByteUtil.getIntByBytes(bs, 50, 2);
		
		String sSipRegIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 52, 4));
		int sSipRegPort = ByteUtil.getIntByBytes(bs, 56, 2);
		
		String outServerIp = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(bs, 58, 4));
		int outServerPort = ByteUtil.getIntByBytes(bs, 62, 2);
		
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
	 * Queries the active digit map of one ONU with a 2-byte request of single-byte device slot and
	 * ONU number, then reads 1024 bytes from offset 6 as text, so the reply must be at least 1030
	 * bytes long.
	 */
	public OnuDigitalmapStatus getOnuDigitalmapStatus(EqNaming olt, OnuDigitalmapStatus onuDigitalmapStatus) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuDigitalmapStatus.getSlotNo());
		int onuNo = onuDigitalmapStatus.getOnuNo();
		byte[] bytes = ByteUtil.getBytesByInt(slotNo, 1);
		bytes = ByteUtil.appendBytes(bytes, ByteUtil.getBytesByInt(onuNo, 1));
		
		SnmpVarBind[] vars = operator.setSingleValue_NoIndex("1.3.6.1.4.1.37737.89.1.4.4.21", new SnmpString(bytes),
				new int[] { 60 });
		
		byte[] bs = vars[0].getVariable().toBytes();
		String digitalmap = ByteUtil.convertBytesValueToString(ByteUtil.getSubBytes(bs, 6, 1024));
		onuDigitalmapStatus.setDigitalmap(digitalmap);
		return onuDigitalmapStatus;
	}

}
