/*
 * Declares storage access for VlanConfOfPon records, adding to the inherited BaseDao operations a
 * lookup by one equipment naming.
 */
package com.dradetia.lorvero.cm.dao.vlan;

import com.dradetia.lorvero.framework.bo.cm.ias.VlanConfOfPon;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface PonVlanConfDao extends BaseDao<VlanConfOfPon> {
	public List<VlanConfOfPon> getPonVlanConfList(EqNaming naming);
}
