/*
 * Adds to the base DAO operations lookups of QoS profile bindings for a target element, either as
 * a list or as one binding.
 */
package com.dradetia.lorvero.cm.dao.qos;

import com.dradetia.lorvero.framework.bo.cm.qos.QosProfileBind;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface QosProfileBindDao extends BaseDao<QosProfileBind> {

	public List<QosProfileBind> getQosProfileBindsByTarget(EqNaming target);
	
	public QosProfileBind getQosProfileBind(EqNaming target);
	
}
