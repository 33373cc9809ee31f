/*
 * Reads TopoNode data through the inherited Hibernate template, either as projections (ne with
 * parentKey, or ne alone) or as whole entities. The methods are independent reads that share no
 * state.
 */
package com.dradetia.lorvero.topo.dao.impl;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.topo.dao.TopoNodeDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

public class TopoNodeDaoImpl extends BaseDaoSupport<TopoNode> implements TopoNodeDao {

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.framework.dao.BaseDaoSupport#getEntityClass()
	 */
	@Override
	protected Class<?> getEntityClass() {
		return TopoNode.class;
	}
	

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.topo.dao.TopoNodeDao#getAllNeId()
	 */
	public Map<EqNaming, String> getAllNeId() {
		// A fresh map is returned even when there are no rows, so callers never receive null.
		Map<EqNaming, String> neIdMap =  new HashMap<EqNaming, String>();
		List nodes = getHibernateTemplate().find("select ne, parentKey from TopoNode");
		if(CollectionUtils.isEmpty(nodes))
			return neIdMap;
		
		for(Object obj : nodes) {
			// Each row of the two-column select is an Object array in select order: ne at index 0,
			// parentKey at 1. When two nodes share an ne, the later row overwrites the earlier
			// one.
			Object[] fields = (Object[]) obj;
			neIdMap.put((EqNaming)fields[0], (String)fields[1]);
		}
		
		
		return neIdMap;
		
	}

	/* (non-Javadoc)
	 * @see com.dradetia.lorvero.topo.dao.TopoNodeDao#getAllNe()
	 */
	public List<EqNaming> getAllNe() {
		return getHibernateTemplate().find("select ne from TopoNode");
	}
	
	@Override
	public List<TopoNode> getAllTopoNodeWithoutSplitter() {
		// The query has no condition, so every TopoNode row is loaded.
		return getHibernateTemplate().find(" from TopoNode");
	}
}
