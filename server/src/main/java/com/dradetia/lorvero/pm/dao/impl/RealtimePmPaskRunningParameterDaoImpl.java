/*
 * Binds the generic BaseDaoSupport to RealtimePmTaskRunningParameter to implement
 * RealtimePmTaskRunningParameterDao, adding nothing else.
 */
package com.dradetia.lorvero.pm.dao.impl;

import com.dradetia.lorvero.framework.bo.pm.RealtimePmTaskRunningParameter;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.pm.dao.RealtimePmTaskRunningParameterDao;

/**
 * 描述：实现RealtimePmTaskRunningParameter.
 */
public class RealtimePmPaskRunningParameterDaoImpl extends
        BaseDaoSupport<RealtimePmTaskRunningParameter> implements
        RealtimePmTaskRunningParameterDao
{
    /**
     * This reports the entity class for the inherited operations.
     */
    protected Class<?> getEntityClass()
    {
        return RealtimePmTaskRunningParameter.class;
    }

}
