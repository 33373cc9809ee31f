/*
 * Declares a client controller over OnuCap3Info objects. All behaviour comes from
 * AbstractClientController, and this class only fixes the type arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.Cap3Model;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble.Cap3View;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap3Info;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * Controller pairing Cap3View with Cap3Model.
 */
public class Cap3Controller extends AbstractClientController<OnuCap3Info, Cap3View, Cap3Model> {

	/**
	 * Forwards both classes unchanged; no checked exception is declared.
	 */
	public Cap3Controller(Class<Cap3View> viewClass, Class<Cap3Model> modelClass) {
		super(viewClass, modelClass);
	}
}
