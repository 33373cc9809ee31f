/*
 * Queries PortRstp settings in three ways. One is a unique lookup per port naming. Another is a
 * prefix match for all ports under a naming. The third is an HQL join that gathers the port
 * settings of ONUs whose uplink port starts with an OLT's name.
 */
package com.dradetia.lorvero.cm.dao.impl;

import com.dradetia.lorvero.cm.dao.PortRstpDao;
import com.dradetia.lorvero.framework.bo.cm.PortRstp;
import com.dradetia.lorvero.framework.bo.eqm.Olt;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class PortRstpDaoImpl extends BaseDaoSupport<PortRstp> implements
		PortRstpDao {

	@Override
	protected Class<?> getEntityClass() {
		return PortRstp.class;
	}
	@Override
	public PortRstp getPortRstp(EqNaming portNaming){
		return this.getUniqueEntityByOneProperty("portNaming", portNaming);
	}
	/**
	 * 获取OLT下所有ONU上联口的ＲＳＴＰ配置
	 * @param oltNaming
	 * @return
	 */
	@Override
	public List<PortRstp> getAllOnuPortRstpByOlt(EqNaming oltNaming){
		StringBuilder sb = new StringBuilder();
		sb.append("select distinct portRstp  from ");
		sb.append(PortRstp.class.getSimpleName());
		sb.append("  portRstp, ");
		sb.append(Olt.class.getSimpleName());
		sb.append("  olt, ");
		sb.append(Onu.class.getSimpleName());
		sb.append(" onu where ");
		// A port naming belongs to an ONU when it starts with that ONU's deviceName, and ONUs that
		// have a loginParam are left out. The olt alias has no condition, so distinct is what
		// drops the repeated rows.
		sb.append(" portRstp.portNaming like onu.deviceName||'%'");
		sb.append(" and onu.loginParam is null");
		sb.append(" and onu.upLinkPort like ?");
		// The bound uplink pattern is the OLT name from getName() plus %, and it is matched
		// against onu.upLinkPort.
		return this.getHibernateTemplate().find(sb.toString(), new Object[]{oltNaming.getName()+"%"});
	}
	@Override
	public List<PortRstp> getPortRstps(EqNaming olt) {
		// Builds its pattern from the naming's string form rather than getName(), followed by %.
		// Every PortRstp whose portNaming starts with that text is returned.
		return this.getHibernateTemplate().find("from "+PortRstp.class.getSimpleName()+" portrstp where portrstp.portNaming like ?",new Object[]{olt+"%"});
	}
}
