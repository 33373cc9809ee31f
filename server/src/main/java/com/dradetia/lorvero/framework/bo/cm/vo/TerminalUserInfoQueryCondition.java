/*
 * Carries the search fields of a subscriber query as plain strings; the class only holds them and
 * does no matching itself.
 */
package com.dradetia.lorvero.framework.bo.cm.vo;

import com.dradetia.lorvero.framework.bo.Bo;

/**
 * Condition of the subscriber query; null or empty fields do not filter.
 */
public class TerminalUserInfoQueryCondition extends Bo {

	private static final long serialVersionUID = 5594948081902740328L;

	private String account;

	private String uid;

	/**
	 * Held as a string, so leading zeros and separators survive as typed.
	 */
	private String phone;

	private String address;

	private String location;

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

}
