/*
 * Keeps real-time performance tasks in memory and drives their pollers on the network elements
 * through the southbound PM manager. createPmTask checks the items, opens performance switches,
 * submits polled data for each NE and only then stores the task in the map. The other operations
 * look the task up by id, act on each top NE the items belong to, and then update the task and
 * fire listener events. start hooks the data processor to polled-result messages and the scheduler
 * to session events, and close undoes both. A logout deletes that session's tasks, and deleting an
 * NE cancels the items under it.
 */
package com.dradetia.lorvero.pm.task.scheduler;

import com.dradetia.lorvero.cm.dao.perfswitchstate.PerfSwitchStateDao;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.EthernetPort;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.bo.pm.enums.TaskState;
import com.dradetia.lorvero.framework.bo.pm.vo.PolledData;
import com.dradetia.lorvero.framework.exception.PmException;
import com.dradetia.lorvero.framework.exception.TopoIsChangedException;
import com.dradetia.lorvero.framework.message.PmMessage;
import com.dradetia.lorvero.framework.message.PolledResultMessage;
import com.dradetia.lorvero.framework.session.AbstractSessionParam;
import com.dradetia.lorvero.framework.session.Session;
import com.dradetia.lorvero.framework.session.SessionListener;
import com.dradetia.lorvero.framework.session.SessionService;
import com.dradetia.lorvero.framework.util.BoUtils;
import com.dradetia.lorvero.pm.PmContext;
import com.dradetia.lorvero.pm.data.processor.RealtimePmDataProcessor;
import com.dradetia.lorvero.pm.utils.PmUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;

/**
 * 实时任务调度器
 */
public class PmRealtimeTaskScheduler extends AbstractPmTaskScheduler implements SessionListener {

    /**
     * Registry of live tasks keyed by task id; an entry exists from a successful createPmTask
     * until deletePmTask, and every other operation finds its task here.
     */
    private final ConcurrentMap<Long, PmTask> realtimePmTasks = new ConcurrentHashMap<>();
    /**
     * Serves two roles: task listener for the fired start, end and item events, and, between start
     * and close, receiver of polled-result messages.
     */
    private final RealtimePmDataProcessor pmDataProcess = new RealtimePmDataProcessor();

    private SessionService sessionService;
    private PerfSwitchStateDao perfSwitchStateDao;

    public PmRealtimeTaskScheduler() {
        addPmTaskListener(pmDataProcess);
    }

    public void setSessionService(SessionService sessionService) {
        this.sessionService = sessionService;
    }

    public void setPerfSwitchStateDao(PerfSwitchStateDao perfSwitchStateDao) {
        this.perfSwitchStateDao = perfSwitchStateDao;
    }

    @Override
    public void start() {
        PmContext.getMessageDispatchCenter().addMessageListener(PolledResultMessage.class, pmDataProcess);
        // Needed for logout, which deletes the tasks owned by the ending session.
        sessionService.addSessionListener(this);
        super.start();
    }

    @Override
    public void close() {
        PmContext.getMessageDispatchCenter().removeMessageListener(pmDataProcess);
        sessionService.removeSessionListener(this);
        super.close();
    }

    @Override
    public void pausePmTask(Long taskId) {
        PmTask pmTask = realtimePmTasks.get(taskId);
        List<EqNaming> topNeIds = PmUtils.getTopNeIds(pmTask.getTaskItems());
        for (EqNaming neId : topNeIds) {
            // Each NE's failure is logged and skipped so the rest are still paused, and the state
            // becomes Paused even if every call failed.
            try {
                getSbiPmMgr().pauseRealtimePoller(neId, taskId);
            } catch (Exception ex) {
                PmContext.getLogger().error("", ex);
            }
        }
        pmTask.setTaskState(TaskState.Paused);
    }

    @Override
    public void resumePmTask(Long taskId) {
        PmTask pmTask = realtimePmTasks.get(taskId);
        List<EqNaming> topNeIds = PmUtils.getTopNeIds(pmTask.getTaskItems());
        for (EqNaming neId : topNeIds) {
            // As in pause, per-NE errors are only logged, and the state is set to Running
            // regardless.
            try {
                getSbiPmMgr().resumeRealtimePoller(neId, taskId);
            } catch (Exception ex) {
                PmContext.getLogger().error("", ex);
            }
        }
        pmTask.setTaskState(TaskState.Running);
    }

