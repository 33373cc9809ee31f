package com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.slaac;

import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.slaac.SLAACIPv6Model;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.slaac.SLAACIPv6View;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Adds no behaviour of its own; it only binds the SLAAC IPv6 view and model types to
 * AbstractTabController.
 */
public class SLAACIPv6Controller extends AbstractTabController<Bo, SLAACIPv6View, SLAACIPv6Model> {

	/**
	 * Both classes go to the superclass unchanged, and any DradetiaException from it reaches the
	 * caller.
	 */
	public SLAACIPv6Controller(Class<SLAACIPv6View> viewClass,	Class<SLAACIPv6Model> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}

}
