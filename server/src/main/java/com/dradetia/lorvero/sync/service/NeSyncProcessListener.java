/*
 * Callbacks that follow a network element's sync: its start, each finished scope-type stage, and
 * its end.
 */
package com.dradetia.lorvero.sync.service;

import com.dradetia.lorvero.framework.bo.eqm.enums.NeSyncState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.SyncFailureItem;
import com.dradetia.lorvero.framework.sync.enums.NeSyncProcessResult;
import com.dradetia.lorvero.framework.sync.enums.Result;

import java.util.List;

public interface NeSyncProcessListener {

    public void callbackSyncProcessResult(NeSyncProcessResult neSyncProcessResult);
    
    public void startSync(EqNaming neNaming);
    
    /**
     * NeSyncProcessManager passes null failure items when none were recorded, and reports success
     * in that case.
     */
    public void endSync(EqNaming neNaming,List<SyncFailureItem> syncFailureItems,NeSyncState neSyncState,Result result);
}
