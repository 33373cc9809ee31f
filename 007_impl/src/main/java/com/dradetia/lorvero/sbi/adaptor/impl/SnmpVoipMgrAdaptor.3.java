package com.dradetia.lorvero.sbi.adaptor.impl;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuNgnPortStatistic;
import com.dradetia.lorvero.framework.bo.cm.voip.DigitMap;
import com.dradetia.lorvero.framework.bo.cm.voip.IadProfile;
import com.dradetia.lorvero.framework.bo.cm.voip.LineFormat;
import com.dradetia.lorvero.framework.bo.cm.voip.LineIdentifier;
import com.dradetia.lorvero.framework.bo.cm.voip.NtpProperty;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.IPDslamType;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.LineFormatType;
import com.dradetia.lorvero.framework.bo.cm.voip.enums.NtpTimeZone;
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
import java.util.List;

/*
 * SNMP-based VoIP management adaptor. Reads and writes the VoIP settings of a
 * network element over SNMP, such as IAD profiles, NTP properties, line
 * identifiers, digit maps, line formats, and NGN port statistics of an ONU.
 */
public class SnmpVoipMgrAdaptor implements VoipMgrAdaptor{

	@Override
	public void configIadProfiles(EqNaming ne, List<IadProfile> iadProfiles) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		int size = iadProfiles.size();
		// The value is a 4-byte profile count followed by one 96-byte record per profile. For
		// example, 2 profiles give 4 + 2*96 = 200 bytes. An empty list still sends a 4-byte value
		// with a count of zero.
		byte[] buff = new byte[4+96*size];
		ByteUtil.copyBytes(buff, 0, ByteUtil.getBytesByInt(size, 4));
		int offset = 4;
		// Record fields end at record offset 81, after the 2-byte profile id at 79, so bytes 81 to
		// 95 of each record stay zero.
		for(int i=0;i<size;i++){
			IadProfile iad = iadProfiles.get(i);
			ByteUtil.copyBytes(buff, offset, ByteUtil.getBytesByString(iad.getProfileName(), 30));
			ByteUtil.copyBytes(buff, offset+30, ByteUtil.getBytesByString(iad.getRtpFix(), 12));
			ByteUtil.copyBytes(buff, offset+42, ByteUtil.getBytesByInt(iad.getRtpVariableBegin(), 2));
			ByteUtil.copyBytes(buff, offset+44, ByteUtil.getBytesByInt(iad.getRtpVariableEnd(), 2));
			ByteUtil.copyBytes(buff, offset+46, ByteUtil.getBytesByInt(iad.getRtpVariableStep(), 2));
			// Single-byte fields keep only the low 8 bits of each value.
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
			// The step must match the 96 used in the buffer size, or records overlap or run past
			// the end.
			offset += 96;
		}
		opt.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "iadProfile"), new SnmpString(buff), new int[0]);
	}

	@Override
	public NtpProperty getNtpProperty(EqNaming ne) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		byte[] temp = opt.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ntpProperty")).getVariable().toBytes();
		// This drops the 4-byte header, so the offsets below are relative to raw byte 4. For
		// example, the server address is raw bytes 5 to 8.
		temp = ByteUtil.getSubBytes(temp, 4, temp.length-4);
		int ntpSwitch = temp[0];
		String ntpServerIp = IpUtils.numericToTextFormat(ByteUtil.getSubBytes(temp, 1, 4));
		int ntpInterval = ByteUtil.getIntByBytes(temp, 5, 4);
		int timezone = temp[9];
		int authSwitch = temp[10];
		long authKeyId = ByteUtil.getLongByBytes(temp, 11, 4);
		String authKeyString = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(temp, 15, 32));
		int dstSwitch = temp[47];
		String profileName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(temp, 48, 20));
		NtpProperty ntp = new NtpProperty();
		ntp.setNe(ne);
		// The wire stores switch flags one higher than the Enable value, so 1 is subtracted here
		// and 1 is added in configNtpProperty.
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

	@Override
	public void configNtpProperty(EqNaming ne, NtpProperty ntp) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		// The 68 bytes cover the fields up to the 20-byte profile name at offset 48.
		byte[] buff = new byte[68];
		// Enable values are written plus one to match the minus one applied by getNtpProperty.
		buff[0] = (byte)(ntp.getNtpSwitch().getValue()+1);
		ByteUtil.copyBytes(buff, 1, ByteUtil.getBytesByIp(ntp.getNtpServerIp()));
		ByteUtil.copyBytes(buff, 5, ByteUtil.getBytesByInt(ntp.getNtpInterval(), 4));
		buff[9] = (byte)ntp.getTimezone().getValue();
		buff[10] = (byte)(ntp.getAuthSwitch().getValue()+1);
		ByteUtil.copyBytes(buff, 11, ByteUtil.getBytesByLong(ntp.getAuthKeyId(), 4));
		ByteUtil.copyBytes(buff, 15, ByteUtil.getBytesByString(ntp.getAuthKeyString(), 32));
		buff[47] = (byte)(ntp.getDstSwitch().getValue()+1);
		ByteUtil.copyBytes(buff, 48, ByteUtil.getBytesByString(ntp.getProfileName(), 20));
		opt.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ntpProperty"), new SnmpString(buff), new int[0]);
	}
	
	@Override
	public LineIdentifier getLineIdentifier(EqNaming ne) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		byte[] ctemp = (opt.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "lineIdentifier")).getVariable().toBytes());
		// Offsets below index the uncompressed bytes. Bytes 0 to 31 are not read.
		byte[] temp = SbiUtils.getUnCompressBytes(ctemp);
		int option82Switch = temp[32];
		int pppoeSwitch = temp[33];
		String accessNode = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(temp, 34, 50));
		int rackNo = ByteUtil.getIntByBytes(temp, 84, 2);
		int frameNo = ByteUtil.getIntByBytes(temp, 86, 2);
		LineIdentifier line = new LineIdentifier();
		line.setNe(ne);
		// Unlike the NTP flags, these switch bytes map to Enable without an offset, matching
		// configLineIdentifier.
		line.setOption82Switch(SysUtils.getEnumByInt(Enable.class, option82Switch));
		line.setPppoeSwitch(SysUtils.getEnumByInt(Enable.class, pppoeSwitch));
		line.setAccessNode(accessNode);
		line.setRackNo(rackNo);
		line.setFrameNo(frameNo);
		return line;
	}

	@Override
	public void configLineIdentifier(EqNaming ne, LineIdentifier line) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		// Only bytes 32 to 87 are filled. The rest of the 152 bytes stay zero.
		byte[] buff = new byte[152];
		buff[32] = (byte)line.getOption82Switch().getValue();
		buff[33] = (byte)line.getPppoeSwitch().getValue();
		ByteUtil.copyBytes(buff, 34, ByteUtil.getBytesByString(line.getAccessNode(), 50));
		ByteUtil.copyBytes(buff, 84, ByteUtil.getBytesByInt(line.getRackNo(), 2));
		ByteUtil.copyBytes(buff, 86, ByteUtil.getBytesByInt(line.getFrameNo(), 2));
		opt.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "lineIdentifier"), new SnmpString(buff), new int[0]);
	}

	@Override
	public DigitMap getDigitMap(EqNaming ne) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		byte[] temp = (opt.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "digitMap")).getVariable().toBytes());
		// The reply must hold at least 1048 bytes: a 4-byte header, a 1024-byte map at 4 to 1027,
		// and a 20-byte name at 1028 to 1047.
		String digitMap = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(temp, 4, 1024));
		String digitMapName = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(temp, 1028, 20));
		DigitMap dm = new DigitMap();
		dm.setNe(ne);
		dm.setDigitMap(digitMap);
		dm.setProfileName(digitMapName);
		return dm;
	}

	@Override
	public void configDigitMap(EqNaming ne, DigitMap digitMap) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		// 1024 bytes of map plus 20 bytes of name, with no header on write.
		byte[] buff = new byte[1044];
		ByteUtil.copyBytes(buff, 0, ByteUtil.getBytesByString(digitMap.getDigitMap(), 1024));
		ByteUtil.copyBytes(buff, 1024, ByteUtil.getBytesByString(digitMap.getProfileName(), 20));
		opt.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "digitMap"), new SnmpString(buff), new int[0]);
	}

	@Override
	public LineFormat getLineFormat(EqNaming ne) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		byte[] temp = (opt.getSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "lineFormat")).getVariable().toBytes());
		// Offsets below are relative to raw byte 36, so the format type is raw byte 36 and the
		// VLAN string is raw bytes 313 to 328.
		temp = ByteUtil.getSubBytes(temp, 36, temp.length - 36);
		int formatType = temp[0];
		String formatString = ByteUtil.getStringByBytes(ByteUtil.getSubBytes(temp, 1, 256));
		int trustIPDslam = temp[257];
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
		// valueOf throws when the one-character name matches no constant. Either failure leaves
		// vlanParam unset and sets ipDslamParam to m.
		try{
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

	@Override
	public void configLineFormat(EqNaming ne, LineFormat format) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(ne);
		ManagedElement me = SbiContext.managedElements.get(ne);
		// Only bytes 32 to 324 are filled. The VLAN string ends at 309 + 16 = 325.
		byte[] buff = new byte[357];
		buff[32] = (byte)format.getFormatType().getValue();
		ByteUtil.copyBytes(buff, 33, ByteUtil.getBytesByString(format.getFormatString(), 256));
		buff[289] = (byte)format.getTrustIPDslamEnable().getValue();
		// Only the first byte of the enum name is sent, and getLineFormat reads back one byte, so
		// only single-character names round-trip.
		buff[290] = format.getIpDslamParam().name().getBytes()[0];
		ByteUtil.copyBytes(buff, 291, ByteUtil.getBytesByString(format.getDslamString(), 16));
		buff[307] = (byte)format.getTrustVlan().getValue();
		buff[308] = format.getVlanParam().name().getBytes()[0];
		ByteUtil.copyBytes(buff, 309, ByteUtil.getBytesByString(format.getVlanString(), 16));
		opt.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "lineFormat"), new SnmpString(buff), new int[0]);
	}

	
	/**
	 * Fills and returns the same statistic object. Its slot, ONU and POTS numbers select the port
	 * and are then overwritten with the numbers echoed in the reply.
	 */
	@Override
	public OnuNgnPortStatistic getOnuNgnPortStatistic(EqNaming olt,OnuNgnPortStatistic onuNgnPortStatistic) {
		SnmpOperator opt = SbiBeanFactory.getSnmpOperatorByNe(olt);
		ManagedElement me = SbiContext.managedElements.get(olt);
		
		DeviceType type = SbiContext.managedElements.get(olt).getNeType();
		// The key carries the NE's slot numbering, and line 255 converts the reply back to EMS
		// numbering.
		int slotNo = DeviceUtil.convertSlotNo2Ne(type, onuNgnPortStatistic.getSlotNo());
		int onuNo = onuNgnPortStatistic.getOnuNo();
		int potsNo = onuNgnPortStatistic.getPotsNo();
		
		// The 3-byte key holds slot, ONU and POTS number, each cast to one byte.
		byte[] key = new byte[3];
		key[0] = (byte) slotNo;
		key[1] = (byte) onuNo;
		key[2] = (byte) potsNo;
		// The statistics come back in the value of the set response, not from a get.
		SnmpVarBind[] vbs = opt.setSingleValue_NoIndex(SbiUtils.getMeMibOid(me, "ftthAC16NGNPotsStatistic"),
				new SnmpString(key), new int[]{60});
		
		// Only the first varbind is read. Bytes 4 to 6 echo the key, and each counter after them
		// is 4 bytes starting at byte 7.
		byte[] bs = vbs[0].getVariable().toBytes();
		
		//slot no
		int neSlotNo = ByteUtil.getIntByBytes(bs, 4, 1);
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
	
}
