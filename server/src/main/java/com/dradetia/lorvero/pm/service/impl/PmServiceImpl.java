/*
 * Serves as the performance-management facade. Parameter metadata lookups go to a config loader,
 * stored data and task queries go to DAOs, and task lifecycle calls go to one of two schedulers: a
 * realtime one and a history one. The history create, update and delete methods reject tasks whose
 * collect type is realtime. Most realtime and pause/resume calls first ask the matching scheduler
 * for the task id and silently do nothing when it is unknown. Creating a realtime task reads the
 * stored running parameter that init seeds when none exists. Switch-state changes are resolved
 * through the equipment service, pushed to devices through the southbound manager and then
 * persisted.
 */
package com.dradetia.lorvero.pm.service.impl;

import com.dradetia.lorvero.cm.dao.perfswitchstate.PerfSwitchStateDao;
import com.dradetia.lorvero.eqm.service.EqmService;
import com.dradetia.lorvero.eqm.utils.EqmUtils;
import com.dradetia.lorvero.framework.bo.eqm.Card;
import com.dradetia.lorvero.framework.bo.eqm.EponCard;
import com.dradetia.lorvero.framework.bo.eqm.EthernetCard;
import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.NetworkElement;
import com.dradetia.lorvero.framework.bo.eqm.Onu;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.Enable;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqObjectType;
import com.dradetia.lorvero.framework.bo.eqm.vo.OnuParam;
import com.dradetia.lorvero.framework.bo.eqm.vo.SimpleNetworkElement;
import com.dradetia.lorvero.framework.bo.pm.PerfSwitchState;
import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.bo.pm.PmDataAdapterType;
import com.dradetia.lorvero.framework.bo.pm.PmDataQueryCondition;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.PmParameterItem;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.PmTaskQueryCondition;
import com.dradetia.lorvero.framework.bo.pm.RealtimePmTaskRunningParameter;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.enums.ParameterType;
import com.dradetia.lorvero.framework.bo.pm.vo.PmParameterFilterVo;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.exception.PmException;
import com.dradetia.lorvero.framework.resource.FileLoader;
import com.dradetia.lorvero.framework.util.TimeUnit;
import com.dradetia.lorvero.interfaces.sbi.SbiPmMgr;
import com.dradetia.lorvero.pm.PmContext;
import com.dradetia.lorvero.pm.dao.PmDataDao;
import com.dradetia.lorvero.pm.dao.PmTaskDao;
import com.dradetia.lorvero.pm.dao.RealtimePmTaskRunningParameterDao;
import com.dradetia.lorvero.pm.service.PmConfigLoader;
import com.dradetia.lorvero.pm.service.PmService;
import com.dradetia.lorvero.pm.task.scheduler.PmTaskScheduler;
import com.dradetia.lorvero.pm.utils.PmUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.math.NumberUtils;

public class PmServiceImpl implements PmService {

	/**
	 * Realtime and history tasks are held by separate schedulers, and each task id is looked up
	 * only in the scheduler its method names.
	 */
	private PmTaskScheduler pmRealtimeTaskScheduler;
	private PmTaskScheduler pmHistoryTaskScheduler;
	/**
	 * Every parameter definition, parameter item and data-type lookup in this class comes from
	 * this loader.
	 */
	private PmConfigLoader pmConfigLoader = null;
	private PmTaskDao pmTaskDao;
	private PmDataDao pmDataDao;
	private RealtimePmTaskRunningParameterDao realtimePmTaskRunningParameterDao;
	private PerfSwitchStateDao perfSwitchStateDao;

	/**
	 * Southbound manager that pushes switch-state changes to the devices themselves.
	 */
	private SbiPmMgr sbiPmMgr;

	private EqmService eqmService;

	/**
	 * Dependencies arrive through these setters and none is checked for null, so each must be set
	 * before any method that uses it runs.
	 */
	public void setPmRealtimeTaskScheduler(PmTaskScheduler pmRealtimeTaskScheduler) {
		this.pmRealtimeTaskScheduler = pmRealtimeTaskScheduler;
	}

	public void setPmHistoryTaskScheduler(PmTaskScheduler pmHistoryTaskScheduler) {
		this.pmHistoryTaskScheduler = pmHistoryTaskScheduler;
	}

	public void setPmTaskDao(PmTaskDao pmTaskDao) {
		this.pmTaskDao = pmTaskDao;
	}

