/*
 * Binds the inherited generic DAO support to QosQueueScheduler records, adding no queries of its
 * own.
 */
package com.dradetia.lorvero.cm.dao.mdu.impl;

import com.dradetia.lorvero.cm.dao.mdu.QosSchedulerDao;
import com.dradetia.lorvero.framework.bo.cm.mdu.data.QosQueueScheduler;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

/**
 * QosSchedulerDaoImpl implement QosSchedulerDao
 */
public class QosSchedulerDaoImpl extends BaseDaoSupport<QosQueueScheduler> implements QosSchedulerDao {
	@Override
	protected Class<?> getEntityClass() {
		return QosQueueScheduler.class;
	}
}
