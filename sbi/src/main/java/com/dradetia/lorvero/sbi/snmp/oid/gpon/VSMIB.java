/*
 * Holds SNMP OID prefixes for the V_SOLUTION subtree under the private enterprises arc
 * .1.3.6.1.4.1. Each one is written out as a full literal, so a child repeats its parent's digits
 * and editing a parent does not move its children.
 */
package com.dradetia.lorvero.sbi.snmp.oid.gpon;

public class VSMIB {
	public static final String V_SOLUTION = ".1.3.6.1.4.1.37950";

	public static final String V_SOLUTION_DEVICE = ".1.3.6.1.4.1.37950.1.1";
	public static final String V_SOLUTION_DEVICE_V1600G = ".1.3.6.1.4.1.37950.1.1.6";
	public static final String V_SOLUTION_DEVICE_V1600G_ONU = ".1.3.6.1.4.1.37950.1.1.6.1";
	public static final String V_SOLUTION_DEVICE_V1600G_PROFILE = ".1.3.6.1.4.1.37950.1.1.6.2";
	public static final String V_SOLUTION_DEVICE_V1600G_PROFILE_PROFILECFG = ".1.3.6.1.4.1.37950.1.1.6.2.1";
	public static final String V_SOLUTION_DEVICE_V1600G_PROFILE_PROFILESHOW = ".1.3.6.1.4.1.37950.1.1.6.2.2";
}
