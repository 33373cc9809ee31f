/*
 * Fetches QosPacketsRate rows for a naming by handing the property name "ne" and the naming to the
 * base class's or-condition helper; getEntityClass tells that helper which entity to query.
 */
package com.dradetia.lorvero.cm.dao.impl.qos;

import com.dradetia.lorvero.cm.dao.qos.QosPacketsRateDao;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPacketsRate;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class QosPacketsRateDaoImpl extends BaseDaoSupport<QosPacketsRate>
		implements QosPacketsRateDao {

	@Override
	protected Class<?> getEntityClass() {
		return QosPacketsRate.class;
	}

	public List<QosPacketsRate> getQosPacketsRates(EqNaming ne) {
		return getEntitiesByOrCondition("ne", ne);
	}

}
