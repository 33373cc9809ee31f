package com.dradetia.lorvero.sbi.adaptor.impl;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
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
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.util.ByteUtil;
import com.dradetia.lorvero.sbi.adaptor.VoipMgrAdaptor;
import com.dradetia.lorvero.sbi.bean.SbiContext;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SbiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method reads slot, ONU and port identifiers from the object it is given, fills that same
 * object from the device reply, and returns it.
 */
public class SnmpVoipMgrAdaptor implements VoipMgrAdaptor {

	/**
	 * ONU下VoIP资源状态。
	 */
	public OnuNgnResourceState getOnuNgnResourceState(EqNaming olt,
			OnuNgnResourceState onuNgnResourceState) {
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(olt);
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(olt)).getNeType();
		// The slot is converted to the device's own numbering before it is sent. The slot read
		// back from the reply is converted to EMS numbering again.
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuNgnResourceState
				.getSlotNo());
		int onuNo = onuNgnResourceState.getOnuNo();

		byte[] snB = ByteUtil.getBytesByInt(slotNo, 2);
		byte[] oNo = ByteUtil.getBytesByInt(onuNo, 2);
		byte[] bytes = ByteUtil.appendBytes(snB, oNo);
		
		// The request value carries the 2-byte slot number followed by the 2-byte ONU number, 4
		// bytes in total. The result is read from the varbind this set returns.
		SnmpVarBind[] vars = operator.setSingleValue_NoIndex(
				SbiUtils.getMeMibOid(me, "ftthAC16NGNResourceState"),
				new SnmpString(bytes), new int[] { 60 });

		byte[] bs = vars[0].getVariable().toBytes();

		// The reply repeats the request after a 4-byte prefix: slot at offset 4 (2 bytes), ONU at
		// offset 6 (2 bytes), then a 1-byte record count at offset 8.
		int sn = ByteUtil.getIntByBytes(bs, 4, 2);
		// The reply slot is in device numbering, so it is converted back before it is stored.
		onuNgnResourceState.setSlotNo(DeviceUtil.convertSlotNo2Ems(type, sn));
		int on = ByteUtil.getIntByBytes(bs, 6, 2);
		onuNgnResourceState.setOnuNo(on);
		int item = ByteUtil.getIntByBytes(bs, 8, 1);
		List<OnuNgnResourceStateParam> params = new ArrayList<OnuNgnResourceStateParam>();
		for (int i = 0; i < item; i++) {
			OnuNgnResourceStateParam param = new OnuNgnResourceStateParam();
			// Each resource record is 44 bytes starting at offset 9: POTS number 1, telephone
			// number 4, user status 1, termination ID 20, RTP name 16, RTP port 2. For example,
			// the third record (i = 2) starts at 9 + 88 = 97.
			int pno = ByteUtil.getIntByBytes(bs, 9 + 44 * i, 1);
			param.setPotsNo(pno);
			int tn = ByteUtil.getIntByBytes(bs, 10 + 44 * i, 4);
			param.setTelephoneNo(tn);
			int us = ByteUtil.getIntByBytes(bs, 14 + 44 * i, 1);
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
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(olt);
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(olt)).getNeType();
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
		onuNgnRtpResource.setSlotNo(DeviceUtil.convertSlotNo2Ems(type, sn));
		int on = ByteUtil.getIntByBytes(bs, 6, 2);
		onuNgnRtpResource.setOnuNo(on);
		// Unlike the resource-state reply, the RTP reply has a 4-byte record count at offset 8,
		// followed by 16-byte names from offset 12. The third name (i = 2) spans bytes 44 to 59.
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
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(olt);
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(olt)).getNeType();
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuNgnStatistic
				.getSlotNo());
		int onuNo = onuNgnStatistic.getOnuNo();
		
		// This request packs slot and ONU into one byte each, not two as in the other VoIP
		// queries. The byte cast keeps only the low 8 bits, so 257 is sent as 1.
		byte[] bytes = new byte[2];
		bytes[0] = (byte) slotNo;
		bytes[1] = (byte) onuNo;
		
		SnmpVarBind[] vars = operator.setSingleValue_NoIndex(
				SbiUtils.getMeMibOid(me, "ftthAC16NGNStatistic"),
				new SnmpString(bytes), new int[] { 60 });

		byte[] bs = vars[0].getVariable().toBytes();

		onuNgnStatistic.setSlotNo(onuNgnStatistic.getSlotNo());
		int on = ByteUtil.getIntByBytes(bs, 5, 1);
		onuNgnStatistic.setOnuNo(on);
		// Sixteen 4-byte counters follow one another from offset 6 to offset 69. Each is read into
		// a long.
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
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(olt);
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(olt)).getNeType();
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuPotsInline
				.getSlotNo());
		int onuNo = onuPotsInline.getOnuNo();
		int potsNo = onuPotsInline.getPotsNo();
		int tType = onuPotsInline.getTestType().getValue();

		byte[] bytes = new byte[4];
		bytes[0] = (byte) slotNo;
		bytes[1] = (byte) onuNo;
		bytes[2] = (byte) potsNo;
		bytes[3] = (byte) tType;

		// The test request is a 4-byte value of slot, ONU, POTS number and test type. The same
		// slot, ONU and POTS values are appended to the OID as its index.
		SnmpVarBind[] vars = operator.setSingleValue(SbiUtils.getMeMibOid(me,
				"ftth1UPotsInLineTest")
				+ "." + slotNo + "." + onuNo + "." + potsNo, new SnmpString(
				bytes), new int[0]);
		
		// With no reply, the object is returned with only the caller's input set.
		if (vars == null) {
			return onuPotsInline;
		}

		byte[] bs = vars[0].getVariable().toBytes();

		onuPotsInline.setSlotNo(onuPotsInline.getSlotNo());
		ByteUtil.getIntByBytes(bs, 5, 1);
		onuPotsInline.setOnuNo(onuNo);
		int pn = ByteUtil.getIntByBytes(bs, 6, 1);
		onuPotsInline.setPotsNo(pn);
		int testType = ByteUtil.getIntByBytes(bs, 7, 1);
		onuPotsInline.setTestType(TestType.getTestType(testType));
		int testState = ByteUtil.getIntByBytes(bs, 8, 1);
		onuPotsInline.setTestState(testState);
		// Inline test reply layout: 32-byte refusal reason at 9 to 40, three 1-byte states at 41
		// to 43, five 16-byte text values at 44 to 123, and a 2-byte state at 124. That makes 126
		// bytes in all.
		byte[] reasonBytes = ByteUtil.getSubBytes(bs, 9, 32);
		String reason = ByteUtil.getStringByBytes(reasonBytes);
		onuPotsInline.setRefusedReason(reason);
		int sts = ByteUtil.getIntByBytes(bs, 41, 1);
		onuPotsInline.setSignalToneState(sts);
		int fvs = ByteUtil.getIntByBytes(bs, 42, 1);
		onuPotsInline.setFeederVoltageState(fvs);
		int lcs = ByteUtil.getIntByBytes(bs, 43, 1);
		onuPotsInline.setLoopcurrentState(lcs);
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
		
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(olt);
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(olt)).getNeType();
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

		// With no reply, the object is returned with only the caller's input set.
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
		// Outline test reply layout: 32-byte refusal reason at 9 to 40, 1-byte port state at 41,
		// then fourteen 16-byte text values from 42 to 265. That makes 266 bytes in all.
		byte[] reasonBytes = ByteUtil.getSubBytes(bs, 9, 32);
		String reason = ByteUtil.getStringByBytes(reasonBytes);
		onuPotsOutline.setRefusedReason(reason);
		int portState = ByteUtil.getIntByBytes(bs, 41, 1);
		onuPotsOutline.setPortState(portState);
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

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(olt);
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(olt)).getNeType();
		int slotNo = onuFecCapability.getSlotNo();
		// The OID index uses device slot numbering, so the conversion must come before the OID is
		// built.
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		int onuNo = onuFecCapability.getOnuNo();
		
		SnmpVarBind varBind = operator.getSingleValue(SbiUtils.getMeMibOid(me,
				"ftthMiniFecCapability")
				+ "." + slotNo + "." + onuNo);
		
		// With no reply, the object comes back unchanged.
		if (varBind == null) {
			return onuFecCapability;
		}
		byte[] rawBytes = varBind.getVariable().toBytes();
		// The raw value is decompressed before any field is read. All offsets below refer to the
		// decompressed bytes.
		byte[] bs = SbiUtils.getUnCompressBytes(rawBytes);
		
		// The decompressed value must be exactly 4 bytes, with ability at offset 2 and state at
		// offset 3. Anything else leaves the object as it was passed in.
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

		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = (ManagedElement) SbiContext.managedElements.get(olt);
		DeviceType type = ((ManagedElement) SbiContext.managedElements.get(olt)).getNeType();
		int slotNo = onuPortCapability.getSlotNo();
		slotNo = DeviceUtil.convertSlotNo2Ne(type, slotNo);
		int onuNo = onuPortCapability.getOnuNo();
		int portNumber = onuPortCapability.getPortNo();
		
		String oid;
		// Both tables use the same slot.onu.port index. Only the table name depends on isAdvising.
		if (isAdvising) {
			oid = SbiUtils.getMeMibOid(me, "ftthPortAdvertisedAutoNegAbility");
		} else {
			oid = SbiUtils.getMeMibOid(me, "ftthPortAutoNegAbility");
		}
		
		SnmpVarBind varBind = operator.getSingleValue(oid
				+ "." + slotNo + "." + onuNo + "." + portNumber);

		// With no reply, the object comes back unchanged.
		if (varBind == null) {
			return onuPortCapability;
		}
		
		byte[] rawBytes = varBind.getVariable().toBytes();
		byte[] bs = SbiUtils.getUnCompressBytes(rawBytes);
		
		// At least 5 bytes are required. Offset 3 holds the number of ability entries, and each
		// entry is one byte from offset 4 onward.
		if (bs == null || bs.length <= 4) {
			return onuPortCapability;
		}
		
		// For example, if the count is 2 and the entries are 1 and 20, the stored list is [0, 16].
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

}
