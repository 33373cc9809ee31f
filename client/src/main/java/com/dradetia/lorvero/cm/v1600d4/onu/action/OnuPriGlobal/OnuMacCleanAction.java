/*
 * Runs a popup-menu command that asks the device to clean the MAC entries of the ONU behind a
 * topology node. It resolves the node to an Onu, reads its uplink port number and getAuthNo value,
 * and asks the user to confirm. Only on a yes does it call the OnuPriGlobal facade. An exception
 * from that call is shown in an expandable error dialog.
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

public class OnuMacCleanAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -1768622237995913255L;

	public OnuMacCleanAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The first selected object must be a NodeView. Its ID string is turned into the EqNaming
		// used for the lookup and the request.
		NodeView node = (NodeView)selectedObjects[0];
	    String deviceName = node.getID().toString();
	    EqNaming eqNaming = new EqNaming(deviceName);
	    Onu onu = (Onu)module.getEqmFacade().getNetworkElement(eqNaming);		    
	    // The port number comes from the Onu's uplink port naming. That naming, this port number
	    // and getAuthNo together address the request.
	    int ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
	    int onuNo = onu.getAuthNo();
		// Any answer other than YES_OPTION, including closing the dialog, ends the action with
		// nothing sent.
		int option = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(), "topo.menu.MacClean.message", "topo.menu.MacClean", JOptionPane.YES_NO_OPTION);
		if (option == JOptionPane.YES_OPTION) {
			try {
				// Only this request is guarded. A failed lookup above is not routed to the error
				// dialog here.
				module.getOnuPriGlobalFacade().setMacClean(eqNaming,ponNo,onuNo);
			} catch (Exception ex) {
				DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(),ex);
			}

		}
	}

}
