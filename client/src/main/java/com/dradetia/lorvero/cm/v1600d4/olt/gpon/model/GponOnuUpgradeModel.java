/*
 * Typed on Bo but publishing an EqNaming: init reads the navigator's selected node, casts its
 * business object and notifies observers once, leaving the init arguments unused.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.gpon.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class GponOnuUpgradeModel extends AbstractTabModel<Bo>{

	@Override
	public void init(Object... objects) {
		Node selectnode=getSelectNode();
		// The module handle is only used by the catch, to find the ONU main window as dialog
		// parent.
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(CmClientModule.class);
        EqNaming  oNodes= (EqNaming)selectnode.getBusinessObject();
        try{
			setChanged();
	        notifyObservers(oNodes);//如果有必要修改设置成实际类型
		}catch(Exception e){
			DialogUtils.showErrorExpandDialog(cmClientModule.getOnuClientModule().getOnuMainController().getClientView().getWindow(),e);
		}
		
	}
}
