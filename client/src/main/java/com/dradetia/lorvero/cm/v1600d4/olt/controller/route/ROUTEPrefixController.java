/*
 * Binds AbstractTabController to the ROUTEPrefixInfo record type with ROUTEPrefixView and
 * ROUTEPrefixModel, giving the tab a specific record type rather than the generic Bo.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.ROUTEPrefixModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.ROUTEPrefixView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.ROUTEPrefixInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Adds no fields or overrides; all behaviour is inherited from AbstractTabController.
 */
public class ROUTEPrefixController extends AbstractTabController<ROUTEPrefixInfo, ROUTEPrefixView, ROUTEPrefixModel> {

	/**
	 * v and m go to the superclass unchanged. Callers must handle the declared DradetiaException.
	 */
	public ROUTEPrefixController(Class<ROUTEPrefixView> v, Class<ROUTEPrefixModel> m) throws DradetiaException {
		super(v, m);
	}

}
