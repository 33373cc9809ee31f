/*
 * Saves the user labels of the ports listed in the current tab of the V1600D4 main view.
 * actionPerformed first has the tab controller collect the table edits into its model objects. It
 * then walks the model list and sends the device name and user label of each PonPort or
 * EthernetPort to the equipment facade. Elements of any other type are skipped.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.action.card;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.view.V1600D4MainView;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.PonPort;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

public class SaveEponPortV1600D4Action extends DradetiaAbstractAction {
	private static final long serialVersionUID = -5137634216341358416L;

	public SaveEponPortV1600D4Action(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// 获取module
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// 获取view
		V1600D4MainView clientView = module.getV1600D4ClientModule().getV1600D4MainController()
				.getClientView();
		// 获取当前对应的controller
		AbstractTabController currentTabController = clientView.getCurrentTabController();
		// 使控制界面表格中的数据提交到对应的器件对象
		currentTabController.collectData();

		// 获取tabmodel
		AbstractTabModel model = currentTabController.getClientModel();

		// 获取对应的模板数据
		@SuppressWarnings("rawtypes")
		List boList = model.getModel();

		// 遍历表格数据
		for (int i = 0; i < boList.size(); i++) {
			// Elements come from the list that collectData has just updated. The list is raw, so
			// each element is checked by type before it is cast.
			Object object = boList.get(i);
			if (object instanceof PonPort) {
				// 获取ponport对象
				PonPort ponPort = (PonPort) object;
				// There is one synchronous facade call per port on the event thread. If one port
				// fails, an error dialog is shown and the loop goes on to the next port, and
				// labels that were already saved stay saved.
				try {
					// 保存端口用户标签
					module.getEqmFacade().setPortUserLabel(ponPort.getDeviceName(), ponPort.getUserLabel());
				} catch (Exception ex) {
					// The error dialog is parented to the window of the OLT client module's main
					// controller.
					DialogUtils.showErrorExpandDialog(
							module.getOltClientModule().getOltMainController().getClientView().getWindow(), ex);
				}
			} else if (object instanceof EthernetPort){
				// 获取EthernetPort对象
				EthernetPort fe = (EthernetPort) object;
				try {
					// 保存端口用户标签
					module.getEqmFacade().setPortUserLabel(fe.getDeviceName(), fe.getUserLabel());
				} catch (Exception ex) {
					DialogUtils.showErrorExpandDialog(
							module.getOltClientModule().getOltMainController().getClientView().getWindow(), ex);
				}
			}
		}
	}
}
