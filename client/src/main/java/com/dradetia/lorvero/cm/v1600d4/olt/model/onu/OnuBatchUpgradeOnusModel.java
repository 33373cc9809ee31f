/*
 * Client model for the batch-upgrade ONU list: the list is stored first through
 * setBatchUpgradeOnuLists, and init, given an EqNaming, sends observers that list and then the OLT
 * naming.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.onu;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onuUpgrade.OnuBatchUpgradeOnuList;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

import java.util.List;

public class OnuBatchUpgradeOnusModel extends AbstractClientModel<Bo> {

    private List<OnuBatchUpgradeOnuList> batchUpgradeOnuLists;

    @Override
    public void init(Object... objects) {
        // Does nothing when the array is null or when the first element is null or of another
        // type.
        if (objects == null || !(objects[0] instanceof EqNaming)) {
            return;
        }
        EqNaming oltNaming = (EqNaming)objects[0];
        // The list goes out before the naming and is null if no list has been set; each
        // notification has its own setChanged call.
        setChanged();
        notifyObservers(batchUpgradeOnuLists);
        setChanged();
        notifyObservers(oltNaming);
    }

    public void setBatchUpgradeOnuLists(List<OnuBatchUpgradeOnuList> batchUpgradeOnuLists) {
        this.batchUpgradeOnuLists = batchUpgradeOnuLists;
    }

}
