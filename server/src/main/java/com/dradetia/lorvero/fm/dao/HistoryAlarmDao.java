/*
 * A typed BaseDao for HistoryAlarm entities that adds no operations of its own.
 */
package com.dradetia.lorvero.fm.dao;

import com.dradetia.lorvero.framework.bo.fm.HistoryAlarm;
import com.dradetia.lorvero.framework.dao.BaseDao;

public interface HistoryAlarmDao extends BaseDao<HistoryAlarm> {

}
