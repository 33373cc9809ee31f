/*
 * Turns one SNMP trap PDU into an AlarmEvent by walking its variable bindings in order and
 * matching each binding's OID against fixed scalar OIDs under one enterprise subtree. Port, ONU
 * and ONU port numbers, alarm code, alarm type and description go onto the event, and port and MAC
 * also go into a string params map that is attached at the end. The alarm-code binding carries
 * another OID as its value, which a table turns into a code, and appendZero then pads that code to
 * eight characters. Binding order matters, because the alarm-type step reads the alarm code set by
 * an earlier binding.
 */
package com.dradetia.lorvero.sbi.trap.impl;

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

/**
 * Holds no fields, so every piece of state lives in the locals of a single getAlarmEvent call.
 */
public class GetAlarmEventImpl_V1600D4 implements GetAlarmEventIf {

	@Override
	public AlarmEvent getAlarmEvent(ManagedElement me, SnmpPDU pdu) {
		// CollectionUtils.isEmpty is true for both null and empty lists, so a trap with no
		// bindings yields null rather than an empty event, and callers must handle that.
		List<SnmpVarBind> trapBinds = pdu.getVariableBindings();
		if (CollectionUtils.isEmpty(trapBinds)) {
			return null;
		}

		AlarmEvent alarmEvent = new AlarmEvent();
		// ConcurrentHashMap rejects null values, but each value put here comes from string
		// concatenation or a String method result, so none is null.
		Map<String, String> params = new ConcurrentHashMap<String, String>();

		for (SnmpVarBind value : trapBinds) {
			// Reset for every binding and only read inside the alarm-code branch, so a code never
			// carries over from one binding to the next.
			String alarmCode = "";
			if (value.getObjectID().toString().equals(".1.3.6.1.4.1.37950.1.1.5.10.13.2.1.0")) {
				// parseInt throws NumberFormatException on a non-numeric value, which aborts the
				// whole event. A zero is skipped, so an earlier nonzero port survives: 2.1.0=3
				// then 2.2.0=0 leaves port 3.
				int portNo = Integer.parseInt(String.valueOf(value.getVariable()));
				if (portNo != 0) {
					alarmEvent.setPortNo(portNo);
					params.put("port", portNo + "");
				}
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.37950.1.1.5.10.13.2.2.0")) {
				// Writes the same port field and key as the 2.1.0 binding, so the later nonzero
				// one wins: 2.1.0=3 then 2.2.0=5 gives port 5 and params port "5".
				int portNo = Integer.parseInt(String.valueOf(value.getVariable()));
				if (portNo != 0) {
					alarmEvent.setPortNo(portNo);
					params.put("port", portNo + "");
				}
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.37950.1.1.5.10.13.2.3.0")) {
				int onuNo = Integer.parseInt(String.valueOf(value.getVariable()));
				// Unlike the port bindings, zero is stored here as well.
				alarmEvent.setOnuNo(onuNo);
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.37950.1.1.5.10.13.2.4.0")) {
				int onuPortNo = Integer.parseInt(String.valueOf(value.getVariable()));
				alarmEvent.setOnuPortNo(onuPortNo);
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.37950.1.1.5.10.13.2.5.0")) {
				// The binding's value is an OID rendered as a string, and it is matched exactly
				// against the entries below, leading dot included.
				String oid = String.valueOf(value.getVariable());
				// The suffix does not give the code directly. Most map to vs plus the zero-padded
				// suffix, but .5.38 gives vs000035, .5.47 gives vs000044 and .5.48 gives vs000043,
				// some give all-digit codes, .5.36 gives an empty code, and any unlisted value
				// leaves the code empty.
				if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.1")) {
					alarmCode = "vs000001";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.2")) {
					alarmCode = "vs000002";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.3")) {
					alarmCode = "vs000003";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.4")) {
					alarmCode = "vs000004";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.5")) {
					alarmCode = "vs000005";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.6")) {
					alarmCode = "vs000006";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.7")) {
					alarmCode = "vs000007";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.8")) {
					alarmCode = "vs000008";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.9")) {
					alarmCode = "vs000009";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.10")) {
					alarmCode = "vs000010";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.11")) {
					alarmCode = "vs000011";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.12")) {
					alarmCode = "vs000012";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.13")) {
					alarmCode = "vs000013";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.14")) {
					alarmCode = "vs000014";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.15")) {
					alarmCode = "vs000015";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.16")) {
					alarmCode = "vs000016";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.17")) {
					alarmCode = "vs000017";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.18")) {
					alarmCode = "vs000018";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.19")) {
					alarmCode = "vs000019";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.20")) {
					alarmCode = "vs000020";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.21")) {
					alarmCode = "vs000021";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.22")) {
					alarmCode = "00000152";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.23")) {
					alarmCode = "00000734";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.24")) {
					alarmCode = "vs000024";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.25")) {
					alarmCode = "vs000025";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.26")) {
					alarmCode = "00000792";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.27")) {
					alarmCode = "00000982";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.28")) {
					alarmCode = "vs000028";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.29")) {
					alarmCode = "vs000029";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.30")) {
					alarmCode = "vs000030";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.31")) {
					alarmCode = "vs000031";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.32")) {
					alarmCode = "vs000032";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.33")) {
					alarmCode = "vs000033";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.36")) {
					alarmCode = "";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.37")) {
					alarmCode = "00049154";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.38")) {
					alarmCode = "vs000035";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.39")) {
					alarmCode = "vs000036";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.40")) {
					alarmCode = "vs000037";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.41")) {
					alarmCode = "vs000038";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.42")) {
					alarmCode = "vs000039";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.43")) {
					alarmCode = "vs000040";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.44")) {
					alarmCode = "vs000041";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.45")) {
					alarmCode = "10000152";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.46")) {
					alarmCode = "00032768";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.47")) {
					alarmCode = "vs000044";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.48")) {
					alarmCode = "vs000043";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.49")) {
					alarmCode = "00049167";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.34")) {
					alarmCode = "vs000047";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.35")) {
					alarmCode = "vs000048";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.50")) {
					alarmCode = "vs000049";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.51")) {
					alarmCode = "vs000050";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.52")) {
					alarmCode = "vs000052";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.53")) {
					alarmCode = "vs000053";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.54")) {
					alarmCode = "vs000054";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.55")) {
					alarmCode = "vs000055";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.56")) {
					alarmCode = "vs000056";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.57")) {
					alarmCode = "vs000057";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.58")) {
					alarmCode = "vs000058";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.59")) {
					alarmCode = "vs000059";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.60")) {
					alarmCode = "vs000060";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.61")) {
					alarmCode = "vs000061";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.62")) {
					alarmCode = "vs000062";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.63")) {
					alarmCode = "vs000063";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.64")) {
					alarmCode = "vs000064";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.65")) {
					alarmCode = "vs000065";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.66")) {
					alarmCode = "vs000066";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.67")) {
					alarmCode = "vs000067";
				} else if (oid.equals(".1.3.6.1.4.1.37950.1.1.5.10.13.5.68")) {
					alarmCode = "vs000068";
				}
				// Every listed code is already eight characters and passes through unchanged. An
				// empty code, from .5.36 or an unmatched OID, becomes "00000000".
				alarmEvent.setAlarmCode(appendZero(alarmCode + "", 8));
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.37950.1.1.5.10.13.2.6.0")) {
				int alarmType = Integer.parseInt(String.valueOf(value.getVariable()));
				// Relies on the alarm-code binding having come earlier in the PDU. For vs000032
				// the type from the trap is overridden: a trap type of 1 with that code is stored
				// as 0.
				if (alarmEvent.getAlarmCode().equals("vs000032")) {
					alarmType = 0;
				}
				alarmEvent.setAlarmType(alarmType);
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.37950.1.1.5.10.13.2.7.0")) {
				// Any hyphens become colons and the result is lowercased, so "00-1A-2B-3C-4D-5E"
				// is stored as "00:1a:2b:3c:4d:5e". The MAC lives only in params, not in an event
				// field.
				String mac = SnmpContentUtil.Snmpvar2Mac(value.getVariable());
				mac = mac.replace("-", ":").toLowerCase();
				params.put("mac", mac);
			} else if (value.getObjectID().toString().equals(".1.3.6.1.4.1.37950.1.1.5.10.13.2.10.0")) {
				// Decoded as text and stored as the event description.
				String des = SnmpContentUtil.snmpVar2Str(value.getVariable());
				alarmEvent.setDes(des);
			}
		}

		// The map holds at most two keys, port and mac, each keeping the last value written.
		alarmEvent.setParams(params);
		// Bindings with other OIDs are ignored, and any event field that no binding set keeps the
		// value AlarmEvent starts with.
		return alarmEvent;
	}

	// Left-pads the code with zeros up to the given length.
	private String appendZero(String alarmCode, int length) {
		// Longer strings are returned as they are, not truncated.
		if (alarmCode.length() >= length) {
			return alarmCode;
		}
		StringBuffer sb = new StringBuffer();
		// Prepends length minus current length zeros: "123" with length 8 gets five zeros and
		// becomes "00000123", and "" becomes eight zeros.
		for (int i = 0; i < length - alarmCode.length(); i++) {
			sb.append("0");
		}

		sb.append(alarmCode);
		return sb.toString();
	}

}
