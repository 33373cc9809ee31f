/*
 * Adds to the base DAO operations a lookup returning all QoS profiles for a target element.
 */
package com.dradetia.lorvero.cm.dao.qos;

import com.dradetia.lorvero.framework.bo.cm.qos.QosProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface QosProfileDao extends BaseDao<QosProfile>{
	
	public List<QosProfile> getQosProfiles(EqNaming target);

}
