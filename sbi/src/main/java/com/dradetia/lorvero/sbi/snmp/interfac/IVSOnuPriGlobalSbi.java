/*
 * Declares private ONU reads and writes for VoIP timers, WAN connections, global and CATV
 * settings, WiFi switches and SSIDs, DHCP service and security, plus one-shot actions. Reads
 * select the ONU with an OnuParam, and most have a matching setter over the same type.
 */
package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriGlobalInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriVoIPTimerInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWanConnInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSsidInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriWifiSwichInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuSecurityInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import java.util.List;

/**
 * EPON ONU private global configuration: WAN, WiFi, DHCP, VoIP (ONU MIB .5.12.3). Implemented by VSOnuPriGlobalSbiImpl; each call takes the OLT's EqNaming.
 */
public interface IVSOnuPriGlobalSbi {

	OnuPriVoIPTimerInfo getOnuPriVoIPInfo(EqNaming oltNe, OnuParam onuParam);

	void setOnuVoIPGlobalInfo(EqNaming oltNe, OnuPriVoIPTimerInfo info);

	void setOnuPriWanConnInfo(EqNaming oltNe, List<OnuPriWanConnInfo> info);

	List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming oltNe, OnuParam onuParam);

	/**
	 * isCatv is an int flag passed by the caller; its accepted values are not defined here.
	 */
	OnuPriGlobalInfo getOnuPRIGlobalInfo(EqNaming oltNe, OnuParam onuParam, int isCatv);

	void setOnuPRIGlobalInfo(EqNaming oltNe, OnuPriGlobalInfo info);

	OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming oltNe, OnuParam onuParam);

	OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming oltNe, OnuParam onuParam);

	void setOnuPriWifiSwichInfo(EqNaming oltNe, OnuPriWifiSwichInfo info);

	/**
	 * wifiIndex selects one SSID entry, in addition to the ONU picked by OnuParam.
	 */
	OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming oltNe, OnuParam onuParam, int wifiIndex);

	void setOnuPriWifiSSIDInfo(EqNaming oltNe, OnuPriWifiSsidInfo infos);

	/**
	 * These actions are addressed by plain PON and ONU numbers rather than an OnuParam; they carry
	 * no value object and return nothing.
	 */
	void setOnuFactoryReset(EqNaming oltNe,int ponNo, int onuNo);

	void setMacClean(EqNaming oltNe,int ponNo, int onuNo);

	void setSaveOnuConfig(EqNaming oltNe,int ponNo, int onuNo);

	void setOnuPriDHCPServiceInfo(EqNaming oltNe, OnuPriDHCPServiceInfo info);

	/**
	 * Takes an OnuSecurityInfo as the lookup argument rather than an OnuParam, and returns one of
	 * the same type.
	 */
	OnuSecurityInfo getOnuSecurityInfo(EqNaming oltNe, OnuSecurityInfo info);

	void setOnuSecurityInfo(EqNaming oltNe, OnuSecurityInfo info);
}
