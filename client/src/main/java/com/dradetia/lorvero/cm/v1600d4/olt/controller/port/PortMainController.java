/*
 * Navigation controller over base Bo for PortMainView and PortMainModel. The constructor passes
 * both class objects to DataNavigationController, and getTabs returns null instead of building tab
 * controllers, so this class supplies no tab list of its own.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.port;

import com.dradetia.lorvero.cm.v1600d4.olt.model.port.PortMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.port.PortMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

/**
 * @Title PortMainController.java
 * @Description 左侧端口树节点对应的端口主面板的控制器
 */
public class PortMainController extends DataNavigationController<Bo, PortMainView, PortMainModel> {

	/**
	 * Declares no checked exception, unlike the AbstractTabController subclasses in this package.
	 */
	public PortMainController(Class<PortMainView> viewClass, Class<PortMainModel> modelClass) {
		super(viewClass, modelClass);
	}


	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		return null;
	}
}
