/*
 * Declares a client controller over OnuCap1Info objects. All behaviour comes from
 * AbstractClientController, and this class only fixes the type arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.Cap1Model;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble.Cap1View;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap1Info;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * Controller pairing Cap1View with Cap1Model.
 */
public class Cap1Controller extends AbstractClientController<OnuCap1Info, Cap1View, Cap1Model> {

	/**
	 * Forwards both classes unchanged; no checked exception is declared.
	 */
	public Cap1Controller(Class<Cap1View> viewClass, Class<Cap1Model> modelClass) {
		super(viewClass, modelClass);
	}
}
