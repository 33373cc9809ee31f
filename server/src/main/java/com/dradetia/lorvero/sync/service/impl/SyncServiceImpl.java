/*
 * Turns requests to synchronize a network element into SyncTask objects and hands them to a
 * SyncExecutor. Each sync entry point first looks up the element through the EQM service. It then
 * resolves SyncScope entries from the SyncConfigLoader by scope types, scope names or a fixed
 * name, and builds the task with createSyncTask. After setting priority and proxied-NE sync mode,
 * it either submits the task or turns away a duplicate. init feeds the classpath sync
 * configuration files to the loader. The executor field has no default, so setSyncExecutor must be
 * called before any sync or query method.
 */
package com.dradetia.lorvero.sync.service.impl;

import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.NeDiscoverOptions;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.NeDiscoverModel;
import com.dradetia.lorvero.framework.bo.eqm.enums.ProxiedNeDiscoverModel;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.exception.SyncException;
import com.dradetia.lorvero.framework.message.SyncProcessingOutputMessage;
import com.dradetia.lorvero.framework.sync.SyncItem;
import com.dradetia.lorvero.framework.sync.SyncScope;
import com.dradetia.lorvero.framework.sync.SyncTask;
import com.dradetia.lorvero.framework.sync.enums.Priority;
import com.dradetia.lorvero.framework.sync.enums.ProxiedNeSyncMode;
import com.dradetia.lorvero.framework.sync.enums.ScopeType;
import com.dradetia.lorvero.framework.sync.enums.TaskType;
import com.dradetia.lorvero.sync.SyncContext;
import com.dradetia.lorvero.sync.execute.SyncExecutor;
import com.dradetia.lorvero.sync.execute.SyncTaskIDGenerate;
import com.dradetia.lorvero.sync.service.SyncConfigLoader;
import com.dradetia.lorvero.sync.service.SyncService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;

public class SyncServiceImpl implements SyncService {

	/**
	 * Set only through setSyncExecutor, so it stays null until injected.
	 */
	private SyncExecutor syncExecutor;

	/**
	 * Starts as a SyncConfigLoaderImpl that init fills; setSyncConfigLoader can replace it.
	 */
	protected SyncConfigLoader syncConfigLoader = new SyncConfigLoaderImpl();

    /**
     * Applied only by sync(EqNaming, ScopeType...); the other entry points set Global or
     * NewSingle, or leave the task's own mode.
     */
    private ProxiedNeSyncMode defaultProxiedNeSyncMode = ProxiedNeSyncMode.Single;
    
    private boolean autoSync;
    
    /**
     * The int code is mapped through ProxiedNeSyncMode.getProxiedSyncMode; a code that maps to no
     * mode gives null and falls back to Single, so the field is never null after this constructor.
     */
    public SyncServiceImpl(int defaultProxiedNeSyncMode, boolean autoSync) {
    	this();
    	this.defaultProxiedNeSyncMode = ProxiedNeSyncMode.getProxiedSyncMode(defaultProxiedNeSyncMode);
    	this.autoSync = autoSync;
        if(this.defaultProxiedNeSyncMode == null){
            this.defaultProxiedNeSyncMode = ProxiedNeSyncMode.Single;
        }
	}
    
    public SyncServiceImpl() {
	}
    
	@Override
	public void destroy() {
		// do nothing
	}

	@Override
	public boolean init() {

		// The classpath*: prefix searches every classpath root, jars included, and ** matches any
		// package depth below com/dradetia/lorvero, so each file ending in syncconfig-data.xml is
		// found.
		ResourcePatternResolver resourceResolver = new PathMatchingResourcePatternResolver();
		Resource[] resources = null;

		try {
			resources = resourceResolver
					.getResources("classpath*:com/dradetia/lorvero/**/*syncconfig-data.xml");
			// Files go to the loader one by one in resolver order. An exception in any file stops
			// the loop and makes init return false, though earlier files have already been passed
			// to the loader.
			for (Resource resource : resources) {
				InputStream inputStream = resource.getInputStream();
				this.syncConfigLoader.readSyncConfigFile(inputStream);
			}
		} catch (Exception ex) {
			SyncContext.getLogger().error("get sync config data failed", ex);
			return false;
		}
		return true;
	}
	
