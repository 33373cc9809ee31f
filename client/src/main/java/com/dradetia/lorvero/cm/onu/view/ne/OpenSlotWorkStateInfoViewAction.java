/*
 * Popup action that opens the slot work state list as a dialog and loads it for the NE behind the
 * first selected element.
 */
package com.dradetia.lorvero.cm.onu.view.ne;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.SlotWorkStateInfo;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientModel;

import java.awt.event.ActionEvent;

import calralia.Element;

public class OpenSlotWorkStateInfoViewAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = 711288528593986641L;

    public OpenSlotWorkStateInfoViewAction(Boolean isMultiple, String actionId,
	    Object[] selectedObjects, Object paramObj, String paramClazz) {
	super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);

    }

    @SuppressWarnings("unchecked")
    @Override
    public void actionPerformed(ActionEvent actionEvent) {
	CmClientModule module = ClientContext.getModuleManager().getModule(
		CmClientModule.class);
	// The controller is looked up by view class in CmClientModule; its client view is the
	// SlotWorkStateInfoListView fed below.
	DefaultClientController<SlotWorkStateInfo, SlotWorkStateInfoListView, DefaultClientModel<SlotWorkStateInfo>> rstpBridgeController = module
		.getDefaultClientController(SlotWorkStateInfoListView.class);
	// Only selectedObjects[0] is read; it must be an Element whose user object is a NeNode, or a
	// cast throws ClassCastException.
	NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
	ClientContext.getWindowManager().openAsDialog(rstpBridgeController);
	// setNe is called after the dialog is opened; it stores the NE naming and starts the first
	// load.
	rstpBridgeController.getClientView().setNe(neNode.getNe());
    }

}
