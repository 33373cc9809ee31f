/*
 * Starts a system software upgrade from the upgrade dialog and then offers to reset the upgraded
 * hardware. The first collected model entry is used only if it is a RemoteControlParam, and any
 * other type does nothing. After the file-name check and an optional FTP server refresh, the
 * UpgradeFacade performs the upgrade; if that throws, the error is shown and no reset is offered.
 * The card named in the parameter is looked up through the EQM facade. A confirmation dialog,
 * chosen by file type and the card's work state, decides whether a reset follows.
 */
package com.dradetia.lorvero.cm.upgrade.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.upgrade.controller.UpgradeSystemSwController;
import com.dradetia.lorvero.cm.upgrade.model.UpgradeSystemSwModel;
import com.dradetia.lorvero.cm.upgrade.view.UpgradeSystemSwView;
import com.dradetia.lorvero.framework.bo.cm.enums.UpgradeFileType;
import com.dradetia.lorvero.framework.bo.cm.upgrade.RemoteControlParam;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.McCard;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.util.ClientUtils;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.SysUtils;
import com.dradetia.lorvero.interfaces.client.cm.UpgradeFacade;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class StartUpgradeSystemSwAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 4953824872221387448L;

	public StartUpgradeSystemSwAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		CmClientModule module = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		UpgradeSystemSwController controller = module.getController(
				UpgradeSystemSwModel.class, UpgradeSystemSwView.class,
				UpgradeSystemSwController.class);
		EqNaming naming = controller.getClientModel().getNaming();
		controller.collectData();
		// The controller's model holds plain Objects, so the entry is type-checked below rather
		// than assumed.
		List<Object> model = controller.getClientModel().getModel();
		if (CollectionUtils.isEmpty(model)) {// 未传递对象
			return;
		}
		Object object = model.get(0); 
		Window window = controller.getClientView().getWindow();
		if(object instanceof RemoteControlParam){
			RemoteControlParam param = (RemoteControlParam)object;
			if (SysUtils.checkChinese(param.getFileName())) {
				DialogUtils.showInfoDialog(window, "upgrade.hasChinese");
				return;
			}
			boolean upgradeFlag = false;
			try {
				UpgradeFacade com = module.getUpgradeFacade();
				// 在升级前更新FTP服务器信息
				if (StringUtils.isNotEmpty(param.getFtpUser())) {
					ClientUtils.updateFtpServer(param.getFtpServerIp(), param.getFtpUser(), param.getFtpPassword());
				}
				com.upgradeRemoteControl(naming, param);	
				upgradeFlag = true;
			} catch (Exception e) {
				DialogUtils.showErrorExpandDialog(window, e);
				return;
			}
			// Any file type other than CORE takes the plain card reset prompt and path further
			// down.
			UpgradeFileType fileType = UpgradeFileType.getUpgradeFileTypeByName(param.getFileType());
			if (upgradeFlag) {
				int option = JOptionPane.CANCEL_OPTION;
				Card card = module.getEqmFacade().getEqBo(param.getCardName(), Card.class);
				if (fileType == UpgradeFileType.CORE) {
					// 判断主备状态
					if (card.getWorkState() != 1) {
						option = DialogUtils.showConfirmDialog(window, "upgrade.resetBackSwaConfirm", "common.info.title", JOptionPane.YES_NO_OPTION);
					} else {
						option = DialogUtils.showConfirmDialog(window, "upgrade.resetSystemConfirm", "common.info.title", JOptionPane.YES_NO_OPTION);
					}
				} else {
					option = DialogUtils.showConfirmDialog(window, "upgrade.resetCardConfirm", "common.info.title", JOptionPane.YES_NO_OPTION);
				}

				// Declining the prompt ends the action without a reset; option starts as
				// CANCEL_OPTION, but every branch above overwrites it.
				if (option == JOptionPane.YES_OPTION) {
					List<Card> cards = new ArrayList<Card>();
					Card resetCard = new Card();
					if (fileType == UpgradeFileType.CORE) {
						if (card.getWorkState() != 1) {
							try {
								module.getCmFacade().resetBackupUnit(naming);
							} catch (Exception e) {
								DialogUtils.showErrorExpandDialog(window, e);
							}
							// 仅复位备用单元
							return;
						} else {
							// A CORE upgrade on a card in work state 1 resets it as an McCard,
							// while other file types reset a plain Card with the same device name.
							resetCard = new McCard();
						}
					}
					resetCard.setDeviceName(param.getCardName());
					cards.add(resetCard);
					try {
						module.getCmFacade().cardReset(naming, cards);
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(window, e);
					}
				}
			}
		}
	}
}
