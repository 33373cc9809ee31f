/*
 * Reads VlanUsedInfo records through BaseDaoSupport helpers and HQL run by the Hibernate template;
 * getEntityClass tells the inherited helpers which entity they query.
 */
package com.dradetia.lorvero.cm.dao.vlantemplate.impl;

import com.dradetia.lorvero.cm.dao.vlantemplate.VlanUsedInfoDao;
import com.dradetia.lorvero.framework.bo.cm.vlantemplate.VlanUsedInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class VlanUsedInfoDaoImpl extends BaseDaoSupport<VlanUsedInfo> implements VlanUsedInfoDao {

	@Override
	public List<VlanUsedInfo> getVlanUsedInfoByPonNaming(EqNaming pon) {
		return getEntitiesByOneProperty("ponPortNaming", pon);
	}
	
	@Override
	public List<VlanUsedInfo> getVlanUsedInfoByOlt(EqNaming pon) {
		EqNaming olt = pon.getNe();
		// Prefix match: the string form of the NE naming plus a trailing % is bound to the
		// placeholder, so every row whose ponPortNaming starts with it is returned.
		String hql = "from " + VlanUsedInfo.class.getSimpleName() + " vlan where vlan.ponPortNaming like ?";
		return getHibernateTemplate().find(hql, new Object[]{olt+"%"});
	}

	@Override
	public VlanUsedInfo getVlanUsedInfoByVlan(EqNaming pon, int vlanid) {
		// Looks up the single row matching both the port naming and the VLAN id.
		return getUniqueEntityByPropNames(new String[]{"ponPortNaming","vlanId"}, new Object[]{pon,vlanid});
	}

	@Override
	protected Class<?> getEntityClass() {
		return VlanUsedInfo.class;
	}

	@Override
	public List<VlanUsedInfo> getVlanUsedInfoByOnu(EqNaming onu) {
		EqNaming ne = onu.getNe();
		// The prefix is the string form of onu.getNe(), so rows of any ONU port under that NE
		// match.
		String hql = "from " + VlanUsedInfo.class.getSimpleName() + " vlan where vlan.onuPortNaming like ?";
		return getHibernateTemplate().find(hql, new Object[]{ne+"%"});
	}

}
