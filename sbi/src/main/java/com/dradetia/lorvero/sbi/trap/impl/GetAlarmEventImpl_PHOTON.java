/*
 * Turns an SNMP trap into an AlarmEvent by scanning its variable bindings. Address and ID bindings
 * fill params, and one byte-packed detail binding is decoded into an alarm state, a threshold OID
 * and the value reported for it. For that OID, getAlarmLogInfo reads the device's threshold row
 * over SNMP, compareAlarmValue ranks the value against it, and getAlarmSource turns the rank and
 * OID into a "P" code. getAlarmSource writes the static alarmDes, which getAlarmEvent resets at
 * the start of every binding. The final description therefore carries whatever alarmDes held after
 * the last binding.
 */
package com.dradetia.lorvero.sbi.trap.impl;

import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.AlarmLevelMode;
import com.dradetia.lorvero.framework.bo.cm.photon.hfc.AlarmLogInfos;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.trap.GetAlarmEventIf;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.CollectionUtils;

public class GetAlarmEventImpl_PHOTON implements GetAlarmEventIf {

	/**
	 * Static, so one value is shared by every instance and call; getAlarmSource sets it and
	 * getAlarmEvent reads it.
	 */
	static String alarmDes = "";
	/**
	 * Starts and ends with a comma so that a lookup of ","+oid+"," matches only whole entries;
	 * OIDs listed here get no slot number derived from their last arc.
	 */
	String oidLists = ","
			+ "1.3.6.1.4.1.17409.1.3.3.2.2.1.12" + ","
			+ "1.3.6.1.4.1.17409.1.11.2.0" + ","
			+ "1.3.6.1.4.1.17409.1.11.3.0" + ","
			+ "1.3.6.1.4.1.17409.1.11.4.1.2.1" + ","
			+ "1.3.6.1.4.1.17409.1.11.4.1.3.1" + ","
			+ "1.3.6.1.4.1.17409.1.11.4.1.4.1" + ","
			+ "1.3.6.1.4.1.17409.1.11.4.1.2.2" + ","
			+ "1.3.6.1.4.1.17409.1.11.7.1.2.1" + ","
			+ "1.3.6.1.4.1.17409.1.11.7.1.2.2" + ","
			+ "1.3.6.1.4.1.17409.1.3.1.13.0" + ","
			+ "1.3.6.1.4.1.17409.1.200.4.1.2.1" + ","
			+ "1.3.6.1.4.1.17409.1.200.4.1.2.2" + ","
			+ "1.3.6.1.4.1.17409.1.200.4.1.2.3" + ","
			+ "1.3.6.1.4.1.17409.1.200.4.1.2.4" + ","
			+ "1.3.6.1.4.1.17409.1.200.4.1.2.5" + ","
			+ "1.3.6.1.4.1.17409.1.200.4.1.2.6" + ","
			+ "1.3.6.1.4.1.17409.1.200.4.1.2.7" + ","
			+ "1.3.6.1.4.1.17409.1.200.4.1.2.8" + ","
			+ "";
	
