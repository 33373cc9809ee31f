/*
 * Reads RstpProperty settings: one unique record per network element naming, or the settings of
 * all ONUs under an OLT. The second case finds the ONUs by uplink-port prefix and joins each one
 * to the properties whose neNaming starts with its deviceName.
 */
package com.dradetia.lorvero.cm.dao.impl;

import com.dradetia.lorvero.cm.dao.RstpPropertyDao;
import com.dradetia.lorvero.framework.bo.cm.RstpProperty;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class RstpPropertyDaoImpl extends BaseDaoSupport<RstpProperty> implements
		RstpPropertyDao {

	@Override
	protected Class<?> getEntityClass() {
		return RstpProperty.class;
	}
	/**
	 * 获取RSTP配置
	 * @param ne
	 */
	@Override
	public RstpProperty getRstpProperty(EqNaming ne){
		// The unique-entity helper returns a single object, so this lookup expects at most one
		// RSTP record per neNaming.
		return this.getUniqueEntityByOneProperty("neNaming", ne);
	}

	/**
	 * 获取OLT下所有ONU的RSTP配置
	 * @param oltNaming
	 * @return
	 */
	@Override
	public List<RstpProperty> getOnuRstpPropertiesByOlt(EqNaming oltNaming){
		StringBuilder sb = new StringBuilder();
		sb.append("select distinct rstpProperty  from ");
		sb.append(RstpProperty.class.getSimpleName());
		sb.append("  rstpProperty, ");
		sb.append(Olt.class.getSimpleName());
		sb.append("  olt, ");
		sb.append(Onu.class.getSimpleName());
		sb.append(" onu where ");
		// A property belongs to an ONU when its neNaming starts with that ONU's deviceName, so the
		// ONU's own record and any record named below it both match. ONUs that have a loginParam
		// are excluded.
		sb.append(" rstpProperty.neNaming like onu.deviceName||'%'");
		sb.append(" and onu.loginParam is null");
		sb.append(" and onu.upLinkPort like ?");
		// The olt alias is not constrained, so distinct removes the rows it repeats. The bound
		// value is the OLT name plus %, matched against onu.upLinkPort.
		return this.getHibernateTemplate().find(sb.toString(), new Object[]{oltNaming.getName()+"%"});
	}
}
