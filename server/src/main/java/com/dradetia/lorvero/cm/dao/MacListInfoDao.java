/*
 * Declares MacListInfo persistence: reads for any number of element namings through the varargs
 * parameter, plus a delete and two list queries that each take an OLT naming.
 */
package com.dradetia.lorvero.cm.dao;

import com.dradetia.lorvero.framework.bo.eqm.MacListInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract MAC地址列表数据库操作接口
**/

public interface MacListInfoDao extends BaseDao<MacListInfo>{
	public List<MacListInfo> getMacListInfo(EqNaming... eqNamings);
	public void deleteMacListInfo(EqNaming oltName);
	public List<MacListInfo> getAllProxiedNeMacListInfos(EqNaming oltName);
	public List<MacListInfo> getAllMacListInfos(EqNaming oltName);
}
