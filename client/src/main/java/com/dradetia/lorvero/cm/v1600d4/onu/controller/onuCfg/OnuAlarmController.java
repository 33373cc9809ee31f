/*
 * Declares the tab controller type for OnuAlarmView and OnuAlarmModel with no members of its own;
 * behaviour comes from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller.onuCfg;

import com.dradetia.lorvero.cm.v1600d4.onu.model.onuCfg.OnuAlarmModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.onuCfg.OnuAlarmView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Controller pairing OnuAlarmView with OnuAlarmModel.
 */
public class OnuAlarmController extends AbstractTabController<Bo, OnuAlarmView, OnuAlarmModel> {

	/**
	 * Both class objects go unchanged to the superclass, and any DradetiaException comes from
	 * there.
	 */
	public OnuAlarmController(Class<OnuAlarmView> viewClass, Class<OnuAlarmModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass);
	}
}
