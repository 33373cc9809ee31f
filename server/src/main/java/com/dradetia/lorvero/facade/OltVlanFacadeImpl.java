/*
 * Routes OLT VLAN-related operations (VLAN and VLAN IP config, QinQ, ARP proxy, loopback, SLAAC
 * and IPv6 VLAN settings) to one IOltVlanService, forwarding every argument unchanged and
 * returning the service result as is. The setter setiOltVlanService must run before any call; it
 * sits between the other methods, but its position has no effect on behaviour.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.ArpProxyConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.Ipv6VlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LookBackInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanQinQ;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.SLAACInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.IOltVlanFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOltVlanService;

import java.util.List;

public class OltVlanFacadeImpl implements IOltVlanFacade {

	private IOltVlanService iOltVlanService;

	@Override
	public void setVlanConfig(EqNaming ne, List<VlanConfig> vlanConfig) {
		iOltVlanService.setVlanConfig(ne, vlanConfig);
	}

	public void setiOltVlanService(IOltVlanService iOltVlanService) {
		this.iOltVlanService = iOltVlanService;
	}

	@Override
	public List<VlanConfig> getVlanConfig(EqNaming ne, boolean fromDevice) {
		return iOltVlanService.getVlanConfig(ne, fromDevice);
	}

	@Override
	public void setVlanIpConfig(EqNaming ne, List<VlanIpConfig> vlanIpConfig) {
		iOltVlanService.setVlanIpConfig(ne, vlanIpConfig);
	}

	@Override
	public List<VlanIpConfig> getVlanIpConfig(EqNaming ne, boolean fromDevice) {
		return iOltVlanService.getVlanIpConfig(ne, fromDevice);
	}

	/**
	 * Switches QinQ with an Enable value, separately from the rule list set by setVlanQinQ.
	 */
	@Override
	public void vlanQinqEn(EqNaming ne, Enable enable) {
		iOltVlanService.vlanQinqEn(ne, enable);
	}

	@Override
	public void setVlanQinQ(EqNaming ne, List<VlanQinQ> vlanQinQ) {
		iOltVlanService.setVlanQinQ(ne, vlanQinQ);
	}

	@Override
	public List<VlanQinQ> getVlanQinQ(EqNaming ne, boolean fromDevice) {
		return iOltVlanService.getVlanQinQ(ne, fromDevice);
	}

	/**
	 * The only method taking raw String arrays and an int operation code, with the NE last; all
	 * four go to the service in this same order without checks.
	 */
	@Override
	public void setVlan(String[] primitiveData, String[] portValue,
			int operation, EqNaming ne) {
		iOltVlanService.setVlan(primitiveData, portValue, operation, ne);
	}

	@Override
	public List<VlanConfigInfo> getVlan(EqNaming oltNe, boolean fromDevice) {
		return iOltVlanService.getVlan(oltNe, fromDevice);
	}

	/**
	 * The flag here is named fromdev but is forwarded just like fromDevice elsewhere.
	 */
	@Override
	public List<ArpProxyConfigInfo> getArpProxyConfigInfo(EqNaming oltNe, boolean fromdev) {
		return iOltVlanService.getArpProxyConfigInfo(oltNe ,fromdev);
	}

	@Override
	public void setArpProxyConfigInfo(EqNaming oltNe,
			List<ArpProxyConfigInfo> infos) {
		iOltVlanService.setArpProxyConfigInfo(oltNe, infos);
	}

	/**
	 * Unlike the other setters, this returns a value: the LookBackInfo the service gives back.
	 */
	@Override
	public LookBackInfo setLookBackInfo(EqNaming oltNe,
			LookBackInfo info) {
		return iOltVlanService.setLookBackInfo(oltNe,info);
	}

	@Override
	public List<LookBackInfo> getLookBackInfo(EqNaming oltNe,
			boolean fromDevice) {
		return iOltVlanService.getLookBackInfo(oltNe,fromDevice);
	}

	@Override
	public void setIPV6_SLAACInfos(EqNaming oltNe, List<SLAACInfo> applyInfos) {
		iOltVlanService.setIPV6_SLAACInfos(oltNe, applyInfos);
	}

	/**
	 * Takes a SLAACInfo next to the NE, both forwarded, instead of a fromDevice flag.
	 */
	@Override
	public List<SLAACInfo> getIPV6_SLAACInfos(EqNaming oltNe, SLAACInfo info) {
		return iOltVlanService.getIPV6_SLAACInfos(oltNe, info);
	}

	@Override
	public List<Ipv6VlanInfo> getIpv6VlanInfo(EqNaming oltNe,
		boolean fromDevice) {
		return iOltVlanService.getIpv6VlanInfo(oltNe, fromDevice);
	}

	/**
	 * The list reaches the service as given, empty or not.
	 */
	@Override
	public void setIpv6VlanInfo(EqNaming oltNe, List<Ipv6VlanInfo> list) {
		iOltVlanService.setIpv6VlanInfo(oltNe, list);
	}


}
