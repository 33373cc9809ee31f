/*
 * Gives the SIP tab a controller typed to GponOnuSIPView and GponOnuSIPModel, and everything
 * beyond construction is inherited from AbstractTabController.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.GponOnuSIPModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuSIPView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * ONU的SIP配置信息控制器
 */
public class GponOnuSIPController extends AbstractTabController<Bo, GponOnuSIPView, GponOnuSIPModel> {
	
	/**
	 * The final parameters are read only once, to forward them to super, and a failing base setup
	 * throws DradetiaException to the caller.
	 */
	public GponOnuSIPController(final Class<GponOnuSIPView> iClass, final Class<GponOnuSIPModel> mClass) throws DradetiaException {
		super(iClass, mClass);
	}
}
