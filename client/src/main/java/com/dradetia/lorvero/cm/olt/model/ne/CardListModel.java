/*
 * Builds the card table for the NE behind the selected node. The NE model is fetched through the
 * EqmFacade, each card is paired with the card holder whose naming equals the card's naming, and
 * each pair is merged by CmUtils into a ClientCard. The result is sorted by ClientCard's natural
 * order and published to observers, while a null NE model publishes nothing and facade errors
 * appear in an error dialog.
 */
package com.dradetia.lorvero.cm.olt.model.ne;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.vo.ClientCard;
import com.dradetia.lorvero.cm.util.CmUtils;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.CardHolder;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNamingFactory;
import com.dradetia.lorvero.framework.bo.eqm.vo.NeModelData;
import com.dradetia.lorvero.framework.bo.event.BoEvent;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.navigator.AbstractTabModel;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.message.BaseMessage;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import calralia.Node;

/**
 * card列表业务model
 */
public class CardListModel extends AbstractTabModel<Object> {

	@Override
	public void init(Object... objects) {
		Node selectNode = getSelectNode();
		List<ClientCard> clientCards = new ArrayList<>();
		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqmFacade eqmFacade = module.getEqmFacade();
		NetworkElement olt = (NetworkElement) selectNode.getBusinessObject();
		Long neId = olt.getDeviceName().getInstance().longValue();
		EqNaming createNeNaming = EqNamingFactory.createNeNaming(neId);
		try {
			NeModelData neModelSetting = eqmFacade.getNeModelSetting(createNeNaming);
			if (neModelSetting != null) {
				List<Card> cards = neModelSetting.getCards();
				List<CardHolder> cardHolders = neModelSetting.getCardHolders();
				// Every card is compared with every holder, so a card with no matching holder is
				// left out and a card matching two holders appears twice.
				for (Card card : cards) {
					for (CardHolder cardHolder : cardHolders) {
						EqNaming deviceName = card.getDeviceName();
						if(cardHolder.getDeviceName().equals(deviceName)){
							ClientCard clientCard = CmUtils.copyProperties2ClientCard(card, cardHolder);
							clientCard.setCard(card);
							clientCards.add(clientCard);
						}
					}
				}

				Collections.sort(clientCards);
				setChanged();
				notifyObservers(clientCards);

			}
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(module.getOltClientModule().getOltMainController().getClientView().getWindow(), e);
		}
	}
	
	/**
	 * BoEvent is the message class this model reports.
	 */
	@Override
	public Class<? extends BaseMessage> getMessageClass() {
		return BoEvent.class;
	}

}
