/*
 * Reads and writes QinQ profiles, the system-side service outer VLAN table, per-ONU FE port
 * service settings and QinQ profile bindings on an OLT over SNMP. Each setting travels as one
 * octet-string value with a fixed byte layout, and some of those values are compressed. Every
 * public method looks up the ManagedElement in SbiContext and an SnmpOperator from SbiBeanFactory
 * for the element, then builds OIDs with SbiUtils.getMeMibOid from a MIB name plus an index
 * suffix. Readers walk the byte array with a running cursor, and writers append to a List<Byte>
 * before converting it to a byte array. Each reader and its writer (parsePortBiz against
 * fillBizData2Byte, fill1Port and fill1Service) must agree field by field on order and width, or
 * every later field is read at the wrong offset.
 */
package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.enums.FeServiceType;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFeBizItem;
import com.dradetia.lorvero.framework.bo.cm.ias.OnuFePortBiz;
import com.dradetia.lorvero.framework.bo.cm.ias.PacketMatchRule;
import com.dradetia.lorvero.framework.bo.cm.ias.PortBindRule;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqBinding;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqBindingPort;
import com.dradetia.lorvero.framework.bo.cm.ias.QinqProfile;
import com.dradetia.lorvero.framework.bo.cm.ias.ServiceOuterVlan;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.enums.AutoNeg;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortAdminState;
import com.dradetia.lorvero.framework.bo.eqm.enums.PortSpeed;
import com.dradetia.lorvero.framework.bo.eqm.enums.SpdDxMode;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.sbi.adaptor.IasMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;

/**
 * Keeps no fields: every call looks up the managed element and the SNMP operator again from the
 * EqNaming it is given.
 */
public class SnmpIasMgrAdaptor implements IasMgrAdaptor {

	/**
	 * Reads the profile count from the IndexNum object at index .0, then one data value per index
	 * 1..count; a single data value can hold several profiles. A missing count or a count of 0
	 * returns an empty list without reading any data.
	 */
	public List<QinqProfile> getQinqProfile(EqNaming ne) {
		List<QinqProfile> profiles = new ArrayList<QinqProfile>();
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		//先取出Qinq Profile个数
		SnmpVarBind pkgNumBind = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCQinQProfileIndexNum") + ".0");
		if (pkgNumBind == null)
			return profiles;
		int pkgNum = SnmpContentUtil.snmpVar2Int(pkgNumBind.getVariable());
		if (pkgNum == 0)
			return profiles;
		for (int i = 1; i <= pkgNum; i++) {
			SnmpVarBind profileBind = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCQinQProfileData") + "." + i);
			byte[] bs = profileBind.getVariable().toBytes();
			//索引端从OLT Profile魔数(四字节)开始解释
			//前四字节是OLT Profile魔数；
			//第四、五字节是Profile个数；
			int item = ByteUtil.getIntByBytes(bs, 4, 2);
			// Offset 6 is the first byte after the 4-byte leading field and the 2-byte profile
			// count described above.
			int cursor = 6;
			// Each profile takes 16 name bytes, 1 rule-count byte, 8 bytes per rule, then 30
			// service-name bytes, 2 for the S-VLAN id, 2 for the TPID and 1 for the CoS, which is
			// 52 + 8n bytes. For example, the first profile with 2 rules spans offsets 6..73, so
			// the next profile starts at 74.
			for (int j = 0; j < item; j++) {
				QinqProfile profile = new QinqProfile();
				profile.setDeviceName(ne);
				profiles.add(profile);
				byte[] tempName = ByteUtil.getSubBytes(bs, cursor, 16);
				cursor += 16;
				String profileName = ByteUtil.getStringByBytes(tempName);
				profile.setProfileName(profileName);
				
				int entries = ByteUtil.getIntByBytes(bs, cursor, 1);
				cursor += 1;
				List<PacketMatchRule> rules = new ArrayList<PacketMatchRule>();
				profile.setRules(rules);
				// Each rule is 8 bytes: type (1), value (6), operator (1). The 6 value bytes are
				// turned into text by matchRuleByte2String, which is given the rule type as well,
				// so the type must be read first.
				for (int k = 0; k < entries; k++) {
					PacketMatchRule rule = new PacketMatchRule();
					rules.add(rule);
					int ruleType = ByteUtil.getIntByBytes(bs, cursor, 1);
					cursor += 1;
					rule.setRuleType(ruleType);
					byte[] ruleVal = ByteUtil.getSubBytes(bs, cursor, 6);
					cursor += 6;
					String value = SbiUtils.matchRuleByte2String(ruleType, ruleVal);
					rule.setRuleValue(value);
					
					int op = ByteUtil.getIntByBytes(bs, cursor, 1);
					cursor += 1;
					rule.setOperator(op);
				}

				byte[] serNameBs = ByteUtil.getSubBytes(bs, cursor, 30);
				cursor += 30;
				String serviceName = ByteUtil.getStringByBytes(serNameBs);
				profile.setServiceName(serviceName);
				int svlanId = ByteUtil.getIntByBytes(bs, cursor, 2);
				cursor += 2;
				profile.setSvlanId(svlanId);
				int svlanTpid = ByteUtil.getIntByBytes(bs, cursor, 2);
				cursor += 2;
				profile.setSvlanTpid(svlanTpid);
				int svlanCos = ByteUtil.getIntByBytes(bs, cursor, 1);
				cursor += 1;
				profile.setSvlanCos(svlanCos);
			}
		}
		return profiles;
	}

	/**
	 * Packs every profile into one value and always sends it as package 1. The per-profile layout
	 * is the same one getQinqProfile parses: name 16, rule count 1, 8 bytes per rule, service name
	 * 30, S-VLAN id 2, TPID 2, CoS 1.
	 */
	public void configQinqProfile(EqNaming ne, List<QinqProfile> profiles) {
		int pktNum = 1;
		List<Byte> byteList = new ArrayList<Byte>();
		int profileSize = profiles.size();
		// The buffer starts directly with the 2-byte profile count. getQinqProfile reads its count
		// at offset 4 of the value the device returns.
		ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(profileSize, 2));

