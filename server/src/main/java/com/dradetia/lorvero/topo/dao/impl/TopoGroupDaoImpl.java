/*
 * Hibernate DAO for TopoGroup; its one extra query returns the groups whose autoCreateObjName
 * starts with the given OLT name.
 */
package com.dradetia.lorvero.topo.dao.impl;

import com.dradetia.lorvero.framework.bo.topo.TopoGroup;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.topo.dao.TopoGroupDao;

import java.util.List;

public class TopoGroupDaoImpl extends BaseDaoSupport<TopoGroup>
		implements
			TopoGroupDao {
	protected Class<?> getEntityClass() {
		return TopoGroup.class;
	}

	/**
	 * The appended % makes this a prefix match, so "olt1" matches "olt1/grp2".
	 */
	public List<TopoGroup> getTopoGroupByOltCltNe(String oltNe) {
		return getHibernateTemplate().find(
				"from " + TopoGroup.class.getSimpleName()
						+ " where autoCreateObjName like ?", oltNe + "%");
	}

}
