/*
 * An embeddable value recording a failed synchronization step, stored as part of its owning entity
 * rather than in its own table. It is built from a SyncItem, which supplies the scope, scope type,
 * target and requested flag. The failure cause is set afterwards and kept as a LOB, so a
 * SyncFailureCause must stay Serializable.
 */
package com.dradetia.lorvero.framework.bo.topo;

import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.sync.SyncItem;
import com.dradetia.lorvero.framework.sync.enums.ScopeType;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Embeddable;
import javax.persistence.Lob;

import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

/**
 * A step of a synchronization that failed, kept with its sync record: the scope, the target, and
 * why it failed.
 */
@Embeddable
public class SyncFailureItem implements Serializable {

	private static final long serialVersionUID = 2716030577932880361L;

	private String scope;

	/**
	 * Stored through EnumUserType, with the ScopeType class named as a string parameter that the
	 * compiler does not check.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EnumUserType", parameters = { @Parameter(name = "enumClassName", value = "com.dradetia.lorvero.framework.sync.enums.ScopeType") })
	private ScopeType scopeType;

	/**
	 * Persisted by EqNamingUserType inside the embedding row.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming target;

	/** whether the synchronization could not go on after this step failed */
	private boolean requested;

	/** stored serialized */
	@Lob
	private SyncFailureCause failureCause;

	/**
	 * A no-argument constructor, which Hibernate needs to build embeddables when loading.
	 */
	public SyncFailureItem() {
	}

	/**
	 * Copies only the description of the step, so failureCause stays null until setFailureCause is
	 * called. A null syncItem throws NullPointerException.
	 */
	public SyncFailureItem(SyncItem syncItem) {
		this.scope = syncItem.getScope();
		this.scopeType = syncItem.getScopeType();
		this.target = syncItem.getTarget();
		this.requested = syncItem.isRequested();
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

	public EqNaming getTarget() {
		return target;
	}

	public void setTarget(EqNaming target) {
		this.target = target;
	}

	public boolean isRequested() {
		return requested;
	}

	public void setRequested(boolean requested) {
		this.requested = requested;
	}

	public SyncFailureCause getFailureCause() {
		return failureCause;
	}

	public void setFailureCause(SyncFailureCause failureCause) {
		this.failureCause = failureCause;
	}

	/**
	 * Why a step failed: an error code whose message takes the causes as arguments, or, without
	 * code, the cause text itself.
	 */
	public static class SyncFailureCause implements Serializable {

		/**
		 * Fixed so that causes already serialized into the LOB stay readable after recompiling.
		 * Changing this value makes them unreadable.
		 */
		private static final long serialVersionUID = -6064627591722542919L;

		private Integer errorCode;

		/**
		 * Used as message arguments when errorCode is set, and as the cause text otherwise. Adding
		 * or removing fields changes the serialized form that is already stored.
		 */
		private List<String> failureCause;

		public Integer getErrorCode() {
			return errorCode;
		}

		public void setErrorCode(Integer errorCode) {
			this.errorCode = errorCode;
		}

		public List<String> getFailureCause() {
			return failureCause;
		}

		public void setFailureCause(List<String> failureCause) {
			this.failureCause = failureCause;
		}
	}
}
