/*
 * Declares a tab controller over Bo objects, with all of its behaviour coming from
 * AbstractTabController; the class itself only fixes the three type arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.dba;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.dba.OltOnuDbaProfileModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.dba.OltOnuDbaProfileView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OltOnuDbaProfileView with OltOnuDbaProfileModel.
 */
public class OltOnuDbaProfileController extends AbstractTabController<Bo, OltOnuDbaProfileView, OltOnuDbaProfileModel> {

	/**
	 * Passes the view and model classes on unchanged. A DradetiaException from the base
	 * constructor reaches the caller uncaught.
	 */
	public OltOnuDbaProfileController(Class<OltOnuDbaProfileView> viewClass, Class<OltOnuDbaProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
