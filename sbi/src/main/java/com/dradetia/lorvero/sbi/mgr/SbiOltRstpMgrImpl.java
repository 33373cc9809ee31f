/*
 * Forwards RSTP settings for an OLT (enable state, bridge and per-port parameters) to a
 * factory-supplied sbi object. It also returns root bridge and port status reads from that object
 * unchanged. Root bridge and port status have only getters here, while the other groups pair a get
 * with a set.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpEnableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpRootBridgeInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltRstpMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltRstpSbi;

import java.util.List;

public class SbiOltRstpMgrImpl implements ISbiOltRstpMgr{

	/**
	 * Obtained once at construction, and the methods call it without a null check.
	 */
	private IVSOltRstpSbi oltRstpSbi = VSSbiFactory.getOltRstpSbi();
	
	@Override
	public RstpEnableInfo getRstpEnableInfo(EqNaming ne) {
		return oltRstpSbi.getRstpEnableInfo(ne);
	}

	@Override
	public void setRstpEnableInfo(EqNaming ne, RstpEnableInfo info) {
		oltRstpSbi.setRstpEnableInfo(ne, info);
	}

	@Override
	public List<RstpPortInfo> getRstpPortInfo(EqNaming ne) {
		return oltRstpSbi.getRstpPortInfo(ne);
	}

	@Override
	public void setRstpPortInfo(EqNaming ne, List<RstpPortInfo> infos) {
		oltRstpSbi.setRstpPortInfo(ne, infos);
	}

	@Override
	public void setRstpBridgeInfo(EqNaming ne, RstpBridgeInfo info) {
		oltRstpSbi.setRstpBridgeInfo(ne, info);
	}

	@Override
	public RstpBridgeInfo getRstpBridgeInfo(EqNaming ne) {
		return oltRstpSbi.getRstpBridgeInfo(ne);
	}

	/**
	 * This value is read-only, and the object comes back exactly as the delegate built it.
	 */
	@Override
	public RstpRootBridgeInfo getRstpRootBridgeInfo(EqNaming ne) {
		return oltRstpSbi.getRstpRootBridgeInfo(ne);
	}

	@Override
	public List<RstpPortStatusInfo> getRstpPortStatusInfo(EqNaming ne) {
		return oltRstpSbi.getRstpPortStatusInfo(ne);
	}

}
