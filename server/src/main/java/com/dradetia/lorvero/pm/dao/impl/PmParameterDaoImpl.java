/*
 * Binds the generic BaseDaoSupport to the PmParameter entity; it declares no methods beyond
 * reporting PmParameter.class.
 */
package com.dradetia.lorvero.pm.dao.impl;

import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.pm.dao.PmParameterDao;

/**
 * 描述：实现PMPARAMETERDAO的类。
 */
public class PmParameterDaoImpl extends BaseDaoSupport<PmParameter> implements PmParameterDao
{

	@Override
	protected Class<?> getEntityClass()
    {
		return PmParameter.class;

	}

}
