/*
 * Implements VlanPonMappingDao on BaseDaoSupport: the full-list query delegates to the inherited
 * getAllEntities, and getEntityClass names the entity type that those inherited queries work on.
 */
package com.dradetia.lorvero.cm.dao.vlantemplate.impl;

import com.dradetia.lorvero.cm.dao.vlantemplate.VlanPonMappingDao;
import com.dradetia.lorvero.framework.bo.cm.vlantemplate.VlanPonMapping;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class VlanPonMappingDaoImpl extends BaseDaoSupport<VlanPonMapping> implements VlanPonMappingDao {

	@Override
	public List<VlanPonMapping> getAllVlanPonMapping() {
		return getAllEntities();
	}

	@Override
	protected Class<?> getEntityClass() {
		return VlanPonMapping.class;
	}

}
