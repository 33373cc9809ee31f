/*
 * Top-level controller for the alarm package. It extends DataNavigationController rather than
 * AbstractTabController, binds AlarmMainView to AlarmMainModel, and overrides only getTabs. That
 * method's return type is a list of tab controllers that are generic over Bo and the abstract tab
 * view and model.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.alarm;

import com.dradetia.lorvero.cm.v1600d4.olt.model.alarm.AlarmMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.alarm.AlarmMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class AlarmMainController extends DataNavigationController<Bo, AlarmMainView, AlarmMainModel> {

    /**
     * Unlike the alarm tab controllers, this constructor declares no DradetiaException.
     */
    public AlarmMainController(Class<AlarmMainView> viewClass, Class<AlarmMainModel> modelClass) {
        // Forwards the view and model classes unchanged to DataNavigationController, and does
        // nothing else during construction.
        super(viewClass, modelClass);
    }

    /**
     * Returns null instead of a list, so this controller supplies no tab controllers through this
     * method. Any reader of the result gets null, not an empty list.
     */
    @Override
    protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
        return null;
    }

}
