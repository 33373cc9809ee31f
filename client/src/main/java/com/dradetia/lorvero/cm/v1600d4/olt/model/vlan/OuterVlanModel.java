/*
 * Loads one device's VLAN configuration list into boList, sorted in VlanConfig's natural order.
 * getNaming returns the device used for the last load.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

import java.util.Collections;
import java.util.List;

public class OuterVlanModel extends AbstractClientModel<VlanConfig> {

	private EqNaming naming;
	
	@Override
	public void init(Object... param) {
		// Each init replaces the earlier list and naming. If the first argument is missing or is
		// not an EqNaming, the query still runs, with a null naming.
		this.boList.clear();
		this.naming = null;
		if(param!=null && param.length > 0){
			if(param[0] instanceof EqNaming){
				this.naming = (EqNaming) param[0];
			}
		}
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<VlanConfig> list = module.getOltVlanFacade().getVlanConfig(this.naming, false);
		this.boList.addAll(list);
		Collections.sort(this.boList);
	}
	
	public EqNaming getNaming() {
		return naming;
	}

	

}
