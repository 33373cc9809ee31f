/*
 * Lists VlanConfOfPon rows for a naming; the match uses the entity's deviceName property, not ne,
 * and getEntityClass tells the base helper which entity to query.
 */
package com.dradetia.lorvero.cm.dao.impl.vlan;

import com.dradetia.lorvero.cm.dao.vlan.PonVlanConfDao;
import com.dradetia.lorvero.framework.bo.cm.ias.VlanConfOfPon;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

import java.util.List;

public class PonVlanConfDaoImpl extends BaseDaoSupport<VlanConfOfPon> implements PonVlanConfDao{

	public List<VlanConfOfPon> getPonVlanConfList(EqNaming ne) {
		return getEntitiesByOneProperty("deviceName", ne);
	}

	@Override
	protected Class<?> getEntityClass() {
		return VlanConfOfPon.class;
	}
	
}
