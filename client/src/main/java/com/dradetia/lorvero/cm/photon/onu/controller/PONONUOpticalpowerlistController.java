/*
 * Tab controller pairing PONONUOpticalpowerlistView with PONONUOpticalpowerlistModel over plain Bo
 * data, with no behaviour beyond AbstractTabController.
 */
package com.dradetia.lorvero.cm.photon.onu.controller;

import com.dradetia.lorvero.cm.photon.onu.mode.PONONUOpticalpowerlistModel;
import com.dradetia.lorvero.cm.photon.onu.view.PONONUOpticalpowerlistView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PONONUOpticalpowerlistController extends AbstractTabController<Bo, PONONUOpticalpowerlistView, PONONUOpticalpowerlistModel> {

	/**
	 * The view and model classes go straight to the base constructor; its DradetiaException is not
	 * caught here.
	 */
	public PONONUOpticalpowerlistController(Class<PONONUOpticalpowerlistView> v,Class<PONONUOpticalpowerlistModel> m) throws DradetiaException {
		super(v,m);
	}

}
