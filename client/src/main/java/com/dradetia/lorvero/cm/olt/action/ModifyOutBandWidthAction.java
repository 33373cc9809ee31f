/*
 * Sends every SNMP band entry edited in the OLT main view's current tab to the configuration
 * facade. After the tab's data is collected into its model, each SnmpBandInfo in the model list
 * goes to setSnmpBandInfo in list order. This happens directly on the calling thread, with no
 * validation and no waiting dialog. The private helpers classify an IPv4 address and mask by the
 * address's first octet.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.view.OltMainView;
import com.dradetia.lorvero.framework.bo.cm.SnmpBandInfo;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabController;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.IpUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

public class ModifyOutBandWidthAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = 1789934319713766774L;

	/**
	 * Set on every actionPerformed and read by showError, which shows its error dialog over this
	 * window.
	 */
	private Window window;

	public ModifyOutBandWidthAction(String actionId) {
		super(actionId);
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

		window = module.getOltClientModule()
				.getOltMainController().getClientView().getWindow();
		List<SnmpBandInfo> boList = model.getModel();
		// Entries that are not SnmpBandInfo, including null, are skipped. If a facade call throws,
		// the loop stops and the entries before it have already been sent.
		for (int i = 0; i < boList.size(); i++) {
			Object object = boList.get(i);
			if (object instanceof SnmpBandInfo) {
				SnmpBandInfo info = (SnmpBandInfo) object;
				module.getCmFacade().setSnmpBandInfo(info);
			}
		}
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

		// First octets of 224 and above give an empty prefix, which every mask starts with.
		return "";
	}

	private void showError(String key) {
		DialogUtils.showErrorDialog(window, key);
	}

}
