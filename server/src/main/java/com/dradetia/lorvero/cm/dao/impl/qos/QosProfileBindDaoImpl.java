/*
 * Reads QosProfileBind rows by their mo naming: one row by exact match through the base helper, or
 * every row under a target.
 */
package com.dradetia.lorvero.cm.dao.impl.qos;

import com.dradetia.lorvero.cm.dao.qos.QosProfileBindDao;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfileBind;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class QosProfileBindDaoImpl extends BaseDaoSupport<QosProfileBind>
		implements QosProfileBindDao {

	@Override
	protected Class<?> getEntityClass() {
		return QosProfileBind.class;
	}

	public List<QosProfileBind> getQosProfileBindsByTarget(EqNaming target) {
		// The target's string form with % appended makes a prefix pattern, so the target's own row
		// and any mo extending it both match.
		return (getHibernateTemplate()).find(" from "+QosProfileBind.class.getSimpleName()+" qosprofilebind where "+
				" qosprofilebind.mo like ?",new Object[]{target+"%"});
	}

	public QosProfileBind getQosProfileBind(EqNaming mo) {
		return getUniqueEntityByOneProperty("mo", mo);
	}

}
