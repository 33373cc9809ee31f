/*
 * Declares a client controller over OnuOpmDiagInfo objects, with all behaviour inherited from
 * AbstractClientController; only the type arguments are fixed here.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.OpmDiagModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble.OpmDiagView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuOpmDiagInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * Controller pairing OpmDiagView with OpmDiagModel.
 */
public class OpmDiagController extends AbstractClientController<OnuOpmDiagInfo, OpmDiagView, OpmDiagModel> {

	/**
	 * Forwards both classes unchanged. No checked exception is declared, so callers need no
	 * handler.
	 */
	public OpmDiagController(Class<OpmDiagView> viewClass, Class<OpmDiagModel> modelClass) {
		super(viewClass, modelClass);
	}
}
