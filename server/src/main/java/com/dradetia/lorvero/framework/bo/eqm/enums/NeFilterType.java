/*
 * Declares three bare constants, DISPALYNAME, MAC and IP, with no numeric value attached.
 */
package com.dradetia.lorvero.framework.bo.eqm.enums;

public enum NeFilterType {
	DISPALYNAME,
	MAC,
    IP;
}
