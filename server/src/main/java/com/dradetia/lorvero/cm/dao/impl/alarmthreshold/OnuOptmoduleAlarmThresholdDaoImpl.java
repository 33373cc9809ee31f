/*
 * Retrieves OnuOptmoduleAlarmThreshold records whose mo starts with the target naming's text,
 * using one HQL prefix query through BaseDaoSupport's Hibernate template.
 */
package com.dradetia.lorvero.cm.dao.impl.alarmthreshold;

import com.dradetia.lorvero.cm.dao.alarmthreshold.OnuOptmoduleAlarmThresholdDao;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuOptmoduleAlarmThreshold;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class OnuOptmoduleAlarmThresholdDaoImpl extends BaseDaoSupport<OnuOptmoduleAlarmThreshold> implements OnuOptmoduleAlarmThresholdDao {

	@Override
	protected Class<?> getEntityClass() {
		return OnuOptmoduleAlarmThreshold.class;
	}

	@Override
	public List<OnuOptmoduleAlarmThreshold> getOnuOptmoduleAlarmThresholds(EqNaming target) {
		// Only the mo prefix is checked. Unlike the OnuFe query, no NetworkElement join is made,
		// so records matching only through an element's upLinkPort are not included.
		String hql=" from "+OnuOptmoduleAlarmThreshold.class.getSimpleName()+ " onuoptmodulealarmthreshold where onuoptmodulealarmthreshold.mo like ?";
		// Passing target+"%" turns LIKE into a starts-with test on target's string form.
		return this.getHibernateTemplate().find(hql,new Object[]{target+"%"});
	}

}
