/*
 * Navigation controller over generic Bo items. Its one added method finds the controller for a
 * navigation node by looking up the node key in the model's tab map and taking the first entry.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.port;

import com.dradetia.lorvero.cm.v1600d4.onu.model.port.OnuPortMainModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.port.OnuPortMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class OnuPortMainController extends DataNavigationController<Bo, OnuPortMainView, OnuPortMainModel> {

    public OnuPortMainController(Class<OnuPortMainView> clientViewClass, Class<OnuPortMainModel> clientModelClass) {
        super(clientViewClass, clientModelClass);
    }

    /**
     * Returns null instead of a list of tab controllers.
     */
    @Override
    protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
        return null;
    }

    public AbstractTabController<?, ?, ?> getCurrentNodeController(String nodeKey) {
        // The map value is cast through a raw List, so its element types are not checked at this
        // point.
        List<AbstractTabController<?, ?, ?>> tabs = (List) getClientModel().getTabMap().get(nodeKey);
        // CollectionUtils.isEmpty is true both for a null entry, as with an unknown key, and for
        // an empty list, so either case gives null.
        if (CollectionUtils.isEmpty(tabs)) return null;
        // When a key holds several controllers, only the first is returned; a key mapped to [A, B]
        // gives A.
        return tabs.get(0);
    }
}
