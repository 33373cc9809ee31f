/*
 * Loads the Ethernet port children of one OLT naming through the EQM facade and passes the list to
 * observers. With no arguments it returns without notifying.
 */
package com.dradetia.lorvero.cm.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.List;

/**
 * The type Uplink port basic config model.
 */
public class UplinkPortBasicConfigModel extends AbstractClientModel<EthernetPort> {
    private EqNaming oltNaming;

    @Override
    public void init(Object... objects) {
        if (objects == null || objects.length == 0) {
            return;
        }
        oltNaming = (EqNaming) objects[0];
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        EqmFacade eqmFacade = module.getEqmFacade();
        // The naming is wrapped in a one-element array because the facade looks up children for an
        // array of parent namings.
        List<EthernetPort> uplinkPorts = eqmFacade.getChildren(EthernetPort.class, new EqNaming[]{oltNaming});
        setChanged();
        notifyObservers(uplinkPorts);
    }

}
