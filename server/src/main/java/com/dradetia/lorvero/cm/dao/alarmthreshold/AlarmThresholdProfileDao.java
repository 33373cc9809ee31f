/*
 * Adds to BaseDao one query that returns the AlarmThresholdProfile records listed for a given OLT
 * naming.
 */
package com.dradetia.lorvero.cm.dao.alarmthreshold;

import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract 告警门限模板数据库操作接口
**/

public interface AlarmThresholdProfileDao extends BaseDao<AlarmThresholdProfile> {
	public List<AlarmThresholdProfile> getAlarmThresholdProfiles(EqNaming oltName);
}
