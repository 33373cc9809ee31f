/*
 * Adds to BaseDao one query that returns the UpLinkPortAlarmThreshold records listed for a given
 * OLT naming as a list.
 */
package com.dradetia.lorvero.cm.dao.alarmthreshold;

import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.UpLinkPortAlarmThreshold;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * @abstract 上联端口告警门限数据库操作接口
**/

public interface UpLinkPortAlarmThresholdDao extends BaseDao<UpLinkPortAlarmThreshold> {
	public List<UpLinkPortAlarmThreshold> getUpLinkPortAlarmThresholds(EqNaming oltName);
}
