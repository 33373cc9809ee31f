/*
 * Handles double clicks on the topology canvas. Only events that carry a mouse event with a click
 * count of exactly two go on. A node double click opens a chassis view for OLTs and ONUs, or a
 * module info action for Splitter32 devices. A double click on a link or on its bundle handler
 * collapses that link bundle.
 */
package com.dradetia.lorvero.topo.listener;

import com.dradetia.lorvero.cm.photon.edfa.action.OpenModuleInfoAction;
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

public class NeDoubleClickedActionListener implements InteractionListener {
	@Override
	public void interactionPerformed(InteractionEvent interactionevent) {
		Object source = interactionevent.getSource();
		// Events without a source or a mouse event, or with any click count other than two, are
		// dropped.
		if (source == null || interactionevent.getMouseEvent() == null
				|| interactionevent.getMouseEvent().getClickCount() != 2) {
			return;
		}

		if (interactionevent.getType() == InteractionEvent.ELEMENT_DOUBLE_CLICKED) {
			if (source instanceof NodeView) {
					TopoNode topoNode = ((NodeView) source).getBoObject();
					NeType neType = topoNode.getDeviceType().getNeType();
					EqNaming neNaming = topoNode.getNe();
					if (NeType.olt.equals(neType)) {
				  		// OLT device types named PTA5102Y, or whose name contains OL, show a
				  		// not-supported dialog instead of opening the chassis.
				  		if(topoNode.getDeviceType().name().equals("PTA5102Y")
								|| topoNode.getDeviceType().name().contains("OL")){
							DialogUtils.showInfoDialog(null, ClientContext.getString("PHOTONPTA5102Y.notSupport"));
							return;
						}else{
							VsChassisUpdateWorker.viewChassis(neNaming);
						}
					} else if (NeType.onu.equals(neType)) {
						VsOnuChassisUpdateWorker.viewChassis(neNaming);
					}else if(topoNode.getDeviceType()== DeviceType.Splitter32){
							OpenModuleInfoAction moduleInfo=new OpenModuleInfoAction(((NodeView)source).getUserObject());
							moduleInfo.actionPerformed(null);
					}
			} else if (source instanceof LinkView) {
				LinkView viewer = (LinkView) source;
				viewer.setBundleExpand(false);
			}
		} else if (interactionevent.getType() == InteractionEvent.LINK_BUNDLE_HANDLER_DOUBLE_CLICKED) {
			// The attachment's element is cast to LinkView, so the handler must belong to a link.
			if (source instanceof LinkBundleHandlerAttachment) {
				Object obj = ((LinkBundleHandlerAttachment) source)
						.getElementUI().getElement();
				((LinkView) obj).setBundleExpand(false);
			}
		}
	}
}
