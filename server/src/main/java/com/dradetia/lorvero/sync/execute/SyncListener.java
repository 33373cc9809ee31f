/*
 * Callbacks for following a sync run: start, end and shutdown of the task, plus the start and
 * result of each sync item.
 */
package com.dradetia.lorvero.sync.execute;

import com.dradetia.lorvero.framework.sync.SyncItem;
import com.dradetia.lorvero.framework.sync.SyncResult;
import com.dradetia.lorvero.framework.sync.SyncTask;

public interface SyncListener {

    void startSyncTask(SyncTask task);

    void endSyncTask(SyncTask task);

    void startSyncItem(SyncItem syncItem);

    void endSyncItem(SyncResult result);

    void shutdownSyncTask(SyncTask task);
}
