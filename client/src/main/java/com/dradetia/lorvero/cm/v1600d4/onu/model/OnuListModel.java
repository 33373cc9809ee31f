/*
 * Loads the ONU list for the OLT chosen in the navigator and hands it, sorted, to observers. init
 * reads the selected node's business object as a NetworkElement and rebuilds its naming from the
 * device name instance. It fetches ONU info only when that element has a model setting.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.model;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.framework.bo.cm.v1600d4.OnuInfo;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.bo.event.BoEvent;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.message.BaseMessage;
import com.dradetia.lorvero.interfaces.client.IOnuAuthFacade;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import calralia.Node;

/**
 * 包名：com.dradetia.lorvero.cm.v1600d4.onu.model
 */

public class OnuListModel extends AbstractTabModel<Object> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		List<OnuInfo> infos = new ArrayList<OnuInfo>();
		
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		IOnuAuthFacade cmFacade = module.getOnuAuthFacade();
		EqmFacade eqmFacade = module.getEqmFacade();
		NetworkElement olt = (NetworkElement)selectNode.getBusinessObject();
		// The numeric instance of the device name is turned back into an NE naming for the facade
		// calls.
		Long neId = olt.getDeviceName().getInstance().longValue();
		EqNaming createNeNaming = EqNamingFactory.createNeNaming(neId);
		try {
			NeModelData neModelSetting = eqmFacade.getNeModelSetting(createNeNaming);
			// Without a model setting nothing is fetched and observers are not notified.
			if(neModelSetting != null) {
				infos = cmFacade.getOnuInfoListByNe(createNeNaming, false);
				if(CollectionUtils.isNotEmpty(infos)) {
					// Sorts by OnuInfo's natural order; an empty or null list is passed on
					// unsorted.
					Collections.sort(infos);
				}
				setChanged();
				notifyObservers(infos);
			}

		} catch (Exception e) {
			// Any failure in the lookups or in the observers is shown as an expandable error
			// dialog over the main window instead of propagating.
			DialogUtils.showErrorExpandDialog(module.getV1600D4ClientModule().getV1600D4MainController().getClientView().getWindow(), e);
		}
	}

	@Override
	public Class<? extends BaseMessage> getMessageClass() {
		return BoEvent.class;
	}

}
