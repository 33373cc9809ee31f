/*
 * A Hibernate entity that stores a text kind and a long counter next to a generated surrogate key.
 * It is loaded eagerly, because proxies are turned off.
 */
package com.dradetia.lorvero.framework.bo.id.generator;

import com.dradetia.lorvero.framework.bo.Bo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;

/**
 * The last id handed out for a kind of object (e.g. "ne"), so that ids keep increasing across
 * restarts.
 */
@Entity
@Proxy(lazy = false)
public class ObjectStorageID extends Bo {

	private static final long serialVersionUID = 8393100069542137055L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	private String objectType;

	/**
	 * This is a primitive long, so a new row starts at 0, not null, until a value is set.
	 */
	private long objectId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public long getObjectId() {
		return objectId;
	}

	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

}