	@Override
	public AlarmEvent getAlarmEvent(ManagedElement me, SnmpPDU pdu) {
		EqNaming oltNe =me.getMeid();
		List<SnmpVarBind> trapBinds = pdu.getVariableBindings();
		// CollectionUtils.isEmpty also treats a null list as empty, so a trap without bindings
		// yields null rather than an empty event.
		if (CollectionUtils.isEmpty(trapBinds)) {
			return null;
		}
		AlarmEvent alarmEvent = new AlarmEvent();
		Map<String, String> params = new ConcurrentHashMap<String, String>();
		for (SnmpVarBind value : trapBinds) {
			String alarmCode = "";
			alarmDes = "";
			String oidValue = value.getObjectID().toString();
			// Matching is by substring and the checks run in order, so an OID that satisfies an
			// earlier test never reaches a later one.
			if (oidValue.contains(".1.3.6.1.4.1.17409.1.3.1.9")) {
				String networkAddress = SnmpContentUtil.Snmpvar2Mac(value.getVariable());
				params.put("NetworkAddress", networkAddress);
				continue;
			}
			// This branch also writes NetworkAddress, after normalising to lower-case colon form;
			// when both address bindings are present, the later one in the PDU wins.
			if (oidValue.contains(".1.3.6.1.4.1.17409.1.3.2.1.1.1")) {
				String mac = SnmpContentUtil.Snmpvar2Mac(value.getVariable());
				mac = mac.replace("-", ":").toLowerCase();
				params.put("NetworkAddress", mac);
				continue;
			}
			if (oidValue.contains(".1.3.6.1.4.1.17409.1.3.1.1")) {//得到告警id
				String des = SnmpContentUtil.snmpVar2Str(value.getVariable());
				// Only the text before the first U+007F character is kept as LogicalID.
				String[] parts = des.split("\u007f");
				params.put("LogicalID", parts[0]);
				continue;
			}
			if (oidValue.contains(".1.3.6.1.4.1.17409.1.2.3.1.2")) {
				byte[] bs = SnmpContentUtil.snmpVar2ByteArray(value.getVariable());
				// The raw bytes are stored even when they are too short to decode.
				alarmEvent.setAlarm_detail(bs);
				if (bs == null || bs.length < 7) {
					continue;
				}
				// Layout: bytes 0-3 hold the time in seconds (scaled to ms here), byte 4 the alarm
				// type, byte 5 the source class and byte 6 the OID type. The event time is taken
				// from the local clock, not from these bytes.
				long alarmTime = SnmpContentUtil.getByteValue(0, 4, bs) * 1000;
				alarmEvent.setNeTime(System.currentTimeMillis());
				long alarmType = SnmpContentUtil.getByteValue(4, 5, bs);
				params.put("alarmState", AlarmLevelMode.getValue((int) alarmType).getName());
				long alarmSrcClass = SnmpContentUtil.getByteValue(5, 6, bs);
				long oidType = SnmpContentUtil.getByteValue(6, 7, bs);
				// Type 6 means an OID follows: byte 7 gives its length, then the OID, then one
				// value-type byte, one value-length byte and the value. For example, with an OID
				// length of 12, byteLen is 20, the header bytes are at 20 and 21, and the value
				// starts at 22.
				if( oidType == 6 && bs.length > 7){
					long oidLength = SnmpContentUtil.getByteValue(7, 8, bs);
					int byteLen = 8+(int) oidLength;
					if (oidLength < 0 || byteLen + 2 > bs.length) {
						continue;
					}
					String oidNode = SnmpContentUtil.getAlarmOidNode(8, byteLen, bs);
					// Used only to count arcs and to take the last one; for example,
					// "1.3.6.1.4.1.17409.1.11.2.0" gives 11 nodes.
					String [] oidNodes = oidNode.replace(".", ",").split(",");
					int oidSize = oidNodes.length;
					AlarmLogInfos alarmInfo = getAlarmLogInfo(oltNe,oidSize,oidNode);
					// A failed threshold read abandons this binding, so the event keeps no alarm
					// code.
					if (alarmInfo == null) {
						continue;
					}
					int alarmValueType = (int)SnmpContentUtil.getByteValue(byteLen, byteLen+1, bs);
					int aValueLength = (int)SnmpContentUtil.getByteValue(byteLen+1, byteLen+2, bs);
					if (aValueLength < 0 || byteLen + 2 + aValueLength > bs.length) {
						continue;
					}
					int alarmValue = (int) SnmpContentUtil.getByteValue(byteLen+2, byteLen+2+aValueLength, bs);
					// A codeIndex of 0 means the value fell strictly between LO and HI.
					int codeIndex = compareAlarmValue(alarmInfo.getAlarmHIHI(),alarmInfo.getAlarmHI(),alarmInfo.getAlarmLO(),alarmInfo.getAlarmLOLO(),alarmValue);
					alarmCode = getAlarmSource(codeIndex,oidNode);
					alarmEvent.setAlarmCode(alarmCode);
					// The event is a clear (0) for an in-band value, for a trap alarm type of 1,
					// or for the fallback code; otherwise it is raised (2).
					if(codeIndex == 0 || alarmType == 1 || alarmCode.equals("P0000001")){
						//清除告警码
						
						alarmEvent.setAlarmType(0);
					}else{
						alarmEvent.setAlarmType(2);
					}
					if(!oidLists.contains(","+oidNode+",")){
						// The slot is the first hex digit of the last arc; for example, arc 33 is
						// hex "21", so the slot is 2.
						int slotOid = Integer.parseInt(oidNodes[oidNodes.length-1]);
						int alarmSlot = Integer.parseInt(Integer.toHexString(slotOid).substring(0, 1),16);
						alarmEvent.setSlotNo(alarmSlot);
					}
				}
				
			}

			
		}
		alarmEvent.setParams(params);
		alarmEvent.setDes("type="+params.get("LogicalID")+" networkAddress="+params.get("NetworkAddress")+"\n"+alarmDes);
		return alarmEvent;
	}

