/*
 * Reads OnuOpticalDetectSwitchState rows keyed by the naming in their mo property, either one at a
 * time through a base-class helper or by target through an HQL join with NetworkElement.
 */
package com.dradetia.lorvero.cm.dao.impl.perfswitchstate;

import com.dradetia.lorvero.cm.dao.perfswitchstate.OpticalDetectSwitchDao;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.OpticalDetectSwitchState;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class OpticalDetectSwitchDaoImpl extends
		BaseDaoSupport<OpticalDetectSwitchState> implements
		OpticalDetectSwitchDao {

	@Override
	protected Class<?> getEntityClass() {
		return OpticalDetectSwitchState.class;
	}

	@Override
	public List<OpticalDetectSwitchState> getOpticalDetectSwitchStatesByTarget(
			EqNaming target) {
		// A state is returned only if a NetworkElement's deviceName equals its mo and either that
		// element's upLinkPort starts with the target or the mo is the target itself; distinct
		// drops repeats produced by the join.
		String hql = "select distinct opticaldetectswitchstate from "
				+ OpticalDetectSwitchState.class.getSimpleName()
				+ " as opticaldetectswitchstate,"
				+ NetworkElement.class.getSimpleName()
				+ " as ne where ne.deviceName=opticaldetectswitchstate.mo and"
				+ " (ne.upLinkPort like ? or opticaldetectswitchstate.mo=?)";
		return getHibernateTemplate()
				.find(hql, new Object[] { target + "%", target });
	}

	public OpticalDetectSwitchState getOpticalDetectSwitchState(EqNaming mo) {
		return getUniqueEntityByOneProperty("mo", mo);
	}
}
