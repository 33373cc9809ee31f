/*
 * Popup-menu action that deletes the selected fault events after the user confirms. The events
 * come from the EventDisplayTable the action is bound to or, when there is no table, from the
 * selected objects given at construction. The resulting list goes to FmFacade in a single
 * deleteEvents call.
 */
package com.dradetia.lorvero.fm.query.event.action;

import com.dradetia.lorvero.fm.query.event.components.EventDisplayTable;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import org.springframework.util.CollectionUtils;

public class DeleteEventAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = 7646498991871508170L;

    public DeleteEventAction(Boolean isMultiple, String resId, Object[] selectedObjects, Object paramObj,
            String paramClazz) {
        super(isMultiple, resId, selectedObjects, paramObj, paramClazz);
    }

    public DeleteEventAction(String resId) {
        // Table form of the action: multiple selection is on, no selected objects are preset, and
        // NAME is set to "alarm.delete".
        super(Boolean.TRUE, resId, null, null, null);
        putValue(NAME, "alarm.delete");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        int result = DialogUtils.showDeleteConfirmDialog(null);
        // Any answer but OK, including closing the dialog, leaves the events untouched.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        FmFacade fmFacade = ClientContext.getFacadeProxyFactory().getFacade(FmFacade.class);
        List<Event> deleteEvents;
        EventDisplayTable eventTable = (EventDisplayTable) instanceProvider;
        // Without a table, every selected object is cast to Event, so a non-Event entry throws
        // ClassCastException before anything is deleted.
        if (eventTable == null) {
            deleteEvents = new ArrayList<>();
            for (Object obj : selectedObjects) {
                deleteEvents.add((Event) obj);
            }
        } else {
            deleteEvents = eventTable.getSelectRowDatas();
        }
        // A null or empty list returns early, so the facade is never called with nothing to
        // delete.
        if (CollectionUtils.isEmpty(deleteEvents)) {
            return;
        }
        fmFacade.deleteEvents(deleteEvents);
    }

    @Override
    public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
        EventDisplayTable eventTable = (EventDisplayTable) instanceProvider;
        // The bound table decides whether deletion is allowed in its current state.
        return eventTable.canDelete();
    }

    @Override
    public boolean bussinessAllowabled(Object[] selectedObjects) {
        if (selectedObjects != null && selectedObjects.length > 0) {
            return true;
        }
        return false;
    }

}
