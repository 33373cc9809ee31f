/*
 * Passes a PmParameterFilterVo to every registered PmParameterFilterListener and then unregisters
 * them all, so each registration gets at most one filter callback. Listeners are added and removed
 * one at a time, and setPmParameterFilterVo both notifies and clears them.
 */
package com.dradetia.lorvero.pm.controller;

import com.dradetia.lorvero.framework.bo.pm.vo.PmParameterFilterVo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.pm.components.PmParameterFilterListener;
import com.dradetia.lorvero.pm.model.PmParameterFilterModel;
import com.dradetia.lorvero.pm.view.PmParameterFilterView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PmParameterFilterController extends
        AbstractClientController<PmParameterFilterVo, PmParameterFilterView, PmParameterFilterModel> {
    /**
     * Iteration runs over a snapshot, so a listener that adds or removes listeners inside filter
     * does not cause a ConcurrentModificationException; it also does not change who is notified in
     * that pass.
     */
    private final List<PmParameterFilterListener> pmParameterFilterListeners = new CopyOnWriteArrayList<PmParameterFilterListener>();

    public PmParameterFilterController(Class<PmParameterFilterView> viewClass,
            Class<PmParameterFilterModel> modelClass) {
        super(viewClass, modelClass);
    }

    public void addPmParameterFilterListener(PmParameterFilterListener pmParameterFilterListener) {
        this.pmParameterFilterListeners.add(pmParameterFilterListener);
    }

    public void removePmParameterFilterListener(PmParameterFilterListener pmParameterFilterListener) {
        this.pmParameterFilterListeners.remove(pmParameterFilterListener);
    }

    public void setPmParameterFilterVo(PmParameterFilterVo pmParameterFilterVo) {
        for (PmParameterFilterListener pmParameterFilterListener : pmParameterFilterListeners) {
            pmParameterFilterListener.filter(pmParameterFilterVo);
        }
        // Because the loop ran on a snapshot, a listener added during notification is not called
        // but is still removed here; callers must register again before the next
        // setPmParameterFilterVo.
        this.pmParameterFilterListeners.clear();
    }

}
