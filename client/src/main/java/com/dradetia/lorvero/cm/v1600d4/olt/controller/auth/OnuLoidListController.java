/*
 * Tab controller whose rows are LoidList objects, shown through OnuLoidListView and backed by
 * OnuLoidListModel. Beyond the constructor, it overrides only initFilters, and that override adds
 * nothing.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.auth;

import com.dradetia.lorvero.cm.v1600d4.olt.model.auth.OnuLoidListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.auth.OnuLoidListView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LoidList;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class OnuLoidListController extends AbstractTabController<LoidList, OnuLoidListView, OnuLoidListModel> {

    /**
     * Forwards the view and model classes unchanged to the superclass. The Class parameter types
     * bind this controller to exactly this view and model pair.
     */
    public OnuLoidListController(Class<OnuLoidListView> viewClass, Class<OnuLoidListModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }

    /**
     * Leaves filterList untouched, adding no filter, so whatever list the caller passes in comes
     * back with the same contents.
     */
    @Override
    protected void initFilters(List<AbstractFilter> filterList) {

    }
}
