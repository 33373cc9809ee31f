/*
 * Connects the IPv6 auxiliary system view and model through AbstractTabController with Bo as the
 * data type; it declares nothing beyond its constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.system;

import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.system.SysIPV6AuxModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system.SysIPV6AuxView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class SysIPV6AuxController extends AbstractTabController<Bo, SysIPV6AuxView, SysIPV6AuxModel>{

	/**
	 * Both arguments go to super as given, and a DradetiaException thrown there is rethrown by
	 * declaration.
	 */
	public SysIPV6AuxController(Class<SysIPV6AuxView> viewClass,Class<SysIPV6AuxModel> modelClass) throws DradetiaException {
		super(viewClass,modelClass);
	}

}
