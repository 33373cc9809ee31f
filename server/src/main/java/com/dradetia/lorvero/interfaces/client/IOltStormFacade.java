/*
 * Declares reading and writing of the storm control configuration of an OLT network element, held
 * as one StormControlCfg object addressed by EqNaming.
 */
package com.dradetia.lorvero.interfaces.client;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.StormControlCfg;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

@Facade(serviceBean = "oltStormFacade", serviceName = "oltStormFacade")
public interface IOltStormFacade {
	
	StormControlCfg getStormControlCfg(final EqNaming eqNaming, boolean realTime);
	
	void setStormControlCfg(final EqNaming eqNaming,  StormControlCfg stormControlCfg);
}
