/*
 * Builds the sorted list of PON port configurations for the selected network element and publishes
 * it to the tab's observers. init turns the element's device name into an NE naming and checks
 * through the equipment facade that a model setting exists for that NE. It then asks the OLT port
 * facade for the configuration list, and getMessageClass ties the model to BoEvent messages.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.PonPortConfig;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.bo.event.BoEvent;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.message.BaseMessage;
import com.dradetia.lorvero.interfaces.client.IOltPortFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import calralia.Node;

public class PonPortConfigListModel extends AbstractTabModel<Object> {

	@Override
	public void init(final Object... paras) {
		Node node = super.getSelectNode();
		// This empty list is replaced by the facade result before it is used.
		List<PonPortConfig> vos = new ArrayList<PonPortConfig>();
		CmClientModule cm = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		IOltPortFacade cmFacade = cm.getOltPortFacade();
		EqmFacade eqmFacade = cm.getEqmFacade();
		NetworkElement olt = (NetworkElement) node.getBusinessObject();
		Long oltNeId = olt.getDeviceName().getInstance().longValue();
		EqNaming oltNe = EqNamingFactory.createNeNaming(oltNeId);
		try {
			NeModelData convertedData = eqmFacade.getNeModelSetting(oltNe);
			// When the NE has no model setting, nothing is fetched or published and no error is
			// shown.
			if (convertedData != null) {
				vos = cmFacade.getPonPortConfigInfoListByNe(oltNe, false);
				// Sorting uses PonPortConfig's natural ordering and reorders the returned list in
				// place.
				Collections.sort(vos);
				super.setChanged();
				super.notifyObservers(vos);
			}
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(cm.getV1600D4ClientModule()
					.getV1600D4MainController().getClientView().getWindow(), e);
		}
	}

	@Override
	public Class<? extends BaseMessage> getMessageClass() {
		return BoEvent.class;
	}

}
