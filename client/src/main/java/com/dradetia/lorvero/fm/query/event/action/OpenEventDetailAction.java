/*
 * Popup action that opens the event detail dialog for one fault event. It collects the selection
 * from the bound EventDisplayTable or, without one, from the selected objects. Only the first
 * event goes into the detail model of the controller obtained from FmClientModule, and that
 * controller is then shown as a dialog through the window manager.
 */
package com.dradetia.lorvero.fm.query.event.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.event.components.EventDisplayTable;
import com.dradetia.lorvero.fm.query.event.controller.EventDetailController;
import com.dradetia.lorvero.fm.query.event.model.EventDetailModel;
import com.dradetia.lorvero.fm.query.event.view.EventDetailView;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DefaultPopupMenuAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class OpenEventDetailAction extends DefaultPopupMenuAction {

    private static final long serialVersionUID = -7910062675672284616L;

    public OpenEventDetailAction(Boolean isMultiple, String resId, Object[] selectedObjects, Object paramObj,
            String paramClazz) {
        super(isMultiple, resId, selectedObjects, paramObj, paramClazz);
    }

    public OpenEventDetailAction(String resId) {
        super(Boolean.TRUE, resId, null, null, null);
        putValue(NAME, "event.btn.detail");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        List<Event> deleteEvents;
        EventDisplayTable eventTable = (EventDisplayTable) instanceProvider;
        // With no table, each selected object is cast to Event; with a table, its selected row
        // data is used.
        if (eventTable == null) {
            deleteEvents = new ArrayList<>();
            for (Object obj : selectedObjects) {
                deleteEvents.add((Event) obj);
            }
        } else {
            deleteEvents = eventTable.getSelectRowDatas();
        }
        // When nothing is selected, no dialog is opened.
        if (CollectionUtils.isEmpty(deleteEvents)) {
            return;
        }
        FmClientModule module =
                ClientContext.getModuleManager().getModule(FmClientModule.class);
        EventDetailController controller = module.getController(EventDetailModel.class, EventDetailView.class,
                EventDetailController.class);
        EventDetailModel model = controller.getClientModel();
        // Even with several events selected, the model gets a one-element list holding only the
        // first event.
        model.setModel(Arrays.asList(deleteEvents.get(0)));
        WindowManager windowManager = ClientContext.getWindowManager();
        // The model is filled before the dialog opens, so the view receives the chosen event.
        windowManager.openAsDialog(controller);
    }

    @Override
    public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
        EventDisplayTable eventTable = (EventDisplayTable) instanceProvider;
        // In a table, enabling follows the table's canDelete() result.
        return eventTable.canDelete();
    }

    @Override
    public boolean bussinessAllowabled(Object[] selectedObjects) {
        // A non-null, non-empty array enables the action; a null or empty array disables it.
        if (selectedObjects != null && selectedObjects.length > 0) {
            return true;
        }
        return false;
    }

}
