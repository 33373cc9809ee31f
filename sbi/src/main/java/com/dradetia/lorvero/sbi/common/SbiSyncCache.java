/*
 * Process-wide static holders for two tables of SNMP variable bindings, null until assigned.
 */
package com.dradetia.lorvero.sbi.common;

import com.adventnet.snmp.snmp2.SnmpVarBind;

public class SbiSyncCache {
	public static SnmpVarBind[][]  onuBinds;
	public static SnmpVarBind[][]  uniBinds;
}
