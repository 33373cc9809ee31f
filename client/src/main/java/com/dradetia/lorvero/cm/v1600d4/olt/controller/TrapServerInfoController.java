/*
 * Fixes AbstractClientController's bean, view and model types to TrapServerInfo,
 * TrapServerInfoView and TrapServerInfoModel. Its one constructor forwards the view and model
 * classes to the superclass and adds nothing else.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller;

import com.dradetia.lorvero.cm.v1600d4.olt.model.TrapServerInfoModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.TrapServerInfoView;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;


/**
 * Client controller binding TrapServerInfo to TrapServerInfoView and TrapServerInfoModel; all
 * behaviour comes from AbstractClientController.
 */
public class TrapServerInfoController <B, V extends AbstractClientView<B>, M extends AbstractClientModel<B>> extends AbstractClientController<TrapServerInfo, TrapServerInfoView, TrapServerInfoModel>{

	/**
	 * The parameter types accept only these exact class objects, so the compiler rejects a
	 * mismatched view or model class.
	 */
	public TrapServerInfoController(Class<TrapServerInfoView> clientViewCls, Class<TrapServerInfoModel> clientModelCls) {
		// Both classes are handed on unchanged.
		super(clientViewCls, clientModelCls);
	}
}