	public void setPmDataDao(PmDataDao pmDataDao) {
		this.pmDataDao = pmDataDao;
	}

	public void setPmConfigLoader(PmConfigLoader pmConfigLoader) {
		this.pmConfigLoader = pmConfigLoader;
	}

	public void setRealtimePmTaskRunningParameterDao(
			RealtimePmTaskRunningParameterDao realtimePmTaskRunningParameterDao) {
		this.realtimePmTaskRunningParameterDao = realtimePmTaskRunningParameterDao;
	}

	public void setSbiPmMgr(SbiPmMgr sbiPmMgr) {
		this.sbiPmMgr = sbiPmMgr;
	}

	public void setEqmService(EqmService eqmService) {
		this.eqmService = eqmService;
	}

	public void setPerfSwitchStateDao(PerfSwitchStateDao perfSwitchStateDao) {
		this.perfSwitchStateDao = perfSwitchStateDao;
	}

	@Override
	public void destroy() {
	}

	/**
	 * Seeds one default running parameter (60 minutes) only when none is stored, so a value saved
	 * earlier survives restarts; the method always reports success.
	 */
	@Override
	public boolean init() {

		if (getRealtimePmTaskRunningParameter() == null) {
			RealtimePmTaskRunningParameter realtimePmTaskRunningParameter = new RealtimePmTaskRunningParameter();
			realtimePmTaskRunningParameter.setTimeUnit(TimeUnit.MINUTE);
			realtimePmTaskRunningParameter.setDuration(60);
			realtimePmTaskRunningParameterDao
					.saveEntity(realtimePmTaskRunningParameter);
		}
		PmContext.getLogger().info("PM Module init completed.");
		return true;
	}

	@Override
	public PmDataAdapterType getPmDataType(String name) {
		return pmConfigLoader.getPmDataType(name);
	}

	@Override
	public List<PmParameter> getAllPmParameters() {
		return pmConfigLoader.getAllPmParamters();
	}

	/**
	 * Each name is resolved by the loader and unknown names are skipped, so the result keeps input
	 * order, can be shorter than the input and repeats entries for repeated names.
	 */
	@Override
	public List<PmParameter> getPmParameters(List<String> pmParametersName) {
		List<PmParameter> list = new ArrayList<PmParameter>();
		for (String pmParameterName : pmParametersName) {
			PmParameter pmParameter = pmConfigLoader
					.getPmParameter(pmParameterName);
			if (pmParameter == null)
				continue;
			list.add(pmParameter);
		}
		return list;
	}

	/**
	 * Scans the full parameter list for an exact name match and returns the first hit, or null; a
	 * null name throws NullPointerException on the first comparison.
	 */
	@Override
	public PmParameter getPmParameter(String pmParameterName) {
		List<PmParameter> pmParameterList = getAllPmParameters();
		for (PmParameter pmParameter : pmParameterList) {
			if (pmParameterName.equals(pmParameter.getName())) {
				return pmParameter;
			}
		}
		return null;
	}

	/**
	 * The parameter name must exist, because the lookup result is dereferenced directly. For an
	 * ONU, the device type comes from the OLT reached through the ONU's uplink port, and onuType
	 * holds the ONU's own type. For any other element, its own device type is used and onuType
	 * stays null.
	 */
	@Override
	public PmParameterFilterVo getPmParameterFilterVo(EqNaming neNaming,
			String pmParameterName) {
		ParameterType pmParameterType = this.getPmParameter(pmParameterName)
				.getParameterType();
		SimpleNetworkElement ne = EqmUtils.getEqmService()
				.getSimpleNetworkElement(neNaming);
		NeType neType = ne.getDeviceType().getNeType();
		DeviceType deviceType;
		DeviceType onuType;
		if (neType == NeType.onu) {
			EqNaming oltNaming = ne.getUpLinkPort().getNe();
			SimpleNetworkElement olt = EqmUtils.getEqmService()
					.getSimpleNetworkElement(oltNaming);
			deviceType = olt.getDeviceType();
			onuType = ne.getDeviceType();
		} else {
			onuType = null;
			deviceType = ne.getDeviceType();
		}

		PmParameterFilterVo pmParameterFilterVo = new PmParameterFilterVo();
		pmParameterFilterVo.setDeviceType(deviceType);
		pmParameterFilterVo.setNeType(neType);
		pmParameterFilterVo.setOnuType(onuType);
		pmParameterFilterVo.setParameterType(pmParameterType);
		return pmParameterFilterVo;
	}

