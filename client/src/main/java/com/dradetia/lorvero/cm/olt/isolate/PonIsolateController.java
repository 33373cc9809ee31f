/*
 * Client controller for PON isolation configuration, binding PonProperty rows to PonIsolateView
 * and PonIsolateModel; both actions in this package obtain it from CmClientModule.
 */
package com.dradetia.lorvero.cm.olt.isolate;

import com.dradetia.lorvero.framework.bo.cm.PonProperty;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * <p>
 * File：PonIsolateController.java
 * </p>
 * <p>
 * Title: PON隔离属性配置控制器
 * </p>
 * 
 */
public class PonIsolateController extends
		AbstractClientController<PonProperty, PonIsolateView, PonIsolateModel> {

	public PonIsolateController(Class<PonIsolateView> viewClass,
			Class<PonIsolateModel> modelClass) {
		super(viewClass, modelClass);
	}
}
