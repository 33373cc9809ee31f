/*
 * Makes every hidden element of the physical topology visible and marks the parent of each one as
 * expanded, then lays the view out again unless the model reports saved locations. The view and
 * the model both come from the topology module's map controller, so the action uses no selection.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.model.PhysicalTopoDataModel;
import com.dradetia.lorvero.topo.view.PhysicalTopoView;
import com.dradetia.lorvero.topo.view.TopoMapView;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;
import java.util.List;

import calralia.Element;

public class ExpandAllAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -3541215643420787638L;

    public ExpandAllAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        TopoMapView clientView = ClientContext.getModuleManager().getModule(TopoClientModule.class).getTopoMapController().getClientView();
        PhysicalTopoView network = clientView.getPhysicalTopoView();
        PhysicalTopoDataModel model = clientView.getPhysicalModel();
        List<Element> elements = model.getAllElements();
        Element parent = null;
        // Only elements that were hidden are touched, so already visible elements and their
        // parents keep their current state.
        for (Element element : elements) {
            if (!element.isVisible()) {
                element.setVisible(true);
                parent = element.getParent();
                // An element without a parent only becomes visible; a non-null parent is cast to
                // NodeView, so any other parent type throws ClassCastException.
                if (parent == null) {
                    continue;
                }
                ((NodeView) parent).setExpandedState(true);
            }
        }
        // With saved locations the elements keep their stored positions; otherwise the layout is
        // rerun with the style the view last recorded as current.
        if (!model.isLocationSaved()) {
            network.doLayout(network.getCurrentLayout(), false);
        }
    }
}
