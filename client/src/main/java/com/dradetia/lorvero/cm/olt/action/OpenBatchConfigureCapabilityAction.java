/*
 * Opens the batch capability configuration dialog for the OLT node picked from a popup menu. A
 * controller for the batch view and model comes from the configuration module and is shown as a
 * dialog. It is then loaded in two steps: initData without arguments, then initData with the
 * node's device name once the background flag is set.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.BatchConfigureCapabilityModel;
import com.dradetia.lorvero.cm.olt.view.BatchConfigureCapabilityView;
import com.dradetia.lorvero.framework.bo.cm.BatchConfigureCapability;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.topo.view.components.OltNode;

import java.awt.event.ActionEvent;

public class OpenBatchConfigureCapabilityAction extends DefaultPopupMenuAction{
	private static final long serialVersionUID = -6884214765752038134L;

	public OpenBatchConfigureCapabilityAction(String actionId) {
		super(actionId);
	}
	public OpenBatchConfigureCapabilityAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the first selected object is read, and it must be an OltNode or a
		// ClassCastException is thrown.
		OltNode node = (OltNode) selectedObjects[0];
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		DefaultClientController<BatchConfigureCapability, BatchConfigureCapabilityView, BatchConfigureCapabilityModel> controller = module.getDefaultClientController(BatchConfigureCapabilityView.class, BatchConfigureCapabilityModel.class);
		ClientContext.getWindowManager().openAsDialog(controller);
        controller.initData();
        controller.setInBackgroud(true);
        // The device name comes from the node's business object, not from its user object.
        controller.initData(node.getBoObject().getDeviceName());
	}
}
