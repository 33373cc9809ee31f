/*
 * Loads MDU IP configurations for a naming, reaching both devices named under it and devices
 * attached to network elements whose uplink port is under it.
 */
package com.dradetia.lorvero.cm.dao.mdu.impl;

import com.dradetia.lorvero.cm.dao.mdu.MduIPConfDao;
import com.dradetia.lorvero.framework.bo.cm.mdu.MduIPConf;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

/**
 * Is responsible for handling the IP config information of MDU
 *
 * @see MduIPConfDao
 */
public class MduIPConfImpl extends BaseDaoSupport<MduIPConf> implements MduIPConfDao {

	@Override
	protected Class<?> getEntityClass() {
		return MduIPConf.class;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<MduIPConf> getMduIPConfList(EqNaming ne) {
		// Both parameters are the naming's text plus %, so each clause is a prefix match; distinct
		// removes the repeats that come from joining every element row.
		return (List<MduIPConf>) getHibernateTemplate()
		.find(" select distinct mduIPConf " +
				" from " + MduIPConf.class.getSimpleName() + " as mduIPConf," +
				NetworkElement.class.getSimpleName() + " as ne " +
				"where mduIPConf.deviceName like ? " +
				"or (ne.upLinkPort like ? and mduIPConf.deviceName like ne.deviceName||'%')",
				new Object[] {ne + "%" , ne + "%"});
	}

}
