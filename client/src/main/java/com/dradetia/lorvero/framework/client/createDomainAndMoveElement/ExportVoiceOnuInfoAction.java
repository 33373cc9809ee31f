/*
 * Popup menu action that, after a yes/no confirmation, asks the CM facade to export voice ONU
 * information on a background SwingWorker while a waiting dialog covers the main frame, then shows
 * a completion message or the error. It is enabled only for nodes whose device type is not
 * proxied.
 */
package com.dradetia.lorvero.framework.client.createDomainAndMoveElement;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.topo.TopoNode;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.topo.view.components.NodeView;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

public class ExportVoiceOnuInfoAction extends DefaultPopupMenuAction{

	private static final long serialVersionUID = -569466576833359341L;

	public ExportVoiceOnuInfoAction(String actionId) {
		super(actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
		int option = DialogUtils.showConfirmDialog(ClientContext.getMainFrame(), "是否导出语音ONU信息?", "导出语音ONU信息o", JOptionPane.YES_NO_OPTION);
		// Any answer other than yes, including closing the dialog, returns without starting the
		// export.
		if(option == JOptionPane.YES_OPTION){
			final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(ClientContext.getMainFrame());
			SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

				@Override
				protected Void doInBackground() throws Exception {
					module.getCmFacade().getExportVoiceOnuInfo();
					return null;
				}
				@Override
				protected void done() {
					// get rethrows the background call's failure, which goes to the error dialog
					// instead of the completion message; the finally block closes the waiting
					// dialog either way.
					try {
						get();
						JOptionPane.showMessageDialog(ClientContext.getMainFrame(),"已完成语音ONU信息导出，请确认。");
					} catch (Exception e) {
						DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(),e);
					} finally {
						waitingDialog.closeWaitingDialog();
					}
				}
			};
			worker.execute();
		}
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		NodeView node = (NodeView) (selectedObjects[0]);
		// 设备本体
		TopoNode topoNode = (TopoNode) (node.getUserObject());
		if(topoNode.getDeviceType().isProxied()){
			return false;
		}
		return true;
	}
	
}
