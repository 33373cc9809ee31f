/*
 * Handles double clicks in the topology view and opens the view that fits the clicked object. Only
 * events with a click count of 2 and an event type of 15 or 16 act. For a node, the NE type of its
 * device type picks the OLT or ONU chassis view, and a Splitter32 opens module info. For a link,
 * or for a bundle handler attachment on a link, the link bundle is collapsed.
 */
package com.dradetia.lorvero.topo.listener;

import com.dradetia.lorvero.cm.other.edfa.action.OpenModuleInfoAction;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.model.vs.VsChassisUpdateWorker;
import com.dradetia.lorvero.topo.model.vs.VsOnuChassisUpdateWorker;
import com.dradetia.lorvero.topo.view.components.LinkView;
import com.dradetia.lorvero.topo.view.components.NodeView;

import calralia.network.InteractionEvent;
import calralia.network.InteractionListener;
import calralia.network.ui.LinkBundleHandlerAttachment;

/**
 * 网元双击 动作 事件监听器，监听网元图标的双击事件，为其添加双击动作
 */
public class NeDoubleClickedActionListener implements InteractionListener {

	@Override
	public void interactionPerformed(InteractionEvent e) {
		Object eventSourceObj = e.getSource();
		// Both the source and the mouse event are read further down, so an event that lacks either
		// one is dropped here.
		if (eventSourceObj == null || e.getMouseEvent() == null) {
			return;
		}

		if (e.getMouseEvent().getClickCount() == 2) {
			// 鼠标双击
			if (e.getType() == 15) {
				if (eventSourceObj instanceof NodeView) {
					TopoNode neNode = ((NodeView) eventSourceObj).getBoObject();
					// The device type on the TopoNode drives every branch below: its NE type picks
					// the chassis worker, its enum name is matched against one OLT model, and its
					// identity is compared with Splitter32.
					NeType neType = neNode.getDeviceType().getNeType();
					EqNaming neName = neNode.getNe();

					if (NeType.olt.equals(neType)) {
						// olt
						if (neNode.getDeviceType().name().equals("PTA5102Y")) {
							DialogUtils.showInfoDialog(null, ClientContext.getString("PHOTONPTA5102Y.notSupport"));
							return;
						}
						VsChassisUpdateWorker.viewChassis(neName);
					} else if (NeType.onu.equals(neType)) {
						VsOnuChassisUpdateWorker.viewChassis(neName);
					} else {
						if (neNode.getDeviceType() == DeviceType.Splitter32) {
							// The action is built from the view's user object and run at once,
							// with a null ActionEvent.
							OpenModuleInfoAction action = new OpenModuleInfoAction(((NodeView) eventSourceObj).getUserObject());
							action.actionPerformed(null);
						}
					}
				} else if (eventSourceObj instanceof LinkView) {
					((LinkView) eventSourceObj).setBundleExpand(false);
					return;
				}
			}
			// 连接捆绑时；
			else if (e.getType() == 16) {
				// The attachment's element UI is expected to wrap a LinkView, because the element
				// is cast to LinkView before its bundle is collapsed.
				if (eventSourceObj instanceof LinkBundleHandlerAttachment) {
					((LinkView) ((LinkBundleHandlerAttachment) eventSourceObj).getElementUI().getElement()).setBundleExpand(false);
					return;
				}
			}

		}
	}

}
