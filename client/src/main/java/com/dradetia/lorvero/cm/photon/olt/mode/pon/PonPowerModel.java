/*
 * On every init, takes the device naming of the network element behind the selected OLT node and
 * passes it unchanged to the model's observers. Any exception from that notification is shown in
 * an error dialog over the V1600D4 main window. The model declares BoEvent as its message class.
 */
package com.dradetia.lorvero.cm.photon.olt.mode.pon;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.event.BoEvent;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.message.BaseMessage;

import calralia.Node;

public class PonPowerModel extends AbstractTabModel<Object>{

	private CmClientModule module;
	
	public PonPowerModel() {
		super();
		// Looked up once here, so init only needs it to find the error dialog's parent window.
		module = ClientContext.getModuleManager().getModule(CmClientModule.class);
	}

	@Override
	public void init(Object... objects) {

		Node olt=getSelectNode();
		NetworkElement neOlt = (NetworkElement)olt.getBusinessObject();
		EqNaming oltNe=neOlt.getDeviceName();
		
		try {
			this.setChanged();
			this.notifyObservers(oltNe);
		} catch (Exception e2) {
			DialogUtils.showErrorExpandDialog(module.getV1600D4ClientModule().getV1600D4MainController().getClientView().getWindow(),
					e2);
		}
		
	}
	
	@Override
	public Class<? extends BaseMessage> getMessageClass() {
		return BoEvent.class;
	}

}
