/*
 * Reads and writes the storm control configuration of an OLT by handing each call to an sbi object
 * that VSSbiFactory supplies when the manager is created.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.ISbiOltStormMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOltStormSbi;

public class SbiOltStormMgrImpl implements ISbiOltStormMgr{

	private IVSOltStormSbi oltStormSbi = VSSbiFactory.getOltStormSbi();
	
	@Override
	public StormControlCfg getStormControlCfg(EqNaming ne) {
		return oltStormSbi.getStormControlCfg(ne);
	}

	/**
	 * The whole configuration object is sent in one call without any checks.
	 */
	@Override
	public void setStormControlCfg(EqNaming ne, StormControlCfg infos) {
		oltStormSbi.setStormControlCfg(ne, infos);
	}

}
