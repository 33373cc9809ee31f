/*
 * Holds one performance collection task as a Hibernate entity: its id, owner session, collect
 * type, granularity, time window, state and the list of monitored object/parameter items. Items
 * are stored in the pmtask_item join table keyed by task_id and loaded eagerly with the task,
 * while the realtime observer is transient and never persisted. Callers read items through an
 * unmodifiable view, and changes go through setTaskItems, addTaskItems or removeTaskItems. equals
 * and hashCode use taskId alone.
 */
package com.dradetia.lorvero.framework.bo.pm;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.pm.enums.CollectType;
import com.dradetia.lorvero.framework.bo.pm.enums.Granularity;
import com.dradetia.lorvero.framework.bo.pm.enums.TaskState;
import com.dradetia.lorvero.interfaces.client.pm.RealtimePmDataObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.Transient;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.CollectionOfElements;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class PmTask extends Bo {
	private static final long serialVersionUID = -4345880010570940237L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long taskId;

	private Long sessionId;// 会话ID

	private String creator;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.pm.enums.CollectType") })
	private CollectType collectType;
	// 任务名称
	private String taskName;

	private Long createtime;// 任务创建的时间

	private Long starttime;
	private Long endtime;

	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.pm.enums.Granularity") })
	private Granularity granularity;// 得到的数据粒度

	private Integer collectInterval;

	// 任务的状态：运行、暂停、结束
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.bo.pm.enums.TaskState") })
	private TaskState taskState = TaskState.Running;

	private String periodRule;// 周期规则

	// 涉及到的网元的性能参数选项
	@CollectionOfElements(fetch = FetchType.EAGER)
	@JoinTable(name = "pmtask_item", joinColumns = @JoinColumn(name = "task_id"))
	private List<TaskItem> taskItems = new ArrayList<TaskItem>();

	/**
	 * Transient, so Hibernate neither stores nor restores it; a task loaded from the database has
	 * a null observer until setRealtimePmDataObserver is called.
	 */
	@Transient
	RealtimePmDataObserver realtimePmDataObserver;

	public Long getTaskId() {
		return taskId;
	}

	public void setTaskId(Long taskId) {
		this.taskId = taskId;
	}

	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public Long getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Long createtime) {
		this.createtime = createtime;
	}

	public Long getStarttime() {
		return starttime;
	}

	/**
	 * Reads starttime as milliseconds since the epoch, as java.util.Date does; a null starttime
	 * yields null rather than a date.
	 */
	public Date getStartDate() {
		if (starttime == null) {
			return null;
		}
		return new Date(starttime);
	}

	public void setStarttime(Long starttime) {
		this.starttime = starttime;
	}

	public Long getEndtime() {
		return endtime;
	}

	/**
	 * Same conversion as getStartDate, applied to endtime.
	 */
	public Date getEndDate() {
		if (endtime == null) {
			return null;
		}
		return new Date(endtime);
	}

	public void setEndtime(Long endtime) {
		this.endtime = endtime;
	}

	public Granularity getGranularity() {
		return granularity;
	}

	public CollectType getCollectType() {
		return collectType;
	}

	public void setCollectType(CollectType collectType) {
		this.collectType = collectType;
	}

	public void setGranularity(Granularity granularity) {
		this.granularity = granularity;
	}

	public Integer getCollectInterval() {
		return collectInterval;
	}

	public void setCollectInterval(Integer collectInterval) {
		this.collectInterval = collectInterval;
	}

	public TaskState getTaskState() {
		return taskState;
	}

	public void setTaskState(TaskState taskState) {
		this.taskState = taskState;
	}

	public String getPeriodRule() {
		return periodRule;
	}

	public void setPeriodRule(String periodRule) {
		this.periodRule = periodRule;
	}

	/**
	 * Returns a read-only view over the live list, so later add or remove calls show through it,
	 * and any write through the view throws UnsupportedOperationException.
	 */
	public List<TaskItem> getTaskItems() {
		return Collections.unmodifiableList(taskItems);
	}

	/**
	 * Keeps the given list itself rather than a copy, so addTaskItems and removeTaskItems later
	 * change that same list and need it to be modifiable.
	 */
	public void setTaskItems(List<TaskItem> taskItems) {
		this.taskItems = taskItems;
	}

	public RealtimePmDataObserver getRealtimePmDataObserver() {
		return realtimePmDataObserver;
	}

	public void setRealtimePmDataObserver(RealtimePmDataObserver realtimePmDataObserver) {
		this.realtimePmDataObserver = realtimePmDataObserver;
	}

	/**
	 * A null taskState makes both isFinished and isPaused return false.
	 */
	public boolean isFinished() {
		return taskState == TaskState.Finished;
	}

	public boolean isPaused() {
		return taskState == TaskState.Paused;
	}

	public void addTaskItems(List<TaskItem> taskItems) {
		this.taskItems.addAll(taskItems);
	}

	/**
	 * Matching uses TaskItem.equals, so an item matches by mo and parameterName after the Bo
	 * equality check, and every equal occurrence is removed.
	 */
	public void removeTaskItems(List<TaskItem> taskItems) {
		this.taskItems.removeAll(taskItems);
	}

	/**
	 * M15 gives 900, H24 gives 86400, WEEK gives 604800 and MONTH 2592000 (30 days) seconds. Other
	 * granularities fall back to collectInterval, which throws if it is null.
	 */
	public int getCollectIntervalOfSecond() {
		if (granularity == Granularity.M15) {
			return 15 * 60;
		} else if (granularity == Granularity.H24) {
			return 24 * 3600;
		} else if (granularity == Granularity.WEEK) {
			return 7 * 24 * 3600;
		} else if (granularity == Granularity.MONTH) {
			return 30 * 24 * 3600;
		} else {
			// Reached for NA, IM and also a null granularity, since the comparisons above never
			// dereference it; the Integer is unboxed here.
			return this.getCollectInterval();
		}
	}

	@Override
	public Set<String> getChangedAttributes() {
		Set<String> changedAttrs = new HashSet<String>();
		changedAttrs.add("taskName");
		changedAttrs.add("starttime");
		changedAttrs.add("endtime");
		changedAttrs.add("taskState");
		changedAttrs.add("taskItems");
		return changedAttrs;
	}

	@Override
	public Map<String, String> getDeletedObjectId() {
		// String concatenation turns a null taskId into the text "null", so an unsaved task still
		// yields a one-entry map.
		Map<String, String> map = new HashMap<String, String>();
		map.put("taskId", "" + this.taskId);
		return map;
	}

	@Override
	public int hashCode() {
		// Hashes taskId only, matching equals; a task whose taskId is null hashes to 31 (31 * 1 +
		// 0).
		final int prime = 31;
		int result = 1;
		result = prime * result + ((taskId == null) ? 0 : taskId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}

		// Exact class match means an instance of a subclass never equals a plain PmTask.
		if (getClass() != obj.getClass()) {
			return false;
		}

		final PmTask other = (PmTask) obj;

		// ObjectUtils.equals treats two nulls as equal, so two unsaved tasks with null taskId
		// compare equal.
		return ObjectUtils.equals(this.taskId, other.taskId);
	}

}
