/*
 * Checks whether an OLT is reachable by pinging it through the EQM facade and publishes the
 * outcome to observers as a two-element array.
 */
package com.dradetia.lorvero.cm.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

/**
 * The type Olt link status check model.
 */
public class OltLinkStatusCheckModel extends AbstractClientModel<Object> {
    private EqNaming oltNaming;

    @Override
    public void init(Object... objects) {
        // With no arguments nothing is pinged and observers are not notified.
        if (objects == null || objects.length == 0) {
            return;
        }
        oltNaming = (EqNaming) objects[0];
        CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
        EqmFacade eqmFacade = module.getEqmFacade();
        // result[0] holds the ping outcome; result[1] stays null on success and holds the thrown
        // exception on failure, giving {false, ex}.
        Object[] result = new Object[2];
        try {
            result[0] = eqmFacade.pingNe(oltNaming);
        } catch (Exception ex) {
            result[0] = false;
            result[1] = ex;
        }
        setChanged();
        notifyObservers(result);
    }

    /**
     * Gets olt naming.
     *
     * @return the olt naming
     */
    public EqNaming getOltNaming() {
        return oltNaming;
    }
}
