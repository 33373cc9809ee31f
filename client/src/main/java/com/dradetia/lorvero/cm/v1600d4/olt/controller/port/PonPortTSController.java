package com.dradetia.lorvero.cm.v1600d4.olt.controller.port;

import com.dradetia.lorvero.cm.v1600d4.olt.model.port.UplinkPortTSModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PonPortTSView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.LinkPortFlowInfo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * 
* @Description 端口流量统计
 */
public class PonPortTSController extends AbstractTabController<LinkPortFlowInfo, PonPortTSView,
		UplinkPortTSModel> {

	/**
	 * Shares UplinkPortTSModel and LinkPortFlowInfo with UplinkPortTSController; only the view
	 * type differs. Callers must handle DradetiaException.
	 */
	public PonPortTSController(Class<PonPortTSView> viewClass, Class<UplinkPortTSModel> modelClass)
			throws DradetiaException {
		super(viewClass, modelClass );
	}

}
