/*
 * Keeps the naming given to init and announces it to observers, and getNaming returns it
 * afterwards.
 */
package com.dradetia.lorvero.cm.photon.hfc.mode;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;

public class ModuleInfoModel extends AbstractClientModel<Bo> {

	private EqNaming naming;

	@Override
	public void init(Object...objects) {
		// Only an EqNaming as the first argument replaces the field; otherwise the earlier naming,
		// possibly null, is kept and still sent.
		if (objects != null && objects.length > 0 && (objects[0] instanceof EqNaming)) {
			naming = (EqNaming) objects[0];
		}
		// Any exception raised while notifying is caught and dropped, so init does not throw.
		try {
			setChanged();
			notifyObservers(naming);
		} catch (Exception e) {
		}
	}

	public EqNaming getNaming() {
		return naming;
	}

}
