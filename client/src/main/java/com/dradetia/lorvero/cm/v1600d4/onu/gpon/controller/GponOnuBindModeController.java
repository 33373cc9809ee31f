/*
 * Ties the bind-mode tab into the navigator by fixing AbstractTabController's type arguments to
 * Bo, GponOnuBindModeView and GponOnuBindModeModel, adding no fields or overrides of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.GponOnuBindModeModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuBindModeView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * ONU绑定配置TAB控制器
 *
 */
public class GponOnuBindModeController extends AbstractTabController<Bo, GponOnuBindModeView, GponOnuBindModeModel> {

	public GponOnuBindModeController(Class<GponOnuBindModeView> iClass, Class<GponOnuBindModeModel> mClass) throws DradetiaException {
		// The only step is handing both class objects to the base constructor, and any
		// DradetiaException it raises is not caught here.
		super(iClass, mClass);
	}

}
