/*
 * Tab controller pairing OnuAuthBlacklistView with OnuAuthBlacklistModel over plain Bo data, with
 * no behaviour beyond AbstractTabController.
 */
package com.dradetia.lorvero.cm.photon.onu.controller;

import com.dradetia.lorvero.cm.photon.onu.mode.OnuAuthBlacklistModel;
import com.dradetia.lorvero.cm.photon.onu.view.OnuAuthBlacklistView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class OnuAuthBlacklistController extends AbstractTabController<Bo, OnuAuthBlacklistView, OnuAuthBlacklistModel> {

	/**
	 * The view and model classes go straight to the base constructor; its DradetiaException is not
	 * caught here.
	 */
	public OnuAuthBlacklistController(Class<OnuAuthBlacklistView> v,Class<OnuAuthBlacklistModel> m) throws DradetiaException {
		super(v,m);
	}

}
