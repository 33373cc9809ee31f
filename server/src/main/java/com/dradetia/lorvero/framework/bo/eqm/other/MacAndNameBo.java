/*
 * Persistent entity pairing an ONU MAC address with a name. It has only a generated id, the
 * address and the name with plain accessors, and defines no equals of its own, so lookups by
 * address are left to the code that queries it.
 */
package com.dradetia.lorvero.framework.bo.eqm.other;

import com.dradetia.lorvero.framework.bo.Bo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;

/**
 * The name last given to the ONU with a MAC address, so that a replaced or re-added ONU gets it back.
 */
@Entity
@Proxy(lazy = false)
public class MacAndNameBo extends Bo {

	private static final long serialVersionUID = 2045874684460868491L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/**
	 * Stored exactly as set; this class normalizes neither case nor separators.
	 */
	private String macAddress;

	private String name;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
