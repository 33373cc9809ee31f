/*
 * Reads PonProperty records for a network element by turning its naming into the numeric neId that
 * the entity is filtered on.
 */
package com.dradetia.lorvero.cm.dao.impl;

import com.dradetia.lorvero.cm.dao.PonPropertyDao;
import com.dradetia.lorvero.framework.bo.cm.PonProperty;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class PonPropertyDaoImpl extends BaseDaoSupport<PonProperty> implements
		PonPropertyDao {

	@Override
	protected Class<?> getEntityClass() {
		return PonProperty.class;
	}
	/**
	 * 获取PON口信息
	 * @param eqNaming
	 * @return
	 */
	@Override
	public List<PonProperty> getPonProperties(EqNaming eqNaming){
		// PonProperty is filtered by a numeric neId, so the naming's instance number is unboxed to
		// a long. If getInstance() returns null, longValue() throws NullPointerException.
		return this.getEntitiesByOneProperty("neId", eqNaming.getInstance().longValue());
	}

}
