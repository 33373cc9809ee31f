/*
 * Binds AbstractTabController to the ROUTEAccessInfo record type, ROUTEAccessView and
 * ROUTEAccessModel, so the tab works on a specific record type rather than the generic Bo.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.ROUTEAccessModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.ROUTEAccessView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ROUTEAccessInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Has no fields or overrides; every behaviour comes from AbstractTabController.
 */
public class ROUTEAccessController extends AbstractTabController<ROUTEAccessInfo, ROUTEAccessView, ROUTEAccessModel> {

	/**
	 * v and m go to the superclass unchanged. Callers must handle the declared DradetiaException.
	 */
	public ROUTEAccessController(Class<ROUTEAccessView> v, Class<ROUTEAccessModel> m) throws DradetiaException {
		super(v, m);
	}

}
