/*
 * After confirmation, this popup action saves a device's running configuration through the CM
 * facade. The device is named by the ID of the first selected node. The save runs on a
 * SwingWorker, so the facade call does not hold the event thread. Nothing is shown on success, and
 * proxied device types are excluded.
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
import javax.swing.SwingWorker;

public class SaveMduDeviceAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 2797194842451848899L;
	
	public SaveMduDeviceAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		NodeView node = (NodeView)selectedObjects[0];
		String deviceName = node.getID().toString();
		final EqNaming eqNaming = new EqNaming(deviceName);
		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		 
		 int option = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(),
				 "topo.menu.savedeviceinfo.message",
				 "topo.menu.savedeviceinfo",
				 JOptionPane.YES_NO_OPTION);
		if(option == JOptionPane.YES_OPTION){
			new SwingWorker<Void, Void>(){
				
				@Override
				protected Void doInBackground() throws Exception {
					// Any exception thrown here is kept by the worker and comes back only when
					// done() calls get().
					module.getCmFacade().saveRunningConfig(eqNaming);
					return null;
				}
				
				@Override
				protected void done() {
					// get() rethrows a background failure wrapped in an ExecutionException, so the
					// error dialog is raised from done() rather than from the worker thread.
					try {
						get();
					} catch (Exception ex) {
						DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
					}
				}
				
			}.execute();
		}
	}
	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		NodeView node = (NodeView)selectedObjects[0];
		TopoNode topoNode = (TopoNode) node.getUserObject();
		// Only the first selected node is checked; a proxied device type makes the menu entry
		// unavailable.
		if(topoNode.getDeviceType().isProxied()){
			return false;
		}
		return true;
	}

}
