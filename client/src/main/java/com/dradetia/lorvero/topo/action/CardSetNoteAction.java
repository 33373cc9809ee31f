/*
 * Sets the note (user label) of a card row by handing itself to MoRenameHandler, which calls back
 * into getMoInfo and updateBoUserLabel. getMoInfo stores the first selected card and the table in
 * fields, and updateBoUserLabel reuses them. The update therefore needs getMoInfo to have run
 * first, otherwise the fields are null. After the new label is set on the card, the table row
 * whose slotNo matches is replaced.
 */
package com.dradetia.lorvero.topo.action;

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

/**
 * @功能描述: 板卡设置备注Action
 */
public class CardSetNoteAction extends DradetiaAbstractAction implements MoRenameProvider {

    private static final long serialVersionUID = 7559049161171918364L;
    private ClientCard clientCard;
    private DradetiaTTable<ClientCard> dradetiaTTable;


    public CardSetNoteAction(Boolean isMultiple, String actionId) {
        super(isMultiple, actionId);
        // The displayed name is the string looked up for actionId, unlike AddNeToEmsAction, which
        // stores its key as is.
        putValue(NAME, ClientContext.getString(actionId));
    }

    public void actionPerformed(ActionEvent e) {
        MoRenameHandler handler = new MoRenameHandler(this);
        handler.doRename();
    }


    @Override
    public MoRenameObject getMoInfo() {
        // instanceProvider is cast to a card table; any other provider throws ClassCastException.
        dradetiaTTable = (DradetiaTTable<ClientCard>) instanceProvider;
        List<ClientCard> selectRowDatas = dradetiaTTable.getSelectRowDatas();
        // Only the first selected card is used; an empty selection makes get(0) throw
        // IndexOutOfBoundsException.
        clientCard = selectRowDatas.get(0);
        String userLabel = clientCard.getUserLabel();
        return new MoRenameObject(clientCard.getDeviceName(), null, userLabel);
    }

    @Override
    public void updateBoUserLabel(EqNaming deviceName, String oldUserLabel, String newUserLabel) {
        clientCard.setUserLabel(newUserLabel);
        // The row is matched on the slotNo column, so the stored card's slotNo must identify its
        // row in the table.
        dradetiaTTable.updateRowDataByUniqueColumn(clientCard,"slotNo");
    }

    @Override
    public DeviceType getNodeDeviceType() {
        return null;
    }
}
