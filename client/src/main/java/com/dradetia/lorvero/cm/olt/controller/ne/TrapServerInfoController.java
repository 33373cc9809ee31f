/*
 * Controller for the trap-server detail screen, fixed to TrapServerInfo, TrapServerInfoView and
 * TrapServerInfoModel. The class's own type parameters B, V and M are declared, but they are not
 * passed on to the superclass.
 */
package com.dradetia.lorvero.cm.olt.controller.ne;

import com.dradetia.lorvero.cm.olt.model.ne.TrapServerInfoModel;
import com.dradetia.lorvero.cm.olt.view.ne.TrapServerInfoView;
import com.dradetia.lorvero.framework.bo.cm.TrapServerInfo;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientView;

/**
 * <p>
 * File：TrapServerInfoController.java
 * </p>
 * <p>
 * Title: trap服务器信息视图控制器
 * </p>
 * 
 */
public class TrapServerInfoController<B, V extends AbstractClientView<B>, M extends AbstractClientModel<B>> extends
		AbstractClientController<TrapServerInfo, TrapServerInfoView, TrapServerInfoModel> {

	/**
	 * Passes both classes to the superclass, which uses them to create the view and model.
	 */
	public TrapServerInfoController(Class<TrapServerInfoView> viewClass, Class<TrapServerInfoModel> modelClass) {
		super(viewClass, modelClass);
	}

}
