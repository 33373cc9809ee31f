package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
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

/**
 * Every method takes the network element's EqNaming first. Return types follow the Java signatures
 * rather than the prototype lines: a List for WAN connections and SIP info, and a single object
 * for the private ONU, DHCP service, Wi-Fi, VoIP, fax/modem, SIP digit, LAN bind-mode and misc
 * data. WAN connection and SIP info writes take a whole list, and the other writes take one
 * object. Parameter order varies. getOnuVoipInfo and getOnuLanBindModeInfo put their int index
 * before refresh. The Wi-Fi and misc getters put refresh before the ONU index. The compiler
 * rejects a swapped boolean and int, but it does not catch swapped slotId and ponId in
 * getPriOnuInfo. getOnuVoipInfo and setOnuVoIpInfo are spelled differently, so each name must be
 * matched exactly as written.
 */
@Facade(serviceBean="gponOnuPriGlobalFacade", serviceName="gponOnuPriGlobalFacade")
public interface IGponOnuPriGlobalFacade {
	/** 
	 * 原型:                     
	 *      OnuPriWanConnInfo[] GET_OnuPriWanConnInfo ()
	 * 功能:  获取wan连接信息
	 * 入参: refresh
	 * 出参: OnuPriWanConnInfo是一个Onu连接信息,包括静态地址信息,vlan信息等。
	 */
	List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming naming, boolean refresh);
	
	/** 
	 * 原型:                     
	 *      OnuPriWanConnInfo[] SET_OnuPriWanConnInfo ()
	 * 功能:  创建一个wan连接
	 * 入参: onuPriWanConnInfo是一个Onu连接信息,包括静态地址信息,vlan信息等。
	 * 出参:  N/A
	 */
	void setOnuPriWanConnInfo(EqNaming naming, List<OnuPriWanConnInfo> onuPriWanConnInfo);
	
	/** 
	 * 原型:                     
	 *      GponOnuPriGlobalInfo[] GET_priOnuInfo ()
	 * 功能: 获取私有ONU信息
	 * 入参: slotId, ponId
	 * 出参: GponOnuPriGlobalInfo
	 */
	GponOnuPriGlobalInfo getPriOnuInfo(EqNaming naming, int slotId, int ponId);
	
	/** 
	 * 原型:                     
	 *      DhcpServiceInfo GET_DHCPServiceInfo ()
	 * 功能: Vo30的dhcp服务信息 
	 * 入参: refresh
	 * 出参: OnuPriDHCPServiceInfo
	 */
	OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming naming, boolean refresh);
	
	/** 
	 * 原型:                     
	 *      DhcpServiceInfo SET_DHCPServiceInfo ()
	 * 功能: Vo30的dhcp服务信息 
	 * 入参: onuPriDHCPServiceInfo
	 * 出参: N/A
	 */
	void setOnuPriDHCPServiceInfo(EqNaming naming, OnuPriDHCPServiceInfo onuPriDHCPServiceInfo);
	
	/**
	 * 原型:
	 *      sWIFISwichInfo GET_SWIFISwichInfo()
	 *  功能: 获取WIFI开关信息
	 * 入参: refresh, priOnuId
	 * 出参: OnuPriWifiSwichInfo
	 */
	OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming naming, boolean refresh, int priOnuId);
	
	/**
	 * 原型:
	 *      sWIFISSIDInfo GET_sWIFISSIDInfo()
	 *  功能: 获取WIFI SSID信息
	 * 入参: refresh, priOnuId
	 * 出参: OnuPriWifiSsidInfo
	 */
	OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming naming, boolean refresh, int priOnuId);
	
	/**
	 * 原型:
	 *      SWIFISwichInfo SET_SWIFISwichInfo()
	 *  功能: 设置WIFI开关信息
	 * 入参: wifiSwitchInfo 
	 * 出参: N/A
	 */
	void setOnuPriWifiSwichInfo(EqNaming naming, OnuPriWifiSwichInfo wifiSwitchInfo);
	
	/**
	 * 原型:
	 *      SWIFISSIDInfo SET_SWIFISSIDInfo()
	 *  功能: 设置WIFI SSID信息
	 * 入参: wifiSsidInfo 
	 * 出参: N/A
	 */
	void setOnuPriWifiSSIDInfo(EqNaming naming, OnuPriWifiSsidInfo wifiSsidInfo);
	
	/**
	 * ONU VOIP语音参数数据
	 * 
	 * @param naming
	 * @param sipId
	 * @param refresh
	 * @return 
	 */
	OnuSipUserParamInfo getOnuVoipInfo(EqNaming naming, int sipId, boolean refresh);
	
	/**
	 * ONU传真和modem的配置
	 * 
	 * @param naming
	 * @param refresh
	 * @return OnuSipFaxModemInfo
	 */
	OnuSipFaxModemInfo getOnuSipFaxModemInfo(EqNaming naming, boolean refresh);
	
	/**
	 * 将sip信息同步到IAD，使IAD生效
	 * 
	 * @param naming
	 * @param onuId
	 */
	void setOnuVoipIadConfig(EqNaming naming, int onuId);
	
	/**
	 * ONU VOIP语音参数数据
	 * 
	 * @param neNaming
	 * @param voipUserParamInfo
	 */
	public void setOnuVoIpInfo(EqNaming neNaming, OnuSipUserParamInfo voipUserParamInfo);
	
	/**
	 * 本函数用于获取sipInfo创建表格
	 * 
	 * @param naming
	 * @param refresh
	 */
	List<OnuSipInfo> getOnuSipInfo(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于获取sipDigitInfo创建表格
	 * 
	 * @param naming
	 * @param refresh
	 */
	OnuSipDigitCfg getOnuSipDigitInfo(EqNaming naming, boolean refresh);
	
	/**
	 * 本函数用于设置sipDigitInfo
	 * 
	 * @param naming
	 * @param onuSipDigitCfg
	 */
	void setOnuSipDigitCfg(EqNaming naming, OnuSipDigitCfg onuSipDigitCfg);
	
	/**
	 * 本函数用于设置sipInfo
	 * 
	 * @param naming
	 * @param sipInfo
	 */
	void setOnuSipInfo(EqNaming naming, List<OnuSipInfo> sipInfo);
	
	/**
	 * 本函数用于获得ONU LAN端口绑定模式信息
	 * 
	 * @param naming
	 * @param chanId
	 * @param refresh
	 * @return GOnuCfgLanBindModeInfo
	 */
	GOnuCfgLanBindModeInfo getOnuLanBindModeInfo(EqNaming naming, int chanId, boolean refresh);
	
	/**
	 * 本函数用于填写ONU LAN端口绑定模式信息
	 * 
	 * @param naming
	 * @param lanPortInfo
	 */
	void setOnuLanBindModeInfo(EqNaming naming, GOnuCfgLanBindModeInfo lanPortInfo);
	
	/**
	 * 本函数用于设置ONU Misc Config配置信息
	 * 
	 * @param neNaming
	 * @param configInfo
	 * @param onuId
	 */
	void setGOnuCfgMiscInfo(EqNaming neNaming, GOnuCfgMiscInfo configInfo, int onuId);
	
	/**
	 * 本函数用于获取ONU Misc Config配置信息
	 * 
	 * @param neNaming
	 * @param refresh
	 * @param onuId
	 */
	GOnuCfgMiscInfo getGOnuCfgMiscInfo(EqNaming neNaming, boolean refresh, int onuId);
}
