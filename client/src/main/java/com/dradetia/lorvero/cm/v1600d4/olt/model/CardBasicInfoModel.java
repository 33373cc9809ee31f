/*
 * Loads slot details for the device that owns the selected card and publishes them as one
 * ClientCard. init asks the equipment facade for the slot objects under the card's device naming
 * and keeps the Card and CardHolder among them. It merges the two through CmUtils and notifies the
 * tab's observers, and any exception opens an error dialog on the main window.
 */
package com.dradetia.lorvero.cm.v1600d4.olt.model;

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

public class CardBasicInfoModel extends AbstractTabModel<Bo> {

	@Override
	public void init(final Object...paras) {
		Node node = super.getSelectNode();
		CmClientModule cm = ClientContext.getModuleManager().getModule(
				CmClientModule.class);
		EqmFacade eqmFacade = cm.getEqmFacade();
		Card card = (Card) node.getBusinessObject();
		EqNaming neName = card.getDeviceName();
		try {
			List<Bo> bos = eqmFacade.getSlotInfo(neName);
			Card dCard = null;
			CardHolder holder = null;
			// Objects of other types are skipped, and if several Cards or CardHolders appear, the
			// last of each is kept.
			for (Bo bo : bos) {
				if (bo instanceof Card) {
					dCard = (Card) bo;
				} else if (bo instanceof CardHolder) {
					holder = (CardHolder) bo;
				}
			}
			ClientCard vo = CmUtils.copyProperties2ClientCard(dCard, holder);
			vo.setCard(dCard);
			super.setChanged();
			super.notifyObservers(vo);
		} catch (Exception e) {
			DialogUtils.showErrorExpandDialog(cm.getV1600D4ClientModule()
					.getV1600D4MainController().getClientView().getWindow(), e);
		}
	}
}
