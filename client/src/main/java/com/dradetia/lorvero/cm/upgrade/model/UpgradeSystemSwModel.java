/*
 * Keeps the NeNode passed as the first init argument as its only item and remembers that node's
 * device name.
 */
package com.dradetia.lorvero.cm.upgrade.model;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class UpgradeSystemSwModel extends AbstractClientModel<Object> {
	private EqNaming naming;

	@Override
	public void init(Object... objects) {
		// Cleared first, so each init holds at most one node, and null arguments leave the list
		// empty.
		this.boList.clear();
		this.naming = null;

		if (objects != null) {
			NeNode neNode = (NeNode) objects[0];
			this.boList.add(neNode);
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
