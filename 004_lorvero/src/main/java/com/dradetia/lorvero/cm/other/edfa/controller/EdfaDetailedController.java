/*
 * Tab controller joining EdfaDetailedView and EdfaDetailedModel; all setup and behaviour come from
 * AbstractTabController.
 */
package com.dradetia.lorvero.cm.other.edfa.controller;

import com.dradetia.lorvero.cm.other.edfa.mode.EdfaDetailedModel;
import com.dradetia.lorvero.cm.other.edfa.view.EdfaDetailedView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class EdfaDetailedController extends AbstractTabController<Bo, EdfaDetailedView, EdfaDetailedModel> {

	public EdfaDetailedController(Class<EdfaDetailedView> viewCls, Class<EdfaDetailedModel> modelCls) throws DradetiaException {
		// The view and model classes go straight to the base constructor, and any
		// DradetiaException from it propagates to the caller.
		super(viewCls, modelCls);
	}

}
