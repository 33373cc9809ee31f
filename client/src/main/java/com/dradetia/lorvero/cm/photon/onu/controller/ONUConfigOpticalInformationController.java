/*
 * Tab controller binding OnuOpticalInfoView to ONUConfigOpticalInformationModel over plain Bo
 * data; it adds no behaviour to AbstractTabController.
 */
package com.dradetia.lorvero.cm.photon.onu.controller;

import com.dradetia.lorvero.cm.photon.onu.mode.ONUConfigOpticalInformationModel;
import com.dradetia.lorvero.cm.photon.onu.view.OnuOpticalInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class ONUConfigOpticalInformationController extends AbstractTabController<Bo, OnuOpticalInfoView, ONUConfigOpticalInformationModel> {

	/**
	 * Passes both classes to the base constructor, whose DradetiaException propagates to the
	 * caller.
	 */
	public ONUConfigOpticalInformationController(Class<OnuOpticalInfoView> v,Class<ONUConfigOpticalInformationModel> m) throws DradetiaException {
		super(v,m);
	}

}
