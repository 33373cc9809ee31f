/*
 * Contract for topology container queries: element keys below a container, element names gathered
 * through nested containers under an operation mask, and the number of symbols directly under a
 * key.
 */
package com.dradetia.lorvero.topo.dao;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoContainer;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public abstract interface TopoContainerDao extends BaseDao<TopoContainer> {
	public abstract List<String> getAllSubContainerKey(String containerKey);

	public abstract List<EqNaming> getAllNeIdInContainer(String containerKey, int opMask);

	public abstract int getDirectChildSymbolNumber(String containerKey);
}
