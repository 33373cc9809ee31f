/*
 * Model for the category sync view; init does nothing, and scope data arrives through setModel.
 */
package com.dradetia.lorvero.eqm.sync;

import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.sync.SyncScope;

public class CategorySyncModel extends AbstractClientModel<SyncScope> {

    @Override
    public void init(Object... objects) {

    }
}
