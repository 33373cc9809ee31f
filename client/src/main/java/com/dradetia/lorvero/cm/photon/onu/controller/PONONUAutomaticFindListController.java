/*
 * Tab controller pairing OnuAuthFindView with PONONUAutomaticFindListModel over plain Bo data,
 * adding nothing to AbstractTabController.
 */
package com.dradetia.lorvero.cm.photon.onu.controller;

import com.dradetia.lorvero.cm.photon.onu.mode.PONONUAutomaticFindListModel;
import com.dradetia.lorvero.cm.photon.onu.view.OnuAuthFindView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PONONUAutomaticFindListController extends AbstractTabController<Bo, OnuAuthFindView, PONONUAutomaticFindListModel> {

	/**
	 * Construction is delegated whole to the base class, and any DradetiaException it throws
	 * reaches the caller.
	 */
	public PONONUAutomaticFindListController(Class<OnuAuthFindView> v,Class<PONONUAutomaticFindListModel> m) throws DradetiaException {
		super(v,m);
	}

}
