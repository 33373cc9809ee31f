package com.dradetia.lorvero.cm.service;

import com.dradetia.lorvero.framework.bo.cm.PortRstp;
import com.dradetia.lorvero.framework.bo.cm.RstpProperty;
import com.dradetia.lorvero.framework.bo.cm.rstp.OnuRstpPort;
import com.dradetia.lorvero.framework.bo.cm.rstp.RstpBridge;
import com.dradetia.lorvero.framework.bo.cm.rstp.UpLinkPortRstpInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * RSTP is handled at three levels: the NE as a whole, ports under a root naming, and ONUs.
 * setOnuRstp, setOnuPortRstp, setRstpBridges, setUpLinkPortRstpInfos and setPortRstp take no
 * EqNaming, so their target is carried by the passed objects. getPortRstps can skip PON ports
 * through filterPon, while getPortRstp and setPortRstp handle a single port. ONU RSTP state is a
 * plain boolean, read and written apart from the ONU RstpProperty.
 */
public interface RstpService {

	/**
	 * 配置ME查询RSTP属性
	 * @param target
	 * @return
	 */
	RstpProperty getRstpProperty(EqNaming target);
	
	/**
	 * 配置ME配置RSTP属性
	 * @param target
	 * @param property
	 */
	void configRstpProperty(EqNaming target, RstpProperty property);
	
	/**
	 * 查询PORT的RSTP属性
	 * @param rootNaming
	 * @param filterPon
	 * @return
	 */
	public List<PortRstp> getPortRstps(EqNaming rootNaming, boolean filterPon);
	
	/**
	 * 配置PORT的RSTP属性
	 * @param rootNaming
	 * @param portRstps
	 */
	public void setPortRstps(EqNaming rootNaming, List<PortRstp> portRstps);
	
	
	
	/**
	 * 查询Onu的RSTP属性
	 * @param onuNaming
	 * @return
	 */
	public RstpProperty getOnuRstpByOnu(EqNaming onuNaming);

	/**
	 * 配置Onu的RSTP属性
	 * @param property
	 */
	public void setOnuRstp(RstpProperty property);
	
	/**
	 * 查询Onu Port Rstp
	 * @param target
	 * @return
	 */
	public PortRstp getOnuPortRstpByPort(EqNaming target);
	
	/**
	 * 配置Onu Port Rstp
	 * @param portRstp
	 */
	public void setOnuPortRstp(PortRstp portRstp);

	
	/**
	 * 查询RSTP   Bridge
	 * @param rootNaming
	 * @return
	 */
	public List<RstpBridge> getRstpBridges(EqNaming rootNaming);
	
	/**
	 * 配置RSTP   Bridge
	 * @param RstpBridgeList
	 */
	public void setRstpBridges(List<RstpBridge> RstpBridgeList);
	
	
	/**
	 * 查询上联口RSTP信息
	 * @param rootNaming
	 * @return
	 */
	public List<UpLinkPortRstpInfo> getUpLinkPortRstpInfos(EqNaming rootNaming);
	
	/**
	 * 配置上联口RSTP信息
	 * @param UpLinkPortRstpInfoList
	 */
	public void setUpLinkPortRstpInfos(List<UpLinkPortRstpInfo> UpLinkPortRstpInfoList);
	
	
	/**
	 * 获取Onu RSTP状态
	 * @param naming
	 * @return
	 */
	boolean getOnuRstpState(EqNaming naming);
	
	/**
	 * 配置Onu RSTP状态
	 * @param naming
	 * @param enabled
	 */
	void configOnuRstpState(EqNaming naming, boolean enabled);
	
	/**
	 * 查询Onu RSTP Bridge
	 * @param naming
	 * @return
	 */
	List<RstpBridge> getOnuRstpBridges(EqNaming naming);
	
	/**
	 * 查询Onu RSTP端口信息
	 * @param naming
	 * @return
	 */
	List<OnuRstpPort> getOnuRstpPortInfos(EqNaming naming);

	/**
	 * 查询单个端口的RSTP属性
	 * @param naming
	 * @return
	 */
	PortRstp getPortRstp(EqNaming naming);

	/**
	 * 配置单个端口的RSTP属性
	 * @param portRstp
	 */
	void setPortRstp(PortRstp portRstp);


}
