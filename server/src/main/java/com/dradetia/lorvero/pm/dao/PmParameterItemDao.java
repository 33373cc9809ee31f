/*
 * Data access for PmParameterItem records, adding a lookup of one item matched by device model,
 * version, parameter code, granularity and parameter type.
 */
package com.dradetia.lorvero.pm.dao;

import com.dradetia.lorvero.framework.bo.pm.PmParameterItem;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.enums.ParameterType;
import com.dradetia.lorvero.framework.dao.BaseDao;

public interface PmParameterItemDao extends BaseDao<PmParameterItem> {

	/**
	 * <p>Title: getPMParameterItem</p>
	 * <p>Description: 获取一个数据库表中某一列信息</p>
	 */
	PmParameterItem getPMParameterItem(String deviceModel, String version,
			String paramCode, Granularity granularity, ParameterType pmType);

}
