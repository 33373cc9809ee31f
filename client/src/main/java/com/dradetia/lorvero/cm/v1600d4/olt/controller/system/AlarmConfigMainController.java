/*
 * Declares a DataNavigationController over the general Bo type with AlarmConfigMainView and
 * AlarmConfigMainModel, adding only a constructor and the getTabs override that its base requires.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.system;

import com.dradetia.lorvero.cm.v1600d4.olt.model.system.AlarmConfigMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.AlarmConfigMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

public class AlarmConfigMainController extends DataNavigationController<Bo, AlarmConfigMainView, AlarmConfigMainModel> {

	/**
	 * This constructor declares no checked DradetiaException, unlike the tab controllers in this
	 * package.
	 */
	public AlarmConfigMainController(Class<AlarmConfigMainView> viewType, Class<AlarmConfigMainModel> modelType) {
		super(viewType, modelType);
	}

	/**
	 * The returned list must hold AbstractTabController instances typed exactly on Bo,
	 * AbstractTabView<Bo> and AbstractTabModel<Bo>; Java generic invariance keeps a controller
	 * declared with other type arguments from being added directly.
	 */
	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		return null;
	}
}
