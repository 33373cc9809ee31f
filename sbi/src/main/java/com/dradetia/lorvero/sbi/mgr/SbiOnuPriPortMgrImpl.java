/*
 * Implements the ONU private port manager by handing each call, arguments unchanged, to an
 * IVSOnuPriPortSbi taken from VSSbiFactory when the object is built. It holds no other state and
 * adds no validation, so delegate results, nulls and exceptions reach callers directly.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPriPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriPotsparameterInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuPrivatePortMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuPriPortSbi;

/**
 * <p>Title: SbiOnuPriPortMgrImpl</p>
 */

public class SbiOnuPriPortMgrImpl implements ISbiOnuPrivatePortMgr {
	private IVSOnuPriPortSbi sbiOnuPriPort = VSSbiFactory.getOnuPriPortSbi();
	
	@Override
	public OnuPriPortInfo getOnuPriPortInfo(EqNaming oltNe, int port, String portTye, OnuParam onuParam) {
		// portTye is passed as given; this class does no checking or mapping of the port type
		// string.
		return sbiOnuPriPort.getOnuPriPortInfo(oltNe, port, portTye, onuParam);
	}

	@Override
	public void setOnuPriPortMacLimit(EqNaming oltNe, OnuPriPortInfo info) {
		// Each of the three setters takes the whole OnuPriPortInfo; which of its fields are
		// written depends on the delegate method called.
		sbiOnuPriPort.setOnuPriPortMacLimit(oltNe, info);
	}

	@Override
	public void setOnuPriPortPkgSuppress(EqNaming oltNe, OnuPriPortInfo info) {
		sbiOnuPriPort.setOnuPriPortPkgSuppress(oltNe, info);
	}

	@Override
	public void setOnuPriPortModeControl(EqNaming oltNe, OnuPriPortInfo info) {
		sbiOnuPriPort.setOnuPriPortModeControl(oltNe, info);
	}

	@Override
	public OnuPriPotsparameterInfo getOnuPriPotsInfo(EqNaming oltNe,
			OnuParam onuParam, int onuPortNo) {
		// onuPortNo is forwarded without a range check.
		return sbiOnuPriPort.getOnuPriPotsInfo(oltNe, onuParam, onuPortNo);
	}

	@Override
	public void setOnuPriPotsInfo(EqNaming oltNe,
			OnuPriPotsparameterInfo info) {
		sbiOnuPriPort.setOnuPriPotsInfo(oltNe, info);	
	}

}
