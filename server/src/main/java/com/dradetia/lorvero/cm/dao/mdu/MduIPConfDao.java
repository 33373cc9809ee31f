package com.dradetia.lorvero.cm.dao.mdu;

import com.dradetia.lorvero.framework.bo.cm.mdu.MduIPConf;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.dao.BaseDao;

import java.util.List;

/**
 * Is responsible for handling the IP config information of MDU
 *
 */
public interface MduIPConfDao extends BaseDao<MduIPConf> {
    /**
     * Is responsible to get the MduIPConf list
     */
    public List<MduIPConf> getMduIPConfList(EqNaming ne);
}
