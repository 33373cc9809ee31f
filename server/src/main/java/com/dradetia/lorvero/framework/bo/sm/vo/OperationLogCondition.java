/*
 * A non-persisted filter for audit-log searches. Its scalar fields are boxed, so null means unset.
 * The two lists accept several operation types or sources at once. The same list objects that were
 * set are returned, so later changes made by the caller show through.
 */
package com.dradetia.lorvero.framework.bo.sm.vo;

import com.dradetia.lorvero.framework.bo.Bo;

import java.util.List;

/**
 * Condition of the operation log query; null or empty fields do not filter. The time bounds are
 * exclusive.
 */
public class OperationLogCondition extends Bo {

	private static final long serialVersionUID = 8227779421234475583L;

	private String userName;

	private String clientIp;

	private Integer catalog;

	private Integer result;

	/**
	 * Boxed, so either end of the window can stay null and leave that side open.
	 */
	private Long startTime;

	private Long endTime;

	/**
	 * Several types can be given at once; nothing here removes duplicates.
	 */
	private List<String> operationTypes;

	/** operation sources */
	private List<String> objects;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getClientIp() {
		return clientIp;
	}

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	public Integer getCatalog() {
		return catalog;
	}

	public void setCatalog(Integer catalog) {
		this.catalog = catalog;
	}

	public Integer getResult() {
		return result;
	}

	public void setResult(Integer result) {
		this.result = result;
	}

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public Long getEndTime() {
		return endTime;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	public List<String> getOperationTypes() {
		return operationTypes;
	}

	public void setOperationTypes(List<String> operationTypes) {
		this.operationTypes = operationTypes;
	}

	public List<String> getObjects() {
		return objects;
	}

	public void setObjects(List<String> objects) {
		this.objects = objects;
	}

}
