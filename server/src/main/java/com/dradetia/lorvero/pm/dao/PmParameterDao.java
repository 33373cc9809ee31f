/*
 * Data access for PmParameter records, using only operations inherited from BaseDao.
 */
package com.dradetia.lorvero.pm.dao;

import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.dao.BaseDao;

public interface PmParameterDao extends BaseDao<PmParameter> {
}
