/*
 * Controller for the category sync window that listens for dispatched output messages and passes
 * sync progress for the view's own NE and task into the view. addMessageListener registers it for
 * all OutputMessage types, and removeMessageListener unregisters this instance. Each accepted
 * message is formatted as text for the view. The stop-task control is enabled while messages
 * arrive and disabled when an end-of-task message comes.
 */
package com.dradetia.lorvero.eqm.sync;

import com.dradetia.lorvero.framework.client.ClientContext;
import com.dradetia.lorvero.framework.client.component.module.AbstractClientController;
import com.dradetia.lorvero.framework.message.OutputMessage;
import com.dradetia.lorvero.framework.message.SyncProcessingOutputMessage;
import com.dradetia.lorvero.framework.message.receive.MessageListener;
import com.dradetia.lorvero.framework.sync.SyncScope;

import org.apache.commons.lang.ObjectUtils;

public class CategorySyncController extends
        AbstractClientController<SyncScope, CategorySyncView, CategorySyncModel> implements
        MessageListener<OutputMessage> {

    public CategorySyncController(Class<CategorySyncView> viewClass,
            Class<CategorySyncModel> modelClass) {
        super(viewClass, modelClass);
    }

    @Override
    public void addMessageListener() {
        ClientContext.getMessageDispatcher().addMessageListener(OutputMessage.class, this);
    }

    @Override
    public void removeMessageListener() {
        ClientContext.getMessageDispatcher().removeMessageListener(this);
    }

    @Override
    public void onMessage(OutputMessage outputMessage) {
        // The dispatcher subscription covers every OutputMessage, so messages of other subtypes
        // are dropped here.
        if (!(outputMessage instanceof SyncProcessingOutputMessage)) {
            return;
        }
        SyncProcessingOutputMessageFormator syncProcessingOutputMessageFormator =
                new SyncProcessingOutputMessageFormator();
        SyncProcessingOutputMessage syncProcessingOutputMessage =
                (SyncProcessingOutputMessage) outputMessage;
        // getTarget() must be non-null. If no NE has been set on the view, no target matches and
        // every message is dropped.
        if (!syncProcessingOutputMessage.getTarget().equals(this.getClientView().getNe())) {
            return;
        }
        // ObjectUtils.equals allows a null task id on either side, but getSyncTask() itself must
        // return a task.
        if (!ObjectUtils.equals(syncProcessingOutputMessage.getSyncTaskId(), this.getClientView()
                .getSyncTask().getTaskId())) {
            return;
        }
        this.getClientView().addSyncOutputMessage(
                syncProcessingOutputMessageFormator.format(outputMessage));
        // Only the type "end.synctask" disables stopping. Every other accepted message enables it
        // again, so a later message for the same task turns the control back on.
        if (ObjectUtils.equals(syncProcessingOutputMessage.getType(), "end.synctask")) {
            this.getClientView().setEnableStopSyncTask(false);
        } else {
            this.getClientView().setEnableStopSyncTask(true);
        }
    }
}
