/*
 * Model for the per-slot window holding EqNaming values; init does nothing, and
 * OpenSlotOnuOpticalModuleAction fills it through setModel.
 */
package com.dradetia.lorvero.cm.onu.optical.model;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class SlotOnuOpticalModuleModel extends AbstractClientModel<EqNaming> {

    @Override
    public void init(Object... objects) {

    }

}
