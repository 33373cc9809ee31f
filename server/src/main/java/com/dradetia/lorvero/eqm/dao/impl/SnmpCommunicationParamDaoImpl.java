/*
 * Reads SNMP communication parameter entities through BaseDaoSupport; its one query returns them
 * all.
 */
package com.dradetia.lorvero.eqm.dao.impl;

import com.dradetia.lorvero.eqm.dao.SnmpCommunicationParamDao;
import com.dradetia.lorvero.framework.bo.eqm.SnmpCommunicationParam;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class SnmpCommunicationParamDaoImpl  extends
		BaseDaoSupport<SnmpCommunicationParam> implements
		SnmpCommunicationParamDao {

	@Override
	protected Class<?> getEntityClass() {
		return SnmpCommunicationParam.class;
	}

	@Override
	public List<SnmpCommunicationParam> getAllSnmpCommunicationParams() {
		return getAllEntities();
	}

}
