package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller.privates;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.privates.GponPriProfileModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.privates.GponPriProfileView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Typed on Object rather than Bo, so view and model exchange untyped data; the constructor may
 * throw DradetiaException.
 */
public class GponPriProfileController extends AbstractTabController<Object, GponPriProfileView, GponPriProfileModel>{

	public GponPriProfileController(Class<GponPriProfileView> v, Class<GponPriProfileModel> m) throws DradetiaException {
		super(v, m);
	}
}
