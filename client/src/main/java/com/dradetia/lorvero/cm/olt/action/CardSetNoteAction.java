/*
 * Renames a card's user label by letting MoRenameHandler drive this MoRenameProvider. The handler
 * reads the current label through getMoInfo. getMoInfo also saves the first selected card and its
 * table in fields, and updateBoUserLabel later uses both. The new label is written into that card,
 * and its table row is refreshed by matching the slotNo column.
 */
package com.dradetia.lorvero.cm.olt.action;

import com.dradetia.lorvero.cm.olt.model.vo.ClientCard;
import com.dradetia.lorvero.eqm.action.MoRenameHandler;
import com.dradetia.lorvero.eqm.action.MoRenameProvider;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.MoRenameObject;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.Action;

public class CardSetNoteAction extends DradetiaAbstractAction implements MoRenameProvider {

	private static final long serialVersionUID = 7559049161171918364L;
	/**
	 * Holds the card read in getMoInfo; it is null until getMoInfo has run.
	 */
	private ClientCard clientCard;
	private DradetiaTTable<ClientCard> dradetiaTTable;

	/**
	 * The display name is the localized string for the action id.
	 */
	public CardSetNoteAction(Boolean isMultiple, String actionId) {
		super(isMultiple, actionId);
		putValue(Action.NAME, ClientContext.getString(actionId));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// updateBoUserLabel uses clientCard and dradetiaTTable set in getMoInfo, so getMoInfo must
		// run before it.
		MoRenameHandler handler = new MoRenameHandler(this);
		handler.doRename();
	}

	@Override
	public MoRenameObject getMoInfo() {
		dradetiaTTable = (DradetiaTTable<ClientCard>) instanceProvider;
		List<ClientCard> selectRowDatas = dradetiaTTable.getSelectRowDatas();
		// Only the first selected row is renamed.
		clientCard = selectRowDatas.get(0);

		String userLabel = clientCard.getUserLabel();
		// The card's device name identifies the object; its current label is passed as the
		// starting value.
		MoRenameObject mo = new MoRenameObject(clientCard.getDeviceName(), null, userLabel);

		return mo;
	}

	@Override
	public void updateBoUserLabel(EqNaming deviceName, String oldUserLabel, String newUserLabel) {

		// Ignores the deviceName and oldUserLabel arguments and updates the card cached by
		// getMoInfo.
		clientCard.setUserLabel(newUserLabel);
		// Rows are matched by slotNo, so the slot numbers in the table must be unique for the
		// right row to update.
		dradetiaTTable.updateRowDataByUniqueColumn(clientCard, "slotNo");
	}

	@Override
	public DeviceType getNodeDeviceType() {
		// Returns null for every card.
		return null;
	}

}
