/*
 * Binds a tab controller to RstpPortStatusInfo data, RstpPortStatusTabView and RstpPortStatusModel
 * through the AbstractTabController type arguments; only the constructor is declared here.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.rstp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.rstp.RstpPortStatusModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.rstp.RstpPortStatusTabView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpPortStatusInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class RstpPortStatusController extends
		AbstractTabController<RstpPortStatusInfo, RstpPortStatusTabView, RstpPortStatusModel> {

	/**
	 * Forwards the view and model classes unchanged, so callers must catch or declare
	 * DradetiaException.
	 */
	public RstpPortStatusController(Class<RstpPortStatusTabView> viewType,
			Class<RstpPortStatusModel> modelType) throws DradetiaException {
		super(viewType, modelType);
	}


}
