/*
 * Builds an AlarmEvent from an SNMP trap PDU and returns null when the PDU carries no variable
 * bindings. getAlarmEvent first sets the device type and IP from the ManagedElement, then walks
 * the bindings once. The private is* predicates decide whether each OID carries the alarm code,
 * type, ID or port, and a match writes straight into the event. A binding that matches none of
 * them is checked against ping, FTP-load and FXO-test OID prefixes and copied as text into a
 * params map, which is attached to the event after the loop. Every OID test is a text prefix match
 * on the OID's string form, so the order of the checks decides which field claims a binding.
 */
package com.dradetia.lorvero.sbi.trap.impl;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.trap.GetAlarmEventIf;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class GetAlarmEventImpl_324 implements GetAlarmEventIf {
	/** 通过TrapPdu获取事件 */
	@Override
	public AlarmEvent getAlarmEvent(ManagedElement me, SnmpPDU pdu) {
		// Each setter and params.put replaces the earlier value, so when several bindings carry
		// the same field the last one wins. Once at least one binding exists the method returns an
		// event, even if no OID is recognised.
		List<SnmpVarBind> trapBinds = pdu.getVariableBindings();
		// CollectionUtils.isEmpty treats both a null list and an empty list as empty, so either
		// gives null instead of a blank event and callers must handle null.
		if (CollectionUtils.isEmpty(trapBinds)) {
			return null;
		}
		AlarmEvent alarmEvent = new AlarmEvent();
		
		// Readings from every binding build up here, and the event sees them only when setParams
		// runs after the loop.
		Map<String, String> params = new ConcurrentHashMap <>();
		
		
		// Device type and IP come from the managed element, not from the trap, and no branch in
		// the loop sets either of them again.
		alarmEvent.setObjType(me.getNeType().getValue());//设备类型
		alarmEvent.setToModifiedValueMap("ipAddress", me.getLoginParams().getIpAddress());//设备IP
		
		for (SnmpVarBind value : trapBinds) {
			if (isAlarmCode(value.getObjectID())) {
				// The integer is turned to text and padded by appendZero, so code 123 becomes
				// "00000123". A code already eight or more characters long is kept unchanged.
				String alarmCode = SnmpContentUtil.snmpVar2Int(value.getVariable()) + "";
				alarmEvent.setAlarmCode(appendZero(alarmCode + "", 8));
				continue;
			}
			
			if (isAlarmType(value.getObjectID())) {
				int alarmType = SnmpContentUtil.snmpVar2Int(value.getVariable());
				alarmEvent.setAlarmType(alarmType);
				// A reported type of 3 is stored as 0, and every other value is stored as
				// received.
				if (alarmType == 3) {
					alarmEvent.setAlarmType(0);
				}
				continue;
			}			
			
			if (isAlarmID(value.getObjectID())) {			
				// The binding's value is never read: any OID in the alarm-ID family just sets the
				// slot number to 1.
				int slotNo = 1; // 324 一个板卡，
				alarmEvent.setSlotNo(slotNo);
				continue;
			}

			if (isAlarmPort(value.getObjectID())) {
				// The port arrives as text and is trimmed. A numeric value such as " 4 " is parsed
				// to 4 and stored both in the modified-value map and as the ONU port. A
				// non-numeric value is kept only in the map as the raw string and leaves the ONU
				// port unset. Empty text sets nothing.
				String temp = value.getVariable().toString().trim();
				if (StringUtils.isNotEmpty(temp)) {
					try {
						int portNo = Integer.parseInt(temp);
						alarmEvent.setToModifiedValueMap("portNo", portNo);
						alarmEvent.setOnuPortNo(portNo);
					} catch (Exception e) {
						alarmEvent.setToModifiedValueMap("portNo", temp);
					}
				}

				continue;
			}			

			if (isAlarmPort(value.getObjectID())) {
				int portNo = SnmpContentUtil.snmpVar2Int(value.getVariable());
				alarmEvent.setOnuPortNo(portNo);
				continue;
			}
			
			// Only one branch of this else-if chain runs for a binding. Integer readings are
			// stored as decimal text, so the params map holds only strings.
			if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.7.8")){//跟Ping相关的            
				int result= SnmpContentUtil.snmpVar2Int(value.getVariable()); //ping结果
			    params.put("pingResult", result+"");
			}
			else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.7.9")){//跟Ping相关的                  
				int result= SnmpContentUtil.snmpVar2Int(value.getVariable()); //总发包数
                params.put("pingTotalSendPackts", result+"");
			}
			else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.7.10")){//跟Ping相关的                   
				int result= SnmpContentUtil.snmpVar2Int(value.getVariable()); //总收包数
				params.put("pingTotalRecvPackts", result+"");
			}
			else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.7.11")){//跟Ping相关的                   
				int result= SnmpContentUtil.snmpVar2Int(value.getVariable()); //丢包数
				params.put("pingLossPackts", result+"");
			}
			else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.7.12")){//跟Ping相关的                   
				int result= SnmpContentUtil.snmpVar2Int(value.getVariable()); //丢包率
				params.put("pingLossRate", result+"");
			}
			else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.7.13")){//跟Ping相关的                  
				int result= SnmpContentUtil.snmpVar2Int(value.getVariable()); //最小延迟
				params.put("pingMinDelay", result+"");
			}
			else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.7.14")){//跟Ping相关的               
				int result= SnmpContentUtil.snmpVar2Int(value.getVariable()); //最大延迟
				params.put("pingMaxDelay", result+"");
			}
			else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.7.15")){//跟Ping相关的               
				int result= SnmpContentUtil.snmpVar2Int(value.getVariable()); //平均延迟
				params.put("pingAvgeDelay", result+"");
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.2.10")){//iad FTP加载进度
				int result= SnmpContentUtil.snmpVar2Int(value.getVariable());
				params.put("iadFtpLoadProRate", result+"");
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.2.9")){//iad FTP加载状态
				int result= SnmpContentUtil.snmpVar2Int(value.getVariable());
				params.put("iadFtpLoadState", result+"");
			//以下是FXO板测试相关
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.6.1.0")){//相应的模板卡的Fxo测试电压
				// FXO readings are converted as strings, and each index from 1 to 15 has its own
				// key. The prefixes include the trailing .0, so the test for index 1 cannot also
				// catch indexes 10 to 15, as a bare ".6.1" prefix would.
				String result= SnmpContentUtil.snmpVar2Str(value.getVariable()); //FXo测试电压
				params.put("fxoTest1", result);
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.6.2.0")){//相应的模板卡的Fxo测试电压
				String result= SnmpContentUtil.snmpVar2Str(value.getVariable()); //FXo测试电压
				params.put("fxoTest2", result);
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.6.3.0")){//相应的模板卡的Fxo测试电压
				String result= SnmpContentUtil.snmpVar2Str(value.getVariable()); //FXo测试电压
				params.put("fxoTest3", result);
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.6.4.0")){//相应的模板卡的Fxo测试电压
				String result= SnmpContentUtil.snmpVar2Str(value.getVariable()); //FXo测试电压
				params.put("fxoTest4", result);
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.6.5.0")){//相应的模板卡的Fxo测试电压
				String result= SnmpContentUtil.snmpVar2Str(value.getVariable()); //FXo测试电压
				params.put("fxoTest5", result);
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.6.6.0")){//相应的模板卡的Fxo测试电压
				String result= SnmpContentUtil.snmpVar2Str(value.getVariable()); //FXo测试电压
				params.put("fxoTest6", result);
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.6.7.0")){//相应的模板卡的Fxo测试电压
				String result= SnmpContentUtil.snmpVar2Str(value.getVariable()); //FXo测试电压
				params.put("fxoTest7", result);
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.6.8.0")){//相应的模板卡的Fxo测试电压
				String result= SnmpContentUtil.snmpVar2Str(value.getVariable()); //FXo测试电压
				params.put("fxoTest8", result);
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.6.9.0")){//相应的模板卡的Fxo测试电压
				String result= SnmpContentUtil.snmpVar2Str(value.getVariable()); //FXo测试电压
				params.put("fxoTest9", result);
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.6.10.0")){//相应的模板卡的Fxo测试电压
				String result= SnmpContentUtil.snmpVar2Str(value.getVariable()); //FXo测试电压
				params.put("fxoTest10", result);
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.6.11.0")){//相应的模板卡的Fxo测试电压
				String result= SnmpContentUtil.snmpVar2Str(value.getVariable()); //FXo测试电压
				params.put("fxoTest11", result);
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.6.12.0")){//相应的模板卡的Fxo测试电压
				String result= SnmpContentUtil.snmpVar2Str(value.getVariable()); //FXo测试电压
				params.put("fxoTest12", result);
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.6.13.0")){//相应的模板卡的Fxo测试电压
				String result= SnmpContentUtil.snmpVar2Str(value.getVariable()); //FXo测试电压
				params.put("fxoTest13", result);
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.6.14.0")){//相应的模板卡的Fxo测试电压
				String result= SnmpContentUtil.snmpVar2Str(value.getVariable()); //FXo测试电压
				params.put("fxoTest14", result);
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.6.15.0")){//相应的模板卡的Fxo测试电压
				String result= SnmpContentUtil.snmpVar2Str(value.getVariable()); //FXo测试电压
				params.put("fxoTest15", result);
			}else if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.3.6.20.0")){//Fxo测试结果
				// The overall FXO outcome is stored as integer text under fxoResult, apart from
				// the per-index readings.
				int result= SnmpContentUtil.snmpVar2Int(value.getVariable());//返回结果
				params.put("fxoResult", result+"");
			}
		
		}
		// The map is attached even when no auxiliary binding arrived, so the event then carries an
		// empty map.
		alarmEvent.setParams(params);
		return alarmEvent;
	}
	
	/**
	 * Left-pads with '0' up to the given length. For "45" and 8 the loop adds six zeros and gives
	 * "00000045". Input at or over the length comes back unchanged.
	 */
	private String appendZero(String alarmCode, int length) {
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
	 * Returns false for a null OID. Otherwise it accepts either of two prefixes, so the code can
	 * come from the .5.2.1 group or from the .10.8.1 table.
	 */
	private boolean isAlarmCode(SnmpOID snmpOid) {
		if (snmpOid == null) {
			return false;
		}
		if (snmpOid.toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.2.1.5")) {
			return true;
		}
		if (snmpOid.toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.10.8.1.5")) {
			return true;
		}
		return false;
	}

	/**
	 * Accepts the type from either the .5.4.1 group or the .10.8.1 table. It runs after
	 * isAlarmCode, so a binding claimed as a code never reaches this test.
	 */
	private boolean isAlarmType(SnmpOID snmpOid) {
		if (snmpOid == null) {
			return false;
		}
		if (snmpOid.toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.4.1.1")) {
			return true;
		}
		if (snmpOid.toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.10.8.1.2")) {
			return true;
		}
		return false;
	}

	/**
	 * Recognises the alarm-ID OID in either family. The caller uses the match only to set the
	 * fixed slot number.
	 */
	private boolean isAlarmID(SnmpOID snmpOid) {
		if (snmpOid == null) {
			return false;
		}
		if (snmpOid.toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.4.1.2")) {
			return true;
		}
		if (snmpOid.toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.10.8.1.1")) {
			return true;
		}
		return false;
	}

	/**
	 * Port OIDs from either family. ".5.2.1.11" is not caught by isAlarmCode's ".5.2.1.5", because
	 * the text differs after ".5.2.1.".
	 */
	private boolean isAlarmPort(SnmpOID snmpOid) {
		if (snmpOid == null) {
			return false;
		}
		if (snmpOid.toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.2.1.11")) {
			return true;
		}
		if (snmpOid.toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.10.8.1.6")) {
			return true;
		}
		return false;
	}

	private boolean isAlarmLevel(SnmpOID snmpOid) {
		if (snmpOid == null) {
			return false;
		}

		if (snmpOid.toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.2.1.18")) {

			return true;
		}

		return false;
	}
}
