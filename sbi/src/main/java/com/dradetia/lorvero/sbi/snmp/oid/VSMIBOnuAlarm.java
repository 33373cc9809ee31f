/*
 * Builds SNMP OID strings for two alarm tables by appending .1 and .2 to one shared base OID.
 */
package com.dradetia.lorvero.sbi.snmp.oid;

public class VSMIBOnuAlarm {
	private static String alarmOid = ".1.3.6.1.4.1.37950.1.1.5.12.7";
	
	public static String onuAlarmPonTable = alarmOid + ".1";
	public static String onuAlarmPortTable = alarmOid + ".2";
}
