/*
 * Root OIDs for the photonEponEocTree subtree and its four branches, plus a separate literal copy
 * of HFCemsTree.
 */
package com.dradetia.lorvero.sbi.snmp.oid.photon;

public class PhotonMIB {
	/**
	 * HFCemsTree = ".1.3.6.1.4.1.17409.1"
	 */
	public static final String HFCemsTree = ".1.3.6.1.4.1.17409.1";
	public static final String photonEponEocTree = ".1.3.6.1.4.1.12170.2";
	/**
	 * These share names with PhotonEDFAMIB but resolve under .1.3.6.1.4.1.12170.2, not 17409.1.
	 */
	public static final String propertyIdent = photonEponEocTree + ".1";
	public static final String alarmsIdent = photonEponEocTree + ".2";
	// EPON
	public static final String eponTree = photonEponEocTree + ".3";
	// EoC
	public static final String eoCTree = photonEponEocTree + ".4";
}
