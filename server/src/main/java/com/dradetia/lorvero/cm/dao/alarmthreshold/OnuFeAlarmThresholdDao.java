/*
 * Adds to BaseDao one query that returns the OnuFeAlarmThreshold records listed for a given
 * element naming.
 */
package com.dradetia.lorvero.cm.dao.alarmthreshold;

import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuFeAlarmThreshold;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract ONU FE端口告警门限数据库操作接口
**/

public interface OnuFeAlarmThresholdDao  extends BaseDao<OnuFeAlarmThreshold> {
	public List<OnuFeAlarmThreshold> getOnuFeAlarmThresholds(EqNaming ne);
}
