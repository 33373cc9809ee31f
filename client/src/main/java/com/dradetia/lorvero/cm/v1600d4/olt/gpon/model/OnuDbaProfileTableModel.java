/*
 * Announces the selected node's EqNaming to observers: init reads the navigator's selected node,
 * casts its business object and notifies with it, even though the model is typed on
 * OnuDbaProfileCfgInfo.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.gpon.OnuDbaProfileCfgInfo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuDbaProfileTableModel extends AbstractTabModel<OnuDbaProfileCfgInfo>{

	@Override
	public void init(Object... objects) {
		Node selectnode=getSelectNode();
 		// The cast comes before the module lookup and the try, so its failure is not caught below.
 		EqNaming ne = (EqNaming)selectnode.getBusinessObject();
 		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        try{
			setChanged();
	        notifyObservers(ne);//如果有必要修改设置成实际类型
		}catch(Exception e){
			DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(),e);
		}
	}
}
