/*
 * Exposes the IOnuPortFacade operations on ONU ports by forwarding each call to one
 * IOnuPortService, with the same arguments in the same order. The facade adds no validation,
 * caching or conversion of its own. Getters return exactly what the service returns, and setters
 * return nothing, so nulls, empty lists and exceptions all come straight from the service. The
 * service is supplied only through setIonuPortService, and the field starts out null. That setter
 * must therefore run before any other method, or the first call fails with a NullPointerException.
 */
package com.dradetia.lorvero.facade;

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
import com.dradetia.lorvero.interfaces.client.IOnuPortFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuPortService;

import java.util.List;
import java.util.Map;

public class OnuPortFacadeImpl implements IOnuPortFacade {
	
	/**
	 * The one collaborator that every method here delegates to. It is neither final nor set in a
	 * constructor, so it stays null until the setter is called.
	 */
	private IOnuPortService ionuPortService;
	
	/**
	 * Setter-style injection point. Calling it again replaces the service for every later call on
	 * this facade.
	 */
	public void setIonuPortService(IOnuPortService ionuPortService) {
		this.ionuPortService = ionuPortService;
	}

	/**
	 * Both isTrue and isPortEnable are handed through untouched, so their effect is decided
	 * entirely by the service.
	 */
	@Override
	public OnuPortInfo getOnuPortInfo(EqNaming oltNe, int port, boolean isTrue, boolean isPortEnable) {
		
		return ionuPortService.getOnuPortInfo(oltNe,port,isTrue,isPortEnable);
	}

	@Override
	public List<OnuPortInfoDisplay> getOnuPortInfoDisplay(EqNaming oltNe, boolean isTrue) {
		
		return ionuPortService.getOnuPortInfoDisplay(oltNe,isTrue);
	}

	/**
	 * Returns a list for the whole NE, whereas getOnuPortBizInfo below narrows the same query to
	 * one port number.
	 */
	@Override
	public List<OnuPortInfo> getOnuPortBiz(EqNaming oltNe, boolean isTrue) {
		
		return ionuPortService.getOnuPortBiz(oltNe,isTrue);
	}

	@Override
	public OnuPortInfo getOnuPortBizInfo(EqNaming oltNe, int port, boolean isTrue) {
		
		return ionuPortService.getOnuPortBizInfo(oltNe,port,isTrue);
	}

	/**
	 * portNo is forwarded without any range check, so an out-of-range port is reported, or not, by
	 * the service alone.
	 */
	@Override
	public List<OnuPortVlanInfo> getOnuPortVlanInfo(EqNaming oltNe, int portNo,
			boolean isTrue) {
		
		return ionuPortService.getOnuPortVlanInfo( oltNe,  portNo,isTrue);
	}

	@Override
	public List<OnuPortAdminCfg> getOnuPortAdminCfg(EqNaming oltNe, boolean isTrue) {
		
		return ionuPortService.getOnuPortAdminCfg( oltNe,  isTrue);
	}

	/**
	 * The eight setters from here down to setOnuPortDnLimit all take an OnuPortInfo. The method
	 * called, not the object, decides which service call runs.
	 */
	@Override
	public void setOnuPortAdmin(EqNaming oltNe, OnuPortInfo info) {
		
		ionuPortService.setOnuPortAdmin( oltNe,  info);
	}

	@Override
	public void setOnuPortAutoNeg(EqNaming oltNe, OnuPortInfo info) {
		
		ionuPortService.setOnuPortAutoNeg( oltNe,  info);
	}

	@Override
	public void setOnuPortAutoNegRst(EqNaming oltNe, OnuPortInfo info) {
		
		ionuPortService.setOnuPortAutoNegRst( oltNe,  info);
	}

	@Override
	public void setOnuPortFc(EqNaming oltNe, OnuPortInfo info) {
		
		ionuPortService.setOnuPortFc( oltNe,  info);
	}

	@Override
	public void setOnuPortLoopDetect(EqNaming oltNe, OnuPortInfo info) {
		
		ionuPortService.setOnuPortLoopDetect( oltNe,  info);
	}

	@Override
	public void setOnuPortDisLoop(EqNaming oltNe, OnuPortInfo info) {
		
		ionuPortService.setOnuPortDisLoop( oltNe,  info);
	}

	@Override
	public void setOnuPortUpLimit(EqNaming oltNe, OnuPortInfo info) {
		
		ionuPortService.setOnuPortUpLimit( oltNe,  info);
	}

	@Override
	public void setOnuPortDnLimit(EqNaming oltNe, OnuPortInfo info) {
		
		ionuPortService.setOnuPortDnLimit( oltNe,  info);
	}

	/**
	 * setOnuPortVlanMode and setOnuPortPVID share the OnuPortVlanInfo type but reach separate
	 * service methods.
	 */
	@Override
	public void setOnuPortVlanMode(EqNaming oltNe, OnuPortVlanInfo info) {
		
		ionuPortService.setOnuPortVlanMode( oltNe,  info);
	}

	@Override
	public void setOnuPortPVID(EqNaming oltNe, OnuPortVlanInfo info) {
		
		ionuPortService.setOnuPortPVID( oltNe,  info);
	}

	/**
	 * setOnuPortVlanTranslate and the next method, setOnuPortTranslate, take the same
	 * List<OnuPortVlanTranslate> but call different service methods. The facade never chooses
	 * between them, so the caller decides which path runs.
	 */
	@Override
	public void setOnuPortVlanTranslate(EqNaming oltNe,
			List<OnuPortVlanTranslate> infos) {
		
		ionuPortService.setOnuPortVlanTranslate(oltNe ,infos );
	}

