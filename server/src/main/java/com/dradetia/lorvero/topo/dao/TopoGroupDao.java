/*
 * Contract for topology groups that adds a lookup of groups whose auto-created object name starts
 * with a given OLT name.
 */
package com.dradetia.lorvero.topo.dao;

import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public abstract interface TopoGroupDao extends BaseDao<TopoGroup> {
	public abstract List<TopoGroup> getTopoGroupByOltCltNe(String oltNe);
}
