/*
 * Forwards ONU settings calls to one IOnuPrivateGlobalService, with every argument passed through
 * unchanged. These cover getters and setters for VoIP timers, WAN connections, global info, Wi-Fi
 * switch and SSID, DHCP service and security, plus the save-config, MAC-clean and factory-reset
 * commands. Nothing is computed or checked here, so every result and error originates in the
 * service. The field starts null and is filled only by setiOnuPriGlobalService, which must run
 * before any other call.
 */
package com.dradetia.lorvero.facade;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriVoIPTimerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuSecurityInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.IOnuPrivateGlobalFacade;
import com.dradetia.lorvero.sbiproxy.snmp.interfac.IOnuPrivateGlobalService;

import java.util.List;

public class OnuPriGlobalFacadeImpl implements IOnuPrivateGlobalFacade{

	private IOnuPrivateGlobalService iOnuPriGlobalService;

	/**
	 * Replaces the delegate for all later calls, and nothing prevents it being called more than
	 * once.
	 */
	public void setiOnuPriGlobalService(
			IOnuPrivateGlobalService iOnuPriGlobalService) {
		this.iOnuPriGlobalService = iOnuPriGlobalService;
	}
	@Override
	public OnuPriVoIPTimerInfo getOnuPriVoIPInfo(EqNaming onuNe, boolean fromDevice) {
		return iOnuPriGlobalService.getOnuPriVoIPInfo(onuNe, fromDevice);
	}
	@Override
	public void setOnuVoIPGlobalInfo(EqNaming onuNe, OnuPriVoIPTimerInfo info) {
		iOnuPriGlobalService.setOnuVoIPGlobalInfo(onuNe, info);
	}
	
	/**
	 * Although the list is named deleteInfo, it is passed as-is to setOnuPriWanConnInfo. Whether
	 * entries are added or removed is up to the service.
	 */
	@Override
	public void setOnuPriWanConnInfo(EqNaming deviceName, List<OnuPriWanConnInfo> deleteInfo) {
		iOnuPriGlobalService.setOnuPriWanConnInfo(deviceName, deleteInfo);
	}

	@Override
	public List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming ne,boolean formDevice) {
		return iOnuPriGlobalService.getOnuPriWanConnInfo(ne,formDevice);
	}

	/**
	 * isCatv is an int, not a boolean, and it reaches the service unchanged alongside fromDevice.
	 */
	@Override
	public OnuPriGlobalInfo getOnuPRIGlobalInfo(EqNaming ne, boolean fromDevice,int isCatv) {
		return iOnuPriGlobalService.getOnuPRIGlobalInfo(ne, fromDevice,isCatv);
	}

	@Override
	public void setOnuPRIGlobalInfo(EqNaming ne, OnuPriGlobalInfo info) {
		iOnuPriGlobalService.setOnuPRIGlobalInfo(ne, info);
		
	}

	@Override
	public OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming ne,
			boolean formDevice) {
		return iOnuPriGlobalService.getOnuPriWifiSwichInfo(ne, formDevice);
	}

	@Override
	public void setOnuPriWifiSwichInfo(EqNaming onuNe,
			OnuPriWifiSwichInfo info) {
		iOnuPriGlobalService.setOnuPriWifiSwichInfo(onuNe, info);
	}

	/**
	 * wifiindex is forwarded as the third argument with no range check here.
	 */
	@Override
	public OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming ne,
			boolean formDevice,int wifiindex) {
		return iOnuPriGlobalService.getOnuPriWifiSSIDInfo(ne, formDevice,wifiindex);
	}

	@Override
	public void setOnuPriWifiSSIDInfo(EqNaming deviceName,
			OnuPriWifiSsidInfo allDatas) {
		iOnuPriGlobalService.setOnuPriWifiSSIDInfo(deviceName, allDatas);
	}

	/**
	 * This method, setMacClean and setOnuFactoryReset address an ONU by OLT NE plus ponNo and
	 * onuNo rather than by an ONU EqNaming. They return nothing, so the caller learns no outcome
	 * beyond any exception the service throws.
	 */
	@Override
	public void setSaveOnuConfig(EqNaming oltNe,int ponNo,int onuNo) {
		iOnuPriGlobalService.setSaveOnuConfig(oltNe, ponNo, onuNo);
	}

	@Override
	public void setMacClean(EqNaming oltNe, int ponNo, int onuNo) {
		
		iOnuPriGlobalService.setMacClean(oltNe, ponNo, onuNo);
	}

	@Override
	public void setOnuFactoryReset(EqNaming oltNe, int ponNo, int onuNo) {
		
		iOnuPriGlobalService.setOnuFactoryReset(oltNe,ponNo,onuNo);
	}

	@Override
	public OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming onuNe,
			boolean formDevice) {
		
		return iOnuPriGlobalService.getOnuPriDHCPServiceInfo(onuNe, formDevice);
	}

	@Override
	public void setOnuPriDHCPServiceInfo(EqNaming onuNe,
			OnuPriDHCPServiceInfo addInfo) {
		
		iOnuPriGlobalService.setOnuPriDHCPServiceInfo(onuNe, addInfo);
		
	}

	/**
	 * The OnuSecurityInfo passed in goes to the service, and the service's return value is handed
	 * back, which need not be the same instance.
	 */
	@Override
	public OnuSecurityInfo getOnuSecurityInfo(EqNaming ne,
			OnuSecurityInfo onuSecurityInfo) {
		
		return iOnuPriGlobalService.getOnuSecurityInfo(ne,onuSecurityInfo);
	}

	@Override
	public void setOnuSecurityInfo(EqNaming ne, OnuSecurityInfo onuSecurityInfo) {
		
		iOnuPriGlobalService.setOnuSecurityInfo(ne,onuSecurityInfo);
	}

}
