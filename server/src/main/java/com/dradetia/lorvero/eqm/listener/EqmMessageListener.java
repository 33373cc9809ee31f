/*
 * Registers itself with EqmService as a change listener when init runs and unregisters when
 * destroy runs. setEqmService must be called before either of them. Every callback body is empty,
 * so registration currently has no effect on the events.
 */
package com.dradetia.lorvero.eqm.listener;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.listener.EqmChangeListener;

public class EqmMessageListener implements EqmChangeListener {
	private EqmService eqmService;

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}
	
	public void init() {
		this.eqmService.registerChangeListener(this);
	}
	
	public void destroy() {
		this.eqmService.unregisterChangeListener(this);
	}
	
	@Override
	public void addNetworkElement(NetworkElement networkElement) {
	}

	@Override
	public void deleteNetworkElement(NetworkElement networkElement) {
	}

	@Override
	public void moveNetworkElement(String oldParentKey, NetworkElement networkElement) {
	}
	@Override
	public void updateNetworkElement(NetworkElement networkElement) {
	}
}
