package com.dradetia.lorvero.cm.service;

import com.dradetia.lorvero.framework.bo.cm.xt4044.ComIpConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComModuleConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComPortConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComVlanConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnectModeConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.OnuPublicIpInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * 和com相关的配置接口。
 * 
 * 
 */
public interface ComService {

	/**
	 * 配置设备 moduleConfig
	 * 
	 * @param networkElement
	 *            设备名称
	 * @param moduleConfig
	 */
	void configComModuleConfig(EqNaming networkElement, ComModuleConfig moduleConfig);

	/**
	 * 获取设备 moduleConfig
	 * 
	 * @param networkElement
	 *            设备名称
	 * @param onu
	 *            onu 或者 mdu，sfu 的名称。
	 * @return 
	 */
	ComModuleConfig getComModuleConfig(EqNaming networkElement, EqNaming onu, boolean flag);
	
	/**
	 * 配置设备 portConfig
	 * 
	 * @param networkElement
	 *            设备名称
	 * @param portConfig
	 */
	public void configComPortConfig(EqNaming networkElement, List<ComPortConfig> portConfig);
	
	/**
	 * 获取设备 portConfig
	 * 
	 * @param networkElement
	 *            设备名称
	 * @param onu
	 *            onu 或者 mdu，sfu 的名称。
	 * @param flag 
	 */
	public List<ComPortConfig> getComPortConfig(EqNaming networkElement, EqNaming onu, boolean flag);
	
	/**
	 * 获取ip共享模式onu的设备ip和于外网的连接状态
	 * 
	 * @param networkElement 设备名称
	 * @param onu    onu 或者 mdu的名称。
	 * @return
	 */
	public List<OnuPublicIpInfo> getOnuPublicIpInfos(EqNaming networkElement,EqNaming onu);
	
	/**
	 * 获取vlan模式onu 的vlan配置
	 * 
	 * @param networkElement 设备名称
	 * @param onu    onu 或者 mdu的名称。
	 * @param flag 
	 * @return
	 */
	public List<ComVlanConfig> getComVlanConfig(EqNaming networkElement, EqNaming onu, boolean flag);
	
	/**
	 * 配置vlan模式onu 的vlan配置
	 * 
	 * @param networkElement 设备名称
	 * @param comVlanConfigs    ComVlanConfig 数据
	 */
	public void configComVlanConfig(EqNaming networkElement , List<ComVlanConfig> comVlanConfigs);
	
	/**
	 * 获取路由模式onu 的路由配置
	 * 
	 * @param networkElement 设备名称
	 * @param onu    onu 或者 mdu的名称。
	 * @param flag 
	 * @return
	 */
	public List<ComIpConfig> getComIpConfig(EqNaming networkElement, EqNaming onu, boolean flag);
	
	/**
	 * 配置路由模式onu 的路由配置
	 * 
	 * @param networkElement 设备名称
	 * @param comIpConfigs    ComIpConfig 数据
	 */
	public void configComIpConfig(EqNaming networkElement , List<ComIpConfig> comIpConfigs);
	
	/**
	 * 获取接入方式  ConnectModeConfig
	 * 
	 * @param networkElement 设备名称
	 * @param flag 
	 * @return
	 */
	public List<ConnectModeConfig> getConnectModeConfigs(EqNaming networkElement, boolean flag);
	
	/**
	 * 设置接入方式  ConnectModeConfig
	 * 
	 * @param onu mdu的名称。
	 * @param connectModeConfigs  数据
	 */
	public void setConnectModeConfigs(EqNaming onu, List<ConnectModeConfig> connectModeConfigs);
	
}
