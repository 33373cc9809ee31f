/*
 * Controller for the ONU selection view that passes each selection on to its registered listeners.
 * Listeners are held in a copy-on-write list, so onSelect iterates over a snapshot. A listener may
 * therefore add or remove listeners during a callback without a ConcurrentModificationException.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class OnuSelectController extends AbstractClientController<EqNaming, OnuSelectView, OnuSelectModel> {

    private List<OnuSelectListener> onuSelectListeners = new CopyOnWriteArrayList<OnuSelectListener>();
    
    /**
     * Constructor for OnuSelectController.
     * @param viewClass Class<OnuSelectView>
     * @param modelClass Class<OnuSelectModel>
     */
    public OnuSelectController(
        Class<OnuSelectView> viewClass,
        Class<OnuSelectModel> modelClass) {
        super(viewClass, modelClass);
    }
    
    /**
     * A listener already present, by equals, is not added again, so each listener is called at
     * most once per selection.
     */
    public void addOnuSelectListener(OnuSelectListener onuSelectListener) {
        if (onuSelectListeners.contains(onuSelectListener)) {
            return;
        }
        onuSelectListeners.add(onuSelectListener);
    }
    
    public void removeOnuSelectListener(OnuSelectListener onuSelectListener) {
        onuSelectListeners.remove(onuSelectListener);
    }
    
    /**
     * Calls every listener in registration order with the same map, and an exception from one
     * listener stops the rest.
     */
    public void onSelect(Map<String, List<EqNaming>> curObjs) {
        for (OnuSelectListener onuSelectListener : onuSelectListeners) {
            onuSelectListener.onSelect(curObjs);
        }
    }
}
