/*
 * Gives callers the MAC table settings of an OLT network element through ISbiOltMacMgr: the aging
 * time, the learned MAC entries and the per-port learning limits. Every call goes straight to a
 * single IVSOltMacSbi delegate from VSSbiFactory.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacAgingTime;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.MacLearningInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltMacMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltMacSbi;

import java.util.List;

public class SbiOltMacMgrImpl implements ISbiOltMacMgr {
	/**
	 * Created when the manager is built and shared by all its methods.
	 */
	private IVSOltMacSbi oltMacSbi = VSSbiFactory.getOltMacSbi();

	public MacAgingTime getAgingTime(EqNaming ne) {
		return oltMacSbi.getAgingTime(ne);
	}

	public void setAgingTime(EqNaming ne, MacAgingTime vo) {
		oltMacSbi.setAgingTime(ne, vo);
	}

	/**
	 * The learned MAC entries are read-only here, while the per-port learning limits below can be
	 * written as a whole list.
	 */
	public List<MacLearningInfo> getMacLearningInfos(EqNaming ne) {
		return oltMacSbi.getMacLearningInfos(ne);
	}

	public List<PortMacLearningLimit> getPortMacLearningLimit(EqNaming ne) {
		return oltMacSbi.getPortMacLearningLimit(ne);
	}

	public void setPortMacLearningLimit(EqNaming ne, List<PortMacLearningLimit> vos) {
		oltMacSbi.setPortMacLearningLimit(ne, vos);
	}

}
