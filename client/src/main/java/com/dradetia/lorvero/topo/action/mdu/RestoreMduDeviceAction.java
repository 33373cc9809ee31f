/*
 * After a yes/no confirmation, this popup action restores a device's default configuration and
 * then resets the device through the CM facade. The device is named by the ID of the first
 * selected node. The action is allowed only for nodes whose device type is not proxied.
 */
package com.dradetia.lorvero.topo.action.mdu;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class RestoreMduDeviceAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 2797194842451848899L;
	
	public RestoreMduDeviceAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		NodeView node = (NodeView)selectedObjects[0];
		String deviceName = node.getID().toString();
		final EqNaming eqNaming = new EqNaming(deviceName);
		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		 
		 int option = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(),
				 "topo.menu.resetdeviceinfo.message",
				 "topo.menu.resetdeviceinfo",
				 JOptionPane.YES_NO_OPTION);
		if(option == JOptionPane.YES_OPTION){
			try {
				// Both calls run in order on the thread that delivers the action, not in a worker.
				// If restoring the defaults throws, the reset is skipped and the error dialog is
				// shown instead.
				module.getCmFacade().recoverDefaultConfig(eqNaming);
				module.getCmFacade().deviceReset(eqNaming);
			} catch (Exception ex) {
				DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
			}
		}
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		NodeView node = (NodeView)selectedObjects[0];
		TopoNode topoNode = (TopoNode) node.getUserObject();
		// Only the first selected node is checked, and its user object must be a TopoNode.
		if(topoNode.getDeviceType().isProxied()){
			return false;
		}
		return true;
	}

}
