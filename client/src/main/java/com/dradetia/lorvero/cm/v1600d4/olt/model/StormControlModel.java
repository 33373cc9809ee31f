/*
 * Fetches the storm control config for the OLT named by the first init argument and hands that
 * single object to observers.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class StormControlModel extends AbstractClientModel<StormControlCfg>{
	private EqNaming oltNe;
	@Override
	public void init(Object... objects) {
		// A null or empty call returns early, leaving oltNe and observers untouched.
		if (objects == null || objects.length == 0)
			return;
		// A first argument that is not an EqNaming throws ClassCastException.
		oltNe = (EqNaming) objects[0];
		CmClientModule module=ClientContext.getModuleManager().getModule(CmClientModule.class);
        StormControlCfg list = module.getOltStormFacade().getStormControlCfg(oltNe, true);
		setChanged();
		notifyObservers(list);
	}
}
