/*
 * Backs a tab for the ONU selected in the navigator. init ignores its arguments, reads the
 * selected node's business object and, only when that object is an Onu, passes the Onu on to the
 * model's observers.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuGlobleConfigUpgradeModel extends AbstractTabModel<Bo>{

	@Override
	public void init(Object... objects) {

		Node theNode = getSelectNode();
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(
				CmClientModule.class);

		 Object o=theNode.getBusinessObject();
		 if(o instanceof Onu){

			 Onu onu=(Onu)o;
			 try {
		 		
		 		
					setChanged();
					// An exception raised while observers handle the Onu is shown in an error
					// dialog over the ONU global config upgrade controller's window instead of
					// propagating.
					notifyObservers(onu);
				
			 	                                   

			} catch (Exception e) {
				DialogUtils.showErrorExpandDialog(cmClientModule.getV1600D4ClientModule().getOnuGlobleConfigUpgradeController()
						                    .getClientView().getWindow(), e);
			}
		 }
	}
}
