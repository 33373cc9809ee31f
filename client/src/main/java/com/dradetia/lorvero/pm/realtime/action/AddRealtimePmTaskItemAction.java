/*
 * Adds the parameter and managed-object pairs selected in a real-time collect view to the view's
 * first PM task. It first builds the task items the task does not have yet and checks their number
 * against the server's limit. If they fit, it records the counts and then, in a SwingWorker,
 * either creates a new real-time task or adds the items to the existing one. When the work
 * completes on the event thread, it stores the task id, attaches the new data sources to the view
 * and the observer, starts the observer and reloads the view. On failure the recorded counts are
 * taken back.
 */
package com.dradetia.lorvero.pm.realtime.action;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.client.component.menu.action.DradetiaAbstractAction;
import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.facade.FacadeProxyFactory;
import com.dradetia.lorvero.framework.client.util.DialogUtils;
import com.dradetia.lorvero.framework.log.LogManager;
import com.dradetia.lorvero.interfaces.client.eqm.EqmFacade;
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.components.PmDataSource;
import com.dradetia.lorvero.pm.realtime.ClientRealtimePmDataObserver;
import com.dradetia.lorvero.pm.realtime.RealtimeConstants;
import com.dradetia.lorvero.pm.realtime.view.PmRealtimeCollectView;
import com.dradetia.lorvero.topo.TopoUtils;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;

public class AddRealtimePmTaskItemAction extends DradetiaAbstractAction {

    private static final long serialVersionUID = -4171231544847915800L;

    /**
     * Starts at 500 but is replaced by the server value on every actionPerformed before it is
     * compared.
     */
    int maxTaskItems = 500;

    private PmRealtimeCollectView pmRealtimeCollectView;

    // Parameters to deselect when task items exceed max limit .
    List<String> needClearParameterList = null;

    Logger logger = LogManager.getDradetiaLogFactory().getLogger("pm");

    public AddRealtimePmTaskItemAction(String actionId,
            PmRealtimeCollectView pmRealtimeCollectView) {
        super(actionId);
        this.pmRealtimeCollectView = pmRealtimeCollectView;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Maps each selected parameter to its selected managed objects; both the task items and
        // the data sources are derived from it.
        Map<PmParameter, List<EqNaming>> selectedPmParamterAndMos = this.pmRealtimeCollectView
                .getSelectedPmParametersAndPmMos();

        List<PmTask> pmTasks = this.pmRealtimeCollectView.collectData();
        // Only the first task is used; an empty list makes get(0) throw.
        final PmTask pmTask = pmTasks.get(0);

        final List<TaskItem> taskItems = getTaskItems(
                selectedPmParamterAndMos, pmTask);

        // Nothing new to add: no dialog, no count change and no server call.
        if (CollectionUtils.isEmpty(taskItems))
            return;

        // Built now but attached to the view and the observer only in done(), after the server
        // call succeeds.
        final List<PmDataSource> newPmDataSources = getPmDataSources(
                selectedPmParamterAndMos, taskItems);

        final Window window = SwingUtilities
                .getWindowAncestor(this.pmRealtimeCollectView);

        final PmFacade pmFacade = FacadeProxyFactory
                .getFacade(PmFacade.class);

        EqmFacade eqmFacade = FacadeProxyFactory.getFacade(EqmFacade.class);

        // Synchronous server call on the event thread, made on each click.
        maxTaskItems = pmFacade.getMaxTaskItems();

        DeviceType deviceType = pmRealtimeCollectView
                .getRootElementDeviceType();

        // The per-object counts come from the task items alone, and their sum always equals
        // taskItems.size().
        final Map<EqNaming, Integer> wantAddItemMap = getWantAddItemInfos(taskItems,
                deviceType, pmFacade, eqmFacade);

        // Get current task item number . if the sum exceeds max value , not
        // create task .
        int currentTaskItemsCount = RealtimeConstants.getCurrentTaskItemsCount();

        int wantToAddItems = 0;
        Set<EqNaming> keySet = wantAddItemMap.keySet();
        for (EqNaming key : keySet) {
            wantToAddItems += wantAddItemMap.get(key);
        }

        // Adding up to exactly the limit is allowed. For example, with a limit of 500, 480 items
        // current and 30 wanted, 510 exceeds 500, so the request is refused and the dialog reports
        // 20 as the room left.
        if (currentTaskItemsCount + wantToAddItems > maxTaskItems) {
            DialogUtils.showInfoDialog(window, "最大采集条目为" + maxTaskItems
                    + ",当前正在采集的条目数是：" + currentTaskItemsCount + ",还可再增加条目数为:"
                    + (maxTaskItems - currentTaskItemsCount));
            
            // Holds one entry per new item, so a parameter selected on several objects appears
            // once for each of them.
            needClearParameterList = new ArrayList<String>();
            for (TaskItem item : taskItems) {
                needClearParameterList.add(item.getParameterName());
            }
            pmRealtimeCollectView.clearParameterSelection(needClearParameterList);

            return;
        } else {
            // Update task item count info
            if (wantAddItemMap.size() > 0) {
                // Counts are recorded here, before the background call runs, and taken back in
                // done() when it fails.
                RealtimeConstants.updateTaskItemCountMap(wantAddItemMap);
            }
        }

        final SimpleDateFormat time = new SimpleDateFormat(
                "yyyy MM dd HH:mm:ss-ms");

        final WaitingDialog waitingDialog = DialogUtils
                .showWaitingDialog(window);
        // The result is the id of the created or extended task, read in done() through get().
        new SwingWorker<Long, Void>() {
            @Override
            protected Long doInBackground() throws Exception {
                // A null id means the task does not exist on the server yet: the items are put on
                // the local task first, because the whole task is sent to createRealtimePmTask.
                // The observer is then built with the returned id.
                if (pmTask.getTaskId() == null) {
                    logger.info("Create Task: "
                            + time.format(System.currentTimeMillis()));
                    pmTask.addTaskItems(taskItems);
                    Long taskId = pmFacade.createRealtimePmTask(pmTask)
                            .getTaskId();
                    ClientRealtimePmDataObserver clientRealtimePmDataObserver = new ClientRealtimePmDataObserver(
                            taskId);
                    pmTask.setRealtimePmDataObserver(clientRealtimePmDataObserver);
                    logger.info("Create Task end: "
                            + time.format(System.currentTimeMillis()));
                    return taskId;
                } else {
                    logger.info("add Task Item start: "
                            + time.format(System.currentTimeMillis()));
                    // For an existing task the server is called first, so if it throws, the local
                    // task keeps its old item list.
                    pmFacade.addRealtimePmTaskItems(pmTask.getTaskId(),
                            taskItems);
                    pmTask.addTaskItems(taskItems);
                    logger.info("add Task Item end: "
                            + time.format(System.currentTimeMillis()));
                    return pmTask.getTaskId();
                }
            }

            @Override
            protected void done() {
                try {
                    logger.info("add Task done: "
                            + time.format(System.currentTimeMillis()));
                    // get() rethrows any failure from doInBackground as an ExecutionException,
                    // which the catch below handles.
                    Long taskId = get();
                    if (pmTask.getTaskId() == null) {
                        // The id is stored on the event thread, not in the background, so only
                        // done() writes it to the task.
                        pmTask.setTaskId(taskId);
                    }
                    pmRealtimeCollectView.addPmDataSources(newPmDataSources
                            .toArray(new PmDataSource[0]));
                    ClientRealtimePmDataObserver clientRealtimePmDataObserver = (ClientRealtimePmDataObserver) pmTask
                            .getRealtimePmDataObserver();
                    clientRealtimePmDataObserver.addPmDataSources(newPmDataSources
                            .toArray(new PmDataSource[0]));
                    // Registers the observer with the dispatcher so real-time samples for this
                    // task reach the new data sources.
                    clientRealtimePmDataObserver.start();
                    pmRealtimeCollectView
                            .initData(Arrays.asList(new PmTask[] { pmTask }));
                    logger.info("add Task done  end: "
                            + time.format(System.currentTimeMillis()));
                } catch (Exception e) {
                    // On failure the counts recorded above are taken back, the view is reset to
                    // no tasks and the error is shown. The waiting dialog closes in every case.
                    RealtimeConstants.removeTaskItemCount(wantAddItemMap);
                    pmRealtimeCollectView
                            .initData(new ArrayList<PmTask>());
                    DialogUtils.showErrorExpandDialog(window, e);
                } finally {
                    logger.info("close waiting dialog: "
                            + time.format(System.currentTimeMillis()));
                    waitingDialog.closeWaitingDialog();
                }
            }
        }.execute();
    }

