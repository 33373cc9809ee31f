/*
 * Navigation controller for the SM console, binding SmConsoleView to SmConsoleModel with untyped
 * Object data. The user actions read its selected node and call selectedNode on it after they
 * change a user.
 */
package com.dradetia.lorvero.sm.controller;

import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;
import com.dradetia.lorvero.sm.model.SmConsoleModel;
import com.dradetia.lorvero.sm.view.SmConsoleView;

import java.util.List;

public class SmConsoleController extends DataNavigationController<Object, SmConsoleView, SmConsoleModel> {

    public SmConsoleController(Class<SmConsoleView> viewClass, Class<SmConsoleModel> modelClass) {
        super(viewClass, modelClass);
    }

    /**
     * It returns null rather than a list of tab controllers to the DataNavigationController base.
     */
    @Override
    protected List<AbstractTabController<Object, AbstractTabView<Object>, AbstractTabModel<Object>>> getTabs() {
        return null;
    }
}
