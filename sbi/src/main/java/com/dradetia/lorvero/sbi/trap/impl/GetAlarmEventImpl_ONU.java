/*
 * Builds an AlarmEvent from an ONU trap PDU and returns null when there are no bindings. It sets
 * the device type and IP from the managed element, then scans the bindings with prefix predicates
 * that look only at the .10.8.1 OID table. The code, type, ID and port bindings fill the event,
 * and a binding under .10.8.1.7 supplies its description. No params map is built.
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

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class GetAlarmEventImpl_ONU implements GetAlarmEventIf {
	/** 通过TrapPdu获取事件 */
	@Override
	public AlarmEvent getAlarmEvent(ManagedElement me, SnmpPDU pdu) {
		List<SnmpVarBind> trapBinds = pdu.getVariableBindings();
		if (CollectionUtils.isEmpty(trapBinds)) {
			return null;
		}
		AlarmEvent alarmEvent = new AlarmEvent();
		alarmEvent.setObjType(me.getNeType().getValue());//设备类型
		alarmEvent.setToModifiedValueMap("ipAddress", me.getLoginParams().getIpAddress());//设备IP
		
		for (SnmpVarBind value : trapBinds) {
			// Checks run in a fixed order, and each match skips to the next binding. Because the
			// tests are prefix matches, an OID under .10.8.1.1x that passes the code and type
			// tests would be claimed by isAlarmID.
			if (isAlarmCode(value.getObjectID())) {
				String alarmCode = SnmpContentUtil.snmpVar2Int(value.getVariable()) + "";
				// Padded to eight characters, so code 42 becomes "00000042".
				alarmEvent.setAlarmCode(appendZero(alarmCode + "", 8));
				continue;
			}
			
			if (isAlarmType(value.getObjectID())) {
				int alarmType = SnmpContentUtil.snmpVar2Int(value.getVariable());
				alarmEvent.setAlarmType(alarmType);
				// A reported type of 3 is stored as 0, and other values are kept.
				if (alarmType == 3) {
					alarmEvent.setAlarmType(0);
				}
				continue;
			}			
			
			if (isAlarmID(value.getObjectID())) {			
				// The binding's value is not read, and the slot is always set to 1.
				int slotNo = 1;
				alarmEvent.setSlotNo(slotNo);
				continue;
			}

			if (isAlarmPort(value.getObjectID())) {
				// A trimmed numeric value such as "2" is stored as an int in the modified-value
				// map and as the ONU port. Non-numeric text goes only into the map, and empty text
				// sets nothing.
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
			
			if(value.getObjectID().toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.10.8.1.7")){//不同类型的告警显示替换
				String dataValue= SnmpContentUtil.snmpVar2Str(value.getVariable());
				// The text becomes the event description, and a later binding under this prefix
				// replaces an earlier one.
				alarmEvent.setDes(dataValue);
			}
		}
		return alarmEvent;
	}
	
	/**
	 * Left-pads with '0' to the given length, so "5" with 8 becomes "00000005". Input already that
	 * long or longer is returned unchanged.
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

	//事件编号
	private boolean isAlarmCode(SnmpOID snmpOid) {
		if (snmpOid == null) {
			return false;
		}
		if (snmpOid.toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.10.8.1.5")) {//ONU的 
			return true;
		}
		return false;
	}
	
	//告警级别
	private boolean isAlarmType(SnmpOID snmpOid) {
		if (snmpOid == null) {
			return false;
		}
		if (snmpOid.toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.10.8.1.2")) {
			return true;
		}
		return false;
	}
	
	//设备ID
	private boolean isAlarmID(SnmpOID snmpOid) {
		if (snmpOid == null) {
			return false;
		}
		if (snmpOid.toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.10.8.1.1")) {
			return true;
		}
		return false;
	}
	
	//端口ID
	private boolean isAlarmPort(SnmpOID snmpOid) {
		if (snmpOid == null) {
			return false;
		}
		if (snmpOid.toString().startsWith(".1.3.6.1.4.1.37737.1.1.5.10.8.1.6")) {
			return true;
		}
		return false;
	}

}
