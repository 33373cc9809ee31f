package com.dradetia.lorvero.sbi.snmp.interfac;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpEnableInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortStatusInfo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpRootBridgeInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * Rstp协议
 */
public interface IVSOltRstpSbi 
{

	/**
	 * 获取rstp使能信息
	 * @param eqNaming
	 * @return
	 */
	public RstpEnableInfo getRstpEnableInfo(EqNaming eqNaming);
	
	/**
	 * 设置rstp使能信息
	 * @param eqNaming
	 * @param rei
	 */
	public void setRstpEnableInfo(EqNaming eqNaming, RstpEnableInfo rei);
	
	/**
	 * 获取rstp端口信息
	 * @param eqNaming
	 * @return
	 */
	public List<RstpPortInfo> getRstpPortInfo(EqNaming eqNaming);
	
	
	
	/**
	 * 设置rstp端口信息
	 * @param eqNaming
	 * @param rpiList
	 */
	public void setRstpPortInfo(EqNaming eqNaming, List<RstpPortInfo> rpiList);
	
	/**
	 * 设置Rstp桥配置信息
	 * @param eqNaming
	 * @param rbi
	 */
	public void setRstpBridgeInfo(EqNaming eqNaming, RstpBridgeInfo rbi);
	
	/**
	 * 获取Rstp桥配置信息
	 * @param eqNaming
	 * @return
	 */
	public RstpBridgeInfo getRstpBridgeInfo(EqNaming eqNaming);
	
	/**
	 * 获取Rstp根桥信息
	 * @param eqNaming
	 * @return
	 */
	public RstpRootBridgeInfo getRstpRootBridgeInfo(EqNaming eqNaming);
	
	/**
	 * 获取Rstp端口状态信息
	 * @param eqNaming
	 * @return
	 */
	public List<RstpPortStatusInfo> getRstpPortStatusInfo(EqNaming eqNaming);
	
}
