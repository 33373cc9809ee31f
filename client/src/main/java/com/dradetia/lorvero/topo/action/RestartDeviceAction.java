/*
 * Restarts the device behind a selected topology node after the user confirms in a dialog. The
 * first selected object is read as a NodeView whose ID names the device. The node's device type
 * then chooses which of three facades of the CM client module receives the call, and any exception
 * from that call is shown in an expandable error dialog.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 *
 * 重启设备
 * 
 */
public class RestartDeviceAction extends DefaultPopupMenuAction {

	private static final long serialVersionUID = 2797194842451848899L;
	
	/**
	 * 构造方法
	 * 
	 * @param isMultiple
	 *            是否支持多选
	 * @param actionId
	 *            功能ID
	 * @param selectedObjects
	 *            被选中视图
	 * @param paramObj
	 *            参数对象
	 * @param paramClazz
	 *            参数类型
	 */
	public RestartDeviceAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The first selected object must be a NodeView, otherwise the cast throws
		// ClassCastException.
		NodeView node = (NodeView) selectedObjects[0];
		String deviceName = node.getID().toString();
		EqNaming eqNaming = new EqNaming(deviceName);
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		int option = DialogUtils.showConfirmDialog(
				ClientContext.getMainFrame(), "topo.menu.restartdevice.message",
				"topo.menu.restartdevice", JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes leaves the device untouched, including closing the dialog.
		if (option == JOptionPane.YES_OPTION) {
			// The facade call runs synchronously inside actionPerformed, so the caller waits until
			// it returns or throws.
			try {
				DeviceType deviceType = node.getBoObject().getDeviceType();
				// Exit-type devices go to the OLT system facade, and types for which
				// ObjectUtil.getOltByType returns 4 go to the photon OLT facade. All others fall
				// back to a reset through the generic CM facade.
				if (VSType.isExitType(deviceType)) {
					module.getOltSystemFacade().deviceRestart(eqNaming);
				} else if (ObjectUtil.getOltByType(deviceType) == 4) {
					module.getPhotonOltFacade().deviceRestart(eqNaming);
				} else {
					module.getCmFacade().deviceReset(eqNaming);
				}
			} catch (Exception ex) {
				DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(),
						ex);
			}
		}
	}

}
