/*
 * Applies a circular layout to the topo map view, choosing the physical or the domain layout from
 * the type of the first selected object.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.view.TopoMapView;

import java.awt.event.ActionEvent;

/**
 * 圆形布局
 * 
 */
public class CircularLayoutAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -6142753824607725131L;

	public CircularLayoutAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction
	 * #actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// The module is fetched by its name and cast, so a module of another type under that name
		// would fail the cast.
		TopoClientModule topoClientModule = (TopoClientModule) ClientContext.getModuleManager().getModule("topo");
		TopoMapView clientView = topoClientModule.getTopoMapController().getClientView();

		Object object = selectedObjects[0];
		// A TopoNode selection gets the physical layout and anything else gets the domain layout;
		// both branches pass the same value 1 to LayoutUtils.
		if (object instanceof TopoNode) {
			LayoutUtils.physicalTopoLayout(clientView, 1);
		} else {
			LayoutUtils.domainTopoLayout(clientView, 1);
		}
	}

}
