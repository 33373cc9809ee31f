/*
 * Supplies the extended-settings tab as an AbstractTabController over Bo, GponOnuMiscView and
 * GponOnuMiscModel, adding no state or overrides of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.gpon.controller;

import com.dradetia.lorvero.cm.v1600d4.onu.gpon.model.GponOnuMiscModel;
import com.dradetia.lorvero.cm.v1600d4.onu.gpon.view.pri.GponOnuMiscView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.exception.DradetiaException;

/**
 * ONU扩展设置 TAB控制器
 *
 */
public class GponOnuMiscController extends AbstractTabController<Bo, GponOnuMiscView, GponOnuMiscModel> {

	/**
	 * Class is invariant in its type argument, so a subclass's Class object does not fit these
	 * parameters without a cast.
	 */
	public GponOnuMiscController(Class<GponOnuMiscView> iClass, Class<GponOnuMiscModel> mClass) throws DradetiaException {
		super(iClass, mClass);
	}
}
