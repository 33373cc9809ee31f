package com.dradetia.lorvero.cm.v1600d4.olt.controller.port;

import com.dradetia.lorvero.cm.v1600d4.olt.model.port.UplinkPortTSModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.UplinkPortTSView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LinkPortFlowInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 端口流量统计
 * 
 * @Title UplinkPortTSController.java
 */
public class UplinkPortTSController extends AbstractTabController<LinkPortFlowInfo, UplinkPortTSView, UplinkPortTSModel> {

	/**
	 * Shares UplinkPortTSModel and LinkPortFlowInfo with PonPortTSController, so a change to that
	 * model affects both. Declares DradetiaException.
	 */
	public UplinkPortTSController(Class<UplinkPortTSView> viewClass, Class<UplinkPortTSModel> modelClass) throws DradetiaException {
		super(viewClass, modelClass );
	}

}
