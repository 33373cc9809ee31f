/*
 * Declares a tab controller that binds OnuPotsManageView to VoipProfileModel over generic Bo data,
 * with no behavior beyond AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.voip.VoipProfileModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuPotsManageView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuPotsManageController extends AbstractTabController<Bo, OnuPotsManageView, VoipProfileModel> {

    /**
     * Forwards the view and model classes unchanged to the base constructor, and any
     * DradetiaException from it goes to the caller.
     */
    public OnuPotsManageController(Class<OnuPotsManageView> clientViewClass, Class<VoipProfileModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }
}
