/*
 * Declares southbound system-level operations: a ping, parameter setup and shutdown, adding,
 * updating and deleting managed elements, device-type detection from login parameters, and bulk
 * checks over many elements. Unlike the per-device interfaces, several of these methods take no
 * EqNaming.
 */
package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.model.sbi.Pair;
import com.dradetia.lorvero.framework.model.sbi.SbiConfigParameter;

import java.util.List;
import java.util.Map;

@Facade(serviceName = "sbiSysApi", serviceBean = "sbiSysApiImplAop", module = "sbi")
public interface SbiSysMgr {
	
	public void ping();

	public void initParameters(SbiConfigParameter sp);
	
	public void shutdownSbi();
	
	public void addManagedElement(NetworkElement ne);
	
	/**
	 * Update takes the existing naming separately from the new element data.
	 */
	public void updateManagedElement(EqNaming eqNami, NetworkElement ne);
	
	public void deleteManagedElement(EqNaming eqNami);
	
	public DeviceType searchDeviceType(ManufactureNeLoginParam loginParams);
	
	/**
	 * Results come back keyed by EqNaming, not by position in the olts list; threadCount is a
	 * plain int with no range declared here.
	 */
	public Map<EqNaming, Boolean> pingNes(List<Olt> olts, int threadCount);
	
	/**
	 * Each Pair couples a list of Onu objects with a list of namings, and the result maps each
	 * EqNaming to a list of Onu.
	 */
	public Map<EqNaming, List<Onu>> fetchActiveOnus(List<EqNaming> eqNamis, List<Pair<List<Onu>, List<EqNaming>>> onuEqNamisPair);
}
