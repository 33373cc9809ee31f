/*
 * Adds to BaseDao one query that returns the OnuOptmoduleAlarmThreshold records listed for a given
 * element naming as a list.
 */
package com.dradetia.lorvero.cm.dao.alarmthreshold;

import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuOptmoduleAlarmThreshold;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract ONU光模块告警门限数据库操作接口
**/

public interface OnuOptmoduleAlarmThresholdDao extends BaseDao<OnuOptmoduleAlarmThreshold> {
	public List<OnuOptmoduleAlarmThreshold> getOnuOptmoduleAlarmThresholds(EqNaming ne);
}
