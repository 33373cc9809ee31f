/*
 * Rebuilds boList from the OltNode objects passed to init. Each node's ID string is parsed as an
 * EqNaming, and when that naming is a network element, the EqmFacade's slot holders for it are
 * appended.
 */
package com.dradetia.lorvero.eqm.model;

import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientModel;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.view.components.OltNode;

import java.util.List;

public class SlotMgrModel extends AbstractClientModel<CardHolder> {

	@Override
	public void init(Object... objects) {
		// Emptying the list first means a call with no OltNode arguments leaves the model empty
		// rather than keeping stale holders.
		boList.clear();
		
		EqmFacade eqmFacade = FacadeProxyFactory.getFacade(EqmFacade.class);
		for(Object obj : objects) {
			// Arguments that are not OltNode instances are skipped.
			if(obj instanceof OltNode) {
				OltNode oltNode = (OltNode)obj;
				String oltStrNaming = oltNode.getID().toString();
				EqNaming oltNaming = new EqNaming(oltStrNaming);
				// Namings that do not denote a network element add nothing.
				if(oltNaming.isNe()){
					List<CardHolder> cardHolders = eqmFacade.getSlotHolders(oltNaming);
					boList.addAll(cardHolders);
				}
			}
		}
	}

}
