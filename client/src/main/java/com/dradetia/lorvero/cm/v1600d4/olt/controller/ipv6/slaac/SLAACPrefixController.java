/*
 * Ties the generic tab controller to the SLAAC prefix view and model, using Bo as its data type;
 * all behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.slaac;

import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.slaac.SLAACPrefixModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.slaac.SLAACPrefixView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class SLAACPrefixController extends
AbstractTabController<Bo, SLAACPrefixView, SLAACPrefixModel>{

	public SLAACPrefixController(Class<SLAACPrefixView> viewClass,
			Class<SLAACPrefixModel> modelClass) throws DradetiaException {
		// The class objects pass through untouched, so a DradetiaException raised by the
		// superclass constructor propagates to the caller.
		super(viewClass, modelClass);
	}
	
}
