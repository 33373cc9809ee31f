/*
 * Carries the optional filters of a synchronization record search: an NE naming, a time range, a
 * result and device types. The querying code decides how they combine.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.sync.enums.Result;

import java.util.List;

/**
 * Condition of the synchronization record query; null fields do not filter.
 */
public class SyncQueryCondition extends Bo {

	private static final long serialVersionUID = 5738434412729017600L;

	/**
	 * A naming rather than an id, so the query can match on the naming's path string.
	 */
	private EqNaming neName;

	/**
	 * The start and end are boxed Longs, so either bound can be left null to give a range open on
	 * that side.
	 */
	private Long startTime;

	private Long endTime;

	private Result syncResult;

	private List<DeviceType> deviceTypes;

	public EqNaming getNeName() {
		return neName;
	}

	public void setNeName(EqNaming neName) {
		this.neName = neName;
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

	public Result getSyncResult() {
		return syncResult;
	}

	public void setSyncResult(Result syncResult) {
		this.syncResult = syncResult;
	}

	public List<DeviceType> getDeviceTypes() {
		return deviceTypes;
	}

	public void setDeviceTypes(List<DeviceType> deviceTypes) {
		this.deviceTypes = deviceTypes;
	}

}
