/*
 * Client controller for ONU additional info records. It only binds the OnuAdditionalInfo type to
 * its list view and model classes, and passes both classes to AbstractClientController.
 */
package com.dradetia.lorvero.cm.onu.controller.ne;

import com.dradetia.lorvero.cm.onu.model.ne.OnuAdditionalInfoListModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuAdditionalInfoListView;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuAdditionalInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * ONU附加信息
 * 
 */
public class OnuAdditionalInfoListController
		extends
		AbstractClientController<OnuAdditionalInfo, OnuAdditionalInfoListView, OnuAdditionalInfoListModel> {
	public OnuAdditionalInfoListController(
			Class<OnuAdditionalInfoListView> viewClass,
			Class<OnuAdditionalInfoListModel> clientModelClass)
			throws DradetiaException {
		// The superclass may throw DradetiaException, and this constructor passes it on to the
		// caller.
		super(viewClass, clientModelClass);
	}
}
