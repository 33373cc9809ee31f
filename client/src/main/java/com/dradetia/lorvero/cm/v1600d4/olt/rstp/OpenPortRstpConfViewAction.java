/*
 * Popup-menu action that opens the uplink-port RSTP configuration window for a network element
 * chosen in the topology. On invocation it gets the port RSTP controller from the CM client
 * module, opens that controller's view as a frame, and then passes the node's equipment naming to
 * the controller, which starts the table load.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.rstp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

public class OpenPortRstpConfViewAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 7317649352935486455L;

	public OpenPortRstpConfViewAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		PortRstpConfigV1600D4Controller portRstpConfigController = module.getController(
				PortRstpConfigV1600D4Model.class, PortRstpConfigV1600D4View.class,
				PortRstpConfigV1600D4Controller.class);
		// Only the first selected object is used; it must be a calralia Element whose user object is
		// a NeNode, otherwise the casts throw.
		NeNode neNode = (NeNode) ((Element) (selectedObjects[0])).getUserObject();
		// The frame is opened before setOlt because setOlt starts a refresh, and that refresh
		// parents its waiting dialog to the view's window ancestor.
		ClientContext.getWindowManager().openAsFrame(portRstpConfigController);
		portRstpConfigController.setOlt(neNode.getNe());
	}
}
