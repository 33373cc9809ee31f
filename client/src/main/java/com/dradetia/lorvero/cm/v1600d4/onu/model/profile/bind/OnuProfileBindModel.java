/*
 * Publishes the selected navigator node's business object, as an EqNaming, to observers without
 * any remote fetch.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.profile.bind;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;

import calralia.Node;

public class OnuProfileBindModel extends AbstractTabModel<Bo> {

	private EqNaming	oltNe;

	@Override
	public void init(Object... args) {
		Node node = this.getSelectNode();
		// A business object that is not an EqNaming throws ClassCastException here, before any
		// notification.
		EqNaming eqNaming = (EqNaming) node.getBusinessObject();
		this.setChanged();
		this.setChanged();
		this.notifyObservers(eqNaming);
	}

}
