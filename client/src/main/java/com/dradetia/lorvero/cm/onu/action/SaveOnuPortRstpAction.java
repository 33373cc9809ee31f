/*
 * Saves the RSTP settings of ONU ports shown in the current tab of the ONU main view. After
 * collectData copies editor values into the model, each PortRstp in the model list goes to
 * CmFacade.setOnuPortRstp on the event thread; other entries are ignored. Each successful save
 * resets the editors and re-initialises the tab with that one saved object. A failure shows an
 * error dialog, but the loop goes on with the next entry.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.view.OnuMainView;
import com.dradetia.lorvero.framework.bo.cm.PortRstp;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * 保存ONU端口RSTP配置
 */
public class SaveOnuPortRstpAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -1864879435445738038L;

	public SaveOnuPortRstpAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuMainView clientView = module.getOnuClientModule().getOnuMainController().getClientView();
		AbstractTabController cTabController = clientView.getCurrentTabController();
		cTabController.collectData();

		AbstractTabModel cTabModel = cTabController.getClientModel();
		AbstractTabView cTabView = cTabController.getClientView();		
		List boList = cTabModel.getModel();
		for (int i = 0; i < boList.size(); i++) {
			Object object = boList.get(i);
			try {
				if (object instanceof PortRstp) {
					module.getCmFacade().setOnuPortRstp((PortRstp) object);
					cTabView.resetAllEditors(cTabView.getComponents());
					// The tab is reloaded from the saved object alone, not from the whole list.
					cTabController.initData(object);
				}
			} catch (Exception ex) {
				// There is no return, so later entries are still tried and each failure opens its
				// own dialog.
				DialogUtils.showErrorExpandDialog(clientView.getWindow(), ex);
			}
		}
	}

}
