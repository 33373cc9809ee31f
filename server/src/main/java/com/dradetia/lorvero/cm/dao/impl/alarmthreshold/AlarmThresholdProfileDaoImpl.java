/*
 * Looks up alarm threshold profiles for one network element by exact equality on the profile's ne
 * field, using the Hibernate template from BaseDaoSupport.
 */
package com.dradetia.lorvero.cm.dao.impl.alarmthreshold;

import com.dradetia.lorvero.cm.dao.alarmthreshold.AlarmThresholdProfileDao;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.AlarmThresholdProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class AlarmThresholdProfileDaoImpl extends BaseDaoSupport<AlarmThresholdProfile> implements AlarmThresholdProfileDao {

	@Override
	protected Class<?> getEntityClass() {
		return AlarmThresholdProfile.class;
	}

	@Override
	public List<AlarmThresholdProfile> getAlarmThresholdProfiles(EqNaming ne) {
		// The EqNaming object itself is bound, not its string form as in the other lookups here.
		return this.getHibernateTemplate().find(" from "+AlarmThresholdProfile.class.getSimpleName()+" profile where profile.ne=?",ne);
	}

}
