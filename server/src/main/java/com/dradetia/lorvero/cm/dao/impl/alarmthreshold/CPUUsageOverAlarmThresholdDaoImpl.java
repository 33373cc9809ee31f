/*
 * Fetches CPUUsageOverAlarmThreshold records whose mo begins with the target naming's text, via a
 * single HQL query on BaseDaoSupport's Hibernate template.
 */
package com.dradetia.lorvero.cm.dao.impl.alarmthreshold;

import com.dradetia.lorvero.cm.dao.alarmthreshold.CPUUsageOverAlarmThresholdDao;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.CPUUsageOverAlarmThreshold;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class CPUUsageOverAlarmThresholdDaoImpl extends BaseDaoSupport<CPUUsageOverAlarmThreshold> implements CPUUsageOverAlarmThresholdDao {

	@Override
	protected Class<?> getEntityClass() {
		return CPUUsageOverAlarmThreshold.class;
	}


	@Override
	public List<CPUUsageOverAlarmThreshold> getCPUUsageOverAlarmThreshold(EqNaming target) {
		// The alias must be the same in the from and where parts, and the trailing ? is the only
		// positional parameter.
		String hql=" from "+CPUUsageOverAlarmThreshold.class.getSimpleName()+" cpusageoveralarmthreshold where cpusageoveralarmthreshold.mo like ?";
		// The prefix is target's toString plus %, so every record under that naming, including
		// longer names, is returned. If nothing matches, the result is an empty list.
		return this.getHibernateTemplate().find(hql,new Object[]{target+"%"});
	}

	

}
