/*
 * Connects the static multicast group view and model to the tab controller base, typed on
 * IgmpStaticGroupInfo so that view, model and rows share one type.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.igmp.IgmpStaticGroupModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.IgmpStaticGroupView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpStaticGroupInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

/**
 * IGMP Static multicast group controller.
 */
public class IgmpStaticGroupController extends AbstractTabController<IgmpStaticGroupInfo, IgmpStaticGroupView, IgmpStaticGroupModel> {
    /**
     * Both classes reach the base unchanged, and unlike the group controller no checked exception
     * is declared.
     */
    public IgmpStaticGroupController(Class<IgmpStaticGroupView> viewClass, Class<IgmpStaticGroupModel> modelClass) {
        super(viewClass, modelClass);
    }
}
