/*
 * Declares a DataNavigationController over the general Bo type with SystemOLTConfigMainView and
 * SystemOLTConfigMainModel, adding only a constructor and the getTabs override that its base
 * requires.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.system;

import com.dradetia.lorvero.cm.v1600d4.olt.model.system.SystemOLTConfigMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.SystemOLTConfigMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class SystemOLTConfigMainController
		extends DataNavigationController<Bo, SystemOLTConfigMainView, SystemOLTConfigMainModel> {

	/**
	 * This constructor declares no checked DradetiaException, unlike the tab controllers in this
	 * package.
	 */
	public SystemOLTConfigMainController(Class<SystemOLTConfigMainView> viewType,
			Class<SystemOLTConfigMainModel> modelType) {
		super(viewType, modelType);
	}

	/**
	 * The returned list must hold AbstractTabController instances typed exactly on Bo,
	 * AbstractTabView<Bo> and AbstractTabModel<Bo>; Java generic invariance keeps a controller
	 * declared with other type arguments, such as one over a specific info class, from being added
	 * directly.
	 */
	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		return null;
	}

}
