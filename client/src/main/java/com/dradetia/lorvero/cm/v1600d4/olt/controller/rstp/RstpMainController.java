/*
 * Declares a DataNavigationController over the general Bo type, paired with RstpMainView and
 * RstpMainModel, whose only addition besides the constructor is the getTabs override required by
 * that base.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.rstp;

import com.dradetia.lorvero.cm.v1600d4.olt.model.rstp.RstpMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.rstp.RstpMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class RstpMainController extends DataNavigationController<Bo, RstpMainView, RstpMainModel> {

	/**
	 * Unlike the RSTP tab controllers, this constructor declares no checked DradetiaException, so
	 * callers need no handler.
	 */
	public RstpMainController(Class<RstpMainView> viewType, Class<RstpMainModel> modelType) {
		super(viewType, modelType);
	}

	/**
	 * The list element type is fixed to AbstractTabController over Bo, AbstractTabView<Bo> and
	 * AbstractTabModel<Bo>; because Java generics are invariant, a controller declared with other
	 * type arguments is not directly assignable as an element.
	 */
	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		return null;
	}

}
