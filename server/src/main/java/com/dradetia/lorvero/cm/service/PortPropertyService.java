package com.dradetia.lorvero.cm.service;

import com.dradetia.lorvero.framework.bo.cm.EthernetProperty;
import com.dradetia.lorvero.framework.bo.cm.PonProperty;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * The Ethernet setters take no EqNaming, so the target travels inside EthernetProperty; PON
 * properties are read and configured as lists per naming.
 */
public interface PortPropertyService {
	
	/**
	 * 配置以太网端口属性
	 * @param eth
	 */
	void setEthernetProperty(EthernetProperty eth);
	
	/**
	 * 配置Onu以太网端口属性
	 * @param eth
	 */
	void setOnuEthernetProperty(EthernetProperty eth);
	
	/**
	 * 获取以太网属性
	 * @param naming
	 * @return
	 */
	public EthernetProperty getEthernetPropertyByNe(EqNaming naming);
	
	/**
	 * 配置PON端口属性
	 * @param naming
	 * @param property
	 */
	void configPonProperties(EqNaming naming, List<PonProperty> property);
	
	/**
	 * 获取PON端口属性
	 * @param naming
	 * @return
	 */
	List<PonProperty> getPonProperties(EqNaming naming);
}
