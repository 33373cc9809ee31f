/*
 * Callback that receives a chosen list of NeFilterCondition objects through select.
 */
package com.dradetia.lorvero.eqm.model;

import com.dradetia.lorvero.framework.bo.eqm.vo.NeFilterCondition;

import java.util.List;

public interface NeFilterConditionListener {

    public void select(List<NeFilterCondition> neFilterConditions);
}