	@Override
	public PmParameterItem getPmParameterItem(String coType, NeType neType,
			DeviceType topNeDeviceType, String parameterName,
			Granularity granularity, CollectType collectType) {
		return pmConfigLoader.getPmParameterItem(coType, neType, topNeDeviceType,
				parameterName, granularity, collectType);
	}

	/**
	 * The NE type passed on always comes from the element named by mo, while the top element only
	 * supplies the device type used to pick the configured item.
	 */
	@Override
	public PmParameterItem getPmParameterItem(EqNaming mo, String parameterName,
			Granularity granularity, CollectType collectType) {
		SimpleNetworkElement topNe = null;
		SimpleNetworkElement ne = EqmUtils.getEqmService().getSimpleNetworkElement(
				mo.getNe());
		String coType = PmUtils.getCoType(mo);
		// proxied devices and MDU PON ports are looked up by their top network element
		if (ne.getDeviceType().isProxied() || DeviceType.isMduType(ne.getDeviceType()) && coType.endsWith("PONPORT")) {
			topNe = EqmUtils.getEqmService().getTopSimpleNetworkElement(
					mo.getNe());
		} else {
			topNe = ne;
		}
		// Only the top-element lookup can yield null here; in that case no item is resolved and
		// the caller gets null.
		if (topNe == null) {
			return null;
		}
		return getPmParameterItem(coType, ne
				.getDeviceType().getNeType(), topNe.getDeviceType(),
				parameterName, granularity, collectType);
	}

	@Override
	public List<PmParameter> getPmParameters(CollectType collectType,
			PmParameterFilterVo pmParameterFilterVo) {
		return pmConfigLoader.getPmParameters(collectType, pmParameterFilterVo);
	}

	@Override
	public BatchList<PmData> getPmDatas(PmDataQueryCondition pmDataQueryCondition) {
		return pmDataDao.getPmDatas(pmDataQueryCondition);
	}

	@Override
	public void deletePmDatas(List<PmData> pmDatas) {
		pmDataDao.deletePmDatas(pmDatas);
	}

	/**
	 * Task names must be unique among stored tasks; a duplicate name raises PmException 4001 with
	 * the name, before the scheduler is touched.
	 */
	@Override
	public PmTask createHistoryPmTask(PmTask pmTask) {
		if (pmTask.getCollectType() == CollectType.realtime) {
			throw new IllegalArgumentException();
		}
		if (this.isExisted(pmTask.getTaskName())) {
			throw new PmException(4001,
					pmTask.getTaskName());
		}
		return pmHistoryTaskScheduler.createPmTask(pmTask);
	}

	@Override
	public void deleteHistoryPmTask(PmTask pmTask) {
		if (pmTask.getCollectType() == CollectType.realtime) {
			throw new IllegalArgumentException();
		}
		pmHistoryTaskScheduler.deletePmTask(pmTask.getTaskId());
	}

	/**
	 * The stored task is found by name, not by id. Only the start time, end time and task items
	 * are copied from the argument, and every other field keeps its stored value.
	 */
	@Override
	public void updateHistoryPmTask(PmTask pmTask) {
		if (pmTask.getCollectType() == CollectType.realtime) {
			throw new IllegalArgumentException();
		}
		PmTask dbPmTask = pmTaskDao.getUniqueEntityByOneProperty("taskName",
				pmTask.getTaskName());
		// The same code 4001 is thrown here when no stored task has the name.
		if (dbPmTask == null) {
			throw new PmException(4001,
					pmTask.getTaskName());
		}
		dbPmTask.setStarttime(pmTask.getStarttime());
		dbPmTask.setEndtime(pmTask.getEndtime());
		dbPmTask.setTaskItems(pmTask.getTaskItems());
		pmHistoryTaskScheduler.updatePmTask(dbPmTask);
	}

	/**
	 * Unknown ids are ignored rather than reported, and the same pattern is used by every
	 * scheduler-guarded method below.
	 */
	@Override
	public void pauseHistoryPmTask(Long taskId) {
		PmTask pmTask = pmHistoryTaskScheduler.getPmTask(taskId);
		if (pmTask != null) {
			pmHistoryTaskScheduler.pausePmTask(taskId);
		}
	}

