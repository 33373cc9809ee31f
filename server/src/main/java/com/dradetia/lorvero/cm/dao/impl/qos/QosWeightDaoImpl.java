/*
 * Fetches the one QosWeight whose "ne" property equals the given naming through the base class's
 * unique lookup, keyed by the entity getEntityClass returns.
 */
package com.dradetia.lorvero.cm.dao.impl.qos;

import com.dradetia.lorvero.cm.dao.qos.QosWeightDao;
import com.dradetia.lorvero.framework.bo.cm.qos.QosWeight;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

public class QosWeightDaoImpl extends BaseDaoSupport<QosWeight> implements
		QosWeightDao {

	@Override
	protected Class<?> getEntityClass() {
		return QosWeight.class;
	}

	public QosWeight getQosWeight(EqNaming ne) {
		return getUniqueEntityByOneProperty("ne", ne);
	}

}
