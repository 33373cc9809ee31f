/*
 * Keeps the listeners that receive a chosen list of mirror ports and forwards each selection to
 * all of them in the order they registered.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.port.seletePon;

import com.dradetia.lorvero.framework.bo.cm.v1600d4.PortMirrorInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PortSelectController extends AbstractClientController<PortMirrorInfo, PortView, PortModel> {

	/**
	 * Copy-on-write, so onSelect iterates a snapshot and listeners may register or unregister
	 * during dispatch.
	 */
	private List<PonPortListener> onuSelectListeners = new CopyOnWriteArrayList<PonPortListener>();

	public PortSelectController(Class<PortView> viewClass, Class<PortModel> modelClass) {
		super(viewClass, modelClass);
	}

	public void addOnuSelectListener(PonPortListener portMirrorView) {
		// An equal listener is stored once, so repeated registration adds no duplicates.
		if (onuSelectListeners.contains(portMirrorView))
			return;
		onuSelectListeners.add(portMirrorView);
	}

	public void removeOnuSelectListener(PonPortListener onuSelectListener) {
		onuSelectListeners.remove(onuSelectListener);
	}

	public void onSelect(List<PortMirrorInfo> curObjs) {
		for (PonPortListener onuSelectListener : onuSelectListeners) {
			onuSelectListener.onSelect(curObjs);
		}
	}

}
