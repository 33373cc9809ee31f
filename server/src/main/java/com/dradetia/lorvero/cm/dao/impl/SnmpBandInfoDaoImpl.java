/*
 * Lists the SnmpBandInfo records of a network element by filtering on the entity's deviceName
 * property with the inherited one-property lookup.
 */
package com.dradetia.lorvero.cm.dao.impl;

import com.dradetia.lorvero.cm.dao.SnmpBandInfoDao;
import com.dradetia.lorvero.framework.bo.cm.SnmpBandInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class SnmpBandInfoDaoImpl extends BaseDaoSupport<SnmpBandInfo> implements
		SnmpBandInfoDao {

	@Override
	protected Class<?> getEntityClass() {
		return SnmpBandInfo.class;
	}
	/**
	 * 获取SNMP列表
	 * @param ne
	 * @return
	 */
	@Override
	public List<SnmpBandInfo> getSnmpBandInfos(EqNaming ne){
		// The naming object itself is the value compared with deviceName, so the mapped type of
		// deviceName has to accept an EqNaming.
		return this.getEntitiesByOneProperty("deviceName", ne);
	}
}
