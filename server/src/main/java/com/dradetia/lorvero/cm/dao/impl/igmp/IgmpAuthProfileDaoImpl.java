/*
 * Lists IgmpAuthProfile records for one network element by exact match of their ne field against
 * the element naming's string form.
 */
package com.dradetia.lorvero.cm.dao.impl.igmp;

import com.dradetia.lorvero.cm.dao.igmp.IgmpAuthProfileDao;
import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpAuthProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class IgmpAuthProfileDaoImpl extends BaseDaoSupport<IgmpAuthProfile> implements IgmpAuthProfileDao {

	@Override
	protected Class<?> getEntityClass() {
		return IgmpAuthProfile.class;
	}

	@Override
	public List<IgmpAuthProfile> getIgmpAuthProfilesByNe(EqNaming ne) {
		// The entity name is written out literally here, so renaming IgmpAuthProfile means
		// changing this string as well. A null ne is sent as "null".
		return this.getHibernateTemplate().find("from IgmpAuthProfile profile where profile.ne=?", String.valueOf(ne));
	}

}
