/*
 * Hands chosen network-element filter conditions to waiting listeners as one-shot callbacks:
 * listeners register, setFilterConditions passes the list to each, then drops them all, so a
 * listener must register again before every selection.
 */
package com.dradetia.lorvero.eqm.controller;

import com.dradetia.lorvero.eqm.model.NeFilterConditionListener;
import com.dradetia.lorvero.eqm.model.NeFilterModel;
import com.dradetia.lorvero.eqm.view.NeFilterView;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeFilterCondition;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NeFilterController extends AbstractClientController<NeFilterCondition, NeFilterView, NeFilterModel> {

    /**
     * Copy-on-write list: iteration runs over a snapshot, so adding or removing listeners during a
     * callback does not throw.
     */
    private final List<NeFilterConditionListener> neFilterConditionListeners = new CopyOnWriteArrayList<>();

    public NeFilterController(Class<NeFilterView> viewClass, Class<NeFilterModel> modelClass) {
        super(viewClass, modelClass);
    }

    public void addNeFilterConditionListener(NeFilterConditionListener neFilterConditionListener) {
        neFilterConditionListeners.add(neFilterConditionListener);
    }

    public void removeFilterConditionListener(NeFilterConditionListener neFilterConditionListener) {
        neFilterConditionListeners.remove(neFilterConditionListener);
    }

    public void setFilterConditions(List<NeFilterCondition> neFilterConditions) {
        for (NeFilterConditionListener neFilterConditionListener : neFilterConditionListeners) {
            neFilterConditionListener.select(neFilterConditions);
        }
        // Clearing after delivery also discards any listener added during a callback, without
        // notifying it.
        neFilterConditionListeners.clear();
    }

}
