/*
 * Tab controller that binds EdfaSnmpView and EdfaSnmpModel, with all behaviour inherited from
 * AbstractTabController.
 */
package com.dradetia.lorvero.cm.other.edfa.controller;

import com.dradetia.lorvero.cm.other.edfa.mode.EdfaSnmpModel;
import com.dradetia.lorvero.cm.other.edfa.view.EdfaSnmpView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class EdfaSnmpController extends AbstractTabController<Bo,EdfaSnmpView,EdfaSnmpModel> {

	public EdfaSnmpController(Class<EdfaSnmpView> viewCls, Class<EdfaSnmpModel> modelCls) throws DradetiaException {
		// Forwards the view and model classes; the declared DradetiaException comes from the base
		// constructor.
		super(viewCls, modelCls);
	}
}
