/*
 * Defines a rule for sending short messages to a list of phone numbers, persisted in a text
 * column. setPhoneAddr and getPhoneAddr convert between that list and a single semicolon-separated
 * string. validate checks each entry and throws on the first bad one. Matching is left entirely to
 * Rule.
 */
package com.dradetia.lorvero.framework.bo.fm;

import com.dradetia.lorvero.framework.exception.FmException;
import com.dradetia.lorvero.framework.util.DradetiaStringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * Alarm short message rule. Used in the busines of alarm short message sending
 */
@Entity
@Proxy(lazy = false)
public class AlarmShortMessageRule extends Rule {

	private static final long serialVersionUID = 856767081494969873L;

	/** Short message reciving terminal list */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.ListUserType")
	@Column(name = "phoneaddrs", columnDefinition = "text", nullable = true)
	private List<String> phoneAddrs = new ArrayList<String>();

	/*
	 * @see com.dradetia.lorvero.framework.bo.fm.Rule#match(java.lang.Object)
	 */
	public Boolean match(Object obj) {
		// Delegates without changes, so this rule matches exactly as Rule does.
		return super.match(obj);
	}

	/**
	 * @param phoneAddrs
	 *            the phoneAddrs to set
	 */
	public void setPhoneAddrs(List<String> phoneAddrs) {
		this.phoneAddrs = phoneAddrs;
	}

	/**
	 * @return the phoneAddrs
	 */
	public List<String> getPhoneAddrs() {
		return phoneAddrs;
	}

	/**
	 * @param phoneAddr
	 *            the phoneAddr to set
	 */
	public void setPhoneAddr(String phoneAddr) {
		// Always replaces the list. Null or empty input gives an empty list, and empty segments
		// are dropped: "123;;456;" becomes [123, 456].
		phoneAddrs = new ArrayList<String>();
		if (StringUtils.isNotEmpty(phoneAddr)) {
			String[] strings = phoneAddr.split(";");
			for (String str : strings) {
				if (StringUtils.isNotEmpty(str)) {
					phoneAddrs.add(str);
				}
			}
		}
	}

	/**
	 * @return the phoneAddr
	 */
	public String getPhoneAddr() {
		// A null or empty list gives "" rather than null.
		if (CollectionUtils.isEmpty(phoneAddrs)) {
			return "";
		}

		StringBuilder sb = new StringBuilder();
		for (String addr : phoneAddrs) {
			sb.append(addr).append(";");
		}

		String str = sb.toString();
		// Removes the trailing ";" added after the last entry: [123, 456] becomes "123;456".
		return str.substring(0, str.length() - 1);
	}

	/**
	 * @see com.dradetia.lorvero.framework.bo.Bo#validate()
	 */
	public void validate() {
		// Stops at the first entry that fails the phone-number check, and the FmException carries
		// that entry's value.
		for (String phoneAddr : phoneAddrs) {
			boolean match = DradetiaStringUtils.isPhoneNumber(phoneAddr);
			if (!match) {
				throw new FmException(FmException.PhoneNumber_FORMAT_ERROR,phoneAddr);
			}
		}

	}
}
