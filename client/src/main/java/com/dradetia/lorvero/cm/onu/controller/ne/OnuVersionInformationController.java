/*
 * Client controller for ONU version information, typed on EqNaming rather than a dedicated record
 * type. It only forwards its view and model classes to AbstractClientController.
 */
package com.dradetia.lorvero.cm.onu.controller.ne;

import com.dradetia.lorvero.cm.onu.model.ne.OnuVersionInformationModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuVersionInformationView;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;

/**
 * ONU版本信息
 * 
 */
public class OnuVersionInformationController extends
		AbstractClientController<EqNaming, OnuVersionInformationView, OnuVersionInformationModel> {
	public OnuVersionInformationController(
			Class<OnuVersionInformationView> viewClass,
			Class<OnuVersionInformationModel> clientModelClass) {
		super(viewClass, clientModelClass);
	}
}
