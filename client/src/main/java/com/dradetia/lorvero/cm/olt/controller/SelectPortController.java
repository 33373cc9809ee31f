/*
 * Wires the port-selection dialog's SelectPortView and SelectPortModel into the framework client
 * controller; the business type is plain Object, so any row type is accepted.
 */
package com.dradetia.lorvero.cm.olt.controller;

import com.dradetia.lorvero.cm.olt.model.SelectPortModel;
import com.dradetia.lorvero.cm.olt.view.SelectPortView;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * <p>
 * File：SelectPortController.java
 * </p>
 * <p>
 * Title: 选择端口控制器
 * </p>
 * 
 */
public class SelectPortController extends
		AbstractClientController<Object, SelectPortView, SelectPortModel> {

	public SelectPortController(Class<SelectPortView> viewClass,
			Class<SelectPortModel> modelClass) {
		super(viewClass, modelClass);
	}

}
