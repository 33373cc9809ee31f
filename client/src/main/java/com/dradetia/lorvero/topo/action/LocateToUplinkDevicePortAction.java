/*
 * Searches the topology for the uplink target of the first selected object. For a node view it
 * takes the uplink port of the node's NeNode, and for a ClientOnu it takes the ONU's device name;
 * that name goes to TopoUtils.find.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.cm.olt.model.vo.ClientOnu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.topo.TopoUtils;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;

public class LocateToUplinkDevicePortAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -8939771605358428032L;

    public LocateToUplinkDevicePortAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
        super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        EqNaming destName = null;
        // Only the first selected object is read; any other type leaves the name null and no
        // search runs.
        if (selectedObjects[0] instanceof NodeView) {
            NodeView node = (NodeView) selectedObjects[0];
            // A node view's user object must be an NeNode, or this cast throws ClassCastException.
            NeNode neNode = (NeNode) node.getUserObject();
            destName = neNode.getUpLinkPort();
        } else if (selectedObjects[0] instanceof ClientOnu) {
            ClientOnu clientOnu = (ClientOnu) selectedObjects[0];
            destName = clientOnu.getDeviceName();
        }
        if (destName != null) {
            TopoUtils.find(destName);
        }
    }
}
