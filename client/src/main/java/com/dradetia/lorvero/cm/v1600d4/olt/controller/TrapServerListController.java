/*
 * Pairs TrapServerInfo beans with TrapServerListView and TrapServerListModel through
 * AbstractClientController's generic arguments. It uses the same bean type as
 * TrapServerInfoController but a list view and model instead of the detail ones.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.model.TrapServerListModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.TrapServerListView;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;


/**
 * Client controller binding TrapServerInfo to the list view and list model; all behaviour comes
 * from AbstractClientController.
 */
public class TrapServerListController <B, V extends AbstractClientView<B>, M extends AbstractClientModel<B>> extends AbstractClientController<TrapServerInfo, TrapServerListView, TrapServerListModel> {

	/**
	 * Only the TrapServerListView and TrapServerListModel class objects fit these parameters, so
	 * the controller cannot be built with the detail view or model.
	 */
	public TrapServerListController(Class<TrapServerListView> clientViewCls, Class<TrapServerListModel> clientModelCls) {
		// Both classes pass straight to the superclass.
		super(clientViewCls, clientModelCls);
	}


	
}
