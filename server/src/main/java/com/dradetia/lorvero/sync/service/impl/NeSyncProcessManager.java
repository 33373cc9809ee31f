/*
 * Tracks sync tasks as a SyncListener and turns their item results into per-element progress for
 * NeSyncProcessListener subscribers. startSyncTask stores a clone of each task by id. Each
 * endSyncItem removes settled items from that clone, records failures, and when a scope type is
 * done, updates the element's sync state and reports the stage. endSyncTask drops both per-task
 * entries and reports the overall result. Events for a task id that never went through
 * startSyncTask are ignored.
 */
package com.dradetia.lorvero.sync.service.impl;

import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.topo.SyncFailureItem;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.sync.SyncItem;
import com.dradetia.lorvero.framework.sync.SyncResult;
import com.dradetia.lorvero.framework.sync.SyncTask;
import com.dradetia.lorvero.framework.sync.enums.NeSyncProcessResult;
import com.dradetia.lorvero.framework.sync.enums.Result;
import com.dradetia.lorvero.sync.execute.SyncListener;
import com.dradetia.lorvero.sync.service.NeSyncProcessListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class NeSyncProcessManager implements SyncListener {

    /**
     * Maps a task id to the clone stored at start. process removes settled items from this copy's
     * item list.
     */
    protected final ConcurrentMap<Long, SyncTask> cache = new ConcurrentHashMap<Long, SyncTask>();

    private MessageService messageService;

    private EqmService eqmService;

    /**
     * Copy-on-write, so listeners can be added or removed while events are being delivered.
     */
    private final List<NeSyncProcessListener> neSyncProcessListeners = new CopyOnWriteArrayList<NeSyncProcessListener>();

    /**
     * Maps a task id to the failure items seen so far. The list is created on the first failure
     * and removed at task end.
     */
    private final ConcurrentMap<Long,List<SyncFailureItem>> syncItemsOfFailureMap = new ConcurrentHashMap<Long,List<SyncFailureItem>>();


    public void setMessageService(MessageService messageService) {
        this.messageService = messageService;
    }

    public EqmService getEqmService() {
        return eqmService;
    }

    public void setEqmService(EqmService eqmService) {
        this.eqmService = eqmService;
    }

    public MessageService getMessageService() {
        return messageService;
    }

    public void addNeSyncProcessListener(NeSyncProcessListener neSyncProcessListener){
        this.neSyncProcessListeners.add(neSyncProcessListener);
    }

    public void removeNeSyncProcessListener(NeSyncProcessListener neSyncProcessListener){
        this.neSyncProcessListeners.remove(neSyncProcessListener);
    }

    @Override
    public void endSyncItem(SyncResult syncResult) {
        process(syncResult);
    }

    @Override
    public void endSyncTask(SyncTask syncTask) {
        // Both entries are removed before the checks below, so they are dropped even when the task
        // is unknown or its element is gone.
        SyncTask task = cache.remove(syncTask.getTaskId());
        List<SyncFailureItem> syncFailureItems = syncItemsOfFailureMap.remove(syncTask.getTaskId());
        if(task == null){
            return;
        }
        SimpleNetworkElement ne = getEqmService().getSimpleNetworkElement(syncTask.getTarget());
        if(ne == null){
            return;
        }
        for(NeSyncProcessListener neSyncProcessListener : neSyncProcessListeners){
            // syncFailureItems is null when no item failed, and getSyncTaskResult reads that as
            // success.
            neSyncProcessListener.endSync(syncTask.getTarget(),syncFailureItems,ne.getNeSyncState(),this.getSyncTaskResult(syncFailureItems));
        }
    }

    @Override
    public void shutdownSyncTask(SyncTask syncTask) {
        
    }

    @Override
    public void startSyncItem(SyncItem syncItem) {

    }

    @Override
    public void startSyncTask(SyncTask syncTask) {
        // putIfAbsent keeps the first stored clone if a task with the same id starts again.
        cache.putIfAbsent(syncTask.getTaskId(),(SyncTask) syncTask.clone());
        for(NeSyncProcessListener neSyncProcessListener : neSyncProcessListeners){
            neSyncProcessListener.startSync(syncTask.getTarget());
        }
    }

    protected void processSyncResult(SyncTask syncTask, SyncResult syncResult){
        // Nothing is reported until the item's scope type is settled.
        if(!isFinished(syncTask,syncResult)){
            return;
        }
        final EqNaming neNaming = syncResult.getSyncItem().getTarget().getNe();
        Result result = Result.success;
        // A requested item that failed makes the stage fail. Otherwise, any recorded failure with
        // this scope type makes it partFailure, including an unrequested one that process has just
        // logged. Example: if the other item of that type then succeeds and the count reaches
        // zero, the stage reports partFailure.
        if(syncResult.getSyncItem().isRequested() && syncResult.getResult() == Result.failure){
            result = Result.failure;
        }else{
            List<SyncFailureItem> syncFailureItems = syncItemsOfFailureMap.get(syncResult.getSyncItem().getTaskId());
            if(CollectionUtils.isNotEmpty(syncFailureItems)){
                for(SyncFailureItem syncFailureItem : syncFailureItems){
                    if(syncFailureItem.getScopeType() == syncResult.getSyncItem().getScopeType()){
                        result = Result.partFailure;
                        break;
                    }
                }
            }
        }
        final NeSyncProcessResult neSyncProcessResult = new NeSyncProcessResult(neNaming,syncResult.getSyncItem().getScopeType().getSyncProcessType(),result);
        NetworkElement ne = getEqmService().getNetworkElement(neNaming);
        if(ne == null){
            return;
        }
        // The element takes the sync state tied to the finished scope type, and it is saved before
        // the listeners hear of it.
        ne.setSyncState(syncResult.getSyncItem().getScopeType().getSyncState());
        getEqmService().updateNetworkElements(ne);
        for(NeSyncProcessListener neSyncProcessListener : neSyncProcessListeners){
            neSyncProcessListener.callbackSyncProcessResult(neSyncProcessResult);
        }
    }

    private boolean isFinished(SyncTask syncTask,SyncResult syncResult){
        // The scope type is finished when getSyncItemCount for it is zero, or when a requested
        // item failed. A requested failure is never removed from the clone, so the count alone
        // would not settle.
        if(syncTask.getSyncItemCount(syncResult.getSyncItem().getScopeType()) == 0 || (syncResult.getResult() == Result.failure && syncResult.getSyncItem().isRequested())){
            return true;
        }
        return false;
    }

    private void process(SyncResult syncResult){
        final SyncTask syncTask = cache.get(syncResult.getSyncItem().getTaskId());
        if(syncTask == null){
            return;
        }
        // Successes and unrequested failures are taken out of the clone before processSyncResult
        // checks the count; a requested failure stays.
        if(syncResult.getResult() == Result.success || (syncResult.getResult() == Result.failure && !syncResult.getSyncItem().isRequested())){
            syncTask.getSyncItems().remove(syncResult.getSyncItem());
        }
        if(syncResult.getResult() == Result.failure){
            if(!syncItemsOfFailureMap.containsKey(syncResult.getSyncItem().getTaskId())){
                syncItemsOfFailureMap.put(syncResult.getSyncItem().getTaskId(),new ArrayList<SyncFailureItem>());
            }
            syncItemsOfFailureMap.get(syncResult.getSyncItem().getTaskId()).add(getSyncFailureItem(syncResult));
        }
        processSyncResult(syncTask,syncResult);
    }

    private SyncFailureItem getSyncFailureItem(SyncResult syncResult){
        // When both a message and an exception are present, the exception's error code and source
        // replace the message cause. With neither, the cause stays null.
        SyncFailureItem syncFailureItem = new SyncFailureItem(syncResult.getSyncItem());
        SyncFailureItem.SyncFailureCause syncFailureCause = null;
        if(StringUtils.isNotEmpty(syncResult.getFailCause())){
            syncFailureCause = new SyncFailureItem.SyncFailureCause();
            syncFailureCause.setFailureCause(Arrays.asList(syncResult.getFailCause()));
        }

        if(syncResult.getFailException() != null){
            syncFailureCause = new SyncFailureItem.SyncFailureCause();
            syncFailureCause.setErrorCode(syncResult.getFailException().getErrorCode());
            syncFailureCause.setFailureCause(Arrays.asList(syncResult.getFailException().getSource()));
        }
        syncFailureItem.setFailureCause(syncFailureCause);
        return syncFailureItem;
    }

    private Result getSyncTaskResult(List<SyncFailureItem> syncFailureItems){
        // Null or empty means no item failed. Any failure item marked requested makes the whole
        // task a failure; otherwise only unrequested items failed, and the task is partFailure.
        if(CollectionUtils.isEmpty(syncFailureItems)){
            return Result.success;
        }
        for(SyncFailureItem syncFailureItem : syncFailureItems){
            if(syncFailureItem.isRequested()){
                return Result.failure;
            }
        }
        return Result.partFailure;
    }
}
