/*
 * Runs a popup-menu command that factory-resets the ONU behind a topology node. It looks up the
 * node's Onu through the equipment facade and takes the port number from its uplink port naming
 * and the value from getAuthNo. It then asks the user to confirm, and only after a yes does it
 * send the reset through the OnuPriGlobal facade.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.action.OnuPriGlobal;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class OnuFactoryResetAction extends DefaultPopupMenuAction {
	

	private static final long serialVersionUID = 12998843649691149L;

	public OnuFactoryResetAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Only the first selected object is used, and it is cast to NodeView. Its ID text becomes
		// the EqNaming that addresses the device in every later call.
		NodeView node = (NodeView)selectedObjects[0];
	    String deviceName = node.getID().toString();
	    EqNaming eqNaming = new EqNaming(deviceName);
	    Onu onu = (Onu)module.getEqmFacade().getNetworkElement(eqNaming);		
	    // The port number is parsed from the Onu's uplink port naming, not from the node ID.
	    int ponNo =  EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
	    int onuNo = onu.getAuthNo();
	    // The lookups above run before the dialog, so they are done even when the user answers no.
	    int option = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(), "topo.menu.onuReset.message", "topo.menu.onuReset.resetFactroy", JOptionPane.YES_NO_OPTION);
		if (option == JOptionPane.YES_OPTION) {
			try {
				// Only the facade call is inside this try; an exception from the earlier lookups
				// is not shown through this dialog.
				module.getOnuPriGlobalFacade().setOnuFactoryReset(eqNaming,ponNo,onuNo);
			} catch (Exception ex) {
				DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(),ex);
			}

		}
	}
}
