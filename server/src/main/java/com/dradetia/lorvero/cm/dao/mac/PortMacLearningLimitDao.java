/*
 * Declares data access for ONU port MAC learning limit records, adding one lookup of the limits
 * that belong to an equipment naming.
 */
package com.dradetia.lorvero.cm.dao.mac;

import com.dradetia.lorvero.framework.bo.cm.mac.ONUPortMacLearningLimit;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

public interface PortMacLearningLimitDao extends BaseDao<ONUPortMacLearningLimit> {

    /**
     * Get MacLearning limit List from naming
     */
    public List<ONUPortMacLearningLimit> getONUPortMacLearningLimits(EqNaming naming);
}
