/*
 * Controller for the trap-server list screen, fixed to TrapServerInfo rows, TrapServerListView and
 * TrapServerListModel. Its declared type parameters B, V and M are independent of those superclass
 * bindings.
 */
package com.dradetia.lorvero.cm.olt.controller.ne;

import com.dradetia.lorvero.cm.olt.model.ne.TrapServerListModel;
import com.dradetia.lorvero.cm.olt.view.ne.TrapServerListView;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;

/**
 * <p>
 * File：TrapServerListController.java
 * </p>
 * <p>
 * Title: trap服务器列表控制器
 * </p>
 * 
 */
public class TrapServerListController<B, V extends AbstractClientView<B>, M extends AbstractClientModel<B>> extends
		AbstractClientController<TrapServerInfo, TrapServerListView, TrapServerListModel> {

	/**
	 * Passes both classes to the superclass, which uses them to create the view and model.
	 */
	public TrapServerListController(Class<TrapServerListView> viewClass, Class<TrapServerListModel> modelClass) {
		super(viewClass, modelClass);
	}

}
