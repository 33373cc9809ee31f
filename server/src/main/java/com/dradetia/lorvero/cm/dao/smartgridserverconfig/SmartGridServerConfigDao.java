/*
 * Declares storage access for SmartGridServerConfig records tied to an equipment naming: listing
 * or deleting those of one element, on top of the inherited BaseDao operations.
 */
package com.dradetia.lorvero.cm.dao.smartgridserverconfig;

import com.dradetia.lorvero.framework.bo.cm.smartgridsererconfig.SmartGridServerConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface SmartGridServerConfigDao extends BaseDao<SmartGridServerConfig> {
	public void deleteSmartGridServerConfig(EqNaming ne);
	public List<SmartGridServerConfig> getSmartGridServerConfigs(EqNaming ne);
}
