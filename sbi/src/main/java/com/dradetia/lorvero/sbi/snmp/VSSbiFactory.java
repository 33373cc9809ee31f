/*
 * Hands out one shared instance per SNMP southbound service for OLT, ONU, GPON ONU and Photon
 * devices, each held in a private static field. Most getters create their implementation on the
 * first call and return the same object afterwards. The OLT port, OLT system and ONU auth getters
 * only return what is already stored. Those three stay null until getOltPortSbiInstance,
 * getOltSysSbiInstance or getOnuAuthSbiInstance has run. The ONU global field can be filled by
 * either of two getters, and both create the same implementation type.
 */
package com.dradetia.lorvero.sbi.snmp;

import com.dradetia.lorvero.sbi.snmp.impl.VSOltAclSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOltAlarmSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOltArpSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOltDhcpSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOltIgmpSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOltMacSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOltPortSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOltQosSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOltRouteSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOltRstpSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOltStormSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOltSysSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOltVlanSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOnuALarmSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOnuAuthSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOnuGlobalSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOnuPortSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOnuPriGlobalSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOnuPriPortSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOnuProfileCfgSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOnuProfileShowSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.VSOnuVoipSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.gpon.VSGponOnuGlobalSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.gpon.VSGponOnuPriGlobalSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.gpon.VSGponOnuProfileCfgSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.gpon.VSGponOnuProfileShowSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.photon.PhotonEdfaSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.photon.PhotonOltSbiImpl;
import com.dradetia.lorvero.sbi.snmp.impl.photon.PhotonOnuSbiImpl;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltAclSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltAlarmSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltArpSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltDhcpSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltIgmpSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltMacSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltPortSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltQosSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltRouteSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltRstpSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltStormSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltSysSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltVlanSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuAlarmSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuAuthSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuGlobalSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuPortSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuPriGlobalSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuPriPortSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuProfileCfgSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuProfileShowSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuVoipSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.gpon.IVSGponOnuGlobalSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.gpon.IVSGponOnuPriGlobalSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.gpon.IVSGponOnuProfileCfgSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.gpon.IVSGponOnuProfileShowSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.photon.IPhotonEdfaSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.photon.IPhotonOltSbi;
import com.dradetia.lorvero.sbi.snmp.interfac.photon.IPhotonOnuSbi;

public class VSSbiFactory {

	/**
	 * Stored only by getOltPortSbiInstance; getOltPortSbi reads this field but never creates it.
	 */
	private static IVSOltPortSbi oltPortSbi;
	/**
	 * Stored only by getOltSysSbiInstance; getOltSysSbi reads it as is.
	 */
	private static IVSOltSysSbi oltSysSbi;
	/**
	 * Stored only by getOnuAuthSbiInstance; getOnuAuthSbi reads it as is.
	 */
	private static IVSOnuAuthSbi onuAuthSbi;
	/**
	 * Shared by getOnuGlobalSbi and getOnuGlobalSbiInstance, and whichever of the two runs first
	 * creates it.
	 */
	private static IVSOnuGlobalSbi onuGlobalSbi;
	/**
	 * The GPON counterparts of the ONU services each have their own field, so they never share an
	 * instance with the non-GPON services.
	 */
	private static IVSGponOnuGlobalSbi gponOnuGlobalSbi;
	private static IVSOnuPriGlobalSbi onuPriGlobalSbi;
	private static IVSOnuPriPortSbi onuPriPortSbi;
	private static IVSOnuPortSbi onuPortSbi;
	private static IVSOnuVoipSbi onuVoIPSbi;
	private static IVSOnuAlarmSbi onuAlarmSbi;
	private static IVSOnuProfileCfgSbi onuProfileCfgSbi;
	private static IVSOnuProfileShowSbi onuProfileShowSbi;
	private static IVSGponOnuProfileCfgSbi gponOnuProfileCfgSbi;
	private static IVSGponOnuProfileShowSbi gponOnuProfileShowSbi;
	private static IVSGponOnuPriGlobalSbi gponOnuPriGlobalSbi;
	
	/**
	 * OLT feature services, each created by its own getter on first request.
	 */
	private static IVSOltVlanSbi oltVlanSbi;
	private static IVSOltMacSbi oltMacSbi;
	private static IVSOltQosSbi oltQosSbi;
	private static IVSOltIgmpSbi oltIgmpSbi;
	private static IVSOltArpSbi oltArpSbi;
	private static IVSOltDhcpSbi oltDhcpSbi;
	private static IVSOltStormSbi oltStormSbi;
	private static IVSOltRstpSbi oltRstpSbi;
	private static IVSOltAclSbi oltAclSbi;
	private static IVSOltRouteSbi oltRouteSbi;
	private static IVSOltAlarmSbi oltAlarmSbi;
	
