/*
 * Ties the IGMP menu view and model to the data navigation base class, which is typed on the
 * generic Bo rather than on a specific IGMP info type.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.igmp.IgmpMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

/**
 * IGMP menu controller.
 */
public class IgmpMainController extends DataNavigationController<Bo, IgmpMainView, IgmpMainModel> {
    /**
     * The view and model classes reach the base class unchanged, and unlike the IGMP group
     * controller this constructor declares no checked exception.
     */
    public IgmpMainController(Class<IgmpMainView> viewClass, Class<IgmpMainModel> modelClass) {
        super(viewClass, modelClass);
    }

    @Override
    protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
        return null;
    }
}
