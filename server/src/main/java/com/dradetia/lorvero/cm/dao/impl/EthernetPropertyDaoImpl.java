/*
 * Reads EthernetProperty records through BaseDaoSupport in two ways. One lookup returns the single
 * record for a network element naming. The other builds an HQL join that collects the records of
 * every ONU whose uplink port name starts with a given OLT's name.
 */
package com.dradetia.lorvero.cm.dao.impl;

import com.dradetia.lorvero.cm.dao.EthernetPropertyDao;
import com.dradetia.lorvero.framework.bo.cm.EthernetProperty;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class EthernetPropertyDaoImpl extends BaseDaoSupport<EthernetProperty>
		implements EthernetPropertyDao {

	@Override
	protected Class<?> getEntityClass() {
		return EthernetProperty.class;
	}
	/**
	 * 获取网元的以太网属性信息
	 * @param ne
	 * @return
	 */
	@Override
	public EthernetProperty getEthernetPropertyByNe(EqNaming ne){
		// The unique-entity helper returns one object rather than a list, so this lookup expects
		// at most one record per neNaming.
		return getUniqueEntityByOneProperty("neNaming", ne);
	}
	/**
	 * 获取OLT下所有ONU上联口的网络属性信息
	 * @param oltNaming
	 * @return
	 */
	@Override
	public List<EthernetProperty> getEthernetPropertyByOlt(EqNaming oltNaming){
		StringBuilder sb = new StringBuilder();
		sb.append("select distinct onuEthernetProperty  from ");
		sb.append(EthernetProperty.class.getSimpleName());
		sb.append("  onuEthernetProperty, ");
		sb.append(Olt.class.getSimpleName());
		sb.append("  olt, ");
		sb.append(Onu.class.getSimpleName());
		sb.append(" onu where ");
		// Each property is tied to its ONU by neNaming = deviceName, and ONUs that have a
		// loginParam are left out. The olt alias carries no condition, so each row repeats once
		// per Olt row, and select distinct folds those repeats into one.
		sb.append(" onuEthernetProperty.neNaming=onu.deviceName and onu.loginParam is null");
		sb.append(" and onu.upLinkPort like ?");
		// The bound pattern is the OLT name followed by %. For example, a name olt1 gives olt1%,
		// which matches any ONU whose upLinkPort begins with olt1.
		return this.getHibernateTemplate().find(sb.toString(), new Object[]{oltNaming.getName()+"%"});
	}
	
}