	@Override
	public void resumeHistoryPmTask(Long taskId) {

		PmTask pmTask = pmHistoryTaskScheduler.getPmTask(taskId);
		if (pmTask != null) {
			pmHistoryTaskScheduler.resumePmTask(taskId);
		}
	}

	@Override
	public void deleteRealtimePmTask(Long taskId) {

		PmTask pmTask = pmRealtimeTaskScheduler.getPmTask(taskId);
		if (pmTask != null) {
			pmRealtimeTaskScheduler.deletePmTask(taskId);
		}
	}

	/**
	 * Only realtime tasks are accepted; any other type returns null instead of throwing. The start
	 * time is always overwritten with the current time. A missing end time is set to now plus the
	 * stored duration in seconds times 1000; for example, a duration of 3600 seconds puts the end
	 * 3,600,000 ms ahead.
	 */
	@Override
	public PmTask createRealtimePmTask(PmTask pmTask) {

		if (pmTask.getCollectType() == CollectType.realtime) {
			RealtimePmTaskRunningParameter realtimePmTaskRunningParameter = getRealtimePmTaskRunningParameter();
			pmTask.setStarttime(System.currentTimeMillis());
			if (pmTask.getEndtime() == null) {
				pmTask.setEndtime(System.currentTimeMillis()
						+ realtimePmTaskRunningParameter.getSecOfDuration()
						* 1000);
			}
			return pmRealtimeTaskScheduler.createPmTask(pmTask);
		}
		return null;
	}

