/*
 * Tab controller whose rows are SnBindingConfig objects, shown through SnBindingConfigView and
 * backed by SnBindingConfigModel. SnBindingConfigItemController uses the same row type.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.SnBindingConfigModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.SnBindingConfigView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SnBindingConfig;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class SnBindingConfigController extends AbstractTabController<SnBindingConfig, SnBindingConfigView, SnBindingConfigModel> {

    /**
     * Forwards the view and model classes unchanged to AbstractTabController. The typed parameters
     * reject any mismatched pair at compile time.
     */
    public SnBindingConfigController(Class<SnBindingConfigView> viewClass, Class<SnBindingConfigModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }
}
