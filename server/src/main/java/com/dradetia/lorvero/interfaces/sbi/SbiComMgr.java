package com.dradetia.lorvero.interfaces.sbi;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.smartgridsererconfig.SmartGridServerConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComIpConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComModuleConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComPortConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComVlanConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnectModeConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.OnuPublicIpInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.BatchOnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;

import java.util.List;

/**
 * 
 * @描述: SBI 层API 接口
 * SBI 层向TBI 层提供的服务接口
 */
@Facade(serviceBean = "sbiComApiImplAop", serviceName = "sbiComApi", module = "sbi")
public interface SbiComMgr {

	/**
	 * SBI calls for smart grid server settings on the devices named by eqNaming. The servers are
	 * varargs: a call that lists none passes an empty array, not null, and a caller may also hand
	 * over an existing array. Update returns a list of configs, while delete below returns
	 * nothing.
	 */
	public List<SmartGridServerConfig> updateSmartGridServerConfigs(EqNaming eqNaming, SmartGridServerConfig... servers);

	/**
	 * Takes the same varargs form as the update above, so one server, several, or a ready array
	 * can be passed.
	 */
	public void deleteSmartGridServerConfigs(EqNaming eqNaming, SmartGridServerConfig... servers);

	/**
	 * Read counterpart to the two calls above; it takes no server filter, only the eqNaming.
	 */
	public List<SmartGridServerConfig> getSmartGridServerConfigs(EqNaming eqNaming);

	/**
	 * 
	 * ONU连接模式的配置
	 * 公网带宽-IP方式、公网带宽-NAT方式
	 * @param eqNaming
	 * @param onuParam
	 * @param configs
	 */
	public void setConnectModeConfigs(EqNaming eqNaming, OnuParam onuParam, List<ConnectModeConfig> configs);

	/**
	 * 
	 * 取得连接模式信息
	 * 总带宽、公网带宽-IP方式、公网带宽-NAT方式、VOIP带宽
	 * @param eqNaming
	 * @param onuParams
	 * @return
	 */
	public List<ConnectModeConfig> getConnectModeConfigs(EqNaming eqNaming, BatchOnuParam onuParams);

	/**
	 * 
	 * 配置ONU串口模块。
	 * @param eqNaming
	 * @param comModuleConfigs
	 */
	public void configComModuleConfig(EqNaming eqNaming, ComModuleConfig comModuleConfigs);

	/**
	 * 获取ONU串口模块配置信息。
	 * @param eqNaming
	 * @param onuParams
	 * @return
	 */
	public List<ComModuleConfig> getComModuleConfig(EqNaming eqNaming, OnuParam... onuParams);

	/**
	 * 
	 * 配置ONU串口配置。
	 * @param eqNaming
	 * @param ComPortConfigs
	 */
	public void configComPortConfig(EqNaming eqNaming, List<ComPortConfig> ComPortConfigs);

	/**
	 * 获取ONU串口配置信息。
	 * @param eqNaming
	 * @param onuParams
	 * @return
	 */
	public List<ComPortConfig> getComPortConfig(EqNaming eqNaming, OnuParam... onuParams);

	/**
	 * 获取ONU级联串口IP设置信息。
	 * @param eqNaming
	 * @param onuParams
	 * @return
	 */
	public List<OnuPublicIpInfo> getOnuPublicIpInfos(EqNaming eqNaming, OnuParam... onuParams);

	/**
	 * 单独配置ONU串口IP信息。
	 * @param eqNaming
	 * @param comIpConfig
	 */
	public void configComIpConfig(EqNaming eqNaming, List<ComIpConfig> comIpConfig);

	/**
	 * 获取ONU串口IP配置信息。
	 * @param eqNaming
	 * @param onuParams
	 * @return
	 */
	public List<ComIpConfig> getComIpConfig(EqNaming eqNaming, OnuParam... onuParams);

	/**
	 * 
	 * 配置ONU串口VLAN信息。
	 * @param eqNaming
	 * @param vlanConfig
	 */
	public void configComVlanConfig(EqNaming eqNaming, List<ComVlanConfig> vlanConfig);

	/**
	 * 获取ONU串口VLAN配置信息。
	 * @param eqNaming
	 * @param onuParams
	 * @return
	 */
	public List<ComVlanConfig> getComVlanConfig(EqNaming eqNaming, OnuParam... onuParams);
}
