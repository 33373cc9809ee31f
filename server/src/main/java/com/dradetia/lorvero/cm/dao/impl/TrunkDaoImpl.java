/*
 * Reads Trunk records by network element id, either all trunks of one element or one trunk chosen
 * by element id and trunk index. Both build HQL by concatenating the numeric ids directly into the
 * query text.
 */
package com.dradetia.lorvero.cm.dao.impl;

import com.dradetia.lorvero.cm.dao.TrunkDao;
import com.dradetia.lorvero.framework.bo.cm.trunk.Trunk;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class TrunkDaoImpl extends BaseDaoSupport<Trunk> implements TrunkDao{

	@Override
	protected Class<?> getEntityClass() {
		return Trunk.class;
	}
	
	@Override
	public List<Trunk> getTrunkList(long neid) {
		// The long neid is written into the HQL as a numeric literal instead of being bound, so
		// each distinct id produces a different query string.
		return getHibernateTemplate().find("from "+Trunk.class.getSimpleName()+" trunk where trunk.neId ="+neid);
	}
	
	@Override
	public Trunk getTrunkById(Long neid,Integer trunkId){
		List<Trunk> trunks= getHibernateTemplate().find("from "+Trunk.class.getSimpleName()+" trunk where trunk.neId ="+neid+"and trunk.trunkIndex="+trunkId);
		// CollectionUtils.isNotEmpty is false for null or empty lists. When nothing matches, the
		// method returns null, and when several rows match, only the first is returned.
		if(CollectionUtils.isNotEmpty(trunks)){
			return trunks.get(0);
		}
		return null;
	}
}
