/*
 * A callback that receives a parameter filter condition and the parameter names to preselect.
 */
package com.dradetia.lorvero.pm.components;

import com.dradetia.lorvero.framework.bo.pm.vo.PmParameterFilterVo;

/**
 * 参数过滤条件
 */
public interface PmParameterFilterListener {

    public void filter(final PmParameterFilterVo pmParameterFilterVo, final String... selectPmParameters);
    
}
