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

/**
 * Reads and writes the NGN voice settings (interfaces, PPPoE, user data,
 * keep-alives and DHCP) of a network element over SNMP.
 */
public class SnmpVoipMgrAdaptor implements VoipMgrAdaptor {

	/**
	 * Decodes the interface table from a single SNMP value into one NgnInterface per record, each
	 * tagged with ne.
	 */
	@Override
	public List<NgnInterface> getNgnInterfaces(EqNaming ne) {
		List<NgnInterface> nis = new ArrayList<NgnInterface>();
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// The fetched value carries 4 bytes before the 2-byte record count, so reading starts at
		// offset 4; configNgnInterfaces writes the count at offset 0 with no such header.
		byte[] bytes = operator.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ngnInterface")).getVariable().toBytes();
		// the record count follows a 4-byte header
		int presize = 4;
		int size = ByteUtil.getIntByBytes(bytes, presize, 2);
		int index = presize + 2;
		for (int i = 0; i < size; i++) {
			// Each record is 395 bytes: service name 30, protocol 1, three MGC address/port pairs
			// of 64+4, keep-alive 1, master and slave DNS 4 each, and DHCP 1. Then come SIP and
			// proxy address/port pairs of 64+4, timeout, interval and count at 4 each, and a
			// 2-byte profile ID.
			String serviceName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index, 30));
			// Single-byte fields are read as signed Java bytes, so only codes 0 to 127 come back
			// unchanged.
			int protocalTypeInt = bytes[index + 30];
			String address1 = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 31, 64));
			int port1 = ByteUtil.getIntByBytes(bytes, index + 95, 4);
			String address2 = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 99, 64));
			int port2 = ByteUtil.getIntByBytes(bytes, index + 163, 4);
			String address3 = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 167, 64));
			int port3 = ByteUtil.getIntByBytes(bytes, index + 231, 4);
			int keepAlive = bytes[index + 235];
			String dnsMaster = IpUtils.numericToTextFormat(ByteUtil.getSubBytes(bytes, index + 236, 4));
			String dnsSlave = IpUtils.numericToTextFormat(ByteUtil.getSubBytes(bytes, index + 240, 4));
			int dhcp = bytes[index + 244];
			String sipAddress = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 245, 64));
			int sipPort = ByteUtil.getIntByBytes(bytes, index + 309, 4);
			String sipProxyAddress = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 313, 64));
			int sipProxyPort = ByteUtil.getIntByBytes(bytes, index + 377, 4);
			int sipTimeout = ByteUtil.getIntByBytes(bytes, index + 381, 4);
			int aliveInterval = ByteUtil.getIntByBytes(bytes, index + 385, 4);
			int aliveTime = ByteUtil.getIntByBytes(bytes, index + 389, 4);
			int profileId = ByteUtil.getIntByBytes(bytes, index + 393, 2);
			index += 395;

			NgnInterface ni = new NgnInterface();
			ni.setServiceName(serviceName);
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
	 * Encodes nis in the layout getNgnInterfaces reads and sends it as one SNMP set.
	 */
	@Override
	public void configNgnInterfaces(EqNaming ne, List<NgnInterface> nis) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		int size = nis.size();
		// The buffer holds a 2-byte count followed by the records; for 3 interfaces it is 2 + 395
		// * 3 = 1187 bytes. Offsets must stay in step with getNgnInterfaces.
		byte[] bytes = new byte[2 + 395 * size];
		// The count field is 2 bytes wide, so list sizes above 65535 do not fit.
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(size, 2));
		int index = 2;
		for (int i = 0; i < size; i++) {
			NgnInterface ni = nis.get(i);
			ByteUtil.copyBytes(bytes, index, ByteUtil.getBytesByString(ni.getServiceName(), 30));
			// Protocol, keep-alive and DHCP must be non-null, or getValue() throws
			// NullPointerException; each value is cast down to one byte.
			bytes[index + 30] = (byte) ni.getProtocalType().getValue();
			ByteUtil.copyBytes(bytes, index + 31, ByteUtil.getBytesByString(ni.getMgcAddress1(), 64));
			ByteUtil.copyBytes(bytes, index + 95, ByteUtil.getBytesByInt(ni.getMgcPort1(), 4));
			ByteUtil.copyBytes(bytes, index + 99, ByteUtil.getBytesByString(ni.getMgcAddress2(), 64));
			ByteUtil.copyBytes(bytes, index + 163, ByteUtil.getBytesByInt(ni.getMgcPort2(), 4));
			ByteUtil.copyBytes(bytes, index + 167, ByteUtil.getBytesByString(ni.getMgcAddress3(), 64));
			ByteUtil.copyBytes(bytes, index + 231, ByteUtil.getBytesByInt(ni.getMgcPort3(), 4));
			bytes[index + 235] = (byte) ni.getKeepAlive().getValue();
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
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ngnInterface"), new SnmpString(bytes));
	}

	/**
	 * Reads the PPPoE table, converting slot numbers to EMS numbering.
	 */
	@Override
	public List<NgnPPPoE> getNgnPPPoEs(EqNaming ne) {
		List<NgnPPPoE> ppoes = new ArrayList<NgnPPPoE>();
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		// The NE type decides how slot numbers are converted; an EqNaming absent from
		// managedElements makes this throw NullPointerException.
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		// The table is fetched in packages through the index-count OID and then decompressed
		// twice. The second pass runs on the output of the first, and both are needed before the
		// 2-byte count at offset 0 can be read.
		byte[] compressBytes = operator.getMultiPackageBytes(SbiUtils.getMeMibOid(me, "ngnPPPoEIndexNum"), SbiUtils.getMeMibOid(me, "ngnPPPoE"), false);
		byte[] bytes = SbiUtils.getUnCompressBytes(compressBytes);
		bytes = SbiUtils.getUnCompressBytes(bytes);
		int size = ByteUtil.getIntByBytes(bytes, 0, 2);
		int index = 2;
		for (int i = 0; i < size; i++) {
			int slotNo = ByteUtil.getIntByBytes(bytes, index, 1);
			slotNo = DeviceUtil.convertSlotNo2Ems(type, slotNo);
			int authNo = ByteUtil.getIntByBytes(bytes, index + 1, 1);
			int enableInt = bytes[index + 2];
			String username = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 3, 16));
			String password = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 19, 16));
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

	@Override
	public void configNgnPPPoEs(EqNaming ne, List<NgnPPPoE> nPPPoEs) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		int size = nPPPoEs.size();
		// Each record is 35 bytes: slot 1, auth number 1, enable 1, user name 16, password 16. Two
		// entries give 2 + 70 = 72 bytes.
		byte[] bytes = new byte[2 + size * 35];
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(size, 2));
		for (int i = 0; i < size; i++) {
			NgnPPPoE ppoe = nPPPoEs.get(i);
			int index = 2 + i * 35;
			int slotNo = ppoe.getSlotNo();
			// Slot numbers are mapped from EMS to NE numbering, the reverse of convertSlotNo2Ems
			// on read, and stored in a single byte.
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			bytes[index] = (byte) slotNo;
			bytes[index + 1] = (byte) ppoe.getAuthNo();
			bytes[index + 2] = (byte) ppoe.getPppoe().getValue();
			ByteUtil.copyBytes(bytes, index + 3, ByteUtil.getBytesByString(ppoe.getUsername(), 16));
			ByteUtil.copyBytes(bytes, index + 19, ByteUtil.getBytesByString(ppoe.getPassword(), 16));
		}
		// The whole list goes into row .1, so the index count is set to 1 before that row is
		// written.
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ngnPPPoEIndexNum"), new SnmpInt(1));
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ngnPPPoE") + ".1", new SnmpString(bytes));
	}

	/**
	 * Reads the user-data table; unlike PPPoE and DHCP, no slot conversion applies.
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
		// Each record is 166 bytes: service name 30, phone 4, IP 4, mask as integer 4, gateway 4,
		// postfix 64, port 4, SIP phone 20, user name 16, password 16.
		for (int i = 0; i < size; i++) {
			String serviceName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index, 30));
			int phone = ByteUtil.getIntByBytes(bytes, index + 30, 4);
			String ip = IpUtils.numericToTextFormat(ByteUtil.getSubBytes(bytes, index + 34, 4));
			// The mask travels as an integer and is turned back into text here; configNgnUserDatas
			// converts the other way with getInByMask.
			String mask = IpUtils.getMaskByInt(ByteUtil.getIntByBytes(bytes, index + 38, 4));
			String gateway = IpUtils.numericToTextFormat(ByteUtil.getSubBytes(bytes, index + 42, 4));
			String postfix = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 46, 64));
			int port = ByteUtil.getIntByBytes(bytes, index + 110, 4);
			String siphone = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 114, 20));
			String username = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 134, 16));
			String password = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index + 150, 16));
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

	@Override
	public void configNgnUserDatas(EqNaming ne, List<NgnUserData> nUds) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		int size = nUds.size();
		// For 3 entries the buffer is 2 + 166 * 3 = 500 bytes; offsets must match getNgnUserDatas.
		byte[] bytes = new byte[2 + size * 166];
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(size, 2));
		for (int i = 0; i < size; i++) {
			NgnUserData ud = nUds.get(i);
			int index = 2 + i * 166;
			ByteUtil.copyBytes(bytes, index, ByteUtil.getBytesByString(ud.getServiceName(), 30));
			ByteUtil.copyBytes(bytes, index + 30, ByteUtil.getBytesByInt(ud.getPhone(), 4));
			ByteUtil.copyBytes(bytes, index + 34, ByteUtil.getBytesByIp(ud.getIp()));
			ByteUtil.copyBytes(bytes, index + 38, ByteUtil.getBytesByInt(IpUtils.getInByMask(ud.getMask()), 4));
			ByteUtil.copyBytes(bytes, index + 42, ByteUtil.getBytesByIp(ud.getGateway()));
			ByteUtil.copyBytes(bytes, index + 46, ByteUtil.getBytesByString(ud.getPostfix(), 64));
			ByteUtil.copyBytes(bytes, index + 110, ByteUtil.getBytesByInt(ud.getPortNo(), 4));
			ByteUtil.copyBytes(bytes, index + 114, ByteUtil.getBytesByString(ud.getSipPhone(), 20));
			ByteUtil.copyBytes(bytes, index + 134, ByteUtil.getBytesByString(ud.getSipUsername(), 16));
			ByteUtil.copyBytes(bytes, index + 150, ByteUtil.getBytesByString(ud.getSipPassword(), 16));
		}
		// As with PPPoE, the list is sent as row .1 after the index count is set to 1.
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ngnUserDataIndexNum"), new SnmpInt(1));
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ngnUserData") + ".1", new SnmpString(bytes));
	}

	/**
	 * Reads the keep-alive table from a single SNMP value with the same 4-byte lead as the
	 * interface table.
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
		// Each 38-byte record is a 30-byte service name followed by a 4-byte interval and a 4-byte
		// count.
		for (int i = 0; i < size; i++) {
			String serviceName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bytes, index, 30));
			int interval = ByteUtil.getIntByBytes(bytes, index + 30, 4);
			int count = ByteUtil.getIntByBytes(bytes, index + 34, 4);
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

	@Override
	public void configNgnKeepAlives(EqNaming ne, List<NgnKeepAlive> nkas) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		int size = nkas.size();
		// The buffer starts with the count at offset 0, while getNgnKeepAlives skips 4 bytes
		// before it when reading. Two entries give 2 + 76 = 78 bytes.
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
	 * Reads the DHCP table by walking its OID until no value is returned.
	 */
	@Override
	public List<NgnDhcp> getNgnDhcps(EqNaming ne) {
		List<NgnDhcp> uds = new ArrayList<NgnDhcp>();
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		byte[] compressBytes = operator.getUntilNull(SbiUtils.getMeMibOid(me, "ngnDhcp"));
		// An empty fetch yields an empty list before any decompression is attempted.
		if (ArrayUtils.isEmpty(compressBytes)) {
			return uds;
		}
		byte[] bytes = SbiUtils.getUnCompressBytes(compressBytes);
		bytes = SbiUtils.getUnCompressBytes(bytes);
		// Unlike the other tables, the DHCP record count takes 4 bytes, so records start at offset
		// 4.
		int size = ByteUtil.getIntByBytes(bytes, 0, 4);
		int index = 4;
		for (int i = 0; i < size; i++) {
			// Each 38-byte record holds slot 2, auth number 2, DHCP enable 1, option enable 1 and
			// a 32-byte option value.
			int slotNo = ByteUtil.getIntByBytes(bytes, index, 2);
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
			uds.add(nDhcp);
		}
		return uds;
	}

	@Override
	public void configNgnDhcps(EqNaming ne, List<NgnDhcp> nDhcps) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		int size = nDhcps.size();
		// The count is written in 4 bytes to match getNgnDhcps; for 2 entries the buffer is 4 + 38
		// * 2 = 80 bytes.
		byte[] bytes = new byte[4 + size * 38];
		ByteUtil.copyBytes(bytes, 0, ByteUtil.getBytesByInt(size, 4));
		for (int i = 0; i < size; i++) {
			NgnDhcp ud = nDhcps.get(i);
			int index = 4 + i * 38;
			int slotNo = ud.getSlotNo();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			ByteUtil.copyBytes(bytes, index, ByteUtil.getBytesByInt(slotNo, 2));
			ByteUtil.copyBytes(bytes, index + 2, ByteUtil.getBytesByInt(ud.getAuthNo(), 2));
			bytes[index + 4] = (byte) ud.getDhcp().getValue();
			bytes[index + 5] = (byte) ud.getOptionEnable().getValue();
			ByteUtil.copyBytes(bytes, index + 6, ByteUtil.getBytesByString(ud.getOptionValue(), 32));
		}
		operator.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ngnDhcpIndexNum"), new SnmpInt(1));
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ngnDhcp") + ".1", new SnmpString(bytes));
	}

}