    @Override
    public void deletePmTask(Long taskId) {
        PmTask pmTask = realtimePmTasks.get(taskId);
        List<EqNaming> topNeIds = PmUtils.getTopNeIds(pmTask.getTaskItems());
        // Per-NE shutdown errors are logged inside the loop; the finally still fires the end event
        // and drops the task from the map if something escapes the inner catch.
        try {
            for (EqNaming neId : topNeIds) {
                try {
                    getSbiPmMgr().shutdownRealtimePoller(neId, taskId);
                } catch (Exception ex) {
                    PmContext.getLogger().error("", ex);
                }
            }
        } finally {
            firedEndPmTask(pmTask);
            realtimePmTasks.remove(taskId);
        }
    }

    @Override
    public PmTask createPmTask(PmTask pmtask) {
        validatePerformanceCondition(pmtask.getTaskItems());
        // The creation time in milliseconds becomes the task id and map key.
        pmtask.setTaskId(System.currentTimeMillis());
        // Recorded so logout can find and delete this session's tasks.
        pmtask.setSessionId(sessionService.getSession().getSessionId());
        for (TaskItem taskItem : pmtask.getTaskItems()) {
            PmUtils.openPerfSwitch(taskItem.getMo());
        }
        // Polled data is grouped by NE, so each NE gets one submission carrying all its items with
        // the task's start and end dates.
        Map<EqNaming, List<PolledData>> polledDatas = PmUtils.toPolledData(pmtask, pmtask.getTaskItems());
        // Tracks which NEs accepted data so a later failure can shut down exactly those pollers.
        List<EqNaming> submittedNes = new ArrayList<>();
        try {
            for (EqNaming ne : polledDatas.keySet()) {
                getSbiPmMgr().submitRealtimePolledDatas(ne, pmtask.getTaskId(), polledDatas.get(ne),
                        pmtask.getStartDate(), pmtask.getEndDate());
                submittedNes.add(ne);
            }
        } catch (RuntimeException ex) {
            // Rollback: stop the pollers already created, close the switch of every item
            // (including those on NEs never reached), then rethrow, so the task is never stored.
            for (EqNaming ne : submittedNes) {
                try {
                    getSbiPmMgr().shutdownRealtimePoller(ne, pmtask.getTaskId());
                } catch (Exception e) {
                    PmContext.getLogger().error("", e);
                }
            }
            for (TaskItem taskItem : pmtask.getTaskItems()) {
                try {
                    PmUtils.closePerfSwitch(taskItem.getMo());
                } catch (Exception e) {
                    PmContext.getLogger().error("", e);
                }
            }
            throw ex;
        }

        // Stored only after every NE accepted its data.
        realtimePmTasks.put(pmtask.getTaskId(), pmtask);
        firedStartPmTask(pmtask);
        return pmtask;
    }

