/*
 * Binds a tab controller to RstpPortInfo data, RstpPortTabView and RstpPortModel through the
 * AbstractTabController type arguments, with no members beyond its constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.rstp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.rstp.RstpPortModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.rstp.RstpPortTabView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class RstpPortController extends
        AbstractTabController<RstpPortInfo, RstpPortTabView, RstpPortModel> {

    /**
     * Forwards both classes to the superclass as given; callers must handle the checked
     * DradetiaException.
     */
    public RstpPortController(Class<RstpPortTabView> viewType, Class<RstpPortModel> modelType)
            throws DradetiaException {
        super(viewType, modelType);
    }

}
