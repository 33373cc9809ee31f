/*
 * Fills boList with the static routes that the OLT route facade returns for an EqNaming passed as
 * the first init argument; getNaming reports the naming used by the last init call.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StaticRoute;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

import java.util.List;

public class StaticRouteModel extends AbstractClientModel<StaticRoute>{
	private EqNaming naming;
	@Override
	public void init(Object... objects) {
		// Both the list and the naming are reset first, so values from an earlier init never carry
		// over.
		boList.clear();
		naming = null;
		// A null or empty array, or one without an EqNaming first, lets the fetch run with a null
		// naming.
		if (objects != null && objects.length > 0 && objects[0] instanceof EqNaming) {
			naming = (EqNaming) objects[0];
		}
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		List<StaticRoute> st=module.getOltRouteFacade().getStaticRoute(naming, false);
		
		boList.addAll(st);

	}
	public EqNaming getNaming(){return this.naming;}
}
