/*
 * Navigation controller over base Bo for OltOnuProfileMainView and OltOnuProfileMainModel. getTabs
 * returns null, and getCurrentNodeController reads the tab map held by the client model to give
 * the first tab controller stored under a node key.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.controller.profile;

import com.dradetia.lorvero.cm.v1600d4.olt.model.profile.OltOnuProfileMainModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.profile.OltOnuProfileMainView;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.component.navigator.DataNavigationController;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 
* @Description ONU模板主界面控制器
 */
public class OltOnuProfileMainController extends DataNavigationController<Bo, OltOnuProfileMainView, OltOnuProfileMainModel> {

	public OltOnuProfileMainController(Class<OltOnuProfileMainView> viewClass, Class<OltOnuProfileMainModel> modelClass) {
		super(viewClass, modelClass);
	}

	@Override
	protected List<AbstractTabController<Bo, AbstractTabView<Bo>, AbstractTabModel<Bo>>> getTabs() {
		return null;
	}

	/**
	 * A null or empty list under nodeKey gives null; otherwise the method returns element 0, so a
	 * key mapped to [a, b] yields a.
	 */
	public AbstractTabController<?, ?, ?> getCurrentNodeController(String nodeKey) {
		// The raw List cast reads the stored value as wildcard tab controllers with no
		// compile-time element check.
		List<AbstractTabController<?, ?, ?>> list = (List) getClientModel().getTabMap().get(nodeKey);
		if(CollectionUtils.isEmpty(list)) {
			return null;
		}
		return list.get(0);
	}
}
