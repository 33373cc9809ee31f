/*
 * Declares reads and deletes of AlarmThresholdProfileBind records by element naming, each offered
 * in a plain form and an Onu form.
 */
package com.dradetia.lorvero.cm.dao.alarmthreshold;

import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfileBind;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract 告警门限模板绑定数据库操作接口
**/

public interface AlarmThresholdProfileBindDao extends BaseDao<AlarmThresholdProfileBind> {
	public List<AlarmThresholdProfileBind> getAlarmThresholdProfileBinds(EqNaming ne);
	public List<AlarmThresholdProfileBind> getOnuAlarmThresholdProfileBinds(EqNaming ne);
	/**
	 * The delete methods return nothing, so callers cannot learn from them how many binds were
	 * removed.
	 */
	public void deleteAlarmThresholdProfileBinds(EqNaming ne);
	public void deleteOnuAlarmThresholdProfileBinds(EqNaming ne);
}
