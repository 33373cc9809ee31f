/*
 * Writes the edited data of the ONU main view's current tab back to the network. The tab
 * controller first collects editor values into its model. Each Onu in the model list then goes to
 * EqmFacade.setNetworkElements and each EthernetProperty to CmFacade.setEthernetPropertyByOnu, in
 * list order on the event thread; other objects are skipped. The first failure shows an error
 * dialog and stops the loop. Only a full pass resets the editors and reloads the tab from the same
 * list.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.view.OnuMainView;
import com.dradetia.lorvero.framework.bo.cm.EthernetProperty;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * 保存ONU全局配置 .
 */
public class SaveOnuGlobalInfoAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 1593885132120302607L;

	public SaveOnuGlobalInfoAction(String actionId) {
		super(actionId);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuMainView clientView = module.getOnuClientModule().getOnuMainController().getClientView();
		AbstractTabController cTabController = clientView.getCurrentTabController();
		// This must run before the model is read, or the values sent would not include the latest
		// edits.
		cTabController.collectData();

		AbstractTabModel cTabModel = cTabController.getClientModel();
		AbstractTabView cTabView = cTabController.getClientView();
		List boList = cTabModel.getModel();
		for (int i = 0; i < boList.size(); i++) {
            Object object = boList.get(i);
            try {
                if(object instanceof Onu){
                    // Each Onu is sent by itself, wrapped in a one-element array.
                    module.getEqmFacade().setNetworkElements(new NetworkElement[]{(Onu)object});
                }else if(object instanceof EthernetProperty){
                    module.getCmFacade().setEthernetPropertyByOnu((EthernetProperty)object);
                }
            } catch (Exception ex) {
                DialogUtils.showErrorExpandDialog(clientView.getWindow(), ex);
                // Returning here skips the reset and reload below, so later items stay unsent and
                // the edits remain in the editors.
                return;
            }
		}
        cTabView.resetAllEditors(cTabView.getComponents());
		cTabController.initData(boList);
	}

}
