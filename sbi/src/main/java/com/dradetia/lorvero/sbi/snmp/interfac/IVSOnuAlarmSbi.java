/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.dradetia.lorvero.sbi.snmp.interfac;

public interface IVSOnuAlarmSbi {
}
