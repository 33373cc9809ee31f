/*
 * Opens the backup dialog for a node chosen from a popup menu. It reads the first selected object
 * as a calralia Element and takes its NeNode user object. It then shows the backup controller as a
 * dialog and loads that node into it through initData.
 */
package com.dradetia.lorvero.cm.upgrade.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.upgrade.controller.BackupSystemSwController;
import com.dradetia.lorvero.cm.upgrade.model.BackupSystemSwModel;
import com.dradetia.lorvero.cm.upgrade.view.BackupSystemSwView;
import com.dradetia.lorvero.framework.bo.topo.NeNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;

import java.awt.event.ActionEvent;

import calralia.Element;

public class OpenBackupSystemSwViewAction extends DefaultPopupMenuAction{

	private static final long serialVersionUID = 1081399270402803865L;

	public OpenBackupSystemSwViewAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		BackupSystemSwController controller = module.getController(
				BackupSystemSwModel.class, BackupSystemSwView.class,
				BackupSystemSwController.class);
		// Only the first selection counts, and it must be an Element whose user object is an
		// NeNode, otherwise these casts throw ClassCastException.
		Element element = (Element) selectedObjects[0];
		NeNode neNode = (NeNode)element.getUserObject();
		ClientContext.getWindowManager().openAsDialog(controller);
		controller.initData(neNode);
	}

}
