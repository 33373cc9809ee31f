package com.dradetia.lorvero.cm.service;

import com.dradetia.lorvero.framework.bo.eqm.MacListInfo;
import com.dradetia.lorvero.framework.bo.eqm.MacPortInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.service.BaseService;

import java.util.List;

/**
 * MAC address table access built on BaseService. Reads take EqNaming varargs while clearMacList
 * takes a List, and getMacListByEqNaming needs a taskId with the root naming.
 */
public interface MacListInfoService extends BaseService {
	
	/**
	 * 获取设备内MAC地址表中MAC地址所在的端口号
	 * @param dstNaming
	 * @return
	 */
	List<MacListInfo> getMacListInfo(EqNaming... dstNaming);
	
	/**
	 * 配置MAC地址表
	 * @param macListInfos
	 */
	void setMacListProperties(List<MacListInfo> macListInfos);
	
	/**
	 * 清除MAC地址表
	 * @param dstNamings
	 */
	void clearMacList(List<EqNaming> dstNamings);
	
	/**
	 * 根据网元查询MAC表
	 * @param taskId 任务ID
	 * @param rootNaming
	 * @return
	 */
	List<MacPortInfo> getMacListByEqNaming(long taskId, EqNaming rootNaming);

}
