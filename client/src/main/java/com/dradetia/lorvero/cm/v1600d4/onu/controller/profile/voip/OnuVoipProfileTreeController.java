/*
 * Declares a tab controller that binds OnuVoipProfileTreeView to OnuVoipProfileTreeModel over
 * generic Bo data, with no behavior beyond what AbstractTabController provides.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.onu.model.profile.voip.OnuVoipProfileTreeModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.profile.voip.OnuVoipProfileTreeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuVoipProfileTreeController
        extends AbstractTabController<Bo, OnuVoipProfileTreeView, OnuVoipProfileTreeModel> {

    /**
     * Both classes go unchanged to the base constructor, and any DradetiaException thrown during
     * that construction propagates to the caller.
     */
    public OnuVoipProfileTreeController(Class<OnuVoipProfileTreeView> clientViewClass, Class<OnuVoipProfileTreeModel> clientModelClass) throws DradetiaException {
        super(clientViewClass, clientModelClass);
    }
}