	@Override
	public boolean isAutoSync() {
        return this.autoSync;
	}

	public void setSyncExecutor(SyncExecutor syncExecutor) {
		this.syncExecutor = syncExecutor;
	}

	public void setSyncConfigLoader(SyncConfigLoader syncConfigLoader) {
		this.syncConfigLoader = syncConfigLoader;
	}

	public SyncConfigLoader getSyncConfigLoader() {
		return syncConfigLoader;
	}

	/**
	 * 按taskType设置优先级：SYSTEM为Low，USER为Highest
	 */
	@Override
	public SyncTask sync(EqNaming ne, TaskType taskType) {

		// Returns null without submitting anything when the element is unknown or has no device
		// type.
		SimpleNetworkElement simpleNetworkElement = EqmUtils.getEqmService()
				.getSimpleNetworkElement(ne);
		if (null == simpleNetworkElement) {
			return null;
		}
		
		ScopeType[] scopeTypes = null;
		DeviceType deviceType = simpleNetworkElement.getDeviceType();
		if (deviceType == null) {
			return null;
		}
		// A non-proxied device takes its scope types from its own discover model. A proxied one
		// takes them from the proxied discover model, but only when the discover model is
		// ServiceAndProxiedNeList; otherwise scopeTypes stays null and the method returns null.
		if (!deviceType.isProxied()) {
			NetworkElement networkElement = EqmUtils.getEqmService().getNetworkElement(
					ne);
			scopeTypes = networkElement.getNeDiscoverOptions().getNeDiscoverModel()
					.getScopeTypes();
		} else {
			NetworkElement topNetworkElement = EqmUtils.getEqmService().getNetworkElement(
					ne);
			NeDiscoverOptions options = topNetworkElement.getNeDiscoverOptions();
			if (options == null)
				return null;

			if (options.getNeDiscoverModel() == NeDiscoverModel.ServiceAndProxiedNeList
					&& options.getProxiedNeDiscoverModel() != null) {
				scopeTypes = options.getProxiedNeDiscoverModel().getScopeTypes();
			}
		}

		if (scopeTypes == null || scopeTypes.length == 0)
			return null;

		if (deviceType != null) {
			DeviceType agentType = null;
			List<SyncScope> syncScopes = this.syncConfigLoader.getSyncScopes(deviceType,
					agentType, scopeTypes);
			if (CollectionUtils.isEmpty(syncScopes)) { // 同步项为空，则感觉为找错同步项
				return null;
			}
			SyncTask syncTask = createSyncTask(ne, syncScopes);
			// Global is forced here regardless of defaultProxiedNeSyncMode.
			syncTask.setProxiedNeSyncMode(ProxiedNeSyncMode.Global);// 网络按照全级联同步方式进行级联
			syncTask.setTaskType(taskType);

			// createSyncTask starts every task at Lowest; SYSTEM raises it to Low and USER to
			// Highest, while any other task type keeps Lowest.
			if (taskType == TaskType.SYSTEM) {
				syncTask.setPriority(Priority.Low);
			} else if (taskType == TaskType.USER) {
				syncTask.setPriority(Priority.Highest);
			}

			// A duplicate is reported by excuteSyncTask as a topo message instead of an exception,
			// and this method still returns the task even when it was not submitted.
			excuteSyncTask(syncTask);
			return syncTask;
		}
		return null;
	}

	@Override
	public SyncTask sync(EqNaming target, TaskType taskType, SyncScope... scope) {

		NetworkElement networkElement = EqmUtils.getEqmService().getNetworkElement(
				target.getNe());
		if (networkElement == null || networkElement.getDeviceType() == null) {
			return null;
		}

		// Scopes are used as given, in argument order, without consulting the config loader; an
		// empty varargs array yields a task with no items.
		List<SyncScope> syncScopes = new ArrayList<SyncScope>();
		for (int i = 0; i < scope.length; i++) {
			syncScopes.add(scope[i]);
		}
		SyncTask syncTask = createSyncTask(target, syncScopes);
		syncTask.setTaskType(taskType);
		if (taskType == TaskType.SYSTEM) {
			syncTask.setPriority(Priority.Low);
		} else if (taskType == TaskType.USER) {
			syncTask.setPriority(Priority.Highest);
		}

		// A task the executor already holds is rejected with SyncException code 2002, which
		// carries the element's source location, and nothing is submitted.
		if (syncExecutor.isExisted(syncTask)) {
			String emsName = EqmUtils.getSourceLocationByDeviceName(syncTask.getTarget());
			throw new SyncException(2002, emsName);
		}

		// The executor is keyed here by target.getNe(), whereas excuteSyncTask and
		// syncProxiedNeList pass the full target naming.
		syncExecutor.execute(target.getNe(), syncTask);
		return syncTask;
	}

