/*
 * Binds GponOnuUpgradeOnusView and GponOnuUpgradeOnusModel to Bo data as a standalone
 * AbstractClientController, not a navigator tab, with no added behaviour.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.GponOnuUpgradeOnusModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponOnuUpgradeOnusView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class GponOnuUpgradeOnusController extends AbstractClientController<Bo, GponOnuUpgradeOnusView, GponOnuUpgradeOnusModel>
{

	/**
	 * Forwards both classes to the superclass and declares no checked exception.
	 */
	public GponOnuUpgradeOnusController(Class<GponOnuUpgradeOnusView> classView, Class<GponOnuUpgradeOnusModel> classModel)
	{
		super(classView, classModel);
	}

}