    /**
     * Builds one TaskItem per selected parameter and object pair, skipping pairs the task already
     * holds according to TaskItem equality.
     */
    private List<TaskItem> getTaskItems(
            Map<PmParameter, List<EqNaming>> seletedPmParamterAndNes,
            PmTask pmTask) {
        List<TaskItem> taskItems = new ArrayList<TaskItem>();
        for (PmParameter pmParameter : seletedPmParamterAndNes.keySet()) {
            for (EqNaming mo : seletedPmParamterAndNes.get(pmParameter)) {
                TaskItem taskItem = new TaskItem(mo, pmParameter.getName());
                if (!pmTask.getTaskItems().contains(taskItem))
                    taskItems.add(taskItem);
            }
        }
        return taskItems;
    }

    /**
     * Makes one data source for each selected pair that matches a new task item, so pairs already
     * in the task get none. Each source's full name comes from TopoUtils.
     */
    private List<PmDataSource> getPmDataSources(
            Map<PmParameter, List<EqNaming>> seletedPmParamterAndNes,
            List<TaskItem> taskItems) {
        List<PmDataSource> pmDataSources = new ArrayList<PmDataSource>();
        for (PmParameter pmParameter : seletedPmParamterAndNes.keySet()) {
            for (EqNaming mo : seletedPmParamterAndNes.get(pmParameter)) {
                for (TaskItem taskItem : taskItems) {
                    if (!mo.equals(taskItem.getMo()))
                        continue;
                    if (!pmParameter.getName().equals(
                            taskItem.getParameterName()))
                        continue;

                    PmDataSource pmDataSource = new PmDataSource(mo,
                            pmParameter, TopoUtils.getMoFullNameByEqNaming(mo));
                    pmDataSources.add(pmDataSource);
                }
            }
        }
        return pmDataSources;
    }

    /**
     * Counts the task items to add per managed object.
     */
    private Map<EqNaming, Integer> getWantAddItemInfos(List<TaskItem> taskItems,
            DeviceType deviceType, PmFacade pmFacade, EqmFacade eqmFacade) {
        Map<EqNaming, Integer> itemCountByMo = new HashMap<EqNaming, Integer>();
        for (TaskItem item : taskItems) {
            EqNaming mo = item.getMo();
            Integer count = itemCountByMo.get(mo);
            if (count != null) {
                itemCountByMo.put(mo, count + 1);
            } else {
                itemCountByMo.put(mo, 1);
            }
        }

        return itemCountByMo;

    }

}
