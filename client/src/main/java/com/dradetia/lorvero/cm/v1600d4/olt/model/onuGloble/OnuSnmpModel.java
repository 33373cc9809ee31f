/*
 * Notifies observers with the Onu behind the navigator's selected node each time init runs. A
 * selection holding any other business object triggers no notification, and init ignores its
 * arguments.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model.onuGloble;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class OnuSnmpModel extends AbstractTabModel<Bo>{
	    
	
	
	
	
	private  EqNaming neNaming;
	@Override
	public void init(Object... objects) {

		Node theNode = getSelectNode();
		CmClientModule cmClientModule = ClientContext.getModuleManager().getModule(
				CmClientModule.class);

		 Object o=theNode.getBusinessObject();
		 if(o instanceof Onu){

			 Onu onu=(Onu)o;
			 try {
		 		
		 		
					// The selected node is read before this try, so only exceptions from observers
					// reach the error dialog over the ONU global config info controller's window.
					setChanged();
					notifyObservers(onu);
				
			 	                                   

			} catch (Exception e) {
				DialogUtils.showErrorExpandDialog(cmClientModule.getV1600D4ClientModule().getOnuGlobleConfigInfoController()
						                    .getClientView().getWindow(), e);
			}
		 }
	}

	

	
	public EqNaming getNeNaming() {
		return neNaming;
	}
}
