/*
 * DAO contract for AutoTopoNetwork entities that adds one call returning all stored rows.
 */
package com.dradetia.lorvero.topo.dao;

import com.dradetia.lorvero.framework.bo.topo.AutoTopoNetwork;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public abstract interface AutoTopoNetworkDao extends BaseDao<AutoTopoNetwork> {
	public abstract List<AutoTopoNetwork> getAutoTopoNetwork();
}
