/*
 * Keeps the listeners that want the port selection and relays each onSelect call to every
 * registered listener, in the order they were added.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl.selectPonIPv6;

import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.IPv6EffectView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IPv6AclEffect;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PortSelectController extends AbstractClientController<IPv6AclEffect, PortView, PortModel> {

	/**
	 * Copy-on-write, so adding or removing a listener while onSelect is looping does not disturb
	 * the loop.
	 */
	private List<PonPortListener> onuSelectListeners = new CopyOnWriteArrayList<PonPortListener>();;

	public PortSelectController(Class<PortView> viewClass, Class<PortModel> modelClass) {
		super(viewClass, modelClass);
	}

	public void addOnuSelectListener(IPv6EffectView effectView) {
		// Skips repeats, since the editor registers the same view on every button click.
		if(onuSelectListeners.contains(effectView)) {
			return;
		}
		onuSelectListeners.add(effectView);
	}

	public void removeOnuSelectListener(PonPortListener onuSelectListener) {
		this.onuSelectListeners.remove(onuSelectListener);
	}
	
	public void onSelect(List<IPv6AclEffect> curObjs) {
		for (PonPortListener onuSelectListener : onuSelectListeners) {
			onuSelectListener.onSelect(curObjs);
		}
	}
}
