/*
 * Passes the selected navigator node's business object unchanged to observers when it is a Port.
 * Any other object leaves observers unnotified.
 */
package com.dradetia.lorvero.cm.olt.model.port;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;

import calralia.Node;

public class PortBasicInfoModel extends AbstractTabModel<Bo> {
	public PortBasicInfoModel() {
	}

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		Object data = selectNode.getBusinessObject();
		if (data instanceof Port) {
			setChanged();
			notifyObservers(data);
		}
	}
}
