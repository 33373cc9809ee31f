/*
 * Tab controller whose rows are RelayServerTableInfo objects, pairing RelayServerView with
 * RelayServerModel. It declares nothing beyond its constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.RelayServerModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.RelayServerView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RelayServerTableInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class RelayServerController extends AbstractTabController<RelayServerTableInfo, RelayServerView, RelayServerModel> {

    /**
     * Passes both class objects to the superclass unchanged. The typed parameters allow only this
     * view and model pair.
     */
    public RelayServerController(Class<RelayServerView> viewClass, Class<RelayServerModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }

}
