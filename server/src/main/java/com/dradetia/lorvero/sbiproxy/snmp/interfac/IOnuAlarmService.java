/*
 * An empty interface, so implementing it requires no methods.
 */
package com.dradetia.lorvero.sbiproxy.snmp.interfac;

public interface IOnuAlarmService {

}
