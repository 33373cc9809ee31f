/*
 * Saves the ONU-level RSTP properties edited in the current tab of the ONU main view. Editor
 * values are collected into the tab model first. Each RstpProperty in the list is then sent
 * through CmFacade.setOnuRstp on the event thread, and the tab is reset and re-initialised with
 * that object. Entries of other types are passed over. An exception for one entry is shown in a
 * dialog without stopping the loop.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.view.OnuMainView;
import com.dradetia.lorvero.framework.bo.cm.RstpProperty;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabView;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * 保存ONU RSTP配置
 */
public class SaveOnuRstpAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 6064244716614172683L;

	public SaveOnuRstpAction(String actionId) {
		super(actionId);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuMainView clientView = module.getOnuClientModule().getOnuMainController().getClientView();
		AbstractTabController cTabController = clientView.getCurrentTabController();
		// Collecting first keeps the model in step with what the user typed before anything is
		// sent.
		cTabController.collectData();

		AbstractTabModel cTabModel = cTabController.getClientModel();
		AbstractTabView cTabView = cTabController.getClientView();		
		List boList = cTabModel.getModel();
		for (int i = 0; i < boList.size(); i++) {
			Object object = boList.get(i);
			try {
				if (object instanceof RstpProperty) {
					module.getCmFacade().setOnuRstp((RstpProperty) object);
					cTabView.resetAllEditors(cTabView.getComponents());
					// initData gets only the object just saved.
					cTabController.initData(object);
				}
			} catch (Exception ex) {
				// A failed save leaves the editors as they were; the loop still continues.
				DialogUtils.showErrorExpandDialog(clientView.getWindow(), ex);
			}
		}
	}

}
