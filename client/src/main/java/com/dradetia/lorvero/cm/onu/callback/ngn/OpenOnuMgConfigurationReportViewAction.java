/*
 * Opens the ONU MG configuration report dialog for the ONU picked in the topology. The controller
 * is obtained from its model, view and controller classes instead of from
 * getDefaultClientController, and unlike its sibling actions this class does not override
 * bussinessAllowabled.
 */
package com.dradetia.lorvero.cm.onu.callback.ngn;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

/**
 * 打开ONU MG配置报告视图
 */
public class OpenOnuMgConfigurationReportViewAction extends
		DefaultPopupMenuAction {

	private static final long serialVersionUID = 1081399270402803865L;

	public OpenOnuMgConfigurationReportViewAction(Boolean isMultiple, String actionId, Object[] selectedObjects,
			Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	/**
	 * Only the first selected object is used. It must be a calralia Element whose user object is an
	 * NeNode, or the casts throw.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuMgConfigurationReportController controller
			= module.getController(OnuMgConfigurationReportModel.class, OnuMgConfigurationReportView.class, OnuMgConfigurationReportController.class);
		Element ele = (Element) selectedObjects[0];
		NeNode onu = (NeNode) ele.getUserObject();
		// The dialog is opened before initData passes the NeNode, matching the order used by the
		// NGN tab actions.
		ClientContext.getWindowManager().openAsDialog(controller);
		controller.initData(onu);
	}
}
