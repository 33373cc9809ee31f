/*
 * Declares the SNMP calls that read and write a GPON ONU's private settings on its OLT: WAN
 * connections, the DHCP service, the Wi-Fi switch and SSIDs, SIP and VoIP, LAN bind mode and
 * miscellaneous settings. Each read returns the same business object type that the matching write
 * takes, so a caller can read an object, change fields and pass it back. Only getPriOnuInfo names
 * the ONU by plain PON and ONU numbers. The other reads take an OnuParam, and most writes take
 * just the OLT and the object or list.
 */
package com.dradetia.lorvero.sbi.snmp.interfac.gpon;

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
import java.util.List;

/**
 * GPON ONU private configuration (GPON ONU MIB .6.1.6 / .6.1.8). Implemented by VSGponOnuPriGlobalSbiImpl; each call takes the OLT's EqNaming.
 */
public interface IVSGponOnuPriGlobalSbi {

	/**
	 * Takes the PON and ONU numbers as plain ints rather than an OnuParam, unlike every other read
	 * here.
	 */
	GponOnuPriGlobalInfo getPriOnuInfo(EqNaming oltNe, int ponNo, int onuNo);

	/**
	 * Takes a list, the same type that getOnuPriWanConnInfo returns, so a list that was read can
	 * be edited and written back whole.
	 */
	void setOnuPriWanConnInfo(EqNaming oltNe, List<OnuPriWanConnInfo> info);

	List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming oltNe, OnuParam onuParam);

	void setOnuPriDHCPServiceInfo(EqNaming oltNe, OnuPriDHCPServiceInfo info);

	OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming oltNe, OnuParam onuParam);

	/**
	 * wifiSwitchNo picks the switch entry to read; setOnuPriWifiSwichInfo takes no such number, so
	 * on a write any choice of entry can only come from the object.
	 */
	OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming oltNe, OnuParam onuParam, int wifiSwitchNo);

	void setOnuPriWifiSwichInfo(EqNaming oltNe, OnuPriWifiSwichInfo info);

	/**
	 * wifiIndex picks the SSID entry to read; setOnuPriWifiSSIDInfo has no index argument, so the
	 * entry to write is carried in the object alone.
	 */
	OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming oltNe, OnuParam onuParam, int wifiIndex);

	void setOnuPriWifiSSIDInfo(EqNaming oltNe, OnuPriWifiSsidInfo infos);

	/**
	 * onuPotsNo picks the POTS port whose SIP user is read; setOnuVoIpInfo takes only the object.
	 */
	OnuSipUserParamInfo getOnuVoipInfo(EqNaming oltNe, OnuParam onuParam, int onuPotsNo);

	OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming oltNe,OnuParam onuParam);

	/**
	 * Returns nothing and takes only an action code besides the ONU.
	 */
	void setOnuVoipIadConfig(EqNaming oltNe, OnuParam onuParam, int action);

	void setOnuVoIpInfo(EqNaming oltNe, OnuSipUserParamInfo info);

	List<OnuSipInfo> getOnuSipInfo(EqNaming oltNe, OnuParam onuParam);

	OnuSipDigitCfg getOnuSipDigitInfo(EqNaming oltNe, OnuParam onuParam);

	void setOnuSipDigitCfg(EqNaming oltNe, OnuSipDigitCfg info);

	void setOnuSipInfo(EqNaming oltNe, List<OnuSipInfo> infos);

	void setOnuLanBindModeInfo(EqNaming oltNe, GOnuCfgLanBindModeInfo info);

	/**
	 * The port number comes before the OnuParam here, an argument order unlike the other reads.
	 */
	GOnuCfgLanBindModeInfo getOnuLanBindModeInfo(EqNaming oltNe, int onuPortNo,OnuParam onuParam);

	/**
	 * Both this read and setGOnuCfgMiscInfo take an action code besides the ONU or object.
	 */
	GOnuCfgMiscInfo getGOnuCfgMiscInfo(EqNaming oltNe, OnuParam onuParam, int action);

	void setGOnuCfgMiscInfo(EqNaming oltNe, GOnuCfgMiscInfo info, int action);
}
