/*
 * Fetches the current EMS performance record through the EqmClientModule's facade and keeps it as
 * the model's only entry.
 */
package com.dradetia.lorvero.eqm.model;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.vo.EmsPerformance;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class EmsDetailModel extends AbstractClientModel<EmsPerformance> {

	@Override
	public void init(Object... objects) {
		EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		EmsPerformance performance = module.getEqmFacade().getEmsPerformance();
		// Clearing first keeps boList at exactly one element, even when init runs again.
		boList.clear();
		boList.add(performance);
	}

}
