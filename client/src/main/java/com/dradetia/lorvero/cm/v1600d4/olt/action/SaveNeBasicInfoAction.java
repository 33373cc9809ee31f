/*
 * Saves the network element basic information edited on the current tab of the main V1600D4
 * window. The tab controller first collects the form's input into its model. Each NetworkElement
 * in the model list is then sent to the equipment facade, one element per call.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.V1600D4MainView;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * @Description 保存设备基本配置.
 */
public class SaveNeBasicInfoAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 4804418667637778666L;

	public SaveNeBasicInfoAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		V1600D4MainView clientView = module.getV1600D4ClientModule().getV1600D4MainController().getClientView();
		AbstractTabController currentTabController = clientView.getCurrentTabController();
		currentTabController.collectData();// 进行数据部分的收集
		AbstractTabModel model = currentTabController.getClientModel();
		// This is a raw list, and entries that are not NetworkElement are skipped in the loop
		// below.
		List boList = model.getModel();

		for (int i = 0; i < boList.size(); i++) {
			Object object = boList.get(i);
			if (object instanceof NetworkElement) {// 网元基本信息模型
				// Each element is saved in its own call and try block, so a failure shows an error
				// dialog and the loop goes on with the next element.
				try {
					module.getEqmFacade().setNetworkElements(new NetworkElement[] { (NetworkElement) object });
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(module.getOltClientModule().getOltMainController().getClientView().getWindow(), ex);
				}
			}
		}
	}
}
