/*
 * Holds an EqNaming for the port VLAN item. init resets it to null and keeps the first argument
 * only if it is an EqNaming. setNaming overwrites it directly.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.srv.portvlan;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.SrvOnuPortVlanInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class PortVlanItemModel extends
		AbstractClientModel<SrvOnuPortVlanInfo> {
	private EqNaming naming;

	@Override
	public void init(Object... objects) {
		naming = null;
		if (null != objects && objects[0] instanceof EqNaming) {
			naming = (EqNaming) objects[0];
		}
	}
	
	public void setNaming(EqNaming ne) {
		this.naming = ne;
	}
}
