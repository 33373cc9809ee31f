/*
 * Service contract for starting, inspecting and stopping sync tasks on a target. The sync
 * overloads differ in how the scopes to run are chosen: by task type alone, by explicit scopes, by
 * scope types or by scope names. Each overload returns a SyncTask.
 */
package com.dradetia.lorvero.sync.service;

import com.dradetia.lorvero.framework.bo.eqm.enums.ProxiedNeDiscoverModel;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.service.BaseService;
import com.dradetia.lorvero.framework.sync.SyncScope;
import com.dradetia.lorvero.framework.sync.SyncTask;
import com.dradetia.lorvero.framework.sync.enums.ScopeType;
import com.dradetia.lorvero.framework.sync.enums.TaskType;

import java.util.List;

public interface SyncService extends BaseService{

    public boolean isAutoSync();

	public SyncTask sync(final EqNaming target,TaskType taskType);

    public SyncTask sync(final EqNaming target,TaskType taskType,SyncScope... scopes);

    public SyncTask sync(final EqNaming target,ScopeType... scopeTypes);

    public SyncTask sync(final EqNaming target,TaskType taskType,String... scopes);

    /**
     * Separate entry points sync the proxied network elements of a target; the second one also
     * takes a discover model.
     */
    public SyncTask syncProxiedNeLists(final EqNaming target,TaskType taskType);

    public SyncTask syncProxiedNeList(final EqNaming target,TaskType taskType,ProxiedNeDiscoverModel discoverModel);
	
	public void shutdown(SyncTask task);
	
	public void shutdownSyncTasks(EqNaming target);
	public boolean isRunningSyncTasks(EqNaming target);
	public List<SyncTask> getSyncTasks(EqNaming target);
	public SyncTask getRunningSyncTask(EqNaming target);
	public List<SyncScope> getSyncScopes(EqNaming target);
}
