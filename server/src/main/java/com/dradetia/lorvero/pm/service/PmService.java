/*
 * Service contract that PmFacadeImpl forwards to, covering the parameter catalog, stored and
 * realtime performance data, history and realtime collection tasks and their items, the realtime
 * running parameter, and NE and port performance switch states. Several lookups come as overloads
 * keyed in different ways, so callers pick the one that matches the identifiers they hold.
 */
package com.dradetia.lorvero.pm.service;

import com.dradetia.lorvero.framework.bo.eqm.NeType;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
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
import com.dradetia.lorvero.framework.bo.pm.vo.PmParameterFilterVo;
import com.dradetia.lorvero.framework.data.BatchList;
import com.dradetia.lorvero.framework.service.BaseService;

import java.util.List;
import java.util.Map;

public interface PmService extends BaseService{

	/**
	 * Resolves a data adapter type by its name, the same lookup that PmConfigLoader offers.
	 */
	PmDataAdapterType getPmDataType(String name);
	
	/**
	 * 获取所有性能参数
	 * @return
	 */
	List<PmParameter> getAllPmParameters();
	
	/**
	 * Returns parameters for a list of names, whereas getPmParameter resolves a single name.
	 */
	List<PmParameter> getPmParameters(List<String> pmParameterNames);
	
	PmParameter getPmParameter(String name);
	
	PmParameterFilterVo getPmParameterFilterVo(EqNaming neNaming, String pmParameterName);
	
	/**
	 * Two ways to find one parameter item: directly by CO type, NE type and top device type, or
	 * from an EqNaming.
	 */
	PmParameterItem getPmParameterItem(String coType, NeType neType, DeviceType topNeDeviceType, String parameterName, Granularity granularity, CollectType collectType);
	
	PmParameterItem getPmParameterItem(EqNaming mo, String parameterName, Granularity granularity, CollectType collectType);
	
	/**
	 * 根据性能指标数据的采集类型和性能参数的过滤VO对象获取其对应的性能参数
	 * @param collectType
	 * @param pmParameterFilterVo
	 * @return
	 */
	List<PmParameter> getPmParameters(CollectType collectType, PmParameterFilterVo pmParameterFilterVo);
	
	/**
	 * 获取性能数据
	 */
	@SuppressWarnings("rawtypes")
	BatchList<PmData> getPmDatas(PmDataQueryCondition pmDataQueryCondition);
	
	/**
	 * Deletes by criteria, using lists of sources, granularities and parameter names bounded by a
	 * start and end time, unlike the overload below, which takes the records themselves.
	 */
	void deletePmDatas(List<EqNaming> sources, List<Granularity> granularities, List<String> pmParamterNames, Long starttime, Long endtime);
	
	void deletePmDatas(List<PmData> pmDatas);
	
	/**
	 * 批量获取实时性能数据
	 */
	List<PmData> getRealTimePmDatas(Map<EqNaming, List<String>> neParameterNames);
	
	/**
	 * Takes only an id, unlike deleteHistoryPmTask, which takes the whole PmTask.
	 */
	void deletePmTask(Long taskId);
	
	/**
	 * 创建历史性能采集任务
	 * @param task
	 * @return
	 */
	PmTask createHistoryPmTask(PmTask task);
	
	/**
	 * 删除某个历史性能采集任务
	 * @param pmTask
	 */
	void deleteHistoryPmTask(PmTask pmTask);
	
	/**
	 * Only history tasks have an update method; realtime tasks change through the interval and
	 * item methods instead.
	 */
	void updateHistoryPmTask(PmTask pmTask);
	
	/**
	 * 暂停某个历史性能采集任务
	 * @param taskId
	 */
	void pauseHistoryPmTask(Long taskId);
	
	/**
	 * 恢复暂停的某个历史性能采集任务
	 * @param taskId
	 */
	void resumeHistoryPmTask(Long taskId);
	
	/**
	 * 创建实时性能采集任务
	 * @param pmtask
	 * @return
	 */
	PmTask createRealtimePmTask(PmTask pmtask);
	
	/**
	 * Upper limits that the facade reports to clients; their values come from the implementation.
	 */
	int getMaxTaskItems();
	
	int getMaxTabCount();

	/**
	 * 删除某个实时性能采集任务
	 * @param taskId
	 */
	void deleteRealtimePmTask(Long taskId);
	
	/**
	 * 获取所有性能采集任务
	 * @return
	 */
	List<PmTask> getAllPmTask();
	
	/**
	 * 暂停某个实时性能采集任务
	 * @param taskId
	 */
	void pauseRealtimePmTask(Long taskId);
	
	/**
	 * 恢复暂停的某个实时性能采集任务
	 * @param taskId
	 */
	void resumeRealtimePmTask(Long taskId);
	
	/**
	 * 重设实时性能采集任务的采集间隔
	 * @param taskId
	 * @param interval
	 */
	void resetRealtimePmTaskInterval(Long taskId, int interval);

	/**
	 * Item-level counterparts of the task operations: each one acts on the listed items of the
	 * realtime task with this id.
	 */
	void addRealtimePmTaskItems(Long taskId, List<TaskItem> taskItems);

	void cancelRealtimePmTaskItems(Long taskId, List<TaskItem> taskItem);
	
	void pauseRealtimePmTaskItems(Long taskId, List<TaskItem> taskItems);
	
	void resumeRealtimePmTaskItems(Long taskId, List<TaskItem> taskItems);
	
	List<PmTask> getHistoryPmTasks(PmTaskQueryCondition pmTaskQueryCondition);
	
	/**
	 * 获取实时性能采集任务采集状态
	 * @return
	 */
	RealtimePmTaskRunningParameter getRealtimePmTaskRunningParameter();
	
	void saveRealtimePmTaskRunningParameter(RealtimePmTaskRunningParameter realtimePmTaskRunningParameter);
	
	/**
	 * A single boolean switches performance on or off for a whole NE, while getPerfSwitchStates
	 * returns a PerfSwitchState for that NE.
	 */
	void setPerfSwitchState(EqNaming ne, boolean enabled);
	
	PerfSwitchState getPerfSwitchStates(EqNaming ne);
	
	/**
	 * 设置端口性能开关状态
	 * @param ne
	 * @param indexMap
	 * @param value
	 */
	void setPortPerfSwitchState(EqNaming ne, Map<String, Integer> indexMap, Integer value);

	/**
	 * 清除采集的值
	 * @param taskId
	 * @param taskItems
	 */
	void clearPmData(Long taskId, List<TaskItem> taskItems);
	
	/**
	 * 获得性能采集任务周期
	 * @return
	 */
	int getPmTaskInterval();
	

}
