/*
 * Translates QoS settings between the management model and device MIB values over SNMP, one
 * network element at a time. Each method that talks to the device first looks up the element's
 * ManagedElement in SbiContext.managedElements and its SnmpOperator from SbiBeanFactory. It then
 * resolves an OID name through SbiUtils.getMeMibOid and sets or gets instance .0 or a table. Most
 * of the data travels as packed octet strings built and parsed with ByteUtil in fixed-width
 * fields, so each table's write path and read path must agree on the same offsets. Bind and unbind
 * share two encoders that differ only in the action byte, while priority mode and packet rates use
 * plain SNMP integers.
 */
package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.qos.OnuBandwidth;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPacketsRate;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPriority;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfile;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfileBind;
import com.dradetia.lorvero.framework.bo.cm.qos.QosWeight;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.PacketType;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.QosCMDAction;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.QosPriorityMode;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.QosTag;
import com.dradetia.lorvero.framework.bo.cm.qos.enums.SubNetMask;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqObjectType;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.sbi.adaptor.QosMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

/**
 * Holds no fields; every call resolves its element and operator afresh, so nothing is carried
 * between calls.
 */
public class SnmpQosMgrAdaptor implements QosMgrAdaptor {

	/**
	 * Splits the binds by the type of object they name: slot binds and port binds go to separate
	 * encoders, each called with action 0. Binds naming any other object type are dropped without
	 * error. Slots are sent before ports, and an empty group sends nothing.
	 */
	@Override
	public void bindQosProfiles(EqNaming ne, List<QosProfileBind> qosProfileBinds) {
		List<QosProfileBind> portQosProfileBinds = new ArrayList<>();
		List<QosProfileBind> slotQosProfileBinds = new ArrayList<>();

		for (QosProfileBind qosProfileBind : qosProfileBinds) {
			if (qosProfileBind.getMo().getEqObjectType() == EqObjectType.slot) {
				slotQosProfileBinds.add(qosProfileBind);
			} else if (qosProfileBind.getMo().getEqObjectType() == EqObjectType.port) {
				portQosProfileBinds.add(qosProfileBind);
			}
		}

		if(CollectionUtils.isNotEmpty(slotQosProfileBinds)) {
			bindOrUnbindSlotQosProfiles(ne, slotQosProfileBinds,0);
		}
		if(CollectionUtils.isNotEmpty(portQosProfileBinds)) {
			bindOrUnbindUpLinkPortQosProfiles(ne, portQosProfileBinds,0);
		}
	}
	
	/**
	 * Packs all slot binds into one octet string: a 2-byte bind count, then per bind a 2-byte
	 * device slot number, a 1-byte action, a 2-byte profile count and a 30-byte entry per profile
	 * name. Example: one slot with two names gives 2 + 5 + 2 * 30 = 67 bytes.
	 * getSlotQosProfileBinds parses this same layout when reading it back.
	 */
	private void bindOrUnbindSlotQosProfiles(EqNaming ne, List<QosProfileBind> slotQosProfileBinds,int action) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		// The element must be present in SbiContext.managedElements; otherwise get returns null
		// and getNeType throws a NullPointerException.
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		ManagedElement me = SbiContext.managedElements.get(ne);
		
		int count = slotQosProfileBinds.size();

		byte[] contents = new byte[] {};
		byte[] countbytes = ByteUtil.getBytesByInt(count, 2);
		contents = ByteUtil.appendBytes(contents, countbytes);

		for (int i = 0; i < count; ++i) {
			QosProfileBind qosProfileBind = slotQosProfileBinds.get(i);

			// Slot instances use management-side numbering; convertSlotNo2Ne maps them to the
			// device numbering for this element type before encoding.
			int slotNo = qosProfileBind.getMo().getInstance().intValue();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);

			contents = ByteUtil.appendBytes(contents, ByteUtil.getBytesByInt(slotNo, 2));

		    byte[] actionBytes = ByteUtil.getBytesByInt(action, 1);//00表示绑定，01 表示解除绑定
		    contents = ByteUtil.appendBytes(contents, actionBytes);

			// The profile count comes from the name list, so a bind with an empty list still sends
			// a record with count 0 and no name entries.
			int qosProfileNum = qosProfileBind.getQosProfileNames().size();
			byte[] qosProfileNumBytes = ByteUtil.getBytesByInt(qosProfileNum, 2);
			contents = ByteUtil.appendBytes(contents, qosProfileNumBytes);
			
