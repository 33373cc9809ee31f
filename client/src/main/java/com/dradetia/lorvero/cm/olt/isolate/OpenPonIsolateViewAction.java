package com.dradetia.lorvero.cm.olt.isolate;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

/**
 * <p>File：OpenPonIsolateViewAction.java</p> 
 * <p>Title: PON隔离视图打开</p>
 *
 */
public class OpenPonIsolateViewAction extends DefaultPopupMenuAction {
	private static final long serialVersionUID = 1081399270402803865L;

	public OpenPonIsolateViewAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj,
			String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule cm = ClientContext.getModuleManager().getModule(CmClientModule.class);
		PonIsolateController controller = cm.getController(PonIsolateModel.class, PonIsolateView.class, PonIsolateController.class);
		// Only the first selected object is used. It must be a calralia Element whose user object is
		// an NeNode, or the casts throw ClassCastException.
		NeNode neNode = (NeNode) ((Element) selectedObjects[0]).getUserObject();
		ClientContext.getWindowManager().openAsDialog(controller);
		// The node's data is loaded after the dialog has been opened.
		controller.initData(neNode);
	}

}
