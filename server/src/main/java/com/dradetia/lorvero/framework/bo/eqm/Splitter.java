/*
 * Splitter entity built on NetworkElement that adds an int type and a basic-splitter flag. Its EMS
 * name is the stored one when non-empty; otherwise it is the class name and a dash, followed by
 * the uplink port's simple name when there is one. Equality and hashing defer to NetworkElement
 * behind an exact-class check.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import javax.persistence.Entity;

import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.Proxy;

/**
 * 分光器
 */
@Entity
@Proxy(lazy = false)
public class Splitter extends NetworkElement {

	private static final long serialVersionUID = -7179846229459912723L;

	/**
	 * The type is a plain int that reads 0 until set.
	 */
	private int type;

	private boolean isBasicSplitter;

	public Splitter() {
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof Splitter))
			return false;
		if (getClass() != obj.getClass())
			return false;
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		return prime * result;
	}

	@Override
	public String getEmsName() {
		// An empty string counts as unset here, whereas Port checks only for null. A Splitter with
		// no name and no uplink port yields "Splitter-", and a subclass yields its own class name.
		if (StringUtils.isNotEmpty(emsName)) return emsName;
		StringBuilder sb = new StringBuilder();
		sb.append(this.getClass().getSimpleName());
		sb.append("-");
		if (upLinkPort != null) {
			sb.append(upLinkPort.getSimpleName());
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return super.toString();
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isBasicSplitter() {
		return isBasicSplitter;
	}

	public void setBasicSplitter(boolean isBasicSplitter) {
		this.isBasicSplitter = isBasicSplitter;
	}

}
