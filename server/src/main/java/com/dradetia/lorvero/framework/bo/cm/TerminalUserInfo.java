/*
 * A persistent entity with a generated Long id and string fields, reached only through plain
 * accessors with no validation. Because Bo compares by id, two stored records are equal when their
 * ids match, whatever they hold; unsaved ones, with a null id, compare field by field. Proxy(lazy
 * = false) makes loads return the real class instead of a proxy subclass. That matters because
 * Bo.equals requires identical classes.
 */
package com.dradetia.lorvero.framework.bo.cm;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;

/**
 * The subscriber using a device (bound by the device's MAC address): account and contact data.
 */
@Entity
@Proxy(lazy = false)
public class TerminalUserInfo extends Bo {

	private static final long serialVersionUID = 1970298739238717005L;

	/**
	 * Generated by the persistence provider when the entity is saved; null until then, which makes
	 * Bo fall back to field comparison.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Exclude
	private Long id;

	/**
	 * Stored as a free string; no MAC format is enforced here, so lookups by it must use the same
	 * spelling as the stored value.
	 */
	private String bindDeviceMac;

	private String account;

	private String uid;

	private String location;

	private String address;

	private String phone;

	private String otherContact;

	private String zipCode;

	private String remark;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getBindDeviceMac() {
		return bindDeviceMac;
	}

	public void setBindDeviceMac(String bindDeviceMac) {
		this.bindDeviceMac = bindDeviceMac;
	}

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

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getOtherContact() {
		return otherContact;
	}

	public void setOtherContact(String otherContact) {
		this.otherContact = otherContact;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
