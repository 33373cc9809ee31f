/*
 * Runs the device type statistics query. It finds the equipment module and its statistics main
 * controller, then takes the node controller registered under "DeviceType". The first query
 * condition from that controller's model goes to the equipment facade, and the returned rows are
 * stored back in the same model. A failure in the facade call or in storing the rows is shown in
 * an error dialog over the main window.
 */
package com.dradetia.lorvero.eqm.action.stat;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.stat.DeviceTypeStatController;
import com.dradetia.lorvero.eqm.controller.stat.EqmStatMainController;
import com.dradetia.lorvero.framework.bo.eqm.stat.DeviceTypeStatResultVo;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryCondition;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

/**
 * 
 * 设备类型查询 Action
 * 
 */
public class DeviceTypeStatQueryAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 1782278251567632522L;

	public DeviceTypeStatQueryAction() {
		super(false);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void actionPerformed(ActionEvent e) {
		EqmClientModule module = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		EqmStatMainController controller = module.getEqmStatMainController();
		DeviceTypeStatController typeController = (DeviceTypeStatController) controller.getCurrentNodeController("DeviceType");
		// This runs before the model is read, so the condition taken below is whatever this step
		// leaves there.
		typeController.collectData();
		// 构建查询条件
		List<DeviceQueryCondition> conditions = typeController.getClientModel().getModel();
		// Only the first condition is sent. This line sits outside the try, so an empty list
		// throws here instead of reaching the error dialog.
		DeviceQueryCondition condition = conditions.get(0);
		try {
			List<DeviceTypeStatResultVo> vos = module.getEqmFacade().deviceTypeStat(condition);
			typeController.getClientModel().setQueryResult(vos);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(controller.getClientView().getWindow(), ex);
		}

	}

}
