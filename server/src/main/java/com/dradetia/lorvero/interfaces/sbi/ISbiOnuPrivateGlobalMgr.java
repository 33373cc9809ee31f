package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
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
 * <p>description: ONU私有化通用配置相关的API方法</p>
 */
@Facade(serviceName = "sbiPrivateGlobalApi", serviceBean = "sbiPrivateGlobalApiImplAop", module = "sbi")
public interface ISbiOnuPrivateGlobalMgr {
	
	/** Voip 参数设置
	 * @param eqName
	 * @param oVoIPTimerInfo 
	 */
	void setOnuVoIPGlobalInfo(EqNaming eqName, OnuPriVoIPTimerInfo oVoIPTimerInfo);

	/** Voip 信息刷新
	 * @param eqName
	 * @param onuParam 
	 */
	OnuPriVoIPTimerInfo getOnuPriVoIPInfo(EqNaming eqName, OnuParam onuParam);

	/** WAN连接信息设置 
	 * @param eqName
	 * @param oWanConnInfo 
	 */
	void setOnuPriWanConnInfo(EqNaming eqName, List<OnuPriWanConnInfo> oWanConnInfo);

	/**  <p>Function OnuPriGlobalInfo 获取私有化配置信息</p>
	 * @param eqName
	 * @param onuParam  onu
	 * @param ponPort   pon 口
	 */
	OnuPriGlobalInfo getOnuPRIGlobalInfo(EqNaming eqName, OnuParam onuParam, int ponPort);

	/**ONU 私有化配置信息下发
	 * <p>  Function setOnuPRIGlobalInfo  </p>
	 *  @param eqName 网管树
	 *	@param oPriGlobal
	 */
	void setOnuPRIGlobalInfo(EqNaming eqName, OnuPriGlobalInfo oPriGlobal);

	/**ONU private wifi管理
	 * <p>  Function OnuPriWifiSwichInfo  </p>
	 *  @param eqName 网管树
	 *  @param onuParam onu
	 */
	OnuPriWifiSwichInfo getOnuPriWifiSwichInfo(EqNaming eqName, OnuParam onuParam);

	/** ONU WLAN 高级无线配置信息
	 * @param eqName
	 * @param oPriWifiInfo
	 */
	void setOnuPriWifiSwichInfo(EqNaming eqName, OnuPriWifiSwichInfo oPriWifiInfo);

	/**ONU private wifi ssid管理
	 * <p>  Function OnuPriWifiSsidInfo  </p>
	 *  @param eqName 网管树
	 *  @param onuParam onu
	 *  @param ssidIndex ssid 索引
	 */
	OnuPriWifiSsidInfo getOnuPriWifiSSIDInfo(EqNaming eqName, OnuParam onuParam, int ssidIndex);

	/** <p>Function setOnuPriWifiSSIDInfo   无线接入点信息 </p>
	 * @param eqName
	 * @param oPriWifiSsidInfo
	 */
	void setOnuPriWifiSSIDInfo(EqNaming eqName, OnuPriWifiSsidInfo oPriWifiSsidInfo);

	/** <p>Function setSaveOnuConfig ONU 配置保存</p>
	 * @param eqName ne 名称
	 * @param ponIndex ne 的pon口索引
	 * @param onuIndex onu 索引
	 * <code>SET ONU CONFIG save 1/0/1 1 1</code>
	 */
	void setSaveOnuConfig(EqNaming eqName, int ponIndex, int onuIndex);

	/** <p>Function setOnuFactoryReset ONU 恢复出厂配置 </p>
	 * @param eqName ne 名称
	 * @param ponIndex ne 的pon口索引
	 * @param onuIndex onu 索引
	 * <code>SET ONU CONFIG clear 1/0/1 1 1</code>
	 */
	void setOnuFactoryReset(EqNaming eqName, int ponIndex, int onuIndex);

	/** <p>Function setMacClean ONU macclean</p>
	 * @param eqName ne 名称
	 * @param ponIndex ne 的pon口索引
	 * @param onuIndex onu 索引
	 * <code>SET ONU MAC CLEAN 1/0/1 1 1</code>
	 */
	void setMacClean(EqNaming eqName, int ponIndex, int onuIndex);

	/**
	 * @param eqName
	 * @param onuParam
	 */
	List<OnuPriWanConnInfo> getOnuPriWanConnInfo(EqNaming eqName, OnuParam onuParam);

	/**
	 * Reads the DHCP service settings of the ONU given by onuParam on the ne eqName. It is the
	 * counterpart of setOnuPriDHCPServiceInfo.
	 */
	OnuPriDHCPServiceInfo getOnuPriDHCPServiceInfo(EqNaming eqName, OnuParam onuParam);

	/**
	 * Sends the DHCP service settings in oPriDHCPServiceInfo to the ne eqName, which carries the
	 * target ONU.
	 */
	void setOnuPriDHCPServiceInfo(EqNaming eqName, OnuPriDHCPServiceInfo oPriDHCPServiceInfo);

	/**
	 * Unlike the other getters here, this query takes an OnuSecurityInfo instead of an OnuParam,
	 * so the caller passes an object that names which ONU's security settings to read. Whether the
	 * result is that same object or a new one is not fixed by this interface, so callers should
	 * use the return value.
	 */
	OnuSecurityInfo getOnuSecurityInfo(EqNaming eqName,OnuSecurityInfo onuSecurityInfo);

	/**
	 * Sends the security settings in onuSecurityInfo to the ne eqName. It is the counterpart of
	 * getOnuSecurityInfo.
	 */
	void setOnuSecurityInfo(EqNaming eqName,OnuSecurityInfo onuSecurityInfo);
}
