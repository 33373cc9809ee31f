/*
 * Binds the inherited generic DAO support to QosSpWrr records, adding no queries of its own.
 */
package com.dradetia.lorvero.cm.dao.mdu.impl;

import com.dradetia.lorvero.cm.dao.mdu.QosSpWrrDao;
import com.dradetia.lorvero.framework.bo.cm.mdu.data.QosSpWrr;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

/**
 * QosSpWrrDaoImpl implement QosSpWrrDao
 * 
 */
public class QosSpWrrDaoImpl extends BaseDaoSupport<QosSpWrr> implements QosSpWrrDao {
	@Override
	protected Class<?> getEntityClass() {
		return QosSpWrr.class;
	}
}
