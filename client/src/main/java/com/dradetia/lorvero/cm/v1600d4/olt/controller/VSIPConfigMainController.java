/*
 * Controller for a data-navigation tab over generic Bo rows. It declares no sub-tabs of its own.
 * Given a node key, it returns the first tab controller that the client model has registered under
 * that key, or null when there is none.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.model.VSIPConfigMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.VSIPConfigMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * VS-IP-CONFIG-MAIN tab的控制器
 */
public class VSIPConfigMainController
    extends DataNavigationController<Bo, VSIPConfigMainView, VSIPConfigMainModel>{

    public VSIPConfigMainController(Class<VSIPConfigMainView> viewClass, Class<VSIPConfigMainModel> modelClass) {
        super(viewClass, modelClass);
    }

    @Override
    protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
        return null;
    }

    /**
     * A null entry or an empty list yields null, because CollectionUtils.isEmpty is true for both.
     * For a list [a, b] the result is a, and later entries are ignored.
     */
    public AbstractTabController<?, ?, ?> getCurrentNodeController(String nodeKey) {
        List<AbstractTabController<?, ?, ?>> list = (List) getClientModel().getTabMap().get(nodeKey);
        if (CollectionUtils.isEmpty(list)) {
            return null;
        } else {
            return list.get(0);
        }
    }

}
