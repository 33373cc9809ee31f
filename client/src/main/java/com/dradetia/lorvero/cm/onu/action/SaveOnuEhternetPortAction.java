/*
 * Saves the user labels of Ethernet ports shown in the ONU main view's current tab. After
 * collecting edits into the tab model, it writes the label of each EthernetPort entry to the
 * server, then resets the tab's editors and reloads that port into the tab. A failure is shown in
 * a dialog parented on the OLT main view's window, and the loop moves on to the next entry.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.view.OnuMainView;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

public class SaveOnuEhternetPortAction extends DradetiaAbstractAction
{

	private static final long serialVersionUID = 1789934319713766774L;

	public SaveOnuEhternetPortAction(String actionId)
	{
		super(actionId);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void actionPerformed(ActionEvent e)
	{
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuMainView clientView = module.getOnuClientModule().getOnuMainController().getClientView();
		AbstractTabController currentTabController = clientView.getCurrentTabController();
		// Must come before the model is read, so the edited labels are the ones saved.
		currentTabController.collectData();
		AbstractTabModel model = currentTabController.getClientModel();
		AbstractTabView view = currentTabController.getClientView();
		List boList = model.getModel();
		for (int i = 0; i < boList.size(); i++)
		{
			Object object = boList.get(i);
			if (object instanceof EthernetPort)
			{
				EthernetPort fe = (EthernetPort) object;
				try
				{
					// Only the user label is sent, keyed by the port's device name; other edited
					// fields are not written by this action.
					module.getEqmFacade().setPortUserLabel(fe.getDeviceName(), fe.getUserLabel());
					// The editors are reset and the data reloaded only after the write succeeds;
					// if it throws, both steps are skipped for that port.
					view.resetAllEditors(view.getComponents());
					currentTabController.initData(object);
				}
				catch (Exception ex)
				{
					DialogUtils.showErrorExpandDialog(module.getOltClientModule().getOltMainController().getClientView().getWindow(),ex);
				}
			}
		}
	}
}
