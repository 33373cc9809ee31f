/*
 * Client model for one SnBindingConfig item that keeps an EqNaming, taken from the first argument
 * of init or from setNaming.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.dhcp;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.SnBindingConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class SnBindingConfigItemModel extends AbstractClientModel<SnBindingConfig> {

	private EqNaming naming;
	@Override
	public void init(Object... args) {
		// Reset first, so an empty argument list or a first argument that is not an EqNaming
		// leaves null rather than an earlier value.
		this.naming = null;
		if(args!=null && args.length > 0) {
			if(args[0] instanceof EqNaming) {
				this.naming = (EqNaming) args[0];
			}
		}
	}
	
	public void setNaming(EqNaming ne) {
		this.naming = ne;
	}

}
