/*
 * Opens the ONU battery dialog for an EPON OLT card selected either in a chassis view or in a card
 * table. actionPerformed picks the path: a non-empty selectedObjects array means a chassis
 * selection; otherwise the table that provided the action is read. Both paths return quietly for
 * cards outside their filter. Otherwise they open the same dialog and load it by the card's device
 * name.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.model.card.OnuBatteryModel;
import com.dradetia.lorvero.cm.olt.model.vo.ClientCard;
import com.dradetia.lorvero.cm.olt.view.card.OnuBatteryView;
import com.dradetia.lorvero.framework.bo.cm.onu.OnuBattery;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.module.DefaultClientController;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.topo.view.components.CardView;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Action;

public class OpenOnuBatteryAction extends DradetiaAbstractAction {
	private static final long serialVersionUID = 132101273309139422L;

	public OpenOnuBatteryAction(Boolean isMultiple, String actionId,
			Object[] selectedObjects, Object paramObj, String paramClazz) {
		// Only isMultiple, actionId and the selection reach the superclass; paramObj and
		// paramClazz are not stored.
		super(isMultiple, actionId, selectedObjects);
	}

	public OpenOnuBatteryAction(boolean isMultiple, String actionId) {
		super(isMultiple, actionId);
		// The action id itself becomes the action's display name.
		this.putValue(Action.NAME, actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (selectedObjects != null && selectedObjects.length > 0) {
			openInChassis();
		} else {
			openInTable();
		}
	}

	/**
	 * Both overloads return true without checking anything; card filtering is done in openInTable
	 * and openInChassis instead.
	 */
	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		return true;
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		return true;
	}

	public void openInTable() {
		// The instance provider must be a DradetiaTTable of ClientCard rows. Only the first
		// selected row is used, and an empty selection throws IndexOutOfBoundsException.
		DradetiaTTable<ClientCard> table = (DradetiaTTable<ClientCard>) this.instanceProvider;
		List<ClientCard> datas = table.getSelectRowDatas();
		ClientCard card = datas.get(0);
		Card cardBo = card.getCard();
		if (cardBo == null) {
			return;
		}
		if (!(cardBo instanceof EponCard)) {
			return;
		}
		CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
		DefaultClientController<OnuBattery, OnuBatteryView, OnuBatteryModel> controller = module
				.getDefaultClientController(OnuBatteryView.class, OnuBatteryModel.class);
		ClientContext.getWindowManager().openAsDialog(controller);
		controller.initData();
		controller.setInBackgroud(true);
		controller.initData(cardBo.getDeviceName());
	}

	public void openInChassis() {
		CardView cardView = (CardView) this.selectedObjects[0];
		boolean oltCard = cardView.getCardType().isOltCard();
		if (!oltCard) {
			return;
		}
		String cardType = cardView.getCardType().toString();
		// Besides being an OLT card, the type's string form must start with "E"; other types
		// return without opening anything.
		if (!cardType.startsWith("E")) {
			return;
		}
		CmClientModule module = ClientContext.getModuleManager()
				.getModule(CmClientModule.class);
		DefaultClientController<OnuBattery, OnuBatteryView, OnuBatteryModel> controller = module
				.getDefaultClientController(OnuBatteryView.class, OnuBatteryModel.class);
		ClientContext.getWindowManager().openAsDialog(controller);
		controller.initData();
		controller.setInBackgroud(true);
		controller.initData(cardView.getDeviceName());
	}
}
