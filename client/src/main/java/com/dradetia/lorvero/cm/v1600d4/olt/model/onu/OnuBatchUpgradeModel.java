/*
 * Client model that, given a topology NeNode as its first argument, takes the node's device naming
 * and notifies observers with that OLT EqNaming.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class OnuBatchUpgradeModel extends AbstractClientModel<Bo> {

    @Override
    public void init(Object... objects) {
        // A null array, or a first element that is not an NeNode, ends init with no notification.
        if (objects == null || !(objects[0] instanceof NeNode)) {
            return;
        }
        NeNode neNode = (NeNode)objects[0];
        EqNaming oltNaming=neNode.getDeviceName();
        setChanged();
        notifyObservers(oltNaming);
    }

}