		ManagedElement me = SbiContext.managedElements.get(ne);
		for (QinqProfile profile : profiles) {
			ByteUtil.addAll(byteList, ByteUtil.getBytesByString(profile.getProfileName(), 16));
			byte entries = 0;
			List<PacketMatchRule> rules = profile.getRules();
			if (rules != null) {
				// The rule count goes into a single byte, so a profile can carry at most 255 rules
				// here.
				entries = (byte) rules.size();
				byteList.add(entries);
				for (PacketMatchRule rule : rules) {
					byte ruleType = (byte) (int) rule.getRuleType();
					byteList.add(ruleType);
					byte[] ruleValue = SbiUtils.matchRuleString2Byte6(rule.getRuleType(), rule.getRuleValue());
					ByteUtil.addAll(byteList, ruleValue);
					byte op = (byte) (int) rule.getOperator();
					byteList.add(op);
				}
			} else {
				// When there is no rule list, a zero count is still written so that the service
				// name and S-VLAN fields keep their fixed positions.
				byteList.add(entries);
			}
			
			ByteUtil.addAll(byteList, ByteUtil.getBytesByString(profile.getServiceName(), 30));
			ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(profile.getSvlanId(), 2));
			ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(profile.getSvlanTpid(), 2));
			// getSvlanCos() returns a boxed number, which is narrowed to one byte here.
			byteList.add(profile.getSvlanCos().byteValue());
		}
		byte[] dataBytes = ArrayUtils.toPrimitive(byteList.toArray(new Byte[0]));

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// The package count (fixed at 1) is set before the data value at index .1 is written.
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCQinQProfileIndexNum") + ".0", new SnmpInt(pktNum));
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCQinQProfileData") + ".1", new SnmpString(dataBytes));
	}

	/**
	 * Sends the names of the profiles to delete in a single SNMP set. A null or empty list returns
	 * before any SNMP call is made.
	 */
	public void deleteQinqProfile(EqNaming ne, List<QinqProfile> qinqProfiles) {
		if (qinqProfiles == null || qinqProfiles.size() == 0)
			return;
		
		ManagedElement me = SbiContext.managedElements.get(ne);
		// The buffer holds a 2-byte count plus 16 name bytes per profile; for example, 3 profiles
		// give 2 + 48 = 50 bytes.
		byte[] content = new byte[2 + 16 * qinqProfiles.size()];
		byte[] item = ByteUtil.getBytesByInt(qinqProfiles.size(), 2);
		ByteUtil.copyBytes(content, 0, item);
		int i = 0;
		for (QinqProfile profile : qinqProfiles) {
			byte[] profileName = ByteUtil.getBytesByString(profile.getProfileName(), 16);
			// Name i lands at offset 2 + 16*i, so the names are packed with no gap after the
			// count.
			ByteUtil.copyBytes(content, 2 + 16 * i, profileName);
			i++;
		}
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCQinQProfileDelete") + ".0", new SnmpString(content));
	}

	/**
	 * Reads the whole table from one value at index .0 and decompresses it. The value holds a
	 * 2-byte record count followed by 36-byte records: name 30, start VLAN 2, end VLAN 2, port or
	 * trunk 1, tag flag 1. A missing value returns an empty list.
	 */
	public List<ServiceOuterVlan> getServiceOuterVlan(EqNaming ne) {
		List<ServiceOuterVlan> vlans = new ArrayList<ServiceOuterVlan>();

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpVarBind val = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCServiceVlanSystemSide") + ".0");
		if (val == null)
			return vlans;
		
		byte[] bs1 = val.getVariable().toBytes();
		byte[] bs = SbiUtils.getUnCompressBytes(bs1);
		int item = ByteUtil.getIntByBytes(bs, 0, 2);
		for (int i = 0; i < item; i++) {
			ServiceOuterVlan vlan = new ServiceOuterVlan();
			vlan.setDeviceName(ne);
			vlans.add(vlan);
			// The name of record i spans offsets 2 + 36*i through 31 + 36*i. For i = 0 these are
			// bytes 2..31, and the VLANs then sit at 32 and 34, the port at 36 and the tag at 37.
			// For i = 1 the same fields sit at 38, 68, 70, 72 and 73.
			byte[] name = ByteUtil.getSubBytes(bs, 2 + 36 * i, 30);
			// The name as stored on the device carries a type prefix, which getServiceNameAndType
			// separates out into the service type.
			String[] serviceNameAndType = getServiceNameAndType(ByteUtil.getStringByBytes(name));
			vlan.setServiceName(serviceNameAndType[0]);
			vlan.setServiceType(serviceNameAndType[1]);
			int sid = ByteUtil.getIntByBytes(bs, 32 + 36 * i, 2);
			vlan.setStartVlanId(sid);
			int eid = ByteUtil.getIntByBytes(bs, 34 + 36 * i, 2);
			vlan.setEndVlanId(eid);
			int portNo = ByteUtil.getIntByBytes(bs, 36 + 36 * i, 1);
			vlan.setUplinkPortNoOrTrunkNo(portNo);
			int tag = ByteUtil.getIntByBytes(bs, 37 + 36 * i, 1);
			vlan.setTagOrUntag(tag);
		}
		return vlans;
	}

	/**
	 * Builds the same 36-byte-record layout that getServiceOuterVlan reads and writes it to index
	 * .0. An empty list produces a 2-byte buffer whose count is 0.
	 */
	public void configServiceOuterVlan(EqNaming ne, List<ServiceOuterVlan> outVlans) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		
		int len = outVlans.size();
		byte[] bs = new byte[2 + 36 * len];
		ByteUtil.copyBytes(bs, 0, ByteUtil.getBytesByInt(len, 2));
		int i = 0;
		for (ServiceOuterVlan vlan : outVlans) {
			// Uses getTotalServiceName rather than getServiceName, so the name written is the full
			// device-side form, not the bare name the reader stores.
			String serviceName = vlan.getTotalServiceName();
			ByteUtil.copyBytes(bs, 2 + 36 * i, ByteUtil.getBytesByString(serviceName, 30));
			ByteUtil.copyBytes(bs, 32 + 36 * i, ByteUtil.getBytesByInt(vlan.getStartVlanId(), 2));
			ByteUtil.copyBytes(bs, 34 + 36 * i, ByteUtil.getBytesByInt(vlan.getEndVlanId(), 2));
			ByteUtil.copyBytes(bs, 36 + 36 * i, ByteUtil.getBytesByInt(vlan.getUplinkPortNoOrTrunkNo(), 1));
			ByteUtil.copyBytes(bs, 37 + 36 * i, ByteUtil.getBytesByInt(vlan.getTagOrUntag(), 1));
			i++;
		}
		
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCServiceVlanSystemSide") + ".0", 
				new SnmpString(bs),
				new int[] {120});
	}

	/**
	 * Splits a device-side name into {name, type} by the first matching known prefix. For example,
	 * "iptv_hall" gives {"hall", "iptv"}. A name with no known prefix is returned whole with a
	 * null type, and null input gives {"", null}.
	 */
	private String[] getServiceNameAndType(String nameInDevice) {
		if (nameInDevice == null) {
			return new String[] {"", null};
		}
		
		if (nameInDevice.startsWith("data_")) {
			return new String[] {nameInDevice.substring(5), "data"};
		}
		
		if (nameInDevice.startsWith("ngn_")) {
			return new String[] {nameInDevice.substring(4), "ngn"};
		}
		
		if (nameInDevice.startsWith("iptv_")) {
			return new String[] {nameInDevice.substring(5), "iptv"};
		}
		
		if (nameInDevice.startsWith("voip_")) {
			return new String[] {nameInDevice.substring(5), "voip"};
		}
		
		if (nameInDevice.startsWith("vod_")) {
			return new String[] {nameInDevice.substring(4), "vod"};
		}
		
		if (nameInDevice.startsWith("cncview_")) {
			return new String[] {nameInDevice.substring(8), "cncview"};
		}
		
		if (nameInDevice.startsWith("system_")) {
			return new String[] {nameInDevice.substring(7), "system"};
		}
		
		
		return new String[] {nameInDevice, null};
	}

	public void deleteServiceOuterVlan(EqNaming olt, List<Long> ids) {
		//不做任何操作
	}

	/**
	 * Reads the FE port service blob for each given ONU and returns all parsed ports across the
	 * ONUs in one list. The OID index is built from the converted slot number of the ONU's PON
	 * port parent, the ONU auth number, and .1.
	 */
	public List<OnuFePortBiz> getOnuFePortBiz(EqNaming olt, OnuParam... onuParams) {
		List<OnuFePortBiz> result = new ArrayList<OnuFePortBiz>();
		
		ManagedElement me = SbiContext.managedElements.get(olt);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		
		//逐个ONU获取
		for (int i = 0; i < onuParams.length; i++) {
			EqNaming oltPonPort = onuParams[i].getOltPonPort();
			
			int slotNo = oltPonPort.getParent().getInstance();
			// The EMS slot number is converted to the numbering the device uses, because the
			// device's index expects its own numbering.
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			// For example, a device slot of 3 and auth number 12 give the index ".3.12.1".
			String index = "." + slotNo + "." + onuParams[i].getAuthNo() + ".1";

			//非MDU类型ONU按CTC模式处理，MDU类型ONU按非CTC模式处理
			boolean isCtcMode = !DeviceType.isMdu(onuParams[i].getDeviveType());
			SnmpVarBind val = null;
			if (!isCtcMode) {
				val = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthUserQinQFeService") + index);
			} else {
				val = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthUserQinQFeServiceCtc") + index);
			}
			byte[] compressBytes = val.getVariable().toBytes();	
			
			//对数据解压缩
			byte[] bs1 = SbiUtils.getUnCompressBytes(compressBytes);
			// Decompression is applied twice in a row, and parsePortBiz receives the output of the
			// second pass.
			byte[] bs = SbiUtils.getUnCompressBytes(bs1);

			List<OnuFePortBiz> bizs = parsePortBiz(onuParams[i], bs, isCtcMode);
			// An empty result ends the whole loop. Ports already collected for earlier ONUs are
			// still returned, and later ONUs are not read. An ONU whose ports all have length 0
			// also yields an empty list and triggers this stop.
			if (bizs == null || bizs.size() == 0) {
				SbiContext.getLogger().error("[getOnuFePortBiz] sbi maybe exception, exit");
				break;
			}
			result.addAll(bizs);
		}
		return result;
	}

	/**
	 * Parses one ONU's decompressed blob into one OnuFePortBiz per port that has data. Per port,
	 * the layout is: 2-byte length, port number, five basic Ethernet bytes, a 22-byte CTC block
	 * (CTC mode only), services, port bind rules, 10 IGMP bytes, a 4-byte profile block and 2
	 * reserved bytes.
	 */
	private List<OnuFePortBiz> parsePortBiz(OnuParam onuParam, byte[] bs, boolean isCtcMode) {
		List<OnuFePortBiz> list = new ArrayList<OnuFePortBiz>();
		// The first two bytes are skipped; fillBizData2Byte fills them with the slot number and
		// the ONU number.
		int cursor = 2;
		int portNum = ByteUtil.getIntByBytes(bs, cursor, 2);
		cursor += 2;
		for (int i = 0; i < portNum; i++) {
			int portDataLen = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			// A zero-length port has no port-number byte, so nothing is read for it and no entry
			// is produced.
			if (portDataLen == 0)
				continue;
			
			OnuFePortBiz biz = new OnuFePortBiz();
			biz.setCtcMode(isCtcMode);
			list.add(biz);
			
			int portNo = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			EqNaming portName = EqNamingFactory.createPortNaming(onuParam.getOnuNaming(), 1, portNo);
			biz.setOnuPortName(portName);
			
			// The length counts the port-number byte. A length of 1 therefore means only the port
			// number is present, and the port is reported as unused, which is how fillBizData2Byte
			// encodes an unused port.
			if (1 == portDataLen) {
				biz.setUsed(false);
				continue;
			}
			
			biz.setUsed(true);
			EthernetPort fe = new EthernetPort();
			biz.setFe(fe);
			fe.setDeviceName(portName);
			int adminState = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			// Only the value 2 changes the state; any other value leaves the EthernetPort default.
			// fill1Port writes 2 for an admin state of 0 and 1 otherwise, and it uses the same
			// rule for auto-negotiation below.
			if (2 == adminState) {
				fe.setAdminState(PortAdminState.NOACTIVE);
			}
			
			int autoNeg = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			if (2 == autoNeg) {
				fe.setAutoNeg(AutoNeg.DISABLE);
			}
			
			int speed = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			fe.setSpeed(SysUtils.getEnumByInt(PortSpeed.class, speed));
			
			int duplex = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			fe.setDuplex(SysUtils.getEnumByInt(SpdDxMode.class, duplex));
			
			int flowControl = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			fe.setFlowControlState(SysUtils.getEnumByInt(Enable.class, flowControl));

			//CTC的ONU和非CTC的ONU这里的数据不一样
			if (isCtcMode) {//CTC
				// The CTC block is 1 + 4 + 4 + 4 + 1 + 4 + 4 = 22 bytes, which matches the 22 that
				// fill1Port adds to its length for CTC ports.
				int ctcUsPolicingEnable = ByteUtil.getIntByBytes(bs, cursor, 1);
				cursor += 1;
				biz.setCtcUsPolicingFlag(SysUtils.getEnumByInt(Enable.class, ctcUsPolicingEnable));
				int ctcUsPolicingCir = ByteUtil.getIntByBytes(bs, cursor, 4);
				cursor += 4;
				biz.setCtcUsPolicingCir(ctcUsPolicingCir);
				int ctcUsCbs = ByteUtil.getIntByBytes(bs, cursor, 4);
				cursor += 4;
				biz.setCtcUsCbs(ctcUsCbs);
				int ctcUsEbs = ByteUtil.getIntByBytes(bs, cursor, 4);
				cursor += 4;
				biz.setCtcUsEbs(ctcUsEbs);
				
				int ctcDsPolicingEnable = ByteUtil.getIntByBytes(bs, cursor, 1);
				cursor += 1;
				biz.setCtcDsPolicingFlag(SysUtils.getEnumByInt(Enable.class, ctcDsPolicingEnable));
				int ctcDsPolicingCir = ByteUtil.getIntByBytes(bs, cursor, 4);
				cursor += 4;
				biz.setCtcDsCir(ctcDsPolicingCir);
				int ctcDsPir = ByteUtil.getIntByBytes(bs, cursor, 4);
				cursor += 4;
				biz.setCtcDsPir(ctcDsPir);
			}
			
			int serviceNum = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			List<OnuFeBizItem> bizItems = new ArrayList<OnuFeBizItem>();
			biz.setOnuFeBizItems(bizItems);
			
			for (int j = 0; j < serviceNum; j++) {
				OnuFeBizItem bizItem = new OnuFeBizItem();
				bizItem.setOnuPortName(portName);
				
				// The service length is used only to detect an empty slot. Fields are read one
				// after another rather than by skipping serviceDataLen bytes, so the layout below
				// must match fill1Service exactly.
				int serviceDataLen = ByteUtil.getIntByBytes(bs, cursor, 2);
				cursor += 2;
				// An empty service entry consumes only its 2 length bytes and is left out of the
				// list.
				if(serviceDataLen == 0) {
					continue;
				}
				bizItems.add(bizItem);
				int entries = ByteUtil.getIntByBytes(bs, cursor, 1);
				cursor += 1;
				List<PacketMatchRule> rules = new ArrayList<PacketMatchRule>();
				bizItem.setServiceClassification(rules);
				for (int k = 0; k < entries; k++) {
					PacketMatchRule rule = new PacketMatchRule();
					rules.add(rule);
					int fieldId = ByteUtil.getIntByBytes(bs, cursor, 1);
					cursor += 1;
					rule.setRuleType(fieldId);
					byte[] fieldVal = ByteUtil.getSubBytes(bs, cursor, 6);
					cursor += 6;
					String ruleValue = SbiUtils.matchRuleByte2String(fieldId, fieldVal);
					rule.setRuleValue(ruleValue);
					int fieldOperator = ByteUtil.getIntByBytes(bs, cursor, 1);
					cursor += 1;
					rule.setOperator(fieldOperator);
				}
				
				int serviceType = ByteUtil.getIntByBytes(bs, cursor, 1);
				cursor += 1;
				FeServiceType serviceTypeEnum = SysUtils.getEnumByInt(FeServiceType.class, serviceType);
				bizItem.setServiceType(serviceTypeEnum);
				int cvlanMode = ByteUtil.getIntByBytes(bs, cursor, 1);
				cursor += 1;
				bizItem.setCvlanMode(cvlanMode);
				int cvlanTpid = ByteUtil.getIntByBytes(bs, cursor, 2);
				cursor += 2;
				bizItem.setCvlanTpid(cvlanTpid);
				int cvlanId = ByteUtil.getIntByBytes(bs, cursor, 2);
				cursor += 2;
				bizItem.setCvlanId(cvlanId);
				int cos = ByteUtil.getIntByBytes(bs, cursor, 1);
				cursor += 1;
				bizItem.setCos(cos);
				
				int translateState = ByteUtil.getIntByBytes(bs, cursor, 1);
				cursor += 1;
				bizItem.setTranslationState(SysUtils.getEnumByInt(Enable.class, translateState));
				int translateTpid = ByteUtil.getIntByBytes(bs, cursor, 2);
				cursor += 2;
				bizItem.setTranslateTpid(translateTpid);
				int translateVid = ByteUtil.getIntByBytes(bs, cursor, 2);
				cursor += 2;
				bizItem.setTranslationVid(translateVid);
				int translateCos = ByteUtil.getIntByBytes(bs, cursor, 1);
				cursor += 1;
				bizItem.setTranslateCos(translateCos);
				int qinqState = ByteUtil.getIntByBytes(bs, cursor, 1);
				cursor += 1;
				bizItem.setQinqState(SysUtils.getEnumByInt(Enable.class, qinqState));
				
				byte[] qName = ByteUtil.getSubBytes(bs, cursor, 16);
				String qinName = ByteUtil.getStringByBytes(qName);
				bizItem.setQinqProfileName(qinName);
				cursor += 16;
				byte[] snBs = ByteUtil.getSubBytes(bs, cursor, 30);
				cursor += 30;
				String serviceName = ByteUtil.getStringByBytes(snBs);
				bizItem.setServiceName(serviceName);

				int qinqTpid = ByteUtil.getIntByBytes(bs, cursor, 2);
				cursor += 2;
				bizItem.setQinqTpid(qinqTpid);
				int svlanId = ByteUtil.getIntByBytes(bs, cursor, 2);
				cursor += 2;
				bizItem.setSvlanId(svlanId);
				int qinqCos = ByteUtil.getIntByBytes(bs, cursor, 1);
				cursor += 1;
				bizItem.setQinqCos(qinqCos);
				int qinqSvlanFlag = ByteUtil.getIntByBytes(bs, cursor, 1);
				cursor += 1;
				bizItem.setQinqSvlanFlag(qinqSvlanFlag == 1);
				
				// This 4-byte block holds a tag at +0 and the service model profile id at +2.
				// fill1Service writes a tag of 2 only when that id is non-zero.
				int profileTag = ByteUtil.getIntByBytes(bs, cursor, 1);
				if (ByteUtil.isSetInt(profileTag, 2)) {
					int serviceModeProfile = ByteUtil.getIntByBytes(bs, cursor + 2, 1);
					bizItem.setServiceModelProfileId(serviceModeProfile);
				}
				cursor += 4;
				
				// Skips the 11 bytes that fill1Service writes as zeros.
				cursor += 11;
				
				// Three 4-byte bandwidth fields follow, 12 bytes in all; CTC items carry 8 more
				// bytes after them.
				int upMinGuaranteedBandwidth = ByteUtil.getIntByBytes(bs, cursor, 4);
				cursor += 4;
				bizItem.setUpMinGuaranteedBandwidth(upMinGuaranteedBandwidth);
				int upMaxAllowedBandwidth = ByteUtil.getIntByBytes(bs, cursor, 4);
				cursor += 4;
				bizItem.setUpMaxAllowedBandwidth(upMaxAllowedBandwidth);
				int downstreamBandwidth = ByteUtil.getIntByBytes(bs, cursor, 4);
				cursor += 4;
				bizItem.setDownstreamBandwidth(downstreamBandwidth);
				bizItem.setCtcMode(isCtcMode);
				if (isCtcMode) {
					int downMaxAllowed = ByteUtil.getIntByBytes(bs, cursor, 4);
					cursor += 4;
					bizItem.setCtcDownMaxAllowed(downMaxAllowed);
					int upStreamFixed = ByteUtil.getIntByBytes(bs, cursor, 4);
					cursor += 4;
					bizItem.setCtcUsFixed(upStreamFixed);
				}
				
			}
			
			// The port bind section starts with a 2-byte rule-set count. CTC ports prefix each set
			// with 3 bytes (precedence, queue, priority), then a 1-byte entry count and 8 bytes
			// per entry.
			int portBindNum = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			
			if (portBindNum > 0) {
				List<PortBindRule> bindRules = new ArrayList<PortBindRule>();
				biz.setPortBindRules(bindRules);
				for (int n = 0; n < portBindNum; n++) {
					PortBindRule ruleObj = new PortBindRule();
					ruleObj.setCtcMode(isCtcMode);
					if (isCtcMode) {
						int precedence = ByteUtil.getIntByBytes(bs, cursor, 1);
						cursor += 1;
						ruleObj.setCtcPrecedence(precedence);
						int queueMapped = ByteUtil.getIntByBytes(bs, cursor, 1);
						cursor += 1;
						ruleObj.setCtcQueueMapped(queueMapped);
						int ethernetPriority = ByteUtil.getIntByBytes(bs, cursor, 1);
						cursor += 1;
						ruleObj.setCtcEthernetPriority(ethernetPriority);
					}
					int ruleEntries = ByteUtil.getIntByBytes(bs, cursor, 1);
					cursor += 1;
					// A set with zero entries still consumes its header bytes but is not added to
					// bindRules.
					if (ruleEntries > 0) {
						List<PacketMatchRule> bindRule = new ArrayList<PacketMatchRule>();
						ruleObj.setRules(bindRule);
						bindRules.add(ruleObj);
						for (int k = 0; k < ruleEntries; k++) {
							PacketMatchRule rule = new PacketMatchRule();
							bindRule.add(rule);
							int fieldId = ByteUtil.getIntByBytes(bs, cursor, 1);
							cursor += 1;
							rule.setRuleType(fieldId);
							byte[] fieldVal = ByteUtil.getSubBytes(bs, cursor, 6);
							cursor += 6;
							String ruleValue = SbiUtils.matchRuleByte2String(fieldId, fieldVal);
							rule.setRuleValue(ruleValue);
							int fieldOperator = ByteUtil.getIntByBytes(bs, cursor, 1);
							cursor += 1;
							rule.setOperator(fieldOperator);
						}
					}
				}
				// This conversion runs only after all sets are parsed, and only when the count is
				// positive.
				biz.changePortBindRule2Db();
			}
			
			// The IGMP block is 10 bytes: C-VLAN 2, CoS 1, TPID 2, S-VLAN 2, CoS 1, TPID 2,
			// written in the same order by fill1Port.
			int igmpUpCvlan = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			biz.setIgmpUpCvlan(igmpUpCvlan);
			int igmpUpCvlanCos = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			biz.setIgmpUpCvlanCos(igmpUpCvlanCos);
			int igmpUpCvlanTpid = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			biz.setIgmpUpCvlanTpid(igmpUpCvlanTpid);
			int igmpUpSvlan = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			biz.setIgmpUpSvlan(igmpUpSvlan);
			int igmpUpSvlanCos = ByteUtil.getIntByBytes(bs, cursor, 1);
			cursor += 1;
			biz.setIgmpUpSvlanCos(igmpUpSvlanCos);
			int igmpUpSvlanTpid = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			biz.setIgmpUpSvlanTpid(igmpUpSvlanTpid);

			// Port profile block: tag at +0, port config profile at +1, QoS profile at +2, with +3
			// unused. fill1Port writes a tag of 1, 2 or 3 depending on which ids are non-zero.
			int profileTag = ByteUtil.getIntByBytes(bs, cursor, 1);
			if (ByteUtil.isSetInt(profileTag, 1)) {
				int portConfigProfile = ByteUtil.getIntByBytes(bs, cursor + 1, 1);
				biz.setPortConfigProfileId(portConfigProfile);
			}
			if (ByteUtil.isSetInt(profileTag, 2)) {
				int qosProfile = ByteUtil.getIntByBytes(bs, cursor + 2, 1);
				biz.setQosProfileId(qosProfile);
			}
			cursor += 4;
			
			cursor += 2;	//skip 2 bytes reserved space
		}
		return list;
	}
	
	/**
	 * Encodes the ports of one ONU, compresses the result once, and writes it under the same
	 * ".slot.auth.1" index used by getOnuFePortBiz. A null or empty list sends nothing.
	 */
	public void configOnuFePortBiz(EqNaming olt, List<OnuFePortBiz> bizs, OnuParam onuParam) {
		if (CollectionUtils.isEmpty(bizs)) {
			return;
		}
		
		ManagedElement me = SbiContext.managedElements.get(olt);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		
		EqNaming oltPonPort = onuParam.getOltPonPort();
		int slotNo = oltPonPort.getParent().getInstance();
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		String index = "." + slotNo + "." + onuParam.getAuthNo() + ".1";
		
		// The OID is chosen from the first element's flag, while inside fill1Port each port's own
		// flag decides whether its CTC fields are written.
		boolean isCtcMode = bizs.get(0).isCtcMode();
		byte[] bs = fillBizData2Byte(bizs, slotNo, onuParam.getAuthNo(), isCtcMode);
		//压缩数据
		byte[] compressBytes = SbiUtils.getCompressBytes(bs, true);
		
		if (!isCtcMode) {
			operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthUserQinQFeService") + index,	new SnmpString(compressBytes));
		} else {
			operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthUserQinQFeServiceCtc") + index,	new SnmpString(compressBytes));
		}
	}

	/**
	 * Layout: slot byte, ONU byte, 2-byte port count, then for each port a 2-byte length, the port
	 * number byte and the port body. The count includes unused ports. Slot and ONU numbers are
	 * narrowed to one byte each.
	 */
	private byte[] fillBizData2Byte(List<OnuFePortBiz> bizs, int slotNo, int onuNo, boolean isCtcMode){
		List<Byte> bs = new ArrayList<Byte>();
		bs.add((byte)slotNo);
		bs.add((byte)onuNo);
		ByteUtil.addAll(bs, ByteUtil.getBytesByInt(bizs.size(), 2));
		for (OnuFePortBiz biz : bizs){
			if (!biz.isUsed()) {
				// An unused port is encoded as length 1 followed by its port number and no body,
				// which parsePortBiz reads back as unused.
				ByteUtil.addAll(bs, ByteUtil.getBytesByInt(1, 2));
				bs.add(biz.getOnuPortName().getInstance().byteValue());
			}else{
				List<Byte> tmpBytes = new ArrayList<Byte>();
				// The body is built in a separate list first so that its length can be written in
				// front of it.
				int tmpLen = fill1Port(tmpBytes, biz);
				ByteUtil.addAll(bs, ByteUtil.getBytesByInt(tmpLen, 2));
				bs.add(biz.getOnuPortName().getInstance().byteValue());
				bs.addAll(tmpBytes);
			}
		}
		
	    return ArrayUtils.toPrimitive(bs.toArray(new Byte[0]));
	}
	
	/**
	 * Appends one port body to bs and returns the length to put in front of it. That length
	 * includes the port-number byte, which the caller writes between the length and the body.
	 */
	private int fill1Port(List<Byte> bs, OnuFePortBiz biz){
		int resultLen = 0;
		// The starting 6 counts the port-number byte plus the five basic Ethernet bytes written
		// next.
		resultLen += 6;
		EthernetPort fe = biz.getFe();
		// An admin state value of 0 is sent as 2 and anything else as 1, which parsePortBiz maps
		// back.
		if (fe.getAdminState().getValue() == 0) {
			bs.add((byte) 0x02);
		} else {
			bs.add((byte) 0x01);
		}
		if (fe.getAutoNeg().getValue() == 0) {
			bs.add((byte) 0x02);
		} else {
			bs.add((byte) 0x01);
		}
		
		bs.add((byte)fe.getSpeed().getValue());
		bs.add((byte)fe.getDuplex().getValue());
		bs.add((byte)fe.getFlowControlState().getValue());
		
		if (biz.isCtcMode()) {
			// A missing policing flag is written as 0 so that the CIR, CBS and EBS that follow
			// keep their offsets.
			if (biz.getCtcUsPolicingFlag() != null) {
				bs.add((byte)biz.getCtcUsPolicingFlag().getValue());
			} else {
				bs.add((byte)0);
			}
			
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(biz.getCtcUsPolicingCir(), 4));
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(biz.getCtcUsCbs(), 4));
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(biz.getCtcUsEbs(), 4));
			if (biz.getCtcDsPolicingFlag() != null) {
				bs.add((byte)biz.getCtcDsPolicingFlag().getValue());
			} else {
				bs.add((byte)0);
			}
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(biz.getCtcDsCir(), 4));
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(biz.getCtcDsPir(), 4));
			resultLen += 22;
		}
		
		List<OnuFeBizItem> onuFeBizItems = biz.getOnuFeBizItems();
		if (onuFeBizItems == null || onuFeBizItems.size() == 0) {
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(0, 2));
			resultLen += 2;
		} else {
			resultLen += 2;
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(onuFeBizItems.size(), 2));
			for (OnuFeBizItem onuFeBizItem : onuFeBizItems){
				List<Byte> tmpBs = new ArrayList<Byte>();
				int tmpLen = fill1Service(tmpBs, onuFeBizItem);
				// Each service is prefixed by its 2-byte length, so the port length grows by 2 +
				// tmpLen per service.
				ByteUtil.addAll(bs, ByteUtil.getBytesByInt(tmpLen, 2));
				resultLen += 2;
				bs.addAll(tmpBs);
				resultLen += tmpLen;
			}
		}
		List<PortBindRule> portBindRules = biz.getPortBindRules();
		if (portBindRules == null || portBindRules.size() == 0) {
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(0, 2));
			resultLen += 2;
		} else {
			resultLen += 2;
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(portBindRules.size(), 2));
			for (PortBindRule ruleObj : portBindRules){
				List<PacketMatchRule> portBindRule = ruleObj.getRules();

				if(ruleObj.isCtcMode()){
					bs.add((byte)ruleObj.getCtcPrecedence());
					bs.add((byte)ruleObj.getCtcQueueMapped());
					bs.add((byte)ruleObj.getCtcEthernetPriority());
					resultLen += 3;
				}

				bs.add((byte)portBindRule.size());
				resultLen += 1;

				if(portBindRule.size()>0){					
					// Each rule takes 8 bytes: type 1, value 6, operator 1.
					resultLen += portBindRule.size() * 8;
					for(PacketMatchRule rule:portBindRule){
						bs.add((byte) (int) rule.getRuleType());
						byte[] byte6 = SbiUtils.matchRuleString2Byte6(rule.getRuleType(), rule.getRuleValue());
						ByteUtil.addAll(bs, byte6);
						bs.add((byte) (int) rule.getOperator());
					}
				}
			}
		}
		// Accounts for the 10 IGMP bytes appended next.
		resultLen += 10;
		ByteUtil.addAll(bs, ByteUtil.getBytesByInt(biz.getIgmpUpCvlan(), 2));
		bs.add((byte) biz.getIgmpUpCvlanCos());
		ByteUtil.addAll(bs, ByteUtil.getBytesByInt(biz.getIgmpUpCvlanTpid(), 2));
		ByteUtil.addAll(bs, ByteUtil.getBytesByInt(biz.getIgmpUpSvlan(), 2));
		bs.add((byte) biz.getIgmpUpSvlanCos());
		ByteUtil.addAll(bs, ByteUtil.getBytesByInt(biz.getIgmpUpSvlanTpid(), 2));
		// This 4 and the 2 added further down together cover the six trailing bytes: the 4-byte
		// profile block and 2 reserved zero bytes.
		resultLen += 4;
		
		int bindTag = 0;
		// The tag is 1 for a port config profile only, 2 for a QoS profile only, 3 for both and 0
		// for neither. For example, config 5 with QoS 0 writes the bytes 1, 5, 0, 0.
		if (biz.getPortConfigProfileId() != 0 && biz.getQosProfileId() != 0) {
			bindTag = 3;
		} else if (biz.getPortConfigProfileId() != 0 && biz.getQosProfileId() == 0) {
			bindTag = 1;
		} else if (biz.getPortConfigProfileId() == 0 && biz.getQosProfileId() != 0) {
			bindTag = 2;
		} else {
			bindTag = 0;
		}
		bs.add((byte)bindTag);
		bs.add((byte)biz.getPortConfigProfileId());
		bs.add((byte)biz.getQosProfileId());
		bs.add((byte)0);
		resultLen += 2;
		bs.add((byte)0);
		bs.add((byte)0);
		return resultLen;
	}
	
	/**
	 * Appends one service body and returns its length, excluding the 2-byte prefix that fill1Port
	 * writes. Each length addition counts the byte group written just after it. A non-CTC item
	 * with no rules totals 1+7+6+17+36+4+11+12 = 94 bytes, CTC adds 8, and each rule adds 8.
	 */
	private int fill1Service(List<Byte> bs, OnuFeBizItem onuFeBizItem){
		int resultLen = 0;
		List<PacketMatchRule> serviceClassification = onuFeBizItem.getServiceClassification();
		if (serviceClassification == null || serviceClassification.size() == 0) {
			bs.add((byte) 0x00);
			resultLen += 1;
		}else {
			resultLen += 1 + 8 * serviceClassification.size();
			bs.add((byte) serviceClassification.size());
			for (PacketMatchRule rule : serviceClassification) {
				bs.add((byte) (int) rule.getRuleType());
				byte[] byte6 = SbiUtils.matchRuleString2Byte6(rule.getRuleType(), rule.getRuleValue());
				ByteUtil.addAll(bs, byte6);
				bs.add((byte) (int) rule.getOperator());
			}
		}
		// 7 = service type 1, C-VLAN mode 1, TPID 2, VLAN id 2, CoS 1.
		resultLen += 7;
		bs.add((byte)onuFeBizItem.getServiceType().getValue());
		bs.add((byte)onuFeBizItem.getCvlanMode());
		ByteUtil.addAll(bs, ByteUtil.getBytesByInt(onuFeBizItem.getCvlanTpid(), 2));
		ByteUtil.addAll(bs, ByteUtil.getBytesByInt(onuFeBizItem.getCvlanId(), 2));
		bs.add((byte)onuFeBizItem.getCos());
		resultLen += 6;
		
		bs.add((byte)onuFeBizItem.getTranslationState().getValue());
		ByteUtil.addAll(bs, ByteUtil.getBytesByInt(onuFeBizItem.getTranslateTpid(), 2));
		ByteUtil.addAll(bs, ByteUtil.getBytesByInt(onuFeBizItem.getTranslationVid(), 2));
		bs.add((byte) onuFeBizItem.getTranslateCos());
		// 17 = QinQ state 1 plus the 16-byte profile name.
		resultLen += 17;
		bs.add((byte) onuFeBizItem.getQinqState().getValue());
		
		byte[] byte16 = ByteUtil.getBytesByString(onuFeBizItem.getQinqProfileName(), 16);
		ByteUtil.addAll(bs, byte16);
		// 36 = service name 30, QinQ TPID 2, S-VLAN 2, CoS 1, S-VLAN flag 1.
		resultLen += 36;
		
		ByteUtil.addAll(bs, ByteUtil.getBytesByString(onuFeBizItem.getServiceName(), 30));
		ByteUtil.addAll(bs, ByteUtil.getBytesByInt(onuFeBizItem.getQinqTpid(), 2));
		ByteUtil.addAll(bs, ByteUtil.getBytesByInt(onuFeBizItem.getSvlanId(), 2));
		bs.add((byte) onuFeBizItem.getQinqCos());	
		bs.add((byte)(onuFeBizItem.isQinqSvlanFlag() ? 1 : 0));
		resultLen += 4;
		
		int bindTag = 0;
		// A tag of 2 marks that the service model profile id at +2 is present, which is the check
		// parsePortBiz makes.
		if (onuFeBizItem.getServiceModelProfileId() != 0) {
			bindTag = 2;
		}
		bs.add((byte)bindTag);	
		bs.add((byte)0);
		bs.add((byte) onuFeBizItem.getServiceModelProfileId());
		bs.add((byte) 0);
		resultLen += 11;
		
		// These 11 zero bytes are what parsePortBiz skips before the bandwidth fields.
		byte[] byte11 = new byte[11];
		ByteUtil.addAll(bs, byte11);
		resultLen += 12;
		
		ByteUtil.addAll(bs, ByteUtil.getBytesByInt(onuFeBizItem.getUpMinGuaranteedBandwidth(), 4));
		ByteUtil.addAll(bs, ByteUtil.getBytesByInt(onuFeBizItem.getUpMaxAllowedBandwidth(), 4));
		ByteUtil.addAll(bs, ByteUtil.getBytesByInt(onuFeBizItem.getDownstreamBandwidth(), 4));
		
		if (onuFeBizItem.isCtcMode()) {
			resultLen += 8;
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(onuFeBizItem.getCtcDownMaxAllowed(), 4));
			ByteUtil.addAll(bs, ByteUtil.getBytesByInt(onuFeBizItem.getCtcUsFixed(), 4));
		}
		
		return resultLen;
	}

	/**
	 * Fetches the binding blob with setUntilNull and decompresses it. A result shorter than 4
	 * bytes, or a null result, returns null rather than an empty list.
	 */
	public List<QinqBinding> getQinqBinding(EqNaming ne) {
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		
		List<QinqBinding> qingBindings = new ArrayList<QinqBinding>();
		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		byte[] rawBs = operator.setUntilNull(SbiUtils.getMeMibOid(me, "ftthGSWCQinQProfileBindGet"), new SnmpString(""));
		if (rawBs == null || rawBs.length < 4)
			return null;
		
		byte[] bs = SbiUtils.getUnCompressBytes(rawBs);
		
		//前32字节为0，第36、37字节是Binding个数
		int item = ByteUtil.getIntByBytes(bs, 36, 2);
		// The first binding starts right after the 2-byte count at offsets 36–37.
		int cursor = 38;
		
		// Each binding is name 16, port count 2, then 6 bytes per port (slot, PON, ONU, 2 bytes
		// each), then 32 padding bytes. For example, a binding with 3 ports takes 16 + 2 + 18 + 32
		// = 68 bytes.
		for (int j = 0; j < item; j++) {
			QinqBinding bind = new QinqBinding();
			bind.setDeviceName(ne);
			qingBindings.add(bind);
			String tempName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(bs, cursor, 16));
			bind.setQinqProfileName(tempName);
			cursor += 16;
			List<QinqBindingPort> ports = new ArrayList<QinqBindingPort>();
			bind.setPortBinding(ports);
			int entries = ByteUtil.getIntByBytes(bs, cursor, 2);
			cursor += 2;
			
			for (int k = 0; k < entries; k++) {
				QinqBindingPort p = new QinqBindingPort();
				ports.add(p);
				int sn = ByteUtil.getIntByBytes(bs, cursor, 2);
				int slotNo = sn;
				// A slot value of 0xFFFF is kept as is, and any other value is converted to EMS
				// numbering.
				if (slotNo != 0xFFFF) {
					slotNo = DeviceUtil.convertSlotNo2Ems(type, sn);
				}
				p.setSlotNo(slotNo);
				cursor += 2;
				
				int ponNo = ByteUtil.getIntByBytes(bs, cursor, 2);
				p.setPonNo(ponNo);
				cursor += 2;
				
				int onuNo = ByteUtil.getIntByBytes(bs, cursor, 2);
				p.setOnuNo(onuNo);
				cursor += 2;		
			}		
			// Skips the 32 bytes that configQinqBinding appends after each binding.
			cursor += 32;
		}
		return qingBindings;
	}

	/**
	 * Builds 32 zero bytes, a 2-byte count, each binding (name 16, port count 2, 6 bytes per port,
	 * 32 zero bytes), then a final 32 zeros. The buffer is compressed and sent as package 1.
	 */
	public void configQinqBinding(EqNaming ne, List<QinqBinding> binds) {
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		
		ManagedElement me = SbiContext.managedElements.get(ne);
		int pktNum = 1;
		List<Byte> byteList = new ArrayList<Byte>();
		int bindsSize = binds.size();
		
		//添加固定前32个0
		ByteUtil.addAll(byteList, new byte[32]);
		
		ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(bindsSize, 2));

		for (QinqBinding bind : binds) {
			ByteUtil.addAll(byteList, ByteUtil.getBytesByString(bind.getQinqProfileName(), 16));
			
			List<QinqBindingPort> ports = bind.getPortBinding();
			if (ports == null || ports.size() == 0) {
				byte[] entries = new byte[2];
				entries[1] = 0; entries[0] = 0;
				ByteUtil.addAll(byteList, entries);
			}else {
				ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(ports.size(), 2));
				for (QinqBindingPort p : ports) {
					// Every port's slot number goes through convertSlotNo2Ne before it is written.
					int slotNo = DeviceUtil.convertSlotNo2Ne(type, p.getSlotNo());
					ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(slotNo, 2));
					ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(p.getPonNo(), 2));
					ByteUtil.addAll(byteList, ByteUtil.getBytesByInt(p.getOnuNo(), 2));
				}
			}
			//每个Binding后添加32个0
			ByteUtil.addAll(byteList, new byte[32]);
		}
		//末尾再添加32个0
		ByteUtil.addAll(byteList, new byte[32]);
		
		byte[] dataBytes = ArrayUtils.toPrimitive(byteList.toArray(new Byte[0]));
		
		//压缩数据
		byte[] compress = SbiUtils.getCompressBytes(dataBytes, true);
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		// The package count (1) is set before the data is written at index .1.
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCQinQProfileBindPkgNum") + ".0",
				new SnmpInt(pktNum));
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCQinQProfileBindSet") + ".1",
				new SnmpString(compress));
	}

}
