/*
 * Ties GponOnuUpgradeView and GponOnuUpgradeModel to Bo data as a navigator tab, sharing the Bo
 * type with GponOnuUpgradeOnusController and adding nothing to AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.GponOnuUpgradeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponOnuUpgradeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for GPON ONU upgrade over Bo data. Unlike GponOnuUpgradeOnusController,
 * construction may throw DradetiaException.
 */
public class GponOnuUpgradeController extends AbstractTabController<Bo, GponOnuUpgradeView, GponOnuUpgradeModel>
{

	/**
	 * Calls the superclass with both classes unchanged and does not catch what it throws.
	 */
	public GponOnuUpgradeController(Class<GponOnuUpgradeView> classView, Class<GponOnuUpgradeModel> classModel)
			throws DradetiaException
	{
		super(classView, classModel);
	}

}
