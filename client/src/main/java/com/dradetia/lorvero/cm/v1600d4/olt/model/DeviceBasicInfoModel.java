/*
 * Publishes an NE naming for the selected network element to the tab's observers, once per model
 * instance. The naming is rebuilt through EqNamingFactory from the numeric instance of the
 * element's device name.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import calralia.Node;

public class DeviceBasicInfoModel extends AbstractTabModel<Bo> {
	/**
	 * Starts true and is cleared on the first init, so every later init on the same instance
	 * returns without publishing.
	 */
	boolean fromDevice = true;

	@Override
	public void init(final Object... paras) {
		if (fromDevice) {
			fromDevice = false;
			Node node = super.getSelectNode();
			CmClientModule cm = ClientContext.getModuleManager().getModule(
					CmClientModule.class);
			NetworkElement olt = (NetworkElement) node.getBusinessObject();
			// longValue turns the instance into the Long id that the factory takes.
			Long oltNeId = olt.getDeviceName().getInstance().longValue();
			EqNaming oltNe = EqNamingFactory.createNeNaming(oltNeId);
			try {
				super.setChanged();
				super.notifyObservers(oltNe);
			} catch (Exception e) {
				DialogUtils.showErrorExpandDialog(cm.getV1600D4ClientModule()
						.getV1600D4MainController().getClientView().getWindow(),
						e);
			}
		}
	}
}
