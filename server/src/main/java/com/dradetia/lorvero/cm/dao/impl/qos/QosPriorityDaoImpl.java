/*
 * Fetches the single QosPriority for a naming through the base-class unique lookup on property
 * "ne", with getEntityClass naming the entity that lookup targets.
 */
package com.dradetia.lorvero.cm.dao.impl.qos;

import com.dradetia.lorvero.cm.dao.qos.QosPriorityDao;
import com.dradetia.lorvero.framework.bo.cm.qos.QosPriority;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

public class QosPriorityDaoImpl extends BaseDaoSupport<QosPriority> implements
		QosPriorityDao {

	@Override
	protected Class<?> getEntityClass() {
		return QosPriority.class;
	}

	public QosPriority getQosPriority(EqNaming ne) {
		return getUniqueEntityByOneProperty("ne", ne);
	}

}
