/*
 * Wires the VoIP profile tab page view to its model by handing both classes to the shared tab
 * controller base.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip.OltOnuVoipProfileTabPageModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip.OltOnuVoipProfileTabPageView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OltOnuVoipProfileTabPageView with OltOnuVoipProfileTabPageModel.
 */
public class OltOnuVoipProfileTabPageController extends AbstractTabController<Bo, OltOnuVoipProfileTabPageView, OltOnuVoipProfileTabPageModel> {

	/**
	 * Passes the view and model classes to AbstractTabController unchanged; a DradetiaException
	 * from the superclass propagates to the caller.
	 */
	public OltOnuVoipProfileTabPageController(Class<OltOnuVoipProfileTabPageView> viewClass, Class<OltOnuVoipProfileTabPageModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