	/**
	 * Typed as the Photon EDFA interface and filled by getOtherDeviceSbi with a PhotonEdfaSbiImpl.
	 */
	private static IPhotonEdfaSbi otherDeviceSbi;
	private static IPhotonOltSbi photonOltSbi;
	private static IPhotonOnuSbi photonOnuSbi;
	
	/**
	 * Creates VSOnuPriPortSbiImpl on the first call, and later calls return that same object. The
	 * getters below follow this pattern unless noted.
	 */
	public static IVSOnuPriPortSbi getOnuPriPortSbi() {
		if (onuPriPortSbi == null) {
			onuPriPortSbi = new VSOnuPriPortSbiImpl();
		}
		return onuPriPortSbi;
	}
	
	public static IVSOnuPortSbi getOnuPortSbi() {
		if (onuPortSbi == null) {
			onuPortSbi = new VSOnuPortSbiImpl();
		}
		return onuPortSbi;
	}
	
	public static IVSOnuVoipSbi getOnuVoIPSbi() {
		if (onuVoIPSbi == null) {
			onuVoIPSbi = new VSOnuVoipSbiImpl();
		}
		return onuVoIPSbi;
	}
	
	/**
	 * Fills the alarm field with VSOnuALarmSbiImpl on first request.
	 */
	public static IVSOnuAlarmSbi getOnuAlarmSbi() {
		if (onuAlarmSbi == null) {
			onuAlarmSbi = new VSOnuALarmSbiImpl();
		}
		return onuAlarmSbi;
	}
	
	public static IVSOnuProfileCfgSbi getOnuProfileCfgSbi() {
		if (onuProfileCfgSbi == null) {
			onuProfileCfgSbi = new VSOnuProfileCfgSbiImpl();
		}
		return onuProfileCfgSbi;
	}
	
	public static IVSOnuProfileShowSbi getOnuProfileShowSbi() {
		if (onuProfileShowSbi == null) {
			onuProfileShowSbi = new VSOnuProfileShowSbiImpl();
		}
		return onuProfileShowSbi;
	}
	
	/**
	 * Creates nothing and returns null until getOltPortSbiInstance has been called once; after
	 * that, both getters return the same object.
	 */
	public static IVSOltPortSbi getOltPortSbi() {
		return oltPortSbi;
	}
	
	/**
	 * Returns null until getOltSysSbiInstance has stored the instance.
	 */
	public static IVSOltSysSbi getOltSysSbi() {
		return oltSysSbi;
	}
	
	/**
	 * Returns null until getOnuAuthSbiInstance has stored the instance.
	 */
	public static IVSOnuAuthSbi getOnuAuthSbi() {
		return onuAuthSbi;
	}
	
	/**
	 * Uses the same field and the same lazy creation as getOnuGlobalSbiInstance, so callers get
	 * one shared object through either name.
	 */
	public static IVSOnuGlobalSbi getOnuGlobalSbi() {
		if (onuGlobalSbi == null) {
			onuGlobalSbi = new VSOnuGlobalSbiImpl();
		}
		return onuGlobalSbi;
	}
	
	/**
	 * Creates VSGponOnuGlobalSbiImpl once; it is kept apart from the onuGlobalSbi instance.
	 */
	public static IVSGponOnuGlobalSbi getGponOnuGlobalSbi() {
		if (gponOnuGlobalSbi == null) {
			gponOnuGlobalSbi = new VSGponOnuGlobalSbiImpl();
		}
		return gponOnuGlobalSbi;
	}
	
	public static IVSGponOnuPriGlobalSbi getGponOnuPriGlobalSbi() {
		if (gponOnuPriGlobalSbi == null) {
			gponOnuPriGlobalSbi = new VSGponOnuPriGlobalSbiImpl();
		}
		return gponOnuPriGlobalSbi;
	}
	
	public static IVSGponOnuProfileCfgSbi getGponOnuProfileCfgSbi() {
		if (gponOnuProfileCfgSbi == null) {
			gponOnuProfileCfgSbi = new VSGponOnuProfileCfgSbiImpl();
		}
		return gponOnuProfileCfgSbi;
	}
	
	public static IVSGponOnuProfileShowSbi getGponOnuProfileShowSbi() {
		if (gponOnuProfileShowSbi == null) {
			gponOnuProfileShowSbi = new VSGponOnuProfileShowSbiImpl();
		}
		return gponOnuProfileShowSbi;
	}
	
	/**
	 * The OLT feature getters from here through getOltAlarmSbi each create their implementation
	 * once and keep it in their own field.
	 */
	public static IVSOltQosSbi getOltQosSbi() {
		if (oltQosSbi == null) {
			oltQosSbi = new VSOltQosSbiImpl();
		}
		return oltQosSbi;
	}
	
	public static IVSOltIgmpSbi getOltIgmpSbi() {
		if (oltIgmpSbi == null) {
			oltIgmpSbi = new VSOltIgmpSbiImpl();
		}
		return oltIgmpSbi;
	}
	
