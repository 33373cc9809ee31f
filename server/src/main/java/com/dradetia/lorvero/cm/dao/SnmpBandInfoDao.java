/*
 * Adds to BaseDao one query that returns the SnmpBandInfo records listed for a given OLT naming.
 */
package com.dradetia.lorvero.cm.dao;

import com.dradetia.lorvero.framework.bo.cm.SnmpBandInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract SNMP信任列表数据库操作接口
**/

public interface SnmpBandInfoDao  extends BaseDao<SnmpBandInfo> {
	public List<SnmpBandInfo> getSnmpBandInfos(EqNaming olt);
}
