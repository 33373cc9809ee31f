/*
 * Tab model for the AlarmCtrlThid page: init reads the EqNaming stored on the selected tree node
 * and notifies observers with it, reporting any exception from that notification in an error
 * dialog on the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class AlarmCtrlThidModel extends
		AbstractTabModel<Bo> {

	/**
	 * 当切换到该Tab页面时，调用该方法加载数据
	 */
	@Override
	public void init(Object... param) {
		Node oltTreeNode = getSelectNode();
		CmClientModule cmModule = ClientContext.getModuleManager().getModule(CmClientModule.class);

		// Casting happens before the try, so a wrong business object type is not caught here.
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
