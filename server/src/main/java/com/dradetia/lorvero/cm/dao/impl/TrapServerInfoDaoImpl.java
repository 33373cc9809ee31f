/*
 * Lists the TrapServerInfo records of a network element by filtering on the entity's deviceName
 * property with the inherited one-property lookup.
 */
package com.dradetia.lorvero.cm.dao.impl;

import com.dradetia.lorvero.cm.dao.TrapServerInfoDao;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class TrapServerInfoDaoImpl extends BaseDaoSupport<TrapServerInfo>
		implements TrapServerInfoDao {

	@Override
	protected Class<?> getEntityClass() {
		return TrapServerInfo.class;
	}
	/**
	 * 获取trap列表
	 * @param ne
	 * @return
	 */
	@Override
	public List<TrapServerInfo> getTrapServerInfos(EqNaming ne){
		// The naming object itself is the value compared with deviceName. No prefix pattern is
		// built, so the lookup does not widen to namings that extend it.
		return this.getEntitiesByOneProperty("deviceName", ne);
	}
}
