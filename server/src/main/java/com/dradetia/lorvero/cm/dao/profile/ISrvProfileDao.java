/*
 * Declares service profile persistence on top of the generic base DAO: saving and updating a
 * profile, deleting by its properties, and looking one up by network element with a profile object
 * or an index.
 */
package com.dradetia.lorvero.cm.dao.profile;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

/**
 * 业务模板持久化接口
 */
public interface ISrvProfileDao extends BaseDao<SrvProfile> {
	
	void saveSrvProfileEntity(SrvProfile srvProfile);
	
	void updateSrvProfileEntity(SrvProfile srvProfile);
	
	public void deleteSrvProfileByPropProperty(SrvProfile srvProfile);
	
	public SrvProfile getSrvProfileEntity(EqNaming oltNe, SrvProfile srvProfile);
	
	public SrvProfile getDbaSrvProfile(EqNaming oltNe, int index);
}
