/*
 * Saves the COM module settings from the COM module configuration tab. It collects the view's rows
 * and opens a waiting dialog on the window of the OnuComConfigView. In a SwingWorker it sends only
 * the first row through ComFacade.configComModuleConfig, then reads that ONU's module settings
 * back. The single result is wrapped in a list so the view's setTable can take it. Failures appear
 * in an expandable error dialog, and the waiting dialog is closed either way.
 */
package com.dradetia.lorvero.cm.onu.xt4044.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.xt4044.controller.ComModuleConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.controller.OnuComConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.model.ComModuleConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.model.OnuComConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.view.ComModuleConfigView;
import com.dradetia.lorvero.cm.onu.xt4044.view.OnuComConfigView;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComModuleConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.client.cm.ComFacade;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

public class SaveComModuleConfigAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 3014004902739599045L;

	public SaveComModuleConfigAction() {
		super("");
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		final OnuComConfigController comController = module.getController(OnuComConfigModel.class, OnuComConfigView.class, OnuComConfigController.class);
		ComModuleConfigController controller = module.getController(ComModuleConfigModel.class, ComModuleConfigView.class, ComModuleConfigController.class);
		// The list is read on the event thread before the worker starts, so edits made while
		// saving are not included.
		final List<ComModuleConfig> dataList = controller.getClientView().collectData();

		final Window window = comController.getClientView().getWindow();
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<List<ComModuleConfig>, Void>() {
			
			@Override
			protected List<ComModuleConfig> doInBackground() throws Exception {
				ComFacade comFacade = module.getComFacade();
				// Only the first element is sent. An empty list makes get(0) throw here, and that
				// error reaches the error dialog through done().
				ComModuleConfig config = dataList.get(0);
				EqNaming ne = config.getNe();
				comFacade.configComModuleConfig(ne, config);
				ComModuleConfig configInDb = comFacade.getComModuleConfig(ne, config.getOnuNaming(), false);
				// SysUtils.newArrayList wraps the one config read back so that setTable receives a
				// list.
				return SysUtils.newArrayList(configInDb);
			}
			
			protected void done() {
				try {
					List<ComModuleConfig> datas = get();
					// done() runs on the event thread, so updating the table here does not cross
					// threads.
					controller.getClientView().setTable(datas);
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			};
		}.execute();
		
	}
}
