/*
 * Holds one EqNaming, taken by init from its first argument or set directly through setNaming.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.model;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class OnuProfileItemModel extends AbstractClientModel<OnuProfileCfgInfo> {

	private EqNaming naming;
	
	@Override
	public void init(Object... objects) {	
		// Cleared first, so null, empty or non-EqNaming arguments leave no naming from an earlier
		// call.
		naming = null;
 		if (objects != null && objects.length > 0 && objects[0] instanceof EqNaming)
 		{
 			naming= (EqNaming)objects[0];
 		}
	}
	
	public void setNaming(EqNaming ne)
	{
		this.naming = ne;
	}
	
}
