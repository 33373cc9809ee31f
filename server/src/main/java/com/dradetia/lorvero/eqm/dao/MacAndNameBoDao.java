/*
 * Persists MacAndNameBo records through BaseDao and adds a varargs save-or-update for several at
 * once.
 */
package com.dradetia.lorvero.eqm.dao;

import com.dradetia.lorvero.framework.bo.eqm.other.MacAndNameBo;
import com.dradetia.lorvero.framework.dao.BaseDao;

public interface MacAndNameBoDao extends BaseDao<MacAndNameBo> {

    void saveOrUpdate(MacAndNameBo... macAndNameBos);

}
