/*
 * Stores one SNMP community pair and port as an entity. Equality is defined on those three values
 * alone and ignores the generated id, so collections can drop duplicate parameters before or after
 * they are saved. hashCode and equals use the same fields, which keeps them consistent for hash
 * collections.
 */
package com.dradetia.lorvero.framework.bo.eqm;

import com.dradetia.lorvero.framework.bo.Bo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Proxy;

/**
 * SNMP community and port tried when searching devices. Two parameters with the same communities and
 * port are equal, whether stored or not.
 */
@Entity
@Proxy(lazy = false)
public class SnmpCommunicationParam extends Bo {

	private static final long serialVersionUID = 3959188255272189663L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;

	/** read community */
	private String community;

	private String writeCommunity;

	/**
	 * Defaults to 161, the standard SNMP agent port, until set otherwise.
	 */
	private int port = 161;

	@Override
	public int hashCode() {
		// Weights the fields by 31 squared, 31 and 1, so swapping the read and write communities
		// usually changes the hash; ObjectUtils.hashCode gives 0 for a null community.
		return ObjectUtils.hashCode(community) * 31 * 31 + ObjectUtils.hashCode(writeCommunity) * 31 + port;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses instanceof rather than a class match, so a subclass instance can equal a plain one
		// with the same values.
		if (!(obj instanceof SnmpCommunicationParam)) {
			return false;
		}
		SnmpCommunicationParam other = (SnmpCommunicationParam) obj;
		// ObjectUtils.equals treats two nulls as equal, so parameters that both lack a write
		// community still match.
		return ObjectUtils.equals(community, other.community) && ObjectUtils.equals(writeCommunity, other.writeCommunity)
				&& port == other.port;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCommunity() {
		return community;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public String getWriteCommunity() {
		return writeCommunity;
	}

	public void setWriteCommunity(String writeCommunity) {
		this.writeCommunity = writeCommunity;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

}
