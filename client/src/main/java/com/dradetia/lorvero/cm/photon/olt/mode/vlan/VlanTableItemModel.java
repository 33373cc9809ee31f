/*
 * Holds one EqNaming: init takes it from the first argument when that argument is an EqNaming and
 * otherwise leaves it null, and setNaming replaces it directly.
 */
package com.dradetia.lorvero.cm.photon.olt.mode.vlan;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class VlanTableItemModel extends AbstractClientModel<Bo> {
	private EqNaming naming;

	@Override
	public void init(Object... args) {
		naming = null;
		if (args != null && args.length > 0) {
			if (args[0] instanceof EqNaming) {
				naming = (EqNaming) args[0];
			}
		}
		
	}

	public void setNaming(EqNaming naming) {
		this.naming = naming;
	}

}