	@Override
	public SyncTask sync(EqNaming target, TaskType taskType, String... scope) {
		NetworkElement networkElement = EqmUtils.getEqmService().getNetworkElement(
				target.getNe());
		if (networkElement == null || networkElement.getDeviceType() == null) {
			return null;
		}

		// Scope names are resolved by the loader against the element's device type; an empty
		// result is not rejected here as it is in the first sync overload.
		List<SyncScope> syncScopes = this.syncConfigLoader.getSyncScopes(networkElement
				.getDeviceType(), scope);
		SyncTask syncTask = createSyncTask(target, syncScopes);
		syncTask.setTaskType(taskType);
		if (taskType == TaskType.SYSTEM) {
			syncTask.setPriority(Priority.Low);
		} else if (taskType == TaskType.USER) {
			syncTask.setPriority(Priority.Highest);
		}

		if (syncExecutor.isExisted(syncTask)) {
			String emsName = EqmUtils.getSourceLocationByDeviceName(syncTask.getTarget());
			throw new SyncException(2002, emsName);
		}

		syncExecutor.execute(target.getNe(), syncTask);
		return syncTask;
	}

	@Override
	public SyncTask sync(EqNaming target, ScopeType... scopeTypes) {

		SimpleNetworkElement networkElement = EqmUtils.getEqmService()
				.getSimpleNetworkElement(target.getNe());
		if (networkElement == null || networkElement.getDeviceType() == null) {
			return null;
		}
		
		DeviceType agentType = null;
		// agentType is always null here. No task type or priority is set, so the task keeps the
		// Lowest priority from createSyncTask.
		List<SyncScope> syncScopes = this.syncConfigLoader.getSyncScopes(networkElement.getDeviceType(),agentType,
                scopeTypes);
		SyncTask syncTask = createSyncTask(target, syncScopes);
		//设置Proxied资源同步方式
		syncTask.setProxiedNeSyncMode(defaultProxiedNeSyncMode);
		// Same duplicate rule as the other overloads: an existing equal task causes SyncException
		// 2002 before anything is submitted.
		if (syncExecutor.isExisted(syncTask)) {
			String emsName = EqmUtils.getSourceLocationByDeviceName(syncTask.getTarget());
			throw new SyncException(2002, emsName);
		}
		syncExecutor.execute(target.getNe(), syncTask);
		return syncTask;
	}

	@Override
	public SyncTask syncProxiedNeLists(EqNaming target, TaskType taskType) {

		NetworkElement networkElement = EqmUtils.getEqmService().getNetworkElement(
				target.getNe());
		if (networkElement == null || networkElement.getDeviceType() == null) {
			return null;
		}
		// 代理级联设备同步
		List<SyncScope> syncScopes = this.syncConfigLoader.getSyncScopes(networkElement
				.getDeviceType(), "eqm.sync.onulist");
		// Uses the single fixed scope name eqm.sync.onulist for the element's device type.
		SyncTask syncTask = createSyncTask(target, syncScopes);
		syncTask.setProxiedNeSyncMode(ProxiedNeSyncMode.NewSingle);// 级联资源单同步方式
		// Submitted without the isExisted check that the other entry points make; priority stays
		// Lowest.
		syncExecutor.execute(target.getNe(), syncTask);
		return syncTask;
	}

