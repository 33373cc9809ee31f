/*
 * Adds to the base DAO operations a lookup of the single QoS priority record for a target element.
 */
package com.dradetia.lorvero.cm.dao.qos;

import com.dradetia.lorvero.framework.bo.cm.qos.QosPriority;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

public interface QosPriorityDao extends BaseDao<QosPriority> {
	public QosPriority getQosPriority(EqNaming target);
}
