/*
 * Declares private ONU port reads and writes: port info with MAC limit, packet suppression and
 * mode control, and POTS parameters, with each read returning one object for a port and ONU.
 */
package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPriPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriPotsparameterInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

/**
 * EPON ONU private port configuration (ONU MIB .5.12.4). Implemented by VSOnuPriPortSbiImpl; each call takes the OLT's EqNaming.
 */
public interface IVSOnuPriPortSbi {

	/**
	 * portTye is a String alongside the int port; its accepted values are not defined here.
	 */
	OnuPriPortInfo getOnuPriPortInfo(EqNaming oltNe, int port,String portTye,OnuParam onuParam);

	void setOnuPriPortMacLimit(EqNaming oltNe, OnuPriPortInfo info);

	void setOnuPriPortPkgSuppress(EqNaming oltNe, OnuPriPortInfo info);

	void setOnuPriPortModeControl(EqNaming oltNe, OnuPriPortInfo info);

	OnuPriPotsparameterInfo getOnuPriPotsInfo(EqNaming oltNe,OnuParam onuParam, int onuPortNo);

	void setOnuPriPotsInfo(EqNaming oltNe, OnuPriPotsparameterInfo info);
}
