/*
 * Converts an SNMP trap into an AlarmEvent for the element's NE by matching each binding's OID by
 * substring against a fixed set of trap fields. Each field is copied into params under a fixed
 * key, and some also set properties on the event. Bindings that match no field are ignored, and a
 * trap without bindings yields null.
 */
package com.dradetia.lorvero.sbi.trap.impl;

import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.AlarmEvent;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.sbi.model.ManagedElement;
import com.dradetia.lorvero.sbi.trap.GetAlarmEventIf;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.collections.CollectionUtils;

public class GetAlarmEventImpl_PHOTON_OLT implements GetAlarmEventIf {
	@Override
	public AlarmEvent getAlarmEvent(ManagedElement me, SnmpPDU pdu) {
		EqNaming oltNe =me.getMeid();
		List<SnmpVarBind> trapBinds = pdu.getVariableBindings();
		if (CollectionUtils.isEmpty(trapBinds)) {
			return null;
		}
		AlarmEvent alarmEvent = new AlarmEvent();
		alarmEvent.setNe(oltNe);
		Map<String, String> params = new ConcurrentHashMap<String, String>();
		for (SnmpVarBind value : trapBinds) {
			String oidValue = value.getObjectID().toString();
			// This is an else-if chain, so each binding fills at most one field, and the first
			// substring match wins.
			if (oidValue.contains(".1.3.6.1.2.1.1.3")) {
				String val = SnmpContentUtil.Snmpvar2Mac(value.getVariable());
				params.put("sysUpTime", val);
			}else if (oidValue.contains("1.3.6.1.6.3.1.1.4.1")) {
				String val = SnmpContentUtil.Snmpvar2Mac(value.getVariable());
				// The alarm type is set to 2 only when the notification value contains this OID;
				// otherwise it stays at the AlarmEvent default.
				if(val.contains(".1.3.6.1.4.1.12170.2.2.11.1.1.1")){
					alarmEvent.setAlarmType(2);
				}
				params.put("notification", val);
			}else if (oidValue.contains(".1.3.6.1.4.1.12170.2.2.11.1.2.1")) {
				byte[] val = SnmpContentUtil.snmpVar2ByteArray(value.getVariable());
				if (val == null || val.length < 4) {
					continue;
				}
				String hexDevice = "";
				// The converted forms of the first four bytes are concatenated and parsed as hex
				// to give the device index; any bytes after the fourth are ignored.
				for(int i =0 ;i<val.length;i++){
					if(i<=3){
						hexDevice += ObjectUtil.getIntNum(val[i]);
					}
				}
				int deviceIndex = Integer.parseInt(hexDevice, 16);
				alarmEvent.setDeviceIndex(deviceIndex);
				// Bytes 1-3 are passed as slot, port and ONU. Java bytes are signed, so each comes
				// through in the range -128 to 127.
				alarmEvent.setSlotNo(val[1]);
				alarmEvent.setPortNo(val[2]);
				alarmEvent.setOnuNo(val[3]);
				params.put("instance", val+"");
			}else if (oidValue.contains(".1.3.6.1.4.1.12170.2.2.11.1.2.2")) {
				String val = SnmpContentUtil.snmpVar2Str(value.getVariable());
				params.put("correlationId", val);
			}else if (oidValue.contains(".1.3.6.1.4.1.12170.2.2.11.1.2.3")) {
				String val = SnmpContentUtil.snmpVar2Str(value.getVariable());
				alarmEvent.setDes(val);
				params.put("desc", val);
			}else if (oidValue.contains(".1.3.6.1.4.1.12170.2.2.11.1.2.4")) {
				String val = SnmpContentUtil.snmpVar2IntStr(value.getVariable());
				// The numeric code gets a "P" prefix for the alarm code, while params keeps the
				// bare number.
				alarmEvent.setAlarmCode("P"+val);
				params.put("code", val);
			}else if (oidValue.contains(".1.3.6.1.4.1.12170.2.2.11.1.2.5")) {
				String val = SnmpContentUtil.snmpVar2Str(value.getVariable());
				
				params.put("severity", val);
			}else if (oidValue.contains(".1.3.6.1.4.1.12170.2.2.11.1.2.6")) {
				long val = SnmpContentUtil.snmpVar2Long(value.getVariable());
				// The event time comes from the local clock; the trap's own occurrence time is
				// kept only in params.
				alarmEvent.setNeTime(System.currentTimeMillis());
				params.put("occurTime", val+"");
			}else if (oidValue.contains(".1.3.6.1.4.1.12170.2.2.11.1.2.7")) {
				String val = SnmpContentUtil.snmpVar2Str(value.getVariable());
				params.put("sequence", val);
			}
			
		}
		alarmEvent.setParams(params);
		return alarmEvent;
	}

}
