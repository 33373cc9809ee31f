/*
 * Adds to BaseDao one query that returns the TrapServerInfo records listed for a given OLT naming.
 */
package com.dradetia.lorvero.cm.dao;

import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract Trap服务器信息数据库操作接口
**/

public interface TrapServerInfoDao  extends BaseDao<TrapServerInfo> {
	public List<TrapServerInfo> getTrapServerInfos(EqNaming oltName);
}
