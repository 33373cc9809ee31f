/*
 * Pairs OnuProfileItemView with OnuProfileItemModel under AbstractClientController for
 * OnuProfileCfgInfo data, and adds nothing beyond construction.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.gpon.model.OnuProfileItemModel;
import com.dradetia.lorvero.cm.v1600d4.olt.gpon.view.OnuProfileItemView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuProfileCfgInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class OnuProfileItemController extends AbstractClientController<OnuProfileCfgInfo, OnuProfileItemView, OnuProfileItemModel> {

	/**
	 * Both class objects go to the superclass unchanged; no check or default is applied here.
	 */
	public OnuProfileItemController(Class<OnuProfileItemView> viewClass, Class<OnuProfileItemModel> modelClass) {
		super(viewClass, modelClass);
	}

}
