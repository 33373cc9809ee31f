/*
 * When the tab is first initialised, builds a network-element naming from the selected OLT node's
 * device instance number and passes it to the model's observers. The fromDevice flag limits this
 * to the first init call on each instance. An exception raised while notifying is shown in an
 * error dialog over the V1600D4 main window.
 */
package com.dradetia.lorvero.cm.photon.olt.mode.pon;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class PonBandwidthModel extends AbstractTabModel<Bo> {

	/**
	 * Starts true and is cleared on the first init, so every later call does nothing.
	 */
	boolean fromDevice=true;
	
	@Override
	public void init(Object... objects) {
		
		
		if (fromDevice==true) {
			fromDevice = false;
			Node olt=getSelectNode();
			CmClientModule module=ClientContext.getModuleManager().getModule(CmClientModule.class);
			NetworkElement neOlt = (NetworkElement)olt.getBusinessObject();
			Long neId=neOlt.getDeviceName().getInstance().longValue();
			EqNaming naming=EqNamingFactory.createNeNaming(neId);
			
			try {
				setChanged();
				notifyObservers(naming);
			} catch (Exception e2) {
				DialogUtils.showErrorExpandDialog(module.getV1600D4ClientModule().getV1600D4MainController().getClientView().getWindow(), e2);
			}
		}
		
	}

}
