/*
 * Acts on the Port rows selected in a table. For each selected port, actionPerformed rewrites that
 * port's row, matched by its deviceName column, and then clears the table selection. If an
 * exception occurs, it shows an error dialog on the OLT main window and stops, so later ports are
 * skipped. The enabling check returns false for any selection.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.Port;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Action;

import org.apache.commons.collections.CollectionUtils;

public class DeactivePortPerfAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -437285252134872153L;

	public DeactivePortPerfAction(boolean isMultiple, String actionId) {
		super(isMultiple, actionId);
		// The name is set from this fixed key, not from actionId.
		putValue(Action.NAME, "ClientCard.deactiveperf");

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		DradetiaTTable<Port> dradetiaTTable = (DradetiaTTable<Port>) instanceProvider;
		List<Port> selectRowDatas = dradetiaTTable.getSelectRowDatas();

		// An empty selection ends the action before the module is looked up.
		if (CollectionUtils.isEmpty(selectRowDatas)) {
			return;
		}

		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);

		for (Port clientPort : selectRowDatas) {
			try {
				// Rows are matched by the deviceName column, so each port's deviceName must be
				// unique in the table.
				dradetiaTTable.updateRowDataByUniqueColumn(clientPort, "deviceName");
				dradetiaTTable.resetSelection();

			} catch (Exception ex) {
				DialogUtils.showErrorExpandDialog(module.getOltClientModule().getOltMainController().getClientView().getWindow(),ex);
				return;
			}
		}
	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		DradetiaTTable<Port> dradetiaTTable = (DradetiaTTable<Port>) instanceProvider;
		List<Port> selectRowDatas = dradetiaTTable.getSelectRowDatas();
		// Returns false with no selection, and returns false on the line after as well.
		if (CollectionUtils.isEmpty(selectRowDatas)) {
			return false;
		}
		return false;
	}

}
