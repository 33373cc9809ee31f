/*
 * Tab model used by every alarm profile leaf controller: on init it takes the selected node's
 * business object as a ProfileEdit and notifies observers with it, showing any exception from that
 * step in an error dialog on the ONU main window.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model.profile.alarm;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.profile.ProfileEdit;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class AlarmProfileModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objs) {

		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext
				.getModuleManager().getModule(CmClientModule.class);
		// Leaves of OnuAlarmProfileTreeModel hold the ProfileEdit set on that tree, which is why
		// this cast holds for them.
		ProfileEdit profileEdit = (ProfileEdit) selectNode.getBusinessObject();
		try {
			setChanged();
			notifyObservers(profileEdit);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(module.getOnuClientModule()
					.getOnuMainController().getClientView().getWindow(), ex);
		}

	}

}
