package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.GponOnuAuthManualModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.GponOnuAuthManualView;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * Tab controller pairing GponOnuAuthManualView with its model over Object data. The constructor
 * passes DradetiaException to callers.
 */
public class GponOnuAuthManualController extends AbstractTabController<Object, GponOnuAuthManualView, GponOnuAuthManualModel>{
	
	public GponOnuAuthManualController(Class<GponOnuAuthManualView> classView, Class<GponOnuAuthManualModel> classModel) throws DradetiaException {
		super(classView, classModel);
	}
}
