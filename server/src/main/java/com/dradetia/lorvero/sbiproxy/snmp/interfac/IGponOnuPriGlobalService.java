/*
 * Declares per-ONU private settings reached through an OLT naming. These cover WAN connections,
 * DHCP service, Wi-Fi switch and SSID, SIP voice settings (user parameters, fax/modem, dialing
 * rules and SIP lines), LAN bind mode and miscellaneous configuration. Reads take a fromDevice or
 * fromWeb flag, and some also take a device or ONU index. Writes take the edited object or list
 * back.
 */
package com.dradetia.lorvero.sbiproxy.snmp.interfac;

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

import java.util.List;

public interface IGponOnuPriGlobalService {
	/**
	 * Returns one combined info object for the ONU chosen by devIndex, with a type value passed
	 * alongside.
	 */
	public GponOnuPriGlobalInfo getPriOnuInfo(EqNaming oltNe, int devIndex, int type);
	public void setOnuPriWanConnInfo(EqNaming oltNe, List<OnuPriWanConnInfo> infos);
	public List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming oltNe, boolean fromDevice);
	//dhcp
	public void setOnuPriDHCPServiceInfo(EqNaming oltNe, OnuPriDHCPServiceInfo priDhcpSeriviceInfo);
	public OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming oltNe, boolean fromDevice);
	//wifi开关
	public OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming oltNe, boolean fromDevice, int devIndex);
	//ssid
	public OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming oltNe, boolean fromDevice, int devIndex);
	//wifi开关
	public void setOnuPriWifiSwichInfo(EqNaming oltNe, OnuPriWifiSwichInfo matchInfo);
	
	
	//Voip config
	public OnuSipUserParamInfo getOnuVoipInfo(EqNaming oltNe, int wlanInstance, boolean fromWeb);
	//ssid
	public void setOnuPriWifiSSIDInfo(EqNaming oltNe, OnuPriWifiSsidInfo passInfo);
	public OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming oltNe, boolean fromWeb);
	//重启话机设备
	public void setOnuVoipIadConfig(EqNaming oltNe, int index);
	public void setOnuVoIpInfo(EqNaming oltNe, OnuSipUserParamInfo userParamInfo);
	public List<OnuSipInfo> getOnuSipInfo(EqNaming oltNe, boolean fromWeb);
	public OnuSipDigitCfg getOnuSipDigitInfo(EqNaming oltNe, boolean fromWeb);
	//拨号规则
	public void setOnuSipDigitCfg(EqNaming oltNe, OnuSipDigitCfg digitInfo);
	/**
	 * SIP lines are written as a whole list, the same shape that getOnuSipInfo returns.
	 */
	public void setOnuSipInfo(EqNaming oltNe, List<OnuSipInfo> voipList);
	public GOnuCfgLanBindModeInfo getOnuLanBindModeInfo(EqNaming oltNe, int onuIndex, boolean fromWeb);
	public void setOnuLanBindModeInfo(EqNaming oltNe, GOnuCfgLanBindModeInfo lanBindModeInfo);
	public GOnuCfgMiscInfo getGOnuCfgMiscInfo(EqNaming oltNe, boolean fromWeb, int onuIndex);
	/**
	 * Unlike most setters here, the ONU index is passed separately from the settings object.
	 */
	public void setGOnuCfgMiscInfo(EqNaming oltNe, GOnuCfgMiscInfo gOnuCfgMiscInfo, int onuIndex);
}
