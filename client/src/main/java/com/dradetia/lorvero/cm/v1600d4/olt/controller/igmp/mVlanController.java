/*
 * Connects mVlanView and mVlanModel to the tab controller base, typed on IgmpMVlanInfo so that
 * view, model and rows share one type.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.igmp.mVlanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.mVlanView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpMVlanInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

/**
 * IGMP multicast VLAN controller.
 */
public class mVlanController extends AbstractTabController<IgmpMVlanInfo, mVlanView, mVlanModel> {

    /**
     * Forwards both classes to the base unchanged and declares no checked exception.
     */
    public mVlanController(Class<mVlanView> mulVlanViewClass, Class<mVlanModel> mulVlanModelClass) {
        super(mulVlanViewClass, mulVlanModelClass);
    }
}
