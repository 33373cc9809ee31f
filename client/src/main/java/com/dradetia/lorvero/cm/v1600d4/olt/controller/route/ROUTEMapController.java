/*
 * Binds AbstractTabController to the ROUTEMapInfo record type, instead of the generic Bo, together
 * with ROUTEMapView and ROUTEMapModel.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.ROUTEMapModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.ROUTEMapView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ROUTEMapInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Declares no fields or overrides, leaving all behaviour to the superclass; the constructor is the
 * only member and declares the checked exception.
 */
public class ROUTEMapController extends AbstractTabController<ROUTEMapInfo, ROUTEMapView, ROUTEMapModel> {

	/**
	 * v and m are forwarded as given. Callers must handle the declared DradetiaException.
	 */
	public ROUTEMapController(Class<ROUTEMapView> v, Class<ROUTEMapModel> m) throws DradetiaException {
		super(v, m);
	}

}
