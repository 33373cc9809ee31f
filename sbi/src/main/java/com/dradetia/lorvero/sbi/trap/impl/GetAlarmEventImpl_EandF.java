/*
 * Builds an AlarmEvent from a trap PDU by matching each binding's OID exactly against a fixed set
 * of scalar instances, each of which is accepted under either of two enterprise prefixes. It reads
 * the alarm code, type, slot, port, ONU id, ONU port, object type and raw detail bytes. Slot and
 * PON numbers are converted through DeviceUtil using the managed element's device type and
 * version. It sets no device IP and no default object type, and an empty binding list gives null.
 */
package com.dradetia.lorvero.sbi.trap.impl;

import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.DeviceModeUtils;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.trap.GetAlarmEventIf;
import com.dradetia.lorvero.sbi.util.DeviceUtil;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class GetAlarmEventImpl_EandF implements GetAlarmEventIf {

	@Override
	public AlarmEvent getAlarmEvent(ManagedElement me, SnmpPDU pdu) {
		List<SnmpVarBind> trapBinds = pdu.getVariableBindings();
		if (CollectionUtils.isEmpty(trapBinds)) {
			return null;
		}
		
		DeviceType deviceType = me.getNeType();
		AlarmEvent alarmEvent = new AlarmEvent();
		// Bindings are handled in arrival order and every setter overwrites. When both the port
		// OID and a positive ONU id appear, whichever comes later decides portNo.
		for (SnmpVarBind value : trapBinds) {
			String alarmCode = "";
			if (value.getObjectID().toString().equals(".1.3.6.1.4.1.5875.88.4.13.0")
					|| value.getObjectID().toString().equals(".1.3.6.1.4.1.37737.88.4.13.0")) {
				alarmCode = SnmpContentUtil.snmpVar2Int(value.getVariable()) + "";
				// Padded to eight characters, so 7 becomes "00000007".
				alarmEvent.setAlarmCode(appendZero(alarmCode + "", 8));
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.5875.88.4.6.0")
					|| value.getObjectID().toString().equals(".1.3.6.1.4.1.37737.88.4.6.0")) {
				// 事件类型
				int alarmType = SnmpContentUtil.snmpVar2Int(value.getVariable());
				alarmEvent.setAlarmType(alarmType);
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.5875.88.4.2.0")
					|| value.getObjectID().toString().equals(".1.3.6.1.4.1.37737.88.4.2.0")) {
				int slotNo = SnmpContentUtil.snmpVar2Int(value.getVariable());
				// The device's slot number is converted into the numbering used for this device
				// type. A converted value of 29 is then stored as 6.
				int emsSlotNo = DeviceUtil.convertSlotNo2Ems(deviceType, slotNo);
				if(emsSlotNo == 29) {
					emsSlotNo = 6;
				}
				alarmEvent.setSlotNo(emsSlotNo);
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.5875.88.4.3.0")
					|| value.getObjectID().toString().equals(".1.3.6.1.4.1.37737.88.4.3.0")) {
				// 告警对象id
				int portNo = SnmpContentUtil.snmpVar2Int(value.getVariable());
				alarmEvent.setPortNo(portNo);
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.5875.88.4.7.0")
					|| value.getObjectID().toString().equals(".1.3.6.1.4.1.37737.88.4.7.0")) {
				// ONU id
				int onuNo = SnmpContentUtil.snmpVar2Int(value.getVariable());
				alarmEvent.setOnuNo(onuNo);
				// Only an ONU id above zero gives a PON port. The conversion also depends on
				// whether the element's version supports 64 ONUs, so the same id can map to
				// different ports on different versions.
				if(onuNo>0) {
					int ponNo = DeviceUtil.convertPonForEmsByAuthNo(deviceType, onuNo,
							DeviceModeUtils.isPonSupport64Onus(me.getNeVersion()));
					alarmEvent.setPortNo(ponNo);
				}
				
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.5875.88.4.10.0")
					|| value.getObjectID().toString().equals(".1.3.6.1.4.1.37737.88.4.10.0")) {
				int onuPortNo = SnmpContentUtil.snmpVar2Int(value.getVariable());
				// A reported port 1 is stored as 0.
				alarmEvent.setOnuPortNo(onuPortNo-1); //转换为从0开始的uni口索引
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.5875.88.4.8.0")
					|| value.getObjectID().toString().equals(".1.3.6.1.4.1.37737.88.4.8.0")) {
				int objType = SnmpContentUtil.snmpVar2Int(value.getVariable());
				// Four OIDs can supply the object type. A zero is skipped, so it never clears a
				// type set by an earlier binding, and the last non-zero value wins.
				if (objType != 0) {
					alarmEvent.setObjType(objType);
				}
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.5875.88.4.9.0")
					|| value.getObjectID().toString().equals(".1.3.6.1.4.1.37737.88.4.9.0")) {
				int objType = SnmpContentUtil.snmpVar2Int(value.getVariable());
				if (objType != 0) {
					alarmEvent.setObjType(objType);
				}
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.5875.88.4.11.0")
					|| value.getObjectID().toString().equals(".1.3.6.1.4.1.37737.88.4.11.0")) {
				int objType = SnmpContentUtil.snmpVar2Int(value.getVariable());
				if (objType != 0) {
					alarmEvent.setObjType(objType);
				}
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.5875.88.4.12.0")
					|| value.getObjectID().toString().equals(".1.3.6.1.4.1.37737.88.4.12.0")) {
				int objType = SnmpContentUtil.snmpVar2Int(value.getVariable());
				if (objType != 0) {
					alarmEvent.setObjType(objType);
				}
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.5875.88.4.16.0")
					|| value.getObjectID().toString().equals(".1.3.6.1.4.1.37737.88.4.16.0")) {
				// The detail is kept as raw bytes and is not decoded here.
				alarmEvent.setAlarm_detail(value.getVariable().toBytes());
			}
		}
		return alarmEvent;
	}

	/**
	 * Left-pads with '0' to the given length. "123" with 8 gains five zeros and becomes
	 * "00000123", and longer input is returned unchanged.
	 */
	private String appendZero(String alarmCode, int length) {
		if (alarmCode.length() >= length) {
			return alarmCode;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < length - alarmCode.length(); i++) {
			sb.append("0");
		}
		sb.append(alarmCode);
		return sb.toString();
	}

}
