/*
 * Returns OnuFeAlarmThreshold records tied to a target naming in one of two ways. A record matches
 * directly when its mo starts with the target. It also matches when its mo starts with the
 * deviceName of a network element whose upLinkPort starts with the target.
 */
package com.dradetia.lorvero.cm.dao.impl.alarmthreshold;

import com.dradetia.lorvero.cm.dao.alarmthreshold.OnuFeAlarmThresholdDao;
import com.dradetia.lorvero.framework.bo.cm.alarmthreshold.OnuFeAlarmThreshold;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class OnuFeAlarmThresholdDaoImpl extends BaseDaoSupport<OnuFeAlarmThreshold> implements OnuFeAlarmThresholdDao {

	@Override
	protected Class<?> getEntityClass() {
		return OnuFeAlarmThreshold.class;
	}

	@Override
	public List<OnuFeAlarmThreshold> getOnuFeAlarmThresholds(EqNaming target) {
		// Crossing each threshold with each NetworkElement can yield one row per matching element,
		// so distinct returns each threshold once.
		String hql="select distinct onufealarmthreshold from "+OnuFeAlarmThreshold.class.getSimpleName()+ " as onufealarmthreshold,"+NetworkElement.class.getSimpleName()
		+" as ne where onufealarmthreshold.mo like ? or (onufealarmthreshold.mo like ne.deviceName||'%' and ne.upLinkPort like ?)";
		// Both placeholders take the same prefix. For example, target text X gives X% for both the
		// mo test and the upLinkPort test.
		return this.getHibernateTemplate().find(hql,new Object[]{target+"%",target+"%"});
	}

}
