/*
 * Declares the persistence contract for IgmpAuthProfile records, extending BaseDao with one query
 * that lists the IGMP authentication profiles of a network element.
 */
package com.dradetia.lorvero.cm.dao.igmp;

import com.dradetia.lorvero.framework.bo.cm.igmp.IgmpAuthProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface IgmpAuthProfileDao  extends BaseDao<IgmpAuthProfile>{
	/**
	 * 获取IGMP认证的Profile信息列表
	 * @return
	 */
	List<IgmpAuthProfile> getIgmpAuthProfilesByNe(EqNaming olt);

}
