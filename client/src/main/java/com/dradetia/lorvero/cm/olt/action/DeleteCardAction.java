/*
 * Uninstalls one card, either from a card table or from a chassis view. The path depends on
 * whether the action was built with selected objects. From a table, it deletes the first selected
 * card through the CM module's EqmFacade, removes its row by slotNo and refreshes the OLT
 * navigation. From a chassis, it deletes only OLT cards through the topology module's EqmFacade
 * and redraws the chassis of the shown network element. Both paths ask the user to confirm first,
 * and stop with an error dialog if the delete fails. The action is disabled for HUP cards.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.CmClientModule;
import com.dradetia.lorvero.cm.olt.controller.OltMainController;
import com.dradetia.lorvero.cm.olt.model.vo.ClientCard;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.CardType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.topo.TopoClientModule;
import com.dradetia.lorvero.topo.controller.ChassisController;
import com.dradetia.lorvero.topo.model.ChassisModel;
import com.dradetia.lorvero.topo.model.ChassisTopoDataModel;
import com.dradetia.lorvero.topo.model.ChassisUpdateWorker;
import com.dradetia.lorvero.topo.view.ChassisView;
import com.dradetia.lorvero.topo.view.components.CardView;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Action;
import javax.swing.JOptionPane;

import org.apache.commons.collections.CollectionUtils;

public class DeleteCardAction extends DradetiaAbstractAction {

	private static final long serialVersionUID = 132101273309139422L;

	/**
	 * Popup-menu constructor: paramObj and paramClazz are not used, and no Action.NAME is set
	 * here.
	 */
	public DeleteCardAction(Boolean isMultiple, String actionId, Object[] selectedObjects, Object paramObj, String paramClazz) {
		super(isMultiple, actionId, selectedObjects);
	}

	public DeleteCardAction(boolean isMultiple, String actionId) {
		super(isMultiple, actionId);
		// The action id itself is used as the display name.
		putValue(Action.NAME, actionId);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// A non-empty selectedObjects array means the action came from the chassis view; otherwise
		// it came from a table.
		if (selectedObjects != null && selectedObjects.length > 0) {
			deleteInChassis();
		} else {
			deleteInTable();
		}
	}

	public void deleteInTable() {
		DradetiaTTable<ClientCard> table = (DradetiaTTable<ClientCard>) instanceProvider;

		List<ClientCard> datas = table.getSelectRowDatas();

		// Only the first selected row is deleted, even though the enabling check accepts several
		// rows.
		ClientCard card = datas.get(0);

		CmClientModule module = ClientContext.getModuleManager().getModule(CmClientModule.class);
		EqmFacade eqmFacade = module.getEqmFacade();
		OltMainController oltMainController = module.getOltClientModule().getOltMainController();
		Window window = oltMainController.getClientView().getWindow();
		int option = DialogUtils.showConfirmDialog(window, "topo.menu.uninstallCard.message", "topo.menu.uninstallCard.name", JOptionPane.YES_NO_OPTION);
		if (option != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			eqmFacade.deleteCard(card.getDeviceName(), true);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(window,ex);
			return;
		}

		// The row is removed by its slotNo value, and only after the server delete succeeded.
		table.deleteDataByUniqueColumn(card, "slotNo");

		// Refreshes the navigation so it no longer shows the removed card.
		module.getOltClientModule().getOltMainController().getClientModel().refreshNavigation(false);

		DialogUtils.showInfoDialog(window, "process completed");
	}

	public void deleteInChassis() {
		// Expects a CardView as the first selected object.
		CardView cardView = (CardView) selectedObjects[0];

		boolean oltCard = cardView.getCardType().isOltCard();
		if (!oltCard) {
			// Non-OLT cards are skipped without a confirmation or a message.
			return;
		}

		TopoClientModule topoModule = ClientContext.getModuleManager().getModule(TopoClientModule.class);
		ChassisController controller = topoModule.getController(ChassisModel.class, ChassisView.class, ChassisController.class);
		Window window = controller.getClientView().getWindow();
		int option = DialogUtils.showConfirmDialog(window, "topo.menu.uninstallCard.message", "topo.menu.uninstallCard.name", JOptionPane.YES_NO_OPTION);
		if (option != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			topoModule.getEqmFacade().deleteCard(cardView.getDeviceName(), true);
		} catch (Exception ex) {
			DialogUtils.showErrorExpandDialog(window,ex);
			return;
		}

		ChassisTopoDataModel chassisModel = controller.getClientView().getChassisModel();
		NetworkElement networkElement = chassisModel.getNetworkElement();

		EqNaming neNaming = networkElement.getDeviceName();

		// Reloads the chassis by the network element's naming, so the removed card disappears from
		// the view.
		ChassisUpdateWorker.viewChassis(neNaming);

		DialogUtils.showInfoDialog(window, "process completed");

	}

	@Override
	public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
		DradetiaTTable<ClientCard> dradetiaTTable = (DradetiaTTable<ClientCard>) instanceProvider;
		List<ClientCard> selectRowDatas = dradetiaTTable.getSelectRowDatas();
		if (CollectionUtils.isEmpty(selectRowDatas)) {
			return false;
		}

		for (ClientCard card : selectRowDatas) {
			// This compares the card's expected type string with HUP's toString value. A single
			// HUP card in the selection disables the action.
			if (CardType.HUP.toString().equals(card.getExceptedEqType())) {
				return false;
			}
		}

		return true;
	}

	@Override
	public boolean bussinessAllowabled(Object[] selectedObjects) {
		// The chassis-path check reads only the first selected object, expecting a CardView.
		CardView view = (CardView) selectedObjects[0];

		CardType cardType = view.getCardType();
		if (cardType == CardType.HUP) {
			return false;
		}

		return true;
	}

}
