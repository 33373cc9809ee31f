/*
 * Connects the port MAC address list view and model via AbstractTabController with Bo as the data
 * type; the class adds only a constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.mac;

import com.dradetia.lorvero.cm.v1600d4.olt.model.mac.PortMacAddressListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.mac.PortMacAddressListView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PortMacAddressListController extends AbstractTabController<Bo, PortMacAddressListView, PortMacAddressListModel>{

	/**
	 * Forwards both classes to the superclass unchanged, declaring the DradetiaException it may
	 * throw.
	 */
	public PortMacAddressListController(Class<PortMacAddressListView> viewClass,Class<PortMacAddressListModel> modelClass) throws DradetiaException {
		super(viewClass,modelClass);
	}

	
}
