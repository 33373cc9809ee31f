/*
 * Contract for whole-table topology node reads: every element name mapped to a string, every
 * element name as a list, and all nodes except splitters.
 */
package com.dradetia.lorvero.topo.dao;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;
import java.util.Map;

public abstract interface TopoNodeDao extends BaseDao<TopoNode> {
	public abstract Map<EqNaming, String> getAllNeId();

	public abstract List<EqNaming> getAllNe();
	
	
	public abstract List<TopoNode> getAllTopoNodeWithoutSplitter();
}
