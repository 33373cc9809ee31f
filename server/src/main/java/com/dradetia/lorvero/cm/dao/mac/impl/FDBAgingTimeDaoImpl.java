/*
 * Binds the inherited generic DAO support to FDBAgingTime records, so its persistence operations
 * come from the base class.
 */
package com.dradetia.lorvero.cm.dao.mac.impl;

import com.dradetia.lorvero.cm.dao.mac.FDBAgingTimeDao;
import com.dradetia.lorvero.framework.bo.cm.mac.FDBAgingTime;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;

public class FDBAgingTimeDaoImpl extends BaseDaoSupport<FDBAgingTime> implements FDBAgingTimeDao {

	@Override
	protected Class<?> getEntityClass() {
		return FDBAgingTime.class;
	}

}
