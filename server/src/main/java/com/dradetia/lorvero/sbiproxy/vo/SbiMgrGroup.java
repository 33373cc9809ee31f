/*
 * Collects the southbound manager objects in one registry that callers can reach either through a
 * typed getter or by class lookup. Each setter stores its argument in a dedicated field and also
 * puts it into a concurrent map, keyed by the interface class that the setter accepts. Once a
 * setter has run, getSbiInterface for that class returns the same object as the matching getter.
 * Nothing is created here: managers arrive only through setters, so until a setter is called both
 * its getter and the map lookup yield null. Calling a setter again replaces both the field and the
 * map entry.
 */
package com.dradetia.lorvero.sbiproxy.vo;

import com.dradetia.lorvero.interfaces.sbi.ISbiGponOnuGlobalMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiGponOnuPriGlobalMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltAclMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltAlarmMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltArpMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltDhcpMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltIgmpMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltMacMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltPortMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltQosMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltRouteMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltRstpMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltStormMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltSysMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltVlanMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuAlarmMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuAuthMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuGlobalMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuPortMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuPrivateGlobalMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuPrivatePortMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuProfileMgr;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuVoipMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiComMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiEqmMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiIasMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiIgmpMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiMacMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiPmMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiQosMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiSysMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiTcaMgr;
import com.dradetia.lorvero.interfaces.sbi.SbiVoipMgr;
import com.dradetia.lorvero.interfaces.sbi.photon.edfa.ISbiPhotonEdfaMgr;
import com.dradetia.lorvero.interfaces.sbi.photon.olt.ISbiPhotonOltMgr;
import com.dradetia.lorvero.interfaces.sbi.photon.onu.ISbiPhotonOnuMgr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plain holder with no constructor logic; an instance starts empty and is filled by whatever calls
 * the setters, so a manager is available only after its setter has run.
 */
public class SbiMgrGroup {

	/**
	 * Each field mirrors one map entry; the getters read these fields directly rather than the
	 * map, so the two views agree only because every setter writes both.
	 */
	private SbiSysMgr sbiSysMgr;
	private SbiEqmMgr sbiEqmMgr;
	private SbiPmMgr sbiPmMgr;
	private SbiCmMgr sbiCmMgr;
	private SbiIgmpMgr sbiIgmpMgr;
	/**
	 * Named for alarm thresholds but typed and keyed as SbiTcaMgr, so a class lookup must use
	 * SbiTcaMgr.class to reach it.
	 */
	private SbiTcaMgr sbiAlarmThresholdMgr;
	private SbiQosMgr sbiQosMgr;
	private SbiIasMgr sbiIasMgr;
	private SbiVoipMgr sbiVoipMgr;
	private SbiMacMgr sbiMacMgr;
	private SbiComMgr sbiComMgr;
	private ISbiOltSysMgr iSbiOltSysMgr;
	private ISbiOltPortMgr iSbiOltPortMgr;
	private ISbiOnuAuthMgr iSbiOnuAuthMgr;
	private ISbiOnuGlobalMgr iSbiOnuGlobalMgr;
	private ISbiOnuPrivateGlobalMgr iSbiOnuPrivateGlobalMgr;
	private ISbiOltVlanMgr iSbiOltVlanMgr;
	private ISbiOltMacMgr iSbiOltMacMgr;
	private ISbiOltQosMgr iSbiOltQosMgr;
	private ISbiOltIgmpMgr iSbiOltIgmpMgr;
	private ISbiOltArpMgr iSbiOltArpMgr;
	private ISbiOltDhcpMgr iSbiOltDhcpMgr;
	private ISbiOltStormMgr iSbiOltStormMgr;
	private ISbiOltRstpMgr iSbiOltRstpMgr;
	private ISbiOltAclMgr iSbiOltAclMgr;
	private ISbiOltRouteMgr iSbiOltRouteMgr;
	private ISbiOltAlarmMgr iSbiOltAlarmMgr;
	private ISbiOnuPrivatePortMgr iSbiOnuPrivatePortMgr;
	private ISbiOnuPortMgr iSbiOnuPortMgr;
	private ISbiOnuAlarmMgr iSbiOnuAlarmMgr;
	private ISbiOnuProfileMgr iSbiOnuProfileMgr;
	private ISbiOnuVoipMgr iSbiOnuVoipMgr;
	private ISbiGponOnuGlobalMgr iSbiGponOnuGlobalMgr;
	private ISbiGponOnuPriGlobalMgr iSbiGponOnuPriGlobalMgr;
	/**
	 * Named as an other-device manager but typed ISbiPhotonEdfaMgr; its map key is
	 * ISbiPhotonEdfaMgr.class, not anything derived from the field name.
	 */
	private ISbiPhotonEdfaMgr iSbiOtherDeviceMgr;
	private ISbiPhotonOltMgr iSbiPhotonOltMgr;
	private ISbiPhotonOnuMgr iSbiPhotonOnuMgr;
	
