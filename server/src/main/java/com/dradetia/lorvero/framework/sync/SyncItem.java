/*
 * A mutable serializable bean filled through setters; its identity in sets and maps rests on scope
 * and target alone, so items of different tasks, or differing in scope type, bean, required flag
 * or namings, still count as one. ObjectUtils copes with a null scope or target on either side.
 */
package com.dradetia.lorvero.framework.sync;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.sync.enums.ScopeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;

/**
 * One step of a sync task: a scope of the configuration applied to a target. Two items are the
 * same step when they have the same scope and target, whatever task they belong to.
 */
public class SyncItem implements Serializable {
	private static final long serialVersionUID = -4569436000837166458L;

	private Long taskId;

	private String scope;

	private ScopeType scopeType;

	private String syncBean;

	private EqNaming target;

	private boolean requested;

	/**
	 * Starts empty rather than null, but setNamings may replace it with any list, null included.
	 */
	private List<EqNaming> namings = new ArrayList<EqNaming>();

	public Long getTaskId() {
		return taskId;
	}

	public void setTaskId(Long taskId) {
		this.taskId = taskId;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public ScopeType getScopeType() {
		return scopeType;
	}

	public void setScopeType(ScopeType scopeType) {
		this.scopeType = scopeType;
	}

	/**
	 * The name of the bean (a sync.execute.Sync) that runs this step.
	 */
	public String getSyncBean() {
		return syncBean;
	}

	public void setSyncBean(String syncBean) {
		this.syncBean = syncBean;
	}

	public EqNaming getTarget() {
		return target;
	}

	public void setTarget(EqNaming target) {
		this.target = target;
	}

	/**
	 * Whether the task cannot go on when this step fails.
	 */
	public boolean isRequested() {
		return requested;
	}

	public void setRequested(boolean requested) {
		this.requested = requested;
	}

	public List<EqNaming> getNamings() {
		return namings;
	}

	public void setNamings(List<EqNaming> namings) {
		this.namings = namings;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SyncItem)) {
			return false;
		}
		SyncItem other = (SyncItem) obj;
		// Two items whose scope and target are both null are equal to each other.
		return ObjectUtils.equals(scope, other.scope) && ObjectUtils.equals(target, other.target);
	}

	@Override
	public int hashCode() {
		// Built from the same two fields as equals, with null counted as 0, so equal items hash
		// alike; changing scope or target while an item is in a HashSet loses it there.
		return ObjectUtils.hashCode(scope) * 31 + ObjectUtils.hashCode(target);
	}

	@Override
	public String toString() {
		// Prints e.g. "alarm@" followed by the target's own text, with "null" for a missing part.
		return scope + "@" + target;
	}
}
