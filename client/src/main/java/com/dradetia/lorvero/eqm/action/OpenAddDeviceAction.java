/*
 * Opens the add-device dialog, pre-filled with one blank network element whose domain key comes
 * from the selected domain or group view. The controller is obtained from the equipment module by
 * its model, view and controller classes. It is given a one-element list as its model and has IP
 * address editing enabled before it is opened as a dialog.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.NeDiscoverClientController;
import com.dradetia.lorvero.eqm.model.NeDiscoverClientModel;
import com.dradetia.lorvero.eqm.view.NeDiscoverClientView;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.GroupView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

public class OpenAddDeviceAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -3194608163268238071L;

	public OpenAddDeviceAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		final EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		// Stays null when nothing is selected or the first selection is neither a DomainView nor a
		// GroupView, so the new element then has no domain key.
		String key = null;
		if (selectedObjects != null && selectedObjects.length > 0) {
			if (selectedObjects[0] instanceof DomainView) {
				DomainView domainView = (DomainView) selectedObjects[0];
				// The view ID is cast to String, so an ID of another type throws
				// ClassCastException.
				key = (String) domainView.getID();
			} else if (selectedObjects[0] instanceof GroupView) {
				GroupView groupView = (GroupView) selectedObjects[0];
				key = (String) groupView.getID();
			}
		}
		NetworkElement ne = new NetworkElement();
		ne.setDomainKey(key);
		NeDiscoverClientController controller = 
				module.getController(NeDiscoverClientModel.class, 
						NeDiscoverClientView.class, NeDiscoverClientController.class);
		WindowManager windowManager = ClientContext.getWindowManager();
		List<NetworkElement> nes = new ArrayList<NetworkElement>();
		nes.add(ne);
		controller.getClientModel().setModel(nes);
		// IP address editing is enabled before the dialog opens, so the address of the new device
		// can be entered.
		controller.setIpAddressEditorEnable(true);
		windowManager.openAsDialog(controller);
	}

}
