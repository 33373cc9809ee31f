/*
 * Sends the EqNaming given as init's first argument to observers without storing it, or null when
 * that argument is missing or another type.
 */
package com.dradetia.lorvero.cm.other.hfc.mode;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * OAPump的动态模型
 */
public class OAPumpModel extends AbstractClientModel<Bo> {

    @Override
    public void init(Object... objects) {

        // Reset on each call, unlike ModuleInfoModel's field, so observers must handle a null
        // notification.
        EqNaming upLinkNe = null;

        if (null != objects && objects.length > 0 && objects[0] instanceof EqNaming) {
            upLinkNe = (EqNaming) objects[0];
        }

        try {
            setChanged();
            notifyObservers(upLinkNe);
        } catch (Exception e) {
            // do nothing
        }
    }

}
