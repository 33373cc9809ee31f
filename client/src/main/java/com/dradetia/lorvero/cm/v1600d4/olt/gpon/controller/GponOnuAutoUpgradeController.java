package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.GponOnuAutoUpgradeModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponOnuAutoUpgradeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller for automatic ONU upgrade, typed on Bo rather than Object. Construction may throw
 * DradetiaException.
 */
public class GponOnuAutoUpgradeController extends AbstractTabController<Bo, GponOnuAutoUpgradeView, GponOnuAutoUpgradeModel>{
	
	public GponOnuAutoUpgradeController(Class<GponOnuAutoUpgradeView> classView, Class<GponOnuAutoUpgradeModel> classModel) throws DradetiaException {
		super(classView, classModel);
	}
}
