/*
 * Lists IgmpFeProperty records whose ne field equals the given naming's string form, using the
 * Hibernate template from BaseDaoSupport.
 */
package com.dradetia.lorvero.cm.dao.impl.igmp;

import com.dradetia.lorvero.cm.dao.igmp.IgmpFePropertyDao;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpFeProperty;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class IgmpFePropertyDaoImpl extends BaseDaoSupport<IgmpFeProperty> implements IgmpFePropertyDao {

	@Override
	protected Class<?> getEntityClass() {
		return IgmpFeProperty.class;
	}

	@Override
	public List<IgmpFeProperty> getIgmpFePropertysByNaming(EqNaming naming) {
		// The literal entity name must be updated if IgmpFeProperty is renamed. Matching is exact,
		// so names that only share a prefix are not returned.
		return this.getHibernateTemplate().find("from IgmpFeProperty fe where fe.ne=?", String.valueOf(naming));
	}

}
