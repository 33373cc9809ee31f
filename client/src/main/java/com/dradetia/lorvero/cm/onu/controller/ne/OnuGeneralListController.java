/*
 * Client controller for the ONU general list of OnuGeneralInfo rows. It only passes its view and
 * model classes to AbstractClientController.
 */
package com.dradetia.lorvero.cm.onu.controller.ne;

import com.dradetia.lorvero.cm.onu.model.ne.OnuGeneralListModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuGeneralListView;
import com.dradetia.lorvero.framework.bo.eqm.OnuGeneralInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * ONU综合列表
 * 
 */
public class OnuGeneralListController extends
		AbstractClientController<OnuGeneralInfo, OnuGeneralListView, OnuGeneralListModel> {
	public OnuGeneralListController(Class<OnuGeneralListView> viewClass,
			Class<OnuGeneralListModel> clientModelClass) throws DradetiaException {
		// DradetiaException thrown by the superclass constructor propagates to the caller.
		super(viewClass, clientModelClass);

	}
}
