/*
 * Holds one instance of each southbound manager interface and offers two ways to reach them: a
 * typed getter per manager, and a generic lookup by interface Class through getSbiInterface. Every
 * setter writes both its own field and the shared sbiMgrMap, so the two views agree as long as
 * managers are installed only through the setters. The map is a ConcurrentHashMap, so lookups may
 * run while other threads register managers; the typed fields themselves carry no synchronization.
 * Nothing is registered at construction, so setters must run before either the getters or the
 * lookup return non-null values.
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
import com.dradetia.lorvero.interfaces.sbi.ISbiOtherDeviceMgr;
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

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SbiMgrGroup {
    /**
     * Managers typed by the Sbi* interfaces; each is filled only by its setter and stays null
     * until that setter runs.
     */
    private SbiSysMgr sbiSysMgr;
    private SbiEqmMgr sbiEqmMgr;
    private SbiPmMgr sbiPmMgr;
    private SbiCmMgr sbiCmMgr;
    private SbiIgmpMgr sbiIgmpMgr;
    private SbiTcaMgr sbiAlarmThresholdMgr;
    private SbiQosMgr sbiQosMgr;
    private SbiIasMgr sbiIasMgr;
    private SbiVoipMgr sbiVoipMgr;
    private SbiMacMgr sbiMacMgr;
    private SbiComMgr sbiComMgr;


    /**
     * Managers typed by the ISbi* interfaces; each has its own map key, equal to the declared type
     * of its setter's parameter.
     */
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

    /**
     * The GPON variants get separate keys: map keys match by exact Class equality, so a lookup of
     * ISbiOnuGlobalMgr.class never returns the GPON manager, and the reverse also holds.
     */
    private ISbiGponOnuGlobalMgr iSbiGponOnuGlobalMgr;
    private ISbiGponOnuPriGlobalMgr iSbiGponOnuPriGlobalMgr;

    private ISbiOtherDeviceMgr iSbiOtherDeviceMgr;


    // Every manager set on this group, keyed by its interface type
    private Map<Class<?>, Object> sbiMgrMap = new ConcurrentHashMap<Class<?>, Object>();


    /**
     * Typed getters return the field directly rather than reading sbiMgrMap, so they return
     * whatever the last setter stored, or null when no setter has run.
     */
    public SbiCmMgr getSbiCmMgr() {
        return sbiCmMgr;
    }

    /**
     * Every setter follows the same two steps: assign the field, then put the value into sbiMgrMap
     * under the parameter's interface Class. ConcurrentHashMap rejects null values, so passing
     * null assigns null to the field and then throws NullPointerException from put, leaving the
     * earlier map entry in place. Calling a setter again replaces the map entry for that key.
     */
    public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
        this.sbiCmMgr = sbiCmMgr;
        sbiMgrMap.put(SbiCmMgr.class, this.sbiCmMgr);
    }

    public SbiSysMgr getSbiSysMgr() {
        return sbiSysMgr;
    }

    public void setSbiSysMgr(SbiSysMgr sbiSysMgr) {
        this.sbiSysMgr = sbiSysMgr;
        sbiMgrMap.put(SbiSysMgr.class, this.sbiSysMgr);
    }

    public SbiEqmMgr getSbiEqmMgr() {
        return sbiEqmMgr;
    }

    public void setSbiEqmMgr(SbiEqmMgr sbiEqmMgr) {
        this.sbiEqmMgr = sbiEqmMgr;
        sbiMgrMap.put(SbiEqmMgr.class, this.sbiEqmMgr);
    }

    public SbiMacMgr getSbiMacMgr() {
        return sbiMacMgr;
    }

    public void setSbiMacMgr(SbiMacMgr sbiMacMgr) {
        this.sbiMacMgr = sbiMacMgr;
        sbiMgrMap.put(SbiMacMgr.class, this.sbiMacMgr);
    }
    public SbiIgmpMgr getSbiIgmpMgr() {
        return sbiIgmpMgr;
    }

    public ISbiOnuPrivateGlobalMgr getiSbiOnuPrivateGlobalMgr() {
        return iSbiOnuPrivateGlobalMgr;
    }

    /**
     * Kept apart from ISbiOnuGlobalMgr: the two live under different keys, so setting one never
     * replaces the other in the map.
     */
    public void setiSbiOnuPrivateGlobalMgr(ISbiOnuPrivateGlobalMgr iSbiOnuPrivateGlobalMgr) {
        this.iSbiOnuPrivateGlobalMgr = iSbiOnuPrivateGlobalMgr;
        sbiMgrMap.put(ISbiOnuPrivateGlobalMgr.class, this.iSbiOnuPrivateGlobalMgr);
    }

    public void setSbiIgmpMgr(SbiIgmpMgr sbiIgmpMgr) {
        this.sbiIgmpMgr = sbiIgmpMgr;
        // Stores the parameter rather than this.sbiIgmpMgr; both refer to the same object at this
        // point, so the map entry matches the field as in the other setters.
        sbiMgrMap.put(SbiIgmpMgr.class, sbiIgmpMgr);
    }

    public SbiPmMgr getSbiPmMgr() {
        return sbiPmMgr;
    }

    public void setSbiPmMgr(SbiPmMgr sbiPmMgr) {
        this.sbiPmMgr = sbiPmMgr;
        sbiMgrMap.put(SbiPmMgr.class, this.sbiPmMgr);
    }

    /**
     * The field and accessor names say alarm threshold, but the stored type is SbiTcaMgr.
     */
    public SbiTcaMgr getSbiAlarmThresholdMgr() {
        return sbiAlarmThresholdMgr;
    }

    public void setSbiAlarmThresholdMgr(SbiTcaMgr sbiAlarmThresholdMgr) {
        this.sbiAlarmThresholdMgr = sbiAlarmThresholdMgr;
        // The key is SbiTcaMgr.class, not a name taken from the accessor, so generic callers must
        // ask getSbiInterface(SbiTcaMgr.class) to reach this manager.
        sbiMgrMap.put(SbiTcaMgr.class, this.sbiAlarmThresholdMgr);
    }

    public SbiQosMgr getSbiQosMgr() {
        return sbiQosMgr;
    }

    public void setSbiQosMgr(SbiQosMgr sbiQosMgr) {
        this.sbiQosMgr = sbiQosMgr;
        sbiMgrMap.put(SbiQosMgr.class, this.sbiQosMgr);
    }

    public SbiIasMgr getSbiIasMgr() {
        return sbiIasMgr;
    }

    /**
     * Each OLT-side getter and setter from here on touches only its own field and key, so
     * installing one manager leaves all the others unchanged.
     */
    public ISbiOltVlanMgr getiSbiOltVlanMgr() {
        return iSbiOltVlanMgr;
    }

    public void setiSbiOltVlanMgr(ISbiOltVlanMgr iSbiOltVlanMgr) {
        this.iSbiOltVlanMgr = iSbiOltVlanMgr;
        sbiMgrMap.put(ISbiOltVlanMgr.class, this.iSbiOltVlanMgr);
    }

    public ISbiOltMacMgr getiSbiOltMacMgr() {
        return iSbiOltMacMgr;
    }

    public void setiSbiOltMacMgr(ISbiOltMacMgr iSbiOltMacMgr) {
        this.iSbiOltMacMgr = iSbiOltMacMgr;
        sbiMgrMap.put(ISbiOltMacMgr.class, this.iSbiOltMacMgr);
    }

    public ISbiOltQosMgr getiSbiOltQosMgr() {
        return iSbiOltQosMgr;
    }

    public void setiSbiOltQosMgr(ISbiOltQosMgr iSbiOltQosMgr) {
        this.iSbiOltQosMgr = iSbiOltQosMgr;
        sbiMgrMap.put(ISbiOltQosMgr.class, this.iSbiOltQosMgr);
    }

    public ISbiOltIgmpMgr getiSbiOltIgmpMgr() {
        return iSbiOltIgmpMgr;
    }

    public void setiSbiOltIgmpMgr(ISbiOltIgmpMgr iSbiOltIgmpMgr) {
        this.iSbiOltIgmpMgr = iSbiOltIgmpMgr;
        sbiMgrMap.put(ISbiOltIgmpMgr.class, this.iSbiOltIgmpMgr);
    }

    public ISbiOltArpMgr getiSbiOltArpMgr() {
        return iSbiOltArpMgr;
    }

    public void setiSbiOltArpMgr(ISbiOltArpMgr iSbiOltArpMgr) {
        this.iSbiOltArpMgr = iSbiOltArpMgr;
        sbiMgrMap.put(ISbiOltArpMgr.class, this.iSbiOltArpMgr);
    }

    public ISbiOltDhcpMgr getiSbiOltDhcpMgr() {
        return iSbiOltDhcpMgr;
    }

    public void setiSbiOltDhcpMgr(ISbiOltDhcpMgr iSbiOltDhcpMgr) {
        this.iSbiOltDhcpMgr = iSbiOltDhcpMgr;
        sbiMgrMap.put(ISbiOltDhcpMgr.class, this.iSbiOltDhcpMgr);
    }

    public ISbiOltStormMgr getiSbiOltStormMgr() {
        return iSbiOltStormMgr;
    }

    public void setiSbiOltStormMgr(ISbiOltStormMgr iSbiOltStormMgr) {
        this.iSbiOltStormMgr = iSbiOltStormMgr;
        sbiMgrMap.put(ISbiOltStormMgr.class, this.iSbiOltStormMgr);
    }

    public ISbiOltRstpMgr getiSbiOltRstpMgr() {
        return iSbiOltRstpMgr;
    }

    public void setiSbiOltRstpMgr(ISbiOltRstpMgr iSbiOltRstpMgr) {
        this.iSbiOltRstpMgr = iSbiOltRstpMgr;
        sbiMgrMap.put(ISbiOltRstpMgr.class, this.iSbiOltRstpMgr);
    }

    public ISbiOltAclMgr getiSbiOltAclMgr() {
        return iSbiOltAclMgr;
    }

    public void setiSbiOltAclMgr(ISbiOltAclMgr iSbiOltAclMgr) {
        this.iSbiOltAclMgr = iSbiOltAclMgr;
        sbiMgrMap.put(ISbiOltAclMgr.class, this.iSbiOltAclMgr);
    }

    public ISbiOltRouteMgr getiSbiOltRouteMgr() {
        return iSbiOltRouteMgr;
    }

    public void setiSbiOltRouteMgr(ISbiOltRouteMgr iSbiOltRouteMgr) {
        this.iSbiOltRouteMgr = iSbiOltRouteMgr;
        sbiMgrMap.put(ISbiOltRouteMgr.class, this.iSbiOltRouteMgr);
    }

    public ISbiOltAlarmMgr getiSbiOltAlarmMgr() {
        return iSbiOltAlarmMgr;
    }

    public void setiSbiOltAlarmMgr(ISbiOltAlarmMgr iSbiOltAlarmMgr) {
        this.iSbiOltAlarmMgr = iSbiOltAlarmMgr;
        sbiMgrMap.put(ISbiOltAlarmMgr.class, this.iSbiOltAlarmMgr);
    }

    /**
     * Declared far from getSbiIasMgr but behaves like every other setter: field first, then the
     * map entry under SbiIasMgr.class.
     */
    public void setSbiIasMgr(SbiIasMgr sbiIasMgr) {
        this.sbiIasMgr = sbiIasMgr;
        sbiMgrMap.put(SbiIasMgr.class, this.sbiIasMgr);
    }

    public SbiVoipMgr getSbiVoipMgr() {
        return sbiVoipMgr;
    }

    public void setSbiVoipMgr(SbiVoipMgr sbiVoipMgr) {
        this.sbiVoipMgr = sbiVoipMgr;
        sbiMgrMap.put(SbiVoipMgr.class, this.sbiVoipMgr);
    }

    public SbiComMgr getSbiComMgr() {
        return sbiComMgr;
    }

    public void setSbiComMgr(SbiComMgr sbiComMgr) {
        this.sbiComMgr = sbiComMgr;
        sbiMgrMap.put(SbiComMgr.class, this.sbiComMgr);
    }


    /**
     * Example: after setiSbiOltSysMgr(m), getiSbiOltSysMgr() returns m and
     * getSbiInterface(ISbiOltSysMgr.class) also returns m; a later setiSbiOltSysMgr(m2) makes both
     * return m2.
     */
    public ISbiOltSysMgr getiSbiOltSysMgr() {
        return iSbiOltSysMgr;
    }

    public void setiSbiOltSysMgr(ISbiOltSysMgr iSbiOltSysMgr) {
        this.iSbiOltSysMgr = iSbiOltSysMgr;
        sbiMgrMap.put(ISbiOltSysMgr.class, this.iSbiOltSysMgr);
    }

    public ISbiOltPortMgr getiSbiOltPortMgr() {
        return iSbiOltPortMgr;
    }

    public void setiSbiOltPortMgr(ISbiOltPortMgr iSbiOltPortMgr) {
        this.iSbiOltPortMgr = iSbiOltPortMgr;
        sbiMgrMap.put(ISbiOltPortMgr.class, this.iSbiOltPortMgr);
    }

    public ISbiOnuAuthMgr getiSbiOnuAuthMgr() {
        return iSbiOnuAuthMgr;
    }

    public ISbiOnuPrivatePortMgr getiSbiOnuPrivatePortMgr() {
        return iSbiOnuPrivatePortMgr;
    }

    public void setiSbiOnuPrivatePortMgr(ISbiOnuPrivatePortMgr iSbiOnuPrivatePortMgr) {
        this.iSbiOnuPrivatePortMgr = iSbiOnuPrivatePortMgr;
        sbiMgrMap.put(ISbiOnuPrivatePortMgr.class, this.iSbiOnuPrivatePortMgr);
    }

    public ISbiOnuPortMgr getiSbiOnuPortMgr() {
        return iSbiOnuPortMgr;
    }

    public void setiSbiOnuPortMgr(ISbiOnuPortMgr iSbiOnuPortMgr) {
        this.iSbiOnuPortMgr = iSbiOnuPortMgr;
        sbiMgrMap.put(ISbiOnuPortMgr.class, this.iSbiOnuPortMgr);
    }

    public ISbiOnuAlarmMgr getiSbiOnuAlarmMgr() {
        return iSbiOnuAlarmMgr;
    }

    public void setiSbiOnuAlarmMgr(ISbiOnuAlarmMgr iSbiOnuAlarmMgr) {
        this.iSbiOnuAlarmMgr = iSbiOnuAlarmMgr;
        sbiMgrMap.put(ISbiOnuAlarmMgr.class, this.iSbiOnuAlarmMgr);
    }

    public ISbiOnuProfileMgr getiSbiOnuProfileMgr() {
        return iSbiOnuProfileMgr;
    }

    public void setiSbiOnuProfileMgr(ISbiOnuProfileMgr iSbiOnuProfileMgr) {
        this.iSbiOnuProfileMgr = iSbiOnuProfileMgr;
        sbiMgrMap.put(ISbiOnuProfileMgr.class, this.iSbiOnuProfileMgr);
    }

    public ISbiOnuVoipMgr getiSbiOnuVoipMgr() {
        return iSbiOnuVoipMgr;
    }

    public void setiSbiOnuVoipMgr(ISbiOnuVoipMgr iSbiOnuVoipMgr) {
        this.iSbiOnuVoipMgr = iSbiOnuVoipMgr;
        sbiMgrMap.put(ISbiOnuVoipMgr.class, this.iSbiOnuVoipMgr);
    }

    /**
     * Uses the key ISbiOnuAuthMgr.class; apart from its getter and this map entry, nothing in the
     * class reads iSbiOnuAuthMgr.
     */
    public void setiSbiOnuAuthMgr(ISbiOnuAuthMgr iSbiOnuAuthMgr) {
        this.iSbiOnuAuthMgr = iSbiOnuAuthMgr;
        sbiMgrMap.put(ISbiOnuAuthMgr.class, this.iSbiOnuAuthMgr);
    }

    public ISbiOnuGlobalMgr getiSbiOnuGlobalMgr() {
        return iSbiOnuGlobalMgr;
    }

    public void setiSbiOnuGlobalMgr(ISbiOnuGlobalMgr iSbiOnuGlobalMgr) {
        this.iSbiOnuGlobalMgr = iSbiOnuGlobalMgr;
        sbiMgrMap.put(ISbiOnuGlobalMgr.class, this.iSbiOnuGlobalMgr);
    }

    public ISbiGponOnuGlobalMgr getiSbiGponOnuGlobalMgr() {
        return iSbiGponOnuGlobalMgr;
    }

    public void setiSbiGponOnuGlobalMgr(ISbiGponOnuGlobalMgr iSbiGponOnuGlobalMgr) {
        this.iSbiGponOnuGlobalMgr = iSbiGponOnuGlobalMgr;
        sbiMgrMap.put(ISbiGponOnuGlobalMgr.class, this.iSbiGponOnuGlobalMgr);
    }

    public ISbiGponOnuPriGlobalMgr getiSbiGponOnuPriGlobalMgr() {
        return iSbiGponOnuPriGlobalMgr;
    }

    /**
     * Registered under ISbiGponOnuPriGlobalMgr.class, distinct from the
     * ISbiOnuPrivateGlobalMgr.class key, so the GPON and non-GPON private global managers can both
     * be installed at once.
     */
    public void setiSbiGponOnuPriGlobalMgr(ISbiGponOnuPriGlobalMgr iSbiGponOnuPriGlobalMgr) {
        this.iSbiGponOnuPriGlobalMgr = iSbiGponOnuPriGlobalMgr;
        sbiMgrMap.put(ISbiGponOnuPriGlobalMgr.class, this.iSbiGponOnuPriGlobalMgr);
    }

    public void setiSbiOtherDeviceMgr(ISbiOtherDeviceMgr iSbiOtherDeviceMgr) {
        this.iSbiOtherDeviceMgr = iSbiOtherDeviceMgr;
        sbiMgrMap.put(ISbiOtherDeviceMgr.class, this.iSbiOtherDeviceMgr);
    }

    /**
     * Returns the field, not a map read, so it agrees with
     * getSbiInterface(ISbiOtherDeviceMgr.class) only while every change goes through
     * setiSbiOtherDeviceMgr.
     */
    public ISbiOtherDeviceMgr getiSbiOtherDeviceMgr() {
        return iSbiOtherDeviceMgr;
    }

    /**
     * Looks up the manager by exact Class key, so a caller must pass the same interface type the
     * setter used, for example ISbiOltVlanMgr.class; an implementation class or sub-interface
     * finds nothing. Returns null when that manager was never set, and the result is a plain
     * Object that the caller casts to the interface it asked for. ConcurrentHashMap.get throws
     * NullPointerException on a null key, so sbiMgrClazz must not be null. No method removes a
     * key, so once set, a manager can be replaced but never cleared from the map.
     */
    public Object getSbiInterface(Class<?> sbiMgrClazz) {
        return sbiMgrMap.get(sbiMgrClazz);
    }
}
