/*
 * Declares the persistence contract for EmsAccessAcl records, extending BaseDao with one query
 * that lists the access control entries kept for a network element naming.
 */
package com.dradetia.lorvero.cm.dao.emsaccessacl;

import com.dradetia.lorvero.framework.bo.cm.ems.accessacl.EmsAccessAcl;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface EmsAccessAclDao  extends BaseDao<EmsAccessAcl>{
	/**
	 * 获取ACL信息
	 * @param olt
	 * @return
	 */
	List<EmsAccessAcl> getEmsAccessAcls(EqNaming olt);
}
