/*
 * A non-persisted filter bean for searching performance tasks by name, creator, creation-time
 * window, granularity, state, monitored objects and parameters. Each list field holds several
 * accepted values for one criterion. The getters return the same list objects that were set, so if
 * a caller changes a list afterwards, the condition changes with it.
 */
package com.dradetia.lorvero.framework.bo.pm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.enums.TaskState;

import java.util.List;

/**
 * Condition of the performance task query; null or empty fields do not filter.
 */
public class PmTaskQueryCondition extends Bo {

	private static final long serialVersionUID = 4966995367659731645L;

	private String taskName;

	private String taskCreator;

	/**
	 * The creation-time window is boxed, so either end can be left open with null.
	 */
	private Long createStarttime;

	private Long createEndtime;

	/**
	 * Lists are not copied on set, and nothing here checks them for duplicates. A list that holds
	 * the same granularity twice is simply passed on as is.
	 */
	private List<Granularity> granularities;

	private List<TaskState> taskStates;

	private List<EqNaming> mos;

	/**
	 * Parameters are matched as PmParameter objects, not by name alone.
	 */
	private List<PmParameter> pmParameters;

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public String getTaskCreator() {
		return taskCreator;
	}

	public void setTaskCreator(String taskCreator) {
		this.taskCreator = taskCreator;
	}

	public Long getCreateStarttime() {
		return createStarttime;
	}

	public void setCreateStarttime(Long createStarttime) {
		this.createStarttime = createStarttime;
	}

	public Long getCreateEndtime() {
		return createEndtime;
	}

	public void setCreateEndtime(Long createEndtime) {
		this.createEndtime = createEndtime;
	}

	public List<Granularity> getGranularities() {
		return granularities;
	}

	public void setGranularities(List<Granularity> granularities) {
		this.granularities = granularities;
	}

	public List<TaskState> getTaskStates() {
		return taskStates;
	}

	public void setTaskStates(List<TaskState> taskStates) {
		this.taskStates = taskStates;
	}

	public List<EqNaming> getMos() {
		return mos;
	}

	public void setMos(List<EqNaming> mos) {
		this.mos = mos;
	}

	public List<PmParameter> getPmParameters() {
		return pmParameters;
	}

	public void setPmParameters(List<PmParameter> pmParameters) {
		this.pmParameters = pmParameters;
	}

}
