/*
 * Declares the persistence contract for IgmpFeProperty records, extending BaseDao with one query
 * that lists the IGMP service entries kept for a network element naming.
 */
package com.dradetia.lorvero.cm.dao.igmp;

import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpFeProperty;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface IgmpFePropertyDao extends BaseDao<IgmpFeProperty>{
	/**
	 * 获取IGMP业务信息
	 * @param olt
	 * @return
	 */
	List<IgmpFeProperty> getIgmpFePropertysByNaming(EqNaming olt);
	
}
