/*
 * Saves the COM IP settings shown in the COM IP configuration tab. It collects the rows from
 * ComIpConfigController's view and checks them on the event thread. It then shows a waiting dialog
 * and uses a SwingWorker to send the whole list through ComFacade and read the stored settings
 * back. done() puts the result into the table, shows any background error in an expandable dialog
 * and closes the waiting dialog in every case. All dialogs are owned by the window holding the
 * OnuComConfigView.
 */
package com.dradetia.lorvero.cm.onu.xt4044.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.onu.xt4044.controller.ComIpConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.controller.OnuComConfigController;
import com.dradetia.lorvero.cm.onu.xt4044.model.ComIpConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.model.OnuComConfigModel;
import com.dradetia.lorvero.cm.onu.xt4044.view.ComIpConfigView;
import com.dradetia.lorvero.cm.onu.xt4044.view.OnuComConfigView;
import com.dradetia.lorvero.framework.bo.cm.xt4044.ComIpConfig;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.interfaces.client.cm.ComFacade;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class SaveComIpConfigAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = -4112585482007163481L;

	public SaveComIpConfigAction() {
		super("");
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		final OnuComConfigController comController = module.getController(OnuComConfigModel.class, OnuComConfigView.class, OnuComConfigController.class);
		ComIpConfigController controller = module.getController(ComIpConfigModel.class, ComIpConfigView.class, ComIpConfigController.class);
		final List<ComIpConfig> dataList = controller.getClientView().collectData();
		// An empty or null list ends the action before any dialog is shown.
		if (CollectionUtils.isEmpty(dataList)) {
			return;
		}
		final Window window = comController.getClientView().getWindow();
		
		// Every row is checked before anything is sent, so one bad row stops the whole save.
		for (ComIpConfig ipConfig : dataList) {
			if (ipConfig.getIpConfigMode() == 1) { // 静态
				// In mode 1 the address and mask must both pass IpUtils.isValidAddress. The
				// address is checked first, so a row with both invalid reports only the address.
				if (!IpUtils.isValidAddress(ipConfig.getPublicIp())) {
					DialogUtils.showInfoDialog(window, "ComIpConfig.ipConfigMode.ipIsInvalid");
					return;
				} else if (!IpUtils.isValidAddress(ipConfig.getPublicMask())) {
					DialogUtils.showInfoDialog(window, "ComIpConfig.ipConfigMode.maskIsInvalid");
					return;
				}
			} else {
				if (StringUtils.isEmpty(ipConfig.getPublicIp())) {
					ipConfig.setPublicIp("0.0.0.0");
				}
				if (StringUtils.isEmpty(ipConfig.getPublicMask())) {
					ipConfig.setPublicMask("0.0.0.0");
				}
			}
		}
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		
		new SwingWorker<List<ComIpConfig>, Void>() {
			@Override
			protected List<ComIpConfig> doInBackground() throws Exception {
				ComFacade comFacade = module.getComFacade();
				// The target NE and ONU naming come from the first row only, so all rows are taken
				// to belong to the same ONU.
				ComIpConfig ipConfig = dataList.get(0);
				EqNaming ne = ipConfig.getNe();
				comFacade.configComIpConfig(ne, dataList);
				// Reading back after the write lets the table show what the facade now returns
				// rather than the edited values.
				return comFacade.getComIpConfig(ne, ipConfig.getOnuNaming(), false);
			}
			protected void done() {
				try {
					// get() rethrows a background exception wrapped in ExecutionException, and the
					// catch shows it in the error dialog.
					List<ComIpConfig> datas = get();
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
