package com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.mode.MPortUserModel;
import com.dradetia.lorvero.cm.v1600d4.olt.v3500dhcp.view.MPortUserView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller whose row type is the generic Bo; it only wires view and model into
 * AbstractTabController.
 */
public class MPortUserController extends AbstractTabController<Bo, MPortUserView, MPortUserModel> {

    public MPortUserController(Class<MPortUserView> viewClass, Class<MPortUserModel> modelClass) throws DradetiaException {
	super(viewClass, modelClass);

    }

}
