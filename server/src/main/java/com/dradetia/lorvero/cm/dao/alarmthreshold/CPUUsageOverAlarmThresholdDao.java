/*
 * Adds to BaseDao one query that returns the CPUUsageOverAlarmThreshold records for a given OLT
 * naming as a list rather than a single record.
 */
package com.dradetia.lorvero.cm.dao.alarmthreshold;

import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.CPUUsageOverAlarmThreshold;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract CPU利用率越限告警门限数据库操作接口
**/

public interface CPUUsageOverAlarmThresholdDao  extends BaseDao<CPUUsageOverAlarmThreshold> {
	public List<CPUUsageOverAlarmThreshold> getCPUUsageOverAlarmThreshold(EqNaming oltName);
}
