/*
 * Tab controller pairing OnuAuthModeView with OnuAuthModeModel over plain Bo data, adding nothing
 * to AbstractTabController.
 */
package com.dradetia.lorvero.cm.photon.onu.controller;

import com.dradetia.lorvero.cm.photon.onu.mode.OnuAuthModeModel;
import com.dradetia.lorvero.cm.photon.onu.view.OnuAuthModeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuAuthModeController extends AbstractTabController<Bo, OnuAuthModeView, OnuAuthModeModel> {

	/**
	 * Construction is delegated whole to the base class, and any DradetiaException it throws
	 * reaches the caller.
	 */
	public OnuAuthModeController(Class<OnuAuthModeView> v,Class<OnuAuthModeModel> m) throws DradetiaException {
		super(v,m);
	}

}
