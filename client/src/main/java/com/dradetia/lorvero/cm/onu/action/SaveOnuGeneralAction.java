/*
 * Sends the general configuration of every row in the ONU general table to the device without
 * blocking the UI. It reads all rows from the table held as instanceProvider. It uses the ONU
 * general list controller only to find the owning window and shows a waiting dialog over it. It
 * then passes the whole list to EqmFacade.configOnuGeneral inside a SwingWorker, whose done step
 * reports any failure and closes the dialog.
 */
package com.dradetia.lorvero.cm.onu.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.controller.ne.OnuGeneralListController;
import com.dradetia.lorvero.cm.onu.model.ne.OnuGeneralListModel;
import com.dradetia.lorvero.cm.onu.view.ne.OnuGeneralListView;
import com.dradetia.lorvero.framework.bo.eqm.OnuGeneralInfo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

/**
 * 保存一般ONU配置信息 .
 */
public class SaveOnuGeneralAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 2117256051931952540L;

	public SaveOnuGeneralAction(boolean isMultiple, String actionId) {
		super(isMultiple, actionId);
		// The label is set to this resource key as it stands; no string lookup happens here.
		putValue(Action.NAME, "EthernetPort.apply");
	}

	@Override
	@SuppressWarnings("unchecked")
	public void actionPerformed(ActionEvent e) {
		// instanceProvider must be a DradetiaTTable; any other type throws ClassCastException
		// before anything is shown.
		DradetiaTTable<OnuGeneralInfo> dradetiaTTable = (DradetiaTTable<OnuGeneralInfo>) instanceProvider;
		final List<OnuGeneralInfo> infos = dradetiaTTable.getAllDatas();
		// A null or empty table returns before the waiting dialog opens, so nothing is left to
		// close.
		if (CollectionUtils.isEmpty(infos)) {
			return;
		}

		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		@SuppressWarnings("rawtypes")
		OnuGeneralListController controller = module.getController(OnuGeneralListModel.class, OnuGeneralListView.class,
				OnuGeneralListController.class);
		final Window window = controller.getClientView().getWindow();
		// The dialog opens before the worker starts and is closed only in done's finally block.
		final WaitingDialog  waitingDialog = DialogUtils.showWaitingDialog(false, false, null, window);		
		final EqmFacade eqmFacade = module.getEqmFacade();

		
		SwingWorker<Void, Void> taskWorker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				eqmFacade.configOnuGeneral(infos);
				return null;
			}

			@Override
			protected void done() {
				// get rethrows any failure from configOnuGeneral wrapped in an ExecutionException,
				// so server errors reach the dialog below.
				try {
					get();
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
			
		};
		taskWorker.execute();
		

	}
}
