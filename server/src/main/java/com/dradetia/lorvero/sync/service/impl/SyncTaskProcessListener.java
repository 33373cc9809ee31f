/*
 * Turns sync executor callbacks into SyncProcessingOutputMessage topo messages: one when a task or
 * item starts or ends, and one when a task is shut down. Each callback builds its message from the
 * element name, the target naming and the task id. It marks the message as system.message with a
 * type string such as start.synctask or end.synctaskitem, then sends it through the injected
 * MessageService. Task-level messages wrap the source location in parentheses, while item-level
 * ones use it bare.
 */
package com.dradetia.lorvero.sync.service.impl;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.message.MessageService;
import com.dradetia.lorvero.framework.message.SyncProcessingOutputMessage;
import com.dradetia.lorvero.framework.sync.SyncItem;
import com.dradetia.lorvero.framework.sync.SyncResult;
import com.dradetia.lorvero.framework.sync.SyncTask;
import com.dradetia.lorvero.sync.execute.SyncListener;

import org.apache.commons.lang.StringUtils;

public class SyncTaskProcessListener implements SyncListener {
	 
    /**
     * Every callback sends through this service, so it must be set with setMessageService before
     * any callback fires.
     */
    private MessageService messageService;

    public void setMessageService(MessageService messageService) {
        this.messageService = messageService;
    }
 
    @Override
    public void endSyncItem(SyncResult syncResult) {
        // Source, target and task id all come from the result's item.
        String source = syncResult.getSyncItem().getTarget().getNe().getName();
        EqNaming target = syncResult.getSyncItem().getTarget();
        Long taskId = syncResult.getSyncItem().getTaskId();
        SyncProcessingOutputMessage syncProcessEvent = new SyncProcessingOutputMessage(
                source, target, taskId);
        syncProcessEvent.setMessageType("system.message");
        syncProcessEvent.setSource(formatSyncItemSource(syncResult.getSyncItem()));
        syncProcessEvent.setType("end.synctaskitem");
        // The scope name tells which item of the task finished.
        syncProcessEvent.setSyncScope(syncResult.getSyncItem().getScope());
        // Only this callback puts a real status in the message, the item's result as text; the
        // other callbacks set an empty status.
        syncProcessEvent.setStatus(syncResult.getResult().toString());
        // The memo prefers the textual fail cause. The exception is used only when the cause is
        // null or empty, and when both are absent no memo is set.
        if (StringUtils.isNotEmpty(syncResult.getFailCause())) {
            syncProcessEvent.setMemo(syncResult.getFailCause());
        } else if (syncResult.getFailException() != null) {
            syncProcessEvent.setMemo(syncResult.getFailException());
        }
        messageService.sendTopoMessage(syncProcessEvent);
    }
 
    @Override
    public void endSyncTask(SyncTask syncTask) {
        String source = syncTask.getTarget().getNe().getName();
        EqNaming target = syncTask.getTarget();
        Long taskId = syncTask.getTaskId();
        SyncProcessingOutputMessage syncProcessEvent = new SyncProcessingOutputMessage(
                source, target, taskId);
        syncProcessEvent.setMessageType("system.message");
        syncProcessEvent.setSource(formatSyncTaskSource(syncTask));
        syncProcessEvent.setType("end.synctask");
        syncProcessEvent.setStatus("");
        messageService.sendTopoMessage(syncProcessEvent);

    }
 
    /**
     * Built exactly like endSyncTask apart from the shutdown.synctask type, so receivers can tell
     * a shut-down task from a finished one.
     */
    @Override
    public void shutdownSyncTask(SyncTask syncTask) {
        String source = syncTask.getTarget().getNe().getName();
        EqNaming target = syncTask.getTarget();
        Long taskId = syncTask.getTaskId();
        SyncProcessingOutputMessage syncProcessEvent = new SyncProcessingOutputMessage(
                source, target, taskId);
        syncProcessEvent.setMessageType("system.message");
        syncProcessEvent.setSource(formatSyncTaskSource(syncTask));
        syncProcessEvent.setType("shutdown.synctask");
        syncProcessEvent.setStatus("");
        messageService.sendTopoMessage(syncProcessEvent);
    }
 
    @Override
    public void startSyncItem(SyncItem syncItem) {
        String source = syncItem.getTarget().getNe().getName();
        EqNaming target = syncItem.getTarget();
        Long taskId = syncItem.getTaskId();
        SyncProcessingOutputMessage syncProcessEvent = new SyncProcessingOutputMessage(
                source, target, taskId);
        syncProcessEvent.setMessageType("system.message");
        syncProcessEvent.setSource(formatSyncItemSource(syncItem));
        // Scope name and task id together let a receiver pair this message with the
        // end.synctaskitem message for the same item.
        syncProcessEvent.setSyncScope(syncItem.getScope());
        syncProcessEvent.setType("start.synctaskitem");
        syncProcessEvent.setStatus("");
        messageService.sendTopoMessage(syncProcessEvent);
    }
 
    @Override
    public void startSyncTask(SyncTask syncTask) {
        String source = syncTask.getTarget().getNe().getName();
        EqNaming target = syncTask.getTarget();
        Long taskId = syncTask.getTaskId();
        SyncProcessingOutputMessage syncProcessEvent = new SyncProcessingOutputMessage(
                source, target, taskId);
        syncProcessEvent.setMessageType("system.message");
        syncProcessEvent.setSource(formatSyncTaskSource(syncTask));
        syncProcessEvent.setType("start.synctask");
        syncProcessEvent.setStatus("");
        messageService.sendTopoMessage(syncProcessEvent);
 
    }
 
    /**
     * Item sources are the plain source location of the item's element.
     */
    private String formatSyncItemSource(SyncItem syncItem) {
        StringBuilder sb = new StringBuilder();
        sb.append(EqmUtils.getSourceLocationByDeviceName(syncItem.getTarget().getNe()));
        return sb.toString();
    }
 
    /**
     * Task sources wrap that same location in parentheses; a location L becomes (L).
     */
    private String formatSyncTaskSource(SyncTask syncTask) {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(EqmUtils.getSourceLocationByDeviceName(syncTask.getTarget().getNe()));
        sb.append(")");
        return sb.toString();
    }

 
}
