/*
 * Popup-menu action that opens the ONU ACL dialog for the selected topology element and loads that
 * element's ACL rules. The element's user object must be an NeNode. Its device name is passed to
 * the controller's initData, and OnuAclModel.init uses an EqNaming first argument as the device to
 * query.
 */
package com.dradetia.lorvero.cm.onu.acl;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

/**
 * 打开ONU ACL界面
 */
public class OpenOnuAclViewAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = 1081399270402803865L;

	public OpenOnuAclViewAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		OnuAclController controller = module.getController(OnuAclModel.class, OnuAclView.class, OnuAclController.class);

		// Only the first selected object is used, even when several are selected.
		NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();

		ClientContext.getWindowManager().openAsDialog(controller);

		controller.initData(neNode.getDeviceName());
	}

}
