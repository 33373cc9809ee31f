/*
 * Checks and applies the in-band SNMP management settings edited in the OLT main view's current
 * tab. The edited rows are first pulled into the tab model, and one row's subnet mask is checked.
 * A SwingWorker then sends that row to the device and updates the network element's stored login
 * address, while a waiting dialog is shown.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.framework.bo.cm.SnmpBandInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.IpUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingWorker;

/**
 * OLT带内网管修改带宽动作type
 * 
 */
public class ModifyInBandWidthAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = 4467398467588569818L;

	public ModifyInBandWidthAction(String actionId) {
		super("");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
		OltMainView clientView = module.getOltClientModule()
				.getOltMainController().getClientView();
		final AbstractTabController<?, ?, ?> currentTabController = clientView
				.getCurrentTabController();
		currentTabController.collectData();
		final AbstractTabModel<SnmpBandInfo> model = (AbstractTabModel<SnmpBandInfo>) currentTabController
				.getClientModel();
		List<SnmpBandInfo> boList = model.getModel();
		final Window window = module.getOltClientModule()
				.getOltMainController().getClientView().getWindow();
		// Only the second row (index 1) is checked and sent; a model with fewer than two rows
		// throws IndexOutOfBoundsException here.
		final SnmpBandInfo info = boList.get(1);
		String mask = info.getSnmpSubnetMask();
		if (!IpUtils.isMaskValid(mask)) {
			DialogUtils.showInfoDialog(window, "common.novalid.subnetmask");
			return;
		}
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(
				window);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// Runs off the event dispatch thread. The band settings go out first; then the
				// element's login parameters take the new SNMP address and are saved with its
				// discover options unchanged.
				module.getCmFacade().setSnmpBandInfo(info);
				EqmFacade eqmFacade = module.getEqmFacade();
				EqNaming deviceName = info.getDeviceName();
				NetworkElement networkElement = eqmFacade
						.getNetworkElement(deviceName);
				networkElement.getLoginParam()
						.setIpAddress(info.getSnmpIpAddress());
				eqmFacade.updateNeworkElementParam(deviceName,
						networkElement.getLoginParam(),
						networkElement.getNeDiscoverOptions());
				return null;
			}

			@Override
			protected void done() {
				// get() rethrows any failure from doInBackground. The finally block closes the
				// waiting dialog on both paths, after any error dialog has been shown.
				try {
					get();
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
					return;
				} finally {
					waitingDialog.closeWaitingDialog();
				}
			}
		}.execute();
	}

	private boolean isValidMask(String ip, String mask) {
		if (!IpUtils.isMaskValid(mask)) {
			return false;
		}

		return mask.startsWith(
				getMaskPrefix(Integer.parseInt(ip.substring(0, ip.indexOf(".")))));
	}

	private boolean isValidIp(String ip) {
		if (!IpUtils.isValidAddress(ip)) {
			return false;
		}

		int firstFiled = Integer.parseInt(ip.substring(0, ip.indexOf(".")));
		if (IpUtils.isValidAddress(ip) && firstFiled > 0 && firstFiled < 224) {
			return true;
		} else {
			return false;
		}
	}

	private String getMaskPrefix(int firstField) {
		String maskA = "255";
		String maskB = "255.255";
		String maskC = "255.255.255";
		if (firstField < 128) {
			return maskA;
		} else if (firstField < 192) {
			return maskB;
		} else if (firstField < 224) {
			return maskC;
		}

		// Reached for first octets of 224 and above; startsWith("") is true, so isValidMask then
		// accepts any mask IpUtils accepts.
		return "";
	}
}