			for(int j = 0; j< qosProfileNum; ++j) {
				// getBytesByString puts each name into a fixed 20-byte field, which together with
				// the padding below makes each name entry 30 bytes.
				byte[] qosProfileNameBytes = ByteUtil.getBytesByString(qosProfileBind.getQosProfileNames().get(j),20);
				contents = ByteUtil.appendBytes(contents, qosProfileNameBytes);
				
				contents = ByteUtil.appendBytes(contents, new byte[10]);//预留10byte
			}
		}
		// The whole batch goes out as one SET on instance .0 rather than one request per slot.
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCSlotAttachQoSProfile")+".0", new SnmpString(contents));
		
	}
	
	/**
	 * Uses the same framing as the slot encoder, except that each bind starts with a 1-byte port
	 * number instead of a 2-byte slot, and each 30-byte name entry carries the port's slot in byte
	 * 20. Example: one port with one name gives 2 + 4 + 30 = 36 bytes.
	 * getUpLinkPortQosProfileBinds reads this layout back.
	 */
	private void bindOrUnbindUpLinkPortQosProfiles(EqNaming ne, List<QosProfileBind> upLinkPortQosProfileBinds,int action) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);

		int count = upLinkPortQosProfileBinds.size();

		byte[] contents = new byte[] {};
		byte[] countbytes = ByteUtil.getBytesByInt(count, 2);
		contents = ByteUtil.appendBytes(contents, countbytes);

		for (int i = 0; i < count; ++i) {
			QosProfileBind qosProfileBind = upLinkPortQosProfileBinds.get(i);
			int portNo = qosProfileBind.getMo().getInstance().intValue();
			// The port number is encoded in a single byte, so it must fit that width.
			contents = ByteUtil.appendBytes(contents, ByteUtil.getBytesByInt(portNo, 1));

		    byte[] actionBytes = ByteUtil.getBytesByInt(action, 1);//00表示绑定，01 表示解除绑定
		    contents = ByteUtil.appendBytes(contents, actionBytes);

			int qosProfileNum = qosProfileBind.getQosProfileNames().size();
			byte[] qosProfileNumBytes = ByteUtil.getBytesByInt(qosProfileNum, 2);
			contents = ByteUtil.appendBytes(contents, qosProfileNumBytes);
			
			for(int j = 0; j< qosProfileNum; ++j) {
				byte[] qosProfileNameBytes = ByteUtil.getBytesByString(qosProfileBind.getQosProfileNames().get(j),20);
				contents = ByteUtil.appendBytes(contents, qosProfileNameBytes);
				
				// The slot comes from the port naming's parent and is written as it is, without
				// the convertSlotNo2Ne mapping that the slot encoder applies. It is repeated in
				// every name entry of the bind.
				int slotNo = qosProfileBind.getMo().getParent().getInstance().intValue();
				byte[] slotNoBytes = ByteUtil.getBytesByInt(slotNo, 1);
				contents = ByteUtil.appendBytes(contents, slotNoBytes);
				
				contents = ByteUtil.appendBytes(contents, new byte[9]);//预留9byte
			}
		}
		// All port binds are sent in one SET on the port attach OID, separate from the slot
		// request.
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCPortAttachQoSProfile")+".0", new SnmpString(contents));
	}

	/**
	 * Deletes profiles by name in one SET: a 2-byte count followed by a 30-byte entry per profile
	 * that starts with the 20-byte name. Example: three profiles give 2 + 3 * 30 = 92 bytes. Only
	 * the name of each QosProfile is used, and an empty list still sends a count of zero.
	 */
	@Override
	public void deleteQosProfiles(EqNaming ne, List<QosProfile> qosProfiles) {

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		
		byte[] contents = new byte[] {};
		contents = ByteUtil.appendBytes(contents, ByteUtil.getBytesByInt(qosProfiles.size(), 2));
		
		for (QosProfile qosProfile : qosProfiles) {
			byte[] profileNameBytes = ByteUtil.getBytesByString(qosProfile.getQosProfileName(),20);
			contents = ByteUtil.appendBytes(contents, profileNameBytes);
			
			contents = ByteUtil.appendBytes(contents, new byte[10]);//预留10bytes
		}
		
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCDeleteQoSProfile")+".0", new SnmpString(contents));
	}

	/**
	 * Queries bandwidth one ONU at a time by setting a 40-byte request and reading the answer from
	 * the varbinds that the SET returns. The request mirrors the first 40 bytes of the record that
	 * setOnuPortBandwidths writes: 32 zero bytes, then count 1, device slot, converted PON port
	 * and authNo, each 2 bytes, at offsets 32, 34, 36 and 38.
	 */
	@Override
	public List<OnuBandwidth> getAllOnuPortBandwidths(EqNaming ne, boolean isAllOnu, OnuParam... onuParams) {
		List<OnuBandwidth> portBandwidths = new ArrayList<>();

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		
		for (OnuParam onuParam : onuParams) {
			
			byte[] queryContents = new byte[40];
			
			byte[] countBytes = ByteUtil.getBytesByInt(1, 2);
			ByteUtil.copyBytes(queryContents, 32, countBytes);
			
			// The slot comes from the PON port's parent and passes through convertSlotNo2Ne, and
			// the PON port passes through convertPonToSbi, the same conversions that
			// setOnuPortBandwidths applies.
			int slotNo = onuParam.getOltPonPort().getParent().getInstance().intValue();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			byte[] slotNoBytes = ByteUtil.getBytesByInt(slotNo, 2);
			ByteUtil.copyBytes(queryContents, 34, slotNoBytes);
			int ponPortNo = onuParam.getOltPonPort().getInstance().intValue();
			ponPortNo = DeviceUtil.convertPonToSbi(type, ponPortNo);
			byte[] ponPortNoBytes = ByteUtil.getBytesByInt(ponPortNo, 2);
			ByteUtil.copyBytes(queryContents, 36, ponPortNoBytes);
			int authNo = onuParam.getAuthNo();
			byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
			ByteUtil.copyBytes(queryContents, 38, authNoBytes);
			
			// The returned varbinds are kept because they carry the reply parsed below; only the
			// first one is read.
			SnmpVarBind[] snmpVarBinds = operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftth1UonuBandwidth")+".0", new SnmpString(queryContents));

			byte[] contents = snmpVarBinds[0].getVariable().toBytes();

			// A null or empty reply adds nothing, so the result can hold fewer entries than
			// onuParams, and positions in it need not line up with the inputs.
			if (contents != null && contents.length != 0) {
				// The first 4 reply bytes are dropped. The offsets below then follow the write
				// layout: upstream bandwidth at 40, downstream at 44, assured at 52 and fixed at
				// 56, each 4 bytes. Offsets 48-51 are skipped, matching the 4 zero bytes that
				// setOnuPortBandwidths writes there.
				contents = ByteUtil.getSubBytes(contents, 4, contents.length-4);

				int upstreamBandwidth = ByteUtil.getIntByBytes(contents, 40, 4);

				int downstreamBandwidth = ByteUtil.getIntByBytes(contents, 44, 4);

				int upstreamAssuredBandwidth = ByteUtil.getIntByBytes(contents, 52, 4);
				
				int upstreamFixedBandwidth = ByteUtil.getIntByBytes(contents, 56, 4);
				
				OnuBandwidth portBandwidth = new OnuBandwidth();
				portBandwidths.add(portBandwidth);

				// Each result is tied to the ONU naming taken from its OnuParam.
				portBandwidth.setMo(onuParam.getOnuNaming());
				portBandwidth.setUpstreamBandwidth(upstreamBandwidth);
				portBandwidth.setDownstreamBandwidth(downstreamBandwidth);
				portBandwidth.setUpstreamAssuredBandwidth(upstreamAssuredBandwidth);
				portBandwidth.setUpstreamFixedBandwidth(upstreamFixedBandwidth);
			}
		}

		return portBandwidths;
	}

	/**
	 * Reads slot binds and then port binds with two separate GETs and concatenates them, with slot
	 * entries first.
	 */
	@Override
	public List<QosProfileBind> getAllQosProfileBinds(EqNaming ne) {
		List<QosProfileBind> qosProfileBinds = new ArrayList<>();

		List<QosProfileBind> slotQosProfileBinds = getSlotQosProfileBinds(ne);
		qosProfileBinds.addAll(slotQosProfileBinds);

		List<QosProfileBind> portQosProfileBinds = getUpLinkPortQosProfileBinds(ne);
		qosProfileBinds.addAll(portQosProfileBinds);

		return qosProfileBinds;
	}

	/**
	 * Parses the octet string written by bindOrUnbindSlotQosProfiles. The first 4 bytes come
	 * before the payload, so the 2-byte count sits at offset 4 and the records start at offset 6.
	 * The loop cuts consumed bytes off the front of the array, so every read below uses offsets
	 * relative to the current record.
	 */
	private List<QosProfileBind> getSlotQosProfileBinds(EqNaming ne) {
		List<QosProfileBind> qosProfileBinds = new ArrayList<>();

		ManagedElement me = SbiContext.managedElements.get(ne);

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();

		SnmpVarBind snmpVarBind = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCSlotAttachQoSProfile") + ".0");
		byte[] contents = snmpVarBind.getVariable().toBytes();
		
		int count = ByteUtil.getIntByBytes(contents,4, 2);

		contents = ByteUtil.getSubBytes(contents, 6, contents.length-6);
		
		for (int i = 0 ; i < count ; ++i) {
			// Bytes 0-1 hold the device slot, which convertSlotNo2Ems maps back to management
			// numbering. Byte 2 is the action byte and is not read.
			int slot = ByteUtil.getIntByBytes(contents, 0, 2);
			slot = DeviceUtil.convertSlotNo2Ems(type, slot);
			EqNaming slotNaming = EqNamingFactory.createNoRackSlotNaming(ne, slot);
			
			int profileNum = ByteUtil.getIntByBytes(contents, 3, 2);
			// Drops the 5-byte record header (2 bytes slot, 1 byte action, 2 bytes count) so that
			// the name entries start at offset 0.
			contents = ByteUtil.getSubBytes(contents, 2+3, contents.length-(2+3));
			
			QosProfileBind qosProfileBind = new QosProfileBind();
			qosProfileBinds.add(qosProfileBind);
			qosProfileBind.setMo(slotNaming);
			
			List<String> profiles = new ArrayList<String>();
			qosProfileBind.setQosProfileNames(profiles);
			
			for(int j=0; j < profileNum; ++j) {
				// Only the first 20 bytes of each 30-byte entry are taken as the name, and the
				// step of 30 skips the rest. Example: a record with two names consumes 5 + 60 = 65
				// bytes in total.
				String profileName =ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, 0, 20));
				profiles.add(profileName);
				contents = ByteUtil.getSubBytes(contents, 30, contents.length-30);
			}
		}

		return qosProfileBinds;
	}

	/**
	 * Parses the octet string written by bindOrUnbindUpLinkPortQosProfiles, with the count at
	 * offset 4 and records from offset 6, as for slots. Each name entry carries its own slot byte,
	 * so the port naming is built per entry. Entries are merged in a map keyed by that naming, so
	 * names with the same slot and port end up in one bind even when they come from different
	 * records.
	 */
	private List<QosProfileBind> getUpLinkPortQosProfileBinds(EqNaming ne) {
		ManagedElement me = SbiContext.managedElements.get(ne);

		Map<EqNaming , QosProfileBind> qosProfileBinds = new HashMap<>();

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		SnmpVarBind snmpVarBind = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCPortAttachQoSProfile") + ".0");
		byte[] contents = snmpVarBind.getVariable().toBytes();
		
		int count = ByteUtil.getIntByBytes(contents,4, 2);

		contents = ByteUtil.getSubBytes(contents, 6, contents.length-6);
		
		for (int i = 0 ; i < count ; ++i) {
			// Byte 0 is the 1-byte port, byte 1 is the action byte (not read), and bytes 2-3 hold
			// the profile count; the 4-byte header is then cut off.
			int port = ByteUtil.getIntByBytes(contents, 0, 1);
			int profileNum = ByteUtil.getIntByBytes(contents, 2, 2);//profile 数量
			
			contents = ByteUtil.getSubBytes(contents, 4, contents.length-4);
			
			for(int j=0; j < profileNum; ++j) {
				String profileName =ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, 0, 20));
				// Byte 20 of the entry holds the slot, used here as sent, with no numbering
				// conversion.
				int slot = ByteUtil.getIntByBytes(contents, 20, 1);
				EqNaming portNaming = EqNamingFactory.createPortNaming(ne, slot, port);
				
				// The first entry for a naming creates its bind with an empty name list, and later
				// entries only append to it. Merging depends on EqNaming equality, so two namings
				// built from the same slot and port must compare equal to share a bind.
				if(!qosProfileBinds.containsKey(portNaming)) {
					QosProfileBind qosProfileBind = new QosProfileBind();
					qosProfileBind.setMo(portNaming);
					
					qosProfileBinds.put(qosProfileBind.getMo(), qosProfileBind);
					List<String> profiles = new ArrayList<String>();
					qosProfileBind.setQosProfileNames(profiles);
					
					qosProfileBinds.put(portNaming, qosProfileBind);
				}
				qosProfileBinds.get(portNaming).getQosProfileNames().add(profileName);
				contents = ByteUtil.getSubBytes(contents, 30, contents.length-30);
			}
		}
		
		// The values come from a HashMap, so the order of the returned list is not defined.
		List<QosProfileBind> portQosProfileBinds = new ArrayList<>();
		portQosProfileBinds.addAll(qosProfileBinds.values());
		
		return portQosProfileBinds;
	}

	/**
	 * Decodes the profile table written by setQosProfiles, and a null value yields an empty list.
	 * After 4 leading bytes are dropped, a 2-byte count is followed by fixed 89-byte records.
	 * Offsets within a record equal the writer's offsets minus 2, because the writer's offsets
	 * include the count. Example: the VLAN id written at 32 + i * 89 is read at 30 here. Bytes
	 * 20-29 of each record are not read.
	 */
	@Override
	public List<QosProfile> getAllQosProfiles(EqNaming ne) {
		List<QosProfile> qosProfiles = new ArrayList<>();

		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		SnmpVarBind value = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCConfigQoSProfile") + ".0");
		byte[] contents = value.getVariable().toBytes();

		if (contents == null) {
			return qosProfiles;
		}

		contents = ByteUtil.getSubBytes(contents, 4, contents.length - 4); // 四个字节的ASN1的标识
		
		int count = ByteUtil.getIntByBytes(contents, 0, 2);
		contents = ByteUtil.getSubBytes(contents, 2, contents.length - 2);

		for (int i = 0; i < count; ++i) {
			QosProfile qosProfile = new QosProfile();
			qosProfile.setNe(ne);
			qosProfiles.add(qosProfile);

			String qosProfileName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(contents, 0, 20));
			qosProfile.setQosProfileName(qosProfileName);

			int vlanId = ByteUtil.getIntByBytes(contents, 30, 4);
			// A VLAN id of -1 is reported as 0, and the same -1 to 0 mapping is applied below to
			// the source port, the destination port and the rate limit.
			if (vlanId == -1) {
				vlanId = 0;
			}
			qosProfile.setVlanId(vlanId);

			String sourceIP = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contents, 34, 4));
			qosProfile.setSourceip(sourceIP);

			int sourceIPMask = ByteUtil.getIntByBytes(contents, 38, 4);
			// The mask and the other enum-valued fields below (command action, mirror enable, new
			// port tag) are converted by their enum lookups from the raw codes.
			qosProfile.setSourceipSubNetMask(SubNetMask.getSubNetMask(sourceIPMask));

			String destinationIp = ByteUtil.from4BytesToIpAddrss(ByteUtil.getSubBytes(contents, 42, 4));
			qosProfile.setDestinationip(destinationIp);

			int destinationMask = ByteUtil.getIntByBytes(contents, 46, 4);
			qosProfile.setDestinationipSubNetMask(SubNetMask.getSubNetMask(destinationMask));

			String sourceMac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(contents, 50, 6));
			qosProfile.setSourceMac(sourceMac);

			String destinationMac = ByteUtil.from6BytesToMac(ByteUtil.getSubBytes(contents, 56, 6));
			qosProfile.setDestinationMac(destinationMac);

			int priority = ByteUtil.getIntByBytes(contents, 62, 1);
			qosProfile.setPriority(priority);

			int ethernetType = ByteUtil.getIntByBytes(contents, 63, 2);
			qosProfile.setEthernetType(ethernetType);

			int protocalType = ByteUtil.getIntByBytes(contents, 65, 2);
			qosProfile.setProtocalType(protocalType);
			
			int srcPort = ByteUtil.getIntByBytes(contents, 67, 4);
			if(-1 == srcPort) {
				srcPort = 0;
			}
			qosProfile.setSrcPort(srcPort);
			
			int destinationPort = ByteUtil.getIntByBytes(contents, 71, 4);
			if(-1 == destinationPort) {
				destinationPort = 0;
			}
			qosProfile.setDesPort(destinationPort);

			int tos = ByteUtil.getIntByBytes(contents, 75, 2);
			qosProfile.setTos(tos);
			
			int cmd = ByteUtil.getIntByBytes(contents, 77, 1);
			qosProfile.setQosCMDAction(QosCMDAction.getQosCMDAction(cmd));
			
			int rateLimitvalue = ByteUtil.getIntByBytes(contents, 78, 4);
			if(-1 == rateLimitvalue) {
				rateLimitvalue = 0;
			}
			qosProfile.setRateLimitvalue(rateLimitvalue);

			int queue = ByteUtil.getIntByBytes(contents, 82, 1);
			qosProfile.setQueue(queue);
			
			int tosValue = ByteUtil.getIntByBytes(contents, 83, 2);
			qosProfile.setTosValue(tosValue);
			
			int flowMirrorEnable = ByteUtil.getIntByBytes(contents, 85, 1);
			qosProfile.setFlowMirrorEnable(Enable.getEnable(flowMirrorEnable));

			int flowPort = ByteUtil.getIntByBytes(contents, 86, 1);
			qosProfile.setFlowPort(flowPort);
			
			int newPort = ByteUtil.getIntByBytes(contents, 87, 1);
			qosProfile.setNewPort(newPort);
			
			int newPortTag = ByteUtil.getIntByBytes(contents, 88, 1);
			qosProfile.setNewPortTag(QosTag.getQosTag(newPortTag));
			
			// Cuts the consumed 89-byte record off the front, so the next iteration reads from
			// offset 0 again.
			contents = ByteUtil.getSubBytes(contents, 89, contents.length - 89);
		}

		return qosProfiles;
	}

	/**
	 * Walks the packet rate control table with getAllTableValues_NotBulk and builds one
	 * QosPacketsRate per row. Columns are taken by position: 0 is the packet type, 1 the enable
	 * flag and 2 the speed, so each row must carry at least three varbinds in that order.
	 */
	@Override
	public List<QosPacketsRate> getQosPacketsRates(EqNaming ne) {
		List<QosPacketsRate> qosPackagetsRates = new ArrayList<>();

		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		SnmpVarBind[][] snmpVarBinds = operator.getAllTableValues_NotBulk(SbiUtils.getMeMibOid(me, "ftthGSWCPacketRateControlTable"));

		for (int i = 0; i < snmpVarBinds.length; ++i) {
			QosPacketsRate qosPacketsRate = new QosPacketsRate();
			qosPackagetsRates.add(qosPacketsRate);
			qosPacketsRate.setNe(ne);

			SnmpVarBind[] value = snmpVarBinds[i];

			int packageType = SnmpContentUtil.snmpVar2Int(value[0].getVariable());
			qosPacketsRate.setPacketType(PacketType.getPacketType(packageType));

			int enable = SnmpContentUtil.snmpVar2Int(value[1].getVariable());
			qosPacketsRate.setEnable(Enable.getEnable(enable));

			int speed = SnmpContentUtil.snmpVar2Int(value[2].getVariable());
			qosPacketsRate.setSpeed(speed);
		}

		return qosPackagetsRates;
	}

	@Override
	public QosPriority getQosPriority(EqNaming ne) {
		QosPriority qosPriority = new QosPriority();
		qosPriority.setNe(ne);

		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		SnmpVarBind value = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCPriorityMode") + ".0");
		
		// The cast requires the agent to return an SnmpInt; any other variable type throws
		// ClassCastException.
		int v = ((SnmpInt) value.getVariable()).intValue();

		qosPriority.setQosPriorityMode(QosPriorityMode.getQosPriorityMode(v));
		return qosPriority;
	}

	/**
	 * Sends one SET per map entry, in the map's iteration order. Each 80-byte value is 32 zero
	 * bytes, then count 1, device slot, converted PON port and authNo (2 bytes each). These are
	 * followed by upstream and downstream bandwidth, 4 zero bytes, assured and fixed upstream
	 * bandwidth (4 bytes each) and 20 zero bytes.
	 */
	@Override
	public void setOnuPortBandwidths(EqNaming ne, Map<OnuParam, OnuBandwidth> portBandwidths) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		DeviceType type = SbiContext.managedElements.get(ne).getNeType();
		ManagedElement me = SbiContext.managedElements.get(ne);

		for (Map.Entry<OnuParam, OnuBandwidth> entry : portBandwidths.entrySet()) {

			// The 32 leading zero bytes put the count at offset 32, the same position that
			// getAllOnuPortBandwidths uses in its query.
			byte[] contents = new byte[32];

			byte[] countBytes = ByteUtil.getBytesByInt(1, 2);
			contents = ByteUtil.appendBytes(contents, countBytes);

			OnuParam onuParam = entry.getKey();
			OnuBandwidth portBandwidth = entry.getValue();

			int slotNo = onuParam.getOltPonPort().getParent().getInstance().intValue();
			slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
			byte[] slotNoBytes = ByteUtil.getBytesByInt(slotNo, 2);
			contents = ByteUtil.appendBytes(contents, slotNoBytes);
			int ponPortNo = onuParam.getOltPonPort().getInstance().intValue();
			ponPortNo = DeviceUtil.convertPonToSbi(type, ponPortNo);
			byte[] ponPortNoBytes = ByteUtil.getBytesByInt(ponPortNo, 2);
			contents = ByteUtil.appendBytes(contents, ponPortNoBytes);
			int authNo = onuParam.getAuthNo();
			byte[] authNoBytes = ByteUtil.getBytesByInt(authNo, 2);
			contents = ByteUtil.appendBytes(contents, authNoBytes);

			byte[] upstreamBandwidthBytes = ByteUtil.getBytesByInt(portBandwidth.getUpstreamBandwidth(), 4);
			contents = ByteUtil.appendBytes(contents, upstreamBandwidthBytes);

			byte[] downstreamBandwidthBytes = ByteUtil.getBytesByInt(portBandwidth.getDownstreamBandwidth(), 4);
			contents = ByteUtil.appendBytes(contents, downstreamBandwidthBytes);

			// These 4 zero bytes fill offsets 48-51, which getAllOnuPortBandwidths skips when
			// reading.
			contents = ByteUtil.appendBytes(contents, new byte[4]);

			byte[] upstreamAssuredBandwidthBytes = ByteUtil.getBytesByInt(portBandwidth.getUpstreamAssuredBandwidth(), 4);
			contents = ByteUtil.appendBytes(contents, upstreamAssuredBandwidthBytes);

			byte[] upstreamFixedBandwidthBytes = ByteUtil.getBytesByInt(portBandwidth.getUpstreamFixedBandwidth(), 4);
			contents = ByteUtil.appendBytes(contents, upstreamFixedBandwidthBytes);

			contents = ByteUtil.appendBytes(contents, new byte[20]);

			operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftth1UonuBandwidth") + ".0", new SnmpString(contents));
		}
	}

	/**
	 * Builds two OID/value pairs per rate, the enable flag and the speed, both indexed by the
	 * packet type's value, and sends them all in one setValues call. Example: two rates give four
	 * varbinds in the order enable, speed, enable, speed. The two lists grow in lockstep, so index
	 * k of the OIDs matches index k of the values.
	 */
	@Override
	public void setQosPacketsRates(EqNaming ne, List<QosPacketsRate> qosPacketsRates) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		ManagedElement me = SbiContext.managedElements.get(ne);

		List<String> oids = new ArrayList<>();
		List<SnmpVar> snmpVars = new ArrayList<>();

		for (QosPacketsRate qosPacketsRate : qosPacketsRates) {

			oids.add(SbiUtils.getMeMibOid(me, "ftthGSWCPacketRateControlDisable") + "." + qosPacketsRate.getPacketType().getValue());
			SnmpInt qosPacketRateSnmpVar = new SnmpInt(qosPacketsRate.getEnable().getValue());
			snmpVars.add(qosPacketRateSnmpVar);

			oids.add(SbiUtils.getMeMibOid(me, "ftthGSWCPacketSpeed") + "." + qosPacketsRate.getPacketType().getValue());
			SnmpInt packetSpeedSnmpVar = new SnmpInt(qosPacketsRate.getSpeed());
			snmpVars.add(packetSpeedSnmpVar);
		}

		// With an empty list both arrays are empty, and setValues is still called.
		operator.setValues(oids.toArray(new String[] {}), snmpVars.toArray(new SnmpVar[] {}));
	}

	/**
	 * Writes the mode's integer value on instance .0, the same OID that getQosPriority reads.
	 */
	@Override
	public void setQosPriority(EqNaming ne, QosPriority qosPriority) {

		ManagedElement me = SbiContext.managedElements.get(ne);
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCPriorityMode") + ".0",
				new SnmpInt(qosPriority.getQosPriorityMode().getValue()));
	}

	/**
	 * Encodes all profiles into one preallocated array and sets it in a single request. Each field
	 * is copied at 2 + i * 89 plus its offset within the record, so record i spans bytes 2 + 89i
	 * through 90 + 89i. The 10 bytes after each name are never written and stay zero from
	 * allocation. The IP and MAC helpers must return exactly 4 and 6 bytes to fit the gaps that
	 * the offsets leave for them.
	 */
	@Override
	public void setQosProfiles(EqNaming ne, List<QosProfile> qosProfiles) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);

		ManagedElement me = SbiContext.managedElements.get(ne);

		// 2-byte count followed by one 89-byte record per profile
		byte[] contents = new byte[2 + 89 * qosProfiles.size()];

		byte[] countBytes = ByteUtil.getBytesByInt(qosProfiles.size(), 2);
		ByteUtil.copyBytes(contents, 0, countBytes);

		for (int i = 0; i < qosProfiles.size(); ++i) {
			QosProfile qosProfile = qosProfiles.get(i);

			byte[] profileNameBytes = ByteUtil.getBytesByString(qosProfile.getQosProfileName(), 20);
			ByteUtil.copyBytes(contents, 2 + i * 89, profileNameBytes);

			byte[] vlanIdBytes = ByteUtil.getBytesByInt(qosProfile.getVlanId(), 4);
			ByteUtil.copyBytes(contents, 32 + i * 89, vlanIdBytes);

			byte[] sourceIpBytes = ByteUtil.getBytesByIp(qosProfile.getSourceip());
			ByteUtil.copyBytes(contents, 36 + i * 89, sourceIpBytes);

			// getValue is called on every enum-valued field (both masks, command action, mirror
			// enable, new port tag), so each of them must be non-null.
			byte[] sourceIpMaskBytes = ByteUtil.getBytesByInt(qosProfile.getSourceipSubNetMask().getValue(), 4);
			ByteUtil.copyBytes(contents, 40 + i * 89, sourceIpMaskBytes);

			byte[] destinationIpBytes = ByteUtil.getBytesByIp(qosProfile.getDestinationip());
			ByteUtil.copyBytes(contents, 44 + i * 89, destinationIpBytes);

			byte[] destinationIpMaskBytes = ByteUtil.getBytesByInt(qosProfile.getDestinationipSubNetMask().getValue(), 4);
			ByteUtil.copyBytes(contents, 48 + i * 89, destinationIpMaskBytes);

			byte[] sourceMacBytes = ByteUtil.getBytesByMac(qosProfile.getSourceMac());
			ByteUtil.copyBytes(contents, 52 + i * 89, sourceMacBytes);

			byte[] destinationMacBytes = ByteUtil.getBytesByMac(qosProfile.getDestinationMac());
			ByteUtil.copyBytes(contents, 58 + i * 89, destinationMacBytes);

			byte[] priorityBytes = ByteUtil.getBytesByInt(qosProfile.getPriority(), 1);
			ByteUtil.copyBytes(contents, 64 + i * 89, priorityBytes);

			byte[] ethernetTypeBytes = ByteUtil.getBytesByInt(qosProfile.getEthernetType(), 2);
			ByteUtil.copyBytes(contents, 65 + i * 89, ethernetTypeBytes);

			byte[] protocalTypeBytes = ByteUtil.getBytesByInt(qosProfile.getProtocalType(), 2);
			ByteUtil.copyBytes(contents, 67 + i * 89, protocalTypeBytes);

			byte[] srcPorts = ByteUtil.getBytesByInt(qosProfile.getSrcPort(), 4);
			ByteUtil.copyBytes(contents, 69 + i * 89, srcPorts);

			byte[] desPorts = ByteUtil.getBytesByInt(qosProfile.getDesPort(), 4);
			ByteUtil.copyBytes(contents, 73 + i * 89, desPorts);

			byte[] tosBytes = ByteUtil.getBytesByInt(qosProfile.getTos(), 2);
			ByteUtil.copyBytes(contents, 77 + i * 89, tosBytes);

			byte[] cmdBytes = ByteUtil.getBytesByInt(qosProfile.getQosCMDAction().getValue(), 1);
			ByteUtil.copyBytes(contents, 79 + i * 89, cmdBytes);

			byte[] rateLimitValueBytes = null;
			// A rate limit of 0 or -1 is written as four 0xFF bytes instead of its own encoding.
			// getAllQosProfiles turns a decoded -1 back into 0, so both inputs read back as 0.
			if (qosProfile.getRateLimitvalue()==0 || -1 == qosProfile.getRateLimitvalue()) {
				rateLimitValueBytes = new byte[] { (byte) 0xFF, (byte) 0xFF ,(byte) 0xFF ,(byte) 0xFF };
			}
			else {
				rateLimitValueBytes = ByteUtil.getBytesByInt(qosProfile.getRateLimitvalue(), 4);
			}
			ByteUtil.copyBytes(contents, 80 + i * 89, rateLimitValueBytes);

			byte[] queueBytes = ByteUtil.getBytesByInt(qosProfile.getQueue(), 1);
			ByteUtil.copyBytes(contents, 84 + i * 89, queueBytes);

			byte[] tosValueBytes = ByteUtil.getBytesByInt(qosProfile.getTosValue(), 2);
			ByteUtil.copyBytes(contents, 85 + i * 89, tosValueBytes);

			byte[] flowMirrorEnableBytes = ByteUtil.getBytesByInt(qosProfile.getFlowMirrorEnable().getValue(), 1);
			ByteUtil.copyBytes(contents, 87 + i * 89, flowMirrorEnableBytes);

			byte[] flowPortbytes = ByteUtil.getBytesByInt(qosProfile.getFlowPort(), 1);
			ByteUtil.copyBytes(contents, 88 + i * 89, flowPortbytes);

			byte[] newPortBytes = ByteUtil.getBytesByInt(qosProfile.getNewPort(), 1);
			ByteUtil.copyBytes(contents, 89 + i * 89, newPortBytes);

			byte[] newPortTagBytes = ByteUtil.getBytesByInt(qosProfile.getNewPortTag().getValue(), 1);
			ByteUtil.copyBytes(contents, 90 + i * 89, newPortTagBytes);
		}

		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCConfigQoSProfile") + ".0", new SnmpString(contents));
	}

	/**
	 * Performs the same split as bindQosProfiles, but with action 1, which the shared encoders
	 * write into every record.
	 */
	@Override
	public void unbindQosProfiles(EqNaming ne, List<QosProfileBind> qosProfileBinds) {
		List<QosProfileBind> portQosProfileBinds = new ArrayList<>();
		List<QosProfileBind> slotQosProfileBinds = new ArrayList<>();

		for (QosProfileBind qosProfileBind : qosProfileBinds) {
			if (qosProfileBind.getMo().getEqObjectType() == EqObjectType.slot) {
				slotQosProfileBinds.add(qosProfileBind);
			} else if (qosProfileBind.getMo().getEqObjectType() == EqObjectType.port) {
				portQosProfileBinds.add(qosProfileBind);
			}
		}

		if(CollectionUtils.isNotEmpty(slotQosProfileBinds)) {
			bindOrUnbindSlotQosProfiles(ne, slotQosProfileBinds, 1);
		}
		
		if(CollectionUtils.isNotEmpty(portQosProfileBinds)) {
			bindOrUnbindUpLinkPortQosProfiles(ne, portQosProfileBinds, 1);
		}
	}
	
	/**
	 * Reads eight 4-byte weights from one octet string, and a null value returns a QosWeight with
	 * only the element set. After the first 4 bytes are dropped, weight k sits at offset 4k of the
	 * remainder, from w0 at 0 through w7 at 28.
	 */
	@Override
	public QosWeight getQosWeight(EqNaming ne) {
		QosWeight qosPriority = new QosWeight();
		qosPriority.setNe(ne);

		ManagedElement me = SbiContext.managedElements.get(ne);
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		SnmpVarBind value = operator.getSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCWeight") + ".0");


		byte[] contents = value.getVariable().toBytes();
		if (contents == null) {
			return qosPriority;
		}

		contents = ByteUtil.getSubBytes(contents, 4, contents.length - 4); // 四个字节的ASN1的标识
		
		int w0 = ByteUtil.getIntByBytes(contents, 0, 4);
		qosPriority.setWeightes0(w0);

		int w1 = ByteUtil.getIntByBytes(contents, 4, 4);
		qosPriority.setWeightes1(w1);

		int w2 = ByteUtil.getIntByBytes(contents, 8, 4);
		qosPriority.setWeightes2(w2);

		int w3 = ByteUtil.getIntByBytes(contents, 12, 4);
		qosPriority.setWeightes3(w3);

		int w4 = ByteUtil.getIntByBytes(contents, 16, 4);
		qosPriority.setWeightes4(w4);

		int w5 = ByteUtil.getIntByBytes(contents, 20, 4);
		qosPriority.setWeightes5(w5);

		int w6 = ByteUtil.getIntByBytes(contents, 24, 4);
		qosPriority.setWeightes6(w6);

		int w7 = ByteUtil.getIntByBytes(contents, 28, 4);
		qosPriority.setWeightes7(w7);

		return qosPriority;
	}

	/**
	 * Writes the eight weights as a 32-byte string in order w0 to w7 with no leading bytes, while
	 * getQosWeight skips 4 bytes before reading the same 4-byte steps.
	 */
	@Override
	public void setQosWeight(EqNaming ne, QosWeight qosWeight) {
		
		ManagedElement me = SbiContext.managedElements.get(ne);
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		
		byte[] contents = new byte[] { };
		
		byte[] w0 = ByteUtil.getBytesByInt(qosWeight.getWeightes0(), 4);
		contents = ByteUtil.appendBytes(contents, w0);

		byte[] w1 = ByteUtil.getBytesByInt(qosWeight.getWeightes1(), 4);
		contents = ByteUtil.appendBytes(contents, w1);
		
		byte[] w2 = ByteUtil.getBytesByInt(qosWeight.getWeightes2(), 4);
		contents = ByteUtil.appendBytes(contents, w2);
		
		byte[] w3 = ByteUtil.getBytesByInt(qosWeight.getWeightes3(), 4);
		contents = ByteUtil.appendBytes(contents, w3);
		
		byte[] w4 = ByteUtil.getBytesByInt(qosWeight.getWeightes4(), 4);
		contents = ByteUtil.appendBytes(contents, w4);
		
		byte[] w5 = ByteUtil.getBytesByInt(qosWeight.getWeightes5(), 4);
		contents = ByteUtil.appendBytes(contents, w5);
		
		byte[] w6 = ByteUtil.getBytesByInt(qosWeight.getWeightes6(), 4);
		contents = ByteUtil.appendBytes(contents, w6);
		
		byte[] w7 = ByteUtil.getBytesByInt(qosWeight.getWeightes7(), 4);
		contents = ByteUtil.appendBytes(contents, w7);

		operator.setSingleValue(SbiUtils.getMeMibOid(me, "ftthGSWCWeight") + ".0", new SnmpString(contents));
	}
}
