/*
 * Holds one network element's synchronization outcome: record id, element naming, EMS name, MAC,
 * device type, result, end time, sync state and failed items. It is built from a SyncRecord or
 * through setters. As a ScopeFilter it passes only when the element naming taken from ne is in the
 * caller's included set.
 */
package com.dradetia.lorvero.framework.bo.eqm.vo;

import com.dradetia.lorvero.framework.bo.eqm.enums.DeviceType;
import com.dradetia.lorvero.framework.bo.eqm.enums.NeSyncState;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.framework.bo.topo.SyncFailureItem;
import com.dradetia.lorvero.framework.bo.topo.SyncRecord;
import com.dradetia.lorvero.framework.bo.topo.listener.ScopeFilter;
import com.dradetia.lorvero.framework.sync.enums.Result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SyncQueryResult implements ScopeFilter, Serializable {
	
	private static final long serialVersionUID = 7839176122854577033L;
	
	private Long id;
	private EqNaming ne;
	private String emsName;
	private String mac;
	private DeviceType deviceType;
	private Result result;
	private long syncTime;
	private NeSyncState neSyncState;
	
	/**
	 * Starts empty so a result made with the no-argument constructor has a usable list; the record
	 * constructor replaces it.
	 */
	private List<SyncFailureItem> syncFailureItems = new ArrayList<SyncFailureItem>();
	
	public SyncQueryResult(){
		super();
	}
	
	/**
	 * syncTime is the record's end time. mac is not filled here and stays null until setMac. The
	 * state check only skips an assignment, since neSyncState is null by default.
	 */
	public SyncQueryResult(SyncRecord record){
		this.id = record.getId();
		this.syncTime = record.getEndTime();
		this.deviceType = record.getDeviceType();
		this.result = record.getResult();
		if (record.getState() != null){
			this.neSyncState = record.getState();
		}
		this.ne = record.getNe();
		this.emsName = record.getEmsName();
		// Keeps the list reference the record returns; no copy is made here.
		this.syncFailureItems = record.getSyncFailureItems();
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public String getEmsName() {
		return emsName;
	}

	public void setEmsName(String emsName) {
		this.emsName = emsName;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public long getSyncTime() {
		return syncTime;
	}

	public void setSyncTime(long syncTime) {
		this.syncTime = syncTime;
	}

	public NeSyncState getNeSyncState() {
		return neSyncState;
	}

	public void setNeSyncState(NeSyncState neSyncState) {
		this.neSyncState = neSyncState;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getMac() {
		return mac;
	}
	
	public List<SyncFailureItem> getSyncFailureItems() {
		return syncFailureItems;
	}

	public void setSyncFailureItems(List<SyncFailureItem> syncFailureItems) {
		this.syncFailureItems = syncFailureItems;
	}

	@Override
	public boolean isSelfFilter() {
		return false;
	}

	/**
	 * Unlike PortQueryResult, it tests the naming returned by ne.getNe() rather than ne itself, so
	 * ne must be non-null. rootDomain and includedContainers are ignored, and a null set rejects
	 * the result.
	 */
	@Override
	public boolean scopeFilter(String rootDomain,
			Set<String> includedContainers, Set<EqNaming> includedNes) {
		if (includedNes == null) {
			return false;
		}
		EqNaming deviceName = this.ne.getNe();
		return includedNes.contains(deviceName);
	}

}