	@Override
	public SyncTask syncProxiedNeList(EqNaming target, TaskType taskType,
			ProxiedNeDiscoverModel proxyOnuDiscoverModel) {

		// Scope types come from the top network element's proxied discover model rather than from
		// the element that target names.
		NetworkElement topNetworkElement = EqmUtils.getEqmService().getTopNetworkElement(target);
		// 获得该网元的ScopeType
		ScopeType[] scopeTypes = topNetworkElement.getNeDiscoverOptions()
				.getProxiedNeDiscoverModel().getScopeTypes();

		// 获得该网元的同步项
		DeviceType agentType = null;
		List<SyncScope> syncScopes = this.syncConfigLoader.getSyncScopes(topNetworkElement
				.getDeviceType(), agentType, scopeTypes);
		// An empty scope list returns null before a task id is generated.
		if (CollectionUtils.isEmpty(syncScopes)) { // 同步项为空，则感觉为找错同步项
			return null;
		}
		SyncTask syncTask = createSyncTask(target, syncScopes);
		if (syncExecutor.isExisted(syncTask)) {
			String emsName = EqmUtils.getSourceLocationByDeviceName(syncTask.getTarget());
			throw new SyncException(2002, emsName);
		}

		// Unlike the other overloads, the full target naming is passed to the executor.
		syncExecutor.execute(target, syncTask);
		return syncTask;
	}

	@Override
	public void shutdown(SyncTask syncTask) {
		syncExecutor.shutdown(syncTask);
	}

	@Override
	public void shutdownSyncTasks(EqNaming ne) {
		this.syncExecutor.shutdown(ne);
	}

	@Override
	public boolean isRunningSyncTasks(EqNaming ne) {
		return this.syncExecutor.isRunningSyncTasks(ne);
	}

	@Override
	public SyncTask getRunningSyncTask(EqNaming ne) {
		return this.syncExecutor.getRunningSyncTask(ne);		
	}

	@Override
	public List<SyncTask> getSyncTasks(EqNaming ne) {
		return this.syncExecutor.getSyncTasks(ne);
	}

	@Override
	public List<SyncScope> getSyncScopes(EqNaming ne) {
		NetworkElement networkElement = EqmUtils.getEqmService().getNetworkElement(
				ne);
		// Looked up by device type alone, with no scope-type or name filter.
		return this.syncConfigLoader.getSyncScopes(networkElement.getDeviceType());
	}

	protected void excuteSyncTask(SyncTask syncTask) {
		// When an equal task already exists, a merge.synctask system message is sent carrying the
		// new task's id, and the task is not submitted. The caller gets no exception.
		if (syncExecutor.isExisted(syncTask)) {
			SyncProcessingOutputMessage syncProcessingOutputMessage = new SyncProcessingOutputMessage(
					syncTask.getTarget().getNe().getName(), syncTask.getTarget(),
					syncTask.getTaskId());
			syncProcessingOutputMessage.setMessageType("system.message");
			syncProcessingOutputMessage.setSource(EqmUtils
					.getSourceLocationByDeviceName(syncTask.getTarget().getNe()));
			syncProcessingOutputMessage.setType("merge.synctask");
			syncProcessingOutputMessage.setStatus("");
			syncProcessingOutputMessage.setMemo("the same synchronized task has been exised");

			SyncContext.getMessageService().sendTopoMessage(syncProcessingOutputMessage);
			return;
		}
		syncExecutor.execute(syncTask.getTarget(), syncTask);
	}

	protected SyncTask createSyncTask(EqNaming target, List<SyncScope> syncScopes) {
		SyncTask neSyncTask = new SyncTask();
		// Lowest is the starting priority; the sync entry points raise it afterwards for SYSTEM or
		// USER tasks.
		neSyncTask.setPriority(Priority.Lowest);
		// One generated id is shared by the task and each of its items, so per-item listener
		// messages carry the task's id.
		neSyncTask.setTaskId(SyncTaskIDGenerate.generate());
		neSyncTask.setTarget(target);
		List<SyncItem> syncItems = new ArrayList<SyncItem>();
		for (SyncScope syncScope : syncScopes) {
			SyncItem syncItem = new SyncItem();
			syncItem.setScope(syncScope.getName());
			// The scope's type value is converted through ScopeType.getScopeType. The action
			// becomes the item's sync bean.
			syncItem.setScopeType(ScopeType.getScopeType(syncScope.getScopeType()));
			syncItem.setSyncBean(syncScope.getAction());
			syncItem.setTarget(target);
			syncItem.setTaskId(neSyncTask.getTaskId());
			syncItem.setRequested(syncScope.isRequested());
			syncItem.setNamings(syncScope.getNamings());
			syncItems.add(syncItem);
		}
		neSyncTask.setSyncItems(syncItems);
		return neSyncTask;
	}
}
