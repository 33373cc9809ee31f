/*
 * Two bare constants, SNMP and TCP, with no attached data.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

public enum Protocal {
	SNMP,TCP;
}
