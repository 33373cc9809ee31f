/*
 * Client model that notifies observers with the EqNaming given as the first init argument, or with
 * null when no such argument is supplied.
 */
package com.dradetia.lorvero.cm.other.edfa.mode;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class PhotoSwitchModel extends AbstractClientModel<Bo> {
    public PhotoSwitchModel() { super(); }
    @Override
    public void init(Object... objs) {
        EqNaming upLinkNe = null;

        // A missing, empty or non-EqNaming first argument leaves upLinkNe null, and observers are
        // still notified.
        if (objs != null && objs.length > 0 && objs[0] instanceof EqNaming) {
            upLinkNe = (EqNaming) objs[0];
        }

        try {
            // The changed flag is set first so the notification goes through; any exception from
            // it is ignored.
            setChanged();
            notifyObservers(upLinkNe);
        } catch(Exception ex) {}
    }
}
