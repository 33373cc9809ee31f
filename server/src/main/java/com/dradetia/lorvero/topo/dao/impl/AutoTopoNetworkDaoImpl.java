/*
 * Hibernate-backed AutoTopoNetwork DAO. getEntityClass names the mapped type for the base support
 * class, and the one extra query loads every row.
 */
package com.dradetia.lorvero.topo.dao.impl;

import com.dradetia.lorvero.framework.bo.topo.AutoTopoNetwork;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.topo.dao.AutoTopoNetworkDao;

import java.util.List;

public class AutoTopoNetworkDaoImpl extends BaseDaoSupport<AutoTopoNetwork> implements AutoTopoNetworkDao {
	protected Class<?> getEntityClass() {
		return AutoTopoNetwork.class;
	}

	/**
	 * The HQL entity name is built from the simple class name, so it must match the name the
	 * mapping uses.
	 */
	public List<AutoTopoNetwork> getAutoTopoNetwork() {
		return getHibernateTemplate().find(
				"from " + AutoTopoNetwork.class.getSimpleName());
	}
}
