/*
 * Declares a tab controller over Bo objects, with all of its behaviour inherited from
 * AbstractTabController; the class contributes only the entity, view and model type arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.dba;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.dba.OltOnuDbaProfileTabPageModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.dba.OltOnuDbaProfileTabPageView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OltOnuDbaProfileTabPageView with OltOnuDbaProfileTabPageModel.
 */
public class OltOnuDbaProfileTabPageController extends AbstractTabController<Bo, OltOnuDbaProfileTabPageView, OltOnuDbaProfileTabPageModel> {

	/**
	 * Forwards both classes unchanged. Any DradetiaException raised by the base constructor
	 * propagates to the caller, since it is not caught here.
	 */
	public OltOnuDbaProfileTabPageController(Class<OltOnuDbaProfileTabPageView> viewClass, Class<OltOnuDbaProfileTabPageModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
