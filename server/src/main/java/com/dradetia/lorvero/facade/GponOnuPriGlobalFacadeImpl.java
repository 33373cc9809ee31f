/*
 * Exposes GPON ONU private settings (WAN connections, DHCP service, Wi-Fi switch and SSID, VoIP
 * and SIP user data, fax-modem, SIP digit config, LAN bind mode and misc config) to clients
 * through IGponOnuPriGlobalFacade. Each call is forwarded to one IGponOnuPriGlobalService with its
 * arguments unchanged. Besides that service reference no state is kept, no argument is checked and
 * no result is altered, so nulls, empty lists and exceptions pass straight through in both
 * directions. The service must be set before any method runs, because until then every call fails
 * with a NullPointerException.
 */
package com.dradetia.lorvero.facade;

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
import com.dradetia.lorvero.interfaces.client.IGponOnuPriGlobalFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IGponOnuPriGlobalService;

import java.util.List;

public class GponOnuPriGlobalFacadeImpl implements IGponOnuPriGlobalFacade {

	/**
	 * This is the only field and the only collaborator. It is null until the setter runs, and
	 * every method dereferences it.
	 */
	private IGponOnuPriGlobalService iGponOnuPriGlobalService;

	/**
	 * This is the injection point for the service. Calling it again replaces the reference, so
	 * later calls go to the new service.
	 */
	public void setiGponOnuPriGlobalService(IGponOnuPriGlobalService iGponOnuPriGlobalService) {
		this.iGponOnuPriGlobalService = iGponOnuPriGlobalService;
	}

	/**
	 * The boolean is forwarded untouched, and its effect is decided by the service. The returned
	 * list is the service's own object; no copy is made here.
	 */
	@Override
	public List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming onuNe, boolean fromDevice) {
		return iGponOnuPriGlobalService.getOnuPriWanConnInfo(onuNe, fromDevice);
	}

	@Override
	public void setOnuPriWanConnInfo(EqNaming onuNe, List<OnuPriWanConnInfo> infos) {
		iGponOnuPriGlobalService.setOnuPriWanConnInfo(onuNe, infos);		
	}

	/**
	 * Unlike the other methods, this one addresses the ONU by its OLT element plus a PON number
	 * and an ONU number rather than by an ONU element. Both numbers go through with no range
	 * check.
	 */
	@Override
	public GponOnuPriGlobalInfo getPriOnuInfo(EqNaming oltNe, int ponNo, int onuNo) {
		return iGponOnuPriGlobalService.getPriOnuInfo(oltNe, ponNo, onuNo);
	}
	
	@Override
	public OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming onuNe, boolean fromDevice) {		
		return iGponOnuPriGlobalService.getOnuPriDHCPServiceInfo(onuNe, fromDevice);
	}

	@Override
	public void setOnuPriDHCPServiceInfo(EqNaming onuNe, OnuPriDHCPServiceInfo addInfo) {
		iGponOnuPriGlobalService.setOnuPriDHCPServiceInfo(onuNe, addInfo);		
	}

	/**
	 * switchWifi and wifiSwitchNo are passed straight through. Nothing here ties the index to the
	 * flag.
	 */
	@Override
	public OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming onuNe, boolean switchWifi, int wifiSwitchNo) {
		return iGponOnuPriGlobalService.getOnuPriWifiSwichInfo(onuNe, switchWifi, wifiSwitchNo);
	}

	@Override
	public OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming onuNe, boolean wifiSSID, int oldWifiIndex) {
		return iGponOnuPriGlobalService.getOnuPriWifiSSIDInfo(onuNe, wifiSSID, oldWifiIndex);
	}
	
	@Override
	public void setOnuPriWifiSwichInfo(EqNaming onuNe, OnuPriWifiSwichInfo addInfo) {
		iGponOnuPriGlobalService.setOnuPriWifiSwichInfo(onuNe, addInfo);		
	}

	@Override
	public void setOnuPriWifiSSIDInfo(EqNaming onuNe, OnuPriWifiSsidInfo addInfo) {
		iGponOnuPriGlobalService.setOnuPriWifiSSIDInfo(onuNe, addInfo);		
	}

	/**
	 * onuPotsNo goes through unchecked, so its valid range is whatever the service accepts.
	 */
	@Override
	public OnuSipUserParamInfo getOnuVoipInfo(EqNaming onuNe, int onuPotsNo, boolean fromDevice) {	
		return iGponOnuPriGlobalService.getOnuVoipInfo(onuNe, onuPotsNo, fromDevice);
	}
	
	@Override
	public OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming onuNe, boolean fromDevice) {
		return iGponOnuPriGlobalService.getOnuSipFaxModemInfo(onuNe, fromDevice);
	}

	/**
	 * action is an int code passed through as is. Its meaning is defined by the service, not here.
	 */
	@Override
	public void setOnuVoipIadConfig(EqNaming onuNe, int action) {
		iGponOnuPriGlobalService.setOnuVoipIadConfig(onuNe, action);
	}

	@Override
	public void setOnuVoIpInfo(EqNaming onuNe, OnuSipUserParamInfo info) {
		iGponOnuPriGlobalService.setOnuVoIpInfo(onuNe, info);	
	}
	
	@Override
	public List<OnuSipInfo> getOnuSipInfo(EqNaming onuNe, boolean sipParam) {
		return iGponOnuPriGlobalService.getOnuSipInfo(onuNe, sipParam);
	}

	@Override
	public OnuSipDigitCfg getOnuSipDigitInfo(EqNaming onuNe, boolean digit) {
		return iGponOnuPriGlobalService.getOnuSipDigitInfo(onuNe, digit);
	}

	@Override
	public void setOnuSipDigitCfg(EqNaming onuNe, OnuSipDigitCfg newInfo) {
		iGponOnuPriGlobalService.setOnuSipDigitCfg(onuNe, newInfo);		
	}

	@Override
	public void setOnuSipInfo(EqNaming onuNe, List<OnuSipInfo> onuSipInfo) {
		iGponOnuPriGlobalService.setOnuSipInfo(onuNe, onuSipInfo);		
	}

	/**
	 * The port number and the boolean named from go through untouched.
	 */
	@Override
	public GOnuCfgLanBindModeInfo getOnuLanBindModeInfo(EqNaming onuNe, int onuPortNo, boolean from) {
		return iGponOnuPriGlobalService.getOnuLanBindModeInfo(onuNe, onuPortNo, from);
		
	}

	/**
	 * Whatever object arrives as oldInfo is handed to the service's setter unchanged.
	 */
	@Override
	public void setOnuLanBindModeInfo(EqNaming onuNe, GOnuCfgLanBindModeInfo oldInfo) {
		iGponOnuPriGlobalService.setOnuLanBindModeInfo(onuNe, oldInfo);
	}

	/**
	 * Both misc-config methods carry an int action alongside the data, and the facade forwards it
	 * without interpreting it. Any agreement on action codes between this getter and its setter
	 * exists only in the service.
	 */
	@Override
	public GOnuCfgMiscInfo getGOnuCfgMiscInfo(EqNaming onuNe, boolean from, int action) {
		return iGponOnuPriGlobalService.getGOnuCfgMiscInfo(onuNe, from, action);	
	}
	@Override
	public void setGOnuCfgMiscInfo(EqNaming onuNe, GOnuCfgMiscInfo info,int action) {
		iGponOnuPriGlobalService.setGOnuCfgMiscInfo(onuNe, info, action);
		
	}
}
