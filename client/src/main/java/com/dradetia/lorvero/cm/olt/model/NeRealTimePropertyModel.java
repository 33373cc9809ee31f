/*
 * Reads the real-time property of a network element through the CM facade. It keeps that property
 * as the single entry of boList, keeps the element in a field, then notifies observers.
 */
package com.dradetia.lorvero.cm.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.NeRealTimeProperty;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

/**
 * The type Ne real time property model.
 */
public class NeRealTimePropertyModel extends AbstractClientModel<NeRealTimeProperty> {
    private NetworkElement networkElement;

    @Override
    public void init(Object... objects) {
        // Cleared before the argument checks, so a null or wrong-type argument leaves boList empty
        // and sends no notification.
        boList.clear();
        if (objects == null) {
            return;
        }
        Object object = objects[0];
        if (object instanceof NetworkElement == false) {
            return;
        }
        this.networkElement = (NetworkElement) object;
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        CmFacade cmFacade = module.getCmFacade();
        NeRealTimeProperty neRealTimeProperty = cmFacade.getNeRealTimeProperty(networkElement.getDeviceName());
        boList.add(neRealTimeProperty);
        setChanged();
        // Observers receive the network element, not the property; they read the property from
        // boList.
        notifyObservers(networkElement);
    }
}
