/*
 * Saves a renamed ONU from the ONU main view's current tab. It first collects the tab's edits into
 * its model. Then, for each Onu in the model, it compares the edited EMS name with the one stored
 * for that element. Only a changed name is checked for duplicates under the same OLT, written
 * back, reloaded into the tab and passed to ClientUtils.updateBoUserLabel. A duplicate name shows
 * a notice and ends the whole save, so later model entries are not processed.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.view.OnuMainView;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

public class SaveOnuBasicInfoAction extends DradetiaAbstractAction
{
	private static final long serialVersionUID = -8036874730000898694L;

	public SaveOnuBasicInfoAction(String actionId)
	{
		super(actionId);
	}

	/**
	 * Keeps the name of the last Onu processed, across invocations, and supplies the key string
	 * for the user label update.
	 */
	EqNaming selectNodeNe = null;

	@SuppressWarnings("unchecked")
	@Override
	public void actionPerformed(ActionEvent e)
	{
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuMainView clientView = module.getOnuClientModule().getOnuMainController().getClientView();
		AbstractTabController currentTabController = clientView.getCurrentTabController();
		// collectData must run before the model is read, so the edited values are the ones
		// compared below.
		currentTabController.collectData();
		AbstractTabModel model = currentTabController.getClientModel();
		currentTabController.getClientView();
		List boList = model.getModel();
		for (int i = 0; i < boList.size(); i++)
		{
			Object object = boList.get(i);
			try
			{
				if (object instanceof Onu)
				{
					selectNodeNe = ((NetworkElement) object).getNe();
					NetworkElement networkElement = module.getEqmFacade().getNetworkElement(((NetworkElement) object).getNe());
					// When the model's EMS name differs from the stored one, the save goes ahead;
					// equal names skip the entry with no server write.
					if (!((NetworkElement) object).getEmsName().equals(networkElement.getEmsName()))
					{
						Onu onu = (Onu)object;
						// The duplicate check is given the OLT that owns the uplink port, the
						// device name and the new EMS name.
						boolean repeatEmsName = module.getEqmFacade().isRepeatEmsName(onu.getUpLinkPort().getNe(), onu.getDeviceName(),onu.getEmsName());
						if(repeatEmsName)
						{
							DialogUtils.showInfoDialog(null,"MoRename.isRepeat");
							return;
						}
						module.getEqmFacade().setNetworkElements(new NetworkElement[] { (NetworkElement) object });
						// The tab is reloaded only after setNetworkElements succeeds, so it shows
						// the stored state.
						currentTabController.initData(object);
						ClientUtils.updateBoUserLabel(onu.getEmsName(), selectNodeNe.toString());
					}
				}
			}
			catch (Exception ex)
			{
				// Errors are shown for each entry, and the loop goes on with the next model
				// object.
				DialogUtils.showErrorExpandDialog(clientView.getWindow(),ex);
			}
		}
	}
}
