/*
 * Publishes the EqNaming passed as init's first argument to observers. When that argument is
 * absent or of another type, it publishes null.
 */
package com.dradetia.lorvero.cm.photon.edfa.mode;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class PhotoSwitchModel extends AbstractClientModel<Bo>{

	public PhotoSwitchModel() {
		super();
	}
	
	@Override
	public void init(Object... objects) {
		EqNaming upLinkNe = null;
		// For example, init(null) or init(someString) leaves upLinkNe null, and observers receive
		// null.
		if (objects != null && objects.length > 0 && objects[0] instanceof EqNaming) {
			upLinkNe = (EqNaming) objects[0];
		}
		try {
			setChanged();
			notifyObservers(upLinkNe);
		} catch (Exception e) {
		}
	}
}