    /**
     * 校验ONU性能测量条件
     */
    private void validatePerformanceCondition(List<TaskItem> taskItems) {
        // Collects the distinct ONUs among the items and fails with TopoIsChangedException if an
        // item's NE no longer exists. For example, two items on the same ONU plus one on a non-ONU
        // NE give one ONU and one non-ONU item.
        List<TaskItem> taskItemswithoutOnus = new ArrayList<>();
        List<EqNaming> onus = new ArrayList<>();
        for (TaskItem taskItem : taskItems) {
            SimpleNetworkElement ne = EqmUtils.getEqmService().getSimpleNetworkElement(taskItem.getMo().getNe());
            if (ne == null) {
                throw new TopoIsChangedException(1622, new String[0]);
            }
            if (ne.getDeviceType().getNeType() == NeType.onu) {
                if (!onus.contains(taskItem.getMo().getNe())) {
                    onus.add(taskItem.getMo().getNe());
                }
            } else {
                taskItemswithoutOnus.add(taskItem);
            }
        }
        // No ONU among the items (an empty list included, 0 == 0) means there is nothing to limit.
        if (taskItemswithoutOnus.size() == taskItems.size()) {
            return;
        }

        // Only the first item's top NE is consulted for ONUs whose performance switch is already
        // on.
        SimpleNetworkElement ne = EqmUtils.getEqmService().getTopSimpleNetworkElement(taskItems.get(0).getMo().getNe());
        List<PerfSwitchState> perfSwitchStates = perfSwitchStateDao.getProxiedNePerfSwitchStatesByTarget(ne.getNe());
        for (PerfSwitchState perfSwitchState : perfSwitchStates) {
            // Enabled ONUs join the count once each, so an ONU both in the items and already
            // enabled counts once.
            if (perfSwitchState.getEnable() == Enable.Enable) {
                if (!onus.contains(perfSwitchState.getMo().getNe())) {
                    onus.add(perfSwitchState.getMo().getNe());
                }
            }
        }

        // TODO check onu的ethernet port性能测量是否已经开启
        EqmUtils.getEqmService().getChildren(EthernetPort.class, onus.toArray(new EqNaming[]{}));

        // 不能同时测量超过4个onu
        if (onus.size() > 4) {
            // Example: three ONUs in the items plus two other enabled ONUs under the same top NE
            // give five, which exceeds four and is rejected.
            throw new PmException(4002);
        }
    }

    @Override
    public void resetInterval(Long taskId, int interval) {
        PmTask pmTask = realtimePmTasks.get(taskId);
        List<EqNaming> topNeIds = PmUtils.getTopNeIds(pmTask.getTaskItems());
        // Failures per NE are logged, and the finally stores the new interval on the task even if
        // every NE call failed.
        try {
            for (EqNaming neId : topNeIds) {
                try {
                    getSbiPmMgr().resetRealtimePollerInterval(neId, taskId, interval);
                } catch (Exception ex) {
                    PmContext.getLogger().error("", ex);
                }
            }
        } finally {
            pmTask.setCollectInterval(interval);
        }
    }

    @Override
    public void addPmTaskItems(Long taskId, List<TaskItem> taskItems, boolean isPauseOperation) {
        PmTask pmTask = realtimePmTasks.get(taskId);
        // The ONU limit is checked against existing and new items together, so additions cannot
        // push a task past four ONUs.
        List<TaskItem> all = new ArrayList<>();
        all.addAll(pmTask.getTaskItems());
        all.addAll(taskItems);
        validatePerformanceCondition(all);
        for (TaskItem taskItem : taskItems) {
            PmUtils.openPerfSwitch(taskItem.getMo());
        }

        Map<EqNaming, List<PolledData>> polledDatas = PmUtils.toPolledData(pmTask, taskItems);
        // Unlike createPmTask, a failed submission is only logged; the other NEs still get their
        // data and nothing is rolled back.
        for (EqNaming ne : polledDatas.keySet()) {
            try {
                getSbiPmMgr().submitRealtimePolledDatas(ne, taskId, polledDatas.get(ne),
                        pmTask.getStartDate(), pmTask.getEndDate());
            } catch (Exception ex) {
                PmContext.getLogger().error("", ex);
            }
        }
        // In a pause operation the pollers get the data but the task's item list and listeners are
        // left untouched.
        if (isPauseOperation) {
            return;
        }

        pmTask.addTaskItems(taskItems);
        for (TaskItem taskItem : taskItems) {
            firedAddPmTaskItem(pmTask, taskItem);
        }
    }

