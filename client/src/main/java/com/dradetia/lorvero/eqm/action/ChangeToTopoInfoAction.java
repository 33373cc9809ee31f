/*
 * Table action that locates the selected NE in the topology and minimizes the NE query window. It
 * is allowed only when exactly one row is selected.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.eqm.controller.NeQueryController;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.topo.TopoUtils;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Action;

public class ChangeToTopoInfoAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -3194608163268238071L;

	public ChangeToTopoInfoAction(boolean isMultiple, String actionId) {
		super(isMultiple, actionId);
		// The action name is set to this resource key string as given.
		putValue(Action.NAME, "eqm.nequery.totopobutton");
	}

	@SuppressWarnings("unchecked")
	@Override
	public void actionPerformed(ActionEvent event) {
		// instanceProvider must be a DradetiaTTable of DeviceQueryResult rows, or the cast fails.
		DradetiaTTable<DeviceQueryResult> table = (DradetiaTTable<DeviceQueryResult>) instanceProvider;
		List<DeviceQueryResult> selectedDatas = table.getSelectRowDatas();
		// Only the first selected row is used; bussinessAllowabled keeps the action enabled only
		// for a single selection.
		EqNaming neName = selectedDatas.get(0).getNe();
		EqmClientModule eqmmodule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
		TopoUtils.find(neName);
		NeQueryController queryController = eqmmodule.getNeQuerycontroller();
		Window window = queryController.getClientView().getWindow();
		// minimize the query window so the topology view comes to front
		if (window instanceof Frame) {
			Frame frame = (Frame) window;
			// Windows that are not Frames, such as dialogs, stay as they are.
			frame.setExtendedState(Frame.ICONIFIED);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		DradetiaTTable<DeviceQueryResult> table = (DradetiaTTable<DeviceQueryResult>) instanceProvider;
		List<DeviceQueryResult> selectedDatas = table.getSelectRowDatas();
		// A selection of zero rows or of two or more rows returns false and disables the action.
		if (selectedDatas.size() == 1) {
			return true;
		}
		return false;
	}
}
