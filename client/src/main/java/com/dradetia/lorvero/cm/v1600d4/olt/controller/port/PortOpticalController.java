package com.dradetia.lorvero.cm.v1600d4.olt.controller.port;

import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PortOpticalModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PortOpticalView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * @Title PortOpticalController.java
 */
public class PortOpticalController extends AbstractTabController<Bo, PortOpticalView, PortOpticalModel> {
    /**
     * Typed on base Bo, not a specific v1600d4 bo. Passes both classes to the superclass and
     * declares DradetiaException.
     */
    public PortOpticalController(Class<PortOpticalView> viewClass, Class<PortOpticalModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }

}
