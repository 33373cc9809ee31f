/*
 * Passes the PonONUView and PonONUModel classes to AbstractClientController for Bo data and adds
 * no behaviour of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.model.PonONUModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.PonONUView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

public class PonONUController extends AbstractClientController<Bo, PonONUView, PonONUModel> {
	public PonONUController(Class<PonONUView> viewClass, Class<PonONUModel> modelClass) {
		super(viewClass, modelClass);
	}
}
