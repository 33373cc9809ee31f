/*
 * Lists and deletes SmartGridServerConfig rows by their "ne" naming; both operations pass the same
 * property name and naming to base-class single-property helpers, with getEntityClass selecting
 * the entity.
 */
package com.dradetia.lorvero.cm.dao.impl.smartgridserverconfig;

import com.dradetia.lorvero.cm.dao.smartgridserverconfig.SmartGridServerConfigDao;
import com.dradetia.lorvero.framework.bo.cm.smartgridsererconfig.SmartGridServerConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class SmartGridServerConfigDaoImpl extends BaseDaoSupport<SmartGridServerConfig> implements
		SmartGridServerConfigDao {

	@Override
	protected Class<?> getEntityClass() {
		return SmartGridServerConfig.class;
	}

	public void deleteSmartGridServerConfig(EqNaming ne) {
		this.deleteEntityByProperty("ne", ne);
	}


	public List<SmartGridServerConfig> getSmartGridServerConfigs(EqNaming ne) {
		return getEntitiesByOneProperty("ne", ne);
	}

}
