/*
 * Five label choices with no numeric code; only their names and ordinals set them apart.
 */
package com.dradetia.lorvero.framework.bo.topo.enums;

public enum DisplayStyle {
	EMSNAME, IPADDR, MACADDR, SIMPLENAME, DEVICENAME;
}
