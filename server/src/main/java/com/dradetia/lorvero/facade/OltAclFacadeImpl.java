/*
 * Reads and writes OLT ACL configuration: standard and extended IP filters, MAC filters,
 * port-based and QoS-based filters and effect entries, plus IPv6 variants of the standard,
 * extended, port-based and effect kinds. Every call is passed unchanged to one IOltAclService.
 * Setters take a list and getters return one, with each boolean flag forwarded as given. Nothing
 * beyond the service reference is kept and nothing is validated, so null or empty lists and
 * service exceptions reach the caller untouched. The setter must run first, since every method
 * dereferences the service field.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclMacFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclPortBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclQosBaseFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclEffect;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclExtIPFilterCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclPortBaseCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclStdIPFilterCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.IOltAclFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltAclService;

import java.util.List;

public class OltAclFacadeImpl implements IOltAclFacade{
	
	/**
	 * This field stays null until setiOltAclService is called, and every method relies on it.
	 */
	private IOltAclService iOltAclService;
	
	public void setiOltAclService(IOltAclService iOltAclService) {
		this.iOltAclService = iOltAclService;
	}

	/**
	 * Lists are handed to the service by reference; no copy is made here.
	 */
	@Override
	public void setAclStdIPFilterCfg(EqNaming ne, List<AclStdIPFilterCfg> infos) { 
		iOltAclService.setAclStdIPFilterCfg(ne, infos);
	}


	/**
	 * fromDevice is forwarded as given, and the returned list comes straight from the service.
	 */
	@Override
	public List<AclStdIPFilterCfg> getAclStdIPFilterCfg(EqNaming ne, boolean fromDevice) {
		return iOltAclService.getAclStdIPFilterCfg(ne, fromDevice);
	}


	@Override
	public void setAclExtIPFilterCfg(EqNaming ne, List<AclExtIPFilterCfg> infos) {
		iOltAclService.setAclExtIPFilterCfg(ne, infos);
	}


	@Override
	public List<AclExtIPFilterCfg> getAclExtIPFilterCfg(EqNaming ne, boolean fromDevice) {
		return iOltAclService.getAclExtIPFilterCfg(ne, fromDevice);
	}


	@Override
	public void setAclMacFilterCfg(EqNaming ne, List<AclMacFilterCfg> infos) {
		iOltAclService.setAclMacFilterCfg(ne, infos);
	}


	@Override
	public List<AclMacFilterCfg> getAclMacFilterCfg(EqNaming ne, boolean fromDevice) {
		return iOltAclService.getAclMacFilterCfg(ne, fromDevice);
	}


	@Override
	public void setAclPortBaseFilterCfg(EqNaming ne, List<AclPortBaseFilterCfg> infos) {
		iOltAclService.setAclPortBaseFilterCfg(ne, infos);
	}


	@Override
	public List<AclPortBaseFilterCfg> getAclPortBaseFilterCfg(EqNaming ne, boolean fromDevice) {
		return iOltAclService.getAclPortBaseFilterCfg(ne, fromDevice);
	}


	@Override
	public void setAclQosBaseFilterCfg(EqNaming ne, List<AclQosBaseFilterCfg> infos) {
		iOltAclService.setAclQosBaseFilterCfg(ne, infos);
	}


	@Override
	public List<AclQosBaseFilterCfg> getAclQosBaseFilterCfg(EqNaming ne, boolean fromDevice) {
		return iOltAclService.getAclQosBaseFilterCfg(ne, fromDevice);
	}


	/**
	 * setAclEffect is the only setter here that takes a boolean. isDB is forwarded untouched, and
	 * the IPv6 counterpart setIPv6AclEffect has no such flag.
	 */
	@Override
	public void setAclEffect(EqNaming ne, List<AclEffect> infos,boolean isDB) {
		iOltAclService.setAclEffect(ne, infos,isDB);
	}


	@Override
	public List<AclEffect> getAclEffect(EqNaming ne, boolean fromDevice) {
		return iOltAclService.getAclEffect(ne, fromDevice);
	}
	
	
	/**
	 * The IPv6 getters name their boolean flag or from. Like fromDevice in the IPv4 getters, it is
	 * only forwarded.
	 */
	@Override
	public List<IPv6AclStdIPFilterCfg> getIPv6AclStdIPFilterCfg(EqNaming oltNe,
			boolean flag) {
		return iOltAclService.getIPv6AclStdIPFilterCfg(oltNe, flag);
	}


	@Override
	public void setIPv6AclStdIPFilterCfg(EqNaming oltNe, List<IPv6AclStdIPFilterCfg> datas) {
		iOltAclService.setIPv6AclStdIPFilterCfg(oltNe, datas);		
	}

	@Override
	public List<IPv6AclExtIPFilterCfg> getIPv6AclExtIPFilterCfg(
			EqNaming oltNe, boolean from) {
		return iOltAclService.getIPv6AclExtIPFilterCfg(oltNe, from);
	}


	@Override
	public void setIPv6AclExtIPFilterCfg(EqNaming oltNe, List<IPv6AclExtIPFilterCfg> Datas) {
		iOltAclService.setIPv6AclExtIPFilterCfg(oltNe,Datas);		
	}


	/**
	 * This getter returns IPv6AclPortBaseCfg entries, a different type from the IPv4
	 * AclPortBaseFilterCfg, although the method name still ends in FilterCfg. The matching setter
	 * takes the same IPv6AclPortBaseCfg type.
	 */
	@Override
	public List<IPv6AclPortBaseCfg> getIPv6AclPortBaseFilterCfg(EqNaming oltNe, boolean from) {
		return iOltAclService.getIPv6AclPortBaseFilterCfg(oltNe, from);
	}


	@Override
	public void setIPv6AclPortBaseFilterCfg(EqNaming oltNe,List<IPv6AclPortBaseCfg> datas) {
		iOltAclService.setIPv6AclPortBaseFilterCfg(oltNe, datas);
		
	}


	@Override
	public List<IPv6AclEffect> getIPv6AclEffect(EqNaming oltNe, boolean from) {
		return iOltAclService.getIPv6AclEffect(oltNe, from);
	}


	@Override
	public void setIPv6AclEffect(EqNaming oltNe, List<IPv6AclEffect> listInfo) {
		iOltAclService.setIPv6AclEffect(oltNe, listInfo);
		
	}

}
