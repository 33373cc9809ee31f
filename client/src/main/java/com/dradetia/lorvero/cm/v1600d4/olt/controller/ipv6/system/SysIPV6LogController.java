/*
 * Wires the IPv6 log view and model into AbstractTabController with Bo as the data type, adding no
 * fields or overrides.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.system;

import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.system.SysIPV6LogModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system.SysIPV6LogView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class SysIPV6LogController extends AbstractTabController<Bo, SysIPV6LogView, SysIPV6LogModel>{

	/**
	 * Only delegates to the superclass constructor, which may throw DradetiaException.
	 */
	public SysIPV6LogController(Class<SysIPV6LogView> viewClass,Class<SysIPV6LogModel> modelClass) throws DradetiaException {
		super(viewClass,modelClass);
	}

}
