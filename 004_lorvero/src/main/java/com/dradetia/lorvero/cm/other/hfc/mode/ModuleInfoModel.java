/*
 * Keeps the EqNaming passed as init's first argument and sends it to observers; getNaming returns
 * the last one kept.
 */
package com.dradetia.lorvero.cm.other.hfc.mode;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

/**
 * Module介绍区域的模型
 */
public class ModuleInfoModel extends AbstractClientModel<Bo> {

    /**
     * Keeps its old value when init gets no EqNaming first, so observers then receive the earlier
     * naming or null.
     */
    private EqNaming naming;

    @Override
    public void init(Object... objects) {

        if (null != objects && objects.length > 0 && objects[0] instanceof EqNaming) {
            this.naming = (EqNaming) objects[0];
        }
        // Exceptions from notifying are swallowed, so init never fails.
        try {
            setChanged();
            notifyObservers(naming);
        } catch (Exception e) {
            // do nothing
        }
    }

    public EqNaming getNaming() {
        return naming;
    }
}
