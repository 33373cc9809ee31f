/*
 * Server-side implementation of the client PmFacade that hands each call about performance
 * parameters, stored data, realtime and history collection tasks and switch states to a PmService,
 * returning the service's result unchanged. The service, set through setPmService, is its only
 * state and must be set before any other method runs. Apart from clearRealtimeValue, no method
 * adds checks or logic of its own, so the rules for arguments, nulls and failures come from the
 * service.
 */
package com.dradetia.lorvero.pm.facade;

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
import com.dradetia.lorvero.interfaces.client.pm.PmFacade;
import com.dradetia.lorvero.pm.service.PmService;

import java.util.List;
import java.util.Map;

@SuppressWarnings("rawtypes")
public class PmFacadeImpl implements PmFacade{
	/**
	 * Stays null until setPmService is called; while it is null, every forwarding method throws
	 * NullPointerException.
	 */
	private PmService pmService;
	
	/**
	 * Setter injection point: the facade never creates a service itself, so whatever wires it must
	 * call this once before use.
	 */
	public void setPmService(PmService pmService) {
		this.pmService = pmService;
	}

	/**
	 * Adds items to the existing realtime task with this id; the list is passed on as given, so
	 * the service decides how empty or duplicate items are treated.
	 */
	@Override
	public void addRealtimePmTaskItems(Long taskId, List<TaskItem> taskItems) {
		pmService.addRealtimePmTaskItems(taskId, taskItems);
	}

	@Override
	public void cancelRealtimePmTaskItems(Long taskId, List<TaskItem> taskItem) {
		pmService.cancelRealtimePmTaskItems(taskId, taskItem);
	}

	@Override
	public void createHistoryPmTask(PmTask pmTask) {
		pmService.createHistoryPmTask(pmTask);
	}

	/**
	 * The PmTask the service returns is handed back to the caller here.
	 */
	@Override
	public PmTask createRealtimePmTask(PmTask pmtask) {
		return pmService.createRealtimePmTask(pmtask);
	}

	/**
	 * Both limits are asked of the service on every call rather than cached in the facade.
	 */
	@Override
	public int getMaxTaskItems() {
		return pmService.getMaxTaskItems();
	}

	@Override
	public int getMaxTabCount() {
		return pmService.getMaxTabCount();
	}

	@Override
	public void deleteHistoryPmTask(PmTask pmTask) {
		pmService.deleteHistoryPmTask(pmTask);
	}

	@Override
	public void deleteRealtimePmTask(Long taskId) {
		pmService.deleteRealtimePmTask(taskId);
	}

	@Override
	public List<PmParameter> getAllPmParameters() {
		return pmService.getAllPmParameters();
	}

	@Override
	public List<PmParameter> getPmParameters(List<String> pmParameterNames) {
		return pmService.getPmParameters(pmParameterNames);
	}

	@Override
	public List<PmTask> getHistoryPmTasks(PmTaskQueryCondition pmTaskQueryCondition) {
		return pmService.getHistoryPmTasks(pmTaskQueryCondition);
	}

	@Override
	public BatchList<PmData> getPmDatas(PmDataQueryCondition pmDataQueryCondition) {
		return pmService.getPmDatas(pmDataQueryCondition);
	}

	/**
	 * Uses the PmService overload keyed by an EqNaming, not the one that takes CO type, NeType and
	 * DeviceType separately.
	 */
	@Override
	public PmParameterItem getPmParameterItem(EqNaming mo, String parameterName, Granularity granularity,
			CollectType collectType) {
		return pmService.getPmParameterItem(mo, parameterName, granularity, collectType);
	}

	/**
	 * The filter goes to the service as is, even when it is null.
	 */
	@Override
	public List<PmParameter> getPmParameters(CollectType collectType, PmParameterFilterVo pmParameterFilterVo) {
		return pmService.getPmParameters(collectType, pmParameterFilterVo);
	}

	@Override
	public void pauseHistoryPmTask(Long taskId) {
		pmService.pauseHistoryPmTask(taskId);
	}

	@Override
	public void pauseRealtimePmTask(Long taskId) {
		pmService.pauseRealtimePmTask(taskId);
	}

	/**
	 * The new interval is forwarded without any range check in the facade.
	 */
	@Override
	public void resetRealtimePmTaskInterval(Long taskId, int interval) {
		pmService.resetRealtimePmTaskInterval(taskId, interval);
	}

	@Override
	public void resumeHistoryPmTask(Long taskId) {
		pmService.resumeHistoryPmTask(taskId);
	}

	@Override
	public void resumeRealtimePmTask(Long taskId) {
		pmService.resumeRealtimePmTask(taskId);
	}

	@Override
	public void pauseRealtimePmTaskItems(Long taskId, List<TaskItem> taskItems) {
		pmService.pauseRealtimePmTaskItems(taskId, taskItems);
	}
	
	@Override
	public void resumeRealtimePmTaskItems(Long taskId, List<TaskItem> taskItems) {
		pmService.resumeRealtimePmTaskItems(taskId, taskItems);
	}

	@Override
	public void updateHistoryPmTask(PmTask pmTask) {
		pmService.updateHistoryPmTask(pmTask);
	}
	
	/**
	 * Paired with saveRealtimePmTaskRunningParameter below; both only forward to the service.
	 */
	@Override
	public RealtimePmTaskRunningParameter getRealtimePmTaskRunningParameter(){
		return pmService.getRealtimePmTaskRunningParameter();
	}
	
	@Override
	public void saveRealtimePmTaskRunningParameter(RealtimePmTaskRunningParameter realtimePmTaskRunningParameter){
		pmService.saveRealtimePmTaskRunningParameter(realtimePmTaskRunningParameter);
	}
	
	@Override
	public PmParameterFilterVo getPmParameterFilterVo(EqNaming neNaming, String pmParameterName){
		return this.pmService.getPmParameterFilterVo(neNaming, pmParameterName);
	}

	/**
	 * Two deletePmDatas overloads: this one removes the given records, and the next removes
	 * records selected by sources, granularities, parameter names and a start and end time.
	 */
	@Override
	public void deletePmDatas(List<PmData> pmDatas) {
		this.pmService.deletePmDatas(pmDatas);
	}

	@Override
	public void deletePmDatas(List<EqNaming> sources, List<Granularity> granularities, List<String> pmParamterNames,
			Long starttime, Long endtime) {
		this.pmService.deletePmDatas(sources, granularities, pmParamterNames, starttime, endtime);
	}

	@Override
	public void clearRealtimeValue(Long taskId, int interval) {
		
	}

	@Override
	public void setPortPerfSwitchState(EqNaming ne, Map<String, Integer> indexMap, Integer value) {
		pmService.setPortPerfSwitchState(ne, indexMap, value);
	}

	/**
	 * Goes to PmService.clearPmData, which is documented as clearing collected values for the
	 * listed items of the task.
	 */
	@Override
	public void clearPmData(Long taskId, List<TaskItem> taskItem) {
		pmService.clearPmData(taskId,taskItem);
	}

}
