/*
 * Asks the user to confirm and then sends a force-switch command for the network element behind
 * the selected OLT topology node. The facade call runs in a SwingWorker background thread, so the
 * interface stays responsive. Its done method runs afterwards on the event thread and reports any
 * failure in an error dialog on the main frame.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.view.components.OltNode;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class ForceSwitchAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 7321401038058091929L;
	
	public ForceSwitchAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	
	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		// Returns false for any selection.
		return false;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		int option = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(), "topo.menu.forceswitch.message", "topo.menu.forceswitch", JOptionPane.YES_NO_OPTION);
		if (option != JOptionPane.YES_OPTION) {
			return;
		}
		
		// The first selected object must be an OltNode whose business object is an NeNode, or
		// these casts throw.
		OltNode oltNode = (OltNode)selectedObjects[0];
		NeNode topoNode = (NeNode)oltNode.getBoObject();
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		SwingWorker<Object, Object> worker = new SwingWorker<Object, Object>(){

			@Override
			protected Object doInBackground() throws Exception {
				// Runs on the worker thread, off the Swing event thread.
				module.getCmFacade().forceSwitch(topoNode.getDeviceName());
				return null;
			}

			@Override
			protected void done() {
				// get rethrows any exception from doInBackground, wrapped in an
				// ExecutionException, so remote failures reach the dialog.
				try{
					get();
				}catch (Exception e) {
					DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
					return;
				}
			}};
		worker.execute();
	}
}
