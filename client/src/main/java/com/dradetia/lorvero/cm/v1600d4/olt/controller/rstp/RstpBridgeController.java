/*
 * Binds a tab controller to RstpBridgeInfo data, RstpBridgeTabView and RstpBridgeModel through the
 * AbstractTabController type arguments, and adds nothing beyond its constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.rstp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.rstp.RstpBridgeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.rstp.RstpBridgeTabView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpBridgeInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class RstpBridgeController extends
        AbstractTabController<RstpBridgeInfo, RstpBridgeTabView, RstpBridgeModel> {

    /**
     * Passes the view and model classes to the superclass unchanged; the declared
     * DradetiaException means every caller must catch or declare it.
     */
    public RstpBridgeController(Class<RstpBridgeTabView> viewType, Class<RstpBridgeModel> modelType)
            throws DradetiaException {
        super(viewType, modelType);
    }

}
