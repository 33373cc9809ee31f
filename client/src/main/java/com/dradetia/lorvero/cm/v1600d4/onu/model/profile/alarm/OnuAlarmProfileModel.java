/*
 * Tab model that, on init, takes the selected node's business object as an OLT EqNaming and
 * notifies observers with it; exceptions raised during notification are shown in an error dialog
 * on the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuAlarmProfileModel  extends AbstractTabModel<Bo>{


	@Override
	public void init(Object... objs) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		// Leaves built by OnuProfileMainModel carry the OLT naming, so the cast holds for them;
		// its root nodes carry a String instead.
		EqNaming oltNe = (EqNaming) selectNode.getBusinessObject();
		try {
			setChanged();
			// 设置绑定的Olt名称
			notifyObservers(oltNe);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule()
					.getOnuMainController().getClientView().getWindow(), ex);
		}


	}



}
