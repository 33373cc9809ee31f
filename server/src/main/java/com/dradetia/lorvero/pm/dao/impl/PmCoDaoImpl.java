/*
 * Binds the generic BaseDaoSupport to the PmCo entity; it adds no queries of its own and only
 * reports PmCo.class from getEntityClass.
 */
package com.dradetia.lorvero.pm.dao.impl;

import com.dradetia.lorvero.framework.bo.pm.PmCo;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.pm.dao.PmCoDao;

/**
 * 描述：实现PMCODAO的类。
 */
public class PmCoDaoImpl extends BaseDaoSupport<PmCo> implements PmCoDao
{

    @Override
    protected Class<?> getEntityClass()
    {
        return PmCo.class;

    }

}
