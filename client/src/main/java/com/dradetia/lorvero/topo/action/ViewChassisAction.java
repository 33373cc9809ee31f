/*
 * Opens a chassis view for the selected network element. It reads the element node behind the
 * first selection and hands its naming to the worker that matches its type: one worker for OLT and
 * another for ONU.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.topo.model.vs.VsChassisUpdateWorker;
import com.dradetia.lorvero.topo.model.vs.VsOnuChassisUpdateWorker;

import java.awt.event.ActionEvent;

import calralia.Element;

public class ViewChassisAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 1081399270402803865L;

	public ViewChassisAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The first selected item must be an Element whose user object is a NeNode; any other type
		// fails the cast.
		NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
		EqNaming neNaming = neNode.getNe();
		NeType neType = neNode.getNeType();
		// Only the olt and onu types lead to a view; any other type does nothing.
		if (NeType.olt.equals(neType)) {
			VsChassisUpdateWorker.viewChassis(neNaming);
		}
		if (NeType.onu.equals(neType)) {
			VsOnuChassisUpdateWorker.viewChassis(neNaming);
		}
	}

}
