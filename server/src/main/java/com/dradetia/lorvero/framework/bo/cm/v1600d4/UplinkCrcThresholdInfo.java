/*
 * Persistent CRC threshold for one uplink port of a network element, one object per port index.
 * Its natural order is by port index, so sorted collections list the thresholds port by port.
 */
package com.dradetia.lorvero.framework.bo.cm.v1600d4;

import com.dradetia.lorvero.framework.annotation.Exclude;
import com.dradetia.lorvero.framework.bo.Bo;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

@Entity
@Proxy(lazy = false)
public class UplinkCrcThresholdInfo extends Bo implements Comparable<UplinkCrcThresholdInfo>{

	private static final long serialVersionUID = 3681018191801908911L;
	
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Exclude
	private Long id;
	
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.EqNamingUserType")
	private EqNaming ne;
	
	private int portIndex;
	
	private int crcThreshold;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public EqNaming getNe() {
		return ne;
	}

	public void setNe(EqNaming ne) {
		this.ne = ne;
	}

	public int getPortIndex() {
		return portIndex;
	}

	public void setPortIndex(int portIndex) {
		this.portIndex = portIndex;
	}

	public int getCrcThreshold() {
		return crcThreshold;
	}

	public void setCrcThreshold(int crcThreshold) {
		this.crcThreshold = crcThreshold;
	}

	/**
	 * Sorts ascending by port index by returning this index minus the other's. For example, ports
	 * 2 and 5 give -3, so port 2 comes first. Equal indexes compare as 0 whatever their
	 * thresholds.
	 */
	@Override
	public int compareTo(UplinkCrcThresholdInfo o) {
		return this.portIndex - o.getPortIndex();
	}
	
	
	
}
