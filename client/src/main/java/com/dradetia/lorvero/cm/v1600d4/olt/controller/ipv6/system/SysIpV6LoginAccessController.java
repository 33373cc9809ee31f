/*
 * Binds the IPv6 login access view to LoginAccessModel, the same model type used by the SSH enable
 * and SSH server state controllers; the class itself only has a constructor.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.system;

import com.dradetia.lorvero.cm.v1600d4.olt.model.system.LoginAccessModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system.SysIPV6LoginAccessView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class SysIpV6LoginAccessController extends AbstractTabController<Bo, SysIPV6LoginAccessView, LoginAccessModel>{

	/**
	 * Passes the classes to super unchanged and lets DradetiaException propagate.
	 */
	public SysIpV6LoginAccessController(Class<SysIPV6LoginAccessView> viewClass,Class<LoginAccessModel> modelClass) throws DradetiaException {
		super(viewClass,modelClass);
	}

}
