/*
 * Popup-menu action that opens the ONU ping-test dialog for a selected topology element. It gets
 * the controller for the ping-test model, view and controller classes from the CM client module.
 * It opens that controller as a dialog and then passes it the element's NeNode through initData.
 */
package com.dradetia.lorvero.cm.onu.callback.ping;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

public class OpenOnuPingTestViewAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = 1081399270402803865L;

	public OpenOnuPingTestViewAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuPingTestController controller = module.getController(OnuPingTestModel.class, OnuPingTestView.class,
				OnuPingTestController.class);
		// Only the first selection is read, and its user object must be a NeNode, otherwise the
		// cast throws a ClassCastException.
		NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
		ClientContext.getWindowManager().openAsDialog(controller);
		controller.initData(neNode);
	}

}
