/*
 * Couples the IPv6 upgrade view and model under the tab controller framework; all work happens in
 * AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.system;

import com.dradetia.lorvero.cm.v1600d4.olt.model.ipv6.system.SysIPV6UpgradeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system.SysIPV6UpgradeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class SysIPV6UpgradeController extends AbstractTabController<Bo, SysIPV6UpgradeView, SysIPV6UpgradeModel>{

	/**
	 * Forwards both classes as given; a DradetiaException from the superclass constructor is not
	 * caught here.
	 */
	public SysIPV6UpgradeController(Class<SysIPV6UpgradeView> viewClass,Class<SysIPV6UpgradeModel> modelClass) throws DradetiaException {
		super(viewClass,modelClass);
	}

}
