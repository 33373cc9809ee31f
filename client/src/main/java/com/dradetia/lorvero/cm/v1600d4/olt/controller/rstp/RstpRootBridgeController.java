/*
 * Binds a tab controller to RstpRootBridgeInfo data, RstpRootBridgeTabView and RstpRootBridgeModel
 * through the AbstractTabController type arguments; only the constructor is declared here.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.rstp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.rstp.RstpRootBridgeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.rstp.RstpRootBridgeTabView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.RstpRootBridgeInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class RstpRootBridgeController extends
		AbstractTabController<RstpRootBridgeInfo, RstpRootBridgeTabView, RstpRootBridgeModel> {

	/**
	 * Both classes reach the superclass as given, and callers must catch or declare
	 * DradetiaException.
	 */
	public RstpRootBridgeController(Class<RstpRootBridgeTabView> viewType,
			Class<RstpRootBridgeModel> modelType) throws DradetiaException {
		super(viewType, modelType);
	}

}
