/*
 * A Hibernate-backed CurrentAlarmInfoDao. Its lookup finds one alarm by its alarmCose property,
 * and setCurrentAlarm has an empty body.
 */
package com.dradetia.lorvero.fm.dao.impl;

import com.dradetia.lorvero.fm.dao.CurrentAlarmInfoDao;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarmInfo;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class CurrentAlarmInfoDaoImpl extends BaseDaoSupport<CurrentAlarmInfo>
		implements CurrentAlarmInfoDao {

	@Override
	protected Class<?> getEntityClass() {
		return null;
	}

	@Override
	public CurrentAlarmInfo getCurrentAlarm(String alarmCose) {
		DetachedCriteria detachedCriteria = DetachedCriteria
				.forClass(CurrentAlarm.class);
		// Matches the argument exactly against the alarmCose property of CurrentAlarm rows. No
		// ordering is set, so when several rows match, the database's row order decides which one
		// is returned; when none match, null is returned.
		detachedCriteria.add(Restrictions.eq("alarmCose",alarmCose));
		List<CurrentAlarmInfo> currentAlarms = this.getHibernateTemplate()
				.findByCriteria(detachedCriteria);
		if(currentAlarms.size()>0){
			return currentAlarms.get(0);
		}
		return null;
		
	}

	@Override
	public void setCurrentAlarm(CurrentAlarmInfo t) {
		
	}


}
