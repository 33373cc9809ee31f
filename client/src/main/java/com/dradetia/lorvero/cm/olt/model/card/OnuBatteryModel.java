/*
 * Fetches the ONU battery records for a card naming through the CmFacade and publishes the list to
 * observers.
 */
package com.dradetia.lorvero.cm.olt.model.card;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuBattery;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.interfaces.client.cm.CmFacade;

import java.util.List;

public class OnuBatteryModel extends AbstractClientModel<OnuBattery> {

	@Override
	public void init(Object... objects) {
		// A missing argument, or a first argument that is not an EqNaming, makes observers receive
		// null rather than causing an exception.
		if(objects == null || objects.length == 0){
			clear();
			return;
		}
		Object object = objects[0];
		if(! (object instanceof EqNaming)){
			clear();
			return;
		}
		EqNaming cardNaming = (EqNaming)object;
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		CmFacade cmFacade = module.getCmFacade();
		// There is no try/catch here, so a facade exception propagates to whoever called init.
		List<OnuBattery> onuBatteries = cmFacade.getOnuBatteries(cardNaming);
		
		setChanged();
		notifyObservers(onuBatteries);
		
	}
	
	private void clear(){
		setChanged();
		notifyObservers(null);
	}

}
