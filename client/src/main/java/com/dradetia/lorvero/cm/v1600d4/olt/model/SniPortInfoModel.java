/*
 * Loads the SNI ports of the network element behind the selected navigator node and passes them,
 * sorted, to observers. init builds an NE naming from the device name's instance, checks that the
 * element has a model setting, then asks the OLT port facade for the ports; getMessageClass
 * returns BoEvent.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.SniPortInfo;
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

public class SniPortInfoModel extends AbstractTabModel<Object>{

	@Override
	public void init(Object... objects) {
		Node selectNode=getSelectNode();
		List<SniPortInfo> infos=new ArrayList<SniPortInfo>();
		CmClientModule module=ClientContext.getModuleManager().getModule(CmClientModule.class);
		IOltPortFacade cmFacade=module.getOltPortFacade();
		EqmFacade eqmFacade=module.getEqmFacade();
		NetworkElement olt=(NetworkElement) selectNode.getBusinessObject();
		// The instance is widened to long and made into a new NE naming, which both facade calls
		// take.
		Long neId=olt.getDeviceName().getInstance().longValue();
		EqNaming createNeNaming = EqNamingFactory.createNeNaming(neId);
		try {
			NeModelData neModelSetting = eqmFacade.getNeModelSetting(createNeNaming);
			// With no model setting, nothing is fetched and observers are not notified.
			if (neModelSetting != null) {
				infos=cmFacade.getSniPortInfoListByNe(createNeNaming, false);
				// Sorting in place uses the natural order of SniPortInfo, so observers get the
				// list already ordered.
				Collections.sort(infos);
				setChanged();
				notifyObservers(infos);
			}
		}catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getV1600D4ClientModule().getV1600D4MainController().getClientView().getWindow(), e);
		}
	}

	@Override
	public Class<? extends BaseMessage> getMessageClass() {
		return BoEvent.class;
	}

}
