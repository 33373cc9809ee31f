/*
 * Finishes the port selection for one link backup row by setting the chosen port as that row's
 * host port. This action mirrors the attach-port action and differs only in the field it sets. It
 * reads the first selected tree element, stores that element's id on the row given at
 * construction, refreshes the table row with the same groupId and closes the selection view.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.LinkBackupController;
import com.dradetia.lorvero.cm.olt.controller.SelectPortController;
import com.dradetia.lorvero.cm.olt.model.LinkBackupModel;
import com.dradetia.lorvero.cm.olt.model.SelectPortModel;
import com.dradetia.lorvero.cm.olt.view.LinkBackupView;
import com.dradetia.lorvero.cm.olt.view.SelectPortView;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;

import java.awt.event.ActionEvent;
import java.util.List;

import calralia.Element;
import calralia.tree.TTree;

/**
 * 增加手动链路备份的 端口与备份的之间的关系
 *
 */
public class AddLinkBackupHostAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = 3288477433775162887L;
	/**
	 * This row, set at construction, receives the host port and is then written back to the table.
	 */
	private LinkBackup linkBackup;
	
	public AddLinkBackupHostAction(String actionId, LinkBackup linkBackup) {
		super(actionId);
		this.linkBackup = linkBackup;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		//主链路的掌控器
		LinkBackupController controller = module.getController(LinkBackupModel.class, LinkBackupView.class, LinkBackupController.class);
		//选择端口的掌控器
		SelectPortController selectPortContoller = module.getController(SelectPortModel.class, SelectPortView.class, SelectPortController.class);
		DradetiaTTable<LinkBackup> table = controller.getClientView().getTable();
		TTree tree = selectPortContoller.getClientView().getTree();
		List allSelectedElement = tree.getDataBox().getSelectionModel().getAllSelectedElement();
		// The selection must not be empty; only the first element counts, and its id is cast to
		// EqNaming.
		Element element = (Element)allSelectedElement.get(0);
		Object id = element.getID();
		linkBackup.setHostPort((EqNaming)id);
		// The row is matched by groupId, so changing that id before this point would leave the
		// table row out of date.
		table.updateRowDataByUniqueColumn(linkBackup, "groupId");
		selectPortContoller.getClientView().dispose();
	}
}
