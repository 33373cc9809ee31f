/*
 * Tab controller that wires EdfaPowerSupplyView to EdfaPowerSupplyModel; everything beyond
 * construction is inherited from AbstractTabController.
 */
package com.dradetia.lorvero.cm.other.edfa.controller;

import com.dradetia.lorvero.cm.other.edfa.mode.EdfaPowerSupplyModel;
import com.dradetia.lorvero.cm.other.edfa.view.EdfaPowerSupplyView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class EdfaPowerSupplyController extends AbstractTabController<Bo,EdfaPowerSupplyView,EdfaPowerSupplyModel> {

	public EdfaPowerSupplyController(Class<EdfaPowerSupplyView> viewCls, Class<EdfaPowerSupplyModel> modelCls)
			throws DradetiaException {
		// Only forwards the two classes to the base constructor, and a DradetiaException from it
		// propagates to the caller.
		super(viewCls, modelCls);
	}
}
