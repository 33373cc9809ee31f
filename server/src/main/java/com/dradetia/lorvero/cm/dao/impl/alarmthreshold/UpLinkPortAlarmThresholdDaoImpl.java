/*
 * Retrieves UpLinkPortAlarmThreshold records whose mo starts with the target naming's text,
 * through one HQL query on BaseDaoSupport's Hibernate template.
 */
package com.dradetia.lorvero.cm.dao.impl.alarmthreshold;

import com.dradetia.lorvero.cm.dao.alarmthreshold.UpLinkPortAlarmThresholdDao;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.UpLinkPortAlarmThreshold;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class UpLinkPortAlarmThresholdDaoImpl extends BaseDaoSupport<UpLinkPortAlarmThreshold> implements UpLinkPortAlarmThresholdDao {

	@Override
	protected Class<?> getEntityClass() {
		return UpLinkPortAlarmThreshold.class;
	}

	@Override
	public List<UpLinkPortAlarmThreshold> getUpLinkPortAlarmThresholds(EqNaming target) {
		// The entity name comes from getSimpleName, so the query follows a class rename as long as
		// the mapped entity name still equals the simple class name.
		String hql=" from "+UpLinkPortAlarmThreshold.class.getSimpleName()+" upLinkportalarmthreshold where upLinkportalarmthreshold.mo like ?";
		// The single ? gets target's toString plus %. If nothing matches, the result is an empty
		// list.
		return this.getHibernateTemplate().find(hql,new Object[]{target+"%"});
	}

}
