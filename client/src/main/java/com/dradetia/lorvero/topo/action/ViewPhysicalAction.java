/*
 * Switches the topology map view to its physical map for a node chosen from a popup menu. The view
 * is first marked as showing the physical topology. Its physical model is then initialised with
 * the node's ID string, and only then is the map switched to that node.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.view.TopoMapView;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;

public class ViewPhysicalAction extends DefaultPopupMenuAction {
	
	private static final long serialVersionUID = -1128580258864732398L;

	public ViewPhysicalAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz){
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		TopoMapView clientView = ClientContext.getModuleManager().getModule(TopoClientModule.class).getTopoMapController().getClientView();
		clientView.setSelectedTopo(TopoMapView.TopoType.physical);		
		// Only the first selected object is used, and it must be a NodeView.
		NodeView node = (NodeView)selectedObjects[0];
		clientView.getPhysicalModel().init(node.getID().toString());
		clientView.switch2PhysicalMap(node);
	}
}
