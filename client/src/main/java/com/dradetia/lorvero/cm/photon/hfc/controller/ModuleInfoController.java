/*
 * Binds the module info view and model classes to the client controller base, with Bo as the
 * business-object type and no behaviour of its own.
 */
package com.dradetia.lorvero.cm.photon.hfc.controller;

import com.dradetia.lorvero.cm.photon.hfc.mode.ModuleInfoModel;
import com.dradetia.lorvero.cm.photon.hfc.view.ModuleInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class ModuleInfoController extends
		AbstractClientController<Bo, ModuleInfoView, ModuleInfoModel> {

	/**
	 * Passes both class objects to the superclass and, unlike the pump controller, declares no
	 * checked exception.
	 */
	public ModuleInfoController(Class<ModuleInfoView> viewClass,
			Class<ModuleInfoModel> modelClass)  {
		super(viewClass, modelClass);
	}
}
