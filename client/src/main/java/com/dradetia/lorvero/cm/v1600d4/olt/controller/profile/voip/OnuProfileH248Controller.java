/*
 * Wires the ONU H248 profile view to its model by handing both classes to the shared tab
 * controller base.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile.voip;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.voip.OnuProfileH248Model;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.voip.OnuProfileH248View;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuProfileH248View with OnuProfileH248Model.
 */
public class OnuProfileH248Controller extends AbstractTabController<Bo, OnuProfileH248View, OnuProfileH248Model> {

	/**
	 * Passes the view and model classes to AbstractTabController unchanged; a DradetiaException
	 * from the superclass propagates to the caller.
	 */
	public OnuProfileH248Controller(Class<OnuProfileH248View> viewClass, Class<OnuProfileH248Model> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