	/**
	 * Returns 1 above hihi, 2 in [hi, hihi], 3 below lolo, 4 in [lolo, lo], and 0 otherwise. For
	 * example, with thresholds 80/70/10/0, a value of 75 gives 2, 5 gives 4 and 40 gives 0.
	 */
	public static  int compareAlarmValue(int hihi,int hi,int lo,int lolo,int alarmValue){
		int codeIndex = 0;
		if(alarmValue>hihi){
			codeIndex++;
		}else if(alarmValue<=hihi && alarmValue>=hi){
			codeIndex = codeIndex+2;
		}else if(alarmValue<lolo){
			codeIndex = codeIndex + 3;
		}else if(alarmValue<=lo && alarmValue>=lolo){
			codeIndex = codeIndex + 4;
		}
		return codeIndex;
	}
	/**
	 * 把oid转换成告警编码
	 * @param oidNode  参数oid
	 * @return String  告警编码
	 */
	public static String getAlarmSource(int codeIndex,String oidNode){
		// Each branch adds codeIndex (1-4) to a base number and appends it to a "P" prefix; for
		// example, base 13 with index 2 gives "P0000015". The branches are tested in order, and
		// the first OID substring that matches wins.
		String alarmSource = "";
		String [] oids = oidNode.replace(".", ",").split(",");
		String last = oids[oids.length-1];
		if(codeIndex == 0){
			codeIndex = codeIndex+1;//无效值时按1计算
		}
		if(oidNode.contains("1.3.6.1.4.1.17409.1.3.3.2.2.1.12") || oidNode.contains("1.3.6.1.4.1.17409.1.3.1.13.0")){
			alarmSource = "P00000"+(1+codeIndex);
			if(oidNode.contains("1.3.6.1.4.1.17409.1.3.3.2.2.1.12"))
				alarmDes = "Source：Slot"+last+" Temp.";
		}else if(oidNode.contains("1.3.6.1.4.1.17409.1.6.3.1.8")){
			alarmSource = "P000000"+(5+codeIndex);
		}else if(oidNode.contains("1.3.6.1.4.1.17409.1.6.3.1.9")){
			alarmSource = "P00000"+(9+codeIndex);
		}else if(oidNode.contains("1.3.6.1.4.1.17409.1.6.3.1.10") || oidNode.contains("1.3.6.1.4.1.17409.1.11.2.0")){
			alarmSource = "P00000"+(13+codeIndex);
		}else if(oidNode.contains("1.3.6.1.4.1.17409.1.6.3.1.11")){
			alarmSource = "P00000"+(17+codeIndex);
		}else if(oidNode.contains("1.3.6.1.4.1.17409.1.11.4.1.3")){
			alarmSource = "P00000"+(21+codeIndex);
		}else if(oidNode.contains("1.3.6.1.4.1.17409.1.11.4.1.4")){
			alarmSource = "P00000"+(25+codeIndex);
		}else if(oidNode.contains("1.3.6.1.4.1.17409.1.11.202.1.2")){
			alarmSource = "P00000"+(29+codeIndex);
		}else if(oidNode.contains("1.3.6.1.4.1.17409.1.11.202.1.3")){
			alarmSource = "P00000"+(33+codeIndex);
		}else if(oidNode.contains("1.3.6.1.4.1.17409.1.16.3.1.2")){
			// 末位节点的十六进制最后一位区分端口类型
			String hexSlot = Integer.toHexString(Integer.parseInt(last));
			int slotLen = hexSlot.length();
			String opt = hexSlot.substring(slotLen-1, slotLen);
			// For example, a last arc of 18 is hex "12", which ends in "2" and so takes base 57;
			// 17 is hex "11" and takes base 37.
			if(opt.equals("2")){
				alarmSource = "P00000"+(57+codeIndex);
			}else{
				alarmSource = "P00000"+(37+codeIndex);
			}
		}else if(oidNode.contains("1.3.6.1.4.1.17409.1.16.4.1.200")){
			alarmSource = "P00000"+(41+codeIndex);
		}else if(oidNode.contains("1.3.6.1.4.1.17409.1.200.4.1.2") || oidNode.contains("1.3.6.1.4.1.17409.1.11.7.1.2")){
			alarmSource = "P00000"+(45+codeIndex);
			// The description names the last arc as the DC source.
			alarmDes = "Source：DC."+last;
		}else if(oidNode.contains("1.3.6.1.4.1.17409.1.11.4.1.2")){
			alarmSource = "P00000"+(49+codeIndex);
			if(oidNode.equals("1.3.6.1.4.1.17409.1.11.4.1.2.1")){
				alarmDes = "Source：Bias Current A.";
			}else if(oidNode.equals("1.3.6.1.4.1.17409.1.11.4.1.2.2")){
				alarmDes = "Source：Bias Current B.";
			}
		}else if(oidNode.contains("1.3.6.1.4.1.17409.1.11.3.0")){
			alarmSource = "P00000"+(53+codeIndex);
		}else{
			alarmSource = "P0000001";//无
		}
		return alarmSource;
	}
	/**
	 * Left-pads with zeros up to length; for example, ("15", 4) gives "0015", and a string that is
	 * already long enough is returned unchanged.
	 */
	private String appendZero(String alarmCode, int length) {
		if(alarmCode.length() >= length){
			 return alarmCode;
		}
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<(length-alarmCode.length());i++){
			sb.append("0");
		}
		sb.append(alarmCode);
		return sb.toString();
	}
	
	public AlarmLogInfos getAlarmLogInfo(EqNaming oltNe, int oidSize,String oidStr) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(oltNe);
		// Probes column 1 with the OID appended directly; when nothing comes back, the row index
		// is rebuilt with the arc count in front, e.g. ".11.1.3.6…".
		SnmpVarBind logOid = operator.getSingleValue_1(".1.3.6.1.4.1.17409.1.1.1.1.1."+oidStr);
		if(oidStr != "" && logOid == null){
			oidStr = "."+oidSize+"."+oidStr;
		 }else{
			 oidStr = "."+oidStr;
		}
		String[] oids = new String[]{
				".1.3.6.1.4.1.17409.1.1.1.1.1"+oidStr,
				".1.3.6.1.4.1.17409.1.1.1.1.2"+oidStr,
				".1.3.6.1.4.1.17409.1.1.1.1.3"+oidStr,
				".1.3.6.1.4.1.17409.1.1.1.1.4"+oidStr,
				".1.3.6.1.4.1.17409.1.1.1.1.5"+oidStr,
				".1.3.6.1.4.1.17409.1.1.1.1.6"+oidStr,
				".1.3.6.1.4.1.17409.1.1.1.1.7"+oidStr,
				".1.3.6.1.4.1.17409.1.1.1.1.8"+oidStr
				
		};
		// This makes eight separate SNMP gets on columns 1-8 of the same row, and any missing
		// column yields null.
		SnmpVarBind oidIndex = operator.getSingleValue_1(oids[0]);
		SnmpVarBind alarmEn = operator.getSingleValue_1(oids[1]);
		SnmpVarBind alarmSta = operator.getSingleValue_1(oids[2]);
		SnmpVarBind hihi = operator.getSingleValue_1(oids[3]);
		SnmpVarBind hi = operator.getSingleValue_1(oids[4]);
		SnmpVarBind lo = operator.getSingleValue_1(oids[5]);
		SnmpVarBind lolo = operator.getSingleValue_1(oids[6]);
		SnmpVarBind dead = operator.getSingleValue_1(oids[7]);
		if (oidIndex == null || alarmEn == null || alarmSta == null || hihi == null || hi == null || lo == null || lolo == null || dead == null) {
			return null;
		}
		
		AlarmLogInfos info = new AlarmLogInfos();
		String oidIndexStr = SnmpContentUtil.snmpVar2IntStr(oidIndex.getVariable());
		info.setNe(oltNe);
		info.setParameterOID(oidIndexStr);// oid
		// The slot index is always 0 here; getAlarmEvent derives the slot itself.
		info.setSlotIndex(0);
		byte[] aEn = SnmpContentUtil.snmpVar2ByteArray(alarmEn.getVariable());
		// Compares the first byte with the character '0' (not the number zero): a match disables
		// the alarm, and anything else enables it.
		if (aEn[0] == '0') {
			info.setAlarmEnable(Enable.getEnable(0));
		} else {
			info.setAlarmEnable(Enable.getEnable(1));
		}
		info.setAlarmLogState(AlarmLevelMode.getValue(SnmpContentUtil.snmpVar2Int(alarmSta.getVariable())));
		info.setAlarmHIHI(SnmpContentUtil.snmpVar2Int(hihi.getVariable()));
		info.setAlarmHI(SnmpContentUtil.snmpVar2Int(hi.getVariable()));
		info.setAlarmLO(SnmpContentUtil.snmpVar2Int(lo.getVariable()));
		info.setAlarmLOLO(SnmpContentUtil.snmpVar2Int(lolo.getVariable()));
		info.setAlarmDeadband(SnmpContentUtil.snmpVar2Int(dead.getVariable()));
		return info;
	}

}
