/*
 * Declares the pass-through contract, registered with @Facade as comFacade, for COM module, COM
 * port, VLAN, IP and connect-mode configuration plus ONU public IP info. Reads take namings and,
 * in most cases, a currentData or fresh flag; each config or set call declares throws Exception.
 * Only getComVlanConfig and getComIpConfig carry @FacadeMethod, with needLog = false.
 */
package com.dradetia.lorvero.interfaces.client.cm;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComIpConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComModuleConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComPortConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComVlanConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnectModeConfig;
import com.dradetia.lorvero.framework.bo.cm.xt4044.OnuPublicIpInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * 
 * 对外提供的透传信息接口
 *
 */
@Facade(serviceBean = "comFacade", serviceName = "ComFacade")
public interface ComFacade {
	
	/*******************ComModule PortConfig*******************/
	
	void configComModuleConfig(EqNaming eqNaming,ComModuleConfig config)throws Exception;


	/**
	 * Two EqNaming arguments come first, then the boolean currentData.
	 */
	ComModuleConfig getComModuleConfig(EqNaming fresh,EqNaming ext2NameToQuery,boolean currentData);
	
	/**
	 * The port configs come as a list, and the call declares throws Exception.
	 */
	void configComPortConfig(EqNaming eqNaming,List<ComPortConfig> configs)throws Exception;
	
	/**
	 * Same argument shape as getComModuleConfig: two namings and then currentData.
	 */
	List<ComPortConfig> getComPortConfig(EqNaming eqNaming,EqNaming ext2NameToQuery,boolean currentData);
	
	/*******************ComModule Certain Attribute*******************/
	List<OnuPublicIpInfo> getOnuPublicIpInfos(EqNaming eqNaming,EqNaming ext2NameToQuery);
	
	/*******************ComModule VlanConfig*******************/
	
	@FacadeMethod(needLog = false)
	List<ComVlanConfig> getComVlanConfig(EqNaming eqNaming,EqNaming ext2NameToQuery,boolean currentData);
	
	/**
	 * Throws Exception, while its getter is annotated needLog = false.
	 */
	void configComVlanConfig(EqNaming eqNaming,List<ComVlanConfig> vlanConfigs)throws Exception;
	
	/*******************ComModule IpConfig*******************/
	@FacadeMethod(needLog = false)
	List<ComIpConfig> getComIpConfig(EqNaming eqNaming,EqNaming ext2name,boolean currentData);
	
	/**
	 * Same shape as configComVlanConfig: a naming and a list, and it throws Exception.
	 */
	void configComIpConfig(EqNaming eqNaming,List<ComIpConfig> ipConfigs)throws Exception;
	
	/*******************Connect Mode Config*******************/

	List<ConnectModeConfig> getConnectModeConfigs(EqNaming ext1NameToQuery, boolean fresh);
	
	/**
	 * Pairs with getConnectModeConfigs: the same first naming and the whole list, and it throws
	 * Exception.
	 */
	void setConnectModeConfigs(EqNaming ext1NameToQuery, List<ConnectModeConfig> childList)throws Exception;
}
