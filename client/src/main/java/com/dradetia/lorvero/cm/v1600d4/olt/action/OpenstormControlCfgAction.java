/*
 * Popup-menu action that opens the storm control dialog for the network element selected in the
 * topology and loads its settings. It takes the selected element's user object as an NeNode and
 * gets the storm control controller from the CM client module. It then shows the controller as a
 * dialog and hands the device name to both the view and the controller.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.controller.StormControlController;
import com.dradetia.lorvero.cm.v1600d4.olt.model.StormControlModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.StormControlView;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

/**
 * @Description 风暴控制Action类.
 */
public class OpenstormControlCfgAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 704410530823468658L;

	/**
	 * 初始化风暴控制Action.
	 * 
	 * @param isMultiple
	 * @param actionId
	 * @param selectedObjects
	 * @param paramObj        默认参数
	 * @param paramClazz      默认参数
	 */
	public OpenstormControlCfgAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the first selected object is used. It must be an Element whose user object is an
		// NeNode, or a cast fails.
		NeNode node = (NeNode) ((Element) selectedObjects[0]).getUserObject();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		StormControlController controller = module.getController(StormControlModel.class, StormControlView.class, StormControlController.class);
		// 提示框显示
		ClientContext.getWindowManager().openAsDialog(controller);
		EqNaming oltNe = node.getDeviceName();
		// The view gets the device name first, and then initData loads the data for that same
		// name.
		controller.getClientView().setOltNe(oltNe);
		controller.initData(oltNe);
	}

}
