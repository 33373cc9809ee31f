/*
 * Binds the inherited generic DAO support to QosWrr records, adding no queries of its own.
 */
package com.dradetia.lorvero.cm.dao.mdu.impl;

import com.dradetia.lorvero.cm.dao.mdu.QosWrrDao;
import com.dradetia.lorvero.framework.bo.cm.mdu.data.QosWrr;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

/**
 * QosWrrDaoImpl implement QosWrrDao
 * 
 */
public class QosWrrDaoImpl extends BaseDaoSupport<QosWrr> implements QosWrrDao {
	@Override
	protected Class<?> getEntityClass() {
		return QosWrr.class;
	}
}
