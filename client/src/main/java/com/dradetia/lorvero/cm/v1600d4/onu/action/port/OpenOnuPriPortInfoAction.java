/*
 * Opens the ONU private-port MAC-limit information view for a selected topology element. It gets a
 * controller from the module, using the info model with the MAC-limit view and controller classes,
 * and initialises it with the element's device name. No frame is opened and no waiting state is
 * set here.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.action.port;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.onu.controller.priport.OnuPriPortMacLimitInfoController;
import com.dradetia.lorvero.cm.v1600d4.onu.model.priport.OnuPriPortInfoModel;
import com.dradetia.lorvero.cm.v1600d4.onu.view.priport.OnuPriPortMacLimitInfoView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

public class OpenOnuPriPortInfoAction extends DefaultPopupMenuAction {

	/**
	 * ONU详细信息-PriPort
	 */
	private static final long serialVersionUID = 4186386771168858231L;

	public OpenOnuPriPortInfoAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
		// getController is selected by three classes; here the general OnuPriPortInfoModel is
		// paired with the MAC-limit view and controller.
		OnuPriPortMacLimitInfoController controller = module.getController(OnuPriPortInfoModel.class, OnuPriPortMacLimitInfoView.class, OnuPriPortMacLimitInfoController.class);
		// The first selected object must be a calralia Element whose user object is a NeNode; only
		// its device name reaches the controller.
		NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
		controller.initData(neNode.getDeviceName());
	}

}
