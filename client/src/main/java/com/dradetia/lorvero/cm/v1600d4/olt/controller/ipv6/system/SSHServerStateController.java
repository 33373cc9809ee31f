/*
 * Binds the SSH server state view to LoginAccessModel, the model type it shares with the SSH
 * enable controller, and inherits all behaviour from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.ipv6.system;

import com.dradetia.lorvero.cm.v1600d4.olt.model.system.LoginAccessModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.ipv6.system.SSHServerStateView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

public class SSHServerStateController extends AbstractTabController<Bo, SSHServerStateView, LoginAccessModel>{

	/**
	 * Hands both class objects straight to the superclass; nothing is checked here.
	 */
	public SSHServerStateController(Class<SSHServerStateView> viewClass,Class<LoginAccessModel> modelClass) throws DradetiaException {
		super(viewClass,modelClass);
	}


}
