/*
 * Wires the OLT ONU VoIP profile view to its model by handing both classes to the shared tab
 * controller base.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip.OltOnuVoipProfileModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip.OltOnuVoipProfileView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OltOnuVoipProfileView with OltOnuVoipProfileModel.
 */
public class OltOnuVoipProfileController extends AbstractTabController<Bo, OltOnuVoipProfileView, OltOnuVoipProfileModel> {

	/**
	 * Passes the view and model classes to AbstractTabController unchanged; a DradetiaException
	 * from the superclass propagates to the caller.
	 */
	public OltOnuVoipProfileController(Class<OltOnuVoipProfileView> viewClass, Class<OltOnuVoipProfileModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
