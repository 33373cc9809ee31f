package com.dradetia.lorvero.cm.service;

import com.dradetia.lorvero.framework.bo.cm.SnmpBandInfo;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import java.util.List;

/**
 * Both getters are overloaded: the forms with the flush flag may activate configuration on the NE
 * first, the one-argument forms read stored NE data, so argument count picks the source.
 * addTrapServer returns a long, and deleteTrapServer takes Long ids as varargs.
 */
public interface SnmpBandInfoService {
	
	/**
	 * 设置网元SnmpBand配置信息
	 * @param snmpBandInfo
	 */
	void setSnmpBandInfo(SnmpBandInfo snmpBandInfo);

	/**
	 * 获取网元SnmpBand配置信息
	 * @param dstNaming
	 * @param flush 是否先激活配置到网元
	 */
	List<SnmpBandInfo> getSnmpBandInfoListByNe(EqNaming dstNaming, boolean flush);
	
	/**
	 * 增加TrapServer信息
	 * @param trapServerInfo
	 */
	long addTrapServer(TrapServerInfo trapServerInfo);
	
	/**
	 * 删除TrapServer信息
	 * @param target
	 * @param trapServerIds
	 */
	void deleteTrapServer(EqNaming target, Long... trapServerIds);
	
	/**
	 * 获取网元TrapServer配置信息
	 * @param dstNaming
	 * @param flush 是否先激活配置到网元
	 */
	List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming dstNaming, boolean flush);
	
	/**
	 * 添加本机为Trapserver，
	 * 如果无空闲trapServer，则会替换掉最老的trapServer里的记录为本机地址
	 * @param dstNaming 
	 */
	void addEmsToTrapServer(EqNaming dstNaming);
	
	
	/**
	 * 获取网元SnmpBand配置信息(网元持久化数据)
	 * @param dstNaming
	 */
	List<SnmpBandInfo> getSnmpBandInfoListByNe(EqNaming dstNaming);
	
	/**
	 * 获取网元TrapServer配置信息(网元持久化数据)
	 * @param dstNaming
	 */
	List<TrapServerInfo> getTrapServerInfoListByNe(EqNaming dstNaming);

}
