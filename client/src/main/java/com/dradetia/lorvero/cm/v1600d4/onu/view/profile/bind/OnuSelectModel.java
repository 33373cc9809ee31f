/*
 * Client model for the ONU selection view, holding EqNaming data. Its init loads nothing.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class OnuSelectModel extends AbstractClientModel<EqNaming> {

    /**
     * Constructor for OnuSelectModel.
     */
    public OnuSelectModel() {
        super();
    }

    /**
     * Does nothing, and any parameters passed in are ignored.
     */
    @Override
    public void init(Object... params) {
        
    }

}
