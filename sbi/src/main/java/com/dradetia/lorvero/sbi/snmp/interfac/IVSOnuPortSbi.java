/*
 * Declares EPON ONU port reads and writes: admin state, autonegotiation, flow control, loop
 * detection, rate limits, VLAN modes, classification, IGMP and statistics. Single-port reads take
 * a port number plus an OnuParam and return one object, while reads taking only the OLT return
 * lists. Most setters write one attribute each, chosen by the method name, from a shared value
 * type.
 */
package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortAdminCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpMaxVal;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortIgmpVlanTransInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortInfoDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatCfgInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatClearInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortStatDisplay;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanAgg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTranslate;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortVlanTrunk;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import java.util.List;

/**
 * EPON ONU port configuration and status (ONU MIB .5.12.5). Implemented by VSOnuPortSbiImpl; each call takes the OLT's EqNaming.
 */
public interface IVSOnuPortSbi {

	/**
	 * Also takes an isPortEnable flag from the caller, in addition to the port number and
	 * OnuParam.
	 */
	OnuPortInfo getOnuPortInfo(EqNaming oltNe, int port, OnuParam onuParam, boolean isPortEnable);

	List<OnuPortInfoDisplay> getOnuPortInfoDisplay(EqNaming oltNe);

	/**
	 * Returns a list for the ONU picked by OnuParam, while getOnuPortBizInfo below adds a port
	 * number and returns one entry.
	 */
	List<OnuPortInfo> getOnuPortBiz(EqNaming oltNe, OnuParam onuParam);

	OnuPortInfo getOnuPortBizInfo(EqNaming oltNe, int port, OnuParam onuParam);

	OnuPortVlanInfo getOnuPortVlanInfo(EqNaming oltNe, int portNo, OnuParam onuParam);

	List<OnuPortAdminCfg> getOnuPortAdminCfg(EqNaming oltNe);

	/**
	 * These setters all take a whole OnuPortInfo while the method name picks the attribute
	 * written, so each call expects the relevant field in that object to be set.
	 */
	void setOnuPortAdmin(EqNaming oltNe, OnuPortInfo info);

	void setOnuPortAutoNeg(EqNaming oltNe, OnuPortInfo info);

	void setOnuPortAutoNegRst(EqNaming oltNe, OnuPortInfo info);

	void setOnuPortFc(EqNaming oltNe, OnuPortInfo info);

	void setOnuPortLoopDetect(EqNaming oltNe, OnuPortInfo info);

	void setOnuPortDisLoop(EqNaming oltNe, OnuPortInfo info);

	void setOnuPortUpLimit(EqNaming oltNe, OnuPortInfo info);

	void setOnuPortDnLimit(EqNaming oltNe, OnuPortInfo info);

	void setOnuPortVlanMode(EqNaming oltNe, OnuPortVlanInfo info);

	void setOnuPortPVID(EqNaming oltNe, OnuPortVlanInfo info);

	void setOnuPortVlanTranslate(EqNaming oltNe, List<OnuPortVlanTranslate> infos);

	/**
	 * Takes the same list type as setOnuPortVlanTranslate above; the interface gives no
	 * distinction between the two beyond the name.
	 */
	void setOnuPortTranslate(EqNaming ne, List<OnuPortVlanTranslate> infos);

	void setOnuPortVlanTrunk(EqNaming oltNe, List<OnuPortVlanTrunk> infos);

	List<OnuPortVlanTrunk> getOnuPortVlanTrunk(EqNaming oltNe);

	void setOnuPortVlanAgg(EqNaming oltNe, List<OnuPortVlanAgg> infos);

	/**
	 * Overloaded at the end of the interface without portNum; both forms take bare numbers rather
	 * than a value object.
	 */
	void setOnuPortGlobalView(EqNaming oltNe, int ponNum, int onuNum, int portNum);

	void setOnuClassifyInfo(EqNaming oltNe, List<OnuPortClassifyInfo> Classifyinfo);

	List<OnuPortClassifyInfo> getOnuPortClassifyInfo(EqNaming oltNe, int PonPortNo, OnuParam onuParam);

	void setOnuPortIgmpVlanInfo(EqNaming oltNe, List<OnuPortIgmpVlanInfo> infos);

	List<OnuPortIgmpVlanInfo> getOnuPortIgmpVlanInfo(EqNaming oltNe, int onuPortNo, OnuParam onuParam);

	void setOnuPortIgmpMax(EqNaming oltNe, OnuPortIgmpMaxVal info);

	void setOnuPortIgmpTrasInfos(EqNaming oltNe, OnuPortIgmpVlanTransInfo info);

	/**
	 * Takes a raw int array of port indices instead of an OnuParam; its length and element order
	 * are not fixed by the signature.
	 */
	List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos( EqNaming oltNe, int[] portindex);

	OnuPortIgmpMaxVal getOnuPortIgmpMax(EqNaming oltNe, int portNo, OnuParam onuParam);

	void setOnuPortStatCfgInfo(EqNaming oltNe, List<OnuPortStatCfgInfo> infos);

	void setOnuPortStatClearInfo(EqNaming oltNe, List<OnuPortStatClearInfo> infos);

	List<OnuPortStatDisplay> getOnuPortStatDisplay(EqNaming oltNe);

	/**
	 * Two-argument form of setOnuPortGlobalView, leaving out the port number.
	 */
	void setOnuPortGlobalView(EqNaming oltNe, int ponNum, int onuNum);
}
