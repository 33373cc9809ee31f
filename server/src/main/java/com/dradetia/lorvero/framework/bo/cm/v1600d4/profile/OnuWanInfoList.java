/*
 * Carries one WAN entry as plain values: an index, four mode strings and two bind numbers. It is
 * neither an entity nor a Bo, so nothing here is persisted, and the strings are kept exactly as
 * set, null included.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

public class OnuWanInfoList {

	
	private int wanIndex;
	
	private String wanMode;
	
	private String connectMode;
	
	private String vlanMode;
	
	/**
	 * The field name is capitalised, so setServiceMode assigns it without this; the bean property
	 * is still serviceMode through its accessors.
	 */
	private String ServiceMode;
	
	private int bindLan;
	
	private int bindSsid;

	public int getWanIndex() {
		return wanIndex;
	}

	public void setWanIndex(int wanIndex) {
		this.wanIndex = wanIndex;
	}

	public String getWanMode() {
		return wanMode;
	}

	public void setWanMode(String wanMode) {
		this.wanMode = wanMode;
	}

	public String getConnectMode() {
		return connectMode;
	}

	public void setConnectMode(String connectMode) {
		this.connectMode = connectMode;
	}

	public String getVlanMode() {
		return vlanMode;
	}

	public void setVlanMode(String vlanMode) {
		this.vlanMode = vlanMode;
	}

	public String getServiceMode() {
		return ServiceMode;
	}

	public void setServiceMode(String serviceMode) {
		ServiceMode = serviceMode;
	}

	public int getBindLan() {
		return bindLan;
	}

	public void setBindLan(int bindLan) {
		this.bindLan = bindLan;
	}

	public int getBindSsid() {
		return bindSsid;
	}

	public void setBindSsid(int bindSsid) {
		this.bindSsid = bindSsid;
	}
	
	

}
