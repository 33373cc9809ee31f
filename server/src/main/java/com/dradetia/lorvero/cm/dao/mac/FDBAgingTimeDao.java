package com.dradetia.lorvero.cm.dao.mac;

import com.dradetia.lorvero.framework.bo.cm.mac.FDBAgingTime;
import com.dradetia.lorvero.framework.dao.BaseDao;

/**
 * Interface for FDBAgingTime DAO
 *
 */
public interface FDBAgingTimeDao extends BaseDao<FDBAgingTime> {

}
