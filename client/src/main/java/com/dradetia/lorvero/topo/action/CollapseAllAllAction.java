/*
 * Collapses the physical topology tree under its root NE node, hiding every element that is not a
 * direct child of the root. It reads the physical data model of the topo map view and finds the
 * root element by the NE node's device name. It then walks all elements, hides each one whose
 * parent is some other element, and marks that parent as collapsed.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.model.PhysicalTopoDataModel;
import com.dradetia.lorvero.topo.view.TopoMapView;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;
import java.util.List;

import calralia.Element;

/**
 * 拓扑节点折叠所有子节点
 * 
 */
public class CollapseAllAllAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 7761531678568829188L;

	public CollapseAllAllAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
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
		TopoClientModule topoClientModule = ClientContext.getModuleManager().getModule(TopoClientModule.class);
		TopoMapView clientView = topoClientModule.getTopoMapController().getClientView();

		PhysicalTopoDataModel physicalModel = clientView.getPhysicalModel();
		TopoNode neTopoNode = physicalModel.getNeNode();
		// The NE's device name is used as the element ID; with no such element nothing is changed.
		Element rootNode = physicalModel.getElementByID(neTopoNode.getDeviceName().getName());
		if (rootNode == null) {
			return;
		}
		List<Element> elementList = physicalModel.getAllElements();
		for (Element element : elementList) {
			Element parentNode = element.getParent();
			// Elements without a parent, such as the root itself, are left as they are.
			if (parentNode == null) {
				continue;
			}
			// Direct children of the root stay visible, so one level remains shown; deeper
			// elements are hidden and their parent, cast to NodeView, is marked collapsed, once
			// per hidden child.
			if (!rootNode.equals(parentNode)) {
				element.setVisible(false);
				((NodeView) parentNode).setExpandedState(false);
			}
		}
	}

}
