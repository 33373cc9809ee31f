/*
 * Pairs the MAC address list view and model under AbstractTabController with Bo as the data type;
 * it defines nothing past the constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.mac;

import com.dradetia.lorvero.cm.v1600d4.olt.model.mac.MacAddressListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.mac.MacAddressListView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class MacAddressListController extends AbstractTabController<Bo, MacAddressListView, MacAddressListModel>{

	/**
	 * Delegates straight to the superclass; any DradetiaException raised there reaches the caller.
	 */
	public MacAddressListController(Class<MacAddressListView> viewClass,Class<MacAddressListModel> modelClass) throws DradetiaException {
		super(viewClass,modelClass);
	}

}
