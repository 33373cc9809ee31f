/*
 * Opens the list of current alarms for the network elements picked in a device query table. The
 * names of the selected rows' elements go into an alarm query condition. The fault-management
 * facade runs that query on a SwingWorker background thread. Then done(), on the event thread,
 * opens the alarm list controller as a dialog and fills its model and remaining-count display. The
 * action is enabled only while the table has a selection. Both methods assume the instance
 * provider is that table.
 */
package com.dradetia.lorvero.eqm.action;

import com.dradetia.lorvero.eqm.EqmClientModule;
import com.dradetia.lorvero.fm.FmClientModule;
import com.dradetia.lorvero.fm.query.alarm.controller.AlarmListController;
import com.dradetia.lorvero.fm.query.alarm.model.AlarmListModel;
import com.dradetia.lorvero.fm.query.alarm.view.AlarmListView;
import com.dradetia.lorvero.framework.bo.eqm.vo.DeviceQueryResult;
import com.dradetia.lorvero.framework.bo.fm.Alarm;
import com.dradetia.lorvero.framework.bo.fm.AlarmQueryCondition;
import com.dradetia.lorvero.framework.bo.fm.CurrentAlarm;
import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.menu.action.InstanceProvider;
import com.dradetia.lorvero.framework.client.component.table.DradetiaTTable;
import com.dradetia.lorvero.framework.client.component.window.WindowManager;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.interfaces.client.fm.FmFacade;
import com.dradetia.lorvero.topo.TopoClientModule;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.Action;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;

public class OpenAlarmInfoAction extends DradetiaAbstractAction {
    private static final long serialVersionUID = -3194608163268238071L;

    public OpenAlarmInfoAction(boolean isMultiple, String actionId) {
        super(isMultiple, actionId);
        putValue(Action.NAME, "eqm.nequery.alarminfobutton");
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        final EqmClientModule eqmmodule = ClientContext.getModuleManager().getModule(EqmClientModule.class);
        // The cast requires the instance provider to be a table of DeviceQueryResult rows; any
        // other provider throws ClassCastException here.
        DradetiaTTable<DeviceQueryResult> table = (DradetiaTTable<DeviceQueryResult>) instanceProvider;

        List<DeviceQueryResult> selectedDatas = table.getSelectRowDatas();
        final AlarmQueryCondition condition = new AlarmQueryCondition();

        // Each selected row adds its element's name, in selection order, and duplicates are kept.
        // Selecting rows for elements A and B gives the sources [A, B].
        List<String> sources = new ArrayList<String>(selectedDatas.size());
        for (DeviceQueryResult result : selectedDatas) {
            sources.add(result.getNe().getName());
        }
        condition.setSources(sources);

        SwingWorker<BatchList<CurrentAlarm>, Void> worker = new SwingWorker<BatchList<CurrentAlarm>, Void>() {

            // This runs off the event thread. A failing query is reported in an error dialog from
            // here and null is returned, so done() then opens no window.
            protected BatchList<CurrentAlarm> doInBackground() throws Exception {
                BatchList<CurrentAlarm> currrentAlarms = null;
                try {
                    currrentAlarms = FacadeProxyFactory.getFacade(FmFacade.class).getCurrentAlarms(
                            condition);
                } catch (Exception e) {
                    DialogUtils.showErrorExpandDialog(ClientContext.getMainFrame(), e);
                }

                return currrentAlarms;
            }

            @Override
            protected void done() {
                try {
                    final BatchList<CurrentAlarm> currrentAlarms = get();
                    // Null means the query threw or the facade returned nothing, so no alarm
                    // window is opened.
                    if (currrentAlarms == null) {
                        return;
                    }

                    AlarmListController alarmListController = ClientContext.getModuleManager()
                        .getModule(FmClientModule.class)
                        .getController(AlarmListModel.class, AlarmListView.class,
                            AlarmListController.class);

                    WindowManager windowManager = ClientContext.getWindowManager();
                    // The dialog is opened before its model is filled. A result with a null or
                    // empty list still opens it, with an empty table.
                    windowManager.openAsDialog(alarmListController);
                    List<Alarm> alarms = new ArrayList<Alarm>();
                    if (CollectionUtils.isNotEmpty(currrentAlarms.getList())) {
                        // Each CurrentAlarm is added to a List of Alarm, the element type the
                        // alarm list model takes.
                        for (CurrentAlarm currentAlarm : currrentAlarms.getList()) {
                            alarms.add(currentAlarm);
                        }
                    }

                    alarmListController.getClientModel().setModel(alarms);
                    // The batch's next_n value is shown in the view as the number of alarms not
                    // yet loaded.
                    alarmListController.getClientView().setRemainNumber(currrentAlarms.getNext_n());
                } catch (InterruptedException e) {
                    ClientContext.getModuleManager().getModule(TopoClientModule.class)
                        .getLogger().warn(e.getMessage(), e);
                } catch (ExecutionException e) {
                    ClientContext.getModuleManager().getModule(TopoClientModule.class)
                        .getLogger().warn(e.getMessage(), e);
                }
            }
        };
        worker.execute();

    }

    /**
     * 表格中有选中数据时才可用
     */
    @Override
    public boolean bussinessAllowabled(InstanceProvider instanceProvider) {
        // This relies on the same table cast as actionPerformed. A null or empty selection
        // disables the action.
        DradetiaTTable<DeviceQueryResult> table = (DradetiaTTable<DeviceQueryResult>) instanceProvider;
        List<DeviceQueryResult> selectedDatas = table.getSelectRowDatas();
        if (CollectionUtils.isEmpty(selectedDatas)) {
            return false;
        }
        return true;
    }
}
