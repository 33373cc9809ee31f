/*
 * Announces the naming given to init to observers but keeps no copy of it.
 */
package com.dradetia.lorvero.cm.photon.hfc.mode;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class OAPumpModel extends AbstractClientModel<Bo> {

	@Override
	public void init(Object...objects) {
		EqNaming upLinkNe = null;
		// A missing, empty or non-EqNaming first argument leaves upLinkNe null, and observers are
		// still notified with null.
		if (objects != null && objects.length > 0 && (objects[0] instanceof EqNaming)) {
			upLinkNe = (EqNaming) objects[0];
		}
		try {
			setChanged();
			notifyObservers(upLinkNe);
		} catch (Exception e) {
		}
	}

}
