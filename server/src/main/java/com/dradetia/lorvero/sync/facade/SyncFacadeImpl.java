/*
 * Exposes sync operations to clients by forwarding each call to an injected SyncService, which
 * must be set through setSyncService before any call. Calls started on a user's behalf are tagged
 * TaskType.USER, while the ONU list refresh is tagged TaskType.SYSTEM.
 */
package com.dradetia.lorvero.sync.facade;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.sync.SyncScope;
import com.dradetia.lorvero.framework.sync.SyncTask;
import com.dradetia.lorvero.framework.sync.enums.TaskType;
import com.dradetia.lorvero.interfaces.client.sync.SyncFacade;
import com.dradetia.lorvero.sync.service.SyncService;

import java.util.List;

public class SyncFacadeImpl implements SyncFacade
{
	public SyncService syncService;
	/**
	 * Setter injection point; every other method dereferences syncService.
	 */
	public void setSyncService( SyncService syncService )
	{
		this.syncService = syncService;
	}

	@Override
	public void shutdown( SyncTask syncTask )
	{
		syncService.shutdown( syncTask );
	}

	@Override
	public SyncTask sync( EqNaming ne )
	{
		return syncService.sync( ne, TaskType.USER );
	}

	@Override
	public void shutdown( EqNaming ne )
	{
		syncService.shutdownSyncTasks( ne );
	}

	@Override
	public SyncTask sync( EqNaming target, SyncScope... scopes )
	{
		return syncService.sync( target, TaskType.USER, scopes );
	}

	@Override
	public SyncTask sync( EqNaming target, String... scopes )
	{
		return  syncService.sync( target, TaskType.USER, scopes );
	}

	@Override
	public void syncOnuList( EqNaming target )
	{
		// Passes SYSTEM rather than USER, unlike the other sync-starting methods here.
		syncService.syncProxiedNeLists( target, TaskType.SYSTEM );
	}

	@Override
	public void syncCurrentAlarm( EqNaming target )
	{
		// Requests a single named scope; any task the service returns is not handed back to the
		// caller.
		syncService.sync( target, TaskType.USER,"eqm.sync.currentalarm" );
	}

	@Override
	public SyncTask getRunningSyncTask( EqNaming ne )
	{
		return syncService.getRunningSyncTask( ne );
	}

	@Override
	public List<SyncTask> getSyncTasks( EqNaming ne )
	{
		return syncService.getSyncTasks( ne );
	}

	@Override
	public List<SyncScope> getSyncScopes( EqNaming ne )
	{
		return syncService.getSyncScopes( ne );
	}
}
