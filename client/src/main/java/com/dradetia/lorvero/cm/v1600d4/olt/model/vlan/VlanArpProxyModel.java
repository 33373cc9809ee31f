/*
 * Fills boList with one device's VLAN IP entries for an ARP proxy list. getEqNaming returns the
 * device used for the last load.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanIpConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

import java.util.List;

public class VlanArpProxyModel extends AbstractClientModel<VlanIpConfig>{
	
	private EqNaming naming;
	@Override
	public void init(Object... param) {
		this.boList.clear();
		this.naming = null;
		if (param != null && param.length > 0) {
			if (param[0] instanceof EqNaming) {
				this.naming = (EqNaming) param[0];
			}
		}
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Unlike OuterVlanModel, the list is not sorted, so rows keep the order the facade
		// returns. A null naming is passed on when the first init argument is not an EqNaming.
		List<VlanIpConfig> list = module.getOltVlanFacade().getVlanIpConfig(naming, true);
		this.boList.addAll(list);
	}
	
	public EqNaming getEqNaming() {
		return this.naming;
	}

	
}
