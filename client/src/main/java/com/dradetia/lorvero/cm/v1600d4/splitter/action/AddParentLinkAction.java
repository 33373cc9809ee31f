/*
 * Popup-menu action that opens the add-parent-link dialog for the selected topology node. When
 * triggered, it looks up the CM client module and gets a controller that pairs VsAddParentLinkView
 * with VsAddParentLinkModel. It passes the selected NeNode to the controller's initData and then
 * opens the controller as a dialog through the window manager. The node data is handed over before
 * the dialog is opened.
 */
package com.dradetia.lorvero.cm.v1600d4.splitter.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.splitter.model.VsAddParentLinkModel;
import com.dradetia.lorvero.cm.v1600d4.splitter.view.VsAddParentLinkView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;

import java.awt.event.ActionEvent;

import calralia.Element;

public class AddParentLinkAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = -2034655175973551376L;

	public AddParentLinkAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@SuppressWarnings("unchecked")
	@Override
    public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		// The controller is typed by the view and model classes passed in, which is where the
		// unchecked-conversion warning comes from.
		DefaultClientController<Object,VsAddParentLinkView,VsAddParentLinkModel> controller = module.getDefaultClientController(VsAddParentLinkView.class, VsAddParentLinkModel.class);
		// Only the first selection is used; it must be a calralia Element holding an NeNode, or a
		// cast throws.
		NeNode neNode = (NeNode) ((Element)selectedObjects[0]).getUserObject();
		// The node goes to the controller before the dialog is opened.
		controller.initData(neNode);
		ClientContext.getWindowManager().openAsDialog(controller);
    }

}
