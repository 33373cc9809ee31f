/*
 * Binds the generic BaseDaoSupport to the PmParameterItem entity. The item lookup by source type,
 * device type, parameter name, granularity and parameter type ignores all of its arguments.
 */
package com.dradetia.lorvero.pm.dao.impl;

import com.dradetia.lorvero.framework.bo.pm.PmParameterItem;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.enums.ParameterType;
import com.dradetia.lorvero.framework.dao.BaseDaoSupport;
import com.dradetia.lorvero.pm.dao.PmParameterItemDao;

/**
 * 描述：实现PMParameterItemDao.
 */
public class PmParameterItemDaoImpl extends BaseDaoSupport<PmParameterItem> implements
        PmParameterItemDao
{

    /**
     * Reports PmParameterItem.class, which links the inherited operations to this entity.
     */
    @Override
    protected Class<?> getEntityClass()
    {
        return PmParameterItem.class;
    }

    /**
     * 描述：获取性能参数集，当前未实现，始终返回null.
     * 
     * @param sourceType
     * @param deviceType
     * @param parameterName
     * @param granularity
     * @param parameterType
     * @return
     */
    public PmParameterItem getPMParameterItem(String sourceType, String deviceType,
            String parameterName, Granularity granularity, ParameterType parameterType)
    {
        // Callers get null for every combination of arguments and must handle that result.
        return null;
    }

}
