/*
 * Connects the IGMP user VLAN view and model to the tab controller base, typed on
 * IgmpUserVlanInfo.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.igmp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.igmp.UserVlanModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.igmp.UserVlanView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpUserVlanInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

/**
 * IGMP user VLAN controller.
 */
public class UserVlanController extends AbstractTabController<IgmpUserVlanInfo, UserVlanView, UserVlanModel> {

    /**
     * Hands both classes to the base unchanged, so callers need not handle a checked exception
     * here.
     */
    public UserVlanController(Class<UserVlanView> userVlanViewClass, Class<UserVlanModel> userVlanModelClass) {
        super(userVlanViewClass, userVlanModelClass);
    }
}
