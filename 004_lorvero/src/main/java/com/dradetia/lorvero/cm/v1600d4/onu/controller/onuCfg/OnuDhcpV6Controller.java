/*
 * Ties the given view and model classes to the generic tab controller, adding no behaviour of its
 * own beyond handing both classes to the superclass constructor, which may throw
 * DradetiaException.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuDhcpV6Model;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuDhcpV6View;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuDhcpV6Controller extends AbstractTabController<Bo, OnuDhcpV6View, OnuDhcpV6Model> {

    public OnuDhcpV6Controller(Class<OnuDhcpV6View> viewClass, Class<OnuDhcpV6Model> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }

}
