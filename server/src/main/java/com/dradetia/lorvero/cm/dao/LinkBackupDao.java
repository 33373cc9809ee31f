/*
 * Adds to BaseDao one lookup that returns the LinkBackup records listed for a given OLT naming.
 */
package com.dradetia.lorvero.cm.dao;

import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface LinkBackupDao extends BaseDao<LinkBackup>{
	public List<LinkBackup> getLinkBackup(EqNaming oltName);
}
