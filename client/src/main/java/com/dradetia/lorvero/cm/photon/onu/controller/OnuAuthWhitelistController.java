/*
 * Tab controller pairing OnuAuthWhitelistView with OnuAuthWhitelistModel over plain Bo data, with
 * no behaviour beyond AbstractTabController.
 */
package com.dradetia.lorvero.cm.photon.onu.controller;

import com.dradetia.lorvero.cm.photon.onu.mode.OnuAuthWhitelistModel;
import com.dradetia.lorvero.cm.photon.onu.view.OnuAuthWhitelistView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuAuthWhitelistController extends AbstractTabController<Bo, OnuAuthWhitelistView, OnuAuthWhitelistModel> {

	/**
	 * The view and model classes go straight to the base constructor; its DradetiaException is not
	 * caught here.
	 */
	public OnuAuthWhitelistController(Class<OnuAuthWhitelistView> v,Class<OnuAuthWhitelistModel> m) throws DradetiaException {
		super(v,m);
	}

}
