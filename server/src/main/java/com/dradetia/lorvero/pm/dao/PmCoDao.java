/*
 * Data access for PmCo records, using only operations inherited from BaseDao.
 */
package com.dradetia.lorvero.pm.dao;

import com.dradetia.lorvero.framework.bo.pm.PmCo;
import com.dradetia.lorvero.framework.dao.BaseDao;

public interface PmCoDao extends BaseDao<PmCo> {
}
