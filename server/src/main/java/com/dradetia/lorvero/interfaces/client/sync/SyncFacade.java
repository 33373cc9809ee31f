/*
 * Declares the synchronization service contract exposed as the "syncFacade" bean. It starts and
 * stops syncs per equipment, runs ONU-list and current-alarm syncs, and queries sync tasks and
 * scopes.
 */
package com.dradetia.lorvero.interfaces.client.sync;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.sync.SyncScope;
import com.dradetia.lorvero.framework.sync.SyncTask;

import java.util.List;

@Facade(serviceBean = "syncFacade", serviceName = "SyncFacade")
public interface SyncFacade {
	/**
	 * A call with only a naming binds to this fixed-arity overload, because Java tries non-varargs
	 * candidates before varargs ones.
	 */
	@FacadeMethod
	SyncTask sync(EqNaming equipmentNaming);
	@FacadeMethod
	void shutdown(EqNaming equipmentNaming);
	@FacadeMethod(needLog = false)
	void shutdown(SyncTask syncTask);
	
	@FacadeMethod
	SyncTask sync(EqNaming equipmentNaming, SyncScope... scopes);

	@FacadeMethod
	SyncTask sync(EqNaming equipmentNaming, String... scopeNames);

	@FacadeMethod
	void syncOnuList(EqNaming oltNaming);

	@FacadeMethod
	void syncCurrentAlarm(EqNaming pon);
	
	List<SyncTask> getSyncTasks(EqNaming equipmentNaming);

	SyncTask getRunningSyncTask(EqNaming equipmentNaming);

	List<SyncScope> getSyncScopes(EqNaming equipmentNaming);
}
