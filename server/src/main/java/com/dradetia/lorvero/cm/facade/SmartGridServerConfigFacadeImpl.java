/*
 * Passes smart grid server configuration calls (delete, read and update for one equipment naming)
 * to the injected SmartGridServerConfigService. Results come back unchanged, and the class adds no
 * state beyond the service reference, no checks and no exception handling.
 */
package com.dradetia.lorvero.cm.facade;

import com.dradetia.lorvero.cm.service.smartgridserverconfig.SmartGridServerConfigService;
import com.dradetia.lorvero.framework.bo.cm.smartgridsererconfig.SmartGridServerConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.client.cm.SmartGridServerConfigFacade;

import java.util.List;

public class SmartGridServerConfigFacadeImpl implements SmartGridServerConfigFacade {
	/**
	 * Must be injected through the setter before any facade call, since each method dereferences
	 * it.
	 */
	private SmartGridServerConfigService smartGridServerConfigService;
	
	public void setSmartGridServerConfigService(
			SmartGridServerConfigService smartGridServerConfigService) {
		this.smartGridServerConfigService = smartGridServerConfigService;
	}

	@Override
	public void deleteSmartGridServerConfigs(EqNaming ne, SmartGridServerConfig... smartGridServerConfigs) {
		// The varargs reach the service as a single array, so a call with no configs forwards an
		// empty array rather than null.
		smartGridServerConfigService.deleteSmartGridServerConfigs(ne, smartGridServerConfigs);
	}

	@Override
	public List<SmartGridServerConfig> getSmartGridServerConfigs(EqNaming ne,boolean reflesh) {
		return smartGridServerConfigService.getSmartGridServerConfigs(ne,reflesh);
	}

	@Override
	public List<SmartGridServerConfig> updateSmartGridServerConfigs(EqNaming ne,SmartGridServerConfig... smartGridServerConfigs) {
		// The list returned by the service is handed back as is, without copying.
		return smartGridServerConfigService.updateSmartGridServerConfigs(ne, smartGridServerConfigs);
	}
	
}
