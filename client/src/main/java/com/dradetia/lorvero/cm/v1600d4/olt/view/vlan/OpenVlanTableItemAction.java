/*
 * Popup-menu action that opens the VLAN table item screen as a dialog. On each trigger it looks up
 * the CM client module and asks it for a controller joining VlanTableItemView with
 * VlanTableItemModel over VlanConfigInfo. It then passes that controller to the window manager.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.view.vlan;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.olt.model.vlan.VlanTableItemModel;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.VlanConfigInfo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;

import java.awt.event.ActionEvent;

/**
 * 描述：PopupMenuAction实现类，以对话框方式打开vlan表项界面
 */
public class OpenVlanTableItemAction extends DefaultPopupMenuAction{

	private static final long serialVersionUID = -5607042666634151026L;

	/**
	 * The action id goes unchanged to DefaultPopupMenuAction.
	 */
	public OpenVlanTableItemAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule (
				 CmClientModule.class );
		DefaultClientController<VlanConfigInfo, VlanTableItemView, VlanTableItemModel> controller = module.getDefaultClientController (
				 VlanTableItemView.class, VlanTableItemModel.class );
		ClientContext.getWindowManager().openAsDialog(controller);
	}

}
