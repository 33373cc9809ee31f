/*
 * Service contract for the SBI proxy: getInterface returns an implementation of a requested
 * interface for an element ID. The other methods start and shut down named SBIs, register
 * SbiStateListener instances, add or remove managed elements, fetch active ONUs per element, ping
 * OLTs on a port and probe device types.
 */
package com.dradetia.lorvero.sbiproxy.service;

import com.dradetia.lorvero.framework.bo.eqm.ManufactureNeLoginParam;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.scan.EquipmentScanResult;
import com.dradetia.lorvero.framework.service.BaseService;

import java.util.List;
import java.util.Map;

public interface SbiProxyService extends BaseService {

	public <T> T getInterface(Class<T> interfaceClass, Long neId,boolean useCache);
	
	public void shutdownSbi(String sbiName, int delay, int port);
	
	public void startSbi(String sbiName);
	
	public void addSbiStateListener(SbiStateListener sbiStateListener);
	
	public void removeSbiStateListener(SbiStateListener sbiStateListener);
	
    /**
     * These three take the same arguments as SbiStateListener's init, active and unactive.
     */
    public void sbiStateInit(boolean isActive,String sbiName);
    
    public void sbiStateActive(String sbiName);
    
    public void sbiStateUnactive(String sbiName);
    
    public void addManagedElement(NetworkElement ne);
    
    public void deleteManagedElement(EqNaming neName);
    
    public Map<EqNaming, List<Onu>> getActiveOnus(List<EqNaming> neNames);
    
    public Map<EqNaming, Boolean> pingNes(List<Olt> olts, int port);
    
	/**
	 * This overload scans an address and port against candidate device types and a list of
	 * strings, while the other resolves one DeviceType from login parameters.
	 */
	public EquipmentScanResult searchDeviceType(final String ip, final int port, final List<DeviceType> deviceTypes, final List<String> communties);
	
	public  DeviceType searchDeviceType(ManufactureNeLoginParam oltLoginParam);
		
}