    @Override
    public void cancelPmTaskItems(Long taskId, List<TaskItem> taskItems, boolean isPauseOperation) {
        PmTask pmTask = realtimePmTasks.get(taskId);
        // Items are grouped by top NE, and each item's performance switch is closed as it is
        // grouped.
        Map<EqNaming, List<TaskItem>> taskItemsMap = new HashMap<>();
        for (TaskItem taskItem : taskItems) {
            EqNaming neId = PmUtils.getTopNeId(taskItem.getMo());
            if (!taskItemsMap.containsKey(neId)) {
                taskItemsMap.put(neId, new ArrayList<>());
            }
            taskItemsMap.get(neId).add(taskItem);
            PmUtils.closePerfSwitch(taskItem.getMo());
        }
        try {
            for (EqNaming neId : taskItemsMap.keySet()) {
                List<TaskItem> list = taskItemsMap.get(neId);
                List<PolledData> cancelPolledDatas = new ArrayList<>();
                // The NE's current polled data is fetched, and each item is matched by object and
                // parameter name; the first match per item is cancelled.
                List<PolledData> polledDatas = getSbiPmMgr().getRealtimePolledDatas(neId, taskId);
                if (CollectionUtils.isEmpty(polledDatas)) {
                    continue;
                }
                for (TaskItem taskItem : list) {
                    for (PolledData polledData : polledDatas) {
                        if (isEquals(polledData, taskItem)) {
                            cancelPolledDatas.add(polledData);
                            break;
                        }
                    }
                }
                if (CollectionUtils.isEmpty(cancelPolledDatas)) {
                    continue;
                }
                getSbiPmMgr().cancelRealtimePolledDatas(neId, taskId, cancelPolledDatas);
            }
        } finally {
            // Pause operations stop here, leaving the task's item list unchanged; otherwise the
            // list is updated even when an NE call failed.
            if (isPauseOperation) {
                return;
            }
            pmTask.removeTaskItems(taskItems);
            if (pmTask.getTaskItems().size() == 0) {
                // With no items left the whole task is deleted, which fires the end event instead
                // of per-item cancel events.
                deletePmTask(pmTask.getTaskId());
            } else {
                for (TaskItem taskItem : taskItems) {
                    firedCancelPmTaskItem(pmTask, taskItem);
                }
            }
        }
    }

    @Override
    public PmTask getPmTask(Long taskId) {
        return realtimePmTasks.get(taskId);
    }

    @Override
    public void login(Session session) {
        // DO NOTHING
    }

    @Override
    public void logout(Session session, AbstractSessionParam param) {
        // The concurrent map's iterator tolerates deletePmTask removing entries during the loop.
        for (PmTask pmTask : realtimePmTasks.values()) {
            if (ObjectUtils.equals(session.getSessionId(), pmTask.getSessionId())) {
                deletePmTask(pmTask.getTaskId());
            }
        }
    }

    @Override
    public void lock(Session session) {
        // DO NOTHING
    }

    @Override
    public void unLock(Session session) {
        // DO NOTHING
    }

    @Override
    protected void callBackDeleteNetworkElement(NetworkElement ne) {
        // Iterates over a copy because cancelPmTaskItems can delete a task and remove it from the
        // map.
        List<PmTask> pmTasks = new ArrayList<>(realtimePmTasks.values());
        for (PmTask pmtask : pmTasks) {
            List<TaskItem> deletedTaskItems = new ArrayList<>();
            for (TaskItem taskItem : pmtask.getTaskItems()) {
                if (BoUtils.isChild(taskItem.getMo(), ne.getSource())) {
                    deletedTaskItems.add(taskItem);
                }
            }
            if (CollectionUtils.isEmpty(deletedTaskItems)) {
                continue;
            }
            // A real cancel, not a pause, so items leave the task, and a DELETE_PM_OBJECT message
            // then tells others which items were removed.
            cancelPmTaskItems(pmtask.getTaskId(), deletedTaskItems, false);
            PmContext.getMessageService().sendPmMessage(new PmMessage<TaskItem>(
                    PmMessage.DELETE_PM_OBJECT, TaskItem.class, deletedTaskItems.toArray(new TaskItem[0])));
        }
    }

    private static boolean isEquals(PolledData polledData, TaskItem taskItem) {
        // Both the object and the parameter name must match.
        return polledData.getTarget().getMo().equals(taskItem.getMo())
                && polledData.getPmParameter().getName().equals(taskItem.getParameterName());
    }

    @Override
    public void clearPmData(Long taskId, List<TaskItem> taskItems, Double value) {
        PmTask pmTask = realtimePmTasks.get(taskId);
        // TODO 可否优化成批量设值，尤其对同一网元下
        for (TaskItem taskItem : taskItems) {
            // Clears one item at a time through the inherited per-item method.
            clearPmData(pmTask, taskItem);
        }
    }
}
