/*
 * Removes the selected link backup rows from the table held by the LinkBackupController. It looks
 * the controller up from the CM module rather than using the action's instance provider. Rows are
 * matched by groupId, and this method makes no server call.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.LinkBackupController;
import com.dradetia.lorvero.cm.olt.model.LinkBackupModel;
import com.dradetia.lorvero.cm.olt.view.LinkBackupView;
import com.dradetia.lorvero.framework.bo.cm.LinkBackup;
import com.dradetia.lorvero.framework.client.AbstractDeleteAction;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;

import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class DeleteLinkBackupAction extends AbstractDeleteAction {

	private static final long serialVersionUID = 4953824872221387448L;

	public DeleteLinkBackupAction(String actionId) {
		super(actionId);
	}

	@Override
	public void execute(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

		LinkBackupController controller = module.getController(LinkBackupModel.class, LinkBackupView.class, LinkBackupController.class);

		// The table comes from the controller's view, so the selection there decides what is
		// removed.
		DradetiaTTable<LinkBackup> table = controller.getClientView().getTable();

		List<LinkBackup> selectRowDatas = table.getSelectRowDatas();

		if (CollectionUtils.isEmpty(selectRowDatas)) {
			return;
		}

		// The whole selected list is passed at once; matching uses the groupId column.
		table.deleteDataByUniqueColumn(selectRowDatas, "groupId");
	}

}
