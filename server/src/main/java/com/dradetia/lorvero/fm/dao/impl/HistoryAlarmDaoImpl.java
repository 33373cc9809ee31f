/*
 * A Hibernate DAO for HistoryAlarm that leaves all its work to BaseDaoSupport and only supplies
 * the entity class.
 */
package com.dradetia.lorvero.fm.dao.impl;

import com.dradetia.lorvero.fm.dao.HistoryAlarmDao;
import com.dradetia.lorvero.framework.bo.fm.HistoryAlarm;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

public class HistoryAlarmDaoImpl extends BaseDaoSupport<HistoryAlarm> implements HistoryAlarmDao {

	@Override
	protected Class<?> getEntityClass() {
		return HistoryAlarm.class;
	}

}
