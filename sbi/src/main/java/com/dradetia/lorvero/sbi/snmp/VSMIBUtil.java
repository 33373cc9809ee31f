/*
 * Static helpers that read values through an SnmpOperator and reshape them. A walked table becomes
 * one map per row, keyed by the requested column OID. A single scalar is converted to an Integer
 * or a String, and a raw octet string is rendered as a MAC address. None of the methods keep state
 * between calls.
 */
package com.dradetia.lorvero.sbi.snmp;

import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.sbi.bean.SnmpOperator;
import com.dradetia.lorvero.sbi.factory.SbiBeanFactory;
import com.dradetia.lorvero.sbi.util.SnmpContentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VSMIBUtil {
	
	/**
	 * Returns null when the walk yields no rows, or when its first row has no bindings; any other
	 * empty row is skipped rather than added as an empty map. A binding is stored under oids[i]
	 * only if its OID starts with oids[i] plus a dot, so column 1.3.6.1.2 takes 1.3.6.1.2.7 but
	 * not 1.3.6.1.20.7. If a column appears twice in one row, the last binding wins.
	 */
	public static List<Map<String, SnmpVar>> getAllTableValues(SnmpOperator operator, String oidEntry, String[] oids)
	{
		List<Map<String, SnmpVar>> list = new ArrayList<Map<String, SnmpVar>>();
		SnmpVarBind [][] allTableValues = operator.getAllTableValues(oidEntry);
		if (allTableValues.length <= 0) return null;
		SnmpVarBind [] sv = allTableValues[0];
		if (sv.length <= 0) return null;
		for (SnmpVarBind[] tmp : allTableValues) {
			Map<String, SnmpVar> map = new HashMap<String, SnmpVar>();
			if (tmp.length > 0) 
			{
				for (SnmpVarBind svb : tmp) 
				{
					String thisOid = svb.getObjectID().toString();
					for (int i = 0; i< oids.length; i++) 
					{
						if (thisOid.startsWith(oids[i] + ".")) 
						{
							map.put(oids[i], svb.getVariable());
						}
					}
					
				}
				list.add(map);
			}
		}
		return list;
	}

	/**
	 * Looks up the operator for the network element on every call and reads one OID. Integer.class
	 * goes through snmpVar2Int, and every other class, String included, falls to the string
	 * conversion.
	 */
	public static <T> T getSignalSnmpValue(EqNaming ne,String oid, Class<T> t) {
		SnmpOperator operator = SbiBeanFactory.getSnmpOperatorByNe(ne);
		SnmpVarBind sv = operator.getSingleValue(oid);
		if (t == Integer.class) {
			return (T) Integer.valueOf(SnmpContentUtil.snmpVar2Int(sv.getVariable()));
		}
		if (t == String.class) {
			return (T) SnmpContentUtil.snmpVar2Str(sv.getVariable());
		}
		return (T) SnmpContentUtil.snmpVar2Str(sv.getVariable());
	}

	/**
	 * Formats the first six characters of a raw MIB octet string as a
	 * colon-separated hex MAC address; an all-zero address yields "".
	 */
	public static String getMacByMib(String macAddress) {
		String str = macAddress;
		char[] macs = str.toCharArray();
		StringBuffer sb = new StringBuffer();
		// Each of the first six chars is read as its numeric code and printed in hex, padded to
		// two digits below 16, so code 10 becomes "0a" and code 171 becomes "ab".
		for (int i = 0; i < 6; i++) {
			int value = Integer.valueOf(macs[i]);
			if (value < 16) {
				sb.append("0").append(Integer.toHexString(value));
			} else {
				sb.append(Integer.toHexString(value));
			}
			sb.append(":");
		}
		// Drops the colon appended after the sixth byte, so the result can be compared against the
		// all-zero form.
		String macString = sb.toString().substring(0, sb.length() - 1);
		if (macString == null || macString.equals("00:00:00:00:00:00")) {
			return "";
		}
		return macString;
	}
}
