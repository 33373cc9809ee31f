/*
 * Reads PerfSwitchState rows by their mo naming: one row by exact mo, all rows whose mo starts
 * with a target, or rows of elements reached through their uplink port.
 */
package com.dradetia.lorvero.cm.dao.impl.perfswitchstate;

import com.dradetia.lorvero.cm.dao.perfswitchstate.PerfSwitchStateDao;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class PerfSwitchStateDaoImpl extends BaseDaoSupport<PerfSwitchState>
		implements PerfSwitchStateDao {

	@Override
	protected Class<?> getEntityClass() {
		return PerfSwitchState.class;
	}

	public PerfSwitchState getPerfSwitchState(EqNaming mo) {
		return getUniqueEntityByOneProperty("mo", mo);
	}

	public List<PerfSwitchState> getPerSwitchStatesByTarget(EqNaming target) {
		// The target's string form plus % makes a prefix pattern: text "A" binds "A%", which
		// matches "A" and "AB".
		String hql = " from "
				+ PerfSwitchState.class.getSimpleName()
				+ " perfswitchstate where perfswitchstate.mo like ?";
		return getHibernateTemplate().find(
				hql, new Object[] { target + "%" });
	}

	public List<PerfSwitchState> getProxiedNePerfSwitchStatesByTarget(EqNaming target) {
		// Same join as the optical detect query: a row needs a NetworkElement whose deviceName
		// equals its mo, so states with no such element never appear.
		String hql = "select distinct perfswitchstate from "
				+ PerfSwitchState.class.getSimpleName()
				+ " as perfswitchstate,"
				+ NetworkElement.class.getSimpleName()
				+ " as ne where ne.deviceName=perfswitchstate.mo and"
				+ " (ne.upLinkPort like ? or perfswitchstate.mo=?)";
		return getHibernateTemplate().find(hql,new Object[]{target+"%",target});
	}

}
