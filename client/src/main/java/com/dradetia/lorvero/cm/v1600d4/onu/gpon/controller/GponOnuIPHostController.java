package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.GponOnuIPHostModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuIPHostView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * ONU IP Host TAB控制器
 *
 */
public class GponOnuIPHostController extends AbstractTabController<Bo, GponOnuIPHostView, GponOnuIPHostModel> {

	/**
	 * Passes this tab's view and model types to AbstractTabController. Any DradetiaException from
	 * that base setup is not caught here and reaches the caller.
	 */
	public GponOnuIPHostController(Class<GponOnuIPHostView> iClass, Class<GponOnuIPHostModel> mClass) throws DradetiaException {
		super(iClass, mClass);
	}
}
