/*
 * Declares a lookup of one CurrentAlarmInfo by a text key, and a setter for it, over BaseDao.
 */
package com.dradetia.lorvero.fm.dao;

import com.dradetia.lorvero.framework.bo.fm.CurrentAlarmInfo;
import com.dradetia.lorvero.framework.dao.BaseDao;

public interface CurrentAlarmInfoDao extends BaseDao<CurrentAlarmInfo> {
	
	public CurrentAlarmInfo getCurrentAlarm(String text);
	
	public void setCurrentAlarm(CurrentAlarmInfo t);

}