	@Override
	public void setOnuPortTranslate(EqNaming oltNe,
			List<OnuPortVlanTranslate> infos) {
		
		ionuPortService.setOnuPortTranslate( oltNe,  infos);
	}

	@Override
	public void setOnuPortVlanTrunk(EqNaming oltNe,
			List<OnuPortVlanTrunk> infos) {
		
		ionuPortService.setOnuPortVlanTrunk( oltNe,  infos);
	}

	@Override
	public List<OnuPortVlanTrunk> getOnuPortVlanTrunk(EqNaming oltNe,
			boolean isTrue) {
		
		return ionuPortService.getOnuPortVlanTrunk(oltNe,isTrue );
	}

	@Override
	public void setOnuPortVlanAgg(EqNaming oltNe, List<OnuPortVlanAgg> infos) {
		
		ionuPortService.setOnuPortVlanAgg(oltNe, infos);
	}

	/**
	 * The list is forwarded as-is, and no null or empty check is made before the service sees it.
	 */
	@Override
	public void setOnuClassifyInfo(EqNaming oltNe,
			List<OnuPortClassifyInfo> Classifyinfo) {
		
		ionuPortService.setOnuClassifyInfo(oltNe, Classifyinfo);
	}

	@Override
	public List<OnuPortClassifyInfo> getOnuPortClassifyInfo(EqNaming oltNe,
			int PonPortNo, boolean isTrue) {
		
		return ionuPortService.getOnuPortClassifyInfo( oltNe,  PonPortNo,  isTrue);
	}

	@Override
	public void setOnuPortIgmpVlanInfo(EqNaming oltNe,
			List<OnuPortIgmpVlanInfo> infos) {
		
		ionuPortService.setOnuPortIgmpVlanInfo( oltNe,  infos);
	}

	@Override
	public List<OnuPortIgmpVlanInfo> getOnuPortIgmpVlanInfo(EqNaming oltNe,
			int onuPortNo, boolean isTrue) {
		
		return ionuPortService.getOnuPortIgmpVlanInfo(oltNe, onuPortNo, isTrue);
	}

	@Override
	public void setOnuPortIgmpMax(EqNaming oltNe, OnuPortIgmpMaxVal info) {
		
		ionuPortService.setOnuPortIgmpMax(oltNe, info);
	}

	@Override
	public void setOnuPortIgmpTrasInfos(EqNaming oltNe,
			OnuPortIgmpVlanTransInfo info) {
		
		ionuPortService.setOnuPortIgmpTrasInfos(oltNe, info);
	}

	/**
	 * This overload takes a list of NEs and an int array of port indexes. The single-NE form at
	 * the end of the class is a separate overload, chosen by the compiler from the argument types.
	 */
	@Override
	public List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos(
			List<EqNaming> Ne, boolean isTrue, int[] portindex) {
		
		return ionuPortService.getOnuPortIgmpTrasInfos(Ne, isTrue,portindex);
	}

	@Override
	public OnuPortIgmpMaxVal getOnuPortIgmpMax(EqNaming oltNe, int portNo,
			boolean isTrue) {
		
		return ionuPortService.getOnuPortIgmpMax(oltNe, portNo, isTrue);
	}

	/**
	 * The stat-config and stat-clear setters each pass their whole list in one service call rather
	 * than item by item.
	 */
	@Override
	public void setOnuPortStatCfgInfo(EqNaming oltNe,
			List<OnuPortStatCfgInfo> infos) {
		
		ionuPortService.setOnuPortStatCfgInfo(oltNe,infos);
	}

	@Override
	public void setOnuPortStatClearInfo(EqNaming oltNe,
			List<OnuPortStatClearInfo> infos) {
		
		ionuPortService.setOnuPortStatClearInfo(oltNe,infos);
	}

	@Override
	public List<OnuPortStatDisplay> getOnuPortStatDisplay(EqNaming oltNe,
			boolean isTrue) {
		
		return ionuPortService.getOnuPortStatDisplay(oltNe,isTrue);
	}

	/**
	 * Four-argument overload that passes portNum. The three-argument form below omits it and calls
	 * the matching service overload, so the argument count alone picks the path.
	 */
	@Override
	public void setOnuPortGlobalView(EqNaming oltNe, int ponNum, int onuNum,
			int portNum) {
		
		ionuPortService.setOnuPortGlobalView(oltNe,ponNum,onuNum,portNum);
		
	}

	@Override
	public void setOnuPortGlobalView(EqNaming oltNe, int ponNum, int onuNum) {
		
		ionuPortService.setOnuPortGlobalView(oltNe,ponNum,onuNum);
	}

	/**
	 * The service's raw Map<String, List> is returned unchanged. List element types are unchecked
	 * here, so callers must cast the entries themselves.
	 */
	@Override
	public Map<String, List> getOnuPortVlanModelList(EqNaming onuNe,
			int portNo, boolean fromDevice) {
		
		return ionuPortService.getOnuPortVlanModelList(onuNe, portNo,fromDevice);
	}

	/**
	 * Single-NE overload, keyed by onuNe and onuPortNo and forwarded with fromDevice.
	 */
	@Override
	public List<OnuPortIgmpVlanTransInfo> getOnuPortIgmpTrasInfos(
			EqNaming onuNe, int onuPortNo, boolean fromDevice) {
		
		return ionuPortService.getOnuPortIgmpTrasInfos(onuNe, onuPortNo,fromDevice);
	}

}
