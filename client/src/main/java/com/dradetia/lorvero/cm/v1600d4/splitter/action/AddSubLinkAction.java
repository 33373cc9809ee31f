/*
 * Popup-menu action that opens the add-sub-link dialog for the selected topology node. When
 * triggered, it gets the controller that pairs VsAddSubLinkView with VsAddSubLinkModel and hands
 * it the selected NeNode. It then opens the controller as a dialog through the window manager.
 */
package com.dradetia.lorvero.cm.v1600d4.splitter.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.v1600d4.splitter.model.VsAddSubLinkModel;
import com.dradetia.lorvero.cm.v1600d4.splitter.view.VsAddSubLinkView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;

import java.awt.event.ActionEvent;

import calralia.Element;

public class AddSubLinkAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 474153253567338894L;

	public AddSubLinkAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@SuppressWarnings("unchecked")
	@Override
    public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		DefaultClientController<Object,VsAddSubLinkView,VsAddSubLinkModel> controller = module.getDefaultClientController(VsAddSubLinkView.class, VsAddSubLinkModel.class);
		// Only the first selected object is read, and it must be a calralia Element whose user
		// object is an NeNode, or a cast throws.
		NeNode neNode = (NeNode) ((Element)selectedObjects[0]).getUserObject();
		controller.initData(neNode);
		ClientContext.getWindowManager().openAsDialog(controller);
    }
}