	/**
	 * The properties file is read again on every call. If loading fails, the stack trace is
	 * printed and the empty properties yield the default of 500. A missing or non-numeric value
	 * also falls back to 500.
	 */
	@Override
	public int getMaxTaskItems() {
		String path = "classpath:resource/META-INF/config/global.properties";
		InputStream inputStream = FileLoader.getInputStream(path);
		Properties properties = new Properties();
		try {
			properties.load(inputStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		String property = properties.getProperty("currentPmTaskMaxCount");
		if (NumberUtils.isNumber(property)) {
			return Integer.parseInt(property);
		}
		return 500;
	}

	/**
	 * Follows the same read-and-fallback steps as getMaxTaskItems, with maxTabCount and a default
	 * of 5.
	 */
	@Override
	public int getMaxTabCount() {
		String path = "classpath:resource/META-INF/config/global.properties";
		InputStream inputStream = FileLoader.getInputStream(path);
		Properties properties = new Properties();
		try {
			properties.load(inputStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		String property = properties.getProperty("maxTabCount");
		if (NumberUtils.isNumber(property)) {
			return Integer.parseInt(property);
		}
		return 5;
	}

	@Override
	public void resetRealtimePmTaskInterval(Long taskId, int interval) {
		PmTask pmTask = pmRealtimeTaskScheduler.getPmTask(taskId);
		if (pmTask != null) {
			pmRealtimeTaskScheduler.resetInterval(taskId, interval);
		}
	}

	/**
	 * The final false separates adding items from resuming paused ones, which passes true to the
	 * same scheduler call.
	 */
	@Override
	public void addRealtimePmTaskItems(Long taskId, List<TaskItem> taskItems) {

		PmTask pmTask = pmRealtimeTaskScheduler.getPmTask(taskId);
		if (pmTask != null) {
			pmRealtimeTaskScheduler.addPmTaskItems(taskId, taskItems, false);
		}
	}

	@Override
	public void cancelRealtimePmTaskItems(Long taskId, List<TaskItem> taskItems) {

		PmTask pmTask = pmRealtimeTaskScheduler.getPmTask(taskId);
		if (pmTask != null) {
			pmRealtimeTaskScheduler.cancelPmTaskItems(taskId, taskItems, false);
		}

	}

	@Override
	public void pauseRealtimePmTask(Long taskId) {
		PmTask pmTask = pmRealtimeTaskScheduler.getPmTask(taskId);
		if (pmTask != null) {
			pmRealtimeTaskScheduler.pausePmTask(taskId);
		}
	}

	@Override
	public void resumeRealtimePmTask(Long taskId) {
		PmTask pmTask = pmRealtimeTaskScheduler.getPmTask(taskId);
		if (pmTask != null) {
			pmRealtimeTaskScheduler.resumePmTask(taskId);
		}
	}

	/**
	 * Pausing items goes through cancelPmTaskItems with the flag set to true, whereas
	 * cancelRealtimePmTaskItems passes false.
	 */
	@Override
	public void pauseRealtimePmTaskItems(Long taskId, List<TaskItem> taskItems) {
		PmTask pmTask = pmRealtimeTaskScheduler.getPmTask(taskId);
		if (pmTask != null) {
			pmRealtimeTaskScheduler.cancelPmTaskItems(taskId, taskItems, true);
		}
	}

	@Override
	public void resumeRealtimePmTaskItems(Long taskId, List<TaskItem> taskItems) {
		PmTask pmTask = pmRealtimeTaskScheduler.getPmTask(taskId);
		if (pmTask != null) {
			pmRealtimeTaskScheduler.addPmTaskItems(taskId, taskItems, true);
		}

	}

	@Override
	public List<PmTask> getHistoryPmTasks(
			PmTaskQueryCondition pmTaskQueryCondition) {
		return pmTaskDao.getPmTasks(pmTaskQueryCondition);
	}

	/**
	 * A single stored entity is expected. The first one the DAO returns is used, and null is
	 * returned when the table is empty, which init relies on to decide whether to seed a default.
	 */
	@Override
	public RealtimePmTaskRunningParameter getRealtimePmTaskRunningParameter() {
		List<RealtimePmTaskRunningParameter> realtimePmTaskRunningParameters = realtimePmTaskRunningParameterDao
				.getAllEntities();
		if (CollectionUtils.isEmpty(realtimePmTaskRunningParameters)) {
			return null;
		}
		return realtimePmTaskRunningParameters.get(0);
	}

	@Override
	public void saveRealtimePmTaskRunningParameter(
			RealtimePmTaskRunningParameter realtimePmTaskRunningParameter) {
		realtimePmTaskRunningParameterDao.saveOrUpdateAllEntities(Arrays
				.asList(realtimePmTaskRunningParameter));
	}

	/**
	 * True when at least one stored task carries this name.
	 */
	private boolean isExisted(String taskName) {
		List<PmTask> pmTasks = pmTaskDao.getEntitiesByOneProperty("taskName",
				taskName);
		return pmTasks.size() > 0;
	}

	@Override
	public List<PmTask> getAllPmTask() {
		return pmTaskDao.getAllEntities();
	}

	/**
	 * The realtime scheduler is checked first, so an id known to both schedulers is removed only
	 * from the realtime one; an id known to neither is ignored.
	 */
	@Override
	public void deletePmTask(Long taskId) {
		PmTask pmTask = pmRealtimeTaskScheduler.getPmTask(taskId);
		if (pmTask != null) {
			pmRealtimeTaskScheduler.deletePmTask(taskId);
		} else {
			pmTask = pmHistoryTaskScheduler.getPmTask(taskId);
			if (pmTask != null) {
				pmHistoryTaskScheduler.deletePmTask(taskId);
			}
		}
	}

	/**
	 * Builds a transient realtime task with a 30 interval and no granularity, holding one item per
	 * target and parameter pair. The task is handed to PmUtils.toPolledData and never to a
	 * scheduler. For example, two targets with three parameters each give six items.
	 */
	@Override
	public List<PmData> getRealTimePmDatas(
			Map<EqNaming, List<String>> pmDataConditions) {
		List<PmData> pmDatas = new ArrayList<PmData>();

		PmTask pmTask = new PmTask();
		pmTask.setCollectInterval(30);
		pmTask.setCollectType(CollectType.realtime);
		pmTask.setGranularity(Granularity.NA);

		for (EqNaming target : pmDataConditions.keySet()) {
			for (String parameterName : pmDataConditions.get(target)) {
				TaskItem taskItem = new TaskItem(target, parameterName);
				pmTask.addTaskItems(Arrays.asList(taskItem));
			}
		}

		PmUtils.toPolledData(pmTask, pmTask.getTaskItems());

		return pmDatas;
	}

	@Override
	public void deletePmDatas(List<EqNaming> sources,
			List<Granularity> granularities, List<String> pmParamterNames,
			Long starttime, Long endtime) {
	    pmDataDao.deletePmDatas(sources, granularities, pmParamterNames, starttime, endtime);
	}

	/**
	 * The top network element supplies the device name used for every southbound call in both
	 * branches.
	 */
	@Override
	public void setPerfSwitchState(EqNaming mo, boolean enable) {
		NetworkElement olt = eqmService.getTopNetworkElement(mo);
		NetworkElement ne = eqmService.getNetworkElement(mo.getNe());
		PerfSwitchState perfSwitchState = null;

		// For an ONU, the stored state is keyed by the ONU's device name. When none is stored, a
		// new state bound to mo is created, so this branch always ends with a state to save.
		if (ne != null && ne.getDeviceType().getNeType() == NeType.onu) {
			Onu onu = (Onu) ne;
			perfSwitchState = perfSwitchStateDao.getPerfSwitchState(onu
					.getDeviceName());
			if (perfSwitchState == null) {
				perfSwitchState = new PerfSwitchState();
				perfSwitchState.setMo(mo);
			}
			perfSwitchState.setEnable(enable ? Enable.Enable : Enable.Disable);
			OnuParam onuParam = new OnuParam(onu);
			sbiPmMgr.setOnuPerfSwitchState(olt.getDeviceName(), onuParam,
					perfSwitchState);
		} else {
			// For other elements, the state belongs to the enclosing slot. When mo has no slot, or
			// no state is stored for that slot, the method returns without pushing or saving
			// anything.
			EqNaming cardNaming = mo.getEqNamingByEqObjectType(EqObjectType.slot);
			if (cardNaming == null) {
				return;
			}
			Card card = eqmService.getEqBo(cardNaming, Card.class);
			perfSwitchState = perfSwitchStateDao.getPerfSwitchState(cardNaming);
			if (perfSwitchState == null) {
				return;
			}
			perfSwitchState.setEnable(enable ? Enable.Enable : Enable.Disable);
			// Only EPON and Ethernet cards get a southbound push; for any other card type the new
			// enable value is just saved below.
			if (card instanceof EponCard) {
				sbiPmMgr.setECCardPerfSwitchState(olt.getDeviceName(),
						perfSwitchState);
			} else if (card instanceof EthernetCard) {
				sbiPmMgr.setUpLinkCardPerfSwitchState(olt.getDeviceName(),
						perfSwitchState);
			}
		}
		// Saving happens after the device push in both branches, and by this point the state is
		// never null in either branch.
		if (perfSwitchState != null) {
			perfSwitchStateDao.saveOrUpdateAllEntities(Arrays
					.asList(perfSwitchState));
		}

	}

	/**
	 * An ONU's state is read by its NE naming, and any other element's by mo's parent naming; both
	 * calls use the DAO lookup that takes a naming rather than a device name.
	 */
	@Override
	public PerfSwitchState getPerfSwitchStates(EqNaming mo) {
		NetworkElement ne = eqmService.getNetworkElement(mo.getNe());
		if (ne instanceof Onu) {
			return perfSwitchStateDao.getPerfSwitchState(mo.getNe());
		} else {
			return perfSwitchStateDao.getPerfSwitchState(mo.getParent());
		}
	}

	@Override
	public void setPortPerfSwitchState(EqNaming ne,
			Map<String, Integer> indexMap, Integer value) {
		sbiPmMgr.setPortPerfSwitchState(ne, indexMap, value);
	}

	/**
	 * The scheduler receives 0d as the value for the cleared items; tasks unknown to the realtime
	 * scheduler are skipped.
	 */
	@Override
	public void clearPmData(Long taskId, List<TaskItem> taskItems) {
		PmTask pmTask = pmRealtimeTaskScheduler.getPmTask(taskId);
		if (pmTask != null) {
			pmRealtimeTaskScheduler.clearPmData(taskId, taskItems, 0d);
		}
	}
	
	/**
	 * Defaults to 30; both the getter and the setter replace zero or negative values with 30, so
	 * setPmTaskInterval(-5) stores 30.
	 */
	private int pmTaskInterval = 30;

	@Override
	public int getPmTaskInterval() {
		pmTaskInterval = pmTaskInterval<=0 ? 30 : pmTaskInterval;
		return pmTaskInterval;
	}

	public void setPmTaskInterval(int pmTaskInterval) {
		pmTaskInterval = pmTaskInterval<=0 ? 30 : pmTaskInterval;
		this.pmTaskInterval = pmTaskInterval;
	}
}
