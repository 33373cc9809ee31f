/*
 * Loads the slot information for the card behind the selected navigator node and publishes it to
 * observers as one ClientCard. The card's naming goes to the EqmFacade, the returned objects are
 * sorted into the card and its holder, and CmUtils merges the two. Any exception from the lookup
 * or the merge is shown in an error dialog on the OLT main window instead of being rethrown.
 */
package com.dradetia.lorvero.cm.olt.model.card;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.vo.ClientCard;
import com.dradetia.lorvero.cm.util.CmUtils;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.List;

import calralia.Node;

/**
 * card基本参数业务model  包括板卡和槽位信息
 */
public class CardBasicInfoModel extends AbstractTabModel<Bo> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqmFacade eqmFacade = module.getEqmFacade();
		// The selected node must carry a Card, and because this cast sits outside the try, any
		// other object throws instead of showing a dialog.
		Card card = (Card)selectNode.getBusinessObject();
		EqNaming cardNaming = card.getDeviceName();
		try {
			List<Bo> slotInfo = eqmFacade.getSlotInfo(cardNaming);
			Card resultCard = null;
			CardHolder cardHolder = null;
			// If the reply holds several cards or holders, the last of each wins, and a missing
			// one stays null when passed to CmUtils.
			for(Bo bo : slotInfo){
				if(bo instanceof Card) resultCard = (Card)bo;
				else if(bo instanceof CardHolder) cardHolder = (CardHolder)bo;
			}
			ClientCard clientCard = CmUtils.copyProperties2ClientCard(resultCard, cardHolder);
			clientCard.setCard(resultCard);

			setChanged();
			notifyObservers(clientCard);
		}catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOltClientModule().getOltMainController().getClientView().getWindow(), e);
		}
	}

}
