/*
 * Tab controller that binds PhotoMACTableView to PhotoMACTableModel for Bo data, adding nothing
 * beyond passing both classes to AbstractTabController, which may throw DradetiaException.
 */
package com.dradetia.lorvero.cm.photon.olt.controller.mac;

import com.dradetia.lorvero.cm.photon.olt.mode.mac.PhotoMACTableModel;
import com.dradetia.lorvero.cm.photon.olt.view.mac.PhotoMACTableView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class PhotoMACTableController extends AbstractTabController<Bo, PhotoMACTableView, PhotoMACTableModel> {

	public PhotoMACTableController(Class<PhotoMACTableView> v, Class<PhotoMACTableModel> m) throws DradetiaException {
		super(v, m);
	}

}
