/*
 * Implements EmsAccessAclDao on BaseDaoSupport. The inherited query helpers call getEntityClass to
 * learn which mapped entity to query, and the single lookup filters that entity on one property.
 */
package com.dradetia.lorvero.cm.dao.emsaccessacl.impl;

import com.dradetia.lorvero.cm.dao.emsaccessacl.EmsAccessAclDao;
import com.dradetia.lorvero.framework.bo.cm.ems.accessacl.EmsAccessAcl;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class EmsAccessAclDaoImpl extends BaseDaoSupport<EmsAccessAcl> implements
		EmsAccessAclDao {

	@Override
	protected Class<?> getEntityClass() {
		return EmsAccessAcl.class;
	}
	@Override
	public List<EmsAccessAcl> getEmsAccessAcls(EqNaming ne){
		// The naming goes straight to the inherited one-property lookup on the ne property, with
		// no prefix pattern built from it as the like-based queries in other DAOs here do.
		return this.getEntitiesByOneProperty("ne", ne);
	}

}
