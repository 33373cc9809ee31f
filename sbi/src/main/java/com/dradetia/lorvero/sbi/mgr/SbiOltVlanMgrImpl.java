/*
 * Handles VLAN-related OLT settings by forwarding every call to one factory-supplied sbi object
 * with the same arguments. These include the VLAN and VLAN IP tables, QinQ, port VLAN membership,
 * ARP proxy, LookBackInfo entries, SLAAC and IPv6 VLAN data. Results come back from the delegate
 * without copying or filtering.
 */
package com.dradetia.lorvero.sbi.mgr;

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
import com.dradetia.lorvero.interfaces.sbi.ISbiOltVlanMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltVlanSbi;

import java.util.List;

public class SbiOltVlanMgrImpl implements ISbiOltVlanMgr{

	/**
	 * Set once when the manager is constructed, and no method checks it.
	 */
	private IVSOltVlanSbi oltVlanSbi = VSSbiFactory.getOltVlanSbi();

	@Override
	public void setVlanConfig(EqNaming ne,List<VlanConfig> vlanConfig) {
		oltVlanSbi.setVlanConfig(ne, vlanConfig);
	}

	@Override
	public List<VlanConfig> getVlanConfig(EqNaming ne) {
		return oltVlanSbi.getVlanConfig(ne);
	}

	@Override
	public void setVlanIpConfig(EqNaming ne,List<VlanIpConfig> vlanIpConfig) {
		oltVlanSbi.setVlanIpConfig(ne, vlanIpConfig);
	}

	@Override
	public List<VlanIpConfig> getVlanIpConfig(EqNaming ne) {
		return oltVlanSbi.getVlanIpConfig(ne);
	}

	/**
	 * Sends the Enable value alone, while the QinQ entries themselves are written by setVlanQinQ.
	 * This class imposes no order between the two calls.
	 */
	@Override
	public void vlanQinqEn(EqNaming ne, Enable enable) {
		oltVlanSbi.vlanQinqEn(ne, enable);
	}

	@Override
	public void setVlanQinQ(EqNaming ne,List<VlanQinQ> vlanQinQ) {
		oltVlanSbi.setVlanQinQ(ne, vlanQinQ);
	}

	@Override
	public List<VlanQinQ> getVlanQinQ(EqNaming ne) {
		return oltVlanSbi.getVlanQinQ(ne);
	}

	/**
	 * The parameter order differs from the other methods, with the naming last after the vlans and
	 * portValue arrays and the int action. All four are forwarded in that order, and nothing
	 * checks that the arrays match in length.
	 */
	@Override
	public void setVlan(String[] vlans, String[] portValue, int action, EqNaming oltNe) {
		oltVlanSbi.setVlan(vlans, portValue, action, oltNe);
	}

	@Override
	public List<VlanConfigInfo> getVlan(EqNaming oltNe) {
		return oltVlanSbi.getVlan(oltNe);
	}

	@Override
	public List<ArpProxyConfigInfo> getArpProxyConfigInfo(EqNaming oltNe) {
		return oltVlanSbi.getArpProxyConfigInfo(oltNe);
	}

	@Override
	public void setArpProxyConfigInfo(EqNaming oltNe,List<ArpProxyConfigInfo> infos) {
		oltVlanSbi.setArpProxyConfigInfo(oltNe, infos);
	}

	/**
	 * Unlike the other setters, this one returns a LookBackInfo, which is the delegate's result
	 * passed back unchanged.
	 */
	@Override
	public LookBackInfo setLookBackInfo(EqNaming oltNe, LookBackInfo info) {
		return oltVlanSbi.setLookBackInfo(oltNe, info);
	}

	@Override
	public List<LookBackInfo> getLookBackInfo(EqNaming oltNe) {
		return oltVlanSbi.getLookBackInfo(oltNe);
	}

	@Override
	public void setIPV6_SLAACInfos(EqNaming oltNe, List<SLAACInfo> applyInfos) {
		oltVlanSbi.setIPV6_SLAACInfos(oltNe, applyInfos);
	}

	/**
	 * The SLAACInfo argument is passed to the delegate together with the naming, and how it shapes
	 * the read is up to the delegate.
	 */
	@Override
	public List<SLAACInfo> getIPV6_SLAACInfos(EqNaming oltNe,SLAACInfo info) {
		return oltVlanSbi.getIPV6_SLAACInfos(oltNe,info);
	}

	@Override
	public List<Ipv6VlanInfo> getIpv6VlanInfo(EqNaming oltNe) {
		return oltVlanSbi.getIpv6VlanInfo(oltNe);
	}

	@Override
	public void setIpv6VlanInfo(EqNaming oltNe, List<Ipv6VlanInfo> list) {
		oltVlanSbi.setIpv6VlanInfo(oltNe, list);
	}
}
