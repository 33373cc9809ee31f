/*
 * Reads LinkBackup rows for a network element by delegating to the single-property lookup
 * inherited from BaseDaoSupport, keyed on the stored neId value.
 */
package com.dradetia.lorvero.cm.dao.impl;

import com.dradetia.lorvero.cm.dao.LinkBackupDao;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class LinkBackupDaoImpl extends BaseDaoSupport<LinkBackup>
		implements LinkBackupDao {

	@Override
	protected Class<?> getEntityClass() {
		// Kept in step with the LinkBackup type argument given to BaseDaoSupport in the class
		// declaration.
		return LinkBackup.class;
	}
	@Override
	public List<LinkBackup> getLinkBackup(EqNaming neNaming) {
		// Matches neId against neNaming.getInstance(), not the naming itself. A null neNaming
		// throws NullPointerException.
		return
			this.getEntitiesByOneProperty("neId", neNaming.getInstance().longValue());
	}

}