	/**
	 * Maps an interface class literal to the manager registered for it. Keys come from the
	 * setters, not from the runtime class of the argument, so looking up an implementation class
	 * finds nothing. ConcurrentHashMap lets lookups run while setters are still registering, but
	 * it rejects null keys and null values.
	 */
	private Map<Class<?>, Object> sbiMgrMap = new ConcurrentHashMap<>();


	/**
	 * Returns the field, which is null until setSbiCmMgr has been called.
	 */
	public SbiCmMgr getSbiCmMgr() {
		return sbiCmMgr;
	}

	/**
	 * Assigns the field first and then registers the same object under SbiCmMgr.class; every
	 * setter below follows this order. Passing null assigns null to the field, and then the map
	 * put throws NullPointerException while any earlier map entry stays in place, so the field and
	 * the map disagree afterwards. Calling with a new object overwrites the previous entry for
	 * that key.
	 */
	public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
		this.sbiCmMgr = sbiCmMgr;
		this.sbiMgrMap.put(SbiCmMgr.class, this.sbiCmMgr);
	}

	public SbiSysMgr getSbiSysMgr() {
		return sbiSysMgr;
	}

	public void setSbiSysMgr(SbiSysMgr sbiSysMgr) {
		this.sbiSysMgr = sbiSysMgr;
		this.sbiMgrMap.put(SbiSysMgr.class, this.sbiSysMgr);
	}

	public SbiEqmMgr getSbiEqmMgr() {
		return sbiEqmMgr;
	}

	public void setSbiEqmMgr(SbiEqmMgr sbiEqmMgr) {
		this.sbiEqmMgr = sbiEqmMgr;
		this.sbiMgrMap.put(SbiEqmMgr.class, this.sbiEqmMgr);
	}

	public SbiMacMgr getSbiMacMgr() {
		return sbiMacMgr;
	}

	public void setSbiMacMgr(SbiMacMgr sbiMacMgr) {
		this.sbiMacMgr = sbiMacMgr;
		this.sbiMgrMap.put(SbiMacMgr.class, this.sbiMacMgr);
	}

	public SbiIgmpMgr getSbiIgmpMgr() {
		return sbiIgmpMgr;
	}

	/**
	 * Registered under ISbiOnuPrivateGlobalMgr.class, a different key from ISbiOnuGlobalMgr.class,
	 * so the two managers never overwrite each other in the map.
	 */
	public ISbiOnuPrivateGlobalMgr getiSbiOnuPrivateGlobalMgr() {
		return iSbiOnuPrivateGlobalMgr;
	}

	public void setiSbiOnuPrivateGlobalMgr(ISbiOnuPrivateGlobalMgr iSbiOnuPrivateGlobalMgr) {
		this.iSbiOnuPrivateGlobalMgr = iSbiOnuPrivateGlobalMgr;
		this.sbiMgrMap.put(ISbiOnuPrivateGlobalMgr.class, this.iSbiOnuPrivateGlobalMgr);
	}

	/**
	 * Registers the parameter instead of the field; both hold the same reference at this point, so
	 * the map entry matches what getSbiIgmpMgr returns.
	 */
	public void setSbiIgmpMgr(SbiIgmpMgr sbiIgmpMgr) {
		this.sbiIgmpMgr = sbiIgmpMgr;
		this.sbiMgrMap.put(SbiIgmpMgr.class, sbiIgmpMgr);
	}

	public SbiPmMgr getSbiPmMgr() {
		return sbiPmMgr;
	}

	public void setSbiPmMgr(SbiPmMgr sbiPmMgr) {
		this.sbiPmMgr = sbiPmMgr;
		this.sbiMgrMap.put(SbiPmMgr.class, this.sbiPmMgr);
	}

	public SbiTcaMgr getSbiAlarmThresholdMgr() {
		return sbiAlarmThresholdMgr;
	}

	/**
	 * Key is SbiTcaMgr.class. For example, getSbiInterface(SbiTcaMgr.class) returns the object
	 * passed here, and no key is tied to the alarm threshold name.
	 */
	public void setSbiAlarmThresholdMgr(SbiTcaMgr sbiAlarmThresholdMgr) {
		this.sbiAlarmThresholdMgr = sbiAlarmThresholdMgr;
		this.sbiMgrMap.put(SbiTcaMgr.class, this.sbiAlarmThresholdMgr);
	}

	public SbiQosMgr getSbiQosMgr() {
		return sbiQosMgr;
	}

	public void setSbiQosMgr(SbiQosMgr sbiQosMgr) {
		this.sbiQosMgr = sbiQosMgr;
		this.sbiMgrMap.put(SbiQosMgr.class, this.sbiQosMgr);
	}

	public SbiIasMgr getSbiIasMgr() {
		return sbiIasMgr;
	}
	
	/**
	 * Accessors for the I-prefixed interfaces follow the same field-then-map pattern; their
	 * getiXxx and setiXxx spelling keeps the field name unchanged after the get or set prefix.
	 */
	public ISbiOltVlanMgr getiSbiOltVlanMgr() {
		return iSbiOltVlanMgr;
	}

	public void setiSbiOltVlanMgr(ISbiOltVlanMgr iSbiOltVlanMgr) {
		this.iSbiOltVlanMgr = iSbiOltVlanMgr;
		this.sbiMgrMap.put(ISbiOltVlanMgr.class, this.iSbiOltVlanMgr);
	}

	public ISbiOltMacMgr getiSbiOltMacMgr() {
		return iSbiOltMacMgr;
	}

	public void setiSbiOltMacMgr(ISbiOltMacMgr iSbiOltMacMgr) {
		this.iSbiOltMacMgr = iSbiOltMacMgr;
		this.sbiMgrMap.put(ISbiOltMacMgr.class, this.iSbiOltMacMgr);
	}

	public ISbiOltQosMgr getiSbiOltQosMgr() {
		return iSbiOltQosMgr;
	}

	public void setiSbiOltQosMgr(ISbiOltQosMgr iSbiOltQosMgr) {
		this.iSbiOltQosMgr = iSbiOltQosMgr;
		this.sbiMgrMap.put(ISbiOltQosMgr.class, this.iSbiOltQosMgr);
	}

	public ISbiOltIgmpMgr getiSbiOltIgmpMgr() {
		return iSbiOltIgmpMgr;
	}

	public void setiSbiOltIgmpMgr(ISbiOltIgmpMgr iSbiOltIgmpMgr) {
		this.iSbiOltIgmpMgr = iSbiOltIgmpMgr;
		this.sbiMgrMap.put(ISbiOltIgmpMgr.class, this.iSbiOltIgmpMgr);
	}

	public ISbiOltArpMgr getiSbiOltArpMgr() {
		return iSbiOltArpMgr;
	}

	public void setiSbiOltArpMgr(ISbiOltArpMgr iSbiOltArpMgr) {
		this.iSbiOltArpMgr = iSbiOltArpMgr;
		this.sbiMgrMap.put(ISbiOltArpMgr.class, this.iSbiOltArpMgr);
	}

	public ISbiOltDhcpMgr getiSbiOltDhcpMgr() {
		return iSbiOltDhcpMgr;
	}

	public void setiSbiOltDhcpMgr(ISbiOltDhcpMgr iSbiOltDhcpMgr) {
		this.iSbiOltDhcpMgr = iSbiOltDhcpMgr;
		this.sbiMgrMap.put(ISbiOltDhcpMgr.class, this.iSbiOltDhcpMgr);
	}

	public ISbiOltStormMgr getiSbiOltStormMgr() {
		return iSbiOltStormMgr;
	}

	public void setiSbiOltStormMgr(ISbiOltStormMgr iSbiOltStormMgr) {
		this.iSbiOltStormMgr = iSbiOltStormMgr;
		this.sbiMgrMap.put(ISbiOltStormMgr.class, this.iSbiOltStormMgr);
	}

	public ISbiOltRstpMgr getiSbiOltRstpMgr() {
		return iSbiOltRstpMgr;
	}

	public void setiSbiOltRstpMgr(ISbiOltRstpMgr iSbiOltRstpMgr) {
		this.iSbiOltRstpMgr = iSbiOltRstpMgr;
		this.sbiMgrMap.put(ISbiOltRstpMgr.class, this.iSbiOltRstpMgr);
	}

	public ISbiOltAclMgr getiSbiOltAclMgr() {
		return iSbiOltAclMgr;
	}

	public void setiSbiOltAclMgr(ISbiOltAclMgr iSbiOltAclMgr) {
		this.iSbiOltAclMgr = iSbiOltAclMgr;
		this.sbiMgrMap.put(ISbiOltAclMgr.class, this.iSbiOltAclMgr);
	}

	public ISbiOltRouteMgr getiSbiOltRouteMgr() {
		return iSbiOltRouteMgr;
	}

	public void setiSbiOltRouteMgr(ISbiOltRouteMgr iSbiOltRouteMgr) {
		this.iSbiOltRouteMgr = iSbiOltRouteMgr;
		this.sbiMgrMap.put(ISbiOltRouteMgr.class, this.iSbiOltRouteMgr);
	}

	public ISbiOltAlarmMgr getiSbiOltAlarmMgr() {
		return iSbiOltAlarmMgr;
	}

	public void setiSbiOltAlarmMgr(ISbiOltAlarmMgr iSbiOltAlarmMgr) {
		this.iSbiOltAlarmMgr = iSbiOltAlarmMgr;
		this.sbiMgrMap.put(ISbiOltAlarmMgr.class, this.iSbiOltAlarmMgr);
	}

	public void setSbiIasMgr(SbiIasMgr sbiIasMgr) {
		this.sbiIasMgr = sbiIasMgr;
		this.sbiMgrMap.put(SbiIasMgr.class, this.sbiIasMgr);
	}

	public SbiVoipMgr getSbiVoipMgr() {
		return sbiVoipMgr;
	}

	public void setSbiVoipMgr(SbiVoipMgr sbiVoipMgr) {
		this.sbiVoipMgr = sbiVoipMgr;
		this.sbiMgrMap.put(SbiVoipMgr.class, this.sbiVoipMgr);
	}

	public SbiComMgr getSbiComMgr() {
		return sbiComMgr;
	}

	public void setSbiComMgr(SbiComMgr sbiComMgr) {
		this.sbiComMgr = sbiComMgr;
		this.sbiMgrMap.put(SbiComMgr.class, this.sbiComMgr);
	}

	public ISbiOltSysMgr getiSbiOltSysMgr() {
		return iSbiOltSysMgr;
	}

	public void setiSbiOltSysMgr(ISbiOltSysMgr iSbiOltSysMgr) {
		this.iSbiOltSysMgr = iSbiOltSysMgr;
		this.sbiMgrMap.put(ISbiOltSysMgr.class, this.iSbiOltSysMgr);
	}

	public ISbiOltPortMgr getiSbiOltPortMgr() {
		return iSbiOltPortMgr;
	}

	public void setiSbiOltPortMgr(ISbiOltPortMgr iSbiOltPortMgr) {
		this.iSbiOltPortMgr = iSbiOltPortMgr;
		this.sbiMgrMap.put(ISbiOltPortMgr.class, this.iSbiOltPortMgr);
	}

	public ISbiOnuAuthMgr getiSbiOnuAuthMgr() {
		return iSbiOnuAuthMgr;
	}
	
	public ISbiOnuPrivatePortMgr getiSbiOnuPrivatePortMgr() {
		return iSbiOnuPrivatePortMgr;
	}

	public void setiSbiOnuPrivatePortMgr(ISbiOnuPrivatePortMgr iSbiOnuPrivatePortMgr) {
		this.iSbiOnuPrivatePortMgr = iSbiOnuPrivatePortMgr;
		this.sbiMgrMap.put(ISbiOnuPrivatePortMgr.class, this.iSbiOnuPrivatePortMgr);
	}

	public ISbiOnuPortMgr getiSbiOnuPortMgr() {
		return iSbiOnuPortMgr;
	}

	public void setiSbiOnuPortMgr(ISbiOnuPortMgr iSbiOnuPortMgr) {
		this.iSbiOnuPortMgr = iSbiOnuPortMgr;
		this.sbiMgrMap.put(ISbiOnuPortMgr.class, this.iSbiOnuPortMgr);
	}
	
	public ISbiOnuAlarmMgr getiSbiOnuAlarmMgr() {
		return iSbiOnuAlarmMgr;
	}

	public void setiSbiOnuAlarmMgr(ISbiOnuAlarmMgr iSbiOnuAlarmMgr) {
		this.iSbiOnuAlarmMgr = iSbiOnuAlarmMgr;
		this.sbiMgrMap.put(ISbiOnuAlarmMgr.class, this.iSbiOnuAlarmMgr);
	}

	public ISbiOnuProfileMgr getiSbiOnuProfileMgr() {
		return iSbiOnuProfileMgr;
	}

	public void setiSbiOnuProfileMgr(ISbiOnuProfileMgr iSbiOnuProfileMgr) {
		this.iSbiOnuProfileMgr = iSbiOnuProfileMgr;
		this.sbiMgrMap.put(ISbiOnuProfileMgr.class, this.iSbiOnuProfileMgr);
	}

	public ISbiOnuVoipMgr getiSbiOnuVoipMgr() {
		return iSbiOnuVoipMgr;
	}

	public void setiSbiOnuVoipMgr(ISbiOnuVoipMgr iSbiOnuVoipMgr) {
		this.iSbiOnuVoipMgr = iSbiOnuVoipMgr;
		this.sbiMgrMap.put(ISbiOnuVoipMgr.class, this.iSbiOnuVoipMgr);
	}

	/**
	 * Placed apart from its getter, but it behaves like the other setters: it assigns the field
	 * first, then writes the ISbiOnuAuthMgr.class entry.
	 */
	public void setiSbiOnuAuthMgr(ISbiOnuAuthMgr iSbiOnuAuthMgr) {
		this.iSbiOnuAuthMgr = iSbiOnuAuthMgr;
		this.sbiMgrMap.put(ISbiOnuAuthMgr.class, this.iSbiOnuAuthMgr);
	}

	public ISbiOnuGlobalMgr getiSbiOnuGlobalMgr() {
		return iSbiOnuGlobalMgr;
	}

	public void setiSbiOnuGlobalMgr(ISbiOnuGlobalMgr iSbiOnuGlobalMgr) {
		this.iSbiOnuGlobalMgr = iSbiOnuGlobalMgr;
		this.sbiMgrMap.put(ISbiOnuGlobalMgr.class, this.iSbiOnuGlobalMgr);
	}

	public ISbiGponOnuGlobalMgr getiSbiGponOnuGlobalMgr() {
		return iSbiGponOnuGlobalMgr;
	}

	public void setiSbiGponOnuGlobalMgr(ISbiGponOnuGlobalMgr iSbiGponOnuGlobalMgr) {
		this.iSbiGponOnuGlobalMgr = iSbiGponOnuGlobalMgr;
		this.sbiMgrMap.put(ISbiGponOnuGlobalMgr.class, this.iSbiGponOnuGlobalMgr);
	}

	public ISbiGponOnuPriGlobalMgr getiSbiGponOnuPriGlobalMgr() {
		return iSbiGponOnuPriGlobalMgr;
	}

	public void setiSbiGponOnuPriGlobalMgr(ISbiGponOnuPriGlobalMgr iSbiGponOnuPriGlobalMgr) {
		this.iSbiGponOnuPriGlobalMgr = iSbiGponOnuPriGlobalMgr;
		this.sbiMgrMap.put(ISbiGponOnuPriGlobalMgr.class, this.iSbiGponOnuPriGlobalMgr);
	}

	/**
	 * Registers under ISbiPhotonEdfaMgr.class, the declared type of the parameter, so
	 * getSbiInterface(ISbiPhotonEdfaMgr.class) returns the same object as getiSbiOtherDeviceMgr.
	 */
	public void setiSbiOtherDeviceMgr(ISbiPhotonEdfaMgr iSbiOtherDeviceMgr) {
		this.iSbiOtherDeviceMgr = iSbiOtherDeviceMgr;
		this.sbiMgrMap.put(ISbiPhotonEdfaMgr.class, this.iSbiOtherDeviceMgr);
	}

	public ISbiPhotonEdfaMgr getiSbiOtherDeviceMgr() {
		return iSbiOtherDeviceMgr;
	}

	public ISbiPhotonOltMgr getiSbiPhotonOltMgr() {
		return iSbiPhotonOltMgr;
	}

	public void setiSbiPhotonOltMgr(ISbiPhotonOltMgr iSbiPhotonOltMgr) {
		this.iSbiPhotonOltMgr = iSbiPhotonOltMgr;
		this.sbiMgrMap.put(ISbiPhotonOltMgr.class, this.iSbiPhotonOltMgr);
	}

	public ISbiPhotonOnuMgr getiSbiPhotonOnuMgr() {
		return iSbiPhotonOnuMgr;
	}

	/**
	 * Last registration point. A caller that needs every manager by class must have invoked each
	 * setter, since nothing here fills in missing entries.
	 */
	public void setiSbiPhotonOnuMgr(ISbiPhotonOnuMgr iSbiPhotonOnuMgr) {
		this.iSbiPhotonOnuMgr = iSbiPhotonOnuMgr;
		this.sbiMgrMap.put(ISbiPhotonOnuMgr.class, this.iSbiPhotonOnuMgr);
	}

	/**
	 * Looks up the manager registered for the given interface class and returns it as Object, so
	 * the caller casts it to that same class, for example (ISbiOltVlanMgr)
	 * getSbiInterface(ISbiOltVlanMgr.class). A class whose setter has not run returns null, as
	 * does any class that is not one of the setter keys, such as a subinterface or an
	 * implementation class. A null argument makes ConcurrentHashMap.get throw
	 * NullPointerException.
	 */
	public Object getSbiInterface(Class<?> sbiMgrClazz) {
		return sbiMgrMap.get(sbiMgrClazz);
	}

}
