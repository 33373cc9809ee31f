/*
 * Saves a device's running configuration after the user confirms, without blocking the Swing event
 * thread. The first selected NodeView supplies the device name, and its device type chooses among
 * the OLT system, photon OLT and generic CM facades of the CM client module. The facade call runs
 * in a SwingWorker whose done method reports failures. bussinessAllowabled separately disallows
 * the action for proxied devices.
 */
package com.dradetia.lorvero.topo.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.VSType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.util.ObjectUtil;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class SaveConfigDeviceAction extends DefaultPopupMenuAction {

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
	public SaveConfigDeviceAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects, paramObj, paramClazz);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		NodeView node = (NodeView) selectedObjects[0];
		String deviceName = node.getID().toString();
		// These locals are final because the anonymous SwingWorker captures them.
		final EqNaming eqNaming = new EqNaming(deviceName);
		final CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		int option = DialogUtils.showConfirmDialog(
				ClientContext.getMainFrame(),
				"topo.menu.savedeviceinfo.message",
				"topo.menu.savedeviceinfo", JOptionPane.YES_NO_OPTION);
		if (option == JOptionPane.YES_OPTION) {
			final DeviceType deviceType = node.getBoObject().getDeviceType();
			// doInBackground runs on a worker thread, so a slow save does not freeze the
			// interface; done runs back on the event thread.
			new SwingWorker<Void, Void>() {
				@Override
				protected Void doInBackground() throws Exception {
					if (VSType.isExitType(deviceType)) {
						module.getOltSystemFacade().saveSystemConfiguration(eqNaming);
					} else if (ObjectUtil.getOltByType(deviceType) == 4) {
						module.getPhotonOltFacade().saveSysConfig(eqNaming);
					} else {
						module.getCmFacade().saveRunningConfig(eqNaming);
					}
					return null;
				}

				@Override
				protected void done() {
					// get rethrows any exception from doInBackground wrapped in an
					// ExecutionException, and this is how a save failure reaches the error dialog.
					try {
						get();
					} catch (Exception ex) {
						DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
					}
				}
			}.execute();
		}
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		// Returns false for proxied device types and true for all others; the node's user object
		// must be a TopoNode or the cast throws.
		NodeView node = (NodeView) selectedObjects[0];
		TopoNode topoNode = (TopoNode)node.getUserObject();
		if(topoNode.getDeviceType().isProxied()){
			return false;
		}
		return true;
	}
	
}
