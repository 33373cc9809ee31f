/*
 * Controller for the port-selection dialog that keeps a list of listeners and relays each
 * selection to all of them, in the order they were registered.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.acl.seletePon;

import com.dradetia.lorvero.cm.v1600d4.olt.view.acl.EffectView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.AclEffect;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PortSelectController extends AbstractClientController<AclEffect, PortView, PortModel> {

	/**
	 * CopyOnWriteArrayList lets listeners be added or removed while onSelect is iterating, because
	 * the loop runs over a snapshot of the list.
	 */
	private List<PonPortListener> onuSelectListeners = new CopyOnWriteArrayList<PonPortListener>();

	public PortSelectController(Class<PortView> viewClass, Class<PortModel> modelClass) {
		super(viewClass, modelClass);
	}

	/**
	 * Takes an EffectView, which is stored as a PonPortListener; the contains check keeps repeated
	 * dialog openings from registering the same view twice.
	 */
	public void addOnuSelectListener(EffectView effectView){
		if(onuSelectListeners.contains(effectView)){
			return;
		}
		onuSelectListeners.add(effectView);
	}

	public void removeOnuSelectListener(PonPortListener onuSelectListener){
		onuSelectListeners.remove(onuSelectListener);
	}

	public void onSelect(List<AclEffect> curObjs) {
		for (PonPortListener onuSelectListener : onuSelectListeners) {
			onuSelectListener.onSelect(curObjs);
		}
	}

}
