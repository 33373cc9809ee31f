/*
 * Implements the ONU private global configuration manager by forwarding each call, with its
 * arguments unchanged, to one IVSOnuPriGlobalSbi obtained from VSSbiFactory when the object is
 * built. No method adds checks, conversion or error handling, so any result, null or exception
 * from the delegate reaches the caller as is. Reads take the OLT's EqNaming plus an OnuParam,
 * index or query object and return the delegate's value. Writes take the OLT plus a filled value
 * object or raw PON and ONU numbers and return nothing. The delegate reference is the instance's
 * only state.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriVoIPTimerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuSecurityInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.interfaces.sbi.ISbiOnuPrivateGlobalMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.IVSOnuPriGlobalSbi;

import java.util.List;

/**
 * <p>Title: SbiOnuPriGlobalMgrImpl</p>
 */

public class SbiOnuPriGlobalMgrImpl implements ISbiOnuPrivateGlobalMgr {
	/**
	 * Fetched once per instance during field initialization, before any method can run; every
	 * method goes through it, so if the factory returned null, each call would fail with a
	 * NullPointerException.
	 */
	private IVSOnuPriGlobalSbi onuPriGlobalSbi = VSSbiFactory.getOnuPriGlobalSbi();
	
	@Override
	public void setOnuVoIPGlobalInfo(EqNaming oltNe, OnuPriVoIPTimerInfo info) {
		onuPriGlobalSbi.setOnuVoIPGlobalInfo(oltNe, info);
	}

	@Override
	public OnuPriVoIPTimerInfo getOnuPriVoIPInfo(EqNaming oltNe, OnuParam onuParam) {
		return onuPriGlobalSbi.getOnuPriVoIPInfo(oltNe, onuParam);
	}

	@Override
	public void setOnuPriWanConnInfo(EqNaming oltNe, List<OnuPriWanConnInfo> info) {
		onuPriGlobalSbi.setOnuPriWanConnInfo(oltNe, info);
	}

	@Override
	public OnuPriGlobalInfo getOnuPRIGlobalInfo(EqNaming oltNe, OnuParam onuParam, int isCatv) {
		// isCatv is forwarded untouched; any meaning given to its value is settled by the
		// delegate, not here.
		return onuPriGlobalSbi.getOnuPRIGlobalInfo(oltNe, onuParam, isCatv);
	}

	@Override
	public void setOnuPRIGlobalInfo(EqNaming oltNe, OnuPriGlobalInfo info) {
		onuPriGlobalSbi.setOnuPRIGlobalInfo(oltNe, info);
	}

	@Override
	public OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming oltNe, OnuParam onuParam) {
		return onuPriGlobalSbi.getOnuPriWifiSwichInfo(oltNe, onuParam);
	}

	@Override
	public void setOnuPriWifiSwichInfo(EqNaming oltNe, OnuPriWifiSwichInfo info) {
		onuPriGlobalSbi.setOnuPriWifiSwichInfo(oltNe, info);
	}

	@Override
	public OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming oltNe, OnuParam onuParam, int wifiIndex) {
		// wifiIndex is passed through without a range check, so any int reaches the delegate.
		return onuPriGlobalSbi.getOnuPriWifiSSIDInfo(oltNe, onuParam, wifiIndex);
	}

	@Override
	public void setOnuPriWifiSSIDInfo(EqNaming oltNe, OnuPriWifiSsidInfo info) {
		onuPriGlobalSbi.setOnuPriWifiSSIDInfo(oltNe, info);
	}

	@Override
	public void setSaveOnuConfig(EqNaming oltNe, int ponNo, int onuNo) {
		// This method and the two after it address the ONU by raw ponNo and onuNo instead of an
		// OnuParam; no bounds check is made before forwarding.
		onuPriGlobalSbi.setSaveOnuConfig(oltNe, ponNo, onuNo);
	}

	@Override
	public void setOnuFactoryReset(EqNaming oltNe, int ponNo, int onuNo) {
		onuPriGlobalSbi.setOnuFactoryReset(oltNe, ponNo, onuNo);
	}

	@Override
	public void setMacClean(EqNaming oltNe, int ponNo, int onuNo) {
		onuPriGlobalSbi.setMacClean(oltNe, ponNo, onuNo);
	}

	@Override
	public List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming oltNe,
			OnuParam onuParam) {
		// Returns the delegate's list directly, not a copy, so changes the caller makes to it are
		// made to that same list object.
		return onuPriGlobalSbi.getOnuPriWanConnInfo(oltNe, onuParam);
	}

	@Override
	public OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming oltNe, OnuParam onuParam) {
		return onuPriGlobalSbi.getOnuPriDHCPServiceInfo(oltNe, onuParam);
	}

	@Override
	public void setOnuPriDHCPServiceInfo(EqNaming oltNe, OnuPriDHCPServiceInfo addInfo) {
		onuPriGlobalSbi.setOnuPriDHCPServiceInfo(oltNe, addInfo);
	}

	@Override
	public OnuSecurityInfo getOnuSecurityInfo(EqNaming ne, OnuSecurityInfo info) {
		// Unlike the other reads, this takes an OnuSecurityInfo rather than an OnuParam as its
		// query argument and hands it to the delegate as is.
		return onuPriGlobalSbi.getOnuSecurityInfo(ne, info);
	}

	@Override
	public void setOnuSecurityInfo(EqNaming ne, OnuSecurityInfo info) {
		onuPriGlobalSbi.setOnuSecurityInfo(ne, info);
	}

}
