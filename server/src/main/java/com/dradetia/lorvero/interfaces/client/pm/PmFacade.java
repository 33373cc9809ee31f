/*
 * Declares the performance-monitoring service contract exposed as the "pmFacade" bean: parameter
 * lookup, stored PM data query and deletion, history task management and realtime task control.
 * The filter object returned by getPmParameterFilterVo is the same type the CollectType overload
 * of getPmParameters accepts, so parameter selection can be chained through it. History tasks are
 * created, updated and deleted by passing a whole PmTask. Pausing and resuming them, and every
 * realtime operation after creation, address a task by its Long id instead.
 */
package com.dradetia.lorvero.interfaces.client.pm;

import com.dradetia.lorvero.framework.annotation.Facade;
import com.dradetia.lorvero.framework.annotation.FacadeMethod;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.PmData;
import com.dradetia.lorvero.framework.bo.pm.PmDataQueryCondition;
import com.dradetia.lorvero.framework.bo.pm.PmParameter;
import com.dradetia.lorvero.framework.bo.pm.PmParameterItem;
import com.dradetia.lorvero.framework.bo.pm.PmTask;
import com.dradetia.lorvero.framework.bo.pm.PmTaskQueryCondition;
import com.dradetia.lorvero.framework.bo.pm.RealtimePmTaskRunningParameter;
import com.dradetia.lorvero.framework.bo.pm.TaskItem;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.vo.PmParameterFilterVo;
import com.dradetia.lorvero.framework.data.BatchList;

import java.util.List;
import java.util.Map;

@Facade(serviceBean = "pmFacade", serviceName = "PmFacade")
public interface PmFacade {
	@FacadeMethod(needLog = false)
    List<PmParameter> getAllPmParameters();

	@FacadeMethod(needLog = false)
	List<PmParameter> getPmParameters(List<String> parameterNames);

    PmParameterFilterVo getPmParameterFilterVo(EqNaming equipmentNaming, String portTypeCode);

	@FacadeMethod(needLog = false)
	PmParameterItem getPmParameterItem(EqNaming equipmentNaming, String parameterName,
			Granularity granularity, CollectType collectType);

	@FacadeMethod(needLog = false)
	List<PmParameter> getPmParameters(CollectType collectType, PmParameterFilterVo pmParameterFilterVo);

	@FacadeMethod(needLog = false)
	BatchList<PmData> getPmDatas(PmDataQueryCondition condition);

	@FacadeMethod(needLog = false)
	void deletePmDatas(List<PmData> pmDatas);

	void deletePmDatas(List<EqNaming> equipmentNamings, List<Granularity> granularities,
			List<String> parameterNames, Long startTime, Long endTime);

	@FacadeMethod
	void createHistoryPmTask(PmTask task);

	@FacadeMethod
	void deleteHistoryPmTask(PmTask task);

	@FacadeMethod
	void updateHistoryPmTask(PmTask task);

	@FacadeMethod
	void pauseHistoryPmTask(Long taskId);

	@FacadeMethod
	void resumeHistoryPmTask(Long taskId);

	/**
	 * Returns a PmTask, whereas createHistoryPmTask returns nothing.
	 */
	@FacadeMethod(needLog = false)
	PmTask createRealtimePmTask(PmTask task);

	@FacadeMethod(needLog = false)
	int getMaxTaskItems();

	@FacadeMethod(needLog = false)
	int getMaxTabCount();

	@FacadeMethod(needLog = false)
	void deleteRealtimePmTask(Long taskId);

	@FacadeMethod(needLog = false)
	void pauseRealtimePmTask(Long taskId);

	@FacadeMethod(needLog = false)
	void resumeRealtimePmTask(Long taskId);

	@FacadeMethod(needLog = false)
	void resetRealtimePmTaskInterval(Long taskId, int interval);

	/**
	 * The four item operations share one shape: a task id plus the list of TaskItem entries to
	 * add, cancel, pause or resume.
	 */
	@FacadeMethod(needLog = false)
	void addRealtimePmTaskItems(Long taskId, List<TaskItem> taskItems);

	@FacadeMethod(needLog = false)
	void cancelRealtimePmTaskItems(Long taskId, List<TaskItem> taskItems);

	@FacadeMethod(needLog = false)
	void pauseRealtimePmTaskItems(Long taskId, List<TaskItem> taskItems);

	@FacadeMethod(needLog = false)
	void resumeRealtimePmTaskItems(Long taskId, List<TaskItem> taskItems);

	@FacadeMethod(needLog = false)
	List<PmTask> getHistoryPmTasks(PmTaskQueryCondition queryCondition);

	@FacadeMethod(needLog = false)
	RealtimePmTaskRunningParameter getRealtimePmTaskRunningParameter();

	@FacadeMethod(needLog = false)
	void saveRealtimePmTaskRunningParameter(RealtimePmTaskRunningParameter param);

	@FacadeMethod(needLog = false)
	void clearRealtimeValue(Long taskId,int tabIndex);

	@FacadeMethod(needLog = false)
	void setPortPerfSwitchState(EqNaming equipmentNaming, Map<String, Integer> parameterItemStateMap, Integer state);
	
	@FacadeMethod(needLog = false)
	void clearPmData(Long taskId,List<TaskItem> taskItems);
}
