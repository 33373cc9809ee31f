/*
 * Tab model for the system log page: init takes the EqNaming from the selected tree node's
 * business object and notifies observers with it, showing any exception from the notification in
 * an error dialog on the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

/**
 * 系统日志
 *
 */
public class SystemLogModel extends
		AbstractTabModel<Bo> {

	/**
	 * 当切换到该Tab页面时，调用该方法加载数据
	 */
	@Override
	public void init(Object... param) {
		Node oltTreeNode = getSelectNode();
		CmClientModule cmModule = ClientContext.getModuleManager().getModule(CmClientModule.class);

		// Outside the try, so a failed cast is not reported by the dialog.
		EqNaming oltNaming = (EqNaming) oltTreeNode.getBusinessObject();
		try {
			// 修改时被通知
			setChanged();
			notifyObservers(oltNaming);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(cmModule.getOnuClientModule().getOnuMainController().getClientView()
					.getWindow(), ex);
		}
	}
}
