/*
 * Controller over SnBindingConfig, the same row type as SnBindingConfigController. It extends
 * AbstractClientController rather than a tab or navigation controller, and pairs
 * SnBindingConfigItemView with SnBindingConfigItemModel.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.dhcp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp.SnBindingConfigItemModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.dhcp.SnBindingConfigItemView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SnBindingConfig;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class SnBindingConfigItemController extends AbstractClientController<SnBindingConfig, SnBindingConfigItemView, SnBindingConfigItemModel> {

    /**
     * Hands the view and model classes to AbstractClientController unchanged, and declares no
     * checked exception.
     */
    public SnBindingConfigItemController(Class<SnBindingConfigItemView> viewClass, Class<SnBindingConfigItemModel> modelClass) {
        super(viewClass, modelClass);
    }
}
