package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.PriGlobal.OnuPriDHCPServiceIPV6Info;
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

	OnuPriVoIPTimerInfo getOnuPriVoIPInfo(EqNaming ne,OnuParam onu);

	void setOnuVoIPGlobalInfo(EqNaming ne, OnuPriVoIPTimerInfo info);

	void setOnuPriWanConnInfo(EqNaming ne, List<OnuPriWanConnInfo> list);

	List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming ne, OnuParam onu);

	void setOnuPriWanIpv6Infos(EqNaming ne, List<OnuPriWanConnInfo> infos);

	List<OnuPriWanConnInfo> getOnuPriWanIpv6Infos(EqNaming ne, OnuParam onu);

	OnuPriGlobalInfo getOnuPRIGlobalInfo(EqNaming ne, OnuParam onu,int isCatv);

	void setOnuPRIGlobalInfo(EqNaming ne,OnuPriGlobalInfo info);

	OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming ne,OnuParam onu,int wifiSwitchNo);

	OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming ne,OnuParam onu);

	void setOnuPriWifiSwichInfo(EqNaming ne, OnuPriWifiSwichInfo info);

	OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming ne,OnuParam onu, int wifiIndex);

	void setOnuPriWifiSSIDInfo(EqNaming ne,OnuPriWifiSsidInfo info);

	void setOnuFactoryReset(EqNaming ne, int ponNo, int onuNo);

	void setMacClean(EqNaming ne, int ponNo, int onuNo);

	void setSaveOnuConfig(EqNaming ne, int ponNo, int onuNo);

	void setOnuPriDHCPServiceInfo(EqNaming ne, OnuPriDHCPServiceInfo info);

	OnuSecurityInfo getOnuSecurityInfo(EqNaming ne,OnuSecurityInfo info);

	void setOnuSecurityInfo(EqNaming ne, OnuSecurityInfo info);

	OnuPriDHCPServiceIPV6Info getOnuPriDHCPServiceV6Info(EqNaming ne,int ponNo,int onuNo);

	void setOnuPriDHCPServiceV6Info(EqNaming ne, OnuPriDHCPServiceIPV6Info info);

	OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming oltNe, OnuParam onuParam);
}
