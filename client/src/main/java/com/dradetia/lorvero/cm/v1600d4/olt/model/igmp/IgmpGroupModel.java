/*
 * Tab model for the dynamic IGMP group panel: init casts the selected node's business object to an
 * OLT naming and passes it to observers, and it keeps no copy of it.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.igmp;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.IgmpGroupInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class IgmpGroupModel extends AbstractTabModel<IgmpGroupInfo> {

	@Override
	public void init(Object... args) {
		Node node = this.getSelectNode();
		Object obj = node.getBusinessObject();			
		EqNaming naming = (EqNaming)obj;	
		// The module is needed only to find the window that parents the error dialog shown when
		// notifying observers throws.
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
		try {
			this.setChanged();
			this.notifyObservers(naming);
		} catch (Exception e1) {
			DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(), e1);
		}
				
	}

}
