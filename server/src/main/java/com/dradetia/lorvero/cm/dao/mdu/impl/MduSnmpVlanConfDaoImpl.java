/*
 * Loads MDU SNMP VLAN configurations for a device through the inherited property lookup instead of
 * hand-written HQL.
 */
package com.dradetia.lorvero.cm.dao.mdu.impl;

import com.dradetia.lorvero.cm.dao.mdu.MduSnmpVlanConfDao;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduSnmpVlanConf;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

/**
 * Is responsible for handling the snmp vlan config information of MDU
 *
 * @see MduSnmpVlanConfDao
 */
public class MduSnmpVlanConfDaoImpl extends BaseDaoSupport<MduSnmpVlanConf> implements MduSnmpVlanConfDao {

	@SuppressWarnings("unchecked")
	@Override
	public List<MduSnmpVlanConf> getMduSnmpVlanConfList(EqNaming ne) {
		// The property name at index 0 pairs with the value at index 0, so rows are filtered on
		// deviceName against the given naming.
		return getEntitiesByPropNames(
				new String[] {"deviceName"}, 
				new Object[] {ne});
	}

	@Override
	protected Class<?> getEntityClass() {
		return MduSnmpVlanConf.class;
	}

}
