/*
 * Keeps the device name of the NeNode passed as the first init argument for the backup dialog; its
 * item list is cleared and stays empty.
 */
package com.dradetia.lorvero.cm.upgrade.model;

import com.dradetia.lorvero.framework.bo.cm.upgrade.RemoteControlParam;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class BackupSystemSwModel extends AbstractClientModel<RemoteControlParam> {
	private EqNaming naming;

	@Override
	public void init(Object... objects) {
		// Both are reset, so an init whose first argument is not an NeNode leaves naming null.
		this.boList.clear();
		this.naming = null;

		if (objects != null && objects[0] instanceof NeNode) {
			NeNode neNode = (NeNode) objects[0];
			naming = neNode.getDeviceName();
		}

	}

	/**
	 * @return the naming
	 */
	public EqNaming getNaming() {
		return naming;
	}

}
