/*
 * Binds AbstractTabController to Bo, OSPFInfoView and OSPFInfoModel. The model class is its own,
 * not the OSPFAreaModel that several other OSPF tabs share.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.route;

import com.dradetia.lorvero.cm.v1600d4.olt.model.OSPFInfoModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.route.OSPFInfoView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;

public class OSPFInfoController extends AbstractTabController<Bo, OSPFInfoView, OSPFInfoModel> {

	public OSPFInfoController(Class<OSPFInfoView> viewClass, Class<OSPFInfoModel> modelClass) {
		super(viewClass, modelClass);
	}

}
