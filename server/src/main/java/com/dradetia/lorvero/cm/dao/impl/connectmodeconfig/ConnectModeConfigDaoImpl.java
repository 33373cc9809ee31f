/*
 * Finds ConnectModeConfig records for one ONU by exact match of their onuNaming field against the
 * naming's string form, via BaseDaoSupport's Hibernate template.
 */
package com.dradetia.lorvero.cm.dao.impl.connectmodeconfig;

import com.dradetia.lorvero.cm.dao.connectmodeconfig.ConnectModeConfigDao;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ConnectModeConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class ConnectModeConfigDaoImpl extends
		BaseDaoSupport<ConnectModeConfig> implements ConnectModeConfigDao {

	@Override
	protected Class<?> getEntityClass() {
		return ConnectModeConfig.class;
	}

	@Override
	public List<ConnectModeConfig> getConnectModeConfigByNaming(
			EqNaming onuNaming) {
		// For a null onuNaming, String.valueOf sends the text "null" instead of failing, and
		// otherwise it uses toString. The comparison is plain equality, not a prefix match.
		return this.getHibernateTemplate().find(
				"from "+ConnectModeConfig.class.getSimpleName()+" modeconfig where modeconfig.onuNaming=?", String.valueOf(onuNaming));
	}

}
