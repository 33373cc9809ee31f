/*
 * Opens the NE discovery dialog seeded with one blank network element. When the action is invoked
 * on a domain or group view, that view's ID becomes the element's domain key; otherwise the key
 * stays null. The controller gets a one-element model and an editable IP address field before the
 * window manager opens it as a dialog.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.NeDiscoverClientController;
import com.dradetia.lorvero.eqm.model.NeDiscoverClientModel;
import com.dradetia.lorvero.eqm.view.NeDiscoverClientView;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.topo.view.components.DomainView;
import com.dradetia.lorvero.topo.view.components.GroupView;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * 网元发现
 */
public class NeDiscoverAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 2100121048720885397L;
	public NeDiscoverAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		String key = null;
		if (selectedObjects != null && selectedObjects.length > 0) {
			if (selectedObjects[0] instanceof DomainView) {
				DomainView domainView = (DomainView) selectedObjects[0];
				// The ID is cast to String, so a view whose ID is not a String throws
				// ClassCastException here.
				key = (String) domainView.getID();
			} else if (selectedObjects[0] instanceof GroupView) {
				GroupView groupView = (GroupView) selectedObjects[0];
				key = (String) groupView.getID();
			}
		}
		NetworkElement ne = new NetworkElement();
		ne.setDomainKey(key);
		NeDiscoverClientController controller = module.getController(NeDiscoverClientModel.class, NeDiscoverClientView.class,
				NeDiscoverClientController.class);
		WindowManager windowManager = ClientContext.getWindowManager();
		List<NetworkElement> nes = new ArrayList<NetworkElement>();
		nes.add(ne);
		// A single-entry list holds the new element, and the domain key is the only value filled
		// in on it.
		controller.getClientModel().setModel(nes);
		controller.setIpAddressEditorEnable(true);
		windowManager.openAsDialog(controller);
	}

}
