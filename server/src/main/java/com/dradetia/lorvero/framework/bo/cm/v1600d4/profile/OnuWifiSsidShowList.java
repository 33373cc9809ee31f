/*
 * Carries one Wi-Fi SSID row as plain values: an int wifiSsid and six strings for status, name,
 * hiding, authentication, encryption and content. It is neither an entity nor a Bo and stores each
 * value exactly as given, null included.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4.profile;

public class OnuWifiSsidShowList {

	
	/**
	 * Primitive, so a row never filled in reports 0 here.
	 */
	private int wifiSsid;
	
	/**
	 * Stored verbatim; no status text is parsed or checked.
	 */
	private String wifiStatue;
	
	private String name;
	
	private String hideStatue;
	
	private String authMode;
	
	private String encryptType;
	
	private String content;

	public int getWifiSsid() {
		return wifiSsid;
	}

	public void setWifiSsid(int wifiSsid) {
		this.wifiSsid = wifiSsid;
	}

	public String getWifiStatue() {
		return wifiStatue;
	}

	public void setWifiStatue(String wifiStatue) {
		this.wifiStatue = wifiStatue;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHideStatue() {
		return hideStatue;
	}

	public void setHideStatue(String hideStatue) {
		this.hideStatue = hideStatue;
	}

	public String getAuthMode() {
		return authMode;
	}

	public void setAuthMode(String authMode) {
		this.authMode = authMode;
	}

	public String getEncryptType() {
		return encryptType;
	}

	public void setEncryptType(String encryptType) {
		this.encryptType = encryptType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	
	
}
