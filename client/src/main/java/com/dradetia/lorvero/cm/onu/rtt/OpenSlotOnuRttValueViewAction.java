/*
 * Popup menu action that opens the slot ONU RTT window for a selected topology node. It fetches
 * the controller from the "cm" module and opens its view as a frame, then hands the node's device
 * name to the client model as a one-element list.
 */
package com.dradetia.lorvero.cm.onu.rtt;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;
import java.util.Arrays;

/**
 * 打开槽位ONU RTT值窗口的菜单动作
 */
public class OpenSlotOnuRttValueViewAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 7315065620623507149L;

	public OpenSlotOnuRttValueViewAction(Boolean isMultiple, String actionId, Object[] selectedObjects,
			Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule cmClientModule = (CmClientModule) ClientContext.getModuleManager().getModule("cm");

		SlotOnuRttValueController slotOnuRttValueController=cmClientModule.getController(
				SlotOnuRttValueModel.class, 
				SlotOnuRttValueView.class, 
				SlotOnuRttValueController.class
				);
		ClientContext.getWindowManager().openAsFrame(slotOnuRttValueController);		
		// Only the first selected object is used; it must be a NodeView whose user object is an
		// NeNode, or these casts throw ClassCastException.
		NodeView nodeView = (NodeView) selectedObjects[0];
		NeNode node = (NeNode) nodeView.getUserObject();
		EqNaming oltNaming = node.getDeviceName();
		//初始化数据
		slotOnuRttValueController.getClientModel().setModel(Arrays.asList(oltNaming));

	}

}
