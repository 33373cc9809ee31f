/*
 * Tab controller that pairs AlarmPHOTONView with AlarmPHOTONModel over Bo data; it adds no
 * behaviour and relies entirely on AbstractTabController.
 */
package com.dradetia.lorvero.cm.other.edfa.controller;

import com.dradetia.lorvero.cm.other.edfa.mode.AlarmPHOTONModel;
import com.dradetia.lorvero.cm.other.edfa.view.AlarmPHOTONView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class AlarmPHOTONController extends  AbstractTabController<Bo, AlarmPHOTONView, AlarmPHOTONModel> {
	public AlarmPHOTONController(Class<AlarmPHOTONView> viewCls, Class<AlarmPHOTONModel> modelCls) throws DradetiaException {
		// Passes both classes to the base constructor; a DradetiaException thrown there reaches
		// the caller.
		super (viewCls, modelCls);
	}
	
}
