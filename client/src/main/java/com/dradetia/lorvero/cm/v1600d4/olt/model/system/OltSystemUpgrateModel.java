/*
 * Stores the element naming given to init for system upgrade handling, without notifying
 * observers.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.system;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

//系统升级
public class OltSystemUpgrateModel extends AbstractClientModel<SystemUpgradeInfo>{

	
	private EqNaming naming;

	@Override
	public void init(Object... objects) {
		// Cleared first, so that an argument that is not an EqNaming leaves the naming null for
		// getNaming.
		naming = null;
		if(objects!=null&&objects[0] instanceof EqNaming){
			this.naming = (EqNaming) objects[0];
		}
		
	}

	public EqNaming getNaming() {
		return naming;
	}
	

}
