/*
 * Pairs the SSH enable view with LoginAccessModel under the tab controller framework; it adds no
 * code, and the same model type also backs the SSH server state and login access controllers in
 * this package.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.system;

import com.dradetia.lorvero.cm.v1600d4.olt.model.system.LoginAccessModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system.SSHEnableView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class SSHEnableController extends AbstractTabController<Bo, SSHEnableView, LoginAccessModel>{

	/**
	 * Any DradetiaException from the superclass constructor is declared and passed on.
	 */
	public SSHEnableController(Class<SSHEnableView> viewClass,Class<LoginAccessModel> modelClass) throws DradetiaException {
		super(viewClass,modelClass);		
	}

	
}
