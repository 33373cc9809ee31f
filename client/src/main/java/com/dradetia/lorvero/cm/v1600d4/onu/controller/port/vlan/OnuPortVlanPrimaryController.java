/*
 * Serves as the primary controller of the port VLAN tab. It pairs OnuPortVlanPrimaryView with
 * OnuPortCommonModel, a model class from the parent port package rather than a VLAN-specific one.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.port.vlan;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.OnuPortCommonModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.vlan.OnuPortVlanPrimaryView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 多业务接入-网络数据-vlan映射-端口vlan-主控制器。
 */
public class OnuPortVlanPrimaryController extends AbstractTabController<Bo, OnuPortVlanPrimaryView, OnuPortCommonModel> {

    /**
     * The class adds no fields or overrides, so it only fixes the view and model types that the
     * superclass constructor receives.
     */
    public OnuPortVlanPrimaryController(Class<OnuPortVlanPrimaryView> viewClass, Class<OnuPortCommonModel> modelClass) throws DradetiaException {
        // Any DradetiaException from the superclass constructor is passed on to the caller
        // unchanged.
        super(viewClass, modelClass);
    }

}
