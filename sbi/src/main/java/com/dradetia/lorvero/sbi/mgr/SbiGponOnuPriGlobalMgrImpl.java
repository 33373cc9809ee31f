/*
 * Forwards private per-ONU settings of a GPON OLT, covering WAN connections, DHCP service, Wi-Fi
 * switch and SSID, VoIP/SIP parameters, LAN bind mode and miscellaneous configuration, to one
 * delegate from VSSbiFactory. Most getters identify the ONU through an OnuParam, while
 * getPriOnuInfo takes raw pon and onu numbers instead. Setters pass only the OLT and the info
 * object, sometimes with an action code. No value is checked, transformed or cached, so results
 * and exceptions come straight from the delegate.
 */
package com.dradetia.lorvero.sbi.mgr;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.GponOnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgLanBindModeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.gOnuCfg.GOnuCfgMiscInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipDigitCfg;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipFaxModemInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuSipUserParamInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.interfaces.sbi.ISbiGponOnuPriGlobalMgr;
import com.dradetia.lorvero.sbi.snmp.VSSbiFactory;
import com.dradetia.lorvero.sbi.snmp.interfac.gpon.IVSGponOnuPriGlobalSbi;

import java.util.List;

public class SbiGponOnuPriGlobalMgrImpl implements ISbiGponOnuPriGlobalMgr {

	/**
	 * Fetched once at construction and never reassigned here, so every call on one instance
	 * reaches the same delegate; a null from the factory would surface as a NullPointerException
	 * on the first method call.
	 */
	IVSGponOnuPriGlobalSbi onuPriGlobalSbi = VSSbiFactory.getGponOnuPriGlobalSbi();
	

	@Override
	public GponOnuPriGlobalInfo getPriOnuInfo(EqNaming oltNe,int ponNo,int onuNo) {
		
		return onuPriGlobalSbi.getPriOnuInfo(oltNe,ponNo,onuNo);
	}
	
	@Override
	public void setOnuPriWanConnInfo(EqNaming oltNe, List<OnuPriWanConnInfo> infos) {
		onuPriGlobalSbi.setOnuPriWanConnInfo(oltNe, infos);
	}

	@Override
	public List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming oltNe, OnuParam onuParam) {
		return onuPriGlobalSbi.getOnuPriWanConnInfo(oltNe, onuParam);
	}

	@Override
	public void setOnuPriDHCPServiceInfo(EqNaming oltNe, OnuPriDHCPServiceInfo addInfo) {
		onuPriGlobalSbi.setOnuPriDHCPServiceInfo(oltNe, addInfo);
		
	}

	@Override
	public OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming oltNe, OnuParam onuParam) {
		return onuPriGlobalSbi.getOnuPriDHCPServiceInfo(oltNe, onuParam);
	}

	@Override
	public OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming oltNe, OnuParam onuParam,int wifiSwitchNo) {
		return onuPriGlobalSbi.getOnuPriWifiSwichInfo(oltNe,onuParam,wifiSwitchNo);
	}

	@Override
	public void setOnuPriWifiSwichInfo(EqNaming oltNe, OnuPriWifiSwichInfo info) {
		onuPriGlobalSbi.setOnuPriWifiSwichInfo(oltNe,info);
	}

	@Override
	public OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming oltNe, OnuParam onuParam, int wifiIndex) {
		return onuPriGlobalSbi.getOnuPriWifiSSIDInfo(oltNe, onuParam, wifiIndex);
	}

	@Override
	public void setOnuPriWifiSSIDInfo(EqNaming oltNe, OnuPriWifiSsidInfo info) {
		onuPriGlobalSbi.setOnuPriWifiSSIDInfo(oltNe,info);
	}

	@Override
	public OnuSipUserParamInfo getOnuVoipInfo(EqNaming oltNe, OnuParam onuParam,int onuPotsNo) {
		return onuPriGlobalSbi.getOnuVoipInfo(oltNe, onuParam,onuPotsNo);
	}
	
	@Override
	public OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming oltNe,OnuParam onuParam) {
		return onuPriGlobalSbi.getOnuSipFaxModemInfo(oltNe, onuParam);
	}

	@Override
	public void setOnuVoipIadConfig(EqNaming oltNe, OnuParam onuParam, int action) {
		onuPriGlobalSbi.setOnuVoipIadConfig(oltNe, onuParam, action);
	}

	@Override
	public void setOnuVoIpInfo(EqNaming oltNe, OnuSipUserParamInfo info) {
		onuPriGlobalSbi.setOnuVoIpInfo(oltNe, info);
	}

	@Override
	public List<OnuSipInfo> getOnuSipInfo(EqNaming oltNe, OnuParam onuParam) {
		return onuPriGlobalSbi.getOnuSipInfo(oltNe, onuParam);
	}

	@Override
	public OnuSipDigitCfg getOnuSipDigitInfo(EqNaming oltNe, OnuParam onuParam) {
		return onuPriGlobalSbi.getOnuSipDigitInfo(oltNe, onuParam);
	}

	@Override
	public void setOnuSipDigitCfg(EqNaming oltNe, OnuSipDigitCfg info) {
		onuPriGlobalSbi.setOnuSipDigitCfg(oltNe,info);
	}
	
	@Override
	public void setOnuSipInfo(EqNaming oltNe,List<OnuSipInfo> infos) {
		onuPriGlobalSbi.setOnuSipInfo(oltNe,infos);
	}

	@Override
	public void setOnuLanBindModeInfo(EqNaming oltNe, GOnuCfgLanBindModeInfo oldInfo) {
		onuPriGlobalSbi.setOnuLanBindModeInfo(oltNe,oldInfo);
		
		
	}

	@Override
	public GOnuCfgLanBindModeInfo getOnuLanBindModeInfo(EqNaming oltNe, int onuPortNo,OnuParam onuParam) {
		return onuPriGlobalSbi.getOnuLanBindModeInfo(oltNe,onuPortNo, onuParam);
	}

	@Override
	public GOnuCfgMiscInfo getGOnuCfgMiscInfo(EqNaming oltNe, OnuParam onuParam, int action) {
		return onuPriGlobalSbi.getGOnuCfgMiscInfo(oltNe, onuParam, action);
	}

	@Override
	public void setGOnuCfgMiscInfo(EqNaming oltNe, GOnuCfgMiscInfo info, int action) {
		onuPriGlobalSbi.setGOnuCfgMiscInfo(oltNe, info, action);
	}

}
