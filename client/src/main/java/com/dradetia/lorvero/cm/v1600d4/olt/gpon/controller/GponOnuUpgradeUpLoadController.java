package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.GponOnuUpgradeUpLoadModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponOnuUpgradeUpLoadView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller pairing GponOnuUpgradeUpLoadView with its model over Bo data. The constructor may
 * throw DradetiaException to its caller.
 */
public class GponOnuUpgradeUpLoadController extends AbstractTabController<Bo, GponOnuUpgradeUpLoadView, GponOnuUpgradeUpLoadModel>
{

	public GponOnuUpgradeUpLoadController(Class<GponOnuUpgradeUpLoadView> classView, Class<GponOnuUpgradeUpLoadModel> classModel) throws DradetiaException
	{
		super(classView, classModel);
	}

}
