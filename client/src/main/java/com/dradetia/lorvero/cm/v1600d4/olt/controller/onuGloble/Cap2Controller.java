/*
 * Declares a client controller over OnuCap2Info objects. All behaviour comes from
 * AbstractClientController, and this class only fixes the type arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.onuGloble;

import com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble.Cap2Model;
import com.dradetia.lorvero.cm.v1600d4.olt.view.onuGloble.Cap2View;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.onu.OnuCap2Info;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * Controller pairing Cap2View with Cap2Model.
 */
public class Cap2Controller extends AbstractClientController<OnuCap2Info, Cap2View, Cap2Model> {

	/**
	 * Forwards both classes unchanged; no checked exception is declared.
	 */
	public Cap2Controller(Class<Cap2View> viewClass, Class<Cap2Model> modelClass) {
		super(viewClass, modelClass);
	}
}
