/*
 * Client controller for ONU optical module info. It binds OnuOpticalModuleInfo records to their
 * list view and model, and passes the class pair to AbstractClientController.
 */
package com.dradetia.lorvero.cm.onu.controller.ne;

import com.dradetia.lorvero.cm.onu.model.ne.OnuOpticalModuleListModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuOpticalModuleListView;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuOpticalModuleInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * ONU光模块信息
 * 
 */
public class OnuOpticalModuleListController
		extends
		AbstractClientController<OnuOpticalModuleInfo, OnuOpticalModuleListView, OnuOpticalModuleListModel> {
	public OnuOpticalModuleListController(
			Class<OnuOpticalModuleListView> viewClass,
			Class<OnuOpticalModuleListModel> clientModelClass)
			throws DradetiaException {
		// Any DradetiaException raised by the superclass constructor is passed on to the caller.
		super(viewClass, clientModelClass);
	}
}
