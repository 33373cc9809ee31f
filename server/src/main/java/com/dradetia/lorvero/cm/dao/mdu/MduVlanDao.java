/*
 * Declares MDU VLAN data access, whose lookup for a naming returns its results as a batch rather
 * than a plain list.
 */
package com.dradetia.lorvero.cm.dao.mdu;

import com.dradetia.lorvero.framework.bo.cm.mdu.data.MduVlan;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;
import com.dradetia.lorvero.framework.data.BatchList;

public interface MduVlanDao extends BaseDao<MduVlan> {

    public BatchList<MduVlan> getMduVlanConf(EqNaming ne);
}
