/*
 * Mouse listener that opens the event detail dialog when a row of an EventDisplayTable is
 * double-clicked. The alarm event template for the event's probable cause is fetched from FmFacade
 * on a SwingWorker background thread. Then done(), running on the Swing event thread, copies the
 * template's advice into the event, places the event in the detail model and opens the dialog.
 */
package com.dradetia.lorvero.fm.query.event.action;

import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.event.components.EventDisplayTable;
import com.dradetia.lorvero.fm.query.event.controller.EventDetailController;
import com.dradetia.lorvero.fm.query.event.model.EventDetailModel;
import com.dradetia.lorvero.fm.query.event.view.EventDetailView;
import com.dradetia.lorvero.framework.bo.fm.AlarmEventTemplate;
import com.dradetia.lorvero.framework.bo.fm.Event;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.SwingWorker;

import org.springframework.util.CollectionUtils;

public class OpenEventDetailViewMouseDoubleClickAction extends MouseAdapter {
    @Override
    public void mouseClicked(MouseEvent e) {
        // Any click count of two or more triggers the action, so a triple click also opens the
        // dialog; single clicks are ignored.
        if (e.getClickCount() >= 2) {
            // The cast requires this listener to be registered on an EventDisplayTable.
            EventDisplayTable eventTable = (EventDisplayTable) e.getSource();
            List<Event> eventList = eventTable.getSelectRowDatas();
            if (CollectionUtils.isEmpty(eventList)) {
                return;
            }
            // Only the first selected event is shown, and the worker below captures that event.
            Event event = eventList.get(0);
            // Load the handling advice in the background, then open the detail dialog
            new SwingWorker<AlarmEventTemplate, Void>() {
                @Override
                protected AlarmEventTemplate doInBackground() throws Exception {
                    FmFacade fmFacade = ClientContext.getFacadeProxyFactory().getFacade(FmFacade.class);
                    AlarmEventTemplate alarmEventTemplate =
                            fmFacade.getAlarmEventTemplateByEmsProbableCause(event.getProbableCause());
                    return alarmEventTemplate;
                }

                @Override
                public void done() {
                    try {
                        // If the facade call failed, get() rethrows the failure wrapped in an
                        // ExecutionException. That exception lands in the catch below and is shown
                        // in an error dialog instead of opening the detail view.
                        AlarmEventTemplate alarmEventTemplate = get();
                        // With no template for this probable cause, the event keeps whatever
                        // advice it already had.
                        if(alarmEventTemplate!=null){
                            event.setAdvice(alarmEventTemplate.getAdvice());
                        }
                        FmClientModule module =
                                ClientContext.getModuleManager().getModule(FmClientModule.class);
                        EventDetailController controller = module.getController(EventDetailModel.class, EventDetailView.class,
                                EventDetailController.class);
                        EventDetailModel model = controller.getClientModel();
                        model.setModel(Arrays.asList(event));
                        WindowManager windowManager = ClientContext.getWindowManager();
                        windowManager.openAsDialog(controller);
                    } catch (Exception ex) {
                        DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), ex);
                    }
                }
            }.execute();

        }
    }
}
