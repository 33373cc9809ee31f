/*
 * Runs a system-software backup for the device named in the backup dialog's model. It gathers the
 * entered values through the controller and takes the first RemoteControlParam. File names that
 * SysUtils.checkChinese flags are refused. When an FTP user is given, it refreshes the client's
 * FTP server settings, then asks the UpgradeFacade to make the remote control call. Any failure is
 * shown in an expandable error dialog, and only a call that returns normally reaches the success
 * message.
 */
package com.dradetia.lorvero.cm.upgrade.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.upgrade.controller.BackupSystemSwController;
import com.dradetia.lorvero.cm.upgrade.model.BackupSystemSwModel;
import com.dradetia.lorvero.cm.upgrade.view.BackupSystemSwView;
import com.dradetia.lorvero.framework.bo.cm.upgrade.RemoteControlParam;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.client.cm.UpgradeFacade;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class BackupSystemSwAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 4953824872221387448L;

	public BackupSystemSwAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		CmClientModule module = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		BackupSystemSwController controller = module.getController(
				BackupSystemSwModel.class, BackupSystemSwView.class,
				BackupSystemSwController.class);
		// The device naming passed to the facade comes from the model itself, separately from the
		// collected RemoteControlParam.
		EqNaming naming = controller.getClientModel().getNaming();
		controller.collectData();
		List<RemoteControlParam> model = controller.getClientModel()
				.getModel();
		if (CollectionUtils.isEmpty(model)) {// 未传递对象
			return;
		}
		Window window = controller.getClientView().getWindow();
		try {
			UpgradeFacade upgradeFacade = module.getUpgradeFacade();
			// Only the first collected parameter is used, and any further entries in the list are
			// ignored.
			RemoteControlParam param = model.get(0);
			if (SysUtils.checkChinese(param.getFileName())) {
				DialogUtils.showInfoDialog(window, "upgrade.hasChinese");
				return;
			}
			if (StringUtils.isNotEmpty(param.getFtpUser())) {// 备份前先更新FTP服务器信息
				ClientUtils.updateFtpServer(param.getFtpServerIp(), param.getFtpUser(), param.getFtpPassword());
			}
			upgradeFacade.upgradeRemoteControl(naming, param);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(window, e);
			return;
		}
		// Reached only when the facade call returned without throwing, because every failure path
		// above returns early.
		DialogUtils.showInfoDialog(window, "operate_is_successful");

	}
}
