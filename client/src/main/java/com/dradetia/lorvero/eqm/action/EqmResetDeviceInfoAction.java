/*
 * Popup action that restores the default configuration of the first selected NE through the CM
 * module's facade, after a yes/no confirmation shown over the NE query window.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.NeQueryController;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

public class EqmResetDeviceInfoAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = 1L;

	public EqmResetDeviceInfoAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the first selected row is used.
		final EqNaming neNaming = ((DeviceQueryResult) selectedObjects[0]).getNe();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The EQM module is used only to get the query window that serves as the dialog parent;
		// the reset itself goes through the CM module.
		EqmClientModule eqmmodule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		NeQueryController queryController = eqmmodule.getNeQuerycontroller();
		int option = DialogUtils.showConfirmDialog(queryController.getClientView().getWindow(), ClientContext.getString("topo.menu.resetdeviceinfo.message"),
				ClientContext.getString("topo.menu.resetdeviceinfo"), JOptionPane.YES_NO_OPTION);
		if (option == JOptionPane.YES_OPTION) {
			try {
				// Called directly on the thread that runs actionPerformed, with no worker or
				// waiting dialog; a failure is shown in an error dialog and nothing else is
				// changed.
				module.getCmFacade().recoverDefaultConfig(neNaming);
			} catch (Exception ex) {
				DialogUtils.showErrorExpandDialog(queryController.getClientView().getWindow(), ex);
			}
		}
	}
}
