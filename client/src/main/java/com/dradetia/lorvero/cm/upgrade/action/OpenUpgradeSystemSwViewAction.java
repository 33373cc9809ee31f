/*
 * Opens an upgrade dialog for the node chosen from a popup menu, picking one of two screens by
 * device type. The first selected object is read as a calralia Element for its NeNode user object,
 * and as a NodeView for the device type of its business object. Types for which VSType.isExitType
 * is true get the OLT system upgrade view, with the node's naming set on that view. All other
 * types get the generic system software upgrade controller. In both branches the dialog is opened
 * before initData receives the node.
 */
package com.dradetia.lorvero.cm.upgrade.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.upgrade.controller.UpgradeSystemSwController;
import com.dradetia.lorvero.cm.upgrade.model.UpgradeSystemSwModel;
import com.dradetia.lorvero.cm.upgrade.view.UpgradeSystemSwView;
import com.dradetia.lorvero.cm.v1600d4.olt.model.system.OltSystemUpgrateModel;
import com.dradetia.lorvero.cm.v1600d4.olt.view.system.OltSystemUpgrateView;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SystemUpgradeInfo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;

import calralia.Element;

public class OpenUpgradeSystemSwViewAction extends DefaultPopupMenuAction{

	private static final long serialVersionUID = 1081399270402803865L;

	public OpenUpgradeSystemSwViewAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		Element element = (Element) selectedObjects[0];
		NeNode neNode = (NeNode)element.getUserObject();
		// The same first selection is cast a second time, so it must be a NodeView as well as an
		// Element or the action fails with ClassCastException.
		NodeView node = (NodeView)selectedObjects[0];
		DeviceType devType = node.getBoObject().getDeviceType();
		if(VSType.isExitType(devType)){
			DefaultClientController<SystemUpgradeInfo, OltSystemUpgrateView, OltSystemUpgrateModel> controller = 
				module.getDefaultClientController(OltSystemUpgrateView.class, OltSystemUpgrateModel.class);
			ClientContext.getWindowManager().openAsDialog(controller);
			EqNaming neNaming = neNode.getDeviceName();
			controller.getClientView().setNaming(neNaming);
			controller.initData(neNode);
		}else{
			//系统配置升级
			UpgradeSystemSwController controller = module.getController(
					UpgradeSystemSwModel.class, UpgradeSystemSwView.class,
					UpgradeSystemSwController.class);
			ClientContext.getWindowManager().openAsDialog(controller);
			controller.initData(neNode);
		}
	}

}
