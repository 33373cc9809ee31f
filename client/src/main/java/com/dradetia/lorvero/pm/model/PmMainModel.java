/*
 * Client model over the generic Bo type; its init ignores any arguments and sets up nothing.
 */
package com.dradetia.lorvero.pm.model;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class PmMainModel extends AbstractClientModel<Bo> {

    @Override
    public void init(Object... objects) {
        // nothing to do.
    }
}
