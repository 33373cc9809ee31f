/*
 * Reads ONU port MAC learning limits for a naming through one HQL query, which also reaches
 * devices attached to a network element's uplink port.
 */
package com.dradetia.lorvero.cm.dao.mac.impl;

import com.dradetia.lorvero.cm.dao.mac.PortMacLearningLimitDao;
import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class PortMacLearningLimitDaoImpl extends BaseDaoSupport<ONUPortMacLearningLimit> implements
		PortMacLearningLimitDao {

	@Override
	protected Class<?> getEntityClass() {
		return ONUPortMacLearningLimit.class;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ONUPortMacLearningLimit> getONUPortMacLearningLimits(EqNaming targetNeNaming) {
		// A limit matches if its port naming starts with the naming, or if it starts with the
		// device name of an element whose uplink port starts with the naming; distinct drops the
		// repeats the cross join produces.
		String sql = "select distinct onuportmaclearninglimit from " + 
		ONUPortMacLearningLimit.class.getSimpleName() + " as onuportmaclearninglimit," + 
		NetworkElement.class.getSimpleName() + " as ne where (onuportmaclearninglimit.onuPortNaming like ne.deviceName||'%'"
		+ " and ne.upLinkPort like ?) or onuportmaclearninglimit.onuPortNaming like ?";
		return (List<ONUPortMacLearningLimit>) getHibernateTemplate()
		.find(sql, new Object[] {targetNeNaming + "%",
			targetNeNaming + "%" });
	}

}