	public static IVSOltArpSbi getOltArpSbi() {
		if (oltArpSbi == null) {
			oltArpSbi = new VSOltArpSbiImpl();
		}
		return oltArpSbi;
	}
	
	public static IVSOltDhcpSbi getOltDhcpSbi() {
		if (oltDhcpSbi == null) {
			oltDhcpSbi = new VSOltDhcpSbiImpl();
		}
		return oltDhcpSbi;
	}
	
	public static IVSOltStormSbi getOltStormSbi() {
		if (oltStormSbi == null) {
			oltStormSbi = new VSOltStormSbiImpl();
		}
		return oltStormSbi;
	}
	
	public static IVSOltRstpSbi getOltRstpSbi() {
		if (oltRstpSbi == null) {
			oltRstpSbi = new VSOltRstpSbiImpl();
		}
		return oltRstpSbi;
	}
	
	public static IVSOltAclSbi getOltAclSbi() {
		if (oltAclSbi == null) {
			oltAclSbi = new VSOltAclSbiImpl();
		}
		return oltAclSbi;
	}
	
	public static IVSOltRouteSbi getOltRouteSbi() {
		if (oltRouteSbi == null) {
			oltRouteSbi = new VSOltRouteSbiImpl();
		}
		return oltRouteSbi;
	}
	
	public static IVSOltAlarmSbi getOltAlarmSbi() {
		if (oltAlarmSbi == null) {
			oltAlarmSbi = new VSOltAlarmSbiImpl();
		}
		return oltAlarmSbi;
	}

	/**
	 * The only getter that stores oltPortSbi; code that uses getOltPortSbi depends on this having
	 * run first.
	 */
	public static IVSOltPortSbi getOltPortSbiInstance() {
		if (oltPortSbi == null) {
			oltPortSbi = new VSOltPortSbiImpl();
		}
		return oltPortSbi;
	}

	/**
	 * The only getter that stores oltSysSbi, which getOltSysSbi then returns.
	 */
	public static IVSOltSysSbi getOltSysSbiInstance() {
		if (oltSysSbi == null) {
			oltSysSbi = new VSOltSysSbiImpl();
		}
		return oltSysSbi;
	}

	/**
	 * A second entry point to onuGlobalSbi; calling it after getOnuGlobalSbi returns the existing
	 * object instead of a new one.
	 */
	public static IVSOnuGlobalSbi getOnuGlobalSbiInstance() {
		if (onuGlobalSbi == null) {
			onuGlobalSbi = new VSOnuGlobalSbiImpl();
		}
		return onuGlobalSbi;
	}

	/**
	 * The only getter that stores onuAuthSbi; until it runs, getOnuAuthSbi yields null.
	 */
	public static IVSOnuAuthSbi getOnuAuthSbiInstance() {
		if (onuAuthSbi == null) {
			onuAuthSbi = new VSOnuAuthSbiImpl();
		}
		return onuAuthSbi;
	}
	
	/**
	 * Lazily creates the ONU priority global service; getGponOnuPriGlobalSbi keeps its GPON
	 * counterpart in a separate field.
	 */
	public static IVSOnuPriGlobalSbi getOnuPriGlobalSbi() {
		if (onuPriGlobalSbi == null) {
			onuPriGlobalSbi = new VSOnuPriGlobalSbiImpl();
		}
		return onuPriGlobalSbi;
	}

	/**
	 * Creates VSOltVlanSbiImpl on first request and reuses it afterwards.
	 */
	public static IVSOltVlanSbi getOltVlanSbi() {
		if (oltVlanSbi == null) {
			oltVlanSbi = new VSOltVlanSbiImpl();
		}
		return oltVlanSbi;
	}

	/**
	 * Creates VSOltMacSbiImpl on first request and reuses it afterwards.
	 */
	public static IVSOltMacSbi getOltMacSbi() {
		if (oltMacSbi == null) {
			oltMacSbi = new VSOltMacSbiImpl();
		}
		return oltMacSbi;
	}
	
	/**
	 * Returns the PhotonEdfaSbiImpl held in otherDeviceSbi, creating it on the first call.
	 */
	public static IPhotonEdfaSbi getOtherDeviceSbi() {
		if (otherDeviceSbi == null) {
			otherDeviceSbi = new PhotonEdfaSbiImpl();
		}
		return otherDeviceSbi;
	}

	/**
	 * Creates PhotonOltSbiImpl once and returns that same object on every later call.
	 */
	public static IPhotonOltSbi getPhotonOltSbi() {
		if (photonOltSbi == null) {
			photonOltSbi = new PhotonOltSbiImpl();
		}
		return photonOltSbi;
	}
	
	/**
	 * Creates PhotonOnuSbiImpl once and returns that same object on every later call.
	 */
	public static IPhotonOnuSbi getPhotonOnuSbi() {
		if (photonOnuSbi == null) {
			photonOnuSbi = new PhotonOnuSbiImpl();
		}
		return photonOnuSbi;
	}

}
