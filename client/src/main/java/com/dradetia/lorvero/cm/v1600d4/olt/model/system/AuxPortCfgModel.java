/*
 * Holds the element naming passed to init for the auxiliary port configuration view.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.system;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.AuxInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class AuxPortCfgModel extends AbstractClientModel<AuxInfo>{

	private EqNaming naming;

	@Override
	public void init(Object... objects) {
		// Reset first, so that a call whose first argument is not an EqNaming leaves the naming
		// null instead of keeping the last one.
		naming = null;
		if(objects!=null&&objects[0] instanceof EqNaming){
			this.naming = (EqNaming) objects[0];
		}
	}

	public EqNaming getNaming() {
		return naming;
	}
	
}
