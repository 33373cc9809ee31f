/*
 * Gives callers IGMP multicast settings and state of an OLT network element through
 * ISbiOltIgmpMgr. This covers the global IGMP configuration, joined and static groups,
 * multicast-router ports, per-port settings, user and multicast VLANs, and the IPv6 global and MLD
 * configuration. Each method forwards to a single IVSOltIgmpSbi delegate obtained from
 * VSSbiFactory. No results are changed along the way.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpConfig;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMrouterPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpStaticGroupInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpUserVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ipv6.IPV6GlobalConfigInfos;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltIgmpMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltIgmpSbi;

import java.util.List;

public class SbiOltIgmpMgrImpl implements ISbiOltIgmpMgr {
	/**
	 * Set by the field initializer, so the delegate is in place before any method of a new
	 * instance runs. All methods share it.
	 */
	private IVSOltIgmpSbi oltIgmpSbi = VSSbiFactory.getOltIgmpSbi();

	/**
	 * Joined groups are only read here. Static groups, by contrast, have a setter.
	 */
	public List<IgmpGroupInfo> getIgmpGroupInfoList(EqNaming oltNe) {
		return oltIgmpSbi.getIgmpGroupInfoList(oltNe);
	}

	/**
	 * The global IGMP configuration is one object per element, and it is written back as one
	 * object by setIgmpConfig.
	 */
	public IgmpConfig getIgmpConfig(EqNaming oltNe) {
		return oltIgmpSbi.getIgmpConfig(oltNe);
	}

	public void setIgmpConfig(EqNaming oltNe, IgmpConfig info) {
		oltIgmpSbi.setIgmpConfig(oltNe, info);
	}

	public List<IgmpMrouterPortInfo> getIgmpMrouterPortInfo(EqNaming oltNe) {
		return oltIgmpSbi.getIgmpMrouterPortInfo(oltNe);
	}

	public void setIgmpMrouterPortInfo(EqNaming oltNe, List<IgmpMrouterPortInfo> infos) {
		oltIgmpSbi.setIgmpMrouterPortInfo(oltNe, infos);
	}

	public List<IgmpPortInfo> getIgmpPortInfo(EqNaming oltNe) {
		return oltIgmpSbi.getIgmpPortInfo(oltNe);
	}

	public void setIgmpPortInfo(EqNaming oltNe, List<IgmpPortInfo> vos) {
		oltIgmpSbi.setIgmpPortInfo(oltNe, vos);
	}

	public List<IgmpUserVlanInfo> getIgmpUserVlanInfo(EqNaming oltNe) {
		return oltIgmpSbi.getIgmpUserVlanInfo(oltNe);
	}

	public void setIgmpUserVlanInfo(EqNaming oltNe, List<IgmpUserVlanInfo> infos) {
		oltIgmpSbi.setIgmpUserVlanInfo(oltNe, infos);
	}

	public List<IgmpStaticGroupInfo> getIgmpStaticGroupInfo(EqNaming oltNe) {
		return oltIgmpSbi.getIgmpStaticGroupInfo(oltNe);
	}

	public void setIgmpStaticGroupInfo(EqNaming oltNe, List<IgmpStaticGroupInfo> infos) {
		oltIgmpSbi.setIgmpStaticGroupInfo(oltNe, infos);
	}

	public List<IgmpMVlanInfo> getIgmpMVlanInfo(EqNaming oltNe) {
		return oltIgmpSbi.getIgmpMVlanInfo(oltNe);
	}

	public void setIgmpMVlanInfo(EqNaming oltNe, List<IgmpMVlanInfo> vos) {
		oltIgmpSbi.setIgmpMVlanInfo(oltNe, vos);
	}

	@Override
	public void setMainGlobalConfigInfo(EqNaming oltNe, IPV6GlobalConfigInfos globalInfo) {
		oltIgmpSbi.setMainGlobalConfigInfo(oltNe, globalInfo);
	}
	
	@Override
	public IPV6GlobalConfigInfos getMLDGlobalConfigInfo(EqNaming oltNe, IPV6GlobalConfigInfos globalInfo) {
		return oltIgmpSbi.getMLDGlobalConfigInfo(oltNe, globalInfo);
	}

}
