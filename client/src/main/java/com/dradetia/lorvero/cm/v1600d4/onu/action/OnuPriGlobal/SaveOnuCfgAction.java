/*
 * Runs a popup-menu command that tells the ONU behind a topology node to save its configuration.
 * It turns the node ID into an EqNaming and fetches the Onu to get the uplink port number and
 * getAuthNo value. After a yes in the confirm dialog, it calls setSaveOnuConfig on the
 * OnuPriGlobal facade. If that call fails, an expandable error dialog is shown over the main
 * frame.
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

public class SaveOnuCfgAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -4567045131884788286L;

	public SaveOnuCfgAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// Only the first entry of selectedObjects is read, and it is cast to NodeView.
		NodeView node = (NodeView) selectedObjects[0];
		String deviceName = node.getID().toString();
		EqNaming eqNaming = new EqNaming(deviceName);
		Onu onu = (Onu) module.getEqmFacade().getNetworkElement(eqNaming);
		// The port number is parsed from the uplink port naming, not from the node's own ID.
		int ponNo = EqNamingFactory.getPortNoByNaming(onu.getUpLinkPort());
		int onuNo = onu.getAuthNo();
		// The lookups above are done before the user is asked, so they run even if the user
		// declines.
		int option = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(), "topo.menu.saveOnuCfg.message",
				"topo.menu.saveOnuCfg", JOptionPane.YES_NO_OPTION);
		if (option == JOptionPane.YES_OPTION) {
			try {
				// Failures here are caught and shown; the lookups above are outside the try.
				module.getOnuPriGlobalFacade().setSaveOnuConfig(eqNaming, ponNo, onuNo);
			} catch (Exception ex) {
				DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
			}

		}
	}

}
