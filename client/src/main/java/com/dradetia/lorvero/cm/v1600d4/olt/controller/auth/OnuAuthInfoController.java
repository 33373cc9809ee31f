/*
 * Tab controller that pairs OnuAuthInfoView with OnuAuthInfoModel. Unlike most sibling
 * controllers, its row type is Object rather than a business object. Its one override leaves
 * filter setup empty.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.auth;

import com.dradetia.lorvero.cm.v1600d4.olt.model.auth.OnuAuthInfoModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.auth.OnuAuthInfoView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractFilter;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

import java.util.List;

public class OnuAuthInfoController extends AbstractTabController<Object, OnuAuthInfoView, OnuAuthInfoModel> {

    /**
     * Hands the view and model classes to AbstractTabController unchanged. The typed parameters
     * allow only this view and model pair.
     */
    public OnuAuthInfoController(Class<OnuAuthInfoView> viewClass, Class<OnuAuthInfoModel> modelClass) throws DradetiaException {
        super(viewClass, modelClass);
    }

    /**
     * Adds no entries to filterList and leaves it exactly as the caller passed it, so this tab
     * contributes no filters of its own.
     */
    @Override
    protected void initFilters(List<AbstractFilter> filterList) {
    }

}
