/*
 * Navigation controller over OnuPortClassifyInfo items. It takes its starting selection through
 * initData, returns null from getTabs, and forwards setWaiting unchanged to the superclass.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.port;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.OnuPortClassifyMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.classify.OnuPortClassifyMainView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuPortClassifyInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class OnuPortClassifyMainController extends DataNavigationController<OnuPortClassifyInfo, OnuPortClassifyMainView, OnuPortClassifyMainModel> {

    public OnuPortClassifyMainController(Class<OnuPortClassifyMainView> clientViewClass, Class<OnuPortClassifyMainModel> clientModelClass) {
        super(clientViewClass, clientModelClass);
    }

    /**
     * Returns null instead of a list of tab controllers.
     */
    @Override
    protected List<AbstractTabController<OnuPortClassifyInfo, AbstractTabView<OnuPortClassifyInfo>, AbstractTabModel<OnuPortClassifyInfo>>> getTabs() {
        return null;
    }

    @Override
    public boolean initData(Object... initData) {
        // Stores the varargs as the model's selection before the view's navigation is reset and
        // the model's navigation is refreshed. A call with no arguments passes an empty array.
        clientModel.setSelectedObjects(initData);
        clientView.resetNavigation();
        clientModel.refreshNavigation();
        // Reports success whatever arguments were given.
        return true;
    }

    @Override
    public void setWaiting(boolean waiting) {
        // Delegates straight to the superclass with the same flag.
        super.setWaiting(waiting);
    }

}
