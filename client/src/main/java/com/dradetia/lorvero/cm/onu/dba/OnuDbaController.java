/*
 * Controller tying OnuDbaView and OnuDbaModel to OnuDbaParam rows by forwarding both classes to
 * AbstractClientController.
 */
package com.dradetia.lorvero.cm.onu.dba;

import com.dradetia.lorvero.framework.bo.cm.onu.OnuDbaParam;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class OnuDbaController extends AbstractClientController<OnuDbaParam, OnuDbaView, OnuDbaModel> {

	public OnuDbaController(Class<OnuDbaView> viewClass,
			Class<OnuDbaModel> modelClass) {
		super(viewClass, modelClass);
	}

}
