/*
 * Renames a managed object's user label. The provider supplies the object and its device type, and
 * the user edits the label in an input dialog. The trimmed text is checked for length and for a
 * duplicate name on the server. Only then does a background worker ask the EQM facade to rename
 * the object, and on success the provider is told to update its own copy.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.MoRenameObject;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import javax.swing.SwingWorker;

import org.slf4j.Logger;

/**
 * 网管客户端重命名管理类
 */
public class MoRenameHandler {

	private MoRenameProvider provider;
	/**
	 * Set by doRename and read later by the worker's done() when it reports the change to the
	 * provider.
	 */
	private String oldUserLabel;
	private EqNaming moName;
	private static Logger logger = ClientContext.getLogManager().getLogger("eqm");

	public MoRenameHandler(MoRenameProvider provider) {
		this.provider = provider;
	}

	public void doRename() {
		MoRenameObject mo = provider.getMoInfo();
		moName = mo.getDeviceName();
		oldUserLabel = mo.getUserLabel();
		String label = DialogUtils.showInputDialog("cm.config.ne.rename.confirm", oldUserLabel);
		// A null label means the dialog was cancelled; an empty string passes on to the checks
		// below.
		if (label == null)
			return;
		final String newUserLabel = label.trim();
		DeviceType nodeDeviceType = provider.getNodeDeviceType();
		//控制text 输入范围
		if (nodeDeviceType != null && DeviceType.isB03ONU(nodeDeviceType)) {
			// For B03 ONUs the limit counts bytes in the platform default charset, so a character
			// that encodes to several bytes counts several times toward 20. Other devices face
			// only the 50-character limit below.
			int length = newUserLabel.getBytes().length;
			if (length > 20) {
				DialogUtils.showWarnDialog(ClientContext.getMainFrame(), ClientContext.getString("pontDeviceName.rangeTip.return"));
				return;
			}
		}
		if (newUserLabel.length() > 50) {
			DialogUtils.showErrorDialog(ClientContext.getMainFrame(), "cm.config.ne.rename.input not in range");
			return;
		}
		if (newUserLabel != null) {
			// The label is written into mo before the unchanged check, so an unchanged name
			// returns without any server call.
			mo.setUserLabel(newUserLabel);
			if (newUserLabel.equals(oldUserLabel)) {
				return;
			}
			CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
			final EqmFacade facade = cmClientModule.getEqmFacade();
			// The duplicate check runs synchronously on the calling thread; only the rename itself
			// runs in the background.
			boolean isRepeat = facade.isRepeatEmsName(mo.getDeviceName(), moName, newUserLabel);
			logger.info("MoRenameHandler: newEmsName=" + newUserLabel + " , isRepeat=" + isRepeat);
			if (isRepeat) {
				DialogUtils.showInfoDialog(null, "MoRename.isRepeat");
				return;
			}
			new SwingWorker<Boolean, Object>() {
				@Override
				protected Boolean doInBackground() {
					facade.renameMo(mo);
					return true;
				}

				@Override
				protected void done() {
					try {
						get();
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(null, e);
						return;
					}
					provider.updateBoUserLabel(moName, oldUserLabel, newUserLabel);
				}
			}.execute();
		}
	}
}
