/*
 * Lists the QosProfile rows whose "ne" property equals the given naming, via the base class's
 * single-property query with getEntityClass selecting the entity.
 */
package com.dradetia.lorvero.cm.dao.impl.qos;

import com.dradetia.lorvero.cm.dao.qos.QosProfileDao;
import com.dradetia.lorvero.framework.bo.cm.qos.QosProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class QosProfileDaoImpl extends BaseDaoSupport<QosProfile> implements
		QosProfileDao {

	@Override
	protected Class<?> getEntityClass() {
		return QosProfile.class;
	}

	public List<QosProfile> getQosProfiles(EqNaming ne) {
		return getEntitiesByOneProperty("ne", ne);
	}

}
