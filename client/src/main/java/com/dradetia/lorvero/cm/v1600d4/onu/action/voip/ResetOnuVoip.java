/*
 * Asks the user to confirm, then resets the VoIP IAD of the ONU picked in a popup menu. Once Yes
 * is chosen, the NeNode is read from the first selected Element. A SwingWorker calls the VoIP
 * facade's reset in the background, passing the NE part of the node's device name. done() runs on
 * the event thread and only logs errors, with no message to the user.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.action.voip;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import calralia.Element;

public class ResetOnuVoip extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -6988990395679871529L;

	public ResetOnuVoip(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz){
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		int option = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(), 
				ClientContext.getString("cm.config.onu.voip.reset.message"), 
				ClientContext.getString("cm.config.onu.voip.reset"), JOptionPane.YES_NO_OPTION);
		// The reset is skipped for any result other than YES_OPTION.
		if(option != JOptionPane.YES_OPTION){
			return;
		}
		Element el = (Element) selectedObjects[0];
		// The node is taken on the event thread and captured by the worker; a user object that is
		// not a NeNode throws ClassCastException here.
		NeNode node = (NeNode) el.getUserObject();
		new SwingWorker<Object, Object>(){
			protected Object doInBackground() throws Exception {
				CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
				EqNaming onuName = node.getDeviceName();
				// Only the NE component from getNe() of the device name is passed to the reset
				// call.
				module.getOnuVoipFacade().setOnuVoipIadReset(onuName.getNe());
				return null;
			}

			protected void done() {
				try {
					get();
				} catch (Exception e) {
					CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
					module.getLogger().error("", e);
				}
			};

		}.execute();
	}

}
