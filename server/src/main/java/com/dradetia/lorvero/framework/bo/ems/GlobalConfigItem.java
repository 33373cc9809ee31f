/*
 * Persists one EMS setting as a row holding a key and a text value, with a generated id; the
 * entity is never proxied. No unique constraint is declared on itemKey in this class, so lookups
 * by key should expect that more than one row may match.
 */
package com.dradetia.lorvero.framework.bo.ems;

import com.dradetia.lorvero.framework.bo.Bo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;

/**
 * A global setting of the EMS: a value stored under a key, e.g. "ne-display-style".
 */
@Entity
@Proxy(lazy = false)
public class GlobalConfigItem extends Bo {

	private static final long serialVersionUID = 4215007630582053720L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String itemKey;

	/**
	 * Declared as a text column, so values longer than a default string column still fit.
	 */
	@Column(columnDefinition = "text")
	private String itemValue;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getItemKey() {
		return itemKey;
	}

	public void setItemKey(String itemKey) {
		this.itemKey = itemKey;
	}

	public String getItemValue() {
		return itemValue;
	}

	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}

}
