/*
 * Declares the persistence contract for ConnectModeConfig records. It adds to the BaseDao
 * operations one lookup that returns the connection configurations tied to a given device naming.
 */
package com.dradetia.lorvero.cm.dao.connectmodeconfig;

import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnectModeConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface ConnectModeConfigDao extends BaseDao<ConnectModeConfig>{
	/**
	 * 获取设备连接配置信息
	 * @param hgwNaming
	 * @return
	 */
	List<ConnectModeConfig> getConnectModeConfigByNaming(EqNaming hgwNaming);
}
